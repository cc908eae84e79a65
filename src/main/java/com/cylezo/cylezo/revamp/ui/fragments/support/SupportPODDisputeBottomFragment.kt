/*
 * Shows a bottom sheet where a seller files a dispute: they pick a reason from a list, may enter a
 * missing quantity and an order value, and can attach up to four images and two videos. The host
 * configures the sheet through the setters before showing it, and onViewCreated then builds the
 * reason adapter and wires every add and delete control. Each picker hands the file picker a set
 * of limits and a callback. That callback writes the returned URL into one slot of disputeData and
 * refreshes that slot's views. On submit, validateForm runs its checks in a fixed order; only if
 * they pass are the text fields copied into disputeData, the listener given the request and the
 * sheet closed.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.microsoft.clarity.dp.UploadDocAndScreenshotListener
import com.microsoft.clarity.dp.PodDisputeSubmitListener
import com.microsoft.clarity.dp.FileUploadCompleteListener
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.tn.BottomSheetSupportPodDisputeBinding
import com.microsoft.clarity.xo.PodDisputeReasonAdapter
import com.microsoft.clarity.xp.ViewHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.models.support.FilePickerDataForDocAndScreenshot
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.anyContains

class SupportPODDisputeBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read by every handler, so no handler may run before the view
     * has been created.
     */
    private lateinit var binding: BottomSheetSupportPodDisputeBinding
    private var submitListener: PodDisputeSubmitListener? = null
    private var filePicker: UploadDocAndScreenshotListener? = null
    /**
     * Read once in onViewCreated to build the adapter and again on each selection to map a
     * position to a reason, so it should be set before the sheet is shown.
     */
    private var disputeReasons: List<String>? = null
    /**
     * Upper bound for the missing quantity; if it is left at 0, any positive quantity entered
     * fails validation.
     */
    private var maxQuantity: Int = 0
    private var maxOrderValue: Double = 0.0
    /**
     * Only 1 and 2 change the image rule in validateForm; with the default -1 no image is
     * required.
     */
    private var packageState: Int = -1

    /**
     * Image and video type lists are passed to the file picker together with the size limit for
     * each kind.
     */
    private val imageMimeTypes =
        arrayOf("image/jpg", "image/png", "image/webp", "image/tif", "image/jpeg", "image/gif", "image/bmp", "image/svg")
    private val videoMimeTypes =
        arrayOf("video/mp4", "video/m4v", "video/x-m4v", "video/avi", "video/mpg", "video/mpeg", "video/ogg")

    private val imageMaxSizeKb = 2048
    private val videoMaxSizeKb = 15360
    /**
     * Each picker call asks for a single file, because each slot holds one URL.
     */
    private val maxFileCount = 1
    /**
     * Passed as the key for videos as well as for images.
     */
    private val imageUrlKey = "image_url"

    /**
     * Collects the chosen reason and the media URLs as the user works, and the text fields only at
     * submit; this same instance is handed to the submit listener.
     */
    private var disputeData = com.microsoft.clarity.io.SupportPodDisputeRequest()
    /**
     * Compared ignoring case. This reason dims the media controls on selection, lifts the image
     * requirement in validation and triggers the extra call on disputeData before submit.
     */
    private val deliveredNotReceivedReason = "Delivered Not Received"

    val viewCache = mutableMapOf<Int, View>()

    // --- Image and Video Handlers ---
    private fun clearImage1(view: View) {
        updateImageSlot(0, "", binding.Z, binding.o, binding.T)
    }

    /**
     * Shared by the image pickers and the delete buttons: a URL from the upload callback fills the
     * slot, and an empty string clears it. Indexes 0 to 3 choose the disputeData field; any other
     * index changes only the views.
     */
    private fun updateImageSlot(
        index: Int,
        url: String,
        imageView: ImageView,
        deleteIcon: View,
        addIcon: View
    ) {
        when (index) {
            0 -> disputeData.imageFile1 = url
            1 -> disputeData.imageFile2 = url
            2 -> disputeData.imageFile3 = url
            3 -> disputeData.imageFile4 = url
        }
        // For an empty URL the border drawable is loaded both as the image and as its error
        // fallback, so a cleared slot always shows the same empty frame.
        if (url.isEmpty()) {
            ViewUtils.hideView(deleteIcon)
            ViewHelper.D(imageView)
            ViewHelper.T(addIcon)
            Glide.with(imageView)
                .load(R.drawable.et_border)
                .error(R.drawable.et_border)
                .into(imageView)
        } else {
            ViewHelper.T(deleteIcon)
            ViewHelper.T(imageView)
            ViewUtils.hideView(addIcon)
            // The loading icon shows until Glide has fetched the uploaded file from the URL.
            Glide.with(imageView).load(url).placeholder(R.drawable.loading_icon).into(imageView)
        }
    }

    private fun clearImage2(view: View) {
        updateImageSlot(1, "", binding.v0, binding.p, binding.U)
    }

    private fun clearImage3(view: View) {
        updateImageSlot(2, "", binding.w0, binding.q, binding.V)
    }

    private fun clearImage4(view: View) {
        updateImageSlot(3, "", binding.x0, binding.r, binding.W)
    }

    private fun clearVideo1(view: View) {
        updateVideoSlot(0, "", binding.y0, binding.s, binding.X)
    }

    /**
     * Works like updateImageSlot but with two video slots, index 0 and 1; any other index changes
     * only the views.
     */
    private fun updateVideoSlot(
        index: Int,
        url: String,
        imageView: ImageView,
        deleteIcon: View,
        addIcon: View
    ) {
        when (index) {
            0 -> disputeData.videoFile1 = url
            1 -> disputeData.videoFile2 = url
        }
        if (url.isEmpty()) {
            ViewUtils.hideView(deleteIcon)
            ViewHelper.D(imageView)
            ViewHelper.T(addIcon)
            Glide.with(imageView).load(R.drawable.et_border).error(R.drawable.et_border)
                .into(imageView)
        } else {
            ViewHelper.T(deleteIcon)
            ViewHelper.T(imageView)
            ViewUtils.hideView(addIcon)
            Glide.with(imageView).load(url)
                .placeholder(R.drawable.loading_icon)
                .into(imageView)
        }
    }

    private fun clearVideo2(view: View) {
        updateVideoSlot(1, "", binding.z0, binding.t, binding.Y)
    }

    // --- Validation and Reason Logic ---
    private fun validateForm(): Boolean {
        // 1. Check for a dispute reason
        if (disputeData.sellerDisputeReason.isNullOrBlank()) {
            // Returns at the first failing check, so only one error label is updated per attempt,
            // and labels for later checks keep the state they already had.
            ViewUtils.showView(binding.L)
            return false
        } else {
            ViewUtils.hideView(binding.L)
        }

        // 2. Check for a valid missing quantity
        if (binding.B.visibility == View.VISIBLE) {
            // Text that is not blank but is not an integer parses as 0 and so passes the
            // upper-bound check. Example: with maxQuantity 5, "7" fails with
            // greater_product_quantity, while "5" passes.
            val quantity = binding.A.text.toString().toIntOrNull() ?: 0
            if (binding.A.text.toString().isBlank()) {
                binding.z.text = getString(R.string.empty_missing_quantity)
                ViewUtils.showView(binding.z)
                return false
            }
            if (quantity > maxQuantity) {
                binding.z.text = getString(R.string.greater_product_quantity, maxQuantity)
                ViewUtils.showView(binding.z)
                return false
            }
        }
        // Also reached when the quantity section is hidden, which clears an error left over from
        // an earlier partial-shipment selection.
        ViewUtils.hideView(binding.z)


        // 3. Check for a valid order value
        if (binding.F.visibility == View.VISIBLE) {
            // Same two checks as the quantity: a blank field fails first, then any value above
            // maxOrderValue fails.
            val orderValue = binding.E.text.toString().toDoubleOrNull() ?: 0.0
            if (binding.E.text.toString().isBlank()) {
                binding.D.text = getString(R.string.empty_order_value)
                ViewUtils.showView(binding.D)
                return false
            }
            if (orderValue > maxOrderValue) {
                binding.D.text = getString(R.string.greater_order_value, ViewHelper.F(maxOrderValue))
                ViewUtils.showView(binding.D)
                return false
            }
        }
        ViewUtils.hideView(binding.D)

        // 4. Check for image validation based on package state
        val isPreShipment = packageState == 1 && disputeData.imageFile1.isNullOrBlank()
        val isPostShipment = packageState == 2 && (
                disputeData.imageFile1.isNullOrBlank() ||
                        disputeData.imageFile2.isNullOrBlank() ||
                        disputeData.imageFile3.isNullOrBlank() ||
                        disputeData.imageFile4.isNullOrBlank()
                )

        // For Delivered Not Received neither image rule applies, whatever the package state.
        if (!deliveredNotReceivedReason.equals(disputeData.sellerDisputeReason, ignoreCase = true)) {
            if (isPreShipment || isPostShipment) {
                ViewUtils.showView(binding.M)
                // The two flags cannot both be true because they need different package states, so
                // this when picks at most one message.
                val message = when {
                    isPreShipment -> "Post-shipped package image is required"
                    isPostShipment -> "All images are required"
                    else -> ""
                }
                binding.M.text = message
                return false
            }
        }
        ViewUtils.hideView(binding.M)
        return true
    }

    /**
     * True only when the reason list passes anyContains for the phrase and the selected reason
     * contains it, ignoring case; a null list gives false.
     */
    private fun isPartialShipmentReason(reasons: List<String>?, selectedReason: String?): Boolean {
        val partialReason = "Partial Shipment Received"
        return reasons != null && reasons.anyContains(partialReason, true) &&
                selectedReason?.contains(partialReason, true) == true
    }

    private fun onDisputeReasonSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // The position indexes disputeReasons directly; with a null list the reason becomes empty,
        // and validateForm then rejects it.
        val selectedDispute = disputeReasons?.get(position) ?: ""
        disputeData.sellerDisputeReason = selectedDispute
        ViewUtils.hideView(binding.L)

        // The six add controls drop to half alpha for Delivered Not Received and return to full
        // alpha for any other reason, so switching reasons always leaves them matching the current
        // choice.
        if (deliveredNotReceivedReason.equals(disputeData.sellerDisputeReason, ignoreCase = true)) {
            val views = listOf(
                binding.T, binding.U, binding.V, binding.W,
                binding.X, binding.Y
            )
            views.forEach {
                ViewHelper.u(it)
                it.alpha = 0.5f
            }
        } else {
            val views = listOf(
                binding.T, binding.U, binding.V, binding.W,
                binding.X, binding.Y
            )
            views.forEach {
                ViewHelper.w(it)
                it.alpha = 1.0f
            }
        }

        ViewUtils.showView(binding.d)

        // The quantity and order value sections are shown only for a partial shipment, and
        // validateForm checks them only while they are visible.
        if (isPartialShipmentReason(disputeReasons, disputeData.sellerDisputeReason)) {
            ViewUtils.showView(binding.B)
            ViewUtils.showView(binding.F)
        } else {
            ViewUtils.hideView(binding.B)
            ViewUtils.hideView(binding.F)
        }
    }

    // --- Image Picker Logic ---
    private fun pickImage1(view: View) {
        // The first image is required in both package states, so picking it always clears the
        // image error.
        ViewUtils.hideView(binding.M)
        // With no picker set, the safe call does nothing; otherwise the callback fills slot 0 once
        // the upload returns its URL.
        filePicker?.y0(
            FilePickerDataForDocAndScreenshot(
                imageMimeTypes, imageMaxSizeKb, maxFileCount, imageUrlKey
            ), object : FileUploadCompleteListener {
                override fun a(url: String) {
                    updateImageSlot(0, url, binding.Z, binding.o, binding.T)
                }
            })
    }

    private fun pickImage2(view: View) {
        // State 2 requires every image, so picking one clears the image error
        if (packageState == 2) {
            ViewUtils.hideView(binding.M)
        }
        filePicker?.y0(
            FilePickerDataForDocAndScreenshot(
                imageMimeTypes, imageMaxSizeKb, maxFileCount, imageUrlKey
            ), object : FileUploadCompleteListener {
                override fun a(url: String) {
                    updateImageSlot(1, url, binding.v0, binding.p, binding.U)
                }
            })
    }

    private fun pickImage3(view: View) {
        // State 2 requires every image, so picking one clears the image error
        if (packageState == 2) {
            ViewUtils.hideView(binding.M)
        }
        filePicker?.y0(
            FilePickerDataForDocAndScreenshot(
                imageMimeTypes, imageMaxSizeKb, maxFileCount, imageUrlKey
            ), object : FileUploadCompleteListener {
                override fun a(url: String) {
                    updateImageSlot(2, url, binding.w0, binding.q, binding.V)
                }
            })
    }

    private fun pickImage4(view: View) {
        // State 2 requires every image, so picking one clears the image error
        if (packageState == 2) {
            ViewUtils.hideView(binding.M)
        }
        filePicker?.y0(
            FilePickerDataForDocAndScreenshot(
                imageMimeTypes, imageMaxSizeKb, maxFileCount, imageUrlKey
            ), object : FileUploadCompleteListener {
                override fun a(url: String) {
                    updateImageSlot(3, url, binding.x0, binding.r, binding.W)
                }
            })
    }

    /**
     * Video slots have no validation rule, so the video pickers leave the image error as it is.
     */
    private fun pickVideo1(view: View) {
        filePicker?.y0(
            FilePickerDataForDocAndScreenshot(
                videoMimeTypes,
                videoMaxSizeKb,
                maxFileCount,
                imageUrlKey
            ), object : FileUploadCompleteListener {
                override fun a(url: String) {
                    updateVideoSlot(0, url, binding.y0, binding.s, binding.X)
                }
            })
    }

    private fun pickVideo2(view: View) {
        filePicker?.y0(
            FilePickerDataForDocAndScreenshot(
                videoMimeTypes,
                videoMaxSizeKb,
                maxFileCount,
                imageUrlKey
            ), object : FileUploadCompleteListener {
                override fun a(url: String) {
                    updateVideoSlot(1, url, binding.z0, binding.t, binding.Y)
                }
            })
    }

    /**
     * The setters only store configuration. Values read in validateForm take effect at submit,
     * while disputeReasons must be set before onViewCreated for the list to appear.
     */
    fun setPackageState(state: Int) {
        this.packageState = state
    }

    fun setSubmitListener(listener: PodDisputeSubmitListener?) {
        this.submitListener = listener
    }

    fun setDisputeReasons(reasons: List<String>?) {
        this.disputeReasons = reasons
    }

    fun setMaxOrderValue(amount: Double) {
        this.maxOrderValue = amount
    }

    fun setMaxQuantity(quantity: Int) {
        this.maxQuantity = quantity
    }

    fun setFilePicker(manager: UploadDocAndScreenshotListener?) {
        this.filePicker = manager
    }

    /**
     * Called from onDestroyView so that cached views keyed by id do not outlive the view they
     * belong to.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container, because the fragment attaches the returned
        // root itself.
        binding = BottomSheetSupportPodDisputeBinding.c(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already assigned here.
        binding.w.text = getString(R.string.pod_dispute_pop_heading)
        binding.n.setSafeOnClickListener { dismiss() }
        // The adapter gets the current disputeReasons, or an empty list when none was set.
        val adapter = PodDisputeReasonAdapter(
            requireContext(), R.layout.order_type_item, R.id.tv_order_type,
            disputeReasons ?: emptyList()
        )
        binding.H.setAdapter(adapter)
        binding.H.setOnItemClickListener { parent, view, position, id ->
            onDisputeReasonSelected(
                parent,
                view, position, id
            )
        }
        // Add controls open a picker and delete controls clear the matching slot. Each add and
        // delete pair passes the same three views, so a slot's add icon, delete icon and preview
        // stay consistent.
        binding.T.setOnClickListener { pickImage1(it) }
        binding.U.setOnClickListener { pickImage2(it) }
        binding.V.setOnClickListener { pickImage3(it) }
        binding.W.setOnClickListener { pickImage4(it) }
        binding.X.setOnClickListener { pickVideo1(it) }
        binding.Y.setOnClickListener { pickVideo2(it) }
        binding.o.setOnClickListener { clearImage1(it) }
        binding.p.setOnClickListener { clearImage2(it) }
        binding.q.setOnClickListener { clearImage3(it) }
        binding.r.setOnClickListener { clearImage4(it) }
        binding.s.setOnClickListener { clearVideo1(it) }
        binding.t.setOnClickListener { clearVideo2(it) }
        // Submit goes ahead only when validateForm passes; the text fields are copied into
        // disputeData after validation and before the listener sees it.
        binding.J.setSafeOnClickListener {
            if (validateForm()) {
                if (deliveredNotReceivedReason.equals(
                        disputeData.sellerDisputeReason,
                        ignoreCase = true
                    )
                ) {
                    disputeData.a()
                }

                // Copied even when their sections are hidden, so the request carries whatever text
                // those fields hold.
                disputeData.sellerOtherContact = binding.c.text.toString()
                disputeData.missingQuantity = binding.A.text.toString()
                disputeData.orderValue = binding.E.text.toString()
                getSubmitListener()?.a(disputeData)
                // Dismissed after the listener call, so the listener receives the request while
                // the sheet is still showing.
                dismiss()
            }
        }
        // Binds the progress button library to this button so that it can animate the button's
        // text changes.
        bindProgressButton(binding.J)
        binding.J.attachTextChangeAnimator()
        activity?.let { AppUtilities.g.r(it) }
    }

    fun getSubmitListener(): PodDisputeSubmitListener? {
        return submitListener
    }
}
