/*
 * Robolectric tests of push setup as MainActivity runs it on Xiaomi, HUAWEI and other makers. They
 * also cover the receivers' events reaching the callback, seen through MainActivity's log lines,
 * and NativePushModule's login and logout callbacks. Each activity start sets the manufacturer
 * first, static push state is cleared before every test, and work on other threads is awaited
 * while the main looper is run by hand.
 */
package net.welsarex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Callback;
import com.huawei.hms.aaid.HmsInstanceId;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.welsarex.android.MainActivity;
import net.welsarex.android.rn.NativePushModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A blocking queue, so that poll can wait, with a timeout, for callbacks fired from other
     * threads. Each call's arguments become one list.
     */
    private final BlockingQueue<List<Object>> calls = new LinkedBlockingQueue<>();
    private final Callback cb = args -> calls.add(Arrays.asList(args));

    @Before
    public void reset() {
        // These statics outlive a single test, so clearing them stops one test's callback, token
        // or app id from leaking into the next.
        PushRegistry.callback = null;
        HuaWeiPushReceiver.token = null;
        MiuiConfig.appId = null;
    }

    private MainActivity start(String maker) {
        // Set before setup, because RomUtil reads Build.MANUFACTURER when registration runs during
        // the activity's start.
        ShadowBuild.setManufacturer(maker);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taken from the current React context, which exists even before any activity starts.
     */
    private NativePushModule module() {
        return ((ReactApplication) app).getReactNativeHost().getReactInstanceManager()
                .getCurrentReactContext().getNativeModule(NativePushModule.class);
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static List<String> activityLogs() {
        // MainActivity logs under its fully qualified class name.
        return logs("net.welsarex.android.MainActivity");
    }

    private static void idle() {
        // Runs the tasks posted to the main thread, such as the onToken post from fetchToken.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Work on other threads: wait for it, running the main looper meanwhile.
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about three seconds, before the final assert fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void sendXiaomi(String type, String... extras) {
        // setPackage limits delivery to this app's own receivers.
        Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("type", type);
        // extras are key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        app.sendBroadcast(intent);
        // Delivers the broadcast, whose receivers run on the main looper.
        idle();
    }

    @Test
    public void startOnEmuiGetsTokenAndTakesMessages() throws Exception {
        start("HUAWEI");
        // The test expects HMS to return, for this app id, the same token the start fetched.
        String token = HmsInstanceId.getInstance(app).getToken("100000001", "HCM");
        // The token arrives through a background thread and a main-thread post, hence await
        // instead of a single idle.
        await(() -> activityLogs().contains("onRegister id:" + token + "; target: EMUI"));
        assertEquals(token, HuaWeiPushReceiver.getCachedToken());

        // A broadcast without a token extra is passed on as a message built from its title and
        // content.
        app.sendBroadcast(new Intent(MainActivity.pushAction).putExtra("title", "t").putExtra("content", "c"));
        idle();
        assertTrue(activityLogs().contains("onCustomMessage PushMessage{title=t, content=c}"));
    }

    @Test
    public void startOnMiuiRegistersOnceAndPassesEvents() {
        start("Xiaomi");
        idle();
        String regId = MiPushClient.getRegId(app);
        assertNotNull(regId);
        assertEquals("", MiuiConfig.appId);
        // onRegIdReceived registered again without asking Xiaomi a second time.
        assertEquals(1, activityLogs().stream().filter(m -> m.startsWith("onRegister id:" + regId)).count());

        // Each type must reach its own callback method: pass as a custom message, arrived as a
        // message, clicked and set-alias as their own lines.
        sendXiaomi("pass", "title", "t", "content", "c");
        sendXiaomi("arrived", "title", "t", "content", "c");
        sendXiaomi("clicked", "title", "t", "content", "c");
        sendXiaomi("command", "command", "set-alias", "argument", "a");
        assertTrue(activityLogs().containsAll(Arrays.asList("onCustomMessage PushMessage{title=t, content=c}",
                "onMessage PushMessage{title=t, content=c}", "MessageClicked: PushMessage{title=t, content=c}",
                "onAlias alias: a")));
    }

    @Test
    public void startOnOtherRomRegistersNothing() {
        // On another maker nothing registers and no callback is set.
        start("Google");
        idle();
        assertNull(MiPushClient.getRegId(app));
        assertNull(PushRegistry.callback);
        assertNull(HuaWeiPushReceiver.getCachedToken());
    }

    @Test
    public void reInitPushRegistersWithXiaomi() {
        // Called with no activity started and no manufacturer set by this test, and it still
        // yields a Xiaomi reg id.
        MainActivity.reInitPush(app);
        idle();
        assertNotNull(MiPushClient.getRegId(app));
    }

    @Test
    public void miuiLoginAndLogout() throws Exception {
        start("Xiaomi");
        idle();
        String regId = MiPushClient.getRegId(app);
        // On MIUI the callback gets the platform name and reg id before the call returns, so poll
        // needs no timeout.
        module().loginSuccessFromRnCallback(true, cb);
        assertEquals(Arrays.asList("xiaomi", regId), calls.poll());
        module().logoutFromRnCallback(true, cb);
        assertEquals(Arrays.asList("xiaomi", regId), calls.poll());
        // Logout also unregisters, which clears the reg id.
        assertNull(MiPushClient.getRegId(app));
    }

    @Test
    public void emuiLoginAndLogout() throws Exception {
        start("HUAWEI");
        String token = HmsInstanceId.getInstance(app).getToken("100000001", "HCM");
        module().loginSuccessFromRnCallback(true, cb);
        // The HMS token comes from another thread, so poll waits up to 2 seconds.
        assertEquals(Arrays.asList("huawei", token), calls.poll(2, TimeUnit.SECONDS));
        module().logoutFromRnCallback(true, cb);
        assertEquals(Arrays.asList("huawei", token), calls.poll(2, TimeUnit.SECONDS));
    }

    @Test
    public void emptyTokenGivesCachedTokenOrPollsForIt() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is changed through reflection and restored in finally, so later tests in the
        // same JVM see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            start("HUAWEI");
            // A token broadcast fills the cache, and login then reports that token.
            app.sendBroadcast(new Intent(MainActivity.pushAction).putExtra("token", "cached"));
            idle();
            module().loginSuccessFromRnCallback(true, cb);
            assertEquals(Arrays.asList("huawei", "cached"), calls.poll(2, TimeUnit.SECONDS));

            // No token yet: the one callback waits for the token that comes later.
            HuaWeiPushReceiver.token = null;
            module().loginSuccessFromRnCallback(true, cb);
            // Nothing arrives within 2 seconds: the callback is held back rather than answered
            // without a token.
            assertNull(calls.poll(2, TimeUnit.SECONDS));
            app.sendBroadcast(new Intent(MainActivity.pushAction).putExtra("token", "late"));
            idle();
            // The later token reaches that same callback within 5 seconds.
            assertEquals(Arrays.asList("huawei", "late"), calls.poll(5, TimeUnit.SECONDS));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void emptyAppIdFailsWithoutToken() throws Exception {
        MainActivity activity = start("Google");
        // Started on another maker, so push setup makes no fetch. This call's getToken throws
        // ApiException, which fetchToken logs as a warning under its tag.
        new HuaWeiPushReceiver().getPushToken(activity, "");
        await(() -> logs("HuaWeiPushReceiver").stream().anyMatch(m -> m.contains("ApiException")));
        // A failed fetch leaves the cache empty.
        assertNull(HuaWeiPushReceiver.getCachedToken());
    }

    @Test
    public void noCallbackWithoutActivityOrParameter() {
        // The manufacturer is set but no activity has started, so these module calls must not call
        // back.
        ShadowBuild.setManufacturer("Xiaomi");
        module().loginSuccessFromRnCallback(true, cb);
        module().logoutFromRnCallback(true, cb);
        start("Xiaomi");
        // With false, login and logout give no callback even after the start.
        module().loginSuccessFromRnCallback(false, cb);
        module().logoutFromRnCallback(false, cb);
        assertTrue(calls.isEmpty());
    }
}
