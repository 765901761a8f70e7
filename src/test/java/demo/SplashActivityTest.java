/*
 * Drives SplashActivity through Robolectric lifecycles against the stub SDKs, then checks log
 * lines, the ad view and which activity starts next. The stub ad shows once queued main-looper
 * work runs and dismisses itself after 5000 ms, so idling five seconds triggers dismissal.
 */
package demo;

import static android.view.KeyEvent.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.net.ConnectivityManager;
import android.view.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Built but not yet created, so each test can change services before calling setup itself.
     */
    private final ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);

    private static boolean logged(String msg) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(msg));
    }

    /**
     * Moving on means starting LoadSoActivity and finishing the splash.
     */
    private static void assertMovedOn(SplashActivity activity) {
        assertEquals(LoadSoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchStartsSdksAndRequestsAd() {
        splash.setup();
        assertTrue(logged("initSdk YOUR_VIVO_APP_ID"));
        assertTrue(logged("suceess"));
        assertTrue(logged("onADPresent"));
    }

    @Test
    public void adShowsAndTaps() {
        splash.setup();
        ((ViewGroup) splash.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(logged("onADClicked"));
    }

    @Test
    public void dismissalMovesOnOnceInFront() {
        SplashActivity inFront = Robolectric.setupActivity(SplashActivity.class);
        idleMainLooper(5, SECONDS);
        assertMovedOn(inFront);

        // Pausing again after a resume checks that dismissal is held back while the activity is
        // not in front.
        splash.setup().pause().resume().pause();
        idleMainLooper(5, SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertMovedOn(splash.resume().get());
    }

    @Test
    public void offlineNoAdMovesOnAtOnce() {
        // Must run before setup, because the stub reads the network when its queued load runs.
        shadowOf(splash.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash.setup();
        assertMovedOn(splash.get());
    }

    @Test
    public void backAndHomeAreSwallowed() {
        SplashActivity activity = splash.setup().get();
        KeyEvent back = new KeyEvent(ACTION_DOWN, KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KEYCODE_BACK, back));
        // Default Activity handling of back starts tracking the event, so an unset flag shows the
        // key was swallowed instead.
        assertEquals(0, back.getFlags() & FLAG_START_TRACKING);
        assertTrue(activity.onKeyDown(KEYCODE_HOME, back));
        assertFalse(activity.onKeyDown(KEYCODE_A, back));
    }
}
