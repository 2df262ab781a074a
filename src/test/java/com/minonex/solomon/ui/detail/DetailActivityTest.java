package com.minonex.solomon.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.minonex.solomon.R;
import com.minonex.solomon.StubServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class DetailActivityTest extends StubServerTest {

  private DetailActivity page;
  private WebView web;
  private WebViewClient client;

  @Before
  public void openPage() {
    Intent start = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
        .putExtra("url", "https://app.example/p/DANA01?channel=16");
    page = Robolectric.buildActivity(DetailActivity.class, start).setup().get();
    web = page.findViewById(R.id.wvContent);
    client = shadowOf(web).getWebViewClient();
  }

  private Intent follow(String url) {
    assertTrue(url, client.shouldOverrideUrlLoading(web, url));
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @Test
  public void loadsUrlAndShowsPageTitle() {
    assertEquals("https://app.example/p/DANA01?channel=16", shadowOf(web).getLastLoadedUrl());
    // A secure page loads no plain-http content.
    assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Dana Kilat");
    assertEquals("Dana Kilat", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
  }

  @Test
  public void routesLinks() {
    Intent dial = follow("tel:6281234567890");
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:6281234567890", dial.getDataString());
    assertEquals("market://details?id=com.example.app",
        follow("market://details%3Fid%3Dcom.example.app").getDataString());
    assertEquals(Intent.ACTION_VIEW, follow("mailto:layanan@app.example").getAction());
    assertEquals(Intent.ACTION_VIEW,
        follow("https://play.google.com/store/apps/details?id=com.example.app").getAction());
    assertEquals("https://app.example/dl/app.apk", follow("https://app.example/dl/app.apk").getDataString());
    assertFalse(client.shouldOverrideUrlLoading(web, "https://app.example/p/next"));

    // With no app for the link, the page stays open.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=com.example.app"));
    assertTrue(client.shouldOverrideUrlLoading(web, "mailto:layanan@app.example"));
    assertFalse(page.isFinishing());
  }

  @Test
  public void schemaLinksAnswerTheBridge() {
    client.shouldOverrideUrlLoading(web, "wode-schema://appInfo?callback=onAppInfo");
    String js = shadowOf(web).getLastEvaluatedJavascript();
    assertTrue(js, js.startsWith("javascript: onAppInfo({") && js.endsWith("})"));
    assertTrue(js, js.contains("\"packageName\":\"com.minonex.solomon\"") && js.contains("\"uid\":\"0\""));

    Intent next = follow("wode-schema://productDetail?data=%7B%22url%22%3A%22https%253A%252F%252Fapp.example%252Fp%252FHEMAT04%22%7D");
    assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("https://app.example/p/HEMAT04", next.getStringExtra("url"));

    client.shouldOverrideUrlLoading(web, "wode-schema://closeNewWebview");
    assertTrue(page.isFinishing());
  }

  @Test
  public void backGoesBackInThePageFirst() {
    ShadowWebView shadow = shadowOf(web);
    shadow.setCanGoBack(true);
    page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertEquals(1, shadow.getGoBackInvocations());
    assertFalse(page.isFinishing());

    shadow.setCanGoBack(false);
    page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(page.isFinishing());
  }
}
