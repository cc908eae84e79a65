/*
 * Lets the user edit profile details and a logo. On creation, the form is filled from
 * sharedPreferencesHelper, and edits to l and K are compared against the loaded values. Save
 * validates the form and posts a multipart map through HomePageViewModel. The logo path runs
 * separately: openImagePicker starts picking, onActivityResult sends the picked image to
 * CropImage, and the cropped file goes through compressLogo and viewModel.uploadLogo. Both server
 * calls return observed Resources whose states drive progressDialog3, toasts and the stored
 * preferences.
 */
package com.cylezo.cylezo.revamp.ui.activities

import androidx.lifecycle.lifecycleScope
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.microsoft.clarity.lr.AppProgressDialog
import com.microsoft.clarity.tn.ActivityEditProfileBinding
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.cylezo.cylezo.R
import com.cylezo.cylezo.cropimage.CropImage
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.UploadLogoResponse
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel
import com.cylezo.cylezo.utilities.SrImageUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * A successful save finishes with RESULT_OK. A successful logo upload also sets RESULT_OK but
 * keeps the screen open.
 */
@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

    private lateinit var binding: ActivityEditProfileBinding
    /**
     * Assigned in onCreate. The result handlers call d on LOADING and a on every other state they
     * handle.
     */
    private var progressDialog3: AppProgressDialog?=null
    /**
     * Holds the picked image only while READ_EXTERNAL_STORAGE is requested with code 201, so
     * onRequestPermissionsResult can start cropping it afterwards.
     */
    private var logoUri : Uri?=null
    private val storeOptions = ArrayList<String>()

    private val viewModel: HomePageViewModel by viewModels()

    /**
     * A data class, so the != in updateSaveButton compares company and websiteUrl by value. The
     * fields are var so initViews can fill originalFormData in place.
     */
    private data class FormData(
        var company: String = "",
        var websiteUrl: String = ""
    )

    /**
     * Baseline for change detection, filled once in initViews from preferences. It is never
     * refreshed, because a successful save finishes the activity.
     */
    private var originalFormData = FormData()

    // ─── Lifecycle ──────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initViews, which reads and wires
        // its views.
        binding = com.microsoft.clarity.tn.ActivityEditProfileBinding.c(layoutInflater)
        progressDialog3 = com.microsoft.clarity.lr.AppProgressDialog(this)
        setContentView(binding.root)

        Helper.setToolbarStyle(binding.C, com.microsoft.clarity.xp.HyperLocalModeHelper.h(sharedPreferencesHelper))
        setSupportActionBar(binding.C)
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // routes it to onBackPressed.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Runs after setContentView, so the text and listeners it sets go onto the views now
        // shown.
        initViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 2011 comes from the CAMERA request in openImagePicker. On a grant, openImagePicker
        // runs again and repeats its permission check.
        if(requestCode==2011){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
        // Code 201 comes from the READ_EXTERNAL_STORAGE request in onActivityResult. If it is
        // granted and logoUri was kept, cropping starts on that image with a free aspect ratio.
        if (requestCode == 201){
            if(logoUri!=null){
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CropImage.activity(logoUri).setFixAspectRatio(false).start(this)
                }
            }
        }
    }

    // ─── Init ────────────────────────────────────────────────────────────────

    private fun initViews() {
        // Spinner setup
        storeOptions.add("Facebook")
        storeOptions.add("Twitter")
        storeOptions.add("LinkedIn")
        storeOptions.add("Instagram")

        // The adapter shows the four labels in the order they were added above.
        binding.A.setAdapter(ArrayAdapter(this, R.layout.spinner_new_item, storeOptions))

        // Capture original form data for change detection
        originalFormData.company = sharedPreferencesHelper.getString("user_company_name" , "")!!
        originalFormData.websiteUrl = sharedPreferencesHelper.getString("web_shit" , "")!!

        binding.l.setText(originalFormData.company)
        binding.f.setText(sharedPreferencesHelper.getString("brand_name" , "")!!)
        binding.p.setText(sharedPreferencesHelper.getString("user_email" , "")!!)

        binding.K.setText(originalFormData.websiteUrl)

        // Back button
        binding.h.setOnClickListener { onBackClicked(it) }

        // Show pick icon or view image based on logo presence
        val logoUrl = sharedPreferencesHelper.getString("user_store_logo" , "")
        // A blank or missing user_store_logo shows only E. Otherwise E is hidden, k and m are
        // shown, and Glide loads the stored URL into k. onUploadResult repeats the same switch
        // after a successful upload.
        if (!logoUrl.isNullOrBlank()) {
            binding.E.visibility = View.GONE
            binding.k.visibility = View.VISIBLE
            binding.m.visibility = View.VISIBLE
            Glide.with(this)
                .load(sharedPreferencesHelper.getString("user_store_logo" , ""))
                .into(binding.k)
        } else {
            binding.E.visibility = View.VISIBLE
            binding.k.visibility = View.GONE
            binding.m.visibility = View.GONE
        }

        // Edit logo icon click
        binding.m.setOnClickListener { onPickLogoClick(it) }

        // Upload icon click (shown initially when no logo)
        binding.E.setOnClickListener { onLogoViewClick(it) }

        // Save button
        binding.w.setOnClickListener { onSaveClick(it) }

        // Clear website button
        binding.o.setOnClickListener { onClearWebsiteClick(it) }

        // TextWatchers to trigger button state update
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only afterTextChanged is used. Each edit re-runs the full comparison rather than
            // tracking which field changed.
            override fun afterTextChanged(s: Editable?) = updateSaveButton()
        }

        // The watchers are attached after the setText calls above, so filling the form does not
        // call updateSaveButton. Only later edits to l or K do.
        binding.l.addTextChangedListener(watcher)
        binding.K.addTextChangedListener(watcher)
    }

    // ─── Click Handlers ──────────────────────────────────────────────────────

    private fun onBackClicked(view: View) {
        this.onBackPressed()
    }

    private fun onPickLogoClick(view: View) {
        openImagePicker()
    }

    private fun onLogoViewClick(view: View) {
        openImagePicker()
    }

    private fun onSaveClick(view: View) {
        // Validate and process save
        validateAndSave()
    }

    private fun onClearWebsiteClick(view: View) {
        binding.K.setText("")
    }

    // ─── Form Change Detection ───────────────────────────────────────────────

    private fun updateSaveButton() {
        // Example: with company "Acme" loaded and an empty website, typing "Acme2" enables w, and
        // deleting the "2" makes both FormData equal again and disables it. The raw text is
        // compared, so a trailing space counts as a change even though submitProfile trims it.
        val currentFormData = FormData(
            company = binding.l.text.toString(),
            websiteUrl = binding.K.text.toString()
        )

        val hasChanges = currentFormData != originalFormData
        binding.w.isEnabled = hasChanges
    }

    // ─── Validation ──────────────────────────────────────────────────────────

    private fun validateAndSave() {
        // isBlank rejects both empty and whitespace-only names, such as "   ". It sets the error
        // on l and stops before any request.
        if (binding.l.text.toString().isBlank()) {
            binding.l.setError("Invalid Company Name")
            return
        }

        // The website is optional. An empty trimmed value skips InputValidationUtils.e, and only a
        // non-empty value for which e returns false stops the save.
        if (binding.K.text.toString().trim().isNotEmpty() &&
            !com.microsoft.clarity.eq.InputValidationUtils.e(binding.K.text.toString().trim())) {
            binding.K.setError("Invalid Website URL")
            return
        }

        // Errors are cleared only after both checks pass, so a failed check leaves any earlier
        // error text in place.
        binding.l.clearError()
        binding.K.clearError()
        submitProfile()
    }

    private fun submitProfile() {
        // Each field is trimmed and wrapped by stringToRequestBody with multipart/form-data. The
        // fixed page=general entry goes with every save, and website is included even when empty.
        val map = HashMap<String, RequestBody>()
        map["name"] = binding.l.text.toString().trim().stringToRequestBody("multipart/form-data")
        map["email"] = binding.p.text.toString().trim().stringToRequestBody("multipart/form-data")
        map["website"] = binding.K.text.toString().trim().stringToRequestBody("multipart/form-data")
        map["page"] = "general".stringToRequestBody("multipart/form-data")

        // Each save adds a new observer on what postMapRequest returns, bound to this activity's
        // lifecycle.
        viewModel.postMapRequest(map).observe(this) { onProfileResult(it) }
    }

    private fun onProfileResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> progressDialog3?.d("Saving Profile", false)
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                progressDialog3?.a()
                val msg = unescapeUrl(resource.error?.errorMessage) ?: "Something went wrong"
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
            Resource.Status.SUCCESS -> {
                progressDialog3?.a()
                // Preferences are written only when data is non-null, using the form's trimmed
                // text rather than the response, so the next load shows what was sent.
                if (resource.data != null) {
                    com.microsoft.clarity.xp.PreferencesStore.a.a(sharedPreferencesHelper, "user_company_name" , binding.l.text.toString().trim())
                    com.microsoft.clarity.xp.PreferencesStore.a.a(sharedPreferencesHelper, "user_email" , binding.p.text.toString().trim())
                    com.microsoft.clarity.xp.PreferencesStore.a.a(sharedPreferencesHelper, "web_shit" , binding.K.text.toString().trim())
                    Toast.makeText(this, "Profile saved successfully", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this, resource.error?.errorMessage ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    private fun unescapeUrl(url: String?): String? {
        return url?.replace("\\/", "/")
    }

    // ─── Image ───────────────────────────────────────────────────────────────

    private fun openImagePicker() {
        // When a grant for code 2011 arrives, onRequestPermissionsResult calls this method again,
        // so the picker starts only once this check passes.
        if (CropImage.isCameraPermissionRequired(this)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 2011)
        } else {
            CropImage.startPickImageActivity(this)
        }
    }

    private fun compressLogo(file: File) {
        // Compression runs in this activity's lifecycleScope. The upload is started from the
        // completion callback, not after compress returns.
        SrImageUtil.compressImages(this,object : SrImageUtil.CompressionFinishListener{
            override fun onFilesCompressed(vararg compressedFiles: File) {
                // If compression yields no files, the original file is uploaded under its own
                // name. Otherwise the first compressed file and its name are used, as part "logo".
                val filToUpload = if (compressedFiles.isNotEmpty()) compressedFiles[0] else file
                val requestFile = filToUpload.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("logo", if (compressedFiles.isNotEmpty()) compressedFiles[0].name else file.name, requestFile)
                viewModel.uploadLogo(body).observe(this@EditProfileActivity) { onUploadResult(it) }
            }
        },file).compress(this@EditProfileActivity.lifecycleScope)

    }

    private fun onUploadResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> progressDialog3?.d("Uploading Logo", false)
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                progressDialog3?.a()
                Toast.makeText(this, resource.error?.errorMessage ?: "Something went wrong", Toast.LENGTH_SHORT).show()
            }
            Resource.Status.SUCCESS -> {
                progressDialog3?.a()
                if (resource.data != null) {
                    Toast.makeText(this, "Logo uploaded successfully", Toast.LENGTH_SHORT).show()
                    // The cast assumes that any non-null data is an UploadLogoResponse. Any other
                    // type throws ClassCastException.
                    com.microsoft.clarity.xp.PreferencesStore.a.a(sharedPreferencesHelper, "user_store_logo" , (resource.data as UploadLogoResponse).logo_url)
                    binding.E.visibility = View.GONE
                    binding.k.visibility = View.VISIBLE
                    binding.m.visibility = View.VISIBLE
                    // Glide reloads k from the value just stored, so k shows the same URL that a
                    // later initViews would read.
                    Glide.with(this)
                        .load(sharedPreferencesHelper.getString("user_store_logo" , ""))
                        .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.loading_icon))
                        .into(binding.k)
                    // The result is set without finishing, so the caller still receives RESULT_OK
                    // if the user then leaves with back.
                    setResult(Activity.RESULT_OK)
                } else {
                    Toast.makeText(this, resource.error?.errorMessage ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For code 200 with RESULT_OK, the result is turned into an image Uri. If CropImage
        // reports that reading it needs storage permission, the Uri is kept in logoUri and
        // cropping waits for the 201 permission result. Otherwise cropping starts at once.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                val imageUri = CropImage.getPickImageResultUri(this, data)
                if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                    logoUri = imageUri
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            201
                        )
                    }
                } else {
                    CropImage.activity(imageUri).setFixAspectRatio(false).start(this)
                }
            }
        }
        // Code 203 results are read with getActivityResult for any resultCode. On RESULT_OK the
        // cropped Uri is passed to FileUriUtils.i, and only a non-null return is used as a file
        // path. On resultCode 204, the error's message is shown.
        if (requestCode == 203) {
            val activityResult = CropImage.getActivityResult(data)
            when(resultCode) {
                RESULT_OK -> {
                    val imageUri = activityResult.uri
                    val imageFilePath = com.microsoft.clarity.mr.FileUriUtils.i(this, imageUri, false)
                    if (imageFilePath != null) {
                        val file = File(imageFilePath)
                        // compressLogo compresses the cropped file once and uploads it.
                        compressLogo(file)
                    }
                }
                204 -> {
                    val error = activityResult.error
                    Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
