/*
 * Shows a list of ConfigEntry items, giving each row its own custom list-item view. getView reuses
 * a recycled row when it is of that view type, and inflates a new row when there is none. It then
 * binds the entry at that position to the row.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.qr.book.SearchBookContentsListItem;

import java.util.List;

public final class SearchBookContentsAdapter extends ArrayAdapter<ConfigEntry> {

    /**
     * @param context  the context to use
     * @param contacts the book contents to show
     */
    public SearchBookContentsAdapter(final Context context, final List<ConfigEntry> contacts) {
        // The layout is passed as the item resource with 0 as the text-view id, but getView
        // inflates and binds rows itself.
        super(context, R.layout.branch_locator, 0, contacts);
    }

    /* @see android.widget.ArrayAdapter#getView(int, android.view.View,
      *      android.view.ViewGroup) */
    @Override
    public View getView(final int position,final View convertView,final ViewGroup parent) {
        SearchBookContentsListItem itemView;
        
        if (convertView == null) {
            // The false argument sizes the row using the parent's layout params without attaching
            // it, so the list can add the row itself.
            itemView = (SearchBookContentsListItem) LayoutInflater.from(getContext())
                .inflate(R.layout.branch_locator, parent, false);
        }
        else if (convertView instanceof SearchBookContentsListItem)
            {
            itemView = (SearchBookContentsListItem) convertView;
        }
        else{
            // A recycled view of another type is returned unchanged
            return convertView;
        }
        // Binding happens for new and reused rows alike, so a recycled row shows the current entry
        // and not stale data.
        itemView.set(getItem(position));

        return itemView;
    }
}
