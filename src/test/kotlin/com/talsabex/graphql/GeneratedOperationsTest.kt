/*
 * Exercises generated Apollo operations from several schemas with no network at all. Variables are
 * written through each operation's adapter and compared as plain maps. Responses are read from
 * JSON strings by the parse helper. The cases cover enum mapping, the unknown-enum fallback,
 * nullable fields and null list elements, and parse failures when a required field is absent. One
 * shared gift card body is spliced into the responses and edited by string replacement to make the
 * variants.
 */
package com.talsabex.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import com.auth.RefreshAccessToken
import com.auth.type.App
import com.auth.type.Platform
import com.customer.AddLeaderboardVote
import com.customer.type.MenuItemVoteInput
import com.pos.AckGiftCard
import com.pos.FetchSubscriptionOrderItems
import com.pos.SourceForStoreWithoutTimeChunks
import com.pos.fragment.OrderTotalFragment
import com.pos.type.Currency
import com.pos.type.SentDigitalGiftCardStatus
import com.pos.type.SourceType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The generated operations serialise their variables and parse responses through their own adapters. */
class GeneratedOperationsTest {
    /**
     * Reads a whole response from a JSON string through the operation's own adapters and takes its
     * data through dataAssertNoErrors, so a response listing errors is not accepted as data.
     */
    private fun <D : Operation.Data> Operation<D>.parse(json: String): D =
        parseJsonResponse(BufferedSourceJsonReader(Buffer().writeUtf8(json))).dataAssertNoErrors

    /**
     * The fields of one SentDigitalGiftCard object, without braces, so it can be wrapped into any
     * response. Tests edit it by exact string replacement, so the text DELIVERED and the
     * recipientPhone entry with its trailing comma must stay exactly as written.
     */
    private val giftCard = """
        "__typename": "SentDigitalGiftCard", "digitalGiftCard": null, "currency": "USD",
        "sentDigitalGiftCardId": "g-1", "amount": 2500, "deliveryDate": null, "acknowledgedAt": "2026-01-01",
        "status": "DELIVERED", "recipientName": "Ana", "recipientPhone": "+15550100", "recipientUserId": "u-2",
        "senderName": "Bo", "senderUserId": "u-1", "senderBusinessName": null, "senderBusinessImageUrl": null,
        "message": "Enjoy", "videoUrl": null, "replyMessage": null, "replyVideoUrl": null"""

    @Test
    fun posMutationWritesItsVariableAndReadsTheFragmentWithEnumsAndNulls() {
        val op = AckGiftCard(sentDigitalGiftCardId = "g-1")
        // The variables are serialised with no custom scalar adapters; valueMap turns them into a
        // plain map for comparison.
        assertEquals(mapOf("sentDigitalGiftCardId" to "g-1"), op.variables(CustomScalarAdapters.Empty).valueMap)

        val data = op.parse("""{"data": {"customer": {"acknowledgeSentDigitalGiftCard": {$giftCard}}}}""")
        val card = data.customer!!.acknowledgeSentDigitalGiftCard!!.sentDigitalGiftCard
        assertEquals(SentDigitalGiftCardStatus.DELIVERED, card.status)
        assertEquals(Currency.USD, card.currency)
        assertEquals(2500, card.amount)
        assertNull(card.digitalGiftCard)
        assertNull(card.deliveryDate)

        // A null customer parses to null rather than failing the parse.
        assertNull(op.parse("""{"data": {"customer": null}}""").customer)
    }

    @Test
    fun unknownEnumValueFallsBackToUnknown() {
        val data = AckGiftCard("g-1").parse(
            """{"data": {"customer": {"acknowledgeSentDigitalGiftCard": {${giftCard.replace("DELIVERED", "LOST")}}}}}""")
        assertEquals(SentDigitalGiftCardStatus.UNKNOWN__,
            data.customer!!.acknowledgeSentDigitalGiftCard!!.sentDigitalGiftCard.status)
    }

    @Test
    fun missingNonNullFieldFailsTheParse() {
        // Removes the phone entry together with its comma, leaving valid JSON that lacks one
        // required field.
        val withoutPhone = giftCard.replace("\"recipientPhone\": \"+15550100\",", "")
        assertThrows(Exception::class.java) {
            AckGiftCard("g-1").parse("""{"data": {"customer": {"acknowledgeSentDigitalGiftCard": {$withoutPhone}}}}""")
        }
    }

    @Test
    fun customerMutationWritesItsInputObject() {
        val op = AddLeaderboardVote(MenuItemVoteInput(menuItemVotingId = "v-9", menuItemId = "m-3"))
        // The input object is written as a nested map under its variable name, input.
        assertEquals(mapOf("input" to mapOf("menuItemVotingId" to "v-9", "menuItemId" to "m-3")),
            op.variables(CustomScalarAdapters.Empty).valueMap)
        val data = op.parse("""{"data": {"menuItemVoting": {"upVote": {"error": "closed", "success": false}}}}""")
        assertFalse(data.menuItemVoting!!.upVote.success)
        assertEquals("closed", data.menuItemVoting!!.upVote.error)
        // Without success the upVote object lacks a required field, so the parse throws even
        // though error is present.
        assertThrows(Exception::class.java) {
            op.parse("""{"data": {"menuItemVoting": {"upVote": {"error": null}}}}""")
        }
    }

