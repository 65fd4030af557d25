/*
 * Redeems promo codes through VoucherViewModel against SignedInServer, which answers only
 * RedeemPromotion and chooses the reply by the code in the request body. Each redemption clears
 * the model's last event, starts the redemption, and polls until a new event exists and redeeming
 * is false. The test then checks the event's type, the voucher or cash it carries, and how many
 * requests reached the server.
 */
package voucher.screen

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.talsabex.AppStartTest
import com.talsabex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rewards.SignedInServer
import rewards.SignedInServer.Companion.has

/** Vouchers and promo codes (more → vouchers → add a code): a code gives a voucher or cash; a spent voucher or an unknown code is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class PromoCodeTest {
    /**
     * The ids are derived from the code, so COOKIE gives voucherId "v-COOKIE".
     */
    private fun voucher(code: String, expiresAt: String) = """{"__typename":"Voucher","voucherId":"v-$code","code":"$code",
        "expiresAt":"$expiresAt","qrCodeUrl":null,"name":"Free cookie","description":null,"attribution":null,"redeemedAt":null,
        "redeemedOnOrderId":null,"redemptionRequirements":null,"rate":null,"productId":null,"productIds":null,"exclusiveProductId":null,
        "metadata":null,"recipientId":null,"modifiersToInclude":null,"promotionId":"p-$code","promotionCode":"$code",
        "promotionDescription":null,"promotionName":null,"applicableSourceTypes":null,"applicableStoreIds":null}"""
    /**
     * A successful redemption with a null error; type tells which payload redemption holds.
     */
    private fun redeemed(type: String, redemption: String) = """{"data":{"promotions":{"attemptPromotionRedemption":{"error":null,
        "redemption":{"redemptionId":"r-1","redemptionDate":"2026-12-01T10:00:00.000Z","redemptionTypeId":"x","redemptionType":"$type",
        "redemption":$redemption}}}}}"""

    /**
     * Other operations get null, which is the server's GraphQL error. The code is the first
     * "code":"…" value in the body. COOKIE gives a voucher with a future expiry, LASTYEAR a
     * voucher that has already expired, CASH5 a cash transaction of 500, and any other code an
     * INVALID_CODE error.
     */
    @get:Rule val server = SignedInServer { body ->
        if (!body.has("RedeemPromotion")) null
        else when (Regex("\"code\":\"(\\w+)\"").find(body)!!.groupValues[1]) {
            "COOKIE" -> redeemed("VOUCHER", voucher("COOKIE", "2099-01-01T00:00:00.000Z"))
            "LASTYEAR" -> redeemed("VOUCHER", voucher("LASTYEAR", "2020-01-01T00:00:00.000Z"))
            "CASH5" -> redeemed("TALSABEX_CASH", """{"__typename":"Transaction","accountId":"cash-USD","currency":"USD","amount":500}""")
            else -> """{"data":{"promotions":{"attemptPromotionRedemption":{"error":{"type":"INVALID_CODE",
                "message":"That code is not valid"},"redemption":null}}}}"""
        }
    }

    private fun redeem(model: VoucherViewModel, code: String): RedeemEvent {
        // Cleared first so the wait cannot be satisfied by the previous call's event.
        model.redeemEvents.value = null
        model.redeemPromotion(ApplicationProvider.getApplicationContext(), code)
        // Also waits for redeeming to be false, so the next call does not start while this one is
        // still running.
        server.waitFor { model.redeemEvents.value != null && model.redeeming.value == false }
        return model.redeemEvents.value!!
    }

    @Test
    fun aCodeRedeemsAVoucherOrCashAndAnExpiredVoucherOrUnknownCodeIsRefused() {
        val model = VoucherViewModel()
        val voucher = redeem(model, "COOKIE") as RedeemEvent.Success
        assertEquals("v-COOKIE", voucher.redemption.redemption.onVoucher!!.voucher.voucherId)
        assertEquals(500, (redeem(model, "CASH5") as RedeemEvent.Success).redemption.redemption.onTransaction!!.amount)

        val text = ApplicationProvider.getApplicationContext<Application>()
        // The server answers success for LASTYEAR, whose only difference from COOKIE is its past
        // expiry; the Error with promo_not_applied comes from the model.
        assertEquals(RedeemEvent.Error(text.getString(R.string.promo_not_applied)), redeem(model, "LASTYEAR"))
        // The server's error message reaches the event unchanged.
        assertEquals(RedeemEvent.Error("That code is not valid"), redeem(model, "NOPE"))
        // One request for each of the four codes so far.
        assertEquals(4, server.sent("RedeemPromotion").size)

        assertEquals(RedeemEvent.Error(text.getString(R.string.redemption_invalid_code)), redeem(model, ""))
        // The empty code was refused without a request, so the count stays at 4.
        assertTrue(server.sent("RedeemPromotion").size == 4)
    }
}
