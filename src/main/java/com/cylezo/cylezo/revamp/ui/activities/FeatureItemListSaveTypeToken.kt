package com.cylezo.cylezo.revamp.ui.activities

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.FeatureNote

import java.util.ArrayList

/**
 * Captured generic type lets Gson write and read ArrayList<FeatureNote> with its element type.
 */
class FeatureItemListSaveTypeToken : TypeToken<ArrayList<FeatureNote>>()
