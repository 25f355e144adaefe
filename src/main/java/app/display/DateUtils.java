/*
 * Formats epoch-millisecond timestamps as date strings and tracks changes of calendar day. Each
 * call builds its own SimpleDateFormat with Locale.ENGLISH, so no formatter is shared between
 * threads and digits and month names ignore the device locale. formatTimeOptional and
 * formatTimeWithStyle rewrite known patterns into day-first order when DebugMode.isArabic is set,
 * and they return "" when a pattern is rejected. The two GMT+8 helpers use that fixed offset;
 * every other method uses the device's default time zone. isNewDay compares todayKey with the
 * stored last day and writes the new day back.
 */
package app.display;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtils {
    /** Day pattern of the server's dates, e.g. a user's last active day "20240131". */
    public static final String YYYY_MM_DD3 = "yyyyMMdd";

    /**
     * Uses a fixed dotted pattern with seconds in the default time zone and logs the result.
     */
    public static String formatInstallDate(long timeStamp) {
        String timeStr = "";
        Date date = new Date(timeStamp);
        try {
            SimpleDateFormat sdf_all = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.ENGLISH);
            timeStr = sdf_all.format(date);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        Logger.debug("InstallDate: " + timeStr);
        return timeStr;
    }

    /**
     * Calls formatTimeOptional with reversal off, so the pattern is used as given.
     */
    public static String formatTime(long timeStamp, String format) {
        return formatTimeOptional(timeStamp, format, false);
    }

    public static String formatTimeOptional(long timeStamp, String format, boolean isRev) {
        String timeStr = "";
        // Reverse the pattern order when requested and the flag is set
        if (isRev && DebugMode.isArabic) {
            if (format.equals("yyyy-MM-dd HH:mm:ss")) {
                format = "ss:mm:HH dd-MM-yyyy";
            } else if (format.equals("yyyy.MM.dd HH:mm:ss")) {
                format = "ss:mm:HH dd.MM.yyyy";
            } else if (format.equals("yyyy/MM/dd-HH:mm:ss")) {
                format = "ss:mm:HH-dd/MM/yyyy";
            } else if (format.equals("yyyy-MM-dd HH:mm:ss.SSS")) {
                format = "SSS.ss:mm:HH dd-MM-yyyy";
            } else if (format.equals("yyyy-MM-dd")) {
                format = "dd-MM-yyyy";
            } else if (format.equals("yyyy.MM.dd")) {
                format = "dd.MM.yyyy";
            } else if (format.equals("MM.dd")) {
                format = "dd.MM";
            } else if (format.equals("yyyyMMdd")) {
                format = "ddMMyyyy";
            }
        }

        Date date = new Date(timeStamp);
        try {
            SimpleDateFormat sdf_all = new SimpleDateFormat(format, Locale.ENGLISH);
            timeStr = sdf_all.format(date);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return timeStr;
    }


    /**
     * An invalid pattern throws to the caller, because the formatter is built before the try.
     */
    public static String formatNowGmt8(String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            TimeZone timeZone = TimeZone.getTimeZone("GMT+8:00");
            simpleDateFormat.setTimeZone(timeZone);
            return simpleDateFormat.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return simpleDateFormat.format(new Date());
        }
    }

    /**
     * Needs isManage as well as isRev and the flag. Unlike formatTimeOptional, the date comes
     * first and the reversed time follows it, and only three patterns are covered.
     */
    public static String formatTimeWithStyle(long timeStamp, String format, boolean isManage, boolean isRev) {
        // Reverse the pattern order when both switches and the flag are set
        if (isManage && isRev && DebugMode.isArabic) {
            if (format.equals("yyyy.MM.dd HH:mm:ss")) {
                format = "dd.MM.yyyy ss:mm:HH";
            } else if (format.equals("yyyy.MM.dd")) {
                format = "dd.MM.yyyy";
            } else if (format.equals("yyyy/MM/dd")) {
                format = "dd/MM/yyyy";
            }
        }

        Date date = new Date(timeStamp);
        String timeStr = "";
        try {
            SimpleDateFormat sdf_all = new SimpleDateFormat(format, Locale.ENGLISH);
            timeStr = sdf_all.format(date);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return timeStr;
    }

    /**
     * Key for the current local day in the same form as YYYY_MM_DD3, so two keys are equal exactly
     * when they fall on the same local day.
     */
    public static String todayKey() {
        Date now = new Date();

        SimpleDateFormat sdf_all = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String current_day = sdf_all.format(now);
        return current_day;
    }

    /**
     * A stored day that is unset or differs from today returns true and stores today at once.
     * Later calls on the same local day therefore return false.
     */
    public static boolean isNewDay() {
        String day = PrefsFacade.getLastDay();
        String current_day = todayKey();
        Logger.debug("TimeByDay:" + day + " currentday:" + current_day);
        if (TextUtils.equals(day, current_day)) {
            return false;
        } else {
            PrefsFacade.setLastDay(current_day);
            return true;
        }
    }
    /**
     * Empty or unparseable text returns 0, which cannot be told apart from the epoch itself. An
     * invalid pattern throws from the constructor, which sits outside the try.
     */
    public static Long parseGmt8Time(String timeStr, String pattern){
        if (TextUtils.isEmpty(timeStr)){
            return 0L;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern,Locale.ENGLISH);
        try {
            TimeZone timeZone = TimeZone.getTimeZone("GMT+8:00");
            simpleDateFormat.setTimeZone(timeZone);
            Date date = simpleDateFormat.parse(timeStr);
            if (date != null){
                return date.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }
}
