package com.cylezo.cylezo.revamp.ui.activities

import com.cylezo.cylezo.SignedInSeller
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountProbeTest {
    @get:Rule val seller = SignedInSeller()
    private fun go(name: String) {
        @Suppress("UNCHECKED_CAST")
        val t = Class.forName("com.cylezo.cylezo.$name") as Class<android.app.Activity>
        org.robolectric.shadows.ShadowLog.stream = System.out
        println("=== $name")
        val a = seller.start(t).get()
        fun walk(v: android.view.View) {
            if (!v.isShown) return
            if (v is android.widget.TextView && v.text.isNotBlank()) println("  TEXT ${v.javaClass.simpleName}: ${v.text}")
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        println("  STARTED ${seller.started(a)}")
    }
    @Test fun kyc() = go("activity.KycActivity")
    @Test fun refer() = go("activity.ReferActivity")
    @Test fun planWeb() = go("activity.PlanUpgradeWebViewActivity")
    @Test fun about() = go("revamp.ui.activities.AboutActivity")
    @Test fun accountDetails() = go("revamp.ui.activities.AccountDetailsActivity")
    @Test fun addPickup() = go("revamp.ui.activities.AddPickupAddressActivity")
    @Test fun bank() = go("revamp.ui.activities.BankAccountDetailsActivity")
    @Test fun billing() = go("revamp.ui.activities.BillingAddressActivity")
    @Test fun buyerComm() = go("revamp.ui.activities.BuyerCommunicationActivity")
    @Test fun channel() = go("revamp.ui.activities.ChannelIntegrationActivity")
    @Test fun channelWeb() = go("revamp.ui.activities.ChannelIntegrationWebViewActivity")
    @Test fun company() = go("revamp.ui.activities.CompanyDetailsActivity")
    @Test fun dashboard2() = go("revamp.ui.activities.DashboardActivity2")
    @Test fun editProfile() = go("revamp.ui.activities.EditProfileActivity")
    @Test fun feature() = go("revamp.ui.activities.FeatureSettingActivity")
    @Test fun signature() = go("revamp.ui.activities.GetSignatureActivity")
    @Test fun gst() = go("revamp.ui.activities.GstInInvoicingActivity")
    @Test fun invoiceList() = go("revamp.ui.activities.InvoiceListActivity")
    @Test fun invoicePref() = go("revamp.ui.activities.InvoicePreferenceActivity")
    @Test fun label() = go("revamp.ui.activities.LabelPreferenceActivity")
    @Test fun notif() = go("revamp.ui.activities.NotificationSettingActivity")
    @Test fun pickupList() = go("revamp.ui.activities.PickupAddressListingActivity")
    @Test fun profile() = go("revamp.ui.activities.ProfileActivity")
    @Test fun rechargeLogs() = go("revamp.ui.activities.RechargeLogsActivity")
    @Test fun settings() = go("revamp.ui.activities.SettingsActivity")
    @Test fun shopify() = go("revamp.ui.activities.ShopifyIntegrationActivity")
    @Test fun plans() = go("revamp.ui.activities.UpgradePlansActivity")
    @Test fun coupons() = go("revamp.ui.activities.ViewCouponsActivity")
    @Test fun wallet() = go("revamp.ui.activities.WalletAndPassbookActivity")
}
