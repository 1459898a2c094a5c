package com;

import android.content.Context;
import android.os.IBinder;

/**
 * Loads a class by name through the remote context's class loader, wraps the new instance with
 * {@link #asInterface(IBinder)} and caches the result.
 */
public abstract class ServiceStub<T> {
    private static int counter = 1;
    private static int mirrorCounter;
    private T service;
    private final String className;
    private static long charMultiplier = 210073884172668523L;
    private static char[] encodedChars = {};

    public final T loadService(Context context) throws ServiceException {
        int step = (counter & 25) + (counter | 25);
        mirrorCounter = step % 128;

        if (this.service == null) {
            step = mirrorCounter;
            int next = (step & 89) + (step | 89);
            counter = next % 128;
            Preconditions.checkNotNull(context);
            context = PlayServicesUtil.getRemoteContext(context);
            if (context == null) {
                throw new ServiceException(decryptString(29, '\u369c', 0).intern());
            }

            try {
                ClassLoader loader = context.getClassLoader();
                Class<?> loaded = loader.loadClass(this.className);
                step = counter;
                next = (step & 65) + (step | 65);
                mirrorCounter = next % 128;
                T created;
                if (next % 2 == 0) {
                    created = this.asInterface((IBinder)loaded.newInstance());
                } else {
                    created = this.asInterface((IBinder)loaded.newInstance());
                    throw new NullPointerException();
                }

                step = counter;
                next = ((step | 87) << 1) - (step ^ 87);
                mirrorCounter = next % 128;
                this.service = created;
                int shifted = counter + 16;
                next = (shifted & -1) + (shifted | -1);
                mirrorCounter = next % 128;
            } catch (ClassNotFoundException e) {
                throw new ServiceException(decryptString(29, '\uc9e7', 29).intern(), e);
            } catch (InstantiationException e) {
                throw new ServiceException(decryptString(30, '\u0000', 58).intern(), e);
            } catch (IllegalAccessException e) {
                throw new ServiceException(decryptString(25, '\u0000', 88).intern(), e);
            }
        }

        T result = this.service;
        step = counter;
        int last = (step ^ 63) + ((step & 63) << 1);
        mirrorCounter = last % 128;
        if (last % 2 == 0) {
            return result;
        } else {
            int failure = 80 / 0;
            return result;
        }
    }

    protected abstract T asInterface(IBinder binder);

    private static String decryptString(int length, char key, int offset) {
        int step = counter + 105;
        mirrorCounter = step % 128;
        char[] chars = new char[length];
        step = counter + 63;
        mirrorCounter = step % 128;

        for(int i = 0; i < length; ++i) {
            chars[i] = (char)(encodedChars[offset + i] ^ i * charMultiplier ^ key);
        }

        String result = new String(chars);
        step = counter + 33;
        mirrorCounter = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        throw new NullPointerException();
    }

    public ServiceStub(String className) {
        this.className = className;
    }

    public static class ServiceException extends Exception {
        public ServiceException(String message) {
            super(message);
        }

        public ServiceException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
