/*
 * Collects a new customer's details in one of two form modes, validates them, sends them through
 * CreateOrderViewModel and hands the created customer's id and phone back to the caller. The
 * presence of the hyperlocal_new extra picks the mode. With it, the request's address1, address2,
 * pincode, city and state come from s, u, v, r and w, which onActivityResult fills from
 * AddUpdateCustomerAddress along with latitude and longitude. Without it, they come from C, H, L,
 * i and R, and a six-character entry in L starts a lookup that fills i and R. Clicking P validates
 * for the mode, builds an AddNewCustomerRequest and calls addCustomer. Its observer locks entries
 * while loading and, on success, sets the result and finishes.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.microsoft.clarity.eq.InputValidationUtils
import com.microsoft.clarity.responses.AddressLookupResponse
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.zo.b
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.customer_phonebook.AddNewCustomerRequest
import com.cylezo.cylezo.api.response.customer_phonebook.CustomerAddResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel

class AddUpdateCustomerActivity : AddUpdateCustomerActivityBase() {

    /**
     * Activity-scoped view model. Both getPincodeDetails and addNewCustomer return observables
     * that are observed with this activity as the lifecycle owner.
     */
    private val viewModelLazy: CreateOrderViewModel by viewModels()
    /**
     * Read from the screen_name extra in onCreate and used only as the screen property in
     * sendLocationAnalytics. A missing extra leaves it null, which the string templates there
     * write out as null.
     */
    private var screenName: String? = ""
    /**
     * latitude and longitude stay null until onActivityResult fills them. Every request and the
     * analytics lat_long build on them with toString, so an unset value goes out as the text null.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    // When set, the next valid pincode skips one address lookup
    private var pincodeLookedUp: Boolean = false

    // Set once an address line has at least 3 characters, so a pincode lookup keeps those lines
    private var pincodeEdited: Boolean = false
    /**
     * Assigned first thing in onCreate. Every listener and callback below reads through it, so
     * none of them may run before onCreate.
     */
    private lateinit var binding: com.microsoft.clarity.tn.ActivityAddUpdateCustomerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated and set before any view is touched. binding.T is then
        // installed as the support action bar.
        binding = com.microsoft.clarity.tn.ActivityAddUpdateCustomerBinding.c(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.T)
        // These two calls show the home button in the bar; onOptionsItemSelected maps
        // android.R.id.home to onBackPressed.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        screenName = intent.getStringExtra("screen_name")

        // Only the presence of hyperlocal_new counts, not its value. The same hasExtra test
        // repeats in the P click handler, validateHyperlocalForm and addCustomer, so all four
        // agree on the mode.
        if (intent.hasExtra("hyperlocal_new")) {
            binding.E.visibility = View.VISIBLE
            binding.d.visibility = View.GONE
        } else {
            binding.E.visibility = View.GONE
            binding.d.visibility = View.VISIBLE
        }

        // Launches AddUpdateCustomerAddress with request code 1515, the code onActivityResult
        // checks. Only hyperlocal mode forwards hyperlocal_new and the incoming pincode extra.
        binding.W.setSafeOnClickListener {
            val intent =
                Intent(this@AddUpdateCustomerActivity, AddUpdateCustomerAddress::class.java)
            if (getIntent().hasExtra("hyperlocal_new")) {
                intent.putExtra("hyperlocal_new", "hyperlocal_new")
                intent.putExtra("pincode", getIntent().getStringExtra("pincode"))
            }


            // Writes to this activity's own intent, not to the one being launched. screenName was
            // already read in onCreate, so only later getIntent reads see this value.
            this@AddUpdateCustomerActivity.getIntent()
                .putExtra("screen_name", "customer_address")

            startActivityForResult(intent, 1515)

        }
        // bindProgressButton ties P to this activity's lifecycle, and attachTextChangeAnimator
        // animates its text swap. Both must run before the showProgress and hideProgress calls in
        // addCustomer.
        bindProgressButton(binding.P)
        binding.P.attachTextChangeAnimator()
        // Three branches decide which fields form the request. Country is always India, and e is
        // sent even when it is empty.
        binding.P.setSafeOnClickListener {
            if (intent.hasExtra("hyperlocal_new") && validateHyperlocalForm()) {
                val newCustomer: AddNewCustomerRequest = AddNewCustomerRequest(
                    fname = binding.l.text.toString(),
                    lname = binding.k.text.toString(),
                    phone = binding.K.text.toString(),
                    alternatePhone = binding.e.text.toString(),
                    email = binding.p.text.toString(),
                    address1 = binding.s.text.toString(),
                    address2 = binding.u.text.toString(),
                    pincode = binding.v.text.toString(),
                    city = binding.r.text.toString(),
                    state = binding.w.text.toString(),
                    country = "India",
                    resellerName = binding.N.text.toString(),
                    ewayBillNumber = binding.x.text.toString(),
                    customerGstin = binding.y.text.toString(), latitude = latitude.toString(),
                    longitude = longitude.toString()
                )
                addCustomer(newCustomer)

            } else if (validateCustomerForm() && !intent.hasExtra("hyperlocal_new")) {
                val newCustomer: AddNewCustomerRequest = AddNewCustomerRequest(
                    fname = binding.l.text.toString(),
                    lname = binding.k.text.toString(),
                    phone = binding.K.text.toString(),
                    alternatePhone = binding.e.text.toString(),
                    email = binding.p.text.toString(),
                    address1 = binding.C.text.toString(),
                    address2 = binding.H.text.toString(),
                    pincode = binding.L.text.toString(),
                    city = binding.i.text.toString(),
                    state = binding.R.text.toString(),
                    country = "India",
                    resellerName = binding.N.text.toString(),
                    ewayBillNumber = binding.x.text.toString(),
                    customerGstin = binding.y.text.toString()
                    , latitude = latitude.toString(),
                    longitude = longitude.toString()
                )
                addCustomer(newCustomer)
            } else if (validateCustomerForm()) {
                val newCustomer: AddNewCustomerRequest = AddNewCustomerRequest(
                    fname = binding.l.text.toString(),
                    lname = binding.k.text.toString(),
                    phone = binding.K.text.toString(),
                    alternatePhone = binding.e.text.toString(),
                    email = binding.p.text.toString(),
                    address1 = binding.s.text.toString(),
                    address2 = binding.u.text.toString(),
                    pincode = binding.v.text.toString(),
                    city = binding.r.text.toString(),
                    state = binding.w.text.toString(),
                    country = "India",
                    resellerName = binding.N.text.toString(),
                    ewayBillNumber = binding.x.text.toString(),
                    customerGstin = binding.y.text.toString()
                    , latitude = latitude.toString(),
                    longitude = longitude.toString()
                )
                addCustomer(newCustomer)
            }

        }
        // The watchers on H and C only ever set pincodeEdited, and nothing here clears it. Once
        // either line reaches 3 characters, later lookups never blank C or H.
        binding.H.etBordered
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Example: a third character typed in H makes the length 3 and sets the flag.
                    // Clearing the field afterwards leaves the flag set.
                    if ((s?.length ?: 0) >= 3) {
                        pincodeEdited = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            })
        binding.C.etBordered
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if ((s?.length ?: 0) >= 3) {
                        pincodeEdited = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            })
        // Runs on every change to L. Six characters that InputValidationUtils.c accepts start a
        // lookup; any other text clears i and R at once.
        binding.L.etBordered
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Example: at the fifth character the outer else blanks i and R. The sixth
                    // character, if c accepts the text, reaches getPincodeDetails.
                    if ((s?.length ?: 0) == 6) {
                        if (InputValidationUtils.c(binding.L.text.toString())) {
                            // When pincodeLookedUp is set, this change consumes it: no lookup
                            // runs, and the else below puts the flag back to false.
                            if (!pincodeLookedUp)
                                // Each qualifying change calls getPincodeDetails again and adds a
                                // new observer bound to this activity. The status branches below
                                // run for each emission of that call.
                                viewModelLazy.getPincodeDetails((s ?: "").toString())
                                    .observe(this@AddUpdateCustomerActivity) {
                                        // SUCCESS dismisses progress, then fills i and R from
                                        // addressDetails and sets m to India. A null data or
                                        // addressDetails leaves the fields as they were.
                                        if (it.status == Resource.Status.SUCCESS) {
                                            dismissProgress()
                                            (it.data as AddressLookupResponse?)
                                                ?.addressDetails?.also {
                                                    binding.i.setText(it.city)
                                                    binding.R.setText(it.state)
                                                    binding.m.setText("India")
                                                    // C and H are blanked only while pincodeEdited is
                                                    // false, so lines the user typed to 3 or more
                                                    // characters survive the lookup.
                                                    if (!pincodeEdited) {
                                                        binding.C.setText("")
                                                        binding.H.setText("")
                                                    }

                                                }

                                        } else if (it.status == Resource.Status.LOADING) {
                                            // LOADING shows the progress message; the SUCCESS,
                                            // ERROR and FAILURE branches each dismiss it.
                                            showProgressMessage("Locating..")
                                        } else if (it.status == Resource.Status.ERROR) {
                                            // ERROR clears i and R and disables them, resets m to
                                            // India, and blanks C and H regardless of
                                            // pincodeEdited. FAILURE below only dismisses progress
                                            // and shows the toast.
                                            dismissProgress()
                                            Toast.makeText(
                                                this@AddUpdateCustomerActivity,
                                                it.error?.errorMessage, Toast.LENGTH_SHORT
                                            ).show()
                                            binding.i.setText("")
                                            binding.i.isEnabled = false
                                            binding.R.setText("")
                                            binding.R.isEnabled = false
                                            binding.m.setText("India")
                                            binding.C.setText("")
                                            binding.H.setText("")

                                        } else if (it.status == Resource.Status.FAILURE) {
                                            dismissProgress()
                                            Toast.makeText(
                                                this@AddUpdateCustomerActivity,
                                                it.error?.errorMessage, Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                            else pincodeLookedUp = false
                        } else {
                            // Six characters that InputValidationUtils.c rejects clear i and R,
                            // the same as a wrong length does in the outer else.
                            binding.i.setText("")

                            binding.R.setText("")
                        }
                    } else {

                        binding.i.setText("")

                        binding.R.setText("")
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            })
    }


    /**
     * Handles the return from AddUpdateCustomerAddress. Only RESULT_OK with request code 1515 and
     * non-null extras changes anything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK)
            if (requestCode == 1515 && data != null) {
                val extras = data.extras
                if (extras != null) {
                    // Making c visible is what lets validateHyperlocalForm pass its first check,
                    // so a hyperlocal save needs one successful return here.
                    binding.c.visibility = View.VISIBLE

                    // Each missing string extra becomes an empty field. landmark fills t, which is
                    // not part of any request.
                    binding.r.setText(extras.getString("city") ?: "")
                    binding.w.setText(extras.getString("state") ?: "")
                    binding.s.setText(extras.getString("houseName") ?: "")
                    binding.u.setText(extras.getString("locality") ?: "")
                    binding.t.setText(extras.getString("landmark") ?: "")
                    binding.v.setText(extras.getString("pincode") ?: "")
                    binding.v.setText(extras.getString("pincode") ?: "")
                    binding.v.setText(extras.getString("pincode") ?: "")
                    // The ?. skips the b extension when the extra is absent, leaving the
                    // coordinate null. These values become the request's latitude and longitude.
                    latitude = extras.getString("latitude")?.b()
                    longitude = extras.getString("longitude")?.b()
                }
            }


    }


    /**
     * Checks fields in a fixed order and stops at the first failure. It sets that field's error
     * and asks the field's parent to bring it into focus. Only the first-name check also calls
     * requestFocus, and the alternate-number check requests no focus.
     */
    private fun validateCustomerForm(): Boolean {
        if (binding.l.text.isNullOrEmpty()) {
            binding.l?.error = "First Name can't be empty"
            binding.l.requestFocus()
            binding.l.parent.requestChildFocus(binding.l, binding.l)
            return false
        } else if (binding.k.text.isNullOrEmpty()) {
            binding.k?.error = "Last Name can't be empty"
            binding.k.parent.requestChildFocus(binding.k, binding.k)
            return false
        } else if (binding.p.text.isNullOrEmpty() || !InputValidationUtils.a(
                binding.p.text.toString()
            )
        ) {
            // The same message appears whether p is empty or InputValidationUtils.a rejects its
            // text.
            binding.p?.error = "Email can't be empty"
            binding.p.parent.requestChildFocus(binding.p, binding.p)
            return false
        } else if (binding.K.text.isNullOrEmpty()
            || !InputValidationUtils.b(binding.K.text.toString())
        ) {
            binding.K?.error = "Please enter valid number"
            binding.K.parent.requestChildFocus(binding.K, binding.K)
            return false
        } else if ((binding.e.text ?: "").length in 1..9) {
            binding.e?.error = "Please enter valid alternate number"
            return false
        } else if (binding.L.text.isNullOrEmpty() || binding.L.text?.length != 6
            || !InputValidationUtils.c(binding.L.text.toString())
        ) {
            // L must be exactly six characters and accepted by InputValidationUtils.c. A
            // 5-character entry fails on length before c is called.
            binding.L?.error = "Please enter valid pinocde"
            binding.L.parent.requestChildFocus(binding.L, binding.L)
            return false
        } else if (binding.i.text.isNullOrEmpty()) {
            binding.i?.error = "Please enter valid city"
            binding.i.parent.requestChildFocus(binding.i, binding.i)
            return false
        } else if (binding.R.text.isNullOrEmpty()
        ) {
            binding.R?.error = "Please enter valid state"
            binding.R.parent.requestChildFocus(binding.R, binding.R)
            return false
        } else if (binding.x.text.toString().isNotEmpty() && binding.x.text?.length != 12) {
            binding.x?.error = "Eway Bill number must be 12 digits"
            binding.x.parent.requestChildFocus(binding.x, binding.x)
            return false
        } else if (binding.y.text.toString().isNotEmpty() && binding.y.text?.length != 15) {
            binding.y?.error = "GSTIN number must be 15 digits"
            binding.y.parent.requestChildFocus(binding.y, binding.y)
            return false
        }

        return true
    }

    /**
     * Follows the same first-failure order as validateCustomerForm, but reads v, r and w for the
     * pincode, city and state text and sets those errors on M, j and S. It makes no focus
     * requests, and it returns true outright when the extra is absent.
     */
    private fun validateHyperlocalForm(): Boolean {
        if (intent.hasExtra("hyperlocal_new")) {
            // Fails until onActivityResult has made c visible.
            if (binding.c.visibility != View.VISIBLE) {
                ViewUtils.showToast(binding.g, "Please update your loation")
                return false
            } else if (binding.l.text.isNullOrEmpty()) {
                binding.l?.error = "First Name can't be empty"
                return false
            } else if (binding.k.text.isNullOrEmpty()) {
                binding.k?.error = "Last Name can't be empty"

                return false
            } else if (binding.k.text.isNullOrEmpty()) {
                binding.k?.error = "Last Name can't be empty"
                return false
            } else if (binding.p.text.isNullOrEmpty() || !InputValidationUtils.a(
                    binding.p.text.toString()
                )
            ) {
                binding.p?.error = "Email can't be empty"
                return false
            } else if (binding.K.text.isNullOrEmpty()
                || !InputValidationUtils.b(binding.K.text.toString())
            ) {
                binding.K?.error = "Please enter valid number"
                return false
            } else if ((binding.e.text
                    ?: "").length in 1..9
            ) {
                binding.e?.error = "Please enter valid alternate number"
                return false
            } else if (binding.v.text.isNullOrEmpty()
                || !InputValidationUtils.c(binding.v.text.toString())
            ) {
                // Unlike validateCustomerForm, v is not length-checked here; only emptiness and
                // InputValidationUtils.c decide.
                binding.M?.error = "Please enter valid pincode"
                return false
            } else if (binding.r.text.isNullOrEmpty()
            ) {
                binding.j?.error = "Please enter valid city"
                return false
            } else if (binding.w.text.isNullOrEmpty()
            ) {
                binding.S?.error = "Please enter valid state"
                return false
            } else if (binding.x.text.toString().isNotEmpty() && binding.x.text?.length != 12) {
                binding.x?.error = "Eway Bill number must be 12 digits"
                return false
            } else if (binding.y.text.toString().isNotEmpty() && binding.y.text?.length != 15) {
                binding.y?.error = "GSTIN number must be 15 digits"
                return false
            }

            return true
        }
        return true
    }

    /**
     * Observes the add call with this activity as owner. LOADING disables entries and shows
     * progress on P. Every other status hides the progress, restoring the label Save Customer, and
     * re-enables the same set. The outcome handling below then runs on the same emission.
     */
    private fun addCustomer(addNewCustomerRequest: AddNewCustomerRequest) {
        viewModelLazy.addNewCustomer(addNewCustomerRequest).observe(this) {
            if (it.status == Resource.Status.LOADING) {
                // Hyperlocal mode locks seven entries. The typed mode locks ten, adding C, H and
                // L, and e stays enabled in both.
                if (intent.hasExtra("hyperlocal_new")) {
                    binding.l.isEnabled = false
                    binding.K.isEnabled = false
                    binding.p.isEnabled = false
                    binding.N.isEnabled = false
                    binding.x.isEnabled = false
                    binding.y.isEnabled = false
                    binding.k.isEnabled = false
                } else {

                    binding.l.isEnabled = false
                    binding.K.isEnabled = false
                    binding.p.isEnabled = false
                    binding.k.isEnabled = false
                    binding.C.isEnabled = false
                    binding.H.isEnabled = false
                    binding.L.isEnabled = false
                    binding.N.isEnabled = false
                    binding.x.isEnabled = false
                    binding.y.isEnabled = false
                }
                binding.P.showProgress { }

            } else {
                binding.P.hideProgress("Save Customer")
                if (intent.hasExtra("hyperlocal_new")) {
                    binding.l.isEnabled = true
                    binding.K.isEnabled = true
                    binding.p.isEnabled = true
                    binding.k.isEnabled = true
                    binding.N.isEnabled = true
                    binding.x.isEnabled = true
                    binding.y.isEnabled = true
                } else {
                    binding.l.isEnabled = true
                    binding.K.isEnabled = true
                    binding.p.isEnabled = true
                    binding.k.isEnabled = true
                    binding.C.isEnabled = true
                    binding.H.isEnabled = true
                    binding.L.isEnabled = true
                    binding.N.isEnabled = true
                    binding.x.isEnabled = true
                    binding.y.isEnabled = true
                }

            }

            // A SUCCESS status still needs extra to be a CustomerAddResponse with status true
            // before the caller gets a result. A false status shows that response's error message,
            // or Something went wrong when the message is empty.
            if (it.status == Resource.Status.SUCCESS) {
                if (it.extra is CustomerAddResponse) {
                    if ((it.extra as CustomerAddResponse).status) {
                        Toast.makeText(this, "Customer added successfully", Toast.LENGTH_LONG)
                            .show()
                        // Example: with no location returned, lat_long is sent as null,null.
                        sendLocationAnalytics("$latitude,$longitude")
                        val intent = Intent()
                        val bundle = Bundle()
                        // customer_id is null when the response has no data. K was disabled during
                        // LOADING, so it still holds the number that was sent.
                        bundle.putString(
                            "customer_id",
                            (it.extra as? CustomerAddResponse)?.data?.customer_id
                        )
                        bundle.putString("customer_phone", binding.K.text.toString())
                        intent.putExtras(bundle)
                        setResult(
                            RESULT_OK,
                            intent
                        )
                        // setResult must come before finish so the caller receives RESULT_OK with
                        // these extras.
                        finish()
                    } else {
                        Toast.makeText(
                            this,
                            ((it.extra as CustomerAddResponse).error.message).ifEmpty {
                                "Something went wrong"
                            },
                            Toast.LENGTH_LONG
                        )
                            .show()

                    }
                } else {
                    // With no CustomerAddResponse in extra, the text falls back from
                    // error.errorMessage to error.message to Something went wrong. Each fallback
                    // is used only when the previous value is null or empty.
                    Toast.makeText(
                        this, (it.error?.errorMessage ?: "")
                            .ifEmpty { (it.error?.message?.toString() ?: "").ifEmpty { "Something went wrong" } },
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            } else if (it.status == Resource.Status.ERROR || it.status == Resource.Status.FAILURE) {

                // ERROR and FAILURE show errorMessage through ViewUtils.showToast on g, using an
                // empty string when it is null.
                ViewUtils.showToast(
                    binding.g,
                    (it.error?.errorMessage ?: ""),
                    1
                )
            }
        }
    }

    /**
     * Sends the event clicked_on_add_new_customer with the same screen and lat_long values to both
     * trackers on the CyleZo application. The cast throws if the application object is of another
     * class.
     */
    private fun sendLocationAnalytics(latLong: String) {
        val bundle = Bundle()
        val properties = HashMap<String, Any>()
        properties["screen"] = "${screenName}"
        properties["lat_long"] = latLong
        (applicationContext as CyleZo).trackEventWithProperties(
            "clicked_on_add_new_customer",
            properties
        )

        bundle.putString("screen", "${screenName}")
        bundle.putString("lat_long", latLong)
        (applicationContext as CyleZo).logFirebaseEvent(
            "clicked_on_add_new_customer",
            bundle
        )
    }

    /**
     * Home runs onBackPressed. Every item, including those passed to super, reports true as
     * handled, because the result from super is dropped.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> super.onOptionsItemSelected(item)
        }
        return true
    }

}
