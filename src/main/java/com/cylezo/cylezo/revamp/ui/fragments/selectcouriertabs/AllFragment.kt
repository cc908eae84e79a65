/*
 * Shows the tab of the courier-selection screen that uses AllCourierAdapter, and toggles a shimmer
 * loader, the list or an empty view from the loading flag of the activity-scoped
 * CreateOrderViewModel. Before the adapter is attached, it receives sharedPreferencesHelper from
 * the AllCourierFragmentBase parent. After that, the host drives it through setters for filtered
 * couriers, pickup messages, the all-enabled flag and a selection refresh, while the view model's
 * courier table list feeds the name-to-image-path map. Each change made while the tab is added,
 * visible and resumed writes the tab's count into the shared courier count LiveData.
 */
package com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.to.AllCourierAdapter
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.databinding.CourierFragmentBinding
import com.cylezo.cylezo.revamp.apiModels.response.Courier
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.room.courier.CourierTable

class AllFragment : AllCourierFragmentBase(R.layout.courier_fragment) {

    private val binding by ViewBindingPropertyFactory.a(this, CourierFragmentBinding::bind)

    private var adapter = AllCourierAdapter()
    private var allEnabled = false

    private val viewModel: CreateOrderViewModel by activityViewModels()
    /**
     * Accumulates across list updates: name keys are lowercased and trimmed, values are apiBaseUrl
     * + "/" + courierId, and a repeated name keeps the last path seen.
     */
    private val imageMap = HashMap<String, String>()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so bringing this tab forward replaces the count left by another
        // tab.
        viewModel.courierCountData().value = adapter.itemCount
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Called before the adapter is set on the RecyclerView, so it has the helper before any
        // row is bound.
        adapter.M(sharedPreferencesHelper)

        binding.recyclerView.adapter = adapter
        // Guarded because a tab that is not resumed and visible must not overwrite the shared
        // count; onResume publishes it in any case.
        if (isAdded && isVisible && isResumed){
            viewModel.courierCountData().value = adapter.itemCount
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Bound to the view's lifecycle, so updates stop after onDestroyView and re-registration
        // on a new view does not duplicate observers.
        viewModel.courierListData().observe(viewLifecycleOwner, Observer { list ->
            handleCourierList(list)
        })

        viewModel.loadingData().observe(viewLifecycleOwner) { isLoading ->
            handleLoading(isLoading)
        }
    }


    /**
     * Skips null lists. For example, courier id 12 named "Sea Line " maps "sea line" to apiBaseUrl
     * + "/12".
     */
    private fun handleCourierList(courierList: List<CourierTable>?) {
        courierList?.let {
            // Map each courier's normalised name to its image path
            for (courier in courierList) {
                val name = courier.courierName.lowercase().trim { it <= ' ' }
                val imageUrl = courier.courierId.let { id ->
                    Constants.apiBaseUrl + "/" + id
                }
                imageMap[name] = imageUrl
            }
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
     * When loading, only the shimmer is shown. After loading, an empty adapter.A() leaves only the
     * empty view; otherwise the list is shown, adapter.J() runs, and the shimmer is stopped and
     * hidden.
     */
    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
            with(ViewUtils) { binding.recyclerViewLoader.show2() }
            binding.recyclerViewLoader.startShimmer()
        } else {
            if (adapter.A().isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                with(ViewUtils) { binding.recyclerViewLoader.hideView() }
                binding.recyclerViewLoader.stopShimmer()
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                adapter.J()
                with(ViewUtils) { binding.recyclerViewLoader.hideView() }
                binding.recyclerViewLoader.stopShimmer()
            }
        }
    }
    fun clearSelection() {
        if (adapter.A().isNotEmpty()) {
            adapter.J()
        }
    }

    fun setImageMap(imageMap: HashMap<String, String>) {
        // Once adapter.B() is non-empty, later maps are not passed on, so adapter.K receives a map
        // only while B() is empty.
        if (adapter.B().isNotEmpty()) return
        adapter.K(imageMap)
    }

    fun setPickupMessages(
        instantCouriers: ArrayList<Int>,
        pickupTodayMessage: String,
        pickupTomorrowMessage: String,
        labelText: String,
        pickUpTomorrowTimeArray: ArrayList<Int>
    ) {
        adapter.L(
            instantCouriers,
            pickupTodayMessage,
            pickupTomorrowMessage,
            labelText,
            pickUpTomorrowTimeArray
        )
    }

    fun setAllEnabled(isAllEnabled: Boolean) {
        allEnabled = isAllEnabled
        // The adapter gets the new flag before itemCount is read for the shared count.
        adapter.E(allEnabled)
        if (isAdded && isVisible && isResumed){
            viewModel.courierCountData().value = adapter.itemCount
        }
    }

    /**
     * Forwards created to adapter.F only when shouldRefresh is true; otherwise the call does
     * nothing.
     */
    fun refreshSelection(created: Boolean, shouldRefresh: Boolean) {
        if (shouldRefresh) {
            adapter.F(created)
        }
    }

    fun setCouriers(
        list: ArrayList<Courier>,
        pRate: Double,
        selectedIndex: Int,
        listener: AllCourierAdapter.a,
        sharedPref: SharedPreferences
    ) {
        // Restricted couriers are dropped using the given preferences before the list reaches
        // adapter.I.
        val filteredList = OrderHelper.filterRestrictedCouriers(list,sharedPref)

        adapter.I(filteredList, pRate, selectedIndex, listener)

        if (isAdded && isVisible && isResumed){
            // Uses the filtered list size, which counts the couriers handed to the adapter.
            viewModel.courierCountData().value = filteredList.size
        }
    }



}
