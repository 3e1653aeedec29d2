/*
 * Drives the login and register screen and the password-reset screen against the stub server:
 * password and SMS-code login, registration, refused codes and passwords, reset, an empty phone,
 * an RxBus tab switch and WeChat login. The helpers find a fragment's view in the activity, type
 * into its fields and click after idling the main looper. SMS codes are read back from the stub's
 * store once the server has issued them. Results are checked through toasts, the screen finishing
 * and the values SPUtils holds afterwards.
 */
package com.vallerex.network.broker;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.telletra.housemodel.R;
import com.vallerex.network.app.AppTestCase;
import com.vallerex.network.broker.fragment.V3LoginFragment;
import com.vallerex.network.broker.fragment.V3RegisterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import lmy.com.utilslib.bean.RxLoginBean;
import lmy.com.utilslib.net.rx.RxBus;
import lmy.com.utilslib.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    /**
     * Returns the root view of the first fragment of this type in the activity, or fails the test
     * if none was added; the cast means it only works on the login and register screen.
     */
    private static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((V3LoginRegisterActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    private static void click(View page, int id) {
        // With an always-true condition waitFor idles the main looper once and returns, so tasks
        // posted by an earlier click run before this one.
        waitFor("clicks enabled", () -> true);
        page.findViewById(id).performClick();
    }

    private static Activity loginScreen() {
        return Robolectric.buildActivity(V3LoginRegisterActivity.class).setup().get();
    }

    /**
     * Logs in on a fresh screen and waits for it to close; used after registering or resetting to
     * prove the new credentials work.
     */
    private static void logIn(String phone, String password) {
        Activity activity = loginScreen();
        View login = page(activity, V3LoginFragment.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, password);
        click(login, R.id.tv_login);
        waitFor("login screen closes", activity::isFinishing);
    }

    /** Sends for a code from the page and returns the code the server issued. */
    private static String sendCode(View page, String phone) {
        type(page, R.id.et_phone, phone);
        click(page, R.id.tv_send_code);
        // smsCode stays null until the server, answering on another thread, has issued a code for
        // this phone.
        waitFor("SMS code", () -> server.store.smsCode(phone) != null);
        return server.store.smsCode(phone);
    }

    @Test
    public void wrongPasswordIsRefusedAndRightOneStoresTheLogin() {
        Activity activity = loginScreen();
        View login = page(activity, V3LoginFragment.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pass, "654321");
        click(login, R.id.tv_login);
        waitForToast("密码错误");
        // A refused password leaves the login flag unset.
        assertNotEquals("1", SPUtils.getString("isLogin", ""));

        // The same screen is reused; the seeded password for this phone is 123456.
        type(login, R.id.et_pass, "123456");
        click(login, R.id.tv_login);
        waitFor("login screen closes", activity::isFinishing);
        assertEquals("1", SPUtils.getString("isLogin", ""));
        assertEquals("1", SPUtils.getAccountId());
        // The account id and company name come from the server's login answer.
        assertEquals("链城房产经纪有限公司", SPUtils.getString("companyname", ""));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        Activity activity = loginScreen();
        View login = page(activity, V3LoginFragment.class);
        // Switches the page to code login, so the code field is used instead of the password.
        click(login, R.id.tv_code_login);
        String code = sendCode(login, "13800000001");
        // Picks a code that cannot match the issued one: 111111 if the server sent 000000,
        // otherwise 000000.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login);
        waitForToast("验证码错误");
        assertNotEquals("1", SPUtils.getString("isLogin", ""));

        type(login, R.id.et_code, code);
        click(login, R.id.tv_login);
        waitFor("login screen closes", activity::isFinishing);
        assertEquals("1", SPUtils.getAccountId());
    }

    @Test
    public void newAccountRegistersThenLogsIn() {
        Activity activity = loginScreen();
        View register = page(activity, V3RegisterFragment.class);
        type(register, R.id.et_code, sendCode(register, "13900000009"));
        type(register, R.id.et_pass, "abc123");
        type(register, R.id.et_ok_pass, "abc123");
        click(register, R.id.tv_login);
        waitFor("register screen closes", activity::isFinishing);
        // Registering closes the screen and starts the login screen again; logIn then builds a new
        // one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(V3LoginRegisterActivity.class.getName(), next.getComponent().getClassName());

        logIn("13900000009", "abc123");
        assertEquals("1", SPUtils.getString("isLogin", ""));
        // The stored phone is masked: 13900000009 becomes 139****0009.
        assertEquals("139****0009", SPUtils.getUserPhone());
    }

    @Test
    public void registeredPhoneGetsNoCode() {
        // 13800000002 is already in the seed, so the server refuses to send it a code.
        View register = page(loginScreen(), V3RegisterFragment.class);
        type(register, R.id.et_phone, "13800000002");
        click(register, R.id.tv_send_code);
        waitForToast("手机号码已注册");
        assertEquals(null, server.store.smsCode("13800000002"));
    }

    @Test
    public void resetPasswordWorksAtNextLogin() {
        Intent intent = new Intent().putExtra("title", "找回密码");
        Activity activity = Robolectric.buildActivity(V3GorgetPasswordActivity.class, intent).setup().get();
        // This screen is not split into fragments, so its fields are found from the window's decor
        // view.
        View page = activity.getWindow().getDecorView();
        type(page, R.id.et_code, sendCode(page, "13800000002"));
        type(page, R.id.et_pass, "654321");
        type(page, R.id.et_ok_pass, "654321");
        click(page, R.id.tv_ok);
        waitForToast("修改成功");

        logIn("13800000002", "654321");
        // The new password logs in account 2.
        assertEquals("2", SPUtils.getAccountId());
    }

    @Test
    public void emptyPhoneIsRefusedWithToast() {
        View login = page(loginScreen(), V3LoginFragment.class);
        type(login, R.id.et_pass, "123456");
        click(login, R.id.tv_login);
        // No wait is needed: the empty phone is refused before any call to the server.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginEventSwitchesTab() {
        Activity activity = loginScreen();
        // A login event with value 1 on RxBus moves the pager to the register tab.
        RxBus.getInstanceBus().post(new RxLoginBean(1));
        ViewPager pager = activity.findViewById(R2.id.viewpager);
        waitFor("register tab", () -> pager.getCurrentItem() == 1);
    }

    @Test
    public void weChatLoginWithoutClientFails() {
        View login = page(loginScreen(), V3LoginFragment.class);
        click(login, R.id.iv_login_wx);
        assertEquals("登录失败,请重试", ShadowToast.getTextOfLatestToast());
        // The failed WeChat login stores no account id.
        assertTrue(SPUtils.getAccountId().isEmpty());
    }
}
