// A stand-in, not vivo's ad SDK.
package com.vivo.mobilead.splash;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final Handler handler = new Handler();
    private final TextView view;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        view = new TextView(activity);
        view.setText(params.appDesc);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLUE);
        view.setOnClickListener(v -> listener.onADClicked());
    }

    /**
     * Requests no ad: if online, overlays a blue text view of appDesc full-screen, then dismisses
     * it after 5000 ms.
     */
    public void loadAd() {
        handler.post(() -> {
            var network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onNoAD(new AdError("offline"));
                return;
            }
            activity.addContentView(view, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            listener.onADPresent();
            handler.postDelayed(() -> {
                close();
                listener.onADDismissed();
            }, 5000);
        });
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(view);
    }
}
