/*
 * Collects a domestic shipment's order type, pickup and delivery pincodes, weight, dimensions,
 * dangerous-goods choice, order value and payment mode, then opens ShowShipmentRatesActivity with
 * them as intent extras. onViewCreated wires everything: text watchers recompute volumetric weight
 * (L×B×H/5000) as dimensions change, a pair of buttons toggles paymentMode between "0" and "1",
 * and the order-type dropdown sets isReturnOrder and shows or hides the payment buttons. Pickup
 * addresses are fetched once through the view model, and the pincode of the last status-2 entry in
 * the reversed list is pre-filled. Pressing calculate logs analytics and runs validateAndSubmit,
 * which stops at the first failing field and otherwise calls openShipmentRates.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.gson.Gson
import com.microsoft.clarity.tn.FragmentDomesticRateCalculatorInputBinding
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.zo.a
import com.microsoft.clarity.zo.DangerousGoodsInfoPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.ActivePickupAddressList
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.ShowShipmentRatesActivity
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.viewmodels.DomesticRateCalculatorViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.HashMap

@AndroidEntryPoint
class DomesticRateCalculatorInputFragment : HiltDomesticRateCalculatorInputFragment(R.layout.fragment_domestic_rate_calculator_input) {

    private val viewModel: DomesticRateCalculatorViewModel by viewModels()
    private val binding: FragmentDomesticRateCalculatorInputBinding by ViewBindingPropertyDelegate(FragmentDomesticRateCalculatorInputBinding::bind)


    /**
     * Border backgrounds for the three dimension fields, loaded at the end of onViewCreated and
     * swapped in by validation and by resetDimensionBackgrounds.
     */
    private var normalBorderDrawable: Drawable? = null
    private var errorBorderDrawable: Drawable? = null
    /**
     * Set by the order-value focus listener: the parsed value once focus leaves, -1.0 while
     * focused or when the text does not parse.
     */
    private var orderValue: Double = 0.0
    /**
     * "0" is sent as Prepaid and "1" as COD; see openShipmentRates.
     */
    private var paymentMode = "0"
    /**
     * Kept as formatted text with three decimals; only onDimensionInput updates it, so it holds
     * its last good value while the dimensions are invalid.
     */
    private var volumetricWeight: String? = null
    private var actualWeight: Double? = null
    /**
     * True when the dropdown's second entry ("Return") is chosen; it forces prepaid and no COD in
     * the extras.
     */
    private var isReturnOrder = false

    private var selectedPickupAddress: ActivePickupAddressResponse? = null

    /**
     * Filled by fetchPickupAddresses in reversed server order; selectDefaultPickupAddress reads
     * it.
     */
    private val pickupAddressList = ArrayList<ActivePickupAddressResponse>()

    /**
     * Keeps the two payment buttons mutually exclusive. Only checks are acted on, so the listener
     * call caused by unchecking the other button is ignored and does not recurse.
     */
    private var onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            if (buttonView == binding.N) {
                binding.h.isChecked = false
                binding.N.isChecked = true
                paymentMode = "0"
            }
            if (buttonView == binding.h) {
                binding.N.isChecked = false
                binding.h.isChecked = true
                paymentMode = "1"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun openShipmentRates() {

            // An empty field gives 0.0 so the analytics map and the Courier_mActualWeight extra
            // still get a number.
            actualWeight = try {
                if (!binding.deadWeightTil.text.toString().equals("", ignoreCase = true)) binding.deadWeightTil.text.toString()
                    .toDouble() else 0.0
            } catch (e: Exception) {
                binding.deadWeightTil.text.toString().toDouble()
            }

        // Analytics properties for the calculate event; values are stored as strings, so a null
        // volumetricWeight becomes the text "null".
        val map = HashMap<String, Any>()
        map["applied_weight"] = actualWeight.toString()
        map["volumetric_weight"] = volumetricWeight.toString()
        if (binding.orderValueEt.etBordered?.text?.toString() != null) map["Order value"] = binding.orderValueEt.etBordered?.text!!.toString()
        if (paymentMode.equals("0", ignoreCase = true)) {
            map["payment_mode"] = "Prepaid"
        } else {
            map["payment_mode"] = "COD"
        }
        (context?.applicationContext as CyleZo).trackEventWithProperties("Clicked on calculate rates", map)
        val mPickupValue = binding.pickupPincodeEt.etBordered?.text.toString()
        val mDeliveryValue = binding.deliveryPincodeEt.etBordered?.text.toString()
        val intent = Intent(context, ShowShipmentRatesActivity::class.java)
        val bundle = Bundle()
        // isReturn and from_rate_calculator go straight on the intent; the rest go in a bundle
        // that is merged in afterwards by putExtras.
        intent.putExtra("isReturn", isReturnOrder)
        intent.putExtra("from_rate_calculator", true)
        bundle.putString("Courier_PickupPincode", mPickupValue)
        bundle.putString("Courier_mDeliveryPincode", mDeliveryValue)

        try {
            // Sending the parsed double normalises the text, e.g. "1500" is sent as "1500.0"; if
            // it does not parse, the raw text is sent instead.
            bundle.putString("Courier_mOrderValue", "" + binding.orderValueEt.etBordered?.text.toString().toDouble())
        } catch (e: Exception) {
            bundle.putString("Courier_mOrderValue", binding.orderValueEt.etBordered?.text!!.toString())
        }

        // The applied weight is the dead-weight text when its NumberParseUtils.f value is greater
        // than that of volumetricWeight, else volumetricWeight; on a tie the volumetric string is
        // sent.
        bundle.putString("applied_weight",if (NumberParseUtils.f(binding.deadWeightTil.text.toString()) > NumberParseUtils.f(volumetricWeight)) binding.deadWeightTil.text.toString() else volumetricWeight)
        bundle.putString("Courier_mWeight", binding.deadWeightTil.text.toString())
        bundle.putString("Courier_mWeight_Vol", volumetricWeight)
        // Return orders are always sent as "0" and non-COD, whatever buttons were last selected.
        bundle.putString("Courier_mPrepaidOrCOD", if (isReturnOrder) "0" else paymentMode)
        bundle.putString("Courier_mLength", binding.lengthTil.text!!.toString())
        bundle.putString("Courier_mBreadth", binding.d.text!!.toString())
        bundle.putString("Courier_mHeight", binding.w.text!!.toString())
        bundle.putDouble("Courier_mActualWeight", actualWeight ?: 0.0)
        bundle.putBoolean("Courier_isCod", if (isReturnOrder) false else paymentMode.equals("1", ignoreCase = true))
        bundle.putBoolean("Courier_isDangerousGoods", binding.n.isChecked)
        bundle.putBoolean("isDomestic", true)

        intent.putExtras(bundle)
        startActivity(intent)

    }

    /**
     * Starts empty and is set to "Forward" in onViewCreated, then to the chosen item by the
     * dropdown's click listener.
     */
    private var orderType: String = ""

    @SuppressLint("DefaultLocale")
    private fun validateAndSubmit() {
        val pickupPincode = binding.pickupPincodeEt.text.toString()
        val deliveryPincode = binding.deliveryPincodeEt.text.toString()
        val pkgWeight = binding.deadWeightTil.text.toString()
        val length = binding.lengthTil.text.toString()
        val breadth = binding.d.text.toString()
        val height = binding.w.text.toString()

        if (orderType.isEmpty()) {
            binding.E.error = "Select Order Type"
            binding.E.requestFocus()
            return
        }

        if (pickupPincode.isEmpty()) {
            binding.pickupPincodeEt.error = "Pincode cannot be empty"
            with(ViewUtils) { binding.pickupPincodeEt.scrollToViewNested(binding.rateCalculatorContainerScrollView) }
            return
        }
        if (!com.microsoft.clarity.eq.InputValidationUtils.c(pickupPincode)) {
            binding.pickupPincodeEt.error = "Invalid Pincode"
            with(ViewUtils) { binding.pickupPincodeEt.scrollToViewNested(binding.rateCalculatorContainerScrollView) }
            return
        } else binding.pickupPincodeEt.clearError()

        if (deliveryPincode.isEmpty()) {
            binding.deliveryPincodeEt.error = "Pincode cannot be empty"
            with(ViewUtils) { binding.deliveryPincodeEt.scrollToViewNested(binding.rateCalculatorContainerScrollView) }
            return
        }
        if (!com.microsoft.clarity.eq.InputValidationUtils.c(deliveryPincode)) {
            binding.deliveryPincodeEt.error = "Invalid Pincode"
            return
        } else binding.deliveryPincodeEt.clearError()

        if (pkgWeight.isEmpty()) {
            binding.deadWeightTil.error = "Please enter Weight"
            with(ViewUtils) { binding.deadWeightTil.scrollToViewNested(binding.rateCalculatorContainerScrollView) }
            return
        }

        if (isWeightZeroOrEmpty()) {
            binding.deadWeightTil.error = "Value can't be zero or empty"
            with(ViewUtils) { binding.deadWeightTil.scrollToViewNested(binding.rateCalculatorContainerScrollView) }
            return
        }

        // Every empty dimension field gets the error border and every filled one the normal
        // border, so the user sees exactly which fields are missing.
        if (length.isEmpty() || breadth.isEmpty() || height.isEmpty()) {
            binding.J.text = "Dimensions can't be empty"
            binding.J.visibility = View.VISIBLE
            with(ViewUtils) { binding.lengthTil.scrollToViewNested(binding.rateCalculatorContainerScrollView) }
            binding.lengthTil.background = if (length.isEmpty()) errorBorderDrawable else normalBorderDrawable
            binding.d.background = if (breadth.isEmpty()) errorBorderDrawable else normalBorderDrawable
            binding.w.background = if (height.isEmpty()) errorBorderDrawable else normalBorderDrawable
            return
        }

        // For example, 10 × 0.4 × 5 fails, and only the breadth field gets the error border.
        if (NumberParseUtils.f(length) < 0.5 ||
            NumberParseUtils.f(breadth) < 0.5 ||
            NumberParseUtils.f(height) < 0.5
        ) {
            binding.J.text = "Package Dimensions (LxBxH) should be greater than 0.5 cm"
            binding.J.visibility = View.VISIBLE
            with(ViewUtils) { binding.lengthTil.scrollToViewNested(binding.rateCalculatorContainerScrollView) }
            binding.lengthTil.background = if (NumberParseUtils.f(length) < 0.5) errorBorderDrawable else normalBorderDrawable
            binding.d.background = if (NumberParseUtils.f(breadth) < 0.5) errorBorderDrawable else normalBorderDrawable
            binding.w.background = if (NumberParseUtils.f(height) < 0.5) errorBorderDrawable else normalBorderDrawable
            return
        }

        // Reset dimension backgrounds and error text
        binding.J.visibility = View.GONE
        resetDimensionBackgrounds()

        // Neither of the two dangerous-goods options being checked counts as no answer; the field
        // is required before rates can be shown.
        if (!binding.n.isChecked && !binding.m.isChecked){
            binding.dangerousGoodsErrTv.text = getString(R.string.dangerous_goods_field_is_required)
            with(ViewUtils) { binding.dangerousGoodsErrTv.show2() }
            ViewUtils.scrollToView(binding.dangerousGoodRg,binding.rateCalculatorContainerScrollView)
            return
        }else{
            with(ViewUtils) { binding.dangerousGoodsErrTv.hideView() }
        }

        if (isOrderValueEmpty()) {
            binding.orderValueEt.etBordered?.error = "Value can't be zero or empty"
            with(ViewUtils) { binding.orderValueEt.scrollToViewNested(binding.rateCalculatorContainerScrollView) }
            return
        } else binding.orderValueEt.clearError()

        dismissProgressDialog()

        // Hides the soft keyboard, using the calculate button's window token, before the rates
        // screen starts.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.calculateShipmentRateTv.windowToken, 0)

        openShipmentRates()
    }


    /**
     * True for empty text, for zero (such as "0.00"), and for text that does not parse (such as
     * "."), since the exception also yields true.
     */
    private fun isWeightZeroOrEmpty(): Boolean {
        return try{
            binding.deadWeightTil.text.toString().equals("",ignoreCase = true) || binding.deadWeightTil.text.toString().toDouble() == 0.0
        }catch (_:Exception){
            true
        }
    }

    private fun isOrderValueEmpty(): Boolean {
        return try{
            binding.orderValueEt.etBordered?.text.toString().toDouble() == 0.0
        }catch (_:Exception){
            true
        }
    }

    private fun resetDimensionBackgrounds() {
        binding.lengthTil.background = this.normalBorderDrawable
        binding.d.background = this.normalBorderDrawable
        binding.w.background = this.normalBorderDrawable
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fetchPickupAddresses(i: Int) {
        pickupAddressList.clear()
        viewModel.fetchRates().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.LOADING -> showCancelableProgressDialog("initializing...", false)

                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    try {
                        val gson = Gson()
                        val activePickupAddressList = gson.fromJson(result.data?.asJsonObject, ActivePickupAddressList::class.java)
                        pickupAddressList.addAll(activePickupAddressList.pickupAddressResponsesList)
                        pickupAddressList.reverse()

                        // Get the selected address

                        if (i == 1) {
                            selectDefaultPickupAddress()
                        }
                    } catch (e: Exception) {
                        e.ignoreException()
                    }
                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> dismissProgressDialog()
                else -> {}
            }
        }
    }

    /**
     * Builds the dangerous-goods help text with the phrase "Dangerous Goods List" made clickable,
     * so tapping it opens that list's page in a web view.
     */
    private fun createDangerousGoodsSpan(): SpannableString {
        val fullText = getString(R.string.dangerous_goods_info_text)
        val spannableString = SpannableString(fullText)

        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebView("Dangerous Goods List", Constants.DANGEROUS_GOODS_LIST_URL)
            }
        }

        // Ensure the correct text is linked
        spannableString.setSpan(
            clickSpan,
            fullText.indexOf("Dangerous Goods List"),
            fullText.indexOf("Dangerous Goods List") + 20,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        return spannableString
    }

     /**
      * The loop has no break, so the last status-2 entry wins. Because the list was reversed, that
      * is the first status-2 entry in the order the server sent. If none match,
      * selectedPickupAddress keeps its earlier value. Focus then moves to the delivery pincode as
      * the next field to fill.
      */
     private fun selectDefaultPickupAddress() {
        // Iterate through the list of pickup addresses
        for (i in pickupAddressList.indices) {
            // Check if the address status equals 2
            if (pickupAddressList[i].status == 2) {
                selectedPickupAddress = pickupAddressList[i]
            }
        }
        binding.pickupPincodeEt.etBordered?.setText(selectedPickupAddress?.pin_code, TextView.BufferType.EDITABLE)
        binding.deliveryPincodeEt.requestFocus()
    }

     /**
      * Return orders hide both payment buttons, because openShipmentRates ignores paymentMode for
      * them.
      */
     private fun setCodOptionsVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.h.visibility = View.VISIBLE
            binding.N.visibility = View.VISIBLE
        } else {
            binding.h.visibility = View.GONE
            binding.N.visibility = View.GONE
        }
    }

    /**
     * A parse failure in any of the three fields counts as not positive.
     */
    private fun areDimensionsPositive(): Boolean {
        try {
            return binding.lengthTil.text.toString().toDouble() > 0 &&
                    binding.d.text.toString().toDouble() > 0 &&
                    binding.w.text.toString().toDouble() > 0
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Volumetric weight is L×B×H/5000, formatted to three decimals. For example, 10 × 20 × 30 =
     * 6000, and 6000 / 5000 gives "1.200". If any field fails to parse, the earlier value is kept.
     */
    private fun calculateVolumetricWeight() {
        try {
            val length = binding.lengthTil.text.toString().toDouble()
            val width = binding.d.text.toString().toDouble()
            val height = binding.w.text.toString().toDouble()
            volumetricWeight = String.format("%.03f", (length * width * height) / 5000)
        } catch (_: Exception) {
        }
    }

    /**
     * A parse failure counts as too small, so onDimensionInput will not recompute.
     */
    private fun areDimensionsTooSmall(): Boolean {
        return try {
            binding.lengthTil.text.toString().toDouble() < 0.5 ||
                    binding.d.text.toString().toDouble() < 0.5 ||
                    binding.w.text.toString().toDouble() < 0.5
        } catch (e: Exception) {
            true
        }
    }

    override fun onCleanup() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         context?.also{
             // Gives the container at binding.O a bordered background built from colour, dimension
             // and corner resources; it runs only while the fragment has a context.
             binding.O.background = BackgroundDrawableUtils.c(R.color.imageBackground,R.color.white,R.dimen.dp_1,R.dimen.margin_smallest,it)
         }

        binding.pickupPincodeEt.etBordered?.addTextChangedListener(com.microsoft.clarity.dq.ErrorClearingTextWatcher(binding.pickupPincodeEt.etBordered))

        binding.deliveryPincodeEt.etBordered?.addTextChangedListener(com.microsoft.clarity.dq.ErrorClearingTextWatcher(binding.deliveryPincodeEt.etBordered))

        binding.deadWeightTil.addTextChangedListener(com.microsoft.clarity.dq.ErrorClearingTextWatcher(binding.deadWeightTil))

        // Each dimension watcher clears the red borders and the dimension error text as the user
        // types. It also updates the stored volumetricWeight through onDimensionInput, and
        // refreshes the displayed figure in binding.T once all three fields have text. The display
        // and the stored value are computed separately, and only the stored value is sent to the
        // rates screen.
        binding.lengthTil.addTextChangedListener(object : com.microsoft.clarity.dq.ErrorClearingTextWatcher(binding.lengthTil) {
            override fun onTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {
                super.onTextChanged(s, i, i2, i3)
                resetDimensionBackgrounds()
                onDimensionInput(s, "Length")
                binding.J.visibility = View.GONE

                if (s.isNotEmpty() && !binding.d.text.isNullOrEmpty() && !binding.w.text.isNullOrEmpty()){
                    binding.T.setText(BigDecimal(NumberParseUtils.d((binding.lengthTil.a() * binding.d.a() * binding.w.a()) / 5000,3,false)).toString())
                }
            }
        })

        binding.d.addTextChangedListener(object : com.microsoft.clarity.dq.ErrorClearingTextWatcher(binding.d) {
            override fun onTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {
                super.onTextChanged(s, i, i2, i3)
                resetDimensionBackgrounds()
                onDimensionInput(s, "Breadth")
                binding.J.visibility = View.GONE

                if (s.isNotEmpty() && !binding.lengthTil.text.isNullOrEmpty() && !binding.w.text.isNullOrEmpty()){
                    binding.T.setText(BigDecimal(NumberParseUtils.d((binding.lengthTil.a() * binding.d.a() * binding.w.a()) / 5000,3,false)).toString())
                }
            }
        })

        binding.w.addTextChangedListener(object : com.microsoft.clarity.dq.ErrorClearingTextWatcher(binding.w) {
            override fun onTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {
                super.onTextChanged(s, i, i2, i3)
                resetDimensionBackgrounds()
                onDimensionInput(s, "Height")
                binding.J.visibility = View.GONE

                if (s.isNotEmpty() && !binding.lengthTil.text.isNullOrEmpty() && !binding.d.text.isNullOrEmpty()){
                    binding.T.setText(BigDecimal(NumberParseUtils.d((binding.lengthTil.a() * binding.d.a() * binding.w.a()) / 5000,3,false)).toString())
                }
            }
        })

        binding.orderValueEt.etBordered?.addTextChangedListener(com.microsoft.clarity.dq.ErrorClearingTextWatcher(binding.orderValueEt.etBordered))

        // Set before the listeners are attached, so the default check matches the initial
        // paymentMode of "0" without any callback.
        binding.N.isChecked = true

        binding.N.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.h.setOnCheckedChangeListener(onCheckedChangeListener)

        // A click on a checkable button toggles it before this runs. If the click just unchecked
        // the selected button, it is re-checked here so one payment mode always stays selected.
        // Focus then moves to order value.
        binding.N.setOnClickListener {
            if(!binding.N.isChecked){
                binding.h.isChecked = false
                binding.N.isChecked = true
                paymentMode = "0"
            }
            binding.orderValueEt.requestFocus()
        }

        binding.h.setOnClickListener {
            if(!binding.h.isChecked){
                binding.N.isChecked = false
                binding.h.isChecked = true
                paymentMode = "1"
            }
            binding.orderValueEt.requestFocus()
        }

        binding.N.isChecked = true

        // Weight and each dimension get their own decimal-place filters, and order value has its
        // own input filter.
        binding.deadWeightTil.filters = arrayOf<InputFilter>(com.microsoft.clarity.dq.DecimalPlacesInputFilter(4, 2))
        binding.lengthTil.filters = arrayOf<InputFilter>(com.microsoft.clarity.dq.DecimalPlacesInputFilter(3, 3))
        binding.d.filters = arrayOf<InputFilter>(com.microsoft.clarity.dq.DecimalPlacesInputFilter(3, 3))
        binding.w.filters = arrayOf<InputFilter>(com.microsoft.clarity.dq.DecimalPlacesInputFilter(3, 3))
        binding.orderValueEt.etBordered?.filters= arrayOf<InputFilter>(com.microsoft.clarity.dq.OrderValueInputFilter())

        binding.orderValueEt.setOnFocusChangeListener { _, hasFocus ->
            orderValue = if(!hasFocus){
                try{
                    binding.orderValueEt.etBordered?.text.toString().toDouble()
                }catch(_:Exception){
                    -1.0
                }
            }else{
                -1.0
            }
        }

        // 1 makes the fetch pre-fill the pickup pincode from the default address.
        fetchPickupAddresses(1)

        // Analytics are logged on every press, with company_id read from shared preferences (or an
        // empty string), before validation runs, so they fire even when validation fails.
        binding.calculateShipmentRateTv.setSafeOnClickListener {
            // Hide the keyboard and reset dimension backgrounds
            hideKeyboard()
            resetDimensionBackgrounds()
            (context?.applicationContext as CyleZo).logEventPlaceholder(context, "Left menu", "Clicked on calculate rates", null, null)
            val map = hashMapOf("company_id" to (sharedPreferencesHelper?.getString("user_company_id", "") ?: ""))
            (context?.applicationContext as CyleZo).trackCustomEvent("rate_calculate",map)
            val params = Bundle()
            params.putString("company_id", sharedPreferencesHelper?.getString("user_company_id", "") ?: "")
            (context?.applicationContext as CyleZo).logFirebaseEvent("rate_calculate",params)
            validateAndSubmit()
        }

        binding.E.setOnDismissListener {
            binding.F.clearFocus()
        }

        val orderTypes = ArrayList<String>()
        orderTypes.add("Forward")
        orderTypes.add("Return")

        orderTypeAdapter = com.microsoft.clarity.xo.TextDropdownAdapter(requireContext(), R.layout.order_type_item, R.id.txt_order_type, orderTypes)

        binding.E.setAdapter(orderTypeAdapter)

        // Position 0 is "Forward" and 1 is "Return". The choice updates orderType, isReturnOrder,
        // the dropdown text (set without filtering) and whether the payment buttons are shown.
        binding.E.setOnItemClickListener { _, itemView, position, _ ->
            val tv = itemView?.findViewById<AppCompatTextView>(R.id.txt_order_type)
            tv?.text=orderTypes[position]

            orderType = orderTypes[position]

            isReturnOrder = position == 1

            binding.E.setText(orderTypes[position], false)
            com.microsoft.clarity.dq.AppUtilities.r(requireActivity())

            if (position == 1) {
                setCodOptionsVisible(false)
            } else {
                setCodOptionsVisible(true)
            }
        }

        // Preselects the first entry, "Forward", so orderType is never empty after setup and the
        // payment buttons start visible.
        for (i in orderTypes.indices) {
            val item = orderTypes[i]

            if (i == 0) {
                orderType = item
                binding.E.setText(item, false)
                com.microsoft.clarity.dq.AppUtilities.r(requireActivity())

                if (i == 1) {
                    setCodOptionsVisible(false)
                } else {
                    setCodOptionsVisible(true)
                }
            }
        }

        binding.T.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(10,3))

        binding.T.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The volumetric-weight display and its two sibling views are dimmed to 0.4 alpha
            // while empty, and return to full opacity only when there is text and all three
            // dimension fields are filled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()){
                    if (!binding.lengthTil.text.isNullOrEmpty() && !binding.d.text.isNullOrEmpty() && !binding.w.text.isNullOrEmpty()) {
                        binding.T.alpha = 1.0f
                        binding.S.alpha = 1.0f
                        binding.v.alpha = 1.0f
                    }
                }else{
                    binding.T.alpha = 0.4f
                    binding.S.alpha = 0.4f
                    binding.v.alpha = 0.4f
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val materialShapeDrawable = MaterialShapeDrawable()
        materialShapeDrawable.setTint(ContextCompat.getColor(requireContext(), R.color.black_transparent_35))

        // Popup explaining the /5000 divisor. The negative x offset shifts it left by the icon's
        // position within its parent, lining it up with the parent's left edge.
        binding.infoCtaVolWeight.setSafeOnClickListener {
            hideKeyboard()
            val infoPopup = com.microsoft.clarity.wp.InfoTooltipPopup(requireContext(),"Volumetric weight is calculated as LxBxH/5000. It reflects the density of the package in terms of the amount of space it will occupy.\n*The divisor to calculate the volumetric weight varies as per the courier")
            infoPopup.setBackgroundDrawable(materialShapeDrawable)
            infoPopup.isOutsideTouchable = true
            infoPopup.isFocusable = true
            infoPopup.showAsDropDown(binding.infoCtaVolWeight,-binding.infoCtaVolWeight.left,0,Gravity.BOTTOM)
        }

        binding.dangerousGoodIngoIcon.setSafeOnClickListener {
            context?.also {
                val dangerousGoodsPopup = DangerousGoodsInfoPopup(it, ViewGroup.LayoutParams.WRAP_CONTENT,createDangerousGoodsSpan())
                dangerousGoodsPopup.showAsDropDown(binding.dangerousGoodIngoIcon)
            }
        }

        // Both borders are loaded from the length field's context; until this runs they are null.
        normalBorderDrawable = ContextCompat.getDrawable(binding.lengthTil.context,R.drawable.rate_calci_et_border_bg)
        errorBorderDrawable = ContextCompat.getDrawable(binding.lengthTil.context,R.drawable.rate_calci_error_et_border_bg)

    }

    /**
     * Dropdown adapter for the two order types, created in onViewCreated.
     */
    private var orderTypeAdapter: com.microsoft.clarity.xo.TextDropdownAdapter? = null

    /**
     * Recomputes the stored volumetricWeight only when the edited text is non-empty, is not a lone
     * ".", and is not zero, and when all three fields parse to at least 0.5. For example, typing
     * "0.4" into any field leaves the previous value in place.
     */
    private fun onDimensionInput(charSequence: CharSequence, dimension: String) {
        if (charSequence.isNotEmpty() &&
            !charSequence.toString().equals(".",ignoreCase = true) &&
            charSequence.toString().toDouble() != 0.0 &&
            !areDimensionsTooSmall() &&
            areDimensionsPositive()
        ) {
            calculateVolumetricWeight()
        }
    }
}
