/*
 * Carries a GraphQlRequest as an Action, shaped like PageRequest.
 */
package app.event

import graphql.GraphQlRequest

class ReloadRequest(val request: GraphQlRequest) : Action
