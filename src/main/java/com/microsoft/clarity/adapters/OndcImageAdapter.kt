/*
 * Shows a list that mixes image URL strings and Uris, loading each with Glide, which accepts both.
 * The list is the object passed in, so setImages, removal and getImages all act on the caller's
 * list. setEditable shows or hides the remove button on every row. Removing an item deletes it
 * from the list, animates it out, and then reports the removed item and the position it held.
 */
package com.microsoft.clarity.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylezo.cylezo.R

/**
 * Images of an ONDC product: uploaded ones as URL strings, newly picked ones as Uris. While
 * editable each image has a remove button.
 */
class OndcImageAdapter(
    private val images: ArrayList<Any>,
    private val listener: ImageActionListener,
) : RecyclerView.Adapter<OndcImageAdapter.Holder>() {

    interface ImageActionListener {
        fun onImageClick(imageUri: Any, position: Int)
        fun onImageRemoved(imageUri: Any, position: Int)
    }

    private var editable = false

    fun setImages(list: List<Any>) {
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so changes made through it don't trigger the adapter's
     * notify calls.
     */
    fun getImages(): ArrayList<Any> = images

    /** The newly picked images, still to be uploaded. */
    fun getUriList(): List<Any> = images.filterIsInstance<Uri>()

    /**
     * Rebinds every row so each remove button picks up the new visibility.
     */
    fun setEditable(isEditable: Boolean) {
        editable = isEditable
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_ondc_image, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val image = images[position]
        Glide.with(holder.image).load(image).into(holder.image)
        holder.remove.visibility = if (editable) View.VISIBLE else View.GONE
        holder.image.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) listener.onImageClick(images[at], at)
        }
        holder.remove.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            // The item leaves the list before notifyItemRemoved because RecyclerView reads
            // getItemCount after that call.
            val removed = images.removeAt(at)
            notifyItemRemoved(at)
            // Called last, with the position the image held before it was removed.
            listener.onImageRemoved(removed, at)
        }
    }

    override fun getItemCount(): Int = images.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ondcImage)
        val remove: View = view.findViewById(R.id.ondcImageRemove)
    }
}
