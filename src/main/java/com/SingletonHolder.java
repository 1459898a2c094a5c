/*
 * Keeps one eagerly created instance, built in the static block and returned by getInstance; the
 * private constructor stops other code from making more. getInstance derives currentState from
 * lastState, and lastState is written only during class setup.
 */
package com;

public final class SingletonHolder extends BaseHolder
{
    private static final SingletonHolder instance;
    private static int lastState = 1;
    private static int currentState;

    private SingletonHolder()
    {
    }

    public static SingletonHolder getInstance()
    {
        int next = lastState + 68;
        // ~next + 2 * next equals next - 1, so state is lastState + 67; lastState is 55 after
        // setup, so every call gets 122, an even value.
        int state = ~next + ((next & ~0) << 1);
        currentState = state % 128;
        SingletonHolder holder;
        if (state % 2 != 0)
        {
            holder = instance;
            ((SingletonHolder) null).superHashCode();
        } else
        {
            holder = instance;
        }
        return holder;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    static
    {
        SingletonHolder holder = new SingletonHolder();
        int current = lastState;
        int toggled = current & ~0x15 | ~current & 0x15;
        int carried = (current & 0x15) << 1;
        // toggled plus carried is current + 21; lastState starts at 1, so currentState becomes 22.
        int updated = (toggled ^ carried) + ((carried & toggled) << 1);
        currentState = updated % 128;
        instance = holder;
        int state = currentState;
        // This is 2 * (state | 0x21) - (state ^ 0x21), which is state + 33: 22 + 33 gives
        // lastState 55, odd, so the branch below is skipped.
        int next = ((state ^ 0x21 | state & 0x21) << 1) - ~-(~state & 0x21 | state & ~0x21) - 1;
        lastState = next % 128;
        if (next % 2 == 0)
        {
            ((SingletonHolder) null).superHashCode();
        }
    }
}
