package app.network.interceptor

import flow.ResponseFlow
import flow.flowOn
import operation.GraphQlOperation
import operation.OperationRequest
import operation.OtherOperation
import coroutines.CoroutineContext2
import app.network.NetworkTransport

/**
 * An interceptor that executes known operation types on the matching network transport and runs the
 * resulting flow on [dispatcher]. Any other operation type fails with an [IllegalStateException].
 */
internal class TransportRoutingInterceptor(
  private val networkTransport: NetworkTransport,
  private val subscriptionNetworkTransport: NetworkTransport,
  private val dispatcher: CoroutineContext2,
) : Interceptor {

  /**
   * The chain is never proceeded, so this must be the last interceptor; anything after it never
   * runs. flowOn moves the transport's upstream work onto dispatcher.
   */
  override fun intercept(request: OperationRequest, chain: Chain): ResponseFlow =
    flowOn(
      when (request.data) {
        is GraphQlOperation -> networkTransport.execute(request)
        is OtherOperation -> subscriptionNetworkTransport.execute(request)
        else -> error("")
      },
      dispatcher,
    )
}
