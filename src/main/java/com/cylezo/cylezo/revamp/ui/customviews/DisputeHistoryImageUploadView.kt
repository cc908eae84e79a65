package com.cylezo.cylezo.revamp.ui.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * One photo slot of the weight-dispute sheet (length, width, height, weight, label). Empty until
 * [setImage] shows the picked photo; the cross in its corner clears it and tells the listener set
 * with [setCrossClickListener].
 */
class DisputeHistoryImageUploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val preview = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val cross = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        contentDescription = "Remove photo"
        visibility = View.GONE
    }
    private var crossListener: (() -> Unit)? = null

    init {
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(cross, LayoutParams(size, size, Gravity.TOP or Gravity.END))
        cross.setOnClickListener {
            preview.setImageDrawable(null)
            cross.visibility = View.GONE
            crossListener?.invoke()
        }
    }

    fun setImage(drawable: Drawable) {
        preview.setImageDrawable(drawable)
        cross.visibility = View.VISIBLE
    }

    fun setCrossClickListener(listener: () -> Unit) {
        crossListener = listener
    }
}
