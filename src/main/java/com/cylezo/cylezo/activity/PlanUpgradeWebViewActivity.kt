package com.cylezo.cylezo.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.WebViewClient
import com.cylezo.cylezo.databinding.ActivityPlanUpgradeWebViewBinding

/**
 * Shows the payment page the server returns for a plan upgrade (UpgradePlansActivity passes the
 * page as "content", with "plan_name", "plan_duration" and "amount"). Payment is not rebuilt
 * here: the screen never reports a completed payment, so leaving it always answers unpaid
 * (RESULT_CANCELED).
 */
class PlanUpgradeWebViewActivity : PlanUpgradeWebViewBaseActivity() {

    private lateinit var binding: ActivityPlanUpgradeWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanUpgradeWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("plan_name") ?: ""
        setResult(Activity.RESULT_CANCELED)
        binding.planUpgradeWebView.webViewClient = WebViewClient()
        binding.planUpgradeWebView.loadDataWithBaseURL(
            null,
            intent.getStringExtra("content") ?: "",
            "text/html",
            "UTF-8",
            null
        )
    }
}
