/*
 * Builds a footer row in code that holds a spinner, a message and a Retry button, and on each bind
 * shows only the parts that match the load state. LoadStateAdapter decides when the footer exists
 * and rebinds it as the state changes. The retry callback is wired once per holder, when the
 * holder is created.
 */
package com.microsoft.clarity.to

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer of the paged lists: a spinner while the next page loads, and the error with a Retry
 * button (calling retry) when it failed.
 */
class RetryLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<RetryLoadStateAdapter.a>() {

    class a(
        root: LinearLayout,
        val progress: ProgressBar,
        val message: TextView,
        val retryButton: Button
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): a {
        val context = parent.context
        /**
         * 12dp in pixels on every side; for example, 36 px at density 3.0.
         */
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val progress = ProgressBar(context)
        val message = TextView(context).apply { gravity = Gravity.CENTER }
        val retryButton = Button(context).apply { text = "Retry" }
        root.addView(progress)
        root.addView(message)
        root.addView(retryButton)
        /**
         * Set at creation rather than at bind, since the same retry callback serves every state.
         */
        retryButton.setOnClickListener { retry() }
        return a(root, progress, message, retryButton)
    }

    override fun onBindViewHolder(holder: a, loadState: LoadState) {
        // In the NotLoading state all three views are hidden, so the row shows only its padding.
        holder.progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        val isError = loadState is LoadState.Error
        holder.retryButton.visibility = if (isError) View.VISIBLE else View.GONE
        holder.message.visibility = if (isError) View.VISIBLE else View.GONE
        if (loadState is LoadState.Error) {
            // An error with no localized message falls back to a fixed text.
            holder.message.text = loadState.error.localizedMessage ?: "Something went wrong"
        }
    }
}
