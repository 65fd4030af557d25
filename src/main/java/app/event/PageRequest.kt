/*
 * Carries a GraphQlRequest as an Action and holds nothing else.
 */
package app.event

import graphql.GraphQlRequest

class PageRequest(val request: GraphQlRequest) : Action
