package com.customer

import R4.P_2
import R4.S_2
import R4.k_2
import R4.t_2
import R4.v_2
import R4.w_2
import V4.g_2
import com.customer.adapter.GetTemplateById_ResponseAdapter
import com.customer.adapter.GetTemplateById_VariablesAdapter
import com.customer.fragment.ProductTemplate
import com.customer.selections.GetTemplateByIdSelections
import com.customer.type.Query

/**
 * As a data class, equality includes templateId, so two queries for the same template compare
 * equal.
 */
data class GetTemplateById(
    val templateId: String
) : S_2 {
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: w_2,
        withBooleanDefaultValues: Boolean
    ) {
        // Writes templateId, the only variable, declared non-null as ID!.
        GetTemplateById_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
    }

    override fun adapter(): t_2<Data> = v_2.d(GetTemplateById_ResponseAdapter.Data)

    fun rootField(): k_2 = k_2.a_2("data", Query.type).d(GetTemplateByIdSelections.__root).c()

    data class Data(
        val userGeneratedProduct: UserGeneratedProduct
    ) : P_2.a_2

    data class UserGeneratedProduct(
        val template: Template
    )

    /**
     * __typename is read together with the ProductTemplate fragment fields, which are held in
     * productTemplate.
     */
    data class Template(
        val __typename: String,
        val productTemplate: ProductTemplate
    )

    companion object {
        /**
         * ${'$'} yields a literal dollar sign, so $templateId reaches the GraphQL text instead of
         * being taken as a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String =
            "query GetTemplateById(${'$'}templateId: ID!) { userGeneratedProduct { template(templateId: ${'$'}templateId) { __typename ...ProductTemplate } } }  fragment TemplateProductModifier on ProductModifier { modifierId modifierId image name specialSubtypes specialType options { optionId name price metadata { featuredPartner votes soldOut } } }  fragment ProductTemplate on UserGeneratedProductTemplate { templateId createdAt deletedAt description image modifiers { __typename ...TemplateProductModifier } featuredPartnerLogo image name orderCount productId updatedAt userId user { name } product { featuredPartnerLogo } }"

        const val OPERATION_ID = "28179e3e1973288846c587f08a3720cdaa03132ce078bd02c59603b7b1f337b9"

        const val OPERATION_NAME = "GetTemplateById"
    }
}
