/*
 * Reads title and url of every bookmark row from the browser provider into two parallel lists,
 * shows the titles, and returns the clicked row's URL with RESULT_OK under URL_EXTRA. A null
 * cursor leaves the list empty.
 */
package com.zalrinix.fcdb.mobile.android.qr.share;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

// Lists the browser's bookmarks; the one picked is returned as its URL.
public final class BookmarkPickerActivity extends ListActivity {
    private static final Uri BOOKMARKS_URI = Uri.parse("content://browser/bookmarks");
    private final List<String> urls = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        List<String> titles = new ArrayList<String>();
        // The projection order fixes the column indexes read below, 0 for title and 1 for url; the
        // selection keeps only rows whose bookmark column is 1.
        Cursor cursor = getContentResolver().query(BOOKMARKS_URI, new String[] {"title", "url"}, "bookmark = 1", null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(0));
                urls.add(cursor.getString(1));
            }
            cursor.close();
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // position indexes urls directly because each row added one title and one URL together.
        intent.putExtra(ShareActivity.URL_EXTRA, urls.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
