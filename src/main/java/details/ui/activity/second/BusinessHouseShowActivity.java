/*
 * Shows the detail page for one property listing in one of three layouts, picked by showType: 1
 * for second-hand housing, 2 for shops, 3 for business buildings. init injects the route extras,
 * sets up the status bar and registers the scroll listener. Each onResume passes the style and ids
 * to the presenter and asks it for the listing info. The IBusinessHouseShowView callbacks fill the
 * page sections and keep state such as the house, account id, button type, share info, favorite
 * flag and coordinates. The click handlers read that state later. The favorite flag and the scroll
 * flag mScrollY are shared by getFavorite, onFavoriteSuc and the scroll listener to pick the like
 * icon.
 */
package details.ui.activity.second;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.model_housing_details.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import details.adapter.SecondHouseListAdapter;
import details.adapter.kotlin.HouseItemLabelAdapter;
import details.presenter.kotlin.BusinessHousePresenter;
import details.view.kotlin.IBusinessHouseShowView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lmy.com.utilslib.base.ui.activity.BaseMvpActivity;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.bean.SecondHouseDetailBean;
import lmy.com.utilslib.glide.GlideImageLoader;
import lmy.com.utilslib.listener.PublicShareAction;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.AppUrl;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.SizeUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.AutoLineFeedLayoutManager;
import lmy.com.utilslib.view.SpaceItemFourDecoration;

import org.jetbrains.annotations.NotNull;

/**
 * The guess-you-like item click builds this same path, so a recommended listing opens in another
 * instance of this activity.
 */
@Route(path = "/details/business_house_show")
public class BusinessHouseShowActivity extends BaseMvpActivity<IBusinessHouseShowView, BusinessHousePresenter<IBusinessHouseShowView>> implements IBusinessHouseShowView {

