/*
 * Builds its own toolbar, list and empty or error states in onViewCreated, feeding the adapter
 * from the delivery view model's paged LiveData and a courier logo map. Row taps fill
 * selectedShipments, keyed by position, and enableActionMode opens one support action mode whose
 * destroy callback clears the selection and restores the select-all box. Manifest and cancel
 * actions go through OrderActionsDialog to callback objects built with this fragment;
 * generateManifest observes the request, and onManifestResult downloads the file through FileUtil.
 * Pull to refresh and the retry button both reload through applySearch with an empty search.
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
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
import com.cylezo.cylezo.api.request.GenerateManifestRequest
import com.cylezo.cylezo.api.request.GenerateManifestResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.adapter.pagedadapters.OrdersPaging3PagerAdapter
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog
import com.cylezo.cylezo.revamp.ui.dialog.OrderActionsDialog
import com.cylezo.cylezo.revamp.utility.FileUtil
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.DeliveryDelayedEscalationViewModel
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import com.cylezo.cylezo.room.courier.CourierTable
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * The delivery delayed escalations list: the orders whose delivery is late, paged from the
 * delivery-delayed endpoint, with the same selection action mode and bulk actions (manifest,
 * cancel) as the NDR and pickup escalation lists. The cancel and manifest steps live in the
 * callback classes of this flow (CancelOrderShipmentsCallback, CancelShipmentCallback,
 * CancelOrderReturnCallback, ManifestClickHandler, GenerateManifestCallback).
 */
