package com.customer.type

import R4.O_2

class CreateTemplateError {
    companion object {
        /**
         * Built once, on first access to the companion, then shared by every reader.
         */
        val type: O_2 = O_2.a_2("CreateTemplateError").a()
    }
}
