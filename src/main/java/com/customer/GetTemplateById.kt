/*
 * Describes a GraphQL query that fetches one user-generated product template by its ID, with the
 * template's fields selected through the ProductTemplate fragment. templateId is the only
 * variable, and because the class is a data class, two queries with the same templateId are equal.
 * serializeVariables hands templateId to the variables adapter for the request. adapter() parses
 * the response into Data, whose userGeneratedProduct and template are non-null, and rootField()
 * gives the matching selection tree.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.adapter.GetTemplateById_ResponseAdapter
import com.customer.adapter.GetTemplateById_VariablesAdapter
import com.customer.fragment.ProductTemplate
import com.customer.selections.GetTemplateByIdSelections
import com.customer.type.Query

data class GetTemplateById(
    val templateId: String
) : com.apollographql.apollo3.api.Query<GetTemplateById.Data> {
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Delegates writing templateId to the variables adapter and passes along the flag read
        // from the adapter context unchanged.
        GetTemplateById_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    override fun adapter(): Adapter<Data> = GetTemplateById_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(GetTemplateByIdSelections.__root).build()

    data class Data(
        val userGeneratedProduct: UserGeneratedProduct
    ) : com.apollographql.apollo3.api.Query.Data

    data class UserGeneratedProduct(
        val template: Template
    )

    /**
     * __typename is selected next to the fragment spread, so the response carries the concrete
     * type name together with the ProductTemplate fields.
     */
    data class Template(
        val __typename: String,
        val productTemplate: ProductTemplate
    )

    companion object {
        /**
         * ${'$'} yields a literal dollar sign, so the document reads $templateId instead of Kotlin
         * interpolating it. The document holds the query plus both fragments it needs, because
         * ProductTemplate spreads TemplateProductModifier for its modifiers.
         */
        val OPERATION_DOCUMENT: String =
            "query GetTemplateById(${'$'}templateId: ID!) { userGeneratedProduct { template(templateId: ${'$'}templateId) { __typename ...ProductTemplate } } }  fragment TemplateProductModifier on ProductModifier { modifierId modifierId image name specialSubtypes specialType options { optionId name price metadata { featuredPartner votes soldOut } } }  fragment ProductTemplate on UserGeneratedProductTemplate { templateId createdAt deletedAt description image modifiers { __typename ...TemplateProductModifier } featuredPartnerLogo image name orderCount productId updatedAt userId user { name } product { featuredPartnerLogo } }"

        /**
         * id() returns this value as the operation's identifier.
         */
        const val OPERATION_ID = "28179e3e1973288846c587f08a3720cdaa03132ce078bd02c59603b7b1f337b9"

        const val OPERATION_NAME = "GetTemplateById"
    }
}
