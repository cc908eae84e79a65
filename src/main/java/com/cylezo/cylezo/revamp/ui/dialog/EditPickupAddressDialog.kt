/*
 * Lets the user pick one of the active pickup addresses for an order and saves that choice through
 * OrdersViewModel. The caller sets the current address name, the listener and the order id through
 * configure before showing the dialog. onSaveInstanceState and onCreate carry the name and id
 * across recreation. Once the view exists, the fetched list fills the dropdown and preselects the
 * entry whose pickup_location equals the current name. Saving sends an OrderPickupAddressRequest,
 * shows progress while it loads, and on success notifies the listener and closes.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.jo.OrderPickupAddressRequest
import com.microsoft.clarity.tn.DialogEditPickupAddressBinding
import com.microsoft.clarity.xo.PickupAddressDropdownAdapter
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel

class EditPickupAddressDialog : EditPickupAddressDialogBase(){

    private lateinit var binding: DialogEditPickupAddressBinding

    private var adapter: PickupAddressDropdownAdapter? = null


    /**
     * Call this before the dialog is shown, because onViewCreated and the save handler read these
     * fields. If it is never called, the name keeps its default and orderId stays 0.
     */
    fun configure(pickupAddressName: String, listen: OnAddressSavedListener, orderId: Long) {
        this.pickupAddressName = pickupAddressName
        this.listener = listen
        this.orderId = orderId

    }

    /**
     * This stays null until the user taps an entry or the preselect loop finds a match, and the
     * save handler refuses to go on while it is null.
     */
    private var selectedAddress: ActivePickupAddressResponse? = null
    private var listener: OnAddressSavedListener? = null
    private var pickupAddressName = ""
    private var orderId: Long = 0

    interface OnAddressSavedListener {
        fun onAddressSaved()
    }

    private val ordersViewModel: OrdersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated, the dialog takes configure's name and order id back from its saved state and
        // its listener from the fragment or activity that shows it.
        savedInstanceState?.let {
            pickupAddressName = it.getString("pickup_address_name", "")
            orderId = it.getLong("order_id")
            listener = (parentFragment ?: activity) as? OnAddressSavedListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("pickup_address_name", pickupAddressName)
        outState.putLong("order_id", orderId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogEditPickupAddressBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        // Sets the width to 95% of the screen width, so a 1080 px screen gives 1026 px; the height
        // wraps its content.
        params?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.setLayout(params?.width!!, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The adapter is built over this list, so a dropdown position indexes the same entry here.
     */
    private var addressList = ArrayList<ActivePickupAddressResponse>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ordersViewModel.fetchActivePickupAddresses().observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                BackgroundDrawableUtils.c(R.color.colorAccentRevamp, R.color.white, R.dimen.dp_1, R.dimen.margin_smallest, requireContext())
                val addresses = resource.data?.pickupAddressResponsesList
                if (!addresses.isNullOrEmpty()) {
                    addressList.addAll(resource.data?.pickupAddressResponsesList ?: ArrayList())
                    adapter = PickupAddressDropdownAdapter(requireActivity(), R.layout.address_spinner_item, R.id.addressSpinnerTextView, addressList)
                    binding.e.setAdapter(adapter)
                    // position comes from the adapter over addressList, so addressList[position]
                    // is the entry that was tapped. The false argument to setText keeps the new
                    // text from refiltering the list.
                    binding.e.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                        view?.findViewById<AppCompatTextView?>(R.id.spinnerName)?.text = addressList[position].pickup_location

                        view?.findViewById<AppCompatTextView?>(R.id.spinnerNumber)?.text = addressList[position].phone

                        selectedAddress = addressList[position]
                        binding.e.setText(addressList[position].pickup_location, false)
                    }
                    // Preselects the current address. The loop has no break, so if several entries
                    // share the name, the last one wins. If none match, selectedAddress stays
                    // null.
                    addressList.indices.forEach { index ->
                        if (addressList[index].pickup_location == pickupAddressName) {
                            selectedAddress = addressList[index]
                            binding.e.setText(addressList[index].pickup_location, false)
                        }
                    }
                }
            }
        }

        binding.g.apply {
            bindProgressButton(this)
            attachTextChangeAnimator()
        }

        binding.g.setSafeOnClickListener {
            // The user must have picked an address before anything is sent.
            if (selectedAddress == null) {
                ViewUtils.showToast(binding.b, "Pickup address not selected")
                return@setSafeOnClickListener
            }
            // Picking the address the order already has closes the dialog without a request.
            if (selectedAddress?.pickup_location == pickupAddressName) {
                dismiss()
                return@setSafeOnClickListener
            }

            val deliveryRequest = OrderPickupAddressRequest()
            // The request takes a list of order ids, so this dialog's single order goes in as a
            // one-element list.
            deliveryRequest.orderId = arrayListOf(orderId)
            deliveryRequest.pickupLocation = selectedAddress?.pickup_location.toString()
            ordersViewModel.submitDeliveryRequest(deliveryRequest).observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.LOADING -> binding.g.showProgress {
                        buttonTextRes = R.string.saving
                        progressColor = Color.WHITE
                    }

                    // The label is restored before the toast. The listener is told before dismiss,
                    // and after recreation it is null unless the parent fragment or activity
                    // implements it.
                    Resource.Status.SUCCESS -> {
                        binding.g.hideProgress("Save")
                        ViewUtils.showToast(binding.b, it.data?.message ?: "")
                        listener?.onAddressSaved()
                        dismiss()
                    }

                    else -> {
                        binding.g.hideProgress("Save")
                        ViewUtils.showToast(binding.b, it.error?.errorMessage ?: "")
                    }
                }
            }
        }
    }

}
