package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCSpinner;
import com.ApiRequest;
import com.ActivityHelper;
import com.NfcStatusManager;
import com.Logger;

import java.util.ArrayList;
import org.w3c.dom.Node;

public class SpinnerType extends MleapDataTypeAbstract {
	static int controlFlowSeed = 1;
	static int controlFlowState;
	private static long decodeKey = -7077057362330142668L;

	int[] ids;
	private String text;
	ApiRequest dataSource;
	String codeType;
	private ViewGroup container;
	String key;
	private String label2;
	Context context;
	FCSpinner spinner;
	ArrayList valueList;
	ArrayList behaviourNames;
	BaseActivity activity;

	@Override
	public void setIndexFromPostProcessor(String index) {
		// Non-numeric input throws NumberFormatException. The listener is called directly so the
		// selection handling also runs when the index matches the current selection.
		spinner.setSelection(Integer.parseInt(index));
		spinner.getOnItemSelectedListener().onItemSelected(spinner,
				spinner.getSelectedView(), Integer.parseInt(index),
				spinner.getItemIdAtPosition(Integer.parseInt(index)));
	}

	final void loadItem(int position){
		// If behaviourNames list has more than 0 items
		// and the item at position is not blank string,
		// then call loadBehaviour with position'th string
		// param.

		if(behaviourNames.size()>0 && ActivityHelper.isNonBlankString((String) behaviourNames.get(position))){
			// Any failure is only logged.
			try {
				// A null codeType skips the NFC branch.
				if(codeType!=null && codeType.equalsIgnoreCase("NFC")){
					// valueList must be index-aligned with behaviourNames.
					String itemValue  = (String) valueList.get(position);
					NfcStatusManager.releaseInstance();
					NfcStatusManager.getInstance(activity).handleAction("R");

					Intent tappedIntent = new Intent(decodeString(18, '\u87bc', 136).intern());
					tappedIntent.putExtra(decodeString(15, '\u0597', 154).intern(), itemValue);
					activity.sendBroadcast(tappedIntent);
				}
				Behaviour behaviour = new Behaviour(context,
						ids, dataSource,container);

				behaviour.loadBehaviour((String) behaviourNames
						.get(position),activity);
			} catch (Exception e) {
				Logger.error(Log.getStackTraceString(e));
			}
		}
	}

	// Decodes a string stored in encodedChars starting at offset.
	private static String decodeString(int length, char mask, int offset) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// offset plus length must stay within encodedChars.
			chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
		}
		return new String(chars);
	}

	@Override
	public void setValues(Node node) {

	}

}
