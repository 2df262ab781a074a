/*
 * Declares a single Retrofit endpoint, a form-encoded POST that emits the raw response with a map
 * body through an RxJava Observable.
 */
package com.minonex.solomon.net;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Api接口
 */

public interface UserApi {
    /**
     * The caller fills each of the three path segments, and every entry in the map becomes one
     * form field.
     */
    @POST("{levelOneRandom}/{levelTwoRandom}/{levelThreeRandom}")
    @FormUrlEncoded
    Observable<Response<Map<String, Object>>> req(
            @Path("levelOneRandom") String levelOneRandom,
            @Path("levelTwoRandom") String levelTwoRandom,
            @Path("levelThreeRandom") String levelThreeRandom,
            @FieldMap Map<String, String> stringMap);
}
