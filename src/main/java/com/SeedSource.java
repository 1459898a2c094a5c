package com;

// Galois field GF(size) used by the Reed-Solomon encoder (ChainCache); defaultSeed is QR Code's GF(256).
final class SeedSource {
    static final SeedSource defaultSeed = new SeedSource(0x011D, 256);

    private final int[] expTable;
    private final int[] logTable;
    private final int size;

    SeedSource(int primitive, int size) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        // Fills expTable by repeated doubling. When x reaches size it is reduced by the primitive
        // polynomial: for GF(256), 128 × 2 = 256, and 256 ^ 0x11D masked to 255 gives 29.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Only the first size - 1 entries are mapped. logTable[0] stays 0 and is never read,
        // because multiply and inverse both turn away 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
    }

    // 2 to the power a
    int seedAt(int a) {
        return expTable[a];
    }

    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // For a = 2^k the inverse is 2^(size-1-k); for size 256 and a = 2 (k = 1) this is
        // expTable[254].
        return expTable[size - logTable[a] - 1];
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Multiplies by adding logs modulo size - 1, the order of the multiplicative group.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
