/*
 * Tests that the ARouter route /app/web/view opens X5WebViewActivity and that its extras set the
 * loaded URL, the title and the extra button. open() runs a navigation call and takes the Intent
 * Robolectric recorded instead of starting it, then builds the page from that Intent. systemView()
 * reaches the platform WebView so that its Robolectric shadow can be read.
 */
package lmy.com.utilslib.web.ui;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import lmy.com.utilslib.R;
import lmy.com.utilslib.utils.AppUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPageTest extends AppTestCase {

    private static X5WebViewActivity open(ARouterCard card) {
        card.go();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(X5WebViewActivity.class, intent).setup().get();
    }

    /**
     * Lets each test hand its ARouter navigation call to open() as a lambda.
     */
    private interface ARouterCard {
        void go();
    }

    /** The system WebView the X5 SDK falls back to here. */
    private static android.webkit.WebView systemView(X5WebViewActivity page) {
        return (android.webkit.WebView) ((WebView) page.findViewById(R.id.web_view)).getView();
    }

    @Test
    public void webPageRouteLoadsTheStubsPage() throws Exception {
        String url = AppUrl.ECONOMIC_HEADLINE + 2;
        X5WebViewActivity page = open(() -> ARouter.getInstance().build("/app/web/view").withString("pagerUrl", url).withString("pagerTitle", "头条").navigation());
        assertEquals(url, shadowOf(systemView(page)).getLastLoadedUrl());
        // The Robolectric WebView loads nothing, so the address is fetched directly to check what
        // it serves; the \A delimiter reads the whole stream as one token.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<title>公积金贷款额度上调</title>"));
        }
        assertEquals("头条", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutATitleThePagesOwnShowsAndTheButtonOpensTheAppStore() {
        X5WebViewActivity page = open(() -> ARouter.getInstance().build("/app/web/view").withString("pagerUrl", AppUrl.H5 + "agreement?type=mailou")
                .withString("buttonStr", "下载脉楼App").navigation());
        android.webkit.WebView view = systemView(page);
        // With no pagerTitle, the title comes from the page, so the chrome client's title callback
        // is called by hand.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "脉楼介绍");
        assertEquals("脉楼介绍", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        TextView button = page.findViewById(R.id.web_button);
        assertEquals("下载脉楼App", button.getText().toString());
        button.performClick();
        // The button starts a market: Intent for the app's package rather than loading anything in
        // the web view.
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals("market://details?id=com.mailou.app", store.getDataString());
    }
}
