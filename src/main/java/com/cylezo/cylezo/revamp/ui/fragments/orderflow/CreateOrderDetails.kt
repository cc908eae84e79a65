/*
 * Collects the details of an order and passes them, together with the pickup, customer and billing
 * data received as navigation arguments, to the package details destination. onCreate copies the
 * arguments into fields. onViewCreated adapts the screen to the order source, prefills values from
 * an existing order and wires the listeners. onActivityCreated starts observing the shared view
 * model and requests the channel list. The product container reports pricing through LiveData, and
 * that pricing plus four charge fields drives the displayed total and the insurance note.
 * onCleanup copies the entered values into fields and onViewStateRestored writes them back into a
 * rebuilt view, so nothing is lost; the Next button navigates only after validateForm and the
 * product container's own check both pass.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.microsoft.clarity.adapters.TagAdapter
import com.microsoft.clarity.channels.ChannelSpinnerAdapter
import com.microsoft.clarity.numbers.DoubleParser
import com.microsoft.clarity.orderflow.CreateOrderDetailsArgs
import com.microsoft.clarity.orderflow.CreateOrderDetailsDirections
import com.microsoft.clarity.ko.OrderTagItem as OrderTag
import com.microsoft.clarity.responses.OrderTagResponse
import com.microsoft.clarity.utils.BackgroundDrawableHelper
import com.microsoft.clarity.utils.CurrencyFormatter
import com.microsoft.clarity.utils.TagConverter
import com.microsoft.clarity.utils.ViewAnimations
import com.microsoft.clarity.utils.addChip
import com.microsoft.clarity.utils.generateOrderId
import com.microsoft.clarity.utils.handleTagInput
import com.microsoft.clarity.utils.toGone
import com.microsoft.clarity.utils.viewBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.CommonWebViewActivity
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.databinding.CreateOrderOrderDetailsBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.apiModels.response.ProductWeightData
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.models.Product
import com.cylezo.cylezo.revamp.ui.customviews.AddProductView
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.room.courier.ChannelTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class CreateOrderDetails :
    BaseFragment(R.layout.create_order_order_details),
    AddProductView.AddProductListener {
    private val binding by viewBinding(CreateOrderOrderDetailsBinding::bind)

    /**
     * activityViewModels scopes this instance to the hosting activity. Other fragments in the same
     * activity share it, so cached values such as a selected product category persist between
     * steps of the flow.
     */
    private val viewModel: CreateOrderViewModel by activityViewModels()
    /**
     * observeUi turns this into showing or dismissing the progress dialog; true shows it, false
     * dismisses it.
     */
    private val downloadingLd = androidx.lifecycle.MutableLiveData<Boolean>()
    private val parentJob = Job()
    private val ioContext: CoroutineContext
        get() = parentJob + Dispatchers.IO
    private val ioScope = CoroutineScope(ioContext)
    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Mutable copy of the last non-empty channel list from the view model. The spinner adapter and
     * the item click handler both index into it by position, so it must be refilled in place
     * rather than replaced.
     */
    private var channelList: java.util.ArrayList<ChannelTable> = java.util.ArrayList()
    /**
     * Stays null until a channel is picked, matched from the order being edited, or defaulted to
     * the first entry. validateForm rejects the form while it is null.
     */
    private var selectedChannel: ChannelTable? = null
    /**
     * Tracks whether the other-charges section is open, so onChargesToggleClick knows whether to
     * expand or collapse.
     */
    private var chargesExpanded = false
    /**
     * 1 means cash on delivery and 2 means prepaid, as mapped when building the navigation action.
     * Return orders force 2. Any other value fails validateForm.
     */
    private var paymentMode = 1
    /**
     * Row index of the product row whose search last fired. The productSuggestions observer hands
     * results back to this row.
     */
    private var productSearchPosition: Int = 0
    private var categorySearchPosition: Int = 0
    /**
     * Latest product totals pushed by the product container. Every charge watcher starts from
     * totalPrice, and validateForm checks totalPrice and totalQuantity.
     */
    private var packagePricing: PackagePricingModel = PackagePricingModel()
    private var pickupAddress: ActivePickupAddressResponse? = null
    private var customerAddress: IndividualAddress? = null
    private var customerData: CustomerListData? = null
    /**
     * The billing fields are only forwarded unchanged to the next destination; this screen never
     * edits them.
     */
    private var billingFirstName: String = ""
    private var billingLastName: String = ""
    private var billingAddress: String = ""
    private var billingAddress2: String = ""
    private var billingEmail: String = ""
    private var billingPincode: String = ""
    private var billingPhone: String = ""
    private var billingAlternatePhone: String = ""
    private var billingCity: String = ""
    private var billingState: String = ""
    private var source: String = ""
    /**
     * Tags turned into chips, with no duplicates; they are joined with commas when navigating.
     */
    private var selectedTags = java.util.ArrayList<String>()
    /**
     * Full list of tag names from the server. filterTagSuggestions rebuilds the adapter contents
     * from it each time the text changes.
     */
    private var tagSuggestions = java.util.ArrayList<String>()
    /**
     * Backing list handed to TagAdapter at construction time.
     */
    private var tagAdapterItems = java.util.ArrayList<String>()
    private var tagAdapter: TagAdapter? = null
    private var resellerName: String = ""
    private var customerGstin: String = ""
    /**
     * orderId through totalText hold field values captured by onCleanup, so onViewStateRestored
     * can put them back into a new view.
     */
    private var orderId: String = ""
    private var orderDate: String = ""
    private var shippingCharges: String = ""
    private var giftWrapCharges: String = ""
    private var transactionCharges: String = ""
    private var discountCharges: String = ""
    private var totalPriceText: String = ""
    private var totalText: String = ""
    /**
     * Product rows captured on cleanup. When this is non-null it takes priority over orderDetail
     * products on restore and stops the empty starter row from being added.
     */
    private var savedProducts: ArrayList<Product>? = null
    private var savedWeightData: ProductWeightData? = null
    /**
     * Debounce timers, one per search kind. Each new keystroke cancels the pending one.
     */
    private var productSearchTimer: CountDownTimer? = null
    private var categorySearchTimer: CountDownTimer? = null
    private var addOrderFromCustomerScreen: String = ""
    private var addOrderStartedFromScreen: String = ""
    private var orderDetail: OrderDetailResponse? = null
    /**
     * True when an existing order is being edited. It locks the channel selector and makes
     * restored product rows get false as their second-to-last argument.
     */
    private var editMode: Boolean = false
    /**
     * Product total plus charges minus discount, as last computed by the product total observer.
     * validateForm rejects values of zero or less.
     */
    private var totalAmount: Double = 0.0
    /**
     * Starts at Constants.DEFAULT_SECURE_UPTO and is replaced in onViewCreated by the stored
     * "default_secure_upto" preference, which uses the same default. Totals at or below it show
     * the insurance note.
     */
    private var insuranceLimit = Constants.DEFAULT_SECURE_UPTO

    /**
     * Reads all navigation arguments up front, before any view exists. The view callbacks and the
     * Next action only read these fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: CreateOrderDetailsArgs by navArgs()
        try {
            pickupAddress = args.pickupAddress
            customerAddress = args.individualAddress
            customerData = args.customerData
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
            orderDetail = args.orderDetail
            resellerName = orderDetail?.data?.others?.resellerName?.toString() ?: ""
            customerGstin = orderDetail?.data?.others?.customerGstin?.toString() ?: ""
            addOrderFromCustomerScreen = args.addOrderFromCustomerScreen
            addOrderStartedFromScreen = args.addOrderStartedFromScreen
            editMode = args.editOrder
        } catch (e: ClassCastException) {
            Log.e("classCastError", e.toString())
        }
    }

    /**
     * Runs after onViewCreated, so viewLifecycleOwner already exists for the observers in
     * observeUi. The channel request is made after the observer is attached, so its result is
     * handled.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.e("channelList", channelList.toString())
        observeUi()
        viewModel.getChannels()
    }

    /**
     * Builds the view in this order: toolbar and navigation, progress bar, source-specific layout,
     * order date, starter product row, observers and listeners, prefill from an existing order,
     * insurance note, then the tag observer.
     */
    override fun onViewCreated(view: View, savedInstanceStates: Bundle?) {
        super.onViewCreated(view, savedInstanceStates)

        val navController = findNavController()
        val appBarConfig = AppBarConfiguration(navController.graph)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarOrders)
        binding.addProductContainer.setActivity(activity as AppCompatActivity)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbarOrders)
        toolbar.setupWithNavController(navController, appBarConfig)
        // The max becomes 30000 and the progress bar animates from its raw 200 to 20000, so it
        // ends two thirds full. animateProgress multiplies its target by 100 and setProgressMax
        // does the same.
        setProgressMax(binding.stepProgressBar, 300)
        binding.stepProgressBar.progress = 200
        animateProgress(binding.stepProgressBar, 200)
        // Matching is done on the lowercased source. An unknown or empty source gets the forward
        // title and the full layout.
        when (source.lowercase(Locale.ENGLISH)) {
            "hyperlocal" -> {
                binding.title.text = "Local Order - Order Details"
            }

            "shipment" -> {
                binding.title.text = "Forward Order - Order Details"
            }

            "return" -> {
                // Return orders hide the charges section, the payment mode choice and the tags.
                // Because the choice is hidden, prepaid is forced below.
                binding.title.text = "Return Order - Order Details"
                binding.rlOtherChargesHeader.visibility = View.GONE
                binding.chargesToggle.visibility = View.GONE
                binding.chargesLayout.visibility = View.GONE
                binding.otherChargesDivider.visibility = View.GONE
                binding.selectAddress1.isEnabled = false
                binding.selectAddress1.isSelected = false
                binding.llPaymentModeLabel.visibility = View.GONE
                binding.selectAddress1.visibility = View.GONE
                binding.selectAddress2.visibility = View.GONE
                binding.rlCreateOrderAddressLabel.visibility = View.GONE
                binding.paymentModeDivider.visibility = View.GONE
                paymentMode = 2
                binding.orderDetailsTitle.text = "Step 2/4 - Add Order Details"
                binding.orderTagLL.toGone()
            }

            else -> {
                binding.title.text = "Forward Order - Order Details"
            }
        }
        // Resets the date to today each time the view is built. onViewStateRestored then writes
        // the orderDate field into the view.
        orderDate = Helper.getCurrentFormattedDate()
        binding.orderDate.setText(orderDate)
        // Adds one empty product row only for a new order with no captured or restored products.
        // Otherwise onViewStateRestored supplies the rows.
        if (binding.addProductContainer.getProductsArray().isEmpty() && savedProducts == null && orderDetail == null) {
            binding.addProductContainer.addProductViewToContainer(
                source,
                binding.rootScrollView
            )
        }
        // Observers and listeners are attached before prefilling. Text set on the charge fields
        // later goes through the watchers and updates the total.
        observeLiveData()
        initClickListeners()
        binding.cvCreateOrder.background = BackgroundDrawableHelper.createRoundedBackground(
            R.color.grey_100,
            R.color.imageBackground,
            R.dimen.dp_1,
            R.dimen.margin_smallest,
            R.dimen.margin_smallest,
            requireContext(),
        )
        // Prefills payment mode, reseller name, GSTIN and tags from the order being edited or
        // repeated. The channel and products are handled in observeUi and onViewStateRestored.
        if (orderDetail != null) {
            Log.e("order", "order_data: $editMode  ")
            // The comparison is case-sensitive. Only the exact value "cod" selects cash on
            // delivery, and anything else, including null, selects prepaid.
            if (orderDetail?.data?.paymentMethod.equals("cod", ignoreCase = false)) {
                binding.selectAddress1.isSelected = true
                paymentMode = 1
            } else {
                binding.selectAddress2.isSelected = true
                paymentMode = 2
            }
            orderDetail?.data?.others?.resellerName?.let {
                binding.etResellerName.setText(it)
            }
            orderDetail?.data?.others?.customerGstin?.let {
                binding.etGstin.setText(it)
            }
            // tagAdapter may still be null at this point because the tag list is loaded later.
            // addTagChip skips its adapter calls in that case and still adds the chip.
            orderDetail?.data?.orderTag?.let { tags ->
                selectedTags.clear()
                tags.forEach { tag -> addTagChip(tag) }
            }
        }
        // Read on every view creation, so the note text and every threshold comparison use the
        // stored limit.
        insuranceLimit = sharedPreferencesHelper
            .getInt("default_secure_upto", Constants.DEFAULT_SECURE_UPTO)
        binding.tvShipmentLostInsuranceNote.text = getString(
            R.string.shipment_lost_insurance_note,
            insuranceLimit
        )
        observeTagResource()

    }

    /**
     * Runs after onActivityCreated and writes the values captured by onCleanup back into the
     * fields. On first creation these are the values from onCreate and onViewCreated.
     */
    override fun onViewStateRestored(savedInstancesStat: Bundle?) {

        super.onViewStateRestored(savedInstancesStat)
        Log.e("onRestored", "onRestore")
        binding.orderDate.etBorderedLayout?.hint = "Order Date"
        binding.etOrderID.etBorderedLayout?.hint = "Order ID"
        binding.etOrderID.setText(orderId)
        binding.orderDate.setText(orderDate)
        binding.etGstin.setText(customerGstin)
        binding.etResellerName.setText(resellerName)
        binding.etShippingCHarges.setText(shippingCharges)
        binding.etGiftwrapCHarges.setText(giftWrapCharges)
        binding.etTransactionCHarges.setText(transactionCharges)
        binding.etDiscountCHarges.setText(discountCharges)
        binding.packagePriceTv.text = totalPriceText
        binding.packagePriceTvTotal.text = totalText
        // Only one branch sets a selection, so any mode other than 2 shows cash on delivery as
        // selected.
        if (paymentMode == 2) {
            binding.selectAddress2.isSelected = true
        } else {
            binding.selectAddress1.isSelected = true
        }
        // Products captured from a previous view take priority. Null fields become empty strings,
        // and the row flag is false only when editing an existing order.
        if (!savedProducts.isNullOrEmpty()) {
            savedProducts?.forEach { products ->
                binding.addProductContainer.addPrefilledProduct(
                    products.id ?: "",
                    products.name ?: "",
                    products.units ?: "",
                    products.sellingPrice ?: "",
                    products.sku ?: "",
                    products.categoryName ?: "",
                    products.categoryCode ?: "",
                    products.categoryId ?: "",
                    products.tax ?: "",
                    products.discount ?: "",
                    products.hsn ?: "",
                    orderDetail == null || !editMode,
                    source
                )
            }
        } else if (orderDetail != null) {
            // A null entry in the order's product list is replaced with a default Product, so the
            // loop never throws on a gap.
            for (i in 0 until (orderDetail?.data?.products?.size ?: 0)) {
                val products = orderDetail?.data?.products?.get(i)
                    ?: com.cylezo.cylezo.revamp.apiModels.response.Product()
                // The price is used when it parses above zero; otherwise the product cost is
                // shown. For example, a price of "0" with a cost of "250" prefills 250.
                if (DoubleParser.parse(products.price) > 0.0) {
                    binding.addProductContainer.addPrefilledProduct(
                        products.id.toString(),
                        products.name ?: "",
                        products.quantity.toString(),
                        products.price,
                        products.channelSku,
                        products.channelCategory,
                        "",
                        "",
                        products.tax.toString(),
                        products.discount.toString(),
                        products.hsn ?: "",
                        orderDetail == null || !editMode,
                        source
                    )
                } else {
                    binding.addProductContainer.addPrefilledProduct(
                        products.id.toString(),
                        products.name ?: "",
                        products.quantity.toString(),
                        products.productCost,
                        products.channelSku,
                        products.channelCategory,
                        "",
                        "",
                        products.tax.toString(),
                        products.discount.toString(),
                        products.hsn ?: "",
                        orderDetail == null || !editMode,
                        source
                    )
                }


            }
        }
        // Putting the saved weight back into the container's LiveData lets its observers see the
        // same weight and dimensions the user had before.
        if (savedWeightData != null) {
            binding.addProductContainer.productTotalWeightAndDimensionLiveData.value = savedWeightData
        }
    }

    /**
     * Snapshots every editable value, the product rows and the weight data into fields, so
     * onViewStateRestored can rebuild the form from them.
     */
    override fun onCleanup() {

        orderId = binding.etOrderID.text.toString()
        orderDate = binding.orderDate.text.toString()
        shippingCharges = binding.etShippingCHarges.text.toString()
        giftWrapCharges = binding.etGiftwrapCHarges.text.toString()
        transactionCharges = binding.etTransactionCHarges.text.toString()
        discountCharges = binding.etDiscountCHarges.text.toString()
        resellerName = binding.etResellerName.text.toString()
        customerGstin = binding.etGstin.text.toString()
        savedProducts = binding.addProductContainer.getProductsArray()
        savedWeightData = binding.addProductContainer.productTotalWeightAndDimensionLiveData.value
    }

    /**
     * Debounces product search. Each keystroke cancels the pending timer and starts a 600 ms one,
     * so only a pause of 600 ms triggers a search, with the last query and position.
     */
    override fun onProductQueryChanged(query: String, position: Int) {
        productSearchTimer?.cancel()
        productSearchTimer = object : CountDownTimer(600, 200) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // The position is stored only when the search fires, so the suggestions observer
                // routes results to the row that started this search.
                productSearchPosition = position
                viewModel.searchProduct(query)
            }
        }
        productSearchTimer?.start()
    }

    /**
     * Same 600 ms debounce as the product search, with its own timer, so a category search and a
     * product search do not cancel each other.
     */
    override fun onCategoryQueryChanged(query: String, position: Int) {
        categorySearchTimer?.cancel()
        categorySearchTimer = object : CountDownTimer(600, 200) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                categorySearchPosition = position
                viewModel.searchProductCategory(query)
            }
        }
        categorySearchTimer?.start()
    }

    /**
     * Opens the shared web view activity with a title and a page for looking up HSN codes.
     */
    override fun onHsnInfoClicked() {
        val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
        intent.putExtra("title", "HSN Info")
        intent.putExtra("url", "https://cleartax.in/s/gst-hsn-lookup")
        startActivity(intent)
    }

    /**
     * Only caches the choice in the activity-scoped view model. Nothing on this screen reads it
     * back.
     */
    override fun onCategorySelected(productCategorySuggestionResponse: ProductCategorySuggestionResponse) {
        viewModel.cacheSelectedProductCategory(productCategorySuggestionResponse)
    }

    /**
     * Wires the Next button, order ID generator, payment choice, charges section, charge switches,
     * date picker, the four charge watchers, the channel dropdown and the tag field's touch
     * behaviour.
     */
    private fun initClickListeners() {
        binding.orderDEtailsNext.setSafeOnClickListener {
            // Clears the channel error left by an earlier failed attempt; validateForm sets it
            // again if a channel is still missing.
            binding.selectChannelSection.error = null
            if (validateForm()) {
                val paymentMethod = if (paymentMode == 1) "cod" else "prepaid"
                // Navigation happens only when the product container reports true here, after
                // validateForm has passed.
                if (binding.addProductContainer.scrollToFirstInvalidProduct(binding.rootScrollView)) {
                    Log.d(
                        "CreateOrderDetailsDebug",
                        "OrderDetailNext ${(binding.addProductContainer.getProductsArray().toTypedArray())[0].categoryName}"
                    )


                    // Charges are passed as the raw field text, not as the computed total. Empty
                    // fields therefore arrive as empty strings.
                    val action = CreateOrderDetailsDirections.createOrderPackageDetails(
                        binding.addProductContainer.getProductsArray().toTypedArray(),
                        pickupAddress,
                        customerAddress,
                        packagePricing,
                        binding.etShippingCHarges.text.toString(),
                        paymentMethod,
                        binding.etTransactionCHarges.text.toString(),
                        binding.etGiftwrapCHarges.text.toString(),
                        binding.etDiscountCHarges.text.toString(),
                        binding.etOrderID.text.toString(),
                        "1",
                        binding.orderDate.text.toString(),
                        selectedChannel,
                        customerData ?: CustomerListData(),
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
                        editMode,
                        source,
                    )

                    // The reseller name and GSTIN are trimmed before being passed on. Only a
                    // non-empty trimmed reseller name triggers the analytics event below.
                    val enteredResellerName = binding.etResellerName.text.toString().trim()
                    action.setResellerName(enteredResellerName)
                    action.setGstIn(binding.etGstin.text.toString().trim())
                    action.setUpdateOrderDetail(orderDetail)
                    action.setAddOrderFromCustomerScreen(addOrderFromCustomerScreen)
                    action.setAddOrderStartedFromScreen(addOrderStartedFromScreen)
                    // The gift order switch is encoded as 1 or 0.
                    action.setIsGiftOrder(if (binding.giftOrderSwitch.isChecked) 1 else 0)
                    action.setOrderTags(joinSelectedTags())
                    action.setProductTotalWeightAndDimension(
                        binding.addProductContainer.productTotalWeightAndDimensionLiveData.value
                    )
                    // The source is reduced to one of three labels: "return", "local" for
                    // hyperlocal, and "forward" for everything else, including an empty source.
                    if (enteredResellerName.isNotEmpty()) {
                        OrderHelper.showLogAddResellerNameBranchEvent(
                            context,
                            when {
                                source.lowercase(Locale.ENGLISH).equals("return", ignoreCase = true) -> "return"
                                source.lowercase(Locale.ENGLISH).equals("hyperlocal", ignoreCase = true) -> "local"
                                else -> "forward"
                            }
                        )
                    }
                    ViewUtils.navigateTo(findNavController(), action)
                }
            }
        }
        binding.addProductContainer.setListener(this)
        // Replaces whatever ID is in the field. validateForm does the same only when the field is
        // blank.
        binding.generateOrderId.setSafeOnClickListener {
            binding.etOrderID.setText(generateOrderId().toString())
        }
        binding.chargesToggle.setOnClickListener { onChargesToggleClick(it) }
        binding.selectAddress1.setOnClickListener { onCodSelected(it) }
        binding.addProductButton.setOnClickListener { onAddProductsClick(it) }
        binding.selectAddress2.setOnClickListener { onPrepaidSelected(it) }
        binding.rlOtherChargesHeader.setOnClickListener { onChargesLayoutClick(it) }
        binding.chargesToggle.setOnClickListener { onChargesIconClick(it) }
        // Turning a charge switch on shows its field. Turning it off hides it and writes "0",
        // which the field's watcher then folds into the total.
        binding.switchCreateOrderGiftWrapper.setOnCheckedChangeListener { buttonView, isChecked ->
            onGiftWrapToggled(buttonView, isChecked)
        }
        binding.switchCreateOrderOtherTransaction.setOnCheckedChangeListener { buttonView, isChecked ->
            onTransactionToggled(buttonView, isChecked)
        }
        binding.switchCreateOrderOtherDiscount.setOnCheckedChangeListener { buttonView, isChecked ->
            onDiscountToggled(buttonView, isChecked)
        }
        binding.switchCreateOrderOtherShipping.setOnCheckedChangeListener { buttonView, isChecked ->
            onShippingToggled(buttonView, isChecked)
        }
        binding.cvCreateOrder.background =
            BackgroundDrawableHelper.createRoundedBackground(
                R.color.grey_100,
                R.color.imageBackground,
                R.dimen.dp_1,
                R.dimen.margin_smallest,
                R.dimen.margin_smallest,
                requireContext(),
            )

        // The picker opens from the date field's right-hand call to action.
        val endIconView = binding.orderDate.findViewById<TextView>(R.id.rightCtaTv)
        endIconView.setSafeOnClickListener {
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setTitleText("Order Date")
            builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            val calendar: Calendar = Calendar.getInstance()
            // DateValidatorPointForward allows only dates on or after this point, so the earliest
            // selectable date is six months before today and future dates remain open.
            calendar.add(Calendar.MONTH, -6)
            val maxDate = calendar.timeInMillis
            val constraintsBuilder =
                CalendarConstraints.Builder().setValidator(DateValidatorPointForward.from(maxDate))
            builder.setCalendarConstraints(constraintsBuilder.build())
            val picker = builder.build()
            picker.show(childFragmentManager, picker.toString())
            picker.addOnNegativeButtonClickListener {
                picker.dismiss()
            }
            // The picker returns UTC milliseconds, which are formatted with the app's dashed date
            // format.
            picker.addOnPositiveButtonClickListener {
                binding.orderDate.setText(Helper.getDashDateFormat().format(it))
            }
        }
        // The four charge watchers repeat one formula: product total plus transaction, shipping
        // and gift wrap charges, minus the discount. For example, 1000 + 10 + 50 + 20 − 30 = 1050.
        // Each watcher reads its own field from the new text and the other three from their
        // EditTexts.
        binding.etTransactionCHarges.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                // Emptying this field counts it as zero. In this branch the insurance note is made
                // visible only when the total equals BigDecimal.ZERO and is hidden above the
                // limit; otherwise its visibility is left unchanged.
                if (p0?.toString().isNullOrEmpty()) {
                    var total = BigDecimal(packagePricing.totalPrice.toString())
                        .add(BigDecimal(0.0.toString()))
                    if (binding.etGiftwrapCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etGiftwrapCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etShippingCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etShippingCHarges.text.toString())
                                .toString()
                        )
                    )

                    if (binding.etDiscountCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etDiscountCHarges.text.toString())
                                .toString()
                        ).unaryMinus()
                    )
                    // The note is never shown for return orders. For other orders it is shown when
                    // the total is at or below insuranceLimit.
                    if (total.compareTo(
                            BigDecimal.valueOf(
                                insuranceLimit.toLong()
                            )
                        ) <= 0 && source.lowercase(Locale.ENGLISH) != ("return")
                    ) {
                        Log.e("refund", "etTransaction")
                        if (total == BigDecimal.ZERO) {
                            binding.tvShipmentLostInsuranceNote.visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvShipmentLostInsuranceNote.visibility = View.GONE
                    }
                    // Only the displayed total changes here. totalAmount, which validateForm
                    // checks, is assigned only by the product total observer.
                    binding.packagePriceTvTotal.text =
                        resources.getString(R.string.rupee_symbol) + " " + CurrencyFormatter.format(
                            total
                        )

                } else {
                    // Any positive amount switches the matching toggle on, which makes the field
                    // visible. Typing "0" leaves the switch as it is.
                    val tarnsationTextValue = p0?.toString()?.let { DoubleParser.parse(it) } ?: 0.0
                    if (tarnsationTextValue > 0) {
                        binding.switchCreateOrderOtherTransaction.isChecked = true
                    }
                    // Building BigDecimal from the parsed double's string form keeps a value such
                    // as 10.1 as 10.1, not its binary expansion.
                    var total = BigDecimal(packagePricing.totalPrice.toString())
                    if (!p0.isNullOrEmpty()) {
                        total = total.add(
                            BigDecimal(
                                DoubleParser.parse(p0.toString())
                                    .toString()
                            )
                        )
                    }
                    if (binding.etShippingCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etShippingCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etGiftwrapCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etGiftwrapCHarges.text.toString())
                                .toString()
                        )
                    )
                    // The discount is the only charge that is subtracted. A value of 30 lowers the
                    // total by 30.
                    if (binding.etDiscountCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etDiscountCHarges.text.toString())
                                .toString()
                        ).unaryMinus()
                    )
                    if (total.compareTo(
                            BigDecimal.valueOf(
                                insuranceLimit.toLong()
                            )
                        ) <= 0 && source.lowercase(Locale.ENGLISH) != ("return")
                    ) {
                        Log.e("refund", "etTransaction")
                        binding.tvShipmentLostInsuranceNote.visibility = View.VISIBLE
                    } else {
                        binding.tvShipmentLostInsuranceNote.visibility = View.GONE
                    }
                    binding.packagePriceTvTotal.text =
                        resources.getString(R.string.rupee_symbol) + " " + CurrencyFormatter.format(
                            total
                        )
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // Same formula as the transaction watcher, driven by the gift wrap field. This watcher
        // also passes 3 as a second argument to CurrencyFormatter.format.
        binding.etGiftwrapCHarges.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                if (p0?.toString().isNullOrEmpty()) {
                    var total = BigDecimal(packagePricing.totalPrice.toString())
                        .add(BigDecimal(0.0.toString()))
                    if (binding.etTransactionCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etTransactionCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etShippingCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etShippingCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etDiscountCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etDiscountCHarges.text.toString())
                                .toString()
                        ).unaryMinus()
                    )
                    if (total.compareTo(
                            BigDecimal.valueOf(
                                insuranceLimit.toLong()
                            )
                        ) <= 0 && source.lowercase(Locale.ENGLISH) != ("return")
                    ) {
                        Log.e("refund", "etGiftWrap")
                        if (total == BigDecimal.ZERO) {
                            binding.tvShipmentLostInsuranceNote.visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvShipmentLostInsuranceNote.visibility = View.GONE
                    }
                    binding.packagePriceTvTotal.text =
                        resources.getString(R.string.rupee_symbol) + " " + CurrencyFormatter.format(
                            total,
                            3
                        )
                } else {
                    // A positive gift wrap amount turns the gift wrap switch on, and
                    // onGiftWrapToggled then shows the field.
                    val giftNapCHargesValue = p0?.toString()?.let { DoubleParser.parse(it) } ?: 0.0
                    if (giftNapCHargesValue > 0) {
                        binding.switchCreateOrderGiftWrapper.isChecked = true
                    }
                    var total = BigDecimal(packagePricing.totalPrice.toString())
                    if (!p0.isNullOrEmpty()) {
                        total = total.add(
                            BigDecimal(
                                DoubleParser.parse(p0.toString())
                                    .toString()
                            )
                        )
                    }
                    if (binding.etShippingCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etShippingCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etTransactionCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etTransactionCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etDiscountCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etDiscountCHarges.text.toString())
                                .toString()
                        ).unaryMinus()
                    )
                    if (total.compareTo(
                            BigDecimal.valueOf(
                                insuranceLimit.toLong()
                            )
                        ) <= 0 && source.lowercase(Locale.ENGLISH) != ("return")
                    ) {
                        Log.e("refund", "etGiftWrap")
                        binding.tvShipmentLostInsuranceNote.visibility = View.VISIBLE
                    } else {
                        binding.tvShipmentLostInsuranceNote.visibility = View.GONE
                    }
                    binding.packagePriceTvTotal.text =
                        resources.getString(R.string.rupee_symbol) + " " + CurrencyFormatter.format(
                            total,
                            3
                        )
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // Same formula, driven by the shipping field. In the non-empty branch the new value is
        // read back from the EditText, which already holds the text passed in.
        binding.etShippingCHarges.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                if (p0?.toString().isNullOrEmpty()) {
                    var total = BigDecimal(packagePricing.totalPrice.toString())
                        .add(BigDecimal(0.0.toString()))
                    if (binding.etGiftwrapCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etGiftwrapCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etTransactionCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etTransactionCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etDiscountCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etDiscountCHarges.text.toString())
                                .toString()
                        ).unaryMinus()
                    )
                    if (total.compareTo(
                            BigDecimal.valueOf(
                                insuranceLimit.toLong()
                            )
                        ) <= 0 && source.lowercase(Locale.ENGLISH) != ("return")
                    ) {
                        Log.e("refund", "etShipping")
                        if (total == BigDecimal.ZERO) {
                            binding.tvShipmentLostInsuranceNote.visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvShipmentLostInsuranceNote.visibility = View.GONE
                    }
                    binding.packagePriceTvTotal.text =
                        resources.getString(R.string.rupee_symbol) + " " + CurrencyFormatter.format(
                            total
                        )
                } else {
                    // A positive shipping amount turns the shipping switch on.
                    val shippingChargesValue = p0?.toString()?.let { DoubleParser.parse(it) } ?: 0.0
                    if (shippingChargesValue > 0) {
                        binding.switchCreateOrderOtherShipping.isChecked = true
                    }
                    var total = BigDecimal(packagePricing.totalPrice.toString())
                    if (!p0.isNullOrEmpty()) {
                        total = total.add(
                            BigDecimal(
                                DoubleParser.parse(binding.etShippingCHarges.text.toString())
                                    .toString()
                            )
                        )
                    }
                    if (binding.etGiftwrapCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etGiftwrapCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etTransactionCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etTransactionCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etDiscountCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etDiscountCHarges.text.toString())
                                .toString()
                        ).unaryMinus()
                    )
                    if (total.compareTo(
                            BigDecimal.valueOf(
                                insuranceLimit.toLong()
                            )
                        ) <= 0 && source.lowercase(Locale.ENGLISH) != ("return")
                    ) {
                        Log.e("refund", "etShipping")
                        binding.tvShipmentLostInsuranceNote.visibility = View.VISIBLE
                    } else {
                        binding.tvShipmentLostInsuranceNote.visibility = View.GONE
                    }
                    binding.packagePriceTvTotal.text =
                        resources.getString(R.string.rupee_symbol) + " " + CurrencyFormatter.format(
                            total
                        )
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // Same formula, driven by the discount field, except that this field's own value is
        // subtracted instead of added.
        binding.etDiscountCHarges.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                if (p0?.toString().isNullOrEmpty()) {
                    // With the discount emptied, the total is the product total plus the other
                    // three charges.
                    var total = BigDecimal(packagePricing.totalPrice.toString())
                        .subtract(BigDecimal(0.0.toString()))
                    if (binding.etGiftwrapCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etGiftwrapCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etTransactionCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etTransactionCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etShippingCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etShippingCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (total.compareTo(
                            BigDecimal.valueOf(
                                insuranceLimit.toLong()
                            )
                        ) <= 0 && source.lowercase(Locale.ENGLISH) != ("return")
                    ) {
                        Log.e("refund", "etDiscount")
                        if (total == BigDecimal.ZERO) {
                            binding.tvShipmentLostInsuranceNote.visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvShipmentLostInsuranceNote.visibility = View.GONE
                    }
                    binding.packagePriceTvTotal.text =
                        resources.getString(R.string.rupee_symbol) + " " + CurrencyFormatter.format(
                            total
                        )
                } else {
                    // A positive discount turns the discount switch on. Its value is then
                    // subtracted from the total, for example 1000 − 100 + 50 = 950 with 50
                    // shipping.
                    val discountChargesValue = p0?.toString()?.let { DoubleParser.parse(it) } ?: 0.0
                    if (discountChargesValue > 0) {
                        binding.switchCreateOrderOtherDiscount.isChecked = true
                    }
                    var total = BigDecimal(packagePricing.totalPrice.toString())
                    if (!p0.isNullOrEmpty()) {
                        total = total.subtract(
                            BigDecimal(
                                DoubleParser.parse(p0.toString())
                                    .toString()
                            )
                        )
                    }
                    if (binding.etGiftwrapCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etGiftwrapCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etTransactionCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etTransactionCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (binding.etShippingCHarges.text.toString()
                            .isNotEmpty()
                    ) total = total.add(
                        BigDecimal(
                            DoubleParser.parse(binding.etShippingCHarges.text.toString())
                                .toString()
                        )
                    )
                    if (total.compareTo(
                            BigDecimal.valueOf(
                                insuranceLimit.toLong()
                            )
                        ) <= 0 && source.lowercase(Locale.ENGLISH) != ("return")
                    ) {
                        Log.e("refund", "etDiscount")
                        binding.tvShipmentLostInsuranceNote.visibility = View.VISIBLE
                    } else {
                        binding.tvShipmentLostInsuranceNote.visibility = View.GONE
                    }
                    binding.packagePriceTvTotal.text =
                        resources.getString(R.string.rupee_symbol) + " " + CurrencyFormatter.format(
                            total
                        )
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // Clears focus from the channel section when its dropdown closes.
        binding.selectChannel.setOnDismissListener {
            binding.selectChannelSection.clearFocus()
        }
        // Long press is disabled and a touch opens the suggestion dropdown. The event is still
        // passed to the view's own onTouchEvent, so cursor placement and clicks keep working.
        binding.orderTagsAutocomplete.isLongClickable = false
        binding.orderTagsAutocomplete.setOnTouchListener { touchedView, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                binding.orderTagsAutocomplete.showDropDown()
            }
            touchedView?.onTouchEvent(event) ?: true
        }
    }

    /**
     * Deselects prepaid only if it was the current mode, then selects cash on delivery. The two
     * options act as a pair of exclusive buttons.
     */
    private fun onCodSelected(it: View) {
        with(binding) {
            if (paymentMode == 2) selectAddress2.isSelected = false
            selectAddress1.isSelected = true
        }
        paymentMode = 1
    }

    /**
     * Appends another empty product row for the current source, using the scroll view passed in.
     */
    private fun onAddProductsClick(it: View) {
        with(binding) {
            addProductContainer.addProductViewToContainer(source, rootScrollView)
        }
    }

    /**
     * Mirror of onCodSelected. It deselects cash on delivery only when that was the current mode.
     */
    private fun onPrepaidSelected(it: View) {
        with(binding) {
            if (paymentMode == 1) selectAddress1.isSelected = false
            selectAddress2.isSelected = true
        }
        paymentMode = 2
    }

    /**
     * The header and the icon both route to the same toggle, so the charges section stays in sync
     * with chargesExpanded.
     */
    private fun onChargesLayoutClick(it: View) = onChargesToggleClick(it)

    private fun onChargesIconClick(it: View) = onChargesToggleClick(it)

    // Each charge field shows and hides with its TextInputLayout (the field's parent's parent), so
    // its label goes with it.
    private fun onGiftWrapToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        with(binding) {
            if (isChecked) {
                (etGiftwrapCHarges.parent.parent as View).visibility = View.VISIBLE
            } else {
                (etGiftwrapCHarges.parent.parent as View).visibility = View.INVISIBLE
                // INVISIBLE keeps the field's space in the layout. Writing "0" runs the field's
                // watcher, which recomputes the total without this charge and, since 0 is not
                // positive, leaves the switch off.
                etGiftwrapCHarges.setText("0")
            }
        }
    }

    /**
     * Same pattern for the transaction charge. Switching it off zeroes the charge through its
     * watcher.
     */
    private fun onTransactionToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        with(binding) {
            if (isChecked) {
                (etTransactionCHarges.parent.parent as View).visibility = View.VISIBLE
            } else {
                (etTransactionCHarges.parent.parent as View).visibility = View.INVISIBLE
                etTransactionCHarges.setText("0")
            }
        }
    }

    /**
     * Same pattern for the discount. Switching it off writes "0", so nothing is subtracted.
     */
    private fun onDiscountToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        with(binding) {
            if (isChecked) {
                (etDiscountCHarges.parent.parent as View).visibility = View.VISIBLE
            } else {
                (etDiscountCHarges.parent.parent as View).visibility = View.INVISIBLE
                etDiscountCHarges.setText("0")
            }
        }
    }

    /**
     * Same pattern for shipping. Switching it off zeroes the shipping charge.
     */
    private fun onShippingToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        with(binding) {
            if (isChecked) {
                (etShippingCHarges.parent.parent as View).visibility = View.VISIBLE
            } else {
                (etShippingCHarges.parent.parent as View).visibility = View.INVISIBLE
                etShippingCHarges.setText("0")
            }
        }
    }

    /**
     * Flips chargesExpanded and rotates the toggle icon to match. The visibility is set after each
     * animation call, so the end state does not depend on ViewAnimations.
     */
    private fun onChargesToggleClick(view: View) {
        with(binding) {
            if (!chargesExpanded) {
                // Expand
                chargesExpanded = true
                ViewAnimations.rotate(chargesToggle, true)
                ViewAnimations.expand(chargesLayout)
                chargesLayout.visibility = View.VISIBLE
            } else {
                // Collapse
                chargesExpanded = false
                ViewAnimations.rotate(chargesToggle, false)
                ViewAnimations.collapse(chargesLayout)
                chargesLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Attaches the download progress observer and the channel list observer; both are tied to the
     * view lifecycle.
     */
    private fun observeUi() {
        downloadingLd.observe(viewLifecycleOwner) { downloading ->
            if (downloading) {
                showProgressDialogById(R.string.downloading)
            } else {
                dismissProgressDialog()
            }
        }
        // An empty or null list only shows a snackbar and leaves the previous channels and
        // selection in place.
        viewModel.channelList.observe(viewLifecycleOwner) { data ->
            if (data.isNullOrEmpty()) {
                ViewUtils.showSnackBar(
                    binding.addOrderDetailsLayout,
                    "No channel list available",
                )
            } else {
                // Refilled in place because the adapter and the click handler below both hold this
                // same list.
                channelList.clear()
                channelList.addAll(data)

                val channelAdapter = ChannelSpinnerAdapter(
                    requireActivity(),
                    R.layout.address_spinner_item,
                    R.id.spinnerText,
                    channelList
                )
                binding.selectChannel.setAdapter(channelAdapter)
                // Setting the text with filtering off (false) keeps the dropdown from reopening
                // with a filtered list after a pick.
                binding.selectChannel.setOnItemClickListener { _, view, position, _ ->
                    view?.findViewById<AppCompatTextView>(R.id.spinnerName)?.text = channelList[position].name
                    view?.findViewById<AppCompatTextView>(R.id.spinnerNumber)?.text = ""
                    selectedChannel = channelList[position]
                    binding.selectChannel.setText(channelList[position].name, false)
                }
                // For an existing order, selects the channel whose id matches the order's
                // channelId (0 when missing), whose lowercased baseChannelCode equals "cs" and
                // whose status is "active" in any case. In edit mode the selector is then locked.
                if (orderDetail != null) {
                    for (i in 0 until channelList.size) {
                        if (channelList[i].id == (orderDetail?.data?.channelId ?: 0).toLong()) {
                            if (channelList[i].baseChannelCode?.lowercase(Locale.getDefault())
                                    .equals("cs")
                            ) {
                                if (channelList[i].status.lowercase(Locale.getDefault())
                                        .equals("active", ignoreCase = true)
                                ) {
                                    selectedChannel = channelList[i]
                                    binding.selectChannel.setText(channelList[i].name, false)
                                    if (editMode) {
                                        binding.selectChannelSection.isEnabled = false
                                    }
                                }
                            }
                        }
                    }
                }
                // If nothing is selected yet, the first channel is chosen, and it is also locked
                // in edit mode. A selection made earlier survives later emissions unless the order
                // match replaces it.
                if (selectedChannel == null && channelList.size > 0) {
                    selectedChannel = channelList[0]
                    binding.selectChannel.setText(channelList[0].name, false)
                    if (editMode) {
                        binding.selectChannelSection.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets an error or a snackbar
     * and focus. A blank order ID is filled in automatically and does not fail the form.
     */
    private fun validateForm(): Boolean {
        // An empty GSTIN is allowed. A non-empty one shorter than 15 characters is rejected;
        // longer input is not checked here.
        if (binding.etGstin.text.toString().isNotEmpty() && binding.etGstin.text.toString().length < 15) {
            binding.etGstin.error = "Please enter valid GST Number"
            binding.etGstin.parent.requestChildFocus(binding.etGstin, binding.etGstin)
            return false
        }

        // Fills in a generated ID so that navigation always carries a non-blank order ID.
        if (binding.etOrderID.text.toString().isBlank()) {
            binding.etOrderID.setText(generateOrderId().toString())
        }

        if (binding.orderDate.text.toString().isBlank()) {
            binding.orderDate.setError("Please select an Order date")
            binding.orderDate.parent.requestChildFocus(
                binding.orderDate,
                binding.orderDate
            )
            return false
        }

        if (selectedChannel == null) {
            binding.selectChannelSection.error = "Please select a channel"
            binding.selectChannelSection.parent.requestChildFocus(
                binding.selectChannelSection,
                binding.selectChannelSection
            )
            return false
        }

        // Rejects the form when the product total or the quantity is zero or negative, and moves
        // focus to the product container.
        if (packagePricing.totalPrice <= 0.0 || packagePricing.totalQuantity <= 0) {
            ViewUtils.showSnackBar(
                binding.addOrderDetailsLayout,
                "Product total can not be zero(0)",
            )
            binding.addProductContainer.parent.requestChildFocus(
                binding.addProductContainer,
                binding.addProductContainer
            )
            return false
        }

        // Uses the value from the product total observer. For example, products of 100 with a
        // discount of 100 give 0 and are rejected.
        if (totalAmount <= 0.0) {
            ViewUtils.showSnackBar(
                binding.addOrderDetailsLayout,
                "Please adjust other charges , Total can not be zero(0)",
            )
            binding.rlOtherChargesHeader.parent.requestChildFocus(
                binding.rlOtherChargesHeader,
                binding.rlOtherChargesHeader
            )
            return false
        }

        // paymentMode is set only to 1 or 2 in this class, so this check guards the invariant
        // rather than a choice the user can leave empty.
        if (paymentMode != 1 && paymentMode != 2) {
            ViewUtils.showSnackBar(
                binding.addOrderDetailsLayout,
                "Please select a payment mode",
            )
            binding.llPaymentMode.parent.requestChildFocus(
                binding.llPaymentMode,
                binding.llPaymentMode
            )
            return false
        }

        return true
    }

    /**
     * Animates from the current raw progress to target × 100 over 500 ms. Callers pass targets on
     * the same scale as setProgressMax.
     */
    private fun animateProgress(progressBar: ProgressBar, target: Int) {
        val animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, target * 100)
        animator.duration = 500
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    /**
     * Uses the same ×100 scale as animateProgress, which makes the animation smoother; a target of
     * 300 gives a max of 30000.
     */
    private fun setProgressMax(progressBar: ProgressBar, target: Int) {
        progressBar.max = target * 100
    }

    /**
     * Runs on each successful tag response. It rebuilds the suggestions and the adapter and
     * attaches another text watcher and another handleTagInput to the field.
     */
    private fun setUpTagInput(tags: ArrayList<OrderTag>) {
        tagSuggestions = TagConverter.toTagNames(tags)
        tagAdapterItems.clear()
        tagAdapterItems.addAll(tagSuggestions)
        tagAdapter = TagAdapter(
            requireContext(),
            R.layout.item_tags,
            R.id.tagName,
            tagAdapterItems
        )

        binding.orderTagsAutocomplete.setAdapter(tagAdapter)
        binding.orderTagsAutocomplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Filtering runs after each edit with the full current text.
                filterTagSuggestions(s.toString())
            }
        })

        // The callback receives the chosen or typed text. An entry of the form "Add <query>..." is
        // turned back into the bare tag before the chip is added.
        binding.orderTagsAutocomplete.handleTagInput(
            tagAdapter!!,
            tagSuggestions
        ) { tagTxt ->
            var currentTag = tagTxt
            // Only the word right after "Add " is kept and "..." is stripped, so "Add urgent..."
            // becomes "urgent". Text with no second word hits the catch and adds nothing.
            if (currentTag.startsWith("Add ")) {
                try {
                    currentTag = tagTxt.split(" ").toTypedArray()[1]
                        .replace("...", "")
                } catch (_: Exception) {
                    return@handleTagInput
                }
            }
            // An empty tag is ignored. A successful add clears the input so the next tag can be
            // typed.
            if (currentTag.isNotEmpty()) {
                addTagChip(currentTag)
                binding.orderTagsAutocomplete.setText(null)
            }
        }
    }

    /**
     * Duplicates are ignored. A new tag becomes a chip with a removal callback and is taken out of
     * the suggestions, so it cannot be picked twice.
     */
    private fun addTagChip(tag: String) {
        if (!selectedTags.contains(tag)) {
            selectedTags.add(tag)
            updateTagHint()
            binding.tagsChipGroup.addChip(tag) { removedTag ->
                onTagRemoved(removedTag)
            }
            tagAdapter?.remove(tag)
            tagAdapter?.filter?.filter(tag, null)
        }
    }

    /**
     * Rebuilds the adapter each time: an "Add <query>..." entry when the text is new and
     * non-empty, then all known tags minus the selected ones, filtered by the query.
     */
    private fun filterTagSuggestions(query: String) {
        tagAdapter?.clear()
        if (!tagSuggestions.contains(query) && query.isNotEmpty()) {
            tagAdapter?.add("Add $query...")
        }
        tagAdapter?.addAll(tagSuggestions)

        for (s in selectedTags) {
            tagAdapter?.remove(s)
        }
        tagAdapter?.filter?.filter(query, null)
    }

    /**
     * The removed tag is returned to the suggestions, and an empty filter shows the whole list
     * again.
     */
    private fun onTagRemoved(tag: String) {
        selectedTags.remove(tag)
        tagAdapter?.add(tag)
        tagAdapter?.filter?.filter("", null)
        updateTagHint()
    }

    /**
     * The hint shows only while no tag is selected, so it does not sit next to the chips.
     */
    private fun updateTagHint() {
        binding.orderTagsAutocomplete.hint = if (selectedTags.isEmpty()) {
            getString(R.string.hint_enter_order_tag)
        } else {
            ""
        }
    }

    /**
     * Joins the tags with commas, for example ["a", "b"] → "a,b". No tags give an empty string.
     */
    private fun joinSelectedTags() = try {
        selectedTags.joinToString(",")
    } catch (e: Exception) {
        ""
    }

    /**
     * Only SUCCESS responses with data build the tag input. Loading and error states leave the
     * field without suggestions.
     */
    private fun observeTagResource() {
        viewModel.getTags().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    (result.data as OrderTagResponse?)?.data?.let { tags ->
                        setUpTagInput(tags)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Product total updates recompute the displayed product price, the grand total with charges,
     * totalAmount and the insurance note. The two suggestion observers route search results to the
     * row that started the search.
     */
    private fun observeLiveData() {
        binding.addProductContainer.getProductTotalLiveData().observe(viewLifecycleOwner) { data ->
            packagePricing = data
            binding.packagePriceTv.text =
                resources.getString(R.string.rupee_symbol) + " " + CurrencyFormatter.format(
                    BigDecimal(data.totalPrice.toString())
                )
            // Doubles are used here, unlike the BigDecimal arithmetic in the charge watchers. For
            // example, products of 1000 with 50 shipping and a discount of 30 give 1020.
            var total =
                0.0
            if (binding.etShippingCHarges.text.toString()
                    .isNotEmpty()
            ) total += DoubleParser.parse(binding.etShippingCHarges.text.toString())
            if (binding.etGiftwrapCHarges.text.toString()
                    .isNotEmpty()
            ) total += DoubleParser.parse(binding.etGiftwrapCHarges.text.toString())
            if (binding.etTransactionCHarges.text.toString()
                    .isNotEmpty()
            ) total += DoubleParser.parse(binding.etTransactionCHarges.text.toString())
            if (binding.etDiscountCHarges.text.toString()
                    .isNotEmpty()
            ) total -= DoubleParser.parse(binding.etDiscountCHarges.text.toString())
            // Only this observer assigns totalAmount, so validateForm sees charges as they stood
            // at the last product total update.
            totalAmount = data.totalPrice.toDouble() + total
            binding.packagePriceTvTotal.text =
                resources.getString(R.string.rupee_symbol) + " " + CurrencyFormatter.format(
                    BigDecimal(totalAmount.toString())
                )
            // Same rule as the watchers: the note is shown at or below insuranceLimit unless the
            // source is return.
            if (totalAmount <= insuranceLimit && source.lowercase(Locale.ENGLISH) != ("return")
            ) {
                Log.e("refund", "productLIveData")
                binding.tvShipmentLostInsuranceNote.visibility = View.VISIBLE
            } else {
                binding.tvShipmentLostInsuranceNote.visibility = View.GONE
            }
        }
        // Null results are ignored. Non-null results go to the row recorded when the debounced
        // search fired.
        viewModel.productSuggestions.observe(viewLifecycleOwner) { dataList ->
            dataList?.let {
                binding.addProductContainer.setProductSuggestions(requireActivity(), it, productSearchPosition)
            }
        }
        viewModel.categorySuggestions.observe(viewLifecycleOwner) { dataList ->
            dataList?.let {
                binding.addProductContainer.setCategorySuggestions(requireActivity(), it, categorySearchPosition)
            }
        }
    }

}
