/*
 * Drives the app interactively: main runs this class through JUnitCore so that Robolectric sets up
 * its sandbox, and run() then handles one stdin line at a time. Each line goes to command(). When
 * the command acts, the main looper is idled, and followIntents() turns recorded intents into
 * pushed activities or printed summaries and pops finished activities. Then show() prints new log
 * lines, the latest toast and the visible text of the top window. The activities deque serves as
 * the back stack, and toastsSeen and logsSeen are cursors so nothing is printed twice.
 */
package com.application.LearnPhotographyTipsAndTricks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone's part for the README's start command, not app logic: starts the manifest's launcher
 * activity under Robolectric, reads commands from standard input (tap ID, back, press LABEL,
 * pick N, row N, shot FILE) and prints what the top window shows and what the app started.
 * Not named *Test, so surefire skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Phone {
    /**
     * The head of the deque is the visible activity; push, peek and pop all work on the head.
     */
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private Context app;
    /**
     * Counts of toasts and log entries already printed, so show() prints only what is new.
     */
    private int toastsSeen, logsSeen;

    /**
     * The exit code is 0 only when run() finished without a failure; each failure's stack trace is
     * printed first.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Log entries that exist before the launcher starts are skipped, so the first show()
        // begins with the app's own startup logs.
        logsSeen = ShadowLog.getLogs().size();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The launcher activity is resolved from the manifest by its MAIN action and LAUNCHER
        // category within this package.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        start(launcher.setClassName(app, info.activityInfo.name));
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The loop ends either when the back stack empties, meaning the app finished, or when
        // input runs out.
        for (String line; !activities.isEmpty() && (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty()) continue;
            System.out.println("> " + line.trim());
            // The limit of 2 splits only at the first run of whitespace, so "shot out/a b.png"
            // gives the verb "shot" and the argument "out/a b.png".
            String[] words = line.trim().split("\\s+", 2);
            String arg = words.length > 1 ? words[1] : "";
            try {
                // A non-null answer means nothing on screen changed ("shot" also answers, with
                // "wrote FILE"), so the idle, intent and screen steps are skipped.
                String answer = command(words[0], arg);
                if (answer != null) {
                    System.out.println(answer);
                    continue;
                }
            } catch (RuntimeException e) {
                System.out.println("failed: " + e);
            }
            // Idling runs work the app posted, such as a dialog dismissing, before intents are
            // collected and the screen is printed.
            shadowOf(Looper.getMainLooper()).idle();
            followIntents();
            show();
        }
    }

    /** Carries out one command; returns a one-line answer when it could not be done. */
    private String command(String verb, String arg) throws Exception {
        // The dialog is read once, before the switch, so every verb acts on whatever was showing
        // when the command arrived.
        Dialog dialog = dialog();
        switch (verb) {
            case "tap":
                // getIdentifier returns 0 for an unknown name, which is treated the same as a view
                // that is not on screen.
                int id = app.getResources().getIdentifier(arg, "id", app.getPackageName());
                View view = id == 0 ? null : topWindow().findViewById(id);
                if (view == null) return "no view with id " + arg + " on screen";
                view.performClick();
                return null;
            case "back":
                // Back goes to a showing dialog first and only reaches the top activity when no
                // dialog is shown.
                if (dialog != null) dialog.onBackPressed();
                else activities.peek().get().onBackPressed();
                return null;
            case "press":
                if (dialog instanceof AlertDialog) {
                    // The values -3, -2 and -1 are DialogInterface's BUTTON_NEUTRAL,
                    // BUTTON_NEGATIVE and BUTTON_POSITIVE. Labels are compared ignoring case, so
                    // "press ok" clicks a visible "OK" button.
                    for (int which = -3; which <= -1; which++) {
                        Button button = ((AlertDialog) dialog).getButton(which);
                        if (button != null && button.isShown() && button.getText().toString().equalsIgnoreCase(arg)) {
                            button.performClick();
                            return null;
                        }
                    }
                }
                return "no button " + arg + " on screen";
            case "pick":
                // Only an AlertDialog that has a list view qualifies, and N is a zero-based item
                // index.
                if (!(dialog instanceof AlertDialog) || ((AlertDialog) dialog).getListView() == null) return "no list dialog on screen";
                shadowOf((AlertDialog) dialog).clickOnItem(Integer.parseInt(arg));
                return null;
            case "row":
                ListView list = find(topWindow(), ListView.class);
                // The first ListView in a depth-first search of the top window is used; N counts
                // rows from 0 and must be below the row count.
                if (list == null || list.getAdapter() == null || Integer.parseInt(arg) >= list.getCount()) return "no row " + arg + " on screen";
                shadowOf(list).performItemClick(Integer.parseInt(arg));
                return null;
            case "shot":
                View window = topWindow();
                // The bitmap takes the laid-out window's size. The qualifiers give a 360 by 640 dp
                // screen, which is 720 by 1280 pixels at xhdpi's factor of 2.
                Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
                window.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(arg)) {
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return "wrote " + arg;
            default:
                return "unknown command " + verb + " (tap ID, back, press LABEL, pick N, row N, shot FILE)";
        }
    }

    private void start(Intent intent) throws Exception {
        // The covered activity is paused and stopped before the new one is pushed, following the
        // order Android uses when one activity covers another.
        if (!activities.isEmpty()) activities.peek().pause().stop();
        // asSubclass throws ClassCastException when the named class is not an Activity, and the
        // command loop reports that as "failed".
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activities.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void followIntents() throws Exception {
        // Each call removes one recorded intent, and the application's shadow sees intents started
        // from any activity, so this loop drains them all.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Chooser intents are printed together with the intent they wrap. Intents naming a
            // class in this package are opened as activities, and all other intents, such as a
            // market view, are only described.
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                System.out.println("started chooser \"" + intent.getStringExtra(Intent.EXTRA_TITLE) + "\" over "
                        + describe(intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)));
            } else if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                System.out.println("started " + intent.getComponent().getShortClassName());
                start(intent);
            } else {
                System.out.println("started " + describe(intent));
            }
        }
        // Finished activities are popped only after the intents are handled. The activity that is
        // uncovered is restarted and resumed, and the loop repeats in case it is finishing as
        // well.
        while (!activities.isEmpty() && activities.peek().get().isFinishing()) {
            System.out.println(activities.peek().get().getLocalClassName() + " finished");
            activities.pop().pause().stop().destroy();
            if (activities.isEmpty()) System.out.println("the app finished");
            else activities.peek().restart().resume();
        }
    }

    /**
     * Only the parts that are set are appended. For example, a plain-text send of "b" prints as
     * "action=android.intent.action.SEND type=text/plain text=b".
     */
    private static String describe(Intent intent) {
        return "action=" + intent.getAction() + (intent.getData() != null ? " data=" + intent.getData() : "")
                + (intent.getType() != null ? " type=" + intent.getType() : "")
                + (intent.hasExtra(Intent.EXTRA_TEXT) ? " text=" + intent.getStringExtra(Intent.EXTRA_TEXT) : "");
    }

    private Dialog dialog() {
        // The latest dialog is still returned after it has been dismissed, so isShowing decides
        // whether it counts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View topWindow() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activities.peek().get().getWindow().getDecorView();
    }

    private void show() {
        // Only INFO and higher levels are printed. The AppBrain line therefore appears as "log
        // AppBrain: interstitial asked for".
        for (; logsSeen < ShadowLog.getLogs().size(); logsSeen++) {
            ShadowLog.LogItem item = ShadowLog.getLogs().get(logsSeen);
            if (item.type >= Log.INFO) System.out.println("log " + item.tag + ": " + item.msg);
        }
        // When several toasts appeared since the last check, only the text of the latest one is
        // printed.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Once the app has finished, only logs and toasts remain to be printed.
        if (activities.isEmpty()) return;
        System.out.println("== " + (dialog() != null ? "dialog" : activities.peek().get().getLocalClassName()) + " ==");
        print(topWindow());
    }

    private void print(View view) {
        if (!view.isShown()) return;
        // Only ids whose top byte is 0x7f, the app package's resource ids, get their entry name as
        // a label. Framework ids and generated ids are printed without a name.
        String name = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? app.getResources().getResourceEntryName(view.getId()) + ": " : "";
        // Adapter views are printed from their adapter items, including rows that are not laid
        // out, and their child views are not visited.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                boolean checked = view instanceof ListView && ((ListView) view).isItemChecked(i);
                System.out.println("  " + name + "row " + i + (checked ? " (chosen)" : "") + ": " + adapter.getItem(i));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Button is a subclass of TextView, so buttons are caught by this branch and shown in
            // brackets.
            System.out.println("  " + name + (view instanceof Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText()));
        } else if (view.getContentDescription() != null && !name.isEmpty()) {
            System.out.println("  " + name + "(" + view.getContentDescription() + ")");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * A depth-first, pre-order search that returns the first match, which may be the root view
     * itself.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
