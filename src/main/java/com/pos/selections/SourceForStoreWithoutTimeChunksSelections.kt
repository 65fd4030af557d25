package com.pos.selections

import com.pos.fragment.selections.StoreSourceSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

// Selection tree of the query; m_2.b marks a type as non-null.
object SourceForStoreWithoutTimeChunksSelections {
  /**
   * The Source entry reuses StoreSourceSelections.__root, so fields added there also show up here.
   */
  private val __sourceForStore = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.Companion.type)
    ).c(),
    l_2.a_2(
      "Source",
      listOf("Source")
    ).b(StoreSourceSelections.__root).a()
  )

  /**
   * Every request passes all four arguments: options, pickupDate, storeId and type. sourceForStore
   * is nullable.
   */
  private val __public = listOf(
    k_2.a_2(
      "sourceForStore",
      Source.type
    ).b(listOf(
      j_2.a_2(
        "options",
        s_2("options")
      ).a(),
      j_2.a_2(
        "pickupDate",
        s_2("pickupDate")
      ).a(),
      j_2.a_2(
        "storeId",
        s_2("storeId")
      ).a(),
      j_2.a_2(
        "type",
        s_2("type")
      ).a()
    ))
    .d(__sourceForStore).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2(
      "public",
      PublicQueries.type
    ).d(__public).c()
  )
}
