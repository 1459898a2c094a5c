/*
 * Provides a shared Activity base whose lifecycle hooks secure the window, build phone and e-mail
 * context menus, and pause and resume location updates. onCreate looks up a SCREENSHOT_CAPTURE
 * string resource and, when it is missing or empty, sets FLAG_SECURE before removing the title
 * bar. onCreateContextMenu turns two parallel String arrays from the view's HashMap tag into menu
 * items whose Intents carry "action" and "type" extras, and onContextItemSelected reads those
 * extras back to dial or send mail through ActivityHelper. onPause removes the location callback
 * and listener when a provider is enabled and sets locationRequested, which onResume checks before
 * registering them again on two providers. The static stateIndex and stateCounter fields are
 * shared by all instances and stepped by most methods, and decrypt supplies the resource type, map
 * keys and provider names.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.ActivityHelper;
import com.ActivityLayout;
import com.CaptchaView;
import com.MetaDataInvoker;
import com.CipherUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * <p>
 * A common base activity for the activities of the Mobile Banking
 * application. It provides the following features
 * 
 * <li>Blocks screenshots when the SCREENSHOT_CAPTURE resource is empty.</li>
 * <li>Builds context menus whose items dial a phone number or send an e-mail.</li>
 * <li>Stops location updates on pause and requests them again on resume.</li>
 * </p>
 */

public abstract class BaseActivity extends Activity
{

	/**
	 * Holds a reference to the LocationManager used for the location updates
	 */
	public LocationManager locationManager = null;
	
	/**
	 * Holds a reference to the location listener
	 */
	public LocationListener locationListener = null;
	
	/**
	 * Holds a reference to the location change handler
	 */
	public ActivityLayout locationCallback = null;
	
	/**
	 * Flag set to true on pause. Then on resume the location updates are
	 * requested again
	 */
	public boolean locationRequested = false;

	public MleapDataTypeAbstract mleapDataType;

	public JSONObject json;

	public ArrayList list = new ArrayList();

