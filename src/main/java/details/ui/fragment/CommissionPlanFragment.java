/*
 * Shows the commission plans of one building group as a vertical list. initView attaches an
 * adapter that holds no data, and initData asks the presenter for the plans of the buildingGroupId
 * argument. The presenter answers through getBuildingBounsSuc, which replaces the adapter's data,
 * or through getBuildingBounsError, which shows a toast. The adapter must exist before the success
 * callback runs, because that callback dereferences it.
 */
package details.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.model_housing_details.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import details.adapter.CommissionPlanAdapter;
import details.presenter.CommissionPlanPresenter;
import details.view.CommissionPlanView;

import lmy.com.utilslib.base.ui.fragment.BaseItemMvpFragment;
import lmy.com.utilslib.bean.child.ComPlanBean;
import lmy.com.utilslib.utils.ToastUtils;

public class CommissionPlanFragment extends BaseItemMvpFragment<CommissionPlanView, CommissionPlanPresenter<CommissionPlanView>>
implements CommissionPlanView{


    @BindView(2131493359)
    RecyclerView recyclerView;

    CommissionPlanAdapter adapter;

    @Override
    protected CommissionPlanPresenter<CommissionPlanView> createPresent() {
        return new CommissionPlanPresenter<CommissionPlanView>( this);
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    private void initAdapter(){
        // Created with null data, so the list starts empty until the first successful load.
        adapter = new CommissionPlanAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

    }


    @Override
    protected void initData() {
        // Needs an arguments bundle that holds a String under buildingGroupId; the value is cast,
        // so any other type stored there fails with ClassCastException.
        mPresent.getBuildingBouns((String) getArguments().get("buildingGroupId"));

    }

    @Override
    protected int getFragmentView() {
        return R.layout.de_commission_plan;
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    /**
     * Requests bound with this transformer end when the view is destroyed, so no callback reaches
     * the views after DESTROY_VIEW.
     */
    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void getBuildingBounsSuc(ComPlanBean comPlanBean) {
        // The plan list replaces any earlier data; it is not appended.
        adapter.setNewData(comPlanBean.getList());
    }

    @Override
    public void getBuildingBounsError() {
        // The toast reads "Failed to get data, please try again later."
        ToastUtils.showShortToast("获取数据失败，请稍后再试");
    }
}
