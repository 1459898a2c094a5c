package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageTypeTest {

    // The image's name sits under a hidden attribute: the view is placed by dX/dY, with no picture.
    @Test
    public void imageIsPlacedWithoutPicture() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        int[] size = {480, 800};
        ImageView view = (ImageView) ((ImageType) new ImageType().createObject(new RelativeLayout(activity),
                ActivityHelper.parseXml("<IMG dX=\"40\" dY=\"20\"/>").getDocumentElement(), size,
                ApiRequest.create(size, activity, ""), activity)).getView();
        assertTrue(((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin > 0);
        assertNull(view.getDrawable());
    }
}
