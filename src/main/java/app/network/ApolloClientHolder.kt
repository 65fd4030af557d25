package app.network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import network.ApolloRegistry

/**
 * Hands out the GraphQL clients registered at start (network.ApolloRegistry): the main (product)
 * client under its several names, and the pos, customer and auth clients.
 */
object ApolloClientHolder {
    private val setup get() = ApolloRegistry.setup()

    private val store by lazy { ApolloStore(MemoryCacheFactory()) }

    val instance: ApolloClientHolder get() = this

    @get:JvmName("apolloClientValue")
    val apolloClient: ApolloClient get() = setup.product()

    val client: ApolloClient get() = setup.product()

    val apiClient: ApolloClient get() = setup.product()

    fun apolloClient(): ApolloClient = setup.product()

    fun getApolloClient(): ApolloClient = setup.product()

    fun client(): ApolloClient = setup.product()

    fun apiClient(): ApolloClient = setup.product()

    fun backendClient(): ApolloClient = setup.product()

    fun posClient(): ApolloClient = setup.pos()

    fun pos(): ApolloClient = setup.pos()

    fun alternateClient(): ApolloClient = setup.pos()

    fun customerClient(): ApolloClient = setup.customer()

    fun customer(): ApolloClient = setup.customer()

    fun authClient(): ApolloClient = setup.auth()

    /** The normalized-cache store that is cleared on logout. */
    fun apolloStore(): ApolloStore = store

    /** The main client again, for callers that name the API holder. */
    object ApiClientHolder {
        @get:JvmName("apolloClientValue")
        val apolloClient: ApolloClient get() = ApolloClientHolder.apolloClient()

        val client: ApolloClient get() = ApolloClientHolder.apolloClient()

        fun apolloClient(): ApolloClient = ApolloClientHolder.apolloClient()

        fun client(): ApolloClient = ApolloClientHolder.apolloClient()
    }
}
