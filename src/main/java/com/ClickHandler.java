package com;

import android.view.View;

class ClickHandler implements View.OnClickListener {
    final ActivityFormView outer;

    ClickHandler(ActivityFormView activityFormView) {
        this.outer = activityFormView;
    }

    @Override
    public void onClick(View v) {
        // The session is read on every click, and it must be a UserSession.
        UserSession userSession = (UserSession) outer.getSession();
        outer.onUserClicked(userSession.getUserId());
    }
}
