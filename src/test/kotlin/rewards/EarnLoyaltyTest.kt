package rewards

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.checkout3.Reward
import com.customer.type.EarnRewardsType
import com.talsabex.AppStartTest
import com.talsabex.R
import com.talsabex.managers.CustomerDataManager
import com.talsabex.ui.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import androidx.compose.ui.semantics.SemanticsProperties
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rewards.SignedInServer.Companion.has

/** Earn loyalty actions (an earn link or the rewards tab → earn → an action's sheet): the birthday action and the e-mail check by code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class EarnLoyaltyTest {
    /**
     * While true, EarnRewards gets a null answer, so a claim fails.
     */
    @Volatile private var earnFails = false

    /**
     * Builds an earned status worth 50 for the given type, the shape that both earn answers
     * return.
     */
    private val server = SignedInServer { body ->
        fun status(type: String) = """{"__typename":"EarnRewardsTypeStatus","amount":50,"earned":true,"type":"$type","orderId":null,"expires":null}"""
        when {
            body.has("EarnRewards") -> if (earnFails) null else {
                // The first "type" value in the request is echoed back as earned; the !! throws if
                // the body has none.
                val type = Regex("\"type\":\"(\\w+)\"").find(body)!!.groupValues[1]
                """{"data":{"rewards":{"earnRewards":[${status(type)}]}}}"""
            }
            body.has("RequestEmailVerificationCode") -> """{"data":{"rewards":{"requestEmailVerificationCode":true}}}"""
            // Only the code 123456 is the one the server mailed.
            body.has("ValidateEmailAndEarnRewards") -> if ("\"code\":\"123456\"" !in body) null
                else """{"data":{"rewards":{"validateEmailAndEarnRewards":[${status("EMAIL")}]}}}"""
            // Read on each request, so a change made to summary before refreshRewards is what the
            // app receives.
            body.has("RewardsSummaryQuery") -> summary
            else -> null
        }
    }
    private val compose = createEmptyComposeRule()
    @get:Rule val rules = server.around(compose)

    /**
     * Declared after server, but the handler reads it only when a request arrives, once
     * construction is done. It holds 20 points in tier Crumb and a single open BIRTHDAY action
     * worth 50.
     */
    @Volatile private var summary = """{"data":{"rewards":{"rewardSummary":{"userFullName":"Ann","userId":"user-5","currentTier":{
        "__typename":"RewardTier","rewardTierId":"t1","customerPicksVotingLimit":0,"name":"Crumb","pointsPerDollarSpent":1,
        "backgroundColor":null,"badgeImageUrl":null,"minimumPointsRequired":0,"rewardPerks":[]},"currentCumulativePoints":20,
        "currentTotalPoints":20,"customerPickVotesRemaining":0,"nextPointExpirationEvent":null,"rewardsProducts":[],"allTiers":[],
        "earnRewardsV2":[{"__typename":"EarnRewardsTypeStatus","amount":50,"earned":false,"type":"BIRTHDAY","orderId":null,
        "expires":null}],"comprehensivePerks":[]}}}}"""

    @Test
    fun anEarnLinkOpensTheRewardsTabOnItsEarnActions() {
        CustomerDataManager.refreshRewards() // as signing in does
        // The link goes in the "BRAZE_DEEP_LINK" extra, and setup() resumes the activity so the
        // link is handled on open.
        Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("BRAZE_DEEP_LINK", "talsabex.cookies://earn")).setup()
        val earnTitle = ApplicationProvider.getApplicationContext<Application>().getString(R.string.loyalty_earn_rewards)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(earnTitle)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    fun theBirthdaySheetsWheelsSendTheDateTheirMiddleRowsShow() {
        app.data.RewardsRepository.reset() // as in a freshly started app: no birthday claimed by the tests before
        CustomerDataManager.refreshRewards()
        Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("BRAZE_DEEP_LINK", "talsabex.cookies://earn")).setup()
        val title = ApplicationProvider.getApplicationContext<Application>().getString(R.string.celebrate_with_loyalty)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        // Tapping the first node with the birthday title opens the action's sheet.
        compose.onAllNodes(hasText(title)).onFirst().performClick()
        // The sheet's wheels (month, day, year, below its title) open on today; a row down the year wheel is last year.
        val year = "${Calendar.getInstance().get(Calendar.YEAR)}"
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(year)).fetchSemanticsNodes().isNotEmpty() }
        // Picks the scrollable wheel that shows the current year and scrolls it to index 1.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText(year))).performScrollToIndex(1)
        // Takes the last three scrollable nodes (month, day, year). For each it keeps the child
        // whose vertical center is within 1 pixel of the wheel's center, the middle row, and joins
        // their texts with spaces.
        val shown = compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().takeLast(3).joinToString(" ") { wheel ->
            wheel.children.single { abs(it.boundsInWindow.center.y - wheel.boundsInWindow.center.y) < 1f }.config[SemanticsProperties.Text].joinToString()
        }
        compose.onNodeWithText("Birthday reward").performClick()
        server.waitFor { server.sent("EarnRewards").isNotEmpty() }
        // Parses the joined text as month name, day, year in US form and rewrites it as
        // yyyy-MM-dd, the form the request must carry.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(SimpleDateFormat("MMMM d yyyy", Locale.US).parse(shown)!!)
        // The text read from the wheels is the failure message, so a mismatch shows what the
        // wheels displayed.
        assertTrue(shown, server.sent("EarnRewards").single().contains("\"birthday\":\"$date\""))
    }

    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    fun theDealsCardsTextSignUpSendsTheOptIn() {
        val sms = """{"__typename":"EarnRewardsTypeStatus","amount":50,"earned":false,"type":"SMS_OPT_IN","orderId":null,"expires":null}"""
        // Inserts an open SMS_OPT_IN entry and an EMAIL copy at the front of earnRewardsV2, ahead
        // of the birthday entry.
        summary = summary.replace("\"earnRewardsV2\":[", "\"earnRewardsV2\":[$sms,${sms.replace("SMS_OPT_IN", "EMAIL")},")
        com.talsabex.managers.Data.phone = "+12025550123"
        app.data.RewardsRepository.reset()
        // The reset and refresh make the app load the edited summary, rather than state left by
        // earlier tests.
        CustomerDataManager.refreshRewards()
        Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("BRAZE_DEEP_LINK", "talsabex.cookies://earn")).setup()
        // SMS and e-mail make one deals card, which starts on the text sign-up.
        val deals = ApplicationProvider.getApplicationContext<Application>().getString(R.string.email_highlights)
        val signUp = ApplicationProvider.getApplicationContext<Application>().getString(R.string.reward_sms)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(deals)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(deals)).onFirst().performClick()
        // Matching on the click action as well keeps a plain label with the same text from being
        // tapped.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(signUp) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(signUp) and hasClickAction()).performClick()
        server.waitFor { server.sent("EarnRewards").isNotEmpty() }
        // The SMS sign-up request carries the opt-in flag set to true.
        assertTrue(server.sent("EarnRewards").single().contains("\"optedInToSMS\":true"))
    }

    /**
     * An open item worth 50, with both trailing values null.
     */
    private fun item(type: EarnRewardsType) = Reward.EarnRewardItem(50, false, type, null, null)

    @Test
    fun theBirthdayActionSendsTheBirthdayAndOnlyAPastDateCanBeClaimed() {
        val model = RewardsViewModel(item(EarnRewardsType.BIRTHDAY))
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // A date three days ahead (3 × 86,400,000 ms, using Long arithmetic) is rejected, and a
        // past date is accepted.
        assertFalse(model.isValidInput("", day.format(Date(System.currentTimeMillis() + 3L * 86_400_000))))
        assertTrue(model.isValidInput("", "1990-04-12"))

        var claimed: Boolean? = null
        // The birthday is set on the model's live value before claiming, because the claim reads
        // it from there.
        model.getBirthdayLive().value = "1990-04-12"
        // claimReward gets two callbacks, one for errors and one with the result; either one sets
        // claimed, which the wait below polls.
        model.claimReward(model.getRewardItem().value!!, ApplicationProvider.getApplicationContext(), { claimed = false }) { ok, _ -> claimed = ok }
        server.waitFor { claimed != null && model.getLoading().value == false }
        assertEquals(true, claimed)
        val sent = server.sent("EarnRewards").single()
        assertTrue(sent.contains("\"type\":\"BIRTHDAY\"") && sent.contains("\"birthday\":\"1990-04-12\""))

        // From here on the server returns null for any EarnRewards request.
        earnFails = true
        claimed = null
        // The SMS item is passed in directly, not the model's own birthday item, and the failed
        // answer yields false.
        model.claimReward(item(EarnRewardsType.SMS_OPT_IN), ApplicationProvider.getApplicationContext(), { claimed = false }) { ok, _ -> claimed = ok }
        server.waitFor { claimed != null }
        assertEquals(false, claimed)
    }

    @Test
    fun aWrongEmailCodeIsFlaggedAndTheRightOneEarns() {
        val model = RewardsViewModel(item(EarnRewardsType.EMAIL))
        assertFalse(model.isValidInput("ann-at-example", ""))
        model.sendVerificationCode("ann@example.com")
        // Waits for the request to be sent and for the model's loading flag to go back to false.
        server.waitFor { server.sent("RequestEmailVerificationCode").isNotEmpty() && model.getLoading().value == false }
        assertTrue(server.sent("RequestEmailVerificationCode").single().contains("\"email\":\"ann@example.com\""))

        var done = false
        model.verifyCode("111111") { done = true }
        // After the wrong code the flag reads true and the callback has not run; after 123456 it
        // reads false and the callback has run.
        server.waitFor { model.getCodeVerified().value == true }
        assertFalse(done)
        model.verifyCode("123456") { done = true }
        server.waitFor { done && model.getCodeVerified().value == false }
    }
}
