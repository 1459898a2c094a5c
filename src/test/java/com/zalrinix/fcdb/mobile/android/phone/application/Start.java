/*
 * Runs the app inside Robolectric as a driver that prints what it sees. start() picks an intent,
 * launches it, settles the main looper and prints the screen, then for each line of the steps file
 * runs step(), settles again and prints. launch() keeps a stack of activity controllers and pauses
 * and stops the top one before setting up the next. settle() runs the looper, turns each started
 * intent into a launch, and removes finishing activities, restarting the one below. find(),
 * print() and dump() look at a showing dialog first and then at the top activity's view tree.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (not a test of the suite): plays the host. Starts the launcher from the manifest, or
 * -Dactivity=class, follows the activities the app starts, prints each screen; -Dsteps=file applies user steps
 * (type <id-or-text> <value>, click <id-or-text>, back, wait <ms>, start <class>). Run: mvn -q test -Dtest=Start [-D...]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Controllers in launch order, with the last one in front.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;
    /**
     * How many toasts have been printed so far, so print() shows only new ones.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // A missing or empty property falls back to the manifest's launch intent for the app's own
        // package.
        Intent intent = name == null || name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        launch(intent);
        settle(3000);
        print("start");
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty()) return;
        for (String line : Files.readAllLines(Paths.get(steps))) {
            // The line is split into at most three words so a typed value keeps its spaces: "type
            // login_user a b" gives type, login_user and "a b".
            String[] w = line.trim().split("\\s+", 3);
            // A blank line splits to a single empty word, so it is skipped here along with lines
            // that start with "#".
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            try {
                step(w);
            } catch (Throwable t) {
                // Reported and the run goes on, so one failing step does not end the rest.
                report(t);
            }
            // "wait N" settles until N ms pass with nothing happening; every other step settles
            // for 1000 ms.
            settle(w[0].equals("wait") ? Long.parseLong(w[1]) : 1000);
            print(line.trim());
        }
    }

    /**
     * Words that are not start, back, click or type do nothing.
     */
    private void step(String[] w) {
        if (w[0].equals("start")) {
            launch(new Intent().setClassName(app, w[1]));
        } else if (w[0].equals("back")) {
            Dialog d = ShadowDialog.getLatestDialog();
            // Back goes to a showing dialog first and reaches the top activity only when no dialog
            // shows.
            if (d != null && d.isShowing()) d.onBackPressed();
            else if (top() != null) top().onBackPressed();
        } else if (w[0].equals("click") || w[0].equals("type")) {
            View v = find(w[1]);
            if (v == null) throw new IllegalArgumentException("no view " + w[1]);
            // "type" with no value clears the field; a view that is not an EditText throws
            // ClassCastException, which start() reports.
            if (w[0].equals("click")) v.performClick();
            else ((EditText) v).setText(w.length > 2 ? w[2] : "");
        }
    }

    private void launch(Intent intent) {
        String cls = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (cls == null) {
            // An intent with no component is resolved through the package manager; if nothing
            // resolves it, it is printed and dropped.
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null) {
                System.out.println("-> intent nobody here handles: " + intent);
                return;
            }
            cls = ri.activityInfo.name;
        }
        System.out.println("-> start " + cls + " " + (intent.getExtras() != null ? intent.getExtras() : ""));
        try {
            // The current top is paused and stopped before the next one is set up, the order the
            // platform uses when a new activity comes to the front.
            if (top() != null) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> c =
                    Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), intent);
            // Added before setup(), so an activity whose setup throws still stays on top and is
            // printed.
            stack.add(c);
            c.setup();
        } catch (Throwable t) {
            report(t);
        }
    }

    /** Runs the main looper until nothing happens for a while (background threads post to it). */
    private void settle(long quietMs) throws InterruptedException {
        // quietSince resets after any pass that did work; the loop ends once quietMs pass with no
        // work, and in any case after 30 seconds.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30000;
        while (System.currentTimeMillis() - quietSince < quietMs && System.currentTimeMillis() < end) {
            boolean busy = false;
            try {
                // isIdle() is read before idle() so that busy shows whether messages were waiting.
                busy = !shadowOf(Looper.getMainLooper()).isIdle();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable t) {
                report(t);
            }
            // Activities the app starts are collected on the application shadow, and each one
            // becomes a launch here.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
                busy = true;
            }
            // Walking from the top down keeps the indices still to be checked valid after a
            // removal.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (!stack.get(i).get().isFinishing()) continue;
                ActivityController<? extends Activity> c = stack.remove(i);
                System.out.println("<- finished " + c.get().getClass().getName());
                try {
                    c.pause().stop().destroy();
                    // After the removal, i equal to the new size means the top was removed: with
                    // stack [A, B] and B finishing at i=1, the size drops to 1, so A is restarted
                    // and resumed.
                    if (i == stack.size() && i > 0) stack.get(i - 1).restart().resume();
                } catch (Throwable t) {
                    report(t);
                }
                busy = true;
            }
            if (busy) quietSince = System.currentTimeMillis();
            // The pause gives background threads time to post to the looper before the next pass.
            Thread.sleep(50);
        }
    }

    /** An exception the app lets escape: printed with the app's own frames. */
    private static void report(Throwable t) {
        System.out.println("! " + t);
        for (StackTraceElement e : t.getStackTrace()) {
            // Only frames from packages starting with "com." are printed, and frames of this class
            // are left out.
            if (e.getClassName().startsWith("com.") && !e.getClassName().endsWith(".Start")) {
                System.out.println("!   at " + e);
            }
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private View find(String key) {
        Dialog d = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so its views win over the activity's views.
        View v = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), key) : null;
        return v != null || top() == null ? v : find(top().getWindow().getDecorView(), key);
    }

    private View find(View v, String key) {
        // A view matches by id entry name, text or hint, but only while it is visible; its
        // children are still searched whatever its own visibility.
        if (v.getVisibility() == View.VISIBLE && (key.equals(idName(v)) || v instanceof TextView
                && (key.equals(String.valueOf(((TextView) v).getText()))
                || key.equals(String.valueOf(((TextView) v).getHint()))))) {
            return v;
        }
        // Depth-first search in child order, so the first match in that order is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), key);
            if (found != null) return found;
        }
        return null;
    }

    private void print(String after) {
        System.out.println("=== screen after: " + after);
        Activity a = top();
        if (a == null) {
            System.out.println("(no activity)");
        } else {
            System.out.println("activity " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
            View content = a.findViewById(android.R.id.content);
            if (content != null) dump(content, "  ");
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("dialog " + d.getClass().getSimpleName());
            dump(d.getWindow().getDecorView(), "  ");
        }
        List<Toast> shown = shadowOf(app).getShownToasts();
        // Advances the counter up to the number of toasts shown, printing once for each new toast.
        for (; toasts < shown.size(); toasts++) {
            System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void dump(View v, String indent) {
        // An invisible view and its whole subtree are left out of the dump.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder();
        if (idName(v) != null) s.append(" #").append(idName(v));
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText() != null && t.getText().length() > 0) s.append(" \"").append(t.getText()).append('"');
            if (t.getHint() != null && t.getHint().length() > 0) s.append(" hint=\"").append(t.getHint()).append('"');
        }
        // A group prints only if it has an id or text, while leaves always print, so the nesting
        // shows without a line for every bare wrapper.
        boolean leaf = !(v instanceof ViewGroup) || ((ViewGroup) v).getChildCount() == 0;
        if (s.length() > 0 || leaf) System.out.println(indent + v.getClass().getSimpleName() + s);
        for (int i = 0; !leaf && i < ((ViewGroup) v).getChildCount(); i++) {
            dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    private String idName(View v) {
        // NO_ID returns null, so the view gets no "#" mark.
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            // An id with no resource entry, such as one made at runtime, prints as its number.
            return String.valueOf(v.getId());
        }
    }
}
