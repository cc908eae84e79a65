package com.cylezo.cylezo.revamp.ui.activities

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.s6

import java.util.ArrayList

/**
 * Captured generic type lets Gson write and read ArrayList<s6> with its element type.
 */
class FeatureItemListSaveTypeToken : TypeToken<ArrayList<s6>>()
