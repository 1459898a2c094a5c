/*
 * Holds an int code that is computed on first use: cachedCode starts at -1, getCode calls
 * computeCode only while it is negative, and computeCode stores whatever computeFlag returns,
 * which subclasses may override. Two static counters, shared by all instances, are advanced in
 * each method, and their parity picks the branch taken, so results depend on the order of earlier
 * calls across every instance. Exceptions caught in computeCode and bindTo are rethrown unchanged
 * through sneakyThrow.
 */
package com;

public abstract class CachedValueHolder
{
    // control-flow counters, updated on every call
    private static int flowIndex = 1;
    private static int flowState = 0;
    /**
     * A negative value means not yet computed; getCode uses this as its trigger.
     */
    protected volatile int cachedCode;

    public CachedValueHolder()
    {
        try
        {
            cachedCode = -1;
            return;
        }
        catch (NullPointerException nullpointerexception)
        {
            throw nullpointerexception;
        }
    }

    public int computeCode()
    {
        try
        {
            int _tmp = flowIndex;
            // The sum equals flowIndex + 113; only when it is even does the method return without
            // reaching the null call below.
            int _tmp1 = (_tmp & 0x71) + (_tmp ^ 0x71 | _tmp & 0x71);
            flowState = _tmp1 % 128;
            int _tmp2 = _tmp1 % 2;
            int i;
            if (_tmp1 % 2 == 0)
                i = 27;
            else
                i = 53;
            if (i != 27)
            {
                int _tmp4 = computeFlag();
                cachedCode = _tmp4;
                // always throws NullPointerException
                ((CachedValueHolder) null).baseHashCode();
                return _tmp4;
            }
            int _tmp3 = computeFlag();
            cachedCode = _tmp3;
            return _tmp3;
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    protected int computeFlag()
    {
        try
        {
            int _tmp = flowIndex;
            int _tmp1 = 99 + _tmp;
            flowState = _tmp1 % 128;
            int _tmp2;
            byte byte0;
            // Returns 1 when flowIndex + 99 is odd, which is when flowIndex is even, and 0
            // otherwise; the counters then move on by 57.
            if (_tmp1 % 2 != 0)
                byte0 = 31;
            else
                byte0 = 37;
            if (byte0 != 31)
                _tmp2 = 0;
            else
                _tmp2 = 1;
            int i = flowState;
            int j = (i & 0x39) + (i | 0x39);
            flowIndex = j % 128;
            int k = j % 2;
            return _tmp2;
        }
        catch (ClassCastException classcastexception)
        {
            throw classcastexception;
        }
        catch (ArrayStoreException arraystoreexception)
        {
            throw arraystoreexception;
        }
    }

    public int getCode()
    {
        try
        {
            int _tmp = flowIndex;
            int _tmp1 = (_tmp ^ 0x2f) + ((_tmp & 0x2f) << 1);
            flowState = _tmp1 % 128;
            int _tmp2 = _tmp1 % 2;
            // With fresh counters (flowIndex 1), flowIndex becomes 71, and computeFlag sees 71 +
            // 99 = 170, which is even, so it returns 0; this first call therefore caches and
            // returns 0.
            if (cachedCode < 0)
            {
                int j = flowState;
                flowIndex = (j + 0x17) % 128;
                int k = (j + 0x17) % 2;
                computeCode();
                int l = flowIndex;
                flowState = (l + 0x21) % 128;
                int j1 = (l + 0x21) % 2;
            }
            int i = cachedCode;
            int k1 = flowState;
            flowIndex = (k1 + 35 - 1 - 1) % 128;
            int l1 = (k1 + 35 - 1 - 1) % 2;
            return i;
        }
        catch (IndexOutOfBoundsException indexoutofboundsexception)
        {
            throw indexoutofboundsexception;
        }
        catch (NullPointerException nullpointerexception)
        {
            throw nullpointerexception;
        }
        catch (NumberFormatException numberformatexception)
        {
            throw numberformatexception;
        }
    }

    public void bindTo(BufferSink buffersink)
    {
        try
        {
            int _tmp = flowIndex;
            int _tmp1 = _tmp + 0x1d;
            flowState = _tmp1 % 128;
            int _tmp2 = _tmp1 % 2;
            // flowIndex + 29 is odd exactly when flowIndex is even, and then a
            // NullPointerException is thrown; otherwise the method returns without touching the
            // sink.
            if (_tmp1 % 2 != 0)
            {
                throw new NullPointerException();
            } else
            {
                return;
            }
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    public String toString()
    {
        int _tmp = flowIndex;
        int _tmp1 = _tmp + 0x67;
        flowState = _tmp1 % 128;
        // Formatting is delegated to ValuePrinter before the parity check, so the print runs even
        // on calls that then throw.
        String s = ValuePrinter.print(this);
        if (_tmp1 % 2 != 0)
        {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return s;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }

    private int baseHashCode()
    {
        return super.hashCode();
    }

}
