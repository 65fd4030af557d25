/*
 * Holds one cookie's data as a GraphQL fragment result for the Apollo Kotlin client, implementing
 * Fragment.Data so it can be read out of operation responses. The nested data classes mirror the
 * fragment's sub-selections, and only a few fields are non-null, so consumers must handle absent
 * values throughout.
 */
package com.customer.fragment

import com.customer.type.CookieFlavorType
import com.customer.type.ServingMethod
import com.apollographql.apollo3.api.Fragment

/**
 * Only cookieId is guaranteed, and as a data class two instances are equal only when all fields,
 * nested objects included, match. The colour and date fields are typed Any?, so callers must check
 * the runtime type before use.
 */
data class CookiePribeRen(
  val cookieId: String,
  val name: String?,
  val aerialImage: String?,
  val miniAerialImage: String?,
  val newAerialImage: String?,
  val allergyInformation: AllergyInformation?,
  val mayContainAllergyInformation: MayContainAllergyInformation?,
  val nutritionInformation: NutritionInformation?,
  val miniNutritionInformation: MiniNutritionInformation?,
  val calorieInformation: CalorieInformation?,
  val classicStackImage: String?,
  val iconImage: String?,
  val newRecipeCallout: Boolean?,
  val type: CookieFlavorType?,
  val instoreonly: Boolean?,
  val isPermanent: Boolean?,
  val sexyImage: String?,
  val featuredPartner: String?,
  val featuredPartnerLogo: String?,
  val nameWithoutPartner: String?,
  val servingMethod: String?,
  val servingMethodInfo: List<ServingMethod>?,
  val description: String?,
  val notification: Notification?,
  val stats: Stats?,
  val backgroundColor: Any?,
  val onBackgroundColor: Any?,
  val lastCustomerPickRunDateStart: Any?,
  val myReview: MyReview?
) :
    Fragment.Data {
  /**
   * __typename records the concrete GraphQL type, while the payload sits in
   * clientAllergyInformation. MayContainAllergyInformation has the same shape but is a distinct
   * type.
   */
  data class AllergyInformation(
    val __typename: String,
    val clientAllergyInformation: ClientAllergyInformation
  )

  /**
   * All four values are nullable strings, so numeric use needs a null check and parsing.
   */
  data class CalorieInformation(
    val perServing: String?,
    val servingSize: String?,
    val total: String?,
    val miniTotal: String?
  )

  data class MayContainAllergyInformation(
    val __typename: String,
    val clientAllergyInformation: ClientAllergyInformation
  )

  data class MiniNutritionInformation(
    val __typename: String,
    val clientNutritionInformation: ClientNutritionInformation
  )

  data class MyReview(
    val reviewId: String,
    val rating: Int
  )

  /**
   * Of these notification fields, only lastNotifiedAt may be absent.
   */
  data class Notification(
    val menuItemId: String,
    val createdAt: String,
    val lastNotifiedAt: String?,
    val userId: String
  )

  data class NutritionInformation(
    val __typename: String,
    val clientNutritionInformation: ClientNutritionInformation
  )

  /**
   * averageRating may be null, while both counts are always present.
   */
  data class Stats(
    val averageRating: Double?,
    val totalReviews: Int,
    val totalVotes: Int
  )
}
