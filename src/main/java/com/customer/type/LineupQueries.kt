package com.customer.type

import R4.O_2

class LineupQueries {
    companion object {
        /**
         * Evaluated lazily with the companion, once; the string repeats the class name.
         */
        val type: O_2 = O_2.a_2("LineupQueries").a()
    }
}