    /**
     * Filled from the "houseId" extra by ARouter in init. It is the id sent to the presenter and
     * is also used in the photo, same-estate, promote, edit and viewing routes.
     */
    @Autowired(name = "houseId")
    long houseId = 0;
    /**
     * Set twice: read from the intent in getContentView, then assigned again by ARouter injection
     * in init. It keys the info and collect requests and is passed as houseId to the booking page.
     */
    @Autowired(name = "releaseId")
    int releaseId = 0;
    /**
     * Only the promote button reads this: a value of 2 sends promote type 1, and any other value
     * sends 2.
     */
    @Autowired(name = "houseManageType")
    int houseManageType;
    /**
     * Stays 0 until getAccount runs. It is the chat target id and is compared with the logged-in
     * account id to block chatting with yourself.
     */
    int accountId = 0;
    /**
     * Picks the layout variant (1, 2 or 3). setCurrentStyle overwrites it, and it is passed on to
     * the recommendation adapter and the list routes so they show the same kind of listing.
     */
    @Autowired(name = "showType")
    int showType = 0;
    @BindView(R.id.de_business_back_img)
    ImageView mBackImg;
    @BindView(R.id.de_business_share_img)
    ImageView mShareImg;
    @BindView(R.id.de_business_title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.business_house_details_sv)
    NestedScrollView mScrollView;
    @BindView(R.id.business_house_details_banner)
    Banner mBanner;
    @BindView(R.id.business_house_details_house_new_title_tv)
    TextView mTvHouseNewsTitleTv;
    @BindView(R.id.business_house_details_house_new_title)
    TextView mTvHouseNewsTitle;
    @BindView(R.id.business_house_details_house_new_content)
    TextView mTvHouseNewsContent;
    @BindView(R.id.business_house_details_house_new_ll)
    LinearLayout mLlHouseNews;
    @BindView(R.id.business_house_details_house_title)
    TextView mTvTitle;
    @BindView(R.id.business_house_details_house_desc)
    TextView mTvContent;
    @BindView(R.id.business_house_details_star)
    TextView mTvRemark;
    @BindView(R.id.business_house_details_house_tags)
    TextView mTvTypeLabel;
    @BindView(R.id.business_house_details_house_level_tags)
    TextView mTvLevelLabel;
    RecyclerView mLabelRecyclerView;
    @BindView(R.id.business_house_details_image_ll)
    LinearLayout mSecondHouseFeatrueLl;
    @BindView(R.id.business_house_details_list_img)
    CircleImageView mImgHead;
    @BindView(R.id.business_house_detail_list_name)
    TextView mTvUserName;
    @BindView(R.id.business_house_details_full_txt)
    TextView mTvCompanyName;
    @BindView(R.id.business_house_details_full)
    TextView mTvPersonLabel1;
    @BindView(R.id.business_house_details_comment)
    TextView mTvPersonLabel2;
    @BindView(R.id.business_house_details_model)
    TextView mTvPersonLabel3;
    @BindView(R.id.business_house_details_address_img)
    ImageView mImgAddress;
    @BindView(R.id.business_house_detail_same_estate_ll)
    LinearLayout mLlSameEstate;
    @BindView(R.id.business_house_details_price_title)
    TextView mTvPrice;
    @BindView(R.id.business_house_details_total_price_title)
    TextView mTvTotalPrice;
    @BindView(R.id.business_house_details_area_title)
    TextView mTvArea;
    @BindView(R.id.business_house_details_address)
    TextView mTvAddress;
    @BindView(R.id.business_house_details_guess_you_like_list)
    RecyclerView mGuessYouLikeRv;
    @BindView(R.id.business_house_details_same_estate_title)
    TextView mTvSameEstate;
    @BindView(R.id.business_house_details_guess_you_like_ll)
    LinearLayout mLlGuessYouLike;
    @BindView(R.id.business_house_details_loans_img_ll)
    LinearLayout mLoansItemLl;
    @BindView(R.id.business_house_details_loans_title)
    TextView mTvLoans;
    @BindView(R.id.business_house_details_sell_title)
    TextView mTvSellTitle;
    @BindView(R.id.business_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.business_bottom2)
    LinearLayout mLlBottom2;
    @BindView(R.id.business_house_bottom_msg_tv)
    TextView mTvBottomMsg;
    @BindView(R.id.business_house_bottom_right_tv)
    TextView mTvBottomRight;
    @BindView(R.id.business_house_bottom_like_img)
    ImageView mImgLike;
    @BindView(R.id.business_house_bottom_user_name)
    TextView mTvBottomUserName;
    @BindView(R.id.business_house_bottom_full_txt)
    TextView mTvBottomCompanyName;
    @BindView(R.id.business_house_bottom_editor_tv)
    TextView mTvBottomEditor;
    @BindView(R.id.business_house_bottom_promote_tv)
    TextView mTvBottomPromote;
    @BindView(R.id.business_house_bottom_user_photo)
    ImageView mImgBottomUserPhoto;
    @BindView(R.id.business_bottom_father)
    LinearLayout mLlFatherBottom;
    @BindView(R.id.business_house_details_property_free_title)
    TextView mTvPropertyFree;
    @BindView(R.id.business_house_details_residue_time)
    TextView mTvResidueTime;
    @BindView(R.id.business_house_details_width)
    TextView mTvWidth;
    @BindView(R.id.business_house_details_deep)
    TextView mTvDeep;
    @BindView(R.id.business_house_details_division)
    TextView mTvDivision;
    @BindView(R.id.business_house_details_shops_business_area)
    TextView mTvShopsBusinessArea;
    @BindView(R.id.business_house_details_returns)
    TextView mTvReturns;
    @BindView(R.id.business_house_details_rental)
    TextView mTvRental;
    @BindView(R.id.business_house_details_shop_floor)
    TextView mTvShopFloor;
    @BindView(R.id.business_house_shop_total_floor)
    TextView mTvShopTotalFloor;
    @BindView(R.id.business_house_details_shops_type)
    TextView mTvShopsType;
    @BindView(R.id.business_house_details_shops_fitment)
    TextView mTvShopsFitment;
    @BindView(R.id.business_house_details_shops_assort_ll)
    LinearLayout mShopsAssortLl;
    @BindView(R.id.business_house_details_shops_ll)
    LinearLayout mShopsDetailsLl;
    @BindView(R.id.business_house_details_business_ll)
    LinearLayout mBusinessDetailsLl;
    @BindView(R.id.business_house_details_door_model)
    TextView mTvDoorModel;
    @BindView(R.id.business_house_details_fitment)
    TextView mTvFitment;
    @BindView(R.id.business_house_details_floor)
    TextView mTvFloor;
    @BindView(R.id.business_house_details_see_house_time)
    TextView mTvSeeHouseTime;
    @BindView(R.id.business_house_details_toward)
    TextView mTvToward;
    @BindView(R.id.business_house_details_house_age)
    TextView mTvHouseAge;
    @BindView(R.id.business_house_details_house_ll)
    LinearLayout mSecondHouseDetailsLl;
    @BindView(R.id.business_house_details_shops_assort_rv)
    RecyclerView mShopsAssortRecyclerView;
    @BindView(R.id.business_house_details_second_rv_ll)
    RecyclerView mSecondHouseFeatureRv;
    @BindView(R.id.business_house_business_type)
    TextView mTvBusinessType;
    @BindView(R.id.business_house_business_decorate_type)
    TextView mTvDecorateType;
    @BindView(R.id.business_house_business_property_free)
    TextView mTvBusinessPropertyFree;
    @BindView(R.id.business_house_business_time)
    TextView mTvBusinessTime;
    @BindView(R.id.business_house_business_floor)
    TextView mTvBusinessFloor;
    @BindView(R.id.business_house_business_division)
    TextView mTvBusinessDivision;
    /**
     * Full detail object, passed as a serializable extra to the booking page when buttonType is 4.
     */
    private SecondHouseDetailBean houseBean;
    /**
     * Null until getShareInfo runs; while it is null, tapping share does nothing.
     */
    private SecondHouseDetailBean.HouseShareInfo shareInfo;
    private ImmersionBar immersionBar;
    /**
     * False while the scroll view is at the top and true once scrolled. It decides whether the
     * unliked icon is the white variant or the dark variant.
     */
    boolean mScrollY;
    /**
     * Set by getButtonType. The right bottom button only acts when this is 4 or 5.
     */
    int buttonType;
    /**
     * Kept as strings and only overwritten with non-null values. The map click parses both to
     * double.
     */
    String lat;
    String lng;
    /**
     * Parsed from the house's release id in getHouseInfo and sent as the building group id when
     * the news section is tapped.
     */
    int dynamicId;
    /**
     * Local favorite state. getFavorite sets it from the server, and onFavoriteSuc flips it after
     * each successful collect request.
     */
    boolean isFavorite;
    /**
     * Loan text from the presenter. It is shown only for the second-hand layout.
     */
    String loan;
    int cooperationRate;
    int cooperationType;
    /**
     * Latest house data. It is null until getHouseInfo runs, and the mortgage calculator click
     * checks for that.
     */
    SecondHouseDetailBean.House house;

