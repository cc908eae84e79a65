// Generated-code form of a view binding for R.layout.fragment_orders (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Inflates the fragment_orders layout and holds nineteen required views from it in public final
 * fields next to its LinearLayout root, among them a Toolbar, an EditText, a TabLayout, a
 * ViewPager2 and an AutoScrollViewPager. Callers either inflate through one of the two c
 * overloads, which both end in a, or call a directly on a view that is already inflated. a finds
 * each view by its orders_ id in a fixed order. It either builds the instance from all of them or
 * throws a NullPointerException naming the first id that was absent, so a constructed binding
 * never holds a missing view.
 */
public final class c7 implements ViewBinding {
  /**
   * Cast from the view passed to a; a root of any other type fails with ClassCastException in a.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar F;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView v;

  @NonNull
  public final View y;

  @NonNull
  public final EditText n;

  @NonNull
  public final View s;

  @NonNull
  public final View q;

  @NonNull
  public final View r;

  @NonNull
  public final View E;

  @NonNull
  public final CompoundButton z;

  @NonNull
  public final TabLayout w;

  @NonNull
  public final ViewPager2 x;

  /**
   * Typed as the custom AutoScrollViewPager, so the view under orders_banner_pager must be that
   * class or a subclass for binding to succeed.
   */
  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.AutoScrollViewPager h;

  @NonNull
  public final LinearLayout A;

  @NonNull
  public final View i;

  @NonNull
  public final View k;

  @NonNull
  public final View t;

  @NonNull
  public final View g;

  @NonNull
  public final View o;

  /**
   * Called only from a; parameter order matches the lookup order there and each value is stored as
   * given.
   */
  private c7(@NonNull LinearLayout rootView, @NonNull Toolbar F, @NonNull TextView b, @NonNull TextView v, @NonNull View y, @NonNull EditText n, @NonNull View s, @NonNull View q, @NonNull View r, @NonNull View E, @NonNull CompoundButton z, @NonNull TabLayout w, @NonNull ViewPager2 x, @NonNull com.cylezo.cylezo.revamp.ui.customviews.AutoScrollViewPager h, @NonNull LinearLayout A, @NonNull View i, @NonNull View k, @NonNull View t, @NonNull View g, @NonNull View o) {
    this.rootView = rootView;
    this.F = F;
    this.b = b;
    this.v = v;
    this.y = y;
    this.n = n;
    this.s = s;
    this.q = q;
    this.r = r;
    this.E = E;
    this.z = z;
    this.w = w;
    this.x = x;
    this.h = h;
    this.A = A;
    this.i = i;
    this.k = k;
    this.t = t;
    this.g = g;
    this.o = o;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static c7 c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added with
   * parent.addView.
   */
  @NonNull
  public static c7 c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of the parent, which a needs for its
    // cast and lookups.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Public so an already-inflated fragment_orders view can be bound without inflating again.
   */
  @NonNull
  public static c7 a(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the failing one. If the first
    // five lookups succeed and orders_search_clear is not found, the message names
    // orders_search_clear and no later id is looked up.
    missingId: {
      id = com.cylezo.cylezo.R.id.orders_toolbar;
      // findChildViewById searches only below the root; the generic result is cast to Toolbar
      // here, so a view of another type fails with ClassCastException.
      Toolbar FV = ViewBindings.findChildViewById(rootView, id);
      if (FV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_title;
      TextView bV = ViewBindings.findChildViewById(rootView, id);
      if (bV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_wallet_balance;
      TextView vV = ViewBindings.findChildViewById(rootView, id);
      if (vV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_search_bar;
      View yV = ViewBindings.findChildViewById(rootView, id);
      if (yV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_search_input;
      EditText nV = ViewBindings.findChildViewById(rootView, id);
      if (nV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_search_clear;
      View sV = ViewBindings.findChildViewById(rootView, id);
      if (sV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_search_open;
      View qV = ViewBindings.findChildViewById(rootView, id);
      if (qV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_scan;
      View rV = ViewBindings.findChildViewById(rootView, id);
      if (rV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_toolbar_actions;
      View EV = ViewBindings.findChildViewById(rootView, id);
      if (EV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_select_all;
      CompoundButton zV = ViewBindings.findChildViewById(rootView, id);
      if (zV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_tabs;
      TabLayout wV = ViewBindings.findChildViewById(rootView, id);
      if (wV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_pager;
      ViewPager2 xV = ViewBindings.findChildViewById(rootView, id);
      if (xV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_banner_pager;
      com.cylezo.cylezo.revamp.ui.customviews.AutoScrollViewPager hV = ViewBindings.findChildViewById(rootView, id);
      if (hV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_banner_dots;
      LinearLayout AV = ViewBindings.findChildViewById(rootView, id);
      if (AV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_banner_container;
      View iV = ViewBindings.findChildViewById(rootView, id);
      if (iV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_kyc_banner;
      View kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_kyc_card;
      View tV = ViewBindings.findChildViewById(rootView, id);
      if (tV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_kyc_circle;
      View gV = ViewBindings.findChildViewById(rootView, id);
      if (gV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orders_create_order_fab;
      View oV = ViewBindings.findChildViewById(rootView, id);
      if (oV == null) {
        break missingId;
      }
      // Reached only when all nineteen lookups returned a view.
      return new c7((LinearLayout) rootView, FV, bV, vV, yV, nV, sV, qV, rV, EV, zV, wV, xV, hV, AV, iV, kV, tV, gV, oV);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
