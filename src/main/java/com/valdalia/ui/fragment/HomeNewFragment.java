/*
 * Builds a home screen from one HousingHomeBean delivered by the presenter: a search bar, a
 * banner, a menu grid, a fixed tab row, middle ads and a paged recommendation list.
 * Pull-to-refresh sets pageNo to 1 and asks the presenter for data. Load-more raises pageNo and
 * asks again, unless isLoad says the last page was the final one. onSuccess rebuilds the header
 * sections and replaces mDataList when isPull is set, and otherwise appends to mDataList. pageNo,
 * isLoad and mDataList are shared by the listeners and these callbacks, and every tap is routed to
 * a screen through an ARouter path.
 */
package com.valdalia.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.linbary_baidu.baidu.LocationPresenter;
import com.valdalia.R;
import com.valdalia.R2;
import com.valdalia.adapter.HomeMenuAdapter;
import com.valdalia.adapter.HomePageNewAdapter;
import com.valdalia.adapter.HomePageTabAdapter;
import com.valdalia.face.MinAdsType;
import com.valdalia.presenter.HomeNetworkPresenter;
import com.valdalia.ui.activity.HomeCityActivity;
import com.valdalia.view.IHomeNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.base.ui.fragment.BaseItemMvpFragment;
import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;
import lmy.com.utilslib.bean.kotlin.home.HousingNearyBean;
import lmy.com.utilslib.dialog.VersionDialog;
import lmy.com.utilslib.glide.GlideImageLoader;
import lmy.com.utilslib.utils.AppUrl;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.utils.VersionUtil;
import lmy.com.utilslib.utils.ViewMeasureUtils;
import lmy.com.utilslib.view.WrapContentLinearLayoutManger;

/**
 * 首页
 */

public class HomeNewFragment extends BaseItemMvpFragment<IHomeNetworkView, HomeNetworkPresenter<IHomeNetworkView>> implements IHomeNetworkView {

    @BindView(R2.id.search_left_button)
    TextView searcLeftButton;
    @BindView(R2.id.search_right_button)
    TextView searcRightButton;
    @BindView(R2.id.home_page_top_ll)
    LinearLayout mHomePageTopLl;
    @BindView(R2.id.home_swipe)
    SmartRefreshLayout homeSwipe;
    @BindView(R2.id.search_ll_view)
    FrameLayout searchLlView;
    @BindView(R2.id.et_home_search)
    EditText searchEdt;
    @BindView(R2.id.banner)
    Banner bannerView;
    @BindView(R2.id.home_page_menu_recycle_view)
    RecyclerView menuRecyclerView;
    @BindView(R2.id.home_page_tab_recycle_view)
    RecyclerView tabRecyclerView;
    @BindView(R2.id.home_page_list_recycler_view)
    RecyclerView listRecyclerView;

    //定位
    private ObjectAnimator rotation;
    /**
     * Null until location() first runs. That call builds it and starts locating, and each later
     * call reuses it through againLocation.
     */
    private LocationPresenter locationPresenter;
    /**
     * The tab labels are filled by addTabView, and a label's index is the position the tab click
     * switch tests, from 0 to 4.
     */
    private List<String> mTabList = new ArrayList<>();
    /**
     * Rows of the recommendation list: addCommendList replaces them after a pull, and the
     * load-more branch of onSuccess appends to them.
     */
    private List<HousingHomeBean.CommendListBean> mDataList = new ArrayList<>();
    /**
     * Created by the first addCommendList call and reused afterwards, so later refreshes only
     * notify it.
     */
    private HomePageNewAdapter mListNewAdapter;

    @Override
    protected HomeNetworkPresenter<IHomeNetworkView> createPresent() {
        // The presenter is given this fragment as its view, so its results come back through the
        // IHomeNetworkView callbacks below.
        return new HomeNetworkPresenter<>(this);
    }

