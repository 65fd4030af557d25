/*
 * Runs MainActivity under Robolectric, signed in with a locally built access token, against a
 * MockWebServer on the backend port. The server's dispatcher records every request body and
 * answers each GraphQL operation by its exact operationName, most of them only when the body
 * carries this run's order id. Before starting the activity, each test sets the customer's current
 * order, the survey question or a feature flag. It then drives the order banner, a receipt or
 * feedback link, a checkout success event, the More tab or the order progress screen. Finally it
 * polls the recorded bodies and the screen with waitFor, which idles the main looper between
 * checks.
 */
package com.talsabex

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import android.util.Base64
import android.view.Choreographer
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.data.FeatureFlags
import app.receipt2.ReceiptViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsabex.compose.feedback.FeedbackFragment
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.events.OrderSuccessEvent
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.receipt.PlaceInLineView
import java.net.InetAddress
import java.net.URI
import java.time.Duration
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
import timber.log.Timber

/**
 * After the order, signed in, against a GraphQL server on this machine: the main shell's current-order banner opens
 * the order's live receipt (or, for a delivered order that asks for feedback, the feedback survey), and a finished
 * checkout opens the receipt.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class AfterTheOrderTest {
    /**
     * Created empty because Robolectric builds each activity itself.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    /**
     * A new server per test instance, stopped in signOutAndStop.
     */
    private val server = MockWebServer()
    /**
     * Dispatcher threads append to it while the test reads it, so the list is synchronized and
     * sent filters it under its lock.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * nanoTime gives each test instance its own order id, so answers keyed on it match only this
     * test's requests.
     */
    private val orderId = "o-${System.nanoTime()}"

    /** What the customer load answers as the customer's recent orders. */
    @Volatile private var unfulfilled: String? = null
    /**
     * Both fields are spliced into the customer answer unquoted, so null becomes JSON null and an
     * order() string becomes an object.
     */
    @Volatile private var needsFeedback: String? = null

    /**
     * feedback picks INCOMPLETE or NONE for both feedback statuses and sets hasQuestions; there is
     * one YESNO question, q-1, worth 5 crumbs.
     */
    private fun order(status: String, feedback: Boolean) = """{"__typename":"Order","orderId":"$orderId","storeId":"s-1",
        "store":{"storeName":"Main Street","storePhone":"5550100","storeAddress":"1 Main St",
        "storeLocation":{"latitude":"40.0","longitude":"-111.0"}},"paymentStatus":"PAID","sourceId":"src-1",
        "sourceType":"PICKUP","createdAt":"2026-12-17T12:00:00Z","receiptId":"R-$orderId",
        "feedbackStatus":"${if (feedback) "INCOMPLETE" else "NONE"}",
        "feedbackQuestions":[{"questionId":"q-1","crumbValue":5,"text":"Was it warm?","type":"YESNO"}],
        "items":[],"source":{"arrivalDescription":null,"businessHours":null},"fulfillmentStatus":"$status",
        "feedbackStatusRightAfterReception":"${if (feedback) "INCOMPLETE" else "NONE"}",
        "feedbackPlanRightAfterReception":{"hasQuestions":$feedback,"crumbRewardValue":5}}"""

    private val receipt get() = """{"data":{"public":{"formattedOrderReceipt":{"__typename":"FormattedOrderReceipt",
        "createdAt":"2026-12-17T12:00:00Z","currency":"USD","orderId":"$orderId","isCancellable":false,"placeInLine":2,
        "fulfillmentStatus":"PREPARING","lineItems":[{"__typename":"FormattedOrderReceiptLineItem",
        "name":"6 Pack","image":null,"amount":1299,"quantity":1,"modifiers":[],"tags":[],"boxImages":[]}],"paymentMethods":[],"paymentStatus":"PAID","receiptId":"R-$orderId",
        "source":{"type":"PICKUP"},"store":{"phoneNumber":"5550100","name":"Main Street","address":"1 Main St",
        "latitude":"40.0","longitude":"-111.0","timezone":"America/Denver"},"subtotalLineItems":[],"total":{"amount":1299},
        "when":{"date":"2026-12-17T12:30:00Z","formattingTimezone":"America/Denver","subtitle":"Today",
        "title":"Pickup at 12:30","isPreorder":false},"giftingDetails":[]}}}}"""

    /** The survey's one question: a photo of the order, unless a test asks for a comment. */
    @Volatile private var question = """"questionId":"q-photo","specialType":null,"text":"Take a photo of your box","type":"PHOTO","""

    /** The order's survey: one question, [question]. */
    private val photoSurvey get() = """{"data":{"public":{"order":{"__typename":"Order","orderId":"$orderId",
        "receiptId":"R-$orderId","feedbackStatusV2":"INCOMPLETE","feedbackQuestionsV2":{"hasQuestions":true,
        "crumbRewardValue":5,"requiredQuestions":[{"__typename":"OrderFeedbackQuestion","crumbValue":5,
        $question"moreDetailTrigger":null,
        "moreDetailPrompt":null,"moreDetailQuestionIds":[],"surveyType":null,"skippable":false,
        "randomizeResponseOrder":false,"possibleResponses":null,"additionalPossibleResponses":[],"exclusiveTiming":null}],
        "moreDetailQuestions":[]}}}}}"""

    /** The files PUT to the server: their paths and sizes. */
    private val uploads: MutableList<Pair<String, Long>> = Collections.synchronizedList(mutableListOf())

    @Before
    fun startServer() {
        // A dispatcher rather than a queue, so operations are answered repeatedly and in any
        // order.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every body is recorded before it is matched, so sent also sees requests that get
                // the error answer.
                val body = request.body.readUtf8().also { bodies += it }
                // The first matching branch wins; `has` matches the quoted operation name exactly,
                // so GetOrder does not also catch GetOrderFromReceipt.
                val answer = when {
                    // Full and on-resume customer loads get the same answer, built at request time
                    // from unfulfilled and needsFeedback.
                    body.has("CustomerInformationFull") || body.has("CustomerInformationOnResume") -> """{"data":{"customer":{"__typename":"PrivateCustomerQueries",
                        "customer":{"birthday":null,"earnedLoyaltyStatus":{"status":[]},"recentPickupInfo":null,
                        "unrecievedGifts":null},"recentOrderInfo":{"unfulfilled":$unfulfilled,"needsFeedback":$needsFeedback},
                        "brandAccounts":null},"public":{"stripePublishableKey":"pk_test_local"}}}"""
                    body.has("GetFormattedOrderReceipt") && body.contains(orderId) -> receipt
                    body.has("GetOrderFromReceipt") && body.contains(orderId) ->
                        """{"data":{"public":{"order":${order("PREPARING", feedback = false)}}}}"""
                    // The GetOrder answer adds placeInLine with lineNumber 5 to the order's JSON.
                    body.has("GetOrder") && body.contains(orderId) -> """{"data":{"public":{"retrieveOrder":${
                        order("PREPARING", feedback = false).replace("\"items\":[]", "\"items\":[],\"placeInLine\":{\"lineNumber\":5}")}}}}"""
                    body.has("OrderHistory") -> """{"data":{"customer":{"customerReceiptsPaginated":{"cursor":null,
                        "receipts":[{"createdAt":"2026-12-17T12:00:00Z","currency":"USD","name":"Ann's cookies",
                        "orderId":"$orderId","receiptId":"R-$orderId","sourceType":"PICKUP","total":1299}]}}}}"""
                    body.has("SubmitOrderFeedback") && body.contains(orderId) ->
                        """{"data":{"customer":{"submitOrderFeedback":{"feedbackStatus":"COMPLETE"}}}}"""
                    body.has("RetrieveOrderForFeedback") && body.contains(orderId) -> photoSurvey
                    // The upload URL points back at this server, so the photo's PUT is recorded in
                    // uploads.
                    body.has("RequestUpload") -> """{"data":{"requestPrivateFileUploadUrl":{
                        "uploadUrl":"${server.url("/uploads/$orderId.jpg")}","key":"uploads/$orderId.jpg"}}}"""
                    // PUT bodies are files, not GraphQL, so only their path and byte count are
                    // kept, and the answer is empty.
                    request.method == "PUT" -> { uploads += request.path!! to request.bodySize; "" }
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Binds the port of the backend address the app's clients use, with 8088 when no property
        // is set.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
        // With lazy application loading, this access creates the application before
        // CoreApplication.authPrefs is used below.
        ApplicationProvider.getApplicationContext<Application>()
        // exp is in seconds, one hour from now, so the access token is unexpired for the whole
        // test.
        val access = jwt(System.currentTimeMillis() / 1000 + 3600)
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    @After
    fun signOutAndStop() {
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        // The customer's orders are shared state; clearing them keeps a later test from seeing
        // this test's banner.
        CustomerDataManager.setOrders(null, null)
        server.shutdown()
    }

    /**
     * Exact operation match: the closing quote stops a prefix such as GetOrder from matching a
     * longer name.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Returns a filtered copy taken under the list's lock.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /**
     * Polls for up to 20 s, idling the main looper and then sleeping 20 ms so server threads can
     * answer; the final check re-evaluates done, so a condition met at the deadline still passes.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The customer's data loads as it does once the sign-in completes; the main shell shows the current order. */
    private fun startMainWithTheCurrentOrder(): MainActivity {
        // Loads the customer before the activity starts, so the shell has an order to show in its
        // banner.
        CustomerDataManager.loadCustomerInfo()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The current order is set from the customer answer's recent orders.
        waitFor { CustomerDataManager.currentOrder.value?.order?.orderId == orderId }
        return main
    }

    @Test
    fun theBannerOfAnOrderInProgressOpensItsLiveReceipt() {
        // A PREPARING order with no feedback, so the banner leads to the receipt.
        unfulfilled = order("PREPARING", feedback = false)
        val main = startMainWithTheCurrentOrder()
        waitFor { main.findViewById<android.view.View>(R.id.bannerView).isShown }

        main.findViewById<android.view.View>(R.id.bannerView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click navigates on the main looper, so after idle() the destination is already the
        // receipt screen.
        assertEquals(R.id.receiptScreenFragment2, main.navHostFragment.navController.currentDestination?.id)
        // The receipt is asked for by order id, and the shown receipt must carry the matching
        // receipt id.
        waitFor { sent("GetFormattedOrderReceipt").any { it.contains("\"orderOrReceiptId\":\"$orderId\"") } }
        waitFor { shownReceipt(main)?.receiptId == "R-$orderId" }
    }

    @Test
    fun theBannerOfADeliveredOrderOpensTheFeedbackSurveyWhichSubmitsTheAnswers() {
        // A delivered order whose feedback is INCOMPLETE, answered as needing feedback.
        needsFeedback = order("DELIVERED", feedback = true)
        val main = startMainWithTheCurrentOrder()
        // Only needsFeedback is set, so the current order is the feedback kind.
        assertTrue(CustomerDataManager.currentOrder.value!!.isFeedback)
        waitFor { main.findViewById<android.view.View>(R.id.bannerView).isShown }
        // The banner names the crumbs the survey's questions earn (5), not the plural's bare placeholder.
        assertEquals(main.resources.getQuantityString(R.plurals.earn_x_free_crumbs, 5, 5), main.findViewById<android.widget.TextView>(R.id.txtSubtitle).text.toString())

        main.findViewById<android.view.View>(R.id.bannerView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its tag, and the survey is its one FeedbackFragment child.
        val sheet = main.supportFragmentManager.findFragmentByTag("FeedbackFragment")!!
        val survey = sheet.childFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        assertEquals(orderId, survey.order.orderId)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Was it warm?"))
            .fetchSemanticsNodes().isNotEmpty() }

        // The one question answered completes the survey: the answer goes to the server with the order.
        compose.onNodeWithText("Yes").performClick()
        // With the single question answered, the submission must carry the order, the question and
        // surveyComplete true.
        waitFor { sent("SubmitOrderFeedback").any { it.contains("\"orderId\":\"$orderId\"") &&
            it.contains("\"questionId\":\"q-1\"") && it.contains("\"surveyComplete\":true") } }
    }

    @Test
    fun aTappedReceiptLinkOpensThatOrdersReceipt() {
        // As a device delivers a tapped link: a view intent with the link, which the manifest resolves to MainActivity.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // setPackage keeps resolution inside this app, so the manifest's intent filters decide
        // which activity takes the /r/ link.
        val tapped = Intent(Intent.ACTION_VIEW, Uri.parse("talsabex.cookies://r/$orderId")).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(tapped, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        // The resolved class name is set on the same intent so Robolectric starts that activity
        // with the link.
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped.setClassName(app, target.name)).setup().get()
        // The order id from the link path is sent as receiptId.
        waitFor { sent("GetOrderFromReceipt").any { it.contains("\"receiptId\":\"$orderId\"") } }
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.receiptScreenFragment2 }
        waitFor { shownReceipt(main)?.receiptId == "R-$orderId" }
    }

    @Test
    fun aTappedFeedbackLinksPhotoQuestionUploadsThePhotoTakenAndAnswersWithItsKey() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The /f/ link is sent straight to MainActivity by class name.
        val tapped = Intent(Intent.ACTION_VIEW, Uri.parse("talsabex.cookies://f/$orderId")).setClassName(app, MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, tapped).setup()
        // The finally block destroys the activity even when a wait times out, so the camera bound
        // to it does not carry into the next test.
        try {
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Take a photo of your box").fetchSemanticsNodes().isNotEmpty() }
            // The device's camera is ready once CameraX is, and the preview binds it on the main thread.
            waitFor { ProcessCameraProvider.getInstance(app).isDone }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            compose.onNodeWithContentDescription("camera icon").performClick()
            // The photo goes to the URL that the server hands out, and its key answers the question.
            waitFor { sent("RequestUpload").any { it.contains("\"type\":\"Image\"") } }
            // The PUT must reach the upload path with a non-empty body.
            waitFor { synchronized(uploads) { uploads.any { it.first == "/uploads/$orderId.jpg" && it.second > 0 } } }
            waitFor { sent("SubmitOrderFeedback").any { it.contains("\"questionId\":\"q-photo\"") &&
                it.contains("\"s3ObjectKey\":\"uploads/$orderId.jpg\"") } }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aTappedFeedbackLinksCommentFieldShowsWhatIsTyped() {
        // Set before the activity starts; photoSurvey reads question when each request is
        // answered, so the survey asks for a comment.
        question = """"questionId":"q-comments","specialType":null,"text":"Anything else to tell us?","type":"TEXT","""
        val app = ApplicationProvider.getApplicationContext<Application>()
        val tapped = Intent(Intent.ACTION_VIEW, Uri.parse("talsabex.cookies://f/$orderId")).setClassName(app, MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, tapped).setup()
        try {
            // The TEXT question is shown as a field that accepts text input.
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput("Warm and fresh")
            compose.onNode(hasSetTextAction()).assert(hasText("Warm and fresh"))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aFinishedCheckoutOpensTheReceiptOfThatOrder() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val paid = com.pos.fragment.ClientOrder(orderId, "s-1", com.pos.fragment.ClientOrder.Store(null, null, "Main Street",
            "5550100", "1 Main St", null), com.pos.type.OrderPaymentStatus.PAID, null, "src-1", com.pos.type.SourceType.PICKUP,
            null, "2026-12-17T12:00:00Z", null, null, null, "R-$orderId", null, null, com.pos.type.OrderFeedbackStatus.NONE,
            null, emptyList(), null, null, com.pos.fragment.ClientOrder.Source(null, null),
            com.pos.type.OrderFulfillmentStatus.PAID, null, null, null, null, null, null, null, null, null, null, null)
        // Delivers the same success event that a finished checkout sends, with a paid pickup
        // order.
        main.orderSuccess(OrderSuccessEvent(paid))
        shadowOf(Looper.getMainLooper()).idle()
        // Navigation happens on the main looper, so after idle() the receipt screen is on top.
        assertEquals(R.id.receiptScreenFragment2, main.navHostFragment.navController.currentDestination?.id)
        waitFor { sent("GetFormattedOrderReceipt").any { it.contains("\"orderOrReceiptId\":\"$orderId\"") } }
        // The customer's data is refreshed after the purchase.
        waitFor { sent("CustomerInformationOnPurchase").isNotEmpty() }
    }

    @Test
    fun withTheRemoteFlagOnAFinishedCheckoutAsksPlayForAReviewOnceTheReceiptIsUp() {
        // The flag is a private field of the FeatureFlags object, so it is set by reflection and
        // reset to false in the finally block.
        val askForReview = FeatureFlags::class.java.getDeclaredField("askForReview").apply { isAccessible = true }
        val logged: MutableList<String> = Collections.synchronizedList(mutableListOf())
        // Collects every logged message so the test can see whether a review was asked for.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // With the flag off (as the remote config leaves it when its fetch fails) no review is asked for.
            askForReview.setBoolean(FeatureFlags, false)
            main.orderSuccess(OrderSuccessEvent(paidOrder()))
            // 3 s with the flag off is well past the review delay, and no message starting with
            // "Review" appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            assertTrue(logged.none { it.startsWith("Review") })

            askForReview.setBoolean(FeatureFlags, true)
            main.orderSuccess(OrderSuccessEvent(paidOrder()))
            // 1.4 s is before the 1.5 s delay, so nothing has been asked for yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
            assertTrue(logged.none { it.startsWith("Review") })
            // 1.5 s after the receipt opens the app asks Play's review API, which answers that this machine has no
            // Play Store (error -1), so no review sheet shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The error is logged once the delay passes.
            waitFor { logged.contains("Review failure with error: -1") }
        } finally {
            // Uproots the tree so later tests do not log into this list.
            Timber.uproot(tree)
            askForReview.setBoolean(FeatureFlags, false)
        }
    }

    /**
     * A paid pickup order with receipt id "R-" plus the order id and feedback status NONE.
     */
    private fun paidOrder() = com.pos.fragment.ClientOrder(orderId, "s-1", com.pos.fragment.ClientOrder.Store(null, null,
        "Main Street", "5550100", "1 Main St", null), com.pos.type.OrderPaymentStatus.PAID, null, "src-1",
        com.pos.type.SourceType.PICKUP, null, "2026-12-17T12:00:00Z", null, null, null, "R-$orderId", null, null,
        com.pos.type.OrderFeedbackStatus.NONE, null, emptyList(), null, null, com.pos.fragment.ClientOrder.Source(null, null),
        com.pos.type.OrderFulfillmentStatus.PAID, null, null, null, null, null, null, null, null, null, null, null)

    @Test
    fun theMoreTabsOrderHistoryListsTheOrdersAndOpensTheReceiptOfOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switches the bottom navigation to the More tab; idle() lets the tab's screen come up.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.more_item
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolls the first scrollable node until the orders entry is composed, so the click below
        // can find it.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(main.getString(R.string.more_orders)))
        compose.onNodeWithText(main.getString(R.string.more_orders)).performClick()
        // The history answer's one receipt is named "Ann's cookies"; tapping it must request that
        // order's receipt.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Ann's cookies").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Ann's cookies").performClick()
        compose.waitUntil(20_000) { sent("GetFormattedOrderReceipt").any { it.contains("\"orderOrReceiptId\":\"$orderId\"") } }
    }

    @Test
    fun theOrderProgressScreenShowsThePickupOrdersPlaceInLine() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opens the progress screen directly, passing the order id as its argument.
        main.navHostFragment.navController.navigate(R.id.orderProgressFragment, Bundle().apply { putString("orderId", orderId) })
        waitFor { sent("GetOrder").any { it.contains("\"orderId\":\"$orderId\"") } }
        // Idles inside the condition as well, because the view's text is updated on the main
        // thread after the GetOrder answer.
        waitFor {
            shadowOf(Looper.getMainLooper()).idle()
            main.findViewById<PlaceInLineView>(R.id.placeInLineView)?.findViewById<TextView>(R.id.placeInLineText)?.text ==
                main.getString(R.string.place_in_line, 5)
        }
        // Places above 3 show the numbers around the customer's place, theirs in the middle.
        assertEquals("5", main.findViewById<PlaceInLineView>(R.id.placeInLineView).findViewById<TextView>(R.id.lineText4).text)
    }

    /** The receipt that the receipt screen on top shows (its view model is the fragment's). */
    private fun shownReceipt(main: MainActivity) = main.navHostFragment.childFragmentManager.primaryNavigationFragment
        ?.let { ViewModelProvider(it)[ReceiptViewModel::class.java].receiptLive.value }

    /**
     * Builds a token with the JWT's three dot-separated parts: header and payload are URL-safe
     * Base64 without padding or line breaks, the payload holds only exp, and the last part is a
     * fixed string.
     */
    private fun jwt(expiresAtSeconds: Long): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"exp":$expiresAtSeconds}""") + ".c2ln"
    }
}
