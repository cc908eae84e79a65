package com.microsoft.clarity.fo

/** Courier settings list callback: the on/off switch of the courier [id] at [position] was flipped. */
interface CourierSwitchListener {
    fun j(id: String, position: Int)
}
