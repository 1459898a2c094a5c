package com;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

// Resource id accessors; every call also advances the two internal counters.
public class DialogText {
    /**
     * Both fields stay in 0..127. They start at 1 and 0, and every update adds a positive constant
     * of at most 127 and then takes % 128. The largest sum is 254, so it never overflows and the
     * remainder is never negative.
     */
    private static int state = 1;
    private static int counter;

    public static int getLastSuccessLoginId() {

            int value = state;
            int step1 = value ^ 0x71;
            int step2 = (value & 0x71 | step1) << 1;
            int step3 = -step1;
            // Since a + b == 2 * (a | b) - (a ^ b), this equals step2 + step3, which is 2 * (value
            // | 0x71) - (value ^ 0x71) = value + 0x71. With state 1: 226 - 112 = 114.
            int step4 = ((step2 | step3) << 1) - (step2 ^ step3);
                // The result is the sum reduced to 0..127. The parity test below uses the
                // unreduced sum, so it must keep reading step4.
                counter = step4 % 128;

            if (step4 % 2 != 0) {
                int unused = 35 / 0;
            }
            return R.id.lastsucesslogin;
        }

    public static int getLastFailedLoginId() {
        try {
            int value = counter;
            int step1 = value & 0x73;
            // With ~-x == x - 1, this collapses to 2 * (value | 0x73) - (value ^ 0x73), which is
            // value + 0x73. Counter 0 gives 115.
            int step2 = ((value ^ 0x73 | step1) << 1) - ~-((value | 0x73) & ~step1) - 1;
            int step3 = step2 % 128;
                state = step3;
            if ((step2 % 2 == 0 ? 12 : 28) == 12) {
                int length = ((Object[]) null).length;
            }
            return R.id.lastfailedlogin;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        }

    public static int getUserDetailsPopupId() {
        try {
                int value = state;
                // XOR plus the doubled AND is a carry-free add, so this is value + 0x6b.
                int step1 = (value ^ 0x6b) + ((value & 0x6b) << 1);
                int step2 = step1 % 128;
                    counter = step2;

                // Rereads counter just written, so the two updates chain: state goes to ((state +
                // 0x6b) % 128 + 0x77) % 128.
                int value2 = counter;
                int step3 = ((value2 | 0x77) << 1) - (value2 ^ 0x77);
                int step4 = step3 % 128;
                    state = step4;
                return R.id.userdetailspopup;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static int getChangePwdButtonId() {

                int value = state;
                int step1 = (value ^ 0x45) + ((value & 0x45) << 1);
                int step2 = step1 % 128;
                    counter = step2;

                if (step1 % 2 != 0) {
                    ((DialogText) null).super$hashCode();
                }
                int value2 = state;
                int step3 = (value2 | 9) << 1;
                int step4 = -(value2 ^ 9);
                // This adds the two shifted and negated halves, giving value2 + 9.
                int step5 = (step3 ^ step4) + ((step4 & step3) << 1);
                int step6 = step5 % 128;
                    counter = step6;
                if ((step5 % 2 != 0 ? 1 : 0) == 1) {
                    int length = ((Object[]) null).length;
                }
                return R.id.changepwdbutton;

    }

    public static int getPreferenceButtonId() {

            int value = counter;
            // Adds 59, so counter 100 gives 159 and state becomes 31.
            int step1 = value + 60 - 1;
            int step2 = step1 % 128;
                state = step2;

            int value2 = counter;
            // (v & k) + (v | k) == v + k, so this adds 0x55.
            int step3 = (value2 & 0x55) + (value2 | 0x55);
            int step4 = step3 % 128;
                state = step4;
            if ((step3 % 2 == 0 ? 72 : 16) == 72) {
                ((DialogText) null).super$hashCode();
            }
            return R.id.preferencebutton;

    }

    public static int getLabelTextId() {

        int value = state;
        int step1 = value & 0x2d;
        int step2 = -(-(value ^ 0x2d | step1));
        // step2 is value | 0x2d, and AND plus OR of the same pair gives value + 0x2d.
        int step3 = (step1 ^ step2) + ((step2 & step1) << 1);
        int step4 = step3 % 128;
            counter = step4;
        if ((step3 % 2 != 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
        }
        return R.id.labeltext;

    }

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

    public static int getAddressId() {
        try {
                int value = state;
                int step1 = (value ^ 0x2b | value & 0x2b) << 1;
                int step2 = -(~value & 0x2b | value & ~0x2b);
                // 2 * (value | 0x2b) - (value ^ 0x2b) = value + 0x2b.
                int step3 = (step1 & step2) + (step2 | step1);
                    counter = step3 % 128;

                int value2 = state;
                int step4 = value2 & ~0x3b | ~value2 & 0x3b;
                int step5 = (value2 & 0x3b) << 1;
                // step4 is value2 ^ 0x3b and step5 the doubled carries, so the sum is value2 +
                // 0x3b.
                int step6 = (step4 ^ step5) + ((step5 & step4) << 1);
                    counter = step6 % 128;
                if ((step6 % 2 != 0 ? 87 : 71) != 71) {
                    ((DialogText) null).super$hashCode();
                }
                return R.id.address;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static int getLatitudeId() {

        int value = counter;
        // Adds 45.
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

    public static int getLongitudeId() {

        int value = counter;
        // Reduces to value + 0x51.
        int step1 = ((value ^ 0x51 | value & 0x51) << 1) - ~-(~value & 0x51 | value & ~0x51) - 1;
        int step2 = step1 % 128;
            state = step2;

        int value2 = counter;
        int step3 = value2 & 0xb;
        // Clearing the common bits from the OR leaves value2 ^ 0xb, so step6 is value2 + 0xb.
        int step4 = (value2 | 0xb) & ~step3;
        int step5 = step3 << 1;
        int step6 = (step4 & step5) + (step4 | step5);
            state = step6 % 128;
        if ((step6 % 2 == 0 ? 12 : 47) == 12) {
            ((DialogText) null).super$hashCode();
        }
        return R.id.longitude;

    }

    public static int getHiddenExtraText1Id() {
        try {
                int value = counter;
                int step1 = value ^ 0x2d;
                int step2 = (value & 0x2d | step1) << 1;
                int step3 = -step1;
                // Same add pattern as in the first accessor, giving value + 0x2d.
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
            throw rethrow$(undeclared$);
        }
    }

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
                ((DialogText) null).super$hashCode();
            }
            return R.id.hiddenextratext2;

    }

    public static int getHiddenExtraText3Id() {

        int value  = counter;
        // Plain add; state gets (counter + 105) % 128.
        int step1 = value + 105;
        int step2 = step1 % 128;
        state = step2;

        if ((step1 % 2 == 0 ? 0 : 1) != 1) {
            ((DialogText) null).super$hashCode();
        }
        int value2 = counter;
        int step3 =  (value2 & 9 ) + ( value2 | 9 ) ;
        int step4 =  step3 % 128 ;
        state = step4 ;

        return R.id.hiddenextratext3;

    }

    public static int getHiddenExtraText4Id() {

        int value = counter;
        int step1 =  (value ^ 0x11) + ((value & 0x11) << 1);
        int step2 =  step1 % 128 ;
        state = step2 ;

        int value2 = state;
        int step3 =  value2 & 0x41 ;
        // step3 plus (value2 | 0x41) is value2 + 0x41.
        int step4 =  step3 + ( value2 ^ 0x41 | step3 ) ;
        int step5 =  step4 % 128 ;
        counter = step5;
        if( (step4 % 2 != 0? 0 : 1) == 0 ) {
            int  unused = 26 / 0;
        }

        return R.id.hiddenextratext4;

    }

    public static int getHiddenExtraText5Id() {

        int value = state;
        int step1 =  value & ~0x6b | ~value & 0x6b;
        int step2 =  (value & 0x6b ) << 1;
        int step3 =  (step1 & step2) + (step2 | step1);
        int step4 =  step3 % 128 ;
        counter = step4;

        int value2 = state;
        // Reduces to value2 + 0x6f.
        int step5 = ((value2 ^ 0x6f | value2 & 0x6f) << 1) - ~-(~value2 & 0x6f | value2 & ~0x6f) - 1;
        int step6 =  step5 % 128 ;
        counter = step6 ;

        return R.id.hiddenextratext5;

    }



    public static int getHiddenExtraText7Id() {

        int value  = state;
        // Adds 31, so state 100 gives 131 and counter becomes 3.
        int step1 =   value + 32 - 1 ;
        int step2  =  step1 % 128 ;
        counter = step2 ;
        if( (step1 % 2 != 0? 1 : 0 ) == 1) {
            int length = ((Object[]) null).length;
        }

        return R.id.hiddenextratext7;

    }

    public static int getHiddenExtraText8Id() {
        int value = counter;
        int step1 = ( value | 3 ) << 1 ;
        int step2 = -( value ^ 3 ) ;
        // Reduces to value + 3.
        int step3 = ( step1 & step2 ) + ( step2 | step1 ) ;
        int step4 = step3 % 128 ;
        state = step4 ;
        if( ( step3 % 2 == 0 ? 25 : 69 ) != 69) {
            ((DialogText)null).super$hashCode() ;
        }
        int value2 = counter;
        // 2 * (value2 | 0x23) - (value2 ^ 0x23) = value2 + 0x23.
        int step5 = ( ( value2 ^ 0x23 | value2 & 0x23 ) << 1 ) - ( ~value2 & 0x23 | value2 & ~0x23 ) ;
        int step6 = step5 % 128 ;
        state = step6 ;
        if( ( step5 % 2 == 0? 0 : 1 ) ==  0 ) {
            int unused = 48 / 0 ;
        }

        return R.id.hiddenextratext8;

    }

    public static int getHiddenExtraText9Id() {
            int value = counter ;
            // Carry-free add, giving value + 0x1f.
            int step1 = ( ( value ^ 0x1f ) + ( ( value & 0x1f ) << 1 ) ) ;
            int step2 = step1  % 128 ;
            state = step2 ;
            if ( ( step1 % 2 == 0? 1 : 0 ) == 1  ) {
                int length = ((Object[]) null).length ;
            }
            return R.id.hiddenextratext9;

    }
}
