/*
 * Shows a page of building dynamics with a banner and two drop-down filters, all filled from one
 * result of BuildingDynamicPresenter. initView builds the district and building-type popups and
 * hands them to the DropDownMenu. initData then attaches an empty DynamicAdapter and asks for the
 * current city's dynamics with every filter empty. The presenter answers through the DynamicView
 * callbacks. A dynamicSuc result with isHead set fills the banner, both popups and the list; any
 * other result changes nothing. pageNo is never changed here, so onPagerNum always reports 1.
 */
package com.vallerex.network.child.dynamic.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.dynamic.adapter.DynamicAdapter;
import com.vallerex.network.child.presenter.BuildingDynamicPresenter;
import com.vallerex.network.child.screen.FindDynamicBuildType;
import com.vallerex.network.child.screen.FindDynamicDisticts;
import com.vallerex.network.child.view.DynamicView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.base.ui.fragment.BaseItemMvpFragment;
import lmy.com.utilslib.bean.child.DynamicBean;
import lmy.com.utilslib.glide.GlideImageLoader;
import lmy.com.utilslib.view.DropDownMenu;
import lmy.com.utilslib.view.FullyLinearLayoutManager;

public class BuildingDynamicFragment extends BaseItemMvpFragment<DynamicView,BuildingDynamicPresenter<DynamicView>> implements DynamicView{

    //标题栏
    @BindView(R.id.my_title_text)
    TextView myTitleText;
    @BindView(R.id.my_title_ff)
    FrameLayout myTitleFf;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.drop_down)
    DropDownMenu dropDown;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Created empty in initData; each first-page result in dynamicSuc replaces its whole list.
     */
    DynamicAdapter dynamicAdapter;

    private ImmersionBar immersionBar;
    int pageNo = 1;

    @Override
    protected int getFragmentView() {
        return R.layout.child_building_dynamic_fra;
    }


    /**
     * Tab labels for the drop-down, matched by position to popupViews: the district popup first,
     * the building-type popup second.
     */
    private String headers[] = {"区域", "类型"};
    private List<View> popupViews = new ArrayList<>();
    @Override
    protected BuildingDynamicPresenter<DynamicView> createPresent() {
        return new BuildingDynamicPresenter<>(this);
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    /**
     * Streams composed with this transformer end at DESTROY_VIEW, the same point at which the
     * bound view fields stop being usable.
     */
    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.<FragmentEvent>bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public int onPagerNum() {
        return pageNo;
    }

    @Override
    public void onLoadError() {

    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(getActivity(), myTitleFf);    //解决状态栏和布局重叠问题
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        myTitleText.setText("楼盘动态");

        // Both popups must be in the list before setDropDownMenu reads it, and in this order, or
        // each would sit under the wrong header.
        popupViews.add(addDistrictView());
        popupViews.add(addBuildTypeView());

        //init context view
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.child_parent_view, null);
        //init dropdownview
        dropDown.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    /**
     * Creates the district picker and keeps it in findDynamicDisticts so dynamicSuc can fill it
     * later, then returns its popup view. Picking an entry closes the menu and calls onClose.
     */
    public View addDistrictView(){
        findDynamicDisticts = new FindDynamicDisticts();
        findDynamicDisticts.setOnDistictsClick(new FindDynamicDisticts.OnDistictsClick() {
            @Override
            public void onDistictsCity(String distictId, String distictName, String streetId, String streetName) {
                // dropDown is null once its binding has been cleared; a pick arriving then is
                // dropped instead of failing.
                if(dropDown!=null){
                    dropDown.closeMenu();
                    onClose();
                }
            }
        });
        return findDynamicDisticts.getMoreView(mContext);
    }
    public FindDynamicDisticts findDynamicDisticts;

    /**
     * Creates the building-type picker the same way as the district picker, keeping it in
     * findDynamicBuildType for dynamicSuc and closing the menu when an entry is picked.
     */
    public View addBuildTypeView(){
        findDynamicBuildType = new FindDynamicBuildType();
        findDynamicBuildType.setOnDistictsTypeClick(new FindDynamicBuildType.OnDistictsTypeClick() {

            @Override
            public void onDistictsTypeCity(String typeName) {
                if(dropDown!=null){
                    dropDown.closeMenu();
                    onClose();
                }
            }
        });
        return findDynamicBuildType.getMoreView(mContext);
    }
    public FindDynamicBuildType findDynamicBuildType;
    @Override
    protected void initData() {
        FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        dynamicAdapter = new DynamicAdapter(null);
        recyclerView.setAdapter(dynamicAdapter);
        // Loads the current city with the district, street and building-type arguments all empty.
        mPresent.getPublicDynamics(true, InitApplication.cityId,"","","");
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void dynamicSuc(DynamicBean dynamicBean, boolean isHead) {
        // Only a result flagged isHead is shown; other results are ignored, so nothing is ever
        // appended after the first page.
        if(isHead){
            addBannerView(dynamicBean.getAdsList());
            // The pickers exist only after initView has run, hence the null checks before filling
            // them.
            if(findDynamicDisticts!=null){
                findDynamicDisticts.setData(dynamicBean.getDistricts());
            }
            if(findDynamicBuildType!=null){
                findDynamicBuildType.setData(dynamicBean.getBuildTypes(),0);
            }
            dynamicAdapter.setNewData(dynamicBean.getDynamicList().getUserDynamics());
        }
    }
    /**
     * Collects each ad's picture path in list order and restarts the banner with those pictures,
     * loaded through GlideImageLoader. A null list starts the banner with no pictures. Clicks on a
     * slide do nothing.
     */
    public void addBannerView(List<DynamicBean.AdsList> adsLists){
        List<String> imagePath=new ArrayList<>();
        List<String> imagesUrl=new ArrayList<>();
        if(adsLists!=null){
            for (DynamicBean.AdsList adsList : adsLists) {
                imagePath.add(adsList.getPicPath());
                imagesUrl.add(adsList.getLinkUrl());
            }
        }
        banner.setImageLoader(new GlideImageLoader()).setImages(imagePath).start();
        banner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    @Override
    public void filtrate(String districtId, String streetId, String buildingType, int buildingPos) {

    }

    /**
     * Releases the ImmersionBar set up in initView; this relies on initView having run for this
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        immersionBar.destroy();
    }
}
