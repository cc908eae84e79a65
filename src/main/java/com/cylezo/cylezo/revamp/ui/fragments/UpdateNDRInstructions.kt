/*
 * Shows a paged list of orders for the NDR escalations screen and lets the user act on them: one
 * order through a per-row actions dialog, or several through a contextual action bar. Tapping rows
 * fills selectedOrders, keyed by adapter position. enableActionMode and updateActionModeTitle keep
 * the action bar, the adapter's selection marks and that map in step, and finishing the bar clears
 * all three. Invoice, label and manifest requests each return LiveData from the view model, and a
 * matching on...Result handler turns each emission into a snackbar or toast, a FileUtil download
 * and analytics events. onViewCreated must wire the adapter and its load-state listener before
 * onActivityCreated starts feeding paging data, and the public accessors at the end let the
 * separate listener classes reach this fragment's state.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.cylezo.cylezo.databinding.ActivityHomeRedirectionsBinding
import com.microsoft.clarity.dateutil.DateUtil
import com.microsoft.clarity.loadstate.FunctionWrapper
import com.microsoft.clarity.utils.ChartColors
import com.microsoft.clarity.utils.viewBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.GenerateInternationalInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateLabelRequest
import com.cylezo.cylezo.api.request.GenerateManifestRequest
import com.cylezo.cylezo.api.request.GenerateManifestResponse
import com.cylezo.cylezo.api.response.InvoiceResponse
import com.cylezo.cylezo.api.response.LabelResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.adapter.pagedadapters.OrdersPaging3PagerAdapter
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog
import com.cylezo.cylezo.revamp.ui.dialog.OrderActionsDialog
import com.cylezo.cylezo.revamp.utility.FileUtil
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.showPermissionRationale
import com.cylezo.cylezo.revamp.utility.trackDownloadInvoice
import com.cylezo.cylezo.revamp.utility.trackDownloadLabel
import com.cylezo.cylezo.revamp.viewmodels.DeliveryDelayedEscalationViewModel
import com.cylezo.cylezo.room.courier.CourierTable
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.util.BranchEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Hilt-injected fragment built on the activity_home_redirections layout; it is also the adapter's
 * OrderActionListener, so row taps, deselection, info clicks and track clicks all come back into
 * this class.
 */
