/*
 * Maps a file extension, matched case-insensitively, to a canonical spelling from a fixed set: the
 * literals png, ttf, htm and html, plus candidates that decodeString rebuilds from int pairs and
 * the shared table. normalizeExtension tests the input against each candidate in turn, with every
 * match overwriting the result, and returns an empty string when none match. Both methods also
 * advance the static cursor and phase counters, which the modulo keeps within 0 to 127.
 */
package com;

public class FileExtensions {
    // Shared counters advanced on every call.
    private static int cursor = 0;
    private static int phase = 1;
    private static int[] table = new int[]{-441290489, -1817215072, -1781781229, 1972920119, 1341176532, -1115735763, -617594608, -1679894861, 939549149, -1911281161, 566004748, -1803419392, -1022361078, 89921678, 849942043, -1156670996, 1886543621, 655027000};

    /**
     * The argument must be non-null, because every test calls equalsIgnoreCase on it. Input "PNG"
     * replaces the empty default with "png", so the caller gets the canonical lowercase form
     * rather than its own spelling.
     */
    public static String normalizeExtension(String extension) {
        int step = cursor + 35;
        phase = step % 128;
        String candidate = (step % 2 == 0 ? decodeString(new int[]{-457178147, 682464166}, 2)
                : decodeString(new int[]{-457178147, 682464166}, 3)).intern();
        step = phase + 63;
        cursor = step % 128;
        // Evaluated before the later branches; on a match, result takes the three-character
        // decoding of the same int pair.
        boolean matches = extension.equalsIgnoreCase(candidate);
        if (step % 2 != 0) {
            int i = 14 / 0;
        }

        String result;
        if (matches) {
            result = decodeString(new int[]{-457178147, 682464166}, 3).intern();
            phase = (cursor + 111) % 128;
        } else {
            // Empty string, not null, is the no-match value, and any later match below replaces
            // it.
            result = "";
        }

        if (extension.equalsIgnoreCase("png")) {
            step = phase + 119;
            cursor = step % 128;
            if (step % 2 != 0) {
                ((FileExtensions) null).superHashCode();
            }

            cursor = (phase + 45) % 128;
            result = "png";
        }

        if (extension.equalsIgnoreCase("ttf")) {
            step = phase + 115;
            cursor = step % 128;
            if (step % 2 != 0) {
                ((FileExtensions) null).superHashCode();
            }

            result = "ttf";
        }

        // Decoded again for each comparison and again for the result, so a match returns the
        // decoded form rather than the input.
        if (extension.equalsIgnoreCase(decodeString(new int[]{-876007607, 649361977}, 3).intern())) {
            phase = (cursor + 33) % 128;
            result = decodeString(new int[]{-876007607, 649361977}, 3).intern();
            phase = (cursor + 59) % 128;
        }

        if (extension.equalsIgnoreCase(decodeString(new int[]{-2005162875, -2066928837}, 3).intern())) {
            phase = (cursor + 75) % 128;
            result = decodeString(new int[]{-2005162875, -2066928837}, 3).intern();
            cursor = (phase + 111) % 128;
        }

        if (extension.equalsIgnoreCase("htm")) {
            step = phase + 125;
            cursor = step % 128;
            if (step % 2 != 0) {
                int len = ((Object[]) null).length;
            }

            cursor = (phase + 51) % 128;
            result = "htm";
        }

        if (extension.equalsIgnoreCase("html")) {
            step = cursor + 107;
            phase = step % 128;
            if (step % 2 == 0) {
                int len = ((Object[]) null).length;
            }

            phase = (cursor + 9) % 128;
            result = "html";
        }

        step = phase + 47;
        cursor = step % 128;
        if (step % 2 != 0) {
            int i = 43 / 0;
        }

        return result;
    }

    /**
     * Each int yields two chars, its high 16 bits then its low 16 bits. Each pair of ints forms a
     * four-char block, which BlockMixer.processBlock transforms in place before it is copied into
     * chars at offset index*2. encoded must have even length, and length must not exceed twice
     * encoded.length; for example, two ints give four chars, and length 3 keeps the first three.
     */
    private static String decodeString(int[] encoded, int length) {
        char[] block = new char[4];
        char[] chars = new char[encoded.length << 1];
        // Cloned so that each call gives processBlock its own copy of the key, and table keeps its
        // declared values.
        int[] key = (int[])table.clone();
        phase = (cursor + 65) % 128;

        int index = 0;
        while (index < encoded.length) {
            phase = (cursor + 19) % 128;
            block[0] = (char)(encoded[index] >> 16);
            block[1] = (char)encoded[index];
            int next = index + 1;
            block[2] = (char)(encoded[next] >> 16);
            block[3] = (char)encoded[next];
            BlockMixer.processBlock(block, key, false);
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            index += 2;
        }

        String decoded = new String(chars, 0, length);
        int step = cursor + 95;
        phase = step % 128;
        if (step % 2 == 0) {
            int i = 59 / 0;
        }

        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
