/*
 * Drives a screen where the user claims one reward item. claimReward first calls fetchReviewLink,
 * which finds a store review page, a social link or the in-app review prompt. It then sends the
 * reward type, with metadata built from the stored birthday or email, to RewardsRepository and
 * reports back through callbacks. For email rewards, sendVerificationCode stores the address and
 * asks for a code, and verifyCode checks it. All state sits in LiveData owned by the ViewModel,
 * loadingLive tracks work in flight, and the coroutines run on viewModelScope.
 */
package rewards

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout3.Reward
import com.talsabex.managers.AppReviewManager
import app.data.RewardsRepository
import app.data.StoreRepository
import app.media.CalendarHelper
import com.apollographql.apollo3.api.Optional
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.awaitLastLocation
import com.talsabex.util.extensions.firstRewardOf
import com.talsabex.util.extensions.isPastDate
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.isValidEmail
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.resolvePrimaryReward
import com.talsabex.util.extensions.secondRewardOf
import com.talsabex.util.extensions.toCalendar
import com.customer.type.EarnRewardsMetadata
import com.customer.type.EarnRewardsType
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import app.data.ReviewPrompter

class RewardsViewModel(item: Reward) : ViewModel() {
  /**
   * Filled on first use by getLocationClient and reused after that.
   */
  private var fusedLocationClient = MutableLiveData<FusedLocationProviderClient?>(null)
  private var rewardItemLive = MutableLiveData(item)
  /**
   * False when there is no second reward, since a null earned flag is not equal to false.
   */
  private val canClaim = MutableLiveData(item.secondRewardOf?.earned == false)
  private var birthdayLive = MutableLiveData<String?>(null)
  private var emailLive = MutableLiveData<String?>(null)
  private var verificationCode = MutableLiveData<String?>(null)
  private var loadingLive = MutableLiveData(false)
  private val codeVerifiedLive = MutableLiveData(false)

  // Review rewards link to the closest store's page; follow rewards link to a social profile.
  private fun fetchReviewLink(context: Context, callback: (Boolean, String?) -> Unit) {
    // Kept when there is no last location, no closest store, or the store has no link for this
    // type.
    var link: String? = "https://examplebakery.example"
    when (rewardItemLive.value?.asEarnedItem?.type) {
      EarnRewardsType.GOOGLE_REVIEW -> {
        viewModelScope.launch {
          // Null when the client has no cached location; the lookup is then skipped.
          val location = getLocationClient(context)?.awaitLastLocation()
          if (location != null) StoreRepository.findClosestStore(location)?.googleReviewLink?.let { link = it }
          callback(true, link)
        }
      }
      EarnRewardsType.YELP_REVIEW -> {
        viewModelScope.launch {
          val location = getLocationClient(context)?.awaitLastLocation()
          if (location != null) StoreRepository.findClosestStore(location)?.yelpPage?.let { link = it }
          callback(true, link)
        }
      }
      EarnRewardsType.APP_REVIEW -> {
        (context as? Activity).let {
          // Success comes from the review manager, and no link is returned.
          AppReviewManager.maybeShowAppReview(it){ success-> callback(success, null) }
        }
      }
      else-> {
        // Types not listed in getSocialLink give a null link but still report success.
        link = getSocialLink()
        callback(true, link)
      }
    }
  }

  private fun getSocialLink() =
    when(rewardItemLive.value?.asEarnedItem?.type){
      EarnRewardsType.FACEBOOK_FOLLOW-> "https://www.facebook.com/examplebakery/"
      EarnRewardsType.FACEBOOK_REVIEW-> "https://www.facebook.com/examplebakery/reviews/?ref=page_internal"
      EarnRewardsType.INSTAGRAM_FOLLOW-> "https://www.instagram.com/examplebakery"
      EarnRewardsType.TIKTOK_FOLLOW-> "https://www.tiktok.com/@examplebakery"
      EarnRewardsType.TWITTER_FOLLOW-> "https://twitter.com/examplebakery"
      EarnRewardsType.YOUTUBE_FOLLOW-> "https://www.youtube.com/c/examplebakery"
      EarnRewardsType.LINKED_IN_FOLLOW -> "https://www.linkedin.com/company/examplebakery/"
      EarnRewardsType.PINTEREST_FOLLOW -> "https://www.pinterest.com/examplebakery/"
      else-> null
    }

  /**
   * Setting LiveData.value must happen on the main thread; viewModelScope's default dispatcher
   * meets this for the coroutine callers.
   */
  private fun getLocationClient(context: Context): FusedLocationProviderClient? {
    if (fusedLocationClient.value != null)
      return fusedLocationClient.value
    fusedLocationClient.value = LocationServices.getFusedLocationProviderClient(context)
    return fusedLocationClient.value
  }

