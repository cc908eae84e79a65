/*
 * Keeps a list of courier settings and shows it in a RecyclerView, switching between a loading
 * shimmer, an empty message and the list itself. The host pushes data in through setCourierList,
 * setImageMap and updateItemValue. When a row's switch is flipped, j records two analytics events
 * and then calls toggleCourierStatus, which sends the change through the view model. On a
 * confirmed change, a courier of type 1 is set to type 0, removed from this list, and reported to
 * both the adapter and the all-courier listener. The refresh control and the adapter's listener
 * both go to the host activity.
 */
package com.cylezo.cylezo.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.tn.FragmentAllCourierBinding
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.CourierToggleRequest
import com.cylezo.cylezo.api.response.CourierSetting
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.activities.CourierSettingsActivity
import com.cylezo.cylezo.revamp.viewmodels.CourierViewModel
import org.json.JSONException
import org.json.JSONObject

class InactiveCourierFragment : BaseFragment(), com.microsoft.clarity.fo.CourierSwitchListener {

    private val viewModel: CourierViewModel by viewModels()

/**
 * This list is cleared and refilled in place and never reassigned, so the same instance is the one
 * handed to the adapter through y each time.
 */
private val courierList = ArrayList<CourierSetting>()
    /**
     * The map is stored so that the adapter built later in onViewCreated still receives a map set
     * before the view existed.
     */
    private var imageMap = HashMap<String, String>()
    private var allCourierListener: AllCourierFragment.OnCourierActionListener? = null
    private var adapter: com.microsoft.clarity.qn.CourierSettingsAdapter? = null
    private lateinit var binding: FragmentAllCourierBinding

    private fun refreshListState() {
        if (courierList.isEmpty()) {
            showEmptyMessage("No Record Exist!")
        } else {
            showList()
        }
    }

    /**
     * Position is the row index at the moment of the tap. The courier at that index is looked up
     * again before use, because the list may have been replaced by setCourierList while the
     * request was running.
     */
    private fun toggleCourierStatus(id: String, position: Int) {
        // The row is held by reference and found again below by identity. If setCourierList has
        // refilled the list with new objects in the meantime, the search gives -1 and nothing is
        // removed.
        val tapped = courierList.getOrNull(position)
        showCancelableProgressDialog("Changing courier status", false)
        val body = CourierToggleRequest()
        body.courier_type = 0
        body.is_web = 0
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Only the
        // three handled statuses dismiss the progress dialog.
        viewModel.toggleCourier(id, body).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    try {
                        if (it.data != null) {
                            // The payload is turned into a string and parsed as JSON. If there is
                            // no "message" key, no toast is shown and the adapter is left as it
                            // is.
                            val res = JSONObject(it.data.toString())
                            if (res.has("message")) {
                                val msg = res.get("message")
                                Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_LONG)
                                    .show()
                                // optInt gives 0 when "status" is absent, so a missing status
                                // takes the else branch, which hands the unchanged list back to
                                // the adapter.
                                if (res.optInt("status") == 1) {
                                    val index = courierList.indexOfFirst { it === tapped }
                                    if (tapped != null && index >= 0) {
                                        val courier = courierList[index]
                                        // Only type 1 couriers change. For example, a type 1
                                        // courier at index 3 becomes type 0 and is removed. The
                                        // adapter then gets u(3, "inactive", courier) and the
                                        // listener gets onCourierEdited(3, courier), both with the
                                        // index from before the removal.
                                        if (courier.type == 1) {
                                            courier.type = 0
                                            courierList.removeAt(index)
                                            adapter?.u(index, "inactive", courier)
                                            allCourierListener?.onCourierEdited(index, courier)
                                            refreshListState()
                                        }
                                    }
                                } else {
                                    adapter?.y(courierList, this)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // A malformed response is only logged. The progress dialog has already
                        // been dismissed by then.
                        Log.e("ex", e.toString())
                    }
                }

                // FAILURE and ERROR are handled the same way: a toast, then the unchanged list is
                // re-supplied to the adapter.
                Resource.Status.FAILURE -> {
                    dismissProgressDialog()
                    Toast.makeText(
                        requireContext(),
                        "Could not change selection status",
                        Toast.LENGTH_LONG
                    ).show()
                    adapter?.y(courierList, this)
                }

                Resource.Status.ERROR -> {
                    dismissProgressDialog()
                    Toast.makeText(
                        requireContext(),
                        "Could not change selection status",
                        Toast.LENGTH_LONG
                    ).show()
                    adapter?.y(courierList, this)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Switch callback from the adapter. The courier id goes to two analytics calls on the
     * application object before the request is made.
     */
    override fun j(id: String, position: Int) {
        (requireActivity().applicationContext as CyleZo).logEventPlaceholder(
            requireContext(), "Left menu", "Courier switched on_off", "courier id", id
        )
        val params2 = mutableMapOf<String, Any>()
        params2["courier_id"] = id
        (requireActivity().applicationContext as CyleZo).trackEventWithProperties("Courier switched on_off", params2)
        toggleCourierStatus(id, position)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated without being attached, because the fragment manager attaches the
        // returned root.
        binding = FragmentAllCourierBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.b_4.setHasFixedSize(true)
        // The listener is the host activity's own (courierSettingListener below).
        adapter = com.microsoft.clarity.qn.CourierSettingsAdapter(courierSettingListener, activity as CourierSettingsActivity)
        binding.b_4.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.b_4.adapter = adapter
        // A new adapter is built each time the view is created, so the stored list and image map
        // are handed to it again here.
        adapter?.y(courierList, this)
        adapter?.v(imageMap)
        binding.b_4.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means the content is scrolling down, and only then is the keyboard
                // hidden.
                if (dy > 0) {
                    hideKeyboard()
                }
            }
        })
        binding.g.setOnClickListener {
            courierSettingListener.onRefresh()
        }
    }

