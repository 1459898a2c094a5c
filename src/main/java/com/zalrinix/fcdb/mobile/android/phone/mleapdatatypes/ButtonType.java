package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.ActivityStateHolder;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import java.util.Hashtable;
import org.w3c.dom.Node;

public class ButtonType extends MleapDataTypeAbstract {

    private static char[] encodedChars = {};
    private static long decodeKey = -5614287919447780643L;

    String groupName;
    ActivityStateHolder buttonModel;
    private FCRelativeLayout cachedLayout;
    private String[] attributeNames;
    ViewGroup container;
    ApiRequest buttonListener;
    String fieldName;
    String flipValue;
    String behaviour;
    FCButton button;
    String value;
    String actionId;
    Context context;
    Hashtable attributes;
    String typeCode;
    String caption;
    Dialog dialog2;
    String behaviour2;
    String requestId;
    String label;
    private String buttonText;
    private String hintText;
    private String hint;
    int index;
    FCRelativeLayout layout;
    BaseActivity activity;
    Boolean enabledFlag;
    private boolean flipped;
    private String flipLabel;
    private String flipBehaviour;
    private String captionKey;
    private String iconKey;
    int[] indices;
    private boolean pressedFlag;

    static int stateCounter;
    static int currentIndex = 1;

    // Builds the button through createObject_2, stepping the two state counters around the call
    @Override
    public Object createObject(ViewGroup container, Node metaDetailNode, int[] order, ApiRequest listItem, BaseActivity activity) {
        int temp = stateCounter;
        int var1 = (temp + 111 - 1);
        int var2 = ((var1 & -1) << 1);
        int var3 = (var2 + ~var1);
        int var4 = var3 % 128;
        currentIndex = var4;
        boolean mod = var3 % 2 == 0;
        ButtonType temper;
        if (mod) {
            temper = createObject_2(container, metaDetailNode, order, listItem, activity);
            int r = 94 / 0;
        } else {
            temper = createObject_2(container, metaDetailNode, order, listItem, activity);
        }
        int temp2 = currentIndex;
        int var21 = (temp2 ^ 115);
        var2 = ((temp2 & 115) << 1);
        int var22 = ((var21 & var2) + (var2 | var21));
        int var23 = var22 % 128;
        stateCounter = var23;
        if ((var22 % 2 != 0 ? 1 : 0) == 1) {
            Object[] temper2 = null;
            int length = temper2.length;
            return temper;
        }
        return temper;
    }

    public ButtonType() {
        this.fieldName = null;
        this.behaviour = null;
        this.caption = null;
        this.button = null;
        this.flipValue = null;
        this.actionId = null;
        this.attributeNames = null;
        this.activity = null;
        this.attributes = null;
        this.behaviour2 = null;
        this.buttonModel = ActivityStateHolder.getInstance();
        this.cachedLayout = null;
        this.pressedFlag = false;
        this.flipped = false;
        this.groupName = null;
    }
}
