package com.google.ads.mediation.admob;

import com.ViewDestroyable;
import com.ViewHolder;

/**
 * Stands in for the AdMob network's mediation adapter, which the tree lacks and the ad network is not
 * rebuilt: no instance exists, so the bridge's AdMob-only extras are never added.
 */
public abstract class AdMobAdapter implements ViewHolder, ViewDestroyable {
}
