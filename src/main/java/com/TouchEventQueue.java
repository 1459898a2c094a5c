/*
 * Wraps a ClientDelegate that is looked up once from the session's callbacks and context, and
 * forwards calls to it once it exists. Touch and motion calls made before the lookup finishes are
 * queued and replayed, in arrival order, just before the next forwarded call. Label calls block on
 * readyLatch until the lookup has finished, then return "" if no delegate was found.
 */
package com;

import android.content.Context;
import android.view.MotionEvent;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

@Keep
class TouchEventQueue implements ClientDelegate, Runnable {
    private static long longArgMask = 1403564127472855629L;
    private static int offsetMaskInt;
    private static char saltCharOffset;

    /**
     * Stays null until run stores the lookup result, so every forwarding method treats null as
     * "not ready yet".
     */
    private final AtomicReference<ClientDelegate> target = new AtomicReference<>();
    // Calls received before the delegate exists: {event} or {x, y, metaState}
    private final List<Object[]> pendingEvents = new Vector<>();
    private AdContainer.SessionState source;
    /**
     * Counted down exactly once, in run's finally block, so waiters are released even when the
     * lookup throws.
     */
    CountDownLatch readyLatch = new CountDownLatch(1);

    public TouchEventQueue(AdContainer.SessionState session) {
        this.source = session;
        // On the main thread the lookup is handed to ListenerRegistry; otherwise it runs inline,
        // so the constructor returns with the latch already open.
        if (MainThread.isMainThread()) {
            ListenerRegistry.submitRunnable(this);
        } else {
            run();
        }
    }

    @Override
    public void run() {
        try {
            setTarget(TextLookup.lookupText(
                    source.callbacks.versionString,
                    source.context));
        } finally {
            readyLatch.countDown();
            // The session is only needed for the single lookup, so the reference is dropped
            // afterwards.
            source = null;
        }
    }

    @Override
    public void onTouchEvent(MotionEvent touchEvent) {
        ClientDelegate resolved = target.get();
        if (resolved == null) {
            pendingEvents.add(new Object[]{touchEvent});
        } else {
            // Replaying first keeps the order: queued calls reach the delegate before this newer
            // one.
            drainPending();
            resolved.onTouchEvent(touchEvent);
        }
    }

    @Override
    public String resolveLabel(Context ctx) {
        awaitReady();
        ClientDelegate resolved = target.get();
        if (resolved == null) {
            // The lookup produced no delegate, so queued calls are never replayed here.
            return "";
        }
        drainPending();
        return resolved.resolveLabel(ctx);
    }

    @Override
    public void forwardMotion(int xCoord, int yCoord, int metaState) {
        ClientDelegate resolved = target.get();
        if (resolved == null) {
            List<Object[]> bucket = pendingEvents;
            Object[] payload = new Object[3];
            payload[0] = xCoord;
            payload[1] = yCoord;
            payload[2] = metaState;
            bucket.add(payload);
        } else {
            drainPending();
            resolved.forwardMotion(xCoord, yCoord, metaState);
        }
    }

    // Replays the queued calls to the delegate.
    private void drainPending() {
        if (pendingEvents.isEmpty()) {
            return;
        }
        // Array length marks the call type: length 1 is a touch event, length 3 is a motion call,
        // so {10, 20, 0} becomes forwardMotion(10, 20, 0).
        for (Object[] entry : pendingEvents) {
            if (entry.length == 1) {
                ClientDelegate resolved = target.get();
                resolved.onTouchEvent((MotionEvent) entry[0]);
            } else if ((entry.length == 3 ? 3 : 1) == 3) {
                Object xObj = entry[0];
                Object yObj = entry[1];
                ClientDelegate resolved = target.get();
                int rawX = (Integer) xObj;
                int rawY = (Integer) yObj;
                int actionType = (Integer) entry[2];
                resolved.forwardMotion(rawX, rawY, actionType);
            }
        }
        // Cleared only after the replay, so each queued call is delivered once.
        pendingEvents.clear();
    }

    protected void awaitReady() {
        try {
            readyLatch.await();
        } catch (InterruptedException error) {
            LogHelper.logWarning(decodeString(-1727354450, '\u8b92', new char[]{}, new char[]{}, new char[]{}).intern(), error);
        }
    }

    @Override
    public String resolveLabelFor(Context ctx, String val) {
        awaitReady();
        ClientDelegate resolved = target.get();
        if (resolved == null) {
            return "";
        }
        drainPending();
        return resolved.resolveLabelFor(ctx, val);
    }

    protected void setTarget(ClientDelegate delegate) {
        target.set(delegate);
    }

    /**
     * Works on clones of state and dxArr so the caller's arrays stay unchanged, advancing the
     * state through CipherUtil.advance once per output character.
     */
    private static String decodeString(final int key, final char xor, final char[] maskSeed, final char[] state, final char[] dxArr) {
        char[] mutStateX = state.clone();
        char[] mutBuf = dxArr.clone();
        mutStateX[0] ^= xor;
        mutBuf[2] += (char) key;

        final int len = maskSeed.length;
        final char[] out = new char[len];

        for (int i = 0; i < len; i++) {
            CipherUtil.advance(mutStateX, mutBuf, i);
            out[i] = (char) (int) (maskSeed[i] ^ mutStateX[(i + 3) % 4] ^ longArgMask ^ offsetMaskInt ^ saltCharOffset);
        }
        return new String(out);
    }
}
