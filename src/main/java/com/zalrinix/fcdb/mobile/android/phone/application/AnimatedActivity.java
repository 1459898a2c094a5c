/*
 * An abstract activity base that starts other activities with custom enter and exit animations
 * picked from a stored preference. launch records the caller's context and delegates to
 * startActivityWithAnimation. That method has applyTransitionExtras read a transition type from
 * the default shared preferences, build two names with decryptString, resolve them through
 * BitmapLoader with kind "anim", and store the ids as intent extras. It then reads the ids back
 * and applies them with overridePendingTransition. Two static counters are advanced modulo 128 by
 * every method except the constructor and superHashCode, and their parity picks between branches,
 * so the path taken depends on earlier calls across all instances.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.BitmapLoader;

/**
 * This class defines some useful methods to manipulate animations to
 * and from this activity
 */
public abstract class AnimatedActivity extends BaseActivity {

    /**
     * Extra key under which applyTransitionExtras stores the enter animation id that
     * startActivityWithAnimation later reads.
     */
    private final String slideFromLeftParam = "PARAM.VALUE.SLIDEFROMLEFT";

    /**
     * Extra key for the exit animation id, written and read the same way as slideFromLeftParam.
     */
    private final String slideFromRightParam = "PARAM.VALUE.SLIDEFROMRIGHT";

    /**
     * Static, so it is shared by every instance and by the static decryptString. It starts at 1
     * and is rewritten as some sum modulo 128; its parity selects branches throughout the class.
     */
    private static int stateCounter2= 1;
    /**
     * Companion counter to stateCounter2, also static and rewritten modulo 128; several steps seed
     * the next stateCounter2 value from it.
     */
    private static int scratchState;


    /**
     * Default constructor for this Activity
     */
    public AnimatedActivity() {
        super();
    }
    
    /**
     * Defines an attribute for storing the context
     * passed as a parameter to {@link #launch(Intent, Context)}
     */
    private static Context appContext;

    /**
     * Method to launch an activity without requesting a result
     * @param destinationActivity is the intent to be launched
     * @param context is the context passed to the method to
     * launch with
     */
	public void launch(final Intent destinationActivity, final Context context) {
		// From a fresh state, 1 + 0x65 = 102, so scratchState becomes 102 while stateCounter2
		// stays 1.
		final int newStateCounter2 = stateCounter2 + 0x65;
		scratchState = newStateCounter2 % 128;
		// The context must be stored before the start call, because applyTransitionExtras builds
		// each BitmapLoader from this static field; it stays null until launch has run once.
		AnimatedActivity.appContext = context;
		// Passing -1 as the request code makes startActivityWithAnimation call startActivity
		// rather than startActivityForResult.
		startActivityWithAnimation(destinationActivity, -1, 0);
		final int stateGen = stateCounter2 + 0x3b;
		scratchState = stateGen % 128;
		if (stateGen % 2 != 0) {
			// Deliberately fails with a NullPointerException
			final int length = ((Object[]) null).length;
		}
	}

    /**
     * Method to launch an activity with the enter and exit animations
     * stored in its intent
     * @param destinationActivity is the intent to be launched
     * @param requestCode is the request code, -1 to launch without
     * requesting a result
     * @param resultCode is passed on when setting the transition extras
     */
    public void startActivityWithAnimation(final Intent destinationActivity,
            final int requestCode, final int resultCode) {
		// Parity here only decides which default the enter id falls back to. On the first launch
		// stateCounter2 is still 1, so 1 + 0x73 = 116 is even, the else branch runs and the
		// default is 0.
		int stateGen = stateCounter2 + 0x73;
		scratchState = stateGen % 128;

		final int startIndex;
		if (stateGen % 2 != 0) {
			// Both branches fill the extras first; the getIntExtra calls below would otherwise see
			// only their defaults.
			applyTransitionExtras(destinationActivity, resultCode);
			startIndex = destinationActivity.getIntExtra(this.slideFromLeftParam, 1);
		} else {
			applyTransitionExtras(destinationActivity, resultCode);
			startIndex = destinationActivity.getIntExtra(this.slideFromLeftParam, 0);
		}

		stateGen = stateCounter2 + 0x63;
		scratchState = stateGen % 128;
		// If the stored transition type matched no case, neither extra is set, and the exit id
		// falls back to 0.
		final int exitIndex = destinationActivity.getIntExtra(
				this.slideFromRightParam, 0);

		stateGen = scratchState + 0x79;
		stateCounter2 = stateGen % 128;
		if (stateGen % 2 == 0) {
			// Deliberately fails with a NullPointerException
			((AnimatedActivity) null).superHashCode();
		}
		// -1 is the marker for "no result wanted"; any other value is forwarded to
		// startActivityForResult unchanged.
		if (requestCode == -1) {
			stateGen = stateCounter2 + 0x0f;
			scratchState = stateGen % 128;
			startActivity(destinationActivity);
			stateGen = scratchState + 0x25;
			stateCounter2 = stateGen % 128;
		} else {
			startActivityForResult(destinationActivity, requestCode);
			stateGen = stateCounter2 + 17;
			scratchState = stateGen % 128;
		}

		// Overriding default activity animation
		overridePendingTransition(startIndex, exitIndex);

		stateGen = stateCounter2 + 0x5f;
		scratchState = stateGen % 128;
		if (stateGen % 2 != 0) {
			// Deliberately fails with a NullPointerException
			final int length = ((Object[]) null).length;
		}
    }

