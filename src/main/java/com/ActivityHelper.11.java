package com;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.RelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import org.w3c.dom.Document;

public class ActivityHelper {

    public static int counter;
    public static int pendingCount;
    public static Hashtable cache;
    // Counters stepped on every call; their parity picks the branch taken
    static int sequenceIndex;
    private static Properties properties;
    static ActivityStateHolder bitmapCache;
    public static String label;
    static int stateCounter;

    public Calendar getCalendar() {
        Calendar calStart = Calendar.getInstance();
        // Only the first comma-separated token of the footer is used as the date.
        StringTokenizer tokenizer = new StringTokenizer(bitmapCache.footer, ",");
        // Every counter update takes % 128 of a non-negative sum, so the counters stay within
        // 0..127.
        stateCounter = (sequenceIndex + 3) % 128;
        String finalDateString;

        if (tokenizer.hasMoreElements()) {
            stateCounter = (sequenceIndex + 41) % 128;
            finalDateString = tokenizer.nextElement().toString();
            stateCounter = (sequenceIndex + 75) % 128;
        } else {
            finalDateString = null;
        }

        // Month names are parsed in the device's default locale, so a footer written in another
        // language fails to parse.
        SimpleDateFormat dfinp = new SimpleDateFormat("MMMM dd yyyy");
        Date strDate = new Date();

        int step = stateCounter + 7;
        sequenceIndex = step % 128;
        try {
            // A null string (an empty footer) or text that does not match the pattern throws here.
            // The exception is logged and strDate keeps the current time.
            strDate = dfinp.parse(finalDateString);
            if (step % 2 == 0) {
                // always throws ArithmeticException
                int x = 5 / 0;
            }
            sequenceIndex = (stateCounter + 23) % 128;
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }

        calStart.setTime(strDate);
        Calendar calEnd = Calendar.getInstance();
        step = stateCounter + 31;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        return calEnd;
    }

    public static String rebuildHashString(String input) {
        StringBuilder sb = new StringBuilder();
        int step = stateCounter + 79;
        sequenceIndex = step % 128;
        // A null input throws here before any counter check.
        boolean containsMarker = input.contains(decodeChars(11, '\000', 291).intern());
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        if (!containsMarker) {
            step = sequenceIndex + 7;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                // always throws NullPointerException
                ((ActivityHelper) null).superHashCode();
            }
            return input;
        }

        step = stateCounter + 53;
        sequenceIndex = step % 128;
        // split drops trailing empty pieces, so rejoining removes trailing '#' characters but
        // keeps leading and inner ones. For example, "a#b##" splits into ["a","b"] and becomes
        // "a#b".
        String holis[] = input.split("\\#");
        // The parity of step decides the test. With an even step, input made only of '#' gives an
        // empty result. With an odd step, any single piece does.
        boolean nothingToJoin = step % 2 == 0 ? holis.length == 0 : holis.length == 1;
        if (nothingToJoin) {
            sequenceIndex = (stateCounter + 101) % 128;
            return "";
        }

        sequenceIndex = (stateCounter + 11) % 128;
        for (int i = 0; i < holis.length; i++) {
            sb.append(holis[i]);
            if (i != holis.length - 1) {
                sequenceIndex = (stateCounter + 99) % 128;
                sb.append("#");
                sequenceIndex = (stateCounter + 89) % 128;
            }
            stateCounter = (sequenceIndex + 61) % 128;
        }

        String finalString = sb.toString();
        stateCounter = (sequenceIndex + 123) % 128;
        Logger.debug("Debug", "New Behaviour;;;;;;;;;;;;;;;;;;;;;;" + finalString);
        stateCounter = (sequenceIndex + 95) % 128;

        step = sequenceIndex + 115;
        stateCounter = step % 128;
        String result = sb.toString();
        if (step % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        step = sequenceIndex + 85;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            ((ActivityHelper) null).superHashCode();
        }
        return result;
    }

    public static void showDialog(final Context activity, final BaseActivity resultContext,
                                  final ApiRequest apiRequest, String fileName) {
        RelativeLayout rl = new RelativeLayout(activity);
        rl.setBackgroundColor(Color.TRANSPARENT);
        // -1 is MATCH_PARENT, so the layout fills the dialog in both directions.
        RelativeLayout.LayoutParams rlpmain = new RelativeLayout.LayoutParams(-1, -1);
        int step = stateCounter + 91;
        sequenceIndex = step % 128;
        rl.setLayoutParams(rlpmain);
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        int[] recDimension = ActivityHelper.bitmapCache.sizes;
        ResultRenderer renderer = new ResultRenderer(activity, recDimension, rl, apiRequest, resultContext);
        String jsonString = (String) loadJsonResource(fileName, activity);

        String tempString = new StringBuilder(decodeChars(43, '\000', 302).intern()).append(jsonString)
                .toString();
        Logger.debug("Debug", tempString);

        // A parse failure is only logged, and the dialog below is still shown with an empty
        // layout.
        try {
            Document doc = parseXml(jsonString);
            XmlNodeCollector p = new XmlNodeCollector(resultContext);

            step = sequenceIndex + 67;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                ArrayList nodeList = p.collectNodes(doc);
                if (nodeList.size() > 0) {
                    renderer.buildViews(nodeList);
                    sequenceIndex = (stateCounter + 39) % 128;
                }
            } else {
                ArrayList nodeList = p.collectNodes(doc);
                nodeList.size();
                // always throws ArithmeticException
                int x = 65 / 0;
            }
        } catch (Exception ptotime) {
            Logger.error(Log.getStackTraceString(ptotime));
        }

        LayoutDialog dialog = new LayoutDialog(activity, resultContext, rl);
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        sequenceIndex = (stateCounter + 119) % 128;
        window.setBackgroundDrawable(colorDrawable);
        // The back key cannot dismiss this dialog.
        dialog.setCancelable(false);

        ArrayList holi = resultContext.getQueue();

        step = stateCounter + 5;
        sequenceIndex = step % 128;
        // The dialog joins the activity's queue before it is shown.
        holi.add(dialog);
        dialog.show();
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        sequenceIndex = (stateCounter + 79) % 128;
    }

    public static void relaunchToLauncher(BaseActivity activityref, Context resultContext) {
        try {
            // If the property names a class that cannot be loaded, the exception is logged. The
            // current activity then stays open, because finish() is never reached.
            Class launchActivity = Class.forName(getProperty("PARAM.VALUE.LAUNCHER.CLASS", resultContext));
            Intent intent = new Intent(resultContext, launchActivity);

            int step = stateCounter + 57;
            sequenceIndex = step % 128;
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If the launcher is already in the task,
            // the activities above it are closed instead of a second copy being stacked.
            intent.setFlags(67108864);
            resultContext.startActivity(intent);
            // The activity is finished only after the new activity has been started.
            activityref.finish();
            if (step % 2 == 0) {
                // always throws NullPointerException
                ((ActivityHelper) null).superHashCode();
            }
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }

        int step = stateCounter + 39;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            // always throws NullPointerException
            ((ActivityHelper) null).superHashCode();
        }
    }

    public static String lookupActivityValue(String key, BaseActivity activityRef) {
        sequenceIndex = (stateCounter + 9) % 128;
        HashMap tagMap = activityRef.getTagMap();
        // This is null when the key is absent from the tag map.
        String value = (String) tagMap.get(key);

        int step = sequenceIndex + 13;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            // always throws ArithmeticException
            int x = 22 / 0;
        }
        return value;
    }
}
