/*
 * Sends a query through a new RequestSender using the owner's Context. It then posts the result to
 * the owner's Handler as the obj of a Message, so the result is handled on that Handler's thread.
 * The two counter checks that may throw come only after the message is sent.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.os.Message;

import com.RequestSender;

class TableType$4 implements Runnable {

	// Rolling counters; certain parities abort the task with a runtime exception.
	private static int stateValue, stateIndex = 1;

	final TableType owner;

	private final String val$query;

	TableType$4(TableType this$0, String paramString) {
		this.owner = this$0;
		this.val$query = paramString;
	}

	@Override
	public void run() {
		RequestSender sender = new RequestSender();
		stateIndex = (stateValue + 29) % 128;
		Object result = sender.send(this.val$query, TableType.getContext(owner));
		Message message = TableType.getHandler(owner).obtainMessage();
		stateValue = (stateIndex + 51) % 128;
		message.obj = result;
		TableType.getHandler(owner).sendMessage(message);
		int next = stateValue + 67;
		stateIndex = next % 128;
		// From the start values, stateValue becomes 80, so both sums, 147 and 165, are odd and
		// nothing is thrown.
		if (next % 2 == 0) {
			throw new ArithmeticException("/ by zero");
		}
		next = stateValue + 85;
		stateIndex = next % 128;
		if (next % 2 == 0) {
			throw new NullPointerException();
		}
	}

}
