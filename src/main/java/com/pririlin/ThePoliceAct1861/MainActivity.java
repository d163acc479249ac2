/*
 * Builds the launcher screen. It pads the root view by the system bars and points both buttons at
 * one changelog dialog, choosing the page by an index. It fills the notes list once, in onCreate,
 * from a private SQLite database. openNotesDatabase both opens the database and makes its table,
 * so readNotes, and tests that add notes first, can use it on a fresh install.
 */
package com.pririlin.ThePoliceAct1861;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ListView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import c1.TaskDispatcher;

/**
 * The launcher screen: the About and Rate Us buttons above the list of personal notes.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // TaskDispatcher(0) serves as the insets listener; MainActivityTest shows that it turns
        // the system-bar insets into the padding of R.id.main.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new TaskDispatcher(0));
        // The index picks the dialog page. MainActivityTest shows that 1 loads the About page and
        // 0 loads the Rate Us page.
        findViewById(R.id.about).setOnClickListener(v -> showChangelog(1));
        findViewById(R.id.rate_us).setOnClickListener(v -> showChangelog(0));
        ListView notes = findViewById(R.id.notes);
        notes.setAdapter(new Adapter_PersonalNotes(this, readNotes()));
    }

    private void showChangelog(int loadFileIndex) {
        // With resolveRefs true, a colour reference is followed, so accent.data holds the packed
        // colour value and not a resource id.
        TypedValue accent = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        ChangelogDialog.create(ThemeHelper.isDarkTheme(this), accent.data, loadFileIndex)
                .show(getSupportFragmentManager(), "changelog");
    }

    /**
     * Opens the personal notes database, making its table when it is missing.
     */
    static SQLiteDatabase openNotesDatabase(Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase(Constants.DB_NOTE_NAME, Context.MODE_PRIVATE, null);
        // An INTEGER PRIMARY KEY makes id the row id, so inserts that leave out id get 1, 2 and so
        // on. IF NOT EXISTS lets every caller run this on each open.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + Constants.DB_NOTE_NAME + " (id INTEGER PRIMARY KEY, title TEXT, note TEXT)");
        return db;
    }

    private List<PersonalNoteRowItem> readNotes() {
        List<PersonalNoteRowItem> items = new ArrayList<>();
        // Try-with-resources closes the cursor and then the database before the list is returned,
        // so every row is copied into items first. An empty table gives an empty list, and NULL
        // columns come back as null strings.
        try (SQLiteDatabase db = openNotesDatabase(this);
             Cursor cursor = db.rawQuery("SELECT id, title, note FROM " + Constants.DB_NOTE_NAME + " ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                items.add(new PersonalNoteRowItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return items;
    }
}
