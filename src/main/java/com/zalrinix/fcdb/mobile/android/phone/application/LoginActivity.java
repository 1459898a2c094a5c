/*
 * Builds the login form in code, then on submit collects selected intent extras and the form
 * values into config and turns them into a query string. It shows a progress dialog and sends the
 * query on a worker thread through run(). The reply arrives as Message.obj at replyHandler, which
 * uses the access$ methods to store and render the reply's nodes, read the user id, reach the
 * dialog and blank the password. config is rebuilt on every submit, while session is the shared
 * ActivityStateHolder that access$200 writes into. Apart from a few stores, most of the other
 * overrides return null or 0, and most of the setters from setItems onward do nothing.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.LoadingDialog;
import com.PlayServicesUtil;
import com.RequestSender;
import com.ResultRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * The login screen: the user id, the password, the login mode and the device type. The submit sends
 * them off the UI thread; LoginActivity$3 renders the reply and opens the next screen.
 */
public class LoginActivity extends AnimatedActivity implements View.OnClickListener, Runnable {
	public Boolean autoProceed = Boolean.TRUE;
	public Spinner loginModeSpinner;
	public Spinner deviceTypeSpinner;
	public LinearLayout layout;
	EditText userField;
	EditText passwordField;
	private String userId;
	private String query;
	private ArrayList replyNodes;
	private Dialog progressDialog;
	private ResultRenderer renderer;
	private ApiRequest styleSheet;
	/**
	 * The renderer's size is the screen width and the screen height less 50 pixels; a 1080x1920
	 * display gives {1080, 1870}.
	 */
	private int[] bounds = new int[2];
	private Handler replyHandler = new LoginActivity$3(this);
	/**
	 * This is a single shared instance, so the nodes written to session.pending stay visible after
	 * this activity closes.
	 */
	private ActivityStateHolder session = ActivityStateHolder.getInstance();
	/**
	 * This table is cleared and refilled on each submit; the same object is what getConfig
	 * returns, unless setConfig has replaced it.
	 */
	private Hashtable config = new Hashtable();
	private Hashtable settings = new Hashtable();
	private HashMap formMap = new HashMap();
	private HashMap<String, ArrayList<String>> listMap = new HashMap<String, ArrayList<String>>();
	private HashMap<String, ArrayList<String>> pageMap = new HashMap<String, ArrayList<String>>();
	private String statusText;

	static ActivityStateHolder access$100(LoginActivity activity) {
		return activity.session;
	}

	// the reply's nodes are rendered on the login screen and kept for the next screen
	static void access$200(LoginActivity activity, ArrayList nodes) {
		activity.replyNodes = nodes;
		// Storing the nodes on the session is what makes them outlive this screen; replyNodes only
		// serves getItemList.
		activity.session.pending = nodes;
		activity.renderer.buildViews(nodes);
	}

	static String access$300(LoginActivity activity) {
		return activity.userId;
	}

	static Dialog access$400(LoginActivity activity) {
		return activity.progressDialog;
	}