@AndroidEntryPoint
class UpdateNDRInstructions : UpdateNDRInstructionsHiltFragment(R.layout.activity_home_redirections),
    OrdersPaging3PagerAdapter.OrderActionListener {

    /**
     * Built with the generated binding's bind function from the view inflated for the layout
     * passed to the super constructor; all view updates below go through it.
     */
    private val binding by viewBinding(ActivityHomeRedirectionsBinding::bind)
    /**
     * Scoped to this fragment by viewModels(); it supplies the courier list, the paged orders and
     * the LiveData for invoice, label and manifest requests.
     */
    private val deliveryViewModel: DeliveryDelayedEscalationViewModel by viewModels()
    /**
     * A single adapter instance for the whole fragment; onViewCreated first sets it directly on
     * the recycler and then replaces that with a footer-wrapped version of the same instance.
     */
    private var ordersAdapter = OrdersPaging3PagerAdapter()
    /**
     * Selection keyed by adapter position, so selecting the same position again replaces its
     * entry. When it becomes empty, updateActionModeTitle finishes the action bar.
     */
    private var selectedOrders = hashMapOf<Int, OrderItem>()
    /**
     * Each cancel action replaces this with a new dialog; getCancelOrderDialog exposes the latest
     * one to the cancel listener classes.
     */
    private var cancelOrderDialog: CancelOrderDialog? = null
    /**
     * Maps a normalised courier name to its image URL; entries are added or overwritten on each
     * courier update and never removed here.
     */
    private var courierImages: HashMap<String, String> = HashMap()
    /**
     * Set when the actions dialog opens and reset to null in its onDismiss callback.
     */
    private var orderActionsDialog: OrderActionsDialog? = null

    /**
     * Logs the bulk actions event to the analytics trackers
     *
     * @param success "yes" if the action succeeded, else "no"
     * @param action action performed
     */
    private fun bulkActionEvent(success : String, action : String){
        // The same event name and the two properties go out through three tracking calls on the
        // application object; each call casts the application to CyleZo and would throw on any
        // other type.
        val branchProperty = hashMapOf("success" to success, "action" to action)
        (requireContext().applicationContext as CyleZo).trackCustomEvent("bulk_actions",branchProperty)

        val mixPanelEvents: HashMap<String, Any> = HashMap()
        mixPanelEvents["success"] = success
        mixPanelEvents["action"] = action
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("bulk_actions",mixPanelEvents)

        val firebaseBundleEvent = Bundle()
        firebaseBundleEvent.putString("success",success)
        firebaseBundleEvent.putString("action",action)
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("bulk_actions",firebaseBundleEvent)
    }

    private val parentJob = Job()
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    /**
     * This is a getter, but coroutineScope reads it once during construction, so the scope keeps
     * the single context of parentJob plus the main dispatcher.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    private val coroutineScope = CoroutineScope(coroutineContext)
    /**
     * Builds either an international or a domestic invoice request, depending on
     * Helper.hasOnlyQuickItems, then observes the returned LiveData so each status change reaches
     * onInvoiceResult. Tracking runs as soon as the request starts, not on success: three orders
     * report "type: bulk, count: 3" and one reports "single".
     */
    private fun downloadInvoices(selectedOrders: HashMap<Int, OrderItem>) {
        val orderIds: ArrayList<Long> = ArrayList()
        val shipmentIds: ArrayList<Long> = ArrayList()
        var result: LiveData<out Resource<*>?>? = null
        if (Helper.hasOnlyQuickItems(selectedOrders)) {
            val invoiceRequest2 = GenerateInternationalInvoiceRequest()
            for (i in selectedOrders.entries) {
                orderIds.add(i.value.id)
                // An order without shipments gets 0, so orderIds and shipmentIds stay the same
                // length and position i in each refers to the same order. onInvoiceResult names
                // the file with a timestamp when it sees 0.
                if (i.value.shipments.isNotEmpty()) {
                    shipmentIds.add(i.value.shipments[0].id)
                } else {
                    shipmentIds.add(0)
                }
            }
            // The incomplete check runs only when exactly one order is selected; with two or more,
            // incomplete orders are sent anyway. Returning here skips the request, the observer
            // and the tracking.
            if (selectedOrders.size == 1) {
                for (i in selectedOrders.entries) {
                    if (i.value.isIncomplete == 1) {
                        ViewUtils.showToast(binding.baseLayout, "Orders details are not complete , can't generate invoice")
                        return
                    }
                }
            }
            invoiceRequest2.orderIds = orderIds
            invoiceRequest2.shipmentIds = shipmentIds
            result = deliveryViewModel.generateInternationalInvoice(invoiceRequest2)
        } else {
            val invoiceRequest = GenerateInvoiceRequest()
            for (i in selectedOrders.entries) {
                orderIds.add(i.value.id)
            }
            // Same single-order incomplete check as the international branch, before the domestic
            // request is built.
            if (selectedOrders.size == 1) {
                for (i in selectedOrders.entries) {
                    if (i.value.isIncomplete == 1) {
                        ViewUtils.showToast(binding.baseLayout, "Orders details are not complete , can't generate invoice")
                        return
                    }
                }
            }
            invoiceRequest.orderIds = orderIds
            result = deliveryViewModel.generateInvoice(invoiceRequest)
        }
        // The observer is tied to the view lifecycle, so emissions stop once the view is
        // destroyed; every emission, LOADING included, goes to onInvoiceResult.
        result?.observe(viewLifecycleOwner) { resource ->
            onInvoiceResult(selectedOrders, shipmentIds, resource)
        }

        trackDownloadInvoice(
            requireContext(), "shipment_listing", if (orderIds.size > 1) "type: bulk, count: ${orderIds.size}" else "single"
        )
    }

    /**
     * Receives every emission of the invoice request. It finishes the action bar first, even for
     * LOADING, which clears the selection through onDestroyActionMode. The bulk event is logged
     * only when more than one order was passed in.
     */
    private fun onInvoiceResult(
        selectedOrders: HashMap<Int, OrderItem>,
        shipmentIds: ArrayList<Long>,
        resource: Resource<*>?
    ) {
        actionMode?.finish()
        // A null emission throws here because of the non-null assertion.
        if (resource!!.status === Resource.Status.SUCCESS) {
            // A SUCCESS whose data has a null or blank invoiceUrl takes the failure branch below.
            val invoiceUrl = (resource.data as InvoiceResponse?)?.invoiceUrl
            if (!invoiceUrl.isNullOrBlank()) {
                if(selectedOrders.size>1){
                    bulkActionEvent("yes","invoice")
                }
                // Generate file name for invoice
                val fileNameI =
                    if (shipmentIds.size == 1) {
                        // With one shipment id, a nonzero id such as 5521 gives
                        // fileNameFor("5521") and 0 gives "Invoice_<current millis>"; with several
                        // ids the name comes from the URL instead.
                        val shipmentId = shipmentIds[0]
                        val fileName = if (shipmentId != 0L) {
                            shipmentId.toString()
                        } else {
                            "Invoice_${System.currentTimeMillis()}"
                        }
                        FileUtil.fileNameFor(fileName)
                    } else {
                        FileUtil.fileNameFromUrl((resource.data as InvoiceResponse?)?.invoiceUrl)
                    }

                // context here is the fragment's nullable context, passed through to createFile.
                val file = FileUtil.run {
                    createFile(
                        FileUtil.DownloadType.INVOICE,
                        fileNameI,
                        context
                    )
                }

                // Downloads only when FileUtil reports the target file as ready; otherwise the
                // user is offered deletion of the existing file and a retry.
                if (FileUtil.isFileReady(file, FileUtil.DownloadType.INVOICE)) {
                    FileUtil.downloadFile(
                        file,
                        (resource.data as InvoiceResponse?)?.invoiceUrl ?: "",
                        "Invoice Downloaded",
                        binding.root,
                        isLoading
                    )
                } else {
                    FileUtil.offerDeleteAndRetryDialog(file, binding.root)
                }

                // The finish at the top usually leaves actionMode null by now, because
                // onDestroyActionMode resets it, so this call normally does nothing.
                actionMode?.finish()
            } else {
                actionMode?.finish()
                if(selectedOrders.size>1){
                    bulkActionEvent("no","invoice")
                }
                showSnackbar(binding.frameBaseLayout, "Could not download invoice!")
            }
        } else if (resource.status === Resource.Status.LOADING) {
            // Only a snackbar here, since the action bar was already finished at the top of the
            // method.
            showSnackbar(binding.frameBaseLayout, "Downloading Invoice...")
        } else {
            // ERROR and any other status end here with a fixed toast, plus a failed bulk event for
            // multi-order requests.
            if(selectedOrders.size>1){
                bulkActionEvent("no","invoice")
            }
            ViewUtils.showToast(binding.baseLayout, "Invoice could not be generated")
            actionMode?.finish()
        }
    }

    /**
     * Expects every selected order to have at least one shipment, because the first one is indexed
     * without a check. Tracking counts shipment ids: one gives "single", two gives "type: bulk,
     * count: 2".
     */
    private fun downloadLabels(selectedOrders: HashMap<Int, OrderItem>) {
        val labelRequest = GenerateLabelRequest()
        val shipmentIds = ArrayList<Long>()
        for (i in selectedOrders.entries) {
            shipmentIds.add(i.value.shipments[0].id)
        }
        labelRequest.shipmentIds = shipmentIds
        deliveryViewModel.generateLabel(labelRequest)
            .observe(viewLifecycleOwner) { resource ->
                onLabelResult(
                    selectedOrders,
                    shipmentIds,
                    resource
                )
            }

        trackDownloadLabel(
            requireContext(), "shipment_listing", if (shipmentIds.size > 1) "type: bulk, count: ${shipmentIds.size}" else "single"
        )
    }

    /**
     * Unlike the invoice handler, this one leaves the action bar open during LOADING. It reads the
     * label from resource.extra rather than resource.data and finishes the bar on every final
     * outcome.
     */
    private fun onLabelResult(
        selectedOrders: HashMap<Int, OrderItem>,
        shipmentIds: ArrayList<Long>,
        resource: Resource<*>?
    ) {
        if (resource!!.status === Resource.Status.SUCCESS) {
            // The type check guards the cast below; a SUCCESS whose extra is anything else is
            // treated as a failed label.
            if (resource.extra is LabelResponse) {
                val labelResponse = resource.extra as LabelResponse

                if (!labelResponse.data.labelUrl.isNullOrEmpty()) {
                    if(selectedOrders.size>1){
                        bulkActionEvent("yes","label")
                    }
                    // One shipment gives a file named after its id, and several give a name
                    // derived from the label URL.
                    val fileNameI =
                        if (shipmentIds.size == 1) {
                            FileUtil.fileNameFor(
                                if (shipmentIds.isNotEmpty()) shipmentIds[0].toString()
                            else "Label_${System.currentTimeMillis()}")
                        } else {
                            FileUtil.fileNameFromUrl(labelResponse.data.labelUrl)
                        }

                    val file = FileUtil.run {
                        createFile(
                            FileUtil.DownloadType.LABEL,
                            fileNameI,
                            context
                        )
                    }

                    // Same readiness gate as for invoices: download when ready, otherwise offer
                    // delete and retry.
                    if (FileUtil.isFileReady(file, FileUtil.DownloadType.LABEL)) {
                        FileUtil.downloadFile(
                            file,
                            labelResponse.data.labelUrl ?: "",
                            "Label Downloaded",
                            binding.root,
                            isLoading
                        )
                    } else {
                        FileUtil.offerDeleteAndRetryDialog(file, binding.root)
                    }

                    actionMode?.finish()
                } else {
                    actionMode?.finish()
                    showSnackbar(binding.frameBaseLayout, "Label could not be generated")
                    if(selectedOrders.size>1){
                        bulkActionEvent("no","label")
                    }
                }

            } else {
                actionMode?.finish()
                showSnackbar(binding.frameBaseLayout, "Label could not be generated")
                if(selectedOrders.size>1){
                    bulkActionEvent("no","label")
                }
            }
        } else if (resource.status === Resource.Status.LOADING) {
            showSnackbar(binding.frameBaseLayout, "Generating Label...")
        } else {
            if(selectedOrders.size>1){
                bulkActionEvent("no","label")
            }
            // Shows the server's error message, or an empty toast when the resource carries none.
            ViewUtils.showToast(binding.baseLayout, resource.error?.errorMessage ?: "")
            actionMode?.finish()
        }
    }

    /**
     * Non-null while the contextual bar is showing; onDestroyActionMode and updateActionModeTitle
     * reset it to null.
     */
    private var actionMode: ActionMode? = null

    /**
     * Starts the contextual bar only if none is active; every call then refreshes the title, which
     * also finishes the bar when the selection is empty.
     */
    private fun enableActionMode() {


        if (actionMode == null) { // check if it's already started
            actionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(object :
                ActionMode.Callback {
                // While the bar is open, the adapter is put into loading mode and the select-all
                // checkbox is shown unchecked (isTablet false means visible).
                override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
                    mode.menuInflater.inflate(R.menu.order_actions_menu, menu)
                    ordersAdapter.setLoading(true)
                    setSelectAllState(false, false)
                    val generateMenu = menu?.findItem(R.id.generate_manifest)
                    val deleteMenu = menu?.findItem(R.id.generate_manifest)

                    deleteMenu?.isVisible = false
                    // The cast assumes the manifest item's action view is a TextView; taps on its
                    // generateManifestAction child go straight to requestSelectedManifest for the
                    // current selection.
                    generateMenu?.let { menu2 ->
                        val view = menu2.actionView as TextView
                        view.background = ChartColors.createBackground(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            requireContext()
                        )
                        view.findViewById<TextView>(R.id.generateManifestAction)
                            .setSafeOnClickListener { requestSelectedManifest() }
                    }
                    return true
                }

                override fun onActionItemClicked(
                    mode: ActionMode,
                    item: MenuItem
                ): Boolean {
                    // generate_manifest is consumed with no work because its action view handles
                    // the taps; overflowActions opens the actions dialog for the whole selection
                    // but still returns false.
                    when (item.itemId) {

                        R.id.generate_manifest ->
                            return true

                        R.id.overflowActions -> {
                            showOrderActions(selectedOrders, true)
                        }
                    }
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                    // Skips cleanup when the fragment is detached, hidden or has no view, since
                    // the steps below touch the binding.
                    if (context == null || !isVisible || !isAdded || view == null)
                        return
                    actionMode = null
                    // The adapter is cleared from the map before the map is emptied, because
                    // clearSelectedItems receives that same map.
                    ordersAdapter.clearSelectedItems(selectedOrders)
                    selectedOrders.clear()
                    binding.selectAllLayout.visibility = View.GONE
                    ordersAdapter.setLoading(false)
                    // Passing true as isTablet hides the select-all checkbox again.
                    setSelectAllState(true, false)
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    // Returning false tells the framework the menu was not changed when
                    // invalidate() runs from updateActionModeTitle.
                    return false
                }
            })
        }

        // Sets the title to "N selected", or finishes the bar when nothing is selected.
        updateActionModeTitle()
    }

    /**
     * Uses the fragment's own selectedOrders rather than a parameter; it is reached from the
     * manifest action view, the permission result and requestSelectedManifestFor. Each order must
     * have a shipment.
     */
    private fun requestSelectedManifest() {
        val generateManifestRequest = GenerateManifestRequest()
        val shipmentIds = ArrayList<Long>()
        for (i in selectedOrders.entries) {
            shipmentIds.add(i.value.shipments[0].id)
        }
        generateManifestRequest.ids = shipmentIds
        // This observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        deliveryViewModel.generateManifest(generateManifestRequest).observe(viewLifecycleOwner) { resource ->
            onManifestResult(
                shipmentIds,
                resource
            )
        }
    }

    /**
     * Used for the order list confirmed in GenerateManifestDialog; the results go to
     * onBulkManifestResult. The "type" property is "single" for one shipment and the count
     * otherwise, so four orders send "4".
     */
    private fun requestManifests(selectedOrders: ArrayList<OrderItem>) {
        val generateManifestRequest = GenerateManifestRequest()
        val shipmentIds = ArrayList<Long>()
        for (i in selectedOrders) {
            shipmentIds.add(i.shipments[0].id)
        }
        generateManifestRequest.ids = shipmentIds
        // As above, this observer is bound to the view lifecycle.
        deliveryViewModel.generateManifest(generateManifestRequest).observe(viewLifecycleOwner) { resource ->
            onBulkManifestResult(
                selectedOrders,
                shipmentIds,
                resource
            )
        }

        val mixPanelEvents: HashMap<String, Any> = java.util.HashMap()
        // Company id read from shared preferences, defaulting to an empty string.
        mixPanelEvents["company_id"] = sharedPreferencesHelper.getString("user_company_id", "").toString()
        mixPanelEvents["device_type"] = "android"
        mixPanelEvents["screen_name"] = "shipment_listing"
        mixPanelEvents["type"] = if (shipmentIds.size == 1) {
            "single"
        } else {
            shipmentIds.size.toString()
        }
        (requireActivity().applicationContext as CyleZo).trackEventWithProperties(
            "download_manifest",
            mixPanelEvents
        )

        val firebaseBundleEvent = Bundle()
        firebaseBundleEvent.putString("company_id", sharedPreferencesHelper.getString("user_company_id", ""))
        firebaseBundleEvent.putString("device_type", "android")
        firebaseBundleEvent.putString("screen_name", "shipment_listing")
        firebaseBundleEvent.putString("type", if (shipmentIds.size == 1) {
            "single"
        } else {
            shipmentIds.size.toString()
        })
        (requireActivity().applicationContext as CyleZo).logFirebaseEvent(
            "download_manifest",
            firebaseBundleEvent
        )

    }

    /**
     * Handles the single-selection manifest flow. A response status of 1 means the manifest URL
     * can be downloaded. Because elvis binds tighter than ==, null data compares 0 with 1 and
     * falls through to a snackbar with an empty message.
     */
    private fun onManifestResult(shipmentIds: ArrayList<Long>, resource: Resource<*>?) {
        if (resource!!.status === Resource.Status.LOADING) {
            showSnackbar(binding.frameBaseLayout, "Generating Manifest...")
        } else if (resource.status === Resource.Status.SUCCESS) {
            actionMode?.finish()

            if ((resource.data as GenerateManifestResponse?)?.status ?: 0 == 1) {
                // One shipment gives a file named after its id; several give a name taken from the
                // manifest URL.
                val fileNameM =
                    if (shipmentIds.size == 1)
                        FileUtil.fileNameFor(
                            if (shipmentIds.isNotEmpty()) shipmentIds[0].toString()
                            else "Manifest_${System.currentTimeMillis()}"
                        )
                    else
                        FileUtil.fileNameFromUrl((resource.data as GenerateManifestResponse?)?.manifestUrl)
                val file = FileUtil.run {
                    createFile(
                        FileUtil.DownloadType.MANIFEST,
                        fileNameM,
                        context
                    )
                }

                if (FileUtil.isFileReady(file, FileUtil.DownloadType.MANIFEST)) {
                    FileUtil.downloadFile(
                        file,
                        (resource.data as GenerateManifestResponse?)?.manifestUrl ?: "",
                        "Manifest Downloaded",
                        binding.root,
                        isLoading
                    )
                } else {
                    FileUtil.offerDeleteAndRetryDialog(file, binding.root)
                }

            } else {
                showSnackbar(
                    binding.frameBaseLayout,
                    (resource.data as GenerateManifestResponse?)?.message ?: ""
                )
            }
        } else if (resource.status == Resource.Status.ERROR) {
            actionMode?.finish()
            ViewUtils.showToast(binding.shipmentsRecyclerView, resource.error?.errorMessage ?: "")
        } else {
            actionMode?.finish()
            ViewUtils.showToast(binding.shipmentsRecyclerView, resource.error?.errorMessage ?: "")
        }
    }

    /**
     * Same status handling as onManifestResult, but it also sends the bulk success or failure
     * event when more than one order was in the request.
     */
    private fun onBulkManifestResult(
        selectedOrders: ArrayList<OrderItem>,
        shipmentIds: ArrayList<Long>,
        resource: Resource<*>?
    ) {
        if (resource!!.status === Resource.Status.LOADING) {
            showSnackbar(binding.frameBaseLayout, "Generating Manifest...")
        } else if (resource.status === Resource.Status.SUCCESS) {
            if ((resource.data as GenerateManifestResponse?)?.status ?: 0 == 1) {
                val file = run {
                    val activity = requireActivity()
                    activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                }
                val fileNameM =
                    if (shipmentIds.size == 1)
                        FileUtil.fileNameFor(
                            if (shipmentIds.isNotEmpty()) shipmentIds[0].toString()
                            else "Manifest_${System.currentTimeMillis()}"
                        )
                    else
                        FileUtil.fileNameFromUrl((resource.data as GenerateManifestResponse?)?.manifestUrl)
                // The bar is finished before the download, so the selection is cleared while the
                // file is being fetched.
                actionMode?.finish()
                if(selectedOrders.size>1){
                    bulkActionEvent("yes","manifest")
                }
                val file2 = FileUtil.run {
                    createFile(
                        FileUtil.DownloadType.MANIFEST,
                        fileNameM,
                        context
                    )
                }
                // Readiness gate before downloading, same as in the other download handlers.
                if (FileUtil.isFileReady(file2, FileUtil.DownloadType.MANIFEST)) {
                    FileUtil.downloadFile(
                        file2,
                        (resource.data as GenerateManifestResponse?)?.manifestUrl ?: "",
                        "Manifest Downloaded",
                        binding.root,
                        isLoading
                    )
                } else {
                    FileUtil.offerDeleteAndRetryDialog(file2, binding.root)
                }
            } else {
                if(selectedOrders.size>1){
                    bulkActionEvent("no","manifest")
                }
                showSnackbar(
                    binding.frameBaseLayout,
                    (resource.data as GenerateManifestResponse?)?.message ?: ""
                )
                actionMode?.finish()
            }
        } else if (resource.status == Resource.Status.ERROR) {
            // Both non-success statuses report failure for bulk requests and toast the error
            // message.
            if(selectedOrders.size>1){
                bulkActionEvent("no","manifest")
            }
            ViewUtils.showToast(binding.shipmentsRecyclerView, resource.error?.errorMessage ?: "")
            actionMode?.finish()
        } else {
            if(selectedOrders.size>1){
                bulkActionEvent("no","manifest")
            }
            ViewUtils.showToast(binding.shipmentsRecyclerView, resource.error?.errorMessage ?: "")
            actionMode?.finish()
        }
    }

    private fun hideNoResults() {
        ViewUtils.hideView(binding.swipeNoResults)
    }

    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * Sends the track-order click with screen name "ndr_escalations" through two of the
     * application's tracking calls; it is called from onItemRemoved.
     */
    private fun logTrackOrderClick() {
        val mixPanelEvents: HashMap<String, Any> = HashMap()
        mixPanelEvents["screen_name"] = "ndr_escalations"
        (requireContext().applicationContext as CyleZo).trackEventWithProperties(
            "clicked_on_track_order",
            mixPanelEvents
        )
        val firebaseBundleEvent = Bundle()
        firebaseBundleEvent.putString("screen_name", "ndr_escalations")
        (requireContext().applicationContext as CyleZo).logFirebaseEvent(
            "clicked_on_track_order",
            firebaseBundleEvent
        )
    }

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires; the results go to onPermissionsResult.
     */
    private val manifestWriteStoragePermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            onPermissionsResult(perms)
        }

    private fun onPermissionsResult(perms: Map<String, Boolean>) {
        // Continues when at least one requested permission came back granted; for example, one
        // false and one true still leads to requestSelectedManifest.
        val allGranted = perms.values.any { it }
        if (allGranted) {
            requestSelectedManifest()
        } else {
            // The message lists the short permission names, so
            // "android.permission.WRITE_EXTERNAL_STORAGE" is shown as "WRITE_EXTERNAL_STORAGE".
            showPermissionRationale(
                activity,
                getString(R.string.permission_denied),
                perms.keys.toTypedArray(),
                getString(
                    R.string.permission_denied_msg,
                    perms.keys.toTypedArray().joinToString(", ") { it.split(".").last() }
                ),
                0
            )
        }
    }

    /**
     * Replaces the list with the empty or error panel. Only errors show the generic error image
     * and a clear button that reloads with an empty search; an empty result hides that button.
     */
    private fun noDataFound(message: String, isError: Boolean) {
        ViewUtils.show2(binding.swipeNoResults)
        binding.shimmerViewContainer.stopShimmer()
        ViewUtils.hideView(binding.shimmerViewContainer)
        ViewUtils.hideView(binding.blueBottomView)
        ViewUtils.show2(binding.frameBaseLayout)
        ViewUtils.hideView(binding.shipmentsRecyclerView)
        binding.messageText.text = message
        val options = RequestOptions().fitCenter()
        if (isError) {
            Glide.with(binding.errorImage)
                .load(R.drawable.ic_generic_error)
                .apply(options)
                .into(binding.errorImage)
            ViewUtils.show2(binding.clearCta)
            binding.clearCta.setSafeOnClickListener { searchOrders("") }
        } else {
            ViewUtils.hideView(binding.clearCta)
        }
    }

    /**
     * Status and courier filters are always empty here, so only the search text changes the view
     * model's order query.
     */
    fun searchOrders(search: String) {
        val searchCourierId = ""
        val orderStatus = ""
        deliveryViewModel.filterSecondaryOrders(orderStatus, searchCourierId, search)
    }

    /**
     * Keys are lowercased with the English locale and trimmed, so " Fast Ship " becomes "fast
     * ship". The whole accumulated map is handed to the adapter again on each update.
     */
    private fun onCourierDataChanged(data: List<CourierTable>?) {
        if (data != null) {
            Log.d("observeCourierData", "observeCourierData: " + data.size)
            for (courier in data) {
                courierImages[courier.name.lowercase(Locale.ENGLISH).trim()] =
                    Constants.apiBaseUrl + "/" + courier.image
            }
            ordersAdapter.setImageMap(courierImages)
        }
    }

    /**
     * Stops the pull-to-refresh spinner and submits the page data against the view lifecycle, so
     * the adapter stops collecting when the view is destroyed.
     */
    private fun onPagingDataChanged(data: PagingData<OrderItem>?) {
        if (data != null) {
            binding.swipeRefresh.isRefreshing = false
            val lifecycle = viewLifecycleOwner.lifecycle
            ordersAdapter.submitData(lifecycle, data)
        }
    }

    private fun onRefreshRequested() {
        searchOrders("")
    }

    /**
     * Opens the per-order actions dialog and routes each choice back into this fragment. Cancel
     * actions receive both the fragment's selection map and the map the dialog reports.
     */
    private fun showOrderActions(
        selectedOrders: HashMap<Int, OrderItem>,
        hideManifest: Boolean
    ) {
        orderActionsDialog = OrderActionsDialog()
        // The listener classes receive the fragment itself and use the public accessors at the end
        // of the class.
        val fragmentRef = this@UpdateNDRInstructions
        orderActionsDialog!!.configure( selectedOrders, object : OrderActionsDialog.ActionListener {
            override fun onDownloadInvoices(selectedShipments: HashMap<Int, OrderItem>) {
                downloadInvoices(selectedShipments)
            }

            override fun onCancelOrder(selectedShipments: HashMap<Int, OrderItem>) {
                cancelOrderDialog = CancelOrderDialog()
                cancelOrderDialog?.configure(CancelOrderListener(fragmentRef, selectedOrders, selectedShipments),false, true )
                cancelOrderDialog?.show(childFragmentManager, "Cancel")
            }

            override fun onDownloadLabels(selectedShipments: HashMap<Int, OrderItem>) {
                downloadLabels(selectedShipments)
            }

            override fun onAddPackageImage(selectedShipments: HashMap<Int, OrderItem>) {
            }

            override fun onEwayUpload(selectedShipments: HashMap<Int, OrderItem>) {
            }

            override fun onGenerateManifest(selectedShipments: HashMap<Int, OrderItem>) {
                val orderItems = ArrayList<OrderItem>()
                // Only unmanifested orders in status 4 or 12 can be manifested; any other order aborts
                var proceed = false
                for (i in selectedShipments.entries) {
                    // For example, if the first order qualifies and the second has status 7, the
                    // loop stops at the second, proceed ends false and no dialog opens, even for
                    // the order already collected.
                    if (i.value.shipments[0].manifestId == "" &&
                        (i.value.statusCode == 4 || i.value.statusCode == 12)
                    ) {
                        orderItems.add(i.value)
                        proceed = true
                    } else if(i.value.statusCode == 4 && i.value.statusCode == 12){
                        continue
                    } else {
                        showSnackbar(
                            binding.baseLayout,
                            "Please schedule your orders for pickup before generating manifest"
                        )
                        actionMode?.finish()
                        // Resetting proceed here ensures that an earlier qualifying order cannot
                        // open the dialog after a rejected one.
                        proceed = false
                        break
                    }
                }

                if (proceed) {
                    // The listener object receives the fragment, so confirming in the dialog can
                    // call requestManifestsFor with the collected orders.
                    val generateManifestDialog = GenerateManifestDialog()
                    generateManifestDialog.setManifestData(orderItems, GenerateManifestListener(fragmentRef))
                    generateManifestDialog.show(childFragmentManager, "TAG")
                }
            }

            override fun onCancelReturn(selectedShipments: HashMap<Int, OrderItem>) {
                cancelOrderDialog = CancelOrderDialog()
                cancelOrderDialog?.configure(CancelReturnListener(fragmentRef, selectedOrders, selectedShipments), false, true, true)
                cancelOrderDialog?.show(childFragmentManager, "Cancel")
            }

            override fun onCancelShipment(selectedShipments: HashMap<Int, OrderItem>) {
                cancelOrderDialog = CancelOrderDialog()
                cancelOrderDialog?.configure(CancelShipmentListener(fragmentRef, selectedOrders, selectedShipments), true, true)
                cancelOrderDialog?.show(childFragmentManager, "Cancel")
            }

            override fun onDismiss() {
                // Clears the dialog's listener and drops the reference, so the dialog no longer
                // points back into this fragment.
                orderActionsDialog?.clearListener()
                orderActionsDialog = null
            }
        }, 20)
        orderActionsDialog?.show(childFragmentManager, "Order Actions")
    }

    private fun showSnackbar(view: View, message: String) {
        // Long snackbar with the accent colour as its background; requireContext throws if the
        // fragment is detached.
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccentRevamp))
        snackbar.show()
    }

    private fun updateActionModeTitle() {
        // The adapter gets the selection before the count check, so row marks match even when the
        // bar is about to close. Three entries give the title "3 selected"; zero finishes the bar.
        ordersAdapter.setSelectedItems(selectedOrders)
        val size: Int = selectedOrders.size
        if (size == 0) {
            actionMode?.finish()
            actionMode = null
        } else {
            actionMode?.title = "$size selected"
            actionMode?.invalidate()
        }
    }
    /**
     * isTablet true hides the checkbox and false shows it; the checked state is set in both cases.
     */
    fun setSelectAllState(isTablet: Boolean, isChecked: Boolean) {
        if (isTablet) binding.selectAllCheckBox.visibility =
            View.GONE else binding.selectAllCheckBox.visibility = View.VISIBLE
        binding.selectAllCheckBox.isChecked = isChecked
    }

    override fun onHighlightShown(correctAWBPosition: Int) {

    }

    /**
     * Opens actions for this single order only, keyed by its position, without changing
     * selectedOrders or the action bar.
     */
    override fun onCheckChanged(item: OrderItem, manifestVisible: Boolean, position: Int) {
        val map = hashMapOf<Int, OrderItem>()
        map[position] = item
        showOrderActions(map, manifestVisible)
    }

    override fun onEwayUploadClicked(selectedOrder: OrderItem) {

    }

    override fun onCreateReturnClicked(selectedOrders: OrderItem) {

    }

    override fun onCancelClick(selectedOrders: OrderItem) {

    }

    override fun onItemInfoClicked(item: OrderItem, isNotExpandOrderHere: Boolean, dateTitle: String, dateValue: String) {
        // The first shipment's pickup date is converted from "dd/MM/yyyy" to "dd MMM yyyy"; it is
        // empty when there is no shipment or no date.
        val selectedDate = if (item.shipments.size > 0) {
            item.shipments[0].pickupSchedulesDate
                .takeIf { !it.isNullOrEmpty() }
                ?.let { DateUtil.convertDateFormat(it, "dd/MM/yyyy", "dd MMM yyyy") }
                .orEmpty()
        } else {
            ""
        }
        // The escalation flag passed to the detail screen is true when showEscalationBtn or
        // reEscalate equals 1; "ndr_escalations" names the source screen.
        val orderForm = ScreenFactory.actionGlobalOrderDetailFragment(
            item,
            item.id.toString(),
            item.channelOrderId,
            dateTitle,
            dateValue,
            "ndr_escalations",
            item.showEscalationBtn == 1 || item.reEscalate == 1,
            selectedDate,
            item.shipments.firstOrNull()?.pickupTokenNumber ?: "",
            item.pickupExceptionReason ?: ""
        )
        val navController = findNavController()
        ViewUtils.navigateWithDirections(navController, orderForm)
    }

    override fun onItemSelected(selectedOrders: OrderItem) {

    }

    override fun onItemDeselected(correctAWBPosition: Int) {
        // Does nothing for a position that is not selected; otherwise it unmarks the row, removes
        // it and refreshes or closes the bar.
        if (selectedOrders.containsKey(correctAWBPosition)) {
            ordersAdapter.removeSelectedItem(correctAWBPosition)
            selectedOrders.remove(correctAWBPosition)
            updateActionModeTitle()
        }
    }

    override fun onItemRemoved(selectedOrders: OrderItem) {
        logTrackOrderClick()
        val navController = findNavController()
        // Opens order tracking. The non-null assertion and the index require at least one
        // shipment, while the AWB falls back to an empty string.
        val shipmentId = selectedOrders.shipments!![0].id.toString()
        val shipmentAwb = selectedOrders.shipments?.firstOrNull()?.awb ?: ""
        val channelOrderId = selectedOrders.channelOrderId
        val action = ScreenFactory.actionGlobalTrackOrderFragment(
            shipmentId,
            shipmentAwb,
            channelOrderId
        )
        ViewUtils.navigateWithDirections(navController, action)

    }

    override fun onItemClicked2(
        item: OrderItem,
        resId: Boolean,
        correctAWBPosition: Int
    ) {}

    override fun onItemClicked(
        item: OrderItem,
        manifestParent: Boolean,
        correctAWBPosition: Int
    ) {
        // Toggles the row: a selected position is removed and the title refreshed, and a new one
        // is added. enableActionMode then opens the bar or refreshes its title.
        if (selectedOrders.containsKey(correctAWBPosition)) {
            ordersAdapter.removeSelectedItem(correctAWBPosition)
            selectedOrders.remove(correctAWBPosition)
            updateActionModeTitle()
        } else {
            selectedOrders[correctAWBPosition] = item
        }
        enableActionMode()
    }

    override fun clearViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the options menu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fixed screen title; the toolbar is then connected to navigation so the up button follows
        // the navigation graph.
        binding.titleText.text = "NDR Escalations"
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbarOrders)
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)

        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.shipmentsRecyclerView.layoutManager = manager
        binding.shipmentsRecyclerView.adapter = ordersAdapter
        ordersAdapter.setExpanded(true)
        ordersAdapter.setShowEmpty(false)
        // The adapter's show-all mode follows a preference flag that defaults to false.
        ordersAdapter.setShowAll(sharedPreferencesHelper.getBoolean("insurance_enabled_for_this_company", false))
        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
        // Replaces the adapter set above with a wrapped one that adds a load-state footer whose
        // retry calls the adapter's retry.
        binding.shipmentsRecyclerView.adapter = ordersAdapter.withLoadStateFooter(
            FunctionWrapper { ordersAdapter.retry() }
        )
        // Only the refresh state decides what is shown; append and prepend states are used only to
        // detect an empty final result.
        ordersAdapter.addLoadStateListener { loadStates ->
            when (val refresh: LoadState = loadStates.refresh) {
                is LoadState.Loading -> {
                    hideNoResults()
                    ViewUtils.hideView(binding.blueBottomView)
                    // The shimmer appears only when the list is empty, so a refresh over existing
                    // rows keeps them visible.
                    if (ordersAdapter.itemCount < 1) {
                        ViewUtils.show2(binding.shimmerViewContainer)
                        binding.shimmerViewContainer.startShimmer()
                    }
                }

                is LoadState.NotLoading -> {
                    // Shows "No result found" only when paging has reached its end and there are
                    // no rows; any other NotLoading state shows the list.
                    if (loadStates.append.endOfPaginationReached && ordersAdapter.itemCount < 1) {
                        binding.swipeRefresh.isRefreshing = false
                        binding.shimmerViewContainer.stopShimmer()
                        ViewUtils.hideView(binding.shimmerViewContainer)
                        noDataFound("No result found", false)
                    } else {
                        binding.swipeRefresh.isRefreshing = false
                        ViewUtils.show2(binding.blueBottomView)
                        ViewUtils.show2(binding.shipmentsRecyclerView)
                        binding.shimmerViewContainer.stopShimmer()
                        ViewUtils.hideView(binding.shimmerViewContainer)
                        hideNoResults()
                    }
                }

                is LoadState.Error -> {
                    // A failed first load with no rows shows the error panel. Messages containing
                    // "unable to resolve host", "hostname" or "failed to connect"
                    // (case-insensitive) become the internet prompt, and others are shown as they
                    // are or as "Something went wrong".
                    if (ordersAdapter.itemCount < 1) {
                        val refreshText = try {
                            val refreshState = refresh as LoadState.Error
                            val refreshMesaage = refreshState.error.message
                            if (refreshMesaage != null && refreshMesaage.contains(
                                    "unable to resolve host",
                                    ignoreCase = true
                                )
                            ) {
                                "Please check your internet connection"
                            } else {
                                if (refreshState.error.message != null && refreshState.error.message!!.contains(
                                        "hostname",
                                        ignoreCase = true
                                    )
                                ) {
                                    "Please check your internet connection"
                                } else {

                                    if (refreshState.error.message != null && refreshState.error.message!!.contains(
                                            "failed to connect",
                                            ignoreCase = true
                                        )
                                    ) {
                                        "Please check your internet connection"
                                    } else {
                                        refreshState.error.message ?: "Something went wrong"
                                    }
                                }
                            }

                        } catch (e: Exception) {

                            "Something went wrong"
                        }
                        binding.swipeRefresh.isRefreshing = false
                        noDataFound(refreshText, true)
                        ViewUtils.hideView(binding.blueBottomView)
                        binding.shimmerViewContainer.stopShimmer()
                        ViewUtils.hideView(binding.shimmerViewContainer)
                    } else {
                        binding.swipeRefresh.isRefreshing = false
                        ViewUtils.show2(binding.blueBottomView)
                        ViewUtils.show2(binding.shipmentsRecyclerView)
                        binding.shimmerViewContainer.stopShimmer()
                        ViewUtils.hideView(binding.shimmerViewContainer)
                        hideNoResults()
                    }
                }

                else -> {
                    binding.swipeRefresh.isRefreshing = false
                    ViewUtils.show2(binding.blueBottomView)
                    ViewUtils.show2(binding.shipmentsRecyclerView)
                    binding.shimmerViewContainer.stopShimmer()
                    ViewUtils.hideView(binding.shimmerViewContainer)
                    hideNoResults()
                }
            }
        }
        // The listener is attached last, after the recycler and load-state wiring.
        ordersAdapter.setOrderListener(this)
        ViewUtils.setStatusBarColor(activity?.window,R.color.ndr_instructions)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed here, after onViewCreated has set up the adapter; both observers use the view
        // lifecycle, so they detach when the view is destroyed.
        deliveryViewModel.courierList.observe(viewLifecycleOwner) { data -> onCourierDataChanged(data) }
        deliveryViewModel.secondaryOrders.observe(viewLifecycleOwner) { data ->
            onPagingDataChanged(
                data
            )
        }
    }

    // Reached by this screen's cancel, manifest and permission listeners (CancelShipmentListener,
    // GenerateManifestListener, ManifestActionClick).
    fun getCancelOrderDialog() = cancelOrderDialog
    fun getViewModel() = deliveryViewModel
    fun getActionModeOf() = actionMode
    /**
     * Lets listener classes log bulk outcomes through the private event helper.
     */
    fun logBulkActionFor(success: String, action: String) = bulkActionEvent(success, action)
    fun getBindingOf() = binding
    fun getOrdersAdapterOf() = ordersAdapter
    /**
     * Returns the live map itself, so changes made by callers change the selection this fragment
     * uses for the action bar.
     */
    fun getSelectedOrders() = selectedOrders
    fun requestManifestsFor(orders: ArrayList<OrderItem>) = requestManifests(orders)
    fun requestSelectedManifestFor() = requestSelectedManifest()
    /**
     * Listener classes launch this to ask for permissions; the result comes back through
     * onPermissionsResult.
     */
    fun getPermissionLauncher() = manifestWriteStoragePermission
    fun postSnackbarFor(view: View, message: String) = showSnackbar(view, message)
}
