/*
 * AppConfig is a parcelable value object holding a format version, a version string, major and
 * minor numbers and a stable flag. The public constructor builds the version string from the three
 * numbers and passes it, with format version 1, to the package-private constructor, which assigns
 * every field. The static initializer first sets xorKey, which decode needs, and then installs an
 * ItemCreator as CREATOR. writeToParcel hands the object to ItemCreator.writeToParcel. Most
 * methods also update the shared counters rotor and rotorIndex, each kept as a sum modulo 128, and
 * use only their parity to pick branches.
 */
package com;

import android.os.Parcel;

@ParcelClass
public final class AppConfig implements Parcelable2 {

    /**
     * Must run before any call to decode, since decode XORs every output char with this key.
     */
    static void initXorKey() {
        xorKey = -4020974626437264003L;
    }

    private static long         xorKey;

    /**
     * Counter starting at 1; methods set it to rotorIndex plus a constant, modulo 128, so it stays
     * within 0 to 127 from these starting values.
     */
    private static int rotor = 1;

    /**
     * Partner counter to rotor, starting at 0 and updated the same way from rotor.
     */
    private static int rotorIndex = 0;

    static {
        l1: {
            RuntimeException e;
            l2: {
                l3: {
                    IllegalStateException e1;
                    try {
                        try {
                            // The key is set before CREATOR is created, so anything the creator
                            // decodes already sees it.
                            initXorKey();
                            break l3;
                        }
                        catch (IllegalStateException e2) {
                            e1 = e2;
                        }
                    }
                    catch (ArrayStoreException e2) {
                        e = e2;
                        break l2;
                    }
                    throw e1;
                }
                ItemCreator creator = new ItemCreator();
                try {
                    CREATOR = creator;
                }
                catch (IndexOutOfBoundsException e1) {
                    e = e1;
                    throw e;
                }
                int index;
                int next;
                try {
                    int r = rotor;
                    int a = r & 0x47;
                    int b = r ^ 0x47 | a;
                    // The bit expression reduces to rotor plus 0x47. With rotor at 1 this gives
                    // 72, so rotorIndex becomes 72.
                    index = (a ^ b) + ((b & a) << 1);
                    next = index % 128;
                }
                catch (ArrayStoreException e1) {
                    e = e1;
                    break l2;
                }
                try {
                    try {
                        rotorIndex = next;
                    }
                    catch (ArrayStoreException e1) {
                        e = e1;
                        break l2;
                    }
                }
                catch (UnsupportedOperationException e1) {
                    e = e1;
                    break l2;
                }
                try {
                    // With the even index 72 from the starting rotor, the expression gives 18, and
                    // the block exits normally.
                    if ((index % 2 != 0 ? 0 : 18) != 0) {
                        break l1;
                    }
                }
                catch (ArrayStoreException e1) {
                    e = e1;
                    break l2;
                }
                try {
                    int length = ((Object[]) null).length;
                }
                catch (Throwable e1) {
                    throw e1;
                }
                break l1;
            }
            throw e;
        }
    }

