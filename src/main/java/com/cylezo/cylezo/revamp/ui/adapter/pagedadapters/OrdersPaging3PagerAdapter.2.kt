package com.cylezo.cylezo.revamp.ui.adapter.pagedadapters

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.dq.s
import com.microsoft.clarity.tn.bd
import com.microsoft.clarity.tn.qa
import com.microsoft.clarity.xp.c0
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.utility.OrderHelper

// Paged adapter for the order list: binds the status label, the date line and the action button of each order row.
class OrdersPaging3PagerAdapter(
) : PagingDataAdapter<OrderItem, RecyclerView.ViewHolder>(ORDER_COMPARATOR) {

    /**
     * Must be assigned before rows are bound. While it is null, almost every branch below skips
     * all colouring and text, so a reused row keeps whatever the previous order left on it.
     */
    var context: Context? = null
    
    companion object {
        /**
         * Compares orders first by id alone, then by full equality, so DiffUtil can tell a changed
         * order from a moved or replaced one.
         */
        private val ORDER_COMPARATOR = object : DiffUtil.ItemCallback<OrderItem>() {
            override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
                // Two items with the same id count as one row. A status change on that order then
                // updates the row in place rather than removing and inserting it.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
                // Relies on the equality of OrderItem. Any field that takes part in it, such as
                // statusCode, total or the dates, triggers a rebind of the row when it changes.
                return oldItem == newItem
            }
        }
    }


    /**
     * Styles one order row from its statusCode. v is the status label, G is the action button and
     * statusEta is the date line. Each branch sets the label background and colour, the button
     * style and text, and usually one date line. Those views are reused between orders, so a
     * branch that leaves one of them unset keeps the previous order's value on it.
     */
    fun bindOrderDetails(binding: qa, item: OrderItem?) {
        // A null item or a null statusCode becomes 0, which matches no listed code. It falls
        // through to the else branch and gets red label styling with a Track Order button.
        when (item?.statusCode ?: 0) {
            3 -> {
                // Everything in this branch, including the date line, is skipped while context is
                // null.
                if(context!=null) {


                    // Green label background built by c0.a from a colour and a corner dimension.
                    // The same call with other colours is used across the branches below.
                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    // Filled call-to-action style with white text. Most other codes use the
                    // outlined c0.c style with accent-coloured text instead.
                    binding.G.background =
                        ContextCompat.getDrawable(context!!, R.drawable.app_cta_selector)
                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                    // The order total picks the button label. The amount is compared as a Float.
                    val value = item?.total?.toFloat()
                    // The comparison is inclusive. A total of 50000 shows the e-way upload label,
                    // while 49999.5 shows Schedule Pickup.
                    if (value!! >= 50000f) {

                        binding.G.text = context?.getString(R.string.btn_txt_eway_upload)
                    }else{
                        // This label is a literal string, while the e-way label comes from string
                        // resources.
                        binding.G.text = "Schedule Pickup"
                    }
                    // The date line is written only when createdAt is non-empty. Otherwise
                    // statusEta keeps whatever text it already had.
                    if (!item?.createdAt.isNullOrEmpty()) {
                        // Reformats createdAt from the "dd MMM yyyy, HH:mm a" pattern to "dd MMM
                        // yyyy", keeping only the day, month and year.
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }
                }

            }

            // Codes 4 and 70 share one layout: a green label and an outlined Track Order button.
            4, 70 -> {
                if(context!=null) {
                    // Date priority is the first shipment's pickupSchedulesDate, then
                    // pickupBookedDate, then createdAt. The size check keeps get(0) off an empty
                    // shipment list.
                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate!= null && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)) {
                        // The shipment pickup date is read as "dd/MM/yyyy" here. Other codes read
                        // the same field as "dd-MMM-yyyy", so a value in the other form goes
                        // through a pattern that does not match it.
                        val value = s.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd/MM/yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled On : ", value)
                    } else if (item?.pickupBookedDate != null && !item?.pickupBookedDate?.isEmpty()!!) {
                        // pickupBookedDate lives on the order itself and is read with a hyphenated
                        // "dd-MMM-yyyy" pattern.
                        val value = s.b(item?.pickupBookedDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled On : ", value)

                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        // Last fallback when neither pickup date is present.
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    // Outlined button: accent text on a white fill with a 1dp accent border, built
                    // by c0.c. The two button styles differ only in these two calls.
                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }

            }

            // Code 5 uses red label styling and prefers updatedAt as the cancellation date.
            5 -> {
                if(context!=null) {

                    // updatedAt is shown only when the order also has at least one shipment. With
                    // no shipments the branch falls back to createdAt under a return-order prefix.
                    if ((item?.shipments?.size ?: 0) > 0 && !item?.updatedAt.isNullOrEmpty()) {
                        val value = s.b(item?.updatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Cancelled On : ", value)

                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        // The prefix here says Return Order Created, although the date is the same
                        // createdAt that other codes show as Order Created On.
                        OrderHelper.applyStatusSpan(binding.statusEta, "Return Order Created : ", value)
                    }
                    binding.v.background =
                        c0.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    // Red label text colour. It is paired with red_order_status in every red
                    // branch.
                    binding.v.setTextColor(ContextCompat.getColor(context!!, R.color.days_remaining_text_color))

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }

            }

            // Code 7 is the only code whose button reads Create Return. It uses the filled style.
            7 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.background =
                        ContextCompat.getDrawable(context!!, R.drawable.app_cta_selector)
                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.white))

                    // Reads deliveredDate in a full timestamp form, "yyyy-MM-dd HH:mm:ss". It is
                    // called with no emptiness or size check on the shipment list, so the result
                    // depends on how s.b treats the input.
                    val orderDeliveredDate = s.b(item?.shipments?.get(0)?.deliveredDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "Delivered On : ",
                        orderDeliveredDate
                    )


                    binding.G.text = "Create Return"
                }
                // Set outside the context check, so the button is made visible even when no
                // styling was applied.
                binding.G.visibility = VISIBLE

            }

            // Code 6 writes the date line before the context check, so the date still updates when
            // context is null and only the styling is skipped.
            6 -> {
                // Prefers the first shipment's etd, in the form "MMM dd, yyyy", then createdAt.
                if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.etd != null && !item?.shipments?.get(0)?.etd?.isEmpty()!!) {
                    val value = s.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                    OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                } else if (!item?.createdAt.isNullOrEmpty()) {

                    val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "Return Order Created : ",
                        value
                    )
                }
                // Styling part of code 6. It needs context for resources.
                if(context!=null) {
                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }

            }

            // Code 9: green label, outlined Track Order button and a createdAt date under the
            // return-order prefix.
            9 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if (!item?.createdAt.isNullOrEmpty()) {

                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Return Order Created : ",
                            value
                        )
                    }
                }
                // Restores visibility on a reused row that code 22 may have hidden with GONE.
                binding.G.visibility = VISIBLE
            }

            // Code 8 uses the red label with the createdAt date line.
            8 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(ContextCompat.getColor(context!!, R.color.days_remaining_text_color))

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if (!item?.createdAt.isNullOrEmpty()) {

                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Codes 20 and 19 always write an Estimated Delivery line. A missing etd is replaced
            // by an empty string before it is formatted.
            20 -> {
                if(context!=null) {

                    // get(0) is called on the shipment list without a size check.
                    val value = s.b(item?.shipments?.get(0)?.etd ?: "", "MMM dd, yyyy", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "Estimated Delivery : ",
                        value
                    )

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Same layout as code 20.
            19 -> {
                if(context!=null) {

                    val value = s.b(item?.shipments?.get(0)?.etd ?: "", "MMM dd, yyyy", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "Estimated Delivery : ",
                        value
                    )

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Codes 18, 37, 42 and 22 use the dispute colour pair for the label instead of green
            // or red.
            18 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.dispute_raised_bg_color,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.chat_dispute_raised_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    // The date line prefers updatedAt as the request date and falls back to
                    // createdAt.
                    if (!item?.updatedAt.isNullOrEmpty()) {
                        val value = s.b(item?.updatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Requested On : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 13 reads pickupSchedulesDate as "dd-MMM-yyyy", unlike the slash form read under
            // codes 4 and 70.
            13 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate != null && !item?.shipments?.get(0)?.pickupSchedulesDate?.isEmpty()!!) {
                        val value = s.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            17 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // rtoInitiatedAt is formatted without a null or empty check, so the output for a
            // missing value is whatever s.b returns for null.
            15 -> {
                if(context!=null) {

                    val value = s.b(item?.rtoInitiatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "RTO Initiated : ",
                        value
                    )

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Same as code 15 but with rtoDeliveredDate and an RTO Delivered prefix.
            16 -> {
                if(context!=null) {

                    val value = s.b(item?.rtoDeliveredDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                    com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                        binding.statusEta,
                        "RTO Delivered : ",
                        value
                    )

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 14: red label. Its fallback prefix "Order Created On: " has no space before the
            // colon, unlike the other branches.
            14 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate!= null && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)) {

                        val value = s.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Pickup Scheduled : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On: ",
                            value
                        )
                    }
                    binding.v.background =
                        c0.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorAccentRevamp
                        )
                    )
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 30 reads pickupSchedulesDate in the slash form "dd/MM/yyyy".
            30 -> {
                if(context!=null) {

                    // This first date line has no else branch. Whatever is written here is
                    // overwritten below whenever updatedAt or createdAt is non-empty.
                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate != null && !item?.shipments?.get(0)?.pickupSchedulesDate?.isEmpty()!!) {
                        val value = s.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd/MM/yyyy", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Pickup Scheduled : ",
                            value
                        )
                    }

                    binding.v.background =
                        c0.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    // Written after the pickup line, so a non-empty updatedAt wins over the pickup
                    // date on the visible row.
                    if (!item?.updatedAt.isNullOrEmpty()) {
                        val value = s.b(item?.updatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Pickup Cancelled : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 31: green label, with the pickup date preferred over createdAt.
            31 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorAccentRevamp
                        )
                    )
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate != null && !item?.shipments?.get(0)?.pickupSchedulesDate?.isEmpty()!!) {
                        val value = s.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Pickup Scheduled On : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 34 prefers the shipment etd over createdAt.
            34 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    // etd must be non-empty here. A null etd gives null == true, which is false,
                    // so the row falls to createdAt.
                    if ((item?.shipments?.size ?: 0) > 0 && (item?.shipments?.get(0)?.etd?.isNotEmpty() == true)) {
                        val value = s.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Codes 35, 36 and 37 share the red or dispute label with an outlined button and
            // differ only in which date they prefer.
            35 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)) {
                        val value = s.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }

                    binding.v.background =
                        c0.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            36 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && (item?.shipments?.get(0)?.etd?.isNotEmpty() == true)) {
                        val value = s.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }

                    binding.v.background =
                        c0.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            37 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && (item?.shipments?.get(0)?.etd?.isNotEmpty() == true)) {
                        val value = s.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }

                    binding.v.background =
                        c0.a(
                            R.color.dispute_raised_bg_color,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.chat_dispute_raised_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // One outer branch for this group of codes. The inner when below picks the styling,
            // and the visibility line at the end is shared by all of them.
            46, 47, 48, 45, 43, 50, 51, 49, 41 -> {
                if(context!=null) {

                    // Only the codes listed above reach this point. The statusCode is non-null
                    // here because a null one would have become 0 and gone to the else branch.
                    when (item?.statusCode) {

                        // Code 41 is the only green entry in this group. The others are red.
                        41 -> {
                            binding.v.background =
                                c0.a(
                                    R.color.green_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.green_order_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                c0.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.G.text = "Track Order"

                            if (!item?.createdAt.isNullOrEmpty()) {
                                val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                            }
                        }

                        // Codes 45, 43 and 46 write a date line only when etd is present. They
                        // have no createdAt fallback, so a missing etd leaves the previous row's
                        // text in place.
                        45 -> {

                            binding.v.background =
                                c0.a(
                                    R.color.green_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.green_order_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                c0.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            // isNullOrEmpty on the nullable chain covers both a null shipment and
                            // a null etd in one test.
                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {

                                val value = s.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            }
                            binding.G.text = "Track Order"
                        }

                        // Code 49 prefers the pickup date over createdAt.
                        49 -> {

                            binding.v.background =
                                c0.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                c0.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            if ((item?.shipments?.size
                                    ?: 0 > 0) && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)
                            ) {

                                val value = s.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled : ", value)
                            } else if (!item?.createdAt.isNullOrEmpty()) {
                                val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                            }
                            binding.G.text = "Track Order"
                        }

                        // Codes 50, 51, 47 and 48 fall back to createdAt when etd is missing.
                        50 -> {

                            binding.v.background =
                                c0.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                c0.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {

                                val value = s.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            } else if (!item?.createdAt.isNullOrEmpty()) {
                                val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                            }
                            binding.G.text = "Track Order"
                        }

                        43 -> {

                            binding.v.background =
                                c0.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                c0.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {
                                val value = s.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            }
                            binding.G.text = "Track Order"
                        }

                        51 -> {

                            binding.v.background =
                                c0.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                c0.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {
                                val value = s.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            } else if (!item?.createdAt.isNullOrEmpty()) {
                                val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                            }
                            binding.G.text = "Track Order"
                        }

                        // Code 46 sets the date before the styling. The order does not matter,
                        // because the two touch different views.
                        46 -> {

                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {
                                val value = s.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            }

                            binding.v.background =
                                c0.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                c0.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.G.text = "Track Order"
                        }

                        // Codes 47 and 48 are styled identically.
                        47, 48 -> {

                            binding.v.background =
                                c0.a(
                                    R.color.red_order_status,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            binding.v.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.days_remaining_text_color
                                )
                            )

                            binding.G.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccentRevamp
                                )
                            )
                            binding.G.background =
                                c0.c(
                                    R.color.colorAccentRevamp,
                                    R.color.white,
                                    R.dimen.dp_1,
                                    R.dimen.margin_smallest,
                                    context!!
                                )
                            if ((item?.shipments?.size ?: 0) > 0 && !item?.shipments?.get(0)?.etd.isNullOrEmpty()) {
                                val value = s.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                            } else if (!item?.createdAt.isNullOrEmpty()) {
                                val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                                OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                            }
                            binding.G.text = "Track Order"
                        }
                    }
                }
                // Shared visibility reset for the whole grouped branch.
                binding.G.visibility = VISIBLE

            }

            // Code 25: green label, with etd preferred over createdAt.
            25 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && (item?.shipments?.get(0)?.etd?.isNotEmpty()) == true) {
                        val value = s.b(item?.shipments?.get(0)?.etd, "MMM dd, yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // The condition tests deliveredDate, but the text shown is etd under an Estimated
            // Delivery prefix. A missing etd is formatted as an empty string.
            26 -> {
                if(context!=null) {

                    // get(0) runs without a size check on the shipment list.
                    if (!item?.shipments?.get(0)?.deliveredDate.isNullOrEmpty()) {
                        val value = s.b(item?.shipments?.get(0)?.etd ?: "", "MMM dd, yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Estimated Delivery : ", value)
                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Codes 32 and 28 share this branch: green label, with the pickup date preferred over
            // createdAt.
            32, 28 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorAccentRevamp
                        )
                    )
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if ((item?.shipments?.size
                            ?: 0 > 0) && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)
                    ) {
                        val value = s.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled On : ", value)

                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Same as codes 32 and 28, except the createdAt fallback uses the return-order prefix.
            23 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorAccentRevamp
                        )
                    )
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if ((item?.shipments?.size
                            ?: 0 > 0) && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)
                    ) {
                        val value = s.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled On : ", value)

                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Return Order Created : ",
                            value
                        )
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 42: dispute label, with the createdAt date only.
            42 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.dispute_raised_bg_color,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.chat_dispute_raised_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }

                    binding.G.text = "Track Order"
                }
                binding.G.visibility = VISIBLE

            }

            // Code 27 prefers updatedAt, shown as the return cancellation date.
            27 -> {
                if(context!=null) {

                    if (!item?.updatedAt.isNullOrEmpty()) {
                        val value = s.b(item?.updatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Return Cancelled On : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }

                    binding.v.background =
                        c0.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(ContextCompat.getColor(context!!, R.color.days_remaining_text_color))

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                }
                binding.G.visibility = VISIBLE

            }

            // Code 24: red label, with the pickup date preferred over createdAt.
            24 -> {
                if(context!=null) {

                    if ((item?.shipments?.size ?: 0) > 0 && item?.shipments?.get(0)?.pickupSchedulesDate!= null && (item?.shipments?.get(0)?.pickupSchedulesDate?.isNotEmpty() == true)) {
                        val value = s.b(item?.shipments?.get(0)?.pickupSchedulesDate, "dd-MMM-yyyy", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Pickup Scheduled On : ", value)

                    } else if (!item?.createdAt.isNullOrEmpty()) {

                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }
                    binding.v.background =
                        c0.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                }
                binding.G.visibility = VISIBLE

            }

            // Code 29 uses the same date priority as code 18, but with red label styling.
            29 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.red_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.days_remaining_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"

                    if (!item?.updatedAt.isNullOrEmpty()) {
                        val value = s.b(item?.updatedAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Requested On : ",
                            value
                        )
                    } else if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        com.cylezo.cylezo.revamp.utility.OrderHelper.applyStatusSpan(
                            binding.statusEta,
                            "Order Created On : ",
                            value
                        )
                    }

                }
                binding.G.visibility = VISIBLE

            }

            // Code 55: green label, with the createdAt date only.
            55 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.green_order_status,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green_order_text_color
                        )
                    )

                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.text = "Track Order"
                    if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }
                }
                binding.G.visibility = VISIBLE

            }

            // Code 22 is the only branch that hides the button. It is also the reason the other
            // branches set VISIBLE on reused rows.
            22 -> {
                if(context!=null) {

                    binding.v.background =
                        c0.a(
                            R.color.dispute_raised_bg_color,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.v.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.chat_dispute_raised_text_color
                        )
                    )
                    // Filled button style, matching code 3, so the e-way upload action looks like
                    // the primary action.
                    binding.G.background =
                        ContextCompat.getDrawable(context!!, R.drawable.app_cta_selector)
                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                    // Inclusive threshold. A total of exactly 50000 keeps the button visible.
                    val value = item?.total?.toFloat()
                    // Only the e-way bill upload action is shown for this status.
                    if (value!! >= 50000f) {
                        binding.G.text = context?.getString(R.string.btn_txt_eway_upload)
                        binding.G.visibility = VISIBLE

                    }else{
                        binding.G.text = "Schedule Pickup"
                        // The label is still set while hidden, so the text is correct if
                        // visibility is later restored elsewhere.
                        binding.G.visibility = GONE
                    }
                    if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }

                } else {
                    // Without context nothing is styled here, but the button is still shown, so a
                    // row hidden earlier cannot stay hidden.
                    binding.G.visibility = VISIBLE
                }

            }

            else -> {
                if(context!=null) {

                    // Among unlisted codes, only 52 gets the green label. Every other unlisted
                    // code, including 0 for a null status, gets the red one.
                    if (item?.statusCode?:0 == 52) {
                        binding.v.background =
                            c0.a(
                                R.color.green_order_status,
                                R.dimen.margin_smallest,
                                context!!
                            )
                        binding.v.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.green_order_text_color
                            )
                        )
                    } else {
                        binding.v.background =
                            c0.a(
                                R.color.red_order_status,
                                R.dimen.margin_smallest,
                                context!!
                            )
                        binding.v.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.days_remaining_text_color
                            )
                        )
                    }

                    // Sets the background before the text colour, the reverse of the other
                    // branches. The two calls are independent, so the order has no effect.
                    binding.G.background =
                        c0.c(
                            R.color.colorAccentRevamp,
                            R.color.white,
                            R.dimen.dp_1,
                            R.dimen.margin_smallest,
                            context!!
                        )
                    binding.G.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccentRevamp))
                    binding.G.text = "Track Order"

                    if (!item?.createdAt.isNullOrEmpty()) {
                        val value = s.b(item?.createdAt, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")

                        OrderHelper.applyStatusSpan(binding.statusEta, "Order Created On : ", value)
                    }
                }
                binding.G.visibility = VISIBLE

            }
        }


    }

    /**
     * Footer holder for the loading row. It only caches the progress view and layout from its
     * binding.
     */
    private inner class LoadMoreViewHolder(private val binding: bd) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var aviProgress: SimpleArcLoader
        private lateinit var loadMoreLayout: LinearLayout
        /**
         * Must be called before either lateinit field is read, or reading it throws
         * UninitializedPropertyAccessException.
         */
        fun bindViews() {
            loadMoreLayout = binding.loadMore
            aviProgress = binding.aviProgress
        }
    }
}
