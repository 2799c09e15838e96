package wellenex.savetheraft;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its user would under Robolectric: the device (an accelerometer and the sound),
 * the launcher, one drawn frame per game step, taps, tilts, menus and dialogs. Used by the tests
 * and by Launcher.
 */
final class Player {
    /** Sensor values, one row {x, y, frames} a leg, that take the raft from the island to the
     * harbour around every line of level 1 (each course holds the lines of the one before) and
     * around the mine, on Robolectric's default 320 x 470 screen. */
    static final float[][] LEVEL_1_ROUTE = {{0, -9.8f, 24}, {6.93f, -6.93f, 16}, {9.8f, 0, 4},
            {6.93f, -6.93f, 16}, {0, -9.8f, 20}, {-9.8f, 0, 20}, {-6.93f, -6.93f, 8},
            {0, -9.8f, 38}};
    static final float[][] STRAIGHT_UP = {{0, -9.8f, 130}};
    static final int LINE_COLOUR = 0xFFC62828;
    static final int MINE_COLOUR = 0xFF111111;

    /** Every MediaPlayer the app made, in order. */
    static final List<MediaPlayer> sPlayers = new ArrayList<>();

    private Player() {
    }

    /** The device's part: an accelerometer, and the sound file known to the media player. */
    static void setUpDevice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + app.getPackageName() + "/" + R.raw.save_the_raft_sound_new),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        sPlayers.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sPlayers.add(player));
    }

    /** The activities the launcher lists, as the package manager resolves them. */
    static List<String> launcherEntries() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            names.add(info.activityInfo.name);
        }
        return names;
    }

    /** Starts a launcher entry as the launcher does, and lets its posted work run. */
    static <T extends Activity> T launch(Class<T> entry) {
        if (!launcherEntries().contains(entry.getName())) {
            throw new AssertionError(entry.getName() + " is no launcher entry");
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), entry.getName());
        return start(entry, intent);
    }

    /** Starts the activity that {@code from} asked for last, as the system would. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The view the activity shows. */
    static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** One frame: the view drawn once, as the screen would, then the posted work. */
    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        idle();
        return bitmap;
    }

    static int count(Bitmap bitmap, int colour) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == colour) {
                    count++;
                }
            }
        }
        return count;
    }

    static void tilt(float x, float y) {
        SensorManager manager = sensorManager();
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, y, 0}).build());
    }

    /** Touches the island at the bottom centre, which starts a round. */
    static void touchIsland(View view) {
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() - 5);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() - 5);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /** Drags from one point to another and lets go. */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /** Holds a finger on the point for the long-press time, then lets go. */
    static void longPress(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Tilts along the route, one frame at a time, then lets the raft drift for up to
     * {@code drift} frames. Returns the first dialog other than {@code before} that shows (the
     * end of the round), or null.
     */
    static AlertDialog fly(View view, float[][] route, Dialog before, int drift) {
        for (float[] leg : route) {
            for (int frame = 0; frame < leg[2]; frame++) {
                tilt(leg[0], leg[1]);
                draw(view);
                if (ShadowDialog.getLatestDialog() != before) {
                    return dialog();
                }
            }
        }
        tilt(0, 0);
        for (int frame = 0; frame < drift && ShadowDialog.getLatestDialog() == before; frame++) {
            draw(view);
        }
        return ShadowDialog.getLatestDialog() == before ? null : dialog();
    }

    /** Plays rounds along the route until one is won; a fish may catch the raft on its way. */
    static AlertDialog win(Activity activity, View view, float[][] route) {
        for (int round = 0; round < 10; round++) {
            AlertDialog before = dialog();
            touchIsland(view);
            AlertDialog end = fly(view, route, before, 400);
            if (title(end).equals(activity.getString(R.string.you_made_it))) {
                return end;
            }
            // Yes: the same course again.
            press(end, AlertDialog.BUTTON_POSITIVE);
        }
        throw new AssertionError("the course was never won");
    }

    /** The dialog on top, after the posted work has run. */
    static AlertDialog dialog() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String title(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    static List<String> items(AlertDialog dialog) {
        return entries(dialog.getListView());
    }

    static void choose(AlertDialog dialog, int item) {
        shadowOf(dialog.getListView()).performItemClick(item);
        idle();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /** The rows of a list screen. */
    static List<String> rows(Activity activity) {
        return entries(activity.findViewById(R.id.track_list));
    }

    private static List<String> entries(ListView list) {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            entries.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return entries;
    }

    static void tapRow(Activity activity, int row) {
        shadowOf((ListView) activity.findViewById(R.id.track_list)).performItemClick(row);
        idle();
    }

    /** The options menu the activity builds, as the action bar shows it. */
    static Menu menu(Activity activity) {
        Menu menu = new PopupMenu(activity, content(activity)).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    /** Picks a menu item as the action bar would. */
    static void pick(Activity activity, Menu menu, int id) {
        activity.onOptionsItemSelected(menu.findItem(id));
        idle();
    }

    static Object read(String file) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(
                new FileInputStream(RuntimeEnvironment.getApplication().getFileStreamPath(file)))) {
            return in.readObject();
        }
    }

    static void write(String file, Object data) throws Exception {
        try (ObjectOutputStream out = new ObjectOutputStream(
                new FileOutputStream(RuntimeEnvironment.getApplication().getFileStreamPath(file)))) {
            out.writeObject(data);
        }
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }
}
