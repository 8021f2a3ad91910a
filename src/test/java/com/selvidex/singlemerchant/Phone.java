package com.selvidex.singlemerchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;
import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import shopserver.ShopServer;

/**
 * The host's part: does what a phone and its user do. Run by
 * {@code mvn -q test -Dtest=Phone [-Dsteps=FILE]}; tests use it as a library. It starts the
 * replacement server, points the app at it (system property shop.api), launches the launcher
 * activity (or the activity a {@code start} step names) and follows the steps, one a line:
 * <pre>
 * start .activity.Foo key=text key:int=5 key:long=5   open an activity with extras, as am start
 * open URL           open a link as another app does (ACTION_VIEW, to the activity whose filter takes it)
 * tap ID|TEXT [N]    tap the Nth (0 first) view of an id name or text, top window first, or its clickable ancestor; a link span by its text
 * item N [LIST_ID]   tap item N of a list (a row that takes no clicks: the clickable child covering it)
 * scroll [LIST_ID]   scroll a list (or the scroll view it is in) to its end, so the next page loads
 * type ID TEXT       type text into a field
 * code ID            type the last SMS code the server sent into a field
 * allow              answer the pending permission request as the system dialog's Allow does
 * pick N             the picture selector on top returns N small images
 * back               press back
 * wait MS            let MS ms pass while answers come in
 * screen             print the top activity, the texts it shows (not a pager's other pages) with
 *                    their id names, the latest toast
 * png FILE           save the screen as a PNG
 * </pre>
 * Screens open as their manifest launchMode and the intent's flags (CLEAR_TOP, SINGLE_TOP,
 * NEW_TASK|CLEAR_TASK) say. A test holds it as a {@code @Rule}: when the test ends, the answers
 * still under way come in and every phone's screens are closed, so nothing of one test runs in
 * the next one's set-up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Phone extends ExternalResource {
    private static final List<Phone> phones = new ArrayList<>();
    private static ShopServer server;
    private static Dispatcher requests;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private ShadowActivity.PermissionsRequest answered;
    private Intent elsewhere;

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty()) {
            launch();
            if (find("dn_sure_tv") != null) {
                tap("dn_sure_tv");
            }
            waitMs(2500);
            System.out.println(screen());
            png("target/screen.png");
            return;
        }
        List<String> lines = Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8);
        boolean started = false;
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (!started && !line.startsWith("start ")) {
                launch();
            }
            started = true;
            System.out.println("> " + line);
            step(line);
        }
        if (!started) {
            launch();
        }
    }

    /** Starts the replacement server once per JVM and points the app at it. */
    public Phone() {
        if (server == null) {
            server = ShopServer.start(0);
            try {
                Field client = Class.forName("com.lzy.okgo.request.BaseRequest").getDeclaredField("CLIENT");
                client.setAccessible(true);
                requests = ((OkHttpClient) client.get(null)).dispatcher();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("shop.api", server.origin());
        phones.add(this);
        // A new phone is a new app process: no tap yet for the double-tap guards to hold back.
        setStatic("com.brisarix.utils.MyUtil", "lastClickTime", -1000L);
        setStatic("com.luck.picture.lib.tools.DoubleUtils", "lastClickTime", 0L);
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
    }

    @Override
    protected void after() {
        try {
            waitMs(0);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        for (Phone phone : phones) {
            for (int i = phone.stack.size() - 1; i >= 0; i--) {
                destroy(phone.stack.get(i));
            }
        }
        phones.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setStatic(String className, String field, Object value) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the token and the user id as a login does. */
    public static void signIn(String token, int uid) {
        SPHelper.applyString(MeConstant.Token, token);
        SPHelper.applyInt(MeConstant.UID, uid);
    }

    public static ShopServer server() {
        return server;
    }

    public void step(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "start":
                start(line.substring(6).trim().split("\\s+"));
                break;
            case "open":
                open(w[1]);
                break;
            case "tap":
                String[] nth = line.substring(4).trim().split("\\s+(?=\\d+$)");
                tap(nth[0], nth.length > 1 ? Integer.parseInt(nth[1]) : 0);
                break;
            case "item":
                item(Integer.parseInt(w[1]), w.length > 2 ? w[2] : null);
                break;
            case "scroll":
                scroll(w.length > 1 ? w[1] : null);
                break;
            case "type":
                type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "code":
                code(w[1]);
                break;
            case "allow":
                allow();
                break;
            case "pick":
                pick(Integer.parseInt(w[1]));
                break;
            case "back":
                back();
                break;
            case "wait":
                waitMs(Long.parseLong(w[1]));
                break;
            case "screen":
                System.out.println(screen());
                break;
            case "png":
                png(w[1]);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    /** Launches the manifest's launcher activity. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    /** Opens an activity as {@code am start} would: class name (".x.Y" is in the app) and extras. */
    public Activity start(String... args) {
        String name = args[0].startsWith(".") ? "com.selvidex.singlemerchant" + args[0] : args[0];
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            String key = kv[0];
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(kv[1]));
            } else if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(kv[1]));
            } else {
                intent.putExtra(key, kv[1]);
            }
        }
        return open(intent);
    }

    /** Opens a link as tapping it in another app does: ACTION_VIEW, resolved by the manifest's intent filters. */
    public void open(String url) {
        RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
    }

    /**
     * Opens the activity an explicit intent names, with its extras, as its launchMode and the
     * intent's flags say: NEW_TASK|CLEAR_TASK closes every screen first; CLEAR_TOP (and singleTask)
     * closes those above the screen's last instance, and that one too unless it is reused;
     * SINGLE_TOP (and singleTop, singleTask) hands the intent to the instance then on top.
     * A screen that finishes itself while created or started goes no further.
     */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            int flags = intent.getFlags();
            boolean reuse = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TOP || mode == ActivityInfo.LAUNCH_SINGLE_TASK;
            int at = stack.size() - 1;
            while (at >= 0 && (stack.get(at).get().getClass() != cls || stack.get(at).get().isFinishing())) {
                at--;
            }
            int from = stack.size();
            if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                from = 0;
            } else if (at >= 0 && ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK)) {
                from = reuse ? at + 1 : at;
            }
            while (stack.size() > from) {
                destroy(stack.remove(stack.size() - 1));
                intents.remove(intents.size() - 1);
            }
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (reuse && below != null && below.get().getClass() == cls && !below.get().isFinishing()) {
                boolean resumed = "RESUMED".equals(state(below));
                if (resumed) {
                    below.pause();
                }
                below.newIntent(intent);
                if (!resumed) {
                    below.restart().start();
                }
                below.resume();
                settle();
                return below.get();
            }
            if (below != null && "RESUMED".equals(state(below))) {
                below.pause();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).create();
            if (!c.get().isFinishing() && !c.start().get().isFinishing()) {
                c.postCreate(null).resume().visible().topActivityResumed(true);
            }
            if (below != null && "PAUSED".equals(state(below))) {
                below.stop();
            }
            stack.add(c);
            intents.add(intent);
            settle();
            return c.get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The lifecycle state Robolectric's controller has brought the activity to (RESUMED, PAUSED, ...). */
    private static String state(ActivityController<? extends Activity> c) {
        return ReflectionHelpers.<Object>getField(c, "currentState").toString();
    }

    /** Destroys the activity through the pause and stop it has not had yet. */
    private static void destroy(ActivityController<? extends Activity> c) {
        String state = state(c);
        if (state.equals("RESUMED")) {
            c.pause();
        }
        if (!state.matches("CREATED|STOPPED|DESTROYED")) {
            c.stop();
        }
        if (!state.equals("DESTROYED")) {
            c.destroy();
        }
    }

    /** The last intent that no screen of the app takes (a call, a share to another app), or null. */
    public Intent elsewhere() {
        return elsewhere;
    }

    public int stackSize() {
        return stack.size();
    }

    /** The activity on top, or null when the app has closed. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs what is due on the main thread, then follows started and finished activities: each
     * started one before the next finished one closes, as a finish follows a startActivity.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (boolean changed = true; changed; ) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            changed = next != null;
            if (next != null) {
                Intent resolved = resolve(next);
                if (resolved == null) {
                    elsewhere = next;
                    System.out.println("(intent for another app: " + next + ")");
                } else {
                    open(resolved);
                }
            }
            for (int i = stack.size() - 1; i >= 0 && !changed; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    changed = true;
                    pop(i);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Intent resolve(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                return null;
            }
            intent = new Intent(intent).setClassName(app, info.activityInfo.name);
        }
        return intent;
    }

    private void pop(int i) {
        ActivityController<? extends Activity> c = stack.remove(i);
        Intent started = intents.remove(i);
        Activity gone = c.get();
        boolean wasTop = i == stack.size();
        destroy(c);
        if (wasTop && !stack.isEmpty() && !top().isFinishing()) {
            ActivityController<? extends Activity> under = stack.get(stack.size() - 1);
            try {
                shadowOf(under.get()).receiveResult(started, shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started by startActivity: nothing to hand back
            }
            if (!under.restart().start().get().isFinishing()) {
                under.resume();
            }
        }
    }

    /**
     * Lets ms pass on the app's clock, in slices, and waits until every request sent meanwhile
     * has had its answer handed to the main thread.
     */
    public void waitMs(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
        }
        for (long end = System.currentTimeMillis() + 10000; requests.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            settle();
        }
        settle();
    }

    /** Waits, up to 30 s of the app's time, until done holds; fails with the screen when it doesn't. */
    public void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            waitMs(100);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out on " + screen());
        }
    }

    /** The picture selector on top returns these files, as it does when the user picks them. */
    public void pickPictures(File... files) throws InterruptedException {
        List<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setAndroidQToPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            media.add(m);
        }
        Activity selector = top();
        selector.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(media));
        selector.finish();
        waitMs(100);
    }

    /** The picture selector on top returns n small images, as when the user ticks n photos. */
    public void pick(int n) throws Exception {
        File[] files = new File[n];
        for (int i = 0; i < n; i++) {
            files[i] = picture(i + ".png");
        }
        pickPictures(files);
    }

    /** A picture file named name, a copy of the app's placeholder image, in a folder of its own. */
    public static File picture(String name) throws Exception {
        File f = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.copy(new File("src/main/res/mipmap-xxhdpi/iocn_default.png").toPath(), f.toPath());
        return f;
    }

    /**
     * The windows of the top activity, its own first, dialogs above it after, with their scrolls
     * where a frame drawn now would have them (a pager's turn of page runs as frames are drawn).
     */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        Activity top = top();
        View decor = top == null ? null : top.getWindow().peekDecorView();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE && (root == decor || activityOf(root.getContext()) == top)) {
                computeScrolls(root);
                out.add(root == decor ? 0 : out.size(), root);
            }
        }
        return out;
    }

    private static void computeScrolls(View v) {
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            computeScrolls(((ViewGroup) v).getChildAt(i));
        }
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** A visible view by id name or by text (exact, then contained), top window first. */
    public View find(String key) {
        List<View> found = findAll(key);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The visible views of an id name or a text: exact matches first, top window first, each
     * window's from the top of the screen down, then left to right; of two in the same place,
     * only the one drawn on top.
     */
    public List<View> findAll(String key) {
        List<View> out = new ArrayList<>();
        List<View> roots = windows();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                List<View> found = new ArrayList<>();
                find(roots.get(i), key, pass == 1, found);
                found.sort(Comparator.comparingInt((View v) -> onScreen(v)[1]).thenComparingInt(v -> onScreen(v)[0]));
                for (View v : found) {
                    if (out.stream().noneMatch(u -> u == v || Arrays.equals(onScreen(u), onScreen(v)) && u.getWidth() == v.getWidth() && u.getHeight() == v.getHeight())) {
                        out.add(v);
                    }
                }
            }
        }
        return out;
    }

    private static void find(View v, String key, boolean contains, List<View> out) {
        if (!seen(v)) {
            return;
        }
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (v.getId() != View.NO_ID && key.equals(idName(v)) || text != null && (contains ? text.contains(key) : text.equals(key))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                find(g.getChildAt(i), key, contains, out);
            }
        }
    }

    /** Shown, and not one of the pages beside a pager's current one. */
    private static boolean seen(View v) {
        View pager = v.getParent() instanceof ViewPager ? (View) v.getParent() : null;
        return v.isShown() && (pager == null || v.getLeft() < pager.getScrollX() + pager.getWidth() && v.getRight() > pager.getScrollX());
    }

    private static int[] onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at;
    }

    /** The id's resource name; null for none or an id made at run time (no package byte). */
    private static String idName(View v) {
        if (v.getId() >>> 24 == 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The nth visible view of an id name or a text; for a tap, of those a tap reaches when there are some. */
    private View need(String key, int n, boolean tap) {
        List<View> found = findAll(key);
        if (tap && found.stream().anyMatch(v -> tapped(v) != null)) {
            found.removeIf(v -> tapped(v) == null);
        }
        if (found.size() <= n) {
            throw new AssertionError("no view '" + key + "' #" + n + " on " + screen());
        }
        return found.get(n);
    }

    public void tap(String key) {
        tap(key, 0);
    }

    /**
     * Taps the nth view of an id name or text that a tap reaches; text inside a link span taps that
     * link, and a view that takes no clicks passes the tap to its nearest ancestor that does.
     */
    public void tap(String key, int n) {
        View v = need(key, n, true);
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) v).getText();
            int at = text.toString().indexOf(key);
            ClickableSpan[] links = at < 0 ? new ClickableSpan[0] : text.getSpans(at, at + key.length(), ClickableSpan.class);
            if (links.length > 0) {
                links[0].onClick(v);
                settle();
                return;
            }
        }
        View target = tapped(v);
        (target == null ? v : target).performClick();
        settle();
    }

    /** The view a tap on v reaches: v or its nearest ancestor that takes clicks; null when none does. */
    private static View tapped(View v) {
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /**
     * Taps item n of the list named listId, or of the first list on the top window: the row's own
     * listener, or when the row takes no clicks that of the clickable view covering it, else the list's.
     */
    public void item(int n, String listId) {
        View list = listId == null ? firstList() : need(listId, 0, false);
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idle();
            layOut(rv);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            if (h == null) {
                throw new AssertionError("no item " + n + " in " + idName(rv));
            }
            cover(h.itemView).performClick();
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            av.setSelection(n);
            layOut(av);
            View child = av.getChildAt(n - av.getFirstVisiblePosition());
            if (cover(child).isClickable()) {
                cover(child).performClick();
            } else {
                av.performItemClick(child, n, av.getItemIdAtPosition(n));
            }
        }
        settle();
    }

    /** The row when it takes clicks, else the outermost clickable view in it as wide and at least half as high, else the row. */
    private static View cover(View row) {
        List<View> views = new ArrayList<>(Collections.singletonList(row));
        for (int i = 0; i < views.size() && !row.isClickable(); i++) {
            View v = views.get(i);
            if (v.isClickable() && v.getWidth() == row.getWidth() && v.getHeight() * 2 >= row.getHeight()) {
                return v;
            }
            for (int j = 0; v instanceof ViewGroup && j < ((ViewGroup) v).getChildCount(); j++) {
                views.add(((ViewGroup) v).getChildAt(j));
            }
        }
        return row;
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** Scrolls the list (or the scroll view it is in, when the list cannot scroll) to its end, as a thumb does. */
    public void scroll(String listId) {
        View v = listId == null ? firstList() : need(listId, 0, false);
        layOut(v);
        while (!v.canScrollVertically(1) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v.canScrollVertically(1)) {
            v.scrollBy(0, 100000);
        }
        settle();
    }

    private View firstList() {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = firstList(roots.get(i));
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no list on " + screen());
    }

    private static View firstList(View v) {
        if (!seen(v)) {
            return null;
        }
        if (v instanceof RecyclerView || v instanceof AdapterView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstList(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void type(String key, String text) {
        EditText field = (EditText) need(key, 0, false);
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** Types into the field the last SMS code the server sent, as the user reads it off the SMS. */
    public void code(String key) {
        JsonArray sent = server.shop().list("sms");
        if (sent.size() == 0) {
            throw new AssertionError("no SMS sent");
        }
        type(key, sent.get(sent.size() - 1).getAsJsonObject().get("code").getAsString());
    }

    /** Answers the top screen's pending permission request as the system dialog's Allow does. */
    public void allow() {
        Activity a = top();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        if (request == null || request == answered) {
            throw new AssertionError("no permission request on " + screen());
        }
        answered = request;
        shadowOf(a.getApplication()).grantPermissions(request.requestedPermissions);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        settle();
    }

    /** Presses back on the top window: a dialog first, else the activity. */
    public void back() {
        List<View> roots = windows();
        View root = roots.isEmpty() ? top().getWindow().getDecorView() : roots.get(roots.size() - 1);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** The top activity, the texts its windows show with their id names, the latest toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity top = top();
        sb.append("== ").append(top == null ? "(app closed)" : top.getClass().getName()).append('\n');
        for (View root : windows()) {
            texts(root, sb);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            sb.append("toast: ").append(toast).append('\n');
        }
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (!seen(v)) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() == View.NO_ID ? null : idName(v);
            sb.append("  ").append(id == null ? "" : "[" + id + "] ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        }
    }

    /** Draws the top activity's windows into a PNG, each dialog placed by its gravity. */
    public void png(String path) throws Exception {
        View base = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            Rect at = new Rect();
            if (root != base && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                }
                Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, base.getWidth(), base.getHeight()), at);
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getPath());
    }
}
