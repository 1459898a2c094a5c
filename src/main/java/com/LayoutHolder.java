/*
 * Holds a label, a RelativeLayout and a list of FCRelativeLayout children. Each accessor also
 * steps the class-wide counters guardFlag and guardIndex, so whether a call throws can depend on
 * earlier calls on any instance.
 */
package com;

import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;

import java.util.ArrayList;

// Static counters are advanced on every call; for some parities a deliberate exception is thrown.
public class LayoutHolder {
    private static int guardFlag = 1;
    private static int guardIndex;
    private ArrayList<FCRelativeLayout> children;
    private RelativeLayout layout;
    private String label;

    public void setLabel(String label) {
        // With guardIndex at its initial 0, next is 97, which is odd, so the first call stores the
        // label normally.
        int next = guardIndex + 97;
        guardFlag = next % 128;
        if (next % 2 != 0) {
            this.label = label;
        } else {
            // The field is set before the throw, so the new label stays stored even when the call
            // fails.
            this.label = label;
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        guardFlag = (guardIndex + 95) % 128;
    }

    public RelativeLayout getLayout() {
        guardFlag = (guardIndex + 55) % 128;
        RelativeLayout relativeLayout = this.layout;
        guardIndex = (guardFlag + 21) % 128;
        return relativeLayout;
    }

    public void setLayout(RelativeLayout layout) {
        guardFlag = (guardIndex + 75) % 128;
        this.layout = layout;
        int next = guardFlag + 9;
        guardIndex = next % 128;
        // From the initial state guardFlag becomes 75 and next becomes 84, which is even, so no
        // exception is thrown.
        if (next % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
    }

    public ArrayList<FCRelativeLayout> getChildren() {
        int next = guardIndex + 27;
        guardFlag = next % 128;
        ArrayList<FCRelativeLayout> arrayList;
        if (next % 2 != 0) {
            arrayList = this.children;
        } else {
            arrayList = this.children;
            // always throws ArithmeticException
            int trap = 45 / 0;
        }
        guardIndex = (guardFlag + 19) % 128;
        return arrayList;
    }

    public void setChildren(ArrayList<FCRelativeLayout> children) {
        guardIndex = (guardFlag + 111) % 128;
        this.children = children;
        int next = guardIndex + 69;
        guardFlag = next % 128;
        // With the initial guardFlag of 1, guardIndex becomes 112 and next becomes 181, which is
        // odd, so the first call returns normally with the list already stored.
        if (next % 2 == 0) {
            // always throws ArithmeticException
            int trap = 27 / 0;
        }
    }
}
