/*
 * Holds the app's shared screen and session state in one process-wide object. getInstance lazily
 * builds the single holder through createInstance, and both methods are synchronized on the class,
 * so the null check and the creation run under one lock. Per-instance fields hold collections,
 * strings and flags that the constructor sets up. Static fields are built once in the static
 * initializer and are kept when a new holder replaces the old one. Every field is public, so other
 * code can change any of them directly.
 */
package com;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ActivityStateHolder {
   /**
    * The one shared holder. It is null until the first getInstance or createInstance call, and
    * createInstance overwrites it each time it runs.
    */
   static ActivityStateHolder instance = null;
   public BaseActivity activity;
   public String title;
   public String subtitle;
   public String description;
   public LinkedHashMap menuMap;
   public LinkedHashMap headers;
   public ArrayList<Drawable> icons;
   public String[] labels;
   public String serverDateTime;
   public Dialog dialog;
   public Hashtable<String, String> params;
   public X509Certificate certificate;
   /**
    * opState is written only by createInstance and the static initializer, so between creations
    * every getInstance call computes the same steps and takes the same branches.
    */
   private static int opState;
   public String[] options;
   public ArrayList<String> names;
   public HashMap<String, Bitmap> bitmapCache;
   public ArrayList<String> urls;
   public String sessionCookie;
   public ArrayList items;
   public static Hashtable lookupTable;
   public String deviceType;
   public HashMap parentViews;
   public int timeout;
   public String sessionId;
   public ListView listView;
   public LinkedHashMap attributes;
   public Hashtable<String, String> cookies;
   public String selected;
   public String userType;
   public int retryCount;
   private static int opIndex;
   public boolean ready;
   public boolean loaded;
   public static LinkedHashMap favourites;
   public float scale;
   public int status;
   public int[] sizes;
   public ArrayList pending;
   /**
    * Static maps like this one belong to the class, not to a holder, so they survive
    * createInstance and keep whatever earlier holders stored in them.
    */
   public static LinkedHashMap primaryMap;
   public boolean locked;
   public static LinkedHashMap secondaryMap;
   public static Boolean defaultFlag;
   public static LinkedHashMap menuTree;
   public LinkedHashMap groupChildren;
   public ArrayList<FormEntry> entries;
   public int fontReduction;
   public int screenDensity;
   public int pageHeight;
   public String[] keys;
   public static String requestId;
   public static int languageIndex;
   public static String suffix;
   public Hashtable<String, String> values;
   public boolean verified;
   public ArrayList<Node> nodes;
   public static LinkedHashMap cache;
   public Hashtable<String, String> properties;
   public static boolean enabled;
   public LinkedHashMap lines;
   public String serverAddress;
   public Context context;
   public static Locale locale;
   public String token;
   public Document xmlDocument;
   public ApiRequest styleSheet;
   public boolean suppressClick;
   public String targetLayoutId;
   public LinkedHashMap groupLayouts;
   public LinkedHashMap expandableLists;

   /**
    * Collections start empty, not null. Pending, dialog, selected, certificate, the session id and
    * cookie and the device type start null, so readers must check them.
    */
   public ActivityStateHolder() {
      this.loaded = false;
      this.lines = new LinkedHashMap();
      this.values = new Hashtable();
      this.entries = new ArrayList();
      this.properties = new Hashtable();
      this.nodes = new ArrayList();
      this.verified = false;
      this.certificate = null;
      this.sessionId = null;
      this.deviceType = null;
      this.sessionCookie = null;
      this.retryCount = 0;
      this.timeout = 0;
      this.status = 0;
      this.pending = null;
      this.dialog = null;
      // Text fields start as empty strings rather than null.
      this.title = "";
      this.subtitle = "";
      this.description = "";
      this.serverDateTime = "";
      this.menuMap = new LinkedHashMap();
      this.parentViews = new HashMap();
      // Two int slots, both zero until set.
      this.sizes = new int[2];
      this.headers = new LinkedHashMap();
      this.groupChildren = new LinkedHashMap();
      this.groupLayouts = new LinkedHashMap();
      this.expandableLists = new LinkedHashMap();
      this.attributes = new LinkedHashMap();
      this.icons = new ArrayList();
      this.names = new ArrayList();
      this.urls = new ArrayList();
      this.selected = null;
      this.cookies = new Hashtable();
      this.bitmapCache = new HashMap();
      this.params = new Hashtable();
   }

   // opState and opIndex are only scrambled counters; on some parities the
   // code deliberately fails with a NullPointerException.
   public static synchronized ActivityStateHolder getInstance() {
      // On the first call, opState is 78 after class setup, so step is 187. That is odd, so only
      // the null check runs, and opIndex becomes 59.
      int step = opState + 109;
      opIndex = step % 128;
      boolean missing;
      if (step % 2 != 0) {
         missing = instance == null;
      } else {
         missing = instance == null;
         ((ActivityStateHolder) null).hashCode();
      }

      // When no holder exists yet, one is built, and createInstance then moves opState to (59 +
      // 61) % 128 = 120.
      if (missing) {
         createInstance();
         step = opState + 43;
         opIndex = step % 128;
      }

      ActivityStateHolder result = instance;
      // With opState at 120, step is 125, which is odd, so the stored holder is returned. Later
      // calls compute 229 and 125 and take the same odd paths.
      step = opState + 5;
      opIndex = step % 128;
      if (step % 2 == 0) {
         ((ActivityStateHolder) null).hashCode();
      }

      return result;
   }

   public static synchronized ActivityStateHolder createInstance() {
      // Replaces any existing holder unconditionally, dropping its per-instance state. getInstance
      // calls this only when instance is null.
      instance = new ActivityStateHolder();
      ActivityStateHolder created = instance;
      // opIndex is read here, so the new opState depends on the step getInstance computed last.
      int step = opIndex + 61;
      opState = step % 128;
      return created;
   }

   static {
      opIndex = 1;
      primaryMap = new LinkedHashMap();
      secondaryMap = new LinkedHashMap();
      defaultFlag = false;
      menuTree = new LinkedHashMap();
      lookupTable = new Hashtable();
      favourites = new LinkedHashMap();
      cache = new LinkedHashMap();
      // opState is still its default of 0 here, so step is 109 and opIndex becomes 109.
      int step = opState + 109;
      opIndex = step % 128;
      requestId = "";
      suffix = "";
      languageIndex = 0;
      // step is 109 + 97 = 206, so opState becomes 78 and the even branch sets locale from the
      // default locale.
      step = opIndex + 97;
      opState = step % 128;
      if (step % 2 == 0) {
         locale = Locale.getDefault();
      } else {
         locale = Locale.getDefault();
         if (95 / 0 != 0) {
            ;
         }
      }

      // opState 78 gives a step of 111, which is odd, so the empty branch runs and opIndex ends at
      // 111.
      step = opState + 33;
      opIndex = step % 128;
      if (step % 2 != 0) {
         ;
      } else {
         if (3 / 0 != 0) {
            ;
         }

      }
   }
}
