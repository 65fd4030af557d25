/*
 * Describes a GraphQL mutation that sends one stripeRegion variable and reads back a setupIntentId
 * and clientSecret nested under customer. An Apollo client writes the variable through
 * serializeVariables and sends document() or id(). It then decodes the reply through adapter()
 * into Data. In Data, customer and createCardSetup may each be null, but both payload strings are
 * required.
 */
package com.pos

import com.pos.adapter.CreateCardSetup_ResponseAdapter
import com.pos.adapter.CreateCardSetup_VariablesAdapter
import com.pos.selections.CreateCardSetupSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.pos.type.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Equality and hashCode come from stripeRegion alone, since it is the only constructor property.
 */
data class CreateCardSetup(
    val stripeRegion: String,
) : com.apollographql.apollo3.api.Mutation<CreateCardSetup.Data> {
    public override fun adapter(): Adapter<Data> = CreateCardSetup_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.pos.type.Mutation.type)
      .selections(CreateCardSetupSelections.__root)
      .build()

    /**
     * Passes this instance so the variables adapter can read stripeRegion. It also forwards the
     * adapterContext flag serializeVariablesWithDefaultBooleanValues unchanged.
     */
    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = CreateCardSetup_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

    public override fun id(): String = OPERATION_ID

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    public companion object {
      public const val OPERATION_ID: String =
          "3392878acb04cab785c45c8f8d481061a1019f8dbd513aeab02d7d960a9a5cc1"

      /**
       * A getter rather than a const. Each ${'$'} escape yields a literal dollar sign, so the sent
       * text reads $stripeRegion.
       */
      public val OPERATION_DOCUMENT: String
         get() = "mutation CreateCardSetup(${'$'}stripeRegion: String!) { customer { createCardSetup(stripeRegion: ${'$'}stripeRegion) { setupIntentId clientSecret } } }"

      public const val OPERATION_NAME: String = "CreateCardSetup"
    }

    public data class Data(
        val customer: Customer?,
    ) : com.apollographql.apollo3.api.Mutation.Data

    public data class Customer(
        val createCardSetup: CreateCardSetupPayload?,
    )

    /**
     * Both fields are non-null Kotlin strings, so a payload instance always carries a value for
     * each.
     */
    public data class CreateCardSetupPayload(
        val setupIntentId: String,
        val clientSecret: String,
    ) {
        // Reports the GraphQL field name rather than the class name
        public override fun toString(): String =
            "CreateCardSetup(setupIntentId=$setupIntentId, clientSecret=$clientSecret)"
    }
}
