/*
 * Describes the selection tree for the full Talsabex product fragment: scalar product fields plus
 * nested box images, ingredients, modifiers and modifier configurations. Each nested object list
 * pairs __typename with a fragment on a single possible type and takes its fields from another
 * selection object's __root. dynamicImage and boxImages take the pickupDate operation variable,
 * whose value comes from the operation's variables when those fields are read or written.
 * TalsabexProductWrapperSelections embeds __root under its product field, so this tree is also
 * reached through the wrapper.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.ProductBoxImage
import com.pos.type.ProductIngredient
import com.pos.type.ProductModifier
import com.pos.type.ProductModifierConfiguration
import com.pos.type.ProductModifierConfigurationWithDependency
import com.pos.type.ProductModifierConfigurationWithDependencyType
import com.pos.type.ProductSpecialType

object TalsabexProductSelections {
  /**
   * Box images and ingredients follow the same pattern. __typename comes first, then a fragment
   * whose only possible type equals its type condition, with the fields themselves defined in
   * TalsabexBoxImageSelections and CrustClubProductIngredientSelections.
   */
  private val boxImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ProductBoxImage", possibleTypes =
        listOf("ProductBoxImage")).selections(TalsabexBoxImageSelections.__root)
    .build()
  )

  private val ingredients: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ProductIngredient", possibleTypes =
        listOf("ProductIngredient")).selections(CrustClubProductIngredientSelections.__root)
    .build()
  )

  /**
   * These modifiers recurse into TalsabexModifierSelections and from there into
   * TalsabexOptionSelections.
   */
  private val modifiers: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ProductModifier", possibleTypes =
        listOf("ProductModifier")).selections(TalsabexModifierSelections.__root)
    .build()
  )

  /**
   * modifierConfiguration and configuration hold identical content. The first serves the product's
   * own nullable modifierConfiguration field. The second serves the required configuration field
   * inside each dependency entry.
   */
  private val modifierConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ProductModifierConfiguration", possibleTypes =
        listOf("ProductModifierConfiguration")).selections(
        TalsabexModifierConfigurationSelections.__root)
    .build()
  )

  private val configuration: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ProductModifierConfiguration", possibleTypes =
        listOf("ProductModifierConfiguration")).selections(
        TalsabexModifierConfigurationSelections.__root)
    .build()
  )

  /**
   * Each dependency entry ties one configuration to a dependency. dependencyType and dependencyId
   * are both required, and configuration is ProductModifierConfiguration!, so an entry can never
   * lack its configuration.
   */
  private val modifierConfigurationsWithDependencies: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "dependencyType", type =
        ProductModifierConfigurationWithDependencyType.type.notNull()).build(),
    CompiledField.Builder(name = "dependencyId", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(
      name = "configuration",
      type = ProductModifierConfiguration.type.notNull()
    ).selections(configuration)
    .build()
  )

  /**
   * productId is the only required scalar. dynamicImage and boxImages pass pickupDate as an
   * argument, and Apollo's normalized cache keys an argument-bearing field by its resolved
   * arguments. Images for two different pickup dates are therefore stored as separate fields on
   * the same product record rather than overwriting each other. The four list fields are typed
   * [X!]: the lists may be null but their items may not, so a missing list and an empty one stay
   * distinct.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "productId", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "caloriesDescription", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "abbreviatedName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "image", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "dynamicImage",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("pickupDate", CompiledVariable("pickupDate")).build()
    ))
    .build(),
    CompiledField.Builder(
      name = "boxImages",
      type = ProductBoxImage.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder("pickupDate", CompiledVariable("pickupDate")).build()
    ))
    .selections(boxImages)
    .build(),
    CompiledField.Builder(name = "posImage", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "giftingImage", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "online", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "hidden", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "specialType", type = ProductSpecialType.type).build(),
    CompiledField.Builder(name = "taxesAndFeesExempt", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "menuName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "menuSubtitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "updatedAt", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "productCategoryId", type = GraphQLID.type).build(),
    CompiledField.Builder(name = "sort", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "highlightImageTag", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "highlightTag", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "ingredients",
      type = ProductIngredient.type.notNull().list()
    ).selections(ingredients)
    .build(),
    CompiledField.Builder(
      name = "modifiers",
      type = ProductModifier.type.notNull().list()
    ).selections(modifiers)
    .build(),
    CompiledField.Builder(
      name = "modifierConfiguration",
      type = ProductModifierConfiguration.type
    ).selections(modifierConfiguration)
    .build(),
    CompiledField.Builder(
      name = "modifierConfigurationsWithDependencies",
      type = ProductModifierConfigurationWithDependency.type.notNull().list()
    ).selections(modifierConfigurationsWithDependencies)
    .build()
  )
}
