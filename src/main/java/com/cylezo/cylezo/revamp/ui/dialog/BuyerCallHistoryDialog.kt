/*
 * Shows, in a dialog, the call attempts made to a buyer and whether the order was verified.
 * newInstance fills the fields before the fragment is shown, and onViewCreated reads them once to
 * pick one of four display states. onResume sizes the window to most of the screen width each time
 * it runs. onDismiss pauses the adapter's playback, and onDestroyView detaches the adapter so
 * playback does not outlive the view.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.clarity.tn.DialogBuyerCallHistoryBinding
import com.cylezo.cylezo.api.response.ndrescalation.CallStatus
import com.cylezo.cylezo.api.response.ndrescalation.OrderVerificationStatus
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import com.cylezo.cylezo.revamp.ui.adapter.BuyerCallAttemptAdapter

class BuyerCallHistoryDialog : BaseDialogFragment() {

    private lateinit var binding: DialogBuyerCallHistoryBinding
    private var orderDetail: OrderDetailResponse? = null
    /**
     * These defaults apply when the dialog is built without newInstance; with the empty list only
     * the verified-only or the empty-message state can be chosen.
     */
    private var callRecords: ArrayList<CallStatus> = ArrayList()
    private var verificationStatus: OrderVerificationStatus = OrderVerificationStatus()
    private var emptyMessage: String? = null

    private val attemptListener = object : BuyerCallAttemptAdapter.CallAttemptListener {
        // Reports the fragment's current visibility, so it answers false once the dialog is hidden
        // or its view is gone.
        override fun canPlayAudio(): Boolean {
            return isVisible
        }
    }

    companion object {
        /**
         * Each argument is assigned straight onto the new instance; a null or empty emptyMessage
         * later makes onViewCreated show a fixed default text instead.
         */
        fun newInstance(orderDetailResponse: OrderDetailResponse, callRecordingList: ArrayList<CallStatus>, orderVerificationStatus: OrderVerificationStatus, emptyMessage:String?) =
            BuyerCallHistoryDialog().apply {
                orderDetail = orderDetailResponse
                callRecords = callRecordingList
                verificationStatus = orderVerificationStatus
                this.emptyMessage = emptyMessage
            }
    }


    override fun clearViews() {
        viewCache.clear()  // Clears all cached views
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogBuyerCallHistoryBinding.c(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter releases its player and stops its progress timer.
        binding.b_4.adapter = null
        super.onDestroyView()
        clearViews()
    }
    override fun onDismiss(dialog: DialogInterface) {
        (binding.b_4.adapter as BuyerCallAttemptAdapter?)?.pausePlayback()
        super.onDismiss(dialog)
    }
    override fun onResume() {
        super.onResume()

        var params = dialog?.window?.attributes
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // The width is 95% of the display width, truncated to whole pixels; a 1080-pixel screen
        // gives 1026.
        params?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.setLayout(params?.width!!, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cross = binding.c
        cross.setSafeOnClickListener() {
            dismiss()
        }

        when {
            // Branch order matters here: this first branch needs both records and orderVerified
            // equal to 1, so each of the next two covers only one of these conditions and the last
            // covers neither.
            callRecords.isNotEmpty() && verificationStatus.orderVerified == 1 -> {
                binding.b_4.adapter = BuyerCallAttemptAdapter(callRecords,attemptListener)
                binding.j.text = "Order Verified on Parcelhub Panel"
                binding.g.text = verificationStatus.orderVerifiedAt
                binding.b_4.visibility = View.VISIBLE
                binding.d.visibility = View.GONE
                binding.i.visibility = View.VISIBLE
            }

            callRecords.isNotEmpty() -> {
                binding.b_4.adapter = BuyerCallAttemptAdapter(callRecords,attemptListener)
                binding.b_4.visibility = View.VISIBLE
                binding.d.visibility = View.GONE
                binding.i.visibility = View.GONE
            }

            verificationStatus.orderVerified == 1 -> {
                binding.j.text = "Order Verified on Parcelhub Panel"
                binding.g.text = verificationStatus.orderVerifiedAt
                binding.b_4.visibility = View.GONE
                binding.d.visibility = View.GONE
                binding.i.visibility = View.VISIBLE
            }

            else -> {
                // takeIf keeps the message only when it has text, so both null and an empty string
                // fall through to the default.
                binding.d.text = emptyMessage.takeIf { it.isNullOrEmpty().not() } ?: "No History Available"
                binding.b_4.visibility = View.GONE
                binding.d.visibility = View.VISIBLE
                binding.i.visibility = View.GONE
            }
        }
    }
}
