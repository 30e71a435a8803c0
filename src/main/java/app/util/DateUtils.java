/*
 * Static helpers that turn epoch milliseconds, Date objects and date strings into display text,
 * mostly short Chinese labels and fixed patterns. Most string methods expect "yyyy-MM-dd HH:mm:ss"
 * input and return "" when it fails to parse, while parseDate falls back to the current time
 * instead. Each call builds its own SimpleDateFormat, so no formatter is shared between calls. The
 * one piece of shared state is weekNames, which weekdayName reads directly and weekdayLabel reads
 * through weekdayName.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {

    /**
     * Weekday labels for indices 0 to 6, with index 0 holding 日, filled once in the static block
     * below.
     */
    public static final List<String> weekNames = new ArrayList();

    static {
        weekNames.add("日");
        weekNames.add("一");
        weekNames.add("二");
        weekNames.add("三");
        weekNames.add("四");
        weekNames.add("五");
        weekNames.add("六");
        String[] weeks = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    }


    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Indices outside 0 to 6, such as -1 or 7, return "" instead of throwing, and weekdayLabel
     * checks for that empty result.
     */
    public static String weekdayName(int week) {
        return (week < 0 || week >= 7) ? "" : weekNames.get(week);
    }

    /**
     * Seconds come from integer division, and any seconds left over after the minutes are dropped;
     * less than one second gives "". For 3,725,000 ms: 3725 s, 1 hour gives "01时", and (3725 -
     * 3600) / 60 = 2 gives "02分", so the result is "01时02分". Under an hour the hour part is left
     * out, so 59,000 ms yields "00分".
     */
    public static String formatDuration(long duration) {
        String str = "";
        try {
            long seconds = duration / 1000;
            if (seconds <= 0)
                return "";
            long hours = seconds / 3600;
            if (hours > 0) {
                str += String.format(Locale.getDefault(), "%02d", hours) + "时";
            }
            long m = (seconds - hours * 3600) / 60;
            if (m >= 0) {
                str += String.format(Locale.getDefault(), "%02d", m) + "分";
            }
            return str;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Both arguments are epoch milliseconds. A delta of 150,000 ms is under an hour, so 150000 /
     * 60000 = 2 gives "2分钟前". A day or more falls back to formatMonthDay of time, and a time after
     * now gives a negative delta and therefore the first label.
     */
    public static String timeAgo(long time, long now) {
        long delta = (now - time);
        return delta < 60000 ? "刚刚" :
                delta < 3600000 ? (delta / 60000) + "分钟前" :
                        delta < 86400000 ? (delta / 3600000) + "小时前" : formatMonthDay(time);
    }

    public static String formatMonthDay(Long timeStamp) {
        String date = "";
        try {
            date = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(timeStamp));
        } catch (Exception e) {
            Log.e("format_error", e.getMessage());
        }
        return "" + date;
    }

    @NonNull
    public static String formatMonthDayTime(String updateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date date = null;
        try {
            date = simpleDateFormat.parse(updateTime);
        } catch (ParseException e) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.US);
        String dateStr = "";
        dateStr += sdf.format(date);
        return dateStr;
    }

    /**
     * Output is "MM-dd", plus " HH:mm" when showExpireTime is true; a parse failure is printed and
     * gives "".
     */
    public static String formatShortDate(String date, boolean showExpireTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date endDate = null;
        try {
            endDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (endDate == null)
            return "";

        Calendar ffd = Calendar.getInstance();
        ffd.set(Calendar.MONTH, 11);
        ffd.set(Calendar.DAY_OF_MONTH, 31);

        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());

        Calendar ed = Calendar.getInstance();
        ed.setTime(endDate);

        String dateStr = "";
        dateStr += new SimpleDateFormat("MM-dd", Locale.US).format(endDate);

        if (showExpireTime) {
            dateStr += " " + new SimpleDateFormat("HH:mm", Locale.US).format(endDate);
        }
        return dateStr;
    }

    public static String formatDate(Date date, String format) {
        if (date == null || format == null || format.isEmpty())
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        return sdf.format(date);
    }

    /**
     * Missing input and unparseable text both return the current time, so a failure cannot be told
     * apart from a real "now". Parsing uses the default locale, unlike the Locale.US formatters.
     */
    public static Date parseDate(String date, String format) {
        if (date == null || date.isEmpty() || format == null || format.isEmpty()) {
            return new Date();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * Subtracts a fixed 86,400,000 ms from now, a product that still fits in an int.
     */
    public static String yesterday() {
        try {
            long now = System.currentTimeMillis();
            Date d = new Date(now - 24 * 60 * 60 * 1000);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * An out-of-range index returns null here rather than "", otherwise the result is 周 followed
     * by the weekday label.
     */
    public static String weekdayLabel(int week_day) {
        String weekDay = weekdayName(week_day);
        return TextUtils.isEmpty(weekDay) ? null : "周" + weekDay;
    }

    public static String toDateString(String updateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date date = null;
        try {
            date = simpleDateFormat.parse(updateTime);
        } catch (ParseException e) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String dateStr = "";
        dateStr += sdf.format(date);
        return dateStr;
    }

    /**
     * An empty datetime or pattern returns "" before parsing; pattern must not be null, because
     * isEmpty is called on it directly.
     */
    public static String reformatDateTime(String datetime, String pattern) {
        if (TextUtils.isEmpty(datetime) || pattern.isEmpty())
            return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            Date date = simpleDateFormat.parse(datetime);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            return sdf.format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Gives the same output as formatShortDate, but the input pattern stops at minutes,
     * "yyyy-MM-dd HH:mm".
     */
    public static String formatShortDateMinute(String date, boolean showExpireTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        Date endDate = null;
        try {
            endDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (endDate == null)
            return "";

        Calendar ffd = Calendar.getInstance();
        ffd.set(Calendar.MONTH, 11);
        ffd.set(Calendar.DAY_OF_MONTH, 31);

        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());

        Calendar ed = Calendar.getInstance();
        ed.setTime(endDate);

        String dateStr = "";
        dateStr += new SimpleDateFormat("MM-dd", Locale.US).format(endDate);

        if (showExpireTime) {
            dateStr += " " + new SimpleDateFormat("HH:mm", Locale.US).format(endDate);
        }
        return dateStr;
    }

    /**
     * 判断当前时间是否在[startTime, endTime]区间，注意时间格式要一致
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public static boolean isWithinRange(long startTime, long endTime) {
        // The current time is cut to whole epoch seconds, so both bounds must also be epoch
        // seconds; both ends count as inside the range.
        long now = new Date().getTime()/1000;
        return now >= startTime && now <= endTime;
    }

    @NonNull
    public static String toYearShortDate(String updateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date date = null;
        try {
            date = simpleDateFormat.parse(updateTime);
        } catch (ParseException e) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yy.MM.dd", Locale.US);
        String dateStr = "";
        dateStr += sdf.format(date);
        return dateStr;
    }

    /**
     * Any Exception is caught, so even a null input yields "" instead of throwing.
     */
    public static String toTime(String updateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            Date date = simpleDateFormat.parse(updateTime);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatMonthDayTimeOrEmpty(String updateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            Date date = simpleDateFormat.parse(updateTime);
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.US);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
