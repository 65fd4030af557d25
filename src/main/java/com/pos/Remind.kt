/*
 * Defines a GraphQL query taking one required ID variable, recipientId, that sends a remind
 * request for that recipient and reads back a Boolean under customer.recipients. As a data class,
 * two instances with the same recipientId are equal.
 */
package com.pos

import com.pos.adapter.Remind_ResponseAdapter
import com.pos.adapter.Remind_VariablesAdapter
import com.pos.selections.RemindSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class Remind(
  val recipientId: String,
) : com.apollographql.apollo3.api.Query<Remind.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = Remind_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // Writes recipientId into the variables JSON and passes through the context's flag for Boolean
    // variables with default values.
    Remind_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(RemindSelections.__root)
      .build()

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val recipients: Recipients?,
  )

  /**
   * remindRecipient is nullable, as are the customer and recipients levels, so callers must check
   * for null at each step.
   */
  data class Recipients(
    val remindRecipient: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "286768e495a887a1ee3d265d7831485e5992f987473563aabdd8901945e93104"

    val OPERATION_DOCUMENT: String
      get() =
          "query Remind(${'$'}recipientId: ID!) { customer { recipients { remindRecipient(recipientId: ${'$'}recipientId) } } }"

    const val OPERATION_NAME: String = "Remind"
  }
}
