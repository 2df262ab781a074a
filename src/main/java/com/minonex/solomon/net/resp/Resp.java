package com.minonex.solomon.net.resp;

/**
 * The server's answer: code 100000 is success, any other code carries a message.
 */
public class Resp<T> {

  private int code;
  private String message;
  private T data;

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public T getData() {
    return data;
  }
}
