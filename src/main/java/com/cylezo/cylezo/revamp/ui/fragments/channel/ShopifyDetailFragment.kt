/*
 * Shows and edits the settings of one sales channel. When the view is created it requests the
 * channel detail and the status lists without waiting for either, and populateFields runs only
 * once both have arrived, filling chips, switches, credential fields and the status-mapping
 * adapter. Saving reads those views back, checks the required inputs, merges them with values held
 * only in channelDetail, and sends a ShopifyChannelUpdateRequest through the activity-scoped
 * ChannelViewModel. A brand logo is picked through a system chooser, checked, compressed and
 * uploaded; re-authentication opens ChannelIntegrationWebViewActivity and reloads both requests
 * when it reports a connection.
 */
package com.cylezo.cylezo.revamp.ui.fragments.channel

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.internal.LinkedTreeMap
import com.microsoft.clarity.hp.ShopifyDetailFragmentArgs
import com.microsoft.clarity.hp.ShopifyDetailFragmentDirections
import com.microsoft.clarity.jo.ChannelUpdateSettings
import com.microsoft.clarity.jo.ShopifyChannelUpdateRequest
import com.microsoft.clarity.ko.ChannelPaymentStatusesData
import com.microsoft.clarity.ko.ShopifyStoreCredentials
import com.microsoft.clarity.ko.ShopifyChannelDetailResponse
import com.microsoft.clarity.ko.ShopifyChannelUpdateResponse
import com.microsoft.clarity.ko.ShopifyChannelStatusesResponse
import com.microsoft.clarity.ko.ShopifyRedirectResponse
import com.microsoft.clarity.ko.BrandLogoUploadResponse
import com.microsoft.clarity.ko.ChannelStatusMappingItem
import com.microsoft.clarity.tn.FragmentShopifyDetailBinding
import com.microsoft.clarity.uo.ShopifyOrderStatusMappingAdapter
import com.microsoft.clarity.xp.B
import com.microsoft.clarity.xp.T
import com.microsoft.clarity.xp.SnackbarHelper
import com.microsoft.clarity.xp.CommonMessages
import com.microsoft.clarity.xp.z
import com.microsoft.clarity.yp.ChannelValidationHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationWebViewActivity
import com.cylezo.cylezo.revamp.ui.customviews.MyChipInputLayout
import com.cylezo.cylezo.revamp.ui.dialog.ChannelIntegrationErrorDialog
import com.cylezo.cylezo.revamp.ui.dialog.channel.ChannelIntegrationHelpDialog
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.getFileSize
import com.cylezo.cylezo.revamp.utility.fileToRequestBody
import com.cylezo.cylezo.revamp.viewmodels.ChannelViewModel
import com.cylezo.cylezo.utilities.SrImageUtil
import java.io.File
import okhttp3.MultipartBody

class ShopifyDetailFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The !! in binding throws a
     * NullPointerException if anything reads it outside that window.
     */
    private var _binding: FragmentShopifyDetailBinding? = null
    private val binding get() = _binding!!

    private val navArgs: ShopifyDetailFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity and
     * outlives this fragment.
     */
    private val channelViewModel: ChannelViewModel by activityViewModels()
    /**
     * Stays 0 until onCreate copies it from navArgs.a(). Every request below, and the external
     * link, use it.
     */
    private var channelId: Long = 0
    /**
     * Set by onChannelDetailLoaded. It serves as the working copy of settings that have no view
     * here: saveChannelDetails copies many of its fields into the request, and showBrandLogo
     * writes brandLogo into it.
     */
    private var channelDetail: ShopifyChannelDetailResponse.a? = null
    /**
     * These six fields are set together by onChannelStatusesLoaded. orderStatuses and
     * channelStatuses both being non-null is one half of the gate that leads to showDataContent.
     */
    private var orderStatuses: ArrayList<ChannelStatusMappingItem>? = null
    private var channelStatuses: LinkedTreeMap<String, String>? = null
    private var paymentStatuses: ChannelPaymentStatusesData? = null
    private var allowCustomStatuses: Boolean? = null
    private var allowOsMapping: Boolean? = null
    /**
     * Sent as mappedTagStatuses on save, but only when it is non-null.
     */
    private var tagStatuses: ArrayList<Any>? = null
    /**
     * 1024 * 1024 = 1,048,576. The size error message divides it back, giving "less than 1 mb".
     */
    private val maxFileSizeBytes = 1024 * 1024

    /**
     * Both launchers are registered as property initializers, during construction. The Activity
     * Result API requires registration before the fragment is started.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onImagePicked(result)
    }

    private val webViewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onIntegrationResult(result)
    }

    /**
     * Only RESULT_OK with a non-null data Uri goes on. A cancelled or empty pick does nothing.
     */
    private fun onImagePicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                handleSelectedImage(uri)
            }
        }
    }

    /**
     * Runs the pick pipeline in order: derive the extension, check the type, check the size,
     * resolve a File through FileUriUtils.h, compress it, then upload. Either failed check shows a
     * snackbar and stops before any file work.
     */
    private fun handleSelectedImage(uri: Uri) {
        // For content URIs the extension comes from the resolver's MIME type, so "image/png" gives
        // "png". Other schemes take it from the path.
        val extension = if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(requireContext().contentResolver.getType(uri))
        } else {
            // A null path becomes an empty File path here rather than throwing.
            val file = File(uri.path ?: "")
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        }
        val size = uri.getFileSize(requireContext())/1024f

        // ChannelValidationHelper.c is given the allowed list and the extension. A false result
        // lists the allowed types in the snackbar.
        if (!ChannelValidationHelper.c(SrImageUtil.allowedImageTypes(), extension)) {
            SnackbarHelper.b(binding.root, "File must be of type ${SrImageUtil.allowedImageTypes().joinToString() ?: ""}")
            return
        }

        if (!ChannelValidationHelper.d(maxFileSizeBytes, size)) {
            // The limit is converted from bytes to megabytes for the message.
            SnackbarHelper.b(binding.root, "File size must be less than ${maxFileSizeBytes / (1024 * 1024)} mb")
            return
        }
        var choosenFile: File
        // The path returned by h becomes the File that is compressed and, as a fallback, uploaded.
        com.microsoft.clarity.mr.FileUriUtils.h(requireContext(), uri, false, extension!!).also {
            choosenFile = File(it)
        }

        // The name is taken before compression, so the multipart part keeps the picked file's name
        // even when the compressed file is the one sent.
        val fileName  = choosenFile.name

        // If the fragment is detached, context is null and neither compression nor upload starts.
        context?.let {context ->
            SrImageUtil.compressImages(
                context, object : SrImageUtil.CompressionFinishListener {
                    override fun onFilesCompressed(vararg compressedFiles: File) {
                        // Falls back to the original file when compression produced nothing
                        uploadBrandLogo(file = if (compressedFiles.isNotEmpty()) compressedFiles[0] else choosenFile, fileName)
                    }
                }, choosenFile
            ).compress(lifecycleScope)
        }
    }
    /**
     * Sends the file as a multipart form field named "brand_logo". A returned URL goes only into
     * channelDetail.brandLogo through showBrandLogo. The channel itself gets it on the next save.
     */
    private fun uploadBrandLogo(file: File, name: String) {
        val mediaType = file.fileToRequestBody("multipart/form-data")
        val part = MultipartBody.Part.createFormData("brand_logo", name, mediaType)

        channelViewModel.uploadLogo(part).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // The LOADING state shows a progress dialog, and every other branch dismisses it.
                Resource.Status.LOADING -> showCancelableProgressDialog("Uploading logo...", false)
                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    (resource.data as? BrandLogoUploadResponse)?.let { data ->
                        if (!data.brandLogoUrl.isNullOrEmpty()) {
                            // Passing false keeps showBrandLogo from firing the remove request.
                            showBrandLogo(data.brandLogoUrl, false)
                        } else {
                            Toast.makeText(requireContext(), "Failed to upload Brand Logo", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else -> {
                    dismissProgressDialog()
                    Toast.makeText(requireContext(), resource.error?.errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Validates the inputs, then builds the update request from the current views plus
     * channelDetail. Each failed check marks one view, focuses or scrolls to it, and returns
     * before any request is sent.
     */
    private fun saveChannelDetails() {
        // At least one chip in K0 is required, and this is checked before the credentials.
        val chips = binding.K0.getAllChips()
        val data = ArrayList(chips.map { it.text })

        val storeUrl = binding.O0.z()
        val apiKey = binding.d.z()
        val secret = binding.g.z()
        val sharedSecret = binding.F0.z()

        // With no chips, the section M is revealed first. performClick runs onToggleShowMoreClick,
        // and it is skipped when M is already visible because a second toggle would flip M back.
        if (data.isEmpty()) {
            if (binding.M.visibility != View.VISIBLE) {
                binding.I0.performClick()
            }
            ViewUtils.showErrorView(binding.L0)
            // Posting to the root's queue makes the scroll run on a later main-thread pass, after
            // the toggle's view changes have been applied.
            binding.root.post { showChipsErrorAndScroll() }
            return
        } else {
            // Channels whose integrationType is "oauth" skip all four credential checks. Otherwise
            // the fields are checked in order: store URL, API key, secret, shared secret. The
            // first empty one is flagged and focused.
            if (channelDetail?.integrationType != "oauth") {
                if (storeUrl.isEmpty()) {
                    ViewUtils.showErrorView(binding.N0)
                    binding.N0.requestFocus()
                    return
                }

                if (apiKey.isEmpty()) {
                    ViewUtils.showErrorView(binding.c)
                    binding.c.requestFocus()
                    return
                }

                if (secret.isEmpty()) {
                    ViewUtils.showErrorView(binding.f)
                    binding.f.requestFocus()
                    return
                }

                if (sharedSecret.isEmpty()) {
                    ViewUtils.showErrorView(binding.E0)
                    binding.E0.requestFocus()
                    return
                }
            }

        }

        val settings = ShopifyChannelUpdateRequest()

        // Switch states go in directly. The flags held only in channelDetail are ints turned into
        // Booleans by == 1, so a null channelDetail or any value other than 1 gives false.
        settings.ordersSync = binding.Q.isChecked
        settings.orderStatusMapper = binding.y0.isChecked
        settings.paymentStatusMapper = channelDetail?.paymentStatusMapper == 1
        settings.inventorySync = binding.D.isChecked
        settings.srfB2BInventrySync = channelDetail?.settings?.srfB2BInventrySync == 1
        settings.catalogSync = channelDetail?.catalogSync == 1
        settings.baseChannelCode = channelDetail?.baseChannelCode

        // Chip texts are joined with commas, so chips "vip" and "urgent" give "vip,urgent" and no
        // chips give "". populateFields splits the stored value on the same comma.
        settings.orderTagsToFetch = binding.R.getAllChips().map { it.text }.joinToString(",")
        settings.codTagsToFetch =   binding.K.getAllChips().map { it.text }.joinToString(",")

        settings.name = channelDetail?.name
        settings.allowMarkAsPaid = channelDetail?.allowMarkAsPaid
        settings.brandName = binding.r.z()
        // This holds the URL from the last upload, or "" after the logo was removed, because
        // showBrandLogo keeps channelDetail.brandLogo current.
        settings.brandLogo = channelDetail?.brandLogo
        settings.allowAutoCancel = channelDetail?.settings?.allowAuthCancel
        settings.allowAutoSplit = channelDetail?.settings?.allowAutoSplit
        settings.allowCarrierService = channelDetail?.settings?.allowCarrierService
        settings.allowGiftNote = channelDetail?.settings?.allowGiftNote
        settings.allowOrderUpdate = binding.V.isChecked
        settings.allowMarkSelfFulfill = channelDetail?.settings?.allowMarkSelfFulfill
        settings.returnTagsEnabled = channelDetail?.settings?.returnTagsEnabled
        // A null warehouse list is sent as an empty list.
        settings.warehouse = channelDetail?.warehouseLocations ?: arrayListOf()
        settings.settings = ChannelUpdateSettings(data)

        // The credentials are attached for every integration type, including "oauth", where they
        // were not checked above.
        val authInfo = ShopifyStoreCredentials(apiKey, storeUrl, secret, sharedSecret)
        settings.auth = authInfo

        // The cast holds because onViewCreated installs this adapter type before any click can
        // reach save. The value returned by g() is sent as the mapped order statuses.
        val adapter = binding.J.adapter as ShopifyOrderStatusMappingAdapter
        val orderStatuses = adapter.g()
        settings.mappedOrderStatuses = orderStatuses

        tagStatuses?.let { settings.mappedTagStatuses = it }

        // The observer is tied to viewLifecycleOwner, so it stops receiving once the view is
        // destroyed.
        channelViewModel.updateChannel(channelId, settings).observe(viewLifecycleOwner) { resource ->
            onChannelSaved(resource)
        }
    }

    private fun showChipsErrorAndScroll() {
        ViewUtils.scrollToView(binding.L0, binding.I)
    }

    /**
     * Handles the update result. Only a SUCCESS whose data is a ShopifyChannelUpdateResponse with
     * a non-zero status leaves the screen.
     */
    private fun onChannelSaved(resource: Resource<*>) {
        when {
            resource.status == Resource.Status.LOADING -> showProgressDialog("Saving...")
            resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR -> {
                dismissProgressDialog()
                // The message falls back from errorMessage, to message, to CommonMessages.a().
                Toast.makeText(context, resource.error?.errorMessage ?: resource.error?.message ?: CommonMessages.a(), Toast.LENGTH_SHORT).show()
            }
            resource.status == Resource.Status.SUCCESS -> {
                dismissProgressDialog()
                if (resource.data is ShopifyChannelUpdateResponse) {
                    val model = resource.data as ShopifyChannelUpdateResponse
                    // A status of null or 0 counts as failure even though the request itself
                    // succeeded. For example, status 1 navigates away, while status 0 shows
                    // model.message or "Failed to save data".
                    if ((model.status != null) && model.status != 0) {
                        Toast.makeText(context, "Channel Updated Successfully ", Toast.LENGTH_SHORT).show()
                        findNavController().navigate(ShopifyDetailFragmentDirections.a().e(true))
                    } else {
                        Toast.makeText(context, model.message ?: "Failed to save data", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // A SUCCESS carrying some other data type is reported as a failed save.
                    Toast.makeText(context, resource.error?.errorMessage ?: "Failed to save data", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    
    /**
     * Its only caller is showBrandLogo when shouldUpload is true, which happens only from the
     * remove-logo click. It observes removeBrandLogo with an empty body, so the result is not
     * used.
     */
    private fun observeLogoUpdates() {
        channelViewModel.removeBrandLogo().observe(viewLifecycleOwner) { }
    }

    /**
     * Called on view creation, on retry, and after a successful re-authentication.
     */
    private fun fetchChannelDetail() {
        channelViewModel.getChannelDetail(channelId).observe(viewLifecycleOwner) { resource ->
            onChannelDetailLoaded(resource)
        }
    }

    /**
     * A LOADING state from either request puts the screen into the shimmer state. A null detail or
     * an unexpected data type shows an error without retry.
     */
    private fun onChannelDetailLoaded(resource: Resource<*>) {
        when {
            resource.status == Resource.Status.LOADING -> showLoading()
            resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR -> {
                showError(resource.error?.errorMessage ?: resource.error?.message ?: CommonMessages.a(), showRetry = true)
            }
            resource.status == Resource.Status.SUCCESS -> {
                if (resource.data !is ShopifyChannelDetailResponse) {
                    showError(CommonMessages.a(), showRetry = false)
                    return
                }
                val data = resource.data as ShopifyChannelDetailResponse
                if (data.data != null) {
                    channelDetail = data.data
                    // Content appears only after both responses have arrived, because whichever
                    // request finishes second finds the other's fields already set. The fields are
                    // not cleared before a refetch, so on retry or reconnect the first response to
                    // arrive can already pass this check.
                    if (orderStatuses != null && channelStatuses != null) {
                        showDataContent()
                    }
                } else {
                    showError("No channel detail found!", showRetry = false)
                }
            }
        }
    }

    private fun fetchChannelStatuses() {
        channelViewModel.getChannelStatuses(channelId).observe(viewLifecycleOwner) { resource ->
            onChannelStatusesLoaded(resource)
        }
    }

    private fun onChannelStatusesLoaded(resource: Resource<*>) {
        when {
            resource.status == Resource.Status.LOADING -> showLoading()
            resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR -> {
                showError(resource.error?.errorMessage ?: resource.error?.message ?: CommonMessages.a(), showRetry = true)
            }
            resource.status == Resource.Status.SUCCESS -> {
                if (resource.data !is ShopifyChannelStatusesResponse) {
                    showError(CommonMessages.a(), showRetry = false)
                    return
                }
                val data = resource.data as ShopifyChannelStatusesResponse
                // Only the two lists used for mapping must be non-null. The other four fields are
                // stored as they come, nulls included.
                if (data.orderStatuses != null && data.channelStatuses != null) {
                    orderStatuses = data.orderStatuses
                    channelStatuses = data.channelStatuses
                    paymentStatuses = data.paymentStatuses
                    allowCustomStatuses = data.allowCustomStatuses
                    allowOsMapping = data.allowOsMapping
                    tagStatuses = data.tagStatuses

                    if (channelDetail != null) {
                        showDataContent()
                    }
                } else {
                    showError("No channel detail found!", showRetry = false)
                }
            }
        }
    }

    /**
     * Each call creates a fresh adapter. onViewCreated calls it once with empty data, and later
     * loads refresh that adapter through updateOrderMapping.
     */
    private fun setupOrderMappingAdapter(orderStatuses: ArrayList<ChannelStatusMappingItem>, channelStatuses: LinkedTreeMap<String, String>) {
        val adapter = ShopifyOrderStatusMappingAdapter(orderStatuses, channelStatuses)
        binding.J.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
        channelId = navArgs.a()
        // When navArgs.b() is true, Back navigates with ShopifyDetailFragmentDirections.a()
        // instead of popping. Because the callback is tied to this fragment as lifecycle owner, it
        // is removed when the fragment is destroyed.
        if (navArgs.b()) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@ShopifyDetailFragment.findNavController().navigate(ShopifyDetailFragmentDirections.a())
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The third argument is false, so the layout is not attached here; the fragment manager
        // adds the returned root to the container.
        _binding = FragmentShopifyDetailBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController: NavController = findNavController()
        // The toolbar setup is wrapped so that an IllegalStateException is recorded to Crashlytics
        // and the rest of the setup still runs.
        try {
            val appBarConfiguration: AppBarConfiguration = AppBarConfiguration(navController.graph)
            (activity as AppCompatActivity?)?.setSupportActionBar(binding.S0)
            val toolbar: Toolbar = view.findViewById(R.id.toolbar)
            toolbar.setupWithNavController(navController, appBarConfiguration)
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Navigation clicks on S0 call navigateUp.
        binding.S0.setNavigationOnClickListener { onNavigateUpClick(it) }
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowHomeEnabled(true)

        showAdvancedNote()
        // Listeners are set before the fetches start, so the toggles and save work once content
        // appears.
        setupListeners()

        // Empty adapter until the statuses are loaded
        setupOrderMappingAdapter(arrayListOf(), LinkedTreeMap())

        // Fetch data
        fetchChannelDetail()
        // Both requests start together, and neither waits for the other.
        fetchChannelStatuses()
    }

    private fun onNavigateUpClick(view: View) {
        findNavController().navigateUp()
    }


    /**
     * Each input is paired with the view that saveChannelDetails passes to ViewUtils.showErrorView
     * for it: K0 with L0, O0 with N0, d with c, g with f, and F0 with E0. Any text change calls
     * B() on the paired view.
     */
    private fun setupListeners() {
        binding.K0.setChipInputTextChangedListener(object :
            MyChipInputLayout.ChipInputTextChangedListener {
            override fun onTextChanged(s: String) {
                binding.L0.B()
            }
        })

        binding.O0.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.N0.B()
            }
        })

        binding.d.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.c.B()
            }
        })
        binding.g.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.f.B()
            }
        })

        binding.F0.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.E0.B()
            }
        })

        binding.z0.setOnClickListener { onReauthenticateClick(it) }
        binding.l.setOnClickListener { onPickLogoClick(it) }
        binding.A0.setOnClickListener { onRemoveLogoClick(it) }
        binding.V0.setOnClickListener { onSaveClick(it) }
        binding.I0.setOnClickListener { onToggleShowMoreClick(it) }
        binding.H.setOnClickListener { onToggleMappingClick(it) }
        binding.o.f.setOnClickListener { onRetryClick(it) }
        // Opens this channel's edit page through an ACTION_VIEW intent built from channelId.
        binding.b.setSafeOnClickListener {
                val target = Intent(
                    Intent.ACTION_VIEW,
                    "https://app.seller-panel.example/channels/edit/$channelId".toUri()
                )
            startActivity(target)
        }

    }

    private fun onReauthenticateClick(view: View) {
        // Uses whatever text is currently in the store URL field.
        reauthenticate(binding.O0.z())
    }

    private fun onPickLogoClick(view: View) {
        launchImagePicker()
    }

    private fun onRemoveLogoClick(view: View) {
        // An empty URL with shouldUpload true clears channelDetail.brandLogo and fires the remove
        // request.
        showBrandLogo("", true)
    }

    private fun onSaveClick(view: View) {
        saveChannelDetails()
    }

    /**
     * This also runs from saveChannelDetails through performClick. The label names the next
     * action: show_more after M has B() called on it, and show_less after T().
     */
    private fun onToggleShowMoreClick(view: View) {
        binding.L0.B()
        if (binding.M.visibility == View.VISIBLE) {
            binding.M.B()
            binding.I0.text = getString(R.string.show_more)
        } else {
            binding.M.T()
            binding.I0.text = getString(R.string.show_less)
        }
    }

    /**
     * Same pattern as the show-more toggle, applied to the mapping list J and its label H.
     */
    private fun onToggleMappingClick(view: View) {
        if (binding.J.visibility == View.VISIBLE) {
            binding.J.B()
            binding.H.text = getString(R.string.map_status_plus)
        } else {
            binding.J.T()
            binding.H.text = getString(R.string.map_status_minus)
        }
    }

    private fun onRetryClick(view: View) {
        // Both requests are repeated, because either one failing leads to the error state.
        fetchChannelDetail()
        fetchChannelStatuses()
    }

    /**
     * showDataContent, showLoading and showError each set the same views (x, H0 with its shimmer,
     * and o.c), so whichever runs last decides what the screen shows. populateFields runs last,
     * after channelDetail has been set.
     */
    private fun showDataContent() {
        binding.x.T()
        binding.H0.B()
        binding.H0.stopShimmer()
        binding.o.c.B()
        populateFields()
    }

    private fun showLoading() {
        binding.x.B()
        binding.H0.T()
        binding.H0.startShimmer()
        binding.o.c.B()
    }

    private fun showError(message: String?, showRetry: Boolean) {
        binding.x.B()
        binding.H0.B()
        binding.H0.stopShimmer()
        binding.o.c.T()
        binding.o.e.text = message
        // The retry button is VISIBLE only for request failures. It is GONE for missing or
        // unexpected data, where retrying is not offered.
        binding.o.f.visibility = if (showRetry) View.VISIBLE else View.GONE
    }

	/**
	 * Copies channelDetail and the stored status lists into the views. The chip, tag and
	 * credential sections are filled only when the base channel's sample settings define them;
	 * otherwise they are left untouched or have B() called on them.
	 */
	private fun populateFields() {
		// Basic info
		binding.p.setText(channelDetail?.id.toString())
		binding.q.setText(channelDetail?.name.toString())
        binding.r.setText(channelDetail?.brandName.toString())
		
		// Brand logo
		val currentLogoUrl = channelDetail?.brandLogo
		showBrandLogo(currentLogoUrl, false)
		
		// Order status
		val orderStatusSample = channelDetail?.baseChannel?.settingsSample?.settings?.orderStatus
		// If the sample has no orderStatus entry, the K0 chips keep their current contents.
		if (orderStatusSample != null) {
			binding.M0.setText(channelDetail?.baseChannel?.settingsSample?.settings?.orderStatus?.name.toString())
			binding.K0.setHint(channelDetail?.baseChannel?.settingsSample?.settings?.orderStatus?.placeholder.toString())
			
			// Add order status chips, replacing those of an earlier load
			binding.K0.removeAllChips()
			// The stored value is comma separated, so "open,paid" gives the chips "open" and
			// "paid". Null or empty gives no chips.
			val orderStatuses = if (channelDetail?.settings?.orderStatus.isNullOrEmpty()) {
				arrayListOf<String>()
			} else {
				channelDetail?.settings?.orderStatus.toString().split(",")
			}
			orderStatuses.forEach { status: String ->
				binding.K0.addChip(status)
			}

		}
		
		// Order tags
		val orderTagsSample = channelDetail?.baseChannel?.settingsSample?.settings?.orderTags
		if (orderTagsSample != null) {
			binding.R.setHint(channelDetail?.baseChannel?.settingsSample?.settings?.orderTags?.placeholder.toString())
			
			// Add order tags chips, replacing those of an earlier load
			binding.R.removeAllChips()
			// Same comma split as for order status. Null or empty adds no chips after the old ones
			// are removed.
			val orderTags = if (channelDetail?.settings?.orderTagsToFetch.isNullOrEmpty()) {
				arrayListOf<String>()
			} else {
				channelDetail?.settings?.orderTagsToFetch.toString().split(",")
			}
			orderTags.forEach { tag: String ->
				binding.R.addChip(tag)
			}
		}
		
		// COD tags
		val codTagsSample = channelDetail?.baseChannel?.settingsSample?.settings?.codTags
		if (codTagsSample != null) {
			binding.K.setHint(channelDetail?.baseChannel?.settingsSample?.settings?.codTags?.placeholder.toString())
			
			// Add COD tags chips, replacing those of an earlier load
			binding.K.removeAllChips()
			// Same comma split again, applied to the COD tags in K.
			val codTags = if (channelDetail?.settings?.codTagsToFetch.isNullOrEmpty()) {
				arrayListOf<String>()
			} else {
				channelDetail?.settings?.codTagsToFetch.toString().split(",")
			}
			codTags.forEach { tag: String ->
				binding.K.addChip(tag)
			}
		}
		
		// Switches
		binding.D.isChecked = channelDetail?.inventorySync == 1
		binding.V.isChecked = channelDetail?.settings?.allowOrderUpdate == 1
		
		// Connection status
        if (channelDetail?.connection == 1) {
            // When connected, the label, colours and icon show success, and B() is called on z0,
            // the view whose click starts re-authentication. Otherwise T() is called on it.
            binding.v.text = "Authenticated"
            binding.v.background = this.context?.let { ContextCompat.getDrawable(it, R.drawable.channel_active_bg) }
            context?.let {
                binding.v.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.recharge_success_color
                    )
                )
            }
            binding.t.setImageResource(R.drawable.ic_channel_connected)
            binding.z0.B()
        } else {
            binding.v.text = "Authentication Failed"
            binding.v.background = this.context?.let { ContextCompat.getDrawable(it, R.drawable.channel_inactive_bg) }
            context?.let {
                binding.v.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.channel_disconnected_bg_color
                    )
                )
            }
            binding.t.setImageResource(R.drawable.ic_channel_disconnected)
            binding.z0.T()
        }
		
		// Order sync and order status mapper
		binding.Q.isChecked = channelDetail?.ordersSync == 1
		// Both switches read channelDetail's ints: 1 means checked, and anything else, including
		// null, means unchecked.
		binding.y0.isChecked = channelDetail?.orderStatusMapper == 1
		
		// Auth info
        val authInfoSettings = channelDetail?.baseChannel?.authSample?.apiInfo?.apiInfoSettings

        
        // Store URL
        val storeUrlSetting = authInfoSettings?.find { it.code.equals("store_url", ignoreCase = true) }
		// Each credential field gets T() and its stored value only when authSample lists a setting
		// with that code, compared case-insensitively, so "STORE_URL" matches "store_url".
		if (storeUrlSetting != null) {
			binding.O0.setText(channelDetail?.auth?.storeUrl.toString())
			binding.O0.T()
		} else {
			binding.O0.B()
		}
		
		// API Key
        val apiKeySetting = authInfoSettings?.find { it.code.equals("api_key", ignoreCase = true) }
		if (apiKeySetting != null) {
			binding.d.setText(channelDetail?.auth?.apiKey.toString())
			binding.d.T()
		} else {
			binding.d.B()
		}
		
		// Password
        val passwordSetting = authInfoSettings?.find { it.code.equals("api_password", ignoreCase = true) }
		if (passwordSetting != null) {
            binding.g.setText(channelDetail?.auth?.apiPassword.toString())
            binding.g.T()
		} else {
            binding.g.B()
		}
		
		// Shared Secret
        val sharedSecretSetting = authInfoSettings?.find { it.code.equals("shared_secret", ignoreCase = true) }
		if (sharedSecretSetting != null) {
            binding.F0.setText(channelDetail?.auth?.sharedSecret.toString())
            binding.F0.T()
		} else {
            binding.F0.B()
		}

		// Integration type
        if (channelDetail?.integrationType?.equals("oauth") == true) {
            // B() is called on C0 for "oauth" channels, and T() for all others, including a null
            // type.
            binding.C0.B()
        } else {
            binding.C0.T()
        }
		
		// Order mapping
		if (orderStatuses != null && channelStatuses != null) {
            // The !! is needed because mutable properties cannot be smart-cast; the check above
            // makes both non-null at this point.
            updateOrderMapping(orderStatuses!!, channelStatuses!!)
		}
	}

	private fun updateOrderMapping(orderStatuses: ArrayList<ChannelStatusMappingItem>, channelStatuses: LinkedTreeMap<String, String>) {
		// The as? cast makes this do nothing if J holds a different adapter or none.
		val adapter = binding.J.adapter as? ShopifyOrderStatusMappingAdapter
		adapter?.j(orderStatuses, channelStatuses)
	}

	/**
	 * Keeps channelDetail.brandLogo in step with what is displayed, so the next save sends it.
	 * Null or empty clears the logo, and any other value is loaded with Glide.
	 */
	private fun showBrandLogo(logoUrl: String?, shouldUpload: Boolean) {
		if (logoUrl.isNullOrEmpty()) {
            binding.k.B()
            binding.l.T()
            channelDetail?.brandLogo = ""
            // shouldUpload is true only from the remove click. That is where the removal is also
            // sent to the server, while uploads pass false.
            if (shouldUpload) {
                observeLogoUpdates()
            }
        } else {
            // The URL is stored before the image loads, so it stays in channelDetail even if Glide
            // fails to fetch it.
            channelDetail?.brandLogo = logoUrl
            binding.k.T()
            binding.l.B()

            // Load the logo using Glide
            binding.j.let { imageView ->
                Glide.with(imageView)
                    .load(logoUrl)
                    .placeholder(R.drawable.loading_icon)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.k.T()
                            binding.l.B()
                            // Returning false lets Glide go on to set the drawable into the view
                            // itself.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.k.B()
                            binding.l.T()
                            // Returning false lets Glide run its own failure handling after this
                            // visibility change.
                            return false
                        }
                    }).into(imageView)
            }
        }
	}

	private fun showAdvancedNote() {
		val text = getString(R.string.advanced_setting_note)
		val spannable = SpannableString(text)
		// "Note:" is five characters, so the span from startIndex to startIndex + 5 bolds exactly
		// that word. For example, text starting with "Note:" bolds characters 0 to 5.
		val startIndex = text.indexOf("Note:")
		spannable.setSpan(
			StyleSpan(Typeface.BOLD), 
			startIndex, 
			startIndex + 5, 
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
		)
        binding.n.text = spannable
	}

	private fun launchImagePicker() {
		val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
			type = "*/*"
			val mimeTypes = SrImageUtil.allowedImageTypes()
			putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
			addCategory(Intent.CATEGORY_OPENABLE)
		}
		val chooser = Intent.createChooser(intent, "Select an image")
		// The result comes back through imagePickerLauncher to onImagePicked.
		imagePickerLauncher.launch(chooser)
	}

	/**
	 * Asks for a redirect for the given store URL. Only a ShopifyRedirectResponse whose status is
	 * true opens the web view; anything else shows the error dialog.
	 */
	private fun reauthenticate(storeUrl: String) {
		channelViewModel.reAuthenticateChannel(storeUrl)
			.observe(viewLifecycleOwner) { resource ->
				when {
					resource.status == Resource.Status.LOADING -> showProgressDialog("Re-authenticating...")
					resource.status == Resource.Status.FAILURE ||
							resource.status == Resource.Status.ERROR -> {
						dismissProgressDialog()
						showErrorDialog(
							resource.error?.errorMessage
								?: resource.error?.message
								?: CommonMessages.a()
						)
					}
                    resource.status == Resource.Status.SUCCESS -> {
						dismissProgressDialog()
						val data = resource.data
						if (data is ShopifyRedirectResponse && data.status) {
							openIntegrationWebView(data.data.redirectUrl)
						} else {
							// This message may be null on a SUCCESS, and showErrorDialog then
							// substitutes CommonMessages.a().
							showErrorDialog(
								resource.error?.errorMessage
									?: resource.error?.message
							)
						}
					}
				}
			}
	}

	/**
	 * The activity receives the redirect URL and a channel name under these extra keys. Its result
	 * returns through webViewLauncher to onIntegrationResult.
	 */
	private fun openIntegrationWebView(redirectUrl: String) {
		val intent = Intent(context, ChannelIntegrationWebViewActivity::class.java)
		intent.putExtra("redirect_url", redirectUrl)
		intent.putExtra("channel_name", "shopify")
		webViewLauncher.launch(intent)
	}

	private fun onIntegrationResult(result: ActivityResult) {
		// A non-OK result is ignored with no message. A missing "connected" extra counts as not
		// connected.
		if (result.resultCode != Activity.RESULT_OK) return
		val connected = result.data?.getBooleanExtra(
            "connected", false
        ) == true
		// A missing name gives "", so the snackbar reads " connected successfully".
		val channelName = result.data?.getStringExtra("channel_name") ?: ""
		result.data?.getStringExtra("channel_id")
		if (connected) {
			SnackbarHelper.b(binding.root, "$channelName connected successfully")
            // Clearing the store URL also fires its TextWatcher, which calls N0.B().
            binding.O0.setText("")
            // Both requests are reloaded so the connection state and mappings match the new
            // authentication.
            fetchChannelDetail()
            fetchChannelStatuses()
		} else {
			showErrorDialog("Failed to connect $channelName")
		}
	}

	/**
	 * Null messages fall back to CommonMessages.a(). The dialog is shown in the child fragment
	 * manager, tagged with its simple class name.
	 */
	private fun showErrorDialog(message: String?) {
		ChannelIntegrationErrorDialog
			.newInstance(message ?: CommonMessages.a())
			.show(childFragmentManager, ChannelIntegrationErrorDialog::class.java.simpleName)
	}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_channel_detail, menu)
        // The title of the first menu item is replaced with an accent-coloured "Help" spanning the
        // whole word.
        val helpItem = menu.getItem(0)
        val spanString = SpannableString("Help")
        // Without a context the title is still set, but without colour.
        if (context !== null) {
            spanString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorAccentRevamp
                    )
                ), 0, spanString.length, 0
            )
        }
        helpItem.title = spanString
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help item opens the help dialog and returns true to consume the click. Other items
        // go to the default handling.
        if (item.itemId == R.id.helpMenu) {
            ChannelIntegrationHelpDialog.newInstance().show(
                childFragmentManager, ChannelIntegrationHelpDialog::class.java.getSimpleName()
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is required by the binding rule: after this point, only code that does not touch
        // binding may run.
        _binding = null
    }
}
