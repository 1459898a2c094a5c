package com;

import com.google.zxing.Result;

// Base of the parsers that turn a decoded text into a parsed result.
public abstract class ResultParser {

    // null when the text is not of this parser's kind
    public abstract ActivityHolder parse(Result result);

    // Values of every "prefix...endChar" field in text (backslash escapes endChar), or null if none.
    static String[] matchPrefixedField(String prefix, String text, char endChar, boolean trim) {
        java.util.List<String> matches = null;
        int i = 0;
        int max = text.length();
        while (i < max) {
            i = text.indexOf(prefix, i);
            if (i < 0) {
                break;
            }
            i += prefix.length();
            int start = i;
            boolean more = true;
            while (more) {
                i = text.indexOf(endChar, i);
                if (i < 0) {
                    i = text.length();
                    more = false;
                } else if (text.charAt(i - 1) == '\\') {
                    i++;
                } else {
                    if (matches == null) {
                        matches = new java.util.ArrayList<String>(3);
                    }
                    String element = text.substring(start, i).replace("\\" + endChar, String.valueOf(endChar));
                    matches.add(trim ? element.trim() : element);
                    i++;
                    more = false;
                }
            }
        }
        return matches == null ? null : matches.toArray(new String[matches.size()]);
    }

    static String matchSinglePrefixedField(String prefix, String text, char endChar, boolean trim) {
        String[] matches = matchPrefixedField(prefix, text, endChar, trim);
        return matches == null ? null : matches[0];
    }
}
