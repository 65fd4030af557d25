/*
 * Holds one store's search result as an Apollo fragment payload; storeId, the three flags and
 * availableSources are non-null, while the name, address and coordinate fields may be absent.
 */
package com.customer.fragment

import com.customer.type.SourceType
import com.apollographql.apollo3.api.Fragment

data class PublicStoreSearchInfo(
  val storeId: String,
  val name: String?,
  val state: String?,
  val zip: String?,
  val street: String?,
  val city: String?,
  val address: String?,
  val latitude: String?,
  val longitude: String?,
  val curbsideEnabled: Boolean,
  val openLate: Boolean,
  val temporarilyClosed: Boolean,
  val availableSources: List<SourceType>,
) : Fragment.Data
