/*
 * Lazily builds one Retrofit instance with a fixed base URL and Gson conversion, and returns that
 * same instance on every later getVersion call.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

public class iplApiClient {

	private static Retrofit retrofit = null;
	private static String link="https://ipl-api.example/";


	public static Retrofit getVersion() {
		if (retrofit==null) {
			retrofit = new Retrofit.Builder()
					.baseUrl(link)
					.addConverterFactory(GsonConverterFactory.create())
					.build();
		}
		return retrofit;
	}




}
