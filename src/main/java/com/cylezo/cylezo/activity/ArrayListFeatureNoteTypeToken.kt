/*
 * Gives Gson the full ArrayList<FeatureNote> type, which erasure otherwise hides at runtime.
 */
package com.cylezo.cylezo.activity

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.FeatureNote

internal class ArrayListFeatureNoteTypeToken : TypeToken<ArrayList<FeatureNote>>()
