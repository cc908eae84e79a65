package com.microsoft.clarity.jp;

import com.cylezo.cylezo.revamp.ui.fragments.kyc.PhotoIdentificationFragment;

/**
 * Hilt generated injector for PhotoIdentificationFragment (PhotoIdentificationFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface PhotoIdentificationFragment_GeneratedInjector {
    void injectPhotoIdentificationFragment(PhotoIdentificationFragment photoIdentificationFragment);
}
