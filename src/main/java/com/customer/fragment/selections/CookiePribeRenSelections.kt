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
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection

object CookiePribeRenSelections {
  /**
   * __typename is selected next to the inline fragment so the response parser can tell whether the
   * returned object is an AllergyInformation and the fragment's fields apply. Both allergy fields
   * reuse ClientAllergyInformationSelections.__root, so a change there alters both.
   */
  private val allergyInformation: List<Selection> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.notNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("AllergyInformation", listOf("AllergyInformation")).selections(
        ClientAllergyInformationSelections.__root).build()
  )

  private val mayContainAllergyInformation: List<Selection> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.notNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("AllergyInformation", listOf("AllergyInformation")).selections(
        ClientAllergyInformationSelections.__root).build()
  )

  /**
   * This uses the same __typename and inline-fragment pattern as the allergy lists. Both nutrition
   * fields share ClientNutritionInformationSelections.__root, so they always request identical
   * shapes.
   */
  private val nutritionInformation: List<Selection> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.notNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("NutritionInformation", listOf("NutritionInformation")).selections(
        ClientNutritionInformationSelections.__root).build()
  )

  private val miniNutritionInformation: List<Selection> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.notNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("NutritionInformation", listOf("NutritionInformation")).selections(
        ClientNutritionInformationSelections.__root).build()
  )

  /**
   * All four calorie fields are nullable Strings, not numbers, so any arithmetic needs parsing
   * first.
   */
  private val calorieInformation: List<Selection> = listOf(
    Field.FieldBuilder("perServing", GraphQLString.type).build(),
    Field.FieldBuilder("servingSize", GraphQLString.type).build(),
    Field.FieldBuilder("total", GraphQLString.type).build(),
    Field.FieldBuilder("miniTotal", GraphQLString.type).build()
  )

  /**
   * menuItemId, userId and createdAt are always present. lastNotifiedAt may be null, and createdAt
   * is a plain String rather than the DateTime scalar.
   */
  private val notification: List<Selection> = listOf(
    Field.FieldBuilder("menuItemId", GraphQLTypes.notNull(GraphQLID.type)).build(),
    Field.FieldBuilder("createdAt", GraphQLTypes.notNull(GraphQLString.type)).build(),
    Field.FieldBuilder("lastNotifiedAt", GraphQLString.type).build(),
    Field.FieldBuilder("userId", GraphQLTypes.notNull(GraphQLID.type)).build()
  )

  /**
   * The counts are non-null Ints, but averageRating is a nullable Float, so it can be absent even
   * when totalReviews is present.
   */
  private val stats: List<Selection> = listOf(
    Field.FieldBuilder("averageRating", GraphQLFloat.type).build(),
    Field.FieldBuilder("totalReviews", GraphQLTypes.notNull(GraphQLInt.type)).build(),
    Field.FieldBuilder("totalVotes", GraphQLTypes.notNull(GraphQLInt.type)).build()
  )

  /**
   * Inside a returned review, reviewId and rating are non-null. The myReview field itself is
   * nullable, so its absence is a normal case.
   */
  private val myReview: List<Selection> = listOf(
    Field.FieldBuilder("reviewId", GraphQLTypes.notNull(GraphQLID.type)).build(),
    Field.FieldBuilder("rating", GraphQLTypes.notNull(GraphQLInt.type)).build()
  )

  /**
   * cookieId is the only non-null field at this level, so every other property, nested object
   * included, may be missing.
   */
  val __root: List<Selection> = listOf(
    Field.FieldBuilder("cookieId", GraphQLTypes.notNull(GraphQLID.type)).build(),
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("aerialImage", GraphQLString.type).build(),
    Field.FieldBuilder("miniAerialImage", GraphQLString.type).build(),
    Field.FieldBuilder("newAerialImage", GraphQLString.type).build(),
    Field.FieldBuilder("allergyInformation", AllergyInformation.type).selections(allergyInformation).build(),
    Field.FieldBuilder("mayContainAllergyInformation", AllergyInformation.type).selections(mayContainAllergyInformation).build(),
    Field.FieldBuilder("nutritionInformation", NutritionInformation.type).selections(nutritionInformation).build(),
    Field.FieldBuilder("miniNutritionInformation", NutritionInformation.type).selections(miniNutritionInformation).build(),
    Field.FieldBuilder("calorieInformation", CookieCalorieInformation.type).selections(calorieInformation).build(),
    Field.FieldBuilder("classicStackImage", GraphQLString.type).build(),
    Field.FieldBuilder("iconImage", GraphQLString.type).build(),
    Field.FieldBuilder("newRecipeCallout", GraphQLBoolean.type).build(),
    Field.FieldBuilder("type", CookieFlavorType.type).build(),
    Field.FieldBuilder("iconImage", GraphQLString.type).build(),
    Field.FieldBuilder("instoreonly", GraphQLBoolean.type).build(),
    Field.FieldBuilder("isPermanent", GraphQLBoolean.type).build(),
    Field.FieldBuilder("newRecipeCallout", GraphQLBoolean.type).build(),
    Field.FieldBuilder("sexyImage", GraphQLString.type).build(),
    Field.FieldBuilder("featuredPartner", GraphQLString.type).build(),
    Field.FieldBuilder("featuredPartnerLogo", GraphQLString.type).build(),
    Field.FieldBuilder("nameWithoutPartner", GraphQLString.type).build(),
    Field.FieldBuilder("servingMethod", GraphQLString.type).build(),
    Field.FieldBuilder("servingMethodInfo", GraphQLTypes.list(GraphQLTypes.notNull(ServingMethod.type))).build(),
    Field.FieldBuilder("description", GraphQLString.type).build(),
    Field.FieldBuilder("notification", MenuItemNotification.type).selections(notification).build(),
    Field.FieldBuilder("stats", MenuItemStats.type).selections(stats).build(),
    Field.FieldBuilder("backgroundColor", HexColorCode.type).build(),
    Field.FieldBuilder("onBackgroundColor", HexColorCode.type).build(),
    Field.FieldBuilder("lastCustomerPickRunDateStart", DateTime.type).build(),
    Field.FieldBuilder("myReview", MenuItemReview.type).selections(myReview).build()
  )
}
