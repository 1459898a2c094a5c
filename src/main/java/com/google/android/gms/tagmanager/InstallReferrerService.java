/*
 * An IntentService that reads the "referrer" string extra from each delivered intent and stores it
 * through ReferrerUtil.storeReferrer. It then passes the same context and intent to a
 * CampaignTrackingService, which it keeps for later intents. The context comes from the context
 * field when that is set, and from the application context otherwise. The static sequenceA and
 * sequenceB counters are rewritten during these calls, each reduced modulo 128.
 */
package com.google.android.gms.tagmanager;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingService;
import com.ReferrerUtil;

public final class InstallReferrerService extends IntentService {

    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static long key = 8384496306743266438L;
    /**
     * When non-null, onHandleIntent uses this instead of getApplicationContext().
     */
    Context context;
    /**
     * Stays null until the first trackCampaign call, which creates it; later intents reuse the
     * same instance.
     */
    CampaignTrackingService campaignTrackingService;

    // The first character seeds a position-dependent XOR with the key.
    private static String decode(char[] input) {
        int counter = sequenceA + 35;
        sequenceB = counter % 128;
        char seed = input[0];
        char[] output = new char[input.length - 1];
        for (int pos = 1; pos < input.length; pos++) {
            // Multiplication binds tighter than XOR, so pos * seed is computed first; for example,
            // pos 2, seed 3 and input 10 give 10 ^ 6 = 12 before the key XOR, and the char cast
            // keeps only the low 16 bits.
            long mixed = input[pos] ^ pos * seed;
            output[pos - 1] = (char) (int) (mixed ^ key);
        }
        String string = new String(output);
        counter = sequenceB + 81;
        sequenceA = counter % 128;
        if (counter % 2 == 0) {
            return string;
        }
        int trap = 56 / 0;
        return string;
    }

    public InstallReferrerService() {
        super(decode(new char[]{}).intern());
    }

    private void trackCampaign(Context context, Intent intent) {
        int state = sequenceB;
        int toggled = state ^ 0x3b;
        int carry = (state & 0x3b) << 1;
        int mixed = ((toggled | carry) << 1) - (carry ^ toggled);
        sequenceA = mixed % 128;
        if (campaignTrackingService == null) {
            campaignTrackingService = new CampaignTrackingService();
            int sum = sequenceA + 118;
            mixed = (sum & ~0) + (sum | 0xffffffff);
            sequenceB = mixed % 128;
        }
        // Receives the intent unchanged, so the tracker sees the original "referrer" extra as
        // well.
        campaignTrackingService.ˋ(context, intent);
        state = sequenceA;
        int common = state & 0x5b;
        int combined = state ^ 0x5b | common;
        mixed = (common & combined) + (combined | common);
        sequenceB = mixed % 128;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        int counter = sequenceA + 121;
        sequenceB = counter % 128;
        // Null when the intent carries no "referrer" extra; the value is passed on as it is.
        String referrer = intent.getStringExtra("referrer");
        Context context;
        if (this.context != null) {
            int sum = sequenceB + 119 - 1;
            int mixed = ((sum | 0xffffffff) << 1) - ~sum;
            sequenceA = mixed % 128;
            context = this.context;
            if (mixed % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        } else {
            context = getApplicationContext();
            int state = sequenceA;
            int common = state & 0x73;
            int toggled = (state | 0x73) & ~common;
            int carry = -(-(common << 1));
            int mixed = ((toggled | carry) << 1) - (toggled ^ carry);
            sequenceB = mixed % 128;
        }
        // Storing happens before campaign tracking, with whichever context was chosen above.
        ReferrerUtil.storeReferrer(context, referrer);
        trackCampaign(context, intent);
        int state = sequenceB;
        int toggled = state & ~0x35 | ~state & 0x35;
        int carry = (state & 0x35) << 1;
        int mixed = (toggled & carry) + (carry | toggled);
        sequenceA = mixed % 128;
    }
}
