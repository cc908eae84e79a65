/*
 * Builds a settings screen whose sections, each with an optional list of child entries, are put
 * together in buildMenuItems and handed to SettingsMenuAdapter in onCreate. Taps come back through
 * menuAdapterListener: section taps are routed by the section's title string, child taps by the
 * child's numeric id, and most of them start a dedicated activity. Nearly every route also records
 * analytics, through trackSettingsScreen or direct calls on the application object, which must be
 * a CyleZo or the casts throw ClassCastException. The Change Password child opens a dialog that is
 * kept in a field, so the toolbar's up button can dismiss it instead of leaving the screen.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.SimpleItemAnimator
import com.microsoft.clarity.tn.ActivitySettingsBinding
import com.microsoft.clarity.to.SettingsMenuAdapter
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.revamp.models.ChildMenuModel
import com.cylezo.cylezo.revamp.models.MoreMenuModel
import com.cylezo.cylezo.revamp.ui.dialog.ChangePasswordFragment
import com.cylezo.cylezo.revamp.utility.trackClickEvent

/**
 * The activity keeps three pieces of state: the section list, the view binding and the most
 * recently shown change-password dialog.
 */
class SettingsActivity() : Hilt_SettingsActivity() {

    /**
     * buildMenuItems appends to this list and returns the same instance, so the adapter receives
     * this field itself rather than a copy.
     */
    private val menuItems = ArrayList<MoreMenuModel>()
    /**
     * Assigned first thing in onCreate, after super.onCreate; reading it before that throws
     * UninitializedPropertyAccessException, which is why setupToolbar runs only after the
     * assignment.
     */
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Stays null until the Change Password child is tapped; each tap replaces it with a fresh
     * dialog, and onOptionsItemSelected checks it to decide between dismissing the dialog and
     * going back.
     */
    private var changePasswordFragment: ChangePasswordFragment? = null

