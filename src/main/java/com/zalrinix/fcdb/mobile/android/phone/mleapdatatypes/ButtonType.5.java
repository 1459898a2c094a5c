package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ActivityStateHolder;
import com.ActivityHelper;
import com.ApiRequest;
import com.Logger;
import com.ProgressStepHelper;
import com.BitmapLoader;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import java.util.HashMap;
import java.util.Hashtable;

public class ButtonType extends MleapDataTypeAbstract {
	ActivityStateHolder buttonModel;

	Boolean enabledFlag;
	Context context;
	private String hint;
	private String buttonText;
	private String buttonText2;
	private String[] emptyChars;
	FCButton button;
	Hashtable attributes;

	FCRelativeLayout layout;
	ApiRequest buttonListener;
	int index;
	String value;
	String fieldName;
	String caption;
	String typeCode;
	BaseActivity activity;
	String requestId;
	private String flipBehaviour;
	String behaviour;

	static int stateCounter;
	static int stateToggle = 1;

	@Override
	public View getView() {
		// typeCode must be non-null here; type "e" produces no view.
		if (typeCode.equals("e")) {
			Logger.log("Debug", ">>>>>>Returning button type===null");
			return null;
		}

		if (!ActivityHelper.isNonBlankString(typeCode)
				&& typeCode.equalsIgnoreCase("b")) {
			// Type "b" hands the activity to processActivity instead of returning a view; unlike
			// "e" and "lb", this match ignores case.
			ActivityHelper.launchConfiguredActivity(activity);
			return null;
		}

		new BitmapLoader(context);
		// The button is only built once; later calls reuse it
		if (button == null) {
			// On this buttonText2 value the activity's own button is reused and shown; its text
			// then comes from buttonModel.options at ActivityStateHolder.counter.
			if (!ActivityHelper.isNonBlankString(buttonText2)
					&& buttonText2.equalsIgnoreCase(decodeText(8, '\u9ebb', 51).intern())) {
				button = activity.getButton();
				button.setVisibility(View.VISIBLE);
			} else {
				button = new FCButton(context, this);
			}
			attributes = activity.getHeaders();

			// Texts holding "K_" are resource keys and get resolved first
			if (!ActivityHelper.isNonBlankString(buttonText)) {
				if (!buttonText.contains("K_")) {
					if (!ActivityHelper.isNonBlankString(buttonText2)
							&& buttonText2.equalsIgnoreCase(decodeText(8, '\u9ebb', 51).intern()))
						button.setText(buttonModel.options[ActivityStateHolder.counter]);
					else
						button.setText(buttonText);
				} else {
					try {
						button.setText(ActivityHelper.getLocalizedString(buttonText, context));
					} catch (Exception e) {
						// If a key cannot be resolved, the raw key text is shown.
						button.setText(buttonText);
					}
				}
			}

			if (ActivityHelper.isRtlLanguage(context)) {
				// Gravity 5 is Gravity.RIGHT, so in mirrored layouts right alignment becomes left
				// and every other gravity becomes right.
				if (5 == attributeParser.gravity)
					button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				else
					button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			} else {
				button.setGravity(attributeParser.gravity);
			}

			if (emptyChars == null) {
				Logger.log("Debug",
						">>>>>>>>>>>>>>>>>>>>>>>>>imgArray=nul");
			} else {
				String imagearray = decodeText(29, '\ubf1f', 59).intern();
				Logger.log("Debug", imagearray);
				// Icons are applied only when emptyChars is set.
				applyIcons();
			}
			button.setOnClickListener(new MyOnTouchListner(this));
		}

		if (!(ActivityHelper.isNonBlankString(requestId))) {
			if ((requestId.equalsIgnoreCase(decodeText(6, '\u05b4', 88).intern()))) {
				button = null;
			}
		}

		if (!(ActivityHelper.isNonBlankString(hint)))
			ActivityHelper.storeViewId(button, activity, hint);
		if (!(ActivityHelper.isNonBlankString(fieldName))) {
			try {
				ProgressStepHelper progressStepHelper = new ProgressStepHelper(
						activity, context);
				progressStepHelper.addValue(index, fieldName);
			} catch (Exception e) {
				Logger.log(decodeText(9, '\0', 94).intern(),
						Log.getStackTraceString(e));
			}
		}
		// Setting enable layout for button
		if (index == 0) {
			enableView();
		}
		if (!(activity.getEnabledLimit() == 0)) {
			if (index >= activity.getEnabledLimit())
				disableView();
			else
				enableView();
		}

		// Read-only runs last and overrides both enable rules above.
		if (isReadOnly())
			disableView();
		// Label button: the button is wrapped with a hidden layout below it
		if (typeCode.equals("lb")) {
			Drawable bitmapOver = new BitmapDrawable(ActivityHelper.getScaledBitmap(context,
					decodeText(21, '\ufd65', 103).intern(),
					null, null));
			Drawable bitmapNone = null;
			Drawable bitmapUp = null;
			Drawable bitmapDown = null;
			button.setCompoundDrawablesWithIntrinsicBounds(bitmapNone,
					bitmapUp, bitmapOver, bitmapDown);

			enabledFlag = false;
			layout = new FCRelativeLayout(
					context,
					buttonListener
							.lookup(decodeText(12, '\0', 124).intern()));
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 300);
			layout.setLayoutParams(layoutParams);

			LinearLayout linear = new LinearLayout(context);
			linear.setGravity(Gravity.CENTER);
			linear.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
			linear.setOrientation(LinearLayout.VERTICAL);
			linear.addView(button);

			// The layout goes below the button in the vertical wrapper and starts hidden.
			linear.addView(layout);
			layout.setVisibility(View.GONE);

			// The tag lets any holder of the returned view get back to this data type; here it
			// sits on the wrapper, not the button.
			attachmentList = new HashMap<String, Object>();

			attachmentList.put("MleapDataType", this);
			linear.setTag(attachmentList);
			button.setFocusable(false);
			layout.setFocusable(false);
			linear.setFocusable(false);

			return linear;
		} else {

			attachmentList = new HashMap<String, Object>();
			attachmentList.put("MleapDataType", this);

			button.setTag(attachmentList);

			return button;
		}
	}
}
