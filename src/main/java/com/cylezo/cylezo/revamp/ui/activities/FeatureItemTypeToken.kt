package com.cylezo.cylezo.revamp.ui.activities

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.FeaturePricingNote

/**
 * Subclassing lets Gson see the full type FeaturePricingNote at runtime.
 */
class FeatureItemTypeToken : TypeToken<FeaturePricingNote>()
