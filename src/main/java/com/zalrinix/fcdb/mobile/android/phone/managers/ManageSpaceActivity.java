/*
 * Activity that finishes during onCreate, so launching it shows no screen and returns at once.
 */
package com.zalrinix.fcdb.mobile.android.phone.managers;

import android.app.Activity;
import android.os.Bundle;

public class ManageSpaceActivity extends Activity {
   @Override
   protected void onCreate(Bundle savedData) {
      super.onCreate(savedData);
      finish();
   }
}
