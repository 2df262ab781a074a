/*
 * Fills LoginActivity's bound fields from views under a root view and sends clicks on the consent
 * row, the privacy link and the login button to the activity's handler methods. The one-argument
 * constructor uses the window's decor view as root, so it must run after the activity's content
 * view is set. unbind clears every field and listener and may run only once per binding.
 */
package com.minonex.solomon.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minonex.solomon.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View checkProvacyView;

  private View privacyView;

  private View loginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found or the view has the wrong type, and the
    // message names the field or method being bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkProvacy, "field 'checkProvacy' and method 'checkProvacyClick'");
    target.checkProvacy = Utils.castView(view, R.id.checkProvacy, "field 'checkProvacy'", LinearLayout.class);
    // The view is kept in a field so unbind can detach its listener later.
    checkProvacyView = view;
    // The Butter Knife debouncing listener ignores rapid repeated clicks, so a quick double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkProvacyClick(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    // The privacy view is looked up only to attach its click handler and has no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.privacy, "method 'privacyClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'loginClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is set to null on the first call, a second call to unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mobile = null;
    target.checkProvacy = null;
    target.checkbox = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    checkProvacyView.setOnClickListener(null);
    checkProvacyView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
