/*
 * Supplies the FeaturePricingNote type to Gson through a TypeToken subclass.
 */
package com.cylezo.cylezo.activity

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.FeaturePricingNote

internal class FeaturePricingNoteTypeToken : TypeToken<FeaturePricingNote>()
