/*
 * Reacts to a tap on an attachment list row by handing the row's tagged map to access$300, then
 * passing the row to access$800 unless the code read afterwards from access$100 is "C".
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.ActivityHelper;

import java.util.HashMap;

class AttachmentType$2 implements AdapterView.OnItemClickListener {
	final AttachmentType this$0;

	AttachmentType$2(AttachmentType type) {
		this.this$0 = type;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Each row must be a RelativeLayout whose first child holds a HashMap tag, or the casts
		// throw.
		HashMap<String, String> tagObj = (HashMap<String, String>) ((RelativeLayout) view).getChildAt(0).getTag();
		AttachmentType.access$300(this.this$0, tagObj);

		String typeCode = AttachmentType.access$100(this.this$0);

		// Only an attachment type other than "C" (or none at all) triggers the follow-up action
		if (ActivityHelper.isEmpty(typeCode) || !typeCode.equalsIgnoreCase("C")) {
			AttachmentType.access$800(this.this$0, view);
		}
	}
}
