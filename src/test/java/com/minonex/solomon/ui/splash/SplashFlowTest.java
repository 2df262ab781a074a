/*
 * Tests the splash screen's start-up path: the storage permission request and its answers, the
 * init request, and the choice of the next screen. Most tests wait for the splash to finish, then
 * read the next started activity, skipping permission-request intents. A stored uid leads to
 * MainActivity and no uid to LoginActivity. A stopped or refusing server leads to no next screen
 * at all. answer() feeds permission results back as activity results. One test binds its own
 * HttpServer to decode the fields the app sends.
 */
package com.minonex.solomon.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import com.minonex.solomon.App;
import com.minonex.solomon.R;
import com.minonex.solomon.StubServerTest;
import com.minonex.solomon.ui.login.LoginActivity;
import com.minonex.solomon.ui.main.MainActivity;
import com.minonex.solomon.utils.SharePreUtils;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowLog;

public class SplashFlowTest extends StubServerTest {

  /**
   * Uses the package's launcher intent so the activity starts as it would from the home screen.
   */
  private SplashActivity launch() {
    App app = App.getInstance();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
  }

  /**
   * The next screen started, past Android's permission requests.
   */
  private static Intent nextStarted() {
    // Robolectric records each permission request as a started activity with
    // ACTION_REQUEST_PERMISSIONS. Those are drained until a real screen turns up, or null when
    // nothing else was started.
    Intent next;
    do {
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
    return next;
  }

  @Test
  public void initRegistersDeviceThenOpensLogin() throws Exception {
    grantStorage();
    SplashActivity splash = launch();
    waitUntil(splash::isFinishing);

    App app = App.getInstance();
    assertTrue(app.getConfigJson().contains("serviceMobile"));
    // deviceId is read back from preferences under that key. The token must be 32 lowercase hex
    // characters, which is 16 bytes.
    assertEquals("d1", SharePreUtils.getInstance().getString("deviceId"));
    assertTrue(app.getDeviceToken().matches("[0-9a-f]{32}"));
    assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void storedUidGoesToMain() throws Exception {
    grantStorage();
    App.getInstance().setUid("10001");
    SplashActivity splash = launch();
    waitUntil(splash::isFinishing);

    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void serverDownFinishesWithoutNextScreen() throws Exception {
    // With the server stopped the init request fails, and the splash is expected to finish without
    // starting another screen.
    stub.stop();
    stub = null;
    grantStorage();
    SplashActivity splash = launch();
    waitUntil(splash::isFinishing);

    assertNull(nextStarted());
  }

  /**
   * A server that records the request and refuses it: the fields are encoded as the protocol
   * says, and the refusal's message reaches initFaild.
   */
  @Test
  public void refusedInitSendsEncodedFieldsAndFinishes() throws Exception {
    stub.stop();
    stub = null;
    Map<String, String> form = new HashMap<>();
    // A one-element array lets the handler lambda, which runs on the server's dispatcher thread,
    // hand the request path back to the test.
    String[] path = new String[1];
    // Bound to the port the app sends to, so this server receives the splash's real init request.
    HttpServer refusing = HttpServer.create(new InetSocketAddress("localhost", apiPort()), 0);
    refusing.createContext("/", exchange -> {
      path[0] = exchange.getRequestURI().getPath();
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      for (String pair : body.split("&")) {
        // The limit of 2 keeps any = padding inside a Base64 value as part of the value.
        String[] kv = pair.split("=", 2);
        form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
      }
      // The reply is HTTP 200 with a non-success code in the JSON body, so the refusal travels in
      // the code and message, not the status.
      byte[] answer = "{\"code\":100009,\"message\":\"Perangkat diblokir\"}".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    refusing.start();
    try {
      grantStorage();
      SplashActivity splash = launch();
      waitUntil(splash::isFinishing);
    } finally {
      refusing.stop(0);
    }

    assertNull(nextStarted());
    // The refusal's message is expected as the first log entry under the tag initFaild.
    assertEquals("Perangkat diblokir", ShadowLog.getLogsForTag("initFaild").get(0).msg);
    assertTrue(path[0].matches("/[A-Za-z0-9]{6,15}/[A-Za-z0-9]{6,15}/[A-Za-z0-9]{6,15}"));
    // Three fields are expected, and only those whose names start with g_ and b_ are decoded. The
    // g_ field is plain Base64 text. The b_ field is Base64 of AES/ECB ciphertext under a fixed
    // key.
    assertEquals(3, form.size());
    String config = null;
    String business = null;
    for (Map.Entry<String, String> field : form.entrySet()) {
      if (field.getKey().startsWith("g_")) {
        config = new String(Base64.getDecoder().decode(field.getValue()), StandardCharsets.UTF_8);
      } else if (field.getKey().startsWith("b_")) {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(
            "fb047563e3aedff5dada6a9a9f186957".getBytes(StandardCharsets.UTF_8), "AES"));
        business = new String(cipher.doFinal(Base64.getDecoder().decode(field.getValue())),
            StandardCharsets.UTF_8);
      }
    }
    assertEquals("a_a_0|com.minonex.solomon|android|16|1.0|3", config);
    // The business JSON is checked by substring only. It must be an object that names the package,
    // carries deviceInfo and has uid "0".
    assertTrue(business, business.startsWith("{") && business.contains("\"packageName\":\"com.minonex.solomon\"")
        && business.contains("\"deviceInfo\":") && business.contains("\"uid\":\"0\""));
  }

  private static final String STORAGE_TEXT =
      "Izin baca dan tulis ke penyimpanan eksternal akan digunakan untuk menyimpan gambar";

  /**
   * The user answers the splash's next permission request, delivered as Android does: the
   * activity result of its ACTION_REQUEST_PERMISSIONS request. A null result cancels the request,
   * which answers no permission.
   */
  private static void answer(SplashActivity splash, Integer result) {
    // Takes the latest startActivityForResult intent, which must be the permission request, and
    // gives every permission it names the same result.
    Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
    Intent data = null;
    if (result != null) {
      String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
      int[] results = new int[names.length];
      Arrays.fill(results, result);
      // A grant is also recorded on the application, so later permission checks see it as granted
      // too.
      if (result == PackageManager.PERMISSION_GRANTED) {
        grantStorage();
      }
      data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
          .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
    }
    shadowOf(splash).receiveResult(request, Activity.RESULT_OK, data);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Grants only the network-state permission, so the storage permissions stay ungranted and the
   * splash has to request them.
   */
  private static void networkStateOnly() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
  }

  @Test
  public void rationaleDialogAsksAgainThenInitRuns() throws Exception {
    networkStateOnly();
    ShadowApplicationPackageManager packages = (ShadowApplicationPackageManager) Shadow.extract(
        RuntimeEnvironment.getApplication().getPackageManager());
    // Flagging both storage permissions as needing a rationale makes the splash show the
    // explanatory dialog after the first denial, with one numbered line per permission.
    packages.setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
    packages.setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
    SplashActivity splash = launch();
    // A request that comes back with no answer is a denial, not a grant.
    answer(splash, null);

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Kami akan mendapatkan izin berikut:\n\n1、" + STORAGE_TEXT + "\n2、" + STORAGE_TEXT + "\n",
        shadowOf(dialog).getMessage().toString());
    // Accepting the dialog is expected to request the permissions again, which answer() then
    // grants.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    answer(splash, PackageManager.PERMISSION_GRANTED);
    waitUntil(splash::isFinishing);
    assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void deniedForGoodOffersTheSettingsPage() {
    networkStateOnly();
    SplashActivity splash = launch();
    // A denial with no rationale flag set counts as denied for good, so the dialog offers the
    // settings page instead of asking again.
    answer(splash, PackageManager.PERMISSION_DENIED);

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Kami membutuhkan izin:\n\n1、" + STORAGE_TEXT + "\n2、" + STORAGE_TEXT
        + "\n\nDiatur untuk dilarang, buka pengaturan untuk mengaktifkan izin", shadowOf(dialog).getMessage().toString());
    assertEquals(splash.getString(R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    Button settings = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    assertEquals(splash.getString(R.string.go_settings), settings.getText().toString());
    settings.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent details = nextStarted();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
    assertEquals("package:com.minonex.solomon", details.getDataString());
  }
}
