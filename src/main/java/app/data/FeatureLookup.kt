/*
 * Looks up a flag by key, treating absent keys as disabled.
 */
package app.data

fun List<FeatureFlagRemoteConfig>.isFeatureEnabled(key: FeatureFlag): Boolean = firstOrNull { it.configKey == key }?.enabled ?: false
