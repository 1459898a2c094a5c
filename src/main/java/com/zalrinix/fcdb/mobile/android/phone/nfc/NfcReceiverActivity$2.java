package com.zalrinix.fcdb.mobile.android.phone.nfc;

class NfcReceiverActivity$2 implements Runnable {

	// counters that drive the opaque arithmetic
	private static int flowState=0,flowSeed=1;
	final NfcReceiverActivity owner;
	/**
	 * Instantiates a new nfc receiver activity2.
	 *
	 * @param owner the nfc receiver activity
	 */
	NfcReceiverActivity$2(NfcReceiverActivity owner) { 
		try {this.owner = owner; }
		catch(IndexOutOfBoundsException ioobe){
			throw ioobe ;
		}
	}

	/**
	 * Refreshes the progress bar of the owning activity.
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run(){
		try{
			int seed = flowSeed + 103;
			flowState = seed % 128;
			owner.refreshProgressBar(); 
			flowSeed = (flowState + 105) % 128;
		}
		catch(UnsupportedOperationException uoe){
			throw uoe ;
		}
		catch(NumberFormatException nfe){
			throw nfe ;
		}
	}
}
