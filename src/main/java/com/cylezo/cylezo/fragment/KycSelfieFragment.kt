/*
 * This fragment lets the user pick or capture a KYC selfie and shows it. It can also show a stored
 * selfie read-only. In edit mode, tapping the image card or the try-again button runs
 * checkCameraPermission. That either asks for camera and storage permissions, and
 * onRequestPermissionsResult then opens the picker, or it opens the picker straight away.
 * onActivityResult previews the chosen image with Glide and calls onImageSelected. Submit writes
 * selfieImage into the activity-scoped KycViewModel document chosen by kycType and goes on only
 * when both parts of that document are complete. When editMode is false, onViewCreated instead
 * observes kycStatus and only displays the stored selfie.
 */
package com.cylezo.cylezo.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.microsoft.clarity.tn.FragmentKycSelfieBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.kyc.KycStatus
import com.cylezo.cylezo.cropimage.CropImage
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.utility.storagePermissions
import com.cylezo.cylezo.revamp.utility.showPermissionRationale
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import java.util.HashMap

class KycSelfieFragment : BaseFragment() {

    /**
     * Copied from each verification status emission; it picks the last argument passed to the
     * chooser intent in launchImagePicker.
     */
    private var selfieEnabled = false
    private var manualImage = false
    private var manualFlow = false;
    private var requestOptions: RequestOptions? = null
    private var kycType: Int = 0
    private var selfieImage: String? = null
    private var selfieUri : String? = null
    private lateinit var binding: FragmentKycSelfieBinding
    private var editMode: Boolean = true
    /**
     * These two request codes tell the picker result apart from the permission result, so they
     * must stay different.
     */
    private val imageRequestCode = 11001
    private val permissionRequestCode2 = 11002
    /**
     * Scoped to the activity, so document fields written here are shared with other fragments of
     * the same activity.
     */
    private val viewModel by activityViewModels<KycViewModel>()
    private var companyType:String = ""

    private fun launchImagePicker() {
        // The two branches differ only in the last boolean given to getPickImageChooserIntent,
        // which follows selfieEnabled.
        if(selfieEnabled){
            // EXTRA_LOCAL_ONLY asks picker apps to return only content already on the device. If
            // no intent is built, the safe calls skip the launch.
            CropImage.getPickImageChooserIntent(requireContext(), "Choose Image", false, true,true)?.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                ?.let { startActivityForResult(it, imageRequestCode) }
        }else{
            CropImage.getPickImageChooserIntent(requireContext(), "Choose Image", false, true,false)?.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                ?.let { startActivityForResult(it, imageRequestCode) }
        }
    }

    private fun checkCameraPermission(){
        // Returns early when detached, because requireActivity would throw.
        if(activity == null) return
        // When explicit permission is needed, the picker opens later from
        // onRequestPermissionsResult. Otherwise it opens now.
        if(CropImage.isExplicitCameraPermissionRequired(requireActivity())){
            // Camera plus the storage permissions are requested together
            requestPermissions(arrayOf(Manifest.permission.CAMERA) + storagePermissions(), permissionRequestCode2)

        }else{
            launchImagePicker()
        }
    }


