/*
 * Shows four notification contact lists (finance email, finance phone, operations email,
 * operations phone) as read-only text, and swaps each for a chip input when the shared button is
 * pressed. onCreate sets up validators and chip listeners, shows the empty read view, then
 * observeSettings loads the stored values into savedSettings and a copy into editedSettings. Chip
 * changes write into editedSettings, and the button is enabled only while it differs from
 * savedSettings. Saving validates all inputs, logs an analytics event for each changed list, sends
 * editedSettings, and on success makes it the new savedSettings and returns to read mode.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.microsoft.clarity.validation.PincodeValidator
import com.microsoft.clarity.models.ErrorResponse
import com.microsoft.clarity.models.NotificationSettings
import com.microsoft.clarity.models.NotificationSettingsResponse
import com.microsoft.clarity.models.SaveSettingsResponse
import com.microsoft.clarity.databinding.NotificationSettingBinding
import com.tylersuehr.chips.Chip
import com.microsoft.clarity.utils.ChartColors
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel
import com.tylersuehr.chips.ChipsInputLayout
import java.util.ArrayList
import java.util.HashMap

class NotificationSettingActivity : NotificationSettingActivityBase() {
    private lateinit var binding : NotificationSettingBinding
    /**
     * Null until a fetch succeeds with data; the read view, the change checks and the edit-mode
     * chip lists all treat null as "nothing stored".
     */
    private var savedSettings : NotificationSettings? = null
    /**
     * Receives every chip change and is the object sent on save; after a fetch it is replaced by a
     * copy() of the fetched data instead of sharing that reference.
     */
    private var editedSettings : NotificationSettings = NotificationSettings()

    private val settingsViewModel : SettingsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // One background object is built here and set on both cards.
        val cardBackground = ChartColors.createBackground(
            R.color.imageBackground,
            R.color.white,
            R.dimen.dp_1,
            R.dimen.margin_smallest,
            this
        )
        binding.financeCard.background = cardBackground
        binding.operationsCard.background = cardBackground

        // The same button switches to edit mode and then saves the edits
        binding.saveButton.setOnClickListener {
            // The mode is read from the button label: enterEditMode sets it to "Save" and
            // bindSettingsToViews sets it to "Edit", so changing either label string changes what
            // a click does.
            if(binding.saveButton.text == "Save"){
                saveSettings()
            }else{
                enterEditMode()
            }
        }
        // Each validator rejects a chip whose value fails the email or mobile check and shows a
        // toast naming it; a null chip or value is passed to the check as is, and the toast would
        // then print "null".
        binding.financeAccountEmailIdChip.chipValidator = object : ChipsInputLayout.ChipValidator{
            override fun isValid(chip: Chip?): Boolean {
               return if(!PincodeValidator.isValidEmail(chip?.value)){
                    Toast.makeText(this@NotificationSettingActivity, "${chip?.value} is not valid email", Toast.LENGTH_SHORT).show()
                    false
                }else{
                    true
                }
            }
        }
        binding.financeAccountMobileChip.chipValidator = object : ChipsInputLayout.ChipValidator{
            override fun isValid(chip: Chip?): Boolean {
               return if(!PincodeValidator.isValidMobile(chip?.value)){
                    Toast.makeText(this@NotificationSettingActivity, "${chip?.value} is not valid mobile", Toast.LENGTH_SHORT).show()
                    false
                }else{
                    true
                }
            }
        }
        binding.operationEmailIdChip.chipValidator = object : ChipsInputLayout.ChipValidator{
            override fun isValid(chip: Chip?): Boolean {
                return if(!PincodeValidator.isValidEmail(chip?.value)){
                    Toast.makeText(this@NotificationSettingActivity, "${chip?.value} is not valid email", Toast.LENGTH_SHORT).show()
                    false
                }else{
                    true
                }
            }
        }
        binding.operationMobileChip.chipValidator = object : ChipsInputLayout.ChipValidator{
            override fun isValid(chip: Chip?): Boolean {
                return if(!PincodeValidator.isValidMobile(chip?.value)){
                    Toast.makeText(this@NotificationSettingActivity, "${chip?.value} is not valid mobile", Toast.LENGTH_SHORT).show()
                    false
                }else{
                    true
                }
            }
        }
        // Each listener copies the input's full current chip list into the matching field of
        // editedSettings, then recomputes whether the button is enabled.
        binding.operationEmailIdChip.setOnChipsChangedListener {
            editedSettings.setOperationalEmailFromChip(binding.operationEmailIdChip.selectedChips)
            refreshSaveButton() }
        binding.operationMobileChip.setOnChipsChangedListener {
            editedSettings.setOperationalPhoneFromChip(binding.operationMobileChip.selectedChips)
            refreshSaveButton()
        }
        binding.financeAccountEmailIdChip.setOnChipsChangedListener {
            editedSettings.setFinancialEmailFromChip(binding.financeAccountEmailIdChip.selectedChips)
            refreshSaveButton()
        }
        binding.financeAccountMobileChip.setOnChipsChangedListener {
            editedSettings.setFinancialPhoneFromChip(binding.financeAccountMobileChip.selectedChips)
            refreshSaveButton()
        }

        bindSettingsToViews()
        observeSettings()

    }

    /**
     * Relies on the equality of NotificationSettings; while savedSettings is null, any
     * editedSettings counts as different, so the button stays enabled.
     */
    private fun refreshSaveButton(){
         if(editedSettings != savedSettings) {
             enableSaveButton()
        }
        else {
             disableSaveButton()
        }
    }

    private fun disableSaveButton(){
        binding.saveButton.isEnabled = false
    }

    private fun enableSaveButton(){
        binding.saveButton.isEnabled = true
    }

    /**
     * Observed with the activity as lifecycle owner. On success with status true, savedSettings
     * takes the returned data even if it is null, but editedSettings is only replaced when data is
     * present; a false status or unexpected payload shows the server message or a fallback.
     * Statuses not listed are ignored.
     */
    private fun observeSettings(){
        settingsViewModel.fetchBillingInfo().observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    showProgressMessageWithFlag("Getting Setting...", false)
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    dismissProgress()
                    Toast.makeText(this, it.error?.errorMessage, Toast.LENGTH_LONG).show()
                }

                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    // A payload of any other type becomes null, fails the status check and falls
                    // to the error branch, which then tries to read it as an ErrorResponse.
                    val settingsResponse = it.extra as? NotificationSettingsResponse
                    if(settingsResponse?.status == true){
                        savedSettings = settingsResponse.data
                        settingsResponse.data?.let {settings -> editedSettings = settings.copy() }
                        bindSettingsToViews()
                    }else{
                        val errorMessage = (it.extra as? ErrorResponse)?.message.orEmpty()
                        Toast.makeText(this, errorMessage.ifEmpty { "Failed to get Setting" }, Toast.LENGTH_LONG).show()
                    }
                }

                else -> {

                }
            }
        }
    }
    /**
     * The two financial checks compare the editedSettings field with the saved one by equals; with
     * no savedSettings the result is true unless the edited field is null too.
     */
    private fun hasFinancialEmailChanged(): Boolean {
        return editedSettings.financialEmail != savedSettings?.financialEmail
    }

    private fun hasFinancialPhoneChanged(): Boolean {
        return editedSettings.financialPhone != savedSettings?.financialPhone
    }

    /**
     * Reads the chips from the view rather than editedSettings and ignores order: saved [a, b]
     * against chips [b, a] has equal size and every chip value is found, so it returns false.
     */
    private fun hasOperationsEmailChanged(): Boolean {
        val saved = savedSettings ?: return binding.operationEmailIdChip.selectedChips.isNotEmpty()
        val current = binding.operationEmailIdChip.selectedChips

        if (saved.operationsEmail.size != current.size) return true

        for (chip in current) {
            if (!saved.operationsEmail.contains(chip.value)) return true
        }

        return false
    }

    /**
     * Same size-then-membership comparison as the operations email check, against operationsPhone.
     */
    private fun hasOperationsPhoneChanged(): Boolean {
        val saved = savedSettings ?: return binding.operationMobileChip.selectedChips.isNotEmpty() // If there was no saved version, treat as changed if data exists
        val current = binding.operationMobileChip.selectedChips

        if (saved.operationsPhone.size != current.size) return true

        for (chip in current) {
            if (!saved.operationsPhone.contains(chip.value)) return true
        }

        return false
    }


    /**
     * Sends one analytics event through the CyleZo application object: the finance path reports
     * through trackCustomEvent, trackEventWithProperties and logFirebaseEvent, the operations path
     * through the last two only. The cast throws ClassCastException if the application is not a
     * CyleZo.
     */
    private fun logEditEvent(isFinance: Boolean, type: String){
        // Anonymous HashMap subclass whose init block stores the "type" entry.
        val properties = object : HashMap<String?, String?>() {
            init {
                put("type", type)
            }
        }

        if (isFinance) {
            (applicationContext as CyleZo).trackCustomEvent(
                "edited_finance_notification",
                properties
            )
            val eventProps = HashMap<String, Any>()
            eventProps["type"] = type
            (applicationContext as CyleZo).trackEventWithProperties(
                "edited_finance_notification",
                eventProps
            )
            val param = Bundle()
            param.putString(
                "type",type
            )
            (applicationContext as CyleZo).logFirebaseEvent("edited_finance_notification",param)

        } else {
            val eventProps = HashMap<String, Any>()
            eventProps["type"] = type
            (applicationContext as CyleZo).trackEventWithProperties(
                "edited_operation_notification",
                eventProps
            )
            val param = Bundle()
            param.putString(
                "type",type
            )
            (applicationContext as CyleZo).logFirebaseEvent("edited_operation_notification",param)

        }
    }
    /**
     * Order matters: all four inputs are validated before anything else, and the edit events are
     * logged before the request is sent, so they are recorded even if the save then fails.
     */
    private fun saveSettings(){
        val chips = listOf(
            binding.financeAccountEmailIdChip,
            binding.financeAccountMobileChip,
            binding.operationEmailIdChip,
            binding.operationMobileChip
        )


        // Because forEach is inline, this return leaves saveSettings itself; the first invalid
        // input gets focus and no request is made.
        chips.forEach { chipInput ->
            if (!chipInput.isValid()) {
                chipInput.requestFocus()
                return
            }
        }

        if (hasFinancialEmailChanged()) logEditEvent(true, "email")
        if (hasFinancialPhoneChanged()) logEditEvent(true, "mobile")
        if (hasOperationsEmailChanged()) logEditEvent(false, "email")
        if (hasOperationsPhoneChanged()) logEditEvent(false, "mobile")

        // Each click observes the LiveData returned by a new update call. On success the activity
        // returns to read mode; on failure it stays in edit mode with editedSettings unchanged.
        settingsViewModel.updateNotificationSettings(editedSettings).observe(this){
            when (it.status) {
                Resource.Status.LOADING -> {
                    showProgressMessageWithFlag("Saving Setting...", false)
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    dismissProgress()
                    Toast.makeText(this, it.error?.errorMessage, Toast.LENGTH_LONG).show()
                }

                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    val saveSettingsResponse = it.extra as? SaveSettingsResponse
                    if(saveSettingsResponse?.status == true){
                        Toast.makeText(this,"Notification Settings saved successfully",Toast.LENGTH_LONG).show()
                        // A separate instance, so later chip edits to editedSettings do not
                        // reassign fields of savedSettings, and the next refreshSaveButton
                        // compares equal until something changes.
                        savedSettings = editedSettings.copy()
                        bindSettingsToViews()
                    }else{
                        val errorMessage = (it.extra as? ErrorResponse)?.message.orEmpty()
                        Toast.makeText(this, errorMessage.ifEmpty { "Failed to Save Setting" }, Toast.LENGTH_LONG).show()
                    }
                }

                else -> {

                }
            }
        }
    }
    private fun setupToolbar(){
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * The button is disabled right after switching so that saving needs at least one change. The
     * chips are filled from the saved chip lists, or empty lists when nothing is stored.
     */
    private fun enterEditMode() {
        binding.financeAccountEmailIdChip.visibility = View.VISIBLE
        binding.financeAccountMobileChip.visibility = View.VISIBLE
        binding.operationEmailIdChip.visibility = View.VISIBLE
        binding.operationMobileChip.visibility = View.VISIBLE
        binding.saveButton.text = "Save"
        disableSaveButton()


        binding.financeEmailText.visibility = View.GONE
        binding.financePhoneText.visibility = View.GONE
        binding.operationEmailText.visibility = View.GONE
        binding.operationPhoneText.visibility = View.GONE


        binding.financeAccountEmailIdChip.setSelectedChipList(savedSettings?.financialEmailChip ?: ArrayList())
        binding.financeAccountMobileChip.setSelectedChipList(savedSettings?.financialPhoneChip ?: ArrayList())
        binding.operationEmailIdChip.setSelectedChipList(savedSettings?.operationalEmailChip ?: ArrayList())
        binding.operationMobileChip.setSelectedChipList(savedSettings?.operationalPhoneChip ?: ArrayList())

        // Posted so focus and scrolling run after this method returns, once the newly visible
        // inputs can be laid out; the scroll target is the input's x and y.
        binding.scrollView.post {
            binding.financeAccountEmailIdChip.requestFocus()
            binding.scrollView.scrollTo(
                binding.financeAccountEmailIdChip.x.toInt(),
                binding.financeAccountEmailIdChip.y.toInt()
            )
        }



    }

    /**
     * Read mode: the label is "Edit" and the button is always enabled so edit mode can be entered.
     * Each list is shown one entry per line; with no savedSettings the texts are set to null and
     * show nothing. Called once in onCreate before any data arrives.
     */
    private fun bindSettingsToViews(){
        binding.financeAccountEmailIdChip.visibility = View.GONE
        binding.financeAccountMobileChip.visibility = View.GONE
        binding.operationEmailIdChip.visibility = View.GONE
        binding.operationMobileChip.visibility = View.GONE
        binding.saveButton.text = "Edit"
        enableSaveButton()

        binding.financeEmailText.visibility = View.VISIBLE
        binding.financePhoneText.visibility = View.VISIBLE
        binding.operationEmailText.visibility = View.VISIBLE
        binding.operationPhoneText.visibility = View.VISIBLE
        binding.financeEmailText.text = savedSettings?.financialEmail?.joinToString("\n")
        binding.financePhoneText.text = savedSettings?.financialPhone?.joinToString("\n")
        binding.operationEmailText.text = savedSettings?.operationsEmail?.joinToString("\n")
        binding.operationPhoneText.text = savedSettings?.operationsPhone?.joinToString("\n")


    }


    /**
     * The toolbar up arrow set in setupToolbar acts as back; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
