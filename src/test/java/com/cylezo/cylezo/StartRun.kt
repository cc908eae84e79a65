package com.cylezo.cylezo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylezo.cylezo.activity.LauncherActivity
import java.io.FileOutputStream
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command of the README (not a test: surefire runs it only when named, -Dtest=StartRun):
 * the stand-in backend on a free local port, the app pointed at it through its own endpoint
 * setting (with -Dstart.signedIn=true, a seller signed up there and signed in), then the launcher
 * and the screen it opens (or -Dstart.activity=<class>), whose texts are printed and whose picture
 * goes to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @get:Rule val seller = SignedInSeller(signedIn = System.getProperty("start.signedIn") == "true")

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("backend: ${seller.backend.baseUrl()}")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val wanted = System.getProperty("start.activity")
        val intent = if (wanted.isNullOrEmpty()) shadowOf(launcher).nextStartedActivity
            else Intent().setClassName(app, wanted)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        seller.idle() // the screen's calls come back
        println("screen: ${type.name}")
        val root = screen.window.decorView
        printTexts(root)
        val picture = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        FileOutputStream("target/start.png").use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
