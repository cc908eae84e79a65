/*
 * Groups applied passbook filters: category and date sets plus date-range strings.
 */
package com.cylezo.cylezo.api.response

data class PassbookFilterAppliedData(
    var categories: HashSet<Int>,
    var dates: HashSet<Int>,
    var dateRange: ArrayList<String>
)
