package com;
import android.os.RemoteException;

@Keep
public class AdContainer extends IMediaService.Stub implements ViewListener, AccountInfo, ItemStore, ToggleListener, ResultHandler, Callback2, LaunchListener, ViewFactory.ResultListener, RequestHandlerFactory.If, BundleCallback, CallbackStub {
	// Rolling counters whose parity selects the branches below.
	static int stateCounter = 1;

	private static final byte[] byteTable;

	private static int auxCounter;

	static int counter2;

	private EventRelay eventRelay;

	final SessionState state;

	private final TrackerRegistry scheduler;

	private final ServiceConnector connector;

	private void dispatchPending()
	{
		// With stateCounter at its initial 1, sum is 20, so counter2 becomes 20 and the odd-sum
		// throw below is skipped.
		int sum = stateCounter + 19;
		counter2 = sum % 128;
		try
		{
			boolean isTile = state.adapter.dialog instanceof ImageTile;
			if (sum % 2 != 0)
			{
				throw new NullPointerException();
			}
			if (isTile)
			{
				stateCounter = (counter2 + 101) % 128;
				if (state.tracker != null)
				{
					sum = stateCounter + 91;
					counter2 = sum % 128;
					if (sum % 2 != 0)
					{
						throw new NullPointerException();
					}
					sum = stateCounter + 35;
					counter2 = sum % 128;
					// The cast holds because isTile was checked above. The tracker is only
					// notified when it is non-null.
					state.tracker.onReported((ImageTile) state.adapter.dialog);
					if (sum % 2 != 0)
					{
						throw new NullPointerException();
					}
				}
			}
			stateCounter = (counter2 + 113) % 128;
		}
		catch (RemoteException remoteException)
		{
			// Only RemoteException is caught, so the NullPointerExceptions thrown inside the try
			// still propagate to the caller.
			decodeLogger.logWarning(decodeText(67, '\u38bb', 2439).intern(), remoteException);
		}
		stateCounter = (counter2 + 117) % 128;
	}

	// Decodes a string from the byte table.
	private static String decodeString(short paramShort, byte paramByte, short paramShort2)
	{
		int sum = stateCounter + 39;
		counter2 = sum % 128;
		int index = -1;
		int value;
		byte[] table;
		int pos;
		byte[] result;
		int last;
		if (sum % 2 != 0)
		{
			int length = paramShort2 + 78;
			value = 57 % paramByte + 25;
			table = byteTable;
			pos = paramShort + 104;
			result = new byte[length];
			last = length + 41;
		}
		else
		{
			int length = paramShort2 + 14;
			value = paramByte * 6 + 97;
			table = byteTable;
			pos = 71 - paramShort;
			result = new byte[length];
			// In this branch the last index is length - 1, so the loop fills the whole result
			// array.
			last = length - 1;
		}
		if (table == null)
		{
			sum = counter2 + 119;
			stateCounter = sum % 128;
			value = value + pos - 2;
			pos++;
			index = -1;
		}
		while (true)
		{
			index++;
			result[index] = (byte) value;
			if (index == last)
			{
				return new String(result, 0);
			}
			value = value + table[pos] - 2;
			pos++;
		}
	}

	private void shutdown()
	{
		counter2 = (stateCounter + 53) % 128;
		String message = decodeText(23, '\u52c2', 2270).intern();
		counter2 = (stateCounter + 111) % 128;
		decodeLogger.logInfoText(message);
		if (state.pageLoader != null)
		{
			int sum = counter2 + 25;
			stateCounter = sum % 128;
			try
			{
				state.pageLoader.onClosed();
				if (sum % 2 == 0)
				{
					// This ArithmeticException is not a RemoteException, so the catch below lets
					// it escape even though it sits inside the try.
					throw new ArithmeticException();
				}
			}
			catch (RemoteException remoteException)
			{
				decodeLogger.logWarning(decodeText(48, '\u0507', 2293).intern(), remoteException);
			}
		}
		int sum = counter2 + 75;
		stateCounter = sum % 128;
		if (sum % 2 == 0)
		{
			throw new ArithmeticException();
		}
	}

	private void dispatchEvent()
	{
		int sum = stateCounter + 117;
		counter2 = sum % 128;
		try
		{
			boolean isNativeAd = state.adapter.dialog instanceof NativeAd;
			if (sum % 2 != 0)
			{
				throw new ArithmeticException();
			}
			if (isNativeAd && state.scheduler != null)
			{
				counter2 = (stateCounter + 15) % 128;
				sum = counter2 + 65;
				stateCounter = sum % 128;
				// The cast holds because isNativeAd was checked. Both the type and a non-null
				// scheduler are required.
				state.scheduler.onResult((NativeAd) state.adapter.dialog);
				if (sum % 2 == 0)
				{
					throw new NullPointerException();
				}
				stateCounter = (counter2 + 65) % 128;
			}
			counter2 = (stateCounter + 59) % 128;
		}
		catch (RemoteException remoteException)
		{
			decodeLogger.logWarning(decodeText(61, '\0', 2506).intern(), remoteException);
		}
		sum = counter2 + 65;
		stateCounter = sum % 128;
		if (sum % 2 == 0)
		{
			throw new NullPointerException();
		}
	}

	private void close2()
	{
		stateCounter = (counter2 + 25) % 128;
		if (state.adapter != null)
		{
			stateCounter = (counter2 + 123) % 128;
			// The presenter is destroyed only when retryCount is zero. The adapter is still
			// cleared and ready reset either way.
			if (state.retryCount == 0)
			{
				stateCounter = (counter2 + 19) % 128;
				state.adapter.presenter.destroy();
				counter2 = (stateCounter + 105) % 128;
			}
			// Clearing the adapter makes a second call skip this block, since it tests for a null
			// adapter.
			state.adapter = null;
			int sum = counter2 + 39;
			stateCounter = sum % 128;
			state.ready = false;
			if (sum % 2 == 0)
			{
				throw new NullPointerException();
			}
		}
		int sum = stateCounter + 123;
		counter2 = sum % 128;
		if (sum % 2 != 0)
		{
			throw new ArithmeticException();
		}
	}

}
