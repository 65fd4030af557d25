/*
 * Defines a GraphQL query that asks for the Stripe publishable key of one region and the typed
 * result it is parsed into. Apollo writes stripeRegion through serializeVariables, sends the
 * document identified by id() and name(), and decodes the reply with adapter() into Data holding
 * an optional Public with a non-null key string.
 */
package com.pos

import com.pos.adapter.StripePublishableKeyQuery_ResponseAdapter
import com.pos.adapter.StripePublishableKeyQuery_VariablesAdapter
import com.pos.selections.StripePublishableKeyQuerySelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class StripePublishableKeyQuery(
  public val stripeRegion: String,
) : com.apollographql.apollo3.api.Query<StripePublishableKeyQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter writes stripeRegion as the only variable, forwarding the context's
    // default-boolean setting.
    StripePublishableKeyQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  public override fun adapter(): Adapter<Data> =
      StripePublishableKeyQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(StripePublishableKeyQuerySelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "4d237d2edd1cfc6524f47a0a3b79a0846bc89fcd3e6f1105e49de94b22305844"

    // The escaped dollar keeps $stripeRegion as a GraphQL variable rather than a Kotlin template.
    public val OPERATION_DOCUMENT: String
      get() =
          "query StripePublishableKeyQuery(\$stripeRegion: String!) { public { stripePublishableKey(stripeRegion: \$stripeRegion) } }"

    public const val OPERATION_NAME: String = "StripePublishableKeyQuery"
  }

  /**
   * public is nullable, so a response without that object yields Data with public set to null.
   */
  public data class Data(
    public val public: Public?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The key is non-nullable here, so a response with a null key cannot be read into this class.
   */
  public data class Public(
    public val stripePublishableKey: String,
  )
}
