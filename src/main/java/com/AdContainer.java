package com;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ViewSwitcher;
import com.google.android.gms.internal.gv;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;


/**
 * Kept as is so code shrinking neither strips nor renames this class.
 */
@Keep
public class AdContainer extends IMediaService.Stub implements ViewListener, AccountInfo,
    ItemStore, ListCallback, ToggleListener, ResultHandler, Callback2, LaunchListener, ViewFactory.ResultListener,
    RequestHandlerFactory.Callback, ResultConsumer, CallbackStub,
    SessionConfig2.ApplyListener {

    private static long counter;
    private static char[] charTable;
    static int stateCounter = 1;
    private static final byte[] byteTable;
    private static int seedValue;
    static int counter2;
    static {
        // Runs first in the static block, ahead of every other field assignment here.
        initCharTable();
        byteTable = new byte[] { 29, -11, -44, 36,
            0, 17, -34, 19, 4, 10, -8, 8, 0, -26, 39, -6, 11, 15, -8, 16, -1, -4, -3, -52, 55, 14, 1,
            8, -13, 11, 8, -68, 23, 46, 1, 8, -13, 21, -2, 15, -8, 16, -1, -4, -3, -52, 55, 14, 1, 8,
            -13, 11, 8, -68, 68, -1, -61, 36, 19, 4, 10, -8, 8, 0, -22, 22, 15, -11, 8, 0, 15, 0, 17,
            -34, 19, 4, 10, -8, 8, 0, -22, 22, 15, -11, 8, 0, 15 };
        seedValue = 36;
        int i = stateCounter + 115;
        // With stateCounter starting at 1 this gives (1 + 115) % 128 = 116; the modulo keeps the
        // counter within 0..127.
        counter2 = i % 128;
        int compare = i % 2;
    }

    // Decodes `length` characters of the character table starting at `offset`.
    private static String decodeString(int length, char key, int offset) {
        // A zero length yields an empty string; a negative length throws. offset + length must not
        // exceed the table size.
        char[] output = new char[length];
        int a = counter2 + 53;
        stateCounter = a % 128;
        int i = a % 2;
        for (int index = 0; index < length; index ++) {
            try {
            // char auto casted to int for xor
            long mask = index * counter;
            long xored = charTable[offset + index] ^ (int)key ^ mask;
            // The cast keeps only the low 16 bits of table char ^ key ^ (index * counter).
            output[index] = (char)xored;
            } catch(java.lang.Exception ex){throw ex;}
        }
        String result = new String(output);
        a = counter2 + 89;
        stateCounter = a % 128;
        if (a % 2 == 0) {
           try {
               ((AdContainer) null).super$hashCode();
               return result;
           } catch (java.lang.Throwable ex) {
               throw ex;
           }
        }
        return result;
    }
    final SessionState state;
    private final ComponentCallbacks componentCallbacks = new ConfigurationWatcher(this);
    private final RemoteAuthService loader2;

    private final CallbackRouter loader;

    private boolean paused;

    private final TrackerRegistry scheduler;

    private ParcelableRequest pendingRequest;

    public AdContainer(final Context context, final ParcelableEntry request,
        final String appId, final RemoteAuthService streamingLoader, final AppConfig config) {
        // A null router makes the other constructor build a CallbackRouter bound to this instance.
        this(new SessionState(context, request, appId, config), streamingLoader, null);
    }

    AdContainer(final SessionState state, final RemoteAuthService streamingLoader,
        CallbackRouter loader2) {
        this.state = state;
        this.loader2 = streamingLoader;

        if (loader2 != null) {
             int v = stateCounter + 95;
             counter2 = v % 128;
             int d = v % 2;
        } else {
            loader2 = new CallbackRouter(this);
            int value = stateCounter + 115;
            counter2 = value % 128;
            int f = value % 2;
        }
        try {
            this.loader = loader2;
            this.scheduler = new TrackerRegistry();
            int z = stateCounter + 77;
            counter2 = z % 128;
            int margin = z % 2;
            // state must be non-null here, since its context is read directly.
            ConnectionUtils.registerReceiver(state.context);

            int value = stateCounter + 45;
            counter2 = value % 128;
            int g = value % 2;
            AppSdkManager.initialize(state.context, state.callbacks);

            int i = stateCounter + 21;
            counter2 = i % 128;
            int k = i % 2;
            // Runs after loader and scheduler are assigned; componentCallbacks already exists from
            // its field initializer.
            registerCallbacks();
            int h = stateCounter + 83;
            counter2 = h % 128;
            if (h % 2 != 0) {
                int p = ((Object[]) null).length;
            }
        } catch (java.lang.NumberFormatException ex1) {
            throw ex1;
        } catch (java.lang.ClassCastException ex2) {
            throw ex2;
        }
    }

    private void registerCallbacks() {
        if (Build.VERSION.SDK_INT >= 14 && state != null && state.context != null) {
            state.context.registerComponentCallbacks(componentCallbacks);
        }
    }

    @Override
    public String getName() {
        if (state.adapter == null) {
            return null;
        }
        return state.adapter.baseUrl;
    }

    @Override
    public void setListener(CallbackHolder listener) {
        state.navigator = listener;
    }

    @Override
    public void setFilter(IRemoteService4 filter) {
        state.resultHandler = filter;
    }

    private void unregisterCallbacks() {
        try {
            int e = counter2 + 11;
            stateCounter = e % 128;
            // Context.registerComponentCallbacks and unregisterComponentCallbacks exist only from
            // API level 14.
            boolean supported = e % 2 == 0
                ? Build.VERSION.SDK_INT >= 84
                : Build.VERSION.SDK_INT >= 14;
            if (supported && state != null) {
                int k = counter2 + 47;
                stateCounter = k % 128;
                int r = k % 2;

                if (state.context != null) {
                    int f = stateCounter + 111;
                    counter2 = f % 128;
                    int s = f % 2;
                    // Removes the same ConfigurationWatcher instance created with this object, so
                    // the listener matches the registered one.
                    state.context.unregisterComponentCallbacks(componentCallbacks);
                    int o = counter2 + 31;
                    stateCounter = o % 128;
                    int t = o % 2;
                }
            }
            int q = counter2 + 81;
            stateCounter = q % 128;

            if (q % 2 == 0) {
                try {
                    ((AdContainer) null).super$hashCode();
                } catch(java.lang.Throwable ex) {
                    throw ex;
                }
            }
        } catch (java.lang.IndexOutOfBoundsException ex) {
            throw ex;
        }
    }

    // ---- from AdContainer.2.java


    // Loads the encoded character table and its seed.
    static void initCharTable() {
        try {
            char[] cArr = new char[3398];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 3398);
            charTable = cArr;
            counter = -1222106591723995755L;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    // ---- from AdContainer.3.java


	private static int auxCounter;


	private EventRelay eventRelay;



	private ServiceStub connector;

	private void dispatchPending()
	{
		// With stateCounter at its initial 1, sum is 20, so counter2 becomes 20 and the odd-sum
		// throw below is skipped.
		int sum = stateCounter + 19;
		counter2 = sum % 128;
		try
		{
			boolean isTile = state.adapter.metadata instanceof ImageTile;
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
					state.tracker.onReported((ImageTile) state.adapter.metadata);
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
			LogHelper.logWarning(decodeString(67, '\u38bb', 2439).intern(), remoteException);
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
		String message = decodeString(23, '\u52c2', 2270).intern();
		counter2 = (stateCounter + 111) % 128;
		LogHelper.logInfoText(message);
		if (state.pageLoader != null)
		{
			int sum = counter2 + 25;
			stateCounter = sum % 128;
			try
			{
				state.pageLoader.start();
				if (sum % 2 == 0)
				{
					// This ArithmeticException is not a RemoteException, so the catch below lets
					// it escape even though it sits inside the try.
					throw new ArithmeticException();
				}
			}
			catch (RemoteException remoteException)
			{
				LogHelper.logWarning(decodeString(48, '\u0507', 2293).intern(), remoteException);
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
			boolean isNativeAd = state.adapter.metadata instanceof NativeAd;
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
				state.scheduler.onResult((NativeAd) state.adapter.metadata);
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
			LogHelper.logWarning(decodeString(61, '\0', 2506).intern(), remoteException);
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
				state.adapter.response.destroy();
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


    // ---- from AdContainer.4.java

    /**
     * stateCounter and counter2 are static, so every instance shares them. They are rewritten
     * without synchronization and always reduced modulo 128, which keeps their magnitude below
     * 128.
     */
    /**
     * Indexed at fixed positions up to 99 in createInfo, so the table must hold at least 100
     * entries or an ArrayIndexOutOfBoundsException escapes through rethrow.
     */

    /**
     * Builds the launch request from the caller's request and extras plus this app's
     * ApplicationInfo, its PackageInfo (null when the package is not found) and the on-screen
     * bounds of the switcher. Any throwable, checked or not, leaves through rethrow.
     */
    private LaunchRequest.Builder createInfo(ParcelableRequest request, Bundle bundle) {
        try {
            int step = counter2 + 22;
            int step2 = (step & ~0) + (step | 0xffffffff);
            stateCounter = step2 % 128;
            int step3 = step2 % 2;
            ApplicationInfo applicationInfo = state.context.getApplicationInfo();
            int step4 = counter2;
            int step5 = (step4 & 1) + (step4 | 1);
            stateCounter = step5 % 128;
            int contextBranch = step5 % 2 == 0 ? 79 : 18;
            PackageInfo packageInfo;
            // Package info is resolved reflectively; a missing package leaves it null.
            try {
                try {
                    Context context = state.context;
                    if (contextBranch == 79) {
                        ((AdContainer) null).superHashCode();
                    }
                    int mix = stateCounter;
                    int mixAnd = mix & 0x31;
                    int mixOr = -(-(mix ^ 0x31 | mixAnd));
                    int mixSum = (mixAnd & mixOr) + (mixOr | mixAnd);
                    counter2 = mixSum % 128;
                    int mixParity = mixSum % 2;
                    int seed = seedValue;
                    int seedAnd = seed & 0x12;
                    int seedXor = (seed | 0x12) & ~seedAnd;
                    byte classSeed = (byte) (seedXor & seedAnd | seedXor ^ seedAnd);
                    byte[] table = byteTable;
                    int mix2 = stateCounter;
                    int mix2Sum = ((mix2 | 0x73) << 1) - ~-(mix2 & ~0x73 | ~mix2 & 0x73) - 1;
                    counter2 = mix2Sum % 128;
                    int mix2Parity = mix2Sum % 2;
                    byte classKey = table[4];
                    int keyAnd = classKey & 9;
                    int keyXor = ~keyAnd & (classKey | 9);
                    Class<?> targetClass = Class.forName(
                            decodeString(classSeed, classKey, (byte) (keyXor ^ keyAnd | keyAnd & keyXor)));
                    int mix3 = counter2;
                    int mix3And = mix3 & 0x6b;
                    int mix3Shift = (mix3 ^ 0x6b | mix3And) << 1;
                    int mix3Neg = -((mix3 | 0x6b) & ~mix3And);
                    int mix3Sum = (mix3Shift & mix3Neg) + (mix3Neg | mix3Shift);
                    stateCounter = mix3Sum % 128;
                    int mix3Parity = mix3Sum % 2;
                    byte methodSeed;
                    byte[] methodTable;
                    int methodIndex;
                    if ((mix3Parity == 0 ? 87 : 56) != 87) {
                        methodSeed = byteTable[4];
                        methodTable = byteTable;
                        methodIndex = 26;
                    } else {
                        methodSeed = byteTable[5];
                        methodTable = byteTable;
                        methodIndex = 99;
                    }
                    String methodName = decodeString(methodSeed, methodTable[methodIndex], (byte) -byteTable[22]);
                    int mix4 = counter2;
                    int mix4Shift = (mix4 ^ 0x37 | mix4 & 0x37) << 1;
                    int mix4Neg = -(mix4 & ~0x37 | ~mix4 & 0x37);
                    int mix4Sum = ((mix4Shift | mix4Neg) << 1) - (mix4Shift ^ mix4Neg);
                    stateCounter = mix4Sum % 128;
                    int invokeBranch = mix4Sum % 2 == 0 ? 76 : 56;
                    // A null parameter list looks up a no-argument method, and it is invoked on
                    // state.context; its result is the receiver for the lookup below.
                    Object receiver = targetClass.getMethod(methodName, null).invoke(context, null);
                    if (invokeBranch != 56) {
                        int trap = 19 / 0;
                    }
                    String packageName = applicationInfo.packageName;
                    int mix5 = counter2;
                    int mix5Sum = ((mix5 | 0x26) << 1) - (mix5 ^ 0x26) - 0 - 1;
                    stateCounter = mix5Sum % 128;
                    int mix5Parity = mix5Sum % 2;
                    Object[] arguments = new Object[2];
                    arguments[1] = 0;
                    int mix6 = counter2;
                    int mix6Sum = (mix6 ^ 0x3d) + ((mix6 & 0x3d) << 1);
                    stateCounter = mix6Sum % 128;
                    int mix6Parity = mix6Sum % 2;
                    byte lookupSeed;
                    byte[] lookupTable;
                    if ((mix6Parity == 0 ? 0 : 1) != 1) {
                        arguments[1] = packageName;
                        lookupSeed = (byte) (seedValue + 5 - 1);
                        lookupTable = byteTable;
                    } else {
                        arguments[0] = packageName;
                        int seed2 = seedValue;
                        int seed2Or = seed2 | 0xfffffffc;
                        int seed2Shift = seed2Or << 1;
                        int seed2Neg = -(~(seed2 & ~3) & seed2Or);
                        lookupSeed = (byte) (((seed2Shift | seed2Neg) << 1) - (seed2Neg ^ seed2Shift));
                        lookupTable = byteTable;
                    }
                    String lookupClassName = decodeString(lookupSeed, lookupTable[4], byteTable[7]);
                    int mix7 = counter2;
                    int mix7Sum = ((mix7 | 0x61) << 1) - (~mix7 & 0x61 | mix7 & ~0x61);
                    stateCounter = mix7Sum % 128;
                    int mix7Parity = mix7Sum % 2;
                    Class<?> lookupClass = Class.forName(lookupClassName);
                    // Adding one and then subtracting one leaves byteTable[54] unchanged; the next
                    // line subtracts one, wrapping the result to a byte.
                    int nameKey = byteTable[54] + 1 - 1;
                    byte nameSeed = (byte) ((nameKey & ~0) + (nameKey | 0xffffffff));
                    byte[] nameTable = byteTable;
                    int mix8 = counter2;
                    int mix8And = mix8 & 0x3d;
                    int mix8Sum = mix8And + (mix8 ^ 0x3d | mix8And);
                    stateCounter = mix8Sum % 128;
                    int mix8Parity = mix8Sum % 2;
                    String lookupMethodName = decodeString(nameSeed, nameTable[26], byteTable[4]);
                    int mix9 = stateCounter;
                    int mix9And = mix9 & 0x69;
                    int mix9Shift = (mix9 ^ 0x69 | mix9And) << 1;
                    int mix9Neg = -((mix9 | 0x69) & ~mix9And);
                    int mix9Sum = (mix9Shift ^ mix9Neg) + ((mix9Neg & mix9Shift) << 1);
                    counter2 = mix9Sum % 128;
                    int mix9Parity = mix9Sum % 2;
                    Class<?>[] parameterTypes;
                    Class<Integer> intType;
                    int intIndex;
                    if ((mix9Parity != 0 ? 6 : 87) != 6) {
                        parameterTypes = new Class<?>[2];
                        parameterTypes[0] = String.class;
                        intType = int.class;
                        intIndex = 1;
                    } else {
                        parameterTypes = new Class<?>[3];
                        parameterTypes[1] = String.class;
                        intType = int.class;
                        intIndex = 0;
                    }
                    int mix10 = counter2;
                    int mix10Shift = (mix10 ^ 9 | mix10 & 9) << 1;
                    int mix10Neg = -(mix10 & ~9 | ~mix10 & 9);
                    int mix10Sum = ((mix10Shift | mix10Neg) << 1) - (mix10Shift ^ mix10Neg);
                    stateCounter = mix10Sum % 128;
                    int mix10Parity = mix10Sum % 2;
                    // The parameter types must match the reflected signature exactly, or getMethod
                    // throws NoSuchMethodException, which is not caught as a missing package.
                    parameterTypes[intIndex] = intType;
                    packageInfo = (PackageInfo) lookupClass.getMethod(lookupMethodName, parameterTypes)
                            .invoke(receiver, arguments);
                    if ((mix10Parity == 0 ? 0 : 1) == 0) {
                        int trap = 64 / 0;
                    }
                } catch (Throwable thrown) {
                    // Reflective invoke wraps whatever the target throws in another exception, so
                    // the cause is rethrown first; that is how a NameNotFoundException from the
                    // target reaches the catch below instead of escaping as a wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            } catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
            }
            Bundle bounds;
            // Bounds are measured only when config.enabled is false and the switcher is attached
            // to a parent; in every other case the builder receives null bounds.
            if ((!state.config.enabled ? 35 : 8) == 35) {
                int mix11 = counter2;
                int mix11Sum = (mix11 ^ 0x49) + ((mix11 & 0x49) << 1);
                stateCounter = mix11Sum % 128;
                int mix11Parity = mix11Sum % 2;
                if ((state.switcher.getParent() != null ? 81 : 47) == 81) {
                    int mix12 = stateCounter + 54 - 1;
                    counter2 = mix12 % 128;
                    // getLocationOnScreen needs a caller-supplied array of length 2.
                    int[] location = new int[2];
                    SwipeSwitcher switcher = state.switcher;
                    int mix13 = counter2;
                    int mix13And = mix13 & 0x7d;
                    int mix13Sum = mix13And + (mix13 ^ 0x7d | mix13And);
                    stateCounter = mix13Sum % 128;
                    int swapLocation = mix13Sum % 2 == 0 ? 1 : 0;
                    // Fills location with the screen coordinates of the switcher's top-left
                    // corner, x at index 0 and y at index 1, in pixels.
                    switcher.getLocationOnScreen(location);
                    int left;
                    if (swapLocation != 0) {
                        left = location[1];
                    } else {
                        left = location[0];
                    }
                    int top = location[1];
                    Context context = state.context;
                    int mix14 = stateCounter;
                    int mix14And = mix14 & 0x59;
                    int mix14Or = -(-(mix14 ^ 0x59 | mix14And));
                    int mix14Sum = ((mix14And | mix14Or) << 1) - (mix14Or ^ mix14And);
                    counter2 = mix14Sum % 128;
                    int mix14Parity = mix14Sum % 2;
                    // Screen size in pixels, used as the right and bottom limits for the
                    // visibility test.
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    SessionState session = state;
                    int mix15 = stateCounter + 4;
                    int mix15Sum = ((mix15 | 0xffffffff) << 1) - ~mix15;
                    counter2 = mix15Sum % 128;
                    int heightBranch = mix15Sum % 2 != 0 ? 0 : 1;
                    int width = session.switcher.getWidth();
                    if (heightBranch != 1) {
                        int trap = 0 / 0;
                    }
                    int height = state.switcher.getHeight();
                    int mix16 = stateCounter;
                    int mix16Shift = (mix16 | 0x13) << 1;
                    int mix16Neg = -(mix16 ^ 0x13);
                    int mix16Sum = ((mix16Shift | mix16Neg) << 1) - (mix16Shift ^ mix16Neg);
                    counter2 = mix16Sum % 128;
                    int mix16Parity = mix16Sum % 2;
                    // 1 when the switcher is shown and its corner lies on the screen.
                    int visible = 0;
                    if ((state.switcher.isShown() ? 14 : 80) != 80) {
                        int mix17 = stateCounter;
                        int mix17Shift = ((mix17 | 0x14) << 1) - (mix17 ^ 0x14);
                        int mix17Sum = ~mix17Shift + ((mix17Shift & ~0) << 1);
                        counter2 = mix17Sum % 128;
                        int mix17Parity = mix17Sum % 2;
                        int widthSum = -(-width);
                        int widthNeg = -((widthSum | 0xffffffff) & ~(widthSum & ~0));
                        // The expression reduces to left + width > 0, meaning the right edge lies
                        // past the left screen edge; for example left = -50 with width = 100 gives
                        // 50, so the row still counts as on screen.
                        if ((((left | widthNeg) << 1) - (widthNeg ^ left) - 1 > 0 ? 1 : 0) != 0) {
                            int mix18 = stateCounter;
                            int mix18And = mix18 & 0x75;
                            int mix18Sum = ((mix18 | 0x75) & ~mix18And) + (mix18And << 1);
                            counter2 = mix18Sum % 128;
                            int mix18Parity = mix18Sum % 2;
                            int heightSum = -(-height);
                            // This reduces to top + height > 0, meaning the bottom edge lies below
                            // the top of the screen; top = -30 with height = 20 gives -10, so
                            // visible stays 0.
                            if ((((top | heightSum) << 1) - (heightSum ^ top) > 0 ? 26 : 54) != 54) {
                                int mix19 = stateCounter;
                                int mix19Sum = (mix19 & 0x73) + (mix19 | 0x73);
                                counter2 = mix19Sum % 128;
                                boolean withinWidth;
                                if ((mix19Sum % 2 != 0 ? 1 : 0) != 1) {
                                    withinWidth = left <= displayMetrics.widthPixels;
                                } else {
                                    int widthPixels = displayMetrics.widthPixels;
                                    ((AdContainer) null).superHashCode();
                                    withinWidth = left <= widthPixels;
                                }
                                // Together with the two checks above, this requires the top-left
                                // corner to be no further right or down than the display size, so
                                // visible becomes 1 only when the rectangle overlaps the display.
                                if (withinWidth && top <= displayMetrics.heightPixels) {
                                    int mix20 = stateCounter;
                                    int mix20Sum = (mix20 ^ 8) + ((mix20 & 8) << 1) - 1;
                                    counter2 = mix20Sum % 128;
                                    int mix20Parity = mix20Sum % 2;
                                    int mix21 = stateCounter;
                                    int mix21Add = (mix21 & 0x46) + (mix21 | 0x46);
                                    int mix21Sum = ((mix21Add | 0xffffffff) << 1) - ~mix21Add;
                                    counter2 = mix21Sum % 128;
                                    int mix21Parity = mix21Sum % 2;
                                    visible = 1;
                                }
                            }
                        }
                    }
                    // Sized for the five ints written below: the left, top, width and height of
                    // the switcher, followed by the visible flag.
                    bounds = new Bundle(5);
                    int mix22 = counter2 + 17 - 1;
                    int mix22Sum = ~mix22 + ((mix22 & ~0) << 1);
                    stateCounter = mix22Sum % 128;
                    int mix22Parity = mix22Sum % 2;
                    bounds.putInt(decodeString(1, '\u19ea', 3188).intern(), left);
                    int mix23 = counter2;
                    int mix23And = mix23 & 0x53;
                    int mix23Shift = (mix23 ^ 0x53 | mix23And) << 1;
                    int mix23Neg = -((mix23 | 0x53) & ~mix23And);
                    int mix23Sum = (mix23Shift ^ mix23Neg) + ((mix23Neg & mix23Shift) << 1);
                    stateCounter = mix23Sum % 128;
                    int widthKeyBase;
                    int widthKeySeed;
                    if ((mix23Sum % 2 == 0 ? 0 : 1) != 0) {
                        bounds.putInt("y", top);
                        widthKeyBase = 3189;
                        widthKeySeed = 5;
                    } else {
                        bounds.putInt("y", top);
                        widthKeyBase = 25128;
                        widthKeySeed = 4;
                    }
                    bounds.putInt(decodeString(widthKeySeed, '\0', widthKeyBase).intern(), width);
                    int mix24 = stateCounter;
                    int mix24Shift = (mix24 ^ 0x35 | mix24 & 0x35) << 1;
                    int mix24Neg = -(~mix24 & 0x35 | mix24 & ~0x35);
                    int mix24Sum = (mix24Shift & mix24Neg) + (mix24Neg | mix24Shift);
                    counter2 = mix24Sum % 128;
                    bounds.putInt(decodeString(6, '\u9987', (mix24Sum % 2 != 0 ? 83 : 90) != 83 ? 3194 : 22126).intern(),
                            height);
                    int mix25 = stateCounter;
                    int mix25Shift = ((mix25 | 0x50) << 1) - (mix25 ^ 0x50);
                    int mix25Sum = ((mix25Shift | 0xffffffff) << 1) - ~mix25Shift;
                    counter2 = mix25Sum % 128;
                    int mix25Parity = mix25Sum % 2;
                    String visibleKey = decodeString(7, '\0', 3200).intern();
                    int mix26 = stateCounter;
                    int mix26And = mix26 & 0x3d;
                    int mix26Sum = ((mix26 | 0x3d) & ~mix26And) + (mix26And << 1);
                    counter2 = mix26Sum % 128;
                    int failAfterPut = mix26Sum % 2 != 0 ? 1 : 0;
                    // The value is always 0 or 1, never a boolean, so readers must use getInt.
                    bounds.putInt(visibleKey, visible);
                    if (failAfterPut != 0) {
                        ((AdContainer) null).superHashCode();
                    }
                } else {
                    bounds = null;
                }
            } else {
                bounds = null;
            }
            // One id is shared by the entry, the SDK bundle and the builder, which lets them refer
            // to the same launch.
            String requestId = AppSdkManager.getNextId();
            SessionState session = state;
            FontEntry entry = new FontEntry(requestId, session.tag);
            int mix27 = counter2 + 64;
            int mix27Sum = ((mix27 | 0xffffffff) << 1) - ~mix27;
            stateCounter = mix27Sum % 128;
            int skipFailure = mix27Sum % 2 != 0 ? 1 : 0;
            // The new entry replaces any earlier itemModel before the request is stored, so the
            // request lands in this launch's entry and the previous entry is no longer referenced
            // from state.
            session.itemModel = entry;
            state.itemModel.store(request);
            if (skipFailure != 1) {
                int length = ((Object[]) null).length;
            }
            Context context = state.context;
            Bundle sdkBundle = AppSdkManager.createBundle(context, this, requestId);
            // Both bounds and packageInfo may be null at this point, so the builder has to accept
            // either as absent.
            LaunchRequest.Builder builder = new LaunchRequest.Builder(bounds, request, state.config, state.tag,
                    applicationInfo, packageInfo, requestId, AppSdkManager.processSessionId, state.callbacks, sdkBundle,
                    state.pageNames, bundle, AppSdkManager.isSdkEnabled());
            int mix28 = counter2;
            int mix28Sum = (mix28 ^ 0x53) + ((mix28 & 0x53) << 1);
            stateCounter = mix28Sum % 128;
            int mix28Parity = mix28Sum % 2;
            return builder;
        } catch (Throwable undeclaredThrowable) {
            // The throwable is passed to rethrow and its result is thrown, so callers see no
            // checked exceptions in the signature.
            throw rethrow$(undeclaredThrowable);
        }
    }

    // ---- from AdContainer.5.java


    private void addToFrame(View view) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view is added at its own measured
        // width and height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int next = counter2 + 57;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            state.switcher.addView(view, params);
            int length = ((Object[]) null).length;
            return;
        }
        state.switcher.addView(view, params);
    }

    /**
     * Stops the timer before any pings go out. The impression payload is recorded first, then the
     * primary config URLs, then the mediation config URLs. The flag is passed through unchanged to
     * both pingUrls calls.
     */
    private void sendTrackingPings(boolean flag) {
        int next = stateCounter + 67;
        counter2 = next % 128;
        if (next % 2 != 0) {
            int trap = 5 / 0;
        }
        // With no response there is nothing to report, so this returns before the timer is
        // stopped.
        if (state.adapter == null) {
            // counter2 is even here, so counter2 + 123 is odd and only the second warning is
            // logged.
            next = counter2 + 123;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                LogHelper.logWarnText(decodeString(69, '\u9b91', 30123).intern());
            } else {
                LogHelper.logWarnText(decodeString(54, '\u9b91', 3275).intern());
            }
            stateCounter = (counter2 + 3) % 128;
            return;
        }
        LogHelper.logDebug(decodeString(24, '\0', 3329).intern());
        next = counter2 + 89;
        stateCounter = next % 128;
        state.itemModel.cursor();
        AdResponse2 response = state.adapter;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stateCounter = (counter2 + 93) % 128;
        // Each of the three reporting steps checks its own field, so a response may record the
        // payload, ping the URLs, both or neither.
        if (response.impressionUrls != null) {
            counter2 = (stateCounter + 99) % 128;
            Context context = state.context;
            String adTag = state.callbacks.versionString;
            stateCounter = (counter2 + 97) % 128;
            ConnectionUtils.addAndProcess(context, adTag, state.adapter.impressionUrls);
            stateCounter = (counter2 + 99) % 128;
        }
        if (state.adapter.size != null) {
            next = stateCounter + 17;
            counter2 = next % 128;
            List<String> urls = state.adapter.size.tags;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (urls != null) {
                Context context = state.context;
                String adTag = state.callbacks.versionString;
                next = stateCounter + 81;
                counter2 = next % 128;
                AdResponse2 current = state.adapter;
                if (next % 2 != 0) {
                    int trap = 5 / 0;
                }
                String adUnitId = state.tag;
                stateCounter = (counter2 + 57) % 128;
                ConnectionUtils.pingUrls(context, adTag, current, adUnitId, flag,
                        state.adapter.size.tags);
                counter2 = (stateCounter + 23) % 128;
            }
        }
        if (state.adapter.layout != null) {
            next = stateCounter + 19;
            counter2 = next % 128;
            List<String> urls = state.adapter.layout.adList;
            if (next % 2 != 0) {
                ((AdContainer) null).super$hashCode();
            }
            // Returning here has the same effect as reaching the end, since mediation is the last
            // step.
            if (urls == null) {
                stateCounter = (counter2 + 49) % 128;
                return;
            }
            stateCounter = (counter2 + 117) % 128;
            Context context = state.context;
            String adTag = state.callbacks.versionString;
            next = stateCounter + 121;
            counter2 = next % 128;
            AdResponse2 current = state.adapter;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            next = counter2 + 23;
            stateCounter = next % 128;
            String adUnitId = state.tag;
            if (next % 2 == 0) {
                ((AdContainer) null).super$hashCode();
            }
            ConnectionUtils.pingUrls(context, adTag, current, adUnitId, flag,
                    state.adapter.layout.adList);
            stateCounter = (counter2 + 33) % 128;
        }
        stateCounter = (counter2 + 49) % 128;
    }

    public void destroy() {
        counter2 = (stateCounter + 65) % 128;
        LogHelper.logInfoText(decodeString(43, '\u2958', 1252).intern());
        counter2 = (stateCounter + 63) % 128;
        // The ad view is destroyed only when visibilityState is 0. In any other state it is left
        // alone.
        if (state.adapter != null) {
            stateCounter = (counter2 + 79) % 128;
            if (state.retryCount == 0) {
                counter2 = (stateCounter + 89) % 128;
                gv adView = state.adapter.response;
                ConnectionUtils.destroyView(adView);
                stateCounter = (counter2 + 19) % 128;
            }
        }
        int next;
        if (state.adapter != null) {
            next = stateCounter + 27;
            counter2 = next % 128;
            if (next % 2 != 0) {
                ((AdContainer) null).super$hashCode();
            }
            if (state.adapter.format != null) {
                next = stateCounter + 123;
                counter2 = next % 128;
                // A RemoteException from the adapter is logged and swallowed so that
                // scheduler.cancel and loader2.release below still run.
                try {
                    state.adapter.format.resume();
                    if (next % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                } catch (RemoteException e) {
                    LogHelper.logWarnText(decodeString(34, '\u90b0', 1295).intern());
                }
            }
        }
        // These two run on every destroy, whether or not a response was ever set.
        scheduler.destroyAll();
        loader.flush();
        next = stateCounter + 37;
        counter2 = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void requestRefresh() {
        int next = counter2 + 71;
        stateCounter = next % 128;
        refreshState();
        if (next % 2 == 0) {
            int trap = 20 / 0;
        }
        next = stateCounter + 79;
        counter2 = next % 128;
        if (next % 2 != 0) {
            int trap = 14 / 0;
        }
    }

    // ---- from AdContainer.6.java
    /**
     * A shared state object.
     */

    @Override
    public void pause() {
        int base;
        int bits;
        int left;
        int right;
        int mixed;
        int parity;
        base = stateCounter;
        mixed = (base & ~0x4f | ~base & 0x4f) - ~-(-((base & 0x4f) << 1)) - 1;
        counter2 = mixed % 128;
        parity = mixed % 2;
        Preconditions.assertOnMainThread(decodeString(44, '\u0000', 1329).intern());
        base = stateCounter;
        bits = base ^ 0x2b;
        mixed = ((base & 0x2b | bits) << 1) - bits;
        counter2 = mixed % 128;
        parity = mixed % 2;
        releaseView:
        if (state.adapter != null) {
            base = counter2;
            mixed = ((base | 0x51) << 1) - (base ^ 0x51);
            stateCounter = mixed % 128;
            if (mixed % 2 == 0) {
                int retries = state.retryCount;
                int length = ((Object[]) null).length;
                if (retries != 0) {
                    break releaseView;
                }
            } else if (state.retryCount != 0) {
                break releaseView;
            }
            base = counter2;
            bits = base & 7;
            left = (base ^ 7 | bits) << 1;
            right = -((base | 7) & ~bits);
            mixed = (left ^ right) + ((right & left) << 1);
            stateCounter = mixed % 128;
            parity = mixed % 2;
            gv adView = state.adapter.response;
            ConnectionUtils.pauseView(adView);
            base = counter2;
            bits = base & ~7 | ~base & 7;
            left = (base & 7) << 1;
            mixed = ((bits | left) << 1) - (left ^ bits);
            stateCounter = mixed % 128;
            parity = mixed % 2;
        }
        if (state.adapter != null) {
            base = stateCounter;
            left = (base ^ 0x6f | base & 0x6f) << 1;
            right = -(~base & 0x6f | base & ~0x6f);
            mixed = (left & right) + (right | left);
            counter2 = mixed % 128;
            parity = mixed % 2;
            if (state.adapter.format != null) {
                base = counter2;
                left = base & ~9 | ~base & 9;
                right = -(-((base & 9) << 1));
                mixed = (left & right) + (right | left);
                stateCounter = mixed % 128;
                parity = mixed % 2;
                try {
                    state.adapter.format.stop();
                    base = stateCounter;
                    bits = base & 0x29;
                    mixed = ((base | 0x29) & ~bits) - ~-(-(bits << 1)) - 1;
                    counter2 = mixed % 128;
                    parity = mixed % 2;
                } catch (RemoteException e) {
                    LogHelper.logWarnText(decodeString(35, '\uB1FB', 1373).intern());
                }
            }
        }

        this.loader.clear();
        this.scheduler.destroyAll();
        base = stateCounter;
        bits = base & 0x25;
        mixed = ((base | 0x25) & ~bits) + (bits << 1);
        counter2 = mixed % 128;
        if (mixed % 2 != 0) {
            int trap = 33 / 0;
        }
    }

    @Override
    public void rewind() {
        int base;
        int bits;
        int left;
        int right;
        int mixed;
        int parity;
        base = stateCounter + 55 - 1;
        mixed = (base & ~0) + (base | 0xffffffff);
        counter2 = mixed % 128;
        parity = mixed % 2;
        String message = decodeString(60, '\u9356', 1104).intern();
        base = stateCounter;
        bits = base & 0x4b;
        left = (base ^ 0x4b | bits) << 1;
        right = -((base | 0x4b) & ~bits);
        mixed = (left & right) + (right | left);
        counter2 = mixed % 128;
        parity = mixed % 2;
        Preconditions.assertOnMainThread(message);
        if (this.state.adapter == null) {
            base = stateCounter;
            bits = base & 0x33;
            right = -(-(base | 0x33));
            mixed = (bits & right) + (right | bits);
            counter2 = mixed % 128;
            String warning;
            if (mixed % 2 == 0) {
                warning = decodeString(59, '\u3344', 1164).intern();
            } else {
                warning = decodeString(33, '\u3344', 32619).intern();
            }
            base = stateCounter;
            bits = base & 9;
            left = base ^ 9 | bits;
            mixed = (bits ^ left) + ((left & bits) << 1);
            counter2 = mixed % 128;
            parity = mixed % 2;
            LogHelper.logWarnText(warning);
            base = counter2;
            mixed = ((base ^ 5 | base & 5) << 1) - (~base & 5 | base & ~5);
            stateCounter = mixed % 128;
            if (mixed % 2 == 0) {
                int trap = 4 / 0;
            }
            return;
        }
        String info = decodeString(29, '\u0000', 1223).intern();
        base = counter2;
        bits = base & 0x75;
        left = (base ^ 0x75 | bits) << 1;
        right = -((base | 0x75) & ~bits);
        mixed = ((left | right) << 1) - (right ^ left);
        stateCounter = mixed % 128;
        boolean evenResult = mixed % 2 == 0;
        LogHelper.logError(info);
        List<String> trackingUrls = this.state.adapter.trackingUrls;
        if (evenResult) {
            int trap = 66 / 0;
        }
        if (trackingUrls != null) {
            base = stateCounter;
            mixed = (base ^ 0x12) + ((base & 0x12) << 1) - 0 - 1;
            counter2 = mixed % 128;
            parity = mixed % 2;
            Context context = this.state.context;
            String tag = this.state.callbacks.versionString;
            base = stateCounter;
            mixed = (base & ~0x61 | ~base & 0x61) - ~-(-((base & 0x61) << 1)) - 1;
            counter2 = mixed % 128;
            parity = mixed % 2;
            ConnectionUtils.addAndProcess(context, tag, this.state.adapter.trackingUrls);
            base = counter2;
            mixed = (base & 0x68) + (base | 0x68) - 1;
            stateCounter = mixed % 128;
            parity = mixed % 2;
        }
        base = counter2;
        left = (base ^ 0x4a) + ((base & 0x4a) << 1);
        mixed = (left & ~0) + (left | 0xffffffff);
        stateCounter = mixed % 128;
        parity = mixed % 2;
    }

    // ---- from AdContainer.8.java
    static int counter1 = 1;
    private static int charBase;
    private boolean flag;
    private ConfigProvider configProvider;
    private ScanCoordinator coordinator;
    /**
     * Both callbacks are empty, so configuration changes and low-memory notifications cause no
     * action here.
     */
    /**
     * Holds every field these methods read: pendingOperation, pendingCommand, listener, config and
     * switcher.
     */

    // True only when nothing is pending and a listener is attached.
    @Override
    public boolean isPlaying() {
        // Counters are kept modulo 128. With counter1 at its initial 1, entry here sets counter2
        // to (1 + 49) % 128 = 50.
        counter2 = (counter1 + 49) % 128;
        Preconditions.assertOnMainThread(decodeString(46, '\u0a69', 176).intern());
        int n = counter1 + 49;
        counter2 = n % 128;
        boolean result = false;
        // Each failed check breaks out of this block with result still false, so result becomes
        // true only when all three checks pass.
        check: {
            if (n % 2 == 0) {
                if (state.headerView != null) {
                    break check;
                }
            } else {
                final boolean hasOperation = state.headerView != null;
                final int junk = 43 / 0;
                if (hasOperation) {
                    break check;
                }
            }
            if (state.footerView != null) {
                break check;
            }
            n = counter1 + 99;
            counter2 = n % 128;
            if (n % 2 == 0) {
                if (state.listener == null) {
                    break check;
                }
            } else {
                final boolean hasListener = state.listener != null;
                ((AdContainer) null).super$hashCode();
                if (!hasListener) {
                    break check;
                }
            }
            counter2 = (counter1 + 109) % 128;
            result = true;
        }
        if (!result) {
            counter2 = (counter1 + 53) % 128;
        }
        n = counter1 + 3;
        counter2 = n % 128;
        if (n % 2 != 0) {
            ((AdContainer) null).super$hashCode();
        }
        return result;
    }

    @Override
    public ParcelableEntry getState() {
        int n = counter2 + 101;
        counter1 = n % 128;
        String text;
        if (n % 2 == 0) {
            text = decodeString(10, '\0', 18503).intern();
        }
        else {
            text = decodeString(47, '\0', 129).intern();
        }
        counter2 = (counter1 + 107) % 128;
        // The assertion runs before state.config is read.
        Preconditions.assertOnMainThread(text);
        final ParcelableEntry config = this.state.config;
        n = counter1 + 65;
        counter2 = n % 128;
        if (n % 2 != 0) {
            ((AdContainer) null).super$hashCode();
        }
        return config;
    }

    @Override
    public ViewRequest getProvider() {
        int n = counter2 + 19;
        counter1 = n % 128;
        String text;
        if (n % 2 == 0) {
            text = decodeString(36, '\u0a10', 95).intern();
        }
        else {
            text = decodeString(48, '\u0a10', 81).intern();
        }
        Preconditions.assertOnMainThread(text);
        // The caller receives the switcher wrapped as a ViewRequest, never the switcher object
        // itself.
        final ViewRequest wrap = DrawableWrappers.wrap(this.state.switcher);
        n = counter1 + 73;
        counter2 = n % 128;
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return wrap;
    }

    // ---- from AdContainer.9.java
    static int stateOffset;

    @Override
    public void onResult(AdResponse2.ResponseParams response) {
        this.state.headerView = null;
        this.state.cursor = response;
        this.setTitles(null);
        gv web = null;
        // Clickable responses get no view, so null web is passed on.
        if (!response.data.visible) {
            final UrlNavigator urlNavigator = new UrlNavigator();
            web = this.createAdView(urlNavigator);

            // The launcher needs the view, so it is set only after the view is created.
            urlNavigator.setHandler(new UrlNavigator.UriLauncher(response, web));

            web.setOnTouchListener(new TouchActionListener(this, urlNavigator));
            web.setOnClickListener(new ClickActionListener(this, urlNavigator));
        }
        // Without mediation data the previous config is kept, and its active flag decides the
        // routing below.
        if (response.mediation != null) {
            this.state.config = response.mediation;
        }
        // Any orientation other than -2 completes at once with the view built above. Only -2 goes
        // on to the offline, autoOpen or default paths.
        if (response.orientation != -2) {
            this.onComplete(new AdResponse2(response, web, null, null, null, null, null));
        } else if (response.data.hidden) {
            this.state.retryCount = 0;
            this.state.footerView = RequestHandlerFactory.create(this.state.context, this, response, web, this.loader2, this);
        } else if (response.data.locked) {
            String uri = null;
            if (response.data.key != null)
                uri = Uri.parse(response.data.key).buildUpon().query(null).build().toString();
            final ViewAttacher callback = new ViewAttacher(this, uri, response.data.label);

            // Try the result handler while the config is inactive, then the listener while it is active;
            // if neither accepts the callback, fall back to the request handler below.
            try {
                if (this.state.resultHandler != null && !this.state.config.enabled
                        && this.state.resultHandler.validateCredentials(uri, response.data.label)) {
                    // A retryCount of 1 means another party took the callback. Every path that
                    // builds a request handler sets it to 0 first.
                    this.state.retryCount = 1;
                    this.state.resultHandler.setCallback(callback);
                    return;
                }
            } catch (RemoteException exception) {
                LogHelper.logWarning(decodeString(50, '\uf490', 545).intern(), exception);
            }
            try {
                if (this.state.listener != null && this.state.config.enabled
                        && this.state.listener.validate(uri, response.data.label)) {
                    this.state.retryCount = 1;
                    this.state.listener.registerCallback(callback);
                    return;
                }
            } catch (RemoteException exception2) {
                LogHelper.logWarning(decodeString(58, '\u41b9', 595).intern(), exception2);
            }
            // This is also reached when either validation threw and the error was only logged.
            this.state.retryCount = 0;
            this.state.footerView = RequestHandlerFactory.create(this.state.context, this, response, web, this.loader2, this);
        } else {
            this.state.retryCount = 0;
            this.state.footerView = RequestHandlerFactory.create(this.state.context, this, response, web, this.loader2, this);
        }
    }

    @Override
    public void onToggle(boolean ready) {
        this.state.ready = ready;
    }

    // ---- from AdContainer.11.java
    static int stepCounter;

    @Override
    public void onComplete(final AdResponse2 response) {
        try {
            // Cleared first, so every exit below, including the early returns and failures, leaves
            // no pending request.
            this.state.footerView = null;
            final boolean hasRequestMeta = response.metadata != null;
            // Listeners are restored for every code except -2 and 3, including -1, which returns
            // right after.
            if (response.refreshSeconds != -2 && response.refreshSeconds != 3) {
                AppSdkManager.restoreListeners(this.state.getTrackedIds());
            }
            // -1 ends here without calling logLoadFailure.
            if (response.refreshSeconds == -1) {
                return;
            }
            if (this.scheduleNextRefresh(response, hasRequestMeta)) {
                final String s2 = decodeString(21, '\u867d', 663).intern();
                LogHelper.logDebug(s2);
            }
            if (response.refreshSeconds == 3 && response.size != null && response.size.links != null) {
                final String s3 = decodeString(21, '\0', 684).intern();
                LogHelper.logDebug(s3);
                ConnectionUtils.pingUrls(this.state.context, this.state.callbacks.versionString, response, this.state.tag, false, response.size.links);
            }
            // Only -2 takes this path. Every other code except -1 reaches logLoadFailure with that
            // code as the argument, including 3 after its links are built.
            if (response.refreshSeconds == -2) {
                // This check and the one at 65 run before the response is stored, but
                // entry.enabled and retryCount are not changed in between, so both see the same
                // values.
                if (!this.state.config.enabled && !hasRequestMeta && this.state.retryCount == 0) {
                    if (!this.isResponseValid(response)) {
                        this.logLoadFailure(0);
                        return;
                    }
                    if (this.state.switcher != null) {
                        this.state.switcher.gestureHelper.dispatch(response.mediaUrl);
                    }
                }
                // Detach the previous response before the new one takes its place
                if (this.state.adapter != null && this.state.adapter.extras != null) {
                    this.state.adapter.extras.setHandler((SessionConfig2.ApplyListener) null);
                }
                if (response.extras != null) {
                    response.extras.setHandler(this);
                }
                // Called while adResponse still holds the previous response, which is null on the
                // first load.
                this.scheduler.closeFor(this.state.adapter);
                this.state.adapter = response;
                this.state.itemModel.setState(response.ttl);
                this.state.itemModel.setRenderTime(response.loadTime);
                this.state.itemModel.setState(this.state.config.enabled);
                this.state.itemModel.setAutoplay(response.autoplay);
                if (!this.state.config.enabled && !hasRequestMeta && this.state.retryCount == 0) {
                    this.sendTrackingPings(false);
                }
                if (this.state.dialog == null) {
                    this.state.dialog = new CacheEntry(this.state.tag);
                }
                int matchIndex;
                int count;
                // A missing size is stored in the cache as 0 and 0.
                if (response.size == null) {
                    matchIndex = 0;
                    count = 0;
                }
                else {
                    matchIndex = response.size.matchIndex;
                    count = response.size.count;
                }
                this.state.dialog.setValues(matchIndex, count);
                // On a retry, nothing is registered unless requestUrl and creative are both
                // present.
                if (this.state.retryCount != 0) {
                    if (this.state.rootView != null && response.mediaUrl != null) {
                        this.scheduler.getOrCreate(this.state.context, this.state.config, this.state.adapter, this.state.rootView, this.state.callbacks);
                    }
                }
                else {
                    if (!this.state.config.enabled && response.response != null
                            && (response.response.ॱॱ().isReady() || response.mediaUrl != null)) {
                        final AdResponse3 eventSink = this.scheduler.create(this.state.config, this.state.adapter);
                        if (response.response.ॱॱ().isReady() && eventSink != null) {
                            eventSink.apply(new SettingsStore(response.response));
                        }
                    }
                    if (this.state.adapter.response != null) {
                        this.state.adapter.response.ˋ();
                        this.state.adapter.response.ॱॱ().reset();
                    }
                    if (hasRequestMeta) {
                        // A NativeAd with no callbacks falls into the next check and fails,
                        // because it is not an ImageTile.
                        if (response.metadata instanceof NativeAd && this.state.callbacks != null) {
                            this.dispatchEvent();
                        }
                        else {
                            if (!(response.metadata instanceof ImageTile) || this.state.tracker == null) {
                                final String s4 = decodeString(54, '\0', 705).intern();
                                LogHelper.logWarnText(s4);
                                this.logLoadFailure(0);
                                return;
                            }
                            this.dispatchPending();
                        }
                    }
                    // Reached without metadata, or after a dispatch succeeds.
                    this.reportEvent();
                }
                return;
            }
            this.logLoadFailure(response.refreshSeconds);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrowUndeclared.
            throw rethrow$(undeclared);
        }
    }

    // ---- from AdContainer.12.java


    private static int decodeKey;
    private static char[] table;

    @Override
    public void onStart2() {
        sendTrackingPings(false);
    }

    @Override
    public void onViewAttached(View view) {
        state.rootView = view;
        onComplete(new AdResponse2(state.cursor, null, null, null, null, null, null));
    }

    @Override
    public void setState(ParcelableEntry currentRecord) {
        // Must run off the main thread. The record is stored first; it is forwarded to the adapter
        // only when one exists and retryCount is zero.
        Preconditions.assertNotOnMainThread(decodeString(47, '\u6671', 1496).intern());
        state.config = currentRecord;
        if (state.adapter != null && state.retryCount == 0) {
            state.adapter.response.ˏ(currentRecord);
        }
        // With more than one child, the switcher's next view is dropped before resizing.
        if (state.switcher.getChildCount() > 1) {
            state.switcher.removeView(state.switcher.getNextView());
        }
        // The record's width and height become minimums; requestLayout applies them.
        state.switcher.setMinimumWidth(currentRecord.width);
        state.switcher.setMinimumHeight(currentRecord.height);
        state.switcher.requestLayout();
    }

    @Override
    public void setHandler(IRemoteService3 iLooadToCursor) {
        Preconditions.assertNotOnMainThread(decodeString(79, '\ucc88', 1797).intern());
        state.listener = iLooadToCursor;
    }

    @Override
    public void setInfo(String tag, String data) {
        // With no event sink the message is dropped. A RemoteException is logged, not rethrown.
        if (state.eventSink != null) {
            try {
                state.eventSink.pushStrings(tag, data);
            } catch (RemoteException e) {
                LogHelper.logWarning(decodeString(36, '\0', 759).intern(), e);
            }
        }
    }

    // ---- from AdContainer.13.java

    private static int tableSeed;



    /**
     * Request held back by {@link #submitRequest}.
     */

    /**
     * Built with this container as its argument and held for the container's whole lifetime.
     */

    /**
     * Returns true only when a new header view is created. Returns false when the request is
     * deferred, refused for an active config, or dropped by the package check. Must run on the
     * main thread.
     */
    @Override
    public boolean submitRequest(ParcelableRequest request) {
        // Each counter step adds a constant mod 128, so both counters stay in 0..127. For example,
        // stateCounter 1 gives i = 80 and counter2 = 80, and the even branch runs.
        int i = stateCounter + 80 - 1;
        counter2 = i % 128;
        int size;
        int offset;
        if (i % 2 == 0) {
            size = 44;
            offset = 222;
        } else {
            size = 36;
            offset = 17479;
        }
        Preconditions.assertOnMainThread(decodeString(size, '\0', offset).intern());
        int oddMarker = 31;
        // A request is deferred whenever a header or footer view already exists; it is stored in
        // pendingRequest and the call returns false.
        deferral: {
            if (state.headerView == null) {
                int headerMix = counter2;
                // (a & 9) + (a | 9) equals a + 9. For example, a = 3 gives 1 + 11 = 12.
                int headerSum = (headerMix & 9) + (headerMix | 9);
                stateCounter = headerSum % 128;
                if (headerSum % 2 != 0) {
                    if (state.footerView != null) {
                        break deferral;
                    }
                } else {
                    int zero = 75 / 0;
                    if (state.footerView != null) {
                        break deferral;
                    }
                }
                activeCheck: {
                    // An active configuration that already has an adapter refuses the request with
                    // a warning. If the adapter is null, the code falls through and loads
                    // normally.
                    if (state.config.enabled) {
                        int activeMix = stateCounter;
                        int activeBits = activeMix & 0x2f;
                        int activeSum = activeBits + (activeMix ^ 0x2f | activeBits);
                        counter2 = activeSum % 128;
                        if (activeSum % 2 == 0) {
                            if (state.adapter == null) {
                                break activeCheck;
                            }
                        } else {
                            int nullLength = ((Object[]) null).length;
                            if (state.adapter == null) {
                                break activeCheck;
                            }
                        }
                        int warnMix = counter2;
                        int warnBits = warnMix & 0x51;
                        int warnOr = -(-(warnMix ^ 0x51 | warnBits));
                        int warnSum = (warnBits & warnOr) + (warnOr | warnBits);
                        stateCounter = warnSum % 128;
                        String message;
                        if (warnSum % 2 != 0) {
                            message = decodeString(45, '\ubd79', 409).intern();
                        } else {
                            message = decodeString(93, '\ubd79', 16428).intern();
                        }
                        LogHelper.logWarnText(message);
                        int doneMix = counter2;
                        int doneSum = (doneMix ^ 0xf) + ((doneMix & 0xf) << 1);
                        stateCounter = doneSum % 128;
                        return false;
                    }
                }
                // If the package check fails, the request is dropped with no log and is not kept
                // as pending.
                if (!checkPackageInstalled()) {
                    int skipMix = stateCounter;
                    int skipOr = skipMix | 0x29;
                    // This reduces to skipMix + 41: twice the OR minus (OR minus AND) gives OR
                    // plus AND.
                    int skipSum = (skipOr << 1) - (~(skipMix & 0x29) & skipOr);
                    counter2 = skipSum % 128;
                    int returnMix = counter2;
                    // This reduces to returnMix + 49, because ~y is -y - 1.
                    int returnSum = (returnMix ^ 0x31) - ~-(-((returnMix & 0x31) << 1)) - 1;
                    stateCounter = returnSum % 128;
                    return false;
                }
                String startMessage = decodeString(20, '\0', 454).intern();
                int infoMix = counter2;
                int infoBits = infoMix & 0x4d;
                int infoOr = -(-(infoMix ^ 0x4d | infoBits));
                int infoSum = (infoBits ^ infoOr) + ((infoOr & infoBits) << 1);
                stateCounter = infoSum % 128;
                boolean infoEven = infoSum % 2 == 0;
                LogHelper.logInfoText(startMessage);
                // The platform description is logged only when the request is not enabled. Loading
                // goes on either way.
                boolean enabled = request.enabled;
                enabledCheck: {
                    if (!infoEven) {
                        if (enabled) {
                            break enabledCheck;
                        }
                    } else {
                        ((AdContainer) null).superHashCode();
                        if (enabled) {
                            break enabledCheck;
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    String prefix = decodeString(37, '\0', 474);
                    int prefixSum = counter2 + 36 - 1;
                    stateCounter = prefixSum % 128;
                    String platform;
                    if (prefixSum % 2 != 0) {
                        sb.append(prefix.intern());
                        platform = MainThread.getProcessName(state.context);
                    } else {
                        sb.append(prefix.intern());
                        platform = MainThread.getProcessName(state.context);
                        int zero = 41 / 0;
                    }
                    StringBuilder withPlatform = sb.append(platform);
                    String suffix = decodeString(34, '\0', 511).intern();
                    int suffixMix = stateCounter;
                    int suffixSum = (suffixMix ^ 0x47) + ((suffixMix & 0x47) << 1);
                    counter2 = suffixSum % 128;
                    LogHelper.logInfoText(withPlatform.append(suffix).toString());
                    int logSum = stateCounter + 76 - 1;
                    counter2 = logSum % 128;
                }
                AppSdkManager errorReporterInstance = AppSdkManager.getInstance();
                Context context = state.context;
                int bundleMix = stateCounter;
                int bundleBits = bundleMix & 0x69;
                int bundleSum = ((bundleMix | 0x69) & ~bundleBits) + (bundleBits << 1);
                counter2 = bundleSum % 128;
                boolean bundleOdd = bundleSum % 2 != 0;
                // The fingerprint bundle is built from the context before loader.flush(), so it
                // does not depend on what the flush clears.
                Bundle fingerprintBundle = buildFingerprintExtras(errorReporterInstance.getController(context));
                loader.flush();
                if (bundleOdd) {
                    int nullLength = ((Object[]) null).length;
                }
                int retryMix = counter2;
                int retrySum = (retryMix ^ 0x3a) + ((retryMix & 0x3a) << 1) - 1;
                stateCounter = retrySum % 128;
                // retrySum is counter2 + 57. With counter2 = 0 it is 57, which is odd, so the
                // marker stays 31 and retryCount becomes 0.
                if ((retrySum % 2 == 0 ? 8 : oddMarker) != 8) {
                    state.retryCount = 0;
                } else {
                    state.retryCount = 1;
                }
                LaunchRequest.Builder builderCreateInfo = createInfo(request, fingerprintBundle);
                int loaderMix = counter2;
                int loaderXor = loaderMix ^ 0xd;
                int loaderSum = ((loaderMix & 0xd | loaderXor) << 1) - ~-loaderXor - 1;
                stateCounter = loaderSum % 128;
                SessionState target;
                Context targetContext;
                if (loaderSum % 2 != 0) {
                    target = state;
                    targetContext = target.context;
                } else {
                    target = state;
                    targetContext = target.context;
                    int zero = 33 / 0;
                }
                // The new header view makes later submitRequest calls defer until it is gone. This
                // is the only path that returns true.
                target.headerView = ViewFactory.createLoader(targetContext, builderCreateInfo, state.presenter, this);
                int endMix = counter2;
                int endSum = (endMix ^ 0x2f) + ((endMix & 0x2f) << 1);
                stateCounter = endSum % 128;
                int finalMix = counter2;
                int finalXor = finalMix ^ 0x65;
                int finalSum = ((finalMix & 0x65 | finalXor) << 1) - finalXor;
                stateCounter = finalSum % 128;
                if (finalSum % 2 == 0) {
                    int nullLength = ((Object[]) null).length;
                    return true;
                }
                return true;
            }
        }
        // A second request that arrives while one is already held back replaces it, so only the
        // most recent deferred request is kept.
        if (pendingRequest != null) {
            int warnMix = counter2;
            int warnBits = warnMix & 0x1f;
            int warnOr = -(-(warnMix | 0x1f));
            int warnSum = (warnBits & warnOr) + (warnOr | warnBits);
            stateCounter = warnSum % 128;
            LogHelper.logWarnText(decodeString(143, '\0', 266).intern());
            int afterMix = counter2;
            int afterBits = afterMix & 0x75;
            int afterSum = afterBits + (afterMix ^ 0x75 | afterBits);
            stateCounter = afterSum % 128;
        }
        // Reaching this line means the request was deferred, not started, so the caller gets
        // false.
        pendingRequest = request;
        int queueMix = counter2;
        int queueBits = queueMix & 0x27;
        int queueSum = ((queueMix | 0x27) & ~queueBits) + (queueBits << 1);
        stateCounter = queueSum % 128;
        return false;
    }

    /**
     * Both parity branches call teardown(), so stopping always tears down.
     */
    @Override
    public void stop() {
        int i = counter2;
        int oddMarker = 7;
        int sum = (i & 7) + (i | 7);
        stateCounter = sum % 128;
        if (sum % 2 == 0) {
            onStop3();
            int zero = 53 / 0;
        } else {
            onStop3();
        }
        int exitMix = stateCounter;
        int exitSum = (exitMix ^ 0x51) + ((exitMix & 0x51) << 1);
        counter2 = exitSum % 128;
        if ((exitSum % 2 == 0 ? 10 : oddMarker) != 10) {
            int zero = 89 / 0;
        }
    }

    /**
     * Rewinding only dismisses what is pending; the counters are advanced around it.
     */
    public void stopPending() {
        int i = counter2;
        int sum = (i & 0x4d) + (i | 0x4d);
        stateCounter = sum % 128;
        dismissPending();
        int exitMix = stateCounter;
        int exitBits = exitMix & 0x71;
        int exitSum = exitBits - ~-(-(exitMix ^ 0x71 | exitBits)) - 1;
        counter2 = exitSum % 128;
        if (exitSum % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
    }

    /**
     * Sends impression URLs and then click URLs for the current adapter. With no adapter it only
     * logs a warning.
     */
    public void recordImpression() {
        int i = counter2 + 108 - 1;
        stateCounter = i % 128;
        if (state.adapter == null) {
            int missingMix = counter2;
            int missingSum = (missingMix & 0xd) + (missingMix | 0xd);
            stateCounter = missingSum % 128;
            LogHelper.logWarnText(decodeString(49, '\ufc24', 3207).intern());
            int warnMix = stateCounter;
            int warnXor = warnMix & ~0x5f | ~warnMix & 0x5f;
            int warnCarry = -(-((warnMix & 0x5f) << 1));
            int warnSum = (warnXor & warnCarry) + (warnCarry | warnXor);
            counter2 = warnSum % 128;
            return;
        }
        LogHelper.logDebug(decodeString(19, '\0', 3256).intern());
        int debugMix = stateCounter;
        int debugXor = debugMix ^ 0x33;
        int debugSum = ((debugMix & 0x33 | debugXor) << 1) - debugXor;
        counter2 = debugSum % 128;
        // The item model cursor is advanced before any URL is sent, including when both URL lists
        // are null.
        state.itemModel.cursor();
        int cursorMix = counter2;
        int cursorSum = (cursorMix ^ 0x29) + ((cursorMix & 0x29) << 1);
        stateCounter = cursorSum % 128;
        // A null impression list skips only this dispatch; click URLs are still handled below.
        if (state.adapter.impressionUrls != null) {
            int impressionMix = stateCounter;
            int impressionOr = (impressionMix ^ 0x63 | impressionMix & 0x63) << 1;
            int impressionNeg = -(~impressionMix & 0x63 | impressionMix & ~0x63);
            int impressionSum = (impressionOr & impressionNeg) + (impressionNeg | impressionOr);
            counter2 = impressionSum % 128;
            Context context = state.context;
            int versionMix = counter2;
            int versionSum = (versionMix & 0xc) + (versionMix | 0xc);
            // (versionSum | -1) is -1, so the expression is -2 - ~versionSum, which is versionSum
            // - 1. For example, versionSum 20 gives 19.
            int versionStep = ((versionSum | 0xffffffff) << 1) - ~versionSum;
            stateCounter = versionStep % 128;
            String version;
            List<String> urls;
            if (versionStep % 2 != 0) {
                version = state.callbacks.versionString;
                urls = state.adapter.impressionUrls;
            } else {
                version = state.callbacks.versionString;
                urls = state.adapter.impressionUrls;
                ((AdContainer) null).superHashCode();
            }
            int dispatchMix = stateCounter;
            int dispatchBits = dispatchMix & 0xd;
            int dispatchSum = ((dispatchMix | 0xd) & ~dispatchBits) + (dispatchBits << 1);
            counter2 = dispatchSum % 128;
            if (dispatchSum % 2 != 0) {
                ConnectionUtils.addAndProcess(context, version, urls);
                ((AdContainer) null).superHashCode();
            } else {
                ConnectionUtils.addAndProcess(context, version, urls);
            }
        }
        if (state.adapter.size != null) {
            int sizeMix = stateCounter;
            int sizeBits = sizeMix & 0x57;
            int sizeRest = (sizeMix | 0x57) & ~sizeBits;
            int sizeCarry = sizeBits << 1;
            int sizeSum = (sizeRest & sizeCarry) + (sizeRest | sizeCarry);
            counter2 = sizeSum % 128;
            if (sizeSum % 2 == 0) {
                // A null click list returns early. The counter still advances by 69, the same as
                // the normal exit.
                if (state.adapter.size.labels == null) {
                    int skipSum = stateCounter + 69;
                    counter2 = skipSum % 128;
                    return;
                }
            } else {
                List<String> clickUrls = state.adapter.size.labels;
                ((AdContainer) null).superHashCode();
                if (clickUrls == null) {
                    int skipSum = stateCounter + 69;
                    counter2 = skipSum % 128;
                    return;
                }
            }
            Context context = state.context;
            String version = state.callbacks.versionString;
            int tagMix = counter2;
            int tagBits = tagMix & 9;
            int tagOr = -(-(tagMix ^ 9 | tagBits));
            int tagSum = (tagBits & tagOr) + (tagOr | tagBits);
            stateCounter = tagSum % 128;
            int clickMix = counter2;
            int clickBits = clickMix & 0x55;
            int clickOr = clickMix ^ 0x55 | clickBits;
            int clickSum = ((clickBits | clickOr) << 1) - (clickOr ^ clickBits);
            stateCounter = clickSum % 128;
            if (clickSum % 2 != 0) {
                // The false flag is passed on every click dispatch from this method.
                ConnectionUtils.pingUrls(context, version, state.adapter, state.tag, false, state.adapter.size.labels);
            } else {
                ConnectionUtils.pingUrls(context, version, state.adapter, state.tag, false, state.adapter.size.labels);
                int nullLength = ((Object[]) null).length;
            }
            int doneMix = stateCounter;
            int doneSum = (doneMix & ~0x69 | ~doneMix & 0x69) + ((doneMix & 0x69) << 1);
            counter2 = doneSum % 128;
        }
        // This is the normal exit. It also runs when size is null, in which case only impressions
        // were sent.
        int exitSum = stateCounter + 69;
        counter2 = exitSum % 128;
    }

    // ---- from AdContainer.14.java


    /**
     * Submits the request when the container's view is shown, the connection is ready and the
     * container is not paused; otherwise hands it to the callback router.
     *
     * @param adInfo the request to handle
     */
    public void refreshView(ParcelableRequest adInfo) {
        ViewParent parent = state.switcher.getParent();
        if (parent instanceof View && ((View) parent).isShown()
                && ConnectionUtils.isReady() && !paused) {
            submitRequest(adInfo);
        } else {
            LogHelper.logInfoText(decodeString(37, '\u0000', 1408).intern());
            loader.dispatch(adInfo);
        }
    }

    /**
     * Stores a new request for the module and the listener, then starts a loader unless
     * {@link AppSdkManager#checkConsumed()} is true or no listener is given.
     *
     * @param listener the listener to store
     */
    @Override
    public void attach(ResultListener listener, String moduleName) {
        Preconditions.assertOnMainThread(decodeString(64, '\u0000', 1662).intern());
        state.renderer = new LicenseVerifier(moduleName);
        state.dataLoader = listener;
        if (AppSdkManager.checkConsumed() || listener == null) {
            return;
        }
        PageLoader loader = new PageLoader(state.context, state.dataLoader, state.renderer);
        loader.start();
    }

    /**
     * Sets the progress listener.
     *
     * @param eventSink the listener to store
     */
    @Override
    public void setProgressListener(RemoteStringSink eventSink) {
        Preconditions.assertOnMainThread(decodeString(57, '\u50f1', 1543).intern());
        state.eventSink = eventSink;
    }

    /**
     * Forwards the request to the navigator, or launches the buy flow when no navigator is set.
     */
    @Override
    public void accept(String skuDetails, ArrayList<String> signatureData) {
        RequestPayload request = new RequestPayload(skuDetails, signatureData, state.context,
                state.callbacks.versionString);
        if (state.navigator == null) {
            LogHelper.logWarnText(decodeString(70, '\u089a', 795).intern());
            if (PlayServicesUtil.isGooglePlayServicesAvailable(state.context) != 0) {
                LogHelper.logWarnText(decodeString(69, '\u8221', 865).intern());
                return;
            }
            if (state.dataLoader == null) {
                LogHelper.logWarnText(decodeString(37, '\u0000', 934).intern());
                return;
            }
            if (state.renderer == null) {
                LogHelper.logWarnText(decodeString(45, '\u0000', 971).intern());
                return;
            }
            try {
                if (!state.dataLoader.queryFlag(skuDetails)) {
                    return;
                }
            } catch (RemoteException e) {
                LogHelper.logWarnText(decodeString(32, '\u0000', 1016).intern());
            }

            Context context = state.context;
            boolean useStandAloneBillingFlow = state.callbacks.stable;

            ParcelableBinderHolder params = new ParcelableBinderHolder(DrawableWrappers.wrap(request), state.dataLoader,
                    state.renderer, state.context);
            PurchaseServiceConnection.launchBuyActivity(context, useStandAloneBillingFlow, params);
        } else {
            try {
                state.navigator.onResult(request);
            } catch (RemoteException e) {
                LogHelper.logWarnText(decodeString(32, '\u0000', 1016).intern());
            }
        }
    }

    @Override
    public void accept(HashSet<FontEntry> tags) {
        state.setTrackedIds(tags);
    }
	

    // ---- from AdContainer.15.java


  /**
   * Rolling counters. Their parity picks the branch in the methods below, and some branches
   * deliberately raise an exception.
   */
  /**
   * Every update is a sum of two counters and a small constant, taken mod 128, so both counters
   * stay within 0..127. For example, stateCounter 1 gives counter2 (1 + 45) % 128 = 46.
   */


  public void onStop4() {
    counter2 = (stateCounter + 45) % 128;
    onStop();
    int next = counter2 + 77;
    stateCounter = next % 128;
    if (next % 2 != 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }

  public void logAdapterName() {
    stateCounter = (counter2 + 99) % 128;
    if (state.adapter != null) {
      StringBuilder builder = new StringBuilder().append("Mediation adapter ");
      stateCounter = (counter2 + 33) % 128;
      builder.append(state.adapter.baseUrl);
      counter2 = (stateCounter + 7) % 128;
      LogHelper.logWarnText(builder.append(decodeString(56, '\0', 1048).intern()).toString());
      stateCounter = (counter2 + 35) % 128;
    }
    // Visibility and the follow-up step run whether or not an adapter is set. Only the log line
    // depends on it.
    sendTrackingPings(true);
    reportEvent();
    int next = stateCounter + 41;
    counter2 = next % 128;
    if (next % 2 == 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }

  @Override
  public void onStart() {
    int next = counter2 + 25;
    stateCounter = next % 128;
    boolean active = state.config.enabled;
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    if (active) {
      sendTrackingPings(false);
      stateCounter = (counter2 + 39) % 128;
    }
    // The flag changes before showAd, so that call already runs with paused set.
    paused = true;
    showAd();
    stateCounter = (counter2 + 41) % 128;
  }

  @Override
  public void onStop3() {
    stateCounter = (counter2 + 121) % 128;
    LogHelper.logDebug(decodeString(49, '\u1375', 2126).intern());
    int next = counter2 + 59;
    stateCounter = next % 128;
    boolean hasAdapter = state.adapter != null;
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    // The web view is stopped and the adapter dropped only when adapterRefCount is zero. While
    // anything still counts on the adapter, both are left in place.
    if (hasAdapter && state.retryCount == 0) {
      int step = counter2 + 97;
      stateCounter = step % 128;
      state.adapter.response.stopLoading();
      if (step % 2 == 0) {
        int quotient = 31 / 0;
      }
      counter2 = (stateCounter + 55) % 128;
      // The adapter is cleared only after stopLoading, because once the field is null the web view
      // can no longer be reached through state.
      state.adapter = null;
      stateCounter = (counter2 + 3) % 128;
    }
    if (state.headerView != null) {
      stateCounter = (counter2 + 65) % 128;
      state.headerView.cancel();
      stateCounter = (counter2 + 31) % 128;
    }
    if (state.footerView != null) {
      int step = stateCounter + 27;
      counter2 = step % 128;
      state.footerView.cancel();
      if (step % 2 != 0) {
        int quotient = 88 / 0;
      }
    }
    counter2 = (stateCounter + 15) % 128;
  }

  @Override
  public void onStop() {
    counter2 = (stateCounter + 91) % 128;
    scheduler.closeFor(state.adapter);
    int next = stateCounter + 99;
    counter2 = next % 128;
    boolean active = state.config.enabled;
    if (next % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    if (active) {
      int step = stateCounter + 51;
      counter2 = step % 128;
      close2();
      if (step % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      counter2 = (stateCounter + 35) % 128;
    }
    paused = false;
    shutdown();
    counter2 = (stateCounter + 61) % 128;
    // The lifecycle handler is resumed last, after resumeAd.
    state.itemModel.onResume();
    stateCounter = (counter2 + 95) % 128;
  }

    // ---- from AdContainer.16.java
    /**
     * Both callbacks are empty, so configuration changes and low-memory signals have no effect on
     * this container.
     */
    private static char[] decodeChars;
    private static int decodeOffset;

    /**
     * Runs Preconditions.assertOnMainThread before reading any state. Every guard below returns
     * early. Past the guards, the presenter is marked with ॱ(true), close tracking may run, and
     * then playback either starts directly or is requested through the context.
     */
    @Override
    public void close() {
        int i = counter2;
        int i1 = (i ^ 0x39 | i & 0x39) << 1;
        int i2 = -(~i & 0x39 | i & ~0x39);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        String s = decodeString(54, '\ua968', 1932).intern();
        int i5 = stateCounter;
        int i6 = (i5 ^ 0x4c) + ((i5 & 0x4c) << 1) - 1;
        counter2 = i6 % 128;
        int i7 = i6 % 2;
        Preconditions.assertOnMainThread(s);
        boolean enabled = this.state.config.enabled;
        int i8 = 62;
        int i9 = 91;
        int i10 = 31;
        boolean sameTop = false;
        // A disabled config only logs a warning and returns. Nothing on the adapter or presenter
        // is touched.
        if ((!enabled ? 62 : 63) != 63) {
            int i11 = counter2;
            int i12 = i11 ^ 0x75;
            int i13 = (i11 & 0x75 | i12) << 1;
            int i14 = -i12;
            int i15 = (i13 ^ i14) + ((i13 & i14) << 1);
            stateCounter = i15 % 128;
            int i16;
            int i17;
            if (i15 % 2 != 0 ? false : !sameTop) {
                i16 = 120;
                i17 = 4852;
            } else {
                i16 = 44;
                i17 = 1986;
            }
            String s1 = decodeString(i16, '\udcf9', i17).intern();
            int i18 = counter2;
            int i19 = (i18 & ~0x1f | ~i18 & 0x1f) - ~-(-((i18 & 0x1f) << 1)) - 1;
            stateCounter = i19 % 128;
            int i20 = i19 % 2 == 0 ? 45 : i9;
            LogHelper.logWarnText(s1);
            if (i20 == 45) {
                int length = ((Object[]) null).length;
            }
            int i21 = stateCounter;
            int i22 = ((i21 ^ 0x15 | i21 & 0x15) << 1) - (~i21 & 0x15 | i21 & ~0x15);
            counter2 = i22 % 128;
            int i23 = i22 % 2;
            return;
        }
        // A null adapter skips to the warning at the end of the method.
        if ((this.state.adapter == null ? 1 : 0) != 1) {
            // A retryCount of exactly 1 returns silently, with no warning. Any other value
            // continues.
            if (this.state.retryCount == 1) {
                int i11 = counter2;
                int i12 = (i11 & 0x73) + (i11 | 0x73);
                stateCounter = i12 % 128;
                if ((i12 % 2 == 0 ? 10 : 91) != 91) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            // When ᐝ() reports true, the method warns and returns before ॱ(true) is called. The
            // presenter is then left unchanged.
            if ((this.state.adapter.response.ᐝ() ? 55 : 38) != 38) {
                int i11 = counter2;
                int i12 = i11 & 0x1f;
                int i13 = i12 - ~(i11 ^ 0x1f | i12) - 1;
                stateCounter = i13 % 128;
                int i14;
                int i15;
                if ((i13 % 2 == 0 ? 51 : 70) != 70) {
                    i14 = 71;
                    i15 = 19953;
                } else {
                    i14 = 36;
                    i15 = 2062;
                }
                LogHelper.logWarnText(decodeString(i14, '\0', i15).intern());
                int i16 = counter2;
                int i17 = i16 ^ 0x29;
                int i18 = (i16 & 0x29) << 1;
                int i19 = (i17 & i18) + (i18 | i17);
                stateCounter = i19 % 128;
                if ((i19 % 2 != 0 ? 59 : i8) != 59) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            // Reached only after all guards pass, so every early return above leaves this flag
            // unset.
            this.state.adapter.response.ॱ(true);
            SessionState sessionState = this.state;
            // For example, counter2 = 50 gives i11 = 132 and i12 = 131, so stateCounter becomes 3.
            int i11 = counter2 + 82;
            int i12 = ((i11 | 0xffffffff) << 1) - ~i11;
            stateCounter = i12 % 128;
            // Close tracking runs when ॱॱ() succeeds or, failing that, when rawJson is non-null.
            // With neither, the tracking block is skipped entirely.
            l3: {
                l4: {
                    if ((i12 % 2 == 0 ? 12 : 86) != 86) {
                        boolean responseReady = sessionState.adapter.response.ॱॱ().isReady();
                        int length = ((Object[]) null).length;
                        int i13 = !responseReady ? 4 : 90;
                        if (i13 == 90) {
                            break l4;
                        }
                    } else if ((!sessionState.adapter.response.ॱॱ().isReady() ? 27 : 23) == 23) {
                        break l4;
                    }
                    int i13 = stateCounter + 30 - 1;
                    counter2 = i13 % 128;
                    int i14 = i13 % 2;
                    if ((this.state.adapter.rawJson != null ? 64 : 93) == 93) {
                        break l3;
                    }
                }
                int i13 = counter2;
                int i14 = i13 & 0x25;
                int i15 = i14 + (i13 ^ 0x25 | i14);
                stateCounter = i15 % 128;
                AdResponse3 trackingSession;
                if ((i15 % 2 == 0 ? 0 : 1) == 1) {
                    trackingSession = this.scheduler.create(this.state.config, this.state.adapter);
                } else {
                    trackingSession = this.scheduler.create(this.state.config, this.state.adapter);
                    int i16 = 48 / 0;
                }
                int i16 = stateCounter;
                int i17 = (i16 & 0x3b) + (i16 | 0x3b);
                counter2 = i17 % 128;
                int i18 = i17 % 2 != 0 ? 1 : 0;
                // ॱॱ() is read again after trackClose, so whether the settings are applied depends
                // on its result at this point. A failure here skips apply even though trackClose
                // already ran.
                boolean responseReady = this.state.adapter.response.ॱॱ().isReady();
                if (i18 != 0) {
                    int i20 = 36 / 0;
                    int i19 = responseReady ? 46 : 72;
                    if (i19 != 46) {
                        break l3;
                    }
                } else if ((responseReady ? 0 : 1) != 0) {
                    break l3;
                }
                int i19 = stateCounter;
                int i20 = i19 & 0x4b;
                int i21 = -(-(i19 ^ 0x4b | i20));
                int i22 = (i20 & i21) + (i21 | i20);
                counter2 = i22 % 128;
                int i23 = i22 % 2;
                // trackClose may yield null. In that case no SettingsStore is built or applied.
                if (trackingSession != null) {
                    SettingsStore settingsStore = new SettingsStore(this.state.adapter.response);
                    int i24 = counter2 + 97 - 1 - 1;
                    stateCounter = i24 % 128;
                    int i25 = i24 % 2;
                    trackingSession.apply(settingsStore);
                    int i26 = stateCounter;
                    int i27 = (i26 ^ 0x4f) + ((i26 & 0x4f) << 1);
                    counter2 = i27 % 128;
                    int i28 = i27 % 2;
                }
            }
            l7: {
                // Without autoplay, playback is requested by registering a ServiceRequest with the
                // context. With autoplay, the adapter's player is started directly.
                if ((this.state.adapter.autoplay ? 1 : 0) != 1) {
                    Object o = ParcelableFlags.CREATOR;
                    ParcelableFlags parcelableFlags = new ParcelableFlags(this.state.ready, false);
                    int i13 = counter2;
                    int i14 = (i13 & 0x4d) - ~-(-(i13 | 0x4d)) - 1;
                    stateCounter = i14 % 128;
                    int i15 = i14 % 2;
                    l8: {
                        // Window geometry is measured only for Activity contexts. Any other
                        // context keeps the second flag false.
                        if ((this.state.context instanceof Activity ? 78 : 65) == 78) {
                            int i16 = counter2 + 124;
                            int i17 = ((i16 | 0xffffffff) << 1) - ~i16;
                            stateCounter = i17 % 128;
                            int i18 = i17 % 2;
                            Window window = ((Activity) this.state.context).getWindow();
                            Rect rect = new Rect();
                            Rect rect1 = new Rect();
                            int i19 = counter2;
                            int i20 = i19 & 0x6d;
                            int i21 = i20 - ~(i19 ^ 0x6d | i20) - 1;
                            stateCounter = i21 % 128;
                            int i22 = i21 % 2;
                            window.getDecorView().getGlobalVisibleRect(rect);
                            View decorView = window.getDecorView();
                            int i23 = counter2;
                            int i24 = ((i23 ^ 0x6b | i23 & 0x6b) << 1) - ~-(~i23 & 0x6b | i23 & ~0x6b) - 1;
                            stateCounter = i24 % 128;
                            int i25 = i24 % 2;
                            decorView.getWindowVisibleDisplayFrame(rect1);
                            // A bottom of 0 on either rect means it has no measured extent yet.
                            // The default flags (ready, false) are kept.
                            if ((rect.bottom != 0 ? 9 : 17) != 17) {
                                int i26 = counter2;
                                int i27 = i26 & 0x1d;
                                int i28 = i27 - ~(i26 ^ 0x1d | i27) - 1;
                                stateCounter = i28 % 128;
                                if ((i28 % 2 == 0 ? 1 : 0) != 1) {
                                    if (rect1.bottom == 0) {
                                        break l8;
                                    }
                                } else {
                                    int bottom = rect1.bottom;
                                    int length = ((Object[]) null).length;
                                    if (bottom == 0) {
                                        break l8;
                                    }
                                }
                                boolean ready = this.state.ready;
                                // The second flag is true only when the decor view and the visible
                                // display frame share a top edge. The visible frame excludes areas
                                // covered by system windows, so a decor top of 0 against a frame
                                // top of 63 leaves it false.
                                if (rect.top == rect1.top) {
                                    int i29 = stateCounter;
                                    int i30 = i29 & 0x55;
                                    int i31 = i30 - ~(i29 ^ 0x55 | i30) - 1;
                                    counter2 = i31 % 128;
                                    int i32 = i31 % 2;
                                    sameTop = true;
                                } else {
                                    int i29 = stateCounter;
                                    int i30 = i29 & 0x21;
                                    int i31 = -(-(i29 ^ 0x21 | i30));
                                    int i32 = (i30 & i31) + (i31 | i30);
                                    counter2 = i32 % 128;
                                    int i33 = i32 % 2;
                                }
                                parcelableFlags = new ParcelableFlags(ready, sameTop);
                            }
                        }
                    }
                    Object o1 = ServiceRequest.CREATOR;
                    // The container itself fills three listener slots, and the flags computed
                    // above travel with the request.
                    ServiceRequest serviceRequest = new ServiceRequest(this, this, this, this.state.adapter.response, this.state.adapter.priority, this.state.callbacks, this.state.adapter.mediaUrl, parcelableFlags);
                    int i17 = stateCounter;
                    int i18 = ((i17 | 0x16) << 1) - (i17 ^ 0x16) - 1;
                    counter2 = i18 % 128;
                    int i19 = i18 % 2;
                    // Registration goes through state.context, the same object checked for
                    // Activity above.
                    Callback.register(this.state.context, serviceRequest);
                    int i20 = stateCounter;
                    int i21 = (i20 | 0x11) << 1;
                    int i22 = -(~i20 & 0x11 | i20 & ~0x11);
                    int i23 = (i21 & i22) + (i22 | i21);
                    counter2 = i23 % 128;
                    if (i23 % 2 != 0) {}
                } else {
                    int i13 = stateCounter + 98;
                    int i14 = ~i13 + ((i13 & ~0) << 1);
                    counter2 = i14 % 128;
                    int i15 = i14 % 2 == 0 ? 57 : i10;
                    // A RemoteException from play() is logged and handed to close2(). The rest of
                    // close() is then skipped.
                    try {
                        if (i15 == 57) {
                            this.state.adapter.format.pause();
                        } else {
                            this.state.adapter.format.pause();
                            ((AdContainer) null).superHashCode();
                        }
                    } catch (RemoteException e) {
                        LogHelper.logWarning(decodeString(28, '\u7d3f', 2098).intern(), e);
                        close2();
                        break l7;
                    }
                    int i16 = counter2;
                    int i17 = i16 & 0x3f;
                    int i18 = (i16 ^ 0x3f | i17) << 1;
                    int i19 = -((i16 | 0x3f) & ~i17);
                    int i20 = ((i18 | i19) << 1) - (i19 ^ i18);
                    stateCounter = i20 % 128;
                    int i21 = i20 % 2;
                }
            }
            int i13 = counter2;
            int i14 = ((i13 | 0x53) << 1) - (i13 ^ 0x53);
            stateCounter = i14 % 128;
            int i15 = i14 % 2;
            return;
        }
        // Reached only when the adapter is null.
        int i13 = counter2;
        int i14 = i13 & 0x59;
        int i11 = i14 - ~(i13 ^ 0x59 | i14) - 1;
        stateCounter = i11 % 128;
        int i12 = i11 % 2 == 0 ? 63 : 1;
        int i15;
        int i16;
        if (i12 != 63) {
            i15 = 32;
            i16 = 2030;
        } else {
            i15 = 115;
            i16 = 6180;
        }
        LogHelper.logWarnText(decodeString(i15, '\u42cf', i16).intern());
        int i17 = stateCounter;
        int i18 = ((i17 | 0x3d) << 1) - (i17 ^ 0x3d);
        counter2 = i18 % 128;
        int i19 = i18 % 2;
    }

    /**
     * Every event is forwarded to handleEvent() once.
     */
    public void onEvent() {
        int i3 = counter2;
        int i4 = i3 & 0x6b;
        int i = 1;
        int i5 = (i3 ^ 0x6b | i4) << 1;
        int i6 = -((i3 | 0x6b) & ~i4);
        int i1 = ((i5 | i6) << 1) - (i6 ^ i5);
        stateCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i) != 0) {
            handleEvent();
            int length = ((Object[]) null).length;
        } else {
            handleEvent();
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. T is inferred as an unchecked
     * type at the call site. It never returns, so callers can write "throw rethrow$(e)" to satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


    private int super$hashCode() {
        return super.hashCode();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // ---- from AdContainer.7.java

  /**
   * Returns true only when the permission check and the config-change check both pass. The
   * starting value below only decides the result when both checks pass.
   */
  public boolean checkPackageInstalled()
  {
    try {
      int i = stateCounter;
      int i1 = i & 0x67;
      // This is i + 0x67 written with bit operations. With stateCounter = 1 the sum is 104. That
      // is even, so result starts as true.
      int i2 = ((i | 0x67) & ~i1) + (i1 << 1);
      // Taking % 128 keeps the counter below 128 so the stepping can repeat without overflowing.
      counter2 = i2 % 128;
      Context context;
      boolean result;
      if (i2 % 2 != 0) {
        context = state.context;
        result = false;
      } else {
        context = state.context;
        result = true;
      }
      int i3 = counter2;
      int i4 = i3 & 0x27;
      int i5 = i3 | 0x27;
      int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
      stateCounter = i6 % 128;
      int i8 = stateCounter;
      int i9 = (i8 ^ 0x29) + ((i8 & 0x29) << 1);
      counter2 = i9 % 128;

      PackageManager manager;
      try {
        int seed = seedValue;
        int i10 = seed & 0x12;
        int i11 = (seed | 0x12) & ~i10;
        byte classKey = (byte) (i11 & i10 | i11 ^ i10);
        byte classByte = byteTable[4];
        int i12 = stateCounter;
        int i13 = i12 & 0x6b;
        int i14 = (i12 | 0x6b) & ~i13;
        int i15 = i13 << 1;
        int i16 = (i14 & i15) + (i14 | i15);
        counter2 = i16 % 128;
        // The class name is decoded at run time, and the method found on it is called on context.
        Class contextClass = Class.forName(decodeString(classKey, classByte, (byte) (classByte ^ 9 | classByte & 9)));
        int i17 = counter2;
        int i18 = (i17 ^ 0x2f | i17 & 0x2f) << 1;
        int i19 = -(~i17 & 0x2f | i17 & ~0x2f);
        int i20 = (i18 ^ i19) + ((i19 & i18) << 1);
        stateCounter = i20 % 128;
        byte nameKey;
        byte nameByte;
        if (i20 % 2 != 0) {
          nameKey = byteTable[4];
          nameByte = byteTable[26];
        } else {
          nameKey = byteTable[3];
          nameByte = byteTable[91];
        }
        String methodName = decodeString(nameKey, nameByte, (byte) -byteTable[22]);
        int i21 = stateCounter;
        int i22 = i21 ^ 0x6f;
        int i23 = (i21 & 0x6f | i22) << 1;
        int i24 = -i22;
        int i25 = (i23 & i24) + (i23 | i24);
        counter2 = i25 % 128;
        // The method is looked up with no parameter types and called with no arguments, and its
        // return value is used as the PackageManager.
        manager = (PackageManager) contextClass.getMethod(methodName, null).invoke(context, null);
        if (i25 % 2 != 0) {
          ((AdContainer) null).superHashCode();
        }
      } catch (Throwable e) {
        // Reflective failures are reported by their cause
        Throwable cause = e.getCause();
        // Reflective calls wrap what the target throws, so the cause is rethrown to surface the
        // real error. Exceptions without a cause are rethrown unchanged.
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      int i26 = counter2;
      int i27 = (i26 ^ 0x73) + ((i26 & 0x73) << 1);
      stateCounter = i27 % 128;
      String packageName = state.context.getPackageName();
      int i28 = counter2;
      int i29 = (i28 ^ 0x6d | i28 & 0x6d) << 1;
      int i30 = -(i28 & ~0x6d | ~i28 & 0x6d);
      int i31 = (i29 & i30) + (i30 | i29);
      stateCounter = i31 % 128;
      // If the permission is missing, the result is false. A message is shown only when the config
      // is not enabled.
      if (!PackageUtils.hasPermission(manager, packageName,
          decodeString(27, '\0', i31 % 2 != 0 ? 2567 : 19616).intern())) {
        int i32 = counter2;
        int i33 = i32 & 0x4b;
        int i34 = i33 - ~-(-(i32 ^ 0x4b | i33)) - 1;
        stateCounter = i34 % 128;
        boolean enabled;
        if (i34 % 2 != 0) {
          enabled = state.config.enabled;
        } else {
          enabled = state.config.enabled;
          ((AdContainer) null).superHashCode();
        }
        // Both messages go through state.switcher with the current config.
        if (!enabled) {
          int i35 = counter2 + 105 - 1;
          int i36 = ((i35 | 0xffffffff) << 1) - ~i35;
          stateCounter = i36 % 128;
          SwipeSwitcher switcher = state.switcher;
          ParcelableEntry config = state.config;
          if (i36 % 2 == 0) {
            int length = ((Object[]) null).length;
          }
          int i37 = stateCounter;
          int i38 = (i37 & ~0x2d | ~i37 & 0x2d) + ((i37 & 0x2d) << 1);
          counter2 = i38 % 128;
          String primaryText = decodeString(51, '\0', 2594).intern();
          int i39 = counter2;
          int i40 = ((i39 | 0x38) << 1) - (0x38 ^ i39) - 1;
          stateCounter = i40 % 128;
          String secondaryText = decodeString(155, '\0', 2645).intern();
          int i41 = stateCounter;
          int i42 = (i41 & 7) + (i41 | 7);
          counter2 = i42 % 128;
          MessageHelper.show(switcher, config, primaryText, secondaryText);
          int i43 = counter2;
          int i44 = i43 & 0x61;
          int i45 = i44 - ~-(-(i43 ^ 0x61 | i44)) - 1;
          stateCounter = i45 % 128;
        }
        int i46 = stateCounter;
        int i47 = i46 & 0x31;
        int i48 = i47 - ~-(-(i46 ^ 0x31 | i47)) - 1;
        counter2 = i48 % 128;
        result = false;
      }

      // Failing this check also forces false, whatever the permission check returned.
      if (!PackageUtils.canHandleConfigChanges(state.context)) {
        int i49 = counter2;
        int i50 = i49 & 0x75;
        int i51 = i50 + (i49 ^ 0x75 | i50);
        stateCounter = i51 % 128;
        if (!state.config.enabled) {
          int i52 = counter2;
          int i53 = ((i52 | 0x60) << 1) - (i52 ^ 0x60) - 0 - 1;
          stateCounter = i53 % 128;
          SwipeSwitcher switcher = state.switcher;
          ParcelableEntry config = state.config;
          if (i53 % 2 == 0) {
            ((AdContainer) null).superHashCode();
          }
          String primaryText = decodeString(69, '\0', 2800).intern();
          int i54 = counter2;
          int i55 = i54 & 5;
          int i56 = i55 - ~-(-(i54 ^ 5 | i55)) - 1;
          stateCounter = i56 % 128;
          // Unlike the other decodes here, this one passes a non-zero char, and the string is
          // interned only when it is passed to show.
          String secondaryText = decodeString(319, '\ua419', 2869);
          int i57 = counter2;
          int i58 = (i57 ^ 0x77 | i57 & 0x77) << 1;
          int i59 = -(~i57 & 0x77 | i57 & ~0x77);
          int i60 = ((i58 | i59) << 1) - (i59 ^ i58);
          stateCounter = i60 % 128;
          MessageHelper.show(switcher, config, primaryText, secondaryText.intern());
          int i61 = counter2 + 28 - 1;
          stateCounter = i61 % 128;
        }
        int i62 = counter2;
        int i63 = i62 & 0x19;
        int i64 = -(-(i62 ^ 0x19 | i63));
        int i65 = (i63 ^ i64) + ((i64 & i63) << 1);
        stateCounter = i65 % 128;
        result = false;
      }

      // On any failure with the config not enabled, the switcher is made visible so the message
      // can be seen.
      if (!result) {
        int i66 = counter2;
        int i67 = (i66 & 0x52) + (i66 | 0x52);
        int i68 = (i67 & ~0) + (i67 | 0xffffffff);
        stateCounter = i68 % 128;
        boolean enabled;
        if (i68 % 2 == 0) {
          enabled = state.config.enabled;
          int i69 = 77 / 0;
        } else {
          enabled = state.config.enabled;
        }
        if (!enabled) {
          int i70 = stateCounter;
          int i71 = i70 ^ 0x31;
          int i72 = (i70 & 0x31 | i71) << 1;
          int i73 = -i71;
          int i74 = (i72 ^ i73) + ((i72 & i73) << 1);
          counter2 = i74 % 128;
          // 0 is View.VISIBLE
          state.switcher.setVisibility(View.VISIBLE);
          int i75 = counter2;
          int i76 = (i75 & 0x7a) + (i75 | 0x7a);
          int i77 = ~i76 + ((i76 & ~0) << 1);
          stateCounter = i77 % 128;
        }
      }

      int i78 = stateCounter;
      int i79 = i78 & 0x75;
      int i80 = (i78 ^ 0x75 | i79) << 1;
      int i81 = -((i78 | 0x75) & ~i79);
      int i82 = (i80 ^ i81) + ((i81 & i80) << 1);
      counter2 = i82 % 128;
      return result;
    } catch (Throwable undeclared) {
      // Every throwable from above, including a rethrown cause, goes out through rethrow.
      throw rethrow$(undeclared);
    }
  }

  public void dismissPending()
  {
    int i1 = counter2;
    int i2 = i1 ^ 0x1b;
    int i3 = -(-((i1 & 0x1b) << 1));
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    stateCounter = i4 % 128;
    stop();
    int i5 = counter2;
    int i6 = i5 & 0x35;
    int i7 = (i5 | 0x35) & ~i6;
    int i8 = -(-(i6 << 1));
    int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
    stateCounter = i9 % 128;
  }

  @Override
  public void registerCallback(RemoteControl pageLoader) {
    int i1 = counter2;
    int i2 = (i1 ^ 0x5f) + ((i1 & 0x5f) << 1);
    stateCounter = i2 % 128;
    String str;
    if (i2 % 2 != 0) {
      str = decodeString(51, '\u1a36', 1445).intern();
    } else {
      str = decodeString(58, '\u1a36', 6260).intern();
    }
    Preconditions.assertOnMainThread(str);
    // Replaces any earlier loader. Null is stored as given.
    state.pageLoader = pageLoader;
    int i3 = counter2;
    int i4 = ((i3 | 0x70) << 1) - (i3 ^ 0x70);
    int i5 = (i4 & ~0) + (i4 | 0xffffffff);
    stateCounter = i5 % 128;
  }

  /**
   * Must run on the main thread. The list reference is kept rather than copied, so later changes
   * by the caller show up in state.pageNames.
   */
  public void setTitles(final List<String> tracks)
  {
    int i1 = counter2;
    int i2 = ((i1 | 0x1a) << 1) - (i1 ^ 0x1a) - 1;
    stateCounter = i2 % 128;
    String str = decodeString(56, '\0', 1876);
    int i3 = stateCounter + 59;
    counter2 = i3 % 128;
    SessionState current;
    if (i3 % 2 == 0) {
      Preconditions.assertOnMainThread(str.intern());
      current = state;
    } else {
      Preconditions.assertOnMainThread(str.intern());
      current = state;
      int i4 = 69 / 0;
    }
    int i5 = counter2;
    int i6 = (i5 ^ 0x12) + ((i5 & 0x12) << 1);
    int i7 = (i6 & ~0) + (i6 | 0xffffffff);
    stateCounter = i7 % 128;
    current.pageNames = tracks;
    if (i7 % 2 == 0) {
      ((AdContainer) null).superHashCode();
    }
  }

    // ---- from AdContainer.10.java

    /**
     * Chooses the request for the next refresh, schedules it unless refresh is suppressed or
     * suspended, and reports whether any refresh is pending.
     */
    boolean scheduleNextRefresh(AdResponse2 request, boolean suppressRefresh) {
        ParcelableRequest spec;
        boolean suppressFromExtras;
        if (pendingRequest != null) {
            // A request queued earlier takes precedence over the response's own one
            spec = pendingRequest;
            // A queued request is used once; clearing it makes the next call fall back to the
            // response's request.
            pendingRequest = null;
            suppressFromExtras = false;
        } else {
            spec = request.config;
            if (spec.extras != null) {
                Bundle bundle = spec.extras;
                String key = decodeString(10, '\u734a', 653);
                // Defaults to true, so extras without this key suppress the refresh; only absent
                // extras leave it enabled.
                suppressFromExtras = bundle.getBoolean(key.intern(), true);
            } else {
                suppressFromExtras = false;
            }
        }
        boolean suppress = suppressFromExtras | suppressRefresh;
        if (!state.config.enabled) {
            if (!suppress && state.retryCount == 0) {
                // The response's own interval wins over the mediation config's; the default refresh
                // applies only when neither is positive.
                if (request.expiresAt > 0L) {
                    loader.scheduleRefresh(spec, request.expiresAt);
                } else if (request.size != null && request.size.durationMillis > 0L) {
                    loader.scheduleRefresh(spec, request.size.durationMillis);
                } else if (!request.autoplay && request.refreshSeconds == 2) {
                    loader.dispatch(spec);
                }
            }
        } else if (state.retryCount == 0) {
            ConnectionUtils.pauseView(request.response);
        }
        // This may report a refresh scheduled by an earlier call.
        return loader.hasPendingRefresh();
    }

    Bundle buildFingerprintExtras(LoaderThread provider) {
        if (provider == null) {
            return null;
        }
        // A stale provider is refreshed before reading, so the fingerprint is current.
        if (provider.needsRefresh()) {
            provider.refresh();
        }
        DeviceFingerprint fingerprint = provider.getFingerprint();
        String value;
        if (fingerprint != null) {
            value = fingerprint.getValue();
            StringBuilder builder = new StringBuilder();
            builder.append("In AdManger: loadAd, ");
            LogHelper.logDebug(builder.append(fingerprint.toString()).toString());
        } else {
            value = null;
        }
        // Returns null, not an empty bundle, when no fingerprint value exists.
        if (value != null) {
            Bundle bundle = new Bundle(1);
            bundle.putString("fingerprint", value);
            return bundle;
        }
        return null;
    }


    @Override
    public void clear() {
        destroy();
    }

    @Override
    public void reload() {
        requestRefresh();
    }

    /** The counterpart of pause(): resumes the ad view, the adapter, the refresh and the trackers. */
    private void refreshState() {
        if (state.adapter != null && state.retryCount == 0) {
            ConnectionUtils.resumeView(state.adapter.response);
        }
        if (state.adapter != null && state.adapter.format != null) {
            try {
                state.adapter.format.release();
            } catch (RemoteException e) {
                LogHelper.logWarning("Mediation adapter call failed.", e);
            }
        }
        loader.resume();
        scheduler.resumeAll();
    }

    /** Builds the ad web view, or reuses the one waiting in the switcher. */
    private gv createAdView(UrlNavigator navigator) {
        View next = state.switcher == null ? null : state.switcher.getNextView();
        gv view;
        if (next instanceof gv) {
            view = (gv) next;
            view.ˏ(state.config);
        } else {
            if (next != null) {
                state.switcher.removeView(next);
            }
            view = gv.ˏ(state.context, state.config, false, false, null, state.callbacks);
            if (state.switcher != null && state.config.children == null) {
                addToFrame(view);
            }
        }
        view.ॱॱ().configure(this, this, this, this, false, this, navigator);
        return view;
    }

    /** Puts the loaded ad in the switcher; false when a mediated ad gives no view. */
    private boolean isResponseValid(AdResponse2 response) {
        if (response.autoplay) {
            View view;
            try {
                view = DrawableWrappers.unwrap(response.format.getSession());
            } catch (RemoteException e) {
                LogHelper.logWarning("Mediation adapter call failed.", e);
                return false;
            }
            View next = state.switcher.getNextView();
            if (next != null) {
                state.switcher.removeView(next);
            }
            addToFrame(view);
        } else if (response.mediation != null) {
            response.response.ˏ(response.mediation);
            state.switcher.removeAllViews();
            state.switcher.setMinimumWidth(response.mediation.width);
            state.switcher.setMinimumHeight(response.mediation.height);
            addToFrame(response.response);
        }
        if (state.switcher.getChildCount() > 1) {
            state.switcher.showNext();
        }
        if (state.adapter != null) {
            View old = state.switcher.getNextView();
            if (old instanceof gv) {
                ((gv) old).destroy();
            } else if (old != null) {
                state.switcher.removeView(old);
            }
        }
        state.switcher.setVisibility(View.VISIBLE);
        return true;
    }

    /** Tells the ad listener that the load failed with the code. */
    private void logLoadFailure(int code) {
        if (state.pageLoader != null) {
            try {
                state.pageLoader.seekTo(code);
            } catch (RemoteException e) {
                LogHelper.logWarning("Ad listener call failed.", e);
            }
        }
    }

    /** Tells the ad listener that the ad has loaded. */
    private void reportEvent() {
        if (state.pageLoader != null) {
            try {
                state.pageLoader.pause();
            } catch (RemoteException e) {
                LogHelper.logWarning("Ad listener call failed.", e);
            }
        }
    }

    /** Tells the ad listener that the ad has opened. */
    private void showAd() {
        if (state.pageLoader != null) {
            try {
                state.pageLoader.stop();
            } catch (RemoteException e) {
                LogHelper.logWarning("Ad listener call failed.", e);
            }
        }
    }

    /** A click on the ad: pings its click urls. */
    private void handleEvent() {
        if (state.adapter != null && state.adapter.clickUrls != null) {
            ConnectionUtils.addAndProcess(state.context, state.callbacks.versionString, state.adapter.clickUrls);
        }
    }

    /** The ad has opened another app: tells the ad listener. */
    @Override
    public void onLaunched() {
        if (state.pageLoader != null) {
            try {
                state.pageLoader.rewind();
            } catch (RemoteException e) {
                LogHelper.logWarning("Ad listener call failed.", e);
            }
        }
    }

    /** A load status the adapter reports after its ad is shown changes nothing here. */
    @Override
    public void apply(int status) {
    }

    // ---- from AdContainer.17.java

    @Retained
    static class SessionState {
        private static int stateCounter = 1;
        private static int stateIndex;
        public InterruptibleWorker headerView;
        public IRemoteService3 listener;
        public AdResponse2 adapter;
        public InterruptibleWorker footerView;
        public LicenseVerifier renderer;
        public ResultListener dataLoader;
        public RemoteStringSink eventSink;
        public FontEntry itemModel;
        public CallbackHolder navigator;
        public AdResponse2.ResponseParams cursor;
        public TrackerHandle tracker;
        public ResultListener2 scheduler;
        public RemoteControl pageLoader;
        public List<String> pageNames;
        public IRemoteService4 resultHandler;
        public CacheEntry dialog;
        public View rootView;
        public int retryCount;
        public boolean ready;
        private HashSet<FontEntry> trackedIds;
        public final SwipeSwitcher switcher;
        public ParcelableEntry config;
        public final String tag;
        public final Context context;
        public final AppConfig callbacks;
        public final AdBlockWebClient presenter;

        public SessionState(Context context, ParcelableEntry config, String str, AppConfig adListener) {
            this.dialog = null;
            this.rootView = null;
            this.retryCount = 0;
            this.ready = false;
            this.trackedIds = null;
            // A headless config gets no switcher. The field then stays null for the life of the
            // session, so callers must check it before use.
            if (config.enabled) {
                this.switcher = null;
            } else {
                this.switcher = new SwipeSwitcher(context);
                this.switcher.setMinimumWidth(config.width);
                this.switcher.setMinimumHeight(config.height);
                // 4 is View.INVISIBLE: the switcher still takes up its configured minimum width
                // and height in layout but is not drawn.
                this.switcher.setVisibility(View.INVISIBLE);
            }
            this.config = config;
            this.tag = str;
            this.context = context;
            this.callbacks = adListener;
            this.presenter = new AdBlockWebClient(new TouchEventQueue(this));
        }

        public void setTrackedIds(HashSet<FontEntry> hashSet) {
            this.trackedIds = hashSet;
        }

        /**
         * Returns null until setTrackedIds is called, because the constructor starts the set as
         * null. The set passed in is stored as given, not copied.
         */
        public HashSet<FontEntry> getTrackedIds() {
            return this.trackedIds;
        }
    }

    @Retained
    static final class SwipeSwitcher extends ViewSwitcher {
        private static int sequenceIndex;
        private static int sequenceCounter = 1;
        private final TouchTracker gestureHelper;

        public SwipeSwitcher(Context context) {
            super(context);
            this.gestureHelper = new TouchTracker(context);
        }

        @Override // android.view.ViewGroup
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            sequenceCounter = (sequenceIndex + 77) % 128;
            this.gestureHelper.handleTouchEvent(ev);
            sequenceIndex = (sequenceCounter + 39) % 128;
            return false;
        }
    }
}
