package com.pos.fragment.selections

import com.pos.type.Account
import com.pos.type.ExpiringUrl
import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object TalsabexGiftcardSelections {
    /**
     * __typename lets the shared BrandAccountSelections fields apply only when the account
     * resolves to Account.
     */
    private val __account: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("Account", listOf("Account"))
            .selections(BrandAccountSelections.__root)
            .build()
    )

    /**
     * Whenever qrCodeUrl is present, both url and expiresAt are present too.
     */
    private val __qrCodeUrl: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("expiresAt", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Only giftcardId and code are non-null. Account, expiry, QR link and the sender and recipient
     * ids may all be missing.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("giftcardId", GraphQLID.type.notNull())
            .build(),
        CompiledField.Builder("code", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("account", Account.type)
            .selections(__account)
            .build(),
        CompiledField.Builder("attribution", GraphQLString.type)
            .build(),
        CompiledField.Builder("expiresAt", GraphQLString.type)
            .build(),
        CompiledField.Builder("qrCodeUrl", ExpiringUrl.type)
            .selections(__qrCodeUrl)
            .build(),
        CompiledField.Builder("senderId", GraphQLString.type)
            .build(),
        CompiledField.Builder("recipientId", GraphQLString.type)
            .build()
    )
}