    @Override
    public void finish() {
    	int newStateCounter = stateCounter2;
		// (a | b) * 2 - (a ^ b) equals a + b, so this is stateCounter2 + 0x33. With stateCounter2
		// = 1: 51 * 2 - 50 = 52.
		final int var41 = (((newStateCounter | 0x33)<<1) - (newStateCounter ^ 0x33));
		final int stateGen3 = var41%128;
		scratchState = stateGen3;
		if ((var41%2)!= 0){
			// Both branches call super.finish(), so the activity is finished whichever parity is
			// seen.
			super.finish();
			int var42 = 19;
			int var43=0;
			var42 = var42/var43;	
		} else {
			super.finish();
		}
        
    }

    /**
     * Private method storing the enter and exit animations in the intent,
     * according to the transition type saved in the default preferences
     * @param destinationActivity is the intent to be launched
     * @param resultCode is the result code passed on by the caller
     */
    private void applyTransitionExtras(final Intent destinationActivity,
            final int resultCode) {
		// Each call rewrites both counters several times, so the branches taken by later methods
		// depend on how many times this has run.
		int stateGen = scratchState + 81;
		stateCounter2 = stateGen % 128;
        // The transition type is read from the app-wide default preferences, so every activity
        // built on this class shares one setting.
        final SharedPreferences manager = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

		stateGen = stateCounter2 + 0x31;
		scratchState = stateGen % 128;
		final int targetSdkVersion;
		final int shift;
		if (stateGen % 2 == 0) {
			targetSdkVersion = getApplicationInfo().targetSdkVersion;
			shift = -19;
		} else {
			targetSdkVersion = getApplicationInfo().targetSdkVersion;
			shift = 94;
		}

		stateGen = scratchState + 0x33;
		stateCounter2 = stateGen % 128;
		final int keyLength;
		final int packageNameLength;
		if (stateGen % 2 == 0) {
			// Java masks an int shift distance to its low five bits, so a shift of -19 acts as a
			// left shift by 13.
			keyLength = targetSdkVersion << shift;
			packageNameLength = getPackageName().length();
		} else {
			keyLength = targetSdkVersion + shift;
			packageNameLength = getPackageName().length();
		}
		// The char cast keeps only the low 16 bits of packageNameLength + 0xee3d.
		final char keyOffset = (char) (packageNameLength + 0xee3d);

		final String offers = getResources().getString(R.string.offers);
		stateGen = stateCounter2 + 87;
		scratchState = stateGen % 128;
		// The first two characters always have length 2, so keyStart is 0 whenever offers has at
		// least two characters; a shorter string throws StringIndexOutOfBoundsException.
		final int keyStart = offers.substring(0, 2).length() - 2;
		stateGen = stateCounter2 + 33;
		scratchState = stateGen % 128;
		// An unset preference yields "1", which selects case 1 below. A value stored under this
		// key that is not a String makes getString throw ClassCastException.
		final String transitionSetting = manager.getString(
				decryptString(keyLength, keyOffset, keyStart).intern(), "1");

		stateGen = scratchState + 0x63;
		stateCounter2 = stateGen % 128;
		final int transitionType;
		if (stateGen % 2 == 0) {
			// Integer.valueOf throws NumberFormatException when the stored text is not a decimal
			// integer.
			transitionType = Integer.valueOf(transitionSetting);
			// Deliberately fails with a NullPointerException
			final int length = ((Object[]) null).length;
		} else {
			transitionType = Integer.valueOf(transitionSetting);
		}

		// Only types 0, 1, 2, 4 and 8 set both extras. Any other value, such as 3, leaves the
		// intent untouched, and startActivityWithAnimation uses its getIntExtra defaults.
		switch (transitionType) {
		case 0: {
			final BitmapLoader loader = new BitmapLoader(AnimatedActivity.appContext);
			final String esLabel = getResources().getString(R.string.es);
			stateGen = scratchState + 0x31;
			stateCounter2 = stateGen % 128;
			final int leftLength;
			final int pkgLength;
			final int offsetBase;
			if (stateGen % 2 == 0) {
				// Either branch yields a fixed length: substring(1, 5) has 4 characters, and 4 %
				// 48 = 4. The other branch gives 4 + 0x1b = 31. Both need esLabel to have at least
				// five and four characters respectively.
				leftLength = esLabel.substring(1, 5).length() % 48;
				pkgLength = getPackageName().length();
				offsetBase = 6211;
			} else {
				leftLength = esLabel.substring(0, 4).length() + 0x1b;
				pkgLength = getPackageName().length();
				offsetBase = 9230;
			}
			stateGen = scratchState + 0x69;
			stateCounter2 = stateGen % 128;
			final int packageCodePoint = getPackageName().codePointAt(0);
			destinationActivity.putExtra(slideFromLeftParam,
					loader.resolveResourceKind(decryptString(leftLength,
							(char) (pkgLength + offsetBase),
							packageCodePoint - 0x5a).intern(), "anim"));

			final BitmapLoader loader1 = new BitmapLoader(AnimatedActivity.appContext);
			stateGen = scratchState + 0x41;
			stateCounter2 = stateGen % 128;
			final int frCodePoint;
			final int frBase;
			if (stateGen % 2 == 0) {
				// substring(1, 3).codePointAt(1) is the character at index 2 of the fr string,
				// while the other branch reads index 1 of it.
				frCodePoint = getResources().getString(R.string.fr).substring(1, 3).codePointAt(1);
				frBase = 5;
			} else {
				frBase = -81;
				frCodePoint = getResources().getString(R.string.fr).substring(0, 4).codePointAt(1);
			}
			final int rightLength = frBase + frCodePoint;
			// Needs the DEFAULT string to hold at least 15 characters; codePointAt(7) below then
			// reads its eighth character.
			final String defaultLabel = getResources().getString(R.string.DEFAULT).substring(0, 15);
			stateGen = scratchState + 0x1b;
			stateCounter2 = stateGen % 128;
			final int labelCodePoint = defaultLabel.codePointAt(7);
			final String rightName = decryptString(rightLength, (char) (labelCodePoint - 76),
					getApplicationInfo().targetSdkVersion + 12).intern();
			stateGen = scratchState + 0x4b;
			stateCounter2 = stateGen % 128;
			destinationActivity.putExtra(slideFromRightParam,
					loader1.resolveResourceKind(rightName, "anim"));
			stateGen = stateCounter2 + 0x13;
			scratchState = stateGen % 128;
			break;
		}
		case 1: {
			final BitmapLoader loader = new BitmapLoader(AnimatedActivity.appContext);
			final Resources resources = getResources();
			stateGen = stateCounter2 + 0x7d;
			scratchState = stateGen % 128;
			// A one-character substring gives 1 + 0x1f = 32, as long as K_DISC_TWO has at least 46
			// characters.
			final int leftLength = resources.getString(R.string.K_DISC_TWO)
					.substring(45, 46).length() + 0x1f;
			final String packageName = getPackageName();
			stateGen = scratchState + 0x57;
			stateCounter2 = stateGen % 128;
			final char leftOffset;
			int codePointShift = 27;
			final int packageCodePoint;
			if (stateGen % 2 != 0) {
				leftOffset = (char) (packageName.length() - 0x35);
				// codePointAt(20) requires a package name of at least 21 characters.
				packageCodePoint = getPackageName().codePointAt(20);
			} else {
				// Unsigned shift distances are masked too, so >>> 68 is >>> 4. A 40-character
				// package name gives 40 >>> 4 = 2.
				leftOffset = (char) (packageName.length() >>> 68);
				codePointShift = 55;
				packageCodePoint = getPackageName().codePointAt(20);
			}
			destinationActivity.putExtra(slideFromLeftParam,
					loader.resolveResourceKind(decryptString(leftLength, leftOffset,
							packageCodePoint + codePointShift).intern(), "anim"));

			final BitmapLoader loader1 = new BitmapLoader(AnimatedActivity.appContext);
			final int packageCodePoint1 = getPackageName().codePointAt(14);
			stateGen = stateCounter2 + 0x25;
			scratchState = stateGen % 128;
			// Only the length of this prefix is used: 30 when the string is long enough, otherwise
			// substring throws.
			final String zxingUrl = getResources().getString(R.string.zxing_url).substring(0, 30);
			stateGen = stateCounter2 + 0x17;
			scratchState = stateGen % 128;
			final int urlLength = zxingUrl.length();
			final int targetSdkVersion1 = getApplicationInfo().targetSdkVersion;
			final String rightName = decryptString(packageCodePoint1 - 77,
					(char) (urlLength + 0xd69f), targetSdkVersion1 + 0x4d);
			stateGen = scratchState + 0x0b;
			stateCounter2 = stateGen % 128;
			if (stateGen % 2 == 0) {
				destinationActivity.putExtra(slideFromRightParam,
						loader1.resolveResourceKind(rightName.intern(), "anim"));
				// Deliberately fails with a NullPointerException
				final int length = ((Object[]) null).length;
			} else {
				destinationActivity.putExtra(slideFromRightParam,
						loader1.resolveResourceKind(rightName.intern(), "anim"));
			}
			stateGen = scratchState + 0x6f;
			stateCounter2 = stateGen % 128;
			break;
		}
		case 2: {
			final BitmapLoader loader = new BitmapLoader(AnimatedActivity.appContext);
			final Resources resources = getResources();
			stateGen = scratchState + 0x6b;
			stateCounter2 = stateGen % 128;
			final String subtitleFormat = resources
					.getString(R.string.com_facebook_placepicker_subtitle_catetory_only_format);
			final int leftLength;
			final int offsetBase;
			if (stateGen % 2 != 0) {
				// 4 + 0x1a = 30 in this branch and 0x1a - 2 = 24 in the other, provided the format
				// string has at least four characters.
				leftLength = subtitleFormat.substring(0, 4).length() + 0x1a;
				offsetBase = -32;
			} else {
				leftLength = 0x1a - subtitleFormat.substring(0, 2).length();
				offsetBase = 60;
			}
			final String webLogin = getResources()
					.getString(R.string.com_facebook_requesterror_web_login);
			// Only the character at index 10 of this string is used, shifted by offsetBase to form
			// leftOffset.
			final String webLoginChar = webLogin.substring(10, 11);
			final char leftOffset = (char) (offsetBase + webLoginChar.codePointAt(0));
			final String packageName = getPackageName();
			final int pkgLength = packageName.length();
			destinationActivity.putExtra(slideFromLeftParam,
					loader.resolveResourceKind(decryptString(leftLength, leftOffset,
							pkgLength + 0x54).intern(), "anim"));

			final BitmapLoader loader1 = new BitmapLoader(AnimatedActivity.appContext);
			stateGen = stateCounter2 + 33;
			scratchState = stateGen % 128;
			final String chatTime;
			final int rightLength;
			final int chatTimeStart;
			if (stateGen % 2 != 0) {
				// targetSdkVersion % 116 equals targetSdkVersion itself for any value below 116.
				rightLength = getApplicationInfo().targetSdkVersion % 116;
				chatTime = getResources().getString(R.string.K_CHATTIME);
				chatTimeStart = 1;
			} else {
				final int targetSdkVersion1 = getApplicationInfo().targetSdkVersion;
				chatTime = getResources().getString(R.string.K_CHATTIME);
				rightLength = targetSdkVersion1 + 6;
				chatTimeStart = 0;
			}
			stateGen = scratchState + 0x5d;
			stateCounter2 = stateGen % 128;
			// The length is 32 - chatTimeStart, so 32 or 31. The offset below then becomes 0 or
			// (char) -1, which is 0xFFFF.
			final int chatTimeLength = chatTime.substring(chatTimeStart, 32).length();
			final String alsoWrite = getResources().getString(R.string.K_ALSOWRITE3);
			stateGen = scratchState + 0x67;
			stateCounter2 = stateGen % 128;
			// Reads the character at index 26, so K_ALSOWRITE3 needs at least 27 characters.
			final int alsoWriteCodePoint = alsoWrite.substring(26, 27).codePointAt(0);
			final int rightId = loader1.resolveResourceKind(decryptString(rightLength,
					(char) (chatTimeLength - 32), alsoWriteCodePoint + 0x79).intern(), "anim");
			stateGen = stateCounter2 + 0x5b;
			scratchState = stateGen % 128;
			destinationActivity.putExtra(slideFromRightParam, rightId);
			stateGen = scratchState + 5;
			stateCounter2 = stateGen % 128;
			break;
		}
		case 4: {
			final BitmapLoader loader = new BitmapLoader(AnimatedActivity.appContext);
			final ApplicationInfo applicationInfo = getApplicationInfo();
			stateGen = scratchState + 0x1b;
			stateCounter2 = stateGen % 128;
			final int leftLength;
			final String deLabel;
			if (stateGen % 2 != 0) {
				leftLength = applicationInfo.targetSdkVersion + 5;
				deLabel = getResources().getString(R.string.de).substring(0, 7);
			} else {
				leftLength = applicationInfo.targetSdkVersion + 5;
				deLabel = getResources().getString(R.string.de).substring(1, 13);
			}
			stateGen = stateCounter2 + 0x7b;
			scratchState = stateGen % 128;
			// deLabel has 7 or 12 characters depending on the branch, so the offset passed below
			// is 0 or 5.
			final int deLength = deLabel.length();
			final int pkgLength = getPackageName().length();
			destinationActivity.putExtra(slideFromLeftParam,
					loader.resolveResourceKind(decryptString(leftLength, (char) (deLength - 7),
							pkgLength + 0x94).intern(), "anim"));

			final BitmapLoader loader1 = new BitmapLoader(AnimatedActivity.appContext);
			stateGen = scratchState + 0x6b;
			stateCounter2 = stateGen % 128;
			// codePointAt(46) requires a package name of at least 47 characters.
			final int rightLength = getPackageName().codePointAt(46) - 0x44;
			final int targetSdkVersion1 = getApplicationInfo().targetSdkVersion;
			stateGen = scratchState + 0x71;
			stateCounter2 = stateGen % 128;
			final char rightOffset = (char) (targetSdkVersion1 + 0xb661);
			final String addReminder = getResources().getString(R.string.addreminder);
			stateGen = stateCounter2 + 0x11;
			scratchState = stateGen % 128;
			// Both alternatives resolve with the same length and offset and differ only in the
			// start index; the shift form masks its distance to five bits.
			destinationActivity.putExtra(slideFromRightParam,
					stateGen % 2 != 0
					? loader1.resolveResourceKind(decryptString(rightLength, rightOffset,
							191 >>> addReminder.substring(0, 1).codePointAt(0)).intern(), "anim")
					: loader1.resolveResourceKind(decryptString(rightLength, rightOffset,
							addReminder.substring(0, 1).codePointAt(0) + 191).intern(), "anim"));
			stateGen = scratchState + 105;
			stateCounter2 = stateGen % 128;
			break;
		}
		case 8: {
			final BitmapLoader loader = new BitmapLoader(AnimatedActivity.appContext);
			final Resources resources = getResources();
			stateGen = stateCounter2 + 0x29;
			scratchState = stateGen % 128;
			final int leftLength = resources.getString(R.string.add_attachment_label)
					.substring(0, 2).codePointAt(0) - 9;
			stateGen = stateCounter2 + 0x79;
			scratchState = stateGen % 128;
			// Reads the fifth character of the package name; codePointAt(30) below needs at least
			// 31 characters.
			final char leftOffset = (char) (getPackageName().codePointAt(4) - 0x6f);
			final String packageName = getPackageName();
			stateGen = scratchState + 0x29;
			stateCounter2 = stateGen % 128;
			final int leftId;
			if (stateGen % 2 == 0) {
				leftId = loader.resolveResourceKind(decryptString(leftLength, leftOffset,
						97 << packageName.codePointAt(30)).intern(), "anim");
			} else {
				leftId = loader.resolveResourceKind(decryptString(leftLength, leftOffset,
						packageName.codePointAt(30) + 0x61).intern(), "anim");
			}
			destinationActivity.putExtra(slideFromLeftParam, leftId);

			final BitmapLoader loader1 = new BitmapLoader(AnimatedActivity.appContext);
			final ApplicationInfo applicationInfo = getApplicationInfo();
			stateGen = scratchState + 0x5f;
			stateCounter2 = stateGen % 128;
			// Length, offset and start index are all derived from the same targetSdkVersion: the
			// offset is targetSdkVersion - 28 and the start is targetSdkVersion + 237.
			final int rightLength = applicationInfo.targetSdkVersion;
			final int targetSdkVersion2 = getApplicationInfo().targetSdkVersion;
			stateGen = stateCounter2 + 3;
			scratchState = stateGen % 128;
			final int targetSdkVersion3 = getApplicationInfo().targetSdkVersion;
			final String rightName = decryptString(rightLength, (char) (targetSdkVersion2 - 28),
					targetSdkVersion3 + 237).intern();
			stateGen = stateCounter2 + 0x5b;
			scratchState = stateGen % 128;
			destinationActivity.putExtra(slideFromRightParam,
					loader1.resolveResourceKind(rightName, "anim"));
			stateGen = stateCounter2 + 0x5d;
			scratchState = stateGen % 128;
			break;
		}
		default:
			break;
		}

		// Runs after every case, including default, so the counters advance even when no extras
		// were set.
		stateGen = scratchState + 0x21;
		stateCounter2 = stateGen % 128;
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		int newStateCounter = stateCounter2;
		newStateCounter = newStateCounter + 0x37;
		final int stateGen2 = newStateCounter%128;
		scratchState = stateGen2;
		super.onActivityResult(requestCode, resultCode, data);
		 newStateCounter = stateCounter2;
		 // By the same identity used in finish, this is stateCounter2 + 0x48 - 1. With
		 // stateCounter2 = 1: 146 - 73 - 1 = 72.
		 newStateCounter = ((newStateCounter | 0x48) << 1)-(newStateCounter ^ 0x48)-1;

		final int stateGen3 = newStateCounter%128;
		scratchState = stateGen3;
	}

