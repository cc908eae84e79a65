/*
 * Shows the current step of a support flow as a dynamic form, sends the filled-in values to the
 * support API and acts on the reply. The reply can create or report a ticket, add a further step,
 * or verify a node. The fragment also serves as the callback target for the generated form
 * elements: date pickers, two file-upload paths, hyperlinks routed to in-app screens, shipment,
 * NDR and RTO action buttons behind confirm dialogs, weight and POD dispute sheets, and downloads.
 * Flow state lives in the activity-scoped SupportViewModel, whose selected items hold the step
 * header (first) and the chosen node (second). Upload state is kept in fields between launching a
 * picker and handling its result, so the picker must be launched before onActivityResult can use
 * that state. Every network call returns LiveData observed with viewLifecycleOwner, and each
 * result is funnelled through one Resource status handler.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.dp.SupportFileUploadField
import com.microsoft.clarity.dp.SupportHyperLinkClickListener
import com.microsoft.clarity.dp.UploadDocAndScreenshotListener
import com.microsoft.clarity.dp.UploadDownloadClickListener
import com.microsoft.clarity.dp.PodDisputeActionListener
import com.microsoft.clarity.dp.SupportWeightDiscrepancyListener
import com.microsoft.clarity.dp.PodDisputeSubmitListener
import com.microsoft.clarity.dp.SupportWeightDisputeListener
import com.microsoft.clarity.dp.SupportDateField
import com.microsoft.clarity.dp.HideableSupportFieldGroup
import com.microsoft.clarity.dp.ReAttemptDialogListener
import com.microsoft.clarity.dp.SupportFormElement
import com.microsoft.clarity.dp.ShipmentActionListener
import com.microsoft.clarity.dp.SupportFormSubmitListener
import com.microsoft.clarity.dp.HideableSupportField
import com.microsoft.clarity.dp.SupportNdrActionListener
import com.microsoft.clarity.dp.SupportDialogElement
import com.microsoft.clarity.dp.SupportConfirmationTable
import com.microsoft.clarity.mo.SupportCategoryAndNodeRedirection
import com.microsoft.clarity.support.CancelOrderShipmentResponse
import com.microsoft.clarity.support.RtoReattemptResponse
import com.microsoft.clarity.support.UploadResponse
import com.microsoft.clarity.qo.SupportFormListener
import com.microsoft.clarity.tp.SupportRtoConfirmDialog
import com.microsoft.clarity.tp.SupportFormHelper
import com.microsoft.clarity.tp.SupportCtaConfirmDialog
import com.microsoft.clarity.tp.SupportFileUploadRequest
import com.microsoft.clarity.tp.NdrEscalateDialog
import com.microsoft.clarity.tp.NdrEscalationSuccessDialog
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SupportDirections
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.activity.NDREscalationActivity
import com.cylezo.cylezo.databinding.FragmentNextSupportBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailForNdrEscalation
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
import com.cylezo.cylezo.revamp.utility.containsString
import com.cylezo.cylezo.revamp.utility.getFileSizeInBytes
import com.cylezo.cylezo.revamp.utility.getS3BaseKey
import com.cylezo.cylezo.revamp.utility.logException
import com.cylezo.cylezo.revamp.utility.toFileRequestBody
import com.cylezo.cylezo.revamp.utility.toTextRequestBody
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel
import okhttp3.MultipartBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The fragment is passed to SupportFormHelper.n in several listener positions in setupUi. The
 * overrides below are the entry points reached through those interfaces.
 */
