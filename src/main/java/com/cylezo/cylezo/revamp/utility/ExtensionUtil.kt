/*
 * Shared extension and top-level helpers: Glide options and listeners, stripping special
 * characters from text fields, password rule checks, OkHttp request-body builders, content-URI
 * metadata reads, number and name parsing, and intent launching. Input filtering flows from
 * attachFiltersToViews, which collects leaf views with getAllChildViews, through the per-type
 * attach functions that add a TextWatcher, to the filter functions that test the text against a
 * regex and rewrite it through stripRestrictedChars. Those filters share the file's private
 * regexes, and which characters get removed depends on whether the specialCharRegex object itself
 * was passed in.
 */
package com.cylezo.cylezo.revamp.utility

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.textfield.TextInputEditText
import com.microsoft.clarity.helpers.TagAutoCompleteHelper
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.customviews.SrTextInputEditText
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.regex.Pattern

/**
 * Shared Glide options: a load still unfinished after 60000 milliseconds counts as failed,
 * loading_icon shows while it runs, and error_circle replaces it on failure.
 */
val requestOptions: RequestOptions =
    RequestOptions()
        .timeout(60000)
        .placeholder(R.drawable.loading_icon)
        .error(R.drawable.error_circle)

/**
 * The lookahead only asserts that at least one of $ < > ! % * ? # occurs; since the dot stops at
 * line breaks, only the first line is searched, which is why the filters remove line separators
 * before matching.
 */
private val specialCharRegex = Regex("^(?=.*[\$<>!%*?#]).*")

private val specialCharList = listOf("$", "<", ">", "!", "%", "*", "?", "#")

/**
 * The narrower set leaves % and ? allowed and matches any text that contains $ < > ! * or #.
 */
private val restrictedCharRegex = Regex("^(?=.*[\$<>!*#]).*")

private val restrictedCharList = listOf("$", "<", ">", "!", "*", "#")

/** Strip restricted special characters from [text] with literal replacements.
 *  The full special-char set additionally strips -, ? and %. */
private fun stripRestrictedChars(text: String, targetSpecialCharRegex: Regex): String {
    // Strip the characters common to both sets first
    val result = text
        .replace("$", "")
        .replace("<", "")
        .replace(">", "")
        .replace("!", "")
        .replace("*", "")
        .replace("#", "")

    // Only the specialCharRegex object itself selects the wider strip; restrictedCharRegex or any
    // other regex passed in gets just the six removals above.
    return if (targetSpecialCharRegex == specialCharRegex) {
        // Full set also strips -, ? and %
        result
            .replace("-", "")
            .replace("?", "")
            .replace("%", "")
    } else {
        result
    }
}

/** Extension function to remove spaces from a string like email or form field */
fun String.removeSpaces(): String {
    // Only the plain space character is removed; tabs and line breaks are kept.
    return this.replace(" ", "")
}

/** Extension function to remove empty space after point in a string like 3. -> 3*/
fun String.formatNumber(): String{
    // Ten optional fraction digits drop trailing zeros and a bare point, so "3.0" gives "3" and
    // "2.50" gives "2.5"; longer fractions are rounded to ten places, and the default-locale
    // symbols may make the separator a comma.
    val pattern = "#.##########"
    val symbols = DecimalFormatSymbols.getInstance()
    val format = DecimalFormat(pattern, symbols)
    return try { format.format(this.toDoubleOrNull()) } catch (ex: Exception) { ex.ignoreException(); this }
}

fun String.unescapeSlash(): String {
    // Turns each backslash-slash pair into a plain slash, so a\/b becomes a/b; other backslashes
    // stay.
    return this.replace("\\/", "/")
}

