package com.talsabex.ui.main.account

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pos.type.Currency
import com.talsabex.AppStartTest
import com.talsabex.R
import com.talsabex.extensions.money
import com.talsabex.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rewards.SignedInServer
import rewards.SignedInServer.Companion.has

/** My account (the rewards tab's graph; nothing in the app navigates there yet): the cash and crumbs summary with the cash entries, the loyalty QR card and the program summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class, qualifiers = "w400dp-h1400dp")
class MyAccountTest {
    @Volatile private var acknowledged: String? = null
    private val gift get() = """{"__typename":"SentDigitalGiftCard","digitalGiftCard":{"name":"Party card","image":null},"currency":"USD",
        "sentDigitalGiftCardId":"sent-1","amount":500,"deliveryDate":"2026-11-01T10:00:00.000Z","acknowledgedAt":${acknowledged?.let { "\"$it\"" }},
        "status":"DELIVERED","recipientName":"Bea","recipientPhone":"+12025550188","recipientUserId":"user-5","senderName":"Ann",
        "senderUserId":"user-3","senderBusinessName":null,"senderBusinessImageUrl":null,"message":"Enjoy","videoUrl":null,
        "replyMessage":null,"replyVideoUrl":null}"""
    private fun account(id: String, balance: Int) =
        """{"__typename":"Account","accountId":"$id","ownerId":"user-5","balance":$balance,"currency":"USD","qrCodeUrl":{"url":"https://qr.example/$id"}}"""
    private fun entry(id: String, amount: Int, type: String, at: String, gift: String? = null) = """{"__typename":"Transaction",
        "transactionId":"$id","initiatorId":"user-5","type":"$type","accountId":"cash-1","amount":$amount,"currency":"USD",
        "sentDigitalGiftCardId":${gift?.let { "\"sent-1\"" }},"sentDigitalGiftCardSenderName":${gift?.let { "\"Ann\"" }},"sentDigitalGiftCard":$gift,
        "sourceAccountId":null,"destinationAccountId":null,"storeId":null,"chargeId":null,"orderId":null,"createdAt":"$at","updatedAt":"$at"}"""
    @Volatile private var withGift = false

    private val server = SignedInServer { body ->
        when {
            body.has("CustomerAccounts") -> """{"data":{"customer":{"__typename":"PrivateCustomerQueries","brandAccounts":{"accounts":
                [{"currency":"USD","userAccount":${account("cash-1", 1250)},"loyaltyAccount":${account("crumbs-1", 40)}}]},
                "customer":{"earnedLoyaltyStatus":{"status":[]}}},
                "public":{"loyalty":{"config":{"centValueForSingleRedemption":1000,"pointQuantityForSingleRedemption":100}}}}}"""
            body.has("FetchBrandAccountTransactions") -> """{"data":{"customer":{"customer":{"accounts":[{"currency":"USD",
                "userAccount":{"transactions":{"__typename":"TransactionConnection","transactions":[
                ${entry("t1", 500, "CREDIT", "2026-10-01T10:00:00.000Z", if (withGift) gift else null)},
                ${entry("t2", 250, "DEBIT", "2026-12-01T10:00:00.000Z")}],"cursor":null}},"loyaltyAccount":{"transactions":null}}]}}}}"""
            body.has("AckGiftCard") -> {
                acknowledged = "2026-12-17T10:00:00.000Z"
                """{"data":{"customer":{"acknowledgeSentDigitalGiftCard":$gift}}}"""
            }
            else -> null
        }
    }

    @get:Rule val rules = server.around(createEmptyComposeRule())

    private fun text(id: Int, vararg args: Any) = ApplicationProvider.getApplicationContext<Application>().getString(id, *args)
    private fun usd(cents: Int) = money(cents, Currency.USD).formattedAmount()
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun openMyAccount(): Pair<MainActivity, NavHostFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.rewards_item
        shadowOf(Looper.getMainLooper()).idle()
        host.navController.navigate(R.id.myAccountFragment)
        return main to host
    }

    private inline fun <reified F : Fragment> NavHostFragment.shown() = childFragmentManager.fragments.filterIsInstance<F>().lastOrNull()?.view

    @Test
    fun theSummaryShowsCashCrumbsAndEntriesAndTheCardOpensTheQrCodeAndTheProgramSummary() {
        val (_, host) = openMyAccount()
        server.waitFor { host.shown<MyAccountFragment>()?.texts()?.containsAll(listOf(usd(1250), "-" + usd(250))) == true }
        val shown = host.shown<MyAccountFragment>()!!.texts()
        assertTrue(shown.contains(text(R.string.my_account_crumbs_total, 40, 100)))
        assertTrue(shown.indexOf("-" + usd(250)) < shown.indexOf("+" + usd(500)))

        host.shown<MyAccountFragment>()!!.findViewById<View>(R.id.talsabexCardWrapper).performClick()
        server.waitFor { host.navController.currentDestination?.id == R.id.myAccountQRCodeFragment }
        server.waitFor { host.shown<MyAccountQRCodeFragment>() != null }
        assertEquals(usd(1250), host.shown<MyAccountQRCodeFragment>()!!.findViewById<TextView>(R.id.cardAmountTextView).text.toString())

        host.shown<MyAccountQRCodeFragment>()!!.findViewById<View>(R.id.accountInfoButton).performClick()
        server.waitFor { host.navController.currentDestination?.id == R.id.loyaltyProgramSummaryFragment }
        server.waitFor { host.shown<LoyaltyProgramSummaryFragment>()?.findViewById<TextView>(R.id.programDefinitionTextView)?.text?.toString() ==
            text(R.string.loyalty_program_definition, 100, usd(1000)) }
    }

    @Test
    fun aReceivedGiftCardIsShownOnceAndAcknowledged() {
        withGift = true
        val (_, host) = openMyAccount()
        server.waitFor { server.sent("AckGiftCard").isNotEmpty() &&
            host.childFragmentManager.findFragmentByTag("AcceptGiftCardDialog") != null }
        server.waitFor { server.sent("FetchBrandAccountTransactions").size >= 2 }
        assertTrue(server.sent("AckGiftCard").single().contains("\"sentDigitalGiftCardId\":\"sent-1\""))
        assertEquals(1, server.sent("AckGiftCard").size)
    }
}
