/*
 * Records placeholder text with its start and end indices; as a plain class, equality is by
 * identity.
 */
package com.cylezo.cylezo.revamp.models.support

class PlaceHolder(
    var placeHolderText: String,
    var startIndex: Int,
    var endIndex: Int
)
