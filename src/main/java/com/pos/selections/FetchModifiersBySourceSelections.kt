/*
 * Describes the response shape for fetching a product through its source. Under the public root,
 * sourceProduct is chosen by the productId and sourceId variables, and its product is read with
 * the TalsabexProductSelections fragment. The lists are built from the innermost level outward,
 * with __root last.
 */
package com.pos.selections

import com.pos.fragment.selections.TalsabexProductSelections
import com.pos.type.GraphQLString
import com.pos.type.Product
import com.pos.type.PublicQueries
import com.pos.type.SourceProduct
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection tree for the modifiers-by-source query:
 * public { sourceProduct(productId, sourceId) { product } }.
 */
public object FetchModifiersBySourceSelections {
  /**
   * __typename lets the fragment's type condition, Product, be checked against the actual returned
   * type.
   */
  private val __product: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Product", listOf("Product")).selections(TalsabexProductSelections.__root).build())

  private val __sourceProduct: List<CompiledSelection> = listOf(CompiledField.Builder("product",
      Product.type).selections(__product).build())

  /**
   * Both arguments are bound to operation variables of the same names, so the operation must
   * supply productId and sourceId. sourceProduct and its product are both nullable.
   */
  private val __public: List<CompiledSelection> = listOf(CompiledField.Builder("sourceProduct",
      SourceProduct.type).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("productId",
      CompiledVariable("productId")).build(), CompiledArgument.Builder("sourceId",
      CompiledVariable("sourceId")).build())).selections(__sourceProduct).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("public",
      PublicQueries.type).selections(__public).build())
}
