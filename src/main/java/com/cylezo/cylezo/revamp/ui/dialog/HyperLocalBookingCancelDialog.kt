/*
 * A dialog fragment for choosing a booking cancellation reason from a list and submitting it, with
 * the text typed into k, to an OnReasonSubmitListener. The reason list lives in the companion
 * object, so it is shared by every instance. A fetch through the view model runs only while that
 * list is empty, and the list is filled once from cancelReasonLiveData. newInstance must run
 * before the dialog is shown, because it stores the listener and the preselected reason in
 * companion fields that onViewCreated and showReasonList read. After any choice or text change,
 * control m gets u or w depending on the selected reason and the text.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.sn.RowDividerItemDecoration
import com.microsoft.clarity.tn.DialogHyperLocalBookingCancelBinding
import com.microsoft.clarity.to.HyperLocalCancelReasonAdapter
import com.microsoft.clarity.xp.D
import com.microsoft.clarity.xp.u
import com.microsoft.clarity.xp.w
import com.cylezo.cylezo.R
import com.cylezo.cylezo.hyperlocal.api_models.response.BookingCancellationReasonData
import com.cylezo.cylezo.revamp.utility.ViewUtils.hideView
import com.cylezo.cylezo.revamp.utility.ViewUtils.show
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel

class HyperLocalBookingCancelDialog : HyperLocalBookingCancelDialogBase() {

    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private lateinit var binding: DialogHyperLocalBookingCancelBinding

    private val viewModel: HyperLocalHomePageViewModel by activityViewModels()

    private var selectedReason: BookingCancellationReasonData? = null

    companion object {
        // Kept static so loaded reasons are reused by later dialog instances
        private var reasonList: ArrayList<BookingCancellationReasonData> = arrayListOf()

        private var dialogListener: OnReasonSubmitListener? = null

        private var preselectedReason: BookingCancellationReasonData? = null

        /**
         * The arguments go into companion fields rather than the fragment's arguments, so each
         * call overwrites them for all instances.
         */
        fun newInstance(
            dialogListener: OnReasonSubmitListener,
            defPreselectedReason: BookingCancellationReasonData?
        ): HyperLocalBookingCancelDialog {
            this.dialogListener = dialogListener
            preselectedReason = defPreselectedReason
            return HyperLocalBookingCancelDialog()
        }
    }

    /**
     * This records the tapped reason and passes the activity to AppUtilities.r. For a reason with
     * isOtherReason true, it shows k and calls u on m while k's text is blank, or w otherwise. For
     * any other reason it hides k and calls w. For example, picking an "other" reason with nothing
     * typed gives u.
     */
    private val reasonClickListener = object : HyperLocalCancelReasonAdapter.a {
        override fun a(reasonData: BookingCancellationReasonData, i: Int, celledCell: Boolean) {
            selectedReason = reasonData
            activity?.let {
                AppUtilities.r(it)
            }
            if (selectedReason?.isOtherReason == true) {
                binding.k.show()
                if (binding.k.text.toString().isBlank()) {
                    binding.m.u()
                } else {
                    binding.m.w()
                }
            } else {
                binding.k.hideView()
                binding.m.w()
            }
        }
    }
    /**
     * The adapter starts empty and is filled with m from the shared list in onViewCreated and
     * showReasonList.
     */
    private val reasonAdapter = HyperLocalCancelReasonAdapter(arrayListOf(), reasonClickListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTransparentBgTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogHyperLocalBookingCancelBinding.c(LayoutInflater.from(context), container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the shared listener, so a submit from any instance after this point reaches
        // no listener.
        dialogListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onReasonsLoaded ignores emissions once the shared list holds items, so repeated or
        // replayed values are not appended.
        viewModel.cancelReasonLiveData.observe(
            viewLifecycleOwner,
            Observer { onReasonsLoaded(it) })

        binding.i.addItemDecoration(RowDividerItemDecoration(context?.let {
            ContextCompat.getDrawable(it, R.drawable.ondc_subcategory_divider)
        }))
        binding.i.adapter = reasonAdapter
        // The shared list may still be empty here; l is called with the preselected reason whether
        // or not items are present.
        reasonAdapter.m(reasonList)
        preselectedReason?.let { reasonAdapter.l(it) }

        binding.e.setSafeOnClickListener {
            dismiss()
        }
        binding.b_4.setSafeOnClickListener {
            dismiss()
        }
        // The listener is called only if a reason was selected, but the dialog dismisses either
        // way. The comment passed is k's text, which may be empty.
        binding.m.setSafeOnClickListener {
            val reason = binding.k.text.toString()
            selectedReason?.let {
                dialogListener?.onReasonSubmitted(it, reason)
            }
            dismiss()
        }
        binding.k.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (selectedReason == null) {
                    binding.m.u()
                } else {
                    // Every text change is also written into the selected reason's comment field.
                    // With no reason selected, m always gets u.
                    selectedReason?.comment = p0.toString()
                    if (selectedReason?.isOtherReason == true) {
                        if (p0.toString().isBlank()) {
                            binding.m.u()
                        } else {
                            binding.m.w()
                        }
                    } else {
                        binding.m.w()
                    }
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })

        // Control l retries the fetch, for example from the error state.
        binding.l.setSafeOnClickListener {
            fetchCancelReason()
        }

        // A later instance reuses the reasons already loaded and skips the network fetch.
        if (reasonList.isEmpty()) {
            fetchCancelReason()
        } else {
            showReasonList()
        }
    }

    private fun fetchCancelReason() {
        showLoadingState()
        // The callback decides from the shared list as it stands when the callback runs. If
        // nothing has filled the list by then, the error state is shown; otherwise the list is
        // shown.
        viewModel.fetchAndSaveBookingCancelReason(viewLifecycleOwner, {
            if (reasonList.isEmpty()) {
                showErrorState()
            } else {
                showReasonList()
            }
        }, false)
    }

    /**
     * Loading, error and list states each set j, d, n and g together. Loading shows n with its
     * shimmer running and hides j and g.
     */
    private fun showLoadingState() {
        binding.j.hideView()
        binding.d.D()
        binding.n.show()
        binding.n.startShimmer()
        binding.g.hideView()
    }

    private fun showErrorState() {
        binding.j.hideView()
        binding.d.D()
        binding.n.hideView()
        binding.n.stopShimmer()
        binding.g.show()
    }

    /**
     * A null list is ignored. A non-empty shared list means the reasons were already loaded, so
     * the new list is dropped.
     */
    private fun onReasonsLoaded(tmpList: ArrayList<BookingCancellationReasonData>?) {
        if (tmpList == null) return
        if (reasonList.isNotEmpty()) return
        reasonList.clear()
        reasonList.addAll(tmpList)
        showReasonList()
    }

    private fun showReasonList() {
        binding.j.show()
        binding.d.show()
        binding.n.hideView()
        binding.n.stopShimmer()
        binding.g.hideView()
        reasonAdapter.m(reasonList)
        // The result of l is used as a scroll position. With no preselected reason, or a negative
        // result, position is -1 and no scroll happens.
        val position: Int = preselectedReason?.let { reasonAdapter.l(it) } ?: -1
        if (position >= 0) {
            binding.i.smoothScrollToPosition(position)
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    interface OnReasonSubmitListener {
        /**
         * The comment is k's text at submit time, so it can be empty even for an "other" reason.
         */
        fun onReasonSubmitted(reason: BookingCancellationReasonData, comment: String?)
    }
}