    private fun initClickListeners() {
        binding.imageContainerCard.setSafeOnClickListener {
            checkCameraPermission()
        }

        binding.submitButton.setSafeOnClickListener {
            // A null or empty selfieImage only shows a toast; no document is touched.
            if(!selfieImage.isNullOrEmpty()){
                // kycType 2 writes to primaryDocument; every other value, 1, 3 or the initial 0,
                // writes to secondaryDocument.
                if(kycType == 2){
                    viewModel.primaryDocument.selfie_image = selfieImage
                    viewModel.primaryDocument.kyc_type = kycType
                    // The selfie and type are already written to the document before this check,
                    // so they stay there even when the toast is shown.
                    if(viewModel.primaryDocument.isDocument1Complete()&& viewModel.primaryDocument.isDocument2Complete()){
                        proceedToSubmit()
                    }else{
                        Toast.makeText(requireContext(),"Your documents aren't submitted , please submit documents first",Toast.LENGTH_SHORT).show()
                    }

                }else{
                    viewModel.secondaryDocument.selfie_image = selfieImage
                    viewModel.secondaryDocument.kyc_type = kycType
                    if(viewModel.secondaryDocument.isDocument1Complete() && viewModel.secondaryDocument.isDocument2Complete()){
                        proceedToSubmit()
                    }else{
                        Toast.makeText(requireContext(),"Your documents aren't submitted , please submit documents first",Toast.LENGTH_SHORT).show()
                    }
                }
            }else{
                Toast.makeText(requireContext(),"You haven't uploaded selfie please upload",Toast.LENGTH_SHORT).show()
            }
        }
        binding.tryAgainButton.setSafeOnClickListener {
            checkCameraPermission()
        }
    }

    private fun proceedToSubmit() {

        showCancelableProgressDialog("Please Wait", false)

    }

