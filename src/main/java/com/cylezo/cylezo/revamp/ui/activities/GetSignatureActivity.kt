/*
 * Checks that the pad holds a signature and writes it to a PNG in the cache directory. It uploads
 * that file as a multipart part, with the manifest id as a text part, through SettingsViewModel.
 * The submit button stays disabled until the observed request fails.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.cylezo.cylezo.R
import com.cylezo.cylezo.databinding.ActivityGetSignatureBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Takes the pickup agent's signature for a manifest ("manifestId" extra, from the manifest
 * detail screen), uploads it, and answers RESULT_OK once the server has stored it.
 */
class GetSignatureActivity : GetSignatureActivityBase() {

    private lateinit var binding: ActivityGetSignatureBinding
    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetSignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.signature_title)

        binding.clearSignatureButton.setOnClickListener { binding.signaturePad.clear() }
        binding.submitSignatureButton.setOnClickListener { submitSignature() }
    }

    private fun submitSignature() {
        // An empty pad never reaches the network; the user gets a toast instead.
        if (!binding.signaturePad.isSigned) {
            Toast.makeText(this, getString(R.string.signature_required), Toast.LENGTH_SHORT).show()
            return
        }
        // Uses one fixed file name, so each submit overwrites the previous image.
        val file = File(cacheDir, "signature.png")
        // use closes the stream before the upload reads the file. PNG is lossless, so the quality
        // value 100 does not change the output.
        FileOutputStream(file).use { binding.signaturePad.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            file.asRequestBody("image/png".toMediaTypeOrNull())
        )
        val params = HashMap<String, RequestBody>()
        // The extra is read untyped and turned into text, so an Int, Long or String id all work. A
        // missing extra sends an empty string.
        params["manifest_id"] = (intent.extras?.get("manifestId")?.toString() ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        binding.submitSignatureButton.isEnabled = false
        settingsViewModel.saveSignature(part, params).observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // Loading keeps the button disabled and shows nothing.
                Resource.Status.LOADING -> {}
                else -> {
                    // Any state that is neither success nor loading, null included, re-enables the
                    // button and shows the server message or a default text.
                    binding.submitSignatureButton.isEnabled = true
                    Toast.makeText(
                        this,
                        resource?.error?.errorMessage ?: getString(R.string.signature_upload_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
