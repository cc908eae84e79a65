/*
 * Collects proof for a disputed delivery attempt in a bottom sheet: a required remark, plus an
 * uploaded call recording, a chat screenshot, or both. Tapping an empty upload area checks the
 * read permission for the running API level, asks for it if missing, and otherwise opens the
 * system picker. onActivityResult sends the picked URI to NDRViewModel for upload, and the
 * returned proof_link is stored in callRecordingUrl or screenShotUrl. Those two fields are the
 * shared state that the click, delete and submit handlers branch on. Submit validates the input,
 * dismisses the sheet and passes a FakeAttemptProofData to the listener set by create.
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
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.microsoft.clarity.tn.BottomDialogNdrFakeAttemptBinding
import okhttp3.ResponseBody
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.models.support.SupportNdrFakeAttemptData
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ViewUtils.hideView
import com.cylezo.cylezo.revamp.utility.ViewUtils.show
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.utilities.SrImageUtil
import com.cylezo.cylezo.viewmodels.NDRViewModel
import org.json.JSONObject

/**
 * The view model comes from activityViewModels, so it is the host activity's instance and not one
 * owned by this sheet.
 */
class NdrFakeAttemptBottomDialog : FakeAttemptBottomSheetBase() {

    /**
     * Parsed lazily, on first access, from the JSON string that create stores under
     * "fakeAttemptData". With no arguments, or with null data written by Gson as "null", the
     * result is null and setupViews falls back to the default title.
     */
    private val fakeAttemptData: SupportNdrFakeAttemptData? by lazy {
        Gson().fromJson(arguments?.getString("fakeAttemptData"), SupportNdrFakeAttemptData::class.java)
    }
    /**
     * Set only by create. The default no-op means a submit still dismisses the sheet but delivers
     * the proof nowhere.
     */
    private var successListener: (com.microsoft.clarity.io.FakeAttemptProofData) -> Unit = {}

    /**
     * Server link of the uploaded recording, or empty when there is none. It is set after a
     * successful upload parse and cleared by the delete icon. A non-blank value makes the area
     * open the file instead of the picker, and it satisfies the submit check.
     */
    private var callRecordingUrl: String = ""
    /**
     * Same role for the chat screenshot. Submit needs at least one of the two links to be
     * non-blank.
     */
    private var screenShotUrl: String = ""

    private lateinit var binding: BottomDialogNdrFakeAttemptBinding

    private val viewModel: NDRViewModel by activityViewModels()

