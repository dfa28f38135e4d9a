/*
 * Exercises UserService's auth calls end to end against a local MagicAuthServer, with Caller as
 * the activity that receives the callbacks. setUp signs up one account with password "first", so
 * each test starts from a known user. answer() then waits for the background POST and returns
 * which callback ran and with what. Other tests call the reply router, the toast and the progress
 * dialog directly, and a subclassed JsonPostMethodAsyncTask shows the raw logout reply.
 */
package com.prirara.magicapp.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prirara.magicapp.DAO.Login;
import com.prirara.magicapp.DAO.User;
import com.prirara.magicapp.R;
import com.prirara.magicapp.services.parsers.AsyncTasksResponse;
import com.prirara.magicapp.services.parsers.JsonPostMethodAsyncTask;

import magic.MagicAuthServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserServiceTest {
    /**
     * The text JsonParser returns for a failed call.
     */
    private static final String ERROR = "There seems to be some issue with the server at the moment.";

    /** The caller's part: an activity that implements the callbacks UserService casts it to. */
    public static class Caller extends Activity implements AsyncTasksResponse, AsyncTasksResponse.ServiceResponse {
        /**
         * Last callback as "method output"; answer() clears it after reading.
         */
        String outcome;

        @Override public void processFinish(String output) { outcome = "processFinish " + output; }
        @Override public void processError(String output) { outcome = "processError " + output; }
        @Override public void serviceFinish(String output) { outcome = "serviceFinish " + output; }
        @Override public void serviceError(String output) { outcome = "serviceError " + output; }
    }

    private MagicAuthServer server;
    private Caller caller;
    private UserService service;

    @Before
    public void setUp() throws Exception {
        server = new MagicAuthServer();
        EnviromentData.ENVIRONMENT_IP = "127.0.0.1";
        EnviromentData.ENVIRONMENT_PORT = String.valueOf(server.port());
        caller = Robolectric.buildActivity(Caller.class).setup().get();
        service = new UserService();
        User user = new User();
        user.email = "ada@example.org";
        user.password = "first";
        service.createUser_SignUp(caller, caller, user, "");
        // The sign-up reply carries only the email.
        assertEquals("processFinish {\"email\":\"ada@example.org\"}", answer());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lets the main looper run until the task has answered the caller. */
    private String answer() throws InterruptedException {
        // Up to 500 times 10 ms, about 5 s; returns null if no callback arrived.
        for (int i = 0; i < 500 && caller.outcome == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        String outcome = caller.outcome;
        // Reset so the next answer() waits for a new callback instead of reading this one.
        caller.outcome = null;
        return outcome;
    }

    private String login(String password) throws InterruptedException {
        service.loginService_SignIn(caller, caller, new Login("ada@example.org", password), "");
        return answer();
    }

    @Test
    public void loginWithTheRightPasswordFinishesAndAWrongOneIsRefused() throws Exception {
        assertTrue(login("first").startsWith("processFinish {\"token\":"));
        // Wrong password: the server's error status makes JsonParser return its error text, which
        // goes to processError.
        assertEquals("processError " + ERROR, login("wrong"));
    }

    @Test
    public void forgottenPasswordNeedsAKnownEmail() throws Exception {
        // Forgotten-password requests report through serviceFinish and serviceError, not
        // processFinish; no password is sent here.
        service.forgetPasswordService(caller, caller, new Login("ada@example.org", null), "");
        assertTrue(answer().startsWith("serviceFinish {"));
        service.forgetPasswordService(caller, caller, new Login("nobody@example.org", null), "");
        assertEquals("serviceError " + ERROR, answer());
    }

    @Test
    public void forgottenPasswordSetAnewThenLogsIn() throws Exception {
        service.changeForgetPasswordService(caller, caller, new Login("ada@example.org", "second"), "");
        assertTrue(answer().startsWith("processFinish {"));
        assertTrue(login("second").startsWith("processFinish"));
        // The old password stops working once a new one is set.
        assertTrue(login("first").startsWith("processError"));
    }

    @Test
    public void changedPasswordThenLogsIn() throws Exception {
        service.changePassword(caller, caller, new Login("ada@example.org", "third"), "");
        assertTrue(answer().startsWith("processFinish {"));
        assertTrue(login("third").startsWith("processFinish"));
    }

    @Test
    public void repliesThatAreEmptyTheErrorTextOrAnAuthPageGoToProcessError() {
        // Called directly, so routing happens synchronously and outcome is read without answer().
        // An empty reply, the upper-cased error text and a page linking the login endpoint all go
        // to processError; only "{}" reaches processFinish.
        service.setAsyncTasksResponseResult("");
        assertEquals("processError ", caller.outcome);
        service.setAsyncTasksResponseResult(ERROR.toUpperCase());
        assertEquals("processError " + ERROR.toUpperCase(), caller.outcome);
        String page = "<a href=\"http://203.0.113.20:8080/MAGIC/api/auth/login\">";
        service.setAsyncTasksResponseResult(page);
        assertEquals("processError " + page, caller.outcome);
        service.setAsyncTasksResponseResult("{}");
        assertEquals("processFinish {}", caller.outcome);
    }

    @Test
    public void toastIsLongWithTextSizeDimen20() {
        service.ToastMessage(caller, "Saved");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        // DeviceToastShadow gives the toast a LinearLayout whose first child is the message
        // TextView.
        TextView text = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
        assertEquals("Saved", text.getText().toString());
        float dimen20 = caller.getResources().getDimension(R.dimen.dimen20);
        // Compares pixel sizes with a 0.01 tolerance, since the dimension resolves to a float.
        assertEquals(dimen20, text.getTextSize(), 0.01f);
    }

    @Test
    public void progressDialogShowsItsMessageWhileThePostRuns() throws Exception {
        service.loginService_SignIn(caller, caller, new Login("ada@example.org", "first"), "Signing in");
        // The dialog is already showing when the call returns, before any reply.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Signing in", shadowOf(dialog).getMessage().toString());
        assertTrue(answer().startsWith("processFinish"));
        // Dismissed once the reply has been delivered.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logoutIsPostedWithNoBodyAndNoDialogForAnEmptyMessage() throws Exception {
        String logout = "https://127.0.0.1:" + server.port() + "/MAGIC/api/auth/logout";
        // The override records the raw result and adds " with dialog" only if the dialog is still
        // showing when the reply arrives.
        new JsonPostMethodAsyncTask(caller, caller, logout, "{\"email\":\"ada@example.org\"}", true, "") {
            @Override
            public void onResponseReceived(String result, ProgressDialog progressDialog) {
                caller.outcome = result + (progressDialog.isShowing() ? " with dialog" : "");
            }
        }.execute();
        // An empty message opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        // The raw reply with no suffix: the dialog handed to onResponseReceived is not showing.
        assertEquals("{\"message\":\"Logged out\"}", answer());
    }

    @Test
    public void serverDownGivesTheErrorText() throws Exception {
        // Stopping the server first makes the connection fail, so the IOException path yields the
        // error text.
        server.stop();
        assertEquals("processError " + ERROR, login("first"));
    }
}
