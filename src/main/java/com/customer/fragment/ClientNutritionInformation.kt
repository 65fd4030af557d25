/*
 * Holds nutrition figures as a fragment data model, where each of ten nutrients wraps a total that
 * wraps a nullable integer, so a read walks three nullable levels, as in protein?.total?.value.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment as FragmentModel

/**
 * Any level may be null, so a missing figure stays distinct from a value of 0.
 */
data class ClientNutritionInformation(
  val calories: Calories?,
  val totalFat: TotalFat?,
  val saturatedFat: SaturatedFat?,
  val transFat: TransFat?,
  val cholesterol: Cholesterol?,
  val sodium: Sodium?,
  val totalCarbohydrates: TotalCarbohydrates?,
  val dietaryFiber: DietaryFiber?,
  val sugars: Sugars?,
  val protein: Protein?,
) : FragmentModel.Data {
  data class Calories(
    val total: Total?,
  )

  /**
   * Total through Total9 share one shape but are separate types, so TotalFat accepts only Total1,
   * not Total.
   */
  data class Total(
    val value: Int?,
  )

  data class TotalFat(
    val total: Total1?,
  )

  data class Total1(
    val value: Int?,
  )

  data class SaturatedFat(
    val total: Total2?,
  )

  data class Total2(
    val value: Int?,
  )

  data class TransFat(
    val total: Total3?,
  )

  data class Total3(
    val value: Int?,
  )

  data class Cholesterol(
    val total: Total4?,
  )

  data class Total4(
    val value: Int?,
  )

  data class Sodium(
    val total: Total5?,
  )

  data class Total5(
    val value: Int?,
  )

  data class TotalCarbohydrates(
    val total: Total6?,
  )

  data class Total6(
    val value: Int?,
  )

  data class DietaryFiber(
    val total: Total7?,
  )

  data class Total7(
    val value: Int?,
  )

  data class Sugars(
    val total: Total8?,
  )

  data class Total8(
    val value: Int?,
  )

  data class Protein(
    val total: Total9?,
  )

  /**
   * Its value can be null even when Protein and its total are present.
   */
  data class Total9(
    val value: Int?,
  )
}
