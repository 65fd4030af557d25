package app.network2

import com.talsabex.services.RequestProvider
import com.talsabex.ui.main.UnauthenticatedEvent
import com.auth0.android.jwt.JWT
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus

/*
* Will try to get a new token if current token is expired
* */

class TokenExpiryInterceptor(private val tokenProvider: RequestProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        // Parse the token and read its expiry date
        val tokenExpirationDate = tokenProvider.token()?.let { JWT(it) }?.expiresAt

        // Check if the date object is available and expired
        if (tokenExpirationDate != null && tokenExpirationDate.before(Date())) {
            // Reached only when the token carries an expiry that has passed. runBlocking holds the
            // OkHttp thread until the refresh finishes.
            if (!runBlocking { tokenProvider.refreshToken() }) {
                postLogoutEvent()
                // Answers with a local 401 and never reaches the network, so callers see an auth
                // failure.
                return Response.Builder()
                    .code(401) // Custom error code
                    .message("Token has expired and refreshing has failed. Please login again.")
                    .body(
                        "Token has expired and refreshing has failed. Please login again."
                            .toResponseBody()
                    )
                    .protocol(Protocol.HTTP_2)
                    .request(newRequest.build())
                    .build()
            }
        }
        // A missing token, one with no expiry, or one not yet expired passes through unchanged.
        return chain.proceed(newRequest.build())
    }

    private fun postLogoutEvent() {
        EventBus.getDefault().post(UnauthenticatedEvent())
    }
}
