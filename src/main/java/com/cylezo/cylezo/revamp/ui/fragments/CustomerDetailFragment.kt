/*
 * Shows one customer's details and saved addresses, and starts address editing and order creation
 * from that screen. onCreate takes the customer from the navigation arguments. onViewCreated wires
 * the toolbar and click handlers, then loadCustomerDetail fills the header from that list entry
 * and observes the detail fetch. Only after a successful detail response are the addresses
 * fetched, and their state switches the view between shimmer, error and list. Adding or editing an
 * address opens AddUpdateCustomerAddress with request code 400 or 4001, and an OK result for
 * either reloads both detail and addresses. Order creation goes through CreateOrderDialog, whose
 * chosen source leads to either create-order or quick-ship navigation.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import com.microsoft.clarity.gp.CustomerDetailFragmentArgs
import com.microsoft.clarity.jo.CustomerDetailsUpdateRequest
import com.microsoft.clarity.to.CustomerAddressAdapter
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.api.response.CustomerDetailData
import com.cylezo.cylezo.api.response.CustomerDetailResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.databinding.ActivityCustomerDetailBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.api.Resource.Status.ERROR
import com.cylezo.cylezo.revamp.api.Resource.Status.LOADING
import com.cylezo.cylezo.revamp.api.Resource.Status.SUCCESS
import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerAddress
import com.cylezo.cylezo.revamp.ui.dialog.CreateOrderDialog
import com.cylezo.cylezo.revamp.ui.dialog.EditCustomerDetailsDialog
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.trackEvent
import com.cylezo.cylezo.viewmodels.CustomerViewModel
import java.util.Locale

/**
 * Implements the item-action listener so that dialogs such as EditCustomerDetailsDialog can call
 * back into H with a string type and a payload.
 */
class CustomerDetailFragment : HiltCustomerDetailFragment(R.layout.activity_customer_detail), com.microsoft.clarity.qo.OnItemActionListener {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance.
     */
    private val customerViewModel: CustomerViewModel by activityViewModels()

    /**
     * Set once in onCreate from the navigation arguments; its id drives every reload, and it is
     * passed to the address screen and to quick ship.
     */
    private var customer: CustomerListData? = null
    private val binding by ViewBindingPropertyFactory.a(this, ActivityCustomerDetailBinding::bind)
    /**
     * Holds only a fetched detail with a non-empty first name, so it stays null until such a
     * response arrives; the address adapter and the edit dialog receive it.
     */
    private var customerDetail: CustomerDetailData? = null
    /**
     * Kept between taps so a dialog that is still showing is reused; onDismiss clears it so the
     * next tap builds a new one.
     */
    private var createOrderDialog: CreateOrderDialog? = null

    override fun onCleanup() {}

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK results reload, so a cancelled address screen leaves the current data on screen.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 400 is the code used by the add-address launch in b(), and 4001 by the edit
                // launch in a(); any other code is ignored.
                400 -> {
                    // Address added, reload customer detail and addresses
                    loadCustomerDetail(customer!!.id.toString())
                }

