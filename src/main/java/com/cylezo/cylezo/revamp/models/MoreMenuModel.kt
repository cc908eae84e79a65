/*
 * Holds a menu entry's name, icon, description, expanded flag and child entries.
 */
package com.cylezo.cylezo.revamp.models

data class MoreMenuModel(
    var expanded : Boolean ,
    val menuName :String ,
    val icon : Int,
    var menuDescription:String ,
    var childlist : ArrayList<ChildMenuModel>
)
