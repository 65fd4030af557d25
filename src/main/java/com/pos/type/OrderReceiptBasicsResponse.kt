package com.pos.type

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.ObjectType as O_2

class OrderReceiptBasicsResponse {
    companion object {
        /**
         * The name string equals the class name; rename both together.
         */
        val type: O_2 =
            ObjectType.Builder("OrderReceiptBasicsResponse")
                .build()
    }
}
