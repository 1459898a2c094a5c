/*
 * Builds IMediaService instances through a single shared AdManagerCreator created once in the
 * static block. createAdManager first asks PlayServicesUtil whether Play services are available;
 * only when the answer is 0 does it try the remote path, where the singleton loads a
 * RemoteLauncher, connects it and wraps the returned binder as an IMediaService. If the remote
 * path is skipped or yields null, a local AdContainer is built instead. decodeString turns char
 * arrays into strings using the static key and keyTable, so initKeys must run before any decoding.
 * Most methods also rewrite the shared static counters lastState and stateCounter.
 */
package com;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * 
 * Factory class to create service instance.
 * 
 */
@Keep
public final class AdManagerCreator extends ServiceStub {

	/**
	 * Shared singleton used by createAdManager for the remote path.
	 */
	private static AdManagerCreator instance;
	
	/**
	 * Static counters read and rewritten by most methods, each update reduced modulo 128.
	 */
	private static int lastState;
	private static int stateCounter = 1;
	/**
	 * Width passed with every character to the IntMath calls in decodeString.
	 */
	private static char key;
	/**
	 * Lookup table that decodeString indexes with the results of IntMath.multiplyAdd.
	 */
	private static char[] keyTable;
	

	static {
		// Must run before the constructor on the next line, because that constructor calls
		// decodeString, which reads key and keyTable.
		initKeys();
		AdManagerCreator cre =  new AdManagerCreator();
		int check = ((((stateCounter ^ 83) | (stateCounter & 83)) << 1) - ((~stateCounter & 83) | (stateCounter & ~83)));
		lastState = check % 128;
		if(check % 2 ==0)
		{
			instance = cre;
		}else {
			instance = cre;
			int length = ((Object[]) null).length;
		}
	}

	static void initKeys()
	{
		key = 5;
        keyTable = new char[]{};
	}    	
	
	
	
	private static String decodeString(byte key, int bufferSize, char[] cypherText){
		char[] table = keyTable;
        // Inside this method the byte parameter shadows the field, so the plain name key means the
        // parameter and k holds the field.
        char k = AdManagerCreator.key;
        char[] out = new char[bufferSize];
        
        // With bufferSize 5, index 4 is decoded alone, bufferSize drops to 4, and the loop then
        // handles pairs (0,1) and (2,3).
        if(bufferSize % 2 != 0){ // odd length: the last char is decoded on its own
        	lastState = (stateCounter + 87) % 128;
        	out[--bufferSize]  = (char)((int)cypherText[bufferSize] - key);
        }
       
        
        int i =0;
        // For bufferSize 1 only out[0] was set above, and for 0 an empty string is returned.
        if(bufferSize<=1)
        {
        	return new String(out);
        }       
        // pairs of chars are decoded through the key table
        do{

            char c1 = cypherText[i];
            char c2 = cypherText[i+1];

            // Equal chars skip the table and are each shifted down by the key parameter.
            if(c1==c2){
                out[i]=(char) ((int) c1 - key) ;
                out[i+1]=(char) ((int) c2 - key);
            }else{
                int row1 = IntMath.divide(c1,k);
                int col1 = IntMath.remainder(c1, k);
                int row2 = IntMath.divide(c2, k);
                int col2 = IntMath.remainder(c2, k);
                int new12;
                int new22;

                // Same column: both rows are advanced with nextIndex before the table lookup.
                if(col1==col2){   
                	stateCounter = (lastState + 77) % 128;
                    row1 = IntMath.nextIndex(row1, k);
                    row2 = IntMath.nextIndex(row2, k);
                    new12 = IntMath.multiplyAdd(row1, col1, k);
                    new22 = IntMath.multiplyAdd(row2, col2, k);
                    out[i]= table[new12];
                    out[i+1]=table[new22];
                }else if(row1==row2){
                    col1 = IntMath.nextIndex(col1, k);
                    col2 = IntMath.nextIndex(col2, k);

                    new12 = IntMath.multiplyAdd(row1, col1, k);
                    new22 = IntMath.multiplyAdd(row2, col2, k);
                    out[i]= table[new12];
                    out[i+1]=table[new22];
                }else {
                    // Otherwise the two columns are swapped between the chars before the lookup.
                    new12 = IntMath.multiplyAdd(row1, col2, k);
                    new22 = IntMath.multiplyAdd(row2, col1, k);
                    out[i]= table[new12];
                    out[i+1]=table[new22];
                }
            }
            i+=2;
        }while(i<bufferSize);

        return new String(out);
    }
	
