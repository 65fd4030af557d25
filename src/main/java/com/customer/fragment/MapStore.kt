/*
 * Holds the store fields selected by the map store fragment; storeId, currency and curbsideEnabled
 * are required and the rest are nullable.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment
import com.customer.type.Currency

data class MapStore(
  val storeId: String,
  val name: String?,
  val email: String?,
  val phone: String?,
  val state: String?,
  val zip: String?,
  val street: String?,
  val city: String?,
  val googleReviewLink: String?,
  val yelpPage: String?,
  val address: String?,
  val latitude: String?,
  val longitude: String?,
  val currency: Currency,
  val curbsideEnabled: Boolean,
  val slug: String?,
  val storeHours: StoreHours?
) : Fragment.Data {
  /**
   * Pairs the hours data with its GraphQL __typename.
   */
  data class StoreHours(
    val __typename: String,
    val mapStoreBusinessHours: MapStoreBusinessHours
  )
}
