// Generated-code form of a view binding for R.layout.activity_home_redirections (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to the twenty views with ids in activity_home_redirections, plus its
 * LinearLayout root. The constructor is private, so instances come only from bind, directly or
 * through inflate, and every field is set once and is never null.
 */
public final class ActivityHomeRedirectionsBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a LinearLayout; it is not looked up by id, so it is the
   * one view here that needs no id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView shipmentsRecyclerView;

  /**
   * pullToRefresh, swipeRefresh and swipeNoResults are three separate SwipeRefreshLayout ids, and
   * bind requires all three to be present.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeNoResults;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * Distinct from selectAllCheckBox: it is found through its own checkbox id, and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as plain View, so any view class under menuSheetSurface passes the assignment in bind;
   * the same holds for blueBottomView and clearCta.
   */
  @NonNull
  public final View menuSheetSurface;

  @NonNull
  public final View blueBottomView;

  @NonNull
  public final FrameLayout frameBaseLayout;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView stateMessageText;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View clearCta;

  /**
   * Only bind calls this, after checking each argument for null, so the NonNull markers hold for
   * every instance built through it.
   */
  private ActivityHomeRedirectionsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull RecyclerView shipmentsRecyclerView, @NonNull SwipeRefreshLayout pullToRefresh, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwipeRefreshLayout swipeNoResults, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull LinearLayout selectAllLayout, @NonNull CheckBox selectAllCheckBox, @NonNull CheckBox checkbox, @NonNull View menuSheetSurface, @NonNull View blueBottomView, @NonNull FrameLayout frameBaseLayout, @NonNull LinearLayout baseLayout, @NonNull TextView stateMessageText, @NonNull ImageView stateImage, @NonNull ImageView errorImage, @NonNull TextView messageText, @NonNull TextView titleText, @NonNull View clearCta) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.shipmentsRecyclerView = shipmentsRecyclerView;
    this.pullToRefresh = pullToRefresh;
    this.swipeRefresh = swipeRefresh;
    this.swipeNoResults = swipeNoResults;
    this.shimmerViewContainer = shimmerViewContainer;
    this.selectAllLayout = selectAllLayout;
    this.selectAllCheckBox = selectAllCheckBox;
    this.checkbox = checkbox;
    this.menuSheetSurface = menuSheetSurface;
    this.blueBottomView = blueBottomView;
    this.frameBaseLayout = frameBaseLayout;
    this.baseLayout = baseLayout;
    this.stateMessageText = stateMessageText;
    this.stateImage = stateImage;
    this.errorImage = errorImage;
    this.messageText = messageText;
    this.titleText = titleText;
    this.clearCta = clearCta;
  }

  /**
   * Returns the same LinearLayout object on every call, the root that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent yet and its
   * layout_ attributes get no LayoutParams from a container.
   */
  @NonNull
  public static ActivityHomeRedirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityHomeRedirectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, so the inflater returns the layout root rather
    // than parent, which the LinearLayout cast in bind needs; parent is still used to build the
    // root's LayoutParams.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_home_redirections, parent, false);
    if (attachToParent) {
      // Attached only after inflation finishes, using the LayoutParams the inflater generated from
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only when all twenty are
   * found. At the first missing one it throws NullPointerException naming that id, so a layout
   * edit that drops or renames any of these ids fails here at bind time rather than later at use.
   */
  @NonNull
  public static ActivityHomeRedirectionsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because it is assigned before each lookup, it still names the
    // failing view when the block is left early.
    int id;
    // The labeled block replaces a chain of nested ifs: any null lookup breaks out to the throw
    // below, and the only normal exit is the return at its end.
    missingId: {
      id = com.cylezo.cylezo.R.id.toolbar;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // The result type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException here instead of the missing-id error.
      Toolbar toolbarV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.toolbarTitle;
      TextView toolbarTitleV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.shipmentsRecyclerView;
      RecyclerView shipmentsRecyclerViewV = ViewBindings.findChildViewById(rootView, id);
      if (shipmentsRecyclerViewV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefreshV = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefreshV = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.swipeNoResults;
      SwipeRefreshLayout swipeNoResultsV = ViewBindings.findChildViewById(rootView, id);
      if (swipeNoResultsV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainerV = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.selectAllLayout;
      LinearLayout selectAllLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.selectAllCheckBox;
      CheckBox selectAllCheckBoxV = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBoxV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.checkbox;
      CheckBox checkboxV = ViewBindings.findChildViewById(rootView, id);
      if (checkboxV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.menuSheetSurface;
      View menuSheetSurfaceV = ViewBindings.findChildViewById(rootView, id);
      if (menuSheetSurfaceV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.blueBottomView;
      View blueBottomViewV = ViewBindings.findChildViewById(rootView, id);
      if (blueBottomViewV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.frameBaseLayout;
      FrameLayout frameBaseLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (frameBaseLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.baseLayout;
      LinearLayout baseLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.stateMessageText;
      TextView stateMessageTextV = ViewBindings.findChildViewById(rootView, id);
      if (stateMessageTextV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.stateImage;
      ImageView stateImageV = ViewBindings.findChildViewById(rootView, id);
      if (stateImageV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.errorImage;
      ImageView errorImageV = ViewBindings.findChildViewById(rootView, id);
      if (errorImageV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.messageText;
      TextView messageTextV = ViewBindings.findChildViewById(rootView, id);
      if (messageTextV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.titleText;
      TextView titleTextV = ViewBindings.findChildViewById(rootView, id);
      if (titleTextV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.clearCta;
      View clearCtaV = ViewBindings.findChildViewById(rootView, id);
      if (clearCtaV == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException even when every id was found.
      return new ActivityHomeRedirectionsBinding((LinearLayout) rootView, toolbarV, toolbarTitleV, shipmentsRecyclerViewV, pullToRefreshV, swipeRefreshV, swipeNoResultsV, shimmerViewContainerV, selectAllLayoutV, selectAllCheckBoxV, checkboxV, menuSheetSurfaceV, blueBottomViewV, frameBaseLayoutV, baseLayoutV, stateMessageTextV, stateImageV, errorImageV, messageTextV, titleTextV, clearCtaV);
    }
    // Reached only through a break, so id is the first missing view in check order; if both
    // checkbox and clearCta were absent, only checkbox would be named, because the checks stop at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name in the package:type/entry form that getResourceName
    // returns, for example ending in id/toolbarTitle when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
