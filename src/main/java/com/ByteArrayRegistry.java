package com;
import java.io.UnsupportedEncodingException;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Registry that holds byte arrays decoded from encoded strings
 * when the class is initialized, together with a comparator for them.
 * Keeps tables of byte arrays and gives them out as one set, ordered by
 * byteArrayComparator. The index and position fields are counters that
 * every method updates as it runs.
 */
@SuppressWarnings("all")
class ByteArrayRegistry {

    private static long decodeKey;
    private static char[] charBuffer;
    private static Set<byte[]> byteKeySet;
    private static int position = 1;
    private static int index;
    private static Set<byte[]> byteSet;

    static final byte[][] firstTable2;

    static final byte[][] secondTable;

    static final byte[][] firstTable;

    static final byte[][] fourthTable;

    static final byte[][] fifthTable;
    static final byte[][] sixthTable;
    static final byte[][] seventhTable;

    static final byte[][] eighthTable;
    static final byte[][] ninthTable;
    static final byte[][] tenthTable;
    static final byte[][] eleventhTable;
    static final byte[][] twelfthTable;
    static final byte[][] thirteenthTable;
    static final byte[][] fourteenthTable;
    static final byte[][] fifteenthTable;
    static final byte[][] sixteenthTable;
    static final byte[][] seventeenthTable;
    static final byte[][] eighteenthTable;
    static final byte[][] nineteenthTable;
    static final byte[][] twentiethTable;
    static final byte[][] twentyFirstTable;
    static final byte[][] twentySecondTable;

    /**
     * The first entry of every table except {@code firstTable}, in one array.
     */
    static final byte[][] combinedTable;

    /**
     * All tables concatenated.
     */
    static final byte[][] mergedTable;

    /**
     * Comparator for byte arrays.
     */
    public static final Comparator byteArrayComparator;

