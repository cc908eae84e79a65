/*
 * Shows a bottom sheet for editing an order's international shipping details and sends them to the
 * server. onViewCreated fills the fields from the passed OrderDetailResponse. It also posts setup
 * for the two dropdowns, which runs once their width is known and picks a saved or default entry.
 * The two listener objects keep the chosen shipment purpose index and IGST code in fields, and
 * saveDetail checks these along with the radio groups and invoice text before it builds an
 * InternationalOrderEditRequest. The view model's result goes to onSaveResult, which toggles the
 * button's progress, notifies SaveListener and dismisses on success.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.cylezo.cylezo.databinding.EditInternationalOrderDetailBinding
import com.microsoft.clarity.constants.DropdownLists
import com.microsoft.clarity.constants.ErrorStrings
import com.microsoft.clarity.zo.DropdownListPopup as CountryFieldHandler
import com.microsoft.clarity.zo.DropdownListPopup.b as CountryListener
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.InternationalOrderDetailEditResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.request.InternationalOrderEditRequest
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.setHintText
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel

/**
 * Created through Factory.newInstance or recreated by the system. In either case orderDetail may
 * be null, and then the form opens empty and saves with order id 0.
 */
class EditInternationalOrderDetail : BaseBottomSheetDialogFragment() {
    private lateinit var binding: EditInternationalOrderDetailBinding
    private var listener: SaveListener? = null
    private var orderDetail: OrderDetailResponse? = null
    private val viewModel: OrdersViewModel by viewModels()

    /**
     * -1 means no shipment purpose is chosen yet. Only selectShipmentPurpose changes it, always to
     * a valid list index, and saveDetail refuses to save while it is -1.
     */
    private var shipmentPurposeIndex = -1
    /**
     * Holds the one-letter IGST code, the first character of the chosen list entry. A blank value
     * means nothing is chosen and blocks saving.
     */
    private var igstPaymentStatus = ""

    /**
     * The host fragment or activity implements this so the listener can be restored after
     * recreation. It is called only after the server reports success, just before the dialog
     * dismisses.
     */
    fun interface SaveListener {
        fun onSaved()
    }

