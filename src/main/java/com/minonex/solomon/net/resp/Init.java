package com.minonex.solomon.net.resp;

/**
 * The init answer: the device's id and token, and the server's config text.
 */
public class Init {

  private String config;
  private String deviceId;
  private String deviceToken;

  public String getConfig() {
    return config;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getDeviceToken() {
    return deviceToken;
  }
}