    private fun onImageSelected() {
        showCancelableProgressDialog("uploading", false)
        // Reads the stored user token with an empty default. The safe call yields null if no
        // preferences helper exists.
        val pref = sharedPreferencesHelper
        pref?.getString("user_token", "")
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only edit mode follows verification status; read-only mode observes kycStatus in
        // onViewCreated instead.
        if (editMode) {
            viewModel.verificationStatus.observe(viewLifecycleOwner) {

                // Skips emissions that arrive after the fragment is detached, since requireContext
                // would throw.
                if(!isAdded) return@observe

                selfieEnabled = it.selfieEnabled
                manualImage = it.manualImage
                manualFlow = it.manualFlow
                var kycStatus = KycStatus()
                // kycType 1 and 3 both read kyc1Status and 2 reads kyc2Status. Any other value
                // keeps the freshly built KycStatus.
                when (kycType) {
                    1 -> {
                        kycStatus = it.step1Verified.kyc1Status
                    }
                    2 -> {
                        kycStatus = it.step1Verified.kyc2Status
                    }
                    3 -> {
                        kycStatus = it.step1Verified.kyc1Status
                    }
                }

                // A preview is loaded only for a verified status that carries a non-empty image
                // path.
                if (kycStatus.verified) {
                    if (kycStatus.image.isNullOrEmpty().not()) {
                        binding.noSelfieTextMsg.text = "Loading . . ."
                        // requestOptions is set in onViewCreated, which runs before
                        // onActivityCreated, so the load normally happens; if it were null the
                        // load would be skipped.
                        requestOptions?.let {
                            Glide.with(requireContext()).applyDefaultRequestOptions(it).asBitmap().load(kycStatus.image)
                                .placeholder(R.drawable.loading_icon).into(binding.selfieImgView)
                        }
                    }

                }

                // In the manual flow the selfie held in the view model document is loaded into the
                // same view, replacing any status image loaded above.
                if(manualFlow){

                    if(kycType == 2){
                        requestOptions?.let {
                            Glide.with(requireContext()).applyDefaultRequestOptions(it).asBitmap().load(viewModel.primaryDocument.selfie_image).placeholder(R.drawable.loading_icon)
                                .into(binding.selfieImgView)
                        }

                    }else{
                        requestOptions?.let {
                            Glide.with(requireContext()).applyDefaultRequestOptions(it).asBitmap().load(viewModel.secondaryDocument.selfie_image).placeholder(R.drawable.loading_icon)
                                .into(binding.selfieImgView)
                        }
                    }
                }

            }


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored.
        if(requestCode == imageRequestCode){
            if(resultCode == Activity.RESULT_OK){
                // CropImage resolves the URI for either a camera capture or a gallery pick.
                val uri = CropImage.getPickImageResultUri(requireContext(),data)
                requestOptions?.let {
                    // setDefaultRequestOptions replaces Glide's defaults here, while the other
                    // loads use applyDefaultRequestOptions, which merges into them.
                    Glide.with(requireActivity()).setDefaultRequestOptions(it).asBitmap().load(uri)
                        .into(binding.selfieImgView)
                }

                selfieUri = uri.toString()
                binding.z.visibility = View.GONE

                // Runs after the preview is set, so the uploading dialog appears over the chosen
                // image.
                onImageSelected()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
        // Sends analytics properties with editMode as "yes" or "no" and kycType as text. The cast
        // throws if the application is not CyleZo.
        HashMap<String,Any>().apply {
            this["editMode"] = if (editMode) "yes" else "no"
            this["kycType"] = kycType.toString()
            this["companyType"] = companyType
            (requireContext().applicationContext as CyleZo).trackEventWithProperties("KYCSelfieClicked",this)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentKycSelfieBinding.inflate(inflater,container,false)
        // Listeners are attached only in edit mode, so taps do nothing in the read-only view.
        if(editMode)
            initClickListeners()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permissionRequestCode2 -> {
                // One granted permission is enough. For example, if camera is granted and storage
                // denied, the picker still opens.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    launchImagePicker()
                } else {
                    // When nothing is granted, a rationale lists short permission names. For
                    // example, "android.permission.CAMERA" becomes "CAMERA" by keeping the text
                    // after the last dot. Null entries become empty strings.
                    showPermissionRationale(
                        activity,
                        getString(R.string.permission_denied),
                        permissions.map { it ?: "" }.toTypedArray(),
                        getString(
                            R.string.permission_denied_msg,
                            permissions.map { it ?: "" }.toTypedArray().joinToString(", ") { it.split(".").last() }),
                        requestCode,
                        cancelable = true
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With disk caching off, every load fetches the image again instead of reusing a cached
        // copy. This is set before either observer can load an image.
        requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
        if (!editMode) {
            // show the detail
            viewModel.kycStatus.observe(viewLifecycleOwner) {
                // Nothing is shown while kycIndividualObj is null, even in the company branch
                // below.
                if (it.kycIndividualObj != null) {
                    // kycType 2 reads the individual record; every other type reads
                    // kycCompanyStatus.
                    if (kycType == 2) {
                        binding.noSelfieTextMsg.text = "Loading . . ."
                        // With no stored selfie, the loading icon itself is loaded as the image,
                        // so the view never stays blank.
                        if (it.kycIndividualObj?.selfie_image.isNullOrEmpty()) {
                            requestOptions?.let { selfieImage ->
                                Glide.with(requireContext()).setDefaultRequestOptions(selfieImage).asBitmap()
                                    .load(R.drawable.loading_icon)
                                    .placeholder(R.drawable.loading_icon)
                                    .into(binding.selfieImgView)

                            }
                        }else{
                            requestOptions?.let { selfieImage ->
                                Glide.with(requireContext()).applyDefaultRequestOptions(selfieImage).asBitmap()
                                    .load(it.kycIndividualObj?.selfie_image)
                                    .into(binding.selfieImgView)
                            }
                        }

                    } else {
                        binding.noSelfieTextMsg.text = "Loading . . ."
                        // Same rule as the individual branch: an empty company selfie shows the
                        // loading icon as the image.
                        if (it.kycCompanyStatus?.selfie_image.isNullOrEmpty()) {
                            requestOptions?.let { selfieImage ->
                                Glide.with(requireContext()).applyDefaultRequestOptions(selfieImage).asBitmap()
                                    .load(R.drawable.loading_icon)
                                    .placeholder(R.drawable.loading_icon)
                                    .into(binding.selfieImgView)
                            }
                        }else{
                            binding.noSelfieTextMsg.text = "Loading . . ."
                            requestOptions?.let { selfieImage ->
                                Glide.with(requireContext()).applyDefaultRequestOptions(selfieImage).asBitmap()
                                    .load(it.kycCompanyStatus?.selfie_image).placeholder(R.drawable.loading_icon)
                                    .into(binding.selfieImgView)
                            }
                        }
                    }
                }

            }
        }
    }
}
