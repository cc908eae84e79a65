/*
 * Shows courier settings on three tabs (activated, deactivated, all) and keeps them in step with a
 * server list, a search box and a filter dialog. loadCourierList fetches through
 * SettingsViewModel, parseCourierResponse fills allCouriers and splits it by type, and
 * filterCouriers builds fresh per-tab lists from allCouriers using searchQuery, modeFilter and
 * regionFilter. The tab fragments reach the activity's fields only when
 * CourierPagerAdapter.getItem stores them, and outside getItem every call to them is a safe call.
 * Fragment callbacks move couriers between the active and inactive lists, and ratings are fetched
 * on request and cached in courierRatings.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.animation.LayoutTransition
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.activity.viewModels
import com.google.gson.Gson
import com.microsoft.clarity.ko.CourierDetailResponse
import com.microsoft.clarity.tn.ActivityCourierSettingsBinding
import okhttp3.ResponseBody
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CourierSetting
import com.cylezo.cylezo.api.response.CourierSettingFilterAppliedData
import com.cylezo.cylezo.api.response.courier.CourierCompaniesResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.fragment.ActiveCourierFragment
import com.cylezo.cylezo.fragment.AllCourierFragment
import com.cylezo.cylezo.fragment.InactiveCourierFragment
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.fragments.FilterCourierCompanySetting
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel
import com.cylezo.cylezo.room.courier.CourierTable
import com.cylezo.cylezo.viewmodels.MainActivityViewModel
import org.json.JSONObject

class CourierSettingsActivity : CourierSettingsActivityBase(), AllCourierFragment.OnCourierActionListener {

    /**
     * Set in onCreateOptionsMenu and read by onBackPressed; null until the menu has been built.
     */
    private var searchMenuItem: MenuItem? = null
    /**
     * The pending debounce timer; each new query text cancels it before starting another, so only
     * the last text within 200 ms reaches applySearchText.
     */
    private var searchTimer: CountDownTimer? = null

    /**
     * Filled by CourierPagerAdapter.getItem; until then they are null and every call made on them
     * is skipped.
     */
    private var allCourierFragment: AllCourierFragment? = null
    private var activeCourierFragment: ActiveCourierFragment? = null
    private var inactiveCourierFragment: InactiveCourierFragment? = null

    /**
     * Created on first use, which is the setContentView call in onCreate; later reads return the
     * same instance.
     */
    private val binding: ActivityCourierSettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCourierSettingsBinding.c(layoutInflater)
    }

    /**
     * Lowercased, trimmed courier name to full logo URL, filled by onCourierDataChanged and handed
     * to each fragment by reference through setImageMap.
     */
    private var courierNameMap = hashMapOf<String, String>()

    /**
     * allCouriers is the unfiltered source for filterCouriers; activeCouriers and inactiveCouriers
     * split it by type (0 active, anything else inactive) and are changed in place by the fragment
     * callbacks.
     */
    private var allCouriers = ArrayList<CourierSetting>()
    private var activeCouriers = ArrayList<CourierSetting>()
    private var inactiveCouriers = ArrayList<CourierSetting>()

    private val mainViewModel: MainActivityViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * Raw checked ids from the filter dialog, passed back to it in showFilterDialog.
     */
    private var sortFilters : HashSet<Int> = hashSetOf()
    private var modeFilters : HashSet<Int> = hashSetOf()
    private var regionFilters : HashSet<Int> = hashSetOf()

    /**
     * An empty searchQuery means no name check; sortOrder is sent with every list fetch; -1 in
     * modeFilter or regionFilter turns that check off in filterCouriers.
     */
    private var searchQuery : String = ""
    private var sortOrder : String = "undefined"
    private var modeFilter : Int = -1
    private var regionFilter : Int = -1

    /**
     * Rating cache keyed by courier id, filled by onCourierRatingResult.
     */
    private var courierRatings = hashMapOf<Int, Double>()

    /**
     * onRefresh reloads the whole list, getCourierRating reads the cache and gives null for a
     * courier not fetched yet, and requestRating starts a fetch whose result lands in the cache
     * and is pushed to the tabs.
     */
    val courierListListener: CourierListListener = object : CourierListListener {
        override fun onRefresh() {
            loadCourierList()
        }

        override fun getCourierRating(courierId: Int): Double? {
            return courierRatings[courierId]
        }

        override fun requestRating(courierId: Int) {
            requestCourierRating(courierId)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.i)
        val actionBar = supportActionBar
        // Shows the up arrow; its click arrives in onOptionsItemSelected as android.R.id.home.
        actionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The map is keyed by courier id, the id the adapter asks a rating for.
     * The ratings survive list reloads because loadCourierList does not clear them.
     */
    private fun updateCourierRating(courierId: Int, rating: Double) {
        allCourierFragment?.updateCourierValue(courierId, rating)
        activeCourierFragment?.updateCourierValue(courierId, rating)
        inactiveCourierFragment?.updateItemValue(courierId, rating)
    }

    private fun requestCourierRating(courierId: Int) {
        // Each call attaches its own observer; every emitted state goes to onCourierRatingResult.
        settingsViewModel.fetchNotificationCount(courierId).observe(this) { onCourierRatingResult(it) }
    }

    private fun onCourierRatingResult(result: Resource<*>) {
        when (result.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.FAILURE -> {}
            Resource.Status.ERROR -> {}
            // Only a CourierDetailResponse with status true and non-null data changes anything.
            // Example: data with id 12 and courier_rating.all 4.5 stores courierRatings[12] = 4.5
            // and pushes 4.5 to the tabs.
            Resource.Status.SUCCESS -> {
                // Shadows the parameter; as? gives null for any other type, which skips the whole
                // branch.
                val result = (result.extra as? CourierDetailResponse)
                if (result?.status == true) {
                    val data = result.data
                    data?.let {
                        courierRatings[it.id] = it.courier_rating.all
                        updateCourierRating(it.id, it.courier_rating.all)
                    }
                }
            }
            else -> {}
        }
    }

    private fun loadCourierList() {
        // The lists are emptied before the fetch because parseCourierResponse appends with addAll;
        // without clearing, a reload would list every courier twice.
        activeCourierFragment?.showLoading()
        inactiveCourierFragment?.showLoading()
        allCourierFragment?.showLoading()
        allCouriers.clear()
        activeCouriers.clear()
        inactiveCouriers.clear()

        // Always asks for "all" with the current sortOrder; search, mode and region are applied
        // locally afterwards by filterCouriers.
        settingsViewModel.fetchFilteredList("all", sortOrder).observe(this) {
            this.onCourierListResult(it)
        }
    }

    //onReceivingCourier List
    private fun onCourierListResult(result: Resource<*>?) {
        when(result?.status) {
            Resource.Status.LOADING -> {}
            // Failure and error are handled the same; the inactive tab gets its text through
            // showEmptyMessage.
            Resource.Status.FAILURE -> {
                activeCourierFragment?.showError("Unable to fetch courier list")
                inactiveCourierFragment?.showEmptyMessage("Unable to fetch courier list")
                allCourierFragment?.showError("Unable to fetch courier list")
            }
            Resource.Status.ERROR -> {
                activeCourierFragment?.showError("Unable to fetch courier list")
                inactiveCourierFragment?.showEmptyMessage("Unable to fetch courier list")
                allCourierFragment?.showError("Unable to fetch courier list")
            }
            Resource.Status.SUCCESS -> {
                // ResponseBody.string() consumes the body, so it can be read once. A null body
                // gives "", which JSONObject rejects, so the catch in parseCourierResponse shows
                // the error on all tabs.
                val response = result?.data as ResponseBody?
                val jsonString = response?.string() ?: ""
                parseCourierResponse(jsonString)
            }
            else -> { }
        }
    }

    fun parseCourierResponse(jsonResponse: String) {
        try {
            // Parsing into JSONObject first makes a non-object response throw before Gson runs;
            // the object is then written back to text for Gson.
            val obj = JSONObject(jsonResponse)
            Log.d("CourierSettingsActivity","okhttp Courier List on Response: $obj")

            val gson = Gson()

            val courierDateList =
                gson.fromJson(obj.toString(), CourierCompaniesResponse::class.java)

            // Missing or empty courier_data leaves the lists empty, but filterCouriers still runs
            // and gives each tab an empty list.
            if (courierDateList.courier_data != null && courierDateList.courier_data.isNotEmpty()) {
                allCouriers.addAll(courierDateList.courier_data)
                // activeCouriers and inactiveCouriers are split from the full, unfiltered list.
                // The edit, remove and status callbacks update these lists by courier id, not by
                // position in the filtered ones the fragments show.
                for (courier in allCouriers) {
                    if (courier.type == 0) {
                        activeCouriers.add(courier)
                    } else {
                        inactiveCouriers.add(courier)
                    }
                }
            }

            filterCouriers()


        } catch (ex: Exception) {
            // A null exception message reaches the tabs as the text "null", since toString on a
            // null String gives that.
            ignoreException(ex)
            Log.e("courierSettings", ex.toString())
            activeCourierFragment?.showError(ex.message.toString())
            inactiveCourierFragment?.showEmptyMessage(ex.message.toString())
            allCourierFragment?.showError(ex.message.toString())
        }
    }

    private fun applySearchText(text: String?) {
        // Trims before storing, so "  abc " becomes "abc"; callers in this class pass non-null
        // text.
        searchQuery = text?.trim().toString()
        filterCouriers()
    }

    private fun observeViewModels() {
        // One observer maps local courier rows to logo URLs; the other turns filter dialog results
        // into filter values.
        mainViewModel.courierList.observe(this) {
            onCourierDataChanged(it)
        }

        mainViewModel.filterAppliedData.observe(this) {
            onFilterApplied(it)
        }
    }

    private fun onCourierDataChanged(couriers: List<CourierTable>?) {
        couriers?.let {
            Log.d("observeCourierData", "observeCourierData: " + couriers.size)
            for (courier in couriers) {
                // Destructuring takes the second and third components of CourierTable as name and
                // logo path and ignores the first.
                val (_, courierName, logoUrl) = courier
                // The key is lowercased with leading and trailing characters at or below space
                // removed: " Fast Ship " becomes "fast ship". A later row with the same key
                // overwrites the earlier URL.
                courierNameMap[courierName.lowercase().trim { it <= ' ' }] =
                    Constants.apiBaseUrl + "/" + logoUrl
            }

            // The same map instance is passed on every update.
            allCourierFragment?.setImageMap(courierNameMap)
            inactiveCourierFragment?.setImageMap(courierNameMap)
            activeCourierFragment?.setImageMap(courierNameMap)
        }
    }

    private fun onFilterApplied(data: CourierSettingFilterAppliedData?) {
        data?.let {
            // Derived values are reset before mapping, so unchecking everything returns to no mode
            // or region check and sortOrder "undefined".
            sortFilters = it.sort
            modeFilters = it.mode
            regionFilters = it.region
            sortOrder = "undefined"
            modeFilter = -1
            regionFilter = -1

            // Sort ids map 1 to "activated" and 2 to "newest"; other ids are ignored. Each
            // recognised id overwrites the previous one, so with several checked the value follows
            // the set's iteration order.
            if (sortFilters.isNotEmpty()) {
                for (checkedId in sortFilters) {
                    when (checkedId) {
                        1 -> { sortOrder = "activated" }
                        2 -> { sortOrder = "newest" }
                    }
                }
            }

            // Mode ids map to courier.mode values: 1 to 1, 2 to 0. Example: checking id 2 keeps
            // only couriers whose mode is 0.
            if (modeFilters.isNotEmpty()) {
                for (checkedId in modeFilters) {
                    when (checkedId) {
                        1 -> { modeFilter = 1 }
                        2 -> { modeFilter = 0 }
                    }
                }
            }

            // Region ids map to serviceTYpe values: 1 to 1, 2 to 0, 3 to 2.
            if (regionFilters.isNotEmpty()) {
                for (checkedId in regionFilters) {
                    when (checkedId) {
                        1 -> { regionFilter = 1 }
                        2 -> { regionFilter = 0 }
                        3 -> { regionFilter = 2 }
                    }
                }
            }

            // A sort order goes to the server with the fetch; with none, the cached allCouriers
            // are refiltered locally without a request.
            if (sortOrder != "undefined") {
                loadCourierList()
            } else {
                filterCouriers()
            }
        }
    }

    private fun onFilterIconClick(view: View) {
        showFilterDialog()
    }

    private fun onFilterLabelClick(view: View) {
        showFilterDialog()
    }

    private fun reloadCouriers() {
        loadCourierList()
    }

    private fun showFilterDialog() {
        // Passes the current checked sets to the dialog.
        FilterCourierCompanySetting.newInstance(sortFilters, modeFilters, regionFilters)
            .show(supportFragmentManager, "COURIER_FILTER")
    }

    /**
     * Rebuilds all three tab lists from allCouriers on each call, so a callback's change shows
     * here only once allCouriers holds it.
     */
    private fun filterCouriers() {
        val query = searchQuery
        val filtered = arrayListOf<CourierSetting>()
        val activeCouriersList = ArrayList<CourierSetting>()
        val inactiveCouriersList = ArrayList<CourierSetting>()

        for (courier in allCouriers) {
            // The checks are joined by AND. Example: query "ex", modeFilter 0, regionFilter -1
            // keeps a courier named "Express" only if its mode is 0, whatever its serviceTYpe.
            if (query.isNotEmpty() && !courier.name.contains(query, ignoreCase = true)) {
                continue
            }

            if (modeFilter != -1 && courier.mode != modeFilter) {
                continue
            }

            if (regionFilter != -1 && courier.serviceTYpe != regionFilter) {
                continue
            }

            filtered.add(courier)
        }

        // Same split rule as parseCourierResponse: type 0 is active, anything else inactive.
        for (courier in filtered) {
            if (courier.type == 0) {
                activeCouriersList.add(courier)
            } else {
                inactiveCouriersList.add(courier)
            }
        }

        // Each tab gets a new list object, separate from the activeCouriers and inactiveCouriers
        // fields.
        allCourierFragment?.updateCourierList(filtered)
        activeCourierFragment?.setCourierList(activeCouriersList)
        inactiveCourierFragment?.setCourierList(inactiveCouriersList)
    }

    /**
     * The courier is removed from inactiveCouriers by id, so position is not used. allCouriers is
     * updated by id, and the All tab is not refreshed here.
     */
    override fun onCourierEdited(position: Int, courier: CourierSetting) {
        // The active tab receives the unfiltered activeCouriers itself, so a search or filter in
        // effect does not apply to it until the next filterCouriers call.
        activeCouriers.add(courier)
        activeCourierFragment?.setCourierList(activeCouriers)

        inactiveCouriers.removeAll { it.id == courier.id }
        inactiveCourierFragment?.setCourierList(inactiveCouriers)

        for (i in allCouriers.indices) {
            if (allCouriers[i].id == courier.id) {
                allCouriers[i] = courier
                break
            }
        }
    }

    override fun onBackPressed() {
        // Back first collapses an expanded search, whose collapse listener clears the query and
        // refilters; only the next back leaves the screen.
        if (searchMenuItem != null && (searchMenuItem as MenuItem).isActionViewExpanded) {
            (searchMenuItem as MenuItem).collapseActionView()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Implemented by the courierListListener field.
     */
    interface CourierListListener {
        fun onRefresh()
        fun getCourierRating(courierId: Int): Double?
        fun requestRating(courierId: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        allCouriers = ArrayList()

        observeViewModels()

        val fm = supportFragmentManager
        // The adapter builds its fragments when constructed; the activity fields get them only in
        // getItem.
        binding.b.adapter = CourierPagerAdapter(fm)
        binding.b.offscreenPageLimit = 2
        binding.h.setupWithViewPager(binding.b)

        // The icon and the label open the same dialog.
        binding.l.setOnClickListener { view -> this.onFilterIconClick(view) }
        binding.k.setOnClickListener { view -> this.onFilterLabelClick(view) }

        // Posting runs the first load after onCreate returns; calls to any fragment not yet stored
        // by getItem are skipped.
        binding.b.post { this.reloadCouriers() }
    }

    inner class CourierPagerAdapter(fm: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm, 1) {

        /**
         * Fixed tab order: 0 activated, 1 deactivated, 2 all, matching pageTitles.
         */
        private val fragments = listOf(
            ActiveCourierFragment.newInstance(),
            InactiveCourierFragment.create(),
            AllCourierFragment.newInstance()
        )

        private val pageTitles = listOf("Activated", "Deactivated", "All")

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Each fragment is stored in its activity field, given the logo map and this activity as
         * listener before being returned; the All tab uses setCourierActionListener, the other two
         * setAllCourierListener. Position 2 and any other value fall into else and return
         * fragments[2].
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> {
                    activeCourierFragment = fragments[position] as ActiveCourierFragment
                    activeCourierFragment?.apply {
                        setImageMap(courierNameMap)
                        setAllCourierListener(this@CourierSettingsActivity)
                    }
                    return activeCourierFragment!!
                }
                1 -> {
                    inactiveCourierFragment = fragments[position] as InactiveCourierFragment
                    inactiveCourierFragment?.apply {
                        setImageMap(courierNameMap)
                        setAllCourierListener(this@CourierSettingsActivity)
                    }
                    return inactiveCourierFragment!!
                }
                else -> {
                    allCourierFragment = fragments[2] as AllCourierFragment
                    allCourierFragment?.apply {
                        setImageMap(courierNameMap)
                        setCourierActionListener(this@CourierSettingsActivity)
                    }
                    return allCourierFragment!!
                }
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return pageTitles[position]
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)

        searchMenuItem = menu?.findItem(R.id.actionSearch)
        // The search view is customised only when the action view is a SearchView.
        if (searchMenuItem?.actionView is SearchView) {
            val searchView = searchMenuItem?.actionView as SearchView
            searchView.queryHint = getString(R.string.search_by_name)
            val searchView1 = searchMenuItem?.actionView as SearchView
            // Reach the text field inside the SearchView's internal layout to resize it
            val linearLayout = searchView1.getChildAt(0) as LinearLayout
            linearLayout.layoutTransition = LayoutTransition()
            linearLayout.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
            val linearLayout1 = linearLayout.getChildAt(2) as LinearLayout
            val linearLayout2 = linearLayout1.getChildAt(1) as LinearLayout
            val autoComplete = linearLayout2.getChildAt(0) as AutoCompleteTextView
            // The dimension is already in pixels, so it is passed as PX.
            autoComplete.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.action_search_text_size)
            )
            searchView1.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    searchTimer?.cancel()
                    // Under 3 characters, submit only cancels a pending timer and keeps the
                    // current search. Returning false leaves SearchView's own submit handling in
                    // place.
                    if ((query?.length ?: 0) >= 3) {
                        // onFinish fires after 200 ms; the 100 ms ticks do nothing.
                        val timer = object : CountDownTimer(200, 100) {
                            override fun onTick(millisUntilFinished: Long) {}
                            override fun onFinish() {
                                // query is non-null here because the length check needs at least 3
                                // characters.
                                applySearchText(query.toString())
                            }
                        }
                        searchTimer = timer
                        timer.start()
                    }
                    return false
                }

                // Same debounce as submit: typing "abc" then "abcd" within 200 ms filters once, by
                // "abcd". Deleting below 3 characters clears the search and shows all couriers.
                override fun onQueryTextChange(query: String?): Boolean {
                    searchTimer?.cancel()
                    if ((query?.length ?: 0) >= 3) {
                        val timer = object : CountDownTimer(200, 100) {
                            override fun onTick(millisUntilFinished: Long) {}
                            override fun onFinish() {
                                applySearchText(query.toString())
                            }
                        }
                        searchTimer = timer
                        timer.start()
                    } else {
                        applySearchText("")
                    }
                    return false
                }
            })
        }

        // Gives the expanded search view a rounded background.
        searchMenuItem?.actionView?.let { view ->
            view.background = ContextCompat.getDrawable(this, R.drawable.rounded_corner_rectangle)
        }

        // Both methods return true so expanding and collapsing go ahead; collapsing clears the
        // search and refilters.
        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                searchQuery = ""
                filterCouriers()
                return true
            }
        })

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed, so an expanded search collapses first.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Mirror of onCourierEdited: the courier is removed from activeCouriers by id, and the All tab is refreshed
     * with the full, unfiltered list.
     */
    override fun onCourierRemoved(position: Int, courier: CourierSetting) {
        // The courier is appended with no duplicate check, and the inactive tab gets the
        // unfiltered inactiveCouriers.
        inactiveCouriers.add(courier)
        inactiveCourierFragment?.setCourierList(inactiveCouriers)

        activeCouriers.removeAll { it.id == courier.id }
        activeCourierFragment?.setCourierList(activeCouriers)

        for (i in allCouriers.indices) {
            if (allCouriers[i].id == courier.id) {
                allCouriers[i] = courier
                // The All tab is refreshed only when the id is found, and then shows the full
                // allCouriers with no search or filter applied.
                allCourierFragment?.updateCourierList(allCouriers)
                break
            }
        }
    }

    /**
     * The courier is replaced in allCouriers by id. The move between lists matches on
     * base courier id, and a courier not found in the source list is not added to the other one.
     */
    override fun onCourierStatusChanged(position: Int, courier: CourierSetting) {
        // indexOfFirst gives -1 for an unknown id; allCouriers then stays as it was, but the move
        // below is still tried.
        val index = allCouriers.indexOfFirst { it.id == courier.id }
        if (index >= 0) allCouriers[index] = courier

        // Type 1 moves the courier to inactive, any other type to active. Example: type 1 and
        // baseCourierId 7 removes the first active entry with baseCourierId 7, appends the courier
        // to inactiveCouriers and refreshes both tabs; with no such entry neither list changes.
        if (courier.type == 1) {
            for (i in activeCouriers.indices) {
                if (activeCouriers[i].baseCourierId == courier.baseCourierId) {
                    // Stopping at the first match matters because removeAt shifts the later
                    // indices.
                    activeCouriers.removeAt(i)
                    activeCourierFragment?.setCourierList(activeCouriers)

                    inactiveCouriers.add(courier)
                    inactiveCourierFragment?.setCourierList(inactiveCouriers)

                    break
                }
            }
        } else {
            for (i in inactiveCouriers.indices) {
                if (inactiveCouriers[i].baseCourierId == courier.baseCourierId) {
                    inactiveCouriers.removeAt(i)
                    inactiveCourierFragment?.setCourierList(inactiveCouriers)

                    activeCouriers.add(courier)
                    activeCourierFragment?.setCourierList(activeCouriers)

                    break
                }
            }
        }
    }

}
