/*
 * Binds this request to a service and, once connected, checks the purchase data carried by its
 * intent. reset starts the bind only when retryCount is -1 and the intent has no request id; it
 * also creates the BillingHelper that onServiceConnected needs, so it must run first. On
 * connection the helper takes the binder and verifies the normalized payload against the app's
 * package name, and the callback is registered with BillingController when that returns 0.
 */
package com;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A request that binds to the billing service and, once connected,
 * verifies the purchase carried by its intent.
 */
@Keep
public final class PurchaseRequest extends IRemoteService.Stub implements ServiceConnection {

	private String action;

	private int retryCount;

	private Intent intent;
	private boolean retry = false;
	private Callback callback;
	private Context context;
	private BillingHelper holder;

	/**
	 * Subtracted from every shifted character in decodeString; being a mutable static, any change
	 * alters every later result.
	 */
	private static int decodeKey = 167;

	/**
	 * Decodes an encoded character array: shifts every character, rotates the
	 * result left by {@code rotation} places and optionally reverses it.
	 */
	private static String decodeString(final int rotation, final int length, final char[] chars, final int offset, final boolean reverse) {
		char[] decoded = new char[length];
		for (int index = 0; index < length; index++) {
			decoded[index] = (char) (chars[index] + offset);
			// Each character becomes chars[index] + offset - decodeKey, so an offset of 261 raises
			// it by 94.
			decoded[index] = (char) (decoded[index] - decodeKey);
		}
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(decoded, 0, copy, 0, length);
			// Rotates left by rotation places: for "abcde" with rotation 2, split is 3, giving
			// "cdeab".
			int split = length - rotation;
			System.arraycopy(copy, 0, decoded, split, rotation);
			System.arraycopy(copy, rotation, decoded, 0, split);
		}
		// Reversal runs after rotation, so the two steps do not commute.
		if (reverse) {
			char[] reversed = new char[length];
			for (int index = 0; index < length; index++) {
				reversed[index] = decoded[length - index - 1];
			}
			decoded = reversed;
		}
		return new String(decoded);
	}

	public PurchaseRequest(final Context context, final String action, final boolean retry, final int retryCount, final Intent intent, final Callback callback) {
		this.action = action;
		this.retryCount = retryCount;
		this.intent = intent;
		this.retry = retry;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onServiceConnected(final ComponentName name, final IBinder service) {
		LogHelper.logInfoText(decodeString(6, 33, new char[]{}, 261, false).intern());
		holder.setBinder(service);

		String payload = IntentPayloads.getPurchaseData(intent);
		String normalizedPayload = IntentPayloads.normalize(payload);
		// A null normalized payload returns here, before verification, unbinding and release.
		if (normalizedPayload == null) {
			return;
		}

		BillingHelper billingHelper = holder;
		String packageName = context.getPackageName();
		// Only a result of 0 registers the callback; any other result still unbinds below.
		if (billingHelper.verifyPurchase(packageName, normalizedPayload) == 0) {
			BillingController billingController = BillingController.getInstance(this.context);
			billingController.register(callback);
		}

		// Unbinding and then releasing the helper ends the connection after one verification
		// attempt.
		context.unbindService(this);
		holder.release();
	}

	@Override
	public void onServiceDisconnected(final ComponentName name) {
		LogHelper.logInfoText(decodeString(7, 36, new char[]{}, 262, true).intern());
		holder.release();
	}

	@Override
	public boolean isActive() {
		return retry;
	}

	@Override
	public int getCount() {
		return retryCount;
	}

	@Override
	public Intent getIntent() {
		return intent;
	}

	@Override
	public void reset() {
		int requestId = IntentPayloads.getRequestId(intent);
		// Only a request without retries and without a request id binds to the service
		if (retryCount == -1 && requestId == 0) {
			// Created before bindService so that onServiceConnected finds holder set.
			holder = new BillingHelper(context);
			Context bindContext = this.context;
			Intent serviceIntent = new Intent(decodeString(16, 52, new char[]{}, 262, false)
			.intern());
			// Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not running.
			bindContext.bindService(serviceIntent, this, 1);
		}
	}

	@Override
	public String getName() {
		return action;
	}
}
