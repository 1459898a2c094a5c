/*
 * Looks up the text in content with a web request and, when the returned HTML matches
 * RESULT_PATTERN, passes two plain-text fields, the content, a label and the request URL to
 * postSpannedMessage. work builds the URL from two decodeString results, a country value and the
 * URL-encoded content, then downloads the page as HTML. stripHtml turns each captured group into
 * text. The decoders depend on static tables that initDecoder fills during class initialization.
 */
package com;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WebSearchTask extends ViewTaskBase {
    private static int lengthOffset;
    private static byte[] encodedTable;
    private static short[] encodedShortTable;
    private static int charBase;
    private static int tableBase;
    private static final byte[] NAME_TABLE;
    private static final Pattern RESULT_PATTERN;
    private final String content;
    private final String clearLabel;
    private final Context context;

    static {
        // initDecoder runs first in the static block, so lengthOffset, charBase, tableBase and
        // encodedTable are set before any decodeString call.
        initDecoder();
        NAME_TABLE = new byte[]{21, -97, -28, -110, -7, -30, 31, -4, -11, 3, -9};
        // Each group captures a run of non-'<' characters, and since .+ does not cross line
        // breaks, both markers must sit on one line of the page.
        RESULT_PATTERN = Pattern.compile("owb63p\">([^<]+).+zdi3pb\">([^<]+)");
    }

    WebSearchTask(TextView view, String content, Handler handler, TaskCallback callback, Context context) {
        super(view, handler, callback);
        this.content = content;
        // The label is resolved once from resources and handed to postSpannedMessage with the
        // result.
        this.clearLabel = context.getString(R.string.history_clear_text);
        this.context = context;
    }

    @Override
    void work() {
        try {
            String query = URLEncoder.encode(this.content, "UTF-8");
            // Parts are appended in a fixed order, so the encoded query always ends the URL.
            String url = new StringBuilder()
                    .append(decodeString((byte) 107, (short) 8, -1810837262, -25, 2046231025).intern())
                    .append(CountryConfig.lookupSecondary(this.context))
                    .append(decodeString((byte) -67, (short) 54, -1810837244, -25, 2046230968).intern())
                    .append(query)
                    .toString();
            String page = HttpHelper.downloadViaHttp(url, HttpHelper.ContentType.HTML);
            Matcher matcher = RESULT_PATTERN.matcher(page);
            // Only the first match is used; with none, nothing is posted and work returns
            // normally.
            if (matcher.find()) {
                String[] details = new String[2];
                details[0] = stripHtml(matcher.group(1));
                details[1] = stripHtml(matcher.group(2));
                postSpannedMessage(this.content, this.clearLabel, details, url);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static String stripHtml(String html) {
        Spanned spanned = Html.fromHtml(html);
        try {
            // The method name on Object is stored encoded and looked up reflectively.
            Method method = Object.class.getMethod(decodeKeyed((byte) 0, (byte) 0, (byte) 0), (Class<?>[]) null);
            return (String) method.invoke(spanned, (Object[]) null);
        } catch (Throwable throwable) {
            // Reflective invoke wraps an error thrown by the target, so its cause is rethrown when
            // present.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
    }

    private static String decodeString(byte key, short offset, int charOffset, int length, int start) {
        StringBuilder result = new StringBuilder();
        // For example, a length of -25 plus lengthOffset 24 gives -1, which selects the stored
        // length.
        int rawIndex = length + lengthOffset;
        boolean seed = rawIndex == -1;
        // A length of -1 means the real length is stored in the table.
        if (seed) {
            if (encodedTable != null) {
                // tableBase cancels the large charOffset: 1810837262 plus -1810837262 gives index
                // 0.
                rawIndex = (byte) (encodedTable[tableBase + charOffset] + lengthOffset);
            } else {
                rawIndex = (short) (encodedShortTable[tableBase + charOffset] + lengthOffset);
            }
        }

        if (rawIndex > 0) {
            // Steps are read backwards, from rawIndex-1 slots past the length entry down to the
            // slot just after it, so n characters use n-1 entries.
            int index = charOffset + rawIndex - 2 + tableBase + (seed ? 1 : 0);
            char current = (char) (start + charBase);
            result.append(current);
            for (int i = 1; i < rawIndex; i++) {
                short step;
                if (encodedTable != null) {
                    step = (byte) (encodedTable[index] + offset);
                } else {
                    step = (short) (encodedShortTable[index] + offset);
                }
                index--;
                // Each later character is the previous one plus step XOR key, wrapping at 16 bits.
                current += step ^ key;
                result.append(current);
            }
        }
        return result.toString();
    }

    /**
     * The output holds size*4+8 bytes; the zero arguments used here give 8 bytes starting from
     * 116, reading the last seven NAME_TABLE entries from index 4, each byte being the previous
     * plus the entry plus 2.
     */
    private static String decodeKeyed(short seed, byte start, int size) {
        int current = seed * 4 + 116;
        int length = size * 4 + 8;
        int index = 4 - start * 2;
        byte[] out = new byte[length];
        int pos = 0;
        out[pos] = (byte) current;
        while (pos != length - 1) {
            int step = NAME_TABLE[index];
            index++;
            current = current + step + 2;
            pos++;
            out[pos] = (byte) current;
        }
        // With a high byte of 0, each byte becomes a char whose upper eight bits are zero.
        return new String(out, 0);
    }

    static void initDecoder() {
        charBase = -2046230921;
        lengthOffset = 24;
        encodedTable = new byte[]{-6, -102, -118, 102, -117, 99, 91, 74, -44, 99, 99, 27, 99, -106, -103, -113, 99, 95, 29, 59,
                -64, -52, 14, -126, 22, 13, 74, 47, -119, 22, 10, -123, 11, -70, -43, 88, 53, 14, -126, 20, -120, 123,
                23, -70, 29, 57, 25, 12, 79, 47, 21, -66, 29, 57, 25, 12, 79, 47, 11, 97, 59, 12, 118, 29, 118, 18, 10,
                -119, -58, 73, 77};
        tableBase = 1810837262;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) to end a
        // path; the method itself never returns normally.
        throw (T) thrown;
    }
}
