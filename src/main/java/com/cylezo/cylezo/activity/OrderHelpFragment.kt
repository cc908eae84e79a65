/*
 * Shows an order help screen that offers escalation entry points: pickup, delivery delay, NDR,
 * delivery proof and RTO. Which ones appear depends on the order's status code and on flags passed
 * as navigation arguments. onCreate copies the arguments into fields; onViewCreated sets up the
 * toolbar and then initComponent sets visibilities and click handlers. onStart then loads RTO
 * escalation status asynchronously and reveals the RTO views. Pickup and NDR screens report back
 * through onActivityResult under one shared request code, while the delivery-proof screen reports
 * through activityResultLauncher and only updates the proof flags held here.
 */
package com.cylezo.cylezo.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.gson.Gson
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.oo.RtoEscalationStatusResponse
import com.microsoft.clarity.pn.OrderHelpFragmentArgs
import com.microsoft.clarity.tn.FragmentOrderHelpBinding
import com.microsoft.clarity.xp.NavOptionsHelper
import com.microsoft.clarity.xp.ViewHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailForNdrEscalation
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.activities.DeliveryDelayedEscalationActivity
import com.cylezo.cylezo.revamp.ui.activities.DeliveryProofEscalationActivity
import com.cylezo.cylezo.revamp.ui.activities.RtoDelayedEscalationActivity
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreThrowable
import com.cylezo.cylezo.revamp.utility.setSafeOnClickListener
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlin.math.roundToInt

class OrderHelpFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity share this view model
     * instance.
     */
    private val ordersViewModel: OrdersViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; every method that touches views must run after that, or the
     * lateinit access throws.
     */
    private lateinit var binding: FragmentOrderHelpBinding
    /**
     * The empty defaults below are replaced by argument values in onCreate before any view code
     * reads them.
     */
    private var pickupRefNo: String? = ""

    private var fromScreen: String = ""

    private var pickupScheduled: String? = ""
    private var pickupExceptionReason: String? = ""
    private var orderDetail: OrderDetailResponse? = null
    private var hideFakeAttempt:Boolean=false

    private var showEscalationActions: Boolean = false

    /**
     * Registered at construction time, as the Activity Result API requires registration before the
     * fragment is started.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onEscalationResult(it)
        }

    /**
     * These four flags are forwarded to the delivery-proof screen and reset by onEscalationResult
     * after a successful return, so a later launch sends the updated values.
     */
    private var showPodRequestButton = false
    private var showPodDisputeButton = false
    private var podRequestHistoryPresent = false
    private var podDisputeHistoryPresent = false
    private var deliveryDisputeEnabled = false


    /**
     * These RTO values stay at 0 or null until onOrderDetailLoaded parses a successful response;
     * an RTO launch before that forwards these defaults.
     */
    private var rtoEscalate: Int = 0
    private var rtoReEscalate: Int = 0
    private var rtoEscalateHistory: Int = 0
    private var rtoEscalateStatus: String? = null
    private var rtoEdd: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs reads the fragment's arguments bundle lazily, so the values are copied into
        // fields once here and later code reads only the fields.
        val args by navArgs<OrderHelpFragmentArgs>()
        pickupRefNo = args.e()
        pickupScheduled = args.f()
        pickupExceptionReason = args.d()
        orderDetail = args.c()
        fromScreen = args.a()
        showEscalationActions = args.i()
        showPodRequestButton = args.l()
        showPodDisputeButton = args.k()
        podRequestHistoryPresent = args.h()
        podDisputeHistoryPresent = args.g()
        deliveryDisputeEnabled = args.j()
        hideFakeAttempt=args.b()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is created with attachToParent false; the fragment framework adds the
        // returned root to the container itself.
        binding = FragmentOrderHelpBinding.c(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because it looks up the toolbar through view,
        // which is null until onCreateView has returned.
        setupActionBar()

        initComponent()

    }

    private fun setupActionBar() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        (activity as AppCompatActivity).setSupportActionBar(binding.u)
        view?.findViewById<Toolbar>(R.id.toolbar)?.setupWithNavController(navController, appBarConfiguration)
    }

    /**
     * The order of steps matters: visibilities are set first, and updateSeparatorVisibility and
     * the empty-state check at the end read the resulting isVisible values.
     */
    private fun initComponent() {

        binding.e.setOnClickListener {
            openDeliveryDelayedEscalation(it)
        }

        if (!orderDetail?.data?.shipments?.awb.isNullOrEmpty()) {
            binding.l.isVisible = true

        } else {
            binding.l.isVisible = false
            binding.k.isVisible = false
        }

        // A null order or status code falls to else; for example, status 12 with canEscalate()
        // true or meta.pickupEscalate true shows m.
        when (orderDetail?.data?.statusCode) {
            4, 13, 34, 35, 12 -> {

                val canEscalate = orderDetail?.data?.shipments?.canEscalate()
                val pickupEscalate = orderDetail?.meta?.pickupEscalate

                if (canEscalate == true || pickupEscalate == true) {
                    binding.m.isVisible = true
                } else {
                    binding.m.isVisible = false
                }
            }
            else -> {
                binding.m.isVisible = false
            }

        }

        if (showEscalationActions) {
            binding.d.isVisible = true
        } else {
            binding.d.isVisible = false
            binding.e.isVisible = false
            binding.b.isVisible = false
        }

        // Example: an awb with status 2 hides l and k, while the same awb with status 7 shows l.
        if (!orderDetail?.data?.shipments?.awb.isNullOrEmpty() && orderDetail?.data?.statusCode != 2 && orderDetail?.data?.statusCode != 3 && orderDetail?.data?.statusCode != 1) {
            binding.l.isVisible = true
        } else {
            binding.l.isVisible = false
            binding.k.isVisible = false
        }

        // When NDR escalation is unavailable, j, h and g are all hidden; otherwise h additionally
        // depends on meta.showAlert.
        if (orderDetail?.meta?.ndrEscalationAvailable == true) {
            binding.j.isVisible = true
            if (orderDetail?.meta?.showAlert == true) {
                binding.h.isVisible = true
            } else {
                binding.h.isVisible = false
            }
        } else {
            binding.j.isVisible = false
            binding.h.isVisible = false
            binding.g.isVisible = false
        }

        binding.l.setOnClickListener {
            openPickupEscalation(it)
        }
        binding.g.setOnClickListener {
            onEscalationArrowClick(it)
        }
        binding.j.setOnClickListener {
            onNdrTextClick(it)
        }
        binding.h.setOnClickListener {
            onNdrButtonClick(it)
        }

        val statusCode = orderDetail?.data?.statusCode

        // Only status codes 7 and 16 with the dispute flag enabled pass w, c and o to
        // ViewHelper.T; any other case passes them to ViewHelper.B.
        if (deliveryDisputeEnabled && (statusCode == 7 || statusCode == 16)) {
            ViewHelper.T(binding.w)
            ViewHelper.T(binding.c)
            ViewHelper.T(binding.o)
        } else {
            ViewHelper.B(binding.w)
            ViewHelper.B(binding.c)
            ViewHelper.B(binding.o)
        }

        // Example: status 15 yields VISIBLE for e, d and b; status 4 yields GONE.
        val visibility = getEscalationVisibility(orderDetail)

        binding.e.visibility = visibility
        binding.d.visibility = visibility
        binding.b.visibility = visibility

        // The cast assumes f sits inside a LinearLayout; otherwise it throws ClassCastException.
        // The top margin is screenHeight / 2.5 rounded, so 2000 gives 800.
        val params = binding.f.layoutParams as LinearLayout.LayoutParams
        val screenHeight = AppUtilities.h(FragmentComponentManager.findActivity(binding.root.context) as android.app.Activity?)
        params.setMargins(0, (screenHeight / 2.5).roundToInt(), 0, 0)
        // f is made visible only when none of these five views is visible; q is checked before
        // onStart has had a chance to update it.
        if (!binding.l.isVisible &&
            !binding.e.isVisible &&
            !binding.j.isVisible &&
            !binding.w.isVisible &&
            !binding.q.isVisible
        ) {
            binding.f.isVisible = true
        }

        binding.w.setOnClickListener {
            openDeliveryProofEscalation(it)
        }


        // x, r and p all open the same RTO screen, and setSafeOnClickListener is used for these
        // three instead of the plain listener.
        binding.x.setSafeOnClickListener {
            openRtoEscalationScreen()
        }

        binding.r.setSafeOnClickListener {
            openRtoEscalationScreen()
        }

        binding.p.setSafeOnClickListener {
            openRtoEscalationScreen()
        }

        updateSeparatorVisibility()


    }

    /**
     * The full order response travels as an extra, so OrderDetailResponse must be a type putExtra
     * accepts.
     */
    private fun openDeliveryDelayedEscalation(view: View) {
        val context = requireContext()
        val intent = Intent(context, DeliveryDelayedEscalationActivity::class.java)
        intent.putExtra("order_detail", orderDetail)
        startActivity(intent)
    }

    private fun onEscalationArrowClick(view: View) {
        openNdrEscalation()
    }

    private fun onNdrTextClick(view: View) {
        openNdrEscalation()
    }

    private fun onNdrButtonClick(view: View) {
        openNdrEscalation()
    }

    /**
     * Each of the three NDR click handlers above delegates to openNdrEscalation without using the
     * clicked view.
     */
    private fun openPickupEscalation(view: View) {
        val context = requireContext()
        val intent = Intent(context, PickupEscalationActivity::class.java)
        intent.putExtra("order_detail", orderDetail)
        intent.putExtra("pickup_ref_no", pickupRefNo)
        intent.putExtra("pickup_scheduled", pickupScheduled)
        intent.putExtra("hideFakeAttempt", hideFakeAttempt)
        // The exception reason is added only when non-empty, so the receiving activity sees no
        // extra rather than an empty string.
        if (!pickupExceptionReason.isNullOrEmpty()) {
            intent.putExtra("pickup_exception_reason", pickupExceptionReason)
        }
        // Uses the deprecated request-code API; the result arrives in onActivityResult under
        // Constants.requestCodeThree, the same code used by openNdrEscalation.
        startActivityForResult(intent, Constants.requestCodeThree)

    }

    //DELIVERY PROOF
    @Suppress("DEPRECATION")
    private fun openDeliveryProofEscalation(view: View) {
        val context = requireContext()
        val intent = Intent(context, DeliveryProofEscalationActivity::class.java)

        intent.putExtra("order_detail", orderDetail)
        // The proof screen is always opened in dispute mode from here; the four flags tell it
        // which buttons and history to offer.
        intent.putExtra("POD_TYPE", "POD_TYPE_DISPUTE")

        intent.putExtra("SHOW_POD_REQ_BUTTON", showPodRequestButton)
        intent.putExtra("SHOW_POD_DISPUTE_BUTTON", showPodDisputeButton)
        intent.putExtra("POD_REQ_HISTORY_PRESENT", podRequestHistoryPresent)
        intent.putExtra("POD_DISPUTE_HISTORY_PRESENT", podDisputeHistoryPresent)

        activityResultLauncher.launch(intent)
    }

    private fun openNdrEscalation() {
        val context = requireContext()
        val intent = Intent(context, NDREscalationActivity::class.java)
        // Only five identifying values are sent instead of the full response; each is null when
        // the matching part of orderDetail is missing.
        val orderDetailNdr = OrderDetailForNdrEscalation(
            orderId = orderDetail?.data?.id,
            shipmentId = orderDetail?.data?.shipments?.id,
            channelOrderId = orderDetail?.data?.channelOrderId,
            awb = orderDetail?.data?.awbData?.awb,
            createdAt = orderDetail?.data?.createdAt
        )
        intent.putExtra("order_detail", orderDetailNdr)
        intent.putExtra("ndr_escalation_status", orderDetail?.meta?.ndrEscalationStatus)
        startActivityForResult(intent, Constants.requestCodeThree)
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both pickup and NDR results share this request code, so either one returning 6666
        // triggers the same navigation.
        if (requestCode == Constants.requestCodeThree && resultCode == 6666) {
            // A "shipment" or "order" origin navigates only while the fragment is added; if the
            // fragment is not added, the else branch calls navigateUp instead.
            if (fromScreen.equals("order", ignoreCase = true) && isAdded) {
                val navController = findNavController()
                ViewUtils.navigateWithOptions(
                    navController,
                    ScreenFactory.actionGlobalNavOrders(),
                    NavOptionsHelper.a(R.id.orderDetailFromHome)
                )

            } else if (fromScreen.equals("shipment", ignoreCase = true) && isAdded) {
                val navController = findNavController()
                ViewUtils.navigateWithDirections(navController, ScreenFactory.actionGlobalNavShipments())
            } else {
                findNavController().navigateUp()
            }
        }
    }

    private fun onEscalationResult(result: ActivityResult) {
        // Any non-OK result leaves the flags unchanged; on OK the request and dispute buttons are
        // switched off and both histories are marked present for the next launch.
        if (result.resultCode == Activity.RESULT_OK) {
            showPodRequestButton = false
            showPodDisputeButton = false
            podRequestHistoryPresent = true
            podDisputeHistoryPresent = true
        }
    }

    private fun getEscalationVisibility(orderDetailResponse: OrderDetailResponse?): Int {
        // A null response, or a null status code (mapped to 0), gives GONE.
        if (orderDetailResponse == null) return View.GONE
        return when (orderDetailResponse.data?.statusCode ?: 0) {
            6,51,34, 35, 20, 19,
            7, 15, 55,
            16, 17, 36, 37, 39, 40 -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // A missing shipment id becomes 0, so the request is still made with "0".
        val shipmentId = orderDetail?.data?.shipments?.id ?: 0L
        // Runs on every onStart, adding a new observer each time; viewLifecycleOwner removes these
        // observers when the view is destroyed.
        ordersViewModel.fetchShipmentLabel(shipmentId.toString()).observe(viewLifecycleOwner) {
            onOrderDetailLoaded(it)
        }
    }

    private fun onOrderDetailLoaded(it: Resource<*>?) {
        // Only SUCCESS updates the fields; other statuses leave the RTO values and views as they
        // were.
        if (it?.status == Resource.Status.SUCCESS) {
            val escalationData = try {
                // ResponseBody.string() consumes the body, so it can be read only once. A null
                // body parses "" and Gson returns null, which resets every value below to 0 or
                // null.
                val jsonString = (it.data as okhttp3.ResponseBody?)?.string() ?: ""
                Gson().fromJson(jsonString, RtoEscalationStatusResponse::class.java)
            } catch (e: Throwable) {
                // Any parse or read failure is swallowed and treated like an empty response,
                // hiding the RTO views.
                e.ignoreThrowable()
                null
            }

            rtoEscalate = escalationData?.b() ?: 0
            rtoReEscalate = escalationData?.e() ?: 0
            rtoEscalateHistory = escalationData?.c() ?: 0
            rtoEscalateStatus = escalationData?.d()
            rtoEdd = escalationData?.a()
            updateRtoEscalationVisibility()
        }
    }

    private fun updateSeparatorVisibility() {

        // These reads depend on initComponent having finished its visibility changes, which is why
        // this runs last there.
        val pickupVisible = binding.l.isVisible
        val deliverySectionVisible = binding.e.isVisible
        val ndrVisible = binding.j.isVisible
        val deliveryDisputeVisible = binding.w.isVisible

        // Example: pickup and NDR visible with the other two hidden passes n and i to ViewHelper.T
        // and hides s.
        if (pickupVisible && (deliverySectionVisible || ndrVisible || deliveryDisputeVisible)) {
            ViewHelper.T(binding.n)
        } else {
            ViewHelper.B(binding.n)
        }

        if (ndrVisible && (pickupVisible || deliverySectionVisible)) {
            ViewHelper.T(binding.i)
        } else {
            ViewHelper.B(binding.i)
        }

        if (deliveryDisputeVisible && (pickupVisible || deliverySectionVisible || ndrVisible)) {
            ViewHelper.T(binding.s)
        } else {
            // s is hidden through ViewUtils.hideView rather than ViewHelper.B, unlike n and i.
            ViewUtils.hideView(binding.s)
        }
    }


    private fun updateRtoEscalationVisibility() {
        // Only the value 1 counts for each flag. For example, history 1 with escalate and
        // re-escalate both 0 shows q but passes r to ViewHelper.B.
        val showGroup = rtoEscalateHistory == 1 || rtoEscalate == 1 || rtoReEscalate == 1

        if (showGroup) {
            ViewUtils.showView(binding.q)
        } else {
            ViewHelper.B(binding.q)
        }

        if (rtoEscalate == 1 || rtoReEscalate == 1) {
            ViewHelper.T(binding.r)
        } else {
            ViewHelper.B(binding.r)
        }
    }


    /**
     * Passes the RTO values last parsed in onOrderDetailLoaded; rto_escalate_status and rto_edd
     * may be null.
     */
    private fun openRtoEscalationScreen() {
        val context = requireContext()
        val intent = Intent(context, RtoDelayedEscalationActivity::class.java)

        intent.putExtra("order_detail", orderDetail)
        intent.putExtra(
            "rto_escalate",
            rtoEscalate
        )
        intent.putExtra(
            "rto_re_escalate",
            rtoReEscalate
        )
        intent.putExtra(
            "rto_escalate_history",
            rtoEscalateHistory
        )
        intent.putExtra(
            "rto_escalate_status",
            rtoEscalateStatus
        )
        intent.putExtra(
            "rto_edd",
            rtoEdd
        )

        startActivity(intent)
    }

}
