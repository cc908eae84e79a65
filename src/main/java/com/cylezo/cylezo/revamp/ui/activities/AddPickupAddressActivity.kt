/*
 * Runs the screen where a user adds a new pickup address or edits an existing one, chosen by the
 * "new_pickup" and "edit_pickup" intent extras, with an optional "address_details" ShippingAddress
 * that prefills the form. onCreate wires the views in a fixed order: mode setup, click handlers,
 * text watchers, toggle listeners, then the SMS retriever, and only after that fills fields from
 * the intent, so the watchers and listeners already see the prefilled values. Saving first
 * validates the form, then sends an add or edit request through CreateOrderViewModel and observes
 * the returned LiveData through its loading, success, error and failure states. The phone number
 * must be confirmed by OTP before saving, with incoming SMS text routed through a shared
 * observable into the verification dialog. A popup list lets the user pick a separate return
 * address, and that choice is held in selectedAddress.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.paging.PagingData
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.microsoft.clarity.adapters.RtoAddressListAdapter
import com.microsoft.clarity.databinding.AddPickupBinding
import com.microsoft.clarity.helpers.AddressFormatter
import com.microsoft.clarity.helpers.textValue
import com.microsoft.clarity.utils.ScreenUtils
import com.microsoft.clarity.utils.SmsObservable
import com.microsoft.clarity.validation.InputValidator
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.AddPickupAddressRequest
import com.cylezo.cylezo.api.request.AddRtoAddressRequest
import com.cylezo.cylezo.api.request.AddressActiveInactiveRequest
import com.cylezo.cylezo.api.request.AddressPhoneEditRequest
import com.cylezo.cylezo.api.request.EditPickupAddressRequest
import com.cylezo.cylezo.api.response.AddAddressResponse
import com.cylezo.cylezo.api.response.AddPickupAddressResponse
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.dialog.VerifyPickupNumberDialog
import com.cylezo.cylezo.revamp.ui.popup.PopupRTOAddressMenu
import com.cylezo.cylezo.revamp.utility.PickupAddressHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import java.util.Observable
import java.util.Observer

/**
 * Implements VerifyPickupNumberDialog.OnVerifiedListener so the OTP dialog can report back through
 * onVerified. Implements java.util.Observer so SmsObservable can push incoming SMS text into
 * update while the screen is registered.
 */
class AddPickupAddressActivity : AddPickupAddressActivityBase(), VerifyPickupNumberDialog.OnVerifiedListener, Observer {
    private lateinit var binding: AddPickupBinding
    private val viewModel: CreateOrderViewModel by viewModels()
    /**
     * Return address currently chosen for this pickup. It comes from the popup list, from a newly
     * added return address, or is copied from initialAddress when the return switch turns on. Null
     * means nothing is chosen, and buildRtoAddressRequest then falls back to the form's own
     * fields.
     */
    private var selectedAddress: ShippingAddress? = null
    /**
     * Set to true after a successful activate or deactivate call on an existing address;
     * onBackPressed then returns RESULT_OK so the caller sees that the status changed.
     */
    private var addressUpdated = false
    /**
     * One-shot guard shared by the two toggle listeners. It is set to true just before a toggle is
     * changed from code, and the listener that fires consumes it by resetting it to false instead
     * of sending an activation request.
     */
    private var ignoreCheckChange = false
    private var rtoAddressPopup: PopupRTOAddressMenu? = null
    private var address2Empty = true
    /**
     * ShippingAddress taken from the "address_details" extra in configureForMode; it stays null
     * when the screen opens without that extra.
     */
    private var initialAddress: ShippingAddress? = null
    private var verifyNumberDialog: VerifyPickupNumberDialog? = null
    /**
     * SMS retriever client created in setupObservers; attachTaskListeners does nothing while this
     * is still null.
     */
    private var pendingTask: SmsRetrieverClient? = null
    private var trackingEnabled = false
    private var trackingSource = ""
    private var trackingPosition = 0
    private var screenName = ""
    /**
     * Phone number last confirmed as verified, either from the prefilled address or from
     * onVerified. The phone watcher compares the typed number against it to choose the
     * verification state.
     */
    private var verifiedPhone = ""
    /**
     * Whether the number currently typed counts as verified. validateForm refuses to save while
     * this is false, and buildRtoAddressRequest forwards it.
     */
    private var isVerified = false

    /**
     * Receives the result of AddRTOAddressFragment and makes the new return address the current
     * selection. The response's fields are passed positionally, so their order has to follow the
     * ShippingAddress constructor. Latitude and longitude become strings here, and a null response
     * yields a ShippingAddress with every field null.
     */
    private val rtoAddressListener = object : AddRTOAddressFragment.AddRtoAddressListener {
        override fun onAddressAdded(item: AddAddressResponse?) {
            selectedAddress = ShippingAddress(
                item?.id,
                item?.pickupCode,
                item?.address,
                item?.address2,
                item?.city,
                item?.state,
                item?.country,
                item?.pincode,
                item?.email,
                item?.phone,
                item?.alternatePhone,
                item?.name,
                item?.companyId,
                item?.status,
                item?.phoneVerified,
                item?.latitude?.toString(),
                item?.longitude?.toString(),
                item?.rtoAddressId,
            )
            // Shows the new address in the pickup fields and hides the missing-address error.
            bindSelectedAddress()
        }
    }

    /**
     * Connects the popup's events to the view model's paged list. The popup reports when it is
     * ready, when a search starts and each query change, and the activity feeds results back
     * through the popup's adapter.
     */
    private val popupMenuListener = object: PopupRTOAddressMenu.MenuListener {
        override fun onSearchStarted() {
            // Empties the list as soon as a new search starts, so rows from the previous query are
            // not shown.
            rtoAddressPopup?.addressAdapter?.submitData(lifecycle, PagingData.empty())
        }

        override fun onMenuReady() {
            // Observes with the activity as lifecycle owner, so updates stop once the activity is
            // destroyed; each emitted PagingData replaces the adapter's content.
            viewModel.shippingAddresses.observe(this@AddPickupAddressActivity) {
                rtoAddressPopup?.addressAdapter?.submitData(lifecycle, it)
            }
        }

        override fun onQueryChanged(query: String) {
            // Passes the initial address id along with the query; without the extra that id is
            // null.
            viewModel.setSearchQuery(query, initialAddress?.id)
        }
    }

    /**
     * Handles a tap on a row of the popup list. The chosen address becomes the selection and the
     * popup closes, which also restores the dropdown arrow through its dismiss listener.
     */
    private val addressSelectListener = object : RtoAddressListAdapter.AddressSelectListener {
        override fun onAddressSelected(data: ShippingAddress?) {
            this@AddPickupAddressActivity.selectedAddress = data
            rtoAddressPopup?.dismiss()
            // A null row leaves the displayed text as it was, even though selectedAddress itself
            // is now null.
            selectedAddress?.let {
                refreshPickupLocationText()
            }
        }
    }

