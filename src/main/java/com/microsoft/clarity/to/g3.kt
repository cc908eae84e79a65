package com.microsoft.clarity.to

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.CustomerListData
import com.microsoft.clarity.qo.a
import com.microsoft.clarity.tn.p9

/** Customers found by the customer search; a tap hands the customer to the listener. */
class g3(private val listener: a) : PagingDataAdapter<CustomerListData, g3.Holder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(p9.c(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position) ?: return
        val binding = holder.binding
        val last = item.lastname
        binding.k.text = if (last.isNullOrEmpty()) item.firstname else "${item.firstname} $last"
        binding.j.text = item.mobile
        binding.j.visibility = if (item.mobile.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.c.text = item.email
        binding.b.visibility = View.GONE
        binding.root.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) getItem(at)?.let { listener.x0(SELECT, it) }
        }
    }

    class Holder(val binding: p9) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val SELECT = "select_customer"

        private val DIFF = object : DiffUtil.ItemCallback<CustomerListData>() {
            override fun areItemsTheSame(oldItem: CustomerListData, newItem: CustomerListData) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CustomerListData, newItem: CustomerListData) = oldItem == newItem
        }
    }
}
