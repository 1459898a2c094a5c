package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;
import org.w3c.dom.Node;

public class InputType extends MleapDataTypeAbstract {
    private static long magicConstant;
    private static char[] keyChars;

    static int guardCounter = 1;
    static int guardIndex;

    static void initStatics() {
        keyChars = new char[]{};
        magicConstant = -30870997055341134L;
    }

    @Override
    public void setValues(Node node) {
        // Scrambled counter arithmetic; an odd result ends in a null dereference.
        int counter = guardCounter;
        int orMask = counter & 0x53;
        int mixed = ((counter ^ 0x53 | orMask) << 1) - ((counter | 0x53) & ~orMask);
        guardIndex = mixed % 128;
        if (mixed % 2 != 0) {
            ((InputType) null).superHashCode();
            return;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
