/*
 * Holds per-session settings and exposes each through a getter that returns one private field
 * while moving two static ints, counter and stateIndex, forward. A getter reads one of them, adds
 * a fixed constant, stores the sum modulo 128 into the other, and usually repeats this once more
 * before returning; some getters choose a path by the parity of one of these sums. Both ints are
 * static and unsynchronized, so every call on any instance from any thread advances the same pair.
 * Several getters return a field other than the one their name suggests.
 */
package com;

public final class SessionConfig {
    /**
     * Shared step values: each getter stores results of the form sum % 128, and since the seeds
     * and added constants are non-negative they stay within 0 to 127.
     */
    private static int counter = 1;
    /**
     * Assigned once in the static initializer from AdRequest2.EMULATOR_TAG.
     */
    public static final String key;
    private static int stateIndex;
    private int retries;
    private String name;
    private int timeout;
    private String token;
    private int size;
    private int count;
    private int offset;
    private int mode;
    private String label;
    private int depth;
    private int limit;
    private int width;
    private int height;
    private int port;

    static {
        // Every catch in this block stores the exception in a local and rethrows it unchanged
        // through the labeled breaks, so an exception leaves the initializer as if nothing caught
        // it; the same pattern runs through the getters.
        l1: {
            RuntimeException e;
            l2: {
                RuntimeException e1;
                l3: {
                    String s;
                    try {
                        s = AdRequest2.EMULATOR_TAG;
                    } catch (IllegalStateException e2) {
                        e1 = e2;
                        break l3;
                    } catch (IndexOutOfBoundsException e2) {
                        e = e2;
                        break l2;
                    }
                    try {
                        try {
                            key = s;
                        } catch (IllegalStateException e2) {
                            e1 = e2;
                            break l3;
                        } catch (IndexOutOfBoundsException e2) {
                            e = e2;
                            break l2;
                        }
                    } catch (NullPointerException e2) {
                        e = e2;
                        break l2;
                    }
                    int i;
                    int i1;
                    try {
                        // Seeds stateIndex: counter 1 gives i2 = 59, and ~x + (x << 1) equals x -
                        // 1, so i is 58 and stateIndex starts at 58.
                        int i2 = counter + 59 - 1;
                        i = ~i2 + ((i2 & ~0) << 1);
                        i1 = i % 128;
                    } catch (RuntimeException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    try {
                        try {
                            stateIndex = i1;
                            int i2 = i % 2;
                            break l1;
                        } catch (RuntimeException e2) {
                            e1 = e2;
                        }
                    } catch (ArrayStoreException e2) {
                        e = e2;
                        break l2;
                    }
                    throw e1;
                }
                throw e1;
            }
            throw e;
        }
    }

    public int getWidth() {
        int i;
        RuntimeException e;
        try {
            i = stateIndex;
        } catch (NullPointerException e1) {
            e = e1;
            throw e;
        }
        // i1 plus (i ^ 0x2b | i1), which is i | 0x2b, adds to i + 43 because (a ^ b) + ((a & b) <<
        // 1) is a + b; with stateIndex 58, counter becomes 101.
        int i1 = i & 0x2b;
        int i2 = -(-(i ^ 0x2b | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        int i4 = i3 % 128;
        RuntimeException e1;
        try {
            counter = i4;
            int i5 = i3 % 2;
        } catch (ClassCastException e2) {
            e1 = e2;
            throw e1;
        }
        int i5;
        try {
            // width is read between the two updates and is returned unaffected by the arithmetic.
            i5 = width;
        } catch (UnsupportedOperationException e2) {
            e1 = e2;
            throw e1;
        }
        int i6;
        try {
            i6 = counter;
        } catch (NullPointerException e2) {
            e1 = e2;
            throw e1;
        }
        // (x & 3) + (x | 3) equals x + 3, so counter 101 sets stateIndex to 104.
        int i7 = (i6 & 3) + (i6 | 3);
        int i8 = i7 % 128;
        try {
            stateIndex = i8;
        } catch (ClassCastException e2) {
            e = e2;
            throw e;
        }
        int i9 = i7 % 2;
        return i5;
    }

    public int getPort() {
        RuntimeException e;
        l1: {
            int i;
            int i1;
            try {
                int i2 = stateIndex;
                // ~-(-y) is ~y, which is -y - 1, so the expression reduces to (i2 ^ 0x39) + ((i2 &
                // 0x39) << 1), that is stateIndex + 57; stateIndex 58 gives 115, stored in
                // counter.
                i = (i2 & ~0x39 | ~i2 & 0x39) - ~-(-((i2 & 0x39) << 1)) - 1;
                i1 = i % 128;
            } catch (ArrayStoreException e1) {
                e = e1;
                break l1;
            }
            try {
                try {
                    counter = i1;
                } catch (ArrayStoreException e1) {
                    e = e1;
                    break l1;
                }
            } catch (NullPointerException e1) {
                throw e1;
            }
            int i2;
            try {
                // An odd i makes i2 0, selecting the first branch, which reads port and returns
                // it; 115 is odd, so that branch runs when getPort is the first getter called
                // after class load.
                i2 = i % 2 == 0 ? 1 : 0;
            } catch (ArrayStoreException e1) {
                e = e1;
                break l1;
            }
            int i3;
            if (i2 != 1) {
                try {
                    i3 = port;
                } catch (ClassCastException e1) {
                    e = e1;
                    throw e;
                }
            } else {
                try {
                    i3 = port;
                } catch (IllegalStateException e1) {
                    e = e1;
                    throw e;
                }
                try {
                    int i4 = 96 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return i3;
        }
        throw e;
    }

    public int getTimeout() {
        RuntimeException e;
        l1: {
            int i;
            int i1;
            try {
                int i2 = stateIndex;
                int i3 = i2 & 0x1d;
                int i4 = i2 ^ 0x1d | i3;
                // i3 holds a subset of the bits of i4, which equals i2 | 0x1d, so the sum is i3 +
                // i4 = stateIndex + 29; 58 gives 87, stored in counter.
                i = (i3 & i4) + (i4 | i3);
                i1 = i % 128;
            } catch (IndexOutOfBoundsException e1) {
                e = e1;
                break l1;
            }
            int i2;
            l2: {
                try {
                    int i3;
                    try {
                        counter = i1;
                        // Odd i picks 44, so timeout is read and control jumps past the rest of
                        // block l2; 87 takes this route.
                        i3 = i % 2 == 0 ? 80 : 44;
                    } catch (IndexOutOfBoundsException e1) {
                        e = e1;
                        break l1;
                    }
                    if (i3 != 80) {
                        i2 = timeout;
                        break l2;
                    }
                } catch (RuntimeException e1) {
                    e = e1;
                    throw e;
                }
                try {
                    i2 = timeout;
                } catch (IllegalArgumentException e1) {
                    e = e1;
                    throw e;
                }
                try {
                    int i3 = 71 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i3;
            try {
                i3 = counter;
            } catch (IndexOutOfBoundsException e1) {
                throw e1;
            }
            // The first line adds 0x56 to counter and ~x + (x << 1) then subtracts 1, so
            // stateIndex becomes (counter + 85) % 128; counter 87 gives 172, stored as 44.
            int i4 = ((i3 | 0x56) << 1) - (i3 ^ 0x56);
            int i5 = ~i4 + ((i4 & ~0) << 1);
            int i6 = i5 % 128;
            int i7;
            try {
                stateIndex = i6;
                i7 = i5 % 2 != 0 ? 75 : 17;
            } catch (NumberFormatException e1) {
                e = e1;
                throw e;
            }
            // An even sum gives 17 and returns timeout directly; 172 is even.
            if (i7 != 75) {
                return i2;
            }
            try {
                ((SessionConfig) null).superHashCode();
                return i2;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        throw e;
    }

    public int getMode() {
        RuntimeException e;
        l1: {
            int i;
            int i1;
            try {
                // (i2 & 0x53) + (i2 | 0x53) is counter + 83, stored modulo 128 in stateIndex;
                // counter 1 gives 84.
                int i2 = counter;
                int i3 = i2 & 0x53;
                i = i3 + (i2 ^ 0x53 | i3);
                i1 = i % 128;
            } catch (IndexOutOfBoundsException e1) {
                e = e1;
                break l1;
            }
            IllegalArgumentException e1;
            try {
                try {
                    stateIndex = i1;
                    int i2 = i % 2;
                } catch (IndexOutOfBoundsException e2) {
                    e = e2;
                    break l1;
                }
            } catch (IllegalArgumentException e2) {
                e1 = e2;
                throw e1;
            }
            int i2;
            try {
                i2 = mode;
            } catch (NullPointerException e2) {
                e = e2;
                throw e;
            }
            l2: {
                int i3;
                int i4;
                try {
                    // Adds 1 to the stateIndex just stored and writes the result to counter, so 84
                    // becomes 85.
                    i3 = stateIndex + 1;
                    i4 = i3 % 128;
                } catch (NumberFormatException e2) {
                    e1 = e2;
                    break l2;
                }
                int i5;
                try {
                    try {
                        counter = i4;
                        i5 = i3 % 2 == 0 ? 75 : 67;
                    } catch (NumberFormatException e2) {
                        e1 = e2;
                        break l2;
                    }
                } catch (ArrayStoreException e2) {
                    e = e2;
                    throw e;
                }
                // An odd sum selects 67, which skips this block and returns mode; 85 is odd.
                if (i5 != 67) {
                    try {
                        ((SessionConfig) null).superHashCode();
                        return i2;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                return i2;
            }
            throw e1;
        }
        throw e;
    }

    /**
     * Returns the depth field.
     */
    public int getToken() {
        int i;
        try {
            i = stateIndex;
        } catch (IllegalStateException e) {
            throw e;
        }
        int i1 = i | 0x19;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x19) & i1);
        // i2 + i3 equals 2(i | 0x19) - (i ^ 0x19), which is i + 25, so counter becomes (stateIndex
        // + 25) % 128.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        int i5 = i4 % 128;
        RuntimeException e;
        try {
            counter = i5;
            int i6 = i4 % 2;
        } catch (UnsupportedOperationException e1) {
            e = e1;
            throw e;
        }
        l1: {
            int i6;
            int i7;
            int i8;
            try {
                i6 = depth;
                int i9 = stateIndex;
                int i10 = (i9 & 0x74) + (i9 | 0x74);
                // Adding (x | -1), which is -1, takes one off, so counter becomes (stateIndex +
                // 115) % 128 and replaces the value written a few lines earlier; stateIndex 58
                // leaves counter at 173 % 128 = 45.
                i7 = (i10 & ~0) + (i10 | 0xffffffff);
                i8 = i7 % 128;
            } catch (ArrayStoreException e1) {
                e = e1;
                break l1;
            }
            try {
                try {
                    counter = i8;
                } catch (ArrayStoreException e1) {
                    e = e1;
                    break l1;
                }
            } catch (ClassCastException e1) {
                e = e1;
                break l1;
            }
            try {
                int i9 = i7 % 2;
                return i6;
            } catch (ArrayStoreException e1) {
                e = e1;
            }
        }
        throw e;
    }

    /**
     * Returns the height field.
     */
    public int getSize() {
        try {
            int i;
            Exception e;
            try {
                i = counter;
            } catch (ArrayStoreException e1) {
                e = e1;
                throw e;
            }
            // ((i | 4) << 1) - (i ^ 4) is i + 4, less 1, so stateIndex becomes (counter + 3) %
            // 128.
            int i1 = ((i | 4) << 1) - (i ^ 4) - 1;
            int i2 = i1 % 128;
            try {
                stateIndex = i2;
            } catch (ClassCastException e1) {
                e = e1;
                throw e;
            }
            int i3 = i1 % 2;
            int i4;
            RuntimeException e1;
            try {
                i4 = height;
            } catch (IndexOutOfBoundsException e2) {
                e1 = e2;
                throw e1;
            }
            l1: {
                int i5;
                int i6;
                try {
                    int i7 = counter;
                    int i8 = i7 ^ 0x7b;
                    // (i7 & 0x7b | i8) is counter | 0x7b and ~-i8 is i8 - 1, so i5 is 2(counter |
                    // 0x7b) - (counter ^ 0x7b) = counter + 123; this write replaces the earlier
                    // stateIndex, and counter 1 gives 124.
                    i5 = ((i7 & 0x7b | i8) << 1) - ~-i8 - 1;
                    i6 = i5 % 128;
                } catch (ClassCastException e2) {
                    e1 = e2;
                    break l1;
                }
                try {
                    try {
                        stateIndex = i6;
                    } catch (ClassCastException e2) {
                        e1 = e2;
                        break l1;
                    }
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                try {
                    int i7 = i5 % 2;
                    return i4;
                } catch (ClassCastException e2) {
                    e1 = e2;
                }
            }
            throw e1;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the count field; only stateIndex is written, so counter is left as found.
     */
    public int getCount() {
        try {
            NullPointerException e;
            l1: {
                int i;
                int i1;
                int i2;
                try {
                    int i3 = counter;
                    i = 1;
                    // ((x | 0x79) << 1) - (x ^ 0x79) is x + 121; counter 85 gives 206, stored as
                    // 78.
                    i1 = ((i3 | 0x79) << 1) - (i3 ^ 0x79);
                    i2 = i1 % 128;
                } catch (NullPointerException e1) {
                    e = e1;
                    break l1;
                }
                Exception e1;
                try {
                    try {
                        stateIndex = i2;
                        int i3 = i1 % 2;
                    } catch (NullPointerException e2) {
                        e = e2;
                        break l1;
                    }
                } catch (ArrayStoreException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i3;
                try {
                    i3 = count;
                } catch (UnsupportedOperationException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i4;
                try {
                    i4 = counter;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                // (x ^ 0x61) + ((x & 0x61) << 1) is x + 97, again taken from counter, so this
                // write replaces the first; counter 85 gives 182, stored as 54.
                int i5 = (i4 ^ 0x61) + ((i4 & 0x61) << 1);
                int i6 = i5 % 128;
                try {
                    stateIndex = i6;
                } catch (IllegalStateException e2) {
                    e1 = e2;
                    throw e1;
                }
                // An even sum skips this block and returns count; 182 is even.
                if ((i5 % 2 == 0 ? 0 : i) != 0) {
                    try {
                        int i7 = 61 / 0;
                        return i3;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                return i3;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the size field.
     */
    public int getOffset() {
        int i;
        RuntimeException e;
        try {
            i = counter;
        } catch (ClassCastException e1) {
            e = e1;
            throw e;
        }
        int i1 = (i | 0x63) << 1;
        int i2 = -(~i & 0x63 | i & ~0x63);
        // i1 + i2 is 2(i | 0x63) - (i ^ 0x63), which is counter + 99, stored modulo 128 in
        // stateIndex.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i4 = i3 % 128;
        try {
            stateIndex = i4;
        } catch (NullPointerException e1) {
            e = e1;
            throw e;
        }
        RuntimeException e1;
        if ((i3 % 2 != 0 ? 83 : 1) != 1) {
            int i5;
            try {
                i5 = size;
            } catch (ArrayStoreException e2) {
                e1 = e2;
                throw e1;
            }
            try {
                int i6 = 2 / 0;
                return i5;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        // An even sum skips the block above and returns size here; counter 1 gives 100, which is
        // even.
        try {
            return size;
        } catch (IllegalArgumentException e2) {
            e1 = e2;
        }
        throw e1;
    }

    /**
     * Returns the limit field.
     */
    public int getDepth() {
        int i;
        RuntimeException e;
        try {
            i = stateIndex;
        } catch (NullPointerException e1) {
            e = e1;
            throw e;
        }
        int i1 = i & 0x43;
        int i2 = i | 0x43;
        // i1 and i2 are i & 0x43 and i | 0x43, and the shifted expression adds them, so counter
        // becomes (stateIndex + 67) % 128; 58 gives 125.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i4 = i3 % 128;
        try {
            counter = i4;
        } catch (IllegalArgumentException e1) {
            throw e1;
        }
        int i5;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            try {
                i5 = limit;
            } catch (NullPointerException e1) {
                e = e1;
                throw e;
            }
            try {
                ((SessionConfig) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            // An odd sum, such as 125, reaches this branch, which reads limit for the return.
            try {
                i5 = limit;
            } catch (NumberFormatException e1) {
                e = e1;
                throw e;
            }
        }
        return i5;
    }

    /**
     * Returns the token field.
     */
    public String getLimit() {
        int i;
        RuntimeException e;
        try {
            i = counter;
        } catch (NumberFormatException e1) {
            e = e1;
            throw e;
        }
        int i1 = 1;
        // Same add-with-carry identity: stateIndex becomes (counter + 99) % 128.
        int i2 = (i ^ 0x63) + ((i & 0x63) << 1);
        int i3 = i2 % 128;
        RuntimeException e1;
        int i4;
        try {
            stateIndex = i3;
            i4 = i2 % 2 == 0 ? 0 : i1;
        } catch (IllegalArgumentException e2) {
            e1 = e2;
            throw e1;
        }
        String s;
        if (i4 != 0) {
            try {
                s = token;
            } catch (IllegalStateException e2) {
                e1 = e2;
                throw e1;
            }
            try {
                int i5 = 36 / 0;
            } catch (Throwable e2) {
                throw e2;
            }
        } else {
            // An even sum sets i4 to 0 and this branch reads token; counter 1 gives 100, which is
            // even.
            try {
                s = token;
            } catch (IllegalStateException e2) {
                e = e2;
                throw e;
            }
        }
        return s;
    }

    /**
     * Returns the offset field.
     */
    public int getOffsetValue() {
        try {
            Exception e;
            l1: {
                int i;
                int i1;
                try {
                    int i2 = stateIndex;
                    int i3 = ((i2 | 0x60) << 1) - (i2 ^ 0x60);
                    // ((x | 0x60) << 1) - (x ^ 0x60) adds 96 and ~x + (x << 1) subtracts 1, so
                    // counter becomes (stateIndex + 95) % 128; 58 gives 153, stored as 25.
                    i = ~i3 + ((i3 & ~0) << 1);
                    i1 = i % 128;
                } catch (ClassCastException e1) {
                    e = e1;
                    break l1;
                }
                try {
                    try {
                        counter = i1;
                        int i2 = i % 2;
                    } catch (ClassCastException e1) {
                        e = e1;
                        break l1;
                    }
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i2;
                int i3;
                try {
                    i2 = offset;
                    i3 = counter;
                } catch (UnsupportedOperationException e1) {
                    e = e1;
                    throw e;
                }
                // (x & 0x69) + (x | 0x69) is counter + 105, using the counter just written; 25
                // gives 130, stored as 2.
                int i4 = (i3 & 0x69) + (i3 | 0x69);
                int i5 = i4 % 128;
                try {
                    stateIndex = i5;
                } catch (NullPointerException e1) {
                    e = e1;
                    throw e;
                }
                // An even sum returns offset directly; 130 is even.
                if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                    return i2;
                }
                try {
                    ((SessionConfig) null).superHashCode();
                    return i2;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the label field; counter is only read here, so the second stateIndex write replaces
     * the first.
     */
    public String getName() {
        int i;
        RuntimeException e;
        try {
            i = counter;
        } catch (RuntimeException e1) {
            e = e1;
            throw e;
        }
        // First update: stateIndex becomes (counter + 19) % 128.
        int i1 = i + 19;
        int i2 = i1 % 128;
        RuntimeException e1;
        try {
            stateIndex = i2;
        } catch (RuntimeException e2) {
            e1 = e2;
            throw e1;
        }
        int i3 = i1 % 2;
        String s;
        try {
            s = label;
        } catch (UnsupportedOperationException e2) {
            e = e2;
            throw e;
        }
        int i4;
        try {
            i4 = counter;
        } catch (NullPointerException e2) {
            e = e2;
            throw e;
        }
        int i5 = i4 & 0x6b;
        int i6 = -(-(i4 ^ 0x6b | i5));
        // i5 + i6 with i6 = counter | 0x6b gives counter + 107; counter 1 leaves stateIndex at
        // 108.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        int i8 = i7 % 128;
        try {
            stateIndex = i8;
        } catch (RuntimeException e2) {
            e1 = e2;
            throw e1;
        }
        int i9 = i7 % 2;
        return s;
    }

    /**
     * Returns the name field.
     */
    public String getLabel() {
        RuntimeException e;
        l1: {
            int i;
            int i1;
            int i2;
            try {
                int i3 = stateIndex;
                int i4 = i3 & ~0x6b | ~i3 & 0x6b;
                i = 1;
                int i5 = -(-((i3 & 0x6b) << 1));
                // i4 + i5 is (x ^ 0x6b) + ((x & 0x6b) << 1), that is stateIndex + 107; 58 gives
                // 165, stored in counter as 37.
                i1 = (i4 & i5) + (i5 | i4);
                i2 = i1 % 128;
            } catch (UnsupportedOperationException e1) {
                e = e1;
                break l1;
            }
            int i3;
            try {
                try {
                    counter = i2;
                    i3 = i1 % 2 == 0 ? 78 : 58;
                } catch (UnsupportedOperationException e1) {
                    e = e1;
                    break l1;
                }
            } catch (IndexOutOfBoundsException e1) {
                e = e1;
                break l1;
            }
            String s;
            RuntimeException e1;
            // An odd sum picks 58, taking this branch, which reads name; 165 is odd.
            if (i3 != 78) {
                try {
                    s = name;
                } catch (ClassCastException e2) {
                    e = e2;
                    throw e;
                }
            } else {
                try {
                    s = name;
                } catch (RuntimeException e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            l2: {
                int i4;
                int i5;
                try {
                    int i6 = counter;
                    int i7 = i6 & 0x1b;
                    // 2(x | 0x1b) - (x ^ 0x1b) is counter + 27; 37 gives 64, stored in stateIndex.
                    i4 = ((i6 ^ 0x1b | i7) << 1) - ((i6 | 0x1b) & ~i7);
                    i5 = i4 % 128;
                } catch (NumberFormatException e2) {
                    e1 = e2;
                    break l2;
                }
                int i6;
                try {
                    try {
                        stateIndex = i5;
                        i6 = i4 % 2 != 0 ? 0 : i;
                    } catch (NumberFormatException e2) {
                        e1 = e2;
                        break l2;
                    }
                } catch (ArrayStoreException e2) {
                    e = e2;
                    throw e;
                }
                // An even sum sets i6 to 1 and returns name here; 64 is even.
                if (i6 != 0) {
                    return s;
                }
                try {
                    int length = ((Object[]) null).length;
                    return s;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            throw e1;
        }
        throw e;
    }

    /**
     * Returns the retries field.
     */
    public int getRetries() {
        RuntimeException e;
        l1: {
            int i;
            int i1;
            int i2;
            try {
                int i3 = stateIndex + 2;
                i = 1;
                // stateIndex + 2 - 1 stores stateIndex + 1 in counter; 58 gives 59.
                i1 = i3 - 1;
                i2 = i1 % 128;
            } catch (UnsupportedOperationException e1) {
                e = e1;
                break l1;
            }
            try {
                try {
                    counter = i2;
                } catch (UnsupportedOperationException e1) {
                    e = e1;
                    break l1;
                }
            } catch (NumberFormatException e1) {
                e = e1;
                break l1;
            }
            try {
                int i3 = i1 % 2;
            } catch (UnsupportedOperationException e1) {
                e = e1;
                break l1;
            }
            int i3;
            RuntimeException e1;
            try {
                i3 = retries;
            } catch (IndexOutOfBoundsException e2) {
                e1 = e2;
                throw e1;
            }
            l2: {
                int i4;
                int i5;
                try {
                    // Adds 21 to the counter just written, so 59 gives 80 for stateIndex.
                    i4 = counter + 21;
                    i5 = i4 % 128;
                } catch (RuntimeException e2) {
                    e1 = e2;
                    break l2;
                }
                try {
                    try {
                        stateIndex = i5;
                    } catch (RuntimeException e2) {
                        e1 = e2;
                        break l2;
                    }
                } catch (NullPointerException e2) {
                    e = e2;
                    throw e;
                }
                try {
                    // An even sum returns retries directly; 80 is even.
                    if ((i4 % 2 == 0 ? 0 : i) == 0) {
                        return i3;
                    }
                } catch (RuntimeException e2) {
                    e1 = e2;
                    break l2;
                }
                try {
                    int i6 = 44 / 0;
                    return i3;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            throw e1;
        }
        throw e;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable passes through as
        // itself; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * The class extends nothing but Object, so this calls Object.hashCode and yields the identity
     * hash of this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
