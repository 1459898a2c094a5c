/*
 * Verifies a Base64 signature over a string against a public key given as Base64 text. The key
 * setup and the check itself run through reflective calls on classes and methods whose names are
 * rebuilt at run time from the static tables. verifyEncoded is the entry point: it rejects empty
 * inputs, then calls parsePublicKey to build the key and verifySignature to run the check. Both of
 * those get class names, method names and log texts from decodeBytes and decodeString, which read
 * charTable, byteTable, xorKey and offset. Two static counters, primaryState and secondaryState,
 * are advanced at almost every step, and their parity picks between branch arms; all calls and
 * threads share them without locking.
 */
package com;

import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

@Keep
public class SignatureVerifier {
    /**
     * One of two counters that are rewritten after nearly every step as the other counter plus a
     * constant, reduced with % 128; the parity of the unreduced sum then picks a branch arm.
     * Java's % keeps the sign of the dividend, so the stored value can lie anywhere in -127..127,
     * not just 0..127. It starts at 1, which the static block turns into a secondaryState of 26.
     */
    private static int primaryState = 1;
    /**
     * Multiplier that decodeString mixes into each char, scaled by the char's position, so it has
     * no effect on position 0; set by initTables.
     */
    private static long xorKey;
    /**
     * Encoded char source for decodeString, filled by initTables; each caller passes a start index
     * and a length that must stay inside it.
     */
    private static char[] charTable;
    /**
     * Source of the signed byte deltas that decodeBytes sums, and of the single bytes that callers
     * read at fixed indexes to get sizes and seeds for decodeBytes. It is assigned in the static
     * block after initTables runs.
     */
    private static final byte[] byteTable;
    /**
     * Base for the computed start positions in parsePublicKey: offset - 1 gives 147 for the
     * factory class name, and offset minus an addend of 1 gives 147 again on one arm of the later
     * class lookup.
     */
    private static int offset;
    /**
     * Counterpart of primaryState; because each update of one counter reads the other, the branch
     * any call takes depends on every update made earlier in the process.
     */
    private static int secondaryState;

    static {
        // initTables runs first so that charTable and xorKey are set before anything else in the
        // class can decode text.
        initTables();
        byteTable = new byte[]{};
        // Fixed base read by parsePublicKey; it has to be set before the first call, because
        // factoryStart and generatorStart are derived from it.
        offset = 148;
        // The field initializer of primaryState runs before this block, so value is 1 + 25 = 26
        // and secondaryState starts at 26.
        int value = primaryState + 25;
        secondaryState = value % 128;
        int parity = value % 2;
    }

