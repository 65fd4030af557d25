/*
 * Holds one product's data as an Apollo Fragment.Data value. Only productId is required, and every
 * other field and list may be null. Nested entries wrap objects of other types together with their
 * __typename.
 */
package com.pos.fragment

import com.pos.type.ProductModifierConfigurationWithDependencyType
import com.pos.type.ProductSpecialType
import com.apollographql.apollo3.api.Fragment

/**
 * As a data class, equality and copy use every constructor value, and the nested lists are
 * compared element by element.
 */
data class TalsabexProduct(
  val productId: String,
  val name: String?,
  val description: String?,
  val caloriesDescription: String?,
  val abbreviatedName: String?,
  val image: String?,
  val dynamicImage: String?,
  val boxImages: List<BoxImage>?,
  val posImage: String?,
  val giftingImage: String?,
  val online: Boolean?,
  val hidden: Boolean?,
  val specialType: ProductSpecialType?,
  val taxesAndFeesExempt: Boolean?,
  val menuName: String?,
  val menuSubtitle: String?,
  val updatedAt: String?,
  val productCategoryId: String?,
  val sort: Int?,
  val highlightImageTag: String?,
  val highlightTag: String?,
  val ingredients: List<Ingredient>?,
  val modifiers: List<Modifier>?,
  val modifierConfiguration: ModifierConfiguration?,
  val modifierConfigurationsWithDependencies: List<ModifierConfigurationsWithDependency>?
) : Fragment.Data {
  /**
   * Each wrapper pairs the GraphQL __typename string with one nested object.
   */
  data class BoxImage(
    val __typename: String,
    val talsabexBoxImage: TalsabexBoxImage
  )

  data class Ingredient(
    val __typename: String,
    val crustClubProductIngredient: CrustClubProductIngredient
  )

  data class Modifier(
    val __typename: String,
    val talsabexModifier: TalsabexModifier
  )

  data class ModifierConfiguration(
    val __typename: String,
    val talsabexModifierConfiguration: TalsabexModifierConfiguration
  )

  /**
   * Unlike the wrappers above, it has no __typename, and none of its three fields may be null.
   */
  data class ModifierConfigurationsWithDependency(
    val dependencyType: ProductModifierConfigurationWithDependencyType,
    val dependencyId: String,
    val configuration: Configuration
  )

  /**
   * Has the same shape as ModifierConfiguration but is a separate type, so the two cannot be used
   * in place of each other.
   */
  data class Configuration(
    val __typename: String,
    val talsabexModifierConfiguration: TalsabexModifierConfiguration
  )
}
