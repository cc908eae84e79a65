package com.cylezo.cylezo.revamp.ui.activities

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.FeatureNote

import java.util.ArrayList

/**
 * Captured generic type lets Gson rebuild list elements as FeatureNote objects.
 */
class FeatureItemListLoadTypeToken : TypeToken<ArrayList<FeatureNote>>()
