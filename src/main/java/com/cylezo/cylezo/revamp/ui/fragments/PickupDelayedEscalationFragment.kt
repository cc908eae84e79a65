/*
 * Shows a paged list of pickup-delayed orders and lets the user act on one order or on a
 * multi-selection: download invoices or labels, generate pickup manifests, cancel, or open order
 * details and tracking. Paged orders and courier logos come from PickupEscalationViewModel's
 * LiveData and go into OrdersPaging3PagerAdapter, whose callbacks arrive in the
 * OrderActionListener overrides here. A long selection lives in selectedOrders, keyed by adapter
 * position, and drives a support ActionMode whose title shows the count; finishing that mode
 * empties the selection in both the map and the adapter. Each document action calls a view model,
 * observes the returned LiveData on the view lifecycle, then downloads the file through FileUtil
 * or opens a copy already on disk, and reports the outcome through snackbars, toasts and analytics
 * events.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.adapters.OrdersLoadStateAdapter
import com.microsoft.clarity.args.PickupDelayedEscalationFragmentArgs
import com.cylezo.cylezo.databinding.ActivityHomeRedirectionsBinding
import com.microsoft.clarity.dateutils.convertDateFormat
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
import com.cylezo.cylezo.revamp.apiModels.response.Shipment
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.adapter.pagedadapters.OrdersPaging3PagerAdapter
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog
import com.cylezo.cylezo.revamp.ui.dialog.OrderActionsDialog
import com.cylezo.cylezo.revamp.utility.FileUtil
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.trackDownloadInvoice
import com.cylezo.cylezo.revamp.utility.trackDownloadLabel
import com.cylezo.cylezo.revamp.viewmodels.DeliveryDelayedEscalationViewModel
import com.cylezo.cylezo.room.courier.CourierTable
import com.cylezo.cylezo.viewmodels.PickupEscalationViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.HashMap

/**
 * Hilt entry point, which lets the by viewModels() and by activityViewModels() delegates below get
 * injected view models; the layout passed to BaseFragment is the same layout the binding below
 * binds to.
 */