    @Override
    protected void initView() {
        // Wires the three search-bar controls to navigation, prepares the hidden footer, and
        // pushes the top content below the search bar.
        searchLlView.setVisibility(View.VISIBLE);
        //跳转城市搜索

        searcLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumperCityPager();
            }
        });
        //跳转地图搜索
        searcRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumperMapPager();
            }
        });
        //跳转楼盘搜索
        searchEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               jumperSearchPager();
            }
        });
        // Runs before the margin below is computed, which reads searchLlView's height.
        ImmersionBar.setTitleBar(getActivity(), searchLlView);
        ImmersionBar.with(this).init();
        // Inflated with no parent, so layout params from the XML root are not applied. It stays
        // hidden until onSuccess finds that more pages may follow.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footerview_layout, null);
        footerView.setVisibility(View.GONE);
        // 这里设置是至关重要的，目前把悬浮地步的高度再加上一个默认的长度
        CollapsingToolbarLayout.LayoutParams top_params = (CollapsingToolbarLayout.LayoutParams) mHomePageTopLl.getLayoutParams();
        // Top margin is the search bar's measured height plus 28 raw pixels, not dp. For example,
        // a 120 px bar gives a 148 px margin.
        top_params.setMargins(0, ViewMeasureUtils.getInstance().getViewHeight(searchLlView) + 28, 0, 0);
    }

    @Override
    protected void initData() {
        // Sets up the fixed tab row first, then registers the refresh and load-more listeners that
        // drive paging.
        addTabView();
        initAdapter();
        initPullRefresh();
        initLoadMoreListener();
    }

    //下拉刷新
    private void initPullRefresh() {
        homeSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing isLoad lets load-more run again after an earlier short page, and
                // pageNo, which onPagerNum reports, goes back to the first page.
                isLoad = false;
                pageNo = 1;
                mPresent.getHomeNewData(true, false);
            }
        });

    }

    @Override
    protected int getFragmentView() {
        return R.layout.home_title_new_recycle_view;
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Rx streams composed with this transformer end when the fragment's view is destroyed.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }





    @Override
    public int onPagerNum() {
        // Returns the page counter. A pull or city change sets it to 1, each load-more adds one,
        // and onLoadError takes one back after a failed later page.
        return pageNo;
    }

    @Override
    public void onLoadError() {
        // Both indicators are stopped because the failed request may have come from either a pull
        // or a load-more.
        homeSwipe.finishRefresh();
        homeSwipe.finishLoadMore();
        // A failed later page is asked for again on the next load-more.
        if (pageNo > 1) pageNo--;
    }

    @Override
    public void onSuccess(HousingHomeBean bean, boolean isPull, boolean isFirst) {
        List<HousingHomeBean.CommendListBean> commendList = bean.getCommendList();
        // The refresh header is finished only while it is refreshing, so a load-more result leaves
        // it alone; the load-more footer is finished for every result.
        if (homeSwipe.getState() == RefreshState.Refreshing) {
            homeSwipe.finishRefresh();
        }
        homeSwipe.finishLoadMore();
        // Logs the whole bean at error level on each success.
        Log.e("homeNetworkBean", bean.toString());
        //第一次加载
        if (isFirst) {
            // Runs only when isFirst is set: it may show a poster dialog, and it shows the version
            // prompt at most once while the static VERSION_DIALOG flag stays false.
            if (bean.getPosterAds() != null)
                mPresent.showDialogPoster(bean.getPosterAds());
            //版本升级
            if (CommonManger.VERSION_DIALOG) {
                // The prompt appears only when the server's version tag is above the installed
                // code. For example, tag 12 against installed 11 shows it and clears the flag,
                // while tag 11 against 11 does not.
                if (CommonManger.VERSION_UPDATING_TAG > Utils.getVersionCode()) {
                    showDialog();
                    CommonManger.VERSION_DIALOG = false;
                }
            }

        }
        // A pull rebuilds the banner, menu and middle ads even when commendList is null. In that
        // case the early return leaves the list, isLoad and the footer as they were.
        if (isPull) {
            addBannerView(bean.getTopAds());
            addMenuView(bean.getIconLink());
            addMinAdsTypeView(bean.getMiddleAds());
            if (commendList == null) {
                return;
            }
            addCommendList(bean.getCommendList());
            // A pull page of fewer than 10 rows is taken as the last. For example, 7 rows set
            // isLoad so the next load-more stops at once, while exactly 10 rows show the footer
            // and allow another page.
            if (commendList.size() < 10) {
                isLoad = true;
                footerView.setVisibility(View.GONE);
            } else {
                isLoad = false;
                footerView.setVisibility(View.VISIBLE);
            }
        } else if (!isPull) {
            // The load-more path appends rather than replaces, and a null list returns without
            // changing isLoad.
            Log.e("加载更多", "加载");
            if (commendList == null) {
                return;
            }
            mDataList.addAll(commendList);
            mListNewAdapter.notifyDataSetChanged();
            // Here only an empty page ends paging, unlike the pull threshold of 10. For example, a
            // page of 3 rows is appended and still allows another load-more.
            if (commendList.size() < 1) {
                isLoad = true;
                footerView.setVisibility(View.GONE);
            } else {
                isLoad = false;
                footerView.setVisibility(View.VISIBLE);
            }

        }

    }

    //--------------------------------------------里面填充内容----------------------------

    /**
     * 头部Banner
     *
     * @param list
     */
    private void addBannerView(List<HousingHomeBean.TopAdsBean> list) {
        // Two parallel lists that share an index, so banner position i opens link i. A null list
        // gives an empty banner whose clicks find no link.
        final List<String> picPaths = new ArrayList<>();
        final List<String> bannerlinkList = new ArrayList<>();
        if (list != null) {
            for (HousingHomeBean.TopAdsBean item : list) {
                picPaths.add(item.getPicPath());
                bannerlinkList.add(item.getLinkUrl());
            }
        }

        bannerView.setImageLoader(new GlideImageLoader())
                .setImages(picPaths)//设置显示的图片或顺序。
                .start();
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String linlUrl = bannerlinkList.get(position);
                if (!TextUtils.isEmpty(linlUrl))
                    if (linlUrl.contains("https://")) {
                        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", linlUrl).navigation();
                    }
            }
        });


    }

    /**
     * 菜单栏
     *
     * @param list
     */
    private void addMenuView(List<HousingHomeBean.IconLinkBean> list) {
        // With nested scrolling off, the grid leaves scrolling to the outer layout. It uses 5
        // columns, and a new adapter is built on every pull.
        menuRecyclerView.setNestedScrollingEnabled(false);
        menuRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        final HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(list);
        menuRecyclerView.setAdapter(homeMenuAdapter);
        // The click listener is attached only when there is at least one menu entry.
        if (list != null && list.size() > 0)
            homeMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String url = homeMenuAdapter.getData().get(position).getLinkUrl();
                    Log.e("类型", "url==" + url);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    if (url.contains("https://")) {
                        ARouter.getInstance().build("/app/web/view")
                                .withString("pagerUrl", url)
                                .navigation();
                    } else {
                        switch (url) {
                            case "jrfw://jrfw/houseSearch/icon?type=1":
                                ARouter.getInstance().build("/details/secondehouse/list")
                                        .withInt("showType", 1)
                                        .navigation();
                                break;

                            case "jrfw://jrfw/houseSearch/icon?type=2":
                                ARouter.getInstance().build("/details/secondehouse/list")
                                        .withInt("showType", 2)
                                        .navigation();
                                break;
                            case "jrfw://jrfw/houseSearch/icon?type=3":
                                ARouter.getInstance().build("/details/RENT_HOUSE_LIST/list")
                                        .withInt("showType", 3)
                                        .navigation();
                                break;

                            case "jrfw://jrfw/intention/icon":
                                ARouter.getInstance().build("/app/web/view")
                                        .withString("pagerUrl", "https://h5.housing.example/intention?navHidden=1")
                                        .navigation();
                                break;

                            case "jrfw://jrfw/buildingSearch/icon":
                                ARouter.getInstance().build("/building/search/icon")
                                        .navigation();
                                break;

                            case "jrfw://jrfw/houseInsert/icon":
                                ARouter.getInstance().build("/housing/home/house_rent")
                                        .navigation();
                                break;

                            case "jrfw://jrfw/news/icon":
                                ARouter.getInstance().build("/homeddd/head/news")
                                        .navigation();
                                break;

                            case "jrfw://jrfw/more/icon":
                                // This entry opens nothing.
                                break;

                            case "jrfw://jrfw/mapSearch/icon":
                                ARouter.getInstance().build("/map/baidu")
                                        .navigation();
                                break;
                        }
                        if (url.contains("jrfw://jrfw/avtivity/icon?id=")) {
                            String activit = "jrfw://jrfw/avtivity/icon?id=";
                            String id = url.substring(activit.length(), url.length());
                            ARouter.getInstance().build("/homeddd/hot/dsds")
                                    .withInt("typeId", Integer.parseInt(id))
                                    .navigation();
                        } else if (url.contains("jrfw://jrfw/buildingSearch/icon?id=")) {
                            String building = "jrfw://jrfw/buildingSearch/icon?id=";
                            String id = url.substring(building.length(), url.length());
                            ARouter.getInstance().build("/building/search/icon")
                                    .withInt("id", Integer.parseInt(id))
                                    .navigation();
                        } else if (url.contains("jrfw://houseDetail?id=")) {
                            String detail = "jrfw://houseDetail?id=";
                            // Text after the prefix must be "houseId&x=releaseId&y=showType": at
                            // least three '&' parts, the second and third holding '='. Example:
                            // "88&x=5&y=2" gives houseId 88, releaseId 5, showType 2. A link with fewer parts,
                            // or a part without '=', opens nothing.
                            String id = url.substring(detail.length(), url.length());
                            // Each array starts empty, so a link with no '&' fails the length
                            // check below.
                            String[] split_two = {};
                            String[] split_three = {};
                            String[] split_four = {};
                            if (id.contains("&")) {
                                split_two = id.split("&");
                                if (split_two.length > 1 && split_two[1].contains("=")) {
                                    split_three = split_two[1].split("=");
                                }
                                if (split_two.length > 2 && split_two[2].contains("=")) {
                                    split_four = split_two[2].split("=");
                                }
                            }
                            if (split_three.length < 2 || split_four.length < 2) {
                                return;
                            }
                            int showType = Integer.parseInt(split_four[1]);
                            int releaseId = Integer.parseInt(split_three[1]);
                            // The house id is parsed as an int and then widened to long, so an id
                            // outside the int range throws.
                            long houseId = Integer.parseInt(split_two[0]);
                            ARouter.getInstance().build("/details/business_house_show")
                                    .withInt("showType", showType)
                                    .withInt("releaseId", releaseId)
                                    .withLong("houseId", houseId)
                                    .navigation();
                        } else if (url.contains("jrfw://houseInspection?id=")) {
                            //楼盘报备

                        }

                    }

                }
            });
    }

    /**
     * 搜索tab
     */
    private void addTabView() {
        // The list is cleared first, so calling this again does not duplicate the labels.
        mTabList.clear();
        mTabList.add("推荐");
        mTabList.add("新房");
        mTabList.add("二手房");
        mTabList.add("租赁");
        mTabList.add("头条");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(manager);
        final HomePageTabAdapter adapter = new HomePageTabAdapter(mTabList);
        tabRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:

                        break;
                    case 1:
                        ARouter.getInstance().build("/building/search/icon")
                                .navigation();
                        break;
                    case 2:
                        ARouter.getInstance().build("/details/secondehouse/list")
                                .withInt("showType", 1)
                                .navigation();
                        break;

                    case 3:
                        ARouter.getInstance().build("/details/RENT_HOUSE_LIST/list")
                                .navigation();
                        break;

                    case 4:
                        ARouter.getInstance().build("/homeddd/head/news")
                                .navigation();
                        break;
                }

            }
        });


    }

    /**
     * 中间首页列表
     */
    private void addMinAdsTypeView(List<HousingHomeBean.MiddleAdsBean> list) {
        // Only works while getView() is non-null. The container is emptied before a freshly built
        // MinAdsType view is added, so repeated pulls do not stack copies.
        MinAdsType mastAdsType = new MinAdsType();
        ViewGroup minAdsLl = getView().findViewById(R.id.home_page_min_ads_ll);
        minAdsLl.removeAllViews();
        minAdsLl.addView(mastAdsType.initView(mContext, list));
    }

    /**
     * 内容
     *
     * @param mListData 内容
     */
    private void addCommendList(List<HousingHomeBean.CommendListBean> mListData) {
        // Replaces the contents in place, and the caller must pass a non-null list, which
        // onSuccess checks. The first call builds the adapter from mDataList with a wrap-content
        // layout manager, and later calls only notify it.
        mDataList.clear();
        mDataList.addAll(mListData);
        if (mListNewAdapter == null) {
            mListNewAdapter = new HomePageNewAdapter(mDataList);
            listRecyclerView.setLayoutManager(new WrapContentLinearLayoutManger(getActivity()));
            listRecyclerView.setAdapter(mListNewAdapter);
        } else {
            mListNewAdapter.notifyDataSetChanged();
        }
        // Set again on every call, replacing the previous listener.
        mListNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's type picks the screen. Type 1 opens building details by id and name,
                // type 2 opens house details with type, releaseId and id, type 3 opens a news page
                // at ECONOMIC_HEADLINE plus the news id, and type 4 opens an activity page; any
                // other type does nothing.
                int getType = mListNewAdapter.getData().get(position).getType();
                switch (getType) {
                    case 1://新房
                        List<HousingHomeBean.CommendListBean> mBuildingList = mListNewAdapter.getData();
                        ARouter.getInstance().build("/details/property")
                                .withInt("id", mBuildingList.get(position).getBuildGroupVo().getId())
                                .withString("housesTitle", mBuildingList.get(position).getBuildGroupVo().getName())
                                .navigation();
                        break;
                    case 2://二手房/租房
                        ARouter.getInstance().build("/details/business_house_show")
                                .withInt("showType", mListNewAdapter.getData().get(position).getHouseListVo().getType())
                                .withInt("releaseId", mListNewAdapter.getData().get(position).getHouseListVo().getReleaseId())
                                .withLong("houseId", Long.valueOf(mListNewAdapter.getData().get(position).getHouseListVo().getId()))
                                .navigation();
                        break;
                    case 3://资讯
                        ARouter.getInstance().build("/app/web/news_view")
                                .withString("pagerUrl", AppUrl.ECONOMIC_HEADLINE + mListNewAdapter.getData().get(position).getNewsVo().getId())
                                .withString("pagerHouses", "yes")
                                .withString("webTitle", mListNewAdapter.getData().get(position).getNewsVo().getHeadline())
                                .withString("newsid", mListNewAdapter.getData().get(position).getNewsVo().getId() + "")
                                .navigation();
                        break;
                    case 4://活动信息
                        // When the stored company id is "-1", the activity page also gets
                        // pagerTitle "activity"; otherwise only the url is passed.
                        if (SPUtils.getCompanyId().equals("-1")) {
                            ARouter.getInstance().build("/app/web/view")
                                    .withString("pagerUrl", AppUrl.POPULAR_ACTIVITYS + mListNewAdapter.getData().get(position).getBuildingGroupActivityVo().getId())
                                    .withString("pagerTitle", "activity")
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/app/web/view")
                                    .withString("pagerUrl", AppUrl.POPULAR_ACTIVITYS + mListNewAdapter.getData().get(position).getBuildingGroupActivityVo().getId())
                                    .navigation();
                        }

                        break;
                }
            }
        });
    }

    //---------------------------------------------- 定位--------------------------------------------------


    private void location() {
        // The first call builds the presenter, attaches the listener and starts locating, and each
        // later call only asks for a new fix.
        if (locationPresenter == null) {
            locationPresenter = new LocationPresenter(mContext);
            locationPresenter.setOnLocationListener(new LocationPresenter.OnLocationListener() {
                @Override
                public void onLocationCity(String city, String address, double lat, double lng) {
                    // Nearby buildings are requested at the fix's position; the address comes
                    // back with them.
                    mPresent.getNearBuilding(address, lat, lng);
                }

                @Override
                public void onLocationErr() {
                    // Stops the spinning animation if one exists before telling the user that
                    // locating failed.
                    if (rotation != null) {
                        rotation.cancel();
                    }
                    ToastUtils.showLongToast("定位失败,请重试");

                }
            });
            locationPresenter.startLocation();
        } else {
            locationPresenter.againLocation();
        }
    }


    @Override
    public void onCityName(String name) {
        // A new city resets paging to the first page, shows the city name on the left button, and
        // reloads home data with both flags set.
        pageNo = 1;
        searcLeftButton.setText(name);
        mPresent.getHomeNewData(true, true);
    }

    @Override
    public void jumperCityPager() {
        // Request code 10000. The result comes back through onActivityResult, which passes it to
        // the presenter.
        startNextActivity(HomeCityActivity.class, 10000);
    }

    @Override
    public void locationSuc(HousingNearyBean housingNearyBean, String address) {
        // A location result only stops the animation here, and both arguments go unused.
        if (rotation != null) {
            rotation.cancel();
        }
    }

    public void jumperMapPager() {
        ARouter.getInstance().build("/map/baidu")
                .navigation();
    }

    public void jumperSearchPager() {
        ARouter.getInstance().build("/homeddd/search/record")
                .navigation();
    }

    VersionDialog versionDialog;

    /**
     * The dialog is built once and reused, while its listener is set again on each call. Agreeing
     * starts an app update for this package name.
     */
    private void showDialog() {
        if (versionDialog == null) {
            versionDialog = new VersionDialog(mContext);
        }
        versionDialog.setVersionListener(new VersionDialog.OnVersionListener() {
            @Override
            public void agree() {
                VersionUtil.updateApp(mContext, Utils.getPackgeName());
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the presenter without filtering by request code.
        mPresent.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is cleared after the base class finishes its own teardown.
        mPresent.setClear();
    }

    /**
     * State shared by the listeners and onSuccess: isLoad true means no further page is expected,
     * and pageNo is the page onPagerNum reports.
     */
    View footerView;
    boolean isLoad;
    int pageNo = 1;

    private void initAdapter() {

    }

    private void initLoadMoreListener() {
        homeSwipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When no more pages are expected, the indicator stops at once and no request is
                // made, so pageNo stays the same.
                if (isLoad) {
                    homeSwipe.finishLoadMore();
                    return;
                }
                // pageNo is raised before the request so onPagerNum reports the next page, and
                // onLoadError lowers it again if that page fails.
                pageNo++;
                mPresent.getHomeNewData(false, false);
            }
        });
    }


}
