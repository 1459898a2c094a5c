/*
 * Fills two parallel lists from the package manager, app labels for display and market URLs for
 * the result, so a clicked position indexes straight into urls. The pick is returned with
 * RESULT_OK under URL_EXTRA, the key ShareActivity reads for its bookmark and app requests.
 */
package com.zalrinix.fcdb.mobile.android.qr.share;

import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

// Lists the installed apps; the one picked is returned as its market URL.
public final class AppPickerActivity extends ListActivity {
    private final List<String> urls = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        PackageManager packageManager = getPackageManager();
        List<String> labels = new ArrayList<String>();
        for (ApplicationInfo app : packageManager.getInstalledApplications(0)) {
            labels.add(app.loadLabel(packageManager).toString());
            urls.add("market://details?id=" + app.packageName);
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra(ShareActivity.URL_EXTRA, urls.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
