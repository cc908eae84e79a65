/*
 * The code is a bottom sheet that collects a request to re-attempt delivery of a shipment. It
 * prefills phone, address and pin code from the data passed to newInstance, offers a list of
 * re-attempt dates, accepts an optional audio file as proof, and checks the form before sending
 * it. onViewCreated fills the fields first and then attaches the listeners. The audio path runs
 * from a tap on the recording layout, through a permission check and the system picker, to
 * onActivityResult, and then to an upload through the activity-scoped NDRViewModel. The upload
 * stores the returned link in proofLink, and the submit handler reads proofLink and
 * selectedReAttemptDate to build the request.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.microsoft.clarity.eq.InputValidationUtils
import com.microsoft.clarity.tn.BottomDialogNdrReAttemptBinding
import okhttp3.ResponseBody
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.gson.Gson
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.DateHelper
import com.microsoft.clarity.xp.z
import com.microsoft.clarity.zo.DropdownListPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.ndrEscalation.ReattemptRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.models.support.SupportNdrReAttemptData
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.viewmodels.NDRViewModel
import org.json.JSONObject

/**
 * Instances should come from newInstance. A directly constructed dialog has no arguments, so
 * ndrData parses a null string to null and every field falls back to blanks or string resources.
 */
class NdrReAttemptBottomDialog : ReAttemptBottomSheetBase() {
    companion object {
        /**
         * data may be null: Gson writes it as "null", and reading that back gives null.
         */
        fun newInstance(
            data: SupportNdrReAttemptData?,
            onReAttemptSuccess: () -> Unit,
        ): NdrReAttemptBottomDialog {
            val fragment = NdrReAttemptBottomDialog()
            // The data is kept as JSON in the fragment arguments, so a dialog recreated by the
            // system gets its own data back. The callback cannot go in a Bundle: a recreated
            // dialog gets the no-op default.
            fragment.arguments = Bundle().apply { putString("ndrData", Gson().toJson(data)) }
            fragment.onReAttemptSuccess = onReAttemptSuccess
            return fragment
        }
    }

    /**
     * The data is parsed once, on first access. Because the result can be null, every read below
     * uses safe calls with fallbacks.
     */
    private val ndrData: SupportNdrReAttemptData? by lazy {
        Gson().fromJson(arguments?.getString("ndrData"), SupportNdrReAttemptData::class.java)
    }
    /**
     * This is replaced only by newInstance and is invoked only after a successful submit.
     */
    private var onReAttemptSuccess: () -> Unit = {}
    private lateinit var binding: BottomDialogNdrReAttemptBinding
    /**
     * This list backs the date dropdown, and dropdown positions index into it. populateFields
     * refills it.
     */
    private val reAttemptDateList = ArrayList<String>()
    /**
     * It is empty until the first option is preselected or the user picks one. An empty value
     * makes formatReAttemptDate return "", and the submit handler then blocks the request.
     */
    private var selectedReAttemptDate: String = ""
    /**
     * A blank value means no recording is attached, so a tap on the layout opens the picker;
     * otherwise the tap plays the link. The upload sets it, the delete icon clears it, and it is
     * sent as proofAudio.
     */
    private var proofLink: String = ""

