package com.microsoft.clarity.xp

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat

/**
 * Background drawables from resources: rounded rectangles filled with a colour, optionally with a
 * border. Colours are colour resource ids and sizes dimension resource ids.
 */
class BackgroundDrawableUtils {

    companion object a {

        /** A rounded rectangle filled with colorRes, corners of radiusDimen. */
        @JvmStatic
        fun a(colorRes: Int, radiusDimen: Int, context: Context): Drawable =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ContextCompat.getColor(context, colorRes))
                cornerRadius = context.resources.getDimension(radiusDimen)
            }

        /**
         * A rounded rectangle with a border of strokeColor, strokeWidth wide, filled with bkgColor
         * (callers pass the border colour first); elevation is the corner radius.
         */
        @JvmStatic
        fun c(strokeColor: Int, bkgColor: Int, strokeWidth: Int, elevation: Int, context: Context): Drawable =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ContextCompat.getColor(context, bkgColor))
                setStroke(
                    context.resources.getDimensionPixelSize(strokeWidth),
                    ContextCompat.getColor(context, strokeColor)
                )
                cornerRadius = context.resources.getDimension(elevation)
            }

        /** The bordered background of a selected (active) item. */
        @JvmStatic
        fun d(strokeColor: Int, bkgColor: Int, strokeWidth: Int, radius: Int, context: Context): Drawable =
            c(strokeColor, bkgColor, strokeWidth, radius, context)

        /** The bordered background of an unselected (inactive) item. */
        @JvmStatic
        fun e(strokeColor: Int, bkgColor: Int, strokeWidth: Int, radius: Int, context: Context): Drawable =
            c(strokeColor, bkgColor, strokeWidth, radius, context)
    }

    /** The same factory, reached as BackgroundDrawableUtils.a_4. */
    object a_4 {
        @JvmStatic
        fun a(colorRes: Int, radiusDimen: Int, context: Context): Drawable = BackgroundDrawableUtils.a(colorRes, radiusDimen, context)

        @JvmStatic
        fun c(strokeColor: Int, bkgColor: Int, strokeWidth: Int, elevation: Int, context: Context): Drawable =
            BackgroundDrawableUtils.c(strokeColor, bkgColor, strokeWidth, elevation, context)
    }
}
