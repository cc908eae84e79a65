/*
 * Attribute block holding a name, an optional structured value, and iterateable and isSubmit
 * flags.
 */
package com.cylezo.cylezo.revamp.models.support

data class CheckboxWithEditTextAttr (
 var name           : String,
 var value          : CheckboxWithEditTextAttrValue?,
 var iterateable    : Boolean,
 var isSubmit       : Boolean
)
