package com.pos.fragment.selections

import com.pos.type.Account
import com.pos.type.ExpiringUrl
import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import graphql.Field
import graphql.Fragment
import graphql.GraphQLTypes.notNull
import graphql.Selection

object TalsabexGiftcardSelections {
    /**
     * __typename lets the shared BrandAccountSelections fields apply only when the account
     * resolves to Account.
     */
    private val __account: List<Selection> = listOf(
        Field.Builder("__typename", notNull(GraphQLString.type))
            .build(),
        Fragment.Builder("Account", listOf("Account"))
            .selections(BrandAccountSelections.__root)
            .build()
    )

    /**
     * Whenever qrCodeUrl is present, both url and expiresAt are present too.
     */
    private val __qrCodeUrl: List<Selection> = listOf(
        Field.Builder("url", notNull(GraphQLString.type))
            .build(),
        Field.Builder("expiresAt", notNull(GraphQLString.type))
            .build()
    )

    /**
     * Only giftcardId and code are non-null. Account, expiry, QR link and the sender and recipient
     * ids may all be missing.
     */
    public val __root: List<Selection> = listOf(
        Field.Builder("giftcardId", notNull(GraphQLID.type))
            .build(),
        Field.Builder("code", notNull(GraphQLString.type))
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
