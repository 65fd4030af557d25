/*
 * Describes the response shape of an operation that reads only the current user's stat list, for
 * the Apollo runtime and normalized cache. __myStats must stay declared before __me, and __me
 * before __root, because object properties initialize in order.
 */
package com.customer.selections

import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLString
import com.customer.type.StatType
import com.customer.type.User
import com.customer.type.UserStat
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MyStatsSelections {
  /**
   * statId and name are non-null. The other four fields may be absent and are read as null.
   */
  private val __myStats = listOf(
    CompiledField.Builder("statId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("statType", StatType.type).build(),
    CompiledField.Builder("value", GraphQLFloat.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("iconUrl", GraphQLString.type).build()
  )

  private val __me = listOf(
    CompiledField.Builder("myStats", UserStat.type.notNull().list()).selections(__myStats).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", User.type).selections(__me).build()
  )
}
