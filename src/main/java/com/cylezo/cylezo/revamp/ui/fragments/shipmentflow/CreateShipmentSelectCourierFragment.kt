/*
 * Reads the order's route, package and payment details from the navigation arguments, asks
 * CreateOrderViewModel for shipping rates, and splits the parsed couriers into the all, air and
 * surface lists shown in the three pager tabs. sortCouriers is the one place that pushes lists
 * into the tabs: it runs after each successful fetch and for each sort choice, and it remembers
 * that choice in selectedSortItem. The override a records the picked courier. The ship action then
 * either stores that courier on the quick-ship order in the shared view model, or requests an AWB
 * for the shipment and, when the response reports it assigned, opens pickup scheduling with a
 * bundle of the order's details. The view binding exists only between onCreateView and
 * onDestroyView, and every observer is tied to the view's lifecycle.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.clarity.tn.FragmentShipmentSelectCourierBinding
import com.microsoft.clarity.zo.DropdownListPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.AvailableCourierResponse
import com.cylezo.cylezo.revamp.apiModels.response.Courier
import com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs.AirFragment
import com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs.AllFragment
import com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs.SurfaceFragment
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import org.json.JSONObject
import com.microsoft.clarity.jo.AssignAwbRequest
/**
 * Ship an order: lists the couriers serving the order's route in three tabs (all, air, surface),
 * sorts them on request, and on "Ship Now" assigns the chosen courier's AWB to the shipment and
 * moves on to scheduling the pickup.
 */
