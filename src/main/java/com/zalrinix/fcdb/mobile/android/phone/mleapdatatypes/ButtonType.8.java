package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.ActivityHelper;
import com.BitmapLoader;
import com.Logger;

public class ButtonType extends MleapDataTypeAbstract{
	// Control-flow counters shared by the methods of this class
	static int currentIndex;
	static int stateCounter = 1;
	private static long decodeKey = -5614287919447780643L;
	String label;
	String behaviour;
	String flipLabel;
	private String flipBehaviour;
	FCButton button;
	Context context;
	private String[] attributeNames;
	private boolean flipped;
	String caption;
	
	public void setFlipBehaviour(String flipBehaviour) {
		int i = stateCounter + 57;
		currentIndex = i % 128;
		int i2 = i % 2;
		this.flipBehaviour = flipBehaviour;
		int i3 = currentIndex + 5;
		stateCounter = i3 % 128;
		if (i3 % 2 != 0) {
			return;
		}
		Object[] objArr = null;
		int length = objArr.length;
	}

	/**
	 * Swaps the visible label and behaviour with their flip counterparts, then redraws the icons
	 * if any are configured.
	 */
	final void flip() {
		String str;
		String str2;
		String str3;
		int i = currentIndex + 9;
		stateCounter = i % 128;
		if (i % 2 != 0) {
			// All three values are read before any setter runs, so neither pair loses a value
			// during the swap.
			str = getFlipLabel();
			str2 = getFlipBehaviour();
			str3 = getLabel();
		} else {
			str = getFlipLabel();
			str2 = getFlipBehaviour();
			str3 = getLabel();
			Object[] objArr = null;
			int length = objArr.length;
		}
		int i3 = stateCounter + 109;
		currentIndex = i3 % 128;
		if (i3 % 2 != 0) {
			setFlipLabel(str3);
			// The current behaviour moves into flipBehaviour before setBehaviour below overwrites
			// it with the old flip value.
			setFlipBehaviour(getBehaviour());
			setLabel(str);
			int i4 = 5 / 0;
		} else {
			setFlipLabel(str3);
			setFlipBehaviour(getBehaviour());
			setLabel(str);
		}
		setBehaviour(str2);
		// Without attributeNames there are no icons, so only the text and behaviour change.
		if (this.attributeNames != null) {
			int i4 = stateCounter + 65;
			currentIndex = i4 % 128;
			int i5 = i4 % 2;
			if (this.flipped) {
				int i6 = currentIndex + 89;
				stateCounter = i6 % 128;
				this.flipped = i6 % 2 == 0;
			} else {
				// The first flip always marks the icons as rotated.
				this.flipped = true;
				int i8 = currentIndex + 79;
				stateCounter = i8 % 128;
			}
			applyIcons();
			int i10 = currentIndex + 83;
			stateCounter = i10 % 128;
			int i9 = i10 % 2;
		}
		int i11 = currentIndex + 3;
		stateCounter = i11 % 128;
		int i12 = i11 % 2;
	}
	
