/*
 * Maps UI elements, strings, layouts and other Android resources to their integer ids. Some come
 * straight from the generated R class, some from Resources.getIdentifier, and some from
 * BitmapLoader.resolveResourceKind with a kind string built by decodeString. Many lookups also
 * step one of three pairs of static counters: state/counter, sCheckIndex/sFlowIndex and k/m. Each
 * step reads one counter, adds a constant written as an equivalent bit expression, and stores the
 * sum modulo 128 in the other; on one parity of that sum the method throws a NullPointerException
 * or ArithmeticException instead of returning. Whether a call returns therefore depends on the
 * order and number of earlier calls that touched the same pair, and decodeString also writes
 * state.
 */
package com;

import android.content.Context;
import android.content.res.Resources;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

public class DialogText {
    /**
     * Partner of counter, starting at 1. Each write in this file stores a non-negative sum modulo
     * 128, so the value stays in 0..127 from these starts. Because 128 is even, the stored value
     * keeps the parity of the unreduced sum that the throw checks test. decodeString overwrites
     * this field on every call.
     */
    private static int
    state = 1;
    /**
     * Starts at 0. It is the field most decodeString-calling lookups read, and decodeString never
     * writes it, so their outcome is set by its value on entry.
     */
    private static int
    counter = 0;

