package com.minonex.solomon.net;

import com.minonex.solomon.App;
import com.minonex.solomon.R;
import com.minonex.solomon.net.interceptor.EncryptionInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API interfaces on one Retrofit, whose base URL is the api_base_url setting.
 */
public class ApiManager {

  private static Retrofit retrofit;

  public static <T> T createApi(Class<T> service) {
    return getRetrofit().create(service);
  }

  private static synchronized Retrofit getRetrofit() {
    if (retrofit == null) {
      OkHttpClient client = new OkHttpClient.Builder()
          .addInterceptor(new EncryptionInterceptor())
          .build();
      retrofit = new Retrofit.Builder()
          .baseUrl(App.getInstance().getString(R.string.api_base_url))
          .client(client)
          .addConverterFactory(GsonConverterFactory.create())
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build();
    }
    return retrofit;
  }
}
