/*
 * Keeps the app's login state: a refresh and access token pair in the auth preferences, plus a
 * legacy token and profile fields in Data. It changes that state through the auth and backend
 * GraphQL services. Sign-in calls requestRefreshToken with a phone number, then
 * validateRefreshRequest with the request id and SMS code, which stores both tokens and the
 * profile. attemptTokenMigration moves a legacy-only user to the new tokens, and refreshToken
 * replaces the access token using the stored refresh token. Each GraphQL call catches exceptions
 * and reports failure through its return value; logout wipes all of this state and the HTTP
 * caches.
 */
package com.talsabex.managers

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toInput
import com.auth.RefreshAccessToken
import com.auth.RequestRefreshToken
import com.auth.UpgradeLegacyToken
import com.auth.ValidateRefreshTokenRequest
import com.auth.type.Platform
import com.auth.type.RefreshTokenRequestInput
import com.auth.type.RefreshTokenRequestType
import com.auth.type.RefreshTokenValidationInput
import com.backend.UpdateMyself
import com.backend.type.UpdateUserMetaInput
import com.braze.Braze
import com.talsabex.TalsabexApp
import com.talsabex.services.Service
import com.talsabex.util.extensions.clearHttpCache
import com.talsabex.util.extensions.optional
import com.talsabex.util.locale.LocaleUtil
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AuthManager {

    /**
     * The getter reads TalsabexApp.authPrefs again on every access rather than holding a
     * reference.
     */
    private val prefs get() = TalsabexApp.authPrefs

    fun getAccessToken(): String? = prefs.accessToken?.token

    /**
     * True only when the legacy token exists but either new token is missing, for example a legacy
     * token with a null refresh token.
     */
    val needsMigration get() = isLegacyAuthenticated && !isAuthenticated

    val isLegacyAuthenticated get() = Data.talsabexToken != null

    /**
     * Both tokens must be present, so a stored refresh token alone still counts as logged out.
     */
    val isAuthenticated get() = prefs.refreshToken != null && prefs.accessToken != null

    val name get() = Data.name

    /**
     * Fetches the current FCM token from Firebase and passes it on to updateFCMToken
     */
    fun checkForFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            task.result?.let { token -> updateFCMToken(token) }
        }
    }

    /**
     * Updates FCM token locally and sets it on the backend if logged in and it doesn't match what we have locally
     */
    fun updateFCMToken(token: String) {
        GlobalScope.launch(Dispatchers.Default) {
            // Before a user id exists the token is not stored anywhere, not even in Braze, so a
            // token that arrives before login is lost.
            if (Data.userId == null) return@launch
            Braze.getInstance(TalsabexApp.context).registeredPushToken = token
            // Braze gets the token every time, but the backend mutation is skipped when the token
            // equals the cached copy.
            if (Data.fcmToken == token) return@launch
            val response = try {
                Service.apollo.mutation(
                    UpdateMyself(UpdateUserMetaInput(fcmToken = token.optional))
                ).execute()
            } catch (e: Exception) {
                null
            }
            // The token is cached only when the backend echoes a user id, so a failed or rejected
            // mutation leaves the old value and the next call tries again.
            response?.data?.privateMyself?.updateUserMeta?.userId?.let {
                Data.fcmToken = token
            }
        }
    }

    fun logout() {
        Data.talsabexToken = null
        Data.phone = null
        Data.userId = null
        Data.name = null
        Data.fcmToken = null
        prefs.apply {
            accessToken = null
            refreshToken = null
        }

        CustomerDataManager.clear()
        // Clearing each client's HTTP cache stops responses fetched for the old user from being
        // served to the next one.
        Service.apollo.clearHttpCache()
        Service.pos.clearHttpCache()
        Service.auth.clearHttpCache()

        TalsabexApp.analytics.setupUser(null, null)
        UserManager.clear()
    }

    /**
     * Returns false without changing prefs if there is no legacy token, the query throws, or
     * either token is missing from the response. The legacy token is kept, so
     * isLegacyAuthenticated stays true.
     */
    suspend fun attemptTokenMigration(): Boolean {
        val token = Data.talsabexToken ?: return false
        val response = try {
            Service.auth.query(UpgradeLegacyToken(token)).execute()
        } catch (e: Exception) {
            return false
        }
        try {
            val refreshToken = response.data?.upgradeLegacyToken?.refreshToken?.talsabexRefreshToken
                ?: return false
            val accessToken = response.data?.upgradeLegacyToken?.accessToken?.talsabexAccessToken
                ?: return false
            // Both tokens are checked before either is written, so a response carrying only one
            // leaves prefs unchanged.
            prefs.refreshToken = refreshToken
            prefs.accessToken = accessToken
            return true
        } catch (e: Exception) {
            return false
        }
    }

    suspend fun refreshToken(): Boolean {
        // Returns false when no refresh token is stored; on success only the access token is
        // replaced and the refresh token is kept.
        val token = prefs.refreshToken?.token ?: return false
        val response = try {
            Service.auth.query(RefreshAccessToken(token)).execute()
        } catch (e: Exception) {
            return false
        }
        try {
            val accessToken = response.data?.requestAccessToken?.accessToken?.talsabexAccessToken
                ?: return false
            prefs.accessToken = accessToken
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Returns null if the query throws or the response has no data.
     */
    suspend fun requestRefreshToken(phone: String): RequestRefreshToken.RequestRefreshTokenPayload? {
        val response = try {
            Service.auth.query(
                RequestRefreshToken(
                    RefreshTokenRequestInput(
                        app = com.auth.type.App.Customer,
                        platform = Platform.Android,
                        type = RefreshTokenRequestType.SMS,
                        smsPhoneNumber = phone
                    )
                )
            ).execute()
        } catch (e: Exception) {
            return null
        }
        return try {
            response.data?.requestRefreshToken
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns (true, null) on success, (false, null) when the response lacks either token, and
     * (false, e) when the query, the storing steps or the analytics setup throws.
     */
    suspend fun validateRefreshRequest(
        requestId: String,
        code: String,
        phone: String,
        name: String
    ): Pair<Boolean, Exception?> {
        val response = try {
            Service.auth.query(
                ValidateRefreshTokenRequest(
                    RefreshTokenValidationInput(
                        requestId = requestId,
                        smsCode = code.toInput(),
                        brandId = Optional.present("b92e9010-74e6-11ed-9518-ab265dbfb691:Brand"),
                        region = Optional.present(app.locale.LocaleManager.getRegion())
                    )
                )
            ).execute()
        } catch (e: Exception) {
            return Pair(false, e)
        }
        val accessToken = try {
            val refreshToken = response.data?.validateRefreshTokenRequest?.refreshToken?.talsabexRefreshToken
                ?: return Pair(false, null)
            val accessToken = response.data?.validateRefreshTokenRequest?.accessToken?.talsabexAccessToken
                ?: return Pair(false, null)
            prefs.refreshToken = refreshToken
            prefs.accessToken = accessToken
            // The user id comes from the new access token; once it is set, updateFCMToken stops
            // returning early.
            Data.userId = accessToken.userId
            Data.phone = phone
            Data.name = name
            UserManager.updateUserName(name)
            CustomerDataManager.loadAccounts()
            accessToken
        } catch (e: Exception) {
            return Pair(false, e)
        }
        return try {
            TalsabexApp.analytics.setupUser(accessToken.userId, phone)
            Pair(true, null)
        } catch (e: Exception) {
            Pair(false, e)
        }
    }

    const val PENDING_NAV_AUTH_ACTION = "pending.authentication.nav"
}
