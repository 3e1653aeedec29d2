/*
 * Runs the home tab: it fills a search bar, banner, icon menu, news marquee, middle ad strip,
 * activity carousel, nearby-building card and a four-page ViewPager, and implements
 * IHomeNetworkView so a HomeNetworkPresenter can push results back into it. Data arrives through
 * onSuccess, which on a refresh rebuilds each section through the add...View helpers and on a
 * first load may also raise the poster and version dialogs. Most clicks become ARouter
 * navigations, with the menu handler parsing custom link strings. The locate button spins an
 * animator and asks LocationPresenter for a fix that is handed to the presenter, and locationSuc
 * overwrites the nearby card and stops the spin. State shared across these paths is the page
 * number, the animator and the two child house pages.
 */
package com.valdalia.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongwen.marqueen.MarqueeFactory;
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
import lmy.com.utilslib.utils.ViewMeasureUtils;
import lmy.com.utilslib.view.ScrolledRecycleView;

/**
 * The view half of an MVP pair: createPresent builds a presenter bound to this fragment, and the
 * IHomeNetworkView callbacks below are how that presenter reports results and asks for the page
 * number, context and lifecycle binding.
 */
public class HomePageTabFragment extends BaseItemMvpFragment<IHomeNetworkView, HomeNetworkPresenter<IHomeNetworkView>> implements IHomeNetworkView {

    @BindView(R2.id.searc_left_button)
    TextView searcLeftButton;
    @BindView(R2.id.edt_searc_)
    EditText searchEdt;

    @BindView(R2.id.searc_right_button)
    TextView searcRightButton;
    @BindView(R2.id.search_ll_view)
    FrameLayout searchLlView;
    @BindView(R2.id.home_head_marquee)
    MarqueeView homeHeadMarquee;
    @BindView(R2.id.menu_recycler_view)
    RecyclerView menuRecyclerView;
    @BindView(R2.id.more_tv)
    TextView moreTv;

    @BindView(R2.id.banner)
    Banner bannerView;

    @BindView(R2.id.popular_recycle_view)
    ScrolledRecycleView popularRecycleView;

    @BindView(R2.id.more_scrolled_tv)
    TextView moreScrolledTv;

    @BindView(R2.id.home_progressbar)
    ImageView homeProgressbar;
    @BindView(R2.id.map_ly)
    LinearLayout mapLy;

    @BindView(R2.id.map_item)
    ConstraintLayout mapItem;

    @BindView(R2.id.property_name)
    TextView propertyName;

    @BindView(R2.id.property_eff1)
    RecyclerView propertyEff1;

    @BindView(R2.id.property_size)
    TextView propertySize;

    @BindView(R2.id.property_spec)
    TextView propertySpec;
    @BindView(R2.id.property_money)
    TextView propertyMoney;


    @BindView(R2.id.property_road_nearby)
    TextView propertyRoadNearby;
    @BindView(R2.id.property_location)
    TextView propertyLocation;

    @BindView(R2.id.home_price_up)
    TextView homePriceUp;
    @BindView(R2.id.property_tags_recycle)
    RecyclerView propertyTagsRecycle;
    @BindView(R2.id.home_head_lift_cl)
    ConstraintLayout homeHeadLiftCl;
    @BindView(R2.id.home_page_ll)
    LinearLayout mHomePageLl;

