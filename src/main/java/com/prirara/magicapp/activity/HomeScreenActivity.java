/*
 * Declares no members; the splash screen's logout opens it in a new task.
 */
package com.prirara.magicapp.activity;

import android.app.Activity;

public class HomeScreenActivity extends Activity {
}
