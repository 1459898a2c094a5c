/*
 * Writes labelled, trimmed text values into one builder and a plain copy of each into a second,
 * line-per-value log builder. appendEntries handles a collection, skipping blanks and repeats and
 * stopping at a count limit, while appendEntry handles one value. Both rely on trimOrNull, which
 * treats blank input as absent. Two static counters are stepped modulo 128 along their paths, so
 * every call changes state shared by all callers.
 */
package com;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

abstract class EntryFormatter {
    /**
     * Both counters are reduced modulo 128 after each update, so they stay within 0 to 127.
     */
    private static int lastIndex;
    private static int nextIndex = 1;

    abstract String[] parseFields(Iterable<String> source, String delimiter, Iterable<String> limits, Iterable<String> ops, Iterable<String> max, String min, String headerSeparator);

    // Appends each distinct non-blank value once, stopping after "limit" appended entries.
    static void appendEntries(StringBuilder target, StringBuilder logger, String label, Iterable<String> source, int limit, StringConverter minFormatter, StringConverter maxFormatter, char entrySeparator) {
        int i1 = nextIndex + 119;
        lastIndex = i1 % 128;
        // A null source appends nothing to either builder.
        if (source == null) {
            int i2 = lastIndex + 0x5f;
            nextIndex = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // Repeats are found by the trimmed value before formatting, so " a" and "a " count as one
        // entry, while two values the formatter maps to the same text are both written.
        Collection<String> seen = new HashSet<>(2);
        Iterator<String> iterator = source.iterator();
        nextIndex = (lastIndex + 0x27) % 128;
        nextIndex = (lastIndex + 5) % 128;
        // counter grows only when a value is written and is 1 after the first write, so a limit of
        // zero or less never matches and every distinct value is written. With limit 2 and source
        // " a ", "a", "", "b", "c": a is written, the repeat and the blank are skipped, b brings
        // counter to 2 and the loop ends before c is read.
        int counter = 0;
        while (iterator.hasNext()) {
            int i5 = lastIndex + 0x17;
            nextIndex = i5 % 128;
            String trimmed = trimOrNull(iterator.next());
            if (i5 % 2 == 0) {
                ((EntryFormatter) null).superHashCode();
            }
            nextIndex = (lastIndex + 0x43) % 128;
            if (trimmed != null) {
                int i9 = lastIndex + 0x65;
                nextIndex = i9 % 128;
                boolean contains = seen.contains(trimmed);
                if (i9 % 2 == 0) {
                    int fail = 32 / 0;
                }
                if (!contains) {
                    int i12 = lastIndex + 0x3f;
                    nextIndex = i12 % 128;
                    target.append(label);
                    if (i12 % 2 != 0) {
                        target.append(':');
                    } else {
                        target.append('|');
                    }
                    // maxFormatter is called for every written value, so it must be non-null
                    // whenever the source holds a non-blank value.
                    target.append(maxFormatter.convert(trimmed));
                    target.append(entrySeparator);
                    int i13 = nextIndex + 3;
                    lastIndex = i13 % 128;
                    if (i13 % 2 != 0) {
                        int fail = 50 / 0;
                    }
                    String valueForLog;
                    // The log gets minFormatter's output when one is given, otherwise the trimmed
                    // value itself.
                    if (minFormatter == null) {
                        nextIndex = (lastIndex + 0x6d) % 128;
                        valueForLog = trimmed;
                    } else {
                        valueForLog = minFormatter.convert(trimmed);
                        nextIndex = (lastIndex + 0x17) % 128;
                    }
                    logger.append(valueForLog);
                    logger.append('\n');
                    counter++;
                    lastIndex = (nextIndex + 0x11) % 128;
                    if (counter == limit) {
                        lastIndex = (nextIndex + 0x5f) % 128;
                        break;
                    }
                    seen.add(trimmed);
                    nextIndex = (lastIndex + 0x2d) % 128;
                }
            }
            nextIndex = (lastIndex + 0x59) % 128;
        }
        int i14 = nextIndex + 0x55;
        lastIndex = i14 % 128;
        if (i14 % 2 != 0) {
            ((EntryFormatter) null).superHashCode();
        }
    }

    /**
     * Single-value form: a null or blank value writes nothing, there is no repeat check or limit,
     * the label is always followed by ':', and the log receives the trimmed value with no second
     * formatter.
     */
    static void appendEntry(StringBuilder target, StringBuilder logger, String label, String value, StringConverter maxFormatter, char entrySeparator) {
        int i1 = lastIndex + 79;
        nextIndex = i1 % 128;
        String trimmed = trimOrNull(value);
        if (i1 % 2 == 0) {
            ((EntryFormatter) null).superHashCode();
        }
        if (trimmed != null) {
            lastIndex = (nextIndex + 7) % 128;
            target.append(label);
            target.append(':');
            lastIndex = (nextIndex + 0x53) % 128;
            target.append(maxFormatter.convert(trimmed));
            target.append(entrySeparator);
            lastIndex = (nextIndex + 0x63) % 128;
            logger.append(trimmed);
            logger.append('\n');
            lastIndex = (nextIndex + 37) % 128;
        }
        nextIndex = (lastIndex + 0x6b) % 128;
    }

    // Returns the trimmed value, or null when the value is null or blank.
    static String trimOrNull(String value) {
        int i = nextIndex + 0x61;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (value == null) {
            nextIndex = (lastIndex + 0x6f) % 128;
            return null;
        }
        // trim strips leading and trailing characters up to U+0020, so "  x " becomes "x" and a
        // value of only spaces becomes empty and is returned as null.
        String trimmed = value.trim();
        if (trimmed.length() != 0) {
            lastIndex = (nextIndex + 0x75) % 128;
        } else {
            int i2 = lastIndex + 0x17;
            nextIndex = i2 % 128;
            if (i2 % 2 == 0) {
                ((EntryFormatter) null).superHashCode();
            }
            lastIndex = (nextIndex + 31) % 128;
            trimmed = null;
        }
        int i3 = lastIndex + 11;
        nextIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int fail = 9 / 0;
        }
        return trimmed;
    }

    /**
     * Calls Object's hashCode directly, ignoring any override in a subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
