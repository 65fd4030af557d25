/*
 * Defines a GraphQL mutation that updates a gift recipient and returns that recipient's full
 * details. serializeVariables writes the optional update value as JSON variables, and the request
 * carries the document or its id. adapter() then decodes the reply into Data, Customer, Recipients
 * and UpdateRecipient. The recipient's own fields come from the GiftRecipient fragment, whose
 * definition is appended to the same operation document.
 */
package com.pos

import com.apollographql.apollo3.api.Optional
import com.pos.adapter.UpdateAndRemindRecipient_ResponseAdapter
import com.pos.adapter.UpdateAndRemindRecipient_VariablesAdapter
import com.pos.fragment.GiftRecipient
import com.pos.selections.UpdateAndRemindRecipientSelections
import com.pos.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The update argument defaults to Optional.Absent, which leaves the variable out of the request
 * entirely. The document declares update as nullable, so the mutation can still be sent without
 * it.
 */
data class UpdateAndRemindRecipient(
    val update: Optional<com.pos.type.UpdateRecipient> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<UpdateAndRemindRecipient.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        UpdateAndRemindRecipient_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    override fun adapter(): Adapter<Data> = UpdateAndRemindRecipient_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", Mutation.type
    )
        .selections(UpdateAndRemindRecipientSelections.__root)
        .build()

    data class Customer(
        val recipients: Recipients?,
    )

    data class Data(
        val customer: Customer?,
    ) : com.apollographql.apollo3.api.Mutation.Data

    data class Recipients(
        val updateRecipient: UpdateRecipient?,
    )

    /**
     * __typename is read alongside the fragment spread, and the fragment's fields are decoded into
     * giftRecipient, which is non-null whenever updateRecipient itself is present.
     */
    data class UpdateRecipient(
        val __typename: String,
        val giftRecipient: GiftRecipient,
    )

    companion object {
        const val OPERATION_ID: String = "0012aa4f1f85b361b709544e529b05082a65828ec680423304ab710f7b982926"

        const val OPERATION_NAME: String = "UpdateAndRemindRecipient"

        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateAndRemindRecipient(${'$'}update: UpdateRecipient) { customer { recipients { updateRecipient(update: ${'$'}update) { __typename ...GiftRecipient } } } }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }"
    }
}
