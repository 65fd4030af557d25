package com.pos.type

import s4.ObjectType

class Transaction {
    companion object {
        /**
         * Only the type name is registered; no fields are declared.
         */
        val type = ObjectType.Builder("Transaction")
            .build()
    }
}
