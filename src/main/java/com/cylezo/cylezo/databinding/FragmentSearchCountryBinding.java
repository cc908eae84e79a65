// Generated-code form of a view binding for R.layout.fragment_search_country (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds a LinearLayout-rooted country search layout: an EditText for the query and a RecyclerView
 * for the list. bind requires both views and throws, naming the first missing id.
 */
public final class FragmentSearchCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id search_country_query.
   */
  @NonNull
  public final EditText searchEt;

  /**
   * Found under the id search_country_list.
   */
  @NonNull
  public final RecyclerView countryList;

  private FragmentSearchCountryBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEt, @NonNull RecyclerView countryList) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.countryList = countryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and keeps only the layout file's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_search_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCountryBinding bind(@NonNull View rootView) {
    int id;
    // The query view is checked first and the list second, so with both missing the message names
    // search_country_query.
    missingId: {
      id = com.cylezo.cylezo.R.id.search_country_query;
      EditText searchEtV = ViewBindings.findChildViewById(rootView, id);
      if (searchEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.search_country_list;
      RecyclerView countryListV = ViewBindings.findChildViewById(rootView, id);
      if (countryListV == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSearchCountryBinding((LinearLayout) rootView, searchEtV, countryListV);
    }
    // Converts the remembered id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
