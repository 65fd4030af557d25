/*
 * Describes the full field set requested for one cookie flavor: images, flags, partner and serving
 * details, plus nested objects for allergy, nutrition, calorie text, the user's notification,
 * review stats and the user's own review. The allergy and nutrition objects are reached through
 * inline fragments on their own types, which reuse ClientAllergyInformationSelections and
 * ClientNutritionInformationSelections, while the other nested objects list their fields directly.
 * All private lists sit above __root because object properties initialize in order and __root
 * reads them when it is built. cookieId is the only non-null field at the top level.
 */
package com.customer.fragment.selections

import com.customer.type.AllergyInformation
import com.customer.type.CookieCalorieInformation
import com.customer.type.CookieFlavorType
import com.customer.type.DateTime
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.HexColorCode
import com.customer.type.MenuItemNotification
import com.customer.type.MenuItemReview
import com.customer.type.MenuItemStats
import com.customer.type.NutritionInformation
import com.customer.type.ServingMethod
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CookiePribeRenSelections {
  /**
   * __typename is requested next to the fragment so the runtime can match the concrete object type
   * against the fragment's possible types, here only AllergyInformation. The fragment's fields are
   * then read from that same object.
   */
  private val allergyInformation: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AllergyInformation", listOf("AllergyInformation")).selections(
        ClientAllergyInformationSelections.__root).build()
  )

  /**
   * Same content as allergyInformation but kept as a separate list, so the two fields can change
   * independently.
   */
  private val mayContainAllergyInformation: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AllergyInformation", listOf("AllergyInformation")).selections(
        ClientAllergyInformationSelections.__root).build()
  )

  /**
   * Mirrors the allergy wrapper for NutritionInformation. The whole ten-nutrient tree from
   * ClientNutritionInformationSelections applies here and again in miniNutritionInformation.
   */
  private val nutritionInformation: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("NutritionInformation", listOf("NutritionInformation")).selections(
        ClientNutritionInformationSelections.__root).build()
  )

  private val miniNutritionInformation: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("NutritionInformation", listOf("NutritionInformation")).selections(
        ClientNutritionInformationSelections.__root).build()
  )

  /**
   * Plain nullable string fields with no fragment, so no __typename is needed at this level.
   */
  private val calorieInformation: List<Selection> = listOf(
    CompiledField.Builder("perServing", GraphQLString.type).build(),
    CompiledField.Builder("servingSize", GraphQLString.type).build(),
    CompiledField.Builder("total", GraphQLString.type).build(),
    CompiledField.Builder("miniTotal", GraphQLString.type).build()
  )

  /**
   * menuItemId, createdAt and userId are non-null, so whenever notification is present they must
   * be too; only lastNotifiedAt may be null.
   */
  private val notification: List<Selection> = listOf(
    CompiledField.Builder("menuItemId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastNotifiedAt", GraphQLString.type).build(),
    CompiledField.Builder("userId", GraphQLID.type.notNull()).build()
  )

  /**
   * averageRating is nullable, while totalReviews and totalVotes are non-null integers, so a
   * present stats object always carries both counts.
   */
  private val stats: List<Selection> = listOf(
    CompiledField.Builder("averageRating", GraphQLFloat.type).build(),
    CompiledField.Builder("totalReviews", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("totalVotes", GraphQLInt.type.notNull()).build()
  )

  /**
   * Both fields are non-null, so a present myReview always carries an id and a rating; the
   * myReview object itself may still be null.
   */
  private val myReview: List<Selection> = listOf(
    CompiledField.Builder("reviewId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("rating", GraphQLInt.type.notNull()).build()
  )

  /**
   * Entry point for this fragment. Type wrappers apply from the inside out:
   * ServingMethod.type.notNull().list() is a nullable list of non-null elements, so
   * servingMethodInfo may be null or empty, but a null element inside it breaks the declared type.
   */
  val __root: List<Selection> = listOf(
    CompiledField.Builder("cookieId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("aerialImage", GraphQLString.type).build(),
    CompiledField.Builder("miniAerialImage", GraphQLString.type).build(),
    CompiledField.Builder("newAerialImage", GraphQLString.type).build(),
    CompiledField.Builder("allergyInformation", AllergyInformation.type).selections(allergyInformation).build(),
    CompiledField.Builder("mayContainAllergyInformation", AllergyInformation.type).selections(mayContainAllergyInformation).build(),
    CompiledField.Builder("nutritionInformation", NutritionInformation.type).selections(nutritionInformation).build(),
    CompiledField.Builder("miniNutritionInformation", NutritionInformation.type).selections(miniNutritionInformation).build(),
    CompiledField.Builder("calorieInformation", CookieCalorieInformation.type).selections(calorieInformation).build(),
    CompiledField.Builder("classicStackImage", GraphQLString.type).build(),
    CompiledField.Builder("iconImage", GraphQLString.type).build(),
    CompiledField.Builder("newRecipeCallout", GraphQLBoolean.type).build(),
    CompiledField.Builder("type", CookieFlavorType.type).build(),
    CompiledField.Builder("iconImage", GraphQLString.type).build(),
    CompiledField.Builder("instoreonly", GraphQLBoolean.type).build(),
    CompiledField.Builder("isPermanent", GraphQLBoolean.type).build(),
    CompiledField.Builder("newRecipeCallout", GraphQLBoolean.type).build(),
    CompiledField.Builder("sexyImage", GraphQLString.type).build(),
    CompiledField.Builder("featuredPartner", GraphQLString.type).build(),
    CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build(),
    CompiledField.Builder("nameWithoutPartner", GraphQLString.type).build(),
    CompiledField.Builder("servingMethod", GraphQLString.type).build(),
    CompiledField.Builder("servingMethodInfo", ServingMethod.type.notNull().list()).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("notification", MenuItemNotification.type).selections(notification).build(),
    CompiledField.Builder("stats", MenuItemStats.type).selections(stats).build(),
    CompiledField.Builder("backgroundColor", HexColorCode.type).build(),
    CompiledField.Builder("onBackgroundColor", HexColorCode.type).build(),
    CompiledField.Builder("lastCustomerPickRunDateStart", DateTime.type).build(),
    CompiledField.Builder("myReview", MenuItemReview.type).selections(myReview).build()
  )
}
