package com.pos.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.ProductModifierOptionMetadata
import com.pos.type.ProductModifierOptionOverride
import com.pos.type.ProductModifierOverrideType
import com.pos.type.PublicQueries
import com.pos.type.StoreOptionOverrides
import com.pos.type.StoresWithOptionOverridesResponse
import s4.j_2
import s4.k_2
import s4.m_2
import s4.q_2
import s4.s_2

// Selection tree of the query; m_2.b marks a type as non-null, m_2.a makes it a list.
object StoresWithOptionOverridesSelections {
  private val __metadata = listOf(
    k_2.a_2(
      "cookieId",
      GraphQLID.type
    ).c()
  )

  /**
   * Only overrideId and storeId are non-null. name, image, metadata, replacesId, overrideType and
   * both date strings may be null.
   */
  private val __overrides = listOf(
    k_2.a_2(
      "overrideId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "storeId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "name",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "image",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "metadata",
      ProductModifierOptionMetadata.type
    ).d(__metadata).c(),
    k_2.a_2(
      "replacesId",
      GraphQLID.type
    ).c(),
    k_2.a_2(
      "overrideType",
      ProductModifierOverrideType.type
    ).c(),
    k_2.a_2(
      "startDate",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "endDate",
      GraphQLString.type
    ).c()
  )

  /**
   * stores and overrides are non-null lists of non-null items, but either may still be empty.
   */
  private val __stores = listOf(
    k_2.a_2(
      "storeId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "overrides",
      m_2.b(m_2.a(m_2.b(ProductModifierOptionOverride.type)))
    ).d(__overrides).c()
  )

  private val __storesWithOptionOverrides = listOf(
    k_2.a_2(
      "stores",
      m_2.b(m_2.a(m_2.b(StoreOptionOverrides.type)))
    ).d(__stores).c()
  )

  /**
   * type is the fixed string TIMED_SPECIAL, not an s_2 value like timezone, so every request asks
   * for that one type.
   */
  private val __public = listOf(
    k_2.a_2(
      "storesWithOptionOverrides",
      StoresWithOptionOverridesResponse.type
    ).b(listOf(
      j_2.a_2(
        "timezone",
        s_2("timezone")
      ).a(),
      j_2.a_2(
        "type",
        "TIMED_SPECIAL"
      ).a()
    ))
    .d(__storesWithOptionOverrides).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2(
      "public",
      PublicQueries.type
    ).d(__public).c()
  )
}
