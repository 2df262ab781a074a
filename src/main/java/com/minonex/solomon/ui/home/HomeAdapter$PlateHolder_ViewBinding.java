/*
 * Binds the three image views of a HomeAdapter.PlateHolder from its item view, and clears them
 * again in unbind(), which may run only once.
 */
package com.minonex.solomon.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minonex.solomon.R;

public class HomeAdapter$PlateHolder_ViewBinding implements Unbinder {
  private HomeAdapter.PlateHolder target;

  public HomeAdapter$PlateHolder_ViewBinding(HomeAdapter.PlateHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view found is not an
    // ImageView.
    target.lanwei1 = Utils.findRequiredViewAsType(source, R.id.lanwei1, "field 'lanwei1'", ImageView.class);
    target.lanwei2 = Utils.findRequiredViewAsType(source, R.id.lanwei2, "field 'lanwei2'", ImageView.class);
    target.lanwei3 = Utils.findRequiredViewAsType(source, R.id.lanwei3, "field 'lanwei3'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.PlateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lanwei1 = null;
    target.lanwei2 = null;
    target.lanwei3 = null;
  }
}
