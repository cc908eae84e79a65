/*
 * LoadStateAdapter decides when the footer row exists (by default only while loading or after an
 * error) and binds it with the current LoadState. onBindViewHolder turns that state into the
 * visibility of the progress view and the retry view.
 */
package com.microsoft.clarity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R

/** Paging footer: a progress row while the next page loads, a retry row when it failed. */
class LoadStateFooterAdapter(private val retry: () -> Unit) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_load_state_footer, parent, false)
        // The holder keeps no fields, so the views are looked up again on each bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        val progress = holder.itemView.findViewById<View>(R.id.loadStateProgress)
        val retryButton = holder.itemView.findViewById<View>(R.id.loadStateRetry)
        // Any NotLoading state hides both views.
        progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        retryButton.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        // Tapping retry only calls the lambda passed to the constructor.
        retryButton.setOnClickListener { retry() }
    }
}
