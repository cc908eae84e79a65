/*
 * A ViewModel built on the service that keeps only a private progress LiveData, which no method
 * here reads or sets.
 */
package com.cylezo.cylezo.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.service.CyleZoService

class CreateShipmentViewModel(
    private val api: CyleZoService
) : ViewModel() {
    private val progressStatus = MutableLiveData<ProgressStatus>()
}
