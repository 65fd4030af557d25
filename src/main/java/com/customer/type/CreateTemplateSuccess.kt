/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type CreateTemplateSuccess.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class CreateTemplateSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder("CreateTemplateSuccess").build()
    }
}
