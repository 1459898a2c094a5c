/*
 * Holds one process-wide instance, built in the static initializer, and static wrappers forward to
 * its methods, most of which run under a single lock object. init takes effect once: it records
 * the application context and config, reads the enabled flag from preferences, starts network and
 * Play Services setup, and registers the calling thread. Threads registered before onBundleReady
 * arrives wait in pendingThreads and are dispatched through TaskDispatcher when that callback
 * fires; later ones are dispatched at once. buildBundle gathers the settings bundle, cached
 * entries and listener set into one Bundle, hands the listeners to a consumer and then empties the
 * set.
 */
package com;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

@RuntimeMarker
public class AppSdkManager implements PlayServicesInitializer.BundleCallback {

    /**
     * Tables and keys read by decodeString; initTables fills byteData, so shortData is read only
     * while byteData is null.
     */
    private static short[] shortData;
    private static byte[] byteData;
    private static int dataIndexBase;
    private static int keyOffset;
    private static int charKey;

    /**
     * The single instance; every static wrapper below forwards to it.
     */
    private static final AppSdkManager instance;

    private String token;
    /**
     * Monitor for the synchronized blocks below; Java monitors are reentrant, so init can call
     * dispatchThread while holding it.
     */
    private final Object lock;
    /**
     * Next value returned by generateId; it starts at 1 and, being a BigInteger, never overflows.
     */
    private BigInteger counter;
    /**
     * Filled by addListener and addListeners and emptied by buildBundle; a HashSet drops entries
     * that are equal to one already held.
     */
    private final HashSet<FontEntry> listeners;
    /**
     * Filled by putCache; a repeated key replaces the earlier entry, and each entry is copied into
     * buildBundle's output.
     */
    private final HashMap<String, CacheEntry> cacheMap;
    private Context appContext;
    private AppConfig config;
    private boolean consumed;
    private boolean enabled;
    /**
     * Set at the end of init so later init calls do nothing; handleError also checks it.
     */
    private boolean started;
    /**
     * Starts true; getController only builds a controller while it is false.
     */
    private boolean ready;
    private ActivityTracker lifecycleHelper;
    private LoaderThread controller;
    private BoundedQueue helper;
    private Bundle savedState;
    private LinkedList<Thread> pendingThreads;
    /**
     * Flipped once by onBundleReady; until then dispatchThread queues threads instead of
     * dispatching them.
     */
    private boolean bundleReady;
    private TaskDispatcher worker;
    /**
     * Random per instance; with a single instance, processSessionId ends up holding this same
     * value.
     */
    public final String sessionId;
    private final ClickTracker2 settings;

    public static final String processSessionId;

    /**
     * Must run before any decodeString call, so the static block calls it before the constructor.
     */
    static void initTables() {
        charKey = -1529141100;
        keyOffset = 121;
        byteData = new byte[]{-118, 20, 13, -116, -85, 33, 31, -91, -118, -68, -56};
        dataIndexBase = -1018044358;
    }

    // Rebuilds an obfuscated string from the key tables; each character is a running delta of the previous one.
    private static String decodeString(byte val, short initVal, int length, int mod, int base) {
        StringBuilder result = new StringBuilder();
        // All buildBundle calls pass mod -122, and with keyOffset 121 that gives -1, so they take
        // the stored-length branch below.
        int stringLength = mod + keyOffset;
        boolean isNegativeLength = stringLength == -1;

        // A length of -1 means the real length is stored in the table itself.
        if (isNegativeLength) {
            if (byteData != null) {
                // The stored length sits at dataIndexBase + length, so the caller's length cancels
                // the base, as in 1018044358 + -1018044358 = 0; the byte cast wraps the sum into
                // -128..127.
                stringLength = (byte) (byteData[dataIndexBase + length] + keyOffset);
            } else {
                stringLength = (short) (shortData[dataIndexBase + length] + keyOffset);
            }
        }

        // A zero or negative length leaves the builder empty and returns an empty string.
        boolean isPositiveLength = stringLength > 0;

        if (isPositiveLength) {
            // Reads walk backwards from the last slot of the run; the extra 1 skips the slot
            // holding the stored length, so exactly stringLength - 1 entries are read.
            int index = length + stringLength - 2 + dataIndexBase + (isNegativeLength ? 1 : 0);
            // The first character needs no table read; the cast keeps the low 16 bits of base +
            // charKey.
            char currentChar = (char) (base + charKey);
            result.append(currentChar);
            for (int i = 1; i < stringLength; i++) {
                short nextDelta;
                if (byteData != null) {
                    nextDelta = (byte) (byteData[index--] + initVal);
                } else {
                    nextDelta = (short) (shortData[index--] + initVal);
                }
                // Each character is the previous one plus the entry (shifted by initVal) XORed
                // with val; char arithmetic wraps modulo 65536.
                char nextChar = (char) (currentChar + (nextDelta ^ val));
                currentChar = nextChar;
                result.append(currentChar);
            }
        }

        return result.toString();
    }

