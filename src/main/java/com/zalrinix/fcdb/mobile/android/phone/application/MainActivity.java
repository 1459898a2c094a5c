package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.widget.RelativeLayout;
import com.ActivityStateHolder;
import com.CaptchaView;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class MainActivity extends AnimatedActivity {

    private static int decodeKeyA = 889119084;
	private static long decodeKeyB = 0L;
	private static char decodeKeyC = (char) 0;

	public RelativeLayout backgroundLayout;

	public RelativeLayout firstLayout;
	
	public RelativeLayout bottomLayout;

	public int[] bounds = new int[2];

	static int guardIndex = 0;

	public boolean enabled = false;

	public String cachedKey = decodeString(-1757762384, '\u6dc5', new char[0], new char[0], new char[0]).intern();

	public String caption = decodeString(0, '\u725d', new char[0], new char[0], new char[0]).intern();

	private FCTextView captionView;

	public ApiRequest captchaController;

	private CaptchaView captchaView;

	private int retryCount;

	private String label;

	static int stateIndex4 = 1;

	private ActivityStateHolder manager = ActivityStateHolder.getInstance();

	public ArrayList items = new ArrayList();

	private Dialog progressDialog;

	private Hashtable headerTable = new Hashtable();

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

	private ArrayList entries = new ArrayList();

	private ArrayList deviceList = new ArrayList();

	private ArrayList captchaCodes = new ArrayList();

	private ArrayList history = new ArrayList();

	private ArrayList errors = new ArrayList();

	private HashMap views = new HashMap();

	private HashMap handlers = new HashMap();

	private HashMap addressMap = new HashMap();

	private BTType bluetoothType = new BTType();		
	
	private CaptchaType captchaType = new CaptchaType();

	private HashMap cacheMap = new HashMap();

	private ArrayList pending = new ArrayList();

	private ArrayList queue = new ArrayList();

	private ArrayList entries2 = new ArrayList();

	private PasswordStrengthType passwordStrength = new PasswordStrengthType();

	private HashMap cacheMap2 = new HashMap();

	private HashMap attributeMap = new HashMap();

	private HashMap sections = new HashMap();

	private HashMap<String, ArrayList<Boolean>> flagMap = new HashMap<String, ArrayList<Boolean>>();

	private Boolean dirty = false;

	// Finishes the given activity on behalf of inner classes; advances the guard counter first
	static void finishActivity(MainActivity activity) {
		int next = (guardIndex + 0x1a) - 1;
		stateIndex4 = next % 128;
		if (next % 2 != 0) {
			activity.superFinish();
		} else {
			activity.superFinish();
			((MainActivity) null).superHashCode();
		}
	}

}