    /**
     * The fragment reports a created address back through rtoAddressListener; the tag names the
     * fragment in the manager.
     */
    private fun openRtoAddressDialog() {
        AddRTOAddressFragment.newInstance(rtoAddressListener)
            .show(this@AddPickupAddressActivity.supportFragmentManager, "ADD_RTO_ADDRESS")
    }

    /**
     * Registers this activity with the shared SmsObservable and creates the retriever client. It
     * must run before attachTaskListeners, which needs pendingTask. onDestroy undoes the
     * registration by removing the observer.
     */
    private fun setupObservers() {
        SmsObservable.getInstance().addObserver(this@AddPickupAddressActivity)
        pendingTask = SmsRetriever.getClient(this@AddPickupAddressActivity)
    }

    override fun onBackPressed() {
        // After an activation change the caller gets RESULT_OK with position 0 and no address;
        // otherwise the default back handling runs.
        if (addressUpdated) {
            val intent = Intent()
            val args = Bundle()
            args.putInt("position", 0)
            intent.putExtras(args)
            setResult(RESULT_OK, intent)
            finish()
        } else
            super.onBackPressed()
    }

    /**
     * Runs from the save button, and nothing happens unless validateForm passes. The "new_pickup"
     * extra selects between creating an address here and editing through updatePickupAddress. The
     * analytics calls at the end run right away, before the request finishes, so they record what
     * was submitted rather than whether it succeeded.
     */
    private fun onSaveAddress() {
        if (validateForm()) {
            if (intent.hasExtra("new_pickup")) {
                val request = AddPickupAddressRequest().apply {
                    pickupLocation = binding.bottomSheetLayout.etPickupAddressName.etBordered?.text.toString()
                    name = binding.bottomSheetLayout.etContactName.etBordered?.text.toString()
                    phone = binding.bottomSheetLayout.phoneNumberEt.etBordered?.text.toString()
                    email = binding.bottomSheetLayout.etEmailId.etBordered?.text.toString()
                    address = binding.bottomSheetLayout.etAddress1.etBordered?.text.toString()
                    address_2 = binding.bottomSheetLayout.etAddress2.etBordered?.text.toString()
                    city = binding.bottomSheetLayout.etCityName.etBordered?.text.toString()
                    state = binding.bottomSheetLayout.etState.etBordered?.text.toString()
                    pincode = binding.bottomSheetLayout.pincodeEt.etBordered?.text.toString()
                    // Country, latitude and longitude are fixed for a new address and are not read
                    // from the form.
                    country = "India"
                    latitude = 0.0
                    longitude = 0.0
                    // Only the alternate phone is trimmed; a null text becomes the string "null"
                    // through toString.
                    alternatePhone = binding.bottomSheetLayout.alternatePhoneNumberEt.etBordered?.text?.trim().toString()
                    // The return address part comes from buildRtoAddressRequest: only an id when
                    // an address is selected, otherwise a copy of this form.
                    rto = buildRtoAddressRequest()
                    deviceId = ScreenUtils.getDeviceId(this@AddPickupAddressActivity)
                }

                viewModel.addNewAddress(request).observe(this, {
                    binding.bottomSheetLayout.apply {
                        // Each emission sets these fields to enabled unless the status is LOADING,
                        // so any later status enables them again.
                        phoneNumberEt.isEnabled = it.status != Resource.Status.LOADING
                        pincodeEt.isEnabled = it.status != Resource.Status.LOADING
                        etPickupAddressName.isEnabled = it.status != Resource.Status.LOADING
                        etContactName.isEnabled = it.status != Resource.Status.LOADING
                    }

                    if (it.status == Resource.Status.SUCCESS) {
                        PickupAddressHelper.logPickupAddressAddEditEvent(this, true, true)
                        if (trackingEnabled)
                            PickupAddressHelper.logLocationSearchEvent(
                                this,
                                trackingSource,
                                screenName,
                                trackingPosition,
                            )
                        binding.bottomSheetLayout.savePickupAddress.hideProgress("Done")
                        // With the activation box ticked, the new address is activated first, and
                        // activateAddress closes the screen on success. Otherwise the new address
                        // is returned to the caller at once.
                        if (binding.bottomSheetLayout.cbVerifyPickAddress.isChecked) {
                            if ((it.data as AddPickupAddressResponse?)?.address?.latitude != 0.0) {
                                (it.data as AddPickupAddressResponse?)?.address?.latitude = 0.0
                            }
                            activateAddress(
                                true,
                                (it.data as AddPickupAddressResponse?)?.address,
                                binding.bottomSheetLayout.etPickupAddressName.etBordered?.text.toString()
                            )
                        } else {
                            val intent = Intent()
                            val args = Bundle()
                            args.putParcelable(
                                "address",
                                (it.data as AddPickupAddressResponse?)?.address,
                            )
                            args.putInt("position", 0)
                            intent.putExtras(args)
                            setResult(RESULT_OK, intent)
                            finish()
                        }

                        Toast.makeText(
                            this,
                            "Pick up details saved successfully",
                            Toast.LENGTH_SHORT,
                        ).show()
                        PickupAddressHelper.logNewRtoAddressEvent(this, true)
                    } else if (it.status == Resource.Status.LOADING) {
                        // The button spinner stays until a later status hides it with new text.
                        binding.bottomSheetLayout.savePickupAddress.showProgress { }
                    } else if (it.status == Resource.Status.ERROR) {
                        // A missing error or message becomes the text "null" through toString.
                        var message = (it.error as ApiError?)?.errorMessage.toString()
                        PickupAddressHelper.logPickupAddressAddEditEvent(this, true, false, message)
                        Toast.makeText(
                            this,
                            message,
                            Toast.LENGTH_SHORT,
                        ).show()
                        binding.bottomSheetLayout.savePickupAddress.hideProgress("Save Address")
                        PickupAddressHelper.logNewRtoAddressEvent(this, false)
                    } else if (it.status == Resource.Status.FAILURE) {
                        var message =
                            (it.error as ApiError?)?.errorMessage.toString()
                        PickupAddressHelper.logPickupAddressAddEditEvent(this, true, false, message)
                        binding.bottomSheetLayout.savePickupAddress.hideProgress("Save Address")
                        Toast.makeText(
                            this,
                            message,
                            Toast.LENGTH_SHORT,
                        ).show()
                        binding.bottomSheetLayout.savePickupAddress.hideProgress("Save Address")
                        PickupAddressHelper.logNewRtoAddressEvent(this, false)
                    }
                })
            } else {
                updatePickupAddress()
            }
            // Logged once per save, whether the return address switch is on or off, and tagged
            // with the screen mode.
            PickupAddressHelper.logDifferentRtoAddressEvent(
                this,
                if (binding.bottomSheetLayout.rtoSwitch.isChecked) "activated" else "deactivated",
                if (intent.hasExtra("new_pickup")) "add_pickup" else "edit_pickup",
            )
            // Only logged when the chosen return address differs from the one the screen started
            // with; a null selection is skipped.
            if (selectedAddress != null && selectedAddress?.id != initialAddress?.id) {
                PickupAddressHelper.logExistingAddressEvent(this,
                    AddressFormatter.formatAddress(selectedAddress!!, true),
                    if (intent.hasExtra("new_pickup")) "add_pickup" else "edit_pickup"
                )
            }
        }
    }

