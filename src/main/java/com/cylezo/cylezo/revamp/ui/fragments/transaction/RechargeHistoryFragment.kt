/*
 * Shows a paged list of wallet recharge history with a date-range filter, backed by the
 * activity-scoped WalletViewModel. Once the filter dropdown has been laid out, the saved filter
 * index is applied to fromDate and toDate, and the fragment starts observing rechargeHistory,
 * handing each PagingData to pagingAdapter. Later filter picks, custom start and end picker
 * results, swipe-to-refresh and the retry button all go through loadTransactions, which sends the
 * current range to updateRechargeQuery. A single load-state listener on the adapter switches the
 * screen between the shimmer, list, error and no-transactions views, and onDestroyView detaches it
 * because the adapter outlives the view.
 */
package com.cylezo.cylezo.revamp.ui.fragments.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.microsoft.clarity.ep.DateFilterPickerDialog
import com.microsoft.clarity.qn.RechargeHistoryAdapter
import com.microsoft.clarity.tn.FragmentRechargeHistoryBinding
import com.microsoft.clarity.to.RetryLoadStateAdapter
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.DateHelper
import com.microsoft.clarity.zo.DropdownListPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.WalletViewModel
import java.util.HashMap

class RechargeHistoryFragment : RechargeHistoryInjectFragment() {

