/*
 * Runs SignUpActivity against a local MagicAuthServer and checks what the user sees: the bound
 * spinner and title, the toast for each submit outcome, the screens the terms and policy texts
 * open, and the fingerprint row. setUp points EnviromentData at the server before building the
 * activity. Tests set fields directly, which this package allows. Clicks go through ButterKnife's
 * listeners, so the main looper is idled between clicks.
 */
package com.prirara.magicapp.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.SpinnerAdapter;

import com.prirara.magicapp.R;
import com.prirara.magicapp.services.EnviromentData;

import magic.MagicAuthServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MagicAuthServer server;
    private SignUpActivity screen;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so an email signed up in one test is free in the next; tearDown
        // stops it.
        server = new MagicAuthServer();
        // These are static, so each setUp overwrites what the last test left; they are set before
        // the activity and its UserService exist.
        EnviromentData.ENVIRONMENT_IP = "127.0.0.1";
        EnviromentData.ENVIRONMENT_PORT = String.valueOf(server.port());
        screen = Robolectric.buildActivity(SignUpActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // ButterKnife turns clicks back on from the main looper; the next test's looper is new.
        shadowOf(getMainLooper()).idle();
        server.stop();
    }

    /**
     * Fills every checked field and ticks the terms box; profession is left to the spinner.
     */
    private void fill(String password, String confirmation) {
        screen.fNameEt.setText("Ada");
        screen.lastNameEt.setText("Lovelace");
        screen.emailEt.setText("ada@example.org");
        screen.pwdEt.setText(password);
        screen.confPwdEt.setText(confirmation);
        screen.termsConditionsCb.setChecked(true);
    }

    /** Clicks the view, then lets the main looper run until a toast shows. */
    private String clickForToast(View view) throws InterruptedException {
        // Clears earlier toasts so one left from a previous click is not returned.
        ShadowToast.reset();
        view.performClick();
        // Polls up to 500 times 10 ms, about 5 s: sleeping lets the background POST finish, and
        // idling runs its main-thread callback. Returns null if no toast came.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void screenOpensBoundWithProfessionsAndTitle() {
        SpinnerAdapter adapter = screen.professionEt.getAdapter();
        String[] shown = new String[adapter.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = adapter.getItem(i).toString();
        }
        assertArrayEquals(context.getResources().getStringArray(R.array.arrayProfession), shown);
        assertEquals(context.getString(R.string.TT_Sign_Up), screen.getTitle().toString());
    }

    @Test
    public void submitSendsTheChosenProfessionAndATakenEmailIsRefused() throws Exception {
        fill("secret", "secret");
        // Index 2 is the third entry; the idle lets the selection listener run setItemChecked
        // before the click.
        screen.professionEt.setSelection(2);
        shadowOf(getMainLooper()).idle();
        // The server's reply, without the password, is toasted by processFinish.
        assertEquals("{\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"email\":\"ada@example.org\",\"profession\":\"Profession 3\"}",
                clickForToast(screen.submitBtn));
        shadowOf(getMainLooper()).idle();
        // Same email again: the server refuses it and the toast carries the parser's error text.
        assertEquals("There seems to be some issue with the server at the moment.", clickForToast(screen.submitBtn));
    }

    @Test
    public void incompleteFormShowsWhyAndSendsNothing() throws Exception {
        fill("secret", "other");
        // All fields are filled, so the password mismatch is the first failing check.
        assertEquals(context.getString(R.string.passwordsDiffer), clickForToast(screen.submitBtn));
        screen.confPwdEt.setText("secret");
        // Passwords now match, but the emptied last name fails the earlier fields check.
        screen.lastNameEt.setText("");
        // Lets ButterKnife turn clicks back on before the next performClick.
        shadowOf(getMainLooper()).idle();
        assertEquals(context.getString(R.string.fillAllFields), clickForToast(screen.submitBtn));
        screen.lastNameEt.setText("Lovelace");
        screen.termsConditionsCb.setChecked(false);
        shadowOf(getMainLooper()).idle();
        assertEquals(context.getString(R.string.acceptTermsFirst), clickForToast(screen.submitBtn));
        // None of the three refused submits opened a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void termsTextOpensTermsAndShowsFingerprintRowOnlyWithHardware() {
        // The shadow lets the test switch whether hardware is detected.
        ShadowFingerprintManager fingerprints = Shadow.extract(context.getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        // This one click both opens the terms screen and runs the fingerprint check, as the row's
        // visibility shows.
        screen.termsConditionsTv.performClick();
        assertEquals(TermsAndConditions.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, screen.llCheckSignInFinger.getVisibility());

        fingerprints.setIsHardwareDetected(false);
        shadowOf(getMainLooper()).idle();
        screen.termsConditionsTv.performClick();
        assertEquals(View.GONE, screen.llCheckSignInFinger.getVisibility());
    }

    @Test
    public void policyTextOpensTheDocumentScreen() {
        screen.privacyPolicy.performClick();
        assertEquals(TermsAndConditions.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsScreenShowsItsBoundTitle() {
        TermsAndConditions terms = Robolectric.buildActivity(TermsAndConditions.class).setup().get();
        // The document screen's bound title is the sign-up title string.
        assertEquals(context.getString(R.string.TT_Sign_Up), terms.getTitle().toString());
    }
}
