package com.cylezo.cylezo.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.tn.ActivityMainBinding
import com.microsoft.clarity.xp.HyperLocalModeHelper
import com.microsoft.clarity.xp.PreferencesStore

/**
 * The signed-in home: it hosts the main navigation graph (home, orders, shipments, hyperlocal and
 * the screens their directions lead to), a bottom navigation between its top-level screens (home,
 * orders, shipments, more; in hyperlocal mode the hyperlocal home and orders) and, over it, the
 * global search results that the home, orders and shipments search bars open.
 */
class MainActivity : MainBaseActivity() {

    /** Injected by the component (MainActivity_MembersInjector, pn.o0). */
    lateinit var preferences: PreferencesStore

    /** Injected by the component (MainActivity_MembersInjector, pn.o0). */
    lateinit var remoteConfig: FirebaseRemoteConfig

    private val binding: ActivityMainBinding by lazy { MainActivityViewBindingInflater(this).invoke() as ActivityMainBinding }

    private val homeViewModel: HomePageViewModel by ViewModelLazy(
        HomePageViewModel::class,
        MainActivityViewModelStoreFirst(this),
        MainActivityViewModelFactoryFirst(this),
        MainActivityCreationExtrasFirst(null, this)
    )

    private val hyperLocalViewModel: HyperLocalHomePageViewModel by ViewModelLazy(
        HyperLocalHomePageViewModel::class,
        MainActivityViewModelStoreSecond(this),
        MainActivityViewModelFactorySecond(this),
        MainActivityCreationExtrasSecond(null, this)
    )

