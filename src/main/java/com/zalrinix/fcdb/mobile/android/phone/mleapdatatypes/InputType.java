/*
 * Builds an input component for a layout node. createObject passes the container, node, attribute
 * ids, data source and activity to createInputObject and returns its result. Around that call it
 * steps two static counters modulo 128. The constructor sets default values: it takes the session
 * holder from ActivityStateHolder.getInstance() and leaves the editor, activity, attributes and options
 * null.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.view.View;
import android.view.ViewGroup;

import com.ActivityStateHolder;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCScrollDatePicker;
import java.util.Hashtable;
import org.w3c.dom.Node;

public class InputType extends MleapDataTypeAbstract {
	private static long magicConstant;
	/**
	 * Starts at 1; every update takes a non-negative sum modulo 128, so this and guardIndex stay
	 * within 0 to 127.
	 */
	static int guardCounter = 1;
	private static char[] keyChars;
	private static final byte[] dataBytes;
	private static int dataKey;
	static int guardIndex;

	// ----------------------------------------------------------
	// Instance Members
	// ----------------------------------------------------------
	FCScrollDatePicker datePicker;
	int[] bounds;
	private String id;
	private String css;
	ViewGroup parentGroup;
	String dataType;
	String fieldName1;
	private String label;
	Drawable background;
	boolean enabled5;
	private String defaultValue;
	ApiRequest binding;
	int position;
	private String value;
	private String altText;
	private KeyListener keyListener;
	private String errorMessage;
	Context context;
	String fieldName;
	FCEditText editText;
	private ActivityStateHolder dataHolder;
	BaseActivity activity;
	Hashtable attributes;
	private boolean required;
	private boolean readOnly;
	private String behaviour;
	private Boolean autoFocus;
	Boolean enabledFlag;
	private String errMessage;
	String dependentViewId;
	View anchorView;
	private Boolean isDependent;
	Hashtable options;

	static {
		// Runs before dataBytes, dataKey and guardIndex are assigned in this block.
		initStatics();
		dataBytes = new byte[] { 26, 90, 23, -64, -7, -30, 31, -4, -11, 3, -9 };
		dataKey = 68;
		// Because guardCounter starts at 1, this gives (1 + 37) % 128 = 38.
		guardIndex = (guardCounter + 37) % 128;
	}

	/**
	 * Creates the component for the given node; the work is done by
	 * createInputObject, while the guard counters are kept in step around it.
	 */
	@Override
	public Object createObject(ViewGroup container, Node mleapAttrTypeParent,
			int[] attributes, ApiRequest serverData, BaseActivity baseActivity) {
		// If guardCounter is 1, guardIndex becomes 60 here, and after the call guardCounter
		// becomes (60 + 17) % 128 = 77. These static fields are shared by all instances, with no
		// locking.
		guardIndex = (guardCounter + 59) % 128;
		InputType input = createInputObject(container, mleapAttrTypeParent,
				attributes, serverData, baseActivity);
		guardCounter = (guardIndex + 17) % 128;
		return input;
	}

	/**
	 * Constructor
	 */
	public InputType() {
		this.fieldName = null;
		this.editText = null;
		this.dataHolder = ActivityStateHolder.getInstance();
		this.activity = null;
		this.attributes = null;
		this.required = false;
		this.readOnly = false;
		this.behaviour = null;
		// The boxed Booleans get non-null starting values, so unboxing them right after
		// construction cannot throw.
		this.autoFocus = false;
		this.enabledFlag = true;
		this.errMessage = null;
		this.dependentViewId = null;
		this.anchorView = null;
		this.isDependent = false;
		this.options = null;
	}
}
