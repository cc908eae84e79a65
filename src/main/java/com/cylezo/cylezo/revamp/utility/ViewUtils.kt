/*
 * Gathers view, navigation and input helpers in one object. Most are Kotlin extension functions,
 * repeated as plain functions under several alias names that forward to them. A shared marker,
 * Constants.programmaticChangeReason, is placed in a view's plain or keyed tag and read back by
 * hasTag to mark changes made by the app itself. The navigation helpers navigate only when the
 * current destination defines the requested action. debounce delays a call until calls stop
 * arriving, and DecimalInputFilter rejects any edit whose resulting text does not fit a number
 * pattern.
 */
package com.cylezo.cylezo.revamp.utility

import android.graphics.Point
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.navigation.NavDirections
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import java.util.regex.Pattern

object ViewUtils {
    /**
     * Null or empty messages show nothing; toastLength is passed straight to Toast.
     */
    fun showToast(view: View, message: String?, toastLength: Int = Toast.LENGTH_SHORT) {
        message?.let {
            if (it.isNotEmpty()) {
                Toast.makeText(view.context, it, toastLength).show()
            }
        }
    }

    /**
     * Each returned function keeps its own pending job, and a new call cancels the one still
     * waiting, so only the last call in a burst runs. With delayMillis 300, calls at 0 ms and 100
     * ms run destinationFunction once, with the second value, at about 400 ms. Cancelling the
     * scope drops any pending call.
     */
    fun <T> debounce(
        delayMillis: Long,
        coroutineScope: CoroutineScope,
        destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        var debounceJob: Job? = null

        return { param: T ->
            debounceJob?.cancel()
            debounceJob = coroutineScope.launch {
                delay(delayMillis)
                destinationFunction(param)
            }
        }
    }
    /**
     * The coordinates come from getLocationInWindow, so they are relative to the window, not to
     * the screen or the parent.
     */
    fun View.getViewLocation():Point{
        val viewBottomLocations = IntArray(2)
        getLocationInWindow(viewBottomLocations)
        val viewBottomX = viewBottomLocations[0]
        val viewBottomY = viewBottomLocations[1]
        return Point(viewBottomX,viewBottomY)
    }
    fun View.hideView(){
        this.visibility = View.GONE
    }
    fun View.makeInvisibleView(){
        this.visibility = View.INVISIBLE
    }
    /**
     * Without tagKey the plain tag is compared, otherwise the keyed tag; it pairs with
     * setTagMarker and clearTag called with the same key.
     */
    fun View.hasTag(tagKey: Int? = null): Boolean {
        return if (tagKey == null) {
            tag == Constants.programmaticChangeReason
        } else getTag(tagKey) == Constants.programmaticChangeReason
    }
    /**
     * When there is no current destination, or it has no action with the directions' id, nothing
     * happens; NavController.navigate would throw for an action the current destination does not
     * know.
     */
    fun NavController.navigateWithDirections( directions: NavDirections){
        currentDestination?.let {
            if (it.getAction(directions.actionId) != null) {
                navigate(directions)
            }
        }
    }
    /**
     * Same check as navigateWithDirections, with navOptions passed through to navigate.
     */
    fun NavController.navigateWithDirectionsAndOptions( directions: NavDirections,navOptions:NavOptions?){
        currentDestination?.let {
            if (it.getAction(directions.actionId) != null) {
                navigate(directions,navOptions)
            }
        }
    }
    /**
     * Strips every comma and space, so "1, 234" becomes "1234"; nothing else is checked.
     */
    fun getTextWithoutCommas(text: TextInputEditText?): String {
        return text?.text.toString().replace(",", "").replace(" ", "")
    }
    /**
     * Removes double quotes, single quotes and spaces, so 'a b' becomes ab.
     */
    fun removeQuotesAndSpaces(text: String?): String {
        return text.toString().replace("\"", "").replace("'","").replace(" ", "")
    }
    /** Marks view as being changed by the app itself (see Constants.programmaticChangeReason). */
    fun setTagMarker(view: View) {
        view.tag = Constants.programmaticChangeReason
    }

    /** True while view carries the programmatic-change marker. */
    fun hasTag(view: View): Boolean = view.tag == Constants.programmaticChangeReason

    /** Removes the programmatic-change marker (the view's tag). */
    fun clearTag(view: View) {
        // Clears the plain tag whatever it holds, not only the marker; keyed tags are left alone.
        view.tag = null
    }