    // Decodes a string from charTable by XOR with the position-scaled key and the given char.
    private static String decodeString(int length, char key, int start) {
        try {
            // Every call advances the shared counters; with primaryState at 1, value is 20 and
            // secondaryState becomes 20.
            int value = primaryState + 19;
            secondaryState = value % 128;
            int parity = value % 2;
            char[] chars = new char[length];
            Exception failure;
            // The 0/1 flag only restates index < length, so the loop runs index from 0 to length -
            // 1. A length of 0 gives an empty string without touching the table.
            for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                char[] table;
                try {
                    table = charTable;
                } catch (Exception e) {
                    throw e;
                }
                // The char at output position index comes from table slot start + index, so start
                // + length must stay within charTable.
                long encoded = table[start + index];
                long position = index;
                long mask;
                try {
                    mask = xorKey;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                // Multiplication binds tighter than XOR, so each char is table value XOR (index *
                // xorKey) XOR key, held in a long and cut to its low 16 bits by the cast. At index
                // 0 the product is 0, so the first char depends only on the table value and the
                // key char.
                chars[index] = (char) (int) (encoded ^ position * mask ^ key);
            }
            // The char array becomes the string directly, so no charset is involved in decoding.
            String result = new String(chars);
            try {
                // Sets primaryState to secondaryState + 119 mod 128 before returning. For example,
                // a secondaryState of 20 gives 139: primaryState becomes 11, and because 139 is
                // odd, the decoded string is returned here.
                int next = secondaryState + 119;
                primaryState = next % 128;
                if ((next % 2 == 0 ? 0 : 1) == 1) {
                    return result;
                }
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            try {
                int unused = 46 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow as the same object, so callers
            // see the original exception type even though no checked exceptions are declared.
            throw rethrow(undeclared);
        }
    }

    // Checks the Base64-encoded signature of the data against the key through reflectively resolved classes.
    public static boolean verifySignature(PublicKey key, String data, String signature) {
        try {
            // Kept in one local so that every later lookup of a method taking a single byte[] uses
            // the same Class object.
            Class byteArrayClass = byte[].class;
            int state = primaryState;
            int bitsAnd = state & 0x75;
            int bitsOr = state | 0x75;
            // With and = s & 0x75 and or = s | 0x75, (and | or) is just or, and or * 2 - (or ^
            // and) equals s + 0x75. So a primaryState of 1 gives 118, a secondaryState of 118 and
            // a parity of 0.
            int mixed = ((bitsAnd | bitsOr) << 1) - (bitsOr ^ bitsAnd);
            secondaryState = mixed % 128;
            int parity = mixed % 2;
            String name;
            // The nested labeled blocks route failures. A stage that ends in a
            // NoSuchAlgorithmException breaks to block2, an InvalidKeyException to block3 and a
            // SignatureException to block4. The statement after each block chooses the matching
            // log message, and both the true result and the plain false result return from deep
            // inside.
            block1: {
                block2: {
                    block3: {
                        block4: {
                            String text;
                            SignatureException sigError;
                            InvalidKeyException keyError;
                            NoSuchAlgorithmException algError;
                            try {
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (InvalidKeyException) null;
                                }
                                if (false) {
                                    throw (SignatureException) null;
                                }
                                // The parity selects which slice of charTable is decoded: an even
                                // parity decodes 11 chars from index 72, an odd parity 50 chars
                                // from index 9, both with the same key char. The interned text
                                // becomes the only argument of the static factory call further
                                // down.
                                text = ((parity != 0 ? 68 : 62) != 68 ? decodeString(11, '\ucaee', 72) : decodeString(50, '\ucaee', 9)).intern();
                            } catch (NoSuchAlgorithmException e) {
                                algError = e;
                                // Breaking out of block2 skips the two message choices inside it
                                // and lands on the NoSuchAlgorithmException message at the end of
                                // block1.
                                break block2;
                            } catch (InvalidKeyException e) {
                                keyError = e;
                                break block3;
                            } catch (SignatureException e) {
                                sigError = e;
                                break block4;
                            }
                            int textState = secondaryState;
                            // (s | 0x24) * 2 - (s ^ 0x24) is s + 0x24, so after subtracting 1,
                            // primaryState becomes secondaryState + 35 mod 128.
                            int textMixed = ((textState | 0x24) << 1) - (textState ^ 0x24) - 1;
                            primaryState = textMixed % 128;
                            int textParity = textMixed % 2;
                            int argsState = primaryState;
                            // argsXor is s ^ 0x4d, and argsCarry is (s & 0x4d) << 1, because the
                            // two negations cancel. Adding them through the XOR-plus-shifted-AND
                            // form gives s + 0x4d, so secondaryState becomes primaryState + 77.
                            int argsXor = argsState & ~0x4d | ~argsState & 0x4d;
                            int argsCarry = -(-((argsState & 0x4d) << 1));
                            int argsMixed = (argsXor ^ argsCarry) + ((argsCarry & argsXor) << 1);
                            secondaryState = argsMixed % 128;
                            int argsParity = argsMixed % 2;
                            Throwable reflectError;
                            // Block5 covers the lookup of the factory class and method and the
                            // factory call itself; a failure there is stored in reflectError and
                            // sorted by type after the block.
                            block5: {
                                Object[] args;
                                short shortKey;
                                byte holderSize;
                                byte holderSeed;
                                try {
                                    int argCode;
                                    if ((argsParity != 0 ? 46 : 55) != 46) {
                                        // On this arm the decoded text is packed as the single
                                        // String argument, and 34 becomes the start for the class
                                        // name.
                                        args = new Object[]{text};
                                        argCode = 34;
                                    } else {
                                        args = new Object[0];
                                        args[1] = text;
                                        argCode = 59;
                                    }
                                    shortKey = (short) argCode;
                                    // The class name is decoded with start 34, size 34 >>> 1 = 17
                                    // and seed byteTable[123]. The key class, data class and
                                    // verify class lookups reuse exactly these three values on one
                                    // of their arms, so on those arms all of them name the
                                    // factory's own class.
                                    holderSize = (byte) (shortKey >>> 1);
                                    holderSeed = byteTable[123];
                                } catch (Throwable e) {
                                    // Reflective failures are parked rather than handled in place,
                                    // so that one piece of code after the block can unwrap them
                                    // and map them to a message.
                                    reflectError = e;
                                    break block5;
                                }
                                int holderState = secondaryState;
                                // holderSum is s + 36, and ~x + 2x equals x - 1, so primaryState
                                // ends at secondaryState + 35 mod 128.
                                int holderSum = (holderState ^ 0x24) + ((holderState & 0x24) << 1);
                                int holderMixed = ~holderSum + ((holderSum & ~0) << 1);
                                primaryState = holderMixed % 128;
                                int holderParity = holderMixed % 2;
                                Class holderClass;
                                short classKey;
                                byte[] table;
                                try {
                                    // An unknown name makes Class.forName throw
                                    // ClassNotFoundException. That exception lands in
                                    // reflectError, and because it is not one of the three handled
                                    // types, it is rethrown to the caller rather than logged.
                                    holderClass = Class.forName(decodeBytes(shortKey, holderSize, (byte) holderSeed));
                                    classKey = (short) 88;
                                    table = byteTable;
                                } catch (Throwable e) {
                                    reflectError = e;
                                    break block5;
                                }
                                // primaryState + 11, reduced into secondaryState.
                                int methodState = primaryState + 12 - 1;
                                secondaryState = methodState % 128;
                                int methodParity = methodState % 2;
                                byte methodSize;
                                byte methodSeedByte;
                                try {
                                    // The method name's size comes from byteTable[101] and its
                                    // seed from byteTable[124]. parsePublicKey decodes start 88
                                    // with these same two bytes on one arm, so both methods can
                                    // end up calling a factory method of the same name.
                                    methodSize = (byte) table[101];
                                    methodSeedByte = byteTable[124];
                                } catch (Throwable e) {
                                    reflectError = e;
                                    break block5;
                                }
                                byte methodSeed = (byte) methodSeedByte;
                                int nameState = primaryState;
                                int nameXor = nameState ^ 0x3b;
                                int nameCarry = (nameState & 0x3b) << 1;
                                // nameXor plus nameCarry is s + 0x3b, written as (xor | carry) * 2
                                // - (xor ^ carry); secondaryState becomes primaryState + 59.
                                int nameMixed = ((nameXor | nameCarry) << 1) - (nameXor ^ nameCarry);
                                secondaryState = nameMixed % 128;
                                int nameParity = nameMixed % 2;
                                String methodName;
                                Class[] paramTypes;
                                try {
                                    methodName = decodeBytes(classKey, methodSize, methodSeed);
                                    paramTypes = new Class[1];
                                } catch (Throwable e) {
                                    reflectError = e;
                                    break block5;
                                }
                                // castError gathers runtime exceptions raised around the bare
                                // counter updates in blocks 6 and 7. These are rethrown unchanged
                                // after the blocks, apart from the reflective failures that go
                                // through getCause.
                                Exception castError;
                                block6: {
                                    block7: {
                                        int lookupMixed;
                                        int lookupState;
                                        try {
                                            int lookupBase = primaryState;
                                            int lookupBits = lookupBase & 0x35;
                                            // (~bits & (b | 0x35)) is b ^ 0x35, and adding bits <<
                                            // 1 restores the carries, so the sum is b + 0x35 = b +
                                            // 53.
                                            lookupMixed = (~lookupBits & (lookupBase | 0x35)) + (lookupBits << 1);
                                            lookupState = lookupMixed % 128;
                                        } catch (ClassCastException e) {
                                            castError = e;
                                            break block7;
                                        }
                                        try {
                                            try {
                                                secondaryState = lookupState;
                                                int lookupParity = lookupMixed % 2;
                                            } catch (ClassCastException e) {
                                                castError = e;
                                                break block7;
                                            }
                                        } catch (UnsupportedOperationException e) {
                                            castError = e;
                                            break block7;
                                        }
                                        Object result;
                                        try {
                                            paramTypes[0] = String.class;
                                            // getMethod finds a public method by name with exactly
                                            // one String parameter. Invoking it with a null
                                            // receiver only works for a static method, so the
                                            // decoded name must denote a static factory. Its
                                            // return value, result, is the receiver of every later
                                            // reflective call in this method.
                                            result = holderClass.getMethod(methodName, paramTypes).invoke(null, args);
                                        } catch (Throwable e) {
                                            reflectError = e;
                                            break block5;
                                        }
                                        int instanceState = secondaryState;
                                        int instanceBits = instanceState | 0x57;
                                        // ~-x is x - 1, so the expression becomes (s | 0x57) * 2 -
                                        // (s ^ 0x57), which is s + 0x57; primaryState becomes
                                        // secondaryState + 87.
                                        int instanceMixed = (instanceBits << 1) - ~-(~(instanceState & 0x57) & instanceBits) - 1;
                                        primaryState = instanceMixed % 128;
                                        if ((instanceMixed % 2 == 0 ? 26 : 68) != 68) {
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (NoSuchAlgorithmException) null;
                                                    }
                                                    if (false) {
                                                        throw (InvalidKeyException) null;
                                                    }
                                                    if (false) {
                                                        throw (SignatureException) null;
                                                    }
                                                    int length = ((Object[]) null).length;
                                                } catch (NoSuchAlgorithmException e) {
                                                    algError = e;
                                                    break block2;
                                                } catch (InvalidKeyException e) {
                                                    keyError = e;
                                                    break block3;
                                                } catch (SignatureException e) {
                                                    sigError = e;
                                                    break block4;
                                                }
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        }
                                        int initState = primaryState;
                                        int initBits = initState & 0xb;
                                        // (s ^ 0xb | s & 0xb) is s | 0xb, and masking off the
                                        // common bits leaves s ^ 0xb, so the result is (s | 0xb) *
                                        // 2 - (s ^ 0xb) = s + 11.
                                        int initMixed = ((initState ^ 0xb | initBits) << 1) - ((initState | 0xb) & ~initBits);
                                        secondaryState = initMixed % 128;
                                        int initParity = initMixed % 2;
                                        Throwable keyFailure;
                                        // Block8 is the key-setup stage: resolve the key class,
                                        // the key method and its parameter type, then call that
                                        // method on result with the PublicKey. Any failure goes to
                                        // keyFailure.
                                        block8: {
                                            Object[] keyArgs;
                                            try {
                                                // The PublicKey passed in becomes the single
                                                // argument of the key-setup call.
                                                keyArgs = new Object[]{key};
                                            } catch (Throwable e) {
                                                keyFailure = e;
                                                break block8;
                                            }
                                            // 34 is reused below as the name start for the key
                                            // class, as one choice for the data class, and for the
                                            // verify class.
                                            short classStart = (short) 34;
                                            int keyState = primaryState;
                                            int keyBits = keyState & 0x51;
                                            int keyXor = keyState ^ 0x51 | keyBits;
                                            // keyXor is s | 0x51, and keyXor ^ keyBits is s ^
                                            // 0x51, so the result is (s | 0x51) * 2 - (s ^ 0x51) =
                                            // s + 81.
                                            int keyMixed = ((keyBits | keyXor) << 1) - (keyXor ^ keyBits);
                                            secondaryState = keyMixed % 128;
                                            int keyParity = keyMixed % 2;
                                            Class keyClass;
                                            try {
                                                // An odd parity decodes start 34 with size 34 and
                                                // seed byteTable[68]. An even parity decodes start
                                                // 34 with size 17 and seed byteTable[123], the same
                                                // name as the factory class above.
                                                keyClass = Class.forName((keyParity != 0 ? 30 : 51) != 51
                                                        ? decodeBytes(classStart, (byte) (classStart * 1), (byte) byteTable[68])
                                                        : decodeBytes(classStart, (byte) (classStart >>> 1), (byte) byteTable[123]));
                                            } catch (Throwable e) {
                                                keyFailure = e;
                                                break block8;
                                            }
                                            int keyNameState = primaryState;
                                            int keyNameMixed = ((keyNameState | 0x2d) << 1) - (keyNameState ^ 0x2d);
                                            secondaryState = keyNameMixed % 128;
                                            int keyNameParity = keyNameMixed % 2;
                                            short keyNameStart;
                                            byte keyNameSizeByte;
                                            try {
                                                // An odd parity reads the name's start from
                                                // byteTable[52] and its size from byteTable[57]; an
                                                // even parity reads them from byteTable[82] and
                                                // byteTable[31]. Widening the signed byte to short
                                                // keeps its sign, so a byte with the high bit set
                                                // gives a negative start.
                                                if ((keyNameParity != 0 ? 0 : 1) != 0) {
                                                    keyNameStart = (short) byteTable[52];
                                                    keyNameSizeByte = byteTable[57];
                                                } else {
                                                    keyNameStart = (short) byteTable[82];
                                                    keyNameSizeByte = byteTable[31];
                                                }
                                            } catch (Throwable e) {
                                                keyFailure = e;
                                                break block8;
                                            }
                                            byte keyNameSize = (byte) keyNameSizeByte;
                                            int keyMethodState = secondaryState + 109 - 1;
                                            // secondaryState + 108, after which ~x + 2x takes off
                                            // one more, leaving primaryState at secondaryState +
                                            // 107.
                                            int keyMethodMixed = ~keyMethodState + ((keyMethodState & ~0) << 1);
                                            primaryState = keyMethodMixed % 128;
                                            int keyMethodParity = keyMethodMixed % 2;
                                            String keyMethod;
                                            Class[] keyParams;
                                            try {
                                                // The seed is byteTable[86]. Only one parameter slot
                                                // is allocated, so the key method is matched as a
                                                // one-argument method.
                                                keyMethod = decodeBytes(keyNameStart, keyNameSize, (byte) byteTable[86]);
                                                keyParams = new Class[1];
                                            } catch (Throwable e) {
                                                keyFailure = e;
                                                break block8;
                                            }
                                            int paramState = secondaryState;
                                            // (s & 0x39) + (s | 0x39) equals s + 0x39, because
                                            // together the AND and the OR count each set bit of
                                            // both operands exactly once.
                                            int paramMixed = (paramState & 0x39) + (paramState | 0x39);
                                            primaryState = paramMixed % 128;
                                            int paramParity = paramMixed % 2;
                                            short paramStart;
                                            byte paramSizeByte;
                                            try {
                                                paramStart = (short) 66;
                                                paramSizeByte = byteTable[33];
                                            } catch (Throwable e) {
                                                keyFailure = e;
                                                break block8;
                                            }
                                            // (x | -1) is -1, so the expression is -2 - ~x, which
                                            // is x - 1. The size passed on is one less than
                                            // byteTable[33], whereas parsePublicKey passes that
                                            // byte unchanged.
                                            byte paramSize = (byte) (((paramSizeByte | 0xffffffff) << 1) - ~paramSizeByte);
                                            int paramClassState = secondaryState;
                                            // (s ^ 0x43) + ((s & 0x43) << 1) is s + 67.
                                            int paramClassMixed = (paramClassState ^ 0x43) + ((paramClassState & 0x43) << 1);
                                            primaryState = paramClassMixed % 128;
                                            int paramClassParity = paramClassMixed % 2;
                                            try {
                                                // Because the parameter type is resolved by name,
                                                // getMethod below matches only a method whose
                                                // declared parameter is exactly that class, not
                                                // merely a supertype of the key being passed.
                                                keyParams[0] = Class.forName(decodeBytes(paramStart, paramSize, (byte) byteTable[123]));
                                            } catch (Throwable e) {
                                                keyFailure = e;
                                                break block8;
                                            }
                                            // secondaryState + 99, reduced into primaryState.
                                            int initKeyState = secondaryState + 100 - 1;
                                            primaryState = initKeyState % 128;
                                            int initKeyParity = initKeyState % 2;
                                            try {
                                                // Calls the key-setup method on result with the
                                                // PublicKey and ignores its return value, so the
                                                // call matters only for its effect on result. It
                                                // runs before the data and verify calls on the same
                                                // object, and a failure here ends the method before
                                                // data is read.
                                                keyClass.getMethod(keyMethod, keyParams).invoke(result, keyArgs);
                                            } catch (Throwable e) {
                                                keyFailure = e;
                                                break block8;
                                            }
                                            byte[] bytes;
                                            try {
                                                if (false) {
                                                    throw (NoSuchAlgorithmException) null;
                                                }
                                                if (false) {
                                                    throw (InvalidKeyException) null;
                                                }
                                                if (false) {
                                                    throw (SignatureException) null;
                                                }
                                                // String.getBytes() with no argument encodes with
                                                // the platform default charset, so for non-ASCII
                                                // text the bytes checked depend on that charset.
                                                // Null data throws NullPointerException here; that
                                                // is not one of the handled types, so it propagates
                                                // to the caller.
                                                bytes = data.getBytes();
                                            } catch (NoSuchAlgorithmException e) {
                                                algError = e;
                                                break block2;
                                            } catch (InvalidKeyException e) {
                                                keyError = e;
                                                break block3;
                                            } catch (SignatureException e) {
                                                sigError = e;
                                                break block4;
                                            }
                                            Exception runError;
                                            // Blocks 9 and 10 collect runtime exceptions from the
                                            // counter updates of the data and verify stages into
                                            // runError, which is rethrown unchanged after them.
                                            block9: {
                                                block10: {
                                                    int updateMixed;
                                                    int updateState;
                                                    try {
                                                        int updateBase = secondaryState;
                                                        int updateBits = updateBase | 0x53;
                                                        int updateShift = updateBits << 1;
                                                        int updateNegated = -(~(updateBase & 0x53) & updateBits);
                                                        // updateNegated is -(b ^ 0x53), and adding it to (b
                                                        // | 0x53) << 1 through the XOR-plus-carry form gives
                                                        // b + 0x53 = b + 83.
                                                        updateMixed = (updateShift ^ updateNegated) + ((updateNegated & updateShift) << 1);
                                                        updateState = updateMixed % 128;
                                                    } catch (RuntimeException e) {
                                                        runError = e;
                                                        break block10;
                                                    }
                                                    try {
                                                        try {
                                                            primaryState = updateState;
                                                            int updateParity = updateMixed % 2;
                                                        } catch (RuntimeException e) {
                                                            runError = e;
                                                            break block10;
                                                        }
                                                    } catch (IndexOutOfBoundsException e) {
                                                        castError = e;
                                                        break block6;
                                                    }
                                                    int dataState = primaryState;
                                                    // dataSum is s + 124, and (x | -1) * 2 - ~x is x -
                                                    // 1, so secondaryState ends at primaryState + 123
                                                    // mod 128.
                                                    int dataSum = ((dataState | 0x7c) << 1) - (dataState ^ 0x7c);
                                                    int dataMixed = ((dataSum | 0xffffffff) << 1) - ~dataSum;
                                                    secondaryState = dataMixed % 128;
                                                    int dataParity = dataMixed % 2;
                                                    Throwable dataFailure;
                                                    // Block11 is the data stage: resolve the data class
                                                    // and method, then pass the data bytes to result.
                                                    // Any failure goes to dataFailure.
                                                    block11: {
                                                        Object[] dataArgs;
                                                        short dataStart;
                                                        try {
                                                            // Both arms pass the same byte[] argument and differ
                                                            // only in the start of the data class name: 73 for
                                                            // an odd parity, 34 for an even one.
                                                            if ((dataParity != 0 ? 1 : 0) != 0) {
                                                                dataArgs = new Object[]{bytes};
                                                                dataStart = (short) 73;
                                                            } else {
                                                                dataArgs = new Object[]{bytes};
                                                                dataStart = classStart;
                                                            }
                                                        } catch (Throwable e) {
                                                            dataFailure = e;
                                                            break block11;
                                                        }
                                                        int dataClassState = secondaryState;
                                                        int dataClassXor = dataClassState ^ 0x7b;
                                                        int dataClassShift = (dataClassState & 0x7b | dataClassXor) << 1;
                                                        int dataClassNegated = -dataClassXor;
                                                        // dataClassShift is (s | 0x7b) << 1 and
                                                        // dataClassNegated is -(s ^ 0x7b); the
                                                        // OR-shift-minus-XOR form adds them, giving s + 123.
                                                        int dataClassMixed = ((dataClassShift | dataClassNegated) << 1) - (dataClassShift ^ dataClassNegated);
                                                        primaryState = dataClassMixed % 128;
                                                        int dataClassParity = dataClassMixed % 2;
                                                        Class dataClass;
                                                        short dataMethodStart;
                                                        byte dataMethodSize;
                                                        try {
                                                            // An odd parity decodes start dataStart with size
                                                            // dataStart >>> 1 and seed byteTable[123], which for
                                                            // a dataStart of 34 is the factory class name again.
                                                            // An even parity uses dataStart itself as the size,
                                                            // with seed byteTable[62].
                                                            dataClass = Class.forName((dataClassParity == 0 ? 1 : 0) != 1
                                                                    ? decodeBytes(dataStart, (byte) (dataStart >>> 1), (byte) byteTable[123])
                                                                    : decodeBytes(dataStart, (byte) (dataStart + 1 - 1), (byte) byteTable[62]));
                                                            // The data method name always starts at 56, with its
                                                            // size from byteTable[12] and, just below, its seed
                                                            // from byteTable[10].
                                                            dataMethodStart = (short) 56;
                                                            dataMethodSize = byteTable[12];
                                                        } catch (Throwable e) {
                                                            dataFailure = e;
                                                            break block11;
                                                        }
                                                        int dataNameState = primaryState;
                                                        // With c = (s & 0x69) << 1, ~-(-c) is -c - 1, so the
                                                        // expression is (s ^ 0x69) + c, which is s + 105.
                                                        int dataNameMixed = (dataNameState & ~0x69 | ~dataNameState & 0x69) - ~-(-((dataNameState & 0x69) << 1)) - 1;
                                                        secondaryState = dataNameMixed % 128;
                                                        int dataNameParity = dataNameMixed % 2;
                                                        String dataMethod;
                                                        try {
                                                            dataMethod = decodeBytes(dataMethodStart, (byte) dataMethodSize, (byte) byteTable[10]);
                                                        } catch (Throwable e) {
                                                            dataFailure = e;
                                                            break block11;
                                                        }
                                                        int updateCallMixed;
                                                        int updateCallState;
                                                        try {
                                                            // primaryState + 41; the parity of that sum only
                                                            // chooses between two identical lookups.
                                                            updateCallMixed = primaryState + 42 - 1;
                                                            updateCallState = updateCallMixed % 128;
                                                        } catch (Exception e) {
                                                            runError = e;
                                                            break block9;
                                                        }
                                                        int updateChoice;
                                                        try {
                                                            try {
                                                                secondaryState = updateCallState;
                                                                updateChoice = updateCallMixed % 2 != 0 ? 69 : 42;
                                                            } catch (Exception e) {
                                                                runError = e;
                                                                break block9;
                                                            }
                                                        } catch (IndexOutOfBoundsException e) {
                                                            runError = e;
                                                            break block9;
                                                        }
                                                        // Either arm looks up the public method that takes
                                                        // one byte[] and invokes it on result with the data
                                                        // bytes, ignoring any return value. A missing method
                                                        // fails here through dataFailure and is then
                                                        // unwrapped below.
                                                        try {
                                                            (updateChoice != 69 ? dataClass.getMethod(dataMethod, byteArrayClass) : dataClass.getMethod(dataMethod, byteArrayClass))
                                                                    .invoke(result, dataArgs);
                                                        } catch (Throwable e) {
                                                            dataFailure = e;
                                                            break block11;
                                                        }
                                                        byte[] decoded;
                                                        try {
                                                            if (false) {
                                                                throw (NoSuchAlgorithmException) null;
                                                            }
                                                            if (false) {
                                                                throw (InvalidKeyException) null;
                                                            }
                                                            if (false) {
                                                                throw (SignatureException) null;
                                                            }
                                                            // Flag 0 is Base64.DEFAULT. Malformed input makes
                                                            // Base64.decode throw IllegalArgumentException,
                                                            // which escapes the method instead of giving false,
                                                            // and by then the key and data calls have already
                                                            // run on result.
                                                            decoded = Base64.decode(signature, 0);
                                                        } catch (NoSuchAlgorithmException e) {
                                                            algError = e;
                                                            break block2;
                                                        } catch (InvalidKeyException e) {
                                                            keyError = e;
                                                            break block3;
                                                        } catch (SignatureException e) {
                                                            sigError = e;
                                                            break block4;
                                                        }
                                                        int verifyState = secondaryState;
                                                        int verifyShift = (verifyState | 0x13) << 1;
                                                        int verifyNegated = -(verifyState ^ 0x13);
                                                        // verifyShift is (s | 0x13) << 1 and verifyNegated
                                                        // is -(s ^ 0x13); their sum is s + 19, which becomes
                                                        // primaryState.
                                                        int verifyMixed = (verifyShift ^ verifyNegated) + ((verifyNegated & verifyShift) << 1);
                                                        primaryState = verifyMixed % 128;
                                                        int verifyParity = verifyMixed % 2;
                                                        Throwable verifyFailure;
                                                        // Block12 is the final stage: resolve the verify
                                                        // class and method, then call it on result with the
                                                        // decoded signature. Any failure goes to
                                                        // verifyFailure.
                                                        block12: {
                                                            Object[] verifyArgs;
                                                            try {
                                                                verifyArgs = new Object[]{decoded};
                                                            } catch (Throwable e) {
                                                                verifyFailure = e;
                                                                break block12;
                                                            }
                                                            // primaryState + 31; its parity picks the verify
                                                            // class arm.
                                                            int verifyClassState = primaryState + 32 - 1;
                                                            secondaryState = verifyClassState % 128;
                                                            int verifyClassParity = verifyClassState % 2;
                                                            Class verifyClass;
                                                            try {
                                                                // An even parity decodes start 34 with size 17 and
                                                                // seed byteTable[123], once more the factory class.
                                                                // An odd parity uses size 34 % 1, which is 0, with
                                                                // seed byteTable[50].
                                                                verifyClass = Class.forName((verifyClassParity != 0 ? 0 : 1) != 1
                                                                        ? decodeBytes(classStart, (byte) (classStart % 1), (byte) byteTable[50])
                                                                        : decodeBytes(classStart, (byte) (classStart >>> 1), (byte) byteTable[123]));
                                                            } catch (Throwable e) {
                                                                verifyFailure = e;
                                                                break block12;
                                                            }
                                                            int verifyNameState = primaryState;
                                                            // (s & 0x4a) + (s | 0x4a) is s + 74; subtracting 1
                                                            // leaves s + 73.
                                                            int verifyNameMixed = (verifyNameState & 0x4a) + (verifyNameState | 0x4a) - 0 - 1;
                                                            secondaryState = verifyNameMixed % 128;
                                                            int verifyNameParity = verifyNameMixed % 2;
                                                            Method verifyMethod;
                                                            try {
                                                                short verifyNameStart;
                                                                byte verifyNameSizeByte;
                                                                // An odd parity takes start 42 with size
                                                                // byteTable[125]; an even parity takes start 61 with
                                                                // size byteTable[12]. Unlike every other name
                                                                // lookup, this one also passes the size byte as the
                                                                // seed.
                                                                if ((verifyNameParity != 0 ? 1 : 0) != 0) {
                                                                    verifyNameStart = (short) 42;
                                                                    verifyNameSizeByte = byteTable[125];
                                                                } else {
                                                                    verifyNameStart = (short) 61;
                                                                    verifyNameSizeByte = byteTable[12];
                                                                }
                                                                byte verifyNameSize = (byte) verifyNameSizeByte;
                                                                // The verify method is matched as a public method
                                                                // taking exactly one byte[].
                                                                verifyMethod = verifyClass.getMethod(decodeBytes(verifyNameStart, verifyNameSize, (byte) verifyNameSize), byteArrayClass);
                                                            } catch (Throwable e) {
                                                                verifyFailure = e;
                                                                break block12;
                                                            }
                                                            int checkMixed;
                                                            int checkState;
                                                            try {
                                                                int checkBase = primaryState;
                                                                int checkBits = checkBase & 9;
                                                                // bits - ~(b | 9) - 1 equals bits + (b | 9), which
                                                                // is b + 9.
                                                                checkMixed = checkBits - ~(checkBase ^ 9 | checkBits) - 1;
                                                                checkState = checkMixed % 128;
                                                            } catch (Exception e) {
                                                                castError = e;
                                                                break block6;
                                                            }
                                                            try {
                                                                try {
                                                                    secondaryState = checkState;
                                                                } catch (Exception e) {
                                                                    castError = e;
                                                                    break block6;
                                                                }
                                                            } catch (UnsupportedOperationException e) {
                                                                castError = e;
                                                                break block7;
                                                            }
                                                            try {
                                                                int checkParity = checkMixed % 2;
                                                            } catch (Exception e) {
                                                                castError = e;
                                                                break block6;
                                                            }
                                                            int verified;
                                                            try {
                                                                // invoke returns the boolean boxed. verified is 1
                                                                // when the check returned false and 0 when it
                                                                // returned true. Exceptions thrown by the verify
                                                                // method arrive wrapped in InvocationTargetException
                                                                // and are unwrapped after block12.
                                                                verified = !((Boolean) verifyMethod.invoke(result, verifyArgs)).booleanValue()
                                                                        ? 1 : 0;
                                                            } catch (Throwable e) {
                                                                verifyFailure = e;
                                                                break block12;
                                                            }
                                                            // A false check is not an exception: it logs a fixed
                                                            // message and returns false directly, skipping the
                                                            // exception-specific messages at the end.
                                                            if (verified != 0) {
                                                                int failState;
                                                                try {
                                                                    failState = primaryState;
                                                                } catch (NumberFormatException e) {
                                                                    castError = e;
                                                                    break block6;
                                                                }
                                                                // primaryState + 61, reduced into secondaryState.
                                                                int failMixed = failState + 61;
                                                                int failNext = failMixed % 128;
                                                                try {
                                                                    secondaryState = failNext;
                                                                    int failParity = failMixed % 2;
                                                                } catch (RuntimeException e) {
                                                                    runError = e;
                                                                    break block10;
                                                                }
                                                                try {
                                                                    if (false) {
                                                                        throw (NoSuchAlgorithmException) null;
                                                                    }
                                                                    if (false) {
                                                                        throw (InvalidKeyException) null;
                                                                    }
                                                                    if (false) {
                                                                        throw (SignatureException) null;
                                                                    }
                                                                    LogHelper.logError("Signature verification failed.");
                                                                } catch (NoSuchAlgorithmException e) {
                                                                    algError = e;
                                                                    break block2;
                                                                } catch (InvalidKeyException e) {
                                                                    keyError = e;
                                                                    break block3;
                                                                } catch (SignatureException e) {
                                                                    sigError = e;
                                                                    break block4;
                                                                }
                                                                int exitState = secondaryState;
                                                                // (s ^ 0x5d) + ((s & 0x5d) << 1) is s + 93, which
                                                                // becomes primaryState.
                                                                int exitMixed = (exitState & ~0x5d | ~exitState & 0x5d) + ((exitState & 0x5d) << 1);
                                                                primaryState = exitMixed % 128;
                                                                if ((exitMixed % 2 == 0 ? 0 : 1) != 1) {
                                                                    try {
                                                                        ((SignatureVerifier) null).hashCode();
                                                                        return false;
                                                                    } catch (Throwable e) {
                                                                        throw e;
                                                                    }
                                                                }
                                                                return false;
                                                            }
                                                            int successState = secondaryState;
                                                            // Even on success the counters advance, here by 123,
                                                            // before true is returned.
                                                            int successMixed = ((successState | 0x7b) << 1) - (successState ^ 0x7b);
                                                            primaryState = successMixed % 128;
                                                            int successParity = successMixed % 2;
                                                            return true;
                                                        }
                                                        try {
                                                            // Reflection wraps an exception thrown by an invoked
                                                            // method in InvocationTargetException, so the cause
                                                            // is thrown when there is one. The three handled
                                                            // checked types then break to their message blocks;
                                                            // anything else propagates to the caller through the
                                                            // outer catch.
                                                            Throwable cause = verifyFailure.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw verifyFailure;
                                                        } catch (NoSuchAlgorithmException e) {
                                                            algError = e;
                                                            break block2;
                                                        } catch (InvalidKeyException e) {
                                                            keyError = e;
                                                            break block3;
                                                        } catch (SignatureException e) {
                                                            sigError = e;
                                                            break block4;
                                                        }
                                                    }
                                                    try {
                                                        // Same unwrapping for the data stage; a
                                                        // SignatureException from the data call, for
                                                        // example, selects the signature message.
                                                        Throwable cause = dataFailure.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw dataFailure;
                                                    } catch (NoSuchAlgorithmException e) {
                                                        algError = e;
                                                        break block2;
                                                    } catch (InvalidKeyException e) {
                                                        keyError = e;
                                                        break block3;
                                                    } catch (SignatureException e) {
                                                        sigError = e;
                                                        break block4;
                                                    }
                                                }
                                            }
                                            // runError is rethrown without a log message.
                                            throw runError;
                                        }
                                        try {
                                            // Same unwrapping for the key-setup stage; an
                                            // InvalidKeyException raised by the key call, for
                                            // example, ends in the invalid-key message.
                                            Throwable cause = keyFailure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw keyFailure;
                                        } catch (NoSuchAlgorithmException e) {
                                            algError = e;
                                            break block2;
                                        } catch (InvalidKeyException e) {
                                            keyError = e;
                                            break block3;
                                        } catch (SignatureException e) {
                                            sigError = e;
                                            break block4;
                                        }
                                    }
                                }
                                // castError is likewise rethrown without a log message.
                                throw castError;
                            }
                            try {
                                // Same unwrapping for the factory stage; a
                                // NoSuchAlgorithmException from the factory call, for example,
                                // breaks to block2. Since block4 ends here, a SignatureException
                                // simply falls through to the signature message.
                                Throwable cause = reflectError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw reflectError;
                            } catch (NoSuchAlgorithmException e) {
                                algError = e;
                                break block2;
                            } catch (InvalidKeyException e) {
                                keyError = e;
                                break block3;
                            } catch (SignatureException e) {
                                sigError = e;
                            }
                        }
                        // SignatureException path: decodes a 20-char message from charTable index
                        // 108.
                        name = decodeString(20, '\u7148', 108);
                        break block1;
                    }
                    // InvalidKeyException path: decodes a 26-char message from index 46, the same
                    // text that parsePublicKey logs for an invalid key spec.
                    name = decodeString(26, '\0', 46);
                    break block1;
                }
                // NoSuchAlgorithmException path: decodes a 25-char message from index 83.
                name = decodeString(25, '\u6174', 83);
            }
            // All three handled exception types end here, so they are logged and reported as false
            // rather than thrown.
            LogHelper.logError(name.intern());
            int doneState = secondaryState;
            // (s ^ 0x55) + ((s & 0x55) << 1) is s + 85, which becomes primaryState.
            int doneMixed = (doneState ^ 0x55) + ((doneState & 0x55) << 1);
            primaryState = doneMixed % 128;
            int doneParity = doneMixed % 2;
            return false;
        } catch (Throwable undeclared) {
            // Unhandled throwables, such as NullPointerException from null data or
            // IllegalArgumentException from malformed Base64, leave here unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a string from byteTable as a running sum of byte deltas.
    private static String decodeBytes(int length, int offsetValue, short seed) {
        // The parity of primaryState + 5 picks between two parameter sets, so the output depends
        // on the shared counter as well as on the arguments. Despite their names, length sets
        // where in byteTable the deltas start, and offsetValue sets the output size.
        int value = primaryState + 5;
        secondaryState = value % 128;
        byte[] source;
        int index;
        byte[] result;
        int end;
        int current;
        int step;
        block1: {
            if (value % 2 != 0) {
                step = 17 - seed;
                current = length + 57;
                int size = offsetValue + 6;
                source = byteTable;
                result = new byte[size];
                end = size + 60;
                if (source != null) {
                    index = 1;
                    break block1;
                }
                index = 1;
            } else {
                // Even arm: the output holds offsetValue + 6 bytes and is filled from position 0
                // to end = size - 1. The first byte is 118 - seed, and the deltas are read from
                // byteTable starting at length + 4. For example, an offsetValue of 2 gives an
                // 8-byte result whose first byte is 118 - seed.
                step = 118 - seed;
                current = length + 4;
                int size = offsetValue + 6;
                source = byteTable;
                result = new byte[size];
                end = size - 1;
                // A non-null table jumps straight to the loop with the values set on this arm.
                if ((source == null ? 0 : 1) != 0) {
                    index = 0;
                    break block1;
                }
                index = 0;
            }
            int t = secondaryState + 5;
            primaryState = t % 128;
            if ((t % 2 == 0 ? 1 : 96) == 1) {
                try {
                    ((SignatureVerifier) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            step = current + end - 3;
            current++;
        }
        // Each pass stores the low 8 bits of step and stops after writing position end. Otherwise
        // it adds the next table byte minus 3 to step. Table bytes are signed, so a byte above 127
        // lowers step. For example, the second output byte is the first plus byteTable[length + 4]
        // - 3.
        while (true) {
            result[index] = (byte) step;
            if (index == end) {
                // The deprecated String(byte[], int hibyte) constructor with a hibyte of 0 turns
                // each byte into the char 0..255 with the same unsigned value, without any
                // charset.
                return new String(result, 0);
            }
            index++;
            step = step + source[current] - 3;
            current++;
        }
    }

    /**
     * Sets the decodeString inputs; the static block calls it before byteTable and offset are
     * assigned.
     */
    static void initTables() {
        charTable = new char[]{};
        xorKey = 1343441645470560391L;
    }

    // Decodes a Base64 key and builds a public key through reflectively resolved classes.
    public static PublicKey parsePublicKey(String encoded) {
        try {
            // primaryState + 15, reduced into secondaryState.
            int value = primaryState + 17 - 1 - 1;
            secondaryState = value % 128;
            int parity = value % 2;
            NoSuchAlgorithmException algError;
            block1: {
                InvalidKeySpecException specError;
                block2: {
                    byte[] keyBytes;
                    String keyText;
                    try {
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (InvalidKeySpecException) null;
                        }
                        // Flag 0 is Base64.DEFAULT. Malformed key text throws
                        // IllegalArgumentException, which is neither of the two handled types and
                        // so propagates unchanged. The decoded bytes are kept for the constructor
                        // call further down.
                        keyBytes = Base64.decode(encoded, 0);
                        // A 3-char text from charTable index 43; once interned, it is the only
                        // argument of the static factory call.
                        keyText = decodeString(3, '\u15da', 43);
                    } catch (NoSuchAlgorithmException e) {
                        algError = e;
                        break block1;
                    } catch (InvalidKeySpecException e) {
                        specError = e;
                        break block2;
                    }
                    int textState = primaryState;
                    int textBits = textState & 0x41;
                    int textShift = (textState ^ 0x41 | textBits) << 1;
                    int textNegated = -((textState | 0x41) & ~textBits);
                    // textShift is (s | 0x41) << 1 and textNegated is -(s ^ 0x41); the
                    // OR-shift-minus-XOR form adds them, giving s + 65.
                    int textMixed = ((textShift | textNegated) << 1) - (textNegated ^ textShift);
                    secondaryState = textMixed % 128;
                    int textParity = textMixed % 2;
                    String internedText;
                    block3: {
                        try {
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            if (false) {
                                throw (InvalidKeySpecException) null;
                            }
                            if ((textParity != 0 ? 1 : 0) != 1) {
                                internedText = keyText.intern();
                                break block3;
                            }
                            internedText = keyText.intern();
                        } catch (NoSuchAlgorithmException e) {
                            algError = e;
                            break block1;
                        } catch (InvalidKeySpecException e) {
                            specError = e;
                            break block2;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (InvalidKeySpecException) null;
                                }
                                int length = ((Object[]) null).length;
                            } catch (NoSuchAlgorithmException e) {
                                algError = e;
                                break block1;
                            } catch (InvalidKeySpecException e) {
                                specError = e;
                                break block2;
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int factoryState = primaryState;
                    // ((s | 0x19) << 1) - (s ^ 0x19) is s + 25.
                    int factoryMixed = ((factoryState | 0x19) << 1) - (factoryState ^ 0x19);
                    secondaryState = factoryMixed % 128;
                    int factoryParity = factoryMixed % 2;
                    Throwable keyFailure;
                    // Block4 covers the factory stage: resolve the factory class and method, then
                    // call the method with the interned text. Any failure goes to keyFailure.
                    block4: {
                        Object[] args;
                        int offsetValue;
                        try {
                            args = new Object[]{internedText};
                            offsetValue = offset;
                        } catch (Throwable e) {
                            keyFailure = e;
                            break block4;
                        }
                        int offsetBits = offsetValue & ~0;
                        // offsetBits equals offsetValue, so (~x | x) is -1, and the negations turn
                        // ~-(-(-1)) into 0. factoryStart is therefore offsetValue - 1: an offset
                        // of 148 gives 147.
                        int factoryStart = offsetBits - ~-(-(~offsetValue | offsetBits)) - 1;
                        int factoryClassState = secondaryState;
                        int factoryClassBits = factoryClassState & 0x6d;
                        int factoryClassShift = (factoryClassState ^ 0x6d | factoryClassBits) << 1;
                        int factoryClassNegated = -((factoryClassState | 0x6d) & ~factoryClassBits);
                        // Same OR-shift-minus-XOR form as above, giving s + 0x6d = s + 109.
                        int factoryClassMixed = ((factoryClassShift | factoryClassNegated) << 1) - (factoryClassNegated ^ factoryClassShift);
                        primaryState = factoryClassMixed % 128;
                        int factoryClassParity = factoryClassMixed % 2;
                        short shortKey;
                        byte factorySize;
                        byte factorySeedByte;
                        try {
                            // The factory class name is decoded with start 147, size byteTable[33]
                            // and seed byteTable[123].
                            shortKey = (short) factoryStart;
                            factorySize = (byte) byteTable[33];
                            factorySeedByte = byteTable[123];
                        } catch (Throwable e) {
                            keyFailure = e;
                            break block4;
                        }
                        RuntimeException runError;
                        block5: {
                            int lookupBase;
                            try {
                                lookupBase = primaryState;
                            } catch (IllegalArgumentException e) {
                                runError = e;
                                break block5;
                            }
                            // primaryState + 117; its parity picks the method-name arm.
                            int lookupMixed = lookupBase + 118 - 1;
                            int lookupState = lookupMixed % 128;
                            block6: {
                                try {
                                    secondaryState = lookupState;
                                } catch (IllegalStateException e) {
                                    runError = e;
                                    break block6;
                                }
                                int lookupChoice = lookupMixed % 2 != 0 ? 31 : 81;
                                Class holder;
                                String methodName;
                                Class[] paramTypes;
                                try {
                                    byte factorySeed = (byte) factorySeedByte;
                                    short classKey;
                                    byte[] table;
                                    int index;
                                    // Both arms resolve the same class and differ only in the
                                    // method name. An odd parity uses start 0 with size
                                    // byteTable[86]; an even parity uses start 88 with size
                                    // byteTable[101], the same name verifySignature decodes for
                                    // its factory call. Either way the seed is byteTable[124].
                                    if (lookupChoice != 81) {
                                        holder = Class.forName(decodeBytes(shortKey, factorySize, factorySeed));
                                        classKey = (short) 0;
                                        table = byteTable;
                                        index = 86;
                                    } else {
                                        holder = Class.forName(decodeBytes(shortKey, factorySize, factorySeed));
                                        classKey = (short) 88;
                                        table = byteTable;
                                        index = 101;
                                    }
                                    methodName = decodeBytes(classKey, (byte) table[index], (byte) byteTable[124]);
                                    paramTypes = new Class[1];
                                } catch (Throwable e) {
                                    keyFailure = e;
                                    break block4;
                                }
                                int getterMixed;
                                int getterState;
                                try {
                                    // secondaryState + 45; its parity only picks between two
                                    // identical lookups.
                                    getterMixed = secondaryState + 46 - 1;
                                    getterState = getterMixed % 128;
                                } catch (IllegalStateException e) {
                                    runError = e;
                                    break block6;
                                }
                                RuntimeException unsupported;
                                try {
                                    try {
                                        primaryState = getterState;
                                    } catch (IllegalStateException e) {
                                        runError = e;
                                        break block6;
                                    }
                                } catch (UnsupportedOperationException e) {
                                    unsupported = e;
                                    throw unsupported;
                                }
                                int getterChoice;
                                try {
                                    getterChoice = getterMixed % 2 == 0 ? 46 : 98;
                                } catch (IllegalStateException e) {
                                    runError = e;
                                    break block6;
                                }
                                Object result;
                                try {
                                    Method method;
                                    // Both arms make the same lookup of a public method with one
                                    // String parameter. Invoking it with a null receiver requires
                                    // the method to be static, and its result is the receiver of
                                    // the final call.
                                    if (getterChoice != 98) {
                                        paramTypes[0] = String.class;
                                        method = holder.getMethod(methodName, paramTypes);
                                    } else {
                                        paramTypes[0] = String.class;
                                        method = holder.getMethod(methodName, paramTypes);
                                    }
                                    result = method.invoke(null, args);
                                } catch (Throwable e) {
                                    keyFailure = e;
                                    break block4;
                                }
                                int fallbackChoice;
                                int decodeMixed;
                                int decodeState;
                                try {
                                    int decodeBase = primaryState;
                                    int decodeXor = decodeBase ^ 5;
                                    fallbackChoice = 5;
                                    int decodeCarry = (decodeBase & 5) << 1;
                                    // decodeXor plus decodeCarry, written in the
                                    // OR-shift-minus-XOR form, is b + 5.
                                    decodeMixed = ((decodeXor | decodeCarry) << 1) - (decodeCarry ^ decodeXor);
                                    decodeState = decodeMixed % 128;
                                } catch (RuntimeException e) {
                                    runError = e;
                                    break block5;
                                }
                                try {
                                    try {
                                        secondaryState = decodeState;
                                    } catch (RuntimeException e) {
                                        runError = e;
                                        break block5;
                                    }
                                } catch (UnsupportedOperationException e) {
                                    runError = e;
                                    break block5;
                                }
                                try {
                                    int decodeParity = decodeMixed % 2;
                                } catch (RuntimeException e) {
                                    runError = e;
                                    break block5;
                                }
                                int specState = primaryState;
                                // (s ^ 0x46) + ((s & 0x46) << 1) - 1 is s + 69, but the next step
                                // overwrites secondaryState with primaryState + 9 before anything
                                // reads it.
                                int specMixed = (specState ^ 0x46) + ((specState & 0x46) << 1) - 1;
                                secondaryState = specMixed % 128;
                                int specParity = specMixed % 2;
                                int specArgsState = primaryState + 9;
                                secondaryState = specArgsState % 128;
                                int specArgsParity = specArgsState % 2;
                                Throwable argFailure;
                                // Block7 is the constructor stage: resolve the spec class and
                                // build an instance from the key bytes. Any failure goes to
                                // argFailure.
                                block7: {
                                    Object[] keyArgs;
                                    short specStart;
                                    byte specSize;
                                    byte[] table;
                                    try {
                                        if ((specArgsParity != 0 ? 33 : 87) != 33) {
                                            // With an even parity the key bytes become the single
                                            // constructor argument and the spec class name starts
                                            // at 98.
                                            keyArgs = new Object[]{keyBytes};
                                            specStart = (short) 98;
                                        } else {
                                            keyArgs = new Object[1];
                                            keyArgs[1] = keyBytes;
                                            specStart = (short) 19;
                                        }
                                        byte sizeSource = byteTable[22];
                                        int sizeBits = sizeSource & ~0;
                                        int sizeMask = -(-(sizeSource | 0xffffffff));
                                        // sizeMask is -1, so the sum is sizeSource + (-1):
                                        // specSize is one less than byteTable[22].
                                        specSize = (byte) ((sizeBits & sizeMask) + (sizeMask | sizeBits));
                                        table = byteTable;
                                    } catch (Throwable e) {
                                        argFailure = e;
                                        break block7;
                                    }
                                    int specClassBase;
                                    try {
                                        specClassBase = secondaryState;
                                    } catch (UnsupportedOperationException e) {
                                        runError = e;
                                        throw runError;
                                    }
                                    // ~-y is y - 1, so this is (s | 0x3f) * 2 - (s ^ 0x3f) = s +
                                    // 63.
                                    int specClassMixed = ((specClassBase | 0x3f) << 1) - ~-(~specClassBase & 0x3f | specClassBase & ~0x3f) - 1;
                                    int specClassState = specClassMixed % 128;
                                    block8: {
                                        try {
                                            primaryState = specClassState;
                                        } catch (RuntimeException e) {
                                            runError = e;
                                            break block8;
                                        }
                                        int specClassParity = specClassMixed % 2;
                                        Class keyClass;
                                        Class[] keyParams;
                                        try {
                                            // Uses seed byteTable[123], the same seed as the
                                            // factory class name.
                                            keyClass = Class.forName(decodeBytes(specStart, specSize, (byte) table[123]));
                                            keyParams = new Class[1];
                                        } catch (Throwable e) {
                                            argFailure = e;
                                            break block7;
                                        }
                                        // primaryState + 67, reduced into secondaryState.
                                        int ctorState = primaryState + 68 - 1;
                                        secondaryState = ctorState % 128;
                                        int ctorParity = ctorState % 2;
                                        Object ctorObj;
                                        try {
                                            keyParams[0] = byte[].class;
                                            // getDeclaredConstructor looks for a constructor
                                            // declared on that class with exactly one byte[]
                                            // parameter. newInstance with the key bytes builds the
                                            // object that is handed to the final call.
                                            ctorObj = keyClass.getDeclaredConstructor(keyParams).newInstance(keyArgs);
                                        } catch (Throwable e) {
                                            argFailure = e;
                                            break block7;
                                        }
                                        int builtState = primaryState;
                                        int builtXor = builtState ^ 0x17;
                                        int builtShift = (builtState & 0x17 | builtXor) << 1;
                                        int builtNegated = -builtXor;
                                        // (shift & neg) + (shift | neg) equals shift + neg, and
                                        // that works out to s + 23.
                                        int builtMixed = (builtShift & builtNegated) + (builtShift | builtNegated);
                                        secondaryState = builtMixed % 128;
                                        int builtParity = builtMixed % 2;
                                        int wrapState = primaryState;
                                        // Overwrites secondaryState, now as primaryState + 115,
                                        // discarding the value just computed.
                                        int wrapMixed = (wrapState ^ 0x73) + ((wrapState & 0x73) << 1);
                                        secondaryState = wrapMixed % 128;
                                        int wrapParity = wrapMixed % 2;
                                        Throwable ctorFailure;
                                        // Block9 is the final stage: resolve the inner class, its
                                        // method and its parameter type, then call the method on
                                        // result with the constructed object. Any failure goes to
                                        // ctorFailure.
                                        block9: {
                                            Object[] ctorArgs;
                                            int baseOffset;
                                            int addend;
                                            try {
                                                if ((wrapParity != 0 ? 1 : 0) != 0) {
                                                    ctorArgs = new Object[0];
                                                    ctorArgs[0] = ctorObj;
                                                    baseOffset = offset;
                                                    addend = 0;
                                                } else {
                                                    // With an even parity the constructed object becomes
                                                    // the single argument and addend is 1.
                                                    ctorArgs = new Object[]{ctorObj};
                                                    baseOffset = offset;
                                                    addend = 1;
                                                }
                                            } catch (Throwable e) {
                                                ctorFailure = e;
                                                break block9;
                                            }
                                            int generatorState = primaryState;
                                            // (s ^ 0xd) + ((s & 0xd) << 1) is s + 13; its parity
                                            // picks the start computation.
                                            int generatorMixed = (generatorState ^ 0xd) + ((generatorState & 0xd) << 1);
                                            secondaryState = generatorMixed % 128;
                                            int generatorParity = generatorMixed % 2;
                                            byte[] generatorTable;
                                            byte generatorSize;
                                            short generatorStart;
                                            int seedIndex;
                                            try {
                                                if ((generatorParity != 0 ? 80 : 6) != 80) {
                                                    // Even parity: the carry form computes baseOffset -
                                                    // addend, with size byteTable[33] and seed index
                                                    // 123. With an offset of 148 and an addend of 1 that
                                                    // gives start 147, so this arm names the factory
                                                    // class again.
                                                    int negatedAddend = -addend;
                                                    int sumXor = baseOffset ^ negatedAddend;
                                                    int sumCarry = (negatedAddend & baseOffset | sumXor) << 1;
                                                    int negatedXor = -sumXor;
                                                    generatorSize = (byte) byteTable[33];
                                                    generatorTable = byteTable;
                                                    generatorStart = (short) ((sumCarry ^ negatedXor) + ((sumCarry & negatedXor) << 1));
                                                    seedIndex = 123;
                                                } else {
                                                    generatorSize = (byte) byteTable[10];
                                                    generatorTable = byteTable;
                                                    // Odd parity: the start is baseOffset * addend, with
                                                    // size byteTable[10] and seed index 5.
                                                    generatorStart = (short) (baseOffset * addend);
                                                    seedIndex = 5;
                                                }
                                            } catch (Throwable e) {
                                                ctorFailure = e;
                                                break block9;
                                            }
                                            int publicMixed;
                                            int publicState;
                                            try {
                                                int publicBase = secondaryState;
                                                // ((s | 0x12) << 1) - (s ^ 0x12) - 1 is s + 17.
                                                publicMixed = ((publicBase | 0x12) << 1) - (publicBase ^ 0x12) - 0 - 1;
                                                publicState = publicMixed % 128;
                                            } catch (RuntimeException e) {
                                                runError = e;
                                                break block8;
                                            }
                                            int publicChoice;
                                            try {
                                                try {
                                                    primaryState = publicState;
                                                    publicChoice = publicMixed % 2 == 0 ? 1 : 0;
                                                } catch (RuntimeException e) {
                                                    runError = e;
                                                    break block8;
                                                }
                                            } catch (NullPointerException e) {
                                                runError = e;
                                                break block5;
                                            }
                                            Class innerClass;
                                            String innerMethod;
                                            try {
                                                short innerStart;
                                                byte[] innerTable;
                                                // Both arms resolve the same class. The method name
                                                // starts at 134 when publicMixed is odd and at 27646
                                                // when it is even, with size byteTable[15] and seed
                                                // byteTable[124].
                                                if (publicChoice != 1) {
                                                    innerClass = Class.forName(decodeBytes(generatorStart, generatorSize, (byte) generatorTable[seedIndex]));
                                                    innerStart = (short) 134;
                                                    innerTable = byteTable;
                                                } else {
                                                    innerClass = Class.forName(decodeBytes(generatorStart, generatorSize, (byte) generatorTable[seedIndex]));
                                                    innerStart = (short) 27646;
                                                    innerTable = byteTable;
                                                }
                                                innerMethod = decodeBytes(innerStart, (byte) innerTable[15], (byte) byteTable[124]);
                                            } catch (Throwable e) {
                                                ctorFailure = e;
                                                break block9;
                                            }
                                            int paramState = primaryState;
                                            // (s ^ 0x4b) + ((s & 0x4b) << 1) is s + 75.
                                            int paramMixed = (paramState ^ 0x4b) + ((paramState & 0x4b) << 1);
                                            secondaryState = paramMixed % 128;
                                            int paramParity = paramMixed % 2;
                                            Class[] innerParams;
                                            short paramStart;
                                            byte paramSize;
                                            byte paramSeedByte;
                                            try {
                                                byte paramStartByte;
                                                // The start of the parameter-type name comes from
                                                // byteTable[94] for an odd parity or byteTable[12]
                                                // for an even one, with size byteTable[1] and seed
                                                // byteTable[123].
                                                if ((paramParity != 0 ? 1 : 0) != 0) {
                                                    innerParams = new Class[1];
                                                    paramStartByte = byteTable[94];
                                                } else {
                                                    innerParams = new Class[1];
                                                    paramStartByte = byteTable[12];
                                                }
                                                paramStart = (short) paramStartByte;
                                                paramSize = (byte) byteTable[1];
                                                paramSeedByte = byteTable[123];
                                            } catch (Throwable e) {
                                                ctorFailure = e;
                                                break block9;
                                            }
                                            byte paramSeed = (byte) paramSeedByte;
                                            // secondaryState + 105; its parity decides the arm of
                                            // the final call.
                                            int keyState = secondaryState + 105;
                                            primaryState = keyState % 128;
                                            int keyParity = keyState % 2;
                                            PublicKey key;
                                            try {
                                                Object keyObj;
                                                if ((keyParity != 0 ? 72 : fallbackChoice) != 72) {
                                                    innerParams[0] = Class.forName(decodeBytes(paramStart, paramSize, paramSeed));
                                                    keyObj = innerClass.getMethod(innerMethod, innerParams).invoke(result, ctorArgs);
                                                    int unused = 97 / 0;
                                                } else {
                                                    // Resolves the parameter type by name, finds the
                                                    // one-argument method with exactly that parameter,
                                                    // and invokes it on the factory object with the
                                                    // constructed object.
                                                    innerParams[0] = Class.forName(decodeBytes(paramStart, paramSize, paramSeed));
                                                    keyObj = innerClass.getMethod(innerMethod, innerParams).invoke(result, ctorArgs);
                                                }
                                                // A return value that is not a PublicKey throws
                                                // ClassCastException here; it becomes ctorFailure
                                                // and, having no cause, is rethrown unchanged.
                                                key = (PublicKey) keyObj;
                                            } catch (Throwable e) {
                                                ctorFailure = e;
                                                break block9;
                                            }
                                            int returnState = secondaryState;
                                            // ~-y is y - 1, so this is (s | 0x31) * 2 - (s ^ 0x31)
                                            // = s + 49, set before the key is returned.
                                            int returnMixed = ((returnState | 0x31) << 1) - ~-(~returnState & 0x31 | returnState & ~0x31) - 1;
                                            primaryState = returnMixed % 128;
                                            int returnParity = returnMixed % 2;
                                            return key;
                                        }
                                        try {
                                            // Unwraps an InvocationTargetException from the final
                                            // call. NoSuchAlgorithmException goes to block1 and
                                            // InvalidKeySpecException to block2; any other
                                            // throwable is rethrown as it is.
                                            Throwable cause = ctorFailure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw ctorFailure;
                                        } catch (NoSuchAlgorithmException e) {
                                            algError = e;
                                            break block1;
                                        } catch (InvalidKeySpecException e) {
                                            specError = e;
                                            break block2;
                                        }
                                    }
                                    throw runError;
                                }
                                try {
                                    // Same unwrapping for the constructor stage; an
                                    // InvalidKeySpecException raised inside the constructor, for
                                    // example, reaches the invalid-spec branch.
                                    Throwable cause = argFailure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw argFailure;
                                } catch (NoSuchAlgorithmException e) {
                                    algError = e;
                                    break block1;
                                } catch (InvalidKeySpecException e) {
                                    specError = e;
                                    break block2;
                                }
                            }
                        }
                        throw runError;
                    }
                    try {
                        // Same unwrapping for the factory stage; here InvalidKeySpecException
                        // falls out of the catch straight into the invalid-spec branch.
                        Throwable cause = keyFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw keyFailure;
                    } catch (NoSuchAlgorithmException e) {
                        algError = e;
                        break block1;
                    } catch (InvalidKeySpecException e) {
                        specError = e;
                    }
                }
                // Invalid key spec: logs the same 26-char text that verifySignature logs for an
                // invalid key, then throws IllegalArgumentException with the original exception as
                // its cause. The method therefore never returns null.
                LogHelper.logError(decodeString(26, '\0', 46).intern());
                throw new IllegalArgumentException(specError);
            }
            // NoSuchAlgorithmException is wrapped in a plain RuntimeException without being
            // logged.
            throw new RuntimeException(algError);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Parses the key and verifies the signature; logs and returns false when any input is empty.
    public static boolean verifyEncoded(String key, String data, String signature) {
        int state;
        RuntimeException failure;
        try {
            state = secondaryState;
        } catch (NullPointerException e) {
            failure = e;
            throw failure;
        }
        int one = 1;
        // (s ^ 0x15) + ((s & 0x15) << 1) is s + 21, which becomes primaryState.
        int mixed = (state ^ 0x15) + ((state & 0x15) << 1);
        int wrapped = mixed % 128;
        try {
            primaryState = wrapped;
            int parity = mixed % 2;
        } catch (IllegalStateException e) {
            failure = e;
            throw failure;
        }
        block1: {
            // The inputs are checked in the order data, key, signature, and the first null or
            // empty one skips to the logging path and false. TextUtils.isEmpty treats null and a
            // zero-length string alike.
            if ((!TextUtils.isEmpty(data) ? 1 : 0) == 1) {
                int dataState = primaryState;
                int dataShift = (dataState ^ 0x15 | dataState & 0x15) << 1;
                int dataNegated = -(~dataState & 0x15 | dataState & ~0x15);
                // dataShift is (s | 0x15) << 1 and dataNegated is -(s ^ 0x15); their sum is s +
                // 21, written to secondaryState.
                int dataMixed = ((dataShift | dataNegated) << 1) - (dataNegated ^ dataShift);
                secondaryState = dataMixed % 128;
                RuntimeException checkFailure;
                if ((dataMixed % 2 != 0 ? 47 : 33) != 33) {
                    boolean empty;
                    try {
                        empty = TextUtils.isEmpty(key);
                    } catch (IndexOutOfBoundsException e) {
                        checkFailure = e;
                        throw checkFailure;
                    }
                    int keyChoice;
                    try {
                        int length = ((Object[]) null).length;
                        keyChoice = !empty ? 76 : 4;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (keyChoice != 76) {
                        break block1;
                    }
                } else if ((!TextUtils.isEmpty(key) ? 38 : 62) != 38) {
                    break block1;
                }
                try {
                    int signatureState = secondaryState;
                    // (s ^ 0x41) plus the shifted AND is s + 65, which becomes primaryState.
                    int signatureMixed = (signatureState & ~0x41 | ~signatureState & 0x41) + ((signatureState & 0x41) << 1);
                    primaryState = signatureMixed % 128;
                    int signatureParity = signatureMixed % 2;
                } catch (ArrayStoreException e) {
                    failure = e;
                    throw failure;
                }
                if ((TextUtils.isEmpty(signature) ? 0 : 1) != 0) {
                    PublicKey publicKey;
                    try {
                        // Only ClassCastException is caught, and it is rethrown at once. The
                        // IllegalArgumentException and RuntimeException that parsePublicKey
                        // throws, and a malformed Base64 key, therefore reach the caller instead
                        // of giving false.
                        publicKey = parsePublicKey(key);
                    } catch (ClassCastException e) {
                        failure = e;
                        throw failure;
                    }
                    // Handled failures inside verifySignature come back as false; any other
                    // throwable propagates out of this call.
                    boolean valid = verifySignature(publicKey, data, signature);
                    block2: {
                        int resultMixed;
                        int resultState;
                        try {
                            int resultBase = secondaryState;
                            // (b & 1) + (b | 1) is b + 1, which becomes primaryState.
                            resultMixed = (resultBase & 1) + (resultBase | 1);
                            resultState = resultMixed % 128;
                        } catch (IllegalStateException e) {
                            checkFailure = e;
                            break block2;
                        }
                        try {
                            try {
                                primaryState = resultState;
                            } catch (IllegalStateException e) {
                                checkFailure = e;
                                break block2;
                            }
                        } catch (ArrayStoreException e) {
                            checkFailure = e;
                            break block2;
                        }
                        try {
                            int resultParity = resultMixed % 2;
                            // On this path the answer is exactly verifySignature's result,
                            // returned after the counters advance.
                            return valid;
                        } catch (IllegalStateException e) {
                            checkFailure = e;
                        }
                    }
                    throw checkFailure;
                }
            }
        }
        // Reached when any of the three inputs is null or empty: decodes a 43-char message from
        // charTable index 0 and logs it.
        String logText = decodeString(43, '\0', 0).intern();
        int logState = primaryState;
        // ((s | 0x61) << 1) - (s ^ 0x61) is s + 97.
        int logMixed = ((logState | 0x61) << 1) - (logState ^ 0x61);
        secondaryState = logMixed % 128;
        int logParity = logMixed % 2;
        LogHelper.logError(logText);
        int exitState;
        try {
            exitState = primaryState;
        } catch (IllegalStateException e) {
            failure = e;
            throw failure;
        }
        // ((s | 0x33) << 1) - (s ^ 0x33) is s + 51, which becomes secondaryState before false is
        // returned.
        int exitMixed = ((exitState | 0x33) << 1) - (exitState ^ 0x33);
        int exitNext = exitMixed % 128;
        try {
            secondaryState = exitNext;
            if ((exitMixed % 2 == 0 ? 0 : one) == 0) {
                return false;
            }
        } catch (ArrayStoreException e) {
            failure = e;
            throw failure;
        }
        try {
            int unused = 45 / 0;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The unchecked cast targets the type parameter, and at each call site T is inferred as
     * RuntimeException, so the compiler accepts throwing any Throwable, checked or not, unchanged.
     * The RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
     * that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
