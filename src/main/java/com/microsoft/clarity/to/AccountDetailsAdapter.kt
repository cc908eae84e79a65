package com.microsoft.clarity.to

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Account details rows (label and value). When [showEmptyValues] is false, rows whose value is
 * blank are left out.
 */
class AccountDetailsAdapter(items: List<InfoRowItem>, private val showEmptyValues: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rows: List<InfoRowItem> = if (showEmptyValues) items else items.filter { it.value.isNotBlank() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        InfoRowHolder.create(parent.context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InfoRowHolder).bind(rows[position])
    }

    override fun getItemCount(): Int = rows.size
}
