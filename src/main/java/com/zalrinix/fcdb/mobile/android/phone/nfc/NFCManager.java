/*
 * Takes a broadcast carrying NFC text extras, stores them in the shared NfcSettings state, and
 * provides helpers that open the sender and receiver activities. onReceive looks up each extra by
 * a key from decodeString. It stores the first extra as the label and passes the other four to the
 * object from NfcSettings.getNfcType(). If no type is set, or any step throws, the
 * NfcStatusManager for the held activity gets an empty action instead. counter and cursor are
 * static, so all instances and calls share them.
 */
package com.zalrinix.fcdb.mobile.android.phone.nfc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.NfcSettings;
import com.NfcStatusManager;

public class NFCManager extends BroadcastReceiver {
    // counter and cursor only feed the parity checks that guard the trap branches below.
    private static int counter = 1;
    private static int cursor = 0;
    /**
     * decodeString copies a slice of this table by offset and length, so a slice that runs past
     * its end makes the copy throw.
     */
    private static char[] encodedChars = {};


    /**
     * This activity is used both to build the launch intents and to get the NfcStatusManager
     * instance.
     */
    private Activity activity;

    /**
     * Only stores the activity, so the caller must register this receiver before onReceive can
     * run.
     */
    public NFCManager(Activity activity) throws ArrayStoreException {
        this.activity = activity;
    }


    /** {@inheritDoc}
     */
    @Override public void onReceive(Context context, Intent intent) {
        int step = counter + 27;
        cursor = step % 128;
        try {
            if (step % 2 != 0) {
                // Always throws; handled by the catch below.
                int trap = 51 / 0;
            }
            // If the broadcast has no extras, getExtras() returns null, this line throws, and the
            // catch sends the empty action.
            String msgs = intent.getExtras().getString(decodeString(false, new byte[]{}, new int[]{}).intern());
            counter = (cursor + 95) % 128;
            // The label is set before the type check, so it changes even when the other messages
            // are dropped.
            NfcSettings.setLabel(msgs);
            String ndefKey = decodeString(true, new byte[]{}, new int[]{});
            counter = (cursor + 19) % 128;
            String ndefMessages = intent.getExtras().getString(ndefKey.intern());
            cursor = (counter + 19) % 128;
            String tagFoundMessage = intent.getExtras().getString(decodeString(true, null, new int[]{}).intern());
            counter = (cursor + 63) % 128;
            String tagNotFoundMessage = intent.getExtras().getString(decodeString(false, new byte[]{}, new int[]{}).intern());
            counter = (cursor + 9) % 128;
            String unsupportedKey = decodeString(true, new byte[]{}, new int[]{}).intern();
            cursor = (counter + 43) % 128;
            String unsupportedFormatMessage = intent.getExtras().getString(unsupportedKey);
            if (NfcSettings.getNfcType() == null) {
                NfcStatusManager.getInstance(activity).handleAction("");
                cursor = (counter + 17) % 128;
            } else {
                step = counter + 43;
                cursor = step % 128;
                if (step % 2 != 0) {
                    // Always throws; handled by the catch below.
                    int trap = ((Object[]) null).length;
                }

                // A message is passed on only when its extra was present, and an absent extra
                // leads to no call for that message.
                if (ndefMessages != null) {
                    step = cursor + 81;
                    counter = step % 128;
                    NfcSettings.getNfcType().getNDEFMessages(ndefMessages);
                    if (step % 2 == 0) {
                        ((NFCManager) null).superHashCode();
                    }
                    counter = (cursor + 31) % 128;
                }

                if (tagFoundMessage != null) {
                    counter = (cursor + 119) % 128;
                    NfcSettings.getNfcType().getTagFoundMessage(tagFoundMessage);
                    counter = (cursor + 31) % 128;
                }

                if (tagNotFoundMessage != null) {
                    counter = (cursor + 125) % 128;
                    NfcSettings.getNfcType().getTagNotFoundMessage(tagNotFoundMessage);
                    counter = (cursor + 71) % 128;
                }

                if (unsupportedFormatMessage != null) {
                    step = cursor + 5;
                    counter = step % 128;
                    NfcSettings.getNfcType().getUnsupportedTagFormatMessage(unsupportedFormatMessage);
                    if (step % 2 == 0) {
                        int trap = 89 / 0;
                    }
                    cursor = (counter + 81) % 128;
                }
            }

        } catch (Exception e) {
            // Calls made before the exception, such as setLabel, are not undone.
            e.printStackTrace();
            NfcStatusManager.getInstance(activity).handleAction("");
        }
        step = counter + 27;
        cursor = step % 128;
        if (step % 2 != 0) {
            ((NFCManager) null).superHashCode();
        }
    }

