package graphql

import com.apollographql.apollo3.ApolloClient
import com.talsabex.services.Service
import network.GraphQlClients

/**
 * How the app's GraphQL clients are made: the five clients Service builds, one per endpoint. Touching
 * any of them builds all five, so the app's files folder must be known first.
 */
object ApolloSetup : GraphQlClients {
    override fun product(): ApolloClient = Service.apollo

    override fun pos(): ApolloClient = Service.pos

    override fun auth(): ApolloClient = Service.auth

    override fun internal(): ApolloClient = Service.internal

    override fun customer(): ApolloClient = Service.customer
}