    @Override
    protected int getContentView() {
        // Reads releaseId straight from the intent with a default of 0. init later injects the
        // same field again through ARouter.
        releaseId = getIntent().getIntExtra("releaseId", 0);
        return R.layout.de_activity_business_house;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Fills the @Autowired fields from the route extras. onResume and the click handlers read
        // them afterward.
        ARouter.getInstance().inject(this);
        Log.i("SSSS", "houseManageType==" + houseManageType);
        immersionBar = ImmersionBar.with(this);
        // Draws content under a transparent status bar with light text, so the banner shows behind
        // it. The scroll listener goes back to this same setup whenever the view returns to the
        // top.
        immersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
        // Because fitsSystemWindows is false, the title bar would sit under the status bar, so its
        // top margin is set to the status bar height. The cast assumes the title bar's parent is a
        // FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTitleRl.getLayoutParams();
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        mTitleRl.setLayoutParams(layoutParams);
        // Registers the listener that fades the title bar and swaps icon colors as the page
        // scrolls.
        getScrollListener();
    }

    @Override
    protected void initData() {
        // Any banner page opens the same photo web page; the position is ignored.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The URL is Api.APP_PHOTO, then the house id, then "?second=1". For example,
                // houseId 42 gives APP_PHOTO + "42?second=1".
                ARouter.getInstance().build("/app/web/view").withString("pagerUrl", Api.APP_PHOTO + houseId + "?second=1").navigation();
            }
        });

    }

    @Override
    protected void onResume() {
        // Runs on every resume, so coming back from editing, promoting or booking reloads the
        // whole page. The ids are sent as strings; for example, releaseId 0 is sent as "0".
        super.onResume();
        mPresent.setCurrentStyle(showType);
        mPresent.getBusinessHouseShowInfo("" + houseId, "" + releaseId);
    }

    @Override
    protected BusinessHousePresenter<IBusinessHouseShowView> createPresent() {
        // Handing this activity to the presenter lets it call the view methods below.
        return new BusinessHousePresenter<IBusinessHouseShowView>(this);
    }


    @Override
    public LifecycleTransformer bindLifecycle() {
        // Rx streams bound with this transformer are disposed when the activity is destroyed, not
        // earlier on pause or stop.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }


    @Override
    public void setCurrentStyle(int type) {
        Log.i("SSSS", "type==!!" + type);
        this.showType = type;
        switch (showType) {
            case 1:
                mTvAddress.setText("小区信息");
                mBusinessDetailsLl.setVisibility(View.GONE);
                mTvTypeLabel.setVisibility(View.GONE);
                mTvLevelLabel.setVisibility(View.GONE);
                mSecondHouseDetailsLl.setVisibility(View.VISIBLE);
                mSecondHouseFeatrueLl.setVisibility(View.VISIBLE);
                mLoansItemLl.setVisibility(View.VISIBLE);
                mTvSellTitle.setText("核心卖点");
                mLoansItemLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // house is only assigned in getHouseInfo, and this listener reads it at
                        // click time. The calculator URL takes whatever total price the latest
                        // house data holds.
                        if (house != null) {
                            intoH5(AppUrl.MORTGAGE_CALCULATOR_URL + "?totalPrice=" + house.getTotalPrice(), "房贷计算器");
                        }
                    }
                });
                break;
            case 2:
                mTvAddress.setText("商铺地址");
                mBusinessDetailsLl.setVisibility(View.GONE);
                mShopsDetailsLl.setVisibility(View.VISIBLE);
                mTvSellTitle.setText("商铺卖点");
                break;
            case 3:
                mTvAddress.setText("商务楼地址");
                mBusinessDetailsLl.setVisibility(View.VISIBLE);
                mTvSellTitle.setText("商务楼卖点");
                break;
        }
    }

    /**
     * Opens the shared web view route with both a page URL and a page title.
     */
    private void intoH5(String url, String title) {
        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", url).withString("pagerTitle", title).navigation();
    }

    @Override
    public void getHouseBean(@NotNull SecondHouseDetailBean bean) {
        // Only stored; setBottomButtonListener passes it to the booking page.
        this.houseBean = bean;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getHouseInfo(@NotNull SecondHouseDetailBean.House bean) {
        Log.i("SSSS", "getHouseInfo");
        this.house = bean;
        // Integer.parseInt throws NumberFormatException if the release id is not a plain integer
        // string.
        dynamicId = Integer.parseInt(bean.getReleaseId());
        mTvTitle.setText(bean.getSaying());
        // Joins estate name and address with one space; for example, "Park" and "North Rd" give
        // "Park North Rd".
        mTvContent.setText(bean.getEstateName() + " " + bean.getAreaAddress());
        mTvTypeLabel.setText(bean.getBuildingType());
        // Units are appended as text. For example, price 12000 shows "12000元/㎡" and total price
        // 150 shows "150万元".
        mTvPrice.setText(bean.getPrice() + "元/㎡");
        mTvTotalPrice.setText(bean.getTotalPrice() + "万元");
        mTvArea.setText(bean.getHouseArea() + "㎡");
        // The periphery picture is only loaded when non-empty; otherwise the image view keeps what
        // the layout gave it.
        String image = bean.getPeripheryPic();
        if (!TextUtils.isEmpty(image)) {
            Glide.with(this).load(image).into(mImgAddress);
        }
        mTvRemark.setText(bean.getRemark());
        // Null coordinates keep the previous values, so the map click uses the last non-null pair
        // it received.
        if (bean.getLng() != null) {
            lng = bean.getLng();
        }
        if (bean.getLat() != null) {
            lat = bean.getLat();
        }
        //二手房
        if (showType == 1) {
            if (!TextUtils.isEmpty(bean.getBuildingModelType())) {
                mTvDoorModel.setText(bean.getBuildingModelType());
            }
            if (!TextUtils.isEmpty(bean.getRenovationName())) {
                mTvFitment.setText(bean.getRenovationName());
            }
            // Many optional string fields are only set when non-empty, so an empty value leaves
            // the layout's default text. Numeric fields are always written with a unit suffix.
            mTvFloor.setText(bean.getFloor() + "楼");
            // A lookType of 1 shows "any time"; every other value, including 0, shows "book
            // ahead".
            if (bean.getLookType() == 1) {
                mTvSeeHouseTime.setText("随时看房");
            } else {
                mTvSeeHouseTime.setText("提前预约");
            }
            //朝向
            mTvToward.setText(bean.getOrientationName());
            mTvHouseAge.setText(bean.getHouseYear() + "年");
            // The characteristics string is split on "-" into tags; for example, "A-B-C" becomes
            // three tags. An empty string hides the whole feature block instead.
            if (!TextUtils.isEmpty(bean.getCharacteristic())) {
                int space = SizeUtils.dp2px(this, 7);
                String content = bean.getCharacteristic();
                List<String> tagList = Arrays.asList(content.split("-"));
                HouseItemLabelAdapter SecondAdapter = new HouseItemLabelAdapter(tagList);
                SecondAdapter.isBalck();
                mSecondHouseFeatureRv.setLayoutManager(new AutoLineFeedLayoutManager(this, false));
                // getHouseInfo runs again on each resume. Without this check, the spacing
                // decoration would be added again each time and the gaps would keep growing.
                if (mSecondHouseFeatureRv.getItemDecorationCount() == 0) {
                    mSecondHouseFeatureRv.addItemDecoration(new SpaceItemFourDecoration(space, space, space, space));
                }
                mSecondHouseFeatureRv.setAdapter(SecondAdapter);
            } else {
                mSecondHouseFeatrueLl.setVisibility(View.GONE);
            }

        } else if (showType == 2) {//商铺
            if (!TextUtils.isEmpty(bean.getPropertyPrice())) {
                mTvPropertyFree.setText(bean.getPropertyPrice());
            }
            // Concatenating with "" turns the numeric lease months into text.
            mTvResidueTime.setText("" + bean.getLeaseMonth());
            if (!TextUtils.isEmpty(bean.getWidth())) {
                mTvWidth.setText(bean.getWidth() + "m");
            }
            if (!TextUtils.isEmpty(bean.getDeep())) {
                mTvDeep.setText(bean.getDeep() + "m");
            }
            // The boolean division flag is shown as "是" (yes) or "否" (no).
            mTvDivision.setText(bean.getDivision() ? "是" : "否");
            if (!TextUtils.isEmpty(bean.getOperation())) {
                mTvShopsBusinessArea.setText(bean.getOperation());
            }
            // For example, return rate 5 shows "5%", profit 3000 shows "3000/月", and floor 2 shows
            // "2层".
            mTvReturns.setText(bean.getReturnRate() + "%");
            mTvRental.setText(bean.getProfitMonth() + "/月");
            mTvShopFloor.setText(bean.getFloor() + "层");
            mTvShopTotalFloor.setText(bean.getTotalFloor() + "层");
            if (!TextUtils.isEmpty(bean.getShopStatusName())) {
                mTvShopsType.setText(bean.getShopStatusName());
            }
            if (!TextUtils.isEmpty(bean.getRenovationName())) {
                mTvShopsFitment.setText(bean.getRenovationName());
            }

        } else if (showType == 3) {//商务楼
            // The level label is made visible only here; case 1 of setCurrentStyle hides it.
            mTvLevelLabel.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getGrade())) {
                mTvLevelLabel.setText(bean.getGrade());
            }
            if (!TextUtils.isEmpty(bean.getBuildingType())) {
                mTvBusinessType.setText(bean.getBuildingType());
            }
            if (!TextUtils.isEmpty(bean.getRenovationName())) {
                mTvDecorateType.setText(bean.getRenovationName());
            }
            if (!TextUtils.isEmpty(bean.getPropertyPrice())) {
                mTvBusinessPropertyFree.setText(bean.getPropertyPrice());
            }
            mTvBusinessDivision.setText(bean.getDivision() ? "是" : "否");
            mTvBusinessFloor.setText(bean.getFloor() + "层");
            mTvBusinessTime.setText(bean.getHouseYear() + "年");
        }

    }

    @Override
    public void getBannerData(@NotNull List<SecondHouseDetailBean.HousePic> picList) {
        Log.i("SSSS", "getBannerData");
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            images.add(picList.get(i).getPicPath());
        }
        mBanner.setImages(images);
        //banner开始轮播
        mBanner.start();
    }

    @Override
    public void getHouseNews(@NotNull SecondHouseDetailBean.HouseNews bean) {
        Log.i("SSSS", "getHouseNews");
        mTvHouseNewsTitleTv.setVisibility(View.VISIBLE);
        mLlHouseNews.setVisibility(View.VISIBLE);
        mTvHouseNewsTitle.setText(bean.getContent());
        mTvHouseNewsContent.setText(bean.getCreateDateFormat());
    }

    @Override
    public void getAccount(@NotNull SecondHouseDetailBean.Account bean) {
        Log.i("SSSS", "getAccount");
        //好房友信息
        accountId = bean.getAccountId();
        Glide.with(this).load(bean.getAvatar()).error(R.mipmap.app_logo).into(mImgHead);
        Glide.with(this).load(bean.getAvatar()).error(R.mipmap.app_logo).into(mImgBottomUserPhoto);
        mTvUserName.setText(bean.getUserName());
        mTvBottomUserName.setText(bean.getUserName());
        mTvCompanyName.setText(bean.getCompanyName());
        mTvBottomCompanyName.setText(bean.getCompanyName());
        // Authentication level maps to a number of visible badges: 3 or more shows three, 2 shows
        // two, 1 shows one, and lower values show none. This method only makes badges visible; it
        // never hides any.
        if (bean.getAuthenticationFlag() >= 3) {
            mTvPersonLabel1.setVisibility(View.VISIBLE);
            mTvPersonLabel2.setVisibility(View.VISIBLE);
            mTvPersonLabel3.setVisibility(View.VISIBLE);
        } else if (bean.getAuthenticationFlag() == 2) {
            mTvPersonLabel1.setVisibility(View.VISIBLE);
            mTvPersonLabel2.setVisibility(View.VISIBLE);
        } else if (bean.getAuthenticationFlag() == 1) {
            mTvPersonLabel1.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getCommendList(@NotNull List<? extends EstateListBean> commendList) {
        Log.i("SSSS", "getCommendList");
        if (commendList.size() > 0) {
            mLlGuessYouLike.setVisibility(View.VISIBLE);
            mGuessYouLikeRv.setLayoutManager(new LinearLayoutManager(this));
            SecondHouseListAdapter guessYouLikeAdapter = new SecondHouseListAdapter((List<EstateListBean>) commendList, showType);
            mGuessYouLikeRv.setAdapter(guessYouLikeAdapter);
            guessYouLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Log.i("SSSS", "mGuessYouLikeRv.item");
                    // Opens the picked recommendation on this same route. It keeps the current
                    // showType and passes that item's release id and id.
                    ARouter.getInstance().build("/details/business_house_show")
                            .withInt("showType", showType)
                            .withInt("releaseId", commendList.get(position).getReleaseId())
                            .withLong("houseId", commendList.get(position).getId()).navigation();
                }
            });
        }
    }

    @Override
    public void getSupportingList(@NotNull List<SecondHouseDetailBean.Supporting> assortList) {
        if (showType == 2) {
            mShopsAssortLl.setVisibility(View.VISIBLE);
        }
        List<String> names = new ArrayList<>();
        for (SecondHouseDetailBean.Supporting supporting : assortList) {
            names.add(supporting.getName());
        }
        mShopsAssortRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager(this, false));
        mShopsAssortRecyclerView.setAdapter(new HouseItemLabelAdapter(names));
    }

    @Override
    public void getFavorite(boolean isCollect) {
        Log.i("SSSS", "getFavorite");
        this.isFavorite = isCollect;
        if (isCollect) {
            mImgLike.setImageResource(R.drawable.circle_play_zan_min);
        } else if (mScrollY) {
            mImgLike.setImageResource(R.drawable.circle_play_zan_min_nor);
        } else {
            mImgLike.setImageResource(R.drawable.circle_play_zan_min_nor_white);
        }
    }

    @Override
    public void getButtonType(Integer type) {
        Log.i("SSSS", "getButtonType");
        Log.i("SSSS", "buttonType==" + type);
        this.buttonType = type;
        switch (type) {
            case 1:
                mLlFatherBottom.setVisibility(View.GONE);
                // The cast assumes the scroll view's parent is a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mScrollView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                mScrollView.setLayoutParams(layoutParams);
                break;
            case 2:
                mLlBottom.setVisibility(View.GONE);
                mLlBottom2.setVisibility(View.VISIBLE);
                mTvBottomPromote.setVisibility(View.VISIBLE);
                mTvBottomEditor.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLlBottom.setVisibility(View.GONE);
                mLlBottom2.setVisibility(View.VISIBLE);
                mTvBottomPromote.setVisibility(View.VISIBLE);
                mTvBottomEditor.setVisibility(View.GONE);
                break;
            case 4:
                mLlBottom.setVisibility(View.VISIBLE);
                mLlBottom2.setVisibility(View.GONE);
                mTvBottomRight.setText("预约看房");
                break;
            case 5:
                mLlBottom.setVisibility(View.VISIBLE);
                mLlBottom2.setVisibility(View.GONE);
                mTvBottomRight.setText("预约看房");
                break;
        }
    }

    @Override
    public void getLoan(@NotNull String loan) {
        Log.i("SSSS", "getLoan");
        //按揭贷款计算器
        this.loan = loan;
        if (showType == 1) {
            mTvLoans.setText(loan);
        }
    }

    @Override
    public void getCooperationRate(Integer cooperationRate) {
        // Only stored here.
        this.cooperationRate = cooperationRate;
    }

    @Override
    public void getCooperationType(Integer cooperationType) {
        this.cooperationType = cooperationType;
    }

    @Override
    public void oncooperationSuc() {
        // Shows a toast reading "合作成功" (cooperation succeeded).
        ToastUtils.showShortToast("合作成功");
    }

    @OnClick({R.id.de_business_back_img, R.id.business_house_bottom_like_img, R.id.de_business_share_img, R.id.business_house_details_address_img, R.id.business_house_details_house_new_ll, R.id.business_house_detail_same_estate_ll, R.id.business_house_feed_back, R.id.business_house_details_guess_you_like_tv, R.id.business_house_details_publish_tv})
    public void setTopButtonListener(View v) {
        if (v.getId() == R.id.de_business_back_img) {
            finish();
        } else if (v.getId() == R.id.business_house_bottom_like_img) {
            // The collect request is sent only when logged in. Its result comes back through
            // onFavoriteSuc, which flips the icon.
            if (Utils.isLogin()) {
                mPresent.requestCollect("" + releaseId);
            }
        } else if (v.getId() == R.id.de_business_share_img) {
            if (shareInfo != null) {
                new PublicShareAction(mContext).setShareUrl(shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getDescription(), shareInfo.getImageUrl());
            }
        } else if (v.getId() == R.id.business_house_details_address_img) {
            // Both coordinates must be non-empty. Double.parseDouble throws NumberFormatException
            // on text that is not a number.
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                ARouter.getInstance().build("/map/map").withDouble("lat", Double.parseDouble(lat)).withDouble("lng", Double.parseDouble(lng)).navigation();
            }
        } else if (v.getId() == R.id.business_house_details_house_new_ll) {
            // The news page gets dynamicId as a string. Before getHouseInfo has run, that is "0".
            ARouter.getInstance().build("/child/new/dynamic")
                    .withString("buildingGroupId", "" + dynamicId)
                    .withInt("infoType", 2)
                    .navigation();
        } else if (v.getId() == R.id.business_house_detail_same_estate_ll) {
            // The same-estate list is keyed by house id and listing kind.
            ARouter.getInstance().build("/details/list/community_list")
                    .withLong("id", houseId)
                    .withInt("type", showType)
                    .navigation();
        } else if (v.getId() == R.id.business_house_feed_back) {
            ARouter.getInstance().build("/myHousing/feedback").navigation();
        } else if (v.getId() == R.id.business_house_details_guess_you_like_tv) {
            // The full recommendation list keeps the current listing kind.
            ARouter.getInstance().build("/details/list/guess_you_like_list").withInt("type", showType).navigation();
        } else if (v.getId() == R.id.business_house_details_publish_tv) {
            ARouter.getInstance().build("/app/web/takeview").withString("pagerUrl", "https://h5.housing.example/second/publish/0").navigation();
        }
    }

    @OnClick({R.id.business_house_bottom_msg_tv, R.id.business_house_bottom_right_tv, R.id.business_house_bottom_promote_tv, R.id.business_house_bottom_editor_tv})
    public void setBottomButtonListener(View v) {
        if (v.getId() == R.id.business_house_bottom_msg_tv) {
            if (Utils.isLogin()) {
                // Compares the stored account id string with the listing owner's id as text. For
                // example, accountId 7 becomes "7". Before getAccount runs, the owner id is "0".
                if (SPUtils.getAccountId().equals("" + accountId)) {
                    ToastUtils.showShortToast("不能跟自己聊天");
                } else {
                    // Sets the CHATID flag to 1 before opening the chat page.
                    CommonManger.CHATID = 1;
                    ARouter.getInstance().build("/chatHousing/index/pager").withInt("id", accountId).withBoolean("isShow", true).navigation();
                }
            }


        } else if (v.getId() == R.id.business_house_bottom_right_tv) {
            if (Utils.isLogin()) {
                // The action depends on the mode from getButtonType. Mode 4 opens the native
                // booking page with releaseId and the serialized detail. Mode 5 opens a web
                // viewing form keyed by houseId. Other modes do nothing.
                if (buttonType == 4) {
                    ARouter.getInstance().build("/details/forespeak")
                            .withInt("index", 0).withInt("houseId", releaseId).withSerializable("houseBean", houseBean)
                            .navigation();
                } else if (buttonType == 5) {
                    ARouter.getInstance().build("/app/web/view").withString("pagerUrl", "http://inline.housing.example/seeing/edit/0/1?houseId=" + houseId).navigation();
                }
            }

        } else if (v.getId() == R.id.business_house_bottom_promote_tv) {
            //推广
            ARouter.getInstance().build("/details/house_manage/promote_house")
                    .withInt("id", (int) houseId)
                    .withInt("type", houseManageType != 2 ? 2 : 1)
                    .navigation();

        } else if (v.getId() == R.id.business_house_bottom_editor_tv) {
            //编辑
            ARouter.getInstance().build("/app/web/takeview").withString("pagerUrl", "https://h5.housing.example/second/publish/" + houseId).navigation();
        }

    }

    @Override
    public void onFavoriteSuc() {
        if (!isFavorite) {
            isFavorite = true;
            mImgLike.setImageResource(R.drawable.circle_play_zan_min);
        } else {
            isFavorite = false;
            if (mScrollY) {
                mImgLike.setImageResource(R.drawable.circle_play_zan_min_nor);
            } else {
                mImgLike.setImageResource(R.drawable.circle_play_zan_min_nor_white);
            }
        }
    }

    @Override
    public void getShareInfo(@NotNull SecondHouseDetailBean.HouseShareInfo shareInfo) {
        Log.i("SSSS", "getShareInfo");
        // Only stored here; the share click reads it.
        this.shareInfo = shareInfo;
    }

    private void getScrollListener() {
        // Three scroll zones, measured against the title bar height plus the status bar height. At
        // the top, the bar is transparent with light icons. While scrolling through that height,
        // the bar is white with its alpha rising and the icons are dark. Past that height, the bar
        // is fully opaque white.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Measured again on each scroll event, so it follows the title bar's current
                // laid-out height.
                final int height = mTitleRl.getHeight() + ImmersionBar.getStatusBarHeight(BusinessHouseShowActivity.this);
                // At the top the bar is transparent, so light icons and light status bar text are
                // used.
                if (scrollY <= 0) {
                    mScrollY = false;
                    mTitleRl.setBackgroundResource(R.color.transparent);
                    mBackImg.setImageResource(R.drawable.nav_icon_back_nor_w);
                    if (isFavorite) {
                        mImgLike.setImageResource(R.drawable.circle_play_zan_min);
                    } else {
                        mImgLike.setImageResource(R.drawable.circle_play_zan_min_nor_white);
                    }
                    mShareImg.setImageResource(R.drawable.fenxiang_icon_w);
                    immersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
                } else if (scrollY > 0 && scrollY < height) {
                    mScrollY = true;
                    mTitleRl.setBackgroundResource(R.color.v3_white);
                    mTitleRl.getBackground().setAlpha(scrollY * 255 / height);
                    mBackImg.setImageResource(R.drawable.nav_icon_back_nor_g);
                    if (isFavorite) {
                        mImgLike.setImageResource(R.drawable.circle_play_zan_min);
                    } else {
                        mImgLike.setImageResource(R.drawable.circle_play_zan_min_nor);
                    }
                    mShareImg.setImageResource(R.drawable.fenxiang_icon_g);
                    // The status bar turns white with dark text so it matches the title bar. This
                    // is set up again on every scroll event in this zone.
                    immersionBar.statusBarColor(R.color.v3_white).statusBarDarkFont(true).fitsSystemWindows(false).init();
                } else {
                    // Beyond the fade height, the bar stays fully opaque at alpha 255.
                    mScrollY = true;
                    mTitleRl.setBackgroundResource(R.color.v3_white);
                    mTitleRl.getBackground().setAlpha(255);
                    mBackImg.setImageResource(R.drawable.nav_icon_back_nor_g);
                    if (isFavorite) {
                        mImgLike.setImageResource(R.drawable.circle_play_zan_min);
                    } else {
                        mImgLike.setImageResource(R.drawable.circle_play_zan_min_nor);
                    }
                    mShareImg.setImageResource(R.drawable.fenxiang_icon_g);
                    immersionBar.statusBarColor(R.color.v3_white).statusBarDarkFont(true).init();
                }
            }
        });
    }

    @Override
    public Context onContext() {
        // Gives the presenter this activity as its Context.
        return this;
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void error() {
        // Opens the fault page, then finishes this activity so going back does not return to an
        // unfilled detail page.
        ARouter.getInstance().build("/baselibary/house_fault").navigation();
        finish();
    }


}
