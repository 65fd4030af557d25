package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.StatType
import s4.Field
import s4.GraphQLTypes
import s4.Selection

object AchievementSelections {
  /**
   * Only statId, name and isAchieved are wrapped in notNull. Every other field may come back null,
   * so readers of this fragment must allow for a missing value, description, statType, icon or
   * threshold.
   */
  val __root: List<Selection> = listOf(
    Field.FieldBuilder("statId", GraphQLTypes.notNull(GraphQLString.type)).build(),
    Field.FieldBuilder("name", GraphQLTypes.notNull(GraphQLString.type)).build(),
    Field.FieldBuilder("value", GraphQLFloat.type).build(),
    Field.FieldBuilder("description", GraphQLString.type).build(),
    Field.FieldBuilder("statType", StatType.type).build(),
    Field.FieldBuilder("iconUrl", GraphQLString.type).build(),
    Field.FieldBuilder("achievedIconUrl", GraphQLString.type).build(),
    Field.FieldBuilder("isAchieved", GraphQLTypes.notNull(GraphQLBoolean.type)).build(),
    Field.FieldBuilder("achievementThreshold", GraphQLInt.type).build()
  )
}
