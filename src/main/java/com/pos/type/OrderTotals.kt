package com.pos.type

import s4.O_2

class OrderTotals {
    companion object {
        /**
         * The name string equals the class name; rename both together.
         */
        val type: O_2 =
            O_2.a_2("OrderTotals")
                .a()
    }
}
