package com;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.Toast;
import com.zalrinix.fcdb.mobile.android.phone.application.ATGWebViewActivity;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.helpers.DownloadService;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.AttachmentType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCLinearLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Static helper whose state lives in class fields, filled once by the static block below; parseXml
 * turns an XML string into a DOM Document.
 */
public class ActivityHelper {
	
	private static long elapsedMillis;
	private static String currentKey;
	public static int pendingCount;
	private static int[] attachmentTypeCounts;
	public static int counter;
	private static BaseActivity currentActivity;
	private static char[] buffer;
	private static final byte[] encodedBytes;
	private static int keyOffset;
	public static Hashtable cache;
	static int sequenceIndex = 1;
	private static Properties properties;
	private static boolean initialized;
	private static String localeTag;
	private static String currentScreen;
	static ActivityStateHolder stateHolder;
	private static ArrayList items;
	public static String languageCode;
	static int stateCounter;

	static {
		// This runs before encodedBytes and keyOffset are assigned, so any read of them from
		// initTables sees null and 0.
		ActivityHelper.initTables();
		encodedBytes = new byte[] {(byte) 48, (byte) 232, (byte) 175, (byte) 150, (byte) 6, (byte) 232, (byte) 18, (byte) 48, (byte) 184, (byte) 11, (byte) 255, (byte) 235, (byte) 0, (byte) 6, (byte) 242, (byte) 248, (byte) 72, (byte) 224, (byte) 227, (byte) 233, (byte) 6, (byte) 232, (byte) 18, (byte) 48, (byte) 184, (byte) 11, (byte) 255, (byte) 235, (byte) 0, (byte) 6, (byte) 242, (byte) 248, (byte) 72, (byte) 184, (byte) 0, (byte) 8, (byte) 255, (byte) 50,
				(byte) 224, (byte) 227, (byte) 233, (byte) 35, (byte) 224, (byte) 8, (byte) 255, (byte) 248, (byte) 2, (byte) 242, (byte) 240, (byte) 7, (byte) 239, (byte) 0, (byte) 3, (byte) 2,
				(byte) 51, (byte) 200, (byte) 241, (byte) 254, (byte) 247, (byte) 12, (byte) 244, (byte) 247, (byte) 67, (byte) 232, (byte) 209, (byte) 254, (byte) 247, (byte) 12, (byte) 234, (byte) 1,
				(byte) 255, (byte) 238, (byte) 40, (byte) 216, (byte) 248, (byte) 252, (byte) 16, (byte) 240, (byte) 8, (byte) 251, (byte) 6, (byte) 232, (byte) 18, (byte) 230, (byte) 71, (byte) 200,
				(byte) 238, (byte) 246, (byte) 6, (byte) 249, (byte) 2, (byte) 62, (byte) 232, (byte) 215, (byte) 246, (byte) 5, (byte) 0, (byte) 240, (byte) 255, (byte) 244, (byte) 6, (byte) 240,
				(byte) 14, (byte) 234, (byte) 12, (byte) 18, (byte) 216, (byte) 16, (byte) 243, (byte) 0, (byte) 3, (byte) 6, (byte) 232, (byte) 18, (byte) 48, (byte) 184, (byte) 11, (byte) 255,
				(byte) 235, (byte) 0, (byte) 6, (byte) 242, (byte) 248, (byte) 72, (byte) 224, (byte) 227, (byte) 233, (byte) 48, (byte) 226, (byte) 251, (byte) 236, (byte) 2, (byte) 250, (byte) 246,
				(byte) 242, (byte) 38, (byte) 218, (byte) 248, (byte) 10, (byte) 242 };
		keyOffset = 43;
		cache = new Hashtable();
		// The counters only decide which of two equivalent branches runs.
		int i = stateCounter;
		sequenceIndex = (((i ^ 65) | (i & 65)) << 1) - (~(-((i | 65) & (~(i & 65))))) - 1;
		sequenceIndex = sequenceIndex % 128;
		if ((sequenceIndex % 2 == 0) ? false : true) {
			ActivityHelper.properties = new Properties();
		} else {
			ActivityHelper.properties = new Properties();
		}
		ActivityHelper.initialized = false;
		ActivityHelper.localeTag = null;
		ActivityHelper.currentScreen = null;
		stateHolder = ActivityStateHolder.getInstance();
		int t = stateCounter;
		// Works out to stateCounter + 47; with stateCounter still 0 this gives 47, which is odd.
		sequenceIndex = ((((t | 47) & (~(t & 47))) | ((t & 47) << 1)) << 1) - (((t | 47) & (~(t & 47))) ^ ((t & 47) << 1));
		sequenceIndex = sequenceIndex % 128;
		if ((sequenceIndex % 2 == 0) ? true : false) {
			items = new ArrayList();
			languageCode = null;
			int l = 76/0;
		} else {
			items = new ArrayList();
			languageCode = null;
		}
		int s = sequenceIndex;
		// Works out to sequenceIndex + 23, so with sequenceIndex at 47 stateCounter becomes 70.
		stateCounter = ((((s | 23) << 1) | (-((~s & 23) | (s & ~23)))) << 1) - ((-((~s & 23) | (s & ~23))) ^ ((s | 23) << 1));
		stateCounter = stateCounter % 128;
	}

	/**
	 * A null xmlString fails at the replaceAll call; that exception, like parse errors, leaves
	 * through the catch below.
	 */
	public static Document parseXml(String xmlString) {
		try {
			stateCounter = ((((sequenceIndex | 43) & (~(sequenceIndex & 43))) & ((sequenceIndex & 43) << 1)) + (((sequenceIndex | 43) & (~(sequenceIndex & 43))) | ((sequenceIndex & 43) << 1))) % 128;
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			try {
				// Both flags stop the parser from resolving entities that point to outside files
				// or URLs.
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException ignored) {
				// Not every parser supports these features; parsing goes on with its defaults.
			}
			DocumentBuilder builder = documentBuilderFactory.newDocumentBuilder();

			// Every CR and LF is dropped, not turned into a space, so text "a\r\nb" parses as
			// "ab".
			xmlString = xmlString.replaceAll("[\n\r]", "");

			InputSource is = new InputSource(new StringReader(xmlString));

			stateCounter = ((((sequenceIndex | 81) & (~(sequenceIndex & 81))) ^ ((sequenceIndex & 81) << 1)) + ((((sequenceIndex | 81) & (~(sequenceIndex & 81))) & ((sequenceIndex & 81) << 1)) << 1)) % 128;
			Document doc = builder.parse(is);
			// Works out to sequenceIndex + 55; with sequenceIndex at 47 that is 102, which is
			// even.
			int check = ((sequenceIndex | 55) & (~(sequenceIndex & 55))) + ((sequenceIndex & 55) << 1);
			stateCounter = check % 128;
			if ((check % 2 == 0) ? true : false) {
				return doc;
			} else {
				int l = 23 / 0;
				return doc;
			}
		} catch (Throwable thrown) {
			// Checked parser exceptions propagate without a throws clause.
			throw sneakyThrow(thrown);
		}
	}



    // Returns true when the value is null or holds only whitespace.
    public static boolean isEmpty(Object value) {
        // Converted first so the String cast below works; any other non-String type throws
        // ClassCastException.
        if (value instanceof SpannableStringBuilder) {
            value = value.toString();
        }
        if (value != null && ((String) value).trim().length() != 0) {
            return false;
        }
        return true;
    }

    public static boolean isRtlLanguage(Context context) {
        String[] rtlLanguageArray = getProperty(
                "PARAM.VALUE.RTLLANGUAGE", context).split(",");
        for (int i = 0, length = rtlLanguageArray.length; i < length; ++i) {
            if (context.getString(DialogText.getLanguageId(context)).equals(rtlLanguageArray[i])) {
                return true;
            }
        }
        return false;
    }

    public static synchronized void loadProperties(Context context) {
        if (initialized) {
            return;
        }
        // The flag is set even when loading fails, so a failed load is never retried and every
        // later lookup returns an empty string.
        try {
            // No bytes (the resource was not found) fail here like a read error.
            ByteArrayInputStream aosPropertiesStream = new ByteArrayInputStream(new BitmapLoader(context).loadStreamBytes(decodeChars(16, '\0', 3).intern(), context));
            properties.load(aosPropertiesStream);
        } catch (IOException | NullPointerException e) {
            Logger.devLog(Log.getStackTraceString(e));
        }
        initialized = true;
        AppUtils.loadScreenMetrics(context);
    }

    public static MleapDataTypeAbstract createDataType(String dataTypeId,
                                                       Context context) {
        MleapDataTypeAbstract rule = null;
        try {
            StringBuilder ruleClassPathKey = new StringBuilder(
                    "PARAM.MLEAPDATATYPE.IDENTIFIER.").append(dataTypeId);
            String ruleClassName = getProperty(ruleClassPathKey.toString(),
                    context);
            // A missing key gives an empty class name, which makes forName throw, so the method
            // returns null.
            rule = (MleapDataTypeAbstract) Class.forName(ruleClassName)
                    .newInstance();
        } catch (Exception e) {
            // the data type stays null when its class cannot be created
            rule = null;
        }
        return rule;
    }

    public static String getProperty(String key, Context context) {
        // Until properties load, every key reads as an empty string.
        if (properties.size() > 0) {
            return properties.getProperty(key, "");
        }
        return "";
    }

    public static String getActivityScreen(String key, Context context) {
        try {
            // An absent key yields an empty string; the DEFAULT entry is read only when the lookup
            // throws.
            key = "PARAM.VALUE.ACTIVITYSCREENS." + key;
            key = getProperty(key, context);
        } catch (Exception e) {
            return getProperty("PARAM.VALUE.ACTIVITYSCREENS.DEFAULT", context);
        }
        return key;
    }

    // Opens the screen a menu item names (the branch locator among them); the settings give its class.
    public static void launchScreen(String target, Context context, BaseActivity activity) {
        try {
            activity.startActivity(new Intent(context, Class.forName(getActivityScreen(target, context))));
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
    }
	public static int value;
	public static Hashtable table;
	static int flowIndex;
	public static String text;
	static int flowState;

	// Builds "&key=value" pairs from the table, each value encoded
	public static String toQueryString(Hashtable hashtable) {
		// Iterating over a copy means changes to the caller's table during the loop cannot break
		// the iteration. Pair order follows the hashtable, not insertion order.
		Hashtable urlVariablesTable = (Hashtable) hashtable.clone();
		Iterator iterator = urlVariablesTable.keySet().iterator();
		String query = "";
		while (iterator.hasNext()) {
			String key = iterator.next().toString();
			Logger.debug("Debug", key + ">>>>>>>>>>value==" + urlVariablesTable.get(key));
			// Every pair starts with '&', the first one too; an empty table gives "". A null value
			// throws here.
			query += "&" + key;
			query += "=" + percentEncode((urlVariablesTable.get(key).toString()));
		}
		return query;
	}

	// Gives the view the next free id and records it under the given key
	public static void storeViewId(View view, BaseActivity baseActivity, String key) {
		Hashtable hashtable = baseActivity.getSettings();
		// Ids run one past the stored count, and the count is saved, so each call gets a new id.
		// Reusing a key replaces its earlier id.
		int viewId = baseActivity.getCount() + 1;
		view.setId(viewId);
		hashtable.put(key, Integer.valueOf(viewId));
		baseActivity.setCount(viewId);
		baseActivity.setSettings(hashtable);
	}

	public static void applyBackground(Context context, View view, FieldDescriptor viewStyle, boolean b) {
		if (!b) {
			BackgroundDrawables backgrounddrawables = new BackgroundDrawables(context, viewStyle, false);
			StateListDrawable drawable = backgrounddrawables.getStateDrawable();
			view.setBackgroundDrawable(drawable);
		} else {
			view.setBackgroundColor(viewStyle.pressedColor);
		}
	}

	// Returns the resource as a JSONObject, or as plain text if it is not valid JSON
	public static Object loadJsonResource(String fileName, Context context) {
		// The file name is lower-cased before loading.
		byte[] bytes = (new BitmapLoader(context)).loadRawBytes(fileName.toLowerCase(), context);
		// A resource that was not found gives no bytes and reads as empty text.
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes == null ? new byte[0] : bytes);
		BufferedReader in = new BufferedReader(new InputStreamReader(byteArrayInputStream));
		StringBuffer buffer = new StringBuffer();
		try {
			String line;
			while ((line = in.readLine()) != null) {
				buffer.append(line);
				// Lines are joined with '\r'; trim() drops the last one. If reading fails, the
				// text read so far is still used.
				buffer.append('\r');
			}
			in.close();
		} catch (Exception ex) {
			Logger.error(Log.getStackTraceString(ex));
		}
		Object jsonResource;
		try {
			jsonResource = new JSONObject(buffer.toString().trim());
		}
		catch (Exception ex) {
			jsonResource = buffer.toString().trim();
		}
		return jsonResource;
	}
    private static int savedCount;
    public static Hashtable sharedTable;

