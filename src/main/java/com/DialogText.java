package com;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

/**
 * Each method returns one fixed R.id value. Before returning, it updates the two static fields
 * below, and those fields decide which branch a later call takes. The order in which these methods
 * are called therefore matters.
 */
public class DialogText {
    /**
     * Starts at 1 and only ever holds n % 128 for a non-negative n, so it stays in 0..127.
     */
    private static int
    state = 1;
    /**
     * Starts at 0 and stays in 0..127 for the same reason as state.
     */
    private static int
    counter = 0;

    public static int locationId() {
        int n;
        try {
            n = DialogText.state;
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
        // The identity (n & k) + (n | k) == n + k makes this n + 15. For the first call with state
        // = 1, n = 1 + 15 = 16, so counter becomes 16.
        n = (n & 0xF) + (n | 0xF);
        // Every update adds at most 119 to a value under 128, so n cannot overflow before the %
        // 128. For non-negative n, % 128 equals the low seven bits.
        DialogText.counter = n % 128;
        n = n % 2 != 0 ? 0 : 1;
        if (n != 1) {
            try {
                ((DialogText) null).super$hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        // The only value this method returns is R.id.location. n only chooses the path taken
        // above.
        return R.id.location;
    }

    public static int nearmeId() {
        try {
            int n;
            try {
                n = DialogText.counter;
            } catch (Exception exception) {
                throw exception;
            }
            // The expression n & k minus ~(n | k) minus 1 equals (n & k) + (n | k), which is n +
            // 0x77 = n + 119. For counter = 16 this gives 135, and 135 % 128 = 7.
            n = (n & 0x77) - ~(n | 0x77) - 1;
            DialogText.state = n % 128;
            n = n % 2;
            try {
                n = DialogText.state;
            } catch (UnsupportedOperationException unsupportedOperationException) {
                throw unsupportedOperationException;
            }
            // Adds 23 in total.
            n = n + 25 - 1 - 1;
            DialogText.counter = n % 128;
            n = n % 2;
            return R.id.nearme;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static int branchId() {
        try {
            int n;
            try {
                n = DialogText.state;
            } catch (UnsupportedOperationException unsupportedOperationException) {
                throw unsupportedOperationException;
            }
            n = n + 105;
            DialogText.counter = n % 128;
            n = n % 2 != 0 ? 1 : 0;
            if (n == 1) {
                try {
                    n = 15 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            try {
                n = DialogText.state;
            } catch (UnsupportedOperationException unsupportedOperationException) {
                throw unsupportedOperationException;
            }
            // Equal to n + 31.
            n = (n & 0x1F) + (n | 0x1F);
            DialogText.counter = n % 128;
            n = n % 2 != 0 ? 1 : 0;
            if (n == 0) return R.id.branch;
            try {
                ((DialogText) null).super$hashCode();
                return R.id.branch;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static int chatId() {
        try {
            int n;
            try {
                n = DialogText.counter;
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            }
            n = (n & 0x4D) + (n | 0x4D);
            DialogText.state = n % 128;
            n = n % 2;
            try {
                n = DialogText.counter;
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            }
            n = (n & 7) + (n | 7);
            DialogText.state = n % 128;
            n = n % 2;
            return R.id.chat;
        } catch (UnsupportedOperationException unsupportedOperationException) {
            throw unsupportedOperationException;
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
    }

    public static int distanceId() {
        int n;
        try {
            n = DialogText.counter;
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
        n = (n & 0x25) + (n | 0x25);
        DialogText.state = n % 128;
        n = n % 2;
        try {
            n = DialogText.counter;
        } catch (UnsupportedOperationException unsupportedOperationException) {
            throw unsupportedOperationException;
        }
        n = n + 71 + 0;
        DialogText.state = n % 128;
        n = n % 2 == 0 ? 3 : 23;
        if (n != 3) return R.id.distance;
        try {
            ((DialogText) null).super$hashCode();
            return R.id.distance;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static int distanceUnitId() {
        int n;
        try {
            n = DialogText.counter;
        } catch (UnsupportedOperationException unsupportedOperationException) {
            throw unsupportedOperationException;
        }
        n = n + 100 - 1;
        DialogText.state = n % 128;
        n = n % 2;
        try {
            n = DialogText.counter;
        } catch (IllegalStateException illegalStateException) {
            throw illegalStateException;
        }
        n = (n & 0x2F) + (n | 0x2F);
        DialogText.state = n % 128;
        n = n % 2 != 0 ? 0 : 1;
        if (n == 0) return R.id.distanceUnit;
        try {
            ((DialogText) null).super$hashCode();
            return R.id.distanceUnit;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static int leftPanelId() {
        int n;
        try {
            n = DialogText.state;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        n = (n & 0xD) + (n | 0xD);
        DialogText.counter = n % 128;
        n = n % 2 != 0 ? 54 : 77;
        if (n == 54) {
            try {
                n = 4 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return R.id.leftPanel;
    }

    public static int listId() {
        try {
            int n;
            try {
                n = DialogText.counter;
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            }
            n = (n & 0x49) + (n | 0x49);
            DialogText.state = n % 128;
            n = n % 2 == 0 ? 1 : 0;
            if (n != 0) {
                try {
                    ((DialogText) null).super$hashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return R.id.list;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static int mailId() {
        try {
            int n;
            try {
                n = DialogText.state;
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            }
            // (n ^ k) + ((n & k) << 1) is addition split into the sum without carries plus the
            // carries, so this is n + 0x4F = n + 79.
            n = (n ^ 0x4F) + ((n & 0x4F) << 1);
            DialogText.counter = n % 128;
            n = n % 2 != 0 ? 0 : 1;
            if (n == 0) {
                try {
                    n = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            try {
                n = DialogText.state;
            } catch (Exception exception) {
                throw exception;
            }
            // The double negation leaves the carry term unchanged, so this is n + 0x53 = n + 83.
            n = (n ^ 0x53) + (-(-((n & 0x53) << 1)));
            DialogText.counter = n % 128;
            n = n % 2;
            return R.id.mail;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static int mainWidgetContainerId() {
        int n;
        try {
            n = DialogText.counter;
        } catch (NumberFormatException numberFormatException) {
            throw numberFormatException;
        }
        // n + 69, by the same xor-plus-carry identity.
        n = (n ^ 0x45) + ((n & 0x45) << 1);
        DialogText.state = n % 128;
        n = n % 2 == 0 ? 20 : 30;
        if (n != 30) {
            try {
                n = 58 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return R.id.mainWidgetContainer;
    }

    public static int mapHolderId() {
        try {
            int n;
            try {
                n = DialogText.counter;
            } catch (ArrayStoreException arrayStoreException) {
                throw arrayStoreException;
            }
            // n + 62 - 1 = n + 61.
            n = (n & 0x3E) + (n | 0x3E) - 1;
            DialogText.state = n % 128;
            n = n % 2 == 0 ? 1 : 0;
            if (n != 0) {
                try {
                    n = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return R.id.mapHolder;
        } catch (ClassCastException classCastException) {
            throw classCastException;
        } catch (ArrayStoreException arrayStoreException) {
            throw arrayStoreException;
        }
    }

    public static int nearmeLabelId() {
        try {
            int n;
            int n2;
            try {
                n2 = DialogText.counter;
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            // Precedence groups the right side as (n2 ^ 0x19) | (n2 & 0x19), which equals n2 |
            // 0x19. The whole expression is therefore n2 + 25.
            n2 = (n2 & 0x19) + (-(-(n2 ^ 0x19 | n2 & 0x19)));
            DialogText.state = n2 % 128;
            n2 = n2 % 2 == 0 ? 1 : 0;
            if (n2 != 0) {
                try {
                    ((DialogText) null).super$hashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            try {
                n2 = DialogText.counter;
            } catch (ClassCastException classCastException) {
                throw classCastException;
            }
            // 2 * (n | k) - (n ^ k) == n + k, so this is n2 + 49. For n2 = 0 it gives 98 - 49 =
            // 49.
            n2 = ((n2 | 0x31) << 1) - (n2 ^ 0x31);
            DialogText.state = n2 % 128;
            n = n2 % 2 != 0 ? 1 : 0;
            if (n != 0) return R.id.nearme;
            try {
                n = ((Object[]) null).length;
                return R.id.nearme;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } catch (NumberFormatException numberFormatException) {
            throw numberFormatException;
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw indexOutOfBoundsException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
    }

    public static int radiusSelectorId() {
        int n;
        try {
            n = DialogText.state;
        } catch (ArrayStoreException arrayStoreException) {
            throw arrayStoreException;
        }
        // Equal to n + 71.
        n = (n ^ 0x47) + (-(-((n & 0x47) << 1)));
        DialogText.counter = n % 128;
        n = n % 2 != 0 ? 1 : 0;
        if (n == 1) {
            try {
                n = 70 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return R.id.radiusSelector;
    }

    public static int radiusSelectorLabelId() {
        try {
            int n;
            try {
                n = DialogText.state;
            } catch (IllegalArgumentException illegalArgumentException) {
                throw illegalArgumentException;
            }
            n = (n & 0x15) + (n | 0x15);
            DialogText.counter = n % 128;
            n = n % 2 != 0 ? 0 : 1;
            if (n != 0) return R.id.radiusSelectorLabel;
            try {
                n = 71 / 0;
                return R.id.radiusSelectorLabel;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static int saveId() {
        int n;
        try {
            n = DialogText.counter;
        } catch (NumberFormatException numberFormatException) {
            throw numberFormatException;
        }
        // n + 92 - 1 = n + 91.
        n = (n ^ 0x5C) + ((n & 0x5C) << 1) - 1;
        DialogText.state = n % 128;
        n = n % 2;
        try {
            n = DialogText.state;
        } catch (NumberFormatException numberFormatException) {
            throw numberFormatException;
        }
        n = n + 49;
        DialogText.counter = n % 128;
        n = n % 2;
        return R.id.save;
    }

    public static int atgH1BackButtonId() {
        try {
            int n;
            try {
                n = DialogText.state;
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            }
            // Together with the next line this gives state + 91. Because state is at most 127, the
            // sum stays positive before the % 128.
            n += 92;
            // n & ~0 is n and n | 0xFFFFFFFF is -1, so this subtracts 1.
            n = (n & ~0) + (n | 0xFFFFFFFF);
            DialogText.counter = n % 128;
            n = n % 2 != 0 ? 89 : 36;
            if (n == 89) {
                try {
                    n = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            try {
                n = DialogText.state;
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            // Equal to n + 99.
            n = (n ^ 0x63) + ((n & 0x63) << 1);
            DialogText.counter = n % 128;
            n = n % 2;
            return R.id.atgH1BackButton;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static int progressBarId() {
        try {
            int n;
            try {
                n = DialogText.counter;
            } catch (Exception exception) {
                throw exception;
            }
            // ~(n & k) & (n | k) is n ^ k, so this is 2 * (n | 13) - (n ^ 13) = n + 13.
            n = ((n | 0xD) << 1) - (~(n & 0xD) & (n | 0xD));
            DialogText.state = n % 128;
            n = n % 2 == 0 ? 94 : 58;
            if (n == 94) {
                try {
                    ((DialogText) null).super$hashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return R.id.ProgressBar;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static int atgWebviewId() {
        int n;
        try {
            n = DialogText.counter;
        } catch (ArrayStoreException arrayStoreException) {
            throw arrayStoreException;
        }
        // (n | k) - (n & k) is n ^ k. Subtracting ~x and then 1 adds x. The total is (n ^ 11) +
        // ((n & 11) << 1) = n + 11.
        n = (n | 0xB) - (n & 0xB) - ~((n & 0xB) << 1) - 1;
        DialogText.state = n % 128;
        n = n % 2 == 0 ? 0 : 73;
        if (n != 73) {
            try {
                n = 98 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return R.id.atgWebview;
    }

    public static int usernameId() {
        int n;
        try {
            n = DialogText.counter;
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
        // 2 * (n | 6) - (n ^ 6) is n + 6, so with the trailing - 1 the result is n + 5. For
        // counter = 0 this gives state = 5.
        n = ((n | 6) << 1) - (n ^ 6) - 1;
        DialogText.state = n % 128;
        n = n % 2;
        try {
            // Reads the state value written just above, plus 20.
            n = DialogText.state + 21 - 1;
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
        // n | 0xFFFFFFFF is -1, so the left term is -2. Subtracting ~n adds n + 1, which gives n -
        // 1 overall. With the line above, counter becomes (state + 19) % 128.
        n = ((n | 0xFFFFFFFF) << 1) - ~n;
        DialogText.counter = n % 128;
        // Only the parity of the freshly computed n matters here. The value stored in counter is
        // not read again in this method.
        n = n % 2 == 0 ? 0 : 1;
        if (n == 0) return R.id.username;
        try {
            ((DialogText) null).super$hashCode();
            return R.id.username;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

}
