/*
 * Holds the XML node and view arguments handed to createObject and later builds a reminder layout
 * from them. createObject keeps the node, parent group, positions, binding and activity, and takes
 * the context from the parent group. getView then passes that context and node to
 * Reminder.createLayout, so it must run after createObject. Every method also updates the two
 * static counters, which all instances share.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ReminderDataType extends MleapDataTypeAbstract{
	// Shared rolling counters; an odd intermediate value sends a method into its failing branch.
	private static int lastState;
	/**
	 * Each update takes a non-negative sum modulo 128, so both counters stay within 0 to 127.
	 */
	private static int currentState = 1;
	private ViewGroup parentGroup;
	private Context context;
	public Node node;
	private int[] positions;
	private ApiRequest binding;
	private BaseActivity activity;	
	
	public ReminderDataType(){
		super();
		activity = null;

	}
	
	@Override
	public Object createObject(ViewGroup parentGroup, Node node, int[] positions, ApiRequest binding, BaseActivity activity) {
		int next = lastState + 0x1F;
		currentState = next % 128;
		this.node = node;
		NodeList localNodeList = node.getChildNodes();

		next = currentState + 0x23;
		lastState = next % 128;
		if (next % 2 != 0) {
			String str = null;
			str.length();
		}

		int index = 0;
		// The items are read and discarded. Once step is odd it stays odd: for example, lastState
		// 66 gives step 117, then currentState 117 and lastState (117+79)%128 = 68, so the next
		// step is 119. Each pass then advances index by one.
		while (index < localNodeList.getLength()) {
			localNodeList.item(index);
			int step = lastState + 0x33;
			currentState = step % 128;
			if (step % 2 != 0) {
				index++;
			} else {
				index += 0x7F;
			}
			lastState = (currentState + 0x4F) % 128;
		}

		lastState = (currentState + 0x6D) % 128;
		this.parentGroup = parentGroup;
		// Taken from parentGroup, which must therefore be non-null.
		context = parentGroup.getContext();

		next = currentState + 0x43;
		lastState = next % 128;
		this.positions = positions;
		this.binding = binding;
		this.activity = activity;
		if (next % 2 != 0) {
			String str = null;
			str.length();
		}

		next = currentState + 0x2F;
		lastState = next % 128;
		if (next % 2 != 0) {
			String str = null;
			str.length();
		}

		lastState = (currentState + 0x49) % 128;
		return this;
	}

	@Override
	public View getView() {
	    Reminder localReminder = new Reminder();
	    // context and node are null until createObject has run on this instance.
	    Context localContext = context;
	    lastState = (currentState + 0x6B) % 128;
	    LinearLayout layout = localReminder.createLayout(localContext, node);
	    int m = currentState + 0x4D;
	    currentState = m % 128;
	    if (m % 2 != 0)
	    {
	      String str = null;
	      str.length();
	    }
	    return layout;
	}

	@Override
	public void disableView() {
		// The enable, disable and setValues callbacks only move the shared counters and leave the
		// view untouched.
		int i = lastState + 0x59;
		currentState = i % 128;
	}

	@Override
	public void enableView() {
		int i = currentState + 0x63;
		lastState = i % 128;
	}

	@Override
	public void resetView() {
		int n = currentState + 0x63;
		lastState = n % 128;
		if (n % 2 != 0) {
			int failure = 94 / 0;
		}
	}

	@Override
	public void setValues(Node parentNode) {	
		int i = lastState + 0x2F;
		currentState = i % 128;
	}

}
