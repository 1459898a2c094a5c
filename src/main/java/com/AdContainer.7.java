package com;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.List;

/**
 * Each public method steps stateCounter and counter2 by fixed amounts, and their parity picks
 * between paired branches, so call order changes which branch later calls take.
 */
@ClassMarker
public class AdContainer extends HostService.Stub
  implements RemoteViewsCallback, ToggleListener, QueryCallback, ListCallback, EventCallback, TimelineCallback, AppLaunchListener, BackupService.Callback, MessageAdapter.RequestHandler, BundleCallback, GetDataCallback
{
  // Two counters that are stepped on every call and whose parity picks the branch taken
  static int stateCounter = 1;
  private static char[] charTable;
  private static final byte[] byteTable;
  /**
   * Feeds the key used to decode the class name looked up by reflection.
   */
  private static int seedValue;
  static int counter2;

  /**
   * Read or written only outside the code shown here.
   */
  private ParcelableRequest pendingRequest;
  final State state;
  private final Scheduler scheduler;
  private final RemoteServiceHelper loader;
  private final DataStore store;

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
        Class contextClass = Class.forName(decodeBytes(classKey, classByte, (byte) (classByte ^ 9 | classByte & 9)));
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
        String methodName = decodeBytes(nameKey, nameByte, (byte) -byteTable[22]);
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
          StateSwitcher switcher = state.switcher;
          DisplayConfig config = state.config;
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
          StateSwitcher switcher = state.switcher;
          DisplayConfig config = state.config;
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
          state.switcher.setVisibility(0);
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
      throw rethrow(undeclared);
    }
  }

  @Override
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
    ThreadChecks.assertOnMainThread(str);
    // Replaces any earlier loader. Null is stored as given.
    state.pageLoader = pageLoader;
    int i3 = counter2;
    int i4 = ((i3 | 0x70) << 1) - (i3 ^ 0x70);
    int i5 = (i4 & ~0) + (i4 | 0xffffffff);
    stateCounter = i5 % 128;
  }

  /**
   * Must run on the main thread. The list reference is kept rather than copied, so later changes
   * by the caller show up in state.tracks.
   */
  public void setTitles(final List<String> tracks)
  {
    int i1 = counter2;
    int i2 = ((i1 | 0x1a) << 1) - (i1 ^ 0x1a) - 1;
    stateCounter = i2 % 128;
    String str = decodeString(56, '\0', 1876);
    int i3 = stateCounter + 59;
    counter2 = i3 % 128;
    State current;
    if (i3 % 2 == 0) {
      ThreadChecks.assertOnMainThread(str.intern());
      current = state;
    } else {
      ThreadChecks.assertOnMainThread(str.intern());
      current = state;
      int i4 = 69 / 0;
    }
    int i5 = counter2;
    int i6 = (i5 ^ 0x12) + ((i5 & 0x12) << 1);
    int i7 = (i6 & ~0) + (i6 | 0xffffffff);
    stateCounter = i7 % 128;
    current.tracks = tracks;
    if (i7 % 2 == 0) {
      ((AdContainer) null).superHashCode();
    }
  }
}
