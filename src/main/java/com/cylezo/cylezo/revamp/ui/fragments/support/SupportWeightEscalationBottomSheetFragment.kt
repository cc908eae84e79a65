/*
 * Collects a weight-escalation request (a reason, remarks and up to five images) in a bottom sheet
 * and passes it to the caller through onSubmit. The caller supplies reasonsJson, whose keys fill
 * the reason spinner. Tapping an image slot records that slot, checks camera permission and opens
 * a one-image picker. The picked image is previewed with Glide and uploaded through the
 * activity-scoped view model. The observed upload result writes the returned URL into the recorded
 * slot. Every change to the reason, an image or the remarks re-runs refreshSubmitButton, and
 * validateInput repeats the same three checks with toasts before onSubmit is called.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.microsoft.clarity.tn.BottomSheetSupportWeightEscalationBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.ui.customviews.DisputeHistoryImageUploadView
import com.cylezo.cylezo.revamp.utility.cameraPermissions
import com.cylezo.cylezo.revamp.utility.showPermissionDeniedDialog
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel
import gun0912.tedimagepicker.builder.TedImagePicker
import org.json.JSONObject

class SupportWeightEscalationBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Receives the integer looked up in reasonsJson for the chosen label, the raw remarks text and
     * the imageUrls array itself, where empty slots hold null.
     */
    var onSubmit: ((reasonIndex: Int, remarks: String, imageUrls: Array<String?>) -> Unit)? = null
    /**
     * Keys are the labels shown in the spinner and values are the integers reported as the reason
     * index, so {"Wrong weight": 3} shows "Wrong weight" and yields 3. Must be set before
     * onViewCreated, because setupReasonSpinner reads it only once there.
     */
    var reasonsJson: JSONObject? = null
    override fun isExtendedBottomSheet(): Boolean {
        return true
    }

    private val viewModel: WeightReconcililationViewModel by activityViewModels()
    private lateinit var binding: BottomSheetSupportWeightEscalationBinding
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> onPermissionResult(result) }

    // ── State ────────────────────────────────────────────────────────────────
    private var selectedReasonIndex: Int = -1
    /**
     * One entry per image slot: 0 length, 1 width, 2 height, 3 weight, 4 label, matching the
     * indices used in setupListeners.
     */
    private val imageUrls: Array<String?> = arrayOfNulls(5)
    private var remarks: String = ""
    /**
     * Set by a slot click and read when the picker returns. It is cleared only when the Glide
     * preview fails to load.
     */
    private var selectedSlot: Pair<Int, DisputeHistoryImageUploadView>? = null
    /**
     * Slot whose upload is in flight. It is never reset, so if a second pick starts before the
     * first result arrives, the first URL lands in the second slot.
     */
    private var uploadSlotIndex: Int? = null


    /** Enables the submit button only when a reason, at least one image and remarks are present */
    private fun refreshSubmitButton() {
        // -1 is the "no reason" sentinel, and null or blank URLs count as empty slots.
        binding.btnWeightEscalate.isEnabled =
            selectedReasonIndex != -1 &&
            imageUrls.any { !it.isNullOrBlank() } &&
            remarks.isNotBlank()
    }

    // ── View lifecycle ────────────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomSheetSupportWeightEscalationBinding
            .inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.f.text = getString(R.string.weight_escalation)
        // setupReasonSpinner, setupListeners and observeUploadResource all use binding, so they
        // must run after onCreateView has assigned it.
        setupReasonSpinner()
        setupListeners()
        observeUploadResource()
        // Sets the initial enabled state, which is disabled because no reason, image or remarks
        // exist yet.
        refreshSubmitButton()
    }

    // ── Reason spinner ───────────────────────────────────────────────────────

    private fun setupReasonSpinner() {
        val reasonKeys = mutableListOf<String>()
        // Labels follow the JSONObject key iteration order. A null reasonsJson leaves only the
        // placeholder.
        reasonsJson?.let { json ->
            val keys = json.keys()
            while (keys.hasNext()) {
                reasonKeys.add(keys.next())
            }
        }
        // The placeholder sits at position 0. Unless reasonsJson has a key with the same text,
        // optInt returns -1 for it, which keeps submit disabled.
        reasonKeys.add(0, "Select a reason")
        binding.m.adapter =
            ArrayAdapter(requireContext(), R.layout.item_spinner, reasonKeys)

        binding.m.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                     // The selected label is looked up again in reasonsJson, so the spinner
                     // position is never used. Selecting "Wrong weight" with value 3 sets 3, and a
                     // missing or non-numeric value falls back to -1.
                     selectedReasonIndex = reasonsJson?.optInt(binding.m.selectedItem.toString(), -1) ?: -1
                    refreshSubmitButton()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // Starts on the placeholder so that no reason is preselected.
        binding.m.setSelection(0)
    }

    // ── Image-slot listeners ─────────────────────────────────────────────────

    private fun setupListeners() {
        // Each slot: setSafeOnClickListener -> start image pick flow
        binding.imgPackageLength.setSafeOnClickListener {
            // The slot is recorded before the permission flow because the picker callback reads
            // selectedSlot and may run after a permission dialog.
            selectedSlot = Pair(0, binding.imgPackageLength)
            ensureCameraPermissionThenPick()
        }
        binding.imgPackageWidth.setSafeOnClickListener {
            selectedSlot = Pair(1, binding.imgPackageWidth)
            ensureCameraPermissionThenPick()
        }
        binding.imgPackageHeight.setSafeOnClickListener {
            selectedSlot = Pair(2, binding.imgPackageHeight)
            ensureCameraPermissionThenPick()
        }
        binding.imgPackageWeight.setSafeOnClickListener {
            selectedSlot = Pair(3, binding.imgPackageWeight)
            ensureCameraPermissionThenPick()
        }
        binding.imgPackageLabel.setSafeOnClickListener {
            selectedSlot = Pair(4, binding.imgPackageLabel)
            ensureCameraPermissionThenPick()
        }

        // Cross (remove) -> clear slot
        binding.imgPackageLength.setCrossClickListener { clearImageSlot(0) }
        // Only the stored URL is cleared here, and the button state is then recomputed.
        binding.imgPackageWidth.setCrossClickListener { clearImageSlot(1) }
        binding.imgPackageHeight.setCrossClickListener { clearImageSlot(2) }
        binding.imgPackageWeight.setCrossClickListener { clearImageSlot(3) }
        binding.imgPackageLabel.setCrossClickListener { clearImageSlot(4) }

        // Close icon -> dismiss
        binding.closeIconIv.setSafeOnClickListener { dismiss() }

        // Submit
        binding.btnWeightEscalate.setSafeOnClickListener {
            // onSubmit runs before dismiss, so the caller receives the values while the sheet
            // still exists.
            if (validateInput()) {
                onSubmit?.invoke(selectedReasonIndex, remarks, imageUrls)
                dismiss()
            }
        }

        // Remarks watcher
        binding.n.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Raw text is kept. The blank checks elsewhere mean whitespace-only remarks do not
                // count.
                remarks = s?.toString() ?: ""
                refreshSubmitButton()
            }
        })
    }

    private fun clearImageSlot(index: Int) {
        imageUrls[index] = null
        refreshSubmitButton()
    }

    private fun ensureCameraPermissionThenPick() {
        // Only CAMERA is checked here, while the launcher requests the whole cameraPermissions()
        // set.
        if (hasCameraPermission()) {
            openImagePicker()
        } else {
            permissionLauncher.launch(cameraPermissions())
        }
    }

    /**
     * With no activity, the comparison is null against PERMISSION_GRANTED and so gives false.
     */
    private fun hasCameraPermission(): Boolean =
        activity?.checkCallingOrSelfPermission(Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED


    private fun openImagePicker() {
        if (context == null) return
        // Camera tile hidden and a limit of one image, so only uriList[0] matters.
        TedImagePicker.with(requireContext())
            .showCameraTile(false)
            .buttonText(getString(R.string.done))
            .max(1, getString(R.string.image_picker_max_file_msg, 1))
            .startMultiImage { uriList ->
                if (uriList.isNotEmpty() && selectedSlot != null) {
                    val uri = uriList[0]
                    if (uri != Uri.EMPTY) {
                        // The view is used for the preview here. The index is kept for when the
                        // upload result comes back.
                        val (index, slotView) = selectedSlot!!
                        // Preview loads through submit(), with no view target. The drawable
                        // reaches the slot only through onResourceReady, which posts setImage to
                        // the view's thread.
                        Glide.with(requireContext())
                            .load(uri)
                            .centerCrop()
                            .listener(object : RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean { selectedSlot = null; return false }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable?>?,
                                    dataSource: com.bumptech.glide.load.DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    resource?.let { slotView.post { slotView.setImage(it) } }
                                    // Returning false leaves resource delivery to Glide after the
                                    // preview has been posted.
                                    return false
                                }
                            })
                            .submit()
                        // The upload runs alongside the preview. The index is saved because the
                        // URL arrives later through the observed resource, not through this
                        // callback.
                        uploadSlotIndex = index
                        viewModel.uploadSingleImage(requireContext(), uri)
                    }
                }
            }
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // If any requested permission is granted, the picker opens, even when others are denied.
        val isAnyGranted = result.values.any { it }
        if (isAnyGranted) {
            openImagePicker()
        } else {
            // Shortens names for the message, e.g. "android.permission.CAMERA" becomes "CAMERA".
            val permissions = result.keys
                .joinToString(", ") { it.split(".").last() }
            showPermissionDeniedDialog(
                activity = activity,
                title = getString(R.string.permission_denied),
                permissions = result.keys.toTypedArray(),
                message = getString(R.string.permission_denied_msg, permissions),
                requestCode = 0,
                fromFragment = true
            )
        }
    }

    private fun observeUploadResource() {
        // Bound to viewLifecycleOwner, so results are delivered only while the view exists.
        viewModel.getUploadResource().observe(viewLifecycleOwner) { resource ->
            handleUploadResource(resource)
        }
    }

    private fun handleUploadResource(resource: Resource<*>?) {
        // A null resource returns early, so resource is non-null in every branch.
        when (resource?.status ?: return) {
            Resource.Status.LOADING -> {
                // The progress message is shown only when resource.call is null.
                if (resource.call == null) showProgressMessage("Uploading...")
            }
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                dismissProgress()
                // Failure and error are handled the same way: progress is dismissed and the error
                // message is toasted. The image slot keeps its previous URL.
                Toast.makeText(requireContext(), resource.error?.errorMessage, Toast.LENGTH_SHORT).show()
            }
            Resource.Status.PROGRESS_UPDATE -> {
                dismissProgress()
                // For this status, extra carries the uploaded image URL.
                val url = resource.extra as String
                // The uploaded URL goes into the slot recorded when the upload started. If no slot
                // was recorded, the URL is dropped and no slot changes.
                uploadSlotIndex?.let { index ->
                    imageUrls[index] = url
                    refreshSubmitButton()
                }
            }
            else -> Unit
        }
    }

    // ── Validation & Helpers ─────────────────────────────────────────────────

    private fun validateInput(): Boolean {
        // Checks run in the same order as refreshSubmitButton, and the first one that fails shows
        // its toast and stops, so at most one toast appears.
        if (selectedReasonIndex == -1) {
            Toast.makeText(requireContext(), "Please select a reason", Toast.LENGTH_SHORT).show()
            return false
        }

        val hasAnyImage = imageUrls.any { !it.isNullOrBlank() }
        if (!hasAnyImage) {
            Toast.makeText(requireContext(), "Please upload images", Toast.LENGTH_SHORT).show()
            return false
        }

        if (remarks.isBlank()) {
            Toast.makeText(requireContext(), "Please add remarks", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
