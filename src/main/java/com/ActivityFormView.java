package com;

import android.app.Activity;

import com.google.zxing.Result;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

public final class ActivityFormView extends AbstractActionView {
    /**
     * Keep this order: indices 0, 1 and 2 map to the branches of onItemClicked, and the last
     * entry is hidden until ready.
     */
    private static final int[] resourceIds = new int[]{R.string.com_facebook_internet_permission_error_title, R.string.button_add_calendar, R.string.com_facebook_usersettingsfragment_logged_in};

    public ActivityFormView(Activity activity, ActivityHolder session, Result loginOnClickListener) {
        super(activity, session, loginOnClickListener);
        bindClickHandler(new ClickHandler(this));
    }

    @Override
    public int getCount() {
        int size = resourceIds.length;
        // The last entry is only offered once the view is ready.
        if (!isReady()) {
            // With three entries this returns 2, so index 2 is never listed before isReady() is
            // true.
            return size - 1;
        }
        return size;
    }

    @Override
    public int getResourceId(int i) {
        return resourceIds[i];
    }

    @Override
    public void onItemClicked(int i) {
        // The cast requires the session to be a LabelledBarcode; any other type throws
        // ClassCastException.
        LabelledBarcode userSession = (LabelledBarcode) getActivityHolder();
        if (i == 0) {
            handlePrimaryAction(userSession.getValue());
        } else if (i == 1) {
            handleSecondaryAction(userSession.getValue());
        } else if (i == 2) {
            startAction(buildAction(userSession.getValue()));
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.preferences_custom_product_search_summary;
    }
}