    /** Closes the global search when a result was chosen in it. */
    private val globalSearchReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == ACTION_GLOBAL_SEARCH_RESULT_CLICKED &&
                intent.getBooleanExtra("SEARCH_OPEN", false).not()
            ) {
                closeGlobalSearch()
            }
        }
    }

    /**
     * While the global search is open, Back leaves its "show more" list, else it has the orders and
     * shipments lists clear their search bars (as their back control does) and then closes the search:
     * ordered, so that they clear it while it is still open and forget the query.
     */
    private val searchBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (isShowMoreActive) {
                sendBroadcast(Intent("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_BACK_PRESSED_ON_SHOW_MORE"))
            } else {
                sendOrderedBroadcast(Intent("com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_CLOSE_ON_BACK_PRESSED"), null,
                    object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent?) = closeGlobalSearch()
                    }, null, RESULT_OK, null, null)
            }
        }
    }

    /** What a screen of the home asks of this activity. */
    sealed class HomeAction {
        /** Open the global search below the search bar whose top edge is at [anchorTop]. */
        data class OpenGlobalSearch(val anchorTop: Int) : HomeAction()
    }

    /** State of the global search as the orders list reports it. */
    sealed class GlobalSearchState {
        /** The search bar has focus; the results open below [anchorBottom]. */
        data class Focused(val anchorBottom: Int) : GlobalSearchState()
    }

    /** State of the global search as the shipments list reports it. */
    sealed class SearchState {
        /** The search bar has focus; the results open below [anchorBottom]. */
        data class Focused(val anchorBottom: Int) : SearchState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Hyperlocal mode (chosen in DeliveryTypeActivity) makes the hyperlocal home the start.
        val hyperlocal = HyperLocalModeHelper.h(sharedPreferencesHelper)
        // Set on every create: a recreated home gets its saved back stack back with the graph.
        navController.setGraph(navController.navInflater.inflate(R.navigation.nav_graph).apply {
            if (hyperlocal) setStartDestination(R.id.hyperlocal_home_dest)
        }, null)
        binding.c.setupWithNavController(navController)
        // The bar shows on the top-level screens only; the screens they lead to take the whole height.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.c.visibility = if (destination.id in TOP_LEVEL) View.VISIBLE else View.GONE
            // no bar item has a hyperlocal destination's id: check the one onHyperlocalTab maps to it (also after Back)
            when (destination.id) { R.id.hyperlocal_home_dest -> R.id.home; R.id.hyperLocalOrdersFragment -> R.id.nav_orders; else -> null }
                ?.let { binding.c.menu.findItem(it).isChecked = true }
        }
        if (hyperlocal) {
            binding.c.setOnItemSelectedListener { item -> onHyperlocalTab(item, navController) }
        }

        val filter = IntentFilter(ACTION_GLOBAL_SEARCH_RESULT_CLICKED)
        ContextCompat.registerReceiver(this, globalSearchReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        onBackPressedDispatcher.addCallback(this, searchBack)
        if (globalSearchOpen && savedInstanceState != null) openGlobalSearch(globalSearchAnchor)
    }

    override fun onDestroy() {
        unregisterReceiver(globalSearchReceiver)
        if (isFinishing) {
            globalSearchOpen = false
            isShowMoreActive = false
        }
        super.onDestroy()
    }

    fun onHomeAction(action: HomeAction) {
        when (action) {
            is HomeAction.OpenGlobalSearch -> openGlobalSearch(action.anchorTop)
        }
    }

    fun updateGlobalSearchState(state: GlobalSearchState) {
        when (state) {
            is GlobalSearchState.Focused -> openGlobalSearch(state.anchorBottom)
        }
    }

    fun updateSearchState(state: SearchState) {
        when (state) {
            is SearchState.Focused -> openGlobalSearch(state.anchorBottom)
        }
    }

    /** Removes the global search results and forgets their state. */
    fun closeGlobalSearch() {
        supportFragmentManager.findFragmentById(R.id.global_search_container)?.let {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .remove(it).commitAllowingStateLoss()
        }
        binding.b.visibility = View.GONE
        searchBack.isEnabled = false
        globalSearchOpen = false
        isShowMoreActive = false
    }

    /** The shipments list's search bar closed: the results are removed as [closeGlobalSearch] does. */
    fun onGlobalSearchClosed() = closeGlobalSearch()

    /** Leaves the home for another task, as at sign-out. */
    fun navigateTo(intent: Intent) {
        startActivityNewTaskAndFinish(intent)
    }

    /** In hyperlocal mode the home and orders tabs open the hyperlocal home and orders. */
    private fun onHyperlocalTab(item: MenuItem, navController: NavController): Boolean {
        val directions = when (item.itemId) {
            R.id.home -> NavGraphDirections.actionGlobalHyperlocalHome()
            R.id.nav_orders -> NavGraphDirections.actionGlobalHyperlocalNavOrders()
            else -> return NavigationUI.onNavDestinationSelected(item, navController)
        }
        navController.navigate(directions, navOptions {
            popUpTo(R.id.hyperlocal_home_dest) {}
            launchSingleTop = true
        })
        return true
    }

    private fun openGlobalSearch(anchor: Int) {
        val container = binding.b
        (container.layoutParams as ViewGroup.MarginLayoutParams).topMargin = anchor
        container.requestLayout()
        container.visibility = View.VISIBLE
        if (supportFragmentManager.findFragmentById(R.id.global_search_container) == null) {
            // GlobalSearchFragment.onCreateAnimation loads the animations this transaction names.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.global_search_container, GlobalSearchFragment.getId())
                .commit()
        }
        searchBack.isEnabled = true
        globalSearchOpen = true
        globalSearchAnchor = anchor
    }

    companion object {
        private val TOP_LEVEL = setOf(R.id.home, R.id.nav_orders, R.id.nav_shipments, R.id.moreOptions,
            R.id.hyperlocal_home_dest, R.id.hyperLocalOrdersFragment)

        private const val ACTION_GLOBAL_SEARCH_RESULT_CLICKED =
            "com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_RESULT_CLICKED"

        private var globalSearchOpen = false

        private var globalSearchAnchor = 0

        /** Set by GlobalSearchFragment while its "show more" list is open. */
        @JvmStatic
        var isShowMoreActive = false

        /** Whether the global search results are open, so that typed text goes to them. */
        @JvmStatic
        fun isGlobalSearchEnabled(): Boolean = globalSearchOpen

        /** Same state as [isGlobalSearchEnabled], as the listing screens ask it. */
        @JvmStatic
        fun isGlobalSearchActive(): Boolean = globalSearchOpen

        /** Whether the global search shows its "show more" list. */
        @JvmStatic
        fun isShowMoreOpen(): Boolean = isShowMoreActive

        /** Same state as [isShowMoreOpen], as the shipments list asks it. */
        @JvmStatic
        fun isGlobalSearchShowMoreOpen(): Boolean = isShowMoreActive

        @JvmStatic
        fun getHomeViewModelOf(activity: MainActivity): HomePageViewModel = activity.homeViewModel

        @JvmStatic
        fun getHyperLocalViewModelOf(activity: MainActivity): HyperLocalHomePageViewModel =
            activity.hyperLocalViewModel
    }
}
