/*
 * Copies each outgoing OkHttp request and adds common headers before passing it on. JSON
 * Content-Type and Accept are added only when the caller has not set them. Token, client name and
 * version, region, brand, language and A/B test headers are added to every request. Token and
 * locale are read fresh on each call, so changes apply from the next request.
 */
package app.network2

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.data.GsonProvider
import app.locale.LocaleManager
import com.talsabex.services.RequestProvider
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val tokenProvider: RequestProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        // addHeader appends rather than replaces, so this check keeps a caller's own Content-Type
        // from being doubled.
        if (original.header("Content-Type") == null) {
            requestBuilder.addHeader("Content-Type", "application/json")
        }

        if (original.header("Accept") == null) {
            requestBuilder.addHeader("Accept", "application/json")
        }

        // Add new common header
        requestBuilder.apply {
            //token
            val s = tokenProvider.token()
            // When the provider returns null, the token header is left out entirely instead of
            // being sent empty.
            if (s != null) addHeader("x-talsabex-token", s)
            //Client Name
            addHeader("apollographql-client-name", "customer-android")
            //Version
            addHeader("apollographql-client-version", "7.0.52")
            //Region
            addHeader("x-talsabex-region", LocaleManager.getCurrentLocale().country)
            //Brand
            addHeader("x-talsabex-brand", "b92e9010-74e6-11ed-9518-ab265dbfb691:Brand")
            //Accept-Language
            val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            // Uses the first device system locale, not the app's LocaleManager locale used for
            // region, and falls back to the JVM default when the list is empty.
            addHeader("accept-language", locale?.toLanguageTag() ?: Locale.getDefault().toLanguageTag())
            //Ab test
            addHeader("x-talsabex-abtest", GsonProvider.getGson().toJson(emptyList<String>()))

        }

        // Build the updated request
        val modifiedRequest = requestBuilder.build()

        // Continue with the modified request
        return chain.proceed(modifiedRequest)
    }
}
