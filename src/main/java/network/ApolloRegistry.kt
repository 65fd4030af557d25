package network

import com.google.gson.Gson

/**
 * Filled once at start (CoreApplication.onCreate, after the files folder is known): the setup that
 * ApolloClientHolder takes its clients from, and the Gson registered with it.
 */
object ApolloRegistry {
    @Volatile
    private var registered: GraphQlClients? = null

    @Volatile
    var gson: Gson? = null
        private set

    /** Builds the clients now, so no caller pays for it on first use. */
    fun register(setup: GraphQlClients, gson: Gson) {
        setup.product()
        this.gson = gson
        registered = setup
    }

    fun setup(): GraphQlClients = registered ?: error("ApolloRegistry.register() has not been called")
}
