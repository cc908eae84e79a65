package com.microsoft.clarity.utils

import com.microsoft.clarity.ko.q6
import com.microsoft.clarity.xp.x

/** Order-tag helper of the create-order screen: the tag names, in server order. */
object TagConverter {
    fun toTagNames(tags: List<q6>): ArrayList<String> = ArrayList(x.a(ArrayList(tags)))
}
