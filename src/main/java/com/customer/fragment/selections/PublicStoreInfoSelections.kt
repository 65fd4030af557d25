/*
 * Builds the full selection tree for a public store record. Flat store fields sit in __root, and
 * the nested objects hang off it through selections(). For storeHours, currentTestingItems,
 * prileTia and the inner cookie, the child list selects a notNull __typename next to a
 * CompiledFragment, whose second argument names the type that fragment applies to. storeHours
 * reuses MapStoreBusinessHoursSelections.__root. The child lists come before their parents because
 * an object's initializers run in textual order, so every list must be built before a later one
 * refers to it.
 */
package com.customer.fragment.selections

import com.customer.type.BusinessHours
import com.customer.type.CalendarEvent
import com.customer.type.Currency
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.ProductModifierOptionOverrideMarketingType
import com.customer.type.PublicCookieFlavor
import com.customer.type.SourceType
import com.customer.type.StoreLocalFlavor
import com.customer.type.TestingItem
import com.customer.type.URL
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The order of the private lists is the order they are referenced, leaves first:
 * __onPublicCookieFlavor1 before __cookie, __cookie before __onStoreLocalFlavor, and that before
 * __prileTia.
 */
object PublicStoreInfoSelections {
  /**
   * In each closure only eventDate is notNull, so a closure always has a date, while its
   * description may be null.
   */
  private val __closures: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("eventDate", GraphQLString.type.notNull()).build()
  )

  /**
   * Pairs __typename with a BusinessHours fragment, so the business-hours fields apply only when
   * the object reports that type name.
   */
  private val __storeHours: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BusinessHours",
        listOf("BusinessHours")
      ).selections(MapStoreBusinessHoursSelections.__root).build()
  )

  /**
   * Gives the cookie fields used for currentTestingItems, including cookieId, which the version
   * for __cookie below leaves out.
   */
  private val __onPublicCookieFlavor: List<CompiledSelection> = listOf(
    CompiledField.Builder("cookieId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("aerialImage", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build()
  )

  /**
   * Used by currentTestingItems, which __root declares as a nullable list of notNull TestingItem
   * entries. Each entry's cookie fields come through the PublicCookieFlavor fragment.
   */
  private val __currentTestingItems: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor",
        listOf("PublicCookieFlavor")
      ).selections(__onPublicCookieFlavor).build()
  )

  /**
   * Holds the same selection as __onPublicCookieFlavor minus cookieId; the numeric suffix only
   * keeps the two names apart. Inside a local flavor, cookieId is already selected one level up in
   * __onStoreLocalFlavor.
   */
  private val __onPublicCookieFlavor1: List<CompiledSelection> = listOf(
    CompiledField.Builder("aerialImage", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build()
  )

  /**
   * Attached to the cookie field of a local flavor, which is notNull, so every StoreLocalFlavor
   * entry carries a cookie object.
   */
  private val __cookie: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor",
        listOf("PublicCookieFlavor")
      ).selections(__onPublicCookieFlavor1).build()
  )

  /**
   * startDate, endDate and cookieId are notNull strings or ids here, whereas the tag and marketing
   * fields may be null. The dates are GraphQLString, not DateTime as in
   * PicksOrTestingItemsSelections.
   */
  private val __onStoreLocalFlavor: List<CompiledSelection> = listOf(
    CompiledField.Builder("cookie", PublicCookieFlavor.type.notNull()).selections(__cookie).build(),
    CompiledField.Builder("cookieId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("endDate", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("startDate", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("tagImage", URL.type).build(),
    CompiledField.Builder("tagName", GraphQLString.type).build(),
    CompiledField.Builder("marketingType",
        ProductModifierOptionOverrideMarketingType.type).build()
  )

  /**
   * Wraps the local-flavor fields in a StoreLocalFlavor fragment behind __typename, and is
   * attached in __root to prileTia, a nullable list of notNull entries.
   */
  private val __prileTia: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("StoreLocalFlavor",
        listOf("StoreLocalFlavor")
      ).selections(__onStoreLocalFlavor).build()
  )

  /**
   * availableSources is wrapped in three notNull/list calls, one level more than the other list fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("storeId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("phone", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build(),
    CompiledField.Builder("zip", GraphQLString.type).build(),
    CompiledField.Builder("street", GraphQLString.type).build(),
    CompiledField.Builder("city", GraphQLString.type).build(),
    CompiledField.Builder("closures", CalendarEvent.type.list()).selections(__closures).build(),
    CompiledField.Builder("googleReviewLink", GraphQLString.type).build(),
    CompiledField.Builder("yelpPage", GraphQLString.type).build(),
    CompiledField.Builder("address", GraphQLString.type).build(),
    CompiledField.Builder("latitude", GraphQLString.type).build(),
    CompiledField.Builder("longitude", GraphQLString.type).build(),
    CompiledField.Builder("currency", Currency.type.notNull()).build(),
    CompiledField.Builder("curbsideEnabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("deliveryDisabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("carryoutDisabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("slug", GraphQLString.type).build(),
    CompiledField.Builder("storeHours", BusinessHours.type).selections(__storeHours).build(),
    CompiledField.Builder("timezone", GraphQLString.type).build(),
    CompiledField.Builder("stripeRegion", GraphQLString.type).build(),
    CompiledField.Builder("currentTestingItems",
        TestingItem.type.notNull().list()).selections(__currentTestingItems).build(),
    CompiledField.Builder("prileTia",
        StoreLocalFlavor.type.notNull().list()).selections(__prileTia).build(),
    CompiledField.Builder("openLate", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("temporarilyClosed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("availableSources",
        SourceType.type.notNull().list().notNull()).build(),
    CompiledField.Builder("cateringMaximumVolumePerDay", GraphQLInt.type).build()
  )
}
