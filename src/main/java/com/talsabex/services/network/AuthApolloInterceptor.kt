/*
 * Sends each GraphQL request once, and on an UNAUTHENTICATED error refreshes the token and sends
 * it one more time. intercept emits exactly one response, either the first one or the retry. When
 * the retry still reports UNAUTHENTICATED, an UnauthenticatedEvent is posted on the default
 * EventBus.
 */
package com.talsabex.services.network

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloParseException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.talsabex.services.RequestProvider
import com.talsabex.ui.main.UnauthenticatedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.singleOrNull
import org.greenrobot.eventbus.EventBus

class AuthApolloInterceptor(private val tokenService: RequestProvider): ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {

        return flow {
            // singleOrNull yields null for zero or several responses, and either case becomes an
            // ApolloParseException.
            var originalResponse = chain.proceed(request).singleOrNull() ?: throw ApolloParseException()
            if (!originalResponse.errors.isUnauthenticated()) {
                //Normal flow, no interesting errors
                emit(originalResponse)
            } else {
                //Unauthenticated error case
                tokenService.refreshToken()
                // After the refresh the same request is sent again, and its response is emitted
                // whether or not it succeeded.
                originalResponse = chain.proceed(request).singleOrNull() ?: throw ApolloParseException()

                if (originalResponse.errors?.isUnauthenticated() == true) {
                    raiseUnAuthenticatedUserEvent()
                }

                emit(originalResponse)
            }
        }
    }

    private fun List<Error>?.isUnauthenticated(): Boolean {
        // A null error list, or errors without a matching extensions code, count as authenticated.
        return this?.any { it.extensions?.get("code") == "UNAUTHENTICATED" } == true
    }

    private fun wasTokenAlreadyRefreshed(accessToken: String?): Boolean {
        return accessToken != tokenService.token()
    }

    private fun raiseUnAuthenticatedUserEvent() {
        EventBus.getDefault().post(UnauthenticatedEvent())
    }
}
