package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.ProfileActivity;

/**
 * Hilt generated injector for ProfileActivity (ProfileActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface ProfileActivity_GeneratedInjector {
    void injectProfileActivity(ProfileActivity profileActivity);
}
