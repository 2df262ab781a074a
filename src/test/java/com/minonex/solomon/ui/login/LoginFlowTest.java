/*
 * Exercises the login screen. It covers the hint toasts for a bad mobile number or an unticked
 * privacy checkbox, the privacy link opening DetailActivity, a good number storing the uid and
 * moving to MainActivity, and a refused number that keeps the screen open. Each test builds a
 * fresh activity with open(). submit and click idle the main looper after each click, so toasts
 * and started intents can be asserted straight away.
 */
package com.minonex.solomon.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.minonex.solomon.App;
import com.minonex.solomon.R;
import com.minonex.solomon.StubServerTest;
import com.minonex.solomon.ui.detail.DetailActivity;
import com.minonex.solomon.ui.main.MainActivity;
import com.minonex.solomon.utils.SharePreUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginFlowTest extends StubServerTest {

  private LoginActivity login;

  private void open() {
    login = Robolectric.buildActivity(LoginActivity.class).setup().get();
  }

  private void submit(String mobile) {
    ((EditText) login.findViewById(R.id.mobile)).setText(mobile);
    click(R.id.login);
  }

  /**
   * Idling the main looper runs whatever the click posted, so the next assertion sees its toast,
   * icon change or started activity.
   */
  private void click(int id) {
    login.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Gives the resource id the checkbox drawable was created from, which is how the test tells the
   * checked and unchecked icons apart.
   */
  private int checkboxIcon() {
    ImageView checkbox = login.findViewById(R.id.checkbox);
    return shadowOf(checkbox.getDrawable()).getCreatedFromResId();
  }

  @Test
  public void checksNumberAndPrivacyBeforeSending() {
    open();
    submit("");
    assertEquals(login.getString(R.string.veri_mobile_hint), ShadowToast.getTextOfLatestToast());
    // Six digits padded with spaces still get the same hint as an empty entry.
    submit("  123456 ");
    assertEquals(login.getString(R.string.veri_mobile_hint), ShadowToast.getTextOfLatestToast());

    // The checkbox starts checked and one click unchecks it. A number that passes the format check
    // is then stopped by the privacy hint.
    assertEquals(R.drawable.login_checked, checkboxIcon());
    click(R.id.checkProvacy);
    assertEquals(R.drawable.login_check, checkboxIcon());
    submit("081234567");
    assertEquals(login.getString(R.string.veri_provacy_hint), ShadowToast.getTextOfLatestToast());
    click(R.id.checkProvacy);
    assertEquals(R.drawable.login_checked, checkboxIcon());
    assertFalse(login.isFinishing());
  }

  @Test
  public void privacyLinkOpensDetailWithToolbar() {
    open();
    click(R.id.privacy);
    Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals("https://app.example/s/privacy.html", detail.getStringExtra("url"));

    DetailActivity page = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
    assertEquals(View.VISIBLE, page.findViewById(R.id.tbToolbar).getVisibility());
  }

  @Test
  public void goodNumberLogsInAndOpensMain() throws Exception {
    open();
    submit("081234567");
    // The answer arrives later, so the test polls until the activity finishes rather than idling
    // once.
    waitUntil(login::isFinishing);

    assertEquals("10001", App.getInstance().getUid());
    assertEquals("081234567", App.getInstance().getMobile());
    assertEquals("10001", SharePreUtils.getInstance().getString("uid"));
    Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
  }

  @Test
  public void refusedNumberShowsServerMessage() throws Exception {
    open();
    submit("0812abc99");
    waitUntil(() -> "Nomor ponsel tidak valid".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(login.isFinishing());
  }
}
