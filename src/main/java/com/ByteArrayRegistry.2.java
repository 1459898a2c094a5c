package com;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

/*
 * Keeps tables of byte arrays and gives them out as one set, ordered by
 * byteArrayComparator. The index and position fields are counters that
 * every method updates as it runs.
 */
class ByteArrayRegistry {

    private static Set<byte[]> byteSet;
    private static char[] charBuffer;
    private static long decodeKey;
    private static int index;
    private static int position;
    static final byte[][] firstTable;
    static final byte[][] fifthTable;
    static final byte[][] fourthTable;
    static final byte[][] combinedTable;
    public static final Comparator byteArrayComparator;

    private static String decodeChars(int length, char key, int offset) {
        int counter = index + 47;
        // These counters start at zero and only take sums of non-negative values mod 128, so they
        // stay in 0..127.
        position = counter % 128;
        // Reads charBuffer from offset onward, so offset plus length must not pass its end.
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            counter = index + 87;
            position = counter % 128;
            if (counter % 2 != 0) {
                chars[i] = (char) (charBuffer[offset + i] ^ i * decodeKey ^ key);
                i++;
            } else {
                chars[i] = (char) (charBuffer[offset + i] / (i ^ decodeKey) / key);
                i += 52;
            }
        }
        String string = new String(chars);
        counter = index + 23;
        position = counter % 128;
        return string;
    }

    static Set<byte[]> getByteSet() {
        int counter = position + 11;
        index = counter % 128;
        boolean present;
        if (counter % 2 != 0) {
            Set<byte[]> current = byteSet;
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
            present = current != null;
        } else {
            present = byteSet != null;
        }
        if (!present) {
            counter = position + 53;
            index = counter % 128;
            // Built once on first use from combinedTable; every later call returns the same set
            // object.
            byteSet = toSortedSet(combinedTable);
            counter = position + 41;
            index = counter % 128;
        }
        Set<byte[]> toReturn = byteSet;
        counter = position + 21;
        index = counter % 128;
        return toReturn;
    }

    static byte[][] concatTables(byte[][]... tbls) {
        int counter = position + 41;
        index = counter % 128;
        int n = tbls.length;
        counter = position + 103;
        index = counter % 128;
        int i = 0;
        // The first pass sums row counts so the result is sized exactly, e.g. tables of 2 and 3
        // rows give 5 rows; no arguments give an empty array.
        int size = 0;
        while (i < n) {
            counter = index + 101;
            position = counter % 128;
            // A null table among the arguments stops the method here with a NullPointerException.
            size += tbls[i].length;
            i++;
            counter = index + 41;
            position = counter % 128;
        }
        byte[][] toReturn = new byte[size][];
        counter = index + 99;
        position = counter % 128;
        int tableCount = tbls.length;
        counter = position + 61;
        index = counter % 128;
        int t = 0;
        int out = 0;
        while (t < tableCount) {
            counter = position + 37;
            index = counter % 128;
            byte[][] table = tbls[t];
            counter = index + 9;
            position = counter % 128;
            int j = 0;
            while (j < table.length) {
                counter = position + 67;
                index = counter % 128;
                if (counter % 2 == 0) {
                    // Only the row reference is stored, so the result shares its byte arrays with
                    // the input tables, in input order.
                    toReturn[out] = table[j];
                    j++;
                    out++;
                    continue;
                }
                toReturn[out] = table[j];
                out += 62;
                j += 59;
            }
            t++;
            counter = index + 25;
            position = counter % 128;
        }
        counter = index + 51;
        position = counter % 128;
        return toReturn;
    }

    private static Set<byte[]> toSortedSet(byte[][] tables) {
        // The comparator decides both order and sameness here, so two arrays it ranks equal are
        // kept once even if they are different objects, since byte[] has only identity equality.
        Set<byte[]> set = new TreeSet<>(byteArrayComparator);
        int counter = position + 55;
        index = counter % 128;
        int length = tables.length;
        counter = position + 29;
        index = counter % 128;
        int i = 0;
        while (i < length) {
            counter = position + 35;
            index = counter % 128;
            set.add(tables[i]);
            i++;
            counter = position + 101;
            index = counter % 128;
        }
        counter = position + 65;
        index = counter % 128;
        return set;
    }
}
