/*
 * Shows the paged reply history of one support ticket in a full-height bottom sheet that cannot be
 * dragged, and opens or fetches the attachments in it. newInstance sets the ticket and a listener
 * before showing. onViewCreated then builds the paging adapter, subscribes to the view model's
 * history stream and wires the close button, in that order, so the adapter exists before any page
 * arrives. A load-state listener switches between the placeholder in binding.o, the list, an empty
 * state and an error state. Row taps reach x0, which keeps a file URL in pendingFileUrl while
 * storage permission is requested.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.support.DownloadResponse
import com.microsoft.clarity.tickets.TicketItem
import com.microsoft.clarity.qo.RowActionListener
import com.microsoft.clarity.qo.SupportFormListener
import com.microsoft.clarity.tn.DialogTicketHistoryBinding
import com.microsoft.clarity.to.RetryLoadStateAdapter
import com.microsoft.clarity.xp.b
import com.microsoft.clarity.yo.TicketHistoryAdapter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.ViewImageActivity
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.hasStoragePermission
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.storagePermissions
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel

class TicketHistoryDialogFragment : BaseBottomSheetDialogFragment(), RowActionListener {

    companion object {
        /**
         * The ticket and listener go straight into fields; ticketItem feeds the title, the history
         * request and the document request.
         */
        fun newInstance(ticketItem: TicketItem, callback: SupportFormListener?): TicketHistoryDialogFragment {
            return TicketHistoryDialogFragment().apply {
                this.ticketItem = ticketItem
                this.callback = callback
            }
        }
    }

    private lateinit var binding: DialogTicketHistoryBinding
    private var ticketItem: TicketItem? = null
    private var pagingAdapter: TicketHistoryAdapter? = null
    private var callback: SupportFormListener? = null

    /**
     * activityViewModels shares one SupportViewModel between this sheet and its host activity.
     */
    private val viewModel: SupportViewModel by activityViewModels()

    override fun isExtendedBottomSheet(): Boolean {
        return true
    }

    private fun hideEmptyState() {
        ViewUtils.hideView(binding.e)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet behaviour is set once the dialog is shown; configureBottomSheet uses !! on the
        // sheet container, so it throws if that view is not found.
        dialog.setOnShowListener {
            configureBottomSheet(dialog)
        }
        return dialog
    }

    private fun configureBottomSheet(dialog: BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Expanded, not hideable and not draggable, the sheet cannot be swiped away, and
        // skipCollapsed stops it from resting in the collapsed state.
        BottomSheetBehavior.from(bottomSheet!!).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = false
            isDraggable = false
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTicketHistoryBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds the attachment URL across the permission round trip; it is cleared only on the path
     * that has permission at once.
     */
    private var pendingFileUrl = ""
    private val permissionRequestCode = 1001
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == this.permissionRequestCode) {
            // Only a result with exactly one entry that is granted continues with the pending URL;
            // a denial or a result with two entries takes the else branch.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                b(requireContext(), pendingFileUrl)
            } else {
                b(binding.root, getString(R.string.write_storage_permission_denied))
            }
        }
    }

    private fun adjustBottomSheetPeek(view: View, bottomSheet: View) {
        // Throws ClassCastException if the fragment view's parent is not laid out by a
        // CoordinatorLayout with a BottomSheetBehavior.
        val bottomSheetBehavior = ((view.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>
        bottomSheetBehavior.peekHeight = view.measuredHeight
        (bottomSheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet: View = it.findViewById(R.id.design_bottom_sheet)
            // Forcing MATCH_PARENT makes the sheet fill the screen; the post runs after layout, so
            // measuredHeight is already set when the peek height is copied from it.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val fragmentView = view
            fragmentView?.post {
                adjustBottomSheetPeek(fragmentView, bottomSheet)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.p.text = getString(R.string.history_for_ticket_id, ticketItem?.freshdeskId)
        // The adapter must exist before observeTickets submits data, since submitPagingData does
        // nothing while pagingAdapter is null.
        initAdapter()
        observeTickets()
        initCloseButton()
    }

    private fun initCloseButton() {
        binding.c.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun initAdapter() {
        pagingAdapter = TicketHistoryAdapter(requireContext(), this)
        binding.n.addItemDecoration(com.microsoft.clarity.sn.BottomSpaceItemDecoration(50))
        // The footer follows the append load state, and its retry re-runs the failed page load
        // through the same adapter.
        binding.n.adapter = pagingAdapter?.withLoadStateFooter(RetryLoadStateAdapter { pagingAdapter?.retry() })
        pagingAdapter?.addLoadStateListener { loadState ->
            val refresh = loadState.refresh
            val append = loadState.append
            // Refresh is checked first, so a first load or a failed first load wins over whatever
            // the append state says.
            if (refresh is LoadState.Loading) {
                showShimmer()
            } else if (refresh is LoadState.Error) {
                // The message is matched without case; for example "Unable to resolve host ..."
                // becomes the connection hint, and a null message keeps "Something went wrong".
                var errorMessage = "Something went wrong"
                try {
                    errorMessage = if (refresh.error.message?.contains("unable to resolve host", ignoreCase = true) == true) {
                        "Please check your internet connection"
                    } else if (refresh.error.message?.contains("hostname", ignoreCase = true) == true) {
                        "Please check your internet connection"
                    } else if (refresh.error.message?.contains("failed to connect", ignoreCase = true) == true) {
                        "Please check your internet connection"
                    } else refresh.error.message ?: errorMessage
                } catch (e: Exception) {
                }

                showEmptyOrErrorState(
                    errorMessage,
                    "Retry",
                    true
                )

                binding.o.stopShimmer()
                ViewUtils.hideView(binding.o)
                ViewUtils.hideView(binding.n)
            } else if (append !is LoadState.Error) {
                // Nothing more to load and nothing loaded: show the empty state
                if (append is LoadState.NotLoading && append.endOfPaginationReached && (pagingAdapter?.itemCount ?: 0) < 1) {
                    binding.o.stopShimmer()
                    ViewUtils.hideView(binding.o)
                    ViewUtils.hideView(binding.n)
                    showEmptyOrErrorState(
                        getString(R.string.not_raised_any_ticket_yet),
                        getString(R.string.raise_a_ticket),
                        false
                    )
                    // Returning here keeps the list hidden and the empty state up.
                    return@addLoadStateListener
                }
                // Reached when items exist or more pages may follow; while append is an Error, no
                // branch runs, so the list stays as it was and only the footer reacts.
                ViewUtils.showView(binding.n)
                binding.o.stopShimmer()
                ViewUtils.hideView(binding.o)
                hideEmptyState()
            }

        }
    }

    private fun observeTickets() {
        // Without a ticket, the request uses id 0L with null type and lookup id.
        viewModel.getTicketHistory(ticketItem?.ticketId ?: 0L, ticketItem?.ticketType, ticketItem?.lookupId)
            .observe(viewLifecycleOwner) { pagingData ->
                submitPagingData(pagingData)
            }
    }

    private fun submitPagingData(pagingData: PagingData<com.microsoft.clarity.tickets.TicketHistoryItem>) {
        // Binding submitData to the view lifecycle stops paging work when the view is destroyed.
        pagingAdapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }

    private fun requestStoragePermission(permissions: Array<String>, requestCode: Int) {
        if (shouldShowRequestPermissionRationale(permissions[0])) {
            requestPermissions(permissions, requestCode)
        } else {
            requestPermissions(permissions, requestCode)
        }
    }

    private fun showShimmer() {
        hideEmptyState()
        ViewUtils.showView(binding.o)
        binding.o.startShimmer()
    }

    /**
     * Used by the empty state's action: the sheet closes first, then g is called on the listener
     * if one was given.
     */
    private fun dismissAndNotify() {
        dismiss()
        callback?.g()
    }

    /**
     * One layout serves both states; isError picks the image and whether the action retries paging
     * or closes the sheet.
     */
    private fun showEmptyOrErrorState(title: String, actionText: String, isError: Boolean) {
        ViewUtils.showView(binding.e)
        binding.o.stopShimmer()
        ViewUtils.hideView(binding.o)
        ViewUtils.hideView(binding.n)
        binding.f.text = title
        val requestOptions = RequestOptions().fitCenter()
        ViewUtils.showView(binding.b)
        binding.b.text = actionText
        if (isError) {
            Glide.with(binding.d)
                .load(R.drawable.ic_generic_error)
                .apply(requestOptions)
                .into(binding.d)
            // Retry re-runs the failed load, and the load-state listener then shows the shimmer
            // again.
            binding.b.setSafeOnClickListener { pagingAdapter?.retry() }
        } else {
            Glide.with(binding.d)
                .load(R.drawable.no_invoices)
                .apply(requestOptions)
                .into(binding.d)
            binding.b.setSafeOnClickListener { dismissAndNotify() }
        }
    }

    /**
     * Actions are view ids. For attachments the item must be a Pair of a position Int and an
     * ArrayList of String URLs; any other shape throws on the casts, and an unknown action does
     * nothing.
     */
    override fun x0(action: Any, item: Any) {
        when {
            action == R.id.attachmentValue2 -> {
                val pair = item as Pair<*, *>
                val pos = pair.first as Int
                val attachmentsList = pair.second as ArrayList<*>
                if (attachmentsList.isEmpty()) return
                val firstValue = attachmentsList[pos] as String
                if (firstValue.isBlank()) return
                // Example: with [x, y, z], position 2, and only x and z passing isImageUrl,
                // imageList is [x, z] and the viewer opens at index 1.
                if (with(Helper) { firstValue.isImageUrl() }) {
                    val imageList = ArrayList<String>()
                    for (file in attachmentsList) {
                        val url = file as String
                        if (with(Helper) { url.isImageUrl() }) imageList.add(url)
                    }
                    if (imageList.isEmpty()) return
                    val accumulatedList = ArrayList<String>()
                    accumulatedList.addAll(imageList)
                    // indexOf gives the first match, so a URL listed twice opens at its first
                    // position.
                    val startingIndex = accumulatedList.indexOf(firstValue)
                    val intent = Intent(context, ViewImageActivity::class.java)
                    intent.putExtra(ViewImageActivity.baseUrlKey, "")
                    intent.putExtra(ViewImageActivity.posKey, startingIndex)
                    intent.putStringArrayListExtra(ViewImageActivity.imageListKey, accumulatedList)
                    context?.startActivity(intent)
                } else {
                    try {
                        // With no app to handle ACTION_VIEW, startActivity throws and the catch
                        // falls back to fetching the file; a null context silently skips the
                        // launch.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(firstValue))
                        context?.startActivity(intent)
                    } catch (e: Exception) {
                        e.ignoreException()
                        pendingFileUrl = firstValue
                        // With permission the file is fetched now and the pending URL cleared;
                        // without it the URL stays pending for onRequestPermissionsResult.
                        if (requireActivity().hasStoragePermission()) {
                            Toast.makeText(requireContext(), getString(R.string.downloading), Toast.LENGTH_LONG).show()
                            b(requireActivity(), pendingFileUrl)
                            pendingFileUrl = ""
                        } else {
                            requestStoragePermission(storagePermissions(), permissionRequestCode)
                        }
                    }
                }
            }

            action == R.id.listOfDataSharedKeyValue -> {
                // The progress message stays up until handleDownloadResult sees a final status.
                showProgressMessageWithFlag(getString(R.string.downloading), false)
                viewModel.getTicketDocDownloadUrl(ticketItem.toString())
                    .observe(viewLifecycleOwner) { response ->
                        handleDownloadResult(response)
                    }
            }
        }
    }

    /**
     * Any status other than SUCCESS, ERROR or FAILURE is ignored, so the progress message stays
     * shown until a later emission.
     */
    private fun handleDownloadResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                dismissProgress()
                // Null data or a null url gives an empty string.
                val url = (resource.data as DownloadResponse?)?.url ?: ""
                b(requireContext(), url)
                b(requireActivity().findViewById<View>(android.R.id.content), "File downloaded")
            }

            Resource.Status.ERROR -> {
                dismissProgress()
                // ERROR and FAILURE behave the same: the response message if present, otherwise
                // "Something went wrong", shown against the activity's content view.
                b(requireActivity().findViewById<View>(android.R.id.content), (resource.data as DownloadResponse?)?.message ?: "Something went wrong")
            }

            Resource.Status.FAILURE -> {
                dismissProgress()
                b(requireActivity().findViewById<View>(android.R.id.content), (resource.data as DownloadResponse?)?.message ?: "Something went wrong")
            }

            else -> {}
        }
    }
}
