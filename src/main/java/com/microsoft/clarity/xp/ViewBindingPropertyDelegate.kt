package com.microsoft.clarity.xp

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding as a property (`val binding by a(XBinding::bind)`): bound on first use
 * to the fragment's current view, and dropped when that view is destroyed, so a new view gets a
 * new binding. The companion holds the expand/collapse animations of a section.
 */
class ViewBindingPropertyDelegate<T : ViewBinding>(private val bind: (View) -> T) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null
    private var boundView: View? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        val cached = binding
        if (cached != null && boundView === view) return cached
        val created = bind(view)
        binding = created
        boundView = view
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (boundView === view) {
                    binding = null
                    boundView = null
                }
            }
        })
        return created
    }

    companion object {
        private const val DURATION_MS = 250L

        /** Collapses view to zero height, then hides it. */
        @JvmStatic
        fun a(view: View) {
            val initialHeight = view.measuredHeight
            val animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    if (interpolatedTime >= 1f) {
                        view.visibility = View.GONE
                    } else {
                        view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                        view.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean = true
            }
            animation.duration = DURATION_MS
            view.startAnimation(animation)
        }

        /** Shows view and expands it from zero to its wrapped height. */
        @JvmStatic
        fun b(view: View) {
            val parentWidth = (view.parent as? View)?.width ?: 0
            view.measure(
                View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val targetHeight = view.measuredHeight
            view.layoutParams.height = 1
            view.visibility = View.VISIBLE
            val animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    view.layoutParams.height = if (interpolatedTime >= 1f) {
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        (targetHeight * interpolatedTime).toInt().coerceAtLeast(1)
                    }
                    view.requestLayout()
                }

                override fun willChangeBounds(): Boolean = true
            }
            animation.duration = DURATION_MS
            view.startAnimation(animation)
        }

        /** Turns an arrow view to show the section expanded (180 degrees) or collapsed (0). */
        @JvmStatic
        fun e(view: View, expanded: Boolean) {
            view.animate().rotation(if (expanded) 180f else 0f).setDuration(DURATION_MS).start()
        }
    }
}
