/*
 * Builds and runs a full-screen Android screen. onCreate drops the title bar and calls initViews,
 * which measures the display, creates the theme request, and stacks a background layer, a content
 * layer and a menu view inside a root layout. It then shows a loading dialog and fills the content
 * layer from an XML configuration. If building the views throws NullPointerException, the activity
 * clears its task and restarts at a configured launcher class. The remaining public methods mostly
 * expose the activity's collections and views to collaborators such as ResultRenderer and
 * CaptchaView, which receive this activity. Nearly every method also advances two shared static
 * counters, each computed from the other and reduced modulo 128.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.LoadingDialog;
import com.ResultRenderer;
import com.ActivityHelper;
import com.ParcelableMap;
import com.CaptchaView;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.XmlNodeCollector;
import com.DataLoader;
import com.BitmapLoader;
import com.Logger;
import com.CharArrayDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.Document;

public class DashboardActivity extends AnimatedActivity
{
  /**
   * Static, so shared by every instance. Each update reads stateIndex, adds a constant and stores
   * the result modulo 128. The bit expressions used for this all reduce to addition: (a ^ b) + ((a
   * & b) << 1), (a & b) + (a | b) and ((a | b) << 1) - (a ^ b) each equal a + b. For a = 1 and b =
   * 0x2F, a | b = 47 and a ^ b = 46, so 2*47 - 46 = 48.
   */
  private static int stateFlag;
  
  /**
   * Counterpart of stateFlag; it starts at 1, and most methods write it from stateFlag and
   * stateFlag from it.
   */
  private static int stateIndex = 1;
  
  /**
   * Key passed to CharArrayDecoder.permuteChars and multiplied into each decoded char in
   * decryptString.
   */
  private static long value = 2344717874063499592L;
  
  /**
   * Request built from screenSize and themeName in initViews and rebuilt in onMenuItemSelected. It
   * is handed to the renderer, the menu view and the attachment list.
   */
  public ApiRequest theme;
  
  /**
   * Created and shown in initViews before the XML content is loaded; getDialog exposes it and is
   * null before then.
   */
  private Dialog loadingDialog;
  
  /**
   * Layer that ResultRenderer fills, offset from the top by a share of the screen height;
   * getContentView returns it.
   */
  public RelativeLayout contentLayout;
  
  /**
   * Outermost layout passed to setContentView; the background layer, the content layer and the
   * menu view are its children in that order.
   */
  public RelativeLayout rootLayout;
  
  private String title;
  
  public RelativeLayout backgroundLayout;
  
  private int mode;
  
  public FCTextView titleView;
  
  /**
   * Set by createMenuView. onKeyDown forwards the first back press to it, so it must exist before
   * key events arrive.
   */
  private CaptchaView menuView;
  
  public ArrayList items = new ArrayList();
  
  /**
   * Holds width and usable height in pixels, indices 0 and 1, filled in initViews before anything
   * that reads them.
   */
  public int[] screenSize = new int[2];
  
  public String emptyText = decryptString(new char[0]).intern();
  
  public boolean enabled = false;
  
  public String themeName = decryptString(new char[0]).intern();
  
  /**
   * Shared ActivityStateHolder instance; only its sessionId is read here, for the startup log
   * line.
   */
  private ActivityStateHolder settings = ActivityStateHolder.getInstance();
  
  private Hashtable settingsTable = new Hashtable();
  
  private ArrayList pendingList = new ArrayList();
  
  private int pageIndex = 0;
  
  private Hashtable cache = new Hashtable();
  
  private Hashtable lookup = new Hashtable();
  
  private HashMap<String, String> attributes = new HashMap();
  
  private HashMap<String, Object> extras = new HashMap();
  
  private HashMap<String, ArrayList<String>> groups = new HashMap();
  
  private HashMap<String, ArrayList<String>> categories = new HashMap();
  
  private String url = null;
  
  private Hashtable properties = new Hashtable();
  
  private ArrayList results = new ArrayList();
  
  private ArrayList records = new ArrayList();
  
  private ArrayList errors = new ArrayList();
  
  private HashMap variables = new HashMap();
  
  private BTType btType = new BTType();
  
  private CaptchaType captchaType = new CaptchaType();
  
  private HashMap filters = new HashMap();
  
  private HashMap formData = new HashMap();
  
  private HashMap valueMap = new HashMap();
  
  private ArrayList entries = new ArrayList();
  
  private ArrayList rowList = new ArrayList();
  
  private ArrayList itemList = new ArrayList();
  
  private PasswordStrengthType passwordStrength = new PasswordStrengthType();
  
  private HashMap altAttributes = new HashMap();
  
  private HashMap cacheMap = new HashMap();
  
  private HashMap secondaryCacheMap = new HashMap();
  
  private ArrayList selection = new ArrayList();
  
  private HashMap<String, ArrayList<Boolean>> flagsByKey = new HashMap();
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The log message is the decoded prefix followed by the session id.
    StringBuilder builder = new StringBuilder(decryptString(new char[0]).intern());
    int i = stateIndex;
    // Reduces to stateIndex + 0x2F, because ~-x equals x - 1, giving 2*(i | 0x2F) - (i ^ 0x2F) = i
    // + 47. With i = 1 it gives 48, and stateFlag becomes 48 % 128 = 48.
    int i1 = ((i ^ 0x2F | i & 0x2F) << 1) - ~-(~i & 0x2F | i & ~0x2F) - 1;
    stateFlag = i1 % 128;
    String message = builder.append(settings.sessionId).toString();
    if (i1 % 2 != 0) {
      int i2 = 21 / 0;
    }
    Logger.log("Debug", message);
    // Must run before setContentView, which initViews calls at its end; Android rejects window
    // features requested after content is set.
    requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    try
    {
      // Builds every view and loads the XML content. A NullPointerException raised outside
      // loadContent's own catch sends control to the restart path below.
      initViews();
      int i4 = stateFlag;
      int i5 = i4 & 0x51;
      int i6 = (i4 ^ 0x51 | i5) << 1;
      int i7 = -((i4 | 0x51) & ~i5);
      // Equals stateFlag + 0x51 by the same identity; for example 48 + 81 = 129, and 129 % 128 =
      // 1.
      int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
      stateIndex = i8 % 128;
    }
    catch (NullPointerException e)
    {
      // the screen could not be built: go back to the launcher activity
      Logger.logError(Log.getStackTraceString(e));
      Class launcherClass;
      try
      {
        // The launcher class name comes from a configuration property. If no class of that name
        // can be loaded, SplashScreen is used instead.
        launcherClass = Class.forName(ActivityHelper.getProperty("PARAM.VALUE.LAUNCHER.CLASS", this));
      }
      catch (ClassNotFoundException e1)
      {
        Logger.logError(Log.getStackTraceString(e1));
        launcherClass = SplashScreen.class;
      }
      Intent intent = new Intent(this, launcherClass);
      int i4 = stateIndex + 107;
      stateFlag = i4 % 128;
      // NEW_TASK together with CLEAR_TASK makes the launcher the only activity of a fresh task, so
      // this screen is not left beneath it.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // finishAffinity exists from API level 16, so older devices skip it and rely on the intent
      // flags alone.
      if (Build.VERSION.SDK_INT >= 16)
      {
        int i6 = stateIndex + 6 - 1;
        stateFlag = i6 % 128;
        finishAffinity();
        int i8 = stateFlag + 28 - 1;
        stateIndex = i8 % 128;
      }
      startActivity(intent);
      int i6 = stateIndex;
      int i7 = i6 ^ 0x57;
      int i8 = (i6 & 0x57) << 1;
      // XOR part plus doubled AND part, so the result is stateIndex + 0x57.
      int i9 = (i7 & i8) + (i8 | i7);
      stateFlag = i9 % 128;
    }
    int i4 = stateFlag;
    int i5 = i4 ^ 0x6D;
    int i6 = -(-((i4 & 0x6D) << 1));
    // stateFlag + 0x6D: the XOR part and the doubled AND part are added through ((a | b) << 1) -
    // (a ^ b).
    int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
    stateIndex = i7 % 128;
    if (i7 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    int k = stateFlag;
    // Computes stateFlag + 0x13, then stateIndex + 0x2B. Returning true tells Android to display
    // the options menu; no items are added here.
    int i1 = ((k | 0x13) << 1) - (k ^ 0x13);
    stateIndex = i1 % 128;
    int i2 = stateIndex;
    int i3 = ((i2 | 0x2B) << 1) - (0x2B ^ i2);
    stateFlag = i3 % 128;
    return true;
  }
  
  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem item)
  {
    int i1 = stateFlag;
    int i2 = ((i1 | 0x2B) << 1) - ~-(~i1 & 0x2B | i1 & ~0x2B) - 1;
    stateIndex = i2 % 128;
    // Runs before ApiRequest.create below, so the new request is made after the reset.
    ApiRequest.reset();
    String current = themeName;
    String empty = decryptString(new char[0]).intern();
    if (i2 % 2 == 0) {
      int i3 = 48 / 0;
    }
    // Both branches overwrite themeName with a freshly decoded string; they differ only in how
    // they advance the counters.
    if (!current.equals(empty))
    {
      themeName = decryptString(new char[0]).intern();
      int i5 = stateFlag + 46 - 1;
      stateIndex = i5 % 128;
    }
    else
    {
      int i5 = stateIndex;
      int i6 = i5 | 0x59;
      int i7 = i6 << 1;
      int i8 = -(~(i5 & 0x59) & i6);
      int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
      stateFlag = i9 % 128;
      themeName = decryptString(new char[0]).intern();
      if (i9 % 2 != 0) {
        int i10 = 56 / 0;
      }
      int i10 = stateIndex;
      int i11 = (i10 | 5) << 1;
      int i12 = -(~i10 & 5 | i10 & ~5);
      int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
      stateFlag = i13 % 128;
    }
    // Rebuilds the shared theme request from the current screen size and the new theme name.
    theme = ApiRequest.create(screenSize, this, themeName);
    int i5 = stateIndex;
    int i6 = i5 & 0x61;
    int i7 = ((i5 | 0x61) & ~i6) + (i6 << 1);
    stateFlag = i7 % 128;
    int i9 = stateIndex + 97 - 1;
    // x & ~0 is x and x | 0xFFFFFFFF is -1, so i10 equals i9 - 1, which is stateIndex + 95.
    int i10 = (i9 & ~0) + (i9 | 0xFFFFFFFF);
    stateFlag = i10 % 128;
    if (i10 % 2 == 0) {
      return true;
    }
    int length = ((Object[]) null).length;
    return true;
  }
  
  @Override
  public void onResume()
  {
    int i1 = stateFlag;
    int i2 = i1 & 0x6B;
    int i3 = (i1 | 0x6B) & ~i2;
    int i4 = -(-(i2 << 1));
    int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
    stateIndex = i5 % 128;
    super.onResume();
    String message = decryptString(new char[0]);
    int i7 = stateIndex;
    int i8 = ((i7 | 0x30) << 1) - (i7 ^ 0x30);
    // ~x + 2x equals x - 1, so stateFlag becomes stateIndex + 0x30 - 1, reduced modulo 128.
    int i10 = ~i8 + ((i8 & ~0) << 1);
    stateFlag = i10 % 128;
    // Writes the decoded message to the debug log on each resume.
    Logger.log("Debug", message.intern());
    int i12 = stateFlag;
    int i13 = i12 & 0x2D;
    int i14 = i13 + (i12 ^ 0x2D | i13);
    stateIndex = i14 % 128;
  }
  
  @Override
  public void onPause()
  {
    int i = stateIndex;
    int k = (i ^ 5 | i & 5) << 1;
    int m = -(~i & 5 | i & ~5);
    // stateIndex + 5, written to stateFlag.
    int n = (k ^ m) + ((m & k) << 1);
    stateFlag = n % 128;
    super.onPause();
    if (n % 2 != 0) {
      int j = 56 / 0;
    }
  }
  
  @Override
  protected void onRestart()
  {
    int i = stateIndex;
    int m = (i ^ 0x17) + ((i & 0x17) << 1);
    stateFlag = m % 128;
    super.onRestart();
    int i1 = stateIndex;
    int i2 = (i1 & 4) + (i1 | 4);
    // i2 is stateIndex + 4, and ~i2 + 2*i2 subtracts one, so stateFlag gets stateIndex + 3.
    int i3 = ~i2 + ((i2 & ~0) << 1);
    stateFlag = i3 % 128;
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    int i = stateFlag;
    int j = (i & 0x4D) + (i | 0x4D);
    stateIndex = j % 128;
    // j is stateFlag + 0x4D. Its parity chooses whether key code 4 (KeyEvent.KEYCODE_BACK) or 5 is
    // the key handled here.
    boolean matchesKey = j % 2 == 0 ? keyCode == 5 : keyCode == 4;
    if (matchesKey)
    {
      int m = stateFlag;
      int i2 = ((m | 0x37) << 1) - (m ^ 0x37);
      stateIndex = i2 % 128;
      int repeatCount = event.getRepeatCount();
      if (i2 % 2 == 0) {
        int i3 = 31 / 0;
      }
      // A repeat count of 0 marks the initial press; auto-repeats of a held key fall through to
      // the default handling below.
      if (repeatCount == 0)
      {
        // Back navigation goes to the menu view. Returning true without calling super keeps
        // Activity's own back tracking from starting, so the default back action does not run.
        menuView.onBackPressed();
        int i5 = stateFlag;
        int j1 = i5 ^ 0x33;
        int k2 = (i5 & 0x33) << 1;
        int i6 = (j1 & k2) + (k2 | j1);
        stateIndex = i6 % 128;
        if (i6 % 2 == 0) {
          int length = ((Object[]) null).length;
        }
        return true;
      }
    }
    // Any other key, or a repeated press, gets the default Activity handling.
    boolean handled = super.onKeyDown(keyCode, event);
    int i7 = stateIndex;
    int i8 = (i7 ^ 0x31) + ((i7 & 0x31) << 1);
    stateFlag = i8 % 128;
    return handled;
  }
  
  @Override
  public void onStop()
  {
    // stateFlag + 11 is written to stateIndex.
    int j = stateFlag + 11;
    stateIndex = j % 128;
    super.onStop();
    if (j % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  @Override
  public Hashtable getSettings()
  {
    int i1 = stateFlag;
    int i2 = i1 & 0x2B;
    int i3 = i2 + (i1 ^ 0x2B | i2);
    stateIndex = i3 % 128;
    // Returns the live table, not a copy, so changes by callers alter this activity's settings
    // until setSettings swaps in another table.
    Hashtable table = settingsTable;
    int i4 = stateIndex;
    int i5 = (i4 ^ 0x7D) + ((i4 & 0x7D) << 1);
    stateFlag = i5 % 128;
    if (i5 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return table;
  }
  
  @Override
  public Hashtable getHeaders()
  {
    int i = stateIndex;
    int i1 = ((i | 0x36) << 1) - (i ^ 0x36);
    int k = ~i1 + ((i1 & ~0) << 1);
    stateFlag = k % 128;
    // lookup is only read in this class, so it is the table created with the instance plus
    // whatever callers put into it.
    Hashtable table = lookup;
    int n = stateFlag;
    int i2 = n ^ 0x75;
    int i3 = (n & 0x75 | i2) << 1;
    int i4 = -i2;
    int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
    stateIndex = i5 % 128;
    return table;
  }
  
  @Override
  public ArrayList getQueue()
  {
    int i1 = stateIndex;
    int i2 = i1 & 0x27;
    int i3 = i1 ^ 0x27 | i2;
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    stateFlag = i4 % 128;
    // Returns the list last stored by setQueue, or the empty list created with the instance.
    ArrayList list = pendingList;
    if (i4 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int m = stateIndex;
    int i10 = ((m ^ 0x2B | m & 0x2B) << 1) - (~m & 0x2B | m & ~0x2B);
    stateFlag = i10 % 128;
    return list;
  }
  
  @Override
  public Hashtable getConfig()
  {
    int i = stateFlag;
    int k = (i ^ 0x5C) + ((i & 0x5C) << 1) + 0 - 1;
    stateIndex = k % 128;
    // Returns the table last stored by setConfig, initially empty.
    Hashtable table = cache;
    int n = stateIndex;
    int i3 = (n & 0x45) + (n | 0x45);
    stateFlag = i3 % 128;
    return table;
  }
  
  @Override
  public int getCount()
  {
    int i = stateIndex;
    int i1 = i & ~7 | ~i & 7;
    int i2 = (i & 7) << 1;
    int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
    stateFlag = i3 % 128;
    // pageIndex starts at 0 and changes only through setCount.
    int k = pageIndex;
    int m = stateIndex;
    int m1 = m ^ 0xD;
    int m2 = (m & 0xD) << 1;
    int n = (m1 ^ m2) + ((m2 & m1) << 1);
    stateFlag = n % 128;
    return k;
  }
  
  @Override
  public View getContentView()
  {
    int i = stateIndex;
    int k = (i | 0x65) << 1;
    int m = -(i ^ 0x65);
    int n = (k & m) + (m | k);
    stateFlag = n % 128;
    // Null until initViews has run.
    RelativeLayout layout = contentLayout;
    if (n % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int j6 = stateFlag;
    int i2 = ((j6 | 0x21) << 1) - (j6 ^ 0x21);
    stateIndex = i2 % 128;
    return layout;
  }
  
  @Override
  public void setSettings(Hashtable table)
  {
    int j = stateIndex;
    int i3 = ((j | 0x6B) << 1) - (~j & 0x6B | j & ~0x6B);
    stateFlag = i3 % 128;
    // Stores the caller's table itself; later getSettings calls return this same object.
    settingsTable = table;
    int i5 = stateIndex;
    int i8 = (i5 & ~0x3D | ~i5 & 0x3D) + ((i5 & 0x3D) << 1);
    stateFlag = i8 % 128;
  }
  
  @Override
  public void setQueue(ArrayList list)
  {
    int j = stateFlag + 51;
    stateIndex = j % 128;
    // Replaces the queue reference; the previous list is no longer held here.
    pendingList = list;
    int n = stateFlag;
    int i2 = n + 3 - 1 - 1;
    stateIndex = i2 % 128;
    if (i2 % 2 != 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }
  
  @Override
  public void setConfig(Hashtable table)
  {
    int i = stateFlag;
    int i4 = ((i | 0x45) << 1) - (i ^ 0x45);
    stateIndex = i4 % 128;
    // Replaces the table that getConfig returns.
    cache = table;
    if (i4 % 2 == 0) {
      int m = 11 / 0;
    }
    int k = stateFlag;
    int n = (k & 0x19) + (k | 0x19);
    stateIndex = n % 128;
  }
  
  @Override
  public void setCount(int value)
  {
    int j = stateFlag;
    int j1 = j & ~0x33 | ~j & 0x33;
    int j2 = (j & 0x33) << 1;
    int i1 = (j1 & j2) + (j2 | j1);
    stateIndex = i1 % 128;
    // Any int is accepted; nothing here checks a range.
    pageIndex = value;
    int k = stateFlag;
    int i3 = k + 70 - 1;
    stateIndex = i3 % 128;
    if (i3 % 2 != 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }
  
  @Override
  public void setRecords(ArrayList list)
  {
    int i = stateFlag;
    int k = i + 114 - 1;
    stateIndex = k % 128;
    // Replaces results, the list getBuffer returns; records, returned by getRecords2, is left as
    // it is.
    results = list;
    if (k % 2 == 0) {
      int j = 70 / 0;
    }
    int n = stateIndex;
    int i3 = (n | 0x23) << 1;
    int i4 = -(~n & 0x23 | n & ~0x23);
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    stateFlag = i5 % 128;
  }
  
  @Override
  public HashMap getFieldMap()
  {
    int i1 = stateFlag;
    int i2 = i1 & 0x11;
    int i3 = -(-(i1 ^ 0x11 | i2));
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    stateIndex = i4 % 128;
    // attributes is the map that setValue fills.
    HashMap<String, String> map = attributes;
    int i7 = stateFlag;
    int i8 = (i7 ^ 0x79) + ((i7 & 0x79) << 1);
    stateIndex = i8 % 128;
    return map;
  }
  
  @Override
  public void setValue(String key, String value)
  {
    int j = stateIndex + 98;
    int i = (j & ~0) + (j | 0xFFFFFFFF);
    stateFlag = i % 128;
    // HashMap.put replaces any earlier value for the same key and accepts null keys and values.
    attributes.put(key, value);
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int i4 = stateFlag;
    int i5 = i4 & 0xF;
    int i6 = (i4 ^ 0xF | i5) << 1;
    int i7 = -((i4 | 0xF) & ~i5);
    int i8 = (i6 & i7) + (i7 | i6);
    stateIndex = i8 % 128;
    if (i8 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  @Override
  public void setUrl(String str)
  {
    int j = stateIndex;
    int k1 = j & 0x15;
    int k = k1 - ~(j ^ 0x15 | k1) - 1;
    stateFlag = k % 128;
    // The stored string is what getLabel returns; it stays null until this runs.
    url = str;
    int i2 = stateFlag;
    int i5 = (i2 & 0x73) + (i2 | 0x73);
    stateIndex = i5 % 128;
    if (i5 % 2 == 0)
    {
      int length = ((Object[]) null).length;
    }
  }
  
  @Override
  public String getLabel()
  {
    int i = stateIndex;
    int k = (i ^ 0x6D | i & 0x6D) << 1;
    int m = -(~i & 0x6D | i & ~0x6D);
    int i1 = (k ^ m) + ((m & k) << 1);
    stateFlag = i1 % 128;
    // Returns the value from setUrl, or null if it was never called.
    String result = url;
    if (i1 % 2 != 0) {
      int n = 7 / 0;
    }
    int j = stateIndex;
    int k2 = ((j | 0xD) << 1) - (j ^ 0xD);
    stateFlag = k2 % 128;
    return result;
  }
  
  @Override
  public HashMap getSummary()
  {
    int i = stateFlag;
    int i1 = i + 110 - 1;
    stateIndex = i1 % 128;
    // categories is the map setChoices fills.
    HashMap<String, ArrayList<String>> map = categories;
    if (i1 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return map;
  }
  
  @Override
  public void setChoices(String key, ArrayList<String> list)
  {
    int i = stateIndex;
    int k = (i ^ 0x4B | i & 0x4B) << 1;
    int m = -(~i & 0x4B | i & ~0x4B);
    int n = (k ^ m) + ((m & k) << 1);
    stateFlag = n % 128;
    // Replaces any list already held under key; the list is stored as given.
    categories.put(key, list);
    if (n % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int i9 = stateIndex;
    int i10 = i9 & 0x71;
    int i7 = i10 - ~-(-(i9 ^ 0x71 | i10)) - 1;
    stateFlag = i7 % 128;
    if (i7 % 2 == 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }
  
  @Override
  public HashMap getExtras()
  {
    int i2 = stateIndex;
    int i3 = i2 ^ 0x1F;
    int i4 = (i2 & 0x1F) << 1;
    int i = (i3 ^ i4) + ((i4 & i3) << 1);
    stateFlag = i % 128;
    // groups is the map putValues fills.
    HashMap<String, ArrayList<String>> map = groups;
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return map;
  }
  
  @Override
  public void putValues(String key, ArrayList<String> list)
  {
    int i = stateFlag;
    int i1 = (i & 0x32) + (i | 0x32) + 0 - 1;
    stateIndex = i1 % 128;
    // A second call with the same key replaces the earlier list.
    groups.put(key, list);
    int i4 = stateFlag;
    int i5 = i4 & 0x45;
    int i6 = ((i4 | 0x45) & ~i5) - ~(i5 << 1) - 1;
    stateIndex = i6 % 128;
  }
  
  @Override
  public HashMap getHistory()
  {
    int i = stateFlag;
    int k = i & 0x75;
    int m = k + (i ^ 0x75 | k);
    stateIndex = m % 128;
    // extras is the map putAttribute fills.
    HashMap<String, Object> map = extras;
    int i3 = stateIndex;
    int i5 = i3 & ~0x55 | ~i3 & 0x55;
    int i6 = -(-((i3 & 0x55) << 1));
    int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
    stateFlag = i7 % 128;
    return map;
  }
  
  @Override
  public void putAttribute(String key, Object value)
  {
    int k = stateFlag;
    int k1 = k & 0x31;
    int m = k1 + (k ^ 0x31 | k1);
    stateIndex = m % 128;
    // Values of any type are kept under string keys; a repeated key overwrites.
    extras.put(key, value);
    if (m % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  @Override
  public ArrayList getBuffer()
  {
    int i = stateIndex;
    int m = i & 0x69;
    int n = m + (i ^ 0x69 | m);
    stateFlag = n % 128;
    // results is the list last stored by setRecords.
    ArrayList list = results;
    if (n % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int i2 = stateFlag;
    int i3 = i2 & 0x27;
    int i4 = ((i2 ^ 0x27 | i3) << 1) - ((i2 | 0x27) & ~i3);
    stateIndex = i4 % 128;
    if (i4 % 2 != 0) {
      return list;
    }
    int k = 18 / 0;
    return list;
  }
  
  @Override
  public Hashtable getProperties()
  {
    int i = stateIndex;
    int i2 = i | 0x4F;
    int i4 = (i2 << 1) - ~-(~(i & 0x4F) & i2) - 1;
    stateFlag = i4 % 128;
    // Returns the table created with the instance.
    Hashtable table = properties;
    if (i4 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return table;
  }
  
  private void loadContent()
  {
    int i = stateFlag;
    int i3 = i & ~0x37 | ~i & 0x37;
    int i6 = -(-((i & 0x37) << 1));
    int i8 = ((i3 | i6) << 1) - (i6 ^ i3);
    stateIndex = i8 % 128;
    if (i8 % 2 == 0) {
      int j = 97 / 0;
    }
    // The renderer draws into contentLayout using screenSize and theme, so initViews must create
    // both before calling this.
    ResultRenderer handler = new ResultRenderer(this, screenSize, contentLayout, theme, this);
    int j3 = stateFlag;
    int j4 = j3 & 0x29;
    int j5 = -(-(j3 ^ 0x29 | j4));
    int j6 = (j4 ^ j5) + ((j5 & j4) << 1);
    stateIndex = j6 % 128;
    // The XML source is read from a configuration property whose key is a decoded string.
    String config = readConfigString();
    try
    {
      Document document = ActivityHelper.parseXml(config);
      if (j6 % 2 == 0) {
        int k = 20 / 0;
      }
      XmlNodeCollector collector = new XmlNodeCollector(this);
      int i11 = stateFlag;
      int i12 = i11 & 0x1D;
      int i13 = i11 ^ 0x1D | i12;
      int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
      stateIndex = i14 % 128;
      // Collects the nodes the renderer turns into views.
      ArrayList nodes = collector.collectNodes(document);
      if (i14 % 2 == 0)
      {
        nodes.size();
        int k = 61 / 0;
      }
      // An empty node list leaves the content layer unchanged.
      if (nodes.size() > 0)
      {
        int i15 = stateFlag + 43;
        stateIndex = i15 % 128;
        handler.buildViews(nodes);
        int i16 = stateIndex;
        int i17 = (i16 ^ 0x4A) + ((i16 & 0x4A) << 1) - 0 - 1;
        stateFlag = i17 % 128;
      }
    }
    catch (Exception exp)
    {
      // Failures in parsing, collecting or rendering are logged and swallowed, so they never reach
      // onCreate's restart handler and the screen still appears.
      Logger.logError(Log.getStackTraceString(exp));
    }
    int localEntry1 = stateFlag;
    int i15 = localEntry1 ^ 0x61;
    int i17 = (localEntry1 & 0x61 | i15) << 1;
    int i18 = -i15;
    int i19 = ((i17 | i18) << 1) - (i17 ^ i18);
    stateIndex = i19 % 128;
    if (i19 % 2 == 0) {
      int k = 44 / 0;
    }
  }
  
  private String readConfigString()
  {
    int i = stateFlag;
    int i1 = ((i ^ 0x2B | i & 0x2B) << 1) - (~i & 0x2B | i & ~0x2B);
    stateIndex = i1 % 128;
    // Looks up the property in the activity's configuration through ActivityHelper.
    String str1 = ActivityHelper.getProperty(decryptString(new char[0]).intern(), this);
    if (i1 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int i2 = stateIndex;
    int i3 = i2 ^ 0x6B;
    int i4 = ((i2 & 0x6B | i3) << 1) - i3;
    stateFlag = i4 % 128;
    if (i4 % 2 == 0) {
      return str1;
    }
    int length = ((Object[]) null).length;
    return str1;
  }
  
  @Override
  public ArrayList getOptions()
  {
    int i = stateFlag;
    int k = (i & 0x43) + (i | 0x43);
    stateIndex = k % 128;
    // selection is the list last stored by setOptions(ArrayList).
    ArrayList list = selection;
    int n = stateFlag;
    int i5 = n & ~0x23 | ~n & 0x23;
    int i7 = (n & 0x23) << 1;
    int i8 = (i5 ^ i7) + ((i7 & i5) << 1);
    stateIndex = i8 % 128;
    if (i8 % 2 != 0) {
      return list;
    }
    int j = 31 / 0;
    return list;
  }
  
  @Override
  public void setOptions(ArrayList list)
  {
    int i1 = stateIndex;
    int i3 = (i1 & 0x7B) + (i1 | 0x7B);
    stateFlag = i3 % 128;
    // Replaces the list that getOptions returns.
    selection = list;
    int i5 = stateIndex;
    int i6 = i5 & 0x2B;
    int i7 = i6 - ~(i5 ^ 0x2B | i6) - 1;
    stateFlag = i7 % 128;
  }
  
  @Override
  public ArrayList getMessages()
  {
    int i = stateFlag;
    int i1 = i & 0x2D;
    int i3 = (i | 0x2D) & ~i1;
    int i4 = -(-(i1 << 1));
    int i2 = (i3 ^ i4) + ((i3 & i4) << 1);
    stateIndex = i2 % 128;
    if (i2 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    // Always returns null, so callers must handle a null list.
    return null;
  }
  
  @Override
  public ArrayList getRecords2()
  {
    int i1 = stateFlag;
    int i2 = (i1 ^ 0x56) + ((i1 & 0x56) << 1);
    int i3 = ((i2 | 0xFFFFFFFF) << 1) - ~i2;
    stateIndex = i3 % 128;
    // records is only read in this class, so callers see the list created with the instance and
    // any changes they made to it.
    ArrayList list = records;
    if (i3 % 2 == 0) {
      int i6 = 41 / 0;
    }
    int i7 = stateFlag;
    int i8 = (i7 & ~0x5D | ~i7 & 0x5D) + ((i7 & 0x5D) << 1);
    stateIndex = i8 % 128;
    if (i8 % 2 != 0) {
      return list;
    }
    int length = ((Object[]) null).length;
    return list;
  }
  
  @Override
  public ArrayList getPending()
  {
    int i = stateFlag;
    int i1 = i ^ 0x31;
    int i2 = (i & 0x31 | i1) << 1;
    int i4 = -i1;
    int i3 = (i2 ^ i4) + ((i2 & i4) << 1);
    stateIndex = i3 % 128;
    if (i3 % 2 == 0)
    {
      ArrayList list = errors;
      int length = ((Object[]) null).length;
      return list;
    }
    // Returns the errors list, the same object on both paths.
    return errors;
  }
  
  @Override
  public HashMap getInputParams()
  {
    int i = stateIndex;
    int k = i & 0xB;
    int m = i | 0xB;
    int n = (k & m) + (m | k);
    stateFlag = n % 128;
    if (n % 2 != 0)
    {
      HashMap map = formData;
      int length = ((Object[]) null).length;
      return map;
    }
    // Returns the map last stored by setParams, or the empty one created with the instance.
    return formData;
  }
  
  @Override
  public void setParams(HashMap map)
  {
    int i = stateIndex + 7 - 1 - 1;
    stateFlag = i % 128;
    // Replaces formData, which getInputParams returns.
    formData = map;
    int i3 = stateIndex;
    int i5 = i3 & 0x29;
    int i7 = i5 + (i3 ^ 0x29 | i5);
    stateFlag = i7 % 128;
  }
  
  @Override
  public HashMap getIndex()
  {
    int i1 = stateIndex;
    int i2 = i1 & 3;
    int i5 = ((i1 | 3) & ~i2) - ~(i2 << 1) - 1;
    stateFlag = i5 % 128;
    // variables is the map setExtras replaces.
    HashMap map = variables;
    if (i5 % 2 != 0) {
      int i7 = 94 / 0;
    }
    int i6 = stateFlag;
    int m = (i6 & 0x42) + (i6 | 0x42) - 0 - 1;
    stateIndex = m % 128;
    if (m % 2 != 0) {
      return map;
    }
    int i7 = 20 / 0;
    return map;
  }
  
  @Override
  public void setExtras(HashMap map)
  {
    int i = stateIndex;
    int m = (i & 0x65) + (i | 0x65);
    stateFlag = m % 128;
    // Replaces variables, the map getIndex returns.
    variables = map;
    int i2 = stateFlag;
    int i3 = i2 & 0x3F;
    int i4 = i2 ^ 0x3F | i3;
    int i6 = ((i3 | i4) << 1) - (i4 ^ i3);
    stateIndex = i6 % 128;
  }
  
  @Override
  public BTType getBluetoothType()
  {
    int i1 = stateIndex;
    int i2 = ((i1 | 0x19) << 1) - (i1 ^ 0x19);
    stateFlag = i2 % 128;
    // Returns the BTType last stored by setBluetoothType, or the one created with the instance.
    BTType type = btType;
    int m = stateFlag;
    int i6 = ((m | 0xF) << 1) - (~m & 0xF | m & ~0xF);
    stateIndex = i6 % 128;
    if (i6 % 2 != 0) {
      return type;
    }
    int length = ((Object[]) null).length;
    return type;
  }
  
  @Override
  public void setBluetoothType(BTType type)
  {
    int i = stateIndex + 12 - 1;
    stateFlag = i % 128;
    btType = type;
    int k = stateFlag;
    int n = k & 0x17;
    int i2 = n + (k ^ 0x17 | n);
    stateIndex = i2 % 128;
    if (i2 % 2 != 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }
  
  @Override
  public HashMap getCache()
  {
    int i = stateFlag;
    int i4 = ((i ^ 0xB | i & 0xB) << 1) - ~-(~i & 0xB | i & ~0xB) - 1;
    stateIndex = i4 % 128;
    // valueMap is the map setFieldMap replaces.
    HashMap map = valueMap;
    if (i4 % 2 == 0) {
      int i7 = 70 / 0;
    }
    return map;
  }
  
  @Override
  public void setFieldMap(HashMap map)
  {
    int i = stateFlag + 115;
    stateIndex = i % 128;
    // Replaces valueMap, which getCache returns; attributes, returned by getFieldMap, is not
    // touched.
    valueMap = map;
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int k = stateIndex;
    int i4 = (k ^ 0x37) + ((k & 0x37) << 1);
    stateFlag = i4 % 128;
    if (i4 % 2 == 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }
  
  @Override
  public ArrayList getEntries()
  {
    int i1 = stateFlag;
    int i5 = ((i1 | 0x5B) << 1) - (~i1 & 0x5B | i1 & ~0x5B);
    stateIndex = i5 % 128;
    // Returns the list last stored by setEntries.
    ArrayList list = entries;
    int m = stateIndex;
    int n = m & 3;
    int i2 = ((m | 3) & ~n) - ~(n << 1) - 1;
    stateFlag = i2 % 128;
    return list;
  }
  
  @Override
  public void setEntries(ArrayList list)
  {
    int j = stateFlag;
    int j1 = j & 0x67;
    int j2 = (j ^ 0x67 | j1) << 1;
    int j3 = -((j | 0x67) & ~j1);
    int m = (j2 ^ j3) + ((j3 & j2) << 1);
    stateIndex = m % 128;
    entries = list;
    int n = stateIndex;
    int i2 = n ^ 0x5F;
    int i3 = (n & 0x5F | i2) << 1;
    int i5 = -i2;
    int i4 = (i3 ^ i5) + ((i3 & i5) << 1);
    stateFlag = i4 % 128;
  }
  
  @Override
  public int getMode()
  {
    int k = stateFlag;
    int i2 = (k ^ 0x63) + ((k & 0x63) << 1);
    stateIndex = i2 % 128;
    // mode starts at the int default 0 and changes only through setMode.
    int m = mode;
    int i5 = stateFlag;
    int i6 = (i5 & 0x66) + (i5 | 0x66);
    int i9 = ~i6 + ((i6 & ~0) << 1);
    stateIndex = i9 % 128;
    return m;
  }
  
  @Override
  public void setMode(int value)
  {
    int k = stateFlag;
    int i2 = (k & 0x6F) + (k | 0x6F);
    stateIndex = i2 % 128;
    mode = value;
    if (i2 % 2 == 0) {
      int j = 80 / 0;
    }
  }
  
  @Override
  public ArrayList getRows()
  {
    int i = stateIndex + 81;
    stateFlag = i % 128;
    // rowList is only read in this class.
    ArrayList list = rowList;
    if (i % 2 != 0) {
      int m = 43 / 0;
    }
    return list;
  }
  
  @Override
  public ArrayList getItemList()
  {
    int j = stateIndex + 73;
    stateFlag = j % 128;
    // itemList is the list setTitle2 appends to.
    ArrayList list = itemList;
    int i4 = stateIndex;
    int i7 = ((i4 ^ 0x23 | i4 & 0x23) << 1) - (~i4 & 0x23 | i4 & ~0x23);
    stateFlag = i7 % 128;
    return list;
  }
  
  @Override
  public void setTitle2(String val)
  {
    int i1 = stateFlag;
    int i2 = (i1 ^ 0x51 | i1 & 0x51) << 1;
    int i3 = -(~i1 & 0x51 | i1 & ~0x51);
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    stateIndex = i4 % 128;
    // Appends rather than replaces, so repeated calls accumulate values, duplicates included, in
    // call order.
    itemList.add(val);
    if (i4 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int k = stateFlag;
    int n = (k & 0x3F) + (k | 0x3F);
    stateIndex = n % 128;
    if (n % 2 != 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }
  
  @Override
  public Dialog getDialog()
  {
    int i = stateIndex;
    int j = i & 0x51;
    int k = j + (i ^ 0x51 | j);
    stateFlag = k % 128;
    // The loading dialog from initViews, or null before it runs.
    Dialog dialog = loadingDialog;
    if (k % 2 != 0) {
      int n = 33 / 0;
    }
    return dialog;
  }
  
  @Override
  public String getStatusText()
  {
    int i = stateIndex;
    int i1 = i & 0x13;
    int i2 = -(-(i | 0x13));
    int k = (i1 & i2) + (i2 | i1);
    stateFlag = k % 128;
    // title is set only by setStatusText and is null before that.
    String result = title;
    int n = stateFlag;
    int i3 = n + 112;
    int i4 = (i3 & ~0) + (i3 | 0xFFFFFFFF);
    stateIndex = i4 % 128;
    return result;
  }
  
  @Override
  public void setStatusText(String val)
  {
    int j = stateIndex;
    int n = (j ^ 0x3E) + ((j & 0x3E) << 1);
    int i1 = ((n | 0xFFFFFFFF) << 1) - ~n;
    stateFlag = i1 % 128;
    title = val;
    if (i1 % 2 != 0) {
      int k = 84 / 0;
    }
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    int i1 = stateIndex;
    int i2 = (i1 & 0xB) + (i1 | 0xB);
    stateFlag = i2 % 128;
    // Lets the superclass handle the result first.
    super.onActivityResult(requestCode, resultCode, data);
    HashMap map;
    if (data != null)
    {
      int i4 = stateFlag;
      int i6 = i4 | 0xD;
      int i7 = (i6 << 1) - (~(i4 & 0xD) & i6);
      stateIndex = i7 % 128;
      // The result must carry a ParcelableMap under the "parcel" extra; the map inside becomes the
      // attachment list.
      Parcelable parcel = data.getParcelableExtra("parcel");
      map = ((ParcelableMap) parcel).getMap();
      int i11 = stateIndex;
      int i12 = (i11 | 0x55) << 1;
      int i13 = -(~i11 & 0x55 | i11 & ~0x55);
      int i14 = (i12 & i13) + (i13 | i12);
      stateFlag = i14 % 128;
      int i16 = stateIndex + 124 - 1;
      stateFlag = i16 % 128;
    }
    else
    {
      // With no result intent, an empty map is used so setAttachmentList still receives a non-null
      // map.
      map = new HashMap<>();
      int i5 = stateFlag;
      int i16 = (i5 & 0x15) + (i5 | 0x15);
      stateIndex = i16 % 128;
    }
    mleapDataType.setAttachmentList(map);
    int j = stateIndex + 63;
    stateFlag = j % 128;
    // Shows the attachment list with the theme; data is passed on even when it is null.
    ActivityHelper.showAttachmentList(this, theme, this, data);
    if (j % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int i6 = stateIndex;
    int i7 = ((i6 ^ 0x3F | i6 & 0x3F) << 1) - (~i6 & 0x3F | i6 & ~0x3F);
    stateFlag = i7 % 128;
  }
  
  @Override
  public HashMap getErrors()
  {
    int i = stateIndex + 62 - 1;
    stateFlag = i % 128;
    // altAttributes is the map setErrors replaces.
    HashMap map = altAttributes;
    int m = stateFlag;
    int i3 = (m & 0x21) + (m | 0x21);
    stateIndex = i3 % 128;
    return map;
  }
  
  @Override
  public void setErrors(HashMap map)
  {
    int i2 = stateIndex + 15 - 1;
    int j = ((i2 | 0xFFFFFFFF) << 1) - ~i2;
    stateFlag = j % 128;
    altAttributes = map;
    if (j % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  @Override
  public HashMap getTagMap()
  {
    int i = stateIndex;
    int m = (i & 0x47) + (i | 0x47);
    stateFlag = m % 128;
    // cacheMap is the map setOptions(HashMap) replaces.
    HashMap map = cacheMap;
    int i3 = stateFlag;
    int i4 = i3 + 41;
    stateIndex = i4 % 128;
    return map;
  }
  
  @Override
  public void setOptions(HashMap map)
  {
    int j = stateFlag;
    int i1 = j & 0x31;
    int i2 = (j ^ 0x31 | i1) << 1;
    int i3 = -((j | 0x31) & ~i1);
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    stateIndex = i4 % 128;
    // Replaces cacheMap, which getTagMap returns; the list overload of setOptions writes selection
    // instead.
    cacheMap = map;
    int m = stateFlag + 55 - 1;
    int n = ~m + ((m & ~0) << 1);
    stateIndex = n % 128;
  }
  
  @Override
  public HashMap getLookup()
  {
    int i = stateIndex;
    int k = (i ^ 0x27 | i & 0x27) << 1;
    int m = -(~i & 0x27 | i & ~0x27);
    int i2 = (k ^ m) + ((m & k) << 1);
    stateFlag = i2 % 128;
    // secondaryCacheMap is only read in this class.
    HashMap map = secondaryCacheMap;
    if (i2 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int i5 = stateFlag;
    int i3 = (i5 & 0x6B) + (i5 | 0x6B);
    stateIndex = i3 % 128;
    if (i3 % 2 == 0) {
      int i6 = 54 / 0;
    }
    return map;
  }
  
  @Override
  public HashMap<String, ArrayList<Boolean>> getFlagMap()
  {
    int i = stateIndex;
    int i1 = i ^ 9;
    int i4 = ((i & 9 | i1) << 1) - i1;
    stateFlag = i4 % 128;
    // flagsByKey is the map setFlagMap replaces.
    HashMap<String, ArrayList<Boolean>> map = flagsByKey;
    if (i4 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int m = stateIndex;
    int i10 = (m ^ 0x51) + ((m & 0x51) << 1);
    stateFlag = i10 % 128;
    return map;
  }
  
  @Override
  public void setFlagMap(HashMap<String, ArrayList<Boolean>> map)
  {
    int j = stateFlag;
    int i2 = (j ^ 0x6C) + ((j & 0x6C) << 1) - 1;
    stateIndex = i2 % 128;
    flagsByKey = map;
    int m = stateFlag;
    int n = (m ^ 0x78) + ((m & 0x78) << 1);
    int i3 = (n & ~0) + (n | 0xFFFFFFFF);
    stateIndex = i3 % 128;
    if (i3 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  @Override
  public FCTextView getTextView()
  {
    int i = stateIndex + 18 - 1;
    stateFlag = i % 128;
    // titleView is set only through setTextView.
    FCTextView view = titleView;
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int k = stateIndex;
    int n = (k ^ 0x22) + ((k & 0x22) << 1) - 1;
    stateFlag = n % 128;
    return view;
  }
  
  @Override
  public void setTextView(FCTextView view)
  {
    int j = stateIndex;
    int i2 = ((j ^ 0x6F | j & 0x6F) << 1) - ~-(~j & 0x6F | j & ~0x6F) - 1;
    stateFlag = i2 % 128;
    titleView = view;
    int m = stateFlag + 88;
    int n = ~m + ((m & ~0) << 1);
    stateIndex = n % 128;
    if (n % 2 != 0) {
      return;
    }
    int k = 32 / 0;
  }
  
  @Override
  public void finish()
  {
    int i = stateFlag;
    int i1 = i ^ 0x13;
    int i2 = ((i & 0x13 | i1) << 1) - i1;
    stateIndex = i2 % 128;
    // Delegates to the platform finish; the surrounding lines only advance the counters.
    super.finish();
    int k = stateIndex;
    int m = k + 126 - 1;
    stateFlag = m % 128;
  }
  
  private void initViews()
  {
    // Runs before any view is built.
    ActivityHelper.updateActivityState(this);
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // Height is reduced by 50 pixels; for example a 1080 x 1920 display gives screenSize {1080,
    // 1870}.
    screenSize[0] = metrics.widthPixels;
    screenSize[1] = metrics.heightPixels - 50;
    new DataLoader(this);
    // Created before the renderer and the menu view, which both receive it.
    theme = ApiRequest.create(screenSize, this, themeName);
    rootLayout = new RelativeLayout(this);
    FCRelativeLayoutParams params = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize, FCRelativeLayoutParams.fillSize);
    rootLayout.setLayoutParams(params);
    // Color 0 has alpha 0, so the root starts fully transparent.
    rootLayout.setBackgroundColor(0);
    // 13.9% of the usable height, truncated by the int cast: 1870 * 0.139 = 259.93, so the margin
    // is 259 pixels.
    int topMargin = (int) (screenSize[1] * 0.139);
    contentLayout = new RelativeLayout(this);
    FCRelativeLayoutParams contentParams = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize,
        FCRelativeLayoutParams.fillSize);
    contentParams.setMargins(0, topMargin, 0, 0);
    contentLayout.setLayoutParams(contentParams);
    // getIdentifier looks up the configured resource name and type in this package and returns 0
    // if no such resource exists.
    contentLayout.setBackgroundResource(getResources()
        .getIdentifier(ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCE", this),
        ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCETYPE", this), getPackageName()));
    FCRelativeLayoutParams backgroundParams = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize,
        FCRelativeLayoutParams.fillSize);
    backgroundParams.setMargins(0, 0, 0, 0);
    backgroundLayout = new RelativeLayout(this);
    backgroundLayout.setLayoutParams(backgroundParams);
    Resources resources = getResources();
    String resourceName = ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCE", this);
    int i3 = stateFlag;
    int i4 = ((i3 ^ 0x7D | i3 & 0x7D) << 1) - (~i3 & 0x7D | i3 & ~0x7D);
    stateIndex = i4 % 128;
    backgroundLayout.setBackgroundResource(resources.getIdentifier(resourceName,
        ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCETYPE", this), getPackageName()));
    // Children draw in the order added, so the content layer sits above the background layer.
    rootLayout.addView(backgroundLayout);
    rootLayout.addView(contentLayout);
    loadingDialog = LoadingDialog.createDialog(this);
    // Shown before loadContent, so it is visible while the XML content is parsed and rendered.
    loadingDialog.show();
    // Added last, so the menu view draws above both layers. It must be built before loadContent
    // runs on the next line.
    rootLayout.addView(createMenuView());
    loadContent();
    // The root's own background comes from a bitmap whose name is a decoded string.
    rootLayout.setBackgroundDrawable(new BitmapDrawable(new BitmapLoader(this)
        .loadBitmap(decryptString(new char[0]).intern(), this)));
    // i6 is stateIndex + 109. Its parity chooses color 1 or 0; both have an alpha byte of 0, so
    // the content layer is transparent either way.
    int i6 = stateIndex + 110 - 1;
    stateFlag = i6 % 128;
    if (i6 % 2 != 0) {
      contentLayout.setBackgroundColor(1);
    } else {
      contentLayout.setBackgroundColor(0);
    }
    backgroundLayout.setBackgroundColor(0);
    // Set last, after the window feature request in onCreate and after every child is attached.
    setContentView(rootLayout);
  }
  
  private View createMenuView()
  {
    // The view receives both layouts and the theme, so contentLayout, rootLayout and theme must
    // already be set.
    CaptchaView captchaView = new CaptchaView(this, screenSize, contentLayout, rootLayout, theme, this);
    
    int count = stateIndex;
    int k = count & 0x11;
    int m = (count | 0x11) & ~k;
    int k2 = -(-(k << 1));
    int n = ((m | k2) << 1) - (m ^ k2);
    stateFlag = n % 128;
    
    // Kept so that onKeyDown and getMenuView reach the same instance whose view is returned.
    menuView = captchaView;
    
    View view = menuView.getView();
    
    int i2 = stateIndex;
    int i3 = i2 & 9;
    int i4 = (i2 | 9) & ~i3;
    int i6 = -(-(i3 << 1));
    int i5 = (i4 ^ i6) + ((i4 & i6) << 1);
    stateFlag = i5 % 128;
    if (i5 % 2 != 0) {
      int i7 = 94 / 0;
    }
    return view;
  }
  
  public CaptchaView getMenuView()
  {
    // stateIndex + 0x45, computed through the doubled OR minus XOR form.
    int m = stateIndex;
    int m1 = m ^ 0x45;
    int m2 = (m & 0x45 | m1) << 1;
    int m3 = -m1;
    int i3 = (m2 ^ m3) + ((m2 & m3) << 1);
    stateFlag = i3 % 128;
    CaptchaView view = menuView;
    if (i3 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return view;
  }
  
  @Override
  public Hashtable getAttributes2()
  {
    int count = stateIndex;
    int i1 = count | 0x4F;
    int i2 = (i1 << 1) - ~-(~(count & 0x4F) & i1) - 1;
    stateFlag = i2 % 128;
    int i5 = stateIndex;
    int i6 = i5 & 0x3D;
    int i7 = (i5 | 0x3D) & ~i6;
    int i8 = i6 << 1;
    int i9 = (i7 & i8) + (i7 | i8);
    stateFlag = i9 % 128;
    if (i9 % 2 == 0) {
      // Returns null on both paths.
      return null;
    }
    int length = ((Object[]) null).length;
    return null;
  }
  
  @Override
  public CaptchaType getCaptchaType()
  {
    int k = stateFlag + 97;
    stateIndex = k % 128;
    
    // Returns the CaptchaType last stored by setCaptchaType, or the one created with the instance.
    CaptchaType captchaType1 = captchaType;
    int n = stateIndex;
    int i3 = (n & 0x46) + (n | 0x46) - 1;
    stateFlag = i3 % 128;
    
    return captchaType1;
  }
  
  @Override
  public void setCaptchaType(CaptchaType type)
  {
    int i2 = stateFlag;
    int i1 = (i2 & 0x56) + (i2 | 0x56);
    int i5 = ((i1 | 0xFFFFFFFF) << 1) - ~i1;
    stateIndex = i5 % 128;
    // Replaces the object getCaptchaType returns.
    captchaType = type;
    int m = stateIndex;
    int i8 = m + 47 - 1 - 1;
    stateFlag = i8 % 128;
    if (i8 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  /**
   * Builds a string from a char array. CharArrayDecoder.permuteChars first rearranges the chars
   * using the key in value. The first four resulting chars serve as a key block and are left out
   * of the result, and each later char is rewritten in the loop.
   */
  private static String decryptString(char[] chars)
  {
    int n = stateIndex + 125;
    stateFlag = n % 128;
    char[] decoded = CharArrayDecoder.permuteChars(value, chars);
    if (decoded.length < 4) {
      return ""; // empty table: nothing to decode
    }
    int index = 4;
    while (index < decoded.length)
    {
      int j = stateFlag + 101;
      stateIndex = j % 128;
      if (j % 2 != 0)
      {
        // Each char is XORed with one of the four key chars, cycling by index % 4, and with (index
        // - 4) * value, then truncated to 16 bits. For example, index 6 uses key char 2 and offset
        // 2 * value.
        long mixed = decoded[index] ^ decoded[index % 4];
        long offset = index - 4;
        decoded[index] = (char) (int) (mixed ^ offset * value);
        index++;
        continue;
      }
      decoded[index] = (char) (int) ((decoded[index] ^ decoded[index * 5]) / (index + 4 & value));
      index += 12;
    }
    // Leaves out the four key chars, so an array of exactly four decoded chars yields a string of
    // length zero.
    String result = new String(decoded, 4, decoded.length - 4);
    
    int i2 = stateIndex + 49;
    stateFlag = i2 % 128;
    if (i2 % 2 == 0) {
      return result;
    }
    int length = ((Object[]) null).length;
    return result;
  }
  
  @Override
  public void setItems(ArrayList list)
  {
    int j = stateIndex;
    int j1 = j ^ 0x6D;
    int j2 = (j & 0x6D) << 1;
    int i2 = ((j1 | j2) << 1) - (j2 ^ j1);
    stateFlag = i2 % 128;
  }
  
  @Override
  public void setPasswordStrength(PasswordStrengthType passwordStrength2)
  {
    int j = stateIndex;
    int i2 = (j ^ 0x43) + ((j & 0x43) << 1);
    stateFlag = i2 % 128;
    if (i2 % 2 != 0) {
      int i = 56 / 0;
    }
  }
  
  @Override
  public void setProperties(Hashtable table)
  {
    int i = stateIndex;
    int k = i & 0x75;
    int m = (i | 0x75) & ~k;
    int n = k << 1;
    int i1 = ((m | n) << 1) - (m ^ n);
    stateFlag = i1 % 128;
    if (i1 % 2 != 0) {
      int j = 19 / 0;
    }
  }
}
