/*
 * Shows the user's channels from the activity-scoped ChannelViewModel and lets the user search
 * them, toggle a channel's status, open a channel and add new ones within a plan limit. Channel
 * data arrives as Resource values, either from the shared result LiveData or from
 * fetchLatestChannels. renderChannelList turns each value into one of three screen states: loading
 * shimmer, list or error panel. Search text filters the adapter, and searchQuery is applied again
 * after every new list is submitted, so a refresh keeps the active filter. All view access goes
 * through binding, which is only set between onCreateView and onDestroyView.
 */
package com.cylezo.cylezo.revamp.ui.fragments.channel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.hp.ChannelListingFragmentArgs as ChannelListingArgs
import com.microsoft.clarity.hp.ChannelListingFragmentDirections as ChannelListingDirections
import com.microsoft.clarity.jo.ChannelStatusRequest
import com.microsoft.clarity.ko.ChannelItem as Channel
import com.microsoft.clarity.ko.ChannelListResponse as ChannelsResponse
import com.microsoft.clarity.ko.ChannelStatusChangeResponse as ChannelStatusResponse
import com.microsoft.clarity.tn.FragmentChannelListingBinding
import com.microsoft.clarity.uo.ChannelListingAdapter as ChannelAdapter
import okhttp3.ResponseBody
import com.microsoft.clarity.xp.ListSpacingItemDecoration as SpacingItemDecoration
import com.microsoft.clarity.xp.ViewHelper as TagAutoCompleteHelper
import com.microsoft.clarity.xp.SnackbarHelper
import com.microsoft.clarity.xp.CommonMessages as ErrorStrings
import com.microsoft.clarity.yp.ChannelValidationHelper as ChannelLimitChecker
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.UpgradePlansActivity
import com.cylezo.cylezo.revamp.ui.dialog.ChannelIntegrationErrorDialog
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.ChannelViewModel
import java.util.ArrayList
import java.util.HashMap

class ChannelListingFragment : ChannelListingFragmentBase() {
    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view tree. Every
     * binding!! below assumes a live view, and the observers use viewLifecycleOwner so they stop
     * delivering once the view is gone.
     */
    private var binding: FragmentChannelListingBinding? = null
    /**
     * Scoped to the host activity, so its result and cached data outlive this fragment's views and
     * are shared with other fragments of that activity.
     */
    private val channelViewModel by activityViewModels<ChannelViewModel>()

    /**
     * Row callbacks handed to the adapter: a navigates with the row's id, b forwards a status
     * change to updateChannelStatus, and c shows the error dialog with both its upgrade and
     * try-again buttons turned off.
     */
    private val adapterCallbacks =
        object : ChannelAdapter.a {
            override fun a(id: Long) {
                val navDirection: NavDirections = ChannelListingDirections.b(id)
                findNavController().navigate(navDirection)
            }

            override fun b(id: Long, status: Int) {
                updateChannelStatus(id, ChannelStatusRequest(status))
            }

            override fun c() {
                ChannelIntegrationErrorDialog.newInstance(
                    "Authentication error please check your credentials",
                    showUpgradeButton = false,
                    showTryAgainButton = false,
                )
                    .show(childFragmentManager, ChannelIntegrationErrorDialog::class.java.simpleName)
            }
        }

    /**
     * Built once per fragment instance rather than per view, so its rows survive a view rebuild;
     * setupRecyclerView attaches this same instance to each new list view.
     */
    private var channelAdapter = ChannelAdapter(adapterCallbacks)
    /**
     * Taken from the navigation arguments and cleared after the first load in onViewCreated, so a
     * rebuilt view does not fetch again and instead relies on the observed result LiveData.
     */
    private var shouldLoadChannels = false

    /**
     * Mirrors the search field so submitChannels can filter again whenever fresh data replaces the
     * adapter's rows.
     */
    private var searchQuery = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
        val args: ChannelListingArgs by navArgs()
        shouldLoadChannels = args.c()
        // Runs on every fragment creation, before onViewCreated starts observing result.
        channelViewModel.clearCache()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.channel_listing_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChannelListingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Reports every item as handled, whatever its id; only searchChannel triggers any action here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.searchChannel -> {
                showSearchBar()
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding!!.l)
        val navController = NavHostFragment.findNavController(this)
        // setNavigationOnClickListener runs after setupWithNavController, so its back-press
        // handler replaces the navigation click handling that the controller installs.
        binding!!.l.setupWithNavController(navController)
        binding!!.l.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar!!.setHomeButtonEnabled(true)

