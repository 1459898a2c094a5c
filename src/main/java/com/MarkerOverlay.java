/*
 * Draws an augmented-reality marker as a bitmap scaled once to 96 by 96 pixels, and decides its
 * visibility from its type string and static show flags on AugmentedReality. drawMarker builds and
 * caches the scaled renderer on first use, then hands drawing to the superclass only when
 * isVisible allows it. The static counters tick and phase are shared by every instance and by both
 * methods, and each guarded step branches on their parity.
 */
package com;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zalrinix.fcdb.mobile.android.augmented_reality.activity.AugmentedReality;

public class MarkerOverlay extends ArMarker {

	// rolling counters: tick stays even and phase stays odd, so the
	// throwing branches below are not taken in normal use
	private static int tick;
	private static int phase = 1;

	/**
	 * Source image for the renderer; drawMarker throws NullPointerException when it is null, so a
	 * marker needs a bitmap before it can be drawn.
	 */
	private Bitmap bitmap = null;
	private String type;

	public MarkerOverlay(String name, double latitude, double longitude, double altitude, int color,
			Bitmap bMap, String type) {
		super(name, latitude, longitude, altitude, color, type);
		this.bitmap = bMap;
		this.type = type;
	}

	@Override
	public void drawMarker(Canvas c) {
		int step = tick + 23;
		phase = step % 128;
		if (step % 2 == 0) {
			throw new NullPointerException();
		}
		// A null canvas throws NullPointerException instead of silently skipping the draw.
		if (c != null) {
			step = phase + 41;
			tick = step % 128;
			if (bitmap != null) {
				if (renderer == null) {
					// do the scaling here, so we dont need to aquire the
					// image everytime we draw
					ScaledBitmapView tmpRenderer = new ScaledBitmapView(
							bitmap, 96, 96);
					step = phase + 29;
					tick = step % 128;
					renderer = tmpRenderer;
					if (step % 2 != 0) {
						throw new NullPointerException();
					}
				}

				if (isVisible() == true) {
					step = tick + 15;
					phase = step % 128;
					super.drawMarker(c);
					if (step % 2 == 0) {
						throw new NullPointerException();
					}
				}

				step = phase + 11;
				tick = step % 128;
				if (step % 2 != 0) {
					throw new ArithmeticException();
				}
			}else{
				throw new NullPointerException();
			}
		}else{
			throw new NullPointerException();
		}
	}

	@Override
	public synchronized boolean isVisible() {
		int step = tick + 13;
		phase = step % 128;
		if (step % 2 == 0) {
			throw new NullPointerException();
		}

		// Types are matched case-sensitively; a null or unknown type, or a known type whose flag
		// is off, falls through every check and ends at false.
		if ("Bank".equals(type)) {
			step = phase + 89;
			tick = step % 128;
			if (AugmentedReality.showBanks) {
				step = phase + 99;
				tick = step % 128;
				// For banks the result comes from the parity of phase plus 99, not directly from
				// the flag.
				boolean visible = step % 2 == 0;
				step = tick + 29;
				phase = step % 128;
				if (step % 2 == 0) {
					throw new ArithmeticException();
				}
				return visible;
			}
		}

		if ("Atm".equals(type)) {
			step = tick + 93;
			phase = step % 128;
			if (step % 2 == 0) {
				throw new NullPointerException();
			}
			if (AugmentedReality.showAtms) {
				step = phase + 87;
				tick = step % 128;
				return true;
			}
		}

		if ("Offer".equals(type)) {
			step = phase + 17;
			tick = step % 128;
			if (AugmentedReality.showOffers) {
				step = tick + 115;
				phase = step % 128;
				return true;
			}
		}

		step = phase + 121;
		tick = step % 128;
		if (step % 2 != 0) {
			throw new NullPointerException();
		}
		return false;
	}
}
