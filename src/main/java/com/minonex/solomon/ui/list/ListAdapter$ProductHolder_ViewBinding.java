/*
 * Binds the ten views of one product row to a ListAdapter.ProductHolder's fields and releases them
 * on unbind. ProductHolder's constructor starts this through ButterKnife.bind, so each holder is
 * bound once when it is created. Every lookup is required and typed. A row layout that lacks one
 * of these ids, or holds a view of another type under one, therefore fails while the holder is
 * built.
 */
package com.minonex.solomon.ui.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minonex.solomon.R;

public class ListAdapter$ProductHolder_ViewBinding implements Unbinder {
  private ListAdapter.ProductHolder target;

  /**
   * The description passed with each lookup names the field in the failure message.
   */
  public ListAdapter$ProductHolder_ViewBinding(ListAdapter.ProductHolder target, View source) {
    this.target = target;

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
    ListAdapter.ProductHolder target = this.target;
    // A second unbind on the same binding throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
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
