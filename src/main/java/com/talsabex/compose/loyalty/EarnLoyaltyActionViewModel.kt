/*
 * Runs one loyalty-earning action for a single item. The UI fills the birthday, email and phone
 * fields and checks its input with isValid, then calls executeAction. executeAction first runs the
 * type-specific step in doExternalAction, which may find the nearest store from the last device
 * location, show an in-app review or map the type to a fixed URL. Only when that step succeeds
 * does it record the earn through UserManager, with metadata built from the stored fields.
 * isLoading is raised when a request starts and lowered when its result arrives, and email loyalty
 * also has its own code request and validation pair.
 */
package com.talsabex.compose.loyalty

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.talsabex.managers.AppReviewManager
import com.talsabex.managers.StoresManager
import com.talsabex.managers.UserManager
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.util.extensions.isValidEmail
import com.talsabex.util.extensions.lastLocation
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.pos.type.EarnLoyaltyMetadata
import com.pos.type.EarnLoyaltyType
import kotlinx.coroutines.launch

class EarnLoyaltyActionViewModel(item: LoyaltyItem): ViewModel() {

    var loyaltyItem = MutableLiveData<LoyaltyItem?>(item)
    /**
     * Held so the location client is created once, from the first context passed, and reused for
     * later store lookups.
     */
    private var fusedLocationClient = MutableLiveData<FusedLocationProviderClient?>(null)

    private fun getFusedLocationClient(context: Context): FusedLocationProviderClient? {
        // Returns the cached client if there is one; otherwise it creates the client, stores it
        // and reads it back.
        return fusedLocationClient.value ?: run {
            fusedLocationClient.value = LocationServices.getFusedLocationProviderClient(context)
            fusedLocationClient.value
        }
    }

    var selectedBirthday = MutableLiveData<String?>(null)
    var email = MutableLiveData<String?>(null)
    var phoneNumber = MutableLiveData<String?>(null)

    var isLoading = MutableLiveData<Boolean>(false)

