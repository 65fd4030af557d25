/*
 * Carries one optional string navigation argument; fromBundle reads and toBundle writes it under
 * the same key, so both must keep that key spelled alike.
 */
package app.menu

import android.os.Bundle

import androidx.navigation.NavArgs

data class MenuFragmentArgs(
    val carouselSlugOrItemId: String?
) : NavArgs {
    companion object Decoder {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuFragmentArgs {
            bundle.classLoader = MenuFragmentArgs::class.java.classLoader
            // An absent key gives null instead of an error.
            val carouselSlugOrItemId =
                if (bundle.containsKey("carouselSlugOrItemId")) bundle.getString("carouselSlugOrItemId") else null
            return MenuFragmentArgs(carouselSlugOrItemId)
        }
    }

    fun toBundle(): Bundle = Bundle().apply {
        putString("carouselSlugOrItemId", carouselSlugOrItemId)
    }
}
