/*
 * Shows a dialog that cannot be cancelled, builds a dynamic support form for the last selected
 * sub-category, and submits it as a GET or POST request. onViewCreated wires three click handlers
 * and then passes the form layout and this fragment's callbacks to SupportFormHelper.n. Form
 * callbacks drive updateSubNodeVisibility, which shows or hides form children, and startDownload.
 * submitForm merges each form element's output into one map and sends it through the
 * activity-scoped SupportViewModel. handleResource then routes the reply to dismissWithTicket,
 * closeAndNotify or a snackbar. The view model's selected-items list is shared state and must be
 * non-empty before the form is built or submitted.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.dp.SupportFileUploadField
import com.microsoft.clarity.dp.SupportHyperLinkClickListener
import com.microsoft.clarity.dp.UploadDownloadClickListener
import com.microsoft.clarity.dp.SupportFormElement
import com.microsoft.clarity.dp.SupportDialogElement
import com.microsoft.clarity.dp.SupportConfirmationTable
import com.microsoft.clarity.dp.ConfirmationDialogListener
import com.microsoft.clarity.request.DynamicPostRequest
import com.microsoft.clarity.mo.SupportCategory
import com.microsoft.clarity.support.DynamicResponse
import com.microsoft.clarity.mo.SupportCategoryAndNodeRedirection
import com.microsoft.clarity.qo.SupportFormListener
import com.microsoft.clarity.tn.DialogProceedBinding
import com.microsoft.clarity.tp.SupportFormHelper
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.FileDownloadHelper
import com.microsoft.clarity.xp.SnackbarHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.hasStoragePermission
import com.cylezo.cylezo.revamp.utility.showPermissionDialog
import com.cylezo.cylezo.revamp.utility.storagePermissions
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel

/**
 * Implements several listener interfaces so that `this` can be passed as several of
 * SupportFormHelper.n's callback arguments.
 */
