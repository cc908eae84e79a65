/*
 * Shows a paged product list with search, a status filter, swipe-to-refresh, an add-product button
 * and a per-row enable/disable toggle. Search submit, a filter result from the activity-scoped
 * view model, swipe, the search collapse and the empty-card buttons all lead to reloadProducts.
 * reloadProducts turns selectedStatuses into a comma-joined string and calls fetchProducts, which
 * records appliedSearchQuery and emptyReason before asking the view model for products. The
 * resulting PagingData comes back through observeViewModel into productAdapter. A load-state
 * listener added in onViewCreated and removed in onDestroyView then shows the shimmer, the list,
 * an error card, or an empty card chosen by emptyReason.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.microsoft.clarity.adapter.LoadStateFooterAdapter
import com.microsoft.clarity.adapter.OndcProductAdapter
import com.cylezo.cylezo.databinding.FragmentOndcProductListBinding
import com.microsoft.clarity.decoration.ItemDividerDecoration
import com.microsoft.clarity.preference.PreferenceHelper
import com.microsoft.clarity.util.ScreenUtils
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.OndcEnableDisableProductRequest
import com.cylezo.cylezo.api.response.FilterAppliedData
import com.cylezo.cylezo.api.response.OndcProductEnableDisableResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.models.OndcCategoryResponse
import com.cylezo.cylezo.revamp.models.OndcProduct
import com.cylezo.cylezo.revamp.ui.fragments.ondc.FilterOndcProduct
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ViewUtils.hideView
import com.cylezo.cylezo.revamp.utility.ViewUtils.navigateWithDirections
import com.cylezo.cylezo.revamp.utility.ViewUtils.show2 as show
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.OndcViewModel
import com.cylezo.cylezo.utilities.CustomMaterialSearchView
import java.util.HashMap
import java.util.HashSet

/**
 * Search text, selected statuses and emptyReason are plain fields, so they outlive the view and
 * carry over when the view is rebuilt from the back stack.
 */
class OndcProductListFragment : OndcProductListHiltFragment() {
    private var searchMenuItem: MenuItem? = null
    private var filterCountView: TextView? = null
    private var filterMenuItem: MenuItem? = null
    private var filterFlag: Boolean? = null
    /**
     * Read by the load-state listener only when a finished load has no items, to pick the empty
     * card's wording and button; fetchProducts overwrites it before every request.
     */
    private var emptyReason = 0
    /**
     * Being a fragment field rather than view state, it limits the category staleness check to the
     * first onViewCreated of this instance.
     */
    private var initialLoadDone = false
    /**
     * Kept so the exact lambda added to productAdapter can be removed again in onDestroyView;
     * productAdapter is a field and outlives each view.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private var _binding: FragmentOndcProductListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so appliedFilters and kycFlag can be set outside this fragment
     * and are consumed here, then reset to null.
     */
    private val viewModel: OndcViewModel by activityViewModels()

    private var searchView: CustomMaterialSearchView? = null
    /**
     * Status ids from the filter; when -1 comes first in iteration, reloadProducts sends no status
     * parameter and the badge treats a lone -1 as no filter.
     */
    private var selectedStatuses: HashSet<Int> = hashSetOf()
    private var statusesParam: String = ""

