/*
 * Holds only the Apollo ObjectType descriptor named CustomerMarketingManifest.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class CustomerMarketingManifest {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CustomerMarketingManifest").build()
    }
}