    /**
     * Puts the selected address's pickup name in the location hint and its formatted text in the
     * address field, and hides the missing-address error. The false argument sets the text without
     * filtering the dropdown. Does nothing when nothing is selected.
     */
    private fun bindSelectedAddress() {
        selectedAddress?.let { address ->
            binding.bottomSheetLayout.etPickUpLocation.hint = address.pickup_location
            binding.bottomSheetLayout.actvPickUpAddress.setText(
                AddressFormatter.formatAddress(address),
                false,
            )
            binding.bottomSheetLayout.tvPickUpAddressError.visibility = View.GONE
        }
    }

    /**
     * Both toggles call the server when the user changes them. In edit mode the activation box
     * sends an activate request, with status 1 when ticked and 0 when cleared. In add mode it only
     * holds the choice, which onSaveAddress reads after the address is created.
     */
    private fun setCheckedListeners() {
        binding.bottomSheetLayout.cbVerifyPickAddress.setOnCheckedChangeListener { _, isChecked ->
            if (!ignoreCheckChange) {
                if (isChecked && intent.hasExtra("edit_pickup")) {
                    activateAddress(true, null, "")
                } else if (intent.hasExtra("edit_pickup")) {
                    activateAddress(false, null, "")
                }
            } else ignoreCheckChange = false
        }
        // Turning the active switch on activates the address, reusing the box to choose the
        // request's status and type. Turning it off deactivates the address. Changes made from
        // code are filtered by ignoreCheckChange.
        binding.bottomSheetLayout.scActiveDeactive.setOnCheckedChangeListener { _, isChecked ->
            if (!ignoreCheckChange) {
                if (isChecked) {
                    if (binding.bottomSheetLayout.cbVerifyPickAddress.isChecked) {
                        activateAddress(true, null, "")
                    } else {
                        activateAddress(false, null, "")
                    }
                } else {
                    deactivateAddress()
                }
            } else ignoreCheckChange = false
        }
    }

