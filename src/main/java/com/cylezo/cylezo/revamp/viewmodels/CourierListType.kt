package com.cylezo.cylezo.revamp.viewmodels

import com.google.gson.reflect.TypeToken
import com.cylezo.cylezo.api.response.GetAllCouriersResponse

// Define a TypeToken for the list of Courier objects
class CourierListType : TypeToken<List<GetAllCouriersResponse.Courier>>()
