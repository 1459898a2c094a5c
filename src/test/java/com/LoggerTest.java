package com;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @After
    public void resetLevel() {
        Logger.setLevel(Logger.Level.V);
    }

    @Test
    public void levelSetDropsLowerLevelsAndKeepsTheRest() {
        ShadowLog.clear();
        Logger.setLevel(Logger.Level.I);
        Logger.log("Debug", "dropped");
        Logger.debug("dropped too");
        Logger.warn("Tag", "kept warning");
        Logger.error("kept error");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals(2, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("kept warning", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("Debug", logs.get(1).tag);
    }
}
