/*
 * Intercepts Apollo GraphQL responses and, when one carries an UNAUTHENTICATED error code,
 * refreshes the access token and re-runs the request with cache reads turned off. The wrapping
 * callback passes itself back into the chain, so each retry goes through the same checks. A
 * counter shared under the interceptor's lock limits this to two retries. After that, an
 * unauthenticated event is posted on the EventBus and the failed response is handed on. Once
 * disposed, every callback is dropped silently.
 */
package com.talsabex.services.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.talsabex.services.RequestProvider
import com.talsabex.ui.main.UnauthenticatedEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executor

class ApolloRefreshTokenInterceptor(private val tokenService: RequestProvider) : ApolloInterceptor {

    @Volatile
    private var disposed = false

    /**
     * The counter is shared by all requests through this interceptor instance, not kept per
     * request. It resets after any authenticated response or after giving up.
     */
    @Volatile // Needs to be thread-safe
    private var retryCount = 0

    override fun interceptAsync(
        request: ApolloInterceptor.InterceptorRequest,
        chain: ApolloInterceptorChain,
        dispatcher: Executor,
        callBack: ApolloInterceptor.CallBack
    ) {
        chain.proceedAsync(request, dispatcher, object : ApolloInterceptor.CallBack {
            override fun onResponse(response: ApolloInterceptor.InterceptorResponse) {
                when {
                    disposed -> return
                    response.isUnauthenticated() -> {
                        // The token is read before taking the lock. A thread that waited while
                        // another refreshed can then see the token change and skip a second
                        // refresh.
                        val currentAccessToken = tokenService.token()
                        synchronized(this@ApolloRefreshTokenInterceptor) {
                            // Only want to retry MAX(2) times
                            if (retryCount >= 2) {
                                raiseUnAuthenticatedUserEvent()
                                callBack.onResponse(response)
                                callBack.onCompleted()
                                retryCount = 0
                                return
                            }

                            // Example: the first unauthenticated reply moves the count from 0 to 1
                            // and retries, and the second moves it to 2 and retries. The third
                            // finds 2 and gives up, so there are at most two retries.
                            retryCount++
                            when {
                                wasTokenAlreadyRefreshed(currentAccessToken) -> { // Another request has already refreshed the accessToken, so retry
                                    chain.proceedAsync(request.toBuilder().fetchFromCache(false).build(), dispatcher, this)
                                }
                                // runBlocking blocks this callback thread while it holds the lock,
                                // so other unauthenticated responses wait until the refresh
                                // finishes.
                                runBlocking { refreshToken() } -> {
                                    chain.proceedAsync(request.toBuilder().fetchFromCache(false).build(), dispatcher, this)
                                }
                                else -> {
                                    raiseUnAuthenticatedUserEvent()
                                    callBack.onResponse(response)
                                    callBack.onCompleted()
                                    retryCount = 0
                                }
                            }
                        }
                    }
                    else -> {
                        retryCount = 0
                        callBack.onResponse(response)
                        callBack.onCompleted()
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                when {
                    disposed -> return
                    else -> callBack.onFailure(e)
                }
            }

            override fun onCompleted() {
                // Completion is forwarded together with the response in onResponse
            }

            override fun onFetch(sourceType: ApolloInterceptor.FetchSourceType) {
                when {
                    disposed -> return
                    else -> callBack.onFetch(sourceType)
                }
            }
        })
    }

    override fun dispose() {
        disposed = true
    }

    private fun ApolloInterceptor.InterceptorResponse.isUnauthenticated(): Boolean {
        // A response with no parsed body never counts as unauthenticated and is forwarded
        // unchanged.
        val parsedResponse = parsedResponse.orNull() ?: return false
        if (parsedResponse.hasErrors()) {
            val unauthErrors = parsedResponse.errors
                ?.firstOrNull { Error ->
                    val extensions = Error.customAttributes["extensions"] as? HashMap<*, *>
                    // Only the code in the error's extensions map is checked. The message text is
                    // ignored.
                    extensions != null && extensions["code"] == "UNAUTHENTICATED"
                }

            return unauthErrors != null
        }
        return false
    }

    private suspend fun refreshToken(): Boolean {
        return tokenService.refreshToken()
    }

    private fun wasTokenAlreadyRefreshed(accessToken: String?): Boolean {
        // Any difference counts as a refresh, including a change between null and a token.
        return accessToken != tokenService.token()
    }

    private fun raiseUnAuthenticatedUserEvent() {
        EventBus.getDefault().post(UnauthenticatedEvent())
    }
}