    /**
     * Appends each section in display order and returns the filled field, so it should run once
     * per activity instance; a second call would append every section again. The integer part of
     * each child id matches its section (1 Profile, 2 Billing, 3 Remittance, 5 Couriers, 6
     * Features, 8 Labels), and the ids must stay equal to the literals matched in the child
     * handler's when.
     */
    private fun buildMenuItems(): ArrayList<MoreMenuModel> {
        // Profile children 1.1, 1.2 and 1.3 open account details, the profile screen and the
        // change-password dialog respectively.
        val profileMenu: ArrayList<ChildMenuModel> = ArrayList<ChildMenuModel>()
        profileMenu.add(
            ChildMenuModel(
                "Account Details",
                "Edit mobile number, Cylezo Plan",
                1.1
            )
        )
        profileMenu.add(
            ChildMenuModel(
                "Company Info",
                "Update company name, logo, social links",
                1.2
            )
        )
        profileMenu.add(
            ChildMenuModel(
                "Change Password",
                "Change password for Cylezo account",
                1.3
            )
        )

        menuItems.add(
            MoreMenuModel(
                false,
                "Profile",
                R.drawable.ic_setting_profile_2x,
                "Update account details, company name and change password",
                profileMenu
            )
        )

        // Ids 2.1 and 2.2 each open their own activity, and both log the screen as
        // billing_details.
        val billingMenu: ArrayList<ChildMenuModel> = ArrayList<ChildMenuModel>()
        billingMenu.add(ChildMenuModel("Billing Address", "Add your Billing Address", 2.1))
        billingMenu.add(ChildMenuModel("GST Invoicing", "Add GSTIN", 2.2))
        menuItems.add(
            MoreMenuModel(
                false,
                "Billing Details",
                R.drawable.ic_setting_billing_detail_2x,
                "Update billing address and GST Invoicing details",
                billingMenu
            )
        )

        // Ids 3.1 and 3.2 lead to bank details and Early COD; both log the screen as remittance.
        val remittaneMenu: ArrayList<ChildMenuModel> = ArrayList<ChildMenuModel>()
        remittaneMenu.add(
            ChildMenuModel(
                "Bank A/C Details",
                "Provide your bank details for remmitance",
                3.1
            )
        )
        remittaneMenu.add(ChildMenuModel("Early COD", "Opt for Early cod remittance", 3.2))
        menuItems.add(
            MoreMenuModel(
                false,
                "Remittance",
                R.drawable.ic_setting_remittance_2x,
                "Provide your bank account details and choose to opt for Early COD",
                remittaneMenu
            )
        )

        // Pickup Addresses has no children; its tap is handled by title in the section handler, so
        // the title string here must match the "Pickup Addresses" case there.
        val pickupMenu: ArrayList<ChildMenuModel> = ArrayList<ChildMenuModel>()
        menuItems.add(
            MoreMenuModel(
                false,
                "Pickup Addresses",
                R.drawable.ic_setting_pickup_address_2x,
                "Add Pickup Addresses to your orders",
                pickupMenu
            )
        )
        // The flag is read with a default of false, so when the key is absent the Couriers section
        // is shown. With it set to true the list has 8 sections instead of 9, and ids 5.1 and 5.2
        // can never be tapped.
        if (!sharedPreferencesHelper.getBoolean("is_black_box_user", false)) {
            val couruersMenu: ArrayList<ChildMenuModel> = ArrayList<ChildMenuModel>()
            couruersMenu.add(
                ChildMenuModel(
                    "Courier Companies",
                    "Activate or Deactivate Courier Companies",
                    5.1
                )
            )
            couruersMenu.add(
                ChildMenuModel(
                    "Set Courier Priority",
                    "Choose in what order you want to see the courier options",
                    5.2
                )
            )
            menuItems.add(
                MoreMenuModel(
                    false,
                    "Couriers",
                    R.drawable.ic_setting_couriers_2x,
                    "Activate or deactivate courier companies & set courier priorities",
                    couruersMenu
                )
            )
        }

        // All five feature children open the same FeatureSettingActivity and differ only in the
        // show_only_this_feature extra chosen by their id.
        val featureMenu: ArrayList<ChildMenuModel> = ArrayList<ChildMenuModel>()
        featureMenu.add(ChildMenuModel("RTO", "Assess delivery risk using RTO score for your orders", 6.1))
        featureMenu.add(
            ChildMenuModel(
                "Postpaid",
                "Get daily shipping limit in wallet determined by Cylezo based on risk profile",
                6.2
            )
        )
        featureMenu.add(
            ChildMenuModel(
                "Autosecure Shipment",
                "Secure all your shipment above Rs 2500 from loss or damage",
                6.3
            )
        )
        featureMenu.add(
            ChildMenuModel(
                "Shipment Features",
                "Activate features as COD to prepaid, order verification and many more",
                6.4
            )
        )
        featureMenu.add(
            ChildMenuModel(
                "WhatsApp Buyer Communication",
                "Send live updates on your shipment to buyers on Whatsapp",
                6.5
            )
        )

        // This title comes from a string resource rather than a literal; the section handler has
        // no case for it, so tapping the section row itself triggers no branch there.
        menuItems.add(
            MoreMenuModel(
                false,
                getString(R.string.features),
                R.drawable.ic_setting_features_2x,
                "Set your priorities for features",
                featureMenu
            )
        )

        // Ids 8.1 and 8.2 record a screen event and also a clicked_on_labels_and_invoices event
        // whose action tells label from invoice.
        val labelInvoiceMenu: ArrayList<ChildMenuModel> = ArrayList<ChildMenuModel>()
        labelInvoiceMenu.add(
            ChildMenuModel(
                "Set Shipping Label Preferences",
                "Customize how your label will look",
                8.1
            )
        )
        labelInvoiceMenu.add(
            ChildMenuModel(
                "Set Invoice Preferences",
                "Customize the information for your invoices",
                8.2
            )
        )
        menuItems.add(
            MoreMenuModel(
                false,
                "Labels & Invoices",
                R.drawable.ic_setting_label_and_invoice_2x,
                "Customize your labels and invoices",
                labelInvoiceMenu
            )
        )

        // KYC, like Notifications below, has an empty child list and is routed by its title in the
        // section handler.
        val kycMenu: ArrayList<ChildMenuModel> = ArrayList<ChildMenuModel>()
        menuItems.add(
            MoreMenuModel(
                false,
                "KYC",
                R.drawable.ic_setting_kyc_2x,
                "Complete your kyc verification for seamless shipping",
                kycMenu
            )
        )

        val notificationsMenu: ArrayList<ChildMenuModel> = ArrayList<ChildMenuModel>()
        menuItems.add(
            MoreMenuModel(
                false,
                "Notifications",
                R.drawable.ic_setting_notification_2x,
                "Select what kind of notifications you would like to receive",
                notificationsMenu
            )
        )

        // Returns the field rather than a new list, so later changes to menuItems affect the same
        // object the adapter was given.
        return menuItems
    }

