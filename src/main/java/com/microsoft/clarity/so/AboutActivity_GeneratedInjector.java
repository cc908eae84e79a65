package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.AboutActivity;

/**
 * Hilt generated injector for AboutActivity (AboutActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface AboutActivity_GeneratedInjector {
    void injectAboutActivity(AboutActivity aboutActivity);
}
