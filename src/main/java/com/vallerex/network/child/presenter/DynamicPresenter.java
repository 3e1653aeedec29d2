/*
 * Drives the filtered dynamics screen: a banner, a two-tab drop-down menu for area and building
 * type, and a RecyclerView of user dynamics beneath it. getPublicDynamics posts the request and
 * hands the DynamicBean to the view. On its first call addMenuView builds the menu and list, and
 * on every call it pushes districts, building types and dynamics into the filter panels and the
 * adapter. Choosing a filter closes the menu and reports the current district, street, building
 * type and type position to the view through filtrate; the presenter keeps those choices in its
 * fields. Likes are posted from the list and applied to the row locally by dynamicLike.
 */
package com.vallerex.network.child.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.Gson;
import com.vallerex.network.child.R;
import com.vallerex.network.child.animation.MyItemAnimator;
import com.vallerex.network.child.dynamic.adapter.DynamicAdapter;
import com.vallerex.network.child.screen.FindDynamicBuildType;
import com.vallerex.network.child.screen.FindDynamicDisticts;
import com.vallerex.network.child.view.DynamicView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.DynamicBean;
import lmy.com.utilslib.glide.GlideImageLoader;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.view.DropDownMenu;

public class DynamicPresenter<T> extends BasePresenter<DynamicView> {
    DynamicView mView;
    public DynamicPresenter(DynamicView view) {
        mView=view;
    }

