/*
 * Supplies a fixed list of two string resources to an AbstractActionView, serving the count, the
 * resource per position and a title. A click on position 0 or 1 reads the holder as RequestParams
 * and pushes its title or its minimum–maximum range back through the base class. Each method also
 * rewrites the shared static counters stateA and stateB.
 */
package com;

import android.app.Activity;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

public final class PickerPageAdapter extends AbstractActionView {
    /**
     * Position in this array is the page position used by getResourceId and onItemClicked.
     */
    private static final int PICKER_TITLES[] = new int[] { R.string.app_picker_name, R.string.com_facebook_placepicker_subtitle_were_here_only_format };
    // Opaque counters; the parity of each step selects the branch taken.
    private static int stateA = 1;
    private static int stateB = 0;

    static {
        int i = stateB;
        // With stateB at 0 this gives 0 + (121 | 0) = 121, so stateA starts at 121.
        int i2 = (i & 121) + ((i ^ 121) | (i & 121));
        stateA = i2 % 128;
    }

    public PickerPageAdapter(Activity activity, ActivityHolder actionBarFlags) {
        super(activity, actionBarFlags);
    }

    @Override
    public int getCount() {
        int i = stateA;
        int i2 = ((i | 86) << 1) - (86 ^ i) - 1;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        int[] iArr = PICKER_TITLES;
        int length = iArr.length;
        int i4 = stateB;
        int i5 = (i4 ^ 57) + ((i4 & 57) << 1);
        stateA = i5 % 128;
        if ((i5 & 1) != 0) {
            return length;
        }
        int i6 = 49 / 0;
        return length;
    }

    /**
     * The index is used directly, so only 0 or 1 fit the two-entry array.
     */
    @Override
    public int getResourceId(int i) {
        int[] iArr;
        int i2 = stateB;
        int i3 = (i2 & 121) + ((i2 ^ 121) | (i2 & 121));
        stateA = i3 % 128;
        if ((i3 % 2 == 0 ? '_' : 'E') != '_') {
            iArr = PICKER_TITLES;
        } else {
            iArr = PICKER_TITLES;
            int i4 = iArr[i];
            int length = ((Object[]) null).length;
            return i4;
        }
        return iArr[i];
    }

    /**
     * The holder must be a RequestParams for the cast to succeed; positions other than 0 and 1
     * only advance the counters.
     */
    @Override
    public void onItemClicked(int i) {
        int i2 = stateB;
        int i3 = (i2 & 110) + (i2 | 110) - 1;
        stateA = i3 % 128;
        RequestParams pickerParams = (RequestParams) getActivityHolder();
        if (i != 0) {
            if (i == 1) {
                setRange(pickerParams.getMinimum(), pickerParams.getMaximum());
                int i4 = stateA;
                int i5 = ((i4 ^ 40) + ((i4 & 40) << 1)) - 1;
                stateB = i5 % 128;
            }
        } else {
            setTitle(pickerParams.getTitle());
            int i4 = stateA;
            int i5 = i4 + 54 - 1;
            stateB = i5 % 128;
        }
        int i6 = stateB;
        int i7 = (i6 ^ 55) + ((i6 & 55) << 1);
        stateA = i7 % 128;
    }

    /**
     * The returned resource does not depend on the counter branch.
     */
    @Override
    public int getTitleResId() {
        int i = stateB;
        int i2 = ((i | 111) << 1) - (i ^ 111);
        stateA = i2 % 128;
        int i4 = stateA + 6 - 1;
        stateB = i4 % 128;
        if ((i4 % 2 != 0 ? 'c' : '\b') != '\b') {
            int i3 = 67 / 0;
        }
        return R.string.preferences_bulk_mode_title;
    }
}
