package com;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@RuntimeMarker
public final class SampleDataImpl implements LocationSnapshot {
    private final Date timestamp;

    private final int count;

    private final Set<String> tags;

    private final Location location;

    private final boolean flagged;

    private final int rank;

    private static int lastIndex = 1;
    private static int nextIndex;

    public SampleDataImpl(Date timestamp, int count, Set<String>tags, Location loc, boolean flag, int rank) {
        try {
            this.timestamp = timestamp;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
        try {
            this.count = count;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
        try {
            this.tags = tags;
        } catch (IllegalStateException e) {
            throw e;
        }
        try {
            this.location = loc;
        } catch (ArrayStoreException e) {
            throw e;
        }
        try {
            this.flagged = flag;
        } catch (ClassCastException e) {
            throw e;
        }
        try {
            this.rank = rank;
        } catch (ArrayStoreException e) {
            throw e;
        }
    }

    @Override
    public int getCount() {
        try {
            int current = nextIndex;
            int either = current | 0x53;
            int doubled = either << 1;
            int negated = -(~(current & 0x53) & either);
            int step = (doubled & negated) + (negated | doubled);
            lastIndex = step % 128;
            int parity = step % 2;
            int value = count;
            int state = nextIndex;
            int both = state & 0x6d;
            int next = ((state | 0x6d) & ~both) + (both << 1);
            lastIndex = next % 128;
            int nextParity = next % 2;
            return value;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    @Override
    public Location getLocation() {
        Location l;
        try {
            int current = nextIndex;
            int step = (current & 0xb) + (current | 0xb);
            lastIndex = step % 128;
            int branch = step % 2 == 0 ? 0 : 1;
            if (branch != 0) {
                l = location;
            } else {
                l = location;
                int length = ((Object[]) null).length;
            }
            int next = lastIndex + 65;
            nextIndex = next % 128;
            int parity = next % 2;
            return l;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public boolean isReliable() {
        boolean b;
        try {
            int current = nextIndex;
            int both = current & 0xf;
            int step = both + (current ^ 0xf | both);
            lastIndex = step % 128;
            if ((step % 2 == 0 ? 74 : 86) != 74) {
                b = flagged;
            } else {
                b = flagged;
                int trap = 88 / 0;
            }
            int state = nextIndex;
            int bits = state & 0x23;
            int shifted = (state ^ 0x23 | bits) << 1;
            int negated = -((state | 0x23) & ~bits);
            int next = ((shifted | negated) << 1) - (negated ^ shifted);
            lastIndex = next % 128;
            if ((next % 2 == 0 ? 52 : 95) != 52) {
                return b;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }
        int i = 61 / 0;
        return b;
    }

    @Override
    public Set<String> getProviders() {
        Set<String> s;
        try {
            int current = nextIndex;
            int zero = 0;
            int step = ((current | 0x20) << 1) - (current ^ 0x20) - 0 - 1;
            lastIndex = step % 128;
            int parity = step % 2;
            s = tags;
            int state = nextIndex;
            int next = (state ^ 0x70) + ((state & 0x70) << 1) - 1;
            lastIndex = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 0) {
                ((SampleDataImpl) null).superHashCode();
                return s;
            }
            return s;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public Date getTimestamp() {
        Date d;
        try {
            int current = lastIndex;
            int sum = (current ^ 0x66) + ((current & 0x66) << 1);
            int step = (sum & ~0) + (sum | 0xffffffff);
            nextIndex = step % 128;
            int branch = step % 2 != 0 ? 0 : 1;
            if (branch != 1) {
                d = timestamp;
                ((SampleDataImpl) null).superHashCode();
            } else {
                d = timestamp;
            }
            int state = lastIndex;
            int total = (state & 0x52) + (state | 0x52);
            int next = ~total + ((total & ~0) << 1);
            nextIndex = next % 128;
            if ((next % 2 != 0 ? 28 : 29) != 28) {
                return d;
            }
            int trap = 77 / 0;
            return d;
        } catch (Throwable t) {
            throw t;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
