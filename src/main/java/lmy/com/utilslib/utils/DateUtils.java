/*
 * Checks mobile-number text and turns millisecond timestamps into display strings: dates in two
 * patterns, and the time left until an end moment.
 */
package lmy.com.utilslib.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class DateUtils {
    /**
     * Eleven digits: a 1, then 3 to 9, then nine more digits. "13912345678" matches; "12912345678"
     * does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** 手机号格式 */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }

    /** 毫秒数（文本）显示为 yyyy-MM-dd HH:mm */
    public static String showData(String time) {
        // Only null or "" gives ""; text that is not a number throws NumberFormatException.
        return TextUtils.isEmpty(time) ? "" : Utils.getTime(Long.parseLong(time));
    }

    /** 毫秒数显示为 yyyy.MM.dd */
    public static String timeToDateFolat(long time) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(time));
    }

    /** 距 end（毫秒）的剩余时间，如 “5小时20分”；已过去时为 “已结束” */
    public static String timeActivityHour(long end) {
        long left = end - System.currentTimeMillis();
        if (left <= 0) {
            return "已结束";
        }
        // Integer division drops the seconds: 19,230,000 ms left is 320 minutes, shown as
        // "5小时20分". Hours are not capped at 24.
        long minutes = left / 60000;
        return minutes / 60 + "小时" + minutes % 60 + "分";
    }
}
