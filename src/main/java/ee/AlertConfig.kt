package ee

/** How [de.PermissionRequester] treats a refused permission. */
data class AlertConfig(
    val requiresSignup: Boolean,
    val dismissible: Boolean,
    val onOpenSettings: () -> Unit,
    val onCancel: () -> Unit,
)
