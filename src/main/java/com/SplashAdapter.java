/*
 * Renders ElementDescriptor items as two-line list rows. The title comes from the text of the
 * item's owner Result and the subtitle from describe(). When the owner is null, both come from
 * fixed string resources instead.
 */
package com;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.Result;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

import java.util.ArrayList;

public final class SplashAdapter extends ArrayAdapter<ElementDescriptor>
{

    public SplashAdapter(Activity activity)
    {
        // Starts with an empty backing list, so rows appear only after items are added through
        // ArrayAdapter's add methods. The layout id passed here is the same one getView inflates.
        super(activity, R.layout.activity_splash, new ArrayList<ElementDescriptor>());
        this.activity = activity;
    }


    private final Activity activity;

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        LayoutInflater inflater;
        LinearLayout rowView;
        String title;
        String subtitle;

        // Reuses a recycled row only when it is a LinearLayout; any other view is ignored and a
        // fresh row is inflated unattached, because the list attaches the returned row itself.
        if (convertView instanceof LinearLayout)
        {
            rowView = (LinearLayout) convertView;
        }
        else
        {
            inflater = LayoutInflater.from(activity);
            rowView = (LinearLayout) inflater.inflate(R.layout.activity_splash, parent, false);
        }

        ElementDescriptor item = getItem(position);

        Result intent = item.getOwner();
        if (intent != null)
        {
            title = intent.getText();
            subtitle = item.describe();
        }
        else
        {
            // No owner: fall back to the default labels
            Resources resources = getContext().getResources();
            title = resources.getString(R.string.button_google_shopper);
            subtitle = resources.getString(R.string.button_mms);
        }
        ((TextView) rowView.findViewById(R.id.textView4)).setText(title);
        ((TextView) rowView.findViewById(R.id.txtUsername)).setText(subtitle);
        return rowView;
    }
}
