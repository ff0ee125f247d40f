/*
 * Lazily builds one shared Retrofit client with Gson JSON conversion and returns that same
 * instance on every later call.
 */
package com.calvitec.bigbass2021.bigbassiplRest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient1 {

    private static Retrofit retrofit = null;
    /**
     * Must end with a slash, or Retrofit's baseUrl rejects it.
     */
    private static String link = "http://scores.example/api/";

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(link)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
