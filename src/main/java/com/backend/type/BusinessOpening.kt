/*
 * Holds only the Apollo ObjectType descriptor for schema type BusinessOpening.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class BusinessOpening {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "BusinessOpening").build()
    }
}