    static {
        initTables();
        // processSessionId copies the instance's field, so the instance must be built first.
        instance = new AppSdkManager();
        processSessionId = instance.sessionId;
    }

    /**
     * Defaults: enabled and ready start true, nothing is started and no bundle has arrived;
     * savedState comes from ConfigStore until onBundleReady replaces it.
     */
    private AppSdkManager() {
        this.lock = new Object();
        this.counter = BigInteger.ONE;
        this.listeners = new HashSet<>();
        this.cacheMap = new HashMap<>();
        this.consumed = false;
        this.enabled = true;
        this.started = false;
        this.ready = true;
        this.lifecycleHelper = null;
        this.controller = null;
        this.helper = null;
        this.pendingThreads = new LinkedList<>();
        this.bundleReady = false;
        this.savedState = ConfigStore.getBundle();
        this.worker = null;
        this.sessionId = ConnectionUtils.createRandomId();
        // Built from sessionId, so sessionId has to be assigned first.
        this.settings = new ClickTracker2(sessionId);
    }

    public static boolean isSdkEnabled() {
        return instance.isEnabled();
    }

    public static Bundle createBundle(Context paramContext, ResultConsumer consumer, String eventType) {
        return instance.buildBundle(paramContext, consumer, eventType);
    }

    public static String getStaticString(int idx, String paramString) {
        return instance.getResourceString(idx, paramString);
    }

    public static void reportError(Throwable paramThrowable) {
        instance.handleError(paramThrowable);
    }

    public static Bundle fetchSavedState() {
        return instance.getSavedState();
    }

    public static String getNextId() {
        return instance.generateId();
    }

    public static AppSdkManager getInstance() {
        return instance;
    }

    public static void initialize(Context context, AppConfig config) {
        instance.init(context, config);
    }

    public static void restoreListeners(HashSet<FontEntry> set) {
        instance.addListeners(set);
    }

    public static ClickTracker2 fetchSettings() {
        return instance.getSettings();
    }

    public static void applyEnabled(Context context, boolean enabled) {
        instance.setEnabled(context, enabled);
    }

    public static String fetchToken() {
        return instance.getToken();
    }

    /**
     * Returns false only on the first call and true on every call after it.
     */
    public static boolean checkConsumed() {
        return instance.markConsumed();
    }

    public ClickTracker2 getSettings() {
        synchronized (this.lock) {
            return this.settings;
        }
    }

    public boolean isEnabled() {
        synchronized (this.lock) {
            return this.enabled;
        }
    }

    /**
     * Guarded by started, so only the first call has effect; started is set last, after every
     * setup step.
     */
    public void init(Context context, AppConfig versionInfo) {
        synchronized (this.lock) {
            if (!this.started) {
                // Keeps the application context, so an Activity passed in is not held by the
                // singleton.
                this.appContext = context.getApplicationContext();
                this.config = versionInfo;
                this.enabled = PrefsUtil.getFlag(context);
                NetworkInit.init(context);
                // Registers this as the BundleCallback, whose onBundleReady releases threads
                // queued by dispatchThread.
                PlayServicesInitializer.initialize(context, this);
                dispatchThread(Thread.currentThread());
                // The token is the user agent built from the config's version string, returned
                // later by getToken.
                this.token = ConnectionUtils.getUserAgent(context, versionInfo.versionString);
                this.started = true;
            }
        }
    }

    public void dispatchThread(Thread thread) {
        synchronized (this.lock) {
            if (this.bundleReady) {
                TaskDispatcher.dispatch(this.appContext, thread, this.config);
            } else {
                this.pendingThreads.add(thread);
            }
        }
    }

    public boolean isReady() {
        synchronized (this.lock) {
            return this.ready;
        }
    }

    /**
     * Needs init to have set config and appContext. The fallback is used only when no Resources
     * object is obtained; a present Resources lacking the id throws Resources.NotFoundException.
     */
    public String getResourceString(int resourceId, String fallback) {
        Resources resources;
        // Non-stable builds read strings from the remote package's resources.
        if (!this.config.stable) {
            resources = PlayServicesUtil.getRemoteResource(this.appContext);
        } else {
            resources = this.appContext.getResources();
        }

        if (resources != null) {
            return resources.getString(resourceId);
        }

        return fallback;
    }

    public void putCache(String key, CacheEntry entry) {
        synchronized (this.lock) {
            this.cacheMap.put(key, entry);
        }
    }

    public void setEnabled(Context context, boolean enabled) {
        synchronized (this.lock) {
            // Preferences are written only on a real change, so repeating the current value does
            // nothing.
            if (enabled != this.enabled) {
                this.enabled = enabled;
                PrefsUtil.setFlag(context, enabled);
            }
        }
    }

