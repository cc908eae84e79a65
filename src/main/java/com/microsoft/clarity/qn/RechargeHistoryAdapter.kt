package com.microsoft.clarity.qn

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.RechargeHistoryLogResponse

/** Paged recharge history: remarks and date, with the amount. */
class RechargeHistoryAdapter : PagingDataAdapter<RechargeHistoryLogResponse.RechargeData, RecyclerView.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TransactionRowHolder.create(parent.context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder as TransactionRowHolder
        holder.title.text = item.remarks.ifBlank { item.transactionId }
        holder.subtitle.text = item.transactionDate
        holder.amount.text = "₹ " + item.amount
    }

    private object Diff : DiffUtil.ItemCallback<RechargeHistoryLogResponse.RechargeData>() {
        override fun areItemsTheSame(
            oldItem: RechargeHistoryLogResponse.RechargeData,
            newItem: RechargeHistoryLogResponse.RechargeData
        ) = oldItem.transactionId == newItem.transactionId

        override fun areContentsTheSame(
            oldItem: RechargeHistoryLogResponse.RechargeData,
            newItem: RechargeHistoryLogResponse.RechargeData
        ) = oldItem.transactionId == newItem.transactionId && oldItem.status == newItem.status &&
            oldItem.amount == newItem.amount
    }
}
