/*
 * Gson model of one address search result; formatted address and types may be null when absent.
 */
package com.talsabex.models

import com.google.gson.annotations.SerializedName

data class AddressSearch (
  @SerializedName("formatted_address") val formattedAddress: String?,
  @SerializedName("id") val id: String,
  @SerializedName("place_id") val placeId: String,
  @SerializedName("types") val types: List<String>?
)
