/*
 * Handles the end of a view's slide animation for an accordion control. When the animation ends,
 * it moves the view to the stored margins and re-enables the accordion button kept in the view's
 * tag map. It then restores the button's click listener and picks the button's background bitmap
 * from the button's "type" tag and a completion flag. Two static counters, stateCounter and
 * stateIndex, are shared by every instance and advanced modulo 128, and their parity chooses
 * between branches. decodeString builds the tag keys and some bitmap names from byteTable.
 */
package com;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;

import java.util.HashMap;

/**
 * This class will be helpful in animate the view
 * When the animation ends it moves the view to its final margins and updates the accordion button.
 */
public class AccordionAnimator implements Animation.AnimationListener {
    // Encoded table read by decodeString
    private static byte[] byteTable;

    static {
        // Filled once at class load. decodeString indexes it with decodeBase plus its keyIncrement
        // argument, so the entry read depends on both values.
        byte[] bArr = new byte[67];
        bArr[0] = (byte) 15;
        bArr[1] = (byte) -11;
        bArr[2] = (byte) 11;
        bArr[3] = (byte) -13;
        bArr[4] = (byte) 3;
        bArr[5] = (byte) 8;
        bArr[6] = (byte) 31;
        bArr[7] = (byte) -105;
        bArr[8] = (byte) 120;
        bArr[9] = (byte) -102;
        bArr[10] = (byte) 109;
        bArr[11] = (byte) -108;
        bArr[12] = (byte) 103;
        bArr[13] = (byte) -114;
        bArr[14] = (byte) 112;
        bArr[15] = (byte) -121;
        bArr[16] = (byte) 124;
        bArr[17] = (byte) -128;
        bArr[18] = (byte) -119;
        bArr[19] = (byte) 66;
        bArr[20] = (byte) -93;
        bArr[21] = (byte) 123;
        bArr[22] = (byte) -46;
        bArr[23] = (byte) -46;
        bArr[24] = (byte) -46;
        bArr[25] = (byte) -46;
        bArr[26] = (byte) -52;
        bArr[27] = (byte) 127;
        bArr[28] = (byte) -40;
        bArr[29] = (byte) -101;
        bArr[30] = (byte) 105;
        bArr[31] = (byte) 39;
        bArr[32] = (byte) 37;
        bArr[33] = (byte) -9;
        bArr[34] = (byte) -49;
        bArr[35] = (byte) -62;
        bArr[36] = (byte) 61;
        bArr[37] = (byte) 52;
        bArr[38] = (byte) -48;
        bArr[39] = (byte) 46;
        bArr[40] = (byte) -46;
        bArr[41] = (byte) 60;
        bArr[42] = (byte) 61;
        bArr[43] = (byte) 53;
        bArr[44] = (byte) -50;
        bArr[45] = (byte) 50;
        bArr[46] = (byte) 59;
        bArr[47] = (byte) -48;
        bArr[48] = (byte) -49;
        bArr[49] = (byte) -64;
        bArr[50] = (byte) 56;
        bArr[51] = (byte) -52;
        bArr[52] = (byte) 44;
        bArr[53] = (byte) -48;
        bArr[54] = (byte) 62;
        bArr[55] = (byte) 63;
        bArr[56] = (byte) 55;
        bArr[57] = (byte) -52;
        bArr[58] = (byte) 48;
        bArr[59] = (byte) 57;
        bArr[60] = (byte) -46;
        bArr[61] = (byte) 0;
        bArr[62] = (byte) 0;
        bArr[63] = (byte) 0;
        bArr[64] = (byte) 0;
        bArr[65] = (byte) 0;
        bArr[66] = (byte) 0;
        byteTable = bArr;
    }
    /**
     * Read only where byteTable is null, and byteTable is assigned a non-null array in the static
     * block above.
     */
    private static short[] shortTable = null;
    /**
     * Added to the valueIncrement argument to give the decoded length, so -11 yields 8 characters,
     * -12 yields 7 and -9 yields 10.
     */
    private static int decodeOffset = 19;
    // Shared counters; their parity selects the branch taken in the methods below
    private static int stateCounter = 1;
    private static int stateIndex = 0;
    /**
     * Added to the start argument to form the first character of every decoded string.
     */
    private static int charKey = -333691175;
    private View animatedView;
    /**
     * Cancels the large keyIncrement arguments into small table indices, so 1452769147 plus this
     * value gives index 0 and 1452769154 gives 7.
     */
    private static int decodeBase = -1452769147;

