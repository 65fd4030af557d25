/*
 * Runs interceptors in list order: each proceed hands the request to the current interceptor,
 * together with a chain one index further.
 */
package app.network.interceptor

import flow.ResponseFlow
import operation.OperationRequest

class RealInterceptorChain(
  private val interceptors: List<Interceptor>,
  private val index: Int,
) : Chain {
  override fun proceed(request: OperationRequest): ResponseFlow {
    val index = index
    val interceptors = interceptors

    // Throws IllegalStateException once the index passes the last interceptor.
    check(index < interceptors.size)

    return interceptors[index].intercept(request, RealInterceptorChain(interceptors, index + 1))
  }
}
