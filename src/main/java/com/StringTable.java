/*
 * Builds strings from one shared character table: each public accessor XOR-unmasks a slice through
 * decode and interns the result. Before or after decoding, each accessor adds a constant to
 * primaryCounter or secondaryCounter, stores the sum modulo 128 in the other counter, and uses its
 * parity to pick a slice, to return normally or to throw. The main slices, at offsets 0, 44, 5464,
 * 5528 and so on up to 6048, lie end to end and cover all 6112 chars. Both counters are shared
 * static state, so each call's outcome depends on the calls made before it.
 */
package com;

import java.nio.ByteBuffer;

public class StringTable {

    /**
     * Filled once by the static initializer; decode reads a slice of it given by offset and
     * length.
     */
    private static char[] table;
    private static long key;
    /**
     * primaryCounter starts at 1 and secondaryCounter at 0. Each accessor overwrites one or both
     * of them with a sum reduced modulo 128.
     */
    private static int secondaryCounter;
    private static int primaryCounter = 1;

    static {
        try {
            final char[] array = new char[6112];
            // ISO-8859-1 turns each char of the literal into one byte, and the char view joins
            // each pair of bytes, big-endian, into one char.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(array, 0, 6112);
            StringTable.table = array;
            StringTable.key = -1936213633306576468L;
        }
        catch (final Throwable t) {
            // rethrow always throws, so this throw is never reached. It lets a checked Throwable
            // leave the initializer undeclared.
            throw rethrow(t);
        }
    }

    // Each character is XOR-masked with the key scaled by its index and with the given mask.
    private static String decode(final int length, final char mask, final int offset) {
        final char[] value = new char[length];
        // Only the last write lasts. primaryCounter does not change in between, so
        // secondaryCounter ends at (primaryCounter + 119) % 128.
        final int n = StringTable.primaryCounter + 97;
        StringTable.secondaryCounter = n % 128;
        for (int i = 0; i < length; i++) {
            // i * key is a long, so the XOR is done in long arithmetic and the cast keeps the low
            // 16 bits. At i = 0 the key term is zero, so the first char is table[offset] ^ mask.
            // offset + length must stay within the table.
            value[i] = (char) (table[offset + i] ^ i * key ^ mask);
        }
        final String s = new String(value);
        final int n2 = StringTable.primaryCounter + 119;
        StringTable.secondaryCounter = n2 % 128;
        return s;
    }

    public static String textAt5572() {
        // From the initial primaryCounter of 1 this gives 38, which is even, so the 44-char slice
        // at 5572 is decoded.
        final int n = StringTable.primaryCounter + 38 - 1;
        StringTable.secondaryCounter = n % 128;
        String s;
        if (n % 2 != 0) {
            s = decode(122, '\u0567', 2345).intern();
        }
        else {
            s = decode(44, '\u0567', 5572).intern();
        }
        final int counter = StringTable.primaryCounter;
        // (a & b) + (a | b) equals a + b, so this is primaryCounter + 77. From 1 that gives 78,
        // which is even, so nothing is thrown.
        final int n2 = (counter & 0x4d) + (counter | 0x4d);
        StringTable.secondaryCounter = n2 % 128;
        if (n2 % 2 != 0) {
            // Deliberately throws ArithmeticException.
            final int unused = 77 / 0;
        }
        return s;
    }

    public static String emptyTextStep99Then103() {
        final int counter = StringTable.secondaryCounter;
        // ((a | b) << 1) - (a ^ b) equals a + b, so this is secondaryCounter + 99. It is replaced
        // two lines later by secondaryCounter + 103.
        final int n = ((counter | 0x63) << 1) - (counter ^ 0x63);
        StringTable.primaryCounter = n % 128;
        final int n2 = StringTable.secondaryCounter + 104 - 1;
        StringTable.primaryCounter = n2 % 128;
        // The method returns normally only when secondaryCounter is even, which makes n2 odd.
        if (n2 % 2 == 0) {
            // Deliberately throws NullPointerException.
            ((StringTable) null).superHashCode();
        }
        return "";
    }

    public static String emptyTextStep99() {
        final int counter = StringTable.secondaryCounter;
        // This is secondaryCounter + 99, so the method returns normally only when secondaryCounter
        // is even.
        final int n = (counter & 0x63) + (counter | 0x63);
        StringTable.primaryCounter = n % 128;
        if (n % 2 == 0) {
            // Deliberately throws ArithmeticException.
            final int unused = 74 / 0;
        }
        return "";
    }

