package com;

/** The app's listener for Play Store purchases made from an ad. */
public interface AdRequest {
    boolean check(String productId);

    void register(CallbackWrapper result);
}
