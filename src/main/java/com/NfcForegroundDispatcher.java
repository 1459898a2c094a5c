/*
 * Registers an activity to receive NFC intents while it is in the foreground, and passes matching
 * ones to a listener. The constructor builds a pending intent that reopens the same activity.
 * enableForegroundDispatch builds two intent filters from strings rebuilt by decode, and
 * handleIntent checks the current intent against those same strings. dispatchEnabled keeps enable
 * and disable calls paired, and handleIntent expects setListener to have been called.
 */
package com;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;

public class NfcForegroundDispatcher {

    /**
     * The base constants are added to decode's arguments, so each call site passes values offset
     * by their negation.
     */
    private static int charBase = 143363000;
    private static short[] stringDataShort;
    private static int lengthBase = 49;
    private static byte[] stringData = {-39, -43, 75, -23, 65, 76, -40, 78, 67, -29, 64, 66, -21, 34, 8, -39, 66, -45, 55, 70,
            21, 13, -37, -32, -120, 14, -35, -34, -37, 74, -46, 75, 96, 100, 114, 80, 120, 113, 101, 107, 122, 90, 126,
            118, 118, 103, -107, 53, 96, 119, 106, -122, 115, -92, 44, 98, 93, -75, 43, 92, 91, 98, 111, 103, 114, 0, 0};
    private static int indexBase = 1059882642;

    protected NfcIntentListener listener;
    protected IntentFilter[] intentFilters;
    protected boolean dispatchEnabled;
    protected Activity activity;
    protected NfcAdapter nfcAdapter;
    protected PendingIntent pendingIntent;

    public NfcForegroundDispatcher(Activity activity) {
        dispatchEnabled = false;
        this.activity = activity;
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // SINGLE_TOP makes a delivered tag reuse the running activity instead of stacking a new
        // one, and the mutable flag lets the system add tag extras.
        pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
    }

    public void enableForegroundDispatch() {
        // Returning early stops a second call from registering again with new filter objects.
        if (dispatchEnabled) {
            return;
        }
        IntentFilter filter = new IntentFilter(decode((byte) 55, (short) -17, -1059882642, -16, -143362903).intern());
        IntentFilter otherFilter = new IntentFilter(decode((byte) 10, (short) -107, -1059882610, -15, -143362903).intern());
        intentFilters = new IntentFilter[]{otherFilter, filter};
        // A null tech list means only the two filters decide which NFC intents come here.
        nfcAdapter.enableForegroundDispatch(activity, pendingIntent, intentFilters, null);
        dispatchEnabled = true;
    }

    public void disableForegroundDispatch() {
        if (dispatchEnabled) {
            nfcAdapter.disableForegroundDispatch(activity);
            dispatchEnabled = false;
        }
    }

    public void handleIntent() {
        // Reads the activity's current intent, and tests the string used for otherFilter first.
        Intent intent = activity.getIntent();
        String firstAction = decode((byte) 10, (short) -107, -1059882610, -15, -143362903).intern();
        String action = intent.getAction();
        if (firstAction.equals(action)) {
            listener.onNfcAction(intent, decode((byte) 10, (short) -107, -1059882610, -15, -143362903).intern());
            return;
        }
        String secondAction = decode((byte) 55, (short) -17, -1059882642, -16, -143362903);
        if (!secondAction.intern().equals(intent.getAction())) {
            // Any other action, including null, is only logged.
            System.out.println("ignore action");
            return;
        }
        listener.onNfcAction(intent, decode((byte) 55, (short) -17, -1059882642, -16, -143362903).intern());
    }

    public void setListener(NfcIntentListener listener) {
        this.listener = listener;
    }

    // Rebuilds a string from the packed table: each character is the previous one plus a table delta.
    private static String decode(byte xorKey, short offset, int index, int length, int first) {
        StringBuilder builder = new StringBuilder();
        // With length -16, count is -16 + 49 = 33; a count of -1 would instead take the length
        // from the table at the start index.
        int count = length + lengthBase;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (stringData != null) {
                count = (byte) (stringData[indexBase + index] + lengthBase);
            } else {
                count = (short) (stringDataShort[indexBase + index] + lengthBase);
            }
        }
        if (count > 0) {
            // The loop walks backwards through this string's slice of the table: the first
            // string's index maps to 0, so reads run from 31 down to 0, and the second's maps to
            // 32, running from 64 down to 32.
            int position = index + count - 2 + indexBase + (lengthFromTable ? 1 : 0);
            char c = (char) (first + charBase);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                short delta;
                if (stringData == null) {
                    delta = (short) (stringDataShort[position] + offset);
                } else {
                    delta = (byte) (stringData[position] + offset);
                }
                position--;
                // The byte cast above wraps delta into -128..127 before the XOR, and char addition
                // wraps modulo 65536.
                c += delta ^ xorKey;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public interface NfcIntentListener {
        void onNfcAction(Intent intent, String action);
    }
}