fun EditText?.filterEditText(
    regex: Regex = specialCharRegex
): Boolean {
    // Blank text is never filtered, and the call returns false at once while ViewUtils reports a
    // tag on the view; the marker is set around the setText below, whose change re-enters this
    // function through any watcher added by attachEditTextFilter.
    if (this?.text.toString().isBlank() || (this != null && ViewUtils.hasTag(this))) {
        return false
    }
    val currentText = this?.text.toString()
    val currentTag = this?.tag
    // Line separators are dropped only for detection, so a special character on a later line is
    // still found: "ab", newline, "c#" is tested as "abc#", while the stripped text keeps its line
    // break.
    val newText = currentText.replace(System.lineSeparator(), "")

    // True means matching characters were found and the field's text was replaced; false means the
    // text was left as it was.
    return if (regex.containsMatchIn(newText)) {
        val filteredText = stripRestrictedChars(currentText, regex)
        if (this != null) ViewUtils.setTagMarker(this)
        this?.setText(filteredText)
        // Moves the cursor to the end of the shortened text, because setText resets the selection.
        this?.setSelection(this.length())
        if (this != null) ViewUtils.clearTag(this)
        // Restore the tag the view had before filtering
        this?.tag = currentTag
        // Shows the restricted-character message centred, once for each edit that had to be
        // filtered.
        this?.context?.let { ctx ->
            TagAutoCompleteHelper.showToast(ctx, ctx.getString(R.string.restricted_character_entered), Gravity.CENTER)
        }
        true
    } else {
        false
    }
}

/**
 * Same steps as filterEditText, but with no default regex, so every caller chooses the set to
 * detect.
 */
fun AppCompatEditText?.filterAppCompatEditText(
    regex: Regex
): Boolean {
    if (this?.text.toString().isBlank() || (this != null && ViewUtils.hasTag(this))) {
        return false
    }
    val currentText = this?.text.toString()
    val currentTag = this?.tag
    val newText = currentText.replace(System.lineSeparator(), "")

    return if (regex.containsMatchIn(newText)) {
        val filteredText = stripRestrictedChars(currentText, regex)
        if (this != null) ViewUtils.setTagMarker(this)
        this?.setText(filteredText)
        this?.setSelection(this.length())
        if (this != null) ViewUtils.clearTag(this)
        this?.tag = currentTag
        this?.context?.let { ctx ->
            TagAutoCompleteHelper.showToast(ctx, ctx.getString(R.string.restricted_character_entered), Gravity.CENTER)
        }
        true
    } else {
        false
    }
}

/**
 * Same steps as filterEditText, defaulting to specialCharRegex and so to the wider strip that also
 * removes -, ? and %.
 */
fun TextInputEditText?.filterTextInputEditText(
    regex: Regex = specialCharRegex
): Boolean {
    if (this?.text.toString().isBlank() || (this != null && ViewUtils.hasTag(this))) {
        return false
    }
    val currentText = this?.text.toString()
    val currentTag = this?.tag
    val newText = currentText.replace(System.lineSeparator(), "")

    return if (regex.containsMatchIn(newText)) {
        val filteredText = stripRestrictedChars(currentText, regex)
        if (this != null) ViewUtils.setTagMarker(this)
        this?.setText(filteredText)
        this?.setSelection(this.length())
        if (this != null) ViewUtils.clearTag(this)
        this?.tag = currentTag
        this?.context?.let { ctx ->
            TagAutoCompleteHelper.showToast(ctx, ctx.getString(R.string.restricted_character_entered), Gravity.CENTER)
        }
        true
    } else {
        false
    }
}

/**
 * Puts hintText in as the real text, not the hint, and colours it with the hint colour; with a
 * null context only the text changes and the previous colour stays.
 */
fun setHintText(textView: TextView, hintText: String, context: Context?){
    textView.text = hintText
    context?.let { context ->
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_view_hint_color))
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // The lambda handed to BaseFragment.SafeClickListener forwards the clicked view to
    // onSafeClick; when it runs is decided by that listener.
    val safeClickListener = BaseFragment.SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun ArrayList<String>.toStringArray(): Array<String> {

    // Builds an array of empty strings the size of the list, then copies each element over by
    // index, keeping list order.
    return Array(this.size) {
        ""
    }.apply {
        var i = 0
        for (a in this@toStringArray) {
            this[i] = a
            i++
        }
    }
}

fun parseLongOrZero(str: String?): Long {
    return try {
        // Null turns into the text "null" here and fails to parse, as do "12a", " 5" with a
        // leading space, and values past the Long range such as 9223372036854775808, so all of
        // them give 0.
        str.toString().toLong()
    } catch (e: NumberFormatException) {
        0
    }
}