@AndroidEntryPoint
class DeliveryDelayedEscalations : HiltDeliveryDelayedEscalationsFragment(R.layout.activity_home_redirections),
    OrdersPaging3PagerAdapter.OrderActionListener {

    val binding by viewBinding(ActivityHomeRedirectionsBinding::bind)
    /**
     * List data, the courier list and the manifest request come from this view model, built by
     * createViewModelLazy with the given helper producers.
     */
    private val deliveryViewModel: DeliveryDelayedEscalationViewModel by createViewModelLazy(
        DeliveryDelayedEscalationViewModel::class,
        DeliveryDelayedEscalationsSpecialViewModelsDefault2(DeliveryDelayedEscalationsSpecialViewModelsDefault1(this))
    )
    /**
     * Activity-scoped; within this class only getViewModel reads it.
     */
    private val ordersViewModel: OrdersViewModel by activityViewModels()
    val adapter = OrdersPaging3PagerAdapter()

    /** The selection, keyed by adapter position. */
    val selectedShipments = hashMapOf<Int, OrderItem>()
    /**
     * Holds the cancel dialog opened most recently; each cancel action replaces it.
     */
    var cancelDialog: CancelOrderDialog? = null

    /** The selection's action mode; the callbacks finish it when their request ends. */
    var loadingIndicator: ActionMode? = null
    /**
     * Set while the actions dialog exists; its onDismiss clears the listener and nulls this field.
     */
    private var orderActionsDialog: OrderActionsDialog? = null
    /**
     * Courier name, lowercased and trimmed, mapped to a logo URL; filled on each courier list
     * update and handed to the adapter.
     */
    private var courierImages: HashMap<String, String> = HashMap()

    fun getViewModel(): OrdersViewModel = ordersViewModel

    /**
     * Logs the bulk actions event to the analytics trackers
     *
     * @param success "yes" if the action succeeded, else "no"
     * @param action action performed
     */
    fun trackBulkAction(success: String, action: String) {
        // The same two keys go out three ways under bulk_actions: a map for the custom event, a
        // map for the properties event and a Bundle for the third logger.
        val branchProperty = hashMapOf("success" to success, "action" to action)
        (requireContext().applicationContext as CyleZo).trackCustomEvent("bulk_actions", branchProperty)

        val mixPanelEvents: HashMap<String, Any> = HashMap()
        mixPanelEvents["success"] = success
        mixPanelEvents["action"] = action
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("bulk_actions", mixPanelEvents)

        val firebaseBundleEvent = Bundle()
        firebaseBundleEvent.putString("success", success)
        firebaseBundleEvent.putString("action", action)
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("bulk_actions", firebaseBundleEvent)
    }

    /** Reloads the list with the given search text (an empty text shows every delayed order). */
    fun applySearch(search: String) {
        // Every argument but the search text is fixed, starting with DESC and id, so each call
        // differs only in search.
        deliveryViewModel.filterPrimaryOrders("DESC", "id", "", "", "", "status", "", "", search, "")
    }

    /**
     * A long snackbar tinted with the accent colour; onManifestResult also uses it for the loading
     * text.
     */
    fun showErrorMessage(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccentRevamp))
        snackbar.show()
    }

    /** A single shipment ready for pickup: the manifest dialog opens for it alone. */
    fun skipCancelledOrder() {
        val generateManifestDialog = GenerateManifestDialog()
        // The dialog gets every entry of selectedShipments and a GenerateManifestCallback bound to
        // this fragment.
        generateManifestDialog.setManifestData(ArrayList(selectedShipments.values), GenerateManifestCallback(this))
        generateManifestDialog.show(childFragmentManager, "TAG")
    }

    /** Generates the manifest of the given orders (one id per order: its first shipment). */
    fun generateManifest(orders: ArrayList<OrderItem>) {
        val generateManifestRequest = GenerateManifestRequest()
        val shipmentIds = ArrayList<Long>()
        // Each order must have at least one shipment, since index 0 is read.
        for (order in orders) {
            shipmentIds.add(order.shipments[0].id)
        }
        generateManifestRequest.ids = shipmentIds
        // Each status update goes to onManifestResult along with the ids, which decide the file
        // name.
        deliveryViewModel.generateManifest(generateManifestRequest).observe(viewLifecycleOwner) { resource ->
            onManifestResult(orders, shipmentIds, resource)
        }

        // The analytics event is sent when the request starts, not when it ends; type is "single"
        // for one id and the count otherwise, so three ids give "3".
        val mixPanelEvents: HashMap<String, Any> = HashMap()
        mixPanelEvents["screen_name"] = "delivery_delayed_escalations"
        mixPanelEvents["type"] = if (shipmentIds.size == 1) "single" else shipmentIds.size.toString()
        (requireActivity().applicationContext as CyleZo).trackEventWithProperties("download_manifest", mixPanelEvents)
    }

    private fun onManifestResult(orders: ArrayList<OrderItem>, shipmentIds: ArrayList<Long>, resource: Resource<*>?) {
        when (resource?.status) {
            // The loading state is shown through the snackbar helper rather than a progress
            // dialog.
            Resource.Status.LOADING -> showErrorMessage(binding.frameBaseLayout, "Generating Manifest...")
            Resource.Status.SUCCESS -> {
                // The action mode is finished on any SUCCESS, even when the body then reports
                // failure.
                loadingIndicator?.finish()
                val response = resource.data as GenerateManifestResponse?
                if ((response?.status ?: 0) == 1) {
                    if (orders.size > 1) trackBulkAction("yes", "manifest")
                    // One shipment names the file from its id, e.g. id 123 gives
                    // fileNameFor("123"); several take the name from the manifest URL.
                    val fileName =
                        if (shipmentIds.size == 1) FileUtil.fileNameFor(shipmentIds[0].toString())
                        else FileUtil.fileNameFromUrl(response?.manifestUrl)
                    val file = FileUtil.createFile(FileUtil.DownloadType.MANIFEST, fileName, context)
                    // If FileUtil reports the file as not ready, a delete-and-retry dialog is
                    // offered instead of a download.
                    if (FileUtil.isFileReady(file, FileUtil.DownloadType.MANIFEST)) {
                        FileUtil.downloadFile(file, response?.manifestUrl ?: "", "Manifest Downloaded", binding.root, isLoading)
                    } else {
                        FileUtil.offerDeleteAndRetryDialog(file, binding.root)
                    }
                } else {
                    if (orders.size > 1) trackBulkAction("no", "manifest")
                    showErrorMessage(binding.frameBaseLayout, response?.message ?: "")
                }
            }
            else -> {
                // Errors and a null resource land here; the action mode is finished after the
                // toast.
                if (orders.size > 1) trackBulkAction("no", "manifest")
                ViewUtils.showToast(binding.shipmentsRecyclerView, resource?.error?.errorMessage ?: "")
                loadingIndicator?.finish()
            }
        }
    }

    /**
     * Creates the mode only when none is open, then always syncs the title, so a call with an open
     * mode just updates the count.
     */
    private fun enableActionMode() {
        if (loadingIndicator == null) {
            loadingIndicator = (requireActivity() as AppCompatActivity).startSupportActionMode(object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
                    mode.menuInflater.inflate(R.menu.order_actions_menu, menu)
                    // While the mode is open the adapter is set with setLoading(true) and the
                    // select-all box is shown unchecked.
                    adapter.setLoading(true)
                    setSelectAllState(false, false)
                    menu?.findItem(R.id.generate_manifest)?.let { item ->
                        val view = item.actionView as TextView
                        // The action view's background is built by ChartColors.createBackground
                        // from the given colours and dimensions.
                        view.background = ChartColors.createBackground(
                            R.color.colorAccentRevamp, R.color.white, R.dimen.dp_1, R.dimen.margin_smallest, requireContext()
                        )
                        // Taps on the action view go to ManifestClickHandler with this mode.
                        view.findViewById<TextView>(R.id.generateManifestAction)
                            .setSafeOnClickListener(ManifestClickHandler(this@DeliveryDelayedEscalations, mode))
                    }
                    return true
                }

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    when (item.itemId) {
                        // The manifest item is handled through its action view, so a menu click on
                        // it only returns true.
                        R.id.generate_manifest -> return true
                        // The overflow opens the actions dialog for the current selection, yet the
                        // method still returns false for it.
                        R.id.overflowActions -> showOrderActions(selectedShipments)
                    }
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                    loadingIndicator = null
                    // Can run after the view is gone; then only the field is cleared, since
                    // binding needs a view.
                    if (context == null || !isAdded || view == null) return
                    adapter.clearSelectedItems(selectedShipments)
                    selectedShipments.clear()
                    // Back in the idle state the select-all row and the checkbox are hidden and
                    // the adapter leaves its loading state.
                    binding.selectAllLayout.visibility = View.GONE
                    adapter.setLoading(false)
                    setSelectAllState(true, false)
                }

                // Returning false reports that the menu was not changed on prepare.
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            })
        }
        updateActionModeTitle()
    }

    /**
     * Pushes the selection to the adapter first, then closes the mode at zero items or retitles
     * it, e.g. two items give "2 selected"; invalidate asks the mode to prepare its menu again.
     */
    private fun updateActionModeTitle() {
        adapter.setSelectedItems(selectedShipments)
        val size = selectedShipments.size
        if (size == 0) {
            loadingIndicator?.finish()
            // The field is nulled here as well as in onDestroyActionMode, so the next
            // enableActionMode starts a fresh mode.
            loadingIndicator = null
        } else {
            loadingIndicator?.title = "$size selected"
            loadingIndicator?.invalidate()
        }
    }

    /**
     * hidden true hides the checkbox; isChecked is applied either way.
     */
    private fun setSelectAllState(hidden: Boolean, isChecked: Boolean) {
        binding.selectAllCheckBox.visibility = if (hidden) View.GONE else View.VISIBLE
        binding.selectAllCheckBox.isChecked = isChecked
    }

    private fun showOrderActions(orders: HashMap<Int, OrderItem>) {
        // Each call makes a new dialog, replacing the earlier reference; the orders map is both
        // shown by the dialog and handed to the cancel callbacks.
        orderActionsDialog = OrderActionsDialog()
        val fragmentRef = this@DeliveryDelayedEscalations
        orderActionsDialog!!.configure(orders, object : OrderActionsDialog.ActionListener {
            // Invoices, labels, package images and e-way upload do nothing on this screen.
            override fun onDownloadInvoices(shipments: HashMap<Int, OrderItem>) {}
            override fun onDownloadLabels(shipments: HashMap<Int, OrderItem>) {}
            override fun onAddPackageImage(shipments: HashMap<Int, OrderItem>) {}
            override fun onEwayUpload(shipments: HashMap<Int, OrderItem>) {}

            override fun onGenerateManifest(shipments: HashMap<Int, OrderItem>) {
                // Every order must be ready for pickup (status 4 or 12) with no manifest yet; the
                // first other order stops the loop and no dialog opens.
                val orderItems = ArrayList<OrderItem>()
                var proceed = false
                // With status 4 and then 7, the first order is collected and the second shows the
                // error and finishes the mode; an empty map leaves proceed false, so no dialog
                // opens.
                for (i in shipments.entries) {
                    if (i.value.shipments[0].manifestId == "" && (i.value.statusCode == 4 || i.value.statusCode == 12)) {
                        orderItems.add(i.value)
                        proceed = true
                    } else {
                        showErrorMessage(binding.baseLayout, "Please schedule your orders for pickup before generating manifest")
                        loadingIndicator?.finish()
                        proceed = false
                        break
                    }
                }
                if (proceed) {
                    val generateManifestDialog = GenerateManifestDialog()
                    // Unlike skipCancelledOrder, this dialog gets only the checked orders and a
                    // ManifestSelectionCallback.
                    generateManifestDialog.setManifestData(orderItems, ManifestSelectionCallback(fragmentRef))
                    generateManifestDialog.show(childFragmentManager, "TAG")
                }
            }

            // Cancel callbacks get both the dialog's orders map and the map it reports; the second
            // configure argument is true only for shipment cancel, and the return cancel adds a
            // fourth true.
            override fun onCancelOrder(shipments: HashMap<Int, OrderItem>) {
                cancelDialog = CancelOrderDialog()
                cancelDialog?.configure(CancelOrderShipmentsCallback(fragmentRef, orders, shipments), false, true)
                cancelDialog?.show(childFragmentManager, "Cancel")
            }

            override fun onCancelReturn(shipments: HashMap<Int, OrderItem>) {
                cancelDialog = CancelOrderDialog()
                cancelDialog?.configure(CancelOrderReturnCallback(fragmentRef, orders, shipments), false, true, true)
                cancelDialog?.show(childFragmentManager, "Cancel")
            }

            override fun onCancelShipment(shipments: HashMap<Int, OrderItem>) {
                cancelDialog = CancelOrderDialog()
                cancelDialog?.configure(CancelShipmentCallback(fragmentRef, orders, shipments), true, true)
                cancelDialog?.show(childFragmentManager, "Cancel")
            }

            // Dropping the listener and the reference releases the dialog's hold on this
            // fragment's callbacks.
            override fun onDismiss() {
                orderActionsDialog?.clearListener()
                orderActionsDialog = null
            }
        }, 20)
        orderActionsDialog?.show(childFragmentManager, "Order Actions")
    }

    /**
     * A checkbox change leaves the selection untouched: it opens the actions dialog for that one
     * row, keyed by its position; isChecked is not read.
     */
    override fun onCheckChanged(item: OrderItem, isChecked: Boolean, position: Int) {
        val map = hashMapOf<Int, OrderItem>()
        map[position] = item
        showOrderActions(map)
    }

    /**
     * A selected row is removed and the title synced; a new row is added. enableActionMode then
     * opens the mode if none is open and syncs it with the count.
     */
    override fun onItemClicked(item: OrderItem, isSelectable: Boolean, position: Int) {
        if (selectedShipments.containsKey(position)) {
            adapter.removeSelectedItem(position)
            selectedShipments.remove(position)
            updateActionModeTitle()
        } else {
            selectedShipments[position] = item
        }
        enableActionMode()
    }

    /**
     * Only positions already in the selection are acted on; others are ignored.
     */
    override fun onItemDeselected(position: Int) {
        if (selectedShipments.containsKey(position)) {
            adapter.removeSelectedItem(position)
            selectedShipments.remove(position)
            updateActionModeTitle()
        }
    }

    override fun onItemInfoClicked(item: OrderItem, highlightAvail: Boolean, dateTitle: String, dateValue: String) {
        // The first shipment's pickup date is reformatted from day/month/year digits to day, short
        // month name and year; no shipments or an empty date give an empty string.
        val selectedDate = if (item.shipments.size > 0) {
            item.shipments[0].pickupSchedulesDate
                .takeIf { !it.isNullOrEmpty() }
                ?.let { DateUtil.convertDateFormat(it, "dd/MM/yyyy", "dd MMM yyyy") }
                .orEmpty()
        } else {
            ""
        }
        // Passes this screen's name and the row's date title and value; the escalation flag is
        // true when either field equals 1.
        val orderForm = ScreenFactory.actionGlobalOrderDetailFragment(
            item,
            item.id.toString(),
            item.channelOrderId,
            dateTitle,
            dateValue,
            "delivery_delayed_escalations",
            item.showEscalationBtn == 1 || item.reEscalate == 1,
            selectedDate,
            item.shipments.firstOrNull()?.pickupTokenNumber ?: "",
            item.pickupExceptionReason ?: ""
        )
        ViewUtils.navigateWithDirections(findNavController(), orderForm)
    }

    override fun onItemRemoved(item: OrderItem) {
        // Needs a non-null list with at least one shipment, since the id read uses !! and index 0,
        // while the awb falls back to an empty string.
        val shipmentId = item.shipments!![0].id.toString()
        val awb = item.shipments?.firstOrNull()?.awb ?: ""
        val action = ScreenFactory.actionGlobalTrackOrderFragment(shipmentId, awb, item.channelOrderId)
        ViewUtils.navigateWithDirections(findNavController(), action)
    }

    /**
     * These listener events have no action on this screen.
     */
    override fun onCancelClick(item: OrderItem) {}
    override fun onCreateReturnClicked(item: OrderItem) {}
    override fun onEwayUploadClicked(item: OrderItem) {}
    override fun onItemSelected(item: OrderItem) {}
    override fun onItemClicked2(item: OrderItem, isSelectable: Boolean, position: Int) {}
    override fun onHighlightShown(position: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.text = "Delivery Delayed Escalations"
        val navController = findNavController()
        // No openable layout is given, and the fallback listener is called when navigating up
        // finds no destination in the graph.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(DeliveryDelayedEscalationsOnViewCreatedAppBarConfigurationDefault1)
            .build()
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration)

        binding.shipmentsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter.setExpanded(true)
        adapter.setShowEmpty(false)
        // Pull to refresh reloads with an empty search; the spinner stops when paging data arrives
        // or a load state ends.
        binding.pullToRefresh.setOnRefreshListener { applySearch("") }
        // The footer's retry calls adapter.retry for a failed page load.
        binding.shipmentsRecyclerView.adapter = adapter.withLoadStateFooter(FunctionWrapper { adapter.retry() })
        adapter.setOrderListener(this)
        // States are checked in order: refresh in progress, empty finished list, error with no
        // rows, then anything else shows the list, so a refresh error while rows are already shown
        // keeps them.
        adapter.addLoadStateListener { loadStates ->
            val refresh = loadStates.refresh
            if (refresh is LoadState.Loading) {
                ViewUtils.hideView(binding.swipeNoResults)
                ViewUtils.hideView(binding.blueBottomView)
                // The shimmer appears only on an empty adapter, so refreshing a filled list keeps
                // its rows visible.
                if (adapter.itemCount < 1) {
                    ViewUtils.show2(binding.shimmerViewContainer)
                    binding.shimmerViewContainer.startShimmer()
                }
            } else if (refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && adapter.itemCount < 1) {
                binding.pullToRefresh.isRefreshing = false
                noDataFound("No result found", false)
            } else if (refresh is LoadState.Error && adapter.itemCount < 1) {
                val message = refresh.error.message
                // Messages about host resolution or failed connections become the connectivity
                // text, matched without regard to case; a null message gives the generic text.
                val text = if (message != null && (message.contains("unable to resolve host", true) ||
                            message.contains("hostname", true) || message.contains("failed to connect", true))
                ) "Please check your internet connection" else message ?: "Something went wrong"
                binding.pullToRefresh.isRefreshing = false
                noDataFound(text, true)
            } else {
                binding.pullToRefresh.isRefreshing = false
                ViewUtils.show2(binding.blueBottomView)
                ViewUtils.show2(binding.shipmentsRecyclerView)
                binding.shimmerViewContainer.stopShimmer()
                ViewUtils.hideView(binding.shimmerViewContainer)
                ViewUtils.hideView(binding.swipeNoResults)
            }
        }

        // Courier data fills the logo map, and each paging update is submitted to the adapter.
        deliveryViewModel.courierList.observe(viewLifecycleOwner) { data -> onCourierDataChanged(data) }
        deliveryViewModel.getPrimaryOrders().observe(viewLifecycleOwner) { data -> onPagingDataChanged(data) }
    }

    /**
     * Swaps the list for the message view; isError adds the error image and a retry button that
     * reloads with an empty search, while a plain empty result hides that button.
     */
    private fun noDataFound(message: String, isError: Boolean) {
        ViewUtils.show2(binding.swipeNoResults)
        binding.shimmerViewContainer.stopShimmer()
        ViewUtils.hideView(binding.shimmerViewContainer)
        ViewUtils.hideView(binding.blueBottomView)
        ViewUtils.show2(binding.frameBaseLayout)
        ViewUtils.hideView(binding.shipmentsRecyclerView)
        binding.stateMessageText.text = message
        if (isError) {
            Glide.with(binding.stateImage)
                .load(R.drawable.ic_generic_error)
                .apply(RequestOptions().fitCenter())
                .into(binding.stateImage)
            ViewUtils.show2(binding.clearCta)
            binding.clearCta.setSafeOnClickListener { applySearch("") }
        } else {
            ViewUtils.hideView(binding.clearCta)
        }
    }

    private fun onCourierDataChanged(data: List<CourierTable>?) {
        if (data != null) {
            Log.d("observeCourierData", "observeCourierData: " + data.size)
            for (courier in data) {
                // A fixed English locale and trim make names that differ in case or surrounding
                // spaces share one key, so a later courier overwrites an earlier one; the URL
                // joins the base URL and image path with a slash.
                courierImages[courier.name.lowercase(Locale.ENGLISH).trim()] = Constants.apiBaseUrl + "/" + courier.image
            }
            adapter.setImageMap(courierImages)
        }
    }

    private fun onPagingDataChanged(data: PagingData<OrderItem>?) {
        if (data != null) {
            // The pull-to-refresh spinner stops as soon as new data arrives; a null value is
            // ignored.
            binding.pullToRefresh.isRefreshing = false
            adapter.submitData(viewLifecycleOwner.lifecycle, data)
        }
    }
}
