/*
 * Declares the OrderUpsellItemModifierOption object type for the Apollo GraphQL schema.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderUpsellItemModifierOption {
    companion object {
        val type: ObjectType = ObjectType.Builder("OrderUpsellItemModifierOption").build()
    }
}
