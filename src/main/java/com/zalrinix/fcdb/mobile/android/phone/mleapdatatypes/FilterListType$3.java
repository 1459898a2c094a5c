/*
 * Filters a list as the user types into the enclosing FilterListType's search field, and keeps the
 * field's left and right icons in step with its text. onTextChanged rebuilds the filtered list,
 * sets a new NodeListAdapter on it and may update a progress step view. When the field is empty,
 * it also clears the saved selection. afterTextChanged then sets the icons from the current text,
 * and decrypt and decodeMethodName rebuild the strings these steps need from the static tables.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.BlockMixer;
import com.Logger;
import com.NodeListAdapter;
import com.ProgressStepHelper;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;

import java.util.ArrayList;

class FilterListType$3 implements TextWatcher {
	private static int[] cipherKey;
	private static final byte[] nameBytes;
	final FilterListType this$0;
	private final Drawable clearIcon;
	private final Drawable searchIcon;

	/**
	 * Both drawables are kept for the watcher's lifetime: paramDrawable1 always goes in the right
	 * slot, and paramDrawable2 goes in the left slot only when the text is non-empty.
	 */
	FilterListType$3(FilterListType paramFilterListType, Drawable paramDrawable1, Drawable paramDrawable2) {
		this$0 = paramFilterListType;
		clearIcon = paramDrawable1;
		searchIcon = paramDrawable2;
	}

	@Override
	public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
	}

	@Override
	public void onTextChanged(CharSequence filter, int paramInt1, int paramInt2, int paramInt3) {
		if (!FilterListType.access$2100(this$0)) {
			// Filtering starts from a new list on each change, so matches from earlier text never
			// build up and the list from itemsOf is not appended to.
			FilterListType.setFilters(this$0, new ArrayList());
			StringBuilder size = new StringBuilder(decrypt(new int[]{-1529865987, 1482299992, -1870689705, -128279470, 2030977785, 1768385242}, 11).intern());
			Logger.log("Debug", size.append(FilterListType.entriesOf(this$0).size()).toString());
			for (int i = 0; i < FilterListType.entriesOf(this$0).size(); i++) {
				String selectValue = FilterListType.entriesOf(this$0).get(i).toString();
				// An entry matches if it contains the text as typed, or if it does once both are
				// lowercased. For example, entry "Apple" with filter "ap" fails the first test but
				// passes the second. The index i picks the item from itemsOf, so itemsOf must line
				// up with entriesOf.
				if (selectValue.contains(filter) ||
						FilterListType.entriesOf(this$0).get(i).toString().toLowerCase().contains(filter.toString().toLowerCase())) {
					FilterListType.getFilters(this$0).add(FilterListType.itemsOf(this$0).get(i));
				}
			}
			NodeListAdapter adapter = new NodeListAdapter(FilterListType.contextOf(this$0), FilterListType.getFilters(this$0),
					FilterListType.access$1900(this$0),
					FilterListType.dataSourceOf(this$0), FilterListType.access$1200(this$0),
					FilterListType.parentGroupOf(this$0), FilterListType.indexesOf(this$0));
			FilterListType.access$900(this$0).setAdapter(adapter);
			// The step view is updated only when getMode() is non-zero and getCount is below it.
			// With mode 3, a count of 2 updates it and a count of 3 does not. Failures here are
			// logged and do not stop the text change.
			if (!(FilterListType.access$1200(this$0).getMode() == 0)) {
				if (FilterListType.getCount(this$0) < FilterListType.access$1200(this$0).getMode()) {
					try {
						ProgressStepHelper progressStepHelper = new ProgressStepHelper(
								FilterListType.access$1200(this$0), FilterListType.contextOf(this$0));

						progressStepHelper.updateStepView(FilterListType.getCount(this$0),
								FilterListType.fieldNameOf(this$0));
					} catch (Exception e) {

						Logger.log(decrypt(new int[]{1984629733, 875571492, 886680359, -250572462, 1275524652, -1239676467}, 9).intern(),
								Log.getStackTraceString(e));
					}
				}
			}
		}

		// This runs whether or not filtering ran above. If the field map holds a value for this
		// field, the view tagged with that value is deselected, the filters go back to the full
		// item list, and the entry is removed from both the field map and access$1300.
		if (FilterListType.access$800(this$0).length() == 0) {
			FilterListType.access$800(this$0).setCompoundDrawables(null, null, clearIcon, null);
			if (FilterListType.access$1200(this$0).getFieldMap().get(FilterListType.fieldNameOf(this$0)) != null) {

				String oldItem = (String) FilterListType.access$1200(this$0).getFieldMap().get(FilterListType.fieldNameOf(this$0));
				View v = null;
				if (oldItem != null) {
					v = FilterListType.access$900(this$0).findViewWithTag(oldItem);
					if (v != null) {
						this$0.deselctOption(v);
					}
				}
				FilterListType.setFilters(this$0, FilterListType.itemsOf(this$0));
				FilterListType.access$1200(this$0).getFieldMap().remove(FilterListType.fieldNameOf(this$0));
				FilterListType.access$1300(this$0).remove(FilterListType.fieldNameOf(this$0));
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		try {
			FCEditText editText = FilterListType.access$800(this$0);
			Editable text = FilterListType.access$800(this$0).getText();
			String value;
			try {
				// The text is read through a method looked up by its encoded name
				value = (String) Editable.class.getMethod(decodeMethodName((short) 0, 0, (short) 0), (Class<?>[]) null)
						.invoke(text, (Object[]) null);
			} catch (Throwable e) {
				// A reflective call wraps the method's own exception, so its cause is thrown in
				// place of the wrapper.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Empty text leaves only the right icon. Any other text also shows the left icon.
			if (value.equals("")) {
				editText.setCompoundDrawables(null, null, clearIcon, null);
			} else
				editText.setCompoundDrawables(searchIcon, null, clearIcon, null);
		} catch (Throwable t) {
			// rethrow lets a checked Throwable pass out of a method that declares none.
			throw rethrow(t);
		}
	}

	// Decrypts a string stored as pairs of ints, four chars per block
	private static String decrypt(int[] paramArrayOfInt, int paramInt) {
		// Each int gives two chars, high 16 bits first. Each pair of ints is one 4-char block, so
		// the input length must be even. For example, 6 ints give 12 chars, and the result keeps
		// the first paramInt of them.
		char[] arrayOfChar = new char[4];
		char[] localObject1 = new char[paramArrayOfInt.length << 1];

		// processBlock works on a copy, so the static key stays as it was whatever the call does
		// to its argument.
		int[] keytia = ((int[]) cipherKey.clone());
		for (int x = 0; x < paramArrayOfInt.length; x += 2) {
			arrayOfChar[0] = (char) (paramArrayOfInt[x] >> 16);
			arrayOfChar[1] = (char) paramArrayOfInt[x];
			arrayOfChar[2] = (char) (paramArrayOfInt[x + 1] >> 16);
			arrayOfChar[3] = (char) paramArrayOfInt[x + 1];
			BlockMixer.processBlock(arrayOfChar, keytia, false);
			int j = x << 1;
			localObject1[j] = arrayOfChar[0];
			localObject1[j + 1] = arrayOfChar[1];
			localObject1[j + 2] = arrayOfChar[2];
			localObject1[j + 3] = arrayOfChar[3];
		}
		return new String((char[]) localObject1, 0, paramInt);
	}

	static {
		// The key must be set here, before any decrypt call.
		initKey();
		nameBytes = new byte[]{23, 48, -14, -63, -7, -30, 31, -4, -11, 3, -9};
	}

	static void initKey() {
		// placeholder key material
		cipherKey = new int[18];
	}

	// Rebuilds a name from the delta-encoded byte table
	private static String decodeMethodName(short lengthParam, int offset, short start) {
		// The output length is 8 - lengthParam*4 bytes, and the first byte is start*3+116. Each
		// later byte adds table[n]+2 to the one before. With the arguments (0, 0, 0), it reads
		// table indices 4 through 10, the end of the table.
		int n = offset * 4 + 4;
		byte[] table = nameBytes;
		int i = 8 - lengthParam * 4;
		int j = start * 3 + 116;

		byte[] arrayOfByte = new byte[i];

		int m = i - 1;
		for (int i1 = 0; ; i1++) {
			arrayOfByte[i1] = ((byte) j);
			if (i1 == m) {
				// The hibyte constructor turns each byte into a char whose high byte is zero.
				return new String(arrayOfByte, 0);
			}
			j += table[n] + 2;
			n++;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
		throw (T) paramThrowable;
	}
}
