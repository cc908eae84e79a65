package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cylezo.cylezo.R
import com.google.gson.Gson
import com.cylezo.cylezo.api.response.order_detail.RatesBreakdown
import com.cylezo.cylezo.api.response.order_detail.RiderDetails
import com.cylezo.cylezo.databinding.FragmentDriverAssignedBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shown after a hyperlocal booking (HyperlocalNavGraphDirections.moveToDriverAssignment): asks the
 * backend to assign a rider to the shipment, then polls the rider details until one is known,
 * keeping the progress card and ripple up meanwhile.
 */
class DriverAssignedFragment : DriverAssignedInjectFragment(R.layout.fragment_driver_assigned) {

    private val viewModel: HyperLocalHomePageViewModel by activityViewModels()

    /** The binding of the current view (the timer helpers in this package read it). */
    val bindingFrom: FragmentDriverAssignedBinding
        get() = FragmentDriverAssignedBinding.bind(requireView())

    var orderDetailResponse: OrderDetailResponse? = null
    var riderInfo: RiderDetails? = null
    var timerJob: Job? = null

    /** True once the order reached a state where no rider is awaited any more. */
    var isOrderActive: Boolean = false

    private val shipmentId: String
        get() = arguments?.let { args ->
            if (args.containsKey("shipmentId")) args.get("shipmentId")?.toString() else null
        }.orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = bindingFrom
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.statusText.text = getString(R.string.assigning_courier)
        val rates = Ref.ObjectRef<List<RatesBreakdown>?>()
        val feeListener = ShippingFeeToggleListener(rates, this)
        binding.shippingFeeButton.setOnClickListener { feeListener.invoke(it) }

        viewModel.assignDriver(shipmentId).observe(viewLifecycleOwner) { resource ->
            if (resource?.status == Resource.Status.SUCCESS) fetchRider()
        }
        fetchRider()
    }

    private fun fetchRider() {
        viewModel.getRiderData(shipmentId).observe(viewLifecycleOwner) { resource ->
            if (resource?.status != Resource.Status.SUCCESS) return@observe
            // the rider call's parser (bo.l) keeps the answer's "data": an order detail with the rider
            val detail = (resource.extra ?: resource.data) as? OrderDetailResponse
                ?: (resource.extra as? com.microsoft.clarity.bo.RiderDataResponse)?.data?.let { Gson().fromJson(it, OrderDetailResponse::class.java) }
                ?: return@observe
            orderDetailResponse = detail
            riderInfo = detail.meta?.hyperLocalDetails?.riderDetails
            showRider()
            viewLifecycleOwner.lifecycleScope.launch { setListenersMain(this@DriverAssignedFragment) }
        }
    }

    private fun showRider() {
        val rider = riderInfo ?: return
        val binding = bindingFrom
        binding.statusText.text = getString(R.string.rider_assigned)
        binding.riderNameText.text = rider.riderName
        binding.riderPhoneText.text = rider.riderPhone
    }

    /** Checks again for a rider after a short wait, until one is known. */
    fun startTimerFrom() {
        timerJob?.cancel()
        timerJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(POLL_INTERVAL_MS)
            fetchRider()
            startTimerCheck(this@DriverAssignedFragment)
        }
    }

    /** Shows the shipping fee lines of the order. */
    fun showShippingFeeFrom(rates: List<RatesBreakdown>) {
        val binding = bindingFrom
        binding.shippingFeeText.text = rates.joinToString("\n") { "${it.name}: ${it.value}" }
        binding.shippingFeeText.visibility =
            if (binding.shippingFeeText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        timerJob?.cancel()
        super.onDestroyView()
    }

    private companion object {
        const val POLL_INTERVAL_MS = 5000L
    }
}
