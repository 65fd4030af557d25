/*
 * Holds one feature flag's display title, its key and whether it is on.
 */
package app.data

data class FeatureFlagRemoteConfig(
    val title: String,
    val configKey: FeatureFlag,
    val enabled: Boolean,
)
