/*
 * Declares a deprecated banner mediation adapter contract, extending MediationAdapter with the
 * same two type parameters, that loads an ad and then exposes the View that displays it.
 */
package com;

import android.app.Activity;
import android.view.View;

@Deprecated
public interface BannerAdapter<ADDITIONAL_PARAMETERS extends MapOptionsMarker, SERVER_PARAMETERS extends OptionBinder>
        extends MediationAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
    /**
     * The server parameters and extras are typed by this interface's type parameters, so each
     * adapter chooses its own concrete parameter classes.
     */
    void loadAd(Handler2 customEventBannerListener,
                Activity activity,
                SERVER_PARAMETERS serverParameters,
                BannerSize adSize,
                AdListener mediationAdRequest,
                ADDITIONAL_PARAMETERS customEventExtra);

    View getView();
}
