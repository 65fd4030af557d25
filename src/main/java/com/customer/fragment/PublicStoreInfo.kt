/*
 * Holds one store's public details as immutable values read through Apollo's Fragment.Data. Nested
 * classes mirror nested selections, each pairing a __typename string with its typed part.
 * Currency, the boolean flags and availableSources are always present; other fields may be null.
 */
package com.customer.fragment

import com.customer.type.Currency
import com.customer.type.ProductModifierOptionOverrideMarketingType
import com.customer.type.SourceType
import com.apollographql.apollo3.api.Fragment

/**
 * Data class equality compares every field, nested lists included, so copies with equal contents
 * are equal.
 */
data class PublicStoreInfo(
    val storeId: String,
    val name: String?,
    val email: String?,
    val phone: String?,
    val state: String?,
    val zip: String?,
    val street: String?,
    val city: String?,
    val closures: List<Closure?>?,
    val googleReviewLink: String?,
    val yelpPage: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val currency: Currency,
    val curbsideEnabled: Boolean,
    val deliveryDisabled: Boolean,
    val carryoutDisabled: Boolean,
    val slug: String?,
    val storeHours: StoreHours?,
    val timezone: String?,
    val stripeRegion: String?,
    val currentTestingItems: List<CurrentTestingItem>?,
    val prileTia: List<LocalFlavor>?,
    val openLate: Boolean,
    val temporarilyClosed: Boolean,
    val availableSources: List<SourceType>,
    val cateringMaximumVolumePerDay: Int?
) : Fragment.Data {
  data class Closure(
    val description: String?,
    val eventDate: String
  )

  data class StoreHours(
    val __typename: String,
    val mapStoreBusinessHours: MapStoreBusinessHours
  )

  /**
   * onPublicCookieFlavor is nullable here, so readers check it before reading cookie fields;
   * Cookie below holds its counterpart as non-null.
   */
  data class CurrentTestingItem(
    val __typename: String,
    val onPublicCookieFlavor: OnPublicCookieFlavor?
  )

  data class OnPublicCookieFlavor(
    val cookieId: String,
    val aerialImage: String?,
    val name: String?,
    val featuredPartnerLogo: String?
  )

  data class LocalFlavor(
    val __typename: String,
    val onStoreLocalFlavor: OnStoreLocalFlavor
  )

  /**
   * Both dates stay plain strings, so parsing or comparing them is left to callers; tagImage is
   * Any? with no fixed shape.
   */
  data class OnStoreLocalFlavor(
    val cookie: Cookie,
    val cookieId: String,
    val endDate: String,
    val startDate: String,
    val tagImage: Any?,
    val tagName: String?,
    val marketingType: ProductModifierOptionOverrideMarketingType?
  )

  data class Cookie(
    val __typename: String,
    val onPublicCookieFlavor: OnPublicCookieFlavor1
  )

  /**
   * Unlike OnPublicCookieFlavor this has no cookieId; the id sits on OnStoreLocalFlavor.
   */
  data class OnPublicCookieFlavor1(
    val aerialImage: String?,
    val name: String?,
    val featuredPartnerLogo: String?
  )
}
