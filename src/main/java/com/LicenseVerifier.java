package com;

import android.content.Intent;

@RuntimeMarker
public class LicenseVerifier {
    private static int lastState;
    private static int nextState=1;
    private static char xorKey = '\u0005';
    private static char[] alphabet = {};
    private final String developerPayload;

    // Decodes an obfuscated string: characters are substituted pairwise through a key x key table
    private static String decodeString(byte offset, int length, char[] cipherChar) {
        int state = lastState + 109;
        nextState = state % 128;
        char[] chars = new char[length];
        char key = xorKey;
        boolean skipLast = state % 2 == 0 ? length >> 2 == 0 : length % 2 == 0;
        if (!skipLast) {
            state = nextState + 63;
            lastState = state % 128;
            if (state % 2 != 0) {
                length += 90;
                chars[length] = (char) (cipherChar[length] >> offset);
            } else {
                length--;
                chars[length] = (char) (cipherChar[length] - offset);
            }
        }
        if (length > 1) {
            state = nextState + 87;
            lastState = state % 128;
            for (int i = 0; i < length; i += 2) {
                char c1 = cipherChar[i];
                char c2 = cipherChar[i+1];
                if (c1 == c2) {
                    chars[i] = (char) (c1 - offset);
                    chars[i+1] = (char) (c2 - offset);
                } else {
                    int row1 = IntMath.divide(c1, key);
                    int col1 = IntMath.remainder(c1, key);
                    int row2 = IntMath.divide(c2, key);
                    int col2 = IntMath.remainder(c2, key);
                    int idx1;
                    int idx2;
                    if (col1 == col2) {
                        row1 = IntMath.nextIndex(row1, key);
                        row2 = IntMath.nextIndex(row2, key);
                        idx1 = IntMath.multiplyAdd(row1, col1, key);
                        idx2 = IntMath.multiplyAdd(row2, col2, key);
                    } else if (row1 == row2) {
                        col1 = IntMath.nextIndex(col1, key);
                        col2 = IntMath.nextIndex(col2, key);
                        idx1 = IntMath.multiplyAdd(row1, col1, key);
                        idx2 = IntMath.multiplyAdd(row2, col2, key);
                    } else {
                        idx1 = IntMath.multiplyAdd(row1, col2, key);
                        idx2 = IntMath.multiplyAdd(row2, col1, key);
                    }
                    chars[i] = alphabet[idx1];
                    chars[i + 1] = alphabet[idx2];
                }
            }
        }
        return new String(chars);
    }

    public LicenseVerifier(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public boolean verifyPurchaseIntent(String developerPayload, int requestCode, Intent data) {
        int state = lastState + 119;
        nextState = state % 128;
        if (developerPayload != null) {
            state = lastState + 113;
            nextState = state % 128;
            if (data != null) {
                String customerData = IntentPayloads.getPurchaseData(data);
                String signature = IntentPayloads.getSignature(data);
                if (customerData != null) {
                    state = nextState + 87;
                    lastState = state % 128;
                    if (state % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (signature != null) {
                        if (!developerPayload.equals(IntentPayloads.extractDeveloperPayload(customerData))) {
                            state = nextState + 27;
                            lastState = state % 128;
                            boolean result = state % 2 != 0;
                            LogHelper.logWarnText("Developer payload not match.");
                            state = nextState + 47;
                            lastState = state % 128;
                            if (state % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                            return result;
                        }
                        if (this.developerPayload != null) {
                            state = lastState + 95;
                            nextState = state % 128;
                            boolean verified = SignatureVerifier.verifyEncoded(this.developerPayload, customerData, signature);
                            if (state % 2 == 0) {
                                int failure = 95 / 0;
                            }
                            if (!verified) {
                                state = nextState + 27;
                                lastState = state % 128;
                                LogHelper.logWarnText(decodeString((byte) 80, 25,
                                        new char[]{}).intern());
                                state = nextState + 107;
                                lastState = state % 128;
                                return false;
                            }
                        }
                        state = lastState + 37;
                        nextState = state % 128;
                        if (state % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        return true;
                    }
                }
                state = nextState + 51;
                lastState = state % 128;
                return false;
            }
        }
        state = nextState + 49;
        lastState = state % 128;
        return false;
    }

    public String getDeveloperPayload() {
        int state = nextState + 121;
        lastState = state % 128;
        String str = ConnectionUtils.createRandomId();
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        state = nextState + 27;
        lastState = state % 128;
        if (state % 2 != 0) {
            int failure = 8 / 0;
        }
        return str;
    }
}
