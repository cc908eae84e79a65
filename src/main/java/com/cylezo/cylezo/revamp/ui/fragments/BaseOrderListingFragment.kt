/*
 * Subclasses supply the paged LiveData, the order type and the tab index, and onViewCreated wires
 * the adapter so that row events come back through the listener methods here. The selectedItems
 * map, keyed by adapter position, is shared with the adapter and mirrored by one support action
 * mode: startActionMode opens it, titles it with the count and finishes it once the map is empty,
 * and onDestroyActionMode clears both. Bulk requests go through the activity-scoped
 * OrdersViewModel, whose LiveData is observed for loading, success or failure, with a progress
 * dialog, a snackbar, and analytics only when more than one order was chosen.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.utils.viewBinding
import com.microsoft.clarity.xp.ApiPayloadParser
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.api.request.GenerateInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateLabelRequest
import com.cylezo.cylezo.api.request.GenerateManifestRequest
import com.cylezo.cylezo.api.response.LabelResponse
import com.cylezo.cylezo.dialog.AddPackageDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.adapter.pagedadapters.OrdersPaging3PagerAdapter
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog
import com.cylezo.cylezo.revamp.ui.dialog.OrderActionsDialog
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment
import com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.ShipmentsFragment
import com.cylezo.cylezo.revamp.utility.FileUtil
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import kotlinx.coroutines.Job

/**
 * One tab of the orders (or shipments) listing: a paged list of orders with multi-selection in an
 * action mode, bulk actions on the selection (manifest, cancel) and analytics of those actions.
 * Each tab says which orders it lists and what its action button does.
 */