  fun claimReward(rewardItem: Reward, context: Context, showError: () -> Unit, callback: (Boolean, String?) -> Unit) {
    // The loading flag stays off for an already-earned reward, which sends nothing.
    loadingLive.value = !rewardItem.earned
    if (rewardItem.earned)
      return callback(true, null)
    // A failed link lookup clears the loading flag and shows the error, so nothing is sent.
    fetchReviewLink(context) { success, link ->
      if (success)
        rewardItem.asEarnedItem?.let { earnItem ->
          viewModelScope.launch {
            val type = earnItem.type
            // Types without metadata send an empty metadata object.
            val metaData = buildMetadata() ?: EarnRewardsMetadata()
            RewardsRepository.earnRewards(type, metaData) { success->
              loadingLive.value = false
              if (success) {
                // The link is passed on so the caller can open it once earning succeeds.
                callback(true, link)
              } else {
                showError()
              }
            }
          }
        }
      else {
        loadingLive.value = false
        showError()
      }
    }
  }

  /**
   * Read once when the ViewModel is built; later changes to the stored birthday are not seen.
   */
  private val birthdayCalendar: Calendar = loadBirthday()
  fun getBirthdayCalendar() = birthdayCalendar

  private fun loadBirthday(): Calendar {
    // Falls back to the current date when no birthday is stored or it fails to parse.
    return UserManager.userBirthday?.let{birthdayStr-> birthdayStr.parseDateTimeOrDate() }
      ?.toCalendar ?: Calendar.getInstance().apply { this.time = Date() }
  }

  private val yearOptions: List<Int> = buildYearOptions()

  // The last 120 years, newest first.
  private fun buildYearOptions(): List<Int> {
    // The range is inclusive, so if the current year is Y the list has 121 entries, from Y down to
    // Y−120.
    return CalendarHelper.currentYear().let { currentYear ->
      (currentYear - 120..currentYear).toList().reversed()
    }
  }

  fun getYearOptions() = yearOptions

  fun isValidInput(email: String, birthday: String): Boolean {
    val type = rewardItemLive.value?.asEarnedItem?.type
    val firstItem = rewardItemLive.value?.firstRewardOf()
    return when {
      // Any item with a first reward needs a valid email, whatever its type. This branch runs
      // before the birthday check.
      type == EarnRewardsType.EMAIL || firstItem != null -> {
        email.isValidEmail()
      }
      type == EarnRewardsType.BIRTHDAY -> {
        val birthdayDateParsed = birthday.parseDateTimeOrDate()
        // The date must parse, must not be today, and must lie in the past.
        birthday.isNotEmpty() &&
          (birthdayDateParsed?.isToday() != true) && birthdayDateParsed != null &&
          birthdayDateParsed.isPastDate()
      }
      else-> true
    }
  }

  private fun buildMetadata() =
    when(rewardItemLive.value?.resolvePrimaryReward()?.asEarnedItem?.type) {
      EarnRewardsType.BIRTHDAY -> {
        // Carries the birthday string the view wrote through getBirthdayLive, absent when null.
        EarnRewardsMetadata(Optional.presentIfNotNull(birthdayLive.value))
      }
      EarnRewardsType.EMAIL -> {
        // The marketing opt-in is true exactly when sendVerificationCode stored an email.
        EarnRewardsMetadata(email = Optional.presentIfNotNull(emailLive.value), optedInToMarketingEmails = Optional.present(emailLive.value != null))
      }
      EarnRewardsType.SMS_OPT_IN -> {
        EarnRewardsMetadata(optedInToSMS = Optional.present(true))
      }
      else-> null
    }

  /**
   * Returns the mutable LiveData itself, so callers can change the reward item.
   */
  fun getRewardItem() = rewardItemLive

  fun getBirthdayLive() = birthdayLive

  fun getCanClaim() = canClaim

  fun getLoading() = loadingLive

  fun sendVerificationCode(email: String) {
    // Kept for the email reward's earn metadata.
    emailLive.value = email
    viewModelScope.launch {
      loadingLive.value = true
      // The request's result is not checked, and loading is cleared either way.
      RewardsRepository.requestEmailVerification(email)
      loadingLive.value = false
    }
  }

  fun verifyCode(code: String, onComplete: () -> Unit) {
    viewModelScope.launch {
      loadingLive.value = true
      val verified = RewardsRepository.validateEmailAndEarnRewards(code)
      if(verified) {
        onComplete()
      }
      // True only after a rejected code and false after success, so the view can show a rejection.
      codeVerifiedLive.value = !verified
      loadingLive.value = false
    }
  }

  fun getCodeVerified() = codeVerifiedLive
}