	private AdManagerCreator() 
	{
		// Passes the decoded, interned string to the ServiceStub constructor.
		super(decodeString((byte)47,47,new char[]{})   .intern());
	}

	protected RemoteLauncher asRemoteInterface(IBinder binder) {
		int check = (lastState & 107) + (lastState | 107);
		stateCounter = check % 128;

		// Converts the raw binder into a RemoteLauncher proxy, which is the value returned.
		RemoteLauncher launcher = RemoteLauncher.Stub.asInterface(binder);
		if (check % 2 == 0) {
			int trap = 81 / 0;
		}

		stateCounter = (lastState + 55) % 128;
		return launcher;
	}

	/**
	 * Both branches return the RemoteLauncher built by asRemoteInterface.
	 */
	@Override
	public Object asInterface(IBinder binder) {
		int check = (stateCounter | 81) + (stateCounter & 81);

		lastState = check % 128;

		if (check % 2 == 0) {
			return asRemoteInterface(binder);
		} else {
			RemoteLauncher launcher = asRemoteInterface(binder);
			((AdManagerCreator) null).hashCode();
			return launcher;
		}
	}

	/**
	 * 通过远程服务创建IMediaService的实例
	 * 
	 * @param context
	 * @param entry
	 * @param containerName
	 * @param adapterRegistry
	 * @return IMediaService，失败时为null
	 */
	private IMediaService createRemoteAdManager(final Context context,
			final ParcelableEntry entry, final String containerName, final AdapterRegistry adapterRegistry) {
		// Stays null when either exception is caught, which tells createAdManager to fall back.
		IMediaService adapter = null;

		int check = stateCounter + 101 - 1 - 1;
		lastState = check % 128;

		try {
			final ViewRequest mContext = DrawableWrappers.wrap(context);
			RemoteLauncher service = ((RemoteLauncher) loadService(context));
			if (check % 2 != 0) {
				int length = ((Object[]) null).length;
			}

			check = lastState + 9;
			stateCounter = check % 128;

			// The value 6171000 is the same one later given twice to AppConfig on the local path.
			IBinder mMoPubService = service.connect(mContext, entry,
					containerName, adapterRegistry, 6171000);
			if (check % 2 == 0) {
				int trap = 40 / 0;
			}

			// Wraps the binder returned by connect as the IMediaService result.
			adapter = IMediaService.Stub.asInterface(mMoPubService);

			int state = stateCounter;
			check = (((state | 111) << 1) - (state ^ 111));
			lastState = check % 128;
			if (check % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		} catch (RemoteException e) {
			// Failures are only logged, so the caller receives null.
			LogHelper.logWarning("Could not create remote AdManager.", e);
		} catch (ServiceException e) {
			LogHelper.logWarning("Could not create remote AdManager.", e);
		}

		return adapter;
	}

	/**
	 * 动态获得IMediaService的实例，远程创建失败时使用本地容器
	 * 
	 * @param context
	 * @param entry
	 * @param containerName
	 * @param adapterRegistry
	 * @return IMediaService
	 */
	public static IMediaService createAdManager(
			final Context context, final ParcelableEntry entry,
			final String containerName, final AdapterRegistry adapterRegistry) {
		IMediaService retVal = null;
		int stateTmp;
		int newVal;
		stateTmp = stateCounter;
		newVal = (((stateTmp ^ 51) | (stateTmp & 51)) << 1) - ((~stateTmp & 51) | (stateTmp & ~51));
		lastState = newVal % 128;
		// Preloading is attempted only when the availability check returns 0.
		final boolean preload = PlayServicesUtil
				.isGooglePlayServicesAvailable(context) == 0;

		if (preload) {
			lastState = ((stateTmp & 115) + (stateTmp | 115)) % 128;
			retVal = instance.createRemoteAdManager(context, entry, containerName, adapterRegistry);
		}

		// Covers both cases: services unavailable, or the remote attempt returned null.
		if (retVal == null) {
			LogHelper.logDebug(decodeString((byte)33, 36, new char[]{}).intern());
			AppConfig version = new AppConfig(6171000,
					6171000, true);
			// The local container is always a new object, so when no exception is thrown the
			// method never returns null.
			retVal = new AdContainer(context, entry, containerName,
					adapterRegistry, version);

			newVal = (lastState & 29) + (lastState | 29);
			stateCounter = newVal % 128;
			if (newVal % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			lastState = (stateCounter + 109) % 128;
		}

		newVal = (lastState & 59) + (lastState | 59);
		stateCounter = newVal % 128;
		if (newVal % 2 == 0) {
			((AdManagerCreator) null).hashCode();
		}
		return retVal;
	}

}
