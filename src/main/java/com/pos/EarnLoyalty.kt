/*
 * Defines a GraphQL mutation that sends a required loyalty type and optional metadata, then reads
 * back the customer's earn-loyalty status entries. The Apollo runtime calls serializeVariables to
 * write both variables and sends the document or its id and name. It then parses the reply with
 * the Data adapter into the nested Data, Customer, EarnLoyaltyResult and Status classes. rootField
 * pairs the Mutation root type with the selection tree for the same fields.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.EarnLoyalty_ResponseAdapter
import com.pos.adapter.EarnLoyalty_VariablesAdapter
import com.pos.fragment.TalsabexEarnedStatus
import com.pos.selections.EarnLoyaltySelections
import com.pos.type.EarnLoyaltyMetadata
import com.pos.type.EarnLoyaltyType
import com.pos.type.Mutation

/**
 * Mutation operation for handling loyalty actions
 *
 */
data class EarnLoyalty(
    val type: EarnLoyaltyType,
    val metadata: Optional<EarnLoyaltyMetadata> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<EarnLoyalty.Data> {
    companion object {
        /**
         * Fixed identifier that id() returns for this operation, alongside the name that name()
         * returns.
         */
        const val OPERATION_ID: String = "e8459a371592d5be62cad98319770cd72d7f277de012dfaf0827707416613ee2"
        const val OPERATION_NAME: String = "EarnLoyalty"
        /**
         * ${'$'} writes a literal dollar sign so Kotlin does not interpolate the variable names.
         * The fragment definition must stay in this string because the selection spreads
         * ...TalsabexEarnedStatus.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation EarnLoyalty(${'$'}type: EarnLoyaltyType!, ${'$'}metadata: EarnLoyaltyMetadata) { customer { earnLoyalty(type: ${'$'}type, metadata: ${'$'}metadata) { status { __typename ...TalsabexEarnedStatus } } } }  fragment TalsabexEarnedStatus on EarnLoyaltyTypeStatus { amount earned type }"
    }

    override fun adapter(): Adapter<Data> = EarnLoyalty_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
            .selections(EarnLoyaltySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes type and metadata through the variables adapter, passing on the boolean-defaults
        // flag from the adapter context.
        EarnLoyalty_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    data class Data(
        val customer: EarnLoyalty.Customer?,
    ) : com.apollographql.apollo3.api.Mutation.Data

    /**
     * Both customer and earnLoyalty are nullable, so a reply can stop at either level; earnLoyalty
     * is marked deprecated, so reading it draws a compiler warning.
     */
    data class Customer(
        @property:Deprecated("No longer supported")
        val earnLoyalty: EarnLoyalty.EarnLoyaltyResult?,
    )

    data class EarnLoyaltyResult(
        val status: List<EarnLoyalty.Status>,
    ) {
        // Printed under the schema field's name
        override fun toString(): String = "EarnLoyalty(status=$status)"
    }

    /**
     * Each status entry keeps its __typename and the fields spread from TalsabexEarnedStatus,
     * which are amount, earned and type.
     */
    data class Status(
        val __typename: String,
        val talsabexEarnedStatus: TalsabexEarnedStatus,
    )
}
