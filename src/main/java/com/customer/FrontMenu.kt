/*
 * Defines the FrontMenu GraphQL query for Apollo Kotlin, which reads the featured menu's products
 * and media and the featured testimonials. The query text, id and name sit in the companion object
 * and are returned by document(), id() and name(). rootField() gives the compiled selection tree
 * from FrontMenuSelections, and adapter() gives the parser that turns a response into the nested
 * Data classes.
 */
package com.customer

import com.customer.adapter.FrontMenu_ResponseAdapter
import com.customer.selections.FrontMenuSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.Operation as GraphQlOperation

class FrontMenu : GraphQlOperation<FrontMenu.Data> {
    data class Data(val menuItems: MenuItems?) : Operation.Data

    data class MenuItems(val featuredMenu: FeaturedMenu?, val featuredTestimonials: List<FeaturedTestimonial>)

    data class FeaturedMenu(val items: List<Item>, val media: Media?)

    data class FeaturedTestimonial(val name: String, val productImage: String?, val productName: String?, val quote: String, val title: String?)

    /**
     * onProduct is filled only when the item's __typename matches the query's inline fragment on
     * Product; other item types keep just their typename.
     */
    data class Item(val __typename: String, val onProduct: OnProduct?)

    data class Media(val url: String?)

    data class OnProduct(
            val name: String?,
            val productId: String,
            val productCategory: ProductCategory?
    )

    data class ProductCategory(val productCategoryId: String, val name: String?, val image: String?, val description: String?)

    companion object {
        const val OPERATION_ID: String = "d918a1605b034279d92936bea393022ba60d51e9617885621ffb4ae22543bd92"

        val OPERATION_DOCUMENT: String
            get() {
                // The field names here mirror the data classes' properties, so a field added to
                // the query needs a matching property and adapter change.
                return "query FrontMenu { menuItems { featuredMenu { items { __typename ... on Product { name productId productCategory { productCategoryId name image description } } } media { url } } featuredTestimonials { name productImage productName quote title } } }"
            }

        const val OPERATION_NAME: String = "FrontMenu"
    }

    override fun rootField(): CompiledField {
        return Field.Builder("data", Query.type).selections(FrontMenuSelections.__root).build()
    }

    // The query takes no variables, so nothing is written.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): JsonAdapter<Data> {
        // obj() wraps the field adapter so it reads and writes the enclosing JSON object around
        // Data.
        return FrontMenu_ResponseAdapter.Data.obj()
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Without variables every instance is the same operation.
    override fun equals(other: Any?): Boolean {
        return other is FrontMenu
    }

    override fun hashCode(): Int {
        // Since equals treats all instances as equal, hashing the class keeps every instance's
        // hash the same.
        return FrontMenu::class.hashCode()
    }
}
