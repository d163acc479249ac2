/*
 * Feeds a list of personal-note rows to a list view. Each row is inflated from the
 * personalnoteslist layout, and its text views are cached in a ViewHolder kept in the row's tag,
 * so recycled rows skip the view lookups.
 */
package com.pririlin.ThePoliceAct1861;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class Adapter_PersonalNotes extends BaseAdapter {

    Context context;
    /**
     * Read directly on every call, so the count and contents follow whatever this list currently
     * holds.
     */
    List<PersonalNoteRowItem> rowItems;

    public Adapter_PersonalNotes(Context context, List<PersonalNoteRowItem> items) {
        this.context = context;
        this.rowItems = items;
    }

    @Override
    public int getCount() {
        return rowItems.size();
    }

    @Override
    public Object getItem(int position) {
        return rowItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index of the first item in the list equal to this one; equal items share
        // the lowest such index.
        return rowItems.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates and looks up views only when there is no recycled row; otherwise the holder
        // comes back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.personalnoteslist, null);
            holder = new ViewHolder();
            holder.txtID = convertView.findViewById(R.id.personalID);
            holder.txtTitle = convertView.findViewById(R.id.personaltitle);
            holder.txtDate = convertView.findViewById(R.id.persoanldate);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        PersonalNoteRowItem rowItem = (PersonalNoteRowItem) getItem(position);
        // For example, an id of 4 shows as "4 ) ".
        holder.txtID.setText(rowItem.getId() + " ) ");
        holder.txtTitle.setText(rowItem.getTitle());
        // The view held as txtDate shows the note text.
        holder.txtDate.setText(rowItem.getNote());
        return convertView;

    }

    /**
     * Caches a row's text views so getView can fill them without calling findViewById again.
     */
    public class ViewHolder {
        TextView txtID;
        TextView txtTitle;
        TextView txtDesc;
        TextView txtDate;
    }
}
