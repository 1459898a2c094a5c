package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordStrengthTypeTest {

    // The meter is an empty bar out of 100 with its label box below it.
    @Test
    public void meterStartsEmptyWithItsLabelBelow() throws Exception {
        ViewGroup meter = (ViewGroup) SpinnerTypeTest.build(new PasswordStrengthType(),
                SpinnerTypeTest.screen(), "<PS g=\"s\" lg=\"l\"/>").getView();
        ProgressBar bar = (ProgressBar) meter.getChildAt(0);
        assertEquals(100, bar.getMax());
        assertEquals(0, bar.getProgress());
        assertEquals(bar.getId(), ((RelativeLayout.LayoutParams) meter.getChildAt(1).getLayoutParams())
                .getRules()[RelativeLayout.BELOW]);
    }
}
