/*
 * Describes one selectable filter option by name and id with a toggleable selection flag, and is
 * Serializable so it can be put in a Bundle or Intent.
 */
package com.cylezo.cylezo.api.response

import java.io.Serializable

class ShipmentFilterItem(var name: String, var id: Int, var isSelected: Boolean = false): Serializable {

    /**
     * Selection state counts toward both equality and hashCode, so the same option compares
     * unequal once isSelected flips.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShipmentFilterItem) return false

        return name == other.name &&
                id == other.id &&
                isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ShipmentFilterItem(name=$name, id=$id, isSelected=$isSelected)"
    }
}
