/*
 * Shows a dialog that cannot be cancelled by back press or outside touch, with five image slots
 * for a shipment's package: length, width, height, weighing scale and shipping label. A tap on a
 * slot goes through pickImage, the chosen image comes back in onActivityResult and goes to
 * OrderDetailVM.addPackageImage, and the returned LiveData drives that slot's preview, progress
 * bar and remove icon. Five path strings and the imagesChanged flag are the shared state:
 * configure seeds them, loadOrderDetails overwrites them from the fetched order, uploads and
 * removals update them, and dismiss reports them to the listener. configure must run before the
 * view is created, because onViewCreated reads what it stored.
 */
package com.cylezo.cylezo.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ImageAddResponse
import com.cylezo.cylezo.cropimage.CropImage
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import com.cylezo.cylezo.revamp.utility.getImagePermissions
import com.cylezo.cylezo.revamp.utility.glideImageListener
import com.cylezo.cylezo.revamp.utility.loadingGlideRequest
import com.cylezo.cylezo.revamp.utility.requestOptions
import com.cylezo.cylezo.revamp.utility.showPermissionDeniedDialog
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import com.cylezo.cylezo.viewmodels.OrderDetailVM
import kotlinx.coroutines.launch

/**
 * The dialog fragment ties each slot to four things that must stay in step: its key string, its
 * request code, its path field and its pair of views (the image and the remove icon). Adding a
 * slot means extending every one of those, plus the when branches in the progress observer and in
 * onActivityResult, and the lists in onRequestPermissionsResult and checkAndNotifyImagesRemoved.
 */
class AddPackageDialog : BaseDialogFragment() {

    /**
     * Written only in loadOrderDetails when the order fetch succeeds, and read there right away to
     * reach the shipment's packageImages; nothing else in the class reads it.
     */
    private var orderDetailResponse: OrderDetailResponse? = null
    /**
     * Set only by configure. Until configure runs it is null, so notifyImagesUpdated and dismiss
     * do nothing for the host.
     */
    private var listener: PackageDialogListener? = null
    /**
     * Becomes true after a successful upload (for the shipping slot only when the response parsed)
     * or when any remove icon is tapped. It is never reset, so one change during the dialog's life
     * makes dismiss call onChangesCommitted.
     */
    private var imagesChanged = false

    /**
     * Host-side listener that is notified when the dialog closes and again as uploads succeed.
     */
    interface PackageDialogListener {
        /**
         * Called from dismiss only when imagesChanged is true.
         */
        fun onChangesCommitted()

        /**
         * Receives the current paths in the order length, width, height, weight, shipping. Each
         * argument is either a stored path or an empty string after a removal. It is called from
         * dismiss and from notifyImagesUpdated, so the host can get it more than once for one
         * upload.
         */
        fun onImagesUpdated(
            length: String,
            width: String,
            height: String,
            weight: String,
            shipping: String
        )
    }

    /**
     * Slot keys are sent to addPackageImage and removePackageImage and are matched against the
     * imageType of each progress update in onActivityCreated. A progress update whose type matches
     * none of these five is ignored.
     */
    private val lengthImageKey = "length_image"
    private val widthImageKey = "width_image"
    private val heightImageKey = "height_image"
    private val weighingImageKey = "weighing_image"
    private val labelImageKey = "label_image"

    /**
     * Each slot has its own code, and that code is used both as the permission request code and as
     * the activity request code. Because of this the slot identity survives the permission round
     * trip and selects the branch in onActivityResult. The five values must stay distinct.
     */
    private val lengthRequestCode = 1234
    private val widthRequestCode = 1235
    private val heightRequestCode = 1236
    private val weighingRequestCode = 1237
    private val shippingRequestCode = 1238

    /**
     * Empty until configure runs; it is passed unchanged to every upload, removal and callback.
     */
    private var shipmentId: String = ""
    /**
     * Empty unless configure gave one. In that case loadOrderDetails skips the fetch entirely.
     */
    private var orderId: String = ""
    /**
     * Stays at -1 until configure runs. configure itself defaults to 0 when the caller leaves type
     * out, and the value goes to addPackageImage and to both ImageUpdateCallback methods.
     */
    private var packageType: Int = -1
    /**
     * Each of the five path fields holds either a path string or an empty string, and an empty
     * string means the slot has no image. The value is used as a Glide load source in
     * loadExistingImages and loadOrderDetails, and checkAndNotifyImagesRemoved treats an empty
     * string as removed.
     */
    private var lengthImage: String = ""
    private var widthImage: String = ""
    private var heightImage: String = ""
    private var weighingImage: String = ""
    private var shippingImage: String = ""
    /** True when configure received at least one non-empty path. */
    private var hasPackageDetails: Boolean = false

    /**
     * Second host hook, kept separate from PackageDialogListener. onImagesSaved is a suspend
     * function, so each caller starts it in lifecycleScope, which cancels it when the dialog is
     * destroyed. onImagesRemoved is started the same way even though it is not suspend.
     */
    interface ImageUpdateCallback {
        fun onImagesRemoved(shipmentId: String, type: Int)
        suspend fun onImagesSaved(shipmentId: String, type: Int)
    }

    /**
     * Optional. While it is null, saves and removals still update the UI and the listener, but no
     * ImageUpdateCallback method runs.
     */
    private var callback: ImageUpdateCallback? = null

    /**
     * Both view models are scoped to the host activity, so upload progress and order data are
     * shared with other screens of that activity and outlive this dialog.
     */
    private val orderDetailVM: OrderDetailVM by activityViewModels()
    private val ordersViewModel: OrdersViewModel by activityViewModels()

    /**
     * Stores the identifiers, the initial paths and the listener in plain fields. Nothing is
     * written to arguments or a Bundle, so if the fragment is recreated the fields return to their
     * defaults. Calling this after onViewCreated leaves the given images unshown until an order
     * fetch fills the slots.
     */
    fun configure(
        shipmentId: String,
        orderId: String,
        length: String,
        width: String,
        height: String,
        weight: String,
        shipping: String,
        listener: PackageDialogListener,
        type: Int = 0
    ) {
        this.shipmentId = shipmentId
        this.orderId = orderId
        this.lengthImage = length
        this.widthImage = width
        this.heightImage = height
        this.weighingImage = weight
        this.shippingImage = shipping
        this.listener = listener
        this.packageType = type
        // Example: with shipping set to a path and the other four empty, this is true; with all
        // five empty it is false.
        this.hasPackageDetails = length.isNotEmpty() || width.isNotEmpty() ||
                height.isNotEmpty() || weight.isNotEmpty() || shipping.isNotEmpty()
    }

