/*
 * Opens a local document in the QbSdk file reader for JavaScript. startFileReaderActivityFromRN
 * checks that an activity is in front, makes the given path absolute, and passes it to
 * openFileReader with MainActivity.instance. openFileReader builds the reader parameters and posts
 * the open call to the UI thread, so it returns before the reader starts.
 */
package net.welsarex.android.rn;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.HashMap;

import javax.annotation.Nonnull;

import net.welsarex.android.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeFileReaderModule extends ReactContextBaseJavaModule {
    private static final String TAG = NativeFileReaderModule.class.getCanonicalName() + " [EMP] ";

    public NativeFileReaderModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return "NativeFileReaderModule";
    }

    /**
     * The reader's result only reaches the log, so JavaScript never learns whether the file
     * opened.
     */
    private void openFileReader(Context context, String path) {
        HashMap<String, String> params = new HashMap<>();
        params.put("local", "false");

        // Carries the app package as JSON, e.g. {"pkgName":"net.welsarex.android"}. A JSONException
        // is only logged, and "{}" is sent instead.
        JSONObject menuData = new JSONObject();
        try {
            menuData.put("pkgName", context.getApplicationContext().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("menuData", menuData.toString());

        QbSdk.getMiniQBVersion(context);

        // 通过ValueCallback接收结果
        ValueCallback<String> valueCallback = value -> Log.i(TAG, value.toString());

        // 尽量保证在主线程调用openFileReader
        UiThreadUtil.runOnUiThread(() -> QbSdk.openFileReader(context, path, params, valueCallback));
    }

    /**
     * 提供给RN调用的方法
     */
    @ReactMethod
    public void startFileReaderActivityFromRN(String fileName) {
        // 打开文档查看器
        try {
            Activity activity = getCurrentActivity();
            if (activity == null) {
                return;
            }
            Log.i(TAG, activity.getClass().getCanonicalName());
            // A relative name is resolved against the process working directory, and the file's
            // existence isn't checked here.
            File file = new File(fileName);
            openFileReader(MainActivity.instance, file.getAbsolutePath());
        } catch (Exception e) {
            // Any failure, such as the NullPointerException new File throws for a null name, goes
            // back as a JSApplicationIllegalArgumentException carrying its message.
            throw new JSApplicationIllegalArgumentException("不能打开Activity : " + e.getMessage());
        }
    }

}
