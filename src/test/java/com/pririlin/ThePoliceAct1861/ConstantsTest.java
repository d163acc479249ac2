/*
 * Checks the Constants helpers against Robolectric's application. These cover preferences of each
 * type written and read back, the defaults for missing keys, two counters with caps, and small
 * text, version and date utilities. Each test starts from empty preferences, so the counters begin
 * at zero.
 */
package com.pririlin.ThePoliceAct1861;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesReadBackWhatWasSaved() {
        // Each type has its own save and read pair, and each pair should give back what it stored
        // under its key.
        Constants.SavePref(Constants.USERLOCALE, "hi", context);
        Constants.SavePrefBool(Constants.LOOPAUDIO, true, context);
        Constants.SavePrefFloat(Constants.AUDIOSPEED, 1.5f, context);
        Constants.SavePrefInt(Constants.AUTOSCROLL_SETTING, 7, context);
        Constants.SavePrefListArray(Constants.LOCALEFAVDATA, Arrays.asList("12", "34"), context);
        assertEquals("hi", Constants.getPreferences(Constants.USERLOCALE, context));
        assertTrue(Constants.getPreferencesBoolean(Constants.LOOPAUDIO, context));
        assertEquals(1.5f, Constants.getPreferencesFloat(Constants.AUDIOSPEED, context), 0f);
        assertEquals(7, Constants.getPreferencesInt(Constants.AUTOSCROLL_SETTING, context));
        assertEquals(Arrays.asList("12", "34"), Constants.getPrefListArray(Constants.LOCALEFAVDATA, context));

        // An empty list is not written, so the earlier list stays.
        Constants.SavePrefListArray(Constants.LOCALEFAVDATA, Collections.emptyList(), context);
        assertEquals(Arrays.asList("12", "34"), Constants.getPrefListArray(Constants.LOCALEFAVDATA, context));
    }

    @Test
    public void missingPreferencesReadAsTheirDefaults() {
        // The defaults differ by type. A float reads as 1.0f, not 0, while an int reads as 0 and a
        // string as "".
        assertEquals("", Constants.getPreferences("missing", context));
        assertFalse(Constants.getPreferencesBoolean("missing", context));
        assertEquals(1.0f, Constants.getPreferencesFloat("missing", context), 0f);
        assertEquals(0, Constants.getPreferencesInt("missing", context));
        assertTrue(Constants.getPrefListArray("missing", context).isEmpty());
        // A list is read from the same store as a string preference. Text that doesn't parse into
        // a list gives an empty list instead of an exception.
        Constants.SavePref("malformed", "[\"12\"", context);
        assertTrue(Constants.getPrefListArray("malformed", context).isEmpty());
    }

    @Test
    public void countersStopAtTheirCaps() {
        // Each call below the cap returns false and counts one more. The call after
        // MAXWEBVIEWCONTEXTALLOWED false answers returns true.
        for (int i = 0; i < BuildConfig.MAXWEBVIEWCONTEXTALLOWED; i++) {
            assertFalse(Constants.isWebViewClickLimitReached(context));
        }
        assertTrue(Constants.isWebViewClickLimitReached(context));
        // The web view counter is kept under ANDROID_WEBVIEW_ALLOW_SELECTION and holds 10 once the
        // cap is reached.
        assertEquals(10, Constants.getPreferencesInt(Constants.ANDROID_WEBVIEW_ALLOW_SELECTION, context));

        for (int i = 0; i < BuildConfig.AdLoadCnt; i++) {
            assertFalse(Constants.ShowAd(context));
        }
        // Once reached, the ad cap keeps answering true, and the stored count stays at 5 through
        // the extra call.
        assertTrue(Constants.ShowAd(context));
        assertTrue(Constants.ShowAd(context));
        assertEquals(5, Constants.getPreferencesInt(Constants.ADLOADCNT, context));
    }

    @Test
    public void helpers() throws Exception {
        // The stream is read line by line: "a\r\nb" becomes "a\nb\n". \r\n turns into \n, and the
        // last line gains a newline it did not have.
        assertEquals("a\nb\n", Constants.convertStreamToString(new ByteArrayInputStream("a\r\nb".getBytes())));
        assertEquals("2.33", Constants.getCurrentVersionCode(context));
        Date start = new Date(0);
        Date later = new Date(TimeUnit.HOURS.toMillis(36));
        // 36 hours is 1 day, not 2, because the count is cut toward zero, not rounded. Swapping
        // the dates keeps that size and flips the sign to -1.
        assertEquals(1, Constants.getUnitBetweenDates(start, later, TimeUnit.DAYS));
        assertEquals(-1, Constants.getUnitBetweenDates(later, start, TimeUnit.DAYS));
        // The date is checked only for its shape: a two-digit day, a three-letter month with a
        // capital and a four-digit year.
        assertTrue(Constants.getCurrentDate().matches("\\d{2}-[A-Z][a-z]{2}-\\d{4}"));
    }
}
