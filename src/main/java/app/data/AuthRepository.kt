/*
 * Keeps a customer's sign-in tokens and session state in one singleton. The token pair lives in
 * the application's auth preferences, while the legacy token, phone, user id, name and last
 * uploaded push token live in Data. Sign-in starts with requestRefreshToken for a phone number,
 * then validateRefreshToken with the returned request id and SMS code, which stores both tokens
 * and loads customer data. refreshAccessToken rotates the stored pair, upgradeLegacyToken turns an
 * older single token into a pair, and logout clears all of it. Push tokens reach the backend only
 * once Data.userId has been set by sign-in.
 */
package app.data

import app.cart.OrderManager
import app.locale.LocaleManager
import app.network.ApolloClientHolder
import com.apollographql.apollo3.api.Optional
import com.auth.RefreshAccessToken
import com.auth.RequestRefreshToken
import com.auth.UpgradeLegacyToken
import com.auth.ValidateRefreshTokenRequest
import com.auth.type.App
import com.auth.type.Platform
import com.auth.type.RefreshTokenRequestInput
import com.auth.type.RefreshTokenRequestType
import com.auth.type.RefreshTokenValidationInput
import com.backend.UpdateMyself
import com.backend.type.UpdateUserMetaInput
import com.braze.Braze
import com.talsabex.CoreApplication
import com.talsabex.managers.AuthPreferences
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.Data
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.clearCaches
import com.talsabex.util.extensions.toOptional
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AuthRepository {

    /**
     * Read through a getter on each access, so it always follows whatever
     * CoreApplication.authPrefs currently holds.
     */
    private val authPreferences: AuthPreferences get() = CoreApplication.authPrefs

    /**
     * Both tokens must be stored; either one alone counts as signed out.
     */
    fun isLoggedIn(): Boolean = authPreferences.refreshToken != null && authPreferences.accessToken != null

    fun hasLegacyToken(): Boolean = Data.talsabexToken != null

    /**
     * For example, a legacy token with no refresh token gives true; once upgradeLegacyToken stores
     * both tokens this turns false.
     */
    fun needsTokenUpgrade(): Boolean = hasLegacyToken() && !isLoggedIn()

    fun getAccessToken(): String? = authPreferences.accessToken?.token

    fun getStoredName(): String? = Data.name

    suspend fun upgradeLegacyToken(): Boolean {
        // With no legacy token there is nothing to exchange, so it returns false without any
        // network call.
        val talsabexToken = Data.talsabexToken ?: return false

        return try {
            val response = ApolloClientHolder
                .authClient()
                .query(UpgradeLegacyToken(talsabexToken))
                .execute()

            val refreshToken = response.data?.upgradeLegacyToken?.refreshToken?.talsabexRefreshToken
            val accessToken = response.data?.upgradeLegacyToken?.accessToken?.talsabexAccessToken

            // Tokens are saved only when both arrive, so a partial response leaves the stored pair
            // unchanged; network or parsing exceptions also end as false.
            if (refreshToken != null && accessToken != null) {
                authPreferences.refreshToken = refreshToken
                authPreferences.accessToken = accessToken
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Clears identity fields, then tokens, then cached customer, user and order state, so
     * isLoggedIn and needsTokenUpgrade both return false afterwards.
     */
    fun logout() {
        Data.apply {
            talsabexToken = null
            phone = null
            userId = null
            name = null
            fcmToken = null
        }
        authPreferences.apply {
            accessToken = null
            refreshToken = null
        }

        CustomerDataManager.clear()
        // Both clients' caches and the shared Apollo store are emptied so responses fetched for
        // the previous user are not served to the next one.
        ApolloClientHolder.apiClient().clearCaches()
        ApolloClientHolder.apolloStore().clearAll()
        ApolloClientHolder.authClient().clearCaches()
        CoreApplication.analytics.setUser(null, null)
        UserManager.clear()
        OrderManager.reset()
    }

    // -------------------------------------------------------------------------
    // Network calls
    // -------------------------------------------------------------------------

    suspend fun refreshAccessToken(): Boolean {
        // A stored refresh token is required; without one the call is skipped and false is
        // returned.
        val refreshToken = authPreferences.refreshToken?.token ?: return false
        return try {
            val response = ApolloClientHolder
                .authClient()
                .query(RefreshAccessToken(refreshToken))
                .execute()

            val accessToken = response.data?.requestAccessToken?.accessToken?.talsabexAccessToken
            val newRefresh = response.data?.requestAccessToken?.refreshToken?.talsabexRefreshToken
            // The access and refresh tokens are replaced together, so the refresh token is rotated
            // on each successful call.
            if (accessToken != null && newRefresh != null) {
                authPreferences.accessToken = accessToken
                authPreferences.refreshToken = newRefresh
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns the requestRefreshToken payload, or null when the call throws or the response
     * carries no data; its request id is what validateRefreshToken expects.
     */
    suspend fun requestRefreshToken(phone: String) = try {
        val response = ApolloClientHolder
            .authClient()
            .query(
                RequestRefreshToken(
                    RefreshTokenRequestInput(
                        app = App.Customer,
                        platform = Platform.Android,
                        type = RefreshTokenRequestType.SMS,
                        smsPhoneNumber = phone,
                    )
                )
            )
            .execute()

        response.data?.requestRefreshToken
    } catch (e: Exception) {
        null
    }

    /**
     * Returns (true, null) on success, (false, null) when either token is missing from the
     * response, and (false, exception) when any step throws.
     */
    suspend fun validateRefreshToken(
        requestId: String,
        code: String?,
        phone: String,
        name: String,
    ): Pair<Boolean, Exception?> {
        return try {
            val response = ApolloClientHolder
                .authClient()
                .query(
                    ValidateRefreshTokenRequest(
                        RefreshTokenValidationInput(
                            requestId = requestId,
                            smsCode = Optional.Present(code),
                            brandId = Optional.present("b92e9010-74e6-11ed-9518-ab265dbfb691:Brand"),
                            region = Optional.present(LocaleManager.getRegion()),
                        )
                    )
                )
                .execute()

            val newRefreshToken = response.data?.validateRefreshTokenRequest?.refreshToken?.talsabexRefreshToken
            val newAccessToken = response.data?.validateRefreshTokenRequest?.accessToken?.talsabexAccessToken

            if (newRefreshToken == null || newAccessToken == null) {
                false to null
            } else {
                // Tokens and identity are stored before the follow-up calls below; the user id is
                // taken from the new access token.
                authPreferences.refreshToken = newRefreshToken
                authPreferences.accessToken = newAccessToken
                Data.userId = newAccessToken.userId
                Data.phone = phone
                Data.name = name

                // These loads run after the tokens are saved, so an exception here still leaves
                // the user signed in while the result is (false, exception).
                val publishableKey = StripeManager.fetchPublishableKey()
                StripeManager.initialize(publishableKey)

                UserManager.updateUserName(name)
                CustomerDataManager.loadCustomerInfo()
                CustomerDataManager.refreshRewards()
                CustomerDataManager.fetchVouchers()
                // The referral link and reward, which the rewards screen asked for signed out.
                CustomerDataManager.fetchReferralInfo()

                CoreApplication.analytics.setUser(
                    newAccessToken.userId,
                    phone
                )

                true to null
            }
        } catch (e: Exception) {
            false to e
        }
    }

    // -------------------------------------------------------------------------
    // FCM
    // -------------------------------------------------------------------------

    fun registerPushToken() {
        // Fetches the current FCM token asynchronously; a failed task or a null result sends
        // nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let { uploadPushToken(it) }
            }
        }
    }

    fun uploadPushToken(fcmToken: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // With no signed-in user nothing is sent anywhere, Braze included.
            if (Data.userId == null) return@launch

            // Always sync to Braze regardless of backend upload result
            Braze.getInstance(CoreApplication.context).registeredPushToken = fcmToken

            // Skip backend upload if token hasn't changed
            if (Data.fcmToken == fcmToken) return@launch

            val response = try {
                ApolloClientHolder
                    .apiClient()
                    .mutation(UpdateMyself(UpdateUserMetaInput(fcmToken = fcmToken.toOptional())))
                    .execute()
            } catch (e: Exception) { null }

            // The token is recorded only when the mutation returns a user id, so a failed upload
            // is tried again the next time the same token is passed in.
            if (response?.data?.privateMyself?.updateUserMeta?.userId != null) {
                Data.fcmToken = fcmToken
            }
        }
    }
}
