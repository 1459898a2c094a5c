package com;

import com.google.zxing.Result;

public final class MailtoHandler extends ResultParser {
    @Override
    public ActivityHolder parse(Result callback) {
        int step = pendingState + 29;
        opCounter = step % 128;
        if (step % 2 == 0) {
            ItemData result = parseMailto(callback);
            // Deliberately throws ArithmeticException on an even counter
            int crash = 12 / 0;
            return result;
        }
        return parseMailto(callback);
    }

    public ItemData parseMailto(Result callback) {
        opCounter = (pendingState + 105) % 128;
        String uri = callback.getText();
        String prefix = decodePairs((byte) 79, 5, new char[]{});
        pendingState = (opCounter + 21) % 128;
        String body = null;
        if (!uri.startsWith(prefix.intern())) {
            pendingState = (opCounter + 39) % 128;
            if (!uri.startsWith("")) {
                int step = pendingState + 73;
                opCounter = step % 128;
                if (step % 2 == 0) {
                    // Deliberately throws ArithmeticException on an even counter
                    int crash = 72 / 0;
                }
                int nextStep = pendingState + 1;
                opCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    // Deliberately throws NullPointerException on an even counter
                    int length = ((Object[]) null).length;
                }
                return null;
            }
        }
        String address = uri.substring(5);
        opCounter = (pendingState + 45) % 128;
        int indexOf = address.indexOf(58);
        String subject;
        if (indexOf < 0) {
            subject = null;
        } else {
            int step = opCounter + 97;
            pendingState = step % 128;
            if (step % 2 != 0) {
                // Deliberately throws ArithmeticException on an odd counter
                subject = address.substring(indexOf % 0);
                address = address.substring(1, indexOf);
            } else {
                subject = address.substring(indexOf + 1);
                address = address.substring(0, indexOf);
            }
            int secondIndex = subject.indexOf(58);
            if (secondIndex >= 0) {
                pendingState = (opCounter + 9) % 128;
                body = subject.substring(secondIndex + 1);
                pendingState = (opCounter + 41) % 128;
                subject = subject.substring(0, secondIndex);
                opCounter = (pendingState + 61) % 128;
            }
        }
        String mailto = "mailto:" + address;
        ItemData itemData = new ItemData(address, subject, body, mailto);
        opCounter = (pendingState + 29) % 128;
        return itemData;
    }

    private static String decodePairs(byte key, int length, char[] encoded) {
        char[] chars = decodeTable;
        char c = shiftThreshold;
        char[] cArr = new char[length];
        if (length % 2 != 0) {
            pendingState = (opCounter + 67) % 128;
            length--;
            cArr[length] = (char) (encoded[length] - key);
        }
        if (length > 1) {
            opCounter = (pendingState + 105) % 128;
            for (int pos = 0; pos < length; pos += 2) {
                int step = opCounter + 37;
                pendingState = step % 128;
                char first = encoded[pos];
                char second;
                if (step % 2 != 0) {
                    second = encoded[pos - 1];
                } else {
                    second = encoded[pos + 1];
                }
                if (first == second) {
                    cArr[pos] = (char) (first - key);
                    cArr[pos + 1] = (char) (second - key);
                    continue;
                }
                int row1 = IntMath.divide(first, c);
                int col1 = IntMath.remainder(first, c);
                int row2 = IntMath.divide(second, c);
                int col2 = IntMath.remainder(second, c);
                if (col1 == col2) {
                    int nextRow1 = IntMath.nextIndex(row1, c);
                    int nextRow2 = IntMath.nextIndex(row2, c);
                    int index1 = IntMath.multiplyAdd(nextRow1, col1, c);
                    int index2 = IntMath.multiplyAdd(nextRow2, col2, c);
                    cArr[pos] = chars[index1];
                    cArr[pos + 1] = chars[index2];
                } else if (row1 == row2) {
                    int nextCol1 = IntMath.nextIndex(col1, c);
                    int nextCol2 = IntMath.nextIndex(col2, c);
                    int index1 = IntMath.multiplyAdd(row1, nextCol1, c);
                    int index2 = IntMath.multiplyAdd(row2, nextCol2, c);
                    cArr[pos] = chars[index1];
                    cArr[pos + 1] = chars[index2];
                } else {
                    int index1 = IntMath.multiplyAdd(row1, col2, c);
                    int index2 = IntMath.multiplyAdd(row2, col1, c);
                    cArr[pos] = chars[index1];
                    cArr[pos + 1] = chars[index2];
                }
            }
        }
        return new String(cArr);
    }

    private static int opCounter = 1;
    private static int pendingState = 0;
    private static char shiftThreshold = '\u0003';
    private static char[] decodeTable = new char[0];
}
