package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.widget.ProgressBar;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The step bar of a multi-step screen: the step labels, which steps are done, and the bar.
 */
public class BTType {
	private ArrayList<FCTextView> listOfObjects = new ArrayList<FCTextView>();
	private HashMap<Integer, Boolean> statusMap = new HashMap<Integer, Boolean>();
	private int totalSteps;
	private ProgressBar seekBar;

	public ArrayList<FCTextView> getListOfObjects() {
		return listOfObjects;
	}

	public HashMap<Integer, Boolean> getStatusMap() {
		return statusMap;
	}

	public int getTotalSteps() {
		return totalSteps;
	}

	public ProgressBar getSeekBar() {
		return seekBar;
	}
}
