/*
 * Builds a fixed set of ActionCallback instances in one static initializer, and exposes them as
 * final fields; each takes a gv and a map of string arguments. Five are anonymous classes defined
 * here and four are instances of separate classes. Several anonymous callbacks carry a private
 * decoder whose output is a log message or the argument key they read. Each class keeps its own
 * static cursor and sequence counters, which its methods advance by a constant and reduce modulo
 * 128 as they run, and some branches depend on whether the result is odd or even.
 */
package com;

import com.google.android.gms.internal.gv;

import java.util.Map;

// Shared command callbacks; each one acts on the given gv with the command's arguments.
@Keep
public final class CommandHandlers {

    /**
     * Starts at 1 and is read once, at the end of the static initializer, to set cursor.
     */
    private static int sequence = 1;

    /**
     * All nine callback fields are assigned in the static block below, so each is non-null once
     * the class has loaded.
     */
    public static final ActionCallback noOpHandler;
    public static final ActionCallback intentResolverHandler;
    public static final ActionCallback urlOpenHandler;
    public static final ActionCallback reportHandler;
    public static final ActionCallback flagHandler;
    public static final ActionCallback openPageHandler;
    public static final ActionCallback messageHandler;
    public static final ActionCallback resizeHandler;
    public static final ActionCallback fallbackHandler;

    /**
     * Written only at the end of the static initializer, as (sequence + 19) % 128, which is 20
     * with sequence at 1.
     */
    private static int cursor;

