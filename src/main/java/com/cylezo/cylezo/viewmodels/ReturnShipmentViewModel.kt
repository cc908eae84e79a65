/*
 * Keeps a CyleZoService inside a plain ViewModel that defines no members.
 */
package com.cylezo.cylezo.viewmodels

import androidx.lifecycle.ViewModel
import com.cylezo.cylezo.service.CyleZoService

class ReturnShipmentViewModel(private val cyleZoService : CyleZoService) : ViewModel() {

}
