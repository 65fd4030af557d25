/*
 * Drives the gifting screens of MainActivity, and the gift and gift-card view models on their own,
 * against a MockWebServer that answers by GraphQL operationName. Every request body is kept in
 * `bodies`, and `sent` filters them by operation so tests can assert what the app asked for and
 * how often. Tests sign in by writing made-up tokens into authPrefs before building an activity,
 * and `waitFor` moves the main looper and the Compose clock together, since the work spans both
 * and the server's thread. The canned JSON shares its ids (store-g, order-g, rec-7, sent-1,
 * user-5) so the answers agree with one another.
 */
package com.talsabex

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.Choreographer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onLast
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.test.core.app.ApplicationProvider
import app.cart.OrderManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pos.fragment.GiftRecipient
import com.pos.type.RecipientStatus
import com.talsabex.compose.gifting.accept.AcceptGiftViewModel
import com.talsabex.compose.gifting.accept.AcceptanceState
import com.talsabex.ui.components.DialogNavigation
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.gifting.AcceptGiftCardDialog
import com.talsabex.ui.main.gifting.SentGiftCardReviewFragment
import java.net.InetAddress
import java.net.URI
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The gifts tab (buy and send a digital gift card) and accepting a received gift, against a GraphQL server on this machine. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class, qualifiers = "w400dp-h1400dp")
class GiftingTest {
    /**
     * An empty rule: the tests build their own activities, and the rule only finds and drives
     * their Compose nodes.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    /**
     * The dispatcher's `bodies += it` adds from the server's thread while the tests read from
     * theirs, hence the synchronized list.
     */
    private val server = MockWebServer()
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * One category holds a card and one holds none; the send test checks that the empty one is
     * never shown.
     */
    private val catalog = """{"data":{"public":{"digitalGiftCardInformation":{"categories":[{"digitalGiftCardCategoryId":"cat-1",
        "name":"Birthday","featured":true,"image":null,"giftCards":[{"digitalGiftCardId":"card-1","name":"Party card","image":null}]},
        {"digitalGiftCardCategoryId":"cat-2","name":"Empty","featured":false,"image":null,"giftCards":[]}]}}}}"""
    /**
     * The gifting source sells one product, gift-card, priced 1500 in minor units (15.00 USD),
     * which becomes the cart item's customPrice.
     */
    private val giftingSource = """{"data":{"public":{"zendeLin":{"source":{"__typename":"Source","sourceId":"src-g",
        "type":"DIGITAL_GIFTCARDS","currency":"USD","storeId":"store-g","fulfillmentTimeAdjustmentThreshold":0,"products":[],
        "categories":[{"category":{"productCategoryId":"pc-1","sort":0},"products":[{"__typename":"SourceProduct","price":1500,
        "product":{"__typename":"Product","productId":"gift-card","name":"Digital gift card","specialType":"DIGITAL_GIFTCARD"}}]}]}}}}}"""
    /**
     * Recipient rec-7 in DELIVERED state; FetchRecipient returns it as is,
     * UpdateAndRemindRecipient with the request's name put in, and ReceiveGift with its status set
     * to RECEIVED.
     */
    private val recipient = """{"__typename":"Recipient","recipientId":"rec-7","userId":"user-5","status":"DELIVERED","name":"Bea",
        "phoneNumber":"+12025550188","message":{"__typename":"GiftTextMessage","text":"Enjoy"},"sender":{"name":"Ann"},
        "gift":{"__typename":"SentDigitalGiftCard","currency":"USD","digitalGiftCard":{"name":"Party card","image":null},
        "sentDigitalGiftCardId":"sent-1","amount":1500}}"""

