/*
 * Keeps its own copy of the picked image URIs and shows each one as a 72dp square thumbnail,
 * loaded with Glide, with a cross in the top-end corner. Tapping the cross removes that URI from
 * the adapter's list, animates the row out, and then tells the listener the position and URI that
 * were removed. A caller that keeps its own list therefore has to mirror the removal. i replaces
 * the whole list, and j sets the listener, which may be left unset.
 */
package com.microsoft.clarity.to

import android.annotation.SuppressLint
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** Thumbnails of the images picked for a return, each with a remove button. */
class ReturnImageAdapter : RecyclerView.Adapter<ReturnImageAdapter.ViewHolder>() {

    /** Told when the image at a position is removed. */
    interface a {
        fun a(position: Int, uri: Uri)
    }

    class ViewHolder(frame: FrameLayout, val image: ImageView, val remove: TextView) :
        RecyclerView.ViewHolder(frame)

    private val images = ArrayList<Uri>()
    private var listener: a? = null

    /**
     * The listener is optional: without one, removals still happen but nobody is told about them.
     */
    fun j(listener: a) {
        this.listener = listener
    }

    /** Shows [list] (a copy is kept). */
    @SuppressLint("NotifyDataSetChanged")
    fun i(list: List<Uri>) {
        // Copying first keeps later changes to the caller's list from reaching the adapter.
        val copy = ArrayList(list)
        images.clear()
        images.addAll(copy)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val image = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val remove = TextView(context).apply {
            text = "\u2715"
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.END
            )
        }
        // 72dp, which is 216 px at density 3.0; the image fills the frame, and the cross is drawn
        // above it as the second child.
        val size = (72 * context.resources.displayMetrics.density).toInt()
        val frame = FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            addView(image)
            addView(remove)
        }
        return ViewHolder(frame, image, remove)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uri = images[position]
        // Every bind starts a new Glide load into the holder's view, which replaces any earlier
        // load for a recycled row.
        Glide.with(holder.image).load(uri).into(holder.image)
        holder.remove.setOnClickListener {
            // The position is read at tap time, so it is correct even after earlier removals
            // shifted the rows.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            // The URI is removed here before the listener hears of it, and the index passed on is
            // the position at the moment of removal.
            val removed = images.removeAt(index)
            notifyItemRemoved(index)
            listener?.a(index, removed)
        }
    }

    override fun getItemCount(): Int = images.size
}
