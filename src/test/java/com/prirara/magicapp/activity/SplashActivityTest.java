/*
 * Checks SplashActivity in four cases. The manifest's launcher is the splash, which shows the app
 * name and opens MainActivity exactly 2000 ms after creation while finishing itself. A splash that
 * is not task root finishes at once without scheduling anything. Logout empties the session keys
 * and opens HomeScreenActivity in a new task.
 */
package com.prirara.magicapp.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.prirara.magicapp.FreshPreferences;
import com.prirara.magicapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Drops the cached AppPreferences so the splash reads this test's preferences.
        FreshPreferences.forNewApplication();
    }

    /** The app's start, as README runs it: the manifest's launcher, then the screen after the splash. */
    @Test
    public void launcherShowsSplashThenMainActivity() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is taken from the launch intent, not named, so the test follows whatever the
        // manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Taken before setup so the delay is measured from before onCreate.
        long created = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(SplashActivity.class, launcher);
        // The content view is a single TextView holding the app name.
        assertEquals(context.getString(R.string.app_name), ((TextView) shadowOf(splash).getContentView()).getText().toString());

        // Showing the screen itself takes a few frames of the host's clock.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(created + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // One more millisecond reaches 2000 ms, when MainActivity starts and the splash finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        System.out.println("Screen after the splash: " + next.getComponent().getClassName());
    }

    @Test
    public void splashThatIsNotTaskRootFinishesAtOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // Set before setup so onCreate already sees it.
        shadowOf(controller.get()).setIsTaskRoot(false);
        SplashActivity splash = controller.setup().get();
        assertTrue(splash.isFinishing());
        // 3 s is past the 2 s delay, so any scheduled start would have fired.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void logoutClearsTheSessionAndOpensHomeInANewTask() {
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(context);
        // commit stores a session synchronously before the splash is created.
        stored.edit().putString("id", "7").putString("userId", "u7").putString("token", "t7").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.logout();

        for (String key : new String[]{"id", "userId", "token"}) {
            // Expects the empty string, not removal: a removed key would read as the null default.
            assertEquals("", stored.getString(key, null));
        }
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        // Exactly these three flags, so the home screen starts a fresh task with the earlier
        // screens cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    }
}