    /*
    > Metadata

    This method helps us to form the optional metadata required to earn specific types of loyalty.
    Each input will populate various metadata fields to be used for earning
     */
    fun metadata(): EarnLoyaltyMetadata? {
        // Returns null for types that need no extra data, so the earn call is made without
        // metadata.
        return when(loyaltyItem.value?.loyaltyItem?.type) {
            EarnLoyaltyType.EMAIL -> {
                EarnLoyaltyMetadata(
                    email = Optional.presentIfNotNull(email.value),
                    verifyEmail = Optional.present(email.value != null)
                )
            }
            EarnLoyaltyType.BIRTHDAY -> {
                EarnLoyaltyMetadata(
                    birthday = Optional.Present(selectedBirthday.value),
                )
            }
            EarnLoyaltyType.SMS_OPT_IN -> {
                EarnLoyaltyMetadata(
                    optedInToSMS = Optional.present(true),
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Checks the strings passed in, not the stored fields; every type other than email and
     * birthday passes.
     */
    fun isValid(email: String, birthday: String): Boolean {
        return when(loyaltyItem.value?.loyaltyItem?.type) {
            EarnLoyaltyType.EMAIL -> {
                email.isValidEmail()
            }
            EarnLoyaltyType.BIRTHDAY -> {
                birthday.isNotEmpty()
            }
            else -> true
        }
    }

    /*
    > Execute action

    This method will perform external actions and request external URL's as needed
     before recording view server side to earn loyalty
     */
    fun executeAction(loyaltyItem: LoyaltyItem, context: Context, showError: () -> Unit, callback: (Boolean, String?) -> Unit) {
        // Set before the external step and cleared in the callbacks below once the earn or failure
        // result is known.
        isLoading.value = true

        doExternalAction(context) { success, externalURLString ->
            if (success) {
                // Record the earned action server side
                loyaltyItem.loyaltyItem?.let { item ->
                    UserManager.earn(item.type, metadata()) { earned ->
                        isLoading.value = false
                        if (earned) {
                            // On success the caller gets the URL from the external step so it can
                            // open it; this is null for app reviews and for unmapped types.
                            callback(true, externalURLString)
                        } else {
                            showError()
                        }
                    }
                }
            } else {
                isLoading.value = false
                showError()
            }
        }
    }

    /*
    > Do external action

    For any non-simple types, such as metadata inputs, we handle any external URL's or require
     in app presentation / actions
     */
    private fun doExternalAction(context: Context, callback: (Boolean, String?) -> Unit) {
        // Fallback URL for the review types when no location, store or link is found; the final
        // branch overwrites it.
        var urlForAction: String? = "https://bakery.example"
        when (loyaltyItem.value?.loyaltyItem?.type) {
            EarnLoyaltyType.GOOGLE_REVIEW -> {
                // Google review page of the closest store
                viewModelScope.launch {
                    (getFusedLocationClient(context)?.lastLocation())?.let { location ->
                        StoresManager.closestStore(location)?.let { store ->
                            store.googleReviewLink?.let { link ->
                                urlForAction = link
                            }
                        }
                    }
                    // Reports success even when no store or link was found, so the earn is still
                    // recorded.
                    callback(true, urlForAction)
                }
            }
            EarnLoyaltyType.YELP_REVIEW -> {
                // Yelp
                viewModelScope.launch {
                    (getFusedLocationClient(context)?.lastLocation())?.let { location ->
                        StoresManager.closestStore(location)?.let { store ->
                            store.yelpPage?.let { link ->
                                urlForAction = link
                            }
                        }
                    }
                    callback(true, urlForAction)
                }
            }
            EarnLoyaltyType.APP_REVIEW -> {
                // A context that is not an Activity is passed as null; the reported success alone
                // decides whether the earn is recorded, and no URL is returned.
                AppReviewManager.maybeShowAppReview(context as? Activity) { success ->
                    callback(success, null)
                }
            }
            else -> {
                // Types with no mapping, such as email, birthday or SMS opt-in, get null here, so
                // the earn goes ahead with no page to open.
                urlForAction = getEarnLoyaltyActionURLString()
                callback(true, urlForAction)
            }
        }
    }

    /*
    > Get earn loyalty action url string

    This method simply maps an intent type to a URL which lives externally to the app.
     */
    private fun getEarnLoyaltyActionURLString(): String? {
        // Maps each follow type, and the one review type listed here, to a fixed external page;
        // every other type returns null.
        return when (loyaltyItem.value?.loyaltyItem?.type) {
            EarnLoyaltyType.FACEBOOK_FOLLOW -> "https://www.facebook.com/examplebakery/"
            EarnLoyaltyType.INSTAGRAM_FOLLOW -> "https://www.instagram.com/examplebakery"
            EarnLoyaltyType.TIKTOK_FOLLOW -> "https://www.tiktok.com/examplebakery"
            EarnLoyaltyType.PINTEREST_FOLLOW -> "https://www.pinterest.com/examplebakery/"
            EarnLoyaltyType.TWITTER_FOLLOW -> "https://twitter.com/ExampleBakery"
            EarnLoyaltyType.YOUTUBE_FOLLOW -> "https://www.youtube.com/c/ExampleBakery"
            EarnLoyaltyType.LINKED_IN_FOLLOW -> "https://www.linkedin.com/company/examplebakery/"
            EarnLoyaltyType.FACEBOOK_REVIEW -> "https://www.facebook.com/examplebakery/reviews/?ref=page_internal"
            else -> null
        }
    }

    /**
     * Set to true after a failed code validation and back to false after a successful one.
     */
    val emailCodeValidationError = MutableLiveData(false)

    fun requestEmailLoyaltyVerificationCode(email: String) {
        viewModelScope.launch {
            // Loading shows only while the code request is in flight; the request's result is not
            // checked here.
            isLoading.value = true
            UserManager.requestEmailLoyaltyVerificationCode(email)
            isLoading.value = false
        }
    }

    fun validateAndEarnEmailLoyalty(code: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            val response = UserManager.validateAndEarnEmailLoyalty(code)
            // onComplete runs before the error flag and the loading state are updated.
            if (response) {
                onComplete()
            }
            emailCodeValidationError.value = !response
            isLoading.value = false
        }
    }
}
