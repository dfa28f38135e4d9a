/*
 * Shows a splash layout for a fixed delay and then replaces the task with MainActivity. When the
 * activity is not the root of its task, it closes at once without showing anything. It also offers
 * logout, which clears stored session values and opens HomeScreenActivity in a fresh task.
 */
package com.prirara.magicapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.prirara.magicapp.Constants.AppPreferences;
import com.prirara.magicapp.R;

public class SplashActivity extends Activity {

    /**
     * Duration of wait
     **/
    private static int SPLASH_TIME_OUT = 2000;
    AppPreferences myAppPreference;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which is why this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When launched on top of an existing task, finishing immediately returns the user to that
        // task instead of restarting the flow.
        if (!isTaskRoot()) {
            finish();
        }
        else {
            setContentView(R.layout.splash_screen);
            context = this;
            myAppPreference = AppPreferences.getInstance(this);
            // The Handler posts to the main thread that creates it, after SPLASH_TIME_OUT
            // milliseconds: 2000, or two seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    // Together these three flags start MainActivity as the only activity in a new
                    // task, so Back does not return to the splash.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                }
            }, SPLASH_TIME_OUT);

        }
    }


    public void logout() {
        // Overwrites the three session keys with empty strings rather than removing them.
        myAppPreference.saveData("id", "");
        myAppPreference.saveData("userId", "");
        myAppPreference.saveData("token", "");
        Intent intent = new Intent(SplashActivity.this, HomeScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
