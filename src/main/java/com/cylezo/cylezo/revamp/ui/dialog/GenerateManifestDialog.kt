/*
 * Shows a bottom sheet that lists order items, lets the user confirm them, and hands the list back
 * to a listener. setManifestData supplies the items and listener, and must run before the view is
 * built, because onViewCreated passes orderItems to the adapter. After the view is set up, courier
 * tables from the shared activity ViewModel are turned into a name-to-logo-URL map and given once
 * to the adapter. When shown, the sheet opens fully expanded.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.tn.DialogGenerateManifestBinding
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.ui.adapter.ManifestPopupAdapter
import com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel
import com.cylezo.cylezo.room.courier.CourierTable
import java.util.Locale

class GenerateManifestDialog : BaseBottomSheetDialogFragment() {

    /**
     * The list from setManifestData. The adapter shows this same reference, and the confirm
     * handler returns it to the listener.
     */
    private var orderItems: ArrayList<OrderItem> = ArrayList()
    private lateinit var binding: DialogGenerateManifestBinding
    private var popupListener: ManifestSelectionListener? = null
    private val adapter = ManifestPopupAdapter()
    /**
     * Maps a lowercased, trimmed courier name to its logo URL. It is filled only once, because
     * updateImageMap ignores any map that arrives after this one is non-empty.
     */
    private var imageUrls : HashMap<String, String> = HashMap()
    private val shipmentsViewModel: ShipmentsViewModel by activityViewModels()

    interface ManifestSelectionListener {
        fun onItemsSelected(items: ArrayList<OrderItem>)
    }

    /**
     * Runs from the show listener so the bottom sheet frame exists. It skips the collapsed state,
     * so dragging down hides the sheet.
     */
    private fun expandBottomSheet(di: DialogInterface?) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: FrameLayout? =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(bottomSheet!!).skipCollapsed = true
        BottomSheetBehavior.from(bottomSheet!!).isHideable = true
    }


    /**
     * Null lists are ignored. For example, a table named " Fast Ship " with image "a.png" becomes
     * the key "fast ship", mapped to apiBaseUrl + "/a.png". Names that match after normalising
     * overwrite earlier entries.
     */
    private fun onCourierListChanged(courierTables: List<CourierTable>?) {
        courierTables?.let {
            Log.d("observeCourierData", "observeCourierData: " + courierTables.size)
            val courierMap = HashMap<String, String>()
            courierTables.forEach { courierTable ->
                courierMap[courierTable.name.lowercase(Locale.ENGLISH).trim()] =
                    Constants.apiBaseUrl + "/" + courierTable.image
            }
            updateImageMap(courierMap)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener { di: DialogInterface? ->
            expandBottomSheet(
                di
            )
        }
        return bottomSheetDialog
    }

    /**
     * Applies only while no URLs are stored. An empty map leaves room for a later update, but once
     * a non-empty map is stored, every later emission is dropped.
     */
    fun updateImageMap(imageMap: HashMap<String, String>) {
        if(imageUrls.isEmpty()) {
            imageUrls.clear()
            imageUrls.putAll(imageMap)
            adapter.setImageMap(imageUrls)
        }
    }

    /**
     * The list is kept by reference, not copied. The listener is only called when the confirm
     * control is clicked.
     */
    fun setManifestData(list: ArrayList<OrderItem>, listenerPopup: ManifestSelectionListener) {
        popupListener = listenerPopup
        orderItems = list
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogGenerateManifestBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback sets the confirm control's enabled state from orderItems being non-empty.
        adapter.updateOrders(orderItems, listener = object : ManifestPopupAdapter.OnOrdersChangedListener {
            override fun onOrdersChanged(orderItem: ArrayList<OrderItem>) {
                // generate manifest button
                binding.d.isEnabled = orderItems.size != 0
            }
        })
        // order list
        binding.f.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.f.adapter = adapter
        // close button
        binding.c.setSafeOnClickListener {
            dismiss()
        }
        requireView().findViewById<AppCompatTextView>(R.id.ctaGenerateManifest).background =
            BackgroundDrawableUtils.a.a(R.color.colorAccentRevamp, R.dimen.margin_medium, requireContext())
        // Passes the current orderItems to the listener, if one was set, then closes the dialog.
        binding.d.setSafeOnClickListener {
            popupListener?.onItemsSelected(orderItems)
            dismiss()
        }

        // Observing with viewLifecycleOwner ties updates to this view. The fetch that follows
        // feeds courierTables, and each emitted list reaches the adapter through
        // onCourierListChanged.
        shipmentsViewModel.courierTables.observe(viewLifecycleOwner, ::onCourierListChanged)
        shipmentsViewModel.fetchAllCourierLogos()
    }
}
