package lmy.com.utilslib.luntan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.R;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 资讯的评论（newsid，标题 tittle）：评论列表与发表评论
 */
public class LunTanActivity extends BaseTitleActivity {
    private BaseQuickAdapter<JsonObject, BaseViewHolder> adapter;
    private EditText editText;

    @Override
    protected int getContentView() {
        return R.layout.news_comment_activity;
    }

    @Override
    protected String setTextTitle() {
        return getIntents("tittle");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.news_comment_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.item_news_comment) {
            @Override
            protected void convert(BaseViewHolder helper, JsonObject item) {
                helper.setText(R.id.news_comment_user, item.get("userName").getAsString())
                        .setText(R.id.news_comment_content, item.get("content").getAsString());
            }
        };
        recyclerView.setAdapter(adapter);
        editText = findViewById(R.id.news_comment_et);
        findViewById(R.id.news_comment_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtils.showShortToast("请输入评论内容");
                } else {
                    addComment(editText.getText().toString().trim());
                }
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("targetAppCategory", "NEWS");
        map.put("targetId", getIntents("newsid"));
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().replyPage(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle())
                .subscriber(new ProgressSubscriber<JsonObject>() {
                    @Override
                    protected void onLoadSuccess(JsonObject result) {
                        ArrayList<JsonObject> list = new ArrayList<>();
                        for (JsonElement e : result.getAsJsonArray("replyList")) {
                            list.add(e.getAsJsonObject());
                        }
                        adapter.setNewData(list);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    private void addComment(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("content", content);
        map.put("targetAppCategory", "NEWS");
        map.put("targetId", getIntents("newsid"));
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().replyComment(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle())
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        editText.setText("");
                        initData();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }
}
