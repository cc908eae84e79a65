/*
 * Shows two strings in turn with a vertical slide: after a start delay it flips a fixed number of
 * times on the main thread, then stops. start() launches the loop, and each step advances
 * currentIndex and runs animateFlip. animateFlip slides the text down out of view, changes it, and
 * slides it back in from above. stopFlipping() and detaching from the window both cancel the loop.
 */
package com.cylezo.cylezo.utilities.flippinganimation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.cylezo.cylezo.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuickFlippingTextView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    private val texts = arrayOf("Domestic", "Quick")
    private var currentIndex = 0
    private val flipIntervalMs = 2000L
    private var flipping = false
    private var flipCount = 0
    private val maxFlips = 2
    private var flipJob: Job? = null
    private val startDelayMs = 4000L

    /**
     * Style attributes are read by index: 0 is the text color, and 1 and 2 are the two strings. A
     * missing string keeps its default.
     */
    init {
        this.setTextColor(Color.WHITE)
        if (this.attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(this.attrs, R.styleable.QuickFlippingTextView)
            this.texts[0] = typedArray.getString(1) ?: "Domestic"
            this.texts[1] = typedArray.getString(2) ?: "Quick"
            this.setTextColor(typedArray.getColor(0, Color.WHITE))
            typedArray.recycle()
        }
    }


    /**
     * The text is changed only when the slide-out ends, while the view is shifted by its full
     * height. Each slide lasts 300 ms.
     */
    private fun animateFlip() {
        val flipOutAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, height.toFloat())
        val flipInAnimator = ObjectAnimator.ofFloat(this, "translationY", -height.toFloat(), 0f)
        flipOutAnimator.duration = 300
        flipInAnimator.duration = 300
        flipOutAnimator.interpolator = AccelerateDecelerateInterpolator()
        flipInAnimator.interpolator = AccelerateDecelerateInterpolator()
        flipOutAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // Update text
                this@QuickFlippingTextView.text = texts[currentIndex]
                // Start flip in animation
                flipInAnimator.start()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        flipOutAnimator.start()
    }

    /**
     * Starting from index 0, the first flip comes at 4000 ms and the second at 6000 ms, and the
     * loop ends at 8000 ms. currentIndex goes 0→1→0, so the view ends on texts[0]. flipping stays
     * true afterwards, so further start() calls do nothing until stopFlipping().
     */
    private fun startFlipping() {
        if (flipping) return
        flipping = true
        flipCount = 0
        flipJob = launch {
            delay(startDelayMs)
            while (flipping && flipCount < maxFlips) {
                currentIndex = (currentIndex + 1) % texts.size
                animateFlip()
                delay(flipIntervalMs)
                flipCount++
            }
        }
    }

    fun start() {
        startFlipping()
    }

    override fun onDetachedFromWindow() {
        stopFlipping()
        super.onDetachedFromWindow()
    }

    /**
     * Clearing flipping lets a later start() run again, and it also stops the while condition if
     * the loop is still running.
     */
    fun stopFlipping() {
        flipping = false
        flipJob?.cancel()
    }
}
