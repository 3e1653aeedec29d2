/*
 * Opens the news article page through the ARouter route the home page's headlines use, reads back
 * the started intent and builds the activity from it. The tests check the article HTML loaded into
 * the WebView, the related news links, and like and favourite state kept in the store. They also
 * check the share panel and its count, the share message from the page's bridge, and the comment
 * and building-picker links. Taps on a page whose article failed to load must do nothing. Picked
 * buildings are delivered by posting a list on the default EventBus.
 */
package lmy.com.utilslib.huselist;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.vallerex.network.app.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import lmy.com.utilslib.R;
import lmy.com.utilslib.bean.XinFangBean;
import lmy.com.utilslib.luntan.LunTanActivity;
import lmy.com.utilslib.utils.AppUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsPageTest extends AppTestCase {

    /** Opens the article as the home page's headlines do; waits for it unless it can't load. */
    private static MyNewsAppWebView open(int newsId, boolean loads) {
        // The page URL joins the headline base with the id, so id 1 gives ECONOMIC_HEADLINE
        // followed by "1". The id also goes in newsid as a string.
        ARouter.getInstance().build("/app/web/news_view")
                .withString("pagerUrl", AppUrl.ECONOMIC_HEADLINE + newsId)
                .withString("pagerHouses", "yes")
                .withString("webTitle", "资讯")
                .withString("newsid", newsId + "")
                .navigation();
        // The intent that the navigation started is taken from the application and used to build
        // the page.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyNewsAppWebView page = Robolectric.buildActivity(MyNewsAppWebView.class, intent).setup().get();
        // Only a loadable article ever sets bean. For an id such as 99 this wait would fail, so it
        // is skipped.
        if (loads) {
            waitFor("the article", () -> page.bean != null);
        }
        return page;
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so icon state can be
     * compared with R.mipmap ids.
     */
    private static int art(MyNewsAppWebView page, int id) {
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The panel is recognised as the latest showing dialog that contains share_watch, so another
     * dialog does not pass.
     */
    private static Dialog sharePanel() {
        waitFor("the share panel", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.share_watch) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void articleShowsItsContentInsideTheBodyAndRelatedNews() {
        MyNewsAppWebView page = open(1, true);
        android.webkit.WebView webView = page.findViewById(R.id.webview);
        // The body is read from the last loadDataWithBaseURL call. The content must sit inside
        // <body>, and the document must end right after the closing paragraph.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<body><p>杭州市住建委发布通知"));
        assertTrue(html.endsWith("</p></body></html>"));
        RecyclerView related = page.findViewById(R.id.recyclerview_news);
        related.measure(0, 0);
        related.layout(0, 0, 1000, 2000);
        assertEquals(3, related.getAdapter().getItemCount());
        related.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Tapping the first related item starts the article with id 12, which appears in newsid
        // and in the pager URL.
        assertEquals("12", next.getStringExtra("newsid"));
        assertEquals("经纪人带看新规解读", next.getStringExtra("webTitle"));
        assertEquals(AppUrl.ECONOMIC_HEADLINE + 12, next.getStringExtra("pagerUrl"));
    }

    @Test
    public void likeAndFavouriteAreStoredAndShownOnReloadAndBackClosesThePage() {
        loggedInAs(2);
        MyNewsAppWebView page = open(2, true);
        assertEquals(R.mipmap.unzan, art(page, R.id.iv_dian_zan));
        page.findViewById(R.id.iv_dian_zan).performClick();
        waitFor("liked", () -> art(page, R.id.iv_dian_zan) == R.mipmap.zan);
        page.findViewById(R.id.iv_shou_cang).performClick();
        waitFor("favourite", () -> art(page, R.id.iv_shou_cang) == R.mipmap.shoucanhg);
        // Exactly one like and one favourite are stored for account 2. The accountId is kept as
        // the string "2".
        assertEquals(1, server.store.where("newsLike", "accountId", "2").size());
        assertEquals(1, server.store.where("newsFavorite", "accountId", "2").size());
        page.onBackPressed();
        assertTrue(page.isFinishing());

        // A reopened page must show both icons filled from the stored state. A second like click
        // then removes the stored like.
        MyNewsAppWebView again = open(2, true);
        assertEquals(R.mipmap.zan, art(again, R.id.iv_dian_zan));
        assertEquals(R.mipmap.shoucanhg, art(again, R.id.iv_shou_cang));
        again.findViewById(R.id.iv_dian_zan).performClick();
        waitFor("like taken back", () -> art(again, R.id.iv_dian_zan) == R.mipmap.unzan);
        assertTrue(server.store.where("newsLike", "accountId", "2").isEmpty());
    }

    @Test
    public void tapsBeforeTheArticleHasLoadedDoNothing() {
        loggedInAs(1);
        MyNewsAppWebView page = open(99, false);
        // Article 99 is absent from the store, so loading it ends in this toast.
        waitForToast("资讯不存在");
        for (int id : new int[]{R.id.iv_dian_zan, R.id.iv_shou_cang, R.id.ll_ping_lun}) {
            // The always-true wait runs before each tap. Together the three taps must start no
            // activity, store no like and leave the page open.
            waitFor("clicks enabled", () -> true);
            page.findViewById(id).performClick();
        }
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(server.store.table("newsLike").isEmpty());
        assertFalse(page.isFinishing());
    }

    @Test
    public void shareButtonOpensThePanelCountsTheShareAndKeepsThePage() {
        loggedInAs(1);
        MyNewsAppWebView page = open(3, true);
        page.findViewById(R.id.tv_right_title).performClick();
        Dialog panel = sharePanel();
        // Opening the panel also stores one share record, with the article id as a string in
        // targetId.
        waitFor("the share counted", () -> server.store.table("share").size() == 1);
        assertEquals("3", server.store.table("share").get(0).get("targetId").getAsString());
        assertFalse(page.isFinishing());
        panel.findViewById(R.id.share_watch).performClick();
        // Tapping share_watch here ends in the error toast and closes the panel.
        waitForToast("分享错误");
        assertFalse(panel.isShowing());
    }

    @Test
    public void pagesShareMessageReachesTheBridge() {
        MyNewsAppWebView page = open(1, true);
        android.webkit.WebView webView = page.findViewById(R.id.webview);
        String message = "{\"url\":\"" + AppUrl.ECONOMIC_HEADLINE + "1\",\"title\":\"补贴\"}";
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "yy://share/" + message));
        sharePanel();
    }

    @Test
    public void commentOpensTheArticlesCommentsAndPickedBuildingsAreListed() {
        loggedInAs(1);
        MyNewsAppWebView page = open(1, true);
        page.findViewById(R.id.ll_ping_lun).performClick();
        Intent comments = shadowOf(page).getNextStartedActivity();
        assertEquals(LunTanActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("1", comments.getStringExtra("newsid"));
        // The extra key "tittle" is read as it stands and carries the article's title.
        assertEquals("杭州发布新一轮购房补贴政策", comments.getStringExtra("tittle"));

        waitFor("clicks enabled", () -> true);
        page.findViewById(R.id.ll_fang_u_yuan).performClick();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(HouseListActivity.class.getName(), picker.getComponent().getClassName());
        // num 0 starts the house list in picker mode.
        assertEquals(0, picker.getIntExtra("num", -1));
        ArrayList<XinFangBean.ContentBean> chosen = new ArrayList<>();
        chosen.add(new Gson().fromJson("{\"id\":101,\"name\":\"锦绣江南\",\"price\":13800}", XinFangBean.ContentBean.class));
        // The first post adds the building and sets num to 1. Posting the same list again shows
        // the duplicate toast and leaves num at 1.
        EventBus.getDefault().post(chosen);
        assertEquals(1, page.num);
        EventBus.getDefault().post(chosen);
        assertEquals("不能选择相同楼盘", ShadowToast.getTextOfLatestToast());
        assertEquals(1, page.num);
    }
}
