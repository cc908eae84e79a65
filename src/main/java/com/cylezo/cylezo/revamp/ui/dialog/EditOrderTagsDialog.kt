/*
 * Lets the user edit the tags of one order in a dialog and save them. The order id and already
 * chosen tags come from setOrderTagsData before the dialog is shown, or from saved state after
 * recreation. Known tag names, loaded through the view model's getTags, fill an autocomplete field
 * whose suggestions leave out chosen tags and, when the typed text matches no known tag, offer an
 * "Add <text>..." entry. selectedTags is the shared state read by addTag, restoreTag,
 * updateSuggestions, the hint and saving. Saving sends the comma-joined tags with the order id,
 * shows progress on the button, and on success passes the list to the listener and dismisses.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.microsoft.clarity.jo.OrderTagsRequest
import com.microsoft.clarity.ko.ApiStatusResponse
import com.microsoft.clarity.ko.OrderTagItem
import com.microsoft.clarity.responses.OrderTagResponse
import com.microsoft.clarity.qo.OnItemActionListener
import com.microsoft.clarity.tn.DialogEditOrderTagsBinding
import com.microsoft.clarity.to.TagSuggestionAdapter
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.TagNamesConverter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel

class EditOrderTagsDialog : BaseDialogFragment() {
    private lateinit var binding: DialogEditOrderTagsBinding
    private val viewModel: CreateOrderViewModel by viewModels()
    private var listener: OnItemActionListener? = null
    private var tagAdapter: TagSuggestionAdapter? = null
    /**
     * Every known tag name from the last successful load, chosen ones included, so the "Add" check
     * and updateSuggestions compare against the full set rather than the filtered suggestions.
     */
    private var allTags: ArrayList<String> = ArrayList()

    private var orderId = ""
    /**
     * Tags chosen for the order, kept in the order they were picked; addTag keeps duplicates out,
     * and the list is saved across recreation and sent on save.
     */
    private val selectedTags = ArrayList<String>()
    private val availableTags = ArrayList<String>()

    /**
     * Needs to run before the view is created, because renderSelectedTags in onViewCreated reads
     * selectedTags; the list is appended, not replaced, so a second call adds the tags again.
     */
    fun setOrderTagsData(
        listener: OnItemActionListener,
        orderId: String,
        list: ArrayList<String>
    ) {
        this.listener = listener
        this.orderId = orderId
        this.selectedTags.addAll(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated, the dialog takes the order and its chosen tags back from its saved state and
        // its listener from the fragment or activity that shows it.
        savedInstanceState?.let {
            orderId = it.getString("order_id", "")
            selectedTags.addAll(it.getStringArrayList("selected_tags").orEmpty())
            // The cast gives null if neither parent implements the interface; then a successful
            // save still dismisses but skips the listener call.
            listener = (parentFragment ?: activity) as? OnItemActionListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("order_id", orderId)
        outState.putStringArrayList("selected_tags", selectedTags)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogEditOrderTagsBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderSelectedTags()
        setupListeners()
        observeTags()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        // The dialog takes 95% of the screen width, so a 1080 px wide screen gives 1026 px, with
        // height wrapping its content.
        params?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.setLayout(params?.width!!, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun observeTags() {
        // Observed with viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.getTags()
            .observe(viewLifecycleOwner) { resource ->
                handleTagsResponse(resource)
            }
    }

    private fun handleTagsResponse(resource: Resource<OrderTagResponse>) {
        // Only SUCCESS is handled; until one arrives the field has no adapter and no text watcher,
        // so typing offers no suggestions.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val tagsResponse = resource.data
                tagsResponse?.data?.let { tags ->
                    populateTags(tags)
                }
            }

            else -> {}
        }
    }

    private fun populateTags(tags: ArrayList<OrderTagItem>) {
        // Suggestions start as all tags minus chosen ones: all [red, blue, green] with [blue]
        // chosen gives [red, green]; remove drops only the first match of each chosen tag.
        allTags = TagNamesConverter.a(tags)
        availableTags.clear()
        availableTags.addAll(allTags)
        selectedTags.forEach { availableTags.remove(it) }
        tagAdapter = TagSuggestionAdapter(
            requireContext(),
            R.layout.item_tags,
            R.id.tagName,
            availableTags
        )
        binding.orderTagsAutocomplete.setAdapter(tagAdapter)
        binding.orderTagsAutocomplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                updateSuggestions(text)
            }
        })
        // The callback below gets the chosen text, turns an "Add <tag>..." entry into the bare
        // tag, adds it and clears the field.
        ViewHelper.J(
            binding.orderTagsAutocomplete, tagAdapter!!, allTags
        ) { tagText ->
            var selectedText = tagText

            // "Add <tag>..." entries carry a new tag typed by the user
            if (selectedText.startsWith("Add ") && !allTags.contains(selectedText)) {
                try {
                    // For "Add <tag>..." the tag is the text between "Add " and the trailing "...",
                    // so "Add urgent..." gives "urgent"; an empty result leaves the selection ignored.
                    selectedText = tagText.removePrefix("Add ").removeSuffix("...")
                } catch (e: Exception) {
                    return@J
                }
            }
            if (selectedText.isNotEmpty()) {
                addTag(selectedText)
                binding.orderTagsAutocomplete.setText(null)
            }
        }
    }

    /**
     * Rebuilds the suggestions on every text change: clear, put an "Add <text>..." entry first if
     * the text is new and non-empty, add all tags, drop chosen ones, then run the adapter's
     * filter. With tags [red, blue], [blue] chosen and "re" typed, the list is ["Add re...", red]
     * before filtering.
     */
    private fun updateSuggestions(text: String) {
        tagAdapter?.clear()
        if (!allTags.contains(text) && text.isNotEmpty()) {
            tagAdapter?.add("Add $text...")
        }
        tagAdapter?.addAll(allTags)
        selectedTags.forEach { tag ->
            tagAdapter?.remove(tag)
        }
        tagAdapter?.filter?.filter(text, null)
    }

    /** add a tag that is chosen from popup list or created thru keyboard **/
    private fun addTag(tagName: String) {
        // A tag already chosen is ignored, so picking it again adds nothing.
        if (selectedTags.contains(tagName)) {
            return
        }
        selectedTags.add(tagName)
        updateHint()
        ViewHelper.j(
            binding.tagsChipGroup,
            tagName
        ) { name ->
            restoreTag(name)
        }
        // Removing the tag and filtering again keeps the chosen tag out of the open suggestion
        // list.
        tagAdapter?.remove(tagName)
        tagAdapter?.filter?.filter(tagName, null)
    }

    /**
     * Undoes addTag for the suggestions: the tag goes back to the end of the adapter and an empty
     * filter shows the full list again.
     */
    private fun restoreTag(tagName: String) {
        selectedTags.remove(tagName)
        tagAdapter?.add(tagName)
        tagAdapter?.filter?.filter("", null)
        updateHint()
    }

    /**
     * Runs on every view creation, so after recreation the restored selectedTags are passed to the
     * chip group again.
     */
    private fun renderSelectedTags() {
        updateHint()
        selectedTags.forEach { tag ->
            ViewHelper.j(
                binding.tagsChipGroup,
                tag
            ) { name ->
                restoreTag(name)
            }
        }
    }

    /**
     * The hint appears only while no tag is chosen.
     */
    private fun updateHint() {
        if (selectedTags.isEmpty()) {
            binding.orderTagsAutocomplete.hint = getString(R.string.hint_enter_order_tag)
        } else {
            binding.orderTagsAutocomplete.hint = ""
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Binding and the text animator prepare the button for the showProgress and hideProgress
        // calls in handleSaveResult.
        bindProgressButton(binding.saveOrderTags)
        binding.saveOrderTags.attachTextChangeAnimator()

        binding.saveOrderTags.setSafeOnClickListener {
            saveTags()
        }

        binding.orderTagsAutocomplete.setLongClickable(false)

        // Each touch-down opens the suggestion list; the field's own onTouchEvent result is
        // returned so normal cursor handling still runs, and true is returned if the view is null.
        binding.orderTagsAutocomplete.setOnTouchListener { view, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                binding.orderTagsAutocomplete.showDropDown()
            }
            view?.onTouchEvent(motionEvent) ?: true
        }
    }

    /**
     * Each tap starts a new request and a new observer on its result.
     */
    private fun saveTags() {
        val params = OrderTagsRequest()
        params.orderId = orderId.toLong()
        params.orderTag = joinSelectedTags()

        viewModel.addUpdateOrderTags(params).observe(viewLifecycleOwner) { resource ->
            handleSaveResult(resource)
        }
    }

    private fun handleSaveResult(resource: Resource<ApiStatusResponse>) {
        when (resource.status) {
            // Both loading states replace the button text with the saving string and show a white
            // progress indicator.
            Resource.Status.LOADING, Resource.Status.PROGRESS_UPDATE -> {
                binding.saveOrderTags.showProgress { val params = this
                    params.buttonTextRes = R.string.saving
                    params.progressColor = (
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
            }

            // The button text is restored to "Save", the server's message is shown, and the
            // listener gets selectedTags under "updateOrderTags" before the dialog closes.
            Resource.Status.SUCCESS -> {
                binding.saveOrderTags.hideProgress("Save")
                val response = resource.data
                Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
                listener?.H("updateOrderTags", selectedTags)
                dismiss()

            }

            // On failure the dialog stays open with its tags, so the user can try saving again.
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                binding.saveOrderTags.hideProgress("Save")
                Toast.makeText(context, resource.error?.message, Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }

    /**
     * Tags are joined with commas and no spaces: [urgent, fragile] gives "urgent,fragile", and no
     * tags give an empty string.
     */
    private fun joinSelectedTags(): String {
        return try {
            selectedTags.joinToString(",")
        } catch (e: Exception) {
            ""
        }
    }
}
