/*
 * The static helpers start and stop the service through a Context. onStartCommand launches one
 * logcat child process, filtered to this app's pid, and keeps it in a field. onDestroy kills that
 * process, so writing stops when the service stops.
 */
package net.welsarex.android.logger;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * While it runs, saves this process's log output (logcat) to files/logs/app.log.
 */
public class LogService extends Service {
    private static final String TAG = LogService.class.getCanonicalName();

    private java.lang.Process logcat;

    public static void startLogService(Context context) {
        context.startService(new Intent(context, LogService.class));
    }

    public static void stopLogService(Context context) {
        context.stopService(new Intent(context, LogService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start reuses the running process instead of launching a second logcat on the
        // same file.
        if (logcat == null) {
            File dir = new File(getFilesDir(), "logs");
            dir.mkdirs();
            try {
                // "-v time" puts a timestamp on each line, and appendTo keeps the lines of earlier
                // runs. If start throws IOException, the error is only logged, logcat stays null,
                // and the next start command tries again.
                logcat = new ProcessBuilder("logcat", "-v", "time", "--pid=" + Process.myPid())
                        .redirectOutput(ProcessBuilder.Redirect.appendTo(new File(dir, "app.log")))
                        .start();
            } catch (IOException e) {
                Log.e(TAG, "logcat failed", e);
            }
        }
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (logcat != null) {
            logcat.destroy();
            logcat = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
