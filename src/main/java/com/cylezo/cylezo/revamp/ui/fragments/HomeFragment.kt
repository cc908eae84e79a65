/*
 * Hosts the home tab: a list of quick actions above a child dashboard fragment, plus observers
 * that cache the seller's active channels in Room and record whether KYC is mandatory.
 * onViewCreated binds the view, builds the quick-actions list and subscribes to the activity's
 * home view model when the host is MainActivity. It also adds the dashboard only on a fresh start
 * and consumes a one-shot openOrders intent flag. onQuickAction sends each quick action to a
 * dialog, an activity, the barcode scanner or a navigation action, and scanner results return
 * through onActivityResult as navigation directions. The binding and the adapter exist only
 * between onViewCreated and onDestroyView.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.databinding.FragmentHomeBinding
import com.cylezo.cylezo.revamp.ui.activities.RateCalculatorActivity
import com.cylezo.cylezo.revamp.ui.adapter.QuickActionsAdapter
import com.cylezo.cylezo.revamp.ui.customviews.ShowCaseView
import com.cylezo.cylezo.revamp.ui.dialog.CreateOrderDialog
import com.cylezo.cylezo.revamp.ui.dialog.QuickRechargeDialog
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardOverviewFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.room.CylezoRoomDb
import com.microsoft.clarity.showcase.ShowCaseTip
import com.microsoft.clarity.xp.PreferencesStore
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.room.courier.ChannelTable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The home tab: quick actions (add order, quick recharge, quick delivery or barcode scanner,
 * shipping rate calculator) above the dashboard overview.
 */
class HomeFragment : HiltHomeFragment(R.layout.fragment_home) {

    /** Set by the DI component when the fragment is attached. */
    lateinit var roomDatabase: CylezoRoomDb

    /**
     * Set in setUpQuickActions and cleared in onDestroyView, so it is null whenever the fragment
     * has no view.
     */
    var quickActionsAdapter: QuickActionsAdapter? = null

    private var _binding: FragmentHomeBinding? = null
    /**
     * Reading binding before onViewCreated or after onDestroyView throws a NullPointerException,
     * because the backing field is null then.
     */
    val binding: FragmentHomeBinding get() = _binding!!

