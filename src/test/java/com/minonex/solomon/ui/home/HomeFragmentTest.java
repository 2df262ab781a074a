package com.minonex.solomon.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minonex.solomon.R;
import com.minonex.solomon.StubServerTest;
import com.minonex.solomon.ui.detail.DetailActivity;
import com.minonex.solomon.ui.list.ListActivity;
import com.minonex.solomon.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeFragmentTest extends StubServerTest {

  private RecyclerView list;
  private SmartRefreshLayout refresh;

  /**
   * Opens the main screen and waits for the home tab's first load: banner, plates, 5 products.
   */
  private void openHome() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    list = main.findViewById(R.id.recyclerView);
    refresh = main.findViewById(R.id.refreshLayout);
    waitUntil(() -> list.getAdapter().getItemCount() == 7 && refresh.getState() == RefreshState.None);
    layOutAllRows(list);
  }

  private View row(int position) {
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  private static Intent tap(View view) {
    view.performClick();
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @Test
  public void loadsProductsAndPlatesFromTheServer() throws Exception {
    openHome();
    View first = row(2);
    assertEquals("Dana Kilat", text(first, R.id.title));
    assertEquals("Rp 5,000,000", text(first, R.id.maxBorrowAmt));
    assertEquals("0.05%/hari", text(first, R.id.dayRate));
    assertEquals("91-180 hari", text(first, R.id.creditExpiryDate));
    assertEquals("Pinjaman tunai cepat tanpa jaminan", text(first, R.id.productIntroduction));
    assertEquals(View.VISIBLE, first.findViewById(R.id.hot).getVisibility());
    assertEquals(View.VISIBLE, row(3).findViewById(R.id.hot).getVisibility());
    assertEquals(View.GONE, row(4).findViewById(R.id.hot).getVisibility());
    assertEquals(View.VISIBLE, first.findViewById(R.id.pinjam).getVisibility());
    assertEquals(View.GONE, first.findViewById(R.id.ash).getVisibility());
    assertEquals(View.GONE, row(4).findViewById(R.id.pinjam).getVisibility());
    assertEquals(View.VISIBLE, row(4).findViewById(R.id.ash).getVisibility());
    // The logo arrives from the stand-in's image address.
    ImageView logo = first.findViewById(R.id.logo);
    waitUntil(() -> logo.getDrawable() != null);

    String[] plates = {"pinjaman_cepat", "bunga_rendah", "limit_besar"};
    int[] buttons = {R.id.lanwei1, R.id.lanwei2, R.id.lanwei3};
    for (int i = 0; i < 3; i++) {
      Intent plate = tap(row(1).findViewById(buttons[i]));
      assertEquals(ListActivity.class.getName(), plate.getComponent().getClassName());
      assertEquals(plates[i], plate.getStringExtra("plateKey"));
    }
  }

  @Test
  public void productTapsOpenDetailAtTheProductUrl() throws Exception {
    openHome();
    Intent shown = tap(row(2).findViewById(R.id.item));
    assertEquals(DetailActivity.class.getName(), shown.getComponent().getClassName());
    assertEquals("https://app.example/p/DANA01?channel=16", shown.getStringExtra("url"));
    Intent hidden = tap(row(4).findViewById(R.id.item));
    assertEquals("https://app.example/p/KILAT02?channel=16&pop=false", hidden.getStringExtra("url"));
    assertEquals("https://app.example/p/HEMAT04?channel=16",
        tap(row(3).findViewById(R.id.pinjam)).getStringExtra("url"));

    DetailActivity page = Robolectric.buildActivity(DetailActivity.class, shown).setup().get();
    assertEquals(View.GONE, page.findViewById(R.id.tbToolbar).getVisibility());
  }

  @Test
  public void refreshReloadsAndAFailureKeepsTheList() throws Exception {
    openHome();
    int[] changes = {0};
    list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        changes[0]++;
      }
    });
    List<Boolean> endings = new ArrayList<>();
    refresh.setOnMultiListener(new SimpleMultiListener() {
      @Override
      public void onHeaderFinish(RefreshHeader header, boolean success) {
        endings.add(success);
      }
    });
    refresh.autoRefresh();
    waitUntil(() -> changes[0] == 1 && refresh.getState() == RefreshState.None);

    stub.stop();
    stub = null;
    refresh.autoRefresh();
    waitUntil(() -> endings.size() == 2 && refresh.getState() == RefreshState.None);
    assertEquals(Arrays.asList(true, false), endings);
    assertEquals(1, changes[0]);
    assertEquals(7, list.getAdapter().getItemCount());
  }
}
