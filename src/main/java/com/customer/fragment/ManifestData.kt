package com.customer.fragment

import s4.Fragment2

/**
 * Only showUnboxedFullScreenModal is non-null; title text and colors may be null.
 */
data class ManifestData(
    val showUnboxedFullScreenModal: Boolean,
    val titleText: String?,
    val titleTextColor: Any?,
    val titleBackgroundColor: Any?,
) : Fragment2.Data