    /**
     * Margins written into the view's RelativeLayout params once the animation ends.
     */
    private int topMargin;
    private int leftMargin;

    /**
     * This is a parameterised constructor which takes the view and the margins to apply once the animation ends
     */
    public AccordionAnimator(View animatedView, int leftMargin, int topMargin) {
        // The cast means only a RelativeLayout can be passed, and any other view type throws
        // ClassCastException here.
        this.animatedView = (RelativeLayout) animatedView;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        stateCounter = (stateIndex + 0x55) % 128;

        // The cast requires the view to sit inside a RelativeLayout, because other parents supply
        // a different params class.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) animatedView.getLayoutParams();

        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;

        stateIndex = ((104 + stateCounter) - 1) % 128;

        // The view's tag must be a HashMap that holds the FCButton under "Accordian". If the entry
        // is missing, the setClickable call below throws NullPointerException.
        FCButton indicator = (FCButton) ((HashMap<String, Object>) animatedView.getTag()).get("Accordian");
        // Reassigning the params makes the layout apply the new margins.
        animatedView.setLayoutParams(layoutParams);
        // Turns clicks back on so the button responds again after the animation has finished.
        indicator.setClickable(true);

        int step = (84 + stateCounter) - 1;
        stateIndex = step % 128;

        HashMap<String, Object> param;
        String listenerKey;
        // Either branch reads the button's own tag map, which holds the click listener under a key
        // decoded from the table.
        if (step % 2 == 0) {
            param = (HashMap<String, Object>) ((FCButton) ((HashMap<String, Object>) animatedView.getTag())
                    .get("Accordian")).getTag();
            listenerKey = decodeString((byte) (2), (short) (0), (int) 1452769147, (int) -11, (int) 333691251);
        } else {
            param = (HashMap<String, Object>) ((FCButton) ((HashMap<String, Object>) animatedView.getTag())
                    .get("Accordian")).getTag();
            listenerKey = decodeString((byte) (2), (short) (0), (int) 1452769147, (int) 79, (int) 333691251);
        }

        step = stateIndex + 0x1f;
        stateCounter = step % 128;
        String type;
        Object indicatorTag;
        if (step % 2 == 0) {
            // If the tag map has no entry for the key, the button ends up with a null listener and
            // stops reacting to taps.
            indicator.setOnClickListener((View.OnClickListener) param.get(listenerKey.intern()));
            // The type letter (L, T, R or B) decides which background the button gets below.
            type = (String) ((HashMap<String, Object>) indicator.getTag()).get("type");
            indicatorTag = indicator.getTag();
            int length = ((Object[]) null).length;
        } else {
            indicator.setOnClickListener((View.OnClickListener) param.get(listenerKey.intern()));
            type = (String) ((HashMap<String, Object>) indicator.getTag()).get("type");
            indicatorTag = indicator.getTag();
        }

        // The Context that BitmapLoader needs is kept in the button's tag map under a decoded key.
        Context context = (Context) ((HashMap<String, Object>) indicatorTag)
                .get(decodeString((byte) (107), (short) (0), (int) 1452769154, (int) -12, (int) 333691274)
                        .intern());
        param = (HashMap<String, Object>) indicator.getTag();
        // Unboxed straight into a primitive, so a missing flag throws NullPointerException.
        boolean isTranxComplete = (Boolean) param.get(decodeString((byte) (113), (short) (0),
                (int) 1452769160, (int) -9, (int) 333691280).intern());
        Logger.debug("Debug", new StringBuilder(
                decodeString((byte) (-46), (short) (0), (int) 1452769169, (int) -6, (int) 333691259).intern())
                .append(type).toString());
        // Loads bitmaps by resource name using this context.
        BitmapLoader loader = new BitmapLoader(context);
        // The type is compared case-insensitively. Any other value leaves the background
        // unchanged, although margins, listener and invalidation are still applied.
        if ("L".equalsIgnoreCase(type)) {
            stateCounter = (stateIndex + 0x2d) % 128;

            // L and R use the same two decoded names but swapped. L takes the name from
            // keyIncrement 1452769181 when complete, while R takes that name when not complete.
            if (isTranxComplete) {
                BitmapDrawable background_left = new BitmapDrawable(loader
                        .loadBitmap(decodeString(
                                (byte) (-61), (short) (0), (int) 1452769181, (int) -4, (int) 333691276)
                                .intern(), context));

                step = stateIndex + 0x33;
                stateCounter = step % 128;

                if (step % 2 == 0) {
                    indicator.setBackgroundDrawable(background_left);
                    int length = ((Object[]) null).length;
                } else {
                    indicator.setBackgroundDrawable(background_left);
                }
            } else {
                BitmapDrawable background_left = new BitmapDrawable(loader.loadBitmap(
                        decodeString((byte) (-63), (short) (0), (int) 1452769195, (int) -5, (int) 333691276)
                                .intern(), context));

                step = stateIndex + 1;
                stateCounter = step % 128;

                if (step % 2 != 0) {
                    indicator.setBackgroundDrawable(background_left);
                } else {
                    indicator.setBackgroundDrawable(background_left);
                    ((AccordionAnimator) null).hashCode();
                }
                stateIndex = (stateCounter + 109) % 128;
            }
        } else if ("T".equalsIgnoreCase(type)) {
            // Unlike L, this branch advances stateIndex from stateCounter, so the parity tests
            // below depend on a different counter.
            stateIndex = (stateCounter + 0x49) % 128;

            if (isTranxComplete) {
                // T shows "accord_top" when complete and "accord_btm" otherwise, and B uses the
                // reverse pairing.
                BitmapDrawable background_top = new BitmapDrawable(loader.loadBitmap("accord_top", context));

                step = stateCounter + 0x2f;
                stateIndex = step % 128;

                if (step % 2 == 0) {
                    indicator.setBackgroundDrawable(background_top);
                } else {
                    indicator.setBackgroundDrawable(background_top);
                    int length = ((Object[]) null).length;
                }
            } else {
                BitmapDrawable background_bottom = new BitmapDrawable(loader.loadBitmap("accord_btm", context));

                step = stateCounter + 69;
                stateIndex = step % 128;

                if (step % 2 == 0) {
                    indicator.setBackgroundDrawable(background_bottom);
                } else {
                    indicator.setBackgroundDrawable(background_bottom);
                    int length = ((Object[]) null).length;
                }
                stateCounter = (stateIndex + 0xb) % 128;
            }
        } else if ("R".equalsIgnoreCase(type)) {
            step = stateCounter + 0x23;
            stateIndex = step % 128;

            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (isTranxComplete) {
                BitmapDrawable background_right = new BitmapDrawable(loader
                        .loadBitmap(decodeString(
                                (byte) (-63), (short) (0), (int) 1452769195, (int) -5,
                                (int) 333691276).intern(), context));

                stateIndex = (stateCounter + 0x39) % 128;
                indicator.setBackgroundDrawable(background_right);
                stateCounter = (stateIndex + 0x2f) % 128;
            } else {
                BitmapDrawable background_right = new BitmapDrawable(loader
                        .loadBitmap(decodeString(
                                (byte) (-61), (short) (0), (int) 1452769181, (int) -4,
                                (int) 333691276).intern(), context));

                step = stateIndex + 0x1e - 1;
                stateCounter = step % 128;

                if (step % 2 == 0) {
                    indicator.setBackgroundDrawable(background_right);
                    int quotient = 98 / 0;
                } else {
                    indicator.setBackgroundDrawable(background_right);
                }
                stateCounter = (stateIndex + 3) % 128;
            }
        } else if ("B".equalsIgnoreCase(type)) {
            stateCounter = (stateIndex + 10 - 1) % 128;

            // A completed B-type button gets "accord_btm", which is the opposite of T.
            if (isTranxComplete) {
                BitmapDrawable background_bottom = new BitmapDrawable(loader.loadBitmap(
                        "accord_btm", context));
                stateIndex = (stateCounter + 0x6d) % 128;
                indicator.setBackgroundDrawable(background_bottom);
                stateIndex = (stateCounter + 0x53) % 128;
            } else {
                BitmapDrawable toTopImage = new BitmapDrawable(loader.loadBitmap("accord_top",
                        context));
                stateCounter = (stateIndex + 84 - 1) % 128;
                indicator.setBackgroundDrawable(toTopImage);
                stateIndex = (stateCounter + 0x1f) % 128;
            }
        }

        // Runs after the new margins are set, so the view stays at its final position once the
        // animation is removed.
        animatedView.clearAnimation();

        // Forces the button to redraw with its new background.
        indicator.invalidate();
        stateIndex = (stateCounter + 0xb) % 128;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // A repeat only advances the shared counter and touches no view.
        stateCounter = (stateIndex + 0x79) % 128;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Nothing happens at start apart from updating the counter.
        int step = stateIndex + 0x6b;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Decodes an obfuscated string from the encoded table
     */
    private static String decodeString(byte mask, short type, int keyIncrement, int valueIncrement, int start) {
        // The first character is start plus charKey. Each later character adds (table entry plus
        // type) XOR mask to the previous one, reading entries from keytmp downward. A length of
        // zero or less returns an empty string.
        StringBuilder sb = new StringBuilder();
        int sLen = valueIncrement + decodeOffset;
        boolean lengthFromTable;
        // The length is read from the table only when valueIncrement plus decodeOffset is exactly
        // -1. The callers here pass -12 to 79, which gives lengths of 7 to 98, so their lengths
        // come from valueIncrement.
        if (sLen == -1) {
            stateIndex = (stateCounter + 61) % 128;
            stateCounter = (stateIndex + 41) % 128;
            lengthFromTable = true;
        } else {
            lengthFromTable = false;
        }

        if (lengthFromTable) {
            int step = stateIndex + 1;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                byte[] table = byteTable;
                ((AccordionAnimator) null).hashCode();
                if (table == null) {
                    sLen = (short) (shortTable[decodeBase + keyIncrement] + decodeOffset);
                } else {
                    sLen = (byte) (byteTable[decodeBase + keyIncrement] + decodeOffset);
                }
            } else if (byteTable == null) {
                sLen = (short) (shortTable[decodeBase + keyIncrement] + decodeOffset);
            } else {
                sLen = (byte) (byteTable[decodeBase + keyIncrement] + decodeOffset);
            }
        }

        // The loop below reads sLen - 1 table entries, so a length of 1 produces only the first
        // character.
        if (sLen > 0) {
            // For keyIncrement 1452769147 with length 8, this is 0 + 8 - 2 = 6, and the loop reads
            // indices 6, 5, 4, 3, 2, 1 and 0.
            int keytmp = keyIncrement + sLen - 2 + decodeBase + (lengthFromTable ? 1 : 0);
            char currentChar = (char) (start + charKey);
            sb.append(currentChar);

            for (int i = 1; i < sLen; i++) {
                int step = stateCounter + 25;
                stateIndex = step % 128;
                int nextChar;
                if (step % 2 != 0) {
                    byte[] table = byteTable;
                    int quotient = 32 / 0;
                    if (table != null) {
                        nextChar = (byte) (byteTable[keytmp] + type);
                    } else {
                        nextChar = (short) (shortTable[keytmp] + type);
                    }
                } else if (byteTable != null) {
                    nextChar = (byte) (byteTable[keytmp] + type);
                } else {
                    nextChar = (short) (shortTable[keytmp] + type);
                }
                // Walks backward through the table, so the character order is the reverse of the
                // storage order.
                keytmp--;
                // Each character builds on the one before it, and the char arithmetic wraps within
                // 16 bits.
                currentChar += nextChar ^ mask;
                sb.append(currentChar);
            }
        }
        return sb.toString();
    }

}
