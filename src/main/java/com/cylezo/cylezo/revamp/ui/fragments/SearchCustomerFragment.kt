/*
 * Lets the user search a paged customer list and pick one, shown either as a bottom-anchored
 * dialog sized to 95% of the screen or as a navigation destination. Each text change restarts a
 * 600 ms timer; when it finishes, performSearch hands the trimmed query to SearchCustomerViewModel
 * as a filter. Paged results are collected into SearchCustomerAdapter, and a load-state listener
 * switches the loading, error, retry and empty-result views. Choosing a real customer row stores
 * it in the activity-scoped CreateOrderViewModel and closes the screen.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import androidx.paging.LoadState
import com.microsoft.clarity.qo.RowActionListener
import com.microsoft.clarity.to.RetryLoadStateAdapter
import com.microsoft.clarity.to.SearchCustomerAdapter
import com.microsoft.clarity.tn.FragmentSearchCustomerBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.revamp.viewmodels.SearchCustomerViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class SearchCustomerFragment : SearchCustomerHiltDialogFragment(), RowActionListener, TextWatcher {
    private lateinit var binding: FragmentSearchCustomerBinding
    private lateinit var layoutManager: LinearLayoutManager
    private var debounceTimer: CountDownTimer? = null
    /**
     * Scoped to the activity, so the chosen customer stays readable by other fragments of that
     * activity after this one closes.
     */
    private val createOrderViewModel: CreateOrderViewModel by activityViewModels()
    private val searchCustomerViewModel: SearchCustomerViewModel by viewModels()
    /**
     * Built with this fragment as its RowActionListener, so row taps come back to x0.
     */
    private val customerAdapter = SearchCustomerAdapter(this)
    /**
     * Holds the last debounced query even when it is too short to filter, because the empty-result
     * message reads it.
     */
    private var query = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SearchTheme)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // binding is lateinit and set only here, so every method that reads it must run after
        // onCreateView.
        binding = FragmentSearchCustomerBinding.c(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun collectCustomers() {
        // Collection pauses while the view lifecycle is below STARTED; collectLatest drops an
        // unfinished submitData when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            searchCustomerViewModel.customers.collectLatest {
                customerAdapter.submitData(it)
            }
        }
    }

    /**
     * itemAction is ignored because the only branch is else.
     */
    override fun x0(itemAction: Any, item: Any) {
        when (itemAction) {
            else -> {
                // Rows whose id is "recent" or "divider" are skipped, as is any item that is not
                // CustomerListData.
                if (item is CustomerListData && item.id != "recent" && item.id != "divider") {
                    createOrderViewModel.setSelectedCustomer(item)
                    hideKeyboard(binding.f)
                    // Dismisses when shown as a dialog, otherwise pops the navigation back stack.
                    if (showsDialog) dismiss() else findNavController().navigateUp()
                }
            }
        }
    }

    private fun performSearch(query: String) {
        this.query = query
        // Only three or more characters, or an empty query, reach the view model; for example "ab"
        // is stored in query but leaves the previous filter in place.
        if (query.length > 2 || query.isEmpty()) {
            searchCustomerViewModel.setFilter(query)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        addSearchTextWatcher()
        setUpClickListeners()
        collectCustomers()
        requestSearchFocus()
    }

    private fun setUpClickListeners() {
        binding.c.setOnClickListener {
            hideKeyboard(binding.f)
            if (showsDialog) dismiss() else findNavController().navigateUp()
        }

        binding.h.f.setSafeOnClickListener {
            customerAdapter.refresh()
        }
    }

    fun hideKeyboard(view: View) {
        val imm: InputMethodManager =
            view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun requestSearchFocus() {
        binding.f.requestFocus()
    }

    private fun addSearchTextWatcher() {
        binding.f.addTextChangedListener(this)
    }

    private fun setUpRecyclerView() {
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.e.layoutManager = layoutManager
        // The footer's retry callback re-attempts the failed page load through the adapter.
        binding.e.adapter = customerAdapter.withLoadStateFooter(RetryLoadStateAdapter {
            customerAdapter.retry()
        })

        // Loading and error views show only while the adapter holds no items, so rows already
        // loaded stay visible during a refresh or an error.
        customerAdapter.addLoadStateListener { loadState ->
            binding.h.e.isVisible =
                loadState.refresh is LoadState.Loading && customerAdapter.itemCount < 1
            binding.h.c.isVisible =
                loadState.refresh is LoadState.Error && customerAdapter.itemCount < 1
            binding.h.f.isVisible =
                loadState.refresh is LoadState.Error && customerAdapter.itemCount < 1

            // The empty message needs a finished refresh, the end of pagination and zero items;
            // with a nonempty query the message includes it.
            if (loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && customerAdapter.itemCount < 1) {
                binding.h.d.isVisible = true
                if (query.isEmpty()) {
                    binding.h.d.text = getString(R.string.no_results_found)
                } else {
                    binding.h.d.text = getString(R.string.no_search_results_query, query)
                }
            } else {
                binding.h.d.isVisible = false
            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {
        debounceTimer?.cancel()
        // Each change cancels the pending timer and starts a new one, so typing "abc" quickly runs
        // a single search for "abc".
        debounceTimer = object : CountDownTimer(600, 1000) {
            override fun onTick(p0: Long) {}
            override fun onFinish() {
                // The trim runs before the length check, so "  ab " becomes "ab" and is too short
                // to filter.
                performSearch(p0.toString().trim())
            }
        }.start()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Only runs when a dialog exists; a 1080 px wide screen gives a width of 1026 px.
            val width = (resources.displayMetrics.widthPixels * .95).toInt()
            val height = (resources.displayMetrics.heightPixels * .95).toInt()
            dialog.window?.setLayout(width, height)
        }
    }
}
