package com.cylezo.cylezo.activity

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.FeatureNote

/**
 * Same captured type as ArrayListS6TypeToken; each subclass is a distinct class with equal type.
 */
internal class ArrayListS6TypeTokenB : TypeToken<ArrayList<FeatureNote>>()
