/*
 * Shows a popup list of actions for one or more shipments and passes the chosen action to a
 * listener supplied by the host. The host calls configure with the shipments, listener and list
 * type before the dialog is shown. onViewCreated then builds the action names, from the shipment's
 * status code when there is exactly one shipment and from listType otherwise. A tap either calls
 * the listener and dismisses at once, or first requests storage permissions through one of three
 * launchers whose callbacks finish the same action. Each dismissal reaches the listener's
 * onDismiss while a listener is set.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.utils.ScreenUtils
import com.microsoft.clarity.utils.statusChecks
import com.cylezo.cylezo.databinding.OrderActionsBinding
import com.microsoft.clarity.adapter.ActionsAdapter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import com.cylezo.cylezo.revamp.utility.hasStoragePermission as isStoragePermissionGranted
import com.cylezo.cylezo.revamp.utility.showPermissionRationale as showPermissionDeniedDialog
import com.cylezo.cylezo.revamp.utility.storagePermissions

/**
 * The fragment has no arguments bundle, so all its configuration lives in plain fields that
 * configure sets.
 */
class OrderActionsDialog : BaseDialogFragment() {

    private lateinit var binding: OrderActionsBinding

    /**
     * Each action callback receives the same map instance the host passed to configure, not a
     * copy.
     */
    interface ActionListener {
        fun onDownloadInvoices(shipments: HashMap<Int, OrderItem>)
        fun onCancelReturn(shipments: HashMap<Int, OrderItem>)
        fun onGenerateManifest(shipments: HashMap<Int, OrderItem>)
        fun onAddPackageImage(shipments: HashMap<Int, OrderItem>)
        fun onDownloadLabels(shipments: HashMap<Int, OrderItem>)
        fun onCancelOrder(shipments: HashMap<Int, OrderItem>)
        fun onCancelShipment(shipments: HashMap<Int, OrderItem>)
        fun onEwayUpload(shipments: HashMap<Int, OrderItem>)
        fun onDismiss()
    }

    /**
     * Null until configure runs and again after clearListener. Every call site uses a safe call,
     * so without a listener an action only dismisses the dialog.
     */
    private var listener: ActionListener? = null
    /**
     * Its size picks the menu mode: exactly one entry gives the status-based actions, and any
     * other count, including zero, gives the bulk list.
     */
    private var shipments = hashMapOf<Int, OrderItem>()
    /**
     * Read only by the bulk menu, where the values 7, 1 and 2, and any value isNotInvoiceable
     * accepts, remove entries.
     */
    private var listType: Int = 0

    /**
     * Lets the host detach itself so that a later dismissal does not call back into it.
     */
    fun clearListener(){
        listener = null
    }

