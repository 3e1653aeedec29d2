/*
 * Shows a paged, pull-to-refresh list of buildings for the stored city. The list comes from one of
 * two endpoints, chosen by the tv1/tv2 tabs and filtered by the search box text. init wires the
 * search box, the city label and the refresh/load-more callbacks. onStart and each of those
 * triggers reset or keep the shared page counter and then call getData. getData builds the request
 * and, on success, fills allList and either creates the adapter or notifies the existing one.
 * While the stored city id is "0", nothing is fetched and the city screen is opened instead.
 */
package fragment;

import adapter.SuperHouseListRecyclerViewAdapter;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telletra.housemodel.R;
import com.telletra.housemodel.R2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.kotlin.home.CollectBean;
import lmy.com.utilslib.huselist.MyBaseFragment;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.view.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import lmy.com.utilslib.view.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

public class NewHouseListFragment extends MyBaseFragment {


    @BindView(R2.id.mRecyclerview)
    PullToRefreshRecyclerView mRecyclerview;
    /**
     * Backing list handed to the adapter: a page 1 result replaces its contents, and later pages
     * append to it.
     */
    List<CollectBean> allList;
    @BindView(R2.id.et_home_search)
    EditText et_home_search;
    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_house;
    }


    @BindView(R2.id.tvCityName)
    TextView tvCityName;

    @Override
    public void init() {

        et_home_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action does anything, and returning false leaves the
                // event unconsumed for the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {


                    if (SPUtils.getCityId().equals("0")) {

                        ARouter.getInstance()
                                .build("/home/city")
                                .navigation();


                    } else {


                        page = 1;
                        // A null adapter makes the next successful load build and attach a new
                        // adapter instead of notifying the old one.
                        houseListRecyclerViewAdapter = null;
                        getData();
                    }


                }
                return false;
            }
        });


        tvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance()
                        .build("/home/city")
                        .navigation();
            }
        });


        allList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setPullRefreshEnabled(true);
        mRecyclerview.setLoadMoreEnabled(true);
        mRecyclerview.setRefreshAndLoadMoreListener(new PullToRefreshRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRecyclerViewRefresh() {
                // Refresh restarts at page 1 so the result replaces allList. Load more keeps the
                // counter, which the last successful load already advanced to the next page.
                page = 1;

                getData();
            }

            @Override
            public void onRecyclerViewLoadMore() {

                getData();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();


        // Runs on every return to the fragment, including coming back from the city screen, so the
        // label and list follow the latest stored city.
        tvCityName.setText(SPUtils.getCityName());


        page = 1;
        // Clearing and notifying before the request empties the visible list at once; the page 1
        // result refills it.
        allList.clear();
        if (houseListRecyclerViewAdapter != null) {
            houseListRecyclerViewAdapter.notifyDataSetChanged();
        }
        getData();
    }

    @Override
    public void requestData() {

    }


    SuperHouseListRecyclerViewAdapter houseListRecyclerViewAdapter;
    /**
     * Next page to request, sent as pageNo. It is reset to 1 for a fresh list and incremented only
     * after a non-null result.
     */
    int page = 1;

    /**
     * Set the first time getData finds no city, so the automatic jump to the city screen happens
     * once per fragment instance.
     */
    boolean cityAsked;


    /**
     * Request built by the latest getData call; which endpoint depends on tag.
     */
    Observable<BaseHttpResult<List<CollectBean>>> favoriteData;

    public void getData() {

        Log.e("的点点滴滴", InitApplication.cityId + "....");


        // No request is sent until a city is chosen. The city screen opens by itself only once;
        // after that the city label opens it.
        if (SPUtils.getCityId().equals("0")) {

            if (!cityAsked) {
                cityAsked = true;
                ARouter.getInstance()
                        .build("/home/city")
                        .navigation();
            }

            return;
        }


        // Request body with a fixed page size of 10 and the current page as pageNo.
        Map map = new HashMap();
        map.put("accountId", SPUtils.getAccountId());
        map.put("pageNo", page);
        map.put("cityId", SPUtils.getCityId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("pageSize", 10);


        // Tag 0 sends the search text as "content" to the contract endpoint, and tag 1 sends it as
        // "buildingGroupName" to the other. Empty text leaves the key out in both cases.
        if (tag == 0) {
            if (!TextUtils.isEmpty(et_home_search.getText().toString()))
                map.put("content", et_home_search.getText().toString());

            Gson gson = new Gson();
            String json = gson.toJson(map);
            favoriteData = Api.getDefault().getContractBuildings(Api.postJson(json));

        } else {


            if (!TextUtils.isEmpty(et_home_search.getText().toString()))
                map.put("buildingGroupName", et_home_search.getText().toString());

            Gson gson = new Gson();
            String json = gson.toJson(map);
            favoriteData = Api.getDefault().getUnContractedBuildings(Api.postJson(json));
        }
        // the login token is left out of the log output
        Map logMap = new HashMap(map);
        logMap.remove("loginToken");
        Log.e("接收响应", logMap.toString());


        // The request runs with a progress indicator on the fragment's activity; the result
        // arrives in onLoadSuccess or onLoadError.
        HttpUtil.getInstance().getBuilder().create(favoriteData)
                .showProgress(true, activity)
                .subscriber(new ProgressSubscriber<List<CollectBean>>() {

                    @Override
                    protected void onLoadSuccess(List<CollectBean> list) {


                        Log.e("接收响应", (list == null ? 0 : list.size()) + "");


                        // On a null list only loading or refreshing is ended; page stays.
                        if (list != null) {
                            try {
                                // Page 1 replaces the list and later pages append. The adapter
                                // holds allList itself and is told of each change below.
                                if (page == 1) {
                                    allList.clear();
                                    allList.addAll(list);
                                } else {
                                    allList.addAll(list);
                                }
                                // Example: after pages 1 and 2 have loaded, page is 3 and the next
                                // load-more asks for pageNo 3. A null or failed response leaves
                                // page unchanged, so the same page is asked again.
                                page++;
                                if (houseListRecyclerViewAdapter != null) {
                                    houseListRecyclerViewAdapter.notifyDataSetChanged();
                                }
                                if (houseListRecyclerViewAdapter == null) {
                                    // The new adapter wraps allList itself, so later clears and
                                    // appends only need a notify.
                                    houseListRecyclerViewAdapter = new SuperHouseListRecyclerViewAdapter(activity, allList);
                                    mRecyclerview.setAdapter(houseListRecyclerViewAdapter);
                                    houseListRecyclerViewAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {

                                            // Positions are offset by one: position 0 is ignored,
                                            // and position n opens allList item n-1 with its id
                                            // cast to int.
                                            if (position > 0) {


                                                ARouter.getInstance()
                                                        .build("/details/property")
                                                        .withInt("id", (int) allList.get(position - 1).getId())
                                                        .withString("housesTitle","")
                                                        .navigation();
                                            }
                                        }
                                    });
                                } else if (mRecyclerview.isLoading()) {
                                    // An empty page returned for a load-more marks the list as
                                    // having no more data, which stops further load-more calls.
                                    mRecyclerview.loadMoreComplete();
                                    if (list != null && list.size() == 0) {
                                        mRecyclerview.setNoMoreDate(true);
                                    }
                                } else if (mRecyclerview.isRefreshing()) {
                                    mRecyclerview.refreshComplete();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();


                                // Any exception while applying the result also stops further
                                // load-more.
                                mRecyclerview.setNoMoreDate(true);
                            }
                        } else {
                            mRecyclerview.refreshComplete();
                        }
                    }

                    @Override
                    protected void onLoadError(String message) {


                        // On error only the refresh indicator is ended, and page stays, so the
                        // next attempt repeats the same page.
                        mRecyclerview.refreshComplete();
                    }
                });
    }

    /**
     * Selected tab: 0 for tv1, 1 for tv2. getData reads it to choose the endpoint and the search
     * key.
     */
    int tag = 0;


    @OnClick(R2.id.tv1)
    public void onTv1Clicked() {


        // Enlarges and darkens tv1, shrinks and greys tv2, then reloads tab 0 from page 1 with a
        // fresh adapter.
        tv1.setTextSize(16);
        tv1.setTextColor(0xff212121);
        tv2.setTextColor(0xff666666);
        tv2.setTextSize(12);
        tag = 0;
        page = 1;
        houseListRecyclerViewAdapter = null;
        getData();
    }

    @OnClick(R2.id.tv2)
    public void onTv2Clicked() {
        // Mirror of onTv1Clicked for tab 1: it swaps the highlight and reloads from page 1 with a
        // fresh adapter.
        tag = 1;

        tv2.setTextColor(0xff212121);
        tv1.setTextColor(0xff666666);
        page = 1;
        houseListRecyclerViewAdapter = null;
        tv2.setTextSize(16);
        tv1.setTextSize(12);
        getData();
    }
}
