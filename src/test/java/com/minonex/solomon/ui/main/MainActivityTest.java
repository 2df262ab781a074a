/*
 * Checks the main screen's two tabs, which show and hide fragments tagged HomeFragment and
 * PersonalFragment in the support fragment manager. It also checks the personal tab's mobile
 * display, its contact dialog and logout. The home fragment exists from the start, while the
 * personal one appears only once its tab is selected. selectTab idles the main looper so the
 * fragment transaction has run before fragment() looks the fragment up by tag.
 */
package com.minonex.solomon.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.minonex.solomon.App;
import com.minonex.solomon.R;
import com.minonex.solomon.StubServerTest;
import com.minonex.solomon.ui.login.LoginActivity;
import com.minonex.solomon.utils.SharePreUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends StubServerTest {

  private MainActivity main;

  private void selectTab(int position) {
    ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(position).select();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private Fragment fragment(String tag) {
    FragmentManager fragments = main.getSupportFragmentManager();
    return fragments.findFragmentByTag(tag);
  }

  @Test
  public void tabsSwitchBetweenHomeAndPersonal() {
    // The controller is kept so the same activity instance can be recreated later in the test.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    main = controller.get();
    assertFalse(fragment("HomeFragment").isHidden());
    assertNull(fragment("PersonalFragment"));

    selectTab(1);
    assertFalse(fragment("PersonalFragment").isHidden());
    assertTrue(fragment("HomeFragment").isHidden());
    selectTab(0);
    assertFalse(fragment("HomeFragment").isHidden());
    assertTrue(fragment("PersonalFragment").isHidden());

    // Recreated while on the personal tab: only the home tab shows.
    selectTab(1);
    // recreate() tears the activity down and rebuilds it the way a configuration change does.
    // Afterwards the home tab must be the visible one. The personal fragment may be gone, or
    // restored but hidden, so both cases are accepted.
    main = controller.recreate().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(fragment("HomeFragment").isHidden());
    Fragment personal = fragment("PersonalFragment");
    assertTrue(personal == null || personal.isHidden());
    selectTab(1);
    assertFalse(fragment("PersonalFragment").isHidden());
    assertTrue(fragment("HomeFragment").isHidden());
  }

  @Test
  public void personalShowsMobileAndLogsOut() {
    // Set before the activity is built, so the personal tab has a mobile to display.
    App.getInstance().setUid("10001");
    App.getInstance().setMobile("081234567");
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    selectTab(1);
    assertEquals("081234567", ((TextView) main.findViewById(R.id.mobile)).getText().toString());

    main.findViewById(R.id.contactUs).performClick();
    assertEquals("Fitur ini belum dikembangkan",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

    // After logout the uid is the string "0", not empty, in both App and the preferences, while
    // the mobile becomes the empty string.
    main.findViewById(R.id.logout).performClick();
    assertEquals("0", App.getInstance().getUid());
    assertEquals("", App.getInstance().getMobile());
    assertEquals("0", SharePreUtils.getInstance().getString("uid"));
    Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    assertTrue(main.isFinishing());
  }
}
