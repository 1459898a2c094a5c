package com;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

@Keep
public final class AdapterBinder implements SessionConfig2.ApplyListener {
   private static char[] cipherTable = "".toCharArray();
   private static long cipherKey = 4754005324386357960L;
   private final Context context;
   private final RemoteAuthService serviceRegistry;
   private final AdResponse config;
   private final String packageName;
   private final long timeout;
   private final ParcelableRequest connectionInfo;
   private final ParcelableEntry connectionState;
   private final AppConfig versionInfo;
   IRemoteService7 adapter;
   final Object lock = new Object();
   int bindStatus = -2;

   // Decodes a string stored in the cipher table.
   private static String decryptString(int length, char key, int offset) {
      char[] result = new char[length];
      int i = 0;

      while (i < length) {
         result[i] = (char)((int)(cipherTable[offset + i] ^ i * cipherKey ^ key));
         ++i;
      }

      return new String(result);
   }

   public AdapterBinder(
           Context context,
           String packageNameOrAction,
           RemoteAuthService serviceRegistry,
           JsonPayload remoteConfig,
           AdResponse config,
           ParcelableRequest connectionInfo,
           ParcelableEntry connectionState,
           AppConfig versionInfo
   ) {
      this.context = context;
      this.serviceRegistry = serviceRegistry;
      this.config = config;
      if (decryptString(55, '\u0000', 0).intern().equals(packageNameOrAction)) {
         this.packageName = getServiceName();
      } else {
         this.packageName = packageNameOrAction;
      }

      long timeoutValue;
      if (remoteConfig.version == -1L) {
         timeoutValue = 10000L;
      } else {
         timeoutValue = remoteConfig.version;
      }

      this.timeout = timeoutValue;
      this.connectionInfo = connectionInfo;
      this.connectionState = connectionState;
      this.versionInfo = versionInfo;
   }

   final IRemoteService7 getAdapter() {
      IRemoteService7 remoteAdapter;
      try {
         StringBuilder builder = new StringBuilder();
         String message = decryptString(33, '\u3325', 225)
                 .intern()
                 + this.packageName;
         LogHelper.logInfoText(builder.append(message).toString());
         remoteAdapter = this.serviceRegistry.openSession(this.packageName);
      } catch (RemoteException e) {
         LogHelper.logErrorWithCause(decryptString(41, '\ud38e', 258).intern() + this.packageName, e);
         return null;
      }

      return remoteAdapter;
   }

   private void waitForBinding(long startTime, long timeoutMillis, long requestStartTime, long requestTimeout) {
      while (true) {
         if (this.bindStatus != -2) {
            return;
         }

         this.waitWithTimeout(startTime, timeoutMillis, requestStartTime, requestTimeout);
      }
   }

   private void waitWithTimeout(long startTime, long timeoutMillis, long requestStartTime, long requestTimeout) {
      long now = SystemClock.elapsedRealtime();
      long remaining = timeoutMillis - (now - startTime);
      long requestRemaining = requestTimeout - (now - requestStartTime);
      if (remaining > 0L && requestRemaining > 0L) {
         try {
            this.lock.wait(Math.min(remaining, requestRemaining));
         } catch (InterruptedException e) {
            this.bindStatus = -1;
         }
         return;
      }

      LogHelper.logInfoText("Timed out waiting for adapter.");
      this.bindStatus = 3;
   }

   final void bindAdapter(ActivityLifecycleHandler lifecycleHandler) {
      try {
         // Adapters below this version code use the older initialization calls.
         if (this.versionInfo.major < 4100000) {
            if (!this.connectionState.enabled) {
               this.adapter.register(DrawableWrappers.wrap(this.context), this.connectionState, this.connectionInfo, this.config.adJson, lifecycleHandler);
            } else {
               this.adapter.unregister(DrawableWrappers.wrap(this.context), this.connectionInfo, this.config.adJson, lifecycleHandler);
            }
         } else if (!this.connectionState.enabled) {
            this.adapter.registerWithTag(DrawableWrappers.wrap(this.context), this.connectionState, this.connectionInfo, this.config.adJson, this.config.adConfigJson, lifecycleHandler);
         } else {
            this.adapter.update(DrawableWrappers.wrap(this.context), this.connectionInfo, this.config.adJson, this.config.adConfigJson, lifecycleHandler);
         }
      } catch (RemoteException e) {
         LogHelper.logWarning(decryptString(44, '\u0000', 299).intern(), e);
         this.apply(5);
      }
   }

   private String getServiceName() {
      try {
         if (!TextUtils.isEmpty(this.config.adType)) {
            if (!this.serviceRegistry.checkAccess(this.config.adType)) {
               return decryptString(55, '\u0000', 0).intern();
            }
            return decryptString(67, '\u0000', 91).intern();
         }
      } catch (RemoteException e) {
         LogHelper.logDebug(decryptString(67, '\u0000', 158).intern());
      }

      return decryptString(55, '\u0000', 0).intern();
   }

   @Override
   public void apply(int status) {
      synchronized (this.lock) {
         this.bindStatus = status;
         this.lock.notify();
      }
   }

   public void unbind() {
      synchronized (this.lock) {
         try {
            if (this.adapter != null) {
               this.adapter.resume();
            }
         } catch (RemoteException e) {
            LogHelper.logWarning(decryptString(36, '\u0000', 55).intern(), e);
         }

         this.bindStatus = -1;
         this.lock.notify();
      }
   }

   public SessionConfig2 bind(long requestStartTime, long requestTimeout) {
      synchronized (this.lock) {
         long startTime = SystemClock.elapsedRealtime();
         final ActivityLifecycleHandler lifecycleHandler = new ActivityLifecycleHandler();
         MainThread.handler.post(new Runnable() {
            @Override
            public void run() {
               synchronized (lock) {
                  if (bindStatus != -2) {
                     return;
                  }

                  adapter = getAdapter();
                  if (adapter == null) {
                     apply(4);
                     return;
                  }

                  lifecycleHandler.setHandler(AdapterBinder.this);
                  bindAdapter(lifecycleHandler);
               }
            }
         });
         this.waitForBinding(startTime, this.timeout, requestStartTime, requestTimeout);
         return new SessionConfig2(this.config, this.adapter, this.packageName, lifecycleHandler, this.bindStatus);
      }
   }
}