    /**
     * The search term of the last request; the collapse listener reloads only when this is
     * non-empty, so collapsing an unused search sends no request.
     */
    private var appliedSearchQuery: String = ""
    /**
     * The submitted query; because it survives menu recreation, onCreateOptionsMenu can re-expand
     * the search and restore it.
     */
    private var searchText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu is never called, and the search and
        // filter items never appear.
        setHasOptionsMenu(true)
    }

    /**
     * Hides the filter item while search is expanded and shows it again on collapse, where it may
     * also reload the unsearched list.
     */
    private class SearchExpandListener(
        private val menu: Menu,
        private val fragment: OndcProductListFragment
    ) : MenuItem.OnActionExpandListener {

        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
            menu.findItem(R.id.action_filter_weight).isVisible = false
            return true
        }

        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            menu.findItem(R.id.action_filter_weight).isVisible = true
            // searchText is cleared before the fetch so reloadProducts() runs with no search term.
            fragment.searchText = ""

            // The tag marks a collapse caused by resetSearch; without this check a programmatic
            // collapse would trigger a second fetch on top of the one resetSearch's
            // caller makes.
            if (fragment.searchView?.tag != "PROGRAMMATICALLY_CHANGED" &&
                fragment.appliedSearchQuery.isNotEmpty()
            ) {
                // Runs with searchText already cleared, so the list returns to the status filter
                // alone.
                fragment.reloadProducts()
            }
            return true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_ondc_product_listing, menu)

        searchMenuItem = menu.findItem(R.id.action_search_weight)

        filterMenuItem = menu.findItem(R.id.action_filter_ondc_product)

        // The filter item's action view is a FrameLayout whose child at index 1 must be the badge
        // TextView; the cast below throws otherwise.
        if (filterMenuItem?.actionView is FrameLayout) {
            filterMenuItem?.actionView?.run {
                setSafeOnClickListener {
                    showFilterDialog()
                }
            }
            val filterAction = filterMenuItem?.actionView as FrameLayout
            filterCountView = filterAction.getChildAt(1) as TextView
        }

        // The index walk below reaches the search text field through SearchView's internal
        // children; each cast assumes that exact nesting and throws ClassCastException if the
        // widget's layout differs.
        if (searchMenuItem?.actionView is SearchView) {
            val customSearchView = searchMenuItem?.actionView as SearchView
            customSearchView.queryHint = resources.getString(R.string.search_hint_product_listing)
            val searchAction =
                (searchMenuItem?.actionView as SearchView)
            val searchActionParent = searchAction.getChildAt(0) as LinearLayout
            // Animates children appearing as the SearchView expands.
            searchActionParent.layoutTransition = LayoutTransition().apply {
                enableTransitionType(LayoutTransition.APPEARING)
            }
            val widgetSearchButton =
                searchActionParent.getChildAt(2) as LinearLayout
            val searchTextWrapper = widgetSearchButton.getChildAt(1) as LinearLayout
            val searchtextId = searchTextWrapper.getChildAt(0) as AutoCompleteTextView
            searchtextId.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.action_search_text_size)
            )

            searchAction.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    Log.i("onQueryTextSubmit", query.toString())
                    // searchText must be set before reloadProducts, which reads it to build the
                    // request.
                    searchText = query.toString()
                    hideKeyboard()

                    reloadProducts()

                    // The same search term is sent to two analytics calls under one event name.
                    val mapTest = HashMap<String, Any>()
                    mapTest["search_detail"] = searchText
                    (requireContext().applicationContext as CyleZo)
                        .trackEventWithProperties("weight_discrepancy_search", mapTest)

                    val firepopBundle = Bundle()
                    firepopBundle.putString("search_detail", searchText)
                    (requireContext().applicationContext as CyleZo)
                        .logFirebaseEvent("weight_discrepancy_search", firepopBundle)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    Log.d("onQueryTextChange", newText.toString())
                    // Returning false leaves typing to SearchView's default handling; requests go
                    // out only on submit, not on each keystroke.
                    return false
                }
            })
        }


        searchMenuItem?.actionView?.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rounded_corner_rectangle
        )
        // The listener keeps a reference to this menu to toggle the filter item's visibility.
        searchMenuItem?.setOnActionExpandListener(SearchExpandListener(menu, this))
        super.onCreateOptionsMenu(menu, inflater)

        // When the menu is rebuilt with a pending query, the search is expanded and the query is
        // put back after layout through post.
        if (searchText.isNotEmpty()) {
            searchMenuItem?.expandActionView()
            searchView?.post { reopenSearchView() }
        }
        // Runs here because filterCountView only exists once the menu is inflated.
        updateFilterCountBadge()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOndcProductListBinding.inflate(inflater, container, false)
        // setupToolbar reads binding, so it must come after inflate.
        setupToolbar()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener captures binding; leaving it on the longer-lived adapter would run it
        // against a destroyed view.
        loadStateListener?.let { productAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        _binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Categories are checked only on the first view of this fragment instance.
        if (!initialLoadDone) {
            initialLoadDone = true

            loadCategoriesIfStale()
        }

        // Taken from the activity layout; it may be null, so every use goes through ?.
        searchView = activity?.findViewById(R.id.search_view)
        searchView?.setHint(resources.getString(R.string.search_hint_weight))


        binding.swipeProductList.setOnRefreshListener { onSwipeRefresh() }
        binding.swipeProductList.setColorSchemeResources(*Helper.getStatusColorResources())

        val animation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        binding.productList.layoutAnimation = animation

        binding.productList.addItemDecoration(
            ItemDividerDecoration(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ondc_product_divider
                    )
                }
            )
        )

        // The first setAdapter is replaced by the second one, which wraps the same adapter with a
        // footer whose retry button re-runs the failed page load.
        val adapter = productAdapter

        binding.productList.setAdapter(adapter)

        binding.addProductFab.setSafeOnClickListener { navigateToAddProduct() }

        binding.productList.setAdapter(
            adapter.withLoadStateFooter(
                LoadStateFooterAdapter {
                    adapter.retry()
                },
            )
        )

        loadStateListener = { loadState: CombinedLoadStates ->

            val emptyText: String?

            if (loadState.refresh is LoadState.Loading) {
                // Skips the shimmer while the fragment is being removed so a late refresh does not
                // flash it.
                if (!isRemoving) {
                    showLoadingShimmer()
                }

            } else {

                // A refresh error replaces the list with the error card; append errors fall
                // through to the branch below, which leaves the list untouched.
                val errorState =
                    loadState.refresh as? LoadState.Error

                if (errorState != null) {
                    // Fallback text for an error without a message, for example a message of
                    // "Unable to resolve host x" matches the first case and becomes the connection
                    // prompt; any other message is shown as is.
                    var message = "Something went wrong"

                    try {
                        message = when {
                            errorState.error.message != null &&
                                    errorState.error.message!!.contains(
                                        "unable to resolve host",
                                        ignoreCase = true
                                    ) -> {
                                "Please check your internet connection"
                            }

                            errorState.error.message != null &&
                                    errorState.error.message!!.contains(
                                        "hostname", ignoreCase = true
                                    ) -> {
                                "Please check your internet connection"
                            }

                            errorState.error.message != null &&
                                    errorState.error.message!!.contains(
                                        "failed to connect", ignoreCase = true
                                    ) -> {
                                "Please check your internet connection"
                            }

                            else -> errorState.error.message ?: message
                        }
                    } catch (ex: java.lang.Exception) {
                        // If mapping throws, message keeps the generic text.
                        ignoreException(ex)
                    }

                    binding.swipeProductList.isRefreshing = false
                    applyEmptyState(
                        isFilter = false,
                        isSearch = false,
                        emptyText = message,
                        isError = true
                    )

                    binding.shimmerViewContainer.stopShimmer()
                    binding.shimmerViewContainer.hideView()
                    binding.swipeProductList.hideView()
                } else if (loadState.append is LoadState.Error) {
                    // An append error leaves the current list as it is
                } else {

                    // The empty card appears only when refresh is neither loading nor failed,
                    // appending has stopped at the end of the data, and the adapter holds no rows.
                    if (loadState.append is LoadState.NotLoading
                        && loadState.append.endOfPaginationReached
                        && adapter.itemCount < 1
                    ) {
                        binding.swipeProductList.isRefreshing = false
                        binding.shimmerViewContainer.stopShimmer()
                        binding.shimmerViewContainer.hideView()
                        binding.swipeProductList.hideView()

                        // emptyReason 1 takes precedence in fetchProducts, so a search combined
                        // with a filter still shows the search-specific wording.
                        if (emptyReason == 1) {
                            emptyText =
                                "Search Applied\nNo results found! Please change search and try again."
                            applyEmptyState(
                                isFilter = false,
                                isSearch = true,
                                emptyText = emptyText
                            )
                        } else if (emptyReason == 2) {
                            emptyText =
                                "Filter Applied\nNo results found! Please change the filters and try again."
                            applyEmptyState(
                                isFilter = true,
                                isSearch = false,
                                emptyText = emptyText
                            )
                        } else {
                            emptyText =
                                "Let's Add your first product"
                            // Traced through applyEmptyState with isError true: the else branch
                            // hides the button, then the isError block shows it labelled
                            // add_product and wires it to navigateToAddProduct, so the card ends
                            // with the generic error image and an add button.
                            binding.errorCta.hideView()
                            applyEmptyState(
                                isFilter = false,
                                isSearch = false,
                                emptyText = emptyText,
                                isError = true,
                                retryText = getString(R.string.add_product)
                            ) { navigateToAddProduct() }
                        }

                    } else {

                        // Any other settled state shows the list and hides the empty card.
                        binding.swipeProductList.isRefreshing = false
                        binding.swipeProductList.show()
                        binding.shimmerViewContainer.stopShimmer()
                        binding.shimmerViewContainer.hideView()
                        hideNoResultsCard()
                    }
                }
            }
        }
        // Registered once per view and removed in onDestroyView.
        loadStateListener?.let { adapter.addLoadStateListener(it) }

        binding.addProductFab.setSafeOnClickListener { navigateToAddProduct() }

        updateFilterCountBadge()

        // Every view creation issues a request, including returning from the back stack.
        reloadProducts()
        observeViewModel()
    }

    private fun navigateToAddProduct() {
        // The FAB is shared with the destination under the transition name "AddProductTransition".
        val extras = FragmentNavigatorExtras(
            binding.addProductFab to "AddProductTransition"
        )
        findNavController()
            .navigate(NavGraphDirections.toOndcAddProduct(), extras)
    }

    /**
     * All three observers use viewLifecycleOwner, so they stop with the view and re-attach on the
     * next onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.ondcProducts.observe(viewLifecycleOwner) {
            pagingDatapassed(it)
        }

        viewModel.appliedFilters.observe(viewLifecycleOwner) {
            handleFilterApplied(it)
        }

        viewModel.kycFlag.observe(viewLifecycleOwner) {
            onSearchRequested(it)
        }
    }

    private fun onSearchRequested(shouldSearch: Boolean?) {
        if (shouldSearch == true) {
            applyIntentSearch()
            // Reset to null so the value LiveData redelivers to a new observer does not trigger
            // the search again.
            viewModel.kycFlag.value = null
        }
    }

    private fun pagingDatapassed(pagingData: PagingData<OndcProduct>) {
        // Tied to the view lifecycle, so paging collection for this view stops when the view is
        // destroyed.
        productAdapter.submitData(
            viewLifecycleOwner.lifecycle,
            pagingData
        )
    }

    private fun handleFilterApplied(data: FilterAppliedData?) {
        if (data == null) return

        // Search is cleared first so the filtered reload runs without a search term and the
        // collapse triggered inside resetSearch does not fetch.
        resetSearch()

        selectedStatuses = data.statuses

        reloadProducts()

        // Cleared so re-observing on a new view does not apply the same filter again.
        viewModel.appliedFilters.value = null
    }


    private fun resetSearch() {
        statusesParam = ""
        searchText = ""

        searchView?.run {
            // The tag is set around collapseActionView, because the collapse listener checks it to
            // skip its own reload; it is removed right after.
            tag = "PROGRAMMATICALLY_CHANGED"
            clearSearch()
        }

        searchMenuItem?.collapseActionView()

        searchView?.tag = null
    }


    private fun reopenSearchView() {
        searchView?.setSearchOpen(false)
        // Posted so the query is restored only after the open call has been processed.
        searchView?.post { restoreSearchText() }
    }

    private fun restoreSearchText() {
        searchView?.setQuery(searchText, true)
    }

    private fun onSwipeRefresh() {
        reloadProducts()
    }

    private fun showFilterDialog() {
        // The dialog starts from the current selection; the result is handled through
        // appliedFilters in handleFilterApplied.
        val dialog = FilterOndcProduct.newInstance(selectedStatuses)

        dialog.show(
            childFragmentManager,
            "ONDC_PRODUCT_FILTER"
        )
    }

    private fun reloadProducts() {

        // For statuses {3, 7} the parameter becomes "3,7" in HashSet iteration order; if -1 is the
        // first element it becomes empty. It is sent as sortOrder, which fetchProducts counts as a
        // filter for emptyReason.
        if (hasSelectedStatuses()) {
            try {
                statusesParam = if (selectedStatuses.isNotEmpty()) {
                    val firstStatus = selectedStatuses.first()
                    when (firstStatus) {
                        -1 -> "" // -1 first: no statuses param is passed
                        else -> selectedStatuses.joinToString(",")
                    }
                } else {
                    ""
                }
            } catch (ex: Throwable) {
                // On failure statusesParam keeps its previous value and the fetch still runs.
                Log.e("parsingErrors", ex.message ?: "")
            }

            fetchProducts(
                sortOrder = statusesParam,
                search = searchText,
                filterFlag = filterFlag
            )

        } else {
            // Without statuses no sortOrder is sent, so emptyReason can only be search or none.
            fetchProducts(search = searchText, filterFlag = filterFlag)
        }
    }

    private fun applyIntentSearch() {
        // A non-empty "search" extra is fetched directly, bypassing selected statuses; an extra
        // that is present but empty causes no fetch at all.
        val hasSearchExtra = activity?.intent?.hasExtra("search") == true

        if (hasSearchExtra) {
            val extra = requireActivity()
                .intent
                .getStringExtra("search")
                .orEmpty()

            if (extra.isNotEmpty()) {
                val searchValue =
                    activity?.intent?.getStringExtra("search")

                fetchProducts(search = searchValue)
            }

            requireActivity().intent.data = null
        } else {
            reloadProducts()
        }
    }


    private fun hasSelectedStatuses(): Boolean = selectedStatuses.isNotEmpty()

    private fun clearSelectedStatuses() {
        selectedStatuses.clear()
    }

    /**
     * Clearing search and statuses before reloading makes the request carry neither, so
     * emptyReason becomes 0; the empty card's clear buttons use this.
     */
    private fun resetAndReload() {
        resetSearch()
        clearSelectedStatuses()
        reloadProducts()
    }


    private fun updateFilterCountBadge() {

        // Hidden for an empty set or a lone -1, for example {-1} hides the badge while {-1, 3}
        // shows it.
        if (
            selectedStatuses.isEmpty() ||
            (selectedStatuses.size == 1 && selectedStatuses.elementAt(0) == -1)
        ) {
            filterCountView?.hideView()
        } else {
            filterCountView?.show()
        }
    }

    private fun hideNoResultsCard() {
        binding.swipeNoResults.hideView()
    }

    /**
     * Declared before productAdapter because Kotlin initializes properties in order; swapping them
     * would hand the adapter an uninitialized listener.
     */
    private val adapterListener =
        object : OndcProductAdapter.Listener {
            override fun onToggle(
                isEnabled: Boolean,
                position: Int,
            ) {
                // The adapter position is resolved back to a product inside toggleProductStatus.
                toggleProductStatus(isEnabled, position)
            }

            override fun onItemClick(
                product: OndcProduct,
                position: Int
            ) {
                findNavController()
                    .navigateWithDirections(
                        NavGraphDirections.moveToOndcProductDetail(product)
                    )
            }
        }

    private val productAdapter = OndcProductAdapter(adapterListener)


    /**
     * Defaults request page 1 with 15 items and sortBy "all".
     */
    private fun fetchProducts(
        page: Int = 1,
        limit: Int? = 15,
        category_base_uri: String? = null,
        category: String? = null,
        sortOrder: String? = null,
        sortBy: String = "all",
        search: String? = null,
        filterFlag: Boolean? = null,
    ) {
        // A null search is stored as empty, which keeps the collapse listener from reloading.
        appliedSearchQuery =
            search ?: ""
        // updateFilterCountBadge touches filterCountView only, so it is skipped while no view exists.
        view?.let { updateFilterCountBadge() }

        // 1: search applied, 2: a filter applied, 0: neither
        emptyReason = when {
            // Search is checked first, so search "shoe" with statuses "3,7" gives 1, statuses
            // alone give 2, and neither gives 0.
            !search.isNullOrEmpty() -> 1
            !sortOrder.isNullOrBlank() ||
                    !category_base_uri.isNullOrBlank() ||
                    !category.isNullOrBlank() -> 2
            else -> 0
        }

        viewModel.requestProducts(
            page,
            limit,
            category_base_uri,
            category,
            sortOrder,
            sortBy,
            search
        )
    }

    /**
     * The isError block runs after the search and filter branches and overrides their image,
     * button text and click action. The default retry re-runs the failed load through
     * productAdapter.retry, and the defaults call getString, so the fragment must be attached.
     */
    private fun applyEmptyState(
        isFilter: Boolean,
        isSearch: Boolean,
        emptyText: String,
        isError: Boolean = false,
        retryText: String = getString(R.string.retry_text),
        retryAction: () -> Unit = {
            productAdapter.retry()
        },
    ) {
        binding.swipeProductList.hideView()
        binding.shimmerViewContainer.stopShimmer()
        binding.shimmerViewContainer.hideView()
        // Always hides the list and shimmer and shows the card, whichever branch follows.
        binding.swipeNoResults.show()

        binding.emptyText.text = emptyText
        binding.emptyImage.show()
        binding.errorCta.show()

        if (isSearch) {
            binding.emptyImage.setImageResource(R.drawable.empty_search)
            binding.errorCta.text = getString(R.string.clear_search_empty)
            binding.errorCta.setOnClickListener {
                resetAndReload()
            }
        } else if (isFilter) {
            binding.emptyImage.setImageResource(R.drawable.empty_filter)
            binding.errorCta.text = getString(R.string.clear_filter_empty)
            binding.errorCta.setOnClickListener {
                resetAndReload()
            }
        } else {
            binding.emptyImage.setImageResource(R.drawable.no_weight_discrepancy)
            binding.errorCta.hideView()
        }

        if (isError) {
            binding.emptyImage.setImageResource(R.drawable.ic_generic_error)
            binding.errorCta.text = retryText
            binding.errorCta.show()
            binding.errorCta.setOnClickListener {
                retryAction()
            }

        }

    }

    /**
     * Shows only the shimmer, hiding both the list and the empty card.
     */
    private fun showLoadingShimmer() {
        binding.shimmerViewContainer.startShimmer()
        binding.shimmerViewContainer.show()
        binding.swipeNoResults.hideView()
        binding.swipeProductList.hideView()
    }

    /**
     * Installs the fragment's toolbar as the activity's action bar, so the options menu items
     * appear on it.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity?)
            ?.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.setNavigationOnClickListener { onNavigateUp() }
    }

    private fun onNavigateUp() {
        // Goes through the back dispatcher, so any registered back callbacks run before leaving.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Categories are fetched at most once per date string, compared with the date saved after the
     * last successful fetch.
     */
    private fun loadCategoriesIfStale() {
        val lastSavedDate =
            sharedPreferencesHelper.getString(
                "ondc_category_save_date_sp",
                ""
            )

        val today = ScreenUtils.getCurrentDate()

        if (lastSavedDate == today) return

        fetchAllCategory()
    }

    private fun fetchAllCategory() {
        viewModel.fetchAllProducts().observe(viewLifecycleOwner) { response ->

            if (
                response.status != Resource.Status.SUCCESS ||
                response.extra !is OndcCategoryResponse
            ) return@observe

            // The date is saved only after a non-empty list is stored, so an empty or failed
            // response is tried again on the next check.
            val list =
                (response.extra as OndcCategoryResponse).categoryList

            if (list.isNotEmpty()) {
                viewModel.insertCategories(list)

                PreferenceHelper.save(sharedPreferencesHelper, "ondc_category_save_date_sp", ScreenUtils.getCurrentDate()) // today
            }
        }
    }

    private fun toggleProductStatus(isEnabled: Boolean, position: Int) {
        // A position with no product, for example one not loaded, makes the toggle a no-op.
        val product = productAdapter.getProduct(position) ?: return

        viewModel.toggleProductStatus(
            OndcEnableDisableProductRequest(
                product.id,
                product.variant.id,
                isEnabled
            )
        ).observe(viewLifecycleOwner) { response ->

            when (response.status) {

                Resource.Status.SUCCESS -> {

                    // On a success status only a success flag of true keeps isEnabled; a false
                    // flag, an unexpected payload, ERROR and FAILURE all set the row to
                    // !isEnabled. For example, turning a product on and failing sets the row to
                    // disabled.
                    if (response.extra is OndcProductEnableDisableResponse) {
                        if ((response.extra as OndcProductEnableDisableResponse).success) {
                            productAdapter.setItemEnabled(isEnabled, position)
                            ViewUtils.showToast(binding.root, 
                                "Product ${if (isEnabled) "enabled" else "disabled"} successfully"
                            )

                        } else {
                            productAdapter.setItemEnabled(!isEnabled, position)

                            // A blank server message falls back to text naming the product's SKU.
                            ViewUtils.showToast(binding.root, 
                                (response.extra as OndcProductEnableDisableResponse).message
                                    .takeIf { it.isNotBlank() }
                                    ?: "Failed to update product status for SKU ${product.sku}"
                            )
                        }
                    } else {
                        // Uses error.message unless blank, then errorMessage, then the SKU
                        // fallback; if error or its message is null, null is passed to showToast.
                        ViewUtils.showToast(binding.root, 
                            response.error?.let { error ->
                                error.message?.let { message ->
                                    if (message.isBlank()) {
                                        error.errorMessage.takeIf { it.isNotBlank() }
                                            ?: "Failed to update product status for SKU ${product.sku}"
                                    } else {
                                        message
                                    }
                                }
                            }
                        )

                        productAdapter.setItemEnabled(!isEnabled, position)
                    }
                }

                // Both failure statuses share one path; any other status, such as one still in
                // progress, does nothing.
                Resource.Status.ERROR,
                Resource.Status.FAILURE -> {

                    ViewUtils.showToast(binding.root, 
                        response.error?.let { error ->
                            error.message?.let { message ->
                                if (message.isBlank()) {
                                    error.errorMessage.takeIf { it.isNotBlank() }
                                        ?: "Failed to update product status for SKU ${product.sku}"
                                } else {
                                    message
                                }
                            }
                        }
                    )

                    productAdapter.setItemEnabled(!isEnabled, position)
                }

                else -> Unit
            }
        }
    }
}