    /**
     * Wires the save button, the add-return-address button, and three ways to open the return
     * address popup: the location field, the address field and the arrow. Each opening swaps the
     * arrow to the up icon and hides the keyboard, and popupDismissed swaps it back.
     */
    private fun setClickListeners() {
        binding.bottomSheetLayout.savePickupAddress.setOnClickListener {
            onSaveAddress()
        }

        binding.bottomSheetLayout.btnAddRTOAddress.setOnClickListener {
            openRtoAddressDialog()
        }

        binding.bottomSheetLayout.etPickUpLocation.setOnClickListener{
            showRtoPopup()
            binding.bottomSheetLayout.ivDropdownPickupAddress.setImageDrawable(
                ContextCompat.getDrawable(
                    this@AddPickupAddressActivity,
                    R.drawable.purple_up_icon
                )
            )

            hideKeyboard()
        }

        binding.bottomSheetLayout.actvPickUpAddress.setOnClickListener {
            showRtoPopup()
            binding.bottomSheetLayout.ivDropdownPickupAddress.setImageDrawable(
                ContextCompat.getDrawable(
                    this@AddPickupAddressActivity,
                    R.drawable.purple_up_icon
                )
            )
            hideKeyboard()
        }

        binding.bottomSheetLayout.ivDropdownPickupAddress.setOnClickListener {
            // The arrow toggles. When the popup is open the arrow closes it, and the dismiss
            // listener then restores the down icon.
            if (rtoAddressPopup?.isShowing == true) {
                rtoAddressPopup?.dismiss()
            } else {
                showRtoPopup()
                binding.bottomSheetLayout.ivDropdownPickupAddress.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@AddPickupAddressActivity,
                        R.drawable.purple_up_icon
                    )
                )

                hideKeyboard()
            }
        }

        // Turning the return switch on restarts from the initial address and shows the pickup
        // address fields. Turning it off hides them. validateForm and updatePickupAddress only
        // look at the selection while the switch is on.
        binding.bottomSheetLayout.rtoSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedAddress = initialAddress
                refreshRtoLocationText()
                binding.bottomSheetLayout.tlPickUpAddress.visibility = View.VISIBLE
                binding.bottomSheetLayout.pickUpAddressContainer.visibility = View.VISIBLE
            } else {
                binding.bottomSheetLayout.tlPickUpAddress.visibility = View.GONE
                binding.bottomSheetLayout.pickUpAddressContainer.visibility = View.GONE
            }
            hideKeyboard()
        }

        // Runs after configureForMode has set initialAddress, so the selection starts as the
        // address being edited, or null in add mode.
        selectedAddress = initialAddress
        ViewUtils.setTagMarker(binding.bottomSheetLayout.rtoSwitch)
        // The switch starts on when the address's id differs from its rto_address_id. An address
        // with id 7 and rto_address_id 7 starts off, and one with rto_address_id 9 starts on. With
        // no initial address both sides are null, so it starts off. The switch listener is already
        // attached, so turning it on here also runs refreshRtoLocationText.
        binding.bottomSheetLayout.rtoSwitch.isChecked = initialAddress?.id != initialAddress?.rto_address_id
        ViewUtils.clearTag(binding.bottomSheetLayout.rtoSwitch)
    }

    /**
     * Attaches the handler for the phone field's "Verify Your Number" action. Tapping it asks the
     * server to send an OTP to the typed number. The reply then opens the OTP dialog, marks the
     * number as already verified, or shows an error toast.
     */
    private fun setPhoneVerifyListener() {
        binding.bottomSheetLayout.phoneNumberEt.setRightCtaTvOnClickListener {
            val phoneNumberRequest = AddressPhoneEditRequest().apply {
                mobile = binding.bottomSheetLayout.phoneNumberEt.text.toString()
            }
            // The progress message stays until the first status other than loading dismisses it.
            showProgressMessage("Sending Otp..")
            viewModel.updateAddressPhoneNumber(phoneNumberRequest).observe(this, {
                if (it.status == Resource.Status.SUCCESS) {
                    dismissProgress()
                    // Starts the SMS retriever again before the dialog opens, so the OTP message
                    // can reach update and be filled in.
                    attachTaskListeners()
                    // The dialog opens only when the server sent the OTP and reports the number as
                    // unverified. A reply that is not success leaves the number unverified.
                    if (it.data?.success != true) {
                        ViewUtils.showToast(binding.bottomSheetLayout.phoneNumberEt, "Unable to send OTP, please try again")
                    } else if (it.data?.verified == false) {
                        // A new dialog is created for each request and kept in verifyNumberDialog,
                        // so update can pass it the OTP; the dialog reports back through
                        // onVerified.
                        verifyNumberDialog = VerifyPickupNumberDialog()
                        verifyNumberDialog!!.configure(
                            binding.bottomSheetLayout.cbVerifyPickAddress.isChecked,
                            false,
                            binding.bottomSheetLayout.phoneNumberEt.text.toString(),
                            this@AddPickupAddressActivity
                        )
                        verifyNumberDialog?.show(
                            supportFragmentManager,
                            "Verify Number",
                        )
                    } else {
                        // The server reports the number as already verified, so it is marked
                        // verified without a dialog.
                        onVerified(
                            isVerified = true,
                            autoActivate = binding.bottomSheetLayout.cbVerifyPickAddress.isChecked
                        )
                    }
                } else if (it.status == Resource.Status.ERROR || it.status == Resource.Status.FAILURE) {
                    dismissProgress()
                    ViewUtils.showToast(
                        binding.bottomSheetLayout.phoneNumberEt,
                        (it.error as ApiError?)?.errorMessage ?: ""
                    )
                }
            })
        }
    }

    /**
     * Maps a label to one of three states of the phone field's action text, setting isVerified to
     * match. An empty label hides the action and removes its handler. "Verify Your Number" shows
     * the prompt with an arrow and reattaches setPhoneVerifyListener. "Verified" clears the field
     * error and shows the phone_verified icon with no handler. Any other label changes nothing, so
     * callers must pass one of these exact strings.
     */
    private fun updateVerificationState(state: String) {
        when (state) {
            "" -> {
                isVerified = false
                binding.bottomSheetLayout.phoneNumberEt.setRightCtaText(
                    "",
                    null,
                    null
                )
                binding.bottomSheetLayout.phoneNumberEt.setRightCtaTvOnClickListener(null)
            }

            "Verify Your Number" -> {
                isVerified = false
                binding.bottomSheetLayout.phoneNumberEt.setCtaTextColor(R.color.colorAccentRevamp)
                binding.bottomSheetLayout.phoneNumberEt.setRightCtaText(
                    "Verify Your Number",
                    null,
                    ContextCompat.getDrawable(this@AddPickupAddressActivity, R.drawable.purple_right_arrow)
                )
                setPhoneVerifyListener()
            }

            "Verified" -> {
                isVerified = true
                binding.bottomSheetLayout.phoneNumberEt.clearError()
                binding.bottomSheetLayout.phoneNumberEt.setCtaTextColor(R.color.accent_green)
                binding.bottomSheetLayout.phoneNumberEt.setRightCtaText(
                    "Verified",
                    null,
                    ContextCompat.getDrawable(this@AddPickupAddressActivity, R.drawable.phone_verified)
                )
                binding.bottomSheetLayout.phoneNumberEt.setRightCtaTvOnClickListener(null)
            }
        }
    }

    /**
     * Fills the form from the "address_details" extra. It runs after the watchers and toggle
     * listeners are attached, so each write below can trigger them. The pincode marker and
     * ignoreCheckChange keep those writes from starting a pincode lookup or an activation request.
     */
    private fun populateFromIntent() {
        intent.getParcelableExtra<ShippingAddress>("address_details")?.let { address ->
            binding.bottomSheetLayout.etAddress1.setText(address.address ?: "")
            binding.bottomSheetLayout.etAddress2.setText(address.address_2 ?: "")

            // Marking the inner pincode field makes the pincode watcher return early. This stops
            // the six-digit value set here from starting locateAddress and overwriting city and
            // state.
            binding.bottomSheetLayout.pincodeEt.etBordered?.let { ViewUtils.setTagMarker(it) }
            setTextSafely(binding.bottomSheetLayout.pincodeEt, address.pin_code)
            binding.bottomSheetLayout.pincodeEt.etBordered?.let { ViewUtils.clearTag(it) }

            binding.bottomSheetLayout.etCityName.setText(address.city.toString())
            binding.bottomSheetLayout.etState.setText(address.state.toString())
            binding.bottomSheetLayout.etCountry.setText("India")
            binding.bottomSheetLayout.etPickupAddressName.setText(address.pickup_location ?: "")
            binding.bottomSheetLayout.etContactName.setText(address.name ?: "")
            // Setting the phone runs the phone watcher, which may already pick a state; the block
            // below then sets the state from phoneVerified.
            binding.bottomSheetLayout.phoneNumberEt.setText(address.phone ?: "")
            binding.bottomSheetLayout.alternatePhoneNumberEt.setText(address.alternatePhone ?: "")

            // Only a phoneVerified value of 1 counts as verified; null or any other value asks for
            // verification. The stored number becomes verifiedPhone, so retyping it later shows it
            // as verified again.
            if ((address.phoneVerified ?: 0) == 1) {
                verifiedPhone = address.phone ?: ""
                updateVerificationState("Verified")
            } else {
                updateVerificationState("Verify Your Number")
            }
            binding.bottomSheetLayout.etEmailId.setText(address.email ?: "")
            // Status 0 means inactive, and null or any other value is shown as active. The
            // activation box is ticked only for status 2. For example, status 2 gives switch on
            // and box ticked, status 1 gives switch on and box clear, and status 0 gives both off.
            // The guard is set again before each toggle because a listener that fires resets it.
            // The final false clears it when a toggle was already in the target state and no
            // listener fired.
            if (address.status == null || address.status != 0) {
                ignoreCheckChange = true
                binding.bottomSheetLayout.cbVerifyPickAddress.isChecked = (address.status == 2)
                binding.bottomSheetLayout.tvAddressStatus.text = "Address Status (Active) "
                ignoreCheckChange = true
                binding.bottomSheetLayout.scActiveDeactive.isChecked = true
                ignoreCheckChange = false
            } else {
                ignoreCheckChange = true
                binding.bottomSheetLayout.cbVerifyPickAddress.isChecked = false
                binding.bottomSheetLayout.tvAddressStatus.text = "Address Status (Inactive) "
                ignoreCheckChange = true
                binding.bottomSheetLayout.scActiveDeactive.isChecked = false
                ignoreCheckChange = false
            }
        }
    }

    /**
     * Shows the selected address in the pickup fields and in the bold summary label, formatting it
     * with the true flag. With nothing selected, the label gets an empty address and the fields
     * keep their text.
     */
    private fun refreshPickupLocationText() {
        val pickupAddress = if (selectedAddress != null) {
            binding.bottomSheetLayout.etPickUpLocation.hint = selectedAddress?.pickup_location
            AddressFormatter.formatAddress(selectedAddress!!, true).also {
                binding.bottomSheetLayout.actvPickUpAddress.setText(it, false)
                binding.bottomSheetLayout.tvPickUpAddressError.visibility = View.GONE
            }
        } else ""
        showSelectedAddressText(pickupAddress)
    }

    /**
     * Used when the return switch turns on. It shows text only when the selection's
     * associated_rto_address id differs from the initial address id; if both are null they count
     * as equal. The hint prefers the associated return address's pickup_location and falls back to
     * the selection's own. Otherwise the label gets an empty address and the fields keep their old
     * text.
     */
    private fun refreshRtoLocationText() {
        val pickupAddress = if (selectedAddress != null && initialAddress?.id != selectedAddress?.associated_rto_address?.id) {
            val pickupLocation =  selectedAddress?.associated_rto_address?.pickup_location ?: selectedAddress?.pickup_location
            binding.bottomSheetLayout.etPickUpLocation.hint = pickupLocation
            AddressFormatter.formatAddress(selectedAddress!!, false).also {
                binding.bottomSheetLayout.actvPickUpAddress.setText(it, false)
                binding.bottomSheetLayout.tvPickUpAddressError.visibility = View.GONE
            }
        } else ""
        showSelectedAddressText(pickupAddress)
    }

    // Tags the field while its text is set from code
    private fun setTextSafely(header: BorderedEditTextWithHeader, s: String?, type: TextView.BufferType? = null) {
        // The header tag is cleared right after the text is set, so only this write carries the
        // marker. Passing a BufferType uses the two-argument setText.
        header.setTag("PROGRAMMATICALLY_CHANGED")
        if (type == null) {
            header.etBordered?.setText(s)
        } else {
            header.etBordered?.setText(s, type)
        }

        header.setTag(null)
    }

    /**
     * Reads the initial address and sets the screen up for edit or add mode. It must run before
     * setClickListeners, which copies initialAddress into selectedAddress and sets the return
     * switch from it. It must also run before setCheckedListeners, so the active switch change in
     * add mode triggers no listener.
     */
    private fun configureForMode() {
        if (intent.getParcelableExtra<Parcelable?>("address_details") != null) {
            initialAddress =
                intent.getParcelableExtra<Parcelable>("address_details") as ShippingAddress
        }

        // Editing locks the city, pincode, phone, both address lines and the address details
        // field, and lets the user toggle the active switch.
        if (intent.hasExtra("edit_pickup")) {
            binding.bottomSheetLayout.scActiveDeactive.isEnabled = true
            binding.toolbarTitle.text = "Edit a Pickup Address"
            binding.bottomSheetLayout.etCityName.isEnabled = false
            binding.bottomSheetLayout.pincodeEt.isEnabled = false
            binding.bottomSheetLayout.phoneNumberEt.isEnabled = false
            binding.bottomSheetLayout.etAddress1.isEnabled = false
            binding.bottomSheetLayout.etAddress2.isEnabled = false
            binding.bottomSheetLayout.etAddressDetails.isEnabled = false
        } else {
            binding.toolbarTitle.text = getString(R.string.add_a_pickup_address)
            // A new address starts with the active switch on and locked.
            binding.bottomSheetLayout.scActiveDeactive.isChecked = true
            binding.bottomSheetLayout.scActiveDeactive.isEnabled = false
        }

        // A missing "screen_name" extra becomes the text "null" through toString.
        screenName = (intent.getStringExtra("screen_name") as String?).toString()

        binding.bottomSheetLayout.etCountry.setText("India")
        // The save button has to be bound here before showProgress and hideProgress are used on it
        // during save.
        bindProgressButton(binding.bottomSheetLayout.savePickupAddress)
        binding.bottomSheetLayout.savePickupAddress.attachTextChangeAnimator()

        // The return address label, button and container are shown when adding and hidden in edit
        // mode.
        if (intent.hasExtra("edit_pickup")) {
            binding.bottomSheetLayout.lblPickupAddress.visibility = View.GONE
            binding.bottomSheetLayout.btnAddRTOAddress.visibility = View.GONE
            binding.bottomSheetLayout.rtoAddressContainer.visibility = View.GONE
        } else {
            binding.bottomSheetLayout.lblPickupAddress.visibility = View.VISIBLE
            binding.bottomSheetLayout.btnAddRTOAddress.visibility = View.VISIBLE
            binding.bottomSheetLayout.rtoAddressContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a new popup each time it opens. Its height is a fixed 200 passed through
     * ScreenUtils.convertToDP, its width matches the first address field, and it is anchored below
     * that field. Being focusable and touchable outside lets a tap elsewhere close it, which runs
     * popupDismissed.
     */
    private fun showRtoPopup() {
        rtoAddressPopup = PopupRTOAddressMenu(this, popupMenuListener, addressSelectListener)
        rtoAddressPopup?.setOnDismissListener {
            popupDismissed()
        }
        rtoAddressPopup?.elevation = resources.getDimension(R.dimen.dashboard_elevation)
        rtoAddressPopup?.height = ScreenUtils.convertToDP(200)
        rtoAddressPopup?.width = binding.bottomSheetLayout.tlAddress1.width
        rtoAddressPopup?.isOutsideTouchable = true
        rtoAddressPopup?.isFocusable = true
        rtoAddressPopup?.setBackgroundDrawable(
            ContextCompat.getDrawable(this,
                R.drawable.rounded_corner_rectangle))
        rtoAddressPopup?.showAsDropDown(binding.bottomSheetLayout.tlAddress1)

        // Load initial data
        viewModel.setSearchQuery(null, initialAddress?.id)
    }

    /**
     * Restores the down arrow and removes focus from the location field whenever the popup closes,
     * however it was closed.
     */
    private fun popupDismissed() {
        binding.bottomSheetLayout.ivDropdownPickupAddress.setImageDrawable(
            ContextCompat.getDrawable(
                this@AddPickupAddressActivity,
                R.drawable.down_purple_arrow
            )
        )
        binding.bottomSheetLayout.etPickUpLocation.clearFocus()
    }

    /**
     * Fills the selected_full_pickup_address format with the address and bolds a fixed range of
     * characters 0 to 26 from the start. The span does not grow with the address, and the
     * formatted text must be at least 26 characters long or setSpan throws.
     */
    private fun showSelectedAddressText(address: String) {
        val boldString = getString(R.string.selected_full_pickup_address, address)
        val boldSpannable = SpannableString(boldString).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, 26, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.bottomSheetLayout.selectedAddressLabel.text = boldSpannable
    }

    /**
     * Sends the edit request for the address from the "address_details" extra, so that extra is
     * required and the cast fails without it. Form values are read from the header views, and
     * latitude and longitude are sent as 0.0.
     */
    private fun updatePickupAddress() {
        val request = EditPickupAddressRequest().apply {
            pickupLocation = binding.bottomSheetLayout.etPickupAddressName.text.toString()
            name = binding.bottomSheetLayout.etContactName.text.toString()
            email = binding.bottomSheetLayout.etEmailId.text.toString()
            phone = binding.bottomSheetLayout.phoneNumberEt.text.toString()
            id = (intent.getParcelableExtra<Parcelable>("address_details") as ShippingAddress).id
            latitude = 0.0
            longitude = 0.0
            pincode = binding.bottomSheetLayout.pincodeEt.text.toString()
            address = binding.bottomSheetLayout.etAddress1.text.toString()
            address2 = binding.bottomSheetLayout.etAddress2.text.toString()
            city = binding.bottomSheetLayout.etCityName.text.toString()
            state = binding.bottomSheetLayout.etState.text.toString()
            country = binding.bottomSheetLayout.etCountry.text.toString()
            // With the return switch on, the chosen return address id is sent, or null if none is
            // chosen. With it off, the address's own id is sent, which matches setClickListeners,
            // where equal ids make the switch start off.
            rto_address_id = if (binding.bottomSheetLayout.rtoSwitch.isChecked) {
                selectedAddress?.id
            } else {
                initialAddress?.id
            }
            alternatePhone = binding.bottomSheetLayout.alternatePhoneNumberEt.etBordered?.text?.trim().toString()
        }

        viewModel.editPickupAddressDetails(request).observe(this@AddPickupAddressActivity, {
            binding.bottomSheetLayout.apply {
                // Each emission sets these five fields to enabled unless the request is loading.
                phoneNumberEt.isEnabled = it.status != Resource.Status.LOADING
                pincodeEt.isEnabled = it.status != Resource.Status.LOADING
                etCityName.isEnabled = it.status != Resource.Status.LOADING
                etPickupAddressName.isEnabled = it.status != Resource.Status.LOADING
                etContactName.isEnabled = it.status != Resource.Status.LOADING
            }
            // On success the caller gets RESULT_OK with position 0 but no address, while the add
            // path returns the new address.
            if (it.status == Resource.Status.SUCCESS) {
                PickupAddressHelper.logPickupAddressAddEditEvent(
                    this@AddPickupAddressActivity,
                    false,
                    true,
                    "",
                    request.alternatePhone
                )
                if (trackingEnabled) {
                    PickupAddressHelper.logLocationSearchEvent(
                        this@AddPickupAddressActivity,
                        trackingSource,
                        screenName,
                        trackingPosition
                    )
                }
                binding.bottomSheetLayout.savePickupAddress.hideProgress("Done")
                val intent = Intent()
                val args = Bundle()
                args.putInt("position", 0)
                intent.putExtras(args)
                setResult(RESULT_OK, intent)
                finish()
                Toast.makeText(
                    this@AddPickupAddressActivity,
                    "Pickup address has been updated.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (it.status == Resource.Status.LOADING) {
                binding.bottomSheetLayout.savePickupAddress.showProgress { }
            } else if (it.status == Resource.Status.ERROR) {
                // ERROR and FAILURE both log the message, show it and restore the button text so
                // the user can try again.
                val message = (it.error as ApiError?)?.errorMessage.toString()
                PickupAddressHelper.logPickupAddressAddEditEvent(
                    this@AddPickupAddressActivity,
                    false, false, message, request.alternatePhone
                )
                Toast.makeText(
                    this@AddPickupAddressActivity,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
                binding.bottomSheetLayout.savePickupAddress.hideProgress("Save Address")
            } else if (it.status == Resource.Status.FAILURE) {
                val message = (it.error as ApiError?)?.errorMessage.toString()
                PickupAddressHelper.logPickupAddressAddEditEvent(
                    this@AddPickupAddressActivity,
                    false, false, message,
                    request.alternatePhone
                )
                binding.bottomSheetLayout.savePickupAddress.hideProgress("Save Address")
                Toast.makeText(
                    this@AddPickupAddressActivity,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
                binding.bottomSheetLayout.savePickupAddress.hideProgress("Save Address")
            }
        })
    }

    /**
     * Checks fields in a fixed order and stops at the first problem. For that field it requests
     * focus, sets its error and asks the parent to scroll it into view. Returns true only when
     * every check passes, and a null inner field counts as empty. The phone check also needs
     * isVerified, so a typed but unverified number blocks saving.
     */
    private fun validateForm(): Boolean {
        if (binding.bottomSheetLayout.etCityName.etBordered?.text.isNullOrEmpty()) {
            binding.bottomSheetLayout.etCityName.error = "City can't be empty"
            binding.bottomSheetLayout.etCityName.requestFocus()
            binding.bottomSheetLayout.etCityName.parent.requestChildFocus(
                binding.bottomSheetLayout.etCityName,
                binding.bottomSheetLayout.etCityName,
            )
            return false
        } else if (binding.bottomSheetLayout.etAddress1.etBordered?.text.isNullOrEmpty()) {
            binding.bottomSheetLayout.etAddress1.requestFocus()
            binding.bottomSheetLayout.etAddress1.error = "House No./Building Name details are required"
            binding.bottomSheetLayout.etAddress1.parent.requestChildFocus(
                binding.bottomSheetLayout.etAddress1,
                binding.bottomSheetLayout.etAddress1,
            )
            return false
        } else if (binding.bottomSheetLayout.etPickupAddressName.etBordered?.text.isNullOrEmpty()) {
            binding.bottomSheetLayout.etPickupAddressName.requestFocus()
            binding.bottomSheetLayout.etPickupAddressName.error = "Address nickname can't be empty"
            binding.bottomSheetLayout.etPickupAddressName.parent.requestChildFocus(
                binding.bottomSheetLayout.etPickupAddressName,
                binding.bottomSheetLayout.etPickupAddressName,
            )
            return false
        } else if (binding.bottomSheetLayout.phoneNumberEt.etBordered?.text.isNullOrEmpty()) {
            binding.bottomSheetLayout.phoneNumberEt.requestFocus()
            binding.bottomSheetLayout.phoneNumberEt.error = "Please enter contact number"
            binding.bottomSheetLayout.phoneNumberEt.parent.requestChildFocus(
                binding.bottomSheetLayout.phoneNumberEt,
                binding.bottomSheetLayout.phoneNumberEt,
            )
            return false
        } else if (!isVerified) {
            binding.bottomSheetLayout.phoneNumberEt.requestFocus()
            binding.bottomSheetLayout.phoneNumberEt.error = "Please verify your number"
            binding.bottomSheetLayout.phoneNumberEt.parent.requestChildFocus(
                binding.bottomSheetLayout.phoneNumberEt,
                binding.bottomSheetLayout.phoneNumberEt,
            )
            return false
        }
        // The alternate phone is optional. When it is filled, it must pass isValidPhone and differ
        // from the main phone, both read through textValue. These two checks set the error and
        // scroll to the field without requesting focus.
        if (binding.bottomSheetLayout.alternatePhoneNumberEt.textValue().isNotEmpty()) {
            if (!InputValidator.isValidPhone(binding.bottomSheetLayout.alternatePhoneNumberEt.textValue())) {
                val message = getString(
                    R.string.error_txt_invalid_field,
                    getString(R.string.txt_alternate_phone_number)
                )
                binding.bottomSheetLayout.alternatePhoneNumberEt.error = message
                binding.bottomSheetLayout.alternatePhoneNumberEt.parent.requestChildFocus(
                    binding.bottomSheetLayout.alternatePhoneNumberEt,
                    binding.bottomSheetLayout.alternatePhoneNumberEt
                )
                return false
            } else if (binding.bottomSheetLayout.alternatePhoneNumberEt.textValue() == binding.bottomSheetLayout.phoneNumberEt.textValue()) {
                val message = getString(
                    R.string.error_txt_duplicate_value,
                    getString(R.string.txt_alternate_phone_number),
                    getString(R.string.hint_txt_phone_number)
                )
                binding.bottomSheetLayout.alternatePhoneNumberEt.error = message
                binding.bottomSheetLayout.alternatePhoneNumberEt.parent.requestChildFocus(
                    binding.bottomSheetLayout.alternatePhoneNumberEt,
                    binding.bottomSheetLayout.alternatePhoneNumberEt
                )
                return false
            }
        }
        if (binding.bottomSheetLayout.etEmailId.etBordered?.text.isNullOrEmpty()) {
            binding.bottomSheetLayout.etEmailId.requestFocus()
            binding.bottomSheetLayout.etEmailId.error = "Please enter Email ID"
            binding.bottomSheetLayout.etEmailId.parent.requestChildFocus(
                binding.bottomSheetLayout.etEmailId,
                binding.bottomSheetLayout.etEmailId,
            )
            return false
        } else if (!InputValidator.isValidEmail(binding.bottomSheetLayout.etEmailId.etBordered?.text.toString())) {
            binding.bottomSheetLayout.etEmailId.requestFocus()
            binding.bottomSheetLayout.etEmailId.error = "Enter valid Email ID"
            binding.bottomSheetLayout.etEmailId.parent.requestChildFocus(
                binding.bottomSheetLayout.etEmailId,
                binding.bottomSheetLayout.etEmailId,
            )
            return false
        } else if (binding.bottomSheetLayout.etContactName.etBordered?.text.isNullOrEmpty()) {
            binding.bottomSheetLayout.etContactName.requestFocus()
            binding.bottomSheetLayout.etContactName.error = "Contact Name is required"
            binding.bottomSheetLayout.etContactName.parent.requestChildFocus(
                binding.bottomSheetLayout.etContactName,
                binding.bottomSheetLayout.etContactName,
            )
            return false
        } else if (binding.bottomSheetLayout.pincodeEt.etBordered?.text.isNullOrEmpty() || !InputValidator.isValidPincode(binding.bottomSheetLayout.pincodeEt.text.toString())
        ) {
            // An empty pincode and one that fails isValidPincode both show the same message.
            binding.bottomSheetLayout.pincodeEt.requestFocus()
            binding.bottomSheetLayout.pincodeEt.error = "Pincode is required"
            binding.bottomSheetLayout.pincodeEt.parent.requestChildFocus(
                binding.bottomSheetLayout.pincodeEt,
                binding.bottomSheetLayout.pincodeEt,
            )
            return false
        } else if (binding.bottomSheetLayout.etState.etBordered?.text.isNullOrEmpty()) {
            binding.bottomSheetLayout.etState.requestFocus()
            binding.bottomSheetLayout.etState.error = "State can't be empty"
            binding.bottomSheetLayout.etState.parent.requestChildFocus(
                binding.bottomSheetLayout.etState,
                binding.bottomSheetLayout.etState,
            )
            return false
        } else if (binding.bottomSheetLayout.rtoSwitch.isChecked) {
            // With the return switch on, an empty pickup address field blocks saving and reveals
            // the error label; with the switch off this check is skipped.
            if (binding.bottomSheetLayout.actvPickUpAddress.text.toString().isEmpty()) {
                binding.bottomSheetLayout.tvPickUpAddressError.requestFocus()
                binding.bottomSheetLayout.tvPickUpAddressError.visibility = View.VISIBLE
                binding.bottomSheetLayout.tvPickUpAddressError.parent.requestChildFocus(
                    binding.bottomSheetLayout.tvPickUpAddressError,
                    binding.bottomSheetLayout.tvPickUpAddressError,
                )
                return false
            }
        }
        return true
    }

    /**
     * Changes an address's status on the server. isChecked picks status 1 with type "primary", or
     * status 0 with type "activation". When addedAddress is given, as after creating a new
     * address, success returns it to the caller and closes the screen. Otherwise success only
     * updates the status label and sets addressUpdated for onBackPressed.
     */
    private fun activateAddress(
        isChecked: Boolean,
        addedAddress: AddAddressResponse?,
        pickupLocation: String,
    ) {
        val addressActiveInactiveRequest = AddressActiveInactiveRequest()
        addressActiveInactiveRequest.status = if (isChecked) 1 else 0
        addressActiveInactiveRequest.type = if (isChecked) "primary" else "activation"

        // Whenever the "address_details" extra is present, the edited address's pickup_location is
        // used instead of the pickupLocation argument, and a null name is sent as an empty string.
        if (intent.getParcelableExtra<Parcelable>("address_details") != null) {
            addressActiveInactiveRequest.pickupLocation =
                (intent.getParcelableExtra<Parcelable>("address_details") as ShippingAddress).pickup_location ?: ""
        } else {
            addressActiveInactiveRequest.pickupLocation = pickupLocation
        }

        // Logged as "activated" for both values of isChecked, before the request is sent.
        PickupAddressHelper.logPickupAddressActivityEvent(this@AddPickupAddressActivity, "activated")

        showProgressMessage("Activating Address Status...")
        // Any status other than success and loading shows the server error message and closes the
        // progress message.
        viewModel.activeInactiveAddress(addressActiveInactiveRequest).observe(this@AddPickupAddressActivity, {
            if (it.status == Resource.Status.SUCCESS) {
                dismissProgress()
                if (addedAddress != null) {
                    val intent = Intent()
                    val args = Bundle()
                    args.putParcelable("address", addedAddress)
                    args.putInt("position", 0)
                    intent.putExtras(args)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    binding.bottomSheetLayout.tvAddressStatus.text = "Address Status (Active) "
                    addressUpdated = true
                }
            } else if (it.status != Resource.Status.LOADING) {
                ViewUtils.showToast(
                    binding.base,
                    (it.error as ApiError?)?.errorMessage ?: ""
                )
                dismissProgress()
            }
        })
    }

    /**
     * Attaches three watchers. The one on the second address line tracks address2Empty, the one on
     * the phone field drives the verification state, and the one on the pincode looks up city and
     * state.
     */
    private fun attachTextWatchers() {
        binding.bottomSheetLayout.etAddress2.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // address2Empty is false only while the field has focus and holds text; any change
                // made without focus sets it to true.
                if (binding.bottomSheetLayout.etAddress2.etBordered?.hasFocus() == true) {
                    address2Empty = s != null && s.isEmpty()
                } else {
                    address2Empty = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The phone watcher acts in onTextChanged; the before and after callbacks only write to
        // the log.
        binding.bottomSheetLayout.phoneNumberEt.etBordered?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e("before", s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a 10-character number that passes isValidPhone can be verified. If it
                // equals verifiedPhone it shows as verified again, otherwise the verify action
                // appears. For example, with verifiedPhone 9876543210, typing 9876543211 asks for
                // verification and changing it back shows Verified. Any shorter, longer or invalid
                // text hides the action and clears isVerified.
                if ((s?.length ?: 0) == 10 && InputValidator.isValidPhone(
                        binding.bottomSheetLayout.phoneNumberEt.text.toString()
                    )
                ) {
                    Log.e("on", s.toString())

                    if (verifiedPhone != s?.toString()) {
                        updateVerificationState("Verify Your Number")
                    } else {
                        updateVerificationState("Verified")
                    }
                } else {
                    updateVerificationState("")
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.e("after", s.toString())
            }
        })

        // Starts a lookup whenever a text change leaves the pincode at exactly 6 characters,
        // including edits that keep it at 6.
        binding.bottomSheetLayout.pincodeEt.etBordered?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) == 6) {
                    val pincodeField = binding.bottomSheetLayout.pincodeEt.etBordered
                    // Skipped while the inner field carries the marker set around writes made from
                    // code, as in populateFromIntent.
                    if (pincodeField != null && ViewUtils.hasTag(pincodeField)) {
                        return
                    }
                    locateAddress(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Runs when the user turns the active switch off, which is only enabled in edit mode. It needs
     * the "address_details" extra, since the cast fails without it. Success updates the status
     * label and sets addressUpdated for onBackPressed.
     */
    private fun deactivateAddress() {
        PickupAddressHelper.logPickupAddressActivityEvent(this@AddPickupAddressActivity, "deactivated")
        val addressActiveInactiveRequest = AddressActiveInactiveRequest()
        addressActiveInactiveRequest.status = 1
        addressActiveInactiveRequest.type = "activation"
        addressActiveInactiveRequest.pickupLocation =
            (intent.getParcelableExtra<Parcelable>("address_details") as ShippingAddress).pickup_location ?: ""
        showProgressMessage("De-activating Address Status...")
        viewModel.activeInactiveAddress(addressActiveInactiveRequest).observe(this@AddPickupAddressActivity, {
            if (it.status == Resource.Status.SUCCESS) {
                binding.bottomSheetLayout.tvAddressStatus.text = "Address Status (Inactive) "
                addressUpdated = true
                dismissProgress()
            } else if (it.status != Resource.Status.LOADING) {
                ViewUtils.showToast(
                    binding.base,
                    (it.error as ApiError?)?.errorMessage ?: "",
                )
                dismissProgress()
            }
        })
    }

    /**
     * Fetches city and state for a pincode while a progress message is shown. Success fills both
     * only when the response carries addressDetails. ERROR and FAILURE show the message and clear
     * city and state, so a pincode that is not found leaves them empty. Country is set to India in
     * both cases.
     */
    private fun locateAddress(pinCode: String) {
        showProgressMessage("Locating..")
        viewModel.getPincodeDetails(pinCode).observe(this, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    val data = it.data

                    val details = data?.addressDetails

                    if (details != null) {
                        binding.bottomSheetLayout.etCityName.setText(details.city)
                        binding.bottomSheetLayout.etState.setText(details.state)
                        binding.bottomSheetLayout.etCountry.setText("India")
                    }
                }

                Resource.Status.ERROR,
                Resource.Status.FAILURE -> {
                    dismissProgress()
                    Toast.makeText(this, (it.error as ApiError?)?.errorMessage, Toast.LENGTH_SHORT)
                        .show()

                    binding.bottomSheetLayout.etCityName.setText("")
                    binding.bottomSheetLayout.etState.setText("")
                    binding.bottomSheetLayout.etCountry.setText("India")
                }

                else -> {}
            }
        })
    }

    /**
     * With a selected return address, only its id is sent. Otherwise the request copies the form's
     * pickup name, contact name, email, both phone numbers, address lines, state, city and
     * pincode, with India as country, two null fields and isVerified. The positional arguments
     * must follow AddRtoAddressRequest's constructor order.
     */
    private fun buildRtoAddressRequest(): AddRtoAddressRequest {
        return selectedAddress?.let {
            AddRtoAddressRequest(
                id = it.id
            )
        } ?: run {
            AddRtoAddressRequest(
                null,
                binding.bottomSheetLayout.etPickupAddressName.etBordered?.text.toString(),
                binding.bottomSheetLayout.etContactName.etBordered?.text.toString(),
                binding.bottomSheetLayout.etEmailId.etBordered?.text.toString(),
                binding.bottomSheetLayout.phoneNumberEt.etBordered?.text.toString(),
                binding.bottomSheetLayout.alternatePhoneNumberEt.etBordered?.text?.trim().toString(),
                binding.bottomSheetLayout.etAddress1.etBordered?.text.toString(),
                binding.bottomSheetLayout.etAddress2.etBordered?.text.toString(),
                "India",
                binding.bottomSheetLayout.etState.etBordered?.text.toString(),
                binding.bottomSheetLayout.etCityName.etBordered?.text.toString(),
                binding.bottomSheetLayout.pincodeEt.etBordered?.text.toString(),
                null,
                null,
                isVerified,
            )
        }
    }

    /**
     * Starts an SMS retriever session on the client created in setupObservers. A failure to start
     * is passed to ignoreException, and the success callback does nothing. Called once from
     * onCreate and again after each successful reply to an OTP request.
     */
    fun attachTaskListeners() {
        val task = pendingTask?.startSmsRetriever()
        task?.addOnSuccessListener {
        }
        task?.addOnFailureListener {
            it.ignoreException()
        }
    }

    /**
     * Treats the number now in the phone field as verified, so the phone watcher keeps showing
     * Verified until that text changes.
     */
    override fun onVerified(isVerified: Boolean, autoActivate: Boolean) {
        verifiedPhone = binding.bottomSheetLayout.phoneNumberEt.text.toString()
        updateVerificationState("Verified")
    }

    /**
     * Called by SmsObservable with the message. ScreenUtils.parseOtp extracts the code, which is
     * passed to the dialog; if no dialog has been created yet, the code is dropped.
     */
    override fun update(observable: Observable?, arg: Any?) {
        val otp = ScreenUtils.parseOtp(arg.toString())
        verifyNumberDialog?.fillOtp(otp)
    }

    /**
     * Only logs autocomplete errors and cancellations; other results do nothing here beyond the
     * super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AutocompleteActivity.RESULT_ERROR) {
            if (data != null) {
                val status = Autocomplete.getStatusFromIntent(data)
                Log.i(AddPickupAddressActivity::class.java.simpleName, status.statusMessage ?: "")
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.i(AddPickupAddressActivity::class.java.simpleName, "canceled auto complete ")
        }
    }

    /**
     * Setup order matters. configureForMode sets initialAddress and the mode before any listener
     * exists, and setClickListeners relies on it. Watchers and toggle listeners are attached
     * before populateFromIntent so its writes reach them. setupObservers creates the retriever
     * client that attachTaskListeners then starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddPickupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
        }
        configureForMode()
        setClickListeners()
        attachTextWatchers()
        setCheckedListeners()
        setupObservers()
        attachTaskListeners()
        // The prefill runs last and only when the extra exists, in either mode.
        if (intent.hasExtra("address_details")) populateFromIntent()
    }

    /**
     * Removes this activity from the shared SmsObservable so later SMS updates do not reach a
     * destroyed screen.
     */
    override fun onDestroy() {
        SmsObservable.getInstance().deleteObserver(this@AddPickupAddressActivity)
        super.onDestroy()
    }

    /**
     * The toolbar home button goes through onBackPressed so an activation change still returns
     * RESULT_OK; every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            super.onOptionsItemSelected(item)
        }
        return true
    }
}
