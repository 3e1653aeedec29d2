/*
 * Lists the members returned for a building group and an fid, with a fixed footer row below them.
 * initView inflates the footer and attaches an empty adapter. initData reads both ids from the
 * arguments and asks the presenter for the members, and getMemberSuc puts the result into the
 * adapter and appends the footer. Views bound through ButterKnife in onCreateView are released in
 * onDestroyView, and requests bound via bindLifecycle stop when the view is destroyed.
 */
package details.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.model_housing_details.R;
import com.model_housing_details.R2;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import details.adapter.TotalCompanyAdapter;
import details.presenter.TotalCompanyPresenter;
import details.view.TotalCompanyView;

import java.util.List;

import lmy.com.utilslib.base.ui.fragment.BaseItemMvpFragment;
import lmy.com.utilslib.bean.child.WorkerBean;

public class DistributionFragment extends BaseItemMvpFragment<TotalCompanyView,TotalCompanyPresenter<TotalCompanyView>>
implements TotalCompanyView{

    /**
     * Both ids are read from the arguments in initData and passed on to the presenter; nothing
     * else here uses them.
     */
    String fid;
    String buildingGroupId;

    @BindView(R2.id.de_total_company_fragment_recycler)
    RecyclerView recyclerView;

    TotalCompanyAdapter adapter;

    Unbinder unbinder;

    View footerView;

    @Override
    protected TotalCompanyPresenter<TotalCompanyView> createPresent() {
        return new TotalCompanyPresenter<TotalCompanyView>( this);
    }

    @Override
    protected void initView() {
        // Inflated with no parent, so the layout parameters declared on the footer layout's root
        // are not applied.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.de_company_fra_item,null);
        initAdapter();
    }

    private void initAdapter(){
        adapter = new TotalCompanyAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

    }




    @Override
    protected void initData() {
         // getString returns null for a missing key, and that null is passed to the presenter
         // unchanged. A missing arguments bundle throws NullPointerException here.
         fid = getArguments().getString("fid");
         buildingGroupId = getArguments().getString("buildingGroupId");
        // The presenter takes the building group id first, then fid.
        mPresent.companyGetMember(buildingGroupId,fid);
    }

    @Override
    protected int getFragmentView() {
        return R.layout.de_total_company_fra;
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder =  ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getMemberSuc(List<WorkerBean> memberBeans) {

        // The member list replaces any earlier data, and then the same footer view instance is
        // added after it.
        adapter.setNewData(memberBeans);
        adapter.addFooterView(footerView);
    }

    /**
     * Errors are ignored, so the list keeps whatever it last showed.
     */
    @Override
    public void getMemberError(String error) {

    }
}
