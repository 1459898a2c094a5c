package com;

import com.google.zxing.Result;

public final class WifiQrParser extends ResultParser {
    // Call counters of the obfuscated control flow; on some parities a branch
    // runs into a deliberate null dereference or division by zero.
    private static int stateA;

    private static char key = '\u0003';

    private static int stateB = 1;
    private static char[] alphabet = {};

    @Override
    public ActivityHolder parse(Result request) {
        int counter = stateA + 17;
        stateB = counter % 128;
        WifiConfig result;
        if (counter % 2 == 0) {
            result = parseWifi(request);
            int length = ((Object[]) null).length;
        } else {
            result = parseWifi(request);
        }
        counter = stateB + 83;
        stateA = counter % 128;
        return result;
    }

    public WifiConfig parseWifi(Result request) {
        int counter = stateA + 69;
        stateB = counter % 128;
        String text;
        boolean isWifi;
        if (counter % 2 != 0) {
            text = request.getText();
            isWifi = text.startsWith("WIFI:");
        } else {
            text = request.getText();
            isWifi = text.startsWith("WIFI:");
            int length = ((Object[]) null).length;
        }
        if (!isWifi) {
            counter = stateB + 9;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                int quotient = 71 / 0;
            }
            return null;
        }
        String ssid = matchSinglePrefixedField("", text, ';', false);
        counter = stateA + 115;
        stateB = counter % 128;
        if (ssid != null) {
            counter = stateA + 91;
            stateB = counter % 128;
            if (ssid.length() != 0) {
                String password = matchSinglePrefixedField("", text, ';', false);
                counter = stateB + 3;
                stateA = counter % 128;
                String type;
                if (counter % 2 != 0) {
                    type = matchSinglePrefixedField("", text, ';', false);
                    int length = ((Object[]) null).length;
                } else {
                    type = matchSinglePrefixedField("", text, ';', false);
                }
                if (type == null) {
                    counter = stateB + 123;
                    stateA = counter % 128;
                    type = decodeText((byte) 44, 6, new char[]{}).intern();
                    counter = stateA + 7;
                    stateB = counter % 128;
                    if (counter % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                WifiConfig wifiConfig = new WifiConfig(type, ssid, password);
                counter = stateA + 49;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    ((WifiQrParser) null).hashCode();
                }
                return wifiConfig;
            }
        }
        counter = stateA + 75;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 92 / 0;
        }
        return null;
    }

    private static String decodeText(byte mask, int length, char[] input) {
        int counter = stateA + 87;
        stateB = counter % 128;
        char[] table;
        char base;
        char[] output;
        boolean hasTail;
        if (counter % 2 == 0) {
            table = alphabet;
            base = key;
            output = new char[length];
            hasTail = length * 2 != 0;
        } else {
            table = alphabet;
            base = key;
            output = new char[length];
            hasTail = length % 2 != 0;
        }
        if (hasTail) {
            length--;
            output[length] = (char) (input[length] - mask);
            counter = stateA + 47;
            stateB = counter % 128;
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                counter = stateB + 1;
                stateA = counter % 128;
                char first = input[index];
                char second = input[index + 1];
                if (first == second) {
                    counter = stateA + 97;
                    stateB = counter % 128;
                    output[index] = (char) (first - mask);
                    output[index + 1] = (char) (second - mask);
                } else {
                    int firstRow = IntMath.divide(first, base);
                    int firstCol = IntMath.remainder(first, base);
                    int secondRow = IntMath.divide(second, base);
                    int secondCol = IntMath.remainder(second, base);
                    if (firstCol == secondCol) {
                        int firstNext = IntMath.nextIndex(firstRow, base);
                        int secondNext = IntMath.nextIndex(secondRow, base);
                        output[index] = table[IntMath.multiplyAdd(firstNext, firstCol, base)];
                        output[index + 1] = table[IntMath.multiplyAdd(secondNext, secondCol, base)];
                    } else if (firstRow != secondRow) {
                        output[index] = table[IntMath.multiplyAdd(firstRow, secondCol, base)];
                        output[index + 1] = table[IntMath.multiplyAdd(secondRow, firstCol, base)];
                    } else {
                        int firstNext = IntMath.nextIndex(firstCol, base);
                        int secondNext = IntMath.nextIndex(secondCol, base);
                        output[index] = table[IntMath.multiplyAdd(firstRow, firstNext, base)];
                        output[index + 1] = table[IntMath.multiplyAdd(secondRow, secondNext, base)];
                    }
                }
            }
        }
        return new String(output);
    }
}
