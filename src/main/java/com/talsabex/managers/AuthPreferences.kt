/*
 * Keeps the refresh and access tokens as Gson-serialized nullable preferences, stored in a
 * SharedPreferences supplied by a custom provider. The provider builds an AES256-GCM master key
 * and an EncryptedSharedPreferences file under the requested name. It caches the result in a
 * companion field, so every later request reuses that first instance whatever name it asks for.
 */
package com.talsabex.managers

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.auth.fragment.TalsabexAccessToken
import com.auth.fragment.TalsabexRefreshToken
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.PreferencesProvider
import com.chibatching.kotpref.gsonpref.gsonNullablePref

class AuthPreferences(context: Context) : KotprefModel(context, PREFS_FACTORY) {

    /**
     * Values are written and read through Gson, so the token types must stay Gson-serializable for
     * stored tokens to read back.
     */
    var refreshToken: TalsabexRefreshToken? by gsonNullablePref<TalsabexRefreshToken>()
    var accessToken: TalsabexAccessToken? by gsonNullablePref<TalsabexAccessToken>()

    companion object {
        private var prefs: SharedPreferences? = null
        // The third provider argument, the file mode, is ignored.
        private val PREFS_FACTORY: PreferencesProvider =
            PreferencesProvider { context, name, _ ->
                try {
                    // With a cached instance present, no master key or encrypted file is built
                    // again.
                    prefs ?: MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build()
                        .let {
                            EncryptedSharedPreferences.create(
                                context,
                                name,
                                it,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                            )
                        }.also {
                            // The cache is shared across all AuthPreferences instances because it
                            // lives in the companion object.
                            prefs = it
                        }
                } catch (e: Exception) {
                    // Fall back to plain preferences when encrypted storage is unavailable
                    prefs
                        ?: context.getSharedPreferences("fake-encrypted-preferences", Context.MODE_PRIVATE).also { prefs = it }
                }
            }
    }
}
