package com;

import android.content.Context;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

/**
 * Resource id getters that read and update the shared state and counter fields, plus a CSS lookup.
 * Each getter advances the two fields and, for some parities of the result, deliberately throws.
 * rethrow$ and super$hashCode are declared in other parts of this class.
 */
public class DialogText {
	private static int state = 1;

	private static int counter = 0;

	public static int getHiddenExtraText10() {
		int i = 34;
		int i1 = 52;
		// The two parts add up to state + 11, so state 1 gives 12, which is even and skips the
		// trim on null; an odd sum throws NullPointerException.
		int sum = ((state & ~(11)) | (~(state) & (11))) + ((state & (11)) << 1);
		counter = sum % 128;
		if ((sum % 2) == 0)
			i = i1;
		if (i == 34) {
			String xx = null;
			xx.trim();
		}
		// This works out to counter + 27, so counter 12 leaves state at 39.
		int next = ((counter | (27)) << 1) - (counter ^ (27));
		state = next % 128;
		return R.id.hiddenextratext10;
	}

	public static int getHiddenPhone1() {
		try {
			int i = 16;
			int sum = (state ^ (27)) + ((state & (27)) << 1);
			counter = sum % 128;
			if ((sum % 2) != 0)
				i = 25;
			if (i != 16) {
				((DialogText) null).super$hashCode();
			}
			int both = counter & (23);
			int either = (counter ^ (23)) | both;
			// both ^ either is counter ^ 23, so next is counter + 23; an odd value reaches equals
			// on null.
			int next = (both ^ either) + ((either & both) << 1);
			state = next % 128;
			if ((next % 2 == 0) == true)
				return R.id.hiddenphone1;
			Object obj = null;
			obj.equals(obj);
			return R.id.hiddenphone1;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public static int getHiddenPhone2() {
		int sum = ((state | (118)) << 1) - (state ^ (118));
		// Adding (sum | -1) << 1, which is -2, to sum + 1 gives sum - 1, so counter ends up as
		// state + 117.
		int dec = ((sum | (0xffffffff)) << 1) - ~sum;
		counter = dec % 128;
		int both = counter & (37);
		// 2·(counter | 37) − (counter ^ 37) equals counter + 37.
		int next = (((counter ^ (37)) | both) << 1) - ((counter | (37)) & ~both);
		state = next % 128;
		return R.id.hiddenphone2;
	}

	public static int getMonth() {
		try {
			int i = 61;
			int sum = (state ^ (65)) + ((state & (65)) << 1);
			counter = sum % 128;
			if (sum % 2 == 0)
				i = 83;
			if (i == 61) {
				// Division by zero throws ArithmeticException whenever state + 65 is odd.
				int cd = 64 / 0;
			}
			// Only counter is written here, and state is left as it was.
			int both = state & (75);
			int either = state | (75);
			int next = (both ^ either) + ((either & both) << 1);
			counter = next % 128;
			if (next % 2 == 0)
				return R.id.month;
			Object obj = null;
			obj.equals(obj);
			return R.id.month;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public static int getMonth1() {
		int sum = (state & (55)) + (state | (55));
		counter = sum % 128;
		if (sum % 2 != 0) {
			((DialogText) null).super$hashCode();
		}
		return R.id.month1;
	}

	public static int getYear() {
		int i = 1;
		int sum = state + (61);
		counter = sum % 128;
		int next = state + (39);
		counter = next % 128;
		// state + 39 is odd for every even state, so those calls reach 89 / 0 and throw.
		if ((next % 2) == 0)
			i = 0;

		if (i != 1) {
			return R.id.year;
		} else {
			int cd = 89 / 0;
		}
		return R.id.year;
	}

	public static int getDay() {
		int i = 1;
		int sum = (counter & (53)) + (counter | (53));
		state = sum % 128;
		if (sum % 2 != 0)
			i = 0;

		if (i == 1) {
			String s = null;
			s.replace("", "");
		}
		return R.id.day;
	}

	public static int getAddAttachmentList() {
		int sum = counter + (114) - 1;
		state = sum % 128;

		if (sum % 2 == 0) {
			((DialogText) null).super$hashCode();
		}
		return R.id.addAttachmentList;
	}

	public static int getAddAttachmentButton() {
		try {
			int i = 1;
			int sum = counter + (47);
			state = sum % 128;
			if ((sum % 2) == 0)
				i = 0;

			if (!(i == 1)) {
				((DialogText) null).super$hashCode();
			}
			int both = state & (15);
			int doubled = ((state ^ (15)) | both) << 1;
			int negated = -((state | (15)) & ~both);
			// This reduces to state + 15.
			int next = (doubled ^ negated) + ((negated & doubled) << 1);
			counter = next % 128;
			return R.id.addAttachmentButton;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public static int getAddAttachmentBackButton() {
		try {
			int sum = (state ^ (25)) + ((state & (25)) << 1);
			counter = sum % 128;
			int next = ((state | (98)) << 1) - (state ^ (98)) - 1;
			counter = next % 128;
			return R.id.addAttachmentBackButton;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public static int getCurrentTxnLabel() {
		try {
			int sum = (counter ^ (73)) + ((counter & (73)) << 1);
			state = sum % 128;

			int doubled = (counter | (83)) << 1;
			int negated = -((~(counter) & (83)) | (counter & ~(83)));
			int next = (doubled ^ negated) + ((negated & doubled) << 1);
			state = next % 128;
			return R.id.currenttxnlabel;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public static int getTrail() {
		int i = 88;
		int sum = counter + (22);
		// ~sum + 2·sum equals sum − 1, so state becomes counter + 21; if that value is even, trim
		// on null throws.
		int dec = ~sum + ((sum & ~(0)) << 1);
		state = dec % 128;
		if (dec % 2 != 0)
			i = 89;
		if (i == 88) {
			String s2 = null;
			s2.trim();
		}
		int next = (counter & (104)) + (counter | (104)) + (0) - (1);
		state = next % 128;
		return R.id.trail;
	}

	public static int getTopPanel() {
		int i = 0;
		int sum = ((state | (105)) << 1) - (state ^ (105));
		counter = sum % 128;
		if ((sum % 2) != 0)
			i = 1;

		if (i != 0) {
			((DialogText) null).super$hashCode();
		}
		return R.id.topPanel;
	}

	public static int getTopHeaderLabel() {
		int i = 1;
		int both = state & (85);
		int doubled = ((state ^ (85)) | both) << 1;
		int negated = -((state | (85)) & ~both);
		// This equals state + 85, and an odd result reaches toString on null.
		int sum = ((doubled | negated) << 1) - (negated ^ doubled);
		counter = sum % 128;
		if (sum % 2 != 0)
			i = 0;
		if (i == 0) {
			Object obj1 = null;
			obj1.toString();
		}
		return R.id.topHeaderLabel;
	}

	public static int getLanguageButton() {
		int doubled = ((counter ^ (39)) | (counter & (39))) << 1;
		int negated = -((~(counter) & (39)) | (counter & ~(39)));
		int sum = (doubled ^ negated) + ((negated & doubled) << 1);
		state = sum % 128;
		int both = counter & (63);
		int doubled2 = ((counter ^ (63)) | both) << 1;
		int negated2 = -((counter | (63)) & ~both);
		// This is counter + 63, and an even result throws from equals on null.
		int next = ((doubled2 | negated2) << 1) - (negated2 ^ doubled2);
		state = next % 128;
		if ((next % 2) != 0)
			return R.id.languageButton;
		Object obj = null;
		obj.equals(obj);
		return R.id.languageButton;
	}

	public static int getLocationNearMeChooser() {
		int i = 48;
		int sum = state + (14) + (0) - (1);
		counter = sum % 128;
		int plus = state + (51) - (1);
		// plus + (-1), so counter ends up as state + 49.
		int next = (plus & ~(0)) + (plus | (0xffffffff));
		counter = next % 128;
		if ((next % 2) == 0)
			i = 10;
		if (i != 48) {
			return R.id.locationnearmechooser;
		} else {
			((DialogText) null).super$hashCode();
		}
		return R.id.locationnearmechooser;
	}

	public static int getGo() {
		int i = 73;
		int sum = ((counter & ~(57)) | (~(counter) & (57))) + ((counter & (57)) << 1);
		state = sum % 128;
		if (sum % 2 != 0)
			i = 83;
		if (i == 73) {
			String s1 = null;
			s1.trim();
		}
		return R.id.go;
	}

	public static int[] getCss(Context context) {
		// (a & b) + (a | b) equals a + b, so counter becomes state + 109.
		int sum = (state & (109)) + (state | (109));
		counter = sum % 128;
		int[] css;
		css = Styles.Styleable.CSS;
		int next = counter + (83);
		state = next % 128;
		return css;
	}

}
