/*
 * Holds escalation filter selections, with id sets that ignore duplicates and a dateRange that
 * keeps its strings in order.
 */
package com.cylezo.cylezo.api.response

import java.util.ArrayList
import java.util.HashSet

data class FilterAppliedDataEscalation(
    var statuses:HashSet<Int>,
    var couriers:HashSet<Int>,
    var escalations:HashSet<Int>,
    var dates: HashSet<Int>,
    var dateRange: ArrayList<String>
)
