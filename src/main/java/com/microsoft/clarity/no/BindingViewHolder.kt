package com.microsoft.clarity.no

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A view holder that keeps the view binding of its row; c() returns it. */
open class BindingViewHolder<VB : ViewBinding>(private val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    fun c(): VB = binding
}
