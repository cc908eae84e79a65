package com.microsoft.clarity.to

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** Grid of the courier's weight photos ([baseUrl] + each path); a tap gives the photo's position. */
class CourierWeightImageAdapter(
    private val baseUrl: String,
    private val images: List<String>,
    private val onImageClick: (Int) -> Unit,
) : RecyclerView.Adapter<CourierWeightImageAdapter.ImageHolder>() {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        val side = parent.resources.displayMetrics.widthPixels / 4
        imageView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        Glide.with(holder.imageView).load(baseUrl + images[position]).into(holder.imageView)
        holder.imageView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onImageClick(current)
        }
    }

    override fun getItemCount(): Int = images.size
}
