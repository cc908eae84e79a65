/*
 * Lets Gson deserialize a JSON array into ArrayList<Products> despite erasure.
 */
package com.cylezo.cylezo.api.response.weightreconcilation

import com.google.gson.reflect.TypeToken

class ProductCategoriesTypeToken: TypeToken<ArrayList<ProductCategoriesResponse.Products>>()
