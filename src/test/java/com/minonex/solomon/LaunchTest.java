package com.minonex.solomon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minonex.solomon.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

  @Test
  public void launcherStartsSplashUnderApp() {
    App app = (App) RuntimeEnvironment.getApplication();
    // md5 of "com.minonex.solomon161.03": package, channel 16, version 1.0, code 3.
    assertEquals("fb047563e3aedff5dada6a9a9f186957", app.getAesKey());

    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    ViewGroup content = splash.findViewById(android.R.id.content);
    TextView title = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    assertEquals(app.getString(R.string.app_name), title.getText().toString());
    assertFalse(splash.isFinishing());
  }
}
