package com;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import java.util.List;

@Keep
public class AdContainer extends IMediaService.Stub implements AnimationViewListener, UserProfile, ListCallback,
        ToggleListener, ResultHandler,
        Callback2, LaunchListener,
        ViewFactory.ResultListener, RequestHandlerFactory.Callback, BundleCallback, CallbackStub {

    // Rolling counters whose parity selects between branches.
    static int stateCounter = 1;
    private static char[] charTable;
    private static int tableSeed;
    static int counter2;

    final SessionState state;
    private final TrackerRegistry scheduler;

    /**
     * Never read or written in this class.
     */
    private boolean paused;

    private final RemoteAuthService authService;
    private final CallbackRouter loader;

    /**
     * Request held back by {@link #submitRequest}.
     */
    private AdInfo pendingRequest;

    /**
     * Built with this container as its argument and held for the container's whole lifetime.
     */
    private final ComponentCallbacks componentCallbacks = new ConfigurationWatcher(this);

    /**
     * Returns true only when a new header view is created. Returns false when the request is
     * deferred, refused for an active config, or dropped by the package check. Must run on the
     * main thread.
     */
    @Override
    public boolean submitRequest(AdInfo request) {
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
        DialogUtils.assertOnMainThread(decodeString(size, '\0', offset).intern());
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
                    if (state.config.active) {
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
                ErrorReporter errorReporterInstance = ErrorReporter.getInstance();
                Context context = state.context;
                int bundleMix = stateCounter;
                int bundleBits = bundleMix & 0x69;
                int bundleSum = ((bundleMix | 0x69) & ~bundleBits) + (bundleBits << 1);
                counter2 = bundleSum % 128;
                boolean bundleOdd = bundleSum % 2 != 0;
                // The fingerprint bundle is built from the context before loader.flush(), so it
                // does not depend on what the flush clears.
                Bundle fingerprintBundle = buildFingerprintBundle(errorReporterInstance.getFingerprint(context));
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
                AdController.Builder builderCreateInfo = createInfo(request, fingerprintBundle);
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
            teardown();
            int zero = 53 / 0;
        } else {
            teardown();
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
    @Override
    public void rewind() {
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
    @Override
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
                IdProvider.dispatchAll(context, version, urls);
                ((AdContainer) null).superHashCode();
            } else {
                IdProvider.dispatchAll(context, version, urls);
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
                if (state.adapter.size.clickUrls == null) {
                    int skipSum = stateCounter + 69;
                    counter2 = skipSum % 128;
                    return;
                }
            } else {
                List<String> clickUrls = state.adapter.size.clickUrls;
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
                JsonLists.dispatch(context, version, state.adapter, state.tag, false, state.adapter.size.clickUrls);
            } else {
                JsonLists.dispatch(context, version, state.adapter, state.tag, false, state.adapter.size.clickUrls);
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
}
