/*
 * Runs one load through PlayServicesLoader on a worker thread and hands the outcome to a listener
 * on the main thread. onExecute holds resultLock, starts the loader with itself as callback, then
 * waits up to a minute; the wait releases the lock so onLoaded can store the MediaInfo and notify.
 * The result is checked, matched against requested sizes and packed into ResponseParams, and any
 * LoadException is turned into an error MediaInfo. stateLock guards worker2 so onCancel and the
 * waiting thread agree on which worker, if any, is still cancellable.
 */
package com;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class LoadTask extends InterruptibleWorker implements PlayServicesLoader.LoadCallback {
	/**
	 * Each decoded char is the table char XOR (index × sCipherKey) XOR the seed, narrowed to 16
	 * bits.
	 */
	private static char[] sCipherChars = {};
	private static long sCipherKey = 7275304159649190553L;

	/**
	 * The running loader worker; it is cleared under stateLock once a result arrives, so later
	 * cancels no longer reach it.
	 */
	private InterruptibleWorker worker2;
	/**
	 * Set only when the result is enabled; otherwise it stays null in the response.
	 */
	private JsonPayload config;
	private MediaInfo result;

	private final Object stateLock;
	/**
	 * Monitor that onLoaded notifies; ResultPoster also takes it, so the listener cannot run while
	 * onExecute still holds it.
	 */
	final Object resultLock;
	final ViewFactory.ResultListener listener;
	private final Context context;
	private final LaunchRequest.Builder request;
	private final AdBlockWebClient sessionProvider;

	// Decodes a string stored in the shared character table
	private static String decodeString(int strLen, char seedByte, int charOffset) {
		char[] decoded = new char[strLen];
		for (int i = 0; i < strLen; i++) {
			decoded[i] = (char) (int) (sCipherChars[charOffset + i] ^ i * sCipherKey ^ seedByte);
		}
		return new String(decoded);
	}

	public LoadTask(Context context, LaunchRequest.Builder request, AdBlockWebClient sessionProvider, ViewFactory.ResultListener listener) {
		this.stateLock = new Object();
		this.resultLock = new Object();
		this.listener = listener;
		this.context = context;
		this.request = request;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public void onCancel() {
		synchronized (this.stateLock) {
			if (this.worker2 != null) {
				this.worker2.cancel();
			}
		}
	}

	@Override
	public void onExecute() {
		synchronized (this.resultLock) {
			LogHelper.logDebug(decodeString(31, '\u7945', 21).intern());

			final String signals = this.sessionProvider.getDelegate().resolveLabel(this.context);

			final LaunchRequest launchRequest = new LaunchRequest(this.request, signals);
			ParcelableEntry filteredAb = null;
			long loadTime = -1;
			// -2 stays as the code on success; the catch replaces it with the exception's code.
			int errorCode = -2;
			try {
				final long loadTime2 = SystemClock.elapsedRealtime();
				final InterruptibleWorker worker = PlayServicesLoader.initialize(this.context, launchRequest, this);
				synchronized (this.stateLock) {
					this.worker2 = worker;
					// A null worker from initialize ends the load at once with code 0.
					if (this.worker2 == null) {
						throw new LoadException(decodeString(39, '\0', 52).intern(), 0);
					}
				}

				// Wait for result
				this.waitForResult(loadTime2);
				loadTime = SystemClock.elapsedRealtime();
				this.validateResult();
				// The size lookup runs only when the request lists child sizes.
				filteredAb = launchRequest.context.children != null ? this.findMatchingSize(launchRequest) : null;
				this.startWorker(this.result.pinned);
			} catch (LoadException e) {
				errorCode = e.getCode();
				// Codes 3 (empty label) and -1 (interrupted) are logged at info, all others at
				// warn.
				if (errorCode != 3 && errorCode != -1) {
					LogHelper.logWarnText(e.getMessage());
				} else {
					LogHelper.logInfoText(e.getMessage());
				}
				// The error MediaInfo keeps expiresAt when a result had already arrived; then a
				// Tick cancels any worker still running.
				this.result = this.result == null ? new MediaInfo(errorCode) : new MediaInfo(errorCode, this.result.expiresAt);
				MainThread.handler.post(new Tick());
			}
			JSONObject promosJson = null;
			// imageUrl is parsed as JSON; bad JSON is logged and sent on as null rather than
			// failing the load.
			if (!TextUtils.isEmpty(this.result.imageUrl)) {
				try {
					promosJson = new JSONObject(this.result.imageUrl);
				} catch (Exception e) {
					LogHelper.logErrorWithCause(decodeString(39, '\udac5', 91).intern(), e);
					promosJson = null;
				}
			}

			final AdResponse2.ResponseParams responseParams = new AdResponse2.ResponseParams(launchRequest, this.result, this.config, filteredAb, errorCode, loadTime, this.result.updatedAt, promosJson);
			MainThread.handler.post(new ResultPoster(responseParams));
		}
	}

	private ParcelableEntry findMatchingSize(LaunchRequest data) throws LoadException {
		if (this.result.title == null) {
			throw new LoadException(decodeString(59, '\u2102', 212).intern(), 0);
		}
		// The title holds the expected width and height
		final String id = this.result.title;
		// The title must split into exactly two integers, width then height, or the load fails
		// with code 0.
		final String[] idSplit = id.split(decodeString(1, '\0', 271).intern());
		if (idSplit.length != 2) {
			throw new LoadException(decodeString(50, '\0', 272).intern() + this.result.title, 0);
		}
		final int width;
		final int height;
		try {
			width = Integer.parseInt(idSplit[0]);
			height = Integer.parseInt(idSplit[1]);
		} catch (NumberFormatException e) {
			throw new LoadException(decodeString(50, '\0', 272).intern() + this.result.title, 0);
		}

		for (final ParcelableEntry ap : data.context.children) {
			float density = this.context.getResources().getDisplayMetrics().density;

			// A width of -1 or height of -2 falls back to weight or count divided by density; with
			// density 2.0 and weight 640, p1 is 320.
			int p1 = ap.width != -1 ? ap.width : (int) (ap.weight / density);
			int p2 = ap.height != -2 ? ap.height : (int) (ap.count / density);
			if (width == p1 && height == p2) {
				return new ParcelableEntry(ap, data.context.children);
			}
		}
		// A size was expected but none matched
		throw new LoadException(decodeString(69, '\u4786', 322).intern() + this.result.title, 0);
	}

	private void validateResult() throws LoadException {
		// A -3 result skips every check and leaves config null.
		if (this.result.errorCode == -3) {
			return;
		}
		if (TextUtils.isEmpty(this.result.label)) {
			throw new LoadException(decodeString(23, '\u58af', 155).intern(), 3);
		}
		// starred is applied before enabled is checked, so it takes effect even when no config is
		// built.
		AppSdkManager.applyEnabled(this.context, this.result.starred);
		if (this.result.enabled) {
			final JsonPayload cfg;
			try {
				cfg = new JsonPayload(this.result.label);
			} catch (JSONException e) {
				throw new LoadException(decodeString(34, '\0', 178).intern() + this.result.label, 0);
			}
			this.config = cfg;
		}
	}

	private void waitForResult(long timeLoadStarted) throws LoadException {
		// The loop re-checks result after each wait, so early or spurious wakeups just wait again
		// for the remaining time.
		while (this.hasTimeLeft(timeLoadStarted)) {
			if (this.result != null) {
				synchronized (this.stateLock) {
					this.worker2 = null;
				}
				// Only -2 and -3 count as success; any other code is thrown with that same code.
				if (this.result.errorCode != -2 && this.result.errorCode != -3) {
					throw new LoadException(decodeString(55, '\0', 425).intern() + this.result.errorCode, this.result.errorCode);
				}
				return;
			}
		}

		// Reached when the minute runs out with no result; code 2.
		throw new LoadException(decodeString(34, '\0', 391).intern(), 2);
	}

	// Returns true if we have more time left
	private boolean hasTimeLeft(long timeLoadStarted) throws LoadException {
		// One minute max
		long timeLeftMs = 60000L - (SystemClock.elapsedRealtime() - timeLoadStarted);
		// Started at 1000 ms and now at 21000 ms leaves 40000 ms to wait.
		if (timeLeftMs <= 0L) {
			return false;
		}

		try {
			// Must be called while holding resultLock, as onExecute does; wait releases it so
			// onLoaded can enter.
			this.resultLock.wait(timeLeftMs);
		} catch (InterruptedException e) {
			throw new LoadException(decodeString(21, '\0', 480).intern(), -1);
		}
		return true;
	}

	private void startWorker(boolean pinned) {
		AppSdkManager.getInstance().setReady(pinned);

		LoaderThread sessionController = AppSdkManager.getInstance().getController(this.context);
		// A controller that exists but is no longer alive is shut down.
		if (sessionController != null && !sessionController.isAlive()) {
			LogHelper.logDebug(decodeString(25, '\u344c', 130).intern());
			sessionController.shutdown();
		}
	}

	@Override
	public void onLoaded(MediaInfo info) {
		synchronized (this.resultLock) {
			LogHelper.logDebug(decodeString(21, '\0', 0).intern());
			// Storing and notifying under resultLock lets waitForResult see the result as soon as
			// it wakes.
			this.result = info;
			this.resultLock.notify();
		}
	}

	@Keep
	static final class LoadException extends Exception {
		private final int code;

		public LoadException(String reason, int code) {
			super(reason);
			this.code = code;
		}

		public int getCode() {
			return this.code;
		}
	}

	private class ResultPoster implements Runnable {
		private final AdResponse2.ResponseParams params;

		ResultPoster(AdResponse2.ResponseParams params) {
			this.params = params;
		}

		@Override
		public void run() {
			synchronized (LoadTask.this.resultLock) {
				LoadTask.this.listener.onResult(this.params);
			}
		}
	}

	private class Tick implements Runnable {
		@Override
		public void run() {
			// Cancels a worker that is still set after a failed load.
			LoadTask.this.onCancel();
		}
	}
}
