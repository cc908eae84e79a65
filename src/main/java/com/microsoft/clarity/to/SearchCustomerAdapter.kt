/*
 * Shows a paged list of customers in three row kinds, chosen by each item's id. Customer rows are
 * inflated through ItemCustomerListBinding, while the heading and divider views are built in code.
 * A tap resolves the item from the row's current position and sends it to the listener with the
 * SELECT action. DIFF matches rows by id and compares their contents with ==.
 */
package com.microsoft.clarity.to

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerListData
import com.microsoft.clarity.qo.RowActionListener
import com.microsoft.clarity.tn.ItemCustomerListBinding

/**
 * Customers found by the customer search; a tap hands the customer to the listener. The items whose
 * id is "recent" and "divider" (around the recent customers) show as a heading and a divider line.
 */
class SearchCustomerAdapter(private val listener: RowActionListener) : PagingDataAdapter<CustomerListData, RecyclerView.ViewHolder>(DIFF) {

    /**
     * peek reads the item without counting as an access, so no page load is triggered. A null
     * placeholder has no id and falls to CUSTOMER.
     */
    override fun getItemViewType(position: Int) = when (peek(position)?.id) {
        "recent" -> HEADING
        "divider" -> DIVIDER
        else -> CUSTOMER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with attachToParent false, because RecyclerView attaches it itself.
        if (viewType == CUSTOMER) return Holder(ItemCustomerListBinding.c(LayoutInflater.from(parent.context), parent, false))
        // dp converts density-independent sizes to pixels. At density 2.0 the heading gets 24px of
        // padding above and 8px below, and the divider is 2px high with 16px margins.
        val dp = parent.resources.displayMetrics.density
        val view = if (viewType == HEADING) TextView(parent.context).apply {
            setText(R.string.search_customer_recent)
            setTypeface(typeface, Typeface.BOLD)
            setPadding(0, (12 * dp).toInt(), 0, (4 * dp).toInt())
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else View(parent.context).apply {
            setBackgroundResource(R.drawable.item_divider)
            // coerceAtLeast(1) keeps the line visible on screens below density 1. For example,
            // 0.75.toInt() is 0, which is raised to 1.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp.toInt().coerceAtLeast(1))
                .apply { setMargins(0, (8 * dp).toInt(), 0, (8 * dp).toInt()) }
        }
        // These plain holders are not Holder, so onBindViewHolder leaves them untouched and they
        // show fixed content.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, such as a placeholder that has not loaded yet, is not bound.
        val item = getItem(position) ?: return
        if (holder !is Holder) return
        val binding = holder.binding
        val last = item.lastname
        // A missing or empty lastname shows only the firstname. Firstname "A" with lastname "B"
        // gives "A B".
        binding.k.text = if (last.isNullOrEmpty()) item.firstname else "${item.firstname} $last"
        binding.j.text = item.mobile
        // INVISIBLE keeps the space the mobile number takes, unlike GONE, so a row without a
        // number keeps the same layout height.
        binding.j.visibility = if (item.mobile.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.c.text = item.email
        // b is always hidden in this list.
        binding.b.visibility = View.GONE
        binding.root.setOnClickListener {
            // The position is read at tap time, not bind time, because the row may have moved
            // since it was bound. It is NO_POSITION while the item is removed or a layout is
            // pending.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) getItem(at)?.let { listener.x0(SELECT, it) }
        }
    }

    class Holder(val binding: ItemCustomerListBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Public, so the listener can tell this action apart from others passed to x0.
         */
        const val SELECT = "select_customer"
        private const val CUSTOMER = 0
        private const val HEADING = 1
        private const val DIVIDER = 2

        private val DIFF = object : DiffUtil.ItemCallback<CustomerListData>() {
            override fun areItemsTheSame(oldItem: CustomerListData, newItem: CustomerListData) = oldItem.id == newItem.id
            // Uses ==, so whether a changed row is rebound depends on how CustomerListData defines
            // equals.
            override fun areContentsTheSame(oldItem: CustomerListData, newItem: CustomerListData) = oldItem == newItem
        }
    }
}
