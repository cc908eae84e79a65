package com.microsoft.clarity.to

import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging footer that shows no row of its own: it hands every load state of the appended pages to
 * [onLoadState], so the screen can show its own progress and retry views.
 */
class LoadStateCallbackAdapter(private val onLoadState: (LoadState) -> Unit) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        onLoadState(loadState)
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) = Unit
}
