/*
 * Receives lifecycle notifications for a ViewHolder: added, created, ready, removed, destroyed,
 * and integer state changes.
 */
package com;

public interface ViewStateListener {
    void onAdded(ViewHolder viewHolder);

    void onCreated(ViewHolder viewHolder);

    void onDestroyed(ViewHolder viewHolder);

    void onReady(ViewHolder viewHolder);

    void onRemoved(ViewHolder viewHolder);

    void onStateChanged(ViewHolder viewHolder, int i);
}
