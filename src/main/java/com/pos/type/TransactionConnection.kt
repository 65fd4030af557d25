package com.pos.type

import s4.ObjectType

class TransactionConnection {
    companion object {
        /**
         * Only the type name is registered; no fields are declared.
         */
        val type = ObjectType.Builder("TransactionConnection")
            .build()
    }
}