	/**
	 * Source table for decryptString; while it is empty, every call returns the empty string
	 * before any indexing happens.
	 */
	private static char[] keyTable = {};
	/**
	 * Combined into each produced character, multiplied by its position, in the even branch of
	 * decryptString.
	 */
	private static long keyMask = 8693786305289954925L;

	/**
	 * Builds a string of len characters from keyTable, starting at index key and mixing each entry
	 * with offset. Callers intern the result and use it as a preference key or as an animation
	 * resource name.
	 */
	private static String decryptString(final int len, final char offset,
            final int key) {
		int stateGen = scratchState + 41;
		// Writes stateCounter2 once before the loop, and the loop never rewrites it, so
		// stateCounter2 + 39 has the same parity in every iteration and all characters take the
		// same branch.
		stateCounter2 = stateGen % 128;

		if (keyTable.length == 0) {
			return ""; // empty table: nothing to decode
		}
		// A negative len throws NegativeArraySizeException here.
		final char[] retval = new char[len];
		int i = 0;
		while (i < len) {
			stateGen = stateCounter2 + 39;
			scratchState = stateGen % 128;
			if (stateGen % 2 == 0) {
				// Output character i is keyTable[key + i] XOR i * keyMask XOR offset, truncated to
				// 16 bits, so key + len must stay within the table.
				retval[i] = (char) (keyTable[key + i] ^ i * keyMask ^ offset);
				i++;
			} else {
				retval[i] = (char) ((keyTable[key / i] | i % keyMask) * offset);
				i += 107;
			}
		}

		return new String(retval);
	}

	/**
	 * Calls the superclass's hashCode directly, bypassing any override that a subclass of this
	 * activity might declare.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
