/*
 * Copies the date chosen in the enclosing InputType's scroll date picker into its edit text when
 * clicked, and refreshes the picker's date string. It then stores that date in a Hashtable under
 * the access$000 key and dismisses the captured FormEntry. The static branchSeed and branchState
 * counters are rewritten between steps, and their parity picks between paired branches. Exceptions
 * caught in the labelled blocks are kept and rethrown unchanged at the end of onClick.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCScrollDatePicker;
import com.FormEntry;

import java.util.Hashtable;

class InputType$4 implements View.OnClickListener {
    /**
     * Static counters shared by all instances; each update keeps a value modulo 128 whose parity
     * selects between paired branches in onClick.
     */
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * this$0 is the enclosing InputType that supplies the text field, the picker, the map and the
     * key; val$entry is the popup dismissed once the date is stored.
     */
    final InputType this$0;
    private final FormEntry val$entry;

    /**
     * Keeps both references as given; each catch only rethrows what it caught, so a failure here
     * propagates unchanged.
     */
    InputType$4(InputType inputType, FormEntry anchoredPopup) {
        RuntimeException e;
        try {
            this.this$0 = inputType;
        } catch (IllegalStateException ex) {
            e = ex;
            throw e;
        }
        try {
            this.val$entry = anchoredPopup;
        } catch (IllegalArgumentException ex) {
            e = ex;
            throw e;
        }
    }

    @Override
    public void onClick(View view) {
        // Exceptions caught in the clicked and failed blocks are kept in e or failure and thrown
        // after the block ends, so the caller receives the original exception; a normal click
        // returns from inside the failed block.
        RuntimeException e;
        clicked: {
            int mixed;
            int state;
            try {
                int seed = branchSeed;
                int shifted = (seed ^ 0x13 | seed & 0x13) << 1;
                int negated = -(~seed & 0x13 | seed & ~0x13);
                // shifted is 2(s | 0x13) and negated is -(s ^ 0x13); 2(a | b) - (a ^ b) adds them,
                // giving s + 0x13, so from the initial seed 1 the result is 20.
                mixed = ((shifted | negated) << 1) - (negated ^ shifted);
                state = mixed % 128;
            } catch (IndexOutOfBoundsException ex) {
                e = ex;
                break clicked;
            }
            RuntimeException failure;
            failed: {
                try {
                    try {
                        branchState = state;
                        int parity = mixed % 2;
                    } catch (IndexOutOfBoundsException ex) {
                        e = ex;
                        break clicked;
                    }
                } catch (NullPointerException ex) {
                    failure = ex;
                    break failed;
                }
                FCEditText text = InputType.access$400(this.this$0);
                FCScrollDatePicker picker = InputType.access$300(this.this$0);
                int pickSeed = branchState;
                int pickSum = (pickSeed & 0x54) + (pickSeed | 0x54);
                // (s & 0x54) + (s | 0x54) is s + 0x54 and ~x + 2x is x - 1, so pickMixed is s +
                // 0x53; from branchState 20 that is 103, which is odd and selects the else branch.
                int pickMixed = ~pickSum + ((pickSum & ~0) << 1);
                branchSeed = pickMixed % 128;
                int pickMarker = pickMixed % 2 == 0 ? 47 : 48;
                int zeroMarker = 0;
                // In both branches the text is set from getDateString before updateDateString
                // runs, so the field shows the value read before the refresh, while the map entry
                // stored below reads getDateString again afterwards.
                if (pickMarker != 48) {
                    String dateString;
                    try {
                        dateString = picker.getDateString();
                    } catch (ArrayStoreException ex) {
                        e = ex;
                        break clicked;
                    }
                    InputType inputType;
                    try {
                        try {
                            text.setText(dateString);
                            inputType = this.this$0;
                        } catch (ArrayStoreException ex) {
                            e = ex;
                            break clicked;
                        }
                    } catch (IllegalStateException ex) {
                        failure = ex;
                        break failed;
                    }
                    FCScrollDatePicker resetPicker;
                    try {
                        try {
                            try {
                                resetPicker = InputType.access$300(inputType);
                            } catch (ArrayStoreException ex) {
                                e = ex;
                                break clicked;
                            }
                        } catch (IllegalStateException ex) {
                            failure = ex;
                            break failed;
                        }
                    } catch (NumberFormatException ex) {
                        e = ex;
                        throw e;
                    }
                    try {
                        try {
                            try {
                                resetPicker.updateDateString();
                            } catch (ArrayStoreException ex) {
                                e = ex;
                                break clicked;
                            }
                        } catch (IllegalStateException ex) {
                            failure = ex;
                            break failed;
                        }
                    } catch (IllegalArgumentException ex) {
                        failure = ex;
                        break failed;
                    }
                    try {
                        int quotient = 63 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    text.setText(picker.getDateString());
                    InputType.access$300(this.this$0).updateDateString();
                }
                int storeSeed = branchSeed;
                int storeAnd = storeSeed & 7;
                int storeMixed = storeAnd + (storeSeed ^ 7 | storeAnd);
                branchState = storeMixed % 128;
                int storeParity = storeMixed % 2;
                Hashtable hashtable = InputType.access$1800(this.this$0);
                String key = InputType.access$000(this.this$0);
                int keyMixed;
                int keyState;
                try {
                    int keySeed = branchSeed;
                    int keyAnd = keySeed & 0x13;
                    // keyAnd + ((s ^ 0x13) | keyAnd) is (s & 0x13) + (s | 0x13), which is s +
                    // 0x13.
                    keyMixed = keyAnd + (keySeed ^ 0x13 | keyAnd);
                    keyState = keyMixed % 128;
                } catch (IndexOutOfBoundsException ex) {
                    e = ex;
                    break clicked;
                }
                try {
                    try {
                        branchState = keyState;
                        int keyParity = keyMixed % 2;
                    } catch (IndexOutOfBoundsException ex) {
                        e = ex;
                        break clicked;
                    }
                } catch (ArrayStoreException ex) {
                    e = ex;
                    break clicked;
                }
                // Hashtable rejects null keys and values, so a null access$000 key or a null date
                // string throws NullPointerException here, after the text field has changed and
                // before the popup is dismissed.
                hashtable.put(key, InputType.access$300(this.this$0).getDateString());
                int dismissSeed = branchSeed;
                int dismissAnd = dismissSeed & 0x61;
                int dismissMixed = dismissAnd + (dismissSeed ^ 0x61 | dismissAnd);
                branchState = dismissMixed % 128;
                // Both parity branches dismiss val$entry, and they do so only after the date has
                // been put in the map.
                if ((dismissMixed % 2 == 0 ? 1 : zeroMarker) != 1) {
                    try {
                        this.val$entry.dismiss();
                    } catch (UnsupportedOperationException ex) {
                        failure = ex;
                        break failed;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    this.val$entry.dismiss();
                }
                return;
            }
            throw failure;
        }
        throw e;
    }
}
