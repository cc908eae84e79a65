/*
 * Shows one tab of a courier-selection screen as a vertical list driven by AirCourierAdapter, and
 * switches between a shimmer loader, the list and an empty view as the shared CreateOrderViewModel
 * reports loading. The host pushes data in through the public setters: couriers after restriction
 * filtering, pickup messages and the instant-only flag. The view model's courier table list
 * supplies a name-to-image-path map. Whenever the list may change while this tab is on screen, the
 * tab writes its count into the view model's courier count, so the activity sees the figure for
 * whichever tab is in front.
 */
package com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.to.AirCourierAdapter
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.databinding.CourierFragmentBinding
import com.cylezo.cylezo.revamp.apiModels.response.Courier
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.room.courier.CourierTable

class AirFragment : BaseFragment(R.layout.courier_fragment) {

    private val binding by ViewBindingPropertyFactory.a(this, CourierFragmentBinding::bind)

    private var adapter = AirCourierAdapter()
    private var instantEnabled = false
    /**
     * Keys are courier names lowercased and trimmed, and values are apiBaseUrl + "/" + courierId.
     * The map lives as long as the fragment, so entries from later lists are added to it and
     * overwrite keys with the same name.
     */
    private val imageMap = HashMap<String, String>()

    /**
     * Scoped to the host activity, so every courier tab reads and writes the same LiveData
     * instances.
     */
    private val viewModel:CreateOrderViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Republishes this tab's count on every resume, so switching tabs makes the shared count
        // follow the tab now in front.
        viewModel.courierCountData().value = adapter.itemCount
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.recyclerView.adapter = adapter
        // Only a tab that is added, visible and resumed may write the shared count, so a hidden
        // tab cannot overwrite the value of the one on screen.
        if (isAdded && isVisible && isResumed){
            viewModel.courierCountData().value = adapter.itemCount
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers use viewLifecycleOwner, so they stop with the view and do not stack when the
        // view is recreated.
        viewModel.courierListData().observe(viewLifecycleOwner, Observer { list ->
            handleCourierList(list)
        })
        viewModel.loadingData().observe(viewLifecycleOwner) { isLoading ->
            handleLoading(isLoading)
        }
    }


    /**
     * A null list is ignored. For example, a courier named " Fast Air " with id 7 becomes key
     * "fast air" with value apiBaseUrl + "/7"; trim with it <= ' ' also strips control characters.
     */
    private fun handleCourierList(courierList: List<CourierTable>?) {
        courierList?.let {
            Log.d("observeCourierData", "observeCourierData: ${courierList.size}")
            // Map each courier's normalised name to its image path
            for (courier in courierList) {
                val name = courier.courierName.lowercase().trim { it <= ' ' }
                val imageUrl = courier.courierId.let { id ->
                    Constants.apiBaseUrl + "/" + id
                }
                imageMap[name] = imageUrl
            }
            // Passes the whole accumulated map, not only this batch.
            setImageMap(imageMap)
        }
    }

    private fun handleLoading(isLoading: Boolean)
    {
        updateLoading(isLoading)
    }

    override fun clearViews() {

    }

    /**
     * Loading shows only the shimmer loader. Once loading has finished, an empty adapter.w() shows
     * only the empty view; otherwise the list is shown and adapter.D() is called before the loader
     * is hidden.
     */
    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
            with(ViewUtils) { binding.recyclerViewLoader.show2() }
            binding.recyclerViewLoader.startShimmer()
        } else {
            if (adapter.w().isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                with(ViewUtils) { binding.recyclerViewLoader.hideView() }
                binding.recyclerViewLoader.stopShimmer()
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                adapter.D()
                with(ViewUtils) { binding.recyclerViewLoader.hideView() }
                binding.recyclerViewLoader.stopShimmer()

            }
        }
    }
    fun clearSelection() {
        if (adapter.w().isNotEmpty()) {
            adapter.D()
        }
    }

    fun setImageMap(imageMap: HashMap<String, String>) {
        // The map reaches adapter.E only while adapter.x() is empty; once that is non-empty, later
        // calls return here.
        if (adapter.x().isNotEmpty()) return
        adapter.E(imageMap)
    }

    fun setPickupMessages(
        instantCouriers: ArrayList<Int>,
        pickupTodayMessage: String,
        pickupTomorrowMessage: String,
        labelText: String,
        pickUpTomorrowTimeArray: ArrayList<Int>
    ) {
        adapter.F(
            instantCouriers,
            pickupTodayMessage,
            pickupTomorrowMessage,
            labelText,
            pickUpTomorrowTimeArray
        )
    }

    /**
     * The flag is given to the adapter first, so the itemCount published next reflects it.
     */
    fun setInstantOnly(instantOnly: Boolean) {
        instantEnabled = instantOnly
        adapter.z(instantOnly)
        if (isAdded && isVisible && isResumed){
            viewModel.courierCountData().value = adapter.itemCount
        }
    }

    fun setCouriers(
        list: ArrayList<Courier>,
        pRate: Double,
        selectedIndex: Int,
        listener: AirCourierAdapter.a,
        sharedPref: SharedPreferences
    ) {

        // Filtering happens before the adapter sees the list, so the rows and the published count
        // both cover only the allowed couriers.
        val filteredList = OrderHelper.filterRestrictedCouriers( list, sharedPref)

        adapter.C(filteredList, pRate, selectedIndex, listener)

        if (isAdded && isVisible && isResumed){
            // Publishes filteredList.size directly rather than adapter.itemCount.
            viewModel.courierCountData().value = filteredList.size
        }
    }

}
