/*
 * Shows one tab of hyperlocal orders as a paged list and turns taps on a row into navigation:
 * order details, driver assignment for tracking, or courier selection for booking again. The tab
 * key comes from the fragment arguments and picks both the view model LiveData that feeds the
 * adapter and the view model call that a refresh or retry makes. A load-state listener on the
 * paging adapter switches between shimmer, list, empty message and error message. Courier tables
 * from the view model are turned into name and id lookups and handed to the adapter. The listener
 * is added in onViewCreated and removed in onDestroyView, because the adapter outlives the view.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.microsoft.clarity.adapters.ShipmentLoadStateAdapter
import com.microsoft.clarity.directions.HyperLocalOrdersFragmentDirections
import com.microsoft.clarity.helpers.CurrencyFormatter.formatCurrency
import com.microsoft.clarity.helpers.CurrencyFormatter.toAmount
import com.microsoft.clarity.helpers.StatusItemDecoration
import com.microsoft.clarity.helpers.viewBinding
import com.microsoft.clarity.status.StatusCheck.isBlockedStatus
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.databinding.FragmentHyperLocalAllOrdersBinding
import com.cylezo.cylezo.hyperlocal.adapter.ShipmentListPagingAdapter
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates
import com.cylezo.cylezo.revamp.apiModels.response.HyperLocalCourierData
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils.navigateWithDirectionsAndOptions as applyMainTab
import com.cylezo.cylezo.revamp.utility.ViewUtils.hideView
import com.cylezo.cylezo.revamp.utility.ViewUtils.navigateWithDirections as navigateSafely
import com.cylezo.cylezo.revamp.utility.ViewUtils.showView
import com.cylezo.cylezo.revamp.utility.logBranchEvent
import com.cylezo.cylezo.revamp.utility.logBundleEvent
import com.cylezo.cylezo.revamp.utility.logClevertapEvent
import com.cylezo.cylezo.revamp.utility.parseLongOrZero
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import java.util.Locale

/**
 * Gets the three row callbacks (track, book again, open details) from ShipmentListPagingAdapter
 * through OrderActionListener, registered in onViewCreated.
 */
