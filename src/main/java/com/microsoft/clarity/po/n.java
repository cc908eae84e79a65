package com.microsoft.clarity.po;

import com.cylezo.cylezo.constants.Constants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the Retrofit instance over Constants.apiBaseUrl (the generated module provider
 * factory). The base URL is read when the first service is created.
 */
public final class n {
  private n() {
  }

  public static Retrofit a(OkHttpClient client) {
    String baseUrl = Constants.apiBaseUrl.endsWith("/") ? Constants.apiBaseUrl : Constants.apiBaseUrl + "/";
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }
}
