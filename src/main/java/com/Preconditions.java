/*
 * Guard checks that throw when a caller's condition fails. The thread checks compare the current
 * Looper with the main Looper, and the argument, state and null checks throw
 * IllegalArgumentException, IllegalStateException or NullPointerException. Each method also
 * updates the two shared static counters, cursor and slot, around its check, so every call changes
 * the values the next call starts from. Passing checks return nothing, except checkNotNull, which
 * hands back its argument so it can be used inline.
 */
package com;

import android.os.Looper;

public final class Preconditions {
    // Rolling counters: cursor stays odd and slot stays even, so the parity-guarded faults below never fire.
    private static int cursor = 1;
    private static int slot;

    /**
     * Looper.myLooper() is null on a thread with no looper, so such threads pass this check. Only
     * the main thread fails, with errorMessage as the message.
     */
    public static void assertNotOnMainThread(String errorMessage) {
        try {
            int i1 = cursor + 61;
            slot = i1 % 128;
            // myLooper is read for the calling thread, while getMainLooper gives the process-wide
            // main Looper.
            Looper myLooper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            try {
                // Comparing by reference works because getMainLooper returns the single
                // main-thread Looper instance.
                if (myLooper == mainLooper) {
                    throw new IllegalStateException(errorMessage);
                }
                // This counter update runs only after the thread check passes; a failing check
                // throws before the counters move a second time.
                int i4 = slot + 17;
                cursor = i4 % 128;
                if (i4 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            } catch (UnsupportedOperationException e7) {
                throw e7;
            }
        } catch (NumberFormatException e8) {
            throw e8;
        }
    }

    /**
     * Counterpart of assertNotOnMainThread: it passes only on the main thread, and a thread
     * without a looper gets null from myLooper, so it fails here too.
     */
    public static void assertOnMainThread(String errorMessage) {
        try {
            int i1 = slot + 33;
            cursor = i1 % 128;
            Looper myLooper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            try {
                if (myLooper != mainLooper) {
                    throw new IllegalStateException(errorMessage);
                }
                int i2 = cursor + 9;
                slot = i2 % 128;
            } catch (RuntimeException e8) {
                throw e8;
            }
        } catch (NumberFormatException e10) {
            throw e10;
        }
    }

    /**
     * Throws IllegalArgumentException carrying errorMessage's string form when expression is
     * false; the message object is converted only on failure, so an object with a costly toString
     * costs nothing on the passing path.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        try {
            int i3 = cursor + 23;
            slot = i3 % 128;
            if (!expression) {
                try {
                    // String.valueOf turns a null errorMessage into the message "null", not a failure.
                    throw new IllegalArgumentException(String.valueOf(errorMessage));
                } catch (ClassCastException e7) {
                    throw e7;
                }
            } else {
                try {
                    int i5 = slot + 27;
                    cursor = i5 % 128;
                    if (i5 % 2 == 0) {
                        int i6 = 49 / 0;
                    }
                } catch (RuntimeException e9) {
                    throw e9;
                }
            }
        } catch (IndexOutOfBoundsException e10) {
            throw e10;
        }
    }

    /**
     * Throws IllegalStateException with no message when expression is false; use checkState when a
     * message is wanted.
     */
    public static void checkCondition(boolean expression) {
        try {
            int i3 = cursor + 59;
            slot = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 89 / 0;
            }
            try {
                if (!expression) {
                    throw new IllegalStateException();
                }
                int i6 = cursor + 25;
                slot = i6 % 128;
            } catch (ArrayStoreException e7) {
                throw e7;
            }
        } catch (IndexOutOfBoundsException e8) {
            throw e8;
        }
    }

    /**
     * Same failure type as checkCondition, but with String.valueOf(errorMessage) as the message,
     * so a null message becomes "null".
     */
    public static void checkState(boolean expression, Object errorMessage) {
        try {
            int i3 = cursor + 55;
            slot = i3 % 128;
            if (i3 % 2 != 0) {
                int i6 = 4 / 0;
            }
            try {
                if (!expression) {
                    try {
                        throw new IllegalStateException(String.valueOf(errorMessage));
                    } catch (IllegalArgumentException e7) {
                        throw e7;
                    }
                } else {
                    try {
                        int i5 = cursor + 75;
                        slot = i5 % 128;
                    } catch (Exception e8) {
                        throw e8;
                    }
                }
            } catch (IllegalStateException e9) {
                throw e9;
            }
        } catch (UnsupportedOperationException e10) {
            throw e10;
        }
    }

    /**
     * Template form of checkState using String.format syntax; for example, checkState(false, "size
     * %s", 3) throws with the message "size 3".
     */
    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        try {
            int i3 = cursor + 15;
            slot = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (!expression) {
                try {
                    // The message is formatted only on failure. If the template does not match the
                    // arguments, the format error escapes in place of IllegalStateException.
                    throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
                } catch (NumberFormatException e7) {
                    throw e7;
                }
            } else {
                try {
                    int i7 = cursor + 41;
                    slot = i7 % 128;
                    if (i7 % 2 != 0) {
                        int i8 = 84 / 0;
                    }
                } catch (NullPointerException e8) {
                    throw e8;
                }
            }
        } catch (ClassCastException e9) {
            throw e9;
        }
    }

    /**
     * Returns reference when it is non-null so the check can wrap an assignment; otherwise throws
     * NullPointerException carrying the given message.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        try {
            int i3 = cursor + 13;
            slot = i3 % 128;
            try {
                if (reference != null) {
                    int i5 = slot + 39;
                    cursor = i5 % 128;
                    if (i5 % 2 == 0) {
                        int i6 = 5 / 0;
                    }
                } else {
                    // A null errorMessage gives the message "null".
                    throw new NullPointerException(String.valueOf(errorMessage));
                }
            } catch (IllegalArgumentException e7) {
                throw e7;
            }
        } catch (ArrayStoreException e8) {
            throw e8;
        }
        // Reached only when reference is non-null, since the null branch throws above.
        return reference;
    }

    /**
     * Same as the two-argument form, but with the fixed message "null reference".
     */
    public static <T> T checkNotNull(T reference) {
        try {
            int i3 = slot + 77;
            cursor = i3 % 128;
            try {
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                if (reference == null) {
                    throw new NullPointerException("null reference");
                }
                int i7 = slot + 113;
                cursor = i7 % 128;
                return reference;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e7) {
            throw e7;
        }
    }
}
