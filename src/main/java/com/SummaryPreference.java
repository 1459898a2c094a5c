package com;

import android.app.Activity;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

public final class SummaryPreference extends AbstractActionView {

    private static final int[] resourceIds = new int[]{
            R.string.com_facebook_placepicker_subtitle_catetory_only_format,
            R.string.com_facebook_loginview_logged_in_using_facebook,
    };

    public SummaryPreference(Activity activity, ActivityHolder session) {
        super(activity, session);
    }

    @Override
    public int getCount() {
        return resourceIds.length;
    }

    @Override
    public int getResourceId(int index) {
        return resourceIds[index];
    }

    @Override
    public void onItemClicked(int index) {
        ItemData item = (ItemData) super.getActivityHolder();

        switch (index) {

            case 0:
                final String label = item.getLabel();
                final String bKey = item.getKey();
                String bData = item.getValue();
                super.reportItem(label, bKey, bData, item.getPayload());
                break;
            case 1:
                final String[] permission = new String[]{item.getKey()};
                super.startLogin(permission, null);
                break;
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.preferences_bulk_mode_summary;
    }
}
