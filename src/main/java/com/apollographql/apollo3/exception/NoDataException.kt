/*
 * Subtype of ApolloException whose protected constructor passes null for both superclass
 * arguments.
 */
package com.apollographql.apollo3.exception

class NoDataException
protected constructor() : ApolloException(null, null)
