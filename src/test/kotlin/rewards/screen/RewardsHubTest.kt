/*
 * Drives the rewards tab under Robolectric against a local MockWebServer whose dispatcher picks
 * each GraphQL answer by operationName and records every request body. Sign-in either goes through
 * the auth screens (name and phone, then an SMS code) or is written directly into authPrefs by
 * signedIn(). The summary and referral answers require the token header to equal this test's
 * access token, so they only come back once signed in. Two volatile flags shape the summary for
 * each test. @Before and @After start and stop the server and clear the signed-in state around
 * every test.
 */
package rewards.screen

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.RewardsRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsabex.AppStartTest
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.composeOnThisTestsChoreographer
import com.talsabex.managers.CustomerDataManager
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.authentication.AuthActivity
import java.net.InetAddress
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.runBlocking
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

/**
 * The rewards hub (rewards tab): signing in from it, or opening it signed in, shows the crumbs and tier; the summary fills the
 * tier ladder; an app download is claimed; earn -> refer a friend shows the referral link; the info icon opens the FAQ.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class RewardsHubTest {
    /**
     * No content is set on this rule; it finds the nodes of whatever activity the test starts,
     * here MainActivity and AuthActivity.
     */
    private val compose = createEmptyComposeRule()
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    private val server = MockWebServer()
    /**
     * Synchronized because the dispatcher appends from the server's threads while the test thread
     * reads through sent().
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Volatile because it is set on the test thread and read on the dispatch thread, which also
     * sets it in the EarnRewards answer. true reports the download as already earned, so no claim
     * is expected.
     */
    @Volatile private var downloadEarned = true

    /** Earn actions the summary lists besides the app download. */
    @Volatile private var moreEarnActions = ""

    /**
     * One tier with a single birthday perk; the id is reused in the perk's ids, so every tier's
     * perk is distinct.
     */
    private fun tier(id: String, name: String, minimum: Int) = """{"__typename":"RewardTier","rewardTierId":"$id",
        "customerPicksVotingLimit":0,"name":"$name","pointsPerDollarSpent":1,"backgroundColor":null,"badgeImageUrl":null,
        "minimumPointsRequired":$minimum,"rewardPerks":[{"__typename":"RewardPerk","rewardTierId":"$id","autoAppliedDiscountId":null,
        "freeUpgradeId":null,"rewardPerkId":"perk-$id","type":"BIRTHDAY_REWARD","description":null,"name":"Birthday cookie"}]}"""
    /**
     * Built fresh on each request, so it reflects the current flags. The "320" that tests wait for
     * is currentTotalPoints, and the current tier is Chip. allTiers are listed out of order; the
     * order the tests expect, Crumb, Chip, Chunk, Cake, is ascending minimumPointsRequired (0,
     * 500, 1500, 4000). moreEarnActions is spliced in after the download entry, which is why its
     * text starts with a comma.
     */
    private fun summary() = """{"data":{"rewards":{"rewardSummary":{"userFullName":"Ann","userId":"user-5",
        "currentTier":${tier("t2", "Chip", 500)},"currentCumulativePoints":620,"currentTotalPoints":320,
        "customerPickVotesRemaining":1,"nextPointExpirationEvent":null,"rewardsProducts":[],
        "allTiers":[${tier("t3", "Chunk", 1500)},${tier("t1", "Crumb", 0)},${tier("t2", "Chip", 500)},${tier("t4", "Cake", 4000)}],
        "earnRewardsV2":[{"__typename":"EarnRewardsTypeStatus","amount":50,"earned":$downloadEarned,"type":"DOWNLOAD_APP",
        "orderId":null,"expires":null}$moreEarnActions],"comprehensivePerks":[]}}}}"""

    private fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    /**
     * A new test instance is made for each test, so every test gets a token that expires one hour
     * after construction. The same string is served on sign-in and compared against the token
     * header.
     */
    private val access = part("""{"alg":"HS256"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".c2ln"

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8().also { bodies += it }
                // The first matching case wins. Validation only succeeds with code 1234; any other
                // code, and any summary or referral request without this token, falls through to
                // the error answer.
                val answer = when {
                    // An SMS request with smsCodeLength 4 is what moves the sign-in screen on to a
                    // single four-digit code field.
                    body.has("RequestRefreshToken") -> """{"data":{"requestRefreshToken":{"requestId":"req-5","app":"Customer",
                        "platform":"Android","type":"SMS","errors":[],"smsCodeLength":4}}}"""
                    // Hands the app the same access token that the gated cases below compare with,
                    // so the requests it makes after sign-in get data.
                    body.has("ValidateRefreshTokenRequest") && body.contains("\"smsCode\":\"1234\"") -> """{"data":{
                        "validateRefreshTokenRequest":{"accessToken":{"__typename":"AccessToken","app":"Customer","platform":"Android",
                        "expiresAt":"2099-01-01T00:00:00Z","token":"$access","userId":"user-5"},"refreshToken":{"__typename":"RefreshToken",
                        "app":"Customer","platform":"Android","refreshTokenId":"rt-5","token":"refresh-5","createdAt":"2024-01-01T00:00:00Z",
                        "userId":"user-5"}}}}"""
                    // Only the signed-in customer's token gets the summary.
                    body.has("RewardsSummaryQuery") && request.getHeader("x-talsabex-token") == access -> summary()
                    // Only the signed-in customer has a referral link.
                    body.has("ReferralInfo") && request.getHeader("x-talsabex-token") == access -> """{"data":{"customer":{"customer":
                        {"referral":{"__typename":"CustomerReferral","code":"ANN5","link":"talsabex.cookies://invite/ANN5",
                        "pointsPerReferral":75,"referrals":[]}}}}}"""
                    body.has("AllFaqs") -> """{"data":{"support":{"faqs":{"result":[{"__typename":"Faq","faqId":"faq-2",
                        "question":"<p>When do crumbs expire?</p>","answer":"<p>After a year.</p>","category":"rewards","order":1}]}}}}"""
                    body.has("EarnRewards") -> {
                        // Marks the download as claimed, so the next summary() built reports it as
                        // earned.
                        downloadEarned = true
                        """{"data":{"rewards":{"earnRewards":[{"__typename":"EarnRewardsTypeStatus","amount":50,
                            "earned":true,"type":"DOWNLOAD_APP","orderId":null,"expires":null}]}}}"""
                    }
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                // The status is the default 200 even for the error answer; failures travel in the
                // GraphQL body.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Bound to backend.url's port (8088 when unset). Every test reuses this fixed port, which
        // is why @After shuts the server down.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
        ApplicationProvider.getApplicationContext<Application>()
        CustomerDataManager.clear() // as signed out: no summary, no referral info left by an earlier test
    }

    /**
     * Stands in for a session left from earlier: it writes the tokens directly, skipping the auth
     * screens, with the token string the gated answers expect.
     */
    private fun signedIn() {
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    /**
     * Clearing the tokens keeps the next test signed out; shutdown frees the fixed port for the
     * next startServer().
     */
    @After
    fun signOutAndStop() {
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /**
     * Each round runs the main looper's pending work and then sleeps 20 ms so the server threads
     * can progress; it gives up after 20 s and asserts done() once more.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** From the start: signed out, the rewards tab opens sign-in; signed in by phone and code, it shows the crumbs and tier. */
    @Test
    fun signingInFromTheRewardsTabShowsTheCrumbsAndTierTheServerAnswered() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val (controller, scenario) = signInFromTheRewardsTab()
        // The status tab lists the tiers; "Chip" is the current tier's name from the summary.
        compose.onNodeWithText(app.getString(R.string.rewards_tab_status)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Chip")).fetchSemanticsNodes().isNotEmpty() }
        // Sign-in leaves both activities open, so both are closed here.
        scenario.close()
        controller.pause().stop().destroy()
    }

    /** The rewards screen loads signed out, behind the sign-in; signing in fetches the referral link and reward that earn shows. */
    @Test
    fun signedInFromTheRewardsTabReferAFriendShowsTheCustomersLinkAndReward() {
        // Adds an unearned refer-a-friend action worth 75 to the summary's earn list, after the
        // download entry.
        moreEarnActions = """,{"__typename":"EarnRewardsTypeStatus","amount":75,"earned":false,"type":"REFER_A_FRIEND",
            "orderId":null,"expires":null}"""
        val app = ApplicationProvider.getApplicationContext<Application>()
        val (controller, scenario) = signInFromTheRewardsTab()
        compose.onNodeWithText(app.getString(R.string.rewards_tab_earn)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(app.getString(R.string.refer_a_friend))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.refer_a_friend)).performClick()
        // The link comes only from the ReferralInfo answer, which needs the signed-in token, so
        // seeing it proves that request carried the token.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("talsabex.cookies://invite/ANN5")).fetchSemanticsNodes().isNotEmpty() }
        // 75 appears both as pointsPerReferral in the referral answer and as the earn action's
        // amount.
        assertEquals(75, com.talsabex.managers.UserManager.getPointsPerReferral())
        scenario.close()
        controller.pause().stop().destroy()
    }

    /** Taps the rewards tab signed out, signs in as Ann by phone and code, and waits for her crumbs. */
    private fun signInFromTheRewardsTab(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, ActivityScenario<AuthActivity>> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.rewards_item
        // Runs the work posted by the tab switch, so the sign-in start is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The intent MainActivity started for a result; Robolectric records it rather than
        // starting the activity.
        val signIn = shadowOf(main).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, signIn.intent.component?.className)

        var auth: Activity? = null
        // AuthActivity is launched separately from that intent; onActivity keeps the instance for
        // isFinishing and resultCode.
        val scenario = ActivityScenario.launch<AuthActivity>(signIn.intent).onActivity { auth = it }
        // Fields are picked by their order among text-settable nodes: the name first, then the
        // phone.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("2025550123")
        compose.onNodeWithContentDescription(app.getString(R.string.continue_str)).performClick()
        // A single text field left means the screen has moved to the code step, after the
        // RequestRefreshToken answer.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        // The only code the dispatcher validates; nothing is tapped afterwards, and the test waits
        // for the activity to finish.
        compose.onNodeWithTag("SMS_CODE_FIELD").performTextInput("1234")
        waitFor { auth!!.isFinishing }
        // Because AuthActivity was launched on its own, its result code is delivered to
        // MainActivity by hand, with no data.
        shadowOf(main).receiveResult(signIn.intent, shadowOf(auth).resultCode, null)

        // "320" only appears once a summary answered for the signed-in token has been shown.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("320")).fetchSemanticsNodes().isNotEmpty() }
        return controller to scenario
    }

    /** For a customer still signed in from an earlier session: opening the rewards tab loads the crumbs and tier and shows them. */
    @Test
    fun aSignedInCustomerOpeningTheRewardsTabSeesTheCrumbsAndTierTheServerAnswered() {
        signedIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The finally block tears down the activity even when a wait times out.
        try {
            main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.rewards_item
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("320")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(app.getString(R.string.rewards_tab_status)).performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("Chip")).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            main.pause().stop().destroy()
        }
    }

    /** The info icon beside the tabs (an icon button, no text) opens the rewards FAQ, which lists the server's questions. */
    @Test
    fun theInfoIconOpensTheRewardsFaqWithItsQuestions() {
        signedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.rewards_item
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("320")).fetchSemanticsNodes().isNotEmpty() }
            // Picks the one clickable button that has no text, the info icon. The click needs
            // exactly one node to match.
            compose.onNode(hasClickAction() and SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }
                and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("How it works")).fetchSemanticsNodes().isNotEmpty() }
            // The questions come below the tiers, as the sheet is scrolled down.
            val sheet = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("How it works"))).fetchSemanticsNode().id
            // Retried because the questions arrive with the AllFaqs answer, and
            // performScrollToNode throws until a matching node exists.
            compose.waitUntil(20_000) { runCatching { compose.onNode(SemanticsMatcher("the FAQ sheet's list") { it.id == sheet })
                .performScrollToNode(hasText("When do crumbs expire?")) }.isSuccess }
            // single() also checks that exactly one AllFaqs request was sent, asking only for the
            // rewards category.
            assertTrue(sent("AllFaqs").single().contains("\"includeCategories\":[\"rewards\"]"))
        } finally {
            main.pause().stop().destroy()
        }
    }

    @Test
    fun theSummaryFillsTheHubWithTheTiersAboveTheCurrentOneInOrder() {
        signedIn()
        val model = RewardsViewModel()
        CustomerDataManager.refreshRewards()
        // The summary arrives asynchronously, so the test polls until higherTiers fills.
        waitFor { model.higherTiers.value?.isNotEmpty() == true }
        assertEquals(listOf("Crumb", "Chip", "Chunk", "Cake"), model.tiers.value!!.map { it.name })
        // The tiers above Chip (500) are Chunk (1500) and Cake (4000).
        assertEquals(listOf("Chunk", "Cake"), model.higherTiers.value!!.map { it.name })
        assertEquals("Chip", model.rewardSummary.value!!.currentTier.rewardTier.name)
        // downloadEarned stays true here, so the app makes no claim.
        assertTrue(sent("EarnRewards").isEmpty())
    }

    @Test
    fun anUnclaimedAppDownloadIsClaimedAndTheSummaryAskedForAgain() {
        // The first summary then reports DOWNLOAD_APP as unearned.
        downloadEarned = false
        signedIn()
        val summary = runBlocking { RewardsRepository.refreshRewardsSummary() }
        // There are two summary requests: the first shows the unearned download, the EarnRewards
        // answer flips downloadEarned, and the second reports it earned.
        assertEquals(2, sent("RewardsSummaryQuery").size)
        assertTrue(sent("EarnRewards").single().contains("DOWNLOAD_APP"))
        // The returned summary is the second one. moreEarnActions is empty here, so the download
        // is the only earn entry.
        assertTrue(summary!!.earnRewardsV2!!.single().talsabexRewardStatus.earned)
    }
}
