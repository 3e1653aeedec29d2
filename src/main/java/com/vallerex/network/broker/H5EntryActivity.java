/*
 * A pass-through activity: on create it routes to the web view page with the URL and title from
 * url() and title(), then finishes itself. The base class builds the tutorial URL from the content
 * extra. Store overrides both methods to open the account's shop page.
 */
package com.vallerex.network.broker;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import lmy.com.utilslib.utils.AppUrl;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 使用教程（extra content 为教程的主题）与网店：它们是 H5 页面，在网页页面中打开
 */
@Route(path = "/child/new/tutorial")
public class H5EntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // navigation(this) uses this activity as the context, so it must run before finish().
        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", url()).withString("pagerTitle", title()).navigation(this);
        finish();
    }

    protected String url() {
        String content = getIntent().getStringExtra("content");
        // A missing or empty content extra ends the URL with "content=" and no value.
        return AppUrl.H5 + "tutorial?content=" + (TextUtils.isEmpty(content) ? "" : content);
    }

    protected String title() {
        return "使用教程";
    }

    /** 网店 */
    @Route(path = "/child/new/store")
    public static class Store extends H5EntryActivity {
        @Override
        protected String url() {
            // accountId is read from stored preferences through SPUtils.
            return AppUrl.SHOP + "?accountId=" + SPUtils.getAccountId();
        }

        @Override
        protected String title() {
            return "我的网店";
        }
    }
}
