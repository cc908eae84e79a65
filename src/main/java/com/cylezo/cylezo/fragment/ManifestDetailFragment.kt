/*
 * Shows one manifest received through navigation arguments: summary rows, courier logo, status
 * badge, pickup-agent details and a paged list of its orders. onCreate stores the argument,
 * onViewCreated builds the static views and requests page 1, and onActivityCreated registers
 * observers on the activity-scoped view model that fill and update the order list. "Show More"
 * raises currentPage and requests the next page, which the orderDetail observer appends, while a
 * page-1 response replaces the list. The signature button opens a separate screen whose OK result
 * reloads the agent details, and a menu item fetches a printable manifest and opens its URL in
 * whichever app handles it.
 */
package com.cylezo.cylezo.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.adapter.OrderListAdapter
import com.microsoft.clarity.details.DetailItem
import com.microsoft.clarity.details.DetailsAdapter
import com.microsoft.clarity.details.ImageClickListener
import com.microsoft.clarity.directions.ManifestDetailFragmentArgs
import com.microsoft.clarity.directions.ManifestToOrderDetailDirections
import com.microsoft.clarity.helpers.DateFilterHelper
import com.microsoft.clarity.helpers.viewBinding
import com.microsoft.clarity.ui.ScreenUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.ViewImageActivity
import com.cylezo.cylezo.api.request.PrintManifestRequest
import com.cylezo.cylezo.api.response.manifest.PrintManifestResponse
import com.cylezo.cylezo.api.response.pickupEscalation.OrderDetailResponse
import com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationData
import com.cylezo.cylezo.databinding.PickupEscalationDetailBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.PickUpResponse
import com.cylezo.cylezo.revamp.ui.activities.GetSignatureActivity
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.room.courier.CourierTable
import com.cylezo.cylezo.viewmodels.PickupEscalationViewModel
import com.squareup.picasso.Picasso

