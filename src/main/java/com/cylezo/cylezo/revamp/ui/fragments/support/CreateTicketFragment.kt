/*
 * Runs a support-ticket screen. It loads support categories into a category dropdown, fills a
 * sub-category dropdown from the chosen category, and renders the server-described form for that
 * sub-category into a dynamic layout. On submit it gathers the output of every visible form
 * element and sends it with the selected category, sub-category, node and ticket ids; the reply
 * either reports a ticket to the SupportFormListener or adds another step and continues.
 * Categories, selected indexes and selected form items live in the activity-scoped
 * SupportViewModel, while the fragment keeps the pending file upload, the picker data and the
 * node-visibility map. Links from form elements go to in-app screens where one matches and
 * otherwise open a web view.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.dp.SupportFormElement
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.support.DynamicResponse
import com.microsoft.clarity.mo.SupportCategoryAndNodeRedirection
import com.microsoft.clarity.qo.SupportFormListener
import com.microsoft.clarity.tp.SupportFormHelper
import com.microsoft.clarity.tp.SupportFileUploadRequest
import com.microsoft.clarity.xo.TextDropdownAdapter
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.activity.NDREscalationActivity
import com.cylezo.cylezo.databinding.FragmentCreateTicketBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailForNdrEscalation
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.models.support.FilePickerDataForDocAndScreenshot
import com.cylezo.cylezo.revamp.models.support.SupportNdrFakeAttemptData
import com.cylezo.cylezo.revamp.models.support.SupportNdrReAttemptData
import com.cylezo.cylezo.revamp.models.support.SupportRtoData
import com.cylezo.cylezo.revamp.ui.activities.BankAccountDetailsActivity
import com.cylezo.cylezo.revamp.ui.activities.CODReconciliationActivity
import com.cylezo.cylezo.revamp.ui.activities.FeatureSettingActivity
import com.cylezo.cylezo.revamp.ui.activities.UpgradePlansActivity
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity
import com.cylezo.cylezo.revamp.ui.activities.WeightReconciliationActivity
import com.cylezo.cylezo.revamp.ui.customviews.support.TableElement
import com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation.WeightRaiseDisputeFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.containsItem
import com.cylezo.cylezo.revamp.utility.getFileName
import com.cylezo.cylezo.revamp.utility.getFileSize
import com.cylezo.cylezo.revamp.utility.logException
import com.cylezo.cylezo.revamp.utility.toFileRequestBody
import com.cylezo.cylezo.revamp.utility.toTextRequestBody
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel
import java.io.File

/**
 * Implements the form-element callback interfaces itself, so SupportFormHelper.n receives this
 * fragment in several listener roles. The overrides further down are those callbacks, and the form
 * elements call them while the form is on screen.
 */
