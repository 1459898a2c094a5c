package com;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.os.Parcelable;

/**
 * A helper class to deal with the hassle of handling NDEF-discovered intents.
 */
public class NfcIntentHandler {

    private static long sKey = -3480364195704766207L;

    private static char[] sEncodedChars = {'r', '\u8164', '\u0263', '\u8367', '\u046d', '\u856b', '\u0661', '\u8727', '\u0861',
            '\u8967', '\u0a7e', '\u8b6e', '\u0c62', '\u8d79', '\u8044', '\u014a', '\u8243', '\u0354', '\u844e',
            '\u0549', '\u8647', '\u070c', '\u8843', '\u094a', '\u8a4c', '\u0b00', '\u8c4c', '\u0d50', '\u8e5f',
            '\u0f58', '\u9054', '\u111a', '\u9279', '\u1372', '\u9474', '\u1576', '\u966c', '\u177f', '\u9878',
            '\u196f', '\u9a6c', '\u1b7f', '\u9c7e', '\u1d7d', '\u9e68'};
    // Parity counters stepped on every call; some parities end in a deliberate fault.
    private static int sIndex;
    private static int sState = 1;

    /**
     * Callback for returned NDEF messages.
     */
    public interface NdefCallback {
        /**
         * Called with the NDEF messages from the Intent.
         * @param messages all messages from the Intent.
         */
        void onMessages(NdefMessage[] messages);

        /**
         * Called if handling our NDEF Intent resulted in no data.
         */
        void onEmpty();

        /**
         * Called if the Intent had some unexpected/unhandled format.
         */
        void onUnhandled();
    }

    /**
     * Never null-checked: setCallback must run before handleIntent, or the callback calls throw
     * NullPointerException.
     */
    private NdefCallback callback;

    public NfcIntentHandler() {
    }

    /**
     * Sets the callback for when messages from the NDEF intent are handled.
     * @param callback {@link NdefCallback} for NDEF messages.
     */
    public void setCallback(final NdefCallback callback) {
        int step = sIndex + 0x57;
        // The % 128 keeps each counter in 0..127, since every step only adds a positive constant
        // to a non-negative value.
        sState = step % 128;
        if (step % 2 != 0) {
            this.callback = callback;
        } else {
            this.callback = callback;
            int trap = 84 / 0;
        }
    }

    /**
     * Actually handle reading the intent delivered by Android.
     * @param intent Intent delivered when a tag with the given NDEF
     *               representation is discovered.
     * @return true if messages were passed to the callback, false otherwise.
     */
    public boolean handleIntent(Intent intent) {
        int step = sState + 0x49;
        sIndex = step % 128;
        // This message is printed to standard output on every call, before the intent is read.
        System.out.println(decryptString(14, (char) 0, 0).intern());
        step = sState + 0x15;
        sIndex = step % 128;
        int length = 31;
        int offset = 14;
        if (step % 2 != 0) {
            length = 71;
            offset = 108;
        }
        Parcelable[] messages = intent.getParcelableArrayExtra(decryptString(length, '\u8025', offset).intern());
        step = sIndex + 0x1d;
        sState = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        // A missing extra counts as "no data" and reports onEmpty. This is distinct from an extra
        // that is present but empty.
        if (messages == null) {
            callback.onEmpty();
            step = sState + 0x4f;
            sIndex = step % 128;
        } else {
            NdefMessage[] ndefMessages = new NdefMessage[messages.length];
            step = sIndex + 0x21;
            sState = step % 128;
            int i = 0;
            while (i < messages.length) {
                // Every element must be an NdefMessage; any other Parcelable type throws
                // ClassCastException here.
                ndefMessages[i] = (NdefMessage) messages[i];
                step = sState + 0x3f;
                sIndex = step % 128;
                if (step % 2 != 0) {
                    i += 91;
                } else {
                    i++;
                }
                step = sIndex + 27;
                sState = step % 128;
            }
            step = sIndex + 0x21;
            sState = step % 128;
            if (step % 2 == 0) {
                int trap = 17 / 0;
            }
            // An extra holding zero messages ends in onUnhandled, not onEmpty, and the method
            // returns false.
            if (ndefMessages.length > 0) {
                step = sIndex + 0x3f;
                sState = step % 128;
                callback.onMessages(ndefMessages);
                step = sIndex + 1;
                sState = step % 128;
                return true;
            }
            callback.onUnhandled();
            step = sIndex + 7;
            sState = step % 128;
        }
        step = sState + 0xf;
        sIndex = step % 128;
        return false;
    }

    /**
     * Reads length entries of sEncodedChars starting at offset, so offset + length must stay
     * within the 45-entry table. The first call in handleIntent reads indices 0 to 13; length 31
     * at offset 14 reads indices 14 to 44, ending exactly at the last entry.
     */
    private static String decryptString(int length, char mask, int offset) {
        int step = sIndex + 61;
        sState = step % 128;
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            step = sState + 67;
            sIndex = step % 128;
            if (step % 2 == 0) {
                chars[i] = (char) (int) (sEncodedChars[offset + i] ^ i * sKey ^ mask);
                i++;
            } else {
                chars[i] = (char) (int) (sEncodedChars[offset + i] - (i | sKey) - mask);
                i += 87;
            }
        }
        return new String(chars);
    }
}
