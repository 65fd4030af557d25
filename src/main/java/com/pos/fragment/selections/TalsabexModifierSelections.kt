/*
 * Describes, as an Apollo compiled selection tree, which fields the Talsabex modifier fragment
 * reads from a ProductModifier; the normalized cache uses this tree to read and write those
 * fields. Only __root is public. It nests metadata, which nests catering, and it nests options,
 * which hands each option to TalsabexOptionSelections.__root. Kotlin initializes object properties
 * top to bottom, and __root reads the private lists while it is being built, so those lists must
 * stay declared above it or it would receive null.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.ProductModifierMetadata
import com.pos.type.ProductModifierMetadataCatering
import com.pos.type.ProductModifierOption
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType

object TalsabexModifierSelections {
  /**
   * All four are Int!, unlike the nullable Int limits such as minSelection and maxSelection on the
   * modifier itself in __root.
   */
  private val catering: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "weeklyMinSelection", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "weeklyIncrementValue", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "nonWeeklyMinSelection", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "nonWeeklyIncrementValue", type = GraphQLInt.type.notNull()).build()
  )

  private val metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "catering",
      type = ProductModifierMetadataCatering.type
    ).selections(catering)
    .build()
  )

  /**
   * __typename is selected so the cache can test the fragment's type condition.
   * ProductModifierOption is the single possible type, so an object with any other typename gets
   * none of the option fields.
   */
  private val options: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ProductModifierOption", possibleTypes =
        listOf("ProductModifierOption")).selections(TalsabexOptionSelections.__root)
    .build()
  )

  /**
   * Type wrappers read inside out. specialSubtypes is [ProductModifierSpecialSubtype!], so the
   * list may be null but its items may not. options is [ProductModifierOption!]!, so neither the
   * list nor its items may be null. modifierId is the only required scalar.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "modifierId", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "image", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "specialType", type = ProductModifierSpecialType.type).build(),
    CompiledField.Builder(name = "specialSubtypes", type =
        ProductModifierSpecialSubtype.type.notNull().list()).build(),
    CompiledField.Builder(name = "minSelectionPerOption", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "selectionIncrement", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "maxSelection", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "minSelection", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "allowsMultipleOfSameOption", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(
      name = "metadata",
      type = ProductModifierMetadata.type
    ).selections(metadata)
    .build(),
    CompiledField.Builder(
      name = "options",
      type = ProductModifierOption.type.notNull().list().notNull()
    ).selections(options)
    .build()
  )
}