    /**
     * The view model is scoped to the host activity. For that reason the LiveData observers below
     * are tied to viewLifecycleOwner rather than to the model.
     */
    private val viewModel: NDRViewModel by activityViewModels()
    /**
     * The two request codes must differ, because onActivityResult and onRequestPermissionsResult
     * tell their results apart only by code.
     */
    private val audioPickRequestCode = 2323
    private val permissionRequestCode = 2324

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit and is set only here, so every method that touches it must run after
        // onCreateView.
        binding = BottomDialogNdrReAttemptBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        populateFields()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the audio-read permission requested in this class is handled here; other codes are
        // passed to super only.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a grant, the layout is re-clicked. Its handler now passes the permission
                // check and opens the audio picker.
                binding.callRecordingLayout.performClick()
            } else {
                // A detached fragment has a null activity and fails this check, so requireActivity
                // below is not reached while detached.
                if (activity !is Activity) return
                // The same SDK split as the request picks the permission name: READ_MEDIA_AUDIO
                // from Android 13, READ_EXTERNAL_STORAGE before.
                val denied =
                    if (Build.VERSION.SDK_INT >=
                        Build.VERSION_CODES.TIRAMISU
                    ) {
                        Manifest.permission.READ_MEDIA_AUDIO
                    } else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                // If Android still allows a rationale, the user gets a Retry dialog. If not,
                // asking again would show nothing, so only the Settings route is offered.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), denied)) {
                    showPermissionDenialDialog(
                        getString(R.string.read_storage_permission_denied),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Manifest.permission.READ_MEDIA_AUDIO
                        } else {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        },
                        resources.getString(R.string.read_storage_denied),
                    )
                } else {
                    showSettingsDialog(
                        getString(R.string.read_storage_permission_invoked),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Manifest.permission.READ_MEDIA_AUDIO
                        } else {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        },
                        resources.getString(R.string.read_storage_invoked),
                    )
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled and has only the Retry button. Retry requests the permission
     * with the same code, so its result comes back to onRequestPermissionsResult.
     */
    fun showPermissionDenialDialog(
        dialogTitle: String,
        permission: String,
        dialogMsg: String,
    ) {
        if (context == null) return
        AlertDialog
            .Builder(requireContext())
            .setTitle(dialogTitle)
            .setMessage(dialogMsg)
            .setPositiveButton("Retry") { dialog, _ ->
                if (permission == Manifest.permission.READ_EXTERNAL_STORAGE || permission == Manifest.permission.READ_MEDIA_AUDIO) {
                    // The array is rebuilt from the SDK level rather than taken from the
                    // permission parameter.
                    requestPermissions(
                        arrayOf(
                            if (Build.VERSION.SDK_INT >=
                                Build.VERSION_CODES.TIRAMISU
                            ) {
                                Manifest.permission.READ_MEDIA_AUDIO
                            } else {
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                        ),
                        permissionRequestCode,
                    )
                }
                dialog.dismiss()
            }.setIcon(android.R.drawable.ic_dialog_alert)
            .setCancelable(false)
            .show()
    }

    /**
     * This dialog opens this app's details page in system settings. No result is tracked, so the
     * user has to tap the recording layout again after returning.
     */
    private fun showSettingsDialog(
        dialogTitle: String,
        permission: String,
        dialogMsg: String,
    ) {
        if (context == null) return
        AlertDialog
            .Builder(requireContext())
            .setTitle(dialogTitle)
            .setMessage(dialogMsg)
            .setPositiveButton("Settings") { dialog, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package: URI names this app, which the details-settings action expects.
                intent.data = Uri.fromParts("package", context?.applicationContext?.packageName, null)
                startActivity(intent)
                dialog.dismiss()
            }.setIcon(android.R.drawable.ic_dialog_alert)
            .setCancelable(false)
            .show()
    }

    private val reAttemptDateListener =
        object : DropdownListPopup.b {
            // pos indexes reAttemptDateList. The shown label and selectedReAttemptDate are set
            // together so that the text on screen and the submitted value always match.
            override fun U(pos: Int) {
                binding.reAttemptDateDropdownPopup.text = reAttemptDateList[pos]
                selectedReAttemptDate = reAttemptDateList[pos]
            }
        }

    /**
     * The setup is posted to the view's message queue instead of running inside populateFields.
     */
    private fun postDateDropdown() {
        binding.reAttemptDateDropdownPopup.post {
            showReAttemptDateDropdown()
        }
    }

    private fun showReAttemptDateDropdown() {
        // If the fragment is no longer visible when the post runs, no click listener is set and
        // nothing is preselected. The date then stays "" and submit reports it as missing.
        if (!isVisible) return
        binding.reAttemptDateDropdownPopup.setSafeOnClickListener {
            // A new popup is built on each tap, using the current list and the view's width at
            // that moment.
            val dropdownPopup =
                DropdownListPopup(
                    requireContext(),
                    binding.reAttemptDateDropdownPopup.width,
                    reAttemptDateList,
                    reAttemptDateListener,
                )
            dropdownPopup.showAsDropDown(binding.reAttemptDateDropdownPopup)
        }
        // The first option is preselected. An empty list leaves both the label and the selection
        // unchanged.
        if (reAttemptDateList.isNotEmpty()) {
            binding.reAttemptDateDropdownPopup.text = reAttemptDateList[0]
            selectedReAttemptDate = reAttemptDateList[0]
        }
    }

    private fun populateFields() {
        // These two labels use the text in the data when it is present and otherwise a string
        // resource.
        binding.k.text = ndrData?.callRecording ?: getString(R.string.call_recording)
        binding.z.text = ndrData?.reAttemptDate ?: getString(R.string.re_attempt_date)

        showUploadPrompt()

        // The list is cleared first so that a repeated call holds only the latest options, with no
        // duplicates.
        reAttemptDateList.clear()
        reAttemptDateList.addAll(DateHelper.r(ndrData?.lastNdrDate))
        // The first phone that is not blank wins: the shipping address phone, then customerPhone,
        // then data.customerPhone, else "". For example, a blank shipping phone and a filled
        // customerPhone prefill customerPhone.
        binding.phoneNumberEt.etBordered?.setText(
            if (!ndrData?.shippingAddress?.phone.isNullOrBlank()) {
                ndrData?.shippingAddress?.phone ?: ""
            } else if (!ndrData?.customerPhone.isNullOrBlank()) {
                ndrData?.customerPhone ?: ""
            } else {
                if (!ndrData?.data?.customerPhone.isNullOrBlank()) ndrData?.data?.customerPhone ?: "" else ""
            },
        )

        // Missing address parts are shown as empty fields rather than as the text "null".
        binding.address1Et.setText(ndrData?.shippingAddress?.address ?: "")
        binding.address2Et.setText(ndrData?.shippingAddress?.address_2 ?: "")
        binding.m.setText(ndrData?.shippingAddress?.city ?: "")
        binding.G.setText(ndrData?.shippingAddress?.state ?: "")
        binding.pincodeEt.etBordered?.setText(ndrData?.shippingAddress?.pin_code ?: "")
        val button = binding.requestReAttemptBtn

        // The button has to be bound before showProgress and hideProgress run in submitReattempt;
        // the text animator smooths the label change.
        bindProgressButton(button)
        button.attachTextChangeAnimator()
        clearRemarkError()
        postDateDropdown()
    }

    private fun setupListeners() {
        // Clearing the link returns the layout to the prompt state, so the next tap picks a file
        // again.
        binding.callRecordingDeleteIcon.setSafeOnClickListener {
            proofLink = ""
            showUploadPrompt()
        }
        binding.callRecordingLayout.setSafeOnClickListener {
            // The layout has two modes: with a link it plays the audio, and without one it picks a
            // file.
            if (proofLink.isNotBlank()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(proofLink), "audio/*")
                // The flag lets the receiving player read the URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(intent)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (context == null || ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.READ_MEDIA_AUDIO,
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_MEDIA_AUDIO),
                            permissionRequestCode,
                        )
                        // The picker is not opened here. It opens later, when
                        // onRequestPermissionsResult re-clicks this layout after a grant.
                        return@setSafeOnClickListener
                    }
                } else {
                    if (context == null || ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            permissionRequestCode,
                        )
                        return@setSafeOnClickListener
                    }
                }
                // The picker result arrives in onActivityResult under audioPickRequestCode.
                val intent = Intent()
                intent.type = "audio/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(intent, audioPickRequestCode)
            }
        }

        // The watcher only clears the remark error when text becomes non-blank. Emptying the field
        // does not show the error again; that happens only on submit.
        binding.remarkEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (it.isNotBlank()) {
                            clearRemarkError()
                        }
                    }
                }
            },
        )
        binding.requestReAttemptBtn.setSafeOnClickListener {
            // Any earlier error is cleared first, so only the rule that fails on this press is
            // shown.
            clearRemarkError()
            val remark = binding.remarkEt.text.toString()
            val reAttemptDate = formatReAttemptDate()
            val phoneNumber = z(binding.phoneNumberEt.etBordered)
            val alternatePhoneNumber = z(binding.alternatePhoneNumberEt.etBordered)
            val address1 = binding.address1Et.z()
            val address2 = binding.address2Et.z()
            val landmark = z(binding.landmarkEt.etBordered)
            val pinCode = z(binding.pincodeEt.etBordered)

            // The rules are checked in order and the first failure wins. For example, a blank date
            // together with a blank remark shows only the date toast. The phone, alternate phone
            // and pin code are checked only when filled in.
            when {
                reAttemptDate.isBlank() -> {
                    Toast.makeText(context, "Please select ReAttempt Date", Toast.LENGTH_LONG).show()
                    ViewUtils.scrollToViewNested(binding.reAttemptDateDropdownPopup, binding.rootScrollView)
                }

                remark.isBlank() -> {
                    showRemarkError(getString(R.string.please_enter_remarks))
                }

                // Up to 200 characters are accepted; 201 is rejected.
                remark.length > 200 -> {
                    showRemarkError(getString(R.string.remarks_should_be_in_max_200_character))
                }

                phoneNumber.isNotBlank() && !InputValidationUtils.b(phoneNumber) -> {
                    binding.phoneNumberEt.showError(getString(R.string.please_enter_valid_phone_number))
                    ViewUtils.scrollToHeader(binding.phoneNumberEt, binding.rootScrollView)
                    return@setSafeOnClickListener
                }

                alternatePhoneNumber.isNotBlank() && !InputValidationUtils.b(alternatePhoneNumber) -> {
                    binding.alternatePhoneNumberEt.showError(getString(R.string.please_enter_valid_phone_number))
                    ViewUtils.scrollToHeader(binding.alternatePhoneNumberEt, binding.rootScrollView)
                    return@setSafeOnClickListener
                }

                // The pin code is checked only for length: "12345" is rejected, while a blank
                // value or any six characters pass.
                pinCode.isNotBlank() && pinCode.length != 6 -> {
                    binding.pincodeEt.showError(getString(R.string.please_enter_valid_pincode))
                    ViewUtils.scrollToHeader(binding.pincodeEt, binding.rootScrollView)
                    return@setSafeOnClickListener
                }

                else -> {
                    // reason is always "reattempt". Without data, ndrStatus is sent as "" and
                    // shipmentId as 0. proofAudio may be blank when no file was uploaded.
                    val request =
                        ReattemptRequest().apply {
                            actionBy = 1
                            phone = phoneNumber
                            altNumber = alternatePhoneNumber
                            this.address1 = address1
                            this.address2 = address2
                            this.landmark = landmark
                            date = reAttemptDate
                            ndrStatus = ndrData?.ndrMapCode ?: ""
                            reason = "reattempt"
                            this.remarks = remark
                            shipmentId = ndrData?.shipmentId ?: 0L
                            withEscalation = false
                            popupRequest = false
                            proofAudio = proofLink
                        }

                    submitReattempt(request)
                }
            }
        }

        binding.closeIconIv.setSafeOnClickListener {
            dismiss()
        }
    }

    // The selected entry reads "<prefix>, <day> <month> <year>"; the request expects year-month-day.
    private fun formatReAttemptDate(): String {
        // Split on the comma and take the second piece. A blank selection gives "", which the blank
        // check in the submit handler reports.
        if (selectedReAttemptDate.isBlank()) return ""
        val timePart = selectedReAttemptDate.split(",")[1].trim()
        // The day and year are parsed as Int, so leading zeros are dropped: a day of "07" is
        // written as 7 in the result.
        val datePart = timePart.split(" ")[0].trim().toInt()
        val monthPart = timePart.split(" ")[1].trim()
        val yearPart = timePart.split(" ")[2].trim().toInt()
        val month = DateHelper.o(monthPart)
        return "$yearPart-$month-$datePart"
    }

    /**
     * This restores the normal border and hides the message, undoing showRemarkError.
     */
    private fun clearRemarkError() {
        binding.remarkEt.background = ContextCompat.getDrawable(binding.remarkEt.context, R.drawable.et_border_bg)
        ViewUtils.hideView(binding.remarkError)
    }

    /**
     * In the prompt state the mic icon is shown, the background is dashed and the delete icon is
     * hidden; showUploadedFile reverses each of these.
     */
    private fun showUploadPrompt() {
        ViewUtils.showView(binding.micIcon)
        binding.callRecordingLayout.background = context?.let { ContextCompat.getDrawable(it, R.drawable.call_recording_dashed_bg) }
        binding.l.text = getString(R.string.upload_file_mp3_amr)
        ViewUtils.hideView(binding.callRecordingDeleteIcon)
    }

    private fun showUploadedFile(link: String) {
        ViewUtils.hideView(binding.micIcon)
        binding.callRecordingLayout.background = context?.let { ContextCompat.getDrawable(it, R.drawable.dashed_bg) }
        // The label is the last path segment of the link: "a/b/clip.mp3" shows "clip.mp3", and a
        // link with no "/" is shown whole.
        val parts = link.split("/")
        val label = if (parts.isNotEmpty()) parts.last() else "AudioFile "
        binding.l.text = label
        ViewUtils.showView(binding.callRecordingDeleteIcon)
    }

    /**
     * If the red outline cannot be built, the failure is ignored. The message is still shown and
     * the field is still scrolled into view.
     */
    private fun showRemarkError(message: String) {
        context?.let { ctx ->
            try {
                val outline =
                    BackgroundDrawableUtils.c(
                        R.color.red_600,
                        R.color.white,
                        R.dimen.dp_1,
                        R.dimen.margin_smallest,
                        ctx,
                    )
                binding.remarkEt.background = outline
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
        ViewUtils.showView(binding.remarkError)
        binding.remarkError.text = message
        ViewUtils.scrollToViewNested(binding.remarkEt, binding.rootScrollView)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the audio picker that carries a URI is handled; a cancel
        // does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == audioPickRequestCode && data != null) {
            val intentData = data.data
            if (intentData != null) {
                if (context == null) return
                // The descriptor is opened only to measure its size, then closed at once; the upload
                // reopens the content by its URI string.
                val uploadFileSize = requireContext().contentResolver.openAssetFileDescriptor(intentData, "r")
                    ?.use { it.length }
                // A null size is let through as well as any size up to 2 * 1024 * 1024 = 2,097,152
                // bytes.
                if (uploadFileSize == null || uploadFileSize <= 2 * 1024 * 1024) {
                    // The URI string, not the file contents, is handed to the upload.
                    val uri = data.data.toString()
                    uploadAudio(uri)
                } else {
                    Toast.makeText(context, "File size should be less than 2MB", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Each call observes a newly returned LiveData for the lifetime of the view. A null result
     * means nothing is observed and nothing changes.
     */
    private fun uploadAudio(uri: String) {
        if (context == null) return
        val result = viewModel.uploadAudio(requireContext(), uri)
        result?.observe(viewLifecycleOwner) { response ->
            if (response.status == Resource.Status.LOADING) {
                showProgressMessage("Uploading Audio...")
            } else if (response.status == Resource.Status.ERROR || response.status == Resource.Status.FAILURE) {
                dismissProgress()
                // When the error has no message, the fixed fallback text is shown.
                val err = response.error?.errorMessage ?: "CUSTOM_ERROR"
                Toast.makeText(context, err, Toast.LENGTH_SHORT).show()
            } else if (response.status == Resource.Status.SUCCESS) {
                dismissProgress()
                if (response.data != null) {
                    try {
                        // The body is read once, as a string. A missing "proof_link" gives "",
                        // which leaves proofLink blank so the next tap opens the picker. A body
                        // that fails to parse is ignored and leaves proofLink unchanged.
                        val json = JSONObject((response.data as ResponseBody).string())
                        proofLink = json.optString("proof_link")
                        showUploadedFile(proofLink)
                    } catch (e: Exception) {
                        ignoreException(e)
                    }
                }
            }
        }
    }

    private fun submitReattempt(request: ReattemptRequest) {
        // While the request is loading, the button shows progress text. On failure its label comes
        // back and the error is toasted. On success the label comes back, the dialog closes and
        // then the callback runs.
        viewModel.requestReattempt(request).observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.LOADING) {
                binding.requestReAttemptBtn.showProgress {
                    buttonTextRes = R.string.requesting_reattempt
                    progressColorRes = R.color.white
                }
            } else if (resource.status == Resource.Status.ERROR || resource.status == Resource.Status.FAILURE) {
                binding.requestReAttemptBtn.hideProgress(R.string.request_re_attempt)
                val err = resource.error?.errorMessage ?: "CUSTOM_ERROR"
                Toast.makeText(context, err, Toast.LENGTH_SHORT).show()
            } else if (resource.status == Resource.Status.SUCCESS) {
                binding.requestReAttemptBtn.hideProgress(R.string.request_re_attempt)
                Toast.makeText(context, getString(R.string.successfully_reattempted), Toast.LENGTH_SHORT).show()
                dismiss()
                onReAttemptSuccess()
            }
        }
    }
}
