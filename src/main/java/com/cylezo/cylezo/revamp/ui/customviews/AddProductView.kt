/*
 * Builds an order's product list as a vertical form. Each row is a ProductView added to
 * base_product_container, and its position is stored both as its index in products and as the tag
 * on every input in that row. Text watchers and callbacks read that tag when an event fires. They
 * write the edit into the matching Product, recompute totals on a background coroutine, and ask
 * the host through AddProductListener for name and category suggestions, which come back through
 * setProductSuggestions and setCategorySuggestions. Rows are added empty by
 * addProductViewToContainer, which first validates the last row, or filled by addPrefilledProduct;
 * deleting a row retags the rows after it. Call setActivity and setListener before rows are used,
 * and read results through the three LiveData getters and getProductsArray.
 */
package com.cylezo.cylezo.revamp.ui.customviews

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.adapters.ProductSuggestionAdapter
import com.microsoft.clarity.dialogs.SearchProductCategoryDialog
import com.microsoft.clarity.ko.ProductSuggestion
import com.microsoft.clarity.utils.ExpandCollapseAnimator
import com.microsoft.clarity.utils.hide
import com.microsoft.clarity.utils.scrollToPoint
import com.microsoft.clarity.utils.show
import com.microsoft.clarity.views.ProductView
import com.microsoft.clarity.views.toDoubleOrZero
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.ProductWeightData
import com.cylezo.cylezo.revamp.apiModels.response.ProductWeightResponse
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.models.Product
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.trackShowMoreProductDetails
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.text.Regex

class AddProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), View.OnClickListener, SearchProductCategoryDialog.Listener {
    /**
     * Number of rows added and not yet deleted. It is used as the index and tag of the next row,
     * so the code relies on it staying equal to products.size and to the container's child count.
     */
    private var productCount = 0
    /**
     * Set by initView to the view that View.inflate returns. With this as the root, that is this
     * view itself, so lookups of base_product_container search this layout.
     */
    private lateinit var rootView : View
    private var listener: AddProductListener? = null
    private var context2: Context? = null
    private var productEditable: Boolean = false
    /**
     * Set just before a chosen suggestion is written into a name field. ProductNameTextWatcher
     * clears it and skips one debounced query for that programmatic change.
     */
    private var productSelected: Boolean = false
    private var categorySelected: Boolean = false
    
    /**
     * One debounce timer shared by all rows, so a keystroke in any name field cancels the query
     * still pending from any other row.
     */
    private var countDownTimer: android.os.CountDownTimer? = null

    /**
     * Supplies the fragment manager for the category dialog; showCategoryDialog returns early
     * while this is null.
     */
    private var activity: AppCompatActivity? = null
    /**
     * The most recently shown category dialog, kept so setCategorySuggestions can push results
     * into it.
     */
    private var searchDialog: SearchProductCategoryDialog? = null
    /**
     * Order type from the last add call. It is compared case-insensitively with international and
     * return to choose which HSN and category fields a row shows.
     */
    private var orderSource : String = ""
    /**
     * One Product per row, in container order. Index i matches child i of base_product_container
     * and the tag i on that row's inputs.
     */
    internal var products = ArrayList<Product>()
    /**
     * Total quantity and price after discount, posted by updateProductPricing from a background
     * thread.
     */
    private var productTotalLiveData = MutableLiveData<PackagePricingModel>()
    /**
     * Comma-joined ids of rows that have a non-blank id, republished when a suggestion is picked
     * and when a row is deleted.
     */
    private var selectedProductIdsLiveData = MutableLiveData<String>()
    /**
     * Weight and dimension data for the row whose weight was fetched last, or an empty
     * ProductWeightData after that row is cleared or deleted.
     */
    internal var productTotalWeightAndDimensionLiveData =
        MutableLiveData<ProductWeightData>()
    /**
     * Row index whose data is in productTotalWeightAndDimensionLiveData; it stays -1 until a
     * weight fetch succeeds.
     */
    private var lastWeightIndex: Int = -1

    /**
     * Lowercase names that are rejected as product names. The name is lowercased with
     * Locale.ENGLISH before the lookup, so matching ignores case but not surrounding spaces: a
     * name with a trailing space is not found.
     */
    private val blockedProductNames = hashSetOf<String>()
    /**
     * Matches when the name contains any digit anywhere, so a name such as A4 paper is rejected.
     */
    private val digitsRegex = Regex("[0-9]+")

    /**
     * Matches when the name contains any character from this class, which mixes punctuation with
     * tab, carriage return, newline and form feed.
     */
    private val invalidNameRegex = Regex("[!#\$%&(){|}~:;<=>?@*+,.-/^_\\t\\r\\n\\f]+")

    /**
     * Latest category suggestions from the host, replaced whole on each setCategorySuggestions
     * call.
     */
    private var categorySuggestions = ArrayList<ProductCategorySuggestionResponse>()
    /**
     * Latest name suggestions. onProductSuggestionSelected indexes this list with the dropdown
     * position, so it must hold the same items, in the same order, as the adapter the user picked
     * from.
     */
    private var productSuggestions = ArrayList<ProductSuggestion>()

