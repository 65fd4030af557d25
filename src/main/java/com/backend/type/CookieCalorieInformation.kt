/*
 * Holds only the Apollo ObjectType descriptor for schema type CookieCalorieInformation.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class CookieCalorieInformation {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CookieCalorieInformation").build()
    }
}
