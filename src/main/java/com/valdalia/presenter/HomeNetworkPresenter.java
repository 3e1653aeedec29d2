/*
 * Drives the home screen: it finds the device's city, loads the home feed for that city, and
 * builds one view per home section from the response. The constructor starts location at once, and
 * the location callback fills the shared InitApplication city fields that each later request
 * reads. getHomeData or getHomeNewData posts those fields as JSON and hands the result to the
 * view. The view then calls the add…View builders with parts of that result. onStart, onPause and
 * onDestroy keep the auto-scrolling activity list and the nearby map in step with the host's
 * lifecycle.
 */
package com.valdalia.presenter;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.google.gson.Gson;
import com.linbary_baidu.baidu.LocationPresenter;
import com.valdalia.R;
import com.valdalia.adapter.HomeHeadNewsAdapter;
import com.valdalia.adapter.HomeMenuAdapter;
import com.valdalia.adapter.PopularActivityAdapter;
import com.valdalia.adapter.ReToDayAdapter;
import com.valdalia.face.MinAdsType;
import com.valdalia.presenter.addView.NearbyMapSupply;
import com.valdalia.view.IHomeNetworkView;
import com.orhanobut.hawk.Hawk;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;
import lmy.com.utilslib.bean.kotlin.home.HousingNearyBean;
import lmy.com.utilslib.glide.GlideImageLoader;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.AppUrl;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.ScrolledRecycleView;
import lmy.com.utilslib.view.dialog.DialogHint;
import lmy.com.utilslib.view.dialog.DialogPosterShow;

public class HomeNetworkPresenter<T> extends BasePresenter<IHomeNetworkView> {

    /**
     * The screen this presenter serves; it supplies the Context, page number and lifecycle
     * binding, and receives every result and navigation request.
     */
    private final IHomeNetworkView mView;
    private View bannerView, menuView, headNewsView, hotActivityView, todayRmdView;
    public ScrolledRecycleView homeRecycleView;
    /**
     * Non-empty only while the current city has no id cached in Hawk under its name; a later
     * successful home load then saves the server's city id under this name.
     */
    private String cityName;
    private boolean isCityClickBack;
    /**
     * City id read from the Hawk cache in the location callback or taken from the city picker
     * result; 0 means none was found.
     */
    private int cityId;
    /**
     * Holds only the most recent nearby-map helper, so onDestroy reaches only the one built by the
     * latest addNearbyMapView call.
     */
    private NearbyMapSupply nearbyMapSupply;

    /**
     * Location starts inside the constructor, so mView must already return a usable Context from
     * onContext() when the presenter is created.
     */
    public HomeNetworkPresenter(IHomeNetworkView mView) {
        this.mView = mView;
        startLocation();
    }