class HyperLocalAllOrdersFragment :
	HyperLocalAllOrdersInjectFragment(R.layout.fragment_hyper_local_all_orders),
	ShipmentListPagingAdapter.OrderActionListener {


	/**
	 * Built in onCreate and applied to every Glide load in showMessage, so it must not be read
	 * before onCreate runs.
	 */
	lateinit var requestOptions: RequestOptions


	val viewModel: OrdersViewModel by activityViewModels()
	val binding by viewBinding(FragmentHyperLocalAllOrdersBinding::bind)
	private var itemDecoration: StatusItemDecoration? = null
	/**
	 * Kept as a field, so the same adapter and its paged data survive view recreation; only the
	 * RecyclerView and listeners are rebound.
	 */
	var adapter = ShipmentListPagingAdapter()
		private set
	/**
	 * Keyed by courier name lowercased with Locale.ENGLISH and trimmed, so " Fast " and "fast"
	 * share one entry; a later courier with the same key overwrites the earlier one.
	 */
	private var courierImages: HashMap<String, String> = hashMapOf()
	/**
	 * Maps baseCourierId to (name, image URL); both maps are rebuilt in place and passed whole to
	 * the adapter on each courier table emission.
	 */
	private var courierDetails: HashMap<Long, Pair<String, String>> = hashMapOf()

	/**
	 * Null when no argument was given, which both when blocks treat like ALL.
	 */
	private var hyperLocalType: String? = null
	/**
	 * Held so onDestroyView can remove exactly the lambda that setupLoadStateListener added.
	 */
	private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

	/**
	 * Rebuilds pickup, delivery, package and price data from the tapped order and opens driver
	 * assignment with it. Only the first shipment is read, so the order must hold at least one
	 * shipment.
	 */
	override fun onTrackOrderClick(item: OrderItem) {
		val orderId = item.id
		val channelOrderId = item.channelOrderId
		val awb = item.shipments[0].awb
		val shipmentId = item.shipments[0].id
		val hyperLocalPickupAddress = ActivePickupAddressResponse()
		val hyperLocalDeliveryAddress = DeliveryAddressItemResponse()
		val pricingModel = PackagePricingModel()
		val orderDate = item.createdAt
		val currencySymbol = item.others?.currencyCode?:""
		val orderTotalPrice = item.total
		val statusCodeG = item.statusCode
		val statusG = item.status
		// The same order id goes to CleverTap, Branch and the two Facebook loggers under one event
		// name.
		val params = HashMap<String, Any>()
		params["order_ID"] = orderId
		requireContext().logClevertapEvent(params, "cliked_on_track_order", false)
		requireContext().logBranchEvent(params, "cliked_on_track_order", false)
		val facebookBundle = Bundle()
		facebookBundle.putLong("order_ID", orderId)
		context.logBundleEvent(facebookBundle, "cliked_on_track_order")
		(context?.applicationContext as? CyleZo)?.logFacebookEvent(
			"cliked_on_track_order", facebookBundle
		)
		val sku = item.others?.orderItems?.get(0)?.sku
		val hsn = item.others?.orderItems?.get(0)?.hsn
		val categoryCode = item.others?.orderItems?.get(0)?.categoryCode?:""
		val name = item.others?.orderItems?.get(0)?.name?:""
		val weight = item.shipments[0].weight?:""
		val length = item.shipments[0].length?:""
		val breadth = item.shipments[0].breadth?:""
		val height = item.shipments[0].height?:""
		val value = item.products.takeIf { it.isNotEmpty() }?.get(0)?.quantity ?: 0
		val mrp = item.products[0].mrp ?:""
		val categoryName = item.others?.orderItems?.get(0)?.categoryName?:""
		// Missing size fields stay blank here, unlike onBookAgainClick, which fills in default
		// sizes.
		val packageData = HyperLocalPackageData(
			0L,
			sku = sku,
			hsn = hsn,
			categoryCode = categoryCode,
			name = name,
			type = "",
			weight = weight,
			length = length,
			width = breadth,
			height = height,
			componentQty = value,
			mrp = mrp,
			currency = currencySymbol,
			taxCode = "",
			categoryName = categoryName
		)
		// Runs only when the order has a pickup address; otherwise the empty
		// ActivePickupAddressResponse is passed on as created. A missing id becomes 0.
		item.pickupAddressDetail?.let { addressDetail ->
			hyperLocalPickupAddress.id = (addressDetail.id ?: 0L).toInt()
			hyperLocalPickupAddress.address = addressDetail.address
			hyperLocalPickupAddress.address2 = addressDetail.address2
			hyperLocalPickupAddress.city = addressDetail.city
			hyperLocalPickupAddress.state = addressDetail.state
			hyperLocalPickupAddress.country = addressDetail.country
			hyperLocalPickupAddress.phone = addressDetail.phone
			hyperLocalPickupAddress.pin_code = addressDetail.pincode
			hyperLocalPickupAddress.setLatitude(addressDetail.latitude.toAmount())
			hyperLocalPickupAddress.setLongitude(addressDetail.longitude.toAmount())
		}
		hyperLocalDeliveryAddress.pincode = item.customerPincode
		hyperLocalDeliveryAddress.address1 = item.customerAddress
		hyperLocalDeliveryAddress.city = item.customerCity
		hyperLocalDeliveryAddress.country = item.customerCountry
		hyperLocalDeliveryAddress.latitude = item.customerLatitude
		hyperLocalDeliveryAddress.longitude = item.customerLongitude
		hyperLocalDeliveryAddress.fname = item.customerFirstName
		hyperLocalDeliveryAddress.lname = item.customerLastName
		hyperLocalDeliveryAddress.mobile = item.customerPhone
		hyperLocalDeliveryAddress.state = item.customerState
		pricingModel.totalPrice = item.total.toAmount()
		pricingModel.totalQuantity = item.products.takeIf { it.isNotEmpty() }?.get(0)?.quantity?:0

		// setPopUpTo with inclusive false clears the back stack down to hyperlocal_home_dest and
		// keeps that destination, so Back from driver assignment lands on the hyperlocal home.
		findNavController().applyMainTab(ScreenFactory.moveToDriverAssignment(
			orderId,
			channelOrderId,
			shipmentId,
			hyperLocalPickupAddress,
			hyperLocalDeliveryAddress,
			pricingModel,
			HyperLocalCourierData(
				item.shipments[0].courierId.parseLongOrZero(),
				"",
				null,
				item.shipments[0].srCourierName.takeUnless { it.isNullOrBlank() } ?: item.shipments[0].courier,
				item.shipments[0].isSrRecommended,
				emptyList(),
				1
			),
			if (item.isCod()) 1 else 0,
			packageData,
			emptyArray<CourierWithIdAndRates>(),
			false,
			true,
			orderDate,
			currencySymbol,
			orderTotalPrice,
			statusCodeG.toString(),
			statusG,
			longArrayOf(),
			longArrayOf(),
			""
		),
			NavOptions.Builder().setPopUpTo(R.id.hyperlocal_home_dest,false).build())

	}

	/**
	 * Reads the tab key before any view exists, because observeData and fetchOrders depend on it.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requestOptions = RequestOptions().fitCenter()
		hyperLocalType = arguments?.getString("hyperlocaltype")

	}

	/**
	 * Without removal, each view recreation would add one more listener to the long-lived adapter,
	 * and the old ones would still write to a destroyed binding.
	 */
	override fun onDestroyView() {
		loadStateListener?.let { adapter.removeLoadStateListener(it) }
		loadStateListener = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Observing starts before the RecyclerView is set up; submitData can still feed the
		// adapter, which shows its rows once it is attached.
		observeData()
		binding.shipmentsRecyclerView.layoutManager =
			LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		itemDecoration = StatusItemDecoration(OrderHelper.getDefaultStatusCode())
		binding.shipmentsRecyclerView.addItemDecoration(itemDecoration!!)
		adapter.setEnabled(sharedPreferencesHelper.getBoolean("insurance_enabled_for_this_company", false))
		binding.shipmentsRecyclerView.adapter = adapter
		// The RecyclerView ends up holding the concatenated adapter from withLoadStateFooter, so a
		// footer follows the rows and its retry reloads the failed page of this adapter.
		binding.shipmentsRecyclerView.adapter = adapter.withLoadStateFooter(
			ShipmentLoadStateAdapter { adapter.retry() }
		)
		setupLoadStateListener()
		// The spinner is stopped again when new paging data arrives or the load state settles.
		binding.swipeRefresh.setOnRefreshListener {
			fetchOrders()
		}
		adapter.setOrderListener(this)
	}

	/**
	 * Copies the order into new booking inputs and opens courier selection, popping back to
	 * navHyperLocalOrders. As in onTrackOrderClick, the first shipment must exist.
	 */
	override fun onBookAgainClick(orderItem: OrderItem) {
		val hyperLocalPickupAddress = ActivePickupAddressResponse()
		val hyperLocalDeliveryAddress = DeliveryAddressItemResponse()
		val pricingModel = PackagePricingModel()
		val sku = orderItem.others?.orderItems?.get(0)?.sku
		val hsn = orderItem.others?.orderItems?.get(0)?.hsn
		val categoryCode = orderItem.others?.orderItems?.get(0)?.categoryCode ?: ""
		val name = orderItem.others?.orderItems?.get(0)?.name ?: ""
		// Missing sizes get defaults, so a shipment with no weight or dimensions is rebooked as
		// 0.5 and 10 by 10 by 10.
		val weight = orderItem.shipments[0].weight ?: "0.5"
		val length = orderItem.shipments[0].length ?: "10"
		val breadth = orderItem.shipments[0].breadth ?: "10"
		val height = orderItem.shipments[0].height ?: "10"
		val value = orderItem.products.takeIf { it.isNotEmpty() }?.get(0)?.quantity ?: 0
		val mrp = orderItem.products[0].mrp ?: ""
		val currencyCode = orderItem.others?.currencyCode ?: ""
		val categoryName = orderItem.others?.orderItems?.get(0)?.categoryName?:""
		val packageData = HyperLocalPackageData(
			0L,
			sku = sku,
			hsn = hsn,
			categoryCode = categoryCode,
			name = name,
			type = "",
			weight = weight,
			length = length,
			width = breadth,
			height = height,
			componentQty = value,
			mrp = mrp,
			currency = currencyCode,
			taxCode = "",
			categoryName = categoryName
		)

		orderItem.pickupAddressDetail?.let { addressDetail ->
			hyperLocalPickupAddress.id = (addressDetail.id ?: 0L).toInt()
			hyperLocalPickupAddress.address = addressDetail.address
			hyperLocalPickupAddress.address2 = addressDetail.address2
			hyperLocalPickupAddress.city = addressDetail.city
			hyperLocalPickupAddress.state = addressDetail.state
			hyperLocalPickupAddress.pin_code = addressDetail.pincode
			hyperLocalPickupAddress.country = addressDetail.country
			hyperLocalPickupAddress.setLatitude(addressDetail.latitude.toAmount())
			hyperLocalPickupAddress.setLongitude(addressDetail.longitude.toAmount())
		}
		hyperLocalDeliveryAddress.fname = orderItem.customerFirstName
		hyperLocalDeliveryAddress.lname = orderItem.customerLastName
		// Unlike the track flow, each missing delivery text field becomes an empty string instead
		// of null.
		hyperLocalDeliveryAddress.mobile =  orderItem.customerPhone?:""
		hyperLocalDeliveryAddress.address1 =  orderItem.customerAddress ?:""
		hyperLocalDeliveryAddress.address2 = orderItem.customerAddress2?:""
		hyperLocalDeliveryAddress.city = orderItem.customerCity?:""
		hyperLocalDeliveryAddress.state = orderItem.customerState?:""
		hyperLocalDeliveryAddress.pincode =  orderItem.customerPincode?:""
		hyperLocalDeliveryAddress.country = orderItem.customerCountry?:""
		hyperLocalDeliveryAddress.latitude = orderItem.customerLatitude
		hyperLocalDeliveryAddress.longitude = orderItem.customerLongitude
		pricingModel.totalPrice = orderItem.total.toAmount()
		pricingModel.totalQuantity = orderItem.products.takeIf { it.isNotEmpty() }?.get(0)?.quantity?:0

		val params=HashMap<String, Any>()
		params["screen_name"]="order listing screen"
		requireContext().logClevertapEvent(params,"clicked_on_book_again", false)

		// Blocked statuses are booked again without the old order id
		val action = HyperLocalOrdersFragmentDirections
			.moveToHyperLocalSelectCourier(
				hyperLocalPickupAddress,
				hyperLocalDeliveryAddress,
				pricingModel,
				emptyArray<CourierWithIdAndRates>(),
				if (orderItem.isCod()) 1 else 0,
				packageData,
				orderItem.collectShippingFee ?: false,
				orderItem.total.formatCurrency()
			)
			.setOrderId(if (!orderItem.statusCode.isBlockedStatus()) orderItem.id.toString() else "")

		val navOptions = NavOptions.Builder()
			.setPopUpTo(R.id.navHyperLocalOrders, false)
			.build()

		findNavController().applyMainTab(action, navOptions)


	}

	/**
	 * Reacts to refresh first. Loading shows shimmer, Error shows an error panel, and any other
	 * refresh state is settled by the append state. Must be called after the adapter exists and is
	 * paired with removal in onDestroyView.
	 */
	fun setupLoadStateListener() {
		val listener: (CombinedLoadStates) -> Unit = { combined ->
			val refreshState = combined.refresh
			val appendState = combined.append

			when (refreshState) {
				is LoadState.Loading -> showShimmer()
				is LoadState.Error -> {
					// The try gives the plain fallback title if building the pair throws.
					val (errorText, errorDescription) = try {
						val errorMessage = refreshState.error.message
						val rawMessage = errorMessage.orEmpty()
						// Matching ignores case, so a message such as "Unable to resolve host ..."
						// counts as a network error and gets the connection title and hint. Any
						// other error shows its own message, or the fallback, with an empty
						// subtitle.
						val isNetworkError = rawMessage.contains("unable to resolve host", true) ||
							rawMessage.contains("hostname", true) ||
							rawMessage.contains("failed to connect", true)
						if (isNetworkError) {
							"Your Internet is a little wonky" to
								"Try switching to a different connection or next your internet to place an order"
						} else {
							((errorMessage ?: "Something went wrong") to "")
						}
					} catch (e: Exception) {
						"Something went wrong" to ""
					}

					// Every refresh error is shown with isNoInternet = true, which brings up the
					// Retry button whatever the cause.
					binding.shipmentsRecyclerView.hideView()
					binding.swipeRefresh.isRefreshing = false
					showMessage(
						isNoInternet = true,
						titleText = errorText,
						subtitleText = errorDescription
					)
					binding.blueBottomView.hideView()
					binding.shimmerViewContainer.stopShimmer()
					binding.shimmerViewContainer.hideView()
				}

				else -> {
					// A failed next page leaves the current list as it is
					if (appendState !is LoadState.Error) {
						// The empty panel needs all three: paging finished, nothing loading and
						// zero rows. For example, a tab with no orders gives NotLoading with end
						// reached and itemCount 0.
						if (appendState is LoadState.NotLoading && appendState.endOfPaginationReached && adapter.itemCount < 1) {
							binding.swipeRefresh.isRefreshing = false
							binding.shimmerViewContainer.stopShimmer()
							binding.shimmerViewContainer.hideView()
							binding.shipmentsRecyclerView.hideView()
							showMessage(
								isNoInternet = false,
								titleText = "No Orders Here!",
								subtitleText = "It looks like you haven't placed any shipping yet Start shipping now"
							)
						} else {
							// Any other settled state, including one with rows still to page in,
							// shows the list.
							binding.swipeRefresh.isRefreshing = false
							binding.blueBottomView.showView()
							binding.shipmentsRecyclerView.showView()
							binding.shimmerViewContainer.stopShimmer()
							binding.shimmerViewContainer.hideView()
						}
					}
				}
			}
		}
		loadStateListener = listener
		adapter.addLoadStateListener(listener)
	}



	/**
	 * Hides the list and shimmer and fills the no-results panel. With isNoInternet true it picks
	 * the icon from the title and wires Retry to fetchOrders; otherwise it hides the button and
	 * always shows the no-order icon.
	 */
	private fun showMessage(titleText: String, subtitleText: String, isNoInternet: Boolean)
	{
		binding.swipeNoResults.showView()
		binding.shimmerViewContainer.stopShimmer()
		binding.shimmerViewContainer.hideView()
		binding.blueBottomView.hideView()
		binding.frameBaseLayout.showView()
		binding.shipmentsRecyclerView.hideView()
		binding.titleText.text = titleText
		if(isNoInternet){
			// The network-error title contains "Internet", so it gets the no-internet icon, while
			// a server message without that word gets the no-order icon.
			val imageRes = if (titleText.lowercase().contains("internet")) {
				R.drawable.ic_no_internet
			} else {
				R.drawable.ic_hyperlocal_no_order
			}

			Glide.with(binding.noResultsImage)
				.load(imageRes).apply(requestOptions)
				.into(binding.noResultsImage)
			binding.clearCta.showView()
			binding.clearCta.text = "Retry"
			// Non-network errors pass an empty subtitle, so the subtitle view is collapsed for
			// them.
			binding.subtitleText.visibility = if (subtitleText.isNotEmpty()) View.VISIBLE else View.GONE
			binding.subtitleText.text = subtitleText

			binding.clearCta.setSafeOnClickListener {
				fetchOrders()
			}
		}else{
			binding.clearCta.hideView()
			binding.subtitleText.visibility = if (subtitleText.isNotEmpty()) View.VISIBLE else View.GONE
			binding.subtitleText.text = subtitleText
			Glide.with(binding.noResultsImage)
				.load(R.drawable.ic_hyperlocal_no_order).apply(requestOptions)
				.into(binding.noResultsImage)
		}
	}

	/**
	 * Called on refresh Loading; hides the list and message panel so only the shimmer is visible
	 * until the listener settles the state.
	 */
	fun showShimmer() {
		binding.swipeNoResults.hideView()
		binding.blueBottomView.hideView()
		binding.shipmentsRecyclerView.hideView()
		binding.shimmerViewContainer.showView()
		binding.shimmerViewContainer.startShimmer()
	}
	companion object {
		/**
		 * Stores the tab under the same key that onCreate reads; the string must equal a
		 * HyperLocalType name, for example "DELIVERED", to match a when branch.
		 */
		fun newInstance(type: String): HyperLocalAllOrdersFragment {
			return HyperLocalAllOrdersFragment().apply {
				arguments = Bundle().apply {
					putString("hyperlocaltype", type)
				}
			}
		}

		/**
		 * Compared through toString(), which for an enum is its name, against the argument string.
		 */
		enum class HyperLocalType{
			CANCELLED,
			DELIVERED,
			INTRANSIT,
			RIDER_ASSIGNED,
			ALL
		}
	}

	/**
	 * Passes the order id as a string together with its status code to the order detail screen.
	 */
	override fun onOrderClick(item: OrderItem) {
		// Navigate to individual order details for HyperLocal orders
		val action = findNavController().currentDestination?.getAction(R.id.action_global_hyperLocalOrderDetailFromListing)
		findNavController().navigateSafely(
			ScreenFactory.actionGlobalHyperLocalOrderDetailFromListing(
				item.id.toString(),
				item.statusCode
			)
		)
	}

	/**
	 * Binds three view model streams to the view lifecycle, so observers end with the view and are
	 * added again on each onViewCreated.
	 */
	private fun observeData() {

		selectPagingData().observe(viewLifecycleOwner) { pagingData ->
			pagingData?.let {
				binding.swipeRefresh.isRefreshing = false
				// submitData is tied to the view lifecycle, so collection of this PagingData stops
				// when the view is destroyed.
				adapter.submitData(viewLifecycleOwner.lifecycle, it)
			}

		}
		// Any non-null value is a reload signal.
		viewModel.getSyncState().observe(viewLifecycleOwner) { shouldReload ->
			if (shouldReload != null) {
				fetchOrders()
				// Setting the value back to null makes the signal one-shot, so a new observer
				// after view recreation does not get the old value again and refetch.
				viewModel.getSyncState().value = null
			}
		}
		viewModel.getCourierTables().observe(viewLifecycleOwner) { couriers ->
			couriers?.let {
				// Each courier image URL is Constants.apiBaseUrl, a slash, then the image path
				// from the table.
				couriers.forEach { courier ->
					courierImages[
						courier.name.lowercase(Locale.ENGLISH).trim()
					] = Constants.apiBaseUrl + "/" + courier.image

					courierDetails[courier.baseCourierId] =
						Pair(courier.name, Constants.apiBaseUrl + "/" + courier.image)
				}
				adapter.updateCourierImages(courierImages)
				adapter.updateCourierDetails(courierDetails)

			}
		}
	}

	// Reloads the list that belongs to the current tab
	private fun fetchOrders() {
		// Each tab calls one view model setter: ALL the date filter, RIDER_ASSIGNED the payment
		// filter, DELIVERED the status filter, CANCELLED the courier filter, INTRANSIT the channel
		// filter. A null or unknown key falls back to the date filter.
		when (hyperLocalType) {
			HyperLocalType.ALL.toString() ->
			{
				viewModel.setDateFilterOrDefault()
			}
			HyperLocalType.RIDER_ASSIGNED.toString() ->
			{
				viewModel.setPaymentFilterOrDefault()
			}
			HyperLocalType.DELIVERED.toString() ->
			{
				viewModel.setStatusFilterOrDefault()
			}
			HyperLocalType.CANCELLED.toString() ->
			{
				viewModel.setCourierFilterOrDefault()
			}
			HyperLocalType.INTRANSIT.toString() ->
			{
				viewModel.setChannelFilterOrDefault()
			}
			else ->
			{
				viewModel.setDateFilterOrDefault()
			}
		}
	}

	/**
	 * Chosen once in observeData. ALL gives new orders, RIDER_ASSIGNED delivered, DELIVERED
	 * pending, CANCELLED in-transit and INTRANSIT RTO orders; a null or unknown key gives new
	 * orders.
	 */
	private fun selectPagingData(): LiveData<PagingData<OrderItem>> {
		return when (hyperLocalType) {
			HyperLocalType.ALL.toString() -> {
				viewModel.getNewOrders()
			}
			HyperLocalType.RIDER_ASSIGNED.toString() -> {
				viewModel.getDeliveredOrders()
			}
			HyperLocalType.DELIVERED.toString() -> {
				viewModel.getPendingOrders()
			}
			HyperLocalType.CANCELLED.toString() -> {
				viewModel.getInTransitOrders()
			}
			HyperLocalType.INTRANSIT.toString() -> {
				viewModel.getRtoOrders()
			}
			else -> {
				viewModel.getNewOrders()
			}
		}
	}

}
