/*
 * Shows one tab's couriers in a vertical RecyclerView backed by a SurfaceCourierAdapter, while the
 * parent screen pushes in couriers, pickup data and instant mode through public setters. Two
 * LiveData streams from the activity-scoped CreateOrderViewModel drive it. The courier table list
 * builds a name-to-logo URL map for the adapter. The loading flag switches between the shimmer
 * loader, the empty view and the list. The item count is posted back to the same ViewModel on
 * resume, and after view creation, setInstantMode or setCourierList while the fragment is added,
 * visible and resumed.
 */
package com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.to.SurfaceCourierAdapter
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.apiModels.response.Courier
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.room.courier.CourierTable
import java.util.Locale

class SurfaceFragment : BaseFragment(R.layout.courier_fragment) {

    /**
     * Runs from onDestroyView after super, emptying the base class's viewCache.
     */
    override fun clearViews() {
        viewCache.clear()
    }

    override fun onCleanup() {
    }

    private val binding by ViewBindingPropertyFactory.a(this, SurfaceFragmentBinding)
    private var courierAdapter: SurfaceCourierAdapter = SurfaceCourierAdapter()
    private var instantMode: Boolean = false
    /**
     * Scoped to the activity, so the lists, the loading flag and the count are shared with the
     * activity and sibling fragments.
     */
    private val viewModel by activityViewModels<CreateOrderViewModel>()
    /**
     * Lives as long as the fragment instance, so entries from earlier emissions remain and a
     * repeated key is overwritten by the latest logo.
     */
    private var courierImageMap = HashMap<String, String>()

    companion object {

        // The static helpers take the fragment explicitly; a null list is ignored and leaves both
        // the map and the adapter unchanged.
        private fun handleCourierList(
            fragment: SurfaceFragment,
            list: List<CourierTable>?
        )
        {
            list?.let { filteredCourierList ->
                Log.d("observeCourierData", "observeCourierData: ${filteredCourierList.size}")

                // Courier name, lower-cased and stripped of surrounding blanks, mapped to its logo URL
                filteredCourierList.forEach { courier ->
                    val logo = courier.component3()
                    // Key example: a name of " Air X " becomes "air x", because trim drops every
                    // leading and trailing char with a code up to a space, control chars included.
                    fragment.courierImageMap[
                        courier.component2().lowercase(Locale.getDefault()).trim { it <= ' ' }
                    ] = "${Constants.apiBaseUrl}/$logo"
                }

                fragment.applyImageMap(fragment.courierImageMap)
            }
        }

        private fun handleLoadingState(
            fragment: SurfaceFragment,
            isLoading: Boolean
        )
        {
            fragment.updateLoadingState(isLoading)
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        // While loading, both the list and the empty view are hidden and the shimmer runs, so only
        // the loader shows.
        if (isLoading) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.GONE

            with(ViewUtils) { binding.recyclerViewLoader.show2() }
            binding.recyclerViewLoader.startShimmer()

        } else {
            // Once loading ends, an empty result from w() shows the empty view in place of the
            // list; both branches stop the shimmer.
            if (courierAdapter.w().isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                with(ViewUtils) { binding.recyclerViewLoader.hideView() }
                binding.recyclerViewLoader.stopShimmer()
            }
            else{
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE

                courierAdapter.D()
                with(ViewUtils) { binding.recyclerViewLoader.hideView() }
                binding.recyclerViewLoader.stopShimmer()
            }
        }
    }

    fun applyImageMap(imageMap: HashMap<String, String>) {
        // Once x() is non-empty the map is no longer forwarded, so only maps passed while x() is
        // empty reach E.
        if (courierAdapter.x().isNotEmpty()) return
        courierAdapter.E(imageMap)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = courierAdapter
        }

        // The count is posted only while the fragment is on screen; postValue hands it to
        // observers later, on the main thread.
        if(isAdded && isVisible && isResumed)viewModel.courierCountData().postValue(courierAdapter.itemCount)

        observeViewModel()
    }

    private fun observeViewModel() {
        // Both observers use viewLifecycleOwner, so they are dropped with the view and added
        // again, not doubled, on the next onViewCreated.
        viewModel.courierListData().observe(viewLifecycleOwner) { list ->
            handleCourierList(this, list)
        }

        viewModel.loadingData().observe(viewLifecycleOwner) { isLoading ->
            handleLoadingState(this, isLoading)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun setInstantMode(boolean: Boolean) {
        instantMode = boolean
        courierAdapter.z(boolean)

        if(isAdded && isVisible && isResumed)
            viewModel.courierCountData().postValue(courierAdapter.itemCount)
    }

    fun setCourierList(
        list: ArrayList<Courier>,
        courierAmount: Double,
        pickUpId: Int,
        listener: SurfaceCourierAdapter.a,
        sharePref: SharedPreferences
    ) {
        // The count posted below is the size of the filtered list, not the size of the list passed
        // in.
        val resList = OrderHelper.filterRestrictedCouriers(list, sharePref)
        courierAdapter.C(resList, courierAmount, pickUpId, listener)
        if (isAdded && isVisible && isResumed) {
            viewModel.courierCountData().postValue(resList.size)
        }
    }

    fun clearCouriers() {
        if (courierAdapter.w().isNotEmpty()) {
            courierAdapter.D()
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts unconditionally, so a tab that comes back into view refreshes the shared count
        // even when a setter skipped its post.
        viewModel.courierCountData().postValue(courierAdapter.itemCount)
    }

    fun setPickupData(
        instantCouriers: ArrayList<Int>,
        pickupTodayMessage: String,
        pickupTomorrowMessage: String,
        labelText: String,
        pickUpTomorrowTimeArray: ArrayList<Int>
    ) {
        courierAdapter.F(instantCouriers, pickupTodayMessage, pickupTomorrowMessage, labelText, pickUpTomorrowTimeArray)
    }

}
