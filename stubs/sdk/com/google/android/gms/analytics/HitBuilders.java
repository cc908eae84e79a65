// Stand-in for Google Analytics for Android (not served by the registry): the builder of a screen
// view hit.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Campaign values keep their utm_ names here; Google Analytics maps them to its own hit keys.
 */
public class HitBuilders {
  private HitBuilders() {
  }

  public static class ScreenViewBuilder {
    private final Map<String, String> params = new HashMap<>();

    public ScreenViewBuilder() {
      params.put("&t", "screenview");
    }

    public ScreenViewBuilder set(String name, String value) {
      params.put(name, value);
      return this;
    }

    public ScreenViewBuilder setCampaignParamsFromUrl(String url) {
      Uri uri = Uri.parse(url);
      for (String name : uri.getQueryParameterNames()) {
        String value = uri.getQueryParameter(name);
        if (name.startsWith("utm_") && value != null) {
          params.put("&" + name, value);
        }
      }
      return this;
    }

    public Map<String, String> build() {
      return new HashMap<>(params);
    }
  }
}
