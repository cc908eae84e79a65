package com.microsoft.clarity.oo

import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment

/**
 * A global search: the text typed (a()) and, when the user asked for more of one section, that
 * section (b(); null searches every section).
 */
data class GlobalSearchQueryData(
    private val query: String,
    private val showMoreType: GlobalSearchFragment.ShowMoreType? = null
) {
    fun a(): String = query

    fun b(): GlobalSearchFragment.ShowMoreType? = showMoreType
}