class NextSupportFragment : BaseFragment(R.layout.fragment_next_support),
    SupportHyperLinkClickListener,
    UploadDownloadClickListener,
    SupportFileUploadField.a, UploadDocAndScreenshotListener, SupportDateField.a,
    ShipmentActionListener, SupportFormSubmitListener, PodDisputeActionListener,
    SupportWeightDisputeListener {

    /**
     * Set only by newInstance. When it is null, every supportListener?. call in this class does
     * nothing, including back navigation and ticket notifications.
     */
    private var supportListener: SupportFormListener? = null

    private val binding by ViewBindingPropertyFactory.a(this, FragmentNextSupportBinding::bind)
    private val viewModel: SupportViewModel by activityViewModels()
    internal val weightViewModel: WeightReconcililationViewModel by activityViewModels()

    /**
     * True when the current step header's next equals 0, and false when the header or next is
     * absent. The back button and the error branch of handleTicketResource read it to decide
     * whether to refresh tickets.
     */
    private var hasNextStep: Boolean = false
    /**
     * hideSubmitLoader puts this text back on the button after progress. Nothing in this class
     * reassigns it, so the button always returns to "Proceed".
     */
    private var submitButtonText: String = "Proceed"

    /**
     * Created by launchFilePicker just before the picker opens, and read after the result by
     * handleFilePicked, startUpload and the upload progress helpers. Each new launch replaces it.
     */
    private var uploadRequest: SupportFileUploadRequest? = null
    /**
     * Assigned only after a successful upload reply in onFileUploadResult. startUpload uses it
     * together with uploadRequest.
     */
    private var weightResponse: UploadResponse? = null

    /**
     * Set together with fileUploadListener in y0. uploadDocument reads it for the type and size
     * limits and the key name, and onUploadResult passes the uploaded URL to fileUploadListener.
     */
    private var filePickerData: FilePickerDataForDocAndScreenshot? = null
    private var fileUploadListener: com.microsoft.clarity.dp.FileUploadCompleteListener? = null

    /**
     * Maps a response-attribute node id to the sub-node ids reported for it through C0. The union
     * of all values decides which form children and whether the submit button are shown. It is
     * cleared after every successful ticket response.
     */
    private var selectedNodeIds: HashMap<Int, Set<Int>> = hashMapOf()

    /**
     * onActivityResult sends results that carry this code to handleFilePicked; the picker opened
     * by y0 uses a different code.
     */
    private val filePickerRequestCode = 999

    /**
     * Overrides nothing, so every member of SupportDialogElement.a keeps its interface default.
     */
    private val dynamicFormListener = object : SupportDialogElement.a {}

    /**
     * Records "table_screen" as the call-support source before calling supportListener.a. It
     * passes the ticket id of the first selected item, or 0 when the header or id is missing,
     * together with 1.
     */
    private val tableListener = object : SupportConfirmationTable.a {
        override fun a() {
            viewModel.setCallSupportSource("table_screen")
            supportListener?.a(
                viewModel.getSelectedItems()[0].first?.ticketId ?: 0L,
                1
            )
        }
    }

    /**
     * Opens the buyer-communication sheet under the tag "REATTEMPT_DIALOG" with every value passed
     * through as given. Only date is nullable, and a null date reaches the sheet as an empty
     * string.
     */
    private val reattemptDialogListener = object : ReAttemptDialogListener {

        override fun a(
            heading: String,
            date: String?,
            reAttemptDate: String,
            customerPhone: String,
            address1: String,
            address2: String,
            callRecording: String,
            chatPhoto: String,
            comments: String,
            dialogListener: SupportBuyerCommBottomFragment.DialogListener,
            dateRangeCallback: SupportDateField.a?,
            fileUploadCallback: UploadDocAndScreenshotListener?,
            addedReAttemptDate: String,
            addedPhone: String,
            addedAddress1: String,
            addedAddress2: String,
            addedAudioUrl: String,
            addedPhotoUrl: String,
            addedRemarks: String
        ) {
            val dialog = SupportBuyerCommBottomFragment.create(
                heading,
                date ?: "",
                reAttemptDate,
                customerPhone,
                address1,
                address2,
                callRecording,
                chatPhoto,
                comments,
                dialogListener,
                dateRangeCallback,
                fileUploadCallback,
                addedReAttemptDate,
                addedPhone,
                addedAddress1,
                addedAddress2,
                addedAudioUrl,
                addedPhotoUrl,
                addedRemarks
            )
            dialog.show(childFragmentManager, "REATTEMPT_DIALOG")
        }

    }

    /**
     * Serves weight-discrepancy rows: a confirms and accepts a dispute for an AWB, while b opens
     * the raise-dispute sheet and sends its request back through the caller's lambda.
     */
    private val weightDiscrepancyListener =
        object : SupportWeightDiscrepancyListener {

            override fun a(
                awb: String,
                weightAcceptListener: () -> Unit,
            ) {
                val dialogFragment = com.microsoft.clarity.vn.ConfirmMessageDialog.a(
                    getString(R.string.accept_dispute_msg)
                )
                // Inside the confirm action, the dialog is dismissed first. acceptDispute is then
                // started with the stored user token (empty when missing), and the caller's
                // callback runs right after that call returns, without waiting on any result
                // observed here.
                dialogFragment.W0 {
                    dialogFragment.dismiss()
                    weightViewModel.acceptDispute(sharedPreferencesHelper.getString("user_token", "") ?: "", awb)
                    weightAcceptListener()
                }
                dialogFragment.show(
                    childFragmentManager,
                    "AcceptDisputeDialog"
                )
            }


            override fun b(
                awb: String,
                submitListener: (com.microsoft.clarity.io.WeightDiscrepancyDisputeRequest) -> Unit,
            ) {
                // WeightDisputeForwarder wraps submitListener so the raised-dispute request
                // reaches the form element that asked for it. The AWB is passed after the three
                // flags.
                WeightRaiseDisputeFragment.newInstance(
                    WeightDisputeForwarder(submitListener),
                    false,
                    false,
                    true,
                    awb,
                )
                    .show(childFragmentManager, "WEIGHT_RAISE_DISPUTE")
            }
        }

    /**
     * Each of the three actions opens its own bottom dialog with the payload and success callback
     * as received. The tableElement and customData1 arguments are not used by these handlers.
     */
    private val ndrActionListener = object : SupportNdrActionListener {
        override fun a(
            payloadData: SupportNdrFakeAttemptData?,
            onFakeAttemptSuccess: (com.microsoft.clarity.io.FakeAttemptProofData) -> Unit,
            tableElement: TableElement,
            customData1: Int
        ) {
            NdrFakeAttemptBottomDialog.create(
                payloadData,
                onFakeAttemptSuccess
            )
                .show(childFragmentManager, "NDR_FAKE_ATTEMPT")
        }

        override fun b(
            payloadData: SupportRtoData?,
            onRtoSuccess: () -> Unit,
            tableElement: TableElement,
            customData1: Int
        ) {
            NdrRtoBottomDialog.create(
                payloadData,
                onRtoSuccess
            )
                .show(childFragmentManager, "NDR_RTO")
        }

        override fun c(
            payloadData: SupportNdrReAttemptData?,
            onReAttemptSuccess: () -> Unit,
            tableElement: TableElement,
            customData1: Int
        ) {
            NdrReAttemptBottomDialog.newInstance(
                payloadData,
                onReAttemptSuccess
            )
                .show(childFragmentManager, "NDR_REATTEMPT")
        }


    }

    /**
     * The whole screen is built in setupUi once the view exists, because binding is read from the
     * inflated view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    /**
     * The back and submit listeners are wired before the early return, so both buttons work even
     * when no step is selected. The form is only built when at least one item is selected.
     */
    private fun setupUi() {

        // When the current step has no next step, going back first refreshes tickets with both
        // flags false, then hands control to supportListener.b.
        binding.backButton.setOnClickListener {
            if (hasNextStep) {
                viewModel.refreshTickets(false, false)
            }

            supportListener?.b()
        }


        // bindProgressButton ties the button to this fragment's lifecycle for the progress-button
        // library and must come before showProgress and hideProgress. The animator fades text
        // changes between the label and the spinner.
        bindProgressButton(binding.btnSubmit)
        binding.btnSubmit.attachTextChangeAnimator()
        // The keyboard is hidden before the form is read, so any pending text input is finished
        // first.
        binding.btnSubmit.setSafeOnClickListener {
            hideKeyboard()
            submitForm()
        }

        if (viewModel.getSelectedItems().isEmpty()) return

        // The last selected item is the step being shown. Its first component holds the header
        // data used below, and submitForm later reads the same item.
        val item = viewModel.getSelectedItems()[viewModel.getSelectedItems().size - 1]
        val currentStepHeaderData = item.first

        SupportFormHelper.n(
            currentStepHeaderData,
            requireContext(),
            viewModel,
            binding.btnSubmit,
            binding.layoutSubmitAndBack,
            binding.linearLayoutDynamicForm,
            this@NextSupportFragment,
            this@NextSupportFragment,
            this@NextSupportFragment,
            this@NextSupportFragment,
            this@NextSupportFragment,
            this@NextSupportFragment,
            this@NextSupportFragment,
            dynamicFormListener,
            false,
            tableListener,
            currentStepHeaderData?.noTicketFlag ?: false,
            reattemptDialogListener,
            null,
            this,
            this,
            weightDiscrepancyListener,
            ndrActionListener,
        )

        // Set after the form is built. Example: a header with next = 0 makes hasNextStep true,
        // while next = 1 or a null header makes it false.
        this@NextSupportFragment.hasNextStep = currentStepHeaderData?.next == 0

        // When a step is flagged as creating no ticket, the container stays visible but the submit
        // button goes through ViewHelper.u, the same call b0 uses when neither submit nor back
        // should be visible.
        if (currentStepHeaderData?.noTicketFlag == true) {
            hideSubmitAndBack()
        }
    }

    /**
     * d0 forwards the single-date flag and both headings to SupportFormHelper.h, while P forwards
     * only the bounds to g. Both pass childFragmentManager and the caller's onDateSetListener
     * unchanged.
     */
    override fun d0(
        single: Boolean,
        fromDate: String,
        toDate: String,
        fromDateHeading: String,
        toDateHeading: String,
        onDateSetListener: SupportDateField.b
    ) {
        SupportFormHelper.h(
            childFragmentManager,
            single,
            fromDate,
            toDate,
            fromDateHeading,
            toDateHeading,
            onDateSetListener
        )
    }

    override fun P(fromDate: String, toDate: String, onDateSetListener: SupportDateField.b) {
        SupportFormHelper.g(
            childFragmentManager,
            fromDate,
            toDate,
            onDateSetListener
        )
    }

    /**
     * Submits the form to the element's own relative endpoint instead of the step's configured
     * URL. The keyboard is hidden first so the last text entry is included.
     */
    override fun y(relativeUrl: String, nodeId: Int, parentNodeId: Int) {
        hideKeyboard()
        submitRelativeForm(relativeUrl, nodeId, parentNodeId)
    }

    /**
     * N, p and n differ only in the type string passed on: "shipment", "retry" or "order". The
     * same string later picks the request in requestCancelShipment and the buttons that
     * hideActionButtons removes on success.
     */
    override fun N(
        url: String,
        params: JSONObject,
        tableElement: TableElement,
        customData1: Int
    ) {
        showCtaConfirmDialog(url, params, "shipment", tableElement, customData1)
    }

    override fun p(
        url: String,
        params: JSONObject,
        tableElement: TableElement,
        customData1: Int
    ) {
        showCtaConfirmDialog(url, params, "retry", tableElement, customData1)
    }

    override fun n(
        url: String,
        params: JSONObject,
        tableElement: TableElement,
        customData1: Int
    ) {
        showCtaConfirmDialog(url, params, "order", tableElement, customData1)
    }

    /**
     * Opens the escalation dialog; the heading, comments and button text come from the table row.
     */
    override fun v0(
        url: String,
        data: JSONObject,
        heading: String,
        ndrEscalateComments: String,
        buttonText: String,
        tableElement: TableElement,
        customData1: Int
    ) {
        requestNdrEscalate(url, data, heading, ndrEscalateComments, buttonText, tableElement, customData1)
    }

    /**
     * Renames the field callback's arguments for launchFilePicker. uploadType becomes the payload
     * and the calling element becomes the callback stored in the upload request.
     */
    override fun A(
        endPoint: String,
        uploadType: String,
        name: String,
        uploadedFilePayloadKey: String,
        fileKey: String,
        nodeId: Int,
        parentNodeId: Int,
        mimeType: List<String>,
        v: SupportFormElement<*>
    ) {
        launchFilePicker(
            endPoint = endPoint,
            payload = uploadType,
            filePickupTitle = name,
            uploadedFilePayloadKey = uploadedFilePayloadKey,
            fileKey = fileKey,
            nodeId = nodeId,
            parentNodeId = parentNodeId,
            mimeType = mimeType,
            callback = v
        )
    }

    /**
     * Links that internalRedirection recognises open native screens. Any other href opens in the
     * web view with an empty first argument.
     */
    override fun w(href: String) {
        hideKeyboard()
        val internal = internalRedirection(href)
        if (!internal) {
            this@NextSupportFragment.openWebView("", href)
        }
    }


    /**
     * The redirection is written to the detail LiveData before going back, so the previous screen
     * finds the new value when it resumes. Setting value directly means this must run on the main
     * thread.
     */
    override fun t(supportCategoryAndNodeRedirection: SupportCategoryAndNodeRedirection) {
        viewModel.getDetailLiveData().value = supportCategoryAndNodeRedirection
        activity?.onBackPressed()
    }

    /**
     * Passes the text straight to supportListener.f. internalRedirection calls the same method
     * with null for open-ticket links.
     */
    override fun z0(text: String?) {
        supportListener?.f(text)
    }


    /**
     * The success dialog's callback removes the escalate button only for the row at index, and
     * only once the dialog invokes it.
     */
    private fun showNdrEscalateSuccess(tableElement: TableElement, index: Int) {
        NdrEscalationSuccessDialog { tableElement.hideEscalateButton(index) }
            .show(childFragmentManager, "Support ndr escalation")
    }

    /**
     * The dialog gathers a comment. Only on confirm is the request sent, with the comment under
     * the key "comment" and the same table row and index.
     */
    private fun requestNdrEscalate(
        url: String,
        params: JSONObject,
        heading: String,
        comments: String,
        buttonText: String,
        tableElement: TableElement,
        index: Int
    ) {
        val dialogFragment =
            NdrEscalateDialog(heading, comments, buttonText) {
                val value = it
                forwardNdrEscalateCta(
                    url,
                    params,
                    "comment",
                    value,
                    tableElement,
                    index
                )
            }
        dialogFragment.show(childFragmentManager, "Support shipment cancel")
    }

    private fun forwardNdrEscalateCta(
        url: String,
        params: JSONObject,
        key: String,
        comment: String,
        tableElement: TableElement,
        index: Int
    ) {
        // Each escalation observes its own LiveData against the view lifecycle, so results that
        // arrive after the view is destroyed are not delivered.
        viewModel.requestNdrEscalation(url, params, key, comment).observe(viewLifecycleOwner) {
            onNdrEscalateResult(tableElement, index, this, it)
        }
    }

    /**
     * On success with status true, the escalate button is hidden through the success dialog and no
     * snackbar is shown. Any other success shows a message. It prefers a non-blank message, then
     * response.data, then the generic text. Example: a blank message and response.data "Already
     * escalated" shows "Already escalated".
     */
    private fun onNdrEscalateResult(
        tableElement: TableElement,
        index: Int,
        fragment: NextSupportFragment,
        resource: Resource<com.microsoft.clarity.support.NdrEscalationResponse>
    ) {
        when (resource.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.SUCCESS -> {
                if (resource.data?.status == true) {
                    fragment.showNdrEscalateSuccess(tableElement, index)
                    return
                }

                val msg: String? = resource.data?.message.takeIf { !it.isNullOrBlank() }
                    ?: resource.data?.response?.data

                fragment.showSnackbar(msg.takeIf { !it.isNullOrBlank() } ?: "Something went wrong")
            }

            // Error and failure show the same fallback message, but only while the fragment is
            // attached and has a view.
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                if (!fragment.isAdded || fragment.view == null) return
                val msg: String? = resource.data?.message.takeIf { !it.isNullOrBlank() }
                    ?: resource.data?.response?.data
                fragment.showSnackbar(msg.takeIf { !it.isNullOrBlank() } ?: "Something went wrong")
            }

            else -> fragment.showSnackbar("Something went wrong")
        }
    }

    /**
     * Sends the RTO request with the comment from SupportRtoConfirmDialog, and passes the row and
     * index on so a successful reply can hide that row's RTO button.
     */
    private fun requestRtoAction(
        url: String,
        params: JSONObject,
        comment: String,
        tableElement: TableElement,
        index: Int
    ) {
        viewModel.requestRtoReattempt(url, params, comment).observe(viewLifecycleOwner) {
            onRtoResult(tableElement, index, this, it)
        }
    }

    /**
     * A reply counts as successful when status is 200 or success is true. The RTO button is hidden
     * only then, but a snackbar follows either way. Example: status 400, success false and message
     * "Not allowed" leaves the button and shows "Not allowed".
     */
    private fun onRtoResult(
        tableElement: TableElement,
        index: Int,
        fragment: NextSupportFragment,
        resource: Resource<RtoReattemptResponse>
    ) {
        when (resource.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.SUCCESS -> {
                val isSuccess =
                    resource.data?.status == 200 ||
                            resource.data?.success == true

                if (isSuccess) tableElement.hideRtoButton(index)

                val msg: String? = resource.data?.message.takeIf { !it.isNullOrBlank() }
                    ?: resource.data?.response?.data

                fragment.showSnackbar(msg.takeIf { !it.isNullOrBlank() } ?: "Something went wrong")
            }

            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                if (!fragment.isAdded || fragment.view == null) return
                val msg: String? = resource.data?.message.takeIf { !it.isNullOrBlank() }
                    ?: resource.data?.response?.data
                fragment.showSnackbar(msg.takeIf { !it.isNullOrBlank() } ?: "Something went wrong")
            }

            else -> fragment.showSnackbar("Something went wrong")
        }
    }

    /**
     * The confirm dialog returns a comment string, and the RTO request is sent with it only after
     * the user confirms.
     */
    private fun handleRtoCtaAlert(
        url: String,
        params: JSONObject,
        tableElement: TableElement,
        index: Int
    ) {
        val dialogFragment =
            SupportRtoConfirmDialog {
                val value = it
                requestRtoAction(
                    url,
                    params,
                    value,
                    tableElement,
                    index
                )
            }
        dialogFragment.show(childFragmentManager, "Support RTO")
    }

    /**
     * Nothing is sent until the dialog's confirm callback runs; type is forwarded to both the
     * request and the later button hiding.
     */
    private fun showCtaConfirmDialog(
        url: String,
        params: JSONObject,
        type: String,
        tableElement: TableElement,
        index: Int
    ) {
        val dialogFragment = SupportCtaConfirmDialog(type) {
            requestRetryAction(url, params, type, tableElement, index)
        }
        dialogFragment.show(childFragmentManager, "Support shipment cancel")
    }

    /**
     * All three CTA types go through requestCancelShipment and differ only in the type argument.
     */
    private fun requestRetryAction(
        url: String,
        params: JSONObject,
        type: String,
        tableElement: TableElement,
        index: Int
    ) {
        viewModel.requestCancelShipment(url, params, type).observe(viewLifecycleOwner) {
            onRetryResult(tableElement, type, index, this, it)
        }
    }

    /**
     * Same success rule as onRtoResult (status 200 or success true). It hides the action buttons
     * for this type and row, then shows the server message or the generic text.
     */
    private fun onRetryResult(
        tableElement: TableElement,
        type: String,
        index: Int,
        fragment: NextSupportFragment,
        resource: Resource<CancelOrderShipmentResponse>
    ) {
        when (resource.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.SUCCESS -> {
                val isSuccess =
                    resource.data?.status == 200 ||
                            resource.data?.success == true

                if (isSuccess) tableElement.hideActionButtons(type, index)

                val msg: String? = resource.data?.message.takeIf { !it.isNullOrBlank() }
                    ?: resource.data?.response?.data

                fragment.showSnackbar(msg.takeIf { !it.isNullOrBlank() } ?: "Something went wrong")
            }

            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                if (!fragment.isAdded || fragment.view == null) return
                val msg: String? = resource.data?.message.takeIf { !it.isNullOrBlank() }
                    ?: resource.data?.response?.data
                fragment.showSnackbar(msg.takeIf { !it.isNullOrBlank() } ?: "Something went wrong")
            }

            else -> fragment.showSnackbar("Something went wrong")
        }
    }

    /**
     * Reached after a successful non-ticket reply whose endpoint is not a node verification.
     */
    private fun onCancelClicked() {
        supportListener?.c()
    }

    /**
     * White progress on the submit button while a ticket request is loading. hideSubmitLoader
     * undoes it and restores submitButtonText.
     */
    private fun showSubmitLoader() {
        binding.btnSubmit.showProgress {
            progressColor = Color.WHITE
        }
    }

    private fun hideSubmitLoader() = binding.btnSubmit.hideProgress(submitButtonText)

    /**
     * The proceed dialog receives supportListener as it is, which may be null.
     */
    private fun showProceedDialog() {
        val dialogFragment = ProceedDialogFragment.create(supportListener)
        dialogFragment.show(childFragmentManager, "Proceed")
    }


    /**
     * The container is always shown. The button then goes through ViewHelper.u when neither submit
     * nor back is visible, and through w otherwise. Last, isForLastNode shows or hides it.
     * Example: isForLastNode false with isSubmitVisible true calls w and then hides the button.
     */
    override fun b0(
        isForLastNode: Boolean,
        isSubmitVisible: Boolean,
        isBackButtonVisible: Boolean
    ) {
        ViewUtils.show(binding.layoutSubmitAndBack)

        if (!isSubmitVisible && !isBackButtonVisible) {
            ViewHelper.u(binding.btnSubmit)
        } else {
            ViewHelper.w(binding.btnSubmit)
        }


        if (isForLastNode) {
            ViewUtils.show(binding.btnSubmit)
        } else {
            ViewUtils.hide(binding.btnSubmit)
        }
    }

    /**
     * Used by setupUi for steps flagged as creating no ticket.
     */
    private fun hideSubmitAndBack() {
        ViewUtils.show(binding.layoutSubmitAndBack)
        ViewHelper.u(binding.btnSubmit)
    }

    /**
     * The picker data and completion listener are stored before SupportFormHelper.m is called,
     * because uploadDocument and onUploadResult read them after the activity result arrives.
     */
    override fun y0(
        filePickupData: FilePickerDataForDocAndScreenshot,
        fileUploadCompleteListener: com.microsoft.clarity.dp.FileUploadCompleteListener
    ) {
        filePickerData = filePickupData
        fileUploadListener = fileUploadCompleteListener
        SupportFormHelper.m(this, filePickupData)
    }

    /**
     * Collects output from every SupportFormElement child. A visible element whose b() returns
     * false stops the submission with nothing sent. Unlike submitForm, hidden hideable fields
     * still add their output, an empty map is allowed, and the ticket id comes from the first
     * selected item. When keys repeat, a later child's value overwrites an earlier one.
     */
    private fun submitRelativeForm(endpoint: String, nodeId: Int, parentNodeId: Int) {
        val output: MutableMap<String, Any> = mutableMapOf()

        val count = binding.linearLayoutDynamicForm.childCount
        for (i in 0 until count) {
            val child = binding.linearLayoutDynamicForm.getChildAt(i)
            when (child) {
                is SupportFormElement<*> -> {
                    if ((child.visibility == View.VISIBLE) && !child.b()) {
                        return
                    }
                    val temp = child.output
                    if (temp != null) {
                        output += temp
                    }
                }

            }
        }

        // The endpoint is appended to the fixed support base path. The secondary ticket id is the
        // id of the category at selectedCategoryIndex.
        val url = "https://support-api.example/v1/app/${endpoint}"
        val secondaryTicketId =
            viewModel.getCategories()[viewModel.selectedCategoryIndex].id
        val ticketId =
            viewModel.getSelectedItems()[0].first?.ticketId ?: 0L
        val subCategoryId =
            viewModel.getSelectedItems()[0].first?.subCategoryId ?: 0
        val payload = com.microsoft.clarity.request.DynamicPostRequest(
            output,
            secondaryTicketId,
            subCategoryId,
            nodeId,
            parentNodeId,
            ticketId
        )

        // Results are handled with isVerifyNode false and no back navigation, so an error never
        // triggers the ticket refresh in handleTicketResource.
        viewModel.postDynamic(url, payload).observe(viewLifecycleOwner) {
            onRelativeFormResult(this@NextSupportFragment, url, it)
        }
    }

    /**
     * Builds the step's answer map from the form children and sends it with the method and URL of
     * the last selected item's node.
     */
    private fun submitForm() {
        val output: MutableMap<String, Any> = mutableMapOf()

        val count = binding.linearLayoutDynamicForm.childCount
        for (i in 0 until count) {
            val child = binding.linearLayoutDynamicForm.getChildAt(i)
            when (child) {
                is SupportFormElement<*> -> {
                    // hidden HideableSupportField and HideableSupportFieldGroup elements are left out of the submission
                    if ((child !is HideableSupportField && child !is HideableSupportFieldGroup) || child.visibility == View.VISIBLE) {
                        if ((child.visibility == View.VISIBLE) && !child.b()) {
                            return
                        }

                        val temp = child.output
                        if (temp != null) {
                            output += temp
                        }
                    }
                }

            }
        }

        // No request is made when every visible element passed but none produced output.
        if (output.isEmpty()) {
            showSnackbar("Please select input")
            return
        }

        // Node id, parent node id, URL, request type and ticket id come from the last selected
        // item. The subcategory comes from the first item, and the category from
        // selectedCategoryIndex.
        val positionToSubmit = viewModel.getSelectedItems().size - 1
        val data = viewModel.getSelectedItems()[positionToSubmit]
        // A missing request type defaults to GET. A value other than "POST" or "GET" leaves the
        // method without sending anything, and the loader is never shown.
        val method = data.second?.attributes?.value?.requestType ?: "GET"
        val url =
            "https://support-api.example/v1/app/${data.second?.attributes?.value?.url ?: ""}"
        val nodeId = data.second?.attributes?.value?.nodeId ?: 0
        val parentNodeId = data.second?.parentNodeId ?: 0
        val secondaryTicketId =
            viewModel.getCategories()[viewModel.selectedCategoryIndex].id
        val subCategoryId =
            viewModel.getSelectedItems()[0].first?.subCategoryId ?: 0
        val ticket = data.first?.ticketId ?: 0L

        // Computed from the collected output before sending, and passed to the result handler as
        // shouldNavigateBack.
        val hasVerificationInputs = viewModel.hasVerificationInputs(output)
        if (method == "POST") {
            val payload = com.microsoft.clarity.request.DynamicPostRequest(
                output,
                secondaryTicketId,
                subCategoryId,
                nodeId,
                parentNodeId,
                ticket
            )

            viewModel.postDynamic(url, payload).observe(viewLifecycleOwner) {
                onSubmitFormResult(this@NextSupportFragment, url, hasVerificationInputs, it)
            }
        } else if (method == "GET") {

            // For GET, the output map itself is handed to getDynamic, and the ids used in the POST
            // payload are not included.
            viewModel.getDynamic(url, output).observe(viewLifecycleOwner) {
                onGetFormResult(this@NextSupportFragment, url, hasVerificationInputs, it)

            }
        }


    }

    /**
     * A null server message is sent on as an empty string; the duplicate flag stays nullable.
     */
    private fun notifyTicketCreated(
        dialogMessage: String,
        message: String?,
        isDuplicateTicket: Boolean?,
        ticketId: Long
    ) {
        supportListener?.d(
            dialogMessage,
            message ?: "",
            isDuplicateTicket,
            ticketId
        )
    }

    /**
     * Tests the href against fixed substrings in order, and the first match wins. Returning true
     * means the link was handled natively; false makes w open it in the web view. Only the
     * "/passbook" test is case-sensitive.
     */
    private fun internalRedirection(href: String): Boolean {
        return when {
            href.contains("support-web/tickets/opentickets", ignoreCase = true) -> {
                supportListener?.f(null)
                return true
            }

            href.contains("seller/orders/details/", ignoreCase = true) -> {
                // Takes the digits at the very end of the href. Example:
                // ".../seller/orders/details/12345" gives "12345". A trailing slash or query
                // string gives no match, so false is returned and the link opens in the web view.
                val regex = "/(\\d+)$".toRegex()

                val match = try {
                    regex.find(href)
                } catch (ex: Exception) {
                    logException(ex)
                    null
                }
                val orderId: String? = match?.groupValues?.get(1)
                if (orderId.isNullOrBlank()) return false

                // The order screen receives the id, the "support" origin, and the full href as
                // intent data when it parses.
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("from", "support")
                intent.putExtra("order_id", orderId)
                try {
                    intent.data =
                        Uri.parse(href)
                } catch (ex: Exception) {
                    logException(ex)
                }
                startActivity(intent)
                return true
            }

            href.contains("/passbook") -> {
                val intent =
                    Intent(context, WalletAndPassbookActivity::class.java)
                intent.putExtra("move_to_passbook", true)
                intent.putExtra("source", "support")
                startActivity(intent)
                return true

            }

            href.contains("billing-credit-details", ignoreCase = true) -> {
                val intent =
                    Intent(requireContext(), WalletAndPassbookActivity::class.java)
                intent.putExtra("source", "support")
                startActivity(intent)
                return true
            }

            // The back press is issued first, and the weight reconciliation screen is then started
            // from this fragment's context.
            href.contains("billing-charge-details", ignoreCase = true) -> {
                this.activity?.onBackPressed()
                openWeightReconciliation(href)
                return true
            }

            href.contains("company-payment-type", ignoreCase = true) -> {
                val intent =
                    Intent(requireContext(), FeatureSettingActivity::class.java)
                intent.putExtra("navigatedFrom", "support")
                intent.putExtra("show_only_this_feature", "postpaid_remittance")
                startActivity(intent)
                return true
            }

            href.contains("billing-plan-details", ignoreCase = true) -> {
                startActivity(
                    Intent(
                        requireContext(),
                        UpgradePlansActivity::class.java
                    )
                )
                return true
            }

            href.contains("company-bank-details", ignoreCase = true) -> {
                startActivity(
                    Intent(
                        requireContext(),
                        BankAccountDetailsActivity::class.java
                    )
                )
                return true
            }

            href.contains("remittance-logs", ignoreCase = true) -> {
                startActivity(
                    Intent(
                        requireContext(),
                        CODReconciliationActivity::class.java
                    )
                )
                return true
            }

            href.contains("ndr-pending", ignoreCase = true) -> {
                ViewUtils.safeNavigate(
                    findNavController(),
                    SupportDirections.actionGlobalMoveToNDREscalations(10)
                )
                return true
            }

            // The second test already covers the first, so any href containing "kyc" in any case
            // opens the KYC screen unless an earlier test matched.
            href.contains("new-kyc", ignoreCase = true) || href.contains("kyc", ignoreCase = true) -> {
                startActivity(
                    Intent(
                        requireContext(),
                        KycActivity::class.java
                    )
                )
                return true
            }

            // The AWB comes from the querystring parameter, and a missing or blank value falls
            // back to the web view. True is returned as soon as the lookup starts, so the web view
            // is not opened even if the lookup fails.
            href.contains("seller/ndr/ndr-action-requested", ignoreCase = true) -> {
                val query = Uri.parse(href).getQueryParameter("querystring")
                if (query.isNullOrBlank()) return false
                showProgressDialogById(R.string.loading_text)
                viewModel.getOrderDetailByAwb(query, viewLifecycleOwner)
                    .observe(viewLifecycleOwner) {
                        // The progress dialog is dismissed on every emission. A null emission is
                        // ignored, and a reply without data shows the CommonMessages.a() toast
                        // instead of opening the escalation screen.
                        dismissProgressDialog()
                        if (it == null) return@observe

                        if (it.data == null) {
                            Toast.makeText(
                                this.context,
                                CommonMessages.a(),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@observe
                        }

                        // The escalation screen gets a compact order summary built from the reply,
                        // plus the escalation status from its meta block. Any of these may be
                        // null.
                        val intent = Intent(requireContext(), NDREscalationActivity::class.java)
                        intent.putExtra(
                            "order_detail", OrderDetailForNdrEscalation(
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

                return true
            }


            else -> return false
        }
    }

    /**
     * The search query parameter is passed even when absent (null). The flag for opening with new
     * discrepancies is always false here.
     */
    private fun openWeightReconciliation(href: String) {
        val search = Uri.parse(href).getQueryParameter("search")
        val intent = Intent(requireContext(), WeightReconciliationActivity::class.java)
        intent.putExtra("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES", false)
        intent.putExtra("SEARCH_DISCREPANCIES", search)
        requireContext().startActivity(intent)
    }

    /**
     * Both progress helpers do nothing when no upload request exists.
     */
    private fun showUploadProgress() {
        uploadRequest?.h()?.e()
    }

    private fun hideUploadProgress() {
        uploadRequest?.h()?.d()
    }

    /**
     * Runs only when both the picker's request and the upload reply are present. The reply's URL,
     * or an empty string, is passed to uploadRequest.h().a together with request.b().
     */
    private fun startUpload() {
        val request = uploadRequest
        val response = weightResponse
        if (request == null || response == null) return

        val presignedUrl = response.data?.url ?: ""
        request.h().a(presignedUrl, request.b())
    }

    /**
     * The picker's filter is fixed to application and text types. The caller's mimeType list is
     * stored only in the new upload request, which handleFilePicked later uses to check the
     * extension.
     */
    private fun launchFilePicker(
        endPoint: String,
        payload: String,
        filePickupTitle: String,
        uploadedFilePayloadKey: String,
        fileKey: String,
        nodeId: Int,
        parentNodeId: Int,
        mimeType: List<String>,
        callback: SupportFormElement<*>
    ) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("application/*", "text/*")
            )
        }
        this.uploadRequest = com.microsoft.clarity.tp.SupportFileUploadRequest(
            endPoint,
            payload,
            filePickupTitle,
            uploadedFilePayloadKey,
            fileKey,
            nodeId,
            parentNodeId,
            mimeType,
            callback,
            "",
        )
        // The result returns to onActivityResult with filePickerRequestCode, which routes it to
        // handleFilePicked.
        startActivityForResult(intent, filePickerRequestCode)
    }

    /**
     * The extension comes from the content resolver's MIME type for content URIs, and from the
     * path otherwise. The size is in KB. Uploading needs the extension to be in uploadRequest.d()
     * and the size to lie between e() and c() inclusive, each 0 when absent. Example: with e() 10
     * and c() 2048, a 3000 KB file gets the size message.
     */
    private fun handleFilePicked(fileUri: Uri) {
        val fileExtension: String? = if (fileUri.scheme.equals("content")) {
            MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(requireContext().contentResolver.getType(fileUri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(
                Uri.fromFile(File(fileUri.path ?: "")).toString()
            )
        }
        val fileSize =
            fileUri.getFileSizeInBytes(requireContext()) / 1024f // Size in KB

        if (!fileExtension.isNullOrBlank() && uploadRequest != null &&
            uploadRequest?.d()?.contains(fileExtension) == true
        ) {
            if (!(fileSize < (uploadRequest?.e() ?: 0)) && !(fileSize > (uploadRequest?.c() ?: 0))) {
                val s3BaseKey = fileUri
                    .getS3BaseKey(requireContext())
                val tempFile = File(
                    com.microsoft.clarity.mr.FileUriUtils.h(requireContext(), fileUri, false, fileExtension)
                )
                val fileName = tempFile.name

                // The S3 base key is written into the request before the parts are built, so f()
                // below can carry it.
                uploadRequest?.i(s3BaseKey)

                val requestFileBody = tempFile.toFileRequestBody("multipart/form-data")

                // The form field name comes from uploadRequest.a(), defaulting to "file", and the
                // copied temp file's name is sent as the file name.
                val image = MultipartBody.Part.createFormData(
                    uploadRequest?.a() ?: "file",
                    fileName,
                    requestFileBody
                )

                val mimeTypeRequest =
                    (uploadRequest?.g()).toTextRequestBody("multipart/form-data")

                val baseKeyRequest =
                    (uploadRequest?.f()).toTextRequestBody("multipart/form-data")

                // After the upload, onFileUploadResult stores the reply and calls startUpload.
                viewModel.uploadSheet(image, mimeTypeRequest, baseKeyRequest)
                    .observe(viewLifecycleOwner) {
                        onFileUploadResult(this@NextSupportFragment, it)
                    }
                return
            }
            showSnackbar(
                "File size must be between ${uploadRequest?.e() ?: 0} and ${uploadRequest?.c() ?: 0}"
            )
            return
        }

        // Reached when the extension is blank or not in the allowed list, or when no upload
        // request exists, in which case the list in the message is empty.
        showSnackbar(
            "File must be of type ${
                uploadRequest?.d()?.joinToString() ?: ""
            }"
        )
    }

    /**
     * Progress is shown while loading and hidden on every later status. Only a reply with success
     * true is stored and sent on to startUpload. Failed replies show showUploadError, and on error
     * statuses only while the fragment still has a view.
     */
    private fun onFileUploadResult(fragment: NextSupportFragment, resource: Resource<UploadResponse>?) {
        resource ?: return
        when (resource.status) {
            Resource.Status.LOADING -> fragment.showUploadProgress()
            Resource.Status.SUCCESS -> {
                fragment.hideUploadProgress()
                val response = resource.data
                val isSuccess = response != null && response.success
                if (isSuccess) {
                    fragment.weightResponse = response
                    fragment.startUpload()
                } else {
                    fragment.showUploadError(resource)
                }
            }

            Resource.Status.ERROR,
            Resource.Status.FAILURE -> {
                fragment.hideUploadProgress()
                if (fragment.isAdded && fragment.view != null) {
                    fragment.showUploadError(resource)
                }
            }

            else -> {
                fragment.hideUploadProgress()
                fragment.showSnackbar("Something went wrong")
            }
        }
    }

    /**
     * Uses the first non-blank of message, validationErrors.file, validationErrors.generalMessage
     * and the generic text. Example: a blank message and file "Invalid format" shows "Invalid
     * format".
     */
    private fun showUploadError(resource: Resource<UploadResponse>) {
        val response = resource.data
        val message = response?.message.orEmpty()
            .ifBlank {
                response?.validationErrors?.file.orEmpty()
            }
            .ifBlank {
                response?.validationErrors?.generalMessage.orEmpty()
            }.ifBlank {
                "Something went wrong"
            }
        showSnackbar(message)
    }

    /**
     * The three adapters only differ in flags. A relative submit is not a verify node and never
     * navigates back, while submit and GET results are verify nodes and navigate back when
     * verification inputs were present.
     */
    private fun onRelativeFormResult(
        support: NextSupportFragment,
        url: String,
        resource: Resource<com.microsoft.clarity.support.DynamicResponse>?,
    ) {
        support.handleTicketResource(
            resource = resource,
            isVerifyNode = false,
            endPoint = url,
            shouldNavigateBack = false
        )
    }

    private fun onSubmitFormResult(
        support: NextSupportFragment,
        url: String,
        hasVerificationInputs: Boolean,
        resource: Resource<com.microsoft.clarity.support.DynamicResponse>?,
    ) {
        support.handleTicketResource(
            resource = resource,
            isVerifyNode = true,
            endPoint = url,
            shouldNavigateBack = hasVerificationInputs
        )

    }

    private fun onGetFormResult(
        support: NextSupportFragment,
        url: String,
        hasVerificationInputs: Boolean,
        resource: Resource<com.microsoft.clarity.support.DynamicResponse>?,
    ) {
        support.handleTicketResource(
            resource = resource,
            isVerifyNode = true,
            endPoint = url,
            shouldNavigateBack = hasVerificationInputs
        )

    }

    /**
     * Handles every ticket request. Loading shows the button spinner. A successful reply either
     * reports a ticket, when response.b() is true, or records the reply as a new selected item.
     * After that, the node-verify endpoint opens the proceed dialog, and any other endpoint calls
     * onCancelClicked. Both success paths clear selectedNodeIds.
     */
    private fun handleTicketResource(
        resource: Resource<com.microsoft.clarity.support.DynamicResponse>?,
        isVerifyNode: Boolean,
        endPoint: String,
        shouldNavigateBack: Boolean,
    ) {
        resource ?: return
        when (resource.status) {
            Resource.Status.LOADING -> showSubmitLoader()
            Resource.Status.SUCCESS -> {
                val response = resource.data
                if (response != null && response.success) {
                    hideSubmitLoader()
                    if (response.b() == true) {
                        // Tickets are refreshed with both flags true before the listener is told,
                        // so the list is already reloading when the confirmation appears.
                        viewModel.refreshTickets(true, true)

                        // When response.a() is true, the already-exists text is shown; otherwise
                        // the new-ticket text, and the same flag is passed on as
                        // isDuplicateTicket.
                        val dialogMessage =
                            if (response.a() == true) {
                                getString(R.string.ticket_already_exist)
                            } else {
                                getString(R.string.new_ticket_created_successfully)
                            }
                        notifyTicketCreated(
                            dialogMessage,
                            message = response.message,
                            isDuplicateTicket = response.a(),
                            ticketId = response.ticketId,
                        )
                    } else {
                        viewModel.addSelectedItem(response)
                        // The endpoint string decides the path. Example: a URL ending in
                        // "get-node-verify" marks the node verified with the shouldNavigateBack
                        // value and shows the proceed dialog.
                        if (endPoint.contains("get-node-verify", ignoreCase = true)) {
                            viewModel.onNodeVerified(true, shouldNavigateBack)
                            showProceedDialog()
                        } else {
                            onCancelClicked()
                        }
                    }
                    selectedNodeIds.clear()
                } else {
                    hideSubmitLoader()
                    // Reply-level failures are parsed into validation errors and shown by
                    // priority: textArea first, then link, then generalMessage.
                    val validationErrors =
                        com.microsoft.clarity.xp.ApiPayloadParser.A(response?.validationErrors)
                    val message = if (!validationErrors.textArea.isNullOrBlank()) {
                        validationErrors.textArea!!
                    } else if (!validationErrors.link.isNullOrBlank()) {
                        validationErrors.link!!
                    } else {
                        validationErrors.generalMessage
                    }
                    showSnackbar(message)
                }
            }

            // Failed node verification is reported even when the view is gone. The ticket refresh
            // runs only when the step has no next step and the request came from a verify node,
            // and the snackbar needs the fragment attached.
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                if (endPoint.contains("get-node-verify", ignoreCase = true)) {
                    viewModel.onNodeVerified(false, shouldNavigateBack)
                }
                if (hasNextStep && isVerifyNode) {
                    viewModel.refreshTickets(false, true)
                }

                hideSubmitLoader()

                if (!isAdded || view == null) return
                showSnackbar(resource.data?.message ?: "Something went wrong")

            }

            else -> {
                hideSubmitLoader()
                showSnackbar("Something went wrong")
            }
        }

    }

    /**
     * Server-generated downloads go through handleDownloadResource, while S and Z already have a
     * URL and start the download directly.
     */
    override fun B0(url: String, payload: Any) {
        viewModel.downloadDynamic(url, payload)
            .observe(viewLifecycleOwner) { handleDownloadResource(it) }
    }

    override fun S(url: String) {
        downloadFile(url)
    }

    override fun Z(url: String) {
        downloadFile(url)
    }

    /**
     * A successful reply without a download URL shows its message, or the generic text, instead of
     * downloading.
     */
    private fun handleDownloadResource(resource: Resource<com.microsoft.clarity.support.DynamicDownloadResponse>?) {
        resource ?: return
        when (resource.status) {
            Resource.Status.LOADING -> {
            }

            Resource.Status.SUCCESS -> {
                if (resource.data?.downloadUrl.isNullOrBlank()) {
                    showSnackbar(resource.data?.message ?: "Something went wrong")
                } else {
                    downloadFile(resource.data?.downloadUrl ?: "")
                }
            }

            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                if (!isAdded || view == null) return
                showSnackbar(resource.data?.message ?: "Something went wrong")

            }

            else -> showSnackbar("Something went wrong")
        }
    }

    /**
     * Only the AWB is used, as the sheet title; the url argument is not passed on.
     */
    override fun f0(awb: String, url: String) {
        SupportWeightHistoryBottomSheetFragment().apply {
            setTitle(awb)
            show(this@NextSupportFragment.childFragmentManager, "WEIGHT_HISTORY")
        }
    }

    /**
     * The sheet reports nullable URLs, which are turned into empty strings so the caller always
     * receives a full Array<String>.
     */
    override fun L(
        weightEscalateReasons: JSONObject,
        submitListener: (Int, String, Array<String>) -> Unit,
    ) {
        SupportWeightEscalationBottomSheetFragment().apply {
            onSubmit = { index, remark, urls -> submitListener(index, remark, urls.map { it.orEmpty() }.toTypedArray()) }
            reasonsJson = weightEscalateReasons
            show(
                this@NextSupportFragment.childFragmentManager,
                "WEIGHT_ESCALATE"
            )
        }
    }

    /**
     * Reasons are read with optString, so non-string entries become their text form. The awb
     * argument is given to the sheet as the maximum quantity, and podFee as the maximum order
     * value.
     */
    override fun k(
        weightDiff: Int,
        reasonDropDown: JSONArray,
        submitListener: UploadDocAndScreenshotListener?,
        podDisputeDialogSubmitListener: PodDisputeSubmitListener,
        awb: Int,
        podFee: Double
    ) {

        // The list is built in JSON array order, so the dropdown keeps the server's order.
        val arrayList = arrayListOf<String>().apply {
            for (i in 0 until reasonDropDown.length()) {
                add(reasonDropDown.optString(i))
            }
        }
        SupportPODDisputeBottomFragment().apply {
            setPackageState(weightDiff)
            setFilePicker(submitListener)
            setSubmitListener(podDisputeDialogSubmitListener)
            setDisputeReasons(arrayList)
            setMaxQuantity(awb)
            setMaxOrderValue(podFee)
            show(
                this@NextSupportFragment.childFragmentManager,
                "POD_DISPUTE_DIALOG"
            )
        }
    }

    override fun C0(responseAttributeNodeId: Int, subNodesIdList: Set<Int>) {
        updateSubmitVisibility(responseAttributeNodeId, subNodesIdList)
    }

    /**
     * An empty set changes nothing. Otherwise the entry is stored and the union of all stored sets
     * decides visibility: children whose extraData.b() is in it go through ViewHelper.B, and all
     * others through T. Example: C0(5,{11,12}) then C0(6,{13}) gives {11,12,13}, so a child with
     * 12 gets B.
     */
    private fun updateSubmitVisibility(
        responseAttributeNodeId: Int,
        lastNodeId: Set<Int>
    ) {
        if (lastNodeId.isEmpty()) {
            return
        }

        // If already exists and same data, return
        if (selectedNodeIds.containsKey(responseAttributeNodeId) && selectedNodeIds[responseAttributeNodeId] == lastNodeId) return
        selectedNodeIds[responseAttributeNodeId] = lastNodeId

        val selectedNodeIds = mutableSetOf<Int>()
        // This local set shadows the field and holds the union of the sub-node ids across all
        // entries.
        selectedNodeIds.addAll(this@NextSupportFragment.selectedNodeIds.entries.flatMap { it.value })

        for (child in binding.linearLayoutDynamicForm.children) {
            val lastNodeIdTemp = (child as SupportFormElement<*>?)?.extraData?.b()
            if (lastNodeIdTemp in selectedNodeIds) {
                ViewHelper.B(child)
            } else {
                ViewHelper.T(child)
            }
        }

        // The submit button's tag is read as a node id. A missing tag becomes -1, which only
        // matches if -1 is in the union.
        val currentLastTempNodeId = binding.btnSubmit.tag as Int?
        if ((currentLastTempNodeId ?: -1) in selectedNodeIds) {
            ViewHelper.B(binding.btnSubmit)
        } else {
            ViewHelper.T(binding.btnSubmit)
        }
    }

    /**
     * The RTO CTA asks for a comment before requesting, unlike the plain confirm dialog used by N,
     * p and n.
     */
    override fun W(url: String, params: JSONObject, tableElement: TableElement, customData1: Int) {
        handleRtoCtaAlert(url, params, tableElement, customData1)
    }

    /**
     * The two request codes are checked separately. Cancelled results and results without a URI
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == filePickerRequestCode && resultCode == Activity.RESULT_OK) {
            data?.data?.let { uri ->
                handleFilePicked(uri)
            }
        }
        // result of the document picker opened from y0
        if (requestCode == 43241324 && resultCode == Activity.RESULT_OK) {
            data?.data?.let { fileUri ->
                uploadDocument(fileUri)
            }
        }
    }

    /**
     * Sends a document chosen through the y0 picker to the ticket-document upload, checked against
     * filePickerData. The type check runs only when mimeTypes is present. A null extension is
     * compared as the text "null", because toString is called on it.
     */
    private fun uploadDocument(fileUri: Uri) {
        val fileExtension: String? = if (fileUri.scheme.equals("content")) {
            MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(requireContext().contentResolver.getType(fileUri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(
                Uri.fromFile(File(fileUri.path ?: "")).toString()
            )
        }
        val fileSize =
            fileUri.getFileSizeInBytes(requireContext()) / 1024f // Size in KB

        val mimeTypes = filePickerData?.mimeTypes
        if (mimeTypes != null && !mimeTypes.containsString(fileExtension.toString())) {
            ViewUtils.showSnackBar(
                binding.root,
                "File must be of type ${filePickerData?.mimeTypes?.joinToString() ?: ""}"
            )
            return
        }
        val pickerData = filePickerData
        // The size limit is an upper bound only and is given in KB; the message shows it in MB, so
        // a maxSizeInKb of 5120 reads as "5.00 mb".
        if (pickerData != null && fileSize > pickerData.maxSizeInKb) {
            ViewUtils.showSnackBar(
                binding.root,
                "File size must be less than ${"%.2f".format((filePickerData?.maxSizeInKb ?: 0) / 1024f)} mb"
            )
            return
        }

        fileUri.getS3BaseKey(requireContext())
        // The type check does not prove an extension was found; a file whose extension does not
        // resolve is copied under its own name.
        val tempFile = File(
            com.microsoft.clarity.mr.FileUriUtils.h(requireContext(), fileUri, fileExtension == null, fileExtension ?: "")
        )

        // The part is always named "file", and the key name from filePickerData goes in a separate
        // text part.
        val requestFileBody = tempFile.toFileRequestBody("multipart/form-data")

        val image = MultipartBody.Part.createFormData(
            "file",
            tempFile.name,
            requestFileBody
        )

        val baseKeyRequest =
            (filePickerData?.fileKeyName)
                .toTextRequestBody("multipart/form-data")

        // The reply goes to onUploadResult, which hands the uploaded URL to fileUploadListener.
        viewModel.uploadUpdateTicketDocuments(image, baseKeyRequest)
            .observe(viewLifecycleOwner) {
                onUploadResult(this, it)
            }

    }

    /**
     * Loading shows a progress dialog with the upload text. On success, the listener is called
     * only when the data is an UploadResponse with success true and a non-null URL; a failed reply
     * toasts its message. Every other status dismisses the dialog and toasts the error message.
     */
    private fun onUploadResult(support: NextSupportFragment, it: Resource<*>) {
        when (it.status) {
            Resource.Status.LOADING -> {
                support.showCancelableProgressDialog("Uploading file...", false)
            }

            Resource.Status.SUCCESS -> {
                support.dismissProgressDialog()
                val data = it.data

                if (data is com.microsoft.clarity.support.UploadResponse) {
                    if (data.success) {
                        val filePath = data.data.url
                        if (filePath != null) {
                            support.fileUploadListener?.a(
                                filePath
                            )
                        }
                    } else {
                        Toast.makeText(
                            support.requireContext(),
                            data.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }

            else -> {
                support.dismissProgressDialog()
                Toast.makeText(
                    support.requireContext(),
                    it.error?.errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * The listener is kept only in a field, so an instance the system recreates through the
     * no-argument constructor starts with supportListener null.
     */
    companion object {
        fun newInstance(supportListener: SupportFormListener) = NextSupportFragment().apply {
            this.supportListener = supportListener
        }
    }


}
