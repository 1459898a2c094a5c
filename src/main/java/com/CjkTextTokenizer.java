/*
 * Splits text into search tokens and hashes strings through ByteHasher. splitTokens walks the text
 * one code point at a time and uses isIndexableCodePoint to decide whether a character becomes a
 * token by itself or joins a run of letters and digits.
 */
package com;

import java.util.ArrayList;

public class CjkTextTokenizer {

    // Blocks whose characters are tokenized one character at a time
    private static boolean isCjkBlock(Character.UnicodeBlock block) {
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
                || block == Character.UnicodeBlock.BOPOMOFO
                || block == Character.UnicodeBlock.HIRAGANA
                || block == Character.UnicodeBlock.KATAKANA
                || block == Character.UnicodeBlock.HANGUL_SYLLABLES
                || block == Character.UnicodeBlock.HANGUL_JAMO;
    }

    public static int hashString(String s) {
        // getBytes() uses the JVM's default charset, so the hash of non-ASCII text depends on that
        // setting.
        byte[] bytes = s.getBytes();
        int length = bytes.length;
        return ByteHasher.hash(bytes, 0, length, 0);
    }

    static boolean isIndexableCodePoint(int codePoint) {
        // The letter test comes first, so punctuation in the CJK symbols block is not indexable;
        // splitTokens treats it as a separator.
        if (!Character.isLetter(codePoint)) {
            return false;
        }
        Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
        return isCjkBlock(block);
    }

    /**
     * Splits text into tokens: runs of letters or digits form one token,
     * each CJK letter is a token of its own, everything else separates tokens.
     */
    public static String[] splitTokens(String s) {
        // Null input returns null, while an empty string returns an empty array.
        if (s == null) {
            return null;
        }

        ArrayList<String> list = new ArrayList<>();
        char[] chars = s.toCharArray();
        int length = s.length();
        int pos = 0;
        boolean inWord = false;
        int wordStart = 0;

        while (pos < length) {
            // Supplementary characters such as Extension B ideographs span two chars, so charCount
            // is 2 and the token keeps both halves.
            int codePoint = Character.codePointAt(chars, pos);
            int charCount = Character.charCount(codePoint);

            if (isIndexableCodePoint(codePoint)) {
                // Any pending word is flushed first so tokens stay in text order: "ab中c" gives
                // "ab", "中", "c".
                if (inWord) {
                    list.add(new String(chars, wordStart, pos - wordStart));
                }
                list.add(new String(chars, pos, charCount));
                inWord = false;
            } else if (Character.isLetterOrDigit(codePoint)) {
                if (!inWord) {
                    wordStart = pos;
                }
                inWord = true;
            } else if (inWord) {
                list.add(new String(chars, wordStart, pos - wordStart));
                inWord = false;
            }

            pos += charCount;
        }

        // A word running to the end has no separator after it, so it is added here, with pos equal
        // to length.
        if (inWord) {
            list.add(new String(chars, wordStart, pos - wordStart));
        }

        return list.toArray(new String[list.size()]);
    }
}
