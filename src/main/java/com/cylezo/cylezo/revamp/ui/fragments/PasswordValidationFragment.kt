package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R
import com.cylezo.cylezo.databinding.PasswordValidationLayoutBinding
import com.cylezo.cylezo.databinding.PasswordValidationsViewBinding
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel

/**
 * Fragment showing a checklist of password rules whose check marks and colors follow two LiveData
 * streams from the sign-up view model.
 */
class PasswordValidationFragment : BaseFragment(R.layout.password_validation_layout){

    private val binding by ViewBindingPropertyFactory.a(this, PasswordValidationLayoutBinding::bind)

    /**
     * Obtained with activityViewModels, so the rule and error state is shared with other fragments
     * of the same activity.
     */
    private val viewModel:LoginSignUpViewModel by activityViewModels()

    // Rule views that currently fail; recolored when the error state changes
    private val failedViews = mutableListOf<PasswordValidationsViewBinding>()
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets the fixed rule labels, then registers both observers on viewLifecycleOwner so they stop
     * when the view is destroyed.
     */
    private fun setupValidationViews(){
        binding.passwordValidationsView3.apply {
            textView.text = "At least 6 characters long"
        }
        binding.passwordValidationsView1.apply {
            textView.text = "At least one capital letter"
        }
        binding.passwordValidationsView2.apply {
            textView.text = "At least one small letter"
        }
        binding.passwordValidationsView5.apply {
            textView.text = "At least one number"
        }
        binding.passwordValidationsView4.apply {
            textView.text = "At least one special character -#?!@$%^&*"
        }
        // Each emission is a list of rules, and each rule's message is passed to setRuleState as
        // its pass flag.
        viewModel.passwordRulesLive.observe(viewLifecycleOwner){
                list ->
            list.forEach { rule ->
                binding.passwordValidationsView1.checkView.setFailView(false)
                binding.passwordValidationsView2.checkView.setFailView(false)
                binding.passwordValidationsView3.checkView.setFailView(false)
                binding.passwordValidationsView4.checkView.setFailView(false)
                binding.passwordValidationsView5.checkView.setFailView(false)
                binding.errorMessage.visibility = View.GONE
                binding.passwordContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_grey_border)
                // Each PasswordRule subtype handled here goes to one row binding, and a new
                // subtype would need its own branch to be shown.
                when(rule) {

                    is LoginSignUpViewModel.PasswordRule.UpperCaseRule ->
                        setRuleState(rule.message, binding.passwordValidationsView1)

                    is LoginSignUpViewModel.PasswordRule.DigitRule->
                        setRuleState(rule.message, binding.passwordValidationsView2)

                    is LoginSignUpViewModel.PasswordRule.LengthRule->
                        setRuleState(rule.message, binding.passwordValidationsView3)

                    is LoginSignUpViewModel.PasswordRule.SpecialCharRule->
                        setRuleState(rule.message, binding.passwordValidationsView4)

                    is LoginSignUpViewModel.PasswordRule.LowerCaseRule->
                        setRuleState(rule.message, binding.passwordValidationsView5)

                }
            }
        }
        // Null emissions are ignored. True paints every row in failedViews with the fail state,
        // red text, red border and a visible message, and false reverts them to grey.
        viewModel.passwordErrorLive.observe(viewLifecycleOwner){
            left->
            left?.let { it ->
                val isError = it
                // Only rows recorded as failing by setRuleState are touched, so with an empty list
                // the border and message stay as they were.
                failedViews.forEach {
                    it.checkView.setFailView(isError)
                    // The if sets the background and message visibility as side effects and yields
                    // the text color as its last expression.
                    val color =
                    if(isError){
                        binding.passwordContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_red_border)
                        binding.errorMessage.visibility = View.VISIBLE
                        ContextCompat.getColor(requireActivity(), R.color.red_600)
                    }
                    else {
                        binding.passwordContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_grey_border)
                        binding.errorMessage.visibility = View.GONE
                        ContextCompat.getColor(requireActivity(), R.color.password_grey_2)
                    }
                    it.textView.setTextColor(color)
                }

            }
        }
    }

    /**
     * Keeps failedViews in step with each rule: a passing row is checked and removed, and a
     * failing row is unchecked and added, so the error observer knows which rows to recolor.
     */
    private fun setRuleState(
        isValid: Boolean,
        binding: PasswordValidationsViewBinding
    ) {
        val color = if (isValid) {
            if(!binding.checkView.isChecked){
                binding.checkView.check()
            }
            if(failedViews.contains(binding)){
                failedViews.remove(binding)
            }
            ContextCompat.getColor(requireActivity(), R.color.grey_500)
        } else {
            // The guard keeps a row from being listed twice when the same failing rule arrives in
            // two emissions.
            if(!failedViews.contains(binding)){
                failedViews.add(binding)
            }
            binding.checkView.uncheck()
            ContextCompat.getColor(requireActivity(), R.color.grey_500)
        }
        binding.textView.setTextColor(color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels and observers are wired here because the binding and viewLifecycleOwner exist
        // only once the view is created.
        setupValidationViews()
    }
}
