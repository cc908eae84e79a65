/*
 * Collects a package name and four numbers and validates them locally. It then sends them as
 * plain-text multipart parts through CreateOrderViewModel. The save button is disabled while a
 * request is pending and re-enabled only on failure, when the server's message is shown under the
 * form.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.cylezo.cylezo.databinding.ActivityAddPackageBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Adds a saved package type (name and dimensions) to the seller's packages. On success it
 * returns RESULT_OK so the calling order screen reloads its package list.
 */
class AddPackageActivity : AddPackageActivityBase() {

    private val viewModel: CreateOrderViewModel by viewModels()
    private lateinit var binding: ActivityAddPackageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPackageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.saveButton.setOnClickListener { savePackage() }
    }

    /** Every field is required and each dimension must be a number above zero. */
    private fun validate(): Boolean {
        // Every field is checked even after one fails, so all bad fields show their error at once.
        var valid = true
        if (binding.packageNameInput.text.toString().isBlank()) {
            binding.packageNameInput.error = "Enter a package name"
            valid = false
        }
        for (field in listOf(binding.lengthInput, binding.breadthInput, binding.heightInput, binding.weightInput)) {
            // The trimmed text must parse as a Double above zero: "0", "-2", "abc" and "" fail,
            // while "2.5" passes.
            val value = field.text.toString().trim().toDoubleOrNull()
            if (value == null || value <= 0.0) {
                field.error = "Enter a value above 0"
                valid = false
            }
        }
        return valid
    }

    /**
     * Sends the trimmed text as typed, so "05" goes out as "05" and not as a parsed number.
     */
    private fun part(field: EditText): RequestBody =
        field.text.toString().trim().toRequestBody("text/plain".toMediaTypeOrNull())

    private fun savePackage() {
        if (!validate()) return
        binding.errorText.visibility = View.GONE
        // Blocks repeat taps while this request runs.
        binding.saveButton.isEnabled = false
        val parts = mapOf(
            "name" to part(binding.packageNameInput),
            "length" to part(binding.lengthInput),
            "breadth" to part(binding.breadthInput),
            "height" to part(binding.heightInput),
            "weight" to part(binding.weightInput),
        )
        // Each successful validation starts a new request and a new observer tied to this
        // activity. LOADING and null resources fall into the empty branch.
        viewModel.addNewPackageType(parts, null, emptyArray<MultipartBody.Part>()).observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    binding.saveButton.isEnabled = true
                    // Falls back from errorMessage to message, then to a fixed text.
                    binding.errorText.text = resource.error?.errorMessage ?: resource.error?.message
                        ?: "Package could not be saved"
                    binding.errorText.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }
}
