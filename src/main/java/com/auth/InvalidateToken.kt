package com.auth

import com.auth.adapter.InvalidateToken_ResponseAdapter
import com.auth.adapter.InvalidateToken_VariablesAdapter
import com.auth.selections.InvalidateTokenSelections
import com.auth.type.Mutation
import graphql.CustomScalarAdapters
import graphql.Field
import graphql.JsonAdapter
import graphql.MutationOperation
import graphql.OperationData
import graphql.obj
import json.JsonWriter2

/**
 * Being a data class, two instances with the same refreshTokenId are equal and hash alike.
 */
data class InvalidateToken(val refreshTokenId: String) : MutationOperation {
  override fun adapter(): JsonAdapter<*> {
    return InvalidateToken_ResponseAdapter.Data.obj()
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  fun rootField(): Field {
    // Builds a new Field on every call, rooted at "data" over the Mutation type.
    return Field.FieldBuilder("data", Mutation.type).selections(InvalidateTokenSelections.__root).build()
  }

  override fun serializeVariables(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // withBooleanDefaultValues is passed through unchanged.
    return InvalidateToken_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  data class Data(val invalidateRefreshToken: Boolean) : OperationData.Data2

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation InvalidateToken(\$refreshTokenId: ID!) { invalidateRefreshToken(refreshTokenId: \$refreshTokenId) }"

    const val OPERATION_ID: String = "c9b3952500e38ff54ec321c25bd86d2965f8c910c292285136e0867336cb44d1"

    const val OPERATION_NAME: String = "InvalidateToken"
  }
}
