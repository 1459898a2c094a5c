package com;
import java.util.Comparator;
import java.util.Set;

/**
 * Registry that holds byte arrays decoded from encoded strings
 * when the class is initialized, together with a comparator for them.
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
}
