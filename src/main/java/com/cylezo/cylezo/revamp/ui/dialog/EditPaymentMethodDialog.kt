/*
 * Dialog that lets the user switch one order's payment method between two fixed options and submit
 * the choice through the orders view model. configure supplies the mode, order id and listener,
 * and the saved-state methods carry the mode and order id across recreation. onViewCreated fills
 * the dropdown, preselects the entry equal to the mode and wires the save button. A click sends
 * the request and passes each status update to handleSaveResult, which on success notifies the
 * listener and closes the dialog, and on failure keeps it open with a toast.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.requests.PaymentMethodRequest
import com.microsoft.clarity.responses.ApiError2
import com.cylezo.cylezo.databinding.EditPaymentMethodBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import java.util.Locale

class EditPaymentMethodDialog() : BaseDialogFragment() {

    private val viewModel: OrdersViewModel by viewModels()

    private lateinit var binding: EditPaymentMethodBinding
    private var listener: EditPickupAddressDialog.OnAddressSavedListener? = null
    /**
     * Current payment method as handed to configure; it decides which entry is preselected.
     */
    private var mode = ""
    private val paymentMethods = ArrayList<String>()
    /**
     * Stays empty unless the mode matches a listed entry or the user picks one, and is sent as is
     * when Save is pressed.
     */
    private var selectedPaymentMethod = ""
    /**
     * Stays 0 until configure or the saved state sets it.
     */
    private var orderId : Long = 0

    /**
     * Must be called before the view is created; a recreated dialog takes the mode and order id
     * back from its saved state and the listener from the fragment or activity that shows it.
     */
    fun configure(mode: String, listener: EditPickupAddressDialog.OnAddressSavedListener, orderId: Long) {
        this.mode = mode
        this.listener = listener
        this.orderId = orderId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            mode = it.getString("mode", "")
            orderId = it.getLong("order_id")
            // The listener cannot be put in the bundle, so it is recovered by casting the host; if
            // neither host implements the interface it stays null and a successful save closes the
            // dialog without notifying anyone.
            listener = (parentFragment ?: activity) as? EditPickupAddressDialog.OnAddressSavedListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mode", mode)
        outState.putLong("order_id", orderId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = EditPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun requireOrdersViewModel() = viewModel

    override fun onResume() {
        super.onResume()

        val attributes: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Widens the dialog to 95% of the screen width, e.g. 1080 px becomes 1026 px; the height
        // follows the content.
        attributes?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.setLayout(attributes?.width!!, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Clearing first keeps the list at two entries when the view is created again for the same
        // fragment instance.
        paymentMethods.clear()
        paymentMethods.add("COD")
        paymentMethods.add("PREPAID")

        bindProgressButton(binding.savePickupAddressForOrder)
        binding.savePickupAddressForOrder.attachTextChangeAnimator()


        val spinnerAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            android.R.id.text1,
            paymentMethods
        )

        binding.paymentMethodDropdown.setAdapter(spinnerAdapter)
        binding.paymentMethodDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                onPaymentMethodSelected(position)
            }

        // Preselect the entry that matches the current mode
        for (paymentMethod in paymentMethods.indices){
            // The match is exact and case-sensitive, so a mode of "cod" selects nothing and leaves
            // the field blank.
            if(paymentMethods[paymentMethod].equals(mode)){
                selectedPaymentMethod = paymentMethods[paymentMethod]
                // Passing false sets the text without filtering the dropdown to that entry.
                binding.paymentMethodDropdown.setText(selectedPaymentMethod,false)
            }
        }
        binding.savePickupAddressForOrder.setSafeOnClickListener {
            val data = PaymentMethodRequest()
            data.orderId = orderId
            data.paymentMethod = selectedPaymentMethod
            // Each click starts a new request and observes its own LiveData with this fragment as
            // the lifecycle owner.
            val savePickupAddressLiveData =
                requireOrdersViewModel().submitShipmentRequest(data)
            savePickupAddressLiveData.observe(this) { resource ->
                handleSaveResult(resource)
            }
        }


    }

    private fun onPaymentMethodSelected(position: Int) {
        // A picked entry is stored in its listed case, the same as the preselected entry, so the
        // value sent does not depend on whether the user touched the
        // dropdown.
        selectedPaymentMethod = paymentMethods[position]
    }


    private fun handleSaveResult(resource: Resource<*>) {
        // LOADING swaps the button label for a white spinner and the "saving" text.
        if (resource.status === Resource.Status.LOADING) {
            binding.savePickupAddressForOrder.showProgress {
                buttonTextRes = R.string.saving
                progressColor = Color.WHITE
            }
        } else if (resource.status === Resource.Status.SUCCESS) {
            binding.savePickupAddressForOrder.hideProgress("Save")
            // The success payload is read as ApiError2 only for its message; a null payload gives
            // an empty toast.
            val response = resource.data as ApiError2?
            ViewUtils.showToast(
                binding.editPickupLayout,
                response?.message ?: ""
            )
            // The listener runs before dismiss, while the dialog is still attached.
            listener?.onAddressSaved()
            dismiss()
        } else {
            // Any status other than LOADING or SUCCESS is treated as a failure, and the dialog
            // stays open so the user can retry.
            binding.savePickupAddressForOrder.hideProgress("Save")
            val response = resource.error as ApiError?
            ViewUtils.showToast(
                binding.editPickupLayout,
                response?.message ?: ""
            )
        }
    }
}
