/*
 * A frame holding one image view, filled with the bitmap from an image load result that reaches
 * the view through access$000.
 */
package com.facebook.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.ImageLoadResult;

/** Shows a profile picture once an image request has loaded it. */
public class ProfilePictureView extends FrameLayout {
    private final ImageView image;

    public ProfilePictureView(Context context) {
        super(context);
        image = new ImageView(context);
        addView(image);
    }

    /**
     * Static entry point that lets other classes pass a load result to the private
     * processResponse.
     */
    static void access$000(ProfilePictureView view, ImageLoadResult result) {
        view.processResponse(result);
    }

    private void processResponse(ImageLoadResult result) {
        // A result with an error, or one with no bitmap, leaves the current picture unchanged.
        if (result.getError() != null) {
            return;
        }
        Bitmap bitmap = result.getBitmap();
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        }
    }
}
