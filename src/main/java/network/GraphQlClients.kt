package network

import com.apollographql.apollo3.ApolloClient

/**
 * The app's GraphQL clients, one per endpoint. ApolloRegistry holds the one registered at start
 * (graphql.ApolloSetup, the clients Service builds).
 */
interface GraphQlClients {
    fun product(): ApolloClient

    fun pos(): ApolloClient

    fun auth(): ApolloClient

    fun internal(): ApolloClient

    fun customer(): ApolloClient
}
