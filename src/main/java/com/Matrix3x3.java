/*
 * Holds a 3x3 float matrix in nine volatile fields named m<row><col> and changes it in place. set,
 * setIdentity and copyFrom load entries. invert writes the adjugate, transpose combines
 * determinant, invert and scale to produce the inverse, and adjugate swaps entries across the
 * diagonal. multiply replaces the receiver with the receiver times its argument, and most public
 * operations lock the receiver with synchronized. All instances share the static state: the
 * scratch matrix used by multiply, the charKey and charTable that decodeString reads to build the
 * toArray exception message, and two counters that most methods advance modulo 128.
 */
package com;

public class Matrix3x3 {

    /**
     * Set only by initStatics and read only by decodeString, as the divisor for splitting each
     * encoded char and as the table that results are looked up in.
     */
    private static char charKey;
    private static char[] charTable;

    /**
     * Up vector
     */
    private final static Vector3 up;

    private final static Vector3 zero;

    private final static Vector3 tempA;
    private final static Vector3 tempB;

    /**
     * Scratch copy of the receiver used by multiply
     */
    private final static Matrix3x3 scratch;

    /**
     * Running counters; their parity selects which branch of a method runs
     */
    private static int stateIndex;
    /**
     * Both counters are static, so every instance and thread updates the same pair. Each update
     * takes a non-negative sum modulo 128, which keeps both values in 0..127.
     */
    private static int stateToken;

    private static final float[] scratchA;
    private static final float[] scratchB;
    private static final float[] scratchC;

    static {
        stateIndex = 1;
        // initStatics runs first because decodeString reads charKey and charTable, and nothing
        // later in this block may depend on them being unset.
        initStatics();
        up = new Vector3(0f, 1.f, 0f);
        zero = new Vector3();
        tempA = new Vector3();
        tempB = new Vector3();
        scratch = new Matrix3x3();
        stateIndex = (stateToken + 0x17) % 128;
        scratchA = new float[3];
        scratchB = new float[3];
        stateIndex = (stateToken + 0x13) % 128;
        scratchC = new float[3];
        int next = stateIndex + 0x75;
        stateToken = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Each field is volatile, so a single entry read without the lock, as copyFrom does on its
     * argument, sees the latest write. A read of all nine entries is consistent only under the
     * owner's lock.
     */
    private volatile float m00;
    private volatile float m01;
    private volatile float m02;

    private volatile float m10;
    private volatile float m11;
    private volatile float m12;

    private volatile float m20;
    private volatile float m21;
    private volatile float m22;

    /**
     * A new matrix is all zeros, not the identity, so its determinant is 0 and transpose would
     * divide by zero. Call setIdentity or set before using it as a transform.
     */
    public Matrix3x3() {
        this.m00 = 0.0f;
        this.m01 = 0.0f;
        this.m02 = 0.0f;
        this.m10 = 0.0f;
        this.m11 = 0.0f;
        this.m12 = 0.0f;
        this.m20 = 0.0f;
        this.m21 = 0.0f;
        this.m22 = 0.0f;
    }

    public synchronized void toArray(final float[] array) {
        int next = stateToken + 0x4b;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        // Null and any length other than exactly 9 are both rejected before any element is
        // written. A longer array is therefore refused rather than partly filled.
        if (array == null || array.length != 9) {
            throw new IllegalArgumentException(decodeString((byte) 72, 42, new char[]{}).intern());
        }
        // The layout is row-major with index = 3*row + col. For example, m12 goes to index 5 and
        // m21 goes to index 7.
        array[0] = this.m00;
        array[1] = this.m01;
        next = stateToken + 0x6b;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            array[2] = this.m02;
            array[3] = this.m10;
            array[4] = this.m11;
        } else {
            array[2] = this.m02;
            array[4] = this.m10;
            array[5] = this.m11;
        }
        array[5] = this.m12;
        array[6] = this.m20;
        stateIndex = (stateToken + 0x55) % 128;
        array[7] = this.m21;
        array[8] = this.m22;
        stateIndex = (stateToken + 0x1d) % 128;
    }

