/*
 * Holds thirteen string parts and a map of extras as a result tagged ParsedResultType.PRODUCT,
 * with value equality, hashing and display text built on them. equals walks part1 through part13
 * and then extras in order through invokeObjectMethod, hashCode folds hashOf of the same fields
 * with XOR, and getDisplayText returns part1 as text. Both helpers look up a method on Object by a
 * name that decode builds from KEY, call it reflectively, and rethrow any failure unchecked
 * through sneakyThrow. Every method updates the static counters seedA and seedB, which all
 * instances share, so one call changes which branch the next call on any instance takes.
 */
package com;

import com.google.zxing.client.result.ParsedResultType;

import java.lang.reflect.Method;
import java.util.Map;

public final class ProductConfig extends ActivityHolder {
    // Counters changed on every call; their parity selects the guarded branches
    private static int seedA = 1;
    private static int seedB = 0;
    // Encoded data from which method names are built at runtime
    private static final byte[] KEY = {10, -13, -118, 117, -10, 15, -14, -40, 41, -14, -2, 9, 1, -23, 8, 4};
    private static int seedC = 179;
    private final String part1;
    private final String part2;
    private final String part3;
    private final String part4;
    private final String part5;
    private final String part6;
    private final String part7;
    private final String part8;
    private final String part9;
    private final String part10;
    private final String part11;
    private final String part12;
    private final String part13;
    /**
     * Compared and hashed as one value, in the same way as each string part, after all thirteen
     * parts.
     */
    private final Map<String, String> extras;

