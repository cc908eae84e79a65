package com.microsoft.clarity.fp;

import com.cylezo.cylezo.revamp.ui.dialog.channel.ChannelIntegrationHelpDialog;

/**
 * Hilt generated injector for ChannelIntegrationHelpDialog (ChannelIntegrationHelpDialog_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface ChannelIntegrationHelpDialog_GeneratedInjector {
    void injectChannelIntegrationHelpDialog(ChannelIntegrationHelpDialog channelIntegrationHelpDialog);
}
