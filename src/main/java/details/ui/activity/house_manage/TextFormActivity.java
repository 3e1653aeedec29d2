/*
 * Base for screens made of a tip line, one text field and a submit button. init binds the three
 * views and routes button clicks to the subclass's onSure, so subclasses call super.init before
 * setting their texts. body starts a request map with accountId and the trimmed text, and json
 * turns a map into a JSON request body. post sends a request, then shows the given toast and
 * closes on success.
 */
package details.ui.activity.house_manage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.model_housing_details.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 一段文字加一个按钮的页面（发动态、加意向、拍视频）：按钮提交文字，成功后提示并关闭
 */
public abstract class TextFormActivity extends BaseTitleActivity {
    /**
     * These views are assigned in init, so subclasses can use them only after super.init has run.
     */
    protected TextView tip;
    protected EditText content;
    protected TextView sure;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_house_text_form;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tip = findViewById(R.id.house_text_form_tip);
        content = findViewById(R.id.house_text_form_et);
        sure = findViewById(R.id.house_text_form_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSure();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Called on each tap of the submit button; subclasses validate here and then send or launch.
     */
    protected abstract void onSure();

    /**
     * Returns a fresh map on each call, so subclasses can add keys such as houseId. The content is
     * trimmed, so "  hi " is sent as "hi".
     */
    protected Map<String, Object> body() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("content", content.getText().toString().trim());
        return map;
    }

    /**
     * done is the toast text shown on success, just before the screen closes. This override adds
     * no error handling, so after a failure the screen stays open with its text kept.
     */
    protected void post(Observable<BaseHttpResult<Object>> observable, final String done) {
        HttpUtil.getInstance().getBuilder().create(observable).bindLifecycle(bindToLifecycle()).showProgress(true, this)
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        ToastUtils.showShortToast(done);
                        finish();
                    }

                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }

    /**
     * Gson writes each map value by its own type, so an int houseId goes out as a JSON number.
     */
    protected static okhttp3.RequestBody json(Map<String, Object> map) {
        return Api.postJson(new Gson().toJson(map));
    }
}