    public static String textAt5660() {
        final int counter = StringTable.primaryCounter;
        final int n = (counter | 0x6b) << 1;
        final int n2 = -(~counter & 0x6b | counter & ~0x6b);
        // Adding (x ^ y) and (x & y) << 1 gives x + y, so n3 is 2(c | 107) - (c ^ 107), which is
        // primaryCounter + 107. From 1 that is 108, so the slice at 5660 is chosen.
        final int n3 = (n ^ n2) + ((n2 & n) << 1);
        StringTable.secondaryCounter = n3 % 128;
        if (n3 % 2 != 0) {
            return decode(87, '\0', 21715).intern();
        }
        return decode(44, '\0', 5660).intern();
    }

    public static String textAt5464() {
        final int n = StringTable.primaryCounter + 96;
        // ~n + (n << 1) equals n - 1, so n2 is primaryCounter + 95.
        final int n2 = ~n + ((n & ~0) << 1);
        StringTable.secondaryCounter = n2 % 128;
        String s;
        if (n2 % 2 == 0) {
            s = decode(64, '\u79ba', 5464).intern();
        }
        else {
            s = decode(25, '\u79ba', 32395).intern();
        }
        final int counter = StringTable.secondaryCounter;
        final int n3 = counter ^ 0x71;
        final int n4 = -(-((counter & 0x71) << 1));
        // This is secondaryCounter + 113. The NullPointerException fires when that sum is even.
        final int n5 = (n3 ^ n4) + ((n4 & n3) << 1);
        StringTable.primaryCounter = n5 % 128;
        if (n5 % 2 == 0) {
            // Deliberately throws NullPointerException.
            ((StringTable) null).superHashCode();
        }
        return s;
    }

    public static String textAt5876() {
        final int counter = StringTable.primaryCounter;
        final int n = counter | 0x15;
        final int n2 = n << 1;
        final int n3 = -(~(counter & 0x15) & n);
        // This reduces to primaryCounter + 21.
        final int n4 = ((n2 | n3) << 1) - (n3 ^ n2);
        StringTable.secondaryCounter = n4 % 128;
        final String s = decode(64, '\0', 5876).intern();
        final int counter2 = StringTable.secondaryCounter;
        final int n5 = counter2 & 0x7b;
        // (c ^ b | c & b) is c | b and (c | b) & ~(c & b) is c ^ b, so n6 is secondaryCounter +
        // 123.
        final int n6 = ((counter2 ^ 0x7b | n5) << 1) - ((counter2 | 0x7b) & ~n5);
        StringTable.primaryCounter = n6 % 128;
        return s;
    }

    public static String textAt0() {
        final int counter = StringTable.secondaryCounter;
        final int n = (counter ^ 0xe) + ((counter & 0xe) << 1);
        // Adding (n | -1), which is -1, subtracts one, so n2 is secondaryCounter + 13. An even
        // value picks the 112-char slice and an odd one the 44-char slice, both from offset 0.
        final int n2 = (n & ~0) + (n | 0xffffffff);
        StringTable.primaryCounter = n2 % 128;
        String s;
        if (n2 % 2 == 0) {
            s = decode(112, '\0', 0).intern();
        }
        else {
            s = decode(44, '\0', 0).intern();
        }
        final int counter2 = StringTable.secondaryCounter;
        final int n3 = counter2 ^ 0x79;
        final int n4 = (counter2 & 0x79) << 1;
        // This reduces to secondaryCounter + 121.
        final int n5 = ((n3 | n4) << 1) - (n4 ^ n3);
        StringTable.primaryCounter = n5 % 128;
        return s;
    }

    public static String textAt5832() {
        final int counter = StringTable.secondaryCounter;
        final int n = counter & ~9 | ~counter & 9;
        final int n2 = (counter & 9) << 1;
        // n is c ^ 9, so n3 is secondaryCounter + 9. An even value picks the 68-char slice
        // starting at 5815.
        final int n3 = (n ^ n2) + ((n2 & n) << 1);
        StringTable.primaryCounter = n3 % 128;
        if (n3 % 2 == 0) {
            return decode(68, '\0', 5815).intern();
        }
        return decode(44, '\0', 5832).intern();
    }

