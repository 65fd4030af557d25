/*
 * Exercises, under Robolectric on a 400 by 1400 dp screen, the main shell's banner, resume refresh
 * and link handling, the More tab and its screens, onboarding and the upload worker, with a
 * MockWebServer on loopback serving as the backend. The dispatcher records every GraphQL body in
 * bodies and every PUT in puts. It builds answers from volatile fields (unreceived, emailOptIn,
 * smsOptIn, carouselItems) that a test sets before opening screens and that the account update
 * mutation changes. Tests sign in by writing tokens into the auth prefs, build MainActivity or
 * OnboardingActivity themselves, then wait on recorded requests, Compose text or navigation. JUnit
 * makes a fresh instance per test, so these fields start from their defaults each time, and
 * signOutAndStop clears the tokens and gifts.
 */
package com.talsabex

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.Choreographer
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import app.data.FeatureFlag
import app.data.FeatureFlagRemoteConfig
import app.data.FeatureFlags
import app.navigation4.AppDestination
import com.backend.type.FileUploadType
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsabex.managers.AuthManager
import com.talsabex.managers.CampaignManager
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.Data
import com.talsabex.managers.UserManager
import com.talsabex.ui.SplashActivity
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.seenGoogleAppActions
import com.talsabex.ui.main.cards.CardsFragment
import com.talsabex.ui.main.settings.SettingsFragmentDirections
import com.talsabex.ui.onboarding.OnboardingActivity
import com.talsabex.util.FileUploader
import com.talsabex.util.UploadWorker
import java.io.File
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog

