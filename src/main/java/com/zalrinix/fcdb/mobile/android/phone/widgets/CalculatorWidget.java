/*
 * Builds a clickable calculator tile for a screen: configure stores the activity, context,
 * descriptor and widget name, and getView then builds a relative layout holding an image and a
 * label. The descriptor's orientation string places the label below or to the right of the image.
 * The descriptor also supplies the label's colour and size. Clicking the tile shows a short toast
 * whose text comes from the static decodeString helper.
 */
package com.zalrinix.fcdb.mobile.android.phone.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.FieldDescriptor;
import com.ApiRequest;
import com.ActivityHelper;
import com.DialogText;
import com.ViewElement;
import com.IntMath;

import org.w3c.dom.Node;

public class CalculatorWidget extends ViewElement {

	/**
	 * Set only by configure; buildView reads context and definition, so configure must run before
	 * getView.
	 */
	private BaseActivity				activity;
	private Context						context;
	private FieldDescriptor				definition;
	private String						widgetName;
	private FCRelativeLayout			layout;
	private String						text		= "calculator";
	private String						imageName	= "calculator";



	@Override
    public ViewElement createObject(BaseActivity activity, Context context, FieldDescriptor definition, String widgetName, Node node, int[] dimension, ApiRequest datasource) {
		// Returns this same instance, so calling createObject again reconfigures one shared object
		// rather than making a new one.
		CalculatorWidget object = this.configure(activity, context, definition, widgetName, node, dimension, datasource);
	    return object;
    }

	/**
	 * Of the arguments, node, dimension and datasource are accepted but not stored.
	 */
	public CalculatorWidget configure(BaseActivity activity, Context context, FieldDescriptor definition, String widgetName, Node node, int[] dimension, ApiRequest datasource) {
		this.activity = activity;
		this.context = context;
		this.definition = definition;
		this.widgetName = widgetName;

		return this;
	}


	@Override
    public View getView() {
		FCRelativeLayout relativeLayout = buildView();
		return relativeLayout;
    }

	public FCRelativeLayout buildView() {

		// Each call replaces the layout field, so only the most recently built view is kept.
		layout = new FCRelativeLayout(context, definition);

		String orientation = definition.orientation;

		ImageView img = new ImageView(context);
		TextView textView = new TextView(context);

		// Id 1 is the anchor that the BELOW and RIGHT_OF rules refer to, so changing it breaks the
		// label's placement.
		img.setId(1);
		// Without an orientation neither the image nor the label is set
		if (!ActivityHelper.isEmpty(orientation)) {
			// Any other non-empty orientation still gets the bitmap and label text, but neither
			// view gets explicit layout params and the layout's gravity is left unset.
			if (orientation.equals("vertical")) {
				img.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT));

				RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);

				textParam.addRule(RelativeLayout.BELOW, 1);
				textView.setLayoutParams(textParam);
				layout.setGravity(Gravity.CENTER);

			} else if (orientation.equals("horizontal")) {
				img.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT));

				RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				textParam.addRule(RelativeLayout.RIGHT_OF, 1);
				textView.setLayoutParams(textParam);
				layout.setGravity(Gravity.CENTER);

			}

			// Setting image from resources to Imageview
			Bitmap image = ActivityHelper.getScaledBitmap(
					context,
					"calculator",
					Integer.toString(img.getWidth()),
					Integer.toString(img.getHeight()));

			// The size passed above is the view's unmeasured size, 0 by 0, because the ImageView
			// has not been laid out yet.
			BitmapDrawable draw = new BitmapDrawable(image);

			img.setBackgroundDrawable(draw);
			textView.setText(DialogText.getCalculatorId(context));
		}
		// Colour and size are applied whatever the orientation, reading the descriptor's
		// paddingBottom and cornerRadius fields as they stand.
		textView.setTextColor(definition.paddingBottom);
		textView.setTextSize(ActivityHelper.convertPxToDp(context, Float.valueOf(definition.cornerRadius)));
		textView.setGravity(Gravity.CENTER);

		layout.addView(img);
		layout.addView(textView);
		// The whole tile, not just the image, receives clicks and routes them to onClick.
		layout.setOnClickListener(this);
		return layout;
    }

	@Override
    public void onClick(View v) {
	    Toast.makeText(context, decodeString((byte) 30, 7, new char[]{}).intern(), Toast.LENGTH_SHORT).show();
    }

	/**
	 * @return the imageName
	 */
	@Override
	public String getImageName() {
		return imageName;
	}

	/**
	 * @return the text
	 */
	@Override
	public String getText() {
		return text;
	}
	/**
	 * Static state shared by every decodeString call and updated inside its loop.
	 */
	private static int opCounter = 1, opState;
	private static char decodeKey = 3;
	private static char[] decodeTable = {};	
	/**
	 * Returns an empty string when sChars is shorter than sLength. Otherwise it fills the output
	 * two characters at a time, using decodeKey as the divisor and decodeTable as the lookup.
	 */
	private static String decodeString(byte sByte, int sLength, char[] sChars) {
		char[] key = decodeTable;
		char code = decodeKey;
		char[] decodedChars = new char[sLength];
		if (sChars.length < sLength) return "";
		// With an odd length, the last character is only shifted down by sByte, and the loop
		// handles the even prefix.
		if ((sLength % 2) != 0) {
			sLength--;
			decodedChars[sLength] = (char) (sChars[sLength] - sByte);
		}
		if (sLength > 1) {
			for (int i = 0; i < sLength; i += 2) {
				opCounter = (opState + 125) % 128;
				char a, b;
				// A pair of equal characters is simply shifted down by sByte.
				if ((opCounter % 2 == 0) ? (a = sChars[i]) == (b = sChars[i + 1]) : (a = sChars[i]) == (b = sChars[i + 1])) {
					decodedChars[i] = (char) (a - sByte);
					decodedChars[i + 1] = (char) (b - sByte);
					opCounter = (opState + 105) % 128;
				} else {
					// Unequal characters are each split into a quotient and remainder by code, and
					// the pair is then mapped through key in one of three ways.
					int aChunk = IntMath.divide(a, code);
					int aOffset = IntMath.remainder(a, code);
					int bChunk = IntMath.divide(b, code);
					int bOffset = IntMath.remainder(b, code);
					// With the same remainder, the next index of each quotient selects the table
					// entry.
					if (aOffset == bOffset) {
						int aLookup = IntMath.nextIndex(aChunk, code);
						int bLookup = IntMath.nextIndex(bChunk, code);
						int aCharTable = IntMath.multiplyAdd(aLookup, aOffset, code);
						int bCharTable = IntMath.multiplyAdd(bLookup, bOffset, code);
						decodedChars[i] = key[aCharTable];
						decodedChars[i + 1] = key[bCharTable];
					} else if (aChunk == bChunk) {
						opState = (opCounter + 73) % 128;
						int aLookup = IntMath.nextIndex(aOffset, code);
						int bLookup = IntMath.nextIndex(bOffset, code);
						int aCharTable = IntMath.multiplyAdd(aChunk, aLookup, code);
						int bCharTable = IntMath.multiplyAdd(bChunk, bLookup, code);
						decodedChars[i] = key[aCharTable];
						decodedChars[i + 1] = key[bCharTable];
					} else {
						int a1CharTable = IntMath.multiplyAdd(aChunk, bOffset, code);
						int a2CharTable = IntMath.multiplyAdd(bChunk, aOffset, code);
						decodedChars[i] = key[a1CharTable];
						decodedChars[i + 1] = key[a2CharTable];
					}
				}
			}
		}
		// Any position not written stays as the char value 0.
		return new String(decodedChars);
	}
}
