/*
 * Shows one COD remittance record and the AWBs that belong to it. onCreate builds a
 * CodRemittanceItem from the navigation arguments and creates the AWB adapter, whose click
 * callback opens an order screen. onViewCreated sets up the toolbar, fills the amount, remarks and
 * status views from that item, and styles the status by keyword. It then shows a progress dialog
 * and asks the shared view model for the record's AWB list by crf_id and the stored user token,
 * and onCodReconciliationLoaded renders the result. In parallel, the courier list from
 * MainActivityViewModel becomes a name-to-logo-URL map that is handed to the adapter.
 */
package com.cylezo.cylezo.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.ko.CodRemittanceItem
import com.microsoft.clarity.qn.CodRemittanceAwbAdapter
import com.microsoft.clarity.tn.FragmentCodReconciliationDetailBinding
import com.microsoft.clarity.xn.CODReconciliationDetailFragmentArgs
import com.microsoft.clarity.xn.CODReconciliationDetailFragmentDirections
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.codreconciliation.CODReconciliationAWBData
import com.cylezo.cylezo.api.response.codreconciliation.CODReconciliationDetailResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.room.courier.CourierTable
import com.cylezo.cylezo.viewmodels.CODReconcililationViewModel
import com.cylezo.cylezo.viewmodels.MainActivityViewModel
import java.util.Locale

class CODReconciliationDetailFragment : BaseFragment() {

