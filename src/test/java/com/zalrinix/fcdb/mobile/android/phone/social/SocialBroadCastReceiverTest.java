package com.zalrinix.fcdb.mobile.android.phone.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.FacebookClient;
import com.SessionManager;
import com.SocialHelper;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SocialBroadCastReceiverTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void socialBehaviour() {
        new Behaviour(activity, new int[] {480, 800}, null, null).loadBehaviour("SOCIAL#friends#FB", activity);
    }

    // The SOCIAL behaviour stores the pending screen (activity, key) for this receiver and tracks its tag. The
    // client's tag is a setting (""), so SocialHelper.connectFacebook (SocialHelper:108) makes no client: nothing is
    // queued, no client class is looked up (that lookup would log its failure) and no sign-in broadcast comes.
    @Test
    public void socialBehaviourStopsAtTheHiddenClientTag() {
        ShadowLog.clear();
        socialBehaviour();
        assertSame(activity, SessionManager.getPendingArgs().get(0));
        assertEquals("friends", SessionManager.getPendingArgs().get(1));
        assertTrue(SessionManager.pendingTasks.isEmpty());
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("ClassNotFoundException")));
    }

    // A client queued while social is not yet started starts when it is, and leaves the queue.
    @Test
    public void aQueuedClientStartsWhenSocialStarts() {
        boolean[] started = {false};
        SessionManager.addTask(new FacebookClient() {
            public void start() { started[0] = true; }
            public void stop() { }
        });
        SocialHelper.getInstance(activity).startSocial();
        assertTrue(started[0]);
        assertTrue(SessionManager.pendingTasks.isEmpty());
    }

    // A social broadcast, delivered by the system to the receiver the manifest names, carries its
    // extras under hidden names, read as "": its sign-in flag reads false whatever it holds, so every
    // broadcast takes the user branch. The progress dialog, which nothing in the code sets, is skipped;
    // the user's data, read under its hidden name, is missing: the fault is logged before the user is added.
    @Test
    public void aBroadcastStopsAtTheUserDataUnderItsHiddenName() {
        socialBehaviour();
        ShadowLog.clear();
        activity.sendBroadcast(new Intent(activity, SocialBroadCastReceiver.class).putExtras(new Bundle()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("java.lang.NullPointerException")
                && l.msg.contains(".SocialBroadCastReceiver.onReceive(SocialBroadCastReceiver.java:74)")
                && !l.msg.contains(".SessionManager.showDialog(")));
    }
}
