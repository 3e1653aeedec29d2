/*
 * Shows one comment with a paged list of its replies, and lets the user reply to the comment and
 * like replies. onCreate binds the views, builds the list with a hidden footer, then loads page 1.
 * Swipe-to-refresh reloads page 1, and scrolling to the end loads the next page. pageNo, isLoad
 * and the footer's visibility are the paging state that getReplyPage, commentPageSuc and the
 * scroll listener all read and update. Each successful page also refreshes the comment header and
 * stores the comment's id and its author's account id, which a later reply is posted against.
 */
package details.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.model_housing_details.R;
import com.model_housing_details.R2;

import de.hdodenhof.circleimageview.CircleImageView;

import details.adapter.ReplyDetailsAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.LunTan.LiuYanBan;
import lmy.com.utilslib.bean.kotlin.find.CommentBean;
import lmy.com.utilslib.dialog.ReplyDialog;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.WrapContentLinearLayoutManger;

/**
 * 楼盘评论回复
 */
@Route(path = "/details/board/reply")
public class ReplyDetailsActivity extends AppCompatActivity {
    @BindView(R2.id.recycle_view)
    RecyclerView houseFraRecycleView;
    @BindView(R2.id.reply_detail_content)
    TextView content;
    @BindView(R2.id.reply_detail_user_name)
    TextView userName;
    @BindView(R2.id.reply_detail_user_photo)
    CircleImageView userPhoto;
    @BindView(R2.id.reply_detail_time)
    TextView userTime;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Autowired(name = "id")
    int id;

    /**
     * Number of the page last requested, starting at 1; the page size sent is always 10.
     */
    int pageNo = 1;
    View footerView;
    /**
     * True when no further page is expected, which makes the scroll listener skip load-more
     * requests.
     */
    boolean isLoad;
    ReplyDetailsAdapter replyDetailsAdapter;
    /**
     * Comment id and author account id, rewritten from every successful page response; both are 0
     * until the first page arrives.
     */
    int targId,replyAccountId;
    String name;
    Context mContext;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, and the views can only be
        // bound after it, so these steps must keep this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.de_activity_reply_detail);
        mContext = this;
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * initAdapter adds footerView to the adapter, so initView must already have inflated it.
     */
    private void initData() {
        initAdapter();
        /**
         * 网络请求
         */
        getReplyPage(true,targId);
        initPullRefresh();
        initLoadMoreListener();
    }

