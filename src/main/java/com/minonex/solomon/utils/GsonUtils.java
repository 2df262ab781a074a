package com.minonex.solomon.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minonex.solomon.net.resp.Resp;

public class GsonUtils {

  private static final Gson GSON = new Gson();

  public static String beanToString(Object bean) {
    return GSON.toJson(bean);
  }

  /**
   * Reads the server's answer with its data as the given class.
   */
  public static <T> Resp<T> stringToResp(String json, Class<T> dataClass) {
    return GSON.fromJson(json, TypeToken.getParameterized(Resp.class, dataClass).getType());
  }
}
