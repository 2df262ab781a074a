/*
 * ButterKnife binding for the personal fragment. It looks up the three text views by id in the
 * given root view and stores them on the fragment's fields. On unbind it clears those fields.
 */
package com.minonex.solomon.ui.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minonex.solomon.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or is not a TextView, so a layout without
    // these rows fails when binding.
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.contactUs = Utils.findRequiredViewAsType(source, R.id.contactUs, "field 'contactUs'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);

  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // Unbinding works only once: a second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobile = null;
    target.contactUs = null;
    target.logout = null;


  }
}
