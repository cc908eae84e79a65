/*
 * Shows the settings for one feature, chosen by the show_only_this_feature intent extra, and keeps
 * each switch on that page in step with the server through SettingsViewModel. configureFeature
 * decides which section is shown and which LiveData requests are observed. Each observer maps
 * LOADING, SUCCESS and FAILURE/ERROR onto a loading, content or error helper for its section.
 * Notes and default limits come from JSON and values held in the injected SharedPreferences. The
 * switch listeners in setListeners send changes back, and every write the code makes to a switch
 * sits between setProgrammatic and clearProgrammatic, which those listeners test so they don't
 * save again. When a save started from a switch fails, its handler flips that switch back.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.jo.ShipmentSettingsRequest
import com.microsoft.clarity.jo.WhatsappSettingsRequest
import com.microsoft.clarity.ko.ShipmentSettingsResponse
import com.microsoft.clarity.ko.ShipmentSettingsSaveResponse
import com.microsoft.clarity.ko.RtoDeactivationReasonsResponse
import com.microsoft.clarity.ko.RtoScoreSubscribeResponse
import com.microsoft.clarity.ko.RtoScoreSubscriptionStatusResponse
import com.microsoft.clarity.ko.FeaturePricingNote
import com.microsoft.clarity.ko.AccountTypeResponse
import com.microsoft.clarity.ko.AccountTypeChangeResponse
import com.microsoft.clarity.ko.WhatsappSettingsSaveResponse
import com.microsoft.clarity.ko.WhatsappSettingsResponse
import com.microsoft.clarity.ko.DeactivationReasonsResponse
import com.microsoft.clarity.ko.FeatureNote
import com.microsoft.clarity.tn.ActivityFeatureSettingBinding
import okhttp3.RequestBody
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.SnackbarHelper
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.ShipmentGetSettingsData
import com.cylezo.cylezo.revamp.apiModels.response.WhatsappEvent
import com.cylezo.cylezo.revamp.base.BaseActivity
import com.cylezo.cylezo.revamp.ui.dialog.DeactivationFeatureFeedbackDialog
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils.clearProgrammatic
import com.cylezo.cylezo.revamp.utility.ViewUtils.hideView
import com.cylezo.cylezo.revamp.utility.ViewUtils.isProgrammatic
import com.cylezo.cylezo.revamp.utility.ViewUtils.setProgrammatic
import com.cylezo.cylezo.revamp.utility.ViewUtils.show
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.revamp.utility.trackFeatureClicked
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeatureSettingActivity : Hilt_FeatureSettingActivity() {

    /**
     * Inflated in onCreate before any other member touches it; every view reference in this class
     * goes through it.
     */
    lateinit var binding: ActivityFeatureSettingBinding
    private val settingsViewModel by viewModels<SettingsViewModel>()
    /**
     * Last settings loaded by observeShipmentSettings. saveShipmentSettings copies its non-switch
     * fields into every save request and refuses to save while this is still null. It is not
     * refreshed after a successful save.
     */
    private var shipmentSettings: ShipmentGetSettingsData? = null
    /**
     * Filled by observeShipmentDeactivationReasons and passed, together with
     * rtoDeactivationReasons, to every DeactivationFeatureFeedbackDialog opened in setListeners.
     * It stays empty until that request succeeds.
     */
    private val deactivationReasons = arrayListOf<String>()
    /**
     * Adapter for the binding.z1 grid, attached in the whatsapp_communication branch.
     * onWhatsappEventResult loads it, and the save handler and the x1 button call into it.
     */
    private val whatsappState = com.microsoft.clarity.wo.WhatsappEventsAdapter()
    /**
     * Filled only on the rto path by observeRtoDeactivationReasons, so it stays empty on the other
     * feature pages, yet it is still passed to every feedback dialog.
     */
    private val rtoDeactivationReasons = arrayListOf<String>()
    /**
     * Empty when the intent has no show_only_this_feature extra. That value falls to the else
     * branch of configureFeature, which calls setFeatureAccess(false) and starts no request.
     */
    private var showOnlyFeature: String = ""
    /**
     * Built in onCreate before configureFeature runs. Only one of b1, v0 or F0 receives it,
     * depending on which feature branch is taken.
     */
    private var cardBackground: android.graphics.drawable.Drawable? = null

    /**
     * Order matters here. The binding must exist before setupActionBar uses binding.z, and
     * cardBackground must be built before configureFeature assigns it. LiveData observers
     * registered in onCreate deliver only once the activity is started, so setListeners has
     * attached the switch listeners before any loaded state is written.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOnlyFeature = intent.getStringExtra("show_only_this_feature") ?: ""
        binding = ActivityFeatureSettingBinding.c(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        cardBackground = BackgroundDrawableUtils.c(
            R.color.imageBackground,
            R.color.white,
            R.dimen.dp_1,
            R.dimen.margin_smallest,
            this
        )
        configureFeature(showOnlyFeature)
        setListeners()
    }

    /**
     * Maps the toolbar up arrow, enabled in setupActionBar, to the same back handling as the
     * system back button; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed(); return true
        } else return super.onOptionsItemSelected(item)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.z)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Returns the navigatedFrom extra for analytics. An absent extra gives "settings", while an
     * extra that is present with a null value gives an empty string.
     */
    private fun getNavigatedFrom(): String {
        if (intent.hasExtra("navigatedFrom")) {
            return intent.getStringExtra("navigatedFrom") ?: ""
        }
        return "settings"
    }

    /**
     * Picks the section for identifier. shipment_features and postpaid_remittance always grant
     * access and load at once. rto and whatsapp_communication grant access only when
     * have_rto_access or have_whatsapp_communication_access is true. auto_secure grants access
     * first and may revoke it later in fetchInsuranceAndShowDetail. Any other identifier,
     * including the empty default, gets setFeatureAccess(false).
     */
    private fun configureFeature(identifier: String) {
        when (identifier) {
            "shipment_features" -> {
                setFeatureAccess(true)
                binding.Z0.show()
                binding.b1.background = cardBackground
                // The notes come from stored JSON with no network call; observeShipmentSettings
                // then drives the loading, content and error views for this section.
                getSplitCodNote()
                observeShipmentSettings()
            }
            "rto" -> {
                // The default of false keeps the RTO section closed when the access flag was never
                // stored.
                if (getPreferences().getBoolean("have_rto_access", false)) {
                    setFeatureAccess(true)
                    binding.P0.show()
                    observeRtoScoreSettings()
                    // The reasons are loaded now so they are ready when the user turns the RTO
                    // switch off and the feedback dialog opens.
                    observeRtoDeactivationReasons()
                    getRtoNote()
                } else {
                    setFeatureAccess(false)
                }
            }

            "auto_secure" -> {
                setFeatureAccess(true)
                binding.v0.background = cardBackground
                // Access is granted here only provisionally. fetchInsuranceAndShowDetail revokes
                // it if insurance_enabled_for_this_company is false once the home-data request
                // settles.
                dataForAutoSecure()
            }

            "postpaid_remittance" -> {
                setFeatureAccess(true)
                binding.H0.show()
                binding.F0.background = cardBackground
                getPostPaidNotes()
                observeAccountType()
            }

            "whatsapp_communication" -> {
                if (getPreferences().getBoolean("have_whatsapp_communication_access", false)) {
                    setFeatureAccess(true)
                    binding.o1.show()
                    observeWhatsappEventState()
                    observeShipmentDeactivationReasons()

                    // A vertical grid with two columns fills row by row, so five events take three
                    // rows.
                    val layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
                    binding.z1.layoutManager = layoutManager
                    binding.z1.adapter = whatsappState
                } else {
                    setFeatureAccess(false)
                }
            }

            else -> setFeatureAccess(false)
        }
    }

    /**
     * Fills binding.i and binding.E from the stored default_secure_upto and
     * maximum_insurance_liability values, falling back to Constants.MAX_WEIGHT_GRAMS and
     * Constants.MAX_VALUE_AMOUNT when the keys are absent. It then hides the w0 error and the v0
     * card and starts the x0 shimmer while fetchInsuranceAndShowDetail waits for the home-data
     * request.
     */
    private fun dataForAutoSecure() {
        val defaultSecureUpto = getPreferences().getInt("default_secure_upto", Constants.MAX_WEIGHT_GRAMS)
        val maximumInsuranceLiability =
            getPreferences().getInt("maximum_insurance_liability", Constants.MAX_VALUE_AMOUNT)
        binding.i.text = getString(R.string.auto_insure_all_shipments_title, defaultSecureUpto)
        binding.E.text = getString(
            R.string.insurance_description,
            defaultSecureUpto,
            maximumInsuranceLiability
        )
        binding.c.show()
        binding.w0.c.hideView()
        binding.v0.hideView()
        binding.x0.show()
        binding.x0.startShimmer()
        fetchInsuranceAndShowDetail()
    }


    /**
     * Builds two notes in the same way from JSON arrays stored under split_shipment_note and
     * cod_verification_note. A missing key yields the empty default, which Gson turns into null.
     * Malformed JSON throws, and the exception is swallowed, so the note also stays null. Only the
     * first FeatureNote is read, and its views are set only when its title is non-empty; otherwise
     * the layout text is left untouched.
     */
    private fun getSplitCodNote() {

        // Split shipment feature note
        var splitNote: ArrayList<FeatureNote>? = null
        try {
            val splitNoteReturnType =
                object : TypeToken<ArrayList<FeatureNote>>() {}.type

            splitNote = Gson()
                .fromJson<ArrayList<FeatureNote>>(getPreferences().getString("split_shipment_note", ""), splitNoteReturnType)
        } catch (e: Exception) {
        }

        if (splitNote != null) {
            val noteHeading = splitNote[0].title

            if (noteHeading?.isNotEmpty() == true) {
                binding.O.text = splitNote[0].title

                // adding desc of note to list
                val splitNoteShowList = arrayListOf<String>()
                // toString on a null description gives the literal text "null", which would then
                // lead the note.
                splitNoteShowList.add(splitNote[0].description.toString())
                // Points are numbered from 1 and joined with blank lines. For example, description
                // "D" with data [a, b] gives "D\n\n1. a\n\AccountTypeResponse. b".
                var index = 1
                splitNote[0].data?.forEach { data ->
                    splitNoteShowList.add("$index. $data")
                    index++
                }

                binding.N.text = splitNoteShowList.joinToString(("\n\n"))
            }
        }

        // COD verification feature note
        var codNote: ArrayList<FeatureNote>? = null
        // Same parsing and formatting as the split note above, read from cod_verification_note and
        // written to binding.C and binding.B.
        try {
            val codNoteReturnType =
                object : TypeToken<ArrayList<FeatureNote>>() {}.type
            codNote = Gson()
                .fromJson<ArrayList<FeatureNote>>(getPreferences().getString("cod_verification_note", ""), codNoteReturnType)
        } catch (e: Exception) {
        }

        if (codNote != null) {
            val noteHeading = codNote[0].title

            if (noteHeading?.isNotEmpty() == true) {
                binding.C.text = codNote[0].title

                // adding desc of note to list
                val codNoteShowList = arrayListOf<String>()
                codNoteShowList.add(codNote[0].description.toString())
                // The counter restarts at 1 for this note, so its points are numbered
                // independently of the split note.
                var index = 1
                codNote[0].data?.forEach { data ->
                    codNoteShowList.add("$index. $data")
                    index++
                }

                binding.B.text = codNoteShowList.joinToString(("\n\n"))
            }
        }
    }

    /**
     * Reads a single FeaturePricingNote object, not a list, from rto_score_note, with the same
     * null-on-missing-key and swallowed-exception handling as the other notes. When its title is
     * non-empty, it shows the title, both prices and a numbered description built like the split
     * note.
     */
    private fun getRtoNote() {
        var rtoNote: FeaturePricingNote? = null
        try {
            val rtoNoteReturnType =
                object : TypeToken<FeaturePricingNote>() {}.type

            rtoNote = Gson()
                .fromJson<FeaturePricingNote?>(getPreferences().getString("rto_score_note", ""), rtoNoteReturnType)
        } catch (e: Exception) {
        }

        if (rtoNote != null) {
            val noteHeading = rtoNote.title
            if (noteHeading?.isNotEmpty() == true) {
                binding.L.text = rtoNote.title

                // Each price is the rupee_symbol string followed by the value formatted with two
                // decimals in the default locale. For example, 199.5 becomes the symbol followed
                // by 199.50, with a comma as separator in locales that use one.
                val fakePrice = this.getString(R.string.rupee_symbol) +
                        SpannableString(String.format("%.2f", rtoNote.fakePrice))
                val actualPrice =
                    this.getString(R.string.rupee_symbol) + SpannableString(
                        String.format(
                            "%.2f",
                            rtoNote.actualPrice
                        )
                    )

                binding.y.text = fakePrice
                // STRIKE_THRU is OR-ed into the existing flags, so other paint flags on binding.y
                // stay set; nothing in this class clears it again.
                binding.y.paintFlags = binding.y.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.b.text = actualPrice

                // adding desc of note to list
                val rtoNoteShowList = arrayListOf<String>()
                rtoNoteShowList.add(rtoNote.description.toString())
                var index = 1
                rtoNote.data?.forEach { data ->
                    rtoNoteShowList.add("$index. $data")
                    index++
                }
                binding.K.text = rtoNoteShowList.joinToString("\n\n")
            }
        }
    }

    /**
     * Reads the seller_remitance_setting JSON array the same way as the other notes, but joins the
     * parts with <br><br> and parses them as HTML so the appended support note renders bold. The
     * description and data strings are therefore parsed as HTML too.
     */
    private fun getPostPaidNotes() {
        var postPaidNote: ArrayList<FeatureNote>? = null
        try {
            val postPaidNoteReturnType = object : TypeToken<ArrayList<FeatureNote>>() {}.type
            postPaidNote = Gson()
                .fromJson<ArrayList<FeatureNote>>(
                    getPreferences().getString("seller_remitance_setting", ""),
                    postPaidNoteReturnType
                )
        } catch (e: Exception) {
        }

        if (postPaidNote != null) {
            val noteHeading = postPaidNote[0].title

            if (noteHeading?.isNotEmpty() == true) {
                binding.I.text = postPaidNote[0].title

                val postPaidShowList = arrayListOf<String>()
                val postPaidHeading = postPaidNote[0].description.toString()
                postPaidShowList.add(postPaidHeading)

                var index = 1
                postPaidNote[0].data?.forEach { data ->
                    postPaidShowList.add("$index. $data")
                    index++
                }
                // This fixed sentence always comes after the numbered points and is the only
                // markup the code itself adds.
                postPaidShowList.add("<b>Note:-Please contact customer support for deactivating postpaid account.</b>")

                // HTML parsing collapses newlines, which is why the parts are joined with <br>
                // tags here instead of the \n\n used by the other notes.
                binding.H.text =
                    HtmlCompat.fromHtml(postPaidShowList.joinToString("<br><br>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    /**
     * Loads the account type and drives the I0 loading, G0 error and F0 content views. A SUCCESS
     * whose payload is not an AccountTypeResponse with status true is shown as an error with the
     * default message. This method is also the retry action of binding.G0.c.
     */
    private fun observeAccountType() {
        settingsViewModel.fetchAccountType().observe(this) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showAccountTypeLoading()

                Resource.Status.FAILURE, Resource.Status.ERROR ->
                    showAccountTypeError(resource.error?.errorMessage.toString())

                Resource.Status.SUCCESS -> {
                    val extra = resource.extra
                    if (extra is AccountTypeResponse && extra.status) {
                        val data = extra.data
                        // The switch is marked so its own listener ignores this programmatic change
                        binding.l.setProgrammatic()
                        // An account_type of 1 checks binding.l; any other value, such as 0 or 2,
                        // leaves it unchecked.
                        binding.l.isChecked = data.account_type == 1
                        binding.l.clearProgrammatic()
                        showAccountTypeData()
                        // Once the type is 1 the switch is disabled, so this screen cannot turn it
                        // back off. Nothing in this class sets isEnabled back to true.
                        if (data.account_type == 1) binding.l.isEnabled = false
                    } else {
                        showAccountTypeError()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Loads reasons through fetchWhatsappDeactivationReasons into deactivationReasons. Only a
     * SUCCESS with a DeactivationReasonsResponse whose status is true changes the list. Because it
     * clears before addAll, each such emission replaces the earlier contents instead of appending.
     * Loading and failed emissions leave the list as it was.
     */
    private fun observeShipmentDeactivationReasons() {
        settingsViewModel.fetchWhatsappDeactivationReasons().observe(this) { resource ->
            val extra = resource.extra
            if (resource.status == Resource.Status.SUCCESS && extra is DeactivationReasonsResponse && extra.status) {
                deactivationReasons.clear()
                deactivationReasons.addAll(extra.data.deactivation_reasons)
            }
        }
    }

    /**
     * Same replace-on-success rule for the RTO list, taken from deactivationReasons of an
     * RtoDeactivationReasonsResponse.
     */
    private fun observeRtoDeactivationReasons() = settingsViewModel.fetchRtoDeactivationReasons().observe(this) { resource ->
        val extra = resource.extra
        if (resource.status == Resource.Status.SUCCESS && extra is RtoDeactivationReasonsResponse && extra.status) {
            rtoDeactivationReasons.clear()
            rtoDeactivationReasons.addAll(extra.data.deactivationReasons)
        }
    }

    /**
     * Observes fetchHomeData and passes every emission to onAfterSaveResource, so the callback
     * runs once per SUCCESS, ERROR or FAILURE emission, not only once.
     */
    private fun observeAfterSave(afterSavingUpdatedDetail: () -> Unit) =
        settingsViewModel.fetchHomeData().observe(this) { onAfterSaveResource(afterSavingUpdatedDetail, it) }

    /**
     * SUCCESS, ERROR and FAILURE all run the callback, so the caller continues whether or not the
     * home-data request worked. LOADING and any other status are ignored.
     */
    private fun onAfterSaveResource(
        afterSavingUpdatedDetail: () -> Unit,
        resource: Resource<*>
    ) {
        when (resource.status) {
            Resource.Status.SUCCESS, Resource.Status.ERROR, Resource.Status.FAILURE -> afterSavingUpdatedDetail.invoke()
            else -> {}
        }
    }

    /**
     * Waits for the home-data request to settle before reading insurance_enabled_for_this_company.
     * It then either loads the shipment settings or stops the x0 shimmer and calls
     * setFeatureAccess(false). It is also the retry action of binding.w0.f.
     */
    private fun fetchInsuranceAndShowDetail() {
        observeAfterSave {
            if (getPreferences().getBoolean("insurance_enabled_for_this_company", false)) {
                setFeatureAccess(true)
                observeShipmentSettings()
            } else {
                binding.x0.hideView()
                binding.x0.stopShimmer()
                setFeatureAccess(false)
            }
        }
    }

    /**
     * Loads the settings used by both the shipment_features and auto_secure pages. It stores them
     * in shipmentSettings for later saves and sets the r, e, n, j and h switches from them. The
     * showInsurance helpers switch the views of both sections together, so the same calls serve
     * either page. It is also the retry action of binding.c1.f.
     */
    private fun observeShipmentSettings() {
        settingsViewModel.fetchShipmentSettings().observe(this) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showInsuranceLoading()

                Resource.Status.SUCCESS -> {
                    val extra = resource.extra
                    if (extra is ShipmentSettingsResponse && extra.status) {
                        // This must be assigned before the switches are set, because
                        // saveShipmentSettings reads it and the !! reads below expect this new
                        // value.
                        shipmentSettings = extra.data

                        binding.r.setProgrammatic()
                        binding.r.isChecked = shipmentSettings!!.allow_multiship
                        binding.r.clearProgrammatic()

                        binding.e.setProgrammatic()
                        binding.e.isChecked = shipmentSettings!!.allow_cod_verification
                        binding.e.clearProgrammatic()

                        binding.n.setProgrammatic()
                        binding.n.isChecked = shipmentSettings!!.allow_prepaid_verification
                        binding.n.clearProgrammatic()

                        binding.j.setProgrammatic()
                        binding.j.isChecked = shipmentSettings!!.pod_type
                        binding.j.clearProgrammatic()

                        binding.h.setProgrammatic()
                        // Unlike the four reads above, this one tolerates a null shipmentSettings
                        // and falls back to false.
                        binding.h.isChecked = shipmentSettings?.allow_auto_shipment_insurance ?: false
                        binding.h.clearProgrammatic()

                        showInsuranceData()
                    } else {
                        showInsuranceError()
                    }
                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> showInsuranceError()

                else -> {}
            }
        }
    }

    /**
     * Each call registers a new observer on what fetchRtoScoreSetting returns. It runs at setup
     * and again on every click of the Q0.c retry view.
     */
    private fun observeRtoScoreSettings() = settingsViewModel.fetchRtoScoreSetting().observe(this) { resource ->
        onRtoScoreSettingResult(resource)
    }

    private fun observeWhatsappEventState() = settingsViewModel.fetchWhatsappTrackingStatus().observe(this) { resource ->
        onWhatsappEventResult(resource)
    }

    /**
     * Turns the WhatsApp tracking status into the switch state, the event grid, the read-rate
     * title and the per-message cost line, then shows the content. A SUCCESS with an unexpected
     * payload and any FAILURE/ERROR both end in showWhatsappError.
     */
    private fun onWhatsappEventResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> showWhatsappLoading()

            Resource.Status.SUCCESS -> {
                val extra = resource.extra
                if (extra is WhatsappSettingsResponse && extra.status) {
                    // The switch starts checked only when whatsappSettings is 1. It is forced
                    // unchecked when no event has whatsapp set and Helper.isEarlyCodPlanRefresh
                    // returns true for the stored preferences. For example, whatsappSettings 1
                    // with every event's whatsapp false gives an unchecked switch only if that
                    // helper also returns true.
                    var isChecked = extra.data.whatsappSettings == 1
                    if (noWhatsappEventEnabled(extra.data.whatsappEvent) && Helper.isEarlyCodPlanRefresh(getPreferences())) {
                        isChecked = false
                    }

                    whatsappState.o(extra.data.whatsappEvent, false)

                    // Falls back to "93" when default_whatsapp_read_rate is absent.
                    val readRate = getPreferences().getString("default_whatsapp_read_rate", "93") ?: "93"

                    val whatsappCharges = extra.whatsappCharges

                    val spannedTitle = SpannableString("Send live updates to your buyers with $readRate% read rate")
                    // indexOf returns the first match, and the span covers readRate plus one more
                    // character, the % sign. With readRate "93", the text is "Send live updates to
                    // your buyers with 93% read rate", start is 38, and the colour and bold spans
                    // run from 38 to 41, covering "93%".
                    val start = spannedTitle.indexOf(readRate)
                    if (start > -1) {
                        spannedTitle.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this,
                                    R.color.whatsapp_read_percentage_text_color
                                )
                            ),
                            start,
                            start + readRate.length + 1,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannedTitle.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            start + readRate.length + 1,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    binding.t.text = spannedTitle

                    // The text is set before the blank check. With blank charges, the formatted
                    // string is still assigned, but j1 and p1 end up hidden.
                    binding.j1.text = getString(R.string.per_message_cost, whatsappCharges)
                    if (whatsappCharges.isBlank()) {
                        binding.j1.hideView()
                        binding.p1.hideView()
                    } else {
                        binding.j1.show()
                        binding.p1.show()
                    }

                    binding.u.setProgrammatic()
                    binding.u.isChecked = isChecked
                    binding.u.clearProgrammatic()

                    // Updates the status label and k1 from the final isChecked, which can differ
                    // from the server flag after the override above.
                    setWhatsappActivated(isChecked)

                    showWhatsappContent()
                } else {
                    // Falls back to the default text when the payload is not of the expected type.
                    // When the error message is blank, the payload's own message is used if it has
                    // one, else the default text.
                    val errorMessage = if (extra is WhatsappSettingsResponse) {
                        extra.error.message
                    } else {
                        CommonMessages.a()
                    }
                    val message = errorMessage.takeIf { it.isNotBlank() }
                        ?: (extra as? WhatsappSettingsSaveResponse)?.message ?: CommonMessages.a()
                    showWhatsappError(message)
                }
            }

            // Unlike the other handlers, this one takes the message from the payload rather than
            // resource.error. Any payload that is not a WhatsappSettingsResponse gives
            // CommonMessages.a().
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                val extra = resource.extra
                val message = if (extra is WhatsappSettingsResponse) {
                    extra.error.message
                } else {
                    CommonMessages.a()
                }
                showWhatsappError(message)
            }

            else -> {}
        }
    }

    /**
     * The three WhatsApp view helpers all keep o1 visible and leave exactly one of v1, m1.c and u1
     * shown. This one shows u1 and stops the v1 shimmer.
     */
    private fun showWhatsappContent() {
        binding.o1.show()
        binding.v1.hideView()
        binding.v1.stopShimmer()

        binding.m1.c.hideView()
        binding.u1.show()
    }

    private fun showWhatsappLoading() {
        binding.o1.show()
        binding.v1.show()
        binding.v1.startShimmer()

        binding.m1.c.hideView()
        binding.u1.hideView()
    }

    /**
     * m1.e receives the message, and the m1.f view, bound in setListeners, retries
     * observeWhatsappEventState.
     */
    private fun showWhatsappError(message: String) {
        binding.o1.show()
        binding.v1.hideView()
        binding.v1.stopShimmer()

        binding.m1.c.show()
        binding.m1.e.text = message

        binding.u1.hideView()
    }

    /**
     * Sets l1 to R.string.activated or R.string.activate_today and shows k1 only when activated.
     * It is called after a load and after a successful toggle save, not after an edit save.
     */
    private fun setWhatsappActivated(isActivated: Boolean) {
        val statusText = getString(if (isActivated) R.string.activated else R.string.activate_today)
        binding.l1.text = statusText

        if (isActivated)
            binding.k1.show()
        else
            binding.k1.hideView()
    }

    /**
     * Returns false at the first event with whatsapp true. An empty list returns true, so with no
     * events the switch can be forced off in onWhatsappEventResult.
     */
    private fun noWhatsappEventEnabled(whatsAppEvent: ArrayList<WhatsappEvent>): Boolean {
        whatsAppEvent.forEach {
            if (it.whatsapp) return false
        }
        return true
    }

    /**
     * The RTO helpers follow the same pattern: P0 stays visible, and exactly one of S0, Q0.c and
     * U0 is shown.
     */
    private fun showRtoLoadingState() {
        binding.P0.show()
        binding.S0.show()
        binding.S0.startShimmer()

        binding.Q0.c.hideView()
        binding.U0.hideView()
    }

    private fun showRtoData() {
        binding.P0.show()
        binding.S0.hideView()
        binding.S0.stopShimmer()

        binding.Q0.c.hideView()
        binding.U0.show()
    }

    /**
     * Every call in this class omits the argument, so the RTO error view always shows
     * CommonMessages.a().
     */
    private fun showRtoError(message: String = CommonMessages.a()) {
        binding.P0.show()
        binding.S0.hideView()
        binding.S0.stopShimmer()

        binding.Q0.c.show()
        binding.Q0.e.text = message

        binding.U0.hideView()
    }

    /**
     * The loading, error and data helpers set the shipment-feature views d1, c1.c and b1 and the
     * auto-secure views x0, w0.c and v0 in one go, since either page calls them.
     */
    private fun showInsuranceLoading() {
        binding.d1.visibility = View.VISIBLE
        binding.d1.startShimmer()

        binding.x0.visibility = View.VISIBLE
        binding.x0.startShimmer()

        binding.c1.c.visibility = View.GONE
        binding.b1.visibility = View.GONE
        binding.w0.c.visibility = View.GONE
        binding.v0.visibility = View.GONE
    }

    /**
     * The same message goes to both error texts, and b1 and v0 are hidden, so only the error views
     * and their retry actions remain for these sections.
     */
    private fun showInsuranceError(message: String = CommonMessages.a()) {
        binding.d1.visibility = View.GONE
        binding.d1.stopShimmer()

        binding.x0.visibility = View.GONE
        binding.x0.stopShimmer()

        binding.c1.c.visibility = View.VISIBLE
        binding.c1.e.text = message

        binding.w0.c.visibility = View.VISIBLE
        binding.w0.e.text = message

        binding.b1.visibility = View.GONE
        binding.v0.visibility = View.GONE
    }

    private fun showInsuranceData() {
        binding.d1.visibility = View.GONE
        binding.d1.stopShimmer()

        binding.x0.visibility = View.GONE
        binding.x0.stopShimmer()

        binding.c1.c.visibility = View.GONE
        binding.b1.visibility = View.VISIBLE

        binding.w0.c.visibility = View.GONE
        binding.v0.visibility = View.VISIBLE
    }

    /**
     * I0 is the shimmer, G0.c the error and F0 the card. Loading shows only the shimmer and hides
     * the other two.
     */
    private fun showAccountTypeLoading() {
        binding.I0.visibility = View.VISIBLE
        binding.I0.startShimmer()

        binding.G0.c.visibility = View.GONE
        binding.F0.visibility = View.GONE
    }

    private fun showAccountTypeError(message: String = CommonMessages.a()) {
        binding.I0.visibility = View.GONE
        binding.I0.stopShimmer()

        binding.G0.c.visibility = View.VISIBLE
        binding.G0.e.text = message

        binding.F0.visibility = View.GONE
    }

    private fun showAccountTypeData() {
        binding.I0.visibility = View.GONE
        binding.I0.stopShimmer()

        binding.G0.c.visibility = View.GONE
        binding.F0.visibility = View.VISIBLE
    }

    /**
     * Builds the request from the stored user_company_id and user_id, each falling back to an
     * empty string, and sends it; onRtoScoreSubscribeResult handles every emission. It is called
     * from the q listener only when the user turns the switch on.
     */
    private fun subscribeRtoScore() {
        val request = com.microsoft.clarity.jo.RtoScoreSubscriptionRequest(
            getPreferences().getString("user_company_id", "") ?: "",
            getPreferences().getString("user_id", "") ?: ""
        )
        settingsViewModel.subscribeRtoScore(request).observe(this) { resource ->
            onRtoScoreSubscribeResult(resource)
        }
    }

    /**
     * A confirmed success stores rto_score_subscribed as true and calls
     * Helper.setRtoSubscriptionRefresh. Any other outcome shows a message and unchecks q so it
     * matches the unsubscribed state. The progress shown on LOADING is dismissed on every SUCCESS,
     * FAILURE and ERROR.
     */
    private fun onRtoScoreSubscribeResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> showProgressMessage("Saving Settings...")

            Resource.Status.SUCCESS -> {
                dismissProgress()
                val extra = resource.extra
                if (extra is RtoScoreSubscribeResponse && extra.status) {
                    SnackbarHelper.b(binding.root, extra.message)
                    getPreferences().edit().putBoolean("rto_score_subscribed", true).apply()
                    Helper.setRtoSubscriptionRefresh(getPreferences())
                } else {
                    val errorMessage = (resource.extra as RtoScoreSubscribeResponse).message
                    Toast.makeText(
                        this,
                        errorMessage.takeIf { it.isNotEmpty() } ?: CommonMessages.a(),
                        Toast.LENGTH_LONG)
                        .show()
                    binding.q.setProgrammatic()
                    binding.q.isChecked = false
                    binding.q.clearProgrammatic()
                }
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                dismissProgress()
                // Prefers errorMessage and falls back to message when errorMessage is null or
                // empty.
                val errorMessage = resource.error?.errorMessage.takeIf { !it.isNullOrEmpty() } ?: resource.error?.message
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()

                binding.q.setProgrammatic()
                binding.q.isChecked = false
                binding.q.clearProgrammatic()
            }

            else -> {}
        }
    }

    /**
     * Mirrors subscribeRtoScore with the same request fields. It starts from the dialog's
     * onReasonSelected after the user has turned q off.
     */
    private fun unsubscribeRtoScore() {
        val request = com.microsoft.clarity.jo.RtoScoreSubscriptionRequest(
            getPreferences().getString("user_company_id", "") ?: "",
            getPreferences().getString("user_id", "") ?: ""
        )
        settingsViewModel.unsubscribeRtoScore(request).observe(this) { resource ->
            onRtoScoreUnsubscribeResult(resource)
        }
    }

    /**
     * A confirmed success stores rto_score_subscribed as false. Every failure re-checks q, because
     * the user had turned it off to get here.
     */
    private fun onRtoScoreUnsubscribeResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> showProgressMessage("Saving Settings...")
            Resource.Status.SUCCESS -> {
                dismissProgress()
                val extra = resource.extra
                if (extra is RtoScoreSubscribeResponse && extra.status) {
                    SnackbarHelper.b(binding.root, extra.message)
                    getPreferences().edit().putBoolean("rto_score_subscribed", false).apply()
                    Helper.setRtoSubscriptionRefresh(getPreferences())
                } else {
                    val errorMessage = (resource.extra as RtoScoreSubscribeResponse).message
                    // An empty message maps to CommonMessages.a(), and any other message is shown
                    // as it is: "" gives the default, while "Try later" stays "Try later".
                    Toast.makeText(
                        this,
                        errorMessage.takeIf { it.isEmpty() }
                            ?.let { CommonMessages.a() } ?: errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                    binding.q.setProgrammatic()
                    binding.q.isChecked = true
                    binding.q.clearProgrammatic()
                }
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                dismissProgress()
                val errorMessage = resource.error?.errorMessage.takeIf { !it.isNullOrEmpty() } ?: resource.error?.message
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
                binding.q.setProgrammatic()
                binding.q.isChecked = true
                binding.q.clearProgrammatic()
            }

            else -> {}
        }
    }

    /**
     * Sets q and the rto_score_subscribed preference from the same value, extra.data.a(), so the
     * two agree after a load. Anything other than an RtoScoreSubscriptionStatusResponse with
     * status true shows the RTO error view.
     */
    private fun onRtoScoreSettingResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> showRtoLoadingState()
            Resource.Status.FAILURE, Resource.Status.ERROR -> showRtoError()
            Resource.Status.SUCCESS -> {
                val extra = resource.extra
                if (extra is RtoScoreSubscriptionStatusResponse && extra.status) {
                    binding.q.setProgrammatic()
                    binding.q.isChecked = extra.data.a()
                    binding.q.clearProgrammatic()
                    getPreferences().edit().putBoolean("rto_score_subscribed", extra.data.a()).apply()
                    showRtoData()
                } else {
                    showRtoError()
                }
            }

            else -> {}
        }
    }

    /**
     * Opens Constants.INSURANCE_TERMS_URL with ACTION_VIEW. startActivity throws when no app can
     * handle the intent; the exception is caught, reported in a snackbar and passed to
     * ignoreException. This is bound to binding.i1.
     */
    private fun openHelpLink() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(Constants.INSURANCE_TERMS_URL)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            SnackbarHelper.b(binding.root, "No app is available to handle this request")
            ignoreException(e)
        }
    }

    /**
     * Sends a multipart form with page set to "account" and account_type set to "1" or "0" from
     * binding.l, which already holds the new state when its listener calls this. The reply's
     * account_type_history.account_type picks the snackbar: "1" also disables the switch, and any
     * other value reports it as disabled.
     */
    private fun saveAccountType() {
        val param1 = stringToRequestBody("account", "text/plain")
        val param2 =
            stringToRequestBody(if (binding.l.isChecked) "1" else "0", "text/plain")
        val paymentMap = HashMap<String, RequestBody>()
        paymentMap["page"] = param1
        paymentMap["account_type"] = param2
        settingsViewModel.submitSettings(paymentMap).observe(this) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showProgressMessageWithFlag("Saving Settings...", false)
                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    val extra = resource.extra
                    if (extra is AccountTypeChangeResponse && extra.status) {
                        val accountType = extra.data.account_type_history.account_type
                        if (accountType == "1") {
                            SnackbarHelper.b(binding.root, "Postpaid Remittance settings enabled successfully")
                            binding.l.isEnabled = false
                        } else SnackbarHelper.b(binding.root, "Postpaid Remittance settings disabled successfully")

                        // The new type is cached under account_type only when NumberParseUtils.a
                        // accepts the string, so toInt is reached only for values that pass that
                        // check.
                        if (com.microsoft.clarity.xp.NumberParseUtils.a(accountType)) {
                            getPreferences().edit().putInt(
                                "account_type",
                                accountType.toInt()
                            ).apply()
                        }
                    } else {
                        val errorMessage =
                            (resource.extra as AccountTypeChangeResponse).error.message
                        Toast.makeText(
                            this,
                            errorMessage.takeIf { it.isEmpty() }
                                ?.let { CommonMessages.a() } ?: errorMessage,
                            Toast.LENGTH_LONG
                        )
                            .show()
                        // Flips binding.l back to its value before the user's change, since the
                        // new value was already applied when the listener ran.
                        binding.l.setProgrammatic()
                        binding.l.isChecked = !binding.l.isChecked
                        binding.l.clearProgrammatic()
                    }
                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        (resource.error?.errorMessage.takeIf { !it.isNullOrEmpty() }
                            ?: resource.error?.message),
                        Toast.LENGTH_LONG
                    ).show()
                    binding.l.setProgrammatic()
                    binding.l.isChecked = !binding.l.isChecked
                    binding.l.clearProgrammatic()
                }

                else -> {}
            }
        }
    }

    /**
     * Requires shipmentSettings to have loaded. Without it, the save is refused, a toast is shown,
     * and onFailure runs 500 ms later through the root view. Otherwise, a ShipmentSettingsRequest
     * is built from the loaded values plus the current switch states and sent through
     * updateShippingSettings. onFailure runs when the save fails, so the caller can flip its
     * switch back.
     */
    private fun saveShipmentSettings(onFailure: () -> Unit) {
        val settings = shipmentSettings
        if (settings == null) {
            Toast.makeText(this, "Something went wrong, please reload this screen", Toast.LENGTH_LONG).show()
            binding.root.postDelayed({
                onFailure.invoke()
            }, 500)
            return
        }
        val labelType = settings.label_generate_type
        val displayPrt = settings.display_price_on_label
        val displaynum = settings.display_number_on_label
        val displayAddress = settings.display_address_on_label
        val sendCutmSms = settings.send_customer_sms
        val hideNumb = settings.hide_product_name_on_label
        val sendCutmEmail = settings.send_customer_email
        // A switch counts only when its own visibility is VISIBLE; otherwise the loaded value is
        // sent. For example, if binding.r is GONE, the request keeps settings.allow_multiship even
        // when r is checked.
        val allowMultiships = if (binding.r.isVisible) binding.r.isChecked else settings.allow_multiship
        val allowCodVerification = if (binding.e.isVisible) binding.e.isChecked else settings.allow_cod_verification
        val allowPrepaidVerification =
            if (binding.n.isVisible) binding.n.isChecked else settings.allow_prepaid_verification
        val fbsSettings = settings.fbs_settings
        val mps = settings.mps
        // pod_type always takes binding.j's state, whether or not j is visible.
        val podType = binding.j.isChecked
        val allowAutoShipmentInsurance =
            if (binding.h.isVisible) binding.h.isChecked else settings.allow_auto_shipment_insurance
        val req = ShipmentSettingsRequest(
            labelType,
            displayPrt,
            displaynum,
            displayAddress,
            sendCutmSms,
            hideNumb,
            sendCutmEmail,
            allowMultiships,
            allowCodVerification,
            allowPrepaidVerification,
            fbsSettings,
            mps,
            podType,
            allowAutoShipmentInsurance
        )
        settingsViewModel.updateShippingSettings(req).observe(this) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showProgressMessage("Saving Settings...")
                Resource.Status.SUCCESS -> {
                    // Runs on every SUCCESS emission, before the payload is checked, and passes
                    // the auto-insurance value that was sent.
                    setAutoShipmentInsurance(req.allow_auto_shipment_insurance)
                    dismissProgress()
                    if (resource.extra is ShipmentSettingsSaveResponse) {
                        SnackbarHelper.b(binding.root, "Shipment settings have been updated!")
                    } else {
                        val errorMessage = (resource.extra as ShipmentSettingsSaveResponse).error.message
                        val message =
                            errorMessage.takeIf { it.isNotEmpty() }
                                ?: (resource.extra as ShipmentSettingsSaveResponse).message
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                        onFailure.invoke()
                    }
                }
                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        resource.error?.errorMessage.takeIf { !it.isNullOrEmpty() } ?: resource.error?.message,
                        Toast.LENGTH_LONG
                    ).show()
                    onFailure.invoke()
                }

                else -> {}
            }
        }
    }

    /**
     * Hands the auto-insurance flag that was just saved to the view model's setInsuranceSettings.
     */
    private fun setAutoShipmentInsurance(insuranceEnabled: Boolean) =
        settingsViewModel.setInsuranceSettings(insuranceEnabled)

    /**
     * afterEditSave defaults to false, and every caller in this class passes it explicitly: the u
     * switch passes false and the x1 button passes true.
     */
    private fun saveWhatsappSettings(request: WhatsappSettingsRequest, afterEditSave: Boolean = false) {
        settingsViewModel.updateWhatsappCommunication(request).observe(this) {
            onWhatsappSettingsSaved(it, afterEditSave, request)
        }
    }

    /**
     * On a SUCCESS with status true, an edit save calls whatsappState.q(false) and relabels x1 to
     * edit. A toggle save calls whatsappState.p(true) when turning on, or q(false) plus the edit
     * label when turning off, and then updates the activated label. Failures flip u back only for
     * toggle saves, because an edit save never changed the switch.
     */
    private fun onWhatsappSettingsSaved(
        resource: Resource<*>,
        afterEditSave: Boolean,
        req: WhatsappSettingsRequest
    ) {
        when (resource.status) {
            Resource.Status.LOADING -> showProgressMessage("Saving Settings...")

            Resource.Status.SUCCESS -> {
                dismissProgress()
                val extra = resource.extra
                if (extra is WhatsappSettingsSaveResponse && extra.status) {
                    Toast.makeText(this, "Settings have been updated!", Toast.LENGTH_LONG).show()

                    if (afterEditSave) {
                        whatsappState.q(false)
                        binding.x1.setText(R.string.edit)
                    } else {
                        if (req.whatsappSettings)
                            whatsappState.p(true)
                        else {
                            whatsappState.q(false)
                            binding.x1.setText(R.string.edit)
                        }
                        setWhatsappActivated(req.whatsappSettings)
                    }
                    // Stores req.whatsappSettings in both the edit and toggle cases. For an edit
                    // save, this is the switch state that x1 passed in.
                    getPreferences().edit()
                        .putBoolean("\u0308whatsapp_communication_enabled", req.whatsappSettings)
                        .apply()
                } else {
                    val errorMessage =
                        (resource.extra as WhatsappSettingsSaveResponse).error.message
                    val message =
                        errorMessage.takeIf { it.isNotBlank() }
                            ?: (resource.extra as WhatsappSettingsSaveResponse).message
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

                    if (!afterEditSave) {
                        binding.u.setProgrammatic()
                        binding.u.isChecked = !req.whatsappSettings
                        binding.u.clearProgrammatic()
                    }
                }
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                dismissProgress()
                Toast.makeText(
                    this,
                    resource.error?.errorMessage.takeIf { !it.isNullOrEmpty() } ?: resource.error?.message,
                    Toast.LENGTH_LONG
                ).show()

                if (!afterEditSave) {
                    binding.u.setProgrammatic()
                    binding.u.isChecked = !req.whatsappSettings
                    binding.u.clearProgrammatic()
                }
            }

            else -> {}
        }
    }

    /**
     * Binds the retry views to their observe or fetch methods and the switches to save calls. Each
     * checked-change listener returns early when isProgrammatic is true for its view, so states
     * written by load and rollback code don't start another save. Each feature reports its enable
     * value in a different argument slot of trackFeatureClicked.
     */
    private fun setListeners() {
        binding.c1.f.setOnClickListener { observeShipmentSettings() }

        binding.Q0.c.setOnClickListener { observeRtoScoreSettings() }

        binding.m1.f.setOnClickListener { observeWhatsappEventState() }
        binding.w0.f.setOnClickListener { fetchInsuranceAndShowDetail() }

        // Turning q on subscribes at once. Turning it off opens the feedback dialog, and
        // unsubscribing waits until a reason is chosen there.
        binding.q.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isProgrammatic()) {
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                subscribeRtoScore()
                val enable = if (isChecked) "enable" else "disable"
                with(getPreferences()) {
                    val currentTier = getString("tier", "")

                    trackFeatureClicked(
                        this@FeatureSettingActivity,
                        "na", "na", "na", "na", "na", enable,
                        currentTier ?: "",
                        "na", "",
                        getNavigatedFrom()
                    )
                }
            } else DeactivationFeatureFeedbackDialog.newInstance(
                object : DeactivationFeatureFeedbackDialog.Listener {
                    override fun onReasonSelected(selectedReason: String) {
                        unsubscribeRtoScore()
                        // isChecked is the value captured when the dialog opened, which was false,
                        // so enable is always "disable" here.
                        val enable = if (isChecked) "enable" else "disable"
                        with(getPreferences()) {
                            val currentTier = getString("tier", "")

                            trackFeatureClicked(
                                this@FeatureSettingActivity,
                                "na", "na", "na", "na", "na", enable,
                                currentTier ?: "",
                                "na", "",
                                getNavigatedFrom(),
                                selectedReason
                            )
                        }
                    }

                    override fun onDismiss() {
                        binding.q.setProgrammatic()
                        // q is off at this point after the user's change, so this flip turns it
                        // back on without running the listener's save path.
                        binding.q.isChecked = !binding.q.isChecked
                        binding.q.clearProgrammatic()
                    }
                },
                DeactivationFeatureFeedbackDialog.Companion.FeatureType.RTO_SCORE,
                deactivationReasons,
                rtoDeactivationReasons,
            ).show(this.supportFragmentManager, DeactivationFeatureFeedbackDialog::class.java.name)
        }

        // r, e, n and j save straight away, and the lambda flips the switch back if the save
        // fails. r reports its value in the first tracking slot and e in the second.
        binding.r.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isProgrammatic()) {
                saveShipmentSettings {
                    binding.r.setProgrammatic()
                    binding.r.isChecked = !binding.r.isChecked
                    binding.r.clearProgrammatic()
                }

                val enable = if (isChecked) "enabled" else "disabled"
                with(getPreferences()) {
                    val currentTier = getString("tier", "")

                    trackFeatureClicked(
                        this@FeatureSettingActivity,
                        enable, "na", "na", "na", "na", "na",
                        currentTier ?: "",
                        "na", "",
                        getNavigatedFrom()
                    )
                }
            }
        }

        binding.e.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isProgrammatic()) {
                saveShipmentSettings {
                    binding.e.setProgrammatic()
                    binding.e.isChecked = !binding.e.isChecked
                    binding.e.clearProgrammatic()
                }

                val enable = if (isChecked) "enabled" else "disabled"
                with(getPreferences()) {
                    val currentTier = getString("tier", "")

                    trackFeatureClicked(
                        this@FeatureSettingActivity,
                        "na", enable, "na", "na", "na", "na",
                        currentTier ?: "",
                        "na", "",
                        getNavigatedFrom()
                    )
                }
            }
        }

        // n and j save without any tracking call.
        binding.n.setOnCheckedChangeListener { buttonView, _ ->
            if (!buttonView.isProgrammatic()) saveShipmentSettings {
                binding.n.setProgrammatic()
                binding.n.isChecked = !binding.n.isChecked
                binding.n.clearProgrammatic()
            }
        }

        // saveAccountType reads the already-updated isChecked of binding.l, and the tracking value
        // goes in the third slot.
        binding.l.setOnCheckedChangeListener { _, isChecked ->
            if (!binding.l.isProgrammatic()) {
                saveAccountType()
                val enable = if (isChecked) "enabled" else "disabled"
                with(getPreferences()) {
                    val currentTier = getString("tier", "")

                    trackFeatureClicked(
                        this@FeatureSettingActivity,
                        "na", "na", enable, "na", "na", "na",
                        currentTier ?: "",
                        "na", "",
                        getNavigatedFrom()
                    )
                }
            }
        }

        binding.j.setOnCheckedChangeListener { buttonView, _ ->
            if (!buttonView.isProgrammatic()) saveShipmentSettings {
                binding.j.setProgrammatic()
                binding.j.isChecked = !binding.j.isChecked
                binding.j.clearProgrammatic()
            }
        }

        // Turning h on saves at once. Turning it off asks for a reason first, and
        // saveShipmentSettings then reads h as unchecked. This tracking call passes an extra empty
        // string before selectedReason, unlike the RTO one.
        binding.h.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isProgrammatic()) return@setOnCheckedChangeListener
            if (isChecked) {
                saveShipmentSettings {
                    binding.h.setProgrammatic()
                    binding.h.isChecked = !binding.h.isChecked
                    binding.h.clearProgrammatic()
                }
                val enable = if (isChecked) "enabled" else "disabled"
                with(getPreferences()) {
                    val currentTier = getString("tier", "")

                    trackFeatureClicked(
                        this@FeatureSettingActivity,
                        "na", "na", "na", enable, "na", "na",
                        currentTier ?: "",
                        "na", "",
                        getNavigatedFrom()
                    )
                }
            } else DeactivationFeatureFeedbackDialog.newInstance(
                object : DeactivationFeatureFeedbackDialog.Listener {
                    override fun onReasonSelected(selectedReason: String) {
                        saveShipmentSettings {
                            binding.h.setProgrammatic()
                            binding.h.isChecked = !binding.h.isChecked
                            binding.h.clearProgrammatic()
                        }

                        // isChecked was false when the dialog opened, so enable is "disabled"
                        // here.
                        val enable = if (isChecked) "enabled" else "disabled"
                        with(getPreferences()) {
                            val currentTier = getString("tier", "")

                            trackFeatureClicked(
                                this@FeatureSettingActivity,
                                "na", "na", "na", enable, "na", "na",
                                currentTier ?: "",
                                "na", "",
                                getNavigatedFrom(),
                                "",
                                selectedReason
                            )
                        }
                    }

                    override fun onDismiss() {
                        binding.h.setProgrammatic()
                        binding.h.isChecked = !binding.h.isChecked
                        binding.h.clearProgrammatic()
                    }
                },
                DeactivationFeatureFeedbackDialog.Companion.FeatureType.AUTO_SECURE,
                deactivationReasons,
                rtoDeactivationReasons,
            ).show(this.supportFragmentManager, DeactivationFeatureFeedbackDialog::class.java.name)
        }

        binding.G0.c.setOnClickListener { observeAccountType() }

        binding.i1.setOnClickListener { openHelpLink() }

        // Toggles y1 and swaps the end drawable: hiding y1 sets whatsapp_toggle_close_arrow, and
        // showing it sets whatsapp_toggle_open_arrow.
        binding.A1.setOnClickListener {
            val buttonDrawable =
                if (binding.y1.isVisible) {
                    binding.y1.hideView()
                    ContextCompat.getDrawable(this, R.drawable.whatsapp_toggle_close_arrow)
                } else {
                    binding.y1.show()
                    ContextCompat.getDrawable(this, R.drawable.whatsapp_toggle_open_arrow)
                }
            binding.A1.setCompoundDrawablesWithIntrinsicBounds(null, null, buttonDrawable, null)
        }

        // Statuses come from whatsappState.h() when turning on and from whatsappState.j() when
        // turning off, and they are captured before any dialog opens. Turning on saves at once
        // with true. Turning off saves false, with the chosen reason, only from the dialog's
        // onReasonSelected.
        binding.u.setOnCheckedChangeListener { _, isChecked ->
            if (binding.u.isProgrammatic()) return@setOnCheckedChangeListener

            val selectedStatuses = if (isChecked) whatsappState.h() else whatsappState.j()

            if (isChecked) {
                saveWhatsappSettings(
                    WhatsappSettingsRequest(
                        selectedStatuses,
                        true
                    ),
                    afterEditSave = false
                )

                // isChecked is true in this branch, so the slot after the tier gets "enable" and
                // the next slot stays empty.
                with(getPreferences()) {
                    val currentTier = getString("tier", "")

                    trackFeatureClicked(
                        this@FeatureSettingActivity,
                        "na", "na", "na", "na", "na", "na",
                        currentTier ?: "",
                        if (isChecked) "enable" else "disable",
                        "",
                        getNavigatedFrom()
                    )
                }
            } else {
                DeactivationFeatureFeedbackDialog.newInstance(
                    object : DeactivationFeatureFeedbackDialog.Listener {
                        override fun onReasonSelected(selectedReason: String) {
                            saveWhatsappSettings(
                                request = WhatsappSettingsRequest(
                                    selectedStatuses,
                                    false,
                                    selectedReason
                                ),
                                afterEditSave = false
                            )

                            with(getPreferences()) {
                                val currentTier = getString("tier", "")

                                // Here the selected reason fills the slot before getNavigatedFrom,
                                // and the value after the tier is "disable".
                                trackFeatureClicked(
                                    this@FeatureSettingActivity,
                                    "na", "na", "na", "na", "na", "na",
                                    currentTier ?: "",
                                    if (isChecked) "enable" else "disable",
                                    selectedReason,
                                    getNavigatedFrom()
                                )
                            }
                        }

                        override fun onDismiss() {
                            binding.u.setProgrammatic()
                            binding.u.isChecked = !binding.u.isChecked
                            binding.u.clearProgrammatic()
                        }
                    },
                    DeactivationFeatureFeedbackDialog.Companion.FeatureType.WHATSAPP,
                    deactivationReasons,
                    rtoDeactivationReasons,
                ).show(this.supportFragmentManager, DeactivationFeatureFeedbackDialog::class.java.name)
            }
        }

        // When whatsappState.l() is false, a click calls whatsappState.q(true), relabels x1 to
        // save and returns. Otherwise, the click saves whatsappState.j() with the current u state
        // and afterEditSave true, unless whatsappState.g() is true, in which case it only shows
        // the whatsapp_comm_no_status_selected_error toast.
        binding.x1.setOnClickListener {
            if (!whatsappState.l()) {
                whatsappState.q(true)
                binding.x1.setText(R.string.save)
                return@setOnClickListener
            }

            val selectedStatuses = whatsappState.j()
            if (whatsappState.g()) {
                Toast.makeText(
                    this,
                    getString(R.string.whatsapp_comm_no_status_selected_error),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            } else saveWhatsappSettings(
                WhatsappSettingsRequest(selectedStatuses, binding.u.isChecked),
                afterEditSave = true
            )
        }

    }

    /**
     * true shows Y0 and hides d, and false does the reverse. On the auto_secure page it can be
     * called with true and later with false, and the last call decides what stays visible.
     */
    private fun setFeatureAccess(isAggregator: Boolean) {
        if (isAggregator) {
            binding.Y0.show()
            binding.d.hideView()
            return
        }
        binding.Y0.hideView()
        binding.d.show()
    }

    /** The preferences store injected into the base activity. */
    private fun getPreferences(): android.content.SharedPreferences = sharedPreferencesHelper
}
