package com.microsoft.clarity.details

/** Tapped image row of a [DetailsAdapter]. */
interface ImageClickListener {
    fun onImageClick(url: String)
}
