/*
 * Application subclass that, at process start, keeps the application context in a static field and
 * initializes ARouter and Hawk before any screen runs. Its static fields hold the chosen city and
 * located position for the whole process.
 */
package lmy.com.utilslib.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;

public class InitApplication extends Application {
    /**
     * Set in onCreate, so getContext returns null if it is called before that.
     */
    private static Context context;

    /** 当前选择的城市 */
    public static int cityId;
    public static String currentCityName;
    /** 定位到的位置 */
    public static double currentLat;
    public static double currentLon;
    public static String address;
    /** 找房（动态）页选择的城市 */
    public static int dynamicCId;
    public static String dynamicName;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ARouter.init(this);
        Hawk.init(this).build();
    }

    public static Context getContext() {
        return context;
    }
}
