/*
 * Robolectric tests for the My account screens in the rewards tab's graph, and for the
 * earn-loyalty view model and list helpers. A SignedInServer handler answers request bodies by
 * operation name, building each answer from fields that both it and the test body read and write:
 * acknowledged, withGift, earnActions and mailedCode. AckGiftCard, EarnLoyalty,
 * RequestEmailLoyaltyVerification and ValidateAndEarnEmailLoyalty change those fields, so later
 * answers reflect earlier requests. openMyAccount opens MainActivity, switches to the rewards tab
 * and navigates to the account screen. shown and texts then read the fragments' views while
 * server.waitFor and compose.waitUntil poll for results.
 */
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
import com.apollographql.apollo3.api.Optional
import com.pos.fragment.TalsabexEarnedStatus
import com.pos.type.EarnLoyaltyType
import com.talsabex.compose.loyalty.EarnLoyaltyActionViewModel
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.Data
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.util.extensions.getEarnLoyaltyActionText
import com.talsabex.util.extensions.getLoyaltyItemList
import com.talsabex.util.extensions.unWrapDealLoyaltyItem
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rewards.SignedInServer
import rewards.SignedInServer.Companion.has

/** My account (the rewards tab's graph; nothing in the app navigates there yet): the cash and crumbs summary with the cash entries, the loyalty QR card and the program summary; its earn entry's earn actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class, qualifiers = "w400dp-h1400dp")
class MyAccountTest {
    /**
     * Stays null until AckGiftCard arrives. The gift getter renders it as a quoted acknowledgedAt,
     * or as JSON null before then.
     */
    @Volatile private var acknowledged: String? = null
    /**
     * A getter rebuilt on each read, so every answer after acknowledgment carries acknowledgedAt.
     * The gift amount is 500, the same as credit t1.
     */
    private val gift get() = """{"__typename":"SentDigitalGiftCard","digitalGiftCard":{"name":"Party card","image":null},"currency":"USD",
        "sentDigitalGiftCardId":"sent-1","amount":500,"deliveryDate":"2026-11-01T10:00:00.000Z","acknowledgedAt":${acknowledged?.let { "\"$it\"" }},
        "status":"DELIVERED","recipientName":"Bea","recipientPhone":"+12025550188","recipientUserId":"user-5","senderName":"Ann",
        "senderUserId":"user-3","senderBusinessName":null,"senderBusinessImageUrl":null,"message":"Enjoy","videoUrl":null,
        "replyMessage":null,"replyVideoUrl":null}"""
    /**
     * Builds an account in cents; for example account("cash-1", 1250) is shown as usd(1250), and
     * its QR URL is derived from the id.
     */
    private fun account(id: String, balance: Int) =
        """{"__typename":"Account","accountId":"$id","ownerId":"user-5","balance":$balance,"currency":"USD","qrCodeUrl":{"url":"https://qr.example/$id"}}"""
    /**
     * Every entry belongs to cash-1. When gift is given, the gift id "sent-1", the sender name and
     * the gift object are filled in; otherwise all three are null.
     */
    private fun entry(id: String, amount: Int, type: String, at: String, gift: String? = null) = """{"__typename":"Transaction",
        "transactionId":"$id","initiatorId":"user-5","type":"$type","accountId":"cash-1","amount":$amount,"currency":"USD",
        "sentDigitalGiftCardId":${gift?.let { "\"sent-1\"" }},"sentDigitalGiftCardSenderName":${gift?.let { "\"Ann\"" }},"sentDigitalGiftCard":$gift,
        "sourceAccountId":null,"destinationAccountId":null,"storeId":null,"chargeId":null,"orderId":null,"createdAt":"$at","updatedAt":"$at"}"""
    /**
     * Read only when transactions are fetched, so it must be set before openMyAccount to put the
     * gift on credit t1.
     */
    @Volatile private var withGift = false
    /** The earn actions the customer has (type to earned); the server marks one earned when it is done. */
    private val earnActions = java.util.concurrent.ConcurrentHashMap(mapOf("SMS_OPT_IN" to false, "EMAIL" to false, "BIRTHDAY" to true))
    /**
     * Serializes the current map, each status worth 25, in the map's iteration order. At the start
     * SMS_OPT_IN and EMAIL are open and BIRTHDAY is earned.
     */
    private fun statuses() = earnActions.entries.joinToString(",", "[", "]") { (type, earned) ->
        """{"__typename":"EarnLoyaltyTypeStatus","amount":25,"earned":$earned,"type":"$type"}""" }
    /**
     * Null until a verification code is requested. ValidateAndEarnEmailLoyalty accepts nothing
     * before that.
     */
    @Volatile private var mailedCode: String? = null

    /**
     * Any body that matches no branch, or fails its check, gets null.
     */
    private val server = SignedInServer { body ->
        when {
            // One USD brand account: cash 1250 and crumbs 40, with the earn statuses, and a rule
            // of 100 points for 1000 cents. The tests format their expected texts from these
            // numbers.
            body.has("CustomerAccounts") -> """{"data":{"customer":{"__typename":"PrivateCustomerQueries","brandAccounts":{"accounts":
                [{"currency":"USD","userAccount":${account("cash-1", 1250)},"loyaltyAccount":${account("crumbs-1", 40)}}]},
                "customer":{"earnedLoyaltyStatus":{"status":${statuses()}}}},
                "public":{"loyalty":{"config":{"centValueForSingleRedemption":1000,"pointQuantityForSingleRedemption":100}}}}}"""
            // Cash has two entries: credit t1 of 500, dated before debit t2 of 250. The loyalty
            // account has no transactions.
            body.has("FetchBrandAccountTransactions") -> """{"data":{"customer":{"customer":{"accounts":[{"currency":"USD",
                "userAccount":{"transactions":{"__typename":"TransactionConnection","transactions":[
                ${entry("t1", 500, "CREDIT", "2026-10-01T10:00:00.000Z", if (withGift) gift else null)},
                ${entry("t2", 250, "DEBIT", "2026-12-01T10:00:00.000Z")}],"cursor":null}},"loyaltyAccount":{"transactions":null}}]}}}}"""
            body.has("AckGiftCard") -> {
                // Set before the answer is built, so the acknowledged gift returned here, and
                // every later transactions answer, carry the timestamp.
                acknowledged = "2026-12-17T10:00:00.000Z"
                """{"data":{"customer":{"acknowledgeSentDigitalGiftCard":$gift}}}"""
            }
            body.has("EarnLoyalty") -> {
                // Marks as earned the first "type" value in the body; for example
                // "type":"SMS_OPT_IN" flips SMS_OPT_IN to true. The !! throws if the body has no
                // type.
                earnActions[Regex("\"type\":\"(\\w+)\"").find(body)!!.groupValues[1]] = true
                """{"data":{"customer":{"earnLoyalty":{"status":${statuses()}}}}}"""
            }
            body.has("RequestEmailLoyaltyVerification") -> {
                // The code a customer would get by mail; only this value validates.
                mailedCode = "123456"
                """{"data":{"customer":{"requestEmailLoyaltyVerificationCode":true}}}"""
            }
            // With no code mailed yet, or a different code in the body such as "111111", the
            // answer is null and nothing is earned; "123456" earns EMAIL.
            body.has("ValidateAndEarnEmailLoyalty") -> if (mailedCode == null || "\"code\":\"$mailedCode\"" !in body) null else {
                earnActions["EMAIL"] = true
                """{"data":{"customer":{"validateAndEarnEmailLoyalty":{"status":${statuses()}}}}}"""
            }
            else -> null
        }
    }

    private val compose = createEmptyComposeRule()
    /**
     * Combines the server and Compose rules into the one rule JUnit runs; Compose finds the
     * content of the activities the tests open.
     */
    @get:Rule val rules = server.around(compose)

    private fun text(id: Int, vararg args: Any) = ApplicationProvider.getApplicationContext<Application>().getString(id, *args)
    /**
     * Formats cents with the app's own money helper, so expected strings match the screen's
     * formatting; usd(1250) is the cash balance.
     */
    private fun usd(cents: Int) = money(cents, Currency.USD).formattedAmount()
    /**
     * Collects every TextView's text depth-first in child order, which lets indexOf compare
     * on-screen order. Views that are not text or groups add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun openMyAccount(): Pair<MainActivity, NavHostFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Switching tabs posts work to the main looper; idling lets the rewards graph load before
        // navigating inside it.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.rewards_item
        shadowOf(Looper.getMainLooper()).idle()
        host.navController.navigate(R.id.myAccountFragment)
        return main to host
    }

    /**
     * Takes the last fragment of type F in the host's child fragment manager, so the newest
     * instance wins. It returns null if there is none or its view is not created yet.
     */
    private inline fun <reified F : Fragment> NavHostFragment.shown() = childFragmentManager.fragments.filterIsInstance<F>().lastOrNull()?.view

    @Test
    fun theSummaryShowsCashCrumbsAndEntriesAndTheCardOpensTheQrCodeAndTheProgramSummary() {
        val (_, host) = openMyAccount()
        // Both the cash balance and the debit appearing means the accounts answer and the
        // transactions answer have both been shown.
        server.waitFor { host.shown<MyAccountFragment>()?.texts()?.containsAll(listOf(usd(1250), "-" + usd(250))) == true }
        val shown = host.shown<MyAccountFragment>()!!.texts()
        // The crumbs text is formatted with the 40 points held and the 100 points per redemption
        // from the config.
        assertTrue(shown.contains(text(R.string.my_account_crumbs_total, 40, 100)))
        // The later debit, shown with "-", must come above the earlier credit, shown with "+".
        assertTrue(shown.indexOf("-" + usd(250)) < shown.indexOf("+" + usd(500)))

        // Tapping the card navigates to the QR screen. The wait checks the destination first, then
        // the fragment's view.
        host.shown<MyAccountFragment>()!!.findViewById<View>(R.id.talsabexCardWrapper).performClick()
        server.waitFor { host.navController.currentDestination?.id == R.id.myAccountQRCodeFragment }
        server.waitFor { host.shown<MyAccountQRCodeFragment>() != null }
        // The QR screen shows the cash account's balance, 1250, not the crumbs.
        assertEquals(usd(1250), host.shown<MyAccountQRCodeFragment>()!!.findViewById<TextView>(R.id.cardAmountTextView).text.toString())

        host.shown<MyAccountQRCodeFragment>()!!.findViewById<View>(R.id.accountInfoButton).performClick()
        server.waitFor { host.navController.currentDestination?.id == R.id.loyaltyProgramSummaryFragment }
        // Expects 100 points and 1000 cents, both taken from the config.
        server.waitFor { host.shown<LoyaltyProgramSummaryFragment>()?.findViewById<TextView>(R.id.programDefinitionTextView)?.text?.toString() ==
            text(R.string.loyalty_program_definition, 100, usd(1000)) }
    }

    @Test
    fun aReceivedGiftCardIsShownOnceAndAcknowledged() {
        // Set before opening, so the first transactions answer already carries the unacknowledged
        // gift.
        withGift = true
        val (_, host) = openMyAccount()
        // Waits until the acknowledgment request was sent and the accept dialog is attached under
        // its tag in the host's child fragments.
        server.waitFor { server.sent("AckGiftCard").isNotEmpty() &&
            host.childFragmentManager.findFragmentByTag("AcceptGiftCardDialog") != null }
        // A second fetch brings back the gift with acknowledgedAt set. Waiting for it lets the
        // next checks show that this fetch triggered no second acknowledgment.
        server.waitFor { server.sent("FetchBrandAccountTransactions").size >= 2 }
        assertTrue(server.sent("AckGiftCard").single().contains("\"sentDigitalGiftCardId\":\"sent-1\""))
        // Exactly one AckGiftCard request means the gift was acknowledged once, even after the
        // list was reloaded.
        assertEquals(1, server.sent("AckGiftCard").size)
    }

    @Test
    fun theEarnEntryOpensTheEarnActionsAndTheTextOptInEarnsThenTheCardAsksForTheEmail() {
        // A phone is on file before the earn list loads and the screens open.
        Data.phone = "+12025550188"
        runBlocking { CustomerDataManager.loadAccounts() } // the earn list, as signing in loads it
        val (_, host) = openMyAccount()
        // The earn entry appears only after the account data has loaded.
        server.waitFor { host.shown<MyAccountFragment>()?.findViewById<View>(R.id.earnLoyaltyItemWrapper) != null }
        host.shown<MyAccountFragment>()!!.findViewById<View>(R.id.earnLoyaltyItemWrapper).performClick()
        server.waitFor { host.navController.currentDestination?.id == R.id.earnLoyaltyFragment }

        // the text and e-mail sign-ups stand as one deal; the card starts with the text opt-in
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text(R.string.earn_loyalty_deals_title))).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text(R.string.earn_loyalty_deals_title)))[0].performClick()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The expected button text comes from the same helper the screen uses, applied to an open
        // SMS item worth 25.
        val optIn = LoyaltyItem.TalsabexLoyaltyItem(25, false, EarnLoyaltyType.SMS_OPT_IN).getEarnLoyaltyActionText(context)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(optIn)).fetchSemanticsNodes().isNotEmpty() }
        // The phone field's mask: a cursor put just before its ")" stands after the third digit.
        val phone = compose.onNode(hasSetTextAction())
        phone.performTextClearance()
        phone.performTextInput("202555018")
        // Selection (7, 7) is index 7 of the masked text: after "+1 (", "202" fills indexes 4 to
        // 6, so 7 is the ")". Typing 9 there makes the digits 2029555018, shown as "+1 (202)
        // 955-5018".
        phone.performSemanticsAction(SemanticsActions.SetSelection) { it(7, 7, false) }
        phone.performTextInput("9")
        compose.onNode(hasText("+1 (202) 955-5018")).assertExists()
        compose.onAllNodes(hasText(optIn))[0].performClick()

        server.waitFor { server.sent("EarnLoyalty").isNotEmpty() }
        // single() proves exactly one earn request was sent for the tap.
        val sent = server.sent("EarnLoyalty").single()
        assertTrue(sent, sent.contains("\"type\":\"SMS_OPT_IN\""))
        val email = LoyaltyItem.TalsabexLoyaltyItem(25, false, EarnLoyaltyType.EMAIL).getEarnLoyaltyActionText(context)
        // Once the server marks SMS_OPT_IN earned, the deal card moves on to the e-mail step's
        // action text.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(email)).fetchSemanticsNodes().isNotEmpty() }
        // The shared list was refreshed from the earn answer: the deal item's SMS part is now
        // earned.
        assertTrue(CustomerDataManager.loyaltyItemList.value.filterIsInstance<LoyaltyItem.DealSignUpItem>().single().smsLoyaltyItem.earned)
    }

    @Test
    fun theEmailActionEarnsOnlyWithTheMailedCode() {
        // The view model is built directly, without any screen, and talks to the same server.
        val model = EarnLoyaltyActionViewModel(LoyaltyItem.TalsabexLoyaltyItem(25, false, EarnLoyaltyType.EMAIL))
        assertFalse(model.isValid("ann-at-example", ""))
        // Only the address shape is checked; the second argument stays empty.
        assertTrue(model.isValid("ann@example.com", ""))
        model.requestEmailLoyaltyVerificationCode("ann@example.com")
        // Waits until the handler recorded a mailed code and the model's loading flag went back to
        // false.
        server.waitFor { mailedCode != null && model.isLoading.value == false }
        assertTrue(server.sent("RequestEmailLoyaltyVerification").single().contains("\"email\":\"ann@example.com\""))

        var done = false
        // A wrong code gets a null answer, so the error flag rises and the success callback is not
        // called.
        model.validateAndEarnEmailLoyalty("111111") { done = true }
        server.waitFor { model.emailCodeValidationError.value == true }
        assertFalse(done)
        model.validateAndEarnEmailLoyalty("123456") { done = true }
        // The right code earns EMAIL on the server, runs the callback and clears the error flag.
        server.waitFor { done && model.emailCodeValidationError.value == false }
        assertTrue(CustomerDataManager.loyaltyItemList.value.filterIsInstance<LoyaltyItem.DealSignUpItem>().single().emailLoyaltyItem.earned)
    }

    /** The earn list: download-app is never offered, text and e-mail stand as one deal (its crumbs are what is still open,
     * its card the text step until that is done), inviting a friend is always there, and open actions come before done ones;
     * an action card asks for what the action needs (a birthday) and sends only what its type carries. */
    @Test
    fun theEarnListAndTheActionsRules() {
        // Builds a status worth 25 unless another amount is given.
        fun status(type: EarnLoyaltyType, earned: Boolean, amount: Int = 25) = TalsabexEarnedStatus(amount, earned, type)
        // Trace: DOWNLOAD_APP is dropped; SMS (earned, 10) and EMAIL (open, 30) merge into one
        // deal; refer-a-friend is added; APP_REVIEW stays open; and the earned BIRTHDAY goes last.
        // That gives four items, three open.
        val list = listOf(status(EarnLoyaltyType.BIRTHDAY, true, 100), status(EarnLoyaltyType.DOWNLOAD_APP, false),
            status(EarnLoyaltyType.SMS_OPT_IN, true, 10), status(EarnLoyaltyType.EMAIL, false, 30), status(EarnLoyaltyType.APP_REVIEW, false))
            .getLoyaltyItemList()
        // The merged deal does not answer to SMS_OPT_IN or EMAIL through isType, and no item
        // answers to DOWNLOAD_APP.
        assertTrue(list.none { it.isType(EarnLoyaltyType.DOWNLOAD_APP) || it.isType(EarnLoyaltyType.SMS_OPT_IN) || it.isType(EarnLoyaltyType.EMAIL) })
        assertEquals(listOf(false, false, false, true), list.map { it.earned })
        val deal = list.filterIsInstance<LoyaltyItem.DealSignUpItem>().single()
        // 30 is only EMAIL's amount, since the SMS part's 10 is already earned.
        assertEquals(30, deal.amount)
        // Unwrapping the deal gives the step still open, EMAIL.
        assertEquals(EarnLoyaltyType.EMAIL, deal.unWrapDealLoyaltyItem().loyaltyItem?.type)
        assertTrue(list.contains(LoyaltyItem.ReferAFriendLoyaltyItem))
        assertTrue(list.last().isType(EarnLoyaltyType.BIRTHDAY))

        val birthday = EarnLoyaltyActionViewModel(LoyaltyItem.TalsabexLoyaltyItem(100, false, EarnLoyaltyType.BIRTHDAY))
        // Invalid because no birthday has been chosen yet.
        assertFalse(birthday.isValid("", ""))
        birthday.selectedBirthday.value = "April 12"
        // The chosen birthday is sent as it was chosen, wrapped as Optional.Present.
        assertEquals(Optional.Present("April 12"), birthday.metadata()?.birthday)
        // APP_REVIEW carries nothing, so its metadata is null.
        assertEquals(null, EarnLoyaltyActionViewModel(LoyaltyItem.TalsabexLoyaltyItem(25, false, EarnLoyaltyType.APP_REVIEW)).metadata())
    }
}