    /**
     * Removes every key named in the summary list stored under listName from the headers table,
     * then clears nested lists reachable through the extras entry of the same name.
     */
    public static void clearCachedList(String listName, BaseActivity activity) {
        int i = sequenceIndex + 75;
        stateCounter = i % 128;
        // setConfig below writes this table back even when the summary has no list for listName.
        Hashtable hashtable = activity.getHeaders();
        ArrayList list = (ArrayList) activity.getSummary().get(listName);
        if (i % 2 != 0) {
            int trap = 63 / 0;
        }
        int i2 = stateCounter + 111;
        sequenceIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        // A missing summary list skips the removal loop but still reaches setConfig.
        if (list != null) {
            int i3 = stateCounter + 41;
            sequenceIndex = i3 % 128;
            Iterator iterator = list.iterator();
            if (i3 % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                stateCounter = (sequenceIndex + 71) % 128;
                hashtable.remove(key);
                sequenceIndex = (stateCounter + 113) % 128;
            }
        }
        activity.setConfig(hashtable);
        HashMap map = activity.getExtras();
        Object o = map.get(listName);
        int i4 = stateCounter + 59;
        sequenceIndex = i4 % 128;
        ArrayList list2 = (ArrayList) o;
        if (i4 % 2 == 0) {
            int trap = 65 / 0;
        }
        // No extras list under listName means no nested lists to clear.
        if (list2 == null) {
            stateCounter = (sequenceIndex + 53) % 128;
            return;
        }
        sequenceIndex = (stateCounter + 81) % 128;
        if (list2.size() > 0) {
            int i5 = sequenceIndex + 77;
            stateCounter = i5 % 128;
            removeCachedEntries(list2, activity);
            if (i5 % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        stateCounter = (sequenceIndex + 53) % 128;
    }

    /**
     * For each list name, moves keys whose header value fails isEmpty out of the headers
     * table into activity attributes. Each name must have an ArrayList in the summary, or
     * iterating a null entry throws NullPointerException.
     */
    public static void removeCachedEntries(ArrayList list, BaseActivity activity) {
        new ArrayList<>();
        Hashtable hashtable = activity.getHeaders();
        sequenceIndex = (stateCounter + 11) % 128;
        Iterator iterator = list.iterator();
        sequenceIndex = (stateCounter + 75) % 128;
        while (iterator.hasNext()) {
            String listName = (String) iterator.next();
            new ArrayList<>();
            HashMap map = activity.getSummary();
            sequenceIndex = (stateCounter + 45) % 128;
            Iterator keys = ((ArrayList) map.get(listName)).iterator();
            sequenceIndex = (stateCounter + 119) % 128;
            sequenceIndex = (stateCounter + 41) % 128;
            while (keys.hasNext()) {
                String key = (String) keys.next();
                sequenceIndex = (stateCounter + 41) % 128;
                if (!isEmpty((String) hashtable.get(key))) {
                    sequenceIndex = (stateCounter + 81) % 128;
                    // Read before the remove so the value survives the move; a key absent from the
                    // table passes null to putAttribute.
                    Object value = hashtable.get(key);
                    activity.putAttribute(key, value);
                    int i = stateCounter + 23;
                    sequenceIndex = i % 128;
                    hashtable.remove(key);
                    if (i % 2 == 0) {
                        int trap = 23 / 0;
                    }
                    stateCounter = (sequenceIndex + 61) % 128;
                }
            }
            sequenceIndex = (stateCounter + 57) % 128;
            // Written back after each list name, before recursing, so the nested call reads the
            // updated table.
            activity.setConfig(hashtable);
            Object o = activity.getExtras().get(listName);
            int i2 = stateCounter + 69;
            sequenceIndex = i2 % 128;
            ArrayList list2 = (ArrayList) o;
            if (i2 % 2 == 0) {
                int trap = 21 / 0;
            }
            // A name with no extras list is skipped, and the remaining names are still processed.
            if (list2 == null) {
                continue;
            }
            if (list2.size() > 0) {
                sequenceIndex = (stateCounter + 119) % 128;
                removeCachedEntries(list2, activity);
                stateCounter = (sequenceIndex + 113) % 128;
            }
        }
        stateCounter = (sequenceIndex + 75) % 128;
    }

    /**
     * Returns str unchanged if the loader cannot be built or the resource lookup throws.
     */
    public static String getLocalizedString(String str, Context context) {
        BitmapLoader bitmapLoader;
        try {
            bitmapLoader = new BitmapLoader(context);
        } catch (Exception e) {
            return str;
        }
        int i = sequenceIndex + 73;
        stateCounter = i % 128;
        String string;
        try {
            string = context.getString(i % 2 == 0
                    ? bitmapLoader.resolveResourceKind(str, decodeChars(6, '\0', 19).intern())
                    : bitmapLoader.resolveResourceKind(str, decodeChars(6, '\0', 13).intern()));
        } catch (Exception e) {
            return str;
        }
        sequenceIndex = (stateCounter + 123) % 128;
        return string;
    }

    /**
     * dp = px / density, e.g. 300 px at density 2.0 gives 150 dp. A null px throws on unboxing.
     */
    public static float convertPxToDp(Context context, Float px) {
        int i = sequenceIndex + 75;
        stateCounter = i % 128;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float density = displayMetrics.density;
        float floatValue = px;
        if (i % 2 != 0) {
            int trap = 38 / 0;
        }
        stateCounter = (sequenceIndex + 117) % 128;
        stateCounter = (sequenceIndex + 85) % 128;
        return floatValue / density;
    }
    public static int sharedCount;
    private static boolean sharedFlag;
    public static String sharedText;

    /**
     * Resolves the id registered under the given key and looks it up in the content view,
     * then in the attribute views, the open dialogs and finally the view table.
     */
    public static View findViewByKey(String key, BaseActivity activity) {
        int seed = stateCounter;
        // This equals seed + 87, so a seed of 0 gives 87, which is odd and skips the branch below.
        int next = (seed ^ 0x58) + ((seed & 0x58) << 1) - 1;
        sequenceIndex = next % 128;
        Hashtable ids = activity.getSettings();
        if (next % 2 == 0) {
            ids.get(key);
            ((ActivityHelper) null).superHashCode();
        }
        // A key with no registered id falls through to return null without searching any view.
        if (ids.get(key) != null) {
            // The registered value must be an Integer; anything else throws ClassCastException.
            int id = (Integer) ids.get(key);
            View contentView = activity.getContentView();
            next = sequenceIndex + 12 - 1;
            stateCounter = next % 128;
            View found = contentView.findViewById(id);
            // The search order is content view, then attribute views, then queued dialogs, then
            // the view table; the first hit stops the search.
            if (found == null) {
                next = stateCounter + 60 - 1;
                sequenceIndex = next % 128;
                Hashtable attributes = activity.getAttributes2();
                Enumeration attributeKeys = attributes.keys();
                if (next % 2 == 0) {
                    int zero = 49 / 0;
                }
                while (attributeKeys.hasMoreElements()) {
                    // Every attribute value is cast to View, so this table must hold only views.
                    Object candidate = attributes.get(attributeKeys.nextElement());
                    int state = sequenceIndex;
                    int low = state & 0x3b;
                    int high = state ^ 0x3b | low;
                    // This reduces to state + 59, so a state of 0 gives 59, which is then stored
                    // modulo 128.
                    next = ((low | high) << 1) - (high ^ low);
                    stateCounter = next % 128;
                    found = ((View) candidate).findViewById(id);
                    state = stateCounter;
                    low = state & 0x19;
                    // This reduces to state + 25, so a state of 59 becomes 84.
                    next = low - ~-(-(state ^ 0x19 | low)) - 1;
                    sequenceIndex = next % 128;
                    if (found != null) {
                        int sum = sequenceIndex + 79 - 1;
                        next = ((sum | 0xffffffff) << 1) - ~sum;
                        stateCounter = next % 128;
                        break;
                    }
                }
                // The queue size is read once, before the dialog loop starts.
                int size = activity.getQueue().size();
                int state = sequenceIndex;
                int shifted = (state ^ 0x6b | state & 0x6b) << 1;
                int negated = -(~state & 0x6b | state & ~0x6b);
                next = (shifted & negated) + (negated | shifted);
                stateCounter = next % 128;
                int index = 0;
                while (found == null && index < size) {
                    // Queue entries are cast to Dialog.
                    Dialog dialog = (Dialog) activity.getQueue().get(index);
                    state = sequenceIndex;
                    int low = state & 5;
                    int high = state ^ 5 | low;
                    next = ((low | high) << 1) - (high ^ low);
                    stateCounter = next % 128;
                    found = dialog.findViewById(id);
                    if (found == null) {
                        // advances index by one
                        int doubled = (index ^ 0x1a | index & 0x1a) << 1;
                        int negatedIndex = -(~index & 0x1a | index & ~0x1a);
                        int sum = (doubled ^ negatedIndex) + ((negatedIndex & doubled) << 1);
                        int adjusted = (sum ^ 0xffffffe8) + ((sum & ~0x17) << 1);
                        // Worked from index 0: sum is 0 + 26 = 26, adjusted subtracts 24 to give
                        // 2, and this line subtracts 1 more, so index becomes 1.
                        index = ((adjusted | 0xffffffff) << 1) - ~adjusted;
                        state = sequenceIndex;
                        low = state & 0x3b;
                        high = state ^ 0x3b | low;
                        next = ((low | high) << 1) - (high ^ low);
                        stateCounter = next % 128;
                    } else {
                        state = sequenceIndex;
                        next = ((state | 0x65) << 1) - (state ^ 0x65);
                        stateCounter = next % 128;
                    }
                }
                if (found == null) {
                    state = sequenceIndex;
                    next = (state & 3) + (state | 3);
                    stateCounter = next % 128;
                    Hashtable views = activity.getProperties();
                    Enumeration viewKeys = views.keys();
                    if (next % 2 != 0) {
                        ((ActivityHelper) null).superHashCode();
                    }
                    next = sequenceIndex + 54 - 1;
                    stateCounter = next % 128;
                    while (viewKeys.hasMoreElements()) {
                        View candidate = (View) views.get(viewKeys.nextElement());
                        next = sequenceIndex + 110 - 0 - 1;
                        stateCounter = next % 128;
                        found = candidate.findViewById(id);
                        if (found != null) {
                            state = sequenceIndex;
                            int shiftedState = (state ^ 0x5d | state & 0x5d) << 1;
                            int negatedState = -(~state & 0x5d | state & ~0x5d);
                            next = ((shiftedState | negatedState) << 1) - (negatedState ^ shiftedState);
                            stateCounter = next % 128;
                            break;
                        }
                    }
                }
            }
            int state = sequenceIndex;
            int low = state & 5;
            next = low + (state ^ 5 | low);
            stateCounter = next % 128;
            return found;
        }
        int sum = sequenceIndex + 51 - 1;
        // This equals sum - 1, that is sequenceIndex + 49; the value stays non-negative, so the
        // modulo below lands in 0..127.
        next = ~sum + ((sum & ~0) << 1);
        stateCounter = next % 128;
        if (next % 2 != 0) {
            ((ActivityHelper) null).superHashCode();
        }
        return null;
    }

    /**
     * Appends s to the activity's record list and hands the same list to setEntries; an ArrayList
     * keeps duplicates, so adding the same text twice stores it twice.
     */
    public static void addRecord(String s, BaseActivity activity) {
        int state = sequenceIndex;
        int next = (state ^ 0x5c) + ((state & 0x5c) << 1) + 0 - 1;
        stateCounter = next % 128;
        ArrayList list = activity.getRecords2();
        list.add(s);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        activity.setEntries(list);
        state = sequenceIndex;
        int low = state & 0x63;
        // This reduces to state + 99.
        next = ((state ^ 0x63 | low) << 1) - ~-((state | 0x63) & ~low) - 1;
        stateCounter = next % 128;
    }

    /**
     * Returns the first "e" string when the mode in M[0] is not 1, and null when the mode is 1 and
     * LV1[7] is non-empty; otherwise returns a string resource looked up by name. Any missing or
     * mistyped JSON key is logged and yields null.
     */
    public static String parseResponseText(JSONObject object, Context context) {
        int seed = stateCounter;
        int next = (seed & 0x5d) + (seed | 0x5d);
        sequenceIndex = next % 128;
        try {
            JSONArray jsonArray = object.getJSONArray("M");
            int mode = jsonArray.getInt(0);
            seed = stateCounter;
            int low = seed & 0x39;
            next = ((seed | 0x39) & ~low) + (low << 1);
            sequenceIndex = next % 128;
            if (mode != 1) {
                int state = sequenceIndex;
                next = ((state | 0x41) << 1) - (state ^ 0x41);
                stateCounter = next % 128;
                // An odd counter reads element 4 of "M" and an even one reads element 2; either
                // element must hold an "e" array, and its first entry is returned.
                String string = (next % 2 != 0 ? jsonArray.getJSONObject(4) : jsonArray.getJSONObject(2))
                        .getJSONArray("e").getString(0);
                seed = stateCounter;
                low = seed & 0x13;
                int high = seed ^ 0x13 | low;
                next = (low & high) + (high | low);
                sequenceIndex = next % 128;
                if (next % 2 == 0) {
                    ((ActivityHelper) null).superHashCode();
                }
                return string;
            }
            if (object.getJSONArray("LV1").getJSONArray(7).length() != 0) {
                seed = stateCounter;
                int high = seed | 0x2d;
                next = (high << 1) - ~-(~(seed & 0x2d) & high) - 1;
                sequenceIndex = next % 128;
                return null;
            }
            seed = stateCounter;
            next = (seed ^ 0x57) - ~((seed & 0x57) << 1) - 1;
            sequenceIndex = next % 128;
            Resources resources = context.getResources();
            Resources resources1 = context.getResources();
            seed = stateCounter;
            int sum = seed + 17 - 1;
            next = ~sum + ((sum & ~0) << 1);
            sequenceIndex = next % 128;
            String name = decodeChars(16, '\0', 25).intern();
            seed = stateCounter;
            low = seed & 0x4f;
            next = low + (seed ^ 0x4f | low);
            sequenceIndex = next % 128;
            String type;
            if (next % 2 == 0) {
                type = decodeChars(6, '\0', 61).intern();
            } else {
                type = decodeChars(6, '\0', 19).intern();
            }
            // If no resource matches, getIdentifier returns 0 and getString throws
            // Resources.NotFoundException, which the JSONException handler does not catch.
            String string = resources.getString(resources1.getIdentifier(name, type, context.getPackageName()));
            sum = sequenceIndex + 6;
            next = ~sum + ((sum & ~0) << 1);
            stateCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return string;
        } catch (JSONException e) {
            Logger.log(Log.getStackTraceString(e));
            return null;
        }
    }

	/**
	 * Captures the given view (or the activity's root view when none is given),
	 * stores it in the media store and returns its content uri, or null on failure.
	 */
	public static Uri captureScreenshot(BaseActivity baseActivity, Context ctx,
			Boolean hidePathToast, View v) {
		Uri path;
		try {
			int seed = sequenceIndex + 0x43;
			stateCounter = seed % 128;
			if (seed % 2 != 0) {
				// Always fails with a NullPointerException on this counter parity
				int length = ((Object[]) null).length;
			}
			View scrView = v;
			if (scrView == null) {
				stateCounter = (sequenceIndex + 0x2d) % 128;
				scrView = baseActivity.findViewById(android.R.id.content).getRootView();
				sequenceIndex = (stateCounter + 0x49) % 128;
			} else {
				sequenceIndex = (stateCounter + 0x57) % 128;
			}

			scrView.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(scrView.getDrawingCache());
			stateCounter = (sequenceIndex + 0x77) % 128;
			scrView.setDrawingCacheEnabled(false);
			ContentResolver contentResolver = baseActivity.getContentResolver();
			int step = stateCounter + 1;
			sequenceIndex = step % 128;
			path = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver,
					bitmap, "", null));
			if (step % 2 == 0) {
				// Always fails with an ArithmeticException on this counter parity
				int trap = 23 / 0;
			}

			sequenceIndex = (stateCounter + 0x79) % 128;
			Toast.makeText(ctx, "Screen Shot Taken", Toast.LENGTH_SHORT).show();
			if (!hidePathToast) {
				sequenceIndex = (stateCounter + 0x59) % 128;
				if (path != null) {
					StringBuilder builder = new StringBuilder(String.valueOf(baseActivity
							.getResources().getString(DialogText.getScreenShotPathStringId(ctx))));
					stateCounter = (sequenceIndex + 0x31) % 128;
					Toast.makeText(ctx, builder.append(path).toString(),
							Toast.LENGTH_SHORT).show();
					stateCounter = (sequenceIndex + 3) % 128;
				} else {
					Toast toast = Toast.makeText(ctx, baseActivity.getResources()
							.getString(DialogText.getScreenShotErrorStringId(ctx)),
							Toast.LENGTH_SHORT);
					sequenceIndex = (stateCounter + 0x3f) % 128;
					toast.show();
					stateCounter = (sequenceIndex + 7) % 128;
				}
			}
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
			return null;
		}
		int tail = sequenceIndex + 0x49;
		stateCounter = tail % 128;
		if (tail % 2 != 0) {
			// Always fails with a NullPointerException on this counter parity
			((ActivityHelper) null).hashCode();
		}
		return path;
	}


