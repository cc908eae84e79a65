/*
 * Shows a paged list of support tickets for one tab, open or closed, chosen by the fragmentType
 * argument. onCreate turns the arguments into a status filter and an optional id. onViewCreated
 * wires the refresh and retry controls, builds the paging adapter with a load-state footer,
 * watches filter and sort changes in the activity-scoped SupportViewModel, and starts a load. Each
 * load asks the view model for LiveData of paging data and hands it to the adapter, whose
 * load-state listener switches between shimmer, error, empty and list views. x0 takes row actions
 * and opens a call dialog, an update dialog, a history dialog or an image viewer.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import kotlinx.coroutines.launch
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.ViewImageActivity
import com.cylezo.cylezo.databinding.FragmentTicketsBinding
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.adapter.support.TicketsAdapter
import com.cylezo.cylezo.revamp.ui.dialog.CallAgentDialog
import com.cylezo.cylezo.revamp.ui.fragments.SupportContainerFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel
import com.microsoft.clarity.tickets.TicketItem
import androidx.paging.LoadState
import com.microsoft.clarity.qo.SupportFormListener
import com.microsoft.clarity.to.RetryLoadStateAdapter
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate

/**
 * Used for both open and closed ticket tabs:
 * - open: fragmentType = "openTicketsFragment"
 * - closed: fragmentType = "closedTicketsFragment"
 *
 * Create instance via:
 * TicketsFragment.create2(fragmentType, callback)
 */
