/*
 * Holds a private list of untyped error values and passes a fixed message to ApolloException.
 */
package com.apollographql.apollo3.exception

class ApolloGraphQLException(private val errors: List<Any?>) : ApolloException("GraphQL error(s)")
