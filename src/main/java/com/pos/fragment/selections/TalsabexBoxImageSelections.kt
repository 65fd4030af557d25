/*
 * Selects the two required fields of a product box image, url and type. The receipt line-item
 * selections reuse this __root inside a ProductBoxImage fragment instead of repeating the fields.
 */
package com.pos.fragment.selections

import com.pos.type.ProductBoxImageType
import com.pos.type.URL
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.notNull

object TalsabexBoxImageSelections {
    public val __root: List<Selection> = listOf(
        CompiledField.Builder("url", URL.type.notNull())
            .build(),
        CompiledField.Builder("type", ProductBoxImageType.type.notNull())
            .build()
    )
}
