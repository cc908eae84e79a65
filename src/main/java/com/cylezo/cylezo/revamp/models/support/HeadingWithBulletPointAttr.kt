/*
 * Pairs a name with the value holding a heading and its bullet list.
 */
package com.cylezo.cylezo.revamp.models.support

data class HeadingWithBulletPointAttr(
    var name: String,
    var value: HeadingWithBulletPointAttrValue
)
