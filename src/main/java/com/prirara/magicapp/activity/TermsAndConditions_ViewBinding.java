/*
 * Sets TermsAndConditions' title from a string resource; with no views or listeners bound, unbind
 * has nothing to undo. Every constructor ends in the Context one: the activity itself serves as
 * the Context, and the View variant passes the view's context.
 */
package com.prirara.magicapp.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.prirara.magicapp.R;

public class TermsAndConditions_ViewBinding implements Unbinder {
  @UiThread
  public TermsAndConditions_ViewBinding(TermsAndConditions target) {
    this(target, target);
  }

  @Deprecated
  @UiThread
  public TermsAndConditions_ViewBinding(TermsAndConditions target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public TermsAndConditions_ViewBinding(TermsAndConditions target, Context context) {
    target.title = context.getResources().getString(R.string.TT_Sign_Up);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
