// Generated view binding for layout fragment_dashboard_ndr.xml (written by hand in the form of the generated bindings).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Holds typed references to every view that the fragment_dashboard_ndr layout exposes by id, under
 * a LinearLayout root. These include filter and tab text views, three progress bars with their
 * text, three attempt rows each built around an included NdrAttemptProgressBinding, and two
 * sections, each with a shimmer, an included LayoutDashboardErrorBinding and a content layout.
 * Only bindInternal constructs it, after every lookup has succeeded, so no field is ever null.
 */
public final class FragmentDashboardNdrBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The report and funnel sections each have their own filter popup, with separate fields and
   * separate ids, so either one can be changed without affecting the other.
   */
  @NonNull
  public final android.widget.TextView ndrReportFilterDropdownPopup;

  @NonNull
  public final android.widget.TextView ndrFunnelFilterDropdownPopup;

  /**
   * The percent and count tab text views for the funnel section. The report section has its own
   * pair, with different ids, further down.
   */
  @NonNull
  public final android.widget.TextView ndrFunnelPercentTabTv;

  @NonNull
  public final android.widget.TextView ndrFunnelCountTabTv;

  /**
   * Typed as ProgressBar, so the view at this id must be a ProgressBar or a subclass; any other
   * class fails at the lookup assignment in bindInternal with a ClassCastException.
   */
  @NonNull
  public final android.widget.ProgressBar ndrRaisedProgressBar;

  /**
   * Each of the raised, Rto and delivered groups pairs a ProgressBar with a percent TextView, and
   * each of the six is a separate lookup.
   */
  @NonNull
  public final android.widget.TextView ndrRaisedPercentTv;

  @NonNull
  public final android.widget.ProgressBar ndrRtoProgressBar;

  @NonNull
  public final android.widget.TextView ndrRtoPercentTv;

  @NonNull
  public final android.widget.ProgressBar ndrDeliveredProgressBar;

  @NonNull
  public final android.widget.TextView ndrDeliveredPercentTv;

  /**
   * Raised, Rto and delivered also each get a count and a total TextView, in addition to the
   * percent text above. All six are independent lookups, so any one missing aborts the whole bind.
   */
  @NonNull
  public final android.widget.TextView ndrRaisedCountTv;

  @NonNull
  public final android.widget.TextView ndrRaisedTotalTv;

  @NonNull
  public final android.widget.TextView ndrRtoCountTv;

  @NonNull
  public final android.widget.TextView ndrRtoTotalTv;

  @NonNull
  public final android.widget.TextView ndrDeliveredCountTv;

  @NonNull
  public final android.widget.TextView ndrDeliveredTotalTv;

  /**
   * Title text views for the three attempt rows. Each row's remaining views follow in the order
   * progress, pending, delivered, Rto, both here and in the lookups.
   */
  @NonNull
  public final android.widget.TextView ndr1stAttemptTitleTv;

  @NonNull
  public final android.widget.TextView ndr2ndAttemptTitleTv;

  @NonNull
  public final android.widget.TextView ndr3rdAttemptTitleTv;

  /**
   * Not a View but the binding of an included layout: bindInternal finds the include's root by id
   * and passes it to NdrAttemptProgressBinding.bind, and the views inside are reached through this
   * object. The second and third rows use the same binding class on their own include ids.
   */
  @NonNull
  public final com.cylezo.cylezo.databinding.NdrAttemptProgressBinding ndr1stAttemptProgressBar;

  @NonNull
  public final android.widget.TextView ndr1stAttemptPendingTv;

  @NonNull
  public final android.widget.TextView ndr1stAttemptDeliveredTv;

  @NonNull
  public final android.widget.TextView ndr1stAttemptRtoTv;

  /**
   * A separate NdrAttemptProgressBinding instance from the first row's, built from its own
   * include, so the two rows share no view objects.
   */
  @NonNull
  public final com.cylezo.cylezo.databinding.NdrAttemptProgressBinding ndr2ndAttemptProgressBar;

  @NonNull
  public final android.widget.TextView ndr2ndAttemptPendingTv;

  @NonNull
  public final android.widget.TextView ndr2ndAttemptDeliveredTv;

  @NonNull
  public final android.widget.TextView ndr2ndAttemptRtoTv;

  @NonNull
  public final com.cylezo.cylezo.databinding.NdrAttemptProgressBinding ndr3rdAttemptProgressBar;

  @NonNull
  public final android.widget.TextView ndr3rdAttemptPendingTv;

  @NonNull
  public final android.widget.TextView ndr3rdAttemptDeliveredTv;

  @NonNull
  public final android.widget.TextView ndr3rdAttemptRtoTv;

  /**
   * Count layouts and titles for the raised, Rto and delivered groups. These layouts are typed
   * LinearLayout, so the views at these ids must be LinearLayouts.
   */
  @NonNull
  public final android.widget.LinearLayout ndrRaisedCountLayout;

  @NonNull
  public final android.widget.TextView ndrRaisedTitleTv;

  @NonNull
  public final android.widget.LinearLayout ndrRtoCountLayout;

  @NonNull
  public final android.widget.TextView ndrRtoTitleTv;

  @NonNull
  public final android.widget.LinearLayout ndrDeliveredCountLayout;

  @NonNull
  public final android.widget.TextView ndrDeliveredTitleTv;

  @NonNull
  public final android.widget.TextView ndrReportPercentTabTv;

  @NonNull
  public final android.widget.TextView ndrReportCountTabTv;

  /**
   * The funnel section's shimmer container, error binding and content LinearLayout. The report
   * section repeats the same three types with its own ids.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout ndrFunnelShimmer;

  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding ndrFunnelErrorLayout;

  @NonNull
  public final android.widget.LinearLayout ndrFunnelContentLayout;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout ndrReportShimmer;

  /**
   * The same LayoutDashboardErrorBinding class as the funnel error field, but bound to a different
   * include, so each section's error views are distinct objects.
   */
  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding ndrReportErrorLayout;

  @NonNull
  public final android.widget.LinearLayout ndrReportContentLayout;

  @NonNull
  public final android.widget.TextView lastSyncedTv;

  /**
   * The parameter order must match the argument list in bindInternal exactly. Most parameters are
   * TextView, and there are also three ProgressBar, three NdrAttemptProgressBinding, several
   * LinearLayout and two each of ShimmerFrameLayout and LayoutDashboardErrorBinding. Two swapped
   * arguments of the same type therefore still compile and silently bind the wrong view.
   */
  private FragmentDashboardNdrBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView ndrReportFilterDropdownPopup, @NonNull android.widget.TextView ndrFunnelFilterDropdownPopup, @NonNull android.widget.TextView ndrFunnelPercentTabTv, @NonNull android.widget.TextView ndrFunnelCountTabTv, @NonNull android.widget.ProgressBar ndrRaisedProgressBar, @NonNull android.widget.TextView ndrRaisedPercentTv, @NonNull android.widget.ProgressBar ndrRtoProgressBar, @NonNull android.widget.TextView ndrRtoPercentTv, @NonNull android.widget.ProgressBar ndrDeliveredProgressBar, @NonNull android.widget.TextView ndrDeliveredPercentTv, @NonNull android.widget.TextView ndrRaisedCountTv, @NonNull android.widget.TextView ndrRaisedTotalTv, @NonNull android.widget.TextView ndrRtoCountTv, @NonNull android.widget.TextView ndrRtoTotalTv, @NonNull android.widget.TextView ndrDeliveredCountTv, @NonNull android.widget.TextView ndrDeliveredTotalTv, @NonNull android.widget.TextView ndr1stAttemptTitleTv, @NonNull android.widget.TextView ndr2ndAttemptTitleTv, @NonNull android.widget.TextView ndr3rdAttemptTitleTv, @NonNull com.cylezo.cylezo.databinding.NdrAttemptProgressBinding ndr1stAttemptProgressBar, @NonNull android.widget.TextView ndr1stAttemptPendingTv, @NonNull android.widget.TextView ndr1stAttemptDeliveredTv, @NonNull android.widget.TextView ndr1stAttemptRtoTv, @NonNull com.cylezo.cylezo.databinding.NdrAttemptProgressBinding ndr2ndAttemptProgressBar, @NonNull android.widget.TextView ndr2ndAttemptPendingTv, @NonNull android.widget.TextView ndr2ndAttemptDeliveredTv, @NonNull android.widget.TextView ndr2ndAttemptRtoTv, @NonNull com.cylezo.cylezo.databinding.NdrAttemptProgressBinding ndr3rdAttemptProgressBar, @NonNull android.widget.TextView ndr3rdAttemptPendingTv, @NonNull android.widget.TextView ndr3rdAttemptDeliveredTv, @NonNull android.widget.TextView ndr3rdAttemptRtoTv, @NonNull android.widget.LinearLayout ndrRaisedCountLayout, @NonNull android.widget.TextView ndrRaisedTitleTv, @NonNull android.widget.LinearLayout ndrRtoCountLayout, @NonNull android.widget.TextView ndrRtoTitleTv, @NonNull android.widget.LinearLayout ndrDeliveredCountLayout, @NonNull android.widget.TextView ndrDeliveredTitleTv, @NonNull android.widget.TextView ndrReportPercentTabTv, @NonNull android.widget.TextView ndrReportCountTabTv, @NonNull com.facebook.shimmer.ShimmerFrameLayout ndrFunnelShimmer, @NonNull com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding ndrFunnelErrorLayout, @NonNull android.widget.LinearLayout ndrFunnelContentLayout, @NonNull com.facebook.shimmer.ShimmerFrameLayout ndrReportShimmer, @NonNull com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding ndrReportErrorLayout, @NonNull android.widget.LinearLayout ndrReportContentLayout, @NonNull android.widget.TextView lastSyncedTv) {
    this.rootView = rootView;
    this.ndrReportFilterDropdownPopup = ndrReportFilterDropdownPopup;
    this.ndrFunnelFilterDropdownPopup = ndrFunnelFilterDropdownPopup;
    this.ndrFunnelPercentTabTv = ndrFunnelPercentTabTv;
    this.ndrFunnelCountTabTv = ndrFunnelCountTabTv;
    this.ndrRaisedProgressBar = ndrRaisedProgressBar;
    this.ndrRaisedPercentTv = ndrRaisedPercentTv;
    this.ndrRtoProgressBar = ndrRtoProgressBar;
    this.ndrRtoPercentTv = ndrRtoPercentTv;
    this.ndrDeliveredProgressBar = ndrDeliveredProgressBar;
    this.ndrDeliveredPercentTv = ndrDeliveredPercentTv;
    this.ndrRaisedCountTv = ndrRaisedCountTv;
    this.ndrRaisedTotalTv = ndrRaisedTotalTv;
    this.ndrRtoCountTv = ndrRtoCountTv;
    this.ndrRtoTotalTv = ndrRtoTotalTv;
    this.ndrDeliveredCountTv = ndrDeliveredCountTv;
    this.ndrDeliveredTotalTv = ndrDeliveredTotalTv;
    this.ndr1stAttemptTitleTv = ndr1stAttemptTitleTv;
    this.ndr2ndAttemptTitleTv = ndr2ndAttemptTitleTv;
    this.ndr3rdAttemptTitleTv = ndr3rdAttemptTitleTv;
    this.ndr1stAttemptProgressBar = ndr1stAttemptProgressBar;
    this.ndr1stAttemptPendingTv = ndr1stAttemptPendingTv;
    this.ndr1stAttemptDeliveredTv = ndr1stAttemptDeliveredTv;
    this.ndr1stAttemptRtoTv = ndr1stAttemptRtoTv;
    this.ndr2ndAttemptProgressBar = ndr2ndAttemptProgressBar;
    this.ndr2ndAttemptPendingTv = ndr2ndAttemptPendingTv;
    this.ndr2ndAttemptDeliveredTv = ndr2ndAttemptDeliveredTv;
    this.ndr2ndAttemptRtoTv = ndr2ndAttemptRtoTv;
    this.ndr3rdAttemptProgressBar = ndr3rdAttemptProgressBar;
    this.ndr3rdAttemptPendingTv = ndr3rdAttemptPendingTv;
    this.ndr3rdAttemptDeliveredTv = ndr3rdAttemptDeliveredTv;
    this.ndr3rdAttemptRtoTv = ndr3rdAttemptRtoTv;
    this.ndrRaisedCountLayout = ndrRaisedCountLayout;
    this.ndrRaisedTitleTv = ndrRaisedTitleTv;
    this.ndrRtoCountLayout = ndrRtoCountLayout;
    this.ndrRtoTitleTv = ndrRtoTitleTv;
    this.ndrDeliveredCountLayout = ndrDeliveredCountLayout;
    this.ndrDeliveredTitleTv = ndrDeliveredTitleTv;
    this.ndrReportPercentTabTv = ndrReportPercentTabTv;
    this.ndrReportCountTabTv = ndrReportCountTabTv;
    this.ndrFunnelShimmer = ndrFunnelShimmer;
    this.ndrFunnelErrorLayout = ndrFunnelErrorLayout;
    this.ndrFunnelContentLayout = ndrFunnelContentLayout;
    this.ndrReportShimmer = ndrReportShimmer;
    this.ndrReportErrorLayout = ndrReportErrorLayout;
    this.ndrReportContentLayout = ndrReportContentLayout;
    this.lastSyncedTv = lastSyncedTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the plain View return type of ViewBinding.
    return rootView;
  }

  @NonNull
  private static FragmentDashboardNdrBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of this layout's root, which bindInternal needs. The parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_dashboard_ndr, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  public static FragmentDashboardNdrBinding bind(@NonNull View rootView) {
    // Public entry point for a tree inflated elsewhere. It goes through bindInternal, the same
    // path inflateInternal uses, so both apply identical checks.
    return bindInternal(rootView);
  }

  @NonNull
  private static FragmentDashboardNdrBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id first and breaks out of this block on null, so after the block id
    // holds the first missing view in lookup order. If both ndr_rto_progress_bar and
    // last_synced_tv were missing, only ndr_rto_progress_bar would be reported, because it is
    // tried earlier.
    missingId: {
      id = R.id.ndr_report_filter_dropdown_popup;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // but not rootView itself, so the root's own id never satisfies a lookup.
      android.widget.TextView ndrReportFilterDropdownPopup = ViewBindings.findChildViewById(rootView, id);
      if (ndrReportFilterDropdownPopup == null) {
        break missingId;
      }

      id = R.id.ndr_funnel_filter_dropdown_popup;
      android.widget.TextView ndrFunnelFilterDropdownPopup = ViewBindings.findChildViewById(rootView, id);
      if (ndrFunnelFilterDropdownPopup == null) {
        break missingId;
      }

      id = R.id.ndr_funnel_percent_tab_tv;
      android.widget.TextView ndrFunnelPercentTabTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrFunnelPercentTabTv == null) {
        break missingId;
      }

      id = R.id.ndr_funnel_count_tab_tv;
      android.widget.TextView ndrFunnelCountTabTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrFunnelCountTabTv == null) {
        break missingId;
      }

      id = R.id.ndr_raised_progress_bar;
      // The ProgressBar type is enforced here: a different view class at ndr_raised_progress_bar
      // throws ClassCastException instead of breaking out to the missing-id path.
      android.widget.ProgressBar ndrRaisedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ndrRaisedProgressBar == null) {
        break missingId;
      }

      id = R.id.ndr_raised_percent_tv;
      android.widget.TextView ndrRaisedPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrRaisedPercentTv == null) {
        break missingId;
      }

      id = R.id.ndr_rto_progress_bar;
      android.widget.ProgressBar ndrRtoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ndrRtoProgressBar == null) {
        break missingId;
      }

      id = R.id.ndr_rto_percent_tv;
      android.widget.TextView ndrRtoPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrRtoPercentTv == null) {
        break missingId;
      }

      id = R.id.ndr_delivered_progress_bar;
      android.widget.ProgressBar ndrDeliveredProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ndrDeliveredProgressBar == null) {
        break missingId;
      }

      id = R.id.ndr_delivered_percent_tv;
      android.widget.TextView ndrDeliveredPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrDeliveredPercentTv == null) {
        break missingId;
      }

      id = R.id.ndr_raised_count_tv;
      android.widget.TextView ndrRaisedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrRaisedCountTv == null) {
        break missingId;
      }

      id = R.id.ndr_raised_total_tv;
      android.widget.TextView ndrRaisedTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrRaisedTotalTv == null) {
        break missingId;
      }

      id = R.id.ndr_rto_count_tv;
      android.widget.TextView ndrRtoCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrRtoCountTv == null) {
        break missingId;
      }

      id = R.id.ndr_rto_total_tv;
      android.widget.TextView ndrRtoTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrRtoTotalTv == null) {
        break missingId;
      }

      id = R.id.ndr_delivered_count_tv;
      android.widget.TextView ndrDeliveredCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrDeliveredCountTv == null) {
        break missingId;
      }

      id = R.id.ndr_delivered_total_tv;
      android.widget.TextView ndrDeliveredTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrDeliveredTotalTv == null) {
        break missingId;
      }

      id = R.id.ndr_1st_attempt_title_tv;
      android.widget.TextView ndr1stAttemptTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr1stAttemptTitleTv == null) {
        break missingId;
      }

      id = R.id.ndr_2nd_attempt_title_tv;
      android.widget.TextView ndr2ndAttemptTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr2ndAttemptTitleTv == null) {
        break missingId;
      }

      id = R.id.ndr_3rd_attempt_title_tv;
      android.widget.TextView ndr3rdAttemptTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr3rdAttemptTitleTv == null) {
        break missingId;
      }

      // An included layout is looked up as a plain View first, so a missing include breaks out
      // with its own id before NdrAttemptProgressBinding.bind is reached.
      id = R.id.ndr_1st_attempt_progress_bar;
      View ndr1stAttemptProgressBar_view = ViewBindings.findChildViewById(rootView, id);
      if (ndr1stAttemptProgressBar_view == null) {
        break missingId;
      }
      // Runs only after the null check. The field stores the resulting binding, not the raw
      // include view.
      com.cylezo.cylezo.databinding.NdrAttemptProgressBinding ndr1stAttemptProgressBar = com.cylezo.cylezo.databinding.NdrAttemptProgressBinding.bind(ndr1stAttemptProgressBar_view);

      id = R.id.ndr_1st_attempt_pending_tv;
      android.widget.TextView ndr1stAttemptPendingTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr1stAttemptPendingTv == null) {
        break missingId;
      }

      id = R.id.ndr_1st_attempt_delivered_tv;
      android.widget.TextView ndr1stAttemptDeliveredTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr1stAttemptDeliveredTv == null) {
        break missingId;
      }

      id = R.id.ndr_1st_attempt_rto_tv;
      android.widget.TextView ndr1stAttemptRtoTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr1stAttemptRtoTv == null) {
        break missingId;
      }

      id = R.id.ndr_2nd_attempt_progress_bar;
      // Same pattern for the second attempt row: a separate include id and a separate binding
      // instance.
      View ndr2ndAttemptProgressBar_view = ViewBindings.findChildViewById(rootView, id);
      if (ndr2ndAttemptProgressBar_view == null) {
        break missingId;
      }
      com.cylezo.cylezo.databinding.NdrAttemptProgressBinding ndr2ndAttemptProgressBar = com.cylezo.cylezo.databinding.NdrAttemptProgressBinding.bind(ndr2ndAttemptProgressBar_view);

      id = R.id.ndr_2nd_attempt_pending_tv;
      android.widget.TextView ndr2ndAttemptPendingTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr2ndAttemptPendingTv == null) {
        break missingId;
      }

      id = R.id.ndr_2nd_attempt_delivered_tv;
      android.widget.TextView ndr2ndAttemptDeliveredTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr2ndAttemptDeliveredTv == null) {
        break missingId;
      }

      id = R.id.ndr_2nd_attempt_rto_tv;
      android.widget.TextView ndr2ndAttemptRtoTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr2ndAttemptRtoTv == null) {
        break missingId;
      }

      id = R.id.ndr_3rd_attempt_progress_bar;
      // The third attempt row's include, checked before binding like the other two.
      View ndr3rdAttemptProgressBar_view = ViewBindings.findChildViewById(rootView, id);
      if (ndr3rdAttemptProgressBar_view == null) {
        break missingId;
      }
      com.cylezo.cylezo.databinding.NdrAttemptProgressBinding ndr3rdAttemptProgressBar = com.cylezo.cylezo.databinding.NdrAttemptProgressBinding.bind(ndr3rdAttemptProgressBar_view);

      id = R.id.ndr_3rd_attempt_pending_tv;
      android.widget.TextView ndr3rdAttemptPendingTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr3rdAttemptPendingTv == null) {
        break missingId;
      }

      id = R.id.ndr_3rd_attempt_delivered_tv;
      android.widget.TextView ndr3rdAttemptDeliveredTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr3rdAttemptDeliveredTv == null) {
        break missingId;
      }

      id = R.id.ndr_3rd_attempt_rto_tv;
      android.widget.TextView ndr3rdAttemptRtoTv = ViewBindings.findChildViewById(rootView, id);
      if (ndr3rdAttemptRtoTv == null) {
        break missingId;
      }

      id = R.id.ndr_raised_count_layout;
      // LinearLayout-typed lookup: a view of another class at ndr_raised_count_layout fails with
      // ClassCastException rather than a missing-view exception.
      android.widget.LinearLayout ndrRaisedCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (ndrRaisedCountLayout == null) {
        break missingId;
      }

      id = R.id.ndr_raised_title_tv;
      android.widget.TextView ndrRaisedTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrRaisedTitleTv == null) {
        break missingId;
      }

      id = R.id.ndr_rto_count_layout;
      android.widget.LinearLayout ndrRtoCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (ndrRtoCountLayout == null) {
        break missingId;
      }

      id = R.id.ndr_rto_title_tv;
      android.widget.TextView ndrRtoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrRtoTitleTv == null) {
        break missingId;
      }

      id = R.id.ndr_delivered_count_layout;
      android.widget.LinearLayout ndrDeliveredCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (ndrDeliveredCountLayout == null) {
        break missingId;
      }

      id = R.id.ndr_delivered_title_tv;
      android.widget.TextView ndrDeliveredTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrDeliveredTitleTv == null) {
        break missingId;
      }

      id = R.id.ndr_report_percent_tab_tv;
      android.widget.TextView ndrReportPercentTabTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrReportPercentTabTv == null) {
        break missingId;
      }

      id = R.id.ndr_report_count_tab_tv;
      android.widget.TextView ndrReportCountTabTv = ViewBindings.findChildViewById(rootView, id);
      if (ndrReportCountTabTv == null) {
        break missingId;
      }

      id = R.id.ndr_funnel_shimmer;
      com.facebook.shimmer.ShimmerFrameLayout ndrFunnelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ndrFunnelShimmer == null) {
        break missingId;
      }

      id = R.id.ndr_funnel_error_layout;
      // The funnel error include is null-checked like any other view before its
      // LayoutDashboardErrorBinding is created.
      View ndrFunnelErrorLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (ndrFunnelErrorLayout_view == null) {
        break missingId;
      }
      // Wraps the funnel section's error include. The report section gets its own instance of the
      // same class.
      com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding ndrFunnelErrorLayout = com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding.bind(ndrFunnelErrorLayout_view);

      id = R.id.ndr_funnel_content_layout;
      android.widget.LinearLayout ndrFunnelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ndrFunnelContentLayout == null) {
        break missingId;
      }

      id = R.id.ndr_report_shimmer;
      com.facebook.shimmer.ShimmerFrameLayout ndrReportShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ndrReportShimmer == null) {
        break missingId;
      }

      id = R.id.ndr_report_error_layout;
      View ndrReportErrorLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (ndrReportErrorLayout_view == null) {
        break missingId;
      }
      // Binds the report section's include with the same class as the funnel one. The two bindings
      // do not share views, because they come from different includes.
      com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding ndrReportErrorLayout = com.cylezo.cylezo.databinding.LayoutDashboardErrorBinding.bind(ndrReportErrorLayout_view);

      id = R.id.ndr_report_content_layout;
      android.widget.LinearLayout ndrReportContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ndrReportContentLayout == null) {
        break missingId;
      }

      id = R.id.last_synced_tv;
      // The last lookup; only when it succeeds does control reach the constructor call.
      android.widget.TextView lastSyncedTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncedTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout, and the arguments follow the constructor's parameter order.
      return new FragmentDashboardNdrBinding((android.widget.LinearLayout) rootView, ndrReportFilterDropdownPopup, ndrFunnelFilterDropdownPopup, ndrFunnelPercentTabTv, ndrFunnelCountTabTv, ndrRaisedProgressBar, ndrRaisedPercentTv, ndrRtoProgressBar, ndrRtoPercentTv, ndrDeliveredProgressBar, ndrDeliveredPercentTv, ndrRaisedCountTv, ndrRaisedTotalTv, ndrRtoCountTv, ndrRtoTotalTv, ndrDeliveredCountTv, ndrDeliveredTotalTv, ndr1stAttemptTitleTv, ndr2ndAttemptTitleTv, ndr3rdAttemptTitleTv, ndr1stAttemptProgressBar, ndr1stAttemptPendingTv, ndr1stAttemptDeliveredTv, ndr1stAttemptRtoTv, ndr2ndAttemptProgressBar, ndr2ndAttemptPendingTv, ndr2ndAttemptDeliveredTv, ndr2ndAttemptRtoTv, ndr3rdAttemptProgressBar, ndr3rdAttemptPendingTv, ndr3rdAttemptDeliveredTv, ndr3rdAttemptRtoTv, ndrRaisedCountLayout, ndrRaisedTitleTv, ndrRtoCountLayout, ndrRtoTitleTv, ndrDeliveredCountLayout, ndrDeliveredTitleTv, ndrReportPercentTabTv, ndrReportCountTabTv, ndrFunnelShimmer, ndrFunnelErrorLayout, ndrFunnelContentLayout, ndrReportShimmer, ndrReportErrorLayout, ndrReportContentLayout, lastSyncedTv);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name, for example
    // one ending in id/last_synced_tv, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