	public static void shareImage(Uri uri, BaseActivity baseActivity, Context ctx, String emailbody) {
		final Intent intent;

		intent = new Intent(decodeChars(26, '\u0000', 41).intern());
		sequenceIndex = (stateCounter + 57) % 128;
		intent.setType("image/*");
		stateCounter = (sequenceIndex + 59) % 128;
		String bodyKey = decodeChars(25, '\u2828', 67).intern();
		Resources resources = ctx.getResources();
		int bodyId = DialogText.getEmailBody(ctx);
		stateCounter = (sequenceIndex + 0x17) % 128;
		intent.putExtra(bodyKey, resources.getString(bodyId));

		int step = sequenceIndex + 19;
		stateCounter = step % 128;
		String subjectKey = decodeChars(28, '\u0000', 92).intern();
		String subject = ctx.getResources().getString(DialogText.getEmailSubject(ctx));
		if (step % 2 != 0) {
			// Always fails with an ArithmeticException on this counter parity
			int trap = 29 / 0;
		}
		intent.putExtra(subjectKey, subject);

		if (uri != null) {
			step = sequenceIndex + 0x43;
			stateCounter = step % 128;
			String streamKey = step % 2 != 0 ? decodeChars(57, '\uBAC4', 103)
					: decodeChars(27, '\uBAC4', 120);
			intent.putExtra(streamKey.intern(), uri);
			stateCounter = (sequenceIndex + 0x29) % 128;
		}

		if (emailbody != null) {
			step = stateCounter + 55;
			sequenceIndex = step % 128;
			String textKey = (step % 2 != 0 ? decodeChars(25, '\u2828', 67)
					: decodeChars(93, '\u2828', 12)).intern();
			sequenceIndex = (stateCounter + 0x31) % 128;
			intent.putExtra(textKey, emailbody);
			stateCounter = (sequenceIndex + 0x6f) % 128;
		}

		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		sequenceIndex = (stateCounter + 0x15) % 128;
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Resources chooserResources = ctx.getResources();
		int chooserTitleId = DialogText.getEmailSend(ctx);
		step = stateCounter + 0x77;
		sequenceIndex = step % 128;
		baseActivity.startActivity(Intent.createChooser(intent,
				chooserResources.getString(chooserTitleId)));
		if (step % 2 == 0) {
			// Always fails with an ArithmeticException on this counter parity
			int trap = 81 / 0;
		}
		sequenceIndex = (stateCounter + 0x29) % 128;
	}


	// Flow counters shared with the rest of the class.
	static int flowToggle;
	static int flowCounter;

	/**
	 * VIEW saves under the app's external files directory; SHARE, any other action and a null
	 * attachment use the shared external storage root. The filename is appended with no separator,
	 * so it must start with its own slash, e.g. "/storage/emulated/0" + "/a.pdf".
	 */
	public static void startDownload(Context context, BaseActivity activity,
			String filename, Boolean showProgress, AttachmentType.AttachmentAction attachment) {
		Uri uri = null;
		try {
			if (attachment == null) {
				uri = Uri.parse(Environment.getExternalStorageDirectory().toString()
						+ filename);
			} else {
				switch (attachment) {
				case VIEW:
					uri = Uri.parse(context.getExternalFilesDir(null).toString()
							+ filename);
					break;
				case SHARE:
					uri = Uri.parse(Environment.getExternalStorageDirectory().toString()
							+ filename);
					break;
				default:
					uri = Uri.parse(Environment.getExternalStorageDirectory().toString()
							+ filename);
				}
			}
		} catch (Exception e) {
			// The download still starts; the missing path fails further down.
			uri = null;
		}
		// Determinate bar scaled 0–100; it is shown before the service starts and handed to the
		// receiver below.
		ProgressDialog mProgressDialog = new ProgressDialog(context);
		Resources resources = context.getResources();
		mProgressDialog.setMessage(resources
				.getString(DialogText.getDownloadStringId(context)));
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setMax(100);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgressDialog.show();

		// Share the context through the state holder.
		stateHolder.context = context;

		// Actual call to get attachment data.
		Intent intent = new Intent(context, DownloadService.class);

		// Send parameters to service.
		intent.putExtra(decodeChars(9, '\0', 147).intern(),
				ActivityHelper.toQueryString(activity.getConfig()));
		// showProgress must be non-null: unboxing it here throws otherwise.
		if (showProgress) {
			intent.putExtra(decodeChars(7, '\0', 156).intern(), showProgress);
		}
		intent.putExtra("filepath", uri.toString());

		DownloadResultReceiver mReceiver = null;
		if (attachment == null) {
			mReceiver = new DownloadResultReceiver(new Handler(),
					mProgressDialog, context);
			intent.putExtra("receiver", mReceiver);
		} else {
			mReceiver = new DownloadResultReceiver(new Handler(),
					mProgressDialog, context, attachment);
			intent.putExtra("receiver", mReceiver);
		}
		// starting service.
		context.startService(intent);
	}

	
	/**
	 * Returns every key whose value equals the given string, in HashMap iteration order, which is
	 * unspecified. The list is empty when nothing matches. Every map value must be non-null.
	 */
	public static ArrayList findKeysByValue(String value, BaseActivity activity) {
		HashMap map = activity.getFieldMap();
		ArrayList list = new ArrayList();

		for (Iterator it = map.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			Object val = map.get(key);
			if (val.equals(value)) {
				list.add(key);
			}
		}

		return list;
	}



	/**
	 * Empties each collection from the getters without replacing it.
	 */
	public static void clearActivityData(BaseActivity current) {
		Hashtable redirectcurrent = current.getConfig();
		redirectcurrent.clear();
		HashMap viewCurrent = current.getLookup();
		viewCurrent.clear();
		current.getFieldMap().clear();
		HashMap  idcurrent = current.getTagMap();
		idcurrent.clear();
		current.getCache().clear();

		ArrayList headerlistcurrent = current.getBuffer();
		headerlistcurrent.clear();

	}





