/*
 * Mixed app-wide helpers. The login and company checks read stored values through SPUtils and
 * react when they fail, with a login broadcast or a toast. A one-second click throttle keeps its
 * state in one static timestamp. The rest handle unit and number formatting, package queries,
 * keyboard state and the location service. Several helpers take their Context from
 * InitApplication.getContext rather than from a parameter.
 */
package lmy.com.utilslib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lmy.com.utilslib.app.InitApplication;

public class Utils {
    /** 打开登录页的广播，主页面接收 */
    public static final String ACTION_LOGIN = "com.vallerex.network.app.login";
    /**
     * Shared by every caller in the process, so a tap on one screen throttles a tap on another
     * within the same second.
     */
    private static long lastClickTime;

    /**
     * 是否已登录；未登录时发出登录广播
     */
    public static boolean isLogin() {
        // Logged-in state is the string "1" under key "isLogin". Any other value, or a missing
        // key, counts as logged out.
        if ("1".equals(SPUtils.getString("isLogin", ""))) {
            return true;
        }
        Context context = InitApplication.getContext();
        // setPackage limits the broadcast to receivers inside this app. Every failed check sends
        // one, so repeated calls while logged out send repeated broadcasts.
        context.sendBroadcast(new Intent(ACTION_LOGIN).setPackage(context.getPackageName()));
        return false;
    }

    /**
     * 是否已认证公司（登录且属于某个公司）
     */
    public static boolean isCompanyCertification(Context context) {
        // isLogin has already sent the login broadcast in this case, so nothing more is shown
        // here.
        if (!isLogin()) {
            return false;
        }
        String companyId = SPUtils.getCompanyId();
        // "-1" is what SPUtils returns when no company id is stored; "0" and "" also count as no
        // company.
        if (TextUtils.isEmpty(companyId) || "-1".equals(companyId) || "0".equals(companyId)) {
            ToastUtils.showShortToast("请先完成公司认证");
            return false;
        }
        return true;
    }

    public static boolean isAppAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 两次点击间隔大于 1 秒时返回 true */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The first call after start passes, because lastClickTime is 0. A call 600 ms later
        // returns false and leaves the timestamp unchanged, so the next window still counts from
        // the last accepted tap.
        boolean allowed = now - lastClickTime >= 1000;
        if (allowed) {
            lastClickTime = now;
        }
        return allowed;
    }

    public static int dip2px(int dp) {
        float density = InitApplication.getContext().getResources().getDisplayMetrics().density;
        // Same rounding as SizeUtils.dp2px, using the application context's density.
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth() {
        return InitApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /** 去掉小数末尾的 0 和小数点 */
    public static String rvZeroAndDot(String s) {
        if (TextUtils.isEmpty(s)) {
            // Empty input gives "0"; text that is not a number throws NumberFormatException.
            return "0";
        }
        // "12.500" becomes "12.5", and "100.00" becomes "100": toPlainString avoids the "1E+2"
        // form that stripTrailingZeros leaves.
        return new BigDecimal(s).stripTrailingZeros().toPlainString();
    }

    public static String getMoneyType(double money) {
        // Always two decimals, so 3 becomes "3.00". DecimalFormat rounds HALF_EVEN by default, and
        // the decimal separator follows the device's default locale.
        return new DecimalFormat("0.00").format(money);
    }

    public static String getTime(long time) {
        // Formats in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // 0 when the app's own package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public static String getPackgeName() {
        return InitApplication.getContext().getPackageName();
    }

    private static PackageInfo packageInfo() {
        Context context = InitApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 软键盘是否弹出 */
    public static boolean isSHowKeyboard(EditText editText) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The result comes from InputMethodManager.isActive, which is true when the input method
        // is currently serving this view.
        return imm != null && imm.isActive(editText);
    }

    /** 定位服务是否打开 */
    public static boolean isOPen() {
        LocationManager lm = (LocationManager) InitApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being enabled counts as on. A null manager counts
        // as off.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
