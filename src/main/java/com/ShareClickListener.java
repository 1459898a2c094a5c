/*
 * Builds an intent whose action and extra keys come from decryptString. Two of its extras are
 * filled with resource strings that DialogText picks for the owner's activity, and a chooser is
 * started with a third such string as its title. decryptString shifts each payload char by
 * secParam minus decodeKey, then may rotate the chars left and may reverse them. Static counters
 * are kept modulo 128, and their parity decides which argument set produces each key.
 */
package com;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

/**
 * Opens a chooser for an intent whose extras are filled with texts
 * from the dialog's resources.
 */
class ShareClickListener implements View.OnClickListener {
    
    final CustomDialog owner;
    
    ShareClickListener(CustomDialog owner) {
	this.owner = owner;
    }
    
    /**
     * Subtracted from every decoded char after secParam has been added.
     */
    private static int decodeKey = 168;
    private static int lastResult = 0;
    private static int stateIndex = 1;
    
    @Override
    public void onClick(View view) {
	Intent emailIntent = new Intent(decryptString(5, 26, new char[]{}, 262, false).intern());
	// rolling counter state; odd or even values pick the branch below
	int counter = stateIndex + 99;
	lastResult = counter % 128;
	// Counter parity picks one of two argument sets for this key. The value stored under it is the
	// email body resource string.
	emailIntent.putExtra((counter % 2 != 0
		? decryptString(46, 73, new char[]{}, 9105, true)
		: decryptString(25, 25, new char[]{}, 264, true)).intern(),
		owner.getActivity().getResources().getString(DialogText.getEmailBody(owner.getActivity())));
	counter = lastResult + 111;
	stateIndex = counter % 128;
	// The subject key is chosen the same way, by the parity of the next counter value.
	String subjectKey = (counter % 2 == 0
		? decryptString(1, 115, new char[]{}, 5610, false)
		: decryptString(1, 28, new char[]{}, 261, false)).intern();
	counter = stateIndex + 123;
	lastResult = counter % 128;
	emailIntent.putExtra(subjectKey,
		owner.getActivity().getResources().getString(DialogText.getEmailSubject(owner.getActivity())));
	if (counter % 2 != 0) {
	    int trap = 62 / 0;
	}
	emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	// setFlags replaces the whole flag set, so after this line only FLAG_ACTIVITY_NEW_TASK is set
	// on the intent.
	emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	counter = lastResult + 105;
	stateIndex = counter % 128;
	Context context = owner.getActivity();
	Resources resources = owner.getActivity().getResources();
	counter = lastResult + 3;
	stateIndex = counter % 128;
	// The chooser title comes from DialogText's send string, and the owner's activity serves as
	// the Context.
	context.startActivity(Intent.createChooser(emailIntent,
		resources.getString(DialogText.getEmailSend(owner.getActivity()))));
	counter = stateIndex + 49;
	lastResult = counter % 128;
	if (counter % 2 != 0) {
	    ((ShareClickListener) null).baseHashCode();
	}
    }
    
    /**
     * Char i is computed as payload[i] + secParam - decodeKey, and the char casts keep only the
     * low 16 bits. A payload shorter than len makes the loop throw.
     */
    private static String decryptString(int headerInfo,
	    int len,
	    char[] payload, int secParam, boolean isShared) {
	char[] rawString = new char[len]; 
	for (int i = 0; i < len; i++) {
	    rawString[i] = (char) (payload[i] + secParam);
	    rawString[i] -= decodeKey;
	}
	if (headerInfo > 0) {
	    // rotate left by headerInfo characters
	    char[] utf8LocalStr = new char[len];
	    System.arraycopy(rawString, 0, utf8LocalStr, 0, len);
	    // headerInfo must be at most len, or tail goes negative and arraycopy throws. For example,
	    // len 5 and headerInfo 2 turn abcde into cdeab.
	    int tail = len - headerInfo;
	    System.arraycopy(utf8LocalStr, 0, rawString, tail, headerInfo);
	    System.arraycopy(utf8LocalStr, headerInfo, rawString, 0, tail);
	    int counter = lastResult + 63;
	    stateIndex = counter % 128;
	}
	char[] result;
	// When isShared is set, the char order is reversed, so cdeab would become baedc.
	if (isShared) { 
	    int counter = lastResult + 123;
	    stateIndex = counter % 128;
	    char[] reverseProcessedString = new char[len];
	    counter = stateIndex + 9;
	    lastResult = counter % 128;
	    for (int i = 0; i < len; i++) {
		counter = lastResult + 89;
		stateIndex = counter % 128;
		reverseProcessedString[i] = rawString[len - i - 1];
	    }
	    result = reverseProcessedString;
	} else {
	    result = rawString;
	}
	return new String(result);
    }

    /**
     * Returns Object's identity hash, bypassing any override.
     */
    private int baseHashCode() {
	return super.hashCode();
    }
}