    /**
     * Returns R.id.location after one step: counter becomes (state + 15) % 128, since (n & 0xF) +
     * (n | 0xF) equals n + 15. When that sum is odd, which happens when state is even, the call
     * throws a NullPointerException instead. From the start value state 1 the sum is 16, even, so
     * counter becomes 16 and the id is returned.
     */
    public static int locationId() {
        int n;
        try {
            // The catch only rethrows what it caught, so this read behaves as a plain field read;
            // the same pattern wraps many field reads below.
            n = DialogText.state;
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
        n = (n & 0xF) + (n | 0xF);
        DialogText.counter = n % 128;
        // An odd sum maps to 0 and an even one to 1; only 1 skips the null call.
        n = n % 2 != 0 ? 0 : 1;
        if (n != 1) {
            try {
                ((DialogText) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return R.id.location;
    }

    /**
     * Has no throwing check of its own. state becomes (counter + 119) % 128, because (n & 0x77) -
     * ~(n | 0x77) - 1 equals n + 0x77, and counter then becomes (state + 23) % 128 from that new
     * state. From counter 0: state 119, counter 142 % 128 = 14.
     */
    public static int nearmeId() {
        try {
            int n;
            try {
                n = DialogText.counter;
            } catch (Exception exception) {
                throw exception;
            }
            n = (n & 0x77) - ~(n | 0x77) - 1;
            DialogText.state = n % 128;
            n = n % 2;
            try {
                n = DialogText.state;
            } catch (UnsupportedOperationException unsupportedOperationException) {
                throw unsupportedOperationException;
            }
            n = n + 25 - 1 - 1;
            DialogText.counter = n % 128;
            n = n % 2;
            return R.id.nearme;
        } catch (Throwable undeclared) {
            // rethrow passes any Throwable on unchanged without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * counter is first set to (state + 105) % 128, and an odd sum, which comes from an even state,
     * throws ArithmeticException from 15 / 0. State is not changed in between, so the second sum,
     * state + 31, has the same parity as the first. Its NullPointerException branch therefore
     * follows only a call that already threw. From state 1: 106, then counter 32, and R.id.branch
     * is returned.
     */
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
            // (n & 0x1F) + (n | 0x1F) is n + 31.
            n = (n & 0x1F) + (n | 0x1F);
            DialogText.counter = n % 128;
            n = n % 2 != 0 ? 1 : 0;
            if (n == 0) return R.id.branch;
            try {
                ((DialogText) null).superHashCode();
                return R.id.branch;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes state twice and has no checks: first (counter + 77) % 128, then (counter + 7) % 128.
     * Both read counter, which this method does not change, so only the second write remains. From
     * counter 0, state ends at 7.
     */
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

    /**
     * state becomes (counter + 37) % 128, then (counter + 71) % 128. An even second sum, which
     * comes from an odd counter, maps to 3 and throws a NullPointerException; an odd one maps to
     * 23 and returns. From counter 0: 71, odd, so R.id.distance is returned with state 71.
     */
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
            ((DialogText) null).superHashCode();
            return R.id.distance;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Same shape as distanceId with the constants 99 and 47, so state ends at (counter + 47) %
     * 128. The call throws when counter is odd on entry, because counter + 47 is then even and
     * maps to 1. From counter 0: state 99, then 47, and the id is returned.
     */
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
            ((DialogText) null).superHashCode();
            return R.id.distanceUnit;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * counter becomes (state + 13) % 128; an odd sum maps to 54 and divides by zero. State 1 gives
     * 14, even, so R.id.leftPanel is returned; any even state throws ArithmeticException.
     */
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

    /**
     * state becomes (counter + 73) % 128. An even sum, from an odd counter, throws a
     * NullPointerException before the return. From counter 0: 73, odd, so the id is returned.
     */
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
                    ((DialogText) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return R.id.list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Makes two steps on state, which this method only reads: counter becomes (state + 79) % 128,
     * then (state + 83) % 128. (n ^ c) + ((n & c) << 1) adds c, because the xor holds the
     * carry-free bits and the shifted and holds the carries. An even state makes the first sum odd
     * and throws a NullPointerException from the length of a null array. From state 1: 80, then
     * counter 84.
     */
    public static int mailId() {
        try {
            int n;
            try {
                n = DialogText.state;
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            }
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
            n = (n ^ 0x53) + (-(-((n & 0x53) << 1)));
            DialogText.counter = n % 128;
            n = n % 2;
            return R.id.mail;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * state becomes (counter + 69) % 128. An even sum selects 20, which is not 30, and divides by
     * zero, so the call throws when counter is odd. Counter 0 gives 69, and the id is returned.
     */
    public static int mainWidgetContainerId() {
        int n;
        try {
            n = DialogText.counter;
        } catch (NumberFormatException numberFormatException) {
            throw numberFormatException;
        }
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

    /**
     * state becomes (counter + 61) % 128, since (n & 0x3E) + (n | 0x3E) - 1 is n + 62 - 1. An even
     * sum throws a NullPointerException, which neither catch clause handles because they name
     * other types, so it leaves the method as it is. From counter 0: 61, and the id is returned.
     */
    public static int mapHolderId() {
        try {
            int n;
            try {
                n = DialogText.counter;
            } catch (ArrayStoreException arrayStoreException) {
                throw arrayStoreException;
            }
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

    /**
     * Returns the same R.id.nearme as nearmeId. Both steps read counter, which is unchanged here:
     * state becomes (counter + 25) % 128, then (counter + 49) % 128. The first throws when counter
     * is odd. The second has the same parity, so its throw on an even value follows only a call
     * that already threw. From counter 0: state 25, then 49.
     */
    public static int nearmeLabelId() {
        try {
            int n;
            int n2;
            try {
                n2 = DialogText.counter;
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
            // (n2 ^ 0x19 | n2 & 0x19) is n2 | 0x19, so this adds the and to the or: n2 + 25.
            n2 = (n2 & 0x19) + (-(-(n2 ^ 0x19 | n2 & 0x19)));
            DialogText.state = n2 % 128;
            n2 = n2 % 2 == 0 ? 1 : 0;
            if (n2 != 0) {
                try {
                    ((DialogText) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            try {
                n2 = DialogText.counter;
            } catch (ClassCastException classCastException) {
                throw classCastException;
            }
            // Twice the or minus the xor is the sum: counter + 49.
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

    /**
     * counter becomes (state + 71) % 128, and an odd sum, from an even state, divides by zero.
     * From state 1: 72, and the id is returned.
     */
    public static int radiusSelectorId() {
        int n;
        try {
            n = DialogText.state;
        } catch (ArrayStoreException arrayStoreException) {
            throw arrayStoreException;
        }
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

    /**
     * counter becomes (state + 21) % 128. An even sum maps to 1 and returns at once; an odd one,
     * from an even state, reaches 71 / 0. From state 1: 22, and the id is returned.
     */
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
            throw rethrow(undeclared);
        }
    }

    /**
     * Has no throwing checks. state becomes (counter + 91) % 128, since the xor plus the doubled
     * and adds 0x5C and then 1 is taken off. counter then becomes (state + 49) % 128 from that new
     * state. From counter 0: state 91, counter 140 % 128 = 12.
     */
    public static int saveId() {
        int n;
        try {
            n = DialogText.counter;
        } catch (NumberFormatException numberFormatException) {
            throw numberFormatException;
        }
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

    /**
     * counter becomes (state + 91) % 128: 92 is added, then (n & ~0) + (n | 0xFFFFFFFF) is n +
     * (-1). An odd sum, from an even state, maps to 89 and throws a NullPointerException.
     * Otherwise counter is rewritten to (state + 99) % 128. From state 1: 92, then counter 100.
     */
    public static int atgH1BackButtonId() {
        try {
            int n;
            try {
                n = DialogText.state;
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            }
            n += 92;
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
            n = (n ^ 0x63) + ((n & 0x63) << 1);
            DialogText.counter = n % 128;
            n = n % 2;
            return R.id.atgH1BackButton;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * ~(n & 0xD) & (n | 0xD) is n ^ 0xD, so the expression is twice the or minus the xor, that is
     * counter + 13, and state stores it. An even sum, from an odd counter, maps to 94 and throws.
     * From counter 0: state 13, and R.id.ProgressBar is returned.
     */
    public static int progressBarId() {
        try {
            int n;
            try {
                n = DialogText.counter;
            } catch (Exception exception) {
                throw exception;
            }
            n = ((n | 0xD) << 1) - (~(n & 0xD) & (n | 0xD));
            DialogText.state = n % 128;
            n = n % 2 == 0 ? 94 : 58;
            if (n == 94) {
                try {
                    ((DialogText) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return R.id.ProgressBar;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * (n | 0xB) - (n & 0xB) is the xor, and - ~x - 1 adds x, so the sum is counter + 11, stored in
     * state. An even sum, from an odd counter, maps to 0 and divides by zero. From counter 0: 11
     * maps to 73, and the id is returned.
     */
    public static int atgWebviewId() {
        int n;
        try {
            n = DialogText.counter;
        } catch (ArrayStoreException arrayStoreException) {
            throw arrayStoreException;
        }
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

    /**
     * First state becomes (counter + 5) % 128. Then counter becomes (state + 19) % 128, since 20
     * is added and ((n | -1) << 1) - ~n takes 1 off. The second value is odd exactly when the new
     * state is even, which follows from an odd counter on entry, and that case throws. From
     * counter 0: state 5, counter 24, and the id is returned.
     */
    public static int usernameId() {
        int n;
        try {
            n = DialogText.counter;
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
        n = ((n | 6) << 1) - (n ^ 6) - 1;
        DialogText.state = n % 128;
        n = n % 2;
        try {
            n = DialogText.state + 21 - 1;
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
        n = ((n | 0xFFFFFFFF) << 1) - ~n;
        DialogText.counter = n % 128;
        n = n % 2 == 0 ? 0 : 1;
        if (n == 0) return R.id.username;
        try {
            ((DialogText) null).superHashCode();
            return R.id.username;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }


    /**
     * step2 is twice (state | 0x71) and step3 is minus the xor, so step4 is state + 113, and
     * counter stores it. An odd step4, from an even state, divides by zero. From state 1: 114, and
     * the id is returned.
     */
    public static int getLastSuccessLoginId() {

            int value = state;
            int step1 = value ^ 0x71;
            int step2 = (value & 0x71 | step1) << 1;
            int step3 = -step1;
            int step4 = ((step2 | step3) << 1) - (step2 ^ step3);
                counter = step4 % 128;

            if (step4 % 2 != 0) {
                int unused = 35 / 0;
            }
            return R.id.lastsucesslogin;
        }

    /**
     * step2 is counter + 115. The first term is twice (counter | 0x73), and since ~-x is x - 1,
     * the rest subtracts the xor. state takes step2 % 128. An even step2, from an odd counter,
     * selects 12 and throws a NullPointerException. From counter 0: state 115, and the id is
     * returned.
     */
    public static int getLastFailedLoginId() {
        try {
            int value = counter;
            int step1 = value & 0x73;
            int step2 = ((value ^ 0x73 | step1) << 1) - ~-((value | 0x73) & ~step1) - 1;
            int step3 = step2 % 128;
                state = step3;
            if ((step2 % 2 == 0 ? 12 : 28) == 12) {
                int length = ((Object[]) null).length;
            }
            return R.id.lastfailedlogin;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
        }

    /**
     * Has no throwing checks. counter becomes (state + 107) % 128 and is read straight back, so
     * state ends at (state + 226) % 128, the same as (state + 98) % 128. From state 1: counter
     * 108, state 227 % 128 = 99.
     */
    public static int getUserDetailsPopupId() {
        try {
                int value = state;
                int step1 = (value ^ 0x6b) + ((value & 0x6b) << 1);
                int step2 = step1 % 128;
                    counter = step2;

                int value2 = counter;
                int step3 = ((value2 | 0x77) << 1) - (value2 ^ 0x77);
                int step4 = step3 % 128;
                    state = step4;
                return R.id.userdetailspopup;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * counter becomes (state + 69) % 128, and an odd sum, from an even state, throws. The second
     * step reads the unchanged state, and step3 + step4 is state + 9, so it has the same parity;
     * its throw follows only a call that already threw. From state 1: counter 70, then 10.
     */
    public static int getChangePwdButtonId() {

                int value = state;
                int step1 = (value ^ 0x45) + ((value & 0x45) << 1);
                int step2 = step1 % 128;
                    counter = step2;

                if (step1 % 2 != 0) {
                    ((DialogText) null).superHashCode();
                }
                int value2 = state;
                int step3 = (value2 | 9) << 1;
                int step4 = -(value2 ^ 9);
                int step5 = (step3 ^ step4) + ((step4 & step3) << 1);
                int step6 = step5 % 128;
                    counter = step6;
                if ((step5 % 2 != 0 ? 1 : 0) == 1) {
                    int length = ((Object[]) null).length;
                }
                return R.id.changepwdbutton;

    }

    /**
     * Both steps read counter: state is set to (counter + 59) % 128 and then to (counter + 85) %
     * 128. An even second sum, from an odd counter, throws a NullPointerException. From counter 0:
     * state 85, and the id is returned.
     */
    public static int getPreferenceButtonId() {

            int value = counter;
            int step1 = value + 60 - 1;
            int step2 = step1 % 128;
                state = step2;

            int value2 = counter;
            int step3 = (value2 & 0x55) + (value2 | 0x55);
            int step4 = step3 % 128;
                state = step4;
            if ((step3 % 2 == 0 ? 72 : 16) == 72) {
                ((DialogText) null).superHashCode();
            }
            return R.id.preferencebutton;

    }

    /**
     * step2 is state | 0x2d, so step3, the and plus the or, is state + 45, and counter stores it.
     * An odd step3 maps to 0, which is not 1, and throws; that happens when state is even. From
     * state 1: counter 46, and the id is returned.
     */
    public static int getLabelTextId() {

        int value = state;
        int step1 = value & 0x2d;
        int step2 = -(-(value ^ 0x2d | step1));
        int step3 = (step1 ^ step2) + ((step2 & step1) << 1);
        int step4 = step3 % 128;
            counter = step4;
        if ((step3 % 2 != 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
        }
        return R.id.labeltext;

    }

    /**
     * Works like getLabelTextId but on counter with 0x39. state becomes (counter + 57) % 128, and
     * an even sum, from an odd counter, throws. From counter 0: state 57, and the id is returned.
     */
    public static int getDetailsTextId() {

            int value = counter;
            int step1 = value & 0x39;
            int step2 = -(-(value ^ 0x39 | step1));
            int step3 = (step1 ^ step2) + ((step2 & step1) << 1);
            int step4 = step3 % 128;
                state = step4;
            if ((step3 % 2 == 0 ? 0 : 1) != 1) {
                int length = ((Object[]) null).length;
            }
            return R.id.detailstext;

    }

    /**
     * counter is set to (state + 43) % 128 and then to (state + 59) % 128; each value is an
     * or-and-xor form of addition. An odd second sum maps to 87 and throws, which follows from an
     * even state. From state 1: 44, then 60, and the id is returned.
     */
    public static int getAddressId() {
        try {
                int value = state;
                int step1 = (value ^ 0x2b | value & 0x2b) << 1;
                int step2 = -(~value & 0x2b | value & ~0x2b);
                int step3 = (step1 & step2) + (step2 | step1);
                    counter = step3 % 128;

                int value2 = state;
                int step4 = value2 & ~0x3b | ~value2 & 0x3b;
                int step5 = (value2 & 0x3b) << 1;
                int step6 = (step4 ^ step5) + ((step5 & step4) << 1);
                    counter = step6 % 128;
                if ((step6 % 2 != 0 ? 87 : 71) != 71) {
                    ((DialogText) null).superHashCode();
                }
                return R.id.address;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * state becomes (counter + 45) % 128, then counter becomes (state + 57) % 128 from that new
     * state. The new state is even when counter was odd, which makes the second sum odd and
     * divides by zero. From counter 0: state 45, counter 102, and the id is returned.
     */
    public static int getLatitudeId() {

        int value = counter;
        int step1 = value + 46 - 1;
        int step2 = step1 % 128;
            state = step2;

        int value2 = state;
        int step3 = value2 & 0x39;
        int step4 = value2 | 0x39;
        int step5 = (step3 & step4) + (step4 | step3);
            counter = step5 % 128;
        if ((step5 % 2 != 0 ? 32 : 28) != 28) {
            int unused = 54 / 0;
        }
        return R.id.latitude;

    }

    /**
     * Both steps read counter. state becomes (counter + 81) % 128, then (counter + 11) % 128,
     * where step4 is the xor and step5 the doubled and. An even final sum, from an odd counter,
     * selects 12 and throws. From counter 0: state 11, and the id is returned.
     */
    public static int getLongitudeId() {

        int value = counter;
        int step1 = ((value ^ 0x51 | value & 0x51) << 1) - ~-(~value & 0x51 | value & ~0x51) - 1;
        int step2 = step1 % 128;
            state = step2;

        int value2 = counter;
        int step3 = value2 & 0xb;
        int step4 = (value2 | 0xb) & ~step3;
        int step5 = step3 << 1;
        int step6 = (step4 & step5) + (step4 | step5);
            state = step6 % 128;
        if ((step6 % 2 == 0 ? 12 : 47) == 12) {
            ((DialogText) null).superHashCode();
        }
        return R.id.longitude;

    }

    /**
     * state becomes (counter + 45) % 128 and then (counter + 13) % 128. An even second sum maps to
     * 1 and throws, so an odd counter throws. From counter 0: state 13, and the id is returned.
     */
    public static int getHiddenExtraText1Id() {
        try {
                int value = counter;
                int step1 = value ^ 0x2d;
                int step2 = (value & 0x2d | step1) << 1;
                int step3 = -step1;
                int step4 = ((step2 | step3) << 1) - (step2 ^ step3);
                    state = step4 % 128;

                int value2 = counter;
                int step5 = (value2 ^ 0xd) + ((value2 & 0xd) << 1);
                int step6 = step5 % 128;
                    state = step6;
                if ((step5 % 2 != 0 ? 0 : 1) != 0) {
                    int length = ((Object[]) null).length;
                }
                return R.id.hiddenextratext1;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * counter becomes (state + 3) % 128, and an odd sum, from an even state, throws. Otherwise the
     * new counter is even, so state, set to (counter + 15) % 128, is odd and the second throw is
     * skipped. From state 1: counter 4, state 19.
     */
    public static int getHiddenExtraText2Id() {

            int value = state;
            int step1 = (value & 3) + (value | 3);
            int step2 = step1 % 128;
                counter = step2;
            if ((step1 % 2 != 0 ? 68 : 14) != 14) {
                int length = ((Object[]) null).length;
            }
            int value2 = counter;
            int step3 = (value2 ^ 0xf) + ((value2 & 0xf) << 1);
            int step4 = step3 % 128;
                state = step4;
            if ((step3 % 2 == 0 ? 0 : 1) != 1) {
                ((DialogText) null).superHashCode();
            }
            return R.id.hiddenextratext2;

    }

    /**
     * state becomes (counter + 105) % 128, and an even sum, from an odd counter, throws. state is
     * then set to (counter + 9) % 128, since the and plus the or adds 9. From counter 0: 105, then
     * state 9.
     */
    public static int getHiddenExtraText3Id() {

        int value  = counter;
        int step1 = value + 105;
        int step2 = step1 % 128;
        state = step2;

        if ((step1 % 2 == 0 ? 0 : 1) != 1) {
            ((DialogText) null).superHashCode();
        }
        int value2 = counter;
        int step3 =  (value2 & 9 ) + ( value2 | 9 ) ;
        int step4 =  step3 % 128 ;
        state = step4 ;

        return R.id.hiddenextratext3;

    }

    /**
     * state becomes (counter + 17) % 128, then counter becomes (state + 65) % 128 from it; step4
     * is the and plus the or. An odd counter makes the new state even and the second sum odd, and
     * the call divides by zero. From counter 0: state 17, counter 82, and the id is returned.
     */
    public static int getHiddenExtraText4Id() {

        int value = counter;
        int step1 =  (value ^ 0x11) + ((value & 0x11) << 1);
        int step2 =  step1 % 128 ;
        state = step2 ;

        int value2 = state;
        int step3 =  value2 & 0x41 ;
        int step4 =  step3 + ( value2 ^ 0x41 | step3 ) ;
        int step5 =  step4 % 128 ;
        counter = step5;
        if( (step4 % 2 != 0? 0 : 1) == 0 ) {
            int  unused = 26 / 0;
        }

        return R.id.hiddenextratext4;

    }

    /**
     * Has no throwing checks. counter is set to (state + 107) % 128 and then to (state + 111) %
     * 128. State 1 leaves counter at 112.
     */
    public static int getHiddenExtraText5Id() {

        int value = state;
        int step1 =  value & ~0x6b | ~value & 0x6b;
        int step2 =  (value & 0x6b ) << 1;
        int step3 =  (step1 & step2) + (step2 | step1);
        int step4 =  step3 % 128 ;
        counter = step4;

        int value2 = state;
        int step5 = ((value2 ^ 0x6f | value2 & 0x6f) << 1) - ~-(~value2 & 0x6f | value2 & ~0x6f) - 1;
        int step6 =  step5 % 128 ;
        counter = step6 ;

        return R.id.hiddenextratext5;

    }



    /**
     * counter becomes (state + 31) % 128; an odd sum, from an even state, throws. From state 1:
     * 32, and the id is returned.
     */
    public static int getHiddenExtraText7Id() {

        int value  = state;
        int step1 =   value + 32 - 1 ;
        int step2  =  step1 % 128 ;
        counter = step2 ;
        if( (step1 % 2 != 0? 1 : 0 ) == 1) {
            int length = ((Object[]) null).length;
        }

        return R.id.hiddenextratext7;

    }

    /**
     * Both steps read counter: state becomes (counter + 3) % 128, then (counter + 35) % 128. An
     * even first sum, from an odd counter, throws a NullPointerException. The second sum has the
     * same parity, so its division by zero on an even value comes only after a call that already
     * threw. From counter 0: state 3, then 35.
     */
    public static int getHiddenExtraText8Id() {
        int value = counter;
        int step1 = ( value | 3 ) << 1 ;
        int step2 = -( value ^ 3 ) ;
        int step3 = ( step1 & step2 ) + ( step2 | step1 ) ;
        int step4 = step3 % 128 ;
        state = step4 ;
        if( ( step3 % 2 == 0 ? 25 : 69 ) != 69) {
            ((DialogText)null).superHashCode() ;
        }
        int value2 = counter;
        int step5 = ( ( value2 ^ 0x23 | value2 & 0x23 ) << 1 ) - ( ~value2 & 0x23 | value2 & ~0x23 ) ;
        int step6 = step5 % 128 ;
        state = step6 ;
        if( ( step5 % 2 == 0? 0 : 1 ) ==  0 ) {
            int unused = 48 / 0 ;
        }

        return R.id.hiddenextratext8;

    }

    /**
     * state becomes (counter + 31) % 128; an even sum, from an odd counter, throws. From counter
     * 0: 31, and the id is returned.
     */
    public static int getHiddenExtraText9Id() {
            int value = counter ;
            int step1 = ( ( value ^ 0x1f ) + ( ( value & 0x1f ) << 1 ) ) ;
            int step2 = step1  % 128 ;
            state = step2 ;
            if ( ( step1 % 2 == 0? 1 : 0 ) == 1  ) {
                int length = ((Object[]) null).length ;
            }
            return R.id.hiddenextratext9;

    }


	/**
	 * counter becomes (state + 11) % 128. The flag i stays 34 for an odd sum, and then trim on a
	 * null String throws, so an even state throws. Otherwise state becomes (counter + 27) % 128.
	 * From state 1: counter 12, state 39.
	 */
	public static int getHiddenExtraText10() {
		int i = 34;
		int i1 = 52;
		int sum = ((state & ~(11)) | (~(state) & (11))) + ((state & (11)) << 1);
		counter = sum % 128;
		if ((sum % 2) == 0)
			i = i1;
		if (i == 34) {
			String xx = null;
			xx.trim();
		}
		int next = ((counter | (27)) << 1) - (counter ^ (27));
		state = next % 128;
		return R.id.hiddenextratext10;
	}

	/**
	 * counter becomes (state + 27) % 128, and an odd sum, from an even state, throws at the null
	 * superHashCode call. both and either are the and and the or of counter with 23, so next is
	 * counter + 23, stored in state. An odd next leads to equals on a null Object, which throws a
	 * NullPointerException.
	 */
	public static int getHiddenPhone1() {
		try {
			int i = 16;
			int sum = (state ^ (27)) + ((state & (27)) << 1);
			counter = sum % 128;
			if ((sum % 2) != 0)
				i = 25;
			if (i != 16) {
				((DialogText) null).superHashCode();
			}
			int both = counter & (23);
			int either = (counter ^ (23)) | both;
			int next = (both ^ either) + ((either & both) << 1);
			state = next % 128;
			if ((next % 2 == 0) == true)
				return R.id.hiddenphone1;
			Object obj = null;
			obj.equals(obj);
			return R.id.hiddenphone1;
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Has no throwing checks. counter becomes (state + 117) % 128, because twice the or minus the
	 * xor adds 118 and the (x | -1) form takes 1 off. state then becomes (counter + 37) % 128.
	 * From state 1: counter 118, state 155 % 128 = 27.
	 */
	public static int getHiddenPhone2() {
		int sum = ((state | (118)) << 1) - (state ^ (118));
		int dec = ((sum | (0xffffffff)) << 1) - ~sum;
		counter = dec % 128;
		int both = counter & (37);
		int next = (((counter ^ (37)) | both) << 1) - ((counter | (37)) & ~both);
		state = next % 128;
		return R.id.hiddenphone2;
	}

	/**
	 * counter becomes (state + 65) % 128, and an odd sum, from an even state, divides 64 by zero.
	 * Otherwise counter is rewritten to (state + 75) % 128, which is even for the odd states that
	 * get this far, so the null equals call is skipped. From state 1: 66, then 76.
	 */
	public static int getMonth() {
		try {
			int i = 61;
			int sum = (state ^ (65)) + ((state & (65)) << 1);
			counter = sum % 128;
			if (sum % 2 == 0)
				i = 83;
			if (i == 61) {
				int cd = 64 / 0;
			}
			int both = state & (75);
			int either = state | (75);
			int next = (both ^ either) + ((either & both) << 1);
			counter = next % 128;
			if (next % 2 == 0)
				return R.id.month;
			Object obj = null;
			obj.equals(obj);
			return R.id.month;
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * counter becomes (state + 55) % 128; an odd sum, from an even state, throws. From state 1:
	 * 56, and R.id.month1 is returned; the Context overload resolves a name instead.
	 */
	public static int getMonth1() {
		int sum = (state & (55)) + (state | (55));
		counter = sum % 128;
		if (sum % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		return R.id.month1;
	}

	/**
	 * counter is set to (state + 61) % 128 and then to (state + 39) % 128. An odd second sum
	 * leaves i at 1 and reaches 89 / 0, so an even state throws. From state 1: counter 40, and the
	 * id is returned.
	 */
	public static int getYear() {
		int i = 1;
		int sum = state + (61);
		counter = sum % 128;
		int next = state + (39);
		counter = next % 128;
		if ((next % 2) == 0)
			i = 0;

		if (i != 1) {
			return R.id.year;
		} else {
			int cd = 89 / 0;
		}
		return R.id.year;
	}

	/**
	 * state becomes (counter + 53) % 128. An even sum keeps i at 1 and calls replace on a null
	 * String, so an odd counter throws. From counter 0: 53, and the id is returned.
	 */
	public static int getDay() {
		int i = 1;
		int sum = (counter & (53)) + (counter | (53));
		state = sum % 128;
		if (sum % 2 != 0)
			i = 0;

		if (i == 1) {
			String s = null;
			s.replace("", "");
		}
		return R.id.day;
	}

	/**
	 * state becomes (counter + 113) % 128; an even sum, from an odd counter, throws. From counter
	 * 0: 113, and the id is returned.
	 */
	public static int getAddAttachmentList() {
		int sum = counter + (114) - 1;
		state = sum % 128;

		if (sum % 2 == 0) {
			((DialogText) null).superHashCode();
		}
		return R.id.addAttachmentList;
	}

	/**
	 * state becomes (counter + 47) % 128, and an even sum throws, so an odd counter throws. Then
	 * counter becomes (state + 15) % 128 from the new state. From counter 0: state 47, counter 62.
	 */
	public static int getAddAttachmentButton() {
		try {
			int i = 1;
			int sum = counter + (47);
			state = sum % 128;
			if ((sum % 2) == 0)
				i = 0;

			if (!(i == 1)) {
				((DialogText) null).superHashCode();
			}
			int both = state & (15);
			int doubled = ((state ^ (15)) | both) << 1;
			int negated = -((state | (15)) & ~both);
			int next = (doubled ^ negated) + ((negated & doubled) << 1);
			counter = next % 128;
			return R.id.addAttachmentButton;
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Has no throwing checks. counter is set to (state + 25) % 128 and then to (state + 97) % 128.
	 * From state 1: counter 98.
	 */
	public static int getAddAttachmentBackButton() {
		try {
			int sum = (state ^ (25)) + ((state & (25)) << 1);
			counter = sum % 128;
			int next = ((state | (98)) << 1) - (state ^ (98)) - 1;
			counter = next % 128;
			return R.id.addAttachmentBackButton;
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Has no throwing checks. state becomes (counter + 73) % 128 and then (counter + 83) % 128,
	 * where doubled plus negated is twice the or minus the xor. From counter 0: state 83.
	 */
	public static int getCurrentTxnLabel() {
		try {
			int sum = (counter ^ (73)) + ((counter & (73)) << 1);
			state = sum % 128;

			int doubled = (counter | (83)) << 1;
			int negated = -((~(counter) & (83)) | (counter & ~(83)));
			int next = (doubled ^ negated) + ((negated & doubled) << 1);
			state = next % 128;
			return R.id.currenttxnlabel;
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	/**
	 * state becomes (counter + 21) % 128: 22 is added, and ~sum + 2 * sum is sum - 1. An even
	 * value keeps i at 88 and trims a null String, so an odd counter throws. Then state becomes
	 * (counter + 103) % 128. From counter 0: 21, then 103.
	 */
	public static int getTrail() {
		int i = 88;
		int sum = counter + (22);
		int dec = ~sum + ((sum & ~(0)) << 1);
		state = dec % 128;
		if (dec % 2 != 0)
			i = 89;
		if (i == 88) {
			String s2 = null;
			s2.trim();
		}
		int next = (counter & (104)) + (counter | (104)) + (0) - (1);
		state = next % 128;
		return R.id.trail;
	}

	/**
	 * counter becomes (state + 105) % 128; an odd sum, from an even state, throws. From state 1:
	 * 106, and the id is returned.
	 */
	public static int getTopPanel() {
		int i = 0;
		int sum = ((state | (105)) << 1) - (state ^ (105));
		counter = sum % 128;
		if ((sum % 2) != 0)
			i = 1;

		if (i != 0) {
			((DialogText) null).superHashCode();
		}
		return R.id.topPanel;
	}

	/**
	 * doubled plus negated is state + 85, combined through an or-based form, and counter takes it
	 * modulo 128. An odd sum, from an even state, sets i to 0 and calls toString on null. From
	 * state 1: 86, and the id is returned.
	 */
	public static int getTopHeaderLabel() {
		int i = 1;
		int both = state & (85);
		int doubled = ((state ^ (85)) | both) << 1;
		int negated = -((state | (85)) & ~both);
		int sum = ((doubled | negated) << 1) - (negated ^ doubled);
		counter = sum % 128;
		if (sum % 2 != 0)
			i = 0;
		if (i == 0) {
			Object obj1 = null;
			obj1.toString();
		}
		return R.id.topHeaderLabel;
	}

	/**
	 * Both steps read counter: state becomes (counter + 39) % 128, then (counter + 63) % 128. An
	 * odd second sum returns at once; an even one, from an odd counter, throws. From counter 0:
	 * state 63, and the id is returned.
	 */
	public static int getLanguageButton() {
		int doubled = ((counter ^ (39)) | (counter & (39))) << 1;
		int negated = -((~(counter) & (39)) | (counter & ~(39)));
		int sum = (doubled ^ negated) + ((negated & doubled) << 1);
		state = sum % 128;
		int both = counter & (63);
		int doubled2 = ((counter ^ (63)) | both) << 1;
		int negated2 = -((counter | (63)) & ~both);
		int next = ((doubled2 | negated2) << 1) - (negated2 ^ doubled2);
		state = next % 128;
		if ((next % 2) != 0)
			return R.id.languageButton;
		Object obj = null;
		obj.equals(obj);
		return R.id.languageButton;
	}

	/**
	 * counter is set to (state + 13) % 128 and then to (state + 49) % 128; state + 50 is taken
	 * down by one through (x & ~0) + (x | -1). An even second sum sets i to 10 and returns, while
	 * an odd one, from an even state, throws. From state 1: 50, and the id is returned.
	 */
	public static int getLocationNearMeChooser() {
		int i = 48;
		int sum = state + (14) + (0) - (1);
		counter = sum % 128;
		int plus = state + (51) - (1);
		int next = (plus & ~(0)) + (plus | (0xffffffff));
		counter = next % 128;
		if ((next % 2) == 0)
			i = 10;
		if (i != 48) {
			return R.id.locationnearmechooser;
		} else {
			((DialogText) null).superHashCode();
		}
		return R.id.locationnearmechooser;
	}

	/**
	 * state becomes (counter + 57) % 128. An even sum keeps i at 73 and trims a null String, so an
	 * odd counter throws. From counter 0: 57, and R.id.go is returned, the same id getGoId
	 * returns.
	 */
	public static int getGo() {
		int i = 73;
		int sum = ((counter & ~(57)) | (~(counter) & (57))) + ((counter & (57)) << 1);
		state = sum % 128;
		if (sum % 2 != 0)
			i = 83;
		if (i == 73) {
			String s1 = null;
			s1.trim();
		}
		return R.id.go;
	}

	/**
	 * Returns the R.styleable.CSS array reference itself. counter becomes (state + 109) % 128 and
	 * state (counter + 83) % 128 around it, with no checks.
	 */
	public static int[] getCss(Context context) {
		int sum = (state & (109)) + (state | (109));
		counter = sum % 128;
		int[] css;
		css = R.styleable.CSS;
		int next = counter + (83);
		state = next % 128;
		return css;
	}

	// Index of the css attribute in the CSS styleable that getCss returns.
	public static int getPlaceholderId(Context context) {
		return R.styleable.CSS_css;
	}


    /**
     * Looks up the name "location" through a new BitmapLoader, with the kind string from
     * decodeString. decodeString writes state itself, to (counter + 73) % 128, so the later state,
     * (counter + 117) % 128, is the value that remains. No check here throws.
     */
    public static int getLocationSetting(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        counter = (state + 59) % 128;
        int value = loader.resolveResourceKind("location", decodeString(6, '\ua181', 109).intern());
        state = (counter + 117) % 128;
        return value;
    }

    /**
     * Same steps as getLocationSetting for "augmentedreality", with the constants 21 and 97.
     */
    public static int getAugmentedRealitySetting(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        counter = (state + 21) % 128;
        int value = loader.resolveResourceKind("augmentedreality", decodeString(6, '\ua181', 109).intern());
        state = (counter + 97) % 128;
        return value;
    }

    /**
     * Both the name and the kind come from decodeString, and each call sets state to (counter +
     * 73) % 128. The counter writes read state, so the last one uses the state the decodes left.
     * From state 1: counter 16, state 89, counter 132 % 128 = 4, then counter 178 % 128 = 50.
     */
    public static int getPreferenceValue(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        counter = (state + 15) % 128;
        String name = decodeString(9, '\ubc49', 135).intern();
        String type = decodeString(6, '\ua181', 109);
        counter = (state + 43) % 128;
        int value = loader.resolveResourceKind(name, type.intern());
        counter = (state + 89) % 128;
        return value;
    }

    /**
     * state is first (counter + 37) % 128; decodeString then sets it to (counter + 73) % 128, and
     * the last write makes it (counter + 51) % 128. counter itself is never changed here, so the
     * outcome depends only on its value on entry, and an odd counter throws. From counter 0: state
     * 51, and the lookup result is returned.
     */
    public static int getNearMeSetting(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        state = (counter + 37) % 128;
        int value = loader.resolveResourceKind("nearme", decodeString(6, '\ua181', 109).intern());
        int next = counter + 51;
        state = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        // Fails on purpose with a NullPointerException when the counter comes out even.
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * counter becomes (state + 79) % 128, and its parity picks the table offset for the name and
     * the length for the kind: 16364 and 85 for an odd sum, 144 and 6 for an even one. No check
     * throws. counter ends at (state + 21) % 128, using the state decodeString left.
     */
    public static int getKeyedPreference(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        int next = state + 79;
        counter = next % 128;
        int typeLength = 6;
        String name;
        if (next % 2 != 0) {
            name = decodeString(6, '\0', 16364).intern();
            typeLength = 85;
        } else {
            name = decodeString(6, '\0', 144).intern();
        }
        String type = decodeString(typeLength, '\ua181', 109);
        int value = loader.resolveResourceKind(name, type.intern());
        counter = (state + 21) % 128;
        return value;
    }

    /**
     * state becomes (counter + 37) % 128. An odd sum passes length 6 and offset 109 for the kind,
     * an even one length 3 and offset 50. decodeString rewrites state on each call, and the last
     * write makes it (counter + 19) % 128. No check throws.
     */
    public static int getCompoundSetting(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        int next = counter + 37;
        state = next % 128;
        String name = decodeString(13, '\0', 150).intern();
        String type;
        if (next % 2 != 0) {
            type = decodeString(6, '\ua181', 109);
        } else {
            type = decodeString(3, '\ua181', 50);
        }
        int value = loader.resolveResourceKind(name, type.intern());
        state = (counter + 19) % 128;
        return value;
    }

    /**
     * counter becomes (state + 35) % 128, which picks length 101 and offset 54 for the kind when
     * odd and 6 and 109 when even. The final sum, counter + 107, is even exactly when counter is
     * odd, that is when state was even on entry, and the call then throws after the lookup. From
     * state 1: counter 36, kind from offset 109, sum 143, and the value is returned.
     */
    public static int getDerivedSetting(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        int next = state + 35;
        counter = next % 128;
        String name = decodeString(5, '\0', 163).intern();
        String type;
        if (next % 2 != 0) {
            type = decodeString(101, '\ua181', 54);
        } else {
            type = decodeString(6, '\ua181', 109);
        }
        int value = loader.resolveResourceKind(name, type.intern());
        next = counter + 107;
        state = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        // Fails on purpose with an ArithmeticException when the counter comes out even.
        int trap = 44 / 0;
        return value;
    }

    /**
     * state becomes (counter + 21) % 128, and its parity only picks the kind's table offset: 94
     * when even, 109 when odd. Both paths look up "Email_Body", and neither throws. From counter
     * 0: 21, offset 109.
     */
    public static int getEmailBody(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        int next = counter + 21;
        state = next % 128;
        if (next % 2 == 0) {
            return loader.resolveResourceKind("Email_Body", decodeString(6, '\ua181', 94).intern());
        }
        return loader.resolveResourceKind("Email_Body", decodeString(6, '\ua181', 109).intern());
    }

    /**
     * decodeString sets state to (counter + 73) % 128 between the two steps, where counter is
     * already (state + 19) % 128. The sum checked at the end is therefore the entry state + 179,
     * which is odd exactly when state was even on entry. From state 1: counter 20, decode leaves
     * state 93, sum 180, even, and the value is returned.
     */
    public static int getEmailSubject(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        counter = (state + 19) % 128;
        int value = loader.resolveResourceKind("Email_Subject", decodeString(6, '\ua181', 109).intern());
        int next = state + 87;
        counter = next % 128;
        if (next % 2 != 0) {
            // Fails on purpose with an ArithmeticException when the counter comes out odd.
            int trap = 45 / 0;
            return value;
        }
        return value;
    }

    /**
     * state becomes (counter + 7) % 128. An odd sum picks offset 109 and an even one offset 82 for
     * the "Email_Send" lookup; neither throws. From counter 0: 7, offset 109.
     */
    public static int getEmailSend(Context context) {
        BitmapLoader loader = new BitmapLoader(context);
        int next = counter + 7;
        state = next % 128;
        if (next % 2 != 0) {
            return loader.resolveResourceKind("Email_Send", decodeString(6, '\ua181', 109).intern());
        }
        return loader.resolveResourceKind("Email_Send", decodeString(6, '\ua181', 82).intern());
    }


    /**
     * Takes no counter steps of its own, but decodeString still sets state to (counter + 73) %
     * 128.
     */
    public static int getCalculatorId(Context context){
        return new BitmapLoader(context).resolveResourceKind("calculator", decodeString(6, '\ua181', 109).intern());
    }

    /**
     * Same as getCalculatorId for "faq".
     */
    public static int getFaqId(Context context){
        return new BitmapLoader(context).resolveResourceKind("faq", decodeString(6, '\ua181', 109).intern());
    }

    /**
     * state becomes (counter + 69) % 128. An odd sum picks offset 109 for the kind and an even one
     * offset 11. decodeString then sets state to (counter + 73) % 128. No check throws.
     */
    public static int getScreenShotErrorStringId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        int next = counter + 69;
        state = next % 128;
        if (next % 2 != 0) {
            return b.resolveResourceKind("ScreenShotError", decodeString(6, '\ua181', 109).intern());
        } else {
            return b.resolveResourceKind("ScreenShotError", decodeString(6, '\ua181', 11).intern());
        }
    }

    /**
     * state becomes (counter + 45) % 128 and picks offset 109 when odd, 32 when even. decodeString
     * then sets state to (counter + 73) % 128, so counter ends at the entry counter + 86 modulo
     * 128. From counter 0: state 45, odd, offset 109; state 73; counter 86.
     */
    public static int getEmailStringId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        int next = counter + 45;
        state = next % 128;
        int id;
        if (next % 2 != 0) {
            id = b.resolveResourceKind("email", decodeString(6, '\ua181', 109).intern());
        } else {
            id = b.resolveResourceKind("email", decodeString(6, '\ua181', 32).intern());
        }
        counter = (state + 13) % 128;
        return id;
    }

    /**
     * counter becomes (state + 15) % 128. Both branches decode the same kind string and differ
     * only in the length of name: 34 when odd, 6 when even. The final sum, counter + 117, is even
     * when counter is odd, which comes from an even state on entry, and that path looks the id up
     * and then throws. From state 1: counter 16, length 6, sum 133, odd, and the id is returned.
     */
    public static int getNamedResourceId2(Context context){
        BitmapLoader b = new BitmapLoader(context);
        int next = state + 15;
        counter = next % 128;
        String kind;
        String name;
        if (next % 2 != 0) {
            kind = decodeString(15, '\uc67a', 168).intern();
            name = decodeString(34, '\ua181', 97);
        } else {
            kind = decodeString(15, '\uc67a', 168).intern();
            name = decodeString(6, '\ua181', 109);
        }
        next = counter + 117;
        state = next % 128;
        if (next % 2 != 0) {
            return b.resolveResourceKind(kind, name.intern());
        }
        int id = b.resolveResourceKind(kind, name.intern());
        // This path deliberately fails with a NullPointerException.
        int length = ((Object[]) null).length;
        return id;
    }

    /**
     * Both lookups use the same strings; the parity only decides what follows. After the decodes,
     * state becomes (counter + 59) % 128, and an even value, from an odd counter, throws
     * ArithmeticException after the lookup. counter then becomes (state + 123) % 128, that is
     * counter + 182, with the parity of counter, so a call that got past the first check returns.
     * From counter 0: state 59, counter 54, and the id is returned.
     */
    public static int getPairedResourceId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        state = (counter + 123) % 128;
        String kind = decodeString(9, '\ub627', 183).intern();
        String name = decodeString(6, '\ua181', 109);
        int next = counter + 59;
        state = next % 128;
        int id;
        if (next % 2 != 0) {
            id = b.resolveResourceKind(kind, name.intern());
        } else {
            id = b.resolveResourceKind(kind, name.intern());
            // This path deliberately fails with an ArithmeticException.
            int quotient = 67 / 0;
        }
        next = state + 123;
        counter = next % 128;
        if (next % 2 == 0) {
            return id;
        }
        // This path deliberately fails with a NullPointerException.
        int length = ((Object[]) null).length;
        return id;
    }

    /**
     * counter becomes (state + 83) % 128; an even sum picks offset 109 and an odd one offset 69.
     * decodeString then sets state to (counter + 73) % 128, and counter ends at (state + 125) %
     * 128, which is the entry state + 25 modulo 128. From state 1: counter 84, even, offset 109;
     * state 29; counter 26.
     */
    public static int getCallStringId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        int next = state + 83;
        counter = next % 128;
        int id;
        if (next % 2 == 0) {
            id = b.resolveResourceKind("call", decodeString(6, '\ua181', 109).intern());
        } else {
            id = b.resolveResourceKind("call", decodeString(6, '\ua181', 69).intern());
        }
        counter = (state + 125) % 128;
        return id;
    }

    /**
     * counter becomes (state + 69) % 128, decodeString sets state to (counter + 73) % 128, and
     * counter ends at (state + 45) % 128. There is no branch or throw.
     */
    public static int getDownloadStringId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        int next = state + 69;
        counter = next % 128;
        int id = b.resolveResourceKind("download", decodeString(6, '\ua181', 109).intern());
        counter = (state + 45) % 128;
        return id;
    }

    /**
     * counter becomes (state + 57) % 128; an even sum picks offset 109 and an odd one offset 47.
     * counter ends at (state + 57) % 128 again, now from the state decodeString left. No check
     * throws.
     */
    public static int getAlertOkButtonStringId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        int next = state + 57;
        counter = next % 128;
        int id;
        if (next % 2 == 0) {
            id = b.resolveResourceKind("ALERT_OK_BUTTON", decodeString(6, '\ua181', 109).intern());
        } else {
            id = b.resolveResourceKind("ALERT_OK_BUTTON", decodeString(6, '\ua181', 47).intern());
        }
        counter = (state + 57) % 128;
        return id;
    }

    /**
     * counter becomes (state + 25) % 128; an even sum picks offset 109 and an odd one offset 55
     * for "logoffwarning". No check throws.
     */
    public static int getLogoffWarningStringId(Context context){
    	BitmapLoader b = new BitmapLoader(context);
    	int next = state + 25;
    	counter = next % 128;
    	if (next % 2 == 0) {
    		return b.resolveResourceKind("logoffwarning", decodeString(6, '\ua181', 109).intern());
    	} else {
    		return b.resolveResourceKind("logoffwarning", decodeString(6, '\ua181', 55).intern());
    	}
    }

    // Contadores de estado alternados a cada chamada
    private static int sCheckIndex = 1;
    /**
     * Starts at 0. With sCheckIndex it forms a second counter pair that decodeString does not
     * touch; the item-id methods below read and write it.
     */
    private static int sFlowIndex;

    // Cancel Text //

    public static int getFirstItemId(Context pContext) {
        try {
            BitmapLoader lButtonLoader = new BitmapLoader(pContext);

            // sFlowIndex becomes (sCheckIndex + 83) % 128: lOr is sCheckIndex | 0x53, and twice
            // the or minus the xor is the sum. An even sum picks offset 109 for the kind string
            // and an odd one offset 92. Both resolve "cancel", and neither throws. From
            // sCheckIndex 1: 84, offset 109.
            int lState = sCheckIndex;
            int lAnd = lState & 0x53;
            int lOr = lState ^ 0x53 | lAnd;
            int lSum = ((lAnd | lOr) << 1) - (lOr ^ lAnd);
            sFlowIndex = lSum % 128;

            if (lSum % 2 == 0) {
                String lRealString = decodeString(6, '\ua181', 109).intern();
                return lButtonLoader.resolveResourceKind("cancel", lRealString);
            } else {
                String lRealString = decodeString(6, '\ua181', 92).intern();
                return lButtonLoader.resolveResourceKind("cancel", lRealString);
            }
        } catch (Throwable lThrown) {
            throw rethrow(lThrown);
        }
    }


    public static int getSecondItemId(Context pContext) {
        try {
            BitmapLoader lButtonLoader = new BitmapLoader(pContext);

            // sCheckIndex becomes (sFlowIndex + 107) % 128, which picks the name offset and kind
            // length: 24135 and 12 when even, 192 and 6 when odd. Then sFlowIndex becomes
            // sCheckIndex + 51 and sCheckIndex becomes that + 103, each modulo 128. The final sum
            // thus has the parity of the entry sFlowIndex + 1, and an even one, from an odd
            // sFlowIndex, divides by zero after the lookup. From sFlowIndex 0: 107, offset 192;
            // 30; 133, odd, so the result is returned with sCheckIndex 5.
            int lState = sFlowIndex;
            int lXor = lState & ~0x6b | ~lState & 0x6b;
            int lCarry = -(-((lState & 0x6b) << 1));
            int lSum = (lXor & lCarry) + (lCarry | lXor);
            sCheckIndex = lSum % 128;

            String lRealString;
            int lTypeLength;

            if (lSum % 2 == 0) {
                lRealString = decodeString(18, '\ue4cd', 24135).intern();
                lTypeLength = 12;
            } else {
                lRealString = decodeString(18, '\ue4cd', 192).intern();
                lTypeLength = 6;
            }

            int lNext = sCheckIndex;
            int lNextAnd = lNext & 0x33;
            int lNextOr = lNext ^ 0x33 | lNextAnd;
            int lNextSum = (lNextAnd ^ lNextOr) + ((lNextOr & lNextAnd) << 1);
            sFlowIndex = lNextSum % 128;
            int lNextParity = lNextSum % 2;

            String lTypeString = decodeString(lTypeLength, '\ua181', 109).intern();
            int lResult = lButtonLoader.resolveResourceKind(lRealString, lTypeString);

            int lLast = sFlowIndex;
            int lLastSum = (lLast & 0x67) + (lLast | 0x67);
            sCheckIndex = lLastSum % 128;

            if (lLastSum % 2 != 0) {
                return lResult;
            }

            // Divisão por zero intencional: lança ArithmeticException
            int lTrap = 96 / 0;
            return lResult;
        } catch (Throwable lThrown) {
            throw rethrow(lThrown);
        }
    }


    public static int getThirdItemId(Context pContext) {
        try {
            BitmapLoader lButtonLoader = new BitmapLoader(pContext);

            // sCheckIndex is set to (sFlowIndex + 3) % 128, whose parity picks the kind length: 6
            // when odd, 82 when even. It is then set to (sFlowIndex + 11) % 128, and an even
            // second sum, from an odd sFlowIndex, looks up and then throws. Otherwise sFlowIndex
            // becomes (sCheckIndex + 117) % 128; sCheckIndex is odd here, so that sum is even and
            // the last throw is skipped. From sFlowIndex 0: 3, length 6; 11; 128, stored as 0, and
            // the result is returned.
            int lState = sFlowIndex;
            int lAnd = lState & 3;
            int lOr = -(-(lState ^ 3 | lAnd));
            int lSum = (lAnd ^ lOr) + ((lOr & lAnd) << 1);
            sCheckIndex = lSum % 128;

            String lRealString;
            String lTypeString;

            if (lSum % 2 != 0) {
                lRealString = decodeString(22, '\ua0da', 210).intern();
                lTypeString = decodeString(6, '\ua181', 109);
            } else {
                lRealString = decodeString(22, '\ua0da', 210).intern();
                lTypeString = decodeString(82, '\ua181', 92);
            }

            int lNext = sFlowIndex;
            int lNextAnd = lNext & 0xb;
            int lNextOr = -(-(lNext | 0xb));
            int lNextSum = (lNextAnd ^ lNextOr) + ((lNextOr & lNextAnd) << 1);
            sCheckIndex = lNextSum % 128;

            int lResult;

            if (lNextSum % 2 == 0) {
                lResult = lButtonLoader.resolveResourceKind(lRealString, lTypeString.intern());
                // Acesso intencional a array nulo: lança NullPointerException
                int lLength = ((Object[]) null).length;
            } else {
                lResult = lButtonLoader.resolveResourceKind(lRealString, lTypeString.intern());
            }

            int lLast = sCheckIndex;
            int lShift = (lLast ^ 0x75 | lLast & 0x75) << 1;
            int lNeg = -(~lLast & 0x75 | lLast & ~0x75);
            int lLastSum = (lShift & lNeg) + (lNeg | lShift);
            sFlowIndex = lLastSum % 128;

            if (lLastSum % 2 != 0) {
                int lLength = ((Object[]) null).length;
                return lResult;
            }

            return lResult;
        } catch (Throwable lThrown) {
            throw rethrow(lThrown);
        }
    }


    public static int getFourthItemId(Context pContext) {
        // sFlowIndex becomes (sCheckIndex + 83) % 128, which picks name offset 1038 and kind
        // length 94 when odd, 232 and 6 when even. It is then set to (sCheckIndex + 35) % 128,
        // whose parity picks the kind offset: 109 when even, 100 when odd. sCheckIndex ends at
        // (sFlowIndex + 61) % 128. No check throws. From sCheckIndex 1: 84, even, offset 232; 36,
        // even, offset 109; sCheckIndex 97.
        BitmapLoader lButtonLoader = new BitmapLoader(pContext);

        int lState = sCheckIndex;
        int lSum = (lState ^ 0x53) + ((lState & 0x53) << 1);
        sFlowIndex = lSum % 128;

        String lRealString;
        int lTypeLength;

        if (lSum % 2 != 0) {
            lRealString = decodeString(24, '\0', 1038).intern();
            lTypeLength = 94;
        } else {
            lRealString = decodeString(24, '\0', 232).intern();
            lTypeLength = 6;
        }

        int lNext = sCheckIndex;
        int lNextAnd = lNext & 0x23;
        int lNextXor = (lNext | 0x23) & ~lNextAnd;
        int lNextCarry = -(-(lNextAnd << 1));
        int lNextSum = (lNextXor & lNextCarry) + (lNextXor | lNextCarry);
        sFlowIndex = lNextSum % 128;

        int lResult;

        if (lNextSum % 2 == 0) {
            lResult = lButtonLoader.resolveResourceKind(lRealString, decodeString(lTypeLength, '\ua181', 109).intern());
        } else {
            lResult = lButtonLoader.resolveResourceKind(lRealString, decodeString(lTypeLength, '\ua181', 100).intern());
        }

        int lLast = sFlowIndex;
        int lLastOr = lLast | 0x3d;
        int lDouble = lLastOr << 1;
        int lNeg = -(~(lLast & 0x3d) & lLastOr);
        int lLastSum = (lDouble ^ lNeg) + ((lNeg & lDouble) << 1);
        sCheckIndex = lLastSum % 128;
        int lLastParity = lLastSum % 2;

        return lResult;
    }


    public static int getFifthItemId(Context pContext) {
        // sFlowIndex becomes (sCheckIndex + 85) % 128, since the and plus the or is the sum. An
        // odd value picks name offset 10750 and kind length 79, an even one 256 and 6. sCheckIndex
        // then becomes (sFlowIndex + 107) % 128 and sFlowIndex (sCheckIndex + 47) % 128, with no
        // throw. From sCheckIndex 1: 86, even; 193 % 128 = 65; 112.
        BitmapLoader lButtonLoader = new BitmapLoader(pContext);

        int lState = sCheckIndex;
        int lAnd = lState & 0x55;
        int lOr = lState | 0x55;
        int lSum = (lAnd & lOr) + (lOr | lAnd);
        sFlowIndex = lSum % 128;

        String lRealString;
        int lTypeLength;

        if (lSum % 2 != 0) {
            lRealString = decodeString(11, '\u9807', 10750).intern();
            lTypeLength = 79;
        } else {
            lRealString = decodeString(11, '\u9807', 256).intern();
            lTypeLength = 6;
        }

        int lNext = sFlowIndex;
        // -~-(-x) is x + 1, which the trailing - 1 cancels, leaving the xor plus the doubled and:
        // sFlowIndex + 107.
        int lNextSum = (lNext & ~0x6b | ~lNext & 0x6b) - ~-(-((lNext & 0x6b) << 1)) - 1;
        sCheckIndex = lNextSum % 128;
        int lNextParity = lNextSum % 2;

        int lResult = lButtonLoader.resolveResourceKind(lRealString, decodeString(lTypeLength, '\ua181', 109).intern());

        int lLast = sCheckIndex;
        int lLastSum = (lLast & 0x30) + (lLast | 0x30) + 0 - 1;
        sFlowIndex = lLastSum % 128;
        int lLastParity = lLastSum % 2;

        return lResult;
    }


    public static int getSixthItemId(Context pContext) {
        try {
            // sFlowIndex becomes (sCheckIndex + 69) % 128; an odd value picks kind length 17 and
            // an even one length 6, for the same name. sCheckIndex is not changed, so the final
            // sum, sCheckIndex + 103, is odd when sCheckIndex is even, and that case throws after
            // the lookup. From sCheckIndex 1: 70, length 6; 104, even, so the result is returned
            // with sFlowIndex 104.
            BitmapLoader lButtonLoader = new BitmapLoader(pContext);

            int lState = sCheckIndex;
            int lAnd = lState & 0x45;
            int lOr = lState ^ 0x45 | lAnd;
            int lSum = (lAnd ^ lOr) + ((lOr & lAnd) << 1);
            sFlowIndex = lSum % 128;

            String lRealString;
            String lTypeString;

            if (lSum % 2 != 0) {
                lRealString = decodeString(11, '\0', 267).intern();
                lTypeString = decodeString(17, '\ua181', 109);
            } else {
                lRealString = decodeString(11, '\0', 267).intern();
                lTypeString = decodeString(6, '\ua181', 109);
            }

            int lResult = lButtonLoader.resolveResourceKind(lRealString, lTypeString.intern());

            int lLast = sCheckIndex;
            int lShift = (lLast ^ 0x67 | lLast & 0x67) << 1;
            int lNeg = -(~lLast & 0x67 | lLast & ~0x67);
            int lLastSum = (lShift ^ lNeg) + ((lNeg & lShift) << 1);
            sFlowIndex = lLastSum % 128;

            if (lLastSum % 2 == 0) {
                return lResult;
            }

            // Chamada intencional sobre referência nula: lança NullPointerException
            ((DialogText) null).superHashCode();
            return lResult;
        } catch (Throwable lThrown) {
            throw rethrow(lThrown);
        }
    }


    public static int getMessageTitleId(Context pContext) {
        // Has no throwing checks. sCheckIndex is written three times, each from the unchanged
        // sFlowIndex with 85, 107 and 117 added, and the last value, (sFlowIndex + 117) % 128, is
        // the one that stays. From sFlowIndex 0, sCheckIndex ends at 117.
        BitmapLoader lButtonLoader = new BitmapLoader(pContext);

        int lState = sFlowIndex;
        int lAnd = lState & 0x55;
        int lOr = lState ^ 0x55 | lAnd;
        int lSum = (lAnd & lOr) + (lOr | lAnd);
        sCheckIndex = lSum % 128;
        int lParity = lSum % 2;

        String lRealString = decodeString(6, '\ua181', 109).intern();

        int lNext = sFlowIndex;
        int lNextXor = lNext ^ 0x6b;
        int lShift = (lNext & 0x6b | lNextXor) << 1;
        int lNeg = -lNextXor;
        int lNextSum = (lShift & lNeg) + (lShift | lNeg);
        sCheckIndex = lNextSum % 128;
        int lNextParity = lNextSum % 2;

        int lResult = lButtonLoader.resolveResourceKind("MESSAGE_TITLE", lRealString);

        int lLast = sFlowIndex;
        int lLastAnd = lLast & 0x75;
        int lLastSum = ((lLast | 0x75) & ~lLastAnd) + (lLastAnd << 1);
        sCheckIndex = lLastSum % 128;
        int lLastParity = lLastSum % 2;

        return lResult;
    }


    public static int getAttachmentLimitId(Context pContext) {
        try {
            // sCheckIndex becomes (sFlowIndex + 33) % 128, and sFlowIndex then (sCheckIndex + 121)
            // % 128, a sum with the parity of the entry sFlowIndex. An odd sum throws after the
            // lookup. From sFlowIndex 0: 33, then 154, even, stored as 26, and the result is
            // returned.
            BitmapLoader lButtonLoader = new BitmapLoader(pContext);

            int lState = sFlowIndex;
            int lSum = ((lState | 0x22) << 1) - (lState ^ 0x22) + 0 - 1;
            sCheckIndex = lSum % 128;
            int lParity = lSum % 2;

            String lRealString = decodeString(6, '\ua181', 109).intern();

            int lResult = lButtonLoader.resolveResourceKind("attachment_limit_reached", lRealString);

            int lLast = sCheckIndex;
            int lLastSum = ((lLast ^ 0x79 | lLast & 0x79) << 1) - (~lLast & 0x79 | lLast & ~0x79);
            sFlowIndex = lLastSum % 128;

            if (lLastSum % 2 == 0) {
                return lResult;
            }

            ((DialogText) null).superHashCode();
            return lResult;
        } catch (Throwable lThrown) {
            throw rethrow(lThrown);
        }
    }

    public static int getAddAttachmentErrorId(Context c) {
        // state is set to (counter + 97) % 128, rewritten by decodeString, and then set to
        // (counter + 119) % 128. counter does not change, and no check depends on these values
        // here.
        BitmapLoader bl = new BitmapLoader(c);
        state = (counter + 97) % 128;
        int id = bl.resolveResourceKind("add_attachment_error", decodeString(6, '\ua181', 109).intern());
        state = (counter + 119) % 128;
        return id;
    }

    public static int getCloseButtonId(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        counter = (state + 119) % 128;
        // decodeString writes state here too, but the check below reads counter, so that write
        // does not change the outcome.
        String kind = decodeString(6, '\ua181', 109).intern();
        int id = bl.resolveResourceKind("MESSAGE_BUTTON_CLOSE", kind);
        int next = counter + 39;
        state = next % 128;
        // Adding 119 and then 39 keeps the parity of state, so this throws exactly when state
        // is even on entry. From the start value 1: counter 120, count 159, odd, so it
        // returns.
        if (next % 2 == 0) {
            // Fails with a NullPointerException on an even count
            ((DialogText) null).superHashCode();
        }
        return id;
    }

    public static int getLocalizedId(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        counter = (state + 5) % 128;
        String name = decodeString(16, '\u3ff8', 278).intern();
        // This reads the state decodeString just wrote, the entry state + 78 modulo 128, so the
        // second decode sees a different counter from the first.
        counter = (state + 103) % 128;
        String kind = decodeString(6, '\ua181', 109).intern();
        int id = bl.resolveResourceKind(name, kind);
        int next = counter + 91;
        state = next % 128;
        // The count has the parity of state on entry (103 + 91 = 194), so this throws when
        // state is even.
        if (next % 2 == 0) {
            // Fails with a NullPointerException on an even count
            int length = ((Object[]) null).length;
        }
        return id;
    }

    public static int getOneAttachmentAtOnceId(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        // state becomes (counter + 43) % 128, decodeString replaces it with (counter + 73) % 128,
        // and counter ends at (state + 85) % 128, the entry counter + 30 modulo 128. There are no
        // checks.
        state = (counter + 43) % 128;
        String kind = decodeString(6, '\ua181', 109).intern();
        int id = bl.resolveResourceKind("one_attachment_at_once", kind);
        counter = (state + 85) % 128;
        return id;
    }

    public static int getDecodedKeyId(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        // Both decodeString calls below reset state to (counter + 73) % 128, so the value stored
        // here does not survive to the later checks.
        int next = counter + 1;
        state = next % 128;
        String name;
        String kind;
        // The kind depends on the parity of the count
        if (next % 2 == 0) {
            name = decodeString(14, '\0', 294).intern();
            kind = decodeString(50, '\ua181', 21);
        } else {
            name = decodeString(14, '\0', 294).intern();
            kind = decodeString(6, '\ua181', 109);
        }
        next = state + 69;
        counter = next % 128;
        int id;
        // Taking 128 keeps parity, so this count has the parity of state. The even branch above
        // always ends in the throw below, and the method returns only when counter is even
        // on entry.
        if (next % 2 == 0) {
            id = bl.resolveResourceKind(name, kind.intern());
        } else {
            id = bl.resolveResourceKind(name, kind.intern());
            // Fails with a NullPointerException on an odd count
            int length = ((Object[]) null).length;
        }
        next = state + 101;
        counter = next % 128;
        // state + 101 has the parity of state + 69, so any call that gets here is even and the
        // throw below is never reached.
        if (next % 2 == 0) {
            return id;
        }
        // Fails with a NullPointerException on an odd count
        ((DialogText) null).superHashCode();
        return id;
    }

    public static int getHeightFactorId() {
        // This value is replaced two lines down; only (counter + 15) % 128 stays.
        state = (counter + 85) % 128;
        int next = counter + 15;
        state = next % 128;
        // Throws when counter is odd on entry.
        if (next % 2 == 0) {
            // Fails with a NullPointerException on an even count
            int length = ((Object[]) null).length;
        }
        return R.string.height_factor;
    }

    public static int getOpenId(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        // The kind's offset is 25 for an even sum and 109 for an odd one. decodeString then resets
        // state to (counter + 73) % 128, which has the same parity as counter + 119. From counter
        // 0: state 119, offset 109, state 73, sum 172, counter 44, and the id is returned.
        int next = counter + 119;
        state = next % 128;
        int id;
        if (next % 2 == 0) {
            id = bl.resolveResourceKind("open", decodeString(6, '\ua181', 25).intern());
        } else {
            id = bl.resolveResourceKind("open", decodeString(6, '\ua181', 109).intern());
        }
        next = state + 99;
        counter = next % 128;
        // state has the parity of the count at 110, so the branch at 111 always leads to the
        // ArithmeticException.
        if (next % 2 == 0) {
            return id;
        }
        // Fails with an ArithmeticException on an odd count
        int quotient = 13 / 0;
        return id;
    }

    public static int getMonth1(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        // counter becomes (state + 121) % 128. An odd value picks name offset 13408 and kind
        // length 35, an even one 308 and 6. counter ends at (state + 13) % 128 after decodeString
        // has set state, which is the entry state + 79 modulo 128. No check throws. From state 1:
        // 122, even, offset 308; counter 80.
        int next = state + 121;
        counter = next % 128;
        String name;
        int kindLength;
        if (next % 2 != 0) {
            name = decodeString(4, '\u0287', 13408).intern();
            kindLength = 35;
        } else {
            name = decodeString(4, '\u0287', 308).intern();
            kindLength = 6;
        }
        String kind = decodeString(kindLength, '\ua181', 109).intern();
        int id = bl.resolveResourceKind(name, kind);
        counter = (state + 13) % 128;
        return id;
    }

    // A name whose kind is hidden resolves to id 0: it reads as empty text, as a missing setting does.
    public static CharSequence getTextForName(Context c, String name) {
        return textOf(c, getIdForName(c, name));
    }

    public static CharSequence textOf(Context c, int id) {
        // Context.getText loads the text resource for a nonzero id; an id of 0 never reaches it.
        return id == 0 ? "" : c.getText(id);
    }

    public static int getIdForName(Context c, String name) {
        BitmapLoader bl = new BitmapLoader(c);
        int next = counter + 27;
        state = next % 128;
        // Throws when counter is odd on entry, after the lookup has already run.
        if (next % 2 == 0) {
            String kind = decodeString(6, '\ua181', 109).intern();
            int id = bl.resolveResourceKind(name, kind);
            // Fails with a NullPointerException on an even count
            int length = ((Object[]) null).length;
            return id;
        }
        String kind = decodeString(6, '\ua181', 109).intern();
        return bl.resolveResourceKind(name, kind);
    }

    public static int getMonthsArrayId() {
        int next = counter + 33;
        state = next % 128;
        if (next % 2 == 0) {
            // Fails with a NullPointerException on an even count
            ((DialogText) null).superHashCode();
        }
        next = state + 75;
        counter = next % 128;
        // Only reached with state odd, so state + 75 is even and this throw is never taken.
        if (next % 2 != 0) {
            // Fails with a NullPointerException on an odd count
            ((DialogText) null).superHashCode();
            return R.array.months;
        }
        return R.array.months;
    }

    public static int getRawId2(String name, Context context) {
        try {
            // state becomes (counter + 99) % 128, and an even sum, from an odd counter, divides by
            // zero before the lookup. Resources.getIdentifier then finds name under the "raw" type
            // in this package and gives 0 when there is none. counter ends at (state + 115) % 128.
            // The state is odd here, so that sum is even and the null call is skipped. From
            // counter 0: state 99, counter 214 % 128 = 86, and the id is returned.
            int i = counter;
            int i1 = i & 0x63;
            int i2 = i ^ 0x63 | i1;
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            state = i3 % 128;
            Resources resources;
            String packageName;
            if (i3 % 2 != 0) {
                resources = context.getResources();
                packageName = context.getPackageName();
            } else {
                resources = context.getResources();
                packageName = context.getPackageName();
                int trap = 78 / 0;
            }
            int current = state;
            int i5 = (current & ~0x63 | ~current & 0x63) + ((0x63 & current) << 1);
            counter = i5 % 128;
            int identifier = resources.getIdentifier(name, "raw", packageName);
            int i8 = state + 116;
            int i9 = ((i8 | 0xffffffff) << 1) - ~i8;
            counter = i9 % 128;
            if (i9 % 2 != 0) {
                ((DialogText) null).superHashCode();
            }
            return identifier;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getDefaultImageId(Context context) {
        try {
            // counter becomes (state + 17) % 128. An even sum returns the "defaultimg" drawable id
            // straight away; an odd one, from an even state, looks it up and then divides by zero.
            // From state 1: 18, and the id is returned.
            int current = state;
            int i3 = current & 0x11;
            int i4 = current ^ 0x11 | i3;
            int i = (i3 & i4) + (i4 | i3);
            counter = i % 128;
            if (i % 2 == 0) {
                Resources resources = context.getResources();
                return resources.getIdentifier("defaultimg", "drawable", context.getPackageName());
            } else {
                Resources resources = context.getResources();
                String packageName = context.getPackageName();
                int identifier = resources.getIdentifier("defaultimg", "drawable", packageName);
                int trap = 15 / 0;
                return identifier;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getLayoutId(Context context) {
        try {
            // state is written three times here and once more by decodeString. The value checked
            // is (counter + 1) % 128, because counter + 2 is taken down by one through (x & ~0) +
            // (x | -1). An odd counter makes that value even, and the null call throws. Otherwise
            // counter becomes (state + 115) % 128, which is even because state is odd, and the
            // layout id is returned. From counter 0: state 1, counter 116.
            int i = counter + 41;
            state = i % 128;
            Resources resources = context.getResources();
            int i2 = counter;
            int i3 = (i2 & 0x13) + (i2 | 0x13);
            state = i3 % 128;
            String s = decodeString(10, '\u204a', 350).intern();
            String packageName = context.getPackageName();
            int i5 = counter + 3;
            int i7 = i5 - 1;
            int i8 = (i7 & ~0) + (i7 | 0xffffffff);
            state = i8 % 128;
            int identifier;
            if (i8 % 2 != 0) {
                identifier = resources.getIdentifier(s, "layout", packageName);
            } else {
                identifier = resources.getIdentifier(s, "layout", packageName);
                ((DialogText) null).superHashCode();
            }
            int i9 = state + 116 - 1;
            counter = i9 % 128;
            if (i9 % 2 == 0) {
                return identifier;
            }
            int trap = 68 / 0;
            return identifier;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getRawIdFromTable(Context context) {
        // state first takes (counter + 59) % 128, but decodeString replaces it with (counter + 73)
        // % 128 before it is read again. counter then becomes state + 1, the entry counter + 74
        // modulo 128, and an odd value, from an odd counter, throws after the "raw" lookup. From
        // counter 0: state 59, then 73, counter 74, and the id is returned with counter (73 + 29)
        // = 102.
        int i = counter;
        int i1 = ((i ^ 0x3b | i & 0x3b) << 1) - (~i & 0x3b | i & ~0x3b);
        state = i1 % 128;
        Resources resources = context.getResources();
        String s = decodeString(10, '\0', 360);
        int i4 = state;
        int i5 = i4 & ~1 | ~i4 & 1;
        int i6 = (i4 & 1) << 1;
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        counter = i7 % 128;
        int identifier;
        if (i7 % 2 == 0) {
            identifier = resources.getIdentifier(s.intern(), "raw", context.getPackageName());
        } else {
            identifier = resources.getIdentifier(s.intern(), "raw", context.getPackageName());
            ((DialogText) null).superHashCode();
        }
        int i9 = state;
        int i10 = (i9 & 0x1d) + (i9 | 0x1d);
        counter = i10 % 128;
        return identifier;
    }

    public static int getResourceId(String name, Context ctx) {
        try {
            // counter becomes (state + 65) % 128. An even value passes length 5 and offset 345 for
            // the type string, an odd one length 4 and offset 2765. The type goes to
            // Resources.getIdentifier with name and the package. state ends at (counter + 117) %
            // 128, replacing what decodeString wrote, and no check throws. From state 1: counter
            // 66, even, length 5; state 183 % 128 = 55.
            int i = state;
            int i1 = i & 0x41;
            int i2 = i ^ 0x41 | i1;
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            counter = i3 % 128;
            Resources resources;
            String encodedType;
            if (i3 % 2 == 0) {
                resources = ctx.getResources();
                encodedType = decodeString(5, '\u8b9a', 345);
            } else {
                resources = ctx.getResources();
                encodedType = decodeString(4, '\u8b9a', 2765);
            }
            String type = encodedType.intern();
            String packageName = ctx.getPackageName();
            int identifier = resources.getIdentifier(name, type, packageName);
            int i6 = counter;
            int i7 = i6 & 0x75;
            int i8 = (i6 ^ 0x75 | i7) << 1;
            int i9 = -((i6 | 0x75) & ~i7);
            int i10 = (i8 & i9) + (i9 | i8);
            state = i10 % 128;
            return identifier;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getEncodedResourceId(Context ctx) {
        // state becomes (counter + 93) % 128; an odd value picks length 12 and offset 370 for the
        // name, an even one length 54 and offset 25954. decodeString then sets state to (counter +
        // 73) % 128, so the next sum, state + 83, has the parity of counter, and an odd sum throws
        // after the lookup. The final sum, state + 107, has that parity too, so a call past the
        // first check returns. From counter 0: 93, length 12; state 73; 156 gives counter 28; 180
        // gives counter 52.
        int i = counter + 94;
        int i2 = i - 0 - 1;
        state = i2 % 128;
        Resources resources;
        String s;
        if (i2 % 2 != 0) {
            resources = ctx.getResources();
            s = decodeString(12, '\u7db1', 370);
        } else {
            resources = ctx.getResources();
            s = decodeString(54, '\u7db1', 25954);
        }
        String resourceName = s.intern();
        String type = decodeString(5, '\u8b9a', 345).intern();
        int i3 = state + 84 - 1;
        counter = i3 % 128;
        int identifier;
        if (i3 % 2 == 0) {
            identifier = resources.getIdentifier(resourceName, type, ctx.getPackageName());
        } else {
            String packageName = ctx.getPackageName();
            identifier = resources.getIdentifier(resourceName, type, packageName);
            ((DialogText) null).superHashCode();
        }
        int i8 = state;
        int i9 = (i8 ^ 0x6b | i8 & 0x6b) << 1;
        int i10 = -(~i8 & 0x6b | i8 & ~0x6b);
        int i6 = (i9 & i10) + (i10 | i9);
        counter = i6 % 128;
        if (i6 % 2 == 0) {
            return identifier;
        }
        int length = ((Object[]) null).length;
        return identifier;
    }

    public static int getAnimId(String name, Context context) {
        // counter becomes (state + 57) % 128, since i3 - ~(state | 0x39) - 1 is the and plus the
        // or, and an odd sum, from an even state, throws. Then state becomes (counter + 105) %
        // 128, which is odd for the even counter that got here, so the "anim" lookup returns. From
        // state 1: counter 58, state 163 % 128 = 35.
        int current = state;
        int i3 = current & 0x39;
        int i = i3 - ~(current ^ 0x39 | i3) - 1;
        counter = i % 128;
        Resources resources;
        String packageName;
        if (i % 2 == 0) {
            resources = context.getResources();
            packageName = context.getPackageName();
        } else {
            resources = context.getResources();
            packageName = context.getPackageName();
            int length = ((Object[]) null).length;
        }
        int i4 = counter;
        int i5 = i4 ^ 0x69;
        int i6 = ((i4 & 0x69 | i5) << 1) - i5;
        state = i6 % 128;
        int identifier;
        if (i6 % 2 == 0) {
            identifier = resources.getIdentifier(name, "anim", packageName);
            ((DialogText) null).superHashCode();
        } else {
            identifier = resources.getIdentifier(name, "anim", packageName);
        }
        return identifier;
    }

    public static int getDefaultAnimId(Context context) {
        // state becomes (counter + 39) % 128, and an even sum, from an odd counter, throws.
        // counter then becomes (state + 113) % 128, which is even for the odd state here, so the
        // branch that divides by zero is skipped. From counter 0: state 39, counter 152 % 128 =
        // 24.
        int i = counter + 39;
        state = i % 128;
        Resources resources;
        String packageName;
        if (i % 2 != 0) {
            resources = context.getResources();
            packageName = context.getPackageName();
        } else {
            resources = context.getResources();
            packageName = context.getPackageName();
            ((DialogText) null).superHashCode();
        }
        int i4 = state;
        int i5 = i4 ^ 0x71;
        int i6 = (i4 & 0x71) << 1;
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        counter = i7 % 128;
        int identifier;
        if (i7 % 2 != 0) {
            identifier = context.getResources() == resources
                    ? resources.getIdentifier("defaultanim", "anim", packageName)
                    : resources.getIdentifier("defaultanim", "anim", packageName);
            int trap = 89 / 0;
        } else {
            identifier = resources.getIdentifier("defaultanim", "anim", packageName);
        }
        return identifier;
    }
	
	/**
	 * Third counter pair, with m, starting at 1 and 0. The methods that follow read one, add a
	 * constant and store the sum modulo 128 in the other.
	 */
	static private int k = 1;
	static private int m = 0;
	
	public static int getListViewId() {
		// k becomes (m + 123) % 128 and m then (k + 1) % 128, with no checks. From m 0: k 123, m
		// 124.
		int j = m + 123;
		k = j % 128;
		j = k + 1;
		m = j % 128;
		return R.id.listView;
	}

	
	public static int getAtmId() {
		return R.id.atm;
	}

	public static int getLocatorTypeListId() {
		// m is set twice from the unchanged k; only (k + 83) % 128 stays.
		int j = k + 73;
		m = j % 128;
		j = k + 83;
		m = j % 128;
		return R.id.locatortypelist;
	}

	
	public static int getTitleBarId(final Context context) {
		// m becomes (k + 83) % 128, and an odd sum, from an even k, throws. From k 1: 84, and the
		// id is returned.
		int j = k + 83;
		m = j % 128;
		if (j % 2 != 0) {
			// null receiver: throws NullPointerException on odd counts
			((DialogText) null).superHashCode();
		}
		return R.id.title_bar;
	}

	
	public static int getTextViewId(final Context context) {
		// m becomes (k + 125) % 128; an even k makes the sum odd, and the call throws. From k 1:
		// 126, and the id is returned.
		int j = k + 125;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		return R.id.textView1;
	}

	
	public static int getImageViewId(final Context context) {
		// k becomes (m + 1) % 128 and m then (k + 27) % 128, the entry m + 28 modulo 128, so an
		// odd m on entry throws. From m 0: k 1, m 28, and the id is returned.
		int j = m + 1;
		k = j % 128;
		j = k + 27;
		m = j % 128;
		if (j % 2 != 0) {
			// null array: throws NullPointerException on odd counts
			int length = ((Object[]) null).length;
		}
		return R.id.imageView1;
	}

	
	public static int getWebViewId(final Context context) {
		// m becomes (k + 79) % 128, and an even k throws. From k 1: 80.
		int j = k + 79;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		return R.id.webview;
	}

	
	public static int getWebViewActivityLayoutId(final Context context) {
		// m becomes (k + 35) % 128, and an even k throws. From k 1: 36.
		int j = k + 35;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		return R.layout.webview_activity;
	}


    public static int getViewChooserId() {
		// k becomes (m + 43) % 128 and m then (k + 89) % 128, with no checks.
		int j = m + 43;
		k = j % 128;
		j = k + 89;
		m = j % 128;
		return R.id.viewChooser;
	}


	static public int getSeparatorPanelId() {
		// m becomes (k + 75) % 128 and an even k throws; then k becomes (m + 19) % 128. From k 1:
		// m 76, k 95.
		int j = k + 75;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		j = m + 19;
		k = j % 128;
		return R.id.seperatorpanel;
	}


    static public int getBottomSeparatorPanelId() {
        // m becomes (k + 103) % 128 and an even k throws; m is then set to (k + 45) % 128.
        int j = k + 103;
		m = j % 128;
		if (j % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		j = k + 45;
		m = j % 128;
		return R.id.bottomsepratorpanel;
    }
	

	static public int getBottomPanelId() {
		// k becomes (m + 113) % 128; an even sum, from an odd m, throws. From m 0: 113, and the id
		// is returned.
		int j = m + 113;
		k = j % 128;
		if (j % 2 == 0) {
			((DialogText) null).superHashCode();
		}
		return R.id.bottompanel;
	}

	static public int getMainPanelId() {
		// k becomes (m + 109) % 128, and an odd m throws. From m 0: 109.
		int j = m + 109;
		k = j % 128;
		if (j % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return R.id.mainpanel;
	}

	static public int getProgressBarOffersId() {
		// m becomes (k + 91) % 128, and an even k throws at the first check. k then becomes (m +
		// 51) % 128, the entry k + 142, which has the parity of k, so an odd k passes the second
		// check too. From k 1: m 92, k 143 % 128 = 15.
		int j = k + 91;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		j = m + 51;
		k = j % 128;
		if (j % 2 == 0) {
			((DialogText) null).superHashCode();
		}
		return R.id.ProgressBaroffers;
	}

	static public int getOffersWebViewId() {
		// m becomes (k + 61) % 128 and k then (m + 5) % 128, the entry k + 66, so an even k
		// divides by zero. From k 1: m 62, k 67.
		int j = k + 61;
		m = j % 128;
		j = m + 5;
		k = j % 128;
		if (j % 2 == 0) {
			// throws ArithmeticException on even counts
			int quotient = 32 / 0;
		}
		return R.id.offerswebview;
	}

	static public int getFontReductionIntegerId() {
		// m becomes (k + 93) % 128, an even k throws, and m is then set to (k + 91) % 128.
		int j = k + 93;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		j = k + 91;
		m = j % 128;
		return R.integer.font_reduction;
	}

	static public int getDeleteDrawableId(final Context context) {
		// The "delete" lookup runs first; k becomes (m + 13) % 128 afterwards, with no check.
		final BitmapLoader bitmapLoader = new BitmapLoader(context);
		int id = bitmapLoader.resolveResourceKind("delete", "drawable");
		int j = m + 13;
		k = j % 128;
		return id;
	}

	static public int getTabHighlightedDrawableId(final Context context) {
		return new BitmapLoader(context).resolveResourceKind("tab_highlighted", "drawable");
	}

	static public int getCustomProgressDialogLayoutId() {
		// k becomes (m + 115) % 128; an even sum, from an odd m, throws.
		int j = m + 115;
		k = j % 128;
		if (j % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return R.layout.custom_progress_dialog;
	}
	
	public static int getRawResourceId(String name, Context context) {
		// Resources.getIdentifier finds name under "raw" in this package and gives 0 when it is
		// absent. The two m writes read the unchanged k and do not affect the result.
		int j = k + 33;
		m = j % 128;
		Resources resources = context.getResources();
		String packageName = context.getPackageName();
		int identifier = resources.getIdentifier(name, "raw", packageName);
		j = k + 83;
		m = j % 128;
		return identifier;
	}
	/**
	 * decodeString multiplies it by each character's index; the long product is xored in, and only
	 * the low 16 bits reach the char.
	 */
	private static long seedValue = -3967603203950793044L;
	/**
	 * The table decodeString reads from; while it has no entries, decodeString returns before
	 * reading it.
	 */
	private static char[] emptyChars = {};

	public static int getCurrentLoginId() {
		// counter is set to (state + 27) % 128 and then to (state + 93) % 128, because (x & ~0) +
		// ~(x & 0) is x - 1 after 94 is added. An odd sum, from an even state, calls hashCode on a
		// null array, which throws a NullPointerException. From state 1: 94, and the id is
		// returned.
		int index = state;
		index = ((index ^ 27) | (index & 27)) << 1;
		index -= state ^ 27;
		counter = index % 128;
		index = (state & 94) + (state | 94);
		index = (index & ~0) + ~(index & 0);
		counter = index % 128;
		if (index % 2 == 0) {
			return R.id.currentlogin;
		} else {
			((Object[]) null).hashCode();
			return R.id.currentlogin;
		}
	}

	/**
	 * Get map view id.
	 *
	 * @return map view id
	 */
	public static int getMapViewId() {
		// state becomes (counter + 25) % 128, and the first parity check has an empty body.
		// counter then becomes (state + 95) % 128, the entry counter + 120 modulo 128, so an odd
		// counter throws. From counter 0: state 25, counter 120, and the id is returned.
		int index = counter;
		index = (index ^ 25) + ((index & 25) << 1);
		state = index % 128;
		if (index % 2 != 0) {
		}
		index = (state & 95) + (state | 95);
		counter = index % 128;
		if (index % 2 != 0) {
			((Object[]) null).hashCode();
		}
		return R.id.mapview;
	}

	public static int getSearchLocationId() {
		// Has no throwing checks. counter becomes (state + 81) % 128 and state then (counter + 57)
		// % 128, since (v ^ 57 | v & 57) is v | 57. From state 1: counter 82, state 139 % 128 =
		// 11.
		int value = state;
		value = (value & 81) + (value | 81);
		counter = value % 128;
		if (value % 2 == 0) {
		}

		value = counter;
		value = ((value ^ 57) | (value & 57)) + (value & 57);
		state = value % 128;
		return R.id.searchlocation;
	}

	/**
	 * Get go id.
	 *
	 * @return go id.
	 */
	public static int getGoId() {
		// counter is set to (state + 43) % 128, as the or plus the and is the sum, and then to
		// (state + 115) % 128. An odd second sum, from an even state, throws. Returns the same
		// R.id.go as getGo. From state 1: 116, and the id is returned.
		int value = state;
		value = (value | 43) + (value & 43);
		counter = value % 128;
		if (value % 2 != 0) {
		}
		value = state;
		value = ((value | 115) << 1) - (value ^ 115);
		counter = value % 128;
		if (value % 2 != 0) {
			((Object[]) null).hashCode();
		}
		return R.id.go;
	}

	/**
	 * Get add attachment done id.
	 *
	 * @return add attachment done id.
	 */
	public static int getAddAttachmentDoneId() {
		// Has no throwing checks. state is set to (counter + 21) % 128 and then to (counter + 109)
		// % 128, and both checks have empty bodies.
		int state1 = counter;
		state1 = (state1 + 22) - 1;
		state = state1 % 128;
		if (state1 % 2 == 0) {
		}

		state1 = counter;
		state1 += 109;
		state = state1 % 128;
		if (state1 % 2 == 0) {
		}
		return R.id.addAttachmentDone;
	}

	/**
	 * Get timeremaining mesg id.
	 *
	 * @return timeremaining mesg id.
	 */
	public static int getTimeRemainingMesgId() {
		// counter becomes (state + 123) % 128, and an odd sum, from an even state, throws. From
		// state 1: 124.
		int index = state;
		index = ((index ^ 123) | (index & 123)) << 1;
		index -= state ^ 123;
		counter = index % 128;
		if (index % 2 != 0) {
			((Object[]) null).hashCode();
		}
		return R.id.timeremaining_mesg;
	}

	/**
	 * Get top header image id.
	 *
	 * @return top header image id.
	 */
	public static int getTopHeaderImageId() {
		// Has no throwing checks. counter is set to (state + 23) % 128, as 24 is added and ((x |
		// -1) << 1) - ~x is x - 1, and then to (state + 11) % 128.
		int index = state;
		index = index + 25 - 1;
		index = ((index | -1) << 1) - ~index;
		counter = index % 128;
		if (index % 2 != 0) {
		}
		index = state;
		index = (index & 11) + (index | 11);
		counter = index % 128;
		if (index % 2 != 0) {
		}
		return R.id.topHeaderImage;
	}

	/**
	 * Get logoff id.
	 *
	 * @return logoff id.
	 */
	public static int getLogoffId() {
		// counter becomes (state + 71) % 128 and state then (counter + 45) % 128. An even second
		// sum throws, which comes from an even state on entry. From state 1: counter 72, state
		// 117, and the id is returned.
		int index = state;
		index = ((index ^ 71) | (index & 71)) << 1;
		index -= state ^ 71;
		counter = index % 128;
		if (index % 2 == 0) {
		}

		index = counter;
		index = index + 46 - 1;
		state = index % 128;
		if (index % 2 != 0) {
		} else {
			((Object[]) null).hashCode();
		}
		return R.id.logoff;
	}

	/**
	 * Get hidden text11 id.
	 *
	 * @return hidden text11 id.
	 */
	public static int getHiddenExtraText11Id() {
		// Has no throwing checks. counter becomes (state + 37) % 128 and state (counter + 45) %
		// 128. From state 1: counter 38, state 83.
		int value = state;
		counter = (value + 37) % 128;
		if (((value + 37) % 2) == 0) {
		}
		value = counter;
		value = (value & 45) + (value | 45);
		state = value % 128;
		if (value % 2 == 0) {
		}
		return R.id.hiddenextratext11;
	}

	/**
	 * Get branch locator web view id.
	 *
	 * @return id of branchlocatorwebview.
	 */
	public static int getBranchLocatorWebViewId() {
		// Has no throwing checks. state becomes (counter + 51) % 128 and counter (state + 37) %
		// 128. From counter 0: state 51, counter 88.
		int value = counter;
		value = (value & 51) + (value | 51);
		state = value % 128;
		if (value % 2 == 0) {
		}
		value = state;
		value = (value + 38) - 1;
		counter = value % 128;
		if (value % 2 == 0) {
		}
		return R.id.branchlocatorwebview;

	}

	/**
	 * Get id of seek bar.
	 *
	 * @return id of seek bar.
	 */
	public static int getSeekBarId() {
		// counter becomes (state + 21) % 128, and an odd sum, from an even state, divides by zero.
		// state then becomes (counter + 43) % 128, which is odd for the even counter here, so the
		// null hashCode call is skipped. From state 1: counter 22, state 65.
		int index = state;
		counter = (index + 22 - 1) % 128;
		if (((index + 22 - 1) % 2) != 0) {
			index = 83 / 0;
		}
		index = counter;
		index = (index & 43) + (index | 43);
		state = index % 128;
		if (index % 2 == 0) {
			((Object[]) null).hashCode();
		}
		return R.id.seek_bar;
	}

	/**
	 * Get layout id for context.
	 *
	 * @param context context of activity.
	 * @return layout id.
	 */
	public static int getLayoutIdForContext(Context context) {
		final BitmapLoader loader = new BitmapLoader(context);

		// counter becomes (state + 91) % 128: (s & 91) | (s | 91) is s | 91, doubled, minus the
		// xor. An odd value picks offset 20632 and an even one 382 for the layout name.
		// decodeString then sets state to (counter + 73) % 128, so the last sum, state + 117, is
		// the entry state + 153 and is odd when state was even; that case divides by zero after
		// the lookup. From state 1: counter 92, offset 382, state 37, counter 96, sum 154, and the
		// id is returned.
		int state1 = state;
		state1 = ((state1 & 91) | (state1 | 91)) << 1;
		state1 -= state ^ 91;
		counter = state1 % 128;

		final String resourceName = (state1 % 2 != 0) ? decodeString(26, (char) 0, 20632).intern() : decodeString(26, (char) 0, 382).intern();
		state1 = state;
		state1 = (state1 & 59) + (state1 | 59);
		counter = state1 % 128;
		if (state1 % 2 != 0) {
		}

		final int layoutIdTemp = loader.resolveResourceKind(resourceName, "layout");

		state1 = state;
		state1 = state1 + 117;
		counter = state1 % 128;
		if (state1 % 2 != 0) {
			state1 = 35 / 0;
		}
		return layoutIdTemp;
	}

	/**
	 * Get layout id fallback.
	 *
	 * @param context context of activity.
	 * @return layout id.
	 */

	public static int getLayoutIdFallback(Context context) {
		final BitmapLoader loader = new BitmapLoader(context);
		// counter becomes (state + 15) % 128; an even value picks offset 408 and an odd one offset
		// 25386 for the layout name. No check throws. From state 1: 16, offset 408.
		int state1 = state;
		state1 = (state1 & 15) + (state1 | 15);
		counter = state1 % 128;
		String strId = (state1 % 2 == 0) ? decodeString(22, '\u3ca3', 408).intern() : decodeString(22, '\u3ca3', 25386).intern();

		return loader.resolveResourceKind(strId, "layout");
	}

	/*
	 * Get layout id by name.
	 * 
	 * @return layout id by name.
	 */
	public static int getLayoutIdByName(Context context, String name) {
		final BitmapLoader loader = new BitmapLoader(context);
		// state becomes (counter + 39) % 128. The "layout" lookup runs before the check, and an
		// even sum, from an odd counter, then throws. Otherwise state is set to (counter + 31) %
		// 128 and the id is returned. From counter 0: 39, then 31.
		int index = counter;
		index = ((index ^ 39) | (index & 39)) << 1;
		index -= counter ^ 39;
		state = index % 128;

		int id = loader.resolveResourceKind(name, "layout");
		if (index % 2 == 0) {
			((Object[]) null).hashCode();
		}

		index = counter;
		index = (index | 31) << 1;
		index -= counter ^ 31;
		state = index % 128;
		if (index % 2 == 0) {
		}

		index = id;
		return index;
	}

	/**
	 * @param length
	 *            length of string.
	 * @param ch
	 *            key character XORed into each character.
	 * @param offset
	 *            start index in the encoded character table.
	 * @return string.
	 */
	private static String decodeString(int length, char ch, int offset) {
		// Writes state before anything else, so a caller that reads state afterwards sees (counter
		// + 73) % 128. When emptyChars has no entries it returns the empty string at once.
		// Otherwise it fills a char array of the given length from emptyChars[offset + i], xoring
		// in i * seedValue and ch and keeping the low 16 bits. offset + length must stay within
		// the table, or the read throws ArrayIndexOutOfBoundsException.
		state = (counter + 73) % 128;
		if (emptyChars.length == 0) {
			return ""; // empty table: nothing to decode
		}
		final char[] theChars;
		// The parity of counter + 73 picks the loop; the even one starts at index 1 and leaves
		// index 0 as '\0'.
		if ((counter + 73) % 2 == 0) {
			theChars = new char[length];
			int i = 1;
			do {
				if (i >= length) {
					break;
				}
				theChars[i] = (char) (emptyChars[offset + i] ^ i * seedValue ^ ch);
				state = (counter + 41) % 128;
				if (((counter + 41) % 2 == 0)) {
				}
				i++;
			} while (true);
		} else {
			theChars = new char[length];
			for (int i = 0; i < length; ++i) {
				theChars[i] =
						(char) (emptyChars[offset + i] ^ i * seedValue ^ ch);
				state = (counter + 41) % 128;
			}
		}

		return new String(theChars);
	}

    public static int getDialogThemeId(Context context) {
        return android.R.style.Theme_Translucent_NoTitleBar;
    }

    public static int getLanguageId(Context context) {
        return R.string.language;
    }

    public static int getLanguageListId(Context context) {
        return R.string.language_list;
    }

    public static int getScreenShotPathStringId(Context context) {
        return R.string.screenshot_path;
    }

    // Drawable and layout ids by resource name, for BitmapLoader.resolveResourceKind.
    public static int getDrawableId(String name, Context context) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getLayoutId(String name, Context context) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, and the cast to T is erased at run
        // time, so the original throwable leaves unchanged. The RuntimeException return type lets
        // callers write throw rethrow(x) so that Java sees the statement end.
        throw (T) thrown;
    }


	// The attachment screen's layout, row colour and dialog texts (AddAttachment).
	public static int getAddAttachmentLayoutId(final Context context) {
		return R.layout.add_attachment;
	}

	public static int rowBackgroundColor() {
		return R.color.attachment_row;
	}

	public static int alertTitle(final Context context) {
		return R.string.attachment_alert_title;
	}

	public static int alertMessage(final Context context) {
		return R.string.attachment_unsupported;
	}

	public static int okButtonText(final Context context) {
		return android.R.string.ok;
	}

	public static int chooserTitle(final Context context) {
		return R.string.attachment_chooser;
	}

	/**
	 * Shares its title string with alertTitle.
	 */
	public static int getPendingTitle(final Context context) {
		return R.string.attachment_alert_title;
	}

	public static int getPendingMessage(final Context context) {
		return R.string.attachment_pending;
	}

    // The key-value row's layout (KeyValueListAdapter): 0, no layout.
    public static int getLayoutFromLookup(Context context) {
        return 0;
    }

    // The spinner's row and drop-down row layouts (SpinnerType).
    public static int getSpinnerItemLayout(Context context) {
        return android.R.layout.simple_spinner_item;
    }

    public static int getDropDownLayout(Context context) {
        return android.R.layout.simple_spinner_dropdown_item;
    }

    public static int getTitleId() {
        return R.id.title;
    }

    private int superHashCode() {
        // Each call in this file is made on a null DialogText reference, so the
        // NullPointerException is raised at the call and Object.hashCode is not reached from them.
        return super.hashCode();
    }
}
