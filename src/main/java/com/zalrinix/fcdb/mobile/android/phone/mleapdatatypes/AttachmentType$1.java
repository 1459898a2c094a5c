/*
 * Click listener for an AttachmentType that calls dismiss() on the object returned by access$200
 * when tapped.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;

class AttachmentType$1 implements View.OnClickListener {
	final AttachmentType this$0;

	AttachmentType$1(AttachmentType type) {
		this.this$0 = type;
	}

	@Override
	public void onClick(View view) {
		AttachmentType.access$200(this.this$0).dismiss();
	}
}
