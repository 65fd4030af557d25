/*
 * Describes the selection set of a menu item shown as a flavor with its review data: descriptive
 * strings, the caller's own review and vote, aggregate stats and a notification record. The
 * private lists are sub-selections attached to nullable object fields in __root, so myReview,
 * stats and notification may each be absent. No type-conditioned fragments appear here, so every
 * field is read directly from its object.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemNotification
import com.customer.type.MenuItemReview
import com.customer.type.MenuItemReviewVote
import com.customer.type.MenuItemStats
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object ReviewFlavorSelections {
  /**
   * Only the numeric vote is read from the caller's vote on their own review.
   */
  private val __myVote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "vote",
      GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The caller's own review: rating, votes and createdAt are non-null while reviewText may be
   * null, and createdAt is typed as a plain string rather than a date type.
   */
  private val __myReview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "reviewId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "rating",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "reviewText",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "createdAt",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "votes",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "myVote",
      MenuItemReviewVote.type
    ).selections(
      __myVote
    ).build()
  )

  /**
   * Aggregate figures: averageRating is a nullable Float while both counts are non-null Ints, so a
   * response can carry totals with no average.
   */
  private val __stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "averageRating",
      GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      "totalReviews",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "totalVotes",
      GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * A notification entry exposes only the userId.
   */
  private val __notification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "userId",
      GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Entry list: cookieId is the only non-null field at this level, and every other string and each
   * nested object may be null. It is declared last so the private lists it refers to already exist
   * when it is built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "cookieId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "aerialImage",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "featuredPartner",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "featuredPartnerLogo",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "nameWithoutPartner",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "servingMethod",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "description",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "lastSoldAt",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "myReview",
      MenuItemReview.type
    ).selections(
      __myReview
    ).build(),
    CompiledField.Builder(
      "stats",
      MenuItemStats.type
    ).selections(
      __stats
    ).build(),
    CompiledField.Builder(
      "notification",
      MenuItemNotification.type
    ).selections(
      __notification
    ).build()
  )
}
