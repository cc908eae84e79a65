/*
 * Converts each parsed category into a table row, keeping the order; an empty list yields an empty
 * list.
 */
package com.cylezo.cylezo.revamp.models

import com.cylezo.cylezo.room.ondc.OndcCategoryTable

fun ArrayList<OndcCategoryData>.convertToOndcCategoryTable(): List<OndcCategoryTable> {
    val ondcCategoryTableList = ArrayList<OndcCategoryTable>()

    this.forEach {
        ondcCategoryTableList.add(it.convertToOndcCategoryTable())
    }
    return ondcCategoryTableList
}
