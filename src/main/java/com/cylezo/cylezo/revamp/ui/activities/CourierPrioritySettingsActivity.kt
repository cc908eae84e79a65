/*
 * Shows the courier priority options offered by the server, lets the user pick one and saves the
 * choice. Each resume asks the view model for the current setting and switches the screen between
 * loading, error and content states. A successful response marks the offered cards as visible and
 * highlights the server's current choice through updateSelection. The currentSelection field
 * tracks the highlighted card and selectedPriority tracks the value to submit. Saving sends
 * selectedPriority, logs analytics and re-applies the returned setting.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.microsoft.clarity.databinding.ActivityCourierPrioritySettingsBinding
import com.microsoft.clarity.utils.PreferenceUtils
import com.microsoft.clarity.utils.ScreenUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.courier.SetCourierPriorityRequest
import com.cylezo.cylezo.api.response.courier.CourierPrioritySettingResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel
import kotlin.LazyThreadSafetyMode

class CourierPrioritySettingsActivity : CourierPrioritySettingsActivityBase() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from one
     * thread. Here that is the main thread, through lifecycle callbacks, click listeners and
     * LiveData observers.
     */
    private val binding: ActivityCourierPrioritySettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCourierPrioritySettingsBinding.inflate(layoutInflater)
    }
    /**
     * These drawables stay null until onCreate loads them. The first response can only arrive
     * after onResume, so the cards never get a null background from the first load.
     */
    private var selectedBackground: Drawable? = null
    private var defaultBackground: Drawable? = null
    private var recommendedSelectedBackground: Drawable? = null
    private var blackRecommendedBackground: Drawable? = null
    private var greenRecommendedBackground: Drawable? = null
    /**
     * Id of the card that is highlighted right now, or null when none is. Ids 4 and 5 both mean
     * the fourth card.
     */
    private var currentSelection:Int? = null
    /**
     * Last response applied from a load or a save. Its recommendBy decides whether Save is
     * enabled, and its customRule feeds the analytics label in submitCourierPriority.
     */
    private var settingResponse: CourierPrioritySettingResponse? = null
    /**
     * Value sent on Save. It only changes when updateSelection gets a non-null id, so it keeps its
     * old value after a response whose recommendBy is missing or 0.
     */
    private var selectedPriority: Int? = null


    private val viewModel: HomePageViewModel by viewModels()

    /**
     * Undoes what updateSelection drew for one id: card background, check mark and any extras.
     * Null or an unknown id changes nothing.
     */
    private fun resetSelection(pref : Int?){
        when(pref){
            1 ->{
                binding.includedLayout.optionOneCard.background = defaultBackground
                binding.includedLayout.optionOneCheck.isVisible = false
            }
            2 ->{
                binding.includedLayout.optionTwoCard.background = defaultBackground
                binding.includedLayout.optionTwoCheck.isVisible = false
            }
            3  ->{
                binding.includedLayout.optionThreeCard.background = defaultBackground
                binding.includedLayout.optionThreeCheck.isVisible = false

            }
            // Ids 4 and 5 share the fourth card, so clearing either one also hides the info icon
            // that only that card shows.
            4,5 ->{
                binding.includedLayout.optionFourCard.background = defaultBackground
                binding.includedLayout.optionFourCheck.isVisible = false
                binding.includedLayout.optionFourInfo.isVisible = false
            }
            6 ->{
                binding.includedLayout.optionSixCard.background = defaultBackground
                binding.includedLayout.optionSixCheck.isVisible = false
                // Only the sixth option turns the badge green and shows its label, so only
                // clearing it puts the badge back to black.
                binding.includedLayout.recommendedBadge.background = blackRecommendedBackground
                binding.includedLayout.recommendedLabel.isVisible = false
            }
        }

    }

    /**
     * The binding root must be set as content before setupToolbar, because setupToolbar looks up
     * the toolbar through findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        binding.titleText.text = "Please select your Courier Priority."

        val text = getString(R.string.couerier_priority_top_info)
        // The string resource holds HTML markup, which is rendered in legacy mode rather than
        // shown as raw tags.
        binding.topInfoText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        setupClickListeners()

        defaultBackground = ContextCompat.getDrawable(this,R.drawable.courier_priority_default)
        selectedBackground = ContextCompat.getDrawable(this,R.drawable.courier_priority_selected)
        recommendedSelectedBackground = ContextCompat.getDrawable(this,R.drawable.courier_priority_recommended_selected)
        blackRecommendedBackground = ContextCompat.getDrawable(this,R.drawable.black_recommended_bg)
        greenRecommendedBackground = ContextCompat.getDrawable(this,R.drawable.green_recommended_bg)

    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home. It goes back and consumes the event;
     * every other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The setting is fetched again on every resume, so a change made elsewhere shows up when the
     * user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        observeCourierPriority()
    }

    /**
     * Each call attaches a new observer to the LiveData returned by getCourierPriority, tied to
     * this activity's lifecycle. A SUCCESS with null data leaves the screen as it was.
     */
    private fun observeCourierPriority() {
        viewModel.getCourierPriority().observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.let { applySettingResponse(it) }
                }
                Resource.Status.LOADING -> {
                    showLoading()
                }
                else -> {
                    showError(resource.error?.errorMessage ?: "Something went wrong!")
                }
            }

        }
    }

    /**
     * Shared by the initial load and a successful save, so both end in the same visual state.
     */
    private fun applySettingResponse(response: CourierPrioritySettingResponse) {
        settingResponse = response
        showContent(response)
        // The previously highlighted card is cleared and forgotten, so the redraw below starts
        // from no selection.
        resetSelection(currentSelection)
        currentSelection = null
        // Show only the options offered by the server, all unselected
        response.recommendationOptionList.forEach { data ->
            when (data.id) {
                1 -> {
                    binding.includedLayout.optionOneLayout.visibility = View.VISIBLE
                    binding.includedLayout.optionOneCard.background = defaultBackground
                }

                2 -> {
                    binding.includedLayout.optionTwoLayout.visibility = View.VISIBLE
                    binding.includedLayout.optionTwoCard.background = defaultBackground
                }

                3 -> {
                    binding.includedLayout.includedView.visibility = View.VISIBLE
                    binding.includedLayout.optionThreeCard.background = defaultBackground
                }

                4, 5 -> {
                    binding.includedLayout.optionFourLayout.visibility = View.VISIBLE
                    binding.includedLayout.optionFourCard.background = defaultBackground
                }

                6 -> {
                    binding.includedLayout.optionSixLayout.visibility = View.VISIBLE
                    binding.includedLayout.optionSixCard.background = defaultBackground
                }
            }
        }
        // An id of 0 or a missing recommendBy means no current choice: nothing is highlighted and
        // the stored preference keeps its old value.
        response.recommendBy?.takeIf { it.id != 0 }?.let { recommendBy ->
            updateSelection(recommendBy.id)
            PreferenceUtils.saveInt(sharedPreferencesHelper, "courier_recommendation_id", recommendBy.id)
        }
    }


    /**
     * Tapping the title, the top info or the fourth card's info icon opens the same help screen.
     */
    private fun setupClickListeners() {
        binding.titleText.setOnClickListener {
            ScreenUtils.showHelp(this)
        }
        binding.topInfoText.setOnClickListener {
            ScreenUtils.showHelp(this)
        }
        // Retry simply repeats the load, so its LOADING state brings back the spinner.
        binding.errorLayout.retryButton.setOnClickListener {
            observeCourierPriority()
        }
        binding.saveButton.setOnClickListener {
            submitCourierPriority()
        }

        binding.includedLayout.optionSixCard.setOnClickListener {
            updateSelection(6)
        }

        binding.includedLayout.optionOneCard.setOnClickListener {
            updateSelection(1)
        }
        binding.includedLayout.optionTwoCard.setOnClickListener {
            updateSelection(2)
        }
        binding.includedLayout.optionThreeCard.setOnClickListener {
            updateSelection(3)
        }
        // The fourth card always selects id 4. Id 5 can only reach the selection through the
        // server's recommendBy.
        binding.includedLayout.optionFourCard.setOnClickListener {
            updateSelection(4)
        }
        binding.includedLayout.optionFourInfo.setOnClickListener {
            ScreenUtils.showHelp(this)
        }

    }

    /**
     * Sends the same two properties to both analytics calls. The cast requires the application
     * class to be CyleZo; any other class throws a ClassCastException.
     */
    private fun trackSelection(selected: String?, error: String) {
        val params = HashMap<String, Any?>()
        params["selected"] = selected
        params["error"] = error
        (applicationContext as CyleZo).trackEventWithProperties("courier_priority_settings", params)

        val bundle = Bundle()
        bundle.putString("selected", selected)
        bundle.putString("error", error)
        (applicationContext as CyleZo).logFirebaseEvent("courier_priority_settings", bundle)
    }

    /**
     * Sends selectedPriority to the server and observes the result. LOADING shows a progress
     * message, and every other status dismisses it first.
     */
    private fun submitCourierPriority() {
        val selectedId = selectedPriority
        // Null and 0 both count as nothing chosen, so the user gets a toast and no request is
        // made.
        if (selectedId == null || selectedId == 0) {
            Toast.makeText(this, "Please Select One Priority", Toast.LENGTH_SHORT).show()
            return
        }
        val request = SetCourierPriorityRequest(selectedId.toString(), true)
        // The analytics error label is filled only for id 5 when customRule is exactly false. A
        // null customRule or any other id gives an empty string.
        val enable = when (selectedId) {
            5 -> if (settingResponse?.customRule == false) "custom rule is not enabled" else ""
            else -> ""
        }
        trackSelection(selectedId.toString(), enable)

        viewModel.setCourierPriority(request).observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    val optionList = resource.data?.recommendationOptionList
                    // A success with a null or empty option list only dismisses the progress
                    // message. Nothing is logged, no toast appears and the screen is not redrawn.
                    if (!optionList.isNullOrEmpty()) {
                        val firebaseBundle = Bundle()
                        firebaseBundle.putString("priority_set", request.recommendBy)
                        (applicationContext as CyleZo).logFirebaseEvent("clicked_on_courier_priority", firebaseBundle)
                        val clevertapParams = HashMap<String, Any?>()
                        clevertapParams["priority_set"] = request.recommendBy
                        (applicationContext as CyleZo).trackEventWithProperties("clicked_on_courier_priority", clevertapParams)

                        // Re-applying the saved response makes its recommendBy the new current
                        // choice, which disables Save for that same id.
                        resource.data?.let { applySettingResponse(it) }
                        Toast.makeText(this, "Courier priority settings saved", Toast.LENGTH_SHORT).show()
                    }
                }

                Resource.Status.LOADING -> {
                    showProgressMessage("Saving...")
                }

                else -> {
                    dismissProgress()
                    // The server's error message is shown when it is non-empty, otherwise a
                    // generic failure text.
                    Toast.makeText(
                        this,
                        if (!resource.error?.errorMessage.isNullOrEmpty()) {
                            resource.error?.errorMessage ?: ""
                        } else {
                            "Failed to save Setting"
                        },
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    /**
     * Loading, error and content each switch the same six views, so exactly one of the spinner,
     * the error container and the content is visible.
     */
    private fun showLoading() {
        binding.titleText.visibility = View.GONE
        binding.topInfoText.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.saveButton.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        binding.errorLayout.errorContainer.visibility = View.GONE
    }

    /**
     * Example: the server's choice is 2 and the user taps card 3. selectedPriority becomes 3, Save
     * is enabled because 2 differs from 3, card 2 is cleared, card 3 is highlighted and
     * currentSelection becomes 3. Tapping card 2 afterwards disables Save again.
     */
    private fun updateSelection(priority: Int?) {
        priority?.let { selectedPriority = it }
        // Saving is only possible for a priority other than the current one, and never for 4 or 5
        binding.saveButton.isEnabled = settingResponse?.recommendBy?.id != priority && priority != 5  && priority != 4
        // Without this return, the reset below would clear and redraw the same card for no change.
        if (priority == currentSelection) return
        // The old card is cleared before the new one is drawn, so two ids on one card (4 and 5)
        // end with that card highlighted.
        resetSelection(currentSelection)
        // Each of the plain options 1 to 3 also resets the shared badge to black and hides the
        // label and the info icon. These may still be showing from card 6 or card 4.
        when(priority){
            1 ->{
                binding.includedLayout.optionOneCard.background = selectedBackground
                binding.includedLayout.optionOneCheck.isVisible = true
                binding.includedLayout.recommendedBadge.background = blackRecommendedBackground
                binding.includedLayout.recommendedLabel.isVisible = false
                binding.includedLayout.optionFourInfo.isVisible = false
            }
            2 ->{
                binding.includedLayout.optionTwoCard.background = selectedBackground
                binding.includedLayout.optionTwoCheck.isVisible = true
                binding.includedLayout.recommendedBadge.background = blackRecommendedBackground
                binding.includedLayout.recommendedLabel.isVisible = false
                binding.includedLayout.optionFourInfo.isVisible = false
            }
            3 ->{
                binding.includedLayout.optionThreeCard.background = selectedBackground
                binding.includedLayout.optionThreeCheck.isVisible = true
                binding.includedLayout.recommendedBadge.background = blackRecommendedBackground
                binding.includedLayout.recommendedLabel.isVisible = false
                binding.includedLayout.optionFourInfo.isVisible = false
            }
            // The fourth card uses the recommended highlight and shows its info icon, but leaves
            // the badge alone.
            4,5 ->{
                binding.includedLayout.optionFourCard.background = recommendedSelectedBackground
                binding.includedLayout.optionFourCheck.isVisible = true
                binding.includedLayout.recommendedLabel.isVisible = false
                binding.includedLayout.optionFourInfo.isVisible = true
            }
            // Only the sixth option turns the recommended badge green and shows its label.
            6 ->{
                binding.includedLayout.optionSixCard.background = recommendedSelectedBackground
                binding.includedLayout.optionSixCheck.isVisible = true
                binding.includedLayout.recommendedBadge.background = greenRecommendedBackground
                binding.includedLayout.recommendedLabel.isVisible = true
                binding.includedLayout.optionFourInfo.isVisible = false
            }
        }
        // Recorded only after drawing, so the next call knows which card to clear.
        currentSelection = priority
    }

    /**
     * The home and up affordance set here is what delivers android.R.id.home to
     * onOptionsItemSelected.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * The message replaces the content, and the error layout's retry button reloads the setting.
     */
    private fun showError(message: String) {
        binding.titleText.visibility = View.GONE
        binding.topInfoText.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.saveButton.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.errorLayout.errorContainer.visibility = View.VISIBLE
        binding.errorLayout.errorMessageText.text = message
    }

    /**
     * Restores the title, info text, content and Save button hidden by the loading or error state.
     */
    private fun showContent(response: CourierPrioritySettingResponse) {
        binding.titleText.visibility = View.VISIBLE
        binding.topInfoText.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        binding.saveButton.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
        binding.errorLayout.errorContainer.visibility = View.GONE
    }
}
