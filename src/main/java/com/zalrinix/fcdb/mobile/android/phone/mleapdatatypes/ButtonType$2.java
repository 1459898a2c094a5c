/*
 * Logs the user off when run. It sends a logoff request built from two configured properties, then
 * wipes the session state held by the enclosing ButtonType. It then dismisses that object's dialog
 * and restarts a configured launcher activity as a fresh task. The static counters are advanced
 * between steps, and their parity picks between paired branches that repeat the same visible work.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ActivityStateHolder;
import com.ActivityHelper;
import com.Logger;
import com.RequestSender;

import java.util.ArrayList;

class ButtonType$2 implements Runnable {
	// State counters that select the control-flow branches below
	private static int flowState = 1;
	private static int flowIndex;
	/**
	 * Enclosing ButtonType; every context, session holder and dialog used here is reached through
	 * it.
	 */
	final ButtonType this$0;

	ButtonType$2(ButtonType type) {
		this$0 = type;
	}

	@Override
	public void run() {
		RequestSender sender = new RequestSender();
		StringBuilder query = new StringBuilder("&");
		int index = flowIndex;
		// (a & b) + (a | b) equals a + b, so with flowIndex 0 this gives 53, which is odd, and the
		// else branch appends the request-id parameter name.
		int next = (index & 0x35) + (index | 0x35);
		flowState = next % 128;
		if (next % 2 == 0) {
			query.append(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ButtonType.access$200(this$0)));
			int length = ((Object[]) null).length;
		} else {
			query.append(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ButtonType.access$200(this$0)));
		}
		StringBuilder withValue = query.append("=");
		String logoffRequestId = ActivityHelper.getProperty("PARAM.VALUE.LOGOFFREQUESTID",
				ButtonType.access$200(this$0));
		int state = flowState;
		int masked = state & 0x37;
		flowIndex = (masked + (state ^ 0x37 | masked)) % 128;
		// The query takes the form &name=value, with both parts read as properties through the
		// enclosing type's context.
		String request = withValue.append(logoffRequestId).toString();
		Context context = ButtonType.access$200(this$0);
		state = flowState;
		masked = state & 0x5f;
		int doubled = (state ^ 0x5f | masked) << 1;
		int negated = -((state | 0x5f) & ~masked);
		flowIndex = ((doubled & negated) + (negated | doubled)) % 128;
		sender.send(request, context);
		// Session cleanup comes after send has been called, clearing the cookie, the id and the
		// stored properties of the shared holder.
		ButtonType.access$1300(this$0).sessionCookie = null;
		index = flowIndex;
		int combined = index | 0x57;
		next = (combined << 1) - (~(index & 0x57) & combined);
		flowState = next % 128;
		ButtonType owner;
		if (next % 2 == 0) {
			ButtonType.access$1300(this$0).sessionId = null;
			owner = this$0;
			((ButtonType$2) null).superHashCode();
		} else {
			ButtonType.access$1300(this$0).sessionId = null;
			owner = this$0;
		}
		ButtonType.access$1300(owner).properties.clear();
		ActivityStateHolder session = ButtonType.access$1300(this$0);
		index = flowIndex;
		next = (index ^ 0x7d) + ((index & 0x7d) << 1);
		flowState = next % 128;
		boolean hasPending;
		if (next % 2 == 0) {
			ArrayList pending = session.pending;
			((ButtonType$2) null).superHashCode();
			hasPending = pending != null;
		} else {
			hasPending = session.pending != null;
		}
		// The pending list may be null, so it is cleared only when present.
		if (hasPending) {
			index = flowIndex;
			next = (index & 0x7b) + (index | 0x7b);
			flowState = next % 128;
			ButtonType.access$1300(this$0).pending.clear();
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		// The dialog is dismissed before the launcher is looked up, so it closes whether or not
		// the launch succeeds.
		this$0.dialog.dismiss();
		state = flowState;
		flowIndex = ((state & 0x39) + (state | 0x39)) % 128;
		try {
			// The launcher is named by a property and loaded by class name at run time; a lookup
			// or start failure goes to the catch below.
			Class<?> launcherClass = Class.forName(ActivityHelper.getProperty("PARAM.VALUE.LAUNCHER.CLASS",
					ButtonType.access$200(this$0)));
			Intent intent = new Intent(ButtonType.access$200(this$0), launcherClass);
			index = flowIndex;
			flowState = ((index & 0x51) + (index | 0x51)) % 128;
			// Start the launcher in a new task, clearing the existing one
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			ButtonType target = this$0;
			int current = flowState;
			flowIndex = (current + 1) % 128;
			ButtonType.access$200(target).startActivity(intent);
			index = flowIndex;
			flowState = ((index ^ 0x13) - ~((index & 0x13) << 1) - 1) % 128;
		} catch (Exception e) {
			// Failures are written as a stack trace string and not rethrown.
			Logger.log(Log.getStackTraceString(e));
		}

		index = flowIndex;
		// Both counters are static, so this value carries over to the next run of any instance.
		next = ((index | 0x75) << 1) - (index ^ 0x75);
		flowState = next % 128;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
