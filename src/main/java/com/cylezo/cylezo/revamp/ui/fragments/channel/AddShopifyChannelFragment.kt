/*
 * Lets the user enter a Shopify store URL, checks it along with the stored channel limit, asks the
 * shared channel view model for a redirect URL, and opens a web view activity to finish the
 * connection. A button click runs validateAndConnect, which calls getShopifyRedirectUrl. On a good
 * response, launchChannelWebView starts the web view through webViewLauncher, whose result
 * callback either navigates onward or shows an error dialog. That dialog reports back through
 * errorDialogListener: try again re-enters validateAndConnect, and upgrade starts the upgrade
 * screen. Every web view outcome with RESULT_OK is sent to three analytics calls with the same
 * four properties.
 */
package com.cylezo.cylezo.revamp.ui.fragments.channel

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.ko.ShopifyRedirectResponse
import com.microsoft.clarity.hp.AddShopifyChannelFragmentArgs
import com.microsoft.clarity.hp.AddShopifyChannelFragmentDirections
import com.microsoft.clarity.tn.FragmentAddShopifyChannelBinding
import com.microsoft.clarity.yp.ChannelValidationHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationWebViewActivity
import com.cylezo.cylezo.revamp.ui.activities.UpgradePlansActivity
import com.cylezo.cylezo.revamp.ui.dialog.ChannelIntegrationErrorDialog
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.openUrl
import com.cylezo.cylezo.revamp.viewmodels.ChannelViewModel
import com.microsoft.clarity.xp.SnackbarHelper
import com.microsoft.clarity.xp.CommonMessages

class AddShopifyChannelFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if read outside
     * that window, so any callback that touches views must run only while the view exists.
     */
    private var _binding: FragmentAddShopifyChannelBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this view model is shared with other fragments of the same
     * activity rather than created for this fragment alone.
     */
    private val channelViewModel by activityViewModels<ChannelViewModel>()
    private val args: AddShopifyChannelFragmentArgs by navArgs()

    /**
     * Registered when the fragment is constructed, since result launchers must be registered
     * before the fragment starts. Only RESULT_OK is handled; any other result code is ignored
     * without a message.
     */
    private val webViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Missing extras fall back to false or empty strings, so a result with no data
                // counts as a failed connection with an empty channel name.
                val connected = result.data?.getBooleanExtra("connected", false) ?: false
                val channelName = result.data?.getStringExtra("channel_name") ?: ""
                val channelId = result.data?.getStringExtra("channel_id") ?: ""
                val msg = result.data?.getStringExtra("msg") ?: ""
                if (connected) {
                    SnackbarHelper.b(binding.root, channelName + " connected successfully")
                    binding.q.setText("")
                    // The channel id string is converted with toLong to build the argument for the
                    // next destination.
                    findNavController().navigate(
                        AddShopifyChannelFragmentDirections.b(channelId.toLong()).d(true)
                    )
                    logShopifyIntegrationEvent(channelId, channelName, connected)
                } else {
                    // Neither upgrade nor retry is offered here, and the msg extra goes only to
                    // analytics, not to the dialog.
                    showErrorDialog("Failed to connect $channelName", "", showUpgradeButton = false, showTryAgain = false)
                    logShopifyIntegrationEvent(channelId, channelName, connected, msg)
                }
            }
        }

    /**
     * Held as a field and passed to every dialog instance, so the dialog's actions call back into
     * this fragment.
     */
    private val errorDialogListener = object : ChannelIntegrationErrorDialog.Listener {
        override fun onTryAgain() {
            // Runs the whole sequence again from the limit check onward, reading the current field
            // text instead of reusing the last request.
            validateAndConnect()
        }

        override fun onUpgrade() {
            val intent = Intent(context, UpgradePlansActivity::class.java)
            upgradeLauncher.launch(intent)
        }
    }

    /**
     * After the upgrade screen returns RESULT_OK, home data is fetched again through the shared
     * view model. The LiveData is observed with the view lifecycle owner, so the observer is
     * removed when the view is destroyed.
     */
    private val upgradeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                channelViewModel.fetchHomeData().observe(viewLifecycleOwner) {
                    when (it.status) {
                        Resource.Status.LOADING -> {

                        }
                        Resource.Status.FAILURE -> {

                        }
                        Resource.Status.SUCCESS -> {

                        }
                        Resource.Status.ERROR -> {

                        }
                        else -> {}
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press is replaced with a fixed navigation action only when this navigation argument
        // is true; otherwise the default back behavior applies. The callback is tied to this
        // fragment's lifecycle.
        if (args.a()) {
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController().navigate(AddShopifyChannelFragmentDirections.a())
                    }
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAddShopifyChannelBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; any later use of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        // If toolbar setup throws IllegalStateException, it is recorded to Crashlytics instead of
        // crashing the screen, and the rest of onViewCreated still runs. The fallback returns
        // false, meaning navigate-up is reported as not handled.
        try {
            val appBarConfiguration = AppBarConfiguration(
                navController.graph,
                fallbackOnNavigateUpListener = {
                    false
                }
            )
            (activity as AppCompatActivity?)?.setSupportActionBar(binding.s)
            view.findViewById<Toolbar>(R.id.toolbar)
                .setupWithNavController(navController, appBarConfiguration)
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Set after the try block, so the navigation icon still calls navigateUp even when the
        // toolbar setup above threw.
        binding.s.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowHomeEnabled(true)

        // The button must be bound to this fragment before showProgress and hideProgress are used
        // on it; the text change animator animates switches between the idle and loading text.
        bindProgressButton(binding.c)
        binding.c.attachTextChangeAnimator()

        setupTroubleshootText()

        binding.q.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit hides the view that validateAndConnect shows for a rejected URL. The
            // placeholder hint is set only while the field is empty.
            override fun afterTextChanged(s: Editable?) {
                ViewUtils.hide(binding.g)
                if (s.toString().isEmpty()) {
                    binding.q.setHint(getString(R.string.store_url_placeholder))
                } else {
                    binding.q.setHint("")
                }
            }
        })

        binding.c.setOnClickListener {
            validateAndConnect()
        }
    }

    /**
     * Builds two styled strings from resources: a clickable word that opens the troubleshooting
     * URL, and a bold phrase inside the note text.
     */
    private fun setupTroubleshootText() {
        val troubleshootText = SpannableString(getString(R.string.shopify_integration_troubleshoot))
        val troubleshootClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context?.openUrl(Constants.SHOPIFY_INTEGRATION_TROUBLESHOOT_URL)
            }
        }

        // The span starts where indexOf finds "here" and covers its 4 characters. For example, a
        // match at index 20 spans 20 to 24. This means the resource must contain "here" in exactly
        // this case.
        val troubleshootLinkStart = troubleshootText.indexOf("here")
        troubleshootText.setSpan(
            troubleshootClickableSpan,
            troubleshootLinkStart,
            troubleshootLinkStart + 4,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.j.text = troubleshootText
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the text is
        // styled but not clickable.
        binding.j.movementMethod = LinkMovementMethod.getInstance()

        val textNote = SpannableString(getString(R.string.shopify_click_note_text))
        // The 18 is the length of "Connect to Shopify", so a match at index 6 is bolded from 6 to
        // 24.
        val boldTextStart = textNote.indexOf("Connect to Shopify")
        textNote.setSpan(
            StyleSpan(Typeface.BOLD),
            boldTextStart,
            boldTextStart + 18,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.b_4.text = textNote
    }

    /**
     * Creates a new dialog on every call, tagged with its class name in the child fragment
     * manager. The two flags and the listener are passed straight to the dialog.
     */
    private fun showErrorDialog(
        message: String,
        title: String,
        showUpgradeButton: Boolean,
        showTryAgain: Boolean
    ) {
        ChannelIntegrationErrorDialog.newInstance(
            message, title, showUpgradeButton, showTryAgain, errorDialogListener
        ).show(childFragmentManager, ChannelIntegrationErrorDialog::class.java.simpleName)
    }

    /**
     * Runs two checks in order, the channel-limit check and then the URL check. A redirect request
     * is made only if both pass.
     */
    private fun validateAndConnect() {
        val channelAddValidator = ChannelValidationHelper

        // The stored limit defaults to 0 when the key is absent. If the helper rejects it, the
        // upgrade dialog is shown and nothing else runs.
        if (!channelAddValidator.a(sharedPreferencesHelper.getInt("user_channel_limit", 0))) {
            showErrorDialog("You have reached your maximum channel limit. Upgrade your plan to continue adding more channels", "Channel Limit Reached", showUpgradeButton = true, showTryAgain = false)
            return
        }

        val url = binding.q.text.toString()
        // A rejected URL only shows the inline view and makes no request; the text watcher hides
        // that view again on the next edit.
        if (!channelAddValidator.e(url)) {
            ViewUtils.show(binding.g)
            return
        }

        getShopifyRedirectUrl(url)
    }

    private fun getShopifyRedirectUrl(url: String) {
        // The button is disabled while loading and re-enabled on every final status, so no second
        // request can start from it until this one ends.
        channelViewModel.getShopifyRedirectUrl(url).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    binding.c.isEnabled = false
                    binding.c.showProgress {
                        buttonTextRes = R.string.loading_text
                        progressColor = context?.let {
                            ContextCompat.getColor(it, R.color.colorAccentRevamp)
                        }
                    }
                }
                // The dialog text is the error's errorMessage, then its message, then the common
                // fallback. Try again is offered, which re-runs validateAndConnect.
                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    binding.c.isEnabled = true
                    binding.c.hideProgress("Connect to SHOPIFY")
                    showErrorDialog(
                        resource.error?.errorMessage ?: resource.error?.message ?: CommonMessages.a(),
                        "",
                        showUpgradeButton = false,
                        showTryAgain = true
                    )
                }
                Resource.Status.SUCCESS -> {
                    binding.c.isEnabled = true
                    binding.c.hideProgress("Connect to SHOPIFY")
                    val response = resource.extra
                    // A SUCCESS status still shows the error dialog unless the extra is a
                    // ShopifyRedirectResponse whose status is true; the dialog text uses the same
                    // fallback chain as the failure branch.
                    if (response is ShopifyRedirectResponse && response.status) {
                        launchChannelWebView(response.data.redirectUrl)
                    } else {
                        showErrorDialog(resource.error?.errorMessage ?: resource.error?.message ?: CommonMessages.a(), "", showUpgradeButton = false, showTryAgain = true)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The channel name extra is fixed to "shopify", and the activity's result comes back to
     * webViewLauncher.
     */
    private fun launchChannelWebView(redirectUrl: String) {
        val channelName = "shopify"
        val intent = Intent(context, ChannelIntegrationWebViewActivity::class.java)
        intent.putExtra("redirect_url", redirectUrl)
        intent.putExtra("channel_name", channelName)
        webViewLauncher.launch(intent)
    }

    /**
     * Sends one event name with the same four string properties to three tracking calls on the
     * application class. Success is encoded as "yes" or "no", and error defaults to empty. Each
     * call is skipped when the fragment has no context.
     */
    private fun logShopifyIntegrationEvent(channelId: String, channelName: String, success: Boolean, error: String = "") {
        // The first map is an anonymous HashMap subclass filled in its init block, the second is a
        // plain map of nullable values, and the third is a Bundle, each matching the parameter
        // type of its tracking call.
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("channel_id", channelId)
                put("channel_name", channelName)
                put("success", if (success) "yes" else "no")
                put("error", error)
            }
        }
        (context?.applicationContext as CyleZo?)?.trackCustomEvent(
            "shopify_integrated",
            branchProperty
        )

        val properties = hashMapOf<String, Any?>().apply {
            put("channel_id", channelId)
            put("channel_name", channelName)
            put("success", if (success) "yes" else "no")
            put("error", error)
        }
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "shopify_integrated",
            properties
        )

        val firebaseProperty = Bundle().apply {
            putString("channel_id", channelId)
            putString("channel_name", channelName)
            putString("success", if (success) "yes" else "no")
            putString("error", error)
        }

        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "shopify_integrated",
            firebaseProperty
        )
    }

    companion object
}
