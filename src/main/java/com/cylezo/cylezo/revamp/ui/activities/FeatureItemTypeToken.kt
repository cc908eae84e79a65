package com.cylezo.cylezo.revamp.ui.activities

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.l5

/**
 * Subclassing lets Gson see the full type l5 at runtime.
 */
class FeatureItemTypeToken : TypeToken<l5>()
