/*
 * Lets the user choose one of a customer's addresses, and optionally edit it, before going back.
 * The address list and the customer come from a CreateOrderViewModel scoped to the activity. They
 * are copied into a local list that the adapter holds by reference. Row callbacks record the
 * tapped address and its index. One callback also launches an editor activity, whose result
 * replaces the entry at that index. The done button writes the list back to the view model and
 * then navigates up.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.contract.ActivityResultContracts
import com.microsoft.clarity.qo.BuyerAddressClickListener
import com.microsoft.clarity.tn.FragmentSelectCustomerBinding
import com.microsoft.clarity.to.ChooseAddressAdapter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerAddress
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import java.util.Collections

class SelectCustomerFragment : SelectCustomerHiltFragment(R.layout.fragment_select_customer) , BuyerAddressClickListener {

    private val binding by com.microsoft.clarity.xp.ViewBindingPropertyFactory.a(this, FragmentSelectCustomerBinding::a)

    private lateinit var chooseAddressAdapter: ChooseAddressAdapter
    private var selectedAddress: IndividualAddress? = null
    private var selectedCustomer: CustomerListData? = null
    /**
     * The adapter is built on this same list instance, so it must be changed in place rather than
     * reassigned.
     */
    private var addresses = arrayListOf<IndividualAddress>()
    /**
     * -1 means nothing has been chosen yet, and submitSelection then does nothing.
     */
    private var selectedPosition = -1
    private val viewModel by activityViewModels<CreateOrderViewModel>()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val intent = result.data
                    val selectedAddress = intent?.extras
                    // A fresh object is built from the returned extras, so any missing key becomes
                    // an empty string and fields not listed here stay at their defaults.
                    this.selectedAddress = IndividualAddress().apply {
                        address1 = selectedAddress?.getString("houseName") ?: ""
                        address2 = selectedAddress?.getString("locality") ?: ""
                        pincode = selectedAddress?.getString("pincode") ?: ""
                        city = selectedAddress?.getString("city") ?: ""
                        state = selectedAddress?.getString("state") ?: ""
                        latitude = selectedAddress?.getString("latitude") ?: ""
                        longitude = selectedAddress?.getString("longitude") ?: ""
                    }
                    this.selectedAddress?.let {
                        // Relies on V having set selectedPosition before the editor was launched.
                        addresses[selectedPosition] = it
                        addresses[selectedPosition].selected = true
                        binding.b_4.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpRecyclerView()
        setUpDoneButton()
        observeViewModel()

    }

    /**
     * Passes along the customer and the address recorded by the most recent row callback.
     */
    private fun openAddressEditor(){
        val intent = Intent(requireContext(), AddUpdateCustomerAddress::class.java)
        intent.putExtra("screen", "customer")
        intent.putExtra("source", "update_address")
        intent.putExtra("source_customer_detail", "source_customer_detail")
        intent.putExtra("customer",selectedCustomer)
        intent.putExtra("customer_address",selectedAddress)
        intent.putExtra("screen_name","customer_address")
        activityResultLauncher.launch(intent)
    }


    private fun setUpDoneButton(){
        with(binding){
            c.setSafeOnClickListener {
                // Runs before navigateUp, so the view model already holds the selection when the
                // previous screen resumes.
                submitSelection()
                androidx.navigation.fragment.NavHostFragment.findNavController(this@SelectCustomerFragment).navigateUp()
            }
        }
    }

    private fun setUpToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.d)
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.d, navController)
    }

    private fun setUpRecyclerView() {
        binding.b_4.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        chooseAddressAdapter = ChooseAddressAdapter(addresses, this, true)
        binding.b_4.adapter = chooseAddressAdapter
    }

    private fun observeViewModel(){
        viewModel.addressList.observe(viewLifecycleOwner){
            // Clearing and refilling keeps the list object the adapter was given.
            addresses.clear()
            addresses.addAll(it)
            chooseAddressAdapter.notifyDataSetChanged()
        }
        viewModel.selectedCustomer.observe(viewLifecycleOwner){
            selectedCustomer = it
        }
    }

    private fun submitSelection(){
        if (addresses.isNotEmpty() && selectedPosition != -1) {
            // A selection beyond the first three entries is swapped into position 1
            if (addresses.size > 3 && selectedPosition >= 3) {
                Collections.swap(addresses, 1, selectedPosition)
            }
            viewModel.setAddressSelection(selectedCustomer, addresses)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Records the address and index first, then opens the editor, whose result is written back at
     * this index.
     */
    override fun V(address: IndividualAddress, index: Int) {
        selectedAddress = address
        selectedPosition = index
        openAddressEditor()
    }

    /**
     * Only records the choice without opening the editor, so the list is passed on unchanged when
     * done is pressed.
     */
    override fun e(address: IndividualAddress, position: Int) {
        selectedAddress = address
        selectedPosition = position
    }

}
