package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;

class AttachmentType$5 implements View.OnClickListener {
	final AttachmentType this$0;

	AttachmentType$5(AttachmentType type) {
		this.this$0 = type;
	}

	@Override
	public void onClick(View view) {
		// Passes OPEN; AttachmentType$3 is the matching SAVE handler.
		AttachmentType.access$900(this.this$0, AttachmentType.AttachmentAction.OPEN);
	}
}
