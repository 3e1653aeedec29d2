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
    public void resetServer() throws Exception {
        server.store.reset();
        // ARouter initialises once per JVM; on a phone each start of the app is a new process, so
        // here its context is pointed at this test's application.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        // likewise the app's static state (chosen city, flags, last click time) starts anew with the process
        for (Class<?> type : new Class<?>[]{lmy.com.utilslib.app.InitApplication.class, lmy.com.utilslib.utils.CommonManger.class,
                lmy.com.utilslib.utils.Utils.class}) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (java.lang.reflect.Modifier.isStatic(modifiers) && !java.lang.reflect.Modifier.isFinal(modifiers)
                        && field.getType() != android.content.Context.class) {
                    field.setAccessible(true);
                    field.set(null, field.getType() == int.class ? (Object) 0 : field.getType() == long.class ? (Object) 0L
                            : field.getType() == double.class ? (Object) 0.0 : field.getType() == boolean.class ? (Object) false : null);
                }
            }
        }
        // and so does EventBus, without the subscribers of the activities earlier tests left open
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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
