/*
 * Holds one cookie's fields as an immutable value that Apollo can return as fragment data through
 * Fragment.Data. Two nested types group the allergy and calorie values.
 */
package com.backend.fragment

import com.backend.type.CookieFlavorType
import com.apollographql.apollo3.api.Fragment

/**
 * Only cookieId must be present. Every other property may be null.
 */
data class Cookie(
  val cookieId: String,
  val name: String?,
  val nameWithoutPartner: String?,
  val servingMethod: String?,
  val aerialImage: String?,
  val newAerialImage: String?,
  val nutritionLabelImage: String?,
  val classicStackImage: String?,
  val iconImage: String?,
  val description: String?,
  val type: CookieFlavorType?,
  val miniNutritionLabelImage: String?,
  val miniAerialImage: String?,
  @property:Deprecated("Deprecated in the schema")
  val allergyInformation: AllergyInformation?,
  val featuredPartnerLogo: String?,
  val backgroundColor: Any?,
  val onBackgroundColor: Any?,
  val calorieInformation: CalorieInformation?
) : Fragment.Data {
  /**
   * The outer property is deprecated, but when it is present both of these fields are non-null.
   */
  data class AllergyInformation(
    val __typename: String,
    val clientAllergyInformation: ClientAllergyInformation
  )

  /**
   * All four values are nullable strings, so they are kept as text rather than numbers.
   */
  data class CalorieInformation(
    val total: String?,
    val miniTotal: String?,
    val perServing: String?,
    val servingSize: String?
  )
}
