/*
 * Holds only the Apollo ObjectType descriptor for schema type AllergyInformation.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class AllergyInformation {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AllergyInformation").build()
    }
}
