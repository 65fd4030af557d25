/*
 * Keeps app-wide feature switches in memory, starting from hard-coded defaults, and refreshes them
 * from Firebase Remote Config. loadRemoteConfig starts an asynchronous fetch, and only its success
 * callback overwrites the private booleans and rebuilds the observable features list, so reads
 * made before that callback see the defaults. The getters expose the private fields read-only,
 * while updateFeature can replace single entries of the features LiveData.
 */
package app.data

import androidx.lifecycle.MutableLiveData
import com.talsabex.R
import logging.Logger

object FeatureFlags {
    private var askForReview = false
    val isAskForReviewEnabled: Boolean get() = askForReview

    private var showFutureWeeklyBundles = true

    private var storePickerV2 = true

    private var showCelebrityPriveFen = false
    val isCelebrityPriveFenEnabled: Boolean get() = showCelebrityPriveFen

    private var allowNameStoreQuery = false
    val isAllowNameStoreQueryEnabled: Boolean get() = allowNameStoreQuery

    private var checkoutLoading = true
    /**
     * loadRemoteConfig never assigns this field, so this always returns true.
     */
    fun isCheckoutLoadingEnabled(): Boolean = checkoutLoading

    /**
     * Each entry starts disabled; a null list stays null after a fetch and makes updateFeature
     * return early.
     */
    val features =
        MutableLiveData<List<FeatureFlagRemoteConfig>?>(
            listOf(
                FeatureFlagRemoteConfig(title = "Fastest Delivery Store Search", configKey = FeatureFlag.FASTEST_STORE_DELIVERY, enabled = false),
                FeatureFlagRemoteConfig(title = "Show Quick Order Menu", configKey = FeatureFlag.QUICK_ORDER, enabled = false),
                FeatureFlagRemoteConfig(title = "Show Quick Order Carousel", configKey = FeatureFlag.QUICK_ORDER_CAROUSEL, enabled = false),
                FeatureFlagRemoteConfig(title = "Notifications Settings", configKey = FeatureFlag.NOTIFICATION_SETTINGS, enabled = false),
            ),
        )
    val getFeatures: MutableLiveData<List<FeatureFlagRemoteConfig>?> get() = features

    /**
     * JvmName is needed because the features property already compiles to a JVM getFeatures()
     * getter; Java callers see this function as featuresLiveData().
     */
    @JvmName("featuresLiveData")
    fun getFeatures(): MutableLiveData<List<FeatureFlagRemoteConfig>?> = features

    fun loadRemoteConfig() {
        val remoteConfig =
            com.google.firebase.remoteconfig.FirebaseRemoteConfig
                .getInstance()

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Logger.info("Config params updated: $updated")

                    askForReview = (remoteConfig.getBoolean("android_ask_for_review"))
                    // Strict parsing accepts only exactly true or false, so a value like yes or
                    // True falls back to false.
                    showFutureWeeklyBundles =
                        remoteConfig.getString("show_future_weekly_bundles").toBooleanStrictOrNull() ?: false
                    storePickerV2 = remoteConfig.getString("store_picker_v2").toBooleanStrictOrNull() ?: false
                    showCelebrityPriveFen = remoteConfig.getBoolean("show_celebrity_cookie_tour")
                    allowNameStoreQuery = remoteConfig.getString("android_allow_name_store_query").toBooleanStrictOrNull() ?: false

                    val updatedFeatures =
                        features.value?.map { feature ->
                            val remoteValue = remoteConfig.getString(feature.configKey.remoteConfigName).toBooleanStrictOrNull()
                            // Unlike the scalar flags, an unparseable value keeps the entry's
                            // current enabled state instead of forcing false.
                            feature.copy(enabled = remoteValue ?: feature.enabled)
                        }
                    features.value = updatedFeatures
                } else {
                    // On failure every flag keeps its previous value.
                    Logger.error("Fetch Failed")
                }
            }
    }

    fun updateFeature(feature: FeatureFlagRemoteConfig) {
        val currentFeatures = features.value?.toMutableList() ?: return
        val index = currentFeatures.indexOfFirst { it.configKey == feature.configKey }
        // An unknown configKey is ignored with no emission; only the first matching entry is
        // replaced.
        if (index != -1) {
            currentFeatures[index] = feature
            // Emits an empty list before the updated one.
            features.value = mutableListOf()
            features.value = currentFeatures
        }
    }

}
