/*
 * Handles a tap on a list item by comparing the tapped row's text, ignoring case, against three
 * resource strings looked up through DialogText. The first two matches build a new ActivityLayout
 * with mode "N" or "L", store it in the outer activity's baseActivity field, initialize it, call
 * access$200 with true and show its view. The third match only calls access$300 with 100. Text
 * that matches none of them does nothing.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ActivityLayout;
import com.DialogText;

class BranchLocatorActivity$5 implements AdapterView.OnItemClickListener
{
    final BranchLocatorActivity this$0;
    
    BranchLocatorActivity$5(final BranchLocatorActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // The cast assumes every row view is a TextView; any other view type throws
        // ClassCastException.
        final TextView textView = (TextView)view;
        // Branches are checked in order, so if two of these resource strings were equal, the
        // earlier branch wins.
        if (BranchLocatorActivity.access$000(this.this$0).getResources().getString(DialogText.getNearMeSetting(BranchLocatorActivity.access$000(this.this$0))).equalsIgnoreCase(textView.getText().toString())) {
            this.this$0.baseActivity = new ActivityLayout(BranchLocatorActivity.access$000(this.this$0), BranchLocatorActivity.access$100(this.this$0), "N");
            this.this$0.baseActivity.initializeComponents();
            BranchLocatorActivity.access$200(this.this$0, true);
            this.this$0.setContentView(this.this$0.baseActivity.getView());
        }
        else if (BranchLocatorActivity.access$000(this.this$0).getResources().getString(DialogText.getLocationSetting(BranchLocatorActivity.access$000(this.this$0))).equalsIgnoreCase(textView.getText().toString())) {
            this.this$0.baseActivity = new ActivityLayout(BranchLocatorActivity.access$000(this.this$0), BranchLocatorActivity.access$100(this.this$0), "L");
            this.this$0.baseActivity.initializeComponents();
            BranchLocatorActivity.access$200(this.this$0, true);
            this.this$0.setContentView(this.this$0.baseActivity.getView());
        }
        else if (BranchLocatorActivity.access$000(this.this$0).getResources().getString(DialogText.getAugmentedRealitySetting(BranchLocatorActivity.access$000(this.this$0))).equalsIgnoreCase(textView.getText().toString())) {
            BranchLocatorActivity.access$300(this.this$0, 100);
        }
    }
}
