/*
 * Collects the weight and dimensions of a package for an order being created, then either submits
 * the order or hands off to the return-order step. onCreate copies the navigation arguments into
 * fields. onViewCreated then installs input filters, text watchers, labels for the order type and
 * button handlers, and finally loads package presets for the products. The watchers form a chain:
 * a dimension edit recomputes volumetric weight, and volumetric and dead weight together set the
 * chargeable weight to the larger of the two. Submitting validates the inputs, optionally saves a
 * new customer first, then posts the order through the activity-scoped view model and navigates on
 * success. Typed values are kept across view recreation by clearViews and onViewStateRestored.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.isProgressActive
import com.github.razir.progressbutton.showProgress
import com.google.android.material.shape.CornerFamily
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.microsoft.clarity.ko.PackageTypeResponse
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment
import com.microsoft.clarity.adapters.PackageTypeAdapter
import com.cylezo.cylezo.databinding.CreateOrderPackageDetailsBinding
import com.microsoft.clarity.extensions.toDoubleValue
import com.microsoft.clarity.models.CreateOrderResponse
import com.microsoft.clarity.models.PackageListingResponse
import com.microsoft.clarity.models.PackageType
import com.microsoft.clarity.navigation.CreateOrderPackageDetailsArgs
import com.microsoft.clarity.navigation.CreateOrderPackageDetailsDirections
import com.microsoft.clarity.jo.QuickShipOrderRequest as CourierOption
import com.microsoft.clarity.tooltip.TooltipPopup
import com.microsoft.clarity.utils.CurrencyFormatter
import com.microsoft.clarity.utils.LoadingDialog
import com.microsoft.clarity.utils.makeGone
import com.microsoft.clarity.utils.makeVisible
import com.microsoft.clarity.utils.viewBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.customer_phonebook.AddNewCustomerRequest
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.apiModels.response.ProductWeightData
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.models.Product
import com.cylezo.cylezo.revamp.ui.activities.AddPackageActivity
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.trackAddOrder
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.room.courier.ChannelTable
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The layout passed to the base class must contain every view reached through binding below,
 * including the toolbar with id toolbarOrders.
 */