    companion object Factory {
        fun newInstance(
            listener: SaveListener,
            orderDetailResponse: OrderDetailResponse?
        ): EditInternationalOrderDetail {
            // The listener and order are set as plain fields, not arguments; a dialog the system
            // recreates takes them back in onCreate.
            return EditInternationalOrderDetail().apply {
                this.listener = listener
                this.orderDetail = orderDetailResponse
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated, the dialog takes its order back from its saved state and its listener from
        // the fragment or activity that shows it.
        savedInstanceState?.let {
            orderDetail = it.getParcelable("order_detail")
            // Because of as?, a host that does not implement SaveListener leaves listener null, so
            // later saves notify nobody.
            listener = (parentFragment ?: activity) as? SaveListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // OrderDetailResponse must be Parcelable for this call, and the key must match the one
        // read in onCreate.
        outState.putParcelable("order_detail", orderDetail)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the dialog framework adds the returned root itself.
        binding = EditInternationalOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the save button to this fragment for the progress library, which onSaveResult
        // later drives with showProgress and hideProgress.
        bindProgressButton(binding.saveInternationalOrderDetailBtn)
        binding.saveInternationalOrderDetailBtn.attachTextChangeAnimator()

        binding.saveInternationalOrderDetailBtn.setSafeOnClickListener {
            saveDetail()
        }

        // Any change of selection clears the error that saveDetail shows when no option is picked.
        binding.layoutInternationalOrderDetail.commodityRadioGroup.setOnCheckedChangeListener { _, _ ->
            onCommodityUnder3cChanged()
        }

        binding.layoutInternationalOrderDetail.miesRadioGroup.setOnCheckedChangeListener { _, _ ->
            onMeisGroupChanged()
        }

        // post waits until the dropdown has been laid out, so its width is measured and not 0 when
        // it is copied as minWidth and as the popup width.
        binding.layoutInternationalOrderDetail.shipmentPurposeDropdown.post {
            updateShipmentPurposeDropdownWidth()
        }

        binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown.post {
            updateIgstPaymentDropdownWidth()
        }

        // A checkbox is checked only when the saved text is "true" or "yes" in any case; any other
        // value leaves it unchecked. Null text fields become empty strings.
        orderDetail?.data?.let { order ->
            binding.layoutInternationalOrderDetail.commodityCheckBox.isChecked =
                order.others.commodity.equals("true", ignoreCase = true) ||
                        order.others.commodity.equals("yes", ignoreCase = true)
            binding.layoutInternationalOrderDetail.miesCheckBox.isChecked =
                order.others.mies.equals("true", ignoreCase = true) ||
                        order.others.mies.equals("yes", ignoreCase = true)
            // This call may do nothing. While onViewCreated runs, the view is not yet attached to
            // a window, so isVisible is false and the listener's U returns early. The posted
            // updateIgstPaymentDropdownWidth repeats the selection later.
            igstPaymentListener.selectIgstPaymentStatus(order.extraInfo.igstPaymentStatus)
            binding.layoutInternationalOrderDetail.channelInvoice.setText(order.invoiceNo ?: "")
            binding.layoutInternationalOrderDetail.termInvoice.setText(order.extraInfo.termInvoice ?: "")
            binding.layoutInternationalOrderDetail.eori.setText(order.extraInfo.eori ?: "")
            binding.layoutInternationalOrderDetail.ioss.setText(order.extraInfo.ioss ?: "")
        }

        binding.closeDialogOrder.setSafeOnClickListener { dismiss() }
    }


    private fun updateShipmentPurposeDropdownWidth() {
        // Skips the work if the dialog was dismissed or hidden before the posted callback ran.
        if (!isAdded || !isVisible) return
        val measuredWidth = binding.layoutInternationalOrderDetail.shipmentPurposeDropdown.width
        binding.layoutInternationalOrderDetail.shipmentPurposeDropdown.minWidth = measuredWidth

        // Each click builds a new popup with the width measured above and hands it
        // shipmentPurposeListener.
        binding.layoutInternationalOrderDetail.shipmentPurposeDropdown.setSafeOnClickListener {
            CountryFieldHandler(
                requireContext(),
                measuredWidth,
                DropdownLists.shipmentPurposeList(),
                shipmentPurposeListener
            ).showAsDropDown(binding.layoutInternationalOrderDetail.shipmentPurposeDropdown)
        }

        // Auto-select saved shipment purpose
        if (shipmentPurposeIndex == -1) {
            val purposeOfShipment = orderDetail?.data?.purposeOfShipment
            if (purposeOfShipment != null) {
                with(ViewUtils) {
                    binding.layoutInternationalOrderDetail.shipmentPurposeDropdown.showView()
                    // The saved value is used directly as a list position, so 0 selects the first
                    // entry. A position outside the list changes nothing.
                    shipmentPurposeListener.U(purposeOfShipment.toInt())
                    binding.layoutInternationalOrderDetail.shipmentPurposeDropdown.invalidate()
                }
                return
            }
        }

        // Fallback: select the default purpose (index 2) if nothing is selected
        if (shipmentPurposeIndex == -1) {
            with(ViewUtils) {
                binding.layoutInternationalOrderDetail.shipmentPurposeDropdown.showView()
                shipmentPurposeListener.U(2)
                binding.layoutInternationalOrderDetail.shipmentPurposeDropdown.invalidate()
            }
        }
    }

    /**
     * Sets up the IGST dropdown the same way as the shipment purpose one, with igstPaymentListener
     * taking the choice.
     */
    private fun updateIgstPaymentDropdownWidth() {
        if (!isAdded || !isVisible) return
        val measuredWidth = binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown.width
        binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown.minWidth = measuredWidth

        binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown.setSafeOnClickListener {
            CountryFieldHandler(
                requireContext(),
                measuredWidth,
                DropdownLists.igstPaymentList(),
                igstPaymentListener
            ).showAsDropDown(binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown)
        }

        // Once layout has finished, this applies the saved IGST status, or the first entry when
        // none is selected.
        with(ViewUtils) {
            binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown.showView()
            orderDetail?.data?.let { igstPaymentListener.selectIgstPaymentStatus(it.extraInfo.igstPaymentStatus) }
            // Runs only after the saved status has been tried. For example, a saved status "D"
            // matches no case in selectIgstPaymentStatus, leaves the code blank and ends here with
            // the first entry.
            if (igstPaymentStatus.isBlank()) igstPaymentListener.U(0)
            binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown.invalidate()
        }
    }


    private fun onCommodityUnder3cChanged() {
        with(ViewUtils) {
            binding.layoutInternationalOrderDetail.commodityUnder3CError.hideView()
        }
    }

    private fun onMeisGroupChanged() {
        with(ViewUtils) {
            binding.layoutInternationalOrderDetail.meisGroupError.hideView()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one error at a
     * time: shipment purpose, commodity group, MEIS group, IGST status, then channel invoice.
     */
    private fun saveDetail() {
        // Shipment purpose validation
        if (shipmentPurposeIndex == -1) {
            setHintText(binding.layoutInternationalOrderDetail.shipmentPurposeDropdown,
                getString(R.string.please_select_shipment_purpose), context
            )
            return
        }

        // Commodity under 3c validation
        val commodityChecked = binding.layoutInternationalOrderDetail.commodityRadioGroup.checkedRadioButtonId
        // checkedRadioButtonId is -1 when no button in the group is checked.
        if (commodityChecked == -1) {
            binding.layoutInternationalOrderDetail.commodityUnder3CError.text = getString(R.string.please_select_commodity_under_3c)
            with(ViewUtils) {
                binding.layoutInternationalOrderDetail.commodityUnder3CError.show2()
            }
            // Requests focus for the group from its parent so that a scrolling container can bring
            // the error into view.
            binding.layoutInternationalOrderDetail.commodityRadioGroup.parent.requestChildFocus(
                binding.layoutInternationalOrderDetail.commodityRadioGroup,
                binding.layoutInternationalOrderDetail.commodityRadioGroup
            )
            return
        }

        // MEIS validation
        val meisChecked = binding.layoutInternationalOrderDetail.miesRadioGroup.checkedRadioButtonId
        if (meisChecked == -1) {
            binding.layoutInternationalOrderDetail.meisGroupError.text = getString(R.string.please_select_meis)
            with(ViewUtils) {
                binding.layoutInternationalOrderDetail.meisGroupError.show2()
            }
            binding.layoutInternationalOrderDetail.miesRadioGroup.parent.requestChildFocus(
                binding.layoutInternationalOrderDetail.miesRadioGroup,
                binding.layoutInternationalOrderDetail.miesRadioGroup
            )
            return
        }

        // IGST payment validation
        if (igstPaymentStatus.isBlank()) {
            binding.layoutInternationalOrderDetail.igstPaymentStatusError.text = getString(R.string.please_select_igst_payment_status)
            with(ViewUtils) {
                binding.layoutInternationalOrderDetail.igstPaymentStatusError.show2()
            }
            binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown.parent.requestChildFocus(
                binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown,
                binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown
            )
            return
        }

        // Channel invoice validation
        if (binding.layoutInternationalOrderDetail.channelInvoice.text.toString().isBlank()) {
            // Uses the EditText's own error indicator, not a separate error view.
            binding.layoutInternationalOrderDetail.channelInvoice.error = getString(R.string.enter_channel_invoice)
            binding.layoutInternationalOrderDetail.channelInvoice.parent.requestChildFocus(
                binding.layoutInternationalOrderDetail.channelInvoice,
                binding.layoutInternationalOrderDetail.channelInvoice
            )
            return
        }

        // Falls back to id 0 when there is no order data.
        val orderId = orderDetail?.data?.id ?: 0L


        // Commodity and MEIS are sent as the strings "true" or "false" from the checkbox states.
        // purposeOfShipment is the list index chosen in the dropdown, and igstPaymentStatus is the
        // one-letter code.
        val request = InternationalOrderEditRequest(
            order_id = orderId,
            commodity = binding.layoutInternationalOrderDetail.commodityCheckBox.isChecked.toString(),
            mies = binding.layoutInternationalOrderDetail.miesCheckBox.isChecked.toString(),
            igstPaymentStatus = igstPaymentStatus,
            Terms_Of_Invoice = binding.layoutInternationalOrderDetail.termInvoice.text.toString(),
            purposeOfShipment = shipmentPurposeIndex,
            channel_invoice_no = binding.layoutInternationalOrderDetail.channelInvoice.text.toString(),
            ioss = binding.layoutInternationalOrderDetail.ioss.text.toString(),
            eori = binding.layoutInternationalOrderDetail.eori.text.toString()
        )
        // Each tap starts a new request and a new observer tied to this fragment's lifecycle.
        // Every status the request emits goes to onSaveResult.
        viewModel.submitInternationalEdit(request).observe(this) { resource ->
            onSaveResult(resource)
        }
    }

    /**
     * LOADING swaps the button text to "Saving" with a white spinner. SUCCESS still checks the
     * server's own status flag. Any other status restores the button and shows the error message.
     */
    private fun onSaveResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.saveInternationalOrderDetailBtn.showProgress {
                    buttonTextRes = R.string.saving
                    progressColor = Color.WHITE
                }
            }
            Resource.Status.SUCCESS -> {
                binding.saveInternationalOrderDetailBtn.hideProgress(getString(R.string.save))
                // A SUCCESS resource can still carry a rejection. Only status true notifies the
                // listener and closes the dialog; otherwise the form stays open and shows the
                // server's message, or a default message when it is blank or missing.
                val apiResponse = resource.extra as? InternationalOrderDetailEditResponse
                if (apiResponse?.status == true) {
                    listener?.onSaved()
                    ViewUtils.showToast(binding.internationalOrderDetailBase, apiResponse.message)
                    dismiss()
                } else {
                    val errorMessage = apiResponse?.message ?: ""
                    ViewUtils.showToast(binding.internationalOrderDetailBase, errorMessage.ifBlank { ErrorStrings.defaultError() })
                }
            }
            else -> {
                binding.saveInternationalOrderDetailBtn.hideProgress(getString(R.string.save))
                val errorMessage = resource.error?.errorMessage ?: ""
                ViewUtils.showToast(binding.internationalOrderDetailBase, errorMessage)
            }
        }
    }

    /**
     * Positions outside shipmentPurposeList are ignored and keep the previous choice. A valid
     * position is stored, shown as the dropdown text, clears the purpose error and sets the
     * chosen-text colour.
     */
    private fun selectShipmentPurpose(position: Int) {
        if (position in DropdownLists.shipmentPurposeList().indices) {
            shipmentPurposeIndex = position
            binding.layoutInternationalOrderDetail.shipmentPurposeDropdown.text = DropdownLists.shipmentPurposeList()[shipmentPurposeIndex]
            with(ViewUtils) {
                binding.layoutInternationalOrderDetail.shipmentPurposeError.hideView()
            }
            context?.let {
                binding.layoutInternationalOrderDetail.shipmentPurposeDropdown.setTextColor(
                    ContextCompat.getColor(it, R.color.dashboard_drop_down_text_color)
                )
            }
        }
    }

    /**
     * Takes a list position. It returns early when the fragment is hidden, detached or has no
     * view, so binding is not touched at those times.
     */
    private val shipmentPurposeListener = object : CountryListener {
        override fun U(position: Int) {
            if(!isVisible || !isAdded  || view==null) return
            selectShipmentPurpose(position)
        }
    }

    private val igstPaymentListener = object : CountryListener {
        override fun U(position: Int) {
            if(!isVisible || !isAdded  || view==null) return
            if (position in DropdownLists.igstPaymentList().indices) {
                // Keeps only the entry's first character. For example, "C- Export Against Payment
                // of IGST" gives "C", which selectIgstPaymentStatus maps back to the same entry.
                igstPaymentStatus = DropdownLists.igstPaymentList()[position].toString().substring(0, 1)
                binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown.text = DropdownLists.igstPaymentList()[position]
                context?.let {
                    binding.layoutInternationalOrderDetail.igstPaymentStatusDropdown.setTextColor(
                        ContextCompat.getColor(it, R.color.dashboard_drop_down_text_color)
                    )
                }
            }
        }



        // Finds a saved code's list position by exact label text. Null, other codes, or a label
        // missing from the list (indexOf gives -1) select nothing, because U ignores positions out
        // of range.
        fun selectIgstPaymentStatus(status: String?) {
            when (status) {
                "A" -> U(DropdownLists.igstPaymentList().indexOf("A- not applicable"))
                "B" -> U(DropdownLists.igstPaymentList().indexOf("B- LUT or Export under Bond."))
                "C" -> U(
                    DropdownLists.igstPaymentList().indexOf("C- Export Against Payment of IGST")
                )
            }
        }
    }
}
