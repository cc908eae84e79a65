/*
 * Footer adapter for a Paging list. LoadStateAdapter adds one row while the append state is
 * Loading or Error, and this class toggles a spinner and a retry button inside that row. The row
 * is built in code once and rebound on each state change.
 */
package com.microsoft.clarity.adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer of a paged list: a progress spinner while the next page loads, and a retry button that
 * calls [retry] when loading it failed.
 */
class LoadStateFooter(private val retry: () -> Unit) : LoadStateAdapter<LoadStateFooter.Holder>() {

    class Holder(row: LinearLayout, val progress: ProgressBar, val retryButton: Button) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val progress = ProgressBar(context)
        val retryButton = Button(context).apply { text = "Retry" }
        row.addView(progress)
        row.addView(retryButton)
        return Holder(row, progress, retryButton)
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        // At most one of the two views is visible: the spinner for Loading, the button for Error,
        // and neither for any other state.
        holder.progress.visibility = if (loadState is LoadState.Loading) android.view.View.VISIBLE else android.view.View.GONE
        holder.retryButton.visibility = if (loadState is LoadState.Error) android.view.View.VISIBLE else android.view.View.GONE
        // Set on every bind. The lambda only forwards to retry, so rebinding just replaces an
        // identical listener.
        holder.retryButton.setOnClickListener { retry() }
    }
}
