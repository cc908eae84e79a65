/*
 * A dialog fragment that lets the user ask support to call them back. It observes the shared
 * support view model for a prefilled mobile number, a message and whether calling is allowed. When
 * the call button is tapped, it checks the number and sends either a third-party connect request
 * or a hyperlocal request, depending on the flag given to create. Each request's LiveData drives
 * the button's progress state. Every success or error outcome reports to CallResultListener and
 * then dismisses the dialog.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.eq.InputValidationUtils
import com.microsoft.clarity.mo.CallAgentResponse as CallResponse
import com.microsoft.clarity.mo.CallSupportInfo
import com.microsoft.clarity.tn.DialogCallAgentBinding as CallAgentBinding
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.callsupport.HyperlocalCallRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel

class CallAgentDialog : HiltCallAgentDialog() {
    private var listener: CallResultListener? = null
    /**
     * Sent with the third-party connect request. The create method defaults it to 0.
     */
    private var callId: Long = 0L
    private var hyperLocal: Boolean = false
    /**
     * Nullable with an initial 0, but create always assigns it from a non-null Int.
     */
    private var sourceId: Int? = 0
    /**
     * When left blank, onCreateView replaces it with "order" before any hyperlocal request is
     * built.
     */
    private var callType: String = ""
    /**
     * When left blank, onCreateView fills it from the "user_company_id" preference. If that
     * preference is missing, it stays empty.
     */
    private var callIdentifier: String = ""

    private val supportViewModel: SupportViewModel by activityViewModels()

    /**
     * Interface to communicate the result of the call initiation back to the parent Activity/Fragment.
     * @param isSuccess Indicates if the call was initiated successfully.
     * @param message The message to display to the user.
     */
    interface CallResultListener {
        // Called at most once per request outcome, just before the dialog dismisses itself.
        fun onResult(isSuccess: Boolean, message: String)
    }

    /**
     * Assigned in onCreateView, so onViewCreated and every handler below depend on onCreateView
     * having run first.
     */
    private lateinit var binding: CallAgentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded; the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = CallAgentBinding.inflate(inflater)
        if (callType.isBlank()) callType = "order"
        if (callIdentifier.isBlank()) {
            callIdentifier = sharedPreferencesHelper.getString("user_company_id", "") ?: ""
        }
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // A transparent window background lets the layout's own background show. The width is set
        // to 95% of the screen, so a 1080 px wide screen gives 1026 px. The height wraps the
        // content.
        val params = dialog?.window?.attributes
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (params != null) {
            params.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        }

        dialog?.window?.setLayout(params!!.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Touching outside does not close the dialog, so only the cross button or a request
        // outcome dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSupportState()
        // The hyperLocal flag, fixed at creation, picks which request the button sends.
        binding.initiateCallBtn.setSafeOnClickListener {
            activity?.let { AppUtilities.r(it) }
            if(hyperLocal) {
                initiateHyperLocalCall()
            } else initiateCall()
        }
        binding.crossButton.setSafeOnClickListener {
            dismiss()
        }
        // Registers the button with this fragment's lifecycle so the progress library can drive
        // it. The text-change animator smooths the switches between showProgress and hideProgress.
        bindProgressButton(binding.initiateCallBtn)
        binding.initiateCallBtn.attachTextChangeAnimator()
    }

    /**
     * Observes the LiveData from the shared SupportViewModel.
     */
    private fun observeSupportState() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        supportViewModel.getSellerMobile().observe(viewLifecycleOwner) { resource ->
            handleSupportState(resource)
        }
    }

    /**
     * Central handler for resource states from the ViewModel.
     */
    private fun handleSupportState(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                // Optionally show a loader on the main button if needed
            }

            // A SUCCESS whose extra is not a CallSupportInfo changes nothing on screen.
            Resource.Status.SUCCESS -> {
                // Pre-fills the mobile number and message and enables the call button as allowed.
                val data = resource.extra as? CallSupportInfo
                if (data != null) {
                    binding.c.setText(data.mobileNumber)
                    binding.l.text = data.message
                    // When allowCall is false the button stays disabled, so neither request can be
                    // sent.
                    binding.initiateCallBtn.isEnabled = data.allowCall
                }
            }

            else -> {
                // Show error message if fetching the data fails
                val message = resource.error?.message ?: CommonMessages.a()
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Initiates the call by making a request through the SupportViewModel.
     */
    private fun initiateCall() {
        val mobileNumber = binding.c.text.toString()

        // If this check fails, a toast is shown and no request is sent.
        if (!InputValidationUtils.d(mobileNumber)) {
            Toast.makeText(
                context,
                "Mobile number must have 10 digits and start with 6, 7, 8, or 9.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The observer will handle the response.
        supportViewModel.thirdpartyConnect(callId, mobileNumber, sourceId).observe(viewLifecycleOwner) { resource ->
            handleCallResult(resource)
        }
    }

    /**
     * Handles the third-party connect request. LOADING swaps the button text for a progress label.
     * Any other state restores the "call" text, notifies the listener and dismisses. A SUCCESS
     * without a CallResponse extra is reported as a failure with a fixed message.
     */
    private fun handleCallResult(resource: Resource<*>) {
        val btn = binding.initiateCallBtn
        when (resource.status) {
            Resource.Status.LOADING -> {
                btn.showProgress {
                    buttonTextRes = R.string.initiating_call
                }
            }

            Resource.Status.SUCCESS -> {
                btn.hideProgress(R.string.call)
                val response = resource.extra as? CallResponse
                if (response != null) {
                    // A blank server message is replaced by a local description, chosen by
                    // response.data.a(). For example, a blank message with a() true gives the
                    // scheduled-call text.
                    val message = response.message.ifBlank {
                        getString(
                            if (response.data.a()) R.string.description_scheduled_call_support
                            else R.string.description_one_click_call_support
                        )
                    }
                    // Notify the caller with the result.
                    listener?.onResult(response.success, message)
                    dismiss()
                } else {
                    listener?.onResult(false, "Call Request submission failed")
                    dismiss()
                }
            }

            else -> {
                btn.hideProgress(R.string.call)
                val message = resource.error?.message ?: CommonMessages.a()
                // Notify the caller with the error result.
                listener?.onResult(false, message)
                dismiss()
            }
        }
    }

    /**
     * The hyperlocal path runs the same number check, but sends callType and callIdentifier
     * instead of callId and sourceId.
     */
    private fun initiateHyperLocalCall() {
        val mobileNumber = binding.c.text.toString()

        if (!InputValidationUtils.d(mobileNumber)) {
            Toast.makeText(
                context,
                "Mobile number must have 10 digits and start with 6, 7, 8, or 9.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        
        val reqBody = HyperlocalCallRequest(
            mobile = mobileNumber,
            type = callType,
            typeIdentifier = callIdentifier
        )
        // The observer will handle the response.
        supportViewModel.connectHyperlocal(reqBody).observe(viewLifecycleOwner) { resource ->
            handleHyperLocalCallResult(resource)
        }
    }

    /**
     * Mirrors handleCallResult step for step, including the blank-message fallback and the dismiss
     * on every non-loading state.
     */
    private fun handleHyperLocalCallResult(resource: Resource<*>) {
        val btn = binding.initiateCallBtn
        when (resource.status) {
            Resource.Status.LOADING -> {
                btn.showProgress {
                    buttonTextRes = R.string.initiating_call
                }
            }

            Resource.Status.SUCCESS -> {
                btn.hideProgress(R.string.call)
                val response = resource.extra as? CallResponse
                if (response != null) {
                    val message = response.message.ifBlank {
                        getString(
                            if (response.data.a()) R.string.description_scheduled_call_support
                            else R.string.description_one_click_call_support
                        )
                    }
                    // Notify the caller with the result.
                    listener?.onResult(response.success, message)
                    dismiss()
                } else {
                    listener?.onResult(false, "Call Request submission failed")
                    dismiss()
                }
            }

            else -> {
                btn.hideProgress(R.string.call)
                val message = resource.error?.message ?: CommonMessages.a()
                // Notify the caller with the error result.
                listener?.onResult(false, message)
                dismiss()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Settings are written straight onto the new instance's fields rather than passed as fragment
     * arguments. sourceId and listener are required; the rest have defaults.
     */
    companion object Factory {
        /**
         * The single, public method to create a new instance of this dialog.
         * Both creation and setting the listener happen at the same time.
         * @param listener The callback to get the result of the call initiation.
         * @return A new instance of CallAgentDialog.
         */
        fun create(
            callId: Long = 0,
            sourceId:Int,
            listener: CallResultListener,
            hyperLocal: Boolean = false,
            callType: String = "",
            callIdentifier: String = ""
        ): CallAgentDialog {
            val dialog = CallAgentDialog()
            dialog.callId = callId
            dialog.sourceId = sourceId
            dialog.listener = listener
            dialog.hyperLocal = hyperLocal
            dialog.callType = callType
            dialog.callIdentifier = callIdentifier
            return dialog
        }
    }
}
