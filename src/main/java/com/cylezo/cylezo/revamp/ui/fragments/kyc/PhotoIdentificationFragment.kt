/*
 * Lets the user take or choose a selfie, previews it and uploads it at once as multipart form data
 * with the KYC type code, the company name and the tag "selfie". Permission, chooser and result go
 * through requestPermissions, startActivityForResult and their matching callbacks, told apart by
 * two request codes. A successful upload stores the returned image URL and moves on. The submit
 * button moves on only once that URL is set.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.cylezo.cylezo.R
import com.cylezo.cylezo.cropimage.CropImage
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.getFileName
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import com.microsoft.clarity.tn.FragmentKycSelfieBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * KYC step 2 of 3, photo identification (see KycActivity), on the selfie layout: the picked selfie
 * is uploaded as the live image of the chosen KYC type, then step 3 opens for that type.
 */
class PhotoIdentificationFragment : PhotoIdentificationFragmentBase(R.layout.fragment_kyc_selfie) {
    /**
     * These request codes are matched in onActivityResult and onRequestPermissionsResult.
     */
    private val imageRequestCode = 11001
    private val permissionRequestCode = 11002
    private val viewModel by activityViewModels<KycViewModel>()
    /**
     * Assigned in onViewCreated and read by the click handlers and onActivityResult.
     */
    private lateinit var binding: FragmentKycSelfieBinding
    private var kycType = ""
    private var companyName = ""
    /**
     * Holds the image URL from a successful upload. While it is null or empty, submit only shows a
     * toast.
     */
    private var selfieImage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come from the navigation arguments in onCreate, before any view is built.
        val args: com.microsoft.clarity.jp.BusinessStructureFragmentArgs by navArgs()
        kycType = args.c()
        companyName = args.a()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentKycSelfieBinding.bind(view)
        binding.imageContainerCard.setSafeOnClickListener { checkCameraPermission() }
        binding.tryAgainButton.setSafeOnClickListener { checkCameraPermission() }
        binding.submitButton.setSafeOnClickListener {
            if (selfieImage.isNullOrEmpty())
                Toast.makeText(requireContext(), "You haven't uploaded selfie please upload", Toast.LENGTH_SHORT).show()
            else toDocuments()
        }
    }

    private fun checkCameraPermission() {
        // Asks for CAMERA only when CropImage reports that it is needed. In that case the picker
        // opens from onRequestPermissionsResult.
        if (CropImage.isExplicitCameraPermissionRequired(requireActivity()))
            requestPermissions(arrayOf(Manifest.permission.CAMERA), permissionRequestCode)
        else launchImagePicker()
    }

    private fun launchImagePicker() {
        // EXTRA_LOCAL_ONLY asks sources for data already on the device. A null chooser intent
        // launches nothing.
        CropImage.getPickImageChooserIntent(requireContext(), "Choose Image", false, true, true)
            ?.putExtra(Intent.EXTRA_LOCAL_ONLY, true)?.let { startActivityForResult(it, imageRequestCode) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any granted entry opens the picker. A denial, or an empty result from a cancelled
        // request, does nothing.
        if (requestCode == permissionRequestCode && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) launchImagePicker()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored.
        if (requestCode != imageRequestCode || resultCode != Activity.RESULT_OK) return
        val uri = CropImage.getPickImageResultUri(requireContext(), data) ?: return
        // The preview shows before the upload and stays there even if the upload fails.
        Glide.with(this).load(uri).into(binding.selfieImgView)
        binding.z.visibility = View.GONE
        upload(uri)
    }

    /** kyc_type of the upload: 1 company, 2 individual, 3 sole proprietorship (as the KYC tabs send it). */
    private fun upload(uri: Uri) {
        // Reads the whole image into memory. If no stream opens, nothing is uploaded and no
        // message shows.
        val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val file = MultipartBody.Part.createFormData("file", uri.getFileName(requireContext()),
            bytes.toRequestBody("image/*".toMediaTypeOrNull()))
        // For example, kycType "INDIVIDUAL" sends "2", while "" or any unmatched value sends "1".
        val code = when (kycType) { KYC_TYPE.INDIVIDUAL.name -> "2"; KYC_TYPE.SOLE_PROPRIETORSHIP.name -> "3"; else -> "1" }
        showCancelableProgressDialog("uploading", false)
        viewModel.uploadLiveImage(file, code.stringToRequestBody("multipart/form-data"),
            companyName.stringToRequestBody("multipart/form-data"), "selfie".stringToRequestBody("multipart/form-data")
        ).observe(viewLifecycleOwner) {
            // A LOADING status keeps the progress dialog open; the first other status closes it.
            if (it.status == Resource.Status.LOADING) return@observe
            dismissProgressDialog()
            val answer = it.data
            // Success needs both a SUCCESS status and success == true in the body. On failure the
            // toast prefers the body's message, then the error's message, then a fixed text.
            if (it.status == Resource.Status.SUCCESS && answer?.success == true) {
                selfieImage = answer.imageURl
                toDocuments()
            } else Toast.makeText(requireContext(), answer?.message ?: it.error?.errorMessage ?: "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    /** Step 3 for the chosen KYC type, told that the selfie was attempted and uploaded. */
    private fun toDocuments() {
        // Only INDIVIDUAL goes to the individual document screen. Every other type, sole
        // proprietorship included, goes to the company screen, which also gets companyType. The
        // two routes use different argument keys for the same two flags.
        if (kycType == KYC_TYPE.INDIVIDUAL.name)
            findNavController().navigate(R.id.action_photoIdentificationFragment_to_chooseDocumentFragmentIndividual,
                bundleOf("kycType" to kycType, "isAttempt" to true, "isSelfieSuccess" to true))
        else findNavController().navigate(R.id.action_photoIdentificationFragment_to_chooseDocumentFragmentCompany,
            bundleOf("kycType" to kycType, "companyType" to companyName, "attempted" to true, "selfieSuccess" to true))
    }
}