    public ProductConfig(String part1, String part2, String part3, String part4, String part5, String part6, String part7, String part8, String part9, String part10, String part11, String part12, String part13, Map<String, String> extras) {
        // Every instance is fixed to ParsedResultType.PRODUCT.
        super(ParsedResultType.PRODUCT);
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
        this.part13 = part13;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        // Adding to the counter and keeping the remainder by 128 holds seedA in 0..127; for
        // example, seedB 0 gives counter 123 and seedA 123.
        int counter = seedB + 123;
        seedA = counter % 128;
        // instanceof is false for null, so a null argument also takes this path and returns false
        // when the counter is odd.
        if (!(o instanceof ProductConfig)) {
            seedB = (seedA + 121) % 128;
            counter = seedB + 39;
            seedA = counter % 128;
            if (counter % 2 != 0) {
                return false;
            }
            // Guarded branches like this one throw on purpose
            int trap = 36 / 0;
            return false;
        }
        ProductConfig productConfig = (ProductConfig) o;
        boolean matches = false;
        // Any mismatch leaves this block with matches still false, so later fields are not
        // compared once one differs.
        compare: {
            counter = seedB + 31;
            seedA = counter % 128;
            if (counter % 2 != 0) {
                // In both branches the comparison runs before anything else, so its reflective
                // call happens whichever way the parity falls.
                if (!invokeObjectMethod(this.part1, productConfig.part1)) {
                    break compare;
                }
            } else {
                invokeObjectMethod(this.part1, productConfig.part1);
                int trap = 65 / 0;
            }
            if (!invokeObjectMethod(this.part2, productConfig.part2)) {
                break compare;
            }
            seedB = (seedA + 95) % 128;
            if (!invokeObjectMethod(this.part3, productConfig.part3)) {
                break compare;
            }
            seedB = (seedA + 115) % 128;
            if (!invokeObjectMethod(this.part4, productConfig.part4)) {
                break compare;
            }
            seedB = (seedA + 11) % 128;
            if (!invokeObjectMethod(this.part5, productConfig.part5)) {
                break compare;
            }
            if (!invokeObjectMethod(this.part6, productConfig.part6)) {
                break compare;
            }
            seedA = (seedB + 39) % 128;
            if (!invokeObjectMethod(this.part7, productConfig.part7)) {
                break compare;
            }
            seedB = (seedA + 49) % 128;
            if (!invokeObjectMethod(this.part8, productConfig.part8)) {
                break compare;
            }
            counter = seedA + 39;
            seedB = counter % 128;
            if (counter % 2 == 0) {
                if (!invokeObjectMethod(this.part9, productConfig.part9)) {
                    break compare;
                }
            } else {
                invokeObjectMethod(this.part9, productConfig.part9);
                int trap = ((Object[]) null).length;
            }
            if (!invokeObjectMethod(this.part10, productConfig.part10)) {
                break compare;
            }
            seedA = (seedB + 67) % 128;
            if (!invokeObjectMethod(this.part11, productConfig.part11)) {
                break compare;
            }
            counter = seedB + 25;
            seedA = counter % 128;
            if (counter % 2 != 0) {
                if (!invokeObjectMethod(this.part12, productConfig.part12)) {
                    break compare;
                }
            } else {
                invokeObjectMethod(this.part12, productConfig.part12);
                ((ProductConfig) null).hashCode();
            }
            if (!invokeObjectMethod(this.part13, productConfig.part13)) {
                break compare;
            }
            counter = seedA + 43;
            seedB = counter % 128;
            if (counter % 2 != 0) {
                invokeObjectMethod(this.extras, productConfig.extras);
                int trap = ((Object[]) null).length;
            } else if (!invokeObjectMethod(this.extras, productConfig.extras)) {
                break compare;
            }
            seedB = (seedA + 125) % 128;
            matches = true;
        }
        // The counters move on a mismatch as well, so a later call sees different parities after a
        // failed comparison.
        if (!matches) {
            seedA = (seedB + 25) % 128;
        }
        counter = seedA + 35;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            return matches;
        }
        int trap = 43 / 0;
        return matches;
    }

    // Builds a name from KEY
    private static String decode(short offset, int lengthParam, int startParam) {
        // Each output byte after the first is the previous byte plus the next KEY entry plus 3,
        // read from index offset + 5 onward.
        int index = offset + 4;
        int value = 104 - startParam * 3;
        byte[] data = KEY;
        // The output length is 8 minus twice lengthParam; lengthParam 1 gives 6 bytes, and a value
        // above 4 makes the length negative, so the array allocation throws.
        int length = 8 - lengthParam * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (data == null) {
            value = index + last + 3;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The String constructor that takes a high byte of 0 turns each byte into the char
                // with that low 8-bit value.
                return new String(out, 0);
            }
            pos++;
            // index runs one past the last one read, so an offset too close to the end of the
            // 16-byte KEY throws ArrayIndexOutOfBoundsException.
            value = value + data[index] + 3;
        }
    }

    // Two nulls compare as equal; otherwise a reflectively resolved Object method decides
    private static boolean invokeObjectMethod(Object value, Object other) {
        int counter = seedA + 109;
        seedB = counter % 128;
        boolean result;
        if (counter % 2 != 0) {
            int trap = 59 / 0;
        }
        // A non-null value picks a one-argument method on Object, calls it on value with other as
        // the argument, and takes the result as a Boolean.
        if (value != null) {
            seedA = (seedB + 117) % 128;
            counter = seedB + 29;
            seedA = counter % 128;
            try {
                Object[] args;
                int offset;
                // Only the odd branch builds a usable argument array; the even branch writes index
                // 1 of an empty array and throws before any lookup.
                if (counter % 2 != 0) {
                    args = new Object[]{other};
                    offset = 6;
                } else {
                    args = new Object[0];
                    args[1] = other;
                    offset = 62;
                }
                // The same KEY entry is passed as both the length and start argument, so one byte
                // decides both the name's length and its first character.
                byte keyByte = KEY[12];
                String name = decode((byte) offset, keyByte, keyByte);
                counter = seedB + 23;
                seedA = counter % 128;
                Method method;
                if (counter % 2 != 0) {
                    method = Object.class.getMethod(name, Object.class);
                } else {
                    Class<?>[] parameterTypes = new Class[0];
                    parameterTypes[0] = Object.class;
                    method = Object.class.getMethod(name, parameterTypes);
                }
                result = (Boolean) method.invoke(value, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
            seedA = (seedB + 83) % 128;
        } else {
            counter = seedB + 107;
            seedA = counter % 128;
            if (counter % 2 == 0) {
                int trap = 72 / 0;
            }
            // Two nulls give true; a null value with a non-null other gives false, without any
            // reflective call.
            if (other == null) {
                seedA = (seedB + 41) % 128;
                result = true;
            } else {
                seedA = (seedB + 89) % 128;
                result = false;
            }
        }
        seedA = (seedB + 59) % 128;
        return result;
    }

    @Override
    public int hashCode() {
        int counter = seedA + 29;
        seedB = counter % 128;
        // XOR makes the result independent of field order, and two fields with equal hashes
        // cancel: part1 and part2 both "x" contribute 0 together.
        int result = hashOf(this.part1);
        result ^= hashOf(this.part2);
        result ^= hashOf(this.part3);
        seedB = (seedA + 91) % 128;
        result ^= hashOf(this.part4);
        result ^= hashOf(this.part5);
        result ^= hashOf(this.part6);
        seedA = (seedB + 15) % 128;
        result ^= hashOf(this.part7);
        result ^= hashOf(this.part8);
        result ^= hashOf(this.part9);
        seedB = (seedA + 87) % 128;
        result ^= hashOf(this.part10);
        result ^= hashOf(this.part11);
        seedB = (seedA + 19) % 128;
        result ^= hashOf(this.part12);
        result ^= hashOf(this.part13);
        seedA = (seedB + 69) % 128;
        // extras is hashed as a whole map, with null giving 0 as for the parts.
        result ^= hashOf(this.extras);
        counter = seedB + 23;
        seedA = counter % 128;
        if (counter % 2 == 0) {
            ((ProductConfig) null).hashCode();
        }
        return result;
    }

    // 0 for null, otherwise the result of a reflectively resolved Object method
    private static int hashOf(Object value) {
        seedB = (seedA + 19) % 128;
        int result;
        if (value != null) {
            seedA = (seedB + 117) % 128;
            int counter = seedA + 87;
            seedB = counter % 128;
            Integer hash;
            try {
                byte offset;
                byte lengthByte;
                if (counter % 2 != 0) {
                    // KEY has 16 entries, so the odd-parity branch reading index 43 throws
                    // ArrayIndexOutOfBoundsException before any method lookup.
                    offset = (byte) -KEY[43];
                    lengthByte = (byte) (offset >>> 1);
                } else {
                    offset = (byte) -KEY[12];
                    lengthByte = (byte) (offset + 1);
                }
                // A null parameter-type array asks getMethod for a no-argument method, and a null
                // argument array is accepted when invoking it.
                hash = (Integer) Object.class.getMethod(decode(offset, lengthByte, lengthByte), (Class<?>[]) null)
                        .invoke(value, (Object[]) null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
            seedB = (seedA + 97) % 128;
            // Unboxing the Integer returned by the reflective call gives the int result.
            result = hash;
            seedB = (seedA + 75) % 128;
        } else {
            seedB = (seedA + 59) % 128;
            result = 0;
        }
        seedA = (seedB + 53) % 128;
        return result;
    }

    @Override
    public String getDisplayText() {
        int counter = seedB + 81;
        seedA = counter % 128;
        // String.valueOf turns a null part1 into the text "null" rather than returning null.
        String valueOf = String.valueOf(this.part1);
        if (counter % 2 == 0) {
            int trap = 82 / 0;
        }
        seedB = (seedA + 59) % 128;
        return valueOf;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // declared return type only lets callers write "throw sneakyThrow(...)" so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
