/*
 * Builds the "more" menu screen: it styles the KAM card, shows a tier badge or collapses the badge
 * row, and wires each menu row to an activity launch, a nav-graph move, a dialog or an in-place
 * expand and collapse toggle. onViewCreated reads the KAM fields and the tier from shared
 * preferences once and then calls menuClicks, while onResume re-reads the company name and logo
 * each time the screen returns. Most taps also report analytics through the application object,
 * which must be a CyleZo, usually by sending one event name to both trackEventWithProperties and
 * logFirebaseEvent. Logout is confirmed through LogoutConfirmDialog, and performLogout clears
 * sessions, caches and preferences before handing a sign-in intent to the hosting MainActivity.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.ep.LogoutConfirmDialog
import com.microsoft.clarity.gp.MoreOptionsFragmentDirections
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.microsoft.clarity.tn.MoreOptionsFragmentBinding
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate
import com.microsoft.clarity.xp.BuildFlags
import com.microsoft.clarity.xp.HyperLocalModeHelper
import com.microsoft.clarity.xp.PreferencesStore
import com.microsoft.clarity.xp.CommonMessages
import com.onesignal.OneSignal
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.activity.ReferActivity
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.activities.AboutActivity
import com.cylezo.cylezo.revamp.ui.activities.CODReconciliationActivity
import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationActivity
import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2
import com.cylezo.cylezo.revamp.ui.activities.FaqActivity
import com.cylezo.cylezo.revamp.ui.activities.FreshBotWebViewActivity
import com.cylezo.cylezo.revamp.ui.activities.InvoiceListActivity
import com.cylezo.cylezo.revamp.ui.activities.ProfileActivity
import com.cylezo.cylezo.revamp.ui.activities.SettingsActivity
import com.cylezo.cylezo.revamp.ui.activities.ShareFeedbackActivity
import com.cylezo.cylezo.revamp.ui.activities.ShopifyIntegrationActivity
import com.cylezo.cylezo.revamp.ui.activities.UpgradePlansActivity
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity
import com.cylezo.cylezo.revamp.ui.activities.WeightReconciliationActivity
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.logEvent
import com.cylezo.cylezo.revamp.utility.trackRechargeTriggered as logRechargeWalletClick
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel
import com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel
import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import java.util.HashMap
import java.util.Locale

class MoreOptionsFragment : BaseFragment(R.layout.more_options_fragment), LogoutConfirmDialog.b {
    
    private val binding by ViewBindingPropertyDelegate(MoreOptionsFragmentBinding::a)
    /**
     * Activity-scoped, so logout acts on the same LoginSignUpViewModel instance that other
     * fragments of this activity see.
     */
    private val loginViewModel by activityViewModels<LoginSignUpViewModel>()
    private val supportViewModel by activityViewModels<SupportViewModel>()
    /**
     * Scoped to this fragment, unlike the two view models above; performLogout still clears its
     * pickup address listing before leaving.
     */
    private val pickupViewModel by viewModels<PickupAddressListingViewModel>()
    
    /**
     * Set in onViewCreated and possibly blanked there; the call handler and toggleKamDetails read
     * it later, after onViewCreated has returned.
     */
    private var kamPhone: String? = ""
    /**
     * Holds the most recent dialog from the Rate Us row; every tap replaces it with a new
     * instance.
     */
    private var rateUsDialog: RateUsDialog? = null
    
    /**
     * Left empty, so nothing is cleared through this BaseFragment hook.
     */
    override fun clearViews() {
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Set up KAM card background
        val kamCardBackground = MaterialShapeDrawable().apply {
            setTint(ContextCompat.getColor(requireContext(), R.color.kamBackground))
            setPaintStyle(Paint.Style.FILL)
            // All four corners get the same rounded radius, read in pixels from the dimen
            // resource.
            shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(
                    CornerFamily.ROUNDED,
                    resources.getDimension(R.dimen.corner_tab_training_bg)
                )
                .build()
        }
        // A new drawable is built on each view creation, so the card never shares drawable state
        // with an earlier view.
        binding.N.background = kamCardBackground
        
        // Get KAM details from SharedPreference
        val kamName = sharedPreferencesHelper.getString("kam_name", "")
        val kamEmail = sharedPreferencesHelper.getString("kam_email", "")
        // Stored in the field rather than a local because click handlers and toggleKamDetails read
        // it after this method returns.
        kamPhone = sharedPreferencesHelper.getString("kam_phone", "")
        // Null becomes empty so one isEmpty check covers a missing tier too; a tier of only spaces
        // is not empty and goes to the badge branch, where it matches nothing.
        val tier = sharedPreferencesHelper.getString("tier", "") ?: ""
        
        // The default number means no KAM phone is assigned
        if (kamPhone?.contains("5550100100") == true) {
            // The check uses contains, so any stored string that includes this sequence is
            // cleared; with kamPhone empty, toggleKamDetails later keeps p hidden.
            kamPhone = ""
        }
        
        // Badges implementation for Users
        if (tier.isEmpty()) {
            // With no tier, both j and c are hidden and the layout is re-anchored so the space
            // they used closes up.
            binding.j.visibility = View.GONE
            binding.c.visibility = View.GONE
            // clone copies A0's current constraints first; a connect made before cloning would be
            // overwritten, and applyTo writes the edited set back to the layout.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.A0)
            // Ties companyName's bottom edge to profileImage's bottom edge, so the two line up.
            constraintSet.connect(
                R.id.companyName,
                ConstraintSet.BOTTOM,
                R.id.profileImage,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.A0)
            // The top margin of k is zeroed; the params are assigned back because that assignment
            // is what makes the view lay itself out again.
            val params = binding.k.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            binding.k.layoutParams = params
        } else {
            binding.j.visibility = View.VISIBLE
            binding.c.visibility = View.VISIBLE
            // The raw stored tier is shown as text; only the comparison below is trimmed and
            // lowercased.
            binding.j.setText(tier)
            
            // Both sides are lowercased with Locale.ENGLISH, so matching does not depend on the
            // device locale, and a stored tier with extra spaces or other casing still matches.
            // The first matching branch wins, and a tier matching none of the seven leaves c with
            // its current image.
            when (tier.trim().lowercase(Locale.ENGLISH)) {
                CommonMessages.a.a().lowercase(Locale.ENGLISH) -> {
                    binding.c.setImageResource(R.drawable.ic_bronze_badge_2x)
                }
                CommonMessages.a.f().lowercase(Locale.ENGLISH) -> {
                    binding.c.setImageResource(R.drawable.ic_silver_badge_2x)
                }
                CommonMessages.a.c().lowercase(Locale.ENGLISH) -> {
                    binding.c.setImageResource(R.drawable.ic_gold_badge_2x)
                }
                CommonMessages.a.e().lowercase(Locale.ENGLISH) -> {
                    binding.c.setImageResource(R.drawable.ic_platinum_badge_2x)
                }
                CommonMessages.a.g().lowercase(Locale.ENGLISH) -> {
                    binding.c.setImageResource(R.drawable.ic_titanium_badge_2x)
                }
                // Uses the same titanium image as the branch above.
                CommonMessages.a.b().lowercase(Locale.ENGLISH) -> {
                    binding.c.setImageResource(R.drawable.ic_titanium_badge_2x)
                }
                // Uses the same bronze image as the first branch.
                CommonMessages.a.d().lowercase(Locale.ENGLISH) -> {
                    binding.c.setImageResource(R.drawable.ic_bronze_badge_2x)
                }
            }
        }
        
        // Setup KAM details
        binding.R.setText(
            HtmlCompat.fromHtml(
                getString(R.string.kam_name, kamName),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )
        
        // Email and phone are set as plain text, unlike the name above, which is put into the
        // kam_name string and parsed as HTML in compact mode so markup in that resource is
        // rendered.
        binding.kamEmail.setText(kamEmail)
        binding.kamMobileNo.setText(kamPhone)
        
        // BuildFlags.a picks which of two strings labels the about row; the click handler is the
        // same either way.
        binding.aboutCylezo.setText(
            if (BuildFlags.a)
                R.string.about_cylezo_quick
            else
                R.string.about_cylezo
        )
        
        // Sends "from" = "more" as an extra; unlike most rows, this one logs no menu click.
        binding.viewProfile.setSafeOnClickListener {
            val intent = Intent(requireContext(), ProfileActivity::class.java)
            intent.putExtra("from", "more")
            startActivity(intent)
        }
        
        binding.invoices.setSafeOnClickListener {
            startActivity(Intent(requireContext(), InvoiceListActivity::class.java))
            logMenuClick("invoices")
        }
        
        // Uses a plain click listener, unlike most rows, and expands or collapses the KAM details
        // in place instead of opening a screen.
        binding.S.setOnClickListener { onKamDetailsArrowClick(it) }
        
        binding.kamMobileNo.setSafeOnClickListener {
            // Dials whatever kamPhone holds now, which may have been blanked in the check above;
            // context?.let skips the dial if the fragment has no context.
            context?.let { Helper.dialPhone(it, kamPhone.toString()) }
            // The tier is sent as the fixed "na", not the stored tier; the email handler below
            // does the same with action "email".
            logKamDetailsClick("na", "call")
        }
        
        binding.kamEmail.setSafeOnClickListener {
            context?.let { Helper.sendEmail(it, kamEmail.toString()) }
            logKamDetailsClick("na", "email")
        }
        
        // Setup menu items visibility and click listeners
        if (HyperLocalModeHelper.h(sharedPreferencesHelper)) {
            with(ViewUtils) { binding.nonHyperLocalGroup.hideView() }
        } else {
            with(ViewUtils) { binding.nonHyperLocalGroup.show2() }
        }
        
        // Listeners are attached last, after the KAM fields, kamPhone and group visibility are in
        // place.
        menuClicks()
    }
    
    /**
     * Attaches a handler to each menu row. Most rows start an activity and then log the row name
     * through logMenuClick; Customers and Manifests move within the nav graph, and Logout and Rate
     * Us open dialogs. It runs once per view creation, so each new view gets its own listeners.
     */
    private fun menuClicks() {
        // Dashboard
        binding.dashboard.setSafeOnClickListener {
            startActivity(Intent(context, DashboardActivity2::class.java))
            logMenuClick("dashboard")
        }
        
        // Customers
        binding.customers.setSafeOnClickListener {
            // Uses the NavController of the enclosing NavHostFragment, so this fragment must sit
            // inside a nav host; otherwise findNavController throws.
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(MoreOptionsFragmentDirections.a())
            logMenuClick("customers")
        }
        
        // Wallet & Passbook
        binding.walletAndPassbook.setSafeOnClickListener {
            val intent = Intent(activity, WalletAndPassbookActivity::class.java)
            // The extra is "hyperlocal_more_section" only when HyperLocalModeHelper.e and h both
            // return true; any other combination sends "more_section".
            intent.putExtra(
                "source",
                if (HyperLocalModeHelper.e(sharedPreferencesHelper) && HyperLocalModeHelper.h(sharedPreferencesHelper))
                    "hyperlocal_more_section"
                else
                    "more_section"
            )
            startActivity(intent)
            logMenuClick("wallet_and_passbook")
            // One tap records three events: the menu click, "recharge_wallet", and the recharge
            // trigger, whose source is always "more_section" even when the extra above is the
            // hyperlocal one.
            logEvent("recharge_wallet")
            logRechargeWalletClick(context, "more_section")
        }
        
        // Weight Discrepancies
        binding.weightDiscrepancies.setSafeOnClickListener {
            startActivity(Intent(activity, WeightReconciliationActivity::class.java))
            logMenuClick("weight_discrepancies")
        }
        
        // Logout
        binding.logout.setSafeOnClickListener {
            // The dialog answers this fragment (LogoutConfirmDialog.b), also when both are recreated.
            LogoutConfirmDialog.a(this).show(parentFragmentManager, "logout")
        }
        
        // COD Reconciliation
        binding.codRemittance.setSafeOnClickListener {
            startActivity(Intent(context, CODReconciliationActivity::class.java))
            logMenuClick("cod_remittance")
        }
        
        // Channel Integration
        binding.e.setOnClickListener { onChannelIntegrationIconClick(it) }
        binding.f.setOnClickListener { onChannelIntegrationArrowClick(it) }
        
        // The icon, label and arrow of each integration row repeat the same action, so a change to
        // the launch or the logging has to be made in all three handlers.
        binding.shopifyIntegrationIcon.setSafeOnClickListener {
            startActivity(Intent(context, ShopifyIntegrationActivity::class.java))
            // Shopify taps are logged twice: once as a menu click, once as the dedicated
            // integrate-Shopify event.
            logMenuClick("shopify_channel_integration")
            logShopifyIntegrationClick()
        }
        
        binding.shopifyIntegrationTv.setSafeOnClickListener {
            startActivity(Intent(context, ShopifyIntegrationActivity::class.java))
            logMenuClick("shopify_channel_integration")
            logShopifyIntegrationClick()
        }
        
        binding.shopifyIntegrationArrow.setSafeOnClickListener {
            startActivity(Intent(context, ShopifyIntegrationActivity::class.java))
            logMenuClick("shopify_channel_integration")
            logShopifyIntegrationClick()
        }
        
        binding.otherChannelIntegrationIcon.setSafeOnClickListener {
            startActivity(Intent(context, ChannelIntegrationActivity::class.java))
            logMenuClick("channel_integration")
        }
        
        binding.otherChannelIntegrationTv.setSafeOnClickListener {
            startActivity(Intent(context, ChannelIntegrationActivity::class.java))
            logMenuClick("channel_integration")
        }
        
        binding.otherChannelIntegrationArrow.setSafeOnClickListener {
            startActivity(Intent(context, ChannelIntegrationActivity::class.java))
            logMenuClick("channel_integration")
        }
        
        // Plan
        binding.upgradePlan.setSafeOnClickListener {
            startActivity(Intent(context, UpgradePlansActivity::class.java))
            logMenuClick("plan")
        }
        
        // Manifests
        binding.manifests.setSafeOnClickListener {
            // Has the same nav-host requirement as Customers, using the b() direction.
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(MoreOptionsFragmentDirections.b())
            logMenuClick("manifests")
        }
        
        // About
        binding.aboutCylezo.setSafeOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
            logMenuClick("about")
        }
        
        // Share Feedback
        binding.shareFeedback.setSafeOnClickListener {
            startActivity(Intent(context, ShareFeedbackActivity::class.java))
            logMenuClick("share_feedback")
            // Reports the share-feedback event with screen name "settings".
            logShareFeedbackClickEvent("settings")
        }
        
        // Refer and Earn
        binding.referEarn.setSafeOnClickListener {
            startActivity(Intent(requireContext(), ReferActivity::class.java))
            logMenuClick("refer_and_earn")
        }
        
        // Help - FAQ
        binding.faq.setSafeOnClickListener {
            startActivity(Intent(requireContext(), FaqActivity::class.java))
            logMenuClick("help")
        }
        
        // FreshBot
        binding.support.setSafeOnClickListener {
            // Logs no event on click.
            startActivity(Intent(context, FreshBotWebViewActivity::class.java))
        }
        
        // Privacy Policy
        binding.privacyPolicy.setSafeOnClickListener {
            // Opens the privacy URL through openCustomTab instead of an activity of this app.
            openCustomTab(Constants.PRIVACY_URL)
            logMenuClick("privacy_policy")
        }
        
        // Rate Us
        binding.rateUs.setSafeOnClickListener {
            logMenuClick("rate_us")
            // A new dialog is made on every tap and shown on childFragmentManager, whereas the
            // logout dialog goes on parentFragmentManager.
            rateUsDialog = RateUsDialog.create(skipDates = true)
            rateUsDialog?.setSource("Side Menu")
            rateUsDialog?.show(childFragmentManager, "rate_us")
        }
        
        // Settings
        binding.settings.setSafeOnClickListener {
            startActivity(Intent(context, SettingsActivity::class.java))
            logMenuClick("settings")
            
            // Besides the menu click, Settings sends a second event, "clicked_on_settings", to
            // both sinks with screen "na".
            val hashMap = hashMapOf<String, Any?>("screen" to "na")
            (requireContext().applicationContext as CyleZo)
                .trackEventWithProperties("clicked_on_settings", hashMap)
            
            val bundle = Bundle()
            bundle.putString("screen", "na")
            (requireContext().applicationContext as CyleZo)
                .logFirebaseEvent("clicked_on_settings", bundle)
        }
    }
    
    /**
     * The view argument is unused; icon and arrow both end up in the same toggle.
     */
    private fun onChannelIntegrationIconClick(view: View) {
        toggleChannelIntegrationSubMenu()
    }
    
    private fun onChannelIntegrationArrowClick(view: View) {
        toggleChannelIntegrationSubMenu()
    }
    
    /**
     * Logs tier and action both as "na", which separates an expand or collapse from the "call" and
     * "email" taps.
     */
    private fun onKamDetailsArrowClick(view: View) {
        toggleKamDetails()
        logKamDetailsClick("na", "na")
    }
    
    // Only callback c() logs out; a() and b() do nothing, so any other outcome of the
    // logout dialog leaves the session intact.
    override fun a() = Unit
    override fun b() = Unit
    override fun c() = performLogout()

    /**
     * Steps run in a fixed order: loginViewModel.logout() first, then the log_out events and menu
     * click, then sharePrefHelper.a() and the preference write, then third-party sessions and
     * cached lists, and the sign-in screen last.
     */
    private fun performLogout() {
        loginViewModel.logout()
        
        val hashMap = hashMapOf<String, Any?>(
            "screen" to "more_option",
            "log_out_type" to "manual"
        )
        (requireContext().applicationContext as CyleZo)
            .trackEventWithProperties("log_out", hashMap)
        
        val bundle = Bundle()
        bundle.putString("screen", "more_option")
        bundle.putString("log_out_type", "manual")
        (requireContext().applicationContext as CyleZo)
            .logFirebaseEvent("log_out", bundle)
        
        logMenuClick("log_out")
        sharePrefHelper.a()
        // Written after sharePrefHelper.a() runs, so that call cannot undo this value.
        PreferencesStore.a(sharedPreferencesHelper, "branch_install_info", true)
        Toast.makeText(requireContext(), "Logged Out", Toast.LENGTH_SHORT).show()
        
        // Facebook logout runs only for a current, unexpired token; the SDK is initialized first
        // when needed, because LoginManager needs an initialized SDK.
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null && !accessToken.isExpired) {
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(requireContext().applicationContext)
            }
            LoginManager.getInstance().logOut()
        }
        
        // Branch, Intercom and OneSignal each keep their own user identity, so each is logged out
        // by its own call.
        Branch.getInstance().logout()
        Intercom.client().logout()
        OneSignal.logout()
        // Cached histories and the pickup listing are cleared before the screen changes.
        loginViewModel.clearProductCategoryHistory()
        loginViewModel.clearCustomerHistory()
        loginViewModel.clearDeliveryAddressHistory()
        pickupViewModel.clearPickupAddressListing()
        AppUtilities.d(requireContext())
        
        // Helper.getSignInActivityClass gives the target; the cast requires the host activity to
        // be MainActivity, otherwise it throws ClassCastException.
        val intent = Intent(requireContext(), Helper.getSignInActivityClass())
        (requireActivity() as MainActivity).navigateTo(intent)
    }
    
    /**
     * Runs on every return to this screen, so a company name or logo changed while another screen
     * was in front shows without rebuilding the view.
     */
    override fun onResume() {
        super.onResume()
        // Update profile info
        val companyName = sharedPreferencesHelper.getString("user_company_name", "")
        binding.k.text = companyName
        
        // Glide shows the default image while loading and again if the load fails.
        context?.let {
            Glide.with(it)
                .load(sharedPreferencesHelper.getString("user_store_logo", ""))
                .placeholder(R.drawable.ic_default_user_image)
                .error(R.drawable.ic_default_user_image)
                .into(binding.x0)
        }
    }
    
    /**
     * Sends one "clicked_on_more" event with the row name to two sinks; requireContext throws if
     * the fragment is detached, and the cast needs the Application to be CyleZo.
     */
    private fun logMenuClick(menuName: String) {
        val hashMap = hashMapOf<String, Any?>("menu_name" to menuName)
        (requireContext().applicationContext as CyleZo)
            .trackEventWithProperties("clicked_on_more", hashMap)
        
        val bundle = Bundle()
        bundle.putString("menu_name", menuName)
        (requireContext().applicationContext as CyleZo)
            .logFirebaseEvent("clicked_on_more", bundle)
    }
    
    /**
     * Follows the same two-sink pattern for "clicked_on_kam_details" with tier and action; every
     * caller in this class passes "na" as the tier.
     */
    private fun logKamDetailsClick(tier: String, action: String) {
        val hashMap = hashMapOf<String, Any?>(
            "tier" to tier,
            "action" to action
        )
        (requireContext().applicationContext as CyleZo)
            .trackEventWithProperties("clicked_on_kam_details", hashMap)
        
        val bundle = Bundle()
        bundle.putString("tier", tier)
        bundle.putString("action", action)
        (requireContext().applicationContext as CyleZo)
            .logFirebaseEvent("clicked_on_kam_details", bundle)
    }
    
    /**
     * Unlike logMenuClick, this uses context?., so a detached fragment skips the events without
     * error; one event name goes to three sinks, all with empty properties.
     */
    private fun logShopifyIntegrationClick() {
        val eventProperties: HashMap<String, String?> = hashMapOf()
        (context?.applicationContext as CyleZo?)?.trackCustomEvent(
            "clicked_on_integrate_shopify",
            eventProperties
        )
        
        val hashMap = hashMapOf<String, Any?>()
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "clicked_on_integrate_shopify",
            hashMap
        )
        
        val bundle = Bundle()
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "clicked_on_integrate_shopify",
            bundle
        )
    }
    
    private fun logShareFeedbackClickEvent(screenName: String) {
        // Anonymous HashMap subclass whose init block adds the single screen_name entry before it
        // is passed on.
        val branchProperty: HashMap<String, String?> = object : HashMap<String, String?>() {
            init {
                put("screen_name", screenName)
            }
        }
        (context?.applicationContext as CyleZo?)?.trackCustomEvent(
            "clicked_on_share_feedback",
            branchProperty
        )
        
        // The same screen_name goes into a separate map for the second sink, and into a Bundle for
        // the third.
        val hashMap = hashMapOf<String, Any?>("screen_name" to screenName)
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "clicked_on_share_feedback",
            hashMap
        )
        
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "clicked_on_share_feedback",
            bundle
        )
    }
    
    /**
     * Open state is read from the container's visibility: only VISIBLE counts as open, so any
     * other state opens it. The arrow f shows up when open and down when closed.
     */
    private fun toggleChannelIntegrationSubMenu() {
        if (binding.channelIntegrationSubMenuContainer.visibility == View.VISIBLE) {
            with(ViewUtils) { binding.channelIntegrationSubMenuContainer.hideView() }
            binding.f.setImageResource(R.drawable.ic_down_arrow)
        } else {
            with(ViewUtils) { binding.channelIntegrationSubMenuContainer.show2() }
            binding.f.setImageResource(R.drawable.ic_up_arrow)
        }
    }
    
    /**
     * L's visibility is the single open flag for six views. Collapsing hides all six. Expanding
     * shows five and shows p only when kamPhone is non-empty; for example, if onViewCreated
     * blanked kamPhone, p stays GONE. The arrow S follows the state.
     */
    private fun toggleKamDetails() {
        if (binding.L.visibility == View.VISIBLE) {
            binding.I0.visibility = View.GONE
            binding.T.visibility = View.GONE
            binding.p.visibility = View.GONE
            binding.L.visibility = View.GONE
            binding.M.visibility = View.GONE
            binding.kamEmail.visibility = View.GONE
            binding.S.setImageResource(R.drawable.ic_down_arrow)
        } else {
            binding.I0.visibility = View.VISIBLE
            binding.T.visibility = View.VISIBLE
            if (kamPhone.isNullOrEmpty()) {
                binding.p.visibility = View.GONE
            } else {
                binding.p.visibility = View.VISIBLE
            }
            binding.L.visibility = View.VISIBLE
            binding.M.visibility = View.VISIBLE
            binding.kamEmail.visibility = View.VISIBLE
            binding.S.setImageResource(R.drawable.ic_up_arrow)
        }
    }
}