	/**
	 * Subclasses should call this before setContentView, because requestWindowFeature at its end
	 * is only accepted before content is set. The parity of each count picks a branch: with
	 * stateCounter at 0, count is 45, stateIndex becomes 45 and the odd branch calls
	 * super.onCreate and takes the Resources.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		int count = stateCounter + 45;
		stateIndex = count % 128;
		Resources resources;
		if (count % 2 != 0) {
			super.onCreate(savedInstanceState);
			resources = getResources();
		}
		else {
			super.onCreate(savedInstanceState);
			resources = getResources();
			int length = ((Object[]) null).length;
		}
		String string = getResources().getString(R.string.es);
		count = stateIndex + 107;
		stateCounter = count % 128;
		int offset;
		if (count % 2 == 0) {
			// The es string must hold at least four characters; the offset taken from its fourth
			// code point is only an input to decrypt.
			offset = string.substring(0, 4).codePointAt(3) - 97;
		}
		else {
			offset = -97 / string.substring(0, 4).codePointAt(3);
		}
		
		Resources titleResources = getResources();
		stateIndex = (stateCounter + 105) % 128;
		// substring(5, 7) requires the logoff title to have at least seven characters; its first
		// code point, shifted by a branch-dependent amount and cut to 16 bits by the char cast,
		// becomes the seed for decrypt, for example a code point of 100 on the odd branch gives
		// 593.
		String title
				= (titleResources.getString(R.string.K_LOGOFF_TITLE).substring(5, 7));
		count = stateCounter + 21;
		stateIndex = count % 128;
		int codePoint = title.codePointAt(0);
		char c;
		if (count % 2 == 0) {
			c = (char) (codePoint - 32578);
		}
		else {
			c = (char) (codePoint + 493);
		}
		char[] cs = {};
		char[] keyBlock = {};
		count = stateCounter + 59;
		stateIndex = count % 128;
		String resourceType;
		String packageName;
		if (count % 2 == 0) {
			resourceType = decrypt(offset, c, cs, keyBlock, new char[]{}).intern();
			packageName = getPackageName();
			int quotient = 84 / 0;
		}
		else {
			// The interned result of decrypt is the resource type for getIdentifier, and the
			// package name scopes the lookup to this application's own resources.
			resourceType = decrypt(offset, c, cs, keyBlock, new char[]{}).intern();
			packageName = getPackageName();
		}
		count = stateCounter + 41;
		stateIndex = count % 128;
		boolean blockCapture;
		if (count % 2 == 0) {
			blockCapture = getString(resources.getIdentifier("SCREENSHOT_CAPTURE", resourceType, packageName))
					.equalsIgnoreCase("");
			((BaseActivity) null).superHashCode();
		}
		else {
			// the resource type is a hidden string (empty here): no resource is found, read as an empty value
			int captureId = resources.getIdentifier("SCREENSHOT_CAPTURE", resourceType, packageName);
			blockCapture = captureId == 0 || getString(captureId).equalsIgnoreCase("");
		}
		// an empty SCREENSHOT_CAPTURE value marks the window as secure (no screenshots)
		if (blockCapture) {
			// FLAG_SECURE keeps the window's content out of screenshots and off non-secure
			// displays.
			getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
			stateIndex = (stateCounter + 125) % 128;
		}
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		stateIndex = (stateCounter + 109) % 128;
	}

	
	/**
	 * Passes the result straight to Activity and only steps the shared counters; subclasses can
	 * override it and call super.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		int count = stateIndex + 59;
		stateCounter = count % 128;
		super.onActivityResult(requestCode, resultCode, data);
		if (count % 2 != 0) {
			((BaseActivity) null).superHashCode();
		}
		stateIndex = (stateCounter + 33) % 128;
	}

	
	/**
	 * Registers the view exactly as Activity does, apart from the counter step, so
	 * onCreateContextMenu below is what shapes the menu.
	 */
	public void registerForContextMenu(View view)
	{
		int count = stateIndex + 51;
		stateCounter = count % 128;
		
		super.registerForContextMenu(view);
		if (count % 2 != 0) {
			((BaseActivity) null).superHashCode();
		}
	}
	
