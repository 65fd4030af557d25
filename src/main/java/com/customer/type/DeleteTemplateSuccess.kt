/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type DeleteTemplateSuccess.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class DeleteTemplateSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder("DeleteTemplateSuccess").build()
    }
}