    @BindView(R2.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;

    /**
     * One animator reused for every locate press; it stays null until the locate button is first
     * pressed, and it is cancelled both when location fails and when locationSuc refills the card,
     * hence the null checks there.
     */
    private ObjectAnimator rotation;
    private ReHomeTagAdapter reHomeTagAdapter;

    /**
     * Built lazily on the first locate press; later presses reuse it and the listener registered
     * on it, through againLocation.
     */
    private LocationPresenter locationPresenter;

    /**
     * Page index handed to the presenter through onPagerNum; onCityName resets it to 1 when the
     * city changes.
     */
    int pageNo = 1;
    boolean isLoad;

    View footerView;

    /**
     * Kept so the tab listener and onCityName can ask these pages to reload; both stay null until
     * initVp runs.
     */
    private HomeSecondHouseFragment homeSecondHouseFragment;
    private HomeNewHouseFragment homeNewHouseFragment;
    /**
     * Created lazily by showDialog and reused on later calls.
     */
    VersionDialog versionDialog;

    @Override
    protected HomeNetworkPresenter<IHomeNetworkView> createPresent() {
        return new HomeNetworkPresenter<>(this);
    }

    @Override
    protected void initView() {
        searchLlView.setVisibility(View.VISIBLE);
        searcLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/details/secondehouse/list")
                        .withInt("showType", 2)
                        .navigation();
            }
        });

        searcRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/details/housemanage/list")
                        .withInt("showType", 2)
                        .navigation();
            }
        });

        searchEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumperSearchPager();
            }
        });
        // setTitleBar pads the search bar for the status bar, and the transparent status bar
        // without fitsSystemWindows lets the header draw underneath it.
        ImmersionBar.setTitleBar(getActivity(), searchLlView);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();

        footerView = LayoutInflater.from(mContext).inflate(R.layout.footerview_layout, null);


        footerView.setVisibility(View.GONE);

        // The cast only succeeds when mHomePageLl sits in a CollapsingToolbarLayout; any other
        // parent's layout params make it throw ClassCastException.
        CollapsingToolbarLayout.LayoutParams linearParams = (CollapsingToolbarLayout.LayoutParams) mHomePageLl.getLayoutParams(); //取控件当前的布局参数
        int heigth = ViewMeasureUtils.getInstance().getViewHeight(searchLlView);
        // Pushes the page content below the search bar: with a measured bar height of 120 px the
        // top margin becomes 120 + 20 = 140 px.
        linearParams.setMargins(0, heigth + 20, 0, 0);
        mHomePageLl.setLayoutParams(linearParams);

    }

    @Override
    protected void initData() {
        initPullRefresh();
        initLoadMoreListener();
        initVp();
    }

    private void initVp() {
        // fragments and titles are parallel lists, since getItem and getPageTitle read them with
        // the same position, so entry i of one must match entry i of the other.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        homeNewHouseFragment = HomeNewHouseFragment.getInstance();
        homeSecondHouseFragment = HomeSecondHouseFragment.getInstance();
        fragments.add(homeNewHouseFragment);
        fragments.add(homeSecondHouseFragment);
        // Pages 2 and 3 come from two separate getInstance calls, and the tab listener below takes
        // no action for either of them.
        fragments.add(HomeTabFragment.getInstance());
        fragments.add(HomeTabFragment.getInstance());

        titles.add("新房");
        titles.add("二手房");
        titles.add("fr3");
        titles.add("fr4");

        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE tells the ViewPager that every item may have changed, so a
                // notifyDataSetChanged call rebuilds all pages instead of keeping the current
                // ones.
                return PagerAdapter.POSITION_NONE;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // setupWithViewPager adds its own listener to keep tabs and pages in step; this one only
        // asks the selected house page to reload its data.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("SSSS", "tab==" + tab.getPosition());
                // Only positions 0 and 1 trigger a reload; selecting the third or fourth tab does
                // nothing here.
                if (tab.getPosition() == 0) {
                    if (homeNewHouseFragment != null) {
                        homeNewHouseFragment.setNewHomeData();
                    }
                } else if (tab.getPosition() == 1) {
                    if (homeSecondHouseFragment != null) {
                        homeSecondHouseFragment.setSecondHomeData();
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Uses the adapter set above for the tab count and takes each tab label from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    protected int getFragmentView() {
        return R.layout.home_page_tab_fra_layout;
    }

    @Override
    public void onLoadError() {
        //TODD 加载错误
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    /**
     * Streams wrapped with this transformer end when the fragment's view is destroyed rather than
     * the fragment itself, so results stop reaching the bound views after the view goes away.
     */
    @Override
    public LifecycleTransformer bindLifecycle() {
        //绑定生命周期
        return this.<LifecycleTransformer>bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }


    /**
     * The presenter reads the current page from here; nothing in this class increments it, and
     * only onCityName sets it back to 1.
     */
    @Override
    public int onPagerNum() {
        return pageNo;
    }


    /**
     * isFirstLoad gates the poster and version dialogs, and isRefresh gates the page sections.
     * The two flags are checked separately, so either part can run without the other.
     */
    @Override
    public void onSuccess(HousingHomeBean datas, boolean isRefresh, boolean isFirstLoad) {
        datas.getCommendList();
        // First-load extras: the poster dialog is requested only when the response carries poster
        // ads.
        if (isFirstLoad) {
            if (datas.getPosterAds() != null) {
                mPresent.showDialogPoster(datas.getPosterAds());
            }


            // The version prompt needs both the global flag and a server version tag above the
            // installed version code, e.g. tag 12 against code 10 calls showDialog; the static
            // flag is then cleared so later first loads skip this block.
            if (CommonManger.VERSION_DIALOG) {
                if (CommonManger.VERSION_UPDATING_TAG > Utils.getVersionCode()) {
                    showDialog();
                    CommonManger.VERSION_DIALOG = false;
                }
            }
        }


        // A refresh rebuilds every section from the new lists, which are passed on without null
        // checks, so each helper decides how to treat a missing list; the nearby card is only
        // touched when a building is present, otherwise it keeps its earlier contents.
        if (isRefresh) {
            List<HousingHomeBean.TopAdsBean> bannerList = datas.getTopAds();
            List<HousingHomeBean.IconLinkBean> menuList = datas.getIconLink();
            List<HousingHomeBean.NewsBean> newsBeanList = datas.getNews();
            List<HousingHomeBean.MiddleAdsBean> middleAdsList = datas.getMiddleAds();
            List<HousingHomeBean.ActivityListBean> activityList = datas.getActivityList();
            HousingHomeBean.NearBuildingBean nearbyMapValue = datas.getNearBuilding();
            addBannerView(bannerList);
            addMenuView(menuList);
            addHeadNewsView(newsBeanList);
            addMinAdsTypeView(middleAdsList);
            addHotActivityView(activityList);
            if (nearbyMapValue != null) {
                addNearbyMapView(nearbyMapValue);
            }
        }
    }


    private void addBannerView(List<HousingHomeBean.TopAdsBean> bannerList) {
        // Two parallel lists: the position reported on a banner click indexes bannerlinkList, so
        // image i and link i come from the same ad; a null list leaves both empty and the banner
        // starts with no images.
        List<String> imageUrls = new ArrayList<>();
        List<String> bannerlinkList = new ArrayList<>();
        if (bannerList != null) {
            for (HousingHomeBean.TopAdsBean bannerModel : bannerList) {
                imageUrls.add(bannerModel.getPicPath());
                bannerlinkList.add(bannerModel.getLinkUrl());
            }
        }

        bannerView.setImageLoader(new GlideImageLoader()).setImages(imageUrls).start();

        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String url = bannerlinkList.get(position);
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("https://")) {
                        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", url).navigation();
                    }
                }
            }
        });
    }

    private void addMenuView(List<HousingHomeBean.IconLinkBean> menuList) {
        // Nested scrolling is turned off so the grid moves with the surrounding page rather than
        // scrolling on its own.
        menuRecyclerView.setNestedScrollingEnabled(false);
        // Five columns: seven icons, for example, lay out as a row of five followed by a row of
        // two.
        menuRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        // A new adapter is built on each refresh, replacing the previous one together with its
        // click listener.
        HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(menuList);
        menuRecyclerView.setAdapter(homeMenuAdapter);
        // With a null or empty list no click listener is attached to the new adapter.
        if (menuList != null && menuList.size() > 0) {
            homeMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String linkUrl = homeMenuAdapter.getData().get(position).getLinkUrl();
                    if (TextUtils.isEmpty(linkUrl)) return;
                    if (linkUrl.contains("https://")) {
                        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", linkUrl).navigation();
                    } else {

                        // Exact matches are tried first; the more icon's case ends with no action.
                        switch (linkUrl) {
                            case "jrfw://jrfw/more/icon":

                                break;
                            case "jrfw://jrfw/mapSearch/icon":
                                ARouter.getInstance().build("/map/baidu").navigation();
                                break;
                            case "jrfw://jrfw/buildingSearch/icon":
                                ARouter.getInstance().build("/building/search/icon")
                                        .navigation();
                                break;
                            case "jrfw://jrfw/intention/icon":
                                ARouter.getInstance().build("/app/web/view").withString("pagerUrl", "https://h5.housing.example/intention?navHidden=1").navigation();

                                break;

                            default:

                                if (linkUrl.contains("jrfw://jrfw/avtivity/icon?id=")) {
                                    String id = linkUrl.substring("jrfw://jrfw/avtivity/icon?id=".length(), linkUrl.length());

                                    ARouter.getInstance().build("/homeddd/hot/dsds")
                                            .withInt("typeId", Integer.parseInt(id))
                                            .navigation();
                                } else if (linkUrl.contains("jrfw://jrfw/buildingSearch/icon?id=")) {
                                    // The bare building route is caught by its case above, so this
                                    // branch only sees it with an id suffix; the id goes out under
                                    // the key "id", and Integer.parseInt throws
                                    // NumberFormatException if the remainder is not a plain
                                    // integer.
                                    String id = linkUrl.substring("jrfw://jrfw/buildingSearch/icon?id=".length(), linkUrl.length());
                                    ARouter.getInstance().build("/building/search/icon")
                                            .withInt("id", Integer.parseInt(id))
                                            .navigation();
                                }

                                break;
                        }


                    }
                }
            });
        }
    }


    private void addHeadNewsView(List<HousingHomeBean.NewsBean> newsBeanList) {
        // With no news the marquee's visibility is left unchanged and none of the listeners,
        // including the more button's, are set.
        if (newsBeanList != null && newsBeanList.size() > 0) {
            homeHeadMarquee.setVisibility(View.VISIBLE);

            moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/homeddd/head/news")
                            .navigation();
                }
            });

            homeHeadMarquee.setOnItemClickListener(new OnItemClickListener<RelativeLayout, HousingHomeBean.NewsBean>() {
                @Override
                public void onItemClickListener(RelativeLayout holder, HousingHomeBean.NewsBean newsBean, int position) {
                    // The article URL is the headline base URL with the news id appended.
                    ARouter.getInstance().build("/app/web/view")
                            .withString("pagerUrl", AppUrl.ECONOMIC_HEADLINE + newsBean.getId())
                            .navigation();
                }
            });
            // The factory turns each NewsBean into a RelativeLayout row; the click listener above
            // receives that same row together with its bean and position.
            MarqueeFactory<RelativeLayout, HousingHomeBean.NewsBean> marqueeFactory = new HomeHeadNewsAdapter(mContext);
            marqueeFactory.setData(newsBeanList);
            homeHeadMarquee.setInAndOutAnim(R.anim.in_bottom, R.anim.out_top);
            homeHeadMarquee.setMarqueeFactory(marqueeFactory);
            homeHeadMarquee.startFlipping();
        }
    }


    private void addMinAdsTypeView(List<HousingHomeBean.MiddleAdsBean> middleAdsList) {
        // Looked up through getView, so this only works while the fragment's view exists.
        ViewGroup minAdsLl = getView().findViewById(R.id.home_page_min_ads_ll);
        // Clearing first stops each refresh from stacking a new ad strip next to the old one.
        minAdsLl.removeAllViews();
        minAdsLl.addView(new MinAdsType().initView(mContext, middleAdsList));

    }


    private void addHotActivityView(List<HousingHomeBean.ActivityListBean> activityList) {

        popularRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        popularRecycleView.setNestedScrollingEnabled(false);
        // The more button is wired on every call, even when the activity list is empty.
        moreScrolledTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/homeddd/hot/dsds")
                        .navigation();
            }
        });
        // With no activities the carousel is not made visible and keeps whatever adapter it had
        // before.
        if (activityList != null && activityList.size() > 0) {
            popularRecycleView.setVisibility(View.VISIBLE);
            PopularActivityAdapter mhotActivityAdapter = new PopularActivityAdapter(mContext, activityList);
            popularRecycleView.setAdapter(mhotActivityAdapter);
            popularRecycleView.startMove();
            mhotActivityAdapter.setOnItemClickListener(new PopularActivityAdapter.OnItemClickListener() {
                @Override
                public void onClick(View v, int position, String title, int activityId) {
                    String companyId = SPUtils.getCompanyId();
                    // A company id of "-1" adds a pagerTitle extra of "activity"; otherwise only
                    // the URL is sent, which in both cases is the activity base URL plus the
                    // activity id.
                    if (companyId.equals("-1")) {
                        ARouter.getInstance().build("/app/web/view")
                                .withString("pagerUrl", AppUrl.POPULAR_ACTIVITYS + activityId)
                                .withString("pagerTitle", "activity")
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/app/web/view")
                                .withString("pagerUrl", AppUrl.POPULAR_ACTIVITYS + activityId)
                                .navigation();
                    }

                }
            });
        }
    }


    private void addNearbyMapView(HousingHomeBean.NearBuildingBean nearbyMapValue) {
        // Fills the card first, then wires its three click targets, all from this same building.
        setNearbyMapValue(nearbyMapValue);
        homeProgressbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress image doubles as the locate button.
                location();
            }
        });
        mapLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map screen receives the app-wide current coordinates, unlike jumperMapPager,
                // which sends none.
                ARouter.getInstance().build("/map/baidu")
                        .withDouble("lat", InitApplication.currentLat)
                        .withDouble("lng", InitApplication.currentLon)
                        .navigation();
            }
        });
        mapItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener captures the building from the refresh; locationSuc later replaces
                // it with one for the located building.
                ARouter.getInstance().build("/details/property")
                        .withInt("id", nearbyMapValue.getId())
                        .withString("housesTitle", nearbyMapValue.getName())
                        .navigation();
            }
        });

    }

    /**
     * 进行定位
     */
    private void location() {
        // The spin starts before any location request, and it is stopped by the error callback
        // below or by locationSuc.
        startRotateAnimation();
        // The first press builds the presenter and registers its listener once; later presses only
        // call againLocation and rely on that same listener.
        if (locationPresenter == null) {
            locationPresenter = new LocationPresenter(mContext);
            locationPresenter.setOnLocationListener(new LocationPresenter.OnLocationListener() {
                @Override
                public void onLocationCity(String city, String address, double lat, double lng) {
                    // A successful fix passes the address and coordinates on to the presenter to
                    // look up the nearest building.
                    mPresent.getNearBuilding(address, lat, lng);
                }

                @Override
                public void onLocationErr() {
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

    //旋转定位按钮
    private void startRotateAnimation() {
        if (rotation == null) {
            // One sweep from 0 to 359 degrees over 2000 ms; with the default repeat count it plays
            // once.
            rotation = ObjectAnimator.ofFloat(homeProgressbar, "rotation", 0f, 359.0f);
            rotation.setDuration(2000);
            rotation.start();
        } else {
            // The reused animator gets its value range set again before restarting, so each press
            // plays the same sweep.
            rotation.setFloatValues(0f, 359.0f);
            rotation.start();
        }

    }

    private void setNearbyMapValue(HousingHomeBean.NearBuildingBean nearbyMapValue) {
        propertyName.setText(nearbyMapValue.getName());

        propertyEff1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        propertyEff1.setNestedScrollingEnabled(false);

        // Building type tags are the parts between dashes, e.g. "A-B" becomes the two tags A and
        // B; an empty type leaves the earlier adapter in place.
        if (!TextUtils.isEmpty(nearbyMapValue.getBuildingType())) {
            List<String> buildingTypeTags = Arrays.asList(nearbyMapValue.getBuildingType().split("-"));
            NearbyTagAdapter nearbyTagAdapter = new NearbyTagAdapter(buildingTypeTags);
            propertyEff1.setAdapter(nearbyTagAdapter);
        }

        propertySize.setText(nearbyMapValue.getRoomArea());
        propertySpec.setText(nearbyMapValue.getRoomType());
        propertyMoney.setText(nearbyMapValue.getPrice() + "元/㎡");
        // The road line comes from the app-wide address, whereas locationSuc uses the address
        // passed to it.
        propertyRoadNearby.setText(InitApplication.address);

        propertyLocation.setText("距离您" + nearbyMapValue.getDistance());
        homePriceUp.setText(nearbyMapValue.getTotalPrice());

        setReHomeTags(nearbyMapValue.getTags());
    }

    private void setReHomeTags(String tags) {
        propertyTagsRecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        propertyTagsRecycle.setNestedScrollingEnabled(false);

        // An empty tag string still produces an adapter with one blank entry, replacing any
        // earlier tags; otherwise "x-y-z" gives three tags.
        if (TextUtils.isEmpty(tags)) {
            reHomeTagAdapter = new ReHomeTagAdapter(Arrays.asList(""));
        } else {
            reHomeTagAdapter = new ReHomeTagAdapter(Arrays.asList(tags.split("-")));
        }

        propertyTagsRecycle.setAdapter(reHomeTagAdapter);


    }


    @Override
    public void onCityName(String cityName) {
        // A new city starts paging again from 1, and the home data is requested again with both
        // flags true.
        pageNo = 1;
        searcLeftButton.setText(cityName);
        mPresent.getHomeData(true, true);
        // homeNewHouseFragment is assigned in initVp, so this call needs initVp to have run first
        // or it throws NullPointerException.
        homeNewHouseFragment.setNewHomeData();
    }


    /**
     * 进城列表
     */
    @Override
    public void jumperCityPager() {
        // Request code 10000; the result comes back through onActivityResult, which passes it to
        // the presenter.
        startNextActivity(HomeCityActivity.class, 10000);
    }

    /**
     * These fields are filled the same way as in setNearbyMapValue, from the located building,
     * which the card then opens.
     */
    @Override
    public void locationSuc(final HousingNearyBean locationBean, String locationAddress) {

        // Stops the locate spin started by location before the card is refilled.
        if (rotation != null) {
            rotation.cancel();
        }
        propertyName.setText(locationBean.getName());
        propertyEff1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        propertyEff1.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(locationBean.getBuildingType())) {
            List<String> buildingTypeTags = Arrays.asList(locationBean.getBuildingType().split("-"));
            NearbyTagAdapter nearbyTagAdapter = new NearbyTagAdapter(buildingTypeTags);
            propertyEff1.setAdapter(nearbyTagAdapter);
        }
        propertySize.setText(locationBean.getRoomArea());
        propertySpec.setText(locationBean.getRoomType());

        propertyMoney.setText(locationBean.getPrice() + "元/㎡");
        propertyRoadNearby.setText(locationAddress);

        propertyLocation.setText("距离您" + locationBean.getDistance());
        homePriceUp.setText(locationBean.getTotalPrice());
        setReHomeTags(locationBean.getTags());
        // Replaces the card click set in addNearbyMapView, so the card now opens the located
        // building.
        mapItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/details/property")
                        .withInt("id", locationBean.getId())
                        .withString("housesTitle", locationBean.getName())
                        .navigation();
            }
        });
    }


    /**
     * 进入地图页
     */
    public void jumperMapPager() {
        // Opens the map without coordinates, unlike the map row wired in addNearbyMapView.
        ARouter.getInstance().build("/map/baidu").navigation();
    }

    /**
     * 进入搜索页
     */
    public void jumperSearchPager() {
        ARouter.getInstance().build("/homeddd/search/record")
                .navigation();
    }

    private void showDialog() {
        // The dialog is created once, but its listener is set again on each call, replacing the
        // earlier one.
        if (versionDialog == null) {
            versionDialog = new VersionDialog(mContext);
        }
        versionDialog.setVersionListener(new VersionDialog.OnVersionListener() {
            @Override
            public void agree() {
                // Agreeing starts the update for this app's own package name.
                VersionUtil.updateApp(mContext, Utils.getPackgeName());
            }
        });
    }

    /**
     * fragment回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to the presenter, which decides how to
        // handle it.
        mPresent.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The presenter is cleared only after the base class has run its own onDestroy.
        super.onDestroy();
        mPresent.setClear();

    }

    private void initLoadMoreListener(){

    }
    private void initPullRefresh() {

    }
}
