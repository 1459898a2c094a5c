package com;

/** A request for a profile image; its {@link Callback} gets the result. */
public class ImageRequest {
    public interface Callback {
        void onResponse(ImageLoadResult result);
    }
}
