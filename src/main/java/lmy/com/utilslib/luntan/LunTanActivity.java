/*
 * Shows a paged comment board for either a building or a news item, chosen by whether the intent
 * carries bulidingGroupId. init derives the category and target id and sets up the adapter,
 * refresh and load-more; initData loads page 1. getCommentPage is the single loader: pageNo
 * decides whether a response replaces or extends the list, and a short page ends load-more.
 * Posting a comment or swiping to refresh resets to page 1, and a like updates one row from the
 * server's answer.
 */
package lmy.com.utilslib.luntan;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;
import lmy.com.utilslib.R;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.LunTan.LiuYanBan;
import lmy.com.utilslib.bean.kotlin.find.CommentBean;
import lmy.com.utilslib.dialog.ReplyDialog;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.DateUtils;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 留言板：楼盘的讨论区（title、bulidingGroupId）或资讯的评论（tittle、newsid）。
 * 可发表评论、点赞，点评论看它的回复
 */
@Route(path = "/details/board")
public class LunTanActivity extends BaseTitleActivity {
    /**
     * Page size sent to the server and also the last-page test: a page with fewer than 20 items
     * ends load-more.
     */
    private static final int PAGE_SIZE = 20;
    private SwipeRefreshLayout refreshLayout;
    private BaseQuickAdapter<CommentBean, BaseViewHolder> adapter;
    private String category;
    private String targetId;
    /**
     * One-based page for the next request; the refresh and load-more paths set it before calling
     * getCommentPage.
     */
    private int pageNo = 1;

    @Override
    protected int getContentView() {
        return R.layout.luntan_activity;
    }

    @Override
    protected String setTextTitle() {
        // Building mode reads the "title" extra and news mode reads "tittle"; the keys are
        // different.
        return getIntent().hasExtra("bulidingGroupId") ? getIntents("title") : getIntents("tittle");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent().hasExtra("bulidingGroupId")) {
            category = "BUILDING";
            // The building id arrives as an int extra and is sent as a string; if the extra is not
            // an int, getIntExtra yields 0 and "0" is sent.
            targetId = getIntent().getIntExtra("bulidingGroupId", 0) + "";
        } else {
            category = "NEWS";
            targetId = getIntents("newsid");
        }
        RecyclerView recyclerView = findViewById(R.id.luntan_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.de_item_reply_details) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean item) {
                // A failed avatar load falls back to the app logo.
                Glide.with(mContext).load(item.getAvatar()).error(R.mipmap.app_logo).into((CircleImageView) helper.getView(R.id.reply_details_user_photo));
                // The like icon shows the liked state only when likeStatus is "1". Clicks on the
                // like area and the report view go to the child listener below.
                helper.setText(R.id.reply_details_content, item.getContent())
                        .setText(R.id.reply_details_user_name, item.getUserName())
                        .setText(R.id.reply_details_time, DateUtils.showData(item.getCreateTime()))
                        .setText(R.id.reply_details_like_num, "" + item.getLikeNum())
                        .setBackgroundRes(R.id.reply_details_like_img, "1".equals(item.getLikeStatus()) ? R.drawable.comment_s2 : R.drawable.comment_s1)
                        .addOnClickListener(R.id.reply_details_like_ly, R.id.reply_details_report);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Opens the reply screen for this comment's id.
                ARouter.getInstance().build("/details/board/reply").withInt("id", adapter.getData().get(position).getId()).navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Only two child ids are registered, so anything other than the like area is the
                // report view, which opens feedback with the comment id.
                if (view.getId() == R.id.reply_details_like_ly) {
                    like(position);
                } else {
                    ARouter.getInstance().build("/myHousing/feedback").withInt("reportId", adapter.getData().get(position).getId()).navigation();
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo moves on before the request, so the response is appended rather than
                // replacing the list.
                pageNo++;
                getCommentPage();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.luntan_refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the response replaces the list.
                pageNo = 1;
                getCommentPage();
            }
        });
        findViewById(R.id.luntan_comment_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog returns the entered text through onEnsure, which then posts it as a
                // comment.
                new ReplyDialog(mContext).setOnResultListener(new ReplyDialog.OnResultListener() {
                    @Override
                    public void onEnsure(String content) {
                        addComment(content);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        getCommentPage();
    }

    private void getCommentPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        map.put("targetAppCategory", category);
        map.put("targetId", targetId);
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().replyPage(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle())
                .subscriber(new ProgressSubscriber<LiuYanBan.ContentBean>() {
                    @Override
                    protected void onLoadSuccess(LiuYanBan.ContentBean result) {
                        // The refresh spinner is stopped on both success and error.
                        refreshLayout.setRefreshing(false);
                        List<CommentBean> list = result.replyList;
                        // Page 1 (first load, refresh, after posting) replaces the data; later
                        // pages are appended.
                        if (pageNo == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // Example: with 35 comments, page 1 returns 20 and calls loadMoreComplete;
                        // page 2 returns 15 and calls loadMoreEnd, so no third request is made.
                        // With exactly 40, one more request returns an empty page, which then
                        // ends.
                        if (list.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        refreshLayout.setRefreshing(false);
                        // loadMoreFail puts the footer into its failed state so the user can retry
                        // loading.
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * Posts a comment on the same category and target, then reloads page 1 so it appears; errors
     * are ignored.
     */
    private void addComment(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("content", content);
        map.put("targetAppCategory", category);
        map.put("targetId", targetId);
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().replyComment(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle())
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        // Reloading page 1 replaces the list and drops any later pages already
                        // loaded.
                        pageNo = 1;
                        getCommentPage();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    /**
     * Sends a like request for the comment at position, then updates that row from the server's
     * answer rather than from a local toggle.
     */
    private void like(final int position) {
        // The bean is captured now so the callback updates the same object; position is used only
        // to rebind the row.
        final CommentBean bean = adapter.getData().get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("targetId", bean.getId());
        map.put("targetType", "2");
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().addLikes(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle())
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        // The new state is read from the response's string form: any "1" in it
                        // means liked, so likeNum goes up by one; otherwise it is unliked and
                        // likeNum goes down by one.
                        boolean liked = result.toString().contains("1");
                        bean.setLikeStatus(liked ? "1" : "0");
                        bean.setLikeNum(bean.getLikeNum() + (liked ? 1 : -1));
                        // Only this row rebinds, redrawing its icon and count.
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }
}
