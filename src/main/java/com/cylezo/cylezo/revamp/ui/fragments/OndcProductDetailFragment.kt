/*
 * Shows one product variant, read-only at first, lets the user switch to editing, then validates,
 * uploads new images and submits the changes. onViewCreated fetches the detail,
 * handleProductDetailResult fills the form and sets viewModel.logoFlag to false, and the logoFlag
 * observer turns inputs on for true or off for false. Picking a category and subcategory loads
 * rules, cached in dynamicViewCache, which drawDynamicUi turns into text or checkbox views tagged
 * with the rule id so validation and submission can find each rule again. Saving runs
 * validateForm, uploadImagesAndSubmit, then submitProduct, all sharing selectedImages,
 * selectedCategory and selectedSubCategory.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.color.MaterialColors
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.microsoft.clarity.adapters.OndcCategoryAdapter
import com.microsoft.clarity.adapters.OndcImageAdapter
import com.microsoft.clarity.args.OndcProductDetailFragmentArgs
import com.cylezo.cylezo.databinding.DynamicToggleBinding
import com.cylezo.cylezo.databinding.FragmentOndcProductDetailBinding
import com.cylezo.cylezo.databinding.InputTypeTextBinding
import com.microsoft.clarity.files.FileUtils
import com.microsoft.clarity.filters.InputFilterMinMaxFilter
import okhttp3.MultipartBody
import com.microsoft.clarity.models.OndcProductDetailResponse
import com.microsoft.clarity.models.OndcProductInfo
import com.microsoft.clarity.responses.UploadOndcProductImagesResponse
import com.microsoft.clarity.utils.CurrencyFormatter
import com.microsoft.clarity.utils.ErrorStrings
import com.microsoft.clarity.utils.JsonUtils
import com.microsoft.clarity.utils.disableView
import com.microsoft.clarity.utils.enableView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.OndcDynamicViewRequest
import com.cylezo.cylezo.cropimage.CropImage
import com.cylezo.cylezo.revamp.models.DynamicViewData
import com.cylezo.cylezo.revamp.models.OndcAddProductResponse
import com.cylezo.cylezo.revamp.models.OndcCategoryData
import com.cylezo.cylezo.revamp.models.OndcCategoryResponse
import com.cylezo.cylezo.revamp.models.OndcDynamicViewCategoryResponse
import com.cylezo.cylezo.revamp.models.OndcProduct
import com.cylezo.cylezo.revamp.models.Variant
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.dialog.OndcProductStatusDialog
import com.cylezo.cylezo.revamp.ui.dialog.OndcSubCategoryDialog
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.fileToRequestBody
import com.cylezo.cylezo.revamp.utility.getImagePermissions
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.showPermissionDeniedDialog
import com.cylezo.cylezo.revamp.viewmodels.OndcViewModel
import com.cylezo.cylezo.utilities.SrImageUtil
import gun0912.tedimagepicker.builder.TedImagePicker
import java.io.File
import org.json.JSONObject

class OndcProductDetailFragment : HiltOndcProductDetailFragment() {
    private val navArgs: OndcProductDetailFragmentArgs by navArgs()
    /**
     * Set once in onCreate from the navigation arguments; only its id and variant id are read, to
     * start the detail fetch.
     */
    private var product: OndcProduct? = null
    private var binding: FragmentOndcProductDetailBinding? = null
    private var editMenuItem: MenuItem? = null
    /**
     * Full product detail from the server, filled on a successful fetch. Its jsonString is what
     * drawDynamicUi reads to prefill dynamic fields, and its id goes into the submitted map.
     */
    private var productData: OndcProductInfo? = null
    /**
     * The variant taken from productData; its images refill the image grid each time logoFlag
     * changes, and its id is sent on submit.
     */
    private var variant: Variant? = null
    /**
     * The category currently chosen. It is set through categoryListener, both by user taps and by
     * code that selects the saved category, and together with selectedSubCategory it builds the
     * key used to read dynamicViewCache.
     */
    private var selectedCategory: OndcCategoryData? = null
    /**
     * Null until a subcategory is chosen or restored. showSubCategoryDropdown resets it to null
     * when the new category's list has no case-insensitive match for it.
     */
    private var selectedSubCategory: String? = null

    private val viewModel: OndcViewModel by activityViewModels()
    /**
     * Holds picked images as Uri and other entries from the variant or the upload response.
     * submitProduct casts every entry to String, so any Uri must be replaced by its uploaded link
     * before that call. The grid allows at most 10 entries.
     */
    private val selectedImages = ArrayList<Any>()

    /**
     * Runs for user taps in the category list and is also called directly after the saved product
     * loads and after a fresh category list arrives. It drops all dynamic fields because they
     * belong to the previous category's rules.
     */
    private val categoryListener = object : OndcCategoryAdapter.CategoryClickListener {
        override fun onCategoryClick(category: OndcCategoryData, position: Int) {
            selectedCategory = category
            with(ViewUtils) { getBinding().categoryErrorTv.hideView() }
            with(ViewUtils) { getBinding().subCategoryErrorTv.hideView() }
            getBinding().dynamicFieldLayout.removeAllViews()
            showSubCategoryDropdown(selectedCategory)
        }
    }
    private val categoryAdapter = OndcCategoryAdapter(ArrayList(), categoryListener)
    private val imageListener = object : OndcImageAdapter.ImageActionListener {
        override fun onImageClick(imageUri: Any, position: Int) {

        }

        // Grid visibility follows the count left: 1 to 9 shows the grid and the add-more link, 0
        // falls back to the empty add-image state.
        override fun onImageRemoved(imageUri: Any, position: Int) {
            selectedImages.remove(imageUri)
            if (selectedImages.size < 10 && selectedImages.size > 0) {
                getBinding().addImageLayout.visibility = View.GONE
                getBinding().productImageRv.visibility = View.VISIBLE
                getBinding().addMoreImageTv.visibility = View.VISIBLE
            }
            if (selectedImages.size == 0) {
                clearImages()
            }
        }

    }

    /**
     * Called by the subcategory dialog and directly after the product loads. Each call clears the
     * dynamic fields and asks for the rules of the new category and subcategory pair.
     */
    private val subCategoryListener = object : OndcSubCategoryDialog.SubCategoryListener {
        override fun onSubCategorySelected(subCategory: String) {
            selectedSubCategory = subCategory
            // The fallback text only applies to null; a subcategory of "" leaves the label empty.
            getBinding().subCategoryDropdownCta.text = selectedSubCategory ?: getString(R.string.please_select_subcategory)
            with(ViewUtils) { getBinding().subCategoryErrorTv.hideView() }
            getBinding().dynamicFieldLayout.removeAllViews()
            // fetchDynamicView returns early when either name is blank, so an empty subcategory
            // draws no dynamic fields.
            fetchDynamicView(selectedCategory?.categoryName, selectedSubCategory)
        }
    }

    private val statusListener = object : OndcProductStatusDialog.ProductStatusListener {
        override fun onAddMore() {

        }
        // Closing the success dialog sets logoFlag back to true before leaving the screen;
        // logoFlag lives in the activity-scoped view model, so the value outlives this fragment.
        override fun onDismiss() {
            viewModel.kycFlag.setValue(true)
            findNavController().navigateUp()
        }
    }

    /**
     * Each call subscribes to a new LiveData from fetchAllProducts; it runs on every switch into
     * edit mode and on each retry tap.
     */
    private fun observeCategories() {
        viewModel.fetchAllProducts().observe(viewLifecycleOwner) { resource ->
            handleCategoriesResult(resource)
        }
    }

    /**
     * Rules are drawn from the cache when the same category and subcategory pair was loaded
     * before; otherwise they are fetched, cached and drawn in handleDynamicViewResult.
     */
    private fun fetchDynamicView(categoryName: String?, subCategoryName: String?) {
        if(categoryName.isNullOrBlank() || subCategoryName.isNullOrBlank()) return
        val request = OndcDynamicViewRequest(categoryName, subCategoryName)
        // Example: choosing category A, subcategory B, then A and B again draws from the cache on
        // the second pick with no network call.
        if (dynamicViewCache.containsKey(request)) {
            drawDynamicUi(dynamicViewCache[request])
            return
        }
        viewModel.fetchByCategory(categoryName, subCategoryName).observe(viewLifecycleOwner) { resource ->
            handleDynamicViewResult(request, resource)
        }
    }

    /**
     * Only a successful response with success true and non-null data is cached and drawn; loading,
     * errors and unsuccessful responses leave the dynamic area empty.
     */
    private fun handleDynamicViewResult(request: OndcDynamicViewRequest, resource: Resource<*>) {
        val response = resource.extra as? OndcDynamicViewCategoryResponse
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if (response?.success == true && response.dynamicViewData != null) {
                    dynamicViewCache[request] = response.dynamicViewData!!
                    drawDynamicUi(response.dynamicViewData)
                }
            }
            else -> {}
        }
    }

    /**
     * Despite its name, updateProductVariant is what loads the detail here; its result drives the
     * whole initial fill of the form.
     */
    private fun fetchProductDetail(productId: String, variantId: String) {
        viewModel.updateProductVariant(productId, variantId).observe(viewLifecycleOwner) { resource ->
            handleProductDetailResult(resource)
        }
    }

    /**
     * Error, failure and unsuccessful responses all show a toast and leave the screen, since the
     * form cannot work without a product. Loading shows the progress dialog that each other branch
     * dismisses.
     */
    private fun handleProductDetailResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                showProgressDialog(getString(R.string.getting_product_detail))
            }
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                dismissProgressDialog()
                // Prefers errorMessage, then message, then the default text, treating blank as
                // missing. Example: errorMessage "" and message "Timeout" gives "Timeout".
                val message = (resource.error?.errorMessage ?: "").ifBlank {
                    (resource.error?.message ?: "").ifBlank { ErrorStrings.defaultErrorMessage() }
                }
                ViewUtils.showToast(getBinding().root, message)
                findNavController().navigateUp()
            }
            Resource.Status.SUCCESS -> {
                dismissProgressDialog()
                val response = resource.extra as? OndcProductDetailResponse
                if (response != null) {
                    if (response.success && response.data != null) {
                        productData = response.data?.productData
                        val shopalystError = response.data?.shopalystError
                        // A non-empty error list is shown as one bullet per line, such as "• a"
                        // and "• b" on two lines.
                        if(shopalystError.isNullOrEmpty()) {
                            with(ViewUtils) { getBinding().validationErrorTv.hideView() }
                        } else {
                            with(ViewUtils) { getBinding().validationErrorTv.show2() }
                            getBinding().validationErrorTv.text = shopalystError.joinToString("\n") { "• $it" }
                        }
                        variant = productData?.variant
                        if(variant?.images.isNullOrEmpty()) {
                            with(ViewUtils) { getBinding().productImageGroup.hideView() }
                        } else {
                            with(ViewUtils) { getBinding().productImageGroup.show2() }
                            // clearImages empties selectedImages first so updateImageGrid below
                            // starts from the variant's images only.
                            clearImages()
                            val tempImageList = variant?.images?.let { ArrayList(it) }
                            imageAdapter.setImages(tempImageList ?: ArrayList())
                            updateImageGrid(tempImageList ?: ArrayList())
                        }
                        getBinding().productTitleEt.setText(productData?.title ?: "")
                        getBinding().productDescriptionEt.setText(productData?.shortDesc ?: "")
                        // A product with no saved category hides the whole category section
                        // instead of showing an empty list.
                        if(productData?.category.isNullOrBlank()) {
                            with(ViewUtils) { getBinding().categoryGroup.hideView() }
                        } else {
                            with(ViewUtils) { getBinding().categoryGroup.show2() }
                            with(ViewUtils) { getBinding().categoryRv.show2() }
                            with(ViewUtils) { getBinding().categoryShimmer.hideView() }
                            with(ViewUtils) { getBinding().categoryErrorLayout.hideView() }
                            with(ViewUtils) { getBinding().categoryErrorTv.hideView() }
                            val subcategory = productData?.subCategory ?: ""
                            val category = productData?.category ?: ""
                            // Until the full category list is fetched, the adapter holds only this
                            // one item, whose subcategory list is just the saved subcategory.
                            val category1 = OndcCategoryData(
                                categoryName = category,
                                subCategoryList = arrayListOf(subcategory)
                            )

                            categoryAdapter.setCategories(arrayListOf(category1))
                            categoryAdapter.setSelectedPosition(0)
                            // Order matters: onCategoryClick runs showSubCategoryDropdown while
                            // selectedSubCategory is still unset, then onSubCategorySelected
                            // stores the subcategory and requests its dynamic rules.
                            categoryListener.onCategoryClick(category1, 0)
                            subCategoryListener.onSubCategorySelected(subcategory)
                            // Its result reaches the categoryData observer in setListeners, which
                            // supplies the icon this placeholder category lacks.
                            viewModel.getCategoryByName("${productData?.category}")
                        }

                        getBinding().sellingPriceEt.setText(variant?.platformSettings?.ondc?.costPrice?.amount)
                        getBinding().offerPriceEt.setText(variant?.platformSettings?.ondc?.offerPrice?.amount)
                        // Only the first tax entry's percentage is shown; an empty or null tax
                        // list leaves the field blank.
                        getBinding().taxPercentageEt.setText(productData?.tax?.takeIf { it.isNotEmpty() }?.first()?.percentage ?: "")
                        // A missing quantity is shown as 1, not 0.
                        getBinding().inventoryEt.setText(variant?.availableQuantity?.toString() ?: "1")
                        // This switches the screen into read-only mode through the logoFlag
                        // observer. It runs after the fields are filled so the observer disables
                        // what was just set.
                        viewModel.logoFlag.setValue(false)
                    } else {
                        ViewUtils.showToast(getBinding().root, response.message.takeIf { it.isNotBlank() } ?: ErrorStrings.defaultErrorMessage())
                        findNavController().navigateUp()
                    }
                } else {
                    // Unlike the error branch above, this chain only falls through on null, so a
                    // blank errorMessage is shown as is.
                    val message = resource.error?.errorMessage ?: resource.error?.message ?: ErrorStrings.defaultErrorMessage()
                    ViewUtils.showToast(getBinding().root, message)
                    findNavController().navigateUp()
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the request map from the form and sends it through submitForm. Call it only after
     * images have been uploaded, because every entry in selectedImages is cast to String.
     */
    private fun submitProduct() {
        // The manufacturer fields come from stored preferences, not from the form.
        val manufacturerName = sharedPreferencesHelper.getString("user_company_name", "")?: ""
        val manufacturerAddress = billingAddress
        val map = HashMap<String,Any>()
        map["product_id"] = productData?.id ?: ""
        map["variant_id"] = variant?.id ?: ""
        map["product_name"] = getBinding().productTitleEt.text.toString().trim()
        val imageUrl = ArrayList<String>()
        for (url in selectedImages) {
            imageUrl.add(url as String)
        }
        map["image_url"] = imageUrl
        // Inventory and prices are parsed by CurrencyFormatter; the validateForm checks only that
        // these fields are not blank.
        map["available_quantity"] = CurrencyFormatter.parseInt(getBinding().inventoryEt.text.toString())
        map["category"] = selectedCategory?.categoryName ?: ""
        map["subcategory"] = selectedSubCategory ?: ""
        map["ondc_cost_price"] = CurrencyFormatter.parseDouble(getBinding().sellingPriceEt.text.toString())
        map["tax_percentage"] = CurrencyFormatter.parseDouble(getBinding().taxPercentageEt.text.toString())
        map["ondc_offer_price"] = CurrencyFormatter.parseDouble(getBinding().offerPriceEt.text.toString())
        map["short_description"] = getBinding().productDescriptionEt.text.toString().trim()
        map["manufacturer_name"] = manufacturerName
        map["manufacturer_address"] = manufacturerAddress

        // Each dynamic child's tag is the rule id set in drawDynamicUi; the rule is looked up
        // again to get its key name and input type. Text values are sent as strings and checkboxes
        // as booleans, both under the rule's keyName.
        for (i in 0 until getBinding().dynamicFieldLayout.childCount) {
            val view = getBinding().dynamicFieldLayout.getChildAt(i)
            val id = view?.tag ?: return
            val dynamicViewData = dynamicViewCache[OndcDynamicViewRequest(selectedCategory?.categoryName ?: "", selectedSubCategory ?: "")] ?: return
            val rule = dynamicViewData.rules.firstOrNull { it.id == id } ?: return
            when(rule.inputType) {
                "text" -> {
                    val input = view.findViewById<EditText>(R.id.inputTypeTextEt)
                    map[rule.keyName] = input.text.toString()
                    if(rule.required) {
                        val text = view.findViewById<TextView>(R.id.inputTypeTextErrorTv)
                        // A blank required text field shows its error, scrolls to it and stops
                        // without sending.
                        if(input.text.toString().isBlank()) {
                            with(ViewUtils) { text.show2() }
                            with(ViewUtils) { text.scrollToViewNested(getBinding().addProductScrollView) }
                            return
                        }
                        else {
                            with(ViewUtils) { text.hideView() }
                        }
                    }
                }
                "checkbox" -> {
                    val checkBox = view.findViewById<CheckBox>(R.id.inputTypeCheckbox)
                    map[rule.keyName] = checkBox.isChecked
                }
            }
        }

        val request = map
        viewModel.submitForm(request).observe(viewLifecycleOwner) { resource ->
            handleSubmitResult(resource)
        }
    }

    /**
     * Loading is not handled here because the progress dialog was already shown by
     * uploadImagesAndSubmit. On success the status dialog opens, and its dismiss callback leaves
     * the screen.
     */
    private fun handleSubmitResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                dismissProgressDialog()
                // This order is the reverse of handleProductDetailResult: message is tried before
                // errorMessage.
                val message = (resource.error?.message ?: "").ifBlank {
                    (resource.error?.errorMessage ?: "").ifBlank { ErrorStrings.defaultErrorMessage() }
                }
                ViewUtils.showToast(getBinding().root, message)
            }
            Resource.Status.SUCCESS -> {
                dismissProgressDialog()
                val successResponse = resource.extra as? OndcAddProductResponse
                if (successResponse != null) {
                    if (successResponse.success) {
                        OndcProductStatusDialog.create(statusListener, false).show(parentFragmentManager, OndcProductStatusDialog::class.java.name)
                    } else {
                        ViewUtils.showToast(getBinding().root, successResponse.message.takeIf { it.isNotBlank() } ?: ErrorStrings.defaultErrorMessage())
                    }
                } else {
                    val message = resource.error?.errorMessage ?: resource.error?.message ?: ErrorStrings.defaultErrorMessage()
                    ViewUtils.showToast(getBinding().root, message)
                }
            }
            else -> {}
        }
    }

    /**
     * Turns dynamic inputs on or off when the edit mode changes. Text fields are only changed when
     * the rule is required; optional text fields keep the state drawDynamicUi gave them.
     * Checkboxes change both the box and its title.
     */
    private fun setDynamicFieldsEnabled(enabled: Boolean) {
        for (i in 0 until getBinding().dynamicFieldLayout.childCount) {
            val view = getBinding().dynamicFieldLayout.getChildAt(i)
            val id = view?.tag ?: return
            val dynamicViewData = dynamicViewCache[OndcDynamicViewRequest(selectedCategory?.categoryName ?: "", selectedSubCategory ?: "")] ?: return
            val rule = dynamicViewData.rules.firstOrNull { it.id == id } ?: return
            when(rule.inputType) {
                "text" -> {
                    if(rule.required) {
                        val input = view.findViewById<EditText>(R.id.inputTypeTextEt)
                        input.isEnabled = enabled
                    }
                }
                "checkbox" -> {
                    val checkBox = view.findViewById<CheckBox>(R.id.inputTypeCheckbox)
                    val checkBoxTitle = view.findViewById<AppCompatTextView>(R.id.inputTypeCheckboxTitle)
                    checkBox.isEnabled = enabled
                    checkBoxTitle.isEnabled = enabled
                }
            }
        }
    }

    /**
     * Rebuilds dynamicFieldLayout from scratch for the given rules, so drawing twice never
     * duplicates fields. Rule types other than "text" and "checkbox" produce no view.
     */
    private fun drawDynamicUi(dynamicViewData: DynamicViewData?) {
        if(dynamicViewData == null) return
        getBinding().dynamicFieldLayout.removeAllViews()
        dynamicViewData.rules.forEach { rule ->
            when (rule.inputType) {
                "text" -> {
                    val dynamicField = InputTypeTextBinding.inflate(layoutInflater,null,false)
                    if(rule.title.isNullOrBlank()) {
                        with(ViewUtils) { dynamicField.inputTypeTextTitle.hideView() }
                    }
                    else {
                        dynamicField.inputTypeTextTitle.text = rule.title
                        with(ViewUtils) { dynamicField.inputTypeTextTitle.show2() }
                    }
                    if(rule.titleTooltip.isNullOrBlank()) {
                        with(ViewUtils) { dynamicField.tooltipInfoIv.hideView() }
                    } else {
                        TooltipCompat.setTooltipText(dynamicField.tooltipInfoIv, rule.titleTooltip)
                        with(ViewUtils) { dynamicField.tooltipInfoIv.show2() }
                    }
                    // a tap shows the tooltip the same way a long press does
                    dynamicField.tooltipInfoIv.setOnClickListener { dynamicField.tooltipInfoIv.performLongClick() }
                    dynamicField.inputTypeTextEt.hint = rule.hint
                    dynamicField.inputTypeTextEt.maxLines = 1
                    if(rule.maxLength > 0) {
                        dynamicField.inputTypeTextEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(rule.maxLength))
                    }
                    // The error text is filled with the rule title; it stays hidden until
                    // validation shows it and is hidden again on the next edit.
                    dynamicField.inputTypeTextErrorTv.text = getString(R.string.ondc_dynamic_generic_error,rule.title)
                    dynamicField.inputTypeTextEt.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            with(ViewUtils) { dynamicField.inputTypeTextErrorTv.hideView() }
                        }
                    })
                    // This replaces the filter set above and, like it, is skipped when maxLength
                    // is 0 or less.
                    if(rule.maxLength > 0) {
                        dynamicField.inputTypeTextEt.filters = arrayOf(InputFilter.LengthFilter(rule.maxLength))
                    }
                    // The rule id in the tag is how validateForm, submitProduct and
                    // setDynamicFieldsEnabled find the rule for this view.
                    dynamicField.root.tag = rule.id
                    getBinding().dynamicFieldLayout.addView(dynamicField.root)

                    try {
                        // The saved value is read from the product's JSON by the rule's keyName.
                        // If productData is null the string "null" is parsed, which throws and is
                        // caught, leaving the field empty.
                        val obj = JSONObject("${productData?.jsonString}")
                        val fieldValue = JsonUtils.getValue(obj, rule.keyName)
                        // Both a null and the literal string "null" are treated as no saved value.
                        if(fieldValue!=null && fieldValue != "null") {
                            dynamicField.inputTypeTextEt.setText(fieldValue.toString())
                        }
                    } catch (e: Exception) {
                        ignoreException(e)
                    }


                    // Only false disables; while logoFlag is still null the field is left enabled.
                    if(viewModel.logoFlag.value == false) {
                        dynamicField.inputTypeTextEt.disableView()
                    } else {
                        dynamicField.inputTypeTextEt.enableView()
                    }
                }
                "checkbox" -> {
                    val dynamicField = DynamicToggleBinding.inflate(layoutInflater,null,false)
                    if(rule.title.isNullOrBlank()) {
                        with(ViewUtils) { dynamicField.inputTypeCheckboxTitle.hideView() }
                    }
                    else {
                        dynamicField.inputTypeCheckboxTitle.text = rule.title
                        with(ViewUtils) { dynamicField.inputTypeCheckboxTitle.show2() }
                    }
                    // Tapping the title toggles the box, so the label acts as part of the control.
                    dynamicField.inputTypeCheckboxTitle.setSafeOnClickListener {
                        dynamicField.inputTypeCheckbox.toggle()
                    }
                    dynamicField.root.tag = rule.id
                    getBinding().dynamicFieldLayout.addView(dynamicField.root)

                    try {
                        val obj = JSONObject("${productData?.jsonString}")
                        val fieldValue = JsonUtils.getValue(obj, rule.keyName)
                        // Only a Boolean true checks the box; a string such as "true" leaves it
                        // unchecked.
                        dynamicField.inputTypeCheckbox.isChecked = fieldValue == true
                    } catch (e: Exception) {
                        ignoreException(e)
                    }

                    if(viewModel.logoFlag.value == false) {
                        dynamicField.inputTypeCheckbox.disableView()
                        dynamicField.inputTypeCheckboxTitle.disableView()
                    } else {
                        dynamicField.inputTypeCheckbox.enableView()
                        dynamicField.inputTypeCheckboxTitle.enableView()
                    }
                }
            }
        }
    }

    /**
     * Throws if called before onCreateView or after onDestroyView, when binding is null; LiveData
     * callbacks are tied to viewLifecycleOwner so they stop before that.
     */
    private fun getBinding(): FragmentOndcProductDetailBinding = binding!!

    /**
     * Maps a category and subcategory request to its rules. It lives as long as the fragment, so
     * rules fetched once are reused when the user switches back to that pair.
     */
    private val dynamicViewCache = HashMap<OndcDynamicViewRequest, DynamicViewData>()

    /**
     * Replaces selectedImages with newImages and shows the grid; an empty list falls back to
     * clearImages. The add-more link hides at exactly 10 images or in read-only mode.
     */
    private fun updateImageGrid(newImages: List<Any>) {
        with(ViewUtils) { getBinding().imageErrorTv.hideView() }
        if (newImages.isNotEmpty()) {
            getBinding().addImageLayout.visibility = View.GONE
            getBinding().productImageRv.visibility = View.VISIBLE
            selectedImages.clear()
            selectedImages.addAll(newImages)
            imageAdapter.setImages(selectedImages)
            // Example: 10 images hides add-more even in edit mode; 4 images in edit mode shows it.
            if (selectedImages.size == 10) {
                getBinding().addImageLayout.visibility = View.GONE
                getBinding().addMoreImageTv.visibility = View.GONE
            } else if (viewModel.logoFlag.value == false) {
                getBinding().addMoreImageTv.visibility = View.GONE
            } else {
                getBinding().addMoreImageTv.visibility = View.VISIBLE
            }
        } else {
            clearImages()
        }
    }

    /**
     * Appends newly picked Uris to the images already in the adapter and redraws the grid. Any
     * exception while opening the picker becomes a generic toast.
     */
    private fun openImagePicker() {
        try {
            openTedImagePicker { uriList ->
                val tempList = ArrayList<Any>()
                tempList.addAll(imageAdapter.getImages())
                tempList.addAll(uriList)
                updateImageGrid(tempList)
            }
        } catch (e: Exception) {
            ignoreException(e)
            Toast.makeText(context, ErrorStrings.defaultErrorMessage(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Configures the picker for gallery-only multi-select of 1 to 10 images, with the current Uri
     * entries pre-selected.
     */
    private fun openTedImagePicker(onComplete: (List<Uri>) -> Unit) {
        if(context == null) return
        TedImagePicker.with(requireContext())
            .showCameraTile(false)
            .buttonText(getString(R.string.done))
            .min(1, getString(R.string.image_picker_min_file_msg, 1))
            .max(10, getString(R.string.image_picker_max_file_msg, 10))
            .selectedUri(selectedImages.filterIsInstance<Uri>().toList())
            .startMultiImage { onComplete(it) }
    }

    /**
     * Empties selectedImages and shows the add-image area only when not read-only; null logoFlag
     * counts as editable.
     */
    private fun clearImages() {
        selectedImages.clear()
        if (viewModel.logoFlag.value == false) {
            getBinding().addImageLayout.visibility = View.GONE
        } else {
            getBinding().addImageLayout.visibility = View.VISIBLE
        }
        getBinding().productImageRv.visibility = View.GONE
        getBinding().addMoreImageTv.visibility = View.GONE
        getBinding().imageErrorTv.visibility = View.GONE
    }

    /**
     * Shows the subcategory picker for the chosen category and keeps the previous subcategory only
     * when the new category lists it, compared ignoring case. Example: previous "shoes" and list
     * ["Shoes"] shows "Shoes" and reloads rules; list ["Bags"] resets to the placeholder and
     * clears the choice.
     */
    private fun showSubCategoryDropdown(selectedCategory: OndcCategoryData?) {
        if (selectedCategory == null) {
            with(ViewUtils) { getBinding().subCategoryGroup.hideView() }
            return
        }
        with(ViewUtils) { getBinding().subCategoryGroup.show2() }
        if (selectedSubCategory.isNullOrBlank()) {
            getBinding().subCategoryDropdownCta.text = getString(R.string.please_select_subcategory)
        } else {
            val formattedValue =
                selectedCategory.subCategoryList.find { it.equals(selectedSubCategory, true) }
            if (formattedValue.isNullOrBlank()) {
                getBinding().subCategoryDropdownCta.text = getString(R.string.please_select_subcategory)
                selectedSubCategory = null
            } else if (formattedValue.isNotEmpty()) {
                getBinding().subCategoryDropdownCta.text = formattedValue
                // The stored value, not the list's spelling, is used for the rules key, so casing
                // must match what was first cached.
                fetchDynamicView(selectedCategory.categoryName, selectedSubCategory)
            }
        }
    }

    private fun setListeners() {
        getBinding().addMoreImageTv.setSafeOnClickListener {
            // Picking more is only offered below the 10-image limit. On Android M and later,
            // missing permissions are requested first and onRequestPermissionsResult opens the
            // picker once granted.
            if (selectedImages.size < 10) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (CropImage.isPermissionRequired(requireContext())) {
                        // request code for the image picker permissions
                        requestPermissions(getImagePermissions(), 6363)
                    } else {
                        openImagePicker()
                    }
                } else {
                    openImagePicker()
                }

            }
        }

        getBinding().subCategoryDropdownCta.setSafeOnClickListener {
            // The dialog gets the current category's subcategories and the current choice; an
            // empty list is passed when no category is chosen.
            OndcSubCategoryDialog.create(subCategoryListener, selectedCategory?.subCategoryList ?: arrayListOf(), selectedSubCategory).show(childFragmentManager, OndcSubCategoryDialog::class.simpleName)
        }

        getBinding().categoryRetry.setSafeOnClickListener {
            observeCategories()
        }

        // Same permission path as add-more but without the 10-image check, since this view is only
        // shown when no images are picked.
        getBinding().addImageLayout.setOnClickListener {
            if (context != null && activity != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (CropImage.isPermissionRequired(requireContext())) {
                        requestPermissions(getImagePermissions(), 6363)
                    } else {
                        openImagePicker()
                    }
                } else {
                    openImagePicker()
                }
            }
        }

        // Saving always goes through validateForm, which starts the upload and submit only when
        // every check passes.
        getBinding().saveProductBtn.setSafeOnClickListener {
            validateForm()
        }

        getBinding().decreaseInventoryBtn.setOnClickListener {
            // Stops at 0. Example: "1" becomes "0", and a further tap leaves "0".
            if (CurrencyFormatter.parseInt(getBinding().inventoryEt.text.toString()) > 0) {
                getBinding().inventoryEt.setText((CurrencyFormatter.parseInt(getBinding().inventoryEt.text.toString()) - 1).toString())
            }
        }

        getBinding().increaseInventoryBtn.setOnClickListener {
            getBinding().inventoryEt.setText((CurrencyFormatter.parseInt(getBinding().inventoryEt.text.toString()) + 1).toString())
        }

        getBinding().sellingPriceEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                with(ViewUtils) { getBinding().sellingPriceErrorTv.hideView() }
            }
        })

        getBinding().offerPriceEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                with(ViewUtils) { getBinding().offerPriceErrorTv.hideView() }
            }
        })

        getBinding().taxPercentageEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                with(ViewUtils) { getBinding().taxPercentageErrorTv.hideView() }
            }
        })

        getBinding().inventoryEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                with(ViewUtils) { getBinding().inventoryErrorTv.hideView() }
            }
        })

        // Drives the read-only and edit states. null, set in onCreate, is ignored; true enables
        // every input, fetches the full category list and shows Save, while false disables them
        // and shows the edit menu item. The image grid is reloaded from the variant in both cases,
        // discarding picks not yet saved.
        viewModel.logoFlag.observe(viewLifecycleOwner) { editMode ->
            if(editMode != null) {
                val tempImageList = variant?.images?.let { ArrayList(it) }
                imageAdapter.setImages(tempImageList ?: ArrayList())
                if(editMode) {
                    updateImageGrid(tempImageList ?: ArrayList())
                    imageAdapter.setEditable(true)
                    getBinding().productTitleEt.enableView()
                    getBinding().productDescriptionEt.enableView()
                    with(ViewUtils) { getBinding().categoryTitle.show2() }
                    with(ViewUtils) { getBinding().categoryContainer.show2() }
                    observeCategories()
                    getBinding().subCategoryDropdownCta.enableView()
                    // This must run after the dynamic fields exist; fields drawn later read
                    // logoFlag themselves in drawDynamicUi.
                    setDynamicFieldsEnabled(true)
                    getBinding().sellingPriceEt.isEnabled = true
                    getBinding().offerPriceEt.isEnabled = true
                    getBinding().taxPercentageEt.isEnabled = true
                    getBinding().decreaseInventoryBtn.isEnabled = true
                    getBinding().inventoryEt.isEnabled = true
                    getBinding().increaseInventoryBtn.isEnabled = true
                    with(ViewUtils) { getBinding().saveProductBtn.show2() }
                    // editMenuItem is null until the options menu is created, so early calls do
                    // nothing.
                    editMenuItem?.isVisible = false
                } else {
                    updateImageGrid(tempImageList ?: ArrayList())
                    imageAdapter.setEditable(false)
                    getBinding().productTitleEt.disableView()
                    getBinding().productDescriptionEt.disableView()
                    getBinding().subCategoryDropdownCta.disableView()
                    setDynamicFieldsEnabled(false)
                    getBinding().sellingPriceEt.isEnabled = false
                    getBinding().offerPriceEt.isEnabled = false
                    getBinding().taxPercentageEt.isEnabled = false
                    getBinding().decreaseInventoryBtn.isEnabled = false
                    getBinding().inventoryEt.isEnabled = false
                    getBinding().increaseInventoryBtn.isEnabled = false
                    with(ViewUtils) { getBinding().saveProductBtn.hideView() }
                    editMenuItem?.isVisible = true
                }
            }

        }

        // Fills in the icon of the selected category only when names match ignoring case and no
        // icon is set yet, then redraws just that list item.
        viewModel.categoryData.observe(viewLifecycleOwner) { categoryItem ->
            if(categoryItem == null) return@observe
            if(selectedCategory?.categoryName.equals(categoryItem.categoryName, true)) {
                if(selectedCategory?.iconUrl.isNullOrBlank()) {
                    selectedCategory?.iconUrl = categoryItem.iconUrl
                    categoryAdapter.getPositionByName("${selectedCategory?.categoryName}")?.let {
                        categoryAdapter.notifyItemChanged(it, selectedCategory)
                    }
                }
            }
        }
    }

    /**
     * setHasOptionsMenu is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        product = navArgs.product
        setHasOptionsMenu(true)
        // Resetting logoFlag to null keeps a value left by an earlier screen in the
        // activity-scoped view model from switching modes before the product loads.
        viewModel.logoFlag.setValue(null)
    }

    /**
     * Both the custom action view and a plain menu item click switch to edit mode; the action view
     * also hides itself on click.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_ondc_product_detail, menu)
        editMenuItem = menu.findItem(R.id.action_edit_ondc_product)
        editMenuItem?.actionView?.let {
            it.setSafeOnClickListener {
                viewModel.logoFlag.setValue(true)
                editMenuItem?.actionView?.let { actionView -> with(ViewUtils) { actionView.hideView() } }
            }
        }
        editMenuItem?.setOnMenuItemClickListener {
            onEditMenuItemClick(it)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Always returns true, so the click counts as handled even for other item ids.
     */
    private fun onEditMenuItemClick(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_edit_ondc_product) {
            viewModel.logoFlag.setValue(true)
        }
        return true
    }

    /**
     * The shared-element transition uses the surface color at both ends. setupToolbar needs the
     * binding, so it runs after inflation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOndcProductDetailBinding.inflate(inflater, container, false)

        sharedElementEnterTransition = MaterialContainerTransform().apply {
            setStartContainerColor(
                MaterialColors.getColor(getBinding().root, R.attr.colorSurface))
            setEndContainerColor(
                MaterialColors.getColor(getBinding().root, R.attr.colorSurface))
        }

        setupToolbar()
        return getBinding().root
    }

    /**
     * Its listener, imageListener, is declared earlier in the class, so it is ready when this
     * adapter is created.
     */
    private val imageAdapter = OndcImageAdapter(ArrayList(), imageListener)

    /**
     * Nulling the binding lets the views be released; getBinding throws after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Makes the toolbar the activity's action bar with an up arrow and no title, and sends its
     * navigation tap through the back-press dispatcher.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(getBinding().toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        getBinding().toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * 6363 is the code both image buttons use. The picker opens if any one permission is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 6363) return
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            openImagePicker()
        } else {
            // Permission names are shortened to their last dotted part, so
            // "android.permission.CAMERA" appears as "CAMERA".
            showPermissionDeniedDialog(
                activity,
                getString(R.string.permission_denied),
                permissions.map { it ?: "" }.toTypedArray(),
                getString(R.string.permission_denied_msg, permissions.map { it ?: "" }.joinToString(", ") { it.split(".").last() }),
                0,
                {
                    // The retry taps whichever button is on screen: add-more when 1 to 9 images
                    // are picked, otherwise the empty add-image area.
                    if(selectedImages.size>0 && selectedImages.size<10) {
                        getBinding().addMoreImageTv.performClick()
                    } else {
                        getBinding().addImageLayout.performClick()
                    }
                },
                customDismiss = true
            )
        }
    }

    /**
     * Sets up adapters, listeners and input filters, clears the image area, then starts the detail
     * fetch. A product or variant without an id shows a toast and leaves the screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().productImageRv.adapter = imageAdapter
        setListeners()

        getBinding().categoryRv.adapter = categoryAdapter

        // Bounds given to the filters: prices 0 to 1,000,000 and tax 0 to 1000.
        getBinding().sellingPriceEt.filters = arrayOf(InputFilterMinMaxFilter(0.0, 1000000.00))
        getBinding().taxPercentageEt.filters = arrayOf(InputFilterMinMaxFilter(0.0, 1000.00))
        getBinding().offerPriceEt.filters = arrayOf(InputFilterMinMaxFilter(0.0, 1000000.00))
        clearImages()
        val productId = product?.id
        val variantId = product?.variant?.id
        if (productId == null || variantId == null) {
            Toast.makeText(context, getString(R.string.invalid_product_id), Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
            return
        }
        fetchProductDetail(productId, variantId)
    }

    /**
     * Loading shows the shimmer, failures show an error with retry, and an empty list shows a
     * not-found error without retry. On success the previous selection is matched by name ignoring
     * case and selected again, which runs categoryListener and restores the subcategory when the
     * new list still has it.
     */
    private fun handleCategoriesResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                showCategoryLoading()
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                val message = resource.error?.errorMessage ?: resource.error?.message ?: ErrorStrings.defaultErrorMessage()
                showCategoryError(message, showRetry = true)
            }

            Resource.Status.SUCCESS -> {
                val result = resource.extra as? OndcCategoryResponse
                if (result != null) {
                    val list = result.categoryList
                    if (list.isEmpty()) {
                        showCategoryError(getString(R.string.category_not_found), showRetry = false)
                    } else {
                        categoryAdapter.setCategories(list)
                        showCategoryList()
                        if(selectedCategory!=null) {
                            val category = list.find {
                                it.categoryName.equals(selectedCategory?.categoryName,true)
                            }
                            if(category != null) {
                                val position = categoryAdapter.getItemPosition(category)
                                if(position>=0) {
                                    categoryListener.onCategoryClick(category,position)
                                    getBinding().categoryRv.smoothScrollToPosition(position)
                                }
                            }
                        }
                        // The list is handed to the view model after the UI is updated.
                        viewModel.insertCategories(list)
                    }
                }
                else {
                    val message = resource.error?.errorMessage ?: resource.error?.message ?: ErrorStrings.defaultErrorMessage()
                    showCategoryError(message, showRetry = true)
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the progress dialog, then submits directly when no Uri images are picked. Otherwise it
     * resolves each Uri to a file path, compresses the files, uploads them as multipart parts,
     * swaps the Uris for the returned links and calls submitProduct.
     */
    private fun uploadImagesAndSubmit(){
        if(context==null) return
        showProgressDialog(getString(R.string.updating_product_loading_text))
        val hasUriImages = selectedImages.any { it is Uri }
        if (!hasUriImages) {
            submitProduct()
            return
        }

        // Sized by the adapter's Uri count; slots that get no part stay null and are filtered out
        // before upload.
        val compressedFileList = arrayOfNulls<MultipartBody.Part>(imageAdapter.getUriList().size)
        val filesToCompress: MutableList<File> = mutableListOf()
        var path: String?
        for (i in imageAdapter.getUriList().indices) {
            // Uris whose path cannot be resolved are skipped, so fewer files may be compressed
            // than Uris picked.
            path = FileUtils.getPath(requireContext(), imageAdapter.getUriList()[i] as Uri)
            if (!path.isNullOrEmpty()) {
                filesToCompress.add(File(path))
            }
        }

        for (file in filesToCompress) {
            Log.d("akt okhttp", "uploadImages: file Size before compression ${(file.length() / (1024 * 1024))} MB")
        }

        SrImageUtil
            .compress(requireContext(), object : SrImageUtil.CompressionFinishListener {
                override fun onFilesCompressed(vararg compressedFiles: File) {
                    for (index in compressedFiles.indices) {
                        val file = compressedFiles[index]
                        // Sizes use integer megabytes: 1,500,000 bytes gives 1 and takes this
                        // branch, while 900,000 bytes gives 0 and takes the else branch. Both
                        // branches build the same "file" part with type image/jpg; only this one
                        // catches exceptions.
                        if (file.length() / (1024 * 1024) >= 1) {
                            imageAdapter.getUriList()[index]
                            try {
                                val requestBody = file.fileToRequestBody("image/jpg")
                                compressedFileList[index] = MultipartBody.Part.createFormData("file", file.name, requestBody)
                                Log.d("akt okhttp", "uploadImages: file Size After compression ${(file.length() / (1024 * 1024))} MB")
                            } catch (e: Exception) {
                                ignoreException(e)
                            }
                        } else {
                            val requestBody = file.fileToRequestBody("image/jpg")
                            compressedFileList[index] = MultipartBody.Part.createFormData("file", file.name, requestBody)
                        }
                    }
                    // Only non-null parts are uploaded. Success with at least one link continues
                    // to submitProduct; success without links shows the server message and closes
                    // the progress dialog.
                    viewModel.uploadParts(compressedFileList.filterNotNull().toTypedArray()).observe(viewLifecycleOwner) { resource ->
                        when (resource.status) {
                            Resource.Status.LOADING -> {
                            }
                            Resource.Status.SUCCESS -> {
                                val uploadResponse = resource.extra as UploadOndcProductImagesResponse
                                when {
                                    uploadResponse.success && uploadResponse.links.isNotEmpty() -> {
                                        // picked images are replaced by their uploaded links
                                        selectedImages.removeAll { it is Uri }
                                        selectedImages.addAll(uploadResponse.links)
                                        submitProduct()
                                    }
                                    else -> {
                                        val message = uploadResponse.message.ifBlank { ErrorStrings.defaultErrorMessage() }
                                        ViewUtils.showToast(getBinding().root, message)
                                        dismissProgressDialog()
                                    }
                                }
                            }
                            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                                dismissProgressDialog()
                                // A blank or missing errorMessage becomes the default text.
                                val message = resource.error?.errorMessage?.ifBlank { ErrorStrings.defaultErrorMessage() } ?: ErrorStrings.defaultErrorMessage()
                                ViewUtils.showToast(getBinding().root, message)
                            }
                            else -> {}
                        }
                    }
                }
            }, *filesToCompress.toTypedArray())
            // 20 MB
            .setMaxFileSize(20971520L)
            .compress(lifecycleScope)
    }

    /**
     * Checks the form in screen order and stops at the first problem, showing its error and
     * scrolling to it: images, title, description, category, subcategory, required dynamic text
     * fields, cost price, offer price, tax and inventory. Only when all pass does it call
     * uploadImagesAndSubmit.
     */
    private fun validateForm() {
        if (selectedImages.isEmpty()) {
            with(ViewUtils) { getBinding().imageErrorTv.show2() }
            with(ViewUtils) { getBinding().imageErrorTv.scrollToViewNested(getBinding().addProductScrollView) }
            return
        } else {
            with(ViewUtils) { getBinding().imageErrorTv.hideView() }
        }

        if(getBinding().productTitleEt.text.toString().trim().isBlank()) {
            getBinding().productTitleEt.setError("Please enter valid title")
            with(ViewUtils) { getBinding().productTitleEt.scrollToViewNested(getBinding().addProductScrollView) }
            return
        }

        if(getBinding().productDescriptionEt.text.toString().trim().isBlank()) {
            getBinding().productDescriptionEt.setError("Please enter valid description")
            with(ViewUtils) { getBinding().productDescriptionEt.scrollToViewNested(getBinding().addProductScrollView) }
            return
        }

        if(selectedCategory == null) {
            with(ViewUtils) { getBinding().categoryErrorTv.show2() }
            with(ViewUtils) { getBinding().categoryErrorTv.scrollToViewNested(getBinding().addProductScrollView) }
            return
        } else {
            with(ViewUtils) { getBinding().categoryErrorTv.hideView() }
        }

        // A blank subcategory, stored when the saved product has none, counts as missing.
        if(selectedSubCategory.isNullOrBlank()) {
            with(ViewUtils) { getBinding().subCategoryErrorTv.show2() }
            with(ViewUtils) { getBinding().subCategoryErrorTv.scrollToViewNested(getBinding().addProductScrollView) }
            return
        } else {
            with(ViewUtils) { getBinding().subCategoryErrorTv.hideView() }
        }

        // Only required text rules are checked; checkboxes always pass. The scroll goes to the
        // dynamic area as a whole, not to the failing field.
        for (i in 0 until getBinding().dynamicFieldLayout.childCount) {
            val view = getBinding().dynamicFieldLayout.getChildAt(i)
            val id = view?.tag ?: return
            val dynamicViewData = dynamicViewCache[OndcDynamicViewRequest(selectedCategory?.categoryName ?: "", selectedSubCategory ?: "")] ?: return
            val rule = dynamicViewData.rules.firstOrNull { it.id == id } ?: return
            when(rule.inputType) {
                "text" -> {
                    if(rule.required) {
                        val input = view.findViewById<EditText>(R.id.inputTypeTextEt)
                        val text = view.findViewById<TextView>(R.id.inputTypeTextErrorTv)
                        if(input.text.toString().isBlank()) {
                            with(ViewUtils) { text.show2() }
                            with(ViewUtils) { getBinding().dynamicFieldLayout.scrollToViewNested(getBinding().addProductScrollView) }
                            return
                        }
                        else {
                            with(ViewUtils) { text.hideView() }
                        }

                        // Uses the rule's minimum and maximum length limits. A maxLength of 0 or
                        // less means no upper limit.
                        if(input.text.toString().length < rule.minLength || (rule.maxLength > 0 && input.text.toString().length > rule.maxLength)) {
                            // Example: with minLength 3 and maxLength 10, "ab" (2) and an
                            // 11-character value both fail, while "abc" passes.
                            with(ViewUtils) { text.show2() }
                            with(ViewUtils) { getBinding().dynamicFieldLayout.scrollToViewNested(getBinding().addProductScrollView) }
                            return
                        } else {
                            with(ViewUtils) { text.hideView() }
                        }
                    }
                }
                "checkbox" -> {
                }
            }
        }

        // These checks test for blank text only; the number ranges come from the input filters set
        // in onViewCreated.
        val costPrice = getBinding().sellingPriceEt.text.toString()
        val offerPrice = getBinding().offerPriceEt.text.toString()
        val gstRate = getBinding().taxPercentageEt.text.toString()

        if(costPrice.isBlank()) {
            with(ViewUtils) { getBinding().sellingPriceErrorTv.show2() }
            with(ViewUtils) { getBinding().sellingPriceLayout.scrollToViewNested(getBinding().addProductScrollView) }
            return
        } else {
            with(ViewUtils) { getBinding().sellingPriceErrorTv.hideView() }
        }

        if(offerPrice.isBlank()) {
            with(ViewUtils) { getBinding().offerPriceErrorTv.show2() }
            with(ViewUtils) { getBinding().offerPriceLayout.scrollToViewNested(getBinding().addProductScrollView) }
            return
        } else {
            with(ViewUtils) { getBinding().offerPriceErrorTv.hideView() }
        }
        if(gstRate.isBlank()) {
            with(ViewUtils) { getBinding().taxPercentageErrorTv.show2() }
            with(ViewUtils) { getBinding().taxPercentageLayout.scrollToViewNested(getBinding().addProductScrollView) }
            return
        } else {
            with(ViewUtils) { getBinding().taxPercentageErrorTv.hideView() }
        }
        if(getBinding().inventoryEt.text.toString().isBlank()) {
            with(ViewUtils) { getBinding().inventoryErrorTv.show2() }
            with(ViewUtils) { getBinding().inventoryErrorTv.scrollToViewNested(getBinding().addProductScrollView) }
            return
        } else {
            with(ViewUtils) { getBinding().inventoryErrorTv.hideView() }
        }

        // Reached only when every check above passed.
        uploadImagesAndSubmit()
    }

    /**
     * Shows the list and stops the shimmer; one of this, showCategoryError or showCategoryLoading
     * is used for each category state.
     */
    private fun showCategoryList() {
        with(ViewUtils) { getBinding().categoryRv.show2() }
        with(ViewUtils) { getBinding().categoryShimmer.hideView() }
        getBinding().categoryShimmer.stopShimmer()
        with(ViewUtils) { getBinding().categoryErrorLayout.hideView() }
    }

    /**
     * Replaces the list and shimmer with the error message; showRetry controls the retry button,
     * which runs observeCategories again.
     */
    private fun showCategoryError(message: String, showRetry: Boolean) {
        with(ViewUtils) { getBinding().categoryRv.hideView() }
        with(ViewUtils) { getBinding().categoryShimmer.hideView() }
        getBinding().categoryShimmer.stopShimmer()
        with(ViewUtils) { getBinding().categoryErrorLayout.show2() }
        getBinding().categoryErrorMessageTv.text = message
        getBinding().categoryRetry.visibility = if (showRetry) View.VISIBLE else View.GONE
    }

    private fun showCategoryLoading() {
        with(ViewUtils) { getBinding().categoryRv.hideView() }
        with(ViewUtils) { getBinding().categoryShimmer.show2() }
        getBinding().categoryShimmer.startShimmer()
        with(ViewUtils) { getBinding().categoryErrorLayout.hideView() }
    }

    /**
     * Joins the stored billing parts, skipping blank ones: street lines, city and state are joined
     * with ", ", then pin code and country with " - ". Example: "A", "", "C", "S", "P", "N" gives
     * "A, C, S - P - N"; only a country "N" gives "N".
     */
    private val billingAddress: String
        get() {
            val address = sharedPreferencesHelper.getString("billing_address", "")
            val addressLine2 = sharedPreferencesHelper.getString("billing_address_2", "")
            val city = sharedPreferencesHelper.getString("billing_city", "")
            val state = sharedPreferencesHelper.getString("billing_state", "")
            val country = sharedPreferencesHelper.getString("billing_country", "")
            val pincode = sharedPreferencesHelper.getString("billing_pin_code", "")

            // Each separator is added only when text already exists, so no address starts with a
            // comma or dash.
            var fullAddress = ""
            if (!address.isNullOrBlank()) fullAddress += address
            if (!addressLine2.isNullOrBlank()) {
                if (fullAddress.isNotEmpty()) fullAddress += ", "
                fullAddress += addressLine2
            }
            if (!city.isNullOrBlank()) {
                if (fullAddress.isNotEmpty()) fullAddress += ", "
                fullAddress += city
            }
            if (!state.isNullOrBlank()) {
                if (fullAddress.isNotEmpty()) fullAddress += ", "
                fullAddress += state
            }
            // The pin code and country use " - " even when nothing before them was set apart by
            // commas.
            if (!pincode.isNullOrBlank()) {
                if (fullAddress.isNotEmpty()) fullAddress += " - "
                fullAddress += pincode
            }
            if (!country.isNullOrBlank()) {
                if (fullAddress.isNotEmpty()) fullAddress += " - "
                fullAddress += country
            }
            return fullAddress
        }
}