    // Loads the configured language list, picks the selected entry (stored under "defaultLang"),
    // makes it the default locale and loads the localized language names.
    public static void applyLanguage(Context ctx)
    {
        int seq = sequenceIndex + 0x35;
        stateCounter = seq % 128;
        ActivityStateHolder s = stateHolder;
        String strLanguageListName = getProperty("PARAM.VALUE.LANGLISTVALUE", ctx);
        seq = sequenceIndex + 0x69;
        stateCounter = seq % 128;
        int nameLength;
        int nameKey;
        if (seq % 2 == 0) {
            // The comma-separated list keeps its entries untrimmed until the loop further down. A
            // value made only of commas splits to zero entries, which is why later steps check
            // count > 0.
            s.keys = strLanguageListName.split(",");
            nameLength = 14;
            nameKey = 163;
        } else {
            s.keys = strLanguageListName.split(",");
            nameLength = 28;
            nameKey = 17567;
        }

        SharedPreferences prefs = ctx.getSharedPreferences(decodeChars(nameLength, '\0', nameKey).intern(), Context.MODE_PRIVATE);
        seq = sequenceIndex + 9;
        stateCounter = seq % 128;
        int count;
        boolean hasStored;
        if (seq % 2 == 0) {
            count = stateHolder.keys.length;
            hasStored = prefs.contains("defaultLang");
        } else {
            ActivityStateHolder holder = stateHolder;
            count = holder.keys.length;
            hasStored = prefs.contains("defaultLang");
            int trap = ((Object[]) null).length;
        }
        int index;

        // On first run, the position of PARAM.DEFAULT.LANG in the key list is stored under
        // "defaultLang". Later runs read that stored index instead. With an empty list, or a
        // default that is not in it, index 0 is stored.
        if (!hasStored)
        {
            String strDefaultLang = getProperty("PARAM.DEFAULT.LANG", ctx);

            if (count > 0)
            {
                seq = stateCounter + 19;
                sequenceIndex = seq % 128;
                index = seq % 2 == 0 ? 1 : 0;
                while (index < count) {
                    if (stateHolder.keys[index].equals(strDefaultLang)) {
                        sequenceIndex = (stateCounter + 0x1F) % 128;
                        break;
                    }
                    index++;
                    sequenceIndex = (stateCounter + 3) % 128;
                }
                if (index == count) {
                    index = 0;
                }
            }
            else
            {
                index = 0;
            }

            SharedPreferences.Editor edit = prefs.edit();
            stateCounter = (sequenceIndex + 0x29) % 128;
            edit.putInt("defaultLang", index);
            // commit() writes synchronously, so the index is persisted before the locale is
            // applied.
            edit.commit();

            sequenceIndex = (stateCounter + 0x43) % 128;
            stateCounter = (sequenceIndex + 0xF) % 128;
        }
        else {
            // The stored index is used as is and must still fall inside the current key list.
            index = prefs.getInt("defaultLang", 0);
            sequenceIndex = (stateCounter + 0x39) % 128;
        }

        if (!stateHolder.keys[index].equalsIgnoreCase("DEFAULT"))
        {
            seq = stateCounter + 0x61;
            sequenceIndex = seq % 128;
            Locale[] locales;
            int i;
            if (seq % 2 == 0) {
                locales = Locale.getAvailableLocales();
                i = 1;
            } else {
                locales = Locale.getAvailableLocales();
                i = 0;
            }
            while (i < locales.length) {
                String strLanguage = locales[i].getLanguage();
                ActivityStateHolder holder = stateHolder;
                sequenceIndex = (stateCounter + 0x6D) % 128;
                if (strLanguage.contains(holder.keys[index])) {
                    sequenceIndex = (stateCounter + 107) % 128;
                    break;
                }
                i++;
                stateCounter = (sequenceIndex + 73) % 128;
            }
        }

        ActivityStateHolder.languageIndex = index;
        ActivityStateHolder current = stateHolder;
        stateCounter = (sequenceIndex + 75) % 128;
        String strKey = current.keys[index];

        Locale locale;
        // A key of "DEFAULT", in any letter case, restores ActivityStateHolder.locale as the
        // process default.
        if ("DEFAULT".equalsIgnoreCase(strKey)) {
            stateCounter = (sequenceIndex + 0x2F) % 128;
            Locale.setDefault(ActivityStateHolder.locale);
            locale = Locale.getDefault();
            sequenceIndex = (stateCounter + 111) % 128;
        } else {
            // Any other key is taken as a language code, for example "fr" gives new Locale("fr").
            locale = new Locale(stateHolder.keys[index]);
            seq = sequenceIndex + 0x2D;
            stateCounter = seq % 128;
            if (seq % 2 == 0) {
                Locale.setDefault(locale);
            } else {
                Locale.setDefault(locale);
                ((ActivityHelper) null).superHashCode();
            }
        }

        // The configuration is updated before the language list is read below, so labels and
        // options come from the resources of the chosen language.
        Configuration config = ctx.getResources().getConfiguration();
        config.locale = locale;
        seq = sequenceIndex + 35;
        stateCounter = seq % 128;
        if (seq % 2 != 0) {
            ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
            int trap = 75 / 0;
        } else {
            ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
        }
        languageCode = Locale.getDefault().getLanguage();
        sequenceIndex = (stateCounter + 0x73) % 128;

        s = stateHolder;
        String strLanguageList = ctx.getResources().getString(DialogText.getLanguageListId(ctx));
        seq = sequenceIndex + 7;
        stateCounter = seq % 128;
        if (seq % 2 == 0) {
            s.labels = strLanguageList.split(",");
        } else {
            s.labels = strLanguageList.split(",");
            ((ActivityHelper) null).superHashCode();
        }

        if (count > 0)
        {
            stateCounter = (sequenceIndex + 0x47) % 128;
            for (int i = 0; i < count; i++) {
                try {
                    String[] keys = stateHolder.keys;
                    // Trimming happens only after the selection above. An entry " en" therefore
                    // does not match a default of "en" there, but does become "en" here.
                    String strValue = new String(stateHolder.keys[i].trim().getBytes(), "UTF-8");
                    stateCounter = (sequenceIndex + 43) % 128;
                    keys[i] = strValue;
                    stateCounter = (sequenceIndex + 0x27) % 128;
                }
                catch (UnsupportedEncodingException e)
                {
                    // If re-encoding fails, the key is left untrimmed and the loop carries on.
                    Logger.error(Log.getStackTraceString(e));
                }
                stateCounter = (sequenceIndex + 0x6D) % 128;
            }
        }

        // options[i] is the string resource named by keys[i]. getIdentifier returns 0 for an
        // unknown name, and getString then throws Resources.NotFoundException.
        stateHolder.options = new String[count];
        if (count > 0) {
            sequenceIndex = (stateCounter + 65) % 128;
            sequenceIndex = (stateCounter + 0x1B) % 128;
            int i = 0;
            while (i < count)
            {
                String[] options = stateHolder.options;
                Resources res = ctx.getResources();
                seq = stateCounter + 0x3D;
                sequenceIndex = seq % 128;
                Resources lookupRes;
                String[] keys;
                if (seq % 2 == 0) {
                    lookupRes = ctx.getResources();
                    keys = stateHolder.keys;
                    int trap = ((Object[]) null).length;
                } else {
                    lookupRes = ctx.getResources();
                    keys = stateHolder.keys;
                }
                String resourceKey = keys[i];
                String resourceType = decodeChars(6, '\0', 19);
                sequenceIndex = (stateCounter + 0x3F) % 128;
                String strName = res.getString(lookupRes.getIdentifier(resourceKey, resourceType.intern(), ctx.getPackageName()));
                seq = stateCounter + 0x65;
                sequenceIndex = seq % 128;
                if (seq % 2 == 0) {
                    options[i] = strName;
                    i += 30;
                    continue;
                }
                options[i] = strName;
                i++;
            }
        }

        stateCounter = (sequenceIndex + 0x3F) % 128;
    }
    
    // Fills the attachment list view and stores the joined attachment names under the list's field name.
    public static void showAttachmentList(final Context context, final ApiRequest apiRequest, final BaseActivity baseActivity, final Intent intent) {
        int n;
        int m;
        int k;
        int j;
        int next;
        n = ActivityHelper.sequenceIndex;
        // (n & 0xC) + (n | 0xC) equals n + 12, and adding (m | -1) subtracts one, so next is
        // sequenceIndex + 11; starting from 5 it gives 16.
        m = (n & 0xC) + (n | 0xC);
        next = (m & ~0) + (m | 0xFFFFFFFF);
        // The counters start at zero and each step adds a small positive constant before % 128, so
        // both counters stay within 0..127.
        ActivityHelper.stateCounter = next % 128;
        final MleapDataTypeAbstract dataType = baseActivity.mleapDataType;
        final View viewObject = dataType.getViewObject();
        if (next % 2 != 0) {
            int quotient = 1 / 0;
        }
        next = ActivityHelper.stateCounter + 110 - 1;
        ActivityHelper.sequenceIndex = next % 128;
        // The view object is cast to FCRelativeLayout and its first child to ListView; any other
        // layout throws ClassCastException.
        final ListView listView = (ListView)((FCRelativeLayout)viewObject).getChildAt(0);
        final ArrayList textViews = new ArrayList();
        if (listView != null) {
            n = ActivityHelper.sequenceIndex;
            m = n & 0x57;
            // Twice (n | 0x57) minus (n ^ 0x57) is n + 0x57, so next is sequenceIndex + 87.
            next = ((n ^ 0x57 | m) << 1) - ((n | 0x57) & ~m);
            ActivityHelper.stateCounter = next % 128;
            listView.invalidate();
            if (next % 2 != 0) {
                ((ActivityHelper)null).superHashCode();
            }
        }
        if (dataType.getAttachmentList().size() > 0) {
            final StringBuilder sb = new StringBuilder();
            final HashMap attachmentList = dataType.getAttachmentList();
            n = ActivityHelper.stateCounter;
            m = n & ~0x77 | ~n & 0x77;
            k = (n & 0x77) << 1;
            next = ((m | k) << 1) - (k ^ m);
            ActivityHelper.sequenceIndex = next % 128;
            final Iterator iterator = attachmentList.keySet().iterator();
            n = ActivityHelper.stateCounter;
            m = n & 0x4F;
            k = n ^ 0x4F | m;
            next = (m ^ k) + ((k & m) << 1);
            ActivityHelper.sequenceIndex = next % 128;
            while (iterator.hasNext()) {
                final String key = (String)iterator.next();
                final String value = (String)dataType.getAttachmentList().get(key);
                final FCTextView fcTextView = new FCTextView(context, apiRequest.getDescriptor(decodeChars(16, '\u89ac', 177).intern()));
                new TableRow.LayoutParams();
                fcTextView.setText(value);
                textViews.add(fcTextView);
                final HashMap<String, String> tag = new HashMap<String, String>();
                n = ActivityHelper.sequenceIndex;
                // Subtracting ~x is the same as adding x + 1, so next is sequenceIndex + 67.
                next = (n & 0x43) - ~-(-(n | 0x43)) - 1;
                ActivityHelper.stateCounter = next % 128;
                tag.put("value", value);
                n = ActivityHelper.stateCounter;
                m = (n ^ 0x1F | n & 0x1F) << 1;
                k = -(n & ~0x1F | ~n & 0x1F);
                next = (m & k) + (k | m);
                ActivityHelper.sequenceIndex = next % 128;
                tag.put("label", key);
                fcTextView.setTag(tag);
                sb.append(key);
                if (next % 2 == 0) {
                    int quotient = 46 / 0;
                }
                n = ActivityHelper.sequenceIndex;
                m = (n ^ 0x60) + ((n & 0x60) << 1);
                next = ~m + ((m & ~0) << 1);
                ActivityHelper.stateCounter = next % 128;
                // The separator depends on whether only one attachment may be chosen.
                if (!intent.getBooleanExtra("allowOnlyOne", false)) {
                    // Without allowOnlyOne every key is followed by "~", so keys a and b give
                    // "a~b~"; with it they give "a#b#". Keys come in HashMap iteration order, not
                    // insertion order.
                    sb.append("~");
                    n = ActivityHelper.sequenceIndex;
                    m = (n ^ 0x4F | n & 0x4F) << 1;
                    k = -(~n & 0x4F | n & ~0x4F);
                    next = ((m | k) << 1) - (k ^ m);
                    ActivityHelper.stateCounter = next % 128;
                    continue;
                }
                n = ActivityHelper.sequenceIndex;
                next = (n & 0x5D) + (n | 0x5D);
                ActivityHelper.stateCounter = next % 128;
                sb.append("#");
                if (next % 2 != 0) {
                    ((ActivityHelper)null).superHashCode();
                }
            }
            n = ActivityHelper.sequenceIndex;
            next = ((n | 0x27) << 1) - (n ^ 0x27);
            ActivityHelper.stateCounter = next % 128;
            if (listView.getTag() != null) {
                n = ActivityHelper.sequenceIndex;
                m = n & 0x1D;
                next = ((n ^ 0x1D | m) << 1) - ((n | 0x1D) & ~m);
                ActivityHelper.stateCounter = next % 128;
                final HashMap listTag = (HashMap)listView.getTag();
                final Hashtable fieldValues = baseActivity.getHeaders();
                if (next % 2 != 0) {
                    ((ActivityHelper)null).superHashCode();
                }
                final Object fieldName = listTag.get("FIELDNAME");
                final String string = sb.toString();
                n = ActivityHelper.stateCounter;
                m = n & 0x65;
                k = (n | 0x65) & ~m;
                j = m << 1;
                next = (k & j) + (k | j);
                ActivityHelper.sequenceIndex = next % 128;
                // Hashtable rejects a null key or value, so the list tag has to carry "FIELDNAME"
                // and the joined string must be built first.
                fieldValues.put(fieldName, string);
                if (next % 2 == 0) {
                    ((ActivityHelper)null).superHashCode();
                }
                n = ActivityHelper.sequenceIndex;
                m = (n & 0x74) + (n | 0x74);
                // m is n + 116 and this line subtracts one, so next is sequenceIndex + 115.
                next = ((m | 0xFFFFFFFF) << 1) - ~m;
                ActivityHelper.stateCounter = next % 128;
            }
        }
        // The adapter is set even when there are no attachments, so an empty map leaves the list
        // with no rows.
        if (listView != null) {
            listView.invalidate();
            final ViewListAdapter viewListAdapter = new ViewListAdapter(context, textViews);
            n = ActivityHelper.stateCounter;
            next = (n ^ 0x32) + ((n & 0x32) << 1) - 0 - 1;
            ActivityHelper.sequenceIndex = next % 128;
            listView.setAdapter(viewListAdapter);
            n = ActivityHelper.stateCounter;
            m = n & 0x69;
            k = -(-(n ^ 0x69 | m));
            next = ((m | k) << 1) - (k ^ m);
            ActivityHelper.sequenceIndex = next % 128;
        }
        n = ActivityHelper.sequenceIndex;
        next = (n ^ 0x4D) + ((n & 0x4D) << 1);
        ActivityHelper.stateCounter = next % 128;
    }
    
