/*
 * Lists the fields requested for an achievement object, with each field's GraphQL type, so
 * Apollo's runtime can walk that part of a response field by field. statId, name and isAchieved
 * are wrapped in notNull() and must be present, while every other field may come back null.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.StatType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.notNull

object AchievementSelections {
  /**
   * A flat list: no entry carries nested selections, so each field maps straight to one value in
   * the response.
   */
  val __root: List<Selection> = listOf(
    CompiledField.Builder("statId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLFloat.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("statType", StatType.type).build(),
    CompiledField.Builder("iconUrl", GraphQLString.type).build(),
    CompiledField.Builder("achievedIconUrl", GraphQLString.type).build(),
    CompiledField.Builder("isAchieved", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("achievementThreshold", GraphQLInt.type).build()
  )
}
