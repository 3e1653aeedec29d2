/*
 * Posts a text update for one listing, reusing TextFormActivity's layout and submit flow. The tip
 * shows the name stored under "houses_name". onSure adds the intent's "ids" as houseId to the base
 * body and then posts it.
 */
package details.ui.activity.house_manage;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Map;

import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 给房源发一条图文动态（extra ids 为房源 id），发布后在房源详情的“房源动态”里显示
 */
@Route(path = "/details/house_manage/publish_dynameic")
public class PublishDynamicActivity extends TextFormActivity {

    @Override
    protected String setTextTitle() {
        return "发布动态";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        tip.setText("房源：" + SPUtils.getString("houses_name", ""));
        content.setHint("说说房源的新动态");
        sure.setText("发布");
    }

    @Override
    protected void onSure() {
        // Blank or whitespace-only text stops here with a toast, and no request is made.
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            ToastUtils.showShortToast("请填写动态内容");
            return;
        }
        Map<String, Object> map = body();
        // A missing extra sends houseId 0.
        map.put("houseId", getIntent().getIntExtra("ids", 0));
        post(Api.getDefault().publishHouseDynamic(json(map)), "发布成功");
    }
}
