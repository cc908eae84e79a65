package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.EditProfileActivity;

/**
 * Hilt generated injector for EditProfileActivity (EditProfileActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface EditProfileActivity_GeneratedInjector {
    void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