    public static String emptyTextStep77Then107() {
        final int counter = StringTable.secondaryCounter;
        final int n = ((counter | 0x4d) << 1) - (counter ^ 0x4d);
        StringTable.primaryCounter = n % 128;
        final int counter2 = StringTable.primaryCounter;
        final int n2 = counter2 & 0x6b;
        // Since -(-x) is x and ~x is -x - 1, this is (c & 107) + (c | 107), which is
        // primaryCounter + 107. The method returns normally only when that sum is even.
        final int n3 = n2 - ~-(-(counter2 ^ 0x6b | n2)) - 1;
        StringTable.secondaryCounter = n3 % 128;
        if (n3 % 2 == 0) {
            return "";
        }
        // Deliberately throws ArithmeticException.
        final int unused = 31 / 0;
        return "";
    }

    public static String textAt5528() {
        final int counter = StringTable.secondaryCounter;
        // This is secondaryCounter + 20 - 1, so secondaryCounter + 19.
        final int n = ((counter | 0x14) << 1) - (counter ^ 0x14) - 0 - 1;
        StringTable.primaryCounter = n % 128;
        final String s = decode(44, '\u7c43', 5528).intern();
        final int counter2 = StringTable.secondaryCounter;
        // This is secondaryCounter + 55.
        final int n2 = (counter2 ^ 0x37) + ((counter2 & 0x37) << 1);
        StringTable.primaryCounter = n2 % 128;
        if (n2 % 2 == 0) {
            // Deliberately throws NullPointerException.
            ((StringTable) null).superHashCode();
        }
        return s;
    }

    public static String textAt5768() {
        final int counter = StringTable.secondaryCounter;
        // This is secondaryCounter + 83. An odd value picks the 64-char slice at 5768.
        final int n = (counter & ~0x53 | ~counter & 0x53) + ((counter & 0x53) << 1);
        StringTable.primaryCounter = n % 128;
        if (n % 2 != 0) {
            return decode(64, '\ucb1d', 5768).intern();
        }
        return decode(62, '\ucb1d', 25928).intern();
    }

    public static String emptyTextStep89() {
        // This is secondaryCounter + 89. It must be odd for the method to return.
        final int n = StringTable.secondaryCounter + 91 - 1 - 1;
        StringTable.primaryCounter = n % 128;
        if (n % 2 == 0) {
            // Deliberately throws ArithmeticException.
            final int unused = 3 / 0;
        }
        return "";
    }

    public static String textAt44() {
        final int counter = StringTable.secondaryCounter;
        final int n = counter & 0x79;
        final int n2 = (counter ^ 0x79 | n) << 1;
        final int n3 = -((counter | 0x79) & ~n);
        // n2 is (c | 121) << 1 and n3 is -(c ^ 121), so n4 is secondaryCounter + 121.
        final int n4 = ((n2 | n3) << 1) - (n3 ^ n2);
        StringTable.primaryCounter = n4 % 128;
        // This 5420-char slice runs from 44 up to 5464, where the slice of textAt5464 begins.
        final String s = decode(5420, '\0', 44).intern();
        final int counter2 = StringTable.secondaryCounter;
        final int n5 = (counter2 ^ 0x63 | counter2 & 0x63) << 1;
        final int n6 = -(~counter2 & 0x63 | counter2 & ~0x63);
        // This reduces to secondaryCounter + 99.
        final int n7 = (n5 & n6) + (n6 | n5);
        StringTable.primaryCounter = n7 % 128;
        if (n7 % 2 == 0) {
            // Deliberately throws NullPointerException.
            final int length = ((Object[]) null).length;
        }
        return s;
    }

    public static String textAt5704() {
        final int counter = StringTable.secondaryCounter;
        // This is secondaryCounter + 0x36 - 1, so secondaryCounter + 53.
        final int n = (counter & 0x36) + (counter | 0x36) - 0 - 1;
        StringTable.primaryCounter = n % 128;
        final String s = decode(64, '\0', 5704).intern();
        final int counter2 = StringTable.secondaryCounter;
        final int n2 = counter2 ^ 0x2b;
        final int n3 = -(-((counter2 & 0x2b) << 1));
        // This is secondaryCounter + 43.
        final int n4 = (n2 & n3) + (n3 | n2);
        StringTable.primaryCounter = n4 % 128;
        return s;
    }

