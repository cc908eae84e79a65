/*
 * Carries the applied filter selections, where the sets drop duplicate ids and names and dateRange
 * keeps its strings in list order.
 */
package com.cylezo.cylezo.api.response

import java.util.ArrayList
import java.util.HashSet

data class FilterAppliedData(
    var statuses:HashSet<Int>,
    var couriers:HashSet<Int>,
    var dates: HashSet<Int>,
    var dateRange: ArrayList<String>,
    var sort:HashSet<Int>,
    var statusesName:HashSet<String>,
    var couriersName:HashSet<String>
)
