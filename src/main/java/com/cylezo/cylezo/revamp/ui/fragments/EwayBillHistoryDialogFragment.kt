/*
 * Shows a bottom sheet listing e-way bill history entries and lets the user download files linked
 * from those rows. The activity-scoped EwayViewModel supplies the selected shipment response. Each
 * emission replaces the contents of ewayHistoryList, the same list the EwayBillHistoryAdapter was
 * built with, and then refreshes the adapter. Row actions arrive through x0, which stores the URL,
 * starts a download or a storage permission request, and sends analytics events. If permission is
 * granted later, onRequestPermissionsResult downloads the URL stored by that earlier row action.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.ko.ShipmentEwayDetailsResponse
import com.microsoft.clarity.qo.RowActionListener
import com.microsoft.clarity.tn.DialogEwayBillHistoryBinding
import com.microsoft.clarity.to.EwayBillHistoryAdapter
import com.microsoft.clarity.xp.FileDownloadHelper
import com.microsoft.clarity.xp.SnackbarHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.models.EwayHistory
import com.cylezo.cylezo.revamp.utility.hasStoragePermission
import com.cylezo.cylezo.revamp.utility.storagePermissions
import com.cylezo.cylezo.revamp.viewmodels.EwayViewModel

class EwayBillHistoryDialogFragment : BottomSheetDialogFragment(), View.OnClickListener, RowActionListener {
    private lateinit var binding: DialogEwayBillHistoryBinding
    /**
     * Last response received from the view model; read only by the analytics code to pick the
     * screen name.
     */
    private var ewayBillData: ShipmentEwayDetailsResponse? = null
    /**
     * Set by x0 before any download attempt, so the permission callback can reuse the URL after
     * the user answers the prompt.
     */
    private var selectedFileUrl: String = ""
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others.
     */
    private val storagePermissionRequestCode = 1001
    /**
     * Scoped to the hosting activity, so this fragment reads whatever selectedItem the
     * activity-side code has set on the shared instance.
     */
    private  val viewModel: EwayViewModel by activityViewModels()
    /**
     * Passed by reference to the adapter, so rows change only by mutating this list in place and
     * then notifying the adapter.
     */
    private val ewayHistoryList = ArrayList<EwayHistory>()

    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet view is looked up on show, after the dialog has built its layout.
        dialog.setOnShowListener { dialogInterface ->
            configureBottomSheet(dialog, dialogInterface)
        }

        return dialog
    }
    private fun configureBottomSheet(dialog: BottomSheetDialog , dialogInterface: DialogInterface){
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The !! throws if the dialog has no design_bottom_sheet view. The sheet opens fully
        // expanded with collapse skipped and dragging and hiding turned off, so the user cannot
        // drag it down to a collapsed or hidden state.
        BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = false
            isDraggable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEwayBillHistoryBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so they are not held after the fragment's view is gone.
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Recycler setup must come before observing, because onEwayBillsLoaded casts the installed
        // adapter and would fail without it.
        setUpRecyclerView()
        observeEwayBills()
    }

    private fun bindClickListeners() {
        binding.b_4.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the backButton id is handled; clicks from any other view do nothing.
            R.id.backButton -> dismiss()
        }
    }

    private fun observeEwayBills() {
        // Observe the LiveData from ViewModel
        viewModel.selectedItem.observe(this, Observer { eway ->
            onEwayBillsLoaded(eway)
        })

    }

    private fun onEwayBillsLoaded(data: ShipmentEwayDetailsResponse?) {
        ewayBillData = data

        // This cast depends on setUpRecyclerView having already installed a EwayBillHistoryAdapter adapter.
        val adaptor =  binding.c.adapter as EwayBillHistoryAdapter
        // A null response passes an empty invoice number to the adapter.
        adaptor.j(data?.invoice_no?:"")
        ewayHistoryList.clear()
        // A null response or a null eway_history list throws at the !! instead of showing an empty
        // list.
        ewayHistoryList.addAll(data?.eway_history!!) // update data set
        // The whole data set was replaced, so every row is redrawn.
        binding.c.adapter?.notifyDataSetChanged()
    }

    private fun setUpRecyclerView(){
        binding.c.layoutManager =LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.c.adapter = EwayBillHistoryAdapter(requireContext(),ewayHistoryList,"",this)

        binding.c.addItemDecoration(DividerItemDecoration(context,DividerItemDecoration.VERTICAL)
            .apply {
                setDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.item_divider)!!
                )
            }
        )
    }

    // File downloader logic
    private fun downloadFile(url: String) {

        // A detached fragment has a null context, which does not equal true and so leads to the
        // permission request.
        if (context?.let { hasStoragePermission(it) } == true) {
            Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show()
            FileDownloadHelper.b(requireContext(),url)

        } else {
            requestStoragePermission(storagePermissions(), storagePermissionRequestCode)
        }
    }

    // Permission handling
    @SuppressLint("InlinedApi")
    fun requestStoragePermission(permissionArray: Array<String>, requestCode: Int) {
        // permissionArray[0] needs a non-empty array; an empty one throws
        // ArrayIndexOutOfBoundsException.
        if (shouldShowRequestPermissionRationale(permissionArray[0])) {
            requestPermissions(permissionArray, requestCode)
        } else {
            requestPermissions(permissionArray, requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == storagePermissionRequestCode) {
            // Any single grant is enough: if two permissions are requested and only one is
            // granted, the download still starts.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show()
                FileDownloadHelper.b(requireContext(),selectedFileUrl)

            } else {
                SnackbarHelper.b(
                    binding.root,
                    getString(R.string.write_storage_permission_denied)
                )
            }
        }
    }

    private fun logEwayBillHistoryEvents(action: String) {
        // Example: if a() returns true and action is "download_invoice", all three events carry
        // screen "rto_eway_bill"; a null response gives "eway_bill".
        val screen = if (ewayBillData?.a() == true) "rto_eway_bill" else "eway_bill"
        val device_id = AppUtilities.g.i(requireActivity().application)
        // The same three keys and values go to three tracking calls in different containers: an
        // anonymous HashMap subclass, a plain HashMap and a Bundle. Each cast of the application
        // context throws ClassCastException unless the application is a CyleZo.
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("screen", screen)
                put("device_id", device_id)
                put("action", action)
            }
        }
        (requireContext().applicationContext as CyleZo).trackCustomEvent("eway_bill_history", branchProperty)

        val properties = HashMap<String, String>()
        properties["screen"] = screen
        properties["device_id"] = device_id
        properties["action"] = action
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("eway_bill_history", properties)

        val bundle = Bundle().apply {
            putString("screen", screen)
            putString("device_id", device_id)
            putString("action", action)
        }
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("eway_bill_history", bundle)
    }



    companion object {
        /**
         * Takes no arguments; the data comes through the shared view model rather than fragment
         * arguments.
         */
        fun newInstance(): EwayBillHistoryDialogFragment = EwayBillHistoryDialogFragment()
        private const val TAG = "EwayBillHistoryDialogFragment"
        fun getTag(): String = TAG
    }

    override fun x0(
        action: Any,
        item: Any
    ) {
        // item must be a String or the cast throws. The URL is stored even when action matches
        // neither branch, in which case nothing else happens.
        selectedFileUrl = item as String
        // Both actions download the same way and differ only in the logged action name. Logging
        // runs right after downloadFile, whether a download started or a permission prompt was
        // shown.
        if (action == "downloadEwayBill") {
            downloadFile(selectedFileUrl)
            logEwayBillHistoryEvents("download_ewaybill")
        }
        else if (action == "downloadEwayBillInvoice") {
            downloadFile(selectedFileUrl)
            logEwayBillHistoryEvents("download_invoice")
        }
    }

}
