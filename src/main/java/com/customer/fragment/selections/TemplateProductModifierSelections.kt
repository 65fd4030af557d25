/*
 * Lists the fields requested for the TemplateProductModifier fragment, the same keys its response
 * adapter reads. Nesting runs from the root to options to metadata, and each nested list is
 * declared before the list that refers to it. __root is also reused by ProductTemplateSelections
 * inside its modifiers field.
 */
package com.customer.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.ProductModifierOption
import com.customer.type.ProductModifierOptionMetadata
import com.customer.type.ProductModifierSpecialSubtype
import com.customer.type.ProductModifierSpecialType

public object TemplateProductModifierSelections {
  /**
   * Every metadata field is nullable, which matches the Metadata adapter asserting none of them.
   */
  private val __metadata: List<CompiledSelection> = listOf(
      CompiledField.Builder("featuredPartner", GraphQLString.type).build(),
      CompiledField.Builder("votes", GraphQLInt.type).build(),
      CompiledField.Builder("soldOut", GraphQLBoolean.type).build()
      )

  private val __options: List<CompiledSelection> = listOf(
      CompiledField.Builder("optionId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("price", GraphQLInt.type).build(),
      CompiledField.Builder("metadata", ProductModifierOptionMetadata.type).selections(__metadata).build()
      )

  /**
   * specialSubtypes has non-null elements in a nullable list, while options is non-null at both
   * levels. specialSubtypes and specialType carry no nested selections, unlike options.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("modifierId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("modifierId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("image", GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("specialSubtypes", ProductModifierSpecialSubtype.type.notNull().list()).build(),
      CompiledField.Builder("specialType", ProductModifierSpecialType.type).build(),
      CompiledField.Builder("options", ProductModifierOption.type.notNull().list().notNull()).selections(__options).build()
      )
}