    /**
     * Parent of the pricing coroutines; cancelling it stops any totals still being computed.
     */
    val parentJob = Job()
    /**
     * The getter builds a new context on each read, but coroutineScope reads it only once, at
     * construction.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default


    //PARENT JOB will be automatically become the parent job when created like this
    private val coroutineScope = CoroutineScope(coroutineContext)

    /**
     * Catches exceptions thrown in pricing coroutines, such as NumberFormatException when units is
     * not an integer, and only prints them, so no total is posted for that update.
     */
    val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    }

    /**
     * Main-thread scope used by addProductViewToContainer. Launching on Dispatchers.Main posts the
     * work, so the new row appears after the call returns, not during it.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    // Lazily access the ViewModel using Lazy delegate
    private val viewModelLazy: Lazy<CreateOrderViewModel?> = lazy {
        // Resolved on the first read of viewModel. If the view is not attached yet, no owner is
        // found, and lazy keeps that null for the life of this view.
        findViewTreeViewModelStoreOwner()?.let { viewTreeOwner ->
            ViewModelProvider(viewTreeOwner)[CreateOrderViewModel::class.java]
        }
    }

    /**
     * Null when no ViewModelStoreOwner was found; observeProductWeight then fetches nothing.
     */
    private val viewModel: CreateOrderViewModel?
        get() = viewModelLazy.value // Lazily initialized

    init {
        // Inflates the layout and fills the blocked-name set as soon as the view is constructed.
        initView(context, attrs, null)
    }


    /**
     * Callbacks the host implements to supply suggestions and to react to category picks and HSN
     * info taps.
     */
    interface AddProductListener {
        /**
         * Receives the category dialog's search text and the row index; the host answers by
         * calling setCategorySuggestions.
         */
        fun onCategoryQueryChanged(query: String, position: Int)
        fun onCategorySelected(productCategorySuggestionResponse: ProductCategorySuggestionResponse)
        fun onHsnInfoClicked()
        /**
         * Has an empty default body, so a host may ignore name queries. When it does answer, it
         * calls setProductSuggestions with the row index it was given.
         */
        fun onProductQueryChanged(query: String, position: Int) {}
    }



    /**
     * Inflates product_view_contaner with this view as root, so the container becomes a child of
     * this LinearLayout, then fills blockedProductNames.
     */
    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) {
        val view =  View.inflate(context, R.layout.product_view_contaner,this)
        rootView = view
        this.context2= context
        initBlockedNames()
    }

    /**
     * Runs once at construction. Every entry is lowercase to match the lowercased lookup done by
     * the validators.
     */
    private fun initBlockedNames() {
        with(blockedProductNames) {
            add("amazon")
            add("flipkart")
            add("ebay")
            add("instagram")
            add("whatsapp")
            add("facebook")
            add("myntra")
            add("others")
            add("default")
            add("gift")
            add("sample")
            add("samples")
            add("sample pack")
            add("sample product")
            add("decent")
            add("custom")
            add("customs")
            add("costum")
            add(".")
            add("parcel")
            add("parcels")
            add("box")
            add("mix")
            add("mix item")
            add("misc")
            add("miscellaneous")
            add("material")
            add("top")
            add("fabric")
            add("fashion")
            add("white")
            add("na")
            add("nb")
            add("test")
        }
    }

    /** Returns true when the product at [pos] is missing or fails any of the validation rules. */
    fun isProductInvalid(pos: Int): Boolean {
        // The conditions, in order: a non-negative pos; a price above 0; a name that is not blank,
        // not one character long, has no digits and no characters from invalidNameRegex, and is
        // not blocked; a SKU of at least 3 characters that is not blank; units that are not blank
        // and above 0; and, for international orders, an HSN above 0. A pos past the end of
        // products throws instead of returning true. toInt on units throws on text that is not an
        // integer; an hsn that is not an integer counts as 0.
        return !(pos >= 0 && (products[pos].sellingPrice?.toDoubleOrZero() ?: 0.0) > 0 &&
            (!products[pos].name.isNullOrBlank() &&
                (products[pos].name?.length ?: 0) != 1 && (products[pos].sku?.length ?: 0) >= 3 &&
                products[pos].name?.let { !digitsRegex.containsMatchIn(it) } == true &&
                products[pos].name?.let {
                    // A null name gives null here, which passes this check, but such a name has
                    // already failed the isNullOrBlank test above.
                    !invalidNameRegex.containsMatchIn(
                        it
                    )
                } != false &&
                !blockedProductNames.contains(products[pos].name?.lowercase(Locale.ENGLISH)) &&
                !products[pos].sku.isNullOrBlank() &&
                !products[pos].units.isNullOrBlank() &&
                (products[pos].units?.toInt() ?: 0) > 0 &&
                (!isInternationalOrder() ||
                    (products[pos].hsn?.toIntOrNull() ?: 0) > 0)))
    }

    /**
     * Shows an error only for the first rule that fails, in this order: name empty, name not
     * valid, quantity empty, quantity not above 0, price not above 0, SKU empty, SKU under 3
     * characters, then HSN length. It focuses that field and scrolls to scrollMargin plus the
     * field's bottom. A product that passes every rule leaves the view unchanged.
     */
    fun validateProduct(errorView: ProductView, product: Product, rootScrollView: NestedScrollView,scrollMargin: Int,showMoreProductVisible : Boolean,isShowMoreEnabled : Boolean) {
        // Name errors go to a separate TextView and swap the layout background. The other fields
        // use the error property of BorderedEditTextWithHeader.
        if (product.name.isNullOrBlank()) {
            errorView.findViewById<TextView>(R.id.productNameError).apply {
                show()
                errorView.findViewById<TextInputLayout>(R.id.productNameLayout).background =
                    ContextCompat.getDrawable(context, R.drawable.et_error_bg)
                errorView.findViewById<TextView>(R.id.productNameError).text = "Product name can't be empty"
                errorView.findViewById<AutoCompleteTextView>(R.id.productNameTv).requestFocus()
                // scrollMargin is the caller's offset for this row. The field's bottom is measured
                // from its parent, so the sum scrolls to just below the name field.
                rootScrollView.scrollToPoint(
                    0,
                 scrollMargin+errorView.findViewById<AutoCompleteTextView>(R.id.productNameTv).bottom
                )
            }

        } else if (blockedProductNames.contains(product.name?.lowercase(Locale.ENGLISH)) ||
            product.name?.let {
                // Same name rules as isProductInvalid: a blocked word, any digit, any character
                // from invalidNameRegex, or a single-character name such as X.
                digitsRegex.containsMatchIn(it) ||
                    invalidNameRegex.containsMatchIn(it)
            } == true ||
            (product.name?.length ?: 0) == 1) {
            errorView.findViewById<TextView>(R.id.productNameError).apply {
                show()
                errorView.findViewById<TextInputLayout>(R.id.productNameLayout).background =
                    ContextCompat.getDrawable(context, R.drawable.et_error_bg)
                errorView.findViewById<TextView>(R.id.productNameError).text =
                    "This name is not a valid product name"
                errorView.findViewById<AutoCompleteTextView>(R.id.productNameTv).requestFocus()

                rootScrollView.scrollToPoint(
                    0,
                   scrollMargin +errorView.findViewById<AutoCompleteTextView>(R.id.productNameTv).bottom
                )
            }
        } else if (product.units.isNullOrBlank()) {
            // Blank quantity is checked before the numeric test below, because toInt on a blank
            // string would throw. A non-integer such as 1.5 still throws in that test.
            errorView.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).apply {
                error = "Quantity can't be empty"
                requestFocus()
                rootScrollView.scrollToPoint(0, scrollMargin+bottom)
            }
        } else if ((product.units?.toInt() ?: 0) <= 0) {
            errorView.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).apply {
                error = "Quantity must be greater than 0"
                requestFocus()
                rootScrollView.scrollToPoint(0, scrollMargin+bottom)
            }
        } else if ((product.sellingPrice?.toDoubleOrZero() ?: 0.0) <= 0) {
            // A null price counts as 0.0 and gets this error.
            errorView.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).apply {
                error = "Unit price must be greater than 0"
                requestFocus()
                rootScrollView.scrollToPoint(0, scrollMargin+bottom)
            }
        } else if (product.sku.isNullOrBlank()) {
            // Blank SKU is tested before length, so three spaces give "SKU can't be empty" rather
            // than the length message.
            errorView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).apply {
                error = "SKU can't be empty"
                requestFocus()
                rootScrollView.scrollToPoint(0,  scrollMargin+bottom)
            }
        } else if ((product.sku?.length ?: 0) < 3) {
            errorView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).apply {
                error = "SKU can't be less than 3 characters"
                requestFocus()
                rootScrollView.scrollToPoint(0, scrollMargin+bottom)
            }
        } else if (showMoreProductVisible && (isShowMoreEnabled &&
            (product.hsn?.length ?: 0) != Constants.HSN_CODE_LENGTH)
        ) {
            // Reached only when both flags are true and the HSN length differs from
            // Constants.HSN_CODE_LENGTH. A null HSN counts as length 0. The message comes from the
            // hsn_character_check string resource.
            errorView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).apply {
                error = context.getString(R.string.hsn_character_check)
                requestFocus()
                rootScrollView.scrollToPoint(0, scrollMargin+bottom)
            }
        }
    }

    /**
     * Always replaces the stored suggestions. The dropdown changes only if index is within
     * products, the row exists and that row has focus; then its name field gets a new adapter over
     * productList.
     */
    fun setProductSuggestions(activity: Activity, productList: ArrayList<ProductSuggestion>, index:Int) {
        productSuggestions.clear()
        productSuggestions.addAll(productList)
        val suggestionAdapter: ProductSuggestionAdapter

        // The guard compares index with the number of product rows.
        if (products.size > index) {
            // Row views are children of base_product_container in the same order as products.
            val productView= (rootView.findViewById<LinearLayout>(R.id.base_product_container)).getChildAt(index)
            if (productView != null) {
                // Set up the adapter for the product name suggestions
                suggestionAdapter =
                    ProductSuggestionAdapter(
                        activity,
                        R.layout.address_spinner_item,
                        R.id.addressSpinnerTextView,
                        productList
                    )

                // Only the focused product row gets the new suggestions
                if (productView.hasFocus()) {
                    val autoCompleteTextView =
                        productView.findViewById<AutoCompleteTextView>(R.id.productNameTv)
                    autoCompleteTextView.setAdapter(suggestionAdapter)
                    // Refreshes the dropdown for the adapter just set, so the focused field shows
                    // the new items.
                    suggestionAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Stores the list and, when index is a valid row, pushes it into the last shown dialog. If no
     * dialog was ever shown, searchDialog is null and nothing on screen changes.
     */
    fun setCategorySuggestions(activity: Activity,category: ArrayList<ProductCategorySuggestionResponse>,index: Int) {
        categorySuggestions.clear()
        categorySuggestions.addAll(category)
        if (products.size > index) {
            searchDialog?.updateSuggestions(category)
        }
    }

    /**
     * Gives each new row an empty suggestion adapter, so its name field has one before the host
     * sends results through setProductSuggestions.
     */
    private fun setupProductNameAdapter(productView: ProductView) {
        val suggestionAdapter = ProductSuggestionAdapter(context, R.layout.address_spinner_item, R.id.addressSpinnerTextView, ArrayList<ProductSuggestion>());
        val autoCompleteTextView = productView.findViewById<AutoCompleteTextView>(R.id.productNameTv)
        autoCompleteTextView.setAdapter(suggestionAdapter)
    }

    /**
     * Wires every input of a row back to this view. Each handler reads its row index from the tag
     * when the event fires, not from a captured number, so reindexProducts can renumber rows after
     * a delete without rebinding anything.
     */
    private fun bindProductListeners(productView: ProductView, orderSource: String) {
        // Category Autocomplete
        productView.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).setOnClickListener {
            // Tapping the category field opens the search dialog instead of accepting typed text.
            showCategoryDialog(productView, this@AddProductView, it)
        }

        // Product Name Autocomplete
        productView.findViewById<AutoCompleteTextView>(R.id.productNameTv).setOnItemClickListener { parent, view, i1, l2 ->
            onProductSuggestionSelected(this@AddProductView, productView, parent, view, i1, l2)
        }

        // Unit Price Text Watcher
        productView.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).etBordered
            ?.addTextChangedListener(UnitPriceTextWatcher(productView, this))

        // Discount Text Watcher
        productView.findViewById<BorderedEditTextWithHeader>(R.id.productDiscount).etBordered
            ?.addTextChangedListener(DiscountTextWatcher(productView, this))

        // Quantity Text Watcher
        productView.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).etBordered
            ?.addTextChangedListener(QuantityTextWatcher(productView, this))

        // Product Name Focus Change Listener
        productView.findViewById<AutoCompleteTextView>(R.id.productNameTv).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onProductNameFocusChanged(this@AddProductView, productView, v, hasFocus)
            }

        // Product Name Text Watcher
        productView.findViewById<AutoCompleteTextView>(R.id.productNameTv)
            .addTextChangedListener(ProductNameTextWatcher(productView, this))

        // SKU EditText On Keyboard Action
        productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).etBordered
            ?.setOnEditorActionListener { v, actionId, event ->
                onSkuEditorAction(this@AddProductView, productView, v, actionId, event)
            }

        // International HSN EditText On Keyboard Action
        productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).etBordered
            ?.setOnEditorActionListener { v, actionId, event ->
                onHsnEditorAction(productView, v, actionId, event)
            }

        // SKU Text Watcher
        productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku)
            .etBordered?.addTextChangedListener(SkuTextWatcher(productView, this))

        // HSN Text Watcher
        productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn)
            .etBordered
            ?.addTextChangedListener(InternationalHsnTextWatcher(productView, this))

        // Domestic Product HSN Text Watcher
        productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).etBordered
            ?.addTextChangedListener(ProductHsnTextWatcher(productView, this))

        // Tax Rate Text Watcher
        productView.findViewById<BorderedEditTextWithHeader>(R.id.taxRate).etBordered
            ?.addTextChangedListener(TaxRateTextWatcher(productView, this))
    }

    /**
     * Fills a row from the picked suggestion. i1 indexes productSuggestions, the row index comes
     * from the name field's tag, and the quantity becomes 1. Price, SKU, category and HSN are
     * copied only when the suggestion has them, so otherwise the existing entries stay. It then
     * republishes the selected ids and starts a weight lookup for this row.
     */
    private fun onProductSuggestionSelected(
        productView: AddProductView,
        pv: ProductView,
        parent: AdapterView<*>,
        view: View,
        i1: Int,
        l2: Long
    ) {
        try {
            // An i1 past the end of productSuggestions throws here, and the catch at the end only
            // logs it.
            val y = productSuggestions[i1]
            // Set before setText so the name watcher sees the flag, clears it and skips the
            // debounced query for this change.
            productSelected = true

            // The false argument stops AutoCompleteTextView from filtering on this programmatic
            // text.
            pv.findViewById<AutoCompleteTextView>(R.id.productNameTv).setText(y.name, false)
            pv.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).requestFocus()

            // The tag holds the row index; the name watcher has already stored y.name for this
            // same row.
            val pos = pv.findViewById<AutoCompleteTextView>(R.id.productNameTv).tag as Int
            products[pos].id = y.id
            products[pos].name = y.name
            // Quantity defaults to 1 and is also written straight into the model below.
            pv.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).setText("1")
            pv.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).clearFocus()
            products[pos].units = "1"

            // A price is copied only when it is above 0, so a suggestion with no price or 0 keeps
            // whatever the user typed.
            if ((y.sellingPrice?.toDoubleOrZero() ?: 0.0) > 0.0) {
                pv.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).setText(y.sellingPrice ?: "")
                products[pos].sellingPrice = y.sellingPrice
                pv.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).clearFocus()
            }

            if (!y.sku.isNullOrEmpty()) {
                products[pos].sku = y.sku
                pv.findViewById<BorderedEditTextWithHeader>(R.id.productSku).setText(y.sku ?: "")
                pv.findViewById<BorderedEditTextWithHeader>(R.id.productSku).clearFocus()
            }

            // Category is filled only when the suggestion names one, and focus then moves to the
            // domestic HSN field.
            if (!y.categoryName.isNullOrEmpty()) {
                // productView here is this AddProductView, passed in by bindProductListeners, so
                // the flag is set on this view.
                productView.categorySelected = true

                pv.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).setText(y.categoryName)
                pv.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).requestFocus()

                products[pos].categoryCode = y.categoryCode
                products[pos].categoryId = y.categoryId.toString()
                products[pos].categoryName = y.categoryName
            }

            // HSN goes into whichever HSN field this order type shows; both fields feed the same
            // hsn property of Product.
            if (productView.isInternationalOrder()) {
                if (!y.hsn.isNullOrEmpty()) {
                    pv.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).setText(y.hsn ?: "")
                    pv.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).clearFocus()
                    products[pos].hsn = y.hsn
                }
            } else {
                if (!y.hsn.isNullOrEmpty()) {
                    pv.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).setText(y.hsn ?: "")
                    pv.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).clearFocus()
                    products[pos].hsn = y.hsn
                }
            }

            // Comma-joined ids of rows with an id. For example, rows with ids 12, blank and 40
            // give 12,40.
            selectedProductIdsLiveData.value = products.filter { !it.id.isNullOrBlank() }
                .map { it.id }
                .joinToString(",")

            // A null id is sent as an empty string.
            productView.observeProductWeight(y.id.orEmpty(), pos)

        } catch (e: IndexOutOfBoundsException) {
            Log.d("AddProductView", e.toString())
        }
    }


    /**
     * On gaining focus, asks the host for suggestions with an empty query for this row and opens
     * the dropdown with whatever adapter the row has now. Losing focus does nothing.
     */
    private fun onProductNameFocusChanged(productView: AddProductView, pv: ProductView, v: View, hasFocus: Boolean,) {
        if (hasFocus) {
            productView.listener?.onProductQueryChanged("", pv.findViewById<AutoCompleteTextView>(R.id.productNameTv).tag as Int)
            pv.findViewById<AutoCompleteTextView>(R.id.productNameTv).showDropDown()
        }
    }

    /**
     * Called when an editor action occurs on the SKU EditText.
     * @param v The TextView that received the action.
     * @param actionId The IME action id.
     * @param event The KeyEvent object, if any.
     * @return True if the action was handled, false otherwise.

     */
    private fun onSkuEditorAction(
        productView: AddProductView,
        pv: ProductView,
        v: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // NEXT from SKU moves to the international HSN field, or to the category field when that
        // is visible. It returns true in both cases, so the default move to the next field does
        // not run even when no field received focus, as on return orders where category is hidden.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (productView.isInternationalOrder()) {
                pv.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).requestFocus()
            } else {
                if (pv.findViewById<TextInputLayout>(R.id.productCategoryLayout).visibility == View.VISIBLE) {
                    pv.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).requestFocus()
                }
            }
            return true
        }
        // Any other action, such as DONE, is left to the default editor handling.
        return false
    }

    /**
     * Called when an editor action occurs on the International Product HSN EditText.
     * @param v The TextView that received the action.
     * @param actionId The IME action id.
     * @param event The KeyEvent object, if any.
     * @return True if the action was handled, false otherwise.

     */
    private fun onHsnEditorAction(pv: ProductView, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // NEXT from the international HSN goes to the category field only if it is visible, and
        // the action is consumed either way.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (pv.findViewById<TextInputLayout>(R.id.productCategoryLayout).visibility == View.VISIBLE
            ) {
                pv.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).requestFocus()
            }
            return true
        }
        return false
    }

    /**
     * Show the Category Dialog.

     */
    private fun showCategoryDialog(pv: ProductView, productView: AddProductView,v: View?) {
        // Returns without showing anything until setActivity has been called.
        val activity = productView.activity ?: return
        val fragmentManager = activity.supportFragmentManager ?: return

        // post runs the dialog creation after the current click is handled. The row index comes
        // from the category field's tag, and this view is passed as the dialog's listener.
        pv.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).post {
            val searchProductCategoryDialog = SearchProductCategoryDialog.newInstance(SearchProductCategoryDialog.createArguments(pv.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).tag as Int,pv.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete)),productView)
            searchProductCategoryDialog.show(fragmentManager, "search_product_category_dialog")
            // Kept so later results from setCategorySuggestions reach this dialog.
            productView.searchDialog = searchProductCategoryDialog
        }
    }


    /**
     * Case-insensitive, so International also counts. Any other value, including an empty
     * orderSource, is treated as domestic.
     */
    private fun isInternationalOrder(): Boolean {
        return orderSource.lowercase(Locale.ENGLISH) == "international"
    }

    /**
     * Needs a lifecycle owner from the view tree, so it does nothing while the view is detached or
     * when viewModel is null. On SUCCESS with a non-null response it records index as
     * lastWeightIndex and publishes the data; other statuses are ignored.
     */
    private fun observeProductWeight(productId: String, index: Int) {
        val owner = findViewTreeLifecycleOwner() ?: return
        viewModel?.getProductWeight(productId)?.observe(owner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val productResponse = resource.data as ProductWeightResponse?
                    productResponse?.response?.let { weightResponse ->
                        // Handle success and update product weight if needed
                        lastWeightIndex = index
                        productTotalWeightAndDimensionLiveData.value = weightResponse
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Resets the weight data only when index is the row whose weight was last published. Deleting
     * row 1 while lastWeightIndex is 2 leaves the data unchanged.
     */
    private fun clearWeightIfSelected(index : Int) {
        if(lastWeightIndex == index)
            productTotalWeightAndDimensionLiveData.value = ProductWeightData()
    }


    /**
     * Adds an empty row, unless the last row fails isProductInvalid; in that case the last row's
     * first error is shown and no row is added. It stores orderSource and the show-more flag for
     * later checks, and does its work on the main scope.
     */
    fun addProductViewToContainer(
        orderSource: String,
        rootScrollView: NestedScrollView,
        showMoreProductVisible : Boolean = false,
        scrollMargin : Int=0,
        isShowMoreEnabled: Boolean = false,
    ) {
        this.orderSource = orderSource
        this.productEditable = isShowMoreEnabled
        scope.launch {
            // Uses productCount - 1 as the last row, so the code relies on productCount matching
            // products.size for the right row to be checked.
            if (products.size != 0 && isProductInvalid(productCount - 1)) {
                if(productCount - 1 >= 0) {
                    // isInternationalOrder() is passed in the showMoreProductVisible slot, so the
                    // HSN length error appears only for international orders with
                    // isShowMoreEnabled.
                    if (isProductInvalid(productCount - 1)) validateProduct(
                        rootView.findViewById<LinearLayout>(R.id.base_product_container)
                            .getChildAt(
                                productCount - 1
                            ) as ProductView,
                        products[productCount - 1],
                        rootScrollView,scrollMargin,
                        isInternationalOrder(),
                        isShowMoreEnabled
                    )
                }
            }
            else {
                // Every input in the new row gets the row index as its tag. The handlers, onClick
                // and reindexProducts all rely on these tags to find the Product.
                val productView = ProductView(context)
                productView.tag = productCount
                productView.findViewById<AppCompatImageView>(R.id.deleteProduct).tag =
                    productCount
                productView.findViewById<AutoCompleteTextView>(R.id.productNameTv).tag =
                    productCount
                productView.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productDiscount).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.taxRate).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).tag =
                    productCount
                productView.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).tag =
                    productCount
                productView.findViewById<AppCompatTextView>(R.id.clickHsnInfo).tag = productCount
                productView.findViewById<AppCompatTextView>(R.id.clickInternationalHsnInfo).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku)
                    .etBordered?.inputType = 1
                productView.findViewById<AppCompatTextView>(R.id.showMoreTextView).tag =
                    productCount
                // Return orders hide the domestic HSN field, its info link and label, and the
                // category field.
                if (orderSource.lowercase(Locale.ENGLISH) == "return") {
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).visibility =
                        View.GONE
                    productView.findViewById<TextInputLayout>(R.id.productCategoryLayout).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.clickHsnInfo).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.hsnCodeText).visibility =
                        View.GONE
                }
                // International rows show their own HSN field, info link and label and hide the
                // domestic set. Domestic rows hide the international set.
                if (isInternationalOrder()) {
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).visibility =
                        View.VISIBLE
                    productView.findViewById<AppCompatTextView>(R.id.clickInternationalHsnInfo).visibility =
                        View.VISIBLE
                    productView.findViewById<AppCompatTextView>(R.id.internationalHsnCodeText).visibility =
                        View.VISIBLE
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.clickHsnInfo).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.hsnCodeText).visibility =
                        View.GONE
                } else {
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.clickInternationalHsnInfo).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.internationalHsnCodeText).visibility =
                        View.GONE
                }
                rootView.findViewById<LinearLayout>(R.id.base_product_container)
                    .addView(productView)
                val product = Product()
                // Inserting at productCount appends to the list when the count matches the list
                // size.
                products.add(productCount, product)

                // The new row is the last one, so its discount field gets DONE; rows added earlier
                // keep the option they were given.
                if (products.isNotEmpty() && products.size - 1 == productCount) {
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.productDiscount).imeOptions =
                        EditorInfo.IME_ACTION_DONE
                } else {
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.productDiscount).imeOptions =
                        EditorInfo.IME_ACTION_NEXT
                }
                // With show-more, the extra fields start collapsed behind the link, and SKU is the
                // last visible field of the last row, so it gets DONE. Without show-more the group
                // is shown and SKU moves on with NEXT.
                if (showMoreProductVisible) {
                    productView.findViewById<AppCompatTextView>(R.id.showMoreTextView)
                        .show()
                    productView.findViewById<ConstraintLayout>(R.id.showMoreGroup).hide()
                    if (products.isNotEmpty() && products.size - 1 == productCount) {
                        productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).imeOptions =
                            EditorInfo.IME_ACTION_DONE
                    } else {
                        productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).imeOptions =
                            EditorInfo.IME_ACTION_NEXT
                    }
                } else {
                    productView.findViewById<AppCompatTextView>(R.id.showMoreTextView)
                        .hide()
                    productView.findViewById<ConstraintLayout>(R.id.showMoreGroup)
                        .show()
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).imeOptions =
                        EditorInfo.IME_ACTION_NEXT
                }
                // All four clickable views route to onClick, which tells them apart by id and
                // finds the row by tag.
                productView.findViewById<AppCompatImageView>(R.id.deleteProduct)
                    .setOnClickListener(this@AddProductView)
                productView.findViewById<AppCompatTextView>(R.id.clickHsnInfo)
                    .setOnClickListener(this@AddProductView)
                productView.findViewById<AppCompatTextView>(R.id.clickInternationalHsnInfo)
                    .setOnClickListener(this@AddProductView)
                productView.findViewById<AppCompatTextView>(R.id.showMoreTextView)
                    .setOnClickListener(this@AddProductView)
                if (orderSource.lowercase(Locale.ENGLISH) == "return") {
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).visibility =
                        View.GONE
                    productView.findViewById<TextInputLayout>(R.id.productCategoryLayout).visibility =
                        View.GONE
                }

                // Listeners are bound only after the tags are set, so every handler reads a valid
                // index from its first event.
                setupProductNameAdapter(productView)
                bindProductListeners(productView, orderSource)
                // Incremented last, after this count has been used for the tags and the list slot.
                productCount++

            }
        }
    }

    /** This function will return false if any of products are left invalid **/
    fun scrollToFirstInvalidProduct(
        rootScrollView: NestedScrollView,
        scrollMargin: Int = 0,
        showMoreProductVisible: Boolean = false,
        isShowMoreEnabled: Boolean = false,
    ): Boolean {
        // Scans from the first row and stops at the first product that fails any rule. The rules
        // match validateProduct, with the HSN length required only when both flags are true.
        var i = 0
        while (i < products.size) {
            // The units toInt test comes last, after the blank check, so a blank quantity never
            // reaches it; text such as 2.5 still throws there.
            if (!((products[i].sellingPrice?.toDoubleOrZero() ?: 0.0) > 0.0 &&
                    !products[i].name.isNullOrBlank() &&
                    (products[i].name?.length ?: 0) != 1 &&
                    products[i].name?.let { digitsRegex.containsMatchIn(it) } != true &&
                    products[i].name?.let { invalidNameRegex.containsMatchIn(it) } != true &&
                    !blockedProductNames.contains(products[i].name?.lowercase(Locale.ENGLISH)) &&
                    !products[i].sku.isNullOrBlank() &&
                    (products[i].sku?.length ?: 0) >= 3 &&
                    !products[i].units.isNullOrBlank() &&
                    (!showMoreProductVisible || (!isShowMoreEnabled || (products[i].hsn?.length ?: 0) == Constants.HSN_CODE_LENGTH)) &&
                    (products[i].units?.toInt() ?: 0) > 0)
            ) break
            i++
        }
        // No failing row was found, which also covers a form with no rows.
        if (i >= products.size) {
            return true
        }

        val index = i
        // Offset of the failing row: scrollMargin plus the bottoms of the rows before it, so index
        // 0 gives scrollMargin alone. validateProduct then adds the bottom of the failing field.
        val scrollTarget = scrollMargin + sumProductHeights(index)
        val invalidPv = rootView.findViewById<LinearLayout>(R.id.base_product_container)
            .getChildAt(index) as ProductView

        // Reports only this first failing row; any later invalid row is reported on a later call,
        // once this one passes.
        this.validateProduct(invalidPv, products[index], rootScrollView, scrollTarget, showMoreProductVisible, isShowMoreEnabled)

        return false
    }

    /**
     * Adds each earlier row's bottom, measured from the container top. For example, bottoms of 300
     * and 600 for rows 0 and 1 give 900 when numberOfProducts is 2.
     */
    private fun sumProductHeights(numberOfProducts: Int): Int {
        var totalHeight = 0
        for (j in 0 until numberOfProducts) {
            val childView = rootView.findViewById<LinearLayout>(R.id.base_product_container)
                .getChildAt(j) as ProductView
            totalHeight += childView.bottom
        }
        return totalHeight
    }

    /**
     * Gives the row at productPosition, and every input in it, the tag productPosition - 1. It is
     * used when a row before this one is removed, does nothing if no child sits at that position,
     * and changes only tags, not the products list.
     */
    fun reindexProducts(productPosition:Int){
        if(rootView.findViewById<LinearLayout>(R.id.base_product_container).getChildAt(productPosition) != null){
            val productView = rootView.findViewById<LinearLayout>(R.id.base_product_container).getChildAt(productPosition) as ProductView
            productView.tag = productPosition-1
            productView.findViewById<AppCompatImageView>(R.id.deleteProduct).tag = productPosition-1
            productView.findViewById<AutoCompleteTextView>(R.id.productNameTv).tag = productPosition-1
            productView.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).tag = productPosition-1
            productView.findViewById<BorderedEditTextWithHeader>(R.id.productDiscount).tag = productPosition-1
            productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).tag = productPosition-1
            productView.findViewById<BorderedEditTextWithHeader>(R.id.taxRate).tag = productPosition-1
            productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).tag = productPosition-1
            productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).tag = productPosition-1
            productView.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).tag = productPosition-1
            productView.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).tag = productPosition-1
            productView.findViewById<AppCompatTextView>(R.id.clickHsnInfo).tag = productPosition-1
            productView.findViewById<AppCompatTextView>(R.id.clickInternationalHsnInfo).tag = productPosition-1
            productView.findViewById<AppCompatTextView>(R.id.showMoreTextView).tag = productPosition-1
        }
    }

    /**
     * Tells clicks apart by view id; each row button carries its row index as its tag.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.deleteProduct->{
                if(rootView.findViewById<LinearLayout>(R.id.base_product_container).getChildAt(v!!.tag as Int) != null){
                    val productView = rootView.findViewById<LinearLayout>(R.id.base_product_container).getChildAt(v.tag as Int) as ProductView
                    // With no products, shows a toast and removes nothing.
                    if(products.size == 0){
                        ViewUtils.showToast(productView,"Minimum one product is mandatory to add ")
                        return
                    }
                    // With one row left, the row is cleared instead of removed, so the form always
                    // keeps a row. The name watcher stores the blank name, and the id is blanked
                    // here because no field holds it.
                    if(products.size == 1){
                        productView.findViewById<AutoCompleteTextView>(R.id.productNameTv).setText("")
                        productView.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).setText("")
                        productView.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).setText("")
                        productView.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).setText("")
                        productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).setText("")
                        productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).setText("")
                        productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).setText("")
                        productView.findViewById<BorderedEditTextWithHeader>(R.id.taxRate).setText("")
                        productView.findViewById<BorderedEditTextWithHeader>(R.id.productDiscount).setText("")

                        products[0].id = ""
                        // Clears the weight data if it belonged to row 0, then republishes ids,
                        // which become empty when this was the only row.
                        clearWeightIfSelected(0)
                        selectedProductIdsLiveData.value = products
                            .filter { !it.id.isNullOrBlank() }
                            .map { it.id }
                            .joinToString(",")
                        return
                    }

                    // Removing the last row needs no retagging, because no row follows it.
                    if(products.size - 1 == v.tag as Int){
                        products.removeAt(v.tag as Int)
                        rootView.findViewById<LinearLayout>(R.id.base_product_container).removeView(productView)
                        productCount--
                        updateProductPricing()
                    } else{
                        // Walks from the last child down to the deleted one. Rows after it are
                        // retagged to one less while their positions are still unchanged, and then
                        // the deleted row is removed. With four rows and tag 1, rows 3 and 2
                        // become 2 and 1, then row 1 is removed.
                        for (i in rootView.findViewById<LinearLayout>(R.id.base_product_container).childCount - 1 downTo v.tag as Int) {
                            if(i == v.tag as Int){
                                products.removeAt(v.tag as Int)
                                rootView.findViewById<LinearLayout>(R.id.base_product_container).removeView(productView)
                                productCount--
                                updateProductPricing()
                            }
                            if(i > v.tag as Int) {
                                reindexProducts(i)
                            }
                            if(i < v.tag as Int) {
                                break
                            }
                        }

                    }

                    // Runs after either removal path, so the ids no longer include the deleted
                    // row.
                    selectedProductIdsLiveData.value = products
                        .filter { !it.id.isNullOrBlank() }
                        .map { it.id }
                        .joinToString(",")
                    // Uses the deleted row's index, so weight data shown for that row is cleared.
                    clearWeightIfSelected(v.tag as Int)
                }
            }
            // Both HSN info links only notify the host through onHsnInfoClicked.
            R.id.clickHsnInfo , R.id.clickInternationalHsnInfo->{
                listener?.onHsnInfoClicked()
            }
            // Toggles by comparing the link text with the show_more and show_less strings, so the
            // label must always be set from those two resources.
            R.id.showMoreTextView->{ /*If showMore is clicked then show */
                if(rootView.findViewById<LinearLayout>(R.id.base_product_container).getChildAt(v!!.tag as Int) != null){
                    val productView = rootView.findViewById<LinearLayout>(R.id.base_product_container).getChildAt(v.tag as Int) as ProductView

                    productView.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).requestFocus()
                    if (productView.findViewById<AppCompatTextView>(R.id.showMoreTextView).text == resources.getString(
                            R.string.show_more
                        )
                    ) {
                        // Tracked only when the group expands, not when it collapses.
                        trackShowMoreProductDetails(context)
                        ExpandCollapseAnimator.expand(productView.findViewById<ConstraintLayout>(R.id.showMoreGroup))
                        productView.findViewById<ConstraintLayout>(R.id.showMoreGroup).show()
                        productView.findViewById<AppCompatTextView>(R.id.showMoreTextView).text =
                            resources.getString(R.string.show_less)
                        // When expanded, the last field before the extra group, either the
                        // international HSN or the SKU, moves on with NEXT; collapsing sets it
                        // back to DONE.
                        if (isInternationalOrder()) {
                            productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).imeOptions =
                                EditorInfo.IME_ACTION_NEXT
                        } else {
                            productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).imeOptions =
                                EditorInfo.IME_ACTION_NEXT
                        }
                    } else if (productView.findViewById<AppCompatTextView>(R.id.showMoreTextView).text == resources.getString(
                            R.string.show_less
                        )
                    ) {
                        ExpandCollapseAnimator.collapse(productView.findViewById<ConstraintLayout>(R.id.showMoreGroup))
                        productView.findViewById<ConstraintLayout>(R.id.showMoreGroup).hide()
                        productView.findViewById<AppCompatTextView>(R.id.showMoreTextView).text =
                            resources.getString(R.string.show_more)
                        if (isInternationalOrder()) {
                            productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).imeOptions =
                                EditorInfo.IME_ACTION_DONE
                        } else {
                            productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).imeOptions =
                                EditorInfo.IME_ACTION_DONE
                        }
                    }
                }
            }

        }

    }


    /**
     * Recomputes totals from every product on Dispatchers.Default and publishes them with
     * postValue, because this runs off the main thread. Each call starts a new coroutine, so quick
     * edits can post several results in turn.
     */
    fun updateProductPricing() {
       coroutineScope.launch(handler) {
           // Aggregate pricing information
           val packagePricingModel = PackagePricingModel()
           for (product in products) {
               // Each row adds units times (price minus discount), so the discount is per unit:
               // units 2, price 100 and discount 10 add 180. Missing fields count as 0, while
               // units that are not an integer throw, and the handler drops this whole update.
               packagePricingModel.totalQuantity += product.units?.toInt() ?:0
               packagePricingModel.totalPrice += (product.units?.toInt() ?:0) * ((product.sellingPrice?.toDoubleOrZero() ?: 0.0) - (product.discount?.toDoubleOrZero() ?: 0.0))
           }
           productTotalLiveData.postValue(packagePricingModel)
       }
    }

    /**
     * Get selectedProductIdsLiveData.
     *
     * @return The selected product ids LiveData.
     */
    fun getSelectedProductIdsLiveData(): MutableLiveData<String> {
        return selectedProductIdsLiveData
    }

    /**
     * Get productTotalLiveData.
     *
     * @return The totalProducts LiveData.
     */
    fun getProductTotalLiveData(): MutableLiveData<PackagePricingModel> {
        return productTotalLiveData
    }

    /**
     * Get productTotalWeightAndDimensionLiveData.
     *
     * @return The totalWeightAndDimension LiveData.
     */
    fun getProductTotalWeightAndDimensionLiveData(): MutableLiveData<ProductWeightData> {
        return productTotalWeightAndDimensionLiveData
    }

    /**
     * Must be called before a category tap can open the dialog.
     */
    fun setActivity(activity: AppCompatActivity){
        this.activity = activity
    }

    /**
     * The host that receives name and category queries, category picks and HSN info taps.
     */
    fun setListener(listenerView: AddProductListener) {
        this.listener = listenerView
    }

    /**
     * Adds a row filled from the given values without validating the previous row, synchronously
     * on the calling thread. Texts are set before listeners are bound, so no watcher fires for
     * them. The Product is filled directly, and totals are recomputed at the end.
     */
    fun addPrefilledProduct(
        id : String,
        productName: String,
        productQty: String,
        unitPrice: String,
        sku: String,
        categoryName: String,
        categoryCode: String,
        categoryId: String,
        tax: String,
        discount: String,
        hsn: String,
        isProductDetailsEditable : Boolean,
        orderSource: String,
        showMoreProductVisible : Boolean = false,
        isShowMoreEnabled : Boolean = false,
    ) {

            this.orderSource = orderSource
            productEditable = isShowMoreEnabled
            run {
                val productView = ProductView(
                    context
                )
                // The row is added to the container before the list insert, unlike
                // addProductViewToContainer; both leave the row and the list entry at the same
                // position.
                productView.tag = productCount
                rootView.findViewById<LinearLayout>(R.id.base_product_container)
                    .addView(productView)
                productView.findViewById<AppCompatImageView>(R.id.deleteProduct).tag =
                    productCount
                productView.findViewById<AutoCompleteTextView>(R.id.productNameTv).tag =
                    productCount
                productView.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productDiscount).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.taxRate).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).tag =
                    productCount
                productView.findViewById<AppCompatTextView>(R.id.clickHsnInfo).tag = productCount
                productView.findViewById<AppCompatTextView>(R.id.clickInternationalHsnInfo).tag =
                    productCount
                productView.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete).tag =
                    productCount
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity)
                    .setText(productQty)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku)
                    .etBordered?.inputType = 1
                productView.findViewById<AppCompatTextView>(R.id.showMoreTextView).tag =
                    productCount
                // Resets both flags so the next name edit in any row starts a suggestion query.
                productSelected = false
                categorySelected = false
                productView.findViewById<AutoCompleteTextView>(R.id.productNameTv)
                    .setText(productName)
                productView.findViewById<AutoCompleteTextView>(R.id.productNameTv)
                    ?.findViewById<SrTextInputEditText>(R.id.etBordered)?.inputType = 96
                productView.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice)
                    .setText(unitPrice)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku)
                    .setText(sku)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn)
                    .setText(hsn)
                // The same hsn goes into both HSN fields; only one of them is visible for a given
                // order type.
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).setText(hsn)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.taxRate).setText(tax)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productDiscount)
                    .setText(discount)
                productView.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete)
                    .setText(categoryName)
                val product = Product()
                product.id = id
                product.units = productQty
                product.sellingPrice = unitPrice
                product.name = productName
                product.sku = sku
                product.hsn = hsn
                product.tax = tax
                product.discount = discount
                product.categoryName = categoryName
                product.categoryCode = categoryCode
                product.categoryId = categoryId
                // customField starts as an empty string for prefilled products.
                product.customField = ""
                products.add(productCount, product)
                if (showMoreProductVisible) {
                    productView.findViewById<AppCompatTextView>(R.id.showMoreTextView)
                        .show()
                    productView.findViewById<ConstraintLayout>(R.id.showMoreGroup).hide()
                    if (products.isNotEmpty() && products.size - 1 == productCount) {
                        productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).imeOptions =
                            EditorInfo.IME_ACTION_DONE
                    } else {
                        productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).imeOptions =
                            EditorInfo.IME_ACTION_NEXT
                    }
                } else {
                    productView.findViewById<AppCompatTextView>(R.id.showMoreTextView)
                        .hide()
                    productView.findViewById<ConstraintLayout>(R.id.showMoreGroup)
                        .show()
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku).imeOptions =
                        EditorInfo.IME_ACTION_NEXT
                }
                if (products.isNotEmpty() && products.size - 1 == productCount) {
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.productDiscount).imeOptions =
                        EditorInfo.IME_ACTION_DONE
                } else {
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.productDiscount).imeOptions =
                        EditorInfo.IME_ACTION_NEXT
                }
                productView.findViewById<AppCompatImageView>(R.id.deleteProduct)
                    .setOnClickListener(this)
                productView.findViewById<AppCompatTextView>(R.id.clickHsnInfo)
                    .setOnClickListener(this)
                productView.findViewById<AppCompatTextView>(R.id.clickInternationalHsnInfo)
                    .setOnClickListener(this)
                productView.findViewById<AppCompatTextView>(R.id.showMoreTextView)
                    .setOnClickListener(this)
                // When the details are not editable, every input except quantity is disabled;
                // quantity is always enabled so the amount can still change.
                productView.findViewById<AutoCompleteTextView>(R.id.productNameTv)
                    .setEnabled(isProductDetailsEditable)
                productView.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete)
                    .setEnabled(isProductDetailsEditable)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productDiscount)
                    .setEnabled(isProductDetailsEditable)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn)
                    .setEnabled(isProductDetailsEditable)
                productView.findViewById<AppCompatTextView>(R.id.clickHsnInfo)
                    .setEnabled(isProductDetailsEditable)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.taxRate)
                    .setEnabled(isProductDetailsEditable)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productSku)
                    .setEnabled(isProductDetailsEditable)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn)
                    .setEnabled(isProductDetailsEditable)
                productView.findViewById<AppCompatTextView>(R.id.clickInternationalHsnInfo)
                    .setEnabled(isProductDetailsEditable)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice)
                    .setEnabled(isProductDetailsEditable)
                productView.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity)
                    .setEnabled(true)
                if (orderSource.lowercase(Locale.ENGLISH) == "return") {
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).visibility =
                        View.GONE
                    productView.findViewById<TextInputLayout>(R.id.productCategoryLayout).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.clickHsnInfo).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.hsnCodeText).visibility =
                        View.GONE
                }
                if (isInternationalOrder()) {
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).visibility =
                        View.VISIBLE
                    productView.findViewById<AppCompatTextView>(R.id.clickInternationalHsnInfo).visibility =
                        View.VISIBLE
                    productView.findViewById<AppCompatTextView>(R.id.internationalHsnCodeText).visibility =
                        View.VISIBLE
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.productHsn).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.clickHsnInfo).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.hsnCodeText).visibility =
                        View.GONE
                } else {
                    productView.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.clickInternationalHsnInfo).visibility =
                        View.GONE
                    productView.findViewById<AppCompatTextView>(R.id.internationalHsnCodeText).visibility =
                        View.GONE
                }
                setupProductNameAdapter(productView)
                bindProductListeners(productView, orderSource)
                // Needed because the watchers were not attached when the prefilled texts were set,
                // so nothing else would compute totals for this row.
                updateProductPricing()
                productCount++
            }

    }

    /**
     * Returns this view's own list object, so changes made by the caller change the model this
     * view validates and prices.
     */
    fun getProductsArray() : ArrayList<Product>{
        return products
    }

    /**
     * Called by the category dialog with the chosen category and the row index. An empty category
     * name is ignored. The host is notified before products[pos] is written, so for a pos outside
     * products the host still hears of the pick while the catch only logs.
     */
    override fun onCategorySelected(productCategorySuggestionResponse: ProductCategorySuggestionResponse, pos: Int) {
        try {
            if (productCategorySuggestionResponse.categoryName.isNotEmpty()) {
                val productView = rootView.findViewById<LinearLayout>(R.id.base_product_container).getChildAt(pos)
                productView?.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete)
                    ?.setText(productCategorySuggestionResponse.categoryName, false)
                productView?.findViewById<AutoCompleteTextView>(R.id.productCategoryAutocomplete)
                    ?.clearFocus()
                listener?.onCategorySelected(productCategorySuggestionResponse)
                products[pos].categoryName = productCategorySuggestionResponse.categoryName
                products[pos].categoryCode = productCategorySuggestionResponse.categoryCode
                products[pos].categoryId = productCategorySuggestionResponse.id.toString()
            }
        } catch (e: IndexOutOfBoundsException) {
            Log.d("AddProductView", e.toString())
        }
    }

    /**
     * Passes the dialog's text and row index to the host, which replies through
     * setCategorySuggestions.
     */
    override fun onSearchQueryChanged(query: String, pos: Int) {
        listener?.onCategoryQueryChanged(query, pos)
    }

    /**
     * Stores its row's price text in products and recomputes totals. The row index is read from
     * the row's tag on every change, so it follows reindexing.
     */
    private class UnitPriceTextWatcher(
        private val productView: ProductView,
        private val addProductView: AddProductView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            addProductView.products[productView.tag as Int].sellingPrice = s?.toString()
            addProductView.updateProductPricing()
        }
    }

    /**
     * Stores the per-unit discount text and recomputes totals.
     */
    private class DiscountTextWatcher(
        private val productView: ProductView,
        private val addProductView: AddProductView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            addProductView.products[productView.tag as Int].discount = s?.toString()
            addProductView.updateProductPricing()
        }
    }

    /**
     * Stores the quantity text and recomputes totals, which multiply by this value.
     */
    private class QuantityTextWatcher(
        private val productView: ProductView,
        private val addProductView: AddProductView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            addProductView.products[productView.tag as Int].units = s?.toString()
            addProductView.updateProductPricing()
        }
    }

    /**
     * Always stores the name first. It then either consumes the productSelected flag or restarts
     * the shared 500 ms timer, so the host is asked for suggestions only after typing pauses, with
     * the final text and this row's index.
     */
    private class ProductNameTextWatcher(
        private val productView: ProductView,
        private val addProductView: AddProductView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val pos = productView.tag as Int
            addProductView.products[pos].name = s?.toString()
            if (addProductView.productSelected) {
                addProductView.productSelected = false
                return
            }
            // Debounce the suggestion search while the user is typing
            addProductView.countDownTimer?.cancel()
            // Cancelling and replacing the shared timer on each keystroke means typing abc quickly
            // sends a single query, for abc.
            addProductView.countDownTimer = object : CountDownTimer(500, 500) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    addProductView.listener?.onProductQueryChanged(s?.toString() ?: "", pos)
                }
            }.start()
        }
    }

    /**
     * Only stores the SKU, which does not affect totals.
     */
    private class SkuTextWatcher(
        private val productView: ProductView,
        private val addProductView: AddProductView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            addProductView.products[productView.tag as Int].sku = s?.toString()
        }
    }

    /**
     * Writes the same hsn property as ProductHsnTextWatcher; a row shows only one of the two HSN
     * fields.
     */
    private class InternationalHsnTextWatcher(
        private val productView: ProductView,
        private val addProductView: AddProductView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            addProductView.products[productView.tag as Int].hsn = s?.toString()
        }
    }

    /**
     * Stores the domestic HSN text; it does not change totals.
     */
    private class ProductHsnTextWatcher(
        private val productView: ProductView,
        private val addProductView: AddProductView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            addProductView.products[productView.tag as Int].hsn = s?.toString()
        }
    }

    /**
     * Stores the tax text; updateProductPricing does not read tax, so totals stay the same.
     */
    private class TaxRateTextWatcher(
        private val productView: ProductView,
        private val addProductView: AddProductView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            addProductView.products[productView.tag as Int].tax = s?.toString()
        }
    }
}