    @Test
    fun orderTotalsReadAFixedAmountVoucherAndATaxAndFeeWithoutARate() {
        // A $5-off voucher has an amount and no rate; the server sends that rate, and a percentage it lacks, as null.
        val totals = """{"__typename": "OrderTotals", "subtotalWithoutOrderLevelDiscounts": {"currency": "USD", "amount": 1699},
            "discounts": [{"specialType": null, "rate": null, "name": "Welcome"}], "total": {"currency": "USD", "amount": 1199},
            "subtotal": {"currency": "USD", "amount": 1199}, "tip": null, "deliveryFee": null, "shippingFee": null, "items": [],
            "lineItems": [], "taxesAndFeesBreakdown": null, "salesTax": {"amount": {"currency": "USD", "amount": 0}, "percentage": null},
            "serviceFees": {"amount": null, "percentage": null}, "extraReceiptDetails": null}"""
        // Subtotal 1699 less the Welcome discount gives a total of 1199, which is the 5-dollar
        // voucher in cents.
        val data = FetchSubscriptionOrderItems("sub-1")
            .parse("""{"data": {"customer": {"orderSubscription": {"orderTotals": $totals}}}}""")
        val read = data.customer!!.orderSubscription!!.orderTotals!!.orderTotalFragment
        assertEquals(1199, read.total.amount)
        assertEquals("Welcome", read.discounts.single().name)
        // The serviceFees object with both fields null parses as well, though only salesTax is
        // checked.
        assertNull(read.salesTax!!.percentage)
    }

    @Test
    fun orderTotalsKeepANullExtraReceiptDetail() {
        // Tip, the fees, salesTax and the tax breakdown are left out entirely, and the parse still
        // succeeds.
        val totals = """{"__typename": "OrderTotals", "subtotalWithoutOrderLevelDiscounts": {"currency": "USD", "amount": 500},
            "discounts": [], "total": {"currency": "USD", "amount": 500}, "subtotal": {"currency": "USD", "amount": 500}, "items": [],
            "lineItems": [], "extraReceiptDetails": [{"label": "GST# ", "text": "123456789"}, null]}"""
        val read = FetchSubscriptionOrderItems("sub-1")
            .parse("""{"data": {"customer": {"orderSubscription": {"orderTotals": $totals}}}}""")
            .customer!!.orderSubscription!!.orderTotals!!.orderTotalFragment
        // A null element inside the list is kept in its place, not dropped.
        assertEquals(listOf(OrderTotalFragment.ExtraReceiptDetail("GST# ", "123456789"), null), read.extraReceiptDetails)
    }

    @Test
    fun aStoreSourceKeepsANullAllowedDay() {
        val data = SourceForStoreWithoutTimeChunks(storeId = "s-1", type = SourceType.PICKUP).parse("""{"data": {"public": {
            "sourceForStore": {"__typename": "Source", "sourceId": "src-1", "type": "PICKUP", "allowedDaysToOrder": ["2026-01-02", null],
            "storeId": "s-1", "fulfillmentTimeAdjustmentThreshold": 0}}}}""")
        // The same holds for a list of scalars: the null day stays as the second element.
        assertEquals(listOf("2026-01-02", null), data.public!!.sourceForStore!!.storeSource.allowedDaysToOrder)
    }

    @Test
    fun authQueryReadsTheAccessTokenFragment() {
        val op = RefreshAccessToken(refreshToken = "r-1")
        assertEquals(mapOf("refreshToken" to "r-1"), op.variables(CustomScalarAdapters.Empty).valueMap)
        val data = op.parse("""{"data": {"requestAccessToken": {
            "accessToken": {"__typename": "AccessToken", "app": "Customer", "platform": "Android",
                "expiresAt": "2027-01-01T00:00:00Z", "token": "a-tok", "userId": "u-1"},
            "refreshToken": null}}}""")
        // The token fields are reached through the fragment accessor on accessToken.
        val access = data.requestAccessToken!!.accessToken!!.talsabexAccessToken
        assertEquals(App.Customer, access.app)
        assertEquals(Platform.Android, access.platform)
        assertEquals("a-tok", access.token)
        assertNull(data.requestAccessToken!!.refreshToken)
        // The same access token without its token field fails the parse, so that field is
        // required.
        assertThrows(Exception::class.java) {
            op.parse("""{"data": {"requestAccessToken": {"accessToken": {"__typename": "AccessToken",
                "app": "Customer", "platform": "Android", "expiresAt": "2027-01-01T00:00:00Z", "userId": "u-1"},
                "refreshToken": null}}}""")
        }
    }
}
