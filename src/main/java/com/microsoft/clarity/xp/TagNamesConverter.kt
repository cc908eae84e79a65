package com.microsoft.clarity.xp

import com.microsoft.clarity.ko.OrderTagItem

/** Order tags as the names the tag fields list. */
object TagNamesConverter {
    /** The non-blank tag names, in order. */
    @JvmStatic
    fun a(tags: List<OrderTagItem>?): ArrayList<String> =
        ArrayList(tags.orEmpty().mapNotNull { it.name?.takeIf { name -> name.isNotBlank() } })
}
