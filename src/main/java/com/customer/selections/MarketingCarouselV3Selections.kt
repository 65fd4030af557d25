package com.customer.selections

import com.customer.fragment.selections.MarketingCarouselItemSelections
import com.customer.type.CustomerMarketingCarouselItem
import com.customer.type.CustomerMarketingCarouselResponse
import com.customer.type.CustomerMarketingQueries
import com.customer.type.GraphQLString
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2
import s4.VariableRef

/**
 * Requests only the carousel part of HomeScreenSelections, with the same item fragment and
 * placements variable. A change to one carousel shape does not reach the other.
 */
object MarketingCarouselV3Selections {
  private val __items: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("CustomerMarketingCarouselItem",
        listOf("CustomerMarketingCarouselItem")).selections(MarketingCarouselItemSelections.__root)
        .build()
  )

  /**
   * The items list and its entries are non-null, so no carousel arrives as an empty list rather
   * than null.
   */
  private val __marketingCarouselV3: List<Selection2> = listOf(
    Field.FieldBuilder("items",
        GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(CustomerMarketingCarouselItem.type)))).selections(__items).build()
  )

  /**
   * placements must be declared by the operation using these selections.
   */
  private val __customerMarketing: List<Selection2> = listOf(
    Field.FieldBuilder("marketingCarouselV3",
        GraphQLTypes.nonNull(CustomerMarketingCarouselResponse.type)).arguments(listOf(
        Argument.ArgumentBuilder("placements", VariableRef("placements")).build())).selections(__marketingCarouselV3).build()
  )

  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("customerMarketing", GraphQLTypes.nonNull(CustomerMarketingQueries.type)).selections(__customerMarketing).build()
  )
}
