// Stand-in for Tencent TBS's QbSdk: the real SDK downloads its X5 engine and file reader from its
// maker at run time, which can't be done here. No X5 core: the system's WebView and the system's
// viewer for files.
package com.tencent.smtt.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        // Both callbacks run at once on the calling thread, before initX5Environment returns; TBS
        // reports them later, after its core has loaded.
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }

    // No QQ browser is installed here.
    public static int getMiniQBVersion(Context context) {
        return 0;
    }

    public static int openFileReader(Context context, String path, HashMap<String, String> params, ValueCallback<String> callback) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        try {
            context.startActivity(view);
            callback.onReceiveValue("openFileReader open in system viewer");
            return 0;
        } catch (ActivityNotFoundException e) {
            callback.onReceiveValue("openFileReader no viewer");
            return -1;
        }
    }
}