    static {
        // Does nothing with the command.
        noOpHandler = new ActionCallback() {
            private static int cursor;
            private static int sequence = 1;

            @Override
            public void handle(gv host, Map<String, String> map) {
                // This callback never writes its cursor, so step is always 33 and sequence becomes
                // 33 on every call; 33 is odd, so the handler returns without touching host or
                // map.
                int step = cursor + 33;
                sequence = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        };
        intentResolverHandler = new IntentResolverHandler();
        urlOpenHandler = new UrlOpenHandler();

        // Closes the dialog if there is one, otherwise logs a warning.
        reportHandler = new ActionCallback() {
            private static int cursor;
            private static int offset = 29;
            private static int sequence = 1;

            private static String decodeString(int rotation, int length, char[] input, int shift, boolean reverse) {
                char[] decoded = new char[length];
                int step = cursor + 1;
                sequence = step % 128;
                int k = 0;
                while (k < length) {
                    step = cursor + 93;
                    sequence = step % 128;
                    // Which arm runs follows cursor's parity. When cursor is odd, step is even, so
                    // the char is multiplied by shift, shifted right by offset bits, and k jumps
                    // by 42. Otherwise shift is added, offset is subtracted and k advances by one.
                    if (step % 2 == 0) {
                        decoded[k] = (char) (input[k] * shift);
                        decoded[k] >>>= offset;
                        k += 42;
                        continue;
                    }
                    decoded[k] = (char) (input[k] + shift);
                    decoded[k] -= offset;
                    k++;
                }
                // Rotates left by rotation places, so for length 5 and rotation 2, abcde becomes
                // cdeab. rotation must not exceed length, or tail goes negative and
                // System.arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, decoded, tail, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, tail);
                    step = sequence + 73;
                    cursor = step % 128;
                }
                char[] result;
                // Reversal runs after rotation, so with reverse set the cdeab above comes out as
                // baedc.
                if (!reverse) {
                    result = decoded;
                } else {
                    step = cursor + 79;
                    sequence = step % 128;
                    result = new char[length];
                    for (int j = 0; j < length; j++) {
                        step = cursor + 115;
                        sequence = step % 128;
                        result[j] = decoded[length - j - 1];
                    }
                }
                return new String(result);
            }

            @Override
            public void handle(gv host, Map<String, String> map) {
                int step = sequence + 69;
                cursor = step % 128;
                AdOverlay dialog = host.ˎ();
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                // Closing returns early, so the warning is logged only when host.ˎ() gives null.
                if (dialog != null) {
                    dialog.close();
                    step = cursor + 125;
                    sequence = step % 128;
                    return;
                }
                String message = decodeString(41, 55,
                        new char[]{}, 119, true);
                step = sequence + 27;
                cursor = step % 128;
                LogHelper.logWarnText(message.intern());
                step = sequence + 103;
                cursor = step % 128;
            }
        };
        // Passes whether the flag argument equals "1" to the gv.
        flagHandler = new ActionCallback() {
            private static int cursor;
            private static int intKey;
            private static char charKey;
            private static int sequence = 1;
            private static long longKey = -4686518068296467250L;

            // Works on clones, so the caller's key arrays are left unchanged. keyA's first char is
            // XORed with seed and keyB's third char is raised by length before the loop, so keyB
            // needs at least three chars. CipherUtil.advance is then called with both copies and
            // the index before each output char.
            private static String decodeWithKeys(int length, char seed, char[] input, char[] keyA, char[] keyB) {
                int step = cursor + 27;
                sequence = step % 128;
                char[] k1 = keyA.clone();
                char[] k2 = keyB.clone();
                k1[0] = (char) (seed ^ k1[0]);
                k2[2] += (char) length;
                int count = input.length;
                char[] out = new char[count];
                step = sequence + 21;
                cursor = step % 128;
                int i = 0;
                while (i < count) {
                    step = cursor + 37;
                    sequence = step % 128;
                    if (step % 2 != 0) {
                        CipherUtil.advance(k1, k2, i);
                        // On the odd-step path each char is input[i] XORed with k1[(i + 3) % 4]
                        // and the three static keys. For example, i = 0 uses k1[3] and i = 1 uses
                        // k1[0], so k1 needs four chars. The result is cut to 16 bits.
                        out[i] = (char) (int) (input[i] ^ k1[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
                        i++;
                    } else {
                        CipherUtil.advance(k1, k2, i);
                        out[i] = (char) (int) ((input[i] | k1[i - 4 >> 5]) % longKey * intKey | charKey);
                        i += 126;
                    }
                    step = cursor + 63;
                    sequence = step % 128;
                }
                String result = new String(out);
                step = cursor + 17;
                sequence = step % 128;
                return result;
            }

            @Override
            public void handle(gv host, Map<String, String> map) {
                int step = sequence + 77;
                cursor = step % 128;
                // Both arms make the same call, so the key looked up does not depend on step.
                // "1".equals gives false for a missing argument and for values like "true" or
                // "01", so only the exact string 1 passes true to host.ˊ.
                host.ˊ("1".equals(map.get((step % 2 != 0
                        ? decodeWithKeys(0, '\0', new char[]{}, new char[]{}, new char[]{})
                        : decodeWithKeys(0, '\0', new char[]{}, new char[]{}, new char[]{})).intern())));
                step = sequence + 15;
                cursor = step % 128;
            }
        };
        // Opens the page given in the arguments, or logs a warning when there is none.
        openPageHandler = new ActionCallback() {
            private static int cursor;
            private static int sequence = 1;
            private static int offset = 38;

            // Uses the same add-shift, subtract-offset, rotate-left and reverse steps as the
            // report callback's decoder, with offset 38 and no multiply arm.
            private static String decodeString(int rotation, int length, char[] input, int shift, boolean reverse) {
                int step = sequence + 7;
                cursor = step % 128;
                char[] decoded = new char[length];
                for (int k = 0; k < length; k++) {
                    step = sequence + 103;
                    cursor = step % 128;
                    decoded[k] = (char) (input[k] + shift);
                    decoded[k] -= offset;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, decoded, tail, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, tail);
                }
                char[] result;
                if (reverse) {
                    step = cursor + 27;
                    sequence = step % 128;
                    result = new char[length];
                    step = cursor + 61;
                    sequence = step % 128;
                    for (int j = 0; j < length; j++) {
                        result[j] = decoded[length - j - 1];
                        step = sequence + 75;
                        cursor = step % 128;
                    }
                } else {
                    result = decoded;
                }
                return new String(result);
            }

            @Override
            public void handle(gv host, Map<String, String> map) {
                int step = cursor + 51;
                sequence = step % 128;
                // When this argument is present, a PageOpener is built from the host's context,
                // the versionString of host.ʻ() and the value, and it is opened. The handler then
                // returns before any warning is logged.
                String url = map.get("");
                if (url != null) {
                    PageOpener pageOpener = new PageOpener(host.getContext(), host.ʻ().versionString, url);
                    step = sequence + 103;
                    cursor = step % 128;
                    pageOpener.open();
                    step = cursor + 49;
                    sequence = step % 128;
                    return;
                }
                step = cursor + 59;
                sequence = step % 128;
                String message = decodeString(2, 32,
                        new char[]{}, 127, true).intern();
                step = cursor + 69;
                sequence = step % 128;
                LogHelper.logWarnText(message);
                if (step % 2 == 0) {
                    int trap = 33 / 0;
                }
                step = cursor + 23;
                sequence = step % 128;
                if (step % 2 == 0) {
                    int trap = 46 / 0;
                }
            }
        };
        // Logs a decoded prefix followed by one argument.
        messageHandler = new ActionCallback() {
            private static int sequence = 1;
            private static int cursor;
            private static int[] keySchedule = {};

            // Unpacks each int into two chars, high 16 bits first, so 0x00410042 gives 0x0041 then
            // 0x0042. Each pair of ints forms a four-char block that BlockMixer.processBlock
            // changes in place, using a clone of keySchedule.
            private static String cryptoJni(int[] blocks, int length) {
                char[] block = new char[4];
                char[] out = new char[blocks.length << 1];
                int[] k = keySchedule.clone();
                int step = sequence + 21;
                cursor = step % 128;
                // blocks needs an even length, since each pass also reads blocks[i + 1]. The four
                // chars from the pair starting at i land at out[2i] to out[2i + 3].
                for (int i = 0; i < blocks.length; i += 2) {
                    block[0] = (char) (blocks[i] >> 16);
                    block[1] = (char) blocks[i];
                    int next = i + 1;
                    block[2] = (char) (blocks[next] >> 16);
                    block[3] = (char) blocks[next];
                    BlockMixer.processBlock(block, k, false);
                    int p = i << 1;
                    out[p] = block[0];
                    out[p + 1] = block[1];
                    out[p + 2] = block[2];
                    out[p + 3] = block[3];
                }
                // Drops any chars past length; a length above twice blocks.length makes the String
                // constructor throw.
                String result = new String(out, 0, length);
                step = cursor + 95;
                sequence = step % 128;
                return result;
            }

            @Override
            public void handle(gv host, Map<String, String> map) {
                StringBuilder sb = new StringBuilder();
                String prefix = cryptoJni(new int[]{}, 22);
                int step = cursor + 59;
                sequence = step % 128;
                sb.append(prefix.intern());
                String key = cryptoJni(new int[]{}, 6);
                step = sequence + 71;
                cursor = step % 128;
                // StringBuilder.append writes the text null for a missing argument, so the log
                // line is then the prefix followed by null.
                sb.append(map.get(key.intern()));
                step = cursor + 109;
                sequence = step % 128;
                LogHelper.logInfoText(sb.toString());
                if (step % 2 == 0) {
                    int trap = 93 / 0;
                }
                step = cursor + 53;
                sequence = step % 128;
            }
        };

        resizeHandler = new ResizeHandler();
        fallbackHandler = new DefaultHandler2();
        // Runs after every callback field is assigned, so cursor is only set once the whole table
        // is built.
        int step = sequence + 19;
        cursor = step % 128;
    }

}
