/*
 * Reads and writes one private SharedPreferences file through the context that
 * InitApplication.getContext returns. Each typed getter below reads one fixed key with its own
 * default, so code that writes these values must use the same key strings, spelled exactly as
 * here. Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background. A read right after a put therefore already sees the new value.
 */
package lmy.com.utilslib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import lmy.com.utilslib.app.InitApplication;

/**
 * 本地存储：登录信息、城市等，键名与各页面写入时一致
 */
public class SPUtils {
    private static final String FILE_NAME = "config";

    /**
     * Fetched on each call instead of kept in a field; the framework hands back the same instance
     * for the same file name.
     */
    private static SharedPreferences sp() {
        return InitApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /** 退出登录：清除所有存储的登录信息 */
    public static void clear() {
        // Removes every key in the file, not only the login keys, so the stored city and house
        // values are cleared too.
        sp().edit().clear().apply();
    }

    public static String getAccountId() {
        return getString("accunt_id", "");
    }

    public static String getLoginToKen() {
        return getString("logintoken", "");
    }

    public static String getType() {
        return getString("type", "");
    }

    public static String getPwdSet() {
        return getString("pwd_set", "");
    }

    public static String getUserPhone() {
        return getString("user_phone", "");
    }

    public static String getUserName() {
        return getString("user_name", "");
    }

    public static String getUserIcon() {
        return getString("user_iocn", "");
    }

    public static String getAuthenticationFlag() {
        return getString("authenticationFlag", "");
    }

    public static String getRoles() {
        return getString("roles", "");
    }

    public static String getCompanyId() {
        // Defaults to "-1" when no company is stored. Utils.isCompanyCertification treats "-1",
        // "0" and "" as having no company.
        return getString("company_id", "-1");
    }

    public static String getCityId() {
        // Defaults to "0" when no city has been stored.
        return getString("city_id", "0");
    }

    public static String getCityName() {
        return getString("city_name", "");
    }

    public static String getCurrentDate() {
        return getString("current_date", "");
    }

    public static String getHouseId() {
        return getString("house_id", "");
    }

    public static String getHouseName() {
        return getString("house_name", "");
    }
}
