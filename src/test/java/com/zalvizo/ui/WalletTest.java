/*
 * Tests the wallet flows against the stub server: the balance, setting a pay password, the
 * phone-binding detour, recharge and VIP purchase orders through WeChat or Alipay, and withdrawal.
 * Screens opened by a click or an ARouter route are built from the intent they sent, through
 * started. WeChat's reply is fed straight to WXPayEntryActivity. Results are read from both the
 * screens and the stub's tables.
 */
package com.zalvizo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.vallerex.network.app.AppTestCase;
import com.vallerex.network.app.wxapi.WXPayEntryActivity;
import com.vallerex.network.broker.V3GorgetPasswordActivity;
import com.vallerex.network.broker.V3LoginRegisterActivity;
import com.zalvizo.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import lmy.com.utilslib.dialog.DialogPwd;
import lmy.com.utilslib.utils.MD5Util;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.view.dialog.DialogHint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTestCase {

    /** ARouter is set up once a JVM: it starts its activities from the first test's application. */
    @Before
    public void routeFromThisApplication() throws Exception {
        // Points ARouter's static context at this test's application. Without this, routes start
        // activities from the first test's application, and started would find no intent.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    private static void click(View root, int id) {
        waitFor("clicks enabled", () -> true);
        root.findViewById(id).performClick();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static View page(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Waits until the latest dialog is of the given type and showing, then returns it.
     */
    private static Dialog dialog(Class<? extends Dialog> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String hintText(Dialog hint) {
        return ((TextView) hint.findViewById(lmy.com.utilslib.R.id.dialog_hint_content)).getText().toString();
    }

    /** The wallet of the logged-in account, after its balance has loaded. */
    private static WalletActivity wallet() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor("balance", () -> ((TextView) wallet.findViewById(R.id.sur_money)).length() > 0);
        return wallet;
    }

    /**
     * Asserts that the next started intent targets the given type, then builds that activity from
     * it. If nothing was started, next is null and the call fails.
     */
    private static <T extends Activity> T started(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Picks the goods row and a pay channel of the pay dialog; returns the order the server made. */
    private static JsonObject order(Activity page, int box, int row, int channel) {
        LinearLayout goods = page.findViewById(box);
        // The goods rows load asynchronously; the wait ends once the requested row exists.
        waitFor("goods", () -> goods.getChildCount() > row);
        goods.getChildAt(row).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // Advances the main looper by two seconds so the pay dialog's delayed work runs before a
        // channel is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(pay.getWindow().getDecorView(), channel);
        List<JsonObject> orders = server.store.table("payOrder");
        waitFor("order", () -> !orders.isEmpty());
        return orders.get(0);
    }

    /**
     * Plays WeChat's reply to the entry activity. In the WeChat SDK, errCode 0 means success. The
     * entry activity has to finish after any reply.
     */
    private static void weChatAnswers(int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
    }

    /**
     * Normalizes the stored balance, so 1280.50 becomes "1280.5" and 1200.00 becomes "1200".
     */
    private static String balanceOf(int accountId) {
        return server.store.find("wallet", "accountId", accountId).get("balance").getAsBigDecimal().stripTrailingZeros().toPlainString();
    }

    @Test
    public void walletShowsTheAccountsBalance() {
        loggedInAs(1);
        WalletActivity wallet = wallet();
        assertEquals("1280.50", ((TextView) wallet.findViewById(R.id.sur_money)).getText().toString());
        // Account 1 already has a pay password, so no dialog appears.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutPayPasswordThePasswordDialogComesFirst() {
        loggedInAs(2);
        WalletActivity wallet = wallet();
        // Account 2 has no pay password, so a hint comes before anything else.
        Dialog hint = dialog(DialogHint.class);
        assertEquals("需要先设置支付密码", hintText(hint));
        click(hint.getWindow().getDecorView(), lmy.com.utilslib.R.id.dialog_hint_ok);
        Dialog pwd = dialog(DialogPwd.class);

        click(pwd.getWindow().getDecorView(), lmy.com.utilslib.R.id.dialog_pwd_cancel);
        waitFor("wallet closes", wallet::isFinishing);
    }

    @Test
    public void payPasswordIsSetOnceAndTheWalletOpens() {
        loggedInAs(2);
        WalletActivity wallet = wallet();
        click(dialog(DialogHint.class).getWindow().getDecorView(), lmy.com.utilslib.R.id.dialog_hint_ok);
        View pwd = dialog(DialogPwd.class).getWindow().getDecorView();
        type(pwd, lmy.com.utilslib.R.id.dialog_pwd_first, "123456");
        // The two entries differ in their last two digits, which gives the mismatch toast.
        type(pwd, lmy.com.utilslib.R.id.dialog_pwd_second, "123465");
        click(pwd, lmy.com.utilslib.R.id.dialog_pwd_ok);
        waitForToast("两次输入的密码不一致");

        type(pwd, lmy.com.utilslib.R.id.dialog_pwd_second, "123456");
        click(pwd, lmy.com.utilslib.R.id.dialog_pwd_ok);
        waitForToast("支付密码设置成功");
        assertFalse(wallet.isFinishing());
        // The store holds the MD5 of the password, not the digits.
        assertEquals(MD5Util.encrypt("123456"), server.store.find("wallet", "accountId", 2).get("payPwd").getAsString());

        // Opening the wallet again shows no new dialog, because the count of shown dialogs is
        // unchanged.
        int shown = ShadowDialog.getShownDialogs().size();
        WalletActivity again = wallet();
        assertEquals("0.00", ((TextView) again.findViewById(R.id.sur_money)).getText().toString());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void withoutBoundPhoneTheWalletOpensPhoneBinding() {
        loggedInAs(2);
        // An empty stored phone sends the hint's confirm to the phone-binding prompt.
        SPUtils.putString("user_phone", "");
        wallet();
        click(dialog(DialogHint.class).getWindow().getDecorView(), lmy.com.utilslib.R.id.dialog_hint_ok);
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals("请先绑定手机号", hintText(bind));
        click(bind.getWindow().getDecorView(), lmy.com.utilslib.R.id.dialog_hint_ok);

        V3LoginRegisterActivity login = started(V3LoginRegisterActivity.class);
        // The login screen finishes at once and forwards to the password screen titled for phone
        // binding.
        assertTrue(login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(V3GorgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("绑定手机", next.getStringExtra("title"));
    }

    @Test
    public void rechargeOrderStaysUnpaidWithoutWeChat() {
        loggedInAs(1);
        WalletActivity wallet = wallet();
        click(page(wallet), R.id.re_charge);
        RePutChangeActivity recharge = started(RePutChangeActivity.class);
        assertEquals("当前余额：1280.50元", ((TextView) recharge.findViewById(R.id.re_put_balance)).getText().toString());

        // WeChat is not installed in the test environment, so the order stays at status 0 and the
        // balance is unchanged.
        JsonObject order = order(recharge, R.id.re_put_goods, 0, R.id.lsh_pay_wx);
        waitForToast("请先安装微信客户端");
        assertEquals("WX", order.get("payType").getAsString());
        assertEquals(4, order.get("goodsId").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertFalse(recharge.isFinishing());
        assertEquals("1280.5", balanceOf(1));
    }

    @Test
    public void alipayAnswersUnpaid() {
        loggedInAs(1);
        WalletActivity wallet = wallet();
        click(page(wallet), R.id.re_charge);
        RePutChangeActivity recharge = started(RePutChangeActivity.class);
        // The Alipay reply reads as cancelled, so the order stays unpaid.
        JsonObject order = order(recharge, R.id.re_put_goods, 1, R.id.lsh_pay_zfb);
        waitForToast("支付已取消");
        assertEquals("ZFB", order.get("payType").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("1280.5", balanceOf(1));
    }

    @Test
    public void paidOrderIsConfirmedByTheServerQuery() {
        loggedInAs(2);
        ARouter.getInstance().build("/walletHousing/prepaid").navigation();
        PrepaidActivity prepaid = started(PrepaidActivity.class);
        JsonObject order = order(prepaid, R.id.prepaid_goods, 0, R.id.lsh_pay_wx);
        // Status 1 is set on the returned order before WeChat answers. The server's query is
        // expected to find it paid and grant VIP. The next test leaves status at 0, and the same
        // success reply then ends in failure.
        order.addProperty("status", 1);

        weChatAnswers(0);
        waitForToast("购买成功");
        assertTrue(prepaid.isFinishing());
        assertTrue(SPUtils.getBoolean("isvip", false));
        assertTrue(server.store.find("account", "id", 2).get("isvip").getAsBoolean());
    }

    @Test
    public void weChatSuccessAloneDoesNotPay() {
        loggedInAs(2);
        ARouter.getInstance().build("/walletHousing/prepaid").navigation();
        PrepaidActivity prepaid = started(PrepaidActivity.class);
        order(prepaid, R.id.prepaid_goods, 2, R.id.lsh_pay_wx);

        weChatAnswers(0);
        waitForToast("支付失败");
        assertFalse(prepaid.isFinishing());
        assertFalse(SPUtils.getBoolean("isvip", false));
    }

    @Test
    public void withdrawChecksPasswordAndBalanceThenReloadsTheWallet() {
        loggedInAs(1);
        WalletActivity wallet = wallet();
        click(page(wallet), R.id.put_forward);
        RePutChangeActivity withdraw = started(RePutChangeActivity.class);
        View page = page(withdraw);
        // First attempt: a wrong password.
        type(page, R.id.re_put_amount, "80");
        type(page, R.id.re_put_pwd, "654321");
        click(page, R.id.re_put_ok);
        waitForToast("支付密码错误");

        // Second attempt: 5000 is more than the 1280.50 balance, so it is refused and nothing is
        // taken.
        type(page, R.id.re_put_amount, "5000");
        type(page, R.id.re_put_pwd, "123456");
        click(page, R.id.re_put_ok);
        waitForToast("余额不足");
        assertEquals("1280.5", balanceOf(1));

        // Third attempt: 80 passes, and the wallet reloads 1280.50 − 80 = 1200.50.
        type(page, R.id.re_put_amount, "80");
        click(page, R.id.re_put_ok);
        waitForToast("提现成功");
        assertTrue(withdraw.isFinishing());
        waitFor("wallet reloads", () -> ((TextView) wallet.findViewById(R.id.sur_money)).getText().toString().equals("1200.50"));
    }
}