    /**
     * A null key clears the plain tag; otherwise only the value stored under key is cleared.
     */
    fun View.clearTag(key: Int? = null) {
        if (key == null) {
            tag = null
        } else {
            setTag(key, null)
        }
    }
    /**
     * x and y are relative to the view's parent, so the scroll lands on the view only when that
     * parent is the scroll view's content; focus is requested first.
     */
    fun View.scrollToView(rootLayout: ScrollView) {
        this.requestFocus()
        rootLayout.smoothScrollTo(this.x.toInt(), this.y.toInt())
    }fun View.scrollToViewNested(rootLayout: NestedScrollView) {
        this.requestFocus()
        rootLayout.smoothScrollTo(this.x.toInt(), this.y.toInt())
    }
    /**
     * Same focus and scroll as scrollToViewNested, applied to the header view's own position.
     */
    fun BorderedEditTextWithHeader.scrollToHeader(rootLayout: NestedScrollView) {
        this.requestFocus()
        rootLayout.smoothScrollTo(this.x.toInt(), this.y.toInt())
    }
    /**
     * Looks up each id in referencedIds from the group's root view and gives every one of those
     * views the same listener; a null listener removes theirs.
     */
    fun Group.setOnClickListenerForGroup(onClickListener: View.OnClickListener?) {
        for (viewId in referencedIds) {
            val singleRef = rootView.findViewById<View>(viewId)
            singleRef.setOnClickListener(onClickListener)
        }
    }

