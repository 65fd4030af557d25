/*
 * Defines the UpsertRecipientListMutation GraphQL operation, which sends an optional
 * UpsertRecipientList and reads back the id and recipient count of the resulting list.
 * serializeVariables hands this object to its generated variables adapter. adapter() parses the
 * reply into the chain Data → Customer → Recipients → Upsert.
 */
package com.pos

import com.apollographql.apollo3.api.Optional
import com.pos.adapter.UpsertRecipientListMutation_ResponseAdapter
import com.pos.adapter.UpsertRecipientListMutation_VariablesAdapter
import com.pos.selections.UpsertRecipientListMutationSelections
import com.pos.type.Mutation
import com.pos.type.UpsertRecipientList
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * upsert is wrapped in Optional because the document declares $upsert without !, which makes the
 * variable nullable. It defaults to Optional.Absent, so building the mutation with no argument
 * leaves the variable unset rather than giving it a value.
 */
data class UpsertRecipientListMutation(
  val upsert: Optional<UpsertRecipientList> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<UpsertRecipientListMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpsertRecipientListMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = UpsertRecipientListMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(UpsertRecipientListMutationSelections.__root).build()

  /**
   * customer and recipients are both nullable, so each level must be checked before reaching the
   * upsert result.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Customer(
    val recipients: Recipients?
  )

  data class Recipients(
    val upsert: Upsert?
  )

  /**
   * Unlike the nullable levels above it, both fields are non-null, so a present Upsert always
   * carries a list id and a recipient count.
   */
  data class Upsert(
    val recipientListId: String,
    val totalRecipients: Int
  )

  companion object {
    const val OPERATION_ID: String = "06588872d783e36635b45866e62fcb552a6b28c267d1e1aba4889aa7cab205f0"

    /**
     * The \$ keeps Kotlin from reading $upsert as a string template, so the variable reference
     * reaches the server unchanged.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertRecipientListMutation(\$upsert: UpsertRecipientList) { customer { recipients { upsert(upsert: \$upsert) { recipientListId totalRecipients } } } }"

    const val OPERATION_NAME: String = "UpsertRecipientListMutation"
  }
}
