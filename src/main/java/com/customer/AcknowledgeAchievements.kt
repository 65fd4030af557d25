/*
 * Describes a GraphQL mutation that sends a list of stat ids and reads back one Boolean at
 * myself.acknowledgeAchievements. The client library calls adapter() to parse the response into
 * Data, rootField() for the selection tree, and document(), id() and name() to build the request,
 * and it calls serializeVariables() to write statIds.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.Mutation
import com.customer.adapter.AcknowledgeAchievements_ResponseAdapter
import com.customer.adapter.AcknowledgeAchievements_VariablesAdapter
import com.customer.selections.AcknowledgeAchievementsSelections

/**
 * As a data class, two instances with equal statIds lists compare equal. The document declares the
 * variable as [String!]!, so neither the list nor its items may be null.
 */
data class AcknowledgeAchievements(
  val statIds: List<String>
) : com.apollographql.apollo3.api.Mutation<AcknowledgeAchievements.Data> {
  data class Data(
    val myself: Myself
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Myself(
    val acknowledgeAchievements: Boolean
  )

  override fun adapter(): Adapter<Data> = AcknowledgeAchievements_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.customer.type.Mutation.type)
    .selections(AcknowledgeAchievementsSelections.__root)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, passing this instance and the context's
   * serializeVariablesWithDefaultBooleanValues flag unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = AcknowledgeAchievements_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  companion object {
    const val OPERATION_ID: String =
        "988136e82d467f02e426ec92171d84e97eac0d3b4fac2691370e68086d2c8db9"

    const val OPERATION_NAME: String = "AcknowledgeAchievements"

    // ${'$'} produces a literal dollar sign, because a bare $statIds would be read as a Kotlin
    // string template.
    val OPERATION_DOCUMENT: String
      get() = "mutation AcknowledgeAchievements(${'$'}statIds: [String!]!) { myself { acknowledgeAchievements(statIds: ${'$'}statIds) } }"

  }
}