abstract class BaseOrderListingFragment : BaseFragment(R.layout.fragment_shipment_tab),
    OrdersPaging3PagerAdapter.OrderActionListener, AddPackageDialog.PackageDialogListener {

    val binding by viewBinding(BaseOrderListingFragmentBinding2)
    /**
     * Scoped to the activity, so all tabs hosted by the same activity share one view model and its
     * requests.
     */
    val ordersViewModel: OrdersViewModel by activityViewModels()
    val pagerAdapter = OrdersPaging3PagerAdapter()
    /**
     * Keyed by adapter position, so the same order at another position after a refresh is a
     * different key; resetSelection and onDestroyActionMode both empty it.
     */
    val selectedItems = HashMap<Int, OrderItem>()
    /**
     * Non-null only while the support action mode is shown; onDestroyActionMode sets it back to
     * null so startActionMode can open a new one.
     */
    var actionMode: ActionMode? = null
    var cancelOrderDialog: CancelOrderDialog? = null
    var position: Int = 0
    /**
     * Holds at most one coroutine; setJob cancels the previous one before storing the next.
     */
    private var job: Job? = null
    /**
     * Reports only once a refresh has finished and either rows arrived or paging hit its end:
     * itemCount 0 with endOfPaginationReached gives onListLoaded(true), itemCount 5 gives
     * onListLoaded(false), and itemCount 0 without the end reports nothing yet.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        if (it.refresh is LoadState.NotLoading && (pagerAdapter.itemCount > 0 || it.append.endOfPaginationReached)) onListLoaded(pagerAdapter.itemCount == 0)
    }

    /**
     * Reads sharedPreferencesHelper from the base class on every access.
     */
    val sharedPreferences: SharedPreferences
        get() = sharedPreferencesHelper

    /**
     * Subclass hooks: the paged data, the type name given to the adapter, and the tab index passed
     * to OrderActionsDialog.
     */
    abstract fun getResourceLiveData(): LiveData<PagingData<OrderItem>>
    abstract fun getOrderType(): String
    abstract fun getTabIndex(): Int
    open fun isShipmentTab(): Boolean = false
    /**
     * Text of the action-mode button, set once when the mode is created.
     */
    open fun getSelectedCountText(): String = "Generate Manifest"
    /**
     * Consulted only when a row is being added; false leaves the row out but still runs
     * startActionMode.
     */
    open fun isOrderSelectable(item: OrderItem): Boolean = true
    open fun isSelectionEnabled(): Boolean = false
    open fun canGenerateManifest(): Boolean = false
    open fun onFilterChanged() {}
    override fun onChangesCommitted() {}
    open fun clearFilters() {}
    open fun onSelectAllClick() {}
    open fun onRefreshRequested() {}
    /** A load of the list has come back: [isEmpty] when it holds no order. */
    open fun onListLoaded(isEmpty: Boolean) {}
    /**
     * Package dimensions reported by AddPackageDialog are ignored in this class.
     */
    override fun onImagesUpdated(packageLength: String, packageWidth: String, packageHeight: String, packageWeight: String, packageShipping: String) {}

    /**
     * The selection map reaches the adapter before any data does, so rows draw their checked state
     * from the first page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter.setTabName(getOrderType())
        pagerAdapter.setOrderListener(this)
        pagerAdapter.setSelectionEnabled(isSelectionEnabled())
        pagerAdapter.setSelectedItems(selectedItems)
        binding.shipmentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.shipmentsRecyclerView.adapter = pagerAdapter
        binding.selectAllApiOrders.setOnClickListener { onSelectAllClick() }
        // Each new PagingData replaces the adapter's stream, bound to the view lifecycle rather
        // than the fragment's.
        getResourceLiveData().observe(viewLifecycleOwner) { pagerAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
        // Removing before adding keeps a single registration when the view is recreated, since the
        // adapter field outlives the view.
        pagerAdapter.removeLoadStateListener(loadStateListener)
        pagerAdapter.addLoadStateListener(loadStateListener)
    }

    fun View.showSnackbar(message: String) = ViewUtils.showSnackbar(this, message)

    fun setJob(job: Job?) {
        // Cancelling first means two jobs never run side by side through this field; passing null
        // just cancels the current one.
        this.job?.cancel()
        this.job = job
    }

    /** Reloads the listing (after a bulk action or a wallet recharge). */
    fun refreshOrders2() = pagerAdapter.refresh()

    /** The wallet amount is fetched again and the list reloaded; the progress dialog closes when the amount arrives. */
    fun refreshListing() {
        // The progress dialog closes on the first non-loading status, whether success or error.
        ordersViewModel.fetchWalletBalance().observe(viewLifecycleOwner) {
            if (it.status != Resource.Status.LOADING) dismissProgressDialog()
        }
        // The list reload starts at once and does not wait for the balance.
        refreshOrders2()
    }

    fun highlightOrder(orderId: Long) = pagerAdapter.setLastUpdated(orderId)

    /**
     * Finishing the mode also drops the selection, through onDestroyActionMode.
     */
    open fun onTabChanged() = exitActionMode()

    open fun exitActionMode() {
        actionMode?.finish()
    }

    /**
     * The adapter gets the map while it still holds the positions to clear; only then is the map
     * emptied and the mode finished.
     */
    fun resetSelection() {
        pagerAdapter.clearSelectedItems(selectedItems)
        selectedItems.clear()
        exitActionMode()
    }

    open fun selectAll() {
        pagerAdapter.selectAll() // the adapter shares selectedItems (setSelectedItems in onViewCreated)
        // startActionMode then titles the mode with the new count, or finishes it if the map is
        // still empty.
        startActionMode()
    }

    fun unselectAll() = resetSelection()

    /**
     * Sends one bulk_actions custom event; description defaults to an empty string.
     */
    fun trackBulkAction(success: String, action: String, description: String = "") {
        (requireContext().applicationContext as CyleZo).trackCustomEvent(
            "bulk_actions", BulkActionEventBranchProperty(success, action, description)
        )
    }

    /**
     * The same bulk_actions event goes out through two tracking calls of the application class,
     * one built as a map and one as properties.
     */
    fun bulkActionEvent(success: String, action: String) {
        val app = requireContext().applicationContext as CyleZo
        app.trackCustomEvent("bulk_actions", BulkActionEventMap(success, action))
        app.trackEventWithProperties("bulk_actions", BulkActionEventProperties(success, action))
    }

    /** The action button of the action mode: by default, a manifest of the selected orders. */
    open fun updateActionMenu(actionMode: ActionMode) {
        // Without manifest support the button does nothing; otherwise the dialog gets a copy of
        // the selected orders, so later changes to the map do not change its list.
        if (canGenerateManifest()) {
            val dialog = GenerateManifestDialog()
            dialog.setManifestData(ArrayList(selectedItems.values), ManifestListener(this))
            dialog.show(childFragmentManager, "Manifest")
        }
    }

    fun generateManifest(orders: ArrayList<OrderItem>) {
        val request = GenerateManifestRequest()
        // Each order must have at least one shipment, since its first shipment's id is read; three
        // orders give three ids.
        request.ids = ArrayList(orders.map { it.shipments[0].id })
        ordersViewModel.generateManifest(request).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showProgressDialog("Generating Manifest...")
                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    // Analytics fire only for bulk selections: two or more orders log yes, a
                    // single order logs nothing.
                    if (orders.size > 1) bulkActionEvent("yes", "manifest")
                    // Finishing the mode clears the selection through onDestroyActionMode before
                    // the list reloads.
                    actionMode?.finish()
                    binding.baseShipment.showSnackbar(resource.data?.message ?: "")
                    refreshOrders2()
                }
                else -> {
                    dismissProgressDialog()
                    if (orders.size > 1) bulkActionEvent("no", "manifest")
                    binding.baseShipment.showSnackbar(resource.error?.errorMessage ?: "")
                }
            }
        }
    }

    /** One label file for the selected shipments, downloaded and handed to a PDF viewer. */
    fun downloadLabels(orders: HashMap<Int, OrderItem>) {
        // Label ids come from each selected order's first shipment; the position keys of the map
        // are dropped.
        val request = GenerateLabelRequest().apply { shipmentIds = ArrayList(orders.values.map { it.shipments[0].id }) }
        ordersViewModel.generateLabel(request).observe(viewLifecycleOwner) { resource ->
            val url = (resource.extra as? LabelResponse)?.data?.labelUrl
            when {
                resource.status == Resource.Status.LOADING -> showProgressDialog("Downloading Labels...")
                resource.status == Resource.Status.SUCCESS && !url.isNullOrEmpty() -> {
                    dismissProgressDialog()
                    if (orders.size > 1) bulkActionEvent("yes", "label")
                    actionMode?.finish()
                    // The file name is taken from the URL, and FileUtil.downloadFile fetches it
                    // and reports on baseShipment.
                    val file = FileUtil.getDownloadFile(FileUtil.DownloadType.LABEL, FileUtil.getFileNameFromUrl(url), context)
                    FileUtil.downloadFile(file, url, "Label Downloaded", binding.baseShipment, null)
                }
                else -> {
                    dismissProgressDialog()
                    if (orders.size > 1) bulkActionEvent("no", "label")
                    binding.baseShipment.showSnackbar("Label could not be downloaded")
                }
            }
        }
    }

    /** One invoice file for the selected orders, downloaded and handed to a PDF viewer. */
    fun downloadInvoices(orders: HashMap<Int, OrderItem>) {
        // Invoices are requested by order id, while labels and manifests use shipment ids.
        val request = GenerateInvoiceRequest().apply { orderIds = ArrayList(orders.values.map { it.id }) }
        ordersViewModel.generateInvoice(request).observe(viewLifecycleOwner) { resource ->
            val url = resource.data?.invoiceUrl
            when {
                resource.status == Resource.Status.LOADING -> showProgressDialog("Downloading Invoices...")
                resource.status == Resource.Status.SUCCESS && !url.isNullOrEmpty() -> {
                    dismissProgressDialog()
                    if (orders.size > 1) bulkActionEvent("yes", "invoice")
                    actionMode?.finish()
                    val file = FileUtil.getDownloadFile(FileUtil.DownloadType.INVOICE, FileUtil.getFileNameFromUrl(url), context)
                    FileUtil.downloadFile(file, url, "Invoice Downloaded", binding.baseShipment, null)
                }
                else -> {
                    dismissProgressDialog()
                    if (orders.size > 1) bulkActionEvent("no", "invoice")
                    binding.baseShipment.showSnackbar("Could not download invoice!")
                }
            }
        }
    }

    /** Opens the order's detail screen. */
    fun handleOrderClick(item: OrderItem) {
        // firstOrNull lets an order without shipments still open: pickup date and token fall back
        // to empty strings. The escalation flag is true when either showEscalationBtn or
        // reEscalate equals 1.
        val shipment = item.shipments.firstOrNull()
        ViewUtils.navigateWithDirections(
            findNavController(),
            ScreenFactory.actionGlobalOrderDetailFragment(
                item, item.id.toString(), item.channelOrderId, "", "", "",
                item.showEscalationBtn == 1 || item.reEscalate == 1,
                shipment?.pickupSchedulesDate ?: "", shipment?.pickupTokenNumber ?: "",
                item.pickupExceptionReason ?: ""
            )
        )
    }

    /**
     * Opens the mode at most once, then syncs it with the map: an empty map finishes it, otherwise
     * the title shows the count, e.g. "3 selected".
     */
    private fun startActionMode() {
        if (actionMode == null) {
            actionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(actionModeCallback)
        }
        if (selectedItems.isEmpty()) actionMode?.finish() else actionMode?.title = "${selectedItems.size} selected"
    }

    private fun showOrderActions() {
        // The dialog gets the live selectedItems map and this tab's index, and each action it
        // reports is routed back to a method here.
        val dialog = OrderActionsDialog()
        dialog.configure(selectedItems, object : OrderActionsDialog.ActionListener {
            override fun onDownloadInvoices(shipments: HashMap<Int, OrderItem>) = downloadInvoices(shipments)
            override fun onDownloadLabels(shipments: HashMap<Int, OrderItem>) = downloadLabels(shipments)
            // Package images are added for the first order in the map only, from its first
            // shipment; the fragment is passed as the dialog's PackageDialogListener.
            override fun onAddPackageImage(shipments: HashMap<Int, OrderItem>) = shipments.values.first().let { order ->
                val images = order.shipments[0].packageImages
                AddPackageDialog().also {
                    it.configure(order.shipments[0].id.toString(), order.id.toString(), images.lengthImage, images.widthImage,
                        images.heightImage, images.weightImage, images.labelImage, this@BaseOrderListingFragment)
                }.show(childFragmentManager, "Package Images")
            }
            // E-way upload likewise acts on the first order only.
            override fun onEwayUpload(shipments: HashMap<Int, OrderItem>) = onEwayUploadClicked(shipments.values.first())
            override fun onGenerateManifest(shipments: HashMap<Int, OrderItem>) = GenerateManifestDialog().let {
                it.setManifestData(ArrayList(shipments.values), ManifestListener(this@BaseOrderListingFragment))
                it.show(childFragmentManager, "Manifest")
            }
            // Each cancel listener gets both the fragment's own selection and the map the dialog
            // reports; the boolean tells CancelOrderDialog whether whole shipments are cancelled.
            override fun onCancelOrder(shipments: HashMap<Int, OrderItem>) =
                showCancelDialog(CancelOrdersListener(this@BaseOrderListingFragment, selectedItems, shipments), false)
            override fun onCancelReturn(shipments: HashMap<Int, OrderItem>) =
                showCancelDialog(CancelReturnListener(this@BaseOrderListingFragment, selectedItems, shipments), false, true)
            override fun onCancelShipment(shipments: HashMap<Int, OrderItem>) =
                showCancelDialog(CancelShipmentsListener(this@BaseOrderListingFragment, selectedItems, shipments), true)
            // Clearing the listener drops the dialog's hold on these callbacks.
            override fun onDismiss() = dialog.clearListener()
        }, getTabIndex())
        dialog.show(childFragmentManager, "Order Actions")
    }

    /**
     * The dialog is kept in cancelOrderDialog; the third configure argument is true for every
     * cancel opened here.
     */
    private fun showCancelDialog(listener: CancelOrderDialog.CancelOrderListener, isShipmentCancel: Boolean, isReturnOrder: Boolean = false) {
        cancelOrderDialog = CancelOrderDialog()
        cancelOrderDialog?.configure(listener, isShipmentCancel, true, isReturnOrder)
        cancelOrderDialog?.show(childFragmentManager, "Cancel")
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.order_actions_menu, menu)
            // A missing generate_manifest item or a non-TextView action view leaves the button
            // without text or click handler; clicks go to ActionMenuClickListener with the current
            // mode.
            val action = menu.findItem(R.id.generate_manifest)?.actionView as? TextView
            action?.text = getSelectedCountText()
            action?.setOnClickListener { ActionMenuClickListener(this@BaseOrderListingFragment, mode).invoke(it) }
            return true
        }

        // Returning false reports that the menu was not changed on prepare.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            // Only the overflow item is handled and answered true; any other item is left
            // unhandled.
            if (item.itemId == R.id.overflowActions) showOrderActions()
            return item.itemId == R.id.overflowActions
        }

        // Runs on every finish, from a bulk action, a tab change or the user closing the mode, so
        // the selection is emptied each time.
        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            pagerAdapter.clearSelectedItems(selectedItems)
            selectedItems.clear()
        }
    }

    /** A long press (or a tap while selecting) toggles the row; the adapter draws the selection it is given. */
    override fun onCheckChanged(item: OrderItem, isChecked: Boolean, position: Int) {
        // Toggles by position: a non-null removal means the row was selected and is now cleared;
        // otherwise it is added if isOrderSelectable allows. isChecked is not read, so tapping
        // position 2 twice adds and then removes it.
        if (selectedItems.remove(position) == null && isOrderSelectable(item)) selectedItems[position] = item
        pagerAdapter.setSelectedItems(selectedItems)
        startActionMode()
    }

    override fun onItemClicked(item: OrderItem, isSelectable: Boolean, position: Int) {
        // While the action mode is open a tap toggles the row; otherwise it opens the detail
        // screen.
        if (actionMode != null) onCheckChanged(item, true, position)
        else handleOrderClick(item)
    }

    /**
     * Handled exactly like onItemClicked.
     */
    override fun onItemClicked2(item: OrderItem, isSelectable: Boolean, position: Int) = onItemClicked(item, isSelectable, position)

    override fun onItemInfoClicked(item: OrderItem, isSelectable: Boolean, courierName: String, trackingNumber: String) =
        handleOrderClick(item)

    /** Ship Now (the row's or the New tab's): the courier choice for the order; at status 21 (Initiate Return) for its return. */
    override fun onCancelClick(item: OrderItem) {
        val shipment = item.shipments.firstOrNull()
        val isReturn = item.statusCode == 21
        // The return flag from status 21 sets both isReturn and the reverse pickup address on the
        // directions.
        ViewUtils.navigateWithDirections(findNavController(), NavGraphDirections.actionGlobalSelectCourierFragment(
            ApiPayloadParser.i(item.pickupAddressDetail), ApiPayloadParser.p(item), ApiPayloadParser.t(item), shipment?.shippingCharges ?: "", item.paymentMethod, "", "", "",
            item.id.toString(), shipment?.length ?: "", shipment?.breadth ?: "", shipment?.height ?: "", shipment?.weight ?: "",
            shipment?.volumetricWeight?.toString() ?: "", false, shipment?.id?.toString() ?: "", true, true, item.isInternational == 1, null
        ).setIsReturn(isReturn).setReversePickupAddress(isReturn).setScreenName("order_listing"))
    }

    /** Create Return: the create-order flow for a return of this order, with its details. */
    override fun onCreateReturnClicked(item: OrderItem) {
        // Only SUCCESS navigates; loading and errors are ignored, and extra is passed on as the
        // detail response, or null if it is of another type.
        ordersViewModel.getOrderDetails(item.id.toString()).observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) ViewUtils.navigateWithDirections(findNavController(),
                NavGraphDirections.actionGlobalCreateOrder("return").setCreateReturn(true).setOrderDetailResponse(resource.extra as? OrderDetailResponse))
        }
    }

    /** E-way Bill Upload: the listing screen's e-way bill dialog, which goes on to the pickup. */
    override fun onEwayUploadClicked(item: OrderItem) {
        // The parent fragment picks the flow; under any other parent nothing happens.
        when (val host = parentFragment) {
            is OrdersFragment -> host.openEwayBillUpload(item)
            is ShipmentsFragment -> host.openOrderDetailFromCourier(item)
        }
    }

    /** Track Order: the tracking screen of the order's shipment. */
    override fun onItemRemoved(item: OrderItem) = ViewUtils.navigateWithDirections(findNavController(),
        ScreenFactory.actionGlobalTrackOrderFragment(item.shipments[0].id.toString(), item.shipments[0].awb, item.channelOrderId))

    /** Schedule Pickup: the listing screen fetches the order's courier and opens the schedule-pickup screen. */
    override fun onItemSelected(item: OrderItem) {
        // As with e-way upload, only OrdersFragment and ShipmentsFragment parents act on it.
        when (val host = parentFragment) {
            is OrdersFragment -> host.observeCourierDetails(item)
            is ShipmentsFragment -> host.loadCourierThenNavigate(item)
        }
    }

    override fun onItemDeselected(position: Int) {
        // The adapter and the map both drop the position, then startActionMode retitles the mode
        // or finishes it when nothing is left.
        pagerAdapter.removeSelectedItem(position)
        selectedItems.remove(position)
        startActionMode()
    }

    override fun onHighlightShown(position: Int) {}
}