                4001 -> {
                    // Address updated, reload customer detail and addresses
                    loadCustomerDetail(customer!!.id.toString())
                }
            }
        }
    }

    /**
     * Types it does not recognise fall through the when and are ignored; both quick-ship answers
     * lead to the same order dialog.
     */
    override fun H(type: Any, item: Any) {
        when {

            type == "enableQuickShip" -> {
                showCreateOrderDialog()
            }

            type == "skipEnableQuickShip" -> {
                showCreateOrderDialog()
            }

            type == "customerUpdated" -> {
                // The item must be an CustomerDetailsUpdateRequest for this type, otherwise the cast throws.
                onCustomerUpdated(item as CustomerDetailsUpdateRequest)
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navArgs delegate reads the fragment's arguments, and calling a() on it resolves them
        // at once.
        val args by navArgs<CustomerDetailFragmentArgs>()
        customer = args.a()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Binding the toolbar to the nav controller gives it the title and up button of the
        // current destination.
        val navController = NavHostFragment.findNavController(this@CustomerDetailFragment)
        NavigationUI.setupWithNavController(binding.toolbar, navController)

        // Set click listeners
        binding.editCustomerImageView.setSafeOnClickListener { showEditCustomerDialog() }
        binding.addOrderCTA.setSafeOnClickListener { handleAddOrderClick() }
        // Retry reloads only the addresses, because that error view is shown only for the address
        // request.
        binding.errorView.statusView.setOnClickListener(::onRetryClick)
        binding.fabAddAddress.setOnClickListener(::onAddAddressClick)

        // Load details only when the customer id is present
        if (customer?.id != null) {
            loadCustomerDetail(customer!!.id.toString())
        } else {
            Toast.makeText(requireContext(), "Invalid Customer Id", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Binds the list-entry fields first so the header has text before the network call finishes.
     */
    private fun loadCustomerDetail(customerId: String) {

        bindCustomerListData()

        customerViewModel.getCustomerDetail(customerId)
            .observe(viewLifecycleOwner) { resource ->
                handleCustomerDetailResource(customerId, resource)
            }

    }

    /**
     * LOADING shows a blocking progress dialog, which SUCCESS and ERROR dismiss. Addresses are
     * requested only from SUCCESS, so after an ERROR the address area is not updated.
     */
    private fun handleCustomerDetailResource(customerId: String, resource: Resource<*>) {
        when (resource.status) {
            SUCCESS -> {
                dismissProgressDialog()

                try {
                    // A payload of another type throws here and is reported by the catch below. A
                    // null payload gives a null detail, which bindCustomerDetail ignores, but the
                    // addresses still load.
                    val customerDetailResponse = resource.data as CustomerDetailResponse?
                    val detail = customerDetailResponse?.customerDetail
                    bindCustomerDetail(detail)
                    loadCustomerAddresses(customerId)
                } catch (e: Exception) {
                    ignoreException(e)
                    // A Toast needs a context, and context is null while the fragment is not
                    // attached.
                    if (context != null)
                        Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT)
                            .show()
                }
            }
            ERROR -> {
                dismissProgressDialog()


                // Falls back to CommonMessages.a() when the error carries no message.
                Toast.makeText(
                    context, resource.error?.errorMessage
                        ?: CommonMessages.a(), Toast.LENGTH_SHORT
                ).show()

            }
            LOADING -> {
                showProgressDialog("Getting Customer Detail...")
            }
            else -> {
            }
        }
    }

    private fun loadCustomerAddresses(customerId: String) {
        customerViewModel.getAddresses(customerId)
            .observe(viewLifecycleOwner) { addressResource: Resource<*> ->
                handleAddressesResource(addressResource)
            }
    }

    /**
     * Maps the address request onto the three view states: LOADING to shimmer, ERROR or an empty
     * result to the error view, and a non-empty list to the recycler.
     */
    private fun handleAddressesResource(addressResource: Resource<*>) {
        when (addressResource.status) {
            LOADING -> showLoading()
            ERROR -> {
                // A null message falls back to the default error text.
                showError(addressResource.error?.errorMessage ?: "Something went wrong")
            }
            SUCCESS -> {
                // For example, an empty list shows "No Address is added yet!" with the create
                // button hidden, because shouldShowRetry keeps its default of false.
                if (addressResource.data == null || (addressResource.data as Collection<*>?)!!.isEmpty()) {
                    showError("No Address is added yet!")
                } else {
                    // Show recycler
                    Log.d(
                        "CustomerDetailActivity",
                        "getCustomerAddresses: Size: " + (addressResource.data as ArrayList<*>?)!!.size
                    )
                    // A new adapter is built on each success and gets whatever customerDetail
                    // holds at that moment.
                    val adapter = CustomerAddressAdapter(
                        addressResource.data as List<IndividualAddress?>,
                        addressListener,
                        customerDetail
                    )
                    binding.recyclerAddresses.setAdapter(adapter)
                    showContent()
                }
            }
            else -> {
            }
        }
    }

    // Opens the address screen to edit an existing address or add a new one
    private val addressListener: CustomerAddressAdapter.b =
        object : CustomerAddressAdapter.b {
            // Edit path: sends the chosen address along with the customer. Request code 4001 must
            // match the branch in onActivityResult for the list to reload.
            override fun a(address: IndividualAddress) {
                val intent = Intent(requireContext(), AddUpdateCustomerAddress::class.java).apply {
                    putExtra("screen", "customer")
                    putExtra("source", "update_address")
                    putExtra("source_customer_detail", "source_customer_detail")
                    putExtra("customer", customer)
                    putExtra("customer_address", address)
                    putExtra("screen_name", "customer_address")
                }
                startActivityForResult(intent, 4001)
                OrderHelper.logEditCustomer(context, "address", "customer")
            }

            // Add path, also reached from the floating add button. Request code 400 must match
            // onActivityResult.
            override fun b() {
                val intent = Intent(
                    requireContext(),
                    AddUpdateCustomerAddress::class.java
                ).apply {
                    putExtra("screen", "customer")
                    putExtra("add_new_address", "add_new_address")
                    putExtra("customer", customer)
                    putExtra("screen_name", "customer_address")
                }
                startActivityForResult(intent, 400)
            }
        }

    /**
     * The last name comes from customerDetail, so before any detail has been fetched the name
     * shows the first name followed by a space.
     */
    private fun bindCustomerListData() {
        binding.tvCustomerName.text = (customer?.firstname ?: "") + " " + (customerDetail?.lastname ?: "")
        binding.tvPhone.text = customer?.mobile ?: ""
        binding.tvAlternatePhone.text = customer?.alternatePhone ?: ""
        binding.tvEmail.text = customer?.email ?: ""

    }

    /**
     * A null detail changes nothing. The pincode is copied into customer before the first-name
     * check, so it is updated even when the detail is then rejected for an empty first name; a
     * rejected detail also leaves customerDetail and the header as they were.
     */
    private fun bindCustomerDetail(detail: CustomerDetailData?) {
        if (detail != null) {
            ViewHelper.T(binding.editCustomerImageView)
            customer?.primaryPincode = detail.primaryAddress?.pincode
            if (detail.firstname.isNullOrEmpty()) return
            customerDetail = detail
            // Fills a missing id from the list entry so later users of customerDetail have an id.
            if (detail.id.isNullOrEmpty()) {
                detail.id = customer?.id
            }
            binding.tvCustomerName.text =
                "${detail.firstname.toString()} ${detail.lastname.toString()}"
            binding.tvPhone.text = detail.mobileNo.toString()
            binding.tvAlternatePhone.text = detail.alternatePhone ?: ""
            binding.tvEmail.text = detail.email.toString()
            ViewHelper.T(binding.addOrderCTA)
        }
    }

    /**
     * Each of the three state methods sets all four views, so only one of shimmer, list or error
     * is visible at a time.
     */
    private fun showLoading() {
        binding.shimmerLayout.startShimmer()
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.recyclerAddresses.visibility = View.GONE
        binding.errorView.statusView.visibility = View.GONE
        binding.btnCreateFirstAddress.visibility = View.GONE
    }

    /**
     * The create-first-address button is hidden first and shown again only when shouldShowRetry is
     * true.
     */
    private fun showError(message: String = "Something went wrong", shouldShowRetry: Boolean = false) {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.recyclerAddresses.visibility = View.GONE
        binding.errorView.statusView.visibility = View.VISIBLE
        binding.errorView.tvErrorMessage.text = message

        binding.btnCreateFirstAddress.visibility = View.GONE
        if (shouldShowRetry) {
            binding.btnCreateFirstAddress.visibility = View.VISIBLE
        }
    }

    private fun showContent() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.recyclerAddresses.visibility = View.VISIBLE
        binding.errorView.statusView.visibility = View.GONE
        binding.btnCreateFirstAddress.visibility = View.GONE
    }

    /**
     * The dialog is given this fragment as its listener; its "customerUpdated" callback arrives
     * through H at onCustomerUpdated.
     */
    private fun showEditCustomerDialog() {
        val editDialog = EditCustomerDetailsDialog.newInstance()
        editDialog.setData(this, customerDetail)
        editDialog.show(childFragmentManager, "EditCustomerDetailsDialog")
    }

    /**
     * Changes only the in-memory copy, with no new fetch. If customerDetail is null, the
     * assignments are skipped and bindCustomerDetail receives null, so nothing changes.
     */
    private fun onCustomerUpdated(updatedCustomer: CustomerDetailsUpdateRequest) {
        // Update local customer data
        customerDetail?.email = updatedCustomer.email
        customerDetail?.firstname = updatedCustomer.fname
        customerDetail?.lastname = updatedCustomer.lname

        // Refresh UI
        bindCustomerDetail(customerDetail)
    }

    private fun onRetryClick(view: View) {
        loadCustomerAddresses(customer!!.id.toString())
    }

    private fun onAddAddressClick(view: View) {
        addressListener.b()
    }

    /**
     * The listener is set again on every call so that it refers to the current dialog. The isAdded
     * check stops a second show of an instance that is already attached.
     */
    private fun showCreateOrderDialog() {
        trackEvent("Add_order_manually")

        if (createOrderDialog == null) {
            createOrderDialog = CreateOrderDialog()
        }

        createOrderDialog?.setListener(object : CreateOrderDialog.Listener {
            override fun onProceed(source: String) {
                val src = source.lowercase(Locale.ENGLISH)
                // The comparison is case-insensitive, but the original string is passed on. For
                // example, "Create" becomes "create" and opens create-order with "Create", while
                // "international" and any other value go to quick ship.
                if (src == "create" || src == "return" || src == "hyperlocal") {
                    openCreateOrder(source)
                } else {
                    openQuickShip(source)
                }
            }

            // Clearing the field makes the next call build a fresh dialog instead of reusing the
            // dismissed one.
            override fun onDismiss() {
                createOrderDialog!!.dismiss()
                createOrderDialog = null
            }
        })

        if (createOrderDialog?.isAdded != true) {
            createOrderDialog?.show(childFragmentManager, "CreateOrderDialog")
        }
    }

    /**
     * Tags the navigation with "detail_page" and "customer_detail" so the create-order screen
     * knows it was started from this screen.
     */
    fun openCreateOrder(source: String) {
        val action = ScreenFactory.actionGlobalCreateOrder(source).apply {
            setCustomerId(customer?.id.toString())
            setAddOrderFromCustomerScreen("detail_page")
            setAddOrderStartedFromScreen("customer_detail")
            setCustomerName(customer?.mobile ?: "")
        }
        with(ViewUtils) { androidx.navigation.fragment.NavHostFragment.findNavController(this@CustomerDetailFragment).navigateWithDirections(action) }
    }

    private fun openQuickShip(source: String) {
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
        // The international flag is true only for the exact lowercase "international", because no
        // lowercasing happens on this path.
        val action = ScreenFactory.actionGlobalQuickShipFragment(source == "international").apply {
            setNavigatedFrom("customer_detail")
            setCustomerListData(customer)
        }
        with(ViewUtils) { navController.navigateWithDirections(action) }
    }

    private fun handleAddOrderClick() {
        showCreateOrderDialog()
    }

}