    // Builds the background through the (decoded class, FieldDescriptor, boolean) constructor of the
    // view's drawables class; a failure there is only logged.
    public static void applyBackground(final Context context, final View view, final boolean b) {
        int n;
        int m;
        int k;
        int next;
        n = ActivityHelper.stateCounter;
        m = n & 0xD;
        // This reduces to stateCounter + 13; from 10 it gives 23.
        next = ((n ^ 0xD | m) << 1) - ~-((n | 0xD) & ~m) - 1;
        ActivityHelper.sequenceIndex = next % 128;
        // The view must implement Styleable. Its descriptor is both the constructor argument and
        // the source of the padding.
        final FieldDescriptor descriptor = ((Styleable)view).getStyle();
        if (next % 2 == 0) {
            int quotient = 1 / 0;
        }
        ButtonStateDrawables drawables;
        try {
            final Class drawablesClass = ((Styleable)view).getValue().getClass();
            n = ActivityHelper.stateCounter;
            m = n & ~0x55 | ~n & 0x55;
            k = (n & 0x55) << 1;
            next = (m ^ k) + ((k & m) << 1);
            ActivityHelper.sequenceIndex = next % 128;
            final Class[] parameterTypes = new Class[3];
            final byte firstKey = (byte)(-ActivityHelper.encodedBytes[58]);
            n = ActivityHelper.stateCounter;
            next = (n & 0x65) + (n | 0x65);
            ActivityHelper.sequenceIndex = next % 128;
            short secondKey;
            byte thirdKey;
            if (next % 2 == 0) {
                secondKey = (short)(ActivityHelper.keyOffset % 1);
                thirdKey = ActivityHelper.encodedBytes[48];
            }
            else {
                n = ActivityHelper.keyOffset;
                m = n & ~1 | ~n & 1;
                k = -(-((n & 1) << 1));
                // m + k is keyOffset + 1, narrowed to a short.
                secondKey = (short)((m & k) + (k | m));
                thirdKey = ActivityHelper.encodedBytes[52];
            }
            parameterTypes[0] = Class.forName(decodeBytes(firstKey, secondKey, thirdKey));
            parameterTypes[1] = FieldDescriptor.class;
            n = ActivityHelper.stateCounter;
            m = (n ^ 0x7A) + ((n & 0x7A) << 1);
            next = (m & ~0) + (m | 0xFFFFFFFF);
            ActivityHelper.sequenceIndex = next % 128;
            parameterTypes[2] = boolean.class;
            // The three types must match a public constructor exactly. Otherwise getConstructor
            // throws, the catch below logs it, and the background and padding are left unchanged.
            final Constructor constructor = drawablesClass.getConstructor(parameterTypes);
            final Object[] initargs = new Object[3];
            n = ActivityHelper.stateCounter;
            m = n & ~0xB | ~n & 0xB;
            k = (n & 0xB) << 1;
            next = (m & k) + (k | m);
            ActivityHelper.sequenceIndex = next % 128;
            initargs[0] = context;
            initargs[1] = descriptor;
            n = ActivityHelper.sequenceIndex;
            m = n & 0x59;
            next = m + (n ^ 0x59 | m);
            ActivityHelper.stateCounter = next % 128;
            initargs[2] = b;
            drawables = (ButtonStateDrawables)constructor.newInstance(initargs);
            n = ActivityHelper.sequenceIndex;
            m = (n ^ 0x51 | n & 0x51) << 1;
            k = -(~n & 0x51 | n & ~0x51);
            next = (m & k) + (k | m);
            ActivityHelper.stateCounter = next % 128;
        }
        catch (Exception ex) {
            Logger.log(Log.getStackTraceString((Throwable)ex));
            drawables = null;
        }
        if (drawables != null) {
            n = ActivityHelper.sequenceIndex;
            m = n & ~0x2B | ~n & 0x2B;
            k = (n & 0x2B) << 1;
            next = (m ^ k) + ((k & m) << 1);
            ActivityHelper.stateCounter = next % 128;
            view.setBackgroundDrawable(drawables.getStateDrawable());
            final int paddingLeft = descriptor.paddingLeft;
            n = ActivityHelper.stateCounter + 14;
            next = ((n | 0xFFFFFFFF) << 1) - ~n;
            ActivityHelper.sequenceIndex = next % 128;
            // Padding is applied after the background because setBackgroundDrawable can replace
            // the view's padding with the drawable's own.
            view.setPadding(paddingLeft, descriptor.paddingTop, descriptor.paddingRight, descriptor.paddingBottom);
            n = ActivityHelper.sequenceIndex;
            m = (n & 0x40) + (n | 0x40);
            next = ~m + ((m & ~0) << 1);
            ActivityHelper.stateCounter = next % 128;
        }
        n = ActivityHelper.stateCounter + 26;
        // ~n + 2n is n - 1, so next is stateCounter + 25.
        next = ~n + ((n & ~0) << 1);
        ActivityHelper.sequenceIndex = next % 128;
        if (next % 2 == 0) {
            ((ActivityHelper)null).superHashCode();
        }
    }
    
