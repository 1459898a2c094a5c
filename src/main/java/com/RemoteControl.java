package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface RemoteControl extends IInterface{    

  public static abstract class RemoteControlStub extends Binder implements RemoteControl {
    private static int charShift = 184;
    // Opaque-predicate state updated throughout the control flow
    private static int flowState = 1;
    private static int flowCounter;
    
    // Decodes an obfuscated string: shift, rotate, optionally reverse
    private static String decodeString(int rotation, int length, char[] source, int offset, boolean reverse)
    {
      int mode;
      try
      {
        int next = flowCounter + 73;
        flowState = next % 128;
        mode = next % 2 == 0 ? 34 : 11;
      }
      catch (Exception e)
      {
        throw e;
      }
      char[] shifted;
      int index;
      if (mode != 11)
      {
        shifted = new char[length];
        index = 1;
      }
      else
      {
        shifted = new char[length];
        index = 0;
      }
      for (; index < length; index++)
      {
        shifted[index] = (char) (source[index] + offset);
        shifted[index] -= charShift;
      }
      if (rotation > 0)
      {
        char[] copy = new char[length];
        System.arraycopy(shifted, 0, copy, 0, length);
        int tail = length - rotation;
        System.arraycopy(copy, 0, shifted, tail, rotation);
        System.arraycopy(copy, rotation, shifted, 0, tail);
      }
      char[] result;
      if (reverse)
      {
        int next = flowState + 19;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
        result = new char[length];
        int position = 0;
        while (position < length)
        {
          int step = flowCounter + 11;
          flowState = step % 128;
          if ((step % 2 == 0 ? 38 : 4) != 4)
          {
            result[position] = shifted[length / position / 0];
            position += 7;
            continue;
          }
          result[position] = shifted[length - position - 1];
          position++;
        }
      }
      else
      {
        result = shifted;
      }
      return new String(result);
    }
    
    public RemoteControlStub()
    {
      attachInterface(this, decodeString(39, 54, new char[] {  }, 280, false).intern());
    }
    
    public static RemoteControl asInterface(IBinder binder)
    {
      int entrySum = flowCounter + 119;
      flowState = entrySum % 128;
      int entryParity = entrySum % 2;
      int zero = 0;
      if ((binder == null ? 98 : 49) != 98)
      {
        String descriptor = decodeString(39, 54, new char[] {  }, 280, false);
        int lookupBase = flowCounter;
        int lookupCommon = lookupBase & 0x79;
        int lookupDiffer = (lookupBase | 0x79) & ~lookupCommon;
        int lookupCarry = -(-(lookupCommon << 1));
        int lookupSum = (lookupDiffer & lookupCarry) + (lookupDiffer | lookupCarry);
        flowState = lookupSum % 128;
        int lookupParity = lookupSum % 2;
        IInterface localInterface = binder.queryLocalInterface(descriptor.intern());
        if ((localInterface != null ? 89 : 53) == 89)
        {
          int foundBase = flowState;
          int foundSum = (foundBase & 0x3b) + (foundBase | 0x3b);
          flowCounter = foundSum % 128;
          int foundParity = foundSum % 2;
          if ((localInterface instanceof RemoteControl ? 64 : 32) == 64)
          {
            int castBase = flowState;
            int castCommon = castBase & 0x4f;
            int castSum = ((castBase | 0x4f) & ~castCommon) + (castCommon << 1);
            flowCounter = castSum % 128;
            int castParity = castSum % 2;
            RemoteControl control = (RemoteControl) localInterface;
            int returnBase = flowCounter;
            int returnSum = (returnBase & ~7 | ~returnBase & 7) - ~-(-((returnBase & 7) << 1)) - 1;
            flowState = returnSum % 128;
            int returnParity = returnSum % 2;
            return control;
          }
        }
        RemoteControlProxy proxy = new RemoteControlProxy(binder);
        int proxyBase = flowCounter;
        int proxySum = (proxyBase ^ 0x1b) + ((proxyBase & 0x1b) << 1);
        flowState = proxySum % 128;
        int proxyParity = proxySum % 2;
        return proxy;
      }
      int nullBase = flowState;
      int nullCommon = nullBase & 0x39;
      int nullMixed = -(-(nullBase ^ 0x39 | nullCommon));
      int nullSum = ((nullCommon | nullMixed) << 1) - (nullMixed ^ nullCommon);
      flowCounter = nullSum % 128;
      int nullParity = nullSum % 2;
      int exitBase = flowState;
      int exitSum = (exitBase ^ 0x64) + ((exitBase & 0x64) << 1) - 0 - 1;
      flowCounter = exitSum % 128;
      if ((exitSum % 2 == 0 ? 1 : zero) != 1)
      {
        try
        {
          ((RemoteControlStub) null).superHashCode();
          return null;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      return null;
    }
    
    @Override
    public IBinder asBinder()
    {
      ArrayStoreException failure;
      failed:
      {
        int sum;
        int next;
        try
        {
          sum = flowState + 71;
          next = sum % 128;
        }
        catch (ArrayStoreException e)
        {
          failure = e;
          break failed;
        }
        int mode;
        try
        {
          try
          {
            flowCounter = next;
            mode = sum % 2 != 0 ? 67 : 81;
          }
          catch (ArrayStoreException e)
          {
            failure = e;
            break failed;
          }
        }
        catch (IllegalStateException e)
        {
          throw e;
        }
        if (mode == 67)
        {
          try
          {
            int fault = 11 / 0;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        return this;
      }
      throw failure;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    {
      try
      {
        int entryBase = flowState;
        int entryCommon = entryBase & 0x31;
        int entrySum = ((entryBase | 0x31) & ~entryCommon) + (entryCommon << 1);
        flowCounter = entrySum % 128;
        int entryParity = entrySum % 2;
        String descriptor = decodeString(39, 54, new char[] {  }, 280, false).intern();
        int dispatchBase = flowState;
        int dispatchSum = ((dispatchBase | 0x6d) << 1) - (dispatchBase ^ 0x6d);
        flowCounter = dispatchSum % 128;
        startCall:
        {
          seekCall:
          {
            rewindCall:
            {
              stopCall:
              {
                pauseCall:
                {
                  descriptorCall:
                  {
                    if ((dispatchSum % 2 != 0 ? 1 : 0) != 0)
                    {
                      try
                      {
                        int fault = 84 / 0;
                      }
                      catch (Throwable e)
                      {
                        throw e;
                      }
                      if (code == 1) {
                        break startCall;
                      }
                      if (code == 2) {
                        break seekCall;
                      }
                      if (code == 3) {
                        break rewindCall;
                      }
                      if (code == 4) {
                        break stopCall;
                      }
                      if (code == 5) {
                        break pauseCall;
                      }
                      if (code == 1598968902) {
                        break descriptorCall;
                      }
                    }
                    else
                    {
                      if (code == 1) {
                        break startCall;
                      }
                      if (code == 2) {
                        break seekCall;
                      }
                      if (code == 3) {
                        break rewindCall;
                      }
                      if (code == 4) {
                        break stopCall;
                      }
                      if (code == 5) {
                        break pauseCall;
                      }
                      if (code == 1598968902) {
                        break descriptorCall;
                      }
                    }
                    boolean handled = super.onTransact(code, data, reply, flags);
                    int superBase = flowCounter;
                    int superMixed = superBase ^ 0x5f;
                    int superSum = ((superBase & 0x5f | superMixed) << 1) - superMixed;
                    flowState = superSum % 128;
                    int superParity = superSum % 2;
                    return handled;
                  }
                  reply.writeString(descriptor);
                  int descriptorSum = flowState + 36;
                  int descriptorNext = (descriptorSum & ~0) + (descriptorSum | 0xffffffff);
                  flowCounter = descriptorNext % 128;
                  int descriptorParity = descriptorNext % 2;
                  return true;
                }
                data.enforceInterface(descriptor);
                pause();
                reply.writeNoException();
                int pauseBase = flowCounter;
                int pauseDiffer = pauseBase & ~0x61 | ~pauseBase & 0x61;
                int pauseCarry = -(-((pauseBase & 0x61) << 1));
                int pauseSum = (pauseDiffer ^ pauseCarry) + ((pauseCarry & pauseDiffer) << 1);
                flowState = pauseSum % 128;
                int pauseParity = pauseSum % 2;
                return true;
              }
              data.enforceInterface(descriptor);
              stop();
              reply.writeNoException();
              int stopBase = flowState;
              int stopCommon = stopBase & 0x33;
              int stopSum = stopCommon + (stopBase ^ 0x33 | stopCommon);
              flowCounter = stopSum % 128;
              if ((stopSum % 2 != 0 ? 87 : 75) != 75)
              {
                try
                {
                  ((RemoteControlStub) null).superHashCode();
                  return true;
                }
                catch (Throwable e)
                {
                  throw e;
                }
              }
              return true;
            }
            data.enforceInterface(descriptor);
            rewind();
            reply.writeNoException();
            int rewindBase = flowState;
            int rewindCommon = rewindBase & 0x15;
            int rewindMixed = rewindBase ^ 0x15 | rewindCommon;
            int rewindSum = (rewindCommon & rewindMixed) + (rewindMixed | rewindCommon);
            flowCounter = rewindSum % 128;
            int rewindParity = rewindSum % 2;
            return true;
          }
          data.enforceInterface(descriptor);
          int position = data.readInt();
          int seekBase = flowCounter;
          int seekCommon = seekBase & 9;
          int seekDiffer = (seekBase | 9) & ~seekCommon;
          int seekCarry = -(-(seekCommon << 1));
          int seekSum = (seekDiffer ^ seekCarry) + ((seekDiffer & seekCarry) << 1);
          flowState = seekSum % 128;
          if (seekSum % 2 == 0) {}
          seekTo(position);
          reply.writeNoException();
          int seekDoneBase = flowState;
          int seekDoneSum = (seekDoneBase & ~0xd | ~seekDoneBase & 0xd) - ~-(-((seekDoneBase & 0xd) << 1)) - 1;
          flowCounter = seekDoneSum % 128;
          if ((seekDoneSum % 2 != 0 ? 1 : 0) != 0)
          {
            try
            {
              int fault = 3 / 0;
              return true;
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          return true;
        }
        data.enforceInterface(descriptor);
        start();
        reply.writeNoException();
        int startBase = flowCounter;
        int startCommon = startBase & 0x1f;
        int startSum = startCommon + (startBase ^ 0x1f | startCommon);
        flowState = startSum % 128;
        if (startSum % 2 == 0) {}
        int startDoneBase = flowState;
        int startMixed = (startDoneBase ^ 0x62) + ((startDoneBase & 0x62) << 1);
        int startDoneSum = (startMixed & ~0) + (startMixed | 0xffffffff);
        flowCounter = startDoneSum % 128;
        if ((startDoneSum % 2 != 0 ? 1 : 0) != 1) {
          return true;
        }
        try
        {
          int fault = 10 / 0;
          return true;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }
    
    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
    
    static class RemoteControlProxy
      implements RemoteControl
    {
      private IBinder remote;
      private static int flowCounter;
      private static int flowState = 1;
      private static char[] charTable = {};
      
      // Decodes a string from the character table using the given bit pattern and parameters
      private static String decodeString(boolean reverse, byte[] bits, int[] params)
      {
        try
        {
          int index = 0;
          int start = params[0];
          int length = params[1];
          int shift = params[2];
          int rotation = params[3];
          char[] table = charTable;
          char[] chars = new char[length];
          System.arraycopy(table, start, chars, 0, length);
          char[] expanded;
          Exception failure;
          if (bits != null)
          {
            int mode;
            try
            {
              int next = flowState + 23;
              flowCounter = next % 128;
              mode = next % 2;
            }
            catch (Exception e)
            {
              failure = e;
              throw failure;
            }
            char previous;
            if (mode != 0)
            {
              expanded = new char[length];
              previous = '\u0001';
            }
            else
            {
              expanded = new char[length];
              previous = '\0';
            }
            for (int position = 0; position < length; position++)
            {
              int step = flowCounter + 97;
              flowState = step % 128;
              if (step % 2 == 0 ? (bits[position] == 0 ? 1 : 0) != 0 : bits[position] == 1) {
                expanded[position] = (char) ((chars[position] << 1) + 1 - previous);
              } else {
                expanded[position] = (char) ((chars[position] << 1) - previous);
              }
              previous = expanded[position];
            }
          }
          else
          {
            expanded = chars;
          }
          if ((rotation > 0 ? 54 : 55) != 55)
          {
            char[] copy = new char[length];
            System.arraycopy(expanded, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, expanded, tail, rotation);
            System.arraycopy(copy, rotation, expanded, 0, tail);
          }
          char[] result;
          if ((reverse ? 0 : 1) != 1)
          {
            int next = flowCounter + 105;
            flowState = next % 128;
            int position;
            if ((next % 2 == 0 ? 54 : 65) != 54)
            {
              result = new char[length];
              position = 0;
            }
            else
            {
              result = new char[length];
              position = 1;
            }
            for (; position < length; position++)
            {
              int current;
              try
              {
                current = flowState;
              }
              catch (Exception e)
              {
                throw e;
              }
              int step = current + 37;
              int stepNext = step % 128;
              try
              {
                flowCounter = stepNext;
              }
              catch (Exception e)
              {
                failure = e;
                throw failure;
              }
              int stepParity = step % 2;
              result[position] = expanded[length - position - 1];
            }
          }
          else
          {
            result = expanded;
          }
          if (shift > 0)
          {
            int next = flowCounter + 19;
            flowState = next % 128;
            if (next % 2 == 0) {
              index = 1;
            }
            for (; index < length; index++) {
              result[index] -= params[2];
            }
          }
          return new String(result);
        }
        catch (Throwable undeclared)
        {
          throw rethrow(undeclared);
        }
      }
      
      RemoteControlProxy(IBinder binder)
      {
        try
        {
          remote = binder;
          return;
        }
        catch (IllegalStateException e)
        {
          throw e;
        }
      }
      
      @Override
      public IBinder asBinder()
      {
        try
        {
          int base;
          Exception failure;
          try
          {
            base = flowState;
          }
          catch (Exception e)
          {
            failure = e;
            throw failure;
          }
          int doubled = (base | 0x19) << 1;
          int negated = -(~base & 0x19 | base & ~0x19);
          int sum = (doubled ^ negated) + ((negated & doubled) << 1);
          int next = sum % 128;
          try
          {
            flowCounter = next;
          }
          catch (Exception e)
          {
            throw e;
          }
          IBinder binder;
          if ((sum % 2 != 0 ? 25 : 39) == 25)
          {
            try
            {
              binder = remote;
            }
            catch (NumberFormatException e)
            {
              failure = e;
              throw failure;
            }
            try
            {
              ((RemoteControlProxy) null).superHashCode();
            }
            catch (Throwable e)
            {
              throw e;
            }
            return binder;
          }
          try
          {
            binder = remote;
            return binder;
          }
          catch (IllegalStateException e)
          {
            failure = e;
          }
          throw failure;
        }
        catch (Throwable undeclared)
        {
          throw rethrow(undeclared);
        }
      }
      
      @Override
      public void pause()
      {
        try
        {
          int entryBase = flowCounter;
          int entryCommon = entryBase & 0x6f;
          int entryMixed = entryBase ^ 0x6f | entryCommon;
          int one = 1;
          int entrySum = ((entryCommon | entryMixed) << 1) - (entryMixed ^ entryCommon);
          flowState = entrySum % 128;
          Parcel data;
          Parcel reply;
          Throwable failure;
          failed:
          {
            byte[] bits;
            boolean reverse;
            if ((entrySum % 2 == 0 ? 1 : 0) != 0)
            {
              data = Parcel.obtain();
              reply = Parcel.obtain();
              try
              {
                bits = new byte[] {};
                reverse = false;
              }
              catch (Throwable e)
              {
                failure = e;
                break failed;
              }
            }
            else
            {
              data = Parcel.obtain();
              reply = Parcel.obtain();
              try
              {
                bits = new byte[] {};
                reverse = true;
              }
              catch (Throwable e)
              {
                failure = e;
                break failed;
              }
            }
            try
            {
              data.writeInterfaceToken(decodeString(reverse, bits, new int[] {}).intern());
            }
            catch (Throwable e)
            {
              failure = e;
              break failed;
            }
            int codeBase = flowState;
            int codeSum = (codeBase & 0xe) + (codeBase | 0xe) - 1;
            flowCounter = codeSum % 128;
            int codeParity = codeSum % 2;
            try
            {
              if ((codeParity != 0 ? 46 : 23) != 46) {
                remote.transact(5, data, reply, 0);
              } else {
                remote.transact(2, data, reply, 0);
              }
            }
            catch (Throwable e)
            {
              failure = e;
              break failed;
            }
            int replyBase = flowCounter;
            int replyCommon = replyBase & 0x47;
            int replyUnion = replyBase | 0x47;
            int replySum = (replyCommon ^ replyUnion) + ((replyUnion & replyCommon) << 1);
            flowState = replySum % 128;
            int replyMode = replySum % 2 == 0 ? 67 : 45;
            recycled:
            {
              oddPath:
              {
                try
                {
                  if (replyMode != 67)
                  {
                    reply.readException();
                    break oddPath;
                  }
                  reply.readException();
                }
                catch (Throwable e)
                {
                  failure = e;
                  break failed;
                }
                reply.recycle();
                data.recycle();
                try
                {
                  int fault = 47 / 0;
                  break recycled;
                }
                catch (Throwable e)
                {
                  throw e;
                }
              }
              reply.recycle();
              data.recycle();
            }
            int exitBase = flowState;
            int exitCommon = exitBase & 9;
            int exitDiffer = (exitBase | 9) & ~exitCommon;
            int exitCarry = exitCommon << 1;
            int exitSum = ((exitDiffer | exitCarry) << 1) - (exitDiffer ^ exitCarry);
            flowCounter = exitSum % 128;
            if ((exitSum % 2 != 0 ? 0 : one) != 0) {
              return;
            }
            try
            {
              int fault = 9 / 0;
              return;
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          reply.recycle();
          data.recycle();
          throw failure;
        }
        catch (Throwable undeclared)
        {
          throw rethrow(undeclared);
        }
      }
      
      @Override
      public void seekTo(int position)
      {
        try
        {
          int entryBase = flowCounter;
          int entryCommon = entryBase & 0x3d;
          int entryDoubled = (entryBase ^ 0x3d | entryCommon) << 1;
          int entryNegated = -((entryBase | 0x3d) & ~entryCommon);
          int entrySum = (entryDoubled ^ entryNegated) + ((entryNegated & entryDoubled) << 1);
          flowState = entrySum % 128;
          int entryParity = entrySum % 2;
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();
          byte[] bits;
          Throwable failure;
          try
          {
            bits = new byte[] {};
          }
          catch (Throwable e)
          {
            failure = e;
            reply.recycle();
            data.recycle();
            throw failure;
          }
          int tokenBase = flowCounter;
          int tokenSum = ((tokenBase | 0x71) << 1) - (tokenBase ^ 0x71);
          flowState = tokenSum % 128;
          int tokenParity = tokenSum % 2;
          try
          {
            data.writeInterfaceToken(decodeString(true, bits, new int[] {}).intern());
          }
          catch (Throwable e)
          {
            failure = e;
            reply.recycle();
            data.recycle();
            throw failure;
          }
          int argBase = flowCounter;
          int argCommon = argBase & 0x33;
          int argSum = argCommon - ~-(-(argBase ^ 0x33 | argCommon)) - 1;
          flowState = argSum % 128;
          int argParity = argSum % 2;
          IBinder binder;
          try
          {
            data.writeInt(position);
            binder = remote;
          }
          catch (Throwable e)
          {
            failure = e;
            reply.recycle();
            data.recycle();
            throw failure;
          }
          int transactBase = flowState;
          int transactSum = (transactBase ^ 0x4d) + ((transactBase & 0x4d) << 1);
          flowCounter = transactSum % 128;
          int transactParity = transactSum % 2;
          try
          {
            binder.transact(2, data, reply, 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            failure = e;
            reply.recycle();
            data.recycle();
            throw failure;
          }
          int replyBase = flowCounter;
          int replySum = ((replyBase | 0x10) << 1) - (replyBase ^ 0x10) - 0 - 1;
          flowState = replySum % 128;
          int replyMode = replySum % 2 == 0 ? 12 : 35;
          reply.recycle();
          data.recycle();
          if (replyMode == 12)
          {
            try
            {
              int fault = 98 / 0;
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          int exitBase = flowState;
          int exitMixed = exitBase ^ 0x1f;
          int exitSum = ((exitBase & 0x1f | exitMixed) << 1) - exitMixed;
          flowCounter = exitSum % 128;
          if ((exitSum % 2 != 0 ? 0 : 37) != 0) {
            return;
          }
          try
          {
            ((RemoteControlProxy) null).superHashCode();
            return;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        catch (Throwable undeclared)
        {
          throw rethrow(undeclared);
        }
      }
      
      @Override
      public void start()
      {
        try
        {
          int entryBase = flowState;
          int entrySum = ((entryBase | 0xf) << 1) - (entryBase ^ 0xf);
          flowCounter = entrySum % 128;
          int entryMode = entrySum % 2 != 0 ? 17 : 87;
          int zero = 0;
          Parcel data;
          Parcel reply;
          byte[] bits;
          int[] params;
          Throwable failure;
          if (entryMode != 17)
          {
            data = Parcel.obtain();
            reply = Parcel.obtain();
            try
            {
              bits = new byte[] {};
              params = new int[] {};
            }
            catch (Throwable e)
            {
              failure = e;
              reply.recycle();
              data.recycle();
              throw failure;
            }
          }
          else
          {
            data = Parcel.obtain();
            reply = Parcel.obtain();
            try
            {
              bits = new byte[] {};
              params = new int[] {};
            }
            catch (Throwable e)
            {
              failure = e;
              reply.recycle();
              data.recycle();
              throw failure;
            }
          }
          int tokenSum = flowCounter + 83;
          flowState = tokenSum % 128;
          int tokenParity = tokenSum % 2;
          IBinder binder;
          try
          {
            data.writeInterfaceToken(decodeString(true, bits, params).intern());
            binder = remote;
          }
          catch (Throwable e)
          {
            failure = e;
            reply.recycle();
            data.recycle();
            throw failure;
          }
          int transactBase = flowCounter;
          int transactSum = (transactBase ^ 0x53) + ((transactBase & 0x53) << 1);
          flowState = transactSum % 128;
          if ((transactSum % 2 == 0 ? 94 : 19) != 19)
          {
            try
            {
              binder.transact(1, data, reply, 0);
            }
            catch (Throwable e)
            {
              failure = e;
              reply.recycle();
              data.recycle();
              throw failure;
            }
          }
          else
          {
            try
            {
              binder.transact(1, data, reply, 0);
            }
            catch (Throwable e)
            {
              failure = e;
              reply.recycle();
              data.recycle();
              throw failure;
            }
          }
          try
          {
            reply.readException();
          }
          catch (Throwable e)
          {
            failure = e;
            reply.recycle();
            data.recycle();
            throw failure;
          }
          int replySum = flowCounter + 99;
          flowState = replySum % 128;
          int replyMode = replySum % 2 == 0 ? 1 : zero;
          reply.recycle();
          data.recycle();
          if (replyMode == 1)
          {
            try
            {
              int fault = ((Object[]) null).length;
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          int exitBase = flowState;
          int exitSum = (exitBase & ~0x49 | ~exitBase & 0x49) + ((exitBase & 0x49) << 1);
          flowCounter = exitSum % 128;
          int exitParity = exitSum % 2;
        }
        catch (Throwable undeclared)
        {
          throw rethrow(undeclared);
        }
      }
      
      @Override
      public void rewind()
      {
        try
        {
          int entryBase = flowCounter;
          int entryCommon = entryBase & 0x4d;
          int entryMixed = entryBase ^ 0x4d | entryCommon;
          int entrySum = (entryCommon ^ entryMixed) + ((entryMixed & entryCommon) << 1);
          flowState = entrySum % 128;
          int entryParity = entrySum % 2;
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();
          String descriptor;
          Throwable failure;
          try
          {
            descriptor = decodeString(true, new byte[] {}, new int[] {});
          }
          catch (Throwable e)
          {
            failure = e;
            reply.recycle();
            data.recycle();
            throw failure;
          }
          int writeBase = flowCounter;
          int writeDoubled = (writeBase ^ 0x7d | writeBase & 0x7d) << 1;
          int writeNegated = -(~writeBase & 0x7d | writeBase & ~0x7d);
          int writeSum = ((writeDoubled | writeNegated) << 1) - (writeNegated ^ writeDoubled);
          flowState = writeSum % 128;
          int writeParity = writeSum % 2;
          try
          {
            if ((writeParity == 0 ? 52 : 55) != 52)
            {
              data.writeInterfaceToken(descriptor.intern());
              remote.transact(3, data, reply, 0);
            }
            else
            {
              data.writeInterfaceToken(descriptor.intern());
              remote.transact(5, data, reply, 0);
            }
            reply.readException();
          }
          catch (Throwable e)
          {
            failure = e;
            reply.recycle();
            data.recycle();
            throw failure;
          }
          reply.recycle();
          data.recycle();
          int doneBase = flowCounter;
          int doneMixed = (doneBase & 0x1e) + (doneBase | 0x1e);
          int doneSum = (doneMixed & ~0) + (doneMixed | 0xffffffff);
          flowState = doneSum % 128;
          int doneParity = doneSum % 2;
          int exitBase = flowCounter;
          int exitSum = ((exitBase | 0xa) << 1) - (exitBase ^ 0xa) - 1;
          flowState = exitSum % 128;
          if ((exitSum % 2 == 0 ? 9 : 69) != 9) {
            return;
          }
          try
          {
            ((RemoteControlProxy) null).superHashCode();
            return;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        catch (Throwable undeclared)
        {
          throw rethrow(undeclared);
        }
      }
      
      @Override
      public void stop()
      {
        try
        {
          int entryBase = flowState;
          int entrySum = (entryBase ^ 0xb) + ((entryBase & 0xb) << 1);
          flowCounter = entrySum % 128;
          int entryMode = entrySum % 2 != 0 ? 52 : 19;
          int zero = 0;
          Parcel data;
          Parcel reply;
          byte[] bits;
          int[] params;
          Throwable failure;
          if (entryMode != 19)
          {
            data = Parcel.obtain();
            reply = Parcel.obtain();
            try
            {
              bits = new byte[] {};
              params = new int[] {};
            }
            catch (Throwable e)
            {
              failure = e;
              reply.recycle();
              data.recycle();
              throw failure;
            }
          }
          else
          {
            data = Parcel.obtain();
            reply = Parcel.obtain();
            try
            {
              bits = new byte[] {};
              params = new int[] {};
            }
            catch (Throwable e)
            {
              failure = e;
              reply.recycle();
              data.recycle();
              throw failure;
            }
          }
          IBinder binder;
          try
          {
            data.writeInterfaceToken(decodeString(true, bits, params).intern());
            binder = remote;
          }
          catch (Throwable e)
          {
            failure = e;
            reply.recycle();
            data.recycle();
            throw failure;
          }
          int transactSum = flowState + 59;
          flowCounter = transactSum % 128;
          int transactParity = transactSum % 2;
          try
          {
            binder.transact(4, data, reply, 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            failure = e;
            reply.recycle();
            data.recycle();
            throw failure;
          }
          int replyBase = flowCounter;
          int replyCommon = replyBase & 0x7b;
          int replySum = ((replyBase ^ 0x7b | replyCommon) << 1) - ~-((replyBase | 0x7b) & ~replyCommon) - 1;
          flowState = replySum % 128;
          int replyMode = replySum % 2 == 0 ? 1 : zero;
          reply.recycle();
          data.recycle();
          if (replyMode == 1)
          {
            try
            {
              ((RemoteControlProxy) null).superHashCode();
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          int exitBase = flowCounter;
          int exitCommon = exitBase & 0x17;
          int exitDoubled = (exitBase ^ 0x17 | exitCommon) << 1;
          int exitNegated = -((exitBase | 0x17) & ~exitCommon);
          int exitSum = ((exitDoubled | exitNegated) << 1) - (exitNegated ^ exitDoubled);
          flowState = exitSum % 128;
          int exitParity = exitSum % 2;
        }
        catch (Throwable undeclared)
        {
          throw rethrow(undeclared);
        }
      }
      
      // Rethrows any throwable, checked ones included, without declaring it
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
      {
        throw (T) thrown;
      }
      
      private int superHashCode()
      {
        return super.hashCode();
      }
    }
    
    private int superHashCode()
    {
      return super.hashCode();
    }
  }
  
  public abstract void pause() throws android.os.RemoteException;
  
  public abstract void rewind() throws android.os.RemoteException;
  
  public abstract void seekTo(int paramInt) throws android.os.RemoteException;
  
  public abstract void start() throws android.os.RemoteException;
  
  public abstract void stop() throws android.os.RemoteException;
}
