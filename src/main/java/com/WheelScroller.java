/*
 * scroll starts a Scroller run and a message chain on a main-looper handler, which reports each
 * step's change in offset to the listener and reposts itself until the run ends. When a scroll run
 * ends, the listener gets onJustify and a justify chain starts; when that chain ends, onFinished
 * is called once and the flag that scroll set before onStarted is cleared.
 */
package com;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Scroller;

/**
 * Animates a wheel's scroll and reports each step to its listener; when a scroll ends the
 * listener is asked to justify, and the justify scroll ends the scrolling.
 */
public class WheelScroller {

	public interface ScrollingListener {
		void onScroll(int distance);

		void onStarted();

		void onFinished();

		void onJustify();
	}

	private static final int MESSAGE_SCROLL = 0;
	private static final int MESSAGE_JUSTIFY = 1;
	private static final int SCROLLING_DURATION = 400;

	private final ScrollingListener listener;
	private final Scroller scroller;
	private int lastScrollY;
	private boolean isScrollingPerformed;

	private final Handler animationHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			scroller.computeScrollOffset();
			int currY = scroller.getCurrY();
			// A delta is the last offset minus the current one, so a run toward a positive
			// distance reports negative values: a step from 0 to 120 reports -120.
			int delta = lastScrollY - currY;
			lastScrollY = currY;
			if (delta != 0) {
				listener.onScroll(delta);
			}
			if (Math.abs(currY - scroller.getFinalY()) < 1) {
				scroller.forceFinished(true);
			}
			if (!scroller.isFinished()) {
				animationHandler.sendEmptyMessage(msg.what);
			} else if (msg.what == MESSAGE_SCROLL) {
				listener.onJustify();
				// This runs after onJustify, so if the listener starts a scroll there, the scroll
				// message that scroll posted is removed and the new run goes on as a justify
				// chain; when it ends it calls onFinished instead of justifying again.
				setNextMessage(MESSAGE_JUSTIFY);
			} else if (isScrollingPerformed) {
				listener.onFinished();
				isScrollingPerformed = false;
			}
		}
	};

	public WheelScroller(Context context, ScrollingListener listener) {
		this.scroller = new Scroller(context);
		this.listener = listener;
	}

	public void scroll(int distance, int time) {
		scroller.forceFinished(true);
		lastScrollY = 0;
		scroller.startScroll(0, 0, 0, distance, time != 0 ? time : SCROLLING_DURATION);
		setNextMessage(MESSAGE_SCROLL);
		if (!isScrollingPerformed) {
			isScrollingPerformed = true;
			listener.onStarted();
		}
	}

	public void stopScrolling() {
		scroller.forceFinished(true);
	}

	private void setNextMessage(int message) {
		// Both message kinds are cleared first, so only one chain drives the scroller at a time.
		animationHandler.removeMessages(MESSAGE_SCROLL);
		animationHandler.removeMessages(MESSAGE_JUSTIFY);
		animationHandler.sendEmptyMessage(message);
	}
}
