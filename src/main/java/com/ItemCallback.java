/*
 * Declares callbacks that each take a ViewDestroyable, for bind, attach, detach and release; one
 * onBind also takes a position.
 */
package com;

public interface ItemCallback {

	void onBind(ViewDestroyable v);

	void onDetach(ViewDestroyable destroyable);

	void onAttach(ViewDestroyable destroyable);

	void onBind(ViewDestroyable destroyable, int position);

	void onRelease(ViewDestroyable destroyable);

}
