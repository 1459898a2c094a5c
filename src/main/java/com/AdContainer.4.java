package com;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

@RuntimeMarker
public class AdContainer extends IMediaService.Stub
        implements ViewListener, AccountInfo, ListCallback, ToggleListener, ResultHandler, Callback2,
        LaunchListener, ViewFactory.ResultListener, RequestHandlerFactory.Callback, ResultConsumer,
        CallbackStub {

    /**
     * stateCounter and counter2 are static, so every instance shares them. They are rewritten
     * without synchronization and always reduced modulo 128, which keeps their magnitude below
     * 128.
     */
    static int stateCounter = 1;
    private static char[] charTable;
    /**
     * Indexed at fixed positions up to 99 in createInfo, so the table must hold at least 100
     * entries or an ArrayIndexOutOfBoundsException escapes through rethrow.
     */
    private static final byte[] byteTable;
    private static int seedValue;
    static int counter2;
    private boolean paused;
    private ParcelableRequest pendingRequest;
    final SessionState state;
    private final TrackerRegistry scheduler;
    private final CallbackRouter loader;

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
                            decodeBytes(classSeed, classKey, (byte) (keyXor ^ keyAnd | keyAnd & keyXor)));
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
                    String methodName = decodeBytes(methodSeed, methodTable[methodIndex], (byte) -byteTable[22]);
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
                    String lookupClassName = decodeBytes(lookupSeed, lookupTable[4], byteTable[7]);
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
                    String lookupMethodName = decodeBytes(nameSeed, nameTable[26], byteTable[4]);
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
                    applicationInfo, packageInfo, requestId, AppSdkManager.version, state.callbacks, sdkBundle,
                    state.pageNames, bundle, AppSdkManager.getOptions());
            int mix28 = counter2;
            int mix28Sum = (mix28 ^ 0x53) + ((mix28 & 0x53) << 1);
            stateCounter = mix28Sum % 128;
            int mix28Parity = mix28Sum % 2;
            return builder;
        } catch (Throwable undeclaredThrowable) {
            // The throwable is passed to rethrow and its result is thrown, so callers see no
            // checked exceptions in the signature.
            throw rethrow(undeclaredThrowable);
        }
    }
}
