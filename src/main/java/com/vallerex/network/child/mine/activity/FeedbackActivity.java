package com.vallerex.network.child.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallerex.network.child.R;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 意见反馈；带 reportId 时为举报该条内容
 */
@Route(path = "/myHousing/feedback")
public class FeedbackActivity extends BaseTitleActivity {
    EditText contentEdt;
    int reportId;

    @Override
    protected int getContentView() {
        return R.layout.child_feedback_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        reportId = getIntent().getIntExtra("reportId", 0);
        setTitleText(reportId > 0 ? "举报" : "意见反馈");
        contentEdt = findViewById(R.id.feedback_content_edt);
        findViewById(R.id.feedback_submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void submit() {
        String content = contentEdt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("content", content);
        map.put("reportId", reportId);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().addFeedback(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        ToastUtils.showShortToast("提交成功，感谢您的反馈");
                        finish();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }
}
