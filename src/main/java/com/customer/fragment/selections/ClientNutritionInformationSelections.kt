/*
 * Builds the nutrition selection as a two-level tree: each of ten nutrients is a NutritionLineItem
 * whose total is a NutritionLineItemValues object holding one nullable integer value. Each
 * nutrient gets its own pair of private lists, an inner one holding value and an outer one holding
 * total that points at it, and __root attaches each outer list to its nutrient field. The pairs
 * are identical in content, but keeping them separate lets one nutrient's subtree change without
 * touching the others. CookiePribeRenSelections reuses __root for two different fields.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLInt
import com.customer.type.NutritionLineItem
import com.customer.type.NutritionLineItemValues
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection

object ClientNutritionInformationSelections {
  /**
   * Innermost level with one integer field. Kotlin initializes object properties in textual order,
   * so every list must be declared above the list that refers to it; moving one below its parent
   * would leave a null reference when the parent is built.
   */
  private val caloriesValue: List<Selection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).build()
  )

  /**
   * Middle level for calories: total selects caloriesValue, which gives the response path
   * calories, then total, then value.
   */
  private val calories: List<Selection> = listOf(
    CompiledField.Builder("total", NutritionLineItemValues.type).selections(caloriesValue).build()
  )

  private val totalFatValue: List<Selection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).build()
  )

  private val totalFat: List<Selection> = listOf(
    CompiledField.Builder("total", NutritionLineItemValues.type).selections(totalFatValue).build()
  )

  private val saturatedFatValue: List<Selection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).build()
  )

  private val saturatedFat: List<Selection> = listOf(
    CompiledField.Builder("total", NutritionLineItemValues.type).selections(saturatedFatValue).build()
  )

  private val transFatValue: List<Selection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).build()
  )

  private val transFat: List<Selection> = listOf(
    CompiledField.Builder("total", NutritionLineItemValues.type).selections(transFatValue).build()
  )

  private val cholesterolValue: List<Selection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).build()
  )

  /**
   * Cholesterol follows the same pattern as every other nutrient, so the path is cholesterol, then
   * total, then value.
   */
  private val cholesterol: List<Selection> = listOf(
    CompiledField.Builder("total", NutritionLineItemValues.type).selections(cholesterolValue).build()
  )

  private val sodiumValue: List<Selection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).build()
  )

  private val sodium: List<Selection> = listOf(
    CompiledField.Builder("total", NutritionLineItemValues.type).selections(sodiumValue).build()
  )

  private val totalCarbohydratesValue: List<Selection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).build()
  )

  private val totalCarbohydrates: List<Selection> = listOf(
    CompiledField.Builder("total", NutritionLineItemValues.type).selections(totalCarbohydratesValue).build()
  )

  private val dietaryFiberValue: List<Selection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).build()
  )

  private val dietaryFiber: List<Selection> = listOf(
    CompiledField.Builder("total", NutritionLineItemValues.type).selections(dietaryFiberValue).build()
  )

  private val sugarsValue: List<Selection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).build()
  )

  private val sugars: List<Selection> = listOf(
    CompiledField.Builder("total", NutritionLineItemValues.type).selections(sugarsValue).build()
  )

  private val proteinValue: List<Selection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).build()
  )

  /**
   * Last pair. A new nutrient needs the same two lists declared here, above __root, plus a
   * matching entry in __root.
   */
  private val protein: List<Selection> = listOf(
    CompiledField.Builder("total", NutritionLineItemValues.type).selections(proteinValue).build()
  )

  /**
   * Entry point read by other selections. Every level is nullable, so a response may omit any
   * nutrient, its total or its value; for example, calories with total set to null fits these
   * types.
   */
  val __root: List<Selection> = listOf(
    CompiledField.Builder("calories", NutritionLineItem.type).selections(calories).build(),
    CompiledField.Builder("totalFat", NutritionLineItem.type).selections(totalFat).build(),
    CompiledField.Builder("saturatedFat", NutritionLineItem.type).selections(saturatedFat).build(),
    CompiledField.Builder("transFat", NutritionLineItem.type).selections(transFat).build(),
    CompiledField.Builder("cholesterol", NutritionLineItem.type).selections(cholesterol).build(),
    CompiledField.Builder("sodium", NutritionLineItem.type).selections(sodium).build(),
    CompiledField.Builder("totalCarbohydrates", NutritionLineItem.type).selections(totalCarbohydrates).build(),
    CompiledField.Builder("dietaryFiber", NutritionLineItem.type).selections(dietaryFiber).build(),
    CompiledField.Builder("sugars", NutritionLineItem.type).selections(sugars).build(),
    CompiledField.Builder("protein", NutritionLineItem.type).selections(protein).build()
  )
}