    // Dismisses the activity's open dialogs, the shared dialog and the activity's own dialog.
    public static void dismissDialogs(final BaseActivity baseActivity) {
        int n;
        int m;
        int k;
        int j;
        int next;
        n = ActivityHelper.stateCounter;
        next = (n ^ 0x13) + ((n & 0x13) << 1);
        ActivityHelper.sequenceIndex = next % 128;
        final ArrayList list = baseActivity.getQueue();
        if (list != null) {
            next = ActivityHelper.stateCounter + 75;
            ActivityHelper.sequenceIndex = next % 128;
            final int size = list.size();
            int index;
            if (next % 2 == 0) {
                index = 1;
            }
            else {
                index = 0;
            }
            while (index < size) {
                ((LayoutDialog)list.get(index)).dismiss();
                n = ActivityHelper.sequenceIndex;
                // (n & 7) - ~(n | 7) - 1 equals n + 7.
                next = (n & 7) - ~(n | 7) - 1;
                ActivityHelper.stateCounter = next % 128;
                // These three steps add one to index; from 2 they give 3.
                m = index & 1;
                k = -(-(index | 1));
                index = ((m | k) << 1) - (k ^ m);
                n = ActivityHelper.sequenceIndex;
                m = n & 0x17;
                k = (n | 0x17) & ~m;
                j = -(-(m << 1));
                next = (k & j) + (k | j);
                ActivityHelper.stateCounter = next % 128;
            }
        }
        // stateHolder is static, so this dismisses the shared dialog whichever activity is passed
        // in.
        if (ActivityHelper.stateHolder.dialog != null) {
            n = ActivityHelper.stateCounter;
            next = (n ^ 0x66) + ((n & 0x66) << 1) - 1;
            ActivityHelper.sequenceIndex = next % 128;
            ActivityHelper.stateHolder.dialog.dismiss();
            n = ActivityHelper.sequenceIndex;
            next = (n & 0x51) + (n | 0x51);
            ActivityHelper.stateCounter = next % 128;
        }
        final Dialog dialog = baseActivity.getDialog();
        // getDialog must return a dialog here; there is no null check before dismiss.
        dialog.dismiss();
        n = ActivityHelper.stateCounter + 44;
        next = (n & ~0) + (n | 0xFFFFFFFF);
        ActivityHelper.sequenceIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[])null).length;
        }
    }

    public static void dialPhone(final String number, final Context context) {
        try {
            final Intent intent = new Intent(decodeChars(26, '\0', 193).intern());
            // The number is appended unchanged, so every character of number ends up in the tel: URI.
            final StringBuilder sb = new StringBuilder("tel:").append(number);
            // Both counters are kept in 0..127 by the % 128.
            ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 19) % 128;
            intent.setData(Uri.parse(sb.toString()));
            context.startActivity(intent);
            ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 67) % 128;
        }
        catch (Exception ex) {
            // A failure to start the activity is logged, not rethrown.
            Logger.log(Log.getStackTraceString(ex));
        }
        final int i = ActivityHelper.stateCounter + 35;
        ActivityHelper.sequenceIndex = i % 128;
        if (i % 2 == 0) {
            // intentionally dereferences null
            int length = ((Object[]) null).length;
        }
    }

    public static void emailComponent(final String[] array, final Context context) {
        final int i = ActivityHelper.sequenceIndex + 125;
        ActivityHelper.stateCounter = i % 128;
        final String resourceName;
        if (i % 2 != 0) {
            resourceName = decodeChars(101, '\ua245', 6082);
        }
        else {
            resourceName = decodeChars(17, '\ua245', 219);
        }
        // If getIdentifier finds no resource it returns 0, and getString then throws
        // Resources.NotFoundException.
        final String s = context.getResources().getString(context.getResources().getIdentifier(resourceName.intern(), decodeChars(6, '\0', 19).intern(), context.getPackageName()));
        final Intent intent = new Intent(decodeChars(26, '\0', 41).intern());
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 101) % 128;
        intent.setType(decodeChars(10, '\u2f4c', 236).intern());
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 47) % 128;
        final String extraName = decodeChars(26, '\ufce0', 246).intern();
        // A null property becomes the text "null" through append.
        final String recipient = new StringBuilder().append(getProperty("PARAM.VALUE.MAIL.RECIPIENT", context)).toString();
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 63) % 128;
        intent.putExtra(extraName, new String[] { recipient });
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 73) % 128;
        context.startActivity(Intent.createChooser(intent, s));
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 99) % 128;
    }

    public static void openWebView(final String url, final String urlParams, final Context context) {
        final int i = ActivityHelper.stateCounter + 81;
        ActivityHelper.sequenceIndex = i % 128;
        final String address = serverAddress(ActivityHelper.stateHolder, context);
        final StringBuilder sb = new StringBuilder(String.valueOf(address.substring(0, address.lastIndexOf("/"))));
        sb.append(url);
        final String string = sb.toString();
        final Intent intent = new Intent(context, ATGWebViewActivity.class);
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 107) % 128;
        intent.putExtra("URLPARAMS", urlParams);
        final int k = ActivityHelper.sequenceIndex + 95;
        ActivityHelper.stateCounter = k % 128;
        intent.putExtra("URL", string);
        context.startActivity(intent);
        if (k % 2 != 0) {
            // intentionally divides by zero
            final int n = 86 / 0;
        }
    }

    /**
     * The server's address, the setting under its key. It is loaded only on first use and then
     * kept in the session's serverAddress for every later call; a null result is loaded again next time.
     */
    public static String serverAddress(final ActivityStateHolder session, final Context context) {
        if (session.serverAddress == null) {
            final int j = ActivityHelper.stateCounter + 51;
            ActivityHelper.sequenceIndex = j % 128;
            final String key;
            if (j % 2 != 0) {
                key = decodeChars(19, '\u8d1f', 272);
            }
            else {
                key = decodeChars(47, '\u8d1f', 29145);
            }
            session.serverAddress = getProperty(key.intern(), context);
            ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 79) % 128;
        }
        return session.serverAddress;
    }

    /**
     * Even i gives n * counter / 100, for example 200 * 50 / 100 = 100; odd i shifts right by 22
     * instead. The int product can overflow.
     */
    public int scaleByDivisor(final int n) {
        final int i = ActivityHelper.sequenceIndex + 11;
        ActivityHelper.stateCounter = i % 128;
        if (i % 2 == 0) {
            return n * ActivityHelper.counter / 100;
        }
        return n * ActivityHelper.counter >> 22;
    }

    /**
     * Odd i gives n * pendingCount / 100; even i gives (n + pendingCount) * 99.
     */
    public int scaleByFactor(final int n) {
        final int i = ActivityHelper.stateCounter + 41;
        ActivityHelper.sequenceIndex = i % 128;
        if (i % 2 != 0) {
            return n * ActivityHelper.pendingCount / 100;
        }
        return (n + ActivityHelper.pendingCount) * 99;
    }

    /**
     * True for anything Double.parseDouble accepts, such as " 1e5 ", "NaN" or "Infinity". A null s
     * throws NullPointerException, which is not caught here.
     */
    public boolean isNumber(final String s) {
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 57) % 128;
        try {
            Double.parseDouble(s);
        }
        catch (NumberFormatException ex) {
            return false;
        }
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 59) % 128;
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 121) % 128;
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 89) % 128;
        return true;
    }

    public static boolean isNumeric(final String s) {
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 93) % 128;
        try {
            Double.parseDouble(s);
        }
        catch (NumberFormatException ex) {
            return false;
        }
        ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 69) % 128;
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 75) % 128;
        return true;
    }

    public int compareDates(final Date date, final Date date2) {
        // Built on each call rather than shared, because SimpleDateFormat holds mutable state.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 115) % 128;
        int result = 0;
        try {
            final String first = simpleDateFormat.format(date);
            final String second = simpleDateFormat.format(date2);
            ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 97) % 128;
            // Formatting and then parsing drops the time of day, so dates compare by calendar day
            // in the default time zone.
            final Date parsedFirst = simpleDateFormat.parse(first);
            final int i = ActivityHelper.stateCounter + 53;
            ActivityHelper.sequenceIndex = i % 128;
            final int compareTo = parsedFirst.compareTo(simpleDateFormat.parse(second));
            if (i % 2 == 0) {
                // intentionally dereferences null
                ((ActivityHelper) null).hashCode();
            }
            final int j = ActivityHelper.stateCounter + 71;
            ActivityHelper.sequenceIndex = j % 128;
            if (j % 2 != 0) {
                result = compareTo;
                // intentionally dereferences null
                int length = ((Object[]) null).length;
            }
            ActivityHelper.stateCounter = (ActivityHelper.sequenceIndex + 75) % 128;
            result = compareTo;
        }
        catch (Exception ex) {
            Logger.log(Log.getStackTraceString(ex));
        }
        ActivityHelper.sequenceIndex = (ActivityHelper.stateCounter + 11) % 128;
        // Negative, zero or positive as date is before, on or after date2's day; 0 is also
        // returned when formatting or parsing throws, for example on a null date.
        return result;
    }


    public Calendar getCalendar() {
        Calendar calStart = Calendar.getInstance();
        // Only the first comma-separated token of serverDateTime is used as the date.
        StringTokenizer tokenizer = new StringTokenizer(stateHolder.serverDateTime, ",");
        // Every counter update takes % 128 of a non-negative sum, so the counters stay within
        // 0..127.
        stateCounter = (sequenceIndex + 3) % 128;
        String finalDateString;

        if (tokenizer.hasMoreElements()) {
            stateCounter = (sequenceIndex + 41) % 128;
            finalDateString = tokenizer.nextElement().toString();
            stateCounter = (sequenceIndex + 75) % 128;
        } else {
            finalDateString = null;
        }

        // Month names are parsed in the device's default locale, so a date written in another
        // language fails to parse.
        SimpleDateFormat dfinp = new SimpleDateFormat("MMMM dd yyyy");
        Date strDate = new Date();

        int step = stateCounter + 7;
        sequenceIndex = step % 128;
        try {
            // A null string (an empty date) or text that does not match the pattern throws here.
            // The exception is logged and strDate keeps the current time.
            strDate = dfinp.parse(finalDateString);
            if (step % 2 == 0) {
                // always throws ArithmeticException
                int x = 5 / 0;
            }
            sequenceIndex = (stateCounter + 23) % 128;
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }

        calStart.setTime(strDate);
        Calendar calEnd = Calendar.getInstance();
        step = stateCounter + 31;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        return calStart;
    }

    public static String rebuildHashString(String input) {
        StringBuilder sb = new StringBuilder();
        int step = stateCounter + 79;
        sequenceIndex = step % 128;
        // A null input throws here before any counter check.
        boolean containsMarker = input.contains(decodeChars(11, '\000', 291).intern());
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        if (!containsMarker) {
            step = sequenceIndex + 7;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                // always throws NullPointerException
                ((ActivityHelper) null).superHashCode();
            }
            return input;
        }

        step = stateCounter + 53;
        sequenceIndex = step % 128;
        // split drops trailing empty pieces, so rejoining removes trailing '#' characters but
        // keeps leading and inner ones. For example, "a#b##" splits into ["a","b"] and becomes
        // "a#b".
        String pieces[] = input.split("\\#");
        // The parity of step decides the test. With an even step, input made only of '#' gives an
        // empty result. With an odd step, any single piece does.
        boolean nothingToJoin = step % 2 == 0 ? pieces.length == 0 : pieces.length == 1;
        if (nothingToJoin) {
            sequenceIndex = (stateCounter + 101) % 128;
            return "";
        }

        sequenceIndex = (stateCounter + 11) % 128;
        for (int i = 0; i < pieces.length; i++) {
            sb.append(pieces[i]);
            if (i != pieces.length - 1) {
                sequenceIndex = (stateCounter + 99) % 128;
                sb.append("#");
                sequenceIndex = (stateCounter + 89) % 128;
            }
            stateCounter = (sequenceIndex + 61) % 128;
        }

        String finalString = sb.toString();
        stateCounter = (sequenceIndex + 123) % 128;
        Logger.debug("Debug", "New Behaviour;;;;;;;;;;;;;;;;;;;;;;" + finalString);
        stateCounter = (sequenceIndex + 95) % 128;

        step = sequenceIndex + 115;
        stateCounter = step % 128;
        String result = sb.toString();
        if (step % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        step = sequenceIndex + 85;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            ((ActivityHelper) null).superHashCode();
        }
        return result;
    }

    public static void showDialog(final Context activity, final BaseActivity resultContext,
                                  final ApiRequest apiRequest, String fileName) {
        RelativeLayout rl = new RelativeLayout(activity);
        rl.setBackgroundColor(Color.TRANSPARENT);
        // -1 is MATCH_PARENT, so the layout fills the dialog in both directions.
        RelativeLayout.LayoutParams rlpmain = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        int step = stateCounter + 91;
        sequenceIndex = step % 128;
        rl.setLayoutParams(rlpmain);
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        int[] recDimension = ActivityHelper.stateHolder.sizes;
        ResultRenderer renderer = new ResultRenderer(activity, recDimension, rl, apiRequest, resultContext);
        String xmlString = (String) loadJsonResource(fileName, activity);

        String tempString = new StringBuilder(decodeChars(43, '\000', 302).intern()).append(xmlString)
                .toString();
        Logger.debug("Debug", tempString);

        // A parse failure is only logged, and the dialog below is still shown with an empty
        // layout.
        try {
            Document doc = parseXml(xmlString);
            XmlNodeCollector collector = new XmlNodeCollector(resultContext);

            step = sequenceIndex + 67;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                ArrayList nodeList = collector.collectNodes(doc);
                if (nodeList.size() > 0) {
                    renderer.buildViews(nodeList);
                    sequenceIndex = (stateCounter + 39) % 128;
                }
            } else {
                ArrayList nodeList = collector.collectNodes(doc);
                nodeList.size();
                // always throws ArithmeticException
                int x = 65 / 0;
            }
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }

        LayoutDialog dialog = new LayoutDialog(activity, resultContext, rl);
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        sequenceIndex = (stateCounter + 119) % 128;
        window.setBackgroundDrawable(colorDrawable);
        // The back key cannot dismiss this dialog.
        dialog.setCancelable(false);

        ArrayList queue = resultContext.getQueue();

        step = stateCounter + 5;
        sequenceIndex = step % 128;
        // The dialog joins the activity's queue before it is shown.
        queue.add(dialog);
        dialog.show();
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        sequenceIndex = (stateCounter + 79) % 128;
    }

    public static void relaunchToLauncher(BaseActivity activityref, Context resultContext) {
        try {
            // If the property names a class that cannot be loaded, the exception is logged. The
            // current activity then stays open, because finish() is never reached.
            Class launchActivity = Class.forName(getProperty("PARAM.VALUE.LAUNCHER.CLASS", resultContext));
            Intent intent = new Intent(resultContext, launchActivity);

            int step = stateCounter + 57;
            sequenceIndex = step % 128;
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If the launcher is already in the task,
            // the activities above it are closed instead of a second copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultContext.startActivity(intent);
            // The activity is finished only after the new activity has been started.
            activityref.finish();
            if (step % 2 == 0) {
                // always throws NullPointerException
                ((ActivityHelper) null).superHashCode();
            }
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }

        int step = stateCounter + 39;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            // always throws NullPointerException
            ((ActivityHelper) null).superHashCode();
        }
    }

    public static String lookupActivityValue(String key, BaseActivity activityRef) {
        sequenceIndex = (stateCounter + 9) % 128;
        HashMap tagMap = activityRef.getTagMap();
        // This is null when the key is absent from the tag map.
        String value = (String) tagMap.get(key);

        int step = sequenceIndex + 13;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            // always throws ArithmeticException
            int x = 22 / 0;
        }
        return value;
    }
    public static int sharedIndex;


	/**
	 * Shows the message in red above the view registered under key, sized to that view's width.
	 * That view must implement Styleable, or the cast throws.
	 */
	public static void showErrorPopup(Context context, String key, BaseActivity activity, String status, String message){
		int counter = sequenceIndex;
		// (a & b) + (a | b) equals a + b, so this is sequenceIndex + 11; 5 gives 16.
		int flags = (counter & 11) + (counter | 11);
		stateCounter = flags % 128;
		int parity = flags % 2;
		String aKey = key;
		// Kept in statics for the dismiss listener. A later call overwrites them, so every open
		// popup refocuses the view of the latest key.
		currentKey = aKey;
		BaseActivity act = activity;
		currentActivity = act;
		// The activity's own list is shared, so this entry joins any popups already in it.
		items = act.list;
		View myView = ActivityHelper.findViewByKey(aKey, act);
		final FieldDescriptor style = ((Styleable)myView).getStyle();
		RelativeLayout rl = new RelativeLayout(context);                                            // Parent Layout
		// Read at call time, so a view not yet laid out gives width 0.
		int width = myView.getWidth();
		TableRow.LayoutParams p = new TableRow.LayoutParams(width, TableRow.LayoutParams.FILL_PARENT);
		rl.setLayoutParams(p);
		rl.setBackgroundColor(Color.TRANSPARENT);
		FCTextView mainView = new FCTextView(context, style);                                           // Main TextView
		ScrollView sv = new ScrollView(context);                                                    // For Scrollable Error Message
		mainView.setText(message);
		mainView.setBackgroundColor(Color.TRANSPARENT);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mainView.setLayoutParams(params);
		mainView.setTextColor(Color.RED);
		mainView.setGravity(Gravity.CENTER_HORIZONTAL);
		// Same 70-pixel height as passed to FormEntry below; change both together.
		TableRow.LayoutParams scParams = new TableRow.LayoutParams(width, 70);
		sv.setLayoutParams(scParams);
		rl.setGravity(Gravity.CENTER);
		rl.addView(mainView);
		sv.addView(rl);
		FormEntry entry = new FormEntry(context, sv, myView, true, width, 70);
		entry.setPlacement(FormEntry.Placement.TOP);
		items.add(entry);

		entry.setOnDismissListener(new PopupWindow.OnDismissListener() {
            private static int lastState;
            private static int state = 1;

            @Override
            public void onDismiss() {

				int state = this.state;
				// These three lines compute state + 43; state 1 gives 44.
				int shifted = (state | 43) << 1;
				int negated = -((~state & 43) | (state & ~43));
				int sum = (shifted ^ negated) + ((negated & shifted) << 1);
				lastState = sum % 128;
				int sumParity = sum % 2;
            	Iterator it = items.iterator();
				int lS = lastState;
				int count = (lS ^ 97) + ((lS & 97) << 1);
				this.state = count % 128;
				int ratio = count % 2;
            	// Dismissing any one popup dismisses every entry in the list. Items that are not
            	// FormEntry fail the cast and are skipped by the catch.
            	while (it.hasNext()) {
					Object next = it.next();
            		try{
						FormEntry entry = (FormEntry) next;
						int entryState = this.state;
						int index = (entryState & 15) + (entryState | 15);
						lastState = index % 128;
						int iLen = index % 2 != 0 ? 35 : 67;
						View v;
						if (iLen != 35) {
							v = ActivityHelper.findViewByKey(ActivityHelper.currentKey, ActivityHelper.currentActivity);
						} else {
							v = ActivityHelper.findViewByKey(ActivityHelper.currentKey, ActivityHelper.currentActivity);
							// always throws, so this entry is skipped
							int length = ((Object[]) null).length;
						}
						v.requestFocus();
						entry.dismiss();
						int current = this.state;
						int low = current & 15;
						int merged = (current ^ 15) | low;
						int updated = ((low | merged) << 1) - (merged ^ low);
						lastState = updated % 128;
						int updatedParity = updated % 2;
            		} catch (Exception e) {
			            // entries that cannot be handled are skipped
			        }
				}
				int finalState = this.state;
				int mixed = (finalState & ~107) | (~finalState & 107);
				int carry = (finalState & 107) << 1;
				int exitCount = (mixed ^ carry) + ((carry & mixed) << 1);
				lastState = exitCount % 128;
				if (exitCount % 2 != 0) {
					int trap = 98 / 0;
				}
            }
        });
		int current = stateCounter;
		int common = current & 115;
		int doubled = ((current ^ 115) | common) << 1;
		int negatedRest = -((current | 115) & ~common);
		int total = (doubled & negatedRest) + (negatedRest | doubled);
		sequenceIndex = total % 128;
		if (total % 2 == 0) {
			// always throws
			((ActivityHelper) null).hashCode();
		}
	}

	
	/**
	 * Builds a new row when convertView is null, otherwise refreshes the recycled one in place;
	 * columns whose index is in lockedColumns are neither built nor refreshed.
	 */
	public static View buildListRow(int rowIndex, View convertView, BaseActivity context, ArrayList rowData, FieldDescriptor orientation, int noOfColumns, Context context2, FieldDescriptor fieldDescriptor, ApiRequest apiRequest, int noOfFields, final String requestId, final ArrayList lockedColumns) {
			int i;
			// List row
			
			ArrayList columnData = (ArrayList) rowData.get(rowIndex);
			RelativeLayout parentLayout = new RelativeLayout(context2);
			
			FCLinearLayout rowContainer = null;
			boolean newRow = false;
			int columnCount = 0;
			AbsListView.LayoutParams layoutParams=null;
			int[] bitmapSizes = stateHolder.sizes;
			if (convertView==null) {
				
				rowContainer=new FCLinearLayout(context2, orientation);
				
				layoutParams=new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
				
				rowContainer.setId(3333);
				rowContainer.setLayoutParams(layoutParams);
				
				rowContainer.setOrientation(LinearLayout.HORIZONTAL);
				
				newRow = true;
			}
			// Entry 0 holds the row attributes; column i is stored at entry i + 1
			for (i = 0; i < columnData.size() - 1; i++) {
				
				if (!lockedColumns.contains(i)) {
					if (!newRow) {
						// Recycled row: only refresh the values of the existing column views
						Node columnNode = (Node) columnData.get(i + 1);
						
						// Relies on the recycled row having been built here with the same unlocked
						// columns, so every id offset by 5555 exists.
						HashMap<String,Object> tag = (HashMap<String, Object>) convertView.findViewById(i + 5555).getTag();
					
						MleapDataTypeAbstract mdt = (MleapDataTypeAbstract) tag.get("MleapDataType");
						mdt.setValues(columnNode);
						
					} else {
						if (ActivityHelper.isRtlLanguage(context2)) {
							rowContainer.setGravity(Gravity.RIGHT);
						}
						
						Node attributeNode = (Node) columnData.get(i + 1);
						
						MleapDataTypeAbstract mdt = ActivityHelper.createDataType(attributeNode.getNodeName(), context2);

						MleapDataTypeAbstract column = (MleapDataTypeAbstract) mdt.createObject(parentLayout, attributeNode, bitmapSizes, apiRequest, context);
						
						View componentView = column.getView();
						// Column views are identified by their index offset by 5555
						componentView.setId(i + 5555);

						// Focusable children in a list row would take item clicks away from the
						// row.
						componentView.setFocusable(false);
						rowContainer.addView(componentView);
						
						// wIndex widths add up per row. With noOfFields 4 and widths 2, 2, 1, the
						// total reaches 5 at the third column and the row turns vertical.
						columnCount += column.wIndex;
						if(columnCount>noOfFields){
							
							rowContainer.setOrientation(LinearLayout.VERTICAL);
							
							rowContainer.invalidate();
							
						}
						
						HashMap<String,Object>tag = (HashMap<String, Object>) columnData.get(0);
						
						rowContainer.setTag(tag.get("value"));
						rowContainer.setMinimumHeight(50);
						
						// A new row needs at least one unlocked column; otherwise convertView is
						// still null when its id is set below.
						convertView = rowContainer;
					}
				}
			}
			
			if (!ActivityHelper.isEmpty(context.getTagMap().get(requestId))) {
				HashMap selectionMap = context.getTagMap();
				Object selectedValue = selectionMap.get(requestId);
				Object rowAttributes = columnData.get(0);
				// The comparison result is not used
				selectedValue.equals((String) ((HashMap) rowAttributes).get("value"));
			}
			
			convertView.setId(998899);
			convertView.setFocusable(false);
			
			return convertView;
		}

	
	
	
	// Scrambled counters shared by the whole class; several branches depend on their parity.
	static int stepSeed;
	static int stepState;

	public static View buildRowView(int rowIndex, View convertView, BaseActivity activity, ArrayList list, FieldDescriptor rowAction, int noOfColumns, Context context, FieldDescriptor parentProperty, ApiRequest currentRequest, int noOfFields, String tagName, ArrayList entryIds){
		// Each counter update takes the result modulo 128, so the counters stay in 0..127 as long
		// as they start non-negative. They are static, so the parity any branch sees depends on
		// every earlier call.
		int step = stepSeed + 9;
		stepState = step % 128;
		ArrayList row = (ArrayList) list.get(rowIndex);
		RelativeLayout parentLayout = new RelativeLayout(context);
		ActivityStateHolder holder = stateHolder;
		step = stepState + 65;
		stepSeed = step % 128;
		int[] sizes = holder.sizes;
		boolean createdNew;
		FCLinearLayout rowView;
		// With no view to reuse, a fresh vertical row is built: -1 is MATCH_PARENT width and -2 is
		// WRAP_CONTENT height.
		if (convertView == null){
			rowView = new FCLinearLayout(context, rowAction);
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
			step = stepSeed + 115;
			stepState = step % 128;
			rowView.setId(3333);
			rowView.setLayoutParams(layoutParams);
			step = stepSeed + 81;
			stepState = step % 128;
			rowView.setOrientation(LinearLayout.VERTICAL);
			createdNew = true;
		}
		else {
			// A reused row is collapsed by hiding its children. Only the saved-value match at the
			// end makes them visible again.
			int childCount = ((ViewGroup) convertView).getChildCount();
			if (childCount > 1) {
				step = stepState + 123;
				stepSeed = step % 128;
				// the first child is hidden as well when the counter is even
				for (int i = step % 2 == 0 ? 0 : 1; i < childCount; i++) {
					((ViewGroup) convertView).getChildAt(i).setVisibility(View.GONE);
					step = stepState + 109;
					stepSeed = step % 128;
				}
			}
			createdNew = false;
			rowView = null;
		}
		step = stepSeed + 111;
		stepState = step % 128;
		View resultView = convertView;
		int rows = 1;
		int columns = 0;
		int tilesCounter = 0;
		int widthInPixel = 0;
		LinearLayout container = null;
		LinearLayout columnContainer = null;
		// entry 0 of the row holds its value map, the nodes follow from index 1
		while (tilesCounter < row.size() - 1) {
			// Tile indices listed in entryIds get no view, are never rebound and do not advance
			// columns or rows.
			if (!entryIds.contains(tilesCounter)) {
				// Only a newly built row creates tile views. A reused row rebinds the views it
				// already has, looking them up by id.
				if (createdNew) {
					if (columns < noOfColumns - 1) {
						step = stepState + 123;
						stepSeed = step % 128;
						if (columns == 0) {
							container = new LinearLayout(context);
							columnContainer = new LinearLayout(context);
							step = stepSeed + 47;
							stepState = step % 128;
							container.setOrientation(LinearLayout.VERTICAL);
							step = stepState + 33;
							stepSeed = step % 128;
							boolean isFocusable = step % 2 == 0;
							columnContainer.setOrientation(LinearLayout.HORIZONTAL);
							columnContainer.setFocusable(isFocusable);
							step = stepSeed + 47;
							stepState = step % 128;
							container.setFocusable(isFocusable);
							container.addView(columnContainer);
							// For Arabic, each line of tiles is pushed to the right edge.
							boolean rightAligned = isRtlLanguage(context);
							if (step % 2 != 0) {
								// always throws ArithmeticException
								int divideByZero = 18 / 0;
							}
							if (rightAligned) {
								step = stepState + 51;
								stepSeed = step % 128;
								columnContainer.setGravity(Gravity.RIGHT);
								step = stepState + 85;
								stepSeed = step % 128;
							}
							widthInPixel = 0;
						}
						Node node = (Node) row.get(tilesCounter + 1);
						step = stepState + 93;
						stepSeed = step % 128;
						MleapDataTypeAbstract mleapDataType = createDataType(node.getNodeName(), context);
						if (step % 2 == 0) {
							// always throws NullPointerException
							int length = ((Object[]) null).length;
						}
						MleapDataTypeAbstract entry = (MleapDataTypeAbstract) mleapDataType.createObject(parentLayout, node,
								sizes, currentRequest, activity);
						step = stepSeed + 31;
						stepState = step % 128;
						View view = entry.getView();
						// The id tilesCounter + 5555 is the key the rebinding branches pass to
						// findViewById. Both sides must use the same offset, or a reused row loses
						// its tiles.
						view.setId(step % 2 == 0 ? tilesCounter + 5555 : tilesCounter >>> 27871);
						view.setFocusable(false);
						int weight = entry.wIndex;
						step = stepSeed + 99;
						stepState = step % 128;
						if (step % 2 == 0) {
							widthInPixel = widthInPixel + weight;
						} else {
							widthInPixel >>= weight;
						}
						// Tiles fill a line until their summed wIndex passes the limit. A new
						// horizontal line then starts, holding only the current tile's weight.
						// With a limit of 100 and weights 40, 40, 30: the totals are 40, then 80,
						// then 110. The third tile starts a new line at 30.
						if (widthInPixel > noOfFields) {
							widthInPixel = entry.wIndex;
							columnContainer = new LinearLayout(context);
							step = stepSeed + 37;
							stepState = step % 128;
							columnContainer.setOrientation(LinearLayout.HORIZONTAL);
							columnContainer.setFocusable(false);
							container.addView(columnContainer);
							container.invalidate();
							step = stepSeed + 101;
							stepState = step % 128;
						}
						columnContainer.addView(view);
						columns++;
					}
					else {
						// Once columns reaches noOfColumns, it restarts at 0 and the next tile
						// opens a new container.
						if (columns == noOfColumns)
							columns = 0;
						if (columns == 0) {
							container = new LinearLayout(context);
							columnContainer = new LinearLayout(context);
							step = stepSeed + 69;
							stepState = step % 128;
							container.setOrientation(LinearLayout.VERTICAL);
							columnContainer.setOrientation(LinearLayout.HORIZONTAL);
							columnContainer.setFocusable(false);
							step = stepSeed + 49;
							stepState = step % 128;
							container.setFocusable(false);
							container.addView(columnContainer);
							boolean rightAligned = isRtlLanguage(context);
							if (step % 2 != 0) {
								// always throws NullPointerException
								((ActivityHelper) null).superHashCode();
							}
							if (rightAligned) {
								columnContainer.setGravity(Gravity.RIGHT);
								step = stepState + 19;
								stepSeed = step % 128;
							}
							widthInPixel = 0;
						}
						Node node = (Node) row.get(tilesCounter + 1);
						step = stepSeed + 91;
						stepState = step % 128;
						String nodeName = node.getNodeName();
						step = stepState + 27;
						stepSeed = step % 128;
						MleapDataTypeAbstract mleapDataType = createDataType(nodeName, context);
						step = stepState + 87;
						stepSeed = step % 128;
						MleapDataTypeAbstract entry = (MleapDataTypeAbstract) mleapDataType.createObject(parentLayout, node,
								sizes, currentRequest, activity);
						step = stepSeed + 113;
						stepState = step % 128;
						View view = entry.getView();
						if (step % 2 != 0) {
							// always throws ArithmeticException
							int divideByZero = 97 / 0;
						}
						step = stepState + 37;
						stepSeed = step % 128;
						if (step % 2 != 0) {
							view.setId(tilesCounter + 5555);
						} else {
							view.setId(tilesCounter % 29664);
						}
						step = stepState + 81;
						stepSeed = step % 128;
						widthInPixel = widthInPixel + entry.wIndex;
						if (widthInPixel > noOfFields) {
							widthInPixel = entry.wIndex;
							columnContainer = new LinearLayout(context);
							step = stepSeed + 125;
							stepState = step % 128;
							columnContainer.setOrientation(LinearLayout.HORIZONTAL);
							columnContainer.setFocusable(step % 2 != 0);
							step = stepState + 87;
							stepSeed = step % 128;
							container.addView(columnContainer);
							container.invalidate();
							step = stepSeed + 31;
							stepState = step % 128;
						}
						columnContainer.addView(view);
						rowView.addView(container);
						step = stepState + 75;
						stepSeed = step % 128;
						// rows starts at 1 and grows per tile. Containers after the first one
						// added are therefore hidden until the row is expanded.
						if (step % 2 != 0 ? rows > 1 : rows > 0) {
							step = stepState + 69;
							stepSeed = step % 128;
							container.setVisibility(View.GONE);
							step = stepSeed + 115;
							stepState = step % 128;
						}
						columns++;
						rows++;
						step = stepState + 115;
						stepSeed = step % 128;
					}
					// Entry 0 of the row must be a HashMap. Its "value" becomes the row's tag and
					// is what saved values are compared against.
					HashMap valueMap = (HashMap) row.get(0);
					step = stepState + 43;
					stepSeed = step % 128;
					rowView.setTag(valueMap.get("value"));
					int minimumHeight = step % 2 != 0 ? 50 : 92;
					step = stepState + 75;
					stepSeed = step % 128;
					rowView.setMinimumHeight(minimumHeight);
					if (step % 2 == 0) {
						// always throws NullPointerException
						((ActivityHelper) null).superHashCode();
					}
					resultView = rowView;
				}
				else if (columns < noOfColumns - 1) {
					step = stepState + 53;
					stepSeed = step % 128;
					Node node = (Node) (step % 2 != 0 ? row.get(tilesCounter + 1) : row.get(tilesCounter / 0));
					// The tile view's tag must be a HashMap holding "MleapDataType". If no view
					// has this id, findViewById returns null and the call fails with
					// NullPointerException.
					HashMap tag = (HashMap) resultView.findViewById(tilesCounter + 5555).getTag();
					step = stepState + 81;
					stepSeed = step % 128;
					MleapDataTypeAbstract mleapDataType = (MleapDataTypeAbstract) tag.get("MleapDataType");
					step = stepSeed + 41;
					stepState = step % 128;
					mleapDataType.setValues(node);
					if (step % 2 == 0) {
						columns++;
					} else {
						columns += 59;
					}
					step = stepSeed + 29;
					stepState = step % 128;
				}
				else {
					Node node = (Node) row.get(tilesCounter + 1);
					step = stepSeed + 83;
					stepState = step % 128;
					int viewId = step % 2 != 0 ? tilesCounter * 29092 : tilesCounter + 5555;
					MleapDataTypeAbstract mleapDataType = (MleapDataTypeAbstract) ((HashMap) resultView.findViewById(viewId)
							.getTag()).get("MleapDataType");
					step = stepState + 13;
					stepSeed = step % 128;
					mleapDataType.setValues(node);
					columns++;
					// Rebinding resets columns at noOfColumns just as building does, so tile
					// ordering stays the same between new and reused rows.
					if (columns == noOfColumns) {
						step = stepState + 1;
						stepSeed = step % 128;
						step = stepSeed + 77;
						stepState = step % 128;
						columns = 0;
					}
					rows++;
				}
			}
			tilesCounter++;
			step = stepSeed + 97;
			stepState = step % 128;
		}
		// When the activity has a non-empty saved value under tagName, only the row whose "value"
		// equals it is expanded. Every other row is returned collapsed.
		if (!isEmpty(activity.getHistory().get(tagName))) {
			step = stepSeed + 53;
			stepState = step % 128;
			Object savedValue;
			Object valueEntry;
			if (step % 2 != 0) {
				savedValue = activity.getHistory().get(tagName);
				valueEntry = row.get(1);
			} else {
				savedValue = activity.getHistory().get(tagName);
				valueEntry = row.get(0);
			}
			step = stepState + 15;
			stepSeed = step % 128;
			if (step % 2 == 0) {
				boolean matches = savedValue.equals((String) ((HashMap) valueEntry).get("value"));
				// always throws NullPointerException
				((ActivityHelper) null).superHashCode();
				if (!matches) {
					resultView.setId(998899);
					resultView.setFocusable(false);
					return resultView;
				}
			} else if (!savedValue.equals((String) ((HashMap) valueEntry).get("value"))) {
				resultView.setId(998899);
				resultView.setFocusable(false);
				return resultView;
			}
			ViewGroup group = (ViewGroup) resultView;
			int childCount = group.getChildCount();
			if (childCount > 1) {
				step = stepSeed + 87;
				stepState = step % 128;
				step = stepState + 123;
				stepSeed = step % 128;
				// The loop starts at index 1, so the first child stays as it is. The rest are
				// shown again, undoing the collapse applied on reuse.
				for (int i = 1; i < childCount; i++) {
					group.getChildAt(i).setVisibility(View.VISIBLE);
					step = stepSeed + 63;
					stepState = step % 128;
				}
			}
		}
		// All exits leave the row with id 998899 and not focusable, whichever path was taken.
		resultView.setId(998899);
		resultView.setFocusable(false);
		return resultView;
	}

    // The encrypted form of a secret field value for the request. No key is held for it, so nothing
    // is encrypted: the result is empty.
    public static String encryptParameter(String value, Context context) {
        return "";
    }

    // Puts the named images around the text (left, top, right, bottom; "#" leaves a slot empty),
    // turned 180 degrees when rotated is set; right-to-left swaps left and right.
    public static void applyIcons(String[] names, android.widget.TextView view, Context context, boolean rotated) {
        android.graphics.drawable.Drawable[] drawables = new android.graphics.drawable.Drawable[4];
        for (int i = 0; i < names.length; i++) {
            if (!names[i].equals("#")) {
                Bitmap bitmap = getScaledBitmap(context, names[i], null, null);
                if (rotated) {
                    android.graphics.Matrix matrix = new android.graphics.Matrix();
                    matrix.postRotate(180.0f);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                }
                drawables[i] = new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmap);
            }
        }
        if (isRtlLanguage(context)) {
            view.setCompoundDrawablesWithIntrinsicBounds(drawables[2], drawables[1], drawables[0], drawables[3]);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    public static int primaryValue;
    public static int secondaryValue;

    static int flowCounterAlt;

    /**
     * Returns the cached bitmap for the given image, loading and scaling it on first use.
     * When both width and height are given they are used as the target size; otherwise
     * the size is derived from the screen density.
     */
    public static Bitmap getScaledBitmap(Context context, String imageName, String width, String height) {
        // The cache is keyed by image name only, so a later call with a different width or height
        // gets the size chosen on the first load. stateHolder must be set before this is first
        // called.
        if (stateHolder.bitmapCache.get(imageName) != null) {
            return stateHolder.bitmapCache.get(imageName);
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        BitmapLoader imageLoader = new BitmapLoader(context);
        Bitmap bitmap = imageLoader.loadBitmap(imageName, context);

        int scaledHeight;
        int scaledWidth;
        // Both sizes must be present to override density scaling. A non-numeric value makes
        // parseInt throw NumberFormatException, which is not caught here.
        if (!isEmpty(height) && !isEmpty(width)) {
            scaledHeight = Integer.parseInt(height);
            scaledWidth = Integer.parseInt(width);
        } else {
            StringBuilder builder = new StringBuilder(decodeChars(34, '\0', 345).intern());
            Logger.debug("Debug", builder.append(displayMetrics.densityDpi).toString());

            // Known densities use a fixed factor times density. For example, a 200 px image at 160
            // dpi with density 1.0 gives 75 px, and at 320 dpi with density 2.0 gives 400 px.
            switch (displayMetrics.densityDpi) {
                case 120:
                    scaledHeight = Math.round(bitmap.getHeight() * 0.125F * displayMetrics.density);
                    scaledWidth = Math.round(bitmap.getWidth() * 0.125F * displayMetrics.density);
                    break;
                case 160:
                    scaledHeight = Math.round(bitmap.getHeight() * 0.375F * displayMetrics.density);
                    scaledWidth = Math.round(bitmap.getWidth() * 0.375F * displayMetrics.density);
                    break;
                case 240:
                    scaledHeight = Math.round(bitmap.getHeight() * 0.625F * displayMetrics.density);
                    scaledWidth = Math.round(bitmap.getWidth() * 0.625F * displayMetrics.density);
                    break;
                case 320:
                    scaledHeight = Math.round(bitmap.getHeight() * 1.0F * displayMetrics.density);
                    scaledWidth = Math.round(bitmap.getWidth() * 1.0F * displayMetrics.density);
                    break;
                default:
                    // A zero density would give a zero size, which createScaledBitmap rejects.
                    if (displayMetrics.density == 0.0F) {
                        displayMetrics.density = 1.0F;
                    }
                    scaledHeight = Math.round(bitmap.getHeight() * displayMetrics.density);
                    scaledWidth = Math.round(bitmap.getWidth() * displayMetrics.density);
                    break;
            }
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
        // The original is no longer needed once a separate scaled copy exists
        if (bitmap != scaledBitmap) {
            bitmap.recycle();
        }
        stateHolder.bitmapCache.put(imageName, scaledBitmap);
        return scaledBitmap;
    }

    /**
     * Starts the activity whose class name is configured under PARAM.VALUE.ACTIVITYSCREENS.D,
     * clearing the activities above it.
     */
    public static void launchConfiguredActivity(BaseActivity activity) {
        // The property must hold a fully qualified activity class name.
        String className = getProperty("PARAM.VALUE.ACTIVITYSCREENS.D", activity);
        try {
            Class activityClass = Class.forName(className);
            Intent intent = new Intent(activity, activityClass);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            // A missing or unlaunchable activity is ignored
        }
    }

    /**
     * Sets the activity's state flag to true.
     */
    public static void updateActivityState(BaseActivity activity) {
        Boolean enabled = true;
        activity.setFlag(enabled);
    }

	public static void showOnUiThread(final Context context, final String message, final String title) {
		((Activity) context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(context).setMessage(message).setTitle(title)
						.setPositiveButton(android.R.string.ok, null).setCancelable(false).create().show();
			}
		});
	}

	/**
	 * This method converts dp unit to equivalent device specific value in
	 * pixels.
	 *
	 * @param dp
	 *            A value in dp (Device independent pixels).Which we need to
	 *            convert into pixels
	 * @param context
	 *            Context to get resources and device specific display metrics
	 * @return A integer value to represent Pixels equivalent to dp according to
	 *         device
	 */
	public static int dpToPx(Context context, int dp) {
		Resources r = context.getResources();
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
		return px;
	}

	public static void clearCache(Context context) {
		try {
			deleteRecursive(context.getCacheDir());
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
		}

	}

	private static boolean deleteRecursive(File file) {
		if (file.isDirectory()) {

			File[] children = file.listFiles();
			if (children != null) {

				for (File child : children) {

					if (child.isDirectory()) {
						deleteRecursive(child);
					} else {
						child.delete();
					}
				}

			}
		}

		return file.delete();
	}



	// Builds a string from the character table, keyed by the given character.
	public static String decodeChars(int capacity, char key, int start) {
		try {
			if (buffer.length == 0) {
				return ""; // empty table: nothing to decode
			}
			char[] res = new char[capacity];
			for (int i = 0; i < capacity; ) {
				int step = stateCounter + 111;
				sequenceIndex = step % 128;
				if ((step % 2 == 0 ? 97 : 55) != 97) {
					res[i] = (char) (buffer[start + i] ^ i * elapsedMillis ^ key);
					i++;
				} else {
					res[i] = (char) (buffer[start >> i] ^ (i | elapsedMillis) | key);
					i += 8;
				}
			}
			String returnValue = new String(res);
			sequenceIndex = (stateCounter + 45) % 128;
			return returnValue;
		} catch (Exception _e) {
			throw _e;
		}
	}

	static void initTables() {
		buffer = new char[]{};
		elapsedMillis = 3017942138986617680L;
	}

	// Builds a string from the encoded byte table, each byte derived from the previous one.
	private static String decodeBytes(byte limit, short start, int key) {
		int step = sequenceIndex + 15;
		stateCounter = step % 128;
		byte[] source = encodedBytes;
		int index;
		int value;
		byte[] buf;
		int last;
		if (step % 2 == 0) {
			index = start + 4;
			value = 106 - limit;
			int length = 26 - key;
			buf = new byte[length];
			last = length - 1;
		} else {
			index = start + 35;
			value = 121 / limit;
			int length = 93 >> key;
			buf = new byte[length];
			last = length + 12;
		}
		int i = -1;
		int current;
		int delta;
		if (source == null) {
			sequenceIndex = (stateCounter + 5) % 128;
			current = index;
			delta = value;
		} else {
			current = value;
			buf[++i] = (byte) current;
			if (i == last) {
				return new String(buf, 0);
			}
			delta = source[index];
		}
		while (true) {
			index++;
			current = current - delta - 3;
			buf[++i] = (byte) current;
			if (i == last) {
				break;
			}
			delta = source[index];
		}
		return new String(buf, 0);
	}

	private Activity ownerActivity;
	private String launcherClassName;

	// Binds the ActivityLauncher class named by a setting to the activity it starts from.
	public static ActivityHelper of(Activity activity, String className) {
		ActivityHelper helper = new ActivityHelper();
		helper.ownerActivity = activity;
		helper.launcherClassName = className;
		return helper;
	}

	public void launch(String activityIdentifier) {
		ActivityLauncher launcher = createLauncher();
		if (launcher != null) {
			launcher.launchWithActivity(activityIdentifier, 0, ownerActivity);
		}
	}

	public void launchWith(Intent intent) {
		ActivityLauncher launcher = createLauncher();
		if (launcher != null) {
			launcher.startIntent(ownerActivity, intent);
		}
	}

	// An empty or unknown class name is logged and nothing is launched.
	private ActivityLauncher createLauncher() {
		try {
			return (ActivityLauncher) Class.forName(launcherClassName).newInstance();
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
			return null;
		}
	}

	// Encodes one query value as UTF-8 form data.
	private static String percentEncode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
