/*
 * Shows a fully expanded, non-draggable bottom sheet where one shipment's e-way bill number and
 * two PDF files (the e-way bill and its invoice) are entered, and then either uploaded or turned
 * into a pickup request. newInstance stores the arguments, onCreate reads them, and once the sheet
 * is on screen it fetches the shipment's e-way details through the activity-scoped EwayViewModel
 * and fills the fields from them. Picked files pass through onActivityResult into the shared
 * ewayBillUploadRequest, which uploadEwayBill checks and sends. The submit handler branches on
 * isPickupRequested, which populateFields and onActivityResult set. Outcomes go back to the
 * activity through the view models, and each analytics event is sent three times, once in each
 * tracker's own format.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.ko.ShipmentEwayDetailsResponse
import com.microsoft.clarity.ko.PickupRequestPayload
import com.microsoft.clarity.tn.DialogEwayBillUploadBinding
import com.microsoft.clarity.xp.ViewHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.PickupRequest
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseActivity
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.canReadFiles
import com.cylezo.cylezo.revamp.utility.getStoragePermissions
import com.cylezo.cylezo.revamp.utility.isStoragePermissionGranted
import com.cylezo.cylezo.revamp.utility.requestPermissionsWithRationale
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.revamp.viewmodels.EwayViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects sharedPreferencesHelper. The fragment is itself the click listener for three of the
 * five views wired in bindClickListeners and sends those clicks on by view id in onClick.
 */
@AndroidEntryPoint
class EwayBillUploadDialogFragment : HiltEwayBillUploadDialogFragment(), View.OnClickListener {

