/*
 * Loads the public dynamics feed for a city, with optional district, street and building-type
 * filters, and shows it in a RecyclerView list built on first use. getPublicDynamics posts the
 * request and passes the whole DynamicBean and the refresh flag to the view. addMenuView then
 * replaces or appends the adapter's rows with a list of user dynamics. parentView creates the list
 * and dynamicAdapter on its first call, so addMenuView changes nothing until parentView has run.
 * Item clicks open chat-room boards or property details through ARouter, or expand and collapse an
 * item's text.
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
import com.vallerex.network.child.view.DynamicView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.DynamicBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

public class BuildingDynamicPresenter<T> extends BasePresenter<DynamicView> {
    DynamicView mView;
    public BuildingDynamicPresenter(DynamicView view) {
        mView=view;
    }
    /**
     * Stays null until parentView first runs, which is why addMenuView checks it before use.
     */
    public DynamicAdapter dynamicAdapter;
    /**
     * Caches the inflated list view, so parentView builds it once and returns the same instance on
     * every later call.
     */
    private View itemView;

    @Override
    public void requestData() {

    }
     /**
      * Filters are added only when non-empty, so a null or blank filter is left out of the request
      * instead of being sent empty. pageNo comes from the view, and
      * pageSize is sent as the string "10".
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
         map.put("pageNo",mView.onPagerNum());
         map.put("appType","1");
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
                         // A failure is passed to the view's onLoadError without the message text.
                         mView.onLoadError();
                     }
                 });
    }


    public View parentView() {
        if(itemView==null) {
            // The layout is inflated with a null parent, so the view comes back unattached and the
            // caller places it.
            itemView = LayoutInflater.from(mView.onContext()).inflate(R.layout.child_parent_view, null);
            RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.child_parent_recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mView.onContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(true);
            // The adapter starts with no data, and its rows arrive later through addMenuView.
            dynamicAdapter = new DynamicAdapter(null);
            recyclerView.setAdapter(dynamicAdapter);
            recyclerView.setItemAnimator(new MyItemAnimator());
            dynamicAdapter.setOnItemClick(new DynamicAdapter.OnItemClick() {
                @Override
                public void onChatRoomClick(int buildingGroupId, String chatRoomName) {
                    // The extra key is spelled "bulidingGroupId", and anything receiving it must
                    // read it under that exact name.
                    ARouter.getInstance().build("/details/board").withString("title",chatRoomName).withInt("bulidingGroupId",buildingGroupId).navigation();
                }

                @Override
                public void onLikeClick(int id, int position) {

                }

                @Override
                public void onHousesClick(int houseId) {
                    // housesTitle is sent as an empty string, so this route gives the details
                    // screen no title.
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
     * When isFreah is true the adapter's list is replaced, for example on page 1; when false, the
     * new page is appended after the existing rows. Nothing happens before parentView has created
     * the adapter.
     */
    public void addMenuView(boolean isFreah, List<DynamicBean.Districts> disticts,
                                         List<DynamicBean.BuildTypes> buildTypes,
                                         List<DynamicBean.DynamicList.UserDynamics> userDynamics) {
        if(dynamicAdapter!=null){
            if(isFreah){
                dynamicAdapter.setNewData(userDynamics);
            }else{
                dynamicAdapter.addData(userDynamics);
            }
        }
    }
}
