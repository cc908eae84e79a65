/*
 * Shows three text fields, f, k and p, fills them from shared preferences and sends them to the
 * server as a multipart map. onCreate inflates the binding before initForm runs, because initForm
 * reads and writes the views. initForm loads the stored values into both the fields and
 * savedFormData, then attaches watchers so every edit calls updateSaveButton. validateAndSave
 * checks the fields, posts them through the view model and, on a successful response with data,
 * writes the trimmed values back to preferences and savedFormData. Each onCreate also sends one
 * tracking event, with the same three properties, to three trackers.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import com.microsoft.clarity.tn.ActivityGstInInvoicingBinding
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel
import okhttp3.RequestBody

class GstInInvoicingActivity : GstInInvoicingActivityBase() {

    private lateinit var binding: ActivityGstInInvoicingBinding
    private val viewModel: HomePageViewModel by viewModels()
    private var progressDialog5: com.microsoft.clarity.lr.AppProgressDialog? = null

    /**
     * Three-string snapshot whose generated equals compares all three fields, which is what
     * updateSaveButton relies on.
     */
    private data class FormData(
        var gst: String = "",
        var prefix: String = "",
        var suffix: String = ""
    )

    /**
     * Holds the last loaded or saved values; it is mutated in place rather than replaced.
     */
    private val savedFormData = FormData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGstInInvoicingBinding.c(layoutInflater)
        this.setContentView(binding.root)
        setSupportActionBar(binding.r)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        progressDialog5 = com.microsoft.clarity.lr.AppProgressDialog(this)

        initForm()

        /**
         * m both triggers saving and is the view that updateSaveButton enables or disables.
         */
        binding.m.setOnClickListener { validateAndSave() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Home runs onBackPressed and still falls through to super, so the return value comes from
        // the superclass.
        return super.onOptionsItemSelected(item)
    }

    // Save is only enabled while the form differs from the last saved values.
    private fun updateSaveButton() {
        // Values are trimmed, so whitespace-only edits do not count as changes: with saved gst
        // "ABC", typing "ABC " leaves the button disabled.
        val currentGst = binding.f.text.toString().trim()
        val currentPrefix = binding.k.text.toString().trim()
        val currentSuffix = binding.p.text.toString().trim()

        val currentData = FormData(currentGst, currentPrefix, currentSuffix)

        binding.m.isEnabled = currentData != savedFormData
    }

    /**
     * Validation stops at the first blank field in the order f, k, p, focusing it and setting its
     * error, so only one error is added per tap.
     */
    private fun validateAndSave() {
        if (binding.f.text.toString().isBlank()) {
            binding.f.requestFocus()
            binding.f.error = "GSTIN cannot be empty"
        } else if (binding.k.text.toString().isBlank()) {
            binding.k.requestFocus()
            binding.k.error = "Invoice Prefix cannot be empty"
        } else if (binding.p.text.toString().isBlank()) {
            binding.p.requestFocus()
            binding.p.error = "Invoice Suffix cannot be empty"
        } else {
            // Errors are cleared only once all three fields pass.
            binding.f.error = null
            binding.k.error = null
            binding.p.error = null

            val requestBodyMap: HashMap<String, RequestBody> = HashMap()
            requestBodyMap["gst"] = stringToRequestBody(binding.f.text.toString().trim(), "multipart/form-data")
            requestBodyMap["invoice_prefix"] = stringToRequestBody(binding.k.text.toString().trim(), "multipart/form-data")
            requestBodyMap["invoice_serial"] = stringToRequestBody(binding.p.text.toString().trim(), "multipart/form-data")
            // The value of p is sent under invoice_serial, although it is stored locally as
            // invoice_suffix.
            requestBodyMap["page"] = stringToRequestBody("bank", "multipart/form-data")

            // LOADING calls d on the dialog, and every terminal status calls a on it before a
            // toast is shown.
            viewModel.postMap(requestBodyMap).observe(this) { response ->
                when (response.status) {
                    Resource.Status.LOADING -> progressDialog5?.d("Saving Details", false)
                    Resource.Status.FAILURE, Resource.Status.ERROR -> {
                        progressDialog5?.a()
                        Toast.makeText(this, response.error?.errorMessage ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                    Resource.Status.SUCCESS -> {
                        progressDialog5?.a()
                        // SUCCESS without data is treated like a failure and shown with the error
                        // message or a fallback text.
                        if (response.data != null) {
                            Toast.makeText(this, "Details saved successfully", Toast.LENGTH_SHORT).show()

                            // Preferences and savedFormData are updated only after the server
                            // accepts the data, so a failed post leaves the stored values
                            // unchanged.
                            val editor: SharedPreferences.Editor = sharedPreferencesHelper.edit()
                            editor.putString("gstin_number", binding.f.text.toString().trim())
                            editor.putString("invoice_prefix", binding.k.text.toString().trim())
                            editor.putString("invoice_suffix", binding.p.text.toString().trim())
                            editor.apply()

                            savedFormData.gst = binding.f.text.toString().trim()
                            savedFormData.prefix = binding.k.text.toString().trim()
                            savedFormData.suffix = binding.p.text.toString().trim()
                        } else {
                            Toast.makeText(this, response.error?.errorMessage ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initForm() {
        // Missing keys and null returns both become "", so an empty form matches an empty
        // savedFormData.
        val gst = sharedPreferencesHelper.getString("gstin_number", "") ?: ""
        val prefix = sharedPreferencesHelper.getString("invoice_prefix", "") ?: ""
        val suffix = sharedPreferencesHelper.getString("invoice_suffix", "") ?: ""


        // The fields are filled before any watcher is attached, so loading them never calls
        // updateSaveButton.
        binding.f.setText(gst)
        binding.k.setText(prefix)
        binding.p.setText(suffix)


        // These untrimmed stored values become the baseline, and they equal the trimmed values
        // when they came from a save.
        savedFormData.gst = gst
        savedFormData.prefix = prefix
        savedFormData.suffix = suffix


        // The three watchers are identical: after any change to any field, the save button state
        // is recomputed from all three fields.
        binding.f.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })

        binding.k.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })

        binding.p.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })

        // Invoicing counts as disabled only when nothing has been filled in yet.
        val areAllFieldsEmpty = binding.f.text.toString().isEmpty() &&
                binding.k.text.toString().isEmpty() &&
                binding.p.text.toString().isEmpty()

        // isEmpty, not isBlank, is used here, so a stored value of " " still reports "enabled".
        logGstInvoicingEvent(
            screen = "gst_invoicing",
            billingAddress = "na",
            gstInvoicing = if (areAllFieldsEmpty) "disabled" else "enabled"
        )

    }

    /**
     * Builds the same three properties in three containers and sends each, under the event name
     * billing_details, through a different method on the application object.
     */
    private fun logGstInvoicingEvent(screen: String, billingAddress: String, gstInvoicing: String) {


        // Anonymous HashMap subclass filled in its init block.
        val properties = object : HashMap<String, String>() {
            init {
                put("screen", screen)
                put("billing_address", billingAddress)
                put("gst_invoicing", gstInvoicing)
            }
        }

        (this.applicationContext as CyleZo).trackCustomEvent("billing_details", properties)

        // Declared with Any values because trackEventWithProperties takes a String to Any map.
        val mixpanelProperties = HashMap<String, Any>()
         mixpanelProperties["screen"] = screen
         mixpanelProperties["billing_address"] = billingAddress
         mixpanelProperties["gst_invoicing"] = gstInvoicing

        (this.applicationContext as CyleZo).trackEventWithProperties("billing_details", mixpanelProperties)


        // The third copy is a Bundle for logFirebaseEvent.
        val bundle = Bundle().apply {
            putString("screen", screen)
            putString("billing_address", billingAddress)
            putString("gst_invoicing", gstInvoicing)
        }

        (this.applicationContext as CyleZo).logFirebaseEvent("billing_details", bundle)
    }

}