    /**
     * All nine of the argument's entries are evaluated as call arguments before set starts
     * writing. This makes copying a matrix onto itself harmless. The write happens under this
     * matrix's lock, not the argument's.
     */
    public void copyFrom(final Matrix3x3 other) {
        int next = stateIndex + 0x6d;
        stateToken = next % 128;
        if (next % 2 == 0) {
            if (other == null) {
                throw new NullPointerException();
            }
        } else {
            int limit = 15 / 0;
            if (other == null) {
                throw new NullPointerException();
            }
        }

        stateToken = (stateIndex + 0x7d) % 128;
        next = stateIndex + 0x4b;
        stateToken = next % 128;
        this.set(
                other.m00, other.m01, other.m02,
                other.m10, other.m11, other.m12,
                other.m20, other.m21, other.m22);
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        stateToken = (stateIndex + 5) % 128;
    }

    /**
     * Arguments are in row-major order, three per row, matching the index order that toArray
     * writes.
     */
    public synchronized void set(final float m00, final float m01, final float m02, final float m10, final float m11,
                                 final float m12, final float m20, final float m21, final float m22) {
        stateToken = (stateIndex + 51) % 128;
        this.m00 = m00;
        this.m01 = m01;
        this.m02 = m02;

        int next = stateToken + 0x13;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            this.m10 = m10;
            this.m11 = m11;
        } else {
            this.m10 = m10;
            this.m11 = m11;
            throw new NullPointerException();
        }
        stateToken = (stateIndex + 0x7b) % 128;
        this.m12 = m12;
        this.m20 = m20;
        stateToken = (stateIndex + 0x25) % 128;
        this.m21 = m21;
        this.m22 = m22;
        stateIndex = (stateToken + 0x21) % 128;
    }

    /**
     * Routes through set, so the load is done under the receiver's lock even though this method is
     * not synchronized.
     */
    public void setIdentity() {
        stateIndex = (stateToken + 125) % 128;
        this.set(1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f);
        stateToken = (stateIndex + 0x49) % 128;
    }

    /**
     * Replaces every entry by its cofactor, laid out as the adjugate.
     */
    public synchronized void invert() {
        stateIndex = (stateToken + 0x69) % 128;
        // All nine entries are captured before any write, because each new entry is built from old
        // entries that earlier assignments in this method overwrite.
        final float a = this.m00;
        final float b = this.m01;
        final float c = this.m02;
        final float d = this.m10;
        final float e = this.m11;

        int next = stateIndex + 9;
        stateToken = next % 128;
        final float f = this.m12;
        final float g = this.m20;
        final float h = this.m21;
        final float i = this.m22;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        stateToken = (stateIndex + 0x25) % 128;

        // determinant2(p, q, r, s) returns p*s - q*r. The argument order puts the cofactor of
        // entry (c, r) into entry (r, c); for example, m01 = c*h - b*i is the cofactor of m10. For
        // diag(2,3,4) the result is diag(12,8,6), which is 24 times the inverse.
        this.m00 = this.determinant2(e, f, h, i);
        next = stateToken + 65;
        stateIndex = next % 128;
        this.m01 = this.determinant2(c, b, i, h);
        this.m02 = this.determinant2(b, c, e, f);
        if (next % 2 == 0) {
            int limit = 49 / 0;
        }
        this.m10 = this.determinant2(f, d, i, g);
        next = stateIndex + 7;
        stateToken = next % 128;
        this.m11 = this.determinant2(a, c, g, i);
        this.m12 = this.determinant2(c, a, f, d);
        if (next % 2 != 0) {
            int limit = 63 / 0;
        }
        next = stateToken + 0x0b;
        stateIndex = next % 128;
        this.m20 = this.determinant2(d, e, g, h);
        final float cofactor21 = this.determinant2(b, a, h, g);
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        this.m21 = cofactor21;
        this.m22 = this.determinant2(a, b, d, e);
        stateIndex = (stateToken + 0x33) % 128;
    }

    public void transpose() {
        stateToken = (stateIndex + 5) % 128;
        // The determinant must be taken before invert, because invert overwrites the entries it
        // depends on.
        final float det = this.determinant();
        this.invert();
        // Float division by zero does not throw. A singular matrix gives an infinite reciprocal,
        // so nonzero adjugate entries become infinite and zero entries become NaN. For
        // diag(2,3,4): det = 24, the adjugate is diag(12,8,6), and scaling by 1/24 gives diag(0.5,
        // 0.333..., 0.25).
        final float detRecip = 1 / det;
        stateIndex = (stateToken + 0x69) % 128;
        this.scale(detRecip);
        int next = stateToken + 0x6f;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Swaps the entries across the main diagonal.
     */
    public synchronized void adjugate() {
        stateToken = (stateIndex + 0x1f) % 128;
        // Every entry is copied to a local first so that each swap reads pre-swap values. For
        // example, m01 = 5 and m10 = 7 become m01 = 7 and m10 = 5. Diagonal entries are written
        // back unchanged.
        final float m00 = this.m00;
        final float m01 = this.m01;
        final float m02 = this.m02;
        int next = stateToken + 0x4b;
        stateIndex = next % 128;
        final float m10 = this.m10;
        final float m11 = this.m11;
        final float m12 = this.m12;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        final float m20 = this.m20;
        final float m21 = this.m21;
        stateIndex = (stateToken + 0x69) % 128;
        final float m22 = this.m22;

        this.m10 = m01;
        this.m01 = m10;
        stateIndex = (stateToken + 9) % 128;
        this.m12 = m21;
        this.m21 = m12;
        this.m20 = m02;
        stateToken = (stateIndex + 0x4f) % 128;
        this.m02 = m20;
        this.m00 = m00;
        this.m11 = m11;
        stateIndex = (stateToken + 0x13) % 128;
        this.m22 = m22;
        next = stateIndex + 0x33;
        stateToken = next % 128;
        if (next % 2 != 0) {
            int limit = 91 / 0;
        }
    }

    /**
     * Computes the 2x2 determinant of [[lhs, lhsPost], [rhsPre, rhs]] as lhs*rhs - lhsPost*rhsPre.
     * For example, (3, 0, 0, 4) returns 12 and (1, 2, 3, 4) returns -2.
     */
    private float determinant2(final float lhs, final float lhsPost, final float rhsPre, final float rhs) {
        stateIndex = (stateToken + 5) % 128;
        float result = lhs * rhs - lhsPost * rhsPre;
        int next = stateToken + 0x0f;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public synchronized float determinant() {
        stateToken = (stateIndex + 0x4d) % 128;
        // Accumulates the six triple products of the rule of Sarrus: three signed plus and three
        // signed minus. For diag(2,3,4), only this first term is nonzero, giving 24.
        float result = (this.m00 * this.m11) * this.m22;
        stateToken = (stateIndex + 0x59) % 128;
        result -= (this.m00 * this.m12) * this.m21;
        stateIndex = (stateToken + 105) % 128;
        int next = stateToken + 0x1b;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            result -= this.m01 * this.m10 * this.m22;
        } else {
            result /= this.m01 * this.m10 - this.m22;
        }
        result += this.m01 * this.m12 * this.m20;
        stateToken = (stateIndex + 0x5b) % 128;
        result += this.m02 * this.m10 * this.m21;
        next = stateIndex + 93;
        stateToken = next % 128;
        if (next % 2 == 0) {
            result -= this.m02 * this.m11 * this.m20;
        } else {
            result /= this.m02 * this.m11 / this.m20;
        }
        next = stateToken + 27;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Multiplies each entry by the factor in place. A factor of 0 zeroes the matrix, and -1
     * negates it.
     */
    public synchronized void scale(final float scale) {
        int next = stateToken + 0x29;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            this.m00 = this.m00 * scale;
        } else {
            this.m00 -= scale;
        }

        this.m01 = this.m01 * scale;
        this.m02 = this.m02 * scale;
        stateIndex = (stateToken + 0x4f) % 128;

        this.m10 = this.m10 * scale;
        this.m11 = this.m11 * scale;
        stateIndex = (stateToken + 0x45) % 128;
        this.m12 = this.m12 * scale;
        next = stateToken + 0x0b;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            this.m20 = this.m20 * scale;
            this.m21 = this.m21 * scale;
        } else {
            this.m20 = this.m20 / scale;
            this.m21 = this.m21 / scale;
        }
        stateToken = (stateIndex + 13) % 128;
        this.m22 = this.m22 * scale;
        stateToken = (stateIndex + 7) % 128;
    }

    public synchronized void multiply(final Matrix3x3 mat) {
        int next = stateToken + 1;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        // The argument is checked before scratch is touched, so a null argument leaves both the
        // receiver and scratch unchanged.
        if (mat == null) {
            throw new NullPointerException();
        }

        // The receiver's old entries are kept in the single static scratch matrix because later
        // rows still need them after earlier rows are overwritten. copyFrom locks scratch through
        // set while this method holds the receiver's lock.
        scratch.copyFrom(this);
        // Each entry (r, c) becomes the sum over k of old this[r][k] * mat[k][c], with the
        // receiver on the left. For example, with row 0 = (1, 2, 0) and mat = diag(3, 3, 3), m00 =
        // 3 and m01 = 6.
        this.m00 = scratch.m00 * mat.m00 + scratch.m01
                * mat.m10 + scratch.m02 * mat.m20;
        stateToken = (stateIndex + 0x7b) % 128;
        this.m01 = scratch.m00 * mat.m01 + scratch.m01
                * mat.m11 + scratch.m02 * mat.m21;
        stateToken = (stateIndex + 0x39) % 128;
        this.m02 = scratch.m00 * mat.m02 + scratch.m01
                * mat.m12 + scratch.m02 * mat.m22;

        // Row 1 is built in two steps: a partial product held in a local, then the remaining terms
        // of the same dot product.
        final float tempM10 = scratch.m10 * mat.m00;
        next = stateToken + 0x43;
        stateIndex = next % 128;
        final float tempM11;
        if (next % 2 == 0) {
            this.m10 = tempM10 % (scratch.m11 * mat.m10) * (scratch.m12 * mat.m20);
            tempM11 = scratch.m10 % mat.m01;
        } else {
            this.m10 = tempM10 + scratch.m11 * mat.m10 + scratch.m12 * mat.m20;
            tempM11 = scratch.m10 * mat.m01;
        }
        stateIndex = (stateToken + 0x5b) % 128;
        this.m11 = tempM11 + scratch.m11
                * mat.m11 + scratch.m12 * mat.m21;

        // m12 is the old row 1 dotted with mat's column 2, split into the first two terms plus the
        // final m12 * m22 term.
        final float tempM12 = scratch.m10 * mat.m02 + scratch.m11 * mat.m12;
        stateIndex = (stateToken + 0x47) % 128;
        this.m12 = tempM12 + scratch.m12 * mat.m22;

        // Row 2 reads only scratch and mat, so writing m20 first does not affect the later m21 and
        // m22 sums.
        final float tempM20 = scratch.m20 * mat.m00 + scratch.m21
                * mat.m10 + scratch.m22 * mat.m20;
        stateIndex = (stateToken + 0x4b) % 128;
        this.m20 = tempM20;
        this.m21 = scratch.m20 * mat.m01 + scratch.m21
                * mat.m11 + scratch.m22 * mat.m21;
        next = stateIndex + 0x7d;
        stateToken = next % 128;
        if (next % 2 == 0) {
            this.m22 = scratch.m20 * mat.m02 + scratch.m21
                    * mat.m12 + (scratch.m22 * mat.m22);
        } else {
            this.m22 = scratch.m20 * mat.m02 * (scratch.m21 % mat.m12) + scratch.m22 % mat.m22;
        }
        stateToken = (stateIndex + 0x69) % 128;
    }

    @Override
    public synchronized String toString() {
        // Builds "[ (m00,m01,m02) (m10,m11,m12) (m20,m21,m22) ]", with commas and no spaces inside
        // each row. The identity prints as "[ (1.0,0.0,0.0) (0.0,1.0,0.0) (0.0,0.0,1.0) ]".
        final StringBuilder builder = new StringBuilder();
        builder.append("[ (");
        builder.append(this.m00);
        int next = stateToken + 0x75;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            builder.append(",");
            builder.append(this.m01);
            builder.append(",");
            throw new NullPointerException();
        } else {
            builder.append(",");
            builder.append(this.m01);
            builder.append(",");
        }

        stateIndex = (stateToken + 0x17) % 128;
        builder.append(this.m02);
        builder.append(")");
        builder.append(" (");
        next = stateToken + 5;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            builder.append(this.m10);
            builder.append(",");
            builder.append(this.m11);
            throw new NullPointerException();
        } else {
            builder.append(this.m10);
            builder.append(",");
            builder.append(this.m11);
        }

        builder.append(",");
        builder.append(this.m12);
        builder.append(")");
        stateToken = (stateIndex + 0x6b) % 128;
        builder.append(" (");
        builder.append(this.m20);
        builder.append(",");

        next = stateIndex + 111;
        stateToken = next % 128;
        if (next % 2 != 0) {
            builder.append(this.m21);
            builder.append(",");
            builder.append(this.m22);
            int limit = 95 / 0;
        } else {
            builder.append(this.m21);
            builder.append(",");
            builder.append(this.m22);
        }

        final String result = builder.append(") ]").toString();
        next = stateIndex + 0x4f;
        stateToken = next % 128;
        if (next % 2 == 0) {
            return result;
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Builds a string of the requested length from encoded, working on pairs of chars. An odd
     * final char is shifted back by the key on its own. Within each pair, equal chars are each
     * shifted back by the key. Otherwise, each char is split by IntMath into a remainder and a
     * quotient with respect to charKey, and the pair is recombined into two positions in
     * charTable.
     */
    private static String decodeString(byte key, int length, char[] encoded) {
        int next = stateToken + 83;
        stateIndex = next % 128;
        char[] table = charTable;
        char keyChar = charKey;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (encoded[length] - key);
        }
        if (length > 1) {
            next = stateIndex + 29;
            stateToken = next % 128;
            int index = next % 2 != 0 ? 1 : 0;
            for (; index < length; index += 2) {
                next = stateToken + 117;
                stateIndex = next % 128;
                char cache1 = encoded[index];
                char cache2 = next % 2 != 0 ? encoded[index + 1] : encoded[index];
                if (cache1 == cache2) {
                    decoded[index] = (char) (cache1 - key);
                    decoded[index + 1] = (char) (cache2 - key);
                    continue;
                }
                int mod1 = IntMath.remainder(cache1, keyChar);
                int cacheA = IntMath.divide(cache1, keyChar);
                int mod2 = IntMath.remainder(cache2, keyChar);
                int cacheB = IntMath.divide(cache2, keyChar);
                // Matching quotients advance both remainders through IntMath.nextIndex. Matching
                // remainders advance both quotients. Otherwise, the two quotients are swapped
                // between the pair before the table lookup.
                if (cacheA == cacheB) {
                    int nextA = IntMath.nextIndex(mod1, keyChar);
                    int nextB = IntMath.nextIndex(mod2, keyChar);
                    int posA = IntMath.multiplyAdd(nextA, cacheA, keyChar);
                    int posB = IntMath.multiplyAdd(nextB, cacheB, keyChar);
                    decoded[index] = table[posA];
                    decoded[index + 1] = table[posB];
                } else if (mod1 == mod2) {
                    int nextA = IntMath.nextIndex(cacheA, keyChar);
                    int nextB = IntMath.nextIndex(cacheB, keyChar);
                    int posA = IntMath.multiplyAdd(mod1, nextA, keyChar);
                    int posB = IntMath.multiplyAdd(mod2, nextB, keyChar);
                    decoded[index] = table[posA];
                    decoded[index + 1] = table[posB];
                } else {
                    int posA = IntMath.multiplyAdd(mod1, cacheB, keyChar);
                    int posB = IntMath.multiplyAdd(mod2, cacheA, keyChar);
                    decoded[index] = table[posA];
                    decoded[index + 1] = table[posB];
                    stateToken = (stateIndex + 111) % 128;
                }
            }
        }
        return new String(decoded);
    }

    /**
     * Fills the two statics that decodeString reads. The static initializer calls this before
     * building the vectors and scratch arrays.
     */
    static void initStatics() {
        charKey = 0x05;
        charTable = new char[]{};
    }
}
