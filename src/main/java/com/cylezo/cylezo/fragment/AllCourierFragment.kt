/*
 * Shows the courier settings as a list inside a CourierSettingsActivity, which it casts its host
 * to, and lets the user switch a courier on or off. The host pushes data in through
 * updateCourierList and setImageMap and picks the view state with showLoading, showError or
 * showCourierList. A switch callback logs two analytics events, then toggleCourierStatus sends the
 * request through the view model and observes the reply. On a confirmed reply it flips the
 * courier's type and notifies the action listener. Every method that touches binding needs
 * onCreateView to have run first.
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
import com.microsoft.clarity.qn.CourierSettingsAdapter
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
import java.util.ArrayList
import java.util.HashMap

class AllCourierFragment : BaseFragment(), com.microsoft.clarity.fo.CourierSwitchListener {

    /**
     * The view model is scoped to this fragment, so each fragment instance gets its own
     * CourierViewModel.
     */
    private val viewModel: CourierViewModel by viewModels()
    private lateinit var binding: FragmentAllCourierBinding
    /**
     * Stays null until onViewCreated, so the safe calls made before then do nothing, while
     * courierList and imageMap keep the data for onViewCreated to hand over.
     */
    private var courierAdapter: CourierSettingsAdapter? = null
    private var actionListener: OnCourierActionListener? = null
    /**
     * The same list object is passed to the adapter every time and is changed in place by
     * updateCourierList and by a confirmed toggle.
     */
    private val courierList = ArrayList<CourierSetting>()
    /**
     * Kept so that a map set before the view exists still reaches the adapter in onViewCreated.
     */
    private var imageMap= HashMap<String,String>()
    // The listener is the host activity's own, so a fragment the system recreates, or one of
    // another open courier settings screen, reaches its own screen.
    private val courierSettingListener get() = (activity as CourierSettingsActivity).courierListListener

    companion object {
        /**
         * Takes no arguments and sets no Bundle.
         */
        fun newInstance(): AllCourierFragment {
            val fragment = AllCourierFragment()
            return fragment
        }
    }

    /**
     * A click asks the host activity's listener to refresh.
     */
    private fun onSettingsClicked(view: View) {
        courierSettingListener.onRefresh()
    }

    /**
     * This fragment calls only onCourierStatusChanged, after a toggle the server confirms.
     */
    interface OnCourierActionListener {
        fun onCourierStatusChanged(position: Int, courierSetting: CourierSetting)
        fun onCourierEdited(position: Int, courierSetting: CourierSetting)
        fun onCourierRemoved(position: Int, courierSetting: CourierSetting)
    }

    /**
     * Both analytics calls cast applicationContext to CyleZo, so they throw if the application is
     * another class; the toggle starts only after both calls return.
     */
    override fun j(id: String, position: Int) {
        (requireActivity().applicationContext as CyleZo).logEventPlaceholder(requireContext(), "Left menu", "Courier switched on_off", "courier id", id)
        val map = HashMap<String, Any>().apply {
            put("courier_id", id)
        }
        (requireActivity().applicationContext as CyleZo).trackEventWithProperties(
            "Courier switched on_off", map
        )
        toggleCourierStatus(id, position)
    }

    private fun toggleCourierStatus(courierId: String, position: Int) {
        // Each SUCCESS, FAILURE or ERROR branch dismisses this dialog, while LOADING and
        // PROGRESS_UPDATE leave it showing.
        showCancelableProgressDialog("Changing courier status", false)
        // getOrNull gives null for an index outside the list, for example position 5 in a list of
        // 3, and a null target means a successful reply cannot flip anything.
        val target = courierList.getOrNull(position)
        val body = CourierToggleRequest()
        // Both request fields are always sent as 0.
        body.courier_type = 0
        body.is_web = 0

        // The observer is bound to viewLifecycleOwner, so replies that arrive after the view is
        // destroyed are not delivered.
        getCourierViewModel().toggleCourier(courierId, body)
            .observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Resource.Status.LOADING -> {
                        /*No implementation*/
                    }

                    Resource.Status.SUCCESS -> {
                        dismissProgressDialog()
                        try {
                            response.data?.let { data ->
                                val jsonObject = JSONObject(data.toString())
                                // A reply with no message leaves the list untouched and rebinds
                                // the adapter to roll back the switch.
                                if (jsonObject.has("message")) {
                                    val message =
                                        jsonObject.get("message")
                                    Toast.makeText(
                                        requireContext(),
                                        message.toString(),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    // The flip needs status 1 and the very same object still at
                                    // the index. If updateCourierList runs between the tap and the
                                    // reply, the index holds a new object, the === check fails,
                                    // and the else branch runs instead.
                                    if (jsonObject.optInt("status") == 1 && target != null &&
                                        courierList.getOrNull(position) === target
                                    ) {
                                        // Position comes from the adapter callback when the toggle
                                        // started; it is used only while the same courier is
                                        // still at that index.
                                        val courierSetting = courierList[position]
                                        // Type 0 becomes 1, and any other value becomes 0, so a
                                        // type of 2 also ends up as 0.
                                        if (courierSetting.type == 0) {
                                            courierSetting.type = 1
                                        } else {
                                            courierSetting.type = 0
                                        }
                                        courierList[position] = courierSetting
                                        actionListener?.onCourierStatusChanged(
                                            position,
                                            courierList[position]
                                        )
                                        courierAdapter?.u(
                                            position,
                                            "all",
                                            courierSetting
                                        )
                                    } else {
                                        // The request was not applied or the list has changed,
                                        // so the adapter is rebound from the current list.
                                        courierAdapter?.y(courierList, this)
                                    }
                                } else {
                                    courierAdapter?.y(courierList, this)
                                }
                            }
                        } catch (ex: JSONException) {
                            // A malformed reply is logged and the adapter rebound; the progress
                            // dialog has already been dismissed above.
                            Log.e("ex", ex.toString())
                            courierAdapter?.y(courierList, this)
                        }
                    }

                    // FAILURE and ERROR are treated alike, with one fixed message and the same
                    // rebinding.
                    Resource.Status.FAILURE, Resource.Status.ERROR -> {
                        dismissProgressDialog()
                        Toast.makeText(
                            requireContext(),
                            "Could not change selection status",
                            Toast.LENGTH_LONG
                        ).show()
                        courierAdapter?.y(courierList, this)
                    }

                    Resource.Status.PROGRESS_UPDATE -> {}
                }
            }
    }

    private fun getCourierViewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This is the only place binding is set, so calling showError, showLoading or
        // showCourierList before it throws an UninitializedPropertyAccessException.
        binding = FragmentAllCourierBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.b_4.setHasFixedSize(true)
        // The adapter receives the host's listener and the host activity itself, so the host must
        // be a CourierSettingsActivity or the cast throws.
        courierAdapter = CourierSettingsAdapter(courierSettingListener, activity as CourierSettingsActivity)
        binding.b_4.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.b_4.adapter = courierAdapter
        // Passes on the list and map that may have been stored before the view existed.
        courierAdapter?.y(courierList, this)
        courierAdapter?.v(imageMap)

        binding.b_4.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolling, where dy is positive, hides the keyboard.
                if (dy > 0) {
                    hideKeyboard()
                }
            }
        })

        binding.g.setOnClickListener {
            onSettingsClicked(it)
        }
    }

    fun setImageMap(map: HashMap<String, String>) {
        Log.e("observeCourierData", "${map.size}fragment")
        // The new map replaces the old reference; if the adapter does not exist yet, onViewCreated
        // passes the map on later.
        imageMap = map
        courierAdapter?.v(map)
    }

    fun setCourierActionListener(actionListener: OnCourierActionListener) {
        this.actionListener = actionListener
    }

    /**
     * Each of the three state methods makes exactly one of b_4, d and c visible, and the shimmer
     * on c runs only while loading.
     */
    fun showCourierList() {
        binding.c.visibility = View.GONE
        binding.c.stopShimmer()
        binding.d.visibility = View.GONE
        binding.b_4.visibility = View.VISIBLE
    }

    fun showError(errMsg: String) {
        binding.c.visibility = View.GONE
        binding.c.stopShimmer()
        binding.b_4.visibility = View.GONE
        binding.d.visibility = View.VISIBLE
        // The message is written to f while d is shown.
        binding.f.text = errMsg
    }

    fun showLoading() {
        binding.b_4.visibility = View.GONE
        binding.d.visibility = View.GONE
        binding.c.visibility = View.VISIBLE
        binding.c.startShimmer()
    }

    /**
     * clear and addAll keep the same list instance that the adapter already holds.
     */
    fun updateCourierList(updatedList: ArrayList<CourierSetting>) {
        courierList.clear()
        courierList.addAll(updatedList)
        courierAdapter?.y(courierList,this)
        // The empty check touches binding, so it is skipped when no view exists; an empty list
        // then shows "No Record Exist!".
        if (view != null) checkEmptyState()
    }

    fun updateCourierValue(courierId: Int, courierValue: Double) {
        // Matches on id, and an id that is not in the list gives -1, so the call is ignored.
        val index = courierList.indexOfFirst { it.id == courierId }
        if (index >= 0) courierAdapter?.z(index, courierValue)
    }

    private fun checkEmptyState() {
        if (courierList.isEmpty()) showError("No Record Exist!")
        else showCourierList()
    }

}