	/**
	 * Returns null in this class, so callers must handle a missing helper unless a subclass
	 * overrides it.
	 */
	public CaptchaView getDataHelper()
	{
		int count = stateCounter + 81;
		stateIndex = count % 128;
		if (count % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return null;
	}
	
	/**
	 * Expects the view's tag to be a HashMap holding, under two keys produced by decrypt, a
	 * String[] of action texts and a String[] of types at least as long; a view without such a tag
	 * fails here.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		int count = stateIndex + 109;
		stateCounter = count % 128;
		HashMap tag;
		Resources resources;
		if (count % 2 == 0) {
			super.onCreateContextMenu(menu, v, menuInfo);
			tag = (HashMap) v.getTag();
			resources = getResources();
		} else {
			super.onCreateContextMenu(menu, v, menuInfo);
			tag = (HashMap) v.getTag();
			resources = getResources();
			int quotient = 24 / 0;
		}
		// actionOffset is the length of a one-character substring minus a constant, so for a
		// non-empty addreminder string it is 1 - 1914634385 = -1914634384.
		int actionOffset
				= ((resources.getString(R.string.addreminder).substring(
				0,
				1).length())
				-1914634385);
		stateCounter = (stateIndex + 93) % 128;
		// title_activity_dialogue needs at least 16 characters, and its sixth code point feeds the
		// char seed for decrypt, either as the divisor of 41681 or added to it depending on
		// parity.
		String dialogueTitle
				= ((getResources().getString(R.string.title_activity_dialogue)
				.substring(0, 16)));
		count = stateIndex + 31;
		stateCounter = count % 128;
		
		// Reads the actions array under a key from decrypt; the parity of count only changes how
		// the seed is derived, not which map is read.
		String[] strings = (String[]) tag
				.get((count % 2 != 0
						? decrypt(actionOffset, (char) (41681 % dialogueTitle.codePointAt(5)),
						new char[] {}, new char[] {}, new char[] {})
						: decrypt(actionOffset, (char) (dialogueTitle.codePointAt(5) + 41681),
						new char[] {}, new char[] {}, new char[] {}))
						.intern());
		
		// Fetches the same tag again, so both arrays come from one HashMap.
		HashMap typeTag = (HashMap) v.getTag();
		String packageName = getPackageName();
		stateCounter = (stateIndex + 7) % 128;
		// The package name must have at least 34 characters for codePointAt(33), and the seed
		// below comes from targetSdkVersion.
		int typeOffset = packageName.codePointAt(33) + 0x100c311c;
		int targetSdkVersion = getApplicationInfo().targetSdkVersion;
		count = stateIndex + 67;
		stateCounter = count % 128;
		String typeKey;
		if (count % 2 != 0) {
			typeKey = decrypt(typeOffset, (char) (targetSdkVersion * 3849),
					new char[]{},
					new char[]{},
					new char[]{});
		} else {
			typeKey = decrypt(typeOffset, (char) (targetSdkVersion + 3849),
					new char[]{},
					new char[]{},
					new char[]{});
		}
		Object typeEntry = typeTag.get(typeKey.intern());
		count = stateIndex + 35;
		stateCounter = count % 128;
		String[] types = (String[]) typeEntry;
		
		// The first index depends on the parity of count: an even count starts at 0, an odd one at
		// 1 and leaves the first action without a menu item. For example, stateIndex 0 gives count
		// 35, so the loop starts at 1.
		for (int i = count % 2 == 0 ? 0 : 1;
				i < strings.length; i += 1) {
			// Item id and order are both i, and getItem looks items up by position, so it returns
			// this item only while the menu holds exactly the items added before it in this loop.
			menu.add(0,i,i,strings[i]);
			MenuItem menuItem = menu.getItem(i);
			Intent intent = new Intent();
			count = stateCounter + 29;
			stateIndex = count % 128;
			// putExtra returns the same Intent, so actionIntent and intent are one object; the
			// second setIntent below leaves the item holding both the "action" and the "type"
			// extras that onContextItemSelected reads.
			Intent actionIntent = intent.putExtra("action", strings[i]);
			if (count % 2 == 0) {
				((BaseActivity) null).superHashCode();
			}
			stateCounter = (stateIndex + 37) % 128;
			menuItem.setIntent(actionIntent);
			stateCounter = (stateIndex + 15) % 128;
			menuItem.setIntent(intent.putExtra("type", types[i]));
			stateIndex = (stateCounter + 81) % 128;
		}
		stateIndex = (stateCounter + 61) % 128;
	}
	
	
	/**
	 * Every item is expected to carry a "type" extra; "phone" in any case dials the "action"
	 * value, "email" mails it as the only recipient, and any other type does nothing. It returns
	 * true in each case, so the selection counts as handled and is not passed on.
	 */
	public boolean onContextItemSelected(MenuItem item)
	{
		int count = stateCounter + 109;
		stateIndex = count % 128;
		String type = item.getIntent().getStringExtra("type");
		if (count % 2 == 0) {
			int quotient = 33 / 0;
		}
		stateIndex = (stateCounter + 111) % 128;
		if (type.equalsIgnoreCase("phone")) {
			count = stateIndex + 55;
			stateCounter = count % 128;
			ActivityHelper.dialPhone(item.getIntent().getStringExtra("action"),this);
			if (count % 2 != 0) {
				((BaseActivity) null).superHashCode();
			}
			stateCounter = (stateIndex + 111) % 128;
		}
		else {
			type = item.getIntent().getStringExtra("type");
			stateCounter = (stateIndex + 35) % 128;
			if (type.equalsIgnoreCase("email")) {
				stateIndex = (stateCounter + 39) % 128;
				// The single address is wrapped in a one-element array because emailComponent
				// takes a String array of recipients.
				ActivityHelper.emailComponent(new String[]{item.getIntent()
						.getStringExtra("action")}, this);
				stateIndex = (stateCounter + 107) % 128;
			}
		}
		stateIndex = (stateCounter + 49) % 128;
		return true;
		
	}

	public abstract View getContentView();
	
	/**
	 * Registers location updates again only when onPause set locationRequested and a
	 * LocationManager exists. The callback and the listener each go to two providers from decrypt,
	 * with a minimum interval of 5000 ms and a minimum distance of 5000 m, so four registrations
	 * happen when both are set.
	 */
	public void onResume() {
		int count;
		stateIndex = (stateCounter + 25) % 128;
		super.onResume();
		if(locationRequested)
		{
			count = stateCounter + 69;
			stateIndex = count % 128;
			if (count % 2 == 0) {
				((BaseActivity) null).superHashCode();
			}
			if(locationManager != null)
			{
				if (locationCallback == null) {
					stateCounter = (stateIndex + 63) % 128;
				}
				if (locationCallback != null) {
					stateCounter = (stateIndex + 103) % 128;
					LocationManager manager = locationManager;
					// offset and c are only inputs to decrypt; K_PHONE1 must be long enough for
					// the substring the taken branch cuts.
					int offset = getApplicationInfo().targetSdkVersion + 0xa1bf62e4;
					Resources resources = getResources();
					count = stateCounter + 33;
					stateIndex = count % 128;
					char c;
					if (count % 2 == 0) {
						c = (char) (-1 >> resources.getString(R.string.K_PHONE1).substring(1, 5).length());
					} else {
						c = (char) (resources.getString(R.string.K_PHONE1).substring(1, 2).length() - 1);
					}
					char[] cs = {};
					stateIndex = (stateCounter + 125) % 128;
					String provider = decrypt(offset, c, cs, new char[]{},
							new char[]{}).intern();
					count = stateCounter + 87;
					stateIndex = count % 128;
					// requestLocationUpdates without a Looper argument needs a thread with a
					// Looper; onResume runs on the main thread, which has one.
					manager.requestLocationUpdates(provider, 5000L, 5000.0F, locationCallback);
					LocationManager secondManager = locationManager;
					String string = getResources().getString(R.string.K_ALSOWRITE3);
					if (count % 2 == 0) {
						int length = ((Object[]) null).length;
					}
					// K_ALSOWRITE3 must hold at least 27 characters; its 27th code point plus a
					// constant gives the offset for the second provider.
					int secondOffset = string.substring(26, 27).codePointAt(0) + 0x11058518;
					stateIndex = (stateCounter + 93) % 128;
					// The seed is 32588 plus the length of a four-character substring, so it is
					// 32592 whenever fr has at least four characters.
					int secondSeed = 32588 + getResources().getString(R.string.fr).substring(0, 4).length();
					stateCounter = (stateIndex + 89) % 128;
					String secondProvider = decrypt(secondOffset, (char) secondSeed, new char[]{},
							new char[]{},
							new char[]{}).intern();
					count = stateIndex + 77;
					stateCounter = count % 128;
					secondManager.requestLocationUpdates(secondProvider, 5000L, 5000.0F, locationCallback);
					if (count % 2 != 0) {
						int quotient = 67 / 0;
					}
					stateIndex = (stateCounter + 125) % 128;
				}
				// The listener gets the same two-provider registration as the callback, with its
				// own offsets and seeds taken from string resources.
				if(locationListener != null)
				{
					count = stateIndex + 115;
					stateCounter = count % 128;
					LocationManager manager = locationManager;
					String string = getResources().getString(R.string.K_LOGOFF_TITLE);
					int offset = (count % 2 != 0 ? string.substring(4, 52) : string.substring(5, 7))
							.codePointAt(0) + 0xa1bf62df;
					String reconnect = getResources().getString(R.string.com_facebook_requesterror_reconnect);
					count = stateIndex + 87;
					stateCounter = count % 128;
					char c;
					if (count % 2 == 0) {
						c = (char) (reconnect.substring(22, 23).length() - 1);
					} else {
						c = (char) (reconnect.substring(91, 43).length() * -1);
					}
					char[] cs = {};
					char[] keyBlock = {};
					char[] mixBlockSeed = {};
					count = stateIndex + 91;
					stateCounter = count % 128;
					manager.requestLocationUpdates(decrypt(offset, c, cs, keyBlock, mixBlockSeed).intern(),
							5000L, 5000.0F, locationListener);
					if (count % 2 != 0) {
						int quotient = 0 / 0;
					}
					LocationManager secondManager = locationManager;
					String fr = getResources().getString(R.string.fr).substring(0, 4);
					stateCounter = (stateIndex + 119) % 128;
					String format = getResources()
							.getString(R.string.com_facebook_placepicker_subtitle_catetory_only_format).substring(0, 4);
					stateIndex = (stateCounter + 51) % 128;
					// Here too the seed works out to 0x7f4c (32588) + 4 = 32592, the same as
					// secondSeed above; the offset adds fr's four-character length to a constant.
					String secondProvider = decrypt(0x11058542 + fr.length(), (char) (0x7f4c + format.length()),
							new char[]{},
							new char[]{},
							new char[]{}).intern();
					stateIndex = (stateCounter + 13) % 128;
					secondManager.requestLocationUpdates(secondProvider, 5000L, 5000.0F, locationListener);
					stateIndex = (stateCounter + 65) % 128;
				}
			}
		}
		count = stateCounter + 57;
		stateIndex = count % 128;
		if (count % 2 == 0) {
			((BaseActivity) null).superHashCode();
		}
	}
	
	/**
	 * Runs MetaDataInvoker.launchFromMetadata on every pause, before any location handling. If a
	 * LocationManager and a callback or listener exist, it checks whether one of two providers is
	 * enabled; only then are both removed and locationRequested set, so onResume knows to register
	 * them again. When neither provider is enabled, the registrations stay in place and the flag
	 * is left as it was.
	 */
	public void onPause() {
		stateIndex = (stateCounter + 5) % 128;
		super.onPause();
		
		MetaDataInvoker invoker = MetaDataInvoker.getInstance(this);
		stateIndex = (stateCounter + 79) % 128;
		invoker.launchFromMetadata("");
		if(locationManager != null) {
			int count = stateIndex + 9;
			stateCounter = count % 128;
			if (count % 2 != 0) {
				((BaseActivity) null).superHashCode();
			}
			if(locationCallback != null || locationListener != null)
			{
				LocationManager manager = locationManager;
				int length = getPackageName().length();
				count = stateIndex + 3;
				stateCounter = count % 128;
				String url;
				int offset;
				int start;
				int end;
				if (count % 2 == 0) {
					url = getResources().getString(R.string.zxing_url);
					end = 30;
					offset = length + 285574417;
					start = 0;
				} else {
					url = getResources().getString(R.string.zxing_url);
					offset = length * 285574417;
					start = 1;
					end = 26;
				}
				// The char seed is the substring length plus 0x7f32 (32562): 30 + 32562 = 32592 on
				// the even branch, 25 + 32562 = 32587 on the odd one; zxing_url needs at least 30
				// characters.
				char c = (char) (url.substring(start, end).length() + 0x7f32);
				char[] cs = {};
				count = stateCounter + 105;
				stateIndex = count % 128;
				boolean enabled = manager.isProviderEnabled(decrypt(offset, c, cs,
						new char[]{},
						new char[]{}).intern());
				if (count % 2 == 0) {
					int nullLength = ((Object[]) null).length;
				}
				// The second provider is checked only if the first reports disabled; the package
				// name must then have at least 51 characters for codePointAt(50).
				if (!enabled) {
					LocationManager secondManager = locationManager;
					int codePoint = getPackageName().codePointAt(50);
					stateIndex = (stateCounter + 57) % 128;
					int targetSdkVersion = getApplicationInfo().targetSdkVersion;
					char[] secondCs = {};
					stateIndex = (stateCounter + 79) % 128;
					enabled = secondManager.isProviderEnabled(decrypt(codePoint - 1581292846,
							(char) (targetSdkVersion - 28), secondCs,
							new char[]{},
							new char[]{}).intern());
				}
				
				if (enabled) {
					if(locationCallback != null) {
						count = stateCounter + 49;
						stateIndex = count % 128;
						// removeUpdates gets the same objects that onResume passed to
						// requestLocationUpdates, which is how the framework matches the
						// registrations to drop.
						locationManager.removeUpdates(locationCallback);
						if (count % 2 == 0) {
							((BaseActivity) null).superHashCode();
						}
					}
					
					if(locationListener != null) {
						stateIndex = (stateCounter + 27) % 128;
						locationManager.removeUpdates(locationListener);
						stateCounter = (stateIndex + 13) % 128;
					}
					
					// The flag is set only after the removals, so onResume registers again only
					// after a pause that actually removed updates.
					locationRequested = true;
					stateIndex = (stateCounter + 107) % 128;
				}
			}
		}
		
		stateIndex = (stateCounter + 119) % 128;

	}
		
	
	public abstract ArrayList getItemList();
	
	public abstract String getLabel();

	public abstract HashMap getTagMap();

	public abstract HashMap getFieldMap();

	public abstract int getMode();

	public abstract ArrayList getEntries();

	public abstract BTType getBluetoothType();

	public abstract ArrayList getMessages();

	public abstract HashMap getInputParams();

	public abstract Hashtable getSettings();

	public abstract void putValues(String key, ArrayList<String> values);

	public abstract void setItems(ArrayList list);

	public abstract void setParams(HashMap xmlParams);

	public abstract void setSettings(Hashtable table);

	public abstract HashMap getCache();

	public abstract HashMap getErrors();
	
	public abstract ArrayList getRows();
	
	public abstract ArrayList getOptions();
	
	public abstract Hashtable getProperties();
	
	public abstract void setMode(int modeads);
	
	public abstract void setCaptchaType(CaptchaType captchaaysType);

	public abstract void setPasswordStrength(PasswordStrengthType matchingPasswordStrengthType1);

	public abstract void setTitle2(String stringTitle);

	public abstract void setEntries(ArrayList entries);
	
	public abstract void setFieldMap(HashMap fieldsdf);
	
	public abstract String getStatusText();
	
	public abstract Hashtable getConfig();
	
	public abstract HashMap getExtras();
	
	public abstract CaptchaType getCaptchaType();
	
	public abstract FCTextView getTextView();
	
	public abstract HashMap<String,ArrayList<Boolean>> getFlagMap();
	
	public abstract ArrayList getRecords2();
	
	public abstract void setValue(String key, String value);
	
	public abstract Dialog getDialog();
	
	public abstract int getCount();
	
	public abstract void setCount(int someCount);
	
	public abstract void setBluetoothType(BTType bluetoothType);
	
	public abstract void setTextView(FCTextView textView);
	
	/**
	 * Ignores isChecked; its only effect is a step of stateCounter, so subclasses that need the
	 * value must override it.
	 */
	public void setFlag(Boolean isChecked)
	{
		stateCounter = (stateIndex + 103) % 128;
	}
	
	public abstract void setStatusText(String statusMsg);
	
	public abstract void setOptions(ArrayList options);
	
	public abstract void setOptions(HashMap options);
	
	public abstract void setProperties(Hashtable atts);
	
	/** The query string the chat page is opened with. */
	public String chatData;

	/**
	 * Returns the chatData field as last assigned; it is null until set.
	 */
	public String getChatData()
	{
		return chatData;
	}

	/** Shows the named image behind the whole screen. */
	public void setBackgroundImage(String imageName)
	{
		// The bitmap from ActivityHelper.getScaledBitmap is wrapped in a BitmapDrawable tied to
		// this activity's Resources, which sets its density, and becomes the window background
		// behind all views.
		getWindow().setBackgroundDrawable(new android.graphics.drawable.BitmapDrawable(getResources(),
				ActivityHelper.getScaledBitmap(this, imageName, null, null)));
	}

	/**
	 * Returns null after two counter steps; callers get no button unless a subclass overrides it.
	 */
	public FCButton getButton()
	{
		stateCounter = (stateIndex + 9) % 128;
		stateCounter = (stateIndex + 53) % 128;
		return null;
	}
	
	public abstract ArrayList getPending();
	
	public abstract ArrayList getQueue();
	
	public abstract Hashtable getHeaders();
	
	public abstract void setUrl(String url);
	
	public abstract void putAttribute(String canonical, Object value);
	
	public abstract void setChoices(String property, ArrayList<String> choices);
	
	public abstract void setQueue(ArrayList queue);
	
	public abstract void setErrors(HashMap errorMap);
	
	public abstract HashMap getHistory();
	
	public abstract HashMap getLookup();

	// Stores the views' default selections (view -> position) in the lookup map.
	public void setLookup(HashMap map) {
		// The identity check matters: if map is the lookup map itself, clear() would empty it
		// before putAll could copy anything back. Otherwise the existing map object is kept and
		// only its contents are replaced, so holders of getLookup() see the new entries.
		// getLookup() must not return null.
		HashMap lookup = getLookup();
		if (lookup != map) {
			lookup.clear();
			lookup.putAll(map);
		}
	}
	
	public abstract HashMap getIndex();

	public abstract HashMap getSummary();
	
	public abstract Hashtable getAttributes2();
	
	public abstract void setFlagMap(HashMap<String,ArrayList<Boolean>> flag);
	
	public abstract ArrayList getBuffer();

	public abstract void setRecords(ArrayList buffer);

	public abstract void setExtras(HashMap xxTab);

	public abstract void setConfig(Hashtable conf);

	/**
	 * Shows nothing in this class and ignores the message; only the counters move, so subclasses
	 * must override it to alert the user.
	 */
	public void showAlert(final String message)
	{
		int count = stateCounter + 51;
		stateIndex = count % 128;
		if (count % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}  


	/*
	 * Counters updated on every call; the parity of their sums picks the
	 * branch taken.
	 */
	private static int stateIndex = 1;
	private static int stateCounter;
	/**
	 * XORed into every output char of decrypt; after the char cast only its low 16 bits affect the
	 * result.
	 */
	private static long cipherKey = -1901927990630044092L;
	private static char keyChar;
	private static int keyMask;
	
	/**
	 * Decodes an obfuscated string.
	 */
	private static String decrypt(int offset, char seed, char[] data, char[] keyBlock,
			char[] mixBlockSeed) {
		// Returns an empty string at once when data is empty. Otherwise it works on clones of
		// keyBlock and mixBlockSeed, so the caller's arrays stay unchanged; seed is XORed into
		// left[0] and offset added to right[2], so keyBlock needs at least four elements and
		// mixBlockSeed at least three. Each character i calls CipherUtil.advance and XORs data[i]
		// with left[(i + 3) % 4] and the static keys: i = 0 uses left[3], i = 1 uses left[0], and
		// i = 5 uses left[0] again.
		int count = stateIndex + 71;
		stateCounter = count % 128;
		if (data.length == 0) {
			return ""; // empty table: nothing to decode
		}
		char[] left = (char[]) keyBlock.clone();
		char[] right = (char[]) mixBlockSeed.clone();
		int i = 0;
		left[0] = (char) (seed ^ left[0]);
		right[2] += (char) offset;
		int length = data.length;
		char[] out = new char[length];
		for (; i < length; i++) {
			count = stateCounter + 123;
			stateIndex = count % 128;
			CipherUtil.advance(left, right, i);
			out[i] = (char) (int) (data[i] ^ left[(i + 3) % 4] ^ cipherKey ^ keyMask
					^ keyChar);
		}
		String result = new String(out);
		count = stateCounter + 113;
		stateIndex = count % 128;
		return result;
	}

	/**
	 * Calls the hashCode inherited from Activity directly, so any subclass override of hashCode is
	 * bypassed.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
