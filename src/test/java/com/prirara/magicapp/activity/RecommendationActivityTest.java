/*
 * Drives RecommendationActivity through its two inputs, the int "option" stored in the default
 * preferences and the optional "durationPosition" extra. It checks what the screen shows: toolbar,
 * the seven rows' texts from string arrays, row colours, which rows take clicks, icons, the colour
 * key and its label. The table test covers each of five options times four durations from one
 * pattern string per case. Other tests cover an out-of-range option, row touches that open
 * PreferenceActivity, and the menu. Each test builds a fresh activity after clearing
 * AppPreferences' cached instance.
 */
package com.prirara.magicapp.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prirara.magicapp.FreshPreferences;
import com.prirara.magicapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecommendationActivityTest {
    /**
     * ROWS and TEXTS are index-aligned, row i and its text view; ICONS covers only the first five
     * rows.
     */
    private static final int[] ROWS = {R.id.optionTVLL1, R.id.optionTVLL2, R.id.optionTVLL3, R.id.optionTVLL4,
            R.id.optionTVLL5, R.id.optionTVLL6, R.id.optionTVLL7};
    private static final int[] TEXTS = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7};
    private static final int[] ICONS = {R.id.Iv1, R.id.Iv2, R.id.Iv3, R.id.Iv4, R.id.Iv5};
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Without this the cached AppPreferences would still read the previous test's Application
        // preferences.
        FreshPreferences.forNewApplication();
    }

    private RecommendationActivity open(int option, Integer durationPosition) {
        // commit writes synchronously, so the option is stored before setup() runs onCreate;
        // options are 0-based, so 3 is the fourth option.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("option", option).commit();
        Intent intent = new Intent(context, RecommendationActivity.class);
        // null leaves the extra out, testing what the activity assumes when no duration is given.
        if (durationPosition != null) {
            intent.putExtra("durationPosition", durationPosition);
        }
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(RecommendationActivity.class, intent).setup().get();
    }

    private int color(int id) {
        return context.getResources().getColor(id);
    }

    private String text(RecommendationActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void optionFourAtFirstDurationShowsYellowRowAndDisagreement() {
        // Option 3, duration 0 is arrays[3][0] with pattern GGGGYRR below: row index 4,
        // optionTVLL5, is the yellow one.
        RecommendationActivity screen = open(3, 0);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals(context.getString(R.string.TT_recommendations), text(screen, R.id.toolbar_title));
        assertEquals(R.mipmap.back_ic, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        String[] rows = context.getResources().getStringArray(R.array.arrayRecommOption145_1);
        for (int row = 0; row < 7; row++) {
            assertEquals(rows[row], text(screen, TEXTS[row]));
        }
        View yellowRow = screen.findViewById(R.id.optionTVLL5);
        assertEquals(color(R.color.colorYellow), ((ColorDrawable) yellowRow.getBackground()).getColor());
        // The first R in GGGGYRR is at index 5, so the yellow row is still clickable and keeps its
        // icon.
        assertTrue(yellowRow.isClickable());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.Iv5).getVisibility());
        // A yellow row swaps the plain key titleLL for titleLL2.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.titleLL2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.titleLL).getVisibility());
        TextView neutral = screen.findViewById(R.id.neutralTv);
        assertEquals("Disagreement", neutral.getText().toString());
        assertEquals(color(R.color.colorYellow), ((ColorDrawable) neutral.getBackground()).getColor());
    }

    /**
     * Each option and duration: its array's texts; rows green, then neutral or yellow, then red;
     * the k rows that are not red show their icon, have black text (from row 2) and take clicks.
     * Duration 0 is opened with no extra, which must mean duration 0.
     */
    @Test
    public void everyOptionAndDurationFollowsTheRowRule() {
        // Indexed [option][duration]; options 1 and 2 share every array and pattern.
        String[][] arrays = {
                {"arrayRecommOption145_1", "arrayRecommOption14_2", "arrayRecommOption13", "arrayRecommOption14"},
                {"arrayRecommOption23_1", "arrayRecommOption23_2", "arrayRecommOption234_3", "arrayRecommOption234_4"},
                {"arrayRecommOption23_1", "arrayRecommOption23_2", "arrayRecommOption234_3", "arrayRecommOption234_4"},
                {"arrayRecommOption145_1", "arrayRecommOption14_2", "arrayRecommOption234_3", "arrayRecommOption234_4"},
                {"arrayRecommOption145_1", "arrayRecommOption5_2", "arrayRecommOption5_3", "arrayRecommOption5_4"}};
        // One letter per row: G green, N neutral, Y yellow, R red; every pattern runs non-red
        // letters first, then only R.
        String[][] colours = {
                {"GGGGRRR", "GGGGRRR", "GNRRRRR", "GGGRRRR"},
                {"GGRRRRR", "GGNRRRR", "GGRRRRR", "GGGRRRR"},
                {"GGRRRRR", "GGNRRRR", "GGRRRRR", "GGGRRRR"},
                {"GGGGYRR", "GGGGRRR", "GNRRRRR", "GGGRRRR"},
                {"GGGGYRR", "GGGRRRR", "GNNRRRR", "GGRRRRR"}};
        for (int option = 0; option < 5; option++) {
            for (int duration = 0; duration < 4; duration++) {
                String where = "option " + option + " duration " + duration;
                RecommendationActivity screen = open(option, duration == 0 ? null : duration);
                String[] texts = context.getResources().getStringArray(
                        context.getResources().getIdentifier(arrays[option][duration], "array", context.getPackageName()));
                String pattern = colours[option][duration];
                // k counts the leading non-red rows, since every R in a pattern follows the
                // others; for GNNRRRR, k is 3 and rows 0 to 2 are clickable.
                int k = pattern.indexOf('R');
                for (int row = 0; row < 7; row++) {
                    View rowView = screen.findViewById(ROWS[row]);
                    char kind = pattern.charAt(row);
                    int expected = color(kind == 'G' ? R.color.colorGreen : kind == 'N' ? R.color.colorNeutral
                            : kind == 'Y' ? R.color.colorYellow : R.color.colorRed);
                    assertEquals(where, texts[row], text(screen, TEXTS[row]));
                    assertEquals(where, expected, ((ColorDrawable) rowView.getBackground()).getColor());
                    assertEquals(where, row < k, rowView.isClickable());
                    // Only rows 0 to 4 have an icon view, so rows 5 and 6 are skipped.
                    if (row < 5) {
                        assertEquals(where, row < k ? View.VISIBLE : View.GONE, screen.findViewById(ICONS[row]).getVisibility());
                    }
                    // Row 0's text colour is not checked.
                    if (row > 0) {
                        assertEquals(where, color(row < k ? R.color.blackColor : R.color.colorWhite),
                                ((TextView) screen.findViewById(TEXTS[row])).getCurrentTextColor());
                    }
                }
                // Any neutral or yellow row shows the alternative key titleLL2 instead of titleLL.
                boolean neutralKey = pattern.contains("N") || pattern.contains("Y");
                assertEquals(where, neutralKey ? View.VISIBLE : View.GONE, screen.findViewById(R.id.titleLL2).getVisibility());
                assertEquals(where, neutralKey ? View.GONE : View.VISIBLE, screen.findViewById(R.id.titleLL).getVisibility());
                // Checked even when titleLL2 is hidden: Disagreement with a yellow row, Neutral
                // otherwise.
                assertEquals(where, pattern.contains("Y") ? "Disagreement" : "Neutral", text(screen, R.id.neutralTv));
            }
        }
    }

    @Test
    public void optionOutsideTheRangeLeavesTheLayoutAsItIs() {
        // Option 7 is past the last of options 0 to 4: the rows keep empty text, stay clickable,
        // and the plain key shows.
        RecommendationActivity screen = open(7, 1);
        for (int row = 0; row < 7; row++) {
            assertEquals("", text(screen, TEXTS[row]));
            assertTrue(screen.findViewById(ROWS[row]).isClickable());
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.titleLL).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.titleLL2).getVisibility());
    }

    private void touch(View view) {
        // Sends down, then up 10 ms later at (1,1), then idles the main looper so the click the
        // view posts on the up event runs.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void touchingAClickableRowOpensItsPreferenceAndARedRowDoesNothing() {
        // Option 0, duration 2 is pattern GNRRRRR, k = 2: optionTVLL3 (index 2) is red and ignores
        // the touch, while optionTVLL2 (index 1) opens PreferenceActivity.
        RecommendationActivity screen = open(0, 2);
        touch(screen.findViewById(R.id.optionTVLL3));
        assertNull(shadowOf(screen).getNextStartedActivity());

        touch(screen.findViewById(R.id.optionTVLL2));
        Intent preference = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreferenceActivity.class.getName(), preference.getComponent().getClassName());
        // selectedPosition is the touched row's index; durationPosition is passed on unchanged.
        assertEquals(1, preference.getIntExtra("selectedPosition", -1));
        assertEquals(2, preference.getIntExtra("durationPosition", -1));
    }

    @Test
    public void homeMenuOpensMainAndUpArrowLeaves() {
        RecommendationActivity screen = open(0, 0);
        shadowOf(screen).clickMenuItem(R.id.homeMenuItem);
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Flags must equal CLEAR_TOP exactly, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());

        // android.R.id.home is the toolbar's up arrow, which finishes the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
