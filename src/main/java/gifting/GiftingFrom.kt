/*
 * Parcelable sender details for a gift: only name is required, and the business and image fields
 * default to null.
 */
package gifting

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftingFrom(
    val name: String,
    val businessName: String? = null,
    val businessImageKey: String? = null,
    val businessImageURL: String? = null,
    val localImageUri: Uri? = null,
) : Parcelable
