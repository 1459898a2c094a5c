package com;

import android.app.Activity;

/** A mediation network's interstitial adapter of the old mediation API. */
@Deprecated
public interface InterstitialAdapter<ADDITIONAL_PARAMETERS extends MapOptionsMarker, SERVER_PARAMETERS extends OptionBinder>
        extends MediationAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
    void requestInterstitialAd(ResultCallback listener, Activity activity, SERVER_PARAMETERS serverParameters,
            AdListener mediationAdRequest, ADDITIONAL_PARAMETERS extras);

    void showInterstitial();
}
