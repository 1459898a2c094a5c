package com.zalrinix.fcdb.mobile.android.phone.social;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.SessionManager;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.ContactListType;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialBroadCastReceiverTest {

    // The SOCIAL behaviour stores the pending screen (activity, key) in SessionManager and tracks its tag; the
    // client's class and tag are withheld settings (""), so no client is made. The signed-in broadcast finds the
    // pending screen's field and hands it the social user lists (users, their names). A user broadcast would add to
    // them, but it stops at SessionManager.showDialog: no progress dialog is ever set there. The sign-in's two
    // hidden form keys both read "", so the list adapter after that gets no form data and stops there (logged).
    @Test
    public void signInBroadcastRefillsThePendingScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = new ListView(activity);
        list.setId(4242);
        ((RelativeLayout) activity.getContentView()).addView(list);
        activity.getSettings().put("friends", 4242);
        HashMap tag = new HashMap();
        ContactListType field = new ContactListType();
        tag.put("MleapDataType", field);
        list.setTag(tag);
        new Behaviour(activity, new int[] {480, 800}, null, null).loadBehaviour("SOCIAL#friends#FB", activity);
        assertSame(activity, SessionManager.getPendingArgs().get(0));
        assertTrue(SessionManager.pendingTasks.isEmpty());
        Object before = field.getFbList();
        Object names = field.getFbNameList();
        new SocialBroadCastReceiver().onReceive(activity, new Intent().putExtra("", true));
        assertNotSame(before, field.getFbList());
        assertNotSame(names, field.getFbNameList());
    }
}
