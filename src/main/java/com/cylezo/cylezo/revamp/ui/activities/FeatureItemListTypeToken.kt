package com.cylezo.cylezo.revamp.ui.activities

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.FeatureNote

import java.util.ArrayList

/**
 * Subclassing keeps the generic type at runtime, so Gson can rebuild ArrayList<FeatureNote>.
 */
class FeatureItemListTypeToken : TypeToken<ArrayList<FeatureNote>>()
