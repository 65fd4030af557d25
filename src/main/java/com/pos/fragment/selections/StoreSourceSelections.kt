package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2

object StoreSourceSelections {
  /**
   * Each category's own metadata. Only productCategoryId and sort carry the m_2.b wrapper.
   */
  private val __category: List<q_2> = listOf(
    k_2.a_2(
      "productCategoryId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "abbreviatedName",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "name",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "description",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "sort",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "highlightTag",
      GraphQLString.type
    ).c()
  )

  /**
   * Products reuse the shared product wrapper selection under the SourceProduct name, so its
   * fields apply to every product in every category.
   */
  private val __products: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "SourceProduct",
      listOf("SourceProduct")
    ).b(
      TalsabexProductWrapperSelections.__root
    ).a()
  )

  private val __categories: List<q_2> = listOf(
    k_2.a_2(
      "category",
      m_2.b(com.pos.type.ProductCategory.type)
    ).d(
      __category
    ).c(),
    k_2.a_2(
      "products",
      m_2.b(m_2.a(m_2.b(com.pos.type.SourceProduct.type)))
    ).d(
      __products
    ).c()
  )

  private val __operationHours: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "BusinessHourOperationHours",
      listOf("BusinessHourOperationHours")
    ).b(
      BusinessHourOperationHoursSelections.__root
    ).a()
  )

  private val __openings: List<q_2> = listOf(
    k_2.a_2(
      "open",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "close",
      GraphQLString.type
    ).c()
  )

  /**
   * Opening times are plain strings for open and close, selected alongside startDate and timezone.
   */
  private val __businessHours: List<q_2> = listOf(
    k_2.a_2(
      "startDate",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "timezone",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "openings",
      m_2.a(com.pos.type.BusinessOpening.type)
    ).d(
      __openings
    ).c()
  )

  /**
   * __root reads every private list above it while initializing. Moving any of them below __root
   * would leave nulls in it.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2(
      "sourceId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "type",
      m_2.b(com.pos.type.SourceType.type)
    ).c(),
    k_2.a_2(
      "name",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "currency",
      com.pos.type.Currency.type
    ).c(),
    k_2.a_2(
      "categories",
      m_2.a(m_2.b(com.pos.type.SourceProductCategory.type))
    ).d(
      __categories
    ).c(),
    k_2.a_2(
      "allowedDaysToOrder",
      m_2.a(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "operationHours",
      m_2.a(m_2.a(m_2.b(com.pos.type.BusinessHourOperationHours.type)))
    ).d(
      __operationHours
    ).c(),
    k_2.a_2(
      "businessHours",
      com.pos.type.BusinessHours.type
    ).d(
      __businessHours
    ).c(),
    k_2.a_2(
      "maximumSingleOrderSize",
      GraphQLInt.type
    ).c(),
    k_2.a_2(
      "storeId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "fulfillmentTimeAdjustmentThreshold",
      m_2.b(GraphQLInt.type)
    ).c()
  )
}
