/*
 * Reuses the TextFormActivity text screen to add a customer intention, setting its hint and button
 * text and posting the body to the add-intention API once the content is not blank.
 */
package details.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import details.ui.activity.house_manage.TextFormActivity;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 添加一条客户意向
 */
@Route(path = "/details/add_intention")
public class AddIntentionActivity extends TextFormActivity {

    @Override
    protected String setTextTitle() {
        return "添加意向";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        tip.setText("客户的购房意向：区域、户型、预算等");
        sure.setText("保存");
    }

    @Override
    protected void onSure() {
        // The input is trimmed, so text made only of spaces is rejected before any request.
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            ToastUtils.showShortToast("请填写意向内容");
            return;
        }
        post(Api.getDefault().addIntention(json(body())), "添加成功");
    }
}
