/*
 * Describes, as Apollo compiled selections, the field tree of the tour data fragment: a tour's
 * scalar fields plus nested objects for colors, socials and events, with each event nesting
 * stores, an offering and a location. Each private list is the selection set of one object-typed
 * field and is attached to its parent through selections(), so the public __root is the entry
 * point and the other lists are reached only through it. Kotlin initializes an object's properties
 * top to bottom, so every child list sits above the list that uses it; moving one below its parent
 * would hand the parent a null.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.TourColors
import com.customer.type.TourEvent
import com.customer.type.TourEventLocation
import com.customer.type.TourOffering
import com.customer.type.TourSocial
import com.customer.type.TourStore
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object TourDataSelections {
  /**
   * Selection set for the tourColors object; notNull() wraps each of the ten fields, which makes
   * each one String! in GraphQL terms.
   */
  private val __tourColors: List<CompiledSelection> = listOf(
    CompiledField.Builder("primaryText", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("secondaryText", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("socialBorder", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("socialIconTint", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("primaryBackground", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("navigationText", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("navigationBackground", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("headerTint", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("headerText", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("headerBackground", GraphQLString.type.notNull()).build()
  )

  /**
   * Fields read for each entry of the socials list; all three are required strings.
   */
  private val __socials: List<CompiledSelection> = listOf(
    CompiledField.Builder("icon", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("link", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * storeId uses the ID scalar, while longitude and latitude are typed String rather than a
   * numeric scalar, so coordinates come back as text.
   */
  private val __stores: List<CompiledSelection> = listOf(
    CompiledField.Builder("storeName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("storeAddress", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("storeId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("longitude", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("latitude", GraphQLString.type.notNull()).build()
  )

  /**
   * The offering window dates are plain String fields and carry no date scalar.
   */
  private val __offering: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("menuItemImage", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("menuItemName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("offeringEndDate", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("offeringStartDate", GraphQLString.type.notNull()).build()
  )

  /**
   * latitude and longitude reappear here under the same names as in __stores, but they belong to a
   * different parent type, so they need their own list.
   */
  private val __eventLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder("arenaName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("latitude", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("longitude", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("locationName", GraphQLString.type.notNull()).build()
  )

  /**
   * Three scalars are followed by three nested objects. The wrapping is read inside out:
   * TourStore.type.notNull().list().notNull() builds [TourStore!]!, where notNull() first makes
   * the element required, list() then wraps it, and the last notNull() makes the list itself
   * required.
   */
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder("eventDate", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("eventImage", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("eventLink", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("stores",
        TourStore.type.notNull().list().notNull())
        .selections(__stores).build(),
    CompiledField.Builder("offering", TourOffering.type.notNull()).selections(__offering).build(),
    CompiledField.Builder("eventLocation", TourEventLocation.type.notNull()).selections(__eventLocation)
        .build()
  )

  /**
   * Public entry point with thirteen fields, every one non-null at every level.
   * ActiveTourSelections reuses this list as the body of its CelebrityTour fragment.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("tourId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("tourImage", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("tourLink", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("tourName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("tourIcon", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("tourColors", TourColors.type.notNull()).selections(__tourColors).build(),
    CompiledField.Builder("startDate", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("marketingMoreBanner", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("marketingBanner", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isActive", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("endDate", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("socials",
        TourSocial.type.notNull().list().notNull()).selections(__socials).build(),
    CompiledField.Builder("events",
        TourEvent.type.notNull().list().notNull()).selections(__events).build()
  )
}
