package lmy.com.utilslib.web.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import lmy.com.utilslib.R;
import lmy.com.utilslib.utils.AppUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPageTest extends AppTestCase {

    @Test
    public void webPageRouteLoadsTheStubsPage() {
        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", AppUrl.ECONOMIC_HEADLINE + 2).withString("pagerTitle", "头条").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        X5WebViewActivity page = Robolectric.buildActivity(X5WebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        System.out.println("X5 inner view: " + webView.getView() + " x5=" + webView.getX5WebViewExtension());
        android.webkit.WebView inner = (android.webkit.WebView) webView.getView();
        assertEquals(AppUrl.ECONOMIC_HEADLINE + 2, shadowOf(inner).getLastLoadedUrl());
        assertEquals("头条", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