    /**
     * Sends one clicked_on_settings event carrying the screen name to both logging calls on the
     * application object, with the same key and value in the map and in the Bundle. For example,
     * tapping Courier Companies ends up sending screen=couriers to both.
     */
    private fun trackSettingsScreen(screen: String) {
        val props = HashMap<String, Any>()
        props["screen"] = screen
        (applicationContext as CyleZo).trackEventWithProperties(
            "clicked_on_settings",
            props
        )
        val bundle = Bundle()
        bundle.putString("screen", screen)
        (applicationContext as CyleZo).logFirebaseEvent("clicked_on_settings", bundle)
    }

    /**
     * binding.c is installed as the support action bar; enabling home-as-up makes the up button
     * deliver android.R.id.home to onOptionsItemSelected.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.c)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    /**
     * Implements the adapter's callback interface: b receives a section and switches on its title,
     * and a receives a child and switches on its id. Values that match no case are ignored.
     */
    private val menuAdapterListener = object : SettingsMenuAdapter.a {
        override fun b(menu: MoreMenuModel) {
            // Titles are compared exactly, so any change to a section title in buildMenuItems must
            // be mirrored here. Sections missing from this when, such as Profile or Couriers, do
            // nothing at this level.
            when (menu.menuName) {
                "Notifications" -> {
                    // Notifications starts its activity, logs the settings screen and then sends
                    // clicked_on_notifications with an empty property map and an empty Bundle.
                    startActivity(Intent(this@SettingsActivity, NotificationSettingActivity::class.java))
                    trackSettingsScreen("notifications")
                    val propsNot = HashMap<String, Any>()
                    (applicationContext as CyleZo).trackEventWithProperties(
                        "clicked_on_notifications",
                        propsNot
                    )
                    val bundleNot = Bundle()
                    (applicationContext as CyleZo).logFirebaseEvent(
                        "clicked_on_notifications",
                        bundleNot
                    )
                }
                "KYC" -> {
                    // KYC records four events before starting KycActivity: the settings screen,
                    // clicked_on_kyc through both application logging calls, and once more through
                    // the trackClickEvent utility.
                    trackSettingsScreen("kyc")
                    val propsKyc = HashMap<String, Any>()
                    (applicationContext as CyleZo).trackEventWithProperties("clicked_on_kyc", propsKyc)
                    val bundleKyc = Bundle()
                    (applicationContext as CyleZo).logFirebaseEvent("clicked_on_kyc", bundleKyc)
                    trackClickEvent("clicked_on_kyc")
                    startActivity(Intent(this@SettingsActivity, KycActivity::class.java))
                }
                "Pickup Addresses" -> {
                    // Pickup Addresses only opens the listing and logs screen pickup_addresses,
                    // with no extra event.
                    startActivity(Intent(this@SettingsActivity, PickupAddressListingActivity::class.java))
                    trackSettingsScreen("pickup_addresses")
                }
            }
        }

        override fun a(menu: ChildMenuModel) {
            // Ids are Doubles built from the same literals used in buildMenuItems, so exact
            // equality matches them. For example, a tap on GST Invoicing carries 2.2, matches the
            // second branch, starts GstInInvoicingActivity and logs billing_details.
            when (menu.id) {
                2.1 -> { // Billing Address
                    startActivity(Intent(this@SettingsActivity, BillingAddressActivity::class.java))
                    trackSettingsScreen("billing_details")
                }
                2.2 -> { // GST Invoicing
                    startActivity(Intent(this@SettingsActivity, GstInInvoicingActivity::class.java))
                    trackSettingsScreen("billing_details")
                }
                // Account Details and the 1.2 profile branch both put "from" = "settings" on the
                // intent and log the screen as profile.
                1.1 -> { // Account Details
                    val intentAccountDetails = Intent(
                        this@SettingsActivity,
                        AccountDetailsActivity::class.java
                    )
                    intentAccountDetails.putExtra("from", "settings")
                    startActivity(intentAccountDetails)
                    trackSettingsScreen("profile")
                }
                // Reachable only when the Couriers section was built, which means
                // is_black_box_user was false when buildMenuItems ran.
                5.1 -> { // Courier Companies
                    startActivity(Intent(this@SettingsActivity, CourierSettingsActivity::class.java))
                    trackSettingsScreen("couriers")
                }
                5.2 -> { // Set Courier Priority
                    startActivity(Intent(this@SettingsActivity, CourierPrioritySettingsActivity::class.java))
                    trackSettingsScreen("couriers")
                }
                // Sends the screen event and, in addition, the labels-and-invoices event with
                // action label_preference, in both the map and the Bundle; 8.2 does the same with
                // invoice_preference.
                8.1 -> { // Set Shipping Label Preferences
                    startActivity(Intent(this@SettingsActivity, LabelPreferenceActivity::class.java))
                    trackSettingsScreen("labels_and_invoices")
                    val propsLabelsAndInvoices = HashMap<String, Any>()
                    propsLabelsAndInvoices["action"] = "label_preference"
                    (applicationContext as CyleZo).trackEventWithProperties(
                        "clicked_on_labels_and_invoices",
                        propsLabelsAndInvoices
                    )
                    val bundle = Bundle()
                    bundle.putString("action", "label_preference")
                    (applicationContext as CyleZo).logFirebaseEvent(
                        "clicked_on_labels_and_invoices",
                        bundle
                    )
                }
                8.2 -> { // Set Invoice Preferences
                    startActivity(Intent(this@SettingsActivity, InvoicePreferenceActivity::class.java))
                    trackSettingsScreen("labels_and_invoices")
                    val propsLabelsAndInvoicesTwo = HashMap<String, Any>()
                    propsLabelsAndInvoicesTwo["action"] = "invoice_preference"
                    (applicationContext as CyleZo).trackEventWithProperties(
                        "clicked_on_labels_and_invoices",
                        propsLabelsAndInvoicesTwo
                    )
                    val bundle = Bundle()
                    bundle.putString("action", "invoice_preference")
                    (applicationContext as CyleZo).logFirebaseEvent(
                        "clicked_on_labels_and_invoices",
                        bundle
                    )
                }
                3.1 -> { // Bank A/C Details
                    startActivity(Intent(this@SettingsActivity, BankAccountDetailsActivity::class.java))
                    trackSettingsScreen("remittance")
                }
                // Unlike most branches, Early COD logs its screen event and an empty-property
                // clicked_on_early_cod event before starting EarlyCodActivity.
                3.2 -> { // Early Cod
                    trackSettingsScreen("remittance")
                    val earlyCodProps = HashMap<String, Any>()
                    (applicationContext as CyleZo).trackEventWithProperties(
                        "clicked_on_early_cod",
                        earlyCodProps
                    )
                    val eventBundle = Bundle()
                    (applicationContext as CyleZo).logFirebaseEvent(
                        "clicked_on_early_cod",
                        eventBundle
                    )
                    startActivity(Intent(this@SettingsActivity, EarlyCodActivity::class.java))
                }
                // Each feature id is paired with a key for show_only_this_feature: 6.1 sends rto,
                // 6.2 postpaid_remittance, 6.3 auto_secure, 6.4 shipment_features and 6.5
                // whatsapp_communication.
                6.1 -> { // RTO
                    startActivity(
                        Intent(this@SettingsActivity, FeatureSettingActivity::class.java)
                            .putExtra("show_only_this_feature", "rto")
                    )
                    trackSettingsScreen("features")
                }
                6.2 -> { // Postpaid
                    startActivity(
                        Intent(this@SettingsActivity, FeatureSettingActivity::class.java)
                            .putExtra(
                                "show_only_this_feature",
                                "postpaid_remittance"
                            )
                    )
                    trackSettingsScreen("features")
                }
                6.3 -> { // Autosecure Shipment
                    startActivity(
                        Intent(this@SettingsActivity, FeatureSettingActivity::class.java)
                            .putExtra("show_only_this_feature", "auto_secure")
                    )
                    trackSettingsScreen("features")
                }
                6.4 -> { // Shipment Features
                    startActivity(
                        Intent(this@SettingsActivity, FeatureSettingActivity::class.java)
                            .putExtra(
                                "show_only_this_feature",
                                "shipment_features"
                            )
                    )
                    trackSettingsScreen(
                        "features"
                    )
                }
                6.5 -> { // WhatsApp Buyer Communication
                    startActivity(
                        Intent(this@SettingsActivity, FeatureSettingActivity::class.java)
                            .putExtra(
                                "show_only_this_feature",
                                "whatsapp_communication"
                            )
                    )
                    trackSettingsScreen("features")
                }
                1.2 -> { // update profile
                    val intentProfile = Intent(
                        this@SettingsActivity,
                        ProfileActivity::class.java
                    )
                    intentProfile.putExtra("from", "settings")
                    startActivity(intentProfile)
                    trackSettingsScreen("profile")
                }
                1.3 -> { // password change
                    // A new dialog is created on every tap and shown with a null tag; keeping it
                    // in the field is what lets the up button dismiss it later.
                    changePasswordFragment = ChangePasswordFragment.newInstance(null)
                    changePasswordFragment?.show(supportFragmentManager, null)
                    trackSettingsScreen("profile")
                }
                // Ids 7.1 and 7.2 are not created by buildMenuItems. Each opens
                // BuyerCommunicationActivity and reports its action (email or sms) four ways: the
                // screen event, trackCustomEvent, trackEventWithProperties and logFirebaseEvent.
                7.1 -> { // Emails
                    val intent = Intent(this@SettingsActivity, BuyerCommunicationActivity::class.java)
                    intent.putExtra("email", "")
                    startActivity(intent)
                    trackSettingsScreen("buyer_communication")
                    // An anonymous HashMap subclass whose init block adds the action entry,
                    // because trackCustomEvent is given a String-to-String map, unlike the
                    // String-to-Any map used below.
                    val emailProps = object : HashMap<String, String>() {
                        init {
                            put("action", "email")
                        }
                    }
                    (applicationContext as CyleZo).trackCustomEvent(
                        "buyer_communication",
                        emailProps
                    )
                    val propsButtonCommunication = HashMap<String, Any>()
                    propsButtonCommunication["action"] = "email"
                    (applicationContext as CyleZo).trackEventWithProperties(
                        "buyer_communication",
                        propsButtonCommunication
                    )
                    val bundleButtonCommunication = Bundle()
                    bundleButtonCommunication.putString("action", "email")
                    (applicationContext as CyleZo).logFirebaseEvent(
                        "buyer_communication",
                        bundleButtonCommunication
                    )
                }
                7.2 -> { // Sms
                    val in7_2 = Intent(this@SettingsActivity, BuyerCommunicationActivity::class.java)
                    startActivity(in7_2)
                    trackSettingsScreen("buyer_communication")
                    val buyerProps = object : HashMap<String, String>() {
                        init {
                            put("action", "sms")
                        }
                    }
                    (applicationContext as CyleZo).trackCustomEvent(
                        "buyer_communication",
                        buyerProps
                    )
                    val propsButtonCommunication = HashMap<String, Any>()
                    propsButtonCommunication["action"] = "sms"
                    (applicationContext as CyleZo).trackEventWithProperties(
                        "buyer_communication",
                        propsButtonCommunication
                    )
                    val bundleButtonCommunication = Bundle()
                    bundleButtonCommunication.putString("action", "sms")
                    (applicationContext as CyleZo).logFirebaseEvent(
                        "buyer_communication",
                        bundleButtonCommunication
                    )
                }
                else -> {}
            }
        }
    }


