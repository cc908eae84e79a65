/*
 * Shows the details of one shipment's weight discrepancy and lets the user accept the charges,
 * raise a dispute, open dispute history or get help. onViewCreated reads the WeightData held by
 * the activity-scoped view model once and caches it in weightData. It fills the order, weight and
 * dimension views from that copy and chooses between the action container and the closed view from
 * the dispute status. When the record says courier images exist, dispute-history data is observed
 * to fill an image grid, and the flags that grid sets are later sent with the accept and dispute
 * actions. Accepting goes through a confirm dialog whose s0 callback runs the accept request, logs
 * analytics and navigates on, and every button click is routed by view id through the single
 * onClick.
 */
package com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.sn.GridSpacingItemDecoration
import com.microsoft.clarity.tn.FragmentWeightDetailBinding
import com.microsoft.clarity.to.CourierWeightImageAdapter
import com.microsoft.clarity.vp.WeightDetailFragmentArgs
import com.microsoft.clarity.vp.WeightDetailFragmentDirections
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.WeightChargesAcceptHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.ViewImageActivity
import com.cylezo.cylezo.api.response.weightreconcilation.Product
import com.cylezo.cylezo.api.response.weightreconcilation.WeightData
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.FaqActivity
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.WeightDisputeStatus
import com.cylezo.cylezo.revamp.utility.WeightEscalationStatus
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel
import com.squareup.picasso.Picasso

/**
 * Acts as the View.OnClickListener for all of its clickable views and implements
 * ConfirmMessageDialog.a_2; this fragment is passed to the accept dialog in onClick, and s0 is
 * overridden below.
 */
class WeightDetailFragment :  WeightDetailInjectFragment(R.layout.fragment_weight_detail), View.OnClickListener, com.microsoft.clarity.vn.ConfirmMessageDialog.a_2 {

    /**
     * Shared with the host activity, so the WeightData read here is whatever the view model
     * currently holds; getWeightData may return null, and each reader in this file uses safe calls
     * on it.
     */
    private val viewModel by activityViewModels<WeightReconcililationViewModel>()

    /**
     * Read from the navigation arguments in onViewCreated and forwarded unchanged when navigating
     * to dispute history; it stays 0 if reading the arguments fails with a ClassCastException.
     */
    private var disputeHistoryCount: Int = 0

    /**
     * Also read from the arguments; a blank value makes onViewCreated pass null to Picasso, so the
     * placeholder shows. It is forwarded with the count to dispute history.
     */
    private var courierImageUrl: String = ""

    /**
     * Filled from R.string.rupee_symbol in onViewCreated and placed before the order total and the
     * excess charge.
     */
    private var rupeeSymbol: String = ""

    /**
     * Set to true only by showCourierImages, once at least one image for this AWB is listed; it is
     * sent as Yes or No in accept analytics and passed to the raise-dispute sheet.
     */
    private var courierImagesAvailable = false


    /**
     * Set to true when any grid image is tapped; it is read in the same places as
     * courierImagesAvailable, so it reflects taps made before the action.
     */
    private var courierImagesViewed = false

    private val binding by ViewBindingPropertyFactory.a(this, FragmentWeightDetailBinding::a)