class CreateOrderPackageDetails :
    CreateOrderPackageDetailsFragmentBase(R.layout.create_order_package_details) {

    private val binding by viewBinding(CreateOrderPackageDetailsBinding::bind)

    /**
     * Scoped to the activity, so the same view model instance is shared with the other screens of
     * the order flow hosted by that activity.
     */
    private val viewModel: CreateOrderViewModel by activityViewModels()

    /**
     * Filled only by fetchPackageList and indexed by the dropdown's click position, so it must
     * stay in the same order as the adapter's list.
     */
    private var packageTypes = arrayListOf<PackageType>()
    /**
     * Starts as an empty PackageType; if the user never picks a preset, createOrder sends that
     * default's packageId as the package type.
     */
    private var selectedPackage = PackageType()
    /**
     * Holds one of the TYPE_ constants derived from source in onCreate; it differs from
     * orderTypeId, which is sent to the server unchanged.
     */
    private var orderType = 0
    private var packageSpinnerAdapter: PackageTypeAdapter? = null
    /**
     * Only its totalPrice is read here (as the order subtotal); otherwise it is passed through to
     * the next screen.
     */
    private var pricingModel: PackagePricingModel? = null
    private var paymentMethod: String = ""

    private var customerGstin: String = ""
    private var resellerName: String = ""

    private var orderId: String = ""
    private var orderDate: String = ""
    private var orderSourceId: String = ""

    private var billingFirstName = ""
    private var billingLastName = ""
    private var billingAddress = ""
    private var billingAddress2 = ""
    private var billingEmail = ""
    private var billingPincode = ""
    private var billingPhone = ""
    private var billingAlternatePhone = ""
    private var billingCity = ""
    private var billingState = ""
    /**
     * Free text from the arguments; onCreate lowercases it to choose orderType, and it is
     * forwarded unchanged on navigation.
     */
    private var source: String? = ""

    private var pickupAddress: ActivePickupAddressResponse? = null
    private var shippingAddress: IndividualAddress? = null
    private var channelTable: ChannelTable? = null
    private var products: Array<Product>? = null
    private var orderDetailResponse: OrderDetailResponse? = null
    /**
     * Read from the arguments and only logged in this class.
     */
    private var createReturn = false
    private var productWeightData: ProductWeightData? = null
    private var customer: CustomerListData? = null

    /**
     * When non-empty, customer-screen analytics are sent on success and on failure, with this
     * value as the screen name.
     */
    private var addOrderFromCustomerScreen = ""
    private var addOrderStartedFromScreen = ""
    private var orderTags = ""

    /**
     * Neither flag is used here; both are only forwarded to the next destination.
     */
    private var autoShipFlag = false
    private var shipLaterFlag = false

    /**
     * Written by clearViews and written back by onViewStateRestored, so typed values survive the
     * view being destroyed while the fragment instance lives.
     */
    private var savedWeight = ""
    private var savedLength = ""
    private var savedBreadth = ""
    private var savedHeight = ""

    /**
     * Comma-joined product ids built in onCreate; blank means no package presets are requested.
     */
    private var productIds = ""
    /**
     * Sent as the request's order type as is, independent of the source-derived orderType.
     */
    private var orderTypeId = 0
    /**
     * Keeps only the most recently created tooltip; each info tap replaces it with a new popup.
     */
    private var tooltipPopup: TooltipPopup? = null
    private var shippingCharges = ""
    private var transactionCharges = ""
    private var giftwrapCharges = ""
    private var totalDiscount = ""

    /**
     * Maps the TYPE_ constants to the names sent with analytics; since orderType is always one of
     * 1 to 4, the empty fallback is unreachable from the calls in this class.
     */
    private fun orderTypeName(orderTypeCode: Int) =
        when (orderTypeCode) {
            1 -> "forward"
            2 -> "return"
            3 -> "local"
            4 -> "shipment"
            else -> ""
        }

    /**
     * A null order source is sent as an empty string; the addOrderSuccess default is empty, and
     * the failure paths pass the error message there.
     */
    private fun logOrderEvent(
        screen: String?,
        orderSource: String?,
        success: Boolean,
        addOrderSuccess: String? = ""
    ) {
        trackAddOrder(
            requireContext(), success,
            orderSource ?: "",
            screen,
            addOrderSuccess
        )
    }


    /**
     * Sends the same event name through two channels of the application object: a string map and a
     * Bundle.
     */
    private fun trackAddCustomerOrder(screen: String, success: Boolean, name: String = "") {
        val params = HashMap<String, String>()
        params["screen"] = screen
        // The name is glued straight onto the flag, so success false with name "Timeout" records
        // "falseTimeout"; the Bundle below carries only the bare flag.
        params["add_order_success"] = (success.toString()) + name
        (requireContext().applicationContext as CyleZo).trackCustomEvent("clicked_on_add_order_for_customer", params)
        Bundle().apply {
            putString("screen", screen)
            putString("add_order_success", success.toString())

            (requireContext().applicationContext as CyleZo).logFirebaseEvent("clicked_on_add_order_for_customer", this)
        }
    }

    /**
     * Runs before the view exists, so every field is ready when onViewCreated and
     * populateDimensions read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args by navArgs<CreateOrderPackageDetailsArgs>()
        // The casts assign in order: if one throws, the fields before it keep their new values and
        // all later ones keep their defaults, and the error is only logged.
        try {
            products = args.products as Array<Product>
            pickupAddress = args.pickupAddress as ActivePickupAddressResponse
            shippingAddress = args.shippingAddress as IndividualAddress
            pricingModel = args.pricingModel as PackagePricingModel
            shippingCharges = args.shippingCharges as String
            transactionCharges = args.transactionCharges as String
            giftwrapCharges = args.giftwrapCharges as String
            totalDiscount = args.totalDiscount as String
            paymentMethod = args.paymentMethod as String
            orderId = args.orderId as String
            orderDate = args.orderDate as String
            channelTable = args.channelTable as ChannelTable
            orderSourceId = args.orderSource as String
            customer = args.customer
            billingFirstName = args.billingFirstName
            billingLastName = args.billingLastName
            billingAddress = args.billingAddress
            billingAddress2 = args.billingAddress2
            billingCity = args.billingCity
            billingState = args.billingState
            billingEmail = args.billingEmail
            billingPhone = args.billingPhone
            billingAlternatePhone = args.billingAlternatePhone
            billingPincode = args.billingPincode
            source = args.source
            orderDetailResponse = args.orderDetailResponse
            addOrderFromCustomerScreen = args.addOrderFromCustomerScreen
            addOrderStartedFromScreen = args.addOrderStartedFromScreen
            createReturn = args.createReturn
            customerGstin = args.gstNumber
            resellerName = args.resellerName
            orderTypeId = args.orderTypeId
            orderTags = args.orderTags
            autoShipFlag = args.autoShipFlag
            shipLaterFlag = args.shipLaterFlag
            productWeightData = args.productWeightData
        } catch (e: ClassCastException) {
            Log.e("classCastError", e.toString())
        }

        // Matching is case-insensitive; a null or unknown source falls back to a forward order,
        // e.g. "HyperLocal" gives TYPE_LOCAL and "abc" gives TYPE_FORWARD.
        orderType = when (source?.lowercase(Locale.ENGLISH)) {
            "return" -> TYPE_RETURN
            "hyperlocal" -> TYPE_LOCAL
            "shipment" -> TYPE_SHIPMENT
            else -> TYPE_FORWARD
        }

        // Blank ids are dropped before joining, so ids "a", "" and "b" give "a,b"; a null products
        // array gives "".
        productIds = products?.filter { !it.id.isNullOrBlank() }?.map { it.id }
            ?.joinToString(",") ?: ""

    }


    /**
     * Called from onViewCreated and again after AddPackageActivity returns OK; each call reloads
     * the preset list and reapplies the stored dimensions, overwriting whatever is typed.
     */
    private fun populateDimensions(packageName: String, fromReturn: Boolean = false) {
        // Asynchronous: the list arrives later through LiveData, while the dimension fill below
        // happens immediately.
        fetchPackageList(packageName)
        // Picking a preset overwrites length, breadth and height, so the dimension watchers
        // recompute volumetric and chargeable weight right away.
        binding.packageSpinner.setOnItemClickListener { _, view, position, _ ->
            val clickedPackage = packageTypes[position]

            // A preset with no name is ignored entirely, leaving the earlier selection and inputs
            // unchanged.
            if (clickedPackage.packageName.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            view?.findViewById<AppCompatTextView>(R.id.packageNameText)?.text =
                packageTypes[position].packageName
            view?.findViewById<AppCompatTextView>(R.id.packageSubtitleText)?.text = ""
            selectedPackage = packageTypes[position]
            // A NaN dimension on the preset clears its field rather than writing the text "NaN".
            if (!selectedPackage.dimensions.length.isNaN()) {
                binding.lengthInput.setText(selectedPackage.dimensions.length.toString())
            } else {
                binding.lengthInput.setText("")
            }
            if (!selectedPackage.dimensions.breadth.isNaN()) {
                binding.breadthInput.setText(selectedPackage.dimensions.breadth.toString())
            } else {
                binding.breadthInput.setText("")
            }
            if (!selectedPackage.dimensions.height.isNaN()) {
                binding.heightInput.setText(selectedPackage.dimensions.height.toString())
            } else {
                binding.heightInput.setText("")
            }
            // The false argument sets the text without filtering, so the dropdown does not open a
            // filtered list.
            binding.packageSpinner
                .setText(
                    packageTypes[position].packageName,
                    false
                )
        }

        // Dimensions from an existing order win over productWeightData; they arrive as one string
        // split on "x", so "20x15x10" fills length 20, breadth 15 and height 10.
        if (orderDetailResponse != null) {
            Log.e("dimensions", orderDetailResponse?.data?.shipments?.dimensions ?: "")
            val inp = orderDetailResponse?.data?.shipments?.dimensions?.split("x")
            Log.e("dimensions", inp.toString())
            for (i in 0 until (inp?.size ?: 0)) {
                when (i) {
                    0 -> {
                        Log.e("length", inp?.get(0).toString())
                        binding.lengthInput.setText(inp?.get(0).toString())
                    }
                    1 -> {
                        Log.e("length", inp?.get(1).toString())
                        binding.breadthInput.setText(inp?.get(1).toString())
                    }
                    else -> {
                        Log.e("length", inp?.get(2).toString())
                        binding.heightInput.setText(inp?.get(2).toString())
                    }
                }
            }
            // A missing weight shows "0.0", which validatePackageDetails rejects because it
            // requires weight above zero.
            binding.weightInput.setText(
                orderDetailResponse?.data?.shipments?.weight ?: "0.0"
            )
            binding.volumetricWeightValue.setText(
                orderDetailResponse?.data?.shipments?.volumetricWeight ?: ""
            )
            Log.e("createReturn", createReturn.toString())
        } else {

            // With neither an existing order nor product weight data, the fields keep whatever
            // they already hold.
            if (productWeightData != null) {
                binding.weightInput.setText(productWeightData?.weight)
                productWeightData?.dimensions?.let {
                    binding.lengthInput.setText(it.length)
                    binding.breadthInput.setText(it.width)
                    binding.heightInput.setText(it.height)
                }
            }
        }
    }

    /**
     * Setup order matters: the type-specific block hides the package dropdown for returns before
     * populateDimensions runs last, so fetchPackageList skips the request for return orders.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        view.findViewById<Toolbar>(R.id.toolbarOrders)
            .setupWithNavController(navController, appBarConfiguration)
        // Each field gets its own ViewUtils.DecimalInputFilter; the three dimension fields share
        // the same arguments.
        binding.weightInput.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(5, 3))
        binding.volumetricWeightInput.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(10, 3))
        binding.lengthInput.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(6, 3))
        binding.breadthInput.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(6, 3))
        binding.heightInput.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(6, 3))
        // The length, breadth and height watchers share one rule: once all three fields have text,
        // volumetric weight is set to L x B x H / 5000 rounded to three places, e.g. 20, 15 and 10
        // give 3000 / 5000 = 0.6.
        binding.lengthInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.dimensionsError.isVisible = false
                // Any edit also hides the dimensions error; if any of the three fields is empty,
                // the old volumetric value is left in place.
                if (!s.isNullOrEmpty() && !binding.breadthInput.text.isNullOrEmpty() && !binding.heightInput.text.isNullOrEmpty()) {
                    binding.volumetricWeightInput.setText(
                        BigDecimal(
                            CurrencyFormatter.roundOff(
                                (binding.lengthInput.text.toString()
                                    .toDoubleValue() * binding.breadthInput.text.toString()
                                    .toDoubleValue() * binding.heightInput.text.toString()
                                    .toDoubleValue()) / 5000, 3
                            )
                        ).toString()
                    )

                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.breadthInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.dimensionsError.isVisible = false
                if (!s.isNullOrEmpty() && !binding.lengthInput.text.isNullOrEmpty() && !binding.heightInput.text.isNullOrEmpty()) {
                    binding.volumetricWeightInput.setText(
                        BigDecimal(
                            CurrencyFormatter.roundOff(
                                (binding.lengthInput.text.toString()
                                    .toDoubleValue() * binding.breadthInput.text.toString()
                                    .toDoubleValue() * binding.heightInput.text.toString()
                                    .toDoubleValue()) / 5000, 3
                            )
                        ).toString()
                    )

                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Unlike the length and breadth watchers, this one catches a failure while computing or
        // formatting and writes an empty volumetric weight instead.
        binding.heightInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.dimensionsError.isVisible = false
                if (!s.isNullOrEmpty() && !binding.lengthInput.text.isNullOrEmpty() && !binding.breadthInput.text.isNullOrEmpty()) {
                    val volumetricWeight = try {
                        BigDecimal(
                            CurrencyFormatter.roundOff(
                                (binding.lengthInput.text.toString()
                                    .toDoubleValue() * binding.breadthInput.text.toString()
                                    .toDoubleValue() * binding.heightInput.text.toString()
                                    .toDoubleValue()) / 5000, 3
                            )
                        ).toString()
                    } catch (e: Exception) {
                        Log.e("CreateOrderPackage", e.toString())
                        ""
                    }
                    binding.volumetricWeightInput.setText(volumetricWeight)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Only dims the chargeable weight block when it is empty; it is brought back to full
        // opacity only while all three dimensions are filled.
        binding.appliedWeightInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    if (!binding.lengthInput.text.isNullOrEmpty() && !binding.breadthInput.text.isNullOrEmpty() && !binding.heightInput.text.isNullOrEmpty()) {
                        binding.appliedWeightContainer.alpha = 1.0F
                    }
                } else {
                    binding.appliedWeightContainer.alpha = 0.4F
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // One of two listeners on this field: this one only adjusts opacity, while the one added
        // after the type-specific block updates chargeable weight.
        binding.volumetricWeightInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    if (!binding.lengthInput.text.isNullOrEmpty() && !binding.breadthInput.text.isNullOrEmpty() && !binding.heightInput.text.isNullOrEmpty()) {
                        binding.volumetricWeightInput.alpha = 1.0F
                        binding.volumetricWeightValue.alpha = 1.0F
                        binding.volumetricWeightLabel.alpha = 1.0F
                    }
                } else {
                    binding.volumetricWeightInput.alpha = 0.4F
                    binding.volumetricWeightValue.alpha = 0.4F
                    binding.volumetricWeightLabel.alpha = 0.4F
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Sets the title, button text and step progress per order type; shipment orders leave the
        // step bar as the layout defines it.
        when (orderType) {
            // Return orders hide the package preset row, so no presets are fetched and no preset
            // can be added here.
            TYPE_RETURN -> {
                binding.toolbarTitle.text = "Return Order - Package Details"
                binding.createOrderCTa.text = "Next"
                binding.packageLabel.visibility = View.GONE
                binding.packageDropdown.visibility = View.GONE
                binding.addPackageCta.visibility = View.GONE
                binding.infoCtaPackageType.visibility = View.GONE
                binding.stepText.text = "Step 3/4 - Add Package Details"
                // Both helpers scale by 100, so here the bar's max becomes 40000 and its progress
                // 30000, three quarters full; the forward and local branches set max and progress
                // to 30000, a full bar.
                setProgressMax(binding.stepProgressBar, 400)
                binding.stepProgressBar.progress = 300
                animateProgress(binding.stepProgressBar, 300)

            }
            TYPE_LOCAL -> {
                binding.toolbarTitle.text = "Local Order - Package Details"
                binding.createOrderCTa.text = "Add Order"
                setProgressMax(binding.stepProgressBar, 300)
                binding.stepProgressBar.progress = 300
                animateProgress(binding.stepProgressBar, 300)
            }
            TYPE_SHIPMENT -> {
                binding.toolbarTitle.text = "Forward Order - Package Details"
                binding.createOrderCTa.text = "Find Courier Partner"
            }
            else -> {
                binding.toolbarTitle.text = "Forward Order - Package Details"
                binding.createOrderCTa.text = "Add Order"
                setProgressMax(binding.stepProgressBar, 300)
                binding.stepProgressBar.progress = 300
                animateProgress(binding.stepProgressBar, 300)
            }
        }

        // Binding enables showProgress and hideProgress on the button; the attached animator
        // animates the text change when progress is hidden.
        bindProgressButton(binding.createOrderCTa)
        binding.createOrderCTa.attachTextChangeAnimator()
        // Sets chargeable weight to the larger of volumetric and dead weight; nothing happens
        // while dead weight is empty. E.g. volumetric 0.6 and weight 0.5 give 0.6.
        binding.volumetricWeightInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty() && !binding.weightInput.text.isNullOrEmpty()) {
                    if (s.toString().toDoubleValue() > binding.weightInput.text.toString().toDoubleValue()) {
                        binding.appliedWeightInput.setText(s.toString())
                    } else {
                        binding.appliedWeightInput.setText(binding.weightInput.text.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // One rounded, tinted drawable with a triangle on its top edge is built once and shared as
        // the background of all three tooltips.
        val radius = resources.getDimension(R.dimen.margin_smallest)
        val shapeDrawable = MaterialShapeDrawable()
        shapeDrawable.setTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.black_transparent_35
            )
        )
        shapeDrawable.paintStyle = Paint.Style.FILL
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
            .setTopEdge(TriangleEdgeTreatment(resources.getDimension(R.dimen.dp_8), false))
            .build()
        shapeDrawable.shapeAppearanceModel = shapeAppearanceModel
        // The negative x offset moves the popup left by the icon's left position, aligning it with
        // the start of the icon's parent.
        binding.infoCtaPackageType.setSafeOnClickListener {
            tooltipPopup = TooltipPopup(
                requireContext(),
                "To avoid any weight issues, please provide additional details of the package that you are going to use for this order."
            )
            tooltipPopup?.setBackgroundDrawable(shapeDrawable)
            tooltipPopup?.isOutsideTouchable = true
            tooltipPopup?.isFocusable = true
            tooltipPopup?.showAsDropDown(
                binding.infoCtaPackageType,
                -binding.infoCtaPackageType.left,
                0,
                Gravity.BOTTOM
            )
        }
        binding.infoCtaVolWeight.setSafeOnClickListener {
            tooltipPopup = TooltipPopup(
                requireContext(),
                "Volumetric weight is calculated as LxBxH/5000. It reflects the density of the package in terms of the amount of space it will occupy.\n*The divisor to calculate the volumetric weight varies as per the courier"
            )
            tooltipPopup?.setBackgroundDrawable(shapeDrawable)
            tooltipPopup?.isOutsideTouchable = true
            tooltipPopup?.isFocusable = true
            tooltipPopup?.showAsDropDown(
                binding.infoCtaVolWeight,
                -binding.infoCtaVolWeight.left,
                0,
                Gravity.BOTTOM
            )
        }
        binding.infoCtaAppliedWt.setSafeOnClickListener {
            tooltipPopup = TooltipPopup(
                requireContext(),
                "Chargeable weight is the higher weight out of dead and volumetric weight which is taken to calculate freight amount"
            )
            tooltipPopup?.setBackgroundDrawable(shapeDrawable)
            tooltipPopup?.isOutsideTouchable = true
            tooltipPopup?.isFocusable = true
            tooltipPopup?.showAsDropDown(
                binding.infoCtaAppliedWt,
                0,
                0
            )
        }

        // Mirror of the volumetric watcher: when both values are present, the larger becomes
        // chargeable weight. On a tie the volumetric text is copied, so weight 0.6 and volumetric
        // 0.6 give that volumetric text.
        binding.weightInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.weightError.isVisible = false
                when {
                    !s.isNullOrEmpty() && !binding.volumetricWeightInput.text.isNullOrEmpty() -> {
                        if (s.toString().toDoubleValue() > binding.volumetricWeightInput.text.toString().toDoubleValue()) {
                            binding.appliedWeightInput.setText(s.toString())
                        } else {
                            binding.appliedWeightInput.setText(binding.volumetricWeightInput.text.toString())
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Return orders are checked first and may navigate to the return step; after the when, the
        // generic check below runs for every order type.
        binding.createOrderCTa.setSafeOnClickListener {
            binding.dimensionsError.visibility = View.GONE
            when (orderType) {
                TYPE_RETURN -> {
                    if (binding.weightInput.text.isNullOrEmpty()) {
                        ViewUtils.showMessage(binding.packageDEtailsLayout, "Please enter weight")
                    } else if (binding.lengthInput.text.isNullOrEmpty() || binding.breadthInput.text.isNullOrEmpty() || binding.heightInput.text.isNullOrEmpty()) {
                        ViewUtils.showMessage(binding.packageDEtailsLayout, "Package Dimensions are missing")
                    } else if (validatePackageDetails()) {
                        navigateToReturnOrder()
                    }
                }
            }
            // The progress check keeps a second tap from starting another submission while one is
            // running; for return orders createOrder only shows and then dismisses the loading
            // dialog.
            if (validatePackageDetails() && !binding.createOrderCTa.isProgressActive()) {
                binding.createOrderCTa.showProgress {
                    progressColor = Color.WHITE
                }
                addNewCustomerFromForm()
            }
        }
        // The request code 3434 must match the check in onActivityResult, which reloads presets
        // when the activity returns RESULT_OK.
        binding.addPackageCta.setSafeOnClickListener {
            val intent = Intent(requireContext(), AddPackageActivity::class.java)
            startActivityForResult(intent, 3434)
        }
        // Runs last so that visibility changes made above (the hidden dropdown for returns) are
        // already in effect.
        populateDimensions(productIds)
    }

    /**
     * Needs a live view lifecycle owner, so it may only be called once the view exists, as it is
     * from onViewCreated and onActivityResult.
     */
    private fun fetchPackageList(packageName: String) {
        // A hidden dropdown means presets are not wanted for this order; return orders hide it in
        // onViewCreated.
        if (binding.packageDropdown.visibility == View.GONE) {
            return
        }
        // With no product ids, the whole preset row (label, dropdown and info icon) is hidden
        // instead of being fetched.
        if (packageName.isNotBlank()) {
            viewModel.getPackageTypes(packageName).observe(viewLifecycleOwner)
            {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The payload is converted through a JSON tree from PackageTypeResponse
                        // into PackageListingResponse; a null conversion result falls back to an
                        // empty listing.
                        val response = Gson().fromJson(Gson().toJsonTree(it.extra as PackageTypeResponse), PackageListingResponse::class.java) ?: PackageListingResponse()
                        dismissProgressDialog()
                        packageTypes.clear()
                        if (response.packageList.isNotEmpty()) {
                            packageTypes.addAll(response.packageList)
                        }
                        // An empty result hides the dropdown, and later calls then return early
                        // because of the visibility check above.
                        if (packageTypes.isNotEmpty()) {
                            packageSpinnerAdapter = PackageTypeAdapter(
                                requireActivity(),
                                R.layout.address_spinner_item,
                                R.id.packageNameText,
                                packageTypes
                            )
                            binding.packageSpinner.setAdapter(
                                packageSpinnerAdapter
                            )
                            binding.packageDropdown.makeVisible()
                        } else {
                            binding.packageDropdown.makeGone()
                        }
                    }
                    Resource.Status.LOADING -> {
                        showProgressDialog("Getting Package Types..")
                    }
                    else -> {
                        dismissProgressDialog()
                    }
                }
            }
        } else {
            binding.packageLabel.isVisible = false
            binding.packageDropdown.isVisible = false
            binding.infoCtaPackageType.isVisible = false
        }
    }

    /**
     * Entry point after validation: either saves the customer first or goes straight to
     * createOrder, so an order is attempted in both cases.
     */
    private fun addNewCustomerFromForm() {
        if (customer?.isNewCustomer == true) {
            // Address line two uses address2 when present, else address3 with a leading space,
            // else empty; the three empty strings fill request fields this screen does not
            // collect.
            val newCustomerDetails = AddNewCustomerRequest(
                customer?.firstname ?: "",
                customer?.lastname ?: "",
                customer?.mobile ?: "",
                customer?.alternatePhone ?: "",
                customer?.email ?: "",
                shippingAddress?.address1 ?: "",
                shippingAddress?.address2 ?: shippingAddress?.address3?.let { " $it" } ?: "",
                shippingAddress?.pincode ?: "",
                shippingAddress?.city ?: "",
                shippingAddress?.state ?: "",
                shippingAddress?.country ?: "",
                "", "", "",
                shippingAddress?.longitude ?: "",
                shippingAddress?.latitude ?: ""
            )

            viewModel.addNewCustomer(
                newCustomerDetails
            ).observe(viewLifecycleOwner) {
                // Any finished status, including error and failure, goes on to create the order,
                // so a failed customer save never blocks it; loading updates are ignored.
                when (it.status) {
                    Resource.Status.ERROR,
                    Resource.Status.SUCCESS,
                    Resource.Status.FAILURE -> {
                        createOrder()
                    }
                    else -> {}
                }
            }
        } else {
            createOrder()
        }
    }

    /**
     * Animates from the current progress to 100 times the given value over 500 ms, matching the
     * scaling in setProgressMax.
     */
    private fun animateProgress(progressBar: ProgressBar, progressValue: Int) {
        val animation = ObjectAnimator.ofInt(
            progressBar,
            "progress",
            progressBar.progress,
            100 * (progressValue)
        )
        animation.duration = 500
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

    /**
     * The max is scaled by 100 so that animateProgress's targets share the same scale.
     */
    private fun setProgressMax(progressBar: ProgressBar, maxValue: Int) {
        progressBar.max = maxValue * 100
    }


    /**
     * The when stops at the first matching case, so at most one problem is reported per tap, with
     * the weight check first.
     */
    private fun validatePackageDetails(): Boolean {
        binding.dimensionsError.isVisible = false
        binding.weightError.isVisible = false
        when {
            // Empty text or a value of zero or less fails, e.g. "0" or "0.0".
            binding.weightInput.text.isNullOrEmpty() || binding.weightInput.text.toString()
                .toDoubleValue() <= 0.0 -> {
                binding.weightError.text = "Weight is not valid"
                binding.weightError.isVisible = true
                binding.weightError.parent.requestChildFocus(
                    binding.weightInput,
                    binding.weightInput
                )
                return false
            }
            // Local orders accept missing dimensions: volumetric weight is forced to "0.2" and the
            // method returns true, skipping the later checks.
            binding.lengthInput.text.isNullOrEmpty() || binding.breadthInput.text.isNullOrEmpty() || binding.heightInput.text.isNullOrEmpty() -> {
                if (orderType != TYPE_LOCAL) {
                    binding.dimensionsError.text = "Package Dimensions (LxBxH) can't be empty"
                    binding.dimensionsError.isVisible = true
                    binding.dimensionsError.parent.requestChildFocus(
                        binding.dimensionsError,
                        binding.dimensionsError
                    )
                    return false
                } else {
                    // Setting this text fires the volumetric watcher, which sets chargeable weight
                    // to the larger of 0.2 and the dead weight.
                    binding.volumetricWeightInput.setText("0.2")
                }
            }
            // Each side must be at least 0.5, so 0.4 x 10 x 10 fails for non-local orders while
            // 0.5 x 10 x 10 passes.
            binding.lengthInput.text.toString().toDoubleValue() < 0.5 || binding.breadthInput.text.toString()
                .toDoubleValue() < 0.5 || binding.heightInput.text.toString().toDoubleValue() < 0.5 -> {
                if (orderType != TYPE_LOCAL) {
                    binding.dimensionsError.text =
                        "Package Dimensions(LxBxH) should be greater than 0.5 cm"
                    binding.dimensionsError.isVisible = true
                    binding.dimensionsError.parent.requestChildFocus(
                        binding.dimensionsError,
                        binding.dimensionsError
                    )
                    return false
                } else {
                    binding.volumetricWeightInput.setText("0.2")
                }
            }
            // Reached only when all dimensions are valid yet no volumetric value was computed;
            // non-local orders flag it on the field itself rather than in the dimensions error.
            binding.volumetricWeightInput.text.isNullOrEmpty() -> {
                if (orderType != TYPE_LOCAL) {
                    binding.volumetricWeightInput.error = "Volumetric weight can't be empty"
                    binding.volumetricWeightInput.parent.requestChildFocus(
                        binding.volumetricWeightInput,
                        binding.volumetricWeightInput
                    )
                    return false
                } else {
                    binding.volumetricWeightInput.setText("0.2")
                }
            }
        }

        // Also reached after the local-order fallbacks above, which change the volumetric field
        // instead of failing.
        return true
    }

    /**
     * Builds and posts the order only for local, forward and shipment types; any other type only
     * dismisses the dialog shown at the start.
     */
    private fun createOrder() {
        LoadingDialog.show()
        if (orderType == TYPE_LOCAL || orderType == TYPE_FORWARD || orderType == TYPE_SHIPMENT) {
            // Fields are set on the request inside apply, so fragment values are read through the
            // qualified this wherever a request field has the same name.
            val order = CourierOption().apply {

                billingAlternatePhone = customer?.alternatePhone ?: ""
                // Billing details are sent only when a billing first name was given; otherwise the
                // flag tells the server to reuse the shipping address.
                if (this@CreateOrderPackageDetails.billingFirstName.isNotEmpty()) {
                    billingAddress = this@CreateOrderPackageDetails.billingAddress
                    billingAddress2 = this@CreateOrderPackageDetails.billingAddress2
                    billingCity = this@CreateOrderPackageDetails.billingCity
                    billingCountry = "India"
                    billingIsdCode = Constants.ISD_CODE
                    billingCustomerName = this@CreateOrderPackageDetails.billingFirstName
                    billingLastName = this@CreateOrderPackageDetails.billingLastName
                    billingEmail = this@CreateOrderPackageDetails.billingEmail
                    billingPHone = this@CreateOrderPackageDetails.billingPhone
                    billingAlternatePhone = this@CreateOrderPackageDetails.billingAlternatePhone
                    billingState = this@CreateOrderPackageDetails.billingState
                    billingPincode = this@CreateOrderPackageDetails.billingPincode
                    shippingIsBilling = 0
                } else {
                    shippingIsBilling = 1
                }
                shippingAddress = this@CreateOrderPackageDetails.shippingAddress?.address1 ?: ""
                // The same fallback as for the new-customer request: address2, else address3 with
                // a leading space, else empty.
                shippingAddress2 =
                    this@CreateOrderPackageDetails.shippingAddress?.address2 ?: this@CreateOrderPackageDetails.shippingAddress?.address3?.let { " $it" } ?: ""
                shippingCity = this@CreateOrderPackageDetails.shippingAddress?.city ?: ""
                shippingCountry = this@CreateOrderPackageDetails.shippingAddress?.country ?: ""
                shippingState = this@CreateOrderPackageDetails.shippingAddress?.state ?: ""
                shippingCustomerName = customer?.firstname ?: ""
                shippingLastName = customer?.lastname ?: ""
                orderDate = formatOrderDate(this@CreateOrderPackageDetails.orderDate)
                orderId = this@CreateOrderPackageDetails.orderId
                shippingEmail = customer?.email ?: ""
                shippingPhone = customer?.mobile ?: ""
                shippingPincode = this@CreateOrderPackageDetails.shippingAddress?.pincode ?: ""
                // Local orders without dimensions fall back to a 10x10x10 package
                if (this@CreateOrderPackageDetails.orderType == TYPE_LOCAL && binding.breadthInput.text.toString()
                        .isEmpty() && binding.lengthInput.text.toString()
                        .isEmpty() && binding.heightInput.text.toString().isEmpty()
                ) {
                    breadth = 10.0
                    length = 10.0
                    height = 10.0
                } else {
                    breadth = binding.breadthInput.text.toString().toDoubleValue()
                    length = binding.lengthInput.text.toString().toDoubleValue()
                    height = binding.heightInput.text.toString().toDoubleValue()
                }
                deadWeight = binding.weightInput.text.toString().toDoubleValue()
                // A missing channel or pickup address is sent as 0, and missing coordinates as
                // "0.0".
                channelId = channelTable?.id ?: 0L
                customerGstin = this@CreateOrderPackageDetails.customerGstin
                resellerName = this@CreateOrderPackageDetails.resellerName
                giftwrapCHarges = this@CreateOrderPackageDetails.giftwrapCharges.toDoubleValue()
                transactionCHarges = this@CreateOrderPackageDetails.transactionCharges.toDoubleValue()
                shippingCHarges = this@CreateOrderPackageDetails.shippingCharges.toDoubleValue()
                totalDiscount = this@CreateOrderPackageDetails.totalDiscount.toDoubleValue()
                pickupLocationId = this@CreateOrderPackageDetails.pickupAddress?.id ?: 0
                pickupLocation = this@CreateOrderPackageDetails.pickupAddress?.pickup_location
                orderRevamp = 1
                latitude = this@CreateOrderPackageDetails.shippingAddress?.latitude?.toString() ?: "0.0"
                longitude = this@CreateOrderPackageDetails.shippingAddress?.longitude?.toString() ?: "0.0"
                packageTYpe = selectedPackage.packageId
                orderItems = products ?: emptyArray()
                paymentMethod = this@CreateOrderPackageDetails.paymentMethod
                subTotal = pricingModel?.totalPrice ?: 0.0
                // Assigns the request's own order type from orderTypeId, not from the
                // source-derived orderType of this fragment.
                orderType = orderTypeId

                orderTag = orderTags
            }
            // Each emission first syncs the inputs' enabled state and the button, then handles the
            // status; only SUCCESS navigates away.
            viewModel.createOrder(order).observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        binding.weightInput.isEnabled = false
                        binding.packageDropdown.isEnabled = false
                        binding.lengthInput.isEnabled = false
                        binding.breadthInput.isEnabled = false
                        binding.heightInput.isEnabled = false
                    }
                    else -> {
                        binding.weightInput.isEnabled = true
                        binding.packageDropdown.isEnabled = true
                        binding.lengthInput.isEnabled = true
                        binding.breadthInput.isEnabled = true
                        binding.heightInput.isEnabled = true
                        // The restored label repeats the onViewCreated rule for shipment versus
                        // other types, so returning a return order here would relabel its button
                        // "Add Order".
                        binding.createOrderCTa.hideProgress(if (orderType == TYPE_SHIPMENT) "Find Courier Partner" else "Add Order")
                    }
                }
                // Runs after the block above, so on LOADING dead weight is disabled twice and the
                // button spinner shows again.
                when (it.status) {
                    Resource.Status.LOADING -> {
                        binding.weightInput.isEnabled = false
                        binding.createOrderCTa.showProgress {
                            progressColor = Color.WHITE
                        }
                    }
                    // Analytics are logged before navigating; the order and shipment ids come from
                    // the response, and a null response gives the text "null".
                    Resource.Status.SUCCESS -> {
                        if (addOrderFromCustomerScreen.isNotEmpty()) {
                            trackAddCustomerOrder(addOrderFromCustomerScreen, true)
                        }
                        logOrderEvent(
                            screen = addOrderStartedFromScreen,
                            orderSource = orderTypeName(orderType),
                            success = true
                        )

                        Helper.onOrderCreated(requireActivity())
                        // customer!! requires the arguments to have supplied a customer; a null
                        // one throws here.
                        val action = CreateOrderPackageDetailsDirections.actionOrderCreated(
                            products,
                            pickupAddress,
                            shippingAddress,
                            pricingModel,
                            shippingCharges,
                            paymentMethod,
                            transactionCharges,
                            giftwrapCharges,
                            totalDiscount,
                            (it.data as CreateOrderResponse?)?.orderID.toString(),
                            orderSourceId,
                            orderDate,
                            channelTable,
                            customer!!,
                            billingFirstName,
                            billingLastName,
                            billingAddress,
                            billingAddress2,
                            billingCity,
                            billingState,
                            billingPincode,
                            billingEmail,
                            billingPhone,
                            billingAlternatePhone,
                            binding.lengthInput.text.toString(),
                            binding.breadthInput.text.toString(),
                            binding.heightInput.text.toString(),
                            binding.weightInput.text.toString(),
                            binding.volumetricWeightInput.text.toString(),
                            selectedPackage.packageId.toString(),
                            (it.data as CreateOrderResponse?)?.shipmentID.toString(),
                            source
                        )
                        // The optional flags are set on the generated action after its
                        // constructor, before navigate is called.
                        action.setIsReturnOrder(orderType == TYPE_RETURN)
                        action.setAutoShipFlag(autoShipFlag)
                        action.setShipLaterFlag(shipLaterFlag)
                        findNavController().navigate(action)
                    }
                    // ERROR and FAILURE differ only in which message they show: the error's
                    // errorMessage versus its message; both fall back to an empty string.
                    Resource.Status.ERROR -> {
                        LoadingDialog.dismiss()

                        ViewUtils.showMessage(
                            binding.packageDEtailsLayout,
                            it.error?.errorMessage ?: ""
                        )
                        if (addOrderFromCustomerScreen.isNotEmpty()) {
                            trackAddCustomerOrder(addOrderFromCustomerScreen, false, it.error?.errorMessage ?: "")
                        }
                        logOrderEvent(
                            screen = addOrderStartedFromScreen,
                            orderSource = orderTypeName(orderType),
                            success = false,
                            addOrderSuccess = it.error?.errorMessage
                        )

                    }
                    Resource.Status.FAILURE -> {
                        LoadingDialog.dismiss()

                        ViewUtils.showMessage(
                            binding.packageDEtailsLayout,
                            it.error?.message ?: ""
                        )
                        if (addOrderFromCustomerScreen.isNotEmpty()) {
                            trackAddCustomerOrder(addOrderFromCustomerScreen, false, it.error?.message ?: "")
                        }
                        logOrderEvent(
                            screen = addOrderStartedFromScreen,
                            orderSource = orderTypeName(orderType),
                            success = false,
                            addOrderSuccess = it.error?.message
                        )
                    }
                    else -> {}
                }
            }
        } else {
            // Balances the LoadingDialog.show() at the top for order types that take no request.
            LoadingDialog.dismiss()
        }

    }

    /**
     * Takes the typed dimensions and weight but not the volumetric value; customer!! must be
     * non-null, as in the success path of createOrder.
     */
    private fun navigateToReturnOrder() {
        findNavController().navigate(
            CreateOrderPackageDetailsDirections.actionReturnOrderDetails(
                products,
                pickupAddress,
                shippingAddress,
                pricingModel,
                paymentMethod,
                orderId,
                "1",
                orderDate,
                channelTable,
                customer!!,
                billingFirstName,
                billingLastName,
                billingAddress,
                billingAddress2,
                billingCity,
                billingState,
                billingPincode,
                billingEmail,
                billingPhone,
                billingAlternatePhone,
                binding.lengthInput.text.toString(),
                binding.breadthInput.text.toString(),
                binding.heightInput.text.toString(),
                binding.weightInput.text.toString(),
                source
            ).setOrderDetailResponse(orderDetailResponse)
                .setAddOrderFromCustomerScreen(addOrderFromCustomerScreen)
                .setAddOrderStartedFromScreen(addOrderStartedFromScreen)
                .setAutoShipFlag(autoShipFlag).setShipLaterFlag(shipLaterFlag)
        )
    }

    /**
     * Converts a day-month-year order date into a GMT timestamp; empty or unparseable input is
     * returned unchanged.
     */
    fun formatOrderDate(inputDate: String): String {
        var formattedDate = inputDate
        if (inputDate.isNotEmpty()) {
            val inputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            // The input is parsed at local midnight in the device's default zone and printed in
            // GMT, so in a zone five and a half hours ahead of GMT it comes out as 18:30 on the
            // previous day.
            outputFormat.timeZone = TimeZone.getTimeZone("GMT")
            try {
                val date: Date? = inputFormat.parse(inputDate)
                if (date != null) {
                    formattedDate = outputFormat.format(date)
                }
            } catch (e: ParseException) {
                // A parse failure keeps formattedDate as the raw input, which is then sent to the
                // server as is.
                e.ignoreException()
            }
        }
        return formattedDate
    }

    /**
     * Uses the deprecated activity-result callback, paired with startActivityForResult in
     * onViewCreated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the add-package screen reloads presets and reapplies the stored
        // dimensions, overwriting typed ones.
        if (resultCode == Activity.RESULT_OK && requestCode == 3434) {
            populateDimensions(productIds, true)
        }
    }

    /**
     * Runs after the framework restores view state, so saved text wins; each setText fires the
     * watchers, which recompute volumetric and chargeable weight.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Empty saved values are skipped, so fields filled by populateDimensions or by restored
        // state are kept when nothing was typed.
        if (savedWeight.isNotEmpty()) {
            binding.weightInput.setText(savedWeight)
        }
        if (savedLength.isNotEmpty()) {
            binding.lengthInput.setText(savedLength)
        }
        if (savedBreadth.isNotEmpty()) {
            binding.breadthInput.setText(savedBreadth)
        }
        if (savedHeight.isNotEmpty()) {
            binding.heightInput.setText(savedHeight)
        }
    }

    /**
     * The base class decides when this is called; it only snapshots the four fields and changes no
     * views.
     */
    override fun clearViews() {
        savedWeight = binding.weightInput.text.toString()
        savedLength = binding.lengthInput.text.toString()
        savedBreadth = binding.breadthInput.text.toString()
        savedHeight = binding.heightInput.text.toString()
    }

    /**
     * These codes are the values orderType can hold, and orderTypeName maps the same 1 to 4 to
     * analytics names.
     */
    companion object {
        private const val TYPE_FORWARD = 1
        private const val TYPE_RETURN = 2
        private const val TYPE_LOCAL = 3
        private const val TYPE_SHIPMENT = 4
    }

}
