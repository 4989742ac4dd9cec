/*
 * Launches the system package installer for an APK path from JavaScript.
 * startInstallActivityFromRN checks that an activity is showing, makes the path absolute, and
 * calls startInstall with MainActivity.instance. startInstall builds an ACTION_VIEW intent with
 * the APK MIME type and starts it from the current activity.
 */
package net.welsarex.android.rn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;

import javax.annotation.Nonnull;

import net.welsarex.android.MainActivity;

public class NativeInstallModule extends ReactContextBaseJavaModule {
    private static final String TAG = NativeInstallModule.class.getCanonicalName() + " [EMP] ";

    public NativeInstallModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return "NativeInstallModule";
    }

    /**
     * 打开系统安装界面安装指定的安装包。
     */
    private void startInstall(Context context, String apkDownloadFileName) {
        // A null name does nothing, and the file isn't checked for existence.
        if (apkDownloadFileName == null) {
            return;
        }

        Log.i(TAG, apkDownloadFileName);

        final Activity activity = getCurrentActivity();

        final File file = new File(apkDownloadFileName);

        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 检测到 Android 7 以上使用 FileProvider 替代 file:/// 方便跨包传递 URL 资源
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            // The authority must match a FileProvider declared for this app, and the file must lie
            // under one of its configured paths. Otherwise getUriForFile throws
            // IllegalArgumentException, which the caller rethrows to JavaScript.
            Uri uriForFile = FileProvider.getUriForFile(context, "net.welsarex.android.fileProvider", file);
            install.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else { // 小于 Android 7 的设备使用原始方案
            install.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
            );
        }

        // The activity is fetched again here; the caller checked it for null just before.
        activity.startActivity(install);
    }

    /**
     * 提供给RN调用的方法
     */
    @ReactMethod
    public void startInstallActivityFromRN(String fileName) {
        // 打开Activity
        try {
            Activity activity = getCurrentActivity();
            if (activity == null) {
                return;
            }
            Log.i(TAG, activity.getClass().getCanonicalName());
            File file = new File(fileName);
            startInstall(MainActivity.instance, file.getAbsolutePath());
        } catch (Exception e) {
            // Every failure reaches JavaScript as a JSApplicationIllegalArgumentException carrying
            // the original message.
            throw new JSApplicationIllegalArgumentException("不能打开Activity : " + e.getMessage());
        }
    }
}
