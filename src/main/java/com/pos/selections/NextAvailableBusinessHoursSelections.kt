package com.pos.selections

import com.pos.fragment.selections.BusinessHourDaySelections
import com.pos.fragment.selections.BusinessHourTimeChunkSelections
import com.pos.type.BusinessHourDay
import com.pos.type.BusinessHourTimeChunk
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import s4.Argument
import s4.Field
import s4.GraphQLTypes.list
import s4.GraphQLTypes.nonNull
import s4.InlineFragment
import s4.Selection
import s4.VariableRef

public object NextAvailableBusinessHoursSelections {
  /**
   * __typename lets the response name its concrete type, so the BusinessHourTimeChunk fragment's
   * fields apply only to that type.
   */
  private val __timeSlots: List<Selection> = listOf(
    Field.FieldBuilder("__typename", nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("BusinessHourTimeChunk", listOf("BusinessHourTimeChunk")).selections(BusinessHourTimeChunkSelections.__root).build()
  )

  /**
   * timeSlots binds the same input variable as nextAvailableBusinessHours, so one value feeds both
   * arguments and they cannot differ.
   */
  private val __nextAvailableBusinessHours: List<Selection> = listOf(
    Field.FieldBuilder("__typename", nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("BusinessHourDay", listOf("BusinessHourDay")).selections(BusinessHourDaySelections.__root).build(),
    Field.FieldBuilder("timeSlots", nonNull(list(nonNull(BusinessHourTimeChunk.type)))).arguments(listOf(
      Argument.ArgumentBuilder("input", VariableRef("input")).build()
    )).selections(__timeSlots).build()
  )

  /**
   * nextAvailableBusinessHours is nullable. A null day is a valid response, and its timeSlots are
   * then absent.
   */
  private val __sourceForStore: List<Selection> = listOf(
    Field.FieldBuilder("nextAvailableBusinessHours", BusinessHourDay.type).arguments(listOf(
      Argument.ArgumentBuilder("input", VariableRef("input")).build()
    )).selections(__nextAvailableBusinessHours).build()
  )

  /**
   * sourceForStore reads options, storeId and type. Together with input, the operation needs four
   * variables.
   */
  private val __public: List<Selection> = listOf(
    Field.FieldBuilder("sourceForStore", Source.type).arguments(listOf(
      Argument.ArgumentBuilder("options", VariableRef("options")).build(),
      Argument.ArgumentBuilder("storeId", VariableRef("storeId")).build(),
      Argument.ArgumentBuilder("type", VariableRef("type")).build()
    )).selections(__sourceForStore).build()
  )

  public val __root: List<Selection> = listOf(
    Field.FieldBuilder("public", PublicQueries.type).selections(__public).build()
  )
}
