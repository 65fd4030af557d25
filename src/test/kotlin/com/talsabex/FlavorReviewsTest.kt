/*
 * Runs the app's cookie-review screens under Robolectric against a MockWebServer that picks a
 * canned JSON answer by each request's GraphQL operation name, with signed-in tokens written to
 * the auth preferences before every test. Tests either drive MainActivity through a link and
 * Compose semantics actions, or build the flavor sheet's view model directly, and then check the
 * request bodies the dispatcher recorded. Three volatile fields, set at the start of a test,
 * change what UpsertReview and MyCookieReviews answer. Waiting is done by polling: the main looper
 * is idled again and again until a condition holds or 20 seconds have passed.
 */
package com.talsabex

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.Choreographer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.customer.fragment.ReviewItem
import com.talsabex.compose.cookie_review.cookie_review_item.getVote
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.talsabex.managers.DeepLink
import com.talsabex.ui.main.MainActivity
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

/**
 * Flavor reviews (the cookie journal), signed in, against a GraphQL server on this machine: the `review` link opens the
 * customer's reviews, and a review opened from there is edited and saved; the link tapped opens them under the achievement
 * the server has not had acknowledged; then the flavor sheet's rules: a review the server refuses, and votes on others'
 * reviews.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class FlavorReviewsTest {
    /**
     * An empty rule starts no activity: each test builds MainActivity itself, and the rule only
     * reaches the compositions that activity shows.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    /**
     * Started in startServer on the port the app's client is pointed at, and shut down after every
     * test so the next one can bind the same port.
     */
    private val server = MockWebServer()
    /**
     * Every request body in arrival order. The dispatcher appends from the server's threads while
     * the test thread reads, so reads go through sent(), which holds the list's lock.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Volatile because the test thread writes these and the server's dispatcher thread reads them.
     * When true, UpsertReview gets a data answer with a null review and a REVIEW_HAS_BAD_WORDS
     * error.
     */
    @Volatile private var refuseReviews = false
    /**
     * When true, UpsertReview gets a GraphQL errors answer with null data; its branch is checked
     * before refuseReviews, so it wins if both are set.
     */
    @Volatile private var failReviews = false
    /**
     * Spliced raw into the myUnacknowledgedAchievements array; left as it is, that array is sent
     * with no entries.
     */
    @Volatile private var unacknowledged = ""

    /**
     * Fields only, without braces, so each answer wraps them itself or adds fields after them, as
     * the details answer does with myVotes and myReview.
     */
    private val flavor = """"__typename":"PublicCookieFlavor","cookieId":"ck-1","name":"Milk Chocolate Chip",
        "nameWithoutPartner":"Milk Chocolate Chip","description":"Warm and gooey","notification":null,
        "stats":{"averageRating":4.5,"totalReviews":2,"totalVotes":3}"""
    /**
     * The review's userId is the same user-5 held by the stored tokens; only the rating and text
     * change between calls.
     */
    private fun review(rating: Int, text: String) = """{"__typename":"MenuItemReview","menuItemId":"ck-1",
        "createdAt":"2026-12-01T12:00:00Z","customerName":"Ann","myVote":null,"rating":$rating,"reviewId":"rv-1",
        "reviewText":"$text","userId":"user-5","votes":1,"verifiedPurchase":false}"""

    @Before
    fun startServer() {
        // The when branches are tried in order and the first match answers; any operation not
        // listed gets an errors answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body can be read only once, so it is read here and kept both for matching
                // and for the tests' later checks.
                val body = request.body.readUtf8().also { bodies += it }
                val answer = when {
                    body.has("MenuItemCategories") -> """{"data":{"menuItems":{"categories":[{"categoryId":"cat-1",
                        "description":null,"iconUrl":"","selectedIconUrl":"","name":"This Week","type":"THIS_WEEK"}]}}}"""
                    body.has("MyCookieReviews") -> """{"data":{"me":{"myStats":[],"myAchievements":[],
                        "myUnacknowledgedAchievements":[$unacknowledged]},"menuItems":{"myReviews":{"items":[{"rating":4,"votes":1,
                        "customerName":"Ann","reviewText":"Good","menuItemId":"ck-1","createdAt":"2026-12-01T12:00:00Z",
                        "menuItem":{$flavor}}],"cursor":null}}}}"""
                    // Only a details request naming ck-1 is answered; other ids fall through to
                    // the errors answer.
                    body.has("CookieReviewDetails") && body.contains("ck-1") -> """{"data":{"cookies":{"cookieDetails":
                        {$flavor,"myVotes":[],"myReview":${review(4, "Good")}}}}}"""
                    body.has("UpsertReview") && failReviews -> """{"errors":[{"message":"unavailable"}],"data":null}"""
                    body.has("UpsertReview") && refuseReviews -> """{"data":{"menuItems":{"upsertReview":{
                        "menuItemReview":null,"error":{"code":"REVIEW_HAS_BAD_WORDS","message":"Mind your words"}}}}}"""
                    body.has("UpsertReview") -> """{"data":{"menuItems":{"upsertReview":{"menuItemReview":
                        ${review(4, "Good")},"error":null}}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Binds to loopback on the port taken from the backend.url property, or 8088 when it is
        // not set.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
        // Fetching the context creates the lazily loaded application, so CoreApplication.authPrefs
        // exists before the tokens are written.
        ApplicationProvider.getApplicationContext<Application>()
        // Expiry is in seconds one hour ahead: 5_000_000 ms becomes 5_000 + 3_600 = 8_600.
        val access = jwt(System.currentTimeMillis() / 1000 + 3600)
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    @After
    fun signOutAndStop() {
        // Cleared so that no test starts signed in because of an earlier one.
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    /**
     * Matches the whole "operationName":"X" pair, closing quote included, so a longer operation
     * name that starts with X does not match.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * The filter runs under the list's own lock, because iterating a synchronized list is not
     * covered by its per-call locking.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /**
     * Robolectric's main looper runs posted work only when idled, so it is idled on every poll;
     * waitUntil throws once 20 seconds pass without a match.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theReviewLinkListsTheCustomersReviewsAndAnEditedReviewIsSaved() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.executeDeeplink(DeepLink.Review)
        // Idled so the navigation posted by the link has run before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cookieReviewFragment, main.navHostFragment.navController.currentDestination?.id)
        // The tabs: the customer's reviews first, then the server's categories.
        waitForText("This Week")
        waitForText("Milk Chocolate Chip")

        // The flavor opens in a sheet with its details and the customer's review, which opens for editing.
        compose.onNodeWithText("Milk Chocolate Chip").performClick()
        // Waits until the details query has gone out with ck-1 in its variables.
        compose.waitUntil(20_000) { sent("CookieReviewDetails").any { it.contains("\"cookieId\":\"ck-1\"") } }
        waitForText("Edit Review")
        compose.onNodeWithText("Edit Review").performClick()
        // The form opens once the list has scrolled to the top, 200 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitForText(main.getString(R.string.save))

        // The form sits below this small screen's fold: its button is pressed through its click action.
        compose.onNodeWithText(main.getString(R.string.save)).performSemanticsAction(SemanticsActions.OnClick)
        // Nothing is typed into the form, so the saved body must carry the loaded review
        // unchanged: id ck-1, rating 4, text Good.
        compose.waitUntil(20_000) { sent("UpsertReview").any { it.contains("\"menuItemId\":\"ck-1\"") &&
            it.contains("\"rating\":4") && it.contains("\"reviewText\":\"Good\"") } }
    }

    @Test
    fun aSavedReviewReloadsTheCustomersReviewsOnceWhenTheSaveIsDone() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.executeDeeplink(DeepLink.Review)
        waitForText("Milk Chocolate Chip")
        compose.onNodeWithText("Milk Chocolate Chip").performClick()
        waitForText("Edit Review")
        compose.onNodeWithText("Edit Review").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitForText(main.getString(R.string.save))
        // Loads counted just before saving, so only the loads that the save causes are compared.
        val loaded = sent("MyCookieReviews").size
        compose.onNodeWithText(main.getString(R.string.save)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { sent("UpsertReview").isNotEmpty() }
        // The saved review shows for 500 ms; then the list is loaded again, once.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        waitFor { sent("MyCookieReviews").size > loaded }
        // Exactly one more load: a second reload that has arrived by this point fails the check.
        assertEquals(loaded + 1, sent("MyCookieReviews").size)
    }

    @Test
    fun aReviewWhoseSaveFailsSaysSo() {
        // Set before the activity is built, so every save in this test gets the errors answer.
        failReviews = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.executeDeeplink(DeepLink.Review)
        shadowOf(Looper.getMainLooper()).idle()
        waitForText("Milk Chocolate Chip")
        compose.onNodeWithText("Milk Chocolate Chip").performClick()
        waitForText("Edit Review")
        compose.onNodeWithText("Edit Review").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitForText(main.getString(R.string.save))
        compose.onNodeWithText(main.getString(R.string.save)).performSemanticsAction(SemanticsActions.OnClick)
        // A save the server could not answer is an error, not a review taken away.
        waitForText(main.getString(R.string.error_unknown))
    }

    @Test
    fun aTappedReviewLinkOpensTheReviewsOverWhichANewAchievementIsShownAndAcknowledged() {
        unacknowledged = """{"__typename":"UserStat","statId":"ach-1","name":"First box","value":1.0,"description":null,
            "statType":"ACHIEVEMENT","iconUrl":null,"achievedIconUrl":null,"isAchieved":true,"achievementThreshold":1}"""
        // As a device delivers a tapped link: a view intent with the link, which the manifest resolves to MainActivity.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Limited to the app's own package, so only its manifest can resolve the link.
        val tapped = Intent(Intent.ACTION_VIEW, Uri.parse("talsabex.cookies://review")).setPackage(app.packageName)
        // The !! fails the test if no activity in the manifest takes the link.
        val target = app.packageManager.resolveActivity(tapped, 0)!!.activityInfo
        // The resolved class name is put on the intent, so the activity receives the same intent
        // the manifest would route to it.
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped.setClassName(app, target.name)).setup().get()
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.cookieReviewFragment }
        waitForText("Milk Chocolate Chip")
        waitForText("First box")
        // Found by the upper-cased done string, so it matches only while the button shows its
        // label in upper case.
        compose.onNodeWithText(main.getString(R.string.done).uppercase()).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { sent("AcknowledgeAchievements").any { it.contains("\"ach-1\"") } }
    }

    /** The flavor sheet's view model, once it holds the flavor's details. */
    private fun loadedFlavor(): CookieReviewItemViewModel {
        // Built outside any activity; it loads ck-1 through the CookieReviewDetails query answered
        // above.
        val viewModel = CookieReviewItemViewModel(ApplicationProvider.getApplicationContext(), "ck-1")
        // waitFor idles the main looper, which lets the view model's loading flag turn false.
        waitFor { viewModel.isLoading.value == false }
        return viewModel
    }

    @Test
    fun aReviewThatTheServerRefusesForItsWordsSaysSoAndKeepsTheSavedOne() {
        refuseReviews = true
        val viewModel = loadedFlavor()
        // Rating 1 with new text, while the review the server holds has rating 4.
        viewModel.saveReview("some bad words", 1)
        waitFor { viewModel.errorLiveData.value != null }
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(app.getString(R.string.cookie_review_bad_word_error), viewModel.errorLiveData.value)
        assertEquals(false, viewModel.isSavingReview.value)
        // After a refusal the view model still holds the loaded rating 4, not the refused 1.
        assertEquals(4, viewModel.myReview.value?.rating)
        // single() also fails if the refusal led to a second upsert.
        assertTrue(sent("UpsertReview").single().contains("\"reviewText\":\"some bad words\""))
    }

    @Test
    fun aVoteOnAnothersReviewCountsOnceAndTheSameArrowAgainTakesItBack() {
        val viewModel = loadedFlavor()
        val other = ReviewItem("ck-1", "2026-12-02T12:00:00Z", "Sam", null, 5, "rv-2", "Great", "user-7", 3, true)
        // The !! fails the test if the view model has not put rv-2 into its vote map.
        fun shown() = viewModel.voteReviewItemMap.value!!["rv-2"]!!
        // As the review's arrows call it: the change for the arrow tapped, and whether the tap takes a vote back.
        viewModel.voteOnReview(other, getVote(true, 0), 3, false)
        assertEquals(4, shown().votes)
        waitFor { sent("VoteOnReview").any { it.contains("\"reviewId\":\"rv-2\"") && it.contains("\"vote\":1") } }

        // The same arrow again, with the take-back flag set: 4 drops back to 3 and the own vote
        // becomes 0.
        viewModel.voteOnReview(other, getVote(true, shown().myVote), shown().votes, true)
        assertEquals(0, shown().myVote)
        assertEquals(3, shown().votes)
        waitFor { sent("RemoveVoteOnReview").any { it.contains("\"reviewId\":\"rv-2\"") } }

        // A down vote turned straight into an up vote moves the count by two.
        viewModel.voteOnReview(other, getVote(false, shown().myVote), shown().votes, false)
        assertEquals(2, shown().votes)
        viewModel.voteOnReview(other, getVote(true, shown().myVote), shown().votes, false)
        assertEquals(4, shown().votes)
        // Only the first and the last votes were up votes, so exactly two bodies carry vote 1; the
        // down vote's body does not match that text.
        waitFor { sent("VoteOnReview").count { it.contains("\"vote\":1") } == 2 }
    }

    /**
     * Polls every 20 ms of real time, idling the main looper each round; after 20 seconds the last
     * check fails the test without a message.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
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
