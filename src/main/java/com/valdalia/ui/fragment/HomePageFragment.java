/*
 * Builds the home screen and keeps it in step with the presenter's responses. initView wires the
 * search bar to the city, map and search pages, and initData creates the recommendation adapter,
 * the pull-to-refresh handler and the scroll-end listener. Each onSuccess with isRefresh set
 * rebuilds every section (banner, menu grid, headline marquee, middle ads, hot activities, nearby
 * building, today's picks) and replaces the recommendation list; otherwise it appends a further
 * page. Paging shares two fields: pageNo, which the presenter reads through onPagerNum, and
 * isLoad, which blocks scroll-end requests. The nearby-building card can be redrawn by location(),
 * which ends in locationSuc.
 */
package com.valdalia.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.linbary_baidu.baidu.LocationPresenter;
import com.valdalia.R;
import com.valdalia.R2;
import com.valdalia.adapter.HomeHeadNewsAdapter;
import com.valdalia.adapter.HomeMenuAdapter;
import com.valdalia.adapter.NearbyTagAdapter;
import com.valdalia.adapter.PopularActivityAdapter;
import com.valdalia.adapter.ReHomeAdapter;
import com.valdalia.adapter.ReToDayAdapter;
import com.valdalia.face.MinAdsType;
import com.valdalia.presenter.HomeNetworkPresenter;
import com.valdalia.ui.activity.HomeCityActivity;
import com.valdalia.view.IHomeNetworkView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lmy.com.utilslib.adapter.ReHomeTagAdapter;
import lmy.com.utilslib.app.InitApplication;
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
import lmy.com.utilslib.view.CustomScrollView;
import lmy.com.utilslib.view.ScrolledRecycleView;
import lmy.com.utilslib.view.WrapContentLinearLayoutManger;

/**
 * 首页
 */
