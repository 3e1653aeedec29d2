/*
 * Shows a paged list of recommended houses. init injects type and places the title bar below the
 * status bar, then initData sets up pull-to-refresh, scroll-to-end loading and the adapter before
 * it requests page one. getInitData posts a JSON body with pageNo and type; on success it either
 * replaces or appends to estateList. The fields pageNo, isLoad and footerView are shared by the
 * refresh listener, the scroll listener and the request callback. isLoad set to true means the
 * last page was short, so no more pages are requested until a refresh.
 */
package details.ui.activity.list;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.model_housing_details.R;

import details.adapter.SecondHouseListAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 猜你喜欢
 */
@Route(path =  "/details/list/guess_you_like_list")
public class GuessYouLikeListActivity extends BaseActivity {

    private ImmersionBar immersionBar;
    @BindView(R.id.house_info_title_rl)
    RelativeLayout mRlTitle;
    @BindView(R.id.house_info_title_back_img)
    ImageView mImgBack;
    @BindView(R.id.de_community_list_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.de_community_list_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.house_info_title_tv)
    TextView mTitleTv;
    /**
     * Filled from the intent by the ARouter inject call in init. It is used by the adapter, sent
     * with every request and forwarded to the detail screen.
     */
    @Autowired
    int type;

    private SecondHouseListAdapter mSecondHouseListAdapter;

    /**
     * The list given to the adapter. Every change to it below is followed by a notify call on the
     * adapter.
     */
    private List<EstateListBean> estateList = new ArrayList<>();
    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    int pageNo = 1;
    View footerView;
    /**
     * True when the last response had fewer than 10 items or none. While true, reaching the list
     * end requests nothing.
     */
    boolean isLoad;
    boolean isFresh;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_community_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must come before initAdapter and getInitData read type.
        ARouter.getInstance().inject(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false).
                statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
        // Assumes the title's parent is a LinearLayout. With fitsSystemWindows(false) the content
        // starts under the transparent status bar, so the top margin equals the status bar height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRlTitle.getLayoutParams();
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(this),0,0);
        mRlTitle.setLayoutParams(layoutParams);
        mTitleTv.setText("推荐列表");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        initPullRefresh();
        initLoadMoreListener();
        initAdapter();
        // true selects the replace path for the first page.
        getInitData(true);
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSecondHouseListAdapter = new SecondHouseListAdapter(estateList, type);
        mRecyclerView.setAdapter(mSecondHouseListAdapter);
        // The footer stays hidden until a full page of 10 items shows there may be more.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footerview_layout, null);
        footerView.setVisibility(View.GONE);
        mSecondHouseListAdapter.addFooterView(footerView);
        View emptyView = View.inflate(this, R.layout.recycler_empty_view, null);
        mSecondHouseListAdapter.setEmptyView(emptyView);

        mSecondHouseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (estateList != null) {
                    // Forwards the list type as showType, plus the clicked item's release id and
                    // id, to the detail route.
                    ARouter.getInstance().build("/details/business_house_show").withInt("showType", type).withInt("releaseId", estateList.get(position).getReleaseId()).withLong("houseId",estateList.get(position).getId()).navigation();
                }
            }
        });

    }

    private void initPullRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page one and clears isLoad, so scroll loading works again
                // after the end was reached.
                isLoad = false;
                pageNo = 1;
                getInitData(true);
            }
        });
    }

    private void initLoadMoreListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the adapter's final position visible. For
                // example, 10 items plus the footer give a count of 11, so lastVisibleItem 10
                // triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mSecondHouseListAdapter.getItemCount()) {
                    if (isLoad) {
                        // 最后一个Item，不做处理
                        return;
                    } else {
                        // Raised before the request. onLoadError lowers it again so the same page
                        // is retried.
                        pageNo = pageNo + 1;
                        getInitData(false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so the idle check above sees the latest position.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }


    /**
     * The isFresh parameter is captured by the callback and decides whether the result replaces or
     * extends estateList.
     */
    public void getInitData(boolean isFresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityIds" , InitApplication.cityId);
        params.put("accountId", SPUtils.getAccountId());
        params.put("app", "2");
        params.put("commend", true);
        // Page size 10 matches the "fewer than 10" checks in the callback that detect the last
        // page.
        params.put("pageSize", 10);
        params.put("pageNo", pageNo);
        params.put("type",type);
        String json = new Gson().toJson(params);
        Log.i("SSSS", "请求体==" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable<BaseHttpResult<List<EstateListBean>>> houseList = Api.getDefault().getHouseList(body);
        // Shows a progress indicator tied to this activity while the request runs.
        HttpUtil.getInstance().getBuilder().create(houseList).showProgress(true, this).subscriber(new ProgressSubscriber<List<EstateListBean>>() {


            @Override
            protected void onLoadSuccess(List<EstateListBean> houseListInfoBeans) {
                if(isFresh){
                    estateList.clear();
                    estateList.addAll(houseListInfoBeans);
                    mSecondHouseListAdapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                    // Example: a refresh returning 7 houses sets isLoad and hides the footer.
                    // Exactly 10 keeps loading enabled and shows the footer.
                    if (estateList.size() < 10) {
                        isLoad = true;
                        footerView.setVisibility(View.GONE);
                    } else {
                        isLoad = false;
                        footerView.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(houseListInfoBeans.size()>0){
                        estateList.addAll(houseListInfoBeans);
                        // The insert starts at the old size. Example: with 10 existing and 4 new
                        // items, the size becomes 14, so the range is 10 to 13, and 4 < 10 ends
                        // paging.
                        mSecondHouseListAdapter.notifyItemRangeInserted(estateList.size()-houseListInfoBeans.size(), houseListInfoBeans.size());
                        if (houseListInfoBeans.size() < 10) {
                            isLoad = true;
                            footerView.setVisibility(View.GONE);
                        } else {
                            isLoad = false;
                            footerView.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // An empty page also marks the end of the list.
                        isLoad=true;
                        footerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onLoadError(String errorMsg) {
                // Stops the refresh spinner in both cases. Only a load-more failure rolls pageNo
                // back, because a refresh already set it to 1.
                swipeRefreshLayout.setRefreshing(false);
                if (!isFresh) {
                    pageNo = pageNo - 1;
                }
            }
        });

    }
}
