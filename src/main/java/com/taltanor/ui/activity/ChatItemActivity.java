/*
 * Shows the signed-in account's chat list, requested twenty entries per page, and opens a chat
 * when an entry is tapped. init builds the adapter and hands it, with the list and refresh views,
 * to LoadMoreDataClass, which tracks the page number. initData then calls getMyChatList. A
 * successful response goes to setChatItemData, which registers a listener through which
 * LoadMoreDataClass either replaces or appends the list. A failure shows an error page whose retry
 * calls initData again.
 */
package com.taltanor.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.taltanor.R;
import com.taltanor.R2;
import com.taltanor.adapter.ChatItemAdapter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.more.LoadMoreDataClass;
import lmy.com.utilslib.base.more.OnLoadErrListenerAdapter;
import lmy.com.utilslib.base.more.OnLoadMoreDateListener;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.kotlin.chat.MessageChatBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

@Route(path = "/chatHousing/message/chat/my", extras = 1010001)
public class ChatItemActivity extends BaseTitleActivity {
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private ChatItemAdapter chatItemAdapter;
    private LoadMoreDataClass loadMoreDataClass;


    @Override
    protected int getContentView() {
        return R.layout.recycle_swipe_refresh;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        chatItemAdapter = new ChatItemAdapter(null);
        recycleView.setAdapter(chatItemAdapter);
        // LoadMoreDataClass takes the adapter and both views. It must therefore be built after the
        // adapter is attached, and before any request reads its page number.
        loadMoreDataClass = new LoadMoreDataClass(mContext, chatItemAdapter, recycleView, swipeRefresh);

        chatItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the id sent belongs to the
                // tapped chat; isShow is always passed as true.
                MessageChatBean messageChatBean = chatItemAdapter.getData().get(position);
                ARouter.getInstance().build("/chatHousing/index/pager")
                        .withInt("id", messageChatBean.getId())
                        .withBoolean("isShow", true)
                        .navigation();
            }
        });
    }

    @Override
    protected void initData() {
        getMyChatList();
    }

    public void getMyChatList() {
        Map<String, Object> map = new HashMap<>();
        // The body is this map serialised to JSON by Gson. pageNo comes from LoadMoreDataClass, so
        // a retry or a further load uses whatever page it currently holds.
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("pageNo", loadMoreDataClass.getPagerNum());
        map.put("pageSize", "20");
        Observable<BaseHttpResult<List<MessageChatBean>>> observable = Api.getDefault()
                .getMyChatList(Api.postJson(new Gson().toJson(map)));
        // Binding to DESTROY ends the request with the activity, so neither callback runs on a
        // closed screen.
        HttpUtil.getInstance()
                .getBuilder().create(observable)
                .bindLifecycle(this.bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<List<MessageChatBean>>() {
                    @Override
                    protected void onLoadSuccess(List<MessageChatBean> result) {
                        setChatItemData(result);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        // The retry listener reruns initData, which requests again with the page
                        // number LoadMoreDataClass currently holds.
                        loadMoreDataClass.setOnLoadMoreErrorListener(new OnLoadErrListenerAdapter() {
                            @Override
                            protected void superRequestData() {
                                initData();
                            }
                        });
                        loadMoreDataClass.setErrPagerView();
                    }
                });
    }

    private void setChatItemData(List<MessageChatBean> messageChatBeans) {
        // A new listener is set for each response and captures that page's list, so onNewData and
        // onAddData hand the adapter the list just loaded. dataSize reports its count, for example
        // 20 for a full page.
        loadMoreDataClass.setOnLoadMoreSuccessListener(new OnLoadMoreDateListener() {
            @Override
            protected void superRequestData() {
                initData();
            }

            @Override
            protected void onNewData() {
                chatItemAdapter.setNewData(messageChatBeans);
            }

            @Override
            protected void onAddData() {
                chatItemAdapter.addData(messageChatBeans);
            }

            @Override
            protected int dataSize() {
                return messageChatBeans.size();
            }
        });
    }

    @Override
    protected String setTextTitle() {
        return "聊天列表";
    }
}
