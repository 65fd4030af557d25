package com.pos.type

import s4.ObjectType

class TotalsLineItem {
    companion object {
        /**
         * Only the type name is registered; no fields are declared.
         */
        val type = ObjectType.Builder("TotalsLineItem")
            .build()
    }
}
