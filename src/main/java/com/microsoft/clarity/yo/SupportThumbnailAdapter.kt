/*
 * Shows support form image URLs as a grid of centre-cropped ImageViews built in code and loaded
 * with Glide. A tap reports the row's adapter position to onClick, and does nothing when onClick
 * is null.
 */
package com.microsoft.clarity.yo

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Thumbnails of a support form element, in a grid. [images] are URLs; [onClick] (if any) gets the
 * tapped position; [square] keeps the cells square.
 */
class SupportThumbnailAdapter(
    private val images: List<*>,
    private val onClick: ((Int) -> Unit)?,
    private val square: Boolean,
) : RecyclerView.Adapter<SupportThumbnailAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val image = ImageView(parent.context)
        /**
         * A quarter of the screen width in pixels (1080 px gives 270). It is used as the cell
         * height only when square is set.
         */
        val side = parent.resources.displayMetrics.widthPixels / 4
        image.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (square) side else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.image).load(images[position]?.toString()).into(holder.image)
        // The position is read when the tap happens, so it follows later list changes rather than
        // the position at bind time.
        holder.image.setOnClickListener { onClick?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = images.size
}
