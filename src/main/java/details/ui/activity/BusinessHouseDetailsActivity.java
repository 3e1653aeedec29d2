/*
 * Shows a shop details screen: a banner, a list that switches between two tabs of entries, and a
 * list of nearby entries, all under a title bar that fades in as the page scrolls. init sets up
 * the transparent status bar and the title offset, installs the scroll listener and fills both
 * lists. initData loads and starts the banner. The two tab clicks swap the data of one shared
 * adapter between the two backing lists. The presenter comes from createPresent, and bindLifecycle
 * ties subscriptions to the activity's destroy event.
 */
package details.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.model_housing_details.R;
import com.model_housing_details.R2;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.youth.banner.Banner;

import details.adapter.kotlin.BusinessHouseDetailsAdapter;
import details.adapter.kotlin.BusinessHouseDetailsNearAdapter;
import details.presenter.kotlin.BusinessHouseDetailsPresenter;
import details.view.kotlin.IBusinessHouseDetailsView;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.base.ui.activity.BaseMvpActivity;
import lmy.com.utilslib.glide.GlideImageLoader;

/**
 * 商铺详情
 */
@Route(path = "/details/business_house_details")
public class BusinessHouseDetailsActivity extends BaseMvpActivity<IBusinessHouseDetailsView, BusinessHouseDetailsPresenter<IBusinessHouseDetailsView>> implements IBusinessHouseDetailsView {
    @BindView(R2.id.de_business_title_rl)
    RelativeLayout mTitleRl;
    @BindView(R2.id.de_business_back_img)
    ImageView mBackImg;
    @BindView(R2.id.business_house_scrollview)
    NestedScrollView mScrollView;
    @BindView(R2.id.business_house_banner)
    Banner mBanner;
    @BindView(R2.id.de_businesshouse_second_hand_tv)
    TextView mTvSecondHand;
    @BindView(R2.id.de_businesshouse_rent_tv)
    TextView mTvRent;
    @BindView(R2.id.business_house_details_house_rv)
    RecyclerView mHouseRecyclerView;
    @BindView(R2.id.business_house_details_near_rv)
    RecyclerView mNearRecyclerView;
    /**
     * One adapter serves both tabs; changeTabList only replaces its data. The two backing lists
     * below must therefore live as long as the screen.
     */
    private BusinessHouseDetailsAdapter mBusinessHouseDetailsAdapter;
    private BusinessHouseDetailsNearAdapter mNearHouseAdapter;
    private ImmersionBar immersionBar;
    private List<String> mSecondHandList = new ArrayList<>();
    private List<String> mRentList = new ArrayList<>();
    private List<String> mNearList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.de_activity_business_house_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        immersionBar = ImmersionBar.with(this);
        // The status bar is made transparent with light icons, and fitsSystemWindows(false) lets
        // content draw under it, so the banner shows behind the bar.
        immersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
        // The title bar is pushed down by the status bar height so it sits below the transparent
        // bar rather than under it. The cast assumes the title's parent is a FrameLayout.
        FrameLayout.LayoutParams titleLayoutParams = (FrameLayout.LayoutParams) mTitleRl.getLayoutParams();
        titleLayoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        mTitleRl.setLayoutParams(titleLayoutParams);
        getScrollListener();
        //二手房
        mHouseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSecondHandList.add("1");
        mSecondHandList.add("1");
        mSecondHandList.add("1");
        mSecondHandList.add("1");
        mSecondHandList.add("1");
        mRentList.add("2");
        mRentList.add("2");
        mRentList.add("2");
        // The screen starts on the second-hand tab. The adapter gets the five-entry list, and the
        // text colours mark that tab as selected, matching the first branch of changeTabList.
        mBusinessHouseDetailsAdapter = new BusinessHouseDetailsAdapter(mSecondHandList);
        mHouseRecyclerView.setAdapter(mBusinessHouseDetailsAdapter);
        // The selected tab is blue (2f71f6) and the other dark grey (333333), the same pair
        // changeTabList swaps.
        mTvSecondHand.setTextColor(getResources().getColor(R.color.color_2f71f6));
        mTvRent.setTextColor(getResources().getColor(R.color.color_333333));
        //附近商铺
        mNearList.add("3");
        mNearList.add("3");
        mNearList.add("3");
        mNearList.add("3");
        mNearList.add("3");
        mNearRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mNearHouseAdapter = new BusinessHouseDetailsNearAdapter(mNearList);
        mNearRecyclerView.setAdapter(mNearHouseAdapter);
    }

    @Override
    protected void initData() {
        //初始化Banner
        mBanner.setImageLoader(new GlideImageLoader());
        List imgList = new ArrayList();
        imgList.add("http://img.example/manage/1568713632378.jpg?x-oss-process=style/default");
        mBanner.setImages(imgList);
        // start is called after the loader and images are set, since the banner renders from them.
        mBanner.start();
    }

    @Override
    protected BusinessHouseDetailsPresenter<IBusinessHouseDetailsView> createPresent() {
        return new BusinessHouseDetailsPresenter<>(this);
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Anything bound with this transformer is disposed when the activity reaches DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public Context onContext() {
        return this;
    }

    private void getScrollListener(){
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // height is the scroll distance over which the title fades in: the title height
                // plus the status bar height.
                int height = mTitleRl.getHeight() + ImmersionBar.getStatusBarHeight(BusinessHouseDetailsActivity.this);
                // At the top, the title is transparent with the light back icon, the same look as
                // init sets.
                if (scrollY <= 0) {
                    mTitleRl.setBackgroundResource(R.color.transparent);
                    mBackImg.setImageResource(R.drawable.back_icon);
                    immersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
                } else if (scrollY > 0 && scrollY < height) {
                    mTitleRl.setBackgroundResource(R.color.v3_white);
                    // Alpha grows linearly with scroll. For height 200 and scrollY 50, 255*50/200
                    // gives 63 in integer arithmetic. The range check keeps height above scrollY,
                    // which is above zero, so the division never divides by zero.
                    int alpha = 255 * scrollY / height;
                    mTitleRl.getBackground().setAlpha(alpha);
                    mBackImg.setImageResource(R.drawable.back_icon);
                    // The status bar turns white with dark text as soon as scrolling starts, while
                    // the title below it is still partly transparent.
                    immersionBar.statusBarColor(R.color.v3_white).statusBarDarkFont(true).fitsSystemWindows(false).init();
                } else {
                    mTitleRl.setBackgroundResource(R.color.v3_white);
                    mBackImg.setImageResource(R.drawable.my_back_b);
                    immersionBar.statusBarColor(R.color.v3_white).statusBarDarkFont(true).init();
                }
            }
        });
    }

    @OnClick({R2.id.de_businesshouse_second_hand_tv, R2.id.de_businesshouse_rent_tv})
    public void changeTabList(View view) {
        // This handler is registered on both tab views. Each branch recolours the two tabs and
        // hands the matching list to the shared adapter; any other id does nothing.
        if (view.getId() == R.id.de_businesshouse_second_hand_tv) {//二手房
            mTvSecondHand.setTextColor(getResources().getColor(R.color.color_2f71f6));
            mTvRent.setTextColor(getResources().getColor(R.color.color_333333));
            mBusinessHouseDetailsAdapter.setNewData(mSecondHandList);
        } else if (view.getId() == R.id.de_businesshouse_rent_tv) {//出租
            mTvSecondHand.setTextColor(getResources().getColor(R.color.color_333333));
            mTvRent.setTextColor(getResources().getColor(R.color.color_2f71f6));
            mBusinessHouseDetailsAdapter.setNewData(mRentList);
        }
    }


}
