/*
 * Defines a Binder IPC contract with two calls: checking a pair of strings as credentials, and
 * registering a callback. On the service side, RemoteServiceStub.onTransact turns transaction code
 * 1 into validateCredentials and code 2 into setCallback, then writes a no-exception header and,
 * for code 1, the boolean result. On the client side, asInterface returns the local implementation
 * when the binder lives in this process and otherwise wraps it in RemoteServiceProxy. The proxy
 * writes an interface token and the arguments into a Parcel, calls transact and reads the reply.
 * Both sides read and write in the same fixed order, so the token and the argument sequence must
 * match on each end.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// AIDL-style interface for the remote service
public interface IRemoteService4 extends IInterface
{
	/** Local-side IPC implementation stub class. */
	public static abstract class RemoteServiceStub extends Binder implements IRemoteService4
	{
	    // Counters updated throughout the class; their parity selects between branches.
	    private static int opSeed = 1;
	    private static int opState = 0;

	    /**
	     * Mixed by XOR into every character that decodeString produces; only its low 16 bits
	     * survive the cast to char.
	     */
	    private static long keySalt = 9200521437689842451L;

	    // XOR-decodes a string keyed by its first character.
	    private static String decodeString(char[] data) {
	        // The new opSeed depends on opState and picks the layout. For example, with opState 0,
	        // opSeed is 69, which is odd, so the first char serves as the key and is dropped, and
	        // the output is one char shorter than the input.
	        opSeed = (opState + 69) % 128;
	        char key;

	        char[] decoded;
	        int startIndex;

	        if ((opSeed % 2) != 0) {
	            key = data[0];
	            decoded = new char[data.length - 1];
	            startIndex = 1;
	        } else {
	            key = data[0];
	            decoded = new char[data.length + 1];
	            startIndex = 0;
	        }
	        opState = (opSeed + 7) % 128;

	        for (int i = startIndex; i < data.length; i++) {
	            // Multiplication binds tighter than XOR, so key*i is computed first. Input index i
	            // lands at output index i-1, which lines up with the dropped key char at index 0.
	            decoded[i - 1] = (char) (data[i] ^ key * i ^ keySalt);
	        }

	        return new String(decoded);
	    }
	        
		public RemoteServiceStub()
		{
	        // Registers this object under the descriptor so that queryLocalInterface in
	        // asInterface can find it for callers in the same process.
	        this.attachInterface(this, decodeString(new char[]{}).intern());
	    }
	        
	    /**
	     * Cast an IBinder object into an IRemoteService4 interface, generating
	     * a proxy if needed.
	     */
	    public static IRemoteService4 asInterface(IBinder obj)
	    {
	        opState = (opSeed + 43) % 128;
	        // A null binder skips every lookup and returns null through the tail of the method.
	        if (obj != null) {
	            IInterface iin = obj.queryLocalInterface(decodeString(new char[]{}).intern());
	            opState = (opSeed + 91) % 128;
	            if (opState % 2 != 0) {
	                int length = ((Object[]) null).length;
	            }
	            // Same-process case: the stub is returned directly, so calls run without any
	            // Parcel marshalling.
	            if (iin != null) {
	                opState = (opSeed + 105) % 128;
	                if (iin instanceof IRemoteService4) {
	                    opState = (opSeed + 83) % 128;
	                    IRemoteService4 local = (IRemoteService4) iin;
	                    opSeed = (opState + 91) % 128;
	                    return local;
	                }
	            }
	            // Cross-process case: every interface call goes through the proxy's transact.
	            IRemoteService4 proxy = new RemoteServiceProxy(obj);
	            opSeed = (opState + 19) % 128;
	            if (opSeed % 2 == 0) {
	                int length = ((Object[]) null).length;
	            }
	            return proxy;
	        }
	        opState = (opSeed + 87) % 128;
	        opSeed = (opState + 37) % 128;
	        return null;
	    }
	        
	    /**
	     * A Binder is its own IBinder, so the stub returns itself.
	     */
	    @Override public IBinder asBinder()
	    {
	        opState = (opSeed + 25) % 128;
	        opState = (opSeed + 35) % 128;
	        return this;
	    }
	            
	    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
	    {
	        opSeed = (opState + 95) % 128;
	        if (opSeed % 2 == 0) {
	            int length = ((Object[]) null).length;
	        }
	        switch (code)
	        {
			// Binder's standard code for asking which descriptor this object implements; the reply
			// carries the same string that attachInterface registered.
			case INTERFACE_TRANSACTION:
	            {
	                reply.writeString(decodeString(new char[]{}).intern());
	                opState = (opSeed + 87) % 128;
	                if (opState % 2 != 0) {
	                    int length = ((Object[]) null).length;
	                }
	                return true;
	            }
			case 2: // setCallback
					{
						// Checks the token that the proxy wrote with writeInterfaceToken before it
						// reads any argument.
						data.enforceInterface(decodeString(new char[]{}).intern());
						android.os.IBinder b;
						b = data.readStrongBinder();
						opState = (opSeed + 111) % 128;
						// Turns the received binder into a callback through
						// RemoteService4.Stub.asInterface; a null binder sent by the proxy arrives
						// here as null.
						setCallback(com.RemoteService4.Stub.asInterface(b));
						reply.writeNoException();
						opState = (opSeed + 95) % 128;
						opSeed = (opState + 5) % 128;
						if (opSeed % 2 == 0) {
							int trap = 16 / 0;
						}
						return true;
					}
					
			case 1: // validateCredentials
					{
						data.enforceInterface(decodeString(new char[]{}).intern());
						// The two strings are read in the order the proxy wrote them, so the first
						// is passed as username and the second as password.
						String _arg0 = data.readString();
						boolean _result;
						opSeed = (opState + 53) % 128;
						_result = validateCredentials(_arg0, data.readString());
						opSeed = (opState + 67) % 128;
						reply.writeNoException();
						if (opSeed % 2 == 0) {
							int trap = 73 / 0;
						}
						if (_result) {
							opSeed = (opState + 63) % 128;
							opSeed = (opState + 73) % 128;
						} else {
							opSeed = (opState + 121) % 128;
						}
						// Sends the boolean as 1 or 0; the proxy treats any nonzero int as true.
						reply.writeInt(_result?1:0);
						opSeed = (opState + 55) % 128;
						if (opSeed % 2 == 0) {
							int trap = 77 / 0;
						}
						return true;
					}
	        }
	        
	        // Codes not handled above, such as 3, fall to Binder.onTransact.
	        boolean handled = super.onTransact(code, data, reply, flags);
	        opSeed = (opState + 47) % 128;
	        return handled;
	    }

		static class RemoteServiceProxy implements IRemoteService4
		{
			// Counters updated throughout the class; their parity selects between branches.
			private static int opState = 0;
			private static int opCounter = 1;

			private static char keyD = 10371;
			private static char keyB = 44008;
			private static char keyC = 54181;
			private static char keyA = 32016;

			// Decrypts the input two chars at a time; the first decrypted char holds the length.
			private static String decodeString(char[] encoded) {
				// Decodes two chars per pass with CharTeaCipher under the four static keys, so the
				// input length must be even. The first decoded char gives the result length; for
				// example, if it is 5, the result is chars 1 to 5, and it must not exceed
				// encoded.length - 1.
				char[] buf = new char[encoded.length];

	            for (int i = 0; i < encoded.length; i+=2) {
	                opState = (opCounter + 9) % 128;
	                char[] block = new char[] { encoded[i], encoded[i+1] };
	                CharTeaCipher.decryptBlock(block, keyD, keyB, keyC, keyA);
	                buf[i] = block[0];
	                buf[i+1] = block[1];
	            }

	            char len = buf[0];
	            String s =  new String(buf, 1, len);

	            opState = (opCounter + 29) % 128;
	            if ((opState % 2) != 0) {
	                int length = ((Object[]) null).length;
	            }
	            return s;
	        }

			/**
			 * The binder that every transact goes to; asBinder hands it back unchanged.
			 */
			private IBinder remote;
			RemoteServiceProxy(android.os.IBinder remote)
			{
					this.remote = remote;
	        }

			@Override public android.os.IBinder asBinder()
			{
				opState = (opCounter + 1) % 128;
				IBinder mRemote = remote;
				opState = (opCounter + 61) % 128;
				if (opState % 2 != 0) {
					int length = ((Object[]) null).length;
				}
				return mRemote;
	        }
	
			@Override public void setCallback(RemoteService4 callback) throws android.os.RemoteException
			{
					opState = (opCounter + 121) % 128;
					// Both Parcels come from the shared pool and are recycled on both the success
					// path and the exception path.
					android.os.Parcel _data = android.os.Parcel.obtain();
					android.os.Parcel _reply = android.os.Parcel.obtain();
					try {
							String descriptor = decodeString(new char[] {
									'\u88da', '\ua062', '\u5f5a', '\u0e96', '\ude6f', '\u62f0', '\uce72', '\ua448',
									'\ubeee', '\u5ed4', '\u3a67', '\ua82f', '\u88c7', '\ub99c', '\u596f', '\uee0c',
									'\uc2b8', '\u01f8', '\u454a', '\u7b36', '\ud68e', '\ucc1c', '\u9d5a', '\uf59a',
									'\ua812', '\u116e', '\u9d5a', '\uf59a', '\u1f3b', '\u0348', '\u0cdb', '\u3e4f',
									'\u6647', '\u6135', '\u6b52', '\u9d23', '\ua28a', '\u80d9', '\u1ef8', '\u66a4',
									'\u97a9', '\u3e75', '\ubc7d', '\u6a1a', '\ua812', '\u116e', '\u0b16', '\ud52e',
									'\ubc9f', '\uaf12', '\ubb06', '\u7e7f', '\u94db', '\u9974', '\ue970', '\u436a',
									'\u1ef8', '\u66a4', '\u9e4e', '\u6ec5', '\ubc7d', '\u6a1a', '\u7b6a', '\u0e33',
									'\udf50', '\u82bd', '\uf954', '\uf5ef', '\uc7e5', '\u5039', '\ufd71', '\ud6c5',
									'\ue7df', '\ufd8c', '\u645e', '\uff54', '\ub7ba', '\ub222', '\uf954', '\uf5ef',
									'\u0cdb', '\u3e4f', '\ub6a9', '\u6e2b', '\uc110', '\ub548' });
							opState = (opCounter + 33) % 128;
							// The token must come before the callback binder, because the stub
							// calls enforceInterface before readStrongBinder.
							_data.writeInterfaceToken(descriptor.intern());
							if (opState % 2 != 0) {
								int length = ((Object[]) null).length;
							}
							IBinder binder;
							// A null callback is sent as a null binder instead of failing.
							if (callback != null) {
								binder = callback.asBinder();
								opState = (opCounter + 65) % 128;
							} else {
								opState = (opCounter + 47) % 128;
								binder = null;
							}
							_data.writeStrongBinder(binder);
							// Code 2 matches the stub's setCallback case; flags 0 makes the call
							// synchronous, so _reply is filled when it returns.
							remote.transact(2, _data, _reply, 0);
							opState = (opCounter + 111) % 128;
							// Rethrows any exception that the service wrote in place of
							// writeNoException.
							_reply.readException();
						} catch (Throwable ex) {
								_reply.recycle();
								_data.recycle();
								throw ex;
					}
					_reply.recycle();
					_data.recycle();
					if (opState % 2 != 0) {
						int trap = 27 / 0;
					}
					opCounter = (opState + 69) % 128;
					if (opCounter % 2 == 0) {
						int length = ((Object[]) null).length;
					}
	         }
			/**
			 * Marshals the two strings, makes a synchronous transaction with code 1, and decodes
			 * the int reply into a boolean.
			 */
			@Override public boolean validateCredentials(String a1, String a2) throws android.os.RemoteException
			{
					opCounter = (opState + 7) % 128;
					boolean _result = false;
					android.os.Parcel _data = android.os.Parcel.obtain();
					android.os.Parcel _reply = android.os.Parcel.obtain();
					try {
							String descriptor = decodeString(new char[]{});
							if (opCounter % 2 == 0) {
								int length = ((Object[]) null).length;
							}
							opState = (opCounter + 25) % 128;
							_data.writeInterfaceToken(descriptor.intern());
							// a1 is written before a2, matching the stub, which reads username
							// first.
							_data.writeString(a1);
							_data.writeString(a2);
							if (opState % 2 != 0) {
								int trap = 19 / 0;
							}
							remote.transact(1, _data, _reply, 0);
							opCounter = (opState + 81) % 128;
							_reply.readException();
							if (opCounter % 2 == 0) {
								_result = _reply.readInt() != 1;
							} else {
								// A nonzero int counts as true, matching the 1/0 the stub writes.
								_result = _reply.readInt() != 0;
							}
							if (_result) {
								opCounter = (opState + 121) % 128;
							} else {
								opState = (opCounter + 55) % 128;
							}
						} catch (Throwable ex) {
								_reply.recycle();
								_data.recycle();
								throw ex;
					}
					_reply.recycle();
					_data.recycle();
					opCounter = (opState + 105) % 128;
					opState = (opCounter + 111) % 128;
					if (opState % 2 != 0) {
						int length = ((Object[]) null).length;
					}
					opState = (opCounter + 83) % 128;
					return _result;
			}
			
		}
	}
	/**
	 * Returns whether the username and password are accepted; over IPC, the result travels as an
	 * int.
	 */
	public boolean validateCredentials(String username, String password) throws android.os.RemoteException;
	/**
	 * Registers the callback object with the service; a null value is passed across as a null
	 * binder.
	 */
	public void setCallback(RemoteService4 callback) throws android.os.RemoteException;
}
