package com.cylezo.cylezo.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.utility.Helper

/**
 * The launcher: a signed-in user (the session preferences hold a user token, which sign-in writes
 * and logout clears) goes to the home, MainActivity; anyone else to the carousel.
 */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = (application as CyleZo).preferences
        val signedIn = !preferences.e("user_token", "").isNullOrEmpty()
        val target = if (signedIn) MainActivity::class.java else Helper.getCarouselActivityClass()
        startActivity(Intent(this, target))
        finish()
    }
}
