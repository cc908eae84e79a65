/*
 * Shows support tickets as paged list rows, with a footer row at the last position that appears
 * only when loadStateCode holds a qualifying value. PagingDataAdapter compares items with
 * diffCallback, getItemViewType picks footer or ticket row, and onCreateViewHolder inflates the
 * matching binding. OrderItemViewHolder fills a row from a TicketItem and sends each click to
 * adapterOnClick.x0 as a view id or string key plus a payload. Extra action controls appear only
 * when ticketType equals "openTicketsFragment"; in any other mode they go through ViewHelper.B.
 */
package com.cylezo.cylezo.revamp.ui.adapter.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.tickets.TicketItem
import com.microsoft.clarity.qo.RowActionListener
import com.microsoft.clarity.tn.ItemLoadMoreBinding
import com.microsoft.clarity.tn.ItemTicketsBinding
import com.github.razir.progressbutton.showProgress
import com.github.razir.progressbutton.hideProgress
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.DateHelper
import com.microsoft.clarity.xp.SupportDateUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.utility.ViewUtils
import java.util.Locale

class TicketsAdapter(
    private val context : Context,
    private val ticketType: String,
    val adapterOnClick: RowActionListener
) : PagingDataAdapter<TicketItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use TicketItem equality, so when any compared field changes, DiffUtil treats
         * the row as a different item rather than the same item with new contents.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<TicketItem>() {
            override fun areItemsTheSame(oldItem: TicketItem, newItem: TicketItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: TicketItem, newItem: TicketItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Only shouldShowLoadMore reads this value; while it is null the footer stays hidden.
     */
    private var loadStateCode: Int? = null

    // The load-more footer is shown only for a set state other than 0, 2, 3 and 4.
    private fun shouldShowLoadMore(): Boolean {
        return when (loadStateCode) {
            null, 0, 3, 4, 2 -> false
            else -> true
        }
    }

    // 0 is the load-more footer, 1 is a ticket row.
    override fun getItemViewType(position: Int): Int {
        // itemCount is not enlarged here, so the footer takes the last slot itself. For example,
        // with 10 items and a code of 1, position 9 gets type 0.
        return if (position == itemCount - 1 && shouldShowLoadMore()) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not a ticket row is cast to LoadMoreViewHolder; the cast holds
        // because onCreateViewHolder creates only these two holder types.
        if (holder is OrderItemViewHolder) {
            holder.bind(position)
        } else {
            val viewHolder = holder as LoadMoreViewHolder
            viewHolder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType other than 1 gets the footer binding.
        return if (viewType == 1) {
            val binding = ItemTicketsBinding.c(LayoutInflater.from(parent.context), parent, false)
            OrderItemViewHolder(binding)
        } else {
            val binding = ItemLoadMoreBinding.c(LayoutInflater.from(parent.context), parent, false)
            LoadMoreViewHolder(binding)
        }
    }


    inner class OrderItemViewHolder(private val binding: ItemTicketsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // getItem can return null for a placeholder slot, and the let block below then binds
            // nothing.
            val item = getItem(position)
            // The position is written onto the item, so the object later passed to x0 carries the
            // row's current adapter position.
            item?.position = position
            item?.let {
                if(ticketType == "openTicketsFragment"){
                    // Only tickets with no type or one of the two escalation types get the y view
                    // shown; every other typed ticket takes the ViewHelper.u path.
                    if(!it.ticketType.isNullOrBlank() && (it.ticketType != "DELIVERY_DISPUTE_ESCALATION") && (it.ticketType != "RTO_DELAY_ESCALATION")){
                        ViewHelper.u(binding.y)
                    } else {
                        ViewUtils.show(binding.y)
                        ViewHelper.w(binding.y)
                    }
                    ViewUtils.show(binding.f)
                    // While a call is loading, the click listener is removed and an empty-text
                    // progress is shown, so taps do nothing until the flag clears and the label
                    // from R.string.call_support returns.
                    if(it.callSupportLoading){
                        binding.f.setOnClickListener(null)
                        binding.f.showProgress {
                            buttonText = ""
                            progressColor = -1
                        }
                    } else {
                        // Listeners are set on every bind because holders are recycled; each one
                        // captures the ticket bound at that moment.
                        binding.f.setOnClickListener { _ ->
                            adapterOnClick.x0(binding.f.id, it)
                        }
                        binding.f.hideProgress(R.string.call_support)
                    }
                    binding.y.setOnClickListener { _ ->
                        adapterOnClick.x0(binding.y.id, it)
                    }
                    // A null timeLeft is written as an empty string, so a recycled row does not
                    // keep the previous ticket's text.
                    binding.x.text = it.timeLeft ?: ""
                } else {
                    ViewHelper.B(binding.f)
                    ViewHelper.B(binding.y)
                    ViewHelper.B(binding.w)
                    ViewHelper.B(binding.x)
                }

                binding.u.text = it.freshdeskId
                binding.s.text = DateHelper.c(
                    it.ticketDate ?: "",
                    DateHelper.u(),
                    DateHelper.s()
                )
                // joinToString uses its default ", " separator, so ["A1","B2"] shows "A1, B2"; a
                // null or empty list shows "NA".
                binding.e.text = if(it.awbCodes.isNullOrEmpty()) "NA" else it.awbCodes.joinToString()
                // The status is lowercased and then its first letter is titlecased, so
                // "IN_PROGRESS" becomes "In_progress"; a null status leaves statusText null.
                val statusText = it.status?.lowercase(Locale.getDefault())?.replaceFirstChar { c ->
                    if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString()
                }
                ViewHelper.R(binding.v, statusText)
                binding.i.text = context.getString(R.string.issueCategory, it.subCategory)
                binding.q.text = SupportDateUtils.e(
                    it.slaTime ?: "",
                    DateHelper.v(),
                    DateHelper.s()
                )
                binding.m.text = SupportDateUtils.e(
                    it.updatedAt ?: "",
                    DateHelper.u(),
                    DateHelper.s()
                )
                val history = it.history
                if(!history.isNullOrEmpty()){
                    ViewHelper.T(binding.h)
                    // Only the newest, last entry is shown; its user "you" or "YOU" is displayed
                    // as "Seller".
                    val lastHistory = history[history.size - 1]
                    ViewHelper.I(binding.o, lastHistory.remark)
                    binding.k.text = if(lastHistory.user.equals("you", true)) "Seller" else lastHistory.user
                } else {
                    ViewHelper.B(binding.h)
                }

                // Attachments are only read when journeys holds a single map.
                if(it.journeys != null && it.journeys !is Array<*> && it.journeys !is Collection<*>) {
                    // In this branch journeys is cast to Gson's LinkedTreeMap; any other
                    // non-collection value, such as a String, would throw ClassCastException here.
                    val map = it.journeys as LinkedTreeMap<String, Any>
                    // Wrapping the map in a JSONObject lets optJSONObject and optJSONArray return
                    // null for missing or wrongly typed keys instead of throwing.
                    val obj = org.json.JSONObject(map)
                    val dataJson = obj.optJSONObject("data")
                    if(dataJson != null) {
                        val array = dataJson.optJSONArray("attachment")
                        if(array != null && array.length()>0){
                            ViewUtils.show(binding.b)
                            ViewUtils.show(binding.c)
                            binding.c.setOnClickListener { view ->
                                val mArray = ArrayList<String>()
                                // The list is built at click time from the array captured during
                                // this bind, with each element converted through optString.
                                for(i in 0 until array.length()) {
                                    mArray.add(array.optString(i))
                                }
                                adapterOnClick.x0(binding.c.id, mArray)
                            }
                        } else {
                            // Each hide path also clears the listener, so a recycled row cannot
                            // reopen the previous ticket's attachments.
                            binding.c.setOnClickListener(null)
                            ViewHelper.B(binding.b)
                            ViewHelper.B(binding.c)
                        }
                    } else {
                        binding.c.setOnClickListener(null)
                        ViewHelper.B(binding.b)
                        ViewHelper.B(binding.c)
                    }
                } else {
                    binding.c.setOnClickListener(null)
                    ViewHelper.B(binding.b)
                    ViewHelper.B(binding.c)
                }
                // A row click sends the string key "OpenHistory" rather than a view id, together
                // with the whole item.
                binding.root.setOnClickListener { view ->
                    adapterOnClick.x0("OpenHistory", item)
                }
            }
        }
    }

    private inner class LoadMoreViewHolder(private val binding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder((binding.root)) {
        private lateinit var loadMore: LinearLayout
        private lateinit var aviProgress: SimpleArcLoader
        /**
         * bind only stores the two footer views in lateinit fields; reading either field before
         * bind runs throws UninitializedPropertyAccessException.
         */
        fun bind() {
            loadMore = binding.c
            aviProgress = binding.b
         }
    }
}
