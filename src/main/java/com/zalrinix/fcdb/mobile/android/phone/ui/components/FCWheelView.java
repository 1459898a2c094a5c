/*
 * Draws one item of a ListAdapter, the current one, at the vertical middle shifted by
 * scrollingOffset. WheelScroller passes pixel deltas through access$500 into doScroll, which turns
 * each full item height into a one-item step. notifyScrollingStarted and notifyScrollingFinished
 * bracket a scroll, so the listener fires at most once, with the start and end items. setAdapter
 * and invalidateWheel clamp currentItem into the adapter's range.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ListAdapter;

import com.WheelScroller;
import com.WheelValueListener;

/**
 * Wheel showing the adapter's current item; scrolling moves the current item by one item height
 * a step, and the value listener hears of the change when a scroll finishes.
 */
public class FCWheelView extends android.view.View {
	private WheelScroller scroller;
	private boolean isScrollingPerformed;
	private int scrollingOffset;
	private int currentItem;
	private int startItem;
	private ListAdapter adapter;
	private DataSetObserver dataObserver = new FCWheelView$3(this);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public WheelValueListener valueListener;

	public FCWheelView(Context context) {
		super(context);
		scroller = new WheelScroller(getContext(), new FCWheelView$2(this));
	}

	public void setAdapter(ListAdapter newAdapter) {
		if (adapter != null) {
			// The observer is moved from the old adapter to the new one, so only the current
			// adapter can reach this view.
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = newAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		invalidateWheel(true);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	void notifyScrollingStarted() {
		startItem = currentItem;
	}

	void notifyScrollingFinished() {
		// Nothing fires when the scroll ends on the item it started on.
		if (valueListener != null && startItem != currentItem) {
			valueListener.onValueChanged(this, startItem, currentItem);
		}
	}

	public void invalidateWheel(boolean clearCaches) {
		if (clearCaches) {
			scrollingOffset = 0;
		}
		int count = adapter == null ? 0 : adapter.getCount();
		// With an empty adapter, count is 0 and the current item becomes 0.
		if (currentItem >= count) {
			currentItem = Math.max(count - 1, 0);
		}
		invalidate();
	}

	private int getItemHeight() {
		// The item height is twice the text size and at least 1, so the division in doScroll never
		// has a zero divisor. For example, text size 15 gives 30.
		return Math.max((int) (textPaint.getTextSize() * 2), 1);
	}

	// Moves the current item by whole item heights and keeps the rest as the offset.
	private void doScroll(int delta) {
		scrollingOffset += delta;
		int itemHeight = getItemHeight();
		// Integer division truncates toward zero, so with height 30 an offset of -25 gives 0 steps
		// and stays as the offset.
		int count = scrollingOffset / itemHeight;
		int pos = currentItem - count;
		int itemCount = adapter == null ? 0 : adapter.getCount();
		// For example, with height 30, item 1 and delta 90, count is 3 and pos is -2. This clamps
		// to count 1 and pos 0, and 60 stays as the offset. A positive offset moves toward lower
		// items.
		if (pos < 0) {
			count = currentItem;
			pos = 0;
		} else if (pos >= itemCount) {
			// For example, with 4 items, item 2 and delta -90, count is -3 and pos is 5. This
			// clamps to count -1 and pos 3, leaving an offset of -60.
			count = currentItem - itemCount + 1;
			pos = Math.max(itemCount - 1, 0);
		}
		currentItem = pos;
		scrollingOffset -= count * itemHeight;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (adapter != null && adapter.getCount() > 0) {
			// The item is drawn at x 0 as String.valueOf of the adapter's object, so a null item
			// shows as "null".
			canvas.drawText(String.valueOf(adapter.getItem(currentItem)), 0,
					getHeight() / 2 + scrollingOffset, textPaint);
		}
	}

	/**
	 * These static accessors let the FCWheelView$n helper classes reach the scroller, the
	 * scrolling flag and offset, and doScroll.
	 */
	static WheelScroller access$000(FCWheelView view) {
		return view.scroller;
	}

	static boolean access$100(FCWheelView view) {
		return view.isScrollingPerformed;
	}

	static void access$200(FCWheelView view, boolean performed) {
		view.isScrollingPerformed = performed;
	}

	static void access$300(FCWheelView view, int offset) {
		view.scrollingOffset = offset;
	}

	static int access$400(FCWheelView view) {
		return view.scrollingOffset;
	}

	static void access$500(FCWheelView view, int delta) {
		view.doScroll(delta);
	}
}
