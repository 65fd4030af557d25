/*
 * Holds one user address read from a GraphQL response fragment. Only addressId and
 * isAvailableForShipping are non-null; every other field may be null.
 * ClientUserAddressImpl_ResponseAdapter builds and writes it.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.Fragment

data class ClientUserAddress(
  val addressId: String,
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
  val formattedAddress: String?,
  val formattedTitle: String?,
  val formattedSubtitle: String?,
  val isDeliverable: Boolean?,
  val isAvailableForShipping: Boolean,
  val cleanseHasSignificantAddressChange: Boolean?,
) : Fragment.Data