    fun setImageMap(imageMap: HashMap<String, String>) {
        this.imageMap = imageMap
        // The adapter is null before onViewCreated. In that case the stored map is applied once
        // the adapter is built.
        adapter?.v(imageMap)
    }

    fun setAllCourierListener(allCourierListener: AllCourierFragment.OnCourierActionListener) {
        this.allCourierListener = allCourierListener
    }

    fun showList() {
        // Each of the three display methods leaves exactly one of the three views visible. Only
        // showLoading starts the shimmer, and the other two stop it.
        binding.c.visibility = View.GONE
        binding.c.stopShimmer()
        binding.d.visibility = View.GONE
        binding.b_4.visibility = View.VISIBLE
    }

    fun showEmptyMessage(errMsg: String) {
        binding.c.visibility = View.GONE
        binding.c.stopShimmer()
        binding.b_4.visibility = View.GONE
        binding.d.visibility = View.VISIBLE
        binding.f.text = errMsg
    }

    fun showLoading() {
        binding.b_4.visibility = View.GONE
        binding.d.visibility = View.GONE
        binding.c.visibility = View.VISIBLE
        binding.c.startShimmer()
    }

    /**
     * The contents are copied into the owned list, so later changes to the caller's list are not
     * seen here. An empty list shows "No Record Exist!".
     */
    fun setCourierList(list: ArrayList<CourierSetting>) {
        courierList.clear()
        courierList.addAll(list)
        adapter?.y(courierList, this)
        refreshListState()
    }

    fun updateItemValue(courierId: Int, value: Double) {
        // Rows are matched by courier id. An id that is not in this list is ignored.
        val index = courierList.indexOfFirst { it.id == courierId }
        if (index >= 0) adapter?.z(index, value)
    }

    /**
     * The host activity's listener, so a fragment the system recreates, or one of another open
     * courier settings screen, reaches its own screen.
     */
    private val courierSettingListener get() = (activity as CourierSettingsActivity).courierListListener

    companion object Factory {
        /**
         * No arguments bundle is attached, so all data arrives through the setters after creation.
         */
        fun create(): InactiveCourierFragment {
            val fragment = InactiveCourierFragment()
            return fragment
        }
    }
}
