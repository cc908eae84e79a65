package com.microsoft.clarity.zo

/** A product row of the add-product container, under the name its text watchers use (they call a(id) to find a field of the row). */
typealias w = com.microsoft.clarity.views.ProductView
