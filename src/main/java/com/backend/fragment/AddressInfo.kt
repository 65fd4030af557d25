package com.backend.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * @param specialInstructions any special information on how to reach / access the address
 * @param lineOne street address line one
 * @param lineTwo street address line two
 * @param lineThree street address line three
 * @param city the city to which this address belongs
 * @param latitude the latitude of this address
 * @param longitude the longitude of this address
 * @param isDeliverable whether this address is deliverable
 */
data class AddressInfo(
  val name: String?,
  val specialInstructions: String?,
  val lineOne: String?,
  val lineTwo: String?,
  val lineThree: String?,
  val unit: String?,
  val city: String?,
  val state: String?,
  val postalCode: String?,
  val country: String?,
  val latitude: Double?,
  val longitude: Double?,
  val isDeliverable: Boolean?,
  val cleanseHasSignificantAddressChange: Boolean?,
) : Fragment.Data
