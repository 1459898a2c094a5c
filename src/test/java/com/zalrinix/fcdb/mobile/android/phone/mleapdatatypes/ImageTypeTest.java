package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageTypeTest {

    // The image's name sits under a hidden attribute: the view is placed by dX/dY, with no picture.
    @Test
    public void imageIsPlacedWithoutPicture() throws Exception {
        ImageView view = (ImageView) SpinnerTypeTest.build(new ImageType(), SpinnerTypeTest.screen(),
                "<IMG dX=\"40\" dY=\"20\"/>").getView();
        assertTrue(((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin > 0);
        assertNull(view.getDrawable());
    }
}
