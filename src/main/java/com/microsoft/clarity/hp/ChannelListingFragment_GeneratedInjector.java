package com.microsoft.clarity.hp;

import com.cylezo.cylezo.revamp.ui.fragments.channel.ChannelListingFragment;

/**
 * Hilt generated injector for ChannelListingFragment (ChannelListingFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface ChannelListingFragment_GeneratedInjector {
    void injectChannelListingFragment(ChannelListingFragment channelListingFragment);
}
