/*
 * Thin wrapper that forwards courier table replacement and clearing to CylezoDao, adding no logic.
 */
package com.cylezo.cylezo.room

import com.cylezo.cylezo.room.courier.CourierTable

class CylezoDbRepository(private val cylezoDao: CylezoDao) {

    fun addAllCouriers(courierList: ArrayList<CourierTable>) {
        cylezoDao.deleteAndInsertCouriers(courierList)
    }

    fun deleteAll() {
        cylezoDao.deleteTable()
    }
}
