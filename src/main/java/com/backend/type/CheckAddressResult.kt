/*
 * Holds only the Apollo ObjectType descriptor for schema type CheckAddressResult.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class CheckAddressResult {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CheckAddressResult").build()
    }
}