    /** The gift card order as the server keeps it (15.00 and 1.09 tax), and its receipt once paid from the balance. */
    private val order = """{"__typename":"Order","orderId":"order-g","storeId":"store-g","store":{"stripeRegion":null,
        "stripePublishableKey":null,"storeName":"Gifts","storePhone":"8015550100","storeAddress":"1 Main St","storeLocation":null},"paymentStatus":
        "PENDING","captureStatus":null,"sourceId":"src-g","sourceType":"DIGITAL_GIFTCARDS","createdAt":"2026-12-01T10:00:00.000Z",
        "receiptId":"rc-g","feedbackStatus":"NONE","fulfillmentStatus":"PENDING","items":[{"product":{"productId":"gift-card"},
        "modifiers":[]}],"source":{"arrivalDescription":null,"businessHours":null},"totals":{"__typename":"OrderTotals",
        "subtotalWithoutOrderLevelDiscounts":{"currency":"USD","amount":1500},"discounts":[],"total":{"currency":"USD","amount":1609},
        "subtotal":{"currency":"USD","amount":1500},"items":[],"lineItems":[],"taxesAndFeesBreakdown":{"items":[]}}}"""
    /**
     * Paid in full (1609) from the account; its line item "Digital gift card" is the text the send
     * test looks for inside RECEIPT_SCREEN.
     */
    private val receipt = """{"__typename":"FormattedOrderReceipt","createdAt":"2026-12-01T10:00:00.000Z","currency":"USD",
        "orderId":"order-g","receiptId":"rc-g","isCancellable":false,"placeInLine":null,"deliveryInfo":null,"pickupInfo":null,
        "fulfillmentStatus":"PENDING","infos":null,"lineItems":[{"__typename":"FormattedOrderReceiptLineItem","name":"Digital gift card",
        "image":null,"amount":1500,"quantity":1,"discountedAmount":null,"modifiers":[],"tags":[],"boxImages":[]}],"refundInfo":null,
        "paymentMethods":[{"type":"ACCOUNT","title":"Cash balance","amount":1609}],"paymentStatus":"PAID","rewardInfo":null,
        "rewardSummary":null,"source":{"type":"DIGITAL_GIFTCARDS"},"store":{"phoneNumber":"8015550100","name":"Gifts","address":"1 Main St",
        "latitude":"40.2338","longitude":"-111.6585","timezone":"America/Chicago"},"subtotalLineItems":[],"total":{"amount":1609},"when":{
        "date":"2026-12-01T10:00:00.000Z","formattingTimezone":"America/Chicago","title":"Tuesday, December 01","subtitle":"Sent now",
        "isPreorder":false},"where":null,"giftingDetails":[],"feedbackInfo":null,"notes":null}"""

