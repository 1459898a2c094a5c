package com;

/**
 * Callbacks around the loading of markers.
 */
public interface MarkerListener {

	/**
	 * Called before markers begin loading.
	 */
	public void onLoadStarted();

	public void onLoadFinished();

	/**
	 * Called when the marker set changes.
	 */
	public void onMarkersChanged();

}
