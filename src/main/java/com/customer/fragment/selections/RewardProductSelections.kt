/*
 * Describes a reward product, its point cost and identifiers, plus a nested product whose
 * dynamicImage field takes its argument from the operation's variables. In GraphQL, any operation
 * that uses this selection must declare a variable named pickupDate for that argument to resolve.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.Product
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object RewardProductSelections {
  /**
   * Nested product fields, where only productId is non-null. dynamicImage passes the pickupDate
   * variable as its argument, so the image returned depends on the date supplied with each
   * request.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "productId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "image",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "description",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "dynamicImage",
      GraphQLString.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "pickupDate",
          CompiledVariable("pickupDate")
        ).build()
      )
    ).build()
  )

  /**
   * The top-level productId is a non-null String while the nested product.productId is a non-null
   * ID, so the two values travel as different GraphQL scalar types.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "productId",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "rewardProductId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "pointCost",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "product",
      Product.type.notNull()
    ).selections(
      __product
    ).build()
  )
}
