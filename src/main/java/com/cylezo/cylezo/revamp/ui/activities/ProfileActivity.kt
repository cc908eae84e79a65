/*
 * Shows the signed-in user's profile from stored preferences: company rows, store logo and tier
 * badge. It also lets the user replace the logo, edit company info or delete the account. The logo
 * path runs from openImagePicker (camera permission 2011) to the picker result 200, an optional
 * storage permission 201, and crop result 203. It then compresses the image, uploads it in
 * uploadStoreLogo, and handleLogoUploadResult saves the returned URL. Deletion runs from the
 * dialog through handleDeleteResponse, which signs out of each SDK, clears local data and opens
 * sign-in. The isOndc flag, read once from the intent, switches the layout and makes editing and a
 * successful upload go back instead.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.AccessToken
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.DeactivateUserResponse
import com.cylezo.cylezo.cropimage.CropImage
import com.cylezo.cylezo.dialog.DeleteAccountDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.UploadLogoResponse
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.fileToRequestBody
import com.cylezo.cylezo.revamp.utility.trackAccountDeletionRequested
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel
import com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel
import com.cylezo.cylezo.utilities.SrImageUtil
import com.microsoft.clarity.dq.AppUtilities
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.microsoft.clarity.tn.ActivityProfileBinding
import com.microsoft.clarity.to.ProfileInfoAdapter
import com.microsoft.clarity.to.InfoRowItem
import com.microsoft.clarity.xp.HyperLocalModeHelper
import com.microsoft.clarity.xp.PreferencesStore
import com.microsoft.clarity.xp.CommonMessages
import io.branch.referral.Branch
import okhttp3.MultipartBody
import java.io.File
import java.util.Locale

class ProfileActivity : ProfileActivityBase() {

    private lateinit var binding: ActivityProfileBinding
    /**
     * Request code for EditProfileActivity. When that screen returns RESULT_OK, onActivityResult
     * calls bindProfileDetails again so the edited values appear.
     */
    private val companyInfoRequestCode = 151
    /**
     * Set only in onCreate from the "is_ondc" extra. When true, the company details and delete
     * button are hidden, and both the edit button and a successful logo upload leave the screen.
     * The private setter keeps writes inside this class.
     */
    var isOndc = false
        private set
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException. The
     * success branch of handleDeleteResponse reads it.
     */
    lateinit var sharePrefHelper: PreferencesStore
    /**
     * Created in onCreate. It is nullable, so the safe calls in handleLogoUploadResult do nothing
     * while it is absent.
     */
    private var loadingDialog: com.microsoft.clarity.lr.AppProgressDialog? = null
    /**
     * Holds the picked image while storage permission is requested. Request 201 in
     * onRequestPermissionsResult starts cropping from it.
     */
    private var logoUri: Uri? = null
    private val homeViewModel: HomePageViewModel by viewModels()
    private val loginViewModel: LoginSignUpViewModel by viewModels()
    private val pickupAddressViewModel: PickupAddressListingViewModel by viewModels()


    /**
     * The binding must be inflated and set as content before any view is touched. isOndc must be
     * read before bindProfileDetails, the listeners and the layout branch that depend on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navStyle = HyperLocalModeHelper.h(sharedPreferencesHelper)
        Helper.setToolbarStyle(binding.toolbar,navStyle)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        loadingDialog = com.microsoft.clarity.lr.AppProgressDialog(this)
        // Defaults to false when the caller passes no extra.
        isOndc = intent.getBooleanExtra("is_ondc", false)

        bindProfileDetails()

        binding.editCompanyInfo.setSafeOnClickListener {
            val properties = HashMap<String, Any>()
            // getStringExtra gives null when "from" is missing, and toString() on a nullable turns
            // that into the text "null". The property is therefore never null.
            properties["screen_name"] = (intent.getStringExtra("from") as String?).toString()
            properties["edit"] = "company"
            (applicationContext as CyleZo).trackEventWithProperties("clicked_on_profile",properties)
            val valuesbundle = Bundle()
            valuesbundle.putString("screen_name", (intent.getStringExtra("from") as String?).toString())
            valuesbundle.putString("edit", "company")
            (applicationContext as CyleZo).logFirebaseEvent("clicked_on_profile", valuesbundle)

            // Analytics are sent first in both modes. In ONDC mode the button reads "save", and
            // pressing it leaves through the back dispatcher instead of opening the editor.
            if (isOndc) {
                onBackPressedDispatcher.onBackPressed()
                return@setSafeOnClickListener
            }

            val companyInfoIntent = Intent(this@ProfileActivity, EditProfileActivity::class.java)
            startActivityForResult(companyInfoIntent, companyInfoRequestCode)
        }

        // Both views start the same picker flow.
        binding.h.setOnClickListener {
            openImagePicker()
        }

        binding.p.setOnClickListener {
            openImagePicker()
        }

        binding.deleteAccountBtn.setSafeOnClickListener {
            showDeleteAccountDialog()
        }

        // With a 1000 px wide view, the ratio "1:0.60" gives a 600 px tall view here, against 370
        // px from "1:0.37" in the other branch.
        if (isOndc) {
            binding.o.text = getString(R.string.add_your_company_logo)
            ViewUtils.hideView(binding.websiteHeading)
            (binding.q.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:0.60"
            ViewUtils.hideView(binding.companyDetailsHeading)
            ViewUtils.hideView(binding.companyDetails)
            ViewUtils.hideView(binding.deleteAccountBtn)
            binding.editCompanyInfo.text = getString(R.string.save)
            // Cloning copies every current constraint of binding.r, so only crossBtn is rewired:
            // pinned to the parent's end and bottom and pushed right with a 0.9 horizontal bias.
            ConstraintSet().apply{
                clone(binding.r)
                connect(R.id.crossBtn, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(R.id.crossBtn, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                setHorizontalBias(R.id.crossBtn, 0.9f)
                applyTo(binding.r)
            }
        } else {
            binding.o.text = getString(R.string.profile)
            ViewUtils.show(binding.websiteHeading)
            (binding.q.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:0.37"
            ViewUtils.show(binding.companyDetailsHeading)
            ViewUtils.show(binding.companyDetails)
            ViewUtils.show(binding.deleteAccountBtn)
            binding.editCompanyInfo.text = getString(R.string.edit_company_info)
            // In profile mode crossBtn is pinned beside companyLogo's end and to the parent's top
            // instead.
            ConstraintSet().apply{
                clone(binding.r)
                connect(R.id.crossBtn, ConstraintSet.START, R.id.companyLogo, ConstraintSet.END)
                connect(R.id.crossBtn, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                applyTo(binding.r)
            }
        }
    }

    /**
     * If the camera permission is still needed, request 2011 is sent. On a grant,
     * onRequestPermissionsResult calls this method again, which then starts the picker.
     */
    private fun openImagePicker(){
        if (CropImage.isCameraPermissionRequired(this)) {
            // 2011: camera permission request
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                2011
            )
        } else {
            CropImage.startPickImageActivity(this)
        }
    }

    /**
     * Observation starts only after the user confirms. The observer is bound to this activity's
     * lifecycle, and each emitted Resource goes to handleDeleteResponse with the same reason text.
     */
    private fun showDeleteAccountDialog(){
        DeleteAccountDialog.newInstance(object : DeleteAccountDialog.DeleteListener {
            override fun onConfirm(reason: String) {
                homeViewModel.walletLimit.observe(this@ProfileActivity){
                    handleDeleteResponse(reason, it)
                }
            }
        }).show(supportFragmentManager, DeleteAccountDialog::class.simpleName)
    }

    /**
     * LOADING shows the progress dialog. Every other state dismisses it before acting.
     */
    private fun handleDeleteResponse(reason: String, it: Resource<*>){
        when {
            it.status == Resource.Status.LOADING -> showProgress(R.string.please_wait)

            it.status == Resource.Status.FAILURE || it.status == Resource.Status.ERROR -> {
                dismissProgress()
                // Falls back to CommonMessages.a() when the response carries no error message. The same text
                // is shown and sent to tracking.
                val errorMessage = it.error?.errorMessage ?: CommonMessages.a()
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
                trackAccountDeletionRequested(this, "No - $errorMessage", reason)
            }

            // SUCCESS alone is not enough. The extra must be a DeactivateUserResponse with success
            // true, or the result is handled and tracked as a failure.
            it.status == Resource.Status.SUCCESS -> {
                dismissProgress()
                val resp = it.extra
                if (resp is DeactivateUserResponse && resp.success) {
                    trackAccountDeletionRequested(this, "Yes", reason)
                    Toast.makeText(this, resp.message, Toast.LENGTH_LONG).show()
                    // Sign-out of the app, its preferences, Facebook and Branch all happen before
                    // the screen is left. Each step runs in the order written.
                    loginViewModel.logout()
                    sharePrefHelper.a()
                    
                    PreferencesStore.a(sharedPreferencesHelper, "branch_install_info", true)

                    val fb_isLoggedIn = AccessToken.getCurrentAccessToken()
                    // The Facebook logout runs only when a token exists and has not expired. The SDK
                    // is initialised first if it has not been, because the logout call needs it.
                    if (fb_isLoggedIn != null && !fb_isLoggedIn.isExpired) {
                        if (!FacebookSdk.isInitialized()) {
                            FacebookSdk.sdkInitialize(applicationContext)
                        }
                        LoginManager.getInstance().logOut()
                    }
                    val branch = Branch.getInstance()
                    branch.logout()

                    // Customer, delivery address and pickup address data held through the view
                    // models is cleared before sign-in is opened.
                    loginViewModel.clearCustomerHistory()
                    loginViewModel.clearDeliveryAddressHistory()
                    pickupAddressViewModel.clearPickupAddressListing()

                    // Building the intent and starting it are the last steps, so all clearing
                    // above has already run.
                    val signInIntent = Intent(this, Helper.getSignInActivityClass())
                    AppUtilities.d(this)
                    startActivityNewTaskAndFinish(signInIntent)

                } else {
                    val errorMessage = it.error?.errorMessage ?: CommonMessages.a()
                    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
                    trackAccountDeletionRequested(this, "No - $errorMessage", reason)
                }
            }
        }
    }

    /**
     * Called from onCreate and again after the company editor returns OK. Each call rebuilds the
     * row list and adapter from preferences. A key is added only when its value is non-null and
     * non-blank, in the fixed order Company ID, Business Structure, Company Name, Brand Name,
     * Email, Website. If only brand_name is blank, five rows result and Website follows Email.
     */
    private fun bindProfileDetails() {
        val infoList = ArrayList<InfoRowItem>()

        sharedPreferencesHelper.getString("user_company_id", "")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                infoList.add(InfoRowItem("Company ID", it))
            }

        sharedPreferencesHelper.getString("business_structure", "")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                infoList.add(InfoRowItem("Business Structure", it))
            }

        sharedPreferencesHelper.getString("user_company_name", "")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                infoList.add(InfoRowItem("Company Name", it))
            }

        sharedPreferencesHelper.getString("brand_name", "")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                infoList.add(InfoRowItem("Brand Name", it))
            }

        sharedPreferencesHelper.getString("user_email", "")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                infoList.add(InfoRowItem("Email", it))
            }

        sharedPreferencesHelper.getString("web_shit", "")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                infoList.add(InfoRowItem("Website", it))
            }
        // A non-blank logo URL shows g and h, hides p, and loads the URL into g with Glide.
        // Otherwise p is shown and g and h are hidden, so one of the two states is always set.
        val storeLogo = sharedPreferencesHelper.getString("user_store_logo", "")
        if(!storeLogo.isNullOrBlank()){
            binding.p.visibility = View.GONE
            binding.g.visibility = View.VISIBLE
            binding.h.visibility = View.VISIBLE
            Glide.with(this)
                .load(sharedPreferencesHelper.getString("user_store_logo", ""))
                .into(binding.g)
        }else{
            binding.p.visibility = View.VISIBLE
            binding.g.visibility = View.GONE
            binding.h.visibility = View.GONE
        }

        // A new adapter replaces the old one on every call.
        binding.f.adapter = ProfileInfoAdapter(infoList)

        // A missing or empty tier hides b, c and j. Any other value shows them and writes the raw
        // tier text into c.
        val tier = sharedPreferencesHelper.getString("tier", "")
        if (tier.isNullOrEmpty()) {
            binding.b.visibility = View.GONE
            binding.c.visibility = View.GONE
            binding.j.visibility = View.GONE
        } else {
            binding.b.visibility = View.VISIBLE
            binding.c.visibility = View.VISIBLE
            binding.j.visibility = View.VISIBLE
            binding.c.text = tier

            // The list's top margin is set only when the tier views are shown.
            val params = binding.f.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = AppUtilities.b(5)
            binding.f.layoutParams = params

            // Both sides are trimmed or lowercased with Locale.ENGLISH, so a stored " ABC "
            // matches a constant "Abc". Locale.ENGLISH keeps case mapping independent of the
            // device language. Two constants share one badge. A value matching none leaves b's
            // image as it was.
            when (tier.trim().lowercase(Locale.ENGLISH)) {
                CommonMessages.a.a().lowercase(Locale.ENGLISH) -> {
                    binding.b.setImageResource(R.drawable.ic_bronze_badge_2x)
                }

                CommonMessages.a.f().lowercase(Locale.ENGLISH) -> {
                    binding.b.setImageResource(R.drawable.ic_silver_badge_2x)
                }

                CommonMessages.a.c().lowercase(Locale.ENGLISH) -> {
                    binding.b.setImageResource(R.drawable.ic_gold_badge_2x)
                }

                CommonMessages.a.e().lowercase(Locale.ENGLISH) -> {
                    binding.b.setImageResource(R.drawable.ic_platinum_badge_2x)
                }

                CommonMessages.a.g().lowercase(Locale.ENGLISH),
                CommonMessages.a.b().lowercase(Locale.ENGLISH) -> {
                    binding.b.setImageResource(R.drawable.ic_titanium_badge_2x)
                }

                CommonMessages.a.d().lowercase(Locale.ENGLISH) -> {
                    binding.b.setImageResource(R.drawable.ic_bronze_badge_2x)
                }
            }
        }
    }

    /**
     * The file goes into a multipart field "logo" under its own file name. Each call starts a new
     * observation of uploadLogo's result.
     */
    private fun uploadStoreLogo(file: File){
        val requestFile = file.fileToRequestBody("multipart/form-data")
        val multipartBodyImage = MultipartBody.Part.createFormData("logo", file.name, requestFile)
        homeViewModel.uploadLogo(multipartBodyImage).observe(this){
            handleLogoUploadResult(it)
        }
    }

    /**
     * Both failure states fall back to "Something went wrong" when the response has no message.
     */
    private fun handleLogoUploadResult(it: Resource<*>){
        when{
            it.status == Resource.Status.LOADING -> loadingDialog?.d("Uploading Logo", false)
            it.status == Resource.Status.FAILURE || it.status == Resource.Status.ERROR ->{
                loadingDialog?.a()
                val error = it.error?.errorMessage ?: "Something went wrong"
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
            it.status == Resource.Status.SUCCESS ->{
                loadingDialog?.a()
                // On SUCCESS, data must be present. The cast throws ClassCastException if it is
                // not an UploadLogoResponse.
                if(it.data != null){
                    val data = it.data as UploadLogoResponse
                    Toast.makeText(this, "Logo uploaded successfully", Toast.LENGTH_SHORT).show()
                    // The URL is saved before Glide reads it back from the same key, so the new
                    // logo loads. It also becomes what bindProfileDetails shows later.
                    PreferencesStore.a(sharedPreferencesHelper, "user_store_logo", data.logo_url)
                    binding.p.visibility = View.GONE
                    binding.g.visibility = View.VISIBLE
                    binding.h.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(sharedPreferencesHelper.getString("user_store_logo", ""))
                        .apply(RequestOptions().placeholder(R.drawable.loading_icon))
                        .into(binding.g)
                    // In ONDC mode a successful upload returns to the previous screen.
                    if(isOndc) onBackPressedDispatcher.onBackPressed()
                } else {
                    val error = it.error?.errorMessage ?: "Something went wrong"
                    Toast.makeText(this, error, Toast.LENGTH_SHORT).show()

                }
            }
        }
    }

    /**
     * The three request checks are independent ifs: 200 picker, 203 crop, and the company editor.
     * Each handles only its own code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200: image picker result
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                val imageUri = CropImage.getPickImageResultUri(this, data)
                // When reading the URI needs storage permission, the URI is kept in logoUri and
                // request 201 is sent. Cropping then continues in onRequestPermissionsResult.
                if (CropImage.isReadStoragePermissionRequired(this, imageUri)) {
                    logoUri = imageUri
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 201: storage permission request, continued in onRequestPermissionsResult
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            201
                        )
                    }
                } else {
                    // Without the permission step, cropping starts at once with a free aspect
                    // ratio, whereas the 201 path crops 1:1 at 500 by 500.
                    CropImage.activity(imageUri).setFixAspectRatio(false).start(this)
                }
            }
        }
        // 203: crop result, 204: crop error
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                RESULT_OK -> {
                    val resultUri = result.getUri()
                    // A null path returns early, so nothing is uploaded.
                    val selectedPath = com.microsoft.clarity.mr.FileUriUtils.i(
                        this@ProfileActivity, resultUri, false
                    )
                    val file = selectedPath?.let { File(it) } ?: return
                    // Compression runs in lifecycleScope. The callback uploads the first
                    // compressed file, or the uncropped-path file when the array is empty.
                    SrImageUtil.create(this@ProfileActivity, object : SrImageUtil.CompressionFinishListener {
                        override fun onFilesCompressed(vararg files: File) {
                            uploadStoreLogo(files.getOrNull(0) ?: file)
                        }
                    }, file).compress(
                        this@ProfileActivity.lifecycleScope
                    )
                }

                204 -> {
                    val error = result.getError()
                    Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // A cancelled editor leaves the current rows as they are.
        if (requestCode == companyInfoRequestCode && resultCode == RESULT_OK) {
            bindProfileDetails()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A camera grant for 2011 reopens the picker. An empty or denied result for any request
        // code, 201 included, shows "Permission Denied".
        if (requestCode == 2011 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker()
        } else if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
        }

        if (requestCode == 201) {
            // Only a granted 201 with a stored logoUri starts the crop. It is fixed at a 1:1 ratio
            // and a 500 by 500 output.
            if (logoUri != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CropImage.activity(logoUri!!).setAspectRatio(1, 1).setRequestedSize(500, 500)
                    .start(this)
            }
        }
    }
}
