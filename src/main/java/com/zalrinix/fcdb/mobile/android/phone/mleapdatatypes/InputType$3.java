/*
 * Handles touches on the input field of the enclosing InputType. On a press (ACTION_DOWN) it calls
 * showError. When the access$100 value is empty and access$1400 is true, it then checks whether
 * the press landed on the field's compound icon, which is at the left edge for right-to-left
 * languages and at the right edge otherwise. A hit moves the icon to that side, shows the
 * activity's dialog and opens a cancelable modal LayoutDialog. It then records the request id in
 * the access$900 parameters and starts a BackgroundRequestThread whose ResultRenderer targets the
 * dialog's layout, and returns true; every other touch returns false. The static branchSeed and
 * branchState counters are rewritten at most steps, and their parity picks between paired
 * branches.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.ActionListener;
import com.ActivityHelper;
import com.BackgroundRequestThread;
import com.Logger;
import com.LayoutDialog;
import com.ResultRenderer;

import java.util.ArrayList;

class InputType$3 implements View.OnTouchListener {
    /**
     * branchSeed and branchState are static, so every instance of this listener shares and
     * rewrites them; a step folds one counter into a small sum, stores that sum modulo 128 in the
     * other, and the sum's parity chooses which of two paired branches runs next.
     */
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * decode reads its characters from encodedChars, mixing each one with decodeKey and the
     * caller's key.
     */
    private static char[] encodedChars = {};
    private static long decodeKey = -7187185181025062617L;
    /**
     * Enclosing InputType instance; each access$ call below is passed this instance or a local
     * alias of it, and the touch handler stores the activity's dialog in its dialog field.
     */
    final InputType this$0;

    InputType$3(InputType inputType) {
        try {
            this.this$0 = inputType;
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int seed = branchSeed;
        // seed ^ 0x79 is the carry-free sum and (seed & 0x79) << 1 is the carry, so their sum is
        // seed + 0x79; from the initial seed 1 this is 0x78 + 2 = 122, giving branchState 122 and
        // parity 0.
        int mixed = (seed ^ 0x79) + ((seed & 0x79) << 1);
        branchState = mixed % 128;
        int parity = mixed % 2;
        // Action 0 is MotionEvent.ACTION_DOWN and maps to marker 53, which enters the block;
        // moves, releases and all other actions map to 26, skip the block and reach the exit that
        // returns false.
        int actionMarker = motionEvent.getAction() == 0 ? 53 : 26;
        int exitMarker = 19;
        touch: {
            if (actionMarker != 26) {
                int next = branchSeed + 79;
                branchState = next % 128;
                if ((next % 2 != 0 ? 77 : 48) != 77) {
                    // Both parity branches call showError with the access$000 value, so showError
                    // runs on each press before any of the checks below, including presses that
                    // end up returning false.
                    InputType inputType = this.this$0;
                    inputType.showError(InputType.access$000(inputType));
                } else {
                    InputType inputType = this.this$0;
                    inputType.showError(InputType.access$000(inputType));
                    try {
                        ((InputType$3) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int emptySeed = branchSeed;
                // The first group is emptySeed ^ 0x2d, and subtracting ~x and then 1 adds x, so
                // emptyMixed is emptySeed + 0x2d.
                int emptyMixed = (emptySeed & ~0x2d | ~emptySeed & 0x2d) - ~((emptySeed & 0x2d) << 1) - 1;
                branchState = emptyMixed % 128;
                int emptyParity = emptyMixed % 2;
                int fallbackMarker = 67;
                // Whichever parity branch runs, the handler continues only when the access$100
                // value equals the empty string ignoring case; a null value or any non-empty text
                // breaks out of the block and the touch returns false.
                if ((emptyParity != 0 ? 11 : 67) != 67) {
                    boolean isEmpty = "".equalsIgnoreCase(InputType.access$100(this.this$0));
                    int emptyMarker;
                    try {
                        ((InputType$3) null).superHashCode();
                        emptyMarker = isEmpty ? 33 : 76;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (emptyMarker != 33) {
                        break touch;
                    }
                } else if (("".equalsIgnoreCase(InputType.access$100(this.this$0)) ? 1 : 0) != 1) {
                    break touch;
                }
                // The icon hit test and the request it starts run only while access$1400 returns
                // true; when it is false the block ends and control falls through to the exit that
                // returns false.
                if (InputType.access$1400(this.this$0)) {
                    // Logs the raw touch X on the Debug tag, preceded by a prefix that decode
                    // builds from 45 characters of encodedChars.
                    Logger.log("Debug",
                            new StringBuilder(decode(45, '\u575a', 0).intern()).append(motionEvent.getX()).toString());
                    int widthSeed = branchSeed;
                    int widthMixed = ((widthSeed | 0x25) << 1) - (widthSeed ^ 0x25);
                    branchState = widthMixed % 128;
                    int widthParity = widthMixed % 2;
                    int width = InputType.access$400(this.this$0).getWidth();
                    Drawable drawable = InputType.access$1100(this.this$0);
                    int iconSeed = branchState;
                    int iconXor = iconSeed & ~0x7b | ~iconSeed & 0x7b;
                    int iconCarry = (iconSeed & 0x7b) << 1;
                    int iconMixed = (iconXor & iconCarry) + (iconCarry | iconXor);
                    branchSeed = iconMixed % 128;
                    int iconParity = iconMixed % 2;
                    // The and, xor and carry steps add width and the negated icon width, so the
                    // logged number is width minus icon width, the X where a right-edge icon
                    // begins; for a 600 px field with a 48 px icon it logs 552.
                    int negativeIconWidth = -drawable.getIntrinsicWidth();
                    int sumAnd = width & negativeIconWidth;
                    int sumXor = (width | negativeIconWidth) & ~sumAnd;
                    int sumCarry = sumAnd << 1;
                    Logger.log("Debug",
                            "*********************Where I want to touch :-" + ((sumXor ^ sumCarry) + ((sumXor & sumCarry) << 1)));
                    InputType inputType = this.this$0;
                    int guardSeed;
                    RuntimeException e;
                    try {
                        guardSeed = branchSeed;
                    } catch (IndexOutOfBoundsException ex) {
                        e = ex;
                        throw e;
                    }
                    // guardSum is (s & 0xc) + (s | 0xc), which is s + 12; (x | -1) << 1 is -2 and
                    // subtracting ~x adds x + 1, so guardMixed is s + 11.
                    int guardSum = (guardSeed & 0xc) + (guardSeed | 0xc);
                    int guardMixed = ((guardSum | 0xffffffff) << 1) - ~guardSum;
                    int guardState = guardMixed % 128;
                    try {
                        branchState = guardState;
                        int guardParity = guardMixed % 2;
                    } catch (NumberFormatException ex) {
                        e = ex;
                        throw e;
                    }
                    // Right-to-left layout: the icon sits on the left edge of the field
                    if ((!ActivityHelper.isRtlLanguage(InputType.access$200(inputType)) ? 1 : 0) != 1) {
                        float x = motionEvent.getX();
                        int intrinsicWidth = InputType.access$1100(this.this$0).getIntrinsicWidth();
                        int leftSeed = branchSeed;
                        int leftAnd = leftSeed & 0x49;
                        int leftShift = (leftSeed ^ 0x49 | leftAnd) << 1;
                        int leftNeg = -((0x49 | leftSeed) & ~leftAnd);
                        int leftMixed = (leftShift & leftNeg) + (leftNeg | leftShift);
                        branchState = leftMixed % 128;
                        int leftParity = leftMixed % 2;
                        int paddingLeft = InputType.access$400(this.this$0).getPaddingLeft();
                        // (a & b) + (a | b) equals a + b, so the press counts only when x is below
                        // the icon width plus the left padding; with a 48 px icon and 16 px
                        // padding, x = 40 proceeds and x = 70 returns false.
                        if ((x < (intrinsicWidth & paddingLeft) + (paddingLeft | intrinsicWidth) ? 0 : 1) != 0) {
                            break touch;
                        }
                        // Both parity branches put the icon in the left compound slot and store
                        // the activity's getDialog() result in the enclosing dialog field before
                        // calling show on it; because show is reached through that field, the
                        // assignment has to come first.
                        int dialogSeed = branchState + 11;
                        branchSeed = dialogSeed % 128;
                        showDialog: {
                            if ((dialogSeed % 2 == 0 ? 0 : 1) == 0) {
                                InputType owner;
                                try {
                                    owner = this.this$0;
                                } catch (NullPointerException ex) {
                                    e = ex;
                                    throw e;
                                }
                                RuntimeException failure;
                                // Any exception caught in this block is kept in failure and thrown
                                // once the block is left, so the caller receives the same
                                // exception object.
                                failed: {
                                    FCEditText text;
                                    try {
                                        text = InputType.access$400(owner);
                                    } catch (NullPointerException ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    try {
                                        text.setCompoundDrawables(InputType.access$1100(this.this$0), null, null, null);
                                    } catch (IndexOutOfBoundsException ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    InputType dialogOwner;
                                    try {
                                        try {
                                            dialogOwner = this.this$0;
                                        } catch (IndexOutOfBoundsException ex) {
                                            failure = ex;
                                            break failed;
                                        }
                                    } catch (NumberFormatException ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    InputType activityOwner;
                                    try {
                                        try {
                                            try {
                                                activityOwner = this.this$0;
                                            } catch (IndexOutOfBoundsException ex) {
                                                failure = ex;
                                                break failed;
                                            }
                                        } catch (NumberFormatException ex) {
                                            failure = ex;
                                            break failed;
                                        }
                                    } catch (IllegalArgumentException ex) {
                                        failure = ex;
                                        throw failure;
                                    }
                                    BaseActivity activity;
                                    try {
                                        try {
                                            try {
                                                activity = InputType.access$800(activityOwner);
                                            } catch (IndexOutOfBoundsException ex) {
                                                failure = ex;
                                                break failed;
                                            }
                                        } catch (NumberFormatException ex) {
                                            failure = ex;
                                            break failed;
                                        }
                                    } catch (NullPointerException ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    try {
                                        try {
                                            dialogOwner.dialog = activity.getDialog();
                                            this.this$0.dialog.show();
                                        } catch (IndexOutOfBoundsException ex) {
                                            failure = ex;
                                            break failed;
                                        }
                                    } catch (NumberFormatException ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    try {
                                        int length = ((Object[]) null).length;
                                        break showDialog;
                                    } catch (Throwable t) {
                                        throw t;
                                    }
                                }
                                throw failure;
                            }
                            InputType.access$400(this.this$0)
                                    .setCompoundDrawables(InputType.access$1100(this.this$0), null, null, null);
                            InputType dialogOwner = this.this$0;
                            dialogOwner.dialog = InputType.access$800(dialogOwner).getDialog();
                            this.this$0.dialog.show();
                        }
                        // A transparent (color 0) layout that fills its parent; this one view
                        // becomes the modal dialog's content and the ResultRenderer's layout
                        // argument.
                        RelativeLayout relativeLayout = new RelativeLayout(InputType.access$200(this.this$0));
                        relativeLayout.setBackgroundColor(0);
                        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        // The activity's pending and lookup collections are cleared before the new
                        // modal dialog is built and the request thread is created.
                        InputType.access$800(this.this$0).getPending().clear();
                        InputType.access$800(this.this$0).getLookup().clear();
                        LayoutDialog modalDialog = new LayoutDialog(InputType.access$200(this.this$0),
                                InputType.access$800(this.this$0), relativeLayout);
                        // The window background comes from the MODALDIALOGBACKGROUNDCOLOR property
                        // through Color.parseColor, which throws IllegalArgumentException for text
                        // it cannot parse, at a point where the activity's dialog is already
                        // showing.
                        modalDialog.getWindow()
                                .setBackgroundDrawable(new ColorDrawable(Color.parseColor(ActivityHelper.getProperty(
                                        "PARAM.VALUE.MODALDIALOGBACKGROUNDCOLOR",
                                        InputType.access$200(this.this$0)))));
                        modalDialog.setCancelable(true);
                        modalDialog.show();
                        ArrayList queue = InputType.access$800(this.this$0).getQueue();
                        int queueSeed = branchSeed;
                        int queueMixed = (queueSeed & 0xb) - ~-(-(0xb | queueSeed)) - 1;
                        branchState = queueMixed % 128;
                        BaseActivity activity;
                        InputType paramsOwner;
                        // Both parity branches add the modal dialog to the activity's queue and
                        // put the access$700 value into the access$900 map under the key named by
                        // the REQUESTID property, then pick the activity and owner used for
                        // setConfig.
                        if ((queueMixed % 2 != 0 ? 0 : 1) != 1) {
                            queue.add(modalDialog);
                            InputType.access$900(this.this$0)
                                    .put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID",
                                            InputType.access$200(this.this$0)),
                                            InputType.access$700(this.this$0));
                            activity = InputType.access$800(this.this$0);
                            paramsOwner = this.this$0;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable t) {
                                throw t;
                            }
                        } else {
                            queue.add(modalDialog);
                            InputType.access$900(this.this$0)
                                    .put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID",
                                            InputType.access$200(this.this$0)),
                                            InputType.access$700(this.this$0));
                            activity = InputType.access$800(this.this$0);
                            paramsOwner = this.this$0;
                        }
                        // setConfig receives the access$900 map only after the request id has been
                        // put into it, and before the renderer and thread are built.
                        activity.setConfig(InputType.access$900(paramsOwner));
                        // The same ResultRenderer goes to the thread both directly and inside the
                        // ActionListener, so both refer to the layout shown in the modal dialog;
                        // the two Boolean arguments are false and true.
                        ResultRenderer nodeViewHandler = new ResultRenderer(InputType.access$200(this.this$0),
                                InputType.access$500(this.this$0), relativeLayout, InputType.access$1000(this.this$0),
                                InputType.access$800(this.this$0), Boolean.valueOf(false), Boolean.valueOf(true));
                        BackgroundRequestThread backgroundRequestThread = new BackgroundRequestThread(
                                InputType.access$200(this.this$0), nodeViewHandler, InputType.access$800(this.this$0),
                                null, new ActionListener(InputType.access$200(this.this$0),
                                        InputType.access$800(this.this$0), nodeViewHandler, null));
                        int startSeed = branchState;
                        int startMixed = ((startSeed | 0x1f) << 1) - (~startSeed & 0x1f | startSeed & ~0x1f);
                        branchSeed = startMixed % 128;
                        int startParity = startMixed % 2;
                        // The thread starts only after the dialog is queued and the config is set;
                        // returning true afterwards marks the press as handled by this listener.
                        backgroundRequestThread.start();
                        int doneSeed = branchSeed;
                        int doneMixed = ((doneSeed | 0x17) << 1) - (doneSeed ^ 0x17);
                        branchState = doneMixed % 128;
                        if ((doneMixed % 2 != 0 ? 74 : 19) != 19) {
                            try {
                                int length = ((Object[]) null).length;
                                return true;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        return true;
                    }
                    // Left-to-right layout: the icon sits on the right edge of the field
                    int rightSeed = branchState + 35 - 1 - 1;
                    branchSeed = rightSeed % 128;
                    int rightParity = rightSeed % 2;
                    float x = motionEvent.getX();
                    int fieldWidth = InputType.access$400(this.this$0).getWidth();
                    int edgeSeed = branchSeed;
                    int edgeShift = (edgeSeed ^ 0x33 | edgeSeed & 0x33) << 1;
                    int edgeNeg = -(~edgeSeed & 0x33 | edgeSeed & ~0x33);
                    int edgeMixed = (edgeShift ^ edgeNeg) + ((edgeNeg & edgeShift) << 1);
                    branchState = edgeMixed % 128;
                    int edgeParity = edgeMixed % 2;
                    int negativeWidth = -InputType.access$1100(this.this$0).getIntrinsicWidth();
                    // 2(a | b) - (a ^ b) equals a + b, so iconStart is the field width minus the
                    // icon width, for example 600 - 48 = 552.
                    int iconStart = ((fieldWidth | negativeWidth) << 1) - (fieldWidth ^ negativeWidth);
                    FCEditText text = InputType.access$400(this.this$0);
                    int paddingSeed = branchSeed;
                    int paddingMixed = ((paddingSeed | 5) << 1) - (paddingSeed ^ 5);
                    branchState = paddingMixed % 128;
                    if ((paddingMixed % 2 != 0 ? 0 : 1) != 1) {
                        if ((x > iconStart >>> text.getPaddingRight() ? 73 : 88) != 73) {
                            break touch;
                        }
                    } else {
                        // limitAnd & limitOr is a & b and limitOr | limitAnd is a | b, so their
                        // sum is iconStart minus the right padding; with iconStart 552 and padding
                        // 16, a press at x = 540 proceeds and one at x = 530 returns false.
                        int negativePadding = -text.getPaddingRight();
                        int limitAnd = iconStart & negativePadding;
                        int limitOr = negativePadding ^ iconStart | limitAnd;
                        if ((!(x > (limitAnd & limitOr) + (limitOr | limitAnd)) ? 27 : fallbackMarker) == 27) {
                            break touch;
                        }
                    }
                    // Puts the icon in the right compound slot, then follows the same order as the
                    // right-to-left path: show the activity's dialog, open and queue the modal,
                    // record the request id, set the config, start the request and return true.
                    InputType.access$400(this.this$0).setCompoundDrawables(null, null, InputType.access$1100(this.this$0), null);
                    InputType dialogOwner = this.this$0;
                    dialogOwner.dialog = InputType.access$800(dialogOwner).getDialog();
                    this.this$0.dialog.show();
                    RelativeLayout relativeLayout = new RelativeLayout(InputType.access$200(this.this$0));
                    relativeLayout.setBackgroundColor(0);
                    relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    InputType.access$800(this.this$0).getPending().clear();
                    InputType.access$800(this.this$0).getLookup().clear();
                    LayoutDialog modalDialog = new LayoutDialog(InputType.access$200(this.this$0),
                            InputType.access$800(this.this$0), relativeLayout);
                    modalDialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.parseColor(ActivityHelper.getProperty(
                                    "PARAM.VALUE.MODALDIALOGBACKGROUNDCOLOR",
                                    InputType.access$200(this.this$0)))));
                    modalDialog.setCancelable(true);
                    modalDialog.show();
                    ArrayList queue = InputType.access$800(this.this$0).getQueue();
                    int queueSeed = branchSeed;
                    int queueAnd = queueSeed & 0x13;
                    int queueOr = queueSeed ^ 0x13 | queueAnd;
                    int queueMixed = (queueAnd & queueOr) + (queueOr | queueAnd);
                    branchState = queueMixed % 128;
                    BaseActivity activity;
                    InputType paramsOwner;
                    if ((queueMixed % 2 != 0 ? 46 : 70) != 46) {
                        queue.add(modalDialog);
                        InputType.access$900(this.this$0)
                                .put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID",
                                        InputType.access$200(this.this$0)),
                                        InputType.access$700(this.this$0));
                        activity = InputType.access$800(this.this$0);
                        paramsOwner = this.this$0;
                    } else {
                        queue.add(modalDialog);
                        InputType.access$900(this.this$0)
                                .put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID",
                                        InputType.access$200(this.this$0)),
                                        InputType.access$700(this.this$0));
                        activity = InputType.access$800(this.this$0);
                        paramsOwner = this.this$0;
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    activity.setConfig(InputType.access$900(paramsOwner));
                    ResultRenderer nodeViewHandler = new ResultRenderer(InputType.access$200(this.this$0),
                            InputType.access$500(this.this$0), relativeLayout, InputType.access$1000(this.this$0),
                            InputType.access$800(this.this$0), Boolean.valueOf(false), Boolean.valueOf(true));
                    BackgroundRequestThread backgroundRequestThread = new BackgroundRequestThread(
                            InputType.access$200(this.this$0), nodeViewHandler, InputType.access$800(this.this$0), null,
                            new ActionListener(InputType.access$200(this.this$0), InputType.access$800(this.this$0),
                                    nodeViewHandler, null));
                    int startSeed = branchState + 116;
                    // startSeed & ~0 is startSeed, and ~x + 2x is x - 1, so startMixed is
                    // branchState + 115.
                    int startMixed = ~startSeed + ((startSeed & ~0) << 1);
                    branchSeed = startMixed % 128;
                    int startParity = startMixed % 2;
                    backgroundRequestThread.start();
                    int doneSeed = branchState;
                    // (s ^ 2) + 2(s & 2) is s + 2, and subtracting 0 and 1 leaves s + 1.
                    int doneMixed = (doneSeed ^ 2) + ((doneSeed & 2) << 1) - 0 - 1;
                    branchSeed = doneMixed % 128;
                    int doneParity = doneMixed % 2;
                    return true;
                }
            }
        }
        // The xor plus doubled carry gives exitSeed + 0x1b; the exit is shared by every unhandled
        // touch, and returning false lets the view's own touch handling run.
        int exitSeed = branchSeed;
        int exitXor = exitSeed & ~0x1b | ~exitSeed & 0x1b;
        int exitCarry = (exitSeed & 0x1b) << 1;
        int exitMixed = (exitXor ^ exitCarry) + ((exitCarry & exitXor) << 1);
        branchState = exitMixed % 128;
        if ((exitMixed % 2 == 0 ? 85 : exitMarker) != 85) {
            try {
                ((InputType$3) null).superHashCode();
                return false;
            } catch (Throwable t) {
                throw t;
            }
        }
        return false;
    }

    /**
     * Builds a String of length characters taken from encodedChars starting at offset; a length of
     * 0 returns an empty string without reading the array. Any Throwable, checked ones included,
     * leaves through rethrow unchanged.
     */
    private static String decode(int length, char key, int offset) {
        try {
            int seed;
            Exception e;
            try {
                seed = branchSeed;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            int next = seed + 95;
            int state = next % 128;
            try {
                branchState = state;
                int parity = next % 2;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                // (index < length ? 6 : 16) != 6 is true once index reaches length, which ends the
                // loop and returns the built string.
                if ((index < length ? 6 : 16) != 6) {
                    String result = new String(chars);
                    int done = branchState + 71;
                    branchSeed = done % 128;
                    if (done % 2 == 0) {
                        try {
                            ((InputType$3) null).superHashCode();
                            return result;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    return result;
                }
                // Character i is encodedChars[offset + i] xor (i * decodeKey) xor key, computed as
                // a long and narrowed to char, so only the low 16 bits of each result are kept.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                int step = branchSeed + 31;
                branchState = step % 128;
                if (step % 2 != 0) {}
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable as the inferred type T; the cast is erased at run time, so a
     * checked exception passes through without being wrapped and without being declared by
     * callers.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object.hashCode for this listener, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
