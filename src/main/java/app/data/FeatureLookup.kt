package app.data

/**
 * False when no flag has this key.
 */
fun List<FeatureFlag2>.isFeatureEnabled(key: FeatureFlag): Boolean = firstOrNull { it.configKey == key }?.enabled ?: false
