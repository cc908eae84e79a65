/*
 * Gives Gson the full ArrayList<FaqSectionItem> type, which erasure otherwise hides at runtime.
 */
package com.cylezo.cylezo.activity

import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.FaqSectionItem

internal class ArrayListFaqSectionItemTypeToken : TypeToken<ArrayList<FaqSectionItem>>()