class CreateTicketFragment :
    BaseFragment(R.layout.fragment_create_ticket),
    com.microsoft.clarity.dp.SupportHyperLinkClickListener,
    com.microsoft.clarity.dp.UploadDownloadClickListener,
    com.microsoft.clarity.dp.SupportFileUploadField.a,
    com.microsoft.clarity.dp.UploadDocAndScreenshotListener,
    com.microsoft.clarity.dp.SupportDateField.a,
    com.microsoft.clarity.dp.SupportFormSubmitListener {

    private val binding by com.microsoft.clarity.xp.ViewBindingPropertyFactory.a(this, FragmentCreateTicketBinding::bind)
    /**
     * Both view models use activityViewModels, so they belong to the host activity. Their state
     * outlives this fragment's view, and any other fragment of the activity that asks for the same
     * type gets the same instance.
     */
    private val supportViewModel: SupportViewModel by activityViewModels()
    internal val weightViewModel: WeightReconcililationViewModel by activityViewModels()
    /**
     * Set by launchDocumentPicker before the picker opens and read when the picked document
     * returns, while the upload progress is shown and in uploadFile. clearViews and onDestroy
     * reset it to null.
     */
    private var pendingUpload: SupportFileUploadRequest? = null
    /**
     * Holds the last successful document-upload reply; uploadFile reads it together with
     * pendingUpload.
     */
    private var uploadResponse: com.microsoft.clarity.support.UploadResponse? = null
    /**
     * Held only in this field and set by create(). Every call goes through ?., so nothing is
     * forwarded while it is null.
     */
    private var supportListener: SupportFormListener? = null
    /**
     * Created once on the first registerThankYouReceiver call and reused if the view is created
     * again.
     */
    private lateinit var broadcastReceiver: ThankYouReceiver
    private var categoryAdapter: TextDropdownAdapter? = null
    private var subCategoryAdapter: TextDropdownAdapter? = null
    /**
     * filePickerData and fileUploadCompleteListener are both set in y0 and are read later when the
     * picked image returns and its upload reply arrives.
     */
    private var filePickerData: FilePickerDataForDocAndScreenshot? = null
    private var fileUploadCompleteListener: com.microsoft.clarity.dp.FileUploadCompleteListener? = null

    /**
     * Request code for the document picker; onActivityResult matches it to route the result to
     * onDocumentPicked.
     */
    private val pickRequestCode = 999
    /**
     * Maps a C0 identifier to the set of sub-node ids last applied for it. It is cleared by
     * clearViews and after each successful submit.
     */
    private val selectedNodeIds = hashMapOf<Int, Set<Int>>()

    companion object {
        // The listener is assigned after construction and is not put into the arguments bundle.
        fun create(supportListener: SupportFormListener): CreateTicketFragment {
            return CreateTicketFragment().apply {
                this.supportListener = supportListener
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The views and observers are set up before the receiver is registered. onDestroyView
     * unregisters the receiver, so each created view registers it exactly once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        registerThankYouReceiver()

    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending upload so that a stale picker result cannot use the payload of a
        // destroyed fragment.
        pendingUpload = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated. The receiver is removed with the view
        // because its onReceive touches the view binding through clearSelections.
        activity?.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Applies a category and node redirection. It clears the current selections, finds the
     * category by id, turns its title into a dropdown position through categoryAdapter.b, selects
     * it, and then does the same for the sub-category. It stops quietly at the first step that
     * finds nothing.
     */
    override fun t(supportCategoryAndNodeRedirection: SupportCategoryAndNodeRedirection) {
        clearSelections()

        val filteredList =
            supportViewModel.getCategories()
                .filter { it.id == supportCategoryAndNodeRedirection.categoryId }

        // An unknown category id leaves everything cleared, with nothing selected.
        if (filteredList.isEmpty()) return

        val categorySelectedIndx =
            categoryAdapter?.b(filteredList[0].title)
                ?: -1


        // A negative result, or a null adapter mapped to -1, means the title is not in the
        // dropdown list.
        if (categorySelectedIndx < 0) return

        selectCategory(categorySelectedIndx)

        // The sub-category is looked up only after selectCategory has run, because
        // resetSubCategory inside it is what loads this category's titles into subCategoryAdapter.
        val filteredSubCategoryList =
            filteredList[0].sub_categories
                .filter { it.id == supportCategoryAndNodeRedirection.nodeId }

        if (filteredSubCategoryList.isEmpty()) return


        val subCategorySelectedIndx =
            subCategoryAdapter?.b(filteredSubCategoryList[0].title)
                ?: -1

        if (subCategorySelectedIndx < 0) return


        // The sub-category selection is posted to the view's message queue, so it runs on a later
        // main-thread pass after this call and the category selection have finished.
        binding.categoryAutoComplete.post {
            selectSubCategory(subCategorySelectedIndx)
        }
    }


    /**
     * The adapters start empty. They are filled when the categories load (category titles) and
     * when a category is chosen (sub-category titles).
     */
    private fun setupViews() {
        categoryAdapter = TextDropdownAdapter(
            requireContext(),
            R.layout.order_type_item,
            R.id.rbText,
            arrayListOf<String>()
        )

        with(binding.categoryAutoComplete) {
            setAdapter(categoryAdapter)
            setOnItemClickListener { _, _, position, _ ->
                selectCategory(position)
            }
        }

        subCategoryAdapter = TextDropdownAdapter(
            requireContext(),
            R.layout.order_type_item,
            R.id.rbText,
            arrayListOf<String>()

        )

        with(binding.subCategoryAutoComplete) {
            setAdapter(subCategoryAdapter)
            setOnItemClickListener { _, _, position, _ ->
                selectSubCategory(position)
            }
        }

        with(binding.errorLayout) {
            btnRetry.setOnClickListener {
                // Retry only repeats the category request; onCategoriesResult then switches
                // between the shimmer, the content and the error views.
                observeCategories()
            }
        }

        // Each redirection is handled once. The value is reset to null after t() runs, and the
        // observer ignores the null that follows.
        supportViewModel.getDetailLiveData().observe(viewLifecycleOwner) { redirection ->
            if (redirection == null) return@observe
            t(redirection)
            supportViewModel.getDetailLiveData().value = null
        }

        observeCategories()
    }


    /**
     * Reached from the confirmation table on the first screen. It records "first_screen" as the
     * call-support source and passes the first selected item's ticketId, or 0 when missing, to the
     * listener. It needs at least one selected item.
     */
    private val firstScreenListener =
        object : com.microsoft.clarity.dp.SupportConfirmationTable.a {
            override fun a() {

                supportViewModel.setCallSupportSource("first_screen")

                supportListener?.a(
                    supportViewModel.getSelectedItems()[0].first?.ticketId
                        ?: 0L, 1
                )
            }

        }

    /**
     * Called during setup and from Retry. Results of every status go to onCategoriesResult.
     */
    private fun observeCategories() {
        supportViewModel.fetchSupportCategories().observe(viewLifecycleOwner) {
            onCategoriesResult(it)
        }
    }


    /**
     * LOADING shows the page shimmer. A SUCCESS with a true success flag shows the form and fills
     * the dropdown. Any other SUCCESS, and every other status, shows the error layout with the
     * error message or the response message.
     */
    private fun onCategoriesResult(resource: Resource<com.microsoft.clarity.support.SupportCategoriesResponse>) {
        when (resource.status) {

            Resource.Status.LOADING -> {
                showLoading()
            }

            Resource.Status.SUCCESS -> {
                val response = resource.data
                if (response != null && response.success) {
                    showContent()

                    // The categories are stored in the view model before categoryTitles is read,
                    // so the titles match the list that getCategories() returns to t() and to the
                    // submit methods.
                    supportViewModel.setCategories(response.data)
                    val categoryList = supportViewModel.categoryTitles
                    categoryAdapter?.c(categoryList)

                    // A category name passed as an intent extra by the host activity is selected
                    // once. The extra is then replaced whether or not a match was found. The casts
                    // assume that the host is a MainActivity.
                    if ((activity as MainActivity?)?.intent?.hasExtra("pre_select_category_name") == true) {
                        val preSelectedIndex = categoryAdapter?.let {
                            val preCategoryName =
                                (activity as MainActivity?)?.intent?.getStringExtra("pre_select_category_name") ?: ""
                            it.b(preCategoryName)
                        } ?: -1

                        if (preSelectedIndex >= 0) {
                            selectCategory(preSelectedIndex)
                        }

                        (activity as MainActivity?)?.intent?.putExtra("pre_select_category_name", "")
                    }
                    return
                }

                // A response with a false success flag lands here after the early return was
                // skipped.
                showError(resource.error?.errorMessage ?: resource.data?.message.toString())
            }

            else -> {
                showError(resource.error?.errorMessage ?: resource.data?.message.toString())
            }

        }

    }

    /**
     * Called on each sub-category selection; the form's reply goes to onFormResult.
     */
    private fun observeFormResult() {
        supportViewModel.getFormDetails().observe(viewLifecycleOwner) {
            onFormResult(it)
        }
    }

    /**
     * Builds the dynamic form on success. The response becomes the selected item, the submit
     * button is wired up, and the first selected item's form is passed to SupportFormHelper.n.
     * Failures hide the form shimmer and show a snackbar.
     */
    private fun onFormResult(resource: Resource<DynamicResponse>?) {
        if (resource == null) return

        when (resource.status) {

            Resource.Status.LOADING -> showFormShimmer()

            Resource.Status.SUCCESS -> {
                val response = resource.data
                if (response != null && response.success) {
                    hideFormShimmer()
                    supportViewModel.setSelectedItem(response)

                    // Uses setSafeOnClickListener from the base class. An open progress dialog is
                    // dismissed before submitForm runs with its default fromQuickLink of true.
                    binding.btnSubmit.setSafeOnClickListener {
                        dismissProgressDialog()
                        submitForm()
                    }

                    // setSelectedItem ran just before, so index 0 holds the form of this response.
                    val form = supportViewModel.getSelectedItems()[0].first

                    // Passes this fragment for each of its listener roles, and passes the dialog,
                    // re-attempt, weight-discrepancy and NDR listeners declared below. Elements
                    // created here call back into the overrides of this class.
                    SupportFormHelper.n(
                        form,
                        requireContext(),
                        supportViewModel,
                        binding.btnSubmit,
                        null,
                        binding.linearLayoutDynamicForm,
                        this,
                        this,
                        this,
                        this,
                        this,
                        null,
                        this,
                        dialogListener,
                        false,
                        firstScreenListener,
                        form?.noTicketFlag ?: false,
                        reAttemptDialogListener,
                        null,
                        null,
                        null,
                        weightDiscrepancyListener,
                        ndrActionListener
                    )

                    // When the form carries noTicketFlag, the submit button is hidden after the
                    // form is built.
                    if (form?.noTicketFlag == true) {
                        hideSubmitButton()
                    }
                    return
                }

                hideFormShimmer()
                showSnackbar(resource.data?.message ?: "Something went wrong")
            }

            Resource.Status.ERROR,
            Resource.Status.FAILURE -> {
                hideFormShimmer()
                // Error snackbars appear only while the fragment is attached and has a view; the
                // shimmer is hidden in any case.
                if (isAdded && view != null) {
                    showSnackbar(resource.data?.message ?: "Something went wrong")
                }
            }

            else -> {
                hideFormShimmer()
                showSnackbar("Something went wrong")

            }
        }
    }

    private val dialogListener = object : com.microsoft.clarity.dp.SupportDialogElement.a {}

    private val reAttemptDialogListener = object : com.microsoft.clarity.dp.ReAttemptDialogListener {
        override fun a(
            heading: String,
            awbSubTitle: String?,
            reAttemptDate: String,
            customerPhone: String,
            address1: String,
            address2: String,
            callRecording: String,
            chatPhoto: String,
            comments: String,
            dialogListener: SupportBuyerCommBottomFragment.DialogListener,
            form: com.microsoft.clarity.dp.SupportDateField.a?,
            submitListener: com.microsoft.clarity.dp.UploadDocAndScreenshotListener?,
            addedReAttemptDate: String,
            addedPhone: String,
            addedAddress1: String,
            addedAddress2: String,
            addedAudioUrl: String,
            addedPhotoUrl: String,
            addedRemarks: String) {


            // Forwards every argument unchanged to the buyer-communication bottom sheet, turning a
            // null awbSubTitle into an empty string, and shows it in the child fragment manager.
            SupportBuyerCommBottomFragment.create(
                heading,
                awbSubTitle ?: "",
                reAttemptDate,
                customerPhone,
                address1,
                address2,
                callRecording,
                chatPhoto,
                comments,
                dialogListener,
                form,
                submitListener,
                addedReAttemptDate,
                addedPhone,
                addedAddress1,
                addedAddress2,
                addedAudioUrl,
                addedPhotoUrl,
                addedRemarks
            )
                .show(childFragmentManager, "REATTEMPT_DIALOG")

        }


    }

    private val weightDiscrepancyListener = object : com.microsoft.clarity.dp.SupportWeightDiscrepancyListener {
        // Asks for confirmation before accepting a weight dispute. The block passed to W0 starts
        // acceptDispute with the stored user token and dismisses the dialog right away.
        // weightAcceptListener runs only if the returned LiveData later emits true.
        override fun a(awb: String, weightAcceptListener: () -> Unit) {
            val dialog = com.microsoft.clarity.vn.ConfirmMessageDialog.a(resources.getString(R.string.accept_dispute_msg))
            dialog.W0 {
                // The observer is tied to viewLifecycleOwner, so a result that arrives after the
                // view is destroyed is not delivered.
                weightViewModel.acceptDispute(sharedPreferencesHelper.getString("user_token", "") ?: "", awb).observe(viewLifecycleOwner) { accepted ->
                    if (accepted == true) {
                        weightAcceptListener()
                    }
                }
                dialog.dismiss()
            }
            dialog.show(childFragmentManager, "AcceptDisputeDialog")
        }

        override fun b(awb: String, submitListener: (com.microsoft.clarity.io.WeightDiscrepancyDisputeRequest) -> Unit) {
            // Wraps submitListener in a WeightDisputeForwarder, so the dispute request the
            // raise-dispute sheet builds goes back to the form element that asked for it.
            WeightRaiseDisputeFragment.newInstance(
                WeightDisputeForwarder { submitListener(it) },
                false,
                false,
                true,
                awb
            ).show(childFragmentManager, "WEIGHT_RAISE_DISPUTE")
        }

    }
    private val ndrActionListener = object : com.microsoft.clarity.dp.SupportNdrActionListener {

        // Each NDR action opens its own bottom sheet in the child fragment manager and hands it
        // the element's data and success callback.
        override fun a(
            data: SupportNdrFakeAttemptData?,
            onFakeAttemptSuccess: (com.microsoft.clarity.io.FakeAttemptProofData) -> Unit,
            tableElement: TableElement,
            cellIndex: Int

        ) {
            NdrFakeAttemptBottomDialog.create(
                data,
                onFakeAttemptSuccess
            ).show(childFragmentManager, "NDR_FAKE_ATTEMPT")
        }

        override fun b(
            data: SupportRtoData?,
            onRtoSuccess: () -> Unit,
            tableElement: TableElement,
            cellIndex: Int
        ) {
            NdrRtoBottomDialog.create(data, onRtoSuccess)
                .show(childFragmentManager, "NDR_RTO")
        }


        override fun c(
            data: SupportNdrReAttemptData?,
            onReAttemptSuccess: () -> Unit,
            tableElement: TableElement,
            cellIndex: Int
        ) {
            NdrReAttemptBottomDialog.newInstance(
                data,
                onReAttemptSuccess
            ).show(childFragmentManager, "NDR_REATTEMPT")
        }
    }

    /**
     * Resets everything that belongs to the currently rendered form: the selected items in the
     * view model, the dynamic views, the submit button and its click listener, the pending upload,
     * and the node-visibility map. The category dropdown texts are kept.
     */
    override fun clearViews() {
        supportViewModel.clearAllSelectedItems()
        binding.linearLayoutDynamicForm.removeAllViews()
        ViewUtils.hide(binding.btnSubmit)
        binding.btnSubmit.setOnClickListener(null)
        pendingUpload = null
        selectedNodeIds.clear()
    }

    /**
     * Does what clearViews does and also blanks both dropdown texts. Used by t() and by the
     * thank-you broadcast.
     */
    private fun clearSelections() {
        clearViews()
        binding.subCategoryAutoComplete.setText(null)
        binding.subCategoryAutoComplete.clearListSelection()
        binding.categoryAutoComplete.setText(null)
        binding.categoryAutoComplete.clearListSelection()
    }

    /**
     * Stores the category index in the view model before resetSubCategory reads it to load that
     * category's sub-category titles. It then applies a sub-category name passed by the host,
     * once.
     */
    private fun selectCategory(position: Int) {
        binding.subCategoryDropdown.isEnabled = true


        val selectedCategory = categoryAdapter?.getItem(position) as String?

        supportViewModel.selectedCategoryIndex = position
        // Passing false sets the text without filtering the dropdown, so the full list stays
        // available.
        binding.categoryAutoComplete.setText(selectedCategory, false)

        AppUtilities.r(requireActivity())

        // The previous form is cleared before the sub-category list is replaced, so no form from
        // the old category stays on screen.
        clearViews()
        resetSubCategory()

        val mainActivity = activity as MainActivity?
        val intent = mainActivity?.intent

        // Same one-time pre-selection as for the category. The extra is replaced after one attempt
        // whether or not a match was found, and the cast assumes that the host is a MainActivity.
        if (intent?.hasExtra("pre_select_sub_category_name") == true) {

            val preSelectedIndex = subCategoryAdapter?.let {
                val activity = activity as MainActivity?
                val intent = activity?.intent
                val preSubCategoryName = intent?.getStringExtra("pre_select_sub_category_name") ?: ""

                it.b(preSubCategoryName)
            } ?: -1

            if (preSelectedIndex >= 0) {
                selectSubCategory(preSelectedIndex)

            }

            val intentActivity = activity as MainActivity?

            intentActivity?.intent?.putExtra("pre_select_sub_category_name", "")

        }

    }

    /**
     * Stores the sub-category index, shows its title, clears the old form and requests the new
     * one. Each call starts another observation of getFormDetails().
     */
    private fun selectSubCategory(position: Int) {


        val selectedSubCategory = subCategoryAdapter?.getItem(position) as String?
        supportViewModel.setSelectedSubCategoryIndex(position)
        binding.subCategoryAutoComplete.setText(selectedSubCategory, false)

        AppUtilities.r(requireActivity())



        clearViews()

        observeFormResult()
    }

    private fun resetSubCategory() {
        binding.subCategoryAutoComplete.setText(null)
        binding.subCategoryAutoComplete.clearListSelection()
        // Reads selectedCategoryIndex, so callers must update it first, as selectCategory does.
        val subCategories = supportViewModel.getSubCategoryTitles(supportViewModel.selectedCategoryIndex)
        subCategoryAdapter?.c(subCategories)
    }


    private fun showSubmitLoading() {
        ViewHelper.u(binding.btnSubmit)


    }

    private fun hideSubmitButton() {
        ViewUtils.hide(binding.btnSubmit)

    }


    private fun hideSubmitButtonProgress() {
        ViewHelper.w(binding.btnSubmit)

    }

    private fun showFormShimmer() {
        ViewUtils.show(binding.formShimmer)
        binding.formShimmer.startShimmer()
    }

    private fun hideFormShimmer() {
        ViewUtils.hide(binding.formShimmer)
        binding.formShimmer.stopShimmer()
    }

    /**
     * showContent passes the headings, the dropdowns and the form container to ViewHelper.T.
     * showError and showLoading pass the same five views to ViewHelper.B.
     */
    private fun showContent() {
        binding.apply {
            ViewUtils.hide(pageShimmer)
            pageShimmer.stopShimmer()
            ViewUtils.hide(errorLayout.emptyErrorLayout)
            ViewHelper.T(txtHeadingCategory)
            ViewHelper.T(categoryDropdown)
            ViewHelper.T(txtHeadingSubCategory)
            ViewHelper.T(subCategoryDropdown)
            ViewHelper.T(linearLayoutDynamicForm)
        }
    }

    private fun showError(errorMessage: String?) {
        // A null or empty message is replaced with the generic text, so the error layout never
        // shows a blank line.
        val safeMessage = if (errorMessage.isNullOrEmpty()) "Something went wrong" else errorMessage

        binding.apply {
            ViewUtils.hide(pageShimmer)
            pageShimmer.stopShimmer()

            ViewUtils.show(errorLayout.emptyErrorLayout)
            errorLayout.txtErrorMessage.text = safeMessage

            ViewHelper.B(txtHeadingCategory)
            ViewHelper.B(categoryDropdown)
            ViewHelper.B(txtHeadingSubCategory)
            ViewHelper.B(subCategoryDropdown)
            ViewHelper.B(linearLayoutDynamicForm)
        }


    }

    private fun showLoading() {



        binding.apply {
            ViewUtils.show(pageShimmer)
            pageShimmer.startShimmer()
            ViewUtils.hide(errorLayout.emptyErrorLayout)

            ViewHelper.B(txtHeadingCategory)
            ViewHelper.B(categoryDropdown)
            ViewHelper.B(txtHeadingSubCategory)
            ViewHelper.B(subCategoryDropdown)
            ViewHelper.B(linearLayoutDynamicForm)
        }
    }

    /**
     * Forwards a created or already-existing ticket to the listener, turning a null subtitle into
     * an empty string.
     */
    private fun notifyTicketCreated(

        message: String,
        subTitle: String?,
        showProceedButton: Boolean?,
        ticketId: Long,

        ) {
        supportListener?.d(

            message,
            subTitle ?: "", showProceedButton, ticketId

        )
    }

    /**
     * Results are routed by request code. Only RESULT_OK results with a non-null data Uri are
     * handled; a cancelled picker does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            if (uri != null) onDocumentPicked(uri)
        }

        // Image picks arrive under this second request code and go to onImagePicked, which checks
        // against filePickerData instead of pendingUpload.
        if (requestCode == 43241324 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            if (uri != null) onImagePicked(uri)
        }
    }


    private fun launchDocumentPicker(
        fileUploadURL: String,
        payloadFileName: String,
        payloadFileValue: String,
        name: String,
        payloadKey: String,

        // file size in KB
        minFileSize: Int,
        maxFileSize: Int,
        mimeType: List<String>,
        element: SupportFormElement<*>,
    ) {

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/*", "text/*"))
        }

        // Store pending upload so onDocumentPicked() uses the correct payload
        pendingUpload = SupportFileUploadRequest(
            fileUploadURL,
            payloadFileName,
            payloadFileValue,
            name,
            payloadKey,
            minFileSize,
            maxFileSize,
            mimeType,
            element,
            ""
        )

        startActivityForResult(intent, pickRequestCode)
    }

    /**
     * Uploads a picked document under the limits of pendingUpload. The type is checked first, then
     * the size, and only a file that passes both is copied and sent through uploadSheet.
     */
    private fun onDocumentPicked(uri: Uri) {
        val mimeType: String?
        if (uri.scheme == "content") {
            mimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                requireContext().contentResolver.getType(uri)
            )
        } else {
            // For a non-content Uri the extension is taken from the path rebuilt as a file URL,
            // for example ".../report.xlsx" gives "xlsx".
            val path = uri.path ?: ""
            val hashPath = Uri.fromFile(File(path)).toString()
            mimeType = MimeTypeMap.getFileExtensionFromUrl(hashPath)
        }
        // The byte count is turned into KB: 2,097,152 bytes gives 2048.0 KB.
        val fileSizeKB: Float = uri.getFileSize(requireContext()) / 1024.0f
        // The extension must be non-blank and in pendingUpload.d(). A null pendingUpload fails
        // this check and leads to the type message with an empty list.
        if (!mimeType.isNullOrBlank() && pendingUpload != null && pendingUpload?.d()?.contains(mimeType) == true) {
            // Both bounds are inclusive. With e() = 10 and c() = 5120, a 6 MB file (6144 KB) fails
            // and shows the size snackbar, while a 300 KB file passes.
            if (!(fileSizeKB < (pendingUpload?.e() ?: 0)) && !(fileSizeKB > (pendingUpload?.c() ?: 0))) {

                val realFileName = uri.getFileName(requireContext())

                val mediaURI = com.microsoft.clarity.mr.FileUriUtils.h(
                    requireContext(),
                    uri,
                    false,
                    mimeType
                )

                // The upload reads the file at the path that FileUriUtils.h returns, not the
                // content Uri.
                val file = File(mediaURI)
                val fileNameNormal = file.name
                pendingUpload?.i(realFileName)

                val requestFile = file.toFileRequestBody("multipart/form-data")
                // The multipart field name comes from pendingUpload.a(), or "file" when it is
                // null.
                val fileToUpload =
                    okhttp3.MultipartBody.Part.createFormData(pendingUpload?.a() ?: "file", fileNameNormal, requestFile)

                val funcName = pendingUpload?.g().toTextRequestBody("multipart/form-data")


                val extraName = pendingUpload?.f().toTextRequestBody("multipart/form-data")




                // Progress and results for this upload go to onUploadResult, which updates the
                // element held in pendingUpload.
                supportViewModel.uploadSheet(fileToUpload, funcName, extraName).observe(viewLifecycleOwner) { response ->
                    onUploadResult(response)
                }
                return
            }

            com.microsoft.clarity.xp.SnackbarHelper.b(
                binding.root,
                "File size must be between ${pendingUpload?.e() ?: 0} and ${pendingUpload?.c() ?: 0}"
            )
            return
        }

        showSnackbar(
            "File must be of type ${pendingUpload?.d()?.joinToString() ?: ""}"
        )
    }

    /**
     * Uploads a picked image under the limits of filePickerData. The type is rejected only when
     * the extension is known and an allowed list exists, only the maximum size is checked, and an
     * unknown extension still goes on to the upload.
     */
    private fun onImagePicked(uri: Uri) {
        val mimeType: String?
        if (uri.scheme == "content") {
            mimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                requireContext().contentResolver.getType(uri)
            )
        } else {
            val path = uri.path ?: ""
            val hashPath = Uri.fromFile(File(path)).toString()
            mimeType = MimeTypeMap.getFileExtensionFromUrl(hashPath)
        }
        val fileSizeKB: Float = uri.getFileSize(requireContext()) / 1024.0f

        if (!mimeType.isNullOrBlank()) {
            val allowedTypes = filePickerData?.mimeTypes
            // containsItem is applied to the extension, so the allowed types must be listed as
            // extensions for a match.
            if (allowedTypes != null && !allowedTypes.containsItem(mimeType)) {
                ViewUtils.showSnackbar(
                    binding.root,
                    "File must be of type ${filePickerData?.mimeTypes?.joinToString() ?: ""}"
                )
                return
            }
        }

        filePickerData?.let {

            // Only the maximum is enforced for images. The message shows the KB limit in MB, so
            // 1536 KB is shown as 1.50 mb.
            if (fileSizeKB > it.maxSizeInKb) {

                ViewUtils.showSnackbar(
                    binding.root,
                    "File size must be less than ${"%.2f".format((filePickerData?.maxSizeInKb ?: 0) / 1024f)} mb"
                )
                return
            }


        }


        uri.getFileName(requireContext())

        // The third argument is true when no extension could be found, and the extension then
        // becomes an empty string.
        val mediaURI = com.microsoft.clarity.mr.FileUriUtils.h(
            requireContext(),
            uri,
            mimeType.isNullOrBlank(),
            mimeType ?: ""
        )

        val file = File(mediaURI)
        val fileNameNormal = file.name

        val requestFile = file.toFileRequestBody("multipart/form-data")
        // Unlike the document upload, the field name here is always "file", and the key name of
        // the picker data is sent as a separate text part.
        val fileToUpload = okhttp3.MultipartBody.Part.createFormData("file", fileNameNormal, requestFile)

        val extraName = filePickerData?.fileKeyName.toTextRequestBody("multipart/form-data")



        // Results go to handleUploadResult, which reports back through fileUploadCompleteListener
        // instead of pendingUpload.
        supportViewModel.uploadSupportDocuments(fileToUpload, extraName).observe(viewLifecycleOwner) { response ->
            handleUploadResult(response)
        }


    }

    /**
     * Drives the document upload. Progress is started and stopped on the element held in
     * pendingUpload. A successful reply is saved in uploadResponse and applied through uploadFile,
     * and a failed one is shown through showUploadError.
     */
    private fun onUploadResult(response: Resource<com.microsoft.clarity.support.UploadResponse>?) {
        if (response == null) return

        when (response.status) {

            Resource.Status.LOADING -> startUploadProgress()
            Resource.Status.SUCCESS -> {
                stopUploadProgress()
                if (response.data?.success == true) {
                    uploadResponse = response.data
                    uploadFile()
                } else {
                    showUploadError(response)
                }

            }

            Resource.Status.ERROR,
            Resource.Status.FAILURE -> {

                stopUploadProgress()


                // As with the other results, an error snackbar is shown only while the fragment is
                // attached and has a view.
                if (isAdded && view != null) {
                    showUploadError(response)
                }


            }

            else -> {

                stopUploadProgress()
                showSnackbar("Something went wrong")


            }
        }
    }

    /**
     * Picks the first non-blank text in this order: response message, then the file validation
     * error, then the general validation message, then the generic text. For example, a blank
     * message with file error "Too large" shows "Too large".
     */
    private fun showUploadError(response: Resource<com.microsoft.clarity.support.UploadResponse>) {
        var message = response.data?.message ?: ""
        if (message.isBlank()) {
            message = response.data?.validationErrors?.file ?: ""
        }
        if (message.isBlank()) {
            message = response.data?.validationErrors?.generalMessage ?: ""
        }
        showSnackbar(if (message.isBlank()) "Something went wrong" else message)
    }

    private fun startUploadProgress() {
        pendingUpload?.h()?.e()
    }

    private fun stopUploadProgress() {
        pendingUpload?.h()?.d()
    }

    /**
     * Handles the image upload. LOADING opens a progress dialog and every later status dismisses
     * it. On success the returned URL goes to fileUploadCompleteListener; otherwise a toast shows
     * the server message or the error message.
     */
    private fun handleUploadResult(result: Resource<*>) {

        when (result.status) {
            Resource.Status.LOADING -> {
                showCancelableProgressDialog("Uploading file...", false)
            }

            Resource.Status.SUCCESS -> {
                dismissProgressDialog()


                val uploadRef = result.data

                // A payload of any other type ends the handling silently after the dialog has been
                // dismissed.
                if (uploadRef !is com.microsoft.clarity.support.UploadResponse) return

                if (uploadRef.success) {
                    val uploadedFileURL = uploadRef.data.url
                    // A null URL on a successful reply notifies no one.
                    uploadedFileURL?.let { fileUploadCompleteListener?.a(it) }

                } else {
                    Toast.makeText(requireContext(), uploadRef.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }

            else -> {
                // Every status other than LOADING and SUCCESS lands here.
                dismissProgressDialog()
                val uploadRef = result.error
                val errorMessage = uploadRef?.errorMessage

                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Does nothing unless both the pending request and the successful reply are present. A reply
     * without data passes an empty URL to the element.
     */
    private fun uploadFile() {
        if (pendingUpload != null && uploadResponse != null) {
            val element = pendingUpload!!.h()
            val uploadedUrl = uploadResponse!!.data?.url ?: ""
            element.a(uploadedUrl, pendingUpload!!.b())
        }
    }

    /**
     * Sends a relative step chosen by a form element as a POST. The target URL is built from ref,
     * and the node ids of the caller are used in place of the ones stored in the selected item.
     */
    private fun submitRelativeUrl(ref: String, nodeId: Int, prevNodeId: Int) {
        val requestData = LinkedHashMap<String, Any>()

        for (i in 0 until binding.linearLayoutDynamicForm.childCount) {

            val child = binding.linearLayoutDynamicForm.getChildAt(i)
            if (child is SupportFormElement<*>) {
                // A visible element that fails b() ends the method without sending anything.
                // Hideable elements that are not visible are not skipped here, so their output is
                // still merged.
                if (child.visibility == View.VISIBLE && !child.b()) {
                    return
                }
                // The outputs of later children overwrite earlier keys, and LinkedHashMap keeps
                // the first insertion order of the keys.
                child.output?.let { formData -> requestData.putAll(formData) }
            }

        }


        val refUrl = "https://support-api.example/v1/app/${ref}"

        // Uses the stored category index and the first selected item, so a category and a loaded
        // form are required.
        val refCategoryId =
            supportViewModel.getCategories()[supportViewModel.selectedCategoryIndex].id

        val refTicketId =
            supportViewModel.getSelectedItems()[0].first?.ticketId ?: 0L

        val refSubCategoryId =
            supportViewModel.getSelectedItems()[0].first?.subCategoryId
                ?: 0

        val refTicketData = com.microsoft.clarity.request.DynamicPostRequest(
            requestData,
            refCategoryId,
            refSubCategoryId,
            nodeId,
            prevNodeId,
            refTicketId
        )


        // fromQuickLink and isBuyerComm are false, so a successful non-final reply calls
        // supportListener.c() instead of opening the proceed dialog.
        supportViewModel.postDynamic(refUrl, refTicketData).observe(viewLifecycleOwner) { response ->
            onSubmitResult(response, false, refUrl, false)
        }
    }

    /**
     * Validates and collects the dynamic form and sends it using the request type, URL and node
     * ids stored in the first selected item. The button passes the default fromQuickLink = true.
     */
    private fun submitForm(fromQuickLink: Boolean = true) {
        // collect data from all views
        val requestData = LinkedHashMap<String, Any>()
        var isUIValid = true
        for (i in 0 until binding.linearLayoutDynamicForm.childCount) {
            val child = binding.linearLayoutDynamicForm.getChildAt(i)
            if (child is SupportFormElement<*>) {
                // Hidden hideable fields and groups are skipped completely: they are neither
                // validated nor collected.
                if ((child is com.microsoft.clarity.dp.HideableSupportField || child is com.microsoft.clarity.dp.HideableSupportFieldGroup) && child.visibility != View.VISIBLE) continue
                // The first visible element that fails b() stops the loop, and nothing is sent.
                if (child.visibility == View.VISIBLE && !child.b()) {
                    isUIValid = false

                    break
                }
                child.output?.let { formData -> requestData.putAll(formData) }
            }
        }
        if (!isUIValid) {
            return
        }
        Log.e("frag submit", requestData.toString())

        // A missing request type falls back to GET, and a missing url leaves only the base path.
        val requestMethod =
            supportViewModel.getSelectedItems()[0].second
                ?.attributes
                ?.value
                ?.requestType
                ?: "GET"

        val url = "https://support-api.example/v1/app/" + (supportViewModel.getSelectedItems()[0].second
            ?.attributes
            ?.value
            ?.url
            ?: "")


        val nodeId =
            supportViewModel.getSelectedItems()[0].second
                ?.attributes
                ?.value
                ?.nodeId
                ?: 0

        // prevNodeId comes from the item's parentNodeId and nodeId from its attributes; both
        // default to 0.
        val prevNodeId =
            supportViewModel.getSelectedItems()[0].second?.parentNodeId
                ?: 0

        val refCategoryId =
            supportViewModel.getCategories()[supportViewModel.selectedCategoryIndex].id

        val refSubCategoryId =
            supportViewModel.getSelectedItems()[0].first?.subCategoryId
                ?: 0

        val refTicketId =
            supportViewModel.getSelectedItems()[0].first?.ticketId ?: 0L
        // Computed from the collected data before sending, and passed on so that node verification
        // can be updated with it once the reply arrives.
        val isBuyerComm = supportViewModel.hasBuyerCommunication(requestData)


        // Only "POST" and "GET" are sent. Any other request type, such as "PUT", sends nothing and
        // leaves the button as it is.
        if (requestMethod == "POST") {

            val refTicketData = com.microsoft.clarity.request.DynamicPostRequest(
                requestData,
                refCategoryId,
                refSubCategoryId,
                nodeId,
                prevNodeId,
                refTicketId
            )

            supportViewModel.postDynamic(url, refTicketData)
                .observe(viewLifecycleOwner) { response ->
                    onSubmitResult(response, fromQuickLink, url, isBuyerComm)
                }
        } else if (requestMethod == "GET") {
            // GET passes the collected map to getDynamic together with the URL, without the
            // category and node ids that POST sends.
            supportViewModel.getDynamic(url, requestData)
                .observe(viewLifecycleOwner) { response ->
                    onSubmitResult(response, fromQuickLink, url, isBuyerComm)
                }
        }
    }

    /**
     * LOADING marks the submit button. On success, a reply where b() is true reports a ticket;
     * otherwise the reply is added as the next selected item and the flow continues. Failed
     * replies show the parsed validation message, and request errors reset node verification for
     * verify URLs.
     */
    private fun onSubmitResult(result: Resource<DynamicResponse>?, fromQuickLink: Boolean, url: String, isBuyerComm: Boolean) {

        if (result == null) return


        when (result.status) {

            Resource.Status.LOADING -> {
                showSubmitLoading()
            }

            Resource.Status.SUCCESS -> {
                val dataResponse = result.data
                if (dataResponse != null && dataResponse.success) {
                    hideSubmitButtonProgress()
                    if (dataResponse.b() == true) {


                        // When a() is true the text says that the ticket already exists, and the
                        // same value is passed as showProceedButton.
                        val message =
                            if (dataResponse.a() == true)
                                getString(R.string.ticket_already_exist)
                            else
                                getString(R.string.new_ticket_created_successfully)


                        notifyTicketCreated(

                            message,
                            dataResponse.message,
                            dataResponse.a(),
                            dataResponse.ticketId
                        )

                    } else {


                        // Appending the reply means later steps read index 0 and see the same
                        // first item, while the new step is kept after it.
                        supportViewModel.addSelectedItem(dataResponse)
                        if (fromQuickLink) {
                            // Only URLs containing "get-node-verify" update node verification,
                            // here with true and with the error statuses below with false.
                            if (url.contains("get-node-verify", ignoreCase = true)) {
                                supportViewModel.updateNodeVerification(
                                    true,
                                    isBuyerComm
                                )

                            }

                            showProceedDialog()

                        } else {
                            supportListener?.c()

                        }

                    }
                    // The visibility map is cleared after both success branches, but not after a
                    // failed reply.
                    selectedNodeIds.clear()
                } else {
                    hideSubmitButtonProgress()
                    val validationErrors = com.microsoft.clarity.xp.ApiPayloadParser.A(
                        result.data?.validationErrors
                    )
                    // Text-area errors come first, then link errors, then the general message.
                    val errorMessage =
                        if (!validationErrors.textArea.isNullOrBlank()) {
                            validationErrors.textArea!!
                        } else if (!validationErrors.link.isNullOrBlank()) {
                            validationErrors.link!!
                        } else {
                            validationErrors.generalMessage
                        }


                    showSnackbar(errorMessage)

                }


            }


            Resource.Status.ERROR,
            Resource.Status.FAILURE -> {
                hideSubmitButtonProgress()

                if (url.contains("get-node-verify", ignoreCase = true)) {
                    supportViewModel.updateNodeVerification(
                        false,
                        isBuyerComm
                    )

                }

                // Node verification is updated even when detached; only the snackbar depends on
                // the fragment being attached.
                if (isAdded && view != null) {
                    showSnackbar(result.data?.message ?: "Something went wrong")
                }
            }

            else -> {
                hideSubmitButtonProgress()
                showSnackbar("Something went wrong")
            }
        }
    }

    private fun showProceedDialog() {
        ProceedDialogFragment.create(supportListener).show(childFragmentManager, "Proceed")
    }


    /**
     * Tries the in-app routes first; any link handleDeepLink does not claim opens in a web view.
     */
    override fun w(href: String) {
        dismissProgressDialog()

        if (!handleDeepLink(href)) {
            openWebView("", href)
        }
    }




    /**
     * Returns true when the link was handled in the app. The checks are substring matches tested
     * in order and the first match wins; for example, a link containing both "remittance-logs" and
     * "kyc" opens COD reconciliation.
     */
    private fun handleDeepLink(dest: String): Boolean {

        if (dest.contains("support-web/tickets/opentickets", ignoreCase = true)
        ) {
            // The open-tickets link calls the same listener method as z0, with a null remark.
            supportListener?.f(

                null
            )


            return true
        } else if (dest.contains("seller/orders/details/", ignoreCase = true)) {
            // Takes the trailing digits: ".../seller/orders/details/12345" gives "12345". With a
            // query such as "/12345?x=1" there is no match, so the method returns false and a web
            // view opens.
            val pattern = Regex("/(\\d+)$")
            val match =
                try {
                    pattern.find(dest)
                } catch (e: Exception) {
                    logException(e)
                    null
                }
            val orderId = match?.groupValues?.get(1)

            if (orderId.isNullOrBlank()) return false

            // Relaunches MainActivity with the order id and with the link as its data; if parsing
            // the link throws, only the data is left out.
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("from", "support")
                putExtra("order_id", orderId)
                try {
                    data = Uri.parse(dest)
                } catch (
                    e: Exception
                ) {
                    logException(e)
                }


            }


            startActivity(intent)
            return true

        } else if (dest.contains("/passbook", ignoreCase = true)) {
            val intent = Intent(context, WalletAndPassbookActivity::class.java)
            intent.putExtra("move_to_passbook", true)
            intent.putExtra("source", "support")
            startActivity(intent)
            return true
        } else if (dest.contains("billing-credit-details", ignoreCase = true)) {
            // Opens the wallet without the passbook flag that the "/passbook" branch sets.
            val intent = Intent(requireContext(), WalletAndPassbookActivity::class.java)
            intent.putExtra("source", "support")
            startActivity(intent)
            return true
        } else {

            if (dest.contains("billing-charge-details", ignoreCase = true)) {
                // Leaves the current screen before starting weight reconciliation with the link's
                // search term.
                activity?.onBackPressed()


                openWeightReconciliation(dest)


            } else if (dest.contains(
                    "company-payment-type", ignoreCase = true
                )
            ) {

                val intent = Intent(requireContext(), FeatureSettingActivity::class.java)
                intent.putExtra("navigatedFrom", "support")
                intent.putExtra("show_only_this_feature", "postpaid_remittance")
                startActivity(intent)

            } else if (dest.contains("billing-plan-details", ignoreCase = true)
            ) {
                startActivity(
                    Intent(
                        requireContext(),
                        UpgradePlansActivity::class.java
                    )
                )

            } else if (dest.contains(
                    "company-bank-details", ignoreCase = true
                )
            ) {

                startActivity(
                    Intent(
                        requireContext(),
                        BankAccountDetailsActivity::class.java
                    )
                )
            } else if (dest.contains("remittance-logs", ignoreCase = true)) {
                startActivity(
                    Intent(
                        requireContext(),
                        CODReconciliationActivity::class.java
                    )
                )


            } else if (dest.contains("ndr-pending", ignoreCase = true)) {
                // Moves inside this activity's navigation graph with argument 10 instead of
                // starting a new activity.
                ViewUtils.navigate(
                    androidx.navigation.fragment.NavHostFragment.findNavController(this),
                    NavGraphDirections.actionGlobalMoveToNDREscalations(10)
                )
            } else if (dest.contains("new-kyc", ignoreCase = true) || dest.contains(
                    "kyc",
                    ignoreCase = true
                )
            ) {


                // Any link containing "kyc" ends here, including "new-kyc".
                startActivity(
                    Intent(
                        requireContext(),
                        KycActivity::class.java
                    )
                )


            } else if (dest.contains("seller/ndr/ndr-action-requested", ignoreCase = true)) {

                // The order is looked up by the value of the link's "querystring" parameter; a
                // blank or missing value gives false, so a web view opens.
                val queryString =
                    Uri.parse(dest).getQueryParameter("querystring")

                if (queryString.isNullOrBlank()) {
                    return false
                }

                // The progress dialog opened here is dismissed by onNdrOrderLoaded when the lookup
                // answers.
                showProgressDialogById(R.string.loading_text)
                supportViewModel.getOrderDetailByAwb(
                    queryString,
                    viewLifecycleOwner
                ).observe(viewLifecycleOwner) {


                    onNdrOrderLoaded(it)
                }
            } else {
                // Only this last check can return false after the first three branches; every
                // other match returns true below.
                return false
            }

            return true
        }
    }


    /**
     * A null reply only closes the progress dialog. A reply without data shows a toast. Otherwise
     * the NDR escalation screen opens with five order fields and the escalation status.
     */
    private fun onNdrOrderLoaded(it: OrderDetailResponse?) {
        dismissProgressDialog()

        if (it == null) return

        if (it.data == null) {
            Toast.makeText(context, CommonMessages.a(), Toast.LENGTH_SHORT).show()
            return
        }






        val intent = Intent(requireContext(), NDREscalationActivity::class.java)
        intent.putExtra(
            "order_detail",
            OrderDetailForNdrEscalation(
                it.data?.id,
                it.data?.shipments?.id,
                it.data?.channelOrderId,
                it.data?.awbData?.awb,
                it.data?.createdAt
            )
        )
        intent.putExtra(
            "ndr_escalation_status",
            it.meta?.ndrEscalationStatus
        )
        startActivity(intent)



    }

    override fun B0(url: String, payload: Any) {

    }

    /**
     * Opens a web view with an empty title.
     */
    override fun Z(url: String) {
        openWebView("", url)

    }

    /**
     * A missing "search" parameter puts a null extra; new discrepancies are not opened.
     */
    private fun openWeightReconciliation(dest: String) {

        val parsedUri = Uri.parse(dest)
        val search = parsedUri.getQueryParameter("search")

        val intent = Intent(requireContext(), WeightReconciliationActivity::class.java)
        intent.putExtra(
            "OPEN_WEIGHT_WITH_NEW_DISCREPANCIES",
            false
        )
        intent.putExtra(
            "SEARCH_DISCREPANCIES",
            search
        )

        requireContext().startActivity(intent)

    }

    /**
     * Registers for the app's thank-you action. The receiver instance is created only once and
     * reused for later views.
     */
    private fun registerThankYouReceiver() {
        if (!::broadcastReceiver.isInitialized) {
            broadcastReceiver =
                ThankYouReceiver()
        }

        val filter = IntentFilter().apply {
            addAction("com.cylezo.cylezo.ACTION_THANK_YOU_GO_TO_HOME")
        }
        activity?.apply {
            // From Android O the flags overload is used with RECEIVER_NOT_EXPORTED, so broadcasts
            // from other apps are not delivered; older versions register without flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                registerReceiver(
                    broadcastReceiver,
                    filter,
                    Context.RECEIVER_NOT_EXPORTED
                )

            } else {
                registerReceiver(broadcastReceiver, filter)


            }

        }
    }


    /**
     * Closes any progress dialog and sends the relative step as a POST that is not a quick link.
     */
    override fun y(relativeUrl: String, nodeId: Int, prevNodeId: Int) {
        dismissProgressDialog()
        submitRelativeUrl(relativeUrl, nodeId, prevNodeId)
    }


    /**
     * Saves the picker data and completion listener before SupportFormHelper.m runs, because
     * onImagePicked and handleUploadResult read them when the result arrives.
     */
    override fun y0(
        filePickupData: FilePickerDataForDocAndScreenshot,
        fileUploadCompleteListener: com.microsoft.clarity.dp.FileUploadCompleteListener
    ) {
        filePickerData = filePickupData
        this.fileUploadCompleteListener = fileUploadCompleteListener
        SupportFormHelper.m(this, filePickupData)

    }

    /**
     * Forwards the remark to the same listener method that the open-tickets link calls with null.
     */
    override fun z0(remark: String?) {
        supportListener?.f(remark)
    }


    /**
     * Forwards the arguments in order to launchDocumentPicker, which stores them as the pending
     * upload before opening the picker.
     */
    override fun A(
        endPoint: String,
        uploadType: String,
        name: String,
        uploadedFilePayloadKey: String,
        fileKey: String,
        minfileSize: Int,
        maxFileSize: Int,
        mimeType: List<String>,
        v: SupportFormElement<*>
    ) {

        launchDocumentPicker(
            endPoint,
            uploadType,
            name,
            uploadedFilePayloadKey,
            fileKey,
            minfileSize,
            maxFileSize,
            mimeType,
            v,
        )
    }


    override fun S(url: String) {
        openWebView("", url)
    }

    /**
     * Both date callbacks pass their ranges to SupportFormHelper using childFragmentManager, so
     * the dialogs belong to this fragment.
     */
    override fun P(
        fromDate: String,
        toDate: String,
        onDateSetListener: com.microsoft.clarity.dp.SupportDateField.b
    ) {
        SupportFormHelper.g(childFragmentManager, fromDate, toDate, onDateSetListener)
    }

    override fun d0(
        isCancellable: Boolean,
        fromDate: String,
        toDate: String,
        fromDateHeading: String,
        toDateHeading: String,
        onDateSetListener: com.microsoft.clarity.dp.SupportDateField.b
    ) {
        SupportFormHelper.h(
            childFragmentManager,
            isCancellable, fromDate, toDate, fromDateHeading, toDateHeading, onDateSetListener
        )
    }

    /**
     * The first check shows the button when cta1 progress or enableViews is set and hides it
     * otherwise. The second check may show it again and passes it to ViewHelper.w, or passes it to
     * ViewHelper.u. (false, false, false) hides it and calls u; (false, true, false) shows it and
     * calls w.
     */
    override fun b0(showCta1Progress: Boolean, showCta2Progress: Boolean, enableViews: Boolean) {

        if (showCta1Progress || enableViews) {
            ViewUtils.show(binding.btnSubmit)
        } else {
            ViewUtils.hide(binding.btnSubmit)
        }
        if (showCta2Progress || enableViews) {
            ViewUtils.show(binding.btnSubmit)
            ViewHelper.w(binding.btnSubmit)

        } else {
            ViewHelper.u(binding.btnSubmit)

        }


    }

    /**
     * An inner class, so onReceive can call clearSelections on this fragment.
     */
    inner class ThankYouReceiver : BroadcastReceiver() {

        override fun onReceive(
            context: Context?, intent: Intent?
        ) {
            // Only the thank-you action clears the selections; any other action is ignored.
            if (intent?.action == "com.cylezo.cylezo.ACTION_THANK_YOU_GO_TO_HOME") {


                clearSelections()
            }
        }
    }


    /**
     * Updates the form views for a group of sub-nodes. An empty set, or the same set already
     * stored for this identifier, changes nothing.
     */
    override fun C0(
        identifier: Int,
        subNodesIdList: Set<Int>
    ) {


        if (subNodesIdList.isEmpty()) return
        if (selectedNodeIds.containsKey(identifier) && selectedNodeIds[identifier] == subNodesIdList
        )
            return

        // True when the form is empty or when no stored set contains this identifier, meaning the
        // identifier is not a node shown by an earlier group.
        val isSwitchedToDifferentTree =
            if (binding.linearLayoutDynamicForm.childCount > 0) {
                if (!selectedNodeIds.values.any { it.contains(identifier) }
                ) {
                    true
                } else false
            } else true

        // Copied into a new set, so the later membership checks do not depend on the caller's set.
        val subNodeIds = mutableSetOf<Int>()
        subNodeIds.addAll(subNodesIdList)








        for (i in 0 until binding.linearLayoutDynamicForm.childCount) {
            val view = binding.linearLayoutDynamicForm.getChildAt(i)
            // A child whose extra-data id is in the set is passed to ViewHelper.B, and every other child
            // is passed to ViewHelper.T, so each call recomputes visibility for all children. The cast
            // assumes every child of the dynamic form is an m.
            if ((view as SupportFormElement<*>?)?.extraData?.b() in subNodeIds
            ) {

                ViewHelper.B(view)
                // The set is recorded only on a tree switch and only if at least one child
                // matched. For example, identifier 7 with {12, 13} over children 12, 13, 14 stores
                // 7 → {12, 13}.
                if (isSwitchedToDifferentTree) {
                    selectedNodeIds[identifier] = subNodesIdList

                }
            } else {
                ViewHelper.T(view)
            }
        }

        // A button tag that is not set counts as -1, and the button is then passed to ViewHelper.T
        // unless -1 is in the set.
        if (((binding.btnSubmit.tag as Int?) ?: -1) in subNodeIds) {
            ViewHelper.B(binding.btnSubmit)
        } else {
            ViewHelper.T(binding.btnSubmit)
        }
    }


}
