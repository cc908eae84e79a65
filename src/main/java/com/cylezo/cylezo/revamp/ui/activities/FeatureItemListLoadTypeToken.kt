package com.cylezo.cylezo.revamp.ui.activities

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.s6

import java.util.ArrayList

/**
 * Captured generic type lets Gson rebuild list elements as s6 objects.
 */
class FeatureItemListLoadTypeToken : TypeToken<ArrayList<s6>>()