    /**
     * The order matters: the binding is inflated and set as content, the toolbar then reads the
     * binding, and only after that is the adapter attached, filled from buildMenuItems and given
     * the listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.c(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // The drawable made from the background color, white, a one-dp dimension and the small
        // margin becomes the background of b_4, the view that receives the adapter.
        val shapeDrawable = BackgroundDrawableUtils.a_4.c(
            R.color.imageBackground,
            R.color.white,
            R.dimen.dp_1,
            R.dimen.margin_small,
            this@SettingsActivity
        )
        binding.b_4.background=shapeDrawable
        (binding.b_4.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The item-animator cast throws if that view's animator is null or is not a
        // SimpleItemAnimator. Turning off change animations stops changed rows from cross-fading,
        // and a fixed size lets the view skip re-measuring itself when the adapter contents
        // change.
        binding.b_4.setHasFixedSize(true)
        // The adapter is created here and is not kept in a field; it is reachable only through b_4
        // afterwards.
        val adapter = SettingsMenuAdapter()
        binding.b_4.adapter = adapter
        adapter.k(buildMenuItems())
        adapter.n(menuAdapterListener)
    }

    /**
     * Only the up button is handled here; every other menu item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Close the change password dialog first if it is showing
            if (changePasswordFragment != null && changePasswordFragment?.isVisible == true) {
                // The null check and isVisible together mean the dialog is dismissed only while it
                // is actually on screen; a dialog that was already dismissed, or a field that was
                // never set, leads to the else branch instead.
                changePasswordFragment?.dismiss()
            } else {
                // With no visible dialog, the up button behaves like the system back action.
                onBackPressed()
            }
            // Returning true marks the event as consumed in both branches, so the superclass never
            // sees home.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