class ManifestDetailFragment :
    HiltManifestDetailFragmentBase(R.layout.pickup_escalation_detail),
    OrderListAdapter.Listener {

    /**
     * Set once in onCreate from the navigation arguments; when null, onViewCreated stops before
     * any setup, and every later use dereferences it with !!.
     */
    private var manifestData: PickupEscalationData? = null
    /**
     * Scoped to the hosting activity, so this LiveData is shared with other fragments of that
     * activity; every observer here is bound to viewLifecycleOwner so it stops with this view.
     */
    private val viewModel: PickupEscalationViewModel by activityViewModels()
    private val binding by viewBinding(PickupEscalationDetailBinding::bind)
    /**
     * 1-based page number sent to loadOrderDetail; Show More raises it by one and the retry button
     * resets it to 1.
     */
    private var currentPage: Int = 1
    private var ordersAdapter: OrderListAdapter = OrderListAdapter()
    /**
     * Copied from each orderDetail response, with null becoming 0; at 0 the Show More guard
     * (currentPage < totalPages) can never pass, because currentPage starts at 1.
     */
    private var totalPages: Int = 0
    /**
     * Set when Show More requests a page and cleared by weightDataStatus values 3, 4 and 5.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Assigned in onViewCreated; the divider code in the orderDetail observer reads its
     * orientation and relies on that assignment having run first.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var orderDetailArg: String = ""
    private var orderDetailExtraArg: String = ""

    /**
     * Builds the navigation action to the order screen with both ids, the two extra argument
     * fields, the source tag "MANIFEST_DETAIL" and fixed trailing values, then navigates through
     * the navigateWithDirections extension that with(ViewUtils) brings into scope.
     */
    private fun moveToOrderDetail(
        orderId: String,
        channelOrderId: String,
    ) {
        val controller = findNavController()
        val direction =
            ManifestToOrderDetailDirections.moveToOrderDetail(
                orderId,
                channelOrderId,
                orderDetailArg,
                orderDetailExtraArg,
                "MANIFEST_DETAIL",
                false,
                "",
                "",
                "",
            )
        with(ViewUtils) { controller.navigateWithDirections(direction) }
    }

    /**
     * Used when the manifest has no orders: the message is shown without a retry button, and Show
     * More is hidden because there are no further pages.
     */
    private fun showEmptyState(message: String) {
        binding.ordersRecycler.visibility = View.GONE
        binding.errorLayout.errorContainer.visibility = View.VISIBLE
        binding.errorLayout.errorMessage.text = message
        binding.errorLayout.retryButton.visibility = View.GONE
        binding.showMoreText.visibility = View.GONE
    }

    /**
     * Unlike the empty state, this shows the retry button, whose listener reloads page 1, and
     * leaves Show More as it was.
     */
    private fun showErrorState(message: String) {
        binding.ordersRecycler.visibility = View.GONE
        binding.errorLayout.errorContainer.visibility = View.VISIBLE
        binding.errorLayout.retryButton.visibility = View.VISIBLE
        binding.errorLayout.errorMessage.text = message
    }

    /**
     * Example: page 2 of 3 shows the link, page 3 of 3 hides it, and a response with either value
     * null also hides it.
     */
    private fun updateShowMoreVisibility(
        currentPage: Int?,
        totalPages: Int?,
    ) {
        if (currentPage != null && totalPages != null) {
            if (currentPage < totalPages) {
                binding.showMoreText.visibility = View.VISIBLE
            } else {
                binding.showMoreText.visibility = View.GONE
            }
        } else {
            binding.showMoreText.visibility = View.GONE
        }
    }

    /**
     * Requests a printable manifest for every order id of this manifest, then reacts to each
     * status emitted by the returned LiveData.
     */
    private fun downloadManifest(data: PickupEscalationData) {
        val printManifestRequest = PrintManifestRequest()
        printManifestRequest.orderIds = data.ordersIds
        viewModel.fetchPrintManifest(printManifestRequest).observe(
            viewLifecycleOwner,
            { resource: Resource<PrintManifestResponse> ->
                if (resource.status == Resource.Status.LOADING) {
                    showProgressDialog("Downloading Manifest...")
                } else if (resource.status == Resource.Status.SUCCESS) {
                    dismissProgressDialog()
                    // Only the first entry's manifestUrl is used; an empty list or a blank URL
                    // gives a toast instead of an intent.
                    if (resource.data?.data.isNullOrEmpty() || resource.data?.data?.get(0)?.manifestUrl.isNullOrEmpty()) {
                        ViewUtils.showToast(binding.manifestCard, "Manifest couldn't be download")
                    } else {
                        // ACTION_VIEW with the URL lets the system choose the app that opens it.
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(resource.data?.data?.get(0)?.manifestUrl ?: "")
                        )
                        startActivity(browserIntent)
                    }
                } else if (resource.status == Resource.Status.ERROR) {
                    dismissProgressDialog()
                    val errMsg = resource.error?.errorMessage ?: ""
                    ViewUtils.showToast(binding.manifestCard, errMsg)
                } else {
                    // Statuses other than LOADING, SUCCESS and ERROR are handled like ERROR; if
                    // the error carries no message, the toast text is an empty string.
                    dismissProgressDialog()
                    val errMsg = resource.error?.errorMessage ?: ""
                    ViewUtils.showToast(binding.manifestCard, errMsg)
                }
            }
        )
    }

    /**
     * Fetches the pickup record for this manifest and rebuilds the agent card only on SUCCESS with
     * non-null data; every other status, including ERROR, leaves the card as it was.
     */
    private fun loadPickupAgentInfo() {
        viewModel.fetchPickUpResource(manifestData!!.manifestId)
            .observe(viewLifecycleOwner) { resource ->
                when (resource!!.status) {
                    Resource.Status.FAILURE,
                    Resource.Status.ERROR,
                    Resource.Status.LOADING, Resource.Status.PROGRESS_UPDATE -> {}
                    Resource.Status.SUCCESS -> if (resource.data != null) {
                        val pickUpResponse = resource.data
                        // A successful fetch hides the signature button, whatever fields the
                        // response contains.
                        binding.getSignatureBtn.visibility = View.GONE
                        val infoItems: MutableList<DetailItem> =
                            ArrayList()
                        // A row is added only for each non-empty field. Example: with name and
                        // mobile set and signature and note empty, two rows are shown and the
                        // container is visible.
                        if (!pickUpResponse!!.data.name.isNullOrEmpty()) {
                            infoItems.add(DetailItem("Pickup Agent Name", pickUpResponse.data.name))
                        }
                        if (!pickUpResponse.data.mobile.isNullOrEmpty()) {
                            infoItems.add(DetailItem("Pickup Agent Number", pickUpResponse.data.mobile))
                        }
                        if (!pickUpResponse.data.signature_url.isNullOrEmpty()) {
                            // The signature row has an empty text value and passes the image URL
                            // as a third argument, so the adapter can show it as an image.
                            infoItems.add(
                                DetailItem(
                                    "Pickup Agent Signature",
                                    "",
                                    pickUpResponse.data.signature_url,
                                )
                            )
                        }
                        if (!pickUpResponse.data.pickup_note.isNullOrEmpty()) {
                            infoItems.add(DetailItem("Pickup Note", pickUpResponse.data.pickup_note))
                        }
                        if (infoItems.size > 0) {
                            binding.agentDetailsRecycler.adapter =
                                DetailsAdapter(
                                    infoItems,
                                    isExpandable = true,
                                    imageClickListener = object : ImageClickListener {
                                        // Tapping the image opens ViewImageActivity with the URL
                                        // under the "URL" extra.
                                        override fun onImageClick(url: String) {
                                            startActivity(
                                                Intent(
                                                    requireContext(),
                                                    ViewImageActivity::class.java
                                                ).putExtra("URL", url)
                                            )
                                        }
                                    }
                                )
                            binding.agentContainer.visibility = View.VISIBLE
                        } else {
                            binding.agentContainer.visibility = View.GONE
                        }
                    }
                }
            }
    }

    /**
     * Called by ordersAdapter after onViewCreated registers this fragment as its listener.
     */
    override fun onOrderClicked(orderId: String, channelOrderId: String) {
        moveToOrderDetail(orderId, channelOrderId)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Each response makes the list visible; a response for any page other than 1, or with no
        // page number, is appended and the list scrolls to its last item, while page 1 replaces
        // the list.
        viewModel.orderDetail.observe(viewLifecycleOwner) { orderDetail: OrderDetailResponse ->
            binding.ordersRecycler.visibility = View.VISIBLE
            if (orderDetail.currentPage == null || orderDetail.currentPage != 1) {
                ordersAdapter.appendOrders(orderDetail.ordersList)
                binding.ordersRecycler.smoothScrollToPosition(ordersAdapter.itemCount - 1)
            } else {
                // A divider is added only when page 1 holds more than one order. It is added once,
                // while the list has no decoration yet.
                if (orderDetail.ordersList.size > 1 && binding.ordersRecycler.itemDecorationCount == 0) {
                    val dividerItemDecoration = DividerItemDecoration(
                        binding.ordersRecycler.context,
                        linearLayoutManager!!.orientation
                    )
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.item_divider
                    )
                    dividerItemDecoration.setDrawable(drawable!!)
                    binding.ordersRecycler.addItemDecoration(dividerItemDecoration)
                }
                ordersAdapter.setOrders(orderDetail.ordersList)
            }

            // Stored for the Show More guard and passed along so the link is hidden once the last
            // page has arrived.
            totalPages = orderDetail.totalPages ?: 0
            updateShowMoreVisibility(orderDetail.currentPage, orderDetail.totalPages)
        }
        // Runs after the observers above are registered, so it uses manifestData set in onCreate.
        loadPickupAgentInfo()
        // Status values 0, 3 and 5 drive the progress dialog and the error state; any other value
        // is forwarded to the adapter's updateLoadingState, and value 4 additionally clears
        // isLoadingMore.
        viewModel.weightDataStatus.observe(viewLifecycleOwner) { status ->
            when (status.progressStatus) {
                0 -> {
                    Log.e("loading", "true")
                    showProgressDialog(status.msgTosShow)
                }

                3 -> {
                    Log.e("loaded", "true")
                    binding.errorLayout.errorContainer.visibility = View.GONE
                    isLoadingMore = false
                    dismissProgressDialog()
                }

                5 -> {
                    dismissProgressDialog()
                    showErrorState(status.msgTosShow)
                    isLoadingMore = false
                }

                else -> {
                    ordersAdapter.updateLoadingState(status.progressStatus)
                    if (status.progressStatus == 4) isLoadingMore = false
                }
            }
        }

        // Only a true value changes views; false leaves the list and the signature button as they
        // are.
        viewModel.noOrdersFlag.observe(viewLifecycleOwner) { noOrdersFlag: Boolean ->
            if (noOrdersFlag) {
                binding.ordersRecycler.visibility = View.GONE
                showEmptyState("No Orders available")
                binding.getSignatureBtn.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 110 is the request code used for the signature screen
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            // Reloads the agent card so the new signature appears, then sets orderListFlag on the
            // shared view model.
            loadPickupAgentInfo()
            viewModel.orderListFlag.setValue(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu and onPrepareOptionsMenu are called for this fragment.
        setHasOptionsMenu(true)
        // The arguments are read here, before the view exists, so manifestData is ready for the
        // null check in onViewCreated.
        val args: ManifestDetailFragmentArgs by navArgs()
        manifestData = args.data
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_manifest_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The click listener is attached each time the menu is prepared; findItem can return null,
     * hence the safe call.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val downloadManifest = menu.findItem(R.id.menu_download_manifest)
        downloadManifest?.setOnMenuItemClickListener {
            downloadManifest(manifestData!!)
            return@setOnMenuItemClickListener true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no manifest is passed, a toast is shown, back is triggered and the rest of the
        // setup below is skipped.
        if (manifestData == null) {
            Toast.makeText(context, "Invalid Manifest Data!", Toast.LENGTH_SHORT).show()
            activity?.onBackPressed()
            return
        }
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        ordersAdapter.setListener(this)
        // Page 1 is requested before the adapter is attached; its result comes through
        // viewModel.orderDetail, which is observed in onActivityCreated.
        viewModel.loadOrderDetail(manifestData!!.manifestId, currentPage)
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.ordersRecycler.adapter = ordersAdapter
        binding.ordersRecycler.layoutManager = linearLayoutManager
        binding.ordersRecycler.isNestedScrollingEnabled = false
        // Kept for the provider label set further below.
        val provider = manifestData!!.provider
        viewModel.loadCourierFromName(manifestData!!.provider)
        // Loads a logo only when the courier record and its image name are both non-null; the
        // image name is appended to a fixed base address and scaled to fit the view.
        viewModel.courierLogo.observe(viewLifecycleOwner) { courierData: CourierTable? ->
            courierData?.image?.let {
                Picasso.get().load("https://assets.parcel-portal.example/" + it)
                    .fit().into(binding.courierLogo)
            }
        }
        // Summary rows are built once from the arguments; a null scheduled date is passed to
        // formatDate as an empty string.
        val detailItems: MutableList<DetailItem> = ArrayList()
        detailItems.add(
            DetailItem(
                "Pickup Scheduled Date",
                DateFilterHelper.formatDate(
                    manifestData!!.pickupScheduledDate ?: "",
                    "dd-MMM-yy"
                )
            )
        )
        detailItems.add(
            DetailItem(
                "Manifest Date",
                DateFilterHelper.formatTimestamp(
                    manifestData!!.createdAt,
                    "d MMM yyyy, hh:mm a"
                )
            )
        )
        // Example: 12 order ids with 2 cancelled gives "12 (2 cancelled )"; with no cancellations
        // only "12" is shown.
        if (manifestData!!.cancelledItems > 0) {
            detailItems.add(
                DetailItem(
                    "Number of Orders",
                    manifestData!!.ordersIds.size
                        .toString() + " (" + manifestData!!.cancelledItems + " cancelled )"
                )
            )
        } else {
            detailItems.add(
                DetailItem(
                    "Number of Orders",
                    manifestData!!.ordersIds.size.toString()
                )
            )
        }
        // On API 24 and above the row joins the location name and address with a <br> tag; on
        // older versions only the address is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            detailItems.add(
                DetailItem(
                    "Pickup Address",
                    manifestData!!.pickupLocationName + "<br>" + manifestData!!.pickupAddress
                )
            )
        } else {
            detailItems.add(DetailItem("Pickup Address", manifestData!!.pickupAddress))
        }
        binding.detailsRecycler.adapter = DetailsAdapter(detailItems, isExpandable = true)
        // Opens the signature screen with this manifest's id; its result is handled in
        // onActivityResult under the same request code.
        binding.getSignatureBtn.setSafeOnClickListener {
            Intent(requireContext(), GetSignatureActivity::class.java)
                .putExtra("manifestId", manifestData!!.manifestId).also {
                    startActivityForResult(
                        it,
                        110
                    )
                }
        }
        binding.providerText.text = provider
        binding.statusText.text = manifestData!!.status
        // Text colour and background both come from ScreenUtils, keyed by the status string.
        binding.statusText.setTextColor(ScreenUtils.getTextColorFor(manifestData!!.status, requireContext()))
        binding.statusText.background = ScreenUtils.getBackgroundFor(manifestData!!.status, requireContext())
        // The anchor markup gives "Show More" link styling; taps are handled by the click listener
        // set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.showMoreText.text = Html.fromHtml(
                "<a href=AWB>Show More</a>",
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding.showMoreText.text = Html.fromHtml("<a href=AWB>Show More</a>")
        }
        binding.showMoreText.setOnClickListener {
            // Example: on page 1 of 3 a tap requests page 2, which the orderDetail observer
            // appends; on page 3 of 3 a tap does nothing.
            if (currentPage < totalPages) {
                isLoadingMore = true
                currentPage++
                viewModel.loadOrderDetail(manifestData!!.manifestId, currentPage)
            }
        }
        binding.errorLayout.retryButton.setOnClickListener {
            // Resetting to page 1 makes the observer replace the list instead of appending to it.
            currentPage = 1
            viewModel.loadOrderDetail(manifestData!!.manifestId, currentPage)
        }
    }

}
