/*
 * Describes the selection tree for a product wrapper. Price, sold-out flag and automatic discounts
 * sit at this level, and the full product fields come from TalsabexProductSelections.__root
 * through a fragment on Product. Because that nested tree holds pickupDate-dependent fields, the
 * pickupDate variable reaches them through this wrapper as well.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.Discount
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLFloat
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Product
import com.pos.type.SourceProductAutomaticDiscounts

object TalsabexProductWrapperSelections {
  private val discounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "discountId", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "rate", type = GraphQLFloat.type).build()
  )

  /**
   * priceWithDiscounts is a required Int, while each discount's rate is a nullable Float.
   * discounts is [Discount!]!, so whenever automaticDiscounts is present its list is present too,
   * though possibly empty.
   */
  private val automaticDiscounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "priceWithDiscounts", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(
      name = "discounts",
      type = Discount.type.notNull().list().notNull()
    ).selections(discounts)
    .build()
  )

  private val product: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "Product", possibleTypes = listOf("Product"))
    .selections(TalsabexProductSelections.__root)
    .build()
  )

  /**
   * Every field at this level is nullable, including automaticDiscounts and product, so a wrapper
   * can be read with no product attached.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "price", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "soldOut", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(
      name = "automaticDiscounts",
      type = SourceProductAutomaticDiscounts.type
    ).selections(automaticDiscounts)
    .build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type
    ).selections(product)
    .build(),
    CompiledField.Builder(name = "adjacentProductSavings", type = GraphQLFloat.type).build()
  )
}
