package com.cylezo.cylezo.activity

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.FeatureNote

/**
 * Same captured type as ArrayListFeatureNoteTypeToken; each subclass is a distinct class with equal type.
 */
internal class ArrayListFeatureNoteTypeTokenB : TypeToken<ArrayList<FeatureNote>>()
