/*
 * Drives MainActivity under Robolectric. It checks the launcher entry, notes rows read from the
 * database, and the About page in night colours. It checks that the Rate Us button opens the
 * store, falling back to the web page. It checks that insets become the root view's padding. Each
 * test gets a fresh application, database and preferences.
 */
package com.pririlin.ThePoliceAct1861;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Used both for the launch intent and for the store URIs that Rate Us should open.
     */
    private static final String PACKAGE = "com.pririlin.ThePoliceAct1861";

    private static MainActivity start() {
        // Starting from the package manager's launch intent also checks that the manifest makes
        // MainActivity the launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        // setup() runs the activity through create, start and resume, so onCreate has read the
        // notes by the time this returns.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static AlertDialog click(View view) {
        view.performClick();
        // Showing the dialog fragment is posted to the main looper. Idling the looper lets it
        // appear before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensMainActivityWithNoNotes() {
        MainActivity activity = start();
        assertEquals(MainActivity.class.getName(), activity.getIntent().getComponent().getClassName());
        assertEquals("About", ((TextView) activity.findViewById(R.id.about)).getText().toString());
        assertEquals("Rate Us", ((TextView) activity.findViewById(R.id.rate_us)).getText().toString());
        // A fresh database has no notes, so the list has no rows.
        assertEquals(0, ((ListView) activity.findViewById(R.id.notes)).getChildCount());
    }

    @Test
    public void notesShowAsRowsWithIdTitleAndNote() {
        // Notes must be in the database before start(), since the activity reads them only in
        // onCreate.
        try (SQLiteDatabase db = MainActivity.openNotesDatabase(RuntimeEnvironment.getApplication())) {
            // With no id given, the two rows get ids 1 and 2 in insert order.
            db.execSQL("INSERT INTO PersonalNote (title, note) VALUES (?, ?)", new Object[]{"Section 23", "Duties"});
            db.execSQL("INSERT INTO PersonalNote (title, note) VALUES (?, ?)", new Object[]{"Section 34", "Nuisances"});
        }
        ListView notes = start().findViewById(R.id.notes);
        assertEquals(2, notes.getChildCount());
        View second = notes.getChildAt(1);
        // The id view shows the id followed by " ) ".
        assertEquals("2 ) ", text(second, R.id.personalID));
        assertEquals("Section 34", text(second, R.id.personaltitle));
        // The note text appears in the view named persoanldate.
        assertEquals("Nuisances", text(second, R.id.persoanldate));
        assertEquals("1 ) ", text(notes.getChildAt(0), R.id.personalID));
    }

    @Test
    @Config(qualifiers = "night")
    public void aboutShowsTheAboutPageInTheThemeColours() {
        AlertDialog dialog = click(start().findViewById(R.id.about));
        assertTrue(dialog.isShowing());
        assertEquals("Start", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        WebView webView = dialog.findViewById(R.id.webview);
        // The page is checked through the HTML last passed to loadDataWithBaseURL.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("About this app"));
        assertTrue(html.contains("color:#E0E0E0") && html.contains("background-color: #303030"));
        // Neither light colour may appear anywhere in the page.
        assertFalse(html.contains("#800101") || html.contains("#FFFFFF"));
    }

    @Test
    public void rateUsOpensTheStoreAppOrElseTheStorePage() {
        MainActivity activity = start();
        AlertDialog dialog = click(activity.findViewById(R.id.rate_us));
        WebView webView = dialog.findViewById(R.id.webview);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Rate this app"));
        assertEquals("Rate Us!", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Clicking the negative button should start a view intent for the market: URI.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), market.getData());

        // Where nothing handles market:, the store's web page opens instead.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. This makes market: fail here, while the https intent
        // registered above resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The dialog is opened again, since the earlier one closed after its button ran.
        dialog = click(activity.findViewById(R.id.rate_us));
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void systemBarsBecomeTheMainViewsPadding() {
        View main = start().findViewById(R.id.main);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 24, 3, 48)).build();
        ViewCompat.dispatchApplyWindowInsets(main, insets);
        assertEquals(1, main.getPaddingLeft());
        assertEquals(24, main.getPaddingTop());
        assertEquals(3, main.getPaddingRight());
        assertEquals(48, main.getPaddingBottom());
    }
}