    /**
     * 判断是否开启了位置功能
     */
    private void isOpneGps() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!Utils.isOPen()) {
                //未开启位置服务
                DialogHint hint = new DialogHint(mView.onContext());
                hint.setContent("当前手机未开启位置信息, 无法定位, 请打开手机位置信息");
                hint.setOk(new DialogHint.OnDialogHitOkListener() {
                    @Override
                    public void onOk() {
                        startLocation();
                    }
                });
            }
        }
    }


    /**
     * Builds a new LocationPresenter on each call and subscribes before starting it, so the first
     * fix is not missed.
     */
    private void startLocation() {
        LocationPresenter location = new LocationPresenter(mView.onContext());
        location.setOnLocationListener(new LocationPresenter.OnLocationListener() {
            @Override
            public void onLocationCity(String city, String address, double lat, double lng) {
                // The Hawk cache maps a city name to its server id, with 0 as the default when the
                // name is unknown.
                cityId = Hawk.get(city, 0);
                Log.i("SSSS", "cityId==" + cityId);
                // If the located city is cached with id 12, cityName is cleared and
                // InitApplication.cityId becomes 12. If it is not cached, the id stays 0 and
                // cityName keeps the city, so the next home load can cache the id the server
                // returns.
                if (cityId > 0) {
                    cityName = "";
                    InitApplication.cityId = cityId;
                } else {
                    cityName = city;
                }

                // These shared fields are set on every fix, cached or not, because the home and
                // nearby requests read coordinates and the name from InitApplication rather than
                // from this presenter.
                InitApplication.currentCityName = city;
                InitApplication.currentLat = lat;
                InitApplication.currentLon = lng;
                InitApplication.address = address;
                mView.onCityName(city);
            }

            @Override
            public void onLocationErr() {
                // A failed fix sends the user to the city picker unless isCityClickBack is set.
                if (!isCityClickBack) {
                    mView.jumperCityPager();
                }
            }
        });
        location.startLocation();
    }

    @Override
    public void requestData() {

    }


    /**
     * Posts the current city, coordinates and page to the home endpoint, then caches and publishes
     * the returned city id. isFresh and cityFresh are only passed through to mView.onSuccess.
     */
    public void getHomeData(final boolean isFresh, final boolean cityFresh) {
        Map<String, Object> obserMap = new HashMap();
        // The cityId key is left out while no id is known, so the server has to resolve the city
        // from the name and coordinates.
        if (InitApplication.cityId != 0) {
            obserMap.put("cityId", InitApplication.cityId);
        }
        // A missing name is sent as an empty string rather than a JSON null.
        obserMap.put("cityName", InitApplication.currentCityName == null ? "" : InitApplication.currentCityName);
        obserMap.put("lat", InitApplication.currentLat);
        obserMap.put("lng", InitApplication.currentLon);

        // The page number comes from the view; the page size is fixed at 10.
        obserMap.put("pageNo", mView.onPagerNum());
        obserMap.put("pageSize", 10);
        Log.e("requestData", new Gson().toJson(obserMap));
        Log.i("SSSS", "json==" + new Gson().toJson(obserMap));
        // The map is serialised with Gson and wrapped by Api.postJson as the request body.
        Observable<BaseHttpResult<HousingHomeBean>> observable = Api.getDefault().getHomeData(Api.postJson(new Gson().toJson(obserMap)));
        // The subscription is tied to the view's lifecycle, so results that arrive after that
        // lifecycle has ended are not delivered.
        HttpUtil.getInstance().getBuilder().create(observable).bindLifecycle(mView.bindLifecycle()).subscriber(new
                                                                                                                      ProgressSubscriber<HousingHomeBean>() {
                                                                                                                          @Override
                                                                                                                          protected void onLoadError(String msg) {
                                                                                                                              mView.onLoadError();
                                                                                                                          }

                                                                                                                          @Override
                                                                                                                          protected void onLoadSuccess(HousingHomeBean data) {
                                                                                                                              // The id is written only when the name was uncached
                                                                                                                              // and the cache still holds 0, so an existing
                                                                                                                              // name-to-id entry is never overwritten.
                                                                                                                              if (!TextUtils.isEmpty(cityName)) {
                                                                                                                                  int id = Hawk.get(cityName, 0);
                                                                                                                                  if (id == 0) {
                                                                                                                                      Hawk.put(cityName, data.getCityId());
                                                                                                                                  }
                                                                                                                              }

                                                                                                                              // The view is notified before InitApplication.cityId
                                                                                                                              // is filled in below, so on a first load it still
                                                                                                                              // sees 0 inside onSuccess.
                                                                                                                              mView.onSuccess(data, isFresh, cityFresh);
                                                                                                                              if (data.getNearBuilding() != null)
                                                                                                                                  Log.e("附近地图", data
                                                                                                                                          .getNearBuilding
                                                                                                                                                  ().getName());
                                                                                                                              // The response's city id becomes the shared id only
                                                                                                                              // when none was set, so a city that location or an
                                                                                                                              // earlier load has already chosen keeps its id.
                                                                                                                              if (InitApplication
                                                                                                                                      .cityId == 0) {
                                                                                                                                  InitApplication.cityId = data.getCityId();
                                                                                                                              }

                                                                                                                          }
                                                                                                                      });
    }


    /**
     * Same request map, cache update and callbacks as getHomeData, but sent to the getHomeNewData
     * endpoint.
     */
    public void getHomeNewData(final boolean isFresh, final boolean cityFresh) {
        Map<String, Object> obserMap = new HashMap();
        if (InitApplication.cityId != 0) {
            obserMap.put("cityId", InitApplication.cityId);
        }
        obserMap.put("cityName", InitApplication.currentCityName == null ? "" : InitApplication.currentCityName);
        obserMap.put("lat", InitApplication.currentLat);
        obserMap.put("lng", InitApplication.currentLon);

        obserMap.put("pageNo", mView.onPagerNum());
        obserMap.put("pageSize", 10);
        Log.e("requestData", new Gson().toJson(obserMap));
        Log.i("SSSS", "json==" + new Gson().toJson(obserMap));
        Observable<BaseHttpResult<HousingHomeBean>> observable = Api.getDefault().getHomeNewData(Api.postJson(new Gson().toJson(obserMap)));
        HttpUtil.getInstance().getBuilder().create(observable).bindLifecycle(mView.bindLifecycle()).subscriber(new
                                                                                                                      ProgressSubscriber<HousingHomeBean>() {
                                                                                                                          @Override
                                                                                                                          protected void onLoadError(String msg) {
                                                                                                                              mView.onLoadError();
                                                                                                                          }

                                                                                                                          @Override
                                                                                                                          protected void onLoadSuccess(HousingHomeBean data) {
                                                                                                                              if (!TextUtils.isEmpty(cityName)) {
                                                                                                                                  int id = Hawk.get(cityName, 0);
                                                                                                                                  if (id == 0) {
                                                                                                                                      Hawk.put(cityName, data.getCityId());
                                                                                                                                  }
                                                                                                                              }
                                                                                                                              mView.onSuccess(data, isFresh, cityFresh);
                                                                                                                              if (data.getNearBuilding() != null)
                                                                                                                                  Log.e("附近地图", data
                                                                                                                                          .getNearBuilding
                                                                                                                                                  ().getName());
                                                                                                                              if (InitApplication
                                                                                                                                      .cityId == 0) {
                                                                                                                                  InitApplication.cityId = data.getCityId();
                                                                                                                              }

                                                                                                                          }
                                                                                                                      });
    }

    /**
     * Returns a single banner view that is reused across refreshes and refilled from topAds.
     */
    public View addBannerView(final List<HousingHomeBean.TopAdsBean> topAds) {

        if (bannerView == null) {
            // The layout is inflated once and kept, so each refresh reuses the same banner view.
            bannerView = LayoutInflater.from(mView.onContext()).inflate(R.layout.include_banner_ads, null);
        }
        final List<String> imageUrls = new ArrayList<>();
        final List<String> bannerlinkList = new ArrayList<>();
        final Banner banner = bannerView.findViewById(R.id.banner);
        // The banner is released before it is refilled, so images from the previous feed do not
        // carry over.
        banner.releaseBanner();
        if (topAds != null && topAds.size() > 0) {
            // Image and link lists are filled in the same order, so a click position indexes both.
            // Ad 2's picture and its link both sit at index 2.
            for (HousingHomeBean.TopAdsBean topAdsBean : topAds) {
                imageUrls.add(topAdsBean.getPicPath());
                bannerlinkList.add(topAdsBean.getLinkUrl());
            }
            banner.setImageLoader(new GlideImageLoader()).setImages(imageUrls).start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    // Ads without a link are shown but do nothing when tapped.
                    if (TextUtils.isEmpty(bannerlinkList.get(position))) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/app/web/view")
                            .withString("pagerUrl", bannerlinkList.get(position))
                            .navigation();
                }
            });
        } else {
            // With a null or empty list, the banner is updated with the empty image list.
            banner.update(imageUrls);
        }
        return bannerView;
    }

    /**
     * 首页菜单
     *
     * @param iconLink
     * @return
     */
    public View addMenuView(final List<HousingHomeBean.IconLinkBean> iconLink) {
        // Inflated once; the RecyclerView, its 5-column grid manager and its adapter are recreated
        // on every call.
        if (menuView == null) {
            menuView = LayoutInflater.from(mView.onContext()).inflate(R.layout.menu_view, null);
        }
        RecyclerView menuRecyclerView = menuView.findViewById(R.id.menu_recycle_view);
        menuRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manage = new GridLayoutManager(mView.onContext(), 5, GridLayoutManager.VERTICAL, false);
        menuRecyclerView.setLayoutManager(manage);
        // The adapter is built even from a null or empty list, but the click handler below is
        // attached only when there are items.
        final HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(iconLink);
        menuRecyclerView.setAdapter(homeMenuAdapter);
        if (iconLink != null && iconLink.size() > 0) {
            homeMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The link is read from the adapter's current data at the tapped position.
                    String urlLink = homeMenuAdapter.getData().get(position).getLinkUrl();
                    if (TextUtils.isEmpty(urlLink)) {
                        return;
                    }
                    if (urlLink.contains("https://")) {
                        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", urlLink).navigation();
                        return;
                    }

                    // Known custom links must match exactly. A link with an id query does not
                    // match the plain building-search case and falls through to default.
                    switch (urlLink) {
                        case "jrfw://jrfw/buildingSearch/icon":
                            ARouter.getInstance().build("/building/search/icon").navigation();//首页搜索
                            break;
                        case "jrfw://jrfw/mapSearch/icon":
                            ARouter.getInstance().build("/map/baidu").navigation();
                            break;
                        case "jrfw://jrfw/intention/icon":
                            //购买意向
                            ARouter.getInstance().build("/app/web/view").withString("pagerUrl", "https://h5.housing-app.example/intention?navHidden=1").navigation();
                            break;
                        case "jrfw://jrfw/more/icon":
                            // The "more" entry is matched so that it does nothing.
                            break;
                        default:
                            // The activity marker is tested before the building-search marker.
                            // Each branch treats everything after the marker as the id and assumes
                            // the marker starts the string.
                            if (urlLink.contains("jrfw://jrfw/avtivity/icon?id=")) {
                                // For a link made of the activity marker followed by 12, substring
                                // starts at the marker's length and yields "12", so typeId is 12.
                                // The id text must parse as an int.
                                String id = urlLink.substring("jrfw://jrfw/avtivity/icon?id=".length(), urlLink.length());
                                ARouter.getInstance().build("/homeddd/hot/dsds").withInt("typeId", Integer.parseInt(id)).navigation();//热门活动
                                break;
                            }
                            if (urlLink.contains("jrfw://jrfw/buildingSearch/icon?id=")) {
                                String id = urlLink.substring("jrfw://jrfw/buildingSearch/icon?id=".length(), urlLink.length());
                                ARouter.getInstance().build("/building/search/icon").withInt("id", Integer.parseInt(id)).navigation();
                            }
                            break;
                    }
                }
            });
        }
        return menuView;
    }


    /**
     * 首页头条
     *
     * @param newsList
     * @return
     */
    public View addHeadNewsView(List<HousingHomeBean.NewsBean> newsList) {

        // Inflated once and reused; the left title is set on every call, whether or not there are
        // headlines.
        if (headNewsView == null) {
            headNewsView = LayoutInflater.from(mView.onContext()).inflate(R.layout.home_add_head_today, null);
        }
        TextView liftTitle = headNewsView.findViewById(R.id.home_lift_title);
        liftTitle.setText("经纪头条");
        TextView rightTitle = headNewsView.findViewById(R.id.home_right_title);
        MarqueeView rightMarquee = headNewsView.findViewById(R.id.home_head_marquee);
        // The marquee, its click handlers and the flipping start only when headlines exist;
        // otherwise only the marquee is hidden.
        if (newsList != null && newsList.size() > 0) {
            rightMarquee.setVisibility(View.VISIBLE);
            rightTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/homeddd/head/news").navigation();
                }
            });
            rightMarquee.setOnItemClickListener(new OnItemClickListener<RelativeLayout, HousingHomeBean.NewsBean>() {
                @Override
                public void onItemClickListener(RelativeLayout relativeLayout, HousingHomeBean.NewsBean newsBean, int position) {
                    // Each headline opens the web view at AppUrl.ECONOMIC_HEADLINE followed by the
                    // item's id, with pagerHouses set to "yes".
                    ARouter.getInstance().build("/app/web/view")
                            .withString("pagerUrl", AppUrl.ECONOMIC_HEADLINE + newsBean.getId())
                            .withString("pagerHouses", "yes")
                            .navigation();
                }
            });
            // HomeHeadNewsAdapter supplies the marquee's item views from newsList, entering from
            // the bottom and leaving at the top.
            MarqueeFactory<RelativeLayout, HousingHomeBean.NewsBean> marqueeFactory = new HomeHeadNewsAdapter(mView.onContext());
            marqueeFactory.setData(newsList);
            rightMarquee.setInAndOutAnim(R.anim.in_bottom, R.anim.out_top);
            rightMarquee.setMarqueeFactory(marqueeFactory);
            rightMarquee.startFlipping();
        } else {
            rightMarquee.setVisibility(View.GONE);
        }
        return headNewsView;
    }


    /**
     * 增加自定义广告
     *
     * @param minAds
     * @return
     */
    public View addMinAdsTypeView(List<HousingHomeBean.MiddleAdsBean> minAds) {
        // A fresh MinAdsType builds a new view on each call; nothing is cached here, unlike the
        // other sections.
        MinAdsType mInAdsType = new MinAdsType();
        return mInAdsType.initView(mView.onContext(), minAds);
    }


    /**
     * 热门活动
     *
     * @param activityList
     * @return
     */
    public View addHotActivityView(List<HousingHomeBean.ActivityListBean> activityList) {
        // Inflated once and reused. The title and the "more" link are set up on every call, before
        // the list is checked.
        if (hotActivityView == null) {
            hotActivityView = LayoutInflater.from(mView.onContext()).inflate(R.layout.home_add_scrolled_recycle_view, null);
        }
        // homeRecycleView is reassigned on each call, so onStart, onPause, onDestroy and setClear
        // act on the list in the latest hot-activity view.
        homeRecycleView = hotActivityView.findViewById(R.id.home_recycle_view);
        LinearLayoutManager manage = new LinearLayoutManager(mView.onContext(), LinearLayoutManager
                .HORIZONTAL, false);
        homeRecycleView.setLayoutManager(manage);
        homeRecycleView.setNestedScrollingEnabled(false);
        TextView titleTextView = hotActivityView.findViewById(R.id.home_scrolled_lift_title);
        titleTextView.setText("热门活动");
        TextView rightTitleTextView = hotActivityView.findViewById(R.id.home_scrolled_right_title);
        rightTitleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/homeddd/hot/dsds").navigation();//热门活动更多
            }
        });
        if (activityList != null && activityList.size() > 0) {
            hotActivityView.setVisibility(View.VISIBLE);
            PopularActivityAdapter adapter = new PopularActivityAdapter(mView.onContext(), activityList);
            homeRecycleView.setAdapter(adapter);
            // Auto-scrolling starts only after the adapter is attached, and only when there are
            // activities.
            homeRecycleView.startMove();
            adapter.setOnItemClickListener(new PopularActivityAdapter.OnItemClickListener() {
                @Override
                public void onClick(View view, int position, String title, int activityId) {
                    // When SPUtils.getCompanyId() equals "-1", the web view also gets pagerTitle
                    // "activity"; otherwise only the URL is passed. In both cases the URL is
                    // AppUrl.POPULAR_ACTIVITYS followed by the activity id.
                    if (SPUtils.getCompanyId().equals("-1")) {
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
        } else {
            hotActivityView.setVisibility(View.GONE);
        }
        return hotActivityView;
    }

    /**
     * Pauses scrolling before destroying the list. homeRecycleView keeps its reference afterwards,
     * so later onStart calls still reach it.
     */
    public void setClear() {
        if (homeRecycleView != null) {
            homeRecycleView.pauseMove();
            homeRecycleView.destroy();
        }

    }

    /**
     * 今日优推
     *
     * @param groupListBeans
     * @return
     */
    public View addHeadToDayView(final List<HousingHomeBean.TodayCommendListBean> groupListBeans) {
        // Inflated once and reused; the right title is always hidden and the left title is always
        // set.
        if (todayRmdView == null) {
            todayRmdView = LayoutInflater.from(mView.onContext()).inflate(R.layout.home_add_recycle_view, null);
        }
        /*今日优推标题*/
        TextView liftTitle = todayRmdView.findViewById(R.id.home_add_lift_title);
        TextView rightTitle = todayRmdView.findViewById(R.id.home_add_right_title);
        rightTitle.setVisibility(View.GONE);
        liftTitle.setText("今日优推");
        // With no items, the whole section is hidden instead of showing an empty list.
        if (groupListBeans != null && groupListBeans.size() > 0) {
            todayRmdView.setVisibility(View.VISIBLE);
            RecyclerView toDayLeadRecyclerView = todayRmdView.findViewById(R.id.home_add_recycle_view);
            LinearLayoutManager managerLead = new LinearLayoutManager(mView.onContext());
            toDayLeadRecyclerView.setLayoutManager(managerLead);
            toDayLeadRecyclerView.setNestedScrollingEnabled(false);
            final ReToDayAdapter adapterTodayRmd = new ReToDayAdapter(groupListBeans);
            toDayLeadRecyclerView.setAdapter(adapterTodayRmd);
            adapterTodayRmd.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The click reads id and name from the list passed in, not from the adapter,
                    // so both must stay in the same order.
                    ARouter.getInstance().build("/details/property")
                            .withInt("id", groupListBeans.get(position).getId())
                            .withString("housesTitle", groupListBeans.get(position).getName())
                            .navigation();
                }
            });
        } else {
            todayRmdView.setVisibility(View.GONE);
        }

        return todayRmdView;
    }


    /**
     * Inflates a new header view on every call; this view is not cached.
     */
    public View addHeadRecommendView() {
        return LayoutInflater.from(mView.onContext()).inflate(R.layout.home_page_recommend_top_view, null);
    }


    /**
     * 附近地图
     *
     * @param nearBuilding
     * @return
     */
    public View addNearbyMapView(HousingHomeBean.NearBuildingBean nearBuilding) {
        // A new NearbyMapSupply replaces the previous one on each call. Only the latest is kept
        // for onDestroy.
        nearbyMapSupply = new NearbyMapSupply(mView);
        return nearbyMapSupply.addNearbyMapView(nearBuilding);
    }


    /**
     * The null checks here and in onPause and onDestroy are needed because the list exists only
     * after addHotActivityView has run.
     */
    public void onStart() {
        if (homeRecycleView != null) {
            homeRecycleView.startMove();
        }
    }

    public void onPause() {
        if (homeRecycleView != null) {
            homeRecycleView.pauseMove();
        }
    }

    /**
     * Releases the activity list and the nearby map; the other views are left to their parent.
     */
    public void onDestroy() {
        if (homeRecycleView != null) {
            homeRecycleView.destroy();
        }
        if (nearbyMapSupply != null) {
            nearbyMapSupply.onDestroy();
        }
    }

    /**
     * 获取城市的name
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker may return no Intent, so a null one is ignored.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // 10000 is the request code for the city picker result. The picked name goes into
            // cityName, so a later successful home load caches its id if the name has none yet.
            case 10000:
                cityName = data.getStringExtra("cityName");
                cityId = data.getIntExtra("cityId", 0);
                mView.onCityName(cityName);
                break;
        }
    }


    public void showDialogPoster(HousingHomeBean.PosterAds posterAds) {
        // posterAds must be non-null; an empty picture path shows nothing.
        if (TextUtils.isEmpty(posterAds.getPicPath())) {
            return;
        }
        // A poster is shown only when its path contains "http", which also covers https paths.
        if (posterAds.getPicPath().contains("http")) {
            new DialogPosterShow(mView.onContext(), R.style.date_dialog).showImage(posterAds.getPicPath(), posterAds
                    .getLinkUrl());
        }
    }


    /**
     * 定位附近楼盘地图
     *
     * @param address
     * @param lat
     * @param lng
     */
    public void getNearBuilding(final String address, double lat, double lng) {
        Map<String, Object> obserMap = new HashMap();
        // Unlike the home requests, cityId is always sent here, as 0 if no city is known yet,
        // along with the coordinates passed in rather than the stored ones.
        obserMap.put("cityId", InitApplication.cityId);
        obserMap.put("lat", lat);
        obserMap.put("lng", lng);
        Log.e("附近地图", new Gson().toJson(obserMap));
        Observable<BaseHttpResult<HousingNearyBean>> observable = Api.getDefault().getNearBuilding(Api.postJson(new
                                                                                                                        Gson()
                                                                                                                        .toJson(obserMap)));
        HttpUtil.getInstance().getBuilder().create(observable).bindLifecycle(mView.bindLifecycle()).subscriber(new
                                                                                                                       ProgressSubscriber<HousingNearyBean>() {
                                                                                                                           @Override
                                                                                                                           protected void onLoadError(String msg) {
                                                                                                                           }

                                                                                                                           @Override
                                                                                                                           protected void onLoadSuccess(final HousingNearyBean nearyBean) {
                                                                                                                               // The address passed to getNearBuilding is handed
                                                                                                                               // back to the view together with the result.
                                                                                                                               mView.locationSuc(nearyBean, address);
                                                                                                                           }
                                                                                                                       });
    }

}
