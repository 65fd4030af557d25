/*
 * Tests BirthdayViewModel against a SignedInServer that answers two operations.
 * BirthdayPerkDetails returns a voucher with the code BDAY1 and the birthday 1990-04-12.
 * UpdateMyAccountDetails returns the birthday it was sent, now with canEditBirthday false, unless
 * saveFails is set. Each test waits on the view model's LiveData flags and then checks its state
 * and the bodies it sent.
 */
package birthday

import com.talsabex.AppStartTest
import com.talsabex.R
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rewards.SignedInServer
import rewards.SignedInServer.Companion.has

/** The birthday perk (rewards tab → status → birthday perk): its voucher and birthday are loaded, a new birthday is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class BirthdayPerkTest {
    /**
     * Written by the test and read inside the server callback, so it is marked volatile to make
     * the change visible there.
     */
    @Volatile private var saveFails = false

    @get:Rule val server = SignedInServer { body ->
        when {
            body.has("BirthdayPerkDetails") -> """{"data":{"myself":{"userId":"user-5","birthday":"1990-04-12","canEditBirthday":true,
                "birthdayVoucherDetails":{"voucher":{"voucherId":"v-b","code":"BDAY1","qrCodeUrl":{"url":"https://qr.example/BDAY1",
                "expiresAt":"2099-01-01T00:00:00Z"},"description":"A free cake","expiresAt":"2099-01-01T00:00:00Z"},
                "expirationDate":"2099-01-01T00:00:00Z","nextActiveDate":null,"lastIssueDate":"2026-04-01","status":"ACTIVE"}}}}"""
            // While saveFails is set the save gets no data back, which the view model must report
            // as an error.
            body.has("UpdateMyAccountDetails") -> if (saveFails) null else {
                // Echoes the birthday from the request; the !! fails the request if the body
                // carries no birthday.
                val birthday = Regex("\"birthday\":\"([^\"]*)\"").find(body)!!.groupValues[1]
                """{"data":{"myself":{"updateUserMeta":{"__typename":"User","userId":"user-5","name":"Ann","phoneNumber":"+12025550123",
                    "email":"ann@example.com","birthday":"$birthday","optedInToMarketingEmails":false,"canEditBirthday":false}}}}"""
            }
            else -> null
        }
    }

    /**
     * Calendar months start at 0, so day(1991, Calendar.MAY, 3) is 3 May 1991 at midnight GMT;
     * clear() drops the current time of day so that dates compare equal.
     */
    private fun day(year: Int, month: Int, day: Int) = Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply {
        clear(); set(year, month, day) }.time

    @Test
    fun theVoucherIsShownAndANewBirthdayIsSavedOnce() {
        val model = BirthdayViewModel()
        // Building the view model starts the load, so the test only waits for it.
        server.waitFor { model.loadingLiveData.value == false && model.voucherDetailsLiveData.value != null }
        assertEquals("BDAY1", model.voucherDetailsLiveData.value!!.voucher!!.code)
        assertEquals(day(1990, Calendar.APRIL, 12), model.birthdayLiveData.value)
        assertTrue(model.canEditBirthdayLiveData.value!!)
        // Straight after the load, the loaded birthday counts as unchanged.
        assertFalse(model.hasBirthdayChanged())

        model.birthdayLiveData.value = day(1991, Calendar.MAY, 3)
        assertTrue(model.hasBirthdayChanged())
        var saved = false
        model.saveBirthday { saved = true }
        server.waitFor { saved && model.savingLiveData.value == false }
        // The closing quote is left out of the match, so any time part after the date still
        // passes.
        assertTrue(server.sent("UpdateMyAccountDetails").single().contains("\"birthday\":\"1991-05-03"))
        // After the save the server's answer becomes the new baseline, and its canEditBirthday
        // false locks further edits.
        assertFalse(model.hasBirthdayChanged())
        assertFalse(model.canEditBirthdayLiveData.value!!)
    }

    @Test
    fun aFailedSaveKeepsTheChangeAndShowsTheError() {
        val model = BirthdayViewModel()
        server.waitFor { model.loadingLiveData.value == false }
        // Set after the load, so only the save gets no answer.
        saveFails = true
        model.birthdayLiveData.value = day(1991, Calendar.MAY, 3)
        var saved = false
        model.saveBirthday { saved = true }
        server.waitFor { model.errorMessageLiveData.value != null && model.savingLiveData.value == false }
        // The error is exposed as a string resource id.
        assertEquals(R.string.basic_error_message, model.errorMessageLiveData.value)
        assertFalse(saved)
        // A failed save keeps the edited date, so it still differs from the loaded one.
        assertTrue(model.hasBirthdayChanged())
    }
}
