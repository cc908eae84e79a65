package com.microsoft.clarity.qn

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.WalletHistoryLogResponse

/**
 * Recent wallet transactions on the wallet screen; tapping one hands it to the listener, which
 * recharges the same amount again.
 */
class WalletRecentTransactionsAdapter(
    private val context: Context,
    private val items: ArrayList<WalletHistoryLogResponse.WalletHistoryData>,
    private val listener: a
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Tap on a past transaction. */
    interface a {
        fun a(exitingTransaction: WalletHistoryLogResponse.WalletHistoryData)
    }

    /** Replaces the transactions shown. */
    fun h(newItems: List<WalletHistoryLogResponse.WalletHistoryData>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TransactionRowHolder.create(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as TransactionRowHolder
        holder.title.text = item.description
        holder.subtitle.text = item.date
        holder.amount.text = item.getFormattedAmount()
        holder.itemView.setOnClickListener { listener.a(item) }
    }

    override fun getItemCount(): Int = items.size
}
