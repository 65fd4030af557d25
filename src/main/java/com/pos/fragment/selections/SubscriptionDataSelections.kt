/*
 * Selects subscription pricing data: the optional subscriptionInfo object, with its discount list
 * and the nullable subscriptionFlavorSelectionAvailableAt string.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.GraphQLFloat
import com.pos.type.GraphQLString
import com.pos.type.SubscriptionDiscount
import com.pos.type.SubscriptionDiscountType
import com.pos.type.SubscriptionInfo

object SubscriptionDataSelections {
  /**
   * Each discount has a required name, type and rate; rate is a GraphQL Float, which Apollo reads
   * as a Double.
   */
  private val __discounts: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = SubscriptionDiscountType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "rate",
          type = GraphQLFloat.type.notNull()
      ).build()
  )

  /**
   * discounts is a nullable list of non-null entries, so code must handle a null list but not null
   * discounts.
   */
  private val __subscriptionInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "discounts",
          type = SubscriptionDiscount.type.notNull().list()
      ).selections(__discounts).build(),
      CompiledField.Builder(
          name = "subscriptionFlavorSelectionAvailableAt",
          type = GraphQLString.type
      ).build()
  )

  /**
   * __root holds one nullable field, so when subscriptionInfo is null, no discounts and no
   * availability string are read.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "subscriptionInfo",
          type = SubscriptionInfo.type
      ).selections(__subscriptionInfo).build()
  )
}
