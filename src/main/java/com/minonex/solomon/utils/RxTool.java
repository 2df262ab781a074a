package com.minonex.solomon.utils;

import java.util.Map;

import retrofit2.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxTool {

  /**
   * The request runs on the io threads, its results arrive on the main thread.
   */
  public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
    return observable -> observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The answer's body as JSON text; an HTTP failure or an empty body becomes an error.
   */
  public static Observable.Transformer<Response<Map<String, Object>>, String> handleResult() {
    return observable -> observable.flatMap(response -> {
      if (response.isSuccessful() && response.body() != null) {
        return Observable.just(GsonUtils.beanToString(response.body()));
      }
      return Observable.error(new Exception("HTTP " + response.code() + " " + response.message()));
    });
  }
}
