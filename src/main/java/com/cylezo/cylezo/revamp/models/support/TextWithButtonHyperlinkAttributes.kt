/*
 * Pairs an attribute name with a single typed hyperlink value object.
 */
package com.cylezo.cylezo.revamp.models.support

data class TextWithButtonHyperlinkAttributes(
    var name: String,
    var value: TextWithButtonHyperlinkAttributesValue,
)
