/*
 * Static helpers for an Android app: date text in the pattern yyyy-MM-ddHH:mm:ss (no gap between
 * day and hour) is parsed and reformatted across UTC, PST and the device zone, and minute gaps are
 * measured against the current time. Other helpers check connectivity, read screen and system bar
 * sizes, hide the keyboard, debounce clicks, download a bitmap, and format media positions as
 * timer text and percentages. Two fields carry state between calls: isClickEnable keeps the last
 * accepted click in mLastClickTime, and isNetAvaiable keeps its last answer in isNetAvailable.
 * Callers need no particular call order.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.calvitec.bigbass2021.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class iplCommonUtils {

public static String url = "http://media-files.example/apps/res/iplmatchplayer/raw/";
    public static String urlnews = "http://media-files.example/apps/res/iplmatchplayer/iplphotos/";

    //This field is used for check internet connection is available or not
    private static boolean isNetAvailable = false;

    //Set of Time-Stamp procedure
    // Last Time-Stamp value.
    private static long mLastClickTime = 0;
    //set Time Between Click.
    private static int timeBetweenClick = 600;

    /**
     * Parses the text as UTC in the pattern with no gap between day and hour, and returns epoch
     * milliseconds; text that doesn't fit throws ParseException to the caller rather than
     * returning a default.
     */
    public static long getCurrentEpochTimeStamp(String onlinedate) throws Exception {

        SimpleDateFormat datepresentformat;
        Date datepresent = null;

        //online date format
        datepresentformat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        datepresentformat.setTimeZone(TimeZone.getTimeZone("UTC"));
        datepresent = datepresentformat.parse(onlinedate);

        return datepresent.getTime();
    }


    /**
     * Scales by the screen density and truncates: at density 1.5, 10.3dp gives 15.45 and returns
     * 15.
     */
    public static int dp2px(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * This method is used for check the click event call within timeBetweenClick.
     *
     * @return false if the previous click was less than timeBetweenClick ago.
     */
    public static boolean isClickEnable() {
        // A rejected call does not update mLastClickTime, so the 600 ms window runs from the last
        // accepted click: accepted at 1000, a call at 1400 returns false and one at 1650 returns
        // true.
        if (SystemClock.elapsedRealtime() - mLastClickTime < timeBetweenClick) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * The dialog is already showing when returned; since back presses and outside touches can't
     * close it, the caller must dismiss it.
     */
    public static Dialog createDialog(Context context) {
        Dialog mDialog = new Dialog(context, R.style.TransparentProgressDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.iplcustomprogressbar);
        mDialog.show();
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    /**
     * This function is used for check the device is having navigation bar or not.
     *
     * @return true if the device having navigation bar.
     */
    public static boolean isNavigationBarAvailable() {
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
        // An on-screen bar is assumed when either the hardware back key or home key is missing.
        if (!hasBackKey || !hasHomeKey) {
            return true;
        }
        return false;
    }

    /**
     * this method is used for get the navigation bar height dynamically.
     *
     * @param mContext
     * @return
     */
    public static int getNavigationbarHeight(Context mContext) {
        if (isNavigationBarAvailable() == false) {
            return 0;
        } else {
            Resources resources = mContext.getResources();
            // Reads the platform's own dimension resource; an id of 0 means the platform doesn't
            // define it, and the height is then 0.
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
            return 0;
        }

    }

    /**
     * this method is return the status bar height.
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Same lookup as for the navigation bar, giving 0 when the resource is absent.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * function is used for hide the keyboard
     *
     * @param mContext
     */
    public static void hideKeyboard(Activity mContext) {
        // Takes an Activity because the focused view, and with it the window token, comes from the
        // Activity.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = mContext.getCurrentFocus();
        //Nothing to hide if no view currently has focus
        if (view != null)
            imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Picks the English ordinal suffix from the last digit, with 11 to 13 as exceptions: 21 gives
     * st, 22 nd, 12 th.
     */
    public static String getDayFormat(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Returns the minutes from now until the backend time, positive when that time lies ahead.
     * Both strings are parsed with the same pattern in the device zone, so the current time is cut
     * to whole seconds first. The millisecond gap is divided by 60000 and truncated toward zero:
     * 90 seconds gives 1 and -90 gives -1. Unparseable text returns 0, the same result as equal
     * times.
     */
    public static int getTimeDifferencefororder(String datefrombackend) {
        long diffInMinutes = 0;
        Log.i("date", datefrombackend);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeZone(TimeZone.getDefault());
        String currenttime = dateFormat.format(mCalendar.getTime());
        Log.i("new date", currenttime);

        try {
            Date orderdateformat = dateFormat.parse(datefrombackend);

            Date currentdateformat = dateFormat.parse(currenttime);

            long difference = ((orderdateformat.getTime() - currentdateformat.getTime()) / 60000);
            diffInMinutes = difference;

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return (int) diffInMinutes;
    }

    /**
     * Uses a space between date and hour and subtracts the given time from now. It keeps only the
     * minutes modulo 60: 135 minutes gives 15, and -70 gives -10, since Java's remainder keeps the
     * sign. Unparseable text returns 0.
     */
    public static int getTimeDifference(String dt1) {
        long diffminutes = 0;
        Log.i("date", dt1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeZone(TimeZone.getDefault());
        String currenttime = dateFormat.format(mCalendar.getTime());
        Log.i("new date", currenttime);

        try {
            Date date = dateFormat.parse(currenttime);

            Date date1 = dateFormat.parse(dt1);

            long difference = ((date.getTime() - date1.getTime()) / 60000) % 60;
            diffminutes = difference;

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return (int) diffminutes;
    }

    /**
     * Reads the text as a PST wall-clock time and writes the same instant in the device's own
     * zone, keeping the pattern with no gap between date and hour.
     */
    public static String prepareSystemDate(String previouscreation) {
        SimpleDateFormat sdf1 = null, sdf2 = null;
        Calendar cal = Calendar.getInstance(); //current calendar
        String displaydate = "";
        Date valueDate = null;

        sdf1 = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        sdf1.setTimeZone(TimeZone.getTimeZone("PST"));

        sdf2 = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        sdf2.setTimeZone(TimeZone.getTimeZone(cal.getTimeZone().getID())); //user timezone

        try {
            valueDate = sdf1.parse(previouscreation);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that does not match the pattern gives an empty date.
            return displaydate;
        }
        displaydate = sdf2.format(valueDate);
        Log.i("datesas", displaydate);
        return displaydate;
    }

    /**
     * Parses the text as UTC and only logs the same instant as PST; nothing is returned, and
     * unparseable text just prints a stack trace.
     */
    public static void date_display_timezone(String onlinedate) {
        SimpleDateFormat datepresentformat;
        Date datepresent = null;
        String presentdate = "";

        //online date format
        datepresentformat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        datepresentformat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            datepresent = datepresentformat.parse(onlinedate);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        datepresentformat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        datepresentformat.setTimeZone(TimeZone.getTimeZone("PST"));
        presentdate = datepresentformat.format(datepresent);
        Log.i("date display in time zone", presentdate);

    }

    /**
     * Accepts a local part of word characters, dots and hyphens, then one or more domain labels
     * each ending in a dot, then a final label of two to four letters in any case. A final label
     * of five or more letters, or one containing digits, fails.
     */
    public static boolean isEmailValid(String email) {
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = email;
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    /**
     * Returns true as soon as an active network exists. Otherwise it shows a non-cancelable alert
     * and returns false at once, without waiting for OK, so the caller must stop its own work.
     * Showing the alert needs a context that can host a window, such as an Activity.
     */
    public static boolean isNetworkAvailableWithDialog(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null) {
            return true;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("The Internet connection appears to be offline.Please check network connection.")
                    .setTitle("No Internet Connection")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
            return false;
        }
    }


    /**
     * Same check as isNetworkAvailableWithDialog, but it shows no alert.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null) return true;
        else
            return false;
    }

    public static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            // Display.getSize exists only from API level 13; on older platforms the
            // NoSuchMethodError falls back to the deprecated width and height getters.
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Checks the mobile and Wi-Fi networks for availability, which is not the same as being
     * connected, and stores the answer in isNetAvailable. With a null context or no connectivity
     * service, it returns the value stored by the last call, which is false before the first
     * successful check.
     */
    public static synchronized Boolean isNetAvaiable(Context context) {
        synchronized (iplCommonUtils.class) {
            boolean mobile = false;
            boolean wifi = false;
            ConnectivityManager connectivityManager;
            if (context != null) {
                connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    // Check for network connections
                    NetworkInfo connMobileNetworkInfo = connectivityManager
                            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo connWifiNetworkInfo = connectivityManager
                            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    if (connMobileNetworkInfo != null) {
                        mobile = connMobileNetworkInfo.isAvailable();
                    }
                    if (connWifiNetworkInfo != null) {
                        wifi = connWifiNetworkInfo.isAvailable();
                    }
                    if (mobile || wifi) {
                        isNetAvailable = true;
                    } else {
                        isNetAvailable = false;
                    }
                    System.out.println("In global network  " + isNetAvailable);
                }
            }
            return isNetAvailable;
        }
    }

    public static String ml1(String onlinedate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("PST8PDT"));

        Calendar mCalendar = Calendar.getInstance();
        // The Date(String) constructor uses the legacy Date.parse rules and throws
        // IllegalArgumentException for text it can't read; the instant is then printed in the
        // PST8PDT zone.
        mCalendar.setTime(new Date(onlinedate));
        String timeHere = sdf.format(mCalendar.getTime());
        System.out.println(timeHere);
        return "asd";

    }

    /**
     * Formats epoch milliseconds in the device zone with no gap between date and hour, the same
     * shape prepareSystemDate produces.
     */
    public static String MillisecondsToDate(long milliseconds) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        Calendar mCalendar = Calendar.getInstance();
        sdf1.setTimeZone(TimeZone.getTimeZone(mCalendar.getTimeZone().getID()));
        mCalendar.setTimeInMillis(milliseconds);
        return sdf1.format(mCalendar.getTime());
    }

    /**
     * Reports whether the input method currently has a view accepting text from it.
     */
    public static boolean isSoftKeyboardOpenOrNot(Context context) {
        InputMethodManager imm = (InputMethodManager) (context)
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isAcceptingText();
    }

    /**
     * Keeps the wall-clock reading instead of the instant: the fields shown in the source zone are
     * copied into a calendar in the target zone. For example, 10:00 in UTC converted to GMT+05:30
     * becomes 10:00 at +05:30, which is 04:30 UTC, so the result is 5.5 hours less than the input.
     * Unknown zone IDs fall back to GMT, as TimeZone.getTimeZone does.
     */
    public static long convertTimeZone(long milliseconds, String fromcurrentTimeZone, String tocurrentTimeZone) {

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeZone(TimeZone.getTimeZone(fromcurrentTimeZone));
        mCalendar.setTimeInMillis(milliseconds);
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone(tocurrentTimeZone));
        calendar.set(GregorianCalendar.DAY_OF_MONTH, mCalendar.get(GregorianCalendar.DAY_OF_MONTH));
        calendar.set(GregorianCalendar.MONTH, mCalendar.get(GregorianCalendar.MONTH));
        calendar.set(GregorianCalendar.YEAR, mCalendar.get(GregorianCalendar.YEAR));
        calendar.set(GregorianCalendar.HOUR_OF_DAY, mCalendar.get(GregorianCalendar.HOUR_OF_DAY));
        calendar.set(GregorianCalendar.MINUTE, mCalendar.get(GregorianCalendar.MINUTE));
        calendar.set(GregorianCalendar.SECOND, mCalendar.get(GregorianCalendar.SECOND));
        calendar.set(GregorianCalendar.MILLISECOND, mCalendar.get(GregorianCalendar.MILLISECOND));
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss.SSS z");
        sdf1.setTimeZone(TimeZone.getTimeZone(fromcurrentTimeZone));
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss.SSS z");
        sdf2.setTimeZone(TimeZone.getTimeZone(tocurrentTimeZone));

        return calendar.getTimeInMillis();
    }

    /**
     * Formats the instant as PST, with a space between date and hour.
     */
    public static String MillisecondsToDateforTimezone(long milliseconds, String fromcurrentTimeZone) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf1.setTimeZone(TimeZone.getTimeZone("PST"));
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(milliseconds);
        return sdf1.format(mCalendar.getTime());
    }

    /**
     * First shifts the date back by the source zone's raw offset, then re-reads its wall clock in
     * the target zone through the two helpers below.
     */
    public static Date convertTimeZone(final Date date, final String fromcurrentTimeZone, final String tocurrentTimeZone) {
        final Date dateConvertedToUTC = convertDateFromUserTimeZoneToUTC(date, fromcurrentTimeZone);
        return changeTimeZoneOfUTCDate(dateConvertedToUTC, TimeZone.getTimeZone(tocurrentTimeZone));
    }

    /**
     * Subtracts only the raw offset, so daylight saving time is ignored: with GMT+02:00, a Date at
     * 12:00 UTC becomes 10:00 UTC.
     */
    public static Date convertDateFromUserTimeZoneToUTC(final Date date, final String userCurrentTimeZone) {
        final long current = date.getTime();
        long utcTime = current - TimeZone.getTimeZone(userCurrentTimeZone).getRawOffset();
        return new Date(utcTime);
    }

    /**
     * Reads the wall-clock fields the instant shows in the given zone and sets them on a calendar
     * in the device zone. The returned Date therefore shows, in the device zone, the time the
     * target zone would show: with the device in UTC and a GMT+05:30 target, 04:30 UTC comes back
     * as 10:00 UTC.
     */
    private static Date changeTimeZoneOfUTCDate(final Date utcDate, final TimeZone timeZoneToFormat) {
        final Calendar utcCalendarObject = Calendar.getInstance(timeZoneToFormat);
        utcCalendarObject.setTimeInMillis(utcDate.getTime());

        Calendar mCalendar = Calendar.getInstance();
        SimpleDateFormat mShebaFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss z");
        mShebaFormat.setTimeZone(TimeZone.getTimeZone("PST"));

        mCalendar.set(GregorianCalendar.DAY_OF_MONTH, utcCalendarObject.get(GregorianCalendar.DAY_OF_MONTH));
        mCalendar.set(GregorianCalendar.MONTH, utcCalendarObject.get(GregorianCalendar.MONTH));
        mCalendar.set(GregorianCalendar.YEAR, utcCalendarObject.get(GregorianCalendar.YEAR));
        mCalendar.set(GregorianCalendar.HOUR_OF_DAY, utcCalendarObject.get(GregorianCalendar.HOUR_OF_DAY));
        mCalendar.set(GregorianCalendar.MINUTE, utcCalendarObject.get(GregorianCalendar.MINUTE));
        mCalendar.set(GregorianCalendar.SECOND, utcCalendarObject.get(GregorianCalendar.SECOND));
        mCalendar.set(GregorianCalendar.MILLISECOND, utcCalendarObject.get(GregorianCalendar.MILLISECOND));

        return mCalendar.getTime();
    }

    /**
     * Parses with the caller's pattern in the device zone. An invalid pattern throws
     * IllegalArgumentException from the SimpleDateFormat constructor, which is not caught here.
     */
    public static long DateToMilliseconds(String dates, String dateFormat) {
        Date mDate = null;
        try {
            mDate = new SimpleDateFormat(dateFormat).parse(dates);

        } catch (ParseException e) {
            e.printStackTrace();
            // Text that does not match the format gives 0.
            return 0;
        }
        System.out.println(mDate.getTime());
        return mDate.getTime();
    }

    /**
     * Compares only the calendar day and is strict, so equal days give false, as does text that
     * fails to parse. Text after the day, such as a time, is ignored by parse(String).
     */
    public static boolean isDateBefore(String startDates, String endDates) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateDate1 = sdf.parse(startDates);
            Date dateDate2 = sdf.parse(endDates);

            if (dateDate1.before(dateDate2)) {
                return true;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Formats with the caller's pattern in the device zone.
     */
    public static String MillisecondsToHeaderDate(long milliseconds, String setHeaderFormat) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(setHeaderFormat);
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(milliseconds);
        return sdf1.format(mCalendar.getTime());
    }

    /**
     * This method only returns number from string, discarding any other characters
     */
    public static String GetNumber(String s) {
        // For example, a1b2c3 gives 123, and text with no digits gives an empty string.
        return  s.replaceAll("\\D+","");
    }


    /**
     * Downloads and decodes the image on the calling thread, so it must run off the main thread,
     * where Android blocks network access. It returns null on an IOException, and BitmapFactory
     * also yields null for data it can't decode. The finally block closes the connection in every
     * case.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
    /**
     * Without hours, minutes get no leading zero: 65,000 ms gives 1:05 and 605,000 ms gives 10:05.
     */
    public static String milliSecondsToTimer(long milliseconds){
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int)( milliseconds / (1000*60*60));
        // Hours are not capped at 24; minutes and seconds are the remainders within the hour and
        // minute, so 3,907,000 ms gives 1 hour, 5 minutes and 7 seconds.
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}

        // Minutes get a leading 0 too when hours are shown, e.g. "1:05:07".
        finalTimerString = finalTimerString + (hours > 0 && minutes < 10 ? "0" : "") + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Both durations are cut to whole seconds before dividing, so 30,500 of 120,000 ms becomes 30
     * of 120, which gives 25. A total under one second divides by zero in double arithmetic: a
     * zero current value gives NaN, which intValue turns into 0, and any positive one gives
     * Infinity, which becomes Integer.MAX_VALUE.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration){
        Double percentage = (double) 0;

        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        // calculating percentage
        percentage =(((double)currentSeconds)/totalSeconds)*100;

        // return percentage
        return percentage.intValue();
    }

}
