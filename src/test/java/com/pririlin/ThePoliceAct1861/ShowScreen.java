/*
 * Seeds one note through openNotesDatabase and starts MainActivity. It then walks the view tree
 * from R.id.main depth first, printing each view's class name with two more spaces per level. For
 * a TextView it also prints the text shown.
 */
package com.pririlin.ThePoliceAct1861;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app under Robolectric, with one example note, and prints the words that
 * its screen shows. Run it with: mvn -q test -Dtest=ShowScreen
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {

    @Test
    public void show() {
        // The note must be stored before the activity is built, since the list is filled only in
        // onCreate.
        try (SQLiteDatabase db = MainActivity.openNotesDatabase(RuntimeEnvironment.getApplication())) {
            db.execSQL("INSERT INTO " + Constants.DB_NOTE_NAME + " (title, note) VALUES (?, ?)",
                    new Object[]{"Section 23", "Duties of police officers"});
        }
        // Unlike MainActivityTest, this starts the activity without a launch intent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.findViewById(R.id.main), "");
    }

    private static void print(View view, String indent) {
        // Buttons extend TextView, so the About and Rate Us buttons print their text as well.
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else {
            System.out.println(indent + view.getClass().getSimpleName());
        }
        // This check is separate from the one above, so a view that is both a TextView and a
        // ViewGroup is printed and also walked.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
