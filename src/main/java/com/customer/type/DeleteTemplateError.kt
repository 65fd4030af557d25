/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type DeleteTemplateError.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class DeleteTemplateError {
    companion object {
        val type: ObjectType = ObjectType.Builder("DeleteTemplateError").build()
    }
}
