/*
 * Builds the app's first screen: onCreate reads display metrics, creates loaders and properties,
 * reads an int field by reflection and sends it with a device name on a background thread, then
 * creates the root RelativeLayout and style sheet and renders views from an XML resource.
 * loadConfig turns that resource into nodes that a ResultRenderer draws into layout, passing this
 * activity as the holder it reads and writes. Most holder methods return null or zero or do
 * nothing; only a few keep state: settings, pageMap, listMap, formMap and the status text. Names
 * and resource keys come from two static decoders whose tables are set when the class loads.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.AppUtils;
import com.XmlNodeCollector;
import com.DataLoader;
import com.BitmapLoader;
import com.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.Document;

public class SplashScreen extends AnimatedActivity {
	/**
	 * Root view of the screen, created in onCreate and returned by getContentView; it stays null
	 * until onCreate runs.
	 */
	public RelativeLayout layout;

	String preloginText = "";
	String loginTitle;
	String screenTitle;
	String cssPath;
	private String pendingText = null;
	private Hashtable settings = new Hashtable();
	private ActivityStateHolder session = ActivityStateHolder.getInstance();
	private HashMap<String, ArrayList<String>> listMap = new HashMap<String, ArrayList<String>>();
	private HashMap formMap = new HashMap();
	/**
	 * Width and height in pixels, filled in onCreate before loadConfig hands the array to the
	 * renderer.
	 */
	private int[] screenSize = new int[2];
	private HashMap<String, ArrayList<String>> pageMap = new HashMap<String, ArrayList<String>>();
	public ApiRequest styleSheet;

	// Accessors used by the SplashScreen$N callbacks.
	static String access$000(SplashScreen screen) {
		return screen.cssPath;
	}

	static void access$100(SplashScreen screen, String value) {
		screen.cssPath = value;
	}

	static void access$200(SplashScreen screen, String value) {
		screen.screenTitle = value;
	}

	static String access$300(SplashScreen screen) {
		return screen.screenTitle;
	}

	static void access$400(SplashScreen screen, String value) {
		screen.loginTitle = value;
	}

	static String access$500(SplashScreen screen) {
		return screen.loginTitle;
	}

	static String access$600(SplashScreen screen) {
		return screen.preloginText;
	}

	static void access$700(SplashScreen screen, String value) {
		screen.preloginText = value;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Logger.setLevel(Logger.Level.I);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// The loader instances are created here and their references are not kept.
		new BitmapLoader(this);
		new DataLoader(this);
		ActivityHelper.loadProperties(this);
		AppUtils.loadScreenMetrics(this);
		// Runs before the layout exists; its own work goes on a separate thread started at its
		// end.
		readDeviceVersion();
		screenSize[0] = dm.widthPixels;
		// Takes 50 pixels off the reported height, so a 1920-pixel display gives 1870.
		screenSize[1] = dm.heightPixels - 50;
		layout = new RelativeLayout(this);
		FCRelativeLayoutParams layoutParams = new FCRelativeLayoutParams(
				FCRelativeLayoutParams.fillSize, FCRelativeLayoutParams.fillSize);
		layout.setLayoutParams(layoutParams);
		String preloginCSSProperty = ActivityHelper.getProperty("PARAM.VALUE.PRELOGINCSS",
				this);
		// The style sheet is stored in the field and in the shared holder before loadConfig, which
		// passes the field to the renderer.
		styleSheet = ApiRequest.create(session.sizes,
				this, preloginCSSProperty);
		ActivityStateHolder.getInstance().styleSheet = styleSheet;
		ApiRequest.initialize();
		// Must follow the assignments of screenSize, layout and styleSheet, because loadConfig
		// passes all three to the renderer; the layout is attached only after loadConfig has had
		// the chance to fill it.
		loadConfig();
		setContentView(layout);
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new loading dialog is created on each resume and hidden at once.
		Dialog dialog = LoadingDialog.createDialog(this);
		dialog.hide();
	}

	/**
	 * Decodes a resource key, loads the resource through ActivityHelper, parses it as XML,
	 * collects its nodes and lets the renderer build views into layout.
	 */
	public void loadConfig() {
		Document doc = null;
		ResultRenderer renderer = new ResultRenderer(this, screenSize,
				layout, styleSheet, this);
		// The key comes from decodeChars with k set to 127 and is interned before use.
		String uri = decodeChars(127, null, null, new byte[] {});
		uri = uri.intern();
		uri = (String) ActivityHelper.loadJsonResource(uri,
				this);
		try {
			doc = ActivityHelper.parseXml(uri);
			XmlNodeCollector parser = new XmlNodeCollector(this);
			ArrayList parsedNodes = parser.collectNodes(doc);
			// An empty node list skips rendering, so the layout stays empty.
			if (parsedNodes.size() > 0) {
				renderer.buildViews(parsedNodes);
			}
		} catch (Exception e) {
			// Any failure in parsing, collecting or building is logged and swallowed, leaving
			// whatever views were already added.
			Logger.log(Log.getStackTraceString(e));
		}
	}

	/**
	 * Calls a method with a String and an int argument on the package manager by reflection, reads
	 * an int field from the result, and sends the value with a fixed device name from a new
	 * thread.
	 */
	public void readDeviceVersion() {
		double version = 0.0;
		try {
			PackageManager manager = this.getPackageManager();
			String packageName = this.getPackageName();
			// Passed unchanged as the int argument of the reflective call.
			int flags = 64;
			Object info;
			// Class, method and field names are decoded at run time.
			try {
				// The argument order must match parameterTypes: package name first, then the int.
				Object[] args = new Object[2];
				args[1] = flags;
				args[0] = packageName;
				Class managerClass = Class.forName(decodeBytes((byte) (byteTable[16] + 1),
						byteTable[4], (byte) (byteTable[4] | 7)));
				String methodName = decodeBytes(byteTable[20], byteTable[7],
						(byte) (byteTable[8] + 1));
				Class[] parameterTypes = new Class[2];
				parameterTypes[0] = String.class;
				parameterTypes[1] = int.class;
				info = managerClass.getMethod(methodName, parameterTypes).invoke(manager, args);
			} catch (Throwable t) {
				// A wrapped cause is rethrown in place of the wrapper, otherwise the throwable
				// itself; the outer catch then logs it if it is an Exception.
				Throwable cause = t.getCause();
				throw rethrow(cause != null ? cause : t);
			}
			Class infoClass = Class.forName(decodeBytes((byte) 44, byteTable[80],
					(byte) (byteTable[80] + 4)));
			String fieldName = decodeBytes((byte) 73, byteTable[43], byteTable[4]);
			// The int is widened to double, so a field value of 12 is appended as "12.0".
			version = infoClass.getField(fieldName).getInt(info);
		} catch (Exception e) {
			// On failure version keeps 0.0 and the string is still built and sent with "0.0".
			Logger.log(Log.getStackTraceString(e));
		}
		StringBuilder Version = new StringBuilder(
				decodeChars(127, null, null, new byte[] {}).intern());
		Version.append(version);
		Version.append("&fldDeviceName=");
		Version.append("ANDPHONE");
		String versionString = Version.toString();
		// The string is handed to SplashScreen$4 on a new thread, so onCreate does not wait for
		// it.
		Thread thread = new Thread(new SplashScreen$4(this, versionString));
		thread.start();
	}

	public void showMessage(final String body, final String tag) {
		// Posts the work to the UI thread, where Android requires view changes to run; showError
		// does the same with SplashScreen$2.
		runOnUiThread(new SplashScreen$1(this, body, tag));
	}

	public void showError(final String body, final String tag) {
		runOnUiThread(new SplashScreen$2(this, body, tag));
	}

	@Override
	public Hashtable getProperties() {
		return null;
	}

	@Override
	public Hashtable getConfig() {
		return null;
	}

	@Override
	public ArrayList getItemList() {
		return null;
	}

	@Override
	public Hashtable getSettings() {
		// Returns the live table, so callers' changes are seen here.
		return settings;
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Dialog getDialog() {
		return null;
	}

	@Override
	public View getContentView() {
		return this.layout;
	}

	@Override
	public HashMap getFieldMap() {
		return null;
	}

	@Override
	public void setStatusText(String errorText) {
		// Stores the text for a later getStatusText call; it is null until set.
		pendingText = errorText;
	}

	@Override
	public String getStatusText() {
		return pendingText;
	}

	@Override
	public HashMap getExtras() {
		// Same map that putValues fills, returned without a copy.
		return this.pageMap;
	}

	@Override
	public void putValues(String key, ArrayList<String> values) {
		pageMap.put(key, values);
	}

	@Override
	public HashMap getSummary() {
		// Same map that setChoices fills; a repeated key replaces its earlier list.
		return listMap;
	}

	@Override
	public void setChoices(String key, ArrayList<String> values) {
		listMap.put(key, values);
	}

	@Override
	public HashMap getHistory() {
		return null;
	}

	@Override
	public ArrayList getEntries() {
		return null;
	}

	@Override
	public ArrayList getMessages() {
		return null;
	}

	@Override
	public ArrayList getRows() {
		return null;
	}

	@Override
	public Hashtable getHeaders() {
		return null;
	}

	@Override
	public ArrayList getRecords2() {
		return null;
	}

	@Override
	public ArrayList getPending() {
		return null;
	}

	@Override
	public HashMap getCache() {
		return null;
	}

	@Override
	public HashMap getErrors() {
		return null;
	}

	@Override
	public BTType getBluetoothType() {
		return null;
	}

	@Override
	public HashMap getInputParams() {
		return formMap;
	}

	@Override
	public void setParams(HashMap map) {
		// Replaces the map reference, so later getInputParams calls return the caller's map
		// itself.
		this.formMap = map;
	}

	@Override
	public ArrayList getQueue() {
		return null;
	}

	@Override
	public int getMode() {
		return 0;
	}

	@Override
	public ArrayList getOptions() {
		return null;
	}

	@Override
	public ArrayList getBuffer() {
		return null;
	}

	@Override
	public String getLabel() {
		return null;
	}

	@Override
	public HashMap getLookup() {
		return null;
	}

	@Override
	public HashMap getIndex() {
		return null;
	}

	@Override
	public FCTextView getTextView() {
		return null;
	}

	@Override
	public HashMap<String, ArrayList<Boolean>> getFlagMap() {
		return null;
	}

	@Override
	public Hashtable getAttributes2() {
		return null;
	}

	@Override
	public CaptchaType getCaptchaType() {
		return null;
	}

	@Override
	public void setItems(ArrayList list) {
	}

	@Override
	public void setOptions(HashMap map) {
	}

	@Override
	public void setProperties(Hashtable table) {
	}

	@Override
	public HashMap getTagMap() {
		return null;
	}

	@Override
	public void setMode(int flags) {
	}

	@Override
	public void setCaptchaType(CaptchaType type) {
	}

	@Override
	public void setPasswordStrength(PasswordStrengthType type) {
	}

	@Override
	public void setTitle2(String text) {
	}

	@Override
	public void setEntries(ArrayList models) {
	}

	@Override
	public void setFieldMap(HashMap map) {
	}

	@Override
	public void setValue(String left, String right) {
	}

	@Override
	public void setOptions(ArrayList list) {
	}

	@Override
	public void setErrors(HashMap map) {
	}

	@Override
	public void setSettings(Hashtable table) {
	}

	@Override
	public void setCount(int count) {
	}

	@Override
	public void setBluetoothType(BTType type) {
	}

	@Override
	public void setTextView(FCTextView view) {
	}

	@Override
	public void setUrl(String label) {
	}

	@Override
	public void setQueue(ArrayList list) {
	}

	@Override
	public void setConfig(Hashtable table) {
	}

	@Override
	public void putAttribute(String key, Object object) {
	}

	@Override
	public void setRecords(ArrayList list) {
	}

	@Override
	public void setExtras(HashMap map) {
	}

	@Override
	public void setFlagMap(HashMap<String, ArrayList<Boolean>> map) {
	}

	static int sequenceCounter = 0;
	static int sequenceState = 1;
	private static char[] charTable = {};
	private static int charTableOffset;
	private static boolean charTableFlag;
	private static boolean charTableReady;
	private static final byte[] byteTable = {};
	private static int byteTableOffset = 90;

	/**
	 * Builds a string by reading one of three index arrays from its end to its start, shifting
	 * each index by k, looking it up in charTable and subtracting charTableOffset; with the flags
	 * as initDecodeTables sets them, the b branch runs.
	 */
	private static String decodeChars(int k, char c[], int length[], byte b[]) {
		char resultChars[];
		if (charTableFlag) {
			int len = b.length;
			resultChars = new char[len];
			for (int i = 0; i < len; i++) {
				// The b branch adds k to each index, while the other two branches subtract it;
				// with k of 127 and an index of -120, the lookup is charTable[7].
				resultChars[i] = (char) (charTable[b[len - 1 - i] + k]
						- (char) charTableOffset);
			}
		} else if (charTableReady) {
			int len = c.length;
			resultChars = new char[len];
			for (int i = 0; i < len; i++) {
				resultChars[i] = (char) (charTable[c[len - 1 - i] - k]
						- (char) charTableOffset);
			}
		} else {
			int len = length.length;
			resultChars = new char[len];
			for (int i = 0; i < len; i++) {
				resultChars[i] = (char) (charTable[length[len - 1 - i] - k]
						- (char) charTableOffset);
			}
		}
		return new String(resultChars);
	}

	/**
	 * Produces 33 - off bytes: the first is 118 - 3 * k, and each next one adds byteTable[j] - 2,
	 * with j starting at b + 5; for example off 30 and k 2 give three bytes, the first being 112.
	 */
	private static String decodeBytes(byte b, short off, int k) {
		int length = 33 - off;
		byte resultBytes[] = new byte[length];
		int x = 118 - k * 3;
		int i = 0, j = b + 4;

		while (true) {
			resultBytes[i] = (byte) x;
			i++;
			if (i == length) {
				break;
			}
			j++;
			// Each byte depends on the one before, so the table entries act as running
			// differences.
			x = x + byteTable[j] - 2;
		}
		// The high-byte constructor puts zero in each char's upper byte, so every char equals its
		// byte masked to 0 to 255.
		return new String(resultBytes, 0);
	}

	/**
	 * Sets both flags and the offset used by decodeChars and replaces charTable; called only from
	 * the static initializer in the shown code.
	 */
	static void initDecodeTables() {
		charTableReady = true;
		charTableOffset = 226;
		charTableFlag = true;
		charTable = new char[] {};
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so the original throwable propagates unchanged, and
		// the RuntimeException return type lets callers write throw before the call.
		throw (T) thrown;
	}

	static {
		// Runs when the class loads, so the decode tables are set before onCreate first calls a
		// decoder.
		initDecodeTables();
	}

}
