/*
 * Fills the ten view fields of a HomeAdapter.ProductHolder by id from its item view, then clears
 * them in unbind(). The binding keeps the holder in target, and unbind() drops that reference
 * before clearing fields, so a second call finds null and throws instead of clearing twice. Each
 * lookup carries the field name, so a missing view reports which field failed.
 */
package com.minonex.solomon.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minonex.solomon.R;

public class HomeAdapter$ProductHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ProductHolder target;

  public HomeAdapter$ProductHolder_ViewBinding(HomeAdapter.ProductHolder target, View source) {
    this.target = target;

    // Every lookup is required: a layout lacking any of these ids, or holding a view of another
    // type, makes construction throw.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", CardView.class);
    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.maxBorrowAmt = Utils.findRequiredViewAsType(source, R.id.maxBorrowAmt, "field 'maxBorrowAmt'", TextView.class);
    target.pinjam = Utils.findRequiredViewAsType(source, R.id.pinjam, "field 'pinjam'", Button.class);
    target.ash = Utils.findRequiredViewAsType(source, R.id.ash, "field 'ash'", ImageView.class);
    target.dayRate = Utils.findRequiredViewAsType(source, R.id.dayRate, "field 'dayRate'", TextView.class);
    target.creditExpiryDate = Utils.findRequiredViewAsType(source, R.id.creditExpiryDate, "field 'creditExpiryDate'", TextView.class);
    target.productIntroduction = Utils.findRequiredViewAsType(source, R.id.productIntroduction, "field 'productIntroduction'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the null check above reject a repeated unbind().
    this.target = null;

    target.item = null;
    target.hot = null;
    target.logo = null;
    target.title = null;
    target.maxBorrowAmt = null;
    target.pinjam = null;
    target.ash = null;
    target.dayRate = null;
    target.creditExpiryDate = null;
    target.productIntroduction = null;
  }
}
