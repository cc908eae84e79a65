package com.cylezo.cylezo.revamp.ui.activities

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.s6

import java.util.ArrayList

/**
 * Subclassing keeps the generic type at runtime, so Gson can rebuild ArrayList<s6>.
 */
class FeatureItemListTypeToken : TypeToken<ArrayList<s6>>()
