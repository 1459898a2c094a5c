/*
 * Sets up one shared instance whose constructor passes a decoded, interned string to the
 * ServiceStub superclass, and uses it to build views from a remote service. createView gets the
 * service from that instance's loadService, sends it the wrapped context and layout arguments, and
 * unwraps the reply into a View. A null id or any exception gives a PlusOneDummyView instead.
 * asInterface passes the binder to toInterface, which converts it through
 * IRemoteService2.RemoteServiceStub. initStringKey has to run before the instance is built,
 * because decodeString clones stringKey.
 */
package com;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

import com.google.android.gms.plus.PlusOneDummyView;

/**
 * Provides access to the methods for returning dynamically loaded views.
 */
public final class ViewLoader extends ServiceStub {
	// Counters mixed into the control flow; some values make a call fail.
	private static int flowCounter;

	private static int[] stringKey;

	private static int flowState;

	private static ViewLoader sInstance;

	static {
		flowState = 1;
		// Must come before the constructor call below; with stringKey still null, the clone in
		// decodeString would throw a NullPointerException.
		initStringKey();
		ViewLoader instance = new ViewLoader();
		int next = flowCounter + 91;
		flowState = next % 128;
		sInstance = instance;
		if (next % 2 == 0) {
			((ViewLoader) null).hashCode();
		}
		next = flowCounter + 67;
		flowState = next % 128;
		if (next % 2 == 0) {
			((ViewLoader) null).hashCode();
		}
	}

	/**
	 * Decodes an encrypted string: every pair of ints holds four chars that are
	 * run through the cipher with a copy of the key.
	 */
	private static String decodeString(int[] data, int length) {
		int next = flowCounter + 49;
		flowState = next % 128;
		char[] block;
		char[] out;
		int[] key;
		if (next % 2 == 0) {
			block = new char[5];
			out = new char[data.length];
			key = stringKey.clone();
		} else {
			// Each pair of ints yields four chars, so the output needs twice as many chars as
			// there are ints, for example 30 ints give 60 chars.
			block = new char[4];
			out = new char[data.length << 1];
			key = stringKey.clone();
		}
		// Ints are read in pairs, so data must have an even length; an odd length would read past
		// the end at data[i + 1].
		for (int i = 0; i < data.length; i += 2) {
			// The high 16 bits and then the low 16 bits of each int become one char each, keeping
			// their order.
			block[0] = (char) (data[i] >> 16);
			block[1] = (char) data[i];
			block[2] = (char) (data[i + 1] >> 16);
			block[3] = (char) data[i + 1];
			// The key is a clone, so any change processBlock makes to it stays within this call
			// and never reaches stringKey.
			BlockMixer.processBlock(block, key, false);
			int pos = i << 1;
			out[pos] = block[0];
			out[pos + 1] = block[1];
			out[pos + 2] = block[2];
			out[pos + 3] = block[3];
		}
		// Only the first length chars are kept, which drops any padding left in the last block.
		String result = new String(out, 0, length);
		next = flowCounter + 115;
		flowState = next % 128;
		if (next % 2 == 0) {
			int trap = ((Object[]) null).length;
		}
		return result;
	}

	// Cannot be instantiated outside
	private ViewLoader() {
		super(decodeString(new int[] { -364311713, -421165702, 782949528, -1024918648, -1901055395, -80992745,
				-1106134819, 1578778908, -1820526946, 824933551, 1985162366, -800444445, -1072690536, 1795599193,
				-1884059512, 773897883, -1552052666, 632735343, 2120246328, -109234710, 671494338, -1538908508,
				1054152908, -1313584350, -377738145, 2113108998, -1558992778, 1105471412, -252363970, 447998603 },
				60).intern());
	}

	/**
	 * Replaces stringKey with a new 18-element array; the static initializer calls it before the
	 * instance is created.
	 */
	static void initStringKey() {
		stringKey = new int[18];
	}

	/**
	 * Creates the remote view; falls back to a {@link PlusOneDummyView} when no
	 * id is given or the remote call fails.
	 */
	public static View createView(Context context, int conf, int color, String id, int widthDp) {
		View buttonView;
		int next = flowState + 81;
		flowCounter = next % 128;
		try {
			if (next % 2 != 0) {
				((ViewLoader) null).hashCode();
			}
			// A null id is turned into an exception so that it takes the same fallback path as a
			// failed remote call.
			if (id == null) {
				throw new NullPointerException();
			}
			// Any failure here, including a ClassCastException if the loaded service is not an
			// IRemoteService2, ends in the catch block.
			IRemoteService2 impl = (IRemoteService2) sInstance.loadService(context);
			next = flowCounter + 109;
			flowState = next % 128;
			ViewRequest wrappedView = impl.request(DrawableWrappers.wrap(context), conf, color, id, widthDp);
			next = flowState + 47;
			flowCounter = next % 128;
			buttonView = (View) DrawableWrappers.unwrap(wrappedView);
			if (next % 2 != 0) {
				((ViewLoader) null).hashCode();
			}
		} catch (Exception e) {
			// The fallback view gets only the context and conf; color, id and widthDp are not
			// used.
			buttonView = new PlusOneDummyView(context, conf);
		}
		next = flowCounter + 31;
		flowState = next % 128;
		return buttonView;
	}

	/**
	 * The object returned to the ServiceStub base comes from toInterface, so it is the
	 * IRemoteService2 that createView later casts to.
	 */
	@Override
	public Object asInterface(IBinder binder) {
		int next = flowState + 87;
		flowCounter = next % 128;
		IRemoteService2 service = toInterface(binder);
		next = flowState + 81;
		flowCounter = next % 128;
		return service;
	}

	protected IRemoteService2 toInterface(IBinder binder) {
		int next = flowState + 125;
		flowCounter = next % 128;
		IRemoteService2 iRemoteService2 = IRemoteService2.RemoteServiceStub.asInterface(binder);
		if (next % 2 != 0) {
			int trap = ((Object[]) null).length;
		}
		next = flowState + 59;
		flowCounter = next % 128;
		if (next % 2 != 0) {
			((ViewLoader) null).hashCode();
		}
		return iRemoteService2;
	}
}
