/*
 * Opens three view-only screens straight from the extras their callers pass and checks what each
 * hands to its view. The HTML goes to the WebView, the URI to the VideoView, and a Glide load is
 * started on the ImageView. No rule is used here, so the tracker singleton is cleared after each
 * test by reflection.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.ImageView
import android.widget.VideoView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.ViewImageActivity
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The viewers of revamp/ui/activities: the recharge page, the video and the full-screen image. */
@RunWith(RobolectricTestRunner::class)
class ViewersTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun resetTrackers() {
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun webViewShowsTheServersPageAndReportsNoPayment() {
        // As WalletFragment starts it with the page of a recharge.
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("content", "<html><body>Pay 500</body></html>").putExtra("recharge_amount", "500")
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        val web = controller.get().findViewById<WebView>(R.id.web_view)
        // The shadow records the last loadDataWithBaseURL call, and its data is the content extra
        // passed on unchanged.
        assertEquals("<html><body>Pay 500</body></html>", shadowOf(web).lastLoadDataWithBaseURL.data)
        controller.get().finish()
        // Finishing without any payment result leaves the default RESULT_CANCELED for the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).resultCode)
    }

    @Test
    fun videoViewerPlaysTheGivenUrlAndBackCloses() {
        val intent = Intent(app, ViewVideoActivity::class.java)
            .putExtra(ViewImageActivity.baseUrlKey, "https://media.example/proof.mp4")
        val screen = Robolectric.buildActivity(ViewVideoActivity::class.java, intent).setup().get()
        assertEquals("https://media.example/proof.mp4", shadowOf(screen.findViewById<VideoView>(R.id.video_view)).videoURIString)
        screen.findViewById<android.view.View>(R.id.back_btn).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun fullScreenImageLoadsTheGivenImage() {
        val intent = Intent(app, FullScreenImageActivity::class.java).putExtra("imageUrl", "https://img.example/parcel.png")
        val screen = Robolectric.buildActivity(FullScreenImageActivity::class.java, intent).setup().get()
        val image = screen.findViewById<ImageView>(R.id.full_screen_image_b_4)
        // Glide keeps its request on the target view under this tag, so a non-null tag shows a
        // load was started for the image view.
        assertNotNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }
}
