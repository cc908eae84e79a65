/*
 * Captures the same ArrayList<FeatureNote> type as ArrayListFeatureNoteTypeToken, as its own
 * separate subclass.
 */
package com.cylezo.cylezo.activity

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.FeatureNote

internal class ArrayListFeatureNoteTypeTokenC : TypeToken<ArrayList<FeatureNote>>()
