/*
 * Drives the app under Robolectric as a scripted user would. A script line is split into words,
 * its first word is looked up in the steps map, and the matching lambda gets the rest. After each
 * step, settle() advances the main looper frame by frame, and follow() turns the intents that the
 * shadow application recorded into activity and service controllers it creates, resumes or
 * destroys. screen() then renders the activity, fragments, views, dialogs, toasts, notifications,
 * services, playing sounds and torch as text. The activities, services and players lists and the
 * toast counter hold the state that all of these share; most input steps need a prior launch so
 * that activity() is not null.
 */
package app.runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the device for the app under Robolectric: starts the launcher activity that the manifest
 * declares, follows every activity and service that the app starts, feeds the steps of a script
 * and prints the screen after each step.
 *
 * <p>A script has one step a line ({@code #} starts a comment). To add a step type, add one entry
 * to {@link #steps} in the constructor: its name, then a lambda that gets the words after it.
 */
public final class Device {

    /** A step type: the words after its name on the script line. */
    public interface Step {
        /**
         * Gets the words after the step name, which is an empty array when the line holds only the
         * name, so a step that reads args[0] throws on such a line.
         */
        void run(String[] args) throws Exception;
    }

    /**
     * Insertion order keeps the "known:" list in the unknown-step error in registration order; a
     * later put under the same name replaces the earlier lambda.
     */
    public final Map<String, Step> steps = new LinkedHashMap<>();
    /**
     * The application that Robolectric created for this test; every system service and every
     * intent recorded by the shadow app is reached through it.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Receives the step headers, the follow() messages and the screen text.
     */
    public final PrintStream out;

    /** Activities that the device runs, the top one last. */
    public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * Services in start order; startService reuses an existing entry of the same class instead of
     * adding a second one.
     */
    public final List<ServiceController<? extends Service>> services = new ArrayList<>();
    // The alarms create their players on their own threads, while a step reads the list.
    public final List<MediaPlayer> players = new CopyOnWriteArrayList<>();
    /**
     * How many toasts the screen has already reported; screen() prints only the latest toast when
     * the count has grown, so two toasts in one step show as one line.
     */
    private int toastsSeen;
    /**
     * Counts only known steps, because blank lines, comments and unknown names never reach the
     * increment.
     */
    private int stepNumber;

    public Device(PrintStream out) {
        this.out = out;
        // The device plays any sound: every data source is an hour-long clip, ready at once (a short
        // clip would loop: Robolectric's player posts each loop's events twice, doubling them each time).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // Records every player the shadow creates, including ones the app later releases; screen()
        // catches the exception that those throw.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Frames (animations) run only as the clock moves: a looping animation must not move it.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The device has one camera, whose torch the alarms' flash switches (printed as "torch: on").
        shadowOf(camera()).addCamera("0", org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics());

        // The built-in steps: for example, "tap saveButton 1" clicks the second shown view with
        // that id, and "type" joins the remaining words with single spaces, so runs of spaces
        // collapse.
        steps.put("launch", args -> launch());
        steps.put("restart", args -> restart());
        steps.put("wait", args -> waitFor(Long.parseLong(args[0])));
        steps.put("tap", args -> tap(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0));
        steps.put("type", args -> type(args[0], join(args, 1)));
        steps.put("pick", args -> pick(args[0], Integer.parseInt(args[1])));
        steps.put("swipe", args -> swipe(args[0], args[1]));
        steps.put("back", args -> back());
        steps.put("grant", args -> grant(args));
        steps.put("allow", args -> answerPermissions(true));
        steps.put("deny", args -> answerPermissions(false));
        steps.put("screenshot", args -> screenshot(args[0]));
        steps.put("expect", args -> expect(join(args, 0)));
        // Each input class gets this device; AdInputs, for one, adds its own names to the same
        // map, and because this runs after the built-ins, a name it reuses would replace a
        // built-in step.
        new PhoneInputs(this);
        new MapInputs(this);
        new AdInputs(this);
        new TrackerInputs(this);
    }

    // ---- playing scripts ----

    /** Plays every step of the script, printing the screen after each. */
    public void play(List<String> lines) throws Exception {
        for (String raw : lines) {
            String line = raw.trim();
            // Lines are trimmed first, so indented comments and whitespace-only lines are skipped
            // too.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            step(line);
        }
    }

    /** Plays one script line. */
    public void step(String line) throws Exception {
        // The line must not start with whitespace: a leading space makes the first word empty,
        // which is then reported as an unknown step.
        String[] words = line.split("\\s+");
        Step step = steps.get(words[0]);
        if (step == null) {
            throw new IllegalArgumentException("Unknown step '" + words[0] + "'; known: " + steps.keySet());
        }
        stepNumber++;
        out.println();
        out.println("=== step " + stepNumber + ": " + line);
        step.run(Arrays.copyOfRange(words, 1, words.length));
        // Every step, expect included, lets the app run half a second; expect skips the screen
        // dump because it prints its own ok or MISSING line.
        settle();
        if (!words[0].equals("expect")) {
            printScreen();
        }
    }

    /** The raw resource that a player plays (by id or android.resource URI), else its source. */
    private Object soundName(ShadowMediaPlayer shadow) {
        // A player set up from an android.resource URI ending in digits, such as ".../123", is
        // treated as resource id 123; a URI ending in a name stays a URI.
        int id = shadow.getSourceResId();
        android.net.Uri uri = shadow.getSourceUri();
        if (id == 0 && uri != null && "android.resource".equals(uri.getScheme())
                && uri.getLastPathSegment().matches("\\d+")) {
            id = Integer.parseInt(uri.getLastPathSegment());
        }
        // Prefers the resource entry name, then the URI, then the raw data source string.
        return id != 0 ? app.getResources().getResourceEntryName(id) : uri != null ? uri : shadow.getDataSource();
    }

    private static String extras(Intent intent) {
        if (intent.getExtras() == null || intent.getExtras().isEmpty()) {
            return "";
        }
        // The builder starts as " {" (length 2), so a separator is added only once an entry
        // follows; two extras print as " {a=1, b=x}".
        StringBuilder b = new StringBuilder(" {");
        for (String key : intent.getExtras().keySet()) {
            b.append(b.length() > 2 ? ", " : "").append(key).append('=').append(intent.getExtras().get(key));
        }
        return b.append('}').toString();
    }

    private static String join(String[] words, int from) {
        return String.join(" ", Arrays.copyOfRange(words, from, words.length));
    }

    // ---- the app's activities and services ----

    /** Starts the activity that the manifest declares as the launcher, as the home screen does. */
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // MATCH_ALL lists the launcher activities whatever their enabled state, and the first one
        // found is the one that is started.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            throw new IllegalStateException("The manifest declares no launcher activity");
        }
        main.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        // NEW_TASK matches how the home screen starts an app from outside any activity.
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main);
    }

    /** Closes every activity, as swiping the app away does, and launches it again. */
    public void restart() throws Exception {
        // Destroys from the top down, skipping controllers that are already destroyed so none runs
        // its destroy callbacks twice.
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = activities.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // The list is emptied even of destroyed entries so that the new launch becomes the only
        // activity.
        activities.clear();
        launch();
    }

    private void start(Intent intent) throws Exception {
        // Needs an explicit component; follow() passes only intents whose component is in the
        // app's own package.
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        // The activity below is only paused, not stopped, and follow() resumes it when the new one
        // finishes; finishing or destroyed ones are left alone.
        if (!activities.isEmpty()) {
            ActivityController<? extends Activity> below = top();
            if (!below.get().isFinishing() && !below.get().isDestroyed()) {
                below.pause();
            }
        }
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) cls, intent);
        activities.add(c);
        // setup() takes the new activity through create, start, resume and visible before the
        // start is printed.
        c.setup();
        out.println("  > started " + cls.getSimpleName() + extras(intent));
    }

    private void startService(Intent intent) throws Exception {
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        for (ServiceController<? extends Service> s : services) {
            if (s.get().getClass() == cls) {
                // A repeated start of a running service only delivers another command; with one
                // service running, that command gets start id 2.
                s.withIntent(intent).startCommand(0, services.size() + 1);
                out.println("  > service command " + cls.getSimpleName() + extras(intent));
                return;
            }
        }
        @SuppressWarnings("unchecked")
        ServiceController<? extends Service> s = Robolectric.buildService((Class<? extends Service>) cls, intent);
        services.add(s);
        // A new service is created, then gets its first command with the list size as start id, so
        // the first service gets start id 1.
        s.create().startCommand(0, services.size());
        out.println("  > started service " + cls.getSimpleName() + extras(intent));
    }

    private void stopService(String className) {
        // Walks backwards so that removing an entry does not skip the next one; every entry of
        // that class is destroyed.
        for (int i = services.size() - 1; i >= 0; i--) {
            if (services.get(i).get().getClass().getName().equals(className)) {
                services.remove(i).destroy();
                out.println("  > stopped service " + className.substring(className.lastIndexOf('.') + 1));
            }
        }
    }

    /** Grants permissions as the settings screen does, e.g. {@code grant RECORD_AUDIO POST_NOTIFICATIONS}. */
    public void grant(String[] names) {
        for (String name : names) {
            // Short names get the platform prefix, so RECORD_AUDIO becomes
            // android.permission.RECORD_AUDIO, while any name containing a dot is used as given.
            shadowOf(app).grantPermissions(name.contains(".") ? name : "android.permission." + name);
        }
    }

    public ActivityController<? extends Activity> top() {
        // Throws when no activity runs; activity() returns null in that case instead.
        return activities.get(activities.size() - 1);
    }

    public Activity activity() {
        return activities.isEmpty() ? null : top().get();
    }

    /**
     * Lets half a second pass frame by frame, as a user's action takes, following what the app
     * did: activities and services it started or stopped, activities it finished.
     */
    public void settle() throws Exception {
        // 30 frames of 17 ms each make 510 ms, and after every frame the app's new starts, stops
        // and finishes are handled.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            follow();
        }
    }

    void follow() throws Exception {
        // Repeats until a round changes nothing, because starting or destroying one component can
        // queue more work; after 20 rounds it returns even if something still changed.
        for (int round = 0; round < 20; round++) {
            // idle() runs the messages already due without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                changed = true;
                // Implicit intents, or ones aimed at another package (a browser view, for
                // example), are only printed, since no other app runs here.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    start(next);
                } else {
                    out.println("  > intent to another app: " + next.getAction() + " " + (next.getData() != null ? next.getData() : "") + extras(next));
                }
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                changed = true;
                startService(next);
            }
            while ((next = shadowOf(app).getNextStoppedService()) != null) {
                changed = true;
                stopService(next.getComponent().getClassName());
            }
            // A service that called stopSelf is removed along with every other service of its
            // class.
            for (int i = services.size() - 1; i >= 0; i--) {
                if (shadowOf(services.get(i).get()).isStoppedBySelf()) {
                    changed = true;
                    stopService(services.get(i).get().getClass().getName());
                }
            }
            // Top-down order lets wasTop identify the topmost activity before it is removed.
            for (int i = activities.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = activities.get(i);
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    changed = true;
                    boolean wasTop = i == activities.size() - 1;
                    c.pause().stop().destroy();
                    activities.remove(i);
                    out.println("  > finished " + c.get().getClass().getSimpleName());
                    // Only when the finished activity was the top one does the activity below,
                    // paused by start(), resume, and only if it is not finishing itself.
                    if (wasTop && !activities.isEmpty() && !top().get().isFinishing()) {
                        top().resume();
                    }
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /** Lets the clock run: due messages run in steps of 100 ms, background work gets real time too. */
    public void waitFor(long ms) throws Exception {
        // Advances in 100 ms slices with the last one shorter, so 250 ms runs as 100, 100 and 50;
        // 0 ms does nothing.
        for (long done = 0; done < ms; done += 100) {
            // The short real sleep lets background threads, such as the alarms' players, make
            // progress between slices.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - done)));
            follow();
        }
    }

    // ---- input ----

    public void tap(String idName, int index) {
        View view = findView(idName, index);
        // Falls back to callOnClick when performClick reports that no click was handled.
        if (!view.performClick()) {
            view.callOnClick();
        }
    }

    public void type(String idName, String text) {
        View view = findView(idName, 0);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException(idName + " is a " + view.getClass().getSimpleName() + ", not a text field");
        }
        ((EditText) view).setText(text);
    }

    /** Taps the item at position of a list (RecyclerView) or picks it (spinner, list view). */
    public void pick(String idName, int position) {
        View view = findView(idName, 0);
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Scrolls first and lets one frame pass, since findViewHolderForAdapterPosition only
            // finds holders that are laid out; a position that is still off screen throws.
            list.scrollToPosition(position);
            // a frame lays the list out at its new place
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                throw new IllegalStateException(idName + " shows no item " + position);
            }
            holder.itemView.performClick();
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            list.setSelection(position);
            // The same number serves as the adapter position and as the index among the list
            // view's current children.
            list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        } else {
            throw new IllegalArgumentException(idName + " is not a list");
        }
    }

    /** Swipes a pager (ViewPager2) left (to the next page) or right, if the user may swipe it. */
    public void swipe(String idName, String direction) {
        View view = findView(idName, 0);
        if (!(view instanceof androidx.viewpager2.widget.ViewPager2)) {
            throw new IllegalArgumentException(idName + " is not a pager");
        }
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) view;
        if (!pager.isUserInputEnabled()) {
            out.println("  > the pager does not move under the finger");
            return;
        }
        // left moves to the next page (+1) and anything else moves to the previous one (-1).
        pager.setCurrentItem(pager.getCurrentItem() + (direction.equals("left") ? 1 : -1));
    }

    /** The back key: the top dialog gets it if one shows, else the top activity. */
    public void back() {
        // A showing dialog takes the back key, so the activity under it never sees it.
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
    }

    /**
     * Answers the app's latest permission request as the system's permission dialog does: the
     * request (requestPermissions, ActivityCompat or an activity-result launcher all start the
     * platform's request-permissions activity) gets its result through the activity, so the
     * request ends and a later one in the same activity is asked again.
     */
    public void answerPermissions(boolean allow) {
        ShadowActivity shadow = shadowOf(activity());
        ShadowActivity.IntentForResult request;
        // Discards every for-result start that came before the permission request, so those
        // requests never get an answer.
        do {
            request = shadow.getNextStartedActivityForResult();
        } while (request != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.intent.getAction()));
        if (request == null) {
            throw new IllegalStateException("The app asked for no permission");
        }
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        // Every requested permission gets the same answer; there is no partial grant.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Granting before the result is delivered lets a checkSelfPermission in the app's
            // callback already see the permission.
            shadowOf(app).grantPermissions(names);
        }
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Delivers the result as RESULT_OK with the names and grant codes, as the
        // request-permissions activity answers.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        out.println("  > " + (allow ? "allowed " : "denied ") + Arrays.toString(names));
    }

    // ---- looking at the screen ----

    public Dialog topDialog() {
        List<Dialog> shown = dialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The dialogs showing over the top activity, the top one last. */
    public List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        // The shadow's list also holds dismissed dialogs, so only those still showing with a
        // window are kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            // Unwraps theme wrappers down to the owning Activity; a dialog whose context leads to
            // no Activity is kept whatever activity is on top.
            while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && dialog.getWindow() != null && (!(context instanceof Activity) || context == activity())) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The views that the user sees now: the dialogs on top first, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> shown = dialogs();
        // Reversed so that the topmost dialog is searched first and the activity last.
        for (int i = shown.size() - 1; i >= 0; i--) {
            roots.add(shown.get(i).getWindow().getDecorView());
        }
        if (activity() != null) {
            roots.add(activity().getWindow().getDecorView());
        }
        return roots;
    }

    /** The index-th shown view with this id name, looking at the top dialog first. */
    public View findView(String idName, int index) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            // Falls back to the platform's ids, such as the button1 of an AlertDialog.
            id = app.getResources().getIdentifier(idName, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("No view id named " + idName);
        }
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, id, found);
            // Stops at the first root with any match, so a dialog's view hides the activity's view
            // with the same id, and index counts only within that root.
            if (!found.isEmpty()) {
                break;
            }
        }
        if (found.size() <= index) {
            throw new IllegalStateException("No shown view " + idName + (index > 0 ? " #" + index : "") + " on this screen");
        }
        return found.get(index);
    }

    private static void collect(View view, int id, List<View> found) {
        // A hidden view hides its whole subtree; the depth-first walk keeps index in layout order.
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    /** Fails unless the screen shows this text (or "activity X", "fragment X"). */
    public void expect(String what) {
        // Building the screen here also advances toastsSeen, so a toast already printed by the
        // previous step's screen is not seen by this check.
        String screen = screen();
        boolean ok;
        if (what.startsWith("activity ")) {
            ok = activity() != null && activity().getClass().getSimpleName().equals(what.substring(9));
        } else if (what.startsWith("fragment ")) {
            // Contains-matching means that "fragment Speedo" also matches a fragment named
            // SpeedoMeterFragment.
            ok = screen.contains("fragment: " + what.substring(9));
        } else if (what.startsWith("no ")) {
            // With a "no " prefix the check passes only when the rest is absent, so text that
            // itself starts with "no " cannot be checked as present.
            ok = !screen.contains(what.substring(3));
        } else {
            ok = screen.contains(what);
        }
        out.println(ok ? "  ok: " + what : "  MISSING: " + what);
        if (!ok) {
            throw new AssertionError("Expected on screen: " + what + "\n" + screen);
        }
    }

    public void printScreen() {
        out.print(screen());
    }

    /** The screen as text: activity, fragments, views, dialogs, toasts, notifications, sounds. */
    public String screen() {
        StringBuilder b = new StringBuilder();
        Activity activity = activity();
        b.append("activity: ").append(activity == null ? "(none)" : activity.getClass().getSimpleName()).append('\n');
        // The decor view's resolved direction reports right-to-left layouts, for example under an
        // RTL locale.
        if (activity != null && activity.getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            b.append("layout: right to left\n");
        }
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), b);
        }
        for (Dialog dialog : dialogs()) {
            b.append("dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
            views(dialog.getWindow().getDecorView(), 1, b);
        }
        if (activity != null) {
            b.append("views:\n");
            views(activity.getWindow().getDecorView(), 1, b);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        if (toasts.size() > toastsSeen) {
            b.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            toastsSeen = toasts.size();
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Lists every notification the manager still holds, with its title and text extras.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            b.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" / ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        for (ServiceController<? extends Service> s : services) {
            b.append("service: ").append(s.get().getClass().getSimpleName()).append('\n');
        }
        // The copy-on-write list is iterated as a snapshot while alarm threads may still add
        // players.
        for (MediaPlayer player : players) {
            try {
                if (player.isPlaying()) {
                    b.append("sound playing: ").append(soundName(shadowOf(player)))
                            .append(player.isLooping() ? " (looping)" : "").append('\n');
                }
            } catch (IllegalStateException released) {
                // a released player plays nothing
            }
        }
        if (torchOn()) {
            b.append("torch: on\n");
        }
        return b.toString();
    }

    private android.hardware.camera2.CameraManager camera() {
        return (android.hardware.camera2.CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
    }

    private boolean torchOn() {
        try {
            // getTorchMode throws a NullPointerException for a camera whose torch was never
            // switched, which counts as off.
            return shadowOf(camera()).getTorchMode("0");
        } catch (NullPointerException neverSwitched) {
            return false;
        }
    }

    private static void fragments(FragmentManager fm, StringBuilder b) {
        for (Fragment f : fm.getFragments()) {
            if (f.isVisible()) {
                String name = f.getClass().getSimpleName();
                // The two named host fragments are left out of the output, but the loop still
                // descends into their children, such as the destinations of a NavHostFragment.
                if (!name.equals("NavHostFragment") && !name.equals("SupportRequestManagerFragment")) {
                    b.append("fragment: ").append(name).append('\n');
                }
                fragments(f.getChildFragmentManager(), b);
            }
        }
    }

    private void views(View view, int depth, StringBuilder b) {
        // A hidden view and its subtree are left out of the dump.
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String text = null;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            // Newlines become spaces so each view stays on one line of the dump.
            text = t == null || t.length() == 0 ? null : t.toString().replace('\n', ' ');
        }
        // Only views with an app id or text get a line, and depth grows only for them, so unnamed
        // containers add no indentation; a line looks like: TextView #title "Hello" [x].
        if (id != null || text != null) {
            b.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) {
                b.append(" #").append(id);
            }
            if (text != null) {
                b.append(" \"").append(text).append('"');
            }
            if (view instanceof Checkable) {
                b.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            }
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                b.append(" (").append(((RecyclerView) view).getAdapter().getItemCount()).append(" items)");
            }
            b.append('\n');
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), depth, b);
            }
        }
    }

    private String idName(View view) {
        int id = view.getId();
        // Resource ids carry a package in their top byte; ids with a zero top byte, such as those
        // from View.generateViewId, have no resource name.
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            String pkg = view.getResources().getResourcePackageName(id);
            // The platform's own ids, like the decor view's content frame, are dropped so the dump
            // shows the app's views.
            if (pkg.equals("android")) {
                return null;
            }
            return view.getResources().getResourceEntryName(id);
        } catch (Exception unnamed) {
            return null;
        }
    }

    /** Saves what the top activity (or dialog) shows as target/screenshots/NAME.png. */
    public void screenshot(String name) throws Exception {
        View root = topDialog() != null ? topDialog().getWindow().getDecorView() : activity().getWindow().getDecorView();
        // A view that is not yet laid out has zero size, and createBitmap rejects zero, so such a
        // view gives a 1x1 image.
        int w = Math.max(1, root.getWidth());
        int h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, normally the project root under Maven.
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // The extension is added only when the name lacks it, so "home" and "home.png" write the
        // same file.
        File file = new File(dir, name.endsWith(".png") ? name : name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("  > screenshot " + file.getPath());
    }
}
