/*
 * Mutable holder for a support filter's view type, count, name, sub-categories and selected
 * position.
 */
package com.cylezo.cylezo.revamp.models

import com.microsoft.clarity.support.FilterCategory

class SupportFilter {
    var viewType = 0
    var count = 0
    var filterName = ""
    var subFilterList: MutableList<FilterCategory> = ArrayList<FilterCategory>()
    var selectedItemPosition = -1
}
