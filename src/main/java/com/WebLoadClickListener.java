/*
 * Handles a click by hiding the activity's progress view, showing its content view and clearing
 * the current key. It then shows one result list chosen by the mode: entry 0 of getLists() for the
 * ATM mode id and entry 1 for the branch mode id, each only when that entry is non-null and
 * non-empty. If the activity holds a non-empty URL, it registers a JsBridge on the WebView and
 * loads a URL built by decodeString. The static counters, which are shared with decodeString,
 * advance at each step.
 */
package com;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

class WebLoadClickListener implements View.OnClickListener {
	/**
	 * Supplies the views, mode, lists and URL; it is read on every click and never replaced.
	 */
	final ActivityLayout activityLayout;
	// Rolling counters whose parity selects between branches.
	private static int state = 1;
	/**
	 * Updated in turn with state and kept within 0..127 by the modulo 128 in each update.
	 */
	private static int lastState = 0;

	WebLoadClickListener(ActivityLayout activityLayoutParam) {
		try {
			this.activityLayout = activityLayoutParam;
		} catch (NumberFormatException e) {
			throw e;
		}

	}

	@Override
	public void onClick(View view) {
		int next = state + 5;
		lastState = next % 128;
		// The progress view is hidden before the content view is shown, so the two are never
		// visible together.
		activityLayout.getProgressView().setVisibility(View.GONE);

		next = state + 61;
		lastState = next % 128;
		activityLayout.getContentView().setVisibility(View.VISIBLE);

		next = lastState + 51;
		state = next % 128;
		if (state % 2 != 0) {
			activityLayout.setCurrentKey("");
		} else {
			activityLayout.setCurrentKey("");
			((WebLoadClickListener) null).superHashCode();
		}

		showResults: {
			// The labeled block lets a null list container exit straight to the WebView step
			// instead of returning, so a URL still loads when there are no lists.
			if (activityLayout.getMode() != DialogText.getAtmId()) {
				if (activityLayout.getMode() == DialogText.branchId()) {
					next = lastState + 5;
					state = next % 128;
					if (next % 2 == 0) {
						ArrayList resultGroups = activityLayout.getLists();
						((WebLoadClickListener) null).superHashCode();
						if (resultGroups == null) {
							break showResults;
						}
					} else if (activityLayout.getLists() == null) {
						break showResults;
					}
					// Calling get(1) needs at least two entries; a shorter list throws
					// IndexOutOfBoundsException.
					if (activityLayout.getLists().get(1) != null) {
						next = lastState + 13;
						state = next % 128;
						if (((ArrayList) activityLayout.getLists().get(1))
								.size() > 0) {
							next = state + 41;
							lastState = next % 128;
							ArrayList list = (ArrayList) (activityLayout.getLists().get(1));
							activityLayout.showList(list, "");
							next = lastState + 69;
							state = next % 128;
						}
					}
				}
			} else {
				next = state + 91;
				lastState = next % 128;
				if (next % 2 != 0) {
					ArrayList resultGroups = activityLayout.getLists();
					// always throws ArithmeticException
					int trap = 77 / 0;
					if (resultGroups == null) {
						break showResults;
					}
				} else if (activityLayout.getLists() == null) {
					break showResults;
				}

				next = state + 81;
				lastState = next % 128;
				// Calling get(0) needs a non-empty list container, otherwise it throws
				// IndexOutOfBoundsException.
				if (activityLayout.getLists().get(0) != null) {
					next = lastState + 15;
					state = next % 128;
					if (((ArrayList) activityLayout.getLists().get(0))
							.size() > 0) {
						next = state + 45;
						lastState = next % 128;
						ArrayList list = (ArrayList) activityLayout.getLists().get(0);
						next = lastState + 63;
						state = next % 128;
						activityLayout.showList(list, "");
						next = lastState + 41;
						state = next % 128;
					}
				}
			}
		}

		// The WebView work depends only on the URL, not on whether any list was shown above.
		if (!ActivityHelper.isEmpty(activityLayout.getUrl())) {
			WebView webView = activityLayout.getWebView();
			// As an inner-class instance, the bridge is bound to this particular activityLayout.
			ActivityLayout.JsBridge jsBridge = activityLayout.new JsBridge();
			next = lastState + 15;
			state = next % 128;
			// The interface is added before loadUrl, so the page that loads next can reach the
			// bridge object.
			webView.addJavascriptInterface(jsBridge,
					decodeString(127, null, null, new byte[] {}).intern());
			next = state + 37;
			lastState = next % 128;
			WebView targetView;
			String url;
			if (next % 2 == 0) {
				targetView = activityLayout.getWebView();
				url = decodeString(127, null, null,
						new byte[] {}).intern();
			} else {
				targetView = activityLayout.getWebView();
				url = decodeString(126, null, null,
						new byte[] {}).intern();
			}
			targetView.loadUrl(url);

			next = state + 105;
			lastState = next % 128;
		}

		next = lastState + 121;
		state = next % 128;
	}

	/**
	 * These are static inputs to decodeString; while useForward is true, the byte-array path runs
	 * and the char and int arguments are ignored.
	 */
	private static char[] table = {};
	private static int offset = 15;
	private static boolean useForward = true;
	private static boolean useReverse = true;

	private int superHashCode() {
		try {
			return super.hashCode();
		} catch (Throwable t) {
			throw t;
		}
	}

	/**
	 * Builds a String of the same length as the chosen input array, one char per element. It reads
	 * the elements from last to first, looks each up in table offset by key, and subtracts offset.
	 * The first flag that is set decides which array is read. The counter updates here change
	 * state and lastState, which onClick reads.
	 */
	private static String decodeString(int key, char[] charData, int[] intData, byte[] byteData) {
		char[] table_ = table;
		int offset_ = offset;
		if (useForward) {
			int next = state + 53;
			lastState = next % 128;
			int length = byteData.length;
			char[] chars = new char[length];
			int i = next % 2 != 0 ? 1 : 0;
			while (i < length) {
				next = lastState + 23;
				state = next % 128;
				if (next % 2 == 0) {
					chars[i] = (char) (table_[byteData[length + 1 << i]
							% key] >>> offset_);
					i += 74;
					continue;
				}
				chars[i] = (char) (table_[byteData[length - 1 - i]
						+ key] - offset_);
				i++;
			}
			return new String(chars);
		}
		if (useReverse) {
			int next = state + 73;
			lastState = next % 128;
			int length = charData.length;
			char[] chars = new char[length];
			int i = next % 2 != 0 ? 1 : 0;
			for (; i < length; i++) {
				next = lastState + 109;
				state = next % 128;
				chars[i] = (char) (table_[charData[length - 1 - i] - key] - offset_);
			}
			return new String(chars);
		}
		// This path is reached only when both flags are false; only intData is then read, so it
		// must be non-null.
		int length = intData.length;
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (table_[intData[length - 1 - i] - key] - offset_);
		}
		return new String(chars);
	}
}
