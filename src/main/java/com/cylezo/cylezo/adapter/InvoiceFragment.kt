/*
 * Shows a list of invoices that loads more pages as the user scrolls down. onViewCreated builds
 * the adapter over invoiceList, attaches a scroll listener and calls resetAndReload, which clears
 * the list and asks fetchInvoices for page 1. fetchInvoices chooses one of two InvoiceViewModel
 * requests, depending on whether the arguments hold a "freight_invoice" key, parses the JSON with
 * Gson, stores the paging metadata and appends the results to invoiceList. The scroll listener
 * reads currentPage, nextPage, lastPage and isPageLoading, which the response handlers write, to
 * decide when to ask for the next page. The listener set with setOnRefreshListener starts over
 * through resetAndReload.
 */
package com.cylezo.cylezo.adapter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.microsoft.clarity.qn.InvoiceListAdapter
import com.microsoft.clarity.tn.FragmentInvoiceBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.FrieghtInvoiceResponse
import com.cylezo.cylezo.api.response.InvoiceListResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.InvoiceViewModel

class InvoiceFragment: BaseFragment() {

    // Total count of records available on the server
    private var totalCount = 0

    // Position of the first visible item in the RecyclerView
    private var firstVisiblePosition = 0

    // Number of visible items in the RecyclerView
    private var visibleItemCount = 0

    // Total number of items in the RecyclerView adapter
    private var totalItemCount = 0

    // Previous total item count before loading more items
    private var previousTotal = 0


    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter
     * throws NullPointerException outside that window, so every callback that touches views is
     * registered against viewLifecycleOwner.
     */
    private var _binding: FragmentInvoiceBinding? = null
    private val binding get() = _binding!!
    private lateinit var invoicesRecyclerAdapter: InvoiceListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val viewModel: InvoiceViewModel by viewModels()
    /**
     * The adapter is given this list object itself. Both fetchInvoices and resetAndReload change
     * it in place and then call notifyDataSetChanged on the adapter.
     */
    private var invoiceList : ArrayList<InvoiceListResponse.Invoice> = ArrayList()

    // Constants and variables for pagination
    private val pageLimit = 15
    /**
     * currentPage and lastPage come from the server's paging metadata. nextPage is always
     * currentPage + 1, so paging stops once nextPage is greater than lastPage.
     */
    private var currentPage = 1
    private var nextPage = 2
    private var lastPage = 1
    private val defaultPageLimit = 15

    /**
     * Starts true so the scroll listener asks for nothing before the first page arrives. It
     * becomes false once the item count rises above previousTotal, or when a request fails.
     */
    private var isPageLoading: Boolean = true
    private val visibleThreshold = 2

    companion object Factory {
        /**
         * When args is null, arguments stay unset, so fetchInvoices uses the ordinary invoice
         * request rather than the freight one.
         */
        fun newInstance(args: Bundle?): InvoiceFragment {
            val fragment = InvoiceFragment()
            args?.let { fragment.arguments = it }
            return fragment
        }
    }

