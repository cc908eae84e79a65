/*
 * Paging footer adapter that builds a column of progress bar, message and retry button, and shows
 * the parts that fit the current load state. Loading shows only the progress bar, Error shows the
 * message and the retry button, and a tap on retry calls the caller's lambda.
 */
package com.microsoft.clarity.adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer of a paged list: a progress bar while the next page loads, and the error with a retry
 * button when it failed (retry re-requests the failed page).
 */
class ShipmentLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<ShipmentLoadStateAdapter.LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val context = parent.context
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val progress = ProgressBar(context)
        val message = TextView(context)
        val retryButton = Button(context).apply { text = "Retry" }
        container.addView(progress)
        container.addView(message)
        container.addView(retryButton)
        return LoadStateViewHolder(container, progress, message, retryButton)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.progress.visibility = if (loadState is LoadState.Loading) android.view.View.VISIBLE else android.view.View.GONE
        // Null for every state other than Error.
        val error = loadState as? LoadState.Error
        holder.message.visibility = if (error != null) android.view.View.VISIBLE else android.view.View.GONE
        // Falls back to a fixed message when the error has no localized message. The text is set
        // even while the message is hidden.
        holder.message.text = error?.error?.localizedMessage ?: "Something went wrong"
        // The button follows the message's visibility, so the two always show together.
        holder.retryButton.visibility = holder.message.visibility
        holder.retryButton.setOnClickListener { retry() }
    }

    /**
     * Holds direct references to the three children so binding needs no view lookups.
     */
    class LoadStateViewHolder(
        root: LinearLayout,
        val progress: ProgressBar,
        val message: TextView,
        val retryButton: Button
    ) : RecyclerView.ViewHolder(root)
}
