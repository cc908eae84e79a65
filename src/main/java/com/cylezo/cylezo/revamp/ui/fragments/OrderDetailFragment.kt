package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import com.cylezo.cylezo.viewmodels.OrderDetailVM
import com.microsoft.clarity.tn.y6

/**
 * Order detail screen (destination orderDetailFragment of the main graph, reached through
 * NavGraphDirections.orderDetailFromHome). Its view models are shared with the host activity
 * (OrderDetailStoreProvider / OrderDetailFactoryProvider and their Alt twins), its arguments are the
 * Bundle that OrderDetailNavArgsProvider hands over, and its view is bound by
 * OrderDetailBindingInflater.
 */
class OrderDetailFragment : OrderDetailHiltFragment(R.layout.fragment_order_detail) {

    private var _binding: y6? = null
    val binding: y6
        get() = _binding!!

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
        val args = OrderDetailNavArgsProvider(this)()
        orderId = args.getString("order_id") ?: ""
        title = args.getString("title") ?: ""
        fromScreen = args.getString("fromScreen") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Fetches the wallet amount again (after a recharge or the rate-us prompt closes); the
         * caller has already shown the progress dialog, which is dismissed once the answer is in.
         */
        @JvmStatic
        fun onFetchCallHistory(fragment: OrderDetailFragment) {
            fragment.ordersViewModel.fetchWalletBalance().observe(fragment.viewLifecycleOwner) { resource ->
                if (resource.status != Resource.Status.LOADING) {
                    fragment.dismissProgressDialog()
                }
            }
        }
    }
}
