package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.app.Dialog;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.ActivityStateHolder;
import com.ApiRequest;
import java.util.Hashtable;

public class ButtonType extends MleapDataTypeAbstract {
   /**
    * Static, so every ButtonType instance shares this one count, which starts at zero.
    */
   static int callCounter;
   /**
    * Shared across instances too, but starts at one rather than zero.
    */
   static int callCounterSeed = 1;
   ViewGroup container;
   int[] stateImages;
   ActivityStateHolder buttonModel;
   String actionId;
   Dialog dialog;
   FCButton button;
   String behaviour;
   String requestId;
   BaseActivity activity;
   Hashtable attributes;
   String flipValue;
   ApiRequest dataSource;
}
