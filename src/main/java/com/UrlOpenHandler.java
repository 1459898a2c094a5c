/*
 * Opens a URL taken from the arguments. When the argument is absent, it logs a warning and stops;
 * otherwise it parses the value as a Uri. If the gv's web client reports that Uri as an ad host,
 * the client's filterUri result replaces it. An AdUrlException there is logged with the raw
 * argument, and the unfiltered Uri is kept. The final Uri is opened through a PageOpener built
 * with the host's context and the versionString of host.ʻ().
 */
package com;

import android.net.Uri;

import com.google.android.gms.internal.gv;

import java.util.Map;

// Opens the URL given in the arguments, filtered through the web client when it is an ad host.
final class UrlOpenHandler implements ActionCallback {

    private static int cursor;
    private static int sequence = 1;
    private static short[] shortData;
    private static int charBase = -828879313;
    private static int lengthBase = 56;
    private static byte[] byteData = {};
    private static int indexBase = -356553789;

    /**
     * Builds the string one char at a time. The first char is charOffset + charBase, and each
     * later char adds (stored value + delta) ^ mask to the previous one. position walks backwards
     * through byteData, or through shortData when byteData is null.
     */
    private static String decodeString(byte mask, short delta, int index, int lengthOffset, int charOffset) {
        StringBuilder builder = new StringBuilder();
        int length = lengthOffset + lengthBase;
        boolean fromTable;
        // The length is taken from the stored table only when the sum is exactly -1 and cursor +
        // 41 is odd. Both calls in handle pass -57, which with lengthBase 56 gives -1.
        if (length == -1) {
            int step = cursor + 41;
            sequence = step % 128;
            fromTable = step % 2 != 0;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            byte[] bytes = byteData;
            if (bytes != null) {
                int step = sequence + 107;
                cursor = step % 128;
                int value;
                if (step % 2 != 0) {
                    value = bytes[indexBase + index] >> lengthBase;
                } else {
                    value = bytes[indexBase + index] + lengthBase;
                }
                length = (byte) value;
            } else {
                length = (short) (shortData[indexBase + index] + lengthBase);
            }
        }
        // A length of zero or less yields an empty string. Otherwise position starts at index +
        // length - 2 + indexBase, one further along when the length came from the table.
        if (length > 0) {
            int position = index + length - 2 + indexBase + (fromTable ? 1 : 0);
            char c = (char) (charOffset + charBase);
            builder.append(c);
            for (int k = 1; k < length; k++) {
                int step = sequence + 41;
                cursor = step % 128;
                byte[] bytes = byteData;
                int nextPosition;
                if (bytes != null) {
                    nextPosition = position - 1;
                    // For example, with delta 0 and mask 0, a stored byte of 3 makes each char
                    // three above the one before it.
                    c += (byte) (bytes[position] + delta) ^ mask;
                } else {
                    short[] shorts = shortData;
                    nextPosition = position - 1;
                    c += (short) (shorts[position] + delta) ^ mask;
                    step = cursor + 15;
                    sequence = step % 128;
                }
                position = nextPosition;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    @Override
    public void handle(gv host, Map<String, String> map) {
        int step = sequence + 63;
        cursor = step % 128;
        String str;
        if (step % 2 == 0) {
            str = map.get("");
        } else {
            str = map.get("");
            int trap = 20 / 0;
        }
        // A missing argument only logs a warning, and no page is opened.
        if (str == null) {
            step = sequence + 77;
            cursor = step % 128;
            String message = decodeString((byte) -103, (short) 0, 356553789, -57, 828879398).intern();
            step = cursor + 123;
            sequence = step % 128;
            LogHelper.logWarnText(message);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        Uri url = Uri.parse(str);
        try {
            AdBlockWebClient client = host.ʽ();
            if (client != null) {
                step = sequence + 21;
                cursor = step % 128;
                boolean adHost = client.isAdHost(url);
                if (step % 2 != 0) {
                    ((UrlOpenHandler) null).hashCode();
                }
                if (adHost) {
                    step = sequence + 45;
                    cursor = step % 128;
                    // Only URLs the client reports as ad hosts are rewritten. With no client, or a
                    // host that is not an ad host, the parsed Uri is opened as given.
                    url = client.filterUri(url, host.getContext());
                    if (step % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }
            step = cursor + 73;
            sequence = step % 128;
        } catch (AdUrlException e) {
            // The raw argument is appended to the warning, and the unfiltered Uri is still opened
            // below.
            LogHelper.logWarnText(decodeString((byte) 114, (short) 0, 356553817, -57, 828879398).intern() + str);
        }
        String target = url.toString();
        PageOpener pageOpener = new PageOpener(host.getContext(), host.ʻ().versionString, target);
        step = sequence + 37;
        cursor = step % 128;
        pageOpener.open();
        step = sequence + 99;
        cursor = step % 128;
    }
}
