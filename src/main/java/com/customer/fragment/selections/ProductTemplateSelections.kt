/*
 * Lists the fields requested for the product template fragment, with their GraphQL types and
 * nesting. The modifiers field does not spell out its own fields: its selection is a __typename
 * field plus a fragment on ProductModifier that reuses TemplateProductModifierSelections.__root.
 * Both selection sets therefore share one definition of a modifier. The user and product fields
 * each carry a nested list with one field, and all nested lists are declared before __root.
 */
package com.customer.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.type.DateTime
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.Product
import com.customer.type.ProductModifier
import com.customer.type.PublicUserForUserGeneratedProductTemplate
import com.customer.type.URL

public object ProductTemplateSelections {
  /**
   * The fragment applies to objects whose type is ProductModifier, and __typename is selected next
   * to it so that each modifier's concrete type comes back in the response.
   */
  private val __modifiers: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ProductModifier", listOf("ProductModifier")).selections(TemplateProductModifierSelections.__root).build()
      )

  private val __user: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", GraphQLString.type).build()
      )

  private val __product: List<CompiledSelection> = listOf(
      CompiledField.Builder("featuredPartnerLogo", URL.type).build()
      )

  /**
   * The three ID fields, createdAt, updatedAt, user, product and the modifiers list and its
   * elements are non-null; every other field here may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("templateId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("createdAt", DateTime.type.notNull()).build(),
      CompiledField.Builder("deletedAt", DateTime.type).build(),
      CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("image", GraphQLString.type).build(),
      CompiledField.Builder("modifiers", ProductModifier.type.notNull().list().notNull()).selections(__modifiers).build(),
      CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build(),
      CompiledField.Builder("image", GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("orderCount", GraphQLInt.type).build(),
      CompiledField.Builder("productId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("updatedAt", DateTime.type.notNull()).build(),
      CompiledField.Builder("userId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("user", PublicUserForUserGeneratedProductTemplate.type.notNull()).selections(__user).build(),
      CompiledField.Builder("product", Product.type.notNull()).selections(__product).build()
      )
}
