/*
 * Holds the text and heading strings read from a node attribute's value object.
 */
package com.cylezo.cylezo.revamp.models.support

data class HeadingWithTextAndLinkAttrValue(
    var text: String,
    var heading: String) {
}