        binding!!.h.setOnClickListener {
            clearSearch()
        }

        binding!!.imgSearchCross.setOnClickListener {
            binding!!.etSearch.text.clear()
        }

        // afterTextChanged also fires when the text is cleared by the cross icon or clearSearch,
        // which resets searchQuery to an empty string and filters with it. The cross appears only
        // for non-blank text: input of "  " hides the cross but still filters with "  ".
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val query = it.toString()
                    searchQuery = query
                    if (query.isNotBlank()) {
                        showSearchCross()
                    } else {
                        hideSearchCross()
                    }
                    filterChannels(query)
                }
            }
        })

        // Hides the keyboard and filters again with the current text. The handler returns true
        // only for the search action, so any other IME action falls back to default handling.
        binding!!.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                binding!!.etSearch.text?.let {
                    searchQuery = it.toString()
                    filterChannels(searchQuery)
                }
                true
            } else false
        }

        binding!!.fabAddChannel.setOnClickListener {
            // A missing preference reads as 0; ChannelLimitChecker.a decides from this value
            // whether adding is allowed.
            val channelLimit = sharedPreferencesHelper.getInt("user_channel_limit", 0)
            if (!ChannelLimitChecker.a(channelLimit)) {
                // On refusal the dialog gets integrationErrorCallback, whose onUpgrade opens the
                // plans screen, and the early return skips both tracking and navigation.
                ChannelIntegrationErrorDialog.newInstance(
                    "You have reached your maximum channel limit. Upgrade your plan to continue adding more channels",
                    "Channel Limit Reached",
                    true,
                    false,
                    integrationErrorCallback,
                )
                    .show(childFragmentManager, ChannelIntegrationErrorDialog::class.java.simpleName)
                return@setOnClickListener
            }
            trackAddChannelClick()
            val navDirection: NavDirections =
                ChannelListingDirections.a()
            findNavController().navigate(navDirection)
        }

        binding!!.swipeChannelList.setOnRefreshListener {
            // The pull indicator is cleared at once; while data loads, the shimmer state from
            // renderChannelList marks progress.
            loadChannels()
            binding!!.swipeChannelList.isRefreshing = false
        }

        // Retry on the error panel; showEmptyError makes this button visible only for retryable
        // errors.
        binding!!.channelErrorView.f.setOnClickListener {
            loadChannels()
        }

        setupRecyclerView()
        channelViewModel.result.observe(viewLifecycleOwner) {
            renderChannelList(it)
        }
        // Consumed once, so later view rebuilds only replay the observed result.
        if (shouldLoadChannels) {
            loadChannels()
            shouldLoadChannels = false
        }
    }

    /**
     * Observes a single status update. LOADING shows a progress dialog, and every outcome
     * dismisses it and shows a snackbar. Success needs a ChannelStatusResponse with success true
     * and a channel limit of at least zero: success true with a null limit counts as 0 and passes,
     * while a limit of -1 fails. On success the row takes the requested status and the add button
     * state is fetched again.
     */
    private fun updateChannelStatus(channelId: Long, request: ChannelStatusRequest) {
        channelViewModel.updateChannelStatus(channelId, request).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    showProgressDialog("Please wait...")
                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgressDialog()
                    SnackbarHelper.b(
                        binding!!.root,
                        it.error?.errorMessage ?: it.error?.message
                        ?: ErrorStrings.a(),
                    )
                    // Sets the row to the opposite of the request: with statuses 0 and 1, a
                    // request of 1 sets the row to 0 and a request of 0 sets it to 1. The other
                    // failure branches below do the same.
                    updateChannelStatusInAdapter(channelId, 1 - request.status)
                }

                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    it.extra.let { response ->
                        if (response is ChannelStatusResponse) {
                            // a negative channel limit counts as a failed update
                            if (response.data?.success == true && (response.data?.channelLimit
                                    ?: 0) >= 0
                            ) {
                                SnackbarHelper.b(binding!!.root, response.data!!.message)
                                updateChannelStatusInAdapter(channelId, request.status)
                                observeFabState()
                            } else {
                                SnackbarHelper.b(
                                    binding!!.root,
                                    response.data?.message
                                        ?: it.error?.errorMessage
                                        ?: ErrorStrings.a(),
                                )
                                updateChannelStatusInAdapter(channelId, 1 - request.status)
                            }
                        } else {
                            SnackbarHelper.b(
                                binding!!.root,
                                ErrorStrings.a(),
                            )
                            updateChannelStatusInAdapter(channelId, 1 - request.status)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shared renderer for both result sources. Example: codes "SH01", "sh02" and "AM03" keep the
     * first two because the prefix match ignores case. If none match, the empty list is still
     * submitted, clearing old rows, before the empty message shows. A response whose data is empty
     * takes the first branch, which shows the message without submitting, so the adapter keeps its
     * earlier rows.
     */
    private fun renderChannelList(it: Resource<ResponseBody>) {
        when (it.status) {
            Resource.Status.LOADING -> {
                showLoadingShimmer()
            }

            Resource.Status.SUCCESS -> {
                it.extra.let { response ->
                    if (response is ChannelsResponse) {
                        if (response.data.isEmpty()) {
                            showEmptyError("Please add your first Shopify Channel", isRetry = false)
                        } else {
                            val channelList = response.data
                                .filter { channel ->
                                    channel.baseChannelCode.startsWith("SH", ignoreCase = true)
                                }
                            submitChannels(ArrayList(channelList))
                            if (channelList.isEmpty()) {
                                showEmptyError("Please add your first Shopify Channel", isRetry = false)
                            } else {
                                showChannelList()
                            }
                        }
                    } else {
                        // Any SUCCESS payload that is not a channel list ends in the generic
                        // message with no retry button.
                        showEmptyError(ErrorStrings.a(), isRetry = false)
                    }
                    observeFabState()
                }
            }

            // Network or server failures prefer errorMessage, then message, then ErrorStrings.a(),
            // and offer retry.
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                showEmptyError(
                    it.error?.errorMessage
                        ?: it.error?.message
                        ?: ErrorStrings.a(),
                    isRetry = true,
                )
                observeFabState()
            }
            else -> {}
        }
    }

    /**
     * Undoes showSearchBar by bringing the toolbar content back. Clearing the text then runs the
     * text watcher, which resets searchQuery and the adapter filter.
     */
    private fun clearSearch() {
        hideKeyboard()
        TagAutoCompleteHelper.D(binding!!.channelSearchView)
        ViewUtils.showView(binding!!.toolbarInnerLayout)
        binding!!.etSearch.text.clear()
    }

    /**
     * Tints the button with colorAccentRevamp after TagAutoCompleteHelper.w; without a context,
     * for example once detached, the tint is skipped.
     */
    private fun styleAddChannelButton() {
        TagAutoCompleteHelper.w(binding!!.fabAddChannel)
        context?.let {
            androidx.core.graphics.drawable.DrawableCompat.setTint(
                binding!!.fabAddChannel.drawable,
                androidx.core.content.ContextCompat.getColor(it, com.cylezo.cylezo.R.color.colorAccentRevamp),
            )
        }
    }

    /**
     * The nullable safe cast makes this a no-op when no adapter is attached.
     */
    private fun filterChannels(query: String) {
        (binding!!.d.adapter as ChannelAdapter?)?.filter?.filter(query)
    }

    private fun loadChannels() {
        channelViewModel.fetchLatestChannels().observe(viewLifecycleOwner) {
            renderChannelList(it)
        }
    }

    /**
     * Sends the same event name, with empty payloads, through the application's three tracking
     * calls.
     */
    private fun trackAddChannelClick() {
        val eventMap = HashMap<String, String>()
        val application = context?.applicationContext as CyleZo?
        application?.trackCustomEvent("clicked_on_add_shopify_channel", eventMap)
        val propsMap = HashMap<String, Any?>()
        val cyleZoApplication = context?.applicationContext as CyleZo?
        cyleZoApplication?.trackEventWithProperties("clicked_on_add_shopify_channel", propsMap)
        val bundle = Bundle()
        val rocketApplication = context?.applicationContext as CyleZo?
        rocketApplication?.logFirebaseEvent("clicked_on_add_shopify_channel", bundle)
    }

    /**
     * One of three screen states, along with showLoadingShimmer and showChannelList. Each state
     * stops the pull indicator and calls B or T on the list, the shimmer and the error layout. For
     * example, an empty list passes isRetry false, so the retry button is GONE, while a network
     * error passes true.
     */
    private fun showEmptyError(
        message: String,
        isRetry: Boolean,
    ) {
        binding!!.swipeChannelList.isRefreshing = false
        TagAutoCompleteHelper.B(binding!!.swipeChannelList)
        TagAutoCompleteHelper.B(binding!!.shimmerViewContainer)
        binding!!.shimmerViewContainer.stopShimmer()
        TagAutoCompleteHelper.T(binding!!.channelErrorView.emptyErrorLayout)
        binding!!.channelErrorView.e.text = message
        binding!!.channelErrorView.f.visibility = if (!isRetry) View.GONE else View.VISIBLE
    }

    /**
     * Loading state: the shimmer animation starts here and is stopped by either of the other two
     * states.
     */
    private fun showLoadingShimmer() {
        binding!!.swipeChannelList.isRefreshing = false
        TagAutoCompleteHelper.B(binding!!.swipeChannelList)
        TagAutoCompleteHelper.T(binding!!.shimmerViewContainer)
        binding!!.shimmerViewContainer.startShimmer()
        TagAutoCompleteHelper.B(binding!!.channelErrorView.emptyErrorLayout)
    }

    /**
     * Shows a "search bar"
     */
    private fun showSearchBar(
        requestFocus: Boolean = true,
        animate: Boolean = true,
    ) {
        ViewUtils.apply {
            hideView(binding!!.toolbarInnerLayout)
            if (animate) {
                // The reveal starts at 80% of the width and half the height. For a 1000 by 100
                // view the centre is (800, 50), and the end radius hypot(800, 50) of about 801.6
                // reaches the far left corners. The nearer right corners sit only about 206 away.
                val centerX = (binding!!.channelSearchView.width * .8f).toInt()
                val centerY = (binding!!.channelSearchView.height / 2)
                val animator =
                    ViewAnimationUtils.createCircularReveal(
                        binding!!.channelSearchView,
                        centerX,
                        centerY,
                        0f, // starting radius
                        Math.hypot(centerX.toDouble(), centerY.toDouble()).toFloat(),
                    ) // end radius
                animator.duration = 400
                // The view is made visible just before the animator starts, so the reveal is what
                // draws it in.
                showView(binding!!.channelSearchView)
                animator.start()
            } else {
                showView(binding!!.channelSearchView)
            }
            if (requestFocus) {
                binding!!.etSearch.requestFocus()
            }
        }
    }

    /**
     * Replaces the adapter's rows through v, then applies the active query again; an empty query
     * skips filtering.
     */
    private fun submitChannels(list: ArrayList<Channel>) {
        channelAdapter.v(list)
        if (searchQuery.isNotEmpty()) {
            filterChannels(searchQuery)
        }
    }

    /**
     * Fetches home data again and styles the add button only on SUCCESS; loading and failure
     * results leave it unchanged.
     */
    private fun observeFabState() {
        channelViewModel.fetchHomeData().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                styleAddChannelButton()
            }
        }
    }

    /**
     * No-op when no adapter is attached; otherwise w updates the row with this id.
     */
    private fun updateChannelStatusInAdapter(channelId: Long, status: Int) {
        (binding!!.d.adapter as ChannelAdapter?)?.run {
            this.w(channelId, status)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val upgradePlanLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            onUpgradeResult(it)
        }

    /**
     * Only RESULT_OK refreshes the add button; a cancelled or any other result is ignored.
     */
    private fun onUpgradeResult(it: ActivityResult) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                observeFabState()
            }
        }
    }

    private fun hideSearchCross() {
        ViewUtils.hideView(binding!!.imgSearchCross)
    }

    private fun showSearchCross() {
        ViewUtils.showView(binding!!.imgSearchCross)
    }

    private fun showChannelList() {
        binding!!.swipeChannelList.isRefreshing = false
        TagAutoCompleteHelper.T(binding!!.swipeChannelList)
        TagAutoCompleteHelper.B(binding!!.shimmerViewContainer)
        binding!!.shimmerViewContainer.stopShimmer()
        TagAutoCompleteHelper.B(binding!!.channelErrorView.emptyErrorLayout)
    }

    private fun setupRecyclerView() {
        binding!!.d.addItemDecoration(SpacingItemDecoration(Constants.getPaddingDp()))
        binding!!.d.adapter = channelAdapter
    }

    private val integrationErrorCallback =
        object : ChannelIntegrationErrorDialog.Listener {
            override fun onTryAgain() {
            }

            // Opens the upgrade plans screen through upgradePlanLauncher, so its result comes back
            // to onUpgradeResult.
            override fun onUpgrade() {
                val intent = Intent(context, UpgradePlansActivity::class.java)
                upgradePlanLauncher.launch(intent)
            }
        }

    companion object
}
