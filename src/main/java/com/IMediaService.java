package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMediaService extends IInterface
{
    void stop();

    void pause();

    void rewind() throws RemoteException;

    void registerCallback(com.RemoteControl remoteControl);

    boolean isPlaying() throws RemoteException;

    ParcelableEntry getState();

    ViewRequest getProvider();

    String getName() throws RemoteException;

    void clear();

    void setListener(com.CallbackHolder callbackHolder);

    void setFilter(IRemoteService4 iRemoteService4);

    void setState(ParcelableEntry parcelableEntry);

    void setHandler(IRemoteService3 iRemoteService3);

    boolean submitRequest(ParcelableRequest adInfo);

    void attach(ResultListener resultListener, String string);

    void setProgressListener(RemoteStringSink remoteStringSink);

    void reload() throws RemoteException;

    void close();

    abstract class Stub extends Binder implements com.IMediaService {

        private static long key = -6125310640770868538L;
        // Counters that drive the branch predicates below.
        private static int cursor;
        private static int position = 1;

        // Decodes an encoded string.
        private static String getString(char[] arr) {
            int i = cursor + 65;
            position = i % 128;
            int i1 = i % 2;
            char[] arr2 = CharArrayDecoder.permuteChars(key, arr);
            int i2;
            try {
                int i3 = cursor + 49;
                position = i3 % 128;
                int i4 = i3 % 2;
                i2 = 4;
            } catch (Exception e) {
                throw e;
            }
            for (; (i2 < arr2.length ? 0 : 1) == 0; i2++) {
                int i3 = position + 97;
                cursor = i3 % 128;
                int i4 = i3 % 2;
                arr2[i2] = (char) (int) (arr2[i2] ^ arr2[i2 % 4] ^ (i2 - 4) * key);
            }
            return new String(arr2, 4, arr2.length - 4);
        }

        public Stub() {
            attachInterface(this, getString(new char[]{}).intern());
        }

        public static com.IMediaService asInterface(IBinder binder) {
            int i = cursor;
            int i1 = (i | 0x3f) << 1;
            int i2 = -(~i & 0x3f | i & ~0x3f);
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            position = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 0;
            if ((binder == null ? 0 : 1) != 1) {
                int i6 = cursor + 73;
                position = i6 % 128;
                int i7 = i6 % 2;
                int i8 = position;
                int i9 = (i8 ^ 0x35) + ((i8 & 0x35) << 1);
                cursor = i9 % 128;
                if ((i9 % 2 != 0 ? 2 : 78) != 2) {
                    return null;
                }
                try {
                    ((Stub) null).superHashCode();
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            IInterface localInterface = binder.queryLocalInterface(getString(new char[]{}).intern());
            int i6 = cursor;
            int i7 = i6 & 0x43;
            int i8 = -(-(i6 ^ 0x43 | i7));
            int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
            position = i9 % 128;
            l1: {
                if ((i9 % 2 == 0 ? 72 : 1) != 1) {
                    int i10;
                    try {
                        int i11 = 83 / 0;
                        i10 = localInterface != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i10 != 0) {
                        break l1;
                    }
                } else if ((localInterface != null ? 60 : 82) != 60) {
                    break l1;
                }
                int i10 = cursor;
                int i11 = (i10 & 0x73) + (i10 | 0x73);
                position = i11 % 128;
                if ((i11 % 2 == 0 ? 6 : 79) != 6) {
                    if ((localInterface instanceof com.IMediaService ? 19 : 74) != 19) {
                        break l1;
                    }
                } else {
                    boolean z = localInterface instanceof com.IMediaService;
                    int i12;
                    try {
                        ((Stub) null).superHashCode();
                        i12 = z ? 1 : i5;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i12 == 0) {
                        break l1;
                    }
                }
                com.IMediaService service = (com.IMediaService) localInterface;
                int i12 = position;
                int i13 = i12 & 0x1b;
                int i14 = i13 - ~(i12 ^ 0x1b | i13) - 1;
                cursor = i14 % 128;
                int i15 = i14 % 2;
                return service;
            }
            Proxy proxy = new Proxy(binder);
            int i10 = position;
            int i11 = i10 & 0x79;
            int i12 = (i10 ^ 0x79 | i11) << 1;
            int i13 = -((i10 | 0x79) & ~i11);
            int i14 = (i12 & i13) + (i13 | i12);
            cursor = i14 % 128;
            int i15 = i14 % 2;
            return proxy;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int i;
            RuntimeException e;
            try {
                i = position;
            } catch (IllegalArgumentException e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 70;
            int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
            int i3 = i2 % 128;
            try {
                cursor = i3;
                int i4 = i2 % 2;
            } catch (RuntimeException e1) {
                e = e1;
                throw e;
            }
            int i4;
            try {
                i4 = cursor;
            } catch (NullPointerException e1) {
                e = e1;
                throw e;
            }
            int i5 = i4 & 0x5f;
            int i6 = (i4 | 0x5f) & ~i5;
            int i7 = i5 << 1;
            int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
            int i9 = i8 % 128;
            try {
                position = i9;
            } catch (NullPointerException e1) {
                throw e1;
            }
            int i10 = i8 % 2;
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int i1) throws RemoteException {
            int i2 = cursor + 37 - 1;
            int i3 = ~i2 + ((i2 & ~0) << 1);
            position = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 0;
            int i6 = 92;
            int i7 = 67;
            int i8 = 57;
            IBinder binder = null;
            String s;
            l1: {
                l2: {
                    l3: {
                        l4: {
                            l5: {
                                l6: {
                                    l7: {
                                        l8: {
                                            l9: {
                                                l10: {
                                                    l11: {
                                                        l12: {
                                                            l13: {
                                                                l14: {
                                                                    l15: {
                                                                        l16: {
                                                                            l17: {
                                                                                l18: {
                                                                                    if ((i4 == 0 ? 0 : 1) != 1) {
                                                                                        s = getString(new char[]{}).intern();
                                                                                        try {
                                                                                            ((Stub) null).superHashCode();
                                                                                        } catch (Throwable e) {
                                                                                            throw e;
                                                                                        }
                                                                                        if (i == 1598968902) {
                                                                                            parcel1.writeString(s);
                                                                                            return true;
                                                                                        }
                                                                                        switch (i) {
                                                                                            case 1:
                                                                                                break l1;
                                                                                            case 2:
                                                                                                break l2;
                                                                                            case 3:
                                                                                                break l3;
                                                                                            case 4:
                                                                                                break l4;
                                                                                            case 5:
                                                                                                break l5;
                                                                                            case 6:
                                                                                                break l6;
                                                                                            case 7:
                                                                                                break l7;
                                                                                            case 8:
                                                                                                break l8;
                                                                                            case 9:
                                                                                                break l9;
                                                                                            case 10:
                                                                                                break l10;
                                                                                            case 11:
                                                                                                break l11;
                                                                                            case 12:
                                                                                                break l12;
                                                                                            case 13:
                                                                                                break l13;
                                                                                            case 14:
                                                                                                break l14;
                                                                                            case 15:
                                                                                                break l15;
                                                                                            case 16:
                                                                                                break l16;
                                                                                            case 17:
                                                                                                break l17;
                                                                                            case 18:
                                                                                                break l18;
                                                                                            default:
                                                                                                break;
                                                                                        }
                                                                                    } else {
                                                                                        s = getString(new char[]{}).intern();
                                                                                        if (i == 1598968902) {
                                                                                            parcel1.writeString(s);
                                                                                            return true;
                                                                                        }
                                                                                        switch (i) {
                                                                                            case 1:
                                                                                                break l1;
                                                                                            case 2:
                                                                                                break l2;
                                                                                            case 3:
                                                                                                break l3;
                                                                                            case 4:
                                                                                                break l4;
                                                                                            case 5:
                                                                                                break l5;
                                                                                            case 6:
                                                                                                break l6;
                                                                                            case 7:
                                                                                                break l7;
                                                                                            case 8:
                                                                                                break l8;
                                                                                            case 9:
                                                                                                break l9;
                                                                                            case 10:
                                                                                                break l10;
                                                                                            case 11:
                                                                                                break l11;
                                                                                            case 12:
                                                                                                break l12;
                                                                                            case 13:
                                                                                                break l13;
                                                                                            case 14:
                                                                                                break l14;
                                                                                            case 15:
                                                                                                break l15;
                                                                                            case 16:
                                                                                                break l16;
                                                                                            case 17:
                                                                                                break l17;
                                                                                            case 18:
                                                                                                break l18;
                                                                                            default:
                                                                                                break;
                                                                                        }
                                                                                    }
                                                                                    boolean onTransact = super.onTransact(i, parcel,
                                                                                            parcel1, i1);
                                                                                    int i9 = position + 65;
                                                                                    cursor = i9 % 128;
                                                                                    int i10 = i9 % 2;
                                                                                    return onTransact;
                                                                                }
                                                                                parcel.enforceInterface(s);
                                                                                String s1 = getName();
                                                                                parcel1.writeNoException();
                                                                                int i9 = position;
                                                                                int i10 = i9 & 0x67;
                                                                                int i11 = i9 ^ 0x67 | i10;
                                                                                int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                                                                                cursor = i12 % 128;
                                                                                int i13 = i12 % 2 != 0 ? 1 : 0;
                                                                                parcel1.writeString(s1);
                                                                                return i13 == 0;
                                                                            }
                                                                            parcel.enforceInterface(s);
                                                                            IRemoteService3 handler = IRemoteService3.ServiceStub.asInterface(parcel.readStrongBinder());
                                                                            int i9 = position;
                                                                            int i10 = i9 & ~9 | ~i9 & 9;
                                                                            int i11 = (i9 & 9) << 1;
                                                                            int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
                                                                            cursor = i12 % 128;
                                                                            int i13 = i12 % 2 != 0 ? 1 : i5;
                                                                            setHandler(handler);
                                                                            parcel1.writeNoException();
                                                                            if (i13 == 1) {
                                                                                try {
                                                                                    ((Stub) null).superHashCode();
                                                                                } catch (Throwable e) {
                                                                                    throw e;
                                                                                }
                                                                            }
                                                                            int i14 = cursor;
                                                                            int i15 = ((i14 | 0x19) << 1) - (i14 ^ 0x19);
                                                                            position = i15 % 128;
                                                                            int i16 = i15 % 2;
                                                                            return true;
                                                                        }
                                                                        parcel.enforceInterface(s);
                                                                        IRemoteService4 filter = IRemoteService4.RemoteServiceStub.asInterface(parcel.readStrongBinder());
                                                                        int i9 = cursor;
                                                                        int i10 = i9 & 0x43;
                                                                        int i11 = (i9 ^ 0x43 | i10) << 1;
                                                                        int i12 = -((i9 | 0x43) & ~i10);
                                                                        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                                                                        position = i13 % 128;
                                                                        int i14 = i13 % 2;
                                                                        setFilter(filter);
                                                                        parcel1.writeNoException();
                                                                        return true;
                                                                    }
                                                                    parcel.enforceInterface(s);
                                                                    ResultListener resultListener = ResultListener.Stub.asInterface(parcel.readStrongBinder());
                                                                    int i9 = position;
                                                                    int i10 = i9 & 0x61;
                                                                    int i11 = -(-(i9 ^ 0x61 | i10));
                                                                    int i12 = (i10 & i11) + (i11 | i10);
                                                                    cursor = i12 % 128;
                                                                    int i13 = i12 % 2 != 0 ? 1 : 0;
                                                                    String s1 = parcel.readString();
                                                                    if (i13 == 1) {
                                                                        try {
                                                                            ((Stub) null).superHashCode();
                                                                        } catch (Throwable e) {
                                                                            throw e;
                                                                        }
                                                                    }
                                                                    attach(resultListener, s1);
                                                                    parcel1.writeNoException();
                                                                    int i14 = position;
                                                                    int i15 = ((i14 | 0x43) << 1) - (i14 ^ 0x43);
                                                                    cursor = i15 % 128;
                                                                    if ((i15 % 2 != 0 ? 0 : 1) != 0) {
                                                                        return true;
                                                                    }
                                                                    try {
                                                                        int i16 = 94 / 0;
                                                                        return true;
                                                                    } catch (Throwable e) {
                                                                        throw e;
                                                                    }
                                                                }
                                                                parcel.enforceInterface(s);
                                                                com.CallbackHolder callbackHolder = com.CallbackHolder.Callback.asInterface(parcel.readStrongBinder());
                                                                int i9 = position;
                                                                int i10 = (i9 ^ 0x61) + ((i9 & 0x61) << 1);
                                                                cursor = i10 % 128;
                                                                if (i10 % 2 != 0) {}
                                                                setListener(callbackHolder);
                                                                parcel1.writeNoException();
                                                                return true;
                                                            }
                                                            parcel.enforceInterface(s);
                                                            int i9 = parcel.readInt() != 0 ? 92 : i8;
                                                            int i10 = cursor;
                                                            ParcelableEntry entry;
                                                            if (i9 != 92) {
                                                                int i11 = ((i10 ^ 1 | i10 & 1) << 1)
                                                                        - (~i10 & 1 | i10 & ~1);
                                                                position = i11 % 128;
                                                                int i12 = i11 % 2;
                                                                entry = null;
                                                            } else {
                                                                int i11 = i10 & ~9 | ~i10 & 9;
                                                                int i12 = (i10 & 9) << 1;
                                                                int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                                                                position = i13 % 128;
                                                                int i14 = i13 % 2;
                                                                entry = ParcelableEntry.CREATOR.createFromParcel(parcel);
                                                                int i15 = cursor + 46 - 1;
                                                                position = i15 % 128;
                                                                if (i15 % 2 == 0) {}
                                                            }
                                                            setState(entry);
                                                            parcel1.writeNoException();
                                                            int i11 = position;
                                                            int i12 = (i11 & ~0x15 | ~i11 & 0x15) + ((i11 & 0x15) << 1);
                                                            cursor = i12 % 128;
                                                            if ((i12 % 2 != 0 ? 1 : i5) != 1) {
                                                                return true;
                                                            }
                                                            try {
                                                                int length = ((Object[]) null).length;
                                                                return true;
                                                            } catch (Throwable e) {
                                                                throw e;
                                                            }
                                                        }
                                                        parcel.enforceInterface(s);
                                                        ParcelableEntry entry = getState();
                                                        parcel1.writeNoException();
                                                        int i9 = position;
                                                        int i10 = (i9 | 0x25) << 1;
                                                        int i11 = -(i9 ^ 0x25);
                                                        int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                                                        cursor = i12 % 128;
                                                        int i13 = i12 % 2;
                                                        if ((entry != null ? 91 : 5) != 91) {
                                                            parcel1.writeInt(0);
                                                        } else {
                                                            int i14 = position;
                                                            int i15 = (i14 & 0x17) + (i14 | 0x17);
                                                            cursor = i15 % 128;
                                                            int i16 = i15 % 2;
                                                            parcel1.writeInt(1);
                                                            entry.writeToParcel(parcel1, 1);
                                                            int i17 = position;
                                                            int i18 = i17 & ~0x1d | ~i17 & 0x1d;
                                                            int i19 = -(-((i17 & 0x1d) << 1));
                                                            int i20 = (i18 & i19) + (i19 | i18);
                                                            cursor = i20 % 128;
                                                            if (i20 % 2 != 0) {}
                                                        }
                                                        int i14 = cursor;
                                                        int i15 = i14 & 0x6f;
                                                        int i16 = (i14 ^ 0x6f | i15) << 1;
                                                        int i17 = -((i14 | 0x6f) & ~i15);
                                                        int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
                                                        position = i18 % 128;
                                                        if ((i18 % 2 == 0 ? 68 : i6) != 68) {
                                                            return true;
                                                        }
                                                        try {
                                                            int i19 = 25 / 0;
                                                            return true;
                                                        } catch (Throwable e) {
                                                            throw e;
                                                        }
                                                    }
                                                    parcel.enforceInterface(s);
                                                    rewind();
                                                    parcel1.writeNoException();
                                                    int i9 = position;
                                                    int i10 = i9 ^ 3;
                                                    int i11 = -(-((i9 & 3) << 1));
                                                    int i12 = (i10 & i11) + (i11 | i10);
                                                    cursor = i12 % 128;
                                                    int i13 = i12 % 2;
                                                    return true;
                                                }
                                                parcel.enforceInterface(s);
                                                reload();
                                                parcel1.writeNoException();
                                                int i9 = position;
                                                int i10 = i9 & ~0x51 | ~i9 & 0x51;
                                                int i11 = (i9 & 0x51) << 1;
                                                int i12 = (i10 & i11) + (i11 | i10);
                                                cursor = i12 % 128;
                                                int i13 = i12 % 2;
                                                return true;
                                            }
                                            parcel.enforceInterface(s);
                                            close();
                                            parcel1.writeNoException();
                                            int i9 = cursor + 37;
                                            position = i9 % 128;
                                            int i10 = i9 % 2;
                                            int i11 = cursor;
                                            int i12 = i11 & 0x2f;
                                            int i13 = i11 ^ 0x2f | i12;
                                            int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
                                            position = i14 % 128;
                                            int i15 = i14 % 2;
                                            return true;
                                        }
                                        parcel.enforceInterface(s);
                                        RemoteStringSink progressListener = RemoteStringSinkStub.asInterface(parcel.readStrongBinder());
                                        int i9 = cursor;
                                        int i10 = (i9 & 0x3f) + (i9 | 0x3f);
                                        position = i10 % 128;
                                        int i11 = i10 % 2 == 0 ? 4 : 81;
                                        setProgressListener(progressListener);
                                        parcel1.writeNoException();
                                        if (i11 == 4) {
                                            try {
                                                int i12 = 62 / 0;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        }
                                        int i12 = position;
                                        int i13 = (i12 & ~0x3f | ~i12 & 0x3f) - ~((i12 & 0x3f) << 1) - 1;
                                        cursor = i13 % 128;
                                        int i14 = (i13 % 2 != 0 ? 58 : 53) != 58 ? 1 : i5;
                                        int i15 = cursor + 91;
                                        position = i15 % 128;
                                        int i16 = i15 % 2;
                                        return i14 != 0;
                                    }
                                    parcel.enforceInterface(s);
                                    com.RemoteControl remoteControl = com.RemoteControl.RemoteControlStub.asInterface(parcel.readStrongBinder());
                                    int i9 = cursor;
                                    int i10 = i9 & 0x7b;
                                    int i11 = -(-(i9 ^ 0x7b | i10));
                                    int i12 = (i10 & i11) + (i11 | i10);
                                    position = i12 % 128;
                                    int i13 = i12 % 2;
                                    registerCallback(remoteControl);
                                    parcel1.writeNoException();
                                    int i14 = cursor;
                                    int i15 = (i14 & 0x18) + (i14 | 0x18) - 0 - 1;
                                    position = i15 % 128;
                                    int i16 = i15 % 2;
                                    return true;
                                }
                                parcel.enforceInterface(s);
                                pause();
                                parcel1.writeNoException();
                                int i9 = cursor;
                                int i10 = ((i9 ^ 0x57 | i9 & 0x57) << 1) - (~i9 & 0x57 | i9 & ~0x57);
                                position = i10 % 128;
                                return (i10 % 2 == 0 ? 54 : 77) != 54 ? true : i5 != 0;
                            }
                            parcel.enforceInterface(s);
                            stop();
                            parcel1.writeNoException();
                            int i9 = cursor;
                            int i10 = i9 & 0x45;
                            int i11 = i9 ^ 0x45 | i10;
                            int i12 = (i10 & i11) + (i11 | i10);
                            position = i12 % 128;
                            int i13 = i12 % 2;
                            return true;
                        }
                        parcel.enforceInterface(s);
                        ParcelableRequest adInfo;
                        if ((parcel.readInt() != 0 ? 65 : 38) != 38) {
                            int i9 = cursor;
                            int i10 = (i9 & 0x29) + (i9 | 0x29);
                            position = i10 % 128;
                            if ((i10 % 2 == 0 ? 0 : 1) != 1) {
                                adInfo = ParcelableRequest.CREATOR.createFromParcel(parcel);
                                try {
                                    int i11 = 11 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                adInfo = ParcelableRequest.CREATOR.createFromParcel(parcel);
                            }
                        } else {
                            int i9 = position;
                            int i10 = (i9 & 0x15) - ~-(-(i9 | 0x15)) - 1;
                            cursor = i10 % 128;
                            int i11 = i10 % 2;
                            adInfo = null;
                        }
                        boolean z = submitRequest(adInfo);
                        parcel1.writeNoException();
                        int i9 = cursor + 83;
                        position = i9 % 128;
                        l21: {
                            l22: {
                                if ((i9 % 2 == 0 ? 9 : 12) != 9) {
                                    if ((z ? 1 : 0) != 1) {
                                        break l22;
                                    }
                                } else {
                                    int i10;
                                    try {
                                        ((Stub) null).superHashCode();
                                        i10 = z ? 80 : 15;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (i10 == 15) {
                                        break l22;
                                    }
                                }
                                int i10 = position + 87;
                                cursor = i10 % 128;
                                if ((i10 % 2 != 0 ? 41 : 28) != 41) {
                                    i5 = 1;
                                }
                                break l21;
                            }
                            int i10 = position;
                            int i11 = ((i10 | 0x75) << 1) - (i10 ^ 0x75);
                            cursor = i11 % 128;
                            int i12 = i11 % 2;
                        }
                        parcel1.writeInt(i5);
                        int i10 = position;
                        int i11 = i10 & 0x5d;
                        int i12 = i10 ^ 0x5d | i11;
                        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                        cursor = i13 % 128;
                        int i14 = i13 % 2;
                        return true;
                    }
                    parcel.enforceInterface(s);
                    boolean z = isPlaying();
                    int i9 = position;
                    int i10 = i9 & 0xb;
                    int i11 = (i9 ^ 0xb | i10) << 1;
                    int i12 = -((i9 | 0xb) & ~i10);
                    int i13 = (i11 & i12) + (i12 | i11);
                    cursor = i13 % 128;
                    int i14 = i13 % 2 != 0 ? 39 : 49;
                    parcel1.writeNoException();
                    if (i14 != 39) {
                        if ((z ? 90 : 98) == 90) {
                            i5 = 1;
                        }
                    } else {
                        int i15;
                        try {
                            int i16 = 12 / 0;
                            i15 = z ? 1 : 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (i15 == 1) {
                            i5 = 1;
                        }
                    }
                    parcel1.writeInt(i5);
                    int i15 = position;
                    int i16 = (i15 & 0x31) + (i15 | 0x31);
                    cursor = i16 % 128;
                    int i17 = i16 % 2;
                    return true;
                }
                parcel.enforceInterface(s);
                clear();
                parcel1.writeNoException();
                int i9 = position;
                int i10 = ((i9 ^ 0x1d | i9 & 0x1d) << 1) - (~i9 & 0x1d | i9 & ~0x1d);
                cursor = i10 % 128;
                if (i10 % 2 != 0) {}
                int i11 = cursor;
                int i12 = i11 & 0x59;
                int i13 = i12 + (i11 ^ 0x59 | i12);
                position = i13 % 128;
                if ((i13 % 2 != 0 ? 10 : i7) != 10) {
                    try {
                        int length = ((Object[]) null).length;
                        return true;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return true;
            }
            parcel.enforceInterface(s);
            ViewRequest provider = getProvider();
            parcel1.writeNoException();
            int i9 = position;
            int i10 = i9 & ~0x69 | ~i9 & 0x69;
            int i11 = -(-((i9 & 0x69) << 1));
            int i12 = (i10 & i11) + (i11 | i10);
            cursor = i12 % 128;
            int i13;
            l23: {
                int i14;
                int i15;
                if ((i12 % 2 != 0 ? 1 : 0) != 0) {
                    int i16;
                    try {
                        int length = ((Object[]) null).length;
                        i16 = provider != null ? 1 : i5;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i16 == 0) {
                        i14 = cursor;
                        i15 = ((i14 | 0x44) << 1) - (i14 ^ 0x44);
                        i13 = (i15 & ~0) + (i15 | 0xffffffff);
                        break l23;
                    }
                } else if ((provider != null ? 39 : 20) != 39) {
                    i14 = cursor;
                    i15 = ((i14 | 0x44) << 1) - (i14 ^ 0x44);
                    i13 = (i15 & ~0) + (i15 | 0xffffffff);
                    break l23;
                }
                binder = provider.asBinder();
                int i16 = cursor;
                int i17 = (i16 & 0x64) + (i16 | 0x64);
                i13 = ((i17 | 0xffffffff) << 1) - ~i17;
            }
            position = i13 % 128;
            int i14 = i13 % 2;
            parcel1.writeStrongBinder(binder);
            int i15 = position;
            int i16 = i15 & 0x77;
            int i17 = i15 ^ 0x77 | i16;
            int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
            cursor = i18 % 128;
            int i19 = i18 % 2;
            return true;
        }

        static class Proxy implements com.IMediaService {
            // Counters that drive the branch predicates below.
            private static int position = 1;
            private static char gridSize = '\u0005';
            private static int cursor;
            private static char[] charTable = {};
            private IBinder remote;

            // Decodes an encoded string.
            private static String getString(byte b, int i, char[] cs) {
                try {
                    int i1 = position + 15;
                    cursor = i1 % 128;
                    int i2 = i1 % 2;
                    int i3 = 0;
                    char[] cs1;
                    char c;
                    char[] cs2;
                    if ((i2 != 0 ? 0 : 1) != 1) {
                        cs1 = charTable;
                        c = gridSize;
                        cs2 = new char[i];
                        if ((i >> 4 != 0 ? 1 : 0) != 0) {
                            i--;
                            cs2[i] = (char) (cs[i] - b);
                        }
                    } else {
                        cs1 = charTable;
                        c = gridSize;
                        cs2 = new char[i];
                        if ((i % 2 != 0 ? 1 : 0) != 0) {
                            i--;
                            cs2[i] = (char) (cs[i] - b);
                        }
                    }
                    if ((i > 1 ? 0 : 1) == 0) {
                        while (i3 < i) {
                            int i4;
                            Exception e;
                            try {
                                i4 = position;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            int i5 = i4 + 33;
                            int i6 = i5 % 128;
                            int i7;
                            try {
                                cursor = i6;
                                i7 = i5 % 2;
                            } catch (Exception e1) {
                                throw e1;
                            }
                            char c1;
                            char c2;
                            l2: {
                                if (i7 != 0) {
                                    c1 = cs[i3];
                                    c2 = cs[i3 * 1];
                                    if (c1 != c2) {
                                        break l2;
                                    }
                                } else {
                                    c1 = cs[i3];
                                    c2 = cs[i3 + 1];
                                    if (c1 != c2) {
                                        break l2;
                                    }
                                }
                                int i8;
                                try {
                                    i8 = cursor;
                                } catch (Exception e1) {
                                    e = e1;
                                    throw e;
                                }
                                int i9 = i8 + 21;
                                int i10 = i9 % 128;
                                int i11;
                                try {
                                    position = i10;
                                    i11 = i9 % 2;
                                } catch (Exception e1) {
                                    e = e1;
                                    throw e;
                                }
                                if (i11 == 0) {
                                    cs2[i3] = (char) (c1 / b);
                                    cs2[i3 >> 1] = (char) (c2 + b);
                                    i3 += 2;
                                    continue;
                                }
                                cs2[i3] = (char) (c1 - b);
                                cs2[i3 + 1] = (char) (c2 - b);
                                i3 += 2;
                                continue;
                            }
                            int i8 = IntMath.divide(c1, c);
                            int i9 = IntMath.remainder(c1, c);
                            int i10 = IntMath.divide(c2, c);
                            int i11 = IntMath.remainder(c2, c);
                            if ((i9 == i11 ? 63 : 1) != 1) {
                                int i12 = IntMath.nextIndex(i8, c);
                                int i13 = IntMath.nextIndex(i10, c);
                                int i14 = IntMath.multiplyAdd(i12, i9, c);
                                int i15 = IntMath.multiplyAdd(i13, i11, c);
                                cs2[i3] = cs1[i14];
                                cs2[i3 + 1] = cs1[i15];
                            } else if ((i8 == i10 ? 27 : 95) != 27) {
                                int i12 = IntMath.multiplyAdd(i8, i11, c);
                                int i13 = IntMath.multiplyAdd(i10, i9, c);
                                cs2[i3] = cs1[i12];
                                cs2[i3 + 1] = cs1[i13];
                            } else {
                                int i12 = IntMath.nextIndex(i9, c);
                                int i13 = IntMath.nextIndex(i11, c);
                                int i14 = IntMath.multiplyAdd(i8, i12, c);
                                int i15 = IntMath.multiplyAdd(i10, i13, c);
                                cs2[i3] = cs1[i14];
                                cs2[i3 + 1] = cs1[i15];
                            }
                            i3 += 2;
                        }
                    }
                    return new String(cs2);
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            Proxy(IBinder iBinder) {
                try {
                    this.remote = iBinder;
                    return;
                } catch (IllegalArgumentException e) {
                    throw e;
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                RuntimeException e;
                l1: {
                    int i;
                    int i1;
                    try {
                        i = cursor + 43;
                        i1 = i % 128;
                    } catch (NullPointerException e1) {
                        e = e1;
                        break l1;
                    }
                    int i2;
                    RuntimeException e1;
                    try {
                        try {
                            position = i1;
                            i2 = i % 2 == 0 ? 29 : 92;
                        } catch (NullPointerException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (IllegalStateException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    IBinder binder;
                    if (i2 != 29) {
                        try {
                            binder = this.remote;
                        } catch (ArrayStoreException e2) {
                            e1 = e2;
                            throw e1;
                        }
                    } else {
                        try {
                            binder = this.remote;
                        } catch (UnsupportedOperationException e2) {
                            e = e2;
                            throw e;
                        }
                        try {
                            ((Proxy) null).superHashCode();
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                    int i3;
                    try {
                        int i4 = cursor;
                        int i5 = (i4 & 0x25) + (i4 | 0x25);
                        position = i5 % 128;
                        i3 = i5 % 2 == 0 ? 1 : 0;
                    } catch (IllegalStateException e2) {
                        e = e2;
                        throw e;
                    }
                    if (i3 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return binder;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                    return binder;
                }
                throw e;
            }

            @Override // com.IMediaService
            public void stop() {
                try {
                    int i = cursor;
                    int i1 = ((i | 0x3d) << 1) - (i ^ 0x3d);
                    position = i1 % 128;
                    int i2 = i1 % 2;
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    String s;
                    Throwable e;
                    try {
                        s = getString((byte) 41, 53,
                                new char[]{});
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i3 = cursor;
                    int i4 = (i3 & 0x3d) + (i3 | 0x3d);
                    position = i4 % 128;
                    int i5 = i4 % 2;
                    try {
                        parcel.writeInterfaceToken(s.intern());
                        this.remote.transact(5, parcel, parcel1, 0);
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i6 = position;
                    int i7 = i6 ^ 0xf;
                    int i8 = (i6 & 0xf | i7) << 1;
                    int i9 = -i7;
                    int i10 = (i8 & i9) + (i8 | i9);
                    cursor = i10 % 128;
                    int i11 = i10 % 2;
                    try {
                        parcel1.readException();
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    parcel1.recycle();
                    parcel.recycle();
                    int i12 = cursor;
                    int i13 = (i12 | 5) << 1;
                    int i14 = -(~i12 & 5 | i12 & ~5);
                    int i15 = (i13 & i14) + (i14 | i13);
                    position = i15 % 128;
                    if (i15 % 2 == 0) {}
                    int i16 = cursor + 50 - 1;
                    position = i16 % 128;
                    if ((i16 % 2 == 0 ? 95 : 46) != 95) {
                        return;
                    }
                    try {
                        int i17 = 4 / 0;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void pause() {
                try {
                    int i = position;
                    int i1 = (i ^ 0x5f) - ~((i & 0x5f) << 1) - 1;
                    cursor = i1 % 128;
                    int i2 = i1 % 2;
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    int i3 = position;
                    int i4 = (i3 ^ 6) + ((i3 & 6) << 1);
                    int i5 = (i4 & ~0) + (i4 | 0xffffffff);
                    cursor = i5 % 128;
                    int i6 = i5 % 2;
                    IBinder binder;
                    Throwable e;
                    try {
                        parcel.writeInterfaceToken(getString((byte) 41, 53,
                                new char[]{}).intern());
                        binder = this.remote;
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i7 = position;
                    int i8 = i7 & 0x2f;
                    int i9 = ((i7 ^ 0x2f | i8) << 1) - ~-((i7 | 0x2f) & ~i8) - 1;
                    cursor = i9 % 128;
                    int i10 = i9 % 2;
                    try {
                        if ((i10 != 0 ? 74 : 15) != 74) {
                            binder.transact(6, parcel, parcel1, 0);
                        } else {
                            binder.transact(61, parcel, parcel1, 0);
                        }
                        parcel1.readException();
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    parcel1.recycle();
                    parcel.recycle();
                    int i11 = cursor;
                    int i12 = (i11 & 0x13) + (i11 | 0x13);
                    position = i12 % 128;
                    if (i12 % 2 == 0) {}
                    int i13 = cursor;
                    int i14 = i13 & 0x2f;
                    int i15 = ((i13 ^ 0x2f | i14) << 1) - ((i13 | 0x2f) & ~i14);
                    position = i15 % 128;
                    int i16 = i15 % 2;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void rewind() throws RemoteException {
                try {
                    int i = position + 115;
                    cursor = i % 128;
                    int i1 = i % 2;
                    int i2 = 0;
                    int i3 = i1 != 0 ? 0 : 1;
                    int i4 = 11;
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    char[] cs;
                    int i5;
                    int i6;
                    Throwable e;
                    try {
                        if (i3 != 1) {
                            cs = new char[]{};
                            i5 = 42;
                            i6 = 118;
                        } else {
                            cs = new char[]{};
                            i5 = 53;
                            i6 = 41;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i7 = cursor + 55 - 1;
                    int i8 = ~i7 + ((i7 & ~0) << 1);
                    position = i8 % 128;
                    int i9 = i8 % 2 == 0 ? 0 : 1;
                    try {
                        IBinder binder;
                        if (i9 != 1) {
                            parcel.writeInterfaceToken(getString((byte) i6, i5, cs).intern());
                            binder = this.remote;
                            i4 = 97;
                        } else {
                            parcel.writeInterfaceToken(getString((byte) i6, i5, cs).intern());
                            binder = this.remote;
                        }
                        binder.transact(i4, parcel, parcel1, 0);
                        parcel1.readException();
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    parcel1.recycle();
                    int i10 = cursor;
                    int i11 = (i10 & 0x5f) + (i10 | 0x5f);
                    position = i11 % 128;
                    int i12 = i11 % 2;
                    parcel.recycle();
                    int i13 = cursor;
                    int i14 = i13 & 0x55;
                    int i15 = ((i13 ^ 0x55 | i14) << 1) - ~-((i13 | 0x55) & ~i14) - 1;
                    position = i15 % 128;
                    int i16 = i15 % 2;
                    int i17 = cursor;
                    int i18 = (i17 ^ 0x3d) + ((i17 & 0x3d) << 1);
                    position = i18 % 128;
                    if ((i18 % 2 == 0 ? 1 : i2) != 0) {
                        try {
                            ((Proxy) null).superHashCode();
                            return;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void registerCallback(com.RemoteControl remoteControl) {
                try {
                    int i = position + 88 - 1;
                    cursor = i % 128;
                    int i1 = i % 2 != 0 ? 0 : 1;
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    String s;
                    Throwable e;
                    try {
                        s = i1 != 1
                                ? getString((byte) 87, 106,
                                new char[]{})
                                : getString((byte) 41, 53,
                                new char[]{});
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i2;
                    try {
                        parcel.writeInterfaceToken(s.intern());
                        i2 = remoteControl != null ? 0 : 1;
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    IBinder binder;
                    int i3;
                    if (i2 != 0) {
                        binder = null;
                        int i4 = cursor;
                        int i5 = i4 | 0x45;
                        int i6 = i5 << 1;
                        int i7 = -(~(i4 & 0x45) & i5);
                        i3 = (i6 & i7) + (i7 | i6);
                        position = i3 % 128;
                    } else {
                        int i4 = cursor;
                        int i5 = (i4 ^ 0x27 | i4 & 0x27) << 1;
                        int i6 = -(~i4 & 0x27 | i4 & ~0x27);
                        int i7 = (i5 & i6) + (i6 | i5);
                        position = i7 % 128;
                        int i8 = i7 % 2;
                        try {
                            binder = remoteControl.asBinder();
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                        int i9 = position;
                        int i10 = i9 & 0x13;
                        i3 = i10 - ~-(-(i9 ^ 0x13 | i10)) - 1;
                        cursor = i3 % 128;
                    }
                    int i4 = i3 % 2;
                    try {
                        parcel.writeStrongBinder(binder);
                        this.remote.transact(7, parcel, parcel1, 0);
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i5 = position;
                    int i6 = (i5 & ~0x2f | ~i5 & 0x2f) - ~((i5 & 0x2f) << 1) - 1;
                    cursor = i6 % 128;
                    int i7 = i6 % 2;
                    try {
                        parcel1.readException();
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    parcel1.recycle();
                    parcel.recycle();
                    int i8 = cursor + 29;
                    position = i8 % 128;
                    if (i8 % 2 == 0) {}
                    int i9 = cursor;
                    int i10 = i9 & 0x45;
                    int i11 = (i9 | 0x45) & ~i10;
                    int i12 = -(-(i10 << 1));
                    int i13 = (i11 & i12) + (i11 | i12);
                    position = i13 % 128;
                    int i14 = i13 % 2;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public boolean isPlaying() throws RemoteException {
                try {
                    int i = position;
                    int i1 = 1;
                    int i2 = ((i | 0x13) << 1) - (i ^ 0x13);
                    cursor = i2 % 128;
                    int i3 = i2 % 2;
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    int i4 = cursor;
                    int i5 = ((i4 | 0x7d) << 1) - (i4 ^ 0x7d);
                    position = i5 % 128;
                    int i6 = i5 % 2;
                    Throwable e;
                    try {
                        IBinder binder;
                        if ((i6 == 0 ? 6 : 84) != 6) {
                            parcel.writeInterfaceToken(getString((byte) 41, 53,
                                    new char[]{}).intern());
                            binder = this.remote;
                        } else {
                            parcel.writeInterfaceToken(getString((byte) 41, 53,
                                    new char[]{}).intern());
                            binder = this.remote;
                            ((Proxy) null).superHashCode();
                        }
                        binder.transact(3, parcel, parcel1, 0);
                        parcel1.readException();
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i7 = cursor + 7 - 1;
                    int i8 = (i7 & ~0) + (i7 | 0xffffffff);
                    position = i8 % 128;
                    int i9 = i8 % 2;
                    int i10;
                    try {
                        i10 = parcel1.readInt() != 0 ? 8 : 79;
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    boolean z;
                    if (i10 != 8) {
                        int i11 = cursor;
                        int i12 = i11 ^ 0x2d;
                        int i13 = (i11 & 0x2d | i12) << 1;
                        int i14 = -i12;
                        int i15 = (i13 ^ i14) + ((i13 & i14) << 1);
                        position = i15 % 128;
                        int i16 = i15 % 2;
                        z = false;
                    } else {
                        int i11 = position;
                        int i12 = (i11 & 0x49) + (i11 | 0x49);
                        cursor = i12 % 128;
                        if (i12 % 2 == 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                    }
                    parcel1.recycle();
                    parcel.recycle();
                    int i11 = position;
                    int i12 = i11 & 0x21;
                    int i13 = (i11 ^ 0x21 | i12) << 1;
                    int i14 = -((i11 | 0x21) & ~i12);
                    int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
                    cursor = i15 % 128;
                    int i16 = i15 % 2;
                    int i17 = cursor + 51;
                    position = i17 % 128;
                    if ((i17 % 2 == 0 ? 0 : 1) == 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i18 = cursor;
                    int i19 = i18 & 0x73;
                    int i20 = i18 ^ 0x73 | i19;
                    int i21 = ((i19 | i20) << 1) - (i20 ^ i19);
                    position = i21 % 128;
                    if ((i21 % 2 != 0 ? 0 : i1) != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return z;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return z;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public ParcelableEntry getState() {
                try {
                    int i = position;
                    int i1 = (i ^ 0x2f) + ((i & 0x2f) << 1);
                    cursor = i1 % 128;
                    int i2 = i1 % 2;
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    int i3 = cursor;
                    int i4 = i3 & 0x77;
                    int i5 = i3 ^ 0x77 | i4;
                    int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                    position = i6 % 128;
                    int i7 = i6 % 2 == 0 ? 0 : 1;
                    Throwable e;
                    try {
                        if (i7 != 1) {
                            parcel.writeInterfaceToken(getString((byte) 41, 53,
                                    new char[]{}).intern());
                            int i8 = 37 / 0;
                        } else {
                            parcel.writeInterfaceToken(getString((byte) 41, 53,
                                    new char[]{}).intern());
                        }
                        this.remote.transact(12, parcel, parcel1, 0);
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i8 = position + 5;
                    cursor = i8 % 128;
                    int i9 = i8 % 2;
                    int i10;
                    try {
                        parcel1.readException();
                        i10 = parcel1.readInt() != 0 ? 68 : 11;
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    ParcelableEntry parcelableEntry;
                    if (i10 != 11) {
                        int i11 = cursor;
                        int i12 = i11 ^ 0x49;
                        int i13 = (i11 & 0x49) << 1;
                        int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                        position = i14 % 128;
                        int i15 = i14 % 2;
                        try {
                            if ((i15 == 0 ? 1 : 0) != 0) {
                                parcelableEntry = ParcelableEntry.CREATOR.createFromParcel(parcel1);
                                int length = ((Object[]) null).length;
                            } else {
                                parcelableEntry = ParcelableEntry.CREATOR.createFromParcel(parcel1);
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                        int i16 = cursor;
                        int i17 = (i16 & 0x25) + (i16 | 0x25);
                        position = i17 % 128;
                        if (i17 % 2 == 0) {}
                    } else {
                        parcelableEntry = null;
                        int i11 = cursor;
                        int i12 = ((i11 | 0x33) << 1) - (i11 ^ 0x33);
                        position = i12 % 128;
                        int i13 = i12 % 2;
                    }
                    parcel1.recycle();
                    parcel.recycle();
                    int i11 = position;
                    int i12 = (i11 & 0x29) + (i11 | 0x29);
                    cursor = i12 % 128;
                    int i13 = i12 % 2;
                    int i14 = position;
                    int i15 = (i14 ^ 0x47) + ((i14 & 0x47) << 1);
                    cursor = i15 % 128;
                    if ((i15 % 2 != 0 ? 1 : 0) == 1) {
                        try {
                            int i16 = 78 / 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return parcelableEntry;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public ViewRequest getProvider() {
                try {
                    int i = cursor + 112 - 1;
                    position = i % 128;
                    int i1;
                    int i2;
                    Parcel parcel;
                    Parcel parcel1;
                    if ((i % 2 == 0 ? 1 : 0) != 1) {
                        parcel1 = Parcel.obtain();
                        parcel = Parcel.obtain();
                        i1 = 41;
                        i2 = 53;
                    } else {
                        parcel1 = Parcel.obtain();
                        parcel = Parcel.obtain();
                        i1 = 26;
                        i2 = 52;
                    }
                    Throwable e;
                    try {
                        parcel1.writeInterfaceToken(getString((byte) i1, i2,
                                new char[]{}).intern());
                    } catch (Throwable e1) {
                        e = e1;
                        parcel.recycle();
                        parcel1.recycle();
                        throw e;
                    }
                    int i3 = position;
                    int i4 = i3 & 0x55;
                    int i5 = i3 ^ 0x55 | i4;
                    int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                    cursor = i6 % 128;
                    int i7 = i6 % 2;
                    try {
                        this.remote.transact(1, parcel1, parcel, 0);
                    } catch (Throwable e1) {
                        e = e1;
                        parcel.recycle();
                        parcel1.recycle();
                        throw e;
                    }
                    int i8 = cursor + 68;
                    int i9 = ~i8 + ((i8 & ~0) << 1);
                    position = i9 % 128;
                    int i10 = i9 % 2;
                    ViewRequest provider;
                    try {
                        parcel.readException();
                        provider = ViewRequest.Stub.asInterface(parcel.readStrongBinder());
                    } catch (Throwable e1) {
                        e = e1;
                        parcel.recycle();
                        parcel1.recycle();
                        throw e;
                    }
                    int i11 = cursor;
                    int i12 = (i11 & 0x63) + (i11 | 0x63);
                    position = i12 % 128;
                    int i13 = i12 % 2;
                    parcel.recycle();
                    parcel1.recycle();
                    int i14 = position + 16;
                    int i15 = ((i14 | 0xffffffff) << 1) - ~i14;
                    cursor = i15 % 128;
                    if (i15 % 2 != 0) {}
                    int i16 = position;
                    int i17 = (i16 ^ 0x30) + ((i16 & 0x30) << 1) - 0 - 1;
                    cursor = i17 % 128;
                    int i18 = i17 % 2;
                    return provider;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public String getName() throws RemoteException {
                try {
                    int i = position;
                    int i1 = (i | 0x11) << 1;
                    int i2 = -(~i & 0x11 | i & ~0x11);
                    int i3 = (i1 & i2) + (i2 | i1);
                    cursor = i3 % 128;
                    Parcel parcel;
                    Parcel parcel1;
                    String s;
                    Throwable e;
                    if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        try {
                            s = getString((byte) 41, 53,
                                    new char[]{});
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                    } else {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        try {
                            s = getString((byte) 10, 45,
                                    new char[]{});
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                    }
                    int i4 = position;
                    int i5 = i4 & 0x2b;
                    int i6 = ((i4 ^ 0x2b | i5) << 1) - ((i4 | 0x2b) & ~i5);
                    cursor = i6 % 128;
                    int i7 = i6 % 2;
                    try {
                        parcel.writeInterfaceToken(s.intern());
                        this.remote.transact(18, parcel, parcel1, 0);
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i8 = position + 65;
                    cursor = i8 % 128;
                    int i9 = i8 % 2;
                    String s1;
                    try {
                        parcel1.readException();
                        s1 = parcel1.readString();
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    parcel1.recycle();
                    parcel.recycle();
                    int i10 = cursor;
                    int i11 = (i10 ^ 0x63) + ((i10 & 0x63) << 1);
                    position = i11 % 128;
                    if (i11 % 2 == 0) {}
                    int i12 = position;
                    int i13 = i12 & ~0x7d | ~i12 & 0x7d;
                    int i14 = -(-((i12 & 0x7d) << 1));
                    int i15 = (i13 & i14) + (i14 | i13);
                    cursor = i15 % 128;
                    if ((i15 % 2 != 0 ? 15 : 79) != 79) {
                        try {
                            int length = ((Object[]) null).length;
                            return s1;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return s1;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void clear() {
                try {
                    int i = position;
                    int i1 = (i ^ 0x53 | i & 0x53) << 1;
                    int i2 = -(~i & 0x53 | i & ~0x53);
                    int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                    cursor = i3 % 128;
                    int i4 = i3 % 2;
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    int i5;
                    char[] cs;
                    Throwable e;
                    try {
                        cs = new char[53];
                        cs[0] = '\u0001';
                        cs[1] = '\u0002';
                        cs[2] = '\u0003';
                        i5 = 4;
                        cs[3] = '\u0004';
                        cs[4] = '\0';
                        cs[5] = '\u0002';
                        cs[6] = '\u0002';
                        cs[7] = '\0';
                        cs[8] = '\u0006';
                        cs[9] = '\u0007';
                        cs[10] = '\u0002';
                        cs[11] = '\b';
                        cs[12] = '\t';
                        cs[13] = '\u0005';
                        cs[14] = '\u000b';
                        cs[15] = '\0';
                        cs[16] = '\u000e';
                        cs[17] = '\u0006';
                        cs[18] = '\u0004';
                        cs[19] = '\0';
                        cs[20] = '\u0007';
                        cs[21] = '\u0011';
                        cs[22] = '\u0002';
                        cs[23] = '\b';
                        cs[24] = '\u0007';
                        cs[25] = '\u000e';
                        cs[26] = '\u0001';
                        cs[27] = '\r';
                        cs[28] = '\r';
                        cs[29] = '\u0012';
                        cs[30] = '\u0005';
                        cs[31] = '\u000b';
                        cs[32] = '\t';
                        cs[33] = '\b';
                        cs[34] = '\b';
                        cs[35] = '\0';
                        cs[36] = '\u0005';
                        cs[37] = '\n';
                        cs[38] = '\u0010';
                        cs[39] = '\u000b';
                        cs[40] = '\r';
                        cs[41] = '\u0012';
                        cs[42] = '\u0004';
                        cs[43] = '\r';
                        cs[44] = '\u0013';
                        cs[45] = '\u0005';
                        cs[46] = '\u0011';
                        cs[47] = '\u0006';
                        cs[48] = '\t';
                        cs[49] = '\b';
                        cs[50] = '\u0001';
                        cs[51] = '\t';
                        cs[52] = '\u009b';
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i6 = position;
                    int i7 = i6 & 0x1d;
                    int i8 = -(-(i6 ^ 0x1d | i7));
                    int i9 = (i7 & i8) + (i8 | i7);
                    cursor = i9 % 128;
                    int i10 = i9 % 2;
                    try {
                        IBinder binder;
                        if ((i10 != 0 ? 0 : 1) != 0) {
                            parcel.writeInterfaceToken(getString((byte) 41, 53, cs).intern());
                            binder = this.remote;
                            i5 = 2;
                        } else {
                            parcel.writeInterfaceToken(getString((byte) 41, 53, cs).intern());
                            binder = this.remote;
                        }
                        binder.transact(i5, parcel, parcel1, 0);
                        parcel1.readException();
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i11 = position;
                    int i12 = (i11 ^ 3) + ((i11 & 3) << 1);
                    cursor = i12 % 128;
                    int i13 = i12 % 2 != 0 ? 30 : 13;
                    parcel1.recycle();
                    parcel.recycle();
                    if (i13 != 13) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i14 = position;
                    int i15 = (i14 ^ 0x57) + ((i14 & 0x57) << 1);
                    cursor = i15 % 128;
                    int i16 = i15 % 2;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void setListener(com.CallbackHolder callbackHolder) {
                try {
                    int i = cursor;
                    int i1 = i & 0x75;
                    int i2 = 1;
                    int i3 = (i ^ 0x75 | i1) << 1;
                    int i4 = -((i | 0x75) & ~i1);
                    int i5 = (i3 & i4) + (i4 | i3);
                    position = i5 % 128;
                    Parcel parcel;
                    Parcel parcel1;
                    String s;
                    Throwable e;
                    if ((i5 % 2 == 0 ? 1 : 0) != 1) {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        try {
                            s = getString((byte) 41, 53,
                                    new char[]{});
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                    } else {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        try {
                            s = getString((byte) 107, 41,
                                    new char[]{});
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                    }
                    int i6 = position;
                    int i7 = i6 ^ 0xb;
                    int i8 = ((i6 & 0xb | i7) << 1) - i7;
                    cursor = i8 % 128;
                    int i9 = i8 % 2;
                    IBinder binder;
                    l1: {
                        l2: {
                            try {
                                if ((i9 != 0 ? 0 : 1) != 0) {
                                    parcel.writeInterfaceToken(s.intern());
                                    if ((callbackHolder != null ? 37 : 31) == 31) {
                                        break l2;
                                    }
                                } else {
                                    parcel.writeInterfaceToken(s.intern());
                                    int i10 = 88 / 0;
                                    if ((callbackHolder != null ? 1 : 0) == 0) {
                                        break l2;
                                    }
                                }
                                binder = callbackHolder.asBinder();
                            } catch (Throwable e1) {
                                e = e1;
                                parcel1.recycle();
                                parcel.recycle();
                                throw e;
                            }
                            int i10 = cursor;
                            int i11 = (i10 | 0x39) << 1;
                            int i12 = -(~i10 & 0x39 | i10 & ~0x39);
                            int i13 = (i11 & i12) + (i12 | i11);
                            position = i13 % 128;
                            int i14 = i13 % 2;
                            break l1;
                        }
                        binder = null;
                        int i10 = cursor;
                        int i11 = i10 & 0x7d;
                        int i12 = ((i10 | 0x7d) & ~i11) + (i11 << 1);
                        position = i12 % 128;
                        int i13 = i12 % 2;
                    }
                    try {
                        parcel.writeStrongBinder(binder);
                        this.remote.transact(14, parcel, parcel1, 0);
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i10 = cursor;
                    int i11 = (i10 & 0xd) + (i10 | 0xd);
                    position = i11 % 128;
                    if ((i11 % 2 == 0 ? 0 : i2) != 0) {
                        try {
                            parcel1.readException();
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                        parcel1.recycle();
                        parcel.recycle();
                    } else {
                        try {
                            parcel1.readException();
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                        parcel1.recycle();
                        parcel.recycle();
                        try {
                            int i12 = 8 / 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i12 = position + 91;
                    cursor = i12 % 128;
                    int i13 = i12 % 2;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void setFilter(IRemoteService4 remoteService4) {
                try {
                    int i = cursor;
                    int i1 = (i & 0x41) + (i | 0x41);
                    position = i1 % 128;
                    Parcel parcel;
                    Parcel parcel1;
                    int i2;
                    int i3;
                    if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        i2 = 41;
                        i3 = 53;
                    } else {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        i3 = 121;
                        i2 = 5;
                    }
                    Throwable e;
                    int i4;
                    try {
                        char[] cs = new char[53];
                        cs[0] = '\u0001';
                        cs[1] = '\u0002';
                        cs[2] = '\u0003';
                        cs[3] = '\u0004';
                        cs[4] = '\0';
                        cs[5] = '\u0002';
                        cs[6] = '\u0002';
                        cs[7] = '\0';
                        cs[8] = '\u0006';
                        cs[9] = '\u0007';
                        cs[10] = '\u0002';
                        int i5 = 11;
                        cs[11] = '\b';
                        cs[12] = '\t';
                        cs[13] = '\u0005';
                        cs[14] = '\u000b';
                        cs[15] = '\0';
                        cs[16] = '\u000e';
                        cs[17] = '\u0006';
                        cs[18] = '\u0004';
                        cs[19] = '\0';
                        cs[20] = '\u0007';
                        cs[21] = '\u0011';
                        cs[22] = '\u0002';
                        cs[23] = '\b';
                        cs[24] = '\u0007';
                        cs[25] = '\u000e';
                        cs[26] = '\u0001';
                        cs[27] = '\r';
                        cs[28] = '\r';
                        cs[29] = '\u0012';
                        cs[30] = '\u0005';
                        cs[31] = '\u000b';
                        cs[32] = '\t';
                        cs[33] = '\b';
                        cs[34] = '\b';
                        cs[35] = '\0';
                        cs[36] = '\u0005';
                        cs[37] = '\n';
                        cs[38] = '\u0010';
                        cs[39] = '\u000b';
                        cs[40] = '\r';
                        cs[41] = '\u0012';
                        cs[42] = '\u0004';
                        cs[43] = '\r';
                        cs[44] = '\u0013';
                        cs[45] = '\u0005';
                        cs[46] = '\u0011';
                        cs[47] = '\u0006';
                        cs[48] = '\t';
                        cs[49] = '\b';
                        cs[50] = '\u0001';
                        cs[51] = '\t';
                        cs[52] = '\u009b';
                        parcel.writeInterfaceToken(getString((byte) i2, i3, cs).intern());
                        i4 = remoteService4 != null ? 34 : i5;
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    IBinder binder;
                    int i5;
                    if (i4 != 34) {
                        binder = null;
                        int i6 = position;
                        i5 = ((i6 | 0x24) << 1) - (i6 ^ 0x24) - 0 - 1;
                    } else {
                        int i6 = cursor + 89 - 1;
                        int i7 = (i6 & ~0) + (i6 | 0xffffffff);
                        position = i7 % 128;
                        int i8 = i7 % 2;
                        try {
                            binder = remoteService4.asBinder();
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                        int i9 = position;
                        i5 = (i9 ^ 0x4b) + ((i9 & 0x4b) << 1);
                    }
                    cursor = i5 % 128;
                    int i6 = i5 % 2;
                    IBinder binder1;
                    try {
                        parcel.writeStrongBinder(binder);
                        binder1 = this.remote;
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i7 = cursor;
                    int i8 = (i7 ^ 0x70) + ((i7 & 0x70) << 1) - 0 - 1;
                    position = i8 % 128;
                    int i9 = i8 % 2;
                    try {
                        binder1.transact(16, parcel, parcel1, 0);
                        parcel1.readException();
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    parcel1.recycle();
                    int i10 = cursor;
                    int i11 = i10 & 0x75;
                    int i12 = -(-(i10 ^ 0x75 | i11));
                    int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                    position = i13 % 128;
                    int i14 = i13 % 2;
                    parcel.recycle();
                    int i15 = position;
                    int i16 = i15 & ~0x45 | ~i15 & 0x45;
                    int i17 = -(-((i15 & 0x45) << 1));
                    int i18 = (i16 & i17) + (i17 | i16);
                    cursor = i18 % 128;
                    if (i18 % 2 != 0) {}
                    int i19 = position;
                    int i20 = ((i19 ^ 0x7b | i19 & 0x7b) << 1) - (~i19 & 0x7b | i19 & ~0x7b);
                    cursor = i20 % 128;
                    int i21 = i20 % 2;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void setState(ParcelableEntry parcelableEntry) {
                try {
                    int i = cursor;
                    int i1 = i & 0x13;
                    int i2 = ((i | 0x13) & ~i1) + (i1 << 1);
                    position = i2 % 128;
                    int i3 = i2 % 2;
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    int i4 = position;
                    int i5 = i4 | 0x6b;
                    int i6 = i5 << 1;
                    int i7 = -(~(i4 & 0x6b) & i5);
                    int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                    cursor = i8 % 128;
                    int i9 = i8 % 2;
                    Throwable e;
                    l1: {
                        l2: {
                            l3: {
                                try {
                                    parcel.writeInterfaceToken(getString((byte) 41, 53,
                                            new char[]{}).intern());
                                    if ((parcelableEntry != null ? 0 : 1) == 0) {
                                        break l3;
                                    }
                                    parcel.writeInt(0);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int i10 = cursor + 86;
                                int i11 = ~i10 + ((i10 & ~0) << 1);
                                position = i11 % 128;
                                if (i11 % 2 == 0) {}
                                break l2;
                            }
                            int i10 = position;
                            int i11 = i10 & 0x55;
                            int i12 = (i10 | 0x55) & ~i11;
                            int i13 = i11 << 1;
                            int i14 = (i12 ^ i13) + ((i12 & i13) << 1);
                            cursor = i14 % 128;
                            if ((i14 % 2 != 0 ? 78 : 59) != 78) {
                                try {
                                    parcel.writeInt(1);
                                    parcelableEntry.writeToParcel(parcel, 0);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            } else {
                                try {
                                    parcel.writeInt(1);
                                    parcelableEntry.writeToParcel(parcel, 1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                        }
                        try {
                            this.remote.transact(13, parcel, parcel1, 0);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i10 = cursor;
                        int i11 = ((i10 | 6) << 1) - (i10 ^ 6);
                        int i12 = ((i11 | 0xffffffff) << 1) - ~i11;
                        position = i12 % 128;
                        if ((i12 % 2 == 0 ? 1 : 0) != 0) {
                            try {
                                parcel1.readException();
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            parcel1.recycle();
                            parcel.recycle();
                            try {
                                int i13 = 26 / 0;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        } else {
                            try {
                                parcel1.readException();
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            parcel1.recycle();
                            parcel.recycle();
                        }
                        int i13 = cursor;
                        int i14 = i13 & 0x65;
                        int i15 = ((i13 | 0x65) & ~i14) - ~-(-(i14 << 1)) - 1;
                        position = i15 % 128;
                        if ((i15 % 2 == 0 ? 88 : 84) != 84) {
                            try {
                                ((Proxy) null).superHashCode();
                                return;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        return;
                    }
                    parcel1.recycle();
                    parcel.recycle();
                    throw e;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void setHandler(IRemoteService3 remoteService3) {
                try {
                    int i = position;
                    int i1 = i & 0x57;
                    int i2 = (i | 0x57) & ~i1;
                    int i3 = i1 << 1;
                    int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
                    cursor = i4 % 128;
                    Parcel parcel;
                    Parcel parcel1;
                    int i5;
                    int i6;
                    if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        i5 = 26;
                        i6 = 95;
                    } else {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        i5 = 41;
                        i6 = 53;
                    }
                    int i7;
                    Throwable e;
                    try {
                        parcel.writeInterfaceToken(getString((byte) i5, i6,
                                new char[]{}).intern());
                        i7 = remoteService3 != null ? 15 : 72;
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    IBinder binder;
                    if (i7 != 15) {
                        binder = null;
                        int i8 = position;
                        int i9 = i8 & 0x45;
                        int i10 = (i8 ^ 0x45 | i9) << 1;
                        int i11 = -((i8 | 0x45) & ~i9);
                        int i12 = (i10 & i11) + (i11 | i10);
                        cursor = i12 % 128;
                        if (i12 % 2 != 0) {}
                    } else {
                        int i8 = cursor;
                        int i9 = (i8 ^ 0x41 | i8 & 0x41) << 1;
                        int i10 = -(~i8 & 0x41 | i8 & ~0x41);
                        int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
                        position = i11 % 128;
                        int i12 = i11 % 2;
                        try {
                            binder = remoteService3.asBinder();
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                        int i13 = position;
                        int i14 = ((i13 | 0x5b) << 1) - (i13 ^ 0x5b);
                        cursor = i14 % 128;
                        if (i14 % 2 != 0) {}
                    }
                    try {
                        parcel.writeStrongBinder(binder);
                        this.remote.transact(17, parcel, parcel1, 0);
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i8 = cursor;
                    int i9 = i8 & 0x59;
                    int i10 = ((i8 ^ 0x59 | i9) << 1) - ((i8 | 0x59) & ~i9);
                    position = i10 % 128;
                    int i11 = i10 % 2;
                    try {
                        parcel1.readException();
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    parcel1.recycle();
                    parcel.recycle();
                    int i12 = position;
                    int i13 = ((i12 | 0x70) << 1) - (i12 ^ 0x70) - 1;
                    cursor = i13 % 128;
                    int i14 = i13 % 2;
                    int i15 = cursor;
                    int i16 = i15 ^ 0x1b;
                    int i17 = -(-((i15 & 0x1b) << 1));
                    int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
                    position = i18 % 128;
                    int i19 = i18 % 2;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public boolean submitRequest(ParcelableRequest b) {
                try {
                    int i = cursor;
                    int i1 = i & 0x49;
                    int i2 = i ^ 0x49 | i1;
                    int i3 = (i1 & i2) + (i2 | i1);
                    position = i3 % 128;
                    int i4 = i3 % 2 == 0 ? 15 : 51;
                    int i5 = 4;
                    int i6 = 0;
                    int i7;
                    int i8;
                    char[] cs;
                    Parcel parcel;
                    Parcel parcel1;
                    Throwable e;
                    if (i4 != 51) {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        i7 = 88;
                        i8 = 24;
                        try {
                            cs = new char[]{};
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                    } else {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        i7 = 41;
                        i8 = 53;
                        try {
                            cs = new char[]{};
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                    }
                    l1: {
                        l2: {
                            l3: {
                                try {
                                    parcel.writeInterfaceToken(getString((byte) i7, i8, cs).intern());
                                    if ((b != null ? 0 : 1) == 0) {
                                        break l3;
                                    }
                                    parcel.writeInt(0);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int i9 = position + 44 - 1;
                                cursor = i9 % 128;
                                if (i9 % 2 != 0) {}
                                break l2;
                            }
                            int i9 = position;
                            int i10 = i9 & 0x69;
                            int i11 = -(-(i9 ^ 0x69 | i10));
                            int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                            cursor = i12 % 128;
                            int i13 = i12 % 2;
                            try {
                                if ((i13 != 0 ? 0 : 1) != 1) {
                                    parcel.writeInt(1);
                                    b.writeToParcel(parcel, 1);
                                } else {
                                    parcel.writeInt(1);
                                    b.writeToParcel(parcel, 0);
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        try {
                            this.remote.transact(4, parcel, parcel1, 0);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i9 = position;
                        int i10 = i9 & 0x1d;
                        int i11 = (i9 ^ 0x1d | i10) << 1;
                        int i12 = -((i9 | 0x1d) & ~i10);
                        int i13 = (i11 & i12) + (i12 | i11);
                        cursor = i13 % 128;
                        boolean z;
                        l4: {
                            l5: {
                                if ((i13 % 2 == 0 ? 8 : i5) != 8) {
                                    try {
                                        parcel1.readException();
                                        if ((1 != parcel1.readInt() ? 87 : 51) == 51) {
                                            break l5;
                                        }
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                } else {
                                    try {
                                        parcel1.readException();
                                        if ((parcel1.readInt() != 0 ? 0 : 1) == 1) {
                                            break l5;
                                        }
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                }
                                int i14 = position;
                                int i15 = i14 ^ 0x37;
                                int i16 = ((i14 & 0x37 | i15) << 1) - i15;
                                cursor = i16 % 128;
                                if (i16 % 2 != 0) {}
                                z = true;
                                break l4;
                            }
                            int i14 = position;
                            int i15 = (i14 | 0x4b) << 1;
                            int i16 = -(~i14 & 0x4b | i14 & ~0x4b);
                            int i17 = (i15 & i16) + (i16 | i15);
                            cursor = i17 % 128;
                            if (i17 % 2 != 0) {}
                            z = false;
                        }
                        parcel1.recycle();
                        parcel.recycle();
                        int i14 = cursor;
                        int i15 = i14 & 0x6f;
                        int i16 = i15 + (i14 ^ 0x6f | i15);
                        position = i16 % 128;
                        int i17 = i16 % 2;
                        int i18 = position + 60;
                        int i19 = (i18 & ~0) + (i18 | 0xffffffff);
                        cursor = i19 % 128;
                        if ((i19 % 2 == 0 ? 1 : i6) != 1) {
                            try {
                                ((Proxy) null).superHashCode();
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        return z;
                    }
                    parcel1.recycle();
                    parcel.recycle();
                    throw e;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void attach(ResultListener resultListener, String str) {
                try {
                    int i = cursor + 73;
                    position = i % 128;
                    int i1 = i % 2;
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    int i2 = position + 27 - 1;
                    int i3 = (i2 & ~0) + (i2 | 0xffffffff);
                    cursor = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = 0;
                    Throwable e;
                    l1: {
                        IBinder binder;
                        l2: {
                            l3: {
                                if ((i4 != 0 ? 0 : 1) != 1) {
                                    try {
                                        parcel.writeInterfaceToken(getString((byte) 41, 53,
                                                new char[]{}).intern());
                                        ((Proxy) null).superHashCode();
                                        if ((resultListener != null ? 80 : 85) != 85) {
                                            break l3;
                                        }
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                } else {
                                    try {
                                        parcel.writeInterfaceToken(getString((byte) 41, 53,
                                                new char[]{}).intern());
                                        if ((resultListener != null ? 0 : 1) == 0) {
                                            break l3;
                                        }
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                }
                                binder = null;
                                int i6 = position;
                                int i7 = (i6 | 0x1f) << 1;
                                int i8 = -(~i6 & 0x1f | i6 & ~0x1f);
                                int i9 = (i7 & i8) + (i8 | i7);
                                cursor = i9 % 128;
                                if (i9 % 2 != 0) {}
                                break l2;
                            }
                            int i6 = cursor;
                            int i7 = ((i6 | 0x75) << 1) - (i6 ^ 0x75);
                            position = i7 % 128;
                            int i8 = i7 % 2;
                            try {
                                binder = resultListener.asBinder();
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            int i9 = cursor;
                            int i10 = i9 & 0x13;
                            int i11 = i10 - ~-(-(i9 ^ 0x13 | i10)) - 1;
                            position = i11 % 128;
                            int i12 = i11 % 2;
                        }
                        IBinder binder1;
                        try {
                            parcel.writeStrongBinder(binder);
                            parcel.writeString(str);
                            binder1 = this.remote;
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i6 = position;
                        int i7 = (i6 ^ 0x12) + ((i6 & 0x12) << 1);
                        int i8 = (i7 & ~0) + (i7 | 0xffffffff);
                        cursor = i8 % 128;
                        int i9 = i8 % 2;
                        try {
                            binder1.transact(15, parcel, parcel1, 0);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i10 = position;
                        int i11 = i10 & 0x7d;
                        int i12 = i10 ^ 0x7d | i11;
                        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                        cursor = i13 % 128;
                        int i14 = i13 % 2;
                        try {
                            parcel1.readException();
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        parcel1.recycle();
                        parcel.recycle();
                        int i15 = cursor;
                        int i16 = i15 & 0x3d;
                        int i17 = i15 ^ 0x3d | i16;
                        int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
                        position = i18 % 128;
                        if (i18 % 2 == 0) {}
                        int i19 = position + 72 - 1;
                        cursor = i19 % 128;
                        if ((i19 % 2 != 0 ? 1 : i5) != 0) {
                            try {
                                ((Proxy) null).superHashCode();
                                return;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        return;
                    }
                    parcel1.recycle();
                    parcel.recycle();
                    throw e;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void setProgressListener(RemoteStringSink remoteStringSink) {
                try {
                    int i = cursor;
                    int i1 = i & ~0x5d | ~i & 0x5d;
                    int i2 = (i & 0x5d) << 1;
                    int i3 = (i1 & i2) + (i2 | i1);
                    position = i3 % 128;
                    int i4 = i3 % 2;
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    int i5 = position + 53 - 1 - 0 - 1;
                    cursor = i5 % 128;
                    int i6 = i5 % 2;
                    int i7;
                    int i8;
                    Throwable e;
                    try {
                        char[] cs = new char[53];
                        cs[0] = '\u0001';
                        cs[1] = '\u0002';
                        cs[2] = '\u0003';
                        cs[3] = '\u0004';
                        cs[4] = '\0';
                        cs[5] = '\u0002';
                        cs[6] = '\u0002';
                        cs[7] = '\0';
                        cs[8] = '\u0006';
                        cs[9] = '\u0007';
                        cs[10] = '\u0002';
                        i7 = 11;
                        cs[11] = '\b';
                        cs[12] = '\t';
                        cs[13] = '\u0005';
                        cs[14] = '\u000b';
                        cs[15] = '\0';
                        cs[16] = '\u000e';
                        cs[17] = '\u0006';
                        cs[18] = '\u0004';
                        cs[19] = '\0';
                        cs[20] = '\u0007';
                        cs[21] = '\u0011';
                        cs[22] = '\u0002';
                        cs[23] = '\b';
                        cs[24] = '\u0007';
                        cs[25] = '\u000e';
                        cs[26] = '\u0001';
                        cs[27] = '\r';
                        cs[28] = '\r';
                        cs[29] = '\u0012';
                        cs[30] = '\u0005';
                        cs[31] = '\u000b';
                        cs[32] = '\t';
                        cs[33] = '\b';
                        cs[34] = '\b';
                        cs[35] = '\0';
                        cs[36] = '\u0005';
                        cs[37] = '\n';
                        cs[38] = '\u0010';
                        cs[39] = '\u000b';
                        cs[40] = '\r';
                        cs[41] = '\u0012';
                        cs[42] = '\u0004';
                        cs[43] = '\r';
                        cs[44] = '\u0013';
                        cs[45] = '\u0005';
                        cs[46] = '\u0011';
                        cs[47] = '\u0006';
                        cs[48] = '\t';
                        cs[49] = '\b';
                        cs[50] = '\u0001';
                        cs[51] = '\t';
                        cs[52] = '\u009b';
                        parcel.writeInterfaceToken(getString((byte) 41, 53, cs).intern());
                        i8 = remoteStringSink != null ? 1 : 0;
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    IBinder binder;
                    if (i8 != 0) {
                        int i9 = cursor;
                        int i10 = (i9 & 0x59) + (i9 | 0x59);
                        position = i10 % 128;
                        int i11 = i10 % 2;
                        try {
                            if ((i11 == 0 ? 94 : 62) != 94) {
                                binder = remoteStringSink.asBinder();
                            } else {
                                binder = remoteStringSink.asBinder();
                                int i12 = 68 / 0;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            parcel1.recycle();
                            parcel.recycle();
                            throw e;
                        }
                    } else {
                        binder = null;
                        int i9 = position;
                        int i10 = (i9 | 0x43) << 1;
                        int i11 = -(i9 ^ 0x43);
                        int i12 = (i10 & i11) + (i11 | i10);
                        cursor = i12 % 128;
                        int i13 = i12 % 2;
                    }
                    try {
                        parcel.writeStrongBinder(binder);
                        this.remote.transact(8, parcel, parcel1, 0);
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i9 = position;
                    int i10 = (i9 & 0x2b) + (i9 | 0x2b);
                    cursor = i10 % 128;
                    int i11 = i10 % 2;
                    l1: {
                        l2: {
                            try {
                                if ((i11 != 0 ? 1 : 0) != 1) {
                                    parcel1.readException();
                                    break l2;
                                }
                                parcel1.readException();
                            } catch (Throwable e1) {
                                e = e1;
                                parcel1.recycle();
                                parcel.recycle();
                                throw e;
                            }
                            parcel1.recycle();
                            parcel.recycle();
                            try {
                                int i12 = 0 / 0;
                                break l1;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        parcel1.recycle();
                        parcel.recycle();
                    }
                    int i12 = cursor + 93 - 1;
                    int i13 = (i12 & ~0) + (i12 | 0xffffffff);
                    position = i13 % 128;
                    if (i13 % 2 == 0) {}
                    int i14 = position;
                    int i15 = ((i14 | 0x50) << 1) - (i14 ^ 0x50) - 1;
                    cursor = i15 % 128;
                    if ((i15 % 2 == 0 ? 27 : i7) != 27) {
                        try {
                            int i16 = 24 / 0;
                            return;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void reload() throws RemoteException {
                try {
                    int i = position;
                    int i1 = (i & 0x4f) + (i | 0x4f);
                    cursor = i1 % 128;
                    Parcel parcel;
                    Parcel parcel1;
                    int i2;
                    if ((i1 % 2 != 0 ? 7 : 88) != 7) {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        i2 = 41;
                    } else {
                        parcel = Parcel.obtain();
                        parcel1 = Parcel.obtain();
                        i2 = 45;
                    }
                    int i3 = position;
                    int i4 = i3 & 0x4b;
                    int i5 = i3 ^ 0x4b | i4;
                    int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
                    cursor = i6 % 128;
                    int i7 = i6 % 2;
                    int i8 = 0;
                    int i9 = i7 != 0 ? 1 : 0;
                    Throwable e;
                    try {
                        if (i9 != 0) {
                            parcel.writeInterfaceToken(getString((byte) i2, 53,
                                    new char[]{}).intern());
                            ((Proxy) null).superHashCode();
                        } else {
                            parcel.writeInterfaceToken(getString((byte) i2, 53,
                                    new char[]{}).intern());
                        }
                        this.remote.transact(10, parcel, parcel1, 0);
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i10 = cursor;
                    int i11 = (i10 & 0x2f) + (i10 | 0x2f);
                    position = i11 % 128;
                    int i12 = i11 % 2;
                    l1: {
                        l2: {
                            try {
                                if ((i12 != 0 ? 1 : i8) != 1) {
                                    parcel1.readException();
                                    break l2;
                                }
                                parcel1.readException();
                            } catch (Throwable e1) {
                                e = e1;
                                parcel1.recycle();
                                parcel.recycle();
                                throw e;
                            }
                            parcel1.recycle();
                            parcel.recycle();
                            break l1;
                        }
                        parcel1.recycle();
                        parcel.recycle();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i13 = position;
                    int i14 = ((i13 ^ 0x11 | i13 & 0x11) << 1) - (~i13 & 0x11 | i13 & ~0x11);
                    cursor = i14 % 128;
                    int i15 = i14 % 2;
                    int i16 = position;
                    int i17 = i16 & 0x4b;
                    int i18 = -(-(i16 ^ 0x4b | i17));
                    int i19 = (i17 & i18) + (i18 | i17);
                    cursor = i19 % 128;
                    int i20 = i19 % 2;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            @Override // com.IMediaService
            public void close() {
                try {
                    int i = position;
                    int i1 = (i ^ 0x3f) + ((i & 0x3f) << 1);
                    cursor = i1 % 128;
                    int i2 = i1 % 2;
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    int i3 = cursor;
                    int i4 = i3 & 0x39;
                    int i5 = ((i3 ^ 0x39 | i4) << 1) - ~-((i3 | 0x39) & ~i4) - 1;
                    position = i5 % 128;
                    int i6 = i5 % 2 == 0 ? 1 : 0;
                    int i7 = 16;
                    Throwable e;
                    try {
                        if (i6 != 0) {
                            parcel.writeInterfaceToken(getString((byte) 41, 53,
                                    new char[]{}).intern());
                            int i8 = 60 / 0;
                        } else {
                            parcel.writeInterfaceToken(getString((byte) 41, 53,
                                    new char[]{}).intern());
                        }
                        this.remote.transact(9, parcel, parcel1, 0);
                    } catch (Throwable e1) {
                        e = e1;
                        parcel1.recycle();
                        parcel.recycle();
                        throw e;
                    }
                    int i8 = position + 105;
                    cursor = i8 % 128;
                    int i9 = i8 % 2;
                    l1: {
                        l2: {
                            try {
                                if ((i9 == 0 ? 44 : i7) != 44) {
                                    parcel1.readException();
                                    break l2;
                                }
                                parcel1.readException();
                            } catch (Throwable e1) {
                                e = e1;
                                parcel1.recycle();
                                parcel.recycle();
                                throw e;
                            }
                            parcel1.recycle();
                            parcel.recycle();
                            break l1;
                        }
                        parcel1.recycle();
                        parcel.recycle();
                        try {
                            ((Proxy) null).superHashCode();
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i10 = position;
                    int i11 = (i10 & 0x5c) + (i10 | 0x5c);
                    int i12 = (i11 & ~0) + (i11 | 0xffffffff);
                    cursor = i12 % 128;
                    int i13 = i12 % 2;
                } catch (Throwable throwable) {
                    throw technologyStyle(throwable);
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException technologyStyle(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