    /**
     * Must run before the view is created, because onViewCreated reads these fields to build the
     * menu. The map is stored by reference, so the callbacks see any later changes the host makes
     * to it.
     */
    fun configure(
        shipments: HashMap<Int, OrderItem>,
        listener: ActionListener,
        listType: Int
    ) {
        this.listener = listener
        this.shipments = shipments
        this.listType = listType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the dialog framework attaches the returned root view
        // itself.
        binding = OrderActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.d("OrderActionsDialog", "OnDismiss")
        // Runs on every dismissal path, including the dismiss() that follows each action, so the
        // host gets onDismiss after the action callback.
        listener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the background and the wrap-content size, which fits the
        // popup to its list, are applied again each time the dialog returns to the foreground.
        val window = dialog?.window
        window?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.order_popup_background)
        )

        window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    // The action proceeds as soon as any of the requested permissions was granted
    private val invoicePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.any { it }) {
            // Makes the same listener call as the granted path in the click handler, so the action
            // completes the same way whether permission was already held or has just been granted.
            listener?.onDownloadInvoices(shipments)
            dismiss()
        } else {
            // On denial the dialog stays open. The message names each requested permission by the
            // text after its last dot, so android.permission.X is shown as X.
            showPermissionDeniedDialog(
                activity,
                getString(R.string.permission_denied),
                permissions.keys.toTypedArray(),
                getString(
                    R.string.permission_denied_msg,
                    permissions.keys.toTypedArray().joinToString(", ") { it.split(".").last() }
                ),
                0,
                cancelable = true
            )
        }
    }

    /**
     * Mirrors the invoice launcher but completes with onDownloadLabels.
     */
    private val labelPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.any { it }) {
            listener?.onDownloadLabels(shipments)
            dismiss()
        } else {
            showPermissionDeniedDialog(
                activity,
                getString(R.string.permission_denied),
                permissions.keys.toTypedArray(),
                getString(
                    R.string.permission_denied_msg,
                    permissions.keys.toTypedArray().joinToString(", ") { it.split(".").last() }
                ),
                0,
                cancelable = true
            )
        }
    }

    /**
     * Mirrors the invoice launcher but completes with onGenerateManifest. Each action needs its
     * own launcher because the result callback is fixed when the launcher is registered.
     */
    private val manifestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.any { it }) {
            listener?.onGenerateManifest(shipments)
            dismiss()
        } else {
            showPermissionDeniedDialog(
                activity,
                getString(R.string.permission_denied),
                permissions.keys.toTypedArray(),
                getString(
                    R.string.permission_denied_msg,
                    permissions.keys.toTypedArray().joinToString(", ") { it.split(".").last() }
                ),
                0,
                cancelable = true
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A dialog recreated by the system has no host configuration, so it is closed.
        if (savedInstanceState != null && listener == null) {
            dismiss()
            return
        }

        // Each entry is a display string that also serves as the action's identifier. The click
        // handler matches these exact literals, so renaming one here must be matched there.
        val orderActionsList = arrayListOf<String>()

        // With one shipment, each rule below tests that shipment's statusCode on its own, so
        // several actions can be offered together.
        if (shipments.size == 1) {
            shipments.forEach {
                // Invoice download is hidden for each listed code and for any code
                // isNotInvoiceable accepts. For example, statusCode 4 is offered an invoice only
                // if isNotInvoiceable(4) is false.
                if (it.value.statusCode != 5 && it.value.statusCode != 10
                    && it.value.statusCode != 11 && it.value.statusCode != 18
                    && it.value.statusCode != 21 && it.value.statusCode != 14
                    && !ScreenUtils.statusChecks.isNotInvoiceable(it.value.statusCode) && it.value.statusCode != 8
                    && it.value.statusCode != 33 && it.value.statusCode != 40
                    && it.value.statusCode != 39 && it.value.statusCode != 41
                    && it.value.statusCode != 42 && it.value.statusCode != 52
                    && it.value.statusCode != 53
                ) {
                    orderActionsList.add("Download Invoice")
                }

                // Label download has its own exclusion set. Unlike the invoice rule, it also
                // blocks 1, 2 and 9, allows 18, and does not consult isNotInvoiceable.
                if (it.value.statusCode != 5 && it.value.statusCode != 10 && it.value.statusCode != 11
                    && it.value.statusCode != 9 && it.value.statusCode != 1 && it.value.statusCode != 14
                                    && it.value.statusCode != 2 && it.value.statusCode != 21 && it.value.statusCode != 8
                    && it.value.statusCode != 33 && it.value.statusCode != 40
                    && it.value.statusCode != 39 && it.value.statusCode != 41
                    && it.value.statusCode != 42 && it.value.statusCode != 52
                    && it.value.statusCode != 53 && it.value.statusCode != 2) {
                    orderActionsList.add("Download Label")
                }
                // Manifest generation works as an allow-list: only these three codes offer it.
                if (it.value.statusCode == 4 || it.value.statusCode == 13 || it.value.statusCode == 35) {
                    orderActionsList.add("Generate Manifest")
                }
                if (ScreenUtils.statusChecks.canCancelReturn(it.value.statusCode)
                ) {
                    orderActionsList.add("Cancel Return")
                }
                // The flag must be exactly true, and only then is one action added: Add Package
                // Image when isInternational is anything but 1, and Cancel Order when it is 1.
                if (it.value.show_zero_discrepency == true) {
                    if (it.value.isInternational != 1) {
                        orderActionsList.add("Add Package Image")
                    } else {
                        orderActionsList.add("Cancel Order")
                    }
                }
                if (ScreenUtils.statusChecks.canCancelShipment(it.value.statusCode)
                ) {
                    orderActionsList.add("Cancel Shipment")
                }

                // With no applicable action, the dialog closes instead of showing an empty list.
                if (orderActionsList.isEmpty()) dismiss()
            }
        } else {
            // The bulk menu ignores item statuses and relies only on listType. remove() on an
            // absent entry does nothing, so the pruning steps may overlap. For example, listType 7
            // leaves only Download Labels, while listType 1 drops Download Labels and Generate
            // Manifest and keeps Download Invoices unless isNotInvoiceable(1) also removes it.
            orderActionsList.add("Download Labels")
            if (listType != 7) {
                orderActionsList.add("Download Invoices")
                orderActionsList.add("Generate Manifest")
                orderActionsList.add("Cancel Orders")
                orderActionsList.add("Cancel Shipments")
            }

            // Here isNotInvoiceable receives listType, while the single-shipment branch passes it
            // a status code.
            if (ScreenUtils.statusChecks.isNotInvoiceable(listType)) {
                orderActionsList.remove("Download Invoices")
                orderActionsList.remove("Generate Manifest")
            }

            if (listType == 1 || listType == 2) {
                orderActionsList.remove("Download Labels")
                orderActionsList.remove("Generate Manifest")
            }
        }

        val adapter = ActionsAdapter()

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Invoice, label and manifest actions check storage permission first and fall back to the
        // matching launcher, which keeps the dialog open until the result arrives. The other
        // actions call the listener and dismiss at once. A name with no matching branch does
        // nothing.
        adapter.setItems(orderActionsList, object : ActionsAdapter.OnItemClickListener {
            override fun onItemClick(name: String) {
                if (name == "Download Invoice") {
                    // Singular and plural variants make the same listener call, and the size of
                    // the map decides whether one shipment or many are handled.
                    if (context?.let { ctx -> isStoragePermissionGranted(ctx) } == true) {
                        listener?.onDownloadInvoices(shipments)
                        dismiss()
                    } else {
                        invoicePermissionLauncher.launch(storagePermissions())
                    }
                } else if (name == "Download Invoices") {
                    if (context?.let { ctx -> isStoragePermissionGranted(ctx) } == true) {
                        listener?.onDownloadInvoices(shipments)
                        dismiss()
                    } else {
                        invoicePermissionLauncher.launch(storagePermissions())
                    }
                } else if (name == "Download Label") {
                    if (context?.let { ctx -> isStoragePermissionGranted(ctx) } == true) {
                        listener?.onDownloadLabels(shipments)
                        dismiss()
                    } else {
                        labelPermissionLauncher.launch(storagePermissions())
                    }
                } else if (name == "Download Labels") {
                    if (context?.let { ctx -> isStoragePermissionGranted(ctx) } == true) {
                        listener?.onDownloadLabels(shipments)
                        dismiss()
                    } else {
                        labelPermissionLauncher.launch(storagePermissions())
                    }
                } else if (name == "Cancel Order") {
                    listener?.onCancelOrder(shipments)
                    dismiss()
                } else if (name == "Cancel Return") {
                    listener?.onCancelReturn(shipments)
                    dismiss()
                }else if (name == "Cancel Orders") {
                    listener?.onCancelOrder(shipments)
                    dismiss()
                } else if (name == "Generate Manifest") {
                    if (context?.let { ctx -> isStoragePermissionGranted(ctx) } == true) {
                        listener?.onGenerateManifest(shipments)
                        dismiss()
                    } else {
                        manifestPermissionLauncher.launch(storagePermissions())
                    }
                } else if (name == "Cancel Shipment") {
                    listener?.onCancelShipment(shipments)
                    dismiss()
                } else if (name == "Cancel Shipments") {
                    listener?.onCancelShipment(shipments)
                    dismiss()
                } else if (name == "Add Package Image") {
                    listener?.onAddPackageImage(shipments)
                    dismiss()
                }
                else if (name == getString(R.string.btn_txt_eway_upload)) {
                    listener?.onEwayUpload(shipments)
                    dismiss()
                }
            }
        })
    }
}