@AndroidEntryPoint
class PickupDelayedEscalationFragment :
    BaseFragment(R.layout.activity_home_redirections),
    OrdersPaging3PagerAdapter.OrderActionListener {
    /**
     * Binding used by almost every UI step below, including observers scoped to viewLifecycleOwner
     * and the load-state listener set up in onViewCreated.
     */
    private val binding by viewBinding(ActivityHomeRedirectionsBinding::bind)
    /**
     * Non-null while the multi-select bar is showing. It is set in enableActionMode and reset to
     * null in onDestroyActionMode and when the count reaches zero, and the null check in
     * enableActionMode relies on that to avoid starting a second mode.
     */
    private var actionMode: ActionMode? = null
    /**
     * Scoped to this fragment: supplies the paged order stream, courier logos, the query refresh
     * and manifest generation.
     */
    private val pickupViewModel: PickupEscalationViewModel by viewModels()
    /**
     * Scoped to the host activity rather than to this fragment; used here only to request invoices
     * and labels.
     */
    private val deliveryViewModel: DeliveryDelayedEscalationViewModel by activityViewModels()
    /**
     * Created once with the fragment, so it outlives individual views; onViewCreated attaches it
     * to the recycler, listener and load-state callbacks each time a view is built.
     */
    private val ordersAdapter = OrdersPaging3PagerAdapter()
    /**
     * Current multi-selection keyed by adapter position. The overflow action passes this same map
     * instance to the actions dialog, so clearing the dialog's map in a cancel callback also
     * clears the selection here.
     */
    private val selectedOrders = hashMapOf<Int, OrderItem>()
    private val stringStore = hashMapOf<String, String>()
    /**
     * baseCourierId mapped to a pair of courier name and absolute image URL, filled as courier
     * data arrives and handed to the adapter; later data overwrites entries with the same id and
     * never removes old ones.
     */
    private var courierInfo = hashMapOf<Long, Pair<String, String>>()
    /**
     * Default of 15 until onCreate replaces it with the pageSize navigation argument.
     */
    private var pageSize = 15

    /**
     * Reports one bulk action outcome to three analytics calls on the application object, all with
     * the event name bulk_actions and the same two keys, for example success "no" and action
     * "label". The invoice, label and manifest-for-orders paths call it only when more than one
     * order is involved.
     */
    private fun bulkActionEvent(
        success: String,
        action: String,
    ) {
        // Anonymous HashMap subclass filled in its init block, giving the String-to-String map
        // form that trackCustomEvent takes.
        val branchProperty =
            object : HashMap<String, String>() {
                init {
                    put("success", success)
                    put("action", action)
                }
            }
        (requireContext().applicationContext as CyleZo).trackCustomEvent(
            "bulk_actions",
            branchProperty,
        )
        // Same two values again, typed as Any for the properties-based tracker; the Bundle below
        // carries them a third time.
        val properties =
            hashMapOf<String, Any>(
                "success" to success,
                "action" to action,
            )
        (requireContext().applicationContext as CyleZo).trackEventWithProperties(
            "bulk_actions",
            properties,
        )
        (requireContext().applicationContext as CyleZo).logFirebaseEvent(
            "bulk_actions",
            Bundle().apply {
                putString("success", success)
                putString("action", action)
            },
        )
    }

    /**
     * Builds an invoice request from the given orders, picks the international or domestic
     * endpoint, and handles the result when it arrives. The map is either a single tapped order or
     * a multi-selection, and its size decides bulk analytics, file naming and whether the
     * incompleteness check runs.
     */
    private fun generateInvoices(map: HashMap<Int, OrderItem>) {
        // Assigned in both branches below, so it is always set before observe is called.
        var returnResource: LiveData<Resource<InvoiceResponse?>>

        val orderIds = arrayListOf<Long>()
        val shipmentIds = arrayListOf<Long>()
        // When Helper.hasOnlyQuickItems holds for the map, the international endpoint is used,
        // which takes shipment ids as well as order ids.
        if (Helper.hasOnlyQuickItems(map)) {
            val generateInternationalInvoiceRequest = GenerateInternationalInvoiceRequest()

            // orderIds and shipmentIds are filled in the same loop, so index i in both lists
            // refers to the same order; an order with no shipments gets 0 to keep the lists
            // aligned. Example: order 11 with shipment 501 and order 12 with none give [11, 12]
            // and [501, 0].
            for (entry in map) {
                orderIds.add(entry.value.id)
                if (entry.value.shipments.size > 0) shipmentIds.add(entry.value.shipments[0].id)
                else shipmentIds.add(0)
            }
            // The incompleteness check runs only when exactly one order is passed; with two or
            // more, the request is sent as is. Returning here happens before the observer and the
            // analytics call, so nothing is tracked for the blocked attempt.
            if (map.size == 1) {
                for (entry in map) {
                    if (entry.value.isIncomplete == 1) {
                        ViewUtils.showToast(
                            binding.baseLayout,
                            "Orders details are not complete , can't generate invoice",
                        )
                        return
                    }
                }
            }
            generateInternationalInvoiceRequest.orderIds = orderIds
            generateInternationalInvoiceRequest.shipmentIds = shipmentIds
            returnResource =
                deliveryViewModel.generateInternationalInvoice(
                    generateInternationalInvoiceRequest,
                )
        } else {
            // Domestic path: only order ids are sent, with the same single-order incompleteness
            // check as above.
            val generateInvoicesRequest = GenerateInvoiceRequest()
            for (entry in map) {
                orderIds.add(entry.value.id)
            }
            if (map.size == 1) {
                for (entry in map) {
                    if (entry.value.isIncomplete == 1) {
                        ViewUtils.showToast(
                            binding.baseLayout,
                            "Orders details are not complete , can't generate invoice",
                        )
                        return
                    }
                }
            }
            generateInvoicesRequest.orderIds = orderIds
            returnResource =
                deliveryViewModel.generateInvoice(
                    generateInvoicesRequest,
                )
        }

        // Each call returns a fresh LiveData; observing it with viewLifecycleOwner ties the
        // callbacks to the current view, so they stop once that view is destroyed.
        returnResource.observe(
            viewLifecycleOwner,
            Observer { resource ->
                when {
                    resource.status == Resource.Status.SUCCESS -> {
                        // Success ends multi-select mode before the file is handled, whether or
                        // not a URL came back.
                        actionMode?.finish()
                        // A success without an invoice URL is handled as a failure: bulk analytics
                        // get "no", and a snackbar appears only if the fragment is still attached.
                        if (resource.data?.invoiceUrl.isNullOrBlank()) {
                            if (map.size > 1) {
                                bulkActionEvent("no", "invoice")
                            }

                            if (isAdded) {
                                showSnackbar(
                                    requireActivity()
                                        .findViewById(
                                            android.R.id.content,
                                        ),
                                    "Could not download invoice!",
                                )
                            }
                        } else {
                            if (map.size > 1) {
                                bulkActionEvent("yes", "invoice")
                            }
                            // For one order the name comes from its channel order id, or Invoice_
                            // plus the current millis when that id is null or blank, and goes
                            // through FileUtil.createFileName. For several orders the file name is
                            // taken from the invoice URL itself.
                            val finalFileName =
                                if (map.size == 1) {
                                    val orderUniqueId =
                                        map.values.firstOrNull()?.channelOrderId.let {
                                            if (it.isNullOrBlank()) {
                                                "Invoice_${System.currentTimeMillis()}"
                                            } else {
                                                map.values.firstOrNull()?.channelOrderId
                                            }
                                        }.toString()
                                    FileUtil.createFileName(orderUniqueId)
                                } else {
                                    FileUtil.getFileNameFromUrl(resource.data?.invoiceUrl)
                                }

                            val downloadType = FileUtil.DownloadType.INVOICE
                            val invoiceFile =
                                FileUtil.getDownloadFile(
                                    downloadType,
                                    finalFileName,
                                    context,
                                )

                            // FileUtil.shouldDownload chooses between fetching the URL into
                            // invoiceFile and opening the copy already on disk; the open path also
                            // needs an attached fragment with a live view, since it shows UI on
                            // binding.root.
                            if (FileUtil.shouldDownload(invoiceFile, downloadType)) {
                                FileUtil.downloadFile(
                                    invoiceFile,
                                    resource.data?.invoiceUrl ?: "",
                                    "Invoice Downloaded",
                                    binding.root,
                                    isLoading,
                                )
                            } else {
                                if (activity != null && isAdded && view != null) {
                                    FileUtil.showDownloadedFile(
                                        invoiceFile,
                                        binding.root,
                                    )
                                }
                            }
                        }
                    }

                    // LOADING only shows a progress snackbar; the same observer keeps listening
                    // for the final status.
                    resource.status == Resource.Status.LOADING -> {
                        if (isAdded) {
                            showSnackbar(
                                requireActivity().findViewById(android.R.id.content),
                                "Downloading Invoice...",
                            )
                        }
                    }

                    else -> {
                        // Any status that is neither success nor loading counts as failure: bulk
                        // analytics get "no", a fixed toast is shown, and selection mode ends.
                        if (map.size > 1) {
                            bulkActionEvent("no", "invoice")
                        }
                        ViewUtils.showToast(
                            binding.baseLayout,
                            "Invoice could not be generated",
                        )
                        actionMode?.finish()
                    }
                }
            },
        )
        // Runs right after the observer is registered, before the request completes, so it records
        // every attempt that got past the incompleteness check. Example: three orders give "type:
        // bulk, count: 3", one order gives "single".
        trackDownloadInvoice(
            requireContext(),
            "shipment_listing",
            if (orderIds.size > 1) "type: bulk, count: ${orderIds.size}" else "single",
        )
    }

    /**
     * Requests labels and follows the invoice flow, except that the URL and the success test come
     * from resource.extra as a LabelResponse and a failure shows the server's error text.
     */
    private fun generateLabels(map: HashMap<Int, OrderItem>) {
        val generateLabelRequest = GenerateLabelRequest()
        val shipmentIds = arrayListOf<Long>()
        for (entry in map) {
            // Reads shipments[0] with no size check, so every order passed in must have at least
            // one shipment; each order adds exactly one id.
            shipmentIds.add(entry.value.shipments[0].id)
        }
        generateLabelRequest.shipmentIds = shipmentIds

        deliveryViewModel.generateLabel(generateLabelRequest).observe(
            viewLifecycleOwner,
            Observer { resource ->
                when {
                    resource.status == Resource.Status.SUCCESS -> {
                        // SUCCESS status alone is not enough: extra must be a LabelResponse with a
                        // non-empty label URL, or the else branch reports failure. The is-check
                        // also smart-casts resource.extra for the reads further down.
                        if (resource.extra is LabelResponse &&
                            !resource.extra.data.labelUrl.isNullOrEmpty()
                        ) {
                            if (map.size > 1) {
                                bulkActionEvent("yes", "label")
                            }
                            // Same naming rule as invoices with a Label_ fallback for one order;
                            // several orders take the name from the label URL.
                            val finalFileName =
                                if (map.size == 1) {
                                    val orderUniqueId =
                                        map.values.firstOrNull()?.channelOrderId.let {
                                            if (it.isNullOrBlank()) {
                                                "Label_${System.currentTimeMillis()}"
                                            } else {
                                                map.values.firstOrNull()?.channelOrderId
                                            }
                                        }.toString()
                                    FileUtil.createFileName(orderUniqueId)
                                } else {
                                    FileUtil.getFileNameFromUrl(resource.extra.data.labelUrl)
                                }

                            val downloadType = FileUtil.DownloadType.LABEL
                            val labelFile =
                                FileUtil.getDownloadFile(
                                    downloadType,
                                    finalFileName,
                                    context,
                                )

                            if (FileUtil.shouldDownload(labelFile, downloadType)) {
                                FileUtil.downloadFile(
                                    labelFile,
                                    resource.extra.data.labelUrl ?: "",
                                    "Label Downloaded",
                                    binding.root,
                                    isLoading,
                                )
                            } else {
                                if (activity != null && isAdded && view != null) {
                                    FileUtil.showDownloadedFile(
                                        labelFile,
                                        binding.root,
                                    )
                                }
                            }
                            // Selection mode ends after the file is handled, here and in the
                            // missing-URL branch, so both outcomes leave multi-select.
                            actionMode?.finish()
                        } else {
                            actionMode?.finish()
                            if (isAdded) {
                                if (map.size > 1) {
                                    bulkActionEvent("no", "label")
                                }
                                showSnackbar(
                                    requireActivity()
                                        .findViewById(
                                            android.R.id.content,
                                        ),
                                    "Label could not be generated",
                                )
                            }
                        }
                    }

                    resource.status == Resource.Status.LOADING -> {
                        if (isAdded) {
                            showSnackbar(
                                requireActivity().findViewById(android.R.id.content),
                                "Generating Label...",
                            )
                        }
                    }

                    else -> {
                        // Request failure shows the server's error message, or an empty text when
                        // there is none, and then ends selection mode.
                        if (map.size > 1) {
                            bulkActionEvent("no", "label")
                        }
                        ViewUtils.showToast(
                            binding.baseLayout,
                            resource.error?.errorMessage ?: "",
                        )
                        actionMode?.finish()
                    }
                }
            },
        )
        // Counts shipment ids, which match the orders one for one because the loop above adds one
        // id per order.
        trackDownloadLabel(
            requireContext(),
            "shipment_listing",
            if (shipmentIds.size > 1) "type: bulk, count: ${shipmentIds.size}" else "single",
        )
    }

    /**
     * Controls the contextual bar shown while orders are multi-selected. Creating and destroying
     * the mode both set the adapter's loading flag to true and switch the header checkbox through
     * setSelectionMode; destroying it also empties the selection in the adapter and in the map.
     */
    private val actionModeCallback =
        object : ActionMode.Callback {
            override fun onCreateActionMode(
                mode: ActionMode,
                menu: Menu?,
            ): Boolean {
                // The manifest item uses a custom action view, so its taps come through the click
                // listener attached below, not through onActionItemClicked.
                mode.menuInflater.inflate(R.menu.order_actions_menu, menu)
                ordersAdapter.setLoading(true)
                // false shows the header checkbox, unchecked, for as long as selection mode lasts.
                setSelectionMode(false, false)

                val generateManifestItem = menu?.findItem(R.id.generate_manifest)
                val overflowItem = menu?.findItem(R.id.generate_manifest)
                overflowItem?.isVisible = false
                // Gives the manifest action a bordered accent background from ChartColors. Its
                // inner text view starts a bulk manifest and then ends the mode; that order
                // matters because finishing empties selectedOrders, which
                // generateManifestForSelected reads to build its request ids.
                generateManifestItem?.apply {
                    val actionLayout = actionView as TextView
                    actionLayout.background =
                        ChartColors.createBorderedBackground(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            requireContext(),
                        )
                    val textToBeSet = actionLayout.findViewById<TextView>(R.id.generateManifestAction)
                    textToBeSet.setSafeOnClickListener {
                        generateManifestForSelected()
                        mode.finish()
                    }
                }
                return true
            }

            override fun onPrepareActionMode(
                mode: ActionMode,
                menu: Menu?,
            ): Boolean {
                // Returns false: the menu is not changed after creation; only the title changes in
                // updateActionModeTitle.
                return false
            }

            override fun onActionItemClicked(
                mode: ActionMode,
                item: MenuItem,
            ): Boolean {
                // The manifest id returns true with no work because its action view handles the
                // tap. The overflow opens the actions dialog with the live selectedOrders map and
                // returns false.
                return when (item.itemId) {
                    R.id.generate_manifest -> {
                        true
                    }

                    R.id.overflowActions -> {
                        showOrderActionsDialog(selectedOrders, isMultiOrderSelection = true)

                        false
                    }

                    else -> false
                }
            }

            // Runs on every finish, including those after finished downloads and after the count
            // drops to zero. It is the one place that resets actionMode, empties the selection in
            // the adapter and the map, and hides menuSheetSurface.
            override fun onDestroyActionMode(mode: ActionMode?) {
                actionMode = null
                ordersAdapter.clearSelectedItems(selectedOrders)
                selectedOrders.clear()
                binding.menuSheetSurface.visibility = View.GONE
                ordersAdapter.setLoading(true)
                setSelectionMode(true, false)
            }
        }

    /**
     * Starts the support action mode only when none is active, so repeated selections share one
     * mode; the title and adapter selection are refreshed either way.
     */
    private fun enableActionMode() {
        if (actionMode == null) {
            actionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(actionModeCallback)
        }
        updateActionModeTitle()
    }

    // Bulk manifest from action mode: uses selectedOrders
    private fun generateManifestForSelected() {
        // Takes the first shipment id of each selected order. This runs before the caller finishes
        // the mode, while selectedOrders is still populated.
        val generateManifestRequest = GenerateManifestRequest()
        val manifestIds = arrayListOf<Long>()
        for (entry in selectedOrders) {
            manifestIds.add(entry.value.shipments[0].id)
        }
        generateManifestRequest.ids = manifestIds

        pickupViewModel.fetchGenerateManifest(generateManifestRequest).observe(
            viewLifecycleOwner,
            Observer { resource ->
                when {
                    resource.status == Resource.Status.SUCCESS -> {
                        actionMode?.finish()
                        // Even a SUCCESS status needs the body's status field to equal 1; a null
                        // body counts as 0 and shows the server message, or an empty text, in a
                        // snackbar.
                        val apiResponse = resource.data as GenerateManifestResponse?
                        if ((apiResponse?.status ?: 0) == 1) {
                            val finalFileName =
                                if (manifestIds.size == 1) {
                                    val orderUniqueId =
                                        selectedOrders[0]?.channelOrderId.let {
                                            if (it.isNullOrBlank()) {
                                                "Manifest_${System.currentTimeMillis()}"
                                            } else {
                                                selectedOrders[0]?.channelOrderId
                                            }
                                        }.toString()
                                    FileUtil.createFileName(orderUniqueId)
                                } else {
                                    // Several ids: the file name comes from the manifest URL in
                                    // the response.
                                    FileUtil.getFileNameFromUrl((resource.data as GenerateManifestResponse?)?.manifestUrl)
                                }

                            val manifestFile =
                                FileUtil.getDownloadFile(
                                    FileUtil.DownloadType.MANIFEST,
                                    finalFileName,
                                    context,
                                )

                            // As with invoices, a manifest already on disk is opened instead of
                            // fetched again.
                            if (FileUtil.shouldDownload(
                                    manifestFile,
                                    FileUtil.DownloadType.MANIFEST,
                                )
                            ) {
                                FileUtil.downloadFile(
                                    manifestFile,
                                    (resource.data as GenerateManifestResponse?)?.manifestUrl ?: "",
                                    "Manifest Downloaded",
                                    binding.root,
                                    isLoading,
                                )
                            } else {
                                if (activity != null && isAdded && view != null) {
                                    FileUtil.showDownloadedFile(
                                        manifestFile,
                                        binding.root,
                                    )
                                }
                            }
                        } else {
                            if (isAdded) {
                                showSnackbar(
                                    requireActivity()
                                        .findViewById(
                                            android.R.id.content,
                                        ),
                                    apiResponse?.message ?: "",
                                )
                            }
                        }
                    }

                    resource.status == Resource.Status.LOADING -> {
                        if (isAdded) {
                            showSnackbar(
                                requireActivity().findViewById(android.R.id.content),
                                "Generating Manifest...",
                            )
                        }
                    }

                    else -> {
                        // Request failure ends the mode and shows the server error on the recycler
                        // view; this path sends no analytics.
                        actionMode?.finish()
                        ViewUtils.showToast(
                            binding.shipmentsRecyclerView,
                            resource.error?.errorMessage ?: "",
                        )
                    }
                }
            },
        )
    }

    // Manifest for the given orders
    private fun generateManifestForOrders(orders: ArrayList<OrderItem>) {
        // Takes the first shipment id of each order chosen in GenerateManifestDialog. It does not
        // read selectedOrders, so it still works after the action mode has already finished.
        val generateManifestRequest = GenerateManifestRequest()
        val manifestIds = arrayListOf<Long>()
        for (order in orders) {
            manifestIds.add(order.shipments[0].id)
        }
        generateManifestRequest.ids = manifestIds

        pickupViewModel.fetchGenerateManifest(generateManifestRequest).observe(
            viewLifecycleOwner,
            Observer { resource ->
                when {
                    resource.status == Resource.Status.SUCCESS -> {
                        // Body status 1 is the only success; bulk analytics are sent before the
                        // mode is finished.
                        val apiResponse = resource.data as GenerateManifestResponse?
                        if ((apiResponse?.status ?: 0) == 1) {
                            if (orders.size > 1) {
                                bulkActionEvent("yes", "manifest")
                            }
                            actionMode?.finish()
                            // For one order its channel order id is used, falling back to
                            // Manifest_ plus the current millis when the id is blank; several
                            // orders take the name from the manifest URL.
                            val finalFileName =
                                if (orders.size == 1) {
                                    val orderUniqueId =
                                        orders[0].channelOrderId.let {
                                            if (it.isBlank()) {
                                                "Manifest_${System.currentTimeMillis()}"
                                            } else {
                                                orders[0].channelOrderId
                                            }
                                        }.toString()
                                    FileUtil.createFileName(orderUniqueId)
                                } else {
                                    FileUtil.getFileNameFromUrl((resource.data as GenerateManifestResponse?)?.manifestUrl)
                                }

                            val manifestFile =
                                FileUtil.getDownloadFile(
                                    FileUtil.DownloadType.MANIFEST,
                                    finalFileName,
                                    context,
                                )

                            if (FileUtil.shouldDownload(
                                    manifestFile,
                                    FileUtil.DownloadType.MANIFEST,
                                )
                            ) {
                                FileUtil.downloadFile(
                                    manifestFile,
                                    (resource.data as GenerateManifestResponse?)?.manifestUrl ?: "",
                                    "Manifest Downloaded",
                                    binding.root,
                                    isLoading,
                                )
                            } else {
                                if (activity != null && isAdded && view != null) {
                                    FileUtil.showDownloadedFile(
                                        manifestFile,
                                        binding.root,
                                    )
                                }
                            }
                        } else {
                            // On a rejected manifest the snackbar and bulk analytics need an
                            // attached fragment, while the mode is finished regardless.
                            if (isAdded) {
                                if (orders.size > 1) {
                                    bulkActionEvent("no", "manifest")
                                }
                                showSnackbar(
                                    requireActivity()
                                        .findViewById(
                                            android.R.id.content,
                                        ),
                                    apiResponse?.message ?: "",
                                )
                            }
                            actionMode?.finish()
                        }
                    }

                    resource.status == Resource.Status.LOADING -> {
                        if (isAdded) {
                            showSnackbar(
                                requireActivity().findViewById(android.R.id.content),
                                "Generating Manifest...",
                            )
                        }
                    }

                    else -> {
                        // Request failure: bulk analytics "no" for several orders, the server
                        // message as a toast, then the mode ends.
                        if (orders.size > 1) {
                            bulkActionEvent("no", "manifest")
                        }
                        ViewUtils.showToast(
                            binding.shipmentsRecyclerView,
                            resource.error?.errorMessage ?: "",
                        )
                        actionMode?.finish()
                    }
                }
            },
        )

        // Track analytics for manifest download
        val properties: HashMap<String, Any> = HashMap()
        // Sent as soon as the observer is registered, whatever the result. type is "single" for
        // one id, otherwise the count as text, so five ids give "5"; the Bundle below applies the
        // same rule with the test written the other way round.
        properties["screen_name"] = "shipment_listing"
        properties["type"] = if (manifestIds.size == 1) "single" else manifestIds.size.toString()
        (requireActivity().applicationContext as CyleZo).trackEventWithProperties(
            "download_manifest",
            properties,
        )
        (requireActivity().applicationContext as CyleZo).logFirebaseEvent(
            "download_manifest",
            Bundle().apply {
                putString("screen_name", "shipment_listing")
                putString("type", if (manifestIds.size != 1) manifestIds.size.toString() else "single")
            },
        )
    }

    /**
     * Public so pull-to-refresh, the error card's retry button and the cancel dialogs can all
     * request a new query; new pages arrive through the orderItems observer.
     */
    fun reloadOrders() {
        // fetch orders
        pickupViewModel.updateOrderQuery()
    }

    /**
     * Null paging data is ignored. Otherwise the refresh spinner stops and the data is submitted
     * against the view lifecycle, so the adapter stops collecting it when the view goes away.
     */
    private fun observePagingData(pagedData: PagingData<OrderItem>?) {
        pagedData?.let {
            binding.pullToRefresh.isRefreshing = false
            val lifecycle: Lifecycle = this@PickupDelayedEscalationFragment.viewLifecycleOwner.lifecycle
            ordersAdapter.submitData(
                lifecycle = lifecycle,
                pagingData = it,
            )
        }
    }

    /**
     * A null list is ignored. Each courier's image path is joined to Constants.apiBaseUrl with a
     * slash, so an image "logos/a.png" becomes apiBaseUrl + "/logos/a.png", and the whole
     * accumulated map is then handed to the adapter.
     */
    private fun observeCourierData(courierList: List<CourierTable>?) {
        if (courierList != null) {
            Log.d("observeCourierData", "observeCourierData: ${courierList.size}")
            for (item in courierList) {
                courierInfo[item.baseCourierId] =
                    Pair(
                        item.name,
                        Constants.apiBaseUrl + "/" + item.image,
                    )
            }
            ordersAdapter.setCourierIdDetails(courierInfo)
        }
    }

    /**
     * isSelected true hides the header checkbox and false shows it; in both cases its checked
     * state becomes isChecked. The action mode callback passes false when a mode starts and true
     * when it ends.
     */
    fun setSelectionMode(
        isSelected: Boolean,
        isChecked: Boolean,
    ) {
        if (isSelected) {
            binding.checkbox.visibility = View.GONE
        } else {
            binding.checkbox.visibility = View.VISIBLE
        }
        binding.checkbox.isChecked = isChecked
    }

    private fun hideNoResultsCard() {
        ViewUtils.hideView(binding.swipeNoResults)
    }

    /**
     * Switches to the empty-state card: the shimmer stops and hides, the list and bottom bar hide,
     * and the message is shown. With isError a generic error image is loaded fit-center and the
     * retry button reloads orders; without it the button is hidden and the image is left
     * unchanged.
     */
    private fun noDataFound(
        messageText: String,
        isError: Boolean,
    ) {
        ViewUtils.show2(binding.swipeNoResults)
        binding.shimmerViewContainer.stopShimmer()
        ViewUtils.hideView(binding.shimmerViewContainer)
        ViewUtils.hideView(binding.blueBottomView)
        ViewUtils.show2(binding.frameBaseLayout)
        ViewUtils.hideView(binding.shipmentsRecyclerView)
        binding.stateMessageText.text = messageText
        val options = RequestOptions().fitCenter()

        if (isError) {
            Glide.with(binding.stateImage)
                .load(R.drawable.ic_generic_error)
                .apply(options)
                .into(binding.stateImage)

            ViewUtils.show2(binding.clearCta)

            binding.clearCta.setSafeOnClickListener {
                reloadOrders()
            }
        } else {
            ViewUtils.hideView(binding.clearCta)
        }
    }

    /**
     * Toggles one position in the selection. A removal updates the adapter and title right away;
     * an addition reaches the adapter through enableActionMode, which calls updateActionModeTitle
     * and pushes the whole map.
     */
    override fun onItemClicked(
        item: OrderItem,
        isSelected: Boolean,
        position: Int,
    ) {
        if (selectedOrders.containsKey(position)) {
            ordersAdapter.removeSelectedItem(position)
            selectedOrders.remove(position)
            updateActionModeTitle()
        } else {
            selectedOrders[position] = item
        }
        enableActionMode()
    }

    /**
     * Removes the position only if it is selected; an unselected position changes nothing.
     */
    override fun onItemDeselected(position: Int) {
        if (selectedOrders.containsKey(position)) {
            ordersAdapter.removeSelectedItem(position)
            selectedOrders.remove(position)
            updateActionModeTitle()
        }
    }

    /**
     * Opens the actions dialog for this item alone, in a new single-entry map keyed by its
     * position, so actions started from it leave selectedOrders as it is.
     */
    override fun onCheckChanged(
        item: OrderItem,
        isMultiSelection: Boolean,
        position: Int,
    ) {
        val map = HashMap<Int, OrderItem>()
        map[position] = item
        showOrderActionsDialog(map, isMultiSelection)
    }

    /**
     * Long snackbar tinted with the accent color; callers pass the view to attach it to, in most
     * cases the activity's content view.
     */
    private fun showSnackbar(
        view: View,
        message: String,
    ) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccentRevamp,
            ),
        )
        snackbar.show()
    }

    /**
     * Pushes the current selection to the adapter and updates the bar. A count of zero ends the
     * mode, which also runs onDestroyActionMode; otherwise the title reads, for example, "3
     * selected".
     */
    private fun updateActionModeTitle() {
        ordersAdapter.setSelectedItems(selectedOrders)
        val count = selectedOrders.count()
        if (count == 0) {
            actionMode?.finish()
            actionMode = null
        } else {
            actionMode?.title = "$count selected"
            actionMode?.invalidate()
        }
    }

    /**
     * Builds a new OrderActionsDialog on each call and routes its callbacks to the invoice, label,
     * manifest and cancel flows. selectedItem is the caller's map, which is selectedOrders itself
     * when opened from the overflow action; the trailing 20 goes to configure as given.
     */
    private fun showOrderActionsDialog(
        selectedItem: HashMap<Int, OrderItem>,
        isMultiOrderSelection: Boolean,
    ) {
        orderActionsDialog = OrderActionsDialog()
        orderActionsDialog?.configure(
            selectedItem,
            object : OrderActionsDialog.ActionListener {
                override fun onDownloadInvoices(selectedShipments: HashMap<Int, OrderItem>) {
                    generateInvoices(selectedShipments)
                }

                override fun onDownloadLabels(selectedShipments: HashMap<Int, OrderItem>) {
                    generateLabels(selectedShipments)
                }

                override fun onGenerateManifest(selectedShipments: HashMap<Int, OrderItem>) {
                    // An order qualifies when its first shipment has an empty manifest id and its
                    // status code is 4 or 12. The first entry that fails this shows the scheduling
                    // snackbar, ends the mode and stops the loop with validOrder false, so no
                    // dialog opens if any selected order does not qualify, even when others do.
                    var validOrder = false
                    val orders = ArrayList<OrderItem>()

                    for (entry in selectedShipments) {
                        if (entry.value.shipments[0].manifestId.isEmpty() &&
                            (
                                entry.value.statusCode == 4 ||
                                    entry.value.statusCode == 12
                            )
                        ) {
                            orders.add(entry.value)
                            validOrder = true
                        } else if (entry.value.statusCode != 4 || entry.value.statusCode != 12) {
                            if (isAdded) {
                                showSnackbar(
                                    requireActivity().findViewById(android.R.id.content),
                                    "Please schedule your orders for pickup before generating manifest",
                                )
                            }
                            validOrder = false
                            actionMode?.finish()
                            break
                        }
                    }

                    if (validOrder) {
                        // The dialog gets only qualifying orders and reports back the ones the
                        // user picks, which go on to generateManifestForOrders.
                        val fragment = GenerateManifestDialog()
                        fragment.setManifestData(
                            orders,
                            object : GenerateManifestDialog.ManifestSelectionListener {
                                override fun onItemsSelected(manifestOrders: ArrayList<OrderItem>) {
                                    generateManifestForOrders(manifestOrders)
                                }
                            },
                        )
                        fragment.show(childFragmentManager, "TAG")
                    }
                }

                override fun onAddPackageImage(selectedShipments: HashMap<Int, OrderItem>) {
                }

                override fun onEwayUpload(selectedShipments: HashMap<Int, OrderItem>) {
                }

                override fun onCancelOrder(selectedShipments: HashMap<Int, OrderItem>) {
                    // Each cancel variant builds its own CancelOrderDialog and implements only its
                    // matching callback. On confirmation it empties both the dialog's map and the
                    // caller's map, ends selection mode and reloads the list.
                    cancelOrderDialog = CancelOrderDialog()
                    cancelOrderDialog?.configure(
                        object : CancelOrderDialog.CancelOrderListener {
                            override fun onCancelOrder() {
                                selectedShipments.clear()
                                selectedItem.clear()
                                actionMode?.finish()
                                reloadOrders()
                            }
                            override fun onCancelReturn() {}
                            override fun onCancelShipment() {}
                        },
                        false,
                        showConfirmText = true,
                    )
                    cancelOrderDialog?.show(childFragmentManager, "Cancel")
                }

                override fun onCancelReturn(selectedShipments: HashMap<Int, OrderItem>) {
                    // Return cancellation: same clearing and reload, run from onCancelReturn, with
                    // different flags passed to configure.
                    cancelOrderDialog = CancelOrderDialog()
                    cancelOrderDialog?.configure(
                        object : CancelOrderDialog.CancelOrderListener {
                            override fun onCancelReturn() {
                                selectedShipments.clear()
                                selectedItem.clear()
                                actionMode?.finish()
                                reloadOrders()
                            }
                            override fun onCancelOrder() {}
                            override fun onCancelShipment() {}
                        },
                        false,
                        true,
                    )
                    cancelOrderDialog?.show(childFragmentManager, "Cancel")
                }

                override fun onCancelShipment(selectedShipments: HashMap<Int, OrderItem>) {
                    // Shipment cancellation: same clearing and reload, run from onCancelShipment.
                    cancelOrderDialog = CancelOrderDialog()
                    cancelOrderDialog?.configure(
                        object : CancelOrderDialog.CancelOrderListener {
                            override fun onCancelShipment() {
                                selectedShipments.clear()
                                selectedItem.clear()
                                actionMode?.finish()
                                reloadOrders()
                            }
                            override fun onCancelOrder() {}
                            override fun onCancelReturn() {}
                        },
                        true,
                        true,
                    )
                    cancelOrderDialog?.show(childFragmentManager, "Cancel")
                }

                // Drops the listener and the reference when the dialog closes, so the next open
                // builds a new dialog.
                override fun onDismiss() {
                    orderActionsDialog?.clearListener()
                    orderActionsDialog = null
                }
            },
            20,
        )

        orderActionsDialog?.show(childFragmentManager, "Order Actions")
    }

    /**
     * Kept so the dismiss and cancel callbacks can reach the dialog currently shown; replaced each
     * time a dialog is opened.
     */
    private var orderActionsDialog: OrderActionsDialog? = null
    private var cancelOrderDialog: CancelOrderDialog? = null

    override fun onItemSelected(selectedOrders: OrderItem) {
    }

    override fun onCreateReturnClicked(selectedOrders: OrderItem) {
    }

    override fun onCancelClick(selectedOrders: OrderItem) {
    }

    /**
     * Opens order details. The first shipment's pickup date, when present, is converted from
     * dd/MM/yyyy to dd MMM yyyy, and a null result from the conversion becomes an empty string.
     * The escalation flag is true when showEscalationBtn or reEscalate equals 1, and
     * setHideFakeAttempt(true) is set on the directions.
     */
    override fun onItemInfoClicked(
        item: OrderItem,
        highlightAvail: Boolean,
        dateTitle: String,
        dateValue: String,
    ) {
        val pickupScheduleDate =
            if (!item.shipments[0].pickupSchedulesDate.isNullOrEmpty()) {
                convertDateFormat(
                    item.shipments[0].pickupSchedulesDate ?: "",
                    "dd/MM/yyyy",
                    "dd MMM yyyy",
                )
                    ?: ""
            } else {
                ""
            }
        val controller = findNavController()
        val navDirections =
            ScreenFactory.actionGlobalOrderDetailFragment(
                item,
                item.id.toString(),
                item.channelOrderId,
                dateTitle,
                dateValue,
                "",
                item.showEscalationBtn == 1 || item.reEscalate == 1,
                pickupScheduleDate,
                item.shipments[0].pickupTokenNumber ?: "",
                item.pickupExceptionReason ?: "",
            ).setHideFakeAttempt(true)

        ViewUtils.navigateWithDirections(
            controller,
            navDirections,
        )
    }

    /**
     * Navigates to order tracking with the first shipment's id and awb and the channel order id;
     * the cast means the first element must be a Shipment.
     */
    override fun onItemRemoved(selectedOrders: OrderItem) {
        val controller = findNavController()
        val shipmentId = (selectedOrders.shipments?.get(0) as Shipment).id.toString()
        val awb = selectedOrders.shipments?.get(0)?.awb ?: ""
        val navDirections =
            ScreenFactory.actionGlobalTrackOrderFragment(
                shipmentId,
                awb,
                selectedOrders.channelOrderId,
            )
        ViewUtils.navigateWithDirections(controller, navDirections)
    }

    override fun onEwayUploadClicked(selectedOrder: OrderItem) {
    }

    override fun onItemClicked2(
        item: OrderItem,
        state: Boolean,
        position: Int,
    ) {
    }

    override fun onCleanup() {
    }

    override fun onHighlightShown(itemId: Int) {}

    /**
     * Enables the options menu and reads pageSize from the navigation arguments before any view is
     * built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val args: PickupDelayedEscalationFragmentArgs by navArgs()
        pageSize = args.pageSize
    }

    /**
     * Sets up the toolbar, list and load-state handling; the data observers are attached later, in
     * onActivityCreated.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarTitle.text = "Pickup Delayed Escalations"
        val navController = findNavController()

        // Built from the whole graph with no openable drawer; the fallback listener returns false,
        // so navigate-up does nothing more when the controller cannot go up.
        val appBarConfig = AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // Looks up toolbarOrders from the view and links it to navigation, separately from
        // binding.toolbar, which is set as the support action bar above.
        val toolbar: Toolbar = view.findViewById<Toolbar>(R.id.toolbarOrders)

        toolbar.setupWithNavController(navController, appBarConfig)

        binding.shipmentsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.shipmentsRecyclerView.adapter = ordersAdapter

        ordersAdapter.setExpanded(true)

        binding.pullToRefresh.setOnRefreshListener {
            reloadOrders()
        }

        // Replaces the plain adapter set above with one that appends a load-state footer; the
        // footer's retry calls the paging adapter's retry.
        binding.shipmentsRecyclerView.adapter =
            ordersAdapter.withLoadStateFooter(
                footer =
                    OrdersLoadStateAdapter {
                        ordersAdapter.retry()
                    },
            )

        ordersAdapter.setOrderListener(this)

        // Chooses between shimmer, empty card, error card and list on every load-state change. A
        // refresh that is loading shows the shimmer only while the list is empty; a finished
        // refresh with the end reached and no items shows "No result found"; a refresh error with
        // no items shows the error card; all other states show the list.
        ordersAdapter.addLoadStateListener { loadState ->
            var message = "Something went wrong"
            if (loadState.refresh is LoadState.Loading) {
                hideNoResultsCard()
                ViewUtils.hideView(binding.blueBottomView)
                if (ordersAdapter.itemCount < 1) {
                    ViewUtils.show2(binding.shimmerViewContainer)
                    binding.shimmerViewContainer.startShimmer()
                }
            } else if (loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && ordersAdapter.itemCount < 1) {
                binding.pullToRefresh.isRefreshing = false
                binding.shimmerViewContainer.stopShimmer()
                ViewUtils.hideView(binding.shimmerViewContainer)
                noDataFound("No result found", false)
            } else if (loadState.refresh is LoadState.Error && ordersAdapter.itemCount < 1) {
                // Messages containing "unable to resolve host", "hostname" or "failed to connect",
                // ignoring case, become "Please check your internet connection"; any other message
                // is shown unchanged and a null one gives "Something went wrong". Example: "Failed
                // to connect to server" gives the connection text.
                try {
                    message =
                        if ((loadState.refresh as LoadState.Error).error.message
                                ?.contains("unable to resolve host", ignoreCase = true) == true
                        ) {
                            "Please check your internet connection"
                        } else if ((loadState.refresh as LoadState.Error).error.message
                                ?.contains("hostname", ignoreCase = true) == true
                        ) {
                            "Please check your internet connection"
                        } else if ((loadState.refresh as LoadState.Error).error.message
                                ?.contains("failed to connect", ignoreCase = true) == true
                        ) {
                            "Please check your internet connection"
                        } else {
                            (loadState.refresh as LoadState.Error).error.message ?: "Something went wrong"
                        }
                } catch (_: Exception) {
                }
                binding.pullToRefresh.isRefreshing = false
                noDataFound(message, true)
                ViewUtils.hideView(binding.blueBottomView)
                binding.shimmerViewContainer.stopShimmer()
                ViewUtils.hideView(binding.shimmerViewContainer)
            } else {
                // Covers loaded pages, and errors that arrive while rows are already shown, so the
                // existing rows stay visible with the bottom bar.
                binding.pullToRefresh.isRefreshing = false
                ViewUtils.show2(binding.blueBottomView)
                ViewUtils.show2(binding.shipmentsRecyclerView)
                binding.shimmerViewContainer.stopShimmer()
                ViewUtils.hideView(binding.shimmerViewContainer)
                hideNoResultsCard()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are registered first and then loadAllCourierLogos is called; both observers
        // stop with the view lifecycle.
        pickupViewModel.courierLogos.observe(viewLifecycleOwner, Observer { observeCourierData(it) })

        // observe full order list
        pickupViewModel.orderItems.observe(viewLifecycleOwner, Observer { observePagingData(it) })

        pickupViewModel.loadAllCourierLogos()
    }

    // Reached by this screen's cancel and manifest listeners (PickupCancel*Listener,
    // PickupManifestClickHandler, PickupManifestSelectionListener, PickupActionModeManifestListener).
    fun getCancelOrderDialog() = cancelOrderDialog
    /**
     * Activity-scoped view model, exposed for callers outside this class that request documents.
     */
    fun deliveryViewModelOf() = deliveryViewModel
    fun getActionMode() = actionMode
    /**
     * Forwards the preferences helper that BaseFragment provides.
     */
    val sharedPreferences get() = sharedPreferencesHelper
    /**
     * Lets outside callers send the bulk_actions event with any outcome and action.
     */
    fun logBulkAction(success: String, action: String) = bulkActionEvent(success, action)
    fun getBindingOf() = binding
    fun getOrdersAdapter() = ordersAdapter
    /**
     * Returns the live map rather than a copy, so changes made by callers change the selection.
     */
    fun getSelectedOrders() = selectedOrders
    /**
     * Reads selectedOrders at call time, so it has to run before the action mode is finished.
     */
    fun invokeGenerateManifest() = generateManifestForSelected()
    fun invokeGenerateManifestForOrders(orders: ArrayList<OrderItem>) = generateManifestForOrders(orders)
    fun showSnackbarFor(view: View, message: String) = showSnackbar(view, message)
}
