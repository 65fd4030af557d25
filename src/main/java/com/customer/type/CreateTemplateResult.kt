package com.customer.type

import com.apollographql.apollo3.api.UnionType as T_2

class CreateTemplateResult {
    companion object {
        /**
         * Lists Success before Error; reading this initializes both of their companions first.
         */
        val type: T_2 = T_2("CreateTemplateResult", CreateTemplateSuccess.type, CreateTemplateError.type)
    }
}
