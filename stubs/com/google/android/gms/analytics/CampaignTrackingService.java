// Stand-in for CampaignTrackingService of Google Analytics (com.google.android.gms.analytics), which is part of
// Google Play services and cannot be had here. Only the call the install-referrer service makes: it hands over
// the referrer intent, which this stand-in takes and drops.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.Intent;

public class CampaignTrackingService {
    public void ˋ(Context context, Intent intent) {
    }
}
