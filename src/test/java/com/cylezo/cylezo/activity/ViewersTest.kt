/*
 * Tests three viewer screens, each built directly with Robolectric from the intent its callers
 * send. The common web view must title its toolbar and load the given URL. The PDF viewer must
 * load a percent-encoded document-viewer URL when the WebView feature is on. It must finish for a
 * file URL or when the feature is off. The gallery must open the pager at the given position and
 * show a one-based counter. The tracker singleton is cleared after each test.
 */
package com.cylezo.cylezo.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cylezo.cylezo.R
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The viewers of activity/: the common web view, the PDF viewer and the image gallery. */
@RunWith(RobolectricTestRunner::class)
class ViewersTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun resetTrackers() {
        // Sets the tracker singleton back to null so the next test builds its own.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun commonWebViewShowsTheTitleAndLoadsTheUrl() {
        // As FaqActivity.openUrl and the base screens start it.
        val intent = Intent(app, CommonWebViewActivity::class.java)
            .putExtra("title", "Support").putExtra("url", "https://help.example/support/solutions/43000368617")
        val screen = Robolectric.buildActivity(CommonWebViewActivity::class.java, intent).setup().get()
        assertEquals("Support", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val web = screen.findViewById<WebView>(R.id.web_view)
        // The shadow records the last URL given to the WebView, without any network access.
        assertEquals("https://help.example/support/solutions/43000368617", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun pdfViewerOpensAPdfThroughTheDocumentViewer() {
        // The viewer checks for the WebView feature, which has to be switched on first.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        val intent = Intent(app, PdfViewActivity::class.java).putExtra("URL", "https://files.example/label 1.pdf")
        val screen = Robolectric.buildActivity(PdfViewActivity::class.java, intent).setup().get()
        val web = screen.findViewById<WebView>(R.id.webView)
        // The PDF URL is percent-encoded as a query value: ":" becomes %3A, "/" becomes %2F and
        // the space in "label 1" becomes %20.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Ffiles.example%2Flabel%201.pdf",
            shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun pdfViewerRefusesAUrlThatIsNotOnTheWebAndAMissingWebView() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        val local = Intent(app, PdfViewActivity::class.java).putExtra("URL", "file:///sdcard/label.pdf")
        // A file URL is not on the web, so the viewer finishes at once.
        assertTrue(Robolectric.buildActivity(PdfViewActivity::class.java, local).setup().get().isFinishing)
        // With the feature off, even a web URL makes the viewer finish.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, false)
        val web = Intent(app, PdfViewActivity::class.java).putExtra("URL", "https://files.example/a.pdf")
        assertTrue(Robolectric.buildActivity(PdfViewActivity::class.java, web).setup().get().isFinishing)
    }

    @Test
    fun imageGalleryOpensTheListAtTheGivenPosition() {
        // As TicketHistoryDialogFragment and WeightDetailFragment start it.
        val intent = Intent(app, ViewImageActivity::class.java)
            .putExtra(ViewImageActivity.baseUrlKey, "https://img.example/")
            .putExtra(ViewImageActivity.posKey, 1)
            .putStringArrayListExtra(ViewImageActivity.imageListKey, arrayListOf("a.png", "b.png", "c.png"))
        val screen = Robolectric.buildActivity(ViewImageActivity::class.java, intent).setup().get()
        // The position is zero-based. Position 1 of three images is shown as "2/3".
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.image_pager).currentItem)
        assertEquals("2/3", screen.findViewById<TextView>(R.id.image_counter).text.toString())
        screen.findViewById<android.view.View>(R.id.close_button).performClick()
        // The close button finishes the gallery.
        assertTrue(screen.isFinishing)
    }
}
