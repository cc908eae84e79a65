/*
 * Collects a weight-dispute submission in a bottom sheet: a product category chosen through a
 * search dialog with debounced queries, an optional product URL, remarks, and images added through
 * a picker flow guarded by runtime permission checks. newInstance packs the flags and awbCode into
 * arguments, which onCreateView reads back. onViewCreated then wires the image grid, the buttons
 * and an observer that pushes category suggestions from the activity-scoped view model into the
 * open search dialog. On submit, the inputs are validated and then either handed straight to the
 * companion-held listener (support flow with no images) or uploaded through the view model. The
 * upload response drives toasts, analytics, listener callbacks and dismissal.
 */
package com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.microsoft.clarity.ep.ProductCategorySearchDialog
import com.microsoft.clarity.io.WeightDiscrepancyDisputeRequest
import com.microsoft.clarity.qn.DisputeImagesAdapter
import com.microsoft.clarity.tn.FragmentWeightRaiseDisputeBinding
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse
import com.cylezo.cylezo.api.response.weightreconcilation.WeightDisputeImageUploadResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.cropimage.CropImage
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.ui.activities.ImageGuidelineDisputeActivity
import com.cylezo.cylezo.revamp.utility.getImagePickerPermissions
import com.cylezo.cylezo.revamp.utility.showPermissionRationale
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel

/**
 * Implements ProductCategorySearchDialog.b, so the search dialog opened from this sheet calls back
 * into w0 with each query and into B with the chosen category.
 */