    /**
     * Distinct codes let onActivityResult and onRequestPermissionsResult tell the audio and image
     * flows apart, so none of the four may share a value.
     */
    private val AUDIO_PICK_REQUEST_CODE = 2323
    private val IMAGE_PICK_REQUEST_CODE = 2324
    private val AUDIO_PERMISSION_REQUEST_CODE = 2325
    private val IMAGE_PERMISSION_REQUEST_CODE = 2326
    /**
     * Holds the request code of the latest permission result. The Retry button in
     * showPermissionRationale re-requests with this code, so the answer returns to the branch that
     * asked.
     */
    private var rationaleRequestCode = AUDIO_PERMISSION_REQUEST_CODE


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, so it must be assigned here before onViewCreated and the handlers
        // read it.
        binding = BottomDialogNdrFakeAttemptBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initListeners()
    }

    private fun setupViews() {
        // The title comes from the callRecording text of the passed data. If the data or that
        // field is null, the string resource is used.
        binding.callRecordingTitle.text = fakeAttemptData?.callRecording
            ?: getString(R.string.call_recording)

        // Both areas start in their empty look, matching the blank link fields.
        showCallRecordingPlaceholder()
        showScreenShotPlaceholder()
    }

    private fun initListeners() {

        // Clearing the field makes the next tap on the area open the picker again and makes submit
        // treat the recording as missing. No request to the server is made here.
        binding.callRecordingDeleteIcon.setSafeOnClickListener {
            this.callRecordingUrl = ""
            this.showCallRecordingPlaceholder()
        }

        binding.screenShotDeleteIcon.setSafeOnClickListener {
            this.screenShotUrl = ""
            this.showScreenShotPlaceholder()
        }

        binding.callRecordingLayout.setSafeOnClickListener {
            // The tap works in two modes. With an uploaded link it opens the link in an
            // audio-capable app. With none it runs the permission check and then the picker.
            if (this.callRecordingUrl.isNotBlank()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(callRecordingUrl.toUri(), "audio/*")
                // Grants the receiving app read access to the URI. The assignment replaces any
                // other flags on the intent.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(intent)
            } else {
                // API 33 (TIRAMISU) and later use READ_MEDIA_AUDIO, and older versions use
                // READ_EXTERNAL_STORAGE. If context is null, let yields null, which is not
                // PERMISSION_GRANTED, so the permission is requested instead of the picker being
                // opened.
                if (
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && this.context?.let {
                        ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.READ_MEDIA_AUDIO
                        )
                    } != PackageManager.PERMISSION_GRANTED) ||
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && this.context?.let {
                        ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    } != PackageManager.PERMISSION_GRANTED)
                ) {
                    // The answer arrives in onRequestPermissionsResult with
                    // AUDIO_PERMISSION_REQUEST_CODE. On grant, that method taps this layout again
                    // to reach the picker branch.
                    this.requestPermissions(
                        arrayOf(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                Manifest.permission.READ_MEDIA_AUDIO
                            else
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ), AUDIO_PERMISSION_REQUEST_CODE
                    )

                } else {
                    val intent = Intent()
                    intent.type = "audio/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    // The pick returns to onActivityResult under AUDIO_PICK_REQUEST_CODE, where
                    // the size check and the upload happen.
                    startActivityForResult(intent, AUDIO_PICK_REQUEST_CODE)
                }
            }
        }

        binding.chatScreenShotLayout.setSafeOnClickListener {

            // Follows the same two-mode logic as the recording area, with READ_MEDIA_IMAGES on API
            // 33 and later and the IMAGE_ request codes.
            if (this.screenShotUrl.isNotBlank()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(screenShotUrl.toUri(), "image/*")
                startActivity(intent)
            } else {
                if (
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && this.context?.let {
                        ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    } != PackageManager.PERMISSION_GRANTED) ||
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && this.context?.let {
                        ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    } != PackageManager.PERMISSION_GRANTED)
                ) {
                    this.requestPermissions(
                        arrayOf(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                Manifest.permission.READ_MEDIA_IMAGES
                            else
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ), IMAGE_PERMISSION_REQUEST_CODE
                    )

                } else {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, SrImageUtil.imageFormats)
                    startActivityForResult(intent, IMAGE_PICK_REQUEST_CODE)
                }
            }
        }

        binding.fakeAttemptSubmitBtn.setSafeOnClickListener {
            // Any earlier error is cleared first. The checks run remark first, then attachments,
            // so each tap reports at most one problem.
            this.resetRemarkField()
            val remark = binding.remarkEt.text.toString()
            // A remark of only whitespace counts as empty: "   " shows please_enter_remarks and
            // scrolls to the field.
            if (remark.isBlank()) {
                this.displayRemarkError(getString(R.string.please_enter_remarks))
                return@setSafeOnClickListener
            }

            // Either attachment alone is enough. Only both blank is rejected, with a long toast
            // and a scroll back to the remark.
            if (callRecordingUrl.isBlank() && screenShotUrl.isBlank()) {
                Toast.makeText(
                    context,
                    getString(R.string.audio_and_chat_are_empty),
                    Toast.LENGTH_LONG
                ).show()
                ViewUtils.scrollToViewNested(binding.remarkEt, binding.rootScrollView)
                return@setSafeOnClickListener
            }

            // The arguments are positional: recording link, screenshot link, remark. A missing
            // attachment is passed as an empty string.
            val fakeAttemptResult = com.microsoft.clarity.io.FakeAttemptProofData(
                callRecordingUrl,
                screenShotUrl,
                remark,
            )
            // The sheet is dismissed before the listener gets the proof.
            this.dismiss()
            successListener(fakeAttemptResult)
        }

        binding.closeIconIv.setSafeOnClickListener {
            this.dismiss()
        }

        binding.remarkEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Only non-blank text clears the error. Deleting everything or typing spaces
                // leaves the red border until the next submit.
                if (!p0.isNullOrBlank())
                    resetRemarkField()
            }

        })
        // The form starts with the normal border and the error text hidden.
        resetRemarkField()
    }

    private fun resetRemarkField() {
        // Restores the default border that displayRemarkError replaces.
        binding.remarkEt.background =
            ContextCompat.getDrawable(binding.remarkEt.context, R.drawable.et_border_bg)
        binding.remarkError.hideView()
    }

    private fun showCallRecordingPlaceholder() {
        binding.micIcon.show()
        binding.callRecordingLayout.background =
            context?.let {
                // If there is no context, the background is set to null.
                ContextCompat.getDrawable(it, R.drawable.call_recording_dashed_bg)
            }
        binding.uploadHintText.text = getString(R.string.upload_file_mp3_amr)
        binding.callRecordingDeleteIcon.hideView()
    }

    private fun showScreenShotPlaceholder() {
        binding.chatImageIcon.show()
        binding.screenShotTv.show()
        binding.chatScreenShotLayout.background =
            context?.let {
                ContextCompat.getDrawable(it, R.drawable.call_recording_dashed_bg)
            }
        binding.uploadedImageIv.hideView()
        binding.screenShotDeleteIcon.hideView()
    }

    private fun showCallRecordingUploaded(url: String) {
        binding.micIcon.hideView()
        binding.callRecordingLayout.background =
            context?.let {
                ContextCompat.getDrawable(it, R.drawable.dashed_bg)
            }
        // Shows the last path segment of the link as the file name, so "proofs/audio/rec.mp3"
        // shows "rec.mp3".
        binding.uploadHintText.text = url.split("/").lastOrNull() ?: "AudioFile "
        binding.callRecordingDeleteIcon.show()
    }

    private fun showScreenShotUploaded(url: String) {
        binding.chatImageIcon.hideView()
        binding.screenShotTv.hideView()
        binding.chatScreenShotLayout.background =
            context?.let {
                ContextCompat.getDrawable(it, R.drawable.dashed_bg)
            }
        binding.uploadedImageIv.show()
        // Glide loads the remote screenshot into the preview, tied to the lifecycle of the view's
        // host.
        Glide.with(binding.uploadedImageIv).load(url).into(binding.uploadedImageIv)
        binding.screenShotDeleteIcon.show()
    }

    private fun displayRemarkError(error: String) {
        context?.let {
            try {
                // The result of BackgroundDrawableUtils.c, called with the red_600 and white
                // colors and two dimensions, becomes the field background. If the call throws, the
                // exception goes to ignoreException and the field keeps its current background,
                // but the error text below is still shown.
                val background = BackgroundDrawableUtils.c(
                    R.color.red_600,
                    R.color.white,
                    R.dimen.dp_1,
                    R.dimen.margin_smallest,
                    it
                )
                binding.remarkEt.background = background
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
        binding.remarkError.show()
        binding.remarkError.text = error
        // Scrolls the nested scroll view so the remark field is visible.
        ViewUtils.scrollToViewNested(binding.remarkEt, binding.rootScrollView)
    }

    private fun uploadCallRecording(path: String) {
        // This guard comes before requireContext, which throws without a host, so a detached sheet
        // skips the upload silently.
        if (context == null) return
        // uploadAudio may return null, and then nothing is observed and no progress appears.
        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
        viewModel.uploadAudio(requireContext(), path)?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    // The progress stays until ERROR, FAILURE or SUCCESS arrives. Other statuses
                    // change nothing.
                    this.showProgressMessage("Uploading Audio...")
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    this.dismissProgress()
                    // If there is no error message, the toast shows the literal text
                    // "CUSTOM_ERROR".
                    val errorMessage = resource.error?.errorMessage ?: "CUSTOM_ERROR"
                    Toast.makeText(
                        context, errorMessage, Toast.LENGTH_SHORT
                    ).show()
                }

                Resource.Status.SUCCESS -> {
                    this.dismissProgress()
                    resource.data?.let {
                        try {
                            // The data must be an OkHttp ResponseBody whose JSON holds proof_link.
                            // Another type makes !! throw, and a body that isn't JSON makes
                            // JSONObject throw. Both are swallowed, the previous link stays and no
                            // message is shown. optString returns "" when the key is missing, so
                            // the field stays blank for the submit check.
                            val url = JSONObject((it as? ResponseBody)!!.string()).optString("proof_link")
                            this.callRecordingUrl = url
                            this.showCallRecordingUploaded(url)
                        } catch (e: Exception) {
                            ignoreException(e)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun uploadScreenShot(filePath: String) {
        if (context == null) return

        viewModel.uploadImage(requireContext(), filePath, viewLifecycleOwner)?.observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    this.showProgressMessage("Uploading Image...")
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    this.dismissProgress()
                    val errorMessage = resource.error?.errorMessage ?: "CUSTOM_ERROR"
                    Toast.makeText(
                        context, errorMessage, Toast.LENGTH_SHORT
                    ).show()
                }

                Resource.Status.SUCCESS -> {
                    this.dismissProgress()
                    resource.data?.let {
                        try {
                            // Parsed the same way as the audio upload. The link is also the source
                            // Glide loads.
                            val url = JSONObject((it as? ResponseBody)!!.string()).optString("proof_link")
                            this.screenShotUrl = url
                            this.showScreenShotUploaded(url)
                        } catch (e: Exception) {
                            ignoreException(e)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == AUDIO_PICK_REQUEST_CODE) {
            if (data?.data != null) {
                if (context == null) return
                val fileSize = data.data?.let { returnUri ->
                    requireContext().contentResolver.openAssetFileDescriptor(returnUri, "r")
                        ?.use { it.length }
                }
                // Rejects picks above 2 MiB (2097152 = 2 * 1024 * 1024 bytes). The size comes from
                // the asset file descriptor length of the picked URI. If it can't be opened,
                // fileSize is null and counts as 0, so the file goes on to upload unchecked.
                if ((fileSize ?: 0L) > 2097152) {
                    Toast.makeText(
                        context, "File size should be less than 2MB", Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // uploadCallRecording receives the content URI as a string, not a file-system
                // path.
                val path = data.data.toString()
                this.uploadCallRecording(path)
            }
        } else if (requestCode == IMAGE_PICK_REQUEST_CODE) {
            // Images get no size check here, and the content URI string goes straight to
            // uploadScreenShot.
            if (data?.data == null) return
            val filePath = data.data.toString()
            this.uploadScreenShot(filePath)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val readExternalStorage = Manifest.permission.READ_EXTERNAL_STORAGE
        // Stored before branching, so a later Retry uses the same code.
        rationaleRequestCode = requestCode

        if (requestCode == AUDIO_PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as from an interrupted request, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The simulated tap reruns the layout's click handler. With the permission granted
                // and no recording set, it reaches the picker branch.
                binding.callRecordingLayout.performClick()
            } else {
                // activity is null once the fragment is detached, and then no dialog is shown.
                if (activity !is Activity) return
                val message = getString(R.string.read_storage_permission_denied)

                // After a denial, true means the user can still be prompted, so a Retry dialog
                // appears. False means the system will no longer show the prompt, as after "don't
                // ask again", so the user is sent to app settings instead.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
                        else readExternalStorage
                    )
                ) {
                    // The arguments are title, permission, message and list, so the
                    // permission-denied string becomes the dialog title and read_storage_denied
                    // its body.
                    this.showPermissionRationale(
                        message,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            Manifest.permission.READ_MEDIA_AUDIO
                        else
                            readExternalStorage,
                        resources.getString(R.string.read_storage_denied),
                        arrayOf(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                Manifest.permission.READ_MEDIA_AUDIO
                            else
                                readExternalStorage
                        )
                    )
                } else {
                    showSettingsDialog(
                        dialogTitle = getString(R.string.read_storage_permission_invoked),
                        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
                        else readExternalStorage,
                        dialogMsg = resources.getString(R.string.read_storage_invoked)
                    )
                }
            }
        } else if (requestCode == IMAGE_PERMISSION_REQUEST_CODE) {
            // Mirrors the audio branch for the image permission. On grant, the screenshot area is
            // tapped again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.chatScreenShotLayout.performClick()
            } else {
                if (activity !is Activity) return
                val message = getString(R.string.read_storage_permission_denied)

                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                        else readExternalStorage
                    )
                ) {
                    this.showPermissionRationale(
                        message,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            Manifest.permission.READ_MEDIA_IMAGES
                        else
                            readExternalStorage,
                        resources.getString(R.string.read_storage_denied),
                        arrayOf(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                Manifest.permission.READ_MEDIA_IMAGES
                            else
                                readExternalStorage
                        )
                    )
                } else {
                    this.showSettingsDialog(
                        dialogTitle = getString(R.string.read_storage_permission_invoked),
                        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                        else readExternalStorage,
                        dialogMsg = resources.getString(R.string.read_storage_invoked)
                    )
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showSettingsDialog(dialogTitle: String, permission: String, dialogMsg: String) {
        if (context == null) return
        // The dialog can't be cancelled and has only the Settings button, so it closes only by
        // going to settings.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(dialogTitle)
            .setMessage(dialogMsg)
            .setPositiveButton("Settings") { d, _ ->
                // User has clicked on Settings, so take them to the app's settings page
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI makes ACTION_APPLICATION_DETAILS_SETTINGS open this app's own
                // details page, where the permission can be switched on.
                val uri = Uri.fromParts("package", context?.applicationContext?.packageName, null)
                intent.data = uri
                startActivity(intent)
                d.dismiss()
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setCancelable(false)
            .show()
    }

    /**
     * The dialog can't be cancelled and Retry is its only button, so it closes only through that
     * button.
     */
    fun showPermissionRationale(
        dialogTitle: String, permission: String, dialogMsg: String, permissionList: Array<String>,
    ) {
        if (context == null) return
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(dialogTitle)
            .setMessage(dialogMsg)
            .setPositiveButton("Retry") { d, _ ->
                when (permission) {
                    // Only the three storage and media permissions trigger a new request. Any
                    // other permission string just closes the dialog.
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES -> {
                        // rationaleRequestCode sends the answer back to the branch of
                        // onRequestPermissionsResult that showed this dialog.
                        requestPermissions(
                            permissionList,
                            rationaleRequestCode
                        )
                    }
                }
                d.dismiss()
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setCancelable(false)
            .show()
    }

    companion object {

        fun create(
            data: SupportNdrFakeAttemptData?, supportFakeAttemptSuccess: (com.microsoft.clarity.io.FakeAttemptProofData) -> Unit
        ): NdrFakeAttemptBottomDialog {
            // The data is kept as JSON in the fragment arguments, so a dialog recreated by the
            // system gets its own data back. The callback cannot go in a Bundle: a recreated
            // dialog gets the no-op default.
            val newInstance = NdrFakeAttemptBottomDialog()
            newInstance.arguments = Bundle().apply { putString("fakeAttemptData", Gson().toJson(data)) }
            newInstance.successListener = supportFakeAttemptSuccess
            return newInstance
        }
    }

}