    /**
     * Snapshot taken in onViewCreated; the "more" list clicks, the status label and all analytics
     * read this copy, while dispute-history navigation, the image lookup and s0 call
     * viewModel.getWeightData() again.
     */
    private var weightData: WeightData? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppUtilities.g.r(requireActivity())
    }

    /**
     * Passed to the raise-dispute sheet; only a true result moves on to the accepted screen, and a
     * false one leaves this screen as it is.
     */
    private val disputeListener = object : WeightRaiseDisputeFragment.WeightDisputeListener(){
        override fun onSubmitResult(status: Boolean) {
            if(status){
                navigateToWeightAccepted()
            }
        }

    }

    // set to 1 once the matching "more" list has been expanded
    private var productNamesExpanded: Int = 0
    /**
     * Like productNamesExpanded, each of these is reset to 0 in onViewCreated when more than one
     * product exists and set to 1 by its helper when its list is expanded.
     */
    private var categoryExpanded: Int = 0
    private var skuExpanded:Int = 0
    private var unitPriceExpanded:Int = 0
    private var quantityExpanded:Int = 0

    override fun onClick(view: View?) {
        val arrowImage = ContextCompat.getDrawable(requireContext(), R.drawable.arrow_right)
        val shipmentDetailsIcon = ContextCompat.getDrawable(requireContext(), R.drawable.shipment_details_icon)
        val lessArrowIcon = ContextCompat.getDrawable(requireContext(), R.drawable.less_arrow)
        val orderDetailsIcon = ContextCompat.getDrawable(requireContext(), R.drawable.order_details_icon)
        val weightDetailIcon = ContextCompat.getDrawable(requireContext(), R.drawable.weight_details)

        arrowImage?.setBounds(0, 0, arrowImage.intrinsicWidth, arrowImage.intrinsicHeight)
        lessArrowIcon?.setBounds(0, 0, lessArrowIcon.intrinsicWidth, lessArrowIcon.intrinsicHeight)
        shipmentDetailsIcon?.setBounds(0, 0, shipmentDetailsIcon.intrinsicWidth, shipmentDetailsIcon.intrinsicHeight)
        orderDetailsIcon?.setBounds(0, 0, shipmentDetailsIcon?.intrinsicWidth!!, orderDetailsIcon.intrinsicHeight)
        weightDetailIcon?.setBounds(0, 0, shipmentDetailsIcon?.intrinsicWidth!!, weightDetailIcon.intrinsicHeight)

        // Routes by the clicked view's id; an id with no branch, or a null view, does nothing.
        when (view?.id) {

            R.id.disputeHistoryLayout -> {
                // Navigation needs both the view model's data and its awbCode; the analytics below
                // still fire when either is null, and then awb_number is the string "null" from
                // toString.
                viewModel.getWeightData()?.let {
                    it.awbCode?.let { awb->
                        val action = WeightDetailFragmentDirections.a(awb, disputeHistoryCount, courierImageUrl)
                        ViewUtils.navigateWithDirections(androidx.navigation.fragment.NavHostFragment.findNavController(this), action)
                    }
                }
                // The same two properties go to trackEventWithProperties as a map and to
                // logFirebaseEvent as a Bundle, under one event name.
                val map = HashMap<String, Any>()
                map["awb_number"] = weightData?.awbCode.toString()
                map["status"] = Helper.findMatchingStatusId(CommonMessages.a_4.f(), weightData?.weightDisputeStatus.toString())
                (requireContext().applicationContext as CyleZo).trackEventWithProperties("clicked_on_dispute_history", map)


                val bundle = Bundle()
                bundle.putString("awb_number",weightData?.awbCode.toString())
                bundle.putString("status",Helper.findMatchingStatusId(CommonMessages.a_4.f(), weightData?.weightDisputeStatus.toString()))
                (requireContext().applicationContext as CyleZo).logFirebaseEvent("clicked_on_dispute_history",bundle)
            }

            R.id.tvAcceptCta -> {
                // The message comes from R.string.accept_dispute_msg; this fragment is passed to
                // W0 after show, and it is the ConfirmMessageDialog.a_2 whose s0 override below
                // runs the accept request.
                com.microsoft.clarity.vn.ConfirmMessageDialog.o.a(resources.getString(R.string.accept_dispute_msg)).also {
                    it.show(childFragmentManager, "AcceptDisputeDialog")
                    it.W0(this)
                }
            }

            R.id.getHelpLayout -> {
                // FaqActivity receives the weight type, the screen name and the AWB; a missing AWB
                // arrives as the string "null".
                val intent = Intent(requireContext(), FaqActivity::class.java)
                    .putExtra("type","weight")
                    .putExtra("screen_name","weight")
                    .putExtra("awb",weightData?.awbCode.toString())
                startActivity(intent)
            }

            R.id.tvDisputeCta -> {
                // The image flags are copied at click time, so images viewed after the sheet opens
                // are not reflected in it.
                WeightRaiseDisputeFragment.newInstance(disputeListener,courierImagesAvailable,courierImagesViewed).show(childFragmentManager,"WEIGHT_RAISE_DISPUTE")
            }


            // Each "more" branch hides the view that was clicked and replaces the first-product
            // text set in onViewCreated with the list joined over all products.
            R.id.moreSku -> {
                binding.J.o.visibility = View.GONE
                binding.J.A.text = joinChannelSkus(if(weightData != null) weightData!!.products else null)
            }
            R.id.moreUnitPrice -> {
                binding.J.p.visibility = View.GONE
                binding.J.C.text = unitPriceText(if(weightData != null) weightData!!.products else null)
            }

            R.id.moreProductNames -> {
                binding.J.m.visibility = View.GONE
                binding.J.w.text = joinProductNames(if(weightData != null) weightData!!.products else null)
            }

            R.id.moreProductQuantity -> {
                binding.J.n.visibility = View.GONE
                binding.J.y.text = joinQuantities(if(weightData != null) weightData!!.products else null)
            }
            
            R.id.moreCategory ->{
                binding.J.l.visibility = View.GONE
                binding.J.c.text = joinCategories(if(weightData != null) weightData!!.products else null)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // NavArgsLazy builds the args on first access, so a fragment without arguments throws
        // IllegalStateException inside the try below, which catches only ClassCastException.
        val args by androidx.navigation.NavArgsLazy(WeightDetailFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }
        try {
            // b() is read before a(), so if only a() fails the count is kept and the URL stays
            // empty; the exception is logged and the screen goes on.
            disputeHistoryCount = args.b()
            courierImageUrl = args.a()
        } catch (e: ClassCastException) {
            Log.e("classCastError", e.toString())
        }

        rupeeSymbol = context?.getString(R.string.rupee_symbol).toString()



        // Read once; later changes to the view model's data do not update these views.
        weightData = viewModel.getWeightData()

        binding.J.r.text = weightData?.channelOrderId.toString()
        binding.J.u.text = "$rupeeSymbol ${weightData?.orderTotal}"

        // This condition is also true when weightData or its product list is null; the safe calls
        // then yield null texts, and the size check below falls back to 0, which hides the four
        // "more" views.
        if(weightData?.products?.isEmpty() != true){
            binding.J.w.text = weightData?.products?.get(0)?.name
            binding.J.c.text = weightData?.products?.get(0)?.channelCategory
            binding.J.A.text = weightData?.products?.get(0)?.channelSku
            binding.J.y.text = weightData?.products?.get(0)?.quantity.toString()
            // With two or more products only product 0 is shown and the four "more" views appear,
            // each expanding one list in onClick; with exactly one product they stay hidden.
            if((weightData?.products?.size ?: 0) > 1){
                productNamesExpanded=0
                categoryExpanded=0
                skuExpanded=0
                unitPriceExpanded=0
                quantityExpanded=0
                binding.J.m.visibility = View.VISIBLE
                binding.J.l.visibility = View.VISIBLE
                binding.J.o.visibility = View.VISIBLE
                binding.J.n.visibility = View.VISIBLE
            }else{
                binding.J.m.visibility = View.GONE
                binding.J.l.visibility = View.GONE
                binding.J.o.visibility = View.GONE
                binding.J.n.visibility = View.GONE
            }

        }else{
            binding.J.m.visibility = View.GONE
            binding.J.l.visibility = View.GONE
            binding.J.o.visibility = View.GONE
            binding.J.n.visibility = View.GONE
        }

        // Writes the same order total as above, this time reading the rupee symbol straight from
        // resources.
        binding.J.u.text = "${resources.getString(R.string.rupee_symbol)} ${weightData?.orderTotal}"
        binding.h.text = weightData?.courierName
        binding.c.text = weightData?.awbCode
        binding.K.E.text = "${weightData?.let { NumberParseUtils.a.m(it.enteredWeightDouble,3) }} Kg"

        // A missing charged weight counts as 0.0 here.
        val chargedWeight = weightData?.chargedWeightDouble ?:0.0

        // The charged weight is shown only when chargedVolumetricWeight is non-blank; otherwise
        // the text is cleared.
        binding.K.D.text = if(weightData?.chargedVolumetricWeight?.isNotBlank() == true){
            "${NumberParseUtils.a.m(chargedWeight,3)} Kg"
        }else{
            ""
        }

        // Compares the NumberParseUtils.a.m results for entered and applied weight with equals; if
        // weightData is null both sides are null and Kotlin's nullable equals returns true, so the
        // first color is used.
        if(weightData?.let { NumberParseUtils.a.m(it.enteredWeightDouble,3) }.equals(weightData?.let { NumberParseUtils.a.m(it.appliedWeightDouble,3) })){
            binding.K.D.setTextColor(ContextCompat.getColor(requireContext(), R.color.coupon_desc_text_color))
        }else{
            binding.K.D.setTextColor(ContextCompat.getColor(requireContext(), R.color.days_remaining_text_color))
        }

        binding.K.A.text = "${weightData?.enteredDimensions} cm"
        binding.K.z.text = "${weightData?.chargedDimensions} cm"
        // Dimensions match only when enteredDimensions is non-null and equals chargedDimensions as
        // text, where a null chargedDimensions becomes the string "null"; e.g. "10x10x10" against
        // "10x10x10" gives the first color, and against "10x10x12" the second.
        val isDimensionUnchanged = if(weightData?.enteredDimensions != null){
            weightData!!.enteredDimensions == weightData?.chargedDimensions.toString()
        }else{
            false
        }
        if(isDimensionUnchanged){
            binding.K.z.setTextColor(ContextCompat.getColor(requireContext(), R.color.coupon_desc_text_color))
        }else{
            binding.K.z.setTextColor(ContextCompat.getColor(requireContext(), R.color.days_remaining_text_color))
        }
        binding.K.I.text = "${weightData?.volumetricWeight?.let { NumberParseUtils.a.m(NumberParseUtils.a.f(it), 3) }} Kg"

        // When chargedVolumetricWeight is blank or null, H keeps whatever text the layout gave it.
        if(weightData?.chargedVolumetricWeight?.isNotBlank() == true){
            binding.K.H.text = "${weightData?.chargedVolumetricWeight} Kg"
        }

        binding.K.e.text = "${weightData?.let { NumberParseUtils.a.m(it.appliedWeightDouble,3) }} Kg"
        binding.K.d.text = "${weightData?.let { NumberParseUtils.a.m(it.chargedWeightDouble,3) }} Kg"

        // Uses the same comparison as the entered/applied check, here between applied and charged
        // weight; both sides null also counts as equal.
        if(weightData?.let { NumberParseUtils.a.m(it.appliedWeightDouble,3) }.equals(weightData?.let { NumberParseUtils.a.m(it.chargedWeightDouble,3) })){
            binding.K.d.setTextColor(ContextCompat.getColor(requireContext(), R.color.coupon_desc_text_color))
        }else{
            binding.K.d.setTextColor(ContextCompat.getColor(requireContext(), R.color.days_remaining_text_color))
        }

        // find the difference
        binding.K.o.text = "${weightData?.let { NumberParseUtils.a.m(it.weightDifference,3) }} Kg"

        // The excess charge is written only when it is above zero, with two decimals in the
        // default locale; e.g. 12.5 becomes the rupee symbol followed by "12.50". Otherwise u
        // keeps its layout text.
        if((weightData?.excessWeightChargedDouble?:0.0) > 0.0)
            binding.K.u.text = "$rupeeSymbol ${String.format("%.2f", weightData?.excessWeightChargedDouble)}"


        // Courier images are requested only when the record says they exist; otherwise the image
        // section is hidden straight away.
        trackAcceptAction(weightData != null && weightData!!.hasCourierImages)

        //Action status view
        if(weightData?.weightDisputeStatus != null && (weightData!!.weightDisputeStatus?:0) > 1){
            showDisputeClosedView()
            binding.b_4.visibility = View.GONE
        }else {
            showActionContainer()

            val nonNegativeDaysLeft = weightData?.nonNegativeDaysLeft
            // showActionContainer has just made j visible; with no days left (null counts as 0) j,
            // x and b_4 are hidden again. With 3 days left the text reads "3 days remaining to
            // take action".
            if ((nonNegativeDaysLeft ?: 0) > 0) {
                binding.j.visibility = View.VISIBLE
                binding.E.text = java.lang.String.format("%d days remaining to take action", nonNegativeDaysLeft)

                binding.b_4.visibility = View.VISIBLE
            } else {
                binding.j.visibility = View.GONE
                binding.x.visibility = View.GONE
                binding.b_4.visibility = View.GONE
            }
        }

        binding.q.setOnClickListener(this)
        // A null discrepancyRaisedOn is passed to formatDate as an empty string.
        weightData?.let { bindDisputeStatus(it,it.formatDate(it.discrepancyRaisedOn ?: "")) }
        binding.D.setOnClickListener(this)
        binding.F.setOnClickListener(this)
        binding.J.o.setOnClickListener(this)
        binding.J.m.setOnClickListener(this)
        binding.J.l.setOnClickListener(this)
        binding.J.p.setOnClickListener(this)
        binding.J.n.setOnClickListener(this)

        binding.w.setOnClickListener(this)

        // Picasso rejects an empty path with an exception but accepts null and shows the
        // placeholder for it, which is why a blank URL is turned into null.
        val orderImageUrl = if(courierImageUrl.isBlank()) null else courierImageUrl
        Picasso.get().load(orderImageUrl).placeholder(R.drawable.product_details).error(R.drawable.product_details).into(binding.g)

        val eventParams = HashMap<String,Any>()
        // Unlike the dispute-history click, this event sends the dispute text from weightDispute
        // rather than a looked-up status id.
        eventParams["status"] = weightData?.weightDispute.toString()
        eventParams["awb_number"] = weightData?.awbCode.toString()
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("weight_discrepancy_details", eventParams)


        val bundle = Bundle()
        bundle.putString("status",weightData?.weightDispute.toString())
        bundle.putString("awb_number",weightData?.awbCode.toString())
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("weight_discrepancy_details",bundle)
    }

    // on clicking on the Add more sku
    private fun joinChannelSkus(products: List<Product>?): String {
        // Joins every non-empty SKU; each entry keeps a trailing space and every entry after the
        // first gets a leading comma, e.g. "A", null, "B" gives "A , B ". Null or empty products
        // give "".
        var skuText = ""
        skuExpanded = 1
        if (products != null) {
            for (i in products.indices) {
                if (!products[i].channelSku.isNullOrEmpty()) {
                    if (skuText.isEmpty()) skuText += "${products[i].channelSku} " else skuText += ", ${products[i].channelSku} "
                }
            }
        }
        return skuText
    }

    // unit price
    private fun unitPriceText(products: List<Product>?): String {
        unitPriceExpanded = 1
        return ""
    }



    /**
     * Only quantities above 0 are listed. A null quantity counts as 0 and is skipped. The
     * leading-comma rule matches joinChannelSkus, which skips the comma for the first entry added.
     */
    private fun joinQuantities(products: List<Product>?): String {
        // e.g. quantities 2, null, 0, 3 give "2 , 3 ", trailing space included.
        var qtyText = ""
        quantityExpanded = 1
        if (products != null) {
            for (i in products.indices) {
                if ((products[i].quantity ?: 0L) > 0L) {
                    if (qtyText.isEmpty()) qtyText += "${products[i].quantity} " else qtyText += ", ${products[i].quantity} "
                }
            }
        }
        return qtyText
    }

    // channel category
    private fun joinCategories(products: List<Product>?): String {
        // Uses an added flag instead of checking the text and adds no trailing spaces: "Books",
        // "", null, "Toys" gives "Books, Toys". Null products give "".
        var categoryText = ""
        categoryExpanded = 1
        if (products != null) {
            var added = false
            for (i in products.indices) {
                if (!products[i].channelCategory.isNullOrEmpty()) {
                    if (!added) categoryText += "${products[i].channelCategory}" else categoryText += ", ${products[i].channelCategory}"
                    added = true
                }
            }
        }
        return categoryText
    }



    // product names
    private fun joinProductNames(products: List<Product>?): String {
        // Joins product names the same way as joinCategories, e.g. "Pen", null, "Ink" gives "Pen,
        // Ink".
        var nameText = ""
        productNamesExpanded = 1
        if (products != null) {
            var added = false
            for (i in products.indices) {
                if (!products[i].name.isNullOrEmpty()) {
                    if (!added) nameText += "${products[i].name}" else nameText += ", ${products[i].name}"
                    added = true
                }
            }
        }
        return nameText
    }


    /**
     * A non-blank escalation text wins over the dispute text for the label, and with both missing
     * the label is empty. The raised-on line is then built with only its date part recolored.
     */
    private fun bindDisputeStatus(data: WeightData?, raisedOn: String) {
        if(data == null) return
        binding.s.text =  if(data.weightEscalation.isNullOrBlank()){
            data.weightDispute?:""
        }else{
            data.weightEscalation
        }

        val fullText = "Discrepancy Raised On: $raisedOn"
        val spannableString = SpannableString(fullText)

        // The span covers just the date: the prefix "Discrepancy Raised On: " is 23 characters, so
        // a 10-character date gives 33 characters and a span from 23 to 33.
        val startIndex = spannableString.length - raisedOn.length
        val endIndex = spannableString.length

        // a missing escalation status counts as escalated
        val isEscalated = data.weightEscalationStatus != 0
        // Branches are tried in order and compare statuses with enum ordinals. If none matches,
        // the label keeps the layout's color and background; e.g. a null weightEscalationStatus
        // counts as escalated but equals no ordinal, so every branch fails.
        if ((data.weightEscalationStatus == WeightEscalationStatus.Raised.ordinal && isEscalated) || (data.weightEscalationStatus == WeightEscalationStatus.InProgress.ordinal && isEscalated) || (data.weightDisputeStatus == WeightDisputeStatus.Discrepancy.ordinal && !isEscalated)) {
            binding.s.setTextColor(ContextCompat.getColor(requireContext(), R.color.days_remaining_text_color))
            binding.s.background = ContextCompat.getDrawable(requireContext(), R.drawable.new_discrepancy_bg)
        }else if ((data.weightDisputeStatus == WeightDisputeStatus.DisputeRaised.ordinal && !isEscalated) || (data.weightDisputeStatus == WeightDisputeStatus.DiscrepancyRejectedByCourier.ordinal && !isEscalated)){
            binding.s.setTextColor(ContextCompat.getColor(requireContext(), R.color.chat_dispute_raised_text_color))
            binding.s.background = ContextCompat.getDrawable(requireContext(), R.drawable.dispute_raised_bg)
        }
        else if ((data.weightEscalationStatus == WeightEscalationStatus.Resolved.ordinal && isEscalated) || (data.weightEscalationStatus == WeightEscalationStatus.Closed.ordinal && isEscalated) || (data.weightEscalationStatus == WeightEscalationStatus.AutoClosed.ordinal && isEscalated)) {
            binding.s.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.s.background = ContextCompat.getDrawable(requireContext(), R.drawable.dispute_closed_bg)
        }else if ((data.weightDisputeStatus == WeightDisputeStatus.DiscrepancyAcceptedByCourier.ordinal || data.weightDisputeStatus == WeightDisputeStatus.AutoAccept.ordinal || data.weightDisputeStatus == WeightDisputeStatus.SRCredit.ordinal || data.weightDisputeStatus == WeightDisputeStatus.DiscrepancyAccepted.ordinal) && !isEscalated){
            binding.s.setTextColor(ContextCompat.getColor(requireContext(), R.color.auto_accept_text_color))
            binding.s.background = ContextCompat.getDrawable(requireContext(), R.drawable.auto_accept_bg)
        }

        // The span is set only while a context is attached; the label text is assigned either way.
        context?.let {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.passbook_text_secondary_color)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.n.text = spannableString

    }

    /**
     * Called from onViewCreated; the LiveData is observed with viewLifecycleOwner, so updates stop
     * when the view is destroyed, and every emission applies the image section state again.
     */
    private fun trackAcceptAction(status: Boolean) {
        if(status){
            viewModel.fetchDisputeHistory(viewModel.getWeightData()?.awbCode ?: "").observe(viewLifecycleOwner){
                it?.let {
                    // LOADING reveals the image section with a shimmer; SUCCESS stops the shimmer
                    // and shows the grid only if the response carries data; ERROR and FAILURE
                    // toast the error message (an empty toast if there is none) and hide both; any
                    // other status, or a null emission, hides both.
                    if (it.status == Resource.Status.LOADING) {
                        ViewUtils.show2(binding.G)
                        ViewUtils.show2(binding.o)
                        showImagesShimmer()
                    } else if (it.status == Resource.Status.SUCCESS) {
                        hideImagesShimmer()
                        if(it.data?.data != null) showCourierImages(it.data!!.data,it.data!!.baseUrl) else hideCourierImages()
                    } else if (it.status == Resource.Status.ERROR || it.status == Resource.Status.FAILURE) {
                        showErrorToast(it.error?.errorMessage ?:"")
                        hideCourierImages()
                        hideImagesShimmer()
                    } else {
                        hideCourierImages()
                        hideImagesShimmer()
                    }
                }?: run{
                    hideCourierImages()
                    hideImagesShimmer()
                }
            }
        }else{
            hideCourierImages()
        }
    }

    /**
     * The data arrives untyped, and Gson turns JSON objects into LinkedTreeMap, so images are
     * looked up by this shipment's AWB. A missing or empty list hides the section, and any cast
     * failure is caught, handed to ignoreException and also hides it.
     */
    private fun showCourierImages(data: Any?, baseUrl: String?) {
        try {
            val imagesMap = data as LinkedTreeMap<String, Any>
            val courierImages = imagesMap[viewModel.getWeightData()?.awbCode ?: ""] as List<String>?
            if (courierImages.isNullOrEmpty()) {
                hideCourierImages()
            } else {
                ViewUtils.show2(binding.G)
                ViewUtils.show2(binding.o)
                ViewUtils.show2(binding.k)
                courierImagesAvailable = true
                // Lays out a three-column grid with margin_small spacing between images.
                val spacing = resources.getDimensionPixelSize(R.dimen.margin_small)
                binding.k.addItemDecoration(GridSpacingItemDecoration(spacing, 3))
                binding.k.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
                binding.k.adapter = CourierWeightImageAdapter(baseUrl.orEmpty(), courierImages) { position: Int ->
                    courierImagesViewed = true
                    val imageList = ArrayList<String>()
                    imageList.addAll(courierImages)
                    val intent = Intent(context, ViewImageActivity::class.java)
                    intent.putExtra(ViewImageActivity.baseUrlKey, baseUrl)
                    intent.putExtra(ViewImageActivity.positionKey, position)
                    intent.putStringArrayListExtra(ViewImageActivity.imageListKey, imageList)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            ignoreException(e)
            hideCourierImages()
        }
    }

    /**
     * Pairs with hideImagesShimmer, which stops the animation before hiding the view.
     */
    private fun showImagesShimmer() {
        ViewUtils.show2(binding.f)
        binding.f.startShimmer()
    }

    /**
     * Hides G and o but leaves the grid k and the shimmer as they are; callers that need the
     * shimmer gone also call hideImagesShimmer.
     */
    private fun hideCourierImages() {
        ViewUtils.hideView(binding.G)
        ViewUtils.hideView(binding.o)
    }

    private fun hideImagesShimmer() {
        binding.f.stopShimmer()
        ViewUtils.hideView(binding.f)
    }

    private fun showErrorToast(error: String) {
        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
    }

    /**
     * The action container and the closed view are exclusive: each of these helpers shows one of j
     * and q and hides the other.
     */
    private fun showActionContainer() {
        binding.j.visibility = View.VISIBLE
        binding.q.visibility = View.GONE
    }

    private fun showDisputeClosedView() {
        binding.q.visibility = View.VISIBLE
        binding.j.visibility = View.GONE
    }

    /**
     * Shared by the dispute sheet's success path and the accept flow in s0.
     */
    private fun navigateToWeightAccepted() {
        val action = WeightDetailFragmentDirections.b()
        ViewUtils.navigateWithDirections(androidx.navigation.fragment.NavHostFragment.findNavController(this), action)
    }

    /**
     * Sends the same six properties in three analytics calls under one event name;
     * user_images_upload is always "No" here.
     */
    private fun trackAcceptResult(status: Boolean) {
        val imagesAvailable = if (courierImagesAvailable) "Yes" else "No"
        val imagesViewed = if (courierImagesViewed) "Yes" else "No"

        // An anonymous HashMap subclass filled in its init block; trackCustomEvent gets String
        // values, while the map below is typed with Any.
        val stringParams = object : HashMap<String, String>() {
            init {
                put("awb_number", weightData?.awbCode.toString())
                put("action", "accept")
                put("success", status.toString())
                put("courier_images_available", imagesAvailable)
                put("user_images_upload", "No")
                put("courier_images_view", imagesViewed)
            }
        }
        (requireContext().applicationContext as CyleZo).trackCustomEvent("weight_discrepancy_action_taken", stringParams)

        val map = HashMap<String, Any>()
        map["awb_number"] = weightData?.awbCode.toString()
        map["action"] = "accept"
        map["success"] = status.toString()
        map["courier_images_available"] = imagesAvailable
        map["user_images_upload"] = "No"
        map["courier_images_view"] = imagesViewed
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("weight_discrepancy_action_taken", map)

        val bundle = Bundle()
        bundle.putString("awb_number", weightData?.awbCode.toString())
        bundle.putString("action", "accept")
        bundle.putString("success", status.toString())
        bundle.putString("courier_images_available", imagesAvailable)
        bundle.putString("user_images_upload", "No")
        bundle.putString("courier_images_view", imagesViewed)
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("weight_discrepancy_action_taken", bundle)
    }

    /**
     * Runs the accept request for the current AWB with the stored user token, which is empty if
     * none is stored, and does nothing without view model data or an AWB. On success it logs
     * clicked_on_accept_dispute with the order id, navigates, then records the result; on failure
     * it only records the result.
     */
    override fun s0() {
        viewModel.getWeightData()?.let {
            it.awbCode?.let { awbCode ->
                val userToken = sharedPreferencesHelper.getString("user_token", "") ?: ""
                WeightChargesAcceptHelper.a.b(viewModel, viewLifecycleOwner, userToken, awbCode) { isAccepted: Boolean ->
                    if (isAccepted) {
                        val pair = Pair("order_id", weightData?.orderId.toString())
                        val map = hashMapOf(pair) // trackEventWithProperties adds to the map it is given
                        val bundle = androidx.core.os.bundleOf(pair)
                        (context?.applicationContext as CyleZo).trackEventWithProperties("clicked_on_accept_dispute", map)
                        (context?.applicationContext as CyleZo).logFirebaseEvent("clicked_on_accept_dispute", bundle)
                        navigateToWeightAccepted()
                        trackAcceptResult(true)
                    } else {
                        trackAcceptResult(false)
                    }
                }
            }
        }
    }

}
