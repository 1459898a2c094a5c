/*
 * Declares a deprecated operation that takes a banner adapter and an AdTypes callback.
 */
package com;

@Deprecated
public interface Handler2 {
    void dispatch(BannerAdapter<?, ?> bannerAdapter, AdTypes.Callback callback);
}
