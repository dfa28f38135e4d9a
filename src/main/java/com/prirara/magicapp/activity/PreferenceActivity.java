/*
 * Declares no members; a clickable recommendation row opens it with its positions.
 */
package com.prirara.magicapp.activity;

import android.app.Activity;

public class PreferenceActivity extends Activity {
}
