/*
 * Binds each post into a row: author, building group tag, time, text with a five-line fold, a
 * photo grid or a video cover, and a like button. User actions go out through the OnItemClick
 * callback set by the host. The host changes an item's fold or like state and then calls
 * updateItem, which stores the position in likePos and requests a partial change; convert then
 * renders that row again. Photos use a nested three-column grid that opens a large-image screen on
 * tap, and videos open a player route. The static CommonManger.DYNAMIC_INFOTYPE decides whether
 * the divider lines are hidden.
 */
package com.vallerex.network.child.dynamic.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallerex.network.child.R;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.bean.child.DynamicBean;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.RoundAngleImageView;

public class DynamicAdapter extends BaseQuickAdapter<DynamicBean.DynamicList.UserDynamics,BaseViewHolder> {
    /**
     * Stays null until setOnItemClick is called; every click handler checks it before calling it.
     */
    OnItemClick onItemClick;
    /**
     * Sent as the change payload in updateItem.
     */
    public static final int NOTIFY_ADD = 1;
     /**
      * -1 means no row has been updated yet; convert's first like block runs only for the row
      * whose adapter position equals this value.
      */
     int likePos=-1;
    public DynamicAdapter(List<DynamicBean.DynamicList.UserDynamics> data) {
        super(R.layout.child_dynamic_item, data);
    }

