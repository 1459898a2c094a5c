package com.zalrinix.fcdb.mobile.android.phone.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.SessionManager;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SocialBroadCastReceiverTest {

    // The SOCIAL behaviour stores the pending screen (activity, key) for this receiver and tracks its tag. The
    // client's tag is a setting (""), so SocialHelper.connectFacebook (SocialHelper:108) makes no client: nothing is
    // queued, no client class is looked up (that lookup would log its failure) and no sign-in broadcast comes.
    @Test
    public void socialBehaviourStopsAtTheHiddenClientTag() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLog.clear();
        new Behaviour(activity, new int[] {480, 800}, null, null).loadBehaviour("SOCIAL#friends#FB", activity);
        assertSame(activity, SessionManager.getPendingArgs().get(0));
        assertEquals("friends", SessionManager.getPendingArgs().get(1));
        assertTrue(SessionManager.pendingTasks.isEmpty());
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("ClassNotFoundException")));
    }
}
