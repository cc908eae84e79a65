/*
 * Holds the chosen sort, mode and region filter ids. Each id appears at most once per set.
 */
package com.cylezo.cylezo.api.response

data class CourierSettingFilterAppliedData(
    var sort: HashSet<Int>, var mode: HashSet<Int>, var region: HashSet<Int>
)