    companion object {
        val TAG = "EwayBillUploadDialogFragment"
        /**
         * newInstance writes these argument keys and onCreate reads them back. Every read has a
         * default, so a fragment with no arguments runs with shipment 0, status 0, an empty screen
         * name and no redirect.
         */
        val SHIPMENT_ID_KEY = "shipmentId"
        val STATUS_CODE_KEY = "statusCode"
        val FROM_SCREEN_NAME_KEY = "fromScreenName"
        val REDIRECT_TO_PICKUP_SCHEDULE_KEY = "redirectToPickupSchedule"


        /**
         * statusCode later picks the submit mode: when e-way history exists, 3 or 22 switch the
         * sheet to a pickup request. The same value is also passed to a utility that sets isReturn
         * on that request.
         */
        fun newInstance(shipmentId: Long, statusCode: Int, fromScreenName:String, redirectToPickupSchedule: Boolean, listener: UploadListener): EwayBillUploadDialogFragment {
            val fragment = EwayBillUploadDialogFragment()
            val bundle = Bundle().apply {
                putLong(SHIPMENT_ID_KEY, shipmentId)
                putInt(STATUS_CODE_KEY, statusCode)
                putString(FROM_SCREEN_NAME_KEY, fromScreenName)
                putBoolean(REDIRECT_TO_PICKUP_SCHEDULE_KEY, redirectToPickupSchedule)
            }
            // The listener is set directly rather than through the bundle because it cannot be
            // parcelled; a recreated instance has a null listener and, if it is to redirect, closes.
            fragment.listener = listener
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: DialogEwayBillUploadBinding
    /**
     * Set to ewayBillRequestCode or invoiceRequestCode just before the picker opens and used as
     * the activity request code, so onActivityResult knows which slot the chosen file fills.
     */
    private var uploadType: Int = 0
    private var shipmentId: Long = 0L
    private var statusCode: Int = 0
    /**
     * Set once the fetched details carry an e-way bill number. It picks the update label, and it
     * makes picking one file clear the other file's shown name when that other file has not been
     * picked in this session.
     */
    private var hasExistingEwayBill: Boolean = false
    /**
     * The last fetched response. It is null until the first successful fetch, and until then
     * showHistory does nothing.
     */
    private var ewayBillDetails: ShipmentEwayDetailsResponse? = null
    /**
     * True when the submit view should request a pickup instead of uploading. Picking any file
     * resets it to false through setSubmitButtonText(false).
     */
    private var isPickupRequested: Boolean = false
    private lateinit var fromScreenName: String
    private var redirectToPickupSchedule = false
    private var listener: UploadListener? = null

    /**
     * Read for the is_black_box_user flag and the company id sent with pickup requests.
     */
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferences

    interface UploadListener {
        fun onRedirectToPickup()
    }

    /**
     * Request codes 1 and 2 also serve as uploadType values. The permission codes 1001 and 1002
     * are kept separate so onRequestPermissionsResult can tell a picker request from a download
     * request.
     */
    private val ewayBillRequestCode = 1
    private val invoiceRequestCode = 2
    private val permissionRequestCode = 1001
    private val downloadPermissionRequestCode = 1002
    /**
     * Keeps the invoice URL across the permission prompt so the download can resume in
     * onRequestPermissionsResult after a grant.
     */
    private var pendingInvoiceUrl: String? = null

    /**
     * Both view models belong to the host activity, so values set here with setActionResult and
     * setSelectedItem can be seen by the activity and by any other fragment of it that uses the
     * same view models.
     */
    private val ewayViewModel by activityViewModels<EwayViewModel>()
    private val createOrderViewModel by activityViewModels<CreateOrderViewModel>()
    /**
     * Created on first use and kept for the fragment's lifetime, so files picked one at a time
     * build up here until a successful upload nulls both file slots.
     */
    val ewayBillUploadRequest by lazy { com.microsoft.clarity.jo.EwayBillUploadRequest() }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogEwayBillUploadBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Closes any progress dialog left open by the fetch, upload or pickup call, however the sheet
     * is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (requireActivity() as BaseActivity).dismissProgress()
    }

    /**
     * Reads the arguments before any view exists and logs the open event. Because onCreate runs
     * again when the fragment is recreated, the event fires on each creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shipmentId = arguments?.getLong(SHIPMENT_ID_KEY, 0) ?: 0L
        statusCode = arguments?.getInt(STATUS_CODE_KEY, 0) ?: 0
        fromScreenName = arguments?.getString(FROM_SCREEN_NAME_KEY, "") ?: ""
        redirectToPickupSchedule = arguments?.getBoolean(REDIRECT_TO_PICKUP_SCHEDULE_KEY, false) ?: false
        logUploadEwayBillEvent(fromScreenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    /**
     * binding.g and binding.e open the file picker for their own slot. The other three views go
     * through onClick.
     */
    private fun bindClickListeners() {
        binding.g.setOnClickListener(::onEwayBillClicked)
        binding.e.setOnClickListener(::onInvoiceClicked)
        binding.s.setOnClickListener(this)
        binding.d.setOnClickListener(this)
        binding.o.setOnClickListener(this)
    }

    /**
     * Ids not listed here are ignored, so a view registered in bindClickListeners whose id is
     * missing below does nothing when clicked.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.uploadButton -> onSubmitClicked()
            R.id.showHistoryTV -> showHistory()
            R.id.close_button -> dismiss()
        }
    }

    /**
     * The show listener is where loading starts: data is fetched only after the sheet is on
     * screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { onDialogShow(dialog, it) }
        return dialog
    }

    private fun onDialogShow(dialog: BottomSheetDialog, di: DialogInterface) {
        // A dialog recreated by the system has lost the caller's listener, so one that is to hand
        // the pickup request back to its caller is closed.
        if (redirectToPickupSchedule && listener == null) return dismiss()
        // Expanded, with collapse skipped and both hiding and dragging off, so swiping cannot
        // collapse or hide the sheet.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = false
        behavior.isDraggable = false
        (requireActivity() as BaseActivity).showProgressMessageWithFlag(
            getString(R.string.txt_fetching_data), false
        )
        // The progress message shown just above is closed by onFetchDetailsResult on success and
        // on error.
        fetchEwayBillDetails()
    }

    /**
     * Checks stop at the first problem, in this order: number length, e-way bill file, invoice
     * file. For example, "  123456789012 " trims to 12 characters and passes, while an
     * 11-character value shows the condition message. A null file slot whose field still holds a
     * name means the name came from the server, not from a pick in this session, so the message
     * says the file is already uploaded and a new pick is still needed.
     */
    private fun uploadEwayBill() {
        if(binding.f.text.toString().trim().length != 12) return ViewHelper.b0(requireContext(), getString(R.string.eway_bill_number_condition))
        if(ewayBillUploadRequest.eway_bill == null) {
            if(binding.g.text.toString().isBlank()) ViewHelper.b0(requireContext(), getString(R.string.empty_file,getString(R.string.eway_bill)))
            else ViewHelper.b0(requireContext(), getString(R.string.already_uploaded_file, getString(R.string.eway_bill)))
            return
        } else if (ewayBillUploadRequest.eway_bill_invoice == null) {
            if(binding.e.text.toString().isBlank()) ViewHelper.b0(requireContext(), getString(R.string.empty_file,getString(R.string.txt_eway_bill_invoice)))
            else ViewHelper.b0(requireContext(), getString(R.string.already_uploaded_file, getString(R.string.txt_eway_bill_invoice)))
            return
        }
        (requireActivity() as BaseActivity).showProgressMessageWithFlag(getString(R.string.txt_saving_eway_bill), false)
        // The number, shipment id and checkbox state are copied in only after the checks pass,
        // just before the request is sent. The file slots were filled earlier by onActivityResult.
        ewayBillUploadRequest.apply {
            // toLong runs on the trimmed text, as the check above does.
            eway_bill_number = binding.f.text.toString().trim().toLong()
            this.shipmentId = this@EwayBillUploadDialogFragment.shipmentId
            use_cylezo_invoice = binding.t.isChecked
        }
        // The returned LiveData is observed with the view's lifecycle, so results that arrive
        // after the view is destroyed are not delivered.
        ewayViewModel.createEwayBill(ewayBillUploadRequest).observe(viewLifecycleOwner, ::onUploadResult)
    }

    /**
     * On success both file slots are nulled, so a later upload from this fragment needs new picks.
     * The activity is told through setActionResult(true), and the sheet refetches and closes.
     * LOADING is ignored because the progress dialog is already showing.
     */
    private fun onUploadResult(resource: Resource<*>) {
        when(resource.status) {
            Resource.Status.SUCCESS -> {
                ViewHelper.b0(requireContext(), "Eway Bill Uploaded Successfully")
                val context = requireContext()
                com.microsoft.clarity.xp.UploadFilesHelper.a(context)
                ewayBillUploadRequest.eway_bill = null
                ewayBillUploadRequest.eway_bill_invoice = null
                logEwayBillAction("yes", "no")
                ewayViewModel.setActionResult(true)
                refreshAndDismiss()
            }
            Resource.Status.LOADING-> {}
            // Failure closes the progress dialog but leaves the sheet and the picked files in
            // place, so submitting again resends the same files.
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                (requireActivity() as BaseActivity).dismissProgress()
                logEwayBillAction("no", "no")
                Toast.makeText(requireContext(), (resource.error as ApiError?)?.errorMessage, Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    /**
     * The pickup label is used whatever hasExistingEwayBill is. Otherwise the label depends on
     * whether the server returned an e-way bill number.
     */
    private fun setSubmitButtonText(isRequestPickup: Boolean) {
        if(isRequestPickup){
            binding.s.text = getString(R.string.btn_txt_request_pickup)
            this.isPickupRequested = true
        } else {
            this.isPickupRequested = false
            if (hasExistingEwayBill) binding.s.text = getString(R.string.btn_txt_update_eway_bill)
            else binding.s.text = getString(R.string.btn_txt_eway_upload)
        }
    }

    private fun fetchEwayBillDetails() {
        ewayViewModel.fetchEwayDetails(shipmentId).observe(viewLifecycleOwner, ::onFetchDetailsResult)
    }

    /**
     * result.data is cast as nullable, so a null body still reaches populateFields, and the text
     * fields then receive empty strings.
     */
    private fun onFetchDetailsResult(result: Resource<*>) {
        when(result.status) {
            Resource.Status.SUCCESS -> {
                (requireActivity() as BaseActivity).dismissProgress()
                this.ewayBillDetails = result.data as ShipmentEwayDetailsResponse?
                populateFields()
            }
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                (requireActivity() as BaseActivity).dismissProgress()
                Toast.makeText(requireContext(), (result.error as ApiError?)?.errorMessage, Toast.LENGTH_LONG).show()
            }
            Resource.Status.LOADING -> {}
            else -> {}
        }
    }

    /**
     * Order matters here: hasExistingEwayBill is set before setSubmitButtonText can read it. With
     * non-empty eway_history and statusCode 3 or 22, the sheet switches to a pickup request. With
     * history and any other status, only the label changes to update and isPickupRequested stays
     * false. With no history the label is left unchanged.
     */
    private fun populateFields() {
        if(ewayBillDetails?.a() == true) binding.l.text = getString(R.string.rto_eway_bill_upload_heading)

        if(!ewayBillDetails?.eway_bill_number.isNullOrEmpty()) {
            hasExistingEwayBill = true
            logEditEwayBill(fromScreenName)
        }

        if(ewayBillDetails?.sr_invoice_url.isNullOrEmpty()) ViewHelper.B(binding.c)
        else {
            // The lambda passed along with invoice_no calls downloadInvoice with sr_invoice_url,
            // or with an empty string if it is null.
            binding.u.text = getString(R.string.checkbox_txt_use_cylezo_invoice, ewayBillDetails?.invoice_no?: "")
            ViewHelper.l(binding.u,  ewayBillDetails?.invoice_no?: "") {
                downloadInvoice(ewayBillDetails?.sr_invoice_url?: "")
            }
            ViewHelper.T(binding.c)
        }

        binding.e.etBordered?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_eway_upload), null)
        binding.g.etBordered?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_eway_upload), null)
        binding.e.etBordered?.compoundDrawablePadding = 10
        binding.g.etBordered?.compoundDrawablePadding = 10
        binding.f.setText(ewayBillDetails?.eway_bill_number?: "")
        binding.b.setText(ewayBillDetails?.awb?: "")
        binding.m.setText(ewayBillDetails?.invoice_no?: "")
        binding.r.setText(ewayBillDetails?.transporter_name?: "")
        binding.q.setText(ewayBillDetails?.transporter_id?: "")
        // The file fields show only the last segment of the stored URL. The request's file slots
        // stay null until a pick, and uploadEwayBill relies on this to tell server files from
        // files picked here.
        binding.g.setText(Helper.getLastUrlSegment(ewayBillDetails?.eway_bill_url?: "") ?: "")
        binding.e.setText(Helper.getLastUrlSegment(ewayBillDetails?.eway_bill_invoice?: "") ?: "")
        if(!ewayBillDetails?.eway_history.isNullOrEmpty() && (statusCode == 3 || statusCode == 22)) setSubmitButtonText(true)
        else if (!ewayBillDetails?.eway_history.isNullOrEmpty()) binding.s.text = getString(R.string.btn_txt_update_eway_bill)
    }

    /**
     * isPickupRequested is true only after populateFields matched history with status 3 or 22 and
     * no file has been picked since.
     */
    private fun onSubmitClicked() {
        if(isPickupRequested) submitPickupRequest()
        else uploadEwayBill()
    }

    /**
     * When redirecting and the stored is_black_box_user flag is false or missing, the sheet closes
     * and the caller takes over. Otherwise the pickup is requested here for this single shipment.
     */
    private fun submitPickupRequest() {
        if(redirectToPickupSchedule && !sharedPreferencesHelper.getBoolean("is_black_box_user", false)) {
            dismiss()
            listener?.onRedirectToPickup()
            return
        }
        (requireActivity() as BaseActivity).showProgressMessageWithFlag(getString(R.string.requesting_pickup), false)
        val pickupRequest = PickupRequest().apply {
            isReturn = if(com.microsoft.clarity.dq.AppUtilities.g.u(statusCode)) 1 else 0
            isReassign = 0
            status = ""
            // companyId falls back to an empty string when no company id is stored.
            companyId = sharedPreferencesHelper.getString("user_company_id", "")
            this.shipmentId = arrayListOf(this@EwayBillUploadDialogFragment.shipmentId)
        }
        createOrderViewModel.createPickupRequest(pickupRequest).observe(viewLifecycleOwner, ::onPickupResult)
    }

    /**
     * pickupStatus 0 and 1 are logged as a generated pickup, each with its own message. Any other
     * value is logged as failed but still closes the sheet and passes "requestPickup" to the view
     * model.
     */
    private fun onPickupResult(result: Resource<*>) {
        when(result.status){
            Resource.Status.SUCCESS -> {
                // A success whose extra is not PickupRequestPayload does nothing at all, leaving the progress dialog
                // up and this dialog open.
                if(result.extra is PickupRequestPayload) {
                    val parsedData = result.extra as PickupRequestPayload
                    val oxPostHitResponse : String = when (parsedData.pickupStatus) {
                        0 -> {
                            logEwayBillAction("no", "yes")
                            getString(R.string.pickup_queued)
                        }
                        1 -> {
                            logEwayBillAction("no", "yes")
                            getString(R.string.pickup_scheduled_successfully)
                        }
                        else -> {
                            logEwayBillAction("no", "no")
                            getString(R.string.pickup_request_failed)
                        }
                    }
                    ViewHelper.b0(requireContext(), oxPostHitResponse)
                    (requireActivity() as BaseActivity).dismissProgress()
                    ewayViewModel.setActionResult("requestPickup")
                    dismiss()
                }
            }
            // Every status that is neither success nor loading is treated as an error, and a
            // missing message shows as an empty string.
            Resource.Status.LOADING-> {}
            else -> {
                (requireActivity() as BaseActivity).dismissProgress()
                logEwayBillAction("no", "no")
                ViewHelper.b0(requireContext(), (result.error as ApiError?)?.errorMessage ?: "")
            }
        }
    }

    /**
     * Does nothing until details have been fetched. The history dialog gets the selected item
     * through the shared view model rather than through arguments.
     */
    private fun showHistory() {
        ewayBillDetails?.let {
            ewayViewModel.setSelectedItem(it)
            EwayBillHistoryDialogFragment.newInstance().show(requireFragmentManager(), EwayBillHistoryDialogFragment.getTag())
        }
    }

    /**
     * Both picker entry points only record which slot the file is for; they share the permission
     * and picker handling.
     */
    private fun onEwayBillClicked(v: View) {
        uploadType = ewayBillRequestCode
        checkStoragePermissionAndPick()
    }

    private fun onInvoiceClicked(v: View) {
        uploadType = invoiceRequestCode
        checkStoragePermissionAndPick()
    }

    /**
     * Sends the same screen and device id pair to three trackers, each in the format it accepts: a
     * string map, an Any map and a Bundle.
     */
    private fun logUploadEwayBillEvent(screen: String) {
        val deviceId = com.microsoft.clarity.dq.AppUtilities.g.i(requireActivity().application)
        val params: MutableMap<String, String?> = object : HashMap<String, String?>() {
            init {
                put("screen", screen)
                put("device_id", deviceId)
            }
        }
        (requireContext().applicationContext as CyleZo).trackCustomEvent("upload_eway_bill", params)
        val first: MutableMap<String, Any?> = HashMap()
        first["screen"] = screen
        first["device_id"] = deviceId
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("upload_eway_bill", first)
        val bundle = Bundle()
        bundle.putString("screen", screen)
        bundle.putString("device_id", deviceId)
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("upload_eway_bill", bundle)
    }

    /**
     * Called from populateFields whenever the fetched details carry an e-way bill number, with the
     * same three-tracker pattern as the open event.
     */
    private fun logEditEwayBill(screen: String) {
        val deviceId = com.microsoft.clarity.dq.AppUtilities.g.i(requireActivity().application)
        val params: MutableMap<String, String?> = object : HashMap<String, String?>() {
            init {
                put("screen", screen)
                put("device_id", deviceId)
            }
        }
        (requireContext().applicationContext as CyleZo).trackCustomEvent("edit_eway_bill", params)
        val first: MutableMap<String, Any?> = HashMap()
        first["screen"] = screen
        first["device_id"] = deviceId
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("edit_eway_bill", first)
        val bundle = Bundle()
        bundle.putString("screen", screen)
        bundle.putString("device_id", deviceId)
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("edit_eway_bill", bundle)
    }

    /**
     * Both flags are "yes"/"no" strings: a successful upload logs yes/no, pickup status 0 or 1
     * logs no/yes, and every failure logs no/no. invoice_type reads the checkbox at the moment of
     * logging.
     */
    private fun logEwayBillAction(uploadEwaySuccess:String, generatePickupSuccess:String) {
        val deviceId: String = com.microsoft.clarity.dq.AppUtilities.g.i(requireActivity().application)
        val invoiceType = if(binding.t.isChecked) "sr" else "own"
        val params: MutableMap<String, String?> = object : HashMap<String, String?>() {
            init {
                put("device_id", deviceId)
                put("invoice_type", invoiceType)
                put("upload_eway_success", uploadEwaySuccess)
                put("generate_pickup_success", generatePickupSuccess)
            }
        }
        (requireContext().applicationContext as CyleZo).trackCustomEvent("eway_bill_action", params)
        val first: MutableMap<String, Any?> = HashMap()
        first["device_id"] = deviceId
        first["invoice_type"] = invoiceType
        first["upload_eway_success"] = uploadEwaySuccess
        first["generate_pickup_success"] = generatePickupSuccess
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("eway_bill_action", first)
        val bundle = Bundle()
        bundle.putString("device_id", deviceId)
        bundle.putString("invoice_type", invoiceType)
        bundle.putString("upload_eway_success", uploadEwaySuccess)
        bundle.putString("generate_pickup_success", generatePickupSuccess)
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("eway_bill_action", bundle)
    }

    /**
     * canReadFiles is checked only while the fragment is attached. With no activity the check
     * counts as failed and permissions are requested.
     */
    private fun checkStoragePermissionAndPick() {
        if(activity?.let {
                canReadFiles(it)
            } == true) {
            openFilePicker()
        } else {
            requestStoragePermissions(getStoragePermissions(), permissionRequestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // One granted permission is enough to go on, so a partial grant still opens the picker or
        // resumes the download. On denial each permission is shortened to its last dotted part, so
        // android.permission.READ_EXTERNAL_STORAGE becomes READ_EXTERNAL_STORAGE in the message.
        if (requestCode == permissionRequestCode || requestCode == downloadPermissionRequestCode) {
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                if (requestCode == downloadPermissionRequestCode) pendingInvoiceUrl?.let { com.microsoft.clarity.xp.FileDownloadHelper.b(requireContext(), it) }
                else openFilePicker()
            } else {
                requestPermissionsWithRationale(
                    activity,
                    getString(R.string.permission_denied),
                    permissions,
                    getString(R.string.permission_denied_msg, permissions.joinToString(", ") { it.split(".").last() }),
                    requestCode,
                    showRationale = true
                )
            }
        }
    }

    fun requestStoragePermissions(permissionArray: Array<String>, requestCode: Int) {
        // Should we show an explanation?
        if (shouldShowRequestPermissionRationale(permissionArray[0])) {
            requestPermissions(permissionArray, requestCode)
        } else {
            requestPermissions(permissionArray, requestCode)
        }
    }

    /**
     * The request code is uploadType, so one of the two click handlers must have set it first;
     * with its starting value of 0 the result would match neither slot. The permission-grant path
     * reuses whatever uploadType was last set.
     */
    private fun openFilePicker() {
        Intent().apply {
            type = "application/pdf"
            action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(this, "Select Pdf"), uploadType)
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the provider's cursor. The Range lint check is
     * suppressed because getColumnIndex can return -1 when the column is missing.
     */
    @SuppressLint("Range")
    private fun getFileName(uri: Uri): String {
        val cursor = requireContext().contentResolver.query(uri, null, null, null, null)!!
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        val name = cursor.getString(nameIndex)
        cursor.close()
        return name
    }

    private fun downloadInvoice(url: String) {
        // Without permission it asks for it and retries the download after a grant.
        if(context?.let { isStoragePermissionGranted(it) } == true) com.microsoft.clarity.xp.FileDownloadHelper.b(requireContext(), url)
        else {
            pendingInvoiceUrl = url
            requestStoragePermissions(getStoragePermissions(), downloadPermissionRequestCode)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result without a URI, changes nothing, so earlier picks stay in
        // place.
        if(resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            val uri = data.data!!
            val filename = getFileName(uri)
            val file = com.microsoft.clarity.xp.UploadFilesHelper.j(requireContext(), uri)
            // Any successful pick leaves pickup mode and brings back the upload or update label.
            setSubmitButtonText(false)
            if(requestCode== ewayBillRequestCode) {
                ewayBillUploadRequest.eway_bill = file
                ewayBillUploadRequest.eway_bill_file_name = filename
                binding.g.setText(filename)
                // When a server e-way bill exists and the other slot is still empty, picking this
                // file clears the other field's server file name. The empty-file message, not the
                // already-uploaded one, then appears until that file is picked too.
                if (hasExistingEwayBill and (ewayBillUploadRequest.eway_bill_invoice == null)) binding.e.setText("")
            } else if (requestCode== invoiceRequestCode) {
                ewayBillUploadRequest.eway_bill_invoice = file
                ewayBillUploadRequest.eway_bill_invoice_file_name = filename
                binding.e.setText(filename)
                if (hasExistingEwayBill and (ewayBillUploadRequest.eway_bill == null)) binding.g.setText("")
            }
        }
    }

    private fun refreshAndDismiss(){
        fetchEwayBillDetails()
        dismiss()
    }
}
