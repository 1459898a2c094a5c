/*
 * Turns every banner and interstitial callback of both listener interfaces into one debug log line
 * naming the event and the class of the object it came from. The two onBind overloads differ only
 * in their label: the second adds the position, as in "bind 3".
 */
package com;

/**
 * Hears a mediation adapter's banner and interstitial events for the adapter binder. The adapter listener
 * binder has no calls here, so each event is only logged.
 */
final class AdMobListenerWrapper implements ViewStateListener, ItemCallback {
    private final RemoteService6 listener;

    AdMobListenerWrapper(RemoteService6 listener) {
        this.listener = listener;
    }

    /**
     * The source's runtime class is logged, so a null source throws NullPointerException before
     * anything is written.
     */
    private void report(String event, Object adapter) {
        LogHelper.logDebug("Adapter event " + event + " from " + adapter.getClass().getName());
    }

    @Override
    public void onAdded(ViewHolder viewHolder) {
        report("added", viewHolder);
    }

    @Override
    public void onCreated(ViewHolder viewHolder) {
        report("created", viewHolder);
    }

    @Override
    public void onDestroyed(ViewHolder viewHolder) {
        report("destroyed", viewHolder);
    }

    @Override
    public void onReady(ViewHolder viewHolder) {
        report("ready", viewHolder);
    }

    @Override
    public void onRemoved(ViewHolder viewHolder) {
        report("removed", viewHolder);
    }

    @Override
    public void onStateChanged(ViewHolder viewHolder, int i) {
        // The state number is joined to the label, so state 2 logs as "state 2".
        report("state " + i, viewHolder);
    }

    @Override
    public void onBind(ViewDestroyable v) {
        report("bind", v);
    }

    @Override
    public void onDetach(ViewDestroyable destroyable) {
        report("detach", destroyable);
    }

    @Override
    public void onAttach(ViewDestroyable destroyable) {
        report("attach", destroyable);
    }

    @Override
    public void onBind(ViewDestroyable destroyable, int position) {
        report("bind " + position, destroyable);
    }

    @Override
    public void onRelease(ViewDestroyable destroyable) {
        report("release", destroyable);
    }
}