    /**
     * Codes the server knows and their balances; GC0 has nothing left, and any code not listed
     * here is unknown.
     */
    private val cards = mapOf("GC2500" to 2500, "GC0" to 0)

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every body is recorded before it is answered, including the ones that get
                // errors.
                val body = request.body.readUtf8().also { bodies += it }
                // has() matches the whole quoted operationName, so "Remind" does not also match
                // "UpdateAndRemindRecipient" and the order of these branches does not matter.
                val answer = when {
                    body.has("GiftCardCatalog") -> catalog
                    body.has("GiftingSource") -> giftingSource
                    // The list gets an id, and counts the recipients the request names.
                    body.has("UpsertRecipientListMutation") -> """{"data":{"customer":{"recipients":{"upsert":{
                        "recipientListId":"list-1","totalRecipients":${Regex("\"phoneOrEmail\"").findAll(body).count()}}}}}}"""
                    // The signature sent with the request plays no part in the answer.
                    body.has("FetchRecipient") -> """{"data":{"public":{"recipients":{"recipient":$recipient}}}}"""
                    // A card's balance by its code; an empty card has none left, any other code is unknown.
                    body.has("GiftcardOrVoucher") -> Regex("\"code\":\"(\\w+)\"").find(body)!!.groupValues[1].let { code ->
                        if (code !in cards) """{"data":{"public":{"giftcardOrVoucherFromCode":{"giftcard":null,"voucher":null}}}}"""
                        else """{"data":{"public":{"giftcardOrVoucherFromCode":{"voucher":null,"giftcard":{"__typename":"Giftcard",
                            "giftcardId":"gc-$code","code":"$code","account":{"__typename":"Account","accountId":"acc-$code","ownerId":"user-5",
                            "balance":${cards[code]},"currency":"USD"}}}}}}""" }
                    // Amount 2500 and message "Happy birthday" are what the review screen later
                    // shows.
                    body.has("SentDigitalGiftCard") -> """{"data":{"customer":{"sentDigitalGiftCard":{"__typename":"SentDigitalGiftCard",
                        "digitalGiftCard":{"name":"Party card","image":null},"currency":"USD","sentDigitalGiftCardId":"sent-1","amount":2500,
                        "deliveryDate":"2026-12-01T10:00:00.000Z","acknowledgedAt":null,"status":"DELIVERED","recipientName":"Bea",
                        "recipientPhone":"+12025550188","recipientUserId":"user-5","senderName":"Ann","senderUserId":"user-3",
                        "message":"Happy birthday"}}}}"""
                    // A reminder is sent only for a recipient the server knows; an update answers with the edited recipient.
                    body.has("Remind") -> """{"data":{"customer":{"recipients":{"remindRecipient":${body.contains("\"rec-7\"")}}}}}"""
                    // Takes the first "name" value in the body as the new name: a body carrying
                    // "name":"Bea Smith" gets back the recipient named Bea Smith.
                    body.has("UpdateAndRemindRecipient") -> """{"data":{"customer":{"recipients":{"updateRecipient":${recipient.replace("\"Bea\"",
                        "\"" + Regex("\"name\":\"([^\"]*)\"").find(body)!!.groupValues[1] + "\"")}}}}}"""
                    // Both upsert variants get the same pending order and no payment intent.
                    body.has("OrderUpsert") || body.has("OrderUpsertWithPaymentIntent") ->
                        """{"data":{"customer":{"upsertOrder":{"order":$order,"errors":[],"paymentIntentForOrder":null}}}}"""
                    // errorsV2 empty means finalizing passes its validations.
                    body.has("FinalizeOrderWithValidationsUpsert") -> """{"data":{"customer":{"upsertOrder":{"order":$order,"errorsV2":[]}}}}"""
                    // A cash balance of 25000 covers the 1609 total.
                    body.has("CustomerAccounts") -> """{"data":{"customer":{"__typename":"PrivateCustomerQueries","brandAccounts":{"accounts":[
                        {"currency":"USD","userAccount":{"__typename":"Account","accountId":"acct-5","ownerId":"user-5","balance":25000,
                        "currency":"USD","qrCodeUrl":null},"loyaltyAccount":{"__typename":"Account","accountId":"loy-5","ownerId":"user-5",
                        "balance":0,"currency":"USD","qrCodeUrl":null}}]},"customer":null},"public":null}}"""
                    // Capture succeeds at once, with no errors.
                    body.has("KickoffOrderCapture") -> """{"data":{"customer":{"kickoffCapture":{"captureStatus":"CAPTURED","errors":[]}}}}"""
                    body.has("GetFormattedOrderReceipt") -> """{"data":{"public":{"formattedOrderReceipt":$receipt}}}"""
                    body.has("ReceiveGift") -> """{"data":{"customer":{"recipients":{"markAsReceived":${recipient.replace("\"DELIVERED\"", "\"RECEIVED\"")}}}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Same port rule as the other server tests: backend.url's port, or 8088.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun signOutAndStop() {
        // Clearing both tokens leaves the next test signed out; the signed-out test depends on
        // this.
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        // Frees the port, which the next test binds again.
        server.shutdown()
    }

    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * The copy is made while holding the list's lock, since the server's thread may be adding to
     * it.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }
    /**
     * String resources are read from the test's application.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    /**
     * Polls for up to 20 s and fails with a plain assertion if done() is still false then.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // The clock moves on and the screens recompose (the payment screen loads the accounts, the capture closes).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // The Compose clock is moved by hand, one frame per round, alongside the looper.
            compose.mainClock.advanceTimeByFrame()
            // Real time passes too, so the server's thread can answer.
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Waits up to 20 s for any node showing exactly this text.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theGiftsTabSendsADigitalGiftCardToARecipientEnteredByHand() {
        // Tokens are written before the activity is built, so it starts signed in.
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.data.StripeManager.initialize(null) // as the app does once the customer is loaded
        // Selecting the tab as a tap on the bottom navigation would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.gifts_item
        shadowOf(Looper.getMainLooper()).idle()

        // The catalog shows the categories that hold cards; tapping a card opens the send screen.
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Party card")).fetchSemanticsNodes().isNotEmpty() }
        // The category with no cards must not appear.
        assertTrue(compose.onAllNodes(hasText("Empty")).fetchSemanticsNodes().isEmpty())
        // The first node with the card's description, in case more than one shows it.
        compose.onAllNodes(hasContentDescription("Party card"))[0].performClick()
        waitForText(text(R.string.shared_add_recipient))
        // The send screen fetches the gifting source, whose price is used below.
        waitFor { sent("GiftingSource").isNotEmpty() }

        // The sender's name, then a recipient typed in by hand.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
        // The From header names the sender, and no text on the screen shows a bare placeholder.
        assertTrue(compose.onAllNodes(hasText(main.getString(R.string.gifting_from, "Ann"))).fetchSemanticsNodes().isNotEmpty() &&
            compose.onAllNodes(hasText("%", substring = true)).fetchSemanticsNodes().isEmpty())
        // Opens the recipient sheet, then its add-new entry.
        compose.onNodeWithText(text(R.string.shared_add_recipient)).performClick()
        waitForText(text(R.string.add_new_recipient))
        compose.onNodeWithText(text(R.string.add_new_recipient)).performClick()
        waitForText(text(R.string.full_name))
        // The sheet's two fields come after the send screen's own.
        val fields = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size
        // The phone number is typed without a country code; the upsert below must carry it just
        // so.
        compose.onAllNodes(hasSetTextAction())[fields - 2].performTextInput("Bea Smith")
        compose.onAllNodes(hasSetTextAction())[fields - 1].performTextInput("2025550188")
        // Save stores the typed recipient, and Done closes the sheet back onto the send screen.
        compose.onNodeWithText(text(R.string.save)).performClick()
        compose.onNodeWithText(text(R.string.done)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Bea Smith")).fetchSemanticsNodes().isNotEmpty() }

        // Review, then on to payment: the recipient list is stored first.
        compose.onNodeWithText(text(R.string.shared_review_order)).performClick()
        waitForText(text(R.string.payment__proceed_to_payment))
        compose.onNodeWithText(text(R.string.payment__proceed_to_payment)).performClick()
        // The cart item takes the id the upsert answer gave, list-1.
        waitFor { OrderManager.cartItemsFlow.value?.any { it.zendeLin?.recipientList?.recipientListId == "list-1" } == true }
        // single checks that the list was stored exactly once.
        val upsert = sent("UpsertRecipientListMutation").single()
        // The body is the failure message, so a mismatch shows what was sent.
        assertTrue(upsert, upsert.contains("\"phoneOrEmail\":\"2025550188\"") && upsert.contains("\"name\":\"Ann\""))
        // The only cart item with gifting data is priced from the gifting source, 1500.
        assertEquals(1500, OrderManager.cartItemsFlow.value!!.single { it.zendeLin != null }.customPrice)

        // Paid from the balance: placing the order finalizes it with that payment, the server captures it and the purchase
        // ends on its receipt, the app running on.
        waitFor { OrderManager.clientOrder.value?.orderId == "order-g" && compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
        // Toggled through its semantics action rather than a touch.
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        // The account payment covers the whole total, tax included: 1500 plus 109 gives 1609.
        waitFor { OrderManager.accountPaymentMethod?.payment?.amount?.amount == 1609 }
        // The sheet's header is titled "Place order" too: the button is the one below it.
        compose.onAllNodes(hasText(text(R.string.order_payment_place_order)) and hasClickAction()).fetchSemanticsNodes()
            .maxBy { it.boundsInWindow.top }.config[SemanticsActions.OnClick].action!!.invoke()
        // Only text under the RECEIPT_SCREEN tag counts, so the cart's own line does not satisfy
        // this.
        waitFor { compose.onAllNodes(hasText("Digital gift card") and hasAnyAncestor(hasTestTag("RECEIPT_SCREEN"))).fetchSemanticsNodes().isNotEmpty() }
        val finalized = sent("FinalizeOrderWithValidationsUpsert").single()
        // Finalizing must pay from the account, for 1609.
        assertTrue(finalized, finalized.contains("\"type\":\"ACCOUNT\"") && finalized.contains("\"amount\":1609"))
        // Capture is started once for order-g, and the main activity keeps running.
        assertTrue(sent("KickoffOrderCapture").single().contains("\"orderId\":\"order-g\"") && !main.isFinishing)
    }

    /** The phone's address book: Cal Ames has only an e-mail address, Dee Brown a phone number. */
    class AddressBook : android.content.ContentProvider() {
        /**
         * Returning true reports the provider as ready.
         */
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            android.database.MatrixCursor(projection).apply {
                addRow(arrayOf(1L, "Cal Ames", null, android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "cal@example.com", null))
                addRow(arrayOf(2L, "Dee Brown", null, android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "2025550199", "+12025550199"))
            }
        /**
         * Writes and type lookups do nothing; the test only reads contacts.
         */
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aContactWithOnlyAnEmailIsNotAddedAsARecipientAndAPhoneContactIs() {
        signIn()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        // Registered under the contacts authority, so the app's contact queries reach AddressBook.
        Robolectric.setupContentProvider(AddressBook::class.java, android.provider.ContactsContract.AUTHORITY)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.gifts_item
        shadowOf(Looper.getMainLooper()).idle()
        // Same path as the send test, up to the recipient sheet, which here lists the address
        // book.
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Party card")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("Party card"))[0].performClick()
        waitForText(text(R.string.shared_add_recipient))
        compose.onNodeWithText(text(R.string.shared_add_recipient)).performClick()

        // Gift cards go by phone: Cal's row takes the tap without adding anyone, Dee's adds Dee.
        waitForText("Cal Ames")
        // Cal has only an e-mail address, so this tap must add no one.
        compose.onNodeWithText("Cal Ames").performClick()
        compose.onNodeWithText("Dee Brown").performClick()
        compose.onNodeWithText(text(R.string.done)).performClick()
        waitForText("Dee Brown")
        // Only Dee is listed on the send screen afterwards.
        assertTrue(compose.onAllNodes(hasText("Cal Ames")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun signedOutTheCardAsksForSignInAndOpensTheSendScreenOnlyOnceSignedIn() {
        // No signIn: the test relies on the tokens cleared after earlier tests.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.gifts_item
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Party card")).fetchSemanticsNodes().isNotEmpty() }

        compose.onAllNodes(hasContentDescription("Party card"))[0].performClick()
        // Tapping a card while signed out starts the sign-in activity for a result.
        val signIn = shadowOf(main).nextStartedActivityForResult
        assertEquals(com.talsabex.ui.main.authentication.AuthActivity::class.java.name, signIn.intent.component?.className)
        // A cancelled sign-in leaves the gifts tab without opening the send screen.
        shadowOf(main).receiveResult(signIn.intent, android.app.Activity.RESULT_CANCELED, Intent())
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasText(text(R.string.shared_add_recipient))).fetchSemanticsNodes().isEmpty())

        // Second try: a tap, the tokens written, then the sign-in reports success.
        compose.onAllNodes(hasContentDescription("Party card"))[0].performClick()
        signIn()
        // The result goes to the activity that was just started for it.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent())
        waitForText(text(R.string.shared_add_recipient))
    }

    @Test
    fun aGiftingLinkOpensTheReceivedGiftAndOpeningItMarksItReceived() {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("BRAZE_DEEP_LINK", "talsabex.cookies://gifting/rec-7?signature=sig-7")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitForText(text(R.string.gifting_open_gift))
        // The gift is fetched once, by the recipient id in the link.
        assertTrue(sent("FetchRecipient").single().contains("\"recipientId\":\"rec-7\""))

        compose.onNodeWithText(text(R.string.gifting_open_gift)).performClick()
        // Opening the gift loads the customer's information for it first.
        waitFor { sent("CustomerInformationOnGiftReceive").isNotEmpty() }
        assertTrue(sent("ReceiveGift").single().contains("\"recipientId\":\"rec-7\""))
        // This gift already has an owner (user-5), so it is received, not claimed.
        assertTrue(sent("ClaimAndReceiveGift").isEmpty())

        // Redeeming the gift opened and received above closes the screen, with no second request.
        waitForText(text(R.string.gifting_redeem_gift))
        compose.onNodeWithText(text(R.string.gifting_redeem_gift)).performClick()
        // The accept screen is gone once its fragment is no longer found by tag.
        waitFor { main.supportFragmentManager.findFragmentByTag("AcceptGiftFragment") == null }
        // Still exactly one ReceiveGift: redeeming reuses the receipt from opening.
        assertEquals(1, sent("ReceiveGift").size)
    }

    @Test
    fun aGiftWithoutAnOwnerNeedsTheLinksSignatureAndAReceivedOneIsNotSentAgain() {
        signIn()
        // GiftRecipient's positional fields: userId null means the gift has no owner; the rest
        // stay null.
        fun gift(userId: String?, status: RecipientStatus) = GiftRecipient("rec-9", userId, status, "Bea", null, null, null, null,
            null, null)
        var result: Exception? = null
        // A phone number for the customer, set before the view models read it.
        com.talsabex.managers.Data.phone = "+12025550123"
        // No owner and a null signature.
        val unsigned = AcceptGiftViewModel(gift(null, RecipientStatus.DELIVERED), null)
        unsigned.receiveGift { result = it }
        waitFor { unsigned.acceptanceState.value is AcceptanceState.Error }
        // The callback gets the view model's error, and no claim request goes out.
        assertEquals("No signature, please try again.", result?.message)
        assertTrue(sent("ClaimAndReceiveGift").isEmpty())

        // Already RECEIVED with an owner: success with no network request at all.
        val received = AcceptGiftViewModel(gift("user-5", RecipientStatus.RECEIVED), "sig")
        received.receiveGift { result = it }
        waitFor { received.acceptanceState.value == AcceptanceState.Success }
        // result stays null because the callback is never given an error.
        assertTrue(result == null && sent("ReceiveGift").isEmpty() && sent("FetchRecipient").isEmpty())
    }

    @Test
    fun aGiftLinkOpensTheReceivedCardOverTheRewardsTabAndOpeningItShowsItsReview() {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("BRAZE_DEEP_LINK", "talsabex.cookies://gift/sent-1")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The dialog's content is the last fragment in its child fragment manager; null until the
        // dialog is added.
        fun shown() = (main.navHostFragment.childFragmentManager.findFragmentByTag("AcceptGiftCardDialog") as? DialogNavigation)
            ?.childFragmentManager?.fragments?.lastOrNull()
        waitFor { shown() is AcceptGiftCardDialog && shown()!!.isResumed }
        // The dialog opens over the rewards tab, the parent of the current destination.
        assertEquals(R.id.rewards_item, main.navHostFragment.navController.currentDestination?.parent?.id)
        assertTrue(sent("SentDigitalGiftCard").single().contains("\"sentDigitalGiftCardId\":\"sent-1\""))
        val accept = shown() as AcceptGiftCardDialog
        // The sender's name from the SentDigitalGiftCard answer, Ann, fills the heading.
        assertEquals(main.getString(R.string.gifting_who_sent, "Ann"), accept.ui.whoSentTextView.text.toString())

        // The gift opens with its animation, and the card's review follows.
        // Robolectric never reports the dialog's window as visible, which a device does before the animation can run.
        accept.ui.lottieAnimationView.onVisibilityAggregated(true)
        // Tapping the animation opens the card.
        accept.ui.lottieAnimationView.performClick()
        // Each poll moves the main looper 200 ms on, so the animation and the switch to the review
        // can finish.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            shown() is SentGiftCardReviewFragment && shown()!!.isResumed
        }
        val review = shown() as SentGiftCardReviewFragment
        // Title and message come from the same SentDigitalGiftCard answer.
        assertEquals(main.getString(R.string.gifting_sent_title, "Ann"), review.ui.titleTextView.text.toString())
        assertEquals("Happy birthday", review.ui.textMessageTextView.text.toString())
    }

    @Test
    fun turningThePhoneOverTheReceivedCardRebuildsTheScreenWithTheCardShown() {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("BRAZE_DEEP_LINK", "talsabex.cookies://gift/sent-1")
        // The controller is kept, since recreate replaces the activity it holds.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Reads through activity.get() each time, so it finds the dialog in the rebuilt activity.
        fun shown() = (activity.get().navHostFragment.childFragmentManager.findFragmentByTag("AcceptGiftCardDialog") as? DialogNavigation)
            ?.childFragmentManager?.fragments?.lastOrNull()
        waitFor { shown() is AcceptGiftCardDialog && shown()!!.isResumed }
        // The system rebuilds the activity and the fragments it held, each through its no-argument constructor.
        activity.recreate()
        // The rebuilt dialog shows the card again.
        waitFor { shown() is AcceptGiftCardDialog && shown()!!.isResumed }
        // Its heading is filled again from the data after recreation.
        assertEquals(activity.get().getString(R.string.gifting_who_sent, "Ann"), (shown() as AcceptGiftCardDialog).ui.whoSentTextView.text.toString())
    }

    @Test
    fun oneBackPressOnTheReceivedCardsReviewStepsBackToTheCardAndKeepsTheDialogOpen() {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("BRAZE_DEEP_LINK", "talsabex.cookies://gift/sent-1")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The dialog and its last shown fragment are looked up again on each call, so they track
        // changes.
        fun dialog() = main.navHostFragment.childFragmentManager.findFragmentByTag("AcceptGiftCardDialog") as? DialogNavigation
        fun shown() = dialog()?.childFragmentManager?.fragments?.lastOrNull()
        waitFor { shown() is AcceptGiftCardDialog && shown()!!.isResumed }
        val accept = shown() as AcceptGiftCardDialog
        // Same opening steps as the review test above.
        accept.ui.lottieAnimationView.onVisibilityAggregated(true)
        accept.ui.lottieAnimationView.performClick()
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            shown() is SentGiftCardReviewFragment && shown()!!.isResumed
        }

        // The back key arrives as a press and then a release, each its own input event.
        val window = dialog()!!.dialog!!.window!!
        // Sent to the dialog's own window, where a back key reaches the dialog rather than the
        // activity.
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)) {
            window.decorView.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One back press goes from the review back to the card only.
        assertTrue(shown() is AcceptGiftCardDialog)
        // The dialog is still shown after that press.
        assertTrue(dialog()?.dialog?.isShowing == true)
    }

    @Test
    fun theMoreTabsCheckBalanceOpensTheScannerWhoseCodeShowsTheCardsBalance() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The More tab holds the check-balance entry further down its list.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.more_item
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolls until the entry is composed, since it may be off screen.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text(R.string.check_balance_title)))
        compose.onNodeWithText(text(R.string.check_balance_title)).performClick()
        // The scanner screen opens, titled for gift cards.
        waitForText(text(app.qrscanner.ScannerType.GIFT_CARD.title))

        // A view model created on its own, fed a scanned code as the camera would.
        val scanner = app.qrscanner.GiftcardRedeemViewModel()
        // The lookup must send GC2500 from this link, as checked below.
        scanner.onQrCodeScanned("https://gift.example/c/GC2500")
        // ready turns false once the lookup is done.
        waitFor { scanner.ready.value == false }
        // The balance the server holds for GC2500, 2500.
        assertEquals(2500, scanner.giftcard.value?.account?.brandAccount?.balance)
        assertTrue(sent("GiftcardOrVoucher").last().contains("\"code\":\"GC2500\""))
    }

    @Test
    fun aCardWithNoBalanceLeftOrAnUnknownCodeIsReportedInsteadOfShown() {
        signIn()
        // GC0 exists with a zero balance and gives RedeemFailed; NOPE is unknown and gives
        // InvalidCode.
        for ((code, error) in listOf("GC0" to app.qrscanner.QRRedeemErrorType.RedeemFailed, "NOPE" to app.qrscanner.QRRedeemErrorType.InvalidCode)) {
            // A fresh view model for each code, so one lookup's state cannot leak into the next.
            val scanner = app.qrscanner.GiftcardRedeemViewModel()
            scanner.lookupCode(code)
            waitFor { scanner.ready.value == false }
            assertEquals(error, scanner.status.value)
            // In both cases no card is shown.
            assertEquals(null, scanner.giftcard.value)
        }
    }

    /**
     * Hosts EditRecipientScreen in a bare ComponentActivity and returns a check that turns true
     * once the screen calls its close callback.
     */
    private fun editRecipient(id: String): () -> Boolean {
        var closed = false
        // Same recipient as the server's, with a phone number and a text message, under the given
        // id.
        val gift = GiftRecipient(id, "user-5", RecipientStatus.DELIVERED, "Bea", null, "+12025550188", null,
            GiftRecipient.Message("GiftTextMessage", GiftRecipient.OnGiftTextMessage("Enjoy"), null), null, null)
        Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
            .setContent { com.talsabex.compose.gifting.edit.EditRecipientScreen(gift) { closed = true } }
        // The screen is ready once its reminder button shows.
        waitForText(text(R.string.send_reminder_recipient))
        return { closed }
    }

    @Test
    fun aRecipientLeftUnchangedIsSentAReminder() {
        signIn()
        val reminded = editRecipient("rec-7")
        // Nothing edited, so the button only sends a reminder.
        compose.onNodeWithText(text(R.string.send_reminder_recipient)).performClick()
        waitFor { reminded() }
        // A plain reminder, with no update.
        assertTrue(sent("Remind").single().contains("\"recipientId\":\"rec-7\""))
        assertTrue(sent("UpdateAndRemindRecipient").isEmpty())
    }

    @Test
    fun anEditedRecipientIsSavedAndAReminderTheServerRefusesIsReported() {
        signIn()
        val saved = editRecipient("rec-7")
        // Replaces the text of the field showing "Bea".
        compose.onNode(hasText("Bea") and hasSetTextAction()).performTextReplacement("Bea Smith")
        compose.onNodeWithText(text(R.string.save_recipient)).performClick()
        waitFor { saved() }
        // The update carries the recipient id and the new name.
        val update = sent("UpdateAndRemindRecipient").single()
        assertTrue(update, update.contains("\"recipientId\":\"rec-7\"") && update.contains("\"name\":\"Bea Smith\""))

        // The server answers false for any recipient other than rec-7.
        val refused = editRecipient("rec-unknown")
        // Two edit screens are up by now; onLast picks the later one.
        compose.onAllNodes(hasText(text(R.string.send_reminder_recipient))).onLast().performClick()
        waitForText(text(R.string.gifting_recipient_remind_error_message))
        // A refused reminder shows the error and leaves the screen open.
        assertTrue(!refused())
    }

    /**
     * Writes an access token that expires in an hour and a refresh token for user-5, as if signed
     * in.
     */
    private fun signIn() {
        // Asks for the application first: with LazyLoad.ON it is created on first request, before
        // CoreApplication.authPrefs is used.
        ApplicationProvider.getApplicationContext<Application>()
        // exp is in seconds, an hour from now.
        val access = jwt(System.currentTimeMillis() / 1000 + 3600)
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    /**
     * A JWT-shaped string: base64url header and payload without padding or line breaks, joined by
     * dots, with a fixed third part; only exp varies.
     */
    private fun jwt(expiresAtSeconds: Long): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"exp":$expiresAtSeconds}""") + ".c2ln"
    }
}
