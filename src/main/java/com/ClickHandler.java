package com;

import android.view.View;

class ClickHandler implements View.OnClickListener {
    final ActivityFormView outer;

    ClickHandler(ActivityFormView activityFormView) {
        this.outer = activityFormView;
    }

    @Override
    public void onClick(View v) {
        // The session is read on every click, and it must be a LabelledBarcode.
        LabelledBarcode userSession = (LabelledBarcode) outer.getActivityHolder();
        outer.onUserClicked(userSession.getValue());
    }
}
