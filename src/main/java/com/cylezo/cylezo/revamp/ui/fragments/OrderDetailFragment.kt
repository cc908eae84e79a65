/*
 * Shows one order, fetched by the id in its navigation arguments, and opens edit dialogs for
 * payment method, order type, tags, HSN, package dimensions and international details, plus a
 * cancel dialog. onViewCreated binds the view, copies the arguments into orderId, title and
 * fromScreen, wires the buttons and calls fetchOrderDetail, which stores the response in
 * orderDetailResponse and renders it. Each dialog gets this fragment as its listener, and each
 * save callback calls fetchOrderDetail again, so the screen shows the server's copy. The payment
 * and HSN dialogs do not open before the first successful fetch; the others open with empty
 * defaults.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.dialog.EditHSNDialog
import com.cylezo.cylezo.revamp.ui.dialog.EditInternationalOrderDetail
import com.cylezo.cylezo.revamp.ui.dialog.EditOrderTagsDialog
import com.cylezo.cylezo.revamp.ui.dialog.EditOrderTypeDialog
import com.cylezo.cylezo.revamp.ui.dialog.EditPackageDimensions
import com.cylezo.cylezo.revamp.ui.dialog.EditPaymentMethodDialog
import com.cylezo.cylezo.revamp.ui.dialog.EditPickupAddressDialog
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import com.cylezo.cylezo.viewmodels.OrderDetailVM
import com.microsoft.clarity.qo.OnItemActionListener
import com.microsoft.clarity.tn.FragmentOrderDetailBinding

/**
 * Order detail screen (destination orderDetailFragment of the main graph, reached through
 * NavGraphDirections.orderDetailFromHome). Its view models are shared with the host activity
 * (OrderDetailStoreProvider / OrderDetailFactoryProvider and their Alt twins), its arguments are the
 * Bundle that OrderDetailNavArgsProvider hands over, and its view is bound by
 * OrderDetailBindingInflater.
 */
