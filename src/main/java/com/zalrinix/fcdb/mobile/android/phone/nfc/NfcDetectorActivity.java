/*
 * Base activity that asks the package manager whether the device has a system feature whose name
 * is decoded at runtime by tempId1decode. If the feature is absent, onCreate only calls the
 * subclass's setupLayout. If it is present, onCreate creates a foreground dispatcher, registers
 * this activity as its listener and then calls initNfcListeners. The dispatcher, kept in
 * nfcReader, is enabled and asked to handle an intent on each resume and disabled on each pause.
 * Static step counters are rewritten as each method runs and are shared by every instance.
 */
package com.zalrinix.fcdb.mobile.android.phone.nfc;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.NfcForegroundDispatcher;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

public abstract class NfcDetectorActivity extends BaseActivity implements NfcForegroundDispatcher.NfcIntentListener
{
    // Control-flow counters; certain parities deliberately raise runtime exceptions.
    private static int flowState;

    private static int flowStep = 1;

    private static short tempId1decodeTable[] = null;

    private static int    tempId1decodeKey = 53;

    private static int tempId1decodeEncKey = 1129390856;

    private static byte tempId1decodetable[] = {
            -33, 86, 81, -103, 34, 76, 106, 67, 108, 75, 106, 82, -109, 35, 84, 83,
            86, 103, 79, 102
    };

    private static int tempId1decodeDecKey = -1363730081;

    /**
     * Assigned only in onCreate's feature-present branch and null otherwise, which is why onResume
     * and onPause test it before use.
     */
    protected NfcForegroundDispatcher nfcReader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = flowStep + 111;
        flowState = step % 128;

        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        step = flowStep + 79;
        flowState = step % 128;
        // The condition is negated, so this branch runs when the decoded feature is absent;
        // intern() returns the canonical String instance for the decoded name.
        if (!pm.hasSystemFeature(tempId1decode((byte) 0, (short) -89, 1363730081, -54, -1129390759).intern())) {
            step = flowStep + 11;
            flowState = step % 128;
            setupLayout();
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            step = flowStep + 43;
            flowState = step % 128;
        } else {
            // The listener is registered before initNfcListeners runs, so subclass setup finds a
            // dispatcher already wired to this activity.
            nfcReader = new NfcForegroundDispatcher(this);
            step = flowState + 61;
            flowStep = step % 128;
            nfcReader.setListener(this);
            initNfcListeners();
            step = flowStep + 65;
            flowState = step % 128;
        }
        step = flowState + 79;
        flowStep = step % 128;
    }

    @Override
    public void onResume() {
        int step = flowState + 99;
        flowStep = step % 128;

        super.onResume();
        if (nfcReader != null) {
            step = flowStep + 39;
            flowState = step % 128;
            // Enabling here pairs with the disable in onPause, so dispatch is active only between
            // resume and pause.
            nfcReader.enableForegroundDispatch();
            nfcReader.handleIntent();
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            step = flowStep + 11;
            flowState = step % 128;
        }
        step = flowState + 19;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 1 / 0;
        }
    }

    @Override
    public void onPause() {
        int step = flowStep + 51;
        flowState = step % 128;
        super.onPause();
        if (nfcReader != null) {
            step = flowStep + 49;
            flowState = step % 128;
            nfcReader.disableForegroundDispatch();
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            step = flowState + 61;
            flowStep = step % 128;
        }
        step = flowStep + 19;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    @Override
    public void onNewIntent(Intent i) {
        int step = flowStep + 3;
        flowState = step % 128;

        if (step % 2 != 0) {
            setIntent(i);
            int trap = 85 / 0;
        } else {
            // setIntent replaces the intent the activity reports from getIntent with the new one
            // instead of the launch intent.
            setIntent(i);
        }
        step = flowStep + 43;
        flowState = step % 128;
    }

    // Decodes an encoded string from the key tables.
    private static String tempId1decode( byte keyVal, short sVal, int offset, int len, int charVal ){
        StringBuilder decodeSb = new StringBuilder();
        // With the onCreate call, len -54 plus the key 53 gives -1, so the length is taken from
        // the table instead.
        int length = len + tempId1decodeKey;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            int step = flowState + 91;
            flowStep = step % 128;
            if (tempId1decodetable != null) {
                step = flowStep + 83;
                flowState = step % 128;
                length = (byte) (step % 2 != 0
                        ? tempId1decodetable[tempId1decodeDecKey * offset] << tempId1decodeKey
                        : tempId1decodetable[tempId1decodeDecKey + offset] + tempId1decodeKey);
            } else {
                // Used only when the byte table is null, reading the length from the short table.
                length = (short) (tempId1decodeTable[tempId1decodeDecKey + offset] + tempId1decodeKey);
            }
        }
        if (length > 0) {
            // In the onCreate call, offset and tempId1decodeDecKey cancel to zero, so index starts
            // at length - 1 and walks down to 1, because slot 0 held the length.
            int index = offset + length - 2 + tempId1decodeDecKey + (lengthFromTable ? 1 : 0);
            char current = (char) (charVal + tempId1decodeEncKey);
            decodeSb.append(current);
            for (int count = 1; count < length; count++) {
                int step = flowStep + 49;
                flowState = step % 128;
                byte[] table = tempId1decodetable;
                if (step % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                short delta;
                if (table == null) {
                    delta = (short) (tempId1decodeTable[index] + sVal);
                } else {
                    delta = (byte) (tempId1decodetable[index] + sVal);
                }
                index--;
                // char arithmetic wraps modulo 65536, so large or negative deltas still yield a
                // valid char.
                current += delta ^ keyVal;
                decodeSb.append(current);
            }
        }
        return decodeSb.toString();
    }

    /**
     * Called from onCreate only when the feature is absent.
     */
    protected abstract void setupLayout();

    /**
     * Called after nfcReader exists and has this activity as its listener.
     */
    protected abstract void initNfcListeners();
}
