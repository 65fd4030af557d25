/*
 * Checks CashViewModel against a SignedInServer rule that answers CustomerAccounts with CAD and
 * USD brand accounts and FetchBrandAccountTransactions with entries for each currency; every other
 * operation gets null from the handler. The server sends CAD first, yet the test expects USD
 * listed and selected first, its entries newest first, and choosing CAD to swap in CAD's balance
 * and entries.
 */
package app.cash.screens

import com.pos.type.Currency
import com.talsabex.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rewards.SignedInServer
import rewards.SignedInServer.Companion.has

/** The cash balance (rewards tab → cash): the accounts in each currency, the home currency first, and their entries newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class CashBalanceTest {
    private fun account(id: String, balance: Int, currency: String) =
        """{"__typename":"Account","accountId":"$id","ownerId":"user-5","balance":$balance,"currency":"$currency","qrCodeUrl":null}"""
    /**
     * The cash account's id is "cash-" plus the currency, which entries reuse as accountId; the
     * loyalty account always holds 40.
     */
    private fun brandAccount(currency: String, cash: Int) =
        """{"currency":"$currency","userAccount":${account("cash-$currency", cash, currency)},"loyaltyAccount":${account("crumbs-$currency", 40, currency)}}"""
    /**
     * Amounts and balances are plain integers; the type defaults to CREDIT, and only t2 is a
     * DEBIT.
     */
    private fun entry(id: String, amount: Int, currency: String, at: String, type: String = "CREDIT") = """{"__typename":"Transaction",
        "transactionId":"$id","initiatorId":"user-5","type":"$type","accountId":"cash-$currency","amount":$amount,"currency":"$currency",
        "sentDigitalGiftCardId":null,"sentDigitalGiftCardSenderName":null,"sentDigitalGiftCard":null,"sourceAccountId":null,
        "destinationAccountId":null,"storeId":null,"chargeId":null,"orderId":null,"createdAt":"$at","updatedAt":"$at"}"""
    /**
     * The loyalty side has no transactions, so only the cash entries can appear.
     */
    private fun entries(currency: String, vararg items: String) = """{"currency":"$currency","userAccount":{"transactions":
        {"__typename":"TransactionConnection","transactions":[${items.joinToString(",")}],"cursor":null}},
        "loyaltyAccount":{"transactions":null}}"""

    @get:Rule val server = SignedInServer { body ->
        when {
            // CAD comes before USD here, so USD coming first in getCurrencies is the model's
            // ordering, not the server's.
            body.has("CustomerAccounts") -> """{"data":{"customer":{"__typename":"PrivateCustomerQueries","brandAccounts":{"accounts":
                [${brandAccount("CAD", 700)},${brandAccount("USD", 1250)}]},"customer":{"earnedLoyaltyStatus":{"status":[]}}},
                "public":{"loyalty":{"config":{"centValueForSingleRedemption":1000,"pointQuantityForSingleRedemption":100}}}}}"""
            // USD's t1 is listed before t2 but has the earlier createdAt, so the expected t2, t1
            // order comes from sorting by time.
            body.has("FetchBrandAccountTransactions") -> """{"data":{"customer":{"customer":{"accounts":[
                ${entries("USD", entry("t1", 500, "USD", "2026-11-01T10:00:00.000Z"), entry("t2", 250, "USD", "2026-12-01T10:00:00.000Z", "DEBIT"))},
                ${entries("CAD", entry("t3", 700, "CAD", "2026-10-01T10:00:00.000Z"))}]}}}}"""
            else -> null
        }
    }

    @Test
    fun theHomeCurrencyIsSelectedFirstWithItsEntriesNewestFirstAndAnotherCanBeChosen() {
        val model = CashViewModel()
        // Waits until loading has ended and the selected currency's entries have arrived.
        server.waitFor { model.getLoading().value == false && model.getCurrencyEntries().value != null }
        assertEquals(listOf(Currency.USD, Currency.CAD), model.getCurrencies())
        // 1250 is the USD cash account's balance, showing the selected account is USD's.
        assertEquals(1250, model.getSelectedAccount().value!!.userAccount.brandAccount.balance)
        assertEquals(listOf("t2", "t1"), model.getCurrencyEntries().value!!.map { it.transactionId })

        // Switching waits on the selected account's currency, then checks CAD's balance of 700 and
        // its single entry t3.
        model.selectCurrency(Currency.CAD)
        server.waitFor { model.getSelectedAccount().value?.currency == Currency.CAD }
        assertEquals(700, model.getSelectedAccount().value!!.userAccount.brandAccount.balance)
        assertEquals(listOf("t3"), model.getCurrencyEntries().value!!.map { it.transactionId })
    }
}