class TicketsFragment : BaseFragment(R.layout.fragment_tickets),
    com.microsoft.clarity.qo.RowActionListener {

    /**
     * Compared with the two tab names to pick statusFilter, and also passed to the adapter.
     */
    private var fragmentType: String = ""
    /**
     * Read from "internalIdForSearch"; orEmpty makes it "" rather than null after onCreate, and it
     * is sent to the view model as freshDeskId.
     */
    private var internalId: String? = null
    /**
     * Becomes "open", "closed" or "", and is sent as showTicketType on every load.
     */
    private var statusFilter: String = ""

    /**
     * Created in initAdapter; every use goes through ?., so a call made before then does nothing.
     */
    private var ticketsAdapter: TicketsAdapter? = null
    /**
     * Comes from create2 or from the lookup in onCreate, and can still be null, so each call on it
     * uses ?.
     */
    private var supportListener: SupportFormListener? = null

    private val binding by ViewBindingPropertyDelegate(FragmentTicketsBinding::bind)
    /**
     * Scoped to the activity, so filter and sort values set by other screens of the same activity
     * reach this fragment's observers.
     */
    private val viewModel: SupportViewModel by activityViewModels()

    companion object Factory {
        // internalIdForSearch defaults to null; Bundle.getString with a default returns that
        // default for a null entry, so the fragment ends up with "".
        fun create2(
            fragmentType: String,
            supportListener: SupportFormListener,
            internalIdForSearch: String? = null
        ): TicketsFragment {
            val fragment = TicketsFragment()
            val bundle = Bundle().apply {
                putString("fragmentType", fragmentType)
                putString("internalIdForSearch", internalIdForSearch)
            }
            fragment.arguments = bundle
            // The listener is held only in this field, not in the arguments bundle; a fragment
            // recreated by the system takes it back in onCreate from the support home.
            fragment.supportListener = supportListener
            return fragment
        }
    }

    // ───────────────────────── Lifecycle ─────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated, the tab takes its listener back from the support home, which the pager's
        // tabs share a fragment manager with.
        if (supportListener == null) supportListener = parentFragmentManager.fragments
            .filterIsInstance<SupportContainerFragment>().firstOrNull()?.nextFormListener
        fragmentType = arguments?.getString(
            "fragmentType",
            ""
        ).orEmpty()
        internalId = arguments?.getString(
            "internalIdForSearch",
            ""
        ).orEmpty()
        // For example, "closedTicketsFragment" gives "closed", while any other value, including a
        // missing argument, gives "".
        statusFilter = when (fragmentType) {
            "openTicketsFragment" -> "open"
            "closedTicketsFragment" -> "closed"
            else -> ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initAdapter must run before loadTickets, because submitData goes through
        // ticketsAdapter?. and would be skipped while it is null. A LiveData that already holds a
        // non-null value calls back as soon as it is observed, so observeViewModel can start loads
        // too.
        initViews()
        initAdapter()
        observeViewModel()
        loadTickets()
    }

    /**
     * Matches the action by equality: the three R.id values for button clicks and the string
     * "OpenHistory"; any other action is ignored. The type of item depends on the action.
     */
    override fun x0(action: Any, item: Any) {
        when (action) {
            R.id.callSupportButton -> {
                // Records "open_ticket" as the call source in the view model; the dialog
                // separately gets source id 3.
                viewModel.setCallSupportSource("open_ticket")
                showCallAgentDialog(item as TicketItem, 3)
            }

            R.id.writeToUsButton -> {
                showUpdateTicket(item as TicketItem)
            }

            "OpenHistory" -> {
                showTicketHistory(item as TicketItem)
            }

            // For attachments, item is the list of image strings; the viewer gets an empty base
            // URL and starts at position 0, the first image.
            R.id.attachmentValue -> {
                val images = item as ArrayList<String>
                val intent = Intent(context, ViewImageActivity::class.java).apply {
                    putExtra(ViewImageActivity.Companion.baseUrlKey, "")
                    putExtra(ViewImageActivity.Companion.posKey, 0)
                    putStringArrayListExtra(ViewImageActivity.Companion.imageListKey, images)
                }
                // context is null when the fragment is detached, and then no activity starts.
                context?.startActivity(intent)
            }
        }
    }

    // ───────────────────────── Setup ─────────────────────────

    private fun initViews() {
        // A pull requests a fresh LiveData through loadTickets; the spinner stops when its first
        // paging data arrives.
        binding.swipeRefreshTickets.setOnRefreshListener {
            loadTickets()
        }

        binding.stateView.retryButton.setSafeOnClickListener {
            // The button's text acts as its mode. The error branch sets "Retry", which refreshes
            // the current paging source. The empty branch sets "Clear Filters", which calls the
            // listener's h, clears selections if a filter is on, and loads again.
            if (binding.stateView.retryButton.text == "Retry") {
                ticketsAdapter?.refresh()
            } else {
                supportListener?.h()
                if (viewModel.getIsFilterApplied().value == true) {
                    viewModel.clearAllSelections()
                }
                loadTickets()
            }
        }
    }

    private fun initAdapter() {
        ticketsAdapter = TicketsAdapter(
            requireContext(),
            fragmentType,
            this
        )

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The footer shows the append load state below the list, and its retry action reloads the
        // failed page.
        binding.recyclerView.adapter = ticketsAdapter?.withLoadStateFooter(
            RetryLoadStateAdapter { ticketsAdapter?.retry() }
        )

        // The branches are checked in order: refresh loading, refresh error, append error, end of
        // pages, then anything else. For example, a first load that returns no rows and reaches
        // the end of pages has itemCount 0 and shows the empty message.
        ticketsAdapter?.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                ViewUtils.hideView(binding.swipeRefreshTickets)
                ViewUtils.hideView(binding.stateView.errorTextView)
                ViewUtils.hideView(binding.stateView.noResultsTextView)
                ViewUtils.hideView(binding.stateView.retryButton)
                ViewUtils.show(binding.shimmerViewContainer)
            } else if (loadState.refresh is LoadState.Error) {
                val errorState = loadState.refresh as LoadState.Error
                val errorMsg = try {
                    when {
                        // The matching ignores case, so a message such as "Unable to resolve host
                        // ..." shows the connection hint. A null message fails all three checks
                        // and falls through to "Something went wrong".
                        errorState.error.message?.contains("unable to resolve host", true) == true ||
                                errorState.error.message?.contains("hostname", true) == true ||
                                errorState.error.message?.contains("failed to connect", true) == true ->
                            "Please check your internet connection"
                        else ->
                            errorState.error.message ?: "Something went wrong"
                    }
                } catch (e: Exception) {
                    "Something went wrong"
                }

                ViewUtils.hideView(binding.shimmerViewContainer)
                ViewUtils.hideView(binding.swipeRefreshTickets)
                ViewUtils.hideView(binding.stateView.noResultsTextView)
                ViewUtils.show(binding.stateView.errorTextView)
                binding.stateView.errorTextView.text = errorMsg

                // The click handler in initViews reads this text to choose the refresh path.
                binding.stateView.retryButton.text = "Retry"
                ViewUtils.show(binding.stateView.retryButton)

                showSnackbar(errorMsg)
            } else if (loadState.append is LoadState.Error) {

            } else if (loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                // Items already loaded keep the list visible even when no more pages remain.
                if ((ticketsAdapter?.itemCount ?: 0) < 1) {
                    ViewUtils.hideView(binding.shimmerViewContainer)
                    ViewUtils.hideView(binding.swipeRefreshTickets)
                    ViewUtils.hideView(binding.stateView.errorTextView)
                    binding.stateView.noResultsTextView.text =
                        "No data found\nPlease clear filter and search if applied and try again"
                    ViewUtils.show(binding.stateView.noResultsTextView)
                    // The clear-filter action is offered only while the view model reports a
                    // filter applied; otherwise the button is hidden.
                    if(viewModel.getIsFilterApplied().value==true) {
                        ViewUtils.show(binding.stateView.retryButton)
                        binding.stateView.retryButton.text = "Clear Filters"
                    }else{
                        ViewUtils.hideView(binding.stateView.retryButton)
                    }
                } else {
                    ViewUtils.hideView(binding.shimmerViewContainer)
                    ViewUtils.hideView(binding.stateView.errorTextView)
                    ViewUtils.hideView(binding.stateView.retryButton)
                    ViewUtils.hideView(binding.stateView.noResultsTextView)
                    ViewUtils.show(binding.swipeRefreshTickets)
                }
            } else {
                ViewUtils.hideView(binding.shimmerViewContainer)
                ViewUtils.hideView(binding.stateView.errorTextView)
                ViewUtils.hideView(binding.stateView.retryButton)
                ViewUtils.hideView(binding.stateView.noResultsTextView)
                ViewUtils.show(binding.swipeRefreshTickets)
            }
        }
    }

    // ───────────────────────── Data Loading ─────────────────────────

    private fun loadTickets(search: String = "") {
        // Each call observes whatever LiveData getTicketList returns, bound to the view's
        // lifecycle, so the observation ends when the view is destroyed.
        viewModel.getTicketList(
            showTicketType = statusFilter,
            freshDeskId = internalId ?: "",
            searchValue = search
        ).observe(viewLifecycleOwner) { pagingData ->
            lifecycleScope.launch {
                // Stops the pull-to-refresh spinner before the new data is passed to the adapter.
                binding.swipeRefreshTickets.isRefreshing = false
                // This overload takes the view lifecycle and does not suspend; the adapter drops
                // the previous generation when new paging data arrives.
                ticketsAdapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
            }
        }
    }

    private fun observeViewModel() {

        // Any non-null value triggers a reload; the value itself is not passed on, and the view
        // model supplies the filters.
        viewModel.getIsFilterApplied().observe(viewLifecycleOwner) { filters ->
            if (filters != null) {
                loadTickets()
            }
        }

        // The sort value is not used as the search text; loadTickets runs with its default "".
        viewModel.getSortLiveData().observe(viewLifecycleOwner) { search ->
            if (search != null) {
                loadTickets()
            }
        }
    }

    // ───────────────────────── Dialogs ─────────────────────────

    private fun showCallAgentDialog(item: TicketItem, source: Int) {
        // Uses the ticket's id. On success the dialog's result clears the row's loading flag,
        // redraws the row at item.position and passes the message to the listener's e. On failure
        // the same flag reset is followed by a toast.
        CallAgentDialog.Factory.create(
            callId = item.ticketId,
            sourceId = source,
            listener = object : CallAgentDialog.CallResultListener {
                override fun onResult(success: Boolean, message: String) {
                    if (success) {
                        item.callSupportLoading = false
                        ticketsAdapter?.notifyItemChanged(item.position)
                        supportListener?.e(message)
                    } else {
                        resetCallSupportState(item, message)
                    }
                }
            }
        ).show(
            childFragmentManager,
            CallAgentDialog.Factory::class.java.name
        )
    }

    // ───────────────────────── Helpers ─────────────────────────

    private fun showUpdateTicket(ticketItem: TicketItem) {
        // Shown on the activity's fragment manager, so the dialog is not a child of this tab.
        val updateTicketDialogFragment = UpdateTicketDialogFragment.newInstance()
        updateTicketDialogFragment.setTicketItem(ticketItem)
        updateTicketDialogFragment.show(
            requireActivity().supportFragmentManager,
            "UpdateTicketDialogFragment"
        )
    }

    private fun showTicketHistory(ticketItem: TicketItem) {
        // Passes on the current supportListener, which may be null.
        val ticketHistoryDialogFragment = TicketHistoryDialogFragment.newInstance(ticketItem, supportListener)
        ticketHistoryDialogFragment.show(
            requireActivity().supportFragmentManager,
            "UpdateTicketDialogFragment"
        )
    }

    /**
     * Redraws only the row at item.position, so that index must still match the item's place in
     * the adapter. requireContext throws if the fragment is detached when the result arrives.
     */
    private fun resetCallSupportState(item: TicketItem, message: String) {
        item.callSupportLoading = false
        ticketsAdapter?.notifyItemChanged(item.position)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
