/*
 * Robolectric tests of the invitation, app sharing and building poster screens, each reached by
 * its ARouter path. routed navigates with a title extra and returns the start recorded on the
 * application, which the test builds as an activity and drives, waiting for posters or pictures
 * loaded from the test server. sharePanel waits for the share dialog so several tests can confirm
 * a tap opened it. Tests switch accounts with loggedInAs and change store rows first where a case
 * needs other data.
 */
package details.ui.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.model_housing_details.R;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.List;

import lmy.com.utilslib.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InviteTest extends AppTestCase {

    /**
     * Returns the next start recorded on the application right after navigation, or null if none
     * was recorded; the title extra is what picks the picture the share screen loads, as the tests
     * below show.
     */
    private static Intent routed(String path, String title) {
        ARouter.getInstance().build(path).withString("title", title).navigation();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits until the latest dialog is showing and holds a share_watch view, then returns it.
     */
    private static Dialog sharePanel() {
        waitFor("the share panel", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.share_watch) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void inviteScreenListsThePostersAndOneOpensWithItsQrCode() throws Exception {
        loggedInAs(1);
        Intent intent = routed("/child/new/invite", "邀请好友");
        InviteFindActivity invite = Robolectric.buildActivity(InviteFindActivity.class, intent).setup().get();
        TextView caption = invite.findViewById(R.id.m_tv_context);
        // The caption fills only once posters arrive, so a non-empty caption marks the load.
        waitFor("the posters", () -> caption.length() > 0);
        assertEquals("邀请同行，一起赚佣金", caption.getText().toString());

        invite.findViewById(R.id.copy_invite_text_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the invite text on the system clipboard; only its opening is compared.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("我在这里做经纪人"));

        // Waits before the share tap, as DetailsTestCase's click helper does before each tap.
        waitFor("clicks enabled", () -> true);
        invite.findViewById(R.id.share_invite_img_tv).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), share.getComponent().getClassName());
        // Both image urls are the test server's base url with paths for account 1.
        assertEquals(server.url() + "img/poster/1.png", share.getStringExtra("backImg"));
        assertEquals(server.url() + "img/qr/1.png", share.getStringExtra("codeImg"));
        // The QR url is fetched for real from the test server, checking it serves a PNG, not only
        // that the string matches.
        HttpURLConnection qr = (HttpURLConnection) new URL(share.getStringExtra("codeImg")).openConnection();
        assertEquals(200, qr.getResponseCode());
        assertEquals("image/png", qr.getContentType());

        ShareImageActivity image = Robolectric.buildActivity(ShareImageActivity.class, share).setup().get();
        image.findViewById(R.id.share_image_share_icon).performClick();
        sharePanel();
        // Tapping the background layout finishes the share image screen.
        image.findViewById(R.id.share_image_rl).performClick();
        assertTrue(image.isFinishing());
    }

    @Test
    public void postersNeedALogin() {
        // No account is logged in here, so the poster request is refused with a login toast.
        Intent intent = routed("/child/new/invite", "邀请好友");
        InviteFindActivity invite = Robolectric.buildActivity(InviteFindActivity.class, intent).setup().get();
        waitForToast("请先登录");
        // without posters, copy and share have nothing to take
        invite.findViewById(R.id.copy_invite_text_tv).performClick();
        waitFor("clicks enabled", () -> true);
        invite.findViewById(R.id.share_invite_img_tv).performClick();
        // The latest toast after both taps is the share tap's, sent because no picture was loaded.
        assertEquals("暂无需要分享的图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingTheCarouselKeepsEachCardOnce() {
        loggedInAs(1);
        InviteFindActivity invite = Robolectric.buildActivity(InviteFindActivity.class, routed("/child/new/invite", "邀请好友")).setup().get();
        TextView caption = invite.findViewById(R.id.m_tv_context);
        waitFor("the posters", () -> caption.length() > 0);
        RecyclerView picker = invite.findViewById(R.id.item_picker);
        // Scrolls three times, ten positions further each time, from the first visible card.
        int at = ((LinearLayoutManager) picker.getLayoutManager()).findFirstVisibleItemPosition();
        for (int i = 1; i <= 3; i++) {
            picker.scrollToPosition(at + 10 * i);
            waitFor("the scroll", () -> true);
        }
        // mCardList is read by reflection; a HashSet of it as large as the list means no card, by
        // equals and hashCode, was added twice while scrolling.
        List<?> cards = ReflectionHelpers.getField(invite, "mCardList");
        assertEquals(new HashSet<>(cards).size(), cards.size());
    }

    @Test
    public void shareAppShowsTheConfiguredPictureAndSharesIt() {
        Intent intent = routed("/details/invite_find", "分享App");
        InviteCompantActivity share = Robolectric.buildActivity(InviteCompantActivity.class, intent).setup().get();
        assertEquals("分享App", ((TextView) share.findViewById(R.id.title_tv)).getText().toString());
        // sharePic stays null until the configured picture arrives, so it marks the load.
        waitFor("the picture", () -> share.sharePic != null);
        assertEquals(server.url() + "img/app_share.png", share.sharePic);
        share.findViewById(R.id.right_tv).performClick();
        Dialog panel = sharePanel();
        // Choosing the friend target ends in the 分享错误 toast in this environment.
        panel.findViewById(R.id.share_friend).performClick();
        waitForToast("分享错误");
    }

    @Test
    public void inviteFriendsAndEmployeesUseTheAccountsPictures() {
        loggedInAs(2);
        Intent friends = routed("/details/invite_find", "邀请好友");
        InviteCompantActivity invite = Robolectric.buildActivity(InviteCompantActivity.class, friends).setup().get();
        waitFor("the friend picture", () -> invite.sharePic != null);
        // Account 2's friend picture and, below, its employee picture come from different server
        // paths, chosen by the title alone.
        assertEquals(server.url() + "img/share/2.png", invite.sharePic);

        Intent employees = routed("/details/invite_find", "邀请员工");
        InviteCompantActivity employ = Robolectric.buildActivity(InviteCompantActivity.class, employees).setup().get();
        waitFor("the employee picture", () -> employ.sharePic != null);
        assertEquals(server.url() + "img/employee/2.png", employ.sharePic);
    }

    @Test
    public void leavingBeforeThePicturesArriveIsQuiet() {
        loggedInAs(2);
        // The screen is created and destroyed before its request can answer; the same happens to
        // an invite screen.
        ActivityController<InviteCompantActivity> left = Robolectric.buildActivity(InviteCompantActivity.class, routed("/details/invite_find", "邀请好友")).create();
        left.destroy();
        Robolectric.buildActivity(InviteFindActivity.class, routed("/child/new/invite", "邀请好友")).create().destroy();
        InviteFindActivity again = Robolectric.buildActivity(InviteFindActivity.class, routed("/child/new/invite", "邀请好友")).setup().get();
        TextView caption = again.findViewById(R.id.m_tv_context);
        // Waiting for a later screen's posters gives the earlier requests time to return.
        waitFor("the posters", () -> caption.length() > 0);
        // The destroyed screen's sharePic must stay null, so a late reply is not applied to it.
        assertNull(left.get().sharePic);
    }

    @Test
    public void employeeInviteIsRefusedWithoutACompany() {
        JsonObject account = server.store.find("account", "id", 2);
        // A companyId of -1 is stored on account 2 before login, so the employee picture request
        // is refused.
        account.addProperty("companyId", -1);
        loggedInAs(2);
        Intent employees = routed("/details/invite_find", "邀请员工");
        InviteCompantActivity employ = Robolectric.buildActivity(InviteCompantActivity.class, employees).setup().get();
        waitForToast("请先认证公司");
        employ.findViewById(R.id.right_tv).performClick();
        // With no picture loaded, the share button only toasts.
        assertEquals("暂无需要分享的图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buildingPosterShowsTheBuildingAndTheBrokerAndShares() {
        loggedInAs(1);
        // The poster's broker name comes from the user_name preference, not from the route extras.
        SPUtils.putString("user_name", "张明");
        ARouter.getInstance().build("/details/generate_poster").withString("posterName", "锦绣江南").withString("posterRoom", "3-4室")
                .withString("posterArea", "80-140㎡").withString("posterPrice", "13800元/㎡").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GeneratePosterActivity poster = Robolectric.buildActivity(GeneratePosterActivity.class, intent).setup().get();
        assertEquals("锦绣江南", poster.buildingName.getText().toString());
        assertEquals("3-4室", poster.houseTyepName.getText().toString());
        assertEquals("13800元/㎡", poster.housePriceName.getText().toString());
        // No extra for highlights is passed, so that view is hidden.
        assertEquals(android.view.View.GONE, poster.houseBrightName.getVisibility());
        assertEquals("张明", poster.userName.getText().toString());
        poster.findViewById(R.id.poster_share_tv).performClick();
        sharePanel();
    }
}