    public void updateItem(int position){
        this.likePos=position;
        //局部刷新
        notifyItemChanged(position, NOTIFY_ADD);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean.DynamicList.UserDynamics item) {
        helper.setText(R.id.dynamic_item_user_identity,item.getUserName());
        helper.setText(R.id.dynamic_item_user_tag,item.getBuildingGroupName());
        helper.setText(R.id.dynamic_item_user_time, Utils.getTime(item.getCreateTime()));
          // setGone with false hides the view and with true shows it, so the tag disappears when
          // the group name is empty.
          if (TextUtils.isEmpty(item.getBuildingGroupName())){
              helper.setGone(R.id.dynamic_item_user_tag,false);
          }else {
              helper.setGone(R.id.dynamic_item_user_tag,true);
          }
        // This only hides the line; when the value is 0 the line's visibility is left as it is.
        if (CommonManger.DYNAMIC_INFOTYPE>0){
            helper.<LinearLayout>getView(R.id.dynamic_item_line).setVisibility(View.GONE);
        }
        TextView tv=helper.<TextView>getView(R.id.dynamic_item_user_content);
        TextView fullTv=helper.<TextView>getView(R.id.full_text);
        tv.setText(item.getDynamicContent());
        // Content made only of spaces counts as empty and hides the text view.
        if (TextUtils.isEmpty(item.getDynamicContent().trim())){
            tv.setVisibility(View.GONE);
        }else {
            tv.setVisibility(View.VISIBLE);
        }
        // The line count is known only after layout, so the fold is decided just before drawing.
        // If the item is not marked full, more than five lines collapse to five and show a "全文"
        // toggle. If it is marked full, all lines show with "收起". Five lines or fewer hide the
        // toggle. The count is taken with no limit, as the row may still hold the five of an
        // earlier bind, and the listener runs once, so a recycled row keeps none of an earlier post.
        tv.setMaxLines(Integer.MAX_VALUE);
        tv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv.getViewTreeObserver().removeOnPreDrawListener(this);
                if (!item.isFull()){
                    if (tv.getLineCount() > 5) {
                        tv.setMaxLines(5);
                        fullTv.setVisibility(View.VISIBLE);
                        fullTv.setText("全文");
                    }else {
                        fullTv.setVisibility(View.GONE);
                    }
                }else {
                    if (tv.getLineCount() > 5) {
                        // For example, an expanded post of 8 lines gets a limit of 8, so every
                        // line shows.
                        tv.setMaxLines(tv.getLineCount());
                        fullTv.setVisibility(View.VISIBLE);
                        fullTv.setText("收起");
                    }else {
                        fullTv.setVisibility(View.GONE);
                    }
                }

                // Returning true lets the current frame draw with the new line limit.
                return true;
            }
        });

        fullTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's text decides the direction: "全文" asks to expand, anything else to
                // collapse. The position is read at click time, so it stays right after rows
                // shift.
                if (fullTv.getText().equals("全文")){
                    if (onItemClick!=null){
                        onItemClick.onAllTv(helper.getAdapterPosition(),true);
                    }
                }else {
                    if (onItemClick!=null){
                        onItemClick.onAllTv(helper.getAdapterPosition(),false);
                    }
                }
            }
        });


          // Restyles the like button for the row last passed to updateItem, using the like state
          // the host has just set.
          if (helper.getAdapterPosition()==likePos){
            if (item.getLikeStatus()==1){
                helper.getView(R.id.dynamic_item_praise_number).setBackgroundResource(R.drawable.bg_so_w_st_9898);
                helper.setTextColor(R.id.dynamic_item_praise_number,mContext.getResources().getColor(R.color.v3_white));
                helper.setText(R.id.dynamic_item_praise_number,"已点赞("+item.getLikeNum()+")");
            }else {
                helper.setTextColor(R.id.dynamic_item_praise_number,mContext.getResources().getColor(R.color.color_666666));
                helper.getView(R.id.dynamic_item_praise_number).setBackgroundResource(R.drawable.bg_so_w_st_979797);
                helper.setText(R.id.dynamic_item_praise_number,"点赞("+item.getLikeNum()+")");
            }
        }
      // Glide loads the avatar into the round image view.
      Glide.with(mContext).load(item.getUserPhoto()).into(helper.<RoundAngleImageView>getView(R.id.dynamic_item_user_icon));

        helper.getView(R.id.dynamic_item_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // Without company certification from Utils the chat tap ends here and no
                  // callback is made.
                  if (!Utils.isCompanyCertification(mContext)){
                      return;
                  }
                  if (onItemClick!=null){
                      // The int cast drops the high bits of any id beyond int range.
                      onItemClick.onChatRoomClick((int) item.getBuildingGroupId(),item.getBuildingGroupName());
                  }
            }
        });

        helper.getView(R.id.dynamic_item_praise_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick!=null){
                    onItemClick.onLikeClick((int) item.getId(),helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.dynamic_item_user_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  if (onItemClick!=null){
                      onItemClick.onHousesClick((int) item.getBuildingGroupId());
                  }
            }
        });


        // Type 1 shows the photo grid and type 2 the video frame; any other type changes neither,
        // so the row keeps whatever an earlier bind set.
        switch (item.getDynamicType()){
            case 1:
                helper.setGone(R.id.dynamic_item_user_rv,true);
                helper.setGone(R.id.dynamic_item_user_video_fl,false);
                // An empty photo list is replaced by one placeholder with an empty url and id -1,
                // so the grid still shows one cell.
                if (item.getDynamicPhotos().size()==0){
                    List<DynamicBean.DynamicList.UserDynamics.DynamicPhotos> datas=new ArrayList<>();
                    DynamicBean.DynamicList.UserDynamics.DynamicPhotos photos=new DynamicBean.DynamicList.UserDynamics.DynamicPhotos();
                    photos.setUrl("");
                    photos.setId(-1);
                    datas.add(photos);
                    setImgUrl((RecyclerView) helper.getView(R.id.dynamic_item_user_rv),datas);
                }else {
                    setImgUrl((RecyclerView) helper.getView(R.id.dynamic_item_user_rv),item.getDynamicPhotos());
                }
                break;
            case 2:
                helper.setGone(R.id.dynamic_item_user_rv,false);
                helper.setGone(R.id.dynamic_item_user_video_fl,true);
                Glide.with(mContext).load(item.getDynamicVideoCover()).into((ImageView) helper.getView(R.id.dynamic_item_user_video));
                // A tap opens the player route with the video url and cover, using a bottom slide
                // transition.
                helper.getView(R.id.dynamic_item_user_video_fl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/branch/video/player").withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).withString("videoPath", item.getDynamicVideoUrl()).withString("videoPathCover", item.getDynamicVideoCover()).navigation();
                    }
                });
                break;
        }
        // Restyles the like button on every bind from the item's like state and count; a status of
        // 1 shows "已点赞", any other value shows "点赞".
        if (item.getLikeStatus()!=1){
            helper.setTextColor(R.id.dynamic_item_praise_number,mContext.getResources().getColor(R.color.color_666666));
            helper.getView(R.id.dynamic_item_praise_number).setBackgroundResource(R.drawable.bg_so_w_st_979797);
            helper.setText(R.id.dynamic_item_praise_number,"点赞("+item.getLikeNum()+")");
        }else {
            helper.getView(R.id.dynamic_item_praise_number).setBackgroundResource(R.drawable.bg_so_w_st_9898);
            helper.setTextColor(R.id.dynamic_item_praise_number,mContext.getResources().getColor(R.color.v3_white));
            helper.setText(R.id.dynamic_item_praise_number,"已点赞("+item.getLikeNum()+")");
        }


    }

    private void setImgUrl(RecyclerView imgView,List<DynamicBean.DynamicList.UserDynamics.DynamicPhotos> data) {
        // Each bind gives the nested grid a new layout manager and a new adapter, and turns off
        // its nested scrolling so it sizes inside the row.
        imgView.setLayoutManager(new GridLayoutManager(mContext,3));
        imgView.setNestedScrollingEnabled(false);
        DynamicPicAdapter picAdapter = new DynamicPicAdapter(data);
        imgView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gathers every photo url in order and passes the tapped position as "id", so the
                // viewer opens at that image.
                List<DynamicBean.DynamicList.UserDynamics.DynamicPhotos> data = picAdapter.getData();
                ArrayList<String> datas = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    datas.add(data.get(i).getUrl());
                }
                ARouter.getInstance().build("/branch/larger")
                        .withStringArrayList("imgPath", datas).withInt("id", position)
                        .withTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom).navigation();
            }
        });
    }

    /**
     * The host's hooks for the row actions; each passes ints cast from the item's long ids.
     */
    public interface OnItemClick{
        void onChatRoomClick(int buildingGroupId,String title);
        void onLikeClick(int dynamicId,int position);
        void onAllTv(int position,boolean isFull);
        void onHousesClick(int buildingGroupId);
    }
    /**
     * One listener serves all rows; calling this again replaces it.
     */
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }
}
