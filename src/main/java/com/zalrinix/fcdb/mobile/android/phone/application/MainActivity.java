/*
 * Builds a full-screen screen out of three stacked RelativeLayouts and a captcha view, then fills
 * it in one of two ways. If ActivityStateHolder holds no pending views, it starts a
 * BackgroundRequestThread configured from the launching Intent; otherwise it hands those pending
 * views straight to a ResultRenderer. If a NullPointerException escapes setup, it restarts the
 * launcher class named in the properties. Most other methods are getters and setters over maps and
 * lists that collaborators such as ResultRenderer, ActionListener and CaptchaView read and write;
 * many of them pair a field with an accessor whose name differs from the field's. Nearly every
 * method advances the static counters guardIndex and stateIndex4 modulo 128 and branches on their
 * parity, and decodeString produces strings by mixing key arrays through CipherUtil.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import com.ActionListener;
import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.BackgroundRequestThread;
import com.BitmapLoader;
import com.CaptchaView;
import com.CipherUtil;
import com.LoadingDialog;
import com.Logger;
import com.ResultRenderer;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class MainActivity extends AnimatedActivity {

    /**
     * These three values are combined into every character decodeString writes; both mixing
     * formulas read all three.
     */
    private static int decodeKeyA = 889119084;
	private static long decodeKeyB = 0L;
	private static char decodeKeyC = (char) 0;

	public RelativeLayout backgroundLayout;

	public RelativeLayout firstLayout;
	
	public RelativeLayout bottomLayout;

	/**
	 * Holds the usable screen size as {width, height}; onCreate fills it, and ApiRequest,
	 * CaptchaView and ResultRenderer all receive the same array.
	 */
	public int[] bounds = new int[2];

	/**
	 * Shared step counter that nearly every method rewrites as (stateIndex4 + constant) % 128, so
	 * it stays within 0..127; its parity then picks a branch.
	 */
	static int guardIndex = 0;

	public boolean enabled = false;

	/**
	 * Both strings come from decodeString at construction time, and caption is passed to
	 * ApiRequest.create in onCreate.
	 */
	public String cachedKey = decodeString(-1757762384, '\u6dc5', new char[0], new char[0], new char[0]).intern();

	public String caption = decodeString(0, '\u725d', new char[0], new char[0], new char[0]).intern();

	private FCTextView captionView;

	/**
	 * Created in onCreate from bounds and caption, and shared by CaptchaView and ResultRenderer,
	 * so both work against the same request object.
	 */
	public ApiRequest captchaController;

	private CaptchaView captchaView;

	private int retryCount;

	private String label;

	static int stateIndex4 = 1;

	/**
	 * Process-wide holder whose pending list decides whether onCreate fetches fresh content or
	 * rebuilds views that were handed over earlier.
	 */
	private ActivityStateHolder manager = ActivityStateHolder.getInstance();

	public ArrayList items = new ArrayList();

	private Dialog progressDialog;

	private Hashtable headerTable = new Hashtable();

	/**
	 * Returned by getHeaders; nothing in this class assigns a new table to it after construction.
	 */
	private Hashtable cache = new Hashtable();

	private ArrayList listValues = new ArrayList();

	private int count = 0;

	private Hashtable lookup = new Hashtable();

	private Hashtable cachedPages = new Hashtable();

	private HashMap<String, String> stringMap = new HashMap<String, String>();

	private HashMap<String, Object> attributes = new HashMap<String, Object>();

	private HashMap<String, ArrayList<String>> groupedValues = new HashMap<String, ArrayList<String>>();

	private HashMap<String, ArrayList<String>> aliasMap = new HashMap<String, ArrayList<String>>();

	private String currentName = null;

	private Hashtable addressTable = new Hashtable();

	/**
	 * Written by setEntries.
	 */
	private ArrayList entries = new ArrayList();

	/**
	 * Read through getBuffer and replaced through setRows.
	 */
	private ArrayList deviceList = new ArrayList();

	private ArrayList captchaCodes = new ArrayList();

	/**
	 * Read through getItemList and replaced through setItems.
	 */
	private ArrayList history = new ArrayList();

	private ArrayList errors = new ArrayList();

	private HashMap views = new HashMap();

	/**
	 * Read through getIndex and replaced through setExtras.
	 */
	private HashMap handlers = new HashMap();

	/**
	 * Read through getFieldMap, replaced through setFieldMap, and added to key by key through
	 * setValue.
	 */
	private HashMap addressMap = new HashMap();

	private BTType bluetoothType = new BTType();		
	
	private CaptchaType captchaType = new CaptchaType();

	/**
	 * Read through getTagMap and replaced through the HashMap overload of setOptions; the
	 * parameter of that overload shadows this field.
	 */
	private HashMap cacheMap = new HashMap();

	/**
	 * Read through getMessages and replaced through setQueue; the name matches
	 * ActivityStateHolder.pending, but the two are separate lists.
	 */
	private ArrayList pending = new ArrayList();

	/**
	 * Returned by both getQueue and getEntries.
	 */
	private ArrayList queue = new ArrayList();

	/**
	 * Returned by getOptions, appended to by setTitle2, and replaced by the ArrayList overload of
	 * setOptions.
	 */
	private ArrayList entries2 = new ArrayList();

	private PasswordStrengthType passwordStrength = new PasswordStrengthType();

	/**
	 * Returned by getInputParams and replaced by setErrors.
	 */
	private HashMap cacheMap2 = new HashMap();

	/**
	 * Returned by getCache and replaced by setParams.
	 */
	private HashMap attributeMap = new HashMap();

	/**
	 * Returned by getErrors.
	 */
	private HashMap sections = new HashMap();

	private HashMap<String, ArrayList<Boolean>> flagMap = new HashMap<String, ArrayList<Boolean>>();

	private Boolean dirty = false;

    /**
     * A second pair of step counters, used by the getters and setters from getHeaders through
     * setEntries the same way guardIndex and stateIndex4 are used elsewhere: each one is stored
     * modulo 128 and its parity checked.
     */
    static int flowState = 1;
    static int flowMirror;
    /**
     * The settings, properties, records and config containers are replaced whole through their
     * setters, which store the caller's reference.
     */
    private Hashtable settings = new Hashtable<>();
    private Hashtable properties = new Hashtable<>();
    private ArrayList records = new ArrayList<>();
    private Hashtable config = new Hashtable<>();
    private int mode;
    private String statusText;

	// Finishes the given activity on behalf of inner classes; advances the guard counter first
	static void finishActivity(MainActivity activity) {
		// For example, guardIndex 0 gives next 25, so stateIndex4 becomes 25; superFinish runs on
		// both branches.
		int next = (guardIndex + 0x1a) - 1;
		stateIndex4 = next % 128;
		if (next % 2 != 0) {
			activity.superFinish();
		} else {
			activity.superFinish();
			((MainActivity) null).superHashCode();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is added, so this call comes before
		// setContentView at the end of the method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try
		{
			// Loads the property set first, because every ActivityHelper.getProperty call below
			// reads from it.
			ActivityHelper.loadProperties(this);
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			bounds[0] = displayMetrics.widthPixels;
			// Keeps 50 pixels of height out of the layout: a 1080x1920 display gives bounds {1080,
			// 1870}.
			bounds[1] = displayMetrics.heightPixels - 50;
			// The controller must exist before buildCaptchaView and ResultRenderer are
			// constructed, because both receive it.
			captchaController = ApiRequest.create(bounds, this, caption);
			firstLayout = new RelativeLayout(this);
			FCRelativeLayoutParams firstLayoutParams = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize, FCRelativeLayoutParams.fillSize);
			firstLayout.setLayoutParams(firstLayoutParams);
			// The top margin of backgroundLayout is 16.2% of the usable height, truncated by the
			// cast: 1870 gives 302.
			int configCaptchaVertical = (int) (0.162 * bounds[1]);
			backgroundLayout = new RelativeLayout(this);
			FCRelativeLayoutParams homepageLayoutParams = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize, FCRelativeLayoutParams.fillSize);
			homepageLayoutParams.setMargins(0, configCaptchaVertical, 0, 0);
			backgroundLayout.setLayoutParams(homepageLayoutParams);
			// The resource name and resource type both come from properties and are resolved to an
			// id through getIdentifier in this package; bottomLayout below uses the same pair.
			backgroundLayout.setBackgroundResource(getResources().getIdentifier(ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCE", this), ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCETYPE", this), getPackageName()));
			bottomLayout = new RelativeLayout(this);
			FCRelativeLayoutParams bottompageLayoutParams = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize, FCRelativeLayoutParams.fillSize);
			bottompageLayoutParams.setMargins(0, 0, 0, 0);
			bottomLayout.setLayoutParams(bottompageLayoutParams);
			guardIndex = (stateIndex4 + 73) % 128;
			bottomLayout.setBackgroundResource(getResources().getIdentifier(ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCE", this), ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCETYPE", this), getPackageName()));
			// RelativeLayout draws later children over earlier ones, so bottomLayout sits lowest,
			// backgroundLayout goes above it, and the captcha view added afterwards is on top.
			firstLayout.addView(bottomLayout);
			stateIndex4 = (guardIndex + 99) % 128;
			firstLayout.addView(backgroundLayout);
			try
			{
				// If the dialog cannot be created, progressDialog stays null and getDialog returns
				// null.
				progressDialog = LoadingDialog.createDialog(this);
				guardIndex = (stateIndex4 + 77) % 128;
			}
			catch (Exception e)
			{
				// go on without a loading dialog
			}
			// buildCaptchaView reads bounds, backgroundLayout, firstLayout and captchaController,
			// so it has to run after all four are set.
			firstLayout.addView(buildCaptchaView());
			// This renderer fills backgroundLayout on both paths below, either through the
			// background thread or directly from pending views.
			ResultRenderer nvh = new ResultRenderer(backgroundLayout.getContext(), bounds, backgroundLayout, captchaController, this);
			guardIndex = (stateIndex4 + 45) % 128;
			// A null pending list means no prepared views were handed over, so content must be
			// fetched.
			if (manager.pending == null)
			{
				// The thread and its ActionListener share the same renderer, so responses end up
				// drawn into backgroundLayout.
				BackgroundRequestThread bt = new BackgroundRequestThread(backgroundLayout.getContext(), nvh, this, null, new ActionListener(this, this, nvh, null));
				stateIndex4 = (guardIndex + 99) % 128;
				try
				{
					Intent intent = getIntent();
					ApplicationInfo applicationInfo = getApplicationInfo();
					stateIndex4 = (guardIndex + 115) % 128;
					int keyOffset = applicationInfo.targetSdkVersion + 0xdf6b2c61;
					int packageChar = getPackageName().codePointAt(42);
					guardIndex = (stateIndex4 + 33) % 128;
					String key;
					if (guardIndex % 2 != 0) {
						key = decodeString(keyOffset, (char) (-108 / packageChar), new char[]{}, new char[]{}, new char[]{}).intern();
					}
					else {
						key = decodeString(keyOffset, (char) (packageChar - 108), new char[]{}, new char[]{}, new char[]{}).intern();
					}
					// The first block sets the name from an Intent extra whose key is decoded
					// here, reads DeviceType, and marks the name as not alternate; any exception
					// is logged and setup continues.
					bt.setName(intent.getStringExtra(key));
					Intent deviceIntent = getIntent();
					stateIndex4 = (guardIndex + 101) % 128;
					bt.setDeviceType(deviceIntent.getStringExtra("DeviceType"));
					bt.setAlternateName(false);
					guardIndex = (stateIndex4 + 37) % 128;
				}
				catch (Exception e)
				{
					Logger.log(Log.getStackTraceString(e));
				}
				// If this second block succeeds, its extra overrides the name set above and the
				// flag becomes true; if it throws, the values from the first block remain.
				try
				{
					Intent intent = getIntent();
					String alsoWriteText = getResources().getString(R.string.K_ALSOWRITE5);
					guardIndex = (stateIndex4 + 49) % 128;
					int keyOffset;
					if (guardIndex % 2 != 0) {
						keyOffset = alsoWriteText.substring(68, 1).codePointAt(0) / 29;
					}
					else {
						keyOffset = alsoWriteText.substring(7, 8).codePointAt(0) - 50;
					}
					String dialogueTitle = getResources().getString(R.string.title_activity_dialogue);
					stateIndex4 = (guardIndex + 123) % 128;
					char keyChar = (char) (dialogueTitle.substring(0, 16).codePointAt(5) - 103);
					guardIndex = (stateIndex4 + 1) % 128;
					bt.setName(intent.getStringExtra(decodeString(keyOffset, keyChar, new char[]{}, new char[]{}, new char[]{}).intern()));
					stateIndex4 = (guardIndex + 93) % 128;
					bt.setAlternateName(true);
					stateIndex4 = (guardIndex + 21) % 128;
				}
				catch (Exception e)
				{
					Logger.log(Log.getStackTraceString(e));
				}
				// Started only after all setters above have run, so the thread sees its final
				// name, device type and flag.
				bt.start();
				guardIndex = (stateIndex4 + 105) % 128;
			}
			else
			{
				stateIndex4 = (guardIndex + 79) % 128;
				ArrayList pendingViews = manager.pending;
				if (stateIndex4 % 2 == 0) {
					// throws NullPointerException, handled below
					((MainActivity) null).superHashCode();
				}
				// Clears the holder before building, so the same pending views are not consumed by
				// a later onCreate.
				manager.pending = null;
				nvh.buildViews(pendingViews);
				guardIndex = (stateIndex4 + 45) % 128;
			}
			// The full-screen bitmap is loaded by BitmapLoader under a decoded name and becomes
			// firstLayout's background.
			BitmapDrawable background = new BitmapDrawable((new BitmapLoader(this)).loadBitmap(decodeString(getApplicationInfo().targetSdkVersion - 28, (char) (getResources().getString(R.string.fr).substring(0, 4).codePointAt(3) - 110), new char[]{}, new char[]{}, new char[]{}).intern(), this));
			stateIndex4 = (guardIndex + 85) % 128;
			firstLayout.setBackgroundDrawable(background);
			// Making both child layouts transparent lets the bitmap on firstLayout show through
			// them; initializeViews repeats these same three steps.
			backgroundLayout.setBackgroundColor(0);
			guardIndex = (stateIndex4 + 81) % 128;
			bottomLayout.setBackgroundColor(0);
			setContentView(firstLayout);
			stateIndex4 = (guardIndex + 121) % 128;
		}
		catch (NullPointerException npe)
		{
			// Any NullPointerException raised anywhere in the setup above lands here, and the
			// activity restarts the app from its launcher instead of showing this screen.
			Logger.log(Log.getStackTraceString(npe));
			Class launcherClass;
			try
			{
				// The launcher class is named in the properties; if that class cannot be found,
				// SplashScreen is used instead.
				launcherClass = Class.forName(ActivityHelper.getProperty("PARAM.VALUE.LAUNCHER.CLASS", this));
			}
			catch (ClassNotFoundException e)
			{
				Logger.log(Log.getStackTraceString(e));
				launcherClass = SplashScreen.class;
			}
			Intent intent = new Intent(this, launcherClass);
			guardIndex = (stateIndex4 + 69) % 128;
			// NEW_TASK together with CLEAR_TASK makes the launcher start in a fresh task with the
			// existing activities removed.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			if (Build.VERSION.SDK_INT >= (guardIndex % 2 != 0 ? 105 : 16))
			{
				// finishAffinity also closes the activities below this one in the task that share
				// its affinity.
				finishAffinity();
				stateIndex4 = (guardIndex + 39) % 128;
			}
			startActivity(intent);
			stateIndex4 = (guardIndex + 81) % 128;
		}
		// Runs after both the normal path and the recovery path.
		guardIndex = (stateIndex4 + 91) % 128;
		if (guardIndex % 2 != 0) {
			// throws NullPointerException out of onCreate
			int length = ((Object[]) null).length;
		}
	}

    @Override
    public Hashtable getHeaders() {
        // Example: with flowState 0, next is 73, so flowMirror becomes 73; after is then 130,
        // which makes flowState 2.
        int next = flowState + 73;
        flowMirror = next % 128;
        Hashtable hashtable = cache;
        if (next % 2 != 0) {
            ((MainActivity) null).superHashCode();
        }
        int after = flowMirror + 57;
        flowState = after % 128;
        if (after % 2 != 0) {
            return hashtable;
        }
        int length = ((Object[]) null).length;
        return hashtable;
    }

    public ArrayList getRecords() {
        // Example: with flowMirror 0, flowState becomes 85 and flowMirror becomes (85 + 91) % 128
        // = 48.
        int next = flowMirror + 85;
        flowState = next % 128;
        ArrayList list = records;
        flowMirror = (flowState + 91) % 128;
        return list;
    }

    @Override
    public Hashtable getConfig() {
        // Both counter steps start from flowMirror, which this method itself never changes.
        int next = flowMirror + 109;
        flowState = next % 128;
        Hashtable hashtable = config;
        int after = flowMirror + 7;
        flowState = after % 128;
        if (after % 2 != 0) {
            return hashtable;
        }
        int trap = 6 / 0;
        return hashtable;
    }

    @Override
    public int getCount() {
        int next = flowState + 43;
        flowMirror = next % 128;
        int value = count;
        if (next % 2 != 0) {
            int trap = 22 / 0;
        }
        int after = flowState + 7;
        flowMirror = after % 128;
        if (after % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    @Override
    public Dialog getDialog() {
        int next = flowState + 71;
        flowMirror = next % 128;
        Dialog dialog = progressDialog;
        if (next % 2 != 0) {
            ((MainActivity) null).superHashCode();
        }
        return dialog;
    }

    @Override
    public View getContentView() {
        int next = flowMirror + 21;
        flowState = next % 128;
        RelativeLayout layout = firstLayout;
        if (next % 2 == 0) {
            ((MainActivity) null).superHashCode();
        }
        flowMirror = (flowState + 35) % 128;
        return layout;
    }

    @Override
    public void setSettings(Hashtable hashtable) {
        int next = flowState + 81;
        flowMirror = next % 128;
        // Stores the caller's table itself, so later changes the caller makes are visible through
        // getSettings.
        settings = hashtable;
        if (next % 2 != 0) {
            int trap = 94 / 0;
        }
        flowMirror = (flowState + 29) % 128;
    }

    @Override
    public void setProperties(Hashtable hashtable) {
        int next = flowMirror + 67;
        flowState = next % 128;
        properties = hashtable;
        if (next % 2 == 0) {
            int trap = 21 / 0;
        }
        int after = flowMirror + 29;
        flowState = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setRecords(ArrayList list) {
        // Example: with flowState 10, flowMirror becomes 123 and flowState becomes (123 + 29) %
        // 128 = 24.
        flowMirror = (flowState + 113) % 128;
        records = list;
        flowState = (flowMirror + 29) % 128;
    }

    @Override
    public void setConfig(Hashtable hashtable) {
        int next = flowMirror + 71;
        flowState = next % 128;
        config = hashtable;
        if (next % 2 == 0) {
            int trap = 41 / 0;
        }
    }

    @Override
    public void setCount(int value) {
        flowMirror = (flowState + 21) % 128;
        count = value;
        int after = flowState + 109;
        flowMirror = after % 128;
        if (after % 2 != 0) {
            ((MainActivity) null).superHashCode();
        }
    }

    @Override
    public void setEntries(ArrayList list) {
        int next = flowMirror + 77;
        flowState = next % 128;
        entries = list;
        if (next % 2 == 0) {
            ((MainActivity) null).superHashCode();
        }
        int after = flowMirror + 103;
        flowState = after % 128;
        if (after % 2 == 0) {
            int trap = 54 / 0;
        }
    }

	@Override
	public ArrayList getBuffer() {
		int i;
		RuntimeException e;
		try {
			i = stateIndex4;
		} catch (NumberFormatException e1) {
			e = e1;
			throw e;
		}
		// The bit steps reduce to a plain sum: (i & 0x53) + (i | 0x53) equals i + 83, so
		// stateIndex4 1 gives guardIndex 84; the second step sets guardIndex to stateIndex4 + 5,
		// modulo 128.
		int i1 = i & 0x53;
		int i2 = -(-(i ^ 0x53 | i1));
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		int i4 = i3 % 128;
		try {
			guardIndex = i4;
		} catch (NullPointerException e1) {
			throw e1;
		}
		int i5 = i3 % 2;
		ArrayList list;
		try {
			list = deviceList;
		} catch (UnsupportedOperationException e1) {
			e = e1;
			throw e;
		}
		int i6;
		int i7;
		try {
			i6 = stateIndex4 + 6 - 1;
			i7 = i6 % 128;
		} catch (RuntimeException e1) {
			e = e1;
			throw e;
		}
		try {
			try {
				guardIndex = i7;
				int i8 = i6 % 2;
				return list;
			} catch (RuntimeException e1) {
				e = e1;
			}
		} catch (ClassCastException e1) {
			e = e1;
		}
		throw e;
	}

	public void setRows(ArrayList list) {
		RuntimeException e;
		l1: {
			int i;
			int i1;
			try {
				int i2 = guardIndex;
				// XOR plus twice the AND is addition, so this is guardIndex + 111: guardIndex 20
				// gives 131, stored as 3.
				i = (i2 & ~0x6f | ~i2 & 0x6f) + ((i2 & 0x6f) << 1);
				i1 = i % 128;
			} catch (UnsupportedOperationException e1) {
				e = e1;
				break l1;
			}
			try {
				try {
					stateIndex4 = i1;
				} catch (UnsupportedOperationException e1) {
					e = e1;
					break l1;
				}
			} catch (IllegalStateException e1) {
				e = e1;
				break l1;
			}
			l2: {
				try {
					if ((i % 2 == 0 ? 1 : 0) != 1) {
						break l2;
					}
					// Both parity branches assign the same list to deviceList.
					deviceList = list;
				} catch (UnsupportedOperationException e1) {
					e = e1;
					break l1;
				}
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e1) {
					throw e1;
				}
			}
			try {
				deviceList = list;
				return;
			} catch (NumberFormatException e1) {
				throw e1;
			}
		}
		throw e;
	}

	@Override
	public ArrayList getItemList() {
		RuntimeException e;
		l1: {
			int i;
			int i1;
			int i2;
			try {
				int i3 = guardIndex;
				i = 1;
				// Twice the OR minus the XOR equals OR plus AND, so i1 is guardIndex + 87;
				// guardIndex 41 gives 128, stored as 0.
				int i4 = (i3 ^ 0x57 | i3 & 0x57) << 1;
				int i5 = -(~i3 & 0x57 | i3 & ~0x57);
				i1 = (i4 ^ i5) + ((i5 & i4) << 1);
				i2 = i1 % 128;
			} catch (ArrayStoreException e1) {
				e = e1;
				break l1;
			}
			try {
				try {
					stateIndex4 = i2;
				} catch (ArrayStoreException e1) {
					e = e1;
					break l1;
				}
			} catch (UnsupportedOperationException e1) {
				e = e1;
				break l1;
			}
			int i3;
			try {
				i3 = i1 % 2 == 0 ? 0 : i;
			} catch (ArrayStoreException e1) {
				e = e1;
				break l1;
			}
			RuntimeException e1;
			if (i3 == 0) {
				ArrayList list;
				try {
					list = history;
				} catch (ClassCastException e2) {
					e1 = e2;
					throw e1;
				}
				try {
					int length = ((Object[]) null).length;
					return list;
				} catch (Throwable e2) {
					throw e2;
				}
			}
			try {
				return history;
			} catch (RuntimeException e2) {
				e1 = e2;
			}
			throw e1;
		}
		throw e;
	}

	@Override
	public void setItems(ArrayList list) {
		int i;
		RuntimeException e;
		try {
			i = guardIndex;
		} catch (IllegalArgumentException e1) {
			e = e1;
			throw e;
		}
		int i1 = i & 9;
		int i2 = (i | 9) & ~i1;
		int i3 = i1 << 1;
		// i2 is i ^ 9 and i3 is twice i & 9, so i4 is guardIndex + 9.
		int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
		int i5 = i4 % 128;
		RuntimeException e1;
		try {
			stateIndex4 = i5;
		} catch (ClassCastException e2) {
			e1 = e2;
			throw e1;
		}
		if ((i4 % 2 == 0 ? 50 : 65) != 65) {
			try {
				history = list;
			} catch (ArrayStoreException e2) {
				e = e2;
				throw e;
			}
			try {
				((MainActivity) null).superHashCode();
			} catch (Throwable e2) {
				throw e2;
			}
			return;
		}
		try {
			history = list;
			return;
		} catch (ArrayStoreException e2) {
			e1 = e2;
		}
		throw e1;
	}

	@Override
	public Hashtable getAttributes2() {
		RuntimeException e;
		l1: {
			int i;
			int i1;
			try {
				int i2 = guardIndex;
				int i3 = i2 & 0x59;
				int i4 = (i2 | 0x59) & ~i3;
				int i5 = -(-(i3 << 1));
				// The first counter step is guardIndex + 89 and the second is guardIndex + 47; the
				// returned table is addressTable in both branches.
				i = (i4 & i5) + (i4 | i5);
				i1 = i % 128;
			} catch (NumberFormatException e1) {
				e = e1;
				break l1;
			}
			RuntimeException e1;
			try {
				try {
					stateIndex4 = i1;
					int i2 = i % 2;
				} catch (NumberFormatException e2) {
					e = e2;
					break l1;
				}
			} catch (IllegalStateException e2) {
				e1 = e2;
				throw e1;
			}
			Hashtable hashtable;
			try {
				hashtable = addressTable;
			} catch (UnsupportedOperationException e2) {
				e = e2;
				throw e;
			}
			int i2;
			try {
				i2 = guardIndex;
			} catch (ArrayStoreException e2) {
				e = e2;
				throw e;
			}
			int i3 = (i2 ^ 0x2f) + ((i2 & 0x2f) << 1);
			int i4 = i3 % 128;
			int i5;
			try {
				stateIndex4 = i4;
				i5 = i3 % 2 == 0 ? 86 : 26;
			} catch (RuntimeException e2) {
				e1 = e2;
				throw e1;
			}
			if (i5 != 26) {
				try {
					int i6 = 88 / 0;
					return hashtable;
				} catch (Throwable e2) {
					throw e2;
				}
			}
			return hashtable;
		}
		throw e;
	}

	@Override
	public ArrayList getQueue() {
		try {
			RuntimeException e;
			l1: {
				int i;
				int i1;
				try {
					int i2 = guardIndex;
					// (i2 & 0x1d) + (i2 | 0x1d) equals guardIndex + 29; the later step is
					// stateIndex4 + 108 - 1, that is + 107.
					i = (i2 & 0x1d) + (i2 | 0x1d);
					i1 = i % 128;
				} catch (IllegalArgumentException e1) {
					e = e1;
					break l1;
				}
				int i2;
				try {
					try {
						stateIndex4 = i1;
						i2 = i % 2 == 0 ? 73 : 83;
					} catch (IllegalArgumentException e1) {
						e = e1;
						break l1;
					}
				} catch (IndexOutOfBoundsException e1) {
					e = e1;
					break l1;
				}
				ArrayList list;
				Exception e1;
				if (i2 != 83) {
					try {
						list = queue;
					} catch (IllegalArgumentException e2) {
						e = e2;
						break l1;
					}
					try {
						((MainActivity) null).superHashCode();
					} catch (Throwable e2) {
						throw e2;
					}
				} else {
					try {
						list = queue;
					} catch (Exception e2) {
						e1 = e2;
						throw e1;
					}
				}
				int i3;
				try {
					i3 = stateIndex4;
				} catch (NullPointerException e2) {
					e = e2;
					throw e;
				}
				int i4 = (i3 & 0x6c) + (i3 | 0x6c) + 0 - 1;
				int i5 = i4 % 128;
				try {
					guardIndex = i5;
					int i6 = i4 % 2;
					return list;
				} catch (UnsupportedOperationException e2) {
					e1 = e2;
				}
				throw e1;
			}
			throw e;
		} catch (Throwable thrown) {
			// Checked throwables caught here pass through rethrow unwrapped, so the caller
			// receives the original exception.
			throw rethrow(thrown);
		}
	}

	@Override
	public ArrayList getRows() {
		try {
			int i;
			Exception e;
			try {
				i = stateIndex4;
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			// The sum of AND and OR is stateIndex4 + 61; both branches return the errors list.
			int i1 = (i & 0x3d) + (i | 0x3d);
			int i2 = i1 % 128;
			RuntimeException e1;
			try {
				guardIndex = i2;
			} catch (ArrayStoreException e2) {
				e1 = e2;
				throw e1;
			}
			ArrayList list;
			if ((i1 % 2 != 0 ? 1 : 0) != 0) {
				try {
					list = errors;
				} catch (ClassCastException e2) {
					e1 = e2;
					throw e1;
				}
				try {
					int i3 = 91 / 0;
				} catch (Throwable e2) {
					throw e2;
				}
			} else {
				try {
					list = errors;
				} catch (IndexOutOfBoundsException e2) {
					e = e2;
					throw e;
				}
			}
			return list;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public HashMap getIndex() {
		RuntimeException e;
		l1: {
			int i;
			int i1;
			try {
				int i2 = stateIndex4;
				// This is stateIndex4 + 41: stateIndex4 100 gives 141, stored as 13.
				i = (i2 ^ 0x29) + ((i2 & 0x29) << 1);
				i1 = i % 128;
			} catch (NumberFormatException e1) {
				e = e1;
				break l1;
			}
			try {
				try {
					guardIndex = i1;
				} catch (NumberFormatException e1) {
					e = e1;
					break l1;
				}
			} catch (IllegalStateException e1) {
				throw e1;
			}
			int i2;
			try {
				i2 = i % 2 != 0 ? 25 : 81;
			} catch (NumberFormatException e1) {
				e = e1;
				break l1;
			}
			HashMap map;
			if (i2 != 81) {
				try {
					map = handlers;
				} catch (RuntimeException e1) {
					e = e1;
					throw e;
				}
				try {
					int i3 = 74 / 0;
				} catch (Throwable e1) {
					throw e1;
				}
			} else {
				try {
					map = handlers;
				} catch (ClassCastException e1) {
					e = e1;
					throw e;
				}
			}
			return map;
		}
		throw e;
	}

	@Override
	public void setExtras(HashMap map) {
		int i;
		RuntimeException e;
		try {
			i = stateIndex4;
		} catch (RuntimeException e1) {
			e = e1;
			throw e;
		}
		int i1 = i & 0x63;
		int i2 = -(-(i ^ 0x63 | i1));
		// i2 equals i | 0x63, so i3 is stateIndex4 + 99.
		int i3 = (i1 & i2) + (i2 | i1);
		int i4 = i3 % 128;
		RuntimeException e1;
		try {
			guardIndex = i4;
			int i5 = i3 % 2;
		} catch (UnsupportedOperationException e2) {
			e1 = e2;
			throw e1;
		}
		try {
			handlers = map;
		} catch (ClassCastException e2) {
			e = e2;
			throw e;
		}
		int i5;
		try {
			i5 = guardIndex;
		} catch (IllegalArgumentException e2) {
			e1 = e2;
			throw e1;
		}
		int i6 = i5 ^ 0x7d;
		// ~-i6 is i6 - 1, so i7 is twice (i5 | 0x7d) minus i6, which is guardIndex + 125.
		int i7 = ((i5 & 0x7d | i6) << 1) - ~-i6 - 1;
		int i8 = i7 % 128;
		try {
			stateIndex4 = i8;
			int i9 = i7 % 2;
			return;
		} catch (ArrayStoreException e2) {
			e1 = e2;
		}
		throw e1;
	}

	@Override
	public HashMap getFieldMap() {
		int i;
		RuntimeException e;
		try {
			i = guardIndex;
		} catch (ArrayStoreException e1) {
			e = e1;
			throw e;
		}
		int i1 = i & 0x47;
		int i2 = i | 0x47;
		// XOR plus twice the AND of the AND and the OR sums them, giving guardIndex + 71; the
		// second step is guardIndex + 85.
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		int i4 = i3 % 128;
		RuntimeException e1;
		try {
			stateIndex4 = i4;
			int i5 = i3 % 2;
		} catch (ClassCastException e2) {
			e1 = e2;
			throw e1;
		}
		HashMap map;
		try {
			map = addressMap;
		} catch (RuntimeException e2) {
			e = e2;
			throw e;
		}
		int i5;
		try {
			i5 = guardIndex;
		} catch (IllegalStateException e2) {
			e1 = e2;
			throw e1;
		}
		int i6 = (i5 & 0x55) + (i5 | 0x55);
		int i7 = i6 % 128;
		try {
			stateIndex4 = i7;
			int i8 = i6 % 2;
			return map;
		} catch (NullPointerException e2) {
			e = e2;
			throw e;
		}
	}

	@Override
	public void setFieldMap(HashMap map) {
		try {
			Exception e;
			l1: {
				int i;
				int i1;
				int i2;
				try {
					int i3 = stateIndex4;
					int i4 = i3 & 0x6f;
					int i5 = (i3 | 0x6f) & ~i4;
					i = 1;
					int i6 = i4 << 1;
					// The shifted OR minus the XOR equals i5 + i6, so i1 is stateIndex4 + 111; the
					// later step adds 79.
					i1 = ((i5 | i6) << 1) - (i5 ^ i6);
					i2 = i1 % 128;
				} catch (Exception e1) {
					e = e1;
					break l1;
				}
				l2: {
					try {
						try {
							guardIndex = i2;
							int i3 = i1 % 2;
						} catch (Exception e1) {
							e = e1;
							break l1;
						}
					} catch (NumberFormatException e1) {
						e = e1;
						break l2;
					}
					RuntimeException e1;
					try {
						addressMap = map;
					} catch (ArrayStoreException e2) {
						e1 = e2;
						throw e1;
					}
					int i3;
					int i4;
					try {
						int i5 = stateIndex4;
						i3 = (i5 & 0x4f) + (i5 | 0x4f);
						i4 = i3 % 128;
					} catch (NumberFormatException e2) {
						e = e2;
						break l2;
					}
					int i5;
					try {
						try {
							guardIndex = i4;
							i5 = i3 % 2 == 0 ? 0 : i;
						} catch (NumberFormatException e2) {
							e = e2;
							break l2;
						}
					} catch (IllegalStateException e2) {
						e1 = e2;
						throw e1;
					}
					if (i5 != 0) {
						try {
							((MainActivity) null).superHashCode();
							return;
						} catch (Throwable e2) {
							throw e2;
						}
					}
					return;
				}
			}
			throw e;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public BTType getBluetoothType() {
		try {
			UnsupportedOperationException e;
			l1: {
				int i;
				int i1;
				try {
					int i2 = stateIndex4;
					i = (i2 & 5) + (i2 | 5);
					i1 = i % 128;
				} catch (UnsupportedOperationException e1) {
					e = e1;
					break l1;
				}
				Exception e1;
				try {
					try {
						guardIndex = i1;
						int i2 = i % 2;
					} catch (UnsupportedOperationException e2) {
						e = e2;
						break l1;
					}
				} catch (Exception e2) {
					e1 = e2;
					throw e1;
				}
				BTType type;
				try {
					type = bluetoothType;
				} catch (IllegalStateException e2) {
					e1 = e2;
					throw e1;
				}
				int i2;
				try {
					i2 = stateIndex4;
				} catch (UnsupportedOperationException e2) {
					e1 = e2;
					throw e1;
				}
				int i3 = i2 & 0x2b;
				int i4 = 1;
				// -~x - 1 equals x, so i5 is (i2 ^ 0x2b) plus twice (i2 & 0x2b), that is
				// stateIndex4 + 43.
				int i5 = ((i2 | 0x2b) & ~i3) - ~(i3 << 1) - 1;
				int i6 = i5 % 128;
				try {
					guardIndex = i6;
				} catch (UnsupportedOperationException e2) {
					e1 = e2;
					throw e1;
				}
				if ((i5 % 2 != 0 ? 0 : i4) != 0) {
					return type;
				}
				try {
					int length = ((Object[]) null).length;
					return type;
				} catch (Throwable e2) {
					throw e2;
				}
			}
			throw e;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void setBluetoothType(BTType type) {
		try {
			int i;
			Exception e;
			try {
				i = stateIndex4;
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			int i1 = i & 0x1f;
			int i2 = -(-(i ^ 0x1f | i1));
			// i3 is stateIndex4 + 31; the second step adds 85 - 2 = 83 to guardIndex.
			int i3 = (i1 & i2) + (i2 | i1);
			int i4 = i3 % 128;
			int i5;
			RuntimeException e1;
			try {
				guardIndex = i4;
				i5 = i3 % 2 != 0 ? 1 : 0;
			} catch (IllegalStateException e2) {
				e1 = e2;
				throw e1;
			}
			if (i5 != 0) {
				try {
					bluetoothType = type;
				} catch (RuntimeException e2) {
					e1 = e2;
					throw e1;
				}
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e2) {
					throw e2;
				}
			} else {
				try {
					bluetoothType = type;
				} catch (ArrayStoreException e2) {
					e = e2;
					throw e;
				}
			}
			int i6;
			try {
				i6 = guardIndex;
			} catch (ClassCastException e2) {
				e = e2;
				throw e;
			}
			int i7 = i6 + 85 - 1 - 1;
			int i8 = i7 % 128;
			try {
				stateIndex4 = i8;
				int i9 = i7 % 2;
				return;
			} catch (ArrayStoreException e2) {
				e1 = e2;
			}
			throw e1;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public HashMap getTagMap() {
		RuntimeException e;
		l1: {
			int i;
			int i1;
			int i2;
			try {
				int i3 = guardIndex;
				int i4 = i3 ^ 0x11;
				i = 1;
				int i5 = -(-((i3 & 0x11) << 1));
				// i4 plus twice the shared bits gives guardIndex + 17.
				i1 = (i4 ^ i5) + ((i5 & i4) << 1);
				i2 = i1 % 128;
			} catch (RuntimeException e1) {
				e = e1;
				break l1;
			}
			RuntimeException e1;
			int i3;
			try {
				try {
					stateIndex4 = i2;
					i3 = i1 % 2 == 0 ? 44 : i;
				} catch (RuntimeException e2) {
					e = e2;
					break l1;
				}
			} catch (NullPointerException e2) {
				e1 = e2;
				throw e1;
			}
			HashMap map;
			if (i3 != 44) {
				try {
					map = cacheMap;
				} catch (RuntimeException e2) {
					e = e2;
					break l1;
				}
			} else {
				try {
					map = cacheMap;
				} catch (IllegalStateException e2) {
					e1 = e2;
					throw e1;
				}
				try {
					((MainActivity) null).superHashCode();
				} catch (Throwable e2) {
					throw e2;
				}
			}
			return map;
		}
		throw e;
	}

  @Override
  @SuppressWarnings("unchecked")
  public void setOptions(HashMap cacheMap) {
    int step = guardIndex + 31;
    try {
      stateIndex4 = step % 128;
    } catch (NumberFormatException e) {
      throw e;
    } catch (IllegalArgumentException e) {
      throw e;
    }
    // The parameter shadows the field, so this. is needed to assign the field.
    this.cacheMap = cacheMap;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    stateIndex4 = (guardIndex + 35) % 128;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ArrayList getMessages() {
    try {
      guardIndex = (stateIndex4 + 57) % 128;
    } catch (IllegalArgumentException e) {
      throw e;
    } catch (IllegalStateException e) {
      throw e;
    }
    stateIndex4 = (guardIndex + 45) % 128;
    // Returns this class's pending list, not ActivityStateHolder's.
    return this.pending;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setQueue(ArrayList pending) {
    int step = guardIndex + 79;
    try {
      stateIndex4 = step % 128;
    } catch (ClassCastException e) {
      throw e;
    } catch (IndexOutOfBoundsException e) {
      throw e;
    }
    this.pending = pending;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    try {
      guardIndex = (stateIndex4 + 121) % 128;
    } catch (ClassCastException e) {
    	throw e;
    } catch (ArrayStoreException e) {
    	throw e;
    }
  }

  @Override
  public int getMode() {
    try {
      stateIndex4 = (guardIndex + 27) % 128;
    } catch (NullPointerException e) {
    	throw e;
    } catch (ClassCastException e) {
    	throw e;
    }
    stateIndex4 = (guardIndex + 99) % 128;
    return this.mode;
  }

  @Override
  public void setMode(int mode) {
    try {
      guardIndex = (stateIndex4 + 61) % 128;
    } catch (ClassCastException e) {
    	throw e;
    } catch (NumberFormatException e) {
    	throw e;
    }
    try {
      this.mode = mode;
    } catch (NumberFormatException e) {
    	throw e;
    } catch (ClassCastException e) {
    	throw e;
    }
    try {
      guardIndex = (stateIndex4 + 75) % 128;
    } catch (IllegalArgumentException e) {
    	throw e;
    } catch (IllegalStateException e) {
    	throw e;
    } catch (RuntimeException e) {
    	throw e;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public ArrayList getEntries() {
    int step = stateIndex4 + 29;
    try {
      guardIndex = step % 128;
    } catch (IllegalArgumentException e) {
    	throw e;
    } catch (ClassCastException e) {
    	throw e;
    }
    if (step % 2 != 0) {
      ((MainActivity) null).superHashCode();
    }
    // Returns queue, the same list getQueue returns, not the entries field.
    return this.queue;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ArrayList getOptions() {
    try {
      stateIndex4 = (guardIndex + 41) % 128;
    } catch (UnsupportedOperationException e) {
    	throw e;
    } catch (ArrayStoreException e) {
    	throw e;
    }
    ArrayList list = this.entries2;
    int step = stateIndex4 + 121;
    try {
      guardIndex = step % 128;
    } catch (UnsupportedOperationException e) {
    	throw e;
    } catch (IllegalStateException e) {
    	throw e;
    }
    if (step % 2 != 0) {
      ((MainActivity) null).superHashCode();
    }
    return list;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setTitle2(String title) {
    try {
      stateIndex4 = (guardIndex + 31) % 128;
    } catch (ClassCastException e) {
      throw e;
    } catch (IndexOutOfBoundsException e) {
      throw e;
    }
    // Appends to whatever list entries2 currently refers to, including one supplied through
    // setOptions(ArrayList).
    this.entries2.add(title);
    try {
      stateIndex4 = (guardIndex + 71) % 128;
    } catch (UnsupportedOperationException e) {
      throw e;
    } catch (NullPointerException e) {
      throw e;
    }
  }

  @Override
  public String getStatusText() {
    try {
      stateIndex4 = (guardIndex + 37) % 128;
    } catch (IllegalArgumentException e) {
    	throw e;
    } catch (RuntimeException e) {
    	throw e;
    }
    String value = this.statusText;
    try {
      stateIndex4 = (guardIndex + 65) % 128;
    } catch (NullPointerException e) {
    	throw e;
    } catch (NumberFormatException e) {
    	throw e;
    }
    return value;
  }

  @Override
  public void setStatusText(String label) {
    try {
      guardIndex = (stateIndex4 + 71) % 128;
    } catch (ArrayStoreException e) {
    	throw e;
    } catch (IllegalStateException e) {
    	throw e;
    }
    this.statusText = label;
    try {
      stateIndex4 = (guardIndex + 71) % 128;
    } catch (IllegalStateException e) {
    	throw e;
    } catch (RuntimeException e) {
    	throw e;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public HashMap getErrors() {
    try {
      stateIndex4 = (guardIndex + 75) % 128;
    } catch (NumberFormatException e) {
      throw e;
    } catch (IllegalArgumentException e) {
      throw e;
    }
    // Returns the sections map.
    HashMap map = this.sections;
    try {
      guardIndex = (stateIndex4 + 53) % 128;
    } catch (ArrayStoreException e) {
      throw e;
    } catch (NumberFormatException e) {
      throw e;
    }
    return map;
  }

  @Override
  public HashMap getInputParams() {
    try {
      stateIndex4 = (guardIndex + 75) % 128;
    } catch (UnsupportedOperationException e) {
    	throw e;
    } catch (IllegalStateException e) {
    	throw e;
    }
    guardIndex = (stateIndex4 + 81) % 128;
    // Returns cacheMap2, the map that setErrors replaces.
    return this.cacheMap2;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setErrors(HashMap cacheMap2) {
    int step = stateIndex4 + 15;
    try {
      guardIndex = step % 128;
    } catch (ArrayStoreException e) {
      throw e;
    } catch (RuntimeException e) {
      throw e;
    }
    this.cacheMap2 = cacheMap2;
    if (step % 2 != 0) {
      int quotient = 85 / 0;
    }
    try {
      stateIndex4 = (guardIndex + 31) % 128;
    } catch (IllegalStateException e) {
    	throw e;
    } catch (RuntimeException e) {
    	throw e;
    }
  }

	@Override
	public HashMap getCache() {
		// Returns attributeMap, the map that setParams replaces.
		return this.attributeMap;
	}

	@Override
	public void setParams(HashMap queryData) {
       this.attributeMap = queryData;
    }

    @Override
    public HashMap<java.lang.String, ArrayList<Boolean>> getFlagMap() {
        return this.flagMap;
    }

    @Override
    public void setFlagMap(HashMap<java.lang.String, ArrayList<Boolean>> flags) {
        this.flagMap = flags;
    }

    @Override
    public FCTextView getTextView()
    {
        // Stores a text view supplied by a collaborator; onCreate does not set it.
        return captionView;
    }

    @Override
    public void setTextView(FCTextView textView)
    {
        captionView = textView;
    }

    /**
     *  Finishes the activity from a background thread.
     */
    @Override
    public void finish()
    {
        // super.finish runs on a new thread; finishActivity and superFinish call super.finish
        // directly on the caller's thread and do not go through this override.
        Thread thread = new Thread(new Runnable()
        {
            public void run()
            {
                MainActivity.super.finish();
            }
        });
        thread.start();
    }

    @Override
    public void setFlag(Boolean flag)
    {
        dirty = flag;
    }

    private View buildCaptchaView()
    {
        // Keeps the CaptchaView in a field and returns only its root view, which onCreate places
        // above the other layouts.
        captchaView = new CaptchaView( this, bounds, backgroundLayout, firstLayout,  captchaController,this);
        return captchaView.getView();
    }

    @Override
    public CaptchaType getCaptchaType()
    {
        return captchaType;
    }

    @Override
    public void setCaptchaType(CaptchaType captchaType)
    {
        this.captchaType = captchaType;
    }

    /**
     *  Decodes the given characters with copies of the two key arrays, mixing the keys for every position.
     */
    private static String decodeString(int idx, char guard, char[] prefix,
    		                          char[] keyA,
    		                          char[] keyB)
    {
        // Every call advances guardIndex before the empty check, so even an empty result changes
        // the counters.
        int state = stateIndex4 + 41;
        guardIndex = state % 128;

        // Works on copies, so the caller's key arrays are left unchanged by the edits below and by
        // CipherUtil.advance.
        char[] A = (char[])keyA.clone();
        char[] B = (char[])keyB.clone();
        // Returning before any indexing lets callers pass empty key arrays when the input is
        // empty.
        if (prefix.length == 0) {
            return ""; // empty table: nothing to decode
        }
        // For a non-empty input, keyA needs at least one element and keyB at least three, since
        // A[0] and B[2] are written here.
        A[0] = (char) (guard ^ A[0]);
        B[2] += (char)idx;
        int length = prefix.length;
        char[] result = new char[length];
        int i = 0;
        while (i < length)
        {
            state = stateIndex4 + 81;
            guardIndex = state % 128;
            // stateIndex4 is not changed inside the loop, so state has the same parity on every
            // pass and every character goes through the same one of the two formulas.
            if (state % 2 != 0)
            {
                CipherUtil.advance(A, B, i);
                result[i] = (char) (int) ((prefix[i] ^ A[i]) % decodeKeyB ^ decodeKeyA | decodeKeyC);
                i += 14;
                continue;
            }
            CipherUtil.advance(A, B, i);
            // This formula reads A[(i + 3) % 4], so keyA needs at least four elements for the
            // whole loop.
            result[i] = (char) (int) (prefix[i] ^ A[(i + 3) % 4] ^ decodeKeyB ^ decodeKeyA ^ decodeKeyC);
            i++;
        }
        return new String(result);
    }

    /**
     * Ignores the argument, so passwordStrength keeps the instance created with the activity.
     */
    @Override
    public void setPasswordStrength(PasswordStrengthType pwdstr)
    {
    }

    // Dialogs are gone; the screen's layouts are shown again (MainActivityInitTask).
    static void initializeViews(MainActivity activity) {
        // Uses the layouts built in onCreate, so it requires onCreate to have reached them first.
        activity.backgroundLayout.setBackgroundColor(0);
        activity.bottomLayout.setBackgroundColor(0);
        activity.setContentView(activity.firstLayout);
    }

    @Override
    public void setValue(String key, String value) {
        // Writes into the same map that getFieldMap returns and setFieldMap replaces.
        addressMap.put(key, value);
    }

    @Override
    public Hashtable getSettings() {
        return settings;
    }

    @Override
    public Hashtable getProperties() {
        return properties;
    }

    @Override
    public HashMap getSummary() {
        // groupedValues is returned here and filled key by key through setChoices; a repeated key
        // replaces the earlier list.
        return groupedValues;
    }

    @Override
    public void setChoices(String key, ArrayList<String> values) {
        groupedValues.put(key, values);
    }

    @Override
    public HashMap getExtras() {
        // aliasMap is returned here and filled through putValues.
        return aliasMap;
    }

    @Override
    public void putValues(String key, ArrayList<String> values) {
        aliasMap.put(key, values);
    }

    @Override
    public HashMap getHistory() {
        // attributes is returned here and filled through putAttribute.
        return attributes;
    }

    @Override
    public void putAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    @Override
    public HashMap getLookup() {
        return views;
    }

    @Override
    public ArrayList getRecords2() {
        return listValues;
    }

    @Override
    public ArrayList getPending() {
        return captchaCodes;
    }

    @Override
    public void setOptions(ArrayList list) {
        // Replaces entries2, so getOptions and later setTitle2 calls work on this new list.
        entries2 = list;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setUrl(String url) {
        // The URL is kept in label and read back through getLabel.
        label = url;
    }

    /**
     * Lets the static finishActivity reach Activity.finish without going through the threaded
     * override above.
     */
    private void superFinish() {
        super.finish();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked throwable passes
        // through without a throws clause; the RuntimeException return type lets callers write
        // throw rethrow(...) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
