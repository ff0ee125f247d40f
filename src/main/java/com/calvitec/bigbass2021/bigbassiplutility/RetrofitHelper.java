/*
 * Builds an ApiInterface1 proxy from the shared Retrofit client on each api() call.
 */
package com.calvitec.bigbass2021.bigbassiplutility;

import com.calvitec.bigbass2021.bigbassiplRest.ApiClient1;
import com.calvitec.bigbass2021.bigbassiplRest.ApiInterface1;

public class RetrofitHelper {

    public ApiInterface1 api() {
        return ApiClient1.getClient().create(ApiInterface1.class);
    }
}
