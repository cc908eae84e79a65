package com.cylezo.cylezo.revamp.ui.fragments

// part of the text before the first "."
val FirstDotSegment: (String) -> CharSequence = { it.split(".").first() }