    private lateinit var adapter: CodRemittanceAwbAdapter
    /**
     * Both view models come from activityViewModels, so they are scoped to the host activity and
     * shared with its other fragments.
     */
    private val codReconcileViewModel:CODReconcililationViewModel by activityViewModels()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Assigned in onCreate and read in onViewCreated; the fragment lifecycle runs onCreate first,
     * which this ordering relies on.
     */
    private lateinit var codReconcileData: CodRemittanceItem
    /**
     * Keys are courier names lowercased with Locale.ENGLISH and trimmed; values are
     * Constants.apiBaseUrl plus "/" plus the image path. The map lives as long as the fragment, so
     * a later courier list overwrites matching keys and keeps the others.
     */
    private val courierImageMap = HashMap<String, String>()
    private val args: CODReconciliationDetailFragmentArgs by navArgs()
    /**
     * Set in onCreateView; onViewCreated and onCodReconciliationLoaded both read it, so they must
     * not run before the view exists.
     */
    private lateinit var binding: FragmentCodReconciliationDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // createdAt is converted with toLong() to become the item's first field; the other
            // arguments are passed through unchanged in the order the constructor takes them.
            val createdAt = args.c()
            val crfId = args.d()
            val utr = args.l()
            val rechargeValue = args.g()
            val reversalValue = args.j()
            val remittedValue = args.i()
            val deductionValue = args.e()
            val codPayble = args.b()
            val accountType = args.a()
            val maintainedBalanceLimit = args.f()
            val remittanceStatus = args.k()
            val remarks = args.h()
            codReconcileData = CodRemittanceItem(
                createdAt.toLong(),
                crfId,
                utr,
                rechargeValue,
                reversalValue,
                remittedValue,
                deductionValue,
                codPayble,
                accountType,
                maintainedBalanceLimit,
                remittanceStatus,
                remarks
            )
        } catch (exception: ClassCastException) {
            // A ClassCastException raised while reading the arguments or building the item goes to
            // ignoreException instead of propagating.
            ignoreException(exception)
        }
        // The adapter is created once per fragment instance, not per view, so the same instance is
        // reattached to the list each time the view is rebuilt.
        adapter = CodRemittanceAwbAdapter(
            object : CodRemittanceAwbAdapter.a_2 {
                override fun a(data: CODReconciliationAWBData) {
                    // Only the AWB's order_id and channel_order_id and the source tag
                    // "COD_REMITTANCE_DETAIL" carry data; the remaining arguments are false or
                    // empty strings.
                    val action = CODReconciliationDetailFragmentDirections.a(
                        data.order_id, data.channel_order_id, "", "",
                        "COD_REMITTANCE_DETAIL", false, "", "", ""
                    )
                    findNavController().navigate(action)
                }
            }
        )
    }

    /**
     * Runs on each emission of the detail LiveData. The dialog is dismissed first so it closes on
     * every outcome: a null response shows "Something went wrong", a null or empty awbList shows
     * "No Record Found", and any other response fills the list.
     */
    private fun onCodReconciliationLoaded(response: CODReconciliationDetailResponse?) {
        dismissProgressDialog()
        // binding.b_4 starts hidden here and is made visible again only on the non-empty path.
        binding.b_4.visibility = View.GONE
        if (response == null) {
            binding.t.text = "Something went wrong"
            binding.t.visibility = View.VISIBLE
            return
        }
        val awbList = response.awbList
        if (awbList.isNullOrEmpty()) {
            binding.t.text = "No Record Found"
            binding.t.visibility = View.VISIBLE
            return
        }
        binding.b_4.visibility = View.VISIBLE
        binding.b_4.adapter = adapter
        // awbList has already been checked to be non-null and non-empty at this point.
        adapter.p(response.awbList)

    }

    /**
     * A null list is ignored. For example, the name " Courier A " with image "logos/a.png" gives
     * the key "courier a" and the value apiBaseUrl + "/logos/a.png".
     */
    private fun handleCourierList(data: List<CourierTable>?) {
        data?.let {
            Log.d("observeCourierData", "observeCourierData: ${it.size}")
            for (item in it) {
                val imgUrlFormatted = "${Constants.apiBaseUrl}/${item.image}"
                val nameLower = item.name.lowercase(Locale.ENGLISH)
                courierImageMap[nameLower.trim()] = imgUrlFormatted
            }
            // The whole accumulated map is passed on every emission, not just the new entries.
            adapter.i(courierImageMap)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCodReconciliationDetailBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button behaves like the back button, and returning true marks the
            // event as handled.
            android.R.id.home -> {
                (activity as AppCompatActivity).onBackPressed()
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.j)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        val rs = getString(R.string.rupee_symbol)
        // Stays null when the fragment has no context, and binding.k then gets a null background.
        val imgBgTalukaUi = context?.let {
            BackgroundDrawableUtils.a_4.c(
                R.color.imageBackground,
                R.color.white,
                R.dimen.dp_1,
                R.dimen.margin_smallest,
                it
            )
        }
        binding.k.background = imgBgTalukaUi


        // The branches below are tried in order, and the first case-insensitive substring match
        // wins. So "Pending Error" takes the second style, not the error style. A null status
        // becomes "" through orEmpty and falls to the default style.
        binding.L.text = codReconcileData.status
        context?.let {
            val status = codReconcileData.status.orEmpty()
            when {
                status.contains("Remittance success", true) -> {
                    binding.L.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.auto_accept_bg
                    )
                    val textColor = ContextCompat.getColor(
                        requireContext(), R.color.auto_accept_text_color
                    )
                    binding.L.setTextColor(textColor)
                }

                status.contains(
                    "Cod Payable", true
                ) || status.contains(
                    "Remittance Initiated", ignoreCase = true
                ) || status.contains(
                    "Unprocessed", ignoreCase = true
                ) || status.contains(
                    "Pending", ignoreCase = true
                ) || status.contains(
                    "on hold", ignoreCase = true
                ) || status.contains("Processing", ignoreCase = true) -> {
                    binding.L.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.remittance_initiated_bg
                    )
                    val textColor = ContextCompat.getColor(
                        requireContext(), R.color.chat_dispute_raised_text_color
                    )
                    binding.L.setTextColor(textColor)
                }

                status.contains("Error", ignoreCase = true) -> {
                    binding.L.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.remittance_error_bg
                    )
                    val textColor = ContextCompat.getColor(
                        requireContext(), R.color.remittance_error_text_color
                    )
                    binding.L.setTextColor(textColor)
                }

                else -> {
                    binding.L.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.remittance_default_bg
                    )
                    val textColor = ContextCompat.getColor(
                        requireContext(), R.color.remittance_default_text_color
                    )
                    binding.L.setTextColor(textColor)
                }
            }
        }
        // Each amount is the rupee_symbol string followed by the value's default string form, with
        // no number formatting applied.
        binding.F.text = "$rs${codReconcileData.remitted_value}"
        binding.i.text = "$rs${codReconcileData.cod_payble}"
        binding.x.text = "$rs${codReconcileData.recharge_value}"
        binding.q.text = "$rs${codReconcileData.deduction_value}"
        binding.B.text = codReconcileData.remarks
        // Stays visible until onCodReconciliationLoaded dismisses it.
        showCancelableProgressDialog("Loading...", false)

        val pref = sharedPreferencesHelper
        // If sharedPreferencesHelper is null, the safe call yields null and toString() turns it
        // into the text "null", which is then sent as the token.
        val token = pref?.getString("user_token", "").toString()
        val crfId = codReconcileData.crf_id
        // Observing with viewLifecycleOwner stops callbacks when the view is destroyed. Each new
        // view calls fetchCodDetailById again.
        codReconcileViewModel.fetchCodDetailById(token, crfId).observe(viewLifecycleOwner) { response ->
            onCodReconciliationLoaded(response)
        }

        mainActivityViewModel.courierList.observe(viewLifecycleOwner) {
            handleCourierList(data = it)
        }
        // Called after the observer is attached, so whatever courierList emits after loading
        // reaches handleCourierList.
        mainActivityViewModel.loadCourierLogos()
    }
}