class CreateShipmentSelectCourierFragment : CreateShipmentSelectCourierFragmentBase(),
    com.microsoft.clarity.to.AllCourierAdapter.a, com.microsoft.clarity.to.AirCourierAdapter.a, com.microsoft.clarity.to.SurfaceCourierAdapter.a {
    lateinit var remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig

    /**
     * Scoped to the activity, so orderRequest and showLoader are the same instances that the
     * activity's other fragments get through activityViewModels.
     */
    private val viewModel: CreateOrderViewModel by activityViewModels()
    private var _binding: FragmentShipmentSelectCourierBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException from the !!.
     */
    internal val binding: FragmentShipmentSelectCourierBinding get() = _binding!!

    /**
     * A row's index is the position sortCouriers receives: 0 keeps the server's order, 1 sorts by
     * rate, 2 by estimated days and 3 by rating, highest first.
     */
    internal val sortOptions = arrayListOf("Recommended", "Cheapest", "Fastest", "Best Rated")
    internal val sortListener = CourierSortListener(this)
    /**
     * The last chosen position; the success branch of fetchCouriers reapplies it, so a refetch
     * keeps the user's sort.
     */
    private var selectedSortItem = 0

    /**
     * These hold the server's order, because sortCouriers sorts only copies; choosing position 0
     * again therefore restores the original order.
     */
    private var allCouriers = ArrayList<Courier>()
    private var airCouriers = ArrayList<Courier>()
    private var surfaceCouriers = ArrayList<Courier>()
    /**
     * Null until a courier reaches a; shipWithSelectedCourier refuses to proceed while it is null.
     */
    private var selectedCourier: Courier? = null

    /**
     * Copied from the arguments in onCreate, so each is "" when the bundle lacked its key; a
     * non-numeric shipmentId later goes to the AWB request as 0.
     */
    private var orderId = ""
    private var shipmentId = ""
    private var paymentMethod = ""
    private var screenName = ""
    private var args: CreateShipmentSelectCourierFragmentArgs? = null

    /**
     * Created eagerly and returned by the pager adapter, so sortCouriers reaches the very
     * fragments shown; onCreate swaps in restored instances when there are any.
     */
    private var allFragment = AllFragment()
    private var airFragment = AirFragment()
    private var surfaceFragment = SurfaceFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // after a recreation the pager shows the tabs it restores (FragmentStateAdapter tags them "f" + position): the couriers go to those
        allFragment = childFragmentManager.findFragmentByTag("f0") as? AllFragment ?: allFragment
        airFragment = childFragmentManager.findFragmentByTag("f1") as? AirFragment ?: airFragment
        surfaceFragment = childFragmentManager.findFragmentByTag("f2") as? SurfaceFragment ?: surfaceFragment
        // The arguments are kept in args so the later methods can read the flags and objects; the
        // strings below are copied out for the rate, AWB and pickup steps.
        val navArgs: CreateShipmentSelectCourierFragmentArgs by navArgs()
        args = navArgs
        orderId = navArgs.getOrderIdArgs()
        shipmentId = navArgs.getShipmentID()
        paymentMethod = navArgs.getPaymentMethodArgs()
        screenName = navArgs.getScreenName()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShipmentSelectCourierBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.b.setNavigationOnClickListener { findNavController().navigateUp() }
        // a return (reversePickupAddress) is picked up at the buyer's and delivered to the seller's pickup address
        val reverse = args?.getReversePickupAddress() == true
        // Missing addresses or pincodes become "", so the label and the rate request still go out;
        // e.g. a return with recipient pincode 560001 and pickup pincode 110001 shows "560001 →
        // 110001".
        val pickupPincode = (if (reverse) args?.getRecipientAddressArg()?.pincode else args?.getPickupAddressArg()?.pin_code) ?: ""
        val deliveryPincode = (if (reverse) args?.getPickupAddressArg()?.pin_code else args?.getRecipientAddressArg()?.pincode) ?: ""
        binding.f.text = "$pickupPincode \u2192 $deliveryPincode"

        // Positions 0, 1 and 2 must match the tags f0, f1 and f2 looked up in onCreate and the
        // titles set below; handing out the field instances, not new ones, is what lets
        // sortCouriers fill the tabs on screen.
        binding.i.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3
            override fun createFragment(position: Int): Fragment = when (position) {
                1 -> airFragment
                2 -> surfaceFragment
                else -> allFragment
            }
        }
        // The titles go by pager position, so their order has to stay in step with createFragment.
        TabLayoutMediator(binding.e, binding.i) { tab, position ->
            tab.text = when (position) {
                1 -> "Air"
                2 -> "Surface"
                else -> "All"
            }
        }.attach()

        binding.q.setOnClickListener { v -> showSortMenu(v) }
        binding.c.setOnClickListener { shipWithSelectedCourier() }
        // This runs on every view creation, so coming back to this screen from the back stack
        // reloads the rates.
        fetchCouriers(pickupPincode, deliveryPincode)
    }

    private fun showSortMenu(anchor: View) {
        DropdownListPopup(requireContext(), anchor.width, sortOptions, sortListener).showAsDropDown(anchor)
    }

    /**
     * Both rate functions take the same argument list, so the flag only picks the function
     * reference. The weight sent is the larger of dead and volumetric weight: e.g. "1.2" and "2.5"
     * give 2.5, and an unparseable string counts as 0.0. COD is sent as "1" for paymentMethod
     * "cod" in any letter case, and the order total goes as text, or "0" when there are no totals.
     */
    private fun fetchCouriers(pickupPincode: String, deliveryPincode: String) {
        // Without arguments nothing is requested and the screen keeps its empty state.
        val a = args ?: return
        // Hides an earlier failure's message before the new request.
        binding.d.visibility = View.GONE
        // the courier tabs show their loader until the rates are in (CreateOrderViewModel.loadingData)
        viewModel.showLoader.value = true
        // an international order is rated for its country (ISO code), a domestic one for its pincode
        val international = a.getIsInternationalOrder()
        (if (international) viewModel::getShippingRateForCountry else viewModel::getShippingRateForDelivery)(
            orderId,
            a.getProductTotals()?.totalPrice?.toString() ?: "0",
            0,
            if (a.getIsReturn()) 1 else 0,
            if (paymentMethod.equals("cod", true)) "1" else "0",
            0,
            maxOf(a.getDeadWeight().toDoubleOrNull() ?: 0.0, a.getVolumetricWeight().toDoubleOrNull() ?: 0.0),
            pickupPincode,
            if (international) a.getSelectedCountry()?.isoCode2 ?: "" else deliveryPincode,
            a.getPackageLength().toDoubleOrNull() ?: 0.0,
            a.getPackageBreadth().toDoubleOrNull() ?: 0.0,
            a.getPackageHeight().toDoubleOrNull() ?: 0.0,
            a.getPickupAddressArg()?.id ?: 0,
            "",
            ""
        ).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                // Any status besides SUCCESS, ERROR and FAILURE is ignored, which leaves the
                // loader running.
                Resource.Status.SUCCESS -> {
                    // A parse failure, a result of another type or status false all end in the
                    // error message, which uses the server's message when it is non-empty.
                    val parsed = AvailableCourierResponse().parser(resource.data, null) as? AvailableCourierResponse
                    if (parsed == null || !parsed.status) {
                        showError(parsed?.message?.takeIf { it.isNotEmpty() } ?: "No courier serves this route")
                        return@observe
                    }
                    // The parsed lists are copied, so later sorting never touches the response
                    // object.
                    allCouriers = ArrayList(parsed.allCouriers)
                    airCouriers = ArrayList(parsed.airCouriers)
                    surfaceCouriers = ArrayList(parsed.surfaceCouriers)
                    sortCouriers(selectedSortItem)
                }
                // Prefers errorMessage, then message, then a fixed text.
                Resource.Status.ERROR, Resource.Status.FAILURE ->
                    showError(resource.error?.errorMessage ?: resource.error?.message ?: "Couldn't load couriers")
                else -> {}
            }
        }
    }

    /**
     * Puts message in d, resets the found-count label to found and stops the loader. Fetch
     * failures keep the default 0, while AWB failures pass the current list size so the count
     * stays as it was.
     */
    private fun showError(message: String, found: Int = 0) {
        binding.d.text = message
        binding.d.visibility = View.VISIBLE
        binding.m.text = getString(R.string.courier_found_count, found)
        viewModel.showLoader.value = false
    }

    /** Orders every tab by the chosen option and shows the result; 0 keeps the server's order. */
    fun sortCouriers(position: Int) {
        selectedSortItem = position
        // A position outside the options keeps the current label and falls through to the unsorted
        // branch.
        if (position in sortOptions.indices) binding.q.text = sortOptions[position]
        val comparator: Comparator<Courier>? = when (position) {
            // Missing rates sort last; e.g. rates 120, null and 90 become 90, 120, null.
            1 -> compareBy { it.rate ?: Double.MAX_VALUE }
            // Days parse as whole numbers, and anything unparseable sorts last; e.g. "3", "", "2"
            // becomes 2, 3, then the empty one.
            2 -> compareBy { it.estimatedDeliveryDays?.toIntOrNull() ?: Int.MAX_VALUE }
            3 -> compareByDescending { it.rating }
            else -> null
        }
        // With no comparator the stored list itself is passed. Otherwise a sorted copy is made;
        // sortedWith is stable, so couriers with equal keys keep the server's relative order.
        fun sorted(list: ArrayList<Courier>) =
            if (comparator == null) list else ArrayList(list.sortedWith(comparator))
        // The order total given to each tab; it is 0.0 when the arguments carry no totals.
        val amount = args?.getProductTotals()?.totalPrice ?: 0.0
        allFragment.setCouriers(sorted(allCouriers), amount, -1, this, sharedPreferencesHelper)
        airFragment.setCouriers(sorted(airCouriers), amount, -1, this, sharedPreferencesHelper)
        surfaceFragment.setCourierList(sorted(surfaceCouriers), amount, -1, this, sharedPreferencesHelper)
        // The count is the size of the all-couriers list, which sorting never changes.
        binding.m.text = getString(R.string.courier_found_count, allCouriers.size)
        viewModel.showLoader.value = false
    }

    /**
     * Keeps the chosen courier for the ship action and names it on c; a courier without a name
     * shows as "courier".
     */
    override fun a(courier: Courier, position: Int) {
        selectedCourier = courier
        binding.c.text = "Ship with ${courier.courierName ?: "courier"}"
    }

    private fun shipWithSelectedCourier() {
        val courier = selectedCourier
        if (courier == null) {
            Toast.makeText(requireContext(), "Select a courier to ship with", Toast.LENGTH_SHORT).show()
            return
        }
        // The quick-ship path assigns no AWB here: the courier is stored on the shared order
        // request and carried forward.
        if (args?.getQuickShipFlow() == true) {
            // quick ship: the courier goes with step one's order to step three, which creates the order and assigns it
            val order = viewModel.orderRequest.value?.also { it.courier = courier }
            viewModel.updateOrderRequest(order)
            findNavController().navigate(ScreenFactory.createCountryForm(order?.selectedCountry != null, order?.selectedCountry))
            return
        }
        val request = AssignAwbRequest()
        // A non-numeric shipmentId is sent as 0.
        request.shipmentId = shipmentId.toLongOrNull() ?: 0L
        request.courierId = courier.courierCompanyId.toLong()
        // Disabled while the request runs so repeated taps send no second assignment; the SUCCESS,
        // ERROR and FAILURE branches each turn it back on.
        binding.c.isEnabled = false
        viewModel.assignAwbAndCourier(request).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    binding.c.isEnabled = true
                    // A missing or unparseable body becomes an empty object. That reads as status
                    // 0 and takes the failure branch with the fixed message.
                    val json = try {
                        JSONObject(resource.data?.string() ?: "{}")
                    } catch (e: Exception) {
                        JSONObject()
                    }
                    // Only awb_assign_status 1 counts as assigned.
                    if (json.optInt("awb_assign_status", 0) == 1) {
                        openSchedulePickup(courier, json)
                    } else {
                        // Prefers response.data when it is a non-empty string, then the top-level
                        // message, then a fixed text; e.g. {"awb_assign_status":0,"message":"Limit
                        // reached"} shows Limit reached.
                        val message = json.optJSONObject("response")?.optString("data")
                            ?.takeIf { it.isNotEmpty() } ?: json.optString("message", "AWB could not be assigned")
                        showError(message, allCouriers.size)
                    }
                }
                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    binding.c.isEnabled = true
                    showError(resource.error?.errorMessage ?: resource.error?.message ?: "AWB could not be assigned", allCouriers.size)
                }
                else -> {}
            }
        }
    }

    private fun openSchedulePickup(courier: Courier, json: JSONObject) {
        val a = args
        // A missing response.data or awb_code gives an empty AWB number, and navigation still goes
        // ahead.
        val awb = json.optJSONObject("response")?.optJSONObject("data")?.optString("awb_code", "") ?: ""
        // The destination receives exactly these keys as its arguments. Freight and COD charges go
        // as text, or "" when the courier lacks them.
        val bundle = Bundle().apply {
            putString("awbNumber", awb)
            putString("orderId", orderId)
            putString("shipmentId", shipmentId)
            putString("paymentType", paymentMethod)
            putString("screenName", screenName)
            putString("freightCharges", courier.freightCharge?.toString() ?: "")
            putString("codCharges", courier.codCharges?.toString() ?: "")
            putString("weight", a?.getDeadWeight() ?: "")
            putString("estimatedWeight", a?.getVolumetricWeight() ?: "")
            putArg("courier", courier)
            putArg("activePickupAddress", a?.getPickupAddressArg())
            putArg("deliveryAddress", a?.getRecipientAddressArg())
            putArg("packagePricingModel", a?.getProductTotals())
            putArg("orderDetail", a?.getOrderDetailResponse())
            // The schedule screen's isFromCreateOrder is fed from fromQuickShip, not from
            // quickShipFlow.
            putBoolean("isFromCreateOrder", a?.getFromQuickShip() ?: false)
            putBoolean("isReturnOrder", a?.getIsReturn() ?: false)
        }
        findNavController().navigate(R.id.action_selectCourierFragment_to_schedulePickupFragment, bundle)
    }

    /**
     * Picks the bundle method by runtime type, and Parcelable wins when a value is both. A null,
     * or a value of any other type, is left out, so that key is absent at the destination.
     */
    private fun Bundle.putArg(key: String, value: Any?) {
        when (value) {
            is android.os.Parcelable -> putParcelable(key, value)
            is java.io.Serializable -> putSerializable(key, value)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so a fragment kept on the back stack doesn't hold a destroyed
        // view; binding must not be read after this.
        _binding = null
    }
}
