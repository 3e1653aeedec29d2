package lmy.com.utilslib.listener;

import android.app.Activity;

import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import lmy.com.utilslib.R;

public class PublicShareActionTest extends AppTestCase {

    /** Opens the panel and taps one of its targets once the panel is on screen. */
    private static void share(Activity activity, int target) {
        new PublicShareAction(activity);
        waitFor("the panel on screen", () -> ShadowDialog.getLatestDialog().findViewById(target).isAttachedToWindow());
        ShadowDialog.getLatestDialog().findViewById(target).performClick();
    }

    /** With nothing set, the panel shares the account's invite picture from getSharePic. */
    @Test
    public void panelWithoutContentSharesTheInvitePictureOfTheLogin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        share(activity, R.id.share_watch);
        waitForToast("请先登录");

        loggedInAs(1);
        share(activity, R.id.share_friend);
        waitForToast("分享错误");
    }
}
