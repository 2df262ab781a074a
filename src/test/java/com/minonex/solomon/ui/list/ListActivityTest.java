/*
 * Drives the product list screen for one plate key through Robolectric. It waits until the adapter
 * holds two rows and checks their titles, amount and logo by adapter position, so the order of the
 * plate's products matters. It then clicks a button on one row and the body of the other, reading
 * the url extra of each DetailActivity intent that starts. Last, it presses the toolbar's
 * navigation button.
 */
package com.minonex.solomon.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.minonex.solomon.R;
import com.minonex.solomon.StubServerTest;
import com.minonex.solomon.ui.detail.DetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ListActivityTest extends StubServerTest {

  @Test
  public void showsOnlyThePlatesProductsAndOpensTheirDetail() throws Exception {
    Intent start = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class)
        .putExtra("plateKey", "bunga_rendah");
    ListActivity plate = Robolectric.buildActivity(ListActivity.class, start).setup().get();
    RecyclerView list = plate.findViewById(R.id.recyclerView);
    // The rows fill in later, so the test polls for exactly two before laying them out.
    // findViewHolderForAdapterPosition gives null for rows that have not been laid out.
    waitUntil(() -> list.getAdapter().getItemCount() == 2);
    layOutAllRows(list);

    View hemat = list.findViewHolderForAdapterPosition(0).itemView;
    View ringan = list.findViewHolderForAdapterPosition(1).itemView;
    assertEquals("Pinjam Hemat", ((TextView) hemat.findViewById(R.id.title)).getText().toString());
    assertEquals("Cicil Ringan", ((TextView) ringan.findViewById(R.id.title)).getText().toString());
    assertEquals("Rp 6,000,000", ((TextView) ringan.findViewById(R.id.maxBorrowAmt)).getText().toString());
    waitUntil(() -> ((ImageView) ringan.findViewById(R.id.logo)).getDrawable() != null);

    hemat.findViewById(R.id.pinjam).performClick();
    Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(DetailActivity.class.getName(), shown.getComponent().getClassName());
    assertEquals("https://app.example/p/HEMAT04?channel=16", shown.getStringExtra("url"));
    // The whole row is clickable as well as its button. For this product the expected url gains
    // pop=false after the channel parameter.
    ringan.findViewById(R.id.item).performClick();
    assertEquals("https://app.example/p/RINGAN05?channel=16&pop=false",
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));

    // The toolbar's back arrow leaves the screen.
    Toolbar toolbar = plate.findViewById(R.id.toolbar);
    // The navigation icon is found by its type, not an id, so every ImageButton child of the
    // toolbar is clicked. The activity finishing is the expected outcome.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        toolbar.getChildAt(i).performClick();
      }
    }
    assertTrue(plate.isFinishing());
  }
}