	// once the reply is in, the password is not kept on screen
	static void access$500(LoginActivity activity) {
		activity.passwordField.setText("");
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Properties are loaded before anything else because the style sheet request just below
		// already reads a property.
		ActivityHelper.loadProperties(this);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		bounds[0] = dm.widthPixels;
		bounds[1] = dm.heightPixels - 50;
		// The style sheet comes from session.sizes and the pre-login CSS property value, and it
		// must exist before the renderer is built.
		styleSheet = ApiRequest.create(session.sizes, this,
				ActivityHelper.getProperty("PARAM.VALUE.PRELOGINCSS", this));
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// This activity is passed twice, once as the context and once as the renderer's activity
		// argument.
		renderer = new ResultRenderer(this, bounds, layout, styleSheet, this);
		userField = new EditText(this);
		userField.setId(R.id.login_user);
		userField.setHint(R.string.login_user_hint);
		passwordField = new EditText(this);
		passwordField.setId(R.id.login_password);
		passwordField.setHint(R.string.login_password_hint);
		// The password variation masks what is typed.
		passwordField.setInputType(android.text.InputType.TYPE_CLASS_TEXT
				| android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
		loginModeSpinner = new Spinner(this);
		loginModeSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				getResources().getStringArray(R.array.login_modes)));
		deviceTypeSpinner = new Spinner(this);
		deviceTypeSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				getResources().getStringArray(R.array.login_device_types)));
		Button submit = new Button(this);
		submit.setId(R.id.login_submit);
		submit.setText(R.string.login_submit);
		submit.setOnClickListener(this);
		layout.addView(userField);
		layout.addView(passwordField);
		layout.addView(loginModeSpinner);
		layout.addView(deviceTypeSpinner);
		layout.addView(submit);
		setContentView(layout);
		// The Play services check runs after setContentView, so the form is already showing. For
		// any status other than SUCCESS, LoginResultListener gets that status and the launching
		// intent.
		int status = PlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (status != PlayServicesUtil.SUCCESS) {
			new LoginResultListener(this).onResult(status, getIntent());
		}
	}

	@Override
	public void onClick(View view) {
		// Only the user id is trimmed; the password is sent exactly as typed.
		userId = userField.getText().toString().trim();
		// Clearing first drops the fields of an earlier attempt and anything setConfig put in, so
		// the query holds only this submit's values.
		config.clear();
		// Each of these three extras is copied only when the intent carries it, so a missing extra
		// leaves no key at all rather than a null value.
		putExtra("USER_TYPE");
		putExtra("LANG_TYPE");
		putExtra("ENTITY_TYPE");
		config.put("fldLoginUserId", userId);
		config.put("fldPassword", passwordField.getText().toString());
		// String.valueOf turns a missing selection into the text "null" instead of throwing.
		config.put("fldDeviceName", String.valueOf(deviceTypeSpinner.getSelectedItem()));
		query = ActivityHelper.toQueryString(config);
		// The dialog is kept in a field so that LoginActivity$3 can reach it through access$400
		// once the reply is in.
		progressDialog = LoadingDialog.createDialog(this);
		progressDialog.show();
		// run() executes on this new thread and hands its result back through replyHandler.
		new Thread(this).start();
	}

	private void putExtra(String key) {
		String value = getIntent().getStringExtra(key);
		if (value != null) {
			config.put(key, value);
		}
	}

	// sends the credentials; the reply (or null after a failure) goes to LoginActivity$3
	@Override
	public void run() {
		Message message = replyHandler.obtainMessage();
		message.obj = new RequestSender().send(query, this);
		replyHandler.sendMessage(message);
	}

	@Override
	public View getContentView() {
		return layout;
	}

	@Override
	public Hashtable getConfig() {
		return config;
	}

	@Override
	public void setConfig(Hashtable table) {
		config = table;
	}

	@Override
	public Hashtable getSettings() {
		return settings;
	}

	@Override
	public void setSettings(Hashtable table) {
		settings = table;
	}

	@Override
	public Dialog getDialog() {
		// Each call creates a new dialog, separate from the progressDialog field.
		return LoadingDialog.createDialog(this);
	}

	@Override
	public HashMap getInputParams() {
		return formMap;
	}

	@Override
	public void setParams(HashMap map) {
		formMap = map;
	}

	@Override
	public HashMap getExtras() {
		// getExtras returns pageMap, which putValues fills.
		return pageMap;
	}

	@Override
	public void putValues(String key, ArrayList<String> values) {
		pageMap.put(key, values);
	}

	@Override
	public HashMap getSummary() {
		// getSummary returns listMap, which setChoices fills.
		return listMap;
	}

	@Override
	public void setChoices(String key, ArrayList<String> values) {
		listMap.put(key, values);
	}

	@Override
	public String getStatusText() {
		return statusText;
	}

	@Override
	public void setStatusText(String text) {
		statusText = text;
	}

	@Override
	public ArrayList getItemList() {
		// This is null until the first reply has been rendered.
		return replyNodes;
	}

	@Override
	public String getLabel() {
		// This returns the trimmed user id from the last submit, or null before any submit.
		return userId;
	}

	@Override
	public Hashtable getProperties() {
		return null;
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public HashMap getFieldMap() {
		return null;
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
	public HashMap getTagMap() {
		return null;
	}

	/**
	 * These setters ignore their arguments, so the matching getters keep returning null or 0;
	 * setItems leaves replyNodes and setExtras leaves pageMap unchanged.
	 */
	@Override
	public void setItems(ArrayList list) {
	}

	@Override
	public void setOptions(HashMap map) {
	}

	@Override
	public void setOptions(ArrayList list) {
	}

	@Override
	public void setProperties(Hashtable table) {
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
	public void setValue(String key, String value) {
	}

	@Override
	public void setErrors(HashMap map) {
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
	public void setUrl(String url) {
	}

	@Override
	public void setQueue(ArrayList list) {
	}

	@Override
	public void putAttribute(String key, Object value) {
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
}