    public static String emptyTextStep67Then115() {
        final int counter = StringTable.primaryCounter;
        final int n = (counter | 0x43) << 1;
        final int n2 = -(counter ^ 0x43);
        // This is primaryCounter + 67. primaryCounter is then set to that value plus 115, reduced
        // again.
        final int n3 = ((n | n2) << 1) - (n2 ^ n);
        StringTable.secondaryCounter = n3 % 128;
        final int n4 = StringTable.secondaryCounter + 116 - 1;
        StringTable.primaryCounter = n4 % 128;
        return "";
    }

    public static String textAt6048() {
        final int counter = StringTable.primaryCounter;
        final int n = counter & 0x31;
        final int n2 = -(-(counter ^ 0x31 | n));
        // n2 is c | 49, so n3 is primaryCounter + 49.
        final int n3 = (n & n2) + (n2 | n);
        StringTable.secondaryCounter = n3 % 128;
        final String s = decode(64, '\0', 6048).intern();
        final int n4 = StringTable.secondaryCounter + 37;
        StringTable.primaryCounter = n4 % 128;
        return s;
    }

    public static String emptyTextStep37() {
        final int counter = StringTable.primaryCounter;
        // This is primaryCounter + 37. An odd sum throws.
        final int n = (counter & 0x25) + (counter | 0x25);
        StringTable.secondaryCounter = n % 128;
        if (n % 2 != 0) {
            // Deliberately throws NullPointerException.
            ((StringTable) null).superHashCode();
        }
        return "";
    }

    public static String textAt5940() {
        final int n = StringTable.secondaryCounter + 95 - 1;
        // (n | -1) << 1 is -2 and -~n is n + 1, so n2 is secondaryCounter + 93. An odd value picks
        // the slice at 5940.
        final int n2 = ((n | 0xffffffff) << 1) - ~n;
        StringTable.primaryCounter = n2 % 128;
        String s;
        if (n2 % 2 != 0) {
            s = decode(44, '\0', 5940).intern();
        }
        else {
            s = decode(7, '\0', 24358).intern();
        }
        final int counter = StringTable.primaryCounter;
        final int n3 = ((counter | 0x16) << 1) - (counter ^ 0x16);
        // n3 is primaryCounter + 22, and n4 is one less.
        final int n4 = ~n3 + ((n3 & ~0) << 1);
        StringTable.secondaryCounter = n4 % 128;
        return s;
    }

    public static String textAt5616() {
        final int counter = StringTable.primaryCounter;
        // ~(-x) equals x - 1, so this reduces to 2(c | 7) - (c ^ 7), which is primaryCounter + 7.
        final int n = ((counter ^ 7 | counter & 7) << 1) - ~-(~counter & 7 | counter & ~7) - 1;
        StringTable.secondaryCounter = n % 128;
        final String s = decode(44, '\0', 5616).intern();
        final int n2 = StringTable.primaryCounter + 15 - 1;
        // This is primaryCounter + 13. The method returns normally only when that sum is even.
        final int n3 = ((n2 | 0xffffffff) << 1) - ~n2;
        StringTable.secondaryCounter = n3 % 128;
        if (n3 % 2 == 0) {
            return s;
        }
        // Deliberately throws NullPointerException.
        ((StringTable) null).superHashCode();
        return s;
    }

    public static String textAt5984() {
        final int n = StringTable.primaryCounter + 56 - 1;
        StringTable.secondaryCounter = n % 128;
        final String s = decode(64, '\0', 5984).intern();
        final int counter = StringTable.primaryCounter;
        final int n2 = counter & 0x6f;
        // (c | 111) & ~(c & 111) is c ^ 111, so n3 is primaryCounter + 111.
        final int n3 = ((counter | 0x6f) & ~n2) + (n2 << 1);
        StringTable.secondaryCounter = n3 % 128;
        if (n3 % 2 == 0) {
            return s;
        }
        // Deliberately throws ArithmeticException.
        final int unused = 1 / 0;
        return s;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to the type variable is erased, so the Throwable, checked or not, propagates
        // unchanged and the method never returns.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Every call in this class is made on a null reference, so here it only raises
        // NullPointerException.
        return super.hashCode();
    }

}
