/*
 * Binds activity_main, a FrameLayout root, to the three required children described on the fields.
 * c inflates without a parent through d, which inflates, optionally attaches, and then calls a. a
 * resolves all three children by id and throws if any is missing.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.cylezo.cylezo.R;

/** View binding of activity_main (MainActivity). */
public final class ActivityMainBinding implements ViewBinding {
  private final FrameLayout rootView;

  /** Host of the main navigation graph. */
  public final FragmentContainerView a;

  /** Container of the global search results, over the graph. */
  public final FrameLayout b;

  /** The bottom navigation between the graph's top-level screens. */
  public final BottomNavigationView c;

  private ActivityMainBinding(FrameLayout rootView, FragmentContainerView navHost, FrameLayout globalSearchContainer,
      BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.a = navHost;
    this.b = globalSearchContainer;
    this.c = bottomNavigation;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and attaching off, the caller must place getRoot() itself.
   */
  public static ActivityMainBinding c(LayoutInflater inflater) {
    return d(inflater, null, false);
  }

  public static ActivityMainBinding d(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned, not the parent. Attaching is
    // done by addView when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  public static ActivityMainBinding a(View rootView) {
    // Plain findViewById also checks rootView itself before its descendants, unlike the child-only
    // search used by findChildViewById, so an id on the root view would match here.
    FragmentContainerView navHost = rootView.findViewById(R.id.nav_host_fragment);
    FrameLayout globalSearchContainer = rootView.findViewById(R.id.global_search_container);
    BottomNavigationView bottomNavigation = rootView.findViewById(R.id.main_bottom_navigation);
    // All three lookups run before any check. The single combined test produces one message that
    // does not say which of the three ids was absent.
    if (navHost == null || globalSearchContainer == null || bottomNavigation == null) {
      throw new NullPointerException("Missing required view in activity_main");
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivityMainBinding((FrameLayout) rootView, navHost, globalSearchContainer, bottomNavigation);
  }
}
