/*
 * Shows a web page in the X5 WebView, with all inputs read from intent extras: pagerUrl is loaded,
 * pagerTitle sets the title, and buttonStr, when present, labels a bottom button. A progress bar
 * tracks loading and is hidden when the page finishes. Back, from the title bar or the system,
 * first steps back through the page history and closes the activity only when there is none.
 */
package lmy.com.utilslib.web.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import lmy.com.utilslib.R;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.utils.CommonManger;

/**
 * 网页：X5 内核打开 pagerUrl（X5 不可用时 SDK 改用系统 WebView）。标题为 pagerTitle，没有时取网页标题；
 * 有 buttonStr 时底部显示该按钮，打开或下载脉楼 App
 */
@Route(path = "/app/web/view")
public class X5WebViewActivity extends BaseTitleActivity {
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected int getContentView() {
        return R.layout.web_activity_x5;
    }

    @Override
    protected String setTextTitle() {
        // An empty extra leaves the title to onReceivedTitle.
        return getIntents("pagerTitle");
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Routed through onBackPressed so the title bar's back arrow also walks the page history
        // first.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays the page out at its viewport width and zooms out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100.
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's title is used only when no pagerTitle extra was given, so a title the
                // caller passed is never replaced.
                if (TextUtils.isEmpty(getIntents("pagerTitle"))) {
                    setTitleText(title);
                }
            }
        });
        final String buttonStr = getIntents("buttonStr");
        if (!TextUtils.isEmpty(buttonStr)) {
            TextView button = findViewById(R.id.web_button);
            button.setVisibility(View.VISIBLE);
            button.setText(buttonStr);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the app with package CommonManger.MAILOU_PAGE if it is installed;
                    // otherwise getLaunchIntentForPackage returns null and a market link for that
                    // package is opened instead.
                    Intent intent = getPackageManager().getLaunchIntentForPackage(CommonManger.MAILOU_PAGE);
                    if (intent == null) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + CommonManger.MAILOU_PAGE));
                    }
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntents("pagerUrl"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed first, before the activity's own teardown in super.
        webView.destroy();
        super.onDestroy();
    }
}
