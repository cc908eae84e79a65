package com.microsoft.clarity.po;

import com.cylezo.cylezo.activity.EndpointSelectorActivity;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the Retrofit instance over the shipped base URL (the generated module provider
 * factory). The client's interceptor (j) sends each call to the endpoint chosen at that moment.
 */
public final class AppModule_ProvideRetrofitFactory {
  private AppModule_ProvideRetrofitFactory() {
  }

  public static Retrofit a(OkHttpClient client) {
    String baseUrl = EndpointSelectorActivity.DEFAULT_BASE_URL + "/";
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }
}
