package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.kyc.DocumentWithKey
import com.cylezo.cylezo.api.response.kyc.GetDocumentResponse
import com.cylezo.cylezo.databinding.FragmentKycUploadDocumentBinding
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import com.cylezo.cylezo.utilities.SrImageUtil
import java.io.File

/**
 * What the individual and company KYC document screens do alike: pick an image for document 1
 * or 2 (copied to the cache), list the document kinds accepted for the screen's KYC type, hand a
 * picked image, compressed, to the screen's upload callback, and open the submitted screen.
 */
internal class KycDocumentPicker(
    private val fragment: Fragment,
    private val binding: () -> FragmentKycUploadDocumentBinding,
    private val viewModel: () -> KycViewModel,
    private val kycNumber: () -> Int,
) {
    // The image picked for document 1 and 2; the accepted types of the document shown.
    private val documents = arrayOfNulls<File>(2)
    private var documentTypes = listOf<DocumentWithKey>()
    private var picking = 1
    private val picker = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val file = File(fragment.requireContext().cacheDir, "kyc_document_$picking.jpg")
        fragment.requireContext().contentResolver.openInputStream(uri ?: return@registerForActivityResult)
            ?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return@registerForActivityResult
        documents[picking - 1] = file
        Glide.with(fragment).load(file).signature(ObjectKey(System.currentTimeMillis()))
            .into(if (picking == 1) binding().doc1Preview else binding().doc2Preview)
        if (picking == 1) binding().submitButton.isEnabled = true
    }

    /**
     * Wires the screen's buttons: each upload compresses the picked image for the [callback] of
     * its document (with its file and accepted type), or shows [showMessage] when none is picked.
     */
    fun bind(showMessage: (String) -> Unit, callback: (Int, File, String) -> SrImageUtil.CompressionFinishListener) {
        val binding = binding()
        val upload = { document: Int ->
            val file = documents[document - 1]
            val type = documentTypes.getOrNull(binding.documentType.selectedItemPosition)?.value
            if (file == null) showMessage(fragment.getString(R.string.kyc_choose_document_image))
            else if (type != null) SrImageUtil.compress(fragment.requireContext(), callback(document, file, type), file)
                .compress(fragment.viewLifecycleOwner.lifecycleScope)
        }
        loadDocumentTypes(1)
        listOf(binding.doc2Upload, binding.doc2Submit, binding.submitButton).forEach { it.isEnabled = false }
        binding.doc1Gallery.setOnClickListener { picking = 1; picker.launch("image/*") }
        binding.doc2Upload.setOnClickListener { picking = 2; picker.launch("image/*") }
        // Submit uploads document 1; once it has passed (next shown), submit and finish end the KYC.
        binding.submitButton.setOnClickListener { if (binding.nextButton.isVisible) finishKyc() else upload(1) }
        binding.doc2Submit.setOnClickListener { upload(2) }
        binding.finishButton.setOnClickListener { finishKyc() }
    }

    /** The documents accepted as document [document] of this KYC type. */
    fun loadDocumentTypes(document: Int) {
        viewModel().requestOtp(document, kycNumber()).observe(fragment.viewLifecycleOwner) {
            documentTypes = (it.extra as? GetDocumentResponse)?.documentsTypeArray ?: return@observe
            binding().documentType.adapter = ArrayAdapter(fragment.requireContext(),
                android.R.layout.simple_spinner_dropdown_item, documentTypes.map { type -> type.name })
        }
    }

    private fun finishKyc() = fragment.findNavController().navigate(R.id.kycSuccessfullySubmitted,
        bundleOf("isFromNewKyc" to true, "kycType" to (fragment.arguments?.getString("kycType") ?: "")))
}
