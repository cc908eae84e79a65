/*
 * Exposes several names that each forward their arguments unchanged to a call on
 * BackgroundDrawableUtils and return its result. Nine methods reach four calls.
 * createShapeDrawable, the three-argument createBackgroundDrawable and getRoundedDrawable share a.
 * The five-argument createBackgroundDrawable, createBackground, createBorderedBackground and
 * getRoundedStrokeDrawable share c. createActiveDrawable uses d and createInactiveDrawable uses e.
 */
package com.microsoft.clarity.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.microsoft.clarity.xp.BackgroundDrawableUtils

/**
 * Background drawables under readable names (the same factory as xp.c0): rounded fills
 * (colour, radius) and rounded fills with a border (border colour, fill, border width, radius).
 * Colours are colour resources, sizes dimension resources.
 */
object ChartColors {

    @JvmStatic
    fun createShapeDrawable(colorRes: Int, radiusDimen: Int, context: Context): Drawable =
        BackgroundDrawableUtils.a(colorRes, radiusDimen, context)

    /**
     * Same target and arguments as createShapeDrawable, so the two are interchangeable.
     */
    @JvmStatic
    fun createBackgroundDrawable(colorRes: Int, radiusDimen: Int, context: Context): Drawable =
        BackgroundDrawableUtils.a(colorRes, radiusDimen, context)

    /**
     * Overloads the three-argument name; the argument count decides which of the two targets is
     * called.
     */
    @JvmStatic
    fun createBackgroundDrawable(stroke: Int, fill: Int, strokeWidth: Int, cornerRadius: Int, ctx: Context): Drawable =
        BackgroundDrawableUtils.c(stroke, fill, strokeWidth, cornerRadius, ctx)

    /**
     * Another name for the same call as createShapeDrawable.
     */
    @JvmStatic
    fun getRoundedDrawable(colorRes: Int, radiusDimen: Int, context: Context): Drawable =
        BackgroundDrawableUtils.a(colorRes, radiusDimen, context)

    /**
     * createBackground, createBorderedBackground and getRoundedStrokeDrawable pass the same five
     * arguments to the same target as the five-argument createBackgroundDrawable.
     */
    @JvmStatic
    fun createBackground(stroke: Int, fill: Int, strokeWidth: Int, radius: Int, context: Context): Drawable =
        BackgroundDrawableUtils.c(stroke, fill, strokeWidth, radius, context)

    @JvmStatic
    fun createBorderedBackground(stroke: Int, fill: Int, strokeWidth: Int, radius: Int, context: Context): Drawable =
        BackgroundDrawableUtils.c(stroke, fill, strokeWidth, radius, context)

    @JvmStatic
    fun getRoundedStrokeDrawable(stroke: Int, fill: Int, strokeWidth: Int, radius: Int, context: Context): Drawable =
        BackgroundDrawableUtils.c(stroke, fill, strokeWidth, radius, context)

    /**
     * Takes the same arguments as the bordered versions but calls d, while createInactiveDrawable
     * calls e.
     */
    @JvmStatic
    fun createActiveDrawable(stroke: Int, fill: Int, strokeWidth: Int, radius: Int, context: Context): Drawable =
        BackgroundDrawableUtils.d(stroke, fill, strokeWidth, radius, context)

    @JvmStatic
    fun createInactiveDrawable(stroke: Int, fill: Int, strokeWidth: Int, radius: Int, context: Context): Drawable =
        BackgroundDrawableUtils.e(stroke, fill, strokeWidth, radius, context)
}
