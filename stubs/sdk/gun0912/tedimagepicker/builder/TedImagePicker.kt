// Stand-in for gun0912.tedimagepicker.builder.TedImagePicker (TedImagePicker,
// gun0912.ted:tedimagepicker, not served by the registry). Only the builder chain the app calls:
// with(context), max, min, selectedUri, showCameraTile, buttonText and startMultiImage. The
// stand-in has no picker screen, so no image is ever chosen and the listener is never called.
package gun0912.tedimagepicker.builder

import android.content.Context
import android.net.Uri
import java.lang.ref.WeakReference

class TedImagePicker {

    companion object {
        @JvmStatic
        fun with(context: Context): Builder = Builder(WeakReference(context))
    }

    class Builder internal constructor(private val contextWeakReference: WeakReference<Context>) {
        private var maxCount = Int.MAX_VALUE
        private var maxCountMessage: String? = null
        private var minCount = 1
        private var minCountMessage: String? = null
        private var selectedUriList: List<Uri>? = null
        private var showCameraTile = true
        private var buttonText: String? = null

        fun max(maxCount: Int, maxCountMessage: String): Builder = apply {
            this.maxCount = maxCount
            this.maxCountMessage = maxCountMessage
        }

        fun min(minCount: Int, minCountMessage: String): Builder = apply {
            this.minCount = minCount
            this.minCountMessage = minCountMessage
        }

        fun selectedUri(selectedUriList: List<Uri>?): Builder = apply {
            this.selectedUriList = selectedUriList
        }

        fun showCameraTile(show: Boolean): Builder = apply {
            this.showCameraTile = show
        }

        fun buttonText(text: String): Builder = apply {
            this.buttonText = text
        }

        /** Would open the picker; there is none here, so nothing is chosen and the listener is not called. */
        fun startMultiImage(onMultiSelectedListener: (List<Uri>) -> Unit) {
        }
    }
}