    @Override
    public void requestData() {

    }
    /**
     * Created in parentView and null before the menu is first built, which is why each user of it
     * checks for null.
     */
    public DynamicAdapter dynamicAdapter;
    private View itemView;
    /**
     * Built once by addMenuView and reused afterwards, so the popup panels are added only once.
     */
    private View menuView;
    /**
     * Null until addMenuView first builds the menu, so the panel callbacks check it before closing
     * the menu.
     */
    DropDownMenu dropDown;
    /**
     * Holds the current filter choices, shared by both panel callbacks. Picking one filter
     * therefore resends the last value of the other.
     */
    String districtId;
    String streetId;
    String buildingType;
    /**
     * The tab titles follow the same order as popupViews: area first, type second.
     */
    private String[] headers = {"区域", "类型"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Set by addDistrictView and addBuildTypeView. They stay null before the menu is built, hence
     * the null checks in addMenuView and clearArea.
     */
    FindDynamicDisticts findDynamicDisticts;
    FindDynamicBuildType findDynamicBuildType;

    /**
     * Filters are added only when non-empty, so a null or blank one is left out of the request.
     * pageNo comes from the view.
     */
    public void getPublicDynamics(final boolean isFresh, int cityId, String distictId, String streetId,String fBuildingType) {
        Map map=new HashMap();
         if(!TextUtils.isEmpty(distictId)){
             map.put("districtId",distictId);
         }
         if(!TextUtils.isEmpty(streetId)){
             map.put("streetId",streetId);
         }
         if(!TextUtils.isEmpty(fBuildingType)){
             map.put("buildingType",fBuildingType);
         }
         map.put("accountId", SPUtils.getAccountId());
         map.put("cityId",cityId);
         map.put("appType","1");
         map.put("pageNo",mView.onPagerNum());
         map.put("pageSize","10");
         Log.e("onDistictsCity",new Gson().toJson(map));
         Observable<BaseHttpResult<DynamicBean>> observable=Api.getDefault().getPublicDynamics(Api.postJson(new Gson().toJson(map)));
         HttpUtil.getInstance().getBuilder().create(observable)
                 .bindLifecycle(mView.bindLifecycle())
                 .subscriber(new ProgressSubscriber<DynamicBean>() {
                     @Override
                     protected void onLoadSuccess(DynamicBean result) {
                         mView.dynamicSuc(result,isFresh);
                     }
                     @Override
                     protected void onLoadError(String message) {
                         mView.onLoadError();
                     }
                 });
    }


    /**
     * Each ad adds its picture path to img. A null bannerList leaves img empty, and the banner is
     * still started.
     */
    public View addBannerView(View bannView, List<DynamicBean.AdsList> bannerList) {
        List<String> img = new ArrayList<>();
        List<String> title = new ArrayList<>();
        Banner banner=(Banner) bannView.findViewById(R.id.banner);
        if(bannerList!=null){
            for(DynamicBean.AdsList adsList:bannerList){
                img.add(adsList.getPicPath());
                title.add(adsList.getLinkUrl());
            }
        }
        //设置图片加载器
        //设置图片集合
        banner.setImageLoader(new GlideImageLoader())
                .setImages(img)
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        return bannView;
    }

    public View addMenuView(boolean isFreah, List<DynamicBean.Districts> disticts,
                                         List<DynamicBean.BuildTypes> buildTypes,
                                         List<DynamicBean.DynamicList.UserDynamics> userDynamics) {
        // The first call inflates the menu and wires the panels. Later calls only refresh data, so
        // popupViews never gets duplicate entries.
        if (menuView == null) {
            menuView = LayoutInflater.from(mView.onContext()).inflate(R.layout.child_drop_down_menu, null);
            dropDown = (DropDownMenu) menuView.findViewById(R.id.drop_down);
            dropDown.setGoneSearchView(true);
            dropDown.setOnOpenClose(new DropDownMenu.CloseOpenState() {
                @Override
                public void open() {
                   mView.onOpen();
                }

                @Override
                public void close() {
                   mView.onClose();
                }
            });

            // Both helpers also assign findDynamicDisticts and findDynamicBuildType, and the data
            // updates below depend on those fields.
            popupViews.add(addDistrictView());
            popupViews.add(addBuildTypeView());
            // parentView() runs here, which creates dynamicAdapter before the adapter update
            // further down.
            dropDown.setDropDownMenu(Arrays.asList(headers), popupViews, parentView());
        }
        if(findDynamicDisticts!=null){
            findDynamicDisticts.setData(disticts);
        }
        if(findDynamicBuildType!=null){
            // buildTypePos is passed back so the type panel keeps the last row the user picked
            // when new data arrives.
            findDynamicBuildType.setData(buildTypes,buildTypePos);
        }
        if(dynamicAdapter!=null){
            // True replaces the list, while false appends the next page after the current rows.
            if(isFreah){
                dynamicAdapter.setNewData(userDynamics);
            }else{
                dynamicAdapter.addData(userDynamics);
            }
        }
        return menuView;
    }

    /**
     * Passing null to setNewData empties the list. Before parentView has run there is no adapter,
     * and nothing happens.
     */
    public void clearDate() {
        if(dynamicAdapter!=null){
            dynamicAdapter.setNewData(null);
        }
    }

    public View parentView() {
        if(itemView==null){
            itemView= LayoutInflater.from(mView.onContext()).inflate(R.layout.child_parent_view,null);
            RecyclerView recyclerView=(RecyclerView)itemView.findViewById(R.id.child_parent_recycler_view);
            LinearLayoutManager layoutManager=new LinearLayoutManager(mView.onContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(true);
            dynamicAdapter=new DynamicAdapter(null);
            recyclerView.setAdapter(dynamicAdapter);
            recyclerView.setItemAnimator(new MyItemAnimator());
            dynamicAdapter.setOnItemClick(new DynamicAdapter.OnItemClick() {
                @Override
                public void onChatRoomClick(int buildingGroupId, String chatRoomName) {
                    ARouter.getInstance().build("/details/board").withString("title",chatRoomName).withInt("bulidingGroupId",buildingGroupId).navigation();
                }

                @Override
                public void onLikeClick(int id, int position) {
                    // A like tapped in the list is posted through giveALike, and its success
                    // updates this row through dynamicLike.
                    giveALike(id,position);
                }

                @Override
                public void onHousesClick(int houseId) {
                    ARouter.getInstance().build("/details/property").withInt("id",houseId).withString("housesTitle","").navigation();
                }

                @Override
                public void onAllTv(int pos, boolean isAll) {
                    // The expanded flag is stored on the data item at pos, and then only that one
                    // row is redrawn.
                    dynamicAdapter.getData().get(pos).setFull(isAll);
                    dynamicAdapter.updateItem(pos);
                }
            });


        }
        return itemView;
    }




    /**
     * Each call creates a new panel and replaces the field, so it is called only from
     * addMenuView's first-build branch.
     */
    private View addDistrictView(){
        findDynamicDisticts=new FindDynamicDisticts();
        findDynamicDisticts.setOnDistictsClick(new FindDynamicDisticts.OnDistictsClick() {
            @Override
            public void onDistictsCity(String distictId,String distictName,String streetId, String streetName) {
                if(dropDown!=null){
                    dropDown.closeMenu();
                    mView.onClose();
                }
                // Both ids are stored before filtrate is called, so the view receives the new area
                // together with the last chosen building type and its position.
                districtId=distictId;
                // The qualified name is needed because the streetId parameter hides the field.
                DynamicPresenter.this.streetId=streetId;
                mView.filtrate(districtId,DynamicPresenter.this.streetId,buildingType,buildTypePos);
            }
        });
        // The panel builds its view with the view's context, and that view becomes the area tab's
        // popup.
        return findDynamicDisticts.getMoreView(mView.onContext());
    }
    /**
     * Row index of the chosen building type. It is 0 until the user picks one.
     */
    int buildTypePos=0;
    private View addBuildTypeView(){
        findDynamicBuildType=new FindDynamicBuildType();
        findDynamicBuildType.setOnDistictsTypeClick(new FindDynamicBuildType.OnDistictsTypeClick() {
            @Override
            public void onDistictsTypeCity(String typeName) {
                if(dropDown!=null){
                    dropDown.closeMenu();
                    mView.onClose();
                }
                // typeName becomes the building-type filter. District and street are taken from
                // the last area choice.
                buildingType=typeName;
                // The picked row, 0 for "不限", so that setData keeps it marked.
                buildTypePos=findDynamicBuildType.getSelectedPos();
                mView.filtrate(districtId,streetId,buildingType,buildTypePos);
            }
        });
        return findDynamicBuildType.getMoreView(mView.onContext());

    }
    /**
     * 点赞接口
     * @param targetId
     */
    public void giveALike(final int targetId,final int pos) {
        Map map=new HashMap();
        map.put("accountId", SPUtils.getAccountId());
        map.put("targetId",targetId);
        map.put("targetType","1");
        String json=new Gson().toJson(map);
        Observable<BaseHttpResult> observable=Api.getDefault().addLikes(Api.postJson(json));
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(mView.bindLifecycle())
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        // The success result is applied locally through dynamicLike, at the row
                        // position captured when the like was sent.
                        dynamicLike(result,pos);
                    }
                    @Override
                    protected void onLoadError(String message) {

                    }
                });
    }

    /**
     * Decides the result by its text form. "1.0" marks the item liked and adds one to likeNum,
     * while any other text marks it unliked and subtracts one. For example, likeNum 5 becomes 6 on
     * "1.0" and 4 otherwise. The row is redrawn in both cases.
     */
    public void dynamicLike(Object result, int position) {
        // position must still be valid in the adapter's current data when the reply arrives.
        DynamicBean.DynamicList.UserDynamics userDynamics =dynamicAdapter.getData().get(position);
       if(result.toString().equals("1.0")){
           userDynamics.setLikeStatus(1);
           userDynamics.setLikeNum(userDynamics.getLikeNum()+1);
           dynamicAdapter.updateItem(position);
       }else{
           userDynamics.setLikeStatus(0);
           userDynamics.setLikeNum(userDynamics.getLikeNum()-1);
           dynamicAdapter.updateItem(position);
       }
    }

    /**
     * The view cleared district and street (a new city): the menu's choice follows.
     */
    public void clearArea() {
        // Both fields are set to empty strings, so the next filtrate call from a building-type
        // pick sends no area, while the type choice is kept.
        districtId="";
        streetId="";
        if(findDynamicDisticts!=null){
            findDynamicDisticts.setData(null);
        }
    }
}
