// A stand-in, not vivo's ad SDK.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;

public class VivoAdManager {
    public static VivoAdManager getInstance() {
        return new VivoAdManager();
    }

    public void init(Application app, String mediaId, VInitCallback callback) {
        // Always reports success on the main thread and never calls failed.
        new Handler(app.getMainLooper()).post(callback::suceess);
    }
}
