/*
 * Builds a view by sending a wrapped Context, a mode and a color to an IDataService and unwrapping
 * the reply as a View. createView goes through a single shared instance made in the static
 * initializer. inflateView turns any failure into a ServiceException that names the mode and
 * color, and rethrows every throwable unchecked through sneakyThrow. createProxy and asInterface
 * turn an IBinder into the service through its Stub. Each call moves the static state and index
 * counters.
 */
package com;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

public final class FragmentViewHost extends ServiceStub {
  /**
   * XOR key mixed into each decoded char; initKey sets it.
   */
  private static long key;

  // Rolling counters; some of their values lead into deliberate null dereferences.
  private static int state;

  private static int index = 1;

  private static final FragmentViewHost instance;

  static {
    // Must run before the constructor below, because the constructor decodes its name with key.
    initKey();
    FragmentViewHost host = new FragmentViewHost();
    int i = state + 111;
    index = i % 128;
    instance = host;
    int j = state + 81;
    index = j % 128;
    if (j % 2 == 0) {
      throw new NullPointerException();
    }
  }

  private FragmentViewHost() {
    super(decode(new char[] {}).intern());
  }

  // The first char seeds the XOR key for the remaining chars.
  private static String decode(char[] encoded) {
    int i = state + 33;
    index = i % 128;
    char c = encoded[0];
    // The output has one char fewer than the input, because the first char is used up as the seed.
    char[] decoded = new char[encoded.length - 1];
    for (int j = 1; j < encoded.length; j++) {
      int k = index + 21;
      state = k % 128;
      // The XOR result is a long; the casts keep only its low 16 bits as the output char.
      decoded[j - 1] = (char)(int)(encoded[j] ^ j * c ^ key);
    }
    return new String(decoded);
  }

  static void initKey() { key = 6749751482418204762L; }

  /**
   * Fetches the service with the inherited loadService, then uses it to build the view.
   */
  private View inflateView(Context context, int mode, int color) {
    try {
      int i = state + 89;
      index = i % 128;
      View view;
      try {
        ViewRequest wrappedContext = DrawableWrappers.wrap(context);
        IDataService service = (IDataService)loadService(context);
        int j = index + 21;
        state = j % 128;
        view = (View)DrawableWrappers.unwrap(service.exchange(wrappedContext, mode, color));
      } catch (Exception exception) {
        // Any failure in wrapping, loading or the exchange is reported with mode and color in the
        // message and the original exception as cause.
        throw new ServiceException(decode(new char[] {}).intern() + mode + " and color " + color, exception);
      }
      int k = index + 21;
      state = k % 128;
      if (k % 2 != 0) {
        throw new NullPointerException();
      }
      return view;
    } catch (Throwable thrown) {
      // The outer catch passes every throwable, including the ServiceException above, to
      // sneakyThrow, so it reaches the caller unchanged.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * ServiceException is declared here, though it actually reaches callers through sneakyThrow.
   */
  public static View createView(Context context, int mode, int color) throws ServiceException {
    try {
      int i = index + 45;
      state = i % 128;
      View view = instance.inflateView(context, mode, color);
      int j = index + 61;
      state = j % 128;
      if (j % 2 != 0) {
        throw new NullPointerException();
      }
      return view;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object asInterface(IBinder binder) {
    int i = state + 21;
    index = i % 128;
    IDataService service = createProxy(binder);
    int j = state + 89;
    index = j % 128;
    return service;
  }

  public IDataService createProxy(IBinder binder) {
    int i = state + 89;
    index = i % 128;
    // Uses the standard AIDL Stub helper to get an IDataService implementation for this binder.
    IDataService service = IDataService.Stub.asInterface(binder);
    int j = state + 13;
    index = j % 128;
    if (j % 2 == 0) {
      throw new NullPointerException();
    }
    return service;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as it is; the RuntimeException
    // return type only lets callers write throw.
    throw (T)thrown;
  }
}
