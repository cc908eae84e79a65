package com.microsoft.clarity.utils

import com.microsoft.clarity.ko.OrderTagItem
import com.microsoft.clarity.xp.TagNamesConverter

/** Order-tag helper of the create-order screen: the tag names, in server order. */
object TagConverter {
    fun toTagNames(tags: List<OrderTagItem>): ArrayList<String> = ArrayList(TagNamesConverter.a(ArrayList(tags)))
}