     /**
      * Each call adds a new observer tied to viewLifecycleOwner, and that observer handles only
      * the response to this call. isLoadMore only chooses which toast appears when a page comes
      * back empty.
      */
     private fun fetchInvoices(isLoadMore: Boolean, page: Int) {
         Log.d("rechargeloglog", "inside getRechargeLogList() mucrrentpaGE = ${page}")
        binding.f.setRefreshing(true)
        // Only the presence of the "freight_invoice" key matters here. Its value is never read.
        if (arguments != null && requireArguments().containsKey("freight_invoice")) {
            val srbsBaseUrl = if ("https://apiv2.carrier.example".contains("apiv2.carrier.example")) {
                "https://srbs.carrier.example/api/1.0/invoices"
            } else {
              "https://srbs-stage.carrier-staging.example/api/1.0/invoices"
            }
            // The company id is read from shared preferences and defaults to an empty string when
            // it is missing.
            viewModel.fetchInvoice(srbsBaseUrl, sharedPreferencesHelper.getString("user_company_id", ""), page, pageLimit)
                .observe(viewLifecycleOwner) { response ->
                    when (response.status) {
                            Resource.Status.SUCCESS -> {
                                Log.d("invoicelog", "inside onresponse of getInvoiceList")
                                try {
                                    if (binding.f.isRefreshing)
                                        binding.f.setRefreshing(false)
                                    val invoiceResponse = Gson().fromJson(response.data, FrieghtInvoiceResponse::class.java)
                                    // If meta is missing, currentPage and lastPage both become 0
                                    // and nextPage becomes 1. Then nextPage <= lastPage fails, and
                                    // the scroll listener requests no further pages.
                                    currentPage = invoiceResponse.meta?.current_page ?: 0
                                    totalCount = invoiceResponse.meta?.total ?: 0
                                    nextPage = currentPage + 1
                                    lastPage = invoiceResponse.meta?.last_page ?: 0

                                    if (invoiceResponse.data != null && invoiceResponse.data!!.isNotEmpty()) {
                                        // The visibility switch runs only for the first page.
                                        // Later pages only append rows.
                                        if (currentPage == 1)
                                            showList()

                                        // Freight records are copied into
                                        // InvoiceListResponse.Invoice objects with frightInvoice
                                        // set to true, so the adapter gets one item type from both
                                        // sources.
                                        for (data in invoiceResponse.data!!) {
                                            val invoice = InvoiceListResponse.Invoice()
                                            invoice.id = data.id
                                            invoice.duedate = data.invoice_due_date ?: ""
                                            // A null invoice_date throws NullPointerException
                                            // here, and the catch below handles it. Invoices added
                                            // earlier in this loop stay in invoiceList.
                                            invoice.date = data.invoice_date!!
                                            invoice.invoicenum = data.invoice_no
                                            // Turns the numeric status into a label, for example 2
                                            // becomes "Paid". Any value other than 0 to 3,
                                            // including null, gives an empty string.
                                            invoice.status = when (data.status) {
                                                0 -> "Initiated"
                                                1 -> "Unpaid"
                                                2 -> "Paid"
                                                3 -> "Cancelled"
                                                else -> ""
                                            }

                                            invoice.subtotal = data.amount_with_st
                                            invoice.frightInvoice = true
                                            invoiceList.add(invoice)
                                        }

                                        Log.d("rechargelog", "rechargeLogArrayList size  = ${invoiceList.size}")
                                        // Clear the recycled view pool
                                        binding.e.recycledViewPool.clear()
                                        // The whole list is rebound because the code does not
                                        // track which range of rows was appended.
                                        invoicesRecyclerAdapter.notifyDataSetChanged()
                                    } else {
                                        // An empty page with total 0 on page 1 shows the empty
                                        // state. An empty page that follows a scroll load shows
                                        // "No more Invoices available". Any other empty result
                                        // shows "Unable to get Invoices".
                                        if (totalCount == 0 && currentPage == 1) {
                                            showEmptyState()
                                        } else if (isLoadMore)
                                            Toast.makeText(requireContext(), "No more Invoices available", Toast.LENGTH_SHORT).show()
                                        else {
                                            Toast.makeText(requireContext(), "Unable to get Invoices", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.d("rechargelog", "inside on response catch block exception : freight invoices = " + e.toString())
                                    // Rows appended before the exception are already in
                                    // invoiceList, so the adapter is refreshed to show them.
                                    // Unlike the other branch, this one also reports the exception
                                    // to Crashlytics.
                                    invoicesRecyclerAdapter.notifyDataSetChanged()
                                    Toast.makeText(requireContext(), "Unable to fetch your Invoice data", Toast.LENGTH_SHORT).show()
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    e.ignoreException()
                                }
                            }
                            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                                Log.e("failure", "getFreightInvoices()")
                                // nextPage is left unchanged, so clearing the flag lets the next
                                // scroll ask for the same page again.
                                isPageLoading = false
                                if (binding.f.isRefreshing)
                                    binding.f.setRefreshing(false)
                                Toast.makeText(requireContext(), "Unable to fetch your Invoice data", Toast.LENGTH_SHORT).show()
                            }
                            else -> {}
                        }

            }
        } else {
            viewModel.fetchInvoiceList(page, pageLimit)
                .observe(viewLifecycleOwner) { response ->
                    when (response.status) {
                        Resource.Status.SUCCESS-> {
                            Log.d("invoicelog", "inside onresponse of getInvoiceList")
                                try {
                                    if (binding.f.isRefreshing)
                                        binding.f.setRefreshing(false)
                                    // Same processing as the freight branch, except that the
                                    // paging fields sit under meta.pagination and the parsed
                                    // invoices are added unchanged.
                                    val invoiceResponse = Gson().fromJson(response.data, InvoiceListResponse::class.java)

                                    currentPage = invoiceResponse.meta?.pagination?.current_page ?: 0
                                    Log.d("rechargeloglog", "inside onresponse mCurrentPage = ${currentPage}")
                                    totalCount = invoiceResponse.meta?.pagination?.total ?: 0
                                    nextPage = currentPage + 1
                                    lastPage = invoiceResponse.meta?.pagination?.last_page ?: 0

                                    if (invoiceResponse.data != null && invoiceResponse.data!!.isNotEmpty()) {

                                        if (currentPage == 1)
                                            showList()
                                        for (invoice in invoiceResponse.data!!) {
                                            invoiceList.add(invoice)
                                        }

                                        Log.d("rechargelog", "rechargeLogArrayList size  = ${invoiceList.size}")
                                        // Clear the recycled view pool
                                        binding.e.recycledViewPool.clear()
                                        invoicesRecyclerAdapter.notifyDataSetChanged()
                                    } else {
                                        if (totalCount == 0 && currentPage == 1) {
                                            showEmptyState()
                                        } else if (isLoadMore)
                                            Toast.makeText(requireContext(), "No more Invoices available", Toast.LENGTH_SHORT).show()
                                        else {
                                            Toast.makeText(requireContext(), "Unable to get Invoices", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.d("rechargelog", "inside on response catch block exception : invoices = " + e.message)

                                    e.ignoreException()
                                    try {
                                        Toast.makeText(requireContext(), "Unable to fetch your Invoice data", Toast.LENGTH_SHORT).show()
                                    }catch (e: IllegalStateException) {
                                        // thrown by requireContext() when the fragment is no longer attached
                                    }
                                }
                            }
                            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                                // As in the freight branch, clearing isPageLoading lets the next
                                // qualifying scroll retry nextPage.
                                isPageLoading = false
                                if (binding.f.isRefreshing)
                                    binding.f.setRefreshing(false)
                                Toast.makeText(requireContext(), "Unable to fetch your Invoice data", Toast.LENGTH_SHORT).show()
                            }
                            else -> {}
                        }
                    }
                }
    }

    private fun showList() {
        // Reverses the first two visibility changes made by showEmptyState.
        binding.c.visibility = View.VISIBLE
        binding.d.c.visibility = View.GONE
    }

    private fun onRefreshInvoices() {
        resetAndReload()
    }

    /**
     * The paging fields go back to their starting values before page 1 is requested. Clearing the
     * list and notifying the adapter first means that old rows never sit in front of new page-1
     * results.
     */
    private fun resetAndReload() {
        previousTotal = 0
        currentPage = 1
        nextPage = 2
        lastPage = 1
        invoiceList.clear()
        invoicesRecyclerAdapter.notifyDataSetChanged()
        fetchInvoices( false, currentPage)
    }

    /**
     * Besides hiding c and showing d.c, this sets the image and text that d shows for "no
     * invoices".
     */
    private fun showEmptyState() {
        binding.c.visibility = View.GONE
        binding.d.c.visibility = View.VISIBLE
        binding.d.f.visibility = View.GONE
        binding.d.d.visibility = View.VISIBLE
        binding.d.d.setImageResource(R.drawable.no_invoices)
        binding.d.e.text = getString(R.string.no_invoices)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View{
        _binding = FragmentInvoiceBinding.c(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before resetAndReload further down, because resetAndReload calls
        // notifyDataSetChanged on the lateinit adapter.
        invoicesRecyclerAdapter = InvoiceListAdapter(
            requireContext(),
            invoiceList,
            sharedPreferencesHelper.getString("user_company_id",""),
            sharedPreferencesHelper.getString("user_token",""),
        )
        binding.e.adapter = invoicesRecyclerAdapter
        linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.e.layoutManager = linearLayoutManager

        /** - This is an overridden method from RecyclerView.OnScrollListener
         * - Callback method to be invoked when the RecyclerView has been scrolled
         */
        binding.e.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The counts are read again on every scroll. Example: with 15 items, 8 children
            // attached and first visible position 5, 15 - 8 = 7 <= 5 + 2 = 7, so the next page is
            // requested.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = binding.e.childCount
                totalItemCount = linearLayoutManager.itemCount
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()

                if (isPageLoading) {
                    // If loading is in progress and the total item count increased, reset loading state
                    if (totalItemCount > previousTotal) {
                        isPageLoading = false
                        previousTotal = totalItemCount
                    }
                }
                // If not loading and the remaining items are less than the visible threshold, load more data
                if (!isPageLoading && (totalItemCount - visibleItemCount)
                    <= (firstVisiblePosition + visibleThreshold)
                ) {
                    // Load more data if next page is less than or equal to last page
                    if (nextPage <= lastPage) {
                        // nextPage is updated only when the response arrives, so the flag set just
                        // below is what stops the same page from being requested twice.
                        fetchInvoices(true,nextPage)
                    }
                    // isPageLoading is set even when no page is requested at the last page, so
                    // scrolling past the end does not fire repeated checks.
                    isPageLoading = true
                }
            }
        })
        // Loads page 1 once the adapter and layout manager are in place.
        resetAndReload()

        // A refresh discards every loaded page and starts again from page 1.
        binding.f.setOnRefreshListener { onRefreshInvoices() }
        binding.f.setColorSchemeResources(
            R.color.green_400, R.color.colorBlue,
            R.color.colorAccentRevamp
        )
    }
}
