/*
 * Describes, for the Apollo runtime, the response shape of an operation that reads the current
 * user's stats and achievements and one page of that user's menu item reviews. Leaf selection
 * lists are built first and passed by reference into the lists above them, ending in __root, which
 * the runtime walks to read responses and write them to the normalized cache. Object properties
 * initialize in declaration order, so each list must stay declared after every list it references,
 * or it would capture null.
 */
package com.customer.selections

import com.customer.fragment.selections.AchievementSelections
import com.customer.fragment.selections.CookiePribeRenSelections
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemQueries
import com.customer.type.MenuItemReview
import com.customer.type.MenuItemReviewResponse
import com.customer.type.ProductOrFlavor
import com.customer.type.StatType
import com.customer.type.User
import com.customer.type.UserStat
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MyCookieReviewsSelections {
  private val __myStats = listOf(
    CompiledField.Builder("statId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("statType", StatType.type).build(),
    CompiledField.Builder("value", GraphQLFloat.type).build(),
    CompiledField.Builder("iconUrl", GraphQLString.type).build()
  )

  /**
   * The __typename field lets the runtime check the returned object against the fragment's
   * possible types ("UserStat") before applying the shared AchievementSelections fields.
   * __myUnacknowledgedAchievements repeats this shape for its own field.
   */
  private val __myAchievements = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UserStat", listOf("UserStat")).selections(AchievementSelections.__root).build()
  )

  private val __myUnacknowledgedAchievements = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UserStat", listOf("UserStat")).selections(AchievementSelections.__root).build()
  )

  /**
   * UserStat.type.notNull().list() lets the list itself be null while no element may be, so a
   * response of null is accepted but [null] is not.
   */
  private val __me = listOf(
    CompiledField.Builder("myStats", UserStat.type.notNull().list()).selections(__myStats).build(),
    CompiledField.Builder("myAchievements", UserStat.type.notNull().list()).selections(__myAchievements).build(),
    CompiledField.Builder("myUnacknowledgedAchievements", UserStat.type.notNull().list()).selections(__myUnacknowledgedAchievements).build()
  )

  private val __menuItem = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(CookiePribeRenSelections.__root).build()
  )

  /**
   * menuItem has no notNull wrapper, so a review whose menu item is missing still parses, with
   * menuItem set to null.
   */
  private val __items = listOf(
    CompiledField.Builder("rating", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("votes", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("customerName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("reviewText", GraphQLString.type).build(),
    CompiledField.Builder("menuItemId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("votes", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("menuItem", ProductOrFlavor.type).selections(__menuItem).build()
  )

  private val __myReviews = listOf(
    CompiledField.Builder("items", MenuItemReview.type.notNull().list()).selections(__items).build(),
    CompiledField.Builder("cursor", GraphQLString.type).build()
  )

  /**
   * The cursor argument is bound at execution to the operation variable of that name. Each
   * distinct cursor value therefore yields its own myReviews entry in the cache, so pages fetched
   * with different cursors are stored side by side rather than overwriting each other.
   */
  private val __menuItems = listOf(
    CompiledField.Builder("myReviews", MenuItemReviewResponse.type).arguments(listOf(
        CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build()
        )).selections(__myReviews).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", User.type).selections(__me).build(),
    CompiledField.Builder("menuItems", MenuItemQueries.type).selections(__menuItems).build()
  )
}
