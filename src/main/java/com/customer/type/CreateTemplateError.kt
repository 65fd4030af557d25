/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type CreateTemplateError.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class CreateTemplateError {
    companion object {
        val type: ObjectType = ObjectType.Builder("CreateTemplateError").build()
    }
}