class ProceedDialogFragment : BaseDialogFragment(), SupportHyperLinkClickListener, SupportFileUploadField.a,
    ConfirmationDialogListener {

    companion object {
        /**
         * The listener is kept only in a field, not in the arguments bundle. Every call on it is
         * null-safe, so with no listener those callbacks do nothing.
         */
        fun create(listener: SupportFormListener?): ProceedDialogFragment {
            return ProceedDialogFragment().apply {
                this.listener = listener
            }
        }
    }


    private lateinit var binding: DialogProceedBinding

    private var listener: SupportFormListener? = null

    private val viewModel: SupportViewModel by activityViewModels()
    /**
     * Maps a parent id to the sub-node id set last reported for it. The union of all these sets
     * decides which form children are visible, and the map is cleared after a successful submit.
     */
    private val selectedSubNodes = HashMap<Int, Set<Int>>()
    private val permissionRequestCode = 1001
    /**
     * Remembered so the download can start once the permission result arrives. It stays empty
     * until the first download request.
     */
    private var pendingDownloadUrl: String = ""


    /**
     * Of these overrides only S does anything; it hands the url to startDownload.
     */
    private val uploadCallback = object : UploadDownloadClickListener {
        override fun A(
            endPoint: String,
            uploadType: String,
            name: String,
            uploadedFilePayloadKey: String,
            fileKey: String,
            fileLimit: Int,
            sizeLimit: Int,
            mimeType: List<String>,
            v: SupportFormElement<*>
        ) = Unit

        override fun B0(url: String, payload: Any) = Unit
        override fun S(url: String) = startDownload(url)
        override fun Z(url: String) = Unit
    }


    /**
     * The file name is the text after the last '/', so ".../docs/report.pdf" gives "report.pdf".
     * With no slash, lastIndexOf returns -1, +1 gives 0, and the whole url is used.
     */
    private fun startDownload(url: String) {
        pendingDownloadUrl = url
        if (hasStoragePermission(requireActivity())) {
            FileDownloadHelper.a(
                requireActivity(), url,
                url.substring(url.lastIndexOf("/") + 1)
            )
            // The toast appears only when permission was already held; the download started from
            // onRequestPermissionsResult shows none.
            Toast.makeText(requireContext(), "Downloading", Toast.LENGTH_SHORT).show()
        } else {
            requestStoragePermission(storagePermissions(), permissionRequestCode)
        }
    }

    private fun requestStoragePermission(permissions: Array<String>, requestCode: Int) {
        if (shouldShowRequestPermissionRationale(permissions[0])) {
            requestPermissions(permissions, requestCode)
        } else {
            requestPermissions(permissions, requestCode)
        }
    }

    /**
     * Overrides nothing, so it relies entirely on the interface's default members.
     */
    private val noopCallback = object : SupportDialogElement.a {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog; only the explicit dismiss()
        // calls below close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, so any use of it before this line throws.
        binding = DialogProceedBinding.c(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // Any single grant is enough: a result of [DENIED, GRANTED] still starts the download
            // of pendingDownloadUrl.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                FileDownloadHelper.a(requireActivity(), pendingDownloadUrl, pendingDownloadUrl.substring(pendingDownloadUrl.lastIndexOf("/") + 1))
            } else {
                // Permission names are shortened to their last dot segment for the message, so
                // "android.permission.READ_EXTERNAL_STORAGE" becomes "READ_EXTERNAL_STORAGE".
                showPermissionDialog(
                    activity,
                    getString(R.string.permission_denied),
                    permissions.map { it }.toTypedArray(),
                    getString(
                        R.string.permission_denied_msg,
                        permissions.joinToString(", ") { it.split(".").last() }),
                    permissionRequestCode,
                    disableNotNow = true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        val params = dialog?.window?.attributes
        if (params != null) {
            // For example, a 1080 px wide screen gives a dialog 1026 px wide.
            params.width =
                (resources.displayMetrics.widthPixels * 0.95).toInt() // Set dialog width to 95% of screen
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The changed attributes are assigned back so that the window applies them.
            dialog?.window?.attributes = params
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding.c and binding.e behave the same and differ only in the logged label. Both
        // dismiss and clear the selected items.
        binding.c.setSafeOnClickListener {
            dismiss()
            viewModel.clearSelectedItems()
            viewModel.logCreateTicketStep2Popup("back")
        }

        binding.e.setSafeOnClickListener {
            dismiss()
            viewModel.clearSelectedItems()
            viewModel.logCreateTicketStep2Popup("close")
        }

        // Does not dismiss; the dialog closes only once handleResource sees a successful response.
        binding.d.setSafeOnClickListener {
            viewModel.logCreateTicketStep2Popup("proceed")
            submitForm()
        }


        // With no selected items the click handlers are wired, but no form is built.
        if (viewModel.getSelectedItems().isEmpty()) return
        // The last selected pair supplies the sub-category, which may be null.
        val pair = viewModel.getSelectedItems().last()
        val subCat = pair.first
        SupportFormHelper.n(
            subCat,
            requireContext(),
            viewModel,
            binding.d,
            null,
            binding.f,
            uploadCallback,
            this,
            null,
            null,
            this,
            null,
            null,
            noopCallback,
            true,
            confirmationListener,
            subCat?.noTicketFlag ?: false,
            null,
            this,
            null,
            null,
            null,
            null
        )
        // For no-ticket sub-categories the submit button is forced visible after the form is
        // built, overriding what SupportFormHelper.n set up.
        if (subCat?.noTicketFlag == true) updateSubmitButton()



    }
    /**
     * Uses the first selected item's ticketId, not the last one's, and 0L when it is null.
     * Property initializers run at construction, so this is set before onViewCreated passes it on.
     */
    private val confirmationListener = object : SupportConfirmationTable.a {
        override fun a() {
            viewModel.setCallSupportSource("confirmation_screen")
            listener?.a(viewModel.getSelectedItems()[0].first?.ticketId ?: 0L, 1)
        }
    }


    override fun t(supportCategoryAndNodeRedirection: SupportCategoryAndNodeRedirection) {
        // postValue delivers on the main thread later, so observers see it after the back press
        // below has been issued.
        viewModel.getDetailLiveData().postValue(supportCategoryAndNodeRedirection)
        activity?.onBackPressed()
    }

    override fun w(href: String) {
        // Always opens with an empty title.
        openWebView(url = href, title = "")
    }

    override fun y(
        relativeUrl: String,
        start: Int,
        end: Int
    ) {
    }

    private fun handleResource(resource: Resource<out DynamicResponse?>?) {
        if (resource == null) return
        when (resource.status) {
            // The success path never calls ViewHelper.w on these views, because it dismisses the
            // dialog instead.
            Resource.Status.LOADING -> {
                ViewHelper.u(binding.c)
                ViewHelper.u(binding.d)
            }

            Resource.Status.SUCCESS -> {
                val ticket = resource.data
                if (ticket != null && ticket.success) {
                    // ticket.b() chooses between clearing with addSelectedItem(null) and
                    // dismissWithTicket, or storing the ticket and calling closeAndNotify.
                    // ticket.a() picks the title and is passed on unchanged.
                    if (ticket.b() == true) {
                        viewModel.addSelectedItem(null)
                        dismissWithTicket(
                            if (ticket.a() == true) getString(R.string.ticket_already_exist) else getString(
                                R.string.new_ticket_created_successfully
                            ),
                            ticket.message,
                            ticket.a(),
                            ticket.ticketId
                        )

                    } else {
                        viewModel.addSelectedItem(ticket)
                        closeAndNotify()
                    }
                    selectedSubNodes.clear()

                } else {
                    ViewHelper.w(binding.c)
                    ViewHelper.w(binding.d)
                    // Skips the snackbar once the fragment is detached or its view is gone,
                    // because requireActivity would throw.
                    if (!isAdded || view == null) return

                    val parsedError = com.microsoft.clarity.xp.ApiPayloadParser.A(ticket?.validationErrors)
                    // Uses textArea unless blank, then link unless blank, then generalMessage. For
                    // example, textArea "  " with link "See help" yields "See help".
                    val message =
                        parsedError.textArea
                            ?.takeIf { it.isNotBlank() }
                            ?: parsedError.link?.takeIf { it.isNotBlank() }
                            ?: parsedError.generalMessage

                    SnackbarHelper.b(
                        requireActivity().findViewById(android.R.id.content), message
                    )
                }
            }

            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                // Takes the server message if the response carries one, otherwise uses the fixed
                // fallback text.
                val message = resource.data?.message
                    ?: "Something went wrong"
                ViewHelper.w(binding.c)
                ViewHelper.w(binding.d)


                if (!isAdded || view == null) return
                SnackbarHelper.b(
                    requireActivity().findViewById(android.R.id.content), message
                )

            }

            else -> {
                ViewHelper.w(binding.c)
                ViewHelper.w(binding.d)
                if (!isAdded || view == null) return
                SnackbarHelper.b(
                    requireActivity().findViewById(android.R.id.content), "Something went wrong"
                )
            }
        }
    }

    override fun z0(ticketId: String?) {
        // Forwards the id unchanged, even when it is null, and does not dismiss, unlike f below.
        listener?.f(ticketId)
    }

    override fun C0(parentId: Int, subNodesIdList: Set<Int>) {
        updateSubNodeVisibility(parentId, subNodesIdList)
    }

    override fun f(ticketId: String) {
        // Blank ids such as "" or "   " are ignored; the dialog stays open and the listener is not
        // called.
        if (ticketId.isNotBlank()) {
            dismiss()
            listener?.f(ticketId)
        }
    }

    private fun dismissWithTicket(
        title: String,
        msg: String?,
        isDuplicate: Boolean?,
        ticketId: Long
    ) {
        // Dismisses before notifying. A null message is sent as an empty string.
        dismiss()
        listener?.d(title, msg ?: "", isDuplicate, ticketId)
    }

    private fun closeAndNotify() {
        dismiss()
        listener?.c()
    }


    private fun updateSubmitButton() {
        ViewUtils.show2(binding.d)
        ViewHelper.u(binding.d)
    }

    private fun updateSubNodeVisibility(parentId: Int, subNodesIdList: Set<Int>) {
        // An empty set returns early, so that parent keeps its previous entry and visibility does
        // not change.
        if (subNodesIdList.isEmpty()) return

        // Only update if the subNodes have actually changed for the parent
        if (!selectedSubNodes.containsKey(parentId) || selectedSubNodes[parentId] != subNodesIdList) {
            // Update the subNodes for this parent
            selectedSubNodes[parentId] = subNodesIdList

            // Combine all subNodes from all parents
            val allSubNodes = mutableSetOf<Int>()
            // For example, {1→{10,11}, 2→{11,12}} gives {10,11,12}.
            for (subNodes in selectedSubNodes.values) {
                allSubNodes.addAll(subNodes)
            }

            // Toggle each child depending on whether its id is among the selected sub nodes
            val parentLayout = binding.f
            for (i in 0 until parentLayout.childCount) {
                val child = parentLayout.getChildAt(i)
                // Every child of binding.f must be a SupportFormElement (or null), or this cast
                // throws; submitForm instead skips other types with `is`.
                val extraData = (child as SupportFormElement<*>?)?.extraData
                // A null id is never in the set, so that child takes the ViewHelper.T branch.
                val childId = extraData?.b()
                if (childId in allSubNodes) {
                    ViewHelper.B(child)
                } else {
                    ViewHelper.T(child)
                }
            }

            // Same check for the submit button, whose id is kept in its tag
            val submitButtonId = (binding.d.tag as Int?) ?: -1
            if (submitButtonId in allSubNodes) {
                ViewHelper.B(binding.d)
            } else {
                ViewHelper.T(binding.d)
            }
        }
    }

    private fun submitForm() {
        if (viewModel.getSelectedItems().isEmpty()) return
        val subCategory = viewModel.getSelectedItems().last().first
        // Returns silently when the last pair has no node, so pressing proceed then does nothing.
        val node = viewModel.getSelectedItems().last().second ?: return
        if (subCategory != null) {
            // selectedCategoryIndex is assumed to point at a b in getCategories(); any other type fails the cast.
            val nodeId = (viewModel.getCategories()[viewModel.selectedCategoryIndex] as SupportCategory).id
            val parentSeqNumber = subCategory.ticketId
            val transactionId =
                viewModel.getSelectedItems()[0].first?.subCategoryId ?: 0
            val parentNodeId = node.parentNodeId
            val currentNodeId = node.attributes.value.nodeId
            val dynamicData = mutableMapOf<String, Any>()
            val formLayout = binding.f
            // Outputs are merged with putAll, so on a duplicate key the later child wins: {a=1}
            // followed by {a=2} leaves a=2.
            for (i in 0 until formLayout.childCount) {
                val child = formLayout.getChildAt(i)
                if (child is SupportFormElement<*>) {
                    val output = child.output
                    if (output != null) {
                        dynamicData.putAll(output)
                    }
                }
            }
            val type = node.attributes.value.requestType
            val projectUrl = node.attributes.value.url
            // The node's url attribute is appended to the fixed base with no separator added.
            val url = "https://support-api.example/v1/app/" + projectUrl
            // The match is case-sensitive; "post" or any other value sends nothing and gives no
            // feedback.
            when (type) {
                "POST" -> {
                    val reqBody = DynamicPostRequest(
                        dynamicData,
                        nodeId,
                        transactionId,
                        currentNodeId,
                        parentNodeId,
                        parentSeqNumber
                    )
                    // Each proceed press starts a new request and adds its own observer, bound to
                    // the view lifecycle.
                    viewModel.postDynamic(url, reqBody).observe(viewLifecycleOwner) { resource ->
                        handleResource(resource)
                    }
                }

                "GET" -> {
                    viewModel.getDynamic(url, dynamicData).observe(viewLifecycleOwner) { resource ->
                        handleResource(resource)
                    }
                }

                else -> {}
            }
        }
    }

}