public class HomePageFragment extends BaseItemMvpFragment<IHomeNetworkView, HomeNetworkPresenter<IHomeNetworkView>> implements
        IHomeNetworkView, CustomScrollView.OnScrollChangeListener {
    @BindView(R2.id.bannerView)
    Banner bannerView;
    @BindView(R2.id.menu_recycle_view)
    RecyclerView menuRecyclerView;
    //资讯头条
    @BindView(R2.id.home_head_marquee)
    MarqueeView homeHeadMarquee;
    @BindView(R2.id.more_tv)
    TextView moreTv;

    //流行活动
    @BindView(R2.id.popularRecycleView)
    ScrolledRecycleView popularRecycleView;
    @BindView(R2.id.more_scrolled_tv)
    TextView moreScrolledTv;
    @BindView(R2.id.todayRecycleView)
    RecyclerView todayRecycleView;

    //附近楼盘
    @BindView(R2.id.home_progressbar)
    ImageView homeProgressbar;
    @BindView(R2.id.propertyName)
    TextView propertyName;
    @BindView(R2.id.propertyEff1)
    RecyclerView propertyEff1;
    @BindView(R2.id.propertySpec)
    TextView propertySpec;
    @BindView(R2.id.propertySize)
    TextView propertySize;
    @BindView(R2.id.propertyMoney)
    TextView propertyMoney;
    @BindView(R2.id.propertyRoadNearby)
    TextView propertyRoadNearby;
    @BindView(R2.id.propertyLocation)
    TextView propertyLocation;
    @BindView(R2.id.homePriceUp)
    TextView homePriceUp;
    @BindView(R2.id.map_item)
    ConstraintLayout mapItem;
    @BindView(R2.id.mapLy)
    LinearLayout mapLy;
    @BindView(R2.id.propertyTagsRecycle)
    RecyclerView propertyTagsRecycle;

    //热门推荐
    @BindView(R2.id.home_recommend_recycle_view)
    RecyclerView homeRecommendRecycleView;
    @BindView(R2.id.home_swipe)
    SwipeRefreshLayout homeSwipe;

    @BindView(R2.id.scrollView)
    CustomScrollView scrollView;
    @BindView(R2.id.searc_left_button)
    TextView searcLeftButton;
    @BindView(R2.id.searc_right_button)
    TextView searcRightButton;
    @BindView(R2.id.searchEdt)
    EditText searchEdt;
    @BindView(R2.id.search_ll_view)
    LinearLayout searchLlView;
    /**
     * Recommendation list adapter, created in initAdapter; the refresh listener and onSuccess both
     * use it, so initAdapter must run before any data arrives.
     */
    private ReHomeAdapter homeRecommendAdapter;
    /**
     * Page number starting at 1, read by the presenter through onPagerNum. Refresh and a city
     * change set it back to 1, each scroll-end adds one, and a failed later page takes one back:
     * after two scroll-ends it is 3, and if page 3 fails it returns to 2.
     */
    int pageNo = 1;
    /**
     * Created on the first location() call and reused afterwards through againLocation.
     */
    private LocationPresenter locationPresenter;
    /**
     * Spin animation on the locate icon; cancelled when a location result or a location error
     * arrives.
     */
    private ObjectAnimator rotation;
    /**
     * Replaced with a new adapter each time setReHomeTags runs.
     */
    private ReHomeTagAdapter reHomeTagAdapter;

    @Override
    protected HomeNetworkPresenter<IHomeNetworkView> createPresent() {
        // The presenter gets this fragment as its view and calls back into the IHomeNetworkView
        // methods below.
        return new HomeNetworkPresenter<>(this);
    }

    @Override
    protected void initView() {
        searchLlView.setVisibility(View.VISIBLE);
        searcLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumperCityPager();
            }
        });
        searcRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumperMapPager();
            }
        });
        searchEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumperSearchPager();
            }
        });
        // Pads the search bar for the status bar under the immersive bar that is set up on the
        // next line.
        ImmersionBar.setTitleBar(getActivity(), searchLlView);
        ImmersionBar.with(this).init();
        // Nested scrolling is off so that the list scrolls with the outer CustomScrollView, whose
        // scroll-end callback drives paging.
        homeRecommendRecycleView.setNestedScrollingEnabled(false);
        // initAdapter attaches this view as the list footer, so it has to exist before initData
        // runs.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footerview_layout, null);
        // Stays hidden until a response suggests that more pages exist.
        footerView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The adapter comes first because the refresh listener registered next works on it.
        initAdapter();
        initPullRefresh();
        initLoadMoreListener();
    }

    private void initLoadMoreListener() {
        // This fragment receives onScrollToStart and onScrollToEnd from the scroll view.
        scrollView.setOnScrollChangeListener(this);
    }

    private void initPullRefresh() {
        homeSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing isLoad lets scroll-end paging start again after the refresh, from page
                // 1.
                isLoad = false;
                pageNo = 1;
                // Only the headers and the data are dropped, so the footer added in initAdapter
                // stays attached.
                homeRecommendAdapter.removeAllHeaderView();
                homeRecommendAdapter.setNewData(null);
                // The second argument is false here, while onCityName passes true for both.
                mPresent.getHomeData(true, false);
            }
        });
    }

    @Override
    protected int getFragmentView() {
        return R.layout.home_page_fra_layout;
    }

    @Override
    public Context onContext() {
        // The presenter gets its context through this method.
        return mContext;
    }

    @Override
    public void onLoadError() {
        // The refresh spinner stops on every error, whatever page was asked for.
        homeSwipe.setRefreshing(false);
        // A failed later page is asked for again on the next scroll-end.
        if (pageNo > 1) {
            pageNo -= 1;
            isLoad = false;
        }
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Streams bound with this end when the fragment's view is destroyed, so late responses do
        // not reach released views.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public int onPagerNum() {
        // The presenter reads the page to request from here.
        return pageNo;
    }

    /**
     * When true, onScrollToEnd starts no request, either because one is pending or because the
     * last page was short.
     */
    boolean isLoad;
    /**
     * List footer, inflated in initView and shown only while more pages may follow.
     */
    View footerView;

    @Override
    public void onSuccess(HousingHomeBean bean, boolean isRefresh, boolean isFirstLoad) {
        // May be null; both branches below return early in that case, leaving isLoad and the
        // footer as they were.
        List<HousingHomeBean.CommendListBean> commendList = bean.getCommendList();
        homeSwipe.setRefreshing(false);
        // On the first load only, the poster dialog is shown when poster ads are present. The
        // version prompt runs when its flag is set and the version code in CommonManger is higher
        // than the installed one, and the flag is then cleared so that later loads skip it.
        if (isFirstLoad) {//显示弹窗
            if (bean.getPosterAds() != null)
                mPresent.showDialogPoster(bean.getPosterAds());
            if (CommonManger.VERSION_DIALOG && CommonManger.VERSION_UPDATING_TAG > Utils.getVersionCode()) {
                showDialog();
                CommonManger.VERSION_DIALOG = false;
            }
        }
        // A refresh rebuilds every section before the recommendation list is replaced.
        if (isRefresh) {
            addBannerView(bean.getTopAds());//滚动条
            addMenuView(bean.getIconLink());
            addHeadNewsView(bean.getNews());
            addMinAdsTypeView(bean.getMiddleAds());
            addHotActivityView(bean.getActivityList());
            if (bean.getNearBuilding() != null)
                addNearbyMapView(bean.getNearBuilding());
            addHeadToDayView(bean.getTodayCommendList());
            if (commendList == null) {
                return;
            }
            // A first page shorter than 10 items is treated as the last one: 7 items set isLoad
            // and hide the footer, while 10 items keep paging open.
            if (commendList.size() < 10) {
                isLoad = true;
                footerView.setVisibility(View.GONE);
            } else {
                isLoad = false;
                footerView.setVisibility(View.VISIBLE);
            }
            homeRecommendAdapter.setNewData(commendList);
        } else {
            Log.e("加载更多", "加载");
            if (commendList == null) {
                return;
            }
            homeRecommendAdapter.addData(commendList);
            // For appended pages only an empty page ends paging, unlike the 10-item rule used on
            // refresh: a page of 3 items keeps isLoad false and the footer visible.
            if (commendList.size() < 1) {
                isLoad = true;
                footerView.setVisibility(View.GONE);
            } else {
                isLoad = false;
                footerView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 轮播图
     */
    private void addBannerView(List<HousingHomeBean.TopAdsBean> list) {
        // Image paths and link URLs are filled in the same order, so a banner position indexes
        // both lists.
        List imags = new ArrayList();
        List bannerlinkList = new ArrayList();
        // A null list leaves both lists empty, so the banner starts with no images.
        if (list != null) {
            for (HousingHomeBean.TopAdsBean topAdsBean : list) {
                imags.add(topAdsBean.getPicPath());
                bannerlinkList.add(topAdsBean.getLinkUrl());
            }
        }
        bannerView.setImageLoader(new GlideImageLoader()).setImages(imags).start();
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String linkUrl = (String) bannerlinkList.get(position);
                if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("https://"))
                    ARouter.getInstance().build("/app/web/view").withString("pagerUrl", linkUrl).navigation();
            }
        });
    }

    /**
     * 菜单
     *
     * @param list
     */
    private void addMenuView(List<HousingHomeBean.IconLinkBean> list) {
        // Five icons per row.
        menuRecyclerView.setNestedScrollingEnabled(false);
        menuRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(list);
        menuRecyclerView.setAdapter(homeMenuAdapter);
        // The click listener is attached only when the menu has at least one item.
        if (list != null && list.size() > 0) {
            homeMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    // The link is read from the adapter's data at click time.
                    String linkUrl = homeMenuAdapter.getData().get(position).getLinkUrl();
                    if (TextUtils.isEmpty(linkUrl))
                        return;
                    // https links open the web page; other links are matched against the app's own
                    // scheme strings.
                    if (linkUrl.contains("https://")) {
                        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", linkUrl).navigation();
                    } else {
                        switch (linkUrl) {
                            // This entry is matched but does nothing.
                            case "jrfw://jrfw/more/icon"://更多
                                break;
                            case "jrfw://jrfw/intention/icon"://意向中心
                                ARouter.getInstance().build("/app/web/view").withString("pagerUrl", "https://h5.housing.example/intention?navHidden=1").navigation();
                                break;
                            case "jrfw://jrfw/buildingSearch/icon"://楼盘搜索
                                ARouter.getInstance().build("/building/search/icon").navigation();
                                break;
                            case "jrfw://jrfw/mapSearch/icon"://地图搜索
                                ARouter.getInstance().build("/map/baidu").navigation();
                                break;
                            default:
                                // Only contains() is checked, but the cut uses the prefix length
                                // from index 0, so the prefix must begin the link. A link ending
                                // in ?id=12 yields 12, and a part that is not a number makes
                                // parseInt throw.
                                if (linkUrl.contains("jrfw://jrfw/avtivity/icon?id=")) {
                                    String substring = linkUrl.substring("jrfw://jrfw/avtivity/icon?id=".length(), linkUrl.length());
                                    ARouter.getInstance().build("/homeddd/hot/dsds").withInt("typeId", Integer.parseInt(substring)).navigation();
                                } else if (linkUrl.contains("jrfw://jrfw/buildingSearch/icon?id=")) {
                                    String substring = linkUrl.substring("jrfw://jrfw/buildingSearch/icon?id=".length(), linkUrl.length());
                                    ARouter.getInstance().build("/building/search/icon").withInt("id", Integer.parseInt(substring)).navigation();
                                }
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * 头条视图
     */
    private void addHeadNewsView(List<HousingHomeBean.NewsBean> list) {
        // With a null or empty list, the marquee and the more button are left untouched.
        if (list != null && list.size() > 0) {
            homeHeadMarquee.setVisibility(View.VISIBLE);
            moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/homeddd/head/news").navigation();
                }
            });
            homeHeadMarquee.setOnItemClickListener(new OnItemClickListener<RelativeLayout, HousingHomeBean.NewsBean>() {
                @Override
                public void onItemClickListener(RelativeLayout viewHolder, HousingHomeBean.NewsBean data, int position) {
                    // The news id is appended to the headline base URL.
                    ARouter.getInstance().build("/app/web/view").withString("pagerUrl", AppUrl.ECONOMIC_HEADLINE + data.getId()).navigation();
                }
            });

            // The adapter serves as the marquee factory; the animations and the factory are set
            // before flipping starts.
            HomeHeadNewsAdapter marqueeFactory = new HomeHeadNewsAdapter(mContext);
            marqueeFactory.setData(list);
            homeHeadMarquee.setInAndOutAnim(R.anim.in_bottom, R.anim.out_top);
            homeHeadMarquee.setMarqueeFactory(marqueeFactory);
            homeHeadMarquee.startFlipping();
        }
    }

    /**
     * @param list 中级广告
     */
    private void addMinAdsTypeView(List<HousingHomeBean.MiddleAdsBean> list) {
        // The container is emptied before the new ad view is added, so repeated refreshes do not
        // stack ads.
        MinAdsType minAdsType = new MinAdsType();
        ViewGroup minAdsLl = getView().findViewById(R.id.home_page_min_ads_ll);
        minAdsLl.removeAllViews();
        minAdsLl.addView(minAdsType.initView(mContext, list));
    }

    /**
     * @param list 热门活动
     */
    private void addHotActivityView(List<HousingHomeBean.ActivityListBean> list) {
        // The horizontal layout and the more button are set up even when the list is empty.
        popularRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        popularRecycleView.setNestedScrollingEnabled(false);
        moreScrolledTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/homeddd/hot/dsds").navigation();
            }
        });
        if (list != null && list.size() > 0) {
            popularRecycleView.setVisibility(View.VISIBLE);
            PopularActivityAdapter adapter = new PopularActivityAdapter(mContext, list);
            popularRecycleView.setAdapter(adapter);
            popularRecycleView.startMove();

            adapter.setOnItemClickListener(new PopularActivityAdapter.OnItemClickListener() {
                @Override
                public void onClick(View v, int position, String title, int id) {
                    // With company id "-1" a pagerTitle extra is added; otherwise only the URL is
                    // passed.
                    if (SPUtils.getCompanyId().equals("-1")) {
                        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", AppUrl.POPULAR_ACTIVITYS + id).withString("pagerTitle", "activity").navigation();
                    } else {
                        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", AppUrl.POPULAR_ACTIVITYS + id).navigation();
                    }
                }
            });
        }
    }

    /**
     * 今日推荐
     *
     * @param groupListBeans
     */
    private void addHeadToDayView(List<HousingHomeBean.TodayCommendListBean> groupListBeans) {
        // A null or empty list leaves the previous adapter in place.
        if (groupListBeans != null && groupListBeans.size() > 0) {
            todayRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
            todayRecycleView.setNestedScrollingEnabled(false);
            ReToDayAdapter reToDayAdapter = new ReToDayAdapter(groupListBeans);
            todayRecycleView.setAdapter(reToDayAdapter);
            reToDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    // Reads from the list captured when this section was built, not from the
                    // adapter.
                    ARouter.getInstance().build("/details/property")
                            .withInt("id", groupListBeans.get(position).getId())
                            .withString("housesTitle", groupListBeans.get(position).getName()).navigation();
                }
            });
        }
    }

    /**
     * 附近楼盘
     *
     * @param bean
     */
    private void addNearbyMapView(HousingHomeBean.NearBuildingBean bean) {
        // The click target is captured here. A later locationSuc shows and opens the located
        // building instead.
        final HousingHomeBean.NearBuildingBean nearbyMapValue = bean;
        // Fills the card fields before the click handlers are attached.
        setNearbyMapValue(nearbyMapValue);
        homeProgressbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the locate icon starts a new location request.
                location();
            }
        });
        mapLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map at the coordinates held in InitApplication.
                ARouter.getInstance().build("/map/baidu").withDouble("lat", InitApplication.currentLat).withDouble("lng", InitApplication.currentLon).navigation();
            }
        });
        mapItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/details/property").withInt("id", nearbyMapValue.getId())
                        .withString("housesTitle", nearbyMapValue.getName()).navigation();
            }
        });
    }

    /**
     * Starts the spin, then creates the location presenter on the first call and starts it; later
     * calls reuse it through againLocation.
     */
    private void location() {
        startRotateAnim();
        if (locationPresenter == null) {
            locationPresenter = new LocationPresenter(mContext);
            locationPresenter.setOnLocationListener(new LocationPresenter.OnLocationListener() {
                @Override
                public void onLocationCity(String city, String address, double lat, double lng) {
                    // The address and coordinates go to the presenter for a nearby-building
                    // lookup; the city argument is not used.
                    mPresent.getNearBuilding(address, lat, lng);
                }

                @Override
                public void onLocationErr() {
                    // On failure the spin stops and a retry toast is shown.
                    if (rotation != null)
                        rotation.cancel();
                    ToastUtils.showLongToast("定位失败,请重试");
                }
            });
            locationPresenter.startLocation();
        } else {
            locationPresenter.againLocation();
        }
    }

    /**
     * Turns the icon from 0 to 359 degrees over 2000 ms with no repeat set; a reused animator gets
     * its values reset and is restarted.
     */
    private void startRotateAnim() {
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(homeProgressbar, "rotation", 0.0f, 359.0f);
            rotation.setDuration(2000);
            rotation.start();
        } else {
            rotation.setFloatValues(0, 359);
            rotation.start();
        }
    }

    /**
     * Fills the card from a NearBuildingBean. locationSuc does the same for a HousingNearyBean,
     * but shows the address it is passed instead of InitApplication.address.
     */
    private void setNearbyMapValue(HousingHomeBean.NearBuildingBean bean) {
        propertyName.setText(bean.getName());
        propertyEff1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        propertyEff1.setNestedScrollingEnabled(false);
        // The building type is split on "-" into tags, so "a-b" gives two tags; an empty type
        // keeps the previous tag adapter.
        if (!TextUtils.isEmpty(bean.getBuildingType())) {
            NearbyTagAdapter adapterItem = new NearbyTagAdapter(Arrays.asList(bean.getBuildingType().split("-")));
            propertyEff1.setAdapter(adapterItem);
        }
        propertySize.setText(bean.getRoomArea());
        propertySpec.setText(bean.getRoomType());
        // The price is shown with a per-square-metre unit appended.
        propertyMoney.setText(bean.getPrice() + "元/㎡");
        propertyRoadNearby.setText(InitApplication.address);
        propertyLocation.setText("距离您" + bean.getDistance());
        homePriceUp.setText(bean.getTotalPrice());
        setReHomeTags(bean.getTags());
    }

    private void setReHomeTags(String tagsStr) {
        propertyTagsRecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        propertyTagsRecycle.setNestedScrollingEnabled(false);
        // Empty tags still produce an adapter, holding a single blank entry.
        if (TextUtils.isEmpty(tagsStr)) {
            reHomeTagAdapter = new ReHomeTagAdapter(Arrays.asList(new String[]{""}));
        } else {
            reHomeTagAdapter = new ReHomeTagAdapter(Arrays.asList(tagsStr.split("-")));
        }
        propertyTagsRecycle.setAdapter(reHomeTagAdapter);
    }

    private void initAdapter() {
        homeRecommendRecycleView.setLayoutManager(new WrapContentLinearLayoutManger(mContext));
        // Starts with no data; onSuccess supplies and replaces the items.
        homeRecommendAdapter = new ReHomeAdapter(null);
        homeRecommendRecycleView.setAdapter(homeRecommendAdapter);
        // Lets headers show together with the empty view when the list has no items.
        homeRecommendAdapter.setHeaderAndEmpty(true);
        // 添加Item的点击事件
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The item is looked up in the adapter's current data at click time.
                List<HousingHomeBean.CommendListBean> data = homeRecommendAdapter.getData();
                ARouter.getInstance().build("/details/property").withInt("id", data.get(position).getId())
                        .withString("housesTitle", data.get(position).getName()).navigation();
            }
        });
        // The footer is attached once here; onSuccess only toggles its visibility.
        homeRecommendAdapter.addFooterView(footerView);
    }

    @Override
    public void onCityName(String cityName) {
        // A city change restarts paging from page 1 and reloads with both flags set.
        pageNo = 1;
        searcLeftButton.setText(cityName);
        mPresent.getHomeData(true, true);
    }

    @Override
    public void jumperCityPager() {
        // Request code 10000; the result reaches the presenter through onActivityResult.
        startNextActivity(HomeCityActivity.class, 10000);
    }

    @Override
    public void locationSuc(final HousingNearyBean bean, String address) {
        // The spin stops as soon as a located building arrives.
        if (rotation != null)
            rotation.cancel();
        propertyName.setText(bean.getName());
        propertyEff1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        propertyEff1.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(bean.getBuildingType())) {
            NearbyTagAdapter adapterItem = new NearbyTagAdapter(Arrays.asList(bean.getBuildingType().split("-")));
            propertyEff1.setAdapter(adapterItem);
        }
        propertySize.setText(bean.getRoomArea());
        propertySpec.setText(bean.getRoomType());
        propertyMoney.setText(bean.getPrice() + "元/㎡");
        // Shows the address from the location callback.
        propertyRoadNearby.setText(address);
        propertyLocation.setText("距离您" + bean.getDistance());
        homePriceUp.setText(bean.getTotalPrice());
        setReHomeTags(bean.getTags());
        // Replaces the listener set in addNearbyMapView, so the card now opens the located
        // building.
        mapItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/details/property").withInt("id", bean.getId())
                        .withString("housesTitle", bean.getName()).navigation();
            }
        });
    }

    public void jumperMapPager() {
        // Opens the map without coordinate extras, unlike the mapLy click.
        ARouter.getInstance().build("/map/baidu").navigation();
    }

    public void jumperSearchPager() {
        ARouter.getInstance().build("/homeddd/search/record").navigation();
    }

    VersionDialog versionDialog;

    private void showDialog() {
        // Created once and reused; each call only sets a new listener on it.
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
    public void onScrollToStart() {

    }

    @Override
    public void onScrollToEnd() {
        // A pending request or a finished list stops further page requests.
        if (isLoad)
            return;
        // The page is advanced before the request because the presenter reads it back through
        // onPagerNum. isLoad is held until a response sets it, so repeated scroll-end events wait
        // for the pending page.
        isLoad = true;
        pageNo += 1;
        mPresent.getHomeData(false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results, including the city picker's request 10000, are handed to the presenter.
        mPresent.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is cleared after the base class has run its own onDestroy.
        mPresent.setClear();
    }
}
