/*
 * Toggles the height of the view from access$700 between a fixed 20 pixels and the height from
 * access$600, with the flag read through access$400 and written through access$500 recording the
 * current state.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;
import android.widget.RelativeLayout;

class AttachmentType$4 implements View.OnClickListener {
	final AttachmentType this$0;

	AttachmentType$4(AttachmentType type) {
		this.this$0 = type;
	}

	@Override
	public void onClick(View view) {
		RelativeLayout.LayoutParams params;
		if (!AttachmentType.access$400(this.this$0)) {
			// New params replace any rules or margins the view had before.
			params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 20);
			AttachmentType.access$700(this.this$0).setLayoutParams(params);
			// The flag now reads true, so the next tap takes the else branch and restores the full
			// height.
			AttachmentType.access$500(this.this$0, true);
		} else {
			params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AttachmentType.access$600(this.this$0));
			AttachmentType.access$700(this.this$0).setLayoutParams(params);
			AttachmentType.access$500(this.this$0, false);
		}
	}
}
