/*
 * Describes the CreateTemplateResult union, whose possible members are the CreateTemplateSuccess
 * and CreateTemplateError object types.
 */
package com.customer.type

import com.apollographql.apollo3.api.UnionType

class CreateTemplateResult {
    companion object {
        val type: UnionType = UnionType("CreateTemplateResult", CreateTemplateSuccess.type, CreateTemplateError.type)
    }
}
