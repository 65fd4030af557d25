/*
 * Sends an earn-rewards mutation for one EarnRewardsType with optional metadata and parses the
 * reward statuses it returns. EarnRewards_VariablesAdapter writes the two constructor properties
 * as GraphQL variables. EarnRewards_ResponseAdapter then reads the response into Data, whose
 * rewards field holds a nullable list of EarnReward entries. Each entry carries the
 * TalsabexRewardStatus fragment fields.
 */
package com.customer

import com.apollographql.apollo3.api.Optional
import com.customer.adapter.EarnRewards_ResponseAdapter
import com.customer.adapter.EarnRewards_VariablesAdapter
import com.customer.fragment.TalsabexRewardStatus
import com.customer.selections.EarnRewardsSelections
import com.customer.type.EarnRewardsMetadata
import com.customer.type.EarnRewardsType
import com.customer.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class EarnRewards(
    val type: EarnRewardsType,
    val metadata: Optional<EarnRewardsMetadata?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<EarnRewards.Data> {
    data class Rewards(
        val earnRewards: List<EarnReward>?
    )

    /**
     * __typename sits beside the fragment data because the query selects it next to the
     * ...TalsabexRewardStatus spread.
     */
    data class EarnReward(
        val __typename: String,
        val talsabexRewardStatus: TalsabexRewardStatus
    )

    data class Data(
        val rewards: Rewards
    ) : com.apollographql.apollo3.api.Mutation.Data

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The adapter context's default-Boolean flag is passed on unchanged, and this method adds
        // no logic of its own.
        EarnRewards_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues
        )
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
        .selections(EarnRewardsSelections.__root)
        .build()

    override fun adapter(): Adapter<Data> = EarnRewards_ResponseAdapter.Data.obj()

    companion object {
        const val OPERATION_ID: String = "40ab9524c69d1ce0fdd3525df9506b36933422dc6470a4cef1f22c421f58f282"

        // ${'$'} yields a literal dollar sign, so $type and $metadata reach the server as GraphQL
        // variables instead of being read as Kotlin string templates.
        val OPERATION_DOCUMENT: String
            get() = "mutation EarnRewards(${'$'}type: EarnRewardsType!, ${'$'}metadata: EarnRewardsMetadata) { rewards { earnRewards(metadata: ${'$'}metadata, type: ${'$'}type) { __typename ...TalsabexRewardStatus } } }  fragment TalsabexRewardStatus on EarnRewardsTypeStatus { amount earned type orderId expires }"

        const val OPERATION_NAME: String = "EarnRewards"
    }
}