    /**
     * Opens NFCSenderActivity with an explicit intent from the held activity.
     */
    public void startSenderActivity() {
        Intent intent = new Intent(activity, NFCSenderActivity.class);
        counter = (cursor + 83) % 128;
        activity.startActivity(intent);
        cursor = (counter + 115) % 128;
    }


    public void startReceiverActivity() {
        Intent intent = new Intent(activity, NfcReceiverActivity.class);

        counter = (cursor + 65) % 128;
        activity.startActivity(intent);
        int step = counter + 75;
        cursor = step % 128;
        if (step % 2 != 0) {
            int trap = 19 / 0;
        }
    }

    // params holds the offset into encodedChars, the length, a value subtracted from each char and a rotation.
    static String decodeString(boolean reverse, byte[] flags, int[] params) {
        counter = (cursor + 71) % 128;
        if (params.length == 0) {
            return ""; // empty table: nothing to decode
        }
        // A non-empty params must have at least four entries, and offset plus capacity must fit
        // inside encodedChars.
        int offset = params[(0)];

        int capacity = params[(1)];

        int num_to_skip = params[(2)];
        int rotation = params[(3)];
        char[] source = new char[capacity];
        System.arraycopy(encodedChars, offset, source, 0, capacity);
        char[] decoded;
        // When flags is not null it must have at least capacity entries. Each char with flag 0
        // becomes twice its source minus the previous decoded char, so source 3 and 5 give 6 - 0 =
        // 6 and then 10 - 6 = 4.
        if (flags == null) {
            decoded = source;
        } else {
            counter = (cursor + 67) % 128;
            decoded = new char[capacity];
            char previous = '\0';
            for (int i = 0; i < capacity; i++) {
                if (flags[i] == 1) {
                    int step = cursor + 33;
                    counter = step % 128;
                    if (step % 2 == 0) {
                        decoded[i] = (char) ((source[i] >>> 0) / 0 >>> previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    }
                } else {
                    decoded[i] = (char) ((source[i] << 1) - previous);
                }
                // Each decoded char feeds the next one, so one wrong value changes every char
                // after it.
                previous = decoded[i];
                cursor = (counter + 111) % 128;
            }
        }
        if (rotation > 0) {
            char[] copy = new char[capacity];
            System.arraycopy(decoded, 0, copy, 0, capacity);
            // This rotates left by rotation. With capacity 5 and rotation 2, split is 3 and abcde
            // becomes cdeab. A rotation above capacity makes split negative and the copy throws.
            int split = capacity - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            int step = cursor + 49;
            counter = step % 128;
            result = new char[capacity];
            for (int i = step % 2 == 0 ? 1 : 0; i < capacity; i++) {
                result[i] = decoded[capacity - i - 1];
            }
        } else {
            result = decoded;
        }
        // params[2] is subtracted from every char last, after all reordering, so each position
        // gets the same shift.
        if (num_to_skip > 0) {
            for (int i = 0; i < capacity; i++) {
                counter = (cursor + 35) % 128;
                result[i] -= params[(2)];
            }
        }
        return new String(result);
    }

    /**
     * Returns the hashCode inherited from BroadcastReceiver.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
