package wellenex.savetheraft;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static wellenex.savetheraft.Player.*;

/**
 * Starts the app under Robolectric: each launcher entry of the manifest, as the package manager
 * lists it, with the device's accelerometer and sound. It draws the entry's view once, as the
 * screen would, and prints the first dialog it shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        setUpDevice();
        for (String entry : launcherEntries()) {
            Activity activity = launch(Class.forName(entry).asSubclass(Activity.class));
            draw(content(activity));
            AlertDialog first = dialog();
            System.out.println(activity.getTitle() + " (" + entry + ")");
            System.out.println("  " + title(first));
            for (String item : items(first)) {
                System.out.println("    " + item);
            }
        }
    }
}