    // Each char after the first is XORed with (position * first char) and xorKey.
    private static String decode(char[] chars) {
        // Sets rotorIndex to (rotor + 11) modulo 128; only this side effect matters, not the local
        // values.
        int i = rotor + 11;
        rotorIndex = i % 128;
        int i1 = i % 2;
        char c = chars[0];
        char[] out = new char[chars.length - 1];
        for (int i2 = 1; (i2 < chars.length ? 0 : 1) != 1; i2++) {
            // XOR binds after multiplication, so each char is chars[i] ^ (i * chars[0]) ^ xorKey.
            // The cast to char keeps only the low 16 bits of the long result.
            out[i2 - 1] = (char) (int) (chars[i2] ^ i2 * c ^ xorKey);
        }
        String s = new String(out);
        int i2 = rotor + 71;
        rotorIndex = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Assigned exactly once, in the static initializer, after xorKey is set.
     */
    public static final ItemCreator CREATOR;

    public AppConfig(
            int major,
            int minor,
            boolean stable) {
        // formatVersion is always 1 for objects built through this constructor.
        this(1, versionString(major, minor, stable), major, minor, stable);
    }

    /**
     * The only final field; the others stay public and writable after construction.
     */
    public final int            formatVersion;

    // Builds "<prefix><major>.<minor>.<0|1>", with 0 when stable is set.
    private static String versionString(int major, int minor,
                                        boolean stable) {
        StringBuilder builder = new StringBuilder();
        char[] n = {};
        int i2 = rotorIndex;
        int i3 = i2 | 0x4d;
        int i4 = i3 << 1;
        int i5 = -(~(i2 & 0x4d) & i3);
        // This reduces to rotorIndex plus 0x4d. For example, rotorIndex 72 gives 149, so rotor
        // becomes 21 and i7 is 9 because 149 is odd.
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        rotor = i6 % 128;
        int i7 = i6 % 2 == 0 ? 80 : 9;
        StringBuilder builder1 = builder.append(decode(n).intern()).append(major);
        if (i7 == 80) {
            try {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e) {
                throw e;
            }
        }
        int i8 = rotorIndex;
        int i9 = i8 ^ 0x63;
        // Reduces to rotorIndex plus 0x63, so rotor becomes (rotorIndex + 99) modulo 128.
        int i10 = ((i8 & 0x63 | i9) << 1) - ~-i9 - 1;
        rotor = i10 % 128;
        int i11 = i10 % 2 == 0 ? 62 : 8;
        StringBuilder builder2 = builder1.append(".").append(minor);
        if (i11 != 8) {
            try {
                ((AppConfig) null).hashCode();
            }
            catch (Throwable e) {
                throw e;
            }
        }
        StringBuilder builder3 = builder2.append(".");
        String s;
        if ((stable ? 1 : 0) != 0) {
            int i12 = rotor;
            int i13 = i12 | 0x5b;
            int i14 = i13 << 1;
            int i15 = -(~(i12 & 0x5b) & i13);
            // Reduces to rotor plus 0x5b before the modulo.
            int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
            rotorIndex = i16 % 128;
            int i17 = i16 % 2;
            // Subtracting two from 73 adds 71 to rotorIndex.
            int i18 = rotorIndex + 73 - 1 - 1;
            rotor = i18 % 128;
            if (i18 % 2 == 0) {

            }
            s = "0";
        }
        else {
            int i12 = rotor;
            int i13 = i12 ^ 0x15;
            // Reduces to rotor plus 0x15, so rotorIndex becomes (rotor + 21) modulo 128.
            int i14 = ((i12 & 0x15 | i13) << 1) - i13;
            rotorIndex = i14 % 128;
            int i15 = i14 % 2;
            s = "1";
        }
        return builder3.append(s).toString();
    }

    public String               versionString;

    public int                  major;

    public int                  minor;

    public boolean              stable;

    /**
     * Assigns the fields in declaration order, with the beta argument stored in stable, and
     * returns right after the last assignment. Any throwable that escapes is passed through
     * rethrow, so callers get it unchanged and unchecked.
     */
    AppConfig(int formatVersion, String versionString,
              int major, int minor, boolean beta) {
        try {
            Exception e;
            l1: {
                try {
                    this.formatVersion = formatVersion;
                }
                catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                RuntimeException e1;
                l2: {
                    try {
                        try {
                            this.versionString = versionString;
                        }
                        catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                    }
                    catch (IllegalStateException e2) {
                        e1 = e2;
                        break l2;
                    }
                    try {
                        try {
                            try {
                                this.major = major;
                                this.minor = minor;
                            }
                            catch (Exception e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        catch (IllegalStateException e2) {
                            e1 = e2;
                            break l2;
                        }
                    }
                    catch (ClassCastException e2) {
                        e1 = e2;
                        break l2;
                    }
                    try {
                        try {
                            try {
                                try {
                                    // The constructor's normal exit happens here, once all five
                                    // fields are set.
                                    this.stable = beta;
                                    return;
                                }
                                catch (Exception e2) {
                                    e = e2;
                                    break l1;
                                }
                            }
                            catch (IllegalStateException e2) {
                                e1 = e2;
                            }
                        }
                        catch (ClassCastException e2) {
                            e1 = e2;
                        }
                    }
                    catch (IllegalArgumentException e2) {
                        e1 = e2;
                    }
                }
                throw e1;
            }
            throw e;
        }
        catch (Throwable undeclared) {
            // Wrapping in throw lets the compiler treat this as the end of the constructor, while
            // rethrow itself raises the original throwable.
            throw rethrow(undeclared);
        }
    }

    @Override
    public int describeContents() {
        try {
            // The arithmetic reduces to rotorIndex plus 0x67, stored into rotor; it has no effect
            // on the returned value.
            int i = rotorIndex;
            int i1 = i & 0x67;
            int i2 = ((i ^ 0x67 | i1) << 1) - ~-((i | 0x67) & ~i1) - 1;
            rotor = i2 % 128;
            int i3 = i2 % 2;
            // Always 0, whatever the counters hold.
            return 0;
        }
        catch (NumberFormatException e) {
            throw e;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        try {
            Exception e;
            l1: {
                int i1;
                int i2;
                int i3;
                try {
                    int i4 = rotorIndex;
                    int i5 = i4 & 0x63;
                    int i6 = i4 ^ 0x63 | i5;
                    i1 = 1;
                    // Reduces to rotorIndex plus 0x63; i1 is fixed at 1 and is used later as the
                    // flag for the early return.
                    i2 = (i5 ^ i6) + ((i6 & i5) << 1);
                    i3 = i2 % 128;
                }
                catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                try {
                    try {
                        rotor = i3;
                        int i4 = i2 % 2;
                    }
                    catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                }
                catch (IllegalArgumentException e1) {
                    e = e1;
                    throw e;
                }
                try {
                    // All parcel writing is delegated to the creator's static writer; this method
                    // adds no fields itself.
                    ItemCreator.writeToParcel(this, out, flags);
                }
                catch (UnsupportedOperationException e1) {
                    e = e1;
                    throw e;
                }
                int i4;
                try {
                    i4 = rotor;
                }
                catch (ArrayStoreException e1) {
                    e = e1;
                    throw e;
                }
                // Adds 105 to rotor; i7 takes i1's value of 1 when the sum is even, so the method
                // returns right after writing.
                int i5 = i4 + 106 - 1;
                int i6 = i5 % 128;
                int i7;
                try {
                    rotorIndex = i6;
                    i7 = i5 % 2 != 0 ? 0 : i1;
                }
                catch (RuntimeException e1) {
                    e = e1;
                    throw e;
                }
                if (i7 != 0) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                }
                catch (Throwable e1) {
                    throw e1;
                }
            }
            throw e;
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
