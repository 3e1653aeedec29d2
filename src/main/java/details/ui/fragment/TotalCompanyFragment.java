/*
 * Lists the members of one company in a vertical RecyclerView. initView inflates a footer view and
 * attaches an empty adapter. initData asks the presenter for members of the company given by the
 * "fid" argument. The TotalCompanyView success callback getMemberSuc then replaces the adapter's
 * data and appends the footer. View fields are bound in onCreateView and released in
 * onDestroyView, and bindLifecycle ends presenter streams at that same DESTROY_VIEW point.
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

public class TotalCompanyFragment extends BaseItemMvpFragment<TotalCompanyView, TotalCompanyPresenter<TotalCompanyView>> implements TotalCompanyView {
    /**
     * Android re-creates fragments through a public no-argument constructor, so the company id has
     * to come in through the arguments bundle.
     */
    public TotalCompanyFragment() {
    }

    /**
     * Filled by ButterKnife.bind in onCreateView; before that call and after onDestroyView's
     * unbind it does not refer to the current view.
     */
    @BindView(R2.id.de_total_company_fragment_recycler)
    RecyclerView recyclerView;

    Unbinder unbinder;
    TotalCompanyAdapter adapter;

    @Override
    protected TotalCompanyPresenter<TotalCompanyView> createPresent() {
        return new TotalCompanyPresenter<>(this);
    }

    View footerView;

    @Override
    protected void initView() {
        // With a null parent, LayoutInflater ignores the footer root's layout attributes.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.de_company_fra_item, null);
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; data arrives only through getMemberSuc.
        adapter = new TotalCompanyAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Needs arguments containing "fid": without a bundle, getArguments() returns null and the
     * getString call throws.
     */
    @Override
    protected void initData() {
        // 总代公司：fid 公司的成员
        mPresent.companyGetMember("", getArguments().getString("fid"));
    }

    @Override
    protected int getFragmentView() {
        return R.layout.de_total_company_fra;
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    /**
     * Streams composed with this transformer stop at DESTROY_VIEW, when the view bindings are also
     * released.
     */
    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding after super means the view fields are cleared only once the base class has
     * finished its own teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * On each success the list is replaced and addFooterView is called again with the same footer
     * instance.
     */
    @Override
    public void getMemberSuc(List<WorkerBean> listBeans) {
        adapter.setNewData(listBeans);
        adapter.addFooterView(footerView);
    }

    @Override
    public void getMemberError(String message) {

    }

    @Override
    public void onLoadError() {

    }

}
