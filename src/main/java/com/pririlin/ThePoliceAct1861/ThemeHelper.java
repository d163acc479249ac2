/*
 * Decides between light and dark once per call from the current configuration. Both colour getters
 * and MainActivity's dialog depend on that one check.
 */
package com.pririlin.ThePoliceAct1861;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Colours for the about and rate-us pages as "#RRGGBB": the pages' own colours by day, light text
 * on dark grey in night mode.
 */
public final class ThemeHelper {

    public static boolean isDarkTheme(Context context) {
        // The mask keeps only the night bits of uiMode. Both UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED therefore count as light.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static String getAboutTextColor(Context context) {
        return isDarkTheme(context) ? "#E0E0E0" : "#800101";
    }

    public static String getAboutWebPageBackgroundColor(Context context) {
        return isDarkTheme(context) ? "#303030" : "#FFFFFF";
    }
}
