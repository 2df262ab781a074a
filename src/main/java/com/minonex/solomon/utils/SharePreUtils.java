package com.minonex.solomon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values; init must run before the first get or put.
 */
public class SharePreUtils {

  private static final SharePreUtils INSTANCE = new SharePreUtils();
  private SharedPreferences preferences;

  public static SharePreUtils getInstance() {
    return INSTANCE;
  }

  public void init(Context context) {
    preferences = context.getSharedPreferences("solomon", Context.MODE_PRIVATE);
  }

  /**
   * "" when nothing is stored under the key.
   */
  public String getString(String key) {
    return preferences.getString(key, "");
  }

  public void putString(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }
}