    /**
     * Can be called at any time before an upload or removal finishes, because the callback is read
     * only when those events fire.
     */
    fun setCallback(callback: ImageUpdateCallback) {
        this.callback = callback
    }

    /**
     * Save and close are locked while an upload is in progress and unlocked when it succeeds.
     * An ERROR or FAILURE result also calls this.
     */
    private fun enableSaveAndCloseButtons() {
        view?.findViewById<AppCompatTextView>(R.id.savePackageImage)?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.colorAccentRevamp)
        )
        view?.findViewById<AppCompatTextView>(R.id.savePackageImage)?.isEnabled = true
        view?.findViewById<AppCompatTextView>(R.id.savePackageImage)?.isClickable = true

        view?.findViewById<AppCompatImageView>(R.id.closeGuideline)?.isClickable = true
    }

    /**
     * Greys the save button and turns off its clicks and the close icon's clicks. The progress
     * observer calls it on every tick from 0 to 99, so the dialog cannot be dismissed while an
     * upload reports progress.
     */
    private fun disableSaveAndCloseButtons() {
        view?.findViewById<AppCompatTextView>(R.id.savePackageImage)?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.colorAccentOpacity50)
        )
        view?.findViewById<AppCompatTextView>(R.id.savePackageImage)?.isEnabled = false
        view?.findViewById<AppCompatTextView>(R.id.savePackageImage)?.isClickable = false

        view?.findViewById<AppCompatImageView>(R.id.closeGuideline)?.isClickable = false
    }

    /**
     * Sends the listener the five current fields. The upload success branches call it right after
     * changing a path, so the host sees the new value before the dialog closes.
     */
    private fun notifyImagesUpdated() {
        listener?.onImagesUpdated(
            lengthImage,
            widthImage,
            heightImage,
            weighingImage,
            shippingImage
        )
    }

    /**
     * Because isCancelable is false and both buttons call this method, these notifications run on
     * the user-driven ways of closing the dialog.
     */
    override fun dismiss() {
        // Always notify about the package images on dismiss
        listener?.onImagesUpdated(lengthImage, widthImage, heightImage, weighingImage, shippingImage)

        // If images were changed/added, also notify about committed changes
        if (imagesChanged) {
            listener?.onChangesCommitted()
        }

        super.dismiss()
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The progress LiveData is observed with viewLifecycleOwner, so the observer is removed
        // when the view is destroyed and the findViewById calls below run only while the view
        // exists.
        super.onActivityCreated(savedInstanceState)
        orderDetailVM.getProgress().observe(viewLifecycleOwner) {
            // Logs every progress update as the percentage followed by the image type.
            Log.d("log", it.percentage.toString() + " and " + it.imageType)
            // The imageType picks which slot's progress bar to update. Example: percentage 45 with
            // type width_image makes the width bar visible at 45 and locks save and close.
            when (it.imageType) {
                lengthImageKey -> {
                    // Only 0 through 99 are handled. A value such as 100 or -1 changes nothing
                    // here; the result observer in onActivityResult then hides the bar and unlocks
                    // the buttons.
                    if (it.percentage in 0..99) {
                        view?.findViewById<ProgressBar>(R.id.packageLengthProgress)!!.visibility =
                            View.VISIBLE
                        view?.findViewById<ProgressBar>(R.id.packageLengthProgress)!!.progress =
                            it.percentage
                        disableSaveAndCloseButtons()
                    }
                }
                widthImageKey -> {
                    if (it.percentage in 0..99) {
                        view?.findViewById<ProgressBar>(R.id.packageWidthProgress)!!.visibility =
                            View.VISIBLE
                        view?.findViewById<ProgressBar>(R.id.packageWidthProgress)!!.progress =
                            it.percentage
                        disableSaveAndCloseButtons()
                    }
                }
                heightImageKey -> {
                    if (it.percentage in 0..99) {
                        view?.findViewById<ProgressBar>(R.id.packageHeightProgress)!!.visibility =
                            View.VISIBLE
                        view?.findViewById<ProgressBar>(R.id.packageHeightProgress)!!.progress =
                            it.percentage
                        disableSaveAndCloseButtons()
                    }
                }
                weighingImageKey -> {
                    if (it.percentage in 0..99) {
                        view?.findViewById<ProgressBar>(R.id.packageWEightProgress)!!.visibility =
                            View.VISIBLE
                        view?.findViewById<ProgressBar>(R.id.packageWEightProgress)!!.progress =
                            it.percentage
                        disableSaveAndCloseButtons()
                    }
                }
                labelImageKey -> {
                    if (it.percentage in 0..99) {
                        view?.findViewById<ProgressBar>(R.id.packageShippingProgress)!!.visibility =
                            View.VISIBLE
                        view?.findViewById<ProgressBar>(R.id.packageShippingProgress)!!.progress =
                            it.percentage
                        disableSaveAndCloseButtons()
                    }
                }
            }

        }

    }

    /**
     * Handles the image chosen through pickImage or onRequestPermissionsResult. The request code
     * selects the slot, and each branch follows the same path: get the result Uri, pass it through
     * FileUriUtils, upload it, then observe the upload's status to update that slot.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result that arrives after the fragment is detached, is ignored,
        // so requireContext below is only reached while the fragment is attached.
        if (resultCode == Activity.RESULT_OK && isAdded) {
            when (requestCode) {
                // Shipping label slot.
                shippingRequestCode -> {
                    // An empty or null Uri skips the slot entirely, with no toast.
                    val result = CropImage.getImageResultUri(requireContext(), data)
                    if (result?.toString()?.isNotEmpty() == true) {
                        // When this call returns null, the elvis branch below shows a
                        // cant_upload_file_try_again toast and no upload starts.
                        com.microsoft.clarity.mr.FileUriUtils.a.i(
                            requireContext(),
                            result
                        )?.let {
                            // addPackageImage hands back a LiveData through the trailing lambda.
                            // It is observed only when the fragment still has an activity, and it
                            // is bound to viewLifecycleOwner, so each pick adds one observer that
                            // lasts until the view is destroyed.
                            orderDetailVM.addPackageImage(
                                shipmentId,
                                labelImageKey,
                                it,
                                context,
                                packageType  // Pass package type to ViewModel
                            ) { liveData ->
                                activity?.let { liveData.observe(viewLifecycleOwner) { resource ->
                                    val imageHeight =
                                        view?.findViewById<AppCompatImageView>(R.id.packageShippingScale)
                                    // Unlike the other slots, this branch re-enables the image and
                                    // hides the progress bar on every emission, including LOADING,
                                    // before the status is checked.
                                    imageHeight?.isEnabled = true
                                    view?.findViewById<ProgressBar>(R.id.packageShippingProgress)?.visibility =
                                        View.GONE
                                    when (resource.status) {
                                        // Upload failed: put back the upload placeholder, unlock
                                        // the buttons and show the server's message or the
                                        // fallback text.
                                        Resource.Status.ERROR, Resource.Status.FAILURE -> {
                                            val imageHeight =
                                                view?.findViewById<AppCompatImageView>(
                                                    R.id.packageShippingScale
                                                )
                                            if (imageHeight != null) {
                                                imageHeight.isEnabled = true
                                                view?.findViewById<ProgressBar>(
                                                    R.id.packageShippingProgress
                                                )?.visibility =
                                                    View.GONE
                                                imageHeight.setImageDrawable(
                                                    ContextCompat.getDrawable(
                                                        requireContext(),
                                                        R.drawable.upload
                                                    )
                                                )
                                                imageHeight.scaleType =
                                                    ImageView.ScaleType.CENTER_INSIDE
                                            }
                                            // Only the shipping slot hides its remove icon on
                                            // failure; the other slots leave the icon as it was.
                                            view?.findViewById<AppCompatImageView>(
                                                R.id.removePackageShipping
                                            )?.visibility =
                                                View.GONE
                                            enableSaveAndCloseButtons()
                                            // A missing error or a null errorMessage falls back to
                                            // CommonMessages.
                                            val errorMessage = resource.error?.errorMessage ?: CommonMessages.a.a()
                                            Toast.makeText(
                                                context,
                                                errorMessage,
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        }
                                        // Disables the image while LOADING, so a second tap cannot
                                        // start another pick for this slot.
                                        Resource.Status.LOADING -> {
                                            val imageHeight =
                                                view?.findViewById<AppCompatImageView>(R.id.packageShippingScale)
                                            imageHeight?.isEnabled = false
                                        }
                                        Resource.Status.SUCCESS -> {
                                            // The safe cast yields null when data is not an
                                            // ImageAddResponse. In that case the shipping slot
                                            // skips the block below, so the buttons stay as they
                                            // were and imagesChanged is not set.
                                            val imageResponse = resource?.data as? ImageAddResponse

                                            // Update local image path
                                            shippingImage = imageResponse?.path.toString()

                                            // Notify the listener about the update
                                            notifyImagesUpdated()

                                            // Everything that confirms the upload happens only
                                            // when the response parsed: unlocking the buttons,
                                            // running onImagesSaved, showing the preview and the
                                            // remove icon, and setting imagesChanged.
                                            if (imageResponse != null) {
                                                enableSaveAndCloseButtons()
                                                // onImagesSaved is a suspend function, so it runs in
                                                // lifecycleScope and is cancelled if the dialog is
                                                // destroyed first.
                                                lifecycleScope.launch {
                                                    callback?.onImagesSaved(shipmentId, packageType)
                                                }
                                                // Replaces the value stored just above with the
                                                // response path, or with an empty string when path
                                                // is null.
                                                shippingImage = imageResponse.path ?: ""
                                                val imageHeight =
                                                    view?.findViewById<AppCompatImageView>(
                                                        R.id.packageShippingScale
                                                    )
                                                if (imageHeight != null) {
                                                    imageHeight.isEnabled = true
                                                    view?.findViewById<ProgressBar>(
                                                        R.id.packageShippingProgress
                                                    )?.visibility =
                                                        View.GONE

                                                    // The preview loads result, the locally picked Uri,
                                                    // rather than the server path, so it shows without a
                                                    // network round trip. The stored path is what gets
                                                    // reported to the listener.
                                                    Glide.with(imageHeight)
                                                        .applyDefaultRequestOptions(
                                                            requestOptions
                                                        )
                                                        .load(result)
                                                        .thumbnail(imageHeight.loadingGlideRequest())
                                                        .dontAnimate()
                                                        .centerCrop()
                                                        .listener(
                                                            imageHeight.glideImageListener(
                                                            )
                                                        )
                                                        .into(imageHeight)
                                                }

                                                view?.findViewById<AppCompatImageView>(
                                                    R.id.removePackageShipping
                                                )?.visibility =
                                                    View.VISIBLE
                                                // Mark images as changed
                                                imagesChanged = true
                                                // Sends the listener the paths a second time, now
                                                // that imagesChanged is set. The host receives two
                                                // onImagesUpdated calls per successful shipping
                                                // upload.
                                                notifyImagesUpdated()
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                }
                            }
                        }
                            ?: kotlin.run {
                                Toast.makeText(
                                    context, getString(R.string.cant_upload_file_try_again),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                    }
                }
                // Weighing scale slot. It follows the shipping flow, but its LOADING branch shows
                // the progress bar and it leaves the remove icon alone on failure.
                weighingRequestCode -> {
                    val result = CropImage.getImageResultUri(requireContext(), data)
                    if (result?.toString()?.isNotEmpty() == true) {
                        com.microsoft.clarity.mr.FileUriUtils.a.i(
                            requireContext(),
                            result
                        )?.let {
                            orderDetailVM.addPackageImage(
                                shipmentId,
                                weighingImageKey,
                                it,
                                context,
                                packageType  // Pass package type to ViewModel
                            ) { liveData ->
                                activity?.let { liveData.observe(viewLifecycleOwner) { resource ->
                                    when (resource.status) {
                                        // Resets the slot to the CENTER_INSIDE upload placeholder
                                        // and unlocks save and close, so the user can close or try
                                        // again.
                                        Resource.Status.ERROR, Resource.Status.FAILURE -> {
                                            val imageHeight =
                                                view?.findViewById<AppCompatImageView>(
                                                    R.id.packageWeighingScale
                                                )
                                            if (imageHeight != null) {
                                                imageHeight.isEnabled = true
                                                view?.findViewById<ProgressBar>(R.id.packageWEightProgress)?.visibility =
                                                    View.GONE
                                                imageHeight.scaleType =
                                                    ImageView.ScaleType.CENTER_INSIDE
                                                imageHeight.setImageDrawable(
                                                    ContextCompat.getDrawable(
                                                        requireContext(),
                                                        R.drawable.upload
                                                    )
                                                )
                                            }
                                            enableSaveAndCloseButtons()
                                            val errorMessage = resource.error?.errorMessage ?: CommonMessages.a.a()
                                            Toast.makeText(
                                                context,
                                                errorMessage,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        Resource.Status.LOADING -> {
                                            val imageHeight =
                                                view?.findViewById<AppCompatImageView>(R.id.packageWeighingScale)
                                            // Disables the slot during the upload and shows its
                                            // bar; the progress observer then fills in the
                                            // percentage.
                                            imageHeight?.isEnabled = false
                                            view?.findViewById<ProgressBar>(R.id.packageWEightProgress)?.visibility =
                                                View.VISIBLE
                                        }
                                        Resource.Status.SUCCESS -> {

                                            // A null cast result still counts as a change below:
                                            // imagesChanged is set and the listener is notified
                                            // before the null check.
                                            val imageResponse = resource?.data as? ImageAddResponse

                                            // Update local image path
                                            weighingImage = imageResponse?.path.toString()

                                            // Mark as changed
                                            imagesChanged = true
                                            notifyImagesUpdated()

                                            // With a parsed response the buttons are unlocked and
                                            // onImagesSaved runs even if the view has gone. The
                                            // preview, the path rewrite and the remove icon need
                                            // the image view.
                                            if (imageResponse != null) {
                                                enableSaveAndCloseButtons()
                                                lifecycleScope.launch {
                                                    callback?.onImagesSaved(shipmentId, packageType)
                                                }
                                                val imageHeight =
                                                    view?.findViewById<AppCompatImageView>(
                                                        R.id.packageWeighingScale
                                                    )
                                                if (imageHeight != null) {
                                                    imageHeight.isEnabled = true
                                                    view?.findViewById<ProgressBar>(R.id.packageWEightProgress)?.visibility =
                                                        View.GONE

                                                    // Overwrites the path with the response path, or
                                                    // with an empty string when it is null, and does so
                                                    // only when the image view is present.
                                                    weighingImage = imageResponse.path ?: ""

                                                    Glide.with(imageHeight)
                                                        .applyDefaultRequestOptions(
                                                            requestOptions
                                                        )
                                                        .load(result)
                                                        .thumbnail(imageHeight.loadingGlideRequest())
                                                        .dontAnimate()
                                                        .centerCrop()
                                                        .listener(
                                                            imageHeight.glideImageListener(
                                                            )
                                                        )
                                                        .into(imageHeight)
                                                    view?.findViewById<AppCompatImageView>(
                                                        R.id.removePackageWeight
                                                    )?.visibility =
                                                        View.VISIBLE
                                                }
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                }
                            }
                        }
                            ?: kotlin.run {
                                Toast.makeText(
                                    context, getString(R.string.cant_upload_file_try_again),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                    }
                }
                // Length slot. On success it unlocks the buttons and runs onImagesSaved only when
                // the image view still exists.
                lengthRequestCode -> {
                    val result = CropImage.getImageResultUri(requireContext(), data)
                    if (result?.toString()?.isNotEmpty() == true) {
                        com.microsoft.clarity.mr.FileUriUtils.a.i(
                            requireContext(),
                            result
                        )?.let {
                            orderDetailVM.addPackageImage(
                                shipmentId,
                                lengthImageKey,
                                it,
                                context,
                                packageType  // Pass package type to ViewModel
                            ) { liveData ->
                                activity?.let { liveData.observe(viewLifecycleOwner, { resource ->
                                    when (resource.status) {
                                        // The failure branch restores the placeholder and the
                                        // buttons the same way the other slots do.
                                        Resource.Status.ERROR, Resource.Status.FAILURE -> {
                                            val imageHeight =
                                                view?.findViewById<AppCompatImageView>(R.id.packageLength)
                                            imageHeight!!.isEnabled = true
                                            view?.findViewById<ProgressBar>(R.id.packageLengthProgress)!!.visibility =
                                                View.GONE
                                            imageHeight.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                            imageHeight.setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.upload
                                                )
                                            )
                                            enableSaveAndCloseButtons()
                                            val errorMessage = resource.error?.errorMessage ?: CommonMessages.a.a()
                                            Toast.makeText(
                                                context,
                                                errorMessage,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        // Only disables the image; no bar is shown here, and the
                                        // progress observer makes the bar visible once ticks
                                        // arrive.
                                        Resource.Status.LOADING -> {
                                            val imageHeight =
                                                view?.findViewById<AppCompatImageView>(R.id.packageLength)
                                            imageHeight!!.isEnabled = false
                                        }
                                        Resource.Status.SUCCESS -> {
                                            // The path field, imagesChanged and the listener are
                                            // updated before the null check, matching the weighing
                                            // slot.
                                            val imageResponse =
                                                resource?.data as? ImageAddResponse

                                            // Update local image path
                                            lengthImage = imageResponse?.path.toString()

                                            // Mark as changed
                                            imagesChanged = true
                                            notifyImagesUpdated()

                                            if (imageResponse != null) {
                                                val imageHeight =
                                                    view?.findViewById<AppCompatImageView>(R.id.packageLength)
                                                if (imageHeight != null) {
                                                    imageHeight.isEnabled = true
                                                    view?.findViewById<ProgressBar>(R.id.packageLengthProgress)!!.visibility =
                                                        View.GONE

                                                    // Nested inside the view check, so with no view the
                                                    // buttons stay in whatever state the last progress
                                                    // tick left them.
                                                    enableSaveAndCloseButtons()

                                                    lifecycleScope.launch {
                                                        callback?.onImagesSaved(shipmentId, packageType)
                                                    }
                                                    // Path is rewritten from the response, with an empty
                                                    // string when the response path is null.
                                                    lengthImage = imageResponse.path ?: ""
                                                    Glide.with(imageHeight)
                                                        .applyDefaultRequestOptions(
                                                            requestOptions
                                                        )
                                                        .load(result)
                                                        .thumbnail(imageHeight.loadingGlideRequest())
                                                        .dontAnimate()
                                                        .centerCrop()
                                                        .listener(
                                                            imageHeight.glideImageListener(
                                                            )
                                                        )
                                                        .into(imageHeight)
                                                    view?.findViewById<AppCompatImageView>(
                                                        R.id.removePackageLength
                                                    )?.visibility =
                                                        View.VISIBLE
                                                }
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                })
                                }
                            }
                        }
                            ?: kotlin.run {
                                Toast.makeText(
                                    context, getString(R.string.cant_upload_file_try_again),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                    }
                }
                // Width slot. It keeps the shared flow, with a null-checked view on failure and on
                // LOADING.
                widthRequestCode -> {
                    val result = CropImage.getImageResultUri(requireContext(), data)
                    if (result?.toString()?.isNotEmpty() == true) {
                        com.microsoft.clarity.mr.FileUriUtils.a.i(
                            requireContext(),
                            result
                        )?.let {
                            orderDetailVM.addPackageImage(
                                shipmentId,
                                widthImageKey,
                                it,
                                context,
                                packageType  // Pass package type to ViewModel
                            ) { liveData ->
                                activity?.let { liveData.observe(viewLifecycleOwner, { resource ->
                                    when (resource.status) {
                                        // Restores the placeholder and unlocks the buttons, then
                                        // toasts the error.
                                        Resource.Status.ERROR, Resource.Status.FAILURE -> {
                                            val imageHeight =
                                                view?.findViewById<AppCompatImageView>(R.id.packageWidth)
                                            if (imageHeight != null) {
                                                imageHeight.isEnabled = true
                                                view?.findViewById<ProgressBar>(R.id.packageWidthProgress)!!.visibility =
                                                    View.GONE
                                                imageHeight.scaleType =
                                                    ImageView.ScaleType.CENTER_INSIDE
                                                imageHeight.setImageDrawable(
                                                    ContextCompat.getDrawable(
                                                        requireContext(),
                                                        R.drawable.upload
                                                    )
                                                )
                                            }
                                            enableSaveAndCloseButtons()
                                            val errorMessage = resource.error?.errorMessage ?: CommonMessages.a.a()
                                            Toast.makeText(
                                                context,
                                                errorMessage,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        Resource.Status.LOADING -> {
                                            val imageHeight =
                                                view?.findViewById<AppCompatImageView>(R.id.packageWidth)
                                            imageHeight?.isEnabled = false
                                        }
                                        Resource.Status.SUCCESS -> {
                                            // Same order as the weighing slot: field, flag and
                                            // listener first, then the UI update when the cast
                                            // succeeded.
                                            val imageResponse =
                                                resource?.data as? ImageAddResponse

                                            // Update local image path
                                            widthImage = imageResponse?.path.toString()

                                            // Mark as changed
                                            imagesChanged = true
                                            notifyImagesUpdated()

                                            imagesChanged = true
                                            if (imageResponse != null) {
                                                // Buttons and onImagesSaved do not depend on the
                                                // view being present here.
                                                enableSaveAndCloseButtons()
                                                lifecycleScope.launch {
                                                    callback?.onImagesSaved(shipmentId, packageType)
                                                }
                                                val imageHeight =
                                                    view?.findViewById<AppCompatImageView>(R.id.packageWidth)
                                                if (imageHeight != null) {
                                                    imageHeight.isEnabled = true
                                                    view?.findViewById<ProgressBar>(R.id.packageWidthProgress)!!.visibility =
                                                        View.GONE
                                                    // The final stored path is the response path, or an
                                                    // empty string.
                                                    widthImage = imageResponse.path ?: ""
                                                    Glide.with(imageHeight)
                                                        .applyDefaultRequestOptions(
                                                            requestOptions
                                                        )
                                                        .load(result)
                                                        .thumbnail(imageHeight.loadingGlideRequest())
                                                        .dontAnimate()
                                                        .centerCrop()
                                                        .listener(
                                                            imageHeight.glideImageListener(
                                                            )
                                                        )
                                                        .into(imageHeight)
                                                    view?.findViewById<AppCompatImageView>(
                                                        R.id.removePackageWidth
                                                    )!!.visibility =
                                                        View.VISIBLE
                                                }
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                })
                                }
                            }
                        }
                            ?: kotlin.run {
                                Toast.makeText(
                                    context, getString(R.string.cant_upload_file_try_again),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                    }
                }
                // Height slot. It matches the width slot step for step, including a null-checked
                // image view before restoring the placeholder.
                heightRequestCode -> {
                    val result = CropImage.getImageResultUri(requireContext(), data)
                    if (result?.toString()?.isNotEmpty() == true) {
                        com.microsoft.clarity.mr.FileUriUtils.a.i(
                            requireContext(),
                            result
                        )?.let {
                            orderDetailVM.addPackageImage(
                                shipmentId,
                                heightImageKey,
                                it,
                                context,
                                packageType  // Pass package type to ViewModel
                            ) { liveData ->
                                activity?.let { liveData.observe(viewLifecycleOwner, { resource ->
                                    when (resource.status) {
                                        // Failure restores the upload placeholder and unlocks the
                                        // buttons.
                                        Resource.Status.ERROR, Resource.Status.FAILURE -> {
                                            val imageHeight =
                                                view?.findViewById<AppCompatImageView>(
                                                    R.id.packageHeight
                                                )
                                            if (imageHeight != null) {
                                                imageHeight.isEnabled = true
                                                view?.findViewById<ProgressBar>(
                                                    R.id.packageHeightProgress
                                                )!!.visibility =
                                                    View.GONE
                                                imageHeight.scaleType =
                                                    ImageView.ScaleType.CENTER_INSIDE
                                                imageHeight.setImageDrawable(
                                                    ContextCompat.getDrawable(
                                                        requireContext(),
                                                        R.drawable.upload
                                                    )
                                                )
                                            }
                                            enableSaveAndCloseButtons()
                                            val errorMessage = resource.error?.errorMessage ?: CommonMessages.a.a()
                                            Toast.makeText(
                                                context,
                                                errorMessage,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        Resource.Status.LOADING -> {
                                            val imageHeight =
                                                view?.findViewById<AppCompatImageView>(
                                                    R.id.packageHeight
                                                )
                                            // Only disables the image during LOADING; the bar
                                            // appears through the progress observer.
                                            imageHeight?.isEnabled = false
                                        }
                                        Resource.Status.SUCCESS -> {
                                            // The field is first set from the cast response, then
                                            // set again below from its path, or to an empty string
                                            // when that path is null.
                                            val imageResponse =
                                                resource?.data as? ImageAddResponse

                                            // Update local image path
                                            heightImage = imageResponse?.path.toString()

                                            // Mark as changed
                                            imagesChanged = true
                                            notifyImagesUpdated()

                                            if (imageResponse != null) {
                                                // Unlocks the buttons and starts onImagesSaved
                                                // before touching the view.
                                                enableSaveAndCloseButtons()
                                                lifecycleScope.launch {
                                                    callback?.onImagesSaved(shipmentId, packageType)
                                                }
                                                val imageHeight =
                                                    view?.findViewById<AppCompatImageView>(
                                                        R.id.packageHeight
                                                    )
                                                if (imageHeight != null) {
                                                    imageHeight.isEnabled = true
                                                    view?.findViewById<ProgressBar>(
                                                        R.id.packageHeightProgress
                                                    )!!.visibility =
                                                        View.GONE
                                                    // The value set here is what dismiss later sends to
                                                    // the listener.
                                                    heightImage = imageResponse.path ?: ""
                                                    Glide.with(imageHeight)
                                                        .applyDefaultRequestOptions(
                                                            requestOptions
                                                        )
                                                        .load(result)
                                                        .thumbnail(imageHeight.loadingGlideRequest())
                                                        .dontAnimate()
                                                        .centerCrop()
                                                        .listener(
                                                            imageHeight.glideImageListener(
                                                            )
                                                        )
                                                        .into(imageHeight)
                                                    view?.findViewById<AppCompatImageView>(
                                                        R.id.removePackageHeight
                                                    )!!.visibility =
                                                        View.VISIBLE

                                                }
                                            }
                                        }
                                        else -> {
                                        }
                                    }

                                })
                                }
                            }
                        }
                            ?: kotlin.run {
                                Toast.makeText(
                                    context, getString(R.string.cant_upload_file_try_again),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates dialog_add_package without attaching it, which the fragment needs before it can add
     * the view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature is requested before the layout is inflated, because a window feature
        // cannot be requested once content has been set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_add_package, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Continues a pickImage call that first had to ask for permissions. Since the request code is
     * the slot's code, the chooser opens for the same slot.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Codes from other permission requests are ignored here.
        if (requestCode !in listOf(
                lengthRequestCode,
                widthRequestCode,
                heightRequestCode,
                weighingRequestCode,
                shippingRequestCode
            )
        )
            return
        // One granted permission out of the set is enough to open the chooser. EXTRA_LOCAL_ONLY
        // asks for content already on the device.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            CropImage.getImageChooserIntent(requireContext(), "Choose Image", false, true, false)
                ?.also {
                    startActivityForResult(
                        it.putExtra(
                            Intent.EXTRA_LOCAL_ONLY,
                            true
                        ), requestCode
                    )
                }
            return
        }
        // When nothing was granted, shows a denial dialog that lists each permission by the text
        // after its last dot; a name such as android.permission.CAMERA becomes CAMERA.
        showPermissionDeniedDialog(
            activity,
            getString(R.string.permission_denied), permissions,
            getString(R.string.permission_denied_msg, permissions.joinToString(", ") { it.split(".").last() }),
            requestCode,
            fromFragment = true
        )

    }

    /**
     * Runs on every resume, so the window size is reapplied after returning from the image
     * chooser.
     */
    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Example: a display 1000 px wide gives a width of 950 px, since 1000 times 0.95 is 950.0
        // and toInt keeps 950.
        val screenWidth = (resources.displayMetrics.widthPixels * 0.95).toInt()
        params?.width = screenWidth
        val screenHeight = (resources.displayMetrics.heightPixels * 0.99).toInt()
        params?.height = screenHeight
        // The width passed is the 95% value, and the height passed is WRAP_CONTENT, so the dialog
        // height follows its content.
        dialog?.window?.setLayout(params!!.width, FrameLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Sets up the UI. The order fetch starts first and is asynchronous, so loadExistingImages
     * first shows the paths from configure. When the fetch succeeds, its server paths replace the
     * fields and the slots.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back press and outside touch turned off, the close icon and the save button are the
        // ways to reach dismiss and its listener calls.
        isCancelable = false

        // Load order details to get existing package images
        loadOrderDetails()

        // Close and save do the same thing; both go through the overridden dismiss.
        view.findViewById<AppCompatImageView>(R.id.closeGuideline).setOnClickListener {
            dismiss()
        }

        view.findViewById<AppCompatTextView>(R.id.savePackageImage).setOnClickListener {
            dismiss()
        }

        // Load existing images if available
        loadExistingImages()

        view.findViewById<AppCompatImageView>(R.id.packageLength).setOnClickListener {
            // Only the length slot checks for an attached activity before picking; the other slots
            // call pickImage directly, and pickImage calls requireActivity.
            activity ?: return@setOnClickListener
            pickImage(lengthRequestCode)
        }

        view.findViewById<AppCompatImageView>(R.id.packageWidth).setOnClickListener {
            pickImage(widthRequestCode)
        }
        view.findViewById<AppCompatImageView>(R.id.packageHeight).setOnClickListener {
            pickImage(heightRequestCode)
        }
        view.findViewById<AppCompatImageView>(R.id.packageWeighingScale).setOnClickListener {
            pickImage(weighingRequestCode)
        }
        view.findViewById<AppCompatImageView>(R.id.packageShippingScale).setOnClickListener {
            pickImage(shippingRequestCode)
        }
        // Each remove icon follows the same steps: set imagesChanged, ask the view model to drop
        // the image, show the placeholder, clear the path, check whether all slots are now empty,
        // and hide the icon.
        view.findViewById<AppCompatImageView>(R.id.removePackageLength).setOnClickListener {
            // Mark as changed and remove the stored image
            imagesChanged = true
            // The view model call gets only the shipment and the slot key; no package type is
            // passed here.
            orderDetailVM.removePackageImage(shipmentId, lengthImageKey)
            // Update UI
            view.findViewById<AppCompatImageView>(R.id.packageLength)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.upload))
            lengthImage = ""
            // The path must be cleared before this check, because the check reads the five fields.
            checkAndNotifyImagesRemoved()
            view.findViewById<AppCompatImageView>(R.id.removePackageLength).visibility = View.GONE
        }
        view.findViewById<AppCompatImageView>(R.id.removePackageWeight).setOnClickListener {
            // Mark as changed and remove the stored image
            imagesChanged = true
            orderDetailVM.removePackageImage(shipmentId, weighingImageKey)
            // Update UI
            view.findViewById<AppCompatImageView>(R.id.packageWeighingScale)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.upload))
            weighingImage = ""
            checkAndNotifyImagesRemoved()
            view.findViewById<AppCompatImageView>(R.id.removePackageWeight).visibility = View.GONE
        }

        view.findViewById<AppCompatImageView>(R.id.removePackageWidth).setOnClickListener {
            // Mark as changed and remove the stored image
            imagesChanged = true
            orderDetailVM.removePackageImage(shipmentId, widthImageKey)
            // Update UI
            view.findViewById<AppCompatImageView>(R.id.packageWidth)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.upload))
            widthImage = ""
            checkAndNotifyImagesRemoved()
            view.findViewById<AppCompatImageView>(R.id.removePackageWidth).visibility = View.GONE
        }
        view.findViewById<AppCompatImageView>(R.id.removePackageHeight).setOnClickListener {
            // Mark as changed and remove the stored image
            imagesChanged = true
            orderDetailVM.removePackageImage(shipmentId, heightImageKey)
            // Update UI
            view.findViewById<AppCompatImageView>(R.id.packageHeight)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.upload))
            heightImage = ""
            // Here the icon is hidden before the check runs; the order makes no difference, since
            // the check reads only the path fields.
            view.findViewById<AppCompatImageView>(R.id.removePackageHeight).visibility = View.GONE
            checkAndNotifyImagesRemoved()
        }
        view.findViewById<AppCompatImageView>(R.id.removePackageShipping).setOnClickListener {
            // Mark as changed and remove the stored image
            imagesChanged = true
            orderDetailVM.removePackageImage(shipmentId, labelImageKey)
            // Update UI
            view.findViewById<AppCompatImageView>(R.id.packageShippingScale)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.upload))
            shippingImage = ""
            // Like the height slot, the icon is hidden first; the shipping path is already empty
            // when the check runs.
            view.findViewById<AppCompatImageView>(R.id.removePackageShipping).visibility = View.GONE
            checkAndNotifyImagesRemoved()
        }
    }

    /**
     * Permission check first. When permissions are needed, the chooser opens later from
     * onRequestPermissionsResult under the same request code; otherwise it opens now. The
     * null-safe also skips the launch when no chooser intent is returned.
     */
    private fun pickImage(requestCode: Int) {
        if (CropImage.isPermissionRequired(requireActivity())) {
            requestPermissions(
                getImagePermissions(),
                requestCode
            )
        } else {
            CropImage.getImageChooserIntent(requireContext(), "Choose Image", false, true, false)
                ?.also {
                    startActivityForResult(
                        it.putExtra(
                            Intent.EXTRA_LOCAL_ONLY,
                            true
                        ), requestCode
                    )
                }
        }
    }

    /**
     * Shows the paths that configure stored, each with the shared request options, loading
     * thumbnail and listener, and shows the matching remove icon. Each slot is skipped while its
     * path is empty.
     */
    private fun loadExistingImages() {
        // Load height image
        if (heightImage.isNotEmpty()) {
            // Each lookup uses the not-null assertion, so this needs the view to exist;
            // onViewCreated calls it after super.onViewCreated, when view is set.
            Glide.with(view?.findViewById<AppCompatImageView>(R.id.packageHeight)!!)
                .applyDefaultRequestOptions(requestOptions)
                .load(heightImage)
                .thumbnail(view?.findViewById<AppCompatImageView>(R.id.packageHeight)!!.loadingGlideRequest())
                .dontAnimate()
                .centerCrop()
                .listener(view?.findViewById<AppCompatImageView>(R.id.packageHeight)!!.glideImageListener())
                .into(view?.findViewById<AppCompatImageView>(R.id.packageHeight)!!)
            view?.findViewById<AppCompatImageView>(R.id.removePackageHeight)!!.visibility =
                View.VISIBLE
        }

        // Load length image
        if (lengthImage.isNotEmpty()) {
            Glide.with(view?.findViewById<AppCompatImageView>(R.id.packageLength)!!)
                .applyDefaultRequestOptions(requestOptions)
                .load(lengthImage)
                .thumbnail(view?.findViewById<AppCompatImageView>(R.id.packageLength)!!.loadingGlideRequest())
                .dontAnimate()
                .centerCrop()
                .listener(view?.findViewById<AppCompatImageView>(R.id.packageLength)!!.glideImageListener())
                .into(view?.findViewById<AppCompatImageView>(R.id.packageLength)!!)
            view?.findViewById<AppCompatImageView>(R.id.removePackageLength)!!.visibility =
                View.VISIBLE
        }

        // Load width image
        if (widthImage.isNotEmpty()) {
            Glide.with(view?.findViewById<AppCompatImageView>(R.id.packageWidth)!!)
                .applyDefaultRequestOptions(requestOptions)
                .load(widthImage)
                .thumbnail(view?.findViewById<AppCompatImageView>(R.id.packageWidth)!!.loadingGlideRequest())
                .dontAnimate()
                .centerCrop()
                .listener(view?.findViewById<AppCompatImageView>(R.id.packageWidth)!!.glideImageListener())
                .into(view?.findViewById<AppCompatImageView>(R.id.packageWidth)!!)
            view?.findViewById<AppCompatImageView>(R.id.removePackageWidth)!!.visibility =
                View.VISIBLE
        }

        // Load weighing scale image
        if (weighingImage.isNotEmpty()) {
            Glide.with(view?.findViewById<AppCompatImageView>(R.id.packageWeighingScale)!!)
                .applyDefaultRequestOptions(requestOptions)
                .load(weighingImage)
                .thumbnail(view?.findViewById<AppCompatImageView>(R.id.packageWeighingScale)!!.loadingGlideRequest())
                .dontAnimate()
                .centerCrop()
                .listener(view?.findViewById<AppCompatImageView>(R.id.packageWeighingScale)!!.glideImageListener())
                .into(view?.findViewById<AppCompatImageView>(R.id.packageWeighingScale)!!)
            view?.findViewById<AppCompatImageView>(R.id.removePackageWeight)!!.visibility =
                View.VISIBLE
        }

        // Load shipping label image
        if (shippingImage.isNotEmpty()) {
            Glide.with(view?.findViewById<AppCompatImageView>(R.id.packageShippingScale)!!)
                .applyDefaultRequestOptions(requestOptions)
                .load(shippingImage)
                .thumbnail(view?.findViewById<AppCompatImageView>(R.id.packageShippingScale)!!.loadingGlideRequest())
                .dontAnimate()
                .centerCrop()
                .listener(view?.findViewById<AppCompatImageView>(R.id.packageShippingScale)!!.glideImageListener())
                .into(view?.findViewById<AppCompatImageView>(R.id.packageShippingScale)!!)
            view?.findViewById<AppCompatImageView>(R.id.removePackageShipping)!!.visibility =
                View.VISIBLE
        }
    }

    /**
     * Fetches the order by orderId and, on success, replaces all five path fields with the
     * shipment's packageImages. This can clear a path that configure set when the server has no
     * image for that slot. It must run while the view exists, because it observes with
     * viewLifecycleOwner.
     */
    fun loadOrderDetails() {
        if (orderId.isNotEmpty()) {
            // A new LiveData observer is added on each call. It is bound to the view lifecycle, so
            // it stops when the view is destroyed.
            ordersViewModel.fetchOrderById(orderId).observe(viewLifecycleOwner, Observer { resource ->
                if (resource.status == Resource.Status.SUCCESS) {
                    resource?.extra?.let {
                        // isAdded guards against a response that arrives after the fragment is
                        // detached; extra must also be an OrderDetailResponse.
                        if (isAdded && it is OrderDetailResponse) {
                            orderDetailResponse = it
                            listOf(lengthImage, weighingImage, widthImage, heightImage, shippingImage)
                            val packageImages = orderDetailResponse?.data?.shipments?.packageImages
                            // A missing packageImages object or a missing field becomes an empty
                            // string, which leaves that slot's UI unchanged below.
                            lengthImage = packageImages?.lengthImage?.toString() ?: ""
                            widthImage = packageImages?.widthImage?.toString() ?: ""
                            heightImage = packageImages?.heightImage?.toString() ?: ""
                            weighingImage = packageImages?.weightImage?.toString() ?: ""
                            shippingImage = packageImages?.labelImage?.toString() ?: ""

                            // Load images using Glide from backend response
                            if (lengthImage.isNotEmpty()) {
                                // Loads with the fragment as the Glide scope and plain dontAnimate
                                // plus centerCrop options, without the thumbnail or listener used
                                // in loadExistingImages. A non-empty path replaces whatever the
                                // slot showed before.
                                Glide.with(this )
                                    .load(lengthImage)
                                    .apply(com.bumptech.glide.request.RequestOptions().dontAnimate().centerCrop())
                                    .into(view?.findViewById<AppCompatImageView>(R.id.packageLength)!!)
                                // The remove icon is shown only for a slot the server returned.
                                // Slots that came back empty keep whatever icon state they already
                                // had.
                                view?.findViewById<AppCompatImageView>(R.id.removePackageLength)!!.visibility = View.VISIBLE
                            }

                            if (widthImage.isNotEmpty()) {
                                Glide.with(this )
                                    .load(widthImage)
                                    .apply(com.bumptech.glide.request.RequestOptions().dontAnimate().centerCrop())
                                    .into(view?.findViewById<AppCompatImageView>(R.id.packageWidth)!!)
                                view?.findViewById<AppCompatImageView>(R.id.removePackageWidth)!!.visibility = View.VISIBLE
                            }

                            if (heightImage.isNotEmpty()) {
                                Glide.with(this )
                                    .load(heightImage)
                                    .apply(com.bumptech.glide.request.RequestOptions().dontAnimate().centerCrop())
                                    .into(view?.findViewById<AppCompatImageView>(R.id.packageHeight)!!)
                                view?.findViewById<AppCompatImageView>(R.id.removePackageHeight)!!.visibility = View.VISIBLE
                            }

                            if (weighingImage.isNotEmpty()) {
                                Glide.with(this )
                                    .load(weighingImage)
                                    .apply(com.bumptech.glide.request.RequestOptions().dontAnimate().centerCrop())
                                    .into(view?.findViewById<AppCompatImageView>(R.id.packageWeighingScale)!!)
                                view?.findViewById<AppCompatImageView>(R.id.removePackageWeight)!!.visibility = View.VISIBLE
                            }

                            if (shippingImage.isNotEmpty()) {
                                Glide.with(this )
                                    .load(shippingImage)
                                    .apply(com.bumptech.glide.request.RequestOptions().dontAnimate().centerCrop())
                                    .into(view?.findViewById<AppCompatImageView>(R.id.packageShippingScale)!!)
                                view?.findViewById<AppCompatImageView>(R.id.removePackageShipping)!!.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    val errorMessage = resource.error?.errorMessage
                }
            })
        }
    }

    /**
     * Check if all package images are removed, and if so, notify immediately
     */
    private fun checkAndNotifyImagesRemoved() {
        // Example: removing the length image while the width path is still set gives false, so no
        // callback fires. Removing the last remaining image gives true.
        val allEmpty = listOf(lengthImage, weighingImage, widthImage, heightImage, shippingImage)
            .all { it.isEmpty() }

        if (allEmpty) {
            // Started in lifecycleScope like onImagesSaved, so it does not run if the dialog is
            // destroyed before the coroutine starts.
            lifecycleScope.launch {
                callback?.onImagesRemoved(shipmentId, packageType)
            }
        }
    }
}
