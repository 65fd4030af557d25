/*
 * Selects a gift card with a required giftcardId and code, plus an optional account, attribution,
 * expiry, QR code link, and sender and recipient ids. The account's fields come from
 * BrandAccountSelections.__root through an Account inline fragment rather than being listed here.
 */
package com.pos.fragment.selections

import com.pos.type.Account
import com.pos.type.ExpiringUrl
import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object TalsabexGiftcardSelections {
    /**
     * __typename is selected beside the Account fragment so that the reused fields apply only when
     * the returned type is Account.
     */
    private val __account: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("Account", listOf("Account"))
            .selections(BrandAccountSelections.__root)
            .build()
    )

    /**
     * When qrCodeUrl is present, both url and this expiresAt are required, and this expiresAt is
     * separate from the card's own optional expiresAt.
     */
    private val __qrCodeUrl: List<Selection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("expiresAt", GraphQLString.type.notNull())
            .build()
    )

    public val __root: List<Selection> = listOf(
        CompiledField.Builder("giftcardId", GraphQLID.type.notNull())
            .build(),
        CompiledField.Builder("code", GraphQLString.type.notNull())
            .build(),
        Field.Builder("account", Account.type)
            .selections(__account)
            .build(),
        Field.Builder("attribution", GraphQLString.type)
            .build(),
        Field.Builder("expiresAt", GraphQLString.type)
            .build(),
        Field.Builder("qrCodeUrl", ExpiringUrl.type)
            .selections(__qrCodeUrl)
            .build(),
        Field.Builder("senderId", GraphQLString.type)
            .build(),
        Field.Builder("recipientId", GraphQLString.type)
            .build()
    )
}
