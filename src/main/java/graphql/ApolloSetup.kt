package graphql

import com.apollographql.apollo3.ApolloClient
import com.talsabex.services.Service

/**
 * How the app's GraphQL clients are made: the five clients Service builds, one per endpoint. Touching
 * any of them builds all five, so the app's files folder must be known first.
 */
object ApolloSetup {
    fun product(): ApolloClient = Service.apollo

    fun pos(): ApolloClient = Service.pos

    fun auth(): ApolloClient = Service.auth

    fun internal(): ApolloClient = Service.internal

    fun customer(): ApolloClient = Service.customer
}
