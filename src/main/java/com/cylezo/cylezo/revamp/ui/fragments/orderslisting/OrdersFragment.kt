/*
 * Runs the orders listing screen: a three-tab pager of order lists, a toolbar search, a filter
 * dialog, a banner carousel, and the wallet recharge and create-order dialogs. onCreate turns the
 * navigation arguments into tabIndex and a few flags. onViewCreated wires the views, consumes
 * those values once and subscribes to the OrdersViewModel events that switch between the listing
 * and empty layouts. Filter selections live in the activity-scoped OrdersViewModel, while the
 * status, channel, courier and tag lists are filled by observers and pushed into the open filter
 * dialog; refreshOrdersList either hands the current filters and search text to the All tab
 * fragment or asks the view model to reload. On every resume, account settings are fetched, then
 * the RTO subscription status, and only after that are the banners rebuilt.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.ko.CourierDetailResponse
import com.microsoft.clarity.ko.RtoScoreSubscriptionStatusResponse
import com.microsoft.clarity.responses.OrderTagResponse
import com.microsoft.clarity.np.OrdersFragmentArgs
import com.microsoft.clarity.np.ReturnsTabFragment
import com.microsoft.clarity.tn.c7
import com.microsoft.clarity.to.ListingBannerPagerAdapter
import com.microsoft.clarity.xp.D
import com.microsoft.clarity.xp.G
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.InAppRatingHelper
import com.microsoft.clarity.xp.CommonMessages
import com.microsoft.clarity.xp.ApiPayloadParser
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.api.response.wallet.WalletBalanceResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage
import com.cylezo.cylezo.revamp.models.HighlightOrder
import com.cylezo.cylezo.revamp.ui.activities.FeatureSettingActivity
import com.cylezo.cylezo.revamp.ui.activities.ViewCouponsActivity
import com.cylezo.cylezo.revamp.ui.dialog.CreateOrderDialog
import com.cylezo.cylezo.revamp.ui.dialog.FilterShipmentsListing
import com.cylezo.cylezo.revamp.ui.dialog.OrderWalkThroughDialog
import com.cylezo.cylezo.revamp.ui.dialog.QuickRechargeDialog
import com.cylezo.cylezo.revamp.ui.dialog.RechargeStatusDialog
import com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment
import com.cylezo.cylezo.revamp.ui.fragments.EwayBillUploadDialogFragment
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment
import com.cylezo.cylezo.revamp.ui.fragments.HomeFragment
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.logClickEvent
import com.cylezo.cylezo.revamp.utility.logEvent
import com.cylezo.cylezo.revamp.utility.logKycClicked
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject

class OrdersFragment :
    HiltOrdersFragment(R.layout.fragment_orders),
    OrderWalkThroughDialog.LifecycleListener, com.microsoft.clarity.qo.OnItemActionListener {

    /**
     * The binding is built by c7::a through ViewBindingPropertyDelegate. Posted runnables and
     * animation callbacks below check view and lifecycle state before touching it, because they
     * can run after the view is gone.
     */
    private val binding by ViewBindingPropertyDelegate(c7::a)

    /**
     * Scoped to the activity, so the selections, search query and event LiveData held here outlive
     * this fragment's view, and any other fragment of the activity that asks for OrdersViewModel
     * gets the same instance.
     */
    private val viewModel: OrdersViewModel by activityViewModels()
    /**
     * Used here only to clear the selected customer when the view is created.
     */
    private val createViewModel: CreateOrderViewModel by activityViewModels()

    /**
     * Read only for the user token that submitQuickRecharge sends as a Bearer header; every other
     * preference in this class goes through sharedPreferencesHelper.
     */
    @Inject
    lateinit var prefs: SharedPreferences

    /**
     * Created lazily in openSearchReceiver and unregistered in onDestroyView, so each view
     * creation registers it once and each view destruction removes it.
     */
    private lateinit var broadcastReceiver: SearchBroadcastReceiver

    /**
     * Debounce timer for toolbar search. Each query change cancels the pending timer, so only the
     * last query typed within the delay reaches refreshOrdersList; onDestroyView cancels it so it
     * cannot fire after the view is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Filled by the walkthrough gifs observer in onActivityCreated and handed to the walkthrough
     * dialog; it stays null until that LiveData emits.
     */
    private var walkThroughPages: ArrayList<WalkThroughPage>? = null

    /**
     * Set only while a filter dialog exists: showFilterDialog creates a new one each time and
     * dismissFilterListing clears it. The list observers push fresh data into it only while it is
     * visible.
     */
    private var filterListing: FilterShipmentsListing? = null
    /**
     * Once their data arrives, the status, channel and courier lists start with an All entry of id
     * -1. The order tag list has no such entry and uses each tag's response position as its id.
     * refreshOrdersList triggers a fetch for any of these lists that is still empty.
     */
    private var statusItems: ArrayList<ShipmentFilterItem> = arrayListOf()
    private var channelItems: ArrayList<ShipmentFilterItem> = arrayListOf()
    private var courierItems: ArrayList<ShipmentFilterItem> = arrayListOf()
    private var orderTagItems: ArrayList<ShipmentFilterItem> = arrayListOf()
    /**
     * Set from the navigation arguments in onCreate. isNewOrder is cleared after the first refresh
     * in onViewCreated, so recreating the view does not refresh again.
     */
    private var isNewOrder = false
    /**
     * An empty string or "0" both mean there is no deep-linked order; navigateToShipmentsIfNeeded
     * and the highlight logic skip both values.
     */
    private var deepLinkOrderId: String = ""
    /**
     * Compared with "successful_order_creation" in onViewCreated to reopen the create-order
     * dialog.
     */
    private var addOrderScreen: String = ""
    /**
     * Kept between calls so showCreateOrderDialog reuses one dialog; its onDismiss sets this back
     * to null so the next call builds a new one.
     */
    private var createOrderDialog: CreateOrderDialog? = null

    /**
     * Child 1 of the filter menu item's action view; updateFilterBadge shows it while any filter
     * is applied.
     */
    private var cartCountView: TextView? = null
    private var menuSearch: MenuItem? = null
    private var menuFilter: MenuItem? = null

    private var selectedOrderItem: OrderItem? = null

    /**
     * Last debounced query of at least three characters; refreshOrdersList sends it either to the
     * All tab fragment or to setMainQuery.
     */
    private var searchText = ""
    /**
     * pagerDotCount and pagerDots are rebuilt together by setPageDots and read by
     * pageChangeListener. They must stay the same size, since the listener indexes pagerDots up to
     * pagerDotCount.
     */
    private var pagerDotCount: Int = 0
    private var pagerDots: Array<ImageView?> = arrayOfNulls(0)
    /**
     * Navigation code set in onCreate. Codes 1, 3, 4 and 6 pick a tab action or dialog in
     * onViewCreated and are reset to 0 there. Codes 2, 5 and 7 come with a navigation to the
     * shipments screen and are not matched in onViewCreated.
     */
    private var tabIndex: Int = 0
    /**
     * isPending feeds the rating dialog check in onViewCreated; isEmptyFlow makes onViewCreated
     * show the listing and open quick recharge.
     */
    private var isPending = false

    private var isEmptyFlow = false

    /**
     * Rebuilt on each banner setup. rechargeStatusDialog keeps the last status dialog shown, and
     * scanner is created in onViewCreated and passed to BarcodeScanHelper.l by both scan entry
     * points.
     */
    private var pagesDelegate: ListingBannerPagerAdapter? = null
    private var rechargeStatusDialog: RechargeStatusDialog? = null
    private var scanner: com.google.mlkit.vision.codescanner.GmsBarcodeScanner? = null
    /**
     * Copied from the RTO status response only when the server reports success and the user has
     * RTO access; each new filter dialog receives it.
     */
    private var rtoSubscribed = false

    /**
     * Positions match TabPagerAdapter: 0 is All, 1 is New and 2 is Returns. The page callback also
     * sends these titles as the tab_name analytics property.
     */
    val tabTitles = listOf("All", "New", "Returns")

    /**
     * a() marks the order walkthrough as shown and rebuilds the banners, which then take the
     * branch that passes false as the adapter's first argument; b() opens the walkthrough.
     */
    private val pageListener = object : ListingBannerPagerAdapter.c {
        override fun a() {
            sharedPreferencesHelper.edit().putInt("order_walkthrough_show", 1).apply()
            setupRtoAndWhatsappBanners()
        }

        override fun b() {
            showWalkThrough()
        }
    }

    /**
     * The RTO and WhatsApp banner listeners both open FeatureSettingActivity limited to one
     * feature; they differ only in the navigatedFrom and feature extras.
     */
    private val rtoListener = object : ListingBannerPagerAdapter.a {
        override fun a() {
            val intent = Intent(context, FeatureSettingActivity::class.java)
            intent.putExtra("navigatedFrom", "listing")
            intent.putExtra("show_only_this_feature", "rto")
            startActivity(intent)
        }
    }

    private val whatsappListener = object : ListingBannerPagerAdapter.b {
        override fun a() {
            val intent = Intent(context, FeatureSettingActivity::class.java)
            intent.putExtra("navigatedFrom", "order_listing")
            intent.putExtra("show_only_this_feature", "whatsapp_communication")
            startActivity(intent)
        }
    }

    // Highlights the dot of the selected banner page
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // Resets every dot to inactive, then marks the dot at position modulo the dot count; with
        // two dots, position 3 lights dot 1. No dot is marked when the count is 0, which also
        // avoids an integer division by zero.
        override fun onPageSelected(position: Int) {
            for (i in 0 until pagerDotCount) {
                pagerDots[i]?.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.inactive_dot_carousel)
                )
            }

            if (pagerDotCount > 0) {
                pagerDots[position % pagerDotCount]?.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.active_dot_carousel)
                )
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Every child BaseOrderListingFragment is told about the change, not only the one on screen,
     * and the selection is logged with the title at that position.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            for (frag in childFragmentManager.fragments) {
                if (frag is BaseOrderListingFragment) frag.onTabChanged()
            }
            logOrdersTabClick(tabTitles[position])
        }
    }

    /**
     * Each getter rebuilds its value from the view model's current selections when it is called,
     * so callers get the latest filters rather than a snapshot. The two sort getters return
     * constants.
     */
    private val filterListener = object : com.microsoft.clarity.qo.ListingFilterListener {
        override fun a() = Constants.DEFAULT_SORT_BY
        override fun b() = Constants.DEFAULT_SORTING
        override fun c() = OrderHelper.getViewOnlySelectedShipmentsFilter(viewModel.selectedViewOnlyShipments())
        override fun d() = OrderHelper.getStatusFilter(viewModel.selectedStatuses(), false)
        override fun e() = OrderHelper.getDateFilter(viewModel.selectedDates(), viewModel.toFromDates(), true)
        override fun f() = OrderHelper.getCourierFilter(viewModel.selectedCouriers())
        override fun g() = OrderHelper.getChannelFilter(viewModel.selectedChannels())
        // getFilter and d() both read the selected statuses and differ only in the boolean passed
        // to getStatusFilter; e() and i() differ the same way for dates.
        override fun getFilter() = OrderHelper.getStatusFilter(viewModel.selectedStatuses(), true)
        // Passes orderTagItems along with the selected ids, which are positions in that list as
        // built by observeOrderTags.
        override fun getTags() = OrderHelper.getOrderTagFilter(viewModel.selectedOrderTags(), orderTagItems)
        override fun h() = viewModel.isFilterApplied()
        override fun i() = OrderHelper.getDateFilter(viewModel.selectedDates(), viewModel.toFromDates(), false)
        override fun j() = OrderHelper.getPaymentMethodFilter(viewModel.selectedPaymentMethods())
        override fun k() = OrderHelper.getRtoStatusFilter(viewModel.selectedRtoStatuses())
    }

    private var quickRechargeListener = object : QuickRechargeDialog.RechargeListener {
        override fun onRechargeSuccess(
            amount: Double,
            coupon: Coupon?,
            payToday: Boolean,
            accountNumber: String?,
            appliedFrom: String?,
            transId: String?
        ) {
            // The recharge info request is observed with viewLifecycleOwner, which throws when
            // there is no view, so a success reported after the view is gone is dropped.
            if (isAdded && view != null) {
                submitQuickRecharge(amount, coupon, payToday, accountNumber.orEmpty(), appliedFrom.orEmpty(), transId.orEmpty())
            }
        }

        // Opens the coupon screen for a result; onActivityResult then reopens quick recharge with
        // the chosen coupon and amount.
        override fun onCouponApplied(amount: Double) {
            val intent = Intent(requireActivity(), ViewCouponsActivity::class.java)
            intent.putExtra("recharge_amount", amount)
            startActivityForResult(
                intent,
                HomeFragment.couponRequestCode()
            )
        }

        override fun onDismissed(showSuccess: Boolean) {
        }
    }

    private var rechargeStatusListener: RechargeStatusDialog.DialogListener =
        object : RechargeStatusDialog.DialogListener {
            // A retry from the status dialog reopens quick recharge with the same amount and
            // coupon, and with isRetry set.
            override fun onRecharged(rechargeAmount: Double, appliedCoupon: Coupon?) {
                showQuickRecharge(appliedCoupon, rechargeAmount, true)
            }

            // Only a direct recharge can lead to a rating prompt. InAppRatingHelper.d is checked
            // first and takes priority over the RateUsDialog path; both paths pass
            // observeLifecycleOwner as their completion callback, which reloads the wallet balance
            // once the status update succeeds.
            override fun onDismissed(rechargeDirectly: Boolean) {
                if (!rechargeDirectly) return
                val rateUsHandler = InAppRatingHelper

                if (rateUsHandler.d(sharedPreferencesHelper, context)) {
                    OrderHelper.logInAppRatingShown(context, rateUsHandler.e(sharedPreferencesHelper))
                    rateUsHandler.f(activity) { observeLifecycleOwner() }
                } else if (rateUsHandler.c(sharedPreferencesHelper) && utilities.e()) {
                    val rateUsDialog = RateUsDialog.create(listener = object : RateUsDialog.RateUsCloseListener { override fun onClose() { observeLifecycleOwner() } })
                    rateUsDialog.setSource("Recharge Successful")
                    activity?.supportFragmentManager?.let {
                        rateUsDialog.show(it, RateUsDialog::class.java.simpleName)
                    }
                }
            }
        }

    /**
     * Positions 1 and 2 get the New and Returns fragments. Position 0, and any other position,
     * gets an AllTabFragment built with filterListener so it can read the current filters.
     */
    inner class TabPagerAdapter : FragmentStateAdapter(this@OrdersFragment) {
        override fun getItemCount() = tabTitles.size

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> NewTabFragment()
                2 -> ReturnsTabFragment()
                else -> com.microsoft.clarity.np.AllTabFragment.a(filterListener)
            }
        }
    }

    inner class SearchBroadcastReceiver : BroadcastReceiver() {
        /**
         * Only the close-on-back action does anything: it clears the search field without closing
         * global search a second time. The loading action is accepted but ignored.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_LOADING_BROADCAST" -> {
                }

                "com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_CLOSE_ON_BACK_PRESSED" -> {
                    clearSearchText()
                }
            }
        }
    }

    /**
     * A recharge not paid today goes straight to the status dialog. Otherwise recharge info is
     * fetched with the user token. Every finished outcome ends in showRechargeStatus, and only a
     * success whose body holds a data object adds the server message and transaction id.
     */
    private fun submitQuickRecharge(
        amount: Double,
        coupon: Coupon?,
        payToday: Boolean,
        accountNumber: String,
        appliedFrom: String,
        transId: String
    ) {
        if (!payToday) {
            showRechargeStatus(amount, coupon, payToday, accountNumber, appliedFrom, transId)
            return
        }

        // With a null coupon the second argument is the text "null", since toString on a null
        // reference returns that text.
        viewModel.getRechargeInfo(
            "Bearer " + prefs.getString("user_token", ""),
            coupon?.type.toString()
        ).observe(viewLifecycleOwner) { info ->
            when (info.status) {
                Resource.Status.LOADING -> {
                    showProgressDialog("Getting Recharge Info...")
                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgressDialog()
                    showRechargeStatus(amount, coupon, payToday, accountNumber, appliedFrom, transId)
                }

                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    if (info.data != null) {
                        // ResponseBody.string() consumes the body, so it is read once here into a
                        // JSONObject. A body that is not JSON throws from the JSONObject
                        // constructor inside this observer.
                        val json = JSONObject((info.data as okhttp3.ResponseBody).string())
                        Log.d("OrdersFragment", "showRechargeSuccess: $json")

                        if (json.has("data") && json.get("data") is JSONObject) {
                            val data = json.getJSONObject("data")
                            val message = data.optString("message", "")
                            val returnedAmount = data.optString("discounted_amount")
                            val couponCode = data.optString("coupon_code")
                            // The server's transaction id is used when present; the id from the
                            // recharge dialog is the fallback when data has no transaction_id.
                            val transactionId = data.optString("transaction_id", transId)
                            showRechargeStatus(amount, coupon, payToday, accountNumber, appliedFrom, transactionId, message)
                        } else {
                            Log.d("OrdersFragment", "showRechargeSuccess: it is not json object")
                            showRechargeStatus(amount, coupon, payToday, accountNumber, appliedFrom, transId)
                        }
                    } else {
                        Log.d("OrdersFragment", "showRechargeSuccess: it is not response body")
                        showRechargeStatus(amount, coupon, payToday, accountNumber, appliedFrom, transId)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a fresh dialog on each call and keeps it in rechargeStatusDialog; message stays empty
     * when the server gave none.
     */
    private fun showRechargeStatus(
        amount: Double,
        coupon: Coupon?,
        payToday: Boolean,
        accountNumber: String,
        appliedFrom: String,
        transId: String,
        message: String = ""
    ) {
        rechargeStatusDialog = RechargeStatusDialog.newInstance(
            rechargeStatusListener,
            amount,
            coupon,
            payToday,
            transId,
            accountNumber,
            appliedFrom,
            message
        )
        rechargeStatusDialog?.show(
            parentFragmentManager,
            "RECHARGE_STATUS_DIALOG"
        )
    }

    /**
     * Used by the empty flow in onViewCreated: opens quick recharge with no coupon and a zero
     * amount, then logs add_order.
     */
    private fun openAddOrderFromFab() {
        showQuickRecharge(null, 0.0)
        logClickEvent(context, "add_order")
    }

    /**
     * Only a SUCCESS is stored. Each of the four wallet amounts is written as text, so when the
     * response or a nested field is null the stored value is the text "null".
     */
    private fun saveWalletBalance(response: Resource<*>) {
        if (response.status == Resource.Status.SUCCESS) {
            val prefs: SharedPreferences.Editor = sharedPreferencesHelper.edit()
            prefs.putString("wallet_balance", (response.data as WalletBalanceResponse?)?.data?.response?.balanceAmount.toString())
            prefs.putString("usable_balance", (response.data as WalletBalanceResponse?)?.data?.response?.usableAmount.toString())
            prefs.putString("amount_on_hold", (response.data as WalletBalanceResponse?)?.data?.response?.onholdAmount.toString())
            prefs.putString("available_limit", (response.data as WalletBalanceResponse?)?.data?.response?.availableLimit.toString())
            prefs.apply()
        }
    }

    /**
     * Marks the order walkthrough as shown before the dialog opens and starts the account settings
     * chain. When that chain rebuilds the banners, they take the branch that skips showOrderDemo.
     */
    private fun showWalkThrough() {
        trackPageEvent("", "clicked_on_order_demo")
        observeAccountSettings()
        val isFirstTimeWalkThroughShow = 1
        sharedPreferencesHelper.edit().putInt("order_walkthrough_show", isFirstTimeWalkThroughShow).apply()

        parentFragmentManager.let {
            val orderWalkThroughDialog =
                OrderWalkThroughDialog.newInstance(Bundle(), walkThroughPages, OrderWalkThroughDialog.WalkThroughScreens.ORDER_SCREEN, this@OrdersFragment)
            orderWalkThroughDialog.show(it, "OrderWalkThrough")
        }
    }

    /**
     * Pushes all four filter lists into the dialog; nothing happens when no dialog exists.
     */
    private fun refreshFilterListing() {
        filterListing?.setFilterLists(
            statusItems,
            courierItems,
            channelItems,
            orderTagItems
        )
    }

    private fun observeOrderTags() {
        viewModel.fetchOrderTags().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val data = (response.data as OrderTagResponse?)?.data ?: return@observe
                    // Tags replace the existing list. Each tag's position in the
                    // response becomes its filter id, and an empty string stands in for a missing
                    // tag name.
                    orderTagItems.clear()
                    for (i in data.indices) {
                        orderTagItems.add(
                            ShipmentFilterItem(
                                data[i].name ?: "",
                                i
                            )
                        )
                    }

                    // A closed dialog needs no push, because showFilterDialog sends the lists when
                    // it opens.
                    filterListing?.let {
                        if (it.isVisible) {
                            refreshFilterListing()
                        }
                    }
                }
                else -> return@observe
            }
        }
    }

    /**
     * Every finished result, errors included, moves on to the RTO status check, so the banners are
     * rebuilt even when account settings fail; LOADING and other states are ignored.
     */
    private fun observeAccountSettings() {
        viewModel.fetchAccountSettings().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.FAILURE, Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                    observeRtoScore()
                }
                else -> {}
            }
        }
    }

    /**
     * Switches to the empty-orders layout. The runOnUiThread hop lets this be called from any
     * thread, and the fragment must be added and visible before the change is posted to the root
     * view.
     */
    fun postSearchLayout() {
        requireActivity().runOnUiThread {
            if (isAdded && isVisible) {
                binding.root.post {
                    // The posted runnable can run after the view is gone or the fragment has
                    // stopped, so it checks again before touching binding.
                    if (view == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@post

                    // Mirror of showListingContent: binding.o, binding.w and binding.x are hidden,
                    // and binding.k is shown on a white rounded background while binding.b and
                    // binding.v get their texts.
                    binding.o.setVisibility(View.GONE)

                    val background = MaterialShapeDrawable()
                    background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
                    background.setPaintStyle(Paint.Style.FILL_AND_STROKE)
                    val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, getResources().getDimension(R.dimen.margin_smallest))
                        .build()
                    background.setShapeAppearanceModel(shapeAppearanceModel)

                    binding.k.setBackground(background)
                    binding.k.setVisibility(View.VISIBLE)

                    binding.b.setText(getString(R.string.add_your_first_order))
                    binding.v.setText(getString(R.string.no_orders_to_show_here))
                    binding.w.setVisibility(View.GONE)
                    binding.x.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * The RTO banner shows when the user is not subscribed and its remote flag allows it. The
     * WhatsApp banner shows when communication is allowed and its remote flag allows it, and both
     * flags default to true. Once the walkthrough is marked shown, the adapter is built at once
     * with false as its first argument; before that, the showOrderDemo value decides that
     * argument.
     */
    private fun setupRtoAndWhatsappBanners() {
        var isRtoBannerVisible = false
        var isWhatsappBannerVisible = false

        val havePermission = sharedPreferencesHelper.getBoolean("rto_score_subscribed", false)

        if (!havePermission) {
            if (sharedPreferencesHelper.getBoolean(
                    "show_rto_banner_from_remote_config",
                    true
                )
            ) {
                isRtoBannerVisible = true
            }
        }

        if (with(Helper) { sharedPreferencesHelper.isWhatsappCommunicationAllowed() } && sharedPreferencesHelper.getBoolean("show_whatsapp_banner_from_remote_config", true)) {
            isWhatsappBannerVisible = true
        }

        if (sharedPreferencesHelper.getInt("order_walkthrough_show", 0) == 1) {
            pagesDelegate = ListingBannerPagerAdapter(
                false,
                isRtoBannerVisible,
                isWhatsappBannerVisible,
                pageListener,
                rtoListener,
                whatsappListener
            )

            // The listener is removed before it is added because this method runs on every resume
            // and after walkthrough changes; without the removal, each rebuild would add another
            // copy.
            binding.h.apply {
                setAdapter(pagesDelegate)
                removeOnPageChangeListener(pageChangeListener)
                addOnPageChangeListener(pageChangeListener)
                startAutoScroll()
            }

            // The carousel container stays visible while any banner is enabled.
            if (isWhatsappBannerVisible || isRtoBannerVisible) {
                with(ViewUtils) { binding.i.show2() }
            } else {
                with(ViewUtils) { binding.i.hideView() }
            }

            // Dots appear only when both the RTO and WhatsApp banners are on; otherwise
            // setPageDots(0) clears the dot row.
            if (isWhatsappBannerVisible && isRtoBannerVisible) {
                setPageDots(2)
            } else {
                setPageDots(0)
            }
        } else {
            // The banners are set up again on every resume, so the previous observer is removed first.
            viewModel.showOrderDemo().apply { removeObservers(viewLifecycleOwner) }.observe(viewLifecycleOwner) { rechargeNeeded ->
                pagesDelegate = ListingBannerPagerAdapter(
                    rechargeNeeded,
                    isRtoBannerVisible,
                    isWhatsappBannerVisible,
                    pageListener,
                    rtoListener,
                    whatsappListener
                )

                binding.h.apply {
                    setAdapter(pagesDelegate)
                    removeOnPageChangeListener(pageChangeListener)
                    addOnPageChangeListener(pageChangeListener)
                    startAutoScroll()
                }

                // In this branch the recharge flag also keeps the container visible, but it does
                // not count toward the dots.
                if (isWhatsappBannerVisible || isRtoBannerVisible || rechargeNeeded) {
                    with(ViewUtils) { binding.i.show2() }
                } else {
                    with(ViewUtils) { binding.i.hideView() }
                }
                if (isWhatsappBannerVisible && isRtoBannerVisible) {
                    setPageDots(2)
                } else {
                    setPageDots(0)
                }
            }
        }
    }

    /**
     * The stored subscription flag and rtoSubscribed change only on a successful response with
     * status true from a user who has have_rto_access. Any finished result then rebuilds the
     * banners, which read that stored flag.
     */
    private fun observeRtoScore() {
        viewModel.fetchRtoScoreStatus().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val result = response.extra
                    if (result is RtoScoreSubscriptionStatusResponse) {
                        if (result.status && sharedPreferencesHelper.getBoolean("have_rto_access", false)) {
                            sharedPreferencesHelper.edit().putBoolean(
                                "rto_score_subscribed",
                                result.data.a()
                            ).apply()
                            rtoSubscribed = result.data.a()
                        }
                    }
                    setupRtoAndWhatsappBanners()
                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    setupRtoAndWhatsappBanners()
                }

                else -> return@observe
            }
        }
    }

    /**
     * Paired with setSearchIconVisible: afterTextChanged shows binding.s while the text is not
     * blank and hides it otherwise, and clicking binding.s empties the field.
     */
    private fun hideSearchCross() {
        with(ViewUtils) { binding.s.hideView() }
    }

    /**
     * Clearing the text first lets afterTextChanged hide binding.s. dontCloseOfficially keeps
     * global search from being closed again, because this runs on global search's own close
     * broadcast.
     */
    private fun clearSearchText() {
        binding.n.getText().clear()
        toggleSearchLayout(false, dontCloseOfficially = true)
    }

    private fun setSearchIconVisible() {
        with(ViewUtils) { binding.s.show2() }
    }

    /**
     * Logs the tab name to both event methods of the application object; nothing is sent when the
     * fragment has no context.
     */
    private fun logOrdersTabClick(tabName: String) {
        val properties = HashMap<String, Any>()
        properties["tab_name"] = tabName
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties("clicked_on_orders", properties)
        val bundle = Bundle()
        bundle.putString("tab_name", tabName)
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent("clicked_on_orders", bundle)
    }

    /**
     * Sends the search_order event with no properties to both event methods of the application
     * object.
     */
    private fun logSearchOrder() {
        val properties = HashMap<String, Any>()
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("search_order", properties)
        val bundle = Bundle()
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("search_order", bundle)
    }

    /**
     * Starts a scan from binding.r with an empty completion callback; unlike the menu scan icon,
     * nothing is disabled while it runs.
     */
    private fun openScanner() {
        com.microsoft.clarity.xp.BarcodeScanHelper.l(
            scanner,
            "order_search",
            activity,
            object : com.microsoft.clarity.xp.BarcodeScanHelper.a {
                override fun a() {
                }
            }
        )
    }

    /**
     * Fills the filter lists from view model data. Each observer ignores null or empty data, so a
     * list keeps its previous content; otherwise the list is rebuilt from scratch.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        viewModel.getStatuses().observe(viewLifecycleOwner) { response ->
            val data = response.data
            // Example: statuses Ready to Ship and Delivered give All(-1) followed by Delivered
            // with its id. The skip compares names ignoring case, and a null name or id becomes
            // empty text or 0.
            if (!data.isNullOrEmpty()) {
                statusItems.clear()
                statusItems.add(
                    ShipmentFilterItem("All", -1)
                )
                for (i in 0 until data.size) {
                    val item = data[i]
                    if (item.statusName.equals("Ready to Ship", ignoreCase = true)) continue
                    statusItems.add(
                        ShipmentFilterItem(item.statusName ?: "", item.statusId ?: 0)
                    )
                }

                filterListing?.let {
                    if (it.isVisible) {
                        refreshFilterListing()
                    }
                }
            }
        }

        viewModel.getChannels().observe(viewLifecycleOwner) { channelResponse ->
            val data = channelResponse.data
            if (!data.isNullOrEmpty()) {
                channelItems.clear()
                channelItems.add(ShipmentFilterItem("All", -1))
                for (i in 0 until data.size) {
                    val item = data[i]
                    // Only channels whose statusCode is 1 are offered; id.toInt() narrows each id
                    // to Int.
                    if (item.statusCode == 1) {
                        channelItems.add(
                            ShipmentFilterItem(item.name ?: "", item.id.toInt())
                        )
                    }
                }

                filterListing?.let {
                    if (it.isVisible) refreshFilterListing()
                }
            }
        }

        viewModel.getCouriers().observe(viewLifecycleOwner) { courierList ->
            if (!courierList.isNullOrEmpty()) {
                // Every courier is kept, and a missing id becomes 0.
                courierItems.clear()
                courierItems.add(ShipmentFilterItem("All", -1))
                for (i in courierList.indices) {
                    val courier = courierList[i]
                    courierItems.add(
                        ShipmentFilterItem(
                            courier.courierName ?: "",
                            courier.id ?: 0
                        )
                    )
                }
                filterListing?.let {
                    if (it.isVisible) refreshFilterListing()
                }
            }
        }

        viewModel.getOrderShipmentWalkthroughGifs().observe(viewLifecycleOwner) { list ->
            Log.d("OrderFragment", "getOrderShipmentWalkthroughGifs $list")
            // The emitted list must be an ArrayList at run time, or this cast throws
            // ClassCastException.
            walkThroughPages = list as ArrayList<WalkThroughPage>?
        }
    }

    /**
     * Handles two request codes, and only with RESULT_OK. A coupon result reopens quick recharge
     * with the coupon and the amount it carries, or 0.0 when the amount is absent. A scan result
     * first shows the search layout, then opens order detail or the manifest listing according to
     * the result action, or collapses search and reloads when refresh_screen is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == HomeFragment.couponRequestCode()) {
                val coupon = intent?.getParcelableExtra<Coupon>("applied_coupon")
                showQuickRecharge(coupon, intent?.getDoubleExtra("recharge_amount", 0.0) ?: 0.0)
            } else if (requestCode == Constants.SCAN_REQUEST_CODE) {
                toggleSearchLayout(true, dontCloseOfficially = false)
                if (intent?.action == Constants.ACTION_OPEN_ORDER_DETAIL) {
                    val bundleExtra = intent?.getBundleExtra("order_detail_bundle")
                    // A missing bundle gives order id 0, which is passed on as the text "0".
                    val orderId = bundleExtra?.getLong("order_id") ?: 0L
                    val channelOrderId = bundleExtra?.getString("channel_order_id") ?: ""
                    val awbList = bundleExtra?.getParcelableArrayList<Parcelable>("awb_list") ?: arrayListOf()
                    with(ViewUtils) { findNavController().navigateWithDirections(NavGraphDirections.moveToOrderDetailFromScanner(
                            orderId.toString(), channelOrderId, "", "",
                            "BARCODE_SCANNER", false, "", "", ""
                        ).apply {
                            setScreenNameForScanner("order_search")
                        }) }
                } else if (intent?.action == Constants.ACTION_OPEN_MANIFEST) {
                    val bundleExtra = intent?.getBundleExtra("manifest_bundle")
                    val manifestId = bundleExtra?.getString("manifest_id_for_search") ?: ""
                    val awbList = bundleExtra?.getParcelableArrayList<Parcelable>("awb_list") ?: arrayListOf()
                    with(ViewUtils) { findNavController().navigateWithDirections(NavGraphDirections.moveToManifestListing().apply {
                            setManifestIdForSearch(manifestId)
                            setScreenNameForScanner("order_search")
                        }) }
                } else if (intent?.getBooleanExtra("refresh_screen", false) == true) {
                    menuSearch?.collapseActionView()
                    refreshOrdersList()
                }
            }
        }
    }

    /**
     * Reads the navigation arguments once per fragment instance. The first true flag in the chain
     * wins and sets tabIndex; the last three flags also prefetch all, return and hyperlocal orders
     * before trying to move to the shipments screen.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setHasOptionsMenu(true)
        val navArgs: OrdersFragmentArgs by navArgs()
        isNewOrder = navArgs.k()
        deepLinkOrderId = navArgs.j()
        addOrderScreen = navArgs.a()
        viewModel.onScreenOpened()
        if (navArgs.e()) tabIndex = 1
        else if (navArgs.i()) tabIndex = 3
        else if (navArgs.d()) tabIndex = 6
        else if (navArgs.f()) {
            tabIndex = 4
        } else if (navArgs.g()) {
            viewModel.fetchAllOrders()
            viewModel.fetchReturnOrders()
            viewModel.fetchHyperlocalOrders()
            tabIndex = 5
            navigateToShipmentsIfNeeded {
                NavGraphDirections.actionGlobalNavShipments().setNewOrderId(deepLinkOrderId).setMoveToPickupScheduled(true)
            }
        } else if (navArgs.h()) {
            viewModel.fetchAllOrders()
            viewModel.fetchReturnOrders()
            viewModel.fetchHyperlocalOrders()
            tabIndex = 2
            navigateToShipmentsIfNeeded {
                NavGraphDirections.actionGlobalNavShipments().setNewOrderId(deepLinkOrderId).setMoveToReadyToShip(true)
            }
        } else if (navArgs.c()) {
            viewModel.fetchAllOrders()
            viewModel.fetchReturnOrders()
            viewModel.fetchHyperlocalOrders()
            tabIndex = 7
            navigateToShipmentsIfNeeded {
                NavGraphDirections.actionGlobalNavShipments().setNewOrderId(deepLinkOrderId).setMoveToAllTab(true)
            }
        }

        isPending = navArgs.b()
        isEmptyFlow = navArgs.l()
    }

    /**
     * Navigates only for a real deep-linked id, and only when the current destination has the
     * global shipments action and is not already its target, so the same screen is not pushed
     * twice.
     */
    private fun navigateToShipmentsIfNeeded(directions: () -> NavDirections) {
        if (deepLinkOrderId.isNotEmpty() && deepLinkOrderId != "0") {
            val action = findNavController().currentDestination?.getAction(R.id.action_global_navShipments)
            if (isAdded && action != null) {
                if (findNavController().currentDestination?.id != action.destinationId) {
                    with(ViewUtils) { findNavController().navigateWithDirections(directions()) }
                }
            }
        }
    }

    /**
     * Rebuilds the dot row. Old views are removed, and new dots are added only for a count of two
     * or more, with the first one active; a count of 0 or 1 leaves the row empty.
     */
    private fun setPageDots(count: Int) {
        pagerDotCount = count
        pagerDots = arrayOfNulls(count)

        binding.A.removeAllViews()

        if (pagerDots.isNotEmpty() && pagerDots.size > 1) {
            for (i in 0 until pagerDotCount) {
                pagerDots[i] = ImageView(requireContext())
                pagerDots[i]?.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.inactive_dot_carousel)
                )
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The margins are raw pixels, 8 on each side.
                params.setMargins(8, 0, 8, 0)
                binding.A.addView(pagerDots[i], params)
            }
            pagerDots[0]?.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.active_dot_carousel)
            )
        }
    }

    /**
     * Observes status updates on the current view lifecycle if one exists; with no view the value
     * is null and nothing is observed. Success hides progress and reloads the wallet balance,
     * while error and failure only hide progress.
     */
    private fun observeLifecycleOwner() {
        viewLifecycleOwnerLiveData.value?.let { ld ->
            viewModel.updateStatusResult().observe(ld) { response ->
                when (response?.status) {
                    Resource.Status.SUCCESS -> {
                        dismissProgressDialog()
                        observeWalletBalance()
                    }

                    Resource.Status.ERROR, Resource.Status.FAILURE -> {
                        dismissProgressDialog()
                    }

                    else -> return@observe
                }
            }
        }
    }

    /**
     * Stores each emitted wallet balance through saveWalletBalance; skipped when no view lifecycle
     * exists.
     */
    private fun observeWalletBalance() {
        viewLifecycleOwnerLiveData.value?.let { ld ->
            viewModel.fetchWalletBalance().observe(ld) { response ->
                saveWalletBalance(response)
            }
        }
    }

    /**
     * The receiver object is created only once per fragment instance but registered on every call,
     * so each call needs a matching unregister, which onDestroyView provides.
     */
    private fun openSearchReceiver() {
        if (!::broadcastReceiver.isInitialized) {
            broadcastReceiver = SearchBroadcastReceiver()
        }

        val filter = IntentFilter().apply {
            addAction("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_LOADING_BROADCAST")
            addAction("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_CLOSE_ON_BACK_PRESSED")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(broadcastReceiver, filter)
        }
    }

    /**
     * International mode depends on selectedOrderItem having isInternational equal to 1, and a
     * null item gives false. The source and action strings passed are fixed to "order" and
     * "add_order".
     */
    private fun showQuickRecharge(appliedCoupon: Coupon?, rechargeAmount: Double, isRetry: Boolean = false) {
        QuickRechargeDialog.newInstance(
            quickRechargeListener,
            appliedCoupon,
            rechargeAmount,
            "order",
            isRetry,
            "add_order",
            selectedOrderItem?.isInternational == 1
        ).show(
            parentFragmentManager, "QUICK_RECHARGE"
        )
    }

    /**
     * Sets up both menu items. The filter action view must be a FrameLayout whose child 1 is a
     * TextView badge. The search field is reached by child index and gets a scan icon and a
     * progress bar next to it, and its query changes are debounced.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.order_page_menu, menu)
        menuSearch = menu.findItem(R.id.search_orders)
        menuFilter = menu.findItem(R.id.orders_filter)

        if (menuFilter?.getActionView() is FrameLayout) {
            // A custom action view does not forward clicks to onOptionsItemSelected, so the click
            // is set on the view directly.
            menuFilter?.getActionView()?.let { actionView ->
                actionView.setSafeOnClickListener { showFilterDialog() }
            }

            cartCountView = (menuFilter?.getActionView() as FrameLayout)
                .getChildAt(1) as TextView
        }

        if (menuSearch?.getActionView() is SearchView) {
            (menuSearch?.getActionView() as SearchView).queryHint = "Search for Order ID, AWB’s"
            val searchView = (menuSearch?.getActionView() as SearchView)
            // The indexes follow the child order of the appcompat SearchView layout: container
            // child 2, then its child 1, then the AutoCompleteTextView at index 0. Each cast
            // assumes that order.
            val searchContainer = searchView.getChildAt(0) as LinearLayout
            searchContainer.layoutTransition = LayoutTransition()
            searchContainer.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)

            val mainContainer =
                searchContainer.getChildAt(2) as LinearLayout

            val keywordContainer =
                mainContainer.getChildAt(1) as LinearLayout

            val searchTextView =
                keywordContainer.getChildAt(0) as AutoCompleteTextView

            searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.action_search_text_size))

            val searchImage = AppCompatImageView(keywordContainer.getContext())
            searchImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.search_scan))
            val searchLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            searchLayoutParams.setMargins(
                0,
                0,
                getResources().getDimension(R.dimen.margin_small).toInt(),
                0
            )
            searchImage.setLayoutParams(searchLayoutParams)

            val progressBar =
                ProgressBar(keywordContainer.getContext())
            progressBar.setVisibility(View.GONE)
            progressBar.setPadding(1, 1, 1, 1)
            val progressParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            progressParams.setMargins(
                0,
                0,
                getResources().getDimension(R.dimen.margin_small).toInt(),
                0
            )
            progressBar.setLayoutParams(progressParams)

            keywordContainer.addView(searchImage)
            keywordContainer.addView(progressBar)

            // While a scan runs, the icon is disabled and replaced by the progress bar, so a
            // second tap cannot start another scan; callback a() restores both views.
            searchImage.setOnClickListener {
                searchImage.setEnabled(false)
                searchImage.setVisibility(View.GONE)
                progressBar.setVisibility(View.VISIBLE)

                com.microsoft.clarity.xp.BarcodeScanHelper.l(
                    scanner,
                    "order_search",
                    activity,
                    object : com.microsoft.clarity.xp.BarcodeScanHelper.a {
                        override fun a() {
                            searchImage.setEnabled(true)
                            searchImage.setVisibility(View.VISIBLE)
                            progressBar.setVisibility(View.GONE)
                        }
                    }
                )
            }

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Queries shorter than three characters only cancel the pending search and leave
                // searchText as it was. Longer ones restart a 1000 ms timer, so typing AWB1 and
                // then AWB12 within a second searches only AWB12. Returning false keeps the
                // SearchView's default handling.
                override fun onQueryTextChange(query: String?): Boolean {
                    countDownTimer?.cancel()
                    if (((query?.length) ?: 0) >= 3) {
                        countDownTimer = object : CountDownTimer(1000, 1000) {
                            override fun onTick(arg0: Long) {
                            }

                            override fun onFinish() {
                                searchText = query.orEmpty()
                                logSearchOrder()
                                refreshOrdersList()
                            }
                        }
                        countDownTimer?.start()
                    }
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    countDownTimer?.cancel()
                    if (((query?.length) ?: 0) >= 3) {
                        // Submit follows the same rule with a 1500 ms delay. It cancels any
                        // pending change timer first, so one submit produces one search.
                        countDownTimer = object : CountDownTimer(1500, 1000) {
                            override fun onTick(arg0: Long) {
                            }

                            override fun onFinish() {
                                searchText = query.orEmpty()
                                logSearchOrder()
                                refreshOrdersList()
                            }
                        }

                        countDownTimer?.start()
                    }
                    return false
                }
            })
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Cancelling the timer keeps onFinish from calling refreshOrdersList on a destroyed view; the
     * unregister pairs with openSearchReceiver in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()

        val activity: Activity? = getActivity()
        activity?.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Both known items are handled here, and true is returned for every item, unknown ones
     * included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        val itemId = item.itemId
        if (itemId == R.id.orders_filter) {
            showFilterDialog()
        } else if (itemId == R.id.search_orders) {
            setupTransitionsAndSearch(focusSearch = true, animate = true)
        }
        return true
    }

    // Lets the activity expand the global search below the toolbar
    private fun showSearchLayoutOnFocus(): Boolean {
        if (getActivity() is MainActivity) {
            (activity as MainActivity?)?.updateGlobalSearchState(
                MainActivity.GlobalSearchState.Focused(binding.F.bottom)
            )
        }
        return true
    }

    /**
     * Each resume restarts the chain of account settings, then RTO status, then banners.
     */
    override fun onResume() {
        super.onResume()
        observeAccountSettings()
    }

    /**
     * Sets the action bar and binds it to navigation, then wires search, select-all, tabs, the KYC
     * card and the buttons. It then consumes the one-shot navigation values, registers the search
     * receiver, restores any saved query, subscribes to view model events and finally builds the
     * banners.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Clears any customer left selected in the shared create-order view model.
        createViewModel.setSelectedCustomer(null)

        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.F)
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.F, navController)

        // Up clicks call findNavController().navigateUp() through this listener, which replaces
        // the one set by setupWithNavController.
        binding.F.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        OrderHelper.checkAndShowRatingDialog(
            isPending,
            mFirebaseRemoteConfig,
            sharedPreferencesHelper,
            parentFragmentManager,
            utilities,
            appCompatActivity
        )

        // Gaining focus hands the search over to MainActivity's global search; losing focus does
        // nothing.
        binding.n.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showSearchLayoutOnFocus()
        }

        binding.n.addTextChangedListener(object : TextWatcher {
            // Each edit is forwarded to global search and stored in the view model only while
            // global search is active; the cross icon follows whether the text is blank.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    val searchQuery = editable.toString()
                    val con = context
                    if (con != null && MainActivity.isGlobalSearchActive()) {
                        GlobalSearchFragment.sendSearchQueryBroadcast(con, searchQuery)
                        viewModel.setSearchQuery(searchQuery)
                    }
                    if (searchQuery.isNotBlank()) {
                        setSearchIconVisible()
                    } else {
                        hideSearchCross()
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        binding.s.setOnClickListener { binding.n.setText("") }

        binding.n.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key hides the keyboard and sends the current text the same way
                // afterTextChanged does; other actions return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard()
                    val text = binding.n.getText()
                    if (text != null) {
                        val query = text.toString()
                        val con = context
                        if (con != null && MainActivity.isGlobalSearchActive()) {
                            GlobalSearchFragment.sendSearchQueryBroadcast(con, query)
                            viewModel.setSearchQuery(query)
                        }
                    }
                    return true
                }
                return false
            }
        })

        // When MainActivity reports show-more open, the back click is passed on by broadcast;
        // otherwise the search bar is hidden and global search is closed.
        binding.q.setOnClickListener {
            if (MainActivity.isShowMoreOpen()) {
                val intent = Intent("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_BACK_PRESSED_ON_SHOW_MORE")
                context?.sendBroadcast(intent)
            } else {
                toggleSearchLayout(false, dontCloseOfficially = false)
            }
        }

        binding.r.setOnClickListener { openScanner() }

        // Select-all applies to the child fragment that matches the current page: 0 for All, 1 for
        // New, 2 for Returns. The first match gets selectAll or unselectAll, and the loop then
        // stops.
        binding.z.setOnCheckedChangeListener { _, isChecked ->
            val tabCurrentItemPosition = binding.x.getCurrentItem()
            for (fragmentWhole in childFragmentManager.fragments) {
                when {

                    tabCurrentItemPosition == 0 && fragmentWhole is com.microsoft.clarity.np.AllTabFragment -> {
                        if (isChecked) fragmentWhole.selectAll()
                        else fragmentWhole.unselectAll()
                        break
                    }

                    tabCurrentItemPosition == 1 && fragmentWhole is NewTabFragment -> {
                        if (isChecked) fragmentWhole.selectAll()
                        else fragmentWhole.unselectAll()
                        break
                    }

                    tabCurrentItemPosition == 2 && fragmentWhole is ReturnsTabFragment -> {
                        if (isChecked) fragmentWhole.selectAll()
                        else fragmentWhole.unselectAll()
                        break
                    }
                }
            }
        }

        binding.x.setAdapter(TabPagerAdapter())
        binding.x.offscreenPageLimit = 2 // the Returns tab loads too: the empty state waits for the All and the Returns lists
        binding.w.setTabMode(TabLayout.MODE_FIXED)
        TabLayoutMediator(
            binding.w,
            binding.x
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()

        // BackgroundDrawableUtils.c builds the background for binding.t and
        // BackgroundDrawableUtils.a the one for binding.g, from the listed colours and dimensions.
        val kycCardDrawable = BackgroundDrawableUtils.c(R.color.cylinderKyc, R.color.kycCard, R.dimen.dp_1, R.dimen.margin_small, requireContext())
        binding.t.background = kycCardDrawable

        val kycCircleDrawable = BackgroundDrawableUtils.a(R.color.cylinderKyc, R.dimen.dp_8point5, requireContext())
        binding.g.background = kycCircleDrawable

        binding.x.registerOnPageChangeCallback(onPageChangeCallback)

        binding.t.setSafeOnClickListener {
            val mIntent = Intent(requireContext(), KycActivity::class.java)
            mIntent.putExtra("event_source", "order_listing")
            startActivity(mIntent)
            logKycClicked(requireContext(), "", "order_listing")
        }

        // The KYC card is shown only while KYC is pending; its click opens KycActivity and logs
        // order_listing as the source.
        if (viewModel.isKycPending()) {
            binding.t.visibility = View.VISIBLE
        } else {
            binding.t.visibility = View.GONE
        }

        binding.o.setSafeOnClickListener { showCreateOrderDialog() }

        // Both flags are cleared before the refresh, so a later view recreation does not repeat
        // it.
        if (isNewOrder || viewModel.shouldRefreshOrders()) {
            isNewOrder = false
            viewModel.setShouldRefreshOrders(false)
            refreshOrdersList()
        }

        // tabIndex is consumed once and reset to 0, because the field survives view recreation.
        // Codes 1 and 6 call binding.x.G(1, true) and fetch all, new and hyperlocal orders. Code 3
        // calls binding.x.G(4, true) and fetches all and return orders. Code 4 fetches every list
        // and opens the create-order dialog.
        when (tabIndex) {
            1, 6 -> {
                showListingContent()
                binding.x.G(1, true)
                viewModel.fetchAllOrders()
                viewModel.fetchNewOrders()
                viewModel.fetchHyperlocalOrders()
                // Example: deep-linked id 512 with code 6 sets HighlightOrder("512",
                // "hyperlocal"); with code 1 the type would be "new".
                if (deepLinkOrderId.isNotEmpty() && deepLinkOrderId != "0") {
                    viewModel.setHighlightOrder(
                        HighlightOrder(
                            deepLinkOrderId,
                            if (tabIndex == 1) "new" else "hyperlocal"
                        )
                    )
                }
                tabIndex = 0
            }

            3 -> {
                showListingContent()
                binding.x.G(4, true)
                viewModel.fetchAllOrders()
                viewModel.fetchReturnOrders()
                if (deepLinkOrderId.isNotEmpty() && deepLinkOrderId != "0") {
                    viewModel.setHighlightOrder(HighlightOrder(deepLinkOrderId, "return"))
                }
                tabIndex = 0
            }

            4 -> {
                showListingContent()
                tabIndex = 0
                viewModel.fetchAllOrders()
                viewModel.fetchNewOrders()
                viewModel.fetchReturnOrders()
                viewModel.fetchHyperlocalOrders()
                showCreateOrderDialog()
            }
        }

        if (isEmptyFlow) {
            showListingContent()
            openAddOrderFromFab()
        }

        // Created for each view and used by both scan entry points.
        scanner = com.google.mlkit.vision.codescanner.GmsBarcodeScanning.getClient(requireActivity())

        // Tags are fetched on every view creation; refreshOrdersList also calls this when the tag
        // list is still empty.
        observeOrderTags()

        binding.b.setSafeOnClickListener {
            // The label decides the action: text containing "Retry" reloads the lists, and any
            // other label opens the create-order dialog.
            if (binding.b.text.toString().contains("Retry")) {
                refreshOrdersList()
            } else {
                showCreateOrderDialog()
            }
        }

        if (addOrderScreen == "successful_order_creation") {
            showCreateOrderDialog()
        }

        openSearchReceiver()

        // A query saved in the view model is restored only when global search is not active. The
        // field gets the text, the search bar is shown without animation or focus, and a broadcast
        // reports the return to orders.
        if (viewModel.getSearchQuery().isNotBlank() && !MainActivity.isGlobalSearchActive()) {
            binding.n.setText(viewModel.getSearchQuery())
            setupTransitionsAndSearch(focusSearch = false, animate = false)
            Intent("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_RETURN_TO_ORDERS").also { intent ->
                context?.sendBroadcast(intent)
            }
        }

        // LiveData replays its latest value to new observers, so each event is reset to false
        // after it is handled; otherwise a recreated view would act on the same true again.
        viewModel.refreshOrdersEvent().observe(viewLifecycleOwner) { refresh ->
            if (refresh == true) {
                viewModel.refreshOrdersEvent().postValue(false)
                refreshOrdersList()
            }
        }

        viewModel.filterUpdatedEvent().observe(viewLifecycleOwner) { updated ->
            if (updated == true) {
                viewModel.filterUpdatedEvent().postValue(false)
                updateFilterBadge()
            }
        }

        viewModel.emptyOrdersEvent().observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty == true) {
                // True switches to the empty layout; false or null means orders exist and restores
                // the listing layout.
                postSearchLayout()
            } else {
                showListingContent()
            }
        }

        viewModel.selectAllVisibility().observe(viewLifecycleOwner) { visible ->
            if (visible == true) {
                with(ViewUtils) { binding.z.show2() }
            } else {
                with(ViewUtils) { binding.z.hideView() }
            }

            // Unchecking on each emission fires the checked-change listener when the box was
            // checked, which calls unselectAll on the current tab.
            binding.z.isChecked = false
        }

        setupRtoAndWhatsappBanners()
    }

    /**
     * Hides or shows the search bar. Hiding clears the text, so afterTextChanged runs with an
     * empty query, then plays a shrinking circular reveal; binding.y.D() and binding.E.show2() run
     * at the end only if the fragment is still resumed. Unless dontCloseOfficially is set,
     * MainActivity's global search is closed afterwards.
     */
    private fun toggleSearchLayout(showSearch: Boolean, dontCloseOfficially: Boolean, isOpenSearch: Boolean = true) {
        if (!showSearch) {
            // Circular hide of the search bar, centred near its trailing edge
            val centerX = (binding.y.width * 0.8f).toInt()
            // Example: a 500 by 56 px bar gives centre (400, 28) and a radius of about 401, which
            // is the distance from the centre to the bar's top-left corner.
            val centerY = binding.y.height / 2
            val radius = Math.hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
            val anim = ViewAnimationUtils.createCircularReveal(
                binding.y,
                centerX,
                centerY,
                radius,
                0f
            )
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The animation ends after a delay, so the view and lifecycle state are
                    // checked before binding is touched.
                    if (view != null && lifecycle.currentState == Lifecycle.State.RESUMED) {
                        binding.y.D()
                        with(ViewUtils) { binding.E.show2() }
                    }
                }
            })
            binding.n.setText("")
            anim.start()
        } else {
            // A show call reveals the search bar straight away, without animation.
            setupTransitionsAndSearch(focusSearch = false, animate = false)
        }
        if (!dontCloseOfficially && getActivity() is MainActivity) {
            (activity as MainActivity?)?.closeGlobalSearch()
        }
    }

    /**
     * Public alias of refreshOrdersList.
     */
    fun refreshAll() = refreshOrdersList()

    /**
     * Reloads all tabs. With filters applied, the All tab fragment receives the full filter set
     * plus searchText through Y3. Without filters, the search goes to setMainQuery. With filters
     * but no All tab fragment yet, all orders are fetched without them. New, return and hyperlocal
     * lists are reloaded every time, and any empty filter list is fetched.
     */
    fun refreshOrdersList() {
        showListingContent()

        val submitSearchOrder =
            childFragmentManager.fragments.firstOrNull { it is com.microsoft.clarity.np.AllTabFragment } as com.microsoft.clarity.np.AllTabFragment?

        if (viewModel.isFilterApplied() && submitSearchOrder != null) {
            // The arguments follow the same order as in applyFilters: sorting, sort by, the two
            // date values, the two status values, courier, channel, search, payment, tags,
            // view-only and RTO.
            submitSearchOrder.Y3(
                filterListener.b(),
                filterListener.a(),
                filterListener.i(),
                filterListener.e(),
                filterListener.getFilter(),
                filterListener.d(),
                filterListener.f(),
                filterListener.g(),
                searchText,
                filterListener.j(),
                filterListener.getTags(),
                filterListener.c(),
                filterListener.k(),
            )
        } else if (!viewModel.isFilterApplied()) {
            viewModel.setMainQuery(search = searchText)
        } else {
            viewModel.fetchAllOrders()
        }

        viewModel.fetchNewOrders()
        viewModel.fetchReturnOrders()
        viewModel.fetchHyperlocalOrders()

        if (courierItems.isEmpty()) viewModel.fetchCouriers()
        if (channelItems.isEmpty()) viewModel.fetchChannels()
        if (statusItems.isEmpty()) viewModel.fetchStatuses()
        if (orderTagItems.isEmpty()) observeOrderTags()
    }

    /**
     * Reverse of postSearchLayout.
     */
    fun showListingContent() {
        binding.o.setVisibility(View.VISIBLE)
        binding.k.setVisibility(View.GONE)
        binding.w.setVisibility(View.VISIBLE)
        binding.x.setVisibility(View.VISIBLE)
    }

    /**
     * Creates a new dialog on each call, carrying the RTO subscription flag. The current
     * selections are restored and the four lists pushed right after show is called.
     */
    fun showFilterDialog() {
        filterListing = FilterShipmentsListing(rtoSubscribed)

        filterListing!!.show(childFragmentManager, "Filter")
        filterListing?.restoreSelections(
            viewModel.selectedStatuses(),
            viewModel.selectedDates(),
            viewModel.selectedChannels(),
            viewModel.selectedCouriers(),
            viewModel.selectedPaymentMethods(),
            viewModel.toFromDates(),
            viewModel.isFilterApplied(),
            viewModel.selectedOrderTags(),
            viewModel.selectedViewOnlyShipments(),
            viewModel.selectedRtoStatuses()
        )

        refreshFilterListing()
    }

    /**
     * Badge visibility follows isFilterApplied; when no badge view was found in the menu,
     * cartCountView is null and nothing changes.
     */
    fun updateFilterBadge() {
        if (viewModel.isFilterApplied()) {
            cartCountView?.visibility = View.VISIBLE
        } else {
            cartCountView?.visibility = View.GONE
        }
    }

    /**
     * Sends one event to three methods of the application object, each with the device id and
     * screen name: a property map, a bundle, and a copy of the map. context!! throws when the
     * fragment has no context.
     */
    fun trackPageEvent(screenName: String, mEvent: String) {
        val bundle = Bundle().apply {
            putString("device_id", context?.applicationContext?.let { AppUtilities.i(it) })
        }

        val properties = HashMap<String, String>().apply {
            put("device_id", AppUtilities.i(context!!))
            put("screen_name", screenName)
        }

        // Bundle(bundle) copies the bundle holding the device id, then adds screen_name.
        val firebaseBundle = Bundle(bundle).apply {
            putString("screen_name", screenName)
        }

        val eventMap = HashMap(properties)

        (context?.applicationContext as CyleZo?)?.trackCustomEvent(mEvent, properties)
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(mEvent, firebaseBundle)
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(mEvent, eventMap)
    }

    /**
     * Create-order navigation records orders_screen as the screen the flow started from.
     */
    fun openCreateOrder(source: String) {
        val action = NavGraphDirections
            .actionGlobalCreateOrder(source)
            .setAddOrderStartedFromScreen("orders_screen")

        with(ViewUtils) { findNavController().navigateWithDirections(action) }
    }

    /**
     * The source "international" sets the quick ship flag; any other source opens quick ship as
     * non-international.
     */
    fun openQuickShip(source: String) {
        val action = NavGraphDirections
            .actionGlobalQuickShipFragment(source == "international")
            .setNavigatedFrom("orders_screen")

        with(ViewUtils) { findNavController().navigateWithDirections(action) }
    }

    /**
     * Both enableQuickShip and skipEnableQuickShip reopen the create-order dialog; other types,
     * and the item itself, are ignored.
     */
    override fun H(type: Any, item: Any) {
        when (type) {
            "enableQuickShip" -> {
                showCreateOrderDialog()
            }
            "skipEnableQuickShip" -> showCreateOrderDialog()
        }
    }

    /**
     * Unregisters the tab page callback that onViewCreated registered.
     */
    override fun onCleanup() {
        Log.d("OrdersFragment", "clearResources")
        binding.x.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    /**
     * Logs the screen the demo was closed from. Once both the shipment and the order walkthroughs
     * are marked shown, the image disk cache is cleared on a new thread.
     */
    override fun onTitleChanged(screeName: String) {
        trackPageEvent(screeName, "order_demo_closed_from")
        val prefAlreadyShown =
            sharedPreferencesHelper.getInt("shipment_walkthrough_show", 0)

        val prefAlreadyShown2 =
            sharedPreferencesHelper.getInt("order_walkthrough_show", 0)
        if (prefAlreadyShown == 1 && prefAlreadyShown2 == 1) {
            // Glide only allows clearing the disk cache off the main thread
            Thread {
                // context is checked before requireContext, so a detached fragment skips the
                // clear.
                if (context != null) Glide.get(
                    requireContext()
                ).clearDiskCache()
            }.start()
        }
    }

    /**
     * Reuses the kept dialog but replaces its listener on each call. The isAdded check stops a
     * second show of a dialog already on screen.
     */
    private fun showCreateOrderDialog() {
        logEvent("Add_order_manually")
        if (createOrderDialog == null) {
            createOrderDialog = CreateOrderDialog()
        }

        createOrderDialog?.setListener(object : CreateOrderDialog.Listener {
            override fun onProceed(source: String) {
                // Matching ignores case under the English locale, but openCreateOrder gets the
                // source as received, so Return matches and navigates with Return. Any other
                // source, such as international, opens quick ship.
                when (source.lowercase(Locale.ENGLISH)) {
                    "create", "return", "hyperlocal" -> openCreateOrder(source)
                    else -> openQuickShip(source)
                }
            }

            override fun onDismiss() {
                // Nulling the field after dismissing makes the next showCreateOrderDialog build a
                // fresh dialog.
                createOrderDialog!!.dismissAllowingStateLoss()
                createOrderDialog = null
            }
        })

        if (createOrderDialog?.isAdded != true) {
            createOrderDialog?.show(childFragmentManager, "CreateOrderDialog")
        }
    }

    /**
     * Fetches courier details for the first shipment's courier id, so the order needs at least one
     * shipment. A success with data converts the order and courier into the schedule-pickup
     * arguments and navigates. Missing data calls ViewHelper.X(context), failures show the error
     * message or CommonMessages.a(), and loading shows a progress dialog.
     */
    fun observeCourierDetails(order: OrderItem) {
        viewModel.fetchCourierDetails(
            NumberParseUtils.e(order.shipments[0].courierId),
        ).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    val response = resource.extra
                    if (response is CourierDetailResponse && response.status) {
                        val courierDetails = response.data
                        if (courierDetails != null) {
                            val savedPickupLocation = ApiPayloadParser.i(order.pickupAddressDetail)
                            val savedDeliveryAddress = ApiPayloadParser.p(order)
                            val volumetricModel = ApiPayloadParser.t(order)
                            val savedCourierModel = ApiPayloadParser.l(courierDetails)
                            val orderStatusCode = AppUtilities.u(order.statusCode)

                            // Shipment-based arguments fall back to empty text when there are no
                            // shipments; the last argument is true only for hyperlocal orders.
                            val action = NavGraphDirections.actionGlobalSchedulePickup(
                                savedPickupLocation,
                                savedDeliveryAddress,
                                volumetricModel,
                                if (order.shipments.isNotEmpty()) order.shipments[0].shippingCharges else "",
                                order.paymentMethod,
                                "",
                                "",
                                "",
                                order.id.toString(),
                                if (order.shipments.isNotEmpty()) order.shipments[0].weight else "",
                                if (order.shipments.isNotEmpty()) order.shipments[0].volumetricWeight.toString() else "",
                                savedCourierModel,
                                if (order.shipments.isNotEmpty()) order.shipments[0].id.toString() else "",
                                if (order.shipments.isNotEmpty()) order.shipments[0].awb else "",
                                OrderHelper.getOrderType(order) == Constants.OrderType.HYPERLOCAL
                            )
                                .setScreenName("order_listing")
                                .setInternationalOrder(order.isInternational == 1)
                                .setCurrencyCode(order.others?.currencyCode)

                            with(ViewUtils) { findNavController().navigateWithDirections(action) }
                        } else {
                            ViewHelper.X(context)
                        }
                    } else {
                        ViewHelper.X(context)
                    }
                }
                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgressDialog()
                    ViewHelper.b0(
                        context, resource.error?.errorMessage ?: CommonMessages.a()
                    )
                }
                Resource.Status.LOADING -> showProgressDialog("Please wait...")
                else -> {}
            }
        }
    }

    /**
     * Opens the e-way bill upload for the first shipment. The flag is true only for forward orders
     * of users without is_black_box_user, and a redirect to pickup continues into
     * observeCourierDetails.
     */
    fun openEwayBillUpload(selectedOrder: OrderItem) {
        EwayBillUploadDialogFragment.newInstance(
            selectedOrder.shipments[0].id,
            selectedOrder.statusCode,
            "return_listing",
            OrderHelper.getOrderType(selectedOrder) == Constants.OrderType.FORWARD && !sharedPreferencesHelper.getBoolean(
                "is_black_box_user",
                false
            ), object : EwayBillUploadDialogFragment.UploadListener {
                override fun onRedirectToPickup() {
                    observeCourierDetails(selectedOrder)
                }
            }
        ).show(
            parentFragmentManager,
            EwayBillUploadDialogFragment.TAG
        )
    }

    /**
     * Replaces the stored filters with the dialog's selections and closes the dialog. It then
     * calls binding.x.G(0, true) and updates the badge, and when a filter is on or isOrderChecked
     * is set it sends the query to the All tab fragment with an empty search.
     */
    fun applyFilters(
        selectedStatusList: HashSet<Int>,
        selectedPaymentMethod: HashSet<Int>,
        selectedDateList: HashSet<Int>,
        selectedChannelList: HashSet<Int>,
        selectedCourierList: HashSet<Int>,
        toFromDateList: ArrayList<String>,
        isOrderChecked: Boolean,
        selectedOrderTagList: HashSet<Int>,
        selectedViewOnlySelectedShipments: HashSet<Int>,
        selectedRtoStatus: HashSet<Int>,
    ) {
        // Clearing first makes the dialog's sets replace the previous selections rather than add
        // to them; the addAll calls below change the sets the view model returns from its getters.
        viewModel.clearFilters()

        try {
            // Update the selected items in ViewModel
            viewModel.selectedChannels().addAll(selectedChannelList)
            viewModel.selectedCouriers().addAll(selectedCourierList)
            viewModel.selectedDates().addAll(selectedDateList)
            viewModel.selectedStatuses().addAll(selectedStatusList)
            viewModel.selectedPaymentMethods().addAll(selectedPaymentMethod)
            viewModel.toFromDates().addAll(toFromDateList)
            viewModel.selectedOrderTags().addAll(selectedOrderTagList)
            viewModel.selectedViewOnlyShipments().addAll(selectedViewOnlySelectedShipments)
            viewModel.selectedRtoStatuses().addAll(selectedRtoStatus)

            // Build the filter query values
            val processTag = OrderHelper.getStatusFilter(viewModel.selectedStatuses(), true)
            val processRes = OrderHelper.getStatusFilter(viewModel.selectedStatuses(), false)
            val processMode = OrderHelper.getChannelFilter(viewModel.selectedChannels())
            val processFilterOrderDate = OrderHelper.getDateFilter(viewModel.selectedDates(), viewModel.toFromDates(), true)
            val processAction = OrderHelper.getDateFilter(viewModel.selectedDates(), viewModel.toFromDates(), false)
            val processPaymentMethod = OrderHelper.getPaymentMethodFilter(viewModel.selectedPaymentMethods())
            val processSource = OrderHelper.getCourierFilter(viewModel.selectedCouriers())
            val processOrderTag = OrderHelper.getOrderTagFilter(viewModel.selectedOrderTags(), orderTagItems)
            val processPickType = OrderHelper.getViewOnlySelectedShipmentsFilter(viewModel.selectedViewOnlyShipments())
            val processOrderRto = OrderHelper.getRtoStatusFilter(viewModel.selectedRtoStatuses())
            dismissFilterListing()

            // Update the tabs
            binding.x.G(0, true)
            updateFilterBadge()

            // With isOrderChecked, Y3 is still called when every filter was cleared.
            if (viewModel.isFilterApplied() || isOrderChecked) {
                val submitOrder =
                    childFragmentManager.fragments.firstOrNull { it is com.microsoft.clarity.np.AllTabFragment } as com.microsoft.clarity.np.AllTabFragment?

                submitOrder?.Y3(
                    Constants.DEFAULT_SORTING,
                    Constants.DEFAULT_SORT_BY,
                    processAction,
                    processFilterOrderDate,
                    processTag,
                    processRes,
                    processSource,
                    processMode,
                    "",
                    processPaymentMethod,
                    processOrderTag,
                    processPickType,
                    processOrderRto
                )
            }
        } catch (e: Throwable) {
            // Any failure is only logged under parsingErrors; selections added before it stay in
            // the view model.
            e.message.let {
                Log.e("parsingErrors", it ?: "")
            }
        }
    }

    /**
     * With no dialog open, this only clears the field.
     */
    fun dismissFilterListing() {
        filterListing?.dismiss()
        filterListing = null
    }

    /**
     * Shows the search bar. Animated calls grow a circular reveal from radius 0 over 400 ms, and
     * binding.y is made visible before the start so the reveal is drawn. focusSearch puts focus in
     * binding.n, whose focus listener then hands over to global search.
     */
    private fun setupTransitionsAndSearch(focusSearch: Boolean, animate: Boolean) {
        with(ViewUtils) { binding.E.hideView() }

        if (animate) {
            // Circular reveal of the search bar from near its trailing edge
            val centerX = (binding.y.width * 0.8f).toInt()
            val centerY = binding.y.height / 2
            // Same centre and radius as the hiding animation in toggleSearchLayout, run here from
            // 0 up to the radius.
            val radius = Math.hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
            val anim = ViewAnimationUtils.createCircularReveal(
                binding.y,
                centerX,
                centerY,
                0f,
                radius
            )

            anim.setDuration(400)
            with(ViewUtils) { binding.y.show2() }
            anim.start()
        } else {
            with(ViewUtils) { binding.y.show2() }
        }

        if (focusSearch) {
            binding.n.requestFocus()
        }
    }
}
