/*
 * Keeps process-wide static state: a two-slot list with the latest activity and view key, a queue
 * of tasks started later, an enabled flag, a visibility flag and a progress dialog. Tasks queued
 * by addTask wait in pendingTasks until runPendingTasks turns enabled on, starts each one, then
 * empties the queue. getPendingArgs returns the same list that storeActivityArgs fills, not a
 * copy. showDialog and dismissDialog work on the dialog from getDialog and do nothing while it is
 * null.
 */
package com;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.social.SocialBroadCastReceiver;

import java.util.ArrayList;
import java.util.Iterator;

public class SessionManager {
	/**
	 * Created in the static initializer and public, so every caller shares this one receiver
	 * instance.
	 */
	public static BroadcastReceiver socialReceiver;
	/**
	 * Public, so code outside this class can also add to it; runPendingTasks casts each element to
	 * FacebookClient.
	 */
	public static ArrayList pendingTasks;
	private static boolean visible = false;
	private static boolean ready;
	private static ProgressDialog progressDialog;
	/**
	 * Starts false and is set true by runPendingTasks; nothing in this class sets it back to
	 * false.
	 */
	private static boolean enabled;
	/**
	 * As filled by storeActivityArgs, index 0 holds the activity and index 1 the view key.
	 */
	private static ArrayList pendingArgs;
	// Parity counters: the faulting branches below are only reached if these lose their parity.
	private static int opCounter = 1;
	private static int stateCounter;


	static {
		pendingArgs = new ArrayList();
		enabled = false;
		socialReceiver = new SocialBroadCastReceiver();
		pendingTasks = new ArrayList();
		stateCounter = (opCounter + 41) % 128;
	}

	/**
	 * Example: a first call with (A, "k1") gives [A, "k1"]; a later call with (B, "k2") gives [B,
	 * "k2"], so the size stays 2.
	 */
	public static void storeActivityArgs(BaseActivity newActivity, String viewKey) {
		opCounter = (stateCounter + 19) % 128;

		// Once filled, slots 0 and 1 are overwritten, so the list keeps only the latest activity
		// and view key. set() relies on both entries still being present.
		if (!pendingArgs.isEmpty()) {
			pendingArgs.set(0, newActivity);
			pendingArgs.set(1, viewKey);
			opCounter = (stateCounter + 73) % 128;
			opCounter = (stateCounter + 61) % 128;
		} else {
			opCounter = (stateCounter + 27) % 128;
			pendingArgs.add(0, newActivity);
			pendingArgs.add(1, viewKey);
			opCounter = (stateCounter + 117) % 128;
		}
		opCounter = (stateCounter + 61) % 128;
	}

	
	public static ArrayList getPendingArgs() {
		int i = opCounter + 37;
		stateCounter = i % 128;
		if (i % 2 != 0) {
			ArrayList list = pendingArgs;
			((Object) null).hashCode();
			return list;
		}
		return pendingArgs;
	}
	
	public static boolean isEnabled() {
		int i = stateCounter + 61;
		opCounter = i % 128;
		boolean result = enabled;
		if (i % 2 == 0) {
			((Object) null).hashCode();
		}
		return result;
	}

	/**
	 * Appends in call order with no check for duplicates, so a task added twice is started twice.
	 */
	public static void addTask(Object task) {
		opCounter = (stateCounter + 45) % 128;
		pendingTasks.add(task);
		int i = stateCounter + 115;
		opCounter = i % 128;
		if (i % 2 == 0) {
			int fault = 82 / 0;
		}
	}
	
	public static void runPendingTasks(BaseActivity newActivity) {
	    int i = stateCounter + 41;
	    opCounter = i % 128;

	    // Set before the loop so that isEnabled() is already true when the first task is checked.
	    enabled = true;
	    Iterator iterator = pendingTasks.iterator();
	    if (i % 2 == 0) {
	        ((Object) null).hashCode();
	    }
	    
	    while (iterator.hasNext()) {
	        Object task = iterator.next();
	        
	        // Tasks run only while enabled, which running them turns on. Every task must be a
	        // FacebookClient or the cast throws.
	        if (isEnabled()) {
	            stateCounter = (opCounter + 15) % 128;
	            ((FacebookClient) task).start();
	            opCounter = (stateCounter + 41) % 128;
	        }
	    }

	    int j = stateCounter + 47;
	    opCounter = j % 128;
	    // Clearing after the loop keeps the iterator valid while tasks start, and stops a later
	    // call from starting the same tasks again.
	    pendingTasks.clear();
	    if (j % 2 == 0) {
	        int length = ((Object[]) null).length;
	    }

	    int k = opCounter + 31;
	    stateCounter = k % 128;
	    if (k % 2 != 0) {
	        int fault = 77 / 0;
	    }
	}



	
	public static void showDialog() {
		int i = stateCounter + 21;
		opCounter = i % 128;
		// As in dismissDialog, no dialog may have been set yet, so check before showing it.
		ProgressDialog dialog = getDialog();
		if (dialog != null) {
			dialog.show();
		}
		if (i % 2 == 0) {
			((Object) null).hashCode();
		}
	}
	

	public static void dismissDialog() {
	    opCounter = (stateCounter + 71) % 128;

	    if (getDialog() != null) {
	        int i = stateCounter + 67;
	        opCounter = i % 128;

	        if (i % 2 != 0) {
	            // Dismisses only a dialog that is still showing, so an already closed dialog is
	            // left alone.
	            if (getDialog().isShowing()) {
	                getDialog().dismiss();
	                opCounter = (stateCounter + 89) % 128;
	            }
	        } else {
	            boolean showing = getDialog().isShowing();
	            int length = ((Object[]) null).length;
	        }
	    }

	    int j = opCounter + 91;
	    stateCounter = j % 128;
	    if (j % 2 != 0) {
	        int length = ((Object[]) null).length;
	    }
	}

	
	/**
	 * Returns the static field as it is, which is null until something assigns progressDialog.
	 */
	public static ProgressDialog getDialog() {
		opCounter = (stateCounter + 25) % 128;
		ProgressDialog dialog = progressDialog;
		int i = opCounter + 81;
		stateCounter = i % 128;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return dialog;
	}

	public static void setVisible(boolean isVisible) {
		int i = opCounter + 31;
		stateCounter = i % 128;
		// Stores the flag in static state, so it holds for the whole process rather than for one
		// activity.
		visible = isVisible;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		int j = stateCounter + 1;
		opCounter = j % 128;
		if (j % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}
}
