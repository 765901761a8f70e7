/*
 * Shows a splash ad when the screen is created, then opens LoadSoActivity and finishes. onCreate
 * starts the SDKs, then requests the ad through fetchSplashAd and loadAd, and mSplashAdListener
 * reacts to the result. A dismissed ad goes through next(), which shares the canJump flag with
 * onPause and onResume so the jump waits for the foreground, while a failed load navigates at
 * once.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    /**
     * Cleared by onPause and set by onResume; next() also sets it when the ad ends while paused,
     * so the following onResume performs the jump.
     */
    public boolean canJump = false;
    private static final String TAG = "zzz";

    /**
     * 记录 onStart 的调用次数
     */
    private int mStartedCount = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The init calls are issued before the ad request in doInit.
        initSdks();
        doInit();
    }

    protected void doInit() {
        fetchSplashAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    public void initSdks() {
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        Log.e("TAG", "初始化成功: ");
        VivoAdManager.getInstance().init(getApplication(), "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError error) {
                VOpenLog.e("SDKInit", "failed: " + error.toString());
            }
        });

        VOpenLog.setEnableLog(true);
    }
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;

    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(4000);
        builder.setAppTitle("");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(2);//开屏横竖屏
        loadAd(this,mSplashAdListener);
    }

    protected void loadAd(Activity activity, SplashAdListener listener) {
        // Needs builder from fetchSplashAd, otherwise build() is called on null; start is taken
        // after loadAd returns and onADPresent logs the milliseconds elapsed since.
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }

    long start;
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            VOpenLog.d(TAG, "onNoAD:" + error.getErrorMsg());
            Log.e(TAG, "onNoAD: 没有广告："+error.getErrorMsg());
            // Unlike onADDismissed, this path ignores canJump and navigates even while paused.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();///无广告时也允许跳转
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功");
            Log.e("adPresentTime",""+(System.currentTimeMillis()-start));
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    };

    /**
     * Dismissed while resumed: canJump is true, so it navigates now. Dismissed while paused:
     * canJump is false, so it becomes true and the next onResume calls next() again to navigate.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        startActivity(new Intent(this, LoadSoActivity.class));
        // Finishing keeps the splash off the back stack, so going back from the next screen does
        // not return here.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume canJump is still false, so nothing happens; setting it true
        // afterwards lets a later dismissal navigate at once.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截home键和返回键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes these keys, so the default back handling does not close the
            // splash.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