/** The same as parseLongOrZero(this): 0 for null or text that is not a Long. */
@JvmName("parseLongOrZeroOf")
fun String?.parseLongOrZero(): Long = parseLongOrZero(this)

/** Extension function to check the validation of password */
fun String.validatePassword(): Pair<List<LoginSignUpViewModel.PasswordRule>, Boolean> {
    // Each pattern is searched anywhere in the password with find, and each of the five checks
    // appends one rule, so the list always holds five entries in a fixed order; the Boolean is
    // true only when all five pass, as for "Abc12!".
    val upperCase: Pattern = Pattern.compile("[A-Z]")
    val lowerCase: Pattern = Pattern.compile("[a-z]")
    // The accepted special characters are $ & ? @ # ^ * % ! and -; the hyphen is literal because
    // it comes last in the class.
    val specialChar: Pattern = Pattern.compile("[\$&?@#^*%!-]")
    // The dot does not match line breaks, so at least six characters must sit on one line.
    val minLengthChar: Pattern = Pattern.compile(".{6,}")
    val digit: Pattern = Pattern.compile("[0-9]")


    val passwordRulesList = mutableListOf<LoginSignUpViewModel.PasswordRule>()
    var isPasswordValid = true

    /** upper case validation */
    if (upperCase.matcher(this).find()) {
        passwordRulesList.add(LoginSignUpViewModel.PasswordRule.UpperCaseRule(true))
    } else {
        passwordRulesList.add(LoginSignUpViewModel.PasswordRule.UpperCaseRule(false))
        isPasswordValid = false
    }

    /** lower case validation */
    if (lowerCase.matcher(this).find()) {
        passwordRulesList.add(LoginSignUpViewModel.PasswordRule.DigitRule(true))
    } else {
        passwordRulesList.add(LoginSignUpViewModel.PasswordRule.DigitRule(false))
        isPasswordValid = false
    }

    /** special character validation */
    if (specialChar.matcher(this).find()) {
        passwordRulesList.add(LoginSignUpViewModel.PasswordRule.SpecialCharRule(true))
    } else {
        passwordRulesList.add(LoginSignUpViewModel.PasswordRule.SpecialCharRule(false))
        isPasswordValid = false
    }

    /** minimum length condition */
    if (minLengthChar.matcher(this).find()) {
        passwordRulesList.add(LoginSignUpViewModel.PasswordRule.LengthRule(true))
    } else {
        passwordRulesList.add(LoginSignUpViewModel.PasswordRule.LengthRule(false))
        isPasswordValid = false
    }

    /** digit validation */
    if (digit.matcher(this).find()) {
        passwordRulesList.add(LoginSignUpViewModel.PasswordRule.LowerCaseRule(true))
    } else {
        passwordRulesList.add(LoginSignUpViewModel.PasswordRule.LowerCaseRule(false))
        isPasswordValid = false
    }

    return Pair(passwordRulesList, isPasswordValid)
}

fun AppCompatImageView.glideImageListener() = object : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Sets the drawable directly; returning false still lets Glide hand the resource to the
        // request's target as usual.
        setImageDrawable(resource)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Shows error_circle on failure; returning false also lets Glide run its own failure
        // handling for the request.
        setImageResource(R.drawable.error_circle)
        return false
    }
}

/**
 * Returns a request for the loading drawable that has not started; nothing loads until the caller
 * gives it a target with into.
 */
fun View.loadingGlideRequest() =
    Glide.with(this).load(R.drawable.loading_icon)

fun AutoCompleteTextView.attachAutoCompleteFilter(
    regex: Regex
) {

    this.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // Runs the filter on the whole current text after every change; the other two
            // callbacks exist only because TextWatcher requires them.
            override fun afterTextChanged(s: Editable?) {
                this@attachAutoCompleteFilter.filterEditText(regex)
            }
        }
    )
}

fun EditText.attachEditTextFilter(
    regex: Regex
) {

    this.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // Same watcher as in attachAutoCompleteFilter, added to a plain EditText.
                this@attachEditTextFilter.filterEditText(regex)
            }
        }
    )
}

fun AppCompatEditText.attachAppCompatEditTextFilter(
    regex: Regex
) {

    this.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // Uses the AppCompatEditText filter, which has no default regex, so the regex
                // given here is always the one applied.
                this@attachAppCompatEditTextFilter.filterAppCompatEditText(regex)
            }
        }
    )
}

