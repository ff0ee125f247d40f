/*
 * Retrofit endpoints: ad settings parsed to an untyped Object, and one match's session data as a
 * raw body.
 */
package com.calvitec.bigbass2021.bigbassiplRest;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface1 {

    @GET("ads.php")
    Call<Object> getId();

    @GET("session.php")
    Call<ResponseBody> getSession(@Query("match_id") String matchId);
}