	// Builds the button's compound drawables from attributeNames; "#" leaves a slot empty.
	private void applyIcons() {
		int i = currentIndex + 101;
		stateCounter = i % 128;
		int i2 = i % 2;
		// The slots follow setCompoundDrawablesWithIntrinsicBounds order: left, top, right,
		// bottom. More than four names would overrun this array.
		Drawable[] drawableArr = new Drawable[4];
		int i3 = currentIndex + 115;
		stateCounter = i3 % 128;
		int i5 = i3 % 2;
		for (int i4 = 0; i4 < this.attributeNames.length; i4++) {
			if (!this.attributeNames[i4].equals("#")) {
				new BitmapLoader(this.context);
				int i6 = currentIndex + 123;
				stateCounter = i6 % 128;
				if (i6 % 2 == 0) {
					Object obj = null;
					obj.hashCode();
				}
				Bitmap includeDrawable = ActivityHelper.getScaledBitmap(this.context, this.attributeNames[i4], null, null);
				if (this.flipped) {
					// Flipped icons are drawn as a copy of the full bitmap turned 180 degrees,
					// with filtering off.
					Matrix matrix = new Matrix();
					matrix.postRotate(180.0f);
					int i7 = stateCounter + 9;
					currentIndex = i7 % 128;
					int width = includeDrawable.getWidth();
					int height = includeDrawable.getHeight();
					int i8 = stateCounter + 67;
					currentIndex = i8 % 128;
					includeDrawable = Bitmap.createBitmap(includeDrawable, 0, 0, width, height, matrix, false);
				}
				BitmapDrawable drawable = new BitmapDrawable(includeDrawable);
				int i9 = stateCounter + 71;
				currentIndex = i9 % 128;
				drawableArr[i4] = drawable;
				int i10 = currentIndex + 27;
				stateCounter = i10 % 128;
			} else {
				StringBuilder sb = new StringBuilder(decodeText(42, (char) 0, 136).intern());
				int i7 = stateCounter + 107;
				currentIndex = i7 % 128;
				// Logs the slot index followed by "=null" for a "#" entry.
				String message = sb.append(i4).append("=null").toString();
				int i8 = currentIndex + 111;
				stateCounter = i8 % 128;
				Logger.log("Debug", message);
				drawableArr[i4] = null;
				int i9 = stateCounter + 121;
				currentIndex = i9 % 128;
			}
			int i10 = currentIndex + 37;
			stateCounter = i10 % 128;
		}
		int i11 = stateCounter + 99;
		currentIndex = i11 % 128;
		boolean rtl;
		if (i11 % 2 != 0) {
			rtl = ActivityHelper.isRtlLanguage(this.context);
			Object obj = null;
			obj.hashCode();
		} else {
			rtl = ActivityHelper.isRtlLanguage(this.context);
		}
		if (rtl) {
			// Right-to-left layout swaps the left and right drawables
			int i12 = stateCounter + 97;
			currentIndex = i12 % 128;
			if (i12 % 2 != 0) {
				this.button.setCompoundDrawablesWithIntrinsicBounds(drawableArr[5], drawableArr[1], drawableArr[0], drawableArr[3]);
			} else {
				// Slots 0 and 2 change places so the left icon ends up on the right.
				this.button.setCompoundDrawablesWithIntrinsicBounds(drawableArr[2], drawableArr[1], drawableArr[0], drawableArr[3]);
			}
			int i13 = currentIndex + 87;
			stateCounter = i13 % 128;
		} else {
			int i14 = stateCounter + 89;
			currentIndex = i14 % 128;
			int i15 = i14 % 2;
			// Left-to-right layout uses the slots in their stored order.
			this.button.setCompoundDrawablesWithIntrinsicBounds(drawableArr[0], drawableArr[1], drawableArr[2], drawableArr[3]);
			int i16 = currentIndex + 1;
			stateCounter = i16 % 128;
			int i17 = i16 % 2;
		}
		int i18 = stateCounter + 33;
		currentIndex = i18 % 128;
		if (i18 % 2 != 0) {
			Object[] objArr = null;
			int length = objArr.length;
		}
	}

	// Decodes a string from the shared encoded character table.
	private static String decodeText(int length, char mask, int offset) {
		char[] chars = new char[length];
		int i = currentIndex + 65;
		stateCounter = i % 128;
		int i2 = i % 2;
		// Each char is XORed with j times decodeKey and with mask; the cast keeps only the low 16
		// bits. offset + length must stay within the table.
		for (int j = 0; j < length; j++) {
			int k = stateCounter + 37;
			currentIndex = k % 128;
			int k2 = k % 2;
			chars[j] = (char) (emptyChars[offset + j] ^ j * decodeKey ^ mask);
			int m = stateCounter + 87;
			currentIndex = m % 128;
		}
		return new String(chars);
	}

	@Override
	public void resetView() {
		int i = currentIndex + 77;
		stateCounter = i % 128;
		if (i % 2 != 0) {
			return;
		}
		Object obj = null;
		obj.hashCode();
	}
}