    /**
     * Kept across taps so a second tap reuses the same dialog instead of stacking another; it goes
     * back to null only when the dialog reports onDismiss.
     */
    private var createOrderDialog: CreateOrderDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The superclass inflates R.layout.fragment_home, so the binding is attached to the
        // existing view rather than inflating a new one.
        _binding = HomeFragmentBinder().invoke(view)
        // Must come after the binding is set, since setUpQuickActions reads
        // binding.rvQuickActions.
        setUpQuickActions()
        (activity as? MainActivity)?.let { main ->
            MainActivity.getHomeViewModelOf(main).getActiveChannels()
                .observe(viewLifecycleOwner) { saveChannels(it) }
            // the profile tells whether the seller must do KYC, stored as the hyperlocal home stores it
            MainActivity.getHomeViewModelOf(main).getProfileDetails().observe(viewLifecycleOwner) { result ->
                if (result.status == Resource.Status.SUCCESS) {
                    // Only SUCCESS results are written; a missing payload or flag is stored as
                    // false.
                    PreferencesStore.a(sharedPreferencesHelper, "is_kyc_mandate", result.data?.data?.isKycMandate ?: false)
                }
            }
        }
        // Only on a fresh creation: after a configuration change the child fragment manager
        // restores DashboardOverviewFragment itself, and replacing it again would throw that
        // restored instance away.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.dashboard_container, DashboardOverviewFragment())
                .commit()
        }
        // move to orders page if the activity was opened with openOrders set (as the hyperlocal home does)
        if (requireActivity().intent.getBooleanExtra("openOrders", false)) {
            // The extra is cleared on the activity's intent before navigating, so recreating this
            // view later does not jump to orders a second time.
            requireActivity().intent.putExtra("openOrders", false)
            ViewUtils.safeNavigate(findNavController(), NavGraphDirections.actionGlobalNavOrders().setMoveToNewTab(true))
        }
    }

    override fun onDestroyView() {
        // Order matters: this line reads binding, so it has to run before _binding is set to null,
        // which would make the getter throw.
        binding.rvQuickActions.adapter = null
        quickActionsAdapter = null
        _binding = null
        super.onDestroyView()
    }

    /** Keeps the seller's channels in the room table that the create-order steps pick the channel from. */
    private fun saveChannels(result: Resource<ResponseBody>) {
        // The channels arrive as a JSON element in the resource's extra, not in its data; if the
        // payload or its data is missing, the method returns without touching the table.
        val data = (result.extra as? com.microsoft.clarity.ko.ActiveChannelsPayload)?.data ?: return
        // Failed results and non-array payloads leave the stored channels unchanged, so the table
        // is only replaced by an actual list.
        if (result.status != Resource.Status.SUCCESS || !data.isJsonArray) return
        // Gson needs the TypeToken subclass to keep the ChannelTable element type at runtime;
        // without it the elements would be deserialized as maps.
        val channels: ArrayList<ChannelTable> = Gson().fromJson(data,
            object : TypeToken<ArrayList<ChannelTable>>() {}.type)
        // Read on the main thread before launching. The write runs on Dispatchers.IO because Room
        // rejects database access on the main thread by default. lifecycleScope belongs to the
        // fragment, not the view, so the write is only cancelled when the fragment is destroyed.
        val db = roomDatabase
        lifecycleScope.launch(Dispatchers.IO) { db.channelDao().deleteAndinsertChannels(channels) }
    }

    /**
     * Opens the app's default shared preferences file, whose name is the package name plus
     * "_preferences", the same file PreferenceManager.getDefaultSharedPreferences uses.
     */
    private fun homePreferences() =
        requireContext().getSharedPreferences(requireContext().packageName + "_preferences", Context.MODE_PRIVATE)

    private fun setUpQuickActions() {
        // The hyperlocal flag is read once per view; a later change only shows after the view is
        // created again.
        val adapter = QuickActionsAdapter(homePreferences().getBoolean("is_hyperlocal_mode", false))
        adapter.setListener(object : QuickActionsAdapter.OnActionClickListener {
            override fun onActionClick(quickAction: QuickActionsAdapter.QuickAction) {
                onQuickAction(quickAction)
            }
        })
        quickActionsAdapter = adapter
        binding.rvQuickActions.layoutManager =
            HomeFragmentLayoutManager(resources.getDimensionPixelSize(R.dimen.dp_8), requireContext())
        binding.rvQuickActions.adapter = adapter
    }

    private fun onQuickAction(quickAction: QuickActionsAdapter.QuickAction) {
        when (quickAction) {
            QuickActionsAdapter.QuickAction.ADD_ORDER -> showCreateOrderDialog()
            // The recharge dialog opens with no coupon and a 0.0 preset amount. All its callbacks
            // return Unit, so nothing on this tab changes when a recharge finishes, fails or is
            // dismissed.
            QuickActionsAdapter.QuickAction.QUICK_RECHARGE -> QuickRechargeDialog.create(
                listener = object : QuickRechargeDialog.RechargeListener {
                    override fun onRechargeSuccess(
                        rechargeAmount: Double,
                        coupon: com.cylezo.cylezo.revamp.apiModels.response.Coupon?,
                        status: Boolean,
                        bankRef: String?,
                        pg_ref: String?,
                        transaction_id: String?
                    ) = Unit

                    override fun onCouponApplied(rechargeAmount: Double) = Unit

                    override fun onDismissed(isCancelled: Boolean) = Unit
                },
                coupon = null,
                presetAmount = 0.0,
                fromScreen = "home",
                rechargeSource = "home_quick_action",
            ).show(childFragmentManager, "QuickRechargeDialog")
            // Goes straight to create-order with source "hyperlocal", without showing the
            // create-order dialog.
            QuickActionsAdapter.QuickAction.QUCIK_HYPERLOCAL -> openCreateOrder("hyperlocal")
            QuickActionsAdapter.QuickAction.SHIPPING_RATE_CALCI ->
                startActivity(Intent(requireContext(), RateCalculatorActivity::class.java))
            QuickActionsAdapter.QuickAction.BARCODE_SCANNER -> startScanner()
            // ONDC has no action from this tab and does nothing.
            QuickActionsAdapter.QuickAction.ONDC -> Unit
        }
    }

    /** Scans an AWB, order or manifest barcode (xp.e); the scanner row's icon comes back once the scan ends. */
    private fun startScanner() {
        com.microsoft.clarity.xp.BarcodeScanHelper.l(null, "home", activity, object : com.microsoft.clarity.xp.BarcodeScanHelper.a {
            // The scanner's callback refreshes the quick-actions list through an
            // AdapterRefreshListener bound to this fragment.
            override fun a() = AdapterRefreshListener(this@HomeFragment).onRefresh()
        })
    }

    /** A scan's result (xp.e): its order's detail, or the manifest list searched for its manifest id. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for SCAN_REQUEST_CODE is handled; every other result returns
        // right after super.
        if (resultCode != Activity.RESULT_OK || requestCode != Constants.SCAN_REQUEST_CODE) return
        val order = data?.getBundleExtra("order_detail_bundle")
        val manifest = data?.getBundleExtra("manifest_bundle")
        // The intent's action picks the destination; any other action, or a null intent, returns
        // without navigating.
        val directions = when (data?.action) {
            // order_id is read as a Long and turned into text: a bundle without the key gives
            // getLong's default, so "0", and a missing bundle gives "null".
            Constants.ACTION_OPEN_ORDER_DETAIL -> NavGraphDirections.moveToOrderDetailFromScanner(order?.getLong("order_id").toString(),
                order?.getString("channel_order_id") ?: "", "", "", "BARCODE_SCANNER", false, "", "", "").apply { setScreenNameForScanner("home") }
            Constants.ACTION_OPEN_MANIFEST -> NavGraphDirections.moveToManifestListing().apply {
                setManifestIdForSearch(manifest?.getString("manifest_id_for_search") ?: "")
                setScreenNameForScanner("home")
            }
            else -> return
        }
        with(ViewUtils) { findNavController().navigateWithDirections(directions) }
    }

    private fun showCreateOrderDialog() {
        // Created lazily; because onDismiss sets it to null, the next tap after a dismiss builds a
        // fresh dialog.
        if (createOrderDialog == null) createOrderDialog = CreateOrderDialog()
        // The listener is set again on every call, even when the dialog is reused.
        createOrderDialog?.setListener(object : CreateOrderDialog.Listener {
            override fun onProceed(orderType: String) {
                // Lowercasing with Locale.ENGLISH keeps locale-specific case rules, such as the
                // Turkish dotted i, from changing the match. The original string is passed on, so
                // "Create" matches here and openCreateOrder receives "Create". Any other type goes
                // to quick ship.
                when (orderType.lowercase(Locale.ENGLISH)) {
                    "create", "return", "hyperlocal" -> openCreateOrder(orderType)
                    else -> openQuickShip(orderType)
                }
            }

            override fun onDismiss() {
                createOrderDialog?.dismissAllowingStateLoss()
                createOrderDialog = null
            }
        })
        // FragmentManager throws an IllegalStateException when an already added fragment is shown
        // again, so a reused dialog is only shown when it is not added.
        if (createOrderDialog?.isAdded != true) {
            createOrderDialog?.show(childFragmentManager, "CreateOrderDialog")
        }
    }

    private fun openCreateOrder(source: String) {
        // Every create-order flow started here records "home_screen" as its starting screen, while
        // source carries the order type.
        with(ViewUtils) { findNavController().navigateWithDirections(NavGraphDirections.actionGlobalCreateOrder(source).setAddOrderStartedFromScreen("home_screen")) }
    }

    private fun openQuickShip(source: String) {
        // Quick ship receives only a boolean, true exactly when source equals "international" with
        // that case; "International" or any other type passes false.
        with(ViewUtils) { findNavController().navigateWithDirections(NavGraphDirections.actionGlobalQuickShipFragment(source == "international").setNavigatedFrom("home_screen")) }
    }

    /** True when the whole of [view] is on screen. */
    fun checkViewFullyVisible(view: View): Boolean {
        val rect = Rect()
        // getGlobalVisibleRect returns false when none of the view is visible. Otherwise the
        // visible rectangle must match the full size, so a view clipped by even one pixel on any
        // side returns false.
        return view.getGlobalVisibleRect(rect) && rect.height() == view.height && rect.width() == view.width
    }

    /** Scrolls [scrollView] so that [anchor] is at the top, then runs [onScrolled]. */
    fun scrollToViewStatic(scrollView: NestedScrollView, anchor: View, onScrolled: () -> Unit) {
        // Posting runs the scroll after the pending layout pass, when anchor.top has its laid-out
        // value. Because top is relative to the view's parent, the anchor ends at the top only
        // when it is a direct child of the scroll view's content.
        scrollView.post {
            scrollView.smoothScrollTo(0, anchor.top)
            // smoothScrollTo animates, so onScrolled waits SCROLL_SETTLE_MS (300 ms) for the
            // animation to finish; the delay is fixed and not tied to the real end of the scroll.
            scrollView.postDelayed({ onScrolled() }, SCROLL_SETTLE_MS)
        }
    }

    /** Shows the tip for [event] under [tipView] once; later calls for the same tip do nothing. */
    fun showShowcase(
        tipView: View,
        showCaseTips: ShowCaseTip,
        event: ShowCaseView.ShowCaseEvents,
        title: String,
        description: String
    ) {
        // Returns without showing anything when the fragment is not added, since requireContext
        // would throw, or when the tip is already recorded as shown.
        if (!isAdded || showCaseTips.isShown(event)) return
        ShowCaseView(requireContext(), title, description).showBelow(tipView)
        // The tip is marked only after it is shown, so a call made while the fragment is detached
        // does not use it up.
        showCaseTips.markShown(event)
    }

    companion object {
        private const val SCROLL_SETTLE_MS = 300L
        private const val COUPON_REQUEST_CODE = 7301
        private const val VIEW_COUPONS_REQUEST_CODE = 7302

        /** Request code of the coupon screen opened from the home and orders tabs. */
        @JvmStatic
        fun couponRequestCode(): Int = COUPON_REQUEST_CODE

        /** Request code of the view-coupons screen opened after a quick-ship order. */
        @JvmStatic
        fun getViewCouponsRequestCode(): Int = VIEW_COUPONS_REQUEST_CODE
    }
}
