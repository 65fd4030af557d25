/*
 * Runs the SourceForStoreWithoutTimeChunks operation for a store's payment source and writes its
 * outcome into the caller-supplied ObjectRef, so the caller reads the result from that reference
 * after invoke returns.
 */
package app.data

import app.network.ApolloClientHolder
import com.apollographql.apollo3.api.Optional
import com.talsabex.util.extensions.formatUtcDateTime
import com.pos.SourceForStoreWithoutTimeChunks
import com.pos.type.SourceType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class PaymentSourceRequest(
    private val result: Ref.ObjectRef<Any?>,
    private val optionalCode: Optional<String?>?,
    private val name: String?,
    private val sourceType: SourceType?,
    private val date: Date?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        result.element = ApolloClientHolder.ApiClientHolder.apolloClient().l(
            SourceForStoreWithoutTimeChunks(
                optionalCode, name, sourceType, Optional.a.b(
                    date?.let {
                        formatUtcDateTime(
                            it
                        )
                    }
                )
            )
        ).e()
    }
}
