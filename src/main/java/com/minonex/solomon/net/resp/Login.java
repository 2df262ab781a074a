package com.minonex.solomon.net.resp;

/**
 * The login answer: the user's id for the mobile number.
 */
public class Login {

  private String uid;
  private String mobile;

  public String getUid() {
    return uid;
  }

  public String getMobile() {
    return mobile;
  }
}
