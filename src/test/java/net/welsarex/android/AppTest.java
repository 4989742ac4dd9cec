/*
 * Robolectric checks of the app start. They cover what the application does on create and on
 * terminate, and that LogService writes this process's log lines to files/logs/app.log and stops
 * writing once destroyed. They also cover how MainActivity shows its launch image and handles the
 * menu key, other keys and back.
 */
package net.welsarex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.welsarex.android.logger.LogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Robolectric creates the application, running its onCreate, before each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void applicationStartsLogServiceAndWeChatAndStopsLogServiceOnTerminate() {
        // The first service the shadow recorded as started is the one requested while the
        // application was created.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LogService.class.getName(), started.getComponent().getClassName());
        assertNotNull(MainApplication.wxApi);
        // The MainApplication log messages must match exactly, including the leading space.
        assertEquals(Arrays.asList("onCoreInitFinished", " onViewInitFinished is false"),
                ShadowLog.getLogsForTag("MainApplication").stream().map(log -> log.msg).collect(Collectors.toList()));
        // Calling onTerminate by hand has to lead to a stopService for LogService.
        app.onTerminate();
        assertEquals(LogService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void logServiceSavesThisProcessLogToFilesUntilStopped() throws Exception {
        // startCommand(0, 1) passes flags 0 and start id 1, and this is what launches logcat.
        ServiceController<LogService> service = Robolectric.buildService(LogService.class).create().startCommand(0, 1);
        File log = new File(app.getFilesDir(), "logs/app.log");
        // nanoTime makes the line unique, so an older line in the appended file cannot pass the
        // check.
        String line = "log line " + System.nanoTime();
        android.util.Log.i("AppTest", line);
        // logcat writes from a separate process, so the file is polled every 100 ms for up to 10
        // seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!(log.exists() && new String(Files.readAllBytes(log.toPath())).contains(line))) {
            assertTrue("log line not saved", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
        service.destroy();
        // Gives the destroyed logcat time to exit before the size is taken.
        Thread.sleep(300);
        long size = log.length();
        android.util.Log.i("AppTest", "after stop");
        Thread.sleep(500);
        // An unchanged size shows that nothing was written after the stop.
        assertEquals(size, log.length());
    }

    @Test
    public void mainActivityShowsLaunchScreenAndHandlesKeys() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertSame(activity, MainActivity.instance);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The launch image is the content view's last child, so it is drawn above the rest.
        ImageView splash = (ImageView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(R.drawable.launcher, shadowOf(splash.getDrawable()).getCreatedFromResId());

        // Menu: the dev options, which show no dialog without developer support.
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)));
        assertNull(ShadowDialog.getLatestDialog());
        // Keys other than menu are left unhandled.
        assertFalse(activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertFalse(activity.isFinishing());
        // Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
