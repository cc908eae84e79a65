package com.microsoft.clarity.xp

import com.microsoft.clarity.ko.q6

/** Order tags as the names the tag fields list. */
object x {
    /** The non-blank tag names, in order. */
    @JvmStatic
    fun a(tags: List<q6>?): ArrayList<String> =
        ArrayList(tags.orEmpty().mapNotNull { it.name?.takeIf { name -> name.isNotBlank() } })
}
