/*
 * Wraps each Apollo GraphQL request: it sends the request once, and if the response carries an
 * error whose extensions code is UNAUTHENTICATED, it refreshes the token through the provider and
 * sends the same request again. The retried response is always emitted. If it is still
 * unauthenticated, an UnauthenticatedEvent is posted on the default EventBus first.
 */
package app.network2

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloParseException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.talsabex.services.RequestProvider
import com.talsabex.ui.main.UnauthenticatedEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class AuthRefreshInterceptor(private val tokenService: RequestProvider) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ) = flow {
        // Only the first item of the chain's flow is read, and a null item is turned into
        // ApolloParseException.
        val firstAttempt = chain.proceed(request).first() ?: throw ApolloParseException()
        if (!containsUnauthenticated(firstAttempt.errors)) {
            emit(firstAttempt)
        } else {
            // The boolean result of refreshToken is not checked, so the retry happens whether or
            // not the refresh succeeded.
            tokenService.refreshToken()
            chain.proceed(request).first()?.also { respAfterTokenRefresh ->
                when (containsUnauthenticated(respAfterTokenRefresh.errors)) {
                    true -> {
                        postLogoutEvent()
                        emit(respAfterTokenRefresh)
                    }
                    else -> emit(respAfterTokenRefresh)
                }
            } ?: throw ApolloParseException()
        }
    }

    /**
     * A null or empty list gives false; otherwise any single error with code UNAUTHENTICATED is
     * enough.
     */
    private fun containsUnauthenticated(errors: List<Error>?): Boolean {
        return errors?.isNotEmpty() == true &&
            errors.firstOrNull { it.extensions?.get("code") == "UNAUTHENTICATED" } != null
    }

    private fun postLogoutEvent() {
        EventBus.getDefault().post(UnauthenticatedEvent())
    }
}
