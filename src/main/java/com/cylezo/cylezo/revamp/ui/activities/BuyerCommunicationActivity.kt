/*
 * Shows a communication-preferences screen in either email or SMS mode and hosts
 * SMSEmailCommFragment inside it. The mode comes from the launching intent and is passed to the
 * fragment as the "src" value in its arguments, and the header text is set to match. The fragment
 * is added only on first creation, because the fragment manager restores it after recreation.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import com.microsoft.clarity.tn.ActivityBuyerCommunicationBinding
import com.cylezo.cylezo.fragment.SMSEmailCommFragment

class BuyerCommunicationActivity : BuyerCommunicationActivityBase() {
	private lateinit var binding: ActivityBuyerCommunicationBinding
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState);
		binding = ActivityBuyerCommunicationBinding.c(layoutInflater)
		setContentView(binding.root)
		setSupportActionBar(binding.c);
		supportActionBar?.setDisplayHomeAsUpEnabled(true);
		supportActionBar?.setDisplayShowHomeEnabled(true);
		lateinit var bundle: Bundle;
		// Only the presence of the "email" extra matters, not its value, so any such extra selects
		// email mode and SMS is the default.
		if (intent.hasExtra("email")) {
			bundle = Bundle().apply {
				putString("src", "EMAIL");
			}
			binding.d.text = "Email Communication Preferences"
		} else {
			bundle = Bundle().apply {
				putString("src", "SMS");
			}
			binding.d.text = "SMS Communication Preferences";
		}
		val smsNotificationConfigurationFragment =
			SMSEmailCommFragment.newInstance(bundle)
		// On recreation the restored fragment is kept, and the instance built above goes unused;
		// adding it again would stack a duplicate.
		if (savedInstanceState == null) {
			supportFragmentManager.commit() {
				setReorderingAllowed(true);
				add(binding.b.id, smsNotificationConfigurationFragment);
			}
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			// The up arrow acts as back, yet super still runs and its result is returned.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}
}
