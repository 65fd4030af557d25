/*
 * Holds only the Apollo ObjectType descriptor named CookieQueries; the class has no members of its
 * own.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class CookieQueries {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CookieQueries").build()
    }
}
