/*
 * Defines a GraphQL query with no variables that fetches the list of stats under the me field.
 * document(), name() and id() return strings from the companion object, and serializeVariables()
 * writes nothing. adapter() reads the reply into Data, Me and MyStat values.
 */
package com.customer

import com.customer.adapter.MyStats_ResponseAdapter
import com.customer.selections.MyStatsSelections
import com.customer.type.Query
import com.customer.type.StatType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Get all my stats
 */
class MyStats : com.apollographql.apollo3.api.Query<MyStats.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The class has no state, so any two instances are equal. The check only tests that the other
   * object's class is exactly MyStats, and null or any other type gives false.
   */
  override fun equals(other: Any?): Boolean = other?.let { it::class.java == MyStats::class.java } ?: false

  /**
   * Every instance returns the class's hash, which keeps hashCode() consistent with equals().
   */
  override fun hashCode() = MyStats::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder("data",Query.type).selections(MyStatsSelections.__root).build()

  override fun adapter(): Adapter<Data> = MyStats_ResponseAdapter.Data.obj()

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val me: Me?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Me(
    val myStats: List<MyStat>?,
  )

  /**
   * Only statId and name are non-null. statType, value, description and iconUrl may each be
   * missing for a given stat.
   */
  data class MyStat(
    val statId: String,
    val name: String,
    val statType: StatType?,
    val value: Double?,
    val description: String?,
    val iconUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4fdc635cbad327267e9fd3fece399d2e29c2db3b9d0d80cab41329a2618dda2b"

    const val OPERATION_NAME: String = "MyStats"

    /**
     * Built by a getter on each access, with OPERATION_NAME inserted as the query's name.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query $OPERATION_NAME { me { myStats { statId name statType value description iconUrl } } }"
  }
}
