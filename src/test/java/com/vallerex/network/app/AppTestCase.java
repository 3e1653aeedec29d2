package com.vallerex.network.app;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app talks to stubs/server, started in this JVM and reset to its
 * seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final StubServer server = StubServer.get();

    static {
        System.setProperty("app.base.url", server.url());
    }

    @Before
    public void resetServer() {
        server.store.reset();
    }

    /** ARouter initialises once a JVM and keeps the first test's Application: it gets this test's. */
    @Before
    public void routeFromThisApplication() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Stores a login of the seeded account, as the login screen does after a successful login. */
    public static void loggedInAs(int accountId) {
        com.google.gson.JsonObject account = server.store.find("account", "id", accountId);
        lmy.com.utilslib.utils.SPUtils.putString("accunt_id", String.valueOf(accountId));
        lmy.com.utilslib.utils.SPUtils.putString("logintoken", "test-token");
        lmy.com.utilslib.utils.SPUtils.putString("user_name", account.get("userName").getAsString());
        lmy.com.utilslib.utils.SPUtils.putString("user_phone", account.get("phone").getAsString());
        lmy.com.utilslib.utils.SPUtils.putString("company_id", account.get("companyId").getAsString());
        lmy.com.utilslib.utils.SPUtils.putString("type", account.get("type").getAsString());
        lmy.com.utilslib.utils.SPUtils.putString("isLogin", "1");
    }

    /** Runs what the test left posted, such as Butterknife re-enabling clicks. */
    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
