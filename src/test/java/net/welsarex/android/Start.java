/*
 * Runs the app start in Robolectric and prints the result. It prints the view tree of
 * MainActivity's window with sizes and drawables, the native module names in the React context,
 * and the log file that LogService wrote.
 */
package net.welsarex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.react.ReactApplication;

import java.io.File;
import java.nio.file.Files;

import net.welsarex.android.logger.LogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as a phone would run it (README: the start command); not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android starts the service that MainApplication.onCreate asked for.
        Robolectric.buildService(LogService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // setup() takes the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== screen");
        print(activity.getWindow().getDecorView(), "");
        System.out.println("== native modules");
        System.out.println(((ReactApplication) app).getReactNativeHost().getReactInstanceManager()
                .getCurrentReactContext().getNativeModules().keySet());
        // Gives the logcat process time to write to app.log before the file is read.
        Thread.sleep(1000);
        System.out.println("== log (files/logs/app.log)");
        System.out.println(new String(Files.readAllBytes(new File(app.getFilesDir(), "logs/app.log").toPath())));
    }

    /**
     * Prints a view and then its children depth first, indenting two more spaces per level. Each
     * line gives the class, width x height and, for an ImageView, the entry name of the resource
     * its drawable came from.
     */
    private static void print(View view, String indent) {
        String shown = view instanceof ImageView ? " drawable=" + view.getResources().getResourceEntryName(
                shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
