/*
 * Shows a paged feed of posts by users. load requests pages of 10 for the saved account, fills
 * FindAdapter, and drives pull-to-refresh and load-more. FindAdapter binds each post: its text, a
 * building tag, a photo grid for type 1 or a video cover for type 2, the like and comment counts
 * and the latest reply. Tapping like calls like, which updates that row from the server reply, and
 * tags, pictures and videos open other routes through ARouter. pageNo is the only paging state,
 * shared by refresh and load-more.
 */
package com.example.findmodule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vallerex.network.child.R;
import com.vallerex.network.child.dynamic.adapter.DynamicPicAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.ui.fragment.BaseItemFragment;
import lmy.com.utilslib.bean.FindFragmentDataBean;
import lmy.com.utilslib.bean.child.DynamicBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.net.other.CallRequest;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.WrapContentLinearLayoutManger;

/**
 * 发现：大家发布的动态（文字、图片或视频、所在楼盘），可点赞，显示评论数和最新一条评论
 */
public class MyFindFragment extends BaseItemFragment {
    private SwipeRefreshLayout refresh;
    private FindAdapter adapter;
    /** 下一次要加载的页 */
    private int pageNo = 1;

    @Override
    protected int getFragmentView() {
        return R.layout.find_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(getActivity(), view.findViewById(R.id.my_title_ff));
        ImmersionBar.with(this).init();
        refresh = view.findViewById(R.id.find_refresh);
        RecyclerView recyclerView = view.findViewById(R.id.find_recycler_view);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManger(mContext));
        adapter = new FindAdapter();
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh restarts from page 1 and replaces the list; reaching the end of the list
        // loads the next page and appends it.
        refresh.setOnRefreshListener(() -> load(true));
        adapter.setOnLoadMoreListener(() -> load(false), recyclerView);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        load(true);
    }

    /**
     * Requests page pageNo with 10 items for the saved account id. first both resets the page to 1
     * and chooses setNewData over addData for the result.
     */
    private void load(boolean first) {
        if (first) {
            pageNo = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        HttpUtil.getInstance().toSubscribe(Api.getDefault().getFindDynamics(Api.postJson(new Gson().toJson(map))), new CallRequest<FindFragmentDataBean>() {
            @Override
            public void onSuccess(FindFragmentDataBean bean) {
                refresh.setRefreshing(false);
                // Any code other than 1 counts as failure: the server message is toasted and
                // pageNo is left unchanged, so the next attempt asks for the same page again.
                if (bean.code != 1) {
                    ToastUtils.showShortToast(bean.msg);
                    adapter.loadMoreFail();
                    return;
                }
                if (first) {
                    adapter.setNewData(bean.content);
                } else {
                    adapter.addData(bean.content);
                }
                // pageNo advances only after a good page. Example: a refresh gets page 1, pageNo
                // becomes 2, and the next load-more asks for page 2.
                pageNo++;
                // Fewer than 10 items marks the last page and turns load-more off. A full page of
                // 10 keeps load-more on, so a final page of exactly 10 leads to one more request.
                if (bean.content.size() < 10) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors stop the spinner and mark load-more as failed. pageNo stays unchanged, so
                // a retry repeats the same page.
                super.onError(e);
                refresh.setRefreshing(false);
                adapter.loadMoreFail();
            }
        });
    }

    /** 点赞或取消，服务器回 1 为已点赞 */
    private void like(FindFragmentDataBean.ContentBean item, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("targetId", item.id);
        map.put("targetType", "1");
        // The subscription is bound to DESTROY_VIEW, so a reply that arrives after the view is
        // destroyed does not reach onLoadSuccess.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().addLikes(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(this.<FragmentEvent>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        // The reply is compared by its string form, so only a value that prints as
                        // "1.0" counts as liked and any other value counts as not liked.
                        boolean liked = result.toString().equals("1.0");
                        item.likeStatus = liked ? 1 : 0;
                        // The count moves one step in the reported direction. Example: likeNum 5
                        // with reply 1.0 becomes 6 and shows the liked text, and any other reply
                        // gives 4.
                        item.likeNum += liked ? 1 : -1;
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    /**
     * Quick adapter over the post list that inflates child_dynamic_item for each row; it starts
     * with no data and gets its pages from load.
     */
    private class FindAdapter extends BaseQuickAdapter<FindFragmentDataBean.ContentBean, BaseViewHolder> {
        FindAdapter() {
            super(R.layout.child_dynamic_item, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, FindFragmentDataBean.ContentBean item) {
            // photos needs type 1 and at least one picture, so a type 1 post with a null or empty
            // list shows no grid.
            boolean liked = item.likeStatus == 1;
            boolean photos = item.dynamicType == 1 && item.dynamicPhotos != null && !item.dynamicPhotos.isEmpty();
            // setGone(id, true) shows a view and false hides it. The tag shows only with a
            // building name, the chat view is always hidden and the comment count always shown,
            // the reply line shows only with reply text, the grid only with photos, and the video
            // frame only for type 2.
            helper.setText(R.id.dynamic_item_user_identity, item.userName)
                    .setText(R.id.dynamic_item_user_time, Utils.getTime(item.createTime))
                    .setText(R.id.dynamic_item_user_content, item.dynamicContent)
                    .setText(R.id.dynamic_item_user_tag, item.buildingGroupName)
                    .setGone(R.id.dynamic_item_user_tag, !TextUtils.isEmpty(item.buildingGroupName))
                    .setGone(R.id.dynamic_item_chat, false)
                    .setText(R.id.dynamic_item_praise_number, (liked ? "已点赞(" : "点赞(") + item.likeNum + ")")
                    .setTextColor(R.id.dynamic_item_praise_number, mContext.getResources().getColor(liked ? R.color.v3_white : R.color.color_666666))
                    .setBackgroundRes(R.id.dynamic_item_praise_number, liked ? R.drawable.bg_so_w_st_9898 : R.drawable.bg_so_w_st_979797)
                    .setText(R.id.dynamic_item_comment, "评论(" + item.commentNum + ")")
                    .setGone(R.id.dynamic_item_comment, true)
                    .setText(R.id.dynamic_item_reply, item.replyUserName + "：" + item.replyContent)
                    .setGone(R.id.dynamic_item_reply, !TextUtils.isEmpty(item.replyContent))
                    .setGone(R.id.dynamic_item_user_rv, photos)
                    .setGone(R.id.dynamic_item_user_video_fl, item.dynamicType == 2);
            Glide.with(mContext).load(item.userPhoto).into(helper.<ImageView>getView(R.id.dynamic_item_user_icon));
            helper.getView(R.id.dynamic_item_praise_number).setOnClickListener(v -> like(item, helper.getAdapterPosition()));
            // The building tag opens /details/property (HousingDetailsActivity2) with the building
            // group id and an empty title.
            helper.getView(R.id.dynamic_item_user_tag).setOnClickListener(v -> ARouter.getInstance().build("/details/property")
                    .withInt("id", item.buildingGroupId).withString("housesTitle", "").navigation());
            if (photos) {
                // Each photo URL goes both into a DynamicPhotos cell for DynamicPicAdapter and
                // into a plain list for the full-screen viewer.
                ArrayList<String> urls = new ArrayList<>();
                List<DynamicBean.DynamicList.UserDynamics.DynamicPhotos> cells = new ArrayList<>();
                for (FindFragmentDataBean.ContentBean.DynamicPhotosBean photo : item.dynamicPhotos) {
                    DynamicBean.DynamicList.UserDynamics.DynamicPhotos cell = new DynamicBean.DynamicList.UserDynamics.DynamicPhotos();
                    cell.setUrl(photo.url);
                    cells.add(cell);
                    urls.add(photo.url);
                }
                RecyclerView grid = helper.getView(R.id.dynamic_item_user_rv);
                grid.setLayoutManager(new GridLayoutManager(mContext, 3));
                grid.setNestedScrollingEnabled(false);
                DynamicPicAdapter picAdapter = new DynamicPicAdapter(cells);
                grid.setAdapter(picAdapter);
                // A tapped picture opens /branch/larger with the whole URL list and its index as
                // id; for example, tapping the second of three pictures passes 1.
                picAdapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/branch/larger")
                        .withStringArrayList("imgPath", urls).withInt("id", position)
                        .withTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom).navigation());
            }
            // For video posts the cover is loaded into the frame, and tapping it opens
            // /branch/video/player with the video and cover URLs.
            if (item.dynamicType == 2) {
                Glide.with(mContext).load(item.dynamicVideoCover).into(helper.<ImageView>getView(R.id.dynamic_item_user_video));
                helper.getView(R.id.dynamic_item_user_video_fl).setOnClickListener(v -> ARouter.getInstance().build("/branch/video/player")
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .withString("videoPath", item.dynamicVideoUrl).withString("videoPathCover", item.dynamicVideoCover).navigation());
            }
        }
    }
}
