package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;

import java.util.ArrayList;
import java.util.Hashtable;

public class SpinnerType extends MleapDataTypeAbstract
{
    /**
     * Shared by every SpinnerType instance; starts at 1.
     */
    static int rollingCounter = 1;
    /**
     * Also shared across instances; as an unassigned static int it starts at 0.
     */
    static int rollingOffset;
	FCRelativeLayout layout;
    ArrayList<String> items;
    Hashtable<String, String> attributes;
    BaseActivity activity;
    int position;
    String label3;
    boolean enabled2;
    String defaultIndex;
    ArrayList<String> behaviourNames;
    ArrayList<String> valueList;
}
