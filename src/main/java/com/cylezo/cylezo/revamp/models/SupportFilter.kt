package com.cylezo.cylezo.revamp.models

import com.microsoft.clarity.mo.g

class SupportFilter {
    var viewType = 0
    var count = 0
    var filterName = ""
    var subFilterList: MutableList<g> = ArrayList<g>()
    /**
     * -1 means no item is selected yet.
     */
    var selectedItemPosition = -1
}