    private void initPullRefresh() {

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A refresh clears isLoad so that loading more is allowed again, until the
                        // new first page turns out short.
                        isLoad = false;
                        pageNo = 1;
                        getReplyPage(true,targId);


                    }
                });
    }

    /**
     * 上拉加载
     */
    private void initLoadMoreListener() {
        houseFraRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set on every scroll by onScrolled and read when scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Load more only when the list comes to rest with its last item in view; for
                // example, last visible position 19 in a list of 20 items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && ((lastVisibleItem + 1) == replyDetailsAdapter.getItemCount())) {
                    if (isLoad) {
                        return;
                    }
                    // pageNo is raised before the request is sent, and onLoadError lowers it again
                    // if this page fails.
                    pageNo = pageNo + 1;
                    getReplyPage(false,targId);


                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the manager set in initView being a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }



    private void initAdapter() {
        // Starts with no data; the first page arrives through setNewData in commentPageSuc.
        replyDetailsAdapter = new ReplyDetailsAdapter(null, "");
        houseFraRecycleView.setAdapter(replyDetailsAdapter);

        //为adapter子项点击事件
        replyDetailsAdapter.setOnIClickListener(new ReplyDetailsAdapter.OnItemDelClickListener() {
            @Override
            public void onDelStoreClick(int id,int pos) {
                // Whatever the listener method's name, this path sends a like request for the
                // reply at pos.
                giveALike(id,pos);
            }

            @Override
            public void onReportClick(int id, int pos) {
                ARouter.getInstance().build("/myHousing/feedback")
                        .withInt("reportId",id)
                        .navigation();
            }
        });
        replyDetailsAdapter.addFooterView(footerView);
    }
    protected void initView() {
        Intent intent=getIntent();
        // Logs the incoming id, or 666 when the extra is missing.
        Log.e("评论id",""+intent.getIntExtra("id",666));
        houseFraRecycleView.setLayoutManager(new WrapContentLinearLayoutManger(mContext));

        // Inflated without a parent and hidden until a full page shows that more may follow.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footerview_layout, null);
        footerView.setVisibility(View.GONE);
    }

    @OnClick({R2.id.reply_detail_back})
    public void back() {
        finish();
    }
    @OnClick({R2.id.reply_detail_comment_tv})
    public void reply(){
        // The entered text is posted against the comment id and author from the latest page load.
        new ReplyDialog(mContext).setOnResultListener(new ReplyDialog.OnResultListener() {
            @Override
            public void onEnsure(String content) {
                replyComment(targId, content,replyAccountId);
            }
        });
    }
    //获取回复页面
    public void getReplyPage(final boolean isFresh,int targetId){
        // The body uses the current pageNo, and its targetId is read from the launching intent's
        // id extra, 0 if that extra is absent.
        Map<String,Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("pageNo",pageNo);
        map.put("pageSize",10);
        map.put("targetAppCategory","COMMENT");
        map.put("targetId",getIntent().getIntExtra("id",0));
       String s=new Gson().toJson(map);
        Log.e("获取回复列表",s);

        Observable<BaseHttpResult<LiuYanBan.ContentBean>> observable=Api.getDefault().replyPage(Api.postJson(s));
        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<LiuYanBan.ContentBean>() {
                    @Override
                    protected void onLoadSuccess(LiuYanBan.ContentBean result) {
                        // The header views and targId, replyAccountId and name are rewritten from
                        // commentDetail on every page, load-more pages included.
                        replyDetailsAdapter.setUserName(result.commentDetail.getUserName());
                        commentPageSuc(result.replyList,isFresh);
                        userName.setText(result.commentDetail.getUserName());
                        content.setText(result.commentDetail.getContent());
                        // createTime is parsed as a long; a non-numeric value throws
                        // NumberFormatException here.
                        userTime.setText(Utils.getTime(Long.valueOf(result.commentDetail.getCreateTime())));
                        Glide.with(mContext).load(result.commentDetail.getAvatar()).into(userPhoto);
                        targId=result.commentDetail.getId();
                        replyAccountId=result.commentDetail.getAccountId();
                        name=result.commentDetail.getUserName();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        swipeRefreshLayout.setRefreshing(false);
                        // Only a failed load-more rolls back. If page 3 fails, pageNo returns to
                        // 2, and the next scroll to the end asks for page 3 again.
                        if (!isFresh) {
                            pageNo = pageNo - 1;
                        }
                    }
                });
    }
    /**
     * Posts a reply to the comment. On success the list reloads from page 1 so the new reply shows
     * up; a failure is ignored.
     */
    public void replyComment(int targetId, String content,int replyAccountId) {
        Map<String,Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("content",content);
        map.put("targetAppCategory","COMMENT");
        map.put("replyAccountId",replyAccountId);
        map.put("targetId",targetId);
        String s=new Gson().toJson(map);
        Log.e("回复评论",s);
        Observable<BaseHttpResult> observable=Api.getDefault().replyComment(Api.postJson(s));
        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .showProgress(true,mContext)
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        addCommentSuc();
                    }

                    @Override
                    protected void onLoadError(String msg) {

                    }
                });
    }
    public void addCommentSuc(){
        // Resets paging before a fresh load, and commentPageSuc then sets isLoad again from the
        // size of the new page.
        pageNo = 1;
        getReplyPage(true,targId);
    }
    //点赞
    public void giveALike(int id, final int pos){
        Map<String,Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());    //存放你的内容
        map.put("targetId",id);
        map.put("targetType","2");
        String s=new Gson().toJson(map);
        Observable<BaseHttpResult> observable=Api.getDefault().addLikes(Api.postJson(s));
        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        // The like state shown comes from the server's result instead of being
                        // toggled locally.
                        dynamicLike(result,pos);
                    }

                    @Override
                    protected void onLoadError(String msg) {

                    }
                });
    }
    //点赞
    public void dynamicLike(Object result, final int pos) {
        // pos indexes the adapter's data list, so it must still point at the same reply when the
        // response comes back.
        CommentBean bean = (CommentBean) replyDetailsAdapter.getData().get(pos);
        // Any result whose text contains "1" counts as liked, so a like count of 4 becomes 5; any
        // other result marks the reply unliked, and 4 becomes 3.
        if (result.toString().contains("1")) {
            bean.setLikeStatus("1");
            bean.setLikeNum(bean.getLikeNum() + 1);
        } else {
            bean.setLikeStatus("0");
            bean.setLikeNum(bean.getLikeNum() - 1);
        }
        // Redraws only the changed row.
        replyDetailsAdapter.updateItem(pos);
    }
    /**
     * 回复列表数据请求成功
     *
     * @param data
     */
    public void commentPageSuc(final List<CommentBean> data, boolean isFresh) {
        // A refresh shorter than the page size of 10 means there are no more pages: 7 replies set
        // isLoad and hide the footer, while 10 replies leave loading enabled and show it.
        if (isFresh) {
            swipeRefreshLayout.setRefreshing(false);
            replyDetailsAdapter.setNewData(data);
            if (data.size() < 10) {
                isLoad = true;
                footerView.setVisibility(View.GONE);
            } else {
                isLoad = false;
                footerView.setVisibility(View.VISIBLE);
            }
        } else {
            // For appended pages only an empty result ends loading. A short page of 3 still allows
            // one more request, and that request comes back empty.
            replyDetailsAdapter.addData(data);
            if (data.size() < 1) {
                isLoad = true;
                footerView.setVisibility(View.GONE);
            } else {
                isLoad = false;
                footerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
