/*
 * Shows an error dialog with a message, an optional title, and optional upgrade and try-again
 * buttons that report back through a Listener. newInstance writes its arguments into
 * companion-object fields shared by every instance, and onViewCreated reads them from there, so
 * the most recent newInstance call decides what any later-built view shows. Each instance also
 * remembers the listener it installed, so onDestroy can tell whether a newer dialog has replaced
 * it.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.clarity.dq.ScreenUtils
import com.microsoft.clarity.tn.ChannelIntegrationErrorBinding
import com.microsoft.clarity.xp.ErrorStrings
import com.microsoft.clarity.xp.TagAutoCompleteHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.unescapeSlash

@Suppress("UNUSED")
class ChannelIntegrationErrorDialog : HiltChannelIntegrationErrorDialog()
{
    private lateinit var binding: ChannelIntegrationErrorBinding
    private var ownListener: Listener? = null


    companion object
    {
        // These values belong to the class, not to one dialog; calling newInstance again
        // overwrites them for any dialog whose view is not yet created.
        var errorText = ErrorStrings.defaultErrorText()
        var titleText = ""
        var showUpgradeButton = false
        var showTryAgainButton = false
        var listener: Listener? = null

        fun newInstance(
            errorText:String,
            titleText:String="",
            showUpgradeButton:Boolean=false,
            showTryAgainButton:Boolean=false,
            listener: Listener? =null
        ): ChannelIntegrationErrorDialog
        {
            val frag = ChannelIntegrationErrorDialog()
            this.errorText= errorText
            this.titleText=titleText
            this.showUpgradeButton=showUpgradeButton
            this.showTryAgainButton=showTryAgainButton
            this.listener=listener
            // Kept per instance so onDestroy can compare it with the shared listener, which a
            // later newInstance may have replaced.
            frag.ownListener=listener
            return frag
        }
    }


    interface Listener
    {
        fun onTryAgain()
        fun onUpgrade()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the dialog framework attaches the returned root view
        // itself.
        binding= ChannelIntegrationErrorBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Only clears the shared listener while it is still this dialog's own, so a newer dialog's
        // listener survives this one being destroyed.
        if (listener === ownListener) listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.errorTv.text= errorText.unescapeSlash()
        binding.errorTitleTv.text= titleText
        // An empty title, including the default "", hides the title view.
        if(titleText.isEmpty())
            TagAutoCompleteHelper.hide(binding.errorTitleTv)
        else
            TagAutoCompleteHelper.show(binding.errorTitleTv)

        // These lines only ever show the buttons; when a flag is false the button keeps whatever
        // visibility the layout gives it.
        if(showUpgradeButton) ViewUtils.show2(binding.upgradePlanBtn)
        if(showTryAgainButton) ViewUtils.show2(binding.tryAgainBtn)

        binding.goBackBtn.setSafeOnClickListener {
            dismiss()
        }
        activity?.let{ ScreenUtils.applyToActivity(it) }
        binding.tryAgainBtn.setSafeOnClickListener {
            // This calls the shared companion listener, not ownListener, so the listener from the
            // latest newInstance call gets the callback.
            listener?.onTryAgain()
            dismiss()
        }
        binding.upgradePlanBtn.setSafeOnClickListener {
            listener?.onUpgrade()
            dismiss()
        }
    }
}