    static {
        initTables();
        firstTable2 = new byte[][]{
                toLatin1Bytes(decodeChars(1095, '\u0000', 0).intern()),
                toLatin1Bytes(decodeChars(1196, '\u0000', 1095).intern())
        };
        secondTable = new byte[][]{
                toLatin1Bytes(decodeChars(598, '\u0000', 2291).intern()),
                toLatin1Bytes(decodeChars(1196, '\u5369', 2889).intern())
        };
        firstTable = new byte[][]{
                toLatin1Bytes(decodeChars(683, '\u5112', 4085).intern())
        };
        // The shared counters are updated between decoding a string and converting it
        byte[][] fourth = new byte[2][];
        fourth[0] = toLatin1Bytes(decodeChars(1104, '\ua791', 4768).intern());
        String fourthEncoded = decodeChars(1104, '\u0000', 5872).intern();
        index = (position + 89) % 128;
        fourth[1] = toLatin1Bytes(fourthEncoded);
        fourthTable = fourth;
        fifthTable = new byte[][]{
                toLatin1Bytes(decodeChars(1381, '\u0000', 6976).intern()),
                toLatin1Bytes(decodeChars(963, '\u0000', 8357).intern())
        };
        sixthTable = new byte[][]{
                toLatin1Bytes(decodeChars(891, '\u0000', 9320).intern()),
                toLatin1Bytes(decodeChars(977, '\u0000', 10211).intern())
        };
        seventhTable = new byte[][]{
                toLatin1Bytes(decodeChars(881, '\u75b8', 11188).intern()),
                toLatin1Bytes(decodeChars(973, '\ue04f', 12069).intern())
        };
        byte[][] eighth = new byte[2][];
        eighth[0] = toLatin1Bytes(decodeChars(965, '\u0000', 13042).intern());
        position = (index + 45) % 128;
        eighth[1] = toLatin1Bytes(decodeChars(965, '\u91fc', 14007).intern());
        eighthTable = eighth;
        twentiethTable = new byte[][]{
                toLatin1Bytes(decodeChars(953, '\ud628', 14972).intern()),
                toLatin1Bytes(decodeChars(953, '\u0000', 15925).intern())
        };
        twentyFirstTable = new byte[][]{
                toLatin1Bytes(decodeChars(975, '\u14cc', 16878).intern()),
                toLatin1Bytes(decodeChars(975, '\u0000', 17853).intern())
        };
        twentySecondTable = new byte[][]{
                toLatin1Bytes(decodeChars(963, '\u174c', 18828).intern()),
                toLatin1Bytes(decodeChars(963, '\u8904', 19791).intern())
        };
        position = (index + 91) % 128;
        ninthTable = new byte[][]{
                toLatin1Bytes(decodeChars(959, '\u0000', 20754).intern()),
                toLatin1Bytes(decodeChars(959, '\u0000', 21713).intern())
        };
        tenthTable = new byte[][]{
                toLatin1Bytes(decodeChars(953, '\u0000', 22672).intern()),
                toLatin1Bytes(decodeChars(953, '\uaf25', 23625).intern())
        };
        eleventhTable = new byte[][]{
                toLatin1Bytes(decodeChars(955, '\u0000', 24578).intern()),
                toLatin1Bytes(decodeChars(955, '\ud2e1', 25533).intern())
        };
        twelfthTable = new byte[][]{
                toLatin1Bytes(decodeChars(979, '\u0f67', 26488).intern())
        };
        index = (position + 103) % 128;
        thirteenthTable = new byte[][]{
                toLatin1Bytes(decodeChars(955, '\u0ccf', 27467).intern()),
                toLatin1Bytes(decodeChars(955, '\u0000', 28422).intern())
        };
        fourteenthTable = new byte[][]{
                toLatin1Bytes(decodeChars(957, '\u0000', 29377).intern()),
                toLatin1Bytes(decodeChars(957, '\u0000', 30334).intern())
        };
        fifteenthTable = new byte[][]{
                toLatin1Bytes(decodeChars(969, '\u0000', 31291).intern()),
                toLatin1Bytes(decodeChars(969, '\ud568', 32260).intern())
        };
        byte[][] sixteenth = new byte[2][];
        sixteenth[0] = toLatin1Bytes(decodeChars(967, '\ud51c', 33229).intern());
        String sixteenthEncoded = decodeChars(967, '\ucd0e', 34196).intern();
        position = (index + 109) % 128;
        sixteenth[1] = toLatin1Bytes(sixteenthEncoded);
        sixteenthTable = sixteenth;
        seventeenthTable = new byte[][]{
                toLatin1Bytes(decodeChars(971, '\u0000', 35163).intern()),
                toLatin1Bytes(decodeChars(971, '\ua2e6', 36134).intern())
        };
        eighteenthTable = new byte[][]{
                toLatin1Bytes(decodeChars(961, '\u0000', 37105).intern()),
                toLatin1Bytes(decodeChars(961, '\u0000', 38066).intern())
        };
        nineteenthTable = new byte[][]{
                toLatin1Bytes(decodeChars(959, '\u0000', 39027).intern()),
                toLatin1Bytes(decodeChars(959, '\u75ce', 39986).intern())
        };
        position = (index + 25) % 128;
        combinedTable = new byte[][]{
                firstTable2[0],
                secondTable[0],
                fourthTable[0],
                fifthTable[0],
                sixthTable[0],
                seventhTable[0],
                eighthTable[0],
                twentiethTable[0],
                twentyFirstTable[0],
                twentySecondTable[0],
                ninthTable[0],
                tenthTable[0],
                eleventhTable[0],
                twelfthTable[0],
                thirteenthTable[0],
                fourteenthTable[0],
                fifteenthTable[0],
                sixteenthTable[0],
                seventeenthTable[0],
                eighteenthTable[0],
                nineteenthTable[0]
        };
        mergedTable = concatTables(firstTable2, secondTable,
                firstTable, fourthTable,
                fifthTable, sixthTable, seventhTable,
                eighthTable, twentiethTable, twentyFirstTable,
                twentySecondTable, ninthTable, tenthTable,
                eleventhTable, twelfthTable, thirteenthTable,
                fourteenthTable, fifteenthTable, sixteenthTable, seventeenthTable, eighteenthTable,
                nineteenthTable);
        byteArrayComparator = new Comparator() {

            private static int comparisonIndex = 1;
            private static int comparisonState;

            /**
             * Compares two byte arrays element by element.
             *
             * @param o1 first byte array
             * @param o2 second byte array
             * @return the difference of the first differing elements, or of the lengths
             */
            @Override
            public int compare(Object o1, Object o2) {
                comparisonIndex = (comparisonState + 83) % 128;
                byte[] left = (byte[]) o1;
                byte[] right = (byte[]) o2;
                int result = compareBytes(left, right);
                comparisonState = (comparisonIndex + 95) % 128;
                return result;
            }

            public int compareBytes(byte[] left, byte[] right) {
                comparisonIndex = (comparisonState + 121) % 128;
                int leftLength = left.length;
                int rightLength = right.length;
                int min = Math.min(leftLength, rightLength);
                comparisonState = (comparisonIndex + 107) % 128;
                int i = 0;
                while (i < min) {
                    comparisonState = (comparisonIndex + 69) % 128;
                    int leftByte = left[i] & 0xff;
                    int counter = comparisonIndex + 125;
                    comparisonState = counter % 128;
                    int rightByte;
                    // The counter decides how the right-hand element is read
                    if (counter % 2 == 0) {
                        rightByte = right[i] & 0xff;
                    } else {
                        rightByte = right[i] ^ 0x745f;
                    }
                    if (leftByte != rightByte) {
                        int difference = leftByte - rightByte;
                        int state = comparisonState + 77;
                        comparisonIndex = state % 128;
                        if (state % 2 == 0) {
                            // Dereferences null and throws a NullPointerException
                            Object[] objects = null;
                            int length = objects.length;
                        }
                        return difference;
                    }
                    i++;
                    comparisonState = (comparisonIndex + 107) % 128;
                }
                int difference = leftLength - rightLength;
                comparisonIndex = (comparisonState + 23) % 128;
                return difference;
            }
        };
        int counter = index + 109;
        position = counter % 128;
        if (counter % 2 == 0) {
            // Dereferences null and throws a NullPointerException
            Object[] objects = null;
            int length = objects.length;
        }
    }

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

