/*
 * Shows a paged, searchable list of pickup addresses in which each address can be switched active
 * or inactive, edited or added. Paging data comes from the view model's LiveData and is submitted
 * to the adapter. The adapter's load states then decide which of the progress bar, error text,
 * empty text, retry button and list the shared state view shows. The search menu writes the query
 * into the view model with setFilter, and collapsing the search clears it again. searchQuery is
 * shared by the menu, the empty-state text and the collapse handler. Add and edit both run through
 * one activity launcher, and awaitingAddResult marks the add flow so that only that flow can lead
 * to the rate-us dialog.
 */
package com.cylezo.cylezo.fragment

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.adapters.LoadStateFooter
import com.microsoft.clarity.utils.viewBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.AddressActiveInactiveRequest
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.databinding.FragmentPickupAddressListingBinding
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.AddPickupAddressActivity
import com.cylezo.cylezo.revamp.ui.adapter.pagedadapters.PickupAddressesListingAdapter
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel

class PickupAddressListingFragment :
    PickupAddressListingInjectFragment(R.layout.fragment_pickup_address_listing) {

    /**
     * The view model holds the address listing and its filter: setFilter(null) clears the filter,
     * and a string filters by that query.
     */
    private val viewModel: PickupAddressListingViewModel by viewModels()
    /**
     * The adapter is created once with the fragment and outlives each view, so any listener that
     * holds on to binding must be removed in onDestroyView.
     */
    private val adapter: PickupAddressesListingAdapter = PickupAddressesListingAdapter()

    /**
     * The last submitted query, or empty when no search is active; the empty-state text and the
     * collapse handler both read it.
     */
    private var searchQuery: String = ""
    private val binding by viewBinding(FragmentPickupAddressListingBinding::bind)

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment reaches STARTED; both the add and edit flows deliver their results to
     * handleAddResult.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleAddResult(result)
    }
    private var searchView: SearchView? = null
    private var queryListener: SearchView.OnQueryTextListener? = null
    private var searchMenuItem: MenuItem? = null
    /**
     * Set to true only by the add button, so a result from the edit flow never counts as an add.
     */
    private var awaitingAddResult: Boolean = false
    /**
     * The listener is kept in a field so that the exact same function instance can be passed to
     * removeLoadStateListener later.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackNavigationClick(it) }
        setHasOptionsMenu(true)

        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        // The extras mark the launch as a new pickup address from this screen; the flag is raised
        // only after the launch call has been made.
        binding.fabAddAddress.setSafeOnClickListener {
            val intent = Intent(requireContext(), AddPickupAddressActivity::class.java)
            intent.putExtra("new_pickup", "new_pickup")
            intent.putExtra("screen_name", "pickup_address")
            addressLauncher.launch(intent)
            awaitingAddResult = true
        }
        // The adapter callbacks are wired before data arrives; the recycler and its load-state
        // listener are set up right after observing, within the same onViewCreated call.
        setupAdapterListener()
        observePagingData()
        setupRecyclerView()
        setupRetryButton()

    }

    private fun setupRecyclerView() {
        binding.recyclerViewPickupAddress.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The footer retries only append loads through adapter.retry(), while a failed refresh is
        // handled by the state view's retry button.
        binding.recyclerViewPickupAddress.adapter = adapter.withLoadStateFooter(LoadStateFooter { adapter.retry() })

        // The progress bar, error text and retry button get their visibility from the refresh
        // state first, and the when block below then sets the list and the empty text. The
        // branches are checked in order, so a refresh that is loading or failed always wins over
        // the append state.
        loadStateListener = { loadState: CombinedLoadStates ->
            with(binding) {
                // Show loading state
                stateView.progressBar.visibility = if (loadState.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                
                // Show error state and retry button
                stateView.errorTextView.visibility = if (loadState.refresh is LoadState.Error) View.VISIBLE else View.GONE
                stateView.retryButton.visibility = if (loadState.refresh is LoadState.Error) View.VISIBLE else View.GONE

                when {
                    // Loading state
                    loadState.refresh is LoadState.Loading -> {
                        recyclerViewPickupAddress.visibility = View.GONE
                        stateView.noResultsTextView.visibility = View.GONE
                    }
                    
                    // Error state
                    loadState.refresh is LoadState.Error -> {
                        // Connection-type failures are matched on their message,
                        // case-insensitively, for example a message starting "Unable to resolve
                        // host" becomes the internet-connection text. Any other message is shown
                        // as it is, and a null message falls back to the generic text.
                        val errorState = loadState.refresh as LoadState.Error
                        val errorMessage = try {
                            when {
                                errorState.error.message?.contains("unable to resolve host", ignoreCase = true) == true ->
                                    "Please check your internet connection"
                                errorState.error.message?.contains("hostname", ignoreCase = true) == true ->
                                    "Please check your internet connection"
                                errorState.error.message?.contains("failed to connect", ignoreCase = true) == true ->
                                    "Please check your internet connection"
                                else -> errorState.error.message ?: "Something went wrong"
                            }
                        } catch (e: Exception) {
                            "Something went wrong"
                        }

                        stateView.noResultsTextView.visibility = View.GONE
                        recyclerViewPickupAddress.visibility = View.GONE
                        stateView.errorTextView.text = errorMessage
                        // The label doubles as a mode flag: setupRetryButton compares against the
                        // exact string "Retry" to choose refresh over clear-search.
                        stateView.retryButton.text = "Retry"
                        ViewUtils.show2(stateView.retryButton)
                    }
                    
                    // Append error: views are left unchanged
                    loadState.append is LoadState.Error -> {
                    }
                    
                    // Empty state
                    loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1 -> {
                        recyclerViewPickupAddress.visibility = View.GONE
                        stateView.noResultsTextView.visibility = View.VISIBLE
                        
                        if (searchQuery.isEmpty()) {
                            stateView.noResultsTextView.text = getString(R.string.no_results_found)
                        } else {
                            stateView.noResultsTextView.text = getString(R.string.no_search_results_query, searchQuery)
                            // With a query active, the same button becomes Clear Search, and
                            // clicking it collapses the search view so that the collapse handler
                            // resets the filter.
                            stateView.retryButton.text = "Clear Search"
                            ViewUtils.show2(stateView.retryButton)
                        }
                    }

                    // Content state
                    else -> {
                        recyclerViewPickupAddress.visibility = View.VISIBLE
                        stateView.noResultsTextView.visibility = View.GONE
                    }
                }
            }
        }
        loadStateListener?.let { adapter.addLoadStateListener(it) }
    }

    private fun setupRetryButton() {
        binding.stateView.retryButton.setSafeOnClickListener {
            // Any label other than "Retry", in practice "Clear Search", collapses the search
            // action view. onMenuItemActionCollapse then clears searchQuery and the filter.
            if (binding.stateView.retryButton.text == "Retry") {
                adapter.refresh()
            } else {
                searchMenuItem?.collapseActionView()
            }
        }
    }

    private fun observePagingData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each new
        // PagingData replaces what the adapter showed before.
        viewModel.addressListing.observe(viewLifecycleOwner) { pagingData ->
            submitPagingData(pagingData)
        }
    }
    private fun submitPagingData(pagingData: PagingData<ShippingAddress>) {
        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }

    private fun trackAddressAction(activityName: String) {
        // The same event name, activity and screen_name are sent to both analytics calls on the
        // application class. If the application context is not CyleZo, the safe cast yields null
        // and both calls are skipped.
        val properties = HashMap<String, Any>()
        properties["activity"] = activityName
        properties["screen_name"] = "listing"
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties("pickup_address_activity", properties)
        val bundle = Bundle()
        bundle.putString("activity", activityName)
        bundle.putString("screen_name", "listing")
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent("pickup_address_activity", bundle)
    }
    private fun onBackNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    private fun setupAdapterListener() {
        adapter.setPickupAddressListener(object :
            PickupAddressesListingAdapter.PickupAddressListener {
            
            override fun onAddressCheckChanged(
                address: ShippingAddress?,
                checked: Int,
                position: Int
            ) {
                // The request carries the address's pickup_location, the checked value as status
                // and the fixed type "activation".
                val addressActiveInactiveRequest = AddressActiveInactiveRequest()
                addressActiveInactiveRequest.pickupLocation = address?.pickup_location
                addressActiveInactiveRequest.status = checked
                addressActiveInactiveRequest.type = "activation"

                // A checked value of 0 is tracked as "activated" and any other value as
                // "deactivated".
                if (checked == 0) trackAddressAction("activated") else trackAddressAction("deactivated")

                viewModel.updateAddressStatus(addressActiveInactiveRequest).observe(viewLifecycleOwner) { resource ->
                    fun updateAddressStatus(
                        resource: Resource<*>,
                        address: ShippingAddress?,
                        checked: Int,
                        position: Int
                    ) {
                        // The item's status is written only once the result is final, and LOADING
                        // changes nothing. For example, with checked 0 a success sets status to 1
                        // - 0 = 1, while a failure sets it back to 0. notifyItemChanged then
                        // rebinds the row at that position.
                        when (resource.status) {
                            Resource.Status.SUCCESS -> {
                                address?.status = 1 - checked
                                adapter.notifyItemChanged(position)
                            }
                            Resource.Status.LOADING -> {
                            }
                            else -> {
                                address?.status = checked
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                
                    updateAddressStatus(resource, address, checked, position)
                }
            }

            override fun onAddressClicked(
                address: ShippingAddress?,
                disabled: Boolean,
                isAddressSelected: Boolean,
                position: Int
            ) {
                // Editing uses the same launcher as adding but leaves awaitingAddResult untouched,
                // so handleAddResult treats its result as an edit.
                val intent = Intent(requireContext(), AddPickupAddressActivity::class.java)
                intent.putExtra("edit_pickup", "edit_pickup")
                intent.putExtra("address_details", address)
                intent.putExtra("screen_name", "pickup_address")
                addressLauncher.launch(intent)
            }

            override fun onHyperLocalAddressClicked(
                address: ShippingAddress?,
                position: Int
            ) {
            }
        })
        
    }
    private fun showRateUsDialog() {
        // The dialog is shown only when this check passes and the fragment is still attached to an
        // activity.
        if (utilities.e()) {
            val rateUsDialog = RateUsDialog.create()
            rateUsDialog.setSource("Pickup Address Added")
            if (activity != null) rateUsDialog.show(
                activity!!.supportFragmentManager,
                RateUsDialog::class.java.simpleName
            )
        }
    }
    /**
     * Any RESULT_OK clears the view model filter, whether the result came from add or edit. The
     * rate-us prompt also needs awaitingAddResult and the Helper check on shared preferences.
     */
    private fun handleAddResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data

            viewModel.setFilter(null)
            if (awaitingAddResult && Helper.shouldShowPickupAddressPrompt(sharedPreferencesHelper, context)) showRateUsDialog()
        }
        // Reset after every result so a later edit result cannot show the prompt.
        awaitingAddResult = false
    }
    override fun onDestroyView() {
        // Removing the listener stops the adapter, which lives longer than the view, from writing
        // to views that no longer exist.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
       
        super.onDestroyView()
    }


    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_search, menu)
        // The search item and the SearchView are stored in fields so that the retry button can
        // collapse the search later.
        searchMenuItem = menu.findItem(R.id.actionSearch)

        //Get Search Service and configure in searchView
        val searchManager =
            requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        //Get Search Item
        if (searchMenuItem != null) {
            // The first child of the SearchView gets an end margin of margin_small, which the code
            // applies as the right margin of the four passed in.
            searchView = searchMenuItem?.actionView!! as SearchView
            val linearLayout1 = searchView?.getChildAt(0) as LinearLayout

            val layoutParams = linearLayout1.layoutParams as LinearLayoutCompat.LayoutParams
            layoutParams.setMargins(
                0,
                0,
                resources.getDimension(R.dimen.margin_small).toInt(),
                0
            )
            linearLayout1.layoutParams = layoutParams
        }


        //Configure Search View
        searchView?.apply {
            // Int.MAX_VALUE removes the width cap, so the expanded SearchView can fill the
            // toolbar.
            maxWidth = Int.MAX_VALUE
            queryHint = getString(R.string.hint_search_pickup_address)
            setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
            queryListener = object : SearchView.OnQueryTextListener {
                // Typing only logs; the filter changes only on submit, so the list is not reloaded
                // on every keystroke.
                override fun onQueryTextChange(newText: String): Boolean {
                    Log.i("onQueryTextChange", newText)
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    Log.i("onQueryTextSubmit", query)
                    searchView?.clearFocus()
                    // searchQuery is stored before setFilter so that the empty-state branch can
                    // name the query once results arrive.
                    searchQuery = query
                    viewModel.setFilter(searchQuery)
                    return true
                }
            }
            
            this@PickupAddressListingFragment.searchMenuItem?.setOnActionExpandListener(
                object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true
                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        // A collapse without an active query does nothing, which avoids a needless
                        // reset of the filter and reload.
                        if (searchQuery.isNotBlank()) {
                            searchQuery = ""
                            viewModel.setFilter(null)
                        }
                        return true
                    }
                }
            )
            setOnQueryTextListener(queryListener)

            // When the host activity's intent carries "pickupQuery", the search is expanded and
            // the query is set with submit true, so it goes through onQueryTextSubmit. This runs
            // after setOnQueryTextListener, so the listener is already in place for that submit.
            if (searchView != null && queryListener != null && requireActivity().intent.hasExtra("pickupQuery")) {
                searchMenuItem?.expandActionView()
                searchView?.requestFocus()
                searchView?.setQuery(requireActivity().intent.getStringExtra("pickupQuery"), true)
            }
        }

        searchMenuItem?.actionView?.background =
            androidx.core.content.ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_rectangle
            )
        super.onCreateOptionsMenu(menu, inflater)
    }
}
