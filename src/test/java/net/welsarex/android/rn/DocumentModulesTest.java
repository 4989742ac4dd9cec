/*
 * Checks two React Native modules that open documents in other apps. The file reader posts its
 * view intent to the main looper and writes a log line. The install module starts the installer
 * within the call, with a provider URI, and rejects paths outside the provider's roots. Each test
 * takes its modules from the React context that the application builds, and a resumed MainActivity
 * is what lets either module start anything.
 */
package net.welsarex.android.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;

import net.welsarex.android.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DocumentModulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The application must be a ReactApplication; its host makes the instance manager whose
     * context holds the native modules under test.
     */
    private final ReactApplicationContext context = ((ReactApplication) app).getReactNativeHost()
            .getReactInstanceManager().getCurrentReactContext();

    @Test
    public void fileReaderOpensTheFileOnTheMainThreadAndLogsTheAnswer() {
        // setup() takes the activity through onResume, so it is the activity in front when the
        // modules look for one.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File file = new File(app.getFilesDir(), "report.pdf");
        context.getNativeModule(NativeFileReaderModule.class).startFileReaderActivityFromRN(file.getPath());
        // Nothing has started yet because the module posts its work to the main looper, which
        // Robolectric holds until idle() runs it.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.fromFile(file.getAbsoluteFile()), view.getData());
        assertEquals("application/pdf", view.getType());
        assertTrue(ShadowLog.getLogsForTag(NativeFileReaderModule.class.getCanonicalName() + " [EMP] ").stream()
                .anyMatch(log -> log.msg.equals("openFileReader open in system viewer")));
    }

    @Test
    public void installStartsThePackageInstallerWithTheProviderUri() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NativeInstallModule module = context.getNativeModule(NativeInstallModule.class);
        module.startInstallActivityFromRN(new File(app.getFilesDir(), "update.apk").getPath());
        // No idle() is needed here because the install module starts its activity within the call.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The provider maps the app's files directory to the files segment, so update.apk in
        // getFilesDir() becomes files/update.apk under the provider authority.
        assertEquals(Uri.parse("content://net.welsarex.android.fileProvider/files/update.apk"), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Without this grant the installer could not read the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try {
            // A path under no provider root cannot become a content URI, so the module throws with
            // its fixed message prefix instead of starting anything.
            module.startInstallActivityFromRN("/outside/update.apk");
            fail();
        } catch (JSApplicationIllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("不能打开Activity : "));
        }
    }

    @Test
    public void withNoActivityInFrontNothingOpens() {
        context.getNativeModule(NativeFileReaderModule.class).startFileReaderActivityFromRN("report.pdf");
        context.getNativeModule(NativeInstallModule.class).startInstallActivityFromRN("update.apk");
        shadowOf(Looper.getMainLooper()).idle();
        // With no activity ever resumed, both calls must neither throw nor start anything, even
        // after posted work has run. The check goes to the application because there is no
        // activity to ask.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
