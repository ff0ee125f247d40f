/*
 * Declares two Retrofit GET calls for JSON files, each read by Gson into a model.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import retrofit2.Call;
import retrofit2.http.GET;

public interface iplApiInterface {

	@GET("IPL/version.json")
	Call<iplversionModel> getData();

	@GET("IPL/check.json")
	Call<iplNoAppversionModel> getDataNoImage();

}