class OrderDetailFragment : OrderDetailHiltFragment(R.layout.fragment_order_detail),
    CancelOrderDialog.CancelOrderListener, OnItemActionListener, EditPackageDimensions.DimensionsListener,
    EditPickupAddressDialog.OnAddressSavedListener, EditInternationalOrderDetail.SaveListener {

    private var _binding: FragmentOrderDetailBinding? = null
    /**
     * Set in onViewCreated and cleared in onDestroyView; the getter throws outside that span,
     * which is why the fetch callback checks _binding first.
     */
    val binding: FragmentOrderDetailBinding
        get() = _binding!!

    /**
     * Lazy: the view model is built on first use from the store and factory the providers return
     * at that time.
     */
    private val ordersViewModel: OrdersViewModel by createViewModelLazy(
        OrdersViewModel::class,
        OrderDetailStoreProvider(this),
        factoryProducer = OrderDetailFactoryProvider(this)
    )

    val orderDetailVM: OrderDetailVM by createViewModelLazy(
        OrderDetailVM::class,
        OrderDetailStoreProviderAlt(this),
        factoryProducer = OrderDetailFactoryProviderAlt(this)
    )

    /** Order id, title and the screen the detail was opened from, as navigation passed them. */
    var orderId: String = ""
        private set
    var title: String = ""
        private set
    var fromScreen: String = ""
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = OrderDetailBindingInflater(view)
        // The provider is constructed and then invoked with the trailing (), which returns the
        // arguments Bundle.
        val args = OrderDetailNavArgsProvider(this)()
        // Missing arguments become empty strings; an empty orderId makes fetchOrderDetail return
        // at once, so the screen stays blank.
        orderId = args.getString("order_id") ?: ""
        title = args.getString("title") ?: ""
        fromScreen = args.getString("fromScreen") ?: ""
        binding.cancelOrderButton.setOnClickListener { showCancelOrderDialog() }
        binding.editPaymentMethodButton.setOnClickListener { showEditPaymentMethod() }
        binding.editOrderTypeButton.setOnClickListener { showEditOrderType() }
        binding.editOrderTagsButton.setOnClickListener { showEditOrderTags() }
        binding.editHsnButton.setOnClickListener { showEditHsn() }
        binding.editPackageButton.setOnClickListener { showEditPackageDimensions() }
        binding.editInternationalButton.setOnClickListener { showEditInternationalDetail() }
        // Runs last, once orderId is set, because the fetch reads it.
        fetchOrderDetail()
    }

    /** Loaded order, null until the first answer arrives. */
    var orderDetailResponse: OrderDetailResponse? = null
        /**
         * Replaced only by a successful fetch that arrives while the view exists; a failed refetch
         * keeps the previously loaded order.
         */
        private set

    var cancelOrderDialog: CancelOrderDialog? = null
        private set

    /** Fetches the order by its id and shows it; with no id nothing is fetched. */
    fun fetchOrderDetail() {
        if (orderId.isEmpty()) return
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        ordersViewModel.getOrderDetails(orderId).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showProgressDialog("Loading order")
                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    // The order comes in the resource's extra; if the extra has any other type, it
                    // is treated like an empty answer and nothing is shown.
                    val response = resource.extra as? OrderDetailResponse
                    // A response that arrives after the view is gone is dropped rather than
                    // stored, since showOrder writes to the binding.
                    if (response != null && _binding != null) {
                        orderDetailResponse = response
                        showOrder(response)
                    }
                }
                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgressDialog()
                    // With no error message the toast text is empty.
                    if (_binding != null) ViewUtils.showToast(binding.root, resource.error?.errorMessage ?: "")
                }
                else -> {}
            }
        }
    }

    private fun showOrder(response: OrderDetailResponse) {
        val data = response.data ?: return
        // Falls back to the internal order id when the channel's order id is null.
        binding.orderIdText.text = getString(R.string.order_detail_order_id, data.channelOrderId ?: orderId)
        binding.orderStatusText.text = data.status ?: ""
        binding.customerNameText.text = data.customerName ?: ""
        binding.customerPhoneText.text = data.customerPhone ?: ""
        // Null and blank parts are dropped before joining; for example, with a null second line
        // and a blank city the text is "address, state, pincode" with no empty gaps.
        binding.customerAddressText.text = listOf(
            data.customerAddress, data.customerAddress2, data.customerCity, data.customerState, data.customerPincode
        ).filter { !it.isNullOrBlank() }.joinToString(", ")
        binding.paymentMethodText.text = data.paymentMethod?.uppercase() ?: ""
        binding.orderAmountText.text = getString(R.string.order_detail_amount, data.total ?: "0")
        // The old rows are removed first, so a refetch replaces the product list instead of adding
        // duplicates to it.
        binding.productsList.removeAllViews()
        data.products?.forEach { product ->
            val row = TextView(requireContext())
            row.text = getString(R.string.order_detail_product, product.name ?: "", product.quantity, product.price)
            binding.productsList.addView(row)
        }
        // The international edit button is shown only when the flag equals 1; any other value
        // hides it.
        binding.editInternationalButton.visibility = if (data.international == 1) View.VISIBLE else View.GONE
        val shipment = data.shipments
        // With no shipment the package text is empty; otherwise each missing dimension is
        // formatted as an empty string.
        binding.packageText.text = if (shipment == null) "" else getString(
            R.string.order_detail_package, shipment.length ?: "", shipment.breadth ?: "", shipment.height ?: "", shipment.weight ?: ""
        )
    }

    private fun showCancelOrderDialog() {
        // A fresh dialog is made on each tap and kept in cancelOrderDialog, so onCancelOrder can
        // dismiss the dialog that triggered it.
        cancelOrderDialog = CancelOrderDialog()
        cancelOrderDialog?.configure(this, false, true)
        cancelOrderDialog?.show(childFragmentManager, "Cancel")
    }

    override fun onCancelOrder() {
        // Dismissed before the request, so only the progress dialog shows while the order is being
        // cancelled.
        cancelOrderDialog?.dismiss()
        val request = CancelOrderRequest()
        // The cancel request takes a list of ids; this screen sends only its own order, parsed as
        // a Long.
        request.ids = arrayListOf(orderId.toLong())
        ordersViewModel.cancelOrder(request).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showProgressDialog("Cancelling Order")
                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    ViewUtils.showToast(binding.root, "Order Cancelled successfully")
                    // Refetches so the new status comes from the server rather than being set
                    // locally.
                    fetchOrderDetail()
                }
                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgressDialog()
                    ViewUtils.showToast(binding.root, resource.error?.errorMessage ?: "")
                }
                else -> {}
            }
        }
    }

    override fun onCancelShipment() {}

    private fun showEditPaymentMethod() {
        val data = orderDetailResponse?.data ?: return
        val dialog = EditPaymentMethodDialog()
        // The current method is passed in upper case, as showOrder displays it.
        dialog.configure(data.paymentMethod?.uppercase() ?: "", this, orderId.toLong())
        dialog.show(childFragmentManager, "EditPaymentMethod")
    }

    private fun showEditOrderType() {
        val dialog = EditOrderTypeDialog()
        // The order type comes from extraInfo and is empty when no order has loaded yet.
        dialog.setOrderDetails(this, orderId, orderDetailResponse?.data?.extraInfo?.orderType ?: "")
        dialog.show(childFragmentManager, "EditOrderType")
    }

    private fun showEditOrderTags() {
        val dialog = EditOrderTagsDialog()
        dialog.setOrderTagsData(this, orderId, orderDetailResponse?.data?.orderTag ?: arrayListOf())
        dialog.show(childFragmentManager, "EditOrderTags")
    }

    /** HSN of the order's first product. */
    private fun showEditHsn() {
        // Without a loaded order that has at least one product, no dialog opens.
        val product = orderDetailResponse?.data?.products?.firstOrNull() ?: return
        val dialog = EditHSNDialog()
        dialog.setEditParams(this, orderId, product.id, product.hsn ?: "")
        dialog.show(childFragmentManager, "EditHSN")
    }

    private fun showEditPackageDimensions() {
        val shipment = orderDetailResponse?.data?.shipments
        val dialog = EditPackageDimensions()
        // Missing dimensions are passed as empty strings, so the dialog opens blank before the
        // first fetch.
        dialog.setDimensionsData(this, orderId.toLong(), shipment?.length ?: "", shipment?.breadth ?: "",
            shipment?.height ?: "", shipment?.weight ?: "")
        dialog.show(childFragmentManager, "EditPackageDimensions")
    }

    private fun showEditInternationalDetail() {
        // The whole response goes to the dialog, and it is null if no order has loaded yet.
        EditInternationalOrderDetail.newInstance(this, orderDetailResponse)
            .show(childFragmentManager, "EditInternationalOrderDetail")
    }

    /** The edit dialogs report a save here (HSN, tags, order type, customer); the order is fetched again. */
    override fun H(type: Any, item: Any) {
        // Every type except "dialogDismiss" triggers a refetch, so just closing a dialog does not
        // reload the order.
        if (type != "dialogDismiss") fetchOrderDetail()
    }

    override fun onAddressSaved() = fetchOrderDetail()

    /**
     * The chosen dimensions and weights are not used here; the refetch shows what the server
     * saved.
     */
    override fun onDimensionsSelected(dimensions: String, weight: Double, volumetricWeight: Double) = fetchOrderDetail()

    override fun onDismiss() {}

    override fun onSaved() = fetchOrderDetail()

    override fun onCancelReturn() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment no longer refers to the destroyed views.
        _binding = null
    }

    companion object {
        /**
         * Fetches the wallet amount again (after a recharge or the rate-us prompt closes); the
         * caller has already shown the progress dialog, which is dismissed once the answer is in.
         */
        @JvmStatic
        fun onFetchCallHistory(fragment: OrderDetailFragment) {
            // Success and failure both end the wait, and the returned balance is not read here.
            // viewLifecycleOwner throws if the fragment has no view at the time of the call.
            fragment.ordersViewModel.fetchWalletBalance().observe(fragment.viewLifecycleOwner) { resource ->
                if (resource.status != Resource.Status.LOADING) {
                    fragment.dismissProgressDialog()
                }
            }
        }
    }
}
