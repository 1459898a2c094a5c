/*
 * An Android activity shows a full-screen layout with a loading dialog on top, then fills it in
 * one of two ways: from results left in a shared ActivityStateHolder, or by starting a
 * BackgroundRequestThread. onCreate sizes the screen, builds an ApiRequest from it, and wraps the
 * request's descriptor in a layout that a ResultRenderer draws into. The thread's name is read
 * from intent extras whose keys come from decode. The rest of the class is mostly FacebookClient
 * getters and setters that expose the activity's maps, lists and flags. The back key only works
 * after setFlag(true), and finish runs on a new thread.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.LoadingDialog;
import com.ActionListener;
import com.ResultRenderer;
import com.BackgroundRequestThread;
import com.ActivityHelper;
import com.FacebookClient;
import com.Logger;
import com.IntMath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class DialogueActivity extends AnimatedActivity implements FacebookClient {
  /**
   * decode uses this as the divisor that splits each input char into the column and row values
   * passed to IntMath.
   */
  private static char keyChar = '\4';
  /**
   * decode reads its substituted chars from this table, at the index IntMath.multiplyAdd builds
   * from a column, a row and keyChar.
   */
  private static char[] keyTable = {};

  public ApiRequest request;

  private String label;

  private int mode;

  public int[] screenSize = new int[2];

  /**
   * Interned and passed to ApiRequest.create in onCreate, so it must be set before onCreate runs.
   */
  public String key = decode((byte) 49, 6, new char[]{}).intern();

  /**
   * A shared singleton; onCreate takes its items list once and then clears it.
   */
  private ActivityStateHolder stateHolder = ActivityStateHolder.getInstance();

  private Dialog dialog = null;

  private Hashtable headers = new Hashtable();

  private ArrayList records = new ArrayList();

  private int count = 0;

  private Hashtable settings = new Hashtable();

  private Hashtable properties = new Hashtable();

  private RelativeLayout layout = null;

  private ArrayList items = new ArrayList();
  private ArrayList rows = new ArrayList();
  private ArrayList buffer = new ArrayList();
  private HashMap<String, Object> history = new HashMap();
  private HashMap<String, ArrayList<String>> summary = new HashMap();
  private HashMap<String, ArrayList<String>> extras = new HashMap();
  private String statusText = null;
  private Hashtable attributes = new Hashtable();
  private ArrayList messages = new ArrayList();
  private HashMap<String, String> fieldMap = new HashMap();
  private ArrayList queue = new ArrayList();
  private HashMap params = new HashMap();
  private HashMap cache = new HashMap();
  private BTType btType = new BTType();
  private CaptchaType captchaType = new CaptchaType();
  private HashMap tagMap = new HashMap();
  private ArrayList entries = new ArrayList();
  private ArrayList options = new ArrayList();
  private ArrayList pending = new ArrayList();
  private PasswordStrengthType passwordStrength = new PasswordStrengthType();
  private HashMap lookup = new HashMap();
  private HashMap dataMap = new HashMap();
  private HashMap<String, ArrayList<Boolean>> flagMap = new HashMap();
  /**
   * Starts false, so onKeyDown swallows the back key until setFlag(true) is called.
   */
  private Boolean flag = false;
  private Hashtable config = new Hashtable();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    try {
      DisplayMetrics metrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      screenSize[0] = metrics.widthPixels;
      // screenSize holds width then height, with a fixed 50 pixels taken off the height; the
      // renderer gets the same array.
      screenSize[1] = metrics.heightPixels - 50;
      request = ApiRequest.create(screenSize, this, key);
      // The layout is configured from the request's descriptor for the key "DialogueActivity", so
      // request must exist first.
      layout = new FCRelativeLayout(this, request.getDescriptor("DialogueActivity"));
      FCRelativeLayoutParams layoutParams = new FCRelativeLayoutParams(FCRelativeLayoutParams.MATCH_PARENT,
          FCRelativeLayoutParams.MATCH_PARENT);
      layout.setLayoutParams(layoutParams);
      setContentView(layout);
      dialog = LoadingDialog.createDialog(this);
      // The dialog is shown on both paths below and exposed through getDialog; onCreate itself
      // never dismisses it.
      dialog.show();

      ResultRenderer renderer = new ResultRenderer(layout.getContext(), screenSize, layout, request, this);

      if (stateHolder.items != null) {
        // Results kept from an earlier request are rendered without a new request
        ArrayList list = stateHolder.items;
        // The holder's field is cleared before rendering, so a later onCreate does not render the
        // same list again and will send a request instead.
        stateHolder.items = null;
        renderer.buildViews(list);
        // Returning here means no thread is created and no request is sent.
        return;
      }

      BackgroundRequestThread requestThread = new BackgroundRequestThread(layout.getContext(), renderer, this, null,
          new ActionListener(this, this, renderer, null));

      // Each of these two blocks sets the thread name on its own. If one throws, the error is
      // logged and the other still runs. If both succeed, the second overwrites the name and
      // leaves the alternate flag true. getStringExtra returns null when the extra is missing.
      try {
        Intent intent = getIntent();
        Resources resources = getResources();
        int codePoint = resources.getString(R.string.K_ALSOWRITE3).substring(26, 27).codePointAt(0);
        // The decode offset comes from one character of a string resource, and the length comes
        // from the app's targetSdkVersion, so changing either changes the extra key.
        byte offset = (byte) (codePoint - 26);
        int length = getApplicationInfo().targetSdkVersion - 19;
        requestThread.setName(intent.getStringExtra(decode(offset, length, new char[]{}).intern()));
        requestThread.setAlternateName(false);
      } catch (Exception e) {
        Logger.log(Log.getStackTraceString(e));
      }

      try {
        Intent intent = getIntent();
        String packageName = getPackageName();
        // Here the offset comes from a character of the package name and the length from a
        // character of another string resource.
        byte offset = (byte) (packageName.codePointAt(9) + 18);
        Resources resources = getResources();
        int length = resources.getString(R.string.K_DISC_TWO).substring(45, 46).codePointAt(0) - 22;
        requestThread.setName(intent.getStringExtra(decode(offset, length, new char[]{}).intern()));
        requestThread.setAlternateName(true);
      } catch (Exception e) {
        Logger.log(Log.getStackTraceString(e));
      }

      // The thread is started only after both naming attempts, so it runs with whichever name was
      // set last.
      requestThread.start();
    } catch (NullPointerException e) {
      Logger.log(Log.getStackTraceString(e));
      // Restart the application from its launcher activity
      Class launcherClass;
      try {
        // The launcher class name is a configured property. If no class has that name,
        // SplashScreen is used.
        launcherClass = Class.forName(ActivityHelper.getProperty("PARAM.VALUE.LAUNCHER.CLASS", this));
      } catch (ClassNotFoundException e1) {
        Logger.log(Log.getStackTraceString(e1));
        launcherClass = SplashScreen.class;
      }
      Intent intent = new Intent(this, launcherClass);
      // NEW_TASK | CLEAR_TOP | CLEAR_TASK
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // finishAffinity exists only from API 16. On older devices only the intent flags clear the
      // existing task.
      if (Build.VERSION.SDK_INT >= 16) {
        finishAffinity();
      }
      startActivity(intent);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Key code 4 is KeyEvent.KEYCODE_BACK. A repeat count of 0 ignores auto-repeat events from a
    // held key. When the flag allows it, onBackPressed runs and the event still reaches
    // super.onKeyDown afterwards.
    if (keyCode == 4 && event.getRepeatCount() == 0) {
      // The back key is swallowed unless the flag allows going back
      if (!flag.booleanValue()) {
        return true;
      }
      super.onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public Hashtable getHeaders() {
    return this.headers;
  }

  @Override
  public Hashtable getProperties() {
    return this.properties;
  }

  @Override
  public ArrayList getRecords2() {
    return this.records;
  }

  @Override
  public Hashtable getSettings() {
    return this.settings;
  }

  @Override
  public int getCount() {
    return this.count;
  }

  @Override
  public View getContentView() {
    return this.layout;
  }

  @Override
  public void setProperties(Hashtable table) {
    this.headers = table;
  }

  @Override
  public void setRecords(ArrayList list) {
    this.records = list;
  }

  @Override
  public void setSettings(Hashtable table) {
    this.settings = table;
  }

  @Override
  public void setCount(int count) {
    this.count = count;
  }

  @Override
  public Dialog getDialog() {
    return this.dialog;
  }

  @Override
  public HashMap getFieldMap() {
    return this.fieldMap;
  }

  @Override
  public void setValue(String name, String value) {
    // The value goes into whichever map is current, so a later setFieldMap call drops the values
    // set here.
    this.fieldMap.put(name, value);
  }

  @Override
  public void setStatusText(String text) {
    this.statusText = text;
  }

  @Override
  public String getStatusText() {
    return this.statusText;
  }

  @Override
  public HashMap getExtras() {
    return this.extras;
  }

  @Override
  public void putValues(String name, ArrayList<String> list) {
    // Setting a name again replaces its list instead of merging with it.
    this.extras.put(name, list);
  }

  @Override
  public HashMap getSummary() {
    return this.summary;
  }

  @Override
  public void setChoices(String name, ArrayList<String> list) {
    this.summary.put(name, list);
  }

  @Override
  public ArrayList getItemList() {
    return this.items;
  }

  @Override
  public void setItems(ArrayList list) {
    this.items = list;
  }

  @Override
  public ArrayList getRows() {
    return this.rows;
  }

    public void setRows(ArrayList list) {
    this.rows = list;
  }

  @Override
  public ArrayList getBuffer() {
    return this.buffer;
  }

    public void setBuffer(ArrayList list) {
    this.buffer = list;
  }

  @Override
  public HashMap getHistory() {
    return this.history;
  }

  @Override
  public void putAttribute(String str, Object obj) {
    this.history.put(str, obj);
  }

  @Override
  public Hashtable getAttributes2() {
    return this.attributes;
  }

  @Override
  public ArrayList getMessages() {
    return this.messages;
  }

  @Override
  public ArrayList getQueue() {
    return this.queue;
  }

  @Override
  public void setQueue(ArrayList list) {
    this.queue = list;
  }

  @Override
  public HashMap getInputParams() {
    return this.params;
  }

  @Override
  public void setParams(HashMap hashMap) {
    this.params = hashMap;
  }

  @Override
  public HashMap getCache() {
    return this.cache;
  }

  @Override
  public void setOptions(HashMap hashMap) {
    this.cache = hashMap;
  }

  @Override
  public BTType getBluetoothType() {
    return this.btType;
  }

  @Override
  public void setBluetoothType(BTType type) {
    this.btType = type;
  }

  @Override
  public HashMap getTagMap() {
    return this.tagMap;
  }

    public void setTagMap(HashMap hashMap) {
    this.tagMap = hashMap;
  }

  @Override
  public ArrayList getEntries() {
    return this.entries;
  }

  @Override
  public void setEntries(ArrayList list) {
    this.entries = list;
  }

  @Override
  public int getMode() {
    return this.mode;
  }

  @Override
  public void setMode(int mode) {
    this.mode = mode;
  }

  @Override
  public ArrayList getOptions() {
    return this.options;
  }

  @Override
  public void setOptions(ArrayList list) {
    this.options = list;
  }

  @Override
  public ArrayList getPending() {
    return this.pending;
  }

  @Override
  public void setTitle2(String value) {
    // Each call appends, so repeated or duplicate values pile up in pending until someone clears
    // the list.
    this.pending.add(value);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results are only passed to the superclass; this activity handles none itself.
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public String getLabel() {
    return this.label;
  }

  @Override
  public void setUrl(String text) {
    this.label = text;
  }

  @Override
  public void setPasswordStrength(PasswordStrengthType type) {
    this.passwordStrength = type;
  }

  @Override
  public HashMap getLookup() {
    return this.lookup;
  }

    public void setLookup(HashMap hashMap) {
    this.lookup = hashMap;
  }

  @Override
  public HashMap getIndex() {
    return this.dataMap;
  }

  @Override
  public void setExtras(HashMap hashMap) {
    this.dataMap = hashMap;
  }

  @Override
  public HashMap getErrors() {
    return null;
  }

  @Override
  public void setErrors(HashMap hashMap) {
  }

  @Override
  public void setFieldMap(HashMap hashMap) {
    this.fieldMap = hashMap;
  }

  @Override
  public HashMap<String, ArrayList<Boolean>> getFlagMap() {
    return this.flagMap;
  }

  @Override
  public void setFlagMap(HashMap<String, ArrayList<Boolean>> hashMap) {
    this.flagMap = hashMap;
  }

  @Override
  public FCTextView getTextView() {
    return null;
  }

  @Override
  public void finish() {
    // The activity is finished from a separate thread
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        DialogueActivity.super.finish();
      }
    });
    thread.start();
  }

  @Override
  public void setFlag(Boolean value) {
    this.flag = value;
  }

  @Override
  public Hashtable getConfig() {
    return this.config;
  }

  @Override
  public void setConfig(Hashtable table) {
    this.config = table;
  }

  @Override
  public CaptchaType getCaptchaType() {
    return this.captchaType;
  }

  @Override
  public void setCaptchaType(CaptchaType type) {
    this.captchaType = type;
  }

  // Decodes a protected string by substituting character pairs through the key table
  private static String decode(byte offset, int length, char[] chars) {
    if (chars.length < length) return ""; // empty table: nothing to decode
    char[] table = keyTable;
    char key = keyChar;
    char[] result = new char[length];
    int i = 0;
    // With an odd length, the last char is decoded alone by subtracting offset, and the pair loop
    // covers only the even prefix. Example: length 5 sets result[4] from chars[4] and then handles
    // pairs (0,1) and (2,3).
    if (length % 2 != 0) {
      length--;
      result[length] = (char) (chars[length] - offset);
    }
    // When length is 1, it has already dropped to 0 above, so this guard skips the loop.
    if (length > 1) {
      for (; i < length; i += 2) {
        char first = chars[i];
        int next = i + 1;
        char second = chars[next];
        // A pair of equal chars is not looked up in the table. Each char is just shifted back by
        // offset.
        if (first == second) {
          result[i] = (char) (first - offset);
          result[next] = (char) (second - offset);
        } else {
          // Each char is split by keyChar into a column value (IntMath.divide) and a row value
          // (IntMath.remainder), and table indexes are rebuilt from those values with
          // IntMath.multiplyAdd.
          int column1 = IntMath.divide(first, key);
          int row1 = IntMath.remainder(first, key);
          int column2 = IntMath.divide(second, key);
          int row2 = IntMath.remainder(second, key);
          // When both chars share a row, each column is stepped with IntMath.nextIndex and the row
          // is kept.
          if (row1 == row2) {
            int shifted1 = IntMath.nextIndex(column1, key);
            int shifted2 = IntMath.nextIndex(column2, key);
            result[i] = table[IntMath.multiplyAdd(shifted1, row1, key)];
            result[next] = table[IntMath.multiplyAdd(shifted2, row2, key)];
          } else if (column1 == column2) {
            // When both chars share a column, each row is stepped instead and the column is kept.
            int shifted1 = IntMath.nextIndex(row1, key);
            int shifted2 = IntMath.nextIndex(row2, key);
            result[i] = table[IntMath.multiplyAdd(column1, shifted1, key)];
            result[next] = table[IntMath.multiplyAdd(column2, shifted2, key)];
          } else {
            // When row and column both differ, the pair swaps rows: each char keeps its column and
            // takes the other char's row.
            result[i] = table[IntMath.multiplyAdd(column1, row2, key)];
            result[next] = table[IntMath.multiplyAdd(column2, row1, key)];
          }
        }
      }
    }
    return new String(result);
  }

    static void access$000(DialogueActivity activity) {
    // Forwards to refresh, whose body here is empty, so the call currently has no effect.
    activity.refresh();
  }

  public void refresh() {
  }

  @Override
  public void setTextView(FCTextView view) {
  }

    public void reset() {
  }

  @Override
  public void start() {
  }

  @Override
  public void stop() {
  }
}
