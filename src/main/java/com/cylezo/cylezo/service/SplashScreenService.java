/*
 * Retrofit interface with one GET call that returns the company settings response as an unparsed
 * body.
 */
package com.cylezo.cylezo.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SplashScreenService {
    @GET("/v1/app/settings/company")
    Call<ResponseBody> getCompanyDetail();
}