class WeightRaiseDisputeFragment : BaseBottomSheetDialogFragment(),
    ProductCategorySearchDialog.b {

    /**
     * Holds a picked URI only between onActivityResult asking for read permission under code 201
     * and onRequestPermissionsResult adding it to the adapter once that permission is granted.
     */
    private var selectedImageUri: Uri? = null
    /**
     * Set only in B; onSubmitClick refuses to go on while this is null or its categoryName is
     * empty.
     */
    private var selectedCategory: ProductCategorySuggestionResponse? = null
    private lateinit var imagesAdapter: DisputeImagesAdapter
    /**
     * Both flags come from the arguments and are used only as Yes/No properties in
     * trackDisputeRaised.
     */
    private var courierImagesAvailable: Boolean = false
    private var courierImagesView: Boolean = false
    /**
     * Each new query cancels the running timer, so only the last query within 600 ms reaches the
     * view model.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var binding: FragmentWeightRaiseDisputeBinding
    /**
     * Replaced on every tap of the category field and read by updateCategorySearchImages to reach
     * whichever dialog is currently shown.
     */
    private var categorySearchDialog: ProductCategorySearchDialog? = null
    /**
     * When true, the awbCode from the arguments is used and results go to onRequestSubmitted
     * instead of onSubmitResult.
     */
    private var calledFromSupport: Boolean = false
    /**
     * Emptied only in onDestroyView through clearViewCache; no code in this class adds to it.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Kept apart from code 201, which onActivityResult uses for read-storage permission after an
     * image is picked, so onRequestPermissionsResult can tell the two requests apart.
     */
    private val permissionRequestCode = 1001
    /**
     * Scoped to the host activity, so weight data, cached categories and the suggestion LiveData
     * are shared with any other fragment of that activity that asks for this view model type.
     */
    private val viewModel: WeightReconcililationViewModel by activityViewModels()
    /**
     * Only the support flow sends this value; the normal flow reads the awb from the view model's
     * weight data.
     */
    private var awbCode = ""

    companion object {
        private const val courierImagesAvailableKey = "KEY1"
        private const val courierImagesViewKey = "KEY2"
        private const val calledFromSupportKey = "getting_called_from_support"
        private const val awbCodeKey = "awb_code_key"
        /**
         * Held in the companion rather than in the arguments bundle; every newInstance call
         * overwrites it, and onDestroy clears it when the fragment is being removed.
         */
        private var listener: WeightDisputeListener? = null

        /**
         * Flags and awbCode go into arguments so they come back with a recreated fragment;
         * onCreateView reads them with false and empty defaults that match the parameter defaults
         * here.
         */
        fun newInstance(
            weightRaiseDisputeFragmentListener: WeightDisputeListener,
            courierImagesAvailable: Boolean,
            courierImagesView: Boolean,
            calledFromSupport : Boolean = false,
            awbCode : String = ""
        ) = WeightRaiseDisputeFragment().also {
            it.arguments = Bundle().apply {
                putBoolean(courierImagesAvailableKey, courierImagesAvailable)
                putBoolean(courierImagesViewKey, courierImagesView)
                putBoolean(calledFromSupportKey, calledFromSupport)
                putString(awbCodeKey, awbCode)
            }
            listener = weightRaiseDisputeFragmentListener
        }
    }

    /**
     * Updates the button text and enables/disables the upload button based on image count.
     */
    private fun updateUploadButtons(count: Int) {
        // Any count of one or more switches the label to the upload-more text, while zero restores
        // the upload-image text.
        binding.t.text =
            if (count >= 1) getString(R.string.upload_more) else getString(R.string.upload_image)
        // At or above Constants.maxTags the upload control is disabled and its text and icon turn
        // the border colour; below that limit they return to enabled with the accent colour, so
        // every count reported by the adapter resets both states.
        if (count >= Constants.maxTags) {
            binding.u.isEnabled = false
            // Colours are applied only while a context is attached; without one, the enabled state
            // still changes but the colours stay as they were.
            context?.let {
                binding.t.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.et_border_color
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.s,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            it, R.color.et_border_color
                        )
                    )
                )
            }
        } else {
            binding.u.isEnabled = true
            context?.let {
                binding.t.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.coupon_apply_text_color
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.s,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            it, R.color.coupon_apply_text_color
                        )
                    )
                )
            }
        }
    }
    /**
     * Launches the crop image picker activity.
     */
    private fun launchCropImagePicker() {
        // Request code 200 routes the chosen image to the first branch of onActivityResult.
        CropImage.getPickImageChooserIntent(
            requireContext(),
            "Choose Image",
            false,
            true,
            false
        )?.let { pickImageChooserIntent ->
            this.startActivityForResult(pickImageChooserIntent, 200)
        }
    }
    /**
     * Requests the needed permissions if required, otherwise launches the crop image picker.
     */
    private fun requestImagePermissionAndPick() {
        // Returns early when detached, because requireActivity on the next line would throw.
        activity ?: return
        if (CropImage.isPermissionRequired(requireActivity())) {
            // The answer arrives in onRequestPermissionsResult under permissionRequestCode, and
            // that method opens the picker once any requested permission is granted.
            requestPermissions(getImagePickerPermissions(), permissionRequestCode)
        } else {
            launchCropImagePicker()
        }
    }

    /**
     * Schedules a debounced product category search.
     */
    private fun scheduleCategorySearch(searchString: String) {
        countDownTimer?.cancel()
        // Example: queries at 0 ms and 400 ms cancel the first timer, so only one search runs, for
        // the second string, at about 1000 ms; the ticks every 200 ms do nothing.
        countDownTimer = object : CountDownTimer(600, 200) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Skips the search if the fragment was detached or hidden during the wait.
                if (isAdded && isVisible) {
                    viewModel.searchProductCategory(searchString)
                }
            }
        }.start()
    }
    /**
     * Updates the search dialog with new category suggestions.
     */
    private fun updateCategorySearchImages(productCategorySuggestionResponseList: ArrayList<ProductCategorySuggestionResponse>?) {
        // A null list is ignored, and results go only to a dialog that is still added and visible,
        // so results arriving after it closes are dropped.
        productCategorySuggestionResponseList?.let {
            if (categorySearchDialog?.isAdded == true && categorySearchDialog?.isVisible == true) {
                categorySearchDialog?.b1(it)
            }
        }
    }

    /**
     * Tracks dispute raising analytics events.
     */
    private fun trackDisputeRaised(success: Boolean, userUploadedImage: Boolean) {
        // The booleans become Yes/No strings; the local names shadow the fields of the same name
        // for the rest of the method.
        val userImagesUpload = if (userUploadedImage) "Yes" else "No"
        val courierImagesAvailable = if (courierImagesAvailable) "Yes" else "No"
        val courierImagesView = if (courierImagesView) "Yes" else "No"


        // The same six properties are sent under one event name to three trackers, each in the
        // shape its own API takes: this map for trackCustomEvent, an Any?-valued map and a Bundle
        // below.
        val properties = hashMapOf(
            "awb_number" to "${viewModel.getWeightData()?.awbCode}", "action" to "raise_dispute",
                    "success" to "$success",
                    "courier_images_available" to courierImagesAvailable,
                    "user_images_upload" to userImagesUpload,
                    "courier_images_view" to courierImagesView
        )

        (requireContext().applicationContext as CyleZo).trackCustomEvent(
            "weight_discrepancy_action_taken", properties
        )


        // Carries the same keys and values as the map above, typed as Any? for
        // trackEventWithProperties.
        val moengageProperties = hashMapOf<String, Any?>().apply {
            put("awb_number", "${viewModel.getWeightData()?.awbCode}")
            put("action", "raise_dispute")
            put("success", "$success")
            put("courier_images_available", courierImagesAvailable)
            put("user_images_upload", userImagesUpload)
            put("courier_images_view", courierImagesView)
        }

        (requireContext().applicationContext as CyleZo).trackEventWithProperties(
            "weight_discrepancy_action_taken", moengageProperties
        )


        // logFirebaseEvent takes a Bundle, so each value is copied in as a string.
        val bundle = Bundle().apply {
            putString("awb_number", "${viewModel.getWeightData()?.awbCode}")
            putString("action", "raise_dispute")
            putString("success", "$success")
            putString("courier_images_available", courierImagesAvailable)
            putString("user_images_upload", userImagesUpload)
            putString("courier_images_view", courierImagesView)
        }

        (requireContext().applicationContext as CyleZo).logFirebaseEvent(
            "weight_discrepancy_action_taken", bundle
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 200 is the chooser started in launchCropImagePicker. If the picked URI
        // still needs storage read permission, the URI is kept and permission is requested under
        // code 201. onRequestPermissionsResult adds that kept URI once code 201 is granted.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // The URI is read from the returned intent through CropImage.
            val imageUri = CropImage.getPickImageResultUri(requireContext(), data)
            if (CropImage.isReadExternalStoragePermissionRequired(requireContext(), imageUri)) {
                selectedImageUri = imageUri
                requestPermissions(arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 201)
            } else {
                // The adapter is created in onViewCreated; if that has not run, the picked image
                // is not added.
                if (::imagesAdapter.isInitialized) {
                    imagesAdapter.f(imageUri)
                }
            }
        } else if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                result.uri
            } else if (resultCode == 204) {
                val error = result.error
                Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to exist before onViewCreated, onSubmitClick and the adapter callbacks
        // touch its views.
        binding = FragmentWeightRaiseDisputeBinding.c(inflater, container, false)
        // Missing arguments fall back to false flags and an empty awbCode.
        courierImagesAvailable = arguments?.getBoolean(courierImagesAvailableKey) ?: false
        courierImagesView = arguments?.getBoolean(courierImagesViewKey) ?: false
        calledFromSupport = arguments?.getBoolean(calledFromSupportKey) ?: false
        awbCode = arguments?.getString(awbCodeKey) ?: ""
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cache once the view hierarchy is gone, so no cached views outlive it.
        clearViewCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isRemoving is false when the fragment is destroyed only for recreation, so the companion
        // listener survives a configuration change and is cleared only on real removal.
        if (isRemoving) {
            listener = null
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permissionRequestCode -> {
                // One granted permission out of the requested set is enough to open the picker.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    launchCropImagePicker()
                } else {
                    // On denial, the rationale lists each permission by its last dotted segment;
                    // for example, android.permission.CAMERA becomes CAMERA, and null entries
                    // become empty strings.
                    showPermissionRationale(
                        activity,
                        getString(R.string.permission_denied),
                        permissions.map { it.orEmpty() }.toTypedArray(),
                        getString(R.string.permission_denied_msg,
                            permissions.joinToString(separator = ", ") {
                                it.orEmpty().split(".").last()
                            }),
                        requestCode
                    )
                }
            }
            // Only the first result is checked, because onActivityResult asked for a single
            // permission under this code.
            201 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On a grant, the URI kept by onActivityResult is added to the adapter; on a
                    // denial, it stays in selectedImageUri and is not added.
                    selectedImageUri?.let {
                        if (::imagesAdapter.isInitialized) {
                            imagesAdapter.f(it)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val drawable =
            BackgroundDrawableUtils.c(
                bkgColor = R.color.imageBackground,
                strokeColor = R.color.white,
                strokeWidth = R.dimen.dp_1,
                elevation = R.dimen.margin_smallest,
                context = requireContext(),
            )
        binding.d.background = drawable
        binding.j.setOnClickListener { view -> openImageGuidelines(view) }

        binding.u.setOnClickListener { view -> onUploadClick(view) }

        // Three columns, matching the spanCount given to the spacing decoration below so the gaps
        // line up with the grid.
        binding.k.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        imagesAdapter =
            DisputeImagesAdapter()
        // Both callbacks forward their count to updateUploadButtons, so the upload control follows
        // each count the adapter reports through either one.
        imagesAdapter.m(object :
            DisputeImagesAdapter.a {
            override fun a(count: Int) {
                updateUploadButtons(count)
            }
            override fun b(count: Int) {
                updateUploadButtons(count)
            }
        })

        binding.k.adapter = imagesAdapter
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.margin_small)
        binding.k.addItemDecoration(
            com.microsoft.clarity.sn.GridSpacingItemDecoration(spacingInPixels, spanCount = 3)
        )
        // Registers the submit control with the progress-button library before showProgress and
        // hideProgress are called on it in the submit path.
        bindProgressButton(binding.q)
        binding.q.attachTextChangeAnimator()

        binding.q.setOnClickListener { view -> onSubmitClick(view) }
        binding.c.setOnClickListener { view -> onCloseClick(view) }

        // Each tap builds a fresh search dialog with position -1 and this fragment as its
        // callback, and keeps a reference so suggestions can later be pushed into it.
        binding.m.setSafeOnClickListener {
            val fragmentManager = activity?.supportFragmentManager
            fragmentManager?.let {
                val args = Bundle()
                args.putInt("position", -1)
                val productCategorySearchDialog: ProductCategorySearchDialog =
                    ProductCategorySearchDialog.b(args, this)
                productCategorySearchDialog.show(
                    fragmentManager,
                    "search_product_category_dialog"
                )
                categorySearchDialog = productCategorySearchDialog
            }

        }

        // Observed with viewLifecycleOwner, so the observer goes away with the view; each emission
        // reaches the dialog only if it is showing.
        viewModel.getProductCategorySuggestions().observe(viewLifecycleOwner) {
            updateCategorySearchImages(it)
        }
    }

    private fun openImageGuidelines(view: View) {
        startActivity(Intent(context, ImageGuidelineDisputeActivity::class.java))
    }


    /**
     * Both callbacks default to no-ops, so a host overrides only what it needs; the support flow
     * calls onRequestSubmitted and the normal flow calls onSubmitResult.
     */
    abstract class WeightDisputeListener {
        open fun onRequestSubmitted(supportWeightDiscrepancyRequest: WeightDiscrepancyDisputeRequest) {}
        open fun onSubmitResult(isSuccess: Boolean) {}
    }

    private fun onUploadClick(view: View) {
        requestImagePermissionAndPick()

    }

    private fun onSubmitClick(view: View) {
        // Errors from an earlier attempt are cleared first, so only the current validation result
        // is visible.
        binding.m.error = null
        binding.g.clearError()
        val productUrl = binding.g.etBordered?.text.toString().trim()
        // The category is mandatory: submit stops with focus and a field error when none is chosen
        // or its name is empty.
        if (selectedCategory == null || selectedCategory!!.categoryName.isNullOrEmpty()) {
            binding.m.requestFocus()
            binding.m.error = requireContext().getString(R.string.product_category_warning)
            return
        }
        // The URL is optional: a blank value passes, while a non-blank one must satisfy
        // URLUtil.isValidUrl, so example.com without a scheme is rejected.
        if (productUrl.isNotBlank() && !URLUtil.isValidUrl(productUrl)) {
            binding.g.showError(requireContext().getString(R.string.product_url_warning))
            return
        }

        // In the support flow with no images, nothing is uploaded: the listener gets a request
        // whose image fields are empty, and the sheet closes at once.
        if(calledFromSupport && imagesAdapter.h().isEmpty()){
            listener?.onRequestSubmitted(WeightDiscrepancyDisputeRequest(awbCode,
                com.microsoft.clarity.io.WeightDisputeDetails(
                    hotstickerTop = "",
                    addressImage0 = "",
                    addressImage1 = "",
                    addressImage2 = "",
                    addressImage3 = "",
                    awbCode = awbCode,
                    source = null,
                    categoryName = selectedCategory?.categoryName ?: "",
                    productUrl = productUrl,
                    remarks = binding.f.text.toString(),
                    id = "",
                    categoryId = "${selectedCategory?.id}",
                    csCategoryId = "${selectedCategory?.categoryCode}"
                ), null))

            dismiss()
            return
        }

        // Progress stays on the button until handleSubmitResponse hides it.
        binding.q.showProgress { buttonTextRes = R.string.submit_progress }


        // The result is observed with the view lifecycle, so a response that arrives after the
        // view is destroyed never reaches handleSubmitResponse.
        viewModel.uploadDisputeImages(
            auth = sharedPreferencesHelper.getString("user_token", "").orEmpty(),
            listOfImages = imagesAdapter.h(),
            context = requireContext(),
            awbCode = when (calledFromSupport) {
                true -> awbCode
                false -> viewModel.getWeightData()?.awbCode.orEmpty()
            }, category = selectedCategory?.categoryName ?: "",
            sellerRemark = "${binding.f.text}",
            productUrl = productUrl,
            isSupport = calledFromSupport
        ).observe(viewLifecycleOwner) { response ->
            handleSubmitResponse(productUrl, response)
        }
    }

    private fun handleSubmitResponse(
        productUrl: String,
        response: WeightDisputeImageUploadResponse
    ) {
        // Progress is hidden on both outcomes, so a failed submit can be retried from the same
        // button.
        binding.q.hideProgress(R.string.submit)
        if (response.isSuccessful) {
            var message: String? = response.message
            // The message falls back from response.message to the message field of the raw JSON
            // and then to Success, so the success toast never shows empty text.
            if (message.isNullOrEmpty()) {
                message = response.jsonObject.optString("message")
            }
            if (message.isNullOrEmpty()) {
                message = "Success"
            }
            // The normal flow shows a toast, tracks success and calls onSubmitResult(true); the
            // support flow instead forwards the returned URLs, with url0 going to hotstickerTop
            // and urls 1 to 4 going to addressImage0 through addressImage3.
            when(calledFromSupport){
                false -> {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    trackDisputeRaised(true, userUploadedImage = imagesAdapter.h().isNotEmpty())
                    listener?.onSubmitResult(true)
                }
                true -> {
                    listener?.onRequestSubmitted(WeightDiscrepancyDisputeRequest(awbCode,
                        com.microsoft.clarity.io.WeightDisputeDetails(
                            hotstickerTop = response.weightDisputeImagesUrl0,
                            addressImage0 = response.weightDisputeImagesUrl1,
                            addressImage1 = response.weightDisputeImagesUrl2,
                            addressImage2 = response.weightDisputeImagesUrl3,
                            addressImage3 = response.weightDisputeImagesUrl4,
                            awbCode = awbCode,
                            source = null,
                            categoryName = selectedCategory?.categoryName ?: "",
                            productUrl = productUrl,
                            remarks = binding.f.text.toString(),
                            id = "",
                            categoryId = "${selectedCategory?.id}",
                            csCategoryId = "${selectedCategory?.categoryCode}"
                        ), null))
                }
            }
            // Dismisses only on success; on failure the sheet stays open with its inputs intact.
            dismiss()

        } else {
            // Failure is tracked, but onSubmitResult is not called; the server message is passed
            // to ViewHelper.b0 when present, and the general error string otherwise.
            trackDisputeRaised(false, userUploadedImage = imagesAdapter.h().isNotEmpty())
            if (response.message.isNullOrEmpty()) com.microsoft.clarity.xp.ViewHelper.b0(
                requireContext(), getString(R.string.error_general)
            )
            else com.microsoft.clarity.xp.ViewHelper.b0(requireContext(), response.message)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Each call restarts the 600 ms debounce with the new string; the position argument is not
     * used.
     */
    override fun w0(searchString: String, position: Int) {
        scheduleCategorySearch(searchString)
    }

    /**
     * Stores the choice, shows its name in the category field and clears that field's error, then
     * caches the choice in the view model; the position argument is not used.
     */
    override fun B(
        productCategorySuggestionResponse: ProductCategorySuggestionResponse,
        position: Int
    ) {
        selectedCategory = productCategorySuggestionResponse
        binding.m.setText(selectedCategory?.categoryName, true)
        binding.m.error = null
        viewModel.cacheProductCategory(productCategorySuggestionResponse)
    }

    /**
     * Public, and called by onDestroyView once the view is gone.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

}
