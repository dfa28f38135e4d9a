/*
 * Runs the sign-up form: onCreate binds the views and resources, then fills the profession
 * spinner. Each submit checks the fields in a fixed order and, once all pass, builds a User and
 * posts it through UserService. The spinner's choice reaches the User only through setItemChecked.
 * The server's answer, success or failure, comes back to processFinish or processError as a toast.
 */
package com.prirara.magicapp.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirara.magicapp.DAO.User;
import com.prirara.magicapp.R;
import com.prirara.magicapp.services.UserService;
import com.prirara.magicapp.services.parsers.AsyncTasksResponse;

/**
 * The sign-up form. Its views, listeners and resource values are bound by SignUpActivity_ViewBinding.
 */
public class SignUpActivity extends AppCompatActivity implements AsyncTasksResponse {
    EditText fNameEt, lastNameEt, emailEt, pwdEt, confPwdEt;
    Spinner professionEt;
    LinearLayout llCheckSignInFinger;
    CheckBox termsConditionsCb;
    TextView termsConditionsTv, privacyPolicy;
    ImageView submitBtn;
    String[] professionArray;
    String title;
    private String profession;
    private UserService userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up);
        // Must come before the next two lines: title, professionArray and the view fields are null
        // until binding fills them.
        ButterKnife.bind(this);
        setTitle(title);
        professionEt.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, professionArray));
        userService = new UserService();
    }

    /**
     * Copies the spinner's current text into profession; submit reads this field, never the
     * spinner itself.
     */
    void setItemChecked() {
        profession = professionEt.getSelectedItem().toString();
    }

    void openTermsPdf(View view) {
        startActivity(new Intent(this, TermsAndConditions.class));
    }

    // The fingerprint row shows only on a device that has the hardware.
    void checkTouchId(View view) {
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        // A missing fingerprint service counts as no hardware, so the row is hidden rather than
        // the call failing.
        boolean hasHardware = fingerprintManager != null && fingerprintManager.isHardwareDetected();
        llCheckSignInFinger.setVisibility(hasHardware ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the same screen as openTermsPdf, with no extra telling it which document to show.
     */
    void openPolicy(View view) {
        startActivity(new Intent(this, TermsAndConditions.class));
    }

    void submit(View view) {
        String password = pwdEt.getText().toString();
        // Only the first failing check is toasted: an empty last name with mismatched passwords
        // toasts fillAllFields, not passwordsDiffer. profession is never checked.
        if (fNameEt.length() == 0 || lastNameEt.length() == 0 || emailEt.length() == 0 || password.isEmpty()) {
            userService.ToastMessage(this, getString(R.string.fillAllFields));
        } else if (!password.equals(confPwdEt.getText().toString())) {
            userService.ToastMessage(this, getString(R.string.passwordsDiffer));
        } else if (!termsConditionsCb.isChecked()) {
            userService.ToastMessage(this, getString(R.string.acceptTermsFirst));
        } else {
            User user = new User();
            user.firstName = fNameEt.getText().toString();
            user.lastName = lastNameEt.getText().toString();
            user.email = emailEt.getText().toString();
            user.profession = profession;
            user.password = password;
            // This activity is both the Context and the callback, so the reply arrives at
            // processFinish or processError below.
            userService.createUser_SignUp(this, this, user, getString(R.string.signingUp));
        }
    }

    @Override
    public void processFinish(String output) {
        userService.ToastMessage(this, output);
    }

    @Override
    public void processError(String output) {
        userService.ToastMessage(this, output);
    }
}
