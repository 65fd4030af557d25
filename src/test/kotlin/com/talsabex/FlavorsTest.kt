/*
 * Opens the flavor screens under Robolectric by handing links to MainActivity, and answers the
 * app's GraphQL calls from a MockWebServer that picks canned JSON by operation name. One plain
 * path, the customer's year-in-review file, is answered before any body is read. The dispatcher
 * records every path and body, and tests wait on those lists or on Compose text and then assert on
 * them. Tests that need a customer call signIn() before starting the activity, and the teardown
 * clears the tokens and the chosen voting store so the next test begins signed out with no store.
 */
package com.talsabex

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.Choreographer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.flavors.FlavorsFragment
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

/**
 * The flavor features that links open (a marketing area's tap hands its link to the main activity's `deepLinkHandler`,
 * a Braze link arrives as the `BRAZE_DEEP_LINK` extra): the flavors hub's voting leaderboard and its tier gate, the
 * hometown-picks map, the touring flavor event and the "Unboxed" year in review, against a GraphQL server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class, qualifiers = "w400dp-h1400dp")
class FlavorsTest {
    /**
     * Starts no activity; started() or a test's own Robolectric build supplies the screens the
     * rule reads.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    /**
     * Bound in startServer to the port the app's client uses, and shut down after each test so
     * that port is free again.
     */
    private val server = MockWebServer()
    /**
     * Filled from the server's threads and read from the test thread, so reads of bodies go
     * through sent(), which holds the list's lock.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Holds every request path, including the data file's, which has no entry in bodies.
     */
    private val paths: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * A leaderboard flavor with only the fields set here, and null images.
     */
    private fun flavor(id: String, name: String) =
        """{"__typename":"PublicCookieFlavor","aerialImage":null,"newAerialImage":null,"name":"$name","featuredPartnerLogo":null,"cookieId":"$id"}"""
    /**
     * Two rows ranked 1 and 2 with counts 7 and 3, none voted yet, two votes left this month and
     * no past winners.
     */
    private val leaderboard = """{"data":{"menuItemVoting":{"leaderBoardExplanation":"Vote for next month's pick",
        "getStoreLeaderBoardV2":{"__typename":"LeaderBoard","leaderBoardItems":[
          {"currentCount":7,"menuItem":${flavor("ck-1", "Lemon Bar")},"rank":1,"voted":false},
          {"currentCount":3,"menuItem":${flavor("ck-2", "Mint Chip")},"rank":2,"voted":false}],
          "menuItemVoting":{"menuItemVotingId":"mv-1","openDate":"2020-01-01T00:00:00.000Z","closeDate":"2099-01-01T00:00:00.000Z"},
          "store":{"name":"Elm Street","address":"1 Elm St","timezone":"America/Denver"},"usersVotesLeftForMonth":2},
        "getCustomerPickVotingWinnersForStore":[]}}}"""
    /**
     * Mint Chip as ck-2 with no review and no notification yet; the bell test adds its
     * notification.
     */
    private val reviewed = """{"__typename":"PublicCookieFlavor","cookieId":"ck-2","name":"Mint Chip","aerialImage":null,
        "featuredPartner":null,"featuredPartnerLogo":null,"nameWithoutPartner":"Mint Chip","servingMethod":null,"description":null,
        "lastSoldAt":null,"myReview":null,"stats":{"averageRating":4.5,"totalReviews":2,"totalVotes":0},"notification":null}"""
    /**
     * The same flavor sits in the favorites, purchased and reviews lists.
     */
    private val reviewsSummary = """{"data":{"menuItems":{"reviewsSummary":{"favorites":[$reviewed],"purchased":[{"menuItem":$reviewed}],
        "reviews":[{"menuItem":$reviewed}]}}}}"""
    /**
     * One event with one store; the tour test looks for the arena and the location name joined by
     * a bullet, and for the store's name.
     */
    private val tour = """{"__typename":"CelebrityTour","tourId":"tour-1","tourImage":"","tourLink":"","tourName":"Summer Tour","tourIcon":"",
        "tourColors":{"primaryText":"#000000","secondaryText":"#333333","socialBorder":"#000000","socialIconTint":"#000000",
          "primaryBackground":"#FFFFFF","navigationText":"#000000","navigationBackground":"#FFFFFF","headerTint":"#000000",
          "headerText":"#000000","headerBackground":"#FFFFFF"},
        "startDate":"2026-12-01","marketingMoreBanner":"","marketingBanner":"","isActive":true,"endDate":"2027-01-31","socials":[],
        "events":[{"eventDate":"2027-01-10","eventImage":"","eventLink":"",
          "stores":[{"storeName":"Arena Bakery","storeAddress":"5 Main St","storeId":"st-9","longitude":"-111.9","latitude":"40.7"}],
          "offering":{"menuItemId":"ck-5","menuItemImage":"","menuItemName":"Tour Cookie","offeringEndDate":"2027-01-17T00:00:00.000Z",
            "offeringStartDate":"2027-01-10T00:00:00.000Z"},
          "eventLocation":{"arenaName":"Delta Center","latitude":"40.76","longitude":"-111.9","locationName":"Salt Lake City"}}]}"""
    /**
     * Two top flavors ranked 1 and 2; the year-in-review test expects the first as the favourite
     * and the second as the only runner-up.
     */
    private val unboxed = """{"topFlavors":[
        {"name":"Lemon Bar","aerialImage":"","newAerialImage":"","backgroundColor":"#FFEE00","trademarkText":"","rank":1},
        {"name":"Mint Chip","aerialImage":"","newAerialImage":"","backgroundColor":"#00FF88","trademarkText":"","rank":2}],
        "uniqueFlavorsTried":12,"giftsGiven":3,"talsabexVisits":20,"crumbsEarned":400,"numCookieJournalReviews":5}"""

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Recorded before the file check, so the year-in-review test can wait on the
                // file's path.
                paths += request.path ?: ""
                // The year in review is a file per customer, not a GraphQL operation.
                if (request.path == "/data-files/2024/user-5.json.gz") return MockResponse().setBody(unboxed)
                val body = request.body.readUtf8().also { bodies += it }
                val answer = when {
                    body.has("DefaultStoreForVoting") ->
                        """{"data":{"menuItemVoting":{"getDefaultStore":{"storeId":"st-1","name":"Elm Street","address":"1 Elm St"}}}}"""
                    body.has("VotingForStore") -> leaderboard
                    body.has("ReviewsSummary") -> reviewsSummary
                    body.has("AddCookieNotification") -> """{"data":{"menuItems":{"addNotification":{"menuItemId":"ck-2",
                        "createdAt":"2026-12-01T00:00:00.000Z","lastNotifiedAt":null,"userId":"user-5"}}}}"""
                    // has() includes the closing quote, so this matches only an operation named
                    // exactly Tour and not a longer name beginning with Tour.
                    body.has("Tour") -> """{"data":{"tour":{"tour":$tour}}}"""
                    body.has("ThisWeeksHometownPicks") -> """{"data":{"stores":{"storesForMapSkinny":[{"storeName":"Elm Street",
                        "storeId":"st-1","testingItems":[],"prileTia":[],"longitude":"-111.9","latitude":"40.7","storeTimezone":"America/Denver"}]}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Binds to loopback on the backend.url port, or 8088 when that property is not set.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun signOutAndStop() {
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        // The first test asserts that the default store is stored here, so it is cleared for the
        // tests that follow.
        UserManager.votingStoreId = null
        server.shutdown()
    }

    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }
    /**
     * Resolves a string resource through the application context, with no activity needed.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    /**
     * The message is built only when the final assertion runs, so costly dumps happen only once
     * the wait is over.
     */
    private fun waitFor(why: () -> String = { "" }, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(why(), done())
    }

    /**
     * Matches part of a node's text; unlike waitFor it does not idle the main looper between
     * checks.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * setup() takes the activity through create, start and resume before the handler is used.
     */
    private fun started(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun theVotingLinkOpensTheFlavorsHubOnTheDefaultStoresLeaderboardAndAVoteSignedOutAsksForATier() {
        val main = started()
        main.deepLinkHandler.handleUri(Uri.parse("talsabex.cookies://flavors/voting"))
        // Waits until the nav host's top child fragment is the flavors hub.
        waitFor { main.navHostFragment.childFragmentManager.fragments.lastOrNull() is FlavorsFragment }
        // The hub's destination sits inside the flavors_item graph.
        assertEquals(R.id.flavors_item, main.navHostFragment.navController.currentDestination?.parent?.id)

        // No store chosen yet: the default voting store is asked for, kept, and its leaderboard shown.
        waitForText("Mint Chip")
        assertEquals("st-1", UserManager.votingStoreId)
        // The last leaderboard request used st-1, the store the default lookup returned.
        assertTrue(sent("VotingForStore").last().contains("\"storeId\":\"st-1\""))
        waitForText("Elm Street")

        // Signed out, a vote is not sent: the tier-required dialog asks the user to join first.
        compose.onAllNodes(hasContentDescription("Upvote Icon"))[0].performClick()
        waitForText(text(R.string.log_in_or_make_an_account))
        assertTrue(sent("AddLeaderboardVote").isEmpty())
    }

    @Test
    fun signedInWithVotesLeftTheLeaderboardsRowsOfferTheirVoteButton() {
        signIn()
        started().deepLinkHandler.handleUri(Uri.parse("talsabex.cookies://flavors/voting"))
        waitForText("Mint Chip")
        // Two votes left this month: the rows show the tappable star, not only their count.
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Upvote Icon")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun signedInWithoutTheTierAVoteAsksForTheTierAndItsButtonOffersTheRewardsNotASignIn() {
        signIn()
        started().deepLinkHandler.handleUri(Uri.parse("talsabex.cookies://flavors/voting"))
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Upvote Icon")).fetchSemanticsNodes().isNotEmpty() }
        // No rewards summary says the customer holds the voting perk: the dialog's button leads to the rewards.
        compose.onAllNodes(hasContentDescription("Upvote Icon"))[0].performClick()
        // The dialog's button text is see_tier formatted with Rewards, not the sign-in text.
        waitForText(ApplicationProvider.getApplicationContext<Application>().getString(R.string.see_tier, "Rewards"))
    }

    @Test
    fun theReviewsLinkListsTheCustomersFlavorsAndTheirBellAsksToBeToldWhenOneReturns() {
        signIn()
        val main = started()
        main.deepLinkHandler.handleUri(Uri.parse("talsabex.cookies://flavors/reviews"))
        waitForText("Mint Chip")
        // The app already holds the permission to post notifications (asked for at the first bell otherwise).
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Matches nodes whose semantics give them the button role.
        val buttons = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        // The first button inside any node whose text contains Mint Chip.
        compose.onAllNodes(buttons and hasAnyAncestor(hasText("Mint Chip", substring = true)))[0].performClick()
        // The first bell asks through the turn-on dialog; its button turns the notification on.
        waitForText(text(R.string.action_turn_on))
        // Nothing is sent until the dialog's button is pressed.
        assertTrue(sent("AddCookieNotification").isEmpty())
        compose.onAllNodes(hasText(text(R.string.action_turn_on)))[0].performClick()
        // On a timeout, the message lists every button's semantics and every body sent.
        waitFor({ compose.onAllNodes(buttons).fetchSemanticsNodes().joinToString { it.config.toString() } + " / " + bodies }) {
            sent("AddCookieNotification").isNotEmpty()
        }
        // single() fails if the notification was asked for more than once.
        assertTrue(sent("AddCookieNotification").single().contains("\"menuItemId\":\"ck-2\""))
    }

    @Test
    fun theMapLinkOpensTheHubOnTheHometownPicksMap_andThePlainLinkOpensTheHubThoughTheBarHasNoFlavorsTab() {
        val main = started()
        main.deepLinkHandler.handleUri(Uri.parse("talsabex.cookies://flavors/map"))
        // The map screen is taken to be open once its hometown-picks query has gone out.
        waitFor { sent("ThisWeeksHometownPicks").isNotEmpty() }

        // Another tab is made current first, so the plain link has to move back to the hub.
        main.navHostFragment.navController.navigate(R.id.menu_item)
        main.deepLinkHandler.handleUri(Uri.parse("talsabex.cookies://flavors"))
        waitFor { main.navHostFragment.childFragmentManager.fragments.lastOrNull() is FlavorsFragment }
    }

    @Test
    fun aTourLinkShowsTheTourEventsAndTheirStores() {
        // The link travels as an extra on an explicit intent; setup() delivers that intent on
        // create.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("BRAZE_DEEP_LINK", "talsabex.cookies://tour/tour-1")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitForText("Delta Center • Salt Lake City")
        waitForText("Arena Bakery")
        // single() fails if the tour was fetched more than once.
        assertTrue(sent("Tour").single().contains("\"tourId\":\"tour-1\""))
    }

    @Test
    fun theUnboxedLinkOpensTheCustomersYearWhosePagesAreBuiltFromTheirFile() {
        signIn()
        // The user id set here is what the file path below contains.
        com.talsabex.managers.Data.userId = "user-5"
        val main = started()
        main.deepLinkHandler.handleUri(Uri.parse("talsabex.cookies://unboxed"))
        waitFor({ "$paths" }) { paths.contains("/data-files/2024/user-5.json.gz") }
        // Waits for the screen's done control, found by its content description.
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription(text(R.string.done))).fetchSemanticsNodes().isNotEmpty() }

        // The flow that file makes: it opens on the top-flavors intro, the favourite is the best ranked flavor and the
        // runner-ups are the others; the stats page waits for the summary.
        val year = app.unboxed.UnboxedViewModel("user-5")
        waitFor { year.getLoading().value == false && year.getSections().value != null }
        // The sections' pages are flattened into one list, in order.
        val pages = year.getSections().value!!.flatMap { it.pages }
        assertEquals(R.string.unwrapped_top_flavors, (pages.first() as app.unboxed.intro.UnboxedIntroPage).titleRes)
        assertEquals("Lemon Bar", pages.filterIsInstance<app.unboxed.topcategories.UnboxedPersonalFavePage>().single().cookieData?.name)
        assertEquals(listOf("Mint Chip"), pages.filterIsInstance<talrelix.UnboxedPersonalRunnerUpsPage>().single().items
            .map { (it as com.talsabex.compose.unwrapped.model.UnboxedCookieData).name })
        // The summary is not served here, so no stats page appears.
        assertTrue(pages.none { it is talrelix.UnboxedStatsPage })
    }

    private fun signIn() {
        // Fetching the context creates the lazily loaded application before authPrefs is written.
        ApplicationProvider.getApplicationContext<Application>()
        // Expiry one hour ahead in seconds: 5_000_000 ms becomes 5_000 + 3_600 = 8_600.
        val access = jwt(System.currentTimeMillis() / 1000 + 3600)
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    /**
     * Three dot-joined parts, the first two being URL-safe Base64 without padding or line breaks;
     * the payload carries only exp, and the third part is fixed.
     */
    private fun jwt(expiresAtSeconds: Long): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"exp":$expiresAtSeconds}""") + ".c2ln"
    }
}
