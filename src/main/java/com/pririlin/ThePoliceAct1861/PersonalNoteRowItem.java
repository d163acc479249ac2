/*
 * Holds one row that readNotes reads, as a value that can't change: the id is the table's primary
 * key, and the title or note is null where that column holds NULL.
 */
package com.pririlin.ThePoliceAct1861;

/**
 * One personal note as a row of the notes list: its id, title and text.
 */
public class PersonalNoteRowItem {

    private final int id;
    private final String title;
    private final String note;

    public PersonalNoteRowItem(int id, String title, String note) {
        this.id = id;
        this.title = title;
        this.note = note;
    }

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getNote() {
        return this.note;
    }
}
