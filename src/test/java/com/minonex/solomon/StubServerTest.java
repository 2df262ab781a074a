package com.minonex.solomon;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStubServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs each test with the API stand-in listening where the app's api_base_url setting points.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubServerTest {

  protected ApiStubServer stub;

  @Before
  public void startStub() throws Exception {
    stub = ApiStubServer.start(apiPort());
  }

  @After
  public void stopStub() throws Exception {
    if (stub != null) {
      stub.stop();
    }
    // The next test's App must become App.getInstance(), as in a new process.
    Field instance = App.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  protected static int apiPort() {
    return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
  }

  /**
   * Lays the list out tall enough for every row to be bound, as scrolling through it would.
   */
  protected static void layOutAllRows(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 720, 20000);
  }

  /**
   * The storage grants, beside the network state that Android grants at install.
   */
  protected static void grantStorage() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_NETWORK_STATE);
  }

  /**
   * Runs the main looper, its clock and animations on, until the condition holds: the requests
   * answer on other threads.
   */
  protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      Thread.sleep(20);
    }
  }
}