    /**
     * The marker sits on the header view only for the length of setText and is then removed, so
     * code that reads it during that call sees the change as programmatic. Without bufferType a
     * null text becomes empty; with bufferType, text is passed unchanged.
     */
    fun BorderedEditTextWithHeader.setHeaderText(text: String?, bufferType: TextView.BufferType? = null) {
        setTag(Constants.programmaticChangeReason)
        if(bufferType ==null)
            etBordered?.setText(text.orEmpty())
        else etBordered?.setText(text,bufferType)
        setTag(null)
    }
    /**
     * digits limits the digits before the point and digitsAfterZero limits those after it; the
     * pattern also accepts empty text and a lone point.
     */
    class DecimalInputFilter(digits: Int, digitsAfterZero: Int) :
        InputFilter {
        private var pattern: Pattern

        init {
            pattern = Pattern.compile(
                "[0-9]{0," + digits + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?"
            )
        }

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Builds the text as it would read after the edit: dest up to dstart, the inserted
            // slice of source, then dest from dend. With digits 5 and digitsAfterZero 2, turning
            // "123.4" into "123.45" passes, while "123.456" or a sixth leading digit fails and the
            // edit is dropped. Deletions are checked the same way.
            val matcher =
                pattern.matcher("" + dest.subSequence(0, dstart) + source.subSequence(start, end) + dest.subSequence(dend, dest.length))

            // Return null if pattern is matched
            // else return empty string
            return if (!matcher.matches()) "" else null
        }
    }
    /**
     * Keyed counterpart of setTagMarker(view); use the same key with hasTag and clearTag.
     */
    fun View.setTagMarker(key: Int? = null){
        if (key == null) {
            tag = Constants.programmaticChangeReason
        } else setTag(key, Constants.programmaticChangeReason)
    }
    /**
     * color is a color resource id resolved with ContextCompat.getColor, and a null window does
     * nothing. Assigning systemUiVisibility replaces any other UI visibility flags on the decor
     * view.
     */
    fun setStatusBarColor(window: Window?, color: Int) {
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = androidx.core.content.ContextCompat.getColor(
                window.context,
                color
            )
            // Dark status bar icons for a light status bar
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
    fun View.show2() {
        this.visibility = View.VISIBLE
    }


    // The same view helpers called as ViewUtils.x(view, ...) rather than on the view.

    /** This object, for callers that reach the helpers as ViewUtils.instance.x(...). */
    @JvmStatic
    val instance: ViewUtils
        get() = this

    /** Shows the view (VISIBLE); a null view is left alone. */
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /** Hides the view (GONE); a null view is left alone. */
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /**
     * JvmName is needed because this extension compiles to the same JVM signature, show(View), as
     * the plain show(view) above; the other JvmName annotations here avoid the same kind of clash.
     */
    @JvmName("showExt")
    fun View.show() {
        visibility = View.VISIBLE
    }

    @JvmName("hideExt")
    fun View.hide() {
        visibility = View.GONE
    }

    @JvmName("showViewExt")
    fun View.showView() {
        visibility = View.VISIBLE
    }

    fun showView(view: View?) = show(view)

    @JvmName("hideViewOf")
    fun hideView(view: View?) = hide(view)

    @JvmName("show2Of")
    fun show2(view: View?) = show(view)

    fun visible(view: View?) = show(view)

    fun gone(view: View?) = hide(view)

    fun setGone(view: View?) = hide(view)

    /** Shows an error view (VISIBLE). */
    fun showErrorView(view: View?) = show(view)

    @JvmName("makeInvisibleViewOf")
    fun makeInvisibleView(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmName("scrollToViewOf")
    fun scrollToView(view: View, rootLayout: ScrollView) = view.scrollToView(rootLayout)

    @JvmName("scrollToViewInNestedOf")
    fun scrollToView(view: View, rootLayout: NestedScrollView) = view.scrollToViewNested(rootLayout)

    /** The programmatic-change marker, set and read on the view itself. */
    @JvmName("setProgrammaticExt")
    fun View.setProgrammatic() = setTagMarker(this)

    /**
     * Resolves to clearTag(view), so only the plain tag is cleared, never a keyed one;
     * isProgrammatic likewise reads only the plain tag.
     */
    @JvmName("clearProgrammaticExt")
    fun View.clearProgrammatic() = clearTag(this)

    @JvmName("isProgrammaticExt")
    fun View.isProgrammatic(): Boolean = hasTag(this)

    @JvmName("scrollToViewNestedOf")
    fun scrollToViewNested(view: View, rootLayout: NestedScrollView) = view.scrollToViewNested(rootLayout)

    @JvmName("scrollToHeaderOf")
    fun scrollToHeader(view: BorderedEditTextWithHeader, rootLayout: NestedScrollView) = view.scrollToHeader(rootLayout)

    fun setHeaderText(view: BorderedEditTextWithHeader, text: String?) = view.setHeaderText(text)

    /**
     * Wraps onClick as a View.OnClickListener and sets it on every view the group references.
     */
    fun setGroupClickListener(group: Group, onClick: (View) -> Unit) =
        group.setOnClickListenerForGroup { onClick(it) }

    /** The programmatic-change marker under its other names. */
    fun addMarker(view: View) = setTagMarker(view)

    fun removeMarker(view: View) = clearTag(view)

    fun hasMarker(view: View): Boolean = hasTag(view)

    /** Navigates only when the current destination has the action (see navigateWithDirections). */
    @JvmName("navigateWithDirectionsOf")
    fun navigateWithDirections(controller: NavController, directions: NavDirections) =
        controller.navigateWithDirections(directions)

    @JvmName("navigateWithDirectionsAndOptionsOf")
    fun navigateWithDirectionsAndOptions(controller: NavController, directions: NavDirections, navOptions: NavOptions?) =
        controller.navigateWithDirectionsAndOptions(directions, navOptions)

    fun navigateWithOptions(controller: NavController, directions: NavDirections, navOptions: NavOptions?) =
        controller.navigateWithDirectionsAndOptions(directions, navOptions)

    /**
     * navigateSafely, safeNavigate, navigateSafe, navigate and navigateTo all perform the same
     * checked navigation, without options.
     */
    fun navigateSafely(controller: NavController, directions: NavDirections) =
        controller.navigateWithDirections(directions)

    fun safeNavigate(controller: NavController, directions: NavDirections) =
        controller.navigateWithDirections(directions)

    fun navigateSafe(controller: NavController, directions: NavDirections) =
        controller.navigateWithDirections(directions)

    fun navigate(controller: NavController, directions: NavDirections) =
        controller.navigateWithDirections(directions)

    fun navigateTo(controller: NavController, directions: NavDirections) =
        controller.navigateWithDirections(directions)

    /** A short snackbar with message on view. */
    fun showSnackbar(view: View, message: String?) {
        // A null message is shown as an empty snackbar.
        com.google.android.material.snackbar.Snackbar.make(view, message.orEmpty(), com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show()
    }

    fun showSnackBar(view: View, message: String?) = showSnackbar(view, message)

    fun showMessage(view: View, message: String?) = showSnackbar(view, message)

    /** The same filter as DecimalInputFilter, under its other name. */
    class DecimalDigitsInputFilter(digitsBefore: Int, digitsAfter: Int) :
        InputFilter by DecimalInputFilter(digitsBefore, digitsAfter)
}
