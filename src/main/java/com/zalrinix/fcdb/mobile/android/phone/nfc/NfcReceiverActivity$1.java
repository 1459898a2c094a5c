/*
 * Handles a dialog click by starting an activity on the owning activity and then showing a long
 * Toast. The Intent action and the resource name for the Toast both come from decryptString, and
 * DialogText.getIdForName turns that name into a string id. decryptString rebuilds a string one
 * pair of chars at a time. Equal chars in a pair have xorVal subtracted; unequal pairs are looked
 * up in keyTable at indexes computed by IntMath helpers with keyWidth. The static counters
 * flowSeed and flowState are shared by both methods, and each step updates them modulo 128.
 */
package com.zalrinix.fcdb.mobile.android.phone.nfc;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.IntMath;
import com.DialogText;

/**
 * Dialog click handler that starts an activity and shows a toast message.
 */
class NfcReceiverActivity$1 implements DialogInterface.OnClickListener {

	/**
	 * decryptString reads the output char for each unequal pair from this table, at an index
	 * returned by IntMath.multiplyAdd.
	 */
	private static char[] keyTable = {};                 // fields

	/**
	 * Passed as the last argument to every IntMath call in decryptString.
	 */
	private static char keyWidth = 6 ;

	// counters that drive the opaque branches
	private static int flowSeed = 1 ;

	/**
	 * decryptString reads this on entry, so which branch it takes depends on earlier calls to both
	 * methods.
	 */
	private static int flowState = 0 ;

	/**
	 * Serves as the Context for starting the intent, resolving the resource id and showing the
	 * Toast.
	 */
	final NfcReceiverActivity owner;
	/**
	 * Instantiates a new nfc receiver activity1.
	 *
	 * @param owner the nfc receiver activity
	 */
	NfcReceiverActivity$1(NfcReceiverActivity owner) { try {

		this.owner = owner; }
		catch(ClassCastException cce){
			throw cce ;
		}
	}


	/***
	 * Starts the activity for the decoded intent action and shows a long toast
	 * with the decoded string resource.
	 *
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 * @param dialog An interface for dialog box
	 * @param which Integer
	 */
	@Override
	public void onClick(DialogInterface dialog, int which){

		// decryptString runs here before onClick's own counter update; from the initial flowState
		// 0 its seed is 75, which is odd, so it takes the pairs-of-two branch.
		Intent mIntent = new Intent(decryptString((byte)59,34,new char[]{}).intern()) ;
		int seed = flowSeed + 43 ;
		flowState = seed % 128 ;
		owner.startActivity(mIntent);
		if(seed % 2 != 0){
			// opaque branch: fails with an ArithmeticException
			int trap = 68 / 0 ;
		}

		int state = flowState ;
		// The next decryptString call reads flowState, not flowSeed, so this line only affects the
		// value it stores into flowSeed.
		flowSeed = (state + 53) % 128 ;
		int messageId = DialogText.getIdForName(owner,decryptString((byte)10,16,new char[]{}).intern()) ;
		// Recomputed from flowState as decryptString's loop left it.
		flowSeed = (flowState + 55) % 128 ;
		Toast.makeText(owner,owner.getString(messageId),
		Toast.LENGTH_LONG).show();

		int check = flowSeed + 31 ;
		flowState = check % 128 ;
		if(check % 2 != 0){
			// opaque branch: fails with an ArithmeticException
			int trap = 64 / 0 ;
		}
	}

