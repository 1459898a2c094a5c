package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;
import android.text.Editable;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Hashtable;
import org.w3c.dom.Node;

public class ValueSelectorType extends MleapDataTypeAbstract {
	static int flowCounter = 1;
	private static long stringKey;
	private static final byte[] encodedBytes;
	static int flowSeed;
	String elementName;
	float max;
	float min;
	private int maxLength;
	private int counterLimit;
	private String fieldName;
	FCEditText editText;
	private BaseActivity activity;
	private Hashtable attributeMap;

	public void setMin(float min) {
		this.min = min;
	}

	@Override
	public String toString() {
		final String intern = getString(new char[] {}).intern();
		return intern;
	}

	private String formatString(String format) {
		final double double1 = Double.parseDouble(format);
		final DecimalFormat decimalFormat = new DecimalFormat(this.elementName);
		format = decimalFormat.format(double1);
		return format;
	}

	// Builds a pattern of "0" followed, when n is not zero, by "." and n zeros
	private String zeroFraction(final int n) {
		String format = "0";
		if (n != 0) {
			format = new StringBuilder("0").append(".").toString();
			for (int j = 0; j < n; j++) {
				format = new StringBuilder(String.valueOf(format)).append("0").toString();
			}
		}
		return format;
	}

	final void applyValues() {
		this.attributeMap = this.activity.getHeaders();
		final Hashtable headers = this.attributeMap;
		headers.remove(this.fieldName);
		if (this.editText != null) {
			final Hashtable attributeMap = this.attributeMap;
			final String fieldName = this.fieldName;
			final Editable text = this.editText.getText();
			final byte b = 0;
			final byte b1 = -1;
			final byte b2 = 0;
			final String s2;
			// Calls the Editable accessor by its encoded name, unwrapping reflective failures
			try {
				final Method method = Editable.class.getMethod(buildKey(b, b1, b2), (Class<?>[]) null);
				s2 = (String) method.invoke(text, (Object[]) null);
			} catch (final Throwable throwable) {
				final Throwable cause = throwable.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(throwable);
			}
			attributeMap.put(fieldName, s2.replaceAll(",", ""));
		}
		this.activity.setConfig(this.attributeMap);
	}

	// Decodes a character array whose first element is the per-string key
	private static String getString(final char[] array) {
		final char c = array[0];
		final char[] array2 = new char[array.length - 1];
		for (int i = 1; i < array.length; i++) {
			array2[i - 1] = (char) (int) (array[i] ^ i * c ^ stringKey);
		}
		return new String(array2);
	}

	// Rebuilds an encoded name from the shared byte table
	private static String buildKey(final int n, final byte b, final byte b1) {
		int index = b + 4;
		final int length = n * 3 + 8;
		final byte[] table = encodedBytes;
		int value = b1 * 3 + 116;
		final byte[] array = new byte[length];
		int pos = 0;
		if (table == null) {
			value = length + -value + 2;
		}
		while (true) {
			final int next = pos + 1;
			array[pos] = (byte) value;
			if (next == length) {
				return new String(array, 0);
			}
			index++;
			final byte current = table[index];
			pos = next;
			value = value + -current + 2;
		}
	}

	static void initKey() {
		stringKey = 406966955438620074L;
	}

	@Override
	public void disableView() {
	}

	@Override
	public void enableView() {
	}

	@Override
	public void setValues(final Node node) {
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
