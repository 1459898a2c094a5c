package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;

class AttachmentType$3 implements View.OnClickListener {
	final AttachmentType this$0;

	AttachmentType$3(AttachmentType type) {
		this.this$0 = type;
	}

	@Override
	public void onClick(View view) {
		// Passes SAVE; AttachmentType$5 is the matching OPEN handler.
		AttachmentType.access$900(this.this$0, AttachmentType.AttachmentAction.SAVE);
	}
}
