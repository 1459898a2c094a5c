/*
 * Base fragment whose lifecycle callbacks all do nothing, for subclasses to override. Its host,
 * fragment manager and views sit in package-visible fields assigned from outside the class.
 */
package com;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/** A fragment hosted by a {@link FragmentHost}. */
public class Element2 {
    HandlerProvider<?> host;
    FragmentHost fragmentHost;
    View rootView;
    View view;
    int removeTarget;
    int restoreCount;

    public void onAttach(Activity activity) {
    }

    public void onDetach() {
    }

    public void onCreate(Bundle bundle) {
    }

    public void onActivityCreated(Bundle bundle) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Needs host to be set; with no host this throws.
        return LayoutInflater.from(host.getContext());
    }

    public View getView() {
        // Returns rootView; the separate view field is not used here.
        return rootView;
    }

    public final Activity getOwnerContext() {
        // Null until a host is attached.
        return host == null ? null : host.activity;
    }

    public final FragmentHost getFragmentHost() {
        return fragmentHost;
    }
}