    static void initTables() {
        charBuffer = new char[]{};
    }

  static Set<byte[]> getByteSet2() {
    int i = position;
    int i1 = i & 0x3d;
    int i2 = (i | 0x3d) & ~i1;
    int i3 = -(-(i1 << 1));
    // This bit sum equals position + 61, so index is (position + 61) % 128; position 100 gives 33.
    int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
    index = i4 % 128;
    i = i4 % 2;
    // The set is built from mergedParts only on the first call. Later calls return that same
    // instance.
    if (byteKeySet == null) {
      int n = position;
      int n1 = n & 0x25;
      int n2 = n ^ 0x25 | n1;
      int n3 = (n1 ^ n2) + ((n2 & n1) << 1);
      index = n3 % 128;
      n = n3 % 2;
      byte[][] arrayOfByte = mergedTable;
      Set<byte[]> localSet = toSortedSet(arrayOfByte);
      byteKeySet = localSet;
      int m = index + 33;
      position = m % 128;
    }
    Set<byte[]> result = byteKeySet;
    int k = index;
    int k1 = k & 0x67;
    int k2 = -(-(k ^ 0x67 | k1));
    int k3 = (k1 & k2) + (k2 | k1);
    position = k3 % 128;
    k = k3 % 2;
    return result;
  }

  private static byte[] toLatin1Bytes(String paramString) {
    int i = position;
    int j = (i ^ 0x26) + ((i & 0x26) << 1) + 0 - 1;
    index = j % 128;
    byte[] arrayOfByte;
    try {
      // Characters above U+00FF have no Latin-1 byte and come out as '?'.
      arrayOfByte = paramString.getBytes("ISO-8859-1");
    } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
      // Every Java platform must support ISO-8859-1, so this is not expected to run.
      throw new AssertionError(localUnsupportedEncodingException);
    }
    // An odd counter value ends in an ArithmeticException
    if (j % 2 != 0) {
      int fault = 95 / 0;
    }
    i = index + 50 - 1;
    position = i % 128;
    i = i % 2;
    return arrayOfByte;
  }
}