	/**
	 * Decodes an obfuscated string pairwise using the key table.
	 */
	private static String decryptString(byte xorVal,int dataSize,char[] dataChar) {

		// For example, flowState 0 gives seed 75 and flowSeed 75; the parity of seed selects the
		// branch.
		int seed = flowState + 75 ;
		flowSeed = seed % 128 ;

		if(seed % 2 == 0)
		{
			char key[]=keyTable;
			char mydelim=keyWidth;
			char [] chara=new char[dataSize];

			// When dataSize is not a multiple of 3, the last char is decoded alone by subtracting
			// xorVal and is left out of the pair loop.
			if(dataSize % 3 != 0) {
				dataSize--;
				chara[dataSize]=(char)(dataChar[dataSize]-xorVal);
			}
			if (dataSize > 1)
			{
				for(int index1=0;index1 < dataSize;index1+=2) {
					flowState = (flowSeed + 103) % 128;
					// Only unequal pairs go through keyTable.
					if(dataChar[index1] == dataChar[index1+1]) {
						chara[index1] = (char)(dataChar[index1]-xorVal);
						chara[index1+1] = (char)(dataChar[index1+1]-xorVal);
					} else {

						int divisor1=IntMath.divide(dataChar[index1],mydelim);
						int remainder1=IntMath.remainder(dataChar[index1],mydelim);
						int divisor2=IntMath.divide(dataChar[index1+1],mydelim);
						int remainder2=IntMath.remainder(dataChar[index1+1],mydelim);

						// If the remainders match, each char takes nextIndex of its own divisor.
						// If the divisors match, each takes nextIndex of its own remainder.
						// Otherwise the two remainders are swapped.
						if(remainder1==remainder2) {
							int next_divisor1=IntMath.nextIndex(divisor1,mydelim);
							int next_divisor2=IntMath.nextIndex(divisor2,mydelim);
							int val1=IntMath.multiplyAdd(next_divisor1,remainder1,mydelim);
							int val2=IntMath.multiplyAdd(next_divisor2,remainder2,mydelim);
							chara[index1]=key[val1];
							chara[index1+1]=key[val2];
						} else if(divisor1==divisor2)
						{
							int next_rem1=IntMath.nextIndex(remainder1,mydelim);
							int next_rem2=IntMath.nextIndex(remainder2,mydelim);
							int val1=IntMath.multiplyAdd(divisor1,next_rem1,mydelim);
							int val2=IntMath.multiplyAdd(divisor2,next_rem2,mydelim);
							chara[index1]=key[val1];
							chara[index1+1]=key[val2];

						} else {

							int val1=IntMath.multiplyAdd(divisor1,remainder2,mydelim);
							int val2=IntMath.multiplyAdd(divisor2,remainder1,mydelim);
							chara[index1]=key[val1];
							chara[index1+1]=key[val2];
						}
					}
				}
			}
			// chara was sized before dataSize was decremented, so the result keeps the full input
			// length.
			return new String(chara);
		}
		else {
			char key[]=keyTable;
			char mydelim=keyWidth;
			char [] chara=new char[dataSize];

			// For example, dataSize 5 decodes index 4 alone and then the pairs (0,1) and (2,3), so
			// index1+1 stays in range.
			if(dataSize % 2 != 0) {
				dataSize--;
				chara[dataSize]=(char)(dataChar[dataSize]-xorVal);
			}
			if (dataSize > 1)
				for(int index1=0;index1 < dataSize;index1+=2)
				{
					// Each pair overwrites flowState, so after at least one pair it equals
					// (flowSeed + 103) % 128.
					flowState = (flowSeed + 103) % 128;
					if(dataChar[index1] == dataChar[index1+1]) {
						chara[index1] = (char)(dataChar[index1]-xorVal);
						chara[index1+1] = (char)(dataChar[index1+1]-xorVal);
					} else
					{

						int divisor1=IntMath.divide(dataChar[index1],mydelim);
						int remainder1=IntMath.remainder(dataChar[index1],mydelim);
						int divisor2=IntMath.divide(dataChar[index1+1],mydelim);
						int remainder2=IntMath.remainder(dataChar[index1+1],mydelim);

						if(remainder1==remainder2)
						{

							int next_divisor1=IntMath.nextIndex(divisor1,mydelim);
							int next_divisor2=IntMath.nextIndex(divisor2,mydelim);
							int val1=IntMath.multiplyAdd(next_divisor1,remainder1,mydelim);
							int val2=IntMath.multiplyAdd(next_divisor2,remainder2,mydelim);
							chara[index1]=key[val1];
							chara[index1+1]=key[val2];

						}


						else
						{

							if(divisor1==divisor2)
							{
								int next_rem1=IntMath.nextIndex(remainder1,mydelim);

								int next_rem2=IntMath.nextIndex(remainder2,mydelim);


								int val1=IntMath.multiplyAdd(divisor1,next_rem1,mydelim);


								int val2=IntMath.multiplyAdd(divisor2,next_rem2,mydelim);



								chara[index1]=key[val1];


								chara[index1+1]=key[val2];
							}


							else
							{

								int val1=IntMath.multiplyAdd(divisor1,remainder2,mydelim);
								int val2=IntMath.multiplyAdd(divisor2,remainder1,mydelim);
								chara[index1]=key[val1];
								chara[index1+1]=key[val2];
							}

						}

					}
				}
			return new String(chara);
		}
	}
}
