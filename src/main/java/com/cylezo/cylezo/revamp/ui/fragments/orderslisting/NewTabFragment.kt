/*
 * Runs the "new" orders tab, where users select orders and ship them either as the selected set or
 * as every order matching the current date filter. selectAll shows a banner with a server-side
 * count, and tapping that banner sets selectAllMode, which makes updateActionMenu call
 * selectAllBulkShip instead of shipNow. Both shipping paths first wait on observeAfterSave and
 * then settle the insurance flag from the company preference, the user setting and order
 * eligibility, asking through showInsuranceDialog when needed. The request then goes out through
 * assignBulkAwbs or assignShipmentAwbs, which observe the result, show progress and messages, and
 * report outcomes through trackBulkAction. selectAllMode and eligibleForInsurance are fragment
 * state that exitActionMode resets.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ActionMode
import com.google.gson.Gson
import com.microsoft.clarity.helpers.DateFilterHelper
import com.microsoft.clarity.requests.BulkAssignRequest
import com.microsoft.clarity.requests.ShipmentAssignRequest
import com.microsoft.clarity.responses.ApiError2
import com.microsoft.clarity.responses.OrderCountResponse
import com.microsoft.clarity.utils.ScreenUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.apiModels.response.Shipment
import com.cylezo.cylezo.revamp.ui.dialog.BulkActionStatusDialog
import com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import okhttp3.ResponseBody

class NewTabFragment : HiltNewTabFragment() {
    /**
     * True only after the select-all banner is tapped; onFilterChanged and exitActionMode reset it
     * to false.
     */
    private var selectAllMode = false

    /**
     * Written only by selectAll, from a count response with a count above zero, and read by
     * selectAllBulkShip to decide whether the insurance dialog is shown.
     */
    private var eligibleForInsurance: Boolean = false

    /**
     * Supplies the listing data for this tab from the view model's ready-to-ship orders.
     */
    override fun getResourceLiveData() = ordersViewModel.getReadyToShipOrders()

    override fun getOrderType(): String {
        return "new"
    }

    /**
     * Has nothing to reset, but onDestroyView still calls it after the base teardown.
     */
    override fun clearViews() {

    }

    override fun getTabIndex(): Int {
        return 1
    }

    override fun isShipmentTab(): Boolean = false

    /**
     * Label shown for the selection action on this tab instead of a count.
     */
    override fun getSelectedCountText(): String = "Ship Now"


    /**
     * Selects every loaded row, then asks for a server count to decide whether to offer the
     * "select all matching" banner. The action mode title is updated at once and does not wait for
     * that response.
     */
    override fun selectAll() {
        pagerAdapter.selectAll()
        // With no view lifecycle owner, for example after the view is destroyed, the count is
        // never requested and the banner stays hidden.
        viewLifecycleOwnerLiveData.value?.let {
            ordersViewModel.fetchCourierList().observe(it) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // Data that is not an OrderCountResponse counts as 0. A count of 0 leaves
                        // the banner hidden, while a count of 37 shows "Select all 37 orders
                        // matching the criteria".
                        val count = (resource.data as? OrderCountResponse)?.count ?: 0
                        if (count > 0) {
                            binding.selectAllApiOrders.visibility = View.VISIBLE
                            binding.selectAllApiOrders.text =
                                "Select all $count orders matching the criteria"
                            // Eligibility is refreshed only when the count is positive, so a zero
                            // count keeps the previous value until exitActionMode clears it.
                            eligibleForInsurance =
                                (resource.data as? OrderCountResponse)?.eligibleForInsurance
                                    ?: false
                        }
                    }

                    else -> {}
                }
            }
        }
        // Uses the adapter's item count, because selectAll has just selected every row the adapter
        // holds.
        actionMode?.title = "${pagerAdapter.itemCount} selected"
        actionMode?.invalidate()
    }

    override fun onFilterChanged() {
        // Clearing selectAllMode here stops a later bulk ship from acting on filter criteria the
        // user has since changed.
        ordersViewModel.setReadyToShipQuery()
        selectAllMode = false
    }

    override fun onChangesCommitted() {}


    override fun clearFilters() {
        ordersViewModel.setReadyToShipQuery()
    }

    /**
     * Called with the live action mode. An empty selection matches neither branch and does
     * nothing.
     */
    override fun updateActionMenu(actionMode: ActionMode) {
        when {
            selectedItems.size == 1 -> {
                // The map holds exactly one entry here, so the body runs once and the action mode
                // finishes afterwards.
                for ((key, item) in selectedItems) {
                    onCancelClick(item)
                    actionMode.finish()
                }
            }

            selectedItems.size > 1 -> {
                // selectAllMode is set when the banner is tapped and cleared when filters change or
                // the action mode is exited. Bulk shipping then covers every order matching the
                // filters instead of only the selected map.
                if (selectAllMode) {
                    selectAllBulkShip()
                } else {
                    shipNow(selectedItems)
                }

            }
        }
    }

    override fun exitActionMode() {
        // The banner text is cleared and the view hidden so that a later selectAll starts from a
        // clean banner.
        binding.selectAllApiOrders.text = ""
        with(ViewUtils) { binding.selectAllApiOrders.hideView() }
        // Both flags are reset before the base class tears down the action mode, so no stale
        // select-all state outlives the selection.
        eligibleForInsurance = false
        selectAllMode = false
        super.exitActionMode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }


    /**
     * Only sets the flag. The bulk ship itself starts from updateActionMenu.
     */
    override fun onSelectAllClick() {
        selectAllMode = true
    }

    override fun onRefreshRequested() {}


    override fun isOrderSelectable(item: OrderItem): Boolean = true

    override fun isSelectionEnabled(): Boolean {
        return true
    }


    /**
     * Builds a bulk request from the device id and the date range of the current filter, with no
     * order or shipment ids. The insurance setting is read before the save step so that the
     * decision uses the value from when shipping began.
     */
    private fun selectAllBulkShip() {
        val insuranceEnabled: Boolean = ordersViewModel.isInsuranceEnabled()
        val bulkShipmentRequest = BulkAssignRequest()
        bulkShipmentRequest.deviceId = ScreenUtils.getDeviceId(requireContext())
        val formattedDates = DateFilterHelper.getDateRange()
        bulkShipmentRequest.from = formattedDates.first
        bulkShipmentRequest.to = formattedDates.second
        // If the company preference is off, insurance is false. If it is on, the user setting is
        // off and the filtered orders are eligible, the dialog decides. In every other case the
        // user's current setting is sent.
        observeAfterSave {
            if (sharedPreferences.getBoolean("insurance_enabled_for_this_company", false)) {
                if (!insuranceEnabled && eligibleForInsurance) {
                    showInsuranceDialog { isChecked ->
                        assignBulkAwbs(bulkShipmentRequest, isChecked)
                    }
                } else {
                    assignBulkAwbs(bulkShipmentRequest, insuranceEnabled)
                }
            } else {
                assignBulkAwbs(bulkShipmentRequest, false)
            }
        }

    }

    /**
     * Observes a view-model call and runs the given action only on SUCCESS. A failure shows a
     * toast and skips the action, so nothing is shipped. Without a view lifecycle owner, nothing
     * is observed and the action never runs.
     */
    private fun observeAfterSave(afterSavingUpdatedDetail: () -> Unit) {
        viewLifecycleOwnerLiveData.value?.let {
            ordersViewModel.fetchHomeBanners().observe(it) { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        // While loading, the progress dialog shows the insurance dialog text
                        // string.
                        showProgressDialog(getString(R.string.insurance_dialog_text))
                    }

                    Resource.Status.SUCCESS -> {
                        dismissProgressDialog()
                        afterSavingUpdatedDetail.invoke()
                    }

                    else -> {
                        dismissProgressDialog()
                        ViewUtils.showToast(
                            binding.root,
                            getString(R.string.insurance_enabled_api_failure_txt),
                            Toast.LENGTH_LONG
                        )
                    }
                }
            }
        }
    }


    /**
     * Sets the chosen insurance flag on the request, submits it and observes the result. A blank
     * body counts as success, and a non-blank body is parsed as ApiError2 to read success and
     * message.
     */
    private fun assignBulkAwbs(bulkShipmentRequest: BulkAssignRequest, insuranceOpt: Boolean) {
        // The stored URL is passed only as a tracking argument and becomes an empty string when
        // the preference is missing.
        val bulkShipmentUrl =
            sharePrefHelper.c().getString("bulk_assignment_api_url", "") ?: ""
        bulkShipmentRequest.insuranceOpt = insuranceOpt
        ordersViewModel.submitHistoryRequest(bulkShipmentRequest)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        dismissProgressDialog()
                        try {
                            val body = resource.data as? ResponseBody
                            val jsonResponse = body?.string()
                            if (jsonResponse.isNullOrBlank()) {
                                // The fragment must still be attached before requireActivity and
                                // getString are used, or those calls would throw.
                                if (!isAdded) return@observe
                                trackBulkAction(
                                    "yes",
                                    "ship_now",
                                    bulkShipmentUrl
                                )
                                requireActivity().findViewById<View>(
                                    android.R.id.content
                                ).showSnackbar(
                                    getString(R.string.bulk_request_success)
                                )
                            } else {
                                val response = Gson().fromJson(
                                    jsonResponse,
                                    ApiError2::class.java
                                )
                                // The parsed message is shown whether the server reports success
                                // or failure, and it falls back to an empty string.
                                if (isAdded) {
                                    requireActivity().findViewById<View>(
                                        android.R.id.content
                                    ).showSnackbar(
                                        response?.message ?: ""
                                    )
                                }
                                // On a failed response, only the snackbar above is shown: the
                                // action mode stays open and no status summary is fetched.
                                if (response?.success == true) {
                                    trackBulkAction(
                                        "yes",
                                        "ship_now",
                                        bulkShipmentUrl
                                    )
                                    // On success, the action mode is finished and setJob(null) is
                                    // called before the status summary is requested.
                                    actionMode?.finish()
                                    setJob(null)
                                    ordersViewModel.fetchShipmentInvoice(5)
                                        .observe(viewLifecycleOwner) { invoiceResource ->
                                            when (invoiceResource.status) {
                                                Resource.Status.SUCCESS -> {
                                                    dismissProgressDialog()
                                                    val invoiceBottomSheet = BulkActionStatusDialog()
                                                    invoiceResource.data?.let { data ->
                                                        invoiceBottomSheet.setBulkStatus(
                                                            data
                                                        )
                                                    }
                                                    // The sheet is shown even when the summary data is
                                                    // null, in which case setBulkStatus is never called.
                                                    invoiceBottomSheet.show(
                                                        childFragmentManager,
                                                        "BULK"
                                                    )
                                                    // The listing refreshes only when the parent
                                                    // fragment is a BaseOrderListingFragment; any other
                                                    // parent is left as it is.
                                                    if (parentFragment is BaseOrderListingFragment) {
                                                        val fragment =
                                                            parentFragment as BaseOrderListingFragment
                                                        fragment.refreshOrders2()
                                                    }
                                                }

                                                Resource.Status.LOADING -> {
                                                    showProgressDialog("Bulk Status")
                                                }

                                                else -> {
                                                    dismissProgressDialog()
                                                }
                                            }
                                        }
                                }
                            }
                        } catch (e: Exception) {
                            trackBulkAction(
                                "no",
                                "ship_now",
                                bulkShipmentUrl
                            )
                            requireActivity().findViewById<View>(
                                android.R.id.content
                            ).showSnackbar(
                                e.message ?: ""
                            )
                        }
                    }

                    Resource.Status.LOADING -> {
                        showProgressDialog("Bulk Assigning Awbs..")
                    }

                    else -> {
                        dismissProgressDialog()
                        if (!isAdded) return@observe
                        trackBulkAction(
                            "no",
                            "ship_now",
                            bulkShipmentUrl
                        )
                        requireActivity().findViewById<View>(
                            android.R.id.content
                        ).showSnackbar(
                            resource.error?.errorMessage ?: ""
                        )
                    }
                }
            }
    }

    /**
     * Sends the first shipment id of each selected order together with its order id, so every
     * order needs at least one shipment; an empty list throws IndexOutOfBoundsException. The ids
     * are added in pairs, which keeps both lists aligned by position in map iteration order.
     */
    private fun shipNow(map: HashMap<Int, OrderItem>) {
        val insuranceEnabled: Boolean = ordersViewModel.isInsuranceEnabled()
        var anyInsurance: Boolean = false
        val assignRequest =
            ShipmentAssignRequest()
        val shipmentIds = ArrayList<Long>()
        val orderIds = ArrayList<Long>()
        // The threshold comes from preferences and defaults to Constants.DEFAULT_SECURE_UPTO when
        // unset.
        val insanceAmount = sharedPreferences.getInt(
            "default_secure_upto", Constants.DEFAULT_SECURE_UPTO
        )
        for ((key, value) in map) {
            val shipments: List<Shipment> = value.shipments
            val shipmentId = shipments[0].id
            val orderId = value.id
            shipmentIds.add(shipmentId)
            orderIds.add(orderId)

            // A single qualifying order is enough to set the flag. With a threshold of 5000, an
            // order totalling 6200.0 qualifies, and so does an order with isInsuranceOpt set
            // whatever its total.
            if (value.isInsuranceOpt == true || value.total.toDouble() > insanceAmount) {
                anyInsurance = true
            }
        }
        assignRequest.shipmentId = shipmentIds
        assignRequest.orderId = orderIds
        // Uses the same insurance decision as selectAllBulkShip, but with eligibility computed
        // from the selected orders instead of from the count response.
        observeAfterSave {
            if (sharedPreferences.getBoolean("insurance_enabled_for_this_company", false)) {
                if (!insuranceEnabled && anyInsurance) {
                    showInsuranceDialog { isChecked ->
                        assignShipmentAwbs(assignRequest, isChecked)
                    }
                } else {
                    assignShipmentAwbs(assignRequest, insuranceEnabled)
                }
            } else {
                assignShipmentAwbs(assignRequest, false)
            }
        }
    }


    /**
     * Submits the selected shipments with the chosen insurance flag. Unlike the bulk path, it
     * finishes the action mode as soon as any SUCCESS arrives, before the body is parsed.
     */
    private fun assignShipmentAwbs(
        assignRequest: ShipmentAssignRequest,
        isChecked: Boolean
    ) {
        val bulkShipmentUrl =
            sharePrefHelper.c().getString("bulk_assignment_api_url", "") ?: ""
        assignRequest.insuranceOpt = isChecked
        ordersViewModel.submitStatusUpdate(assignRequest)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        showProgressDialog("Assigning Awbs...")
                    }

                    Resource.Status.SUCCESS -> {
                        dismissProgressDialog()
                        actionMode?.finish()
                        try {
                            val body = resource.data as? ResponseBody
                            val jsonResponse = body?.string()
                            // A blank body counts as success, following the same convention as
                            // assignBulkAwbs.
                            if (jsonResponse.isNullOrBlank()) {
                                if (!isAdded) return@observe
                                trackBulkAction(
                                    "yes",
                                    "ship_now",
                                    bulkShipmentUrl
                                )
                                requireActivity().findViewById<View>(
                                    android.R.id.content
                                ).showSnackbar(
                                    getString(R.string.bulk_request_success)
                                )
                            } else {
                                val response = Gson().fromJson(
                                    jsonResponse,
                                    ApiError2::class.java
                                )
                                // The server's success flag picks the "yes" or "no" tracking
                                // outcome, and both branches show the server's message only while
                                // the fragment is attached.
                                if (response.success) {
                                    if (isAdded) {
                                        trackBulkAction(
                                            "yes",
                                            "ship_now"
                                        )
                                        requireActivity().findViewById<View>(
                                            android.R.id.content
                                        ).showSnackbar(
                                            response.message ?: ""
                                        )
                                    }
                                } else if (isAdded) {
                                    trackBulkAction(
                                        "no",
                                        "ship_now",
                                        bulkShipmentUrl
                                    )
                                    requireActivity().findViewById<View>(
                                        android.R.id.content
                                    ).showSnackbar(
                                        response.message ?: ""
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            trackBulkAction(
                                "no",
                                "ship_now",
                                bulkShipmentUrl
                            )
                            ViewUtils.showToast(
                                binding.shipmentsRecyclerView,
                                e.message
                            )
                        }
                    }

                    // ERROR and any other status are handled the same way: the progress dialog is
                    // dismissed, a "no" outcome is recorded, the error message or an empty string
                    // is shown and the action mode is finished.
                    Resource.Status.ERROR -> {
                        dismissProgressDialog()
                        trackBulkAction(
                            "no",
                            "ship_now",
                            bulkShipmentUrl
                        )
                        ViewUtils.showToast(
                            binding.shipmentsRecyclerView,
                            resource.error?.errorMessage ?: ""
                        )
                        actionMode?.finish()
                    }

                    else -> {
                        dismissProgressDialog()
                        trackBulkAction(
                            "no",
                            "ship_now",
                            bulkShipmentUrl
                        )
                        ViewUtils.showToast(
                            binding.shipmentsRecyclerView,
                            resource.error?.errorMessage ?: ""
                        )
                        actionMode?.finish()
                    }
                }
            }
    }

    /**
     * Shows a modal that the user can leave only through Proceed, then reports whether "yes" was
     * chosen. With no activity attached it returns without ever calling the callback, so no
     * shipment request is sent.
     */
    private fun showInsuranceDialog(callBack: ((Boolean) -> Unit)) {
        val activity = activity ?: return
        val dialog = Dialog(activity, 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_secure_multiship)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        val size = Point()
        val display = window?.windowManager?.defaultDisplay
        display?.getSize(size)
        // The width is 90% of the display width, so a 1080 px wide display gives 972 px, and the
        // height wraps the content.
        window?.setLayout((size.x * 0.90).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val radioYesSecureShipment = dialog.findViewById<RadioButton>(R.id.radioYesSecureShipment)
        val radioNoSecureShipment = dialog.findViewById<RadioButton>(R.id.radioNoSecureShipment)
        val defaultSecureShipment =
            sharePrefHelper.c().getBoolean("default_secure_shipment", false)
        // One radio button is preselected from the stored default so that Proceed always reports a
        // definite choice.
        if (defaultSecureShipment) {
            radioYesSecureShipment.performClick()
        } else {
            radioNoSecureShipment.performClick()
        }
        val btnProceed = dialog.findViewById<TextView>(R.id.btnProceed)
        // The callback runs before the dialog is dismissed and receives the state of the "yes"
        // radio button.
        btnProceed.setOnClickListener {
            callBack.invoke(radioYesSecureShipment.isChecked)
            dialog.dismiss()
        }
    }

    override fun canGenerateManifest(): Boolean {
        return true
    }

    /**
     * Collects the non-empty values in the order length, width, height, weight, shipping into a
     * list local to this call.
     */
    override fun onImagesUpdated(
        packageLength: String,
        packageWidth: String,
        packageHeight: String,
        packageWeight: String,
        packageShipping: String
    ) {
        val images = mutableListOf<String>()
        if (packageLength.isNotEmpty()) images.add(packageLength)
        if (packageWidth.isNotEmpty()) images.add(packageWidth)
        if (packageHeight.isNotEmpty()) images.add(packageHeight)
        if (packageWeight.isNotEmpty()) images.add(packageWeight)
        if (packageShipping.isEmpty().not()) images.add(packageShipping)

    }
}