fun TextInputEditText.attachTextInputFilter(
    regex: Regex
) {

    this.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // Runs the TextInputEditText filter after each change, with the regex chosen when
                // the watcher was attached.
                this@attachTextInputFilter.filterTextInputEditText(regex)
            }
        }
    )
}

fun View.attachFiltersToViews(
    regex: Regex = specialCharRegex
) {
    // Only leaf views are visited, so fields nested at any depth inside layouts are reached.
    getAllChildViews().forEach { view ->
        if (view is SrTextInputEditText) {
            view.attachTextInputFilter(regex)
        }
        // The else-if chain goes from most to least specific type: TextInputEditText is an
        // AppCompatEditText, and both, like AutoCompleteTextView, are EditTexts, so this chain
        // adds only one watcher to each field.
        if (view is TextInputEditText) {
            view.attachTextInputFilter(regex)
        } else if (view is AutoCompleteTextView) {
            view.attachAutoCompleteFilter(regex)
        } else if (view is AppCompatEditText) {
            view.attachAppCompatEditTextFilter(regex)
        } else if (view is EditText) {
            view.attachEditTextFilter(regex)
        }
    }
}

fun List<String>?.anyContains(element: CharSequence, ignoreCase: Boolean): Boolean {
    // Null or empty lists give false; otherwise it is a substring test, so a list holding "Report"
    // matches "port".
    return if (this.isNullOrEmpty()) {
        false
    } else {
        var anyContains = false

        this.forEach {
            if (it.contains(element, ignoreCase = ignoreCase)) {
                // Returns true from the whole function at the first match; the local flag stays
                // false, so finishing the loop means nothing matched.
                return@anyContains true
            }
        }

        anyContains
    }
}

/**
 * Works like anyContains for arrays, but ignoreCase defaults to true, so "PDF" is found in
 * "report.pdf".
 */
fun Array<String>?.arrayContains(element: CharSequence, ignoreCase: Boolean = true): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        var anyContains = false

        this.forEach {
            if (it.contains(element, ignoreCase = ignoreCase)) {
                return@arrayContains true
            }
        }

        anyContains
    }
}

fun File.fileToRequestBody(mediaType: String?): RequestBody {
    // A null mediaType gives a body with no content type; a malformed one makes toMediaType throw
    // IllegalArgumentException.
    val mediaTypeOrString: MediaType? =
        if (mediaType != null) mediaType.toMediaType()
        else null
    return this.asRequestBody(mediaTypeOrString)
}

fun integerToRequestBody(integerValue: Int?, mediaType: String?): RequestBody {
    val mediaTypeOrString: MediaType? =
        if (mediaType != null) mediaType.toMediaType()
        else null
    // A null integerValue is sent as the text null, unlike stringToRequestBody, which sends an
    // empty body for null.
    return integerValue.toString().toRequestBody(mediaTypeOrString)
}

/** The text as a request body part (see stringToRequestBody). */
@JvmName("stringToRequestBodyOf")
fun String?.stringToRequestBody(mediaType: String?): RequestBody = stringToRequestBody(this, mediaType)

/** The number as a request body part (see integerToRequestBody). */
@JvmName("integerToRequestBodyOf")
fun Int?.integerToRequestBody(mediaType: String?): RequestBody = integerToRequestBody(this, mediaType)

fun stringToRequestBody(stringValue: String?, mediaType: String?): RequestBody {
    val mediaTypeOrString: MediaType? =
        if (mediaType != null) mediaType.toMediaType()
        else null
    // Null text becomes an empty body, not the word null.
    return (stringValue ?: "").toRequestBody(mediaTypeOrString)
}

fun View.getAllChildViews(): List<View> {
    val allViews = mutableListOf<View>()

    // A view that is not a group is its own only entry; a ViewGroup is never added itself, only
    // its leaf descendants in depth-first child order, so an empty group adds nothing.
    if (this !is ViewGroup) {
        allViews.add(this)
    } else {
        val vg = this
        for (i in 0 until vg.childCount) {
            val child = vg.getChildAt(i)
            allViews.addAll(child.getAllChildViews())
        }
    }

    return allViews
}

