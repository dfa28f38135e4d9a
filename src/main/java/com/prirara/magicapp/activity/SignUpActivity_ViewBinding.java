/*
 * Binds SignUpActivity's views, listeners and resources by id from a root view, and undoes that in
 * unbind. The constructor looks up each required view and stores it in the activity's fields. It
 * attaches item-selection and click listeners that forward to activity methods, then reads the
 * profession string array and the title string. Views that got listeners are also kept here, so
 * unbind can detach them after clearing the activity's fields; unbind may run only once per
 * binding.
 */
package com.prirara.magicapp.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.magicapp.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SignUpActivity target;

  /**
   * Views that received listeners, held so unbind can remove those listeners; all four are set by
   * the constructor and cleared by unbind.
   */
  private View professionView;
  private View termsConditionsTvView;
  private View privacyPolicyView;
  private View submitBtnView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field when the id is absent
    // or the view has another type.
    target.fNameEt = Utils.findRequiredViewAsType(source, R.id.fNameEt, "field 'fNameEt'", EditText.class);
    target.lastNameEt = Utils.findRequiredViewAsType(source, R.id.lastNameEt, "field 'lastNameEt'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.emailEt, "field 'emailEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.professionEt, "field 'professionEt' and method 'setItemChecked'");
    target.professionEt = Utils.castView(view, R.id.professionEt, "field 'professionEt'", Spinner.class);
    // Every selection on the profession spinner calls setItemChecked; a cleared selection does
    // nothing.
    professionView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.setItemChecked();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    target.confPwdEt = Utils.findRequiredViewAsType(source, R.id.confPwdEt, "field 'confPwdEt'", EditText.class);
    target.llCheckSignInFinger = Utils.findRequiredViewAsType(source, R.id.llCheckSignInFinger, "field 'llCheckSignInFinger'", LinearLayout.class);
    target.termsConditionsCb = Utils.findRequiredViewAsType(source, R.id.ckTermsConditionsCheckBox, "field 'termsConditionsCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.termConditionsTvSignUp, "field 'termsConditionsTv', method 'openTermsPdf', and method 'checkTouchId'");
    target.termsConditionsTv = Utils.castView(view, R.id.termConditionsTvSignUp, "field 'termsConditionsTv'", TextView.class);
    termsConditionsTvView = view;
    // Clicks are debounced, so rapid repeat taps are dropped; a kept click runs openTermsPdf and
    // then checkTouchId, in that order, with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsPdf(p0);
        target.checkTouchId(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "field 'privacyPolicy' and method 'openPolicy'");
    target.privacyPolicy = Utils.castView(view, R.id.privacyPolicy, "field 'privacyPolicy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPolicy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'submit'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", ImageView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });

    // Resources come from the lookup root's context, which for the one-argument constructor is the
    // activity's window.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.professionArray = res.getStringArray(R.array.arrayProfession);
    target.title = res.getString(R.string.TT_Sign_Up);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind finds target null and throws rather than touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fNameEt = null;
    target.lastNameEt = null;
    target.emailEt = null;
    target.professionEt = null;
    target.pwdEt = null;
    target.confPwdEt = null;
    target.llCheckSignInFinger = null;
    target.termsConditionsCb = null;
    target.termsConditionsTv = null;
    target.privacyPolicy = null;
    target.submitBtn = null;

    ((AdapterView<?>) professionView).setOnItemSelectedListener(null);
    professionView = null;
    termsConditionsTvView.setOnClickListener(null);
    termsConditionsTvView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
