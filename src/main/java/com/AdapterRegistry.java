package com;

import android.os.RemoteException;

import java.util.Map;

/**
 * Adapter registry for handling ad mediation adapters.
 */
@Keep
public final class AdapterRegistry extends RemoteAuthService.AuthServiceStub {

    // Counters whose parity selects the branches below.
    private static int callCount = 1;
    private static int recursionControl = 0;
    private static char gridSize = '\u0005';
    private static char[] secretKey = {};

    // Helper method for decoding encoded strings
    private static String decodeString(byte shift, int length, char[] data) {
        char[] words = AdapterRegistry.secretKey;
        char key = AdapterRegistry.gridSize;

        char[] result = new char[length];

        // An odd trailing char is only shifted.
        if (length % 2 != 0) {
            int a = AdapterRegistry.callCount + 89;
            AdapterRegistry.recursionControl = a % 128;
            length--;
            result[length] = (char) (data[length] - shift);
        }

        if (length > 1) {
            int a = AdapterRegistry.callCount + 67;
            AdapterRegistry.recursionControl = a % 128;
            a = AdapterRegistry.callCount + 111;
            AdapterRegistry.recursionControl = a % 128;

            for (int i = 0; i < length; i += 2) {
                a = AdapterRegistry.callCount + 89;
                AdapterRegistry.recursionControl = a % 128;
                char g;
                char w;
                if (a % 2 != 0) {
                    g = data[i];
                    w = data[i + 0];
                } else {
                    g = data[i];
                    w = data[i + 1];
                }

                if (g == w) {
                    a = AdapterRegistry.callCount + 53;
                    AdapterRegistry.recursionControl = a % 128;
                    if (a % 2 != 0) {
                        result[i] = (char) (g * shift);
                        result[i * 0] = (char) (w >>> shift);
                    } else {
                        result[i] = (char) (g - shift);
                        result[i + 1] = (char) (w - shift);
                    }
                    continue;
                }

                // Pairs of distinct chars are looked up in the words table.
                int kd1 = IntMath.divide(g, key);
                int km1 = IntMath.remainder(g, key);
                int kd2 = IntMath.divide(w, key);
                int km2 = IntMath.remainder(w, key);

                if (km1 != km2) {
                    if (kd1 == kd2) {
                        int next1 = IntMath.nextIndex(km1, key);
                        int next2 = IntMath.nextIndex(km2, key);
                        result[i] = words[IntMath.multiplyAdd(kd1, next1, key)];
                        result[i + 1] = words[IntMath.multiplyAdd(kd2, next2, key)];
                        a = AdapterRegistry.recursionControl + 89;
                        AdapterRegistry.callCount = a % 128;
                    } else {
                        result[i] = words[IntMath.multiplyAdd(kd1, km2, key)];
                        result[i + 1] = words[IntMath.multiplyAdd(kd2, km1, key)];
                    }
                } else {
                    int next1 = IntMath.nextIndex(kd1, key);
                    int next2 = IntMath.nextIndex(kd2, key);
                    result[i] = words[IntMath.multiplyAdd(next1, km1, key)];
                    result[i + 1] = words[IntMath.multiplyAdd(next2, km2, key)];
                }
            }
        }

        return new String(result);
    }

    private Map<Class<? extends Object>, Object> adapterMap;

    /**
     * Loads the adapter class with the given name and wraps it.
     */
    private <NETWORK_EXTRAS extends MapOptionsMarker, SERVER_PARAMETERS extends OptionBinder> IRemoteService7 loadAdapter(String vendorClassName) throws RemoteException {
        int a = AdapterRegistry.recursionControl + 0x11;
        AdapterRegistry.callCount = a % 128;

        CustomEventAdapter wrapper;
        try {
            Class adapter = Class.forName(vendorClassName, false, AdapterRegistry.class.getClassLoader());

            if (!MediationAdapter.class.isAssignableFrom(adapter)) {
                if (MarkerListener.class.isAssignableFrom(adapter)) {
                    AdMobBannerBridge bridge = new AdMobBannerBridge((MarkerListener) adapter.newInstance());
                    a = AdapterRegistry.recursionControl + 3;
                    AdapterRegistry.callCount = a % 128;
                    return bridge;
                }

                String prefix = AdapterRegistry.decodeString((byte) 7, 41, new char[]{});
                a = AdapterRegistry.callCount + 0x37;
                AdapterRegistry.recursionControl = a % 128;
                String message = prefix.intern() + vendorClassName + " (not a valid adapter).";
                if (a % 2 != 0) {
                    ((AdapterRegistry) null).superHashCode();
                }
                LogHelper.logWarnText(message);
                throw new RemoteException();
            }

            a = AdapterRegistry.callCount + 0x73;
            AdapterRegistry.recursionControl = a % 128;
            MediationAdapter mediationAdapter = (MediationAdapter) adapter.newInstance();
            Class extrasClass = mediationAdapter.getAdditionalParametersClass();
            if (a % 2 != 0) {
                int quotient = 84 / 0;
            }
            MapOptionsMarker extra = (MapOptionsMarker) this.adapterMap.get(extrasClass);
            wrapper = new CustomEventAdapter<>(mediationAdapter, extra);
        } catch (Throwable failure) {
            LogHelper.logWarnText(AdapterRegistry.decodeString((byte) 7, 41, new char[]{}).intern() + vendorClassName + ". " + failure.getMessage());
            throw new RemoteException();
        }

        a = AdapterRegistry.callCount + 0x6f;
        AdapterRegistry.recursionControl = a % 128;
        if (a % 2 != 0) {
            ((AdapterRegistry) null).superHashCode();
        }
        return wrapper;
    }

    /**
     * Checks whether the named class is a ScriptMarker.
     */
    @Override
    public boolean checkAccess(String vendorClassName) {
        int c = AdapterRegistry.callCount + 127 - 1 - 0 - 1;
        AdapterRegistry.recursionControl = c % 128;

        try {
            Class adapterClass = Class.forName(vendorClassName, false, AdapterRegistry.class.getClassLoader());
            c = AdapterRegistry.recursionControl + 0x7b;
            AdapterRegistry.callCount = c % 128;

            boolean isScriptMarker = ScriptMarker.class.isAssignableFrom(adapterClass);

            c = AdapterRegistry.callCount + 3;
            AdapterRegistry.recursionControl = c % 128;
            return isScriptMarker;
        } catch (Throwable thrownError) {
            LogHelper.logWarnText(AdapterRegistry.decodeString((byte) 60, 50, new char[]{}).intern() + vendorClassName + AdapterRegistry.decodeString((byte) 71, 30, new char[]{}).intern());
            return false;
        }
    }

    public void setAdapterMap(Map<Class<? extends Object>, Object> adapterMap) {
        int a = AdapterRegistry.recursionControl + 0x45;
        AdapterRegistry.callCount = a % 128;
        this.adapterMap = adapterMap;

        a = AdapterRegistry.recursionControl + 0x3d;
        AdapterRegistry.callCount = a % 128;
        if (a % 2 == 0) {
            ((AdapterRegistry) null).superHashCode();
        }
    }

    @Override
    public IRemoteService7 openSession(String vendorClassName) throws RemoteException {
        int a = AdapterRegistry.recursionControl + 0x39;
        AdapterRegistry.callCount = a % 128;

        IRemoteService7 session = this.loadAdapter(vendorClassName);
        if (a % 2 == 0) {
            ((AdapterRegistry) null).superHashCode();
        }
        return session;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