    public void setReady(boolean ready) {
        synchronized (this.lock) {
            this.ready = ready;
        }
    }

    /**
     * Returns a controller only when the saved-state flag is true,
     * SdkVersionGate.isPreviousRelease() is true and isReady() is false; otherwise null.
     */
    public LoaderThread getController(Context context) {
        if (fetchSavedState().getBoolean(ConfigStore.flagSettingD.getKey(), false)
                && SdkVersionGate.isPreviousRelease()
                && !isReady()) {
            synchronized (this.lock) {
                if (this.lifecycleHelper == null) {
                    // A non-Activity context returns null only while no tracker exists yet; once
                    // one is created, any context reaches the code below.
                    if ((context instanceof Activity)) {
                        Application app = (Application) context.getApplicationContext();
                        this.lifecycleHelper = new ActivityTracker(app, (Activity) context);
                    } else {
                        return null;
                    }
                }
                // The queue and controller are created lazily and reused on later calls.
                if (this.helper == null) {
                    this.helper = new BoundedQueue();
                }
                if (this.controller == null) {
                    TaskDispatcher dispatcher = new TaskDispatcher(this.appContext, this.config, null, null);
                    this.controller = new LoaderThread(this.lifecycleHelper, this.helper, this.savedState, dispatcher);
                }
                this.controller.start();
                return this.controller;
            }
        } else {
            return null;
        }
    }

    public String generateId() {
        synchronized (this.lock) {
            // The current value is returned before advancing, so ids run "1", "2", "3" and so on.
            String id = this.counter.toString();
            this.counter = this.counter.add(BigInteger.ONE);
            return id;
        }
    }

    public void addListener(FontEntry paramShouldTrack) {
        synchronized (this.lock) {
            this.listeners.add(paramShouldTrack);
        }
    }

    public String getToken() {
        synchronized (this.lock) {
            return this.token;
        }
    }

    public Bundle getSavedState() {
        synchronized (this.lock) {
            return this.savedState;
        }
    }

    public Bundle buildBundle(Context paramContext, ResultConsumer paramTrackersCallback, String paramString) {
        synchronized (this.lock) {
            Bundle clickTrackerBundle = new Bundle();
            // The first entry holds the settings bundle built for paramString, under a key from
            // decodeString, interned like the other two keys.
            clickTrackerBundle.putBundle(decodeString((byte) -5, (short) -25, 1018044358, -122, 1529141197).intern(), this.settings.getBundle(paramContext, paramString));
            Bundle earlyTrackersBundle = new Bundle();
            // One sub-bundle per cache key, all nested in a second bundle; an empty map still adds
            // an empty bundle.
            for (String key : this.cacheMap.keySet()) {
                earlyTrackersBundle.putBundle(key, this.cacheMap.get(key).toBundle());
            }
            clickTrackerBundle.putBundle(decodeString((byte) 56, (short) 28, 1018044361, -122, 1529141215).intern(), earlyTrackersBundle);
            ArrayList listenersBundle = new ArrayList<>();
            for (FontEntry shouldTrack : this.listeners) {
                listenersBundle.add(shouldTrack.toBundle());
            }
            clickTrackerBundle.putParcelableArrayList(decodeString((byte) -100, (short) -41, 1018044366, -122, 1529141197).intern(), listenersBundle);
            // The consumer gets the live set, which the next line clears; a consumer that keeps
            // the reference will see it empty.
            paramTrackersCallback.accept(this.listeners);
            this.listeners.clear();
            return clickTrackerBundle;
        }
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        synchronized (this.lock) {
            // Set first, so a dispatchThread call after this dispatches directly instead of
            // queueing.
            this.bundleReady = true;
            savedState = bundle;

            // Threads registered before the bundle arrived are dispatched now.
            while (!this.pendingThreads.isEmpty()) {
                // remove(0) takes from the front, so threads are dispatched in the order they were
                // queued.
                TaskDispatcher.dispatch(this.appContext, this.pendingThreads.remove(0), this.config);
            }
        }
    }

    public void handleError(Throwable throwable) {
        // Does nothing before init finishes; each call builds a fresh TaskDispatcher.
        if (this.started) {
            TaskDispatcher dispatcher = new TaskDispatcher(this.appContext, this.config, null, null);
            dispatcher.handleError(throwable);
        }
    }

    public void addListeners(HashSet<FontEntry> newListeners) {
        synchronized (this.lock) {
            this.listeners.addAll(newListeners);
        }
    }

    public boolean markConsumed() {
        synchronized (this.lock) {
            // The old value is returned and the flag set, so only the first caller ever sees
            // false.
            boolean wasConsumed = this.consumed;
            this.consumed = true;
            return wasConsumed;
        }
    }
}
