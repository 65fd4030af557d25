/*
 * Checks how much of an order the checkout view model charges to the customer's account balance,
 * against a local server that answers every request with a GraphQL error. Each case builds a fresh
 * CheckoutViewModel and fills its order summary with one owed amount and an optional account. It
 * then calls payWithAccount and reads the account payment that OrderManager holds. That payment is
 * read from the shared OrderManager, not from the view model, so it is cleared after each test.
 */
package com.talsabex.checkout

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cart.OrderManager
import app.checkout.CheckoutViewModel
import app.checkout.PaymentViewState
import com.pos.fragment.BrandAccount
import com.pos.type.Currency
import com.pos.type.PaymentMethodType
import com.talsabex.AppStartTest
import java.net.InetAddress
import java.net.URI
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** What the payment step takes from the customer's account balance (the rest stays for the card). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class PayWithAccountTest {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        ApplicationProvider.getApplicationContext<android.app.Application>() // the app starts before its managers are read
        // Every request gets the same error body, so any backend call made during a case receives
        // an error rather than data.
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse()
                .setHeader("Content-Type", "application/json").setBody("""{"errors":[{"message":"not served"}],"data":null}""")
        }
        // Listens on loopback at the port of the backend.url system property, falling back to
        // 8088.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() {
        // OrderManager's account payment outlives this test instance; clearing it keeps one test's
        // payment from being read by the next.
        OrderManager.clearAccountPaymentMethod()
        server.shutdown()
    }

    /**
     * Returns the amount taken from the account, or null when OrderManager holds no account
     * payment afterwards; a null balance means no account at all. The owed figure fills all four
     * amount slots of the summary and the other slots stay empty, so only balance and owed vary
     * between cases.
     */
    private fun paying(balance: Int?, owed: Int, useAccount: Boolean = true): Int? {
        val checkout = CheckoutViewModel(ApplicationProvider.getApplicationContext<Application>())
        val account = balance?.let { BrandAccount("acct-1", "user-5", it, Currency.USD, null) }
        checkout.orderSummary.value = PaymentViewState(Currency.USD, owed, owed, null, null, null, null, null, null, owed, owed,
            account, null, emptyList(), emptyList(), emptyList(), null, false)
        checkout.payWithAccount(useAccount)
        // Returning here before the assertions is what lets the second test check for null.
        val payment = OrderManager.accountPaymentMethod?.payment ?: return null
        assertEquals(PaymentMethodType.ACCOUNT, payment.type)
        assertEquals("acct-1", payment.accountId.getOrNull())
        return payment.amount.amount
    }

    @Test
    fun theAccountPaysAtMostWhatIsOwedAndLeavesTheCardAtLeastFifty() {
        // Balance 3000 is above the 1200 owed, so the account covers exactly 1200 and no more.
        assertEquals(1200, paying(balance = 3000, owed = 1200))
        assertEquals(700, paying(balance = 700, owed = 1200))
        // 980 of 1000 would leave 20 for the card, below its minimum: the account pays 950 and the card 50.
        assertEquals(950, paying(balance = 980, owed = 1000))
        // A balance equal to the amount owed pays all 1000; a remainder of 0 for the card does not
        // bring in the minimum of 50.
        assertEquals(1000, paying(balance = 1000, owed = 1000))
        // 10 of 40 would leave 30, below the card's minimum, and the whole order is below it: the account pays 0.
        assertEquals(0, paying(balance = 10, owed = 40))
    }

    @Test
    fun turningTheAccountOffOrHavingNoAccountTakesNothingFromIt() {
        // An account payment is set first, so the null that follows shows the off switch removes
        // it rather than merely finding none.
        paying(balance = 3000, owed = 1200)
        assertNull(paying(balance = 3000, owed = 1200, useAccount = false))
        paying(balance = 3000, owed = 1200)
        assertNull(paying(balance = null, owed = 1200))
    }
}