/**
 * The main shell's banners, resume refresh and link router, attribution, the More tab's menu and its screens
 * (notification settings, feature flags, legal links, payment cards, account settings, sign out), onboarding and the media upload worker,
 * against a GraphQL server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class, qualifiers = "w400dp-h1400dp")
class ShellAndMoreTest {
    /**
     * Launches nothing itself; it finds the Compose content of whatever activity a test builds.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    private val server = MockWebServer()
    /**
     * GraphQL bodies in arrival order; PUT bodies are never read into it.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * PUT requests as received, body unread, so bodySize still reports the uploaded length.
     */
    private val puts: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())
    /**
     * A token expiring 3600 s from now; signIn stores it and the validation answer returns it, so
     * onboarding can be checked to have stored exactly this value.
     */
    private val access = jwt(System.currentTimeMillis() / 1000 + 3600)

    /** What the resume refresh answers as the customer's gifts not yet received. */
    @Volatile private var unreceived = "[]"
    /**
     * Read on the dispatcher's threads and written on the test thread; the update mutation changes
     * it and the account details report it.
     */
    @Volatile private var emailOptIn = true
    /**
     * Only an update that opts into texts sets it, and it is reported as the SMS opt-in reward's
     * earned flag.
     */
    @Volatile private var smsOptIn = false

    /**
     * A gift not yet received, recipient id rec-3, which the resume test puts into unreceived.
     */
    private val recipient = """{"__typename":"Recipient","recipientId":"rec-3","userId":"user-5","status":"DELIVERED","name":"Bea",
        "deliveryDate":null,"phoneNumber":"+12025550188","email":null,"message":{"__typename":"GiftTextMessage","text":"Enjoy"},
        "sender":{"name":"Ann","businessName":null,"businessLogoUrl":null},"gift":{"__typename":"SentDigitalGiftCard",
        "currency":"USD","digitalGiftCard":{"name":"Party card","image":null},"sentDigitalGiftCardId":"sent-3","amount":1500}}"""

    /**
     * A function, so every answer carries the email opt-in stored at that moment.
     */
    private fun details() = """{"__typename":"User","userId":"user-5","name":"Ann","phoneNumber":"+12025550123",
        "email":"ann@example.com","birthday":null,"optedInToMarketingEmails":$emailOptIn,"canEditBirthday":true}"""

    /** The week's cookies, as the menu and the allergy and nutrition screen load them; only the first has a mini. Each has its
     * own total fat and its mini's. */
    private val homeScreen = """{"data":{"customerMarketing":{"marketingCarouselV3":{"items":[]},"manifest":{"__typename":
        "CustomerMarketingManifest","showUnboxedFullScreenModal":false}},"myself":null,"config":{"newVersionRequired":false},
        "publicCookies":{"thisWeeksCookies":[${listOf("Lemon Bar" to "\"mini.png\"", "Mint Chip" to "null").mapIndexed { i, (name, mini) ->
        """{"cookieId":"c-$i","name":"$name","nameWithoutPartner":"$name","type":"MAIN","miniAerialImage":$mini,
        "calorieInformation":{"total":"${640 + i}","miniTotal":"${160 + i}"},
        "nutritionInformation":{"__typename":"NutritionInformation","totalFat":{"total":{"value":${32 + i}}}},
        "miniNutritionInformation":{"__typename":"NutritionInformation","totalFat":{"total":{"value":${11 + i}}}}}""" }.joinToString(",")}]},
        "rewards":{"earnedRewardsForTypes":[]}}}"""

    /** The More tab's carousel item; as a GraphQL server does, the answer holds only the fields that the document asks for. */
    private val carouselItem = mapOf("carouselItemId" to "\"ci-1\"", "title" to "\"Spring Rewards\"", "duration" to "5",
        "earlyAccessItem" to "false", "order" to "1", "endDate" to "\"2099-01-01T00:00:00Z\"", "slug" to "\"spring\"")
    /**
     * One item by default; a test may replace the list before the More tab loads it.
     */
    @Volatile private var carouselItems = listOf(carouselItem)

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // PUTs are answered and recorded before anything reads a body.
                if (request.method == "PUT") {
                    puts += request
                    return MockResponse().setResponseCode(200)
                }
                // The year in review that the Unboxed sheet downloads: a file per customer, not a GraphQL operation.
                if (request.path == "/data-files/2024/user-5.json.gz") return MockResponse().setBody("""{"topFlavors":[{"name":
                    "Lemon Bar","aerialImage":"","newAerialImage":"","backgroundColor":"#FFEE00","trademarkText":"","rank":1}],
                    "uniqueFlavorsTried":1,"giftsGiven":0,"talsabexVisits":2,"crumbsEarned":40,"numCookieJournalReviews":0}""")
                // Every other request is treated as GraphQL: its body is read once and kept.
                val body = request.body.readUtf8().also { bodies += it }
                // The first matching branch wins; unmatched operations, OrderHistory among them,
                // get a GraphQL error in a 200 response.
                val answer = when {
                    // unreceived is interpolated as a JSON array, empty by default.
                    body.has("CustomerInformationOnResume") -> """{"data":{"customer":{"__typename":"PrivateCustomerQueries",
                        "brandAccounts":null,"recentOrderInfo":{"unfulfilled":null,"needsFeedback":null},
                        "customer":{"unrecievedGifts":{"gifts":$unreceived,"cursor":null}}}}}"""
                    body.has("HomeScreen") -> homeScreen
                    body.has("CustomerInformationFull") -> """{"data":{"customer":null,"public":{"stripePublishableKey":"pk_test_local"}}}"""
                    // One FAQ entry with HTML markup, and a null second entry.
                    body.has("AllFaqs") -> """{"data":{"support":{"faqs":{"result":[{"__typename":"Faq","faqId":"faq-1",
                        "question":"<p>How do <b>gifts</b> work?</p>","answer":"<p>Send one from the gifts tab.</p>",
                        "category":"gifting","order":1},null]}}}}"""
                    body.has("FetchAccountDetails") -> """{"data":{"me":${details()}}}"""
                    // The one gift card this server knows; any other code is no card (an error, as the backend answers).
                    body.has("GiftcardOrVoucher") && body.contains("\"code\":\"GIFT-1001-2002\"") -> """{"data":{"public":{
                        "giftcardOrVoucherFromCode":{"giftcard":{"__typename":"Giftcard","giftcardId":"gc-1","code":"GIFT-1001-2002",
                        "account":{"__typename":"Account","accountId":"a-1","ownerId":"gc-1","balance":2500,"currency":"USD",
                        "qrCodeUrl":null},"attribution":null,"expiresAt":null,"qrCodeUrl":null,"senderId":null,"recipientId":null},
                        "voucher":null}}}}"""
                    // The account keeps the opt-in it is sent, and answers with the account as it now stands.
                    body.has("UpdateMyAccountDetails") -> {
                        // Stores the sent email opt-in when the field is present; a request
                        // without it leaves the stored value as it was.
                        Regex("\"optedInToMarketingEmails\":(true|false)").find(body)?.let { emailOptIn = it.groupValues[1] == "true" }
                        // Opting into texts does the SMS opt-in earn action, as the server does.
                        if (body.contains("\"optedInToMarketingSMS\":true")) smsOptIn = true
                        """{"data":{"myself":{"updateUserMeta":${details()}}}}"""
                    }
                    // The single earn-reward entry takes earned from smsOptIn, so it follows what
                    // the update mutation stored.
                    body.has("RewardsSummaryQuery") -> """{"data":{"rewards":{"rewardSummary":{"userFullName":"Ann","userId":"user-5",
                        "currentTier":{"__typename":"RewardTier","rewardTierId":"t1","customerPicksVotingLimit":0,"name":"Crumb",
                        "pointsPerDollarSpent":1,"backgroundColor":null,"badgeImageUrl":null,"minimumPointsRequired":0,"rewardPerks":[]},
                        "currentCumulativePoints":20,"currentTotalPoints":20,"customerPickVotesRemaining":0,"nextPointExpirationEvent":null,
                        "rewardsProducts":[],"allTiers":[],"earnRewardsV2":[{"__typename":"EarnRewardsTypeStatus","amount":25,
                        "earned":$smsOptIn,"type":"SMS_OPT_IN","orderId":null,"expires":null}],"comprehensivePerks":[]}}}}"""
                    // One saved card, last four 4242.
                    body.has("GetCustomerPaymentMethods") -> """{"data":{"customer":{"customer":{"stripePaymentMethods":[
                        {"__typename":"StripePaymentMethod","id":"pm-1","type":"card","card":{"fingerprint":"f-1","last4":"4242",
                        "brand":"visa","expirationMonth":12,"expirationYear":2030}}]}}}}"""
                    // The upload URL points back at this server, so the worker's PUT arrives at
                    // the branch above.
                    body.has("RequestUpload") -> """{"data":{"requestPrivateFileUploadUrl":{"key":"media/k-1",
                        "uploadUrl":"${server.url("/uploads/k-1")}"}}}"""
                    // Request id req-6 and a four-digit code length; the test later checks the
                    // validation sends req-6 back.
                    body.has("RequestRefreshToken") -> """{"data":{"requestRefreshToken":{"requestId":"req-6","app":"Customer",
                        "platform":"Android","type":"SMS","errors":[],"smsCodeLength":4}}}"""
                    // Only code 1234 validates; any other falls to the error answer. The returned
                    // access token is access.
                    body.has("ValidateRefreshTokenRequest") && body.contains("\"smsCode\":\"1234\"") -> """{"data":{
                        "validateRefreshTokenRequest":{"accessToken":{"__typename":"AccessToken","app":"Customer","platform":"Android",
                        "expiresAt":"2099-01-01T00:00:00Z","token":"$access","userId":"user-6"},"refreshToken":{"__typename":"RefreshToken",
                        "app":"Customer","platform":"Android","refreshTokenId":"rt-6","token":"refresh-6",
                        "createdAt":"2024-01-01T00:00:00Z","userId":"user-6"}}}}"""
                    // Each item keeps only the keys found as whole words (\b boundaries) in the
                    // request body, e.g. a document that never names duration gets items without
                    // it.
                    body.has("MarketingCarouselItems") -> """{"data":{"customerMarketing":{"marketingCarousel":{"items":[${carouselItems
                        .joinToString(",") { item -> """{"__typename":"CustomerMarketingCarouselItem",${item.filterKeys { Regex("\\b$it\\b")
                        .containsMatchIn(body) }.entries.joinToString(",") { "\"${it.key}\":${it.value}" }}}""" }}]}}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun signOutAndStop() {
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        // Gifts loaded by the resume test would otherwise stay in the manager for the next test.
        CustomerDataManager.setGifts(emptyList())
        server.shutdown()
    }

    /**
     * A getter, so each use asks ApplicationProvider for the current application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private fun text(id: Int) = app.getString(id)
    /**
     * Compares the whole quoted operationName, so one name that is a prefix of another does not
     * match it.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Filters under the list's lock while the dispatcher may still append.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // Runs only what is already due on the main looper and never moves its clock; delayed
            // tasks need idleFor.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A condition still false after 20 s fails the test here.
        assertTrue(done())
    }

    /**
     * Substring match, polled by the compose rule for up to 20 s; a timeout throws.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * A plain launch, or one carrying the given intent; setup brings either to resumed and
     * visible.
     */
    private fun main(intent: Intent? = null): MainActivity =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get()

    /**
     * Selecting the bottom navigation item navigates as a tap would, and idle lets the navigation
     * finish.
     */
    private fun MainActivity.openTab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each tab is a nested navigation graph, so the current destination's parent id names its tab.
     */
    private fun MainActivity.tab() = navHostFragment.navController.currentDestination?.parent?.id

    private fun openMoreRow(main: MainActivity, title: Int) {
        main.openTab(R.id.more_item)
        waitForText(text(title))
        // Relies on a single scrollable node, the More list; the row may sit below the fold.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text(title)))
        // onNodeWithText needs exactly one node with that text.
        compose.onNodeWithText(text(title)).performClick()
    }

    @Test
    fun theVoiceBannerOpensTheAssistantSheetOnceAndIsNotOfferedAgain() {
        signIn()
        // Not yet seen, so the shell may offer the voice banner.
        Data.seenGoogleAppActions = false
        val main = main()
        val banner = main.findViewById<View>(R.id.bannerView)
        // A view in the shell, not Compose; isShown is true only when it and all its parents are
        // visible.
        waitFor { banner.isShown }

        banner.performClick()
        waitForText(text(R.string.connect_to_google_assistant_subtitle))
        // Opening the sheet already marks the banner seen.
        assertTrue(Data.seenGoogleAppActions)
        compose.onNodeWithText(text(R.string.connect_to_google_assistant_button)).performClick()
        // Moves the paused looper clock 600 ms, which idle alone would not, before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(Intent.ACTION_VOICE_COMMAND, shadowOf(main).nextStartedActivity.action)

        // With no order, subscription or deals banner due, the seen voice banner leaves the shell without a banner.
        main.openTab(R.id.order_item)
        main.openTab(R.id.menu_item)
        // Seen once, the voice banner stays hidden.
        assertFalse(banner.isShown)
    }

    @Test
    fun onResumeTheShellRefreshesTheCustomerAndOpensAGiftNotYetReceived() {
        signIn()
        // The resume answer will carry one unreceived gift, rec-3.
        unreceived = "[$recipient]"
        // The customer's data loads as it does once the sign-in completes; the resume right after it is skipped.
        CustomerDataManager.loadCustomerInfo()
        // customerInfoLoading falling back to false marks the load done.
        waitFor { !CustomerDataManager.customerInfoLoading.value }
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // No resume query yet: the resume right after a load does not refresh.
        assertTrue(sent("CustomerInformationOnResume").isEmpty())

        // A second resume is what triggers the refresh.
        shell.pause().resume()
        waitFor { sent("CustomerInformationOnResume").isNotEmpty() }
        // The gift opens as a fragment tagged AcceptGiftFragment on the activity's fragment
        // manager.
        waitFor { shell.get().supportFragmentManager.findFragmentByTag("AcceptGiftFragment") != null }
        // single fails unless exactly one gift is held.
        assertEquals("rec-3", CustomerDataManager.gifts.value.single().recipientId)
    }

    @Test
    fun linksAndPushesOpenTheirTabsAndScreens() {
        signIn()
        // A Braze link to the loyalty program opens the rewards tab.
        val main = main(Intent(app, MainActivity::class.java).putExtra("BRAZE_DEEP_LINK", "talsabex.cookies://loyalty"))
        shadowOf(Looper.getMainLooper()).idle()
        // The loyalty link lands in the rewards_item tab graph.
        assertEquals(R.id.rewards_item, main.tab())

        // A push naming an order opens its receipt from the menu tab.
        main.parseIntent(Intent().putExtra("orderId", "o-77"))
        shadowOf(Looper.getMainLooper()).idle()
        // The receipt is the current destination, with the order id as its argument.
        assertEquals(R.id.receiptScreenFragment2, main.navHostFragment.navController.currentDestination?.id)
        assertEquals("o-77", main.navHostFragment.navController.currentBackStackEntry?.arguments?.getString("orderId"))

        // The router's order-history destination opens the More tab on the order history.
        main.deepLinkHandler.handleAction(AppDestination.OrderHistory)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.more_item, main.tab())
        // Only the sending is checked; the server has no answer for OrderHistory.
        compose.waitUntil(20_000) { sent("OrderHistory").isNotEmpty() }
    }

    @Test
    fun anAppsFlyerLinkOpensItsDestinationAndAPushsCampaignIsKeptForTheOrder() {
        signIn()
        // What app.data.DeepLinkHandler hands the main screen when AppsFlyer finds a deep link.
        val main = main(Intent(app, MainActivity::class.java).putExtra("APP_LINK_DEST_KEY", "talsabex.cookies://loyalty")
            .putExtra("af_dp", "talsabex.cookies://loyalty"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.rewards_item, main.tab())

        // Starts with no campaign, whatever an earlier test left.
        CampaignManager.clearCampaign()
        main.parseIntent(Intent().putExtra("campaignId", "camp-9").putExtra("adId", "ad-9"))
        assertEquals("camp-9", CampaignManager.getCampaignData()?.campaignId)
        assertEquals("ad-9", CampaignManager.getCampaignData()?.adId)
        // No ad set extra was sent, so there is no ad set id.
        assertNull(CampaignManager.getCampaignData()?.adSetId)
        // A fresh campaign outlives the expiry check; a push without campaign fields keeps it.
        CampaignManager.checkExpiry()
        main.parseIntent(Intent().putExtra("type", "nothing"))
        assertEquals("camp-9", CampaignManager.getCampaignData()?.campaignId)
        // Cleared again so the next test does not inherit camp-9.
        CampaignManager.clearCampaign()
    }

    @Test
    fun theUnboxedPushOpensTheSheetOnTheFirstPageOfTheCustomersYear() {
        signIn()
        // The year-in-review file is fetched by this user id; the dispatcher serves only user-5's.
        Data.userId = "user-5"
        // A tapped push whose data carries AppsFlyer's deep link: the launcher hands that data to the main screen.
        main(Intent(app, MainActivity::class.java).putExtra("af_dp", "talsabex.cookies://unboxed"))
        // Both strings belong to the sheet's first page.
        waitForText(text(R.string.unwrapped_top_flavors))
        waitForText(text(R.string.unwrapped_top_flavors_subtitle))
    }

    @Test
    fun theMoreMenuListsTheAccountRowsAndTheLegalLinksOpenTheirPages() {
        signIn()
        // Not an employee, so the feature flags row must be absent.
        UserManager.isCorpEmployee = false
        val main = main()
        main.openTab(R.id.more_item)
        for (row in listOf(R.string.stores, R.string.account_setting, R.string.more_orders, R.string.more_vouchers)) {
            // performScrollToNode fails if no row has that text, so the loop checks each row is
            // listed.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(text(row)))
        }
        // Only employees see the feature flags.
        assertTrue(compose.onAllNodes(hasText(text(R.string.feature_flags))).fetchSemanticsNodes().isEmpty())

        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text(R.string.privacy_policy)))
        compose.onNodeWithText(text(R.string.privacy_policy)).performClick()
        // nextStartedActivity pops the most recent started intent.
        val privacy = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        // The legal link opens as a view intent whose URI ends in /privacy.
        assertTrue(privacy.data.toString().endsWith("/privacy"))
    }

    @Test
    fun theMoreTabShowsTheMarketingCarouselsItem() {
        // No signIn: the carousel loads for a signed-out customer too.
        main().openTab(R.id.more_item)
        waitForText("Spring Rewards")
    }

    @Test
    fun theMoreTabsCarouselTurnsBackToItsFirstItemAfterTheLast() {
        // A second item, ci-2 with order 2, copied from the first with id, title and order
        // replaced; both keep duration 5.
        carouselItems = listOf(carouselItem, carouselItem + mapOf("carouselItemId" to "\"ci-2\"", "title" to "\"Summer Deals\"", "order" to "2"))
        main().openTab(R.id.more_item)
        // Waits until the carousel reaches the later item.
        waitForText("Summer Deals")
        // Its 5 s later, the last item gives way to the first again.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Summer Deals")).fetchSemanticsNodes().isEmpty() }
        // Then the first item shows again.
        waitForText("Spring Rewards")
    }

    @Test
    fun accountSettingsShowTheDetailsOnTheSurfaceTheirTextColourIsFor() {
        signIn()
        isDebugInspectorInfoEnabled = true // backgrounds tell their colour
        try {
            openMoreRow(main(), R.string.account_setting)
            waitForText("ann@example.com")
            // The email's semantics node, which carries the text layout action.
            val email = compose.onNodeWithText("ann@example.com").fetchSemanticsNode()
            val layout = mutableListOf<TextLayoutResult>()
            // The action fills layout with the text's TextLayoutResult, whose input style holds
            // the colour the text is drawn in.
            email.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
            // The nearest background drawn under the text: the innermost on its own node, then on its parents'.
            val under = generateSequence(email.layoutInfo) { it.parentInfo }.flatMap { it.getModifierInfo().asReversed() }
                .mapNotNull { (it.modifier as? InspectableValue)?.takeIf { v -> v.nameFallback == "background" }?.valueOverride }
                .firstOrNull()
            // A background must exist and differ from the text colour; the message prints both.
            assertTrue("text ${layout.single().layoutInput.style.color} on $under",
                under != null && under != layout.single().layoutInput.style.color)
        } finally {
            // A global switch, so it is turned off even when the test fails.
            isDebugInspectorInfoEnabled = false
        }
    }

    @Test
    fun signOutOnTheMoreTabAsksFirstAndOnConfirmSignsOutAndRestartsAtSplash() {
        signIn()
        val main = main()
        main.openTab(R.id.more_item)
        // The row's label is matched in its upper-case form.
        val signOut = text(R.string.settings_sign_out_confirmation_positive_action).uppercase()
        // Waits for the More list before scrolling it.
        waitForText(text(R.string.account_setting))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(signOut))
        compose.onNodeWithText(signOut).performClick()
        waitForText(text(R.string.logout_message))
        // Cancel dismisses the dialog and leaves the customer signed in.
        compose.onNodeWithText(text(android.R.string.cancel)).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(text(R.string.logout_message))).fetchSemanticsNodes().isEmpty() }
        assertTrue(AuthManager.isAuthenticated)
        assertFalse(main.isFinishing)

        compose.onNodeWithText(signOut).performClick()
        waitForText(text(R.string.logout_message))
        compose.onNodeWithText(text(R.string.logout_confirm)).performClick()
        // Confirming finishes the shell.
        waitFor { main.isFinishing }
        assertFalse(AuthManager.isAuthenticated)
        // Drains every started intent: nextStartedActivity returns null once none are left, which
        // ends the sequence.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(SplashActivity::class.java.name in started)
    }

    @Test
    fun theNutritionRowOpensTheAllergyAndNutritionScreenWithTheWeeksCookiesAndTheirMinis() {
        signIn()
        val main = main()
        openMoreRow(main, R.string.more_nutrition)
        waitForText("Mint Chip")
        assertTrue(compose.onAllNodes(hasText("Lemon Bar")).fetchSemanticsNodes().isNotEmpty())
        // 641 is Mint Chip's total (640 + 1), so the list shows full cookies.
        assertTrue(compose.onAllNodes(hasText("641 cal")).fetchSemanticsNodes().isNotEmpty())

        // Favorites lists the minis: only the cookies that have a mini image, with the mini's calories.
        compose.onNodeWithText(text(R.string.favorites)).performClick()
        // 160 is Lemon Bar's mini total (160 + 0).
        waitForText("160 cal")
        // Mint Chip has no mini image, so its mini's 161 must not show.
        assertTrue(compose.onAllNodes(hasText("161 cal")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aCookiesNutritionSheetOpenedFromExploreShowsTheCookiesFactsNotItsMinis() {
        signIn()
        openMoreRow(main(), R.string.more_nutrition)
        waitForText("Lemon Bar")
        // Opens Lemon Bar's sheet.
        compose.onNodeWithText("Lemon Bar").performClick()
        waitForText(text(R.string.cooky_nutrition_info_title))
        // The title row may sit below the fold, so it is scrolled into view before the click.
        compose.onNodeWithText(text(R.string.cooky_nutrition_info_title)).performScrollTo().performClick()
        // 32 g is Lemon Bar's total fat (32 + 0); 11 g would be its mini's.
        waitForText("32 g")
        assertTrue(compose.onAllNodes(hasText("11 g")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun checkGiftCardBalanceShowsTheBalanceOfTheCardTheCameraSeesAndTheErrorForAnUnknownCode() {
        signIn()
        // The path of a picture of the known card's code is handed over through this system
        // property.
        System.setProperty("device.camera.picture", qrPicture("GIFT-1001-2002").path)
        try {
            val main = main()
            openMoreRow(main, R.string.settings_check_gift_card_balance)
            // The balance of 2500 shows as $25.00, in hundredths.
            waitForText("$25.00")
            // single: the scan sent exactly one lookup.
            assertTrue(sent("GiftcardOrVoucher").single().contains("\"code\":\"GIFT-1001-2002\""))

            // Done goes back to the scanner, which now sees a code that no card has.
            System.setProperty("device.camera.picture", qrPicture("GIFT-9999-0000").path)
            compose.onNodeWithText(text(R.string.done)).performClick()
            // The unknown code falls to the dispatcher's error answer, shown as the invalid code
            // message.
            waitForText(text(R.string.qr_invalid_code))
            assertTrue(sent("GiftcardOrVoucher").last().contains("\"code\":\"GIFT-9999-0000\""))
        } finally {
            // Cleared in finally so no later test inherits the picture.
            System.clearProperty("device.camera.picture")
        }
    }

    /** A picture of a QR code of [text], as a file the device's camera can be set to see. */
    private fun qrPicture(text: String): File {
        // A 300 by 300 module matrix from the ZXing QR writer.
        val bits = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300)
        val image = java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
        // Set modules black (0), the rest white (0xFFFFFF).
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        // Written to a fresh temporary PNG, which is returned.
        return File.createTempFile("card", ".png").also { javax.imageio.ImageIO.write(image, "png", it) }
    }

    @Test
    fun theFaqOfACategoryAsksForItsPublishedEntriesAndShowsThemAsPlainText() {
        signIn()
        // Built directly, without any screen, for the gifting category.
        val faq = com.talsabex.compose.faq.FaqCategoryViewModel(com.talsabex.compose.faq.FAQCategory.GIFTING)
        // Waits both for loading to end and for at least one entry.
        waitFor { faq.loading.value == false && faq.faqItems.value.orEmpty().isNotEmpty() }
        val asked = sent("AllFaqs").single()
        // The request filters to the gifting category and published entries.
        assertTrue(asked.contains("\"includeCategories\":[\"gifting\"]") && asked.contains("\"status\":\"Published\""))
        // single: the null second entry in the answer is not kept.
        val entry = faq.faqItems.value!!.single()
        // Tags are stripped: the p and b markup in the answer's question leaves plain text.
        assertEquals("How do gifts work?", entry.question)
        assertEquals("Send one from the gifts tab.", entry.answer)
    }

    @Test
    fun notificationSettingsShowTheAccountsOptInsSaveChangesAndShowThemSavedWhenOpenedAgain() {
        signIn()
        // Turns the notification settings flag on before the shell is built.
        FeatureFlags.updateFeature(FeatureFlagRemoteConfig(title = FeatureFlag.NOTIFICATION_SETTINGS.name,
            configKey = FeatureFlag.NOTIFICATION_SETTINGS, enabled = true))
        emailOptIn = true
        val main = main()
        openMoreRow(main, R.string.menu_notifications)
        compose.waitUntil(20_000) { sent("FetchAccountDetails").isNotEmpty() }
        waitForText(text(R.string.subscribe_to_email_alerts))

        // Opens the sheet with its three switches.
        compose.onAllNodes(hasText(text(R.string.subscribe_to_email_alerts), substring = true))[0].performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 3 }
        compose.onAllNodes(isToggleable())[0].performClick() // Email alerts, Text alerts, Push notifications
        // Switching email off sends the opt-out.
        compose.waitUntil(20_000) { sent("UpdateMyAccountDetails").any { it.contains("\"optedInToMarketingEmails\":false") } }
        // The dispatcher has stored the email opt-out.
        waitFor { !emailOptIn }
        // The second switch, text alerts.
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.waitUntil(20_000) { sent("UpdateMyAccountDetails").any { it.contains("\"optedInToMarketingSMS\":true") } }

        // Back closes the sheet, back again leads to More, and Notifications again: its row reads the text alerts on.
        main.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(20_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isEmpty() }
        main.onBackPressedDispatcher.onBackPressed()
        // The enabled-notifications template's fixed wording, matched as a substring, is awaited
        // until it is gone.
        val on = app.getString(R.string.list_enabled_notifications, "")
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(on, substring = true)).fetchSemanticsNodes().isEmpty() }
        // The row with a click action, not another node sharing the label.
        compose.onNode(hasText(text(R.string.menu_notifications)) and hasClickAction()).performClick()
        // The row now lists text alerts as enabled.
        waitForText(app.getString(R.string.list_enabled_notifications, text(R.string.subscribe_to_sms_alerts)))
    }

    @Test
    fun thePushSwitchShowsTheSettingTheUserChangedInTheSystemsSettingsOnComingBack() {
        signIn()
        FeatureFlags.updateFeature(FeatureFlagRemoteConfig(title = FeatureFlag.NOTIFICATION_SETTINGS.name,
            configKey = FeatureFlag.NOTIFICATION_SETTINGS, enabled = true))
        // Kept as a controller so its lifecycle can be driven below.
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup()
        openMoreRow(shell.get(), R.string.menu_notifications)
        waitForText(text(R.string.subscribe_to_email_alerts))
        compose.onAllNodes(hasText(text(R.string.subscribe_to_email_alerts), substring = true))[0].performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 3 }

        // Push notifications (on) opens the system's notification settings of the app, where the user turns them off.
        compose.onAllNodes(isToggleable())[2].assertIsOn().performClick()
        // The switch starts the system's app notification settings, recorded on the application's
        // shadow.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // The app leaves the foreground while the user is in the system settings.
        shell.pause().stop()
        // Turns the app's notifications off in the shadow NotificationManager.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        // Back in the app the sheet's push switch reads off.
        shell.restart().resume()
        // Two switches off once push reads off; with emailOptIn true, email is not one of them.
        compose.waitUntil(20_000) { compose.onAllNodes(isToggleable() and isOff()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(isToggleable())[2].assertIsOff()
    }

    @Test
    fun employeesFindTheFeatureFlagsWhoseSwitchTurnsAFlagOff() {
        signIn()
        // An employee, so the feature flags row is listed.
        UserManager.isCorpEmployee = true
        FeatureFlags.updateFeature(FeatureFlagRemoteConfig(title = FeatureFlag.NOTIFICATION_SETTINGS.name,
            configKey = FeatureFlag.NOTIFICATION_SETTINGS, enabled = true))
        val main = main()
        openMoreRow(main, R.string.feature_flags)
        waitForText(FeatureFlag.NOTIFICATION_SETTINGS.name)
        // One switch a flag, in the list's order.
        val row = FeatureFlags.getFeatures.value!!.indexOfFirst { it.configKey == FeatureFlag.NOTIFICATION_SETTINGS }
        compose.onAllNodes(isToggleable())[row].performClick()
        // The flag's enabled state turns false in FeatureFlags.
        compose.waitUntil(20_000) { FeatureFlags.getFeatures.value!!.single { it.configKey == FeatureFlag.NOTIFICATION_SETTINGS }.enabled.not() }
        // Reset so later tests see a non-employee.
        UserManager.isCorpEmployee = false
    }

    @Test
    fun theMoreTabsCardActionListsTheSavedCards() {
        signIn()
        val main = main()
        main.openTab(R.id.more_item)
        // Navigates by the generated action straight to the card graph.
        main.navHostFragment.navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToCardGraph())
        shadowOf(Looper.getMainLooper()).idle()
        // The cards screen is the primary navigation fragment once shown.
        val cards = main.navHostFragment.childFragmentManager.primaryNavigationFragment as CardsFragment
        waitFor { sent("GetCustomerPaymentMethods").isNotEmpty() }
        val list = cards.requireView().findViewById<RecyclerView>(R.id.cardsRecyclerView)
        // One card, as the server lists.
        waitFor { list.adapter?.itemCount == 1 }
        // Measured and laid out by hand at 400 by 1000 px so the list binds a view holder for its
        // first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 1000)
        // !! fails if row 0 was not laid out.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The last four digits after four bullets.
        assertEquals("•••• 4242", row.findViewById<android.widget.TextView>(R.id.cardLastTextView).text.toString())
    }

    @Test
    fun onboardingTakesTheNameAndPhoneSendsTheCodeAndOpensTheMainScreen() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Leaves the welcome page for the name and phone form.
        onboarding.findViewById<View>(R.id.getStartedButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        onboarding.findViewById<EditText>(R.id.userNameEditText).setText("Cy")
        val phone = onboarding.findViewById<EditText>(R.id.phoneEditText)
        phone.setText("2025550177")
        // Ten typed digits are formatted as a US number as they go in.
        assertEquals("+1 (202) 555-0177", phone.text.toString())
        onboarding.findViewById<View>(R.id.sendCodeButton).performClick()
        waitFor { sent("RequestRefreshToken").isNotEmpty() }
        // The code request carries the number as +1 followed by the ten digits.
        assertTrue(sent("RequestRefreshToken").single().contains("\"smsPhoneNumber\":\"+12025550177\""))

        // The code field appears once the code request has been answered.
        waitFor { onboarding.findViewById<EditText>(R.id.codeField) != null }
        // Typing four digits, the server's smsCodeLength, is all the test does to submit.
        onboarding.findViewById<EditText>(R.id.codeField).setText("1234")
        waitFor { onboarding.isFinishing }
        // Validation sends back the request id from the code request.
        assertTrue(sent("ValidateRefreshTokenRequest").single().contains("\"requestId\":\"req-6\""))
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
        // The stored access token is the one the validation returned.
        assertEquals(access, com.talsabex.managers.AuthManager.getAccessToken())
    }

    @Test
    fun aPhoneNumberCutShortAfterItWasCompleteIsNotSentACode() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        onboarding.findViewById<View>(R.id.getStartedButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        onboarding.findViewById<EditText>(R.id.userNameEditText).setText("Cy")
        val phone = onboarding.findViewById<EditText>(R.id.phoneEditText)
        phone.setText("2025550177")
        // The last four digits are deleted again.
        phone.text.delete(phone.length() - 4, phone.length())
        // The formatting shrinks with the digits, leaving no trailing separator.
        assertEquals("+1 (202) 555", phone.text.toString())
        onboarding.findViewById<View>(R.id.sendCodeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog shown, if any.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog?.isShowing == true)
        val message = ArrayList<View>()
        // Searches the dialog's views for the no-phone message.
        dialog!!.window!!.decorView.findViewsWithText(message, text(R.string.onboarding_no_phone_error_message), View.FIND_VIEWS_WITH_TEXT)
        assertTrue(message.isNotEmpty())
        // Gives any background request half a second before the looper runs and the record is
        // checked.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sent("RequestRefreshToken").isEmpty())
    }

    @Test
    fun theUploadWorkerPutsTheFileAtTheUploadUrlAndHandsBackItsKey() {
        signIn()
        // Three bytes, written to the cache dir.
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val work = FileUploader.uploadFile(app, Uri.fromFile(photo), FileUploadType.Image)
        var info: WorkInfo? = null
        // observeForever needs no lifecycle owner; every update replaces info.
        work.observeForever { info = it }
        // Finished covers succeeded, failed and cancelled.
        waitFor { info?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, info!!.state)
        // The output key is the one from the upload URL answer.
        assertEquals("media/k-1", info!!.outputData.getString(UploadWorker.EXTRA_RESULT_UPLOADED_KEY))
        assertTrue(sent("RequestUpload").single().contains("\"type\":\"Image\""))
        // The PUT went to the upload URL's path with all three bytes.
        assertEquals("/uploads/k-1", puts.single().path)
        assertEquals(3L, puts.single().bodySize)
    }

    private fun signIn() {
        // Forces the lazily created application (LazyApplication ON) into existence before its
        // auth prefs are written.
        ApplicationProvider.getApplicationContext<Application>()
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    private fun jwt(expiresAtSeconds: Long): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // A JWT-shaped string of header, a payload holding only exp, and a fixed signature
        // segment, joined by dots.
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"exp":$expiresAtSeconds}""") + ".c2ln"
    }
}