fun Uri.getFileName(context: Context): String {
    var fileName: String? = null

    // The query asks for all columns by passing no projection, and use closes the cursor once the
    // name has been read.
    this.let { returnUri ->
        context.contentResolver.query(returnUri, null, null, null, null)
    }?.use { cursor ->
        /**
         * Get the column index of the display name,
         * move to the first row in the Cursor and read the name.
         * */
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // Reads only the first row, and only when the display-name column exists.
        if (cursor.moveToFirst() && nameIndex >= 0) fileName = cursor.getString(nameIndex)
    }

    // Falls back to "No name Found" when the query returns no cursor, no row, no name column or a
    // null name.
    return fileName ?: "No name Found"
}

fun Uri.getFileSize(context: Context): Long {
    var fileSize = 0L
    try {
        // A null cursor returns 0 through the elvis below, and any exception while querying or
        // reading also returns 0.
        fileSize = context.contentResolver.query(
            this,
            null,
            null,
            null,
            null
        )?.use { cursor ->
            /**
             * Get the column index of the size,
             * move to the first row in the Cursor and read the size.
             * */
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            cursor.moveToFirst()
            cursor.getLong(sizeIndex)
        } ?: return 0
    } catch (ex: Exception) {
        return 0
    }

    return fileSize
}

fun splitName(name: String?): Pair<String, String> {
    // Splits on single spaces and keeps only the first two pieces: "First Middle Last" gives
    // ("First", "Middle"), "First" gives ("First", ""), null gives two empty strings, and "First
    // Last" with two spaces gives ("First", "") because the middle piece is empty.
    val nameArray = name?.split(" ")
    val firstName = if ((nameArray?.size ?: 0) >= 2) nameArray?.get(0) ?: "" else {
        if (nameArray?.size == 1) nameArray?.get(0) ?: "" else {
            ""
        }
    }
    val lastName = if ((nameArray?.size ?: 0) >= 2) nameArray?.get(1) ?: "" else {
        if (nameArray?.size == 1) "" else {
            ""
        }
    }
    return Pair(firstName, lastName)
}

fun isLongNumber(text: String?): Boolean =
    try {
        // Accepts whatever toLong accepts, including a leading sign as in "-42"; null (read as
        // "null"), blank text and out-of-range values give false.
        text.toString().toLong()
        true
    } catch (e: NumberFormatException) {
        false
    }

/** The same test as isAllDigits(value), called on the text. */
@JvmName("isAllDigitsOf")
fun String?.isAllDigits(): Boolean = isAllDigits(this)

/**
 * Stricter than isLongNumber about form but looser about size: no sign is allowed, while any
 * number of ASCII digits passes, even past the Long range; null and empty give false.
 */
fun isAllDigits(value: String?): Boolean {
    if (value.isNullOrEmpty()) return false

    for (char in value) {
        if (char !in '0'..'9') return false
    }
    return true
}

/** Moves the "Action" entry, if present, to the end of the set's iteration order. */
fun MutableSet<String>.reorderAction() {
    // Only a set that keeps insertion order, such as a LinkedHashSet, leaves the moved entry last;
    // a sorted or hash set decides its own order.
    if (this.remove("Action")) {
        this.add("Action")
    }
}

fun Context.openUri(uri: Uri) {
    try {
        // Starts any app that handles ACTION_VIEW for the URI; a NullPointerException or no
        // matching app shows a long toast, while other exceptions pass through.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: NullPointerException) {
        Toast.makeText(this, "Invalid Url", Toast.LENGTH_LONG).show()
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "App not found to handle this request", Toast.LENGTH_LONG).show()
    }
}

fun Context.openUrl(url: String) {
    // Uri.parse does not check the text, so any string is passed on to openUri.
    val uri = Uri.parse(url)
    openUri(uri = uri)
}

/** Marks the exception as deliberately ignored; does nothing. **/
fun <E : Exception> E.ignoreException() {

}

/** Marks the exception passed as deliberately ignored; does nothing. **/
fun ignoreException(e: Throwable?) {

}

/** Marks the throwable as deliberately ignored; does nothing. **/
fun <E : Throwable> E.ignoreThrowable() {

}
