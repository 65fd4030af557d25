/*
 * Holds feature flags in private fields seeded from constants and exposes them through getters;
 * init overwrites them from Firebase Remote Config once its fetch completes. The completion
 * listener runs later, so until then the getters return the constants, and a failed fetch leaves
 * the fields as they were. Only the celebrity flag has a setter, and a later successful fetch
 * replaces whatever it set.
 */
package com.talsabex.managers

import com.talsabex.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber

/**
 * Remote-driven feature flags, fetched from Firebase Remote Config in [init].
 */
object RemoteConfigManager {

    // Values used until the first successful fetch has been applied.
    private const val DEFAULT_STORE_PICKER_V2_ENABLED        = true
    private const val DEFAULT_ALLOW_NAME_ONLY_STORE_QUERY    = false
    private const val DEFAULT_SHOW_FUTURE_CATERING_WEEKLY    = true
    private const val DEFAULT_SHOW_CELEBRITY_COOKIE_TOUR     = false

    /**
     * Backed by the `store_picker_v2` Firebase key.
     */
    private var _storePickerV2Enabled = DEFAULT_STORE_PICKER_V2_ENABLED

    val isStorePickerV2Enabled: Boolean get() = _storePickerV2Enabled

    // Allow query for store search by store name only
    private var _allowNameOnlyStoreQuery = DEFAULT_ALLOW_NAME_ONLY_STORE_QUERY
    fun getAllowNameOnlyStoreSearchQuery(): Boolean {
        return _allowNameOnlyStoreQuery
    }

    private var _newStripeSDK = false
    fun getNewStripeSDK(): Boolean {
        return _newStripeSDK
    }

    private var _showFutureCateringWeeklyBundles = DEFAULT_SHOW_FUTURE_CATERING_WEEKLY
    fun getShowFutureCateringWeeklyBundles(): Boolean {
        return _showFutureCateringWeeklyBundles
    }

    private var _showCelebrityPriveFen = DEFAULT_SHOW_CELEBRITY_COOKIE_TOUR

    fun getShowCelebrityPriveFen(): Boolean = _showCelebrityPriveFen

    /**
     * Local override; a later successful fetch in init overwrites this value.
     */
    fun setShowCelebrityPriveFen(showCelebrityPriveFen: Boolean) {
        _showCelebrityPriveFen = showCelebrityPriveFen
    }

    fun init() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // Registers the bundled XML defaults so getString and getBoolean have values for keys
        // missing remotely; this call is not awaited before the fetch starts.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The listener fires only after fetch and activation finish, so getters called right after
        // init still return the constants.
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Timber.d("Config params updated: $updated")
                    _isSubscriptionUIEnabled = mFirebaseRemoteConfig.getBoolean(RemoteConfigVariables.SUBSCRIPTION_UI_ENABLED.key)
                    // The value is a JSON object; the list under the enum's value field
                    // ("userIds") is kept with non-strings removed, e.g. {"userIds":["a",5]} gives
                    // ["a"].
                    val subscriptionsUIBypassConfigString = mFirebaseRemoteConfig.getString(RemoteConfigVariables.SUBSCRIPTION_BYPASS.key)
                    // Keep only the string entries of the bypass list
                    this._allowedSubscriptionUserIdList = ((
                            GsonManager.gson.fromJson(
                                subscriptionsUIBypassConfigString, HashMap::class.java
                            ))[RemoteConfigVariables.SUBSCRIPTION_BYPASS.value] as List<*>).filterIsInstance<String>()
                    this._askForReviewPostOrder = mFirebaseRemoteConfig.getBoolean("android_ask_for_review")
                    // toBooleanStrictOrNull accepts only exact "true" or "false", so "True", "1"
                    // or an empty string become false, not the constant default.
                    this._newStripeSDK = (mFirebaseRemoteConfig.getString("new_stripe_sdk")).toBooleanStrictOrNull() ?: false
                    this._showFutureCateringWeeklyBundles = (mFirebaseRemoteConfig.getString("show_future_weekly_bundles")).toBooleanStrictOrNull() ?: false
                    // A non-strict or empty value turns this flag off, even though its constant
                    // default is true.
                    this._storePickerV2Enabled = (mFirebaseRemoteConfig.getString("store_picker_v2")).toBooleanStrictOrNull() ?: false
                    // getBoolean applies Firebase's own parsing instead of the strict string check
                    // used by the flags around it.
                    this._showCelebrityPriveFen = (mFirebaseRemoteConfig.getBoolean("show_celebrity_cookie_tour"))
                    this._allowNameOnlyStoreQuery = (mFirebaseRemoteConfig.getString("android_allow_name_store_query")).toBooleanStrictOrNull() ?: false
                } else {
                    // No field is touched on failure, so the earlier or constant values remain.
                    Timber.e("Fetch Failed")
                }
            }
    }

    private var _isSubscriptionUIEnabled: Boolean = false
    private var _allowedSubscriptionUserIdList: List<String> = emptyList()

    val isSubscriptionFeatureEnabled: Boolean
        get() = false

    private var _askForReviewPostOrder: Boolean = false

    fun getAskForReviewPostOrder(): Boolean {
        // Nothing calls init(): the flag that the app's start fetches is FeatureFlags' (same key).
        return app.data.FeatureFlags.isAskForReviewEnabled
    }

    /**
     * key names the Remote Config parameter; value names a field inside its JSON value, or is null
     * when the parameter is a plain flag.
     */
    enum class RemoteConfigVariables(var key: String, var value: String?) {
        SUBSCRIPTION_BYPASS("subscriptions_ui_user_bypass", "userIds"),
        SUBSCRIPTION_UI_ENABLED("subscription_ui_enabled", null);
    }
}