    companion object {
        /**
         * Takes no inputs; the arguments bundle is attached empty.
         */
        fun newInstance(): RechargeHistoryFragment {
            val fragment = RechargeHistoryFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Scoped to the activity, so the recharge query and its paged data are kept by the activity
     * rather than recreated with this fragment's view.
     */
    private val walletViewModel by activityViewModels<WalletViewModel>()
    /**
     * A fragment field that survives view recreation, which is why onDestroyView must unhook it
     * from the RecyclerView and remove the load-state listener.
     */
    private var pagingAdapter: RechargeHistoryAdapter = RechargeHistoryAdapter()

    /**
     * Committed date range sent to updateRechargeQuery; set from DateHelper.t for preset filters
     * or from the two pickers for a custom range.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * Holds the start picker's result until the end picker's callback runs, so fromDate and toDate
     * are replaced together rather than one at a time.
     */
    private var pendingFromDate = ""
    /**
     * Kept so the exact same lambda instance can be passed to removeLoadStateListener in
     * onDestroyView.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    // Binding views: c = transaction list, d = shimmer container, e = swipe container,
    // f = filter dropdown, b_4 = included error layout (c = error layout, d = image,
    // e = error message, f = retry button, b_4 = guideline)
    private var _binding: FragmentRechargeHistoryBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRechargeHistoryBinding.c(inflater, container, false)
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // recycleView Adapter
        binding.c.adapter = pagingAdapter
        // The footer wraps the list and retries failed page appends through pagingAdapter.retry().
        binding.c.adapter = pagingAdapter.withLoadStateFooter(
            footer = RetryLoadStateAdapter { pagingAdapter.retry() })

        // Registered before any data is submitted, so the first refresh's Loading state already
        // shows the shimmer.
        observeLoadState()
        binding.e.setOnRefreshListener {
            // The swipe spinner is stopped at once; any reload that follows is shown by the
            // load-state listener instead.
            binding.e.isRefreshing = false // Update the refresh state
            loadTransactions()
        }

        // retry button action
        binding.b_4.f.setSafeOnClickListener {
            loadTransactions()
        }

        binding.f.text = com.microsoft.clarity.xp.RechargeDateFilters.a()[selectedFilterIndex]
        // Posted so the dropdown has been measured; before layout its width would be zero, and the
        // popup and minWidth would use that.
        binding.f.post {
            val popupWidth = binding.f.width
            // Keeps the dropdown at least as wide as its popup when a shorter label is set later.
            binding.f.minWidth = popupWidth

            binding.f.setSafeOnClickListener {
                context?.let {
                    val adapter =
                        DropdownListPopup(
                            it,
                            popupWidth,
                            com.microsoft.clarity.xp.RechargeDateFilters.a(),
                            filterListener,
                        )
                    adapter.showAsDropDown(binding.f)
                }
            }

            // Index 3 is the custom range, whose dates come from the pickers rather than from
            // DateHelper.t, so only its label is rebuilt here.
            if (selectedFilterIndex != 3) {
                // The marker set around this call is what U's hasTag checks look for, letting the
                // initial filter restore skip loadTransactions and both analytics events.
                ViewUtils.setTagMarker(binding.f)
                filterListener.U(selectedFilterIndex)
                ViewUtils.clearTag(binding.f)

                // set the date range of the selected filter before observing the data
                val (f, t) =
                    DateHelper.t(selectedFilterIndex)
                fromDate = f
                toDate = t
            } else {
                binding.f.text = getString(
                    R.string.custom_date_filter_text,
                    DateHelper.M(fromDate),
                    DateHelper.M(toDate)
                )
            }

            // Called once per view, inside the post block, so observation begins only after
            // fromDate and toDate are set.
            observePagingData()

        }
    }

    private fun observeLoadState() {
        // Only refresh Loading and Error are handled directly; every other refresh state falls to
        // the append checks below.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    showShimmerLoading()
                }

                is LoadState.Error -> {
                    val message = try {
                        val source: LoadState.Error =
                            loadState.refresh as LoadState.Error
                        val errorMessage = source.error.message

                        // Matching is case-insensitive, so a message like "Failed to connect to
                        // server" becomes the internet-connection text; any other non-null message
                        // is shown as is, and a null one becomes "Something went wrong".
                        when {
                            errorMessage?.contains(
                                "unable to resolve host",
                                ignoreCase = true
                            ) == true -> "Please check your internet connection"

                            errorMessage?.contains(
                                "hostname",
                                ignoreCase = true
                            ) == true -> "Please check your internet connection"

                            errorMessage?.contains(
                                "failed to connect",
                                ignoreCase = true
                            ) == true -> "Please check your internet connection"

                            else -> errorMessage ?: "Something went wrong"
                        }

                    } catch (e: Exception) {
                        "Something went wrong"
                    }
                    // Refresh errors always offer the retry button.
                    showErrorState(message, true)
                }

                else -> {
                    // Handle other load states
                    when {
                        // Append errors leave the current screen as it is.
                        loadState.append is LoadState.Error -> {
                        }

                        // Only a finished append with zero items counts as empty; it shows the
                        // no-transactions message with its image and no retry button.
                        loadState.append is LoadState.NotLoading && (loadState.append as LoadState.NotLoading).endOfPaginationReached && pagingAdapter.itemCount < 1 -> {
                            showErrorState(getString(R.string.no_passbook_transactions), false)
                        }

                        else -> {
                            // Despite the name, this shows the list container and hides the
                            // shimmer and error layouts.
                            showEmptyLayout()
                        }
                    }
                }
            }
        }
        loadStateListener = listener
        pagingAdapter.addLoadStateListener(listener)
    }

    /**
     * Observes the paging data and submits it to the adapter lifecycle-aware.
     */
    private fun observePagingData() {
        // Bound to viewLifecycleOwner so the observer stops with the view; null emissions are
        // ignored.
        walletViewModel.rechargeHistory.observe(viewLifecycleOwner) { pagingData ->
            pagingData?.let { data ->
                pagingAdapter.submitData(viewLifecycleOwner.lifecycle, data)
            }
        }
    }

    // date picker dialog setup
    private val startDatePicker = DateFilterPickerDialog.I0(
        {
            // The end picker opens right after a start date is chosen, so a custom range is always
            // picked start-first.
            pendingFromDate = it
            showEndDatePicker(pendingFromDate, toDate)
        },
        null,
        DateHelper.E(fromDate)
    )

    private val endDatePicker = DateFilterPickerDialog.I0(
        {
            // fromDate changes only here, together with toDate, before the label is rebuilt and
            // the query is reloaded.
            fromDate = pendingFromDate
            toDate = it
            binding.f.text = getString(
                R.string.custom_date_filter_text,
                DateHelper.M(fromDate),
                DateHelper.M(toDate)
            )
            loadTransactions()
        },
        DateHelper.E(fromDate),
        DateHelper.E(toDate)

    )


    /**
     * Index 2 is the filter selected when the screen opens, and it indexes the label list returned
     * by com.microsoft.clarity.xp.RechargeDateFilters.a().
     */
    private var selectedFilterIndex = 2

    /**
     * Handles every filter pick, and also the initial restore run from onViewCreated.
     */
    private val filterListener = object : DropdownListPopup.b {
        override fun U(filterIndex: Int) {
            // Stored before any dates are picked, so choosing index 3 marks the filter as custom
            // even if no range is confirmed.
            selectedFilterIndex = filterIndex
            if (filterIndex == 3) {
                showStartDatePicker(fromDate, toDate)
            } else {
                binding.f.text = com.microsoft.clarity.xp.RechargeDateFilters.a()[filterIndex]
                val (f, t) = DateHelper.t(filterIndex)
                fromDate = f
                toDate = t

                if (!ViewUtils.hasTag(binding.f)) {
                    loadTransactions()
                }
            }

            // Both analytics events carry the filter label; picking index 3 logs the custom label
            // before any dates are chosen.
            if (!ViewUtils.hasTag(binding.f)) {
                val properties = HashMap<String, Any>()
                properties["filter"] = com.microsoft.clarity.xp.RechargeDateFilters.a()[filterIndex]
                (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
                    "view_transaction_history",
                    properties
                )

                val bundle = Bundle()
                bundle.putString("filter", com.microsoft.clarity.xp.RechargeDateFilters.a()[filterIndex])
                (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
                    "view_transaction_history",
                    bundle
                )
            }

        }

    }


    /**
     * Each call passes the current fromDate through DateHelper.E instead of relying on the value
     * given when the picker was built.
     */
    private fun showStartDatePicker(fromDate: String, toDate: String) {
        startDatePicker.K0(DateHelper.E(fromDate))
            .M0("Start Date").show(childFragmentManager, "start_date")
    }

    private fun showEndDatePicker(fromDate: String, toDate: String) {
        endDatePicker.L0(DateHelper.E(fromDate))
            .K0(DateHelper.E(toDate)).M0("End Date")
            .show(childFragmentManager, "end_date")

    }

    /**
     * The single entry point for reloading: it passes the committed range to the view model, which
     * owns the paging query.
     */
    private fun loadTransactions() {
        walletViewModel.updateRechargeQuery(
            from = fromDate,
            to = toDate,
        )
    }

    private fun showEmptyLayout() {
        binding.apply {
            ViewUtils.hideView(b_4.c)
            d.stopShimmer()
            ViewUtils.hideView(d)

            ViewUtils.show(e)
            ViewHelper.w(f)
        }


    }

    /**
     * With showRetry true, the retry button is shown and the image hidden; with false, the button
     * is hidden and the image is shown with no_transaction_bg_img and a guideline percent of 0.
     */
    private fun showErrorState(message: String?, showRetry: Boolean) {
        binding.apply {

            ViewUtils.hideView(e)
            d.stopShimmer()
            ViewUtils.hideView(d)

            b_4.apply {
                ViewUtils.show(c)
                e.text = message
                ViewUtils.show(e)
                if (showRetry) {
                    ViewUtils.show(f)
                    ViewUtils.hideView(d)
                } else {
                    ViewUtils.hideView(f)
                    ViewUtils.show(d)
                    b_4.setGuidelinePercent(0.0f)
                    d.setImageResource(R.drawable.no_transaction_bg_img)

                }


            }
            ViewHelper.w(f)
        }


    }

    private fun showShimmerLoading() {
        binding.apply {
            ViewUtils.hideView(e)
            ViewUtils.hideView(b_4.c)
            // The shimmer is started here and stopped by both showEmptyLayout and showErrorState,
            // so every non-loading state turns it off.
            d.startShimmer()
            ViewUtils.show(d)
            ViewHelper.u(f)
        }
    }

    /**
     * Views are released here while the fragment may live on, so the binding must not be used
     * after this; the load-state listener, which refers to the binding, is removed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadStateListener?.let { pagingAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        // Releases the view from pagingAdapter, which lives on with the fragment, so a destroyed
        // RecyclerView is not kept reachable through it.
        binding.c.adapter = null
        // Clear the binding reference to prevent memory leaks.
        _binding = null
    }
}
