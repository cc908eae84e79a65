package com.microsoft.clarity.qn

import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Photos a seller attaches to a weight dispute, in a grid; each has a cross that removes it. The
 * listener hears the new count after every add ([a.a]) and removal ([a.b]).
 */
class DisputeImagesAdapter : RecyclerView.Adapter<DisputeImagesAdapter.ImageHolder>() {

    interface a {
        fun a(count: Int)
        fun b(count: Int)
    }

    private val images = ArrayList<Uri>()
    private var listener: a? = null

    class ImageHolder(root: FrameLayout, val image: ImageView, val remove: ImageView) : RecyclerView.ViewHolder(root)

    fun m(listener: a) {
        this.listener = listener
    }

    /** Adds a picked photo. */
    fun f(uri: Uri) {
        images.add(uri)
        notifyItemInserted(images.size - 1)
        listener?.a(images.size)
    }

    /** The photos attached so far. */
    fun h(): ArrayList<Uri> = images

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val root = FrameLayout(parent.context)
        val side = parent.resources.displayMetrics.widthPixels / 4
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side)
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val remove = ImageView(parent.context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            contentDescription = "Remove photo"
        }
        root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(remove, FrameLayout.LayoutParams(side / 4, side / 4, Gravity.TOP or Gravity.END))
        return ImageHolder(root, image, remove)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.image.setImageURI(images[position])
        holder.remove.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            images.removeAt(current)
            notifyItemRemoved(current)
            listener?.b(images.size)
        }
    }

    override fun getItemCount(): Int = images.size
}
