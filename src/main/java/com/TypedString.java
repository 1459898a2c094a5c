/*
 * Holds a string tagged with ZXing's ISBN result type through the ActivityHolder constructor.
 * getText and getDisplayText both return that same string unchanged, and each also steps this
 * class's own static counters.
 */
package com;

import com.google.zxing.client.result.ParsedResultType;

public final class TypedString extends ActivityHolder {
    private static int stateIndex = 1;
    private static int stateValue;
    private final String text;

    TypedString(String data) {
        super(ParsedResultType.ISBN);
        this.text = data;
    }

    public String getText() {
        int i = stateIndex;
        stateValue = ((i & 37) + (i | 37)) % 128;
        String str = this.text;
        int i2 = stateValue;
        stateIndex = ((i2 & 9) + (i2 | 9)) % 128;
        return str;
    }

    @Override // com.ActivityHolder
    public String getDisplayText() {
        // This adds 107 to stateValue, so a stateValue of 0 gives 107, which stateIndex keeps
        // after the % 128.
        int check = (stateValue + 108) - 1;
        stateIndex = check % 128;
        String str = this.text;
        if (check % 2 == 0) {
            int trap = 74 / 0;
        }
        int i = stateIndex;
        stateValue = (i + 17) % 128;
        return str;
    }
}
