/*
 * Holds preference keys, table names and limits used across the app, plus static helpers that read
 * and write one private SharedPreferences file named by SharePreferences. The getters return a
 * fixed default for a missing key: an empty string, false, 1.0f, 0 or an empty list. ShowAd and
 * isWebViewClickLimitReached build on the int helpers, raising a stored count until it reaches a
 * cap from BuildConfig. There are also stream, version and date utilities.
 */
package com.pririlin.ThePoliceAct1861;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Constants {

    public static final String SharePreferences = "thepolice1861actnotesandadvertisment";
    public static final String DBNAME_ENCRYPTED = "ghim3ngmh5";

    public static final String SHOW_THEME_SELECTION_ONCE = "ThemeSelector";
    public static final String SHOW_ALERT_ONCE = "AlertOnce";
    public static final String DB_MAIN_TABLE_FOR_JSON = "incometaxact1961";
    public static final String DB_MAIN_TABLE = "TDACA1940";

    public static final String DB_UIMAP_NAME = "andrUIMap";
    public static final String DB_UIFANCY_ADAPTER_NAME = "andrUIFancyAdapter";
    public static final String DB_ACTMAP_NAME = "ActMap";
    public static final String DB_UICASE_NAME = "andrUICase";

    /**
     * DB_NAME has the same value as DB_MAIN_TABLE.
     */
    public static final String DB_NAME = DB_MAIN_TABLE;


    public static final String DB_NOTE_NAME = "PersonalNote";

    public static final String DB_IND_PASS = "aOe9i6cUdUPqiiuNLuYHuEpIsymyV8XewIZtNqf6/68R15o9UH3W3g==";

    public static final String AUTOSCROLL_SETTING = "AutoScrollValue";
    public static final String AUDIOSPEED = "AudioSpeed";

    public static final String UPGRADEPROMPT_DATE = "UpgradePromptDate";
    public static final String UPGRADEPROMPT_DATE_NEXT_CLICK = "UpgradePromptDateNextClick";
    public static final String ANDROID_UPGRADE_ALERT_ONCE = "android_alert_once";
    public static final String Android_UPGRADE_DATE_FORMAT = "dd-MMM-yyyy";
    public static final int RateUSLaunchDays = 3;
    public static final int RateUSTimesUse = 10;
    private static final String InAppPass = "YOUR_IN_APP_PASS";
    public static final String PROGRESS_REPORT = "ProgressReport";
    public static final String InAppPurchaseId = "thepolice1861actnotesandadvertisment";

    public static final String ADLOADCNT = "AdLoadCnt";
    public static final String PERMISSIONPROMPT = "UserPermissionPrompt";
    public static final String LOOPAUDIO = "LoopAudio";
    public static final String ANDROID_WEBVIEW_ALLOW_SELECTION = "androidwebviewallowselection";

    public static final String TREE_EXPAND = "TreeExpand";
    public static final String TREE_COLLAPSE = "TreeCollapse";

    public static final String USERLOCALE = "UserLocale";
    public static final String LOCALEFAVDATA = "UserLocaleFavData";

    public static final int RewardAdAfterCount = 1;
    public static void SavePref(String key, String value, Context context) {
        SharedPreferences pref = context.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, value);
        // commit writes synchronously and returns a success flag, which is ignored here.
        edit.commit();
    }

    public static String getPreferences(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
        // A missing key reads as an empty string.
        return settings.getString(key, "");
    }


    public static void SavePrefBool(String key, boolean value, Context context) {
        SharedPreferences pref = context.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static Boolean getPreferencesBoolean(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
        // A missing key reads as false, returned boxed.
        return settings.getBoolean(key, false);
    }


    public static void SavePrefFloat(String key, float value, Context context) {
        SharedPreferences pref = context.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putFloat(key, value);
        // Unlike the other setters, apply updates memory at once and writes to disk in the
        // background.
        edit.apply();
    }

    public static float getPreferencesFloat(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
        // A missing key reads as 1.0f, so an unset AUDIOSPEED reads as normal speed 1.0.
        return settings.getFloat(key, 1.0f);
    }

    public static void SavePrefInt(String key, int value, Context context) {
        SharedPreferences pref = context.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(key, value);
        edit.commit();
    }


    public static int getPreferencesInt(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
        // A missing key reads as 0, which the counter helpers rely on as their starting value.
        return settings.getInt(key, 0);
    }

    public static void SavePrefListArray(String key, List<String> value, Context context) {
        // A null or empty list is not saved, so any list stored earlier under the key stays in
        // place.
        if (value != null && !value.isEmpty()) {
            SharedPreferences pref = context.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            Gson gson = new Gson();
            // Stored as a JSON array string, for example ["a","b"].
            String json = gson.toJson(value);
            edit.putString(key, json);
            edit.apply();
        }
    }

    public static List<String> getPrefListArray(String key, Context context) {
        SharedPreferences pref = context.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
        String json = pref.getString(key, null);
        if (json != null) {
            Gson gson = new Gson();
            try {
                // The anonymous TypeToken subclass keeps the generic type ArrayList<String>
                // available to Gson at runtime.
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                return gson.fromJson(json, type);
            } catch (JsonSyntaxException ex) {
                // Malformed JSON gives an empty list instead of an exception.
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }

    }

    public static String getInAppPass() {
        return InAppPass;
    }

    /**
     * Each call below the cap raises the stored count by one and returns false. With a cap of 10,
     * counts 0 to 9 store 1 to 10 and return false; from the eleventh call on, the count is 10 and
     * the method returns true.
     */
    public static boolean isWebViewClickLimitReached(Context context){
        int clickcnt = Constants.getPreferencesInt(ANDROID_WEBVIEW_ALLOW_SELECTION, context);
        if (clickcnt >= BuildConfig.MAXWEBVIEWCONTEXTALLOWED){
            // Writes the cap back, which pulls any stored count above it down to the cap.
            Constants.SavePrefInt(ANDROID_WEBVIEW_ALLOW_SELECTION, BuildConfig.MAXWEBVIEWCONTEXTALLOWED, context);
            return true;
        }else{
            clickcnt++;
            Constants.SavePrefInt(ANDROID_WEBVIEW_ALLOW_SELECTION, clickcnt, context);
            return false;
        }

    }
    public static boolean ShowAd(Context context) {
        boolean ShowAd = false;
        int count = getPreferencesInt(ADLOADCNT, context);
        // Same counting as the web-view limit: with AdLoadCnt 5, the first five calls return false
        // and every later call returns true.
        if (count >= BuildConfig.AdLoadCnt) {
            SavePrefInt(ADLOADCNT, BuildConfig.AdLoadCnt, context);
            return true;
        } else {
            count++;
            SavePrefInt(ADLOADCNT, count, context);
        }
        return ShowAd;
    }

    // convert InputStream to String
    public static String convertStreamToString(InputStream is) throws Exception {

        // InputStreamReader without a charset decodes with the platform default.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            // Every line, the last included, ends in "\n", so CRLF input comes out with LF
            // endings.
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

    public static String getCurrentVersionCode(Context context) {
        // Kept as "1.0" when the package lookup fails.
        String version = "1.0";
        try {
            version = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static long getUnitBetweenDates(Date startDate, Date endDate, TimeUnit unit) {
        long timeDiff = endDate.getTime() - startDate.getTime();
        // convert truncates toward zero, so 36 hours in DAYS gives 1; the result is negative when
        // endDate is earlier than startDate.
        return unit.convert(timeDiff, TimeUnit.MILLISECONDS);
    }

    public static String getCurrentDate() {
        // Formats the day, the abbreviated month name in the default locale and the four-digit
        // year, joined by hyphens.
        DateFormat dateFormat = new SimpleDateFormat(Android_UPGRADE_DATE_FORMAT);
        Date date = new Date();
        return dateFormat.format(date);
    }
}
